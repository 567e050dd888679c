/*
 * Holds the FlexRay cluster's timing, slot, wake-up and network-management parameters on top of
 * the core communication cluster. Every parameter follows one pattern: a primitive getter, an
 * isXValid query, a value setter, a setXInvalid call and an isXOptional query, so whether a value
 * exists is tracked beside the value rather than by null. Some roles, such as cycle, macrotick
 * duration, bit and the two propagation delays, take and return double, and the rest use long.
 * Every setter declares the checked TresosDBException, so callers must handle it even when they
 * only mark a value invalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

/**
 * Paired bounds are separate roles with no link declared between them: cas-rx-low-min and
 * cas-rx-low-max, min- and max-propagation-delay, and the passive and fatal
 * max-without-clock-correction limits. Setting one of them declares no check against the other.
 * These signatures also put no range on any value, so the types accept a negative long or a NaN
 * double, and only the declared TresosDBException leaves room for an implementation to reject one.
 */
public interface IFlexrayCluster extends IEntity, ICommunicationCluster {


    //role:wake-up-symbol-rx-idle
    long getWakeUpSymbolRxIdle();
    //role:wake-up-symbol-rx-idle
    boolean isWakeUpSymbolRxIdleValid();
    //role:wake-up-symbol-rx-idle
    void setWakeUpSymbolRxIdle(long _wakeUpSymbolRxIdle) throws TresosDBException;
    //role:wake-up-symbol-rx-idle
    void setWakeUpSymbolRxIdleInvalid() throws TresosDBException;
    //role:wake-up-symbol-rx-idle
    boolean isWakeUpSymbolRxIdleOptional();


    //role:cycle
    double getCycle();
    //role:cycle
    boolean isCycleValid();
    //role:cycle
    void setCycle(double _cycle) throws TresosDBException;
    //role:cycle
    void setCycleInvalid() throws TresosDBException;
    //role:cycle
    boolean isCycleOptional();


    //role:minislot-action-point-offset
    long getMinislotActionPointOffset();
    //role:minislot-action-point-offset
    boolean isMinislotActionPointOffsetValid();
    //role:minislot-action-point-offset
    void setMinislotActionPointOffset(long _minislotActionPointOffset) throws TresosDBException;
    //role:minislot-action-point-offset
    void setMinislotActionPointOffsetInvalid() throws TresosDBException;
    //role:minislot-action-point-offset
    boolean isMinislotActionPointOffsetOptional();


    //role:bus-guardian-enable-part
    long getBusGuardianEnablePart();
    //role:bus-guardian-enable-part
    boolean isBusGuardianEnablePartValid();
    //role:bus-guardian-enable-part
    void setBusGuardianEnablePart(long _busGuardianEnablePart) throws TresosDBException;
    //role:bus-guardian-enable-part
    void setBusGuardianEnablePartInvalid() throws TresosDBException;
    //role:bus-guardian-enable-part
    boolean isBusGuardianEnablePartOptional();


    //role:macrotick-duration
    double getMacrotickDuration();
    //role:macrotick-duration
    boolean isMacrotickDurationValid();
    //role:macrotick-duration
    void setMacrotickDuration(double _macrotickDuration) throws TresosDBException;
    //role:macrotick-duration
    void setMacrotickDurationInvalid() throws TresosDBException;
    //role:macrotick-duration
    boolean isMacrotickDurationOptional();


    //role:sample-clock-period
    double getSampleClockPeriod();
    //role:sample-clock-period
    boolean isSampleClockPeriodValid();
    //role:sample-clock-period
    void setSampleClockPeriod(double _sampleClockPeriod) throws TresosDBException;
    //role:sample-clock-period
    void setSampleClockPeriodInvalid() throws TresosDBException;
    //role:sample-clock-period
    boolean isSampleClockPeriodOptional();


    //role:network-management-vector-length
    long getNetworkManagementVectorLength();
    //role:network-management-vector-length
    boolean isNetworkManagementVectorLengthValid();
    //role:network-management-vector-length
    void setNetworkManagementVectorLength(long _networkManagementVectorLength) throws TresosDBException;
    //role:network-management-vector-length
    void setNetworkManagementVectorLengthInvalid() throws TresosDBException;
    //role:network-management-vector-length
    boolean isNetworkManagementVectorLengthOptional();


