package lorlara.tresos.tresosdb.api.model.v1.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;

/**
 * Checks model elements of this version and records each missing mandatory reference, attribute or
 * child in the given status rather than throwing. Most methods first call the check for the
 * element's parent type, so inherited requirements are reported before the type's own.
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

	/*
	 * IRPortPrototype
	 */
	@Override public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		// Runs first so identifiable and port-level findings are recorded before the
		// required-interface check.
		verifyPortPrototype(rPortPrototype, status);
		if(!rPortPrototype.isRequiredInterfaceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("REQUIRED-INTERFACE-TREF", getOrigin(rPortPrototype)));
		}
		// Only the first matching instanceof branch runs. A com spec that is none of these four
		// types gets no check and adds nothing to the status.
		for(IRPortComSpec child:rPortPrototype.getRequiredComSpecs()) {
			if(child instanceof IUnqueuedReceiverComSpec) {
				verifyUnqueuedReceiverComSpec((IUnqueuedReceiverComSpec)child, status);
			} else if(child instanceof IQueuedReceiverComSpec) {
				verifyQueuedReceiverComSpec((IQueuedReceiverComSpec)child, status);
			} else if(child instanceof IClientComSpec) {
				verifyClientComSpec((IClientComSpec)child, status);
			} else if(child instanceof IParameterRequireComSpec) {
				verifyParameterRequireComSpec((IParameterRequireComSpec)child, status);
			}
		}
	}		

	/*
	 * IPortPrototype
	 */
	@Override public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
		verifyIdentifiable(portPrototype, status);
	}		

	/*
	 * IModeSwitchComSpec
	 */
	@Override public void verifyModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, APIOperationStatus status) {
		verifyPPortComSpec(modeSwitchComSpec, status);
		if(!modeSwitchComSpec.isModeGroupValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-GROUP-REF", getOrigin(modeSwitchComSpec)));
		}
		if(!modeSwitchComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(modeSwitchComSpec)));
		}
		// The acknowledgement request is optional. It is checked only when present, and its
		// absence is never reported, unlike MODE-GROUP-REF and QUEUE-LENGTH above.
		if(modeSwitchComSpec.isModeSwitchedAckValid()) {
			verifyModeSwitchedAckRequest(modeSwitchComSpec.getModeSwitchedAck(), status);
		}
	}		

	/*
	 * IRPortComSpec
	 */
	@Override public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}		

	/*
	 * IModeSwitchedAckRequest
	 */
	@Override public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// The timeout is mandatory once an acknowledgement request exists. The same rule applies
		// to transmission acknowledgements below.
		if(!modeSwitchedAckRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(modeSwitchedAckRequest)));
		}
	}		

	/*
	 * ISenderComSpec
	 */
	@Override public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		verifyPPortComSpec(senderComSpec, status);
		if(!senderComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(senderComSpec)));
		}
		// Transmission acknowledgement is optional. It is checked only when present, and its
		// absence adds no status.
		if(senderComSpec.isTransmissionAcknowledgeValid()) {
			verifyTransmissionAcknowledgementRequest(senderComSpec.getTransmissionAcknowledge(), status);
		}
	}		

	/*
	 * ITransmissionAcknowledgementRequest
	 */
	@Override public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if(!transmissionAcknowledgementRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(transmissionAcknowledgementRequest)));
		}
	}		

	/*
	 * IUnqueuedSenderComSpec
	 */
	@Override public void verifyUnqueuedSenderComSpec(IUnqueuedSenderComSpec unqueuedSenderComSpec, APIOperationStatus status) {
		// Unqueued senders have no checks of their own beyond those for every sender com spec.
		verifySenderComSpec(unqueuedSenderComSpec, status);
	}		

	/*
	 * IQueuedSenderComSpec
	 */
	@Override public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		// Queued senders are not checked for QUEUE-LENGTH here, unlike queued receivers and server
		// com specs.
		verifySenderComSpec(queuedSenderComSpec, status);
	}		

	/*
	 * IServerComSpec
	 */
	@Override public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		verifyPPortComSpec(serverComSpec, status);
		if(!serverComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(serverComSpec)));
		}
		if(!serverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(serverComSpec)));
		}
	}		

	/*
	 * IReceiverComSpec
	 */
	@Override public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		// Delegates to the R-port com spec check, which adds nothing in this class. The call keeps
		// receivers covered if that check gains rules.
		verifyRPortComSpec(receiverComSpec, status);
		if(!receiverComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(receiverComSpec)));
		}
		// A filter is optional, and a missing one is not reported. Only the first matching filter
		// type is checked, so reordering matters if a filter implements more than one of these
		// interfaces. A filter of any other type passes without a status entry.
		if(receiverComSpec.isFilterValid()) {
			if(receiverComSpec.getFilter() instanceof IAlways) {
				verifyAlways((IAlways)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewDiffersMaskedOld) {
				verifyMaskedNewDiffersMaskedOld((IMaskedNewDiffersMaskedOld)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewDiffersX) {
				verifyMaskedNewDiffersX((IMaskedNewDiffersX)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewEqualsMaskedOld) {
				verifyMaskedNewEqualsMaskedOld((IMaskedNewEqualsMaskedOld)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewEqualsX) {
				verifyMaskedNewEqualsX((IMaskedNewEqualsX)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INever) {
				verifyNever((INever)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsDifferent) {
				verifyNewIsDifferent((INewIsDifferent)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsEqual) {
				verifyNewIsEqual((INewIsEqual)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsGreater) {
				verifyNewIsGreater((INewIsGreater)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsGreaterOrEqual) {
				verifyNewIsGreaterOrEqual((INewIsGreaterOrEqual)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsLess) {
				verifyNewIsLess((INewIsLess)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsLessOrEqual) {
				verifyNewIsLessOrEqual((INewIsLessOrEqual)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsOutside) {
				verifyNewIsOutside((INewIsOutside)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsWithin) {
				verifyNewIsWithin((INewIsWithin)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IOneEveryN) {
				verifyOneEveryN((IOneEveryN)receiverComSpec.getFilter(), status);
			}
		}
	}		

	/*
	 * IUnqueuedReceiverComSpec
	 */
	@Override public void verifyUnqueuedReceiverComSpec(IUnqueuedReceiverComSpec unqueuedReceiverComSpec, APIOperationStatus status) {
		// Unqueued receivers get only the common receiver checks. QUEUE-LENGTH is required only
		// for queued receivers.
		verifyReceiverComSpec(unqueuedReceiverComSpec, status);
	}		

	/*
	 * IQueuedReceiverComSpec
	 */
	@Override public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		verifyReceiverComSpec(queuedReceiverComSpec, status);
		// Runs after the common receiver checks, so a queued receiver missing both its data
		// element and queue length gets two separate entries.
		if(!queuedReceiverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(queuedReceiverComSpec)));
		}
	}		

	/*
	 * IClientComSpec
	 */
	@Override public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		// The client side needs only the operation reference. Unlike the server side, it does not
		// require a queue length.
		verifyRPortComSpec(clientComSpec, status);
		if(!clientComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(clientComSpec)));
		}
	}		

	/*
	 * IPPortComSpec
	 */
	@Override public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}		

	/*
	 * IParameterProvideComSpec
	 */
	@Override public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		// Provide-side parameter com specs have no requirements of their own here.
		verifyPPortComSpec(parameterProvideComSpec, status);
	}		

	/*
	 * IParameterRequireComSpec
	 */
	@Override public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		// Require-side parameter com specs have no requirements of their own here.
		verifyRPortComSpec(parameterRequireComSpec, status);
	}		

	/*
	 * IApplicationError
	 */
	@Override public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		verifyIdentifiable(applicationError, status);
		// Each possible error must carry an error code.
		if(!applicationError.isErrorCodeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ERROR-CODE", getOrigin(applicationError)));
		}
	}		

	/*
	 * IPortInterface
	 */
	@Override public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		verifyIdentifiable(portInterface, status);
	}		

	/*
	 * IClientServerInterface
	 */
	@Override public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
		verifyPortInterface(clientServerInterface, status);
		// Operations are checked before possible errors. Within each group, entries follow the
		// iteration order of the returned map's values, and an empty map adds nothing.
		for(IOperationPrototype child:clientServerInterface.getOperations().values()) {
			verifyOperationPrototype(child, status);
		}
		for(IApplicationError child:clientServerInterface.getPossibleErrors().values()) {
			verifyApplicationError(child, status);
		}
	}		

	/*
	 * IOperationPrototype
	 */
	@Override public void verifyOperationPrototype(IOperationPrototype operationPrototype, APIOperationStatus status) {
		verifyIdentifiable(operationPrototype, status);
		// Every argument of the operation is checked. An operation without arguments is accepted.
		for(IArgumentPrototype child:operationPrototype.getArguments().values()) {
			verifyArgumentPrototype(child, status);
		}
	}		

	/*
	 * IArgumentPrototype
	 */
	@Override public void verifyArgumentPrototype(IArgumentPrototype argumentPrototype, APIOperationStatus status) {
		verifyIdentifiable(argumentPrototype, status);
		if(!argumentPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(argumentPrototype)));
		}
		// A missing direction is reported separately from a missing type reference, so one
		// argument can produce two entries.
		if(!argumentPrototype.isDirectionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("DIRECTION", getOrigin(argumentPrototype)));
		}
		// SwDataDefProps are optional. They are checked only when present, and their absence adds
		// no status.
		if(argumentPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(argumentPrototype.getSwDataDefProps(), status);
		}
	}		

	/*
	 * ISenderReceiverInterface
	 */
	@Override public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {
		verifyPortInterface(senderReceiverInterface, status);
		// Mode groups are checked before data elements, which fixes the order of entries in the
		// status.
		for(IModeDeclarationGroupPrototype child:senderReceiverInterface.getModeGroups().values()) {
			verifyModeDeclarationGroupPrototype(child, status);
		}
		for(IDataElementPrototype child:senderReceiverInterface.getDataElements().values()) {
			verifyDataElementPrototype(child, status);
		}
	}		

	/*
	 * IDataElementPrototype
	 */
	@Override public void verifyDataElementPrototype(IDataElementPrototype dataElementPrototype, APIOperationStatus status) {
		verifyIdentifiable(dataElementPrototype, status);
		if(!dataElementPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(dataElementPrototype)));
		}
		// IS-QUEUED must be set on every data element, whether or not it is used by a queued com
		// spec.
		if(!dataElementPrototype.isIsQueuedValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("IS-QUEUED", getOrigin(dataElementPrototype)));
		}
		// SwDataDefProps are optional here too. They are checked only when present.
		if(dataElementPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(dataElementPrototype.getSwDataDefProps(), status);
		}
	}		

	/*
	 * IModeDeclarationGroupPrototype
	 */
	@Override public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroupPrototype, status);
		// A mode group prototype must reference its mode declaration group type. The referenced
		// group itself is not checked from here.
		if(!modeDeclarationGroupPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(modeDeclarationGroupPrototype)));
		}
	}		

	/*
	 * IModeDeclaration
	 */
	@Override public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		verifyIdentifiable(modeDeclaration, status);
	}		

	/*
	 * IModeDisablingDependency
	 */
	@Override public void verifyModeDisablingDependency(IModeDisablingDependency modeDisablingDependency, APIOperationStatus status) {
		// No identifiable check is made here, only the dependent-on-mode references. An empty list
		// passes without any entry.
		for(IModeDisablingDependency_dependentOnMode child:modeDisablingDependency.getDependentOnModes()) {
			verifyModeDisablingDependency_dependentOnMode(child, status);
		}
	}		

	/*
	 * IModeDeclarationGroup
	 */
	@Override public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroup, status);
		// The initial-mode reference and the declaration count are checked independently. A group
		// with no declarations and no initial mode gets two entries.
		if(!modeDeclarationGroup.isInitialModeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("INITIAL-MODE-REF", getOrigin(modeDeclarationGroup)));
		}
		// At least one mode declaration is required. Zero is reported as a missing child, and the
		// loop below then adds nothing.
		if(modeDeclarationGroup.getModeDeclarations().size()==0) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("MODE-DECLARATION", getOrigin(modeDeclarationGroup)));
		}
		for(IModeDeclaration child:modeDeclarationGroup.getModeDeclarations().values()) {
			verifyModeDeclaration(child, status);
		}
	}		

}
