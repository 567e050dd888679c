/*
 * Declares the allowed ranges for CAN FD data-phase timing as min/max pairs for time quanta per
 * bit, sample point, sync jump width and transceiver delay compensation offset, plus single
 * bit-rate-switch and padding values. It attaches to IAbstractCanCommunicationControllerAttributes
 * through setCanControllerFdRequirements and points back through its own attributes reference.
 * Every value property has get, isValid, getValid, set, setInvalid and isOptional, with getValid
 * and both setters declaring TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanControllerFdConfigurationRequirements extends IEntity  {
	
	/**
	 * Quanta counts are longs, while sample points, sync jump widths and delay offsets are
	 * doubles. These types match the same-named values in ICanControllerFdConfiguration except
	 * sync jump width, which is a long there.
	 */
	long getMaxNumberOfTimeQuantaPerBit();
	boolean isMaxNumberOfTimeQuantaPerBitValid();
	long getValidMaxNumberOfTimeQuantaPerBit() throws TresosDBException;

	void setMaxNumberOfTimeQuantaPerBit(long maxNumberOfTimeQuantaPerBit) throws TresosDBException;
	void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;
	boolean isMaxNumberOfTimeQuantaPerBitOptional();

	double getMaxSamplePoint();
	boolean isMaxSamplePointValid();
	double getValidMaxSamplePoint() throws TresosDBException;

	void setMaxSamplePoint(double maxSamplePoint) throws TresosDBException;
	void setMaxSamplePointInvalid() throws TresosDBException;
	boolean isMaxSamplePointOptional();

	double getMaxSyncJumpWidth();
	boolean isMaxSyncJumpWidthValid();
	double getValidMaxSyncJumpWidth() throws TresosDBException;

	void setMaxSyncJumpWidth(double maxSyncJumpWidth) throws TresosDBException;
	void setMaxSyncJumpWidthInvalid() throws TresosDBException;
	boolean isMaxSyncJumpWidthOptional();

	/**
	 * These offset bounds pair by name with
	 * ICanControllerFdConfiguration.getTrcvDelayCompensationOffset, which is also a double. No
	 * check tying min, max and value together is declared here.
	 */
	double getMaxTrcvDelayCompensationOffset();
	boolean isMaxTrcvDelayCompensationOffsetValid();
	double getValidMaxTrcvDelayCompensationOffset() throws TresosDBException;

	void setMaxTrcvDelayCompensationOffset(double maxTrcvDelayCompensationOffset) throws TresosDBException;
	void setMaxTrcvDelayCompensationOffsetInvalid() throws TresosDBException;
	boolean isMaxTrcvDelayCompensationOffsetOptional();

	long getMinNumberOfTimeQuantaPerBit();
	boolean isMinNumberOfTimeQuantaPerBitValid();
	long getValidMinNumberOfTimeQuantaPerBit() throws TresosDBException;

	void setMinNumberOfTimeQuantaPerBit(long minNumberOfTimeQuantaPerBit) throws TresosDBException;
	void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;
	boolean isMinNumberOfTimeQuantaPerBitOptional();

	double getMinSamplePoint();
	boolean isMinSamplePointValid();
	double getValidMinSamplePoint() throws TresosDBException;
	
	void setMinSamplePoint(double minSamplePoint) throws TresosDBException;
	void setMinSamplePointInvalid() throws TresosDBException;
	boolean isMinSamplePointOptional();

	double getMinSyncJumpWidth();
	boolean isMinSyncJumpWidthValid();
	double getValidMinSyncJumpWidth() throws TresosDBException;

	void setMinSyncJumpWidth(double minSyncJumpWidth) throws TresosDBException;
	void setMinSyncJumpWidthInvalid() throws TresosDBException;
	boolean isMinSyncJumpWidthOptional();

	double getMinTrcvDelayCompensationOffset();
	boolean isMinTrcvDelayCompensationOffsetValid();
	double getValidMinTrcvDelayCompensationOffset() throws TresosDBException;

	void setMinTrcvDelayCompensationOffset(double minTrcvDelayCompensationOffset) throws TresosDBException;
	void setMinTrcvDelayCompensationOffsetInvalid() throws TresosDBException;
	boolean isMinTrcvDelayCompensationOffsetOptional();

	/**
	 * Unlike the min/max groups, the bit rate switch and padding value appear once, with the same
	 * types as in ICanControllerFdConfiguration, so each states one value rather than a range.
	 */
	boolean getTxBitRateSwitch();
	boolean isTxBitRateSwitchValid();
	boolean getValidTxBitRateSwitch() throws TresosDBException;

	void setTxBitRateSwitch(boolean txBitRateSwitch) throws TresosDBException;
	void setTxBitRateSwitchInvalid() throws TresosDBException;
	boolean isTxBitRateSwitchOptional();

	long getPaddingValue();
	boolean isPaddingValueValid();
	long getValidPaddingValue() throws TresosDBException;

	void setPaddingValue(long paddingValue) throws TresosDBException;
	void setPaddingValueInvalid() throws TresosDBException;
	boolean isPaddingValueOptional();

	/**
	 * The attributes back reference has no setInvalid call, and its getValid declares no
	 * exception, like the other reference groups in this package.
	 */
	IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes();
	IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes();
	boolean isAbstractCanCommunicationControllerAttributesValid();
	boolean isAbstractCanCommunicationControllerAttributesOptional();

	void setAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException;

}