    //role:wake-up-symbol-tx-idle
    long getWakeUpSymbolTxIdle();
    //role:wake-up-symbol-tx-idle
    boolean isWakeUpSymbolTxIdleValid();
    //role:wake-up-symbol-tx-idle
    void setWakeUpSymbolTxIdle(long _wakeUpSymbolTxIdle) throws TresosDBException;
    //role:wake-up-symbol-tx-idle
    void setWakeUpSymbolTxIdleInvalid() throws TresosDBException;
    //role:wake-up-symbol-tx-idle
    boolean isWakeUpSymbolTxIdleOptional();


    //role:dynamic-slot-idle-phase
    long getDynamicSlotIdlePhase();
    //role:dynamic-slot-idle-phase
    boolean isDynamicSlotIdlePhaseValid();
    //role:dynamic-slot-idle-phase
    void setDynamicSlotIdlePhase(long _dynamicSlotIdlePhase) throws TresosDBException;
    //role:dynamic-slot-idle-phase
    void setDynamicSlotIdlePhaseInvalid() throws TresosDBException;
    //role:dynamic-slot-idle-phase
    boolean isDynamicSlotIdlePhaseOptional();


    //role:static-slot-duration
    long getStaticSlotDuration();
    //role:static-slot-duration
    boolean isStaticSlotDurationValid();
    //role:static-slot-duration
    void setStaticSlotDuration(long _staticSlotDuration) throws TresosDBException;
    //role:static-slot-duration
    void setStaticSlotDurationInvalid() throws TresosDBException;
    //role:static-slot-duration
    boolean isStaticSlotDurationOptional();


    //role:symbol-window
    long getSymbolWindow();
    //role:symbol-window
    boolean isSymbolWindowValid();
    //role:symbol-window
    void setSymbolWindow(long _symbolWindow) throws TresosDBException;
    //role:symbol-window
    void setSymbolWindowInvalid() throws TresosDBException;
    //role:symbol-window
    boolean isSymbolWindowOptional();


    //role:max-without-clock-correction-fatal
    long getMaxWithoutClockCorrectionFatal();
    //role:max-without-clock-correction-fatal
    boolean isMaxWithoutClockCorrectionFatalValid();
    //role:max-without-clock-correction-fatal
    void setMaxWithoutClockCorrectionFatal(long _maxWithoutClockCorrectionFatal) throws TresosDBException;
    //role:max-without-clock-correction-fatal
    void setMaxWithoutClockCorrectionFatalInvalid() throws TresosDBException;
    //role:max-without-clock-correction-fatal
    boolean isMaxWithoutClockCorrectionFatalOptional();


    //role:transmission-start-sequence-duration
    long getTransmissionStartSequenceDuration();
    //role:transmission-start-sequence-duration
    boolean isTransmissionStartSequenceDurationValid();
    //role:transmission-start-sequence-duration
    void setTransmissionStartSequenceDuration(long _transmissionStartSequenceDuration) throws TresosDBException;
    //role:transmission-start-sequence-duration
    void setTransmissionStartSequenceDurationInvalid() throws TresosDBException;
    //role:transmission-start-sequence-duration
    boolean isTransmissionStartSequenceDurationOptional();


    //role:minislot-duration
    long getMinislotDuration();
    //role:minislot-duration
    boolean isMinislotDurationValid();
    //role:minislot-duration
    void setMinislotDuration(long _minislotDuration) throws TresosDBException;
    //role:minislot-duration
    void setMinislotDurationInvalid() throws TresosDBException;
    //role:minislot-duration
    boolean isMinislotDurationOptional();


    //role:cas-rx-low-min
    long getCasRxLowMin();
    //role:cas-rx-low-min
    boolean isCasRxLowMinValid();
    //role:cas-rx-low-min
    void setCasRxLowMin(long _casRxLowMin) throws TresosDBException;
    //role:cas-rx-low-min
    void setCasRxLowMinInvalid() throws TresosDBException;
    //role:cas-rx-low-min
    boolean isCasRxLowMinOptional();


