package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

/**
 * Definition for <code>&lt;IFlexrayCluster&gt;</code>.
 */
public interface IFlexrayCluster extends IEntity, ICommunicationCluster {

  /** Definition for "Cycle" Element. */
  double getCycle();

  /** Definition for "Cycle" Element. */
  boolean isCycleValid();

  /** Definition for "Cycle" Element. */
  double getValidCycle() throws TresosDBException;

  /** Definition for "Cycle" Element. */
  void setCycle(final double pCycle) throws TresosDBException;

  /** Definition for "Cycle" Element. */
  void setCycleInvalid() throws TresosDBException;

  /** Definition for "Cycle" Element. Checks, if element is optional. */
  boolean isCycleOptional();

  /** Definition for "MinislotActionPointOffset" Element. */
  long getMinislotActionPointOffset();

  /** Definition for "MinislotActionPointOffset" Element. */
  boolean isMinislotActionPointOffsetValid();

  /** Definition for "MinislotActionPointOffset" Element. */
  long getValidMinislotActionPointOffset() throws TresosDBException;

  /** Definition for "MinislotActionPointOffset" Element. */
  void setMinislotActionPointOffset(final long pMinislotActionPointOffset)
      throws TresosDBException;

  /** Definition for "MinislotActionPointOffset" Element. */
  void setMinislotActionPointOffsetInvalid() throws TresosDBException;

  /** Definition for "MinislotActionPointOffset" Element. Checks, if element is optional. */
  boolean isMinislotActionPointOffsetOptional();

  /** Definition for "MacrotickDuration" Element. */
  double getMacrotickDuration();

  /** Definition for "MacrotickDuration" Element. */
  boolean isMacrotickDurationValid();

  /** Definition for "MacrotickDuration" Element. */
  double getValidMacrotickDuration() throws TresosDBException;

  /** Definition for "MacrotickDuration" Element. */
  void setMacrotickDuration(final double pMacrotickDuration) throws TresosDBException;

  /** Definition for "MacrotickDuration" Element. */
  void setMacrotickDurationInvalid() throws TresosDBException;

  /** Definition for "MacrotickDuration" Element. Checks, if element is optional. */
  boolean isMacrotickDurationOptional();

  /** Definition for "SampleClockPeriod" Element. */
  double getSampleClockPeriod();

  /** Definition for "SampleClockPeriod" Element. */
  boolean isSampleClockPeriodValid();

  /** Definition for "SampleClockPeriod" Element. */
  double getValidSampleClockPeriod() throws TresosDBException;

  /** Definition for "SampleClockPeriod" Element. */
  void setSampleClockPeriod(final double pSampleClockPeriod) throws TresosDBException;

  /** Definition for "SampleClockPeriod" Element. */
  void setSampleClockPeriodInvalid() throws TresosDBException;

  /** Definition for "SampleClockPeriod" Element. Checks, if element is optional. */
  boolean isSampleClockPeriodOptional();

  /** Definition for "NetworkManagementVectorLength" Element. */
  long getNetworkManagementVectorLength();

  /** Definition for "NetworkManagementVectorLength" Element. */
  boolean isNetworkManagementVectorLengthValid();

  /** Definition for "NetworkManagementVectorLength" Element. */
  long getValidNetworkManagementVectorLength() throws TresosDBException;

  /** Definition for "NetworkManagementVectorLength" Element. */
  void setNetworkManagementVectorLength(final long pNetworkManagementVectorLength)
      throws TresosDBException;

  /** Definition for "NetworkManagementVectorLength" Element. */
  void setNetworkManagementVectorLengthInvalid() throws TresosDBException;

  /** Definition for "NetworkManagementVectorLength" Element. Checks, if element is optional. */
  boolean isNetworkManagementVectorLengthOptional();

  /** Definition for "DynamicSlotIdlePhase" Element. */
  long getDynamicSlotIdlePhase();

  /** Definition for "DynamicSlotIdlePhase" Element. */
  boolean isDynamicSlotIdlePhaseValid();

  /** Definition for "DynamicSlotIdlePhase" Element. */
  long getValidDynamicSlotIdlePhase() throws TresosDBException;

  /** Definition for "DynamicSlotIdlePhase" Element. */
  void setDynamicSlotIdlePhase(final long pDynamicSlotIdlePhase) throws TresosDBException;

