/*
 * Declares CAN FD data-phase controller settings: a bit-rate-switch flag, four long bit-timing
 * values, a double transceiver delay compensation offset, a long padding value and a long SSP
 * offset. It also holds a back reference to the owning attributes object. It does not extend the
 * shared attributes type; instead, IAbstractCanCommunicationControllerAttributes holds it through
 * setCanControllerFdAttributes, and this type points back. Value properties follow the get,
 * isValid, getValid, set, setInvalid, isOptional pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanControllerFdConfiguration extends IEntity {

	/**
	 * Two booleans are separate here: getTxBitRateSwitch returns the flag value, and
	 * isTxBitRateSwitchValid reports validity. A false from the first does not by itself mean the
	 * flag is unset.
	 */
	boolean getTxBitRateSwitch();
	boolean isTxBitRateSwitchValid();
	boolean getValidTxBitRateSwitch() throws TresosDBException;

	void setTxBitRateSwitch(boolean txBitRateSwitch) throws TresosDBException;
	void setTxBitRateSwitchInvalid() throws TresosDBException;
	boolean isTxBitRateSwitchOptional();

	long getPropSeg();
	boolean isPropSegValid();
	long getValidPropSeg() throws TresosDBException;

	void setPropSeg(long propSeg) throws TresosDBException;
	void setPropSegInvalid() throws TresosDBException;
	boolean isPropSegOptional();

	long getTimeSeg1();
	boolean isTimeSeg1Valid();
	long getValidTimeSeg1() throws TresosDBException;

	void setTimeSeg1(long timeSeg1) throws TresosDBException;
	void setTimeSeg1Invalid() throws TresosDBException;
	boolean isTimeSeg1Optional();

	long getTimeSeg2();
	boolean isTimeSeg2Valid();
	long getValidTimeSeg2() throws TresosDBException;

	void setTimeSeg2(long timeSeg2) throws TresosDBException;
	void setTimeSeg2Invalid() throws TresosDBException;
	boolean isTimeSeg2Optional();

	long getSyncJumpWidth();
	boolean isSyncJumpWidthValid();
	long getValidSyncJumpWidth() throws TresosDBException;

	void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException;
	void setSyncJumpWidthInvalid() throws TresosDBException;
	boolean isSyncJumpWidthOptional();

	/**
	 * This offset is a double, while the timing segments around it are longs.
	 * ICanControllerFdConfigurationRequirements declares min and max offsets of the same type.
	 */
	double getTrcvDelayCompensationOffset();
	boolean isTrcvDelayCompensationOffsetValid();
	double getValidTrcvDelayCompensationOffset() throws TresosDBException;

	void setTrcvDelayCompensationOffset(double trcvDelayCompensationOffset) throws TresosDBException;
	void setTrcvDelayCompensationOffsetInvalid() throws TresosDBException;
	boolean isTrcvDelayCompensationOffsetOptional();

	long getPaddingValue();
	boolean isPaddingValueValid();
	long getValidPaddingValue() throws TresosDBException;

	void setPaddingValue(long paddingValue) throws TresosDBException;
	void setPaddingValueInvalid() throws TresosDBException;
	boolean isPaddingValueOptional();

	/**
	 * SspOffset has no min or max counterpart in ICanControllerFdConfigurationRequirements, unlike
	 * the transceiver delay compensation offset.
	 */
	long getSspOffset();
	boolean isSspOffsetValid();
	long getValidSspOffset() throws TresosDBException;

	void setSspOffset(long sspOffset) throws TresosDBException;
	void setSspOffsetInvalid() throws TresosDBException;
	boolean isSspOffsetOptional();
	
	IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes();
	IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes();
	boolean isAbstractCanCommunicationControllerAttributesValid();
	boolean isAbstractCanCommunicationControllerAttributesOptional();

	void setAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException;
}