    //role:sync-node-max
    long getSyncNodeMax();
    //role:sync-node-max
    boolean isSyncNodeMaxValid();
    //role:sync-node-max
    void setSyncNodeMax(long _syncNodeMax) throws TresosDBException;
    //role:sync-node-max
    void setSyncNodeMaxInvalid() throws TresosDBException;
    //role:sync-node-max
    boolean isSyncNodeMaxOptional();


    //role:network-idle-time
    long getNetworkIdleTime();
    //role:network-idle-time
    boolean isNetworkIdleTimeValid();
    //role:network-idle-time
    void setNetworkIdleTime(long _networkIdleTime) throws TresosDBException;
    //role:network-idle-time
    void setNetworkIdleTimeInvalid() throws TresosDBException;
    //role:network-idle-time
    boolean isNetworkIdleTimeOptional();


    //role:listen-noise
    long getListenNoise();
    //role:listen-noise
    boolean isListenNoiseValid();
    //role:listen-noise
    void setListenNoise(long _listenNoise) throws TresosDBException;
    //role:listen-noise
    void setListenNoiseInvalid() throws TresosDBException;
    //role:listen-noise
    boolean isListenNoiseOptional();


    //role:max-initialisation-error
    double getMaxInitialisationError();
    //role:max-initialisation-error
    boolean isMaxInitialisationErrorValid();
    //role:max-initialisation-error
    void setMaxInitialisationError(double _maxInitialisationError) throws TresosDBException;
    //role:max-initialisation-error
    void setMaxInitialisationErrorInvalid() throws TresosDBException;
    //role:max-initialisation-error
    boolean isMaxInitialisationErrorOptional();


    //role:cas-rx-low-max
    long getCasRxLowMax();
    //role:cas-rx-low-max
    boolean isCasRxLowMaxValid();
    //role:cas-rx-low-max
    void setCasRxLowMax(long _casRxLowMax) throws TresosDBException;
    //role:cas-rx-low-max
    void setCasRxLowMaxInvalid() throws TresosDBException;
    //role:cas-rx-low-max
    boolean isCasRxLowMaxOptional();


    //role:macro-per-cycle
    long getMacroPerCycle();
    //role:macro-per-cycle
    boolean isMacroPerCycleValid();
    //role:macro-per-cycle
    void setMacroPerCycle(long _macroPerCycle) throws TresosDBException;
    //role:macro-per-cycle
    void setMacroPerCycleInvalid() throws TresosDBException;
    //role:macro-per-cycle
    boolean isMacroPerCycleOptional();


    //role:number-of-static-slots
    long getNumberOfStaticSlots();
    //role:number-of-static-slots
    boolean isNumberOfStaticSlotsValid();
    //role:number-of-static-slots
    void setNumberOfStaticSlots(long _numberOfStaticSlots) throws TresosDBException;
    //role:number-of-static-slots
    void setNumberOfStaticSlotsInvalid() throws TresosDBException;
    //role:number-of-static-slots
    boolean isNumberOfStaticSlotsOptional();


    //role:wake-up-symbol-rx-window
    long getWakeUpSymbolRxWindow();
    //role:wake-up-symbol-rx-window
    boolean isWakeUpSymbolRxWindowValid();
    //role:wake-up-symbol-rx-window
    void setWakeUpSymbolRxWindow(long _wakeUpSymbolRxWindow) throws TresosDBException;
    //role:wake-up-symbol-rx-window
    void setWakeUpSymbolRxWindowInvalid() throws TresosDBException;
    //role:wake-up-symbol-rx-window
    boolean isWakeUpSymbolRxWindowOptional();


    //role:wake-up-symbol-tx-low
    long getWakeUpSymbolTxLow();
    //role:wake-up-symbol-tx-low
    boolean isWakeUpSymbolTxLowValid();
    //role:wake-up-symbol-tx-low
    void setWakeUpSymbolTxLow(long _wakeUpSymbolTxLow) throws TresosDBException;
    //role:wake-up-symbol-tx-low
    void setWakeUpSymbolTxLowInvalid() throws TresosDBException;
    //role:wake-up-symbol-tx-low
    boolean isWakeUpSymbolTxLowOptional();


    //role:cold-start-attempts
    long getColdStartAttempts();
    //role:cold-start-attempts
    boolean isColdStartAttemptsValid();
    //role:cold-start-attempts
    void setColdStartAttempts(long _coldStartAttempts) throws TresosDBException;
    //role:cold-start-attempts
    void setColdStartAttemptsInvalid() throws TresosDBException;
    //role:cold-start-attempts
    boolean isColdStartAttemptsOptional();


