/*
 * Holds String constants and nothing else: attribute names under the ATTRIB_ prefix, child element
 * names under CHILD_ and reference names under REF_. The prefix is added only to the Java name,
 * never to the text. There are no methods, no changing state and no call order; code reads a field
 * and uses its text. Each field is a compile-time constant, so code that uses one gets the literal
 * copied into its own class file when compiled. The text must equal the other side letter for
 * letter, case included. One text can sit under two prefixes, for example "mode" in ATTRIB_MODE
 * and CHILD_MODE, so the field chosen, not the value, records the role.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Every field declared in an interface is implicitly public, static and final, whatever modifiers
 * are written. So the bare String declarations and the static final ones further down are the same
 * kind of field as the public static final ones here. The fields can be read by qualified name,
 * through a static import, or by simple name inside a class that implements the interface, and
 * implementing it adds no method to write. If a class also implements another interface that
 * declares a field of the same name, using that simple name there is a compile error, and the
 * reference must be qualified.
 */
public interface IModelElementNames {

	/**
	 * The field names shown follow one pattern: the prefix, then the value in upper case with
	 * nothing between words, so "dtcSettingParameter" becomes ATTRIB_DTCSETTINGPARAMETER.
	 * Upper-casing drops the case pattern, so a value cannot be rebuilt from its field name; take
	 * it from the literal. Two values that differ only in case would need the same field name,
	 * which Java rejects as a duplicate declaration, so such a pair cannot both live under one
	 * prefix.
	 */
	public static final String ATTRIB_DTCSETTINGPARAMETER = "dtcSettingParameter";

	/**
	 * dtcStatusAvailabilityMask and dtcStatusMask on the next line share the leading text
	 * "dtcStatus", so startsWith("dtcStatus") accepts both; only a whole-string equals picks one.
	 * The entries here follow the alphabetical order of their upper-cased names, which is why
	 * AVAILABILITY, starting with A, comes before MASK.
	 */
	public static final String ATTRIB_DTCSTATUSAVAILABILITYMASK = "dtcStatusAvailabilityMask";

	public static final String ATTRIB_DTCSTATUSMASK = "dtcStatusMask";

	public static final String ATTRIB_DYNAMICALLYASSIGNED = "dynamicallyAssigned";

	public static final String ATTRIB_DYNAMICARRAYSIZEPROFILE = "dynamicArraySizeProfile";

	/**
	 * Only the B of "dynamicBs" is upper case and the final s is lower case, and the field name
	 * DYNAMICBS hides that. So text written as "dynamicBS" or "DynamicBs" does not equal this
	 * value under String.equals. A case-insensitive comparison such as equalsIgnoreCase would
	 * accept those forms, but it would then also treat any other pair of texts that differ only in
	 * case as one name.
	 */
	public static final String ATTRIB_DYNAMICBS = "dynamicBs";

	/**
	 * dynamicLength is a different text from hasDynamicLength and isDynamicLengthFieldSize further
	 * down, and even substring tests must respect case.
	 * "hasDynamicLength".contains("dynamicLength") is false because of the capital D, while
	 * contains("DynamicLength") is true. Only equals against the field itself gives a match that
	 * does not depend on such details.
	 */
	public static final String ATTRIB_DYNAMICLENGTH = "dynamicLength";

	public static final String ATTRIB_DYNAMICPNCTOCHANNELMAPPINGENABLED = "dynamicPncToChannelMappingEnabled";

	public static final String ATTRIB_DYNAMICRUNTIMELENGTHHANDLING = "dynamicRuntimeLengthHandling";

	public static final String ATTRIB_DYNAMICSLOTIDLEPHASE = "dynamicSlotIdlePhase";

	/**
	 * If the text of a field such as ecuExtractVersion is edited, classes compiled earlier keep
	 * the old literal, because Java copies constant String values into each class that uses them.
	 * Rebuild every user together with this interface. Removing a field has a similar effect: old
	 * class files still run with their copied text, but their next compile fails.
	 */
	public static final String ATTRIB_ECUEXTRACTVERSION = "ecuExtractVersion";

	public static final String ATTRIB_ECUID = "ecuId";

	/**
	 * ecuInstance appears again, with a raised E, inside REF_SOURCEELEMENTECUINSTANCE as
	 * "sourceElementEcuInstance". So "sourceElementEcuInstance".contains(ATTRIB_ECUINSTANCE) is
	 * false, and a substring search for this value does not find the longer reference texts built
	 * on the same words.
	 */
	public static final String ATTRIB_ECUINSTANCE = "ecuInstance";

	public static final String ATTRIB_ELEMENTBYTEVALUE = "elementByteValue";

	public static final String ATTRIB_ELEMENTPOSITION = "elementPosition";

	public static final String ATTRIB_ELEMENTROLE = "elementRole";

	/**
	 * enableAnycast and the three values after it put the word enable first, while others further
	 * on end in Enabled, such as errorSignalingEnabled and fullDuplexEnabled. The two patterns are
	 * separate texts, and nothing in this interface turns one into the other, so a lookup must
	 * name the exact field.
	 */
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

	/**
	 * espCipherSuiteName and ikeCipherSuiteName further down end in the same text. A lookup keyed
	 * on the tail "CipherSuiteName" cannot tell them apart; only the whole value can, and the
	 * upper-cased names ESP... and IKE... place them far apart in the list.
	 */
	public static final String ATTRIB_ESPCIPHERSUITENAME = "espCipherSuiteName";

	public static final String ATTRIB_ETHSWITCHPORTGROUPDERIVATION = "ethSwitchPortGroupDerivation";

	public static final String ATTRIB_EVENTCLEARALLOWED = "eventClearAllowed";

	public static final String ATTRIB_EVENTCOMBINATIONREPORTINGBEHAVIOR = "eventCombinationReportingBehavior";

	public static final String ATTRIB_EVENTDISPLACEMENTSTRATEGY = "eventDisplacementStrategy";

	public static final String ATTRIB_EVENTFAILURECYCLECOUNTERTHRESHOLD = "eventFailureCycleCounterThreshold";

	public static final String ATTRIB_EVENTGROUPCONTROLTYPE = "eventGroupControlType";

	public static final String ATTRIB_EVENTGROUPIDENTIFIER = "eventGroupIdentifier";

	/**
	 * Because each field is a constant expression, it can serve as a case label in a switch on a
	 * String. ATTRIB_EVENTKIND ("eventKind") and ATTRIB_KIND ("kind") can share one switch because
	 * their texts differ. A switch listing ATTRIB_MODE and CHILD_MODE would not compile, since
	 * both are "mode" and Java rejects duplicate case labels.
	 */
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

	/**
	 * externOffsetCorrection and externRateCorrection use the stem "extern", while
	 * externalClockSynchronisation and externalSync above use "external". Code that builds names
	 * from one stem misses the other pair: "externalOffsetCorrection" equals no value shown here.
	 */
	public static final String ATTRIB_EXTERNOFFSETCORRECTION = "externOffsetCorrection";

	public static final String ATTRIB_EXTERNRATECORRECTION = "externRateCorrection";

	public static final String ATTRIB_FACTORSITOUNIT = "factorSiToUnit";

	/**
	 * The B in "fallBackInternal" is upper case, so "fallbackInternal", written as one word, does
	 * not match. The field name FALLBACKINTERNAL shows neither form, so copy the literal when the
	 * text is needed elsewhere.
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

	/**
	 * Reading a constant such as ATTRIB_FORMAT does not initialize this interface, because a
	 * constant String is resolved when the user is compiled. There is no static code here to run
	 * anyway, so the order in which classes first touch these fields has no effect.
	 */
	public static final String ATTRIB_FORMAT = "format";

	public static final String ATTRIB_FRAMELENGTH = "frameLength";

	public static final String ATTRIB_FREEZECURRENTSTATE = "freezeCurrentState";

	public static final String ATTRIB_FREEZECURRENTSTATESUPPORTED = "freezeCurrentStateSupported";