  /** Definition for "DynamicSlotIdlePhase" Element. */
  void setDynamicSlotIdlePhaseInvalid() throws TresosDBException;

  /** Definition for "DynamicSlotIdlePhase" Element. Checks, if element is optional. */
  boolean isDynamicSlotIdlePhaseOptional();

  /** Definition for "StaticSlotDuration" Element. */
  long getStaticSlotDuration();

  /** Definition for "StaticSlotDuration" Element. */
  boolean isStaticSlotDurationValid();

  /** Definition for "StaticSlotDuration" Element. */
  long getValidStaticSlotDuration() throws TresosDBException;

  /** Definition for "StaticSlotDuration" Element. */
  void setStaticSlotDuration(final long pStaticSlotDuration) throws TresosDBException;

  /** Definition for "StaticSlotDuration" Element. */
  void setStaticSlotDurationInvalid() throws TresosDBException;

  /** Definition for "StaticSlotDuration" Element. Checks, if element is optional. */
  boolean isStaticSlotDurationOptional();

  /** Definition for "SymbolWindow" Element. */
  long getSymbolWindow();

  /** Definition for "SymbolWindow" Element. */
  boolean isSymbolWindowValid();

  /** Definition for "SymbolWindow" Element. */
  long getValidSymbolWindow() throws TresosDBException;

  /** Definition for "SymbolWindow" Element. */
  void setSymbolWindow(final long pSymbolWindow) throws TresosDBException;

  /** Definition for "SymbolWindow" Element. */
  void setSymbolWindowInvalid() throws TresosDBException;

  /** Definition for "SymbolWindow" Element. Checks, if element is optional. */
  boolean isSymbolWindowOptional();

  /** Definition for "MaxWithoutClockCorrectionFatal" Element. */
  long getMaxWithoutClockCorrectionFatal();

  /** Definition for "MaxWithoutClockCorrectionFatal" Element. */
  boolean isMaxWithoutClockCorrectionFatalValid();

  /** Definition for "MaxWithoutClockCorrectionFatal" Element. */
  long getValidMaxWithoutClockCorrectionFatal() throws TresosDBException;

  /** Definition for "MaxWithoutClockCorrectionFatal" Element. */
  void setMaxWithoutClockCorrectionFatal(final long pMaxWithoutClockCorrectionFatal)
      throws TresosDBException;

  /** Definition for "MaxWithoutClockCorrectionFatal" Element. */
  void setMaxWithoutClockCorrectionFatalInvalid() throws TresosDBException;

  /**
   * Definition for "MaxWithoutClockCorrectionFatal" Element. Checks, if element is optional.
   */
  boolean isMaxWithoutClockCorrectionFatalOptional();

  /** Definition for "TransmissionStartSequenceDuration" Element. */
  long getTransmissionStartSequenceDuration();

  /** Definition for "TransmissionStartSequenceDuration" Element. */
  boolean isTransmissionStartSequenceDurationValid();

  /** Definition for "TransmissionStartSequenceDuration" Element. */
  long getValidTransmissionStartSequenceDuration() throws TresosDBException;

  /** Definition for "TransmissionStartSequenceDuration" Element. */
  void setTransmissionStartSequenceDuration(final long pTransmissionStartSequenceDuration)
      throws TresosDBException;

  /** Definition for "TransmissionStartSequenceDuration" Element. */
  void setTransmissionStartSequenceDurationInvalid() throws TresosDBException;

  /**
   * Definition for "TransmissionStartSequenceDuration" Element. Checks, if element is optional.
   */
  boolean isTransmissionStartSequenceDurationOptional();

  /** Definition for "MinislotDuration" Element. */
  long getMinislotDuration();

  /** Definition for "MinislotDuration" Element. */
  boolean isMinislotDurationValid();

  /** Definition for "MinislotDuration" Element. */
  long getValidMinislotDuration() throws TresosDBException;

  /** Definition for "MinislotDuration" Element. */
  void setMinislotDuration(final long pMinislotDuration) throws TresosDBException;

  /** Definition for "MinislotDuration" Element. */
  void setMinislotDurationInvalid() throws TresosDBException;

  /** Definition for "MinislotDuration" Element. Checks, if element is optional. */
  boolean isMinislotDurationOptional();

  /** Definition for "NetworkIdleTime" Element. */
  long getNetworkIdleTime();