    //role:number-of-cycles
    long getNumberOfCycles();
    //role:number-of-cycles
    boolean isNumberOfCyclesValid();
    //role:number-of-cycles
    void setNumberOfCycles(long _numberOfCycles) throws TresosDBException;
    //role:number-of-cycles
    void setNumberOfCyclesInvalid() throws TresosDBException;
    //role:number-of-cycles
    boolean isNumberOfCyclesOptional();


    //role:payload-length-static
    long getPayloadLengthStatic();
    //role:payload-length-static
    boolean isPayloadLengthStaticValid();
    //role:payload-length-static
    void setPayloadLengthStatic(long _payloadLengthStatic) throws TresosDBException;
    //role:payload-length-static
    void setPayloadLengthStaticInvalid() throws TresosDBException;
    //role:payload-length-static
    boolean isPayloadLengthStaticOptional();


    //role:number-of-minislots
    long getNumberOfMinislots();
    //role:number-of-minislots
    boolean isNumberOfMinislotsValid();
    //role:number-of-minislots
    void setNumberOfMinislots(long _numberOfMinislots) throws TresosDBException;
    //role:number-of-minislots
    void setNumberOfMinislotsInvalid() throws TresosDBException;
    //role:number-of-minislots
    boolean isNumberOfMinislotsOptional();


    //role:offset-correction-start
    long getOffsetCorrectionStart();
    //role:offset-correction-start
    boolean isOffsetCorrectionStartValid();
    //role:offset-correction-start
    void setOffsetCorrectionStart(long _offsetCorrectionStart) throws TresosDBException;
    //role:offset-correction-start
    void setOffsetCorrectionStartInvalid() throws TresosDBException;
    //role:offset-correction-start
    boolean isOffsetCorrectionStartOptional();


    //role:max-without-clock-correction-passive
    long getMaxWithoutClockCorrectionPassive();
    //role:max-without-clock-correction-passive
    boolean isMaxWithoutClockCorrectionPassiveValid();
    //role:max-without-clock-correction-passive
    void setMaxWithoutClockCorrectionPassive(long _maxWithoutClockCorrectionPassive) throws TresosDBException;
    //role:max-without-clock-correction-passive
    void setMaxWithoutClockCorrectionPassiveInvalid() throws TresosDBException;
    //role:max-without-clock-correction-passive
    boolean isMaxWithoutClockCorrectionPassiveOptional();


    //role:wake-up-symbol-rx-low
    long getWakeUpSymbolRxLow();
    //role:wake-up-symbol-rx-low
    boolean isWakeUpSymbolRxLowValid();
    //role:wake-up-symbol-rx-low
    void setWakeUpSymbolRxLow(long _wakeUpSymbolRxLow) throws TresosDBException;
    //role:wake-up-symbol-rx-low
    void setWakeUpSymbolRxLowInvalid() throws TresosDBException;
    //role:wake-up-symbol-rx-low
    boolean isWakeUpSymbolRxLowOptional();


    //role:macro-initial-offset
    long getMacroInitialOffset();
    //role:macro-initial-offset
    boolean isMacroInitialOffsetValid();
    //role:macro-initial-offset
    void setMacroInitialOffset(long _macroInitialOffset) throws TresosDBException;
    //role:macro-initial-offset
    void setMacroInitialOffsetInvalid() throws TresosDBException;
    //role:macro-initial-offset
    boolean isMacroInitialOffsetOptional();


    //role:action-point-offset
    long getActionPointOffset();
    //role:action-point-offset
    boolean isActionPointOffsetValid();
    //role:action-point-offset
    void setActionPointOffset(long _actionPointOffset) throws TresosDBException;
    //role:action-point-offset
    void setActionPointOffsetInvalid() throws TresosDBException;
    //role:action-point-offset
    boolean isActionPointOffsetOptional();


    //role:offset-correction-max
    double getOffsetCorrectionMax();
    //role:offset-correction-max
    boolean isOffsetCorrectionMaxValid();
    //role:offset-correction-max
    void setOffsetCorrectionMax(double _offsetCorrectionMax) throws TresosDBException;
    //role:offset-correction-max
    void setOffsetCorrectionMaxInvalid() throws TresosDBException;
    //role:offset-correction-max
    boolean isOffsetCorrectionMaxOptional();


