package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/**
 * Verifier that reports failed validity checks of model objects to the operation status.
 */
public class AutosarVerifier42_13 extends AbstractVerifier
{

	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationController
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationController'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController object, APIOperationStatus operationStatus)
    {
		// The object must not be null, because its validity getter is called before
		// operationStatus is tested. A null object therefore throws NullPointerException even when
		// operationStatus is null. With a null operationStatus nothing is reported. This check
		// uses RA7_VERIFICATION_FAILED, not the AA3 factory used by most checks in this class, so
		// switching factories would change the kind of status entry callers receive.
		if( (!object.isCanControllerAttributesValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationControllerAttributes
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationControllerAttributes'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanPhysicalChannel
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanPhysicalChannel'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfiguration
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfiguration'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration object, APIOperationStatus operationStatus)
    {
		// The three checks are independent and none returns early. A configuration with several
		// invalid values gets one status entry per value, in the order syncJumpWidth, timeSeg1,
		// timeSeg2. The path lookup runs only when an entry is actually added.
		if( (!object.isSyncJumpWidthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The reported name is the literal "timeSeg1" and is not derived from the getter. Renaming
		// isTimeSeg1Valid leaves the reported text unchanged, so the two must be kept in step by
		// hand.
		if( (!object.isTimeSeg1Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The class name literal "CanControllerConfiguration" is the only thing that separates
		// these entries from the identically named timeSeg2 entry of CanControllerFdConfiguration.
		// The two literals must stay distinct.
		if( (!object.isTimeSeg2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfigurationRequirements
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfigurationRequirements'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCluster
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCluster'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanCommunicationConnector
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanCommunicationConnector'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanPhysicalChannel
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanPhysicalChannel'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfiguration
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfiguration'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration object, APIOperationStatus operationStatus)
    {
		// The FD variant checks five values in a different order from CanControllerConfiguration;
		// here syncJumpWidth comes last. Callers comparing the status lists of both kinds cannot
		// rely on a shared order.
		if( (!object.isTxBitRateSwitchValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// propSeg is checked only for the FD configuration; verifyCanControllerConfiguration has
		// no propSeg check.
		if( (!object.isPropSegValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The attribute name is the same as in verifyCanControllerConfiguration. Only the second
		// literal tells the two apart in the report.
		if( (!object.isTimeSeg1Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The left operand of && is evaluated first, so isTimeSeg2Valid() is called even when
		// operationStatus is null. Swapping the operands would skip the getter whenever no status
		// is being collected.
		if( (!object.isTimeSeg2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// An entry here can appear together with timeSeg entries for the same object, because no
		// check depends on the result of another.
		if( (!object.isSyncJumpWidthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::J1939Cluster
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::J1939Cluster'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfigurationRequirements
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfigurationRequirements'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanClusterBusOffRecovery
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanClusterBusOffRecovery'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery object, APIOperationStatus operationStatus)
    {
		// Each bus-off recovery value is checked separately. An object with all three values
		// invalid yields three entries, borCounterL1ToL2 first.
		if( (!object.isBorCounterL1ToL2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// borTimeL1 and borTimeL2 are each judged on their own by their getters; this method does
		// not compare them with each other.
		if( (!object.isBorTimeL1Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isBorTimeL2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrameTriggering
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrameTriggering'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering object, APIOperationStatus operationStatus)
    {
		// The two checks are independent. A frame triggering with both values invalid yields two
		// entries, payloadPreambleIndicator first.
		if( (!object.isPayloadPreambleIndicatorValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The reported name is exactly the literal "allowDynamicLSduLength", with the same
		// capitalization as the getter.
		if( (!object.isAllowDynamicLSduLengthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayAbsolutelyScheduledTiming
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayAbsolutelyScheduledTiming'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming object, APIOperationStatus operationStatus)
    {
		// slotID is reported through AA3_VERIFICATION_FAILED, while communicationCycle below goes
		// through RA7_VERIFICATION_FAILED. If both fail, one object yields two entries of
		// different kinds.
		if( (!object.isSlotIDValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// This is one of only two checks in this class built with RA7_VERIFICATION_FAILED; the
		// other is canControllerAttributes. Keep the factory choice when editing, because the two
		// factories produce different status entries.
		if( (!object.isCommunicationCycleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrame
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrame'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayTopology::FlexrayCluster
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayTopology::FlexrayCluster'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster object, APIOperationStatus operationStatus)
    {
		// This method runs all 33 checks with no early return. A cluster with every value invalid
		// adds 33 entries in one call, each with the same path. The path lookup is repeated for
		// every failing check and is never cached, so its cost grows with the number of failures.
		// With a null operationStatus all 33 getters are still called and nothing is added.
		if( (!object.isCycleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// minislotActionPointOffset, actionPointOffset and symbolWindowActionPointOffset are
		// separate attributes with separate checks. Each entry names only its own attribute.
		if( (!object.isMinislotActionPointOffsetValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isMacrotickDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNetworkManagementVectorLengthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isDynamicSlotIdlePhaseValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// staticSlotDuration and numberOfStaticSlots are checked one at a time. Each check looks
		// at a single attribute through its own getter.
		if( (!object.isStaticSlotDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSymbolWindowValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// maxWithoutClockCorrectionFatal and maxWithoutClockCorrectionPassive are validated
		// separately, so either one can fail without the other.
		if( (!object.isMaxWithoutClockCorrectionFatalValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isTransmissionStartSequenceDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isMinislotDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNetworkIdleTimeValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isListenNoiseValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isCasRxLowMaxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// macroPerCycle is checked on its own, like every other value in this method. A failure
		// here does not suppress the later checks.
		if( (!object.isMacroPerCycleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNumberOfStaticSlotsValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isColdStartAttemptsValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isPayloadLengthStaticValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNumberOfMinislotsValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isMaxWithoutClockCorrectionPassiveValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isActionPointOffsetValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The reported attribute name is the literal "bit", matching isBitValid.
		if( (!object.isBitValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupRxIdleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isIgnoreAfterTxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupTxIdleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isDetectNitErrorValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSafetyMarginValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupTxActiveValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isOffsetCorrectionStartValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupRxLowValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSymbolWindowActionPointOffsetValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// cycleCountMax is a separate attribute from the cycle value checked at the top of this
		// method, and it produces its own entry.
		if( (!object.isCycleCountMaxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSyncFrameIdCountMaxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// Entries are added in the order of the checks above. A new check inserted in the middle
		// shifts the position of every later entry in the status.
		if( (!object.isWakeupRxWindowValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
}
