package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/*
 * Verify overrides that check the validity of AUTOSAR FIBEX communication elements (PDU triggering,
 * signals, PDUs, secure communication, timing, topology, and TTCAN) and report failures
 * to an operation status.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {



                
    /**
     * Reports an invalid iPdu reference on a PDU triggering. The triggering must not be null,
     * since it is dereferenced without a check and a null argument throws NullPointerException.
     */
    @Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status)
	{		

        if (!pduTriggering.isIPduValid())
        {
            // A null status is accepted. The validity check above still runs, but the failure is
            // dropped, so the caller cannot tell a valid element from an invalid one. Every check
            // in this class follows this pattern.
            if (status != null)
            {
                // The property and owner names are literal strings, so renaming the model member
                // does not change the reported text. The path argument places the failure in the
                // report.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
            }
        }

	}
           
    /**
     * Only handleOutOfRange is checked for signal properties.
     */
    @Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status)
	{		

        if (!iSignalProps.isHandleOutOfRangeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
            }
        }

	}
        
    /**
     * This override adds no status for a user-defined IPdu, whatever the element holds.
     */
    @Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for a user-defined PDU.
     */
    @Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for a general-purpose IPdu.
     */
    @Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for a general-purpose PDU.
     */
    @Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status)
	{		
	}

	/**
	 * No status is added for a J1939 DCM IPdu.
	 */
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status)
	{
	}

    /**
     * Only collectionSemantics is checked for contained IPdu properties.
     */
    @Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status)
	{		

        if (!containedIPduProps.isCollectionSemanticsValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
            }
        }



	}
        
    /**
     * Header type and rxAcceptContainedIPdu are checked independently. A container can add two
     * entries, header type first.
     */
    @Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status)
	{		

        if (!containerIPdu.isHeaderTypeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

        if (!containerIPdu.isRxAcceptContainedIPduValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

	}
        
    /**
     * Checks seven properties one after another. No check stops the others, so a single element
     * can add up to seven entries, in the order listed.
     */
    @Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status)
	{		

        if (!secureCommunicationProps.isAuthenticationRetriesValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isAuthInfoTxLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isDataIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueTxLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isUseFreshnessTimestampValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }



	}

    /**
     * The two failures use different status codes: RA7 for secureCommunicationProps and RA1 for
     * payload. Both checks always run.
     */
    @Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status)
	{		

        // This failure is reported with RA7, not RA1.
        if (!securedIPdu.isSecureCommunicationPropsValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

        if (!securedIPdu.isPayloadValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

	}


    /**
     * Authentication properties add no status here. The authentication fields of
     * SecureCommunicationProps are checked in verifySecureCommunicationProps.
     */
    @Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status)
	{		
	}

    /**
     * Freshness properties add no status here. The freshness fields of SecureCommunicationProps
     * are checked in verifySecureCommunicationProps.
     */
    @Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status)
	{		
	}

    /**
     * The props set itself adds no status. Its entries are checked through their own verify
     * methods.
     */
    @Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status)
	{		
	}

    /**
     * Only the absolute value is checked. The relative form is checked in verifyRelativeTolerance.
     */
    @Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status)
	{		
        if (!absoluteTolerance.isAbsoluteValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
            }
        }

	}
        
    /**
     * No status is added for a time range tolerance. Absolute and relative tolerances have their
     * own checks.
     */
    @Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status)
	{		
	}
        
    /**
     * The time period failure uses the RA7 code. The other timing checks in this class use AA3.
     */
    @Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status)
	{		
        if (!cyclicTiming.isTimePeriodValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
            }
        }

	}
        
    @Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status)
	{		

        if (!timeRangeType.isValueValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
            }
        }

	}
        
    /**
     * Only the number of repetitions is checked for event-controlled timing.
     */
    @Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status)
	{		

        if (!eventControlledTiming.isNumberOfRepetitionsValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
            }
        }

	}
        
    @Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status)
	{		
        if (!relativeTolerance.isRelativeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
            }
        }

	}
        
    /**
     * Two independent checks with different codes: RA1 for the signal reference and RA7 for the
     * data filter.
     */
    @Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status)
	{		

        if (!transmissionModeCondition.isISignalInIPduValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

        if (!transmissionModeCondition.isDataFilterValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

	}

    /**
     * No status is added for a transmission mode declaration. Its conditions are checked through
     * their own verify methods.
     */
    @Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for transmission mode timing. Cyclic and event-controlled timing are
     * checked on their own.
     */
    @Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status)
	{		
	}
        
    @Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status)
	{		

        // At least one mode declaration is required, so only an empty list fails. The size cannot
        // be negative.
        if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1)
        {
            if (status != null)
            {
                // The minimum is passed as "1" and the actual count as text, so an empty list
                // reports "1" against "0". The count is read again here and matches the check only
                // if the list does not change in between.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
            }
        }

	}
        
    @Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status)
	{		

        // This is the same rule and report shape as for ModeDrivenTransmissionModeCondition, with
        // only the owner name changed.
        if (triggerIPduSendCondition.getModeDeclarations().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
            }
        }

	}
        
    /**
     * Only the communication direction of the port is checked.
     */
    @Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status)
	{		

        if (!commConnectorPort.isCommunicationDirectionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
            }
        }

	}
        
    @Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status)
	{		

        // A cluster needs at least one physical channel. With none, the report gives "1" as the
        // minimum and "0" as found. This uses the RA11A code, not the RA2A code used for mode
        // declarations.
        if (communicationCluster.getPhysicalChannels().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
            }
        }

	}
        
    /**
     * No status is added for a physical channel. The cluster only checks that at least one channel
     * exists.
     */
    @Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status)
	{		
	}
        
    /**
     * Only the controller reference is checked, with the RA1 code.
     */
    @Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status)
	{		

        if (!communicationConnector.isCommControllerValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
            }
        }

	}
        
    /**
     * No status is added for a communication controller. The ECU instance only checks that at
     * least one exists.
     */
    @Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status)
	{		
	}
        
    @Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status)
	{		
        if (!ecuInstance.isWakeUpOverBusSupportedValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }

        if (!ecuInstance.isSleepModeSupportedValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }

        // The controller count is checked even when either flag check above has already failed. An
        // ECU instance can therefore add up to three entries, in the order written here.
        if (ecuInstance.getCommControllers().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
            }
        }

	}
        
    /**
     * No status is added for a communication cycle. Counter and repetition forms are checked on
     * their own.
     */
    @Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status)
	{		
	}
        
    /**
     * Only the cycle counter value is checked.
     */
    @Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status)
	{		

        if (!cycleCounter.isCycleCounterValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
            }
        }

	}
        
    /**
     * The base cycle and cycle repetition are checked separately, so both can be reported for one
     * element.
     */
    @Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status)
	{		

        if (!cycleRepetition.isBaseCycleValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }

        if (!cycleRepetition.isCycleRepetitionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }

	}
        
    /**
     * No status is added for a client id range.
     */
    @Override
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status)
	{		
	}
        
    /**
     * Basic cycle length, ntu and operation mode are each checked and reported on their own. One
     * cluster can add up to three entries.
     */
    @Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status)
	{		

        if (!ttcanCluster.isBasicCycleLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }

        if (!ttcanCluster.isNtuValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }

        if (!ttcanCluster.isOperationModeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }

	}
        
    /**
     * No status is added for a TTCAN connector. Its generic connector checks are in
     * verifyCommunicationConnector.
     */
    @Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
	{		
	}
        
}
