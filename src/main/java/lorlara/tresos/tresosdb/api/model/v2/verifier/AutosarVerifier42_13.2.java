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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Each method tests the validity flags of one model type and adds one status for every flag that
 * is false. No method returns early, so all failing flags are reported, in the order the checks
 * appear. With a null status nothing is recorded, but each isXxxValid call still runs because it
 * sits left of the &&. getNearestIdentifiableClassNameAndAsPath runs only when a failure is added.
 * Every status takes the property name first, then the type label, then that location. Keep the
 * factory each check uses (AA3, RA1, RA2A or RA7) when moving a check, because it decides which
 * status is produced.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * Only shortLabel is checked. A failure is reported with AA3 under the label
	 * "SwRecordLayoutV".
	 */
	@Override	
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, 
			APIOperationStatus status) {		
		if (!(swRecordLayoutV.isShortLabelValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV",  getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));                 	      		
		}
	}
	
	/**
	 * This is the only check in the class that uses RA7.
	 */
	@Override	
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, 
			APIOperationStatus status) {		
		if (!(swRecordLayout.isSwRecordLayoutGroupValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout",  getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));                 	      		
		}
	}
	
	/**
	 * This and every other empty-bodied method here adds no status for its type. With no super
	 * call, nothing from the parent method runs for it either.
	 */
	@Override	
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, 
			APIOperationStatus status) {		
		if (!(autosarDataPrototype.isTypeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype",  getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));                 	      		
		}
	}
	
	/**
	 * The same "type" property as in verifyAutosarDataPrototype, reported under this type's own
	 * label. A message therefore names the type whose method found the failure.
	 */
	@Override	
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, 
			APIOperationStatus status) {		
		if (!(applicationCompositeElementDataPrototype.isTypeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",  getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));                 	      		
		}
	}
	
	/**
	 * Only maxNumberOfElements is checked for array elements.
	 */
	@Override	
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, 
			APIOperationStatus status) {		
		if (!(applicationArrayElement.isMaxNumberOfElementsValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement",  getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));                 	      		
		}
	}
	
	@Override	
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, 
			APIOperationStatus status) {  
	}
	
	/**
	 * Each port kind checks its own interface property under its own label: providedInterface
	 * here, requiredInterface and providedRequiredInterface below.
	 */
	@Override	
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, 
			APIOperationStatus status) {		
		if (!(pPortPrototype.isProvidedInterfaceValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype",  getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));                 	      		
		}
	}
	
	@Override	
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, 
			APIOperationStatus status) {		
		if (!(rPortPrototype.isRequiredInterfaceValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype",  getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));                 	      		
		}
	}
	
	@Override	
	public void verifyPortPrototype(IPortPrototype portPrototype, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifySwComponentType(ISwComponentType swComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyPortGroup(IPortGroup portGroup, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifySymbolProps(ISymbolProps symbolProps, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, 
			APIOperationStatus status) {  
	}
	
	/**
	 * Uses the combined property name providedRequiredInterface, not the separate provided and
	 * required names.
	 */
	@Override	
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, 
			APIOperationStatus status) {		
		if (!(pRPortPrototype.isProvidedRequiredInterfaceValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype",  getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));                 	      		
		}
	}
	
	/**
	 * The two checks are independent. A ref with both an invalid context port and an invalid
	 * target mode group gets two RA1 statuses, contextPPort first.
	 */
	@Override	
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, 
			APIOperationStatus status) {		
		if (!(pModeGroupInAtomicSwcInstanceRef.isContextPPortValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));                 	      		
		}
		if (!(pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));                 	      		
		}
	}
	
	/**
	 * Mirrors the provided-side ref with contextRPort in place of contextPPort. It can add up to
	 * two statuses, context first.
	 */
	@Override	
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, 
			APIOperationStatus status) {		
		if (!(rModeGroupInAtomicSWCInstanceRef.isContextRPortValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));                 	      		
		}
		if (!(rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));                 	      		
		}
	}
	
	/**
	 * This adds up to three statuses, in the order contextModeDeclarationGroupPrototype,
	 * contextPort, targetModeDeclaration. An invalid context does not skip the target check.
	 */
	@Override	
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, 
			APIOperationStatus status) {		
		if (!(rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));                 	      		
		}
		if (!(rModeInAtomicSwcInstanceRef.isContextPortValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));                 	      		
		}
		if (!(rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));                 	      		
		}
	}
	
	/**
	 * The context count check comes before the target check. An empty context list and an invalid
	 * target yield an RA2A status followed by an RA1 status.
	 */
	@Override	
	public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, 
			APIOperationStatus status) {		
		// The literal 1 here must stay equal to the "1" passed as the expected count below. The
		// status carries the expected and actual counts as strings, so an empty context list
		// reports "1" against "0". getContexts() is read twice and must not return null.
		if ((innerPortGroupInCompositionInstanceRef.getContexts().size()<1)&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef",  getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));                 	      		
		}
		if (!(innerPortGroupInCompositionInstanceRef.isTargetValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef",  getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));                 	      		
		}
	}
	
	@Override	
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, 
			APIOperationStatus status) {  
	}
	
	/**
	 * Uses the same property name and status as the transmission acknowledgement check. The type
	 * label is the only thing that tells the two apart.
	 */
	@Override	
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, 
			APIOperationStatus status) {		
		if (!(modeSwitchedAckRequest.isTimeoutValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest",  getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));                 	      		
		}
	}
	
	/**
	 * This adds up to three statuses. The two attribute flags use AA3 and dataElement uses RA1,
	 * always in this order.
	 */
	@Override	
	public void verifySenderComSpec(ISenderComSpec senderComSpec, 
			APIOperationStatus status) {		
		if (!(senderComSpec.isHandleOutOfRangeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec",  getNearestIdentifiableClassNameAndAsPath(senderComSpec)));                 	      		
		}
		if (!(senderComSpec.isUsesEndToEndProtectionValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec",  getNearestIdentifiableClassNameAndAsPath(senderComSpec)));                 	      		
		}
		if (!(senderComSpec.isDataElementValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec",  getNearestIdentifiableClassNameAndAsPath(senderComSpec)));                 	      		
		}
	}
	
	/**
	 * Uses the same "timeout" property and AA3 status as verifyModeSwitchedAckRequest, labelled
	 * with this type.
	 */
	@Override	
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, 
			APIOperationStatus status) {		
		if (!(transmissionAcknowledgementRequest.isTimeoutValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",  getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));                 	      		
		}
	}
	
	@Override	
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, 
			APIOperationStatus status) {  
	}
	
	/**
	 * queueLength (AA3) is reported before operation (RA1). Both can appear for one spec.
	 */
	@Override	
	public void verifyServerComSpec(IServerComSpec serverComSpec, 
			APIOperationStatus status) {		
		if (!(serverComSpec.isQueueLengthValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",  getNearestIdentifiableClassNameAndAsPath(serverComSpec)));                 	      		
		}
		if (!(serverComSpec.isOperationValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",  getNearestIdentifiableClassNameAndAsPath(serverComSpec)));                 	      		
		}
	}
	
	/**
	 * The same checks as the sender side except usesEndToEndProtection. handleOutOfRange is
	 * reported before dataElement.
	 */
	@Override	
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, 
			APIOperationStatus status) {		
		if (!(receiverComSpec.isHandleOutOfRangeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));                 	      		
		}
		if (!(receiverComSpec.isDataElementValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));                 	      		
		}
	}
	
	/**
	 * Only queueLength is checked here. Any dataElement failure comes from verifyReceiverComSpec,
	 * not from this method.
	 */
	@Override	
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, 
			APIOperationStatus status) {		
		if (!(queuedReceiverComSpec.isQueueLengthValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));                 	      		
		}
	}
	
	/**
	 * Only the operation reference is checked for client specs. Unlike the server spec, no
	 * queueLength check is made here.
	 */
	@Override	
	public void verifyClientComSpec(IClientComSpec clientComSpec, 
			APIOperationStatus status) {		
		if (!(clientComSpec.isOperationValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",  getNearestIdentifiableClassNameAndAsPath(clientComSpec)));                 	      		
		}
	}
	
	@Override	
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, 
			APIOperationStatus status) {  
	}
	
	/**
	 * supportsAsynchronousModeSwitch is the only flag checked for this spec.
	 */
	@Override	
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, 
			APIOperationStatus status) {		
		if (!(modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));                 	      		
		}
	}
	
}
