package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Names of model attributes as String constants. Each constant name is ATTRIB_ followed by its
 * value upper-cased with nothing removed or added, and the entries are sorted by that constant
 * name, not by value. A new entry should follow both rules so that a name can be found and checked
 * against its value at a glance. Interface fields are implicitly public static final, and a String
 * literal here is a compile-time constant that Java inlines into every class using it, so changing
 * a value only reaches callers once they are recompiled.
 */
public interface IModelElementNames {

	/**
	 * The value, not the constant name, carries the spelling and casing of the attribute. Because
	 * the name is upper-cased, it cannot show where the capitals fall in the value, so copy the
	 * value when a literal string is needed elsewhere.
	 */
	public static final String ATTRIB_DTCSETTINGPARAMETER = "dtcSettingParameter";

	public static final String ATTRIB_DTCSTATUSAVAILABILITYMASK = "dtcStatusAvailabilityMask";

	public static final String ATTRIB_DTCSTATUSMASK = "dtcStatusMask";

	public static final String ATTRIB_DYNAMICALLYASSIGNED = "dynamicallyAssigned";

	public static final String ATTRIB_DYNAMICARRAYSIZEPROFILE = "dynamicArraySizeProfile";

	public static final String ATTRIB_DYNAMICBS = "dynamicBs";

	public static final String ATTRIB_DYNAMICLENGTH = "dynamicLength";

	public static final String ATTRIB_DYNAMICPNCTOCHANNELMAPPINGENABLED = "dynamicPncToChannelMappingEnabled";

	public static final String ATTRIB_DYNAMICRUNTIMELENGTHHANDLING = "dynamicRuntimeLengthHandling";

	public static final String ATTRIB_DYNAMICSLOTIDLEPHASE = "dynamicSlotIdlePhase";

	public static final String ATTRIB_ECUEXTRACTVERSION = "ecuExtractVersion";

	public static final String ATTRIB_ECUID = "ecuId";

	public static final String ATTRIB_ECUINSTANCE = "ecuInstance";

	public static final String ATTRIB_ELEMENTBYTEVALUE = "elementByteValue";

	public static final String ATTRIB_ELEMENTPOSITION = "elementPosition";

	public static final String ATTRIB_ELEMENTROLE = "elementRole";

	public static final String ATTRIB_ENABLEANYCAST = "enableAnycast";

	public static final String ATTRIB_ENABLEDEACTIVATION = "enableDeactivation";

	public static final String ATTRIB_ENABLETAKEADDRESS = "enableTakeAddress";

	public static final String ATTRIB_ENABLEUPDATE = "enableUpdate";

	public static final String ATTRIB_ENDTOENDCALLRESPONSETIMEOUT = "endToEndCallResponseTimeout";

	public static final String ATTRIB_ENHANCEDMODEAPI = "enhancedModeApi";

	public static final String ATTRIB_ENVIRONMENTCAPTURETOREPORTING = "environmentCaptureToReporting";

	public static final String ATTRIB_ENVIRONMENTDATACAPTURE = "environmentDataCapture";

	public static final String ATTRIB_ERRORCODE = "errorCode";

	public static final String ATTRIB_ERRORHANDLING = "errorHandling";

	public static final String ATTRIB_ERRORREACTIONPOLICY = "errorReactionPolicy";

	public static final String ATTRIB_ERRORSIGNALINGENABLED = "errorSignalingEnabled";

	public static final String ATTRIB_ESPCIPHERSUITENAME = "espCipherSuiteName";

	public static final String ATTRIB_ETHSWITCHPORTGROUPDERIVATION = "ethSwitchPortGroupDerivation";

	public static final String ATTRIB_EVENTCLEARALLOWED = "eventClearAllowed";

	public static final String ATTRIB_EVENTCOMBINATIONREPORTINGBEHAVIOR = "eventCombinationReportingBehavior";

