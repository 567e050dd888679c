package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/*
 * Verify overrides for transformation, global time, secure communication, diagnostic and BSW
 * behaviour elements, each reporting failed validity checks to the operation status.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

    /*
    =================================================================================================================
        Diagnostic types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyTpConnection(ITpConnection element, APIOperationStatus status) {
    }

    /**
     * An empty override adds no status for a TpConnectionIdent, whatever its content. The
     * TpConnection override above behaves the same way.
     */
    @Override
    public void verifyTpConnectionIdent(ITpConnectionIdent element, APIOperationStatus status) {
    }

    /**
     * Only the response reference is checked. Its failure is reported with RA1 under the role name
     * "response".
     */
    @Override
    public void verifyDiagnosticConnection(IDiagnosticConnection element, APIOperationStatus status) {

        // The validity query is called on the element before status is tested for null, so a null
        // element throws NullPointerException even when no status is passed. A null status only
        // stops reporting; the check itself still runs. Every method below follows the same order.
        if (!element.isResponseValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "response",
                        "DiagnosticConnection",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /*
    =================================================================================================================
        Transformation types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyTransformationDescription(ITransformationDescription element, APIOperationStatus status) {
    }

    /**
     * EndToEndTransformationDescription has no checks, so it never adds a status.
     */
    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription element,
            APIOperationStatus status) {
    }

    /**
     * Of the com spec props, only disableEndToEndCheck is checked, and it is reported as an AA3
     * failure.
     */
    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps element,
            APIOperationStatus status) {

        if (!element.isDisableEndToEndCheckValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "disableEndToEndCheck",
                        "EndToEndTransformationComSpecProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps element,
            APIOperationStatus status) {

        int dataIdsCount = element.getDataIds().length;

        if (dataIdsCount > -1 || dataIdsCount < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
                        "dataId",
                        "EndToEndTransformationISignalProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element),
                        "0",
                        "-1",
                        Integer.toString(dataIdsCount)));
            }
        }
    }

    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps element, APIOperationStatus status) {

        // The transformer reference is the only check on TransformationISignalProps, reported with
        // RA1.
        if (!element.isTransformerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "transformer",
                        "TransformationISignalProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription element,
            APIOperationStatus status) {

        // The three SOME/IP attribute checks are independent. byteOrder, interfaceVersion and
        // alignment can each add their own AA3 status for the same element.
        if (!element.isByteOrderValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "byteOrder",
                        "SOMEIPTransformationDescription",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isInterfaceVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "interfaceVersion",
                        "SOMEIPTransformationDescription",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isAlignmentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "alignment",
                        "SOMEIPTransformationDescription",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps element,
            APIOperationStatus status) {

        // The ISignal props check only interfaceVersion, using the same AA3 code as the
        // description above.
        if (!element.isInterfaceVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "interfaceVersion",
                        "SOMEIPTransformationISignalProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /**
     * User-defined transformation descriptions and their ISignal props have no checks and add
     * nothing to the status.
     */
    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription element,
            APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps element,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDataTransformation(IDataTransformation element, APIOperationStatus status) {

        // This attribute check and the chain count below are independent. A transformation that
        // fails both adds two statuses, one AA3 and one RA2A.
        if (!element.isExecuteDespiteDataUnavailabilityValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "executeDespiteDataUnavailability",
                        "DataTransformation",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        // A DataTransformation must have at least one transformer chain. With an empty list the
        // status gets the minimum "1" and the actual count "0". The count is read again for the
        // message, so the message shows the list size at the time of reporting.
        if (element.getTransformerChains().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "transformerChain",
                        "DataTransformation",
                        this.getNearestIdentifiableClassNameAndAsPath(element),
                        "1",
                        Integer.toString(element.getTransformerChains().size())));
            }
        }
    }

    /*
    =================================================================================================================
        Global time types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyGlobalTimeDomain(IGlobalTimeDomain element, APIOperationStatus status) {

        // The message arguments are the attribute or role name, the metaclass name as text, and
        // the path from getNearestIdentifiableClassNameAndAsPath. The same order holds for every
        // check in this class.
        if (!element.isDomainIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "domainId",
                        "GlobalTimeDomain",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSyncLossTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncLossTimeout",
                        "GlobalTimeDomain",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        // The master role is reported with RA7, while domainId and syncLossTimeout use AA3. Keep
        // the codes apart when moving or merging these checks.
        if (!element.isMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "master",
                        "GlobalTimeDomain",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeGateway(IGlobalTimeGateway element, APIOperationStatus status) {

        // The gateway's master, host and slave references are checked one by one with RA1. A
        // gateway missing all three adds three statuses.
        if (!element.isMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "master",
                        "GlobalTimeGateway",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isHostValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "host",
                        "GlobalTimeGateway",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSlaveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "slave",
                        "GlobalTimeGateway",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeMaster(IGlobalTimeMaster element, APIOperationStatus status) {

        // isSystemWideGlobalTimeMaster and syncPeriod are attribute checks (AA3). The
        // communication connector is a reference check (RA1).
        if (!element.isIsSystemWideGlobalTimeMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "isSystemWideGlobalTimeMaster",
                        "GlobalTimeMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSyncPeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncPeriod",
                        "GlobalTimeMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "communicationConnector",
                        "GlobalTimeMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeSlave(IGlobalTimeSlave element, APIOperationStatus status) {

        // A slave is checked only for its communication connector, reported with RA1 as for the
        // master.
        if (!element.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "communicationConnector",
                        "GlobalTimeSlave",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /**
     * The Ethernet master and slave have no checks, unlike the FlexRay and CAN variants below.
     */
    @Override
    public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster element, APIOperationStatus status) {
    }

    @Override
    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave element, APIOperationStatus status) {
    }

    @Override
    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster element, APIOperationStatus status) {

        // The FlexRay master checks only crcSecured.
        if (!element.isCrcSecuredValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "crcSecured",
                        "GlobalTimeFrMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave element, APIOperationStatus status) {

        // The FlexRay slave checks crcValidated, the same attribute name the CAN slave checks
        // further down.
        if (!element.isCrcValidatedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "crcValidated",
                        "GlobalTimeFrSlave",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster element, APIOperationStatus status) {

        // The two CAN master checks are independent and can each add an AA3 status.
        if (!element.isFollowUpOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "followUpOffset",
                        "GlobalTimeCanMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSyncConfirmationTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncConfirmationTimeout",
                        "GlobalTimeCanMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave element, APIOperationStatus status) {

        // The CAN slave checks only crcValidated, with the same code and argument order as the
        // FlexRay slave.
        if (!element.isCrcValidatedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "crcValidated",
                        "GlobalTimeCanSlave",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /*
    =================================================================================================================
        Secure communication types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifySecureCommunicationProps(ISecureCommunicationProps element, APIOperationStatus status) {

        // The seven attribute checks do not depend on each other and none returns early. One
        // SecureCommunicationProps can therefore add up to seven AA3 statuses in one call.
        if (!element.isAuthenticationRetriesValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "authenticationRetries",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isAuthInfoTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "authInfoTxLength",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isDataIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "dataId",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isFreshnessValueIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "freshnessValueId",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isFreshnessValueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "freshnessValueLength",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isFreshnessValueTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "freshnessValueTxLength",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isUseFreshnessTimestampValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "useFreshnessTimestamp",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifySecuredIPdu(ISecuredIPdu element, APIOperationStatus status) {

        // The secureCommunicationProps role is reported with RA7 and the payload role with RA1.
        // Both checks always run, so one PDU can add two statuses.
        if (!element.isSecureCommunicationPropsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "secureCommunicationProps",
                        "SecuredIPdu",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isPayloadValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "payload",
                        "SecuredIPdu",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /*
    =================================================================================================================
        BSW behaviour types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyAUTOSAR(IAUTOSAR element, APIOperationStatus status) {
    }

    /**
     * BswBackgroundEvent, like AUTOSAR above, has no checks and adds no status.
     */
    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent element, APIOperationStatus status) {
    }

    @Override
    public void verifyBswEvent(IBswEvent element, APIOperationStatus status) {

        // Every BswEvent is checked for its startsOnEvent reference, reported with RA1.
        if (!element.isStartsOnEventValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "startsOnEvent",
                        "BswEvent",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /**
     * BswSchedulableEntity and BswInternalTriggeringPoint have empty overrides, so they never add
     * a status.
     */
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity element, APIOperationStatus status) {
    }

    @Override
    public void verifyBswModuleEntity(IBswModuleEntity element, APIOperationStatus status) {

        // A BswModuleEntity is checked only for its implementedEntry reference.
        if (!element.isImplementedEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "implementedEntry",
                        "BswModuleEntity",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint element, APIOperationStatus status) {
    }

    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior element, APIOperationStatus status) {

        // A BswInternalBehavior must hold at least one entity. With an empty entity list the
        // status gets the minimum "1" and the actual count "0", reported under the RA11A code.
        if (element.getEntitys().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "entity",
                        "BswInternalBehavior",
                        this.getNearestIdentifiableClassNameAndAsPath(element),
                        "1",
                        Integer.toString(element.getEntitys().size())));
            }
        }
    }

    @Override
    public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy element, APIOperationStatus status) {

        // The attribute check (AA3) and the requiredModeGroup reference check (RA1) both run, so
        // one policy can add two statuses.
        if (!element.isSupportsAsynchronousModeSwitchValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "supportsAsynchronousModeSwitch",
                        "BswModeReceiverPolicy",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isRequiredModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requiredModeGroup",
                        "BswModeReceiverPolicy",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }
}
