/*
 * Declares the model view of a multiplexed IPdu. It holds a selector field described by byte
 * order, start position and length, along with an unused-bit pattern, a trigger mode, and one
 * dynamic and one static part. Each scalar attribute comes with get, validity, throwing getValid,
 * set, invalidate and optional-flag calls. The two parts are references replaced through
 * setDynamicPart and setStaticPart.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

public interface IMultiplexedIPdu extends IEntity, IIPdu {
	public ByteOrderEnum getSelectorFieldByteOrder();

	public boolean isSelectorFieldByteOrderValid();

	public ByteOrderEnum getValidSelectorFieldByteOrder() throws TresosDBException;

	public void setSelectorFieldByteOrder(ByteOrderEnum selectorFieldByteOrder)
			throws TresosDBException;

	public void setSelectorFieldByteOrderInvalid() throws TresosDBException;

	public boolean isSelectorFieldByteOrderOptional();

	/**
	 * The start position is returned as a primitive long, which cannot be null. Its validity is
	 * reported separately by isSelectorFieldStartPositionValid, and the same split holds for the
	 * selector field length.
	 */
	public long getSelectorFieldStartPosition();

	public boolean isSelectorFieldStartPositionValid();

	public long getValidSelectorFieldStartPosition() throws TresosDBException;

	public void setSelectorFieldStartPosition(long selectorFieldStartPosition)
			throws TresosDBException;

	public void setSelectorFieldStartPositionInvalid() throws TresosDBException;

	public boolean isSelectorFieldStartPositionOptional();

	public long getSelectorFieldLength();

	public boolean isSelectorFieldLengthValid();

	public long getValidSelectorFieldLength() throws TresosDBException;

	public void setSelectorFieldLength(long selectorFieldLength) throws TresosDBException;

	public void setSelectorFieldLengthInvalid() throws TresosDBException;

	public boolean isSelectorFieldLengthOptional();

	public long getUnusedBitPattern();

	public boolean isUnusedBitPatternValid();

	public long getValidUnusedBitPattern() throws TresosDBException;

	public void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException;

	public void setUnusedBitPatternInvalid() throws TresosDBException;

	public boolean isUnusedBitPatternOptional();

	/**
	 * @return the triggerMode
	 */
	public TriggerMode getTriggerMode();

	/**
	 * TriggerMode is an object type, but unlike the part references it has a setTriggerModeInvalid
	 * call. Its getValid read is also declared to throw TresosDBException.
	 */
	public boolean isTriggerModeValid();

	/**
	 * @return the triggerMode
	 */
	public TriggerMode getValidTriggerMode() throws TresosDBException;

	/**
	 * @param triggerMode
	 *            the triggerMode to set
	 * @throws TresosDBException
	 */
	public void setTriggerMode(TriggerMode triggerMode) throws TresosDBException;

	public void setTriggerModeInvalid() throws TresosDBException;

	public boolean isTriggerModeOptional();

	/**
	 * Both parts are read through a getValid variant that declares no exception. Neither part has
	 * an invalidating call.
	 */
	public IDynamicPart getDynamicPart();

	public IDynamicPart getValidDynamicPart();

	public boolean isDynamicPartValid();

	public boolean isDynamicPartOptional();

	public void setDynamicPart(IDynamicPart iDynamicPart) throws TresosDBException;

	public IStaticPart getStaticPart();

	public IStaticPart getValidStaticPart();

	public boolean isStaticPartValid();

	public boolean isStaticPartOptional();

	public void setStaticPart(IStaticPart iStaticPart) throws TresosDBException;

}