	public static final String ATTRIB_EVENTDISPLACEMENTSTRATEGY = "eventDisplacementStrategy";

	public static final String ATTRIB_EVENTFAILURECYCLECOUNTERTHRESHOLD = "eventFailureCycleCounterThreshold";

	public static final String ATTRIB_EVENTGROUPCONTROLTYPE = "eventGroupControlType";

	public static final String ATTRIB_EVENTGROUPIDENTIFIER = "eventGroupIdentifier";

	public static final String ATTRIB_EVENTKIND = "eventKind";

	public static final String ATTRIB_EVENTOBDREADINESSGROUP = "eventObdReadinessGroup";

	public static final String ATTRIB_EVENTWINDOWTIME = "eventWindowTime";

	public static final String ATTRIB_EXECINUSERMODE = "execInUserMode";

	public static final String ATTRIB_EXECUTEDESPITEDATAUNAVAILABILITY = "executeDespiteDataUnavailability";

	public static final String ATTRIB_EXECUTIONCONTEXT = "executionContext";

	public static final String ATTRIB_EXPECTEDALIVECYCLE = "expectedAliveCycle";

	public static final String ATTRIB_EXPECTEDTXTRIGGER = "expectedTxTrigger";

	public static final String ATTRIB_EXTENDEDADDRESSING = "extendedAddressing";

	public static final String ATTRIB_EXTERNALCLOCKSYNCHRONISATION = "externalClockSynchronisation";

	public static final String ATTRIB_EXTERNALSYNC = "externalSync";

	public static final String ATTRIB_EXTERNOFFSETCORRECTION = "externOffsetCorrection";

	public static final String ATTRIB_EXTERNRATECORRECTION = "externRateCorrection";

	public static final String ATTRIB_FACTORSITOUNIT = "factorSiToUnit";

	/**
	 * Unlike most values here, the capital B splits "fallBack" into two words, so
	 * "fallbackInternal" would be a different string.
	 */
	public static final String ATTRIB_FALLBACKINTERNAL = "fallBackInternal";

	public static final String ATTRIB_FDCTHRESHOLDSTORAGEVALUE = "fdcThresholdStorageValue";

	public static final String ATTRIB_FIFODEPTH = "fifoDepth";

	public static final String ATTRIB_FIRSTTIMEOUT = "firstTimeout";

	public static final String ATTRIB_FIRSTVALUE = "firstValue";

	public static final String ATTRIB_FIXEDLENGTH = "fixedLength";

	public static final String ATTRIB_FLOWLABEL = "flowLabel";

	public static final String ATTRIB_FMI = "fmi";

	public static final String ATTRIB_FOLLOWUPOFFSET = "followUpOffset";

	public static final String ATTRIB_FOLLOWUPTIMEOUTVALUE = "followUpTimeoutValue";

	public static final String ATTRIB_FORMAT = "format";

	public static final String ATTRIB_FRAMELENGTH = "frameLength";

	public static final String ATTRIB_FREEZECURRENTSTATE = "freezeCurrentState";

	public static final String ATTRIB_FREEZECURRENTSTATESUPPORTED = "freezeCurrentStateSupported";

	public static final String ATTRIB_FRESHNESSCOUNTERSYNCATTEMPTS = "freshnessCounterSyncAttempts";

	public static final String ATTRIB_FRESHNESSTIMESTAMPTIMEPERIODFACTOR = "freshnessTimestampTimePeriodFactor";

	public static final String ATTRIB_FRESHNESSVALUEID = "freshnessValueId";

	public static final String ATTRIB_FRESHNESSVALUELENGTH = "freshnessValueLength";

	public static final String ATTRIB_FRESHNESSVALUETXLENGTH = "freshnessValueTxLength";

	public static final String ATTRIB_FULLDUPLEXENABLED = "fullDuplexEnabled";

	public static final String ATTRIB_FULLYQUALIFIEDDOMAINNAME = "fullyQualifiedDomainName";

