package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier whose methods each check one kind of model element and append a status entry for every
 * check that fails. Checks are independent, so every failure is reported, not just the first.
 * Entries are added in the order the checks are written. The element argument is dereferenced at
 * once, so it must not be null. The status argument may be null.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

    /**
     * Each of the six timing and cycle attributes gets its own AA3 entry when invalid, so one
     * cluster can add up to six entries.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            // With a null status the validity query still runs, but nothing is recorded and the
            // path lookup is skipped. Every check in this class follows this pattern.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmVotingCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmDataCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
    }

    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        // The schedule variant is the only attribute checked for a cluster coupling.
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }
    }

    /**
     * This method and the other empty overrides below check nothing, so status is left unchanged
     * whatever the element holds.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    }

    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
    }

    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
    }


    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
    }

    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }

    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }

    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }

    /**
     * Nine node-name fields are checked, so up to nine AA3 entries can be added. The first string
     * in each call is the attribute name shown in the message. It is spelled as the matching
     * validity method is named.
     */
    @Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
        if (!j1939NodeName.isArbitraryAddressCapableValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isFunctionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isFunctionInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isIdentitiyNumberValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isIndustryGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isManufacturerCodeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isVehicleSystemValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isVehicleSystemInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
    }

    @Override
    public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
    }

    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }

    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
        // The direction check runs before the operation count check, so one element can report
        // both failures, in that order.
        if (!swcToSwcOperationArguments.isDirectionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }
        int size = swcToSwcOperationArguments.getOperations().size();
        // Exactly two operations are required, because the two conditions together reject every
        // size except 2. Three operations give RA9B with bounds "2", "2" and actual "3". An empty
        // list gives actual "0".
        if (size > 2 || size < 2) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
        }
    }

    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        int size = swcToSwcSignal.getDataElements().size();
        // The same exactly-two rule applies to data elements. A single data element gives RA9B
        // with "2", "2", "1".
        if (size > 2 || size < 2) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
        }
    }

    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // At least one physical channel is required. An empty list gives RA2A with minimum "1" and
        // actual "0". Duplicate entries count toward the size.
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
        }
    }

    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // The same at-least-one rule as for the forbidden path, with its own class name in the
        // message.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
        }
    }

    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }

    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }

    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        // The PNC identifier is the only attribute checked for a mapping.
        if (!pncMapping.isPncIdentifierValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }
    }

    @Override
    public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
    }

    @Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
        // The header length and the in-place flag are checked separately, so both can be reported
        // for one element.
        if (!bufferProperties.isHeaderLengthValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
        if (!bufferProperties.isInPlaceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
    }

    @Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
    }

    @Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
        // The first three attributes are reported through AA3.
        if (!transformationTechnology.isProtocolValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
        if (!transformationTechnology.isVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
        if (!transformationTechnology.isTransformerClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
        // Buffer properties are reported through RA7 instead of AA3, so this entry carries no
        // bound or count values.
        if (!transformationTechnology.isBufferPropertiesValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
    }

    @Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
        int size = endToEndTransformationISignalProps.getDataIds().length;
        if (size > -1 || size < 0) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(size)));
        }
    }

    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
        // The transformer check reports RA1, not AA3, and is the only check in this method.
        if (!transformationISignalProps.isTransformerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
        }
    }

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {
        // Byte order, interface version and alignment are checked independently, so there are up
        // to three AA3 entries.
        if (!sOMEIPTransformationDescription.isByteOrderValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
        if (!sOMEIPTransformationDescription.isInterfaceVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
        if (!sOMEIPTransformationDescription.isAlignmentValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
    }

    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
        // The profile name is the only attribute checked for an end-to-end transformation
        // description.
        if (!endToEndTransformationDescription.isProfileNameValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
        }
    }

    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
        // The attribute check comes first, so an element failing both checks reports the AA3 entry
        // before the RA2A one.
        if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
        }
        // At least one transformer chain is required. An empty list gives RA2A with minimum "1"
        // and actual "0".
        if (dataTransformation.getTransformerChains().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
        }
    }

    @Override
    public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {
    }

    @Override
    public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {
    }

    @Override
    public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {
    }

}
