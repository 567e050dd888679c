package lorlara.tresos.tresosdb.api.model.v1.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;

/**
 * Checks model elements and records each problem as an entry in the passed status instead of
 * throwing, so one pass reports every missing child or reference. Each method first runs the
 * checks of the more general type it builds on, then its own checks, then descends into children
 * that are present.
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

	/*
	 * class ServiceConnectorPrototype
	 */
	@Override
	public void verifyServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype,
			APIOperationStatus status) {
		// Runs the shared connector checks first, so their entries come before the port entries in
		// the status.
		verifyConnectorPrototype(serviceConnectorPrototype, status);

		// ApplicationPortIRef
		if (!serviceConnectorPrototype.isApplicationPortValid()) {
			String crit = "APPLICATION-PORT-IREF";
			// An instance reference is held as a child, so its absence is reported with
			// MISSING_CHILD rather than MISSING_REFERENCE.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD(crit,
							getOrigin(serviceConnectorPrototype)));
		}

		// ServicePortIRef
		if (!serviceConnectorPrototype.isServicePortValid()) {
			// A separate check rather than an else branch: both IREFs can be missing at once, and
			// each gets its own entry.
			String crit = "SERVICE-PORT-IREF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD(crit,
							getOrigin(serviceConnectorPrototype)));
		}

		// children
		if (serviceConnectorPrototype.isApplicationPortValid()) {
			// Descends only into a valid port, so a missing port yields exactly one entry and
			// getApplicationPort is never called for it.
			IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort = serviceConnectorPrototype.getApplicationPort();
			this.verifyServiceConnectorPrototype_applicationPort(serviceConnectorPrototype_applicationPort, status);
		}
		// Same guard as above: getServicePort is reached only when the service port is valid.
		if (serviceConnectorPrototype.isServicePortValid()) {
			IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort = serviceConnectorPrototype.getServicePort();
			this.verifyServiceConnectorPrototype_servicePort(serviceConnectorPrototype_servicePort, status);
		}
	}

	/*
	 * class DelegationConnectorPrototype
	 */
	@Override
	public void verifyDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype,
			APIOperationStatus status) {
		verifyConnectorPrototype(delegationConnectorPrototype, status);

		// InnerPortIRef
		if (!delegationConnectorPrototype.isInnerPortValid()) {
			// The inner port is an instance reference held as a child, while the outer port below
			// is a plain reference; hence MISSING_CHILD here and MISSING_REFERENCE there.
			String ref = "INNER-PORT-IREF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD(ref,
							getOrigin(delegationConnectorPrototype)));
		}

		// OuterPortRef
		if (!delegationConnectorPrototype.isOuterPortValid()) {
			String ref = "OUTER-PORT-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
					getOrigin(delegationConnectorPrototype)));
		}

		// children
		if (delegationConnectorPrototype.isInnerPortValid()) {
			// Only the inner port is descended into, because the outer port is a reference and has
			// no child verifier.
			IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort = delegationConnectorPrototype.getInnerPort();
			this.verifyDelegationConnectorPrototype_innerPort(delegationConnectorPrototype_innerPort, status);
		}
	}

	/*
	 * class ComponentPrototype
	 */
	@Override
	public void verifyComponentPrototype(IComponentPrototype componentPrototype, APIOperationStatus status) {
		// The identifiable checks run before the type reference check, so their entries come
		// first.
		verifyIdentifiable(componentPrototype, status);

		// TypeTref
		if (!componentPrototype.isTypeValid()) {
			String ref = "TYPE-TREF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref, getOrigin(componentPrototype)));
		}
	}

	/*
	 * class AssemblyConnectorPrototype_provider
	 */
	@Override
	public void verifyAssemblyConnectorPrototype_provider(
			IAssemblyConnectorPrototype_provider assemblyConnectorPrototype_provider, APIOperationStatus status) {

		// PPortPrototypeRef
		if (!assemblyConnectorPrototype_provider.isPPortPrototypeValid()) {
			// Both references are checked independently, so a provider lacking both yields two
			// entries.
			String ref = "P-PORT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(assemblyConnectorPrototype_provider)));
		}

		// ComponentPrototypeRef
		if (!assemblyConnectorPrototype_provider.isComponentPrototypeValid()) {
			String ref = "COMPONENT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(assemblyConnectorPrototype_provider)));
		}
	}

	/*
	 * class DelegationConnectorPrototype_innerPort
	 */
	@Override
	public void verifyDelegationConnectorPrototype_innerPort(
			IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort, APIOperationStatus status) {

		// ComponentPrototypeRef
		if (!delegationConnectorPrototype_innerPort.isComponentPrototypeValid()) {
			// Both references are checked independently, so an inner port lacking both yields two
			// entries.
			String ref = "COMPONENT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(delegationConnectorPrototype_innerPort)));
		}

		// PortPrototypeRef
		if (!delegationConnectorPrototype_innerPort.isPortPrototypeValid()) {
			String ref = "PORT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(delegationConnectorPrototype_innerPort)));
		}

	}

	/*
	 * class ServiceConnectorPrototype_applicationPort
	 */
	@Override
	public void verifyServiceConnectorPrototype_applicationPort(
			IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort,
			APIOperationStatus status) {

		// PortPrototypeRef
		if (!serviceConnectorPrototype_applicationPort.isPortPrototypeValid()) {
			String ref = "PORT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(serviceConnectorPrototype_applicationPort)));
		}

		// ComponentPrototypeRefs
		if (serviceConnectorPrototype_applicationPort.getComponentPrototypes().size() == 0) {
			// Several component prototype references are allowed, so the _N variant is used and
			// only an empty list is reported. Any count of one or more passes, and duplicates are
			// not checked here.
			String ref = "COMPONENT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE_N(ref,
							getOrigin(serviceConnectorPrototype_applicationPort)));
		}

		// SoftwareCompositionRef
		if (!serviceConnectorPrototype_applicationPort.isSoftwareCompositionValid()) {
			String ref = "SOFTWARE-COMPOSITION-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(serviceConnectorPrototype_applicationPort)));
		}

	}

	/*
	 * class ServiceConnectorPrototype_servicePort
	 */
	@Override
	public void verifyServiceConnectorPrototype_servicePort(
			IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort, APIOperationStatus status) {

		// ServiceComponentPrototypeRef
		if (!serviceConnectorPrototype_servicePort.isServiceComponentPrototypeValid()) {
			// Both references are checked independently, so a service port lacking both yields two
			// entries.
			String ref = "SERVICE-COMPONENT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(serviceConnectorPrototype_servicePort)));
		}

		// PortPrototypeRef
		if (!serviceConnectorPrototype_servicePort.isPortPrototypeValid()) {
			String ref = "PORT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(serviceConnectorPrototype_servicePort)));
		}

	}

	/*
	 * class AssemblyConnectorPrototype_requester
	 */
	@Override
	public void verifyAssemblyConnectorPrototype_requester(
			IAssemblyConnectorPrototype_requester assemblyConnectorPrototype_requester, APIOperationStatus status) {

		// ComponentPrototypeRef
		if (!assemblyConnectorPrototype_requester.isComponentPrototypeValid()) {
			// Both references are checked independently, so a requester lacking both yields two
			// entries.
			String ref = "COMPONENT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(assemblyConnectorPrototype_requester)));
		}

		// RPortPrototypeRef
		if (!assemblyConnectorPrototype_requester.isRPortPrototypeValid()) {
			String ref = "R-PORT-PROTOTYPE-REF";
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(ref,
							getOrigin(assemblyConnectorPrototype_requester)));
		}

	}

	/*
	 * class EndToEndDescription
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
	}

	/*
	 * class EndToEndProtection
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// Unlike the connector checks, nothing here is required: every child below is optional or
		// zero-or-more, so only the identifiable checks can add entries directly.
		verifyIdentifiable(endToEndProtection, status);

		// EndToEndProfileRef?
		if (endToEndProtection.isEndToEndProfileValid()) {
			// The profile is optional. An invalid or absent profile adds no entry; it is just not
			// descended into.
			IEndToEndDescription endToEndProfile = endToEndProtection.getEndToEndProfile();
			this.verifyEndToEndDescription(endToEndProfile, status);
		}

		// EndToEndProtectionDataElementPrototype*
		for (IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype : endToEndProtection
				.getEndToEndProtectionDataElementPrototypes()) {
			// Zero or more data element prototypes are allowed; an empty collection adds nothing.
			verifyEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype, status);
		}

		// EndToEndProtectionISignalIPdu*
		for (IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu : endToEndProtection
				.getEndToEndProtectionISignalIPdus()) {
			// Zero or more ISignalIPdus are allowed; an empty collection adds nothing. They are
			// verified after the data element prototypes, so their entries come later in the
			// status.
			verifyEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu, status);
		}

	}

	/*
	 * class EndToEndProtectionDataElementPrototype
	 */
	@Override
	public void verifyEndToEndProtectionDataElementPrototype(
			IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype, APIOperationStatus status) {

		// Sender
		if (endToEndProtectionDataElementPrototype.isSenderValid()) {
			// The sender is optional and its absence is not reported. The receivers below are
			// verified whatever the state of the sender.
			IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement = endToEndProtectionDataElementPrototype
					.getSender();
			this.verifyEndToEndProtectionDataElementPrototype_dataElement(
					endToEndProtectionDataElementPrototype_dataElement, status);
		}

		// Receivers
		for (IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement : endToEndProtectionDataElementPrototype
				.getReceivers()) {
			// Each receiver goes through the same check as the sender. An empty receiver
			// collection adds nothing.
			this.verifyEndToEndProtectionDataElementPrototype_dataElement(
					endToEndProtectionDataElementPrototype_dataElement, status);
		}
	}

	/*
	 * class EndToEndProtectionDataElementPrototype_dataElement
	 */
	@Override
	public void verifyEndToEndProtectionDataElementPrototype_dataElement(
			IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement,
			APIOperationStatus status) {
	}

	/*
	 * class EndToEndProtectionSet
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
		// The identifiable checks for the set run before any of its protections are visited.
		verifyIdentifiable(endToEndProtectionSet, status);

		// EndToEndProtections
		for (IEndToEndProtection endToEndProtection : endToEndProtectionSet.getEndToEndProtections().values()) {
			// Iterates the map's values, so the order of entries in the status follows the map's
			// iteration order. Keys are not checked.
			this.verifyEndToEndProtection(endToEndProtection, status);
		}

	}

	/*
	 * class Always
	 */
	@Override
	public void verifyAlways(IAlways always, APIOperationStatus status) {
		// Every filter kind routes through verifyDataFilter, so a check added there applies to all
		// of them. As shown, verifyDataFilter adds no entries, so filters produce none.
		verifyDataFilter(always, status);
	}

	/*
	 * class DataFilter
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
	}

	/*
	 * class MaskedNewDiffersMaskedOld
	 */
	@Override
	public void verifyMaskedNewDiffersMaskedOld(IMaskedNewDiffersMaskedOld maskedNewDiffersMaskedOld,
			APIOperationStatus status) {
		verifyDataFilter(maskedNewDiffersMaskedOld, status);
	}

	/*
	 * class MaskedNewDiffersX
	 */
	@Override
	public void verifyMaskedNewDiffersX(IMaskedNewDiffersX maskedNewDiffersX, APIOperationStatus status) {
		verifyDataFilter(maskedNewDiffersX, status);
	}

	/*
	 * class MaskedNewEqualsMaskedOld
	 */
	@Override
	public void verifyMaskedNewEqualsMaskedOld(IMaskedNewEqualsMaskedOld maskedNewEqualsMaskedOld,
			APIOperationStatus status) {
		verifyDataFilter(maskedNewEqualsMaskedOld, status);
	}

	/*
	 * class MaskedNewEqualsX
	 */
	@Override
	public void verifyMaskedNewEqualsX(IMaskedNewEqualsX maskedNewEqualsX, APIOperationStatus status) {
		verifyDataFilter(maskedNewEqualsX, status);
	}

	/*
	 * class Never
	 */
	@Override
	public void verifyNever(INever never, APIOperationStatus status) {
		verifyDataFilter(never, status);
	}

	/*
	 * class NewIsDifferent
	 */
	@Override
	public void verifyNewIsDifferent(INewIsDifferent newIsDifferent, APIOperationStatus status) {
		verifyDataFilter(newIsDifferent, status);
	}

	/*
	 * class NewIsEqual
	 */
	@Override
	public void verifyNewIsEqual(INewIsEqual newIsEqual, APIOperationStatus status) {
		verifyDataFilter(newIsEqual, status);
	}

	/*
	 * class NewIsGreater
	 */
	@Override
	public void verifyNewIsGreater(INewIsGreater newIsGreater, APIOperationStatus status) {
		verifyDataFilter(newIsGreater, status);
	}

	/*
	 * class NewIsGreaterOrEqual
	 */
	@Override
	public void verifyNewIsGreaterOrEqual(INewIsGreaterOrEqual newIsGreaterOrEqual, APIOperationStatus status) {
		verifyDataFilter(newIsGreaterOrEqual, status);
	}

	/*
	 * class NewIsLess
	 */
	@Override
	public void verifyNewIsLess(INewIsLess newIsLess, APIOperationStatus status) {
		verifyDataFilter(newIsLess, status);
	}

	/*
	 * class NewIsLessOrEqual
	 */
	@Override
	public void verifyNewIsLessOrEqual(INewIsLessOrEqual newIsLessOrEqual, APIOperationStatus status) {
		verifyDataFilter(newIsLessOrEqual, status);
	}

	/*
	 * class NewIsOutside
	 */
	@Override
	public void verifyNewIsOutside(INewIsOutside newIsOutside, APIOperationStatus status) {
		verifyDataFilter(newIsOutside, status);
	}

	/*
	 * class NewIsWithin
	 */
	@Override
	public void verifyNewIsWithin(INewIsWithin newIsWithin, APIOperationStatus status) {
		verifyDataFilter(newIsWithin, status);
	}

	/*
	 * class OneEveryN
	 */
	@Override
	public void verifyOneEveryN(IOneEveryN oneEveryN, APIOperationStatus status) {
		verifyDataFilter(oneEveryN, status);
	}

	/*
	 * class ExclusiveArea
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
		// Exclusive areas, executable entities and code elements get only the identifiable checks.
		verifyIdentifiable(exclusiveArea, status);
	}

	/*
	 * class ExecutableEntity
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		verifyIdentifiable(executableEntity, status);
	}

	/*
	 * class ComMgrUserNeeds
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		// Every service-needs kind goes through verifyServiceNeeds, which in turn runs
		// verifyIdentifiable. A check added to verifyServiceNeeds therefore applies to all of
		// them.
		verifyServiceNeeds(comMgrUserNeeds, status);
	}

	/*
	 * class ServiceNeeds
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
		// The common step for all service-needs kinds; none of them adds checks of its own.
		verifyIdentifiable(serviceNeeds, status);
	}

	/*
	 * class DiagnosticCommunicationNeeds
	 */
	@Override
	public void verifyDiagnosticCommunicationNeeds(IDiagnosticCommunicationNeeds diagnosticCommunicationNeeds,
			APIOperationStatus status) {
		verifyServiceNeeds(diagnosticCommunicationNeeds, status);
	}

	/*
	 * class DiagnosticEventNeeds
	 */
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
		verifyServiceNeeds(diagnosticEventNeeds, status);
	}

	/*
	 * class EcuStateMgrUserNeeds
	 */
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
		verifyServiceNeeds(ecuStateMgrUserNeeds, status);
	}

	/*
	 * class FunctionInhibitionNeeds
	 */
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
		verifyServiceNeeds(functionInhibitionNeeds, status);
	}

	/*
	 * class NvBlockNeeds
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
		verifyServiceNeeds(nvBlockNeeds, status);
	}

	/*
	 * class ObdControlServiceNeeds
	 */
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdControlServiceNeeds, status);
	}

	/*
	 * class ObdInfoServiceNeeds
	 */
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdInfoServiceNeeds, status);
	}

	/*
	 * class ObdMonitorServiceNeeds
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdMonitorServiceNeeds, status);
	}

	/*
	 * class ObdPidServiceNeeds
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdPidServiceNeeds, status);
	}

	/*
	 * class ObdRatioServiceNeeds
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdRatioServiceNeeds, status);
	}

	/*
	 * class SupervisedEntityNeeds
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		verifyServiceNeeds(supervisedEntityNeeds, status);
	}

	/*
	 * class Code
	 */
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		verifyIdentifiable(code, status);
	}


}