	public static final String ATTRIB_FUNCTION = "function";

	public static final String ATTRIB_FUNCTIONALUNIT = "functionalUnit";

	public static final String ATTRIB_FUNCTIONID = "functionId";

	public static final String ATTRIB_FUNCTIONINSTANCE = "functionInstance";

	public static final String ATTRIB_FUNCTIONPROTOTYPEEMITTER = "functionPrototypeEmitter";

	/**
	 * The value ends in "IDList" with "ID" fully capitalised, unlike the "Id" suffix used by most
	 * other values here.
	 */
	public static final String ATTRIB_FUPDATAIDLIST = "fupDataIDList";

	public static final String ATTRIB_GENERALINACTIVITYTIME = "generalInactivityTime";

	public static final String ATTRIB_GLOBALELEMENT = "globalElement";

	public static final String ATTRIB_GLOBALRESOURCEID = "globalResourceId";

	public static final String ATTRIB_GROUPID = "groupId";

	public static final String ATTRIB_GROUPIDENTIFIER = "groupIdentifier";

	public static final String ATTRIB_GROUPNUMBER = "groupNumber";

	public static final String ATTRIB_HANDLEDATASTATUS = "handleDataStatus";

	public static final String ATTRIB_HANDLEINVALID = "handleInvalid";

	public static final String ATTRIB_HANDLENEVERRECEIVED = "handleNeverReceived";

	public static final String ATTRIB_HANDLEOUTOFRANGE = "handleOutOfRange";

	public static final String ATTRIB_HANDLEOUTOFRANGESTATUS = "handleOutOfRangeStatus";

	public static final String ATTRIB_HANDLETERMINATIONANDRESTART = "handleTerminationAndRestart";

	public static final String ATTRIB_HANDLETIMEOUTTYPE = "handleTimeoutType";

	public static final String ATTRIB_HASDYNAMICLENGTH = "hasDynamicLength";

	public static final String ATTRIB_HASINTERNALSTATE = "hasInternalState";

	public static final String ATTRIB_HEADERID = "headerId";

	public static final String ATTRIB_HEADERIDLONGHEADER = "headerIdLongHeader";

	public static final String ATTRIB_HEADERIDSHORTHEADER = "headerIdShortHeader";

	public static final String ATTRIB_HEADERLENGTH = "headerLength";

	public static final String ATTRIB_HEADERTYPE = "headerType";

	public static final String ATTRIB_HEALINGCYCLECOUNTERTHRESHOLD = "healingCycleCounterThreshold";

	public static final String ATTRIB_HOPCOUNT = "hopCount";

	public static final String ATTRIB_ICVSECURED = "icvSecured";

	public static final String ATTRIB_ICVVERIFICATION = "icvVerification";

	/**
	 * "id" and "identifier" are separate attributes with separate constants. One cannot stand in
	 * for the other, since the strings differ.
	 */
	public static final String ATTRIB_ID = "id";

	public static final String ATTRIB_IDENTICALMAPPING = "identicalMapping";

	public static final String ATTRIB_IDENTIFIER = "identifier";

	public static final String ATTRIB_IDENTITIYNUMBER = "identitiyNumber";

	public static final String ATTRIB_IDLESLOPE = "idleSlope";

	public static final String ATTRIB_IDSMINSTANCEID = "idsmInstanceId";

	public static final String ATTRIB_IGNOREAFTERTX = "ignoreAfterTx";

	public static final String ATTRIB_IKEAUTHENTICATIONMETHOD = "ikeAuthenticationMethod";

	public static final String ATTRIB_IKECIPHERSUITENAME = "ikeCipherSuiteName";

	public static final String ATTRIB_IKEOVERTIME = "ikeOverTime";

	public static final String ATTRIB_IKERANDTIME = "ikeRandTime";

	public static final String ATTRIB_IKEREAUTHTIME = "ikeReauthTime";

	public static final String ATTRIB_IKEREKEYTIME = "ikeRekeyTime";

