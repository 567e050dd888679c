package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

/**
 * Implements the per-type checks of AbstractVerifier for this model variant. A check only appends
 * to the given status: none returns a result or stops the remaining checks. Types whose method is
 * empty never produce an entry.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

  // FlexrayNmClusterCoupling 

  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {

	// The validity getter runs before status is tested. With a null status every check still runs,
	// but nothing is recorded and nothing is thrown. Each failing attribute adds its own entry, in
	// the order the checks appear here.
	if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmScheduleVariant", 
			"FlexrayNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
	}
	if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmControlBitVectorEnabled", 
			"FlexrayNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
	}
	if (!flexrayNmClusterCoupling.isNmDataDisabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmDataDisabled", 
			"FlexrayNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
	}

  }

  // FlexrayNmEcu 

  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {

  }

  // FlexrayNmNode 

  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {

	if (!flexrayNmNode.isNmInstanceIdValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmInstanceId", 
			"FlexrayNmNode", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
	}

  }

  // NmConfig 

  @Override
  public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {

	// An NmConfig needs at least one nmIfEcu and at least one nmCluster. The two checks are
	// independent, so an NmConfig with both lists empty gets two entries. Each entry carries "1"
	// as the minimum and the actual count, here "0".
	if (nmConfig.getNmIfEcus().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "nmIfEcu", 
			"NmConfig", 
			this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
	}
	if (nmConfig.getNmClusters().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "nmCluster", 
			"NmConfig", 
			this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
	}

  }

  // UdpNmCluster 

  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {

	// Each of the seven UdpNmCluster attributes is checked on its own. All entries share the class
	// name and path, so the attribute string is the only argument that tells them apart.
	if (!udpNmCluster.isNmMessageTimeoutTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmMessageTimeoutTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmRemoteSleepIndicationTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmRepeatMessageTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmRepeatMessageTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmChannelActiveValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmChannelActive", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmNetworkTimeoutValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmNetworkTimeout", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmWaitBusSleepTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmWaitBusSleepTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmMsgCycleTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmMsgCycleTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}

  }

  // UdpNmClusterCoupling 

  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {

	if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmBusLoadReductionEnabled", 
			"UdpNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
	}
	if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmImmediateRestartEnabled", 
			"UdpNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
	}

  }

  // UdpNmEcu 

  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {

	if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmRepeatMsgIndicationEnabled", 
			"UdpNmEcu", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
	}
	if (!udpNmEcu.isNmSynchronizationPointEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmSynchronizationPointEnabled", 
			"UdpNmEcu", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
	}

  }

  // UdpNmNode 

  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {

	if (!udpNmNode.isNmMsgCycleOffsetValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmMsgCycleOffset", 
			"UdpNmNode", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
	}

  }

  // J1939NmCluster 

  @Override
  public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {

  }

  // J1939NmEcu 

  @Override
  public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {

  }

  // J1939NmNode 

  @Override
  public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {

  }

  // J1939NodeName 

  @Override
  public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {

	// All nine J1939NodeName fields are checked separately. A node name with several invalid
	// fields yields one entry per field.
	if (!j1939NodeName.isArbitraryAddressCapableValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "arbitraryAddressCapable", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isEcuInstanceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "ecuInstance", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isFunctionValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "function", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isFunctionInstanceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "functionInstance", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isIdentitiyNumberValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "identitiyNumber", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isIndustryGroupValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "industryGroup", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isManufacturerCodeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "manufacturerCode", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isVehicleSystemValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "vehicleSystem", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isVehicleSystemInstanceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "vehicleSystemInstance", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}

  }

  // CommonSignalPath 

  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {

  }

  // SwcToSwcOperationArguments 

  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {

	// The direction check and the operation count check are independent, so both can report for
	// the same object.
	if (!swcToSwcOperationArguments.isDirectionValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "direction", 
			"SwcToSwcOperationArguments", 
			this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
	}
    int size = swcToSwcOperationArguments.getOperations().size();
	// Any count other than exactly two is reported. With one or three operations the entry carries
	// "2" and "2" as the lower and upper bound and "1" or "3" as the actual count; an empty list
	// reports "0".
	if ((size > 2 || size < 2) && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
            "operation", 
			"SwcToSwcOperationArguments", 
			this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
	}

  }

  // SwcToSwcSignal 

  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {

    int size = swcToSwcSignal.getDataElements().size();
	// Same exactly-two rule, here for data elements. The count in the message is read again from
	// the list, not taken from size.
	if ((size > 2 || size < 2) && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
            "dataElement", 
			"SwcToSwcSignal", 
			this.getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
	}

  }

  // ForbiddenSignalPath 

  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {

	// A ForbiddenSignalPath must reference at least one physical channel. An empty list reports
	// "1" as the minimum and "0" as the actual count.
	if (forbiddenSignalPath.getPhysicalChannels().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
            "physicalChannel", 
			"ForbiddenSignalPath", 
			this.getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
	}

  }

  // PermissibleSignalPath 

  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {

	// Same minimum-of-one rule as for ForbiddenSignalPath, reported under the
	// PermissibleSignalPath class name.
	if (permissibleSignalPath.getPhysicalChannels().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
            "physicalChannel", 
			"PermissibleSignalPath", 
			this.getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
	}

  }

  // SeparateSignalPath 

  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {

  }

  // SignalPathConstraint 

  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {

  }

  // PncMapping 

  @Override
  public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {

	if (!pncMapping.isPncIdentifierValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "pncIdentifier", 
			"PncMapping", 
			this.getNearestIdentifiableClassNameAndAsPath(pncMapping)));
	}

  }

  // BufferProperties 

  @Override
  public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {

	if (!bufferProperties.isHeaderLengthValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "headerLength", 
			"BufferProperties", 
			this.getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
	}
	if (!bufferProperties.isInPlaceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "inPlace", 
			"BufferProperties", 
			this.getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
	}

  }

  // DataTransformationSet 

  @Override
  public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {

  }

  // TransformationTechnology 

  @Override
  public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {

	// protocol, version and transformerClass are attribute checks reported with AA3. They run
	// before the bufferProperties check, so their entries come first.
	if (!transformationTechnology.isProtocolValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "protocol", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}
	if (!transformationTechnology.isVersionValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "version", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}
	if (!transformationTechnology.isTransformerClassValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "transformerClass", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}
	// bufferProperties is reported with RA7 rather than AA3, unlike the three attribute checks
	// above. The entry carries only the attribute name, class name and path, with no counts.
	if (!transformationTechnology.isBufferPropertiesValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "bufferProperties", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}

  }

  // TransformationDescription 

  @Override
  public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {

  }

  // EndToEndTransformationComSpecProps 

  @Override
  public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {

	if (!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "disableEndToEndCheck", 
			"EndToEndTransformationComSpecProps", 
			this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
	}
	// The reported attribute is "maxErrorStateValid". The extra "Valid" in the getter name comes
	// from the isXxxValid pattern that every check here follows.
	if (!endToEndTransformationComSpecProps.isMaxErrorStateValidValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maxErrorStateValid", 
			"EndToEndTransformationComSpecProps", 
			this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
	}

  }

  // EndToEndTransformationISignalProps 

  @Override
  public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {

    int size = endToEndTransformationISignalProps.getDataIds().length;
	if ((size > -1 || size < 0) && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
            "dataId", 
			"EndToEndTransformationISignalProps", 
			this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(size)));
	}

  }

  // TransformationISignalProps 

  @Override
  public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {

	// The transformer check reports with RA1. Like the AA3 and RA7 entries, it takes no count
	// arguments.
	if (!transformationISignalProps.isTransformerValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "transformer", 
			"TransformationISignalProps", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
	}

  }


}