  /** Definition for "NetworkIdleTime" Element. */
  boolean isNetworkIdleTimeValid();

  /** Definition for "NetworkIdleTime" Element. */
  long getValidNetworkIdleTime() throws TresosDBException;

  /** Definition for "NetworkIdleTime" Element. */
  void setNetworkIdleTime(final long pNetworkIdleTime) throws TresosDBException;

  /** Definition for "NetworkIdleTime" Element. */
  void setNetworkIdleTimeInvalid() throws TresosDBException;

  /** Definition for "NetworkIdleTime" Element. Checks, if element is optional. */
  boolean isNetworkIdleTimeOptional();

  /** Definition for "ListenNoise" Element. */
  long getListenNoise();

  /** Definition for "ListenNoise" Element. */
  boolean isListenNoiseValid();

  /** Definition for "ListenNoise" Element. */
  long getValidListenNoise() throws TresosDBException;

  /** Definition for "ListenNoise" Element. */
  void setListenNoise(final long pListenNoise) throws TresosDBException;

  /** Definition for "ListenNoise" Element. */
  void setListenNoiseInvalid() throws TresosDBException;

  /** Definition for "ListenNoise" Element. Checks, if element is optional. */
  boolean isListenNoiseOptional();

  /** Definition for "CasRxLowMax" Element. */
  long getCasRxLowMax();

  /** Definition for "CasRxLowMax" Element. */
  boolean isCasRxLowMaxValid();

  /** Definition for "CasRxLowMax" Element. */
  long getValidCasRxLowMax() throws TresosDBException;

  /** Definition for "CasRxLowMax" Element. */
  void setCasRxLowMax(final long pCasRxLowMax) throws TresosDBException;

  /** Definition for "CasRxLowMax" Element. */
  void setCasRxLowMaxInvalid() throws TresosDBException;

  /** Definition for "CasRxLowMax" Element. Checks, if element is optional. */
  boolean isCasRxLowMaxOptional();

  /** Definition for "MacroPerCycle" Element. */
  long getMacroPerCycle();

  /** Definition for "MacroPerCycle" Element. */
  boolean isMacroPerCycleValid();

  /** Definition for "MacroPerCycle" Element. */
  long getValidMacroPerCycle() throws TresosDBException;

  /** Definition for "MacroPerCycle" Element. */
  void setMacroPerCycle(final long pMacroPerCycle) throws TresosDBException;

  /** Definition for "MacroPerCycle" Element. */
  void setMacroPerCycleInvalid() throws TresosDBException;

  /** Definition for "MacroPerCycle" Element. Checks, if element is optional. */
  boolean isMacroPerCycleOptional();

  /** Definition for "NumberOfStaticSlots" Element. */
  long getNumberOfStaticSlots();

  /** Definition for "NumberOfStaticSlots" Element. */
  boolean isNumberOfStaticSlotsValid();

  /** Definition for "NumberOfStaticSlots" Element. */
  long getValidNumberOfStaticSlots() throws TresosDBException;

  /** Definition for "NumberOfStaticSlots" Element. */
  void setNumberOfStaticSlots(final long pNumberOfStaticSlots) throws TresosDBException;

  /** Definition for "NumberOfStaticSlots" Element. */
  void setNumberOfStaticSlotsInvalid() throws TresosDBException;

  /** Definition for "NumberOfStaticSlots" Element. Checks, if element is optional. */
  boolean isNumberOfStaticSlotsOptional();

  /** Definition for "ColdStartAttempts" Element. */
  long getColdStartAttempts();

  /** Definition for "ColdStartAttempts" Element. */
  boolean isColdStartAttemptsValid();

  /** Definition for "ColdStartAttempts" Element. */
  long getValidColdStartAttempts() throws TresosDBException;

  /** Definition for "ColdStartAttempts" Element. */
  void setColdStartAttempts(final long pColdStartAttempts) throws TresosDBException;

  /** Definition for "ColdStartAttempts" Element. */
  void setColdStartAttemptsInvalid() throws TresosDBException;

  /** Definition for "ColdStartAttempts" Element. Checks, if element is optional. */
  boolean isColdStartAttemptsOptional();

  /** Definition for "PayloadLengthStatic" Element. */
  long getPayloadLengthStatic();

  /** Definition for "PayloadLengthStatic" Element. */
  boolean isPayloadLengthStaticValid();

