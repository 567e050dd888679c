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
 * Verifier for the 40_1 model variant. Each override tests validity flags of one element type and
 * appends one status entry per failed flag. A failed check never throws. The checks inside a
 * method are independent, so one element can add several entries, in the order the checks are
 * written. Overrides with empty bodies add nothing to status for that element type.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {

	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
			APIOperationStatus status) {
        
		
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(
			IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyNvBlockSwComponentType(
			INvBlockSwComponentType nvBlockSwComponentType,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyParameterSwComponentType(
			IParameterSwComponentType parameterSwComponentType,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifySensorActuatorSwComponentType(
			ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyServiceSwComponentType(
			IServiceSwComponentType serviceSwComponentType,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {
        

 		// The validity getter runs before the status null test, so it is evaluated even when
 		// status is null; only the reporting is skipped. A null element throws
 		// NullPointerException here, because it is dereferenced first. Every check in this class
 		// follows the same pattern.
 		if(!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
 			// The arguments are the attribute name, the element type name, and the class name and
 			// path of the nearest identifiable. The last one locates the element even when the
 			// element itself has no path. These literal names appear in the entry, so a renamed
 			// attribute needs its string updated too.
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
 					"PModeGroupInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }

 		if(!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
 					"PModeGroupInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }
		
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
			APIOperationStatus status) {
        
		
		// Context port and target mode group are checked separately. When both are invalid, two
		// RA1 entries are added.
		if(!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
 					"RModeGroupInAtomicSWCInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        }

 		if(!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
 					"RModeGroupInAtomicSWCInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        }
		
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			APIOperationStatus status) {
        
		
	
		// Three independent reference checks follow. An instance ref with all three invalid adds
		// three entries: context group prototype, context port, then target mode declaration.
		if(!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
 					"RModeInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }

 		if(!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
 					"RModeInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }

 		if(!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
 					"RModeInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }
		
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
			APIOperationStatus status) {
        
		
		// Only a lower bound is checked here. Any count of one or more passes, and no upper bound
		// is enforced. An empty context list adds an entry with expected "1" and actual "0".
		if ((innerPortGroupInCompositionInstanceRef.getContexts().size() < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
					"InnerPortGroupInCompositionInstanceRef", 
					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), 
					"1",
					Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		}


 		// This check runs whatever the context count was. An instance ref with no contexts and an
 		// invalid target therefore adds two entries.
 		if(!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
 					"InnerPortGroupInCompositionInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
        }
		
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
			IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {

		
	    
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyModeSwitchedAckRequest(
			IModeSwitchedAckRequest modeSwitchedAckRequest,
			APIOperationStatus status) {

 		// The timeout attribute is reported with AA3. The transmission acknowledgement request
 		// below runs the identical check under its own type name.
 		if(!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
 					"ModeSwitchedAckRequest", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
        }
		
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec,
			APIOperationStatus status) {

 		// This method mixes two entry kinds. Plain attributes such as handleOutOfRange use AA3,
 		// and the dataElement reference uses RA1. Keep that split when adding a check, so an
 		// attribute failure and a reference failure stay distinguishable in status.
 		if(!senderComSpec.isHandleOutOfRangeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
 					"SenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }

 		if(!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
 					"SenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }

 		if(!senderComSpec.isDataElementValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
 					"SenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
		
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
			APIOperationStatus status) {

 		if(!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
 					"TransmissionAcknowledgementRequest", 
 					this.getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
        }
		
	}

	@Override
	public void verifyQueuedSenderComSpec(
			IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
        
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec,
			APIOperationStatus status) {

 		// queueLength is an attribute and uses AA3, while operation below is a reference and uses
 		// RA1. Both may fail on the same server com spec.
 		if(!serverComSpec.isQueueLengthValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
 					"ServerComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }

 		if(!serverComSpec.isOperationValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
 					"ServerComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }
		
	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec,
			APIOperationStatus status) {

 		if(!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
 					"ReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }

 		if(!receiverComSpec.isDataElementValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
 					"ReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }
		
	}

	@Override
	public void verifyQueuedReceiverComSpec(
			IQueuedReceiverComSpec queuedReceiverComSpec,
			APIOperationStatus status) {

 		if(!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
 					"QueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
        }
		
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec,
			APIOperationStatus status) {

 		if(!clientComSpec.isOperationValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
 					"ClientComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
        }
		
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(
			IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			APIOperationStatus status) {

 		// This is the only check for a mode switch receiver com spec, so at most one entry is
 		// added.
 		if(!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
 					"ModeSwitchReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
        }
		
	}

	@Override
	public void verifyModeSwitchSenderComSpec(
			IModeSwitchSenderComSpec modeSwitchSenderComSpec,
			APIOperationStatus status) {

 		// The same queueLength attribute check appears for the queued receiver and server com
 		// specs. Keep the "queueLength" name consistent across all three.
 		if(!modeSwitchSenderComSpec.isQueueLengthValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
 					"ModeSwitchSenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
        }

 		if(!modeSwitchSenderComSpec.isModeGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
 					"ModeSwitchSenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
        }
		
	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec,
			APIOperationStatus status) {

 		// A required NV com spec is checked only for its variable reference, which adds at most
 		// one RA1 entry.
 		if(!nvRequireComSpec.isVariableValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
 					"NvRequireComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
        }
		
	}

	@Override
	public void verifyParameterProvideComSpec(
			IParameterProvideComSpec parameterProvideComSpec,
			APIOperationStatus status) {

 		if(!parameterProvideComSpec.isParameterValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
 					"ParameterProvideComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
        }
		
	}

	@Override
	public void verifyParameterRequireComSpec(
			IParameterRequireComSpec parameterRequireComSpec,
			APIOperationStatus status) {

 		if(!parameterRequireComSpec.isParameterValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
 					"ParameterRequireComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
        }
		
	}

	@Override
	public void verifyNonqueuedSenderComSpec(
			INonqueuedSenderComSpec nonqueuedSenderComSpec,
			APIOperationStatus status) {

 		// initValue is reported with RA7, not with AA3 like the other attribute checks. The
 		// nonqueued receiver com spec below does the same, so the two stay consistent.
 		if(!nonqueuedSenderComSpec.isInitValueValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
 					"NonqueuedSenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
        }
		
	}

	@Override
	public void verifyNonqueuedReceiverComSpec(
			INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
			APIOperationStatus status) {

 		// One com spec can add up to five entries here, one per failing check in the order below.
 		// The first four use AA3 and initValue uses RA7.
 		if(!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		if(!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		if(!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		if(!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		if(!nonqueuedReceiverComSpec.isInitValueValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }
		
	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError,
			APIOperationStatus status) {

 		if(!applicationError.isErrorCodeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode",
 					"ApplicationError", 
 					this.getNearestIdentifiableClassNameAndAsPath(applicationError)));
        }
		
	}

	@Override
	public void verifyPortInterface(IPortInterface portInterface,
			APIOperationStatus status) {

 		// The attribute name is "isService", matching the getter isIsServiceValid. The string is
 		// not "service".
 		if(!portInterface.isIsServiceValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService",
 					"PortInterface", 
 					this.getNearestIdentifiableClassNameAndAsPath(portInterface)));
        }
		
	}

	@Override
	public void verifyClientServerInterface(
			IClientServerInterface clientServerInterface,
			APIOperationStatus status) {

		// This is the same lower-bound-only check as for instance ref contexts, but it reports
		// with RA11A instead of RA2A. An interface with zero operations reports "1" expected and
		// "0" found.
		if ((clientServerInterface.getOperations().size() < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
					"ClientServerInterface", 
					this.getNearestIdentifiableClassNameAndAsPath(clientServerInterface), 
					"1",
					Integer.toString(clientServerInterface.getOperations().size())));
		}
		
	}

	@Override
	public void verifySenderReceiverInterface(
			ISenderReceiverInterface senderReceiverInterface,
			APIOperationStatus status) {
		// A sender-receiver interface needs at least one data element. Three elements pass, and
		// zero reports "0" against "1".
		if ((senderReceiverInterface.getDataElements().size() < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
					"SenderReceiverInterface", 
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), 
					"1",
					Integer.toString(senderReceiverInterface.getDataElements().size())));
		}
	}

	/**
	 * No data element count is checked at this level. That check is done only for the
	 * sender-receiver interface above.
	 */
	@Override
	public void verifyDataInterface(IDataInterface dataInterface,
			APIOperationStatus status) {
        
	}

	@Override
	public void verifyParameterInterface(
			IParameterInterface parameterInterface, APIOperationStatus status) {
     
		// A parameter interface needs at least one parameter. The count is reported exactly as in
		// the sender-receiver check above.
		if ((parameterInterface.getParameters().size() < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
					"ParameterInterface", 
					this.getNearestIdentifiableClassNameAndAsPath(parameterInterface), 
					"1",
					Integer.toString(parameterInterface.getParameters().size())));
		}
		
	}
    


}