	public static final String ATTRIB_IMMEDIATENVDATASTORAGE = "immediateNvDataStorage";

	public static final String ATTRIB_IMMEDIATERESUMETIME = "immediateResumeTime";

	public static final String ATTRIB_IMPLEMENTSLEGACYSTRINGSERIALIZATION = "implementsLegacyStringSerialization";

	/**
	 * The value keeps "SOMEIP" in capitals within the camel-case name. Any derived lower-camel
	 * form would be a different string.
	 */
	public static final String ATTRIB_IMPLEMENTSSOMEIPSTRINGHANDLING = "implementsSOMEIPStringHandling";

	public static final String ATTRIB_INDEX = "index";

	public static final String ATTRIB_INDICATORFAILURECYCLECOUNTERTHRESHOLD = "indicatorFailureCycleCounterThreshold";

	/**
	 * The value ends in the capitalised "API", unlike "enhancedModeApi" above, which uses "Api".
	 */
	public static final String ATTRIB_INDIRECTAPI = "indirectAPI";

	public static final String ATTRIB_INDUSTRYGROUP = "industryGroup";

	public static final String ATTRIB_INFOTYPE = "infoType";

	public static final String ATTRIB_INGRESSPRIORITY = "ingressPriority";

	public static final String ATTRIB_INHIBITIONMASK = "inhibitionMask";

	public static final String ATTRIB_INITIALDELAYMAXVALUE = "initialDelayMaxValue";

	public static final String ATTRIB_INITIALDELAYMINVALUE = "initialDelayMinValue";

	public static final String ATTRIB_INITIALDYNAMICPART = "initialDynamicPart";

	public static final String ATTRIB_INITIALEVENTSTATUS = "initialEventStatus";

	public static final String ATTRIB_INITIALINACTIVITYTIME = "initialInactivityTime";

	public static final String ATTRIB_INITIALNAD = "initialNad";

	public static final String ATTRIB_INITIALREFOFFSET = "initialRefOffset";

	public static final String ATTRIB_INITIALREPETITIONSBASEDELAY = "initialRepetitionsBaseDelay";

	public static final String ATTRIB_INITIALREPETITIONSMAX = "initialRepetitionsMax";

	public static final String ATTRIB_INITIALSTATUS = "initialStatus";

	public static final String ATTRIB_INITIALVEHICLEANNOUNCEMENTTIME = "initialVehicleAnnouncementTime";

	public static final String ATTRIB_INITVALUE = "initValue";

	public static final String ATTRIB_INPLACE = "inPlace";

	public static final String ATTRIB_INPUT = "input";

	public static final String ATTRIB_INSTANCEIDENTIFIER = "instanceIdentifier";

	public static final String ATTRIB_INTENDEDPARTIALINITIALIZATIONCOUNT = "intendedPartialInitializationCount";

	public static final String ATTRIB_INTERFACEVERSION = "interfaceVersion";

	public static final String ATTRIB_INTERMESSAGETIME = "interMessageTime";

	public static final String ATTRIB_INTERRUPTCATEGORY = "interruptCategory";

	public static final String ATTRIB_INTERRUPTSOURCE = "interruptSource";

	public static final String ATTRIB_INTERVALLENGTH = "intervalLength";

	public static final String ATTRIB_INVERT = "invert";

	public static final String ATTRIB_IPADDRESS = "ipAddress";

	public static final String ATTRIB_IPADDRESSKEEPBEHAVIOR = "ipAddressKeepBehavior";

	public static final String ATTRIB_IPADDRESSPREFIXLENGTH = "ipAddressPrefixLength";

	/**
	 * The value starts with lower-case "i" followed by upper-case "Pdu". Only the first letter is
	 * lowered, so the constant name cannot be turned back into this string by a simple camel-case
	 * rule.
	 */
	public static final String ATTRIB_IPDUSIGNALPROCESSING = "iPduSignalProcessing";

