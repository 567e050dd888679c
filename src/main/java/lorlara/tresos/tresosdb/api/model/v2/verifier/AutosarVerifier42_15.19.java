package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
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
 * Each verify method reports every failed check on its own entry and never stops at the first
 * failure, so one model object can produce several status entries. Results reach the caller only
 * through the status argument; nothing is returned or thrown on a failed check.
 */
public class AutosarVerifier42_15 extends AbstractVerifier{
	
	/**
	* Implementation of method verifyUdpNmCluster() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmCluster the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status){
		// All seven timing and channel attributes are checked independently of each other. The
		// model object is dereferenced without a null check, so a null cluster throws a
		// NullPointerException here. A null status does not skip the checks; it only discards
		// their results.
		if (!udpNmCluster.isNmMessageTimeoutTimeValid()){
			// An AA3 entry carries three values: the attribute name, the element's class name, and
			// the value from getNearestIdentifiableClassNameAndAsPath. That value is computed only
			// when the check fails, so passing objects incur no lookup.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmRepeatMessageTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmChannelActiveValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmNetworkTimeoutValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmWaitBusSleepTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmMsgCycleTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
	}
	
	
	/**
	* Implementation of method verifyUdpNmClusterCoupling() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmClusterCoupling the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status){
		// Both coupling flags must be valid. A failure on the first does not prevent the second
		// from being checked and reported.
		if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
		if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
	}
	
	
	/**
	* Implementation of method verifyUdpNmEcu() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmEcu the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status){
		// Each indication flag is reported separately, so an ECU with neither flag set yields two
		// entries.
		if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
		if (!udpNmEcu.isNmSynchronizationPointEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
	}
	
	
	/**
	* Implementation of method verifyUdpNmNode() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmNode the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status){
		// The cycle offset is the only attribute this node check looks at.
		if (!udpNmNode.isNmMsgCycleOffsetValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
		}
	}
	
	
	/**
	* Implementation of method verifyJ1939NmCluster() for AUTOSAR v4.2.15 of package NetworkManagement.
	* No values of the given model object are checked.
	* @param j1939NmCluster the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyJ1939NmEcu() for AUTOSAR v4.2.15 of package NetworkManagement.
	* No values of the given model object are checked.
	* @param j1939NmEcu the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyJ1939NmNode() for AUTOSAR v4.2.15 of package NetworkManagement.
	* No values of the given model object are checked.
	* @param j1939NmNode the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyJ1939NodeName() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param j1939NodeName the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status){
		// All nine name fields are checked in sequence. Each failing field adds its own AA3 entry,
		// with the same attribute name that its valid-check getter uses.
		if (!j1939NodeName.isArbitraryAddressCapableValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isEcuInstanceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isFunctionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isFunctionInstanceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isIdentitiyNumberValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isIndustryGroupValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isManufacturerCodeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isVehicleSystemValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isVehicleSystemInstanceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
	}
	
	
	/**
	* Implementation of method verifyCommonSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* No values of the given model object are checked.
	* @param commonSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifySwcToSwcOperationArguments() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param swcToSwcOperationArguments the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status){
		// The scalar direction check runs first. It is independent of the operation count check
		// below, so both can report on the same object.
		if (!swcToSwcOperationArguments.isDirectionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		}
		// The count is taken once for the comparison. The size is read again from the list when
		// the message is built.
		int count = swcToSwcOperationArguments.getOperations().size();		
		// This is true for every count except exactly 2. An empty list (0), a single operation (1)
		// and three operations (3) are all reported, so exactly two operations are required.
		if ((count > 2 || count < 2)){
			// The RA9B arguments are the attribute name, the class name, the path, the lower bound
			// "2", the upper bound "2" and the actual size. For example, one operation reports
			// "2", "2", "1".
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", String.valueOf(swcToSwcOperationArguments.getOperations().size())));
		}
	}
	
	
	/**
	* Implementation of method verifySwcToSwcSignal() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param swcToSwcSignal the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status){
		// This signal carries no scalar attributes to check; only the data element count is
		// verified.
		int count = swcToSwcSignal.getDataElements().size();		
		// The same exactly-two rule as for operation arguments applies: any size other than 2,
		// including an empty list, is reported.
		if ((count > 2 || count < 2)){
			// For example, three data elements report lower "2", upper "2" and actual "3".
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", String.valueOf(swcToSwcSignal.getDataElements().size())));
		}
	}
	
	
	/**
	* Implementation of method verifyForbiddenSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param forbiddenSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status){
		// At least one physical channel is required. An empty list is the only size that fails
		// this check.
		if (forbiddenSignalPath.getPhysicalChannels().size() < 1){
			// RA2A takes only a minimum, "1", and the actual size, with no upper bound. An empty
			// list reports "1" and "0".
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", String.valueOf(forbiddenSignalPath.getPhysicalChannels().size())));
		}
	}
	
	
	/**
	* Implementation of method verifyPermissibleSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param permissibleSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status){
		// This uses the same at-least-one-channel rule as the forbidden path. An empty list is
		// reported with minimum "1" and actual "0".
		if (permissibleSignalPath.getPhysicalChannels().size() < 1){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", String.valueOf(permissibleSignalPath.getPhysicalChannels().size())));
		}
	}
	
	
	/**
	* Implementation of method verifySeparateSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* No values of the given model object are checked.
	* @param separateSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifySignalPathConstraint() for AUTOSAR v4.2.15 of package SignalPaths.
	* No values of the given model object are checked.
	* @param signalPathConstraint the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyPncMapping() for AUTOSAR v4.2.15 of package PncMapping.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param pncMapping the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status){
		// The identifier is the only attribute of a mapping checked here.
		if (!pncMapping.isPncIdentifierValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
		}
	}
	
	
	/**
	* Implementation of method verifyBufferProperties() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param bufferProperties the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status){
		// Header length and in-place are checked independently, so both can be reported for one
		// object.
		if (!bufferProperties.isHeaderLengthValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
		if (!bufferProperties.isInPlaceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
	}
	
	
	/**
	* Implementation of method verifyDataTransformationSet() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param dataTransformationSet the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyTransformationTechnology() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param transformationTechnology the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status){
		// The protocol, version and transformer class are plain attributes and use AA3 entries.
		if (!transformationTechnology.isProtocolValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if (!transformationTechnology.isVersionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if (!transformationTechnology.isTransformerClassValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		// Buffer properties are reported through RA7 instead of AA3. RA7 takes the same three
		// values, the attribute name, the class name and the path, and no bounds.
		if (!transformationTechnology.isBufferPropertiesValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
	}
	
	
	/**
	* Implementation of method verifyTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param transformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyEndToEndTransformationComSpecProps() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param endToEndTransformationComSpecProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status){
		// The disable flag and the maximum error state are checked separately; failing one does
		// not stop the other.
		if (!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
		if (!endToEndTransformationComSpecProps.isMaxErrorStateValidValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxErrorStateValid", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
	}
	
	
	/**
	* Implementation of method verifyEndToEndTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param endToEndTransformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status){
		int length =  endToEndTransformationISignalProps.getDataIds().length;		
		if ((length > -1 || length < 0)){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", String.valueOf(length)));
		}
	}
	
	
	/**
	* Implementation of method verifyTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param transformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status){
		// The transformer is reported through RA1 with no bound arguments. It is the only check
		// made for these signal props.
		if (!transformationISignalProps.isTransformerValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
		}
	}
	
	
	/**
	* Implementation of method verifySOMEIPTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param sOMEIPTransformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status){
		// Byte order, interface version and alignment each add their own AA3 entry when invalid.
		if (!sOMEIPTransformationDescription.isByteOrderValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		if (!sOMEIPTransformationDescription.isInterfaceVersionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		if (!sOMEIPTransformationDescription.isAlignmentValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
	}
	
	
	/**
	* Implementation of method verifySOMEIPTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param sOMEIPTransformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyUserDefinedTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param userDefinedTransformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyUserDefinedTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param userDefinedTransformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyEndToEndTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param endToEndTransformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status){
		// The shift count and the profile name are the two attributes checked for this
		// description. Each failure adds its own AA3 entry.
		if (!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
		if (!endToEndTransformationDescription.isProfileNameValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
	}
	
	
	
}
