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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

/**
 * Verification rules for this model version. Each method takes a model element and a status that
 * may be null. Every failed rule adds one entry to the status. No method stops at the first
 * failure, so one element can produce several entries. With a null status the rules are still
 * evaluated but nothing is recorded, and the path lookup is skipped. The element itself must not
 * be null, because every non-empty method calls it unconditionally.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {
	
	/**
	 * The ten attribute checks are independent of each other. Entries are added in the order the
	 * checks appear here, so reordering them changes the order a reader of the status sees.
	 */
	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
			if ( ! flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() ) {
	    		// Each AA3 entry carries the attribute name, the element type name and the nearest
	    		// identifiable class and path of the element. The NON-NLS markers flag the two
	    		// literals as not to be translated.
	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmMessageTimeoutTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmRepeatMessageTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmDetectionLockValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmDataEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmRepetitionCycleValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmVotingCycleValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmDataCycleValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmRepeatMessageBitActiveValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmControlBitVectorActiveValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Three independent attribute checks on the coupling, following the same pattern as the
	 * cluster.
	 */
	@Override
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
			if ( ! flexrayNmClusterCoupling.isNmScheduleVariantValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)) ); };
	  		};
		
			
			if ( ! flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)) ); };
	  		};
		
			
			if ( ! flexrayNmClusterCoupling.isNmDataDisabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
		
	}
	
	
	
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
			// The only rule for the node: an invalid nmInstanceId yields exactly one AA3 entry.
			if ( ! flexrayNmNode.isNmInstanceIdValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Both list rules run independently, so an NmConfig with no ECUs and no clusters gets two
	 * entries.
	 */
	@Override
	public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
			if ( nmConfig.getNmIfEcus() .size() < 1 ) {
	    		// RA11A takes the required minimum "1" and the actual count. Since it fires only
	    		// below 1, the count reported is always "0".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(nmConfig),"1", Integer.toString(nmConfig.getNmIfEcus() .size())) ); };
	  		};
		
			if ( nmConfig.getNmClusters() .size() < 1 ) {
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(nmConfig),"1", Integer.toString(nmConfig.getNmClusters() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * Seven independent checks. nmMessageTimeoutTime is checked before nmRemoteSleepIndicationTime
	 * here, the reverse of the FlexRay cluster, so entry order differs between the two cluster
	 * kinds.
	 */
	@Override
	public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
			if ( ! udpNmCluster.isNmMessageTimeoutTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmRemoteSleepIndicationTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmRepeatMessageTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmChannelActiveValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmNetworkTimeoutValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmWaitBusSleepTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmMsgCycleTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Two independent flag checks on the coupling.
	 */
	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
			if ( ! udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)) ); };
	  		};
		
			
			if ( ! udpNmClusterCoupling.isNmImmediateRestartEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Two independent flag checks on the ECU.
	 */
	@Override
	public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
			if ( ! udpNmEcu.isNmRepeatMsgIndicationEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmEcu)) ); };
	  		};
		
			
			if ( ! udpNmEcu.isNmSynchronizationPointEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmEcu)) ); };
	  		};
		
	}
	
	
	
	/**
	 * The only rule for the node is the message cycle offset.
	 */
	@Override
	public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
			if ( ! udpNmNode.isNmMsgCycleOffsetValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmNode)) ); };
	  		};
		
	}
	
	
	
	/**
	 * The J1939 cluster, ECU and node have no rules here; only the node name below is checked.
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
	
	
	
	/**
	 * Nine independent field checks. A node name with every field invalid produces nine entries.
	 */
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
			if ( ! j1939NodeName.isArbitraryAddressCapableValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isEcuInstanceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isFunctionValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isFunctionInstanceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isIdentitiyNumberValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isIndustryGroupValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isManufacturerCodeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isVehicleSystemValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isVehicleSystemInstanceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
		
	}
	
	
	
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
			// The direction rule is independent of the operation count below, and both can report
			// for the same element.
			if ( ! swcToSwcOperationArguments.isDirectionValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)) ); };
	  		};
		
			
				// The count is read once and compared against exactly 2. Any other size fails,
				// including 0, 1 or 3.
				int mySize = swcToSwcOperationArguments.getOperations() .size();
				
			
			// Exactly two operations are required
			if (  ( mySize > 2 ) || ( mySize < 2)  ) {
	    		// RA9B gets the lower and upper bound, both "2", followed by the actual count.
	    		// Three operations report "2", "2", "3".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),"2", "2", Integer.toString(swcToSwcOperationArguments.getOperations() .size())) ); };
	  		};
		
	}
	
	
	
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
	    
				// The same exactly-two rule applies to data elements. An empty list fails just as
				// a list of three does.
				int mySize = swcToSwcSignal.getDataElements() .size();
				
			
			// Exactly two data elements are required
			if (  ( mySize > 2 ) || ( mySize < 2)  ) {
	    		// The bounds "2", "2" are followed by the actual count. One data element gives
	    		// "2", "2", "1".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),"2", "2", Integer.toString(swcToSwcSignal.getDataElements() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * At least one physical channel is required, and there is no upper limit.
	 */
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
	    
			if ( forbiddenSignalPath.getPhysicalChannels() .size() < 1 ) {
	    		// RA2A reports the minimum "1" and the actual count. Since the check fires only
	    		// below 1, the count is always "0".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),"1", Integer.toString(forbiddenSignalPath.getPhysicalChannels() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * The permissible path uses the same rule and status kind as the forbidden path. Only the
	 * element type name in the entry differs.
	 */
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
	    
			if ( permissibleSignalPath.getPhysicalChannels() .size() < 1 ) {
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),"1", Integer.toString(permissibleSignalPath.getPhysicalChannels() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * The only rule for the mapping is the PNC identifier.
	 */
	@Override
	public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
			if ( ! pncMapping.isPncIdentifierValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(pncMapping)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Two independent attribute checks on the buffer properties.
	 */
	@Override
	public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
			if ( ! bufferProperties.isHeaderLengthValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(bufferProperties)) ); };
	  		};
		
			
			if ( ! bufferProperties.isInPlaceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(bufferProperties)) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to the set itself, so it passes without an entry.
	 */
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * Three attribute checks followed by one check on the bufferProperties part. All four run
	 * regardless of earlier failures.
	 */
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
			if ( ! transformationTechnology.isProtocolValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	  		};
		
			
			if ( ! transformationTechnology.isVersionValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	  		};
		
			
			if ( ! transformationTechnology.isTransformerClassValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	  		};
		
			
		  // Unlike the attribute checks above, this one is reported as RA7 rather than AA3, so
		  // code that groups entries by kind sees it separately.
		  if ( ! transformationTechnology.isBufferPropertiesValid() ) { 

	    		// The entry carries only the name, the type and the path, with no counts.
	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	    	}
		
	}
	
	
}