	public static final String ATTRIB_IPPROTOCOL = "ipProtocol";

	/**
	 * Both IPv6 forms appear as values: "ipv6Address" and "ipv6AddressSource" use lower-case "v6",
	 * while the path MTU values further down use "ipV6". Each constant holds its own exact form.
	 */
	public static final String ATTRIB_IPV4ADDRESS = "ipv4Address";

	public static final String ATTRIB_IPV4ADDRESSSOURCE = "ipv4AddressSource";

	public static final String ATTRIB_IPV6ADDRESS = "ipv6Address";

	public static final String ATTRIB_IPV6ADDRESSSOURCE = "ipv6AddressSource";

	/**
	 * Here "V6" is upper-case, unlike "ipv6Address". Both path MTU values share this form.
	 */
	public static final String ATTRIB_IPV6PATHMTUENABLED = "ipV6PathMtuEnabled";

	public static final String ATTRIB_IPV6PATHMTUTIMEOUT = "ipV6PathMtuTimeout";

	public static final String ATTRIB_ISACTIVATIONLINEDEPENDENT = "isActivationLineDependent";

	public static final String ATTRIB_ISDEFAULT = "isDefault";

	public static final String ATTRIB_ISDYNAMICLENGTHFIELDSIZE = "isDynamicLengthFieldSize";

	public static final String ATTRIB_ISGLOBAL = "isGlobal";

	/**
	 * Like "iPduSignalProcessing", only the leading "i" is lower-case and "Signal" keeps its
	 * capital.
	 */
	public static final String ATTRIB_ISIGNALTYPE = "iSignalType";

	public static final String ATTRIB_ISMANDATORY = "isMandatory";

	public static final String ATTRIB_ISOBDRELEVANT = "isObdRelevant";

	public static final String ATTRIB_ISOPTIONAL = "isOptional";

	public static final String ATTRIB_ISREENTRANT = "isReentrant";

	public static final String ATTRIB_ISSERVICE = "isService";

	public static final String ATTRIB_ISSTRUCTWITHOPTIONALELEMENT = "isStructWithOptionalElement";

	public static final String ATTRIB_ISSYNCHRONOUS = "isSynchronous";

	public static final String ATTRIB_ISSYSTEMWIDEGLOBALTIMEMASTER = "isSystemWideGlobalTimeMaster";

	public static final String ATTRIB_ISUNUSED = "isUnused";

	public static final String ATTRIB_IUMPRGROUP = "iumprGroup";

	public static final String ATTRIB_J1939DTCVALUE = "j1939DtcValue";

	/**
	 * The value is "j1939requestable" with a lower-case "r". The neighbouring "j1939DtcValue"
	 * capitalises the word after the digits, so the two do not follow one pattern.
	 */
	public static final String ATTRIB_J1939REQUESTABLE = "j1939requestable";

	public static final String ATTRIB_JUMPTOBOOTLOADER = "jumpToBootLoader";

	public static final String ATTRIB_KEEPALIVEINTERVAL = "keepAliveInterval";

	public static final String ATTRIB_KEEPALIVEPROBESMAX = "keepAliveProbesMax";

	public static final String ATTRIB_KEEPALIVES = "keepAlives";

	public static final String ATTRIB_KEEPALIVETIME = "keepAliveTime";

	public static final String ATTRIB_KEY = "key";

	public static final String ATTRIB_KEYGENERATION = "keyGeneration";

	public static final String ATTRIB_KEYID = "keyId";

	public static final String ATTRIB_KEYSERVERPRIORITY = "keyServerPriority";

	public static final String ATTRIB_KEYSIZE = "keySize";

	/**
	 * The value ends in the capitalised "ID", while the related key slot values that follow use
	 * ordinary camel case.
	 */
	public static final String ATTRIB_KEYSLOTID = "keySlotID";

	public static final String ATTRIB_KEYSLOTONLYENABLED = "keySlotOnlyEnabled";

