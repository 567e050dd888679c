package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Names of model elements and their references.
 */
public interface IModelElementNames {

	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTPOSSIBLEERRORREACTION = "sourceElementPossibleErrorReaction";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTPOSTBUILDVARIANTCRITERION = "sourceElementPostBuildVariantCriterion";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTPOSTBUILDVARIANTCRITERIONVALUESET = "sourceElementPostBuildVariantCriterionValueSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTPREDEFINEDVARIANT = "sourceElementPredefinedVariant";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRESOURCECONSUMPTION = "sourceElementResourceConsumption";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTROOTSWCOMPOSITIONPROTOTYPE = "sourceElementRootSwCompositionPrototype";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRPTCOMPONENT = "sourceElementRptComponent";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRPTEXECUTABLEENTITY = "sourceElementRptExecutableEntity";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRPTEXECUTABLEENTITYEVENT = "sourceElementRptExecutableEntityEvent";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRPTEXECUTIONCONTEXT = "sourceElementRptExecutionContext";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRPTSERVICEPOINT = "sourceElementRptServicePoint";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRTEEVENT = "sourceElementRTEEvent";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRTEEVENTINCOMPOSITIONSEPARATION = "sourceElementRteEventInCompositionSeparation";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRTEEVENTINCOMPOSITIONTOOSTASKPROXYMAPPING = "sourceElementRteEventInCompositionToOsTaskProxyMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRTEEVENTINSYSTEMSEPARATION = "sourceElementRteEventInSystemSeparation";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRTEEVENTINSYSTEMTOOSTASKPROXYMAPPING = "sourceElementRteEventInSystemToOsTaskProxyMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRUNNABLEENTITY = "sourceElementRunnableEntity";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTRUNNABLEENTITYGROUP = "sourceElementRunnableEntityGroup";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSECURECOMMUNICATIONAUTHENTICATIONPROPS = "sourceElementSecureCommunicationAuthenticationProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSECURECOMMUNICATIONFRESHNESSPROPS = "sourceElementSecureCommunicationFreshnessProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSECURECOMMUNICATIONPROPSSET = "sourceElementSecureCommunicationPropsSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSECURITYEVENTCONTEXTPROPS = "sourceElementSecurityEventContextProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSERIALIZATIONTECHNOLOGY = "sourceElementSerializationTechnology";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSERVICEINSTANCECOLLECTIONSET = "sourceElementServiceInstanceCollectionSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSERVICENEEDS = "sourceElementServiceNeeds";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSIGNALSERVICETRANSLATIONELEMENTPROPS = "sourceElementSignalServiceTranslationElementProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSIGNALSERVICETRANSLATIONEVENTPROPS = "sourceElementSignalServiceTranslationEventProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSIGNALSERVICETRANSLATIONPROPS = "sourceElementSignalServiceTranslationProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSIGNALSERVICETRANSLATIONPROPSSET = "sourceElementSignalServiceTranslationPropsSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOADROUTINGGROUP = "sourceElementSoAdRoutingGroup";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOCKETADDRESS = "sourceElementSocketAddress";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOCKETCONNECTIONIPDUIDENTIFIERSET = "sourceElementSocketConnectionIpduIdentifierSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOMEIPSDCLIENTEVENTGROUPTIMINGCONFIG = "sourceElementSomeipSdClientEventGroupTimingConfig";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOMEIPSDCLIENTSERVICEINSTANCECONFIG = "sourceElementSomeipSdClientServiceInstanceConfig";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOMEIPSDSERVEREVENTGROUPTIMINGCONFIG = "sourceElementSomeipSdServerEventGroupTimingConfig";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOMEIPSDSERVERSERVICEINSTANCECONFIG = "sourceElementSomeipSdServerServiceInstanceConfig";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSOMEIPTPCHANNEL = "sourceElementSomeipTpChannel";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSTACKUSAGE = "sourceElementStackUsage";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSTATICSOCKETCONNECTION = "sourceElementStaticSocketConnection";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWADDRMETHOD = "sourceElementSwAddrMethod";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWAXISTYPE = "sourceElementSwAxisType";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWBASETYPE = "sourceElementSwBaseType";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCBSWMAPPING = "sourceElementSwcBswMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCOMPONENTMAPPINGCONSTRAINTS = "sourceElementSwComponentMappingConstraints";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCOMPONENTPROTOTYPE = "sourceElementSwComponentPrototype";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCOMPONENTTYPE = "sourceElementSwComponentType";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCONNECTOR = "sourceElementSwConnector";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCSERVICEDEPENDENCY = "sourceElementSwcServiceDependency";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCTOAPPLICATIONPARTITIONMAPPING = "sourceElementSwcToApplicationPartitionMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCTOECUMAPPING = "sourceElementSwcToEcuMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWCTOIMPLMAPPING = "sourceElementSwcToImplMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWGENERICAXISPARAMTYPE = "sourceElementSwGenericAxisParamType";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWRECORDLAYOUT = "sourceElementSwRecordLayout";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWSERVICEARG = "sourceElementSwServiceArg";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWSYSTEMCONST = "sourceElementSwSystemconst";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSWSYSTEMCONSTANTVALUESET = "sourceElementSwSystemconstantValueSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSYSTEM = "sourceElementSystem";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSYSTEMMAPPING = "sourceElementSystemMapping";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSYSTEMSIGNAL = "sourceElementSystemSignal";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTSYSTEMSIGNALGROUP = "sourceElementSystemSignalGroup";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTCPOPTIONFILTERLIST = "sourceElementTcpOptionFilterList";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTCPOPTIONFILTERSET = "sourceElementTcpOptionFilterSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTLSCONNECTIONGROUP = "sourceElementTlsConnectionGroup";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTLSCRYPTOCIPHERSUITE = "sourceElementTlsCryptoCipherSuite";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTLSCRYPTOCIPHERSUITEPROPS = "sourceElementTlsCryptoCipherSuiteProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTLVDATAIDDEFINITIONSET = "sourceElementTlvDataIdDefinitionSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTPADDRESS = "sourceElementTpAddress";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTPCONFIG = "sourceElementTpConfig";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTRACEDFAILURE = "sourceElementTracedFailure";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTRANSFORMATIONPROPS = "sourceElementTransformationProps";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTRANSFORMATIONPROPSSET = "sourceElementTransformationPropsSet";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTRANSFORMATIONTECHNOLOGY = "sourceElementTransformationTechnology";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTTRIGGER = "sourceElementTrigger";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTUNIT = "sourceElementUnit";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTUNITGROUP = "sourceElementUnitGroup";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTVARIATIONPOINTPROXY = "sourceElementVariationPointProxy";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTVLANCONFIG = "sourceElementVlanConfig";
	/** References: {@value}. */
	public static final String REF_SOURCEELEMENTWAITPOINT = "sourceElementWaitPoint";
	/** References: {@value}. */
	public static final String REF_SOURCEFRAME = "sourceFrame";
	/** References: {@value}. */
	public static final String REF_SOURCEIPDU = "sourceIPdu";
	/** References: {@value}. */
	public static final String REF_SOURCELINPID = "sourceLinPid";
	/** References: {@value}. */
	public static final String REF_SOURCESIGNAL = "sourceSignal";
	/** References: {@value}. */
	public static final String REF_SPECIFICCHANNEL = "specificChannel";
	/** References: {@value}. */
	public static final String REF_SPN = "spn";
	/** References: {@value}. */
	public static final String REF_STACKUSAGE = "stackUsage";
	/** References: {@value}. */
	public static final String REF_STARTONEVENT = "startOnEvent";
	/** References: {@value}. */
	public static final String REF_STARTSONEVENT = "startsOnEvent";
	/** References: {@value}. */
	public static final String REF_STATICSOCKETCONNECTION = "staticSocketConnection";
	/** References: {@value}. */
	public static final String REF_STORAGECONDITION = "storageCondition";
	/** References: {@value}. */
	public static final String REF_STORAGECONDITIONGROUP = "storageConditionGroup";
	/** References: {@value}. */
	public static final String REF_SUBDOMAIN = "subDomain";
	/** References: {@value}. */
	public static final String REF_SUBFUNCTION = "subFunction";
	/** References: {@value}. */
	public static final String REF_SUBGROUP = "subGroup";
	/** References: {@value}. */
	public static final String REF_SUBNODECHANNEL = "subNodeChannel";
	/** References: {@value}. */
	public static final String REF_SUBSTITUTEDFRAME = "substitutedFrame";
	/** References: {@value}. */
	public static final String REF_SWADDRMETHOD = "swAddrMethod";
	/** References: {@value}. */
	public static final String REF_SWAXISTYPE = "swAxisType";
	/** References: {@value}. */
	public static final String REF_SWBASETYPE = "swBaseType";
	/** References: {@value}. */
	public static final String REF_SWCBEHAVIOR = "swcBehavior";
	/** References: {@value}. */
	public static final String REF_SWCBSWMAPPING = "swcBswMapping";
	/** References: {@value}. */
	public static final String REF_SWCFLATSERVICEDEPENDENCY = "swcFlatServiceDependency";
	/** References: {@value}. */
	public static final String REF_SWCLUSTER = "swCluster";
	/** References: {@value}. */
	public static final String REF_SWCMAPPINGCONSTRAINT = "swcMappingConstraint";
	/** References: {@value}. */
	public static final String REF_SWCMODESWITCHEVENT = "swcModeSwitchEvent";
	/** References: {@value}. */
	public static final String REF_SWCOMPONENTMAPPINGCONSTRAINTS = "swComponentMappingConstraints";
	/** References: {@value}. */
	public static final String REF_SWCOMPONENTPROTOTYPE = "swComponentPrototype";
	/** References: {@value}. */
	public static final String REF_SWCOMPONENTTYPE = "swComponentType";
	/** References: {@value}. */
	public static final String REF_SWCOMPOSITION = "swComposition";
	/** References: {@value}. */
	public static final String REF_SWCOMPTOECUMAPPING = "swCompToEcuMapping";
	/** References: {@value}. */
	public static final String REF_SWCONNECTOR = "swConnector";
	/** References: {@value}. */
	public static final String REF_SWCRUNNABLE = "swcRunnable";
	/** References: {@value}. */
	public static final String REF_SWCSERVICEDEPENDENCY = "swcServiceDependency";
	/** References: {@value}. */
	public static final String REF_SWCTOAPPLICATIONPARTITIONMAPPING = "swcToApplicationPartitionMapping";
	/** References: {@value}. */
	public static final String REF_SWCTOECUMAPPING = "swcToEcuMapping";
	/** References: {@value}. */
	public static final String REF_SWCTOIMPLMAPPING = "swcToImplMapping";
	/** References: {@value}. */
	public static final String REF_SWGENERICAXISPARAMTYPE = "swGenericAxisParamType";
	/** References: {@value}. */
	public static final String REF_SWRECORDLAYOUT = "swRecordLayout";
	/** References: {@value}. */
	public static final String REF_SWSERVICEARG = "swServiceArg";
	/** References: {@value}. */
	public static final String REF_SWSYSTEMCONST = "swSystemconst";
	/** References: {@value}. */
	public static final String REF_SWSYSTEMCONSTANTVALUESET = "swSystemconstantValueSet";
	/** References: {@value}. */
	public static final String REF_SYSC = "sysc";
	/** References: {@value}. */
	public static final String REF_SYSCSTRING = "syscString";
	/** References: {@value}. */
	public static final String REF_SYSTEM = "system";
	/** References: {@value}. */
	public static final String REF_SYSTEMMAPPING = "systemMapping";
	/** References: {@value}. */
	public static final String REF_SYSTEMSIGNAL = "systemSignal";
	/** References: {@value}. */
	public static final String REF_SYSTEMSIGNALGROUP = "systemSignalGroup";
	/** References: {@value}. */
	public static final String REF_TARGET = "target";
	/** References: {@value}. */
	public static final String REF_TARGETABSTRACTACCESSPOINT = "targetAbstractAccessPoint";
	/** References: {@value}. */
	public static final String REF_TARGETAPPLICATIONCOMPOSITEELEMENTDATAPROTOTYPE = "targetApplicationCompositeElementDataPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETAUTOSARDATAPROTOTYPE = "targetAutosarDataPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETBSWMODULEDESCRIPTION = "targetBswModuleDescription";
	/** References: {@value}. */
	public static final String REF_TARGETBSWSERVICEDEPENDENCYIDENT = "targetBswServiceDependencyIdent";
	/** References: {@value}. */
	public static final String REF_TARGETBULKNVDATADESCRIPTOR = "targetBulkNvDataDescriptor";
	/** References: {@value}. */
	public static final String REF_TARGETCLIENTSERVEROPERATION = "targetClientServerOperation";
	/** References: {@value}. */
	public static final String REF_TARGETCOMPONENT = "targetComponent";
	/** References: {@value}. */
	public static final String REF_TARGETDATAELEMENT = "targetDataElement";
	/** References: {@value}. */
	public static final String REF_TARGETDATAPROTOTYPE = "targetDataPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETDATAPROTOTYPEGROUP = "targetDataPrototypeGroup";
	/** References: {@value}. */
	public static final String REF_TARGETDATAPROTOTYPEINCS = "targetDataPrototypeInCs";
	/** References: {@value}. */
	public static final String REF_TARGETDATAPROTOTYPEINSR = "targetDataPrototypeInSr";
	/** References: {@value}. */
	public static final String REF_TARGETDIAGNOSTICPARAMETERIDENT = "targetDiagnosticParameterIdent";
	/** References: {@value}. */
	public static final String REF_TARGETELEMENT = "targetElement";
	/** References: {@value}. */
	public static final String REF_TARGETEVENT = "targetEvent";
	/** References: {@value}. */
	public static final String REF_TARGETEXTERNALTRIGGERINGPOINTIDENT = "targetExternalTriggeringPointIdent";
	/** References: {@value}. */
	public static final String REF_TARGETFRAME = "targetFrame";
	/** References: {@value}. */
	public static final String REF_TARGETIMPLEMENTATIONDATATYPEELEMENT = "targetImplementationDataTypeElement";
	/** References: {@value}. */
	public static final String REF_TARGETINTERNALBEHAVIOR = "targetInternalBehavior";
	/** References: {@value}. */
	public static final String REF_TARGETIPDU = "targetIPdu";
	/** References: {@value}. */
	public static final String REF_TARGETMODE = "targetMode";
	/** References: {@value}. */
	public static final String REF_TARGETMODEACCESSPOINTIDENT = "targetModeAccessPointIdent";
	/** References: {@value}. */
	public static final String REF_TARGETMODEDECLARATION = "targetModeDeclaration";
	/** References: {@value}. */
	public static final String REF_TARGETMODEDECLARATIONGROUPPROTOTYPE = "targetModeDeclarationGroupPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETMODEDECLARATIONMAPPING = "targetModeDeclarationMapping";
	/** References: {@value}. */
	public static final String REF_TARGETMODEGROUP = "targetModeGroup";
	/** References: {@value}. */
	public static final String REF_TARGETMODETRANSITION = "targetModeTransition";
	/** References: {@value}. */
	public static final String REF_TARGETMODULEREF = "targetModuleRef";
	/** References: {@value}. */
	public static final String REF_TARGETNVBLOCKDESCRIPTOR = "targetNvBlockDescriptor";
	/** References: {@value}. */
	public static final String REF_TARGETOPERATION = "targetOperation";
	/** References: {@value}. */
	public static final String REF_TARGETPARAMETERDATAPROTOTYPE = "targetParameterDataPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETPDUTRIGGERING = "targetPduTriggering";
	/** References: {@value}. */
	public static final String REF_TARGETPERINSTANCEMEMORY = "targetPerInstanceMemory";
	/** References: {@value}. */
	public static final String REF_TARGETPORTGROUP = "targetPortGroup";
	/** References: {@value}. */
	public static final String REF_TARGETPORTPROTOTYPE = "targetPortPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETPPORT = "targetPPort";
	/** References: {@value}. */
	public static final String REF_TARGETPROVIDEDOPERATION = "targetProvidedOperation";
	/** References: {@value}. */
	public static final String REF_TARGETREQUIREDOPERATION = "targetRequiredOperation";
	/** References: {@value}. */
	public static final String REF_TARGETROOTSWCOMPOSITIONPROTOTYPE = "targetRootSwCompositionPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETRPORT = "targetRPort";
	/** References: {@value}. */
	public static final String REF_TARGETRTEEVENT = "targetRteEvent";
	/** References: {@value}. */
	public static final String REF_TARGETRUNNABLEENTITY = "targetRunnableEntity";
	/** References: {@value}. */
	public static final String REF_TARGETRUNNABLEENTITYGROUP = "targetRunnableEntityGroup";
	/** References: {@value}. */
	public static final String REF_TARGETSIGNAL = "targetSignal";
	/** References: {@value}. */
	public static final String REF_TARGETSWCBSWMAPPING = "targetSwcBswMapping";
	/** References: {@value}. */
	public static final String REF_TARGETSWCOMPONENTPROTOTYPE = "targetSwComponentPrototype";
	/** References: {@value}. */
	public static final String REF_TARGETSWCONNECTOR = "targetSwConnector";
	/** References: {@value}. */
	public static final String REF_TARGETSWCSERVICEDEPENDENCY = "targetSwcServiceDependency";
	/** References: {@value}. */
	public static final String REF_TARGETSYSTEM = "targetSystem";
	/** References: {@value}. */
	public static final String REF_TARGETTRIGGER = "targetTrigger";
	/** References: {@value}. */
	public static final String REF_TARGETVARIABLEACCESS = "targetVariableAccess";
	/** References: {@value}. */
	public static final String REF_TARGETVARIABLEDATAPROTOTYPE = "targetVariableDataPrototype";
	/** References: {@value}. */
	public static final String REF_TCPIPICMPPROPS = "tcpIpIcmpProps";
	/** References: {@value}. */
	public static final String REF_TCPIPPROPS = "tcpIpProps";
	/** References: {@value}. */
	public static final String REF_TCPOPTIONFILTERLIST = "tcpOptionFilterList";
	/** References: {@value}. */
	public static final String REF_TCPOPTIONFILTERSET = "tcpOptionFilterSet";
	/** References: {@value}. */
	public static final String REF_TESTID = "testId";
	/** References: {@value}. */
	public static final String REF_TESTRESULT = "testResult";
	/** References: {@value}. */
	public static final String REF_TIMESYNCSERVER = "timeSyncServer";
	/** References: {@value}. */
	public static final String REF_TIMINGEVENT = "timingEvent";
	/** References: {@value}. */
	public static final String REF_TLSCONNECTION = "tlsConnection";
	/** References: {@value}. */
	public static final String REF_TLSCONNECTIONGROUP = "tlsConnectionGroup";
	/** References: {@value}. */
	public static final String REF_TLSCRYPTOCIPHERSUITE = "tlsCryptoCipherSuite";
	/** References: {@value}. */
	public static final String REF_TLSCRYPTOCIPHERSUITEPROPS = "tlsCryptoCipherSuiteProps";
	/** References: {@value}. */
	public static final String REF_TLSCRYPTOMAPPING = "tlsCryptoMapping";
	/** References: {@value}. */
	public static final String REF_TLVARGUMENT = "tlvArgument";
	/** References: {@value}. */
	public static final String REF_TLVDATAID0 = "tlvDataId0";
	/** References: {@value}. */
	public static final String REF_TLVDATAIDDEFINITION = "tlvDataIdDefinition";
	/** References: {@value}. */
	public static final String REF_TLVDATAIDDEFINITIONSET = "tlvDataIdDefinitionSet";
	/** References: {@value}. */
	public static final String REF_TLVIMPLEMENTATIONDATATYPEELEMENT = "tlvImplementationDataTypeElement";
	/** References: {@value}. */
	public static final String REF_TLVRECORDELEMENT = "tlvRecordElement";
	/** References: {@value}. */
	public static final String REF_TO = "to";
	/** References: {@value}. */
	public static final String REF_TPADDRESS = "tpAddress";
	/** References: {@value}. */
	public static final String REF_TPCHANNEL = "tpChannel";
	/** References: {@value}. */
	public static final String REF_TPCONFIG = "tpConfig";
	/** References: {@value}. */
	public static final String REF_TPCONNECTIONCONTROL = "tpConnectionControl";
	/** References: {@value}. */
	public static final String REF_TPSDU = "tpSdu";
	/** References: {@value}. */
	public static final String REF_TRACEDFAILURE = "tracedFailure";
	/** References: {@value}. */
	public static final String REF_TRAFFICLIMITATIONFILTER = "trafficLimitationFilter";
	/** References: {@value}. */
	public static final String REF_TRANSFEREXITCLASS = "transferExitClass";
	/** References: {@value}. */
	public static final String REF_TRANSFORMATIONPROPS = "transformationProps";
	/** References: {@value}. */
	public static final String REF_TRANSFORMATIONPROPSSET = "transformationPropsSet";
	/** References: {@value}. */
	public static final String REF_TRANSFORMATIONTECHNOLOGY = "transformationTechnology";
	/** References: {@value}. */
	public static final String REF_TRANSFORMER = "transformer";
	/** References: {@value}. */
	public static final String REF_TRANSFORMERCHAIN = "transformerChain";
	/** References: {@value}. */
	public static final String REF_TRANSFORMINGSYSTEMSIGNAL = "transformingSystemSignal";
	/** References: {@value}. */
	public static final String REF_TRANSMITPDU = "transmitPdu";
	/** References: {@value}. */
	public static final String REF_TRANSMITTER = "transmitter";
	/** References: {@value}. */
	public static final String REF_TRANSPORTPDU = "transportPdu";
	/** References: {@value}. */
	public static final String REF_TRIGGER = "trigger";
	/** References: {@value}. */
	public static final String REF_TRIGGEREDBYEVENT = "triggeredByEvent";
	/** References: {@value}. */
	public static final String REF_TROUBLECODEJ1939 = "troubleCodeJ1939";
	/** References: {@value}. */
	public static final String REF_TROUBLECODEOBD = "troubleCodeObd";
	/** References: {@value}. */
	public static final String REF_TROUBLECODEUDS = "troubleCodeUds";
	/** References: {@value}. */
	public static final String REF_TXNMPDU = "txNmPdu";
	/** References: {@value}. */
	public static final String REF_TXPDUPOOL = "txPduPool";
	/** References: {@value}. */
	public static final String REF_TXPDUTRIGGERING = "txPduTriggering";
	/** References: {@value}. */
	public static final String REF_TYPE = "type";
	/** References: {@value}. */
	public static final String REF_TYPEBLUEPRINT = "typeBlueprint";
	/** References: {@value}. */
	public static final String REF_UNASSIGNEDFRAMETRIGGERING = "unassignedFrameTriggering";
	/** References: {@value}. */
	public static final String REF_UNIT = "unit";
	/** References: {@value}. */
	public static final String REF_UNITGROUP = "unitGroup";
	/** References: {@value}. */
	public static final String REF_USEDFID = "usedFid";
	/** References: {@value}. */
	public static final String REF_USEDIMPLEMENTATIONDATATYPE = "usedImplementationDataType";
	/** References: {@value}. */
	public static final String REF_USEDPIM = "usedPim";
	/** References: {@value}. */
	public static final String REF_USEDSECONDARYFID = "usedSecondaryFid";
	/** References: {@value}. */
	public static final String REF_VALUEAXISDATATYPE = "valueAxisDataType";
	/** References: {@value}. */
	public static final String REF_VALUETYPE = "valueType";
	/** References: {@value}. */
	public static final String REF_VARIABLE = "variable";
	/** References: {@value}. */
	public static final String REF_VARIABLEACCESSEDFORDEBUG = "variableAccessedForDebug";
	/** References: {@value}. */
	public static final String REF_VARIANTCRITERION = "variantCriterion";
	/** References: {@value}. */
	public static final String REF_VARIATIONPOINTPROXY = "variationPointProxy";
	/** References: {@value}. */
	public static final String REF_VLAN = "vlan";
	/** References: {@value}. */
	public static final String REF_VLANCONFIG = "vlanConfig";
	/** References: {@value}. */
	public static final String REF_VLANMODIFIER = "vlanModifier";
	/** References: {@value}. */
	public static final String REF_WAITPOINT = "waitPoint";
	/** References: {@value}. */
	public static final String REF_WAKEUPFRAME = "wakeupFrame";
	/** References: {@value}. */
	public static final String REF_WAKEUPSLEEPONDATALINECONFIG = "wakeupSleepOnDatalineConfig";
	/** References: {@value}. */
	public static final String REF_WRITECLASS = "writeClass";

	public static final String REF__PACKAGE = "_package";

}
