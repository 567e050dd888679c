package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Verifier that checks selected attributes of model elements and adds one status entry for each
 * failed check. Every check has the same shape. It asks the element whether one attribute is
 * valid. If not, and a status object was passed, it adds a failure naming the attribute, the
 * element's class and the nearest identifiable's class and path. The attribute and class names are
 * string literals, so renaming a getter does not change the message. A failed check never throws;
 * callers must read the status to see results. Methods with an empty body report nothing for that
 * element type.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {
 

	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status, so it runs even when no
		// status is given. A null element therefore throws NullPointerException here rather than
		// being skipped. A null status only silences the report.
		if(!swRecordLayoutGroup.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
	}

	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		if(!swRecordLayoutV.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
	}

	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		// This check uses the RA7 failure code, while the shortLabel checks above use AA3. The
		// code is chosen per attribute, so keep it when editing the message.
		if(!swRecordLayout.isSwRecordLayoutGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
	}

	/**
	 * Empty body: this verifier records nothing for a variable data prototype.
	 */
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		if(!autosarDataPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
		// Same type check as for AutosarDataPrototype, but with its own class name literal, so the
		// message names the composite element class.
		if(!applicationCompositeElementDataPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
	}

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
		// Only maxNumberOfElements is checked here, reported with AA3.
		if(!applicationArrayElement.isMaxNumberOfElementsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
	}

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
		if(!pPortPrototype.isProvidedInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
	}

	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		if(!rPortPrototype.isRequiredInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
	}

	/**
	 * The interface checks for ports are in the P and R port methods above; the common port
	 * prototype adds none.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
	}

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// Both checks always run. A ref with neither a valid context port nor a valid target mode
		// group gets two entries, in this order.
		if(!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));

		if(!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
		if(!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));

		if(!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
		// Three independent checks on the same ref. Each invalid attribute adds its own entry, so
		// up to three entries are added, in the order written here.
		if(!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));

		if(!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));

		if(!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
		// The context list must hold at least one entry, so only an empty list is reported.
		// getContexts() must not return null, because size() is called on it directly. The list is
		// read again for the message, so the count shown is the size at reporting time.
		if(innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null)
		{
			// The expected minimum and the actual count are passed as strings. For an empty list
			// the entry carries "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"context", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
					"1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		}

		// The target check runs whether or not the context check failed, so one ref can add two
		// entries.
		if(!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"target", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// The timeout is checked with AA3, the same as the timeout of a transmission
		// acknowledgement request below.
		if(!modeSwitchedAckRequest.isTimeoutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		// Two AA3 checks and one RA1 check. A later check still runs after an earlier one has
		// failed, and each failure adds its own entry.
		if(!senderComSpec.isHandleOutOfRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));

		if(!senderComSpec.isUsesEndToEndProtectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"usesEndToEndProtection", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));

		if(!senderComSpec.isDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if(!transmissionAcknowledgementRequest.isTimeoutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		// queueLength is reported with AA3 and operation with RA1. The two checks are independent,
		// so both can appear.
		if(!serverComSpec.isQueueLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));

		if(!serverComSpec.isOperationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		// The receiver side mirrors the sender checks but has no end-to-end protection check.
		if(!receiverComSpec.isHandleOutOfRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));

		if(!receiverComSpec.isDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		// Only the queue length is checked for queued receivers, reported with AA3.
		if(!queuedReceiverComSpec.isQueueLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		if(!clientComSpec.isOperationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ClientComSpec", getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		if(!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
	}
}
