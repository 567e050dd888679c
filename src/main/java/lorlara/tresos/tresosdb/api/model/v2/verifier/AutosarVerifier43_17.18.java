package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
 * Verifier for one model version. Each override checks one model type and adds an entry to the
 * given status for each rule that fails. A null status is accepted throughout: the checks still
 * run but nothing is recorded.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

    /**
     * Checks each UdpNmCluster attribute in turn and records one AA3 entry per invalid attribute.
     * The entry names the attribute, the class, and the nearest identifiable's class name and AS
     * path. Nothing returns early, so a cluster with all seven attributes invalid yields seven
     * entries.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
                
        // The model object is queried before status is tested. A null udpNmCluster therefore
        // throws even when no status is wanted, while a null status only suppresses reporting.
        if (!(udpNmCluster.isNmMessageTimeoutTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmRemoteSleepIndicationTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmRepeatMessageTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmChannelActiveValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmNetworkTimeoutValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmWaitBusSleepTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmMsgCycleTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
    }
    
    /**
     * A single check. A valid coupling leaves the status untouched.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
                
        if (!(udpNmClusterCoupling.isNmImmediateRestartEnabledValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled","UdpNmClusterCoupling",getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }
    }
    
    /**
     * Two independent checks. Either or both may add an entry.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
                
        if (!(udpNmEcu.isNmRepeatMsgIndicationEnabledValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled","UdpNmEcu",getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }
                
        if (!(udpNmEcu.isNmSynchronizationPointEnabledValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled","UdpNmEcu",getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }
    }
    
    /**
     * Only the cycle offset is checked for a node.
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
                
        if (!(udpNmNode.isNmMsgCycleOffsetValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset","UdpNmNode",getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
        }
    }
    
    /**
     * No rule applies to this type here, so every J1939NmCluster passes and the status is left as
     * it was.
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }
    /**
     * No rule applies to J1939NmEcu here. The status is not touched.
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }
    /**
     * No rule applies to J1939NmNode here.
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }
    /**
     * Nine independent checks. Every invalid attribute of the node name adds its own AA3 entry, in
     * the order written here.
     */
    @Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
                
        if (!(j1939NodeName.isArbitraryAddressCapableValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isEcuInstanceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isFunctionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isFunctionInstanceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        // The attribute name keeps the accessor's spelling, so the reported name matches the model
        // member.
        if (!(j1939NodeName.isIdentitiyNumberValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isIndustryGroupValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isManufacturerCodeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isVehicleSystemValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isVehicleSystemInstanceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
    }
    /**
     * No rule applies to LinNmCluster in this verifier.
     */
    @Override
    public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
    }
    /**
     * No rule applies to CommonSignalPath here. The derived signal path types are checked by their
     * own overrides.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }
    /**
     * direction is checked first, then the operation count. Both can fail on the same object,
     * which adds two entries.
     */
    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
                
        if (!(swcToSwcOperationArguments.isDirectionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction","SwcToSwcOperationArguments",getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }
        {
            // min and max are both 2, so only exactly two operations pass. Zero, one or three all
            // fail.
            int max = 2;
            int min = 2;
            int size = swcToSwcOperationArguments.getOperations().size();
            if (size < min||size > max) {
                if (status!=null) {
                // RA9B takes max before min. Both are 2 here, so a call with three operations
                // reports "2", "2", "3". The size is read again for the message instead of reusing
                // size, so the list must not change between the test and the report.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation","SwcToSwcOperationArguments",getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), Integer.toString(max),Integer.toString(min),Integer.toString(swcToSwcOperationArguments.getOperations().size())));
                }
            }
        }
    }
    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        {
            // Exactly two data elements are accepted. An empty list and a list of three both fail
            // the bounds test.
            int max = 2;
            int min = 2;
            int size = swcToSwcSignal.getDataElements().size();
            if (size < min||size > max) {
                if (status!=null) {
                // Same argument order as the operation check: max, min, then the actual count read
                // again from the list.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement","SwcToSwcSignal",getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), Integer.toString(max),Integer.toString(min),Integer.toString(swcToSwcSignal.getDataElements().size())));
                }
            }
        }
    }
    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        {
            // Only a lower bound applies: at least one physical channel, with no upper limit. An
            // empty list reports min "1" and size "0".
            int min = 1;
            int size = forbiddenSignalPath.getPhysicalChannels().size();
            if (size < min) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","ForbiddenSignalPath",getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), Integer.toString(min),Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
                }
            }
        }
    }
    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        {
            // Same rule as the forbidden path: one channel or more, and an empty list fails.
            int min = 1;
            int size = permissibleSignalPath.getPhysicalChannels().size();
            if (size < min) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","PermissibleSignalPath",getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), Integer.toString(min),Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
                }
            }
        }
    }
    /**
     * No rule applies to SeparateSignalPath here.
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }
    /**
     * Only the identifier is checked for a mapping.
     */
    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
                
        if (!(pncMapping.isPncIdentifierValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier","PncMapping",getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }
    }
    /**
     * No rule applies to PncMappingIdent. Only PncMapping's identifier is checked.
     */
    @Override
    public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
    }
    /**
     * Header length and in-place are checked separately, each with its own entry.
     */
    @Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
                
        if (!(bufferProperties.isHeaderLengthValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength","BufferProperties",getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
                
        if (!(bufferProperties.isInPlaceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace","BufferProperties",getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
    }
    /**
     * No rule applies to DataTransformationSet here.
     */
    @Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
    }
    /**
     * Protocol, version and transformer class use AA3, and buffer properties uses RA7. All four
     * run regardless of earlier failures.
     */
    @Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
                
        if (!(transformationTechnology.isProtocolValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
                
        if (!(transformationTechnology.isVersionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
                
        if (!(transformationTechnology.isTransformerClassValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
                
        if (!(transformationTechnology.isBufferPropertiesValid())&&status!=null) {
            // bufferProperties reports through RA7, unlike the three AA3 checks above it.
            // Switching the code changes which message the status carries.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
    }
    /**
     * No rule applies to the general TransformationDescription. The SOME/IP and end-to-end
     * descriptions have their own checks.
     */
    @Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {
    }
    /**
     * A single AA3 check on the end-to-end disable flag.
     */
    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
                
        if (!(endToEndTransformationComSpecProps.isDisableEndToEndCheckValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck","EndToEndTransformationComSpecProps",getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
        }
    }
    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
        {
            // a max of -1 means no upper bound
            int max = -1;
            int min = 0;
            int size = endToEndTransformationISignalProps.getDataIds().length;
            // With min 0 and max -1 this test never fires: an array length is never negative, and
            // -1 turns off the upper bound. Setting max to any other value makes the second half
            // active. AA1 takes min before max, the reverse of RA9B.
            if (size < min||(max != -1 && size > max)) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId","EndToEndTransformationISignalProps",getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), Integer.toString(min),Integer.toString(max),Integer.toString(size)));
                }
            }
        }
    }
    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
                
        if (!(transformationISignalProps.isTransformerValid())&&status!=null) {
            // The transformer check reports RA1 rather than AA3.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer","TransformationISignalProps",getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
        }
    }
    /**
     * Byte order, interface version and alignment are checked independently.
     */
    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {
                
        if (!(sOMEIPTransformationDescription.isByteOrderValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder","SOMEIPTransformationDescription",getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
                
        if (!(sOMEIPTransformationDescription.isInterfaceVersionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion","SOMEIPTransformationDescription",getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
                
        if (!(sOMEIPTransformationDescription.isAlignmentValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","SOMEIPTransformationDescription",getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
    }
    /**
     * No rule applies to SOMEIPTransformationISignalProps here.
     */
    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {
    }
    /**
     * No rule applies to UserDefinedTransformationDescription here.
     */
    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {
    }
    /**
     * No rule applies to UserDefinedTransformationISignalProps here.
     */
    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {
    }
    /**
     * Only the profile name is checked. An invalid name adds one AA3 entry.
     */
    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
                
        if (!(endToEndTransformationDescription.isProfileNameValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName","EndToEndTransformationDescription",getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
        }
    }
    /**
     * The attribute check and the chain count are separate, so one object can produce two entries.
     */
    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
                
        if (!(dataTransformation.isExecuteDespiteDataUnavailabilityValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability","DataTransformation",getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
        }
        {
            // At least one transformer chain is required, with no upper bound. RA2A carries min
            // and size only, so no max is passed.
            int min = 1;
            int size = dataTransformation.getTransformerChains().size();
            if (size < min) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain","DataTransformation",getNearestIdentifiableClassNameAndAsPath(dataTransformation), Integer.toString(min),Integer.toString(dataTransformation.getTransformerChains().size())));
                }
            }
        }
    }
    /**
     * No rule applies to DataPrototypeInSystemRef here.
     */
    @Override
    public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {
    }
    /**
     * No rule applies to DataPrototypeTransformationProps here.
     */
    @Override
    public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {
    }
    /**
     * No rule applies to TransformationProps here. The status is left unchanged.
     */
    @Override
    public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {
    }
}