	public static final String ATTRIB_FRESHNESSCOUNTERSYNCATTEMPTS = "freshnessCounterSyncAttempts";

	public static final String ATTRIB_FRESHNESSTIMESTAMPTIMEPERIODFACTOR = "freshnessTimestampTimePeriodFactor";

	public static final String ATTRIB_FRESHNESSVALUEID = "freshnessValueId";

	public static final String ATTRIB_FRESHNESSVALUELENGTH = "freshnessValueLength";

	/**
	 * freshnessValueLength and freshnessValueTxLength differ only by the inner "Tx". Sorting by
	 * upper-cased name gives FRESHNESSVALUEID, FRESHNESSVALUELENGTH, FRESHNESSVALUETXLENGTH,
	 * because after FRESHNESSVALUE the next letters are I, L and T.
	 */
	public static final String ATTRIB_FRESHNESSVALUETXLENGTH = "freshnessValueTxLength";

	public static final String ATTRIB_FULLDUPLEXENABLED = "fullDuplexEnabled";

	public static final String ATTRIB_FULLYQUALIFIEDDOMAINNAME = "fullyQualifiedDomainName";

	/**
	 * function is the first eight letters of functionalUnit, functionId, functionInstance and
	 * functionPrototypeEmitter, so startsWith("function") accepts all five values. A
	 * longest-prefix search over these texts must try the longer values first, or it stops at this
	 * one.
	 */
	public static final String ATTRIB_FUNCTION = "function";

	public static final String ATTRIB_FUNCTIONALUNIT = "functionalUnit";

	public static final String ATTRIB_FUNCTIONID = "functionId";

	public static final String ATTRIB_FUNCTIONINSTANCE = "functionInstance";

	public static final String ATTRIB_FUNCTIONPROTOTYPEEMITTER = "functionPrototypeEmitter";

	/**
	 * ID is upper case inside "fupDataIDList", as in ofnsDataIDList and ofsDataIDList further
	 * down, whereas freshnessValueId and globalResourceId write Id. The two spellings are
	 * different texts, so "fupDataIdList" equals no field here.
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

	/**
	 * handleOutOfRange and handleOutOfRangeStatus differ only by the tail "Status". The shorter
	 * one is declared first because, in alphabetical order, a name comes before any longer name
	 * that begins with it.
	 */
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

	public static final String ATTRIB_ID = "id";

	public static final String ATTRIB_IDENTICALMAPPING = "identicalMapping";

	/**
	 * Comparing with the constant on the left, as in ATTRIB_IDENTIFIER.equals(name), returns false
	 * when name is null. name.equals(ATTRIB_IDENTIFIER) throws NullPointerException for a null
	 * name, while the field itself is a non-null literal. identifier is also the tail of
	 * groupIdentifier and instanceIdentifier after a capital I, so only a case-insensitive
	 * endsWith would accept those.
	 */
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
	 * implementsSOMEIPStringHandling keeps the run SOMEIP in capitals, while the CHILD_ values
	 * further down write someipSd... in lower case. A lookup must follow the case of the field it
	 * means; "implementsSomeipStringHandling" matches nothing shown.
	 */
	public static final String ATTRIB_IMPLEMENTSSOMEIPSTRINGHANDLING = "implementsSOMEIPStringHandling";

	public static final String ATTRIB_INDEX = "index";

	public static final String ATTRIB_INDICATORFAILURECYCLECOUNTERTHRESHOLD = "indicatorFailureCycleCounterThreshold";

	/**
	 * indirectAPI ends in three capitals. String.equals compares char by char, so "indirectApi",
	 * the usual camelCase form, returns false. Take the text from the field, not from memory of
	 * the name.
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

	/**
	 * initValue is also the text of CHILD_INITVALUE. String literals and constant String
	 * expressions are interned, so both fields refer to one String object and ATTRIB_INITVALUE ==
	 * CHILD_INITVALUE is true; neither equals nor == can tell which field a received string came
	 * from. A string built at run time, for example with a StringBuilder, is a different object
	 * and matches only through equals.
	 */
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
	 * iPduSignalProcessing starts with a lower-case i and an upper-case P, as CHILD_IPDUIDENTIFIER
	 * and CHILD_IPDUMAPPING do. Its upper-cased name IPDUSIGNALPROCESSING sorts after
	 * IPADDRESSPREFIXLENGTH and before IPPROTOCOL because the third letters D, A and P decide.
	 */
	public static final String ATTRIB_IPDUSIGNALPROCESSING = "iPduSignalProcessing";

	public static final String ATTRIB_IPPROTOCOL = "ipProtocol";

	public static final String ATTRIB_IPV4ADDRESS = "ipv4Address";

	public static final String ATTRIB_IPV4ADDRESSSOURCE = "ipv4AddressSource";

	public static final String ATTRIB_IPV6ADDRESS = "ipv6Address";

	public static final String ATTRIB_IPV6ADDRESSSOURCE = "ipv6AddressSource";

	/**
	 * ipV6PathMtuEnabled and ipV6PathMtuTimeout write the V in upper case, unlike ipv4Address and
	 * ipv6Address above. Joining "ipv6" and "PathMtuEnabled" at run time gives
	 * "ipv6PathMtuEnabled", which equals neither field. The upper-cased names still sort next to
	 * IPV6ADDRESS, so the difference shows only in the literals.
	 */
	public static final String ATTRIB_IPV6PATHMTUENABLED = "ipV6PathMtuEnabled";

	public static final String ATTRIB_IPV6PATHMTUTIMEOUT = "ipV6PathMtuTimeout";

	public static final String ATTRIB_ISACTIVATIONLINEDEPENDENT = "isActivationLineDependent";

	public static final String ATTRIB_ISDEFAULT = "isDefault";

	public static final String ATTRIB_ISDYNAMICLENGTHFIELDSIZE = "isDynamicLengthFieldSize";

	public static final String ATTRIB_ISGLOBAL = "isGlobal";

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

	/**
	 * Digits pass through upper-casing unchanged, so "j1939DtcValue" gives ATTRIB_J1939DTCVALUE.
	 * j1939requestable on the next line is all lower case after the digits, so "j1939Requestable"
	 * does not equal it.
	 */
	public static final String ATTRIB_J1939DTCVALUE = "j1939DtcValue";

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

	public static final String ATTRIB_KEYSLOTID = "keySlotID";

	public static final String ATTRIB_KEYSLOTONLYENABLED = "keySlotOnlyEnabled";

	public static final String ATTRIB_KEYSLOTUSEDFORSTARTUP = "keySlotUsedForStartUp";

	public static final String ATTRIB_KEYSLOTUSEDFORSYNC = "keySlotUsedForSync";

	public static final String ATTRIB_KEYSTORAGETYPE = "keyStorageType";

	public static final String ATTRIB_KIND = "kind";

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

	/**
	 * localPortRangeEnd is declared before localPortRangeStart only because E sorts before S.
	 * Declaration order in an interface has no run-time meaning, and nothing in the code ties the
	 * two texts together beyond their shared stem.
	 */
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

	/**
	 * macroInitialOffsetA and macroInitialOffsetB differ only in the last letter. Upper-casing
	 * keeps that letter, so here the Java names show the whole difference; the same A and B
	 * endings recur in microInitialOffsetA and microInitialOffsetB.
	 */
	public static final String ATTRIB_MACROINITIALOFFSETA = "macroInitialOffsetA";

	public static final String ATTRIB_MACROINITIALOFFSETB = "macroInitialOffsetB";

	public static final String ATTRIB_MACROPERCYCLE = "macroPerCycle";

	/**
	 * macrotickDuration writes "tick" in lower case, unlike the raised P of macroPerCycle just
	 * above, so "macroTickDuration" matches nothing. microtickDuration further down uses the same
	 * lower-case form.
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

	/**
	 * master is also the text of CHILD_MASTER, and String.hashCode depends only on the characters.
	 * A map keyed by these values therefore treats ATTRIB_MASTER and CHILD_MASTER as one key:
	 * putting an entry under one replaces the entry stored under the other. Keep separate maps per
	 * prefix when both can occur.
	 */
	public static final String ATTRIB_MASTER = "master";