	public static final String ATTRIB_KEYSLOTUSEDFORSTARTUP = "keySlotUsedForStartUp";

	public static final String ATTRIB_KEYSLOTUSEDFORSYNC = "keySlotUsedForSync";

	public static final String ATTRIB_KEYSTORAGETYPE = "keyStorageType";

	public static final String ATTRIB_KIND = "kind";

	/**
	 * The value ends in upper-case "TX". Elsewhere in this file the same abbreviation appears as
	 * "Tx", for example in "expectedTxTrigger" and "ignoreAfterTx".
	 */
	public static final String ATTRIB_LATESTTX = "latestTX";

	public static final String ATTRIB_LENGTH = "length";

	public static final String ATTRIB_LENGTHCLIENTID = "lengthClientId";

	public static final String ATTRIB_LENGTHEXP = "lengthExp";

	public static final String ATTRIB_LENGTHSEQUENCECOUNTER = "lengthSequenceCounter";

	public static final String ATTRIB_LINCHECKSUM = "linChecksum";

	public static final String ATTRIB_LISTENNOISE = "listenNoise";

	public static final String ATTRIB_LISTENTIMEOUT = "listenTimeout";

	public static final String ATTRIB_LITERALPREFIX = "literalPrefix";

	public static final String ATTRIB_LOADBALANCINGPRIORITY = "loadBalancingPriority";

	public static final String ATTRIB_LOADBALANCINGWEIGHT = "loadBalancingWeight";

	public static final String ATTRIB_LOCALID = "localId";

	public static final String ATTRIB_LOCALPORTRANGEEND = "localPortRangeEnd";

	public static final String ATTRIB_LOCALPORTRANGESTART = "localPortRangeStart";

	public static final String ATTRIB_LOGCHANNELID = "logChannelId";

	public static final String ATTRIB_LOGTRACEDEFAULTLOGTHRESHOLD = "logTraceDefaultLogThreshold";

	public static final String ATTRIB_LOWERCANID = "lowerCanId";

	public static final String ATTRIB_LOWERLIMIT = "lowerLimit";

	public static final String ATTRIB_LOWERLIMITINTERVALTYPE = "lowerLimitIntervalType";

	public static final String ATTRIB_LOWERMULTIPLICITY = "lowerMultiplicity";

	public static final String ATTRIB_LUMINOUSINTENSITYEXP = "luminousIntensityExp";

	public static final String ATTRIB_MACHINEID = "machineId";

	public static final String ATTRIB_MACLAYERTYPE = "macLayerType";

	public static final String ATTRIB_MACMULTICASTADDRESS = "macMulticastAddress";

	public static final String ATTRIB_MACROINITIALOFFSETA = "macroInitialOffsetA";

	public static final String ATTRIB_MACROINITIALOFFSETB = "macroInitialOffsetB";

	public static final String ATTRIB_MACROPERCYCLE = "macroPerCycle";

	/**
	 * "macrotick" is a single lower-case word here. Next to it, "macroPerCycle" and the
	 * "macroInitialOffset" values capitalise the word after "macro".
	 */
	public static final String ATTRIB_MACROTICKDURATION = "macrotickDuration";

	public static final String ATTRIB_MACUNICASTADDRESS = "macUnicastAddress";

	public static final String ATTRIB_MAINFUNCTIONPERIOD = "mainFunctionPeriod";

	public static final String ATTRIB_MAJORVERSION = "majorVersion";

	public static final String ATTRIB_MANUFACTURERCODE = "manufacturerCode";

	public static final String ATTRIB_MAPPINGDIRECTION = "mappingDirection";

	public static final String ATTRIB_MAPPINGSCOPE = "mappingScope";

	public static final String ATTRIB_MASK = "mask";

	public static final String ATTRIB_MASSEXP = "massExp";

	public static final String ATTRIB_MASTER = "master";

