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
 * Verifies port prototypes, communication specifications, interfaces, operations, arguments, data elements
 * and mode declarations.
 */
public class AutosarVerifier31_6 extends AbstractVerifier {

	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		// The shared port checks run first, so their statuses come before the interface and
		// comspec findings for this port.
		verifyPortPrototype(rPortPrototype, status);

		// Every check adds its own status and none returns early, so one port can report a missing
		// interface and comspec problems together.
		if (!rPortPrototype.isRequiredInterfaceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("REQUIRED-INTERFACE-TREF", getOrigin(rPortPrototype)));
		}

		// Only required comspecs are walked here. UnqueuedReceiver is tested before
		// QueuedReceiver, and each comspec goes to the first type it matches. A comspec of any
		// other type, including a plain receiver comspec that is neither queued nor unqueued, adds
		// no status.
		for (IRPortComSpec child : rPortPrototype.getRequiredComSpecs()) {
			if (child instanceof IUnqueuedReceiverComSpec) {
				verifyUnqueuedReceiverComSpec((IUnqueuedReceiverComSpec) child, status);
			} else if (child instanceof IQueuedReceiverComSpec) {
				verifyQueuedReceiverComSpec((IQueuedReceiverComSpec) child, status);
			} else if (child instanceof IClientComSpec) {
				verifyClientComSpec((IClientComSpec) child, status);
			} else if (child instanceof IParameterRequireComSpec) {
				verifyParameterRequireComSpec((IParameterRequireComSpec) child, status);
			}
		}
	}

	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
		verifyIdentifiable(portPrototype, status);
	}

	@Override
	public void verifyModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, APIOperationStatus status) {
		verifyPPortComSpec(modeSwitchComSpec, status);

		// Reference checks use MISSING_REFERENCE and value checks use MISSING_ATTRIBUTE. The
		// string names the missing element in the status.
		if (!modeSwitchComSpec.isModeGroupValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-GROUP-REF", getOrigin(modeSwitchComSpec)));
		}
		if (!modeSwitchComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(modeSwitchComSpec)));
		}
		// MODE-SWITCHED-ACK is optional. Its absence is not reported, and its TIMEOUT is checked
		// only when it is present.
		if (modeSwitchComSpec.isModeSwitchedAckValid()) {
			verifyModeSwitchedAckRequest(modeSwitchComSpec.getModeSwitchedAck(), status);
		}
	}

	/**
	 * Left empty so that every required comspec verifier can call it first. A check added here
	 * then applies to receiver, client and parameter-require comspecs alike.
	 */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		if (!modeSwitchedAckRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(modeSwitchedAckRequest)));
		}
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		verifyPPortComSpec(senderComSpec, status);

		if (!senderComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(senderComSpec)));
		}
		// The acknowledgement request is optional, and its TIMEOUT is checked only when one
		// exists. A missing request adds no status.
		if (senderComSpec.isTransmissionAcknowledgeValid()) {
			verifyTransmissionAcknowledgementRequest(senderComSpec.getTransmissionAcknowledge(), status);
		}
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
															 APIOperationStatus status) {
		if (!transmissionAcknowledgementRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(transmissionAcknowledgementRequest)));
		}
	}

	@Override
	public void verifyUnqueuedSenderComSpec(IUnqueuedSenderComSpec unqueuedSenderComSpec, APIOperationStatus status) {
		// Unqueued and queued sender comspecs share the sender checks only and add none of their
		// own.
		verifySenderComSpec(unqueuedSenderComSpec, status);
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		verifySenderComSpec(queuedSenderComSpec, status);
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		verifyPPortComSpec(serverComSpec, status);

		if (!serverComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(serverComSpec)));
		}
		if (!serverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(serverComSpec)));
		}
	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		// The base hook runs before the data element and filter checks, so any shared
		// required-comspec status comes first.
		verifyRPortComSpec(receiverComSpec, status);

		if (!receiverComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(receiverComSpec)));
		}
		// FILTER is optional, so a comspec without one gets no status. Only the first matching
		// filter type is verified; a filter of any type not listed here is passed over without a
		// status. Each branch calls getFilter() again, so it is assumed to return the same object
		// on every call.
		if (receiverComSpec.isFilterValid()) {
			if (receiverComSpec.getFilter() instanceof IAlways) {
				verifyAlways((IAlways) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewDiffersMaskedOld) {
				verifyMaskedNewDiffersMaskedOld((IMaskedNewDiffersMaskedOld) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewDiffersX) {
				verifyMaskedNewDiffersX((IMaskedNewDiffersX) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewEqualsMaskedOld) {
				verifyMaskedNewEqualsMaskedOld((IMaskedNewEqualsMaskedOld) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewEqualsX) {
				verifyMaskedNewEqualsX((IMaskedNewEqualsX) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INever) {
				verifyNever((INever) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsDifferent) {
				verifyNewIsDifferent((INewIsDifferent) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsEqual) {
				verifyNewIsEqual((INewIsEqual) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsGreater) {
				verifyNewIsGreater((INewIsGreater) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsGreaterOrEqual) {
				verifyNewIsGreaterOrEqual((INewIsGreaterOrEqual) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsLess) {
				verifyNewIsLess((INewIsLess) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsLessOrEqual) {
				verifyNewIsLessOrEqual((INewIsLessOrEqual) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsOutside) {
				verifyNewIsOutside((INewIsOutside) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsWithin) {
				verifyNewIsWithin((INewIsWithin) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IOneEveryN) {
				verifyOneEveryN((IOneEveryN) receiverComSpec.getFilter(), status);
			}
		}
	}

	@Override
	public void verifyUnqueuedReceiverComSpec(IUnqueuedReceiverComSpec unqueuedReceiverComSpec, APIOperationStatus status) {
		verifyReceiverComSpec(unqueuedReceiverComSpec, status);
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		// Receiver checks run before QUEUE-LENGTH, so a queued receiver reports its
		// DATA-ELEMENT-REF and filter findings first.
		verifyReceiverComSpec(queuedReceiverComSpec, status);

		if (!queuedReceiverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(queuedReceiverComSpec)));
		}
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		verifyRPortComSpec(clientComSpec, status);

		if (!clientComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(clientComSpec)));
		}
	}

	/**
	 * The provided-side counterpart of verifyRPortComSpec. Mode-switch, sender, server and
	 * parameter-provide comspecs all call it before their own checks.
	 */
	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		verifyPPortComSpec(parameterProvideComSpec, status);
	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		verifyRPortComSpec(parameterRequireComSpec, status);
	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		verifyIdentifiable(applicationError, status);

		if (!applicationError.isErrorCodeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ERROR-CODE", getOrigin(applicationError)));
		}
	}

	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		verifyIdentifiable(portInterface, status);
	}

	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
		verifyPortInterface(clientServerInterface, status);

		// Operations are verified before possible errors. Both come from maps, so the order within
		// each group follows each map's iteration order.
		for (IOperationPrototype child : clientServerInterface.getOperations().values()) {
			verifyOperationPrototype(child, status);
		}
		for (IApplicationError child : clientServerInterface.getPossibleErrors().values()) {
			verifyApplicationError(child, status);
		}
	}

	@Override
	public void verifyOperationPrototype(IOperationPrototype operationPrototype, APIOperationStatus status) {
		verifyIdentifiable(operationPrototype, status);

		// Each argument adds its own statuses. An operation with no arguments adds nothing beyond
		// the identifiable checks.
		for (IArgumentPrototype child : operationPrototype.getArguments().values()) {
			verifyArgumentPrototype(child, status);
		}
	}

	@Override
	public void verifyArgumentPrototype(IArgumentPrototype argumentPrototype, APIOperationStatus status) {
		verifyIdentifiable(argumentPrototype, status);

		if (!argumentPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(argumentPrototype)));
		}
		if (!argumentPrototype.isDirectionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("DIRECTION", getOrigin(argumentPrototype)));
		}
		// SW-DATA-DEF-PROPS is optional. It is verified only when present, and leaving it out is
		// not reported.
		if (argumentPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(argumentPrototype.getSwDataDefProps(), status);
		}
	}

	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {
		verifyPortInterface(senderReceiverInterface, status);

		// Mode groups are reported before data elements. Each element is verified independently,
		// so one bad element does not stop the rest.
		for (IModeDeclarationGroupPrototype child : senderReceiverInterface.getModeGroups().values()) {
			verifyModeDeclarationGroupPrototype(child, status);
		}
		for (IDataElementPrototype child : senderReceiverInterface.getDataElements().values()) {
			verifyDataElementPrototype(child, status);
		}
	}

	@Override
	public void verifyDataElementPrototype(IDataElementPrototype dataElementPrototype, APIOperationStatus status) {
		verifyIdentifiable(dataElementPrototype, status);

		if (!dataElementPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(dataElementPrototype)));
		}
		// IS-QUEUED must be set explicitly. Its absence is reported as a missing attribute rather
		// than treated as false.
		if (!dataElementPrototype.isIsQueuedValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("IS-QUEUED", getOrigin(dataElementPrototype)));
		}
		// As for arguments, data definition properties are only descended into when present. A
		// missing block is not an error.
		if (dataElementPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(dataElementPrototype.getSwDataDefProps(), status);
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroupPrototype, status);

		if (!modeDeclarationGroupPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(modeDeclarationGroupPrototype)));
		}
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		verifyIdentifiable(modeDeclaration, status);
	}

	@Override
	public void verifyModeDisablingDependency(IModeDisablingDependency modeDisablingDependency, APIOperationStatus status) {
		// This verifier adds no identifiable or attribute checks of its own. An empty
		// dependent-on-mode list produces no status at all.
		for (IModeDisablingDependency_dependentOnMode child : modeDisablingDependency.getDependentOnModes()) {
			verifyModeDisablingDependency_dependentOnMode(child, status);
		}
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroup, status);

		// This is independent of the emptiness check below, so a group with no declarations and no
		// initial mode gets both statuses.
		if (!modeDeclarationGroup.isInitialModeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("INITIAL-MODE-REF", getOrigin(modeDeclarationGroup)));
		}
		// An empty group is reported once as a missing child. The loop below then has nothing to
		// visit, so no per-declaration statuses follow.
		if (modeDeclarationGroup.getModeDeclarations().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("MODE-DECLARATION", getOrigin(modeDeclarationGroup)));
		}

		// Each declaration gets only the identifiable checks from verifyModeDeclaration.
		for (IModeDeclaration child : modeDeclarationGroup.getModeDeclarations().values()) {
			verifyModeDeclaration(child, status);
		}
	}
}