	/**
	 * Every entry from here down to maxWithoutClockCorrectionPassive begins with "max", including
	 * the maximum... ones. So a startsWith(ATTRIB_MAX) check accepts that whole run as well as
	 * "max" itself; only equals isolates this field.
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

	/**
	 * maxErrorStateInit, maxErrorStateInvalid and maxErrorStateValid share one stem. A suffix test
	 * such as endsWith("Valid") picks maxErrorStateValid alone, because "maxErrorStateInvalid"
	 * ends in a lower-case "valid".
	 */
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

	/**
	 * maximumLength and maxLength further down are different texts. The MAXIMUM... names sit
	 * inside the MAX... run because, after the common MAXI, the M of MAXIMUM sorts before the N of
	 * MAXINTERVALTYPE.
	 */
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

	
	/**
	 * maxNumberOfRequestCorrectlyReceivedResponsePending has 50 characters, which gives the
	 * 57-character field name ATTRIB_MAXNUMBEROFREQUESTCORRECTLYRECEIVEDRESPONSEPENDING. Java sets
	 * no practical limit on either. A class file stores a string constant in modified UTF-8,
	 * limited to 65535 bytes, far above any value here.
	 */
	String ATTRIB_MAXNUMBEROFREQUESTCORRECTLYRECEIVEDRESPONSEPENDING = "maxNumberOfRequestCorrectlyReceivedResponsePending";
	String ATTRIB_MAXNUMBEROFRESPPENDINGFRAMES = "maxNumberOfRespPendingFrames";
	String ATTRIB_MAXNUMBEROFSTOREDDTCSTATUSCHANGEDEVENTS = "maxNumberOfStoredDTCStatusChangedEvents";
	String ATTRIB_MAXNUMBEROFTIMEQUANTAPERBIT = "maxNumberOfTimeQuantaPerBit";
	String ATTRIB_MAXNUMCHANGEOFDATAIDENTFIEREVENTS = "maxNumChangeOfDataIdentfierEvents";
	String ATTRIB_MAXNUMCOMPARISIONOFVALUEEVENTS = "maxNumComparisionOfValueEvents";
	String ATTRIB_MAXPERIODICDIDTOREAD = "maxPeriodicDidToRead";
	/**
	 * maxPwmL, maxPwmO and maxPwmS each end in one capital letter, which the names MAXPWML,
	 * MAXPWMO and MAXPWMS keep. minPwmL, minPwmO and minPwmS further down repeat the same three
	 * endings under MIN.
	 */
	String ATTRIB_MAXPWML = "maxPwmL";
	String ATTRIB_MAXPWMO = "maxPwmO";
	String ATTRIB_MAXPWMS = "maxPwmS";
	String ATTRIB_MAXRETRIES = "maxRetries";
	String ATTRIB_MAXSAMPLEPOINT = "maxSamplePoint";
	String ATTRIB_MAXSIZETOFILL = "maxSizeToFill";
	String ATTRIB_MAXSOURCEELEMENT = "maxSourceElement";
	String ATTRIB_MAXSUPPORTEDDIDLENGTH = "maxSupportedDIDLength";
	String ATTRIB_MAXSYNCJUMPWIDTH = "maxSyncJumpWidth";
	String ATTRIB_MAXTESTERCONNECTIONS = "maxTesterConnections";
	String ATTRIB_MAXTRCVDELAYCOMPENSATIONOFFSET = "maxTrcvDelayCompensationOffset";
	String ATTRIB_MAXVALUE = "maxValue";
	String ATTRIB_MAXWITHOUTCLOCKCORRECTIONFATAL = "maxWithoutClockCorrectionFatal";
	String ATTRIB_MAXWITHOUTCLOCKCORRECTIONPASSIVE = "maxWithoutClockCorrectionPassive";
	String ATTRIB_MAYBEUNCONNECTED = "mayBeUnconnected";
	String ATTRIB_MCFUNCTION = "mcFunction";
	/**
	 * memAlignment and memClassSymbol use the short stem "mem", while the entries from
	 * memoryAllocationKeywordPolicy to memoryLowAddressLabel spell out "memory". So
	 * "memoryAlignment" equals no value shown, and a startsWith("memory") test skips these two.
	 */
	String ATTRIB_MEMALIGNMENT = "memAlignment";
	String ATTRIB_MEMCLASSSYMBOL = "memClassSymbol";
	String ATTRIB_MEMORYALLOCATIONKEYWORDPOLICY = "memoryAllocationKeywordPolicy";
	String ATTRIB_MEMORYCONSUMPTION = "memoryConsumption";
	String ATTRIB_MEMORYENTRYSTORAGETRIGGER = "memoryEntryStorageTrigger";
	/**
	 * memoryHighAddress is the start of memoryHighAddressLabel, as memoryLowAddress is of
	 * memoryLowAddressLabel. A map lookup with the exact text returns only the shorter entry,
	 * whereas a prefix search returns both.
	 */
	String ATTRIB_MEMORYHIGHADDRESS = "memoryHighAddress";
	String ATTRIB_MEMORYHIGHADDRESSLABEL = "memoryHighAddressLabel";
	String ATTRIB_MEMORYID = "memoryId";
	String ATTRIB_MEMORYLOWADDRESS = "memoryLowAddress";
	String ATTRIB_MEMORYLOWADDRESSLABEL = "memoryLowAddressLabel";
	String ATTRIB_METADATALENGTH = "metaDataLength";
	String ATTRIB_MICROINITIALOFFSETA = "microInitialOffsetA";
	String ATTRIB_MICROINITIALOFFSETB = "microInitialOffsetB";
	String ATTRIB_MICROPERCYCLE = "microPerCycle";
	String ATTRIB_MICROTICKDURATION = "microtickDuration";
	String ATTRIB_MIN = "min";
	String ATTRIB_MINALIVECYCLE = "minAliveCycle";
	String ATTRIB_MINDATALENGTH = "minDataLength";
	String ATTRIB_MINIMUMDELAY = "minimumDelay";
	String ATTRIB_MINIMUMFIFOLENGTH = "minimumFifoLength";
	String ATTRIB_MINIMUMINTERVALLENGTH = "minimumIntervalLength";
	String ATTRIB_MINIMUMMEMORYCONSUMPTION = "minimumMemoryConsumption";
	String ATTRIB_MINIMUMMULTICASTSEPERATIONTIME = "minimumMulticastSeperationTime";
	String ATTRIB_MINIMUMRXCONTAINERQUEUESIZE = "minimumRxContainerQueueSize";
	String ATTRIB_MINIMUMSENDINTERVAL = "minimumSendInterval";
	String ATTRIB_MINIMUMSEPARATIONTIME = "minimumSeparationTime";
	String ATTRIB_MINIMUMSTARTINTERVAL = "minimumStartInterval";
	String ATTRIB_MINIMUMTXCONTAINERQUEUESIZE = "minimumTxContainerQueueSize";
	String ATTRIB_MININTERVALTYPE = "minIntervalType";
	String ATTRIB_MINISLOTACTIONPOINTOFFSET = "minislotActionPointOffset";
	String ATTRIB_MINISLOTDURATION = "minislotDuration";
	String ATTRIB_MINLENGTH = "minLength";
	String ATTRIB_MINNUMBEROFTIMEQUANTAPERBIT = "minNumberOfTimeQuantaPerBit";
	/**
	 * minOkStateInit, minOkStateInvalid and minOkStateValid mirror the three maxErrorState endings
	 * above. The same suffix trap applies: "minOkStateInvalid".endsWith("Valid") is false.
	 */
	String ATTRIB_MINOKSTATEINIT = "minOkStateInit";
	String ATTRIB_MINOKSTATEINVALID = "minOkStateInvalid";
	String ATTRIB_MINOKSTATEVALID = "minOkStateValid";
	String ATTRIB_MINORVERSION = "minorVersion";
	String ATTRIB_MINPWML = "minPwmL";
	String ATTRIB_MINPWMO = "minPwmO";
	String ATTRIB_MINPWMS = "minPwmS";
	String ATTRIB_MINSAMPLEPOINT = "minSamplePoint";
	String ATTRIB_MINSYNCJUMPWIDTH = "minSyncJumpWidth";
	String ATTRIB_MINTRCVDELAYCOMPENSATIONOFFSET = "minTrcvDelayCompensationOffset";
	String ATTRIB_MINVALUE = "minValue";
	String ATTRIB_MIRRORSOURCELINTOCANRANGEBASEID = "mirrorSourceLinToCanRangeBaseId";
	String ATTRIB_MIRRORSTATUSCANID = "mirrorStatusCanId";
	/**
	 * mode also begins many CHILD_ texts, such as modeDeclaration, modeSwitchPoint and
	 * modeTransition. A startsWith(ATTRIB_MODE) test accepts those as well; only equals limits a
	 * match to this text.
	 */
	String ATTRIB_MODE = "mode";
	String ATTRIB_MODULEID = "moduleId";
	String ATTRIB_MOLARAMOUNTEXP = "molarAmountExp";
	String ATTRIB_MONOTONY = "monotony";
	String ATTRIB_MSGIDMASK = "msgIdMask";
	String ATTRIB_MSGIDMATCH = "msgIdMatch";
	String ATTRIB_MULTICASTSEGMENTATION = "multicastSegmentation";
	String ATTRIB_MULTICASTTHRESHOLD = "multicastThreshold";
	String ATTRIB_N = "n";
	String ATTRIB_NAGLESALGORITHM = "naglesAlgorithm";
	String ATTRIB_NAME = "name";
	String ATTRIB_NAMEDCURVEID = "namedCurveId";
	String ATTRIB_NASTIMEOUT = "nasTimeout";
	String ATTRIB_NATIVEDECLARATION = "nativeDeclaration";
	/**
	 * nDataSets starts with a single lower-case n followed by a capital D, as nRomBlocks further
	 * down does. Their upper-cased names NDATASETS and NROMBLOCKS sort among the other N entries,
	 * not next to names that start with data or rom.
	 */
	String ATTRIB_NDATASETS = "nDataSets";
	String ATTRIB_NEEDSORIGINALDATA = "needsOriginalData";
	String ATTRIB_NEIGHBORCACHESIZE = "neighborCacheSize";
	String ATTRIB_NETWORKID = "networkId";
	String ATTRIB_NETWORKIDLETIME = "networkIdleTime";
	String ATTRIB_NETWORKMANAGEMENTVECTORLENGTH = "networkManagementVectorLength";
	String ATTRIB_NETWORKMASK = "networkMask";
	String ATTRIB_NETWORKSEGMENTID = "networkSegmentId";
	String ATTRIB_NEWNAD = "newNad";
	String ATTRIB_NMACTIVECOORDINATOR = "nmActiveCoordinator";
	String ATTRIB_NMBUSLOADREDUCTIONACTIVE = "nmBusloadReductionActive";
	String ATTRIB_NMBUSLOADREDUCTIONENABLED = "nmBusLoadReductionEnabled";
	String ATTRIB_NMBUSSYNCHRONIZATIONENABLED = "nmBusSynchronizationEnabled";
	String ATTRIB_NMCARWAKEUPBITPOSITION = "nmCarWakeUpBitPosition";
	String ATTRIB_NMCARWAKEUPFILTERENABLED = "nmCarWakeUpFilterEnabled";
	String ATTRIB_NMCARWAKEUPFILTERNODEID = "nmCarWakeUpFilterNodeId";
	String ATTRIB_NMCARWAKEUPRXENABLED = "nmCarWakeUpRxEnabled";
	String ATTRIB_NMCBVPOSITION = "nmCbvPosition";
	String ATTRIB_NMCHANNELACTIVE = "nmChannelActive";
	String ATTRIB_NMCHANNELID = "nmChannelId";
	String ATTRIB_NMCHANNELSLEEPMASTER = "nmChannelSleepMaster";
	String ATTRIB_NMCOMCONTROLENABLED = "nmComControlEnabled";
	String ATTRIB_NMCONTROLBITVECTORACTIVE = "nmControlBitVectorActive";
	String ATTRIB_NMCONTROLBITVECTORENABLED = "nmControlBitVectorEnabled";
	String ATTRIB_NMCOORDCLUSTER = "nmCoordCluster";
	String ATTRIB_NMCOORDINATORROLE = "nmCoordinatorRole";
	String ATTRIB_NMCOORDSYNCSUPPORT = "nmCoordSyncSupport";
	String ATTRIB_NMCYCLETIMEMAINFUNCTION = "nmCycletimeMainFunction";
	String ATTRIB_NMDATACYCLE = "nmDataCycle";
	String ATTRIB_NMDATADISABLED = "nmDataDisabled";
	String ATTRIB_NMDATAENABLED = "nmDataEnabled";
	String ATTRIB_NMDATAINFORMATION = "nmDataInformation";
	String ATTRIB_NMDETECTIONLOCK = "nmDetectionLock";
	String ATTRIB_NMGLOBALCOORDINATORTIME = "nmGlobalCoordinatorTime";
	String ATTRIB_NMHWVOTEENABLED = "nmHwVoteEnabled";
	String ATTRIB_NMIMMEDIATENMCYCLETIME = "nmImmediateNmCycleTime";
	String ATTRIB_NMIMMEDIATENMTRANSMISSIONS = "nmImmediateNmTransmissions";
	String ATTRIB_NMIMMEDIATERESTARTENABLED = "nmImmediateRestartEnabled";
	String ATTRIB_NMINSTANCEID = "nmInstanceId";
	String ATTRIB_NMMAINFUNCTIONACROSSFRCYCLE = "nmMainFunctionAcrossFrCycle";
	String ATTRIB_NMMAINFUNCTIONPERIOD = "nmMainFunctionPeriod";
	String ATTRIB_NMMESSAGETIMEOUTTIME = "nmMessageTimeoutTime";
	String ATTRIB_NMMSGCYCLEOFFSET = "nmMsgCycleOffset";
	String ATTRIB_NMMSGCYCLETIME = "nmMsgCycleTime";
	String ATTRIB_NMMSGREDUCEDTIME = "nmMsgReducedTime";
	String ATTRIB_NMMULTIPLECHANNELSENABLED = "nmMultipleChannelsEnabled";
	String ATTRIB_NMNETWORKTIMEOUT = "nmNetworkTimeout";
	String ATTRIB_NMNIDPOSITION = "nmNidPosition";
	String ATTRIB_NMNODEDETECTIONENABLED = "nmNodeDetectionEnabled";
	String ATTRIB_NMNODEID = "nmNodeId";
	String ATTRIB_NMNODEIDENABLED = "nmNodeIdEnabled";
	String ATTRIB_NMPASSIVEMODEENABLED = "nmPassiveModeEnabled";
	String ATTRIB_NMPDURXINDICATIONENABLED = "nmPduRxIndicationEnabled";
	String ATTRIB_NMPNCPARTICIPATION = "nmPncParticipation";
	String ATTRIB_NMREADYSLEEPCOUNT = "nmReadySleepCount";
	String ATTRIB_NMREADYSLEEPTIME = "nmReadySleepTime";
	String ATTRIB_NMREMOTESLEEPINDENABLED = "nmRemoteSleepIndEnabled";
	String ATTRIB_NMREMOTESLEEPINDICATIONTIME = "nmRemoteSleepIndicationTime";
	String ATTRIB_NMREPEATMESSAGEBITACTIVE = "nmRepeatMessageBitActive";
	String ATTRIB_NMREPEATMESSAGEBITENABLE = "nmRepeatMessageBitEnable";
	String ATTRIB_NMREPEATMESSAGETIME = "nmRepeatMessageTime";
	/**
	 * nmRepeatMsgIndEnabled and nmRepeatMsgIndicationEnabled are two separate values, and neither
	 * equals or starts with the other. They sort in this order because, after NMREPEATMSGIND, the
	 * next letters are E and I.
	 */
	String ATTRIB_NMREPEATMSGINDENABLED = "nmRepeatMsgIndEnabled";
	String ATTRIB_NMREPEATMSGINDICATIONENABLED = "nmRepeatMsgIndicationEnabled";
	String ATTRIB_NMREPETITIONCYCLE = "nmRepetitionCycle";
	String ATTRIB_NMSCHEDULEVARIANT = "nmScheduleVariant";
	String ATTRIB_NMSHUTDOWNDELAYTIMER = "nmShutdownDelayTimer";
	String ATTRIB_NMSTATECHANGEINDENABLED = "nmStateChangeIndEnabled";
	String ATTRIB_NMSYNCHRONIZATIONPOINTENABLED = "nmSynchronizationPointEnabled";
	String ATTRIB_NMSYNCHRONIZINGNETWORK = "nmSynchronizingNetwork";
	String ATTRIB_NMUSERDATAENABLED = "nmUserDataEnabled";
	String ATTRIB_NMUSERDATALENGTH = "nmUserDataLength";
	String ATTRIB_NMVECTOREARLYUPDATE = "nmVectorEarlyUpdate";
	String ATTRIB_NMVOTEINFORMATION = "nmVoteInformation";
	String ATTRIB_NMVOTINGCYCLE = "nmVotingCycle";
	String ATTRIB_NMWAITBUSSLEEPTIME = "nmWaitBusSleepTime";
	String ATTRIB_NONVERBOSEMODE = "nonVerboseMode";
	String ATTRIB_NOTIFICATIONTIME = "notificationTime";
	String ATTRIB_NRCVALUE = "nrcValue";
	String ATTRIB_NROMBLOCKS = "nRomBlocks";		
	String ATTRIB_NTU = "ntu";
	String ATTRIB_NUMBEROFBITS = "numberOfBits";
	String ATTRIB_NUMBEROFMINISLOTS = "numberOfMinislots";
	String ATTRIB_NUMBEROFNOTIFIERSETS = "numberOfNotifierSets";
	String ATTRIB_NUMBEROFREPETITIONS = "numberOfRepetitions";
	String ATTRIB_NUMBEROFSTATICSLOTS = "numberOfStaticSlots";
	String ATTRIB_NUMFAILEDSECURITYACCESS = "numFailedSecurityAccess";
	String ATTRIB_OBDDTCNUMBER = "obdDtcNumber";
	/**
	 * obdDtcNumber writes Dtc, while obdDTCValue and obdDTCValue3Byte write DTC. All three
	 * upper-case to OBDDTC..., so only the literals show the case. obdDTCValue3Byte also begins
	 * with the whole of obdDTCValue, so a startsWith test cannot separate those two.
	 */
	String ATTRIB_OBDDTCVALUE = "obdDTCValue";
	String ATTRIB_OBDDTCVALUE3BYTE = "obdDTCValue3Byte";		
	String ATTRIB_OBDMID = "obdMid";
	String ATTRIB_OBDSUPPORT = "obdSupport";
	String ATTRIB_OCCURRENCECOUNTERPROCESSING = "occurrenceCounterProcessing";
	String ATTRIB_OFFERCYCLICDELAY = "offerCyclicDelay";
	String ATTRIB_OFFSET = "offset";
	String ATTRIB_OFFSETCORRECTIONADAPTIONINTERVAL = "offsetCorrectionAdaptionInterval";
	String ATTRIB_OFFSETCORRECTIONJUMPTHRESHOLD = "offsetCorrectionJumpThreshold";
	String ATTRIB_OFFSETCORRECTIONOUT = "offsetCorrectionOut";
	String ATTRIB_OFFSETCORRECTIONSTART = "offsetCorrectionStart";
	String ATTRIB_OFFSETSITOUNIT = "offsetSiToUnit";
	String ATTRIB_OFNSDATAIDLIST = "ofnsDataIDList";
	String ATTRIB_OFSDATAIDLIST = "ofsDataIDList";
	String ATTRIB_OFSSUBTLV = "ofsSubTlv";
	String ATTRIB_ONBOARDMONITORID = "onBoardMonitorId";
	String ATTRIB_ONFAILPERMISSIVEMODE = "onFailPermissiveMode";
	String ATTRIB_ONFAILPERMISSIVEMODETIMEOUT = "onFailPermissiveModeTimeout";
	String ATTRIB_ONTRANSITIONVALUE = "onTransitionValue";
	String ATTRIB_OP = "op";		
	String ATTRIB_OPERATIONCYCLE = "operationCycle";
	/**
	 * operationCycleAutomaticEnd raises the A of Automatic and the E of End, while
	 * operationCycleAutostart writes "Autostart" with a lower-case s. "operationCycleAutoStart"
	 * therefore matches neither value.
	 */
	String ATTRIB_OPERATIONCYCLEAUTOMATICEND = "operationCycleAutomaticEnd";
	String ATTRIB_OPERATIONCYCLEAUTOSTART = "operationCycleAutostart";
	String ATTRIB_OPERATIONMODE = "operationMode";
	/**
	 * option is a prefix of optional and options on the next two lines, and they sort OPTION,
	 * OPTIONAL, OPTIONS. isOptional further up is a separate text with a raised O, so
	 * "isOptional".endsWith(ATTRIB_OPTIONAL) is false.
	 */
	String ATTRIB_OPTION = "option";
	String ATTRIB_OPTIONAL = "optional";
	String ATTRIB_OPTIONS = "options";
	String ATTRIB_P2MAX = "p2Max";
	/**
	 * p2Max, p2ServerMax and p2StarServerMax all end in Max, and endsWith("ServerMax") still
	 * accepts both p2ServerMax and p2StarServerMax. p2Timing two lines below shares only the
	 * leading "p2".
	 */
	String ATTRIB_P2SERVERMAX = "p2ServerMax";
	String ATTRIB_P2STARSERVERMAX = "p2StarServerMax";
	String ATTRIB_P2TIMING  = "p2Timing";
	String ATTRIB_PACKINGBYTEORDER = "packingByteOrder";
	String ATTRIB_PADDINGACTIVATION = "paddingActivation";
	String ATTRIB_PADDINGVALUE = "paddingValue";
	String ATTRIB_PARAMETERID = "parameterId";
	String ATTRIB_PARAMETERSIZE = "parameterSize";
	String ATTRIB_PATHMTUDISCOVERYENABLED = "pathMtuDiscoveryEnabled";
	/**
	 * pathMtuDiscoveryEnabled, pathMtuEnabled and pathMtuTimeout start with a lower-case p.
	 * "ipV6PathMtuEnabled".contains("pathMtuEnabled") is false because that value raises the P, so
	 * these texts and the ipV6 ones do not overlap under case-sensitive search.
	 */
	String ATTRIB_PATHMTUENABLED = "pathMtuEnabled";
	String ATTRIB_PATHMTUTIMEOUT = "pathMtuTimeout";
	String ATTRIB_PATTERN = "pattern";
	String ATTRIB_PAYLOADLENGTHSTATIC = "payloadLengthStatic";
	String ATTRIB_PAYLOADPREAMBLEINDICATOR = "payloadPreambleIndicator";
	/**
	 * The pdelay... values write "pdelay" as one lower-case word, so "pDelayRequestPeriod" matches
	 * nothing. pdelayRespAndRespFollowUpTimeout also raises the F and U of FollowUp, while
	 * followUpTimeoutValue further up starts with a lower-case f.
	 */
	String ATTRIB_PDELAYLATENCYTHRESHOLD = "pdelayLatencyThreshold";
	String ATTRIB_PDELAYREQUESTPERIOD = "pdelayRequestPeriod";
	String ATTRIB_PDELAYRESPANDRESPFOLLOWUPTIMEOUT = "pdelayRespAndRespFollowUpTimeout";
	String ATTRIB_PDELAYRESPONSEENABLED = "pdelayResponseEnabled";
	String ATTRIB_PDUCOLLECTIONMAXBUFFERSIZE = "pduCollectionMaxBufferSize";
	String ATTRIB_PDUCOLLECTIONPDUTIMEOUT = "pduCollectionPduTimeout";
	String ATTRIB_PDUCOLLECTIONSEMANTICS = "pduCollectionSemantics";
	/**
	 * pduCollectionTimeout and pduCollectionPduTimeout both end in Timeout. The extra "Pdu" makes
	 * them strings of 20 and 23 characters, and neither is a prefix of the other.
	 */
	String ATTRIB_PDUCOLLECTIONTIMEOUT = "pduCollectionTimeout";
	String ATTRIB_PDUCOLLECTIONTRIGGER = "pduCollectionTrigger";
	String ATTRIB_PDUCOUNTERSIZE = "pduCounterSize";
	String ATTRIB_PDUCOUNTERSTARTPOSITION = "pduCounterStartPosition";
	String ATTRIB_PDUCOUNTERTHRESHOLD = "pduCounterThreshold";
	String ATTRIB_PDUMAXLENGTH = "pduMaxLength";
	String ATTRIB_PDUREPLICATIONVOTING = "pduReplicationVoting";
	/**
	 * pdurTpChunkSize starts with "pdur", not "pdu" followed by a capital. It still begins with
	 * "pdu", so a startsWith("pdu") test meant for the pduCollection and pduCounter values accepts
	 * it as well.
	 */
	String ATTRIB_PDURTPCHUNKSIZE = "pdurTpChunkSize";
	String ATTRIB_PERIOD = "period";
	String ATTRIB_PERIODICRATECATEGORY = "periodicRateCategory";
	String ATTRIB_PERSISTENTSTORAGE = "persistentStorage";
	String ATTRIB_PGN = "pgn";			
	String ATTRIB_PHYSICALLAYERTYPE = "physicalLayerType";
	String ATTRIB_PID = "pid";
	String ATTRIB_PIDSIZE = "pidSize";
	String ATTRIB_PLCALOCALNODECOUNT = "plcaLocalNodeCount";
	String ATTRIB_PLCALOCALNODEID = "plcaLocalNodeId";
	String ATTRIB_PLCAMAXBURSTCOUNT = "plcaMaxBurstCount";
	String ATTRIB_PLCAMAXBURSTTIMER = "plcaMaxBurstTimer";
	String ATTRIB_PLCATRANSMITOPPORTUNITYTIMER = "plcaTransmitOpportunityTimer";
	String ATTRIB_PNCCLUSTERVECTORLENGTH = "pncClusterVectorLength";
	String ATTRIB_PNCFILTERARRAYMASK = "pncFilterArrayMask";
	String ATTRIB_PNCFILTERDATAMASK = "pncFilterDataMask";
	
