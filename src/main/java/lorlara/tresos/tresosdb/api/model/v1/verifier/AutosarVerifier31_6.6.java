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

/*
 * Verification callbacks for service, delegation and assembly connectors, component
 * prototypes, end-to-end protection, data filters, service needs and code.
 */
public class AutosarVerifier31_6 extends AbstractVerifier {

	/**
	 * Connector-level checks run first, then the missing-child reports, then the nested port
	 * checks. Statuses appear in that order.
	 */
	@Override
    public void verifyServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype, APIOperationStatus status) {
        verifyConnectorPrototype(serviceConnectorPrototype, status);
        // Each check adds its own status and none returns early. A connector missing both port
        // references gets two MISSING_CHILD entries, placed after whatever
        // verifyConnectorPrototype added.
        if (!serviceConnectorPrototype.isApplicationPortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("APPLICATION-PORT-IREF", getOrigin(serviceConnectorPrototype)));
        if (!serviceConnectorPrototype.isServicePortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("SERVICE-PORT-IREF", getOrigin(serviceConnectorPrototype)));
        // Descent uses the same validity test as the report above. An unset port reference
        // therefore yields exactly one MISSING_CHILD status and no nested statuses from a child
        // that does not exist.
        if (serviceConnectorPrototype.isApplicationPortValid()) {
            verifyServiceConnectorPrototype_applicationPort(serviceConnectorPrototype.getApplicationPort(), status);
        }
        if (serviceConnectorPrototype.isServicePortValid()) {
            verifyServiceConnectorPrototype_servicePort(serviceConnectorPrototype.getServicePort(), status);
        }
    }

	@Override
    public void verifyDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype, APIOperationStatus status) {
        verifyConnectorPrototype(delegationConnectorPrototype, status);
        if (!delegationConnectorPrototype.isInnerPortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("INNER-PORT-IREF", getOrigin(delegationConnectorPrototype)));
        // The outer port is a plain reference, reported as MISSING_REFERENCE rather than
        // MISSING_CHILD. There is no nested verifier for it here, so only its presence is checked.
        if (!delegationConnectorPrototype.isOuterPortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OUTER-PORT-REF", getOrigin(delegationConnectorPrototype)));
        // Only the inner port instance reference is descended into. Its component and port
        // references are then checked by verifyDelegationConnectorPrototype_innerPort.
        if (delegationConnectorPrototype.isInnerPortValid()) {
            verifyDelegationConnectorPrototype_innerPort(delegationConnectorPrototype.getInnerPort(), status);
        }
    }

	@Override
    public void verifyComponentPrototype(IComponentPrototype componentPrototype, APIOperationStatus status) {
        // The type reference is the only check beyond the identifiable ones. An unset type adds
        // one MISSING_REFERENCE status.
        verifyIdentifiable(componentPrototype, status);
        if (!componentPrototype.isTypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(componentPrototype)));
    }

	/**
	 * The instance reference verifiers below do not call verifyIdentifiable and only test their
	 * own references. Each reference is tested on its own, so two unset references give two
	 * statuses.
	 */
	@Override
    public void verifyAssemblyConnectorPrototype_provider(IAssemblyConnectorPrototype_provider assemblyConnectorPrototype_provider, APIOperationStatus status) {
        if (!assemblyConnectorPrototype_provider.isPPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_provider)));
        if (!assemblyConnectorPrototype_provider.isComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_provider)));
    }

	@Override
    public void verifyDelegationConnectorPrototype_innerPort(IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort, APIOperationStatus status) {
        if (!delegationConnectorPrototype_innerPort.isComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF", getOrigin(delegationConnectorPrototype_innerPort)));
        if (!delegationConnectorPrototype_innerPort.isPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(delegationConnectorPrototype_innerPort)));
    }

	/**
	 * The port and composition references are single and are tested for validity. The component
	 * prototypes are tested only for being non-empty.
	 */
	@Override
    public void verifyServiceConnectorPrototype_applicationPort(IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort, APIOperationStatus status) {
        if (!serviceConnectorPrototype_applicationPort.isPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_applicationPort)));
        // The component prototype references form a list. An empty list is reported once with
        // MISSING_REFERENCE_N, while a non-empty list is accepted without checking its entries
        // here.
        if (serviceConnectorPrototype_applicationPort.getComponentPrototypes().size() == 0)
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE_N("COMPONENT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_applicationPort)));
        if (!serviceConnectorPrototype_applicationPort.isSoftwareCompositionValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-REF", getOrigin(serviceConnectorPrototype_applicationPort)));
    }

	@Override
    public void verifyServiceConnectorPrototype_servicePort(IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort, APIOperationStatus status) {
        if (!serviceConnectorPrototype_servicePort.isServiceComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_servicePort)));
        if (!serviceConnectorPrototype_servicePort.isPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_servicePort)));
    }

	@Override
    public void verifyAssemblyConnectorPrototype_requester(IAssemblyConnectorPrototype_requester assemblyConnectorPrototype_requester, APIOperationStatus status) {
        if (!assemblyConnectorPrototype_requester.isComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_requester)));
        if (!assemblyConnectorPrototype_requester.isRPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_requester)));
    }

	/**
	 * This adds no status, so a profile never fails verification on its own.
	 * verifyEndToEndProtection calls it for every valid profile, so a check added here applies
	 * there.
	 */
	@Override
    public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
    }

	@Override
    public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
        verifyIdentifiable(endToEndProtection, status);
        // The end-to-end profile is optional, and an absent profile adds no status. A present one
        // goes to verifyEndToEndDescription, which currently adds nothing either.
        if(endToEndProtection.isEndToEndProfileValid()) verifyEndToEndDescription(endToEndProtection.getEndToEndProfile(), status);
        // Each data element prototype and each I-PDU entry is verified in turn, and an empty
        // collection adds no status.
        for(IEndToEndProtectionDataElementPrototype child : endToEndProtection.getEndToEndProtectionDataElementPrototypes())
            verifyEndToEndProtectionDataElementPrototype(child, status);
        for(IEndToEndProtectionISignalIPdu child : endToEndProtection.getEndToEndProtectionISignalIPdus())
            verifyEndToEndProtectionISignalIPdu(child, status);
    }

	@Override
    public void verifyEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype, APIOperationStatus status) {
        // The sender is optional and is skipped without a status when unset. Every receiver is
        // verified, and an empty receiver list is accepted.
        if(endToEndProtectionDataElementPrototype.isSenderValid()) verifyEndToEndProtectionDataElementPrototype_dataElement(endToEndProtectionDataElementPrototype.getSender(), status);
        for(IEndToEndProtectionDataElementPrototype_dataElement child : endToEndProtectionDataElementPrototype.getReceivers())
            verifyEndToEndProtectionDataElementPrototype_dataElement(child, status);
    }

	/**
	 * This adds no status, so sender and receiver entries are walked but never checked.
	 */
	@Override
    public void verifyEndToEndProtectionDataElementPrototype_dataElement(IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement, APIOperationStatus status) {
    }

	@Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
        verifyIdentifiable(endToEndProtectionSet, status);
        // Protections are held in a map, so their statuses appear in the map's iteration order.
        for(IEndToEndProtection child : endToEndProtectionSet.getEndToEndProtections().values())
            verifyEndToEndProtection(child, status);
    }

	/**
	 * Like every filter kind that follows, this only delegates to verifyDataFilter and has no
	 * checks of its own.
	 */
	@Override
    public void verifyAlways(IAlways always, APIOperationStatus status) {
        verifyDataFilter(always, status);
    }

	/**
	 * Every data filter kind below delegates here, so a check added to this method applies to all
	 * of them. At present no filter produces a status.
	 */
	@Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
    }

	@Override
    public void verifyMaskedNewDiffersMaskedOld(IMaskedNewDiffersMaskedOld maskedNewDiffersMaskedOld, APIOperationStatus status) {
        verifyDataFilter(maskedNewDiffersMaskedOld, status);
    }

	@Override
    public void verifyMaskedNewDiffersX(IMaskedNewDiffersX maskedNewDiffersX, APIOperationStatus status) {
        verifyDataFilter(maskedNewDiffersX, status);
    }

	@Override
    public void verifyMaskedNewEqualsMaskedOld(IMaskedNewEqualsMaskedOld maskedNewEqualsMaskedOld, APIOperationStatus status) {
        verifyDataFilter(maskedNewEqualsMaskedOld, status);
    }

	@Override
    public void verifyMaskedNewEqualsX(IMaskedNewEqualsX maskedNewEqualsX, APIOperationStatus status) {
        verifyDataFilter(maskedNewEqualsX, status);
    }

	@Override
    public void verifyNever(INever never, APIOperationStatus status) {
        verifyDataFilter(never, status);
    }

	@Override
    public void verifyNewIsDifferent(INewIsDifferent newIsDifferent, APIOperationStatus status) {
        verifyDataFilter(newIsDifferent, status);
    }

	@Override
    public void verifyNewIsEqual(INewIsEqual newIsEqual, APIOperationStatus status) {
        verifyDataFilter(newIsEqual, status);
    }

	@Override
    public void verifyNewIsGreater(INewIsGreater newIsGreater, APIOperationStatus status) {
        verifyDataFilter(newIsGreater, status);
    }

	@Override
    public void verifyNewIsGreaterOrEqual(INewIsGreaterOrEqual newIsGreaterOrEqual, APIOperationStatus status) {
        verifyDataFilter(newIsGreaterOrEqual, status);
    }

	@Override
    public void verifyNewIsLess(INewIsLess newIsLess, APIOperationStatus status) {
        verifyDataFilter(newIsLess, status);
    }

	@Override
    public void verifyNewIsLessOrEqual(INewIsLessOrEqual newIsLessOrEqual, APIOperationStatus status) {
        verifyDataFilter(newIsLessOrEqual, status);
    }

	@Override
    public void verifyNewIsOutside(INewIsOutside newIsOutside, APIOperationStatus status) {
        verifyDataFilter(newIsOutside, status);
    }

	@Override
    public void verifyNewIsWithin(INewIsWithin newIsWithin, APIOperationStatus status) {
        verifyDataFilter(newIsWithin, status);
    }

	@Override
    public void verifyOneEveryN(IOneEveryN oneEveryN, APIOperationStatus status) {
        verifyDataFilter(oneEveryN, status);
    }

	/**
	 * Exclusive areas, executable entities and code get only the identifiable checks, with nothing
	 * specific to their kind.
	 */
	@Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
        verifyIdentifiable(exclusiveArea, status);
    }

	@Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
        verifyIdentifiable(executableEntity, status);
    }

	@Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
        verifyServiceNeeds(comMgrUserNeeds, status);
    }

	/**
	 * All service needs kinds below delegate here and so get only the identifiable checks. A check
	 * added here applies to every one of them.
	 */
	@Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
        verifyIdentifiable(serviceNeeds, status);
    }

	@Override
    public void verifyDiagnosticCommunicationNeeds(IDiagnosticCommunicationNeeds diagnosticCommunicationNeeds, APIOperationStatus status) {
        verifyServiceNeeds(diagnosticCommunicationNeeds, status);
    }

	@Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
        verifyServiceNeeds(diagnosticEventNeeds, status);
    }

	@Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
        verifyServiceNeeds(ecuStateMgrUserNeeds, status);
    }

	@Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
        verifyServiceNeeds(functionInhibitionNeeds, status);
    }

	@Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
        verifyServiceNeeds(nvBlockNeeds, status);
    }

	@Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdControlServiceNeeds, status);
    }

	@Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdInfoServiceNeeds, status);
    }

	@Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdMonitorServiceNeeds, status);
    }

	@Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdPidServiceNeeds, status);
    }

	@Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdRatioServiceNeeds, status);
    }

	@Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
        verifyServiceNeeds(supervisedEntityNeeds, status);
    }

	@Override
    public void verifyCode(ICode code, APIOperationStatus status) {
        verifyIdentifiable(code, status);
    }

}
