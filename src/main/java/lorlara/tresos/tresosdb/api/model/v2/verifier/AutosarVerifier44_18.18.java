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
 * Rule checks for one model revision. Each verify method appends one status entry per rule the
 * element breaks. It never stops at the first failure, and a rule failure never throws.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {
	@Override
	public void verifyNmConfig(INmConfig element, APIOperationStatus status) {
		{
			// Lower bound for the list size. An empty list is reported with "1" as the minimum and
			// "0" as the found count. Any list of one or more entries passes.
			int min = 1;
			// The size is read before the null test on status, so a null element throws
			// NullPointerException even when status is null. With a null status, nothing is
			// recorded.
			if((element.getNmIfEcus().size() < min) &&  status != null){
				// The count is read again for the message. If the list changed between the two
				// reads, the reported count could differ from the one tested.
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmIfEcus().size())));
			}

		}
		{
			// Checked even if the ECU list already failed, so an empty NmConfig yields two
			// entries.
			int min = 1;
			if((element.getNmClusters().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmClusters().size())));
			}

		}
	}
	/**
	 * Seven independent attribute checks. A cluster with every attribute invalid yields seven
	 * entries, in the order written here.
	 */
	@Override
	public void verifyUdpNmCluster(IUdpNmCluster element, APIOperationStatus status) {
		{
			// The validity query runs before the status null test, so it is called even when the
			// result will not be recorded.
			if(!element.isNmMessageTimeoutTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmRemoteSleepIndicationTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmRepeatMessageTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmChannelActiveValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmNetworkTimeoutValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmWaitBusSleepTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmMsgCycleTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * Only nmImmediateRestartEnabled is checked for a coupling.
	 */
	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling element, APIOperationStatus status) {
		{
			if(!element.isNmImmediateRestartEnabledValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyUdpNmEcu(IUdpNmEcu element, APIOperationStatus status) {
		{
			if(!element.isNmRepeatMsgIndicationEnabledValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmSynchronizationPointEnabledValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyUdpNmNode(IUdpNmNode element, APIOperationStatus status) {
		{
			if(!element.isNmMsgCycleOffsetValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * J1939 clusters, ECUs and nodes report nothing here. Only J1939NodeName below has checks.
	 */
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster element, APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu element, APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode element, APIOperationStatus status) {
	}
	/**
	 * Nine separate field checks. Every invalid field adds its own entry rather than one combined
	 * entry for the node name.
	 */
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName element, APIOperationStatus status) {
		{
			if(!element.isArbitraryAddressCapableValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isEcuInstanceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isFunctionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isFunctionInstanceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isIdentitiyNumberValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isIndustryGroupValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isManufacturerCodeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isVehicleSystemValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isVehicleSystemInstanceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyLinNmCluster(ILinNmCluster element, APIOperationStatus status) {
	}
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath element, APIOperationStatus status) {
	}
	/**
	 * Two independent rules: the direction attribute and the operation count. Both can report for
	 * the same element.
	 */
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments element, APIOperationStatus status) {
		{
			if(!element.isDirectionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			// Exactly two operations are required. The test is i != 2, so a size of 1 or 3 fails
			// and only 2 passes. "2", "2" are passed as the lower and upper bound, followed by the
			// actual count.
			int i = element.getOperations().size();
			if( ((i>2) || (i<2)) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getOperations().size())));
			}
		}
	}
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal element, APIOperationStatus status) {
		{
			// Same exactly-two rule as for operations, applied to data elements. For example, a
			// size of 0 reports "2", "2", "0".
			int i = element.getDataElements().size();
			if( ((i>2) || (i<2)) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getDataElements().size())));
			}
		}
	}
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath element, APIOperationStatus status) {
		{
			// At least one physical channel. This is reported through RA2A, not the RA11A used for
			// NmConfig, though the arguments have the same shape: minimum "1" and the found count.
			int min = 1;
			if((element.getPhysicalChannels().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPhysicalChannels().size())));
			}

		}
	}
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath element, APIOperationStatus status) {
		{
			// Same at-least-one channel rule as ForbiddenSignalPath, with a different class name
			// in the message.
			int min = 1;
			if((element.getPhysicalChannels().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPhysicalChannels().size())));
			}

		}
	}
	/**
	 * Separate paths and the generic constraint are not checked here.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath element, APIOperationStatus status) {
	}
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint element, APIOperationStatus status) {
	}
	/**
	 * Only the PNC identifier is checked. The mapping's other content is not validated by this
	 * method.
	 */
	@Override
	public void verifyPncMapping(IPncMapping element, APIOperationStatus status) {
		{
			if(!element.isPncIdentifierValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * Nothing is reported for this element type.
	 */
	@Override
	public void verifyPncMappingIdent(IPncMappingIdent element, APIOperationStatus status) {
	}
	@Override
	public void verifyBufferProperties(IBufferProperties element, APIOperationStatus status) {
		{
			if(!element.isHeaderLengthValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isInPlaceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet element, APIOperationStatus status) {
	}
	/**
	 * Three attribute checks followed by a reference check. Each can report independently.
	 */
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology element, APIOperationStatus status) {
		{
			if(!element.isProtocolValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isVersionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isTransformerClassValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			// bufferProperties is reported through RA7 rather than the AA3 used for the plain
			// attributes above, so it surfaces under a different status code.
			if(!element.isBufferPropertiesValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyTransformationDescription(ITransformationDescription element, APIOperationStatus status) {
	}
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps element, APIOperationStatus status) {
		{
			if(!element.isDisableEndToEndCheckValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps element, APIOperationStatus status) {
		{
			int i = element.getDataIds().length;
			if( ((i>-1) || (i<0)) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(element), "0", "-1", Integer.toString(element.getDataIds().length)));
			}
		}
	}
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps element, APIOperationStatus status) {
		{
			// The transformer reference is reported through RA1, not AA3.
			if(!element.isTransformerValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription element, APIOperationStatus status) {
		{
			// Three independent attribute checks. An invalid byteOrder does not suppress the
			// interfaceVersion or alignment checks.
			if(!element.isByteOrderValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isInterfaceVersionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isAlignmentValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * SOME/IP signal properties and both user-defined types report nothing here.
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps element, APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription element, APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps element, APIOperationStatus status) {
	}
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription element, APIOperationStatus status) {
		{
			if(!element.isProfileNameValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * The attribute check and the chain count are independent. An element with both problems
	 * yields two entries: the attribute entry first, then the chain entry.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation element, APIOperationStatus status) {
		{
			if(!element.isExecuteDespiteDataUnavailabilityValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			// At least one transformer chain is required. An empty chain list reports minimum "1"
			// and found "0".
			int min = 1;
			if((element.getTransformerChains().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTransformerChains().size())));
			}
		}
	}
}
