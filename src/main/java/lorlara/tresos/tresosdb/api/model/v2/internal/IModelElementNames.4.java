package lorlara.tresos.tresosdb.api.model.v2.internal;

/*
 * String constants that name model child elements (CHILD_...) and
 * references (REF_...).
 */
public interface IModelElementNames {

	// CHILD_ definitions

	static final String CHILD_SCHEDULETABLE = "scheduleTable"; //$NON-NLS-1$
	/**
	 * Fields declared in an interface are always public, static and final, so the modifiers here
	 * only restate that. Each one is a compile-time constant, which the Java compiler copies into
	 * every class that reads it. A changed value reaches those classes only after they are
	 * recompiled as well.
	 */
	static final String CHILD_SDCLIENTCONFIG = "sdClientConfig"; //$NON-NLS-1$
	static final String CHILD_SDSERVERCONFIG = "sdServerConfig"; //$NON-NLS-1$
	static final String CHILD_SECONDELEMENT = "secondElement"; //$NON-NLS-1$
	static final String CHILD_SECTIONNAMEPREFIX = "sectionNamePrefix"; //$NON-NLS-1$
	static final String CHILD_SECURECOMMUNICATIONPROPS = "secureCommunicationProps"; //$NON-NLS-1$
	static final String CHILD_SECURECOMMUNICATIONPROPSSET = "secureCommunicationPropsSet"; //$NON-NLS-1$
	static final String CHILD_SEGMENTPOSITION = "segmentPosition"; //$NON-NLS-1$
	/**
	 * "sender" is a prefix of the next value, "senderToSignalTextTableMapping". Only an exact
	 * comparison tells them apart.
	 */
	static final String CHILD_SENDER = "sender"; //$NON-NLS-1$
	static final String CHILD_SENDERTOSIGNALTEXTTABLEMAPPING = "senderToSignalTextTableMapping"; //$NON-NLS-1$
	static final String CHILD_SENDPOLICY = "sendPolicy"; //$NON-NLS-1$
	static final String CHILD_SEPARATEDCOMPONENT = "separatedComponent"; //$NON-NLS-1$
	static final String CHILD_SEQUENCECOUNTER = "sequenceCounter"; //$NON-NLS-1$
	static final String CHILD_SERIALIZATIONTECHNOLOGY = "serializationTechnology"; //$NON-NLS-1$
	static final String CHILD_SERVERCALLPOINT = "serverCallPoint"; //$NON-NLS-1$
	static final String CHILD_SERVICEDEPENDENCY = "serviceDependency"; //$NON-NLS-1$
	static final String CHILD_SERVICEINSTANCE = "serviceInstance"; //$NON-NLS-1$
	static final String CHILD_SERVICEINSTANCECOLLECTIONSET = "serviceInstanceCollectionSet"; //$NON-NLS-1$
	static final String CHILD_SERVICEITEM = "serviceItem"; //$NON-NLS-1$
	static final String CHILD_SERVICENEEDS = "serviceNeeds"; //$NON-NLS-1$
	static final String CHILD_SHAREDPARAMETER = "sharedParameter"; //$NON-NLS-1$
	/**
	 * "signal" is a prefix of the five values after it. Only an exact comparison tells them apart.
	 */
	static final String CHILD_SIGNAL = "signal"; //$NON-NLS-1$
	static final String CHILD_SIGNALMAPPING = "signalMapping"; //$NON-NLS-1$
	static final String CHILD_SIGNALPATHCONSTRAINT = "signalPathConstraint"; //$NON-NLS-1$
	static final String CHILD_SIGNALSERVICETRANSLATIONEVENTPROPS = "signalServiceTranslationEventProps"; //$NON-NLS-1$
	static final String CHILD_SIGNALSERVICETRANSLATIONPROPS = "signalServiceTranslationProps"; //$NON-NLS-1$
	static final String CHILD_SIGNALSERVICETRANSLATIONPROPSSET = "signalServiceTranslationPropsSet"; //$NON-NLS-1$
	static final String CHILD_SIGNALTORECEIVERTEXTTABLEMAPPING = "signalToReceiverTextTableMapping"; //$NON-NLS-1$
	static final String CHILD_SIGNATURESUPPORTAP = "signatureSupportAp"; //$NON-NLS-1$
	static final String CHILD_SIGNATURESUPPORTCP = "signatureSupportCp"; //$NON-NLS-1$
	static final String CHILD_SLAVE = "slave"; //$NON-NLS-1$
	static final String CHILD_SOADCONFIG = "soAdConfig"; //$NON-NLS-1$
	static final String CHILD_SOADROUTINGGROUP = "soAdRoutingGroup"; //$NON-NLS-1$
	static final String CHILD_SOCKETADDRESS = "socketAddress"; //$NON-NLS-1$
	static final String CHILD_SOCKETCONNECTIONIPDUIDENTIFIERSET = "socketConnectionIpduIdentifierSet"; //$NON-NLS-1$
	static final String CHILD_SOFTWARECLUSTERTORESOURCEMAPPING = "softwareClusterToResourceMapping"; //$NON-NLS-1$
	static final String CHILD_SOFTWARECONTEXT = "softwareContext"; //$NON-NLS-1$
	/**
	 * The value begins with "someipSd", with "ip" in lower case. The three entries after it use
	 * the same prefix.
	 */
	static final String CHILD_SOMEIPSDCLIENTEVENTGROUPTIMINGCONFIG = "someipSdClientEventGroupTimingConfig"; //$NON-NLS-1$
	static final String CHILD_SOMEIPSDCLIENTSERVICEINSTANCECONFIG = "someipSdClientServiceInstanceConfig"; //$NON-NLS-1$
	static final String CHILD_SOMEIPSDSERVEREVENTGROUPTIMINGCONFIG = "someipSdServerEventGroupTimingConfig"; //$NON-NLS-1$
	static final String CHILD_SOMEIPSDSERVERSERVICEINSTANCECONFIG = "someipSdServerServiceInstanceConfig"; //$NON-NLS-1$
	static final String CHILD_SOURCECHANNEL = "sourceChannel"; //$NON-NLS-1$
	static final String CHILD_SOURCEINSTANCE = "sourceInstance"; //$NON-NLS-1$
	static final String CHILD_SPECIFICCHANNEL = "specificChannel"; //$NON-NLS-1$
	static final String CHILD_STACKUSAGE = "stackUsage"; //$NON-NLS-1$
	static final String CHILD_START = "start"; //$NON-NLS-1$
	static final String CHILD_STATE = "state"; //$NON-NLS-1$
	static final String CHILD_STATICMEMORY = "staticMemory"; //$NON-NLS-1$
	static final String CHILD_STATICPART = "staticPart"; //$NON-NLS-1$
	static final String CHILD_STATICSOCKETCONNECTION = "staticSocketConnection"; //$NON-NLS-1$
	static final String CHILD_STOP = "stop"; //$NON-NLS-1$
	static final String CHILD_SUBELEMENT = "subElement"; //$NON-NLS-1$
	static final String CHILD_SUBELEMENTMAPPING = "subElementMapping"; //$NON-NLS-1$
	static final String CHILD_SUBNODECHANNEL = "subNodeChannel"; //$NON-NLS-1$
	static final String CHILD_SUBTLVCONFIG = "subTlvConfig"; //$NON-NLS-1$
	static final String CHILD_SUPPORTEDFEATURE = "supportedFeature"; //$NON-NLS-1$
	static final String CHILD_SUPPORTINFO = "supportInfo"; //$NON-NLS-1$
	static final String CHILD_SUPPORTINFOBYTE = "supportInfoByte"; //$NON-NLS-1$
	static final String CHILD_SWADDRMETHOD = "swAddrMethod"; //$NON-NLS-1$
	/**
	 * The value keeps a lower-case "s" in "Arraysize". An exact comparison against "swArraySize"
	 * would not match it.
	 */
	static final String CHILD_SWARRAYSIZE = "swArraysize"; //$NON-NLS-1$
	static final String CHILD_SWAXISCONT = "swAxisCont"; //$NON-NLS-1$
	static final String CHILD_SWAXISGENERIC = "swAxisGeneric"; //$NON-NLS-1$
	static final String CHILD_SWAXISTYPE = "swAxisType"; //$NON-NLS-1$
	static final String CHILD_SWBASETYPE = "swBaseType"; //$NON-NLS-1$
	static final String CHILD_SWBITREPRESENTATION = "swBitRepresentation"; //$NON-NLS-1$
	static final String CHILD_SWCALPRMAXIS = "swCalprmAxis"; //$NON-NLS-1$
	static final String CHILD_SWCALPRMAXISSET = "swCalprmAxisSet"; //$NON-NLS-1$
	static final String CHILD_SWCALPRMAXISTYPEPROPS = "swCalprmAxisTypeProps"; //$NON-NLS-1$
	static final String CHILD_SWCBSWMAPPING = "swcBswMapping"; //$NON-NLS-1$
	/**
	 * The constant prefix SWC does not show where the value's capitals fall. This value is "sw"
	 * plus "Cluster", while the next entry is "swc" plus "ModeGroup".
	 */
	static final String CHILD_SWCLUSTERMAPPING = "swClusterMapping"; //$NON-NLS-1$
	static final String CHILD_SWCMODEGROUP = "swcModeGroup"; //$NON-NLS-1$
	static final String CHILD_SWCOMPONENT = "swComponent"; //$NON-NLS-1$
	static final String CHILD_SWCOMPONENTASSIGNMENT = "swComponentAssignment"; //$NON-NLS-1$
	static final String CHILD_SWCOMPONENTMAPPINGCONSTRAINTS = "swComponentMappingConstraints"; //$NON-NLS-1$
	static final String CHILD_SWCOMPONENTPROTOTYPE = "swComponentPrototype"; //$NON-NLS-1$
	static final String CHILD_SWCOMPONENTTYPE = "swComponentType"; //$NON-NLS-1$
	static final String CHILD_SWCSERVICEDEPENDENCY = "swcServiceDependency"; //$NON-NLS-1$
	static final String CHILD_SWCSERVICEDEPENDENCYINSYSTEM = "swcServiceDependencyInSystem"; //$NON-NLS-1$
	static final String CHILD_SWCTOAPPLICATIONPARTITIONMAPPING = "swcToApplicationPartitionMapping"; //$NON-NLS-1$
	static final String CHILD_SWCTRIGGER = "swcTrigger"; //$NON-NLS-1$
	static final String CHILD_SWDATADEFPROPS = "swDataDefProps"; //$NON-NLS-1$
	static final String CHILD_SWDATADEPENDENCY = "swDataDependency"; //$NON-NLS-1$
	static final String CHILD_SWDATADEPENDENCYARGS = "swDataDependencyArgs"; //$NON-NLS-1$
	static final String CHILD_SWGENERICAXISPARAM = "swGenericAxisParam"; //$NON-NLS-1$
	static final String CHILD_SWGENERICAXISPARAMTYPE = "swGenericAxisParamType"; //$NON-NLS-1$
	static final String CHILD_SWIMPLMAPPING = "swImplMapping"; //$NON-NLS-1$
	static final String CHILD_SWMAPPING = "swMapping"; //$NON-NLS-1$
	static final String CHILD_SWPOINTERTARGETPROPS = "swPointerTargetProps"; //$NON-NLS-1$
	static final String CHILD_SWRECORDLAYOUT = "swRecordLayout"; //$NON-NLS-1$
	static final String CHILD_SWRECORDLAYOUTGROUP = "swRecordLayoutGroup"; //$NON-NLS-1$
	static final String CHILD_SWRECORDLAYOUTV = "swRecordLayoutV"; //$NON-NLS-1$
	static final String CHILD_SWREFRESHTIMING = "swRefreshTiming"; //$NON-NLS-1$
	/**
	 * "Systemconst" has a lower-case "c". The two entries after it use the same "Systemconstant"
	 * spelling, so keep all three in step.
	 */
	static final String CHILD_SWSYSTEMCONST = "swSystemconst"; //$NON-NLS-1$
	static final String CHILD_SWSYSTEMCONSTANTVALUE = "swSystemconstantValue"; //$NON-NLS-1$
	static final String CHILD_SWSYSTEMCONSTANTVALUESET = "swSystemconstantValueSet"; //$NON-NLS-1$
	static final String CHILD_SWTEXTPROPS = "swTextProps"; //$NON-NLS-1$
	static final String CHILD_SWVALUECONT = "swValueCont"; //$NON-NLS-1$
	static final String CHILD_SWVALUESPHYS = "swValuesPhys"; //$NON-NLS-1$
	static final String CHILD_SYMBOLICNAMEPROPS = "symbolicNameProps"; //$NON-NLS-1$
	static final String CHILD_SYMBOLPROPS = "symbolProps"; //$NON-NLS-1$
	static final String CHILD_SYNCHRONIZEDMODEGROUP = "synchronizedModeGroup"; //$NON-NLS-1$
	static final String CHILD_SYNCHRONIZEDTRIGGER = "synchronizedTrigger"; //$NON-NLS-1$
	static final String CHILD_SYSTEM = "system"; //$NON-NLS-1$
	static final String CHILD_SYSTEMSIGNAL = "systemSignal"; //$NON-NLS-1$
	static final String CHILD_SYSTEMSIGNALGROUP = "systemSignalGroup"; //$NON-NLS-1$
	static final String CHILD_TABLEENTRY = "tableEntry"; //$NON-NLS-1$
	static final String CHILD_TARGETCHANNEL = "targetChannel"; //$NON-NLS-1$
	/**
	 * The value writes "IPdu" with capital "I" and "P". The REF_ entries that carry "IPdu" use the
	 * same form.
	 */
	static final String CHILD_TARGETIPDU = "targetIPdu"; //$NON-NLS-1$
	static final String CHILD_TCPOPTIONFILTERLIST = "tcpOptionFilterList"; //$NON-NLS-1$
	static final String CHILD_TCPOPTIONFILTERSET = "tcpOptionFilterSet"; //$NON-NLS-1$
	static final String CHILD_TCPPROPS = "tcpProps"; //$NON-NLS-1$
	static final String CHILD_TCPTPCONFIG = "tcpTpConfig"; //$NON-NLS-1$
	static final String CHILD_TCPTPPORT = "tcpTpPort"; //$NON-NLS-1$
	static final String CHILD_TCPUDPCONFIG = "tcpUdpConfig"; //$NON-NLS-1$
	static final String CHILD_TESTIDENTIFIER = "testIdentifier"; //$NON-NLS-1$
	static final String CHILD_TEXTTABLEMAPPING = "textTableMapping"; //$NON-NLS-1$
	static final String CHILD_THRESHOLD = "threshold"; //$NON-NLS-1$
	static final String CHILD_TIMEOFFSET = "timeOffset"; //$NON-NLS-1$
	static final String CHILD_TIMEOUTSUBSTITUTIONVALUE = "timeoutSubstitutionValue"; //$NON-NLS-1$
	static final String CHILD_TIMEPERIOD = "timePeriod"; //$NON-NLS-1$
	static final String CHILD_TIMESYNCCLIENT = "timeSyncClient"; //$NON-NLS-1$
	static final String CHILD_TIMESYNCHRONIZATION = "timeSynchronization"; //$NON-NLS-1$
	static final String CHILD_TIMESYNCSERVER = "timeSyncServer"; //$NON-NLS-1$
	static final String CHILD_TLSCIPHERSUITE = "tlsCipherSuite"; //$NON-NLS-1$
	static final String CHILD_TLSCONNECTIONGROUP = "tlsConnectionGroup"; //$NON-NLS-1$
	static final String CHILD_TLVDATAID = "tlvDataId"; //$NON-NLS-1$
	static final String CHILD_TLVDATAIDDEFINITION = "tlvDataIdDefinition"; //$NON-NLS-1$
	static final String CHILD_TLVDATAIDDEFINITIONSET = "tlvDataIdDefinitionSet"; //$NON-NLS-1$
	static final String CHILD_TOLERANCE = "tolerance"; //$NON-NLS-1$
	static final String CHILD_TPADDRESS = "tpAddress"; //$NON-NLS-1$
	static final String CHILD_TPCHANNEL = "tpChannel"; //$NON-NLS-1$
	/**
	 * "tpConfig" and "tpConfiguration" are two distinct names, and "tpConfig" is a prefix of the
	 * other. Keep both and compare them in full.
	 */
	static final String CHILD_TPCONFIG = "tpConfig"; //$NON-NLS-1$
	static final String CHILD_TPCONFIGURATION = "tpConfiguration"; //$NON-NLS-1$
	static final String CHILD_TPCONNECTION = "tpConnection"; //$NON-NLS-1$
	static final String CHILD_TPCONNECTIONCONTROL = "tpConnectionControl"; //$NON-NLS-1$
	static final String CHILD_TPECU = "tpEcu"; //$NON-NLS-1$
	static final String CHILD_TPNODE = "tpNode"; //$NON-NLS-1$
	static final String CHILD_TPPG = "tpPg"; //$NON-NLS-1$
	static final String CHILD_TRACEDFAILURE = "tracedFailure"; //$NON-NLS-1$
	static final String CHILD_TRAFFICLIMITATIONFILTER = "trafficLimitationFilter"; //$NON-NLS-1$
	static final String CHILD_TRANSFORMATIONCOMSPECPROPS = "transformationComSpecProps"; //$NON-NLS-1$
	static final String CHILD_TRANSFORMATIONDESCRIPTION = "transformationDescription"; //$NON-NLS-1$
	static final String CHILD_TRANSFORMATIONISIGNALPROPS = "transformationISignalProps"; //$NON-NLS-1$
	static final String CHILD_TRANSFORMATIONPROPS = "transformationProps"; //$NON-NLS-1$
	static final String CHILD_TRANSFORMATIONPROPSSET = "transformationPropsSet"; //$NON-NLS-1$
	static final String CHILD_TRANSFORMATIONTECHNOLOGY = "transformationTechnology"; //$NON-NLS-1$
	static final String CHILD_TRANSLATIONTARGET = "translationTarget"; //$NON-NLS-1$
	static final String CHILD_TRANSMISSIONACKNOWLEDGE = "transmissionAcknowledge"; //$NON-NLS-1$
	static final String CHILD_TRANSMISSIONMODECONDITION = "transmissionModeCondition"; //$NON-NLS-1$
	static final String CHILD_TRANSMISSIONMODEDECLARATION = "transmissionModeDeclaration"; //$NON-NLS-1$
	static final String CHILD_TRANSMISSIONMODEFALSETIMING = "transmissionModeFalseTiming"; //$NON-NLS-1$
	static final String CHILD_TRANSMISSIONMODETRUETIMING = "transmissionModeTrueTiming"; //$NON-NLS-1$
	static final String CHILD_TRANSMISSIONPROPS = "transmissionProps"; //$NON-NLS-1$
	/**
	 * "trigger" is a prefix of the four values after it. Only an exact comparison tells them
	 * apart.
	 */
	static final String CHILD_TRIGGER = "trigger"; //$NON-NLS-1$
	static final String CHILD_TRIGGERDIRECTIMPLEMENTATION = "triggerDirectImplementation"; //$NON-NLS-1$
	static final String CHILD_TRIGGERIPDUSENDCONDITION = "triggerIPduSendCondition"; //$NON-NLS-1$
	static final String CHILD_TRIGGERMAPPING = "triggerMapping"; //$NON-NLS-1$
	static final String CHILD_TRIGGERPERIOD = "triggerPeriod"; //$NON-NLS-1$
	static final String CHILD_TYPEMAPPING = "typeMapping"; //$NON-NLS-1$
	static final String CHILD_UDPPROPS = "udpProps"; //$NON-NLS-1$
	static final String CHILD_UDPTPPORT = "udpTpPort"; //$NON-NLS-1$
	static final String CHILD_UNIT = "unit"; //$NON-NLS-1$
	static final String CHILD_UNITGROUP = "unitGroup"; //$NON-NLS-1$
	static final String CHILD_UPSTREAMREFERENCE = "upstreamReference"; //$NON-NLS-1$
	static final String CHILD_USEDDATAELEMENT = "usedDataElement"; //$NON-NLS-1$
	static final String CHILD_USEDPARAMETERELEMENT = "usedParameterElement"; //$NON-NLS-1$
	/**
	 * "value" is a prefix of the three values after it. Only an exact comparison tells them apart.
	 */
	static final String CHILD_VALUE = "value"; //$NON-NLS-1$
	static final String CHILD_VALUEACCESS = "valueAccess"; //$NON-NLS-1$
	static final String CHILD_VALUEPAIR = "valuePair"; //$NON-NLS-1$
	static final String CHILD_VALUESPEC = "valueSpec"; //$NON-NLS-1$
	static final String CHILD_VARIABLEACCESS = "variableAccess"; //$NON-NLS-1$
	static final String CHILD_VARIABLEDATAPROTOTYPE = "variableDataPrototype"; //$NON-NLS-1$
	static final String CHILD_VARIABLEINSTANCE = "variableInstance"; //$NON-NLS-1$
	static final String CHILD_VARIATIONPOINTPROXY = "variationPointProxy"; //$NON-NLS-1$
	static final String CHILD_VFC = "vfc"; //$NON-NLS-1$
	static final String CHILD_VG = "vg"; //$NON-NLS-1$
	static final String CHILD_VLAN = "vlan"; //$NON-NLS-1$
	static final String CHILD_VLANMEMBERSHIP = "vlanMembership"; //$NON-NLS-1$
	static final String CHILD_VTF = "vtf"; //$NON-NLS-1$
	static final String CHILD_WAITPOINT = "waitPoint"; //$NON-NLS-1$
	static final String CHILD_WORSTCASEEXECUTIONTIME = "worstCaseExecutionTime"; //$NON-NLS-1$
	static final String CHILD_WRITINGSTRATEGY = "writingStrategy"; //$NON-NLS-1$
	static final String CHILD_WRITINGSTRATEGYROLE = "writingStrategyRole"; //$NON-NLS-1$
	static final String CHILD_WRITTENLOCALVARIABLE = "writtenLocalVariable"; //$NON-NLS-1$
	static final String CHILD_WRITTENNVDATA = "writtenNvData"; //$NON-NLS-1$
	static final String CHILD_WRITTENREADNVDATA = "writtenReadNvData"; //$NON-NLS-1$

