package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Verifier overrides that check AUTOSAR element types for invalid references, missing entries
 * and out-of-range counts, reporting each failure to an operation status.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

	/**
	 * A null status turns every check in this class into a no-op report, but each validity or size
	 * call still runs, because it sits on the left of the && and is evaluated first. A null
	 * element therefore throws a NullPointerException whatever the status is.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{
		// Each check adds its own entry and none returns early, so one element can leave several
		// entries on the status. The literals pass the property name first, then the element type
		// name, then the path of the nearest identifiable.
		if(!(implementationDataTypeSubElementRef.isImplementationDataTypeElementValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef",getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));}
	}

	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{
		// Up to two text table mappings are accepted. Three mappings produce an entry with the
		// range "0" to "2" and the actual count "3".
		if((subElementMapping.getTextTableMappings().size() > 2 
				|| subElementMapping.getTextTableMappings().size() < 0)
				&& status!=null)
		{
			// The size is read again here rather than cached, so the count reported is the one at
			// the time of reporting.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
		}
	}

	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{
		// An empty set is reported with the required minimum "1" and the actual count "0".
		if(modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1
				&& status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
		}
	}

	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{		
		// At least one first mode is required. The second mode is checked on its own line, so both
		// problems can be reported for the same mapping.
		if(modeDeclarationMapping.getFirstModes().size()<1&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));}
		if(!(modeDeclarationMapping.isSecondModeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));}
		}

	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{
		// Both error references are checked independently under the same status code, and only the
		// property name tells the two entries apart.
		if(!(clientServerApplicationErrorMapping.isFirstApplicationErrorValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));}
		if(!(clientServerApplicationErrorMapping.isSecondApplicationErrorValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));}
	}

	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{
		// Root and target prototypes are reported separately, so a ref where both are invalid
		// produces two entries.
		if(!(applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));}
		if(!(applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));}
	}

	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{
		// Size and alignment are reported under the same code as the other attribute-value checks,
		// while the memory reference uses the reference code.
		if(!(perInstanceMemorySize.isSizeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));}
		if(!(perInstanceMemorySize.isAlignmentValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));}
		if(!(perInstanceMemorySize.isPerInstanceMemoryValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));}
	}

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{
		// Only the behavior reference is checked for an implementation.
		if(!(swcImplementation.isBehaviorValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation",getNearestIdentifiableClassNameAndAsPath(swcImplementation)));}
	}

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{
		// Symbol and concurrency flag are checked independently, and each failure gets its own
		// entry.
		if(!(runnableEntity.isSymbolValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));}
		if(!(runnableEntity.isCanBeInvokedConcurrentlyValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));}
	}

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{
		// The two flag checks run before the count checks. That order only affects the sequence of
		// entries on the status.
		if(!(swcInternalBehavior.isSupportsMultipleInstantiationValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));}
		if(!(swcInternalBehavior.isHandleTerminationAndRestartValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));}
		// An empty runnable list and an empty implementation list are reported under different
		// codes, each with minimum "1" and the actual count.
		if(swcInternalBehavior.getRunnables().size()<1&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));}
		if(swcInternalBehavior.getImplementations().size()<1&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));}
	}

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{
		// The two flag checks come first, then the port reference check, and each is reported
		// separately.
		if(!(portAPIOption.isEnableTakeAddressValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));}
		if(!(portAPIOption.isIndirectAPIValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));}
		if(!(portAPIOption.isPortValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));}
	}

	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{
		// The value type and the value are reported under different codes, so two entries can come
		// from one argument value.
		if(!(portDefinedArgumentValue.isValueTypeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));}
		if(!(portDefinedArgumentValue.isValueValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));}
	}

	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(modeSwitchedAckEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent",getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));}
	}

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(asynchronousServerCallReturnsEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent",getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));}
	}

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(dataSendCompletedEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));}
	}

	/**
	 * This override leaves data received events without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
	{
	}

	/**
	 * This override leaves data receive error events without any check, so a call never adds an
	 * entry.
	 */
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
	{
		// Only the period attribute is checked for a timing event.
		if(!(timingEvent.isPeriodValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent",getNearestIdentifiableClassNameAndAsPath(timingEvent)));}
	}

	/**
	 * This override leaves operation invoked events without any check, so a call never adds an
	 * entry.
	 */
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
	{
		// Timeout and trigger are reported under different codes, so one wait point can yield two
		// entries.
		if(!(waitPoint.isTimeoutValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));}
		if(!(waitPoint.isTriggerValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));}
	}

	/**
	 * This override leaves the base event type without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
	{
	}

	/**
	 * This override leaves background events without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(dataWriteCompletedEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));}
	}

	/**
	 * This override leaves external trigger events without any check, so a call never adds an
	 * entry.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(internalTriggerOccurredEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent",getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));}
	}

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
	{
		// The activation check and the mode count check are independent, so one event can add two
		// entries.
		if(!(swcModeSwitchEvent.isActivationValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent",getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));}
		// One or two modes are accepted. An event with none produces the range "1" to "2" with the
		// actual count "0", and one with three reports "3".
		if((swcModeSwitchEvent.getModes().size() > 2 || swcModeSwitchEvent.getModes().size() < 1)
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
		}
	}

	/**
	 * This override leaves init events without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status)
	{
		// For this event only the mode group is verified.
		if(!(swcModeManagerErrorEvent.isModeGroupValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));}
	}

	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status)
	{
		// The port and operation references are checked independently, and each failure gets its
		// own entry.
		if(!(transformerHardErrorEvent.isContextPPortValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));}
		if(!(transformerHardErrorEvent.isTargetProvidedOperationValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));}
	}

	/**
	 * This override leaves mode switch points without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status)
	{
	}

	/**
	 * This override leaves mode access points without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status)
	{
	}
}
