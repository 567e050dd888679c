package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Holds only constant names and no methods, so any class can read them without state. Fields in an
 * interface are public, static and final even without those modifiers. Each value here is a
 * compile-time constant, which the compiler copies into every class that uses it. Changing a
 * string therefore takes effect in a using class only after that class is compiled again. Being
 * constants, the values may also serve as case labels in a switch on a String.
 */
public interface IModelElementNames
{
	/**
	 * Every constant follows one rule: "REF_" plus its value in upper case, with digits kept. For
	 * example, "sourceElementISignalIPduGroup" becomes REF_SOURCEELEMENTISIGNALIPDUGROUP. The
	 * value is "sourceElement" followed by a type name whose mixed casing stays exactly as
	 * written. String equality in Java is case-sensitive, so that casing is part of the value.
	 */
	public static final String REF_SOURCEELEMENTABSTRACTSERVICEINSTANCE = "sourceElementAbstractServiceInstance";
	public static final String REF_SOURCEELEMENTAPPLICATIONCOMPOSITEELEMENTDATAPROTOTYPE = "sourceElementApplicationCompositeElementDataPrototype";
	public static final String REF_SOURCEELEMENTAPPLICATIONDATATYPE = "sourceElementApplicationDataType";
	public static final String REF_SOURCEELEMENTAPPLICATIONENDPOINT = "sourceElementApplicationEndpoint";
	public static final String REF_SOURCEELEMENTAPPLICATIONERROR = "sourceElementApplicationError";
	public static final String REF_SOURCEELEMENTAPPLICATIONPARTITION = "sourceElementApplicationPartition";
	public static final String REF_SOURCEELEMENTAPPLICATIONPARTITIONTOECUPARTITIONMAPPING = "sourceElementApplicationPartitionToEcuPartitionMapping";
	public static final String REF_SOURCEELEMENTAPPOSTASKPROXYTOECUTASKPROXYMAPPING = "sourceElementAppOsTaskProxyToEcuTaskProxyMapping";
	/**
	 * The value writes "AR" in capitals, unlike the "Ecu" or "Pdu" style used elsewhere. The
	 * constant name alone cannot show this.
	 */
	public static final String REF_SOURCEELEMENTARPACKAGE = "sourceElementARPackage";
	public static final String REF_SOURCEELEMENTAUTOSARDATAPROTOTYPE = "sourceElementAutosarDataPrototype";
	public static final String REF_SOURCEELEMENTAUTOSARDATATYPE = "sourceElementAutosarDataType";
	public static final String REF_SOURCEELEMENTBINARYMANIFESTADDRESSABLEOBJECT = "sourceElementBinaryManifestAddressableObject";
	public static final String REF_SOURCEELEMENTBINARYMANIFESTITEMDEFINITION = "sourceElementBinaryManifestItemDefinition";
	public static final String REF_SOURCEELEMENTBINARYMANIFESTRESOURCE = "sourceElementBinaryManifestResource";
	public static final String REF_SOURCEELEMENTBINARYMANIFESTRESOURCEDEFINITION = "sourceElementBinaryManifestResourceDefinition";
	public static final String REF_SOURCEELEMENTBLOCKSTATE = "sourceElementBlockState";
	public static final String REF_SOURCEELEMENTBSWDEBUGINFO = "sourceElementBswDebugInfo";
	public static final String REF_SOURCEELEMENTBSWENTRYRELATIONSHIPSET = "sourceElementBswEntryRelationshipSet";
	public static final String REF_SOURCEELEMENTBSWINTERNALTRIGGERINGPOINT = "sourceElementBswInternalTriggeringPoint";
	public static final String REF_SOURCEELEMENTBSWMODULEDEPENDENCY = "sourceElementBswModuleDependency";
	public static final String REF_SOURCEELEMENTBSWMODULEDESCRIPTION = "sourceElementBswModuleDescription";
	public static final String REF_SOURCEELEMENTBSWMODULEENTRY = "sourceElementBswModuleEntry";
	public static final String REF_SOURCEELEMENTBSWSERVICEDEPENDENCYIDENT = "sourceElementBswServiceDependencyIdent";
	public static final String REF_SOURCEELEMENTBULKNVDATADESCRIPTOR = "sourceElementBulkNvDataDescriptor";
	public static final String REF_SOURCEELEMENTBUSMIRRORCHANNELMAPPING = "sourceElementBusMirrorChannelMapping";
	public static final String REF_SOURCEELEMENTCALIBRATIONPARAMETERVALUESET = "sourceElementCalibrationParameterValueSet";
	public static final String REF_SOURCEELEMENTCANTPADDRESS = "sourceElementCanTpAddress";
	public static final String REF_SOURCEELEMENTCANTPCHANNEL = "sourceElementCanTpChannel";
	public static final String REF_SOURCEELEMENTCANTPNODE = "sourceElementCanTpNode";
	public static final String REF_SOURCEELEMENTCLIENTIDDEFINITION = "sourceElementClientIdDefinition";
	public static final String REF_SOURCEELEMENTCLIENTIDDEFINITIONSET = "sourceElementClientIdDefinitionSet";
	public static final String REF_SOURCEELEMENTCLIENTSERVEROPERATION = "sourceElementClientServerOperation";
	public static final String REF_SOURCEELEMENTCODE = "sourceElementCode";
	public static final String REF_SOURCEELEMENTCOLLECTION = "sourceElementCollection";
	public static final String REF_SOURCEELEMENTCOMMANAGEMENTMAPPING = "sourceElementComManagementMapping";
	public static final String REF_SOURCEELEMENTCOMMCONNECTORPORT = "sourceElementCommConnectorPort";
	public static final String REF_SOURCEELEMENTCOMMUNICATIONCLUSTER = "sourceElementCommunicationCluster";
	public static final String REF_SOURCEELEMENTCOMMUNICATIONCONNECTOR = "sourceElementCommunicationConnector";
	public static final String REF_SOURCEELEMENTCOMMUNICATIONCONTROLLER = "sourceElementCommunicationController";
	public static final String REF_SOURCEELEMENTCOMPILER = "sourceElementCompiler";
	public static final String REF_SOURCEELEMENTCOMPUMETHOD = "sourceElementCompuMethod";
	public static final String REF_SOURCEELEMENTCONSISTENCYNEEDS = "sourceElementConsistencyNeeds";
	public static final String REF_SOURCEELEMENTCONSTANTSPECIFICATION = "sourceElementConstantSpecification";
	public static final String REF_SOURCEELEMENTCONSTANTSPECIFICATIONMAPPINGSET = "sourceElementConstantSpecificationMappingSet";
	public static final String REF_SOURCEELEMENTCONSUMEDEVENTGROUP = "sourceElementConsumedEventGroup";
	public static final String REF_SOURCEELEMENTCONSUMEDPROVIDEDSERVICEINSTANCEGROUP = "sourceElementConsumedProvidedServiceInstanceGroup";
	public static final String REF_SOURCEELEMENTCOUPLINGELEMENT = "sourceElementCouplingElement";
	public static final String REF_SOURCEELEMENTCOUPLINGPORT = "sourceElementCouplingPort";
	public static final String REF_SOURCEELEMENTCOUPLINGPORTSTRUCTURALELEMENT = "sourceElementCouplingPortStructuralElement";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTER = "sourceElementCpSoftwareCluster";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERBINARYMANIFESTDESCRIPTOR = "sourceElementCpSoftwareClusterBinaryManifestDescriptor";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERMAPPINGSET = "sourceElementCpSoftwareClusterMappingSet";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERRESOURCE = "sourceElementCpSoftwareClusterResource";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERRESOURCEPOOL = "sourceElementCpSoftwareClusterResourcePool";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERRESOURCETOAPPLICATIONPARTITIONMAPPING = "sourceElementCpSoftwareClusterResourceToApplicationPartitionMapping";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERTOECUINSTANCEMAPPING = "sourceElementCpSoftwareClusterToEcuInstanceMapping";
	public static final String REF_SOURCEELEMENTCPSOFTWARECLUSTERTORESOURCEMAPPING = "sourceElementCpSoftwareClusterToResourceMapping";
	public static final String REF_SOURCEELEMENTCRYPTOELLIPTICCURVEPROPS = "sourceElementCryptoEllipticCurveProps";
	public static final String REF_SOURCEELEMENTCRYPTOSERVICECERTIFICATE = "sourceElementCryptoServiceCertificate";
	public static final String REF_SOURCEELEMENTCRYPTOSERVICEKEY = "sourceElementCryptoServiceKey";
	public static final String REF_SOURCEELEMENTCRYPTOSERVICEMAPPING = "sourceElementCryptoServiceMapping";
	public static final String REF_SOURCEELEMENTCRYPTOSERVICEPRIMITIVE = "sourceElementCryptoServicePrimitive";
	public static final String REF_SOURCEELEMENTCRYPTOSERVICEQUEUE = "sourceElementCryptoServiceQueue";
	public static final String REF_SOURCEELEMENTCRYPTOSIGNATURESCHEME = "sourceElementCryptoSignatureScheme";
	public static final String REF_SOURCEELEMENTDATACONSTR = "sourceElementDataConstr";
	public static final String REF_SOURCEELEMENTDATAPROTOTYPEGROUP = "sourceElementDataPrototypeGroup";
	public static final String REF_SOURCEELEMENTDATATRANSFORMATION = "sourceElementDataTransformation";
	public static final String REF_SOURCEELEMENTDATATRANSFORMATIONSET = "sourceElementDataTransformationSet";
	public static final String REF_SOURCEELEMENTDATATYPEMAPPINGSET = "sourceElementDataTypeMappingSet";
	public static final String REF_SOURCEELEMENTDIAGEVENTDEBOUNCEALGORITHM = "sourceElementDiagEventDebounceAlgorithm";
	public static final String REF_SOURCEELEMENTDIAGNOSTICCOMMONELEMENT = "sourceElementDiagnosticCommonElement";
	public static final String REF_SOURCEELEMENTDIAGNOSTICCONNECTEDINDICATOR = "sourceElementDiagnosticConnectedIndicator";
	public static final String REF_SOURCEELEMENTDIAGNOSTICCONNECTION = "sourceElementDiagnosticConnection";
	public static final String REF_SOURCEELEMENTDIAGNOSTICCONTRIBUTIONSET = "sourceElementDiagnosticContributionSet";
	public static final String REF_SOURCEELEMENTDIAGNOSTICDATAELEMENT = "sourceElementDiagnosticDataElement";
	public static final String REF_SOURCEELEMENTDIAGNOSTICDEBOUNCEALGORITHMPROPS = "sourceElementDiagnosticDebounceAlgorithmProps";
	public static final String REF_SOURCEELEMENTDIAGNOSTICFUNCTIONINHIBITSOURCE = "sourceElementDiagnosticFunctionInhibitSource";
	public static final String REF_SOURCEELEMENTDIAGNOSTICMASTERTOSLAVEEVENTMAPPINGSET = "sourceElementDiagnosticMasterToSlaveEventMappingSet";
	public static final String REF_SOURCEELEMENTDIAGNOSTICPARAMETERELEMENT = "sourceElementDiagnosticParameterElement";
	public static final String REF_SOURCEELEMENTDIAGNOSTICPARAMETERIDENT = "sourceElementDiagnosticParameterIdent";
	public static final String REF_SOURCEELEMENTDIAGNOSTICROUTINESUBFUNCTION = "sourceElementDiagnosticRoutineSubfunction";
	public static final String REF_SOURCEELEMENTDLTAPPLICATION = "sourceElementDltApplication";
	public static final String REF_SOURCEELEMENTDLTARGUMENT = "sourceElementDltArgument";
	public static final String REF_SOURCEELEMENTDLTCONTEXT = "sourceElementDltContext";
	public static final String REF_SOURCEELEMENTDLTECU = "sourceElementDltEcu";
	public static final String REF_SOURCEELEMENTDLTLOGCHANNEL = "sourceElementDltLogChannel";
	public static final String REF_SOURCEELEMENTDLTMESSAGE = "sourceElementDltMessage";
	public static final String REF_SOURCEELEMENTDLTMESSAGECOLLECTIONSET = "sourceElementDltMessageCollectionSet";
	/**
	 * "DoIp" uses a lower-case o and p, the same in all three DOIP entries.
	 */
	public static final String REF_SOURCEELEMENTDOIPINTERFACE = "sourceElementDoIpInterface";
	public static final String REF_SOURCEELEMENTDOIPLOGICADDRESS = "sourceElementDoIpLogicAddress";
	public static final String REF_SOURCEELEMENTDOIPROUTINGACTIVATION = "sourceElementDoIpRoutingActivation";
	/**
	 * Sorts ahead of ECUC because the digit 2 orders before the letter C. The value keeps the
	 * digit and the capital E on both sides of it.
	 */
	public static final String REF_SOURCEELEMENTE2EPROFILECOMPATIBILITYPROPS = "sourceElementE2EProfileCompatibilityProps";
	public static final String REF_SOURCEELEMENTECUCCONTAINERVALUE = "sourceElementEcucContainerValue";
	public static final String REF_SOURCEELEMENTECUINSTANCE = "sourceElementEcuInstance";
	/**
	 * Upper-casing drops case, so the constant name cannot tell the casing of its value. Here the
	 * value spells "ECU" in capitals, while the lines just above and below spell "Ecu". A value
	 * such as "sourceElementEcuMapping" would map to this same constant name and fail to compile
	 * as a duplicate field. Copy values exactly rather than rebuilding them from the name.
	 */
	public static final String REF_SOURCEELEMENTECUMAPPING = "sourceElementECUMapping";
	public static final String REF_SOURCEELEMENTECUPARTITION = "sourceElementEcuPartition";
	public static final String REF_SOURCEELEMENTENDTOENDPROTECTION = "sourceElementEndToEndProtection";
	public static final String REF_SOURCEELEMENTENDTOENDPROTECTIONSET = "sourceElementEndToEndProtectionSet";
	public static final String REF_SOURCEELEMENTETHERNETWAKEUPSLEEPONDATALINECONFIG = "sourceElementEthernetWakeupSleepOnDatalineConfig";
	public static final String REF_SOURCEELEMENTETHERNETWAKEUPSLEEPONDATALINECONFIGSET = "sourceElementEthernetWakeupSleepOnDatalineConfigSet";
	public static final String REF_SOURCEELEMENTETHIPPROPS = "sourceElementEthIpProps";
	public static final String REF_SOURCEELEMENTETHTCPIPICMPPROPS = "sourceElementEthTcpIpIcmpProps";
	public static final String REF_SOURCEELEMENTETHTCPIPPROPS = "sourceElementEthTcpIpProps";
	public static final String REF_SOURCEELEMENTEVENTHANDLER = "sourceElementEventHandler";
	public static final String REF_SOURCEELEMENTEXCLUSIVEAREA = "sourceElementExclusiveArea";
	public static final String REF_SOURCEELEMENTEXECUTABLEENTITY = "sourceElementExecutableEntity";
	public static final String REF_SOURCEELEMENTEXECUTIONTIME = "sourceElementExecutionTime";
	public static final String REF_SOURCEELEMENTEXTERNALTRIGGERINGPOINTIDENT = "sourceElementExternalTriggeringPointIdent";
	public static final String REF_SOURCEELEMENTFLATINSTANCEDESCRIPTOR = "sourceElementFlatInstanceDescriptor";
	public static final String REF_SOURCEELEMENTFLATMAP = "sourceElementFlatMap";
	public static final String REF_SOURCEELEMENTFLEXRAYARTPNODE = "sourceElementFlexrayArTpNode";
	public static final String REF_SOURCEELEMENTFLEXRAYTPCONNECTIONCONTROL = "sourceElementFlexrayTpConnectionControl";
	public static final String REF_SOURCEELEMENTFLEXRAYTPNODE = "sourceElementFlexrayTpNode";
	public static final String REF_SOURCEELEMENTFLEXRAYTPPDUPOOL = "sourceElementFlexrayTpPduPool";
	public static final String REF_SOURCEELEMENTFRAME = "sourceElementFrame";
	public static final String REF_SOURCEELEMENTFRAMETRIGGERING = "sourceElementFrameTriggering";
	public static final String REF_SOURCEELEMENTGATEWAY = "sourceElementGateway";
	public static final String REF_SOURCEELEMENTGENERALPURPOSECONNECTION = "sourceElementGeneralPurposeConnection";
	public static final String REF_SOURCEELEMENTGLOBALTIMEDOMAIN = "sourceElementGlobalTimeDomain";
	public static final String REF_SOURCEELEMENTGLOBALTIMEGATEWAY = "sourceElementGlobalTimeGateway";
	public static final String REF_SOURCEELEMENTGLOBALTIMEMASTER = "sourceElementGlobalTimeMaster";
	public static final String REF_SOURCEELEMENTGLOBALTIMESLAVE = "sourceElementGlobalTimeSlave";
	public static final String REF_SOURCEELEMENTHEAPUSAGE = "sourceElementHeapUsage";
	public static final String REF_SOURCEELEMENTIDSCOMMONELEMENT = "sourceElementIdsCommonElement";
	public static final String REF_SOURCEELEMENTIDSDESIGN = "sourceElementIdsDesign";
	public static final String REF_SOURCEELEMENTIMPLEMENTATION = "sourceElementImplementation";
	public static final String REF_SOURCEELEMENTIMPLEMENTATIONDATATYPE = "sourceElementImplementationDataType";
	public static final String REF_SOURCEELEMENTIMPLEMENTATIONDATATYPEELEMENT = "sourceElementImplementationDataTypeElement";
	public static final String REF_SOURCEELEMENTINTERNALBEHAVIOR = "sourceElementInternalBehavior";
	public static final String REF_SOURCEELEMENTINTERPOLATIONROUTINEMAPPINGSET = "sourceElementInterpolationRoutineMappingSet";
	/**
	 * "IPSec" keeps a capital S, and the next entry spells it the same way. Both values must match
	 * that casing exactly.
	 */
	public static final String REF_SOURCEELEMENTIPSECCONFIGPROPS = "sourceElementIPSecConfigProps";
	public static final String REF_SOURCEELEMENTIPSECRULE = "sourceElementIPSecRule";
	/**
	 * "IPv6" has a lower-case v, and the entry below uses the same spelling. Its digit is kept in
	 * the constant name.
	 */
	public static final String REF_SOURCEELEMENTIPV6EXTHEADERFILTERLIST = "sourceElementIPv6ExtHeaderFilterList";
	public static final String REF_SOURCEELEMENTIPV6EXTHEADERFILTERSET = "sourceElementIPv6ExtHeaderFilterSet";
	public static final String REF_SOURCEELEMENTISIGNAL = "sourceElementISignal";
	public static final String REF_SOURCEELEMENTISIGNALGROUP = "sourceElementISignalGroup";
	public static final String REF_SOURCEELEMENTISIGNALIPDUGROUP = "sourceElementISignalIPduGroup";
	public static final String REF_SOURCEELEMENTISIGNALTOIPDUMAPPING = "sourceElementISignalToIPduMapping";
	public static final String REF_SOURCEELEMENTISIGNALTRIGGERING = "sourceElementISignalTriggering";
	/**
	 * Digits pass into the constant name unchanged, as here and in the two entries below.
	 */
	public static final String REF_SOURCEELEMENTJ1939CONTROLLERAPPLICATION = "sourceElementJ1939ControllerApplication";
	public static final String REF_SOURCEELEMENTJ1939SHAREDADDRESSCLUSTER = "sourceElementJ1939SharedAddressCluster";
	public static final String REF_SOURCEELEMENTJ1939TPNODE = "sourceElementJ1939TpNode";
	public static final String REF_SOURCEELEMENTLINKER = "sourceElementLinker";
	public static final String REF_SOURCEELEMENTLINSCHEDULETABLE = "sourceElementLinScheduleTable";
	public static final String REF_SOURCEELEMENTLINTPNODE = "sourceElementLinTpNode";
	public static final String REF_SOURCEELEMENTLOGANDTRACEMESSAGECOLLECTIONSET = "sourceElementLogAndTraceMessageCollectionSet";
	public static final String REF_SOURCEELEMENTLOGICADDRESS = "sourceElementLogicAddress";
	public static final String REF_SOURCEELEMENTMACMULTICASTGROUP = "sourceElementMacMulticastGroup";
	public static final String REF_SOURCEELEMENTMACSECGLOBALKAYPROPS = "sourceElementMacSecGlobalKayProps";
	public static final String REF_SOURCEELEMENTMACSECKAYPARTICIPANT = "sourceElementMacSecKayParticipant";
	public static final String REF_SOURCEELEMENTMACSECPARTICIPANTSET = "sourceElementMacSecParticipantSet";
	public static final String REF_SOURCEELEMENTMCDATAINSTANCE = "sourceElementMcDataInstance";
	public static final String REF_SOURCEELEMENTMCFUNCTION = "sourceElementMcFunction";
	public static final String REF_SOURCEELEMENTMCGROUP = "sourceElementMcGroup";
	public static final String REF_SOURCEELEMENTMEMORYSECTION = "sourceElementMemorySection";
	public static final String REF_SOURCEELEMENTMODEACCESSPOINTIDENT = "sourceElementModeAccessPointIdent";
	public static final String REF_SOURCEELEMENTMODEDECLARATION = "sourceElementModeDeclaration";
	public static final String REF_SOURCEELEMENTMODEDECLARATIONGROUP = "sourceElementModeDeclarationGroup";
	public static final String REF_SOURCEELEMENTMODEDECLARATIONGROUPPROTOTYPE = "sourceElementModeDeclarationGroupPrototype";
	public static final String REF_SOURCEELEMENTMODEDECLARATIONMAPPING = "sourceElementModeDeclarationMapping";
	public static final String REF_SOURCEELEMENTMODEDECLARATIONMAPPINGSET = "sourceElementModeDeclarationMappingSet";
	public static final String REF_SOURCEELEMENTMODETRANSITION = "sourceElementModeTransition";
	public static final String REF_SOURCEELEMENTNETWORKENDPOINT = "sourceElementNetworkEndpoint";
	public static final String REF_SOURCEELEMENTNMCLUSTER = "sourceElementNmCluster";
	public static final String REF_SOURCEELEMENTNMCONFIG = "sourceElementNmConfig";
	public static final String REF_SOURCEELEMENTNMECU = "sourceElementNmEcu";
	public static final String REF_SOURCEELEMENTNMNODE = "sourceElementNmNode";
	public static final String REF_SOURCEELEMENTNVBLOCKDESCRIPTOR = "sourceElementNvBlockDescriptor";
	public static final String REF_SOURCEELEMENTOSTASKPROXY = "sourceElementOsTaskProxy";
	public static final String REF_SOURCEELEMENTPDU = "sourceElementPdu";
	public static final String REF_SOURCEELEMENTPDUACTIVATIONROUTINGGROUP = "sourceElementPduActivationRoutingGroup";
	/**
	 * The value runs "Pdur" straight into "IPdu", giving "PdurIPduGroup". In the constant this
	 * appears as PDURIPDU, with no sign of where one word ends and the next begins.
	 */
	public static final String REF_SOURCEELEMENTPDURIPDUGROUP = "sourceElementPdurIPduGroup";
	public static final String REF_SOURCEELEMENTPDUTOFRAMEMAPPING = "sourceElementPduToFrameMapping";
	public static final String REF_SOURCEELEMENTPDUTRIGGERING = "sourceElementPduTriggering";
	public static final String REF_SOURCEELEMENTPERINSTANCEMEMORY = "sourceElementPerInstanceMemory";
	public static final String REF_SOURCEELEMENTPHYSICALCHANNEL = "sourceElementPhysicalChannel";
	public static final String REF_SOURCEELEMENTPHYSICALDIMENSION = "sourceElementPhysicalDimension";
	public static final String REF_SOURCEELEMENTPHYSICALDIMENSIONMAPPINGSET = "sourceElementPhysicalDimensionMappingSet";
	public static final String REF_SOURCEELEMENTPORTELEMENTTOCOMMUNICATIONRESOURCEMAPPING = "sourceElementPortElementToCommunicationResourceMapping";
	public static final String REF_SOURCEELEMENTPORTGROUP = "sourceElementPortGroup";
	public static final String REF_SOURCEELEMENTPORTINTERFACE = "sourceElementPortInterface";
	public static final String REF_SOURCEELEMENTPORTINTERFACEMAPPING = "sourceElementPortInterfaceMapping";
	public static final String REF_SOURCEELEMENTPORTINTERFACEMAPPINGSET = "sourceElementPortInterfaceMappingSet";
	public static final String REF_SOURCEELEMENTPORTPROTOTYPE = "sourceElementPortPrototype";
}