  /** Definition for "PayloadLengthStatic" Element. */
  long getValidPayloadLengthStatic() throws TresosDBException;

  /** Definition for "PayloadLengthStatic" Element. */
  void setPayloadLengthStatic(final long pPayloadLengthStatic) throws TresosDBException;

  /** Definition for "PayloadLengthStatic" Element. */
  void setPayloadLengthStaticInvalid() throws TresosDBException;

  /** Definition for "PayloadLengthStatic" Element. Checks, if element is optional. */
  boolean isPayloadLengthStaticOptional();

  /** Definition for "NumberOfMinislots" Element. */
  long getNumberOfMinislots();

  /** Definition for "NumberOfMinislots" Element. */
  boolean isNumberOfMinislotsValid();

  /** Definition for "NumberOfMinislots" Element. */
  long getValidNumberOfMinislots() throws TresosDBException;

  /** Definition for "NumberOfMinislots" Element. */
  void setNumberOfMinislots(final long pNumberOfMinislots) throws TresosDBException;

  /** Definition for "NumberOfMinislots" Element. */
  void setNumberOfMinislotsInvalid() throws TresosDBException;

  /** Definition for "NumberOfMinislots" Element. Checks, if element is optional. */
  boolean isNumberOfMinislotsOptional();

  /** Definition for "MaxWithoutClockCorrectionPassive" Element. */
  long getMaxWithoutClockCorrectionPassive();

  /** Definition for "MaxWithoutClockCorrectionPassive" Element. */
  boolean isMaxWithoutClockCorrectionPassiveValid();

  /** Definition for "MaxWithoutClockCorrectionPassive" Element. */
  long getValidMaxWithoutClockCorrectionPassive() throws TresosDBException;

  /** Definition for "MaxWithoutClockCorrectionPassive" Element. */
  void setMaxWithoutClockCorrectionPassive(final long pMaxWithoutClockCorrectionPassive)
      throws TresosDBException;

  /** Definition for "MaxWithoutClockCorrectionPassive" Element. */
  void setMaxWithoutClockCorrectionPassiveInvalid() throws TresosDBException;

  /**
   * Definition for "MaxWithoutClockCorrectionPassive" Element. Checks, if element is optional.
   */
  boolean isMaxWithoutClockCorrectionPassiveOptional();

  /** Definition for "ActionPointOffset" Element. */
  long getActionPointOffset();

  /** Definition for "ActionPointOffset" Element. */
  boolean isActionPointOffsetValid();

  /** Definition for "ActionPointOffset" Element. */
  long getValidActionPointOffset() throws TresosDBException;

  /** Definition for "ActionPointOffset" Element. */
  void setActionPointOffset(final long pActionPointOffset) throws TresosDBException;

  /** Definition for "ActionPointOffset" Element. */
  void setActionPointOffsetInvalid() throws TresosDBException;

  /** Definition for "ActionPointOffset" Element. Checks, if element is optional. */
  boolean isActionPointOffsetOptional();

  /** Definition for "Bit" Element. */
  double getBit();

  /** Definition for "Bit" Element. */
  boolean isBitValid();

  /** Definition for "Bit" Element. */
  double getValidBit() throws TresosDBException;

  /** Definition for "Bit" Element. */
  void setBit(final double pBit) throws TresosDBException;

  /** Definition for "Bit" Element. */
  void setBitInvalid() throws TresosDBException;

  /** Definition for "Bit" Element. Checks, if element is optional. */
  boolean isBitOptional();

  /** Definition for "WakeupRxIdle" Element. */
  long getWakeupRxIdle();

  /** Definition for "WakeupRxIdle" Element. */
  boolean isWakeupRxIdleValid();

  /** Definition for "WakeupRxIdle" Element. */
  long getValidWakeupRxIdle() throws TresosDBException;

  /** Definition for "WakeupRxIdle" Element. */
  void setWakeupRxIdle(final long pWakeupRxIdle) throws TresosDBException;

  /** Definition for "WakeupRxIdle" Element. */
  void setWakeupRxIdleInvalid() throws TresosDBException;

  /** Definition for "WakeupRxIdle" Element. Checks, if element is optional. */
  boolean isWakeupRxIdleOptional();

  /** Definition for "IgnoreAfterTx" Element. */
  long getIgnoreAfterTx();

  /** Definition for "IgnoreAfterTx" Element. */
  boolean isIgnoreAfterTxValid();