	// REF_ defintions

	static final String REF_ABSTRACTACCESSPOINT = "abstractAccessPoint"; //$NON-NLS-1$
	/**
	 * The REF_ entries follow the same naming, marker and ordering rules as the CHILD_ entries
	 * above. Their alphabetical order starts again from the beginning in this group.
	 */
	static final String REF_ABSTRACTDOIPLOGICADDRESSPROPS = "abstractDoIpLogicAddressProps"; //$NON-NLS-1$
	static final String REF_ABSTRACTEVENT = "abstractEvent"; //$NON-NLS-1$
	static final String REF_ABSTRACTSECURITYEVENTFILTER = "abstractSecurityEventFilter"; //$NON-NLS-1$
	static final String REF_ABSTRACTSECURITYIDSMINSTANCEFILTER = "abstractSecurityIdsmInstanceFilter"; //$NON-NLS-1$
	static final String REF_ABSTRACTSERVICEINSTANCE = "abstractServiceInstance"; //$NON-NLS-1$
	static final String REF_ACCESSEDMODEGROUP = "accessedModeGroup"; //$NON-NLS-1$
	static final String REF_ACCESSEDVARIABLE = "accessedVariable"; //$NON-NLS-1$
	static final String REF_ACCESSPERMISSION = "accessPermission"; //$NON-NLS-1$
	static final String REF_ACCESSPOINT = "accessPoint"; //$NON-NLS-1$
	static final String REF_ACTIVATIONPOINT = "activationPoint"; //$NON-NLS-1$
	static final String REF_ACTIVATIONREASONREPRESENTATION = "activationReasonRepresentation"; //$NON-NLS-1$
	static final String REF_ACTUALEVENT = "actualEvent"; //$NON-NLS-1$
	static final String REF_AGING = "aging"; //$NON-NLS-1$
	static final String REF_AGINGCYCLE = "agingCycle"; //$NON-NLS-1$
	static final String REF_ALIASEVENT = "aliasEvent"; //$NON-NLS-1$
	static final String REF_ALLCHANNELS = "allChannels"; //$NON-NLS-1$
	/**
	 * The value writes "IPv6", with "IP" in upper case and "v" in lower case.
	 */
	static final String REF_ALLOWEDIPV6EXTHEADERS = "allowedIPv6ExtHeaders"; //$NON-NLS-1$
	static final String REF_ALLOWEDTCPOPTIONS = "allowedTcpOptions"; //$NON-NLS-1$
	static final String REF_APPLCONSTANT = "applConstant"; //$NON-NLS-1$
	static final String REF_APPLICATIONARRAYELEMENT = "applicationArrayElement"; //$NON-NLS-1$
	static final String REF_APPLICATIONCOMPOSITEELEMENTDATAPROTOTYPE = "applicationCompositeElementDataPrototype"; //$NON-NLS-1$
	static final String REF_APPLICATIONCONTEXT = "applicationContext"; //$NON-NLS-1$
	static final String REF_APPLICATIONDATATYPE = "applicationDataType"; //$NON-NLS-1$
	static final String REF_APPLICATIONENDPOINT = "applicationEndpoint"; //$NON-NLS-1$
	static final String REF_APPLICATIONERROR = "applicationError"; //$NON-NLS-1$
	static final String REF_APPLICATIONPARTITION = "applicationPartition"; //$NON-NLS-1$
	static final String REF_APPLICATIONPARTITIONTOECUPARTITIONMAPPING = "applicationPartitionToEcuPartitionMapping"; //$NON-NLS-1$
	static final String REF_APPLICATIONRECORDELEMENT = "applicationRecordElement"; //$NON-NLS-1$
	static final String REF_APPOSTASKPROXYTOECUTASKPROXYMAPPING = "appOsTaskProxyToEcuTaskProxyMapping"; //$NON-NLS-1$
	static final String REF_APPTASKPROXY = "appTaskProxy"; //$NON-NLS-1$
	static final String REF_ARGUMENT = "argument"; //$NON-NLS-1$
	/**
	 * The value has an upper-case "R" after a lower-case "a". The entry just after it starts with
	 * a lower-case "ar", so the two do not share one casing.
	 */
	static final String REF_ARPACKAGE = "aRPackage"; //$NON-NLS-1$
	static final String REF_ARTYPEDPERINSTANCEMEMORY = "arTypedPerInstanceMemory"; //$NON-NLS-1$
	static final String REF_ASSIGNEDCONTROLLER = "assignedController"; //$NON-NLS-1$
	static final String REF_ASSIGNEDENTRY = "assignedEntry"; //$NON-NLS-1$
	static final String REF_ASSIGNEDFRAMETRIGGERING = "assignedFrameTriggering"; //$NON-NLS-1$
	static final String REF_ASSIGNEDLINSLAVECONFIG = "assignedLinSlaveConfig"; //$NON-NLS-1$
	static final String REF_ASSOCIATEDCOMIPDUGROUP = "associatedComIPduGroup"; //$NON-NLS-1$
	static final String REF_ASSOCIATEDCONSUMEDPROVIDEDSERVICEINSTANCEGROUP = "associatedConsumedProvidedServiceInstanceGroup"; //$NON-NLS-1$
	static final String REF_ASSOCIATEDCROSSSWCLUSTERCOMRTEPLUGIN = "associatedCrossSwClusterComRtePlugin"; //$NON-NLS-1$
	/**
	 * The value writes "Pdur" with only the "P" capitalised, followed directly by "IPdu".
	 */
	static final String REF_ASSOCIATEDPDURIPDUGROUP = "associatedPdurIPduGroup"; //$NON-NLS-1$
	static final String REF_ASSOCIATEDRTEPLUGIN = "associatedRtePlugin"; //$NON-NLS-1$
	static final String REF_ASYNCHRONOUSSERVERCALLPOINT = "asynchronousServerCallPoint"; //$NON-NLS-1$
	/**
	 * "authentication" is a prefix of the three values after it. Only an exact comparison tells
	 * them apart.
	 */
	static final String REF_AUTHENTICATION = "authentication"; //$NON-NLS-1$
	static final String REF_AUTHENTICATIONCLASS = "authenticationClass"; //$NON-NLS-1$
	static final String REF_AUTHENTICATIONPROPS = "authenticationProps"; //$NON-NLS-1$
	static final String REF_AUTHENTICATIONROLE = "authenticationRole"; //$NON-NLS-1$
	static final String REF_AUTOSARDATAPROTOTYPE = "autosarDataPrototype"; //$NON-NLS-1$
	static final String REF_AUTOSARDATATYPE = "autosarDataType"; //$NON-NLS-1$
	static final String REF_BASE = "base"; //$NON-NLS-1$
	static final String REF_BASEREFERENCE = "baseReference"; //$NON-NLS-1$
	static final String REF_BASETYPE = "baseType"; //$NON-NLS-1$
	static final String REF_BEHAVIOR = "behavior"; //$NON-NLS-1$
	static final String REF_BINARYMANIFESTADDRESSABLEOBJECT = "binaryManifestAddressableObject"; //$NON-NLS-1$
	static final String REF_BINARYMANIFESTITEMDEFINITION = "binaryManifestItemDefinition"; //$NON-NLS-1$
	static final String REF_BINARYMANIFESTRESOURCE = "binaryManifestResource"; //$NON-NLS-1$
	static final String REF_BINARYMANIFESTRESOURCEDEFINITION = "binaryManifestResourceDefinition"; //$NON-NLS-1$
	static final String REF_BLOCKIFSTATEACTIVECP = "blockIfStateActiveCp"; //$NON-NLS-1$
	static final String REF_BLOCKSTATE = "blockState"; //$NON-NLS-1$
	static final String REF_BSWBEHAVIOR = "bswBehavior"; //$NON-NLS-1$
	static final String REF_BSWDEBUGINFO = "bswDebugInfo"; //$NON-NLS-1$
	static final String REF_BSWENTITY = "bswEntity"; //$NON-NLS-1$
	static final String REF_BSWENTRYRELATIONSHIPSET = "bswEntryRelationshipSet"; //$NON-NLS-1$
	static final String REF_BSWINTERNALTRIGGERINGPOINT = "bswInternalTriggeringPoint"; //$NON-NLS-1$
	static final String REF_BSWMODEGROUP = "bswModeGroup"; //$NON-NLS-1$
	static final String REF_BSWMODULEDEPENDENCY = "bswModuleDependency"; //$NON-NLS-1$
	static final String REF_BSWMODULEDESCRIPTION = "bswModuleDescription"; //$NON-NLS-1$
	static final String REF_BSWMODULEENTRY = "bswModuleEntry"; //$NON-NLS-1$
	static final String REF_BSWSERVICEDEPENDENCY = "bswServiceDependency"; //$NON-NLS-1$
	static final String REF_BSWSERVICEDEPENDENCYIDENT = "bswServiceDependencyIdent"; //$NON-NLS-1$
	static final String REF_BSWTRIGGER = "bswTrigger"; //$NON-NLS-1$
	static final String REF_BULKNVDATADESCRIPTOR = "bulkNvDataDescriptor"; //$NON-NLS-1$
	static final String REF_BUSMIRRORCHANNELMAPPING = "busMirrorChannelMapping"; //$NON-NLS-1$
	static final String REF_CALIBRATIONPARAMETERVALUESET = "calibrationParameterValueSet"; //$NON-NLS-1$
	static final String REF_CALLBACKHEADER = "callbackHeader"; //$NON-NLS-1$
	static final String REF_CALLEDENTRY = "calledEntry"; //$NON-NLS-1$
	static final String REF_CALLEDFROMWITHINEXCLUSIVEAREA = "calledFromWithinExclusiveArea"; //$NON-NLS-1$
	static final String REF_CALLSIGNAL = "callSignal"; //$NON-NLS-1$
	/**
	 * "canEnter" is a prefix of the next value, "canEnterExclusiveArea". A prefix or startsWith
	 * match on this name would hit both entries, so compare whole names.
	 */
	static final String REF_CANENTER = "canEnter"; //$NON-NLS-1$
	static final String REF_CANENTEREXCLUSIVEAREA = "canEnterExclusiveArea"; //$NON-NLS-1$
	static final String REF_CANTPADDRESS = "canTpAddress"; //$NON-NLS-1$
	static final String REF_CANTPCHANNEL = "canTpChannel"; //$NON-NLS-1$
	static final String REF_CANTPNODE = "canTpNode"; //$NON-NLS-1$
	static final String REF_CANXLCONFIG = "canXlConfig"; //$NON-NLS-1$
	static final String REF_CERTIFICATE = "certificate"; //$NON-NLS-1$
	static final String REF_CHANNEL = "channel"; //$NON-NLS-1$
	static final String REF_CHECKPOINTS = "checkpoints"; //$NON-NLS-1$
	static final String REF_CKN = "ckn"; //$NON-NLS-1$
	static final String REF_CLEARDIAGNOSTICINFORMATIONCLASS = "clearDiagnosticInformationClass"; //$NON-NLS-1$
	static final String REF_CLEARRESETEMISSIONRELATEDDIAGNOSTICINFOCLASS = "clearResetEmissionRelatedDiagnosticInfoClass"; //$NON-NLS-1$
	static final String REF_CLIENTIDDEFINITION = "clientIdDefinition"; //$NON-NLS-1$
	static final String REF_CLIENTIDDEFINITIONSET = "clientIdDefinitionSet"; //$NON-NLS-1$
	static final String REF_CLIENTPORT = "clientPort"; //$NON-NLS-1$
	static final String REF_CLIENTSERVEROPERATION = "clientServerOperation"; //$NON-NLS-1$
	static final String REF_CODE = "code"; //$NON-NLS-1$
	static final String REF_COLLECTION = "collection"; //$NON-NLS-1$
	static final String REF_COLLISIONRESOLVINGSCHEDULE = "collisionResolvingSchedule"; //$NON-NLS-1$
	static final String REF_COMBASEDSIGNALGROUPTRANSFORMATION = "comBasedSignalGroupTransformation"; //$NON-NLS-1$
	static final String REF_COMCONTROLCLASS = "comControlClass"; //$NON-NLS-1$
	static final String REF_COMMANAGEMENTGROUP = "comManagementGroup"; //$NON-NLS-1$
}
