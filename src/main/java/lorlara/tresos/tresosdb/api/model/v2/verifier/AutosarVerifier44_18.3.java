package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

// Overrides that check communication specs, port interfaces and mappings, reporting failed
// validity checks and empty collections to the operation status.
public class AutosarVerifier44_18 extends AbstractVerifier {
	/* ModeGroupInAtomicSwcInstanceRef */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}  
	
	/* RPortComSpec */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}  
	
	/* ModeSwitchedAckRequest */
	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		/* verify attributes */
		if (!modeSwitchedAckRequest.isTimeoutValid() && (status != null)) {
			// The validity query runs before the null test on status, so it is evaluated even when
			// no status is given. With a null status the method only queries and records nothing.
			// A null element throws NullPointerException at this query. Every check in this class
			// follows the same pattern. Its arguments are the attribute name, the element's class
			// name, and the location built by the inherited helper.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}		
		
	}

	
	/* SenderComSpec */
	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!senderComSpec.isHandleOutOfRangeValid() && (status != null)) {
			// Sender and receiver specs report the same attribute name "handleOutOfRange". Only
			// the class name string tells them apart in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}		
		
	}

	
	/* TransmissionAcknowledgementRequest */
	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		/* verify attributes */
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && (status != null)) {
			// Same "timeout" attribute name as ModeSwitchedAckRequest; the class name string
			// distinguishes the reports.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}		
		
	}

	
	/* QueuedSenderComSpec */
	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
	}  
	
	/* ServerComSpec */
	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!serverComSpec.isQueueLengthValid() && (status != null)) {
			// queueLength is also checked on QueuedReceiverComSpec and ModeSwitchSenderComSpec,
			// each reporting under its own class name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}		
		
	}

	
	/* ReceiverComSpec */
	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!receiverComSpec.isHandleOutOfRangeValid() && (status != null)) {
			// Same attribute name as for SenderComSpec; the class name string separates the two
			// reports.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}		
		
	}

	
	/* QueuedReceiverComSpec */
	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!queuedReceiverComSpec.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		}		
		
	}

	
	/* ClientComSpec */
	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
	}  
	
	/* PPortComSpec */
	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}  
	
	/* ModeSwitchReceiverComSpec */
	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}		
		
	}

	
	/* ModeSwitchSenderComSpec */
	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}		
		
		/* verify references */
		if (!modeSwitchSenderComSpec.isModeGroupValid() && (status != null)) {
			// A spec can get both an AA3 for queueLength and this RA1. The modeGroup reference
			// here is reported with RA1, while the modeGroup of ModeSwitchInterface uses RA7.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
	}

	
	/* NvRequireComSpec */
	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
		/* verify references */
		if (!nvRequireComSpec.isVariableValid() && (status != null)) {
			// A failed variable reference is reported with RA1, as on NvProvideComSpec.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
		}
	}

	
	/* ParameterProvideComSpec */
	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		/* verify references */
		if (!parameterProvideComSpec.isParameterValid() && (status != null)) {
			// A failed parameter reference is reported with RA1, matching ParameterRequireComSpec.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
		}
	}

	
	/* ParameterRequireComSpec */
	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		/* verify references */
		if (!parameterRequireComSpec.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		}
	}

	
	/* NonqueuedSenderComSpec */
	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {

		/* verify references */
		if (!nonqueuedSenderComSpec.isInitValueValid() && (status != null)) {
			// initValue is reported with RA7, not the RA1 used for most references in this class.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
		}
	}

	
	/* NonqueuedReceiverComSpec */
	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
		// The four attribute checks do not depend on each other, so one spec can add up to four
		// AA3 statuses. They are added in the order aliveTimeout, handleTimeoutType,
		// handleNeverReceived, enableUpdate.
		if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
		if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
		if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
	}

	
	/* NvProvideComSpec */
	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {
		/* verify references */
		if (!nvProvideComSpec.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
		}
	}

	
	/* CompositeNetworkRepresentation */
	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, APIOperationStatus status) {

		/* verify references */
		if (!compositeNetworkRepresentation.isLeafElementValid() && (status != null)) {
			// leafElement and networkRepresentation are checked separately and both use RA7, so a
			// representation can gain two statuses.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}
		
		if (!compositeNetworkRepresentation.isNetworkRepresentationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}
	} 
	
	/* ITransformationComSpecProps */
	@Override
	public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, APIOperationStatus status) {

	}  
	/* IUserDefinedTransformationComSpecProps */
	@Override
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userDefinedTransformationComSpecProps,  APIOperationStatus status) {

	} 	
	
	/* ApplicationError */
	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		/* verify attributes */
		if (!applicationError.isErrorCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationError)));
		}		
		
	}

	
	/* PortInterface */
	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		/* verify attributes */
		if (!portInterface.isIsServiceValid() && (status != null)) {
			// The attribute name reported is "isService", even though the query is
			// isIsServiceValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}		
		
	}

	
	/* ClientServerInterface */
	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {

		/* verify refmany */
		if (clientServerInterface.getOperations().size() < 1 && (status != null)) {
			// An interface with no operations is reported with minimum "1" and the actual count,
			// which is always "0" when this branch is taken.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientServerInterface), "1", Integer.toString(clientServerInterface.getOperations().size())));
		}
	}  
	
	
	/* SenderReceiverInterface */
	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {

		/* verify refmany */
		if (senderReceiverInterface.getDataElements().size() < 1 && (status != null)) {
			// Same rule as for operations: at least one data element, otherwise RA11A with "1" and
			// "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), "1", Integer.toString(senderReceiverInterface.getDataElements().size())));
		}
	} 
	
	/* DataInterface */
	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {
	}  
	
	/* ParameterInterface */
	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {

		/* verify refmany */
		if (parameterInterface.getParameters().size() < 1 && (status != null)) {
			// At least one parameter is required; an empty list yields RA11A with "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterInterface), "1", Integer.toString(parameterInterface.getParameters().size())));
		}
	}  
	
	/* ClientServerOperation */
	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
	}  
	
	/* ArgumentDataPrototype */
	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
		/* verify attributes */
		if (!argumentDataPrototype.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
		}		
		
	}

	
	/* PortInterfaceMapping */
	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
	}  
	
	/* NvDataInterface */
	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {

		/* verify refmany */
		if (nvDataInterface.getNvDatas().size() < 1 && (status != null)) {
			// At least one nvData is required; an empty list yields RA11A with "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1", Integer.toString(nvDataInterface.getNvDatas().size())));
		}
	} 
	
	/* InvalidationPolicy */
	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {

		/* verify references */
		if (!invalidationPolicy.isDataElementValid() && (status != null)) {
			// A failed dataElement reference on the policy is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
		}
	} 	
	
	/* ModeSwitchInterface */
	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {

		/* verify references */
		if (!modeSwitchInterface.isModeGroupValid() && (status != null)) {
			// modeGroup on the interface is reported with RA7, not the RA1 used for the same
			// reference name on ModeSwitchSenderComSpec.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
		}
	} 
	
	/* TriggerInterface */
	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {

		/* verify refmany */
		if (triggerInterface.getTriggers().size() < 1 && (status != null)) {
			// At least one trigger is required; an empty list yields RA11A with "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1", Integer.toString(triggerInterface.getTriggers().size())));
		}
	}  
	
	/* PortInterfaceMappingSet */
	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {

		/* verify refmany */
		if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && (status != null)) {
			// At least one port interface mapping is required; an empty set yields RA11A with "1"
			// and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1", Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
		}
	}  
	
	/* VariableAndParameterInterfaceMapping */
	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {

		/* verify refmany */
		if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && (status != null)) {
			// Data mappings are reported with RA9A, while the at-least-one rules for interfaces
			// use RA11A. Both take the same arguments: minimum "1" and the actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1", Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
		}
	}  
	
	/* DataPrototypeMapping */
	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {

		
		/* verify refmany */
		int size = dataPrototypeMapping.getTextTableMappings().size();
		
		// Zero, one or two text table mappings pass. Only a count above two is reported; an empty
		// list is accepted here, unlike the at-least-one rules elsewhere in this class.
		if ((size >2  || size < 0 )&& (status != null)) {
			// The status receives the allowed range as strings plus the current count. With three
			// mappings it gets "0", "2" and "3".
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		}
		
		/* verify references */
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && (status != null)) {
			// secondDataPrototype is checked before firstDataPrototype, so when both fail the
			// second is listed first. These checks also run after a failed text table check, so
			// one mapping can collect three statuses.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
		
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
	} 	
	
}
