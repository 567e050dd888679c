package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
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

/**
 * Checks a model element one property at a time and adds one status entry for each failed check.
 * Checks never stop early, so one element can add several entries, in the order the checks appear.
 * When status is null nothing is recorded, but the element argument must still be non-null.
 * Overrides with an empty body add nothing for their element kind.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {

	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		// Java evaluates && left to right, so isTypeValid() runs before status is tested, even
		// when status is null. The arguments are the property name, the element kind and the
		// nearest identifiable class name with its path. The two name strings go straight into the
		// message and must match the getter and interface being checked.
		if (!autosarDataPrototype.isTypeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype",getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}
	

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus status) {
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
			
	}
	

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
			APIOperationStatus status) {
		// This check reports through AA3_VERIFICATION_FAILED, not RA1. AA3 is the code used here
		// for timeout, queueLength, handleOutOfRange, usesEndToEndProtection and
		// supportsAsynchronousModeSwitch.
		if (!applicationArrayElement.isMaxNumberOfElementsValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement",getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
		
		
	}
	
	/**
	 * No check runs for record elements. The array element case above has a maxNumberOfElements
	 * check.
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
				
			}


	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
		
		if (!pPortPrototype.isProvidedInterfaceValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype",getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));

	}

		@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		
		if (!rPortPrototype.isRequiredInterfaceValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype",getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));

	}

	/**
	 * No check runs for the base port prototype. The interface checks are done by the
	 * PPortPrototype and RPortPrototype overrides, which each test their own interface.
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
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// contextPPort and targetModeGroup are checked separately, so both can be reported for the
		// same instance ref.
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
			
	}
	

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
		// This mirrors the P-side check above but tests contextRPort. Each failure is reported
		// under the element kind "RModeGroupInAtomicSWCInstanceRef", with the capitalisation the
		// interface uses.
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
			
		
	}
	
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
		// The three checks are independent, so a single instance ref can add up to three entries,
		// in this order: contextModeDeclarationGroupPrototype, contextPort, targetModeDeclaration.
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));

		
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
		// At least one context is required; the test is size() < 1, so any non-empty list passes.
		// RA2A takes two more strings, the required minimum and the actual count: an empty list
		// reports "1" and "0". getContexts() is read a second time to build that count.
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),"1",Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
			
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
			IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
			
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
			
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// ModeSwitchedAckRequest and TransmissionAcknowledgementRequest both report the property
		// "timeout". Only the element kind string tells their messages apart.
		if (!modeSwitchedAckRequest.isTimeoutValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest",getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		// SenderComSpec has three independent checks. handleOutOfRange and usesEndToEndProtection
		// report through AA3, and dataElement reports through RA1.
		if (!senderComSpec.isHandleOutOfRangeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec",getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
			
		if (!senderComSpec.isUsesEndToEndProtectionValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec",getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
			
		if (!senderComSpec.isDataElementValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec",getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
			
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		
		
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		
		
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		// queueLength reports through AA3 and operation through RA1. The two checks are
		// independent, so both can fail and add two entries.
		if (!serverComSpec.isQueueLengthValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		
		if (!serverComSpec.isOperationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
			

	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		
		// ReceiverComSpec gets the same handleOutOfRange and dataElement pair as SenderComSpec. It
		// has no usesEndToEndProtection check.
		if (!receiverComSpec.isHandleOutOfRangeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
			
		if (!receiverComSpec.isDataElementValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
			
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		if (!queuedReceiverComSpec.isQueueLengthValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		
		
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		if (!clientComSpec.isOperationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
				
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
					
	}

	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {
		// queueLength reports through AA3 and modeGroup through RA1, and both can be reported for
		// one com spec.
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec",getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
			
		if (!modeSwitchSenderComSpec.isModeGroupValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec",getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
			
	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
		if (!nvRequireComSpec.isVariableValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
					
	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		// The provide and require com specs both report the property "parameter". Their entries
		// differ only in the element kind string.
		if (!parameterProvideComSpec.isParameterValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec",getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
						
	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		if (!parameterRequireComSpec.isParameterValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec",getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		
	}

}
