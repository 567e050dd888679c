package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier for network management, signal path, PNC mapping and transformer elements. Each failed
 * check adds one entry to the status, naming the attribute, the element class and the nearest
 * identifiable path. Checks never stop early, so one element can produce several entries. When
 * status is null, every check is still evaluated but nothing is recorded, and the method has no
 * visible effect.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

    /**
     * An NmConfig needs at least one nmIfEcu and at least one nmCluster. Both counts are checked
     * independently, so an empty config yields two entries. The RA11A arguments are attribute,
     * class, path, the minimum as text ("1") and the actual count.
     */
    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {

        if (nmConfig.getNmIfEcus().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig",
                        getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",
                        Integer.toString(nmConfig.getNmIfEcus().size())));
        }

        // Checked even when the nmIfEcu check above already failed, so all multiplicity problems
        // are reported in one pass.
        if (nmConfig.getNmClusters().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig",
                        getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",
                        Integer.toString(nmConfig.getNmClusters().size())));
        }
    }

    /**
     * Each timing and flag attribute of the cluster is checked on its own through its isXValid
     * accessor. Each failure is reported with AA3 under the attribute name as it appears in the
     * model.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
        if (!udpNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmChannelActiveValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmNetworkTimeoutValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmWaitBusSleepTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmMsgCycleTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
    }

    /**
     * The coupling is judged only by whether nmImmediateRestartEnabled is valid.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
        if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled",
                        "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }
    }

    /**
     * The two ECU flags are checked separately, so both can be reported for the same ECU.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
        if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled",
                        "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }

        if (!udpNmEcu.isNmSynchronizationPointEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled",
                        "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }
    }

    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
        if (!udpNmNode.isNmMsgCycleOffsetValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode",
                        getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
        }
    }

    /**
     * Nothing is checked for J1939NmCluster here; every instance passes without adding to the
     * status.
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for J1939NmEcu here; every instance passes.
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for J1939NmNode here; every instance passes.
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }

    /**
     * Each of the nine name fields is checked independently, so one node name can produce up to
     * nine AA3 entries.
     */
    @Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
        if (!j1939NodeName.isArbitraryAddressCapableValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isFunctionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isFunctionInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        // The reported attribute name follows the accessor spelling, so entries stay consistent
        // with the model attribute.
        if (!j1939NodeName.isIdentitiyNumberValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isIndustryGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isManufacturerCodeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isVehicleSystemValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isVehicleSystemInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
    }

    /**
     * Nothing is checked for LinNmCluster here; every instance passes.
     */
    @Override
    public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for CommonSignalPath here; every instance passes.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }

    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments,
            APIOperationStatus status) {
        // The direction check runs before the count check, and both can fail for the same element.
        if (!swcToSwcOperationArguments.isDirectionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
                        "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }

        // The count is read once here for the comparison. The message reads getOperations().size()
        // again, which gives the same value as long as the list is not changed in between.
        int size = swcToSwcOperationArguments.getOperations().size();

        // Exactly two operations are required. Any other count, including zero, is reported
        // through RA9B with "2" as both the lower and upper bound, followed by the actual count.
        // For example, three operations give bounds "2", "2" and actual "3".
        if ((size > 2) || (size < 2)) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation",
                        "SwcToSwcOperationArguments",
                        getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2",
                        Integer.toString(swcToSwcOperationArguments.getOperations().size())));
        }
    }

    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {

        // Same rule as for operation arguments: exactly two data elements, with "2" as both bounds
        // in the message.
        int size = swcToSwcSignal.getDataElements().size();

        if ((size > 2) || (size < 2)) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal",
                        getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2",
                        Integer.toString(swcToSwcSignal.getDataElements().size())));
        }
    }

    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // At least one physical channel is required. An empty list is reported through RA2A with
        // minimum "1" and actual "0".
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel",
                        "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1",
                        Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
        }
    }

    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // Same at-least-one rule as for forbidden paths, reported under the PermissibleSignalPath
        // class name.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel",
                        "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1",
                        Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
        }
    }

    /**
     * Nothing is checked for SeparateSignalPath here; every instance passes.
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for SignalPathConstraint here; every instance passes.
     */
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }

    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        // A PNC mapping is judged only by its pncIdentifier.
        if (!pncMapping.isPncIdentifierValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping",
                        getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }
    }

    /**
     * Nothing is checked for PncMappingIdent here; every instance passes.
     */
    @Override
    public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
    }

    @Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
        // headerLength and inPlace are checked separately, so both can be reported for the same
        // element.
        if (!bufferProperties.isHeaderLengthValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength",
                        "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }

        if (!bufferProperties.isInPlaceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties",
                        getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
    }

    /**
     * Nothing is checked for DataTransformationSet here; every instance passes.
     */
    @Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
    }

    @Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology,
            APIOperationStatus status) {
        if (!transformationTechnology.isProtocolValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol",
                        "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }

        if (!transformationTechnology.isVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology",
                        getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }

        if (!transformationTechnology.isTransformerClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass",
                        "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }

        // bufferProperties is reported through RA7 rather than AA3, unlike the three attributes
        // above. A failure here is independent of the other three results.
        if (!transformationTechnology.isBufferPropertiesValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties",
                        "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
    }

    /**
     * Nothing is checked for TransformationDescription here; every instance passes.
     */
    @Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription,
            APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps,
            APIOperationStatus status) {
        // The ComSpec props are judged only by disableEndToEndCheck.
        if (!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck",
                        "EndToEndTransformationComSpecProps",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
        }
    }

    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps,
            APIOperationStatus status) {
        int size = endToEndTransformationISignalProps.getDataIds().length;

        if ((size > -1) || (size < 0)) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId",
                        "EndToEndTransformationISignalProps",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1",
                        Integer.toString(size)));
        }
    }

    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps,
            APIOperationStatus status) {
        // The transformer reference is reported through RA1, which takes only attribute, class and
        // path, with no counts.
        if (!transformationISignalProps.isTransformerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer",
                        "TransformationISignalProps",
                        getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
        }
    }

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription,
            APIOperationStatus status) {
        // byteOrder, interfaceVersion and alignment are each checked independently, so up to three
        // entries are possible.
        if (!sOMEIPTransformationDescription.isByteOrderValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder",
                        "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }

        if (!sOMEIPTransformationDescription.isInterfaceVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion",
                        "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }

        if (!sOMEIPTransformationDescription.isAlignmentValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment",
                        "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
    }

    /**
     * Nothing is checked for SOMEIPTransformationISignalProps here; every instance passes.
     */
    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps,
            APIOperationStatus status) {
    }

    /**
     * Nothing is checked for UserDefinedTransformationDescription here; every instance passes.
     */
    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription,
            APIOperationStatus status) {
    }

    /**
     * Nothing is checked for UserDefinedTransformationISignalProps here; every instance passes.
     */
    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps,
            APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription,
            APIOperationStatus status) {
        // The end-to-end description is judged only by profileName.
        if (!endToEndTransformationDescription.isProfileNameValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName",
                        "EndToEndTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
        }
    }

    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
        // The flag check and the transformer chain count are independent, so both can be reported
        // for one DataTransformation.
        if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability",
                        "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
        }

        // At least one transformer chain is required. An empty list is reported through RA2A with
        // minimum "1" and actual "0".
        if (dataTransformation.getTransformerChains().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain",
                        "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1",
                        Integer.toString(dataTransformation.getTransformerChains().size())));
        }
    }

}
