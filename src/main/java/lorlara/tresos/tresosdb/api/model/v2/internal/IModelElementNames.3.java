package lorlara.tresos.tresosdb.api.model.v2.internal;

// CHILD_* string constants that name child elements in the model.
public interface IModelElementNames {

	// child elements
	public static final String CHILD_FILTER = "filter";
	/**
	 * Keep this list in ascending order of the constant name. That lets a new entry's place be
	 * found by name, and a duplicate shows up next to its twin.
	 */
	public static final String CHILD_FIRSTELEMENT = "firstElement";
	public static final String CHILD_FLATMAP = "flatMap";
	public static final String CHILD_FLEXRAYFIFO = "flexrayFifo";
	public static final String CHILD_FORMULA = "formula";
	public static final String CHILD_FRAGMENTATIONPROPS = "fragmentationProps";
	public static final String CHILD_FRAME = "frame";
	public static final String CHILD_FRAMEMAPPING = "frameMapping";
	public static final String CHILD_FRAMEPID = "framePid";
	public static final String CHILD_FRAMETRIGGERING = "frameTriggering";
	public static final String CHILD_FRESHNESSPROPS = "freshnessProps";
	public static final String CHILD_GATEWAY = "gateway";
	public static final String CHILD_GENERALPURPOSECONNECTION = "generalPurposeConnection";
	public static final String CHILD_GLOBALTIMECORRECTIONPROPS = "globalTimeCorrectionProps";
	public static final String CHILD_GLOBALTIMEDOMAIN = "globalTimeDomain";
	public static final String CHILD_GLOBALTIMEDOMAINPROPERTY = "globalTimeDomainProperty";
	public static final String CHILD_GLOBALTIMEDOMAINPROPS = "globalTimeDomainProps";
	public static final String CHILD_GLOBALTIMEMASTER = "globalTimeMaster";
	public static final String CHILD_GLOBALTIMEPROPS = "globalTimeProps";
	public static final String CHILD_HARDWARECONFIGURATION = "hardwareConfiguration";
	public static final String CHILD_HEAPUSAGE = "heapUsage";
	public static final String CHILD_HWPORTMAPPING = "hwPortMapping";
	public static final String CHILD_ICMPV4PROPS = "icmpV4Props";
	public static final String CHILD_ICMPV6PROPS = "icmpV6Props";
	public static final String CHILD_IDENT = "ident";
	public static final String CHILD_IDSCOMMONELEMENT = "idsCommonElement";
	public static final String CHILD_IDSDESIGN = "idsDesign";
	public static final String CHILD_IMPLEMENTATION = "implementation";
	public static final String CHILD_IMPLEMENTATIONDATATYPEELEMENT = "implementationDataTypeElement";
	public static final String CHILD_IMPLICITDATAACCESS = "implicitDataAccess";
	public static final String CHILD_IMPLICITINTERRUNNABLEVARIABLE = "implicitInterRunnableVariable";
	public static final String CHILD_IMPLINITVALUE = "implInitValue";
	public static final String CHILD_INCLUDEDDATATYPESET = "includedDataTypeSet";
	public static final String CHILD_INCLUDEDMODEDECLARATIONGROUPSET = "includedModeDeclarationGroupSet";
	public static final String CHILD_INDEXEDARRAYELEMENT = "indexedArrayElement";
	public static final String CHILD_INDICATION = "indication";
	public static final String CHILD_INFRASTRUCTURESERVICES = "infrastructureServices";
	public static final String CHILD_INHIBITSOURCE = "inhibitSource";
	public static final String CHILD_INITIALFINDBEHAVIOR = "initialFindBehavior";
	public static final String CHILD_INITIALOFFERBEHAVIOR = "initialOfferBehavior";
	public static final String CHILD_INITVALUE = "initValue";
	public static final String CHILD_INMEASUREMENTSET = "inMeasurementSet";
	public static final String CHILD_INNERGROUP = "innerGroup";
	public static final String CHILD_INNERPORT = "innerPort";
	public static final String CHILD_INSTANCE = "instance";
	public static final String CHILD_INSTANCEINMEMORY = "instanceInMemory";
	public static final String CHILD_INSTANTIATIONDATADEFPROPS = "instantiationDataDefProps";
	/**
	 * "RTE" is all upper case in this value, while "rteEvent" and the other rte* values further
	 * down are lower case.
	 */
	public static final String CHILD_INSTANTIATIONRTEEVENTPROPS = "instantiationRTEEventProps";
	public static final String CHILD_INTERNALBEHAVIOR = "internalBehavior";
	public static final String CHILD_INTERNALCONSTRS = "internalConstrs";
	public static final String CHILD_INTERNALTRIGGERINGPOINT = "internalTriggeringPoint";
	public static final String CHILD_INTERNALTRIGGERINGPOINTPOLICY = "internalTriggeringPointPolicy";
	public static final String CHILD_INTERPOLATIONROUTINE = "interpolationRoutine";
	public static final String CHILD_INTERPOLATIONROUTINEMAPPING = "interpolationRoutineMapping";
	public static final String CHILD_INTERPOLATIONROUTINEMAPPINGSET = "interpolationRoutineMappingSet";
	public static final String CHILD_INVALIDATIONPOLICY = "invalidationPolicy";
	public static final String CHILD_INVALIDVALUE = "invalidValue";
	/**
	 * The value starts with a lower-case i followed by upper-case P. The other iPdu* values below
	 * use the same pattern.
	 */
	public static final String CHILD_IPDUIDENTIFIER = "iPduIdentifier";
	public static final String CHILD_IPDUMAPPING = "iPduMapping";
	public static final String CHILD_IPDUTIMINGSPECIFICATION = "iPduTimingSpecification";
	/**
	 * This value is "ipSecConfig", while the next constant's value is "iPSecConfigProps". The
	 * shared prefix is cased differently. Java's String.equals compares case, so text made by
	 * appending to one spelling will not equal the other.
	 */
	public static final String CHILD_IPSECCONFIG = "ipSecConfig";
	/**
	 * Upper-case P and S here, unlike "ipSecConfig" above. The upper-cased name hides the
	 * difference.
	 */
	public static final String CHILD_IPSECCONFIGPROPS = "iPSecConfigProps";
	public static final String CHILD_IPSECRULE = "ipSecRule";
	public static final String CHILD_IPV4DHCPSERVERCONFIGURATION = "ipv4DhcpServerConfiguration";
	/**
	 * All lower case after "ipv4". The value "iPv6ExtHeaderFilterSet" below has an upper-case P
	 * for the same letters.
	 */
	public static final String CHILD_IPV4PROPS = "ipv4Props";
	public static final String CHILD_IPV6DHCPSERVERCONFIGURATION = "ipv6DhcpServerConfiguration";
	/**
	 * The capital P here differs from "ipv6Props" and "ipv6DhcpServerConfiguration". Treat the
	 * literal as the only source for the spelling.
	 */
	public static final String CHILD_IPV6EXTHEADERFILTERSET = "iPv6ExtHeaderFilterSet";
	public static final String CHILD_IPV6PROPS = "ipv6Props";
	/**
	 * The iSignal* values start with a lower-case i and an upper-case S. The one at the
	 * next-but-one line also has "IPdu" with two capitals.
	 */
	public static final String CHILD_ISIGNAL = "iSignal";
	public static final String CHILD_ISIGNALGROUP = "iSignalGroup";
	public static final String CHILD_ISIGNALIPDUGROUP = "iSignalIPduGroup";
	public static final String CHILD_ISIGNALPROPS = "iSignalProps";
	public static final String CHILD_ISIGNALTOIPDUMAPPING = "iSignalToIPduMapping";
	public static final String CHILD_ISIGNALTOPDUMAPPING = "iSignalToPduMapping";
	public static final String CHILD_ISIGNALTRIGGERING = "iSignalTriggering";
	public static final String CHILD_ITEM = "item";
	public static final String CHILD_ITEMDEFINITION = "itemDefinition";
	public static final String CHILD_IUMPRGROUPIDENTIFIER = "iumprGroupIdentifier";
	public static final String CHILD_J1939CONTROLLERAPPLICATION = "j1939ControllerApplication";
	/**
	 * Two J1939 parts appear in one value. Each starts with a lower-case j at the front and an
	 * upper-case J in the middle, and the upper-cased name merges them.
	 */
	public static final String CHILD_J1939CONTROLLERAPPLICATIONTOJ1939NMNODEMAPPING = "j1939ControllerApplicationToJ1939NmNodeMapping";
	public static final String CHILD_J1939SHAREDADDRESSCLUSTER = "j1939SharedAddressCluster";
	public static final String CHILD_LEAFELEMENT = "leafElement";
	public static final String CHILD_LINCONFIGURABLEFRAME = "linConfigurableFrame";
	public static final String CHILD_LINERRORRESPONSE = "linErrorResponse";
	public static final String CHILD_LINKER = "linker";
	public static final String CHILD_LINORDEREDCONFIGURABLEFRAME = "linOrderedConfigurableFrame";
	public static final String CHILD_LINPIDTOCANIDMAPPING = "linPidToCanIdMapping";
	public static final String CHILD_LINSLAVE = "linSlave";
	public static final String CHILD_LOCALDEBUGDATA = "localDebugData";
	public static final String CHILD_LOCMEASUREMENTSET = "locMeasurementSet";
	public static final String CHILD_LOGANDTRACEMESSAGECOLLECTIONSET = "logAndTraceMessageCollectionSet";
	public static final String CHILD_LOGICADDRESS = "logicAddress";
	public static final String CHILD_MACMULTICASTGROUP = "macMulticastGroup";
	public static final String CHILD_MACSECGLOBALKAYPROPS = "macSecGlobalKayProps";
	public static final String CHILD_MACSECKAYCONFIG = "macSecKayConfig";
	public static final String CHILD_MACSECPARTICIPANTSET = "macSecParticipantSet";
	public static final String CHILD_MACSECPROPS = "macSecProps";
	public static final String CHILD_MANAGEDCOUPLINGPORT = "managedCouplingPort";
	public static final String CHILD_MAPPEDDATAELEMENT = "mappedDataElement";
	public static final String CHILD_MAPPEDOPERATION = "mappedOperation";
	public static final String CHILD_MAPPEDSECURITYEVENT = "mappedSecurityEvent";
	public static final String CHILD_MAPPEDSWCSERVICEDEPENDENCY = "mappedSwcServiceDependency";
	public static final String CHILD_MAPPEDSWCSERVICEDEPENDENCYINSYSTEM = "mappedSwcServiceDependencyInSystem";
	public static final String CHILD_MAPPING = "mapping";
	public static final String CHILD_MAPPINGCONSTRAINT = "mappingConstraint";
	public static final String CHILD_MASTER = "master";
	public static final String CHILD_MASTERTOSLAVEEVENTMAPPING = "masterToSlaveEventMapping";
	public static final String CHILD_MAXIMUMEXECUTIONTIME = "maximumExecutionTime";
	public static final String CHILD_MCDATAACCESSDETAILS = "mcDataAccessDetails";
	public static final String CHILD_MCDATAASSIGNMENT = "mcDataAssignment";
	public static final String CHILD_MCFUNCTION = "mcFunction";
	public static final String CHILD_MCGROUP = "mcGroup";
	public static final String CHILD_MCPARAMETERINSTANCE = "mcParameterInstance";
	public static final String CHILD_MCSUPPORT = "mcSupport";
	public static final String CHILD_MCVARIABLEINSTANCE = "mcVariableInstance";
	public static final String CHILD_MEMORYSECTION = "memorySection";
	public static final String CHILD_MEMORYSECTIONLOCATION = "memorySectionLocation";
	public static final String CHILD_METADATAFIELD = "metaDataField";
	public static final String CHILD_METADATAITEM = "metaDataItem";
	public static final String CHILD_METADATAITEMSET = "metaDataItemSet";
	public static final String CHILD_METADATAITEMTYPE = "metaDataItemType";
	public static final String CHILD_METHODACTIVATIONROUTINGGROUP = "methodActivationRoutingGroup";
	public static final String CHILD_MINIMUMEXECUTIONTIME = "minimumExecutionTime";
	public static final String CHILD_MKAPARTICIPANT = "mkaParticipant";
	public static final String CHILD_MODE = "mode";
	public static final String CHILD_MODEACCESSPOINT = "modeAccessPoint";
	public static final String CHILD_MODEDECLARATION = "modeDeclaration";
	public static final String CHILD_MODEDECLARATIONGROUP = "modeDeclarationGroup";
	public static final String CHILD_MODEDECLARATIONGROUPPROTOTYPE = "modeDeclarationGroupPrototype";
	public static final String CHILD_MODEDECLARATIONMAPPING = "modeDeclarationMapping";
	public static final String CHILD_MODEDECLARATIONMAPPINGSET = "modeDeclarationMappingSet";
	public static final String CHILD_MODEDRIVENFALSECONDITION = "modeDrivenFalseCondition";
	public static final String CHILD_MODEDRIVENTRUECONDITION = "modeDrivenTrueCondition";
	public static final String CHILD_MODEELEMENT = "modeElement";
	public static final String CHILD_MODEGROUP = "modeGroup";
	public static final String CHILD_MODEMANAGERERRORBEHAVIOR = "modeManagerErrorBehavior";
	public static final String CHILD_MODEMAPPING = "modeMapping";
	public static final String CHILD_MODERECEIVERPOLICY = "modeReceiverPolicy";
	public static final String CHILD_MODEREQUESTTYPEMAP = "modeRequestTypeMap";
	public static final String CHILD_MODESENDERPOLICY = "modeSenderPolicy";
	public static final String CHILD_MODESWITCHEDACK = "modeSwitchedAck";
	public static final String CHILD_MODESWITCHEVENTTRIGGEREDACTIVITY = "modeSwitchEventTriggeredActivity";
	public static final String CHILD_MODESWITCHPOINT = "modeSwitchPoint";
	public static final String CHILD_MODETRANSITION = "modeTransition";
	public static final String CHILD_MODEUSERERRORBEHAVIOR = "modeUserErrorBehavior";
	public static final String CHILD_NDPPROPS = "ndpProps";
	public static final String CHILD_NETWORKENDPOINT = "networkEndpoint";
	public static final String CHILD_NETWORKENDPOINTADDRESS = "networkEndpointAddress";
	public static final String CHILD_NETWORKREPRESENTATION = "networkRepresentation";
	public static final String CHILD_NETWORKREPRESENTATIONPROPS = "networkRepresentationProps";
	public static final String CHILD_NETWORKSEGMENTID = "networkSegmentId";
	public static final String CHILD_NMCLUSTER = "nmCluster";
	public static final String CHILD_NMCLUSTERCOUPLING = "nmClusterCoupling";
	public static final String CHILD_NMCONFIG = "nmConfig";
	public static final String CHILD_NMCOORDINATOR = "nmCoordinator";
	public static final String CHILD_NMIFECU = "nmIfEcu";
	public static final String CHILD_NMNODE = "nmNode";
	public static final String CHILD_NMRANGECONFIG = "nmRangeConfig";
	public static final String CHILD_NODENAME = "nodeName";
	public static final String CHILD_NOMINALEXECUTIONTIME = "nominalExecutionTime";
	public static final String CHILD_NVBLOCKDATAMAPPING = "nvBlockDataMapping";
	public static final String CHILD_NVBLOCKDESCRIPTOR = "nvBlockDescriptor";
	public static final String CHILD_NVBLOCKNEEDS = "nvBlockNeeds";
	public static final String CHILD_NVDATA = "nvData";
	public static final String CHILD_NVRAMBLOCKELEMENT = "nvRamBlockElement";
	public static final String CHILD_ONEEVERYN = "oneEveryN";
	public static final String CHILD_OPERATION = "operation";
	public static final String CHILD_OPERATIONMAPPING = "operationMapping";
	public static final String CHILD_ORDEREDMASTER = "orderedMaster";
	public static final String CHILD_OSTASKPROXY = "osTaskProxy";
	/**
	 * This constant and the next are separate strings one letter apart. Neither is an alias of the
	 * other. A check against one value will not match text that uses the other.
	 */
	public static final String CHILD_OUTMEASUREMENTSET = "outMeasurementSet";
	/**
	 * Differs from the value above by one letter. Both names sort here by their upper-cased form,
	 * and E before M puts the other one first.
	 */
	public static final String CHILD_OUTMEASURMENTSET = "outMeasurmentSet";
	public static final String CHILD_PARAMETER = "parameter";
	public static final String CHILD_PARAMETERACCESS = "parameterAccess";
	public static final String CHILD_PARAMETERDATAPROTOTYPE = "parameterDataPrototype";
	public static final String CHILD_PARAMETERELEMENTACCESS = "parameterElementAccess";
	public static final String CHILD_PARAMETERIMPLEMENTATIONDATATYPEELEMENT = "parameterImplementationDataTypeElement";
	public static final String CHILD_PARAMETERINSTANCE = "parameterInstance";
	public static final String CHILD_PARAMETERPOLICY = "parameterPolicy";
	public static final String CHILD_PART = "part";
	public static final String CHILD_PARTITION = "partition";
	public static final String CHILD_PDU = "pdu";
	public static final String CHILD_PDUACTIVATIONROUTINGGROUP = "pduActivationRoutingGroup";
	public static final String CHILD_PDUCOUNTER = "pduCounter";
	public static final String CHILD_PDUPOOL = "pduPool";
	public static final String CHILD_PDUREPLICATION = "pduReplication";
	/**
	 * The literal begins "pdurIPdu", and the constant name only shows the upper-cased run. Copy
	 * the literal rather than retyping it from the name.
	 */
	public static final String CHILD_PDURIPDUGROUP = "pdurIPduGroup";
	public static final String CHILD_PDUTOFRAMEMAPPING = "pduToFrameMapping";
	public static final String CHILD_PDUTRIGGERING = "pduTriggering";
	public static final String CHILD_PERINSTANCEMEMORY = "perInstanceMemory";
	public static final String CHILD_PERINSTANCEMEMORYSIZE = "perInstanceMemorySize";
	public static final String CHILD_PERINSTANCEPARAMETER = "perInstanceParameter";
	public static final String CHILD_PERIODICRATE = "periodicRate";
	public static final String CHILD_PHYSCONSTRS = "physConstrs";
	public static final String CHILD_PHYSICALCHANNEL = "physicalChannel";
	public static final String CHILD_PHYSICALDIMENSION = "physicalDimension";
	public static final String CHILD_PHYSICALDIMENSIONMAPPING = "physicalDimensionMapping";
	public static final String CHILD_PHYSICALDIMENSIONMAPPINGSET = "physicalDimensionMappingSet";
	public static final String CHILD_PHYSICALPROPS = "physicalProps";
	public static final String CHILD_PLCAPROPS = "plcaProps";
	public static final String CHILD_PNCMAPPING = "pncMapping";
	public static final String CHILD_PORT = "port";
	/**
	 * "API" stays upper case inside this value. Upper-casing it for the name removes that
	 * distinction.
	 */
	public static final String CHILD_PORTAPIOPTION = "portAPIOption";
	public static final String CHILD_PORTARGVALUE = "portArgValue";
	public static final String CHILD_PORTELEMENTTOCOMRESOURCEMAPPING = "portElementToComResourceMapping";
	public static final String CHILD_PORTGROUP = "portGroup";
	public static final String CHILD_PORTINTERFACE = "portInterface";
	public static final String CHILD_PORTINTERFACEMAPPING = "portInterfaceMapping";
	public static final String CHILD_PORTINTERFACEMAPPINGSET = "portInterfaceMappingSet";
	public static final String CHILD_POSSIBLEERROR = "possibleError";
	public static final String CHILD_POSSIBLEERRORREACTION = "possibleErrorReaction";
	public static final String CHILD_POSTBUILDVARIANTCRITERION = "postBuildVariantCriterion";
	public static final String CHILD_POSTBUILDVARIANTCRITERIONVALUE = "postBuildVariantCriterionValue";
	public static final String CHILD_POSTBUILDVARIANTCRITERIONVALUESET = "postBuildVariantCriterionValueSet";
	public static final String CHILD_PREDEFINEDVARIANT = "predefinedVariant";
	public static final String CHILD_PRIMITIVETYPEMAPPING = "primitiveTypeMapping";
	public static final String CHILD_PRIVACYLEVEL = "privacyLevel";
	public static final String CHILD_PROPS = "props";
	public static final String CHILD_PROVIDEDCLIENTSERVERENTRY = "providedClientServerEntry";
	public static final String CHILD_PROVIDEDCOMSPEC = "providedComSpec";
	public static final String CHILD_PROVIDEDDATA = "providedData";
	public static final String CHILD_PROVIDEDMODEGROUP = "providedModeGroup";
	public static final String CHILD_PROVIDEDSERVICEINSTANCE = "providedServiceInstance";
	public static final String CHILD_PROVIDER = "provider";
	public static final String CHILD_PROVIDERESOURCE = "provideResource";
	public static final String CHILD_PSKIDENTITY = "pskIdentity";
	public static final String CHILD_RAMBLOCK = "ramBlock";
	public static final String CHILD_RAMBLOCKINITVALUE = "ramBlockInitValue";
	public static final String CHILD_RATELIMITATIONFILTER = "rateLimitationFilter";
	public static final String CHILD_RATEPOLICY = "ratePolicy";
	public static final String CHILD_READLOCALVARIABLE = "readLocalVariable";
	public static final String CHILD_READNVDATA = "readNvData";
	public static final String CHILD_RECEIVER = "receiver";
	public static final String CHILD_RECEPTIONPOLICY = "receptionPolicy";
	public static final String CHILD_RECEPTIONPROPS = "receptionProps";
	public static final String CHILD_RECORDELEMENT = "recordElement";
	public static final String CHILD_RECORDELEMENTMAPPING = "recordElementMapping";
	public static final String CHILD_REFCALPRMSET = "refCalprmSet";
	public static final String CHILD_REFERENCEBASE = "referenceBase";
	public static final String CHILD_REFINEDEVENT = "refinedEvent";
	public static final String CHILD_REFMEASUREMENTSET = "refMeasurementSet";
	public static final String CHILD_REGDOESNOTREQUIRESTABILITY = "regDoesNotRequireStability";
	public static final String CHILD_REGREQUIRESSTABILITY = "regRequiresStability";
	public static final String CHILD_RELEASEDTRIGGER = "releasedTrigger";
	public static final String CHILD_RELEASEDTRIGGERPOLICY = "releasedTriggerPolicy";
	public static final String CHILD_REMOTINGTECHNOLOGY = "remotingTechnology";
	public static final String CHILD_REPETITIONPERIOD = "repetitionPeriod";
	public static final String CHILD_REPLACEWITH = "replaceWith";
	public static final String CHILD_REQUEST = "request";
	public static final String CHILD_REQUESTER = "requester";
	public static final String CHILD_REQUESTRESPONSEDELAY = "requestResponseDelay";
	public static final String CHILD_REQUESTRESULT = "requestResult";
	public static final String CHILD_REQUIREDCLIENTSERVERENTRY = "requiredClientServerEntry";
	public static final String CHILD_REQUIREDCOMSPEC = "requiredComSpec";
	public static final String CHILD_REQUIREDDATA = "requiredData";
	public static final String CHILD_REQUIREDMODEGROUP = "requiredModeGroup";
	public static final String CHILD_REQUIREDTRIGGER = "requiredTrigger";
	public static final String CHILD_REQUIRERESOURCE = "requireResource";
	public static final String CHILD_RESOURCE = "resource";
	public static final String CHILD_RESOURCECONSUMPTION = "resourceConsumption";
	public static final String CHILD_RESOURCEDEFINITION = "resourceDefinition";
	public static final String CHILD_RESOURCEESTIMATION = "resourceEstimation";
	public static final String CHILD_RESOURCETOAPPLICATIONPARTITIONMAPPING = "resourceToApplicationPartitionMapping";
	public static final String CHILD_RESPONSE = "response";
	public static final String CHILD_RESULTINGPROPERTIES = "resultingProperties";
	public static final String CHILD_RESULTINGRPTSWPROTOTYPINGACCESS = "resultingRptSwPrototypingAccess";
	public static final String CHILD_RETURNTYPE = "returnType";
	public static final String CHILD_ROMBLOCK = "romBlock";
	public static final String CHILD_ROMBLOCKINITVALUE = "romBlockInitValue";
	public static final String CHILD_ROOTSOFTWARECOMPOSITION = "rootSoftwareComposition";
	public static final String CHILD_RPTCOMPONENT = "rptComponent";
	public static final String CHILD_RPTEXECUTABLEENTITY = "rptExecutableEntity";
	public static final String CHILD_RPTEXECUTABLEENTITYEVENT = "rptExecutableEntityEvent";
	public static final String CHILD_RPTREAD = "rptRead";
	public static final String CHILD_RPTSERVICEPOINT = "rptServicePoint";
	public static final String CHILD_RPTSUPPORTDATA = "rptSupportData";
	public static final String CHILD_RPTWRITE = "rptWrite";
	public static final String CHILD_RTEEVENT = "rteEvent";
	public static final String CHILD_RTEEVENTSEPARATION = "rteEventSeparation";
	public static final String CHILD_RTEEVENTTOOSTASKPROXYMAPPING = "rteEventToOsTaskProxyMapping";
	public static final String CHILD_RTEPLUGINPROPS = "rtePluginProps";
	public static final String CHILD_RTERESOURCEESTIMATION = "rteResourceEstimation";
	public static final String CHILD_RULEBASEDVALUES = "ruleBasedValues";
	public static final String CHILD_RUNNABLE = "runnable";
	public static final String CHILD_RUNNABLEENTITY = "runnableEntity";
	public static final String CHILD_RUNNABLEENTITYGROUP = "runnableEntityGroup";
	public static final String CHILD_RUNNABLEMAPPING = "runnableMapping";
	public static final String CHILD_RXIDENTIFIERRANGE = "rxIdentifierRange";
	public static final String CHILD_SCALECONSTR = "scaleConstr";
	/**
	 * Last entry in name order. A new name that sorts after SCHEDULERNAMEPREFIX goes below this
	 * one to keep the ordering.
	 */
	public static final String CHILD_SCHEDULERNAMEPREFIX = "schedulerNamePrefix";

}
