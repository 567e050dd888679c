/*
 * Declares the CAN-specific attributes of an NM cluster on top of INmCluster and IEntity. These
 * are flags, times held as double, and counts and positions held as long. Each attribute has six
 * methods: a plain getter, isValid, a getValid that declares TresosDBException, a setter,
 * setInvalid and isOptional. Primitive getters cannot return null, so validity is reported through
 * isValid, and setInvalid is how this interface lets a caller clear an attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanNmCluster extends IEntity, INmCluster {

	/**
	 * A primitive boolean cannot carry absence, so whether the value counts is reported separately
	 * by isNmChannelActiveValid.
	 */
	public boolean getNmChannelActive();

	public boolean isNmChannelActiveValid();

	/**
	 * Unlike getNmChannelActive, this method declares TresosDBException, so its contract allows a
	 * checked failure on a read.
	 */
	public boolean getValidNmChannelActive() throws TresosDBException;

	public void setNmChannelActive(boolean nmChannelActive) throws TresosDBException;

	/**
	 * Takes no argument: invalidating is a separate call rather than a sentinel value passed to
	 * the setter.
	 */
	public void setNmChannelActiveInvalid() throws TresosDBException;

	public boolean isNmChannelActiveOptional();

	/**
	 * Times in this interface are double; the interface fixes no unit or range for them.
	 */
	public double getNmNetworkTimeout();

	public boolean isNmNetworkTimeoutValid();

	public double getValidNmNetworkTimeout() throws TresosDBException;

	public void setNmNetworkTimeout(double nmNetworkTimeout) throws TresosDBException;

	public void setNmNetworkTimeoutInvalid() throws TresosDBException;

	public boolean isNmNetworkTimeoutOptional();

	public double getNmWaitBusSleepTime();

	public boolean isNmWaitBusSleepTimeValid();

	public double getValidNmWaitBusSleepTime() throws TresosDBException;

	public void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws TresosDBException;

	public void setNmWaitBusSleepTimeInvalid() throws TresosDBException;

	public boolean isNmWaitBusSleepTimeOptional();

	public double getNmMsgCycleTime();

	public boolean isNmMsgCycleTimeValid();

	public double getValidNmMsgCycleTime() throws TresosDBException;

	public void setNmMsgCycleTime(double nmMsgCycleTime) throws TresosDBException;

	public void setNmMsgCycleTimeInvalid() throws TresosDBException;

	public boolean isNmMsgCycleTimeOptional();

	public double getNmMessageTimeoutTime();

	public boolean isNmMessageTimeoutTimeValid();

	public double getValidNmMessageTimeoutTime() throws TresosDBException;

	public void setNmMessageTimeoutTime(double nmMessageTimeoutTime) throws TresosDBException;

	public void setNmMessageTimeoutTimeInvalid() throws TresosDBException;

	public boolean isNmMessageTimeoutTimeOptional();

	public double getNmRemoteSleepIndicationTime();

	public boolean isNmRemoteSleepIndicationTimeValid();

	public double getValidNmRemoteSleepIndicationTime() throws TresosDBException;

	public void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException;

	public void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;

	public boolean isNmRemoteSleepIndicationTimeOptional();

	public double getNmRepeatMessageTime();

	public boolean isNmRepeatMessageTimeValid();

	public double getValidNmRepeatMessageTime() throws TresosDBException;

	public void setNmRepeatMessageTime(double nmRepeatMessageTime) throws TresosDBException;

	public void setNmRepeatMessageTimeInvalid() throws TresosDBException;

	public boolean isNmRepeatMessageTimeOptional();

	public boolean getNmBusloadReductionActive();

	public boolean isNmBusloadReductionActiveValid();

	public boolean getValidNmBusloadReductionActive() throws TresosDBException;

	public void setNmBusloadReductionActive(boolean nmBusloadReductionActive) throws TresosDBException;

	public void setNmBusloadReductionActiveInvalid() throws TresosDBException;

	public boolean isNmBusloadReductionActiveOptional();

	/**
	 * Held as long, as are the CBV, NID and wake-up bit positions and the filter node id below.
	 */
	public long getNmUserDataLength();

	public boolean isNmUserDataLengthValid();

	public long getValidNmUserDataLength() throws TresosDBException;

	public void setNmUserDataLength(long nmUserDataLength) throws TresosDBException;

	public void setNmUserDataLengthInvalid() throws TresosDBException;

	public boolean isNmUserDataLengthOptional();

	public long getNmCbvPosition();

	public boolean isNmCbvPositionValid();

	public long getValidNmCbvPosition() throws TresosDBException;

	public void setNmCbvPosition(long nmCbvPosition) throws TresosDBException;

	public void setNmCbvPositionInvalid() throws TresosDBException;

	public boolean isNmCbvPositionOptional();

	public long getNmNidPosition();

	public boolean isNmNidPositionValid();

	public long getValidNmNidPosition() throws TresosDBException;

	public void setNmNidPosition(long nmNidPosition) throws TresosDBException;

	public void setNmNidPositionInvalid() throws TresosDBException;

	public boolean isNmNidPositionOptional();

	/**
	 * Unlike every other attribute here, this count is a boxed Long, so the type allows null from
	 * the getters and into the setter. What null means is left to the implementation.
	 */
	public Long getNmImmediateNmTransmissions();

	public boolean isNmImmediateNmTransmissionsValid();

	/**
	 * Also returns Long, so a caller that unboxes the result must allow for null.
	 */
	public Long getValidNmImmediateNmTransmissions() throws TresosDBException;

	/**
	 * Accepts a Long, so null passes the type check; setNmImmediateNmTransmissionsInvalid is still
	 * the declared way to invalidate.
	 */
	public void setNmImmediateNmTransmissions(Long nmImmediateNmTransmissions) throws TresosDBException;

	public void setNmImmediateNmTransmissionsInvalid() throws TresosDBException;

	public boolean isNmImmediateNmTransmissionsOptional();

	/**
	 * This cycle time goes with the transmission count above, but it is stored as a primitive
	 * double with the usual six methods.
	 */
	public double getNmImmediateNmCycleTime();

	public boolean isNmImmediateNmCycleTimeValid();

	public double getValidNmImmediateNmCycleTime() throws TresosDBException;

	public void setNmImmediateNmCycleTime(double nmImmediateNmCycleTime) throws TresosDBException;

	public void setNmImmediateNmCycleTimeInvalid() throws TresosDBException;

	public boolean isNmImmediateNmCycleTimeOptional();

	/**
	 * The car wake-up group that follows has four attributes: a receive flag, a bit position, a
	 * filter flag and a filter node id. Each has its own validity and optional methods.
	 */
	public boolean getNmCarWakeUpRxEnabled();

	public boolean isNmCarWakeUpRxEnabledValid();

	public boolean getValidNmCarWakeUpRxEnabled() throws TresosDBException;

	public void setNmCarWakeUpRxEnabled(boolean nmCarWakeUpRxEnabled) throws TresosDBException;

	public void setNmCarWakeUpRxEnabledInvalid() throws TresosDBException;

	public boolean isNmCarWakeUpRxEnabledOptional();

	public long getNmCarWakeUpBitPosition();

	public boolean isNmCarWakeUpBitPositionValid();

	public long getValidNmCarWakeUpBitPosition() throws TresosDBException;

	public void setNmCarWakeUpBitPosition(long nmCarWakeUpBitPosition) throws TresosDBException;

	public void setNmCarWakeUpBitPositionInvalid() throws TresosDBException;

	public boolean isNmCarWakeUpBitPositionOptional();

	/**
	 * The interface does not tie the filter flag to the filter node id; their validity is read
	 * through separate methods.
	 */
	public boolean getNmCarWakeUpFilterEnabled();

	public boolean isNmCarWakeUpFilterEnabledValid();

	public boolean getValidNmCarWakeUpFilterEnabled() throws TresosDBException;

	public void setNmCarWakeUpFilterEnabled(boolean nmCarWakeUpFilterEnabled) throws TresosDBException;

	public void setNmCarWakeUpFilterEnabledInvalid() throws TresosDBException;

	public boolean isNmCarWakeUpFilterEnabledOptional();

	public long getNmCarWakeUpFilterNodeId();

	public boolean isNmCarWakeUpFilterNodeIdValid();

	public long getValidNmCarWakeUpFilterNodeId() throws TresosDBException;

	public void setNmCarWakeUpFilterNodeId(long nmCarWakeUpFilterNodeId) throws TresosDBException;

	public void setNmCarWakeUpFilterNodeIdInvalid() throws TresosDBException;

	public boolean isNmCarWakeUpFilterNodeIdOptional();

}