	/**
	 * The message... values follow the P entries here, not between the MEM and MICRO names where
	 * their upper-cased forms would sort. Java gives declaration order no meaning, so lookups are
	 * unaffected, but a reader scanning alphabetically will find them only in this place.
	 */
	String ATTRIB_MESSAGECOMPLIANCE = "messageCompliance";
	String ATTRIB_MESSAGEID = "messageId";
	String ATTRIB_MESSAGELINENUMBER = "messageLineNumber";
	String ATTRIB_MESSAGELINKLENGTH = "messageLinkLength";
	String ATTRIB_MESSAGELINKPOSITION = "messageLinkPosition";
	String ATTRIB_MESSAGESOURCEFILE = "messageSourceFile";
	String ATTRIB_MESSAGETYPE = "messageType";
	/**
	 * messageType is a prefix of messageTypeInfo on the next line, so a prefix search returns
	 * both. The map and switch rules noted above hold here as well, because the two texts differ.
	 */
	String ATTRIB_MESSAGETYPEINFO = "messageTypeInfo";

	// child elements
	public static final String CHILD_FILTER = "filter";
	/**
	 * Several CHILD_ values repeat text found under other prefixes: initValue, master, mcFunction,
	 * mode and networkSegmentId also appear under ATTRIB_, and specificChannel, stackUsage,
	 * swAddrMethod, systemSignal, unit and unitGroup also appear under REF_. A Set built from
	 * values of more than one prefix therefore holds fewer entries than the fields that fed it.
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
	/**
	 * globalTimeDomain, globalTimeDomainProperty and globalTimeDomainProps form a chain. The first
	 * is a prefix of the other two, and "globalTimeDomainProp" is a prefix of both longer ones.
	 * Only equals separates all three.
	 */
	public static final String CHILD_GLOBALTIMEDOMAINPROPS = "globalTimeDomainProps";
	public static final String CHILD_GLOBALTIMEMASTER = "globalTimeMaster";
	public static final String CHILD_GLOBALTIMEPROPS = "globalTimeProps";
	public static final String CHILD_HARDWARECONFIGURATION = "hardwareConfiguration";
	public static final String CHILD_HEAPUSAGE = "heapUsage";
	public static final String CHILD_HWPORTMAPPING = "hwPortMapping";
	/**
	 * icmpV4Props and icmpV6Props raise the V, while ipv4Props and ipv6Props further down keep it
	 * lower case. Code that forms these texts from a protocol word and a version number must
	 * follow each field's own case.
	 */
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
	public static final String CHILD_IPDUIDENTIFIER = "iPduIdentifier";
	public static final String CHILD_IPDUMAPPING = "iPduMapping";
	public static final String CHILD_IPDUTIMINGSPECIFICATION = "iPduTimingSpecification";
	public static final String CHILD_IPSECCONFIG = "ipSecConfig";
	/**
	 * ipSecConfig and iPSecConfigProps differ in the case of the second letter as well as in the
	 * Props tail, so "ipSecConfigProps" matches neither. REF_SOURCEELEMENTIPSECCONFIGPROPS keeps
	 * the iPSec form, with the first letter raised, as "sourceElementIPSecConfigProps".
	 */
	public static final String CHILD_IPSECCONFIGPROPS = "iPSecConfigProps";
	public static final String CHILD_IPSECRULE = "ipSecRule";
	public static final String CHILD_IPV4DHCPSERVERCONFIGURATION = "ipv4DhcpServerConfiguration";
	public static final String CHILD_IPV4PROPS = "ipv4Props";
	public static final String CHILD_IPV6DHCPSERVERCONFIGURATION = "ipv6DhcpServerConfiguration";
	/**
	 * iPv6ExtHeaderFilterSet raises the P but not the v, while ipv6Props on the next line raises
	 * neither. Both upper-case to IPV6..., which is why they sit side by side.
	 */
	public static final String CHILD_IPV6EXTHEADERFILTERSET = "iPv6ExtHeaderFilterSet";
	public static final String CHILD_IPV6PROPS = "ipv6Props";
	/**
	 * iSignal begins every value in this run of seven, from iSignal to iSignalTriggering, so
	 * startsWith("iSignal") accepts all of them. iSignalToIPduMapping and iSignalToPduMapping
	 * differ by a single capital I.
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
	public static final String CHILD_J1939CONTROLLERAPPLICATIONTOJ1939NMNODEMAPPING = "j1939ControllerApplicationToJ1939NmNodeMapping";
	public static final String CHILD_J1939SHAREDADDRESSCLUSTER = "j1939SharedAddressCluster";
	public static final String CHILD_LEAFELEMENT = "leafElement";
	public static final String CHILD_LINCONFIGURABLEFRAME = "linConfigurableFrame";
	public static final String CHILD_LINERRORRESPONSE = "linErrorResponse";
	/**
	 * linker starts with "lin", like the LIN-named entries around it. So startsWith("lin") accepts
	 * it along with linConfigurableFrame and the others; only the whole text keeps it apart.
	 */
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
	/**
	 * modeDrivenFalseCondition is declared before modeDrivenTrueCondition because F sorts before
	 * T. The same order places transmissionModeFalseTiming before transmissionModeTrueTiming
	 * further down; no code depends on that order.
	 */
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
	/**
	 * nvBlockDescriptor also appears, with the first letter raised, inside REF_ texts as
	 * "sourceElementNvBlockDescriptor" and "targetNvBlockDescriptor". Those longer texts are
	 * written out in full, not joined from this field, so editing one leaves the others unchanged.
	 */
	public static final String CHILD_NVBLOCKDESCRIPTOR = "nvBlockDescriptor";
	public static final String CHILD_NVBLOCKNEEDS = "nvBlockNeeds";
	public static final String CHILD_NVDATA = "nvData";
	public static final String CHILD_NVRAMBLOCKELEMENT = "nvRamBlockElement";
	public static final String CHILD_ONEEVERYN = "oneEveryN";
	public static final String CHILD_OPERATION = "operation";
	public static final String CHILD_OPERATIONMAPPING = "operationMapping";
	public static final String CHILD_ORDEREDMASTER = "orderedMaster";
	public static final String CHILD_OSTASKPROXY = "osTaskProxy";
	public static final String CHILD_OUTMEASUREMENTSET = "outMeasurementSet";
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
	public static final String CHILD_PORTAPIOPTION = "portAPIOption";
	public static final String CHILD_PORTARGVALUE = "portArgValue";
	public static final String CHILD_PORTELEMENTTOCOMRESOURCEMAPPING = "portElementToComResourceMapping";
	public static final String CHILD_PORTGROUP = "portGroup";
	public static final String CHILD_PORTINTERFACE = "portInterface";
	public static final String CHILD_PORTINTERFACEMAPPING = "portInterfaceMapping";
	public static final String CHILD_PORTINTERFACEMAPPINGSET = "portInterfaceMappingSet";
	public static final String CHILD_POSSIBLEERROR = "possibleError";
	/**
	 * possibleErrorReaction extends possibleError on the line above, and
	 * REF_SOURCEELEMENTPOSSIBLEERRORREACTION holds "sourceElementPossibleErrorReaction".
	 * "sourceElementPossibleErrorReaction".endsWith(CHILD_POSSIBLEERRORREACTION) is false because
	 * of the raised P.
	 */
	public static final String CHILD_POSSIBLEERRORREACTION = "possibleErrorReaction";
	public static final String CHILD_POSTBUILDVARIANTCRITERION = "postBuildVariantCriterion";
	public static final String CHILD_POSTBUILDVARIANTCRITERIONVALUE = "postBuildVariantCriterionValue";
	public static final String CHILD_POSTBUILDVARIANTCRITERIONVALUESET = "postBuildVariantCriterionValueSet";
	public static final String CHILD_PREDEFINEDVARIANT = "predefinedVariant";
	public static final String CHILD_PRIMITIVETYPEMAPPING = "primitiveTypeMapping";
	public static final String CHILD_PRIVACYLEVEL = "privacyLevel";
	/**
	 * props is lower case, while many other values end in a raised Props, such as icmpV4Props and
	 * macSecProps. "macSecProps".endsWith(CHILD_PROPS) is therefore false, so this field does not
	 * work as a suffix pattern for them.
	 */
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
	/**
	 * Although its text begins with "ref", this is a CHILD_ constant, as are referenceBase,
	 * refinedEvent and refMeasurementSet on the next lines. The role is carried by the Java
	 * prefix, so value.startsWith("ref") says nothing about whether a REF_ field is meant.
	 */
	public static final String CHILD_REFCALPRMSET = "refCalprmSet";
	public static final String CHILD_REFERENCEBASE = "referenceBase";
	public static final String CHILD_REFINEDEVENT = "refinedEvent";
	public static final String CHILD_REFMEASUREMENTSET = "refMeasurementSet";
	public static final String CHILD_REGDOESNOTREQUIRESTABILITY = "regDoesNotRequireStability";
	/**
	 * regDoesNotRequireStability and regRequiresStability share a stem but not a tail.
	 * "regDoesNotRequireStability".contains("RequiresStability") is false, and
	 * "regRequiresStability".contains("RequireStability") is false too, so neither text contains
	 * the other's ending.
	 */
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
	/**
	 * rootSoftwareComposition spells Software out, while
	 * REF_SOURCEELEMENTROOTSWCOMPOSITIONPROTOTYPE uses "RootSwComposition". Substring searches for
	 * one spelling never find the other.
	 */
	public static final String CHILD_ROOTSOFTWARECOMPOSITION = "rootSoftwareComposition";
	public static final String CHILD_RPTCOMPONENT = "rptComponent";
	public static final String CHILD_RPTEXECUTABLEENTITY = "rptExecutableEntity";
	public static final String CHILD_RPTEXECUTABLEENTITYEVENT = "rptExecutableEntityEvent";
	public static final String CHILD_RPTREAD = "rptRead";
	public static final String CHILD_RPTSERVICEPOINT = "rptServicePoint";
	public static final String CHILD_RPTSUPPORTDATA = "rptSupportData";
	public static final String CHILD_RPTWRITE = "rptWrite";
	/**
	 * rteEvent writes rte in lower case, while REF_SOURCEELEMENTRTEEVENT holds
	 * "sourceElementRTEEvent" and CHILD_INSTANTIATIONRTEEVENTPROPS holds
	 * "instantiationRTEEventProps". "sourceElementRTEEvent".endsWith(CHILD_RTEEVENT) is therefore
	 * false.
	 */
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
	public static final String CHILD_SCHEDULERNAMEPREFIX = "schedulerNamePrefix";