    //role:bit
    double getBit();
    //role:bit
    boolean isBitValid();
    //role:bit
    void setBit(double _bit) throws TresosDBException;
    //role:bit
    void setBitInvalid() throws TresosDBException;
    //role:bit
    boolean isBitOptional();


    //role:max-propagation-delay
    double getMaxPropagationDelay();
    //role:max-propagation-delay
    boolean isMaxPropagationDelayValid();
    //role:max-propagation-delay
    void setMaxPropagationDelay(double _maxPropagationDelay) throws TresosDBException;
    //role:max-propagation-delay
    void setMaxPropagationDelayInvalid() throws TresosDBException;
    //role:max-propagation-delay
    boolean isMaxPropagationDelayOptional();


    //role:min-propagation-delay
    double getMinPropagationDelay();
    //role:min-propagation-delay
    boolean isMinPropagationDelayValid();
    //role:min-propagation-delay
    void setMinPropagationDelay(double _minPropagationDelay) throws TresosDBException;
    //role:min-propagation-delay
    void setMinPropagationDelayInvalid() throws TresosDBException;
    //role:min-propagation-delay
    boolean isMinPropagationDelayOptional();


    //role:nm-data-cycle
    long getNmDataCycle();
    //role:nm-data-cycle
    boolean isNmDataCycleValid();
    //role:nm-data-cycle
    void setNmDataCycle(long _nmDataCycle) throws TresosDBException;
    //role:nm-data-cycle
    void setNmDataCycleInvalid() throws TresosDBException;
    //role:nm-data-cycle
    boolean isNmDataCycleOptional();


    //role:nm-ready-sleep-count
    long getNmReadySleepCount();
    //role:nm-ready-sleep-count
    boolean isNmReadySleepCountValid();
    //role:nm-ready-sleep-count
    void setNmReadySleepCount(long _nmReadySleepCount) throws TresosDBException;
    //role:nm-ready-sleep-count
    void setNmReadySleepCountInvalid() throws TresosDBException;
    //role:nm-ready-sleep-count
    boolean isNmReadySleepCountOptional();


    //role:nm-remote-sleep-indication-time
    double getNmRemoteSleepIndicationTime();
    //role:nm-remote-sleep-indication-time
    boolean isNmRemoteSleepIndicationTimeValid();
    //role:nm-remote-sleep-indication-time
    void setNmRemoteSleepIndicationTime(double _nmRemoteSleepIndicationTime) throws TresosDBException;
    //role:nm-remote-sleep-indication-time
    void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;
    //role:nm-remote-sleep-indication-time
    boolean isNmRemoteSleepIndicationTimeOptional();


    //role:nm-repeat-message-time
    double getNmRepeatMessageTime();
    //role:nm-repeat-message-time
    boolean isNmRepeatMessageTimeValid();
    //role:nm-repeat-message-time
    void setNmRepeatMessageTime(double _nmRepeatMessageTime) throws TresosDBException;
    //role:nm-repeat-message-time
    void setNmRepeatMessageTimeInvalid() throws TresosDBException;
    //role:nm-repeat-message-time
    boolean isNmRepeatMessageTimeOptional();


    //role:nm-repetition-cycle
    long getNmRepetitionCycle();
    //role:nm-repetition-cycle
    boolean isNmRepetitionCycleValid();
    //role:nm-repetition-cycle
    void setNmRepetitionCycle(long _nmRepetitionCycle) throws TresosDBException;
    //role:nm-repetition-cycle
    void setNmRepetitionCycleInvalid() throws TresosDBException;
    //role:nm-repetition-cycle
    boolean isNmRepetitionCycleOptional();


    //role:nm-voting-cycle
    long getNmVotingCycle();
    //role:nm-voting-cycle
    boolean isNmVotingCycleValid();
    //role:nm-voting-cycle
    void setNmVotingCycle(long _nmVotingCycle) throws TresosDBException;
    //role:nm-voting-cycle
    void setNmVotingCycleInvalid() throws TresosDBException;
    //role:nm-voting-cycle
    boolean isNmVotingCycleOptional();


}
