package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;

/**
 * Each method checks one model element and adds one status entry for every rule that element
 * breaks, so one element can add several entries. A null status turns reporting off but not the
 * checks. The element itself is dereferenced unconditionally, so a null element throws
 * NullPointerException in every method that checks something.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

	/**
	 * No rule is checked for this component type here. The status is left unchanged whatever is
	 * passed.
	 */
	@Override
	public void verifyComplexDeviceDriverSwComponentType(
	  IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(
	  IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyParameterSwComponentType(
	  IParameterSwComponentType parameterSwComponentType, APIOperationStatus status) {
		return;
	}

	@Override
	public void verifySensorActuatorSwComponentType(
	  ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
	  APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
	  IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// The validity getter runs before the status null test, so it is called even when status
		// is null. Putting the null test first would skip that call. Both checks always run, so an
		// instance ref with two invalid references adds two entries.
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
			// The first argument names the failing attribute and the second the element type. The
			// path comes from the nearest identifiable element, because an instance ref may not be
			// identifiable itself.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
			  "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
			  "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
	  IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
			// The element name literal keeps the "SWC" capitals of the interface name, and the
			// message shows it exactly as written.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
			  "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
			  "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
	  IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
		// Three independent reference checks, each reporting under its own attribute name, so one
		// instance ref can add up to three entries.
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
			  "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
			  "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
			  "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
	  IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
		// Minimum-count rule: fewer than one context is reported with the required count and the
		// actual count, both as strings. For example, an empty list gives "1" and "0". The size is
		// read again for the message, so it shows the list as it is at that moment.
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
			  "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(
			    innerPortGroupInCompositionInstanceRef),
			  Integer.toString(1),
			  Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		}
		// The target check runs whether or not the context count failed, so both problems can be
		// reported together.
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
			  "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(
			    innerPortGroupInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
	  IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// No rule is checked for this instance ref type, unlike the P and R variants above.
		return;
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
		// No rule is checked at this level. The receiver ComSpec methods below carry the checks
		// for their own element types.
		return;
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// Only the timeout attribute is checked; nothing else on this element is reported.
		if (!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
			  "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		// Up to three entries. handleOutOfRange and usesEndToEndProtection are reported through
		// AA3_VERIFICATION_FAILED and dataElement through RA1_VERIFICATION_FAILED, so moving a
		// check means keeping its constant with it.
		if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
			  "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
			  "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		if (!senderComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
			  "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(
	  ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		// Only the timeout attribute is checked for this request.
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
			  "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		// queueLength and operation are checked independently, so both can be reported for the
		// same ComSpec.
		if (!serverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
			  "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
		if (!serverComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
			  "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		// Up to two entries: handleOutOfRange goes through AA3_VERIFICATION_FAILED and dataElement
		// through RA1_VERIFICATION_FAILED.
		if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
			  "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
		if (!receiverComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
			  "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
			  "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		}
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		if (!clientComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
			  "ClientComSpec", getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
		}
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
		// No rule is checked at this level for provided-port ComSpecs.
		return;
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
	  APIOperationStatus status) {
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
			  "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}
	}

	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec,
	  APIOperationStatus status) {
		// queueLength and modeGroup are checked independently, and each failure adds its own
		// entry.
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
			  "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
		if (!modeSwitchSenderComSpec.isModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
			  "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
		if (!nvRequireComSpec.isVariableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
			  "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
		}
	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec,
	  APIOperationStatus status) {
		if (!parameterProvideComSpec.isParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
			  "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
		}
	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec,
	  APIOperationStatus status) {
		if (!parameterRequireComSpec.isParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
			  "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		}
	}

	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec,
	  APIOperationStatus status) {
		// Only initValue is checked here, and a failure is reported through
		// RA7_VERIFICATION_FAILED. As with the other single-name constants, it takes the attribute
		// name, the element name and the path.
		if (!nonqueuedSenderComSpec.isInitValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
			  "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
		}
	}

	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
	  APIOperationStatus status) {
		// Five independent checks: one ComSpec can add up to five entries, and a failing check
		// never stops the later ones. The initValue check uses RA7_VERIFICATION_FAILED, not the
		// constant used for the other four.
		if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isInitValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		if (!applicationError.isErrorCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode",
			  "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationError)));
		}
	}

	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		if (!portInterface.isIsServiceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService",
			  "PortInterface", getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}
	}

	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface,
	  APIOperationStatus status) {
		// Same minimum-count rule as for contexts: an interface with no operations is reported
		// with "1" as the required count and "0" as the actual count.
		if (clientServerInterface.getOperations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
			  "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientServerInterface),
			  Integer.toString(1),
			  Integer.toString(clientServerInterface.getOperations().size())));
		}
	}

	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface,
	  APIOperationStatus status) {
		// An interface without data elements is reported with "1" as the required count and "0" as
		// the actual count.
		if (senderReceiverInterface.getDataElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
			  "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface),
			  Integer.toString(1),
			  Integer.toString(senderReceiverInterface.getDataElements().size())));
		}
	}

	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {
		// No rule is checked for data interfaces here. The sender-receiver and parameter interface
		// methods hold their own count checks.
		return;
	}

	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {
		// An interface without parameters is reported with "1" as the required count and "0" as
		// the actual count.
		if (parameterInterface.getParameters().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
			  "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterInterface),
			  Integer.toString(1),
			  Integer.toString(parameterInterface.getParameters().size())));
		}
	}

}