  /** Definition for "IgnoreAfterTx" Element. */
  long getValidIgnoreAfterTx() throws TresosDBException;

  /** Definition for "IgnoreAfterTx" Element. */
  void setIgnoreAfterTx(final long pIgnoreAfterTx) throws TresosDBException;

  /** Definition for "IgnoreAfterTx" Element. */
  void setIgnoreAfterTxInvalid() throws TresosDBException;

  /** Definition for "IgnoreAfterTx" Element. Checks, if element is optional. */
  boolean isIgnoreAfterTxOptional();

  /** Definition for "WakeupTxIdle" Element. */
  long getWakeupTxIdle();

  /** Definition for "WakeupTxIdle" Element. */
  boolean isWakeupTxIdleValid();

  /** Definition for "WakeupTxIdle" Element. */
  long getValidWakeupTxIdle() throws TresosDBException;

  /** Definition for "WakeupTxIdle" Element. */
  void setWakeupTxIdle(final long pWakeupTxIdle) throws TresosDBException;

  /** Definition for "WakeupTxIdle" Element. */
  void setWakeupTxIdleInvalid() throws TresosDBException;

  /** Definition for "WakeupTxIdle" Element. Checks, if element is optional. */
  boolean isWakeupTxIdleOptional();

  /** Definition for "DetectNitError" Element. */
  boolean getDetectNitError();

  /** Definition for "DetectNitError" Element. */
  boolean isDetectNitErrorValid();

  /** Definition for "DetectNitError" Element. */
  boolean getValidDetectNitError() throws TresosDBException;

  /** Definition for "DetectNitError" Element. */
  void setDetectNitError(final boolean pDetectNitError) throws TresosDBException;

  /** Definition for "DetectNitError" Element. */
  void setDetectNitErrorInvalid() throws TresosDBException;

  /** Definition for "DetectNitError" Element. Checks, if element is optional. */
  boolean isDetectNitErrorOptional();

  /** Definition for "SafetyMargin" Element. */
  long getSafetyMargin();

  /** Definition for "SafetyMargin" Element. */
  boolean isSafetyMarginValid();

  /** Definition for "SafetyMargin" Element. */
  long getValidSafetyMargin() throws TresosDBException;

  /** Definition for "SafetyMargin" Element. */
  void setSafetyMargin(final long pSafetyMargin) throws TresosDBException;

  /** Definition for "SafetyMargin" Element. */
  void setSafetyMarginInvalid() throws TresosDBException;

  /** Definition for "SafetyMargin" Element. Checks, if element is optional. */
  boolean isSafetyMarginOptional();

  /** Definition for "WakeupTxActive" Element. */
  long getWakeupTxActive();

  /** Definition for "WakeupTxActive" Element. */
  boolean isWakeupTxActiveValid();

  /** Definition for "WakeupTxActive" Element. */
  long getValidWakeupTxActive() throws TresosDBException;

  /** Definition for "WakeupTxActive" Element. */
  void setWakeupTxActive(final long pWakeupTxActive) throws TresosDBException;

  /** Definition for "WakeupTxActive" Element. */
  void setWakeupTxActiveInvalid() throws TresosDBException;

  /** Definition for "WakeupTxActive" Element. Checks, if element is optional. */
  boolean isWakeupTxActiveOptional();

  /** Definition for "OffsetCorrectionStart" Element. */
  long getOffsetCorrectionStart();

  /** Definition for "OffsetCorrectionStart" Element. */
  boolean isOffsetCorrectionStartValid();

  /** Definition for "OffsetCorrectionStart" Element. */
  long getValidOffsetCorrectionStart() throws TresosDBException;

  /** Definition for "OffsetCorrectionStart" Element. */
  void setOffsetCorrectionStart(final long pOffsetCorrectionStart) throws TresosDBException;

  /** Definition for "OffsetCorrectionStart" Element. */
  void setOffsetCorrectionStartInvalid() throws TresosDBException;

  /** Definition for "OffsetCorrectionStart" Element. Checks, if element is optional. */
  boolean isOffsetCorrectionStartOptional();

  /** Definition for "WakeupRxLow" Element. */
  long getWakeupRxLow();

  /** Definition for "WakeupRxLow" Element. */
  boolean isWakeupRxLowValid();

  /** Definition for "WakeupRxLow" Element. */
  long getValidWakeupRxLow() throws TresosDBException;

