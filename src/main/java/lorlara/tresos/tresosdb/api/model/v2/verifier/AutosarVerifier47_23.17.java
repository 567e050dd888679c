package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

/**
 * Each verify method adds one status entry for each failed check and never throws for a failed
 * check. Checks are independent: every failure is reported, in source order, rather than stopping
 * at the first. A null status turns reporting off, but the validity getters still run, because
 * they are evaluated before the status test, so the object must be non-null either way. Overrides
 * with empty bodies add nothing for that element.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

	@Override
	public void verifyNmCluster(INmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyNmNode(INmNode _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyNmEcu(INmEcu _object, APIOperationStatus _status) {
		
		// Here ecuInstance is reported with the RA1 code, not the AA3 code used for most attribute
		// checks in this class. verifyJ1939NodeName reports its own ecuInstance through AA3, so
		// the two must not be merged under one code.
		if (!_object.isEcuInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","NmEcu", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyNmCoordinator(INmCoordinator _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling _object,
			APIOperationStatus _status) {
		
		// Both flags are checked even when the first fails, so an object with both invalid yields
		// two entries, busload reduction first.
		if (!_object.isNmBusloadReductionEnabledValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled","CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmImmediateRestartEnabledValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled","CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling _object,
			APIOperationStatus _status) {
		
	}

	@Override
	public void verifyCanNmEcu(ICanNmEcu _object, APIOperationStatus _status) {
		
	}

	@Override
	public void verifyCanNmNode(ICanNmNode _object, APIOperationStatus _status) {
		
		// The reduced time and the cycle offset are validated separately. Nothing here relates one
		// value to the other.
		if (!_object.isNmMsgReducedTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime","CanNmNode", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmMsgCycleOffsetValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset","CanNmNode", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig _object,
			APIOperationStatus _status) {
		// The lower and upper CAN ids are each validated on their own. No check here compares
		// them, so a lower id above the upper id is not reported by this method.
		if (!_object.isLowerCanIdValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId","CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isUpperCanIdValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId","CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster _object,
			APIOperationStatus _status) {
		
		// The six FlexRay timing and cycle attributes each produce their own AA3 entry. Nothing
		// here checks any relation between them.
		if (!_object.isNmRemoteSleepIndicationTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmMessageTimeoutTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmRepeatMessageTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmRepetitionCycleValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmVotingCycleValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmDataCycleValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyFlexrayNmClusterCoupling(
			IFlexrayNmClusterCoupling _object, APIOperationStatus _status) {
		
		// The schedule variant is the only attribute checked for FlexRay cluster coupling.
		if (!_object.isNmScheduleVariantValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant","FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu _object,
			APIOperationStatus _status) {
		
	}

	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyNmConfig(INmConfig _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmCluster(IUdpNmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmEcu(IUdpNmEcu _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmNode(IUdpNmNode _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NmNode(IJ1939NmNode _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NodeName(IJ1939NodeName _object,
			APIOperationStatus _status) {
		
		// Each of the nine node-name fields gets its own AA3 entry, so a name with every field
		// invalid yields nine entries, in the order shown. The attribute string passed to each
		// entry mirrors its getter, so keep the two in step when renaming.
		if (!_object.isArbitraryAddressCapableValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		// This ecuInstance is the J1939 node-name field, reported with AA3, unlike the RA1 check
		// in verifyNmEcu.
		if (!_object.isEcuInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isFunctionValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isFunctionInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isIdentitiyNumberValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isIndustryGroupValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isManufacturerCodeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isVehicleSystemValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isVehicleSystemInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyLinNmCluster(ILinNmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyCommonSignalPath(ICommonSignalPath _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifySwcToSwcOperationArguments(
			ISwcToSwcOperationArguments _object, APIOperationStatus _status) {
		
		// The direction check runs before the operation count check, and an object failing both
		// yields both entries, direction first.
		if (!_object.isDirectionValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction","SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		int size_direction = _object.getOperations().size();
		// Together the two comparisons reject any count other than exactly two, so zero, one and
		// three operations all fail. The minimum and maximum are both passed as "2", and the
		// actual count as a decimal string, so three operations give "2","2","3".
		if ((size_direction > 2 || size_direction < 2) && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation","SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(_object),"2","2",Integer.toString(_object.getOperations().size())));
		} 
		
	}

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal _object,
			APIOperationStatus _status) {
		
		int size_dataElement = _object.getDataElements().size();
		// Same rule as for operations: exactly two data elements. A list of one is reported as
		// "2","2","1".
		if ((size_dataElement > 2 || size_dataElement < 2) && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement","SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(_object),"2","2",Integer.toString(_object.getDataElements().size())));
		} 
		
	}

	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath _object,
			APIOperationStatus _status) {
		
		// Only an empty channel list fails. The message carries the lower bound "1" and the actual
		// count, which at this point can only be "0".
		if (_object.getPhysicalChannels().size() < 1 && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(_object),"1",Integer.toString(_object.getPhysicalChannels().size())));
		} 
		
	}

	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath _object,
			APIOperationStatus _status) {
				
		// Same rule as for forbidden paths: at least one physical channel, so only an empty list
		// is reported.
		if (_object.getPhysicalChannels().size() < 1 && _status != null) {
			_status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(_object),"1",Integer.toString(_object.getPhysicalChannels().size())));
		}
		
	}

	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath _object,
			APIOperationStatus _status) {
		
	}

	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyPncMapping(IPncMapping _object,
			APIOperationStatus _status) {
		
		// Only the PNC identifier is checked. The rest of the mapping produces no entries here.
		if (!_object.isPncIdentifierValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier","PncMapping", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyPncMappingIdent(IPncMappingIdent _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyBufferProperties(IBufferProperties _object,
			APIOperationStatus _status) {
		
		// Header length and in-place are checked separately, so an object with both invalid
		// produces two AA3 entries.
		if (!_object.isHeaderLengthValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength","BufferProperties", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isInPlaceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace","BufferProperties", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyDataTransformationSet(IDataTransformationSet _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyTransformationTechnology(
			ITransformationTechnology _object, APIOperationStatus _status) {
		
		// Protocol, version and transformer class each produce their own AA3 entry, before the RA7
		// check on buffer properties.
		if (!_object.isProtocolValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isVersionValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isTransformerClassValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isBufferPropertiesValid() && _status != null) {			
			// bufferProperties is reported through RA7, unlike the three AA3 attribute checks
			// above. Anything filtering results by code sees this failure apart from them.
			_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyTransformationDescription(
			ITransformationDescription _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyEndToEndTransformationComSpecProps(
			IEndToEndTransformationComSpecProps _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyEndToEndTransformationISignalProps(
			IEndToEndTransformationISignalProps _object,
			APIOperationStatus _status) {
			
		int size_dataId = _object.getDataIds().length;
		if ((size_dataId > -1 || size_dataId < 0) && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId","EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(_object),"0","-1",Integer.toString(size_dataId)));
		} 
		
	}

	@Override
	public void verifyTransformationISignalProps(
			ITransformationISignalProps _object, APIOperationStatus _status) {
		
		if (!_object.isTransformerValid() && _status != null) {			
			// The transformer check uses RA1, the same code as ecuInstance in verifyNmEcu, not
			// AA3.
			_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer","TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

}