	// CHILD_ definitions

	static final String CHILD_SCHEDULETABLE = "scheduleTable"; //$NON-NLS-1$
	/**
	 * The trailing //$NON-NLS-1$ marker tells IDE string-externalization checks that the first
	 * string literal on the line is not text to translate. To the compiler it is an ordinary line
	 * comment, so it has no effect on the value or at run time.
	 */
	static final String CHILD_SDCLIENTCONFIG = "sdClientConfig"; //$NON-NLS-1$
	static final String CHILD_SDSERVERCONFIG = "sdServerConfig"; //$NON-NLS-1$
	static final String CHILD_SECONDELEMENT = "secondElement"; //$NON-NLS-1$
	static final String CHILD_SECTIONNAMEPREFIX = "sectionNamePrefix"; //$NON-NLS-1$
	static final String CHILD_SECURECOMMUNICATIONPROPS = "secureCommunicationProps"; //$NON-NLS-1$
	static final String CHILD_SECURECOMMUNICATIONPROPSSET = "secureCommunicationPropsSet"; //$NON-NLS-1$
	static final String CHILD_SEGMENTPOSITION = "segmentPosition"; //$NON-NLS-1$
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
	 * signal is all lower case, so "systemSignal".contains(CHILD_SIGNAL) and
	 * "iSignal".contains(CHILD_SIGNAL) are both false. A substring test with this field finds only
	 * texts that hold a lower-case "signal".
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
	 * The someipSd... values write someip in lower case. The matching REF_ entries raise only the
	 * first letter, as in "sourceElementSomeipSdClientEventGroupTimingConfig", while
	 * ATTRIB_IMPLEMENTSSOMEIPSTRINGHANDLING uses the capital run SOMEIP.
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
	 * swArraysize writes size in lower case, so "swArraySize" matches nothing shown. The name
	 * SWARRAYSIZE hides the difference.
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
	static final String CHILD_SWCLUSTERMAPPING = "swClusterMapping"; //$NON-NLS-1$
	/**
	 * The swc... values (swcBswMapping, swcModeGroup, swcServiceDependency, swcTrigger) use the
	 * stem "swc", while swClusterMapping and the swComponent... values do not. Sorting the
	 * upper-cased names interleaves them as SWCBSW, SWCLUSTER, SWCMODE, SWCOMPONENT, so neighbours
	 * here need not share a stem.
	 */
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
	 * swSystemconst, swSystemconstantValue and swSystemconstantValueSet keep const and constant in
	 * lower case. "swSystemconstantValue".startsWith(CHILD_SWSYSTEMCONST) is true, and
	 * REF_SWSYSTEMCONST reuses "swSystemconst" while REF_SOURCEELEMENTSWSYSTEMCONST holds
	 * "sourceElementSwSystemconst".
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
	/**
	 * tlvDataId is a prefix of tlvDataIdDefinition and tlvDataIdDefinitionSet. REF_TLVDATAID0
	 * holds "tlvDataId0", which also starts with this text, so a prefix search crosses from CHILD_
	 * into REF_ values.
	 */
	static final String CHILD_TLVDATAID = "tlvDataId"; //$NON-NLS-1$
	static final String CHILD_TLVDATAIDDEFINITION = "tlvDataIdDefinition"; //$NON-NLS-1$
	static final String CHILD_TLVDATAIDDEFINITIONSET = "tlvDataIdDefinitionSet"; //$NON-NLS-1$
	static final String CHILD_TOLERANCE = "tolerance"; //$NON-NLS-1$
	static final String CHILD_TPADDRESS = "tpAddress"; //$NON-NLS-1$
	static final String CHILD_TPCHANNEL = "tpChannel"; //$NON-NLS-1$
	static final String CHILD_TPCONFIG = "tpConfig"; //$NON-NLS-1$
	/**
	 * tpConfig is a prefix of tpConfiguration on the next line, and the two are separate texts.
	 * REF_TPCONFIG holds the shorter one, "tpConfig", so the string alone does not tell the CHILD_
	 * and REF_ uses apart.
	 */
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
	 * trigger is also the text of REF_TRIGGER, and it begins triggerDirectImplementation,
	 * triggerIPduSendCondition, triggerMapping and triggerPeriod. Both the duplicate-key and the
	 * prefix rules noted above apply here.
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
	/**
	 * writtenReadNvData is not an extension of writtenNvData: after the common "written", one text
	 * continues with R and the other with N. So startsWith gives false, and WRITTENNVDATA sorts
	 * first.
	 */
	static final String CHILD_WRITTENREADNVDATA = "writtenReadNvData"; //$NON-NLS-1$

