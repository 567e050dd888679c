/*
 * Declares the settings an IFlexrayNmCluster carries beyond INmCluster: time values typed as
 * double, cycle counts, a bit position and a node id typed as long, and feature switches typed as
 * boolean. Every setting uses the same six-method group: plain getter, validity test, a valid
 * getter and a setter that both declare TresosDBException, a setter that marks the value invalid,
 * and a query of whether the setting is optional. No member here returns a reference to another
 * entity, so this interface adds only scalar state.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFlexrayNmCluster extends IEntity, INmCluster {

	/**
	 * The plain getter declares no exception and returns a primitive, so it cannot signal absence
	 * through null; code that must not act on an invalid value should test
	 * isNmRemoteSleepIndicationTimeValid first or call getValidNmRemoteSleepIndicationTime, which
	 * declares TresosDBException.
	 */
	double getNmRemoteSleepIndicationTime();

	boolean isNmRemoteSleepIndicationTimeValid();

	double getValidNmRemoteSleepIndicationTime() throws TresosDBException;

	/**
	 * The setter declares TresosDBException as well, so even writing a plain number can fail and
	 * callers have to handle it.
	 */
	void setNmRemoteSleepIndicationTime(final double nmRemoteSleepIndicationTime) throws TresosDBException;

	/**
	 * Clearing is a separate method because a primitive double parameter cannot carry null to mean
	 * unset.
	 */
	void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;

	boolean isNmRemoteSleepIndicationTimeOptional();

	double getNmMessageTimeoutTime();

	boolean isNmMessageTimeoutTimeValid();

	double getValidNmMessageTimeoutTime() throws TresosDBException;

	void setNmMessageTimeoutTime(final double nmMessageTimeoutTime) throws TresosDBException;

	void setNmMessageTimeoutTimeInvalid() throws TresosDBException;

	boolean isNmMessageTimeoutTimeOptional();

	double getNmRepeatMessageTime();

	boolean isNmRepeatMessageTimeValid();

	double getValidNmRepeatMessageTime() throws TresosDBException;

	void setNmRepeatMessageTime(final double nmRepeatMessageTime) throws TresosDBException;

	void setNmRepeatMessageTimeInvalid() throws TresosDBException;

	boolean isNmRepeatMessageTimeOptional();

	double getNmDetectionLock();

	boolean isNmDetectionLockValid();

	double getValidNmDetectionLock() throws TresosDBException;

	void setNmDetectionLock(final double nmDetectionLock) throws TresosDBException;

	void setNmDetectionLockInvalid() throws TresosDBException;

	boolean isNmDetectionLockOptional();

	/**
	 * A primitive boolean alone cannot express that no value is set, so isNmDataEnabledValid is
	 * what separates a stored false from an invalid state.
	 */
	boolean getNmDataEnabled();

	boolean isNmDataEnabledValid();

	boolean getValidNmDataEnabled() throws TresosDBException;

	void setNmDataEnabled(final boolean nmDataEnabled) throws TresosDBException;

	void setNmDataEnabledInvalid() throws TresosDBException;

	boolean isNmDataEnabledOptional();

	/**
	 * The cycle and count settings use primitive long, whereas boxed Long ids elsewhere in this
	 * package can be null; here the validity test carries that information instead.
	 */
	long getNmRepetitionCycle();

	boolean isNmRepetitionCycleValid();

	long getValidNmRepetitionCycle() throws TresosDBException;

	void setNmRepetitionCycle(final long nmRepetitionCycle) throws TresosDBException;

	void setNmRepetitionCycleInvalid() throws TresosDBException;

	boolean isNmRepetitionCycleOptional();

	long getNmVotingCycle();

	boolean isNmVotingCycleValid();

	long getValidNmVotingCycle() throws TresosDBException;

	void setNmVotingCycle(final long nmVotingCycle) throws TresosDBException;

	void setNmVotingCycleInvalid() throws TresosDBException;

	boolean isNmVotingCycleOptional();

	long getNmDataCycle();

	boolean isNmDataCycleValid();

	long getValidNmDataCycle() throws TresosDBException;

	void setNmDataCycle(final long nmDataCycle) throws TresosDBException;

	void setNmDataCycleInvalid() throws TresosDBException;

	boolean isNmDataCycleOptional();

	long getNmReadySleepCount();

	boolean isNmReadySleepCountValid();

	long getValidNmReadySleepCount() throws TresosDBException;

	void setNmReadySleepCount(final long nmReadySleepCount) throws TresosDBException;

	void setNmReadySleepCountInvalid() throws TresosDBException;

	boolean isNmReadySleepCountOptional();

	boolean getNmRepeatMessageBitActive();

	boolean isNmRepeatMessageBitActiveValid();

	boolean getValidNmRepeatMessageBitActive() throws TresosDBException;

	void setNmRepeatMessageBitActive(final boolean nmRepeatMessageBitActive) throws TresosDBException;

	void setNmRepeatMessageBitActiveInvalid() throws TresosDBException;

	boolean isNmRepeatMessageBitActiveOptional();

	boolean getNmControlBitVectorActive();

	boolean isNmControlBitVectorActiveValid();

	boolean getValidNmControlBitVectorActive() throws TresosDBException;

	void setNmControlBitVectorActive(final boolean nmControlBitVectorActive) throws TresosDBException;

	void setNmControlBitVectorActiveInvalid() throws TresosDBException;

	boolean isNmControlBitVectorActiveOptional();

	double getNmMainFunctionPeriod();

	boolean isNmMainFunctionPeriodValid();

	double getValidNmMainFunctionPeriod() throws TresosDBException;

	void setNmMainFunctionPeriod(final double nmMainFunctionPeriod) throws TresosDBException;

	void setNmMainFunctionPeriodInvalid() throws TresosDBException;

	boolean isNmMainFunctionPeriodOptional();

	/**
	 * A bit position typed as long accepts any long at compile time; the interface itself states
	 * no narrower range.
	 */
	long getNmCarWakeUpBitPosition();

	boolean isNmCarWakeUpBitPositionValid();

	long getValidNmCarWakeUpBitPosition() throws TresosDBException;

	void setNmCarWakeUpBitPosition(final long nmCarWakeUpBitPosition) throws TresosDBException;

	void setNmCarWakeUpBitPositionInvalid() throws TresosDBException;

	boolean isNmCarWakeUpBitPositionOptional();

	/**
	 * These two switch groups have the same names and signatures as those on ICanNmNode but are
	 * declared separately in each interface, so editing one declaration does not change the other.
	 */
	boolean getNmCarWakeUpFilterEnabled();

	boolean isNmCarWakeUpFilterEnabledValid();

	boolean getValidNmCarWakeUpFilterEnabled() throws TresosDBException;

	void setNmCarWakeUpFilterEnabled(final boolean nmCarWakeUpFilterEnabled) throws TresosDBException;

	void setNmCarWakeUpFilterEnabledInvalid() throws TresosDBException;

	boolean isNmCarWakeUpFilterEnabledOptional();

	long getNmCarWakeUpFilterNodeId();

	boolean isNmCarWakeUpFilterNodeIdValid();

	long getValidNmCarWakeUpFilterNodeId() throws TresosDBException;

	void setNmCarWakeUpFilterNodeId(final long nmCarWakeUpFilterNodeId) throws TresosDBException;

	void setNmCarWakeUpFilterNodeIdInvalid() throws TresosDBException;

	boolean isNmCarWakeUpFilterNodeIdOptional();

	boolean getNmCarWakeUpRxEnabled();

	boolean isNmCarWakeUpRxEnabledValid();

	boolean getValidNmCarWakeUpRxEnabled() throws TresosDBException;

	void setNmCarWakeUpRxEnabled(final boolean nmCarWakeUpRxEnabled) throws TresosDBException;

	void setNmCarWakeUpRxEnabledInvalid() throws TresosDBException;

	boolean isNmCarWakeUpRxEnabledOptional();

}
