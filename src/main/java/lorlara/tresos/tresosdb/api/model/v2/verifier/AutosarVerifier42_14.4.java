package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Each verify method checks one model element against its multiplicity and attribute rules and
 * adds one status entry per failed rule. Checks never stop at the first failure, so one call can
 * add several entries, in the order the checks appear. The element argument is dereferenced
 * without a null check, so it must not be null. A null status is allowed, but then nothing is
 * recorded.
 */
public class AutosarVerifier42_14 extends AbstractVerifier
{

	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (clientServerInterfaceMapping.getOperationMappings().size() < 1)
		{
			// The minimum and the current count are passed as strings, so a mapping with no
			// operation mappings reports "1" and "0". The element path argument is only computed
			// when a status is present.
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "" + 1, "" + clientServerInterfaceMapping.getOperationMappings().size()));
		}
	}

	/**
	 * The second operation is checked before the first, so when both are invalid the
	 * secondOperation entry is added ahead of the firstOperation entry.
	 */
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (clientServerOperationMapping.isSecondOperationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (clientServerOperationMapping.isFirstOperationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
	}

	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (triggerInterfaceMapping.getTriggerMappings().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "" + 1, "" + triggerInterfaceMapping.getTriggerMappings().size()));
		}
	}

	/**
	 * The referenced composite element must be present exactly once; a failure is reported through
	 * RA7.
	 */
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
		}
	}

	/**
	 * No rule is checked for this element; the method never adds a status.
	 */
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status)
	{
	}

	/**
	 * Same rule as the application composite sub-element reference: exactly one implementation
	 * data type element, reported through RA7.
	 */
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
		}
	}

	/**
	 * Zero, one or two text table mappings are accepted; only more than two is reported. Three
	 * mappings, for example, reports the bound strings "0" and "2" with the actual count "3".
	 */
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{
		// minOccurs: 0, maxOccurs: 2
		if (subElementMapping.getTextTableMappings().size() > 2 || subElementMapping.getTextTableMappings().size() < 0)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "" + 0, "" + 2, "" + subElementMapping.getTextTableMappings().size()));
		}
	}

	/**
	 * At least one mode declaration mapping is required; the failure goes through RA11A, not the
	 * RA9A used by the interface mappings above.
	 */
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "" + 1, "" + modeDeclarationMappingSet.getModeDeclarationMappings().size()));
		}
	}

	/**
	 * The first modes form a list that must hold at least one entry, while the second mode is a
	 * single reference. Both are checked and reported independently, first modes first.
	 */
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (modeDeclarationMapping.getFirstModes().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "" + 1, "" + modeDeclarationMapping.getFirstModes().size()));
		}
		// minOccurs: 1, maxOccurs: 1
		if (modeDeclarationMapping.isSecondModeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
		}
	}

	/**
	 * First and second application error are checked in that order, each independently.
	 */
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (clientServerApplicationErrorMapping.isFirstApplicationErrorValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (clientServerApplicationErrorMapping.isSecondApplicationErrorValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
	}

	/**
	 * Root and target data prototype are both required; each missing one adds its own entry, root
	 * first.
	 */
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
	}

	/**
	 * Both attributes are checked before the perInstanceMemory reference, so an element failing
	 * all three rules yields size, alignment and perInstanceMemory entries in that order.
	 */
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{
		// attribute size
		if (perInstanceMemorySize.isSizeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		// attribute alignment
		if (perInstanceMemorySize.isAlignmentValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (perInstanceMemorySize.isPerInstanceMemoryValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
	}

	/**
	 * The behavior reference is reported through RA3 rather than the RA1 used for most single
	 * references in this class.
	 */
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (swcImplementation.isBehaviorValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
		}
	}

	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{
		// attribute symbol
		if (runnableEntity.isSymbolValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
		// attribute canBeInvokedConcurrently
		if (runnableEntity.isCanBeInvokedConcurrentlyValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
	}

	/**
	 * One call can add up to four entries: the two attributes, an empty runnable list and an empty
	 * implementation list. The two list checks use different status factories, RA11A and RA5A,
	 * both with "1" and the current count as arguments.
	 */
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{
		// attribute supportsMultipleInstantiation
		if (swcInternalBehavior.isSupportsMultipleInstantiationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		// attribute handleTerminationAndRestart
		if (swcInternalBehavior.isHandleTerminationAndRestartValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		// minOccurs: 1, maxOccurs: *
		if (swcInternalBehavior.getRunnables().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "" + 1, "" + swcInternalBehavior.getRunnables().size()));
		}
		// minOccurs: 1, maxOccurs: *
		if (swcInternalBehavior.getImplementations().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "" + 1, "" + swcInternalBehavior.getImplementations().size()));
		}
	}

	/**
	 * The two attributes are checked before the port reference, so a fully invalid option yields
	 * enableTakeAddress, indirectAPI and port entries in that order.
	 */
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{
		// attribute enableTakeAddress
		if (portAPIOption.isEnableTakeAddressValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		// attribute indirectAPI
		if (portAPIOption.isIndirectAPIValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (portAPIOption.isPortValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
	}

	/**
	 * The value type and the value are checked independently; an invalid value type does not
	 * suppress the value check. The value is reported through RA7, the value type through RA1.
	 */
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{
		if (portDefinedArgumentValue.isValueTypeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
		if (portDefinedArgumentValue.isValueValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

	/**
	 * Only the event source reference is checked for this event type; the same single rule applies
	 * to the other event types below that check an event source.
	 */
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (modeSwitchedAckEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
		}
	}

	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (asynchronousServerCallReturnsEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
		}
	}

	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (dataSendCompletedEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
		}
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
	{
	}

	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
	{
	}

	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
	{
		// attribute period
		if (timingEvent.isPeriodValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
		}
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
	{
	}

	/**
	 * The timeout attribute is checked before the trigger reference, so the timeout entry comes
	 * first when both fail.
	 */
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
	{
		// attribute timeout
		if (waitPoint.isTimeoutValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (waitPoint.isTriggerValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
		}
	}

	/**
	 * No rule is checked for this element; the method never adds a status.
	 */
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
	{
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
	{
	}

	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (dataWriteCompletedEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
		}
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (internalTriggerOccurredEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
		}
	}

	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
	{
		// attribute activation
		if (swcModeSwitchEvent.isActivationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
		}
		// minOccurs: 1, maxOccurs: 2
		if (swcModeSwitchEvent.getModes().size() > 2 || swcModeSwitchEvent.getModes().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "" + 1, "" + 2, "" + swcModeSwitchEvent.getModes().size()));
		}
	}

}