	// REF_ defintions

	static final String REF_ABSTRACTACCESSPOINT = "abstractAccessPoint"; //$NON-NLS-1$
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
	 * aRPackage raises only the R and the P, while the name ARPACKAGE gives no hint of this.
	 * REF_SOURCEELEMENTARPACKAGE, further down, raises the first letter too and holds
	 * "sourceElementARPackage".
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
	static final String REF_ASSOCIATEDPDURIPDUGROUP = "associatedPdurIPduGroup"; //$NON-NLS-1$
	static final String REF_ASSOCIATEDRTEPLUGIN = "associatedRtePlugin"; //$NON-NLS-1$
	static final String REF_ASYNCHRONOUSSERVERCALLPOINT = "asynchronousServerCallPoint"; //$NON-NLS-1$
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
	 * canEnter is a prefix of canEnterExclusiveArea on the next line. The canTp... texts after
	 * them also start with "can", so startsWith("can") accepts all of them.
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

	/**
	 * Every value from here through sourceElementWaitPoint is "sourceElement" followed by text
	 * that starts with a capital. For example, "abstractServiceInstance" of
	 * REF_ABSTRACTSERVICEINSTANCE reappears here as "sourceElementAbstractServiceInstance". The
	 * texts are written out, not computed from one another, so editing one leaves its partner
	 * unchanged.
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
	 * Raising the first letter of REF_ARPACKAGE's "aRPackage" gives "ARPackage", and that is the
	 * tail stored here. Worked through in the same way, "sourceElement" + "ARPackage" equals
	 * REF_SOURCEELEMENTARPACKAGE.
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
	/**
	 * sourceElementCode pairs with REF_CODE's "code". "sourceElementCode".endsWith(REF_CODE) is
	 * false because the C is raised, so the shorter field cannot find the longer one by suffix.
	 */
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
	public static final String REF_SOURCEELEMENTDOIPINTERFACE = "sourceElementDoIpInterface";
	public static final String REF_SOURCEELEMENTDOIPLOGICADDRESS = "sourceElementDoIpLogicAddress";
	public static final String REF_SOURCEELEMENTDOIPROUTINGACTIVATION = "sourceElementDoIpRoutingActivation";
	public static final String REF_SOURCEELEMENTE2EPROFILECOMPATIBILITYPROPS = "sourceElementE2EProfileCompatibilityProps";
	public static final String REF_SOURCEELEMENTECUCCONTAINERVALUE = "sourceElementEcucContainerValue";
	public static final String REF_SOURCEELEMENTECUINSTANCE = "sourceElementEcuInstance";
	/**
	 * sourceElementECUMapping writes ECU in capitals, while sourceElementEcuInstance on the line
	 * above writes Ecu. Both upper-case to SOURCEELEMENTECU..., so only the literals show which
	 * form to use.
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
	/**
	 * sourceElementFlatMap pairs with CHILD_FLATMAP's "flatMap" after raising its first letter. A
	 * constant expression such as "sourceElement" + "FlatMap" is interned, so it == this field. A
	 * string joined at run time from variables is a new object and matches only through equals.
	 */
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
	public static final String REF_SOURCEELEMENTIPSECCONFIGPROPS = "sourceElementIPSecConfigProps";
	public static final String REF_SOURCEELEMENTIPSECRULE = "sourceElementIPSecRule";
	public static final String REF_SOURCEELEMENTIPV6EXTHEADERFILTERLIST = "sourceElementIPv6ExtHeaderFilterList";
	/**
	 * Raising the first letter of CHILD_IPV6EXTHEADERFILTERSET's "iPv6ExtHeaderFilterSet" gives
	 * "IPv6ExtHeaderFilterSet", the tail of this value. The List variant on the line above has no
	 * CHILD_ partner with the same stem in this interface.
	 */
	public static final String REF_SOURCEELEMENTIPV6EXTHEADERFILTERSET = "sourceElementIPv6ExtHeaderFilterSet";
	/**
	 * sourceElementISignal pairs with CHILD_ISIGNAL's "iSignal": raising the first letter gives
	 * "ISignal". The four values after it extend the same stem, so
	 * startsWith(REF_SOURCEELEMENTISIGNAL) accepts all five.
	 */
	public static final String REF_SOURCEELEMENTISIGNAL = "sourceElementISignal";
	public static final String REF_SOURCEELEMENTISIGNALGROUP = "sourceElementISignalGroup";
	public static final String REF_SOURCEELEMENTISIGNALIPDUGROUP = "sourceElementISignalIPduGroup";
	public static final String REF_SOURCEELEMENTISIGNALTOIPDUMAPPING = "sourceElementISignalToIPduMapping";
	public static final String REF_SOURCEELEMENTISIGNALTRIGGERING = "sourceElementISignalTriggering";
	/**
	 * sourceElementJ1939ControllerApplication pairs with CHILD_J1939CONTROLLERAPPLICATION's
	 * "j1939ControllerApplication"; only the j is raised, and the digits stay as they are. The
	 * same holds for the SharedAddressCluster and TpNode values on the next two lines.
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
	/**
	 * sourceElementPdu pairs with CHILD_PDU's "pdu". It is also a prefix of
	 * sourceElementPduActivationRoutingGroup, sourceElementPduToFrameMapping and
	 * sourceElementPduTriggering, so a prefix test with this field accepts all four.
	 */
	public static final String REF_SOURCEELEMENTPDU = "sourceElementPdu";
	public static final String REF_SOURCEELEMENTPDUACTIVATIONROUTINGGROUP = "sourceElementPduActivationRoutingGroup";
	/**
	 * sourceElementPdurIPduGroup pairs with CHILD_PDURIPDUGROUP's "pdurIPduGroup" after raising
	 * the first letter. It also begins with sourceElementPdu, so the prefix trap of the previous
	 * entries reaches it too.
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

	/**
	 * The value "_package" starts with an underscore, so applying the naming pattern gives "REF_"
	 * plus "_PACKAGE", hence the double underscore. Upper-casing leaves the underscore unchanged,
	 * just as it leaves digits unchanged.
	 */
	public static final String REF__PACKAGE = "_package";
}
