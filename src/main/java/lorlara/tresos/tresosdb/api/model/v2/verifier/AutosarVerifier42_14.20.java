package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Per-element verifier for this model version. Each method only appends failure entries to the
 * given status and never removes any. A null status makes every method record nothing. Checks
 * inside one method are independent, so one element can add several entries, in the order the
 * checks appear.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {



	/**
	 * Nothing is checked for FlexrayNmEcu; a call never changes status.
	 */
	@Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {

    }

	@Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
		// The validity call runs before the status null test. A null flexrayNmNode therefore
		// throws NullPointerException even when status is null. With a null status the check still
		// runs but nothing is recorded. Every check in this class uses the same operand order.
		if ((!flexrayNmNode.isNmInstanceIdValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
		}
    }

	@Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
		// Both lists need at least one entry. RA11A carries the minimum "1" and the actual size.
		// An NmConfig with no ECUs and no clusters gets two entries, each reporting "1" and "0".
		if ((nmConfig.getNmIfEcus().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
		}
		// This runs even when the ECU check above has already failed, so both shortfalls are
		// reported together.
		if ((nmConfig.getNmClusters().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
		}
    }

	@Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
		// Each timing and flag attribute is checked on its own. A cluster with all seven
		// attributes invalid adds seven AA3 entries, one per attribute name, in this order.
		if ((!udpNmCluster.isNmMessageTimeoutTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmRepeatMessageTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmChannelActiveValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmNetworkTimeoutValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmWaitBusSleepTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmMsgCycleTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
    }

	@Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
		// The two coupling flags are checked independently, so both can be reported for one
		// coupling.
		if ((!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
		if ((!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
    }

	@Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
		// Both ECU flags are checked independently, so both can be reported for one ECU.
		if ((!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
		if ((!udpNmEcu.isNmSynchronizationPointEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
    }

	@Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
		if ((!udpNmNode.isNmMsgCycleOffsetValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
		}
    }

	/**
	 * J1939NmCluster, J1939NmEcu and J1939NmNode add no checks. Only J1939NodeName below has
	 * attribute rules.
	 */
	@Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {

    }

	@Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {

    }

	@Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {

    }

	@Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
		// The nine NAME fields are checked one by one. The attribute string passed in each entry
		// is written exactly as the matching accessor is spelled.
		if ((!j1939NodeName.isArbitraryAddressCapableValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isEcuInstanceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isFunctionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isFunctionInstanceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isIdentitiyNumberValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isIndustryGroupValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isManufacturerCodeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isVehicleSystemValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isVehicleSystemInstanceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
    }

	/**
	 * No checks for CommonSignalPath; status is left unchanged.
	 */
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {

	}

	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
		// A failing direction and a wrong operation count are reported as separate entries.
		if ((!swcToSwcOperationArguments.isDirectionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		}
		int size = swcToSwcOperationArguments.getOperations().size();
		// The operation count must be exactly two; the two comparisons together mean size != 2.
		// RA9B receives the lower and upper bound ("2", "2") and then the actual count. Three
		// operations report "2", "2", "3", and an empty list reports "2", "2", "0".
		if (((size>2) || (size<2)) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
		}
	}

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
		int size = swcToSwcSignal.getDataElements().size();
		// This is the same exactly-two rule as for operation arguments, applied to dataElements. A
		// single element reports "2", "2", "1".
		if (((size>2) || (size<2)) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
		}
	}

	@Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
		// A forbidden path needs at least one physical channel. With none, RA2A reports the
		// minimum "1" and the actual "0".
		if ((forbiddenSignalPath.getPhysicalChannels().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
		}
    }

	@Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
		// This is the same rule and code as for forbidden paths; only the class name passed
		// differs.
		if ((permissibleSignalPath.getPhysicalChannels().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
		}
    }

	/**
	 * SeparateSignalPath and SignalPathConstraint, below, add no checks.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {

	}

	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {

	}

	@Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
		// This is the only rule for PncMapping: an invalid pncIdentifier gives one AA3 entry.
		if ((!pncMapping.isPncIdentifierValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
		}
    }

	@Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
		// headerLength and inPlace are checked independently.
		if ((!bufferProperties.isHeaderLengthValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
		if ((!bufferProperties.isInPlaceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
    }

	/**
	 * No checks for DataTransformationSet.
	 */
	@Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {

    }

	@Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
		// The first three attributes report AA3, as elsewhere in this class.
		if ((!transformationTechnology.isProtocolValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if ((!transformationTechnology.isVersionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if ((!transformationTechnology.isTransformerClassValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		// bufferProperties is reported with RA7 instead of AA3 and carries no expected or actual
		// count. It is checked here as a reference from TransformationTechnology. The properties'
		// own fields are checked in verifyBufferProperties.
		if ((!transformationTechnology.isBufferPropertiesValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
    }

	/**
	 * No checks for TransformationDescription.
	 */
	@Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {

    }

	@Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
		// Both E2E ComSpec attributes are checked independently. The accessor for
		// maxErrorStateValid ends in "ValidValid" because the attribute name already ends in
		// "Valid".
		if ((!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
		if ((!endToEndTransformationComSpecProps.isMaxErrorStateValidValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxErrorStateValid", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
    }

	@Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
		int size = endToEndTransformationISignalProps.getDataIds().length;
		if (((size>-1) || (size<0)) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(size)));
		}
    }

	@Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
		// transformer is reported with RA1, the only RA1 use in this class, and without count
		// arguments.
		if ((!transformationISignalProps.isTransformerValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
		}
    }

	@Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription someIpTransformationDescription, APIOperationStatus status) {
		// byteOrder, interfaceVersion and alignment are checked independently. One description can
		// add up to three AA3 entries.
		if ((!someIpTransformationDescription.isByteOrderValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(someIpTransformationDescription)));
		}
		if ((!someIpTransformationDescription.isInterfaceVersionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(someIpTransformationDescription)));
		}
		if ((!someIpTransformationDescription.isAlignmentValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(someIpTransformationDescription)));
		}
    }

	/**
	 * The SOME/IP signal props and both user-defined elements, below, add no checks.
	 */
	@Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps someIpTransformationISignalProps, APIOperationStatus status) {

    }

	@Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {

    }

	@Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {

    }

}
