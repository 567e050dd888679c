/*
 * Declares the FlexRay cluster settings on top of the generic communication cluster as a long run
 * of properties, each reached through the same five methods: a getter, an isValid query, a setter,
 * a setInvalid call and an isOptional query. Whole-number settings use long and the rest use
 * double. Every setter and setInvalid call declares the checked TresosDBException, so callers must
 * catch or rethrow it. The interface states no relation between any two properties; each has its
 * own value, validity flag and optional query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

public interface IFlexrayCluster extends IEntity, ICommunicationCluster {

	/**
	 * The getter returns a primitive long and so can never be null; the only other state the
	 * interface exposes for this value is the boolean from isActionPointOffsetValid.
	 */
	long getActionPointOffset();
	boolean isActionPointOffsetValid();
	void setActionPointOffset(long actionPointOffset) throws TresosDBException;
	void setActionPointOffsetInvalid() throws TresosDBException;
	boolean isActionPointOffsetOptional();

	/**
	 * Bit is read and written as a double, so fractional values survive a set and get, unlike the
	 * long properties around it.
	 */
	double getBit();
	boolean isBitValid();
	void setBit(double bit) throws TresosDBException;
	void setBitInvalid() throws TresosDBException;
	boolean isBitOptional();

	/**
	 * Marking a property invalid is its own call with no argument, so no dummy value has to be
	 * passed to setBusGuardianEnablePart for that.
	 */
	long getBusGuardianEnablePart();
	boolean isBusGuardianEnablePartValid();
	void setBusGuardianEnablePart(long busGuardianEnablePart) throws TresosDBException;
	void setBusGuardianEnablePartInvalid() throws TresosDBException;
	boolean isBusGuardianEnablePartOptional();

	/**
	 * CasRxLowMax and CasRxLowMin below are declared independently; nothing in this interface
	 * requires the maximum to be at least the minimum.
	 */
	long getCasRxLowMax();
	boolean isCasRxLowMaxValid();
	void setCasRxLowMax(long casRxLowMax) throws TresosDBException;
	void setCasRxLowMaxInvalid() throws TresosDBException;
	boolean isCasRxLowMaxOptional();

	/**
	 * The signatures allow setting the minimum alone, so a caller that needs both bounds must call
	 * both setters.
	 */
	long getCasRxLowMin();
	boolean isCasRxLowMinValid();
	void setCasRxLowMin(long casRxLowMin) throws TresosDBException;
	void setCasRxLowMinInvalid() throws TresosDBException;
	boolean isCasRxLowMinOptional();

	/**
	 * The setter accepts any long, negatives included; the only declared way for it to reject a
	 * value is TresosDBException.
	 */
	long getColdStartAttempts();
	boolean isColdStartAttemptsValid();
	void setColdStartAttempts(long coldStartAttempts) throws TresosDBException;
	void setColdStartAttemptsInvalid() throws TresosDBException;
	boolean isColdStartAttemptsOptional();

	/**
	 * isCycleOptional is a separate query from isCycleValid, so whether a property may be left
	 * unset is asked apart from whether it currently holds a valid value.
	 */
	double getCycle();
	boolean isCycleValid();
	void setCycle(double cycle) throws TresosDBException;
	void setCycleInvalid() throws TresosDBException;
	boolean isCycleOptional();

	/**
	 * A count returned as long must be cast to narrow it to int, and a value above 2147483647
	 * would then wrap.
	 */
	long getCycleCountMax();
	boolean isCycleCountMaxValid();
	void setCycleCountMax(long cycleCountMax) throws TresosDBException;
	void setCycleCountMaxInvalid() throws TresosDBException;
	boolean isCycleCountMaxOptional();

	/**
	 * Every property here uses the same five name patterns, so code that works on one can be
	 * applied to another by swapping the property name.
	 */
	long getDynamicSlotIdlePhase();
	boolean isDynamicSlotIdlePhaseValid();
	void setDynamicSlotIdlePhase(long dynamicSlotIdlePhase) throws TresosDBException;
	void setDynamicSlotIdlePhaseInvalid() throws TresosDBException;
	boolean isDynamicSlotIdlePhaseOptional();

	long getIgnoreAfterTx();
	boolean isIgnoreAfterTxValid();
	void setIgnoreAfterTx(long ignoreAfterTx) throws TresosDBException;
	void setIgnoreAfterTxInvalid() throws TresosDBException;
	boolean isIgnoreAfterTxOptional();

	/**
	 * setListenNoiseInvalid takes no argument; what getListenNoise returns after that call is not
	 * fixed by this interface.
	 */
	long getListenNoise();
	boolean isListenNoiseValid();
	void setListenNoise(long listenNoise) throws TresosDBException;
	void setListenNoiseInvalid() throws TresosDBException;
	boolean isListenNoiseOptional();

	/**
	 * MacroInitialOffset and MacroPerCycle below are both longs, each with its own validity flag
	 * and setter.
	 */
	long getMacroInitialOffset();
	boolean isMacroInitialOffsetValid();
	void setMacroInitialOffset(long macroInitialOffset) throws TresosDBException;
	void setMacroInitialOffsetInvalid() throws TresosDBException;
	boolean isMacroInitialOffsetOptional();

	long getMacroPerCycle();
	boolean isMacroPerCycleValid();
	void setMacroPerCycle(long macroPerCycle) throws TresosDBException;
	void setMacroPerCycleInvalid() throws TresosDBException;
	boolean isMacroPerCycleOptional();

	/**
	 * MacrotickDuration, MaxInitialisationError and MaxPropagationDelay are doubles, so a value
	 * read back should be compared with a tolerance rather than exact equality.
	 */
	double getMacrotickDuration();
	boolean isMacrotickDurationValid();
	void setMacrotickDuration(double macrotickDuration) throws TresosDBException;
	void setMacrotickDurationInvalid() throws TresosDBException;
	boolean isMacrotickDurationOptional();

	double getMaxInitialisationError();
	boolean isMaxInitialisationErrorValid();
	void setMaxInitialisationError(double maxInitialisationError) throws TresosDBException;
	void setMaxInitialisationErrorInvalid() throws TresosDBException;
	boolean isMaxInitialisationErrorOptional();

	/**
	 * MaxPropagationDelay and MinPropagationDelay further down are separate properties; nothing
	 * here keeps the minimum at or below the maximum.
	 */
	double getMaxPropagationDelay();
	boolean isMaxPropagationDelayValid();
	void setMaxPropagationDelay(double maxPropagationDelay) throws TresosDBException;
	void setMaxPropagationDelayInvalid() throws TresosDBException;
	boolean isMaxPropagationDelayOptional();

	/**
	 * The fatal and passive clock-correction limits are independent longs, each with its own
	 * validity flag and optional query.
	 */
	long getMaxWithoutClockCorrectionFatal();
	boolean isMaxWithoutClockCorrectionFatalValid();
	void setMaxWithoutClockCorrectionFatal(long maxWithoutClockCorrectionFatal) throws TresosDBException;
	void setMaxWithoutClockCorrectionFatalInvalid() throws TresosDBException;
	boolean isMaxWithoutClockCorrectionFatalOptional();

	long getMaxWithoutClockCorrectionPassive();
	boolean isMaxWithoutClockCorrectionPassiveValid();
	void setMaxWithoutClockCorrectionPassive(long maxWithoutClockCorrectionPassive) throws TresosDBException;
	void setMaxWithoutClockCorrectionPassiveInvalid() throws TresosDBException;
	boolean isMaxWithoutClockCorrectionPassiveOptional();

	/**
	 * MinislotActionPointOffset is apart from ActionPointOffset at the top; the interface gives
	 * them separate setters and validity flags.
	 */
	long getMinislotActionPointOffset();
	boolean isMinislotActionPointOffsetValid();
	void setMinislotActionPointOffset(long minislotActionPointOffset) throws TresosDBException;
	void setMinislotActionPointOffsetInvalid() throws TresosDBException;
	boolean isMinislotActionPointOffsetOptional();

	long getMinislotDuration();
	boolean isMinislotDurationValid();
	void setMinislotDuration(long minislotDuration) throws TresosDBException;
	void setMinislotDurationInvalid() throws TresosDBException;
	boolean isMinislotDurationOptional();

	/**
	 * MinPropagationDelay is a double like its maximum counterpart, so both bounds take the same
	 * argument type.
	 */
	double getMinPropagationDelay();
	boolean isMinPropagationDelayValid();
	void setMinPropagationDelay(double minPropagationDelay) throws TresosDBException;
	void setMinPropagationDelayInvalid() throws TresosDBException;
	boolean isMinPropagationDelayOptional();

	long getNetworkIdleTime();
	boolean isNetworkIdleTimeValid();
	void setNetworkIdleTime(long networkIdleTime) throws TresosDBException;
	void setNetworkIdleTimeInvalid() throws TresosDBException;
	boolean isNetworkIdleTimeOptional();

	/**
	 * NetworkManagementVectorLength is a long with no bound in its signature; a negative or zero
	 * argument is only refused if the setter throws.
	 */
	long getNetworkManagementVectorLength();
	boolean isNetworkManagementVectorLengthValid();
	void setNetworkManagementVectorLength(long networkManagementVectorLength) throws TresosDBException;
	void setNetworkManagementVectorLengthInvalid() throws TresosDBException;
	boolean isNetworkManagementVectorLengthOptional();

	/**
	 * NmDataCycle, NmRepetitionCycle and NmVotingCycle are longs, unlike the double
	 * NmRemoteSleepIndicationTime and NmRepeatMessageTime declared between them.
	 */
	long getNmDataCycle();
	boolean isNmDataCycleValid();
	void setNmDataCycle(long nmDataCycle) throws TresosDBException;
	void setNmDataCycleInvalid() throws TresosDBException;
	boolean isNmDataCycleOptional();

	/**
	 * NmReadySleepCount is a long here, while the connector interface holds its NM ready sleep
	 * time as a double.
	 */
	long getNmReadySleepCount();
	boolean isNmReadySleepCountValid();
	void setNmReadySleepCount(long nmReadySleepCount) throws TresosDBException;
	void setNmReadySleepCountInvalid() throws TresosDBException;
	boolean isNmReadySleepCountOptional();

	double getNmRemoteSleepIndicationTime();
	boolean isNmRemoteSleepIndicationTimeValid();
	void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException;
	void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;
	boolean isNmRemoteSleepIndicationTimeOptional();

	double getNmRepeatMessageTime();
	boolean isNmRepeatMessageTimeValid();
	void setNmRepeatMessageTime(double nmRepeatMessageTime) throws TresosDBException;
	void setNmRepeatMessageTimeInvalid() throws TresosDBException;
	boolean isNmRepeatMessageTimeOptional();

	long getNmRepetitionCycle();
	boolean isNmRepetitionCycleValid();
	void setNmRepetitionCycle(long nmRepetitionCycle) throws TresosDBException;
	void setNmRepetitionCycleInvalid() throws TresosDBException;
	boolean isNmRepetitionCycleOptional();

	long getNmVotingCycle();
	boolean isNmVotingCycleValid();
	void setNmVotingCycle(long nmVotingCycle) throws TresosDBException;
	void setNmVotingCycleInvalid() throws TresosDBException;
	boolean isNmVotingCycleOptional();

	/**
	 * NumberOfCycles, NumberOfMinislots and NumberOfStaticSlots each have their own optional
	 * query, so whether one may stay invalid is asked per property.
	 */
	long getNumberOfCycles();
	boolean isNumberOfCyclesValid();
	void setNumberOfCycles(long numberOfCycles) throws TresosDBException;
	void setNumberOfCyclesInvalid() throws TresosDBException;
	boolean isNumberOfCyclesOptional();

	long getNumberOfMinislots();
	boolean isNumberOfMinislotsValid();
	void setNumberOfMinislots(long numberOfMinislots) throws TresosDBException;
	void setNumberOfMinislotsInvalid() throws TresosDBException;
	boolean isNumberOfMinislotsOptional();

	long getNumberOfStaticSlots();
	boolean isNumberOfStaticSlotsValid();
	void setNumberOfStaticSlots(long numberOfStaticSlots) throws TresosDBException;
	void setNumberOfStaticSlotsInvalid() throws TresosDBException;
	boolean isNumberOfStaticSlotsOptional();

	/**
	 * OffsetCorrectionMax is a double while OffsetCorrectionStart right after it is a long, so
	 * their setters take different argument types.
	 */
	double getOffsetCorrectionMax();
	boolean isOffsetCorrectionMaxValid();
	void setOffsetCorrectionMax(double offsetCorrectionMax) throws TresosDBException;
	void setOffsetCorrectionMaxInvalid() throws TresosDBException;
	boolean isOffsetCorrectionMaxOptional();

	long getOffsetCorrectionStart();
	boolean isOffsetCorrectionStartValid();
	void setOffsetCorrectionStart(long offsetCorrectionStart) throws TresosDBException;
	void setOffsetCorrectionStartInvalid() throws TresosDBException;
	boolean isOffsetCorrectionStartOptional();

	/**
	 * PayloadLengthStatic is a long; the interface carries no unit or range for it.
	 */
	long getPayloadLengthStatic();
	boolean isPayloadLengthStaticValid();
	void setPayloadLengthStatic(long payloadLengthStatic) throws TresosDBException;
	void setPayloadLengthStaticInvalid() throws TresosDBException;
	boolean isPayloadLengthStaticOptional();

	/**
	 * SampleClockPeriod is the only double between the long payload length and the long slot and
	 * symbol settings that follow.
	 */
	double getSampleClockPeriod();
	boolean isSampleClockPeriodValid();
	void setSampleClockPeriod(double sampleClockPeriod) throws TresosDBException;
	void setSampleClockPeriodInvalid() throws TresosDBException;
	boolean isSampleClockPeriodOptional();

	long getStaticSlotDuration();
	boolean isStaticSlotDurationValid();
	void setStaticSlotDuration(long staticSlotDuration) throws TresosDBException;
	void setStaticSlotDurationInvalid() throws TresosDBException;
	boolean isStaticSlotDurationOptional();

	/**
	 * SymbolWindow and SymbolWindowActionPointOffset are separate longs; setting one leaves the
	 * other's validity to its own calls.
	 */
	long getSymbolWindow();
	boolean isSymbolWindowValid();
	void setSymbolWindow(long symbolWindow) throws TresosDBException;
	void setSymbolWindowInvalid() throws TresosDBException;
	boolean isSymbolWindowOptional();

	long getSymbolWindowActionPointOffset();
	boolean isSymbolWindowActionPointOffsetValid();
	void setSymbolWindowActionPointOffset(long symbolWindowActionPointOffset) throws TresosDBException;
	void setSymbolWindowActionPointOffsetInvalid() throws TresosDBException;
	boolean isSymbolWindowActionPointOffsetOptional();

	/**
	 * SyncFrameIDCountMax is a long maximum with no matching minimum property in this interface.
	 */
	long getSyncFrameIDCountMax();
	boolean isSyncFrameIDCountMaxValid();
	void setSyncFrameIDCountMax(long syncFrameIDCountMax) throws TresosDBException;
	void setSyncFrameIDCountMaxInvalid() throws TresosDBException;
	boolean isSyncFrameIDCountMaxOptional();

	/**
	 * TransmissionStartSequenceDuration is a long, so a fractional duration cannot be passed to
	 * its setter.
	 */
	long getTransmissionStartSequenceDuration();
	boolean isTransmissionStartSequenceDurationValid();
	void setTransmissionStartSequenceDuration(long transmissionStartSequenceDuration) throws TresosDBException;
	void setTransmissionStartSequenceDurationInvalid() throws TresosDBException;
	boolean isTransmissionStartSequenceDurationOptional();

	/**
	 * The five wakeup properties from here on are all longs, each handled through the same five
	 * methods.
	 */
	long getWakeupRxIdle();
	boolean isWakeupRxIdleValid();
	void setWakeupRxIdle(long wakeupRxIdle) throws TresosDBException;
	void setWakeupRxIdleInvalid() throws TresosDBException;
	boolean isWakeupRxIdleOptional();

	long getWakeupRxLow();
	boolean isWakeupRxLowValid();
	void setWakeupRxLow(long wakeupRxLow) throws TresosDBException;
	void setWakeupRxLowInvalid() throws TresosDBException;
	boolean isWakeupRxLowOptional();

	long getWakeupRxWindow();
	boolean isWakeupRxWindowValid();
	void setWakeupRxWindow(long wakeupRxWindow) throws TresosDBException;
	void setWakeupRxWindowInvalid() throws TresosDBException;
	boolean isWakeupRxWindowOptional();

	long getWakeupTxActive();
	boolean isWakeupTxActiveValid();
	void setWakeupTxActive(long wakeupTxActive) throws TresosDBException;
	void setWakeupTxActiveInvalid() throws TresosDBException;
	boolean isWakeupTxActiveOptional();

	/**
	 * WakeupTxIdle is the last long property; the remaining one is a double.
	 */
	long getWakeupTxIdle();
	boolean isWakeupTxIdleValid();
	void setWakeupTxIdle(long wakeupTxIdle) throws TresosDBException;
	void setWakeupTxIdleInvalid() throws TresosDBException;
	boolean isWakeupTxIdleOptional();

	/**
	 * TranceiverStandbyDelay is read and written as a double, and its setter and setInvalid call
	 * declare TresosDBException like every other property's.
	 */
	double getTranceiverStandbyDelay();
	boolean isTranceiverStandbyDelayValid();
	void setTranceiverStandbyDelay(double tranceiverStandbyDelay) throws TresosDBException;
	void setTranceiverStandbyDelayInvalid() throws TresosDBException;
	boolean isTranceiverStandbyDelayOptional();

}
