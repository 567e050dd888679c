package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

import java.util.Map;
import java.util.Set;

/**
 * Set of Diagnostic common parameters, which are applicable without any context <p/>
 * <b>Important!</b> Please obey the mandatory validity: check isValid() if isMandatory()
  *
 * @see IDiagnosticContributionSet
 * @see IDiagnosticEcuProps
 */
public interface IDiagnosticCommonProps extends IEntity {

	/**
	 * @return value
	 */
	boolean getAgingRequiresTestedCycle();

	/**
	 * @return true if value is valid
	 */
	boolean isAgingRequiresTestedCycleValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidAgingRequiresTestedCycle() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setAgingRequiresTestedCycle(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setAgingRequiresTestedCycleInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isAgingRequiresTestedCycleOptional();

	
	/**
	 * @return value
	 */
	DiagnosticClearDtcLimitationEnum getClearDtcLimitation();

	/**
	 * @return true if value is valid
	 */
	boolean isClearDtcLimitationValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticClearDtcLimitationEnum getValidClearDtcLimitation() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setClearDtcLimitation(DiagnosticClearDtcLimitationEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setClearDtcLimitationInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isClearDtcLimitationOptional();

	
	/**
	 * @return value
	 */
	ByteOrderEnum getDefaultEndianness();

	/**
	 * @return true if value is valid
	 */
	boolean isDefaultEndiannessValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	ByteOrderEnum getValidDefaultEndianness() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setDefaultEndianness(ByteOrderEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setDefaultEndiannessInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isDefaultEndiannessOptional();

	
	/**
	 * @return value
	 */
	long getDtcStatusAvailabilityMask();

	/**
	 * @return true if value is valid
	 */
	boolean isDtcStatusAvailabilityMaskValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	long getValidDtcStatusAvailabilityMask() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setDtcStatusAvailabilityMask(long value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setDtcStatusAvailabilityMaskInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isDtcStatusAvailabilityMaskOptional();

	
	/**
	 * @return value
	 */
	DiagnosticDataCaptureEnum getEnvironmentDataCapture();

	/**
	 * @return true if value is valid
	 */
	boolean isEnvironmentDataCaptureValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticDataCaptureEnum getValidEnvironmentDataCapture() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setEnvironmentDataCapture(DiagnosticDataCaptureEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setEnvironmentDataCaptureInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isEnvironmentDataCaptureOptional();

	
	/**
	 * @return value
	 */
	DiagnosticEventDisplacementStrategyEnum getEventDisplacementStrategy();

	/**
	 * @return true if value is valid
	 */
	boolean isEventDisplacementStrategyValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticEventDisplacementStrategyEnum getValidEventDisplacementStrategy() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setEventDisplacementStrategyInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isEventDisplacementStrategyOptional();

	
	/**
	 * @return value
	 */
	long getMaxNumberOfEventEntries();

	/**
	 * @return true if value is valid
	 */
	boolean isMaxNumberOfEventEntriesValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	long getValidMaxNumberOfEventEntries() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setMaxNumberOfEventEntries(long value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setMaxNumberOfEventEntriesInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isMaxNumberOfEventEntriesOptional();

	
	/**
	 * @return value
	 */
	long getMaxNumberOfRequestCorrectlyReceivedResponsePending();

	/**
	 * @return true if value is valid
	 */
	boolean isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	long getValidMaxNumberOfRequestCorrectlyReceivedResponsePending() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setMaxNumberOfRequestCorrectlyReceivedResponsePending(long value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setMaxNumberOfRequestCorrectlyReceivedResponsePendingInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isMaxNumberOfRequestCorrectlyReceivedResponsePendingOptional();

	
	/**
	 * @return value
	 */
	DiagnosticMemoryEntryStorageTriggerEnum getMemoryEntryStorageTrigger();

	/**
	 * @return true if value is valid
	 */
	boolean isMemoryEntryStorageTriggerValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticMemoryEntryStorageTriggerEnum getValidMemoryEntryStorageTrigger() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setMemoryEntryStorageTriggerInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isMemoryEntryStorageTriggerOptional();

	
	/**
	 * @return value
	 */
	DiagnosticOccurrenceCounterProcessingEnum getOccurrenceCounterProcessing();

	/**
	 * @return true if value is valid
	 */
	boolean isOccurrenceCounterProcessingValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticOccurrenceCounterProcessingEnum getValidOccurrenceCounterProcessing() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setOccurrenceCounterProcessing(DiagnosticOccurrenceCounterProcessingEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setOccurrenceCounterProcessingInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isOccurrenceCounterProcessingOptional();

	
	/**
	 * @return value
	 */
	boolean getResetConfirmedBitOnOverflow();

	/**
	 * @return true if value is valid
	 */
	boolean isResetConfirmedBitOnOverflowValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidResetConfirmedBitOnOverflow() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setResetConfirmedBitOnOverflow(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setResetConfirmedBitOnOverflowInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isResetConfirmedBitOnOverflowOptional();

	
	/**
	 * @return value
	 */
	boolean getResponseOnAllRequestSids();

	/**
	 * @return true if value is valid
	 */
	boolean isResponseOnAllRequestSidsValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidResponseOnAllRequestSids() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setResponseOnAllRequestSids(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setResponseOnAllRequestSidsInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isResponseOnAllRequestSidsOptional();

	
	/**
	 * @return value
	 */
	boolean getResponseOnSecondDeclinedRequest();

	/**
	 * @return true if value is valid
	 */
	boolean isResponseOnSecondDeclinedRequestValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidResponseOnSecondDeclinedRequest() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setResponseOnSecondDeclinedRequest(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setResponseOnSecondDeclinedRequestInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isResponseOnSecondDeclinedRequestOptional();

	
	/**
	 * @return value
	 */
	double getSecurityDelayTimeOnBoot();

	/**
	 * @return true if value is valid
	 */
	boolean isSecurityDelayTimeOnBootValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	double getValidSecurityDelayTimeOnBoot() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setSecurityDelayTimeOnBoot(double value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setSecurityDelayTimeOnBootInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isSecurityDelayTimeOnBootOptional();

	
	/**
	 * @return value
	 */
	DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getStatusBitHandlingTestFailedSinceLastClear();

	/**
	 * @return true if value is valid
	 */
	boolean isStatusBitHandlingTestFailedSinceLastClearValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getValidStatusBitHandlingTestFailedSinceLastClear() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setStatusBitHandlingTestFailedSinceLastClearInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isStatusBitHandlingTestFailedSinceLastClearOptional();

	
	/**
	 * @return value
	 */
	boolean getStatusBitStorageTestFailed();

	/**
	 * @return true if value is valid
	 */
	boolean isStatusBitStorageTestFailedValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidStatusBitStorageTestFailed() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setStatusBitStorageTestFailed(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setStatusBitStorageTestFailedInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isStatusBitStorageTestFailedOptional();

	
	/**
	 * @return value
	 */
	DiagnosticTypeOfDtcSupportedEnum getTypeOfDtcSupported();

	/**
	 * @return true if value is valid
	 */
	boolean isTypeOfDtcSupportedValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticTypeOfDtcSupportedEnum getValidTypeOfDtcSupported() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setTypeOfDtcSupported(DiagnosticTypeOfDtcSupportedEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setTypeOfDtcSupportedInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isTypeOfDtcSupportedOptional();

	
	/**
	 * @return value
	 */
	DiagnosticTypeOfFreezeFrameRecordNumerationEnum getTypeOfFreezeFrameRecordNumeration();

	/**
	 * @return true if value is valid
	 */
	boolean isTypeOfFreezeFrameRecordNumerationValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticTypeOfFreezeFrameRecordNumerationEnum getValidTypeOfFreezeFrameRecordNumeration() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setTypeOfFreezeFrameRecordNumerationInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isTypeOfFreezeFrameRecordNumerationOptional();

	
	/**
	 * @return value
	 */
	DiagnosticEventCombinationBehaviorEnum getTypeOfEventCombinationSupported();

	/**
	 * @return true if value is valid
	 */
	boolean isTypeOfEventCombinationSupportedValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticEventCombinationBehaviorEnum getValidTypeOfEventCombinationSupported() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setTypeOfEventCombinationSupported(DiagnosticEventCombinationBehaviorEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setTypeOfEventCombinationSupportedInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isTypeOfEventCombinationSupportedOptional();

	
	/**
	 * @return value
	 */
	DiagnosticEventCombinationReportingBehaviorEnum getEventCombinationReportingBehavior();

	/**
	 * @return true if value is valid
	 */
	boolean isEventCombinationReportingBehaviorValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	DiagnosticEventCombinationReportingBehaviorEnum getValidEventCombinationReportingBehavior() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setEventCombinationReportingBehavior(DiagnosticEventCombinationReportingBehaviorEnum value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setEventCombinationReportingBehaviorInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isEventCombinationReportingBehaviorOptional();

	
	/**
	 * DiagnosticDebounceAlgorithmProps Entities are value objects under IDiagnosticCommonProps.
	 *
	 * @return unordered Set containing 0 or more entities of type IDiagnosticDebounceAlgorithmProps
	 * @deprecated Use {@link #getDebounceAlgorithmPropsMap() } instead.
	 */
	@Deprecated
    Set<? extends IDiagnosticDebounceAlgorithmProps> getDebounceAlgorithmPropss();

	/**
	 * DiagnosticDebounceAlgorithmProps Entities are value objects under IDiagnosticCommonProps.
	 *
	 * @return unordered Map containing 0 or more entities of type IDiagnosticDebounceAlgorithmProps
	 */
	Map<String, ? extends IDiagnosticDebounceAlgorithmProps> getDebounceAlgorithmPropsMap();

    /**
     * DiagnosticDebounceAlgorithmProps Entities are value objects under IDiagnosticCommonProps.
     *
     * @param debounceAlgorithmProps instance which will be added to container
     * @throws TresosDBException if addition leads to broken integrity
     */
    void addDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException;

	/**
	 * DiagnosticDebounceAlgorithmProps Entities are value objects under IDiagnosticCommonProps.
	 *
	 * @param debounceAlgorithmProps instance which will be removed from container
	 * @throws TresosDBException if removal leads to broken integrity
	 */
	void removeDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps debounceAlgorithmProps) throws TresosDBException;

	/**
	 * @return true if debounceAlgorithmProps is optional
	 */
	boolean isDebounceAlgorithmPropsOptional();


	/**
	 * Get the IDiagnosticContributionSet Value-Object.
	 * @return IDiagnosticContributionSet depending if it is valid
	 */
	IDiagnosticContributionSet getDiagnosticContributionSet();


	/**
	 * Get the IDiagnosticContributionSet if it Value-Object is valid, throws Exception otherwise
	 * @return IDiagnosticContributionSet
	 */
	IDiagnosticContributionSet getValidDiagnosticContributionSet();


	/**
	 * Determines validity of diagnosticContributionSet.
	 * @return true if diagnosticContributionSet is valid
	 */
	boolean isDiagnosticContributionSetValid();


	/**
	 * Determines if diagnosticContributionSet is optional
	 * @return true if diagnosticContributionSet is optional
	 */
	boolean isDiagnosticContributionSetOptional();


	/**
	 * Sets the diagnosticContributionSet
	 * @param diagnosticContributionSet
	 * @throws TresosDBException
	 */
	void setDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet)
			throws TresosDBException;


}