  /** Definition for "WakeupRxLow" Element. */
  void setWakeupRxLow(final long pWakeupRxLow) throws TresosDBException;

  /** Definition for "WakeupRxLow" Element. */
  void setWakeupRxLowInvalid() throws TresosDBException;

  /** Definition for "WakeupRxLow" Element. Checks, if element is optional. */
  boolean isWakeupRxLowOptional();

  /** Definition for "SymbolWindowActionPointOffset" Element. */
  long getSymbolWindowActionPointOffset();

  /** Definition for "SymbolWindowActionPointOffset" Element. */
  boolean isSymbolWindowActionPointOffsetValid();

  /** Definition for "SymbolWindowActionPointOffset" Element. */
  long getValidSymbolWindowActionPointOffset() throws TresosDBException;

  /** Definition for "SymbolWindowActionPointOffset" Element. */
  void setSymbolWindowActionPointOffset(final long pSymbolWindowActionPointOffset)
      throws TresosDBException;

  /** Definition for "SymbolWindowActionPointOffset" Element. */
  void setSymbolWindowActionPointOffsetInvalid() throws TresosDBException;

  /**
   * Definition for "SymbolWindowActionPointOffset" Element. Checks, if element is optional.
   */
  boolean isSymbolWindowActionPointOffsetOptional();

  /** Definition for "CycleCountMax" Element. */
  long getCycleCountMax();

  /** Definition for "CycleCountMax" Element. */
  boolean isCycleCountMaxValid();

  /** Definition for "CycleCountMax" Element. */
  long getValidCycleCountMax() throws TresosDBException;

  /** Definition for "CycleCountMax" Element. */
  void setCycleCountMax(final long pCycleCountMax) throws TresosDBException;

  /** Definition for "CycleCountMax" Element. */
  void setCycleCountMaxInvalid() throws TresosDBException;

  /** Definition for "CycleCountMax" Element. Checks, if element is optional. */
  boolean isCycleCountMaxOptional();

  /** Definition for "SyncFrameIdCountMax" Element. */
  long getSyncFrameIdCountMax();

  /** Definition for "SyncFrameIdCountMax" Element. */
  boolean isSyncFrameIdCountMaxValid();

  /** Definition for "SyncFrameIdCountMax" Element. */
  long getValidSyncFrameIdCountMax() throws TresosDBException;

  /** Definition for "SyncFrameIdCountMax" Element. */
  void setSyncFrameIdCountMax(final long pSyncFrameIdCountMax) throws TresosDBException;

  /** Definition for "SyncFrameIdCountMax" Element. */
  void setSyncFrameIdCountMaxInvalid() throws TresosDBException;

  /** Definition for "SyncFrameIdCountMax" Element. Checks, if element is optional. */
  boolean isSyncFrameIdCountMaxOptional();

  /** Definition for "WakeupRxWindow" Element. */
  long getWakeupRxWindow();

  /** Definition for "WakeupRxWindow" Element. */
  boolean isWakeupRxWindowValid();

  /** Definition for "WakeupRxWindow" Element. */
  long getValidWakeupRxWindow() throws TresosDBException;

  /** Definition for "WakeupRxWindow" Element. */
  void setWakeupRxWindow(final long pWakeupRxWindow) throws TresosDBException;

  /** Definition for "WakeupRxWindow" Element. */
  void setWakeupRxWindowInvalid() throws TresosDBException;

  /** Definition for "WakeupRxWindow" Element. Checks, if element is optional. */
  boolean isWakeupRxWindowOptional();

  /** Definition for "TranceiverStandbyDelay" Element. */
  double getTranceiverStandbyDelay();

  /** Definition for "TranceiverStandbyDelay" Element. */
  boolean isTranceiverStandbyDelayValid();

  /** Definition for "TranceiverStandbyDelay" Element. */
  double getValidTranceiverStandbyDelay() throws TresosDBException;

  /** Definition for "TranceiverStandbyDelay" Element. */
  void setTranceiverStandbyDelay(final double pTranceiverStandbyDelay) throws TresosDBException;

  /** Definition for "TranceiverStandbyDelay" Element. */
  void setTranceiverStandbyDelayInvalid() throws TresosDBException;

  /** Definition for "TranceiverStandbyDelay" Element. Checks, if element is optional. */
  boolean isTranceiverStandbyDelayOptional();
}