	/**
	 * A short, generic value like "max" (or "mask", "key", "kind" or "length") can only be told
	 * apart by where it is used. The constant itself does not tie it to any particular element.
	 */
	public static final String ATTRIB_MAX = "max";

	public static final String ATTRIB_MAXALIVECYCLE = "maxAliveCycle";

	public static final String ATTRIB_MAXAR = "maxAr";

	public static final String ATTRIB_MAXAS = "maxAs";

	public static final String ATTRIB_MAXBASETYPESIZE = "maxBaseTypeSize";

	public static final String ATTRIB_MAXBLOCKSIZE = "maxBlockSize";

	public static final String ATTRIB_MAXBS = "maxBs";

	public static final String ATTRIB_MAXBUFFERREQUEST = "maxBufferRequest";

	public static final String ATTRIB_MAXBUFFERSIZE = "maxBufferSize";

	public static final String ATTRIB_MAXBYTESININTERVAL = "maxBytesInInterval";

	public static final String ATTRIB_MAXCOMMMODE = "maxCommMode";

	public static final String ATTRIB_MAXDATALENGTH = "maxDataLength";

	public static final String ATTRIB_MAXDELTACOUNTER = "maxDeltaCounter";

	public static final String ATTRIB_MAXDELTACOUNTERINIT = "maxDeltaCounterInit";

	public static final String ATTRIB_MAXDIDTOREAD = "maxDidToRead";

	public static final String ATTRIB_MAXDIFF = "maxDiff";

	public static final String ATTRIB_MAXERRORSTATEINIT = "maxErrorStateInit";

	public static final String ATTRIB_MAXERRORSTATEINVALID = "maxErrorStateInvalid";

	public static final String ATTRIB_MAXERRORSTATEVALID = "maxErrorStateValid";

	public static final String ATTRIB_MAXEVENTSININTERVAL = "maxEventsInInterval";

	public static final String ATTRIB_MAXEXPBS = "maxExpBs";

	public static final String ATTRIB_MAXFCWAIT = "maxFcWait";

	public static final String ATTRIB_MAXFRIF = "maxFrIf";

	public static final String ATTRIB_MAXGRADIENT = "maxGradient";

	public static final String ATTRIB_MAXIMUMDYNAMICPAYLOADLENGTH = "maximumDynamicPayloadLength";

	public static final String ATTRIB_MAXIMUMKEYLENGTH = "maximumKeyLength";

	public static final String ATTRIB_MAXIMUMLENGTH = "maximumLength";

	public static final String ATTRIB_MAXIMUMMEMORYCONSUMPTION = "maximumMemoryConsumption";

	public static final String ATTRIB_MAXIMUMMESSAGELENGTH = "maximumMessageLength";

	public static final String ATTRIB_MAXIMUMRECEIVEBUFFERLENGTH = "maximumReceiveBufferLength";

	public static final String ATTRIB_MAXIMUMTRANSMISSIONUNIT = "maximumTransmissionUnit";

	public static final String ATTRIB_MAXIMUMTRANSMITBUFFERLENGTH = "maximumTransmitBufferLength";

	public static final String ATTRIB_MAXINTERVALTYPE = "maxIntervalType";

	public static final String ATTRIB_MAXLENGTH = "maxLength";

	public static final String ATTRIB_MAXNONEWORREPEATEDDATA = "maxNoNewOrRepeatedData";

	public static final String ATTRIB_MAXNUMBERFREEZEFRAMERECORDS = "maxNumberFreezeFrameRecords";

	public static final String ATTRIB_MAXNUMBEROFCONNECTIONS = "maxNumberOfConnections";

	public static final String ATTRIB_MAXNUMBEROFELEMENTS = "maxNumberOfElements";

	public static final String ATTRIB_MAXNUMBEROFEVENTENTRIES = "maxNumberOfEventEntries";

	public static final String ATTRIB_MAXNUMBEROFNPDUPERCYCLE = "maxNumberOfNpduPerCycle";
}
