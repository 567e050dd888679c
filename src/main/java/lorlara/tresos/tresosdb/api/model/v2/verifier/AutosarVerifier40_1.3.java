package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

// Verifier callbacks that check the port interface, mapping, runnable and event model objects,
// and report any failed check to the operation status.
public class AutosarVerifier40_1 extends AbstractVerifier {

	// ClientServerOperation

	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
	}

	// ArgumentDataPrototype

	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
		// The model's validity getter is called before status is tested for null, so the model is
		// queried even when status is null. A null status only suppresses the report. Every check
		// in this class keeps this order.
		if (!argumentDataPrototype.isDirectionValid() && null != status) {
			// The path lookup runs only when a check fails and a status is present, so objects
			// that pass never resolve a path.
			String target = getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype);
			// The attribute name and the class name are plain string literals. Renaming the model
			// type or its getter does not change the reported text.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
					"ArgumentDataPrototype", target));
		}
	}

	// PortInterfaceMapping

	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
	}

	// NvDataInterface

	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
		// At least one nvData is required. The lower bound "1" and the actual count are passed to
		// the report.
		if (nvDataInterface.getNvDatas().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(nvDataInterface);
			// Only an empty list reaches this line, because a collection size is never negative.
			// The reported count is therefore always "0".
			String bound = Integer.toString(nvDataInterface.getNvDatas().size());
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData",
					"NvDataInterface", target, "1", bound));
		}
	}

	// InvalidationPolicy

	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {
		if (!invalidationPolicy.isDataElementValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(invalidationPolicy);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
					"InvalidationPolicy", target));
		}
	}

	// ModeSwitchInterface

	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {
		if (!modeSwitchInterface.isModeGroupValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface);
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup",
					"ModeSwitchInterface", target));
		}
	}

	// TriggerInterface

	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {
		// Same minimum-of-one rule as nvData. An interface with no triggers reports lower bound
		// "1" and actual "0".
		if (triggerInterface.getTriggers().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(triggerInterface);
			String bound = Integer.toString(triggerInterface.getTriggers().size());
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger",
					"TriggerInterface", target, "1", bound));
		}
	}

	// PortInterfaceMappingSet

	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet,
			APIOperationStatus status) {
		// A mapping set with no mappings reports RA11A, the same status kind as the interface
		// checks above.
		if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet);
			String bound = Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
					"PortInterfaceMappingSet", target, "1", bound));
		}
	}

	// VariableAndParameterInterfaceMapping

	@Override
	public void verifyVariableAndParameterInterfaceMapping(
			IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {
		// Mapping classes report an empty list with RA9A, while the interfaces, the mapping set
		// and the runnable list use RA11A. Keep the status kind consistent when adding a similar
		// check.
		if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping);
			String bound = Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
					"VariableAndParameterInterfaceMapping", target, "1", bound));
		}
	}

	// DataPrototypeMapping

	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
		int numberOfValues = dataPrototypeMapping.getTextTableMappings().size();
		// Between zero and two text table mappings are accepted, and an empty list passes. Only a
		// count above two is reported: three mappings give lower bound "0", upper bound "2" and
		// actual "3".
		if ((numberOfValues > 2 || numberOfValues < 0) && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
			String bound = Integer.toString(dataPrototypeMapping.getTextTableMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
					"DataPrototypeMapping", target, "0", "2", bound));
		}
		// The two data prototype checks are independent. A mapping with both prototypes invalid
		// adds two entries, the second prototype's first. Swapping these blocks changes the order
		// of entries in the status.
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
					"DataPrototypeMapping", target));
		}
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
					"DataPrototypeMapping", target));
		}
	}

	// TextTableMapping

	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
		// The two checks add separate entries, so one text table mapping can add up to two AA3
		// statuses.
		if (!textTableMapping.isIdenticalMappingValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(textTableMapping);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping",
					"TextTableMapping", target));
		}
		if (!textTableMapping.isMappingDirectionValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(textTableMapping);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection",
					"TextTableMapping", target));
		}
	}

	// TextTableValuePair

	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
		// Both values are checked on their own. An invalid first value does not stop the second
		// value from being checked.
		if (!textTableValuePair.isFirstValueValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue",
					"TextTableValuePair", target));
		}
		if (!textTableValuePair.isSecondValueValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue",
					"TextTableValuePair", target));
		}
	}

	// ModeInterfaceMapping

	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
		// Mode mapping failures use RA7, the same kind as the mode group check on
		// ModeSwitchInterface.
		if (!modeInterfaceMapping.isModeMappingValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping",
					"ModeInterfaceMapping", target));
		}
	}

	// ClientServerInterfaceMapping

	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
			APIOperationStatus status) {
		// An empty operation mapping list reports lower bound "1" and actual "0", using RA9A.
		if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping);
			String bound = Integer.toString(clientServerInterfaceMapping.getOperationMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
					"ClientServerInterfaceMapping", target, "1", bound));
		}
	}

	// ClientServerOperationMapping

	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
			APIOperationStatus status) {
		// As with data prototype mappings, the second operation is reported before the first. A
		// mapping with both invalid adds two RA1 entries in that order.
		if (!clientServerOperationMapping.isSecondOperationValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
					"ClientServerOperationMapping", target));
		}
		if (!clientServerOperationMapping.isFirstOperationValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
					"ClientServerOperationMapping", target));
		}
	}

	// TriggerInterfaceMapping

	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
			APIOperationStatus status) {
		// An empty trigger mapping list reports lower bound "1" and actual "0", using RA9A.
		if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping);
			String bound = Integer.toString(triggerInterfaceMapping.getTriggerMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
					"TriggerInterfaceMapping", target, "1", bound));
		}
	}

	// PerInstanceMemorySize

	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
		// These three checks are independent, so one object can add up to three statuses. Size and
		// alignment report AA3, and the perInstanceMemory check reports RA1.
		if (!perInstanceMemorySize.isSizeValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size",
					"PerInstanceMemorySize", target));
		}
		if (!perInstanceMemorySize.isAlignmentValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment",
					"PerInstanceMemorySize", target));
		}
		if (!perInstanceMemorySize.isPerInstanceMemoryValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory",
					"PerInstanceMemorySize", target));
		}
	}

	// SwcImplementation

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
		// A failed behavior check is the only place in this class that reports RA3.
		if (!swcImplementation.isBehaviorValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(swcImplementation);
			status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior",
					"SwcImplementation", target));
		}
	}

	// RunnableEntity

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		// Symbol and concurrency flag are checked separately. A runnable failing both adds two AA3
		// entries.
		if (!runnableEntity.isSymbolValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(runnableEntity);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
					"RunnableEntity", target));
		}
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(runnableEntity);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently",
					"RunnableEntity", target));
		}
	}

	// SwcInternalBehavior

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
		// Four independent checks, so a single behavior can add up to four statuses in the order
		// written here.
		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation",
					"SwcInternalBehavior", target));
		}
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart",
					"SwcInternalBehavior", target));
		}
		// Runnables and implementations both need at least one entry, but they report different
		// status kinds. An empty runnable list uses RA11A and an empty implementation list uses
		// RA5A.
		if (swcInternalBehavior.getRunnables().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			String bound = Integer.toString(swcInternalBehavior.getRunnables().size());
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable",
					"SwcInternalBehavior", target, "1", bound));
		}
		// The count passed here is always "0", since only an empty list fails the size test.
		if (swcInternalBehavior.getImplementations().size() < 1 && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			String bound = Integer.toString(swcInternalBehavior.getImplementations().size());
			status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation",
					"SwcInternalBehavior", target, "1", bound));
		}
	}

	// PortAPIOption

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
		// Each option attribute is checked on its own. The two flags report AA3 and the port check
		// reports RA1.
		if (!portAPIOption.isEnableTakeAddressValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(portAPIOption);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress",
					"PortAPIOption", target));
		}
		if (!portAPIOption.isIndirectAPIValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(portAPIOption);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI",
					"PortAPIOption", target));
		}
		if (!portAPIOption.isPortValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(portAPIOption);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port",
					"PortAPIOption", target));
		}
	}

	// PortDefinedArgumentValue

	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
			APIOperationStatus status) {
		// The value type failure reports RA1, while the value failure reports RA7. The status kind
		// decides which failure message is produced.
		if (!portDefinedArgumentValue.isValueTypeValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType",
					"PortDefinedArgumentValue", target));
		}
		if (!portDefinedArgumentValue.isValueValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue);
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value",
					"PortDefinedArgumentValue", target));
		}
	}

	// ModeSwitchedAckEvent

	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
		// The event source check is repeated identically for the three event types below, each
		// reporting RA1 with its own class name.
		if (!modeSwitchedAckEvent.isEventSourceValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
					"ModeSwitchedAckEvent", target));
		}
	}

	// AsynchronousServerCallReturnsEvent

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(
			IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
					"AsynchronousServerCallReturnsEvent", target));
		}
	}

	// DataSendCompletedEvent

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
		if (!dataSendCompletedEvent.isEventSourceValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
					"DataSendCompletedEvent", target));
		}
	}

	// DataReceivedEvent

	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
	}

	// DataReceiveErrorEvent

	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
	}

	// TimingEvent

	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
		// An invalid period reports AA3. This is the only check made for timing events.
		if (!timingEvent.isPeriodValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(timingEvent);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
					"TimingEvent", target));
		}
	}

	// OperationInvokedEvent

	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
	}

	// WaitPoint

	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		// The timeout and trigger checks are independent. The timeout reports AA3 and the trigger
		// reports RA1, and a wait point failing both adds two entries.
		if (!waitPoint.isTimeoutValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(waitPoint);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
					"WaitPoint", target));
		}
		if (!waitPoint.isTriggerValid() && null != status) {
			String target = getNearestIdentifiableClassNameAndAsPath(waitPoint);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger",
					"WaitPoint", target));
		}
	}

	// RTEEvent

	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
	}

	// BackgroundEvent

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {
	}

}
