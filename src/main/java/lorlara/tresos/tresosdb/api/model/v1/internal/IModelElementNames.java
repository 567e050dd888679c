/*
 * Holds the string keys for naming model elements, in three groups of String constants: attribute
 * names with the ATTRIB_ prefix, child names with CHILD_, and reference names with REF_. As
 * interface fields they are implicitly public, static and final, so callers read them as
 * IModelElementNames.NAME or, by implementing the interface, without the qualifier. There are no
 * methods and no mutable state, so no call order applies. The same text can appear in more than
 * one group, so only the constant a caller picks shows whether an attribute, a child or a
 * reference is meant.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal;

/**
 * Affects only compiler and IDE warnings about unused members; it changes neither the constants'
 * values nor anything at run time.
 */
@SuppressWarnings("unused")
public interface IModelElementNames
{
// begin model element names
	// attributes
	
	String ATTRIB_ABSOLUTE = "absolute";
	/**
	 * Attribute names follow the pattern of the value upper-cased with ATTRIB_ in front, e.g.
	 * "acceptedStartupRange" becomes ATTRIB_ACCEPTEDSTARTUPRANGE, and the list runs alphabetically
	 * by constant name. These are compile-time constant Strings, so Java copies their values into
	 * every class that uses them; a changed value reaches those classes only once they are
	 * recompiled.
	 */
	String ATTRIB_ACCEPTEDSTARTUPRANGE = "acceptedStartupRange";
	String ATTRIB_ACKTYPE = "ackType";
	String ATTRIB_ACTIONPOINTOFFSET = "actionPointOffset";
	String ATTRIB_ACTIVATEATSTART = "activateAtStart";
	String ATTRIB_ACTIVATION = "activation";
	String ATTRIB_ADDRESSINGFORMAT = "addressingFormat";
	String ATTRIB_ALIGNMENT = "alignment";
	String ATTRIB_ALIVETIMEOUT = "aliveTimeout";
	String ATTRIB_ALLOWHALTDUETOCLOCK = "allowHaltDueToClock";
	/**
	 * The capital N inside "allowNaN" is part of the key, and String.equals is case-sensitive, so
	 * "allowNan" would be a different string; the upper-cased constant name cannot show this.
	 */
	String ATTRIB_ALLOWNAN = "allowNaN";
	String ATTRIB_ALLOWPASSIVETOACTIVE = "allowPassiveToActive";
	String ATTRIB_BASECYCLE = "baseCycle";
	String ATTRIB_BASETYPEENCODING = "baseTypeEncoding";
	String ATTRIB_BASETYPESIZE = "baseTypeSize";
	String ATTRIB_BIT = "bit";
	String ATTRIB_BITLENGTH = "bitLength";
	String ATTRIB_BLOCKSIZE = "blockSize";
	String ATTRIB_BUSGUARDIANENABLEPART = "busGuardianEnablePart";
	String ATTRIB_BYTEVALUE = "byteValue";
	String ATTRIB_CANADDRESSINGMODE = "canAddressingMode";
	/**
	 * Long keys like this one are where the constant helps most, since a mistyped literal still
	 * compiles but a mistyped constant name does not.
	 */
	String ATTRIB_CANBEINVOKEDCONCURRENTLY = "canBeInvokedConcurrently";
	String ATTRIB_CANINVALIDATE = "canInvalidate";
	String ATTRIB_CASRXLOWMAX = "casRxLowMax";
	String ATTRIB_CASRXLOWMIN = "casRxLowMin";
	String ATTRIB_CATEGORY = "category";
	String ATTRIB_CHANNELNAME = "channelName";
	String ATTRIB_CHECKSUMTYPE = "checksumType";
	String ATTRIB_CLUSTERDRIFTDAMPING = "clusterDriftDamping";
	String ATTRIB_CODEGENERATOR = "codeGenerator";
	String ATTRIB_COLDSTARTATTEMPTS = "coldStartAttempts";
	String ATTRIB_COMCONFIGURATIONID = "comConfigurationId";
	String ATTRIB_COMMUNICATIONAPPROACH = "communicationApproach";
	String ATTRIB_COMMUNICATIONDIRECTION = "communicationDirection";
	String ATTRIB_COMMUNICATIONMODE = "communicationMode";
	String ATTRIB_COMPROCESSINGPERIOD = "comProcessingPeriod";
	String ATTRIB_CONFIGUREDNAD = "configuredNad";
	String ATTRIB_CONNECTIONTYPE = "connectionType";
	String ATTRIB_COUNTEROFFSET = "counterOffset";
	String ATTRIB_CRCOFFSET = "crcOffset";
	String ATTRIB_CYCLE = "cycle";
	String ATTRIB_CYCLECOUNTER = "cycleCounter";
	String ATTRIB_CYCLEREPETITION = "cycleRepetition";
	String ATTRIB_DATAID = "dataId";
	String ATTRIB_DATAIDMODE = "dataIdMode";
	String ATTRIB_DATALENGTH = "dataLength";
	String ATTRIB_DATAOFFSET = "dataOffset";
	String ATTRIB_DECODINGCORRECTION = "decodingCorrection";
	String ATTRIB_DELAY = "delay";
	/**
	 * This key and the next differ only in the trailing A or B, so they are two separate keys;
	 * picking the constant instead of typing the literal keeps the two apart.
	 */
	String ATTRIB_DELAYCOMPENSATIONA = "delayCompensationA";
	String ATTRIB_DELAYCOMPENSATIONB = "delayCompensationB";
	String ATTRIB_DIAGNOSTICADDRESS = "diagnosticAddress";
	String ATTRIB_DIRECTION = "direction";
	String ATTRIB_DISPLAYFORMAT = "displayFormat";
	String ATTRIB_DISPLAYNAME = "displayName";
	String ATTRIB_DYNAMICSEGMENTENABLE = "dynamicSegmentEnable";
	String ATTRIB_DYNAMICSLOTIDLEPHASE = "dynamicSlotIdlePhase";
	String ATTRIB_ELEMENTBYTEVALUE = "elementByteValue";
	String ATTRIB_ELEMENTPOSITION = "elementPosition";
	String ATTRIB_ENABLEDEACTIVATION = "enableDeactivation";
	String ATTRIB_ENABLETAKEADDRESS = "enableTakeAddress";
	String ATTRIB_ENCODING = "encoding";
	String ATTRIB_ERRORCODE = "errorCode";
	String ATTRIB_EXPECTEDALIVECYCLE = "expectedAliveCycle";
	String ATTRIB_EXTENDEDADDRESSING = "extendedAddressing";
	String ATTRIB_EXTERNOFFSETCORRECTION = "externOffsetCorrection";
	String ATTRIB_EXTERNRATECORRECTION = "externRateCorrection";
	String ATTRIB_FACTORSITOUNIT = "factorSiToUnit";
	String ATTRIB_FINALREPETITIONS = "finalRepetitions";
	String ATTRIB_FRAMELENGTH = "frameLength";
	String ATTRIB_HANDLEINVALID = "handleInvalid";
	String ATTRIB_IDENTIFIER = "identifier";
	String ATTRIB_INDEX = "index";
	/**
	 * The run of capitals in "indirectAPI" must be matched exactly; upper-casing for the constant
	 * name erases the boundary between "indirect" and "API".
	 */
	String ATTRIB_INDIRECTAPI = "indirectAPI";
	String ATTRIB_INFOTYPE = "infoType";
	String ATTRIB_INITIALDYNAMICPART = "initialDynamicPart";
	String ATTRIB_INTERVALTYPE = "intervalType";
	String ATTRIB_ISQUEUED = "isQueued";
	String ATTRIB_ISSERVICE = "isService";
	String ATTRIB_IUMPRGROUP = "iumprGroup";
	/**
	 * Ends in capital "ID", unlike "dataId" or "comConfigurationId" nearby, yet all three constant
	 * names end in ID after upper-casing, so the value and not the name gives the spelling a key
	 * needs.
	 */
	String ATTRIB_KEYSLOTID = "keySlotID";
	String ATTRIB_KEYSLOTUSEDFORSTARTUP = "keySlotUsedForStartUp";
	String ATTRIB_KEYSLOTUSEDFORSYNC = "keySlotUsedForSync";
	String ATTRIB_LATESTTX = "latestTX";
	String ATTRIB_LENGTH = "length";
	String ATTRIB_LISTENNOISE = "listenNoise";
	String ATTRIB_LISTENTIMEOUT = "listenTimeout";
	/**
	 * Same text as CHILD_LOWERLIMIT; as strings the two are equal, so code that is handed only the
	 * string cannot tell whether the attribute or the child was meant.
	 */
	String ATTRIB_LOWERLIMIT = "lowerLimit";
	/**
	 * A different key from "lowerLimit": the longer string only starts with the shorter one, so an
	 * exact comparison never confuses them, but a prefix check such as startsWith would match
	 * both.
	 */
	String ATTRIB_LOWERLIMITINTERVALTYPE = "lowerLimitIntervalType";
	String ATTRIB_MACROINITIALOFFSET = "macroInitialOffset";
	String ATTRIB_MACROINITIALOFFSETA = "macroInitialOffsetA";
	String ATTRIB_MACROINITIALOFFSETB = "macroInitialOffsetB";
	String ATTRIB_MACROPERCYCLE = "macroPerCycle";
	/**
	 * "macrotick" is written with a lower-case t, unlike the camel case of "macroPerCycle" and
	 * "macroInitialOffset" around it; the upper-cased constant names look alike, so take the
	 * spelling from the value.
	 */
	String ATTRIB_MACROTICKDURATION = "macrotickDuration";
	String ATTRIB_MASK = "mask";
	String ATTRIB_MAX = "max";
	String ATTRIB_MAXALIVECYCLE = "maxAliveCycle";
	String ATTRIB_MAXCOMMMODE = "maxCommMode";
	String ATTRIB_MAXDELTACOUNTERINIT = "maxDeltaCounterInit";
	String ATTRIB_MAXDRIFT = "maxDrift";
	String ATTRIB_MAXFRAMELENGTH = "maxFrameLength";
	String ATTRIB_MAXIMUMDYNAMICPAYLOADLENGTH = "maximumDynamicPayloadLength";
	String ATTRIB_MAXIMUMMESSAGELENGTH = "maximumMessageLength";
	String ATTRIB_MAXINITIALISATIONERROR = "maxInitialisationError";
	String ATTRIB_MAXNUMBEROFCHARS = "maxNumberOfChars";
	String ATTRIB_MAXNUMBEROFELEMENTS = "maxNumberOfElements";
	String ATTRIB_MAXPROPAGATIONDELAY = "maxPropagationDelay";
	String ATTRIB_MAXWITHOUTCLOCKCORRECTIONFATAL = "maxWithoutClockCorrectionFatal";
	String ATTRIB_MAXWITHOUTCLOCKCORRECTIONPASSIVE = "maxWithoutClockCorrectionPassive";
	String ATTRIB_MEMALIGNMENT = "memAlignment";
	/**
	 * Together with the next constant, an A/B pair parallel to the macroInitialOffset keys; each
	 * letter gives its own key.
	 */
	String ATTRIB_MICROINITIALOFFSETA = "microInitialOffsetA";
	String ATTRIB_MICROINITIALOFFSETB = "microInitialOffsetB";
	String ATTRIB_MICROPERCYCLE = "microPerCycle";
	String ATTRIB_MICROPERMACRONOM = "microPerMacroNom";
	String ATTRIB_MICROTICKDURATION = "microtickDuration";
	String ATTRIB_MIN = "min";
	String ATTRIB_MINALIVECYCLE = "minAliveCycle";
	String ATTRIB_MINIMUMDELAY = "minimumDelay";
	String ATTRIB_MINIMUMSEPARATIONTIME = "minimumSeparationTime";
	String ATTRIB_MINIMUMSTARTINTERVAL = "minimumStartInterval";
	String ATTRIB_MINISLOTACTIONPOINTOFFSET = "minislotActionPointOffset";
	String ATTRIB_MINISLOTDURATION = "minislotDuration";
	String ATTRIB_MINPROPAGATIONDELAY = "minPropagationDelay";
	String ATTRIB_MULTICASTADDRESSING = "multicastAddressing";
	String ATTRIB_MULTICASTSEGMENTATION = "multicastSegmentation";
	/**
	 * Starts with a single lower-case letter followed by a capital, "nDataSets", which must be
	 * kept exactly as written for an equal string.
	 */
	String ATTRIB_NDATASETS = "nDataSets";
	String ATTRIB_NETWORKIDLETIME = "networkIdleTime";
	String ATTRIB_NETWORKMANAGEMENTVECTORLENGTH = "networkManagementVectorLength";
	String ATTRIB_NEWNAD = "newNad";
	/**
	 * The many keys starting with "nm" sit together only because of the alphabetical order; the
	 * constants have no other grouping.
	 */
	String ATTRIB_NMADDRESS = "nmAddress";
	String ATTRIB_NMBUSLOADREDUCTIONACTIVE = "nmBusLoadReductionActive";
	String ATTRIB_NMBUSLOADREDUCTIONENABLED = "nmBusLoadReductionEnabled";
	String ATTRIB_NMCBVPOSITION = "nmCbvPosition";
	String ATTRIB_NMCONTROLBITVECTORENABLED = "nmControlBitVectorEnabled";
	String ATTRIB_NMDATACYCLE = "nmDataCycle";
	String ATTRIB_NMIMMEDIATERESTARTENABLED = "nmImmediateRestartEnabled";
	String ATTRIB_NMLOWERCANID = "nmLowerCanId";
	String ATTRIB_NMMSGCYCLEOFFSET = "nmMsgCycleOffset";
	String ATTRIB_NMMSGCYCLETIME = "nmMsgCycleTime";
	String ATTRIB_NMMSGREDUCEDTIME = "nmMsgReducedTime";
	String ATTRIB_NMNIDPOSITION = "nmNidPosition";
	String ATTRIB_NMNODEDETECTIONENABLED = "nmNodeDetectionEnabled";
	String ATTRIB_NMNODEIDENABLED = "nmNodeIdEnabled";
	String ATTRIB_NMREADYSLEEPCOUNT = "nmReadySleepCount";
	String ATTRIB_NMREMOTESLEEPINDICATIONTIME = "nmRemoteSleepIndicationTime";
	String ATTRIB_NMREPEATMESSAGESTATETIME = "nmRepeatMessageStateTime";
	String ATTRIB_NMREPEATMESSAGESUPPORT = "nmRepeatMessageSupport";
	String ATTRIB_NMREPEATMESSAGETIME = "nmRepeatMessageTime";
	String ATTRIB_NMREPETITIONCYCLE = "nmRepetitionCycle";
	String ATTRIB_NMSOURCENODEIDENTIFIERENABLED = "nmSourceNodeIdentifierEnabled";
	String ATTRIB_NMTIMEOUTTIME = "nmTimeoutTime";
	String ATTRIB_NMUPPERCANID = "nmUpperCanId";
	String ATTRIB_NMUSERDATAENABLED = "nmUserDataEnabled";
	String ATTRIB_NMUSERDATALENGTH = "nmUserDataLength";
	String ATTRIB_NMVOTINGCYCLE = "nmVotingCycle";
	String ATTRIB_NMWAITBUSSLEEPTIME = "nmWaitBusSleepTime";
	String ATTRIB_NUMBEROFBITS = "numberOfBits";
	String ATTRIB_NUMBEROFCYCLES = "numberOfCycles";
	String ATTRIB_NUMBEROFMINISLOTS = "numberOfMinislots";
	String ATTRIB_NUMBEROFREPEATS = "numberOfRepeats";
	String ATTRIB_NUMBEROFSAMPLES = "numberOfSamples";
	String ATTRIB_NUMBEROFSTATICSLOTS = "numberOfStaticSlots";
	String ATTRIB_OFFSET = "offset";
	String ATTRIB_OFFSETCORRECTIONMAX = "offsetCorrectionMax";
	String ATTRIB_OFFSETCORRECTIONOUT = "offsetCorrectionOut";
	String ATTRIB_OFFSETCORRECTIONSTART = "offsetCorrectionStart";
	String ATTRIB_OFFSETSITOUNIT = "offsetSiToUnit";
	String ATTRIB_ONBOARDMONITORID = "onBoardMonitorId";
	String ATTRIB_PACKINGBYTEORDER = "packingByteOrder";
	String ATTRIB_PADDINGACTIVATION = "paddingActivation";
	String ATTRIB_PARAMETERID = "parameterId";
	String ATTRIB_PAYLOADLENGTHSTATIC = "payloadLengthStatic";
	String ATTRIB_PAYLOADPREAMBLEINDICATOR = "payloadPreambleIndicator";
	String ATTRIB_PDUMULTIPLEXERDATAPARTBYTEORDER = "pduMultiplexerDataPartByteOrder";
	String ATTRIB_PDURCONFIGURATIONID = "pduRConfigurationId";
	String ATTRIB_PERIOD = "period";
	String ATTRIB_POSITIONINTABLE = "positionInTable";
	String ATTRIB_PRIORITY = "priority";
	String ATTRIB_PROGRAMMINGLANGUAGE = "programmingLanguage";
	String ATTRIB_PROPAGATIONDELAY = "propagationDelay";
	String ATTRIB_PROTOCOLNAME = "protocolName";
	String ATTRIB_PROTOCOLVERSION = "protocolVersion";
	String ATTRIB_QUEUELENGTH = "queueLength";
	String ATTRIB_RATECORRECTIONOUT = "rateCorrectionOut";
	/**
	 * All lower case, unlike camel-cased keys such as "writeOnlyOnce"; READONLY alone fits either
	 * "readonly" or "readOnly", and only the first equals this constant.
	 */
	String ATTRIB_READONLY = "readonly";
	String ATTRIB_RELATIVE = "relative";
	String ATTRIB_RELIABILITY = "reliability";
	/**
	 * Like "indirectAPI", the capitals in "requiredRTEVendor" are part of the key and vanish in
	 * the constant name.
	 */
	String ATTRIB_REQUIREDRTEVENDOR = "requiredRTEVendor";
	String ATTRIB_RESISTANTTOCHANGEDSW = "resistantToChangedSw";
	String ATTRIB_RESPONSEADDRESS = "responseAddress";
	String ATTRIB_RESPONSEERRORPOSITION = "responseErrorPosition";
	String ATTRIB_RESTOREATSTART = "restoreAtStart";
	String ATTRIB_RESYNCTIME = "resyncTime";
	String ATTRIB_ROLE = "role";
	String ATTRIB_RUNMODE = "runMode";
	String ATTRIB_SAMPLECLOCKPERIOD = "sampleClockPeriod";
	String ATTRIB_SAMPLESPERMICROTICK = "samplesPerMicrotick";
	String ATTRIB_SECTIONNAME = "sectionName";
	String ATTRIB_SECTIONTYPE = "sectionType";
	String ATTRIB_SELECTORFIELDBYTEORDER = "selectorFieldByteOrder";
	String ATTRIB_SELECTORFIELDCODE = "selectorFieldCode";
	String ATTRIB_SELECTORFIELDLENGTH = "selectorFieldLength";
	String ATTRIB_SELECTORFIELDSTARTPOSITION = "selectorFieldStartPosition";
	String ATTRIB_SHORTLABEL = "shortLabel";
	String ATTRIB_SHORTNAME = "shortName";
	String ATTRIB_SINGLESLOTENABLED = "singleSlotEnabled";
	String ATTRIB_SIZE = "size";
	String ATTRIB_SLEEPMODESUPPORTED = "sleepModeSupported";
	/**
	 * Same capital "ID" ending as "keySlotID"; "slotId" would not be equal to this value.
	 */
	String ATTRIB_SLOTID = "slotID";
	String ATTRIB_SPEED = "speed";
	String ATTRIB_STANDARD = "standard";
	String ATTRIB_STARTPOSITION = "startPosition";
	String ATTRIB_STARTUPNODE = "startUpNode";
	String ATTRIB_STATICSLOTDURATION = "staticSlotDuration";
	String ATTRIB_SUBSTITUTIONTYPE = "substitutionType";
	String ATTRIB_SUPPORTSMULTIPLEINSTANTIATION = "supportsMultipleInstantiation";
	String ATTRIB_SWCALIBRATIONACCESS = "swCalibrationAccess";
	String ATTRIB_SWIMPLPOLICY = "swImplPolicy";
	String ATTRIB_SWMAJORVERSION = "swMajorVersion";
	String ATTRIB_SWMINORVERSION = "swMinorVersion";
	String ATTRIB_SWPATCHVERSION = "swPatchVersion";
	String ATTRIB_SWVARIABLEACCESSIMPLPOLICY = "swVariableAccessImplPolicy";
	String ATTRIB_SYMBOL = "symbol";
	String ATTRIB_SYMBOLWINDOW = "symbolWindow";
	String ATTRIB_SYNCJUMPWIDTH = "syncJumpWidth";
	String ATTRIB_SYNCNODEMAX = "syncNodeMax";
	String ATTRIB_SYNCSLOT = "syncSlot";
	String ATTRIB_SYSTEMVERSION = "systemVersion";
	String ATTRIB_TESTID = "testId";
	String ATTRIB_TIMEBASE = "timeBase";
	String ATTRIB_TIMEBASEJITTER = "timeBaseJitter";
	String ATTRIB_TIMECS = "timeCs";
	String ATTRIB_TIMEOUT = "timeout";
	/**
	 * The digit is part of the key, so "timeSeg0" and "timeSeg1" are two separate keys and the
	 * digit is not an index added at run time.
	 */
	String ATTRIB_TIMESEG0 = "timeSeg0";
	String ATTRIB_TIMESEG1 = "timeSeg1";
	String ATTRIB_TOLERATEDFAILEDCYCLES = "toleratedFailedCycles";
	String ATTRIB_TPADDRESS = "tpAddress";
	String ATTRIB_TRANSFERPROPERTY = "transferProperty";
	String ATTRIB_TRANSMISSIONSTARTSEQUENCEDURATION = "transmissionStartSequenceDuration";
	String ATTRIB_TRANSMITCANCELLATION = "transmitCancellation";
	String ATTRIB_TRIGGERMODE = "triggerMode";
	/**
	 * Same text as REF_TYPE, so the attribute key and the reference key are equal strings and the
	 * calling code alone keeps them apart.
	 */
	String ATTRIB_TYPE = "type";
	String ATTRIB_TYPEDEFINITION = "typeDefinition";
	String ATTRIB_UNITANDSCALINGID = "unitAndScalingId";
	String ATTRIB_UNUSEDBITPATTERN = "unusedBitPattern";
	String ATTRIB_UPDATEINDICATIONBITPOSITION = "updateIndicationBitPosition";
	/**
	 * Same text as CHILD_UPPERLIMIT; as with lowerLimit, the attribute key and the child key are
	 * equal strings.
	 */
	String ATTRIB_UPPERLIMIT = "upperLimit";
	String ATTRIB_UPPERLIMITINTERVALTYPE = "upperLimitIntervalType";
	String ATTRIB_UUID = "uuid";
	String ATTRIB_V = "v";
	/**
	 * Same text as CHILD_VALUE, another value used both as an attribute key and as a child key.
	 */
	String ATTRIB_VALUE = "value";
	String ATTRIB_VENDORID = "vendorId";
	String ATTRIB_VT = "vt";
	String ATTRIB_WAKEUPBYCONTROLLERSUPPORTED = "wakeUpByControllerSupported";
	String ATTRIB_WAKEUPCHANNEL = "wakeUpChannel";
	String ATTRIB_WAKEUPOVERBUSSUPPORTED = "wakeUpOverBusSupported";
	String ATTRIB_WAKEUPPATTERN = "wakeUpPattern";
	String ATTRIB_WAKEUPSYMBOLRXIDLE = "wakeUpSymbolRxIdle";
	String ATTRIB_WAKEUPSYMBOLRXLOW = "wakeUpSymbolRxLow";
	String ATTRIB_WAKEUPSYMBOLRXWINDOW = "wakeUpSymbolRxWindow";
	String ATTRIB_WAKEUPSYMBOLTXIDLE = "wakeUpSymbolTxIdle";
	String ATTRIB_WAKEUPSYMBOLTXLOW = "wakeUpSymbolTxLow";
	String ATTRIB_WRITEONLYONCE = "writeOnlyOnce";
	String ATTRIB_WRITINGFREQUENCY = "writingFrequency";
	String ATTRIB_WRITINGPRIORITY = "writingPriority";
	String ATTRIB_X = "x";
	
	// children
	
	String CHILD_ABSOLUTELYSCHEDULEDTIMING = "absolutelyScheduledTiming";
	/**
	 * Child names use the CHILD_ prefix and, like the attributes, run alphabetically by constant
	 * name. Many share their text with a REF_ constant, e.g. "commController", "compuMethod",
	 * "dataElement", "frame", "pdu" and "port", and a few with an ATTRIB_ constant. A Set built
	 * from every constant here would therefore hold fewer entries than there are constants.
	 */
	String CHILD_ABSTRACTSIGNAL = "abstractSignal";
	String CHILD_APPLICATIONERROR = "applicationError";
	String CHILD_APPLICATIONPORT = "applicationPort";
	/**
	 * Equal to REF_ARGUMENT, the first entry of the reference group.
	 */
	String CHILD_ARGUMENT = "argument";
	String CHILD_ARRAYELEMENTMAPPING = "arrayElementMapping";
	String CHILD_CALLBACKPORT = "callbackPort";
	String CHILD_CALPRMACCESS = "calprmAccess";
	String CHILD_CALPRMELEMENT = "calprmElement";
	String CHILD_CLIENTID = "clientID";
	String CHILD_CODEDESCRIPTOR = "codeDescriptor";
	/**
	 * Equal to REF_COMMCONTROLLER; the same holds for the child and reference constants named
	 * COMMUNICATIONCLUSTER, COMPONENT and COMPUMETHOD.
	 */
	String CHILD_COMMCONTROLLER = "commController";
	String CHILD_COMMUNICATIONCLUSTER = "communicationCluster";
	String CHILD_COMMUNICATIONCYCLE = "communicationCycle";
	String CHILD_COMPLEXTYPEMAPPING = "complexTypeMapping";
	String CHILD_COMPONENT = "component";
	String CHILD_COMPONENTTYPE = "componentType";
	String CHILD_COMPOSITETYPEMAPPING = "compositeTypeMapping";
	String CHILD_COMPUCONST = "compuConst";
	String CHILD_COMPUDEFAULTVALUE = "compuDefaultValue";
	String CHILD_COMPUDENOMINATOR = "compuDenominator";
	String CHILD_COMPUINTERNALTOPHYS = "compuInternalToPhys";
	String CHILD_COMPUMETHOD = "compuMethod";
	String CHILD_COMPUNUMERATOR = "compuNumerator";
	String CHILD_COMPUPHYSTOINTERNAL = "compuPhysToInternal";
	String CHILD_COMPURATIONALCOEFFS = "compuRationalCoeffs";
	String CHILD_COMPUSCALE = "compuScale";
	String CHILD_CONNECTOR = "connector";
	String CHILD_CONSTANTSPECIFICATION = "constantSpecification";
	String CHILD_CYCLICTIMING = "cyclicTiming";
	String CHILD_DATAELEMENT = "dataElement";
	String CHILD_DATAFILTER = "dataFilter";
	String CHILD_DATAMAPPING = "dataMapping";
	String CHILD_DATAREADACCESS = "dataReadAccess";
	String CHILD_DATARECEIVEPOINT = "dataReceivePoint";
	String CHILD_DATASENDPOINT = "dataSendPoint";
	/**
	 * The value is "datatype" with a lower-case t, while REF_DATATYPE is "dataType"; under
	 * String.equals they are different keys and only equalsIgnoreCase would match them.
	 */
	String CHILD_DATATYPE = "datatype";
	String CHILD_DATAWRITEACCESS = "dataWriteAccess";
	String CHILD_DEBOUNCETIME = "debounceTime";
	String CHILD_DEFAULTVALUE = "defaultValue";
	String CHILD_DEFAULTVALUEELEMENT = "defaultValueElement";
	String CHILD_DEPENDENTONMODE = "dependentOnMode";
	String CHILD_DYNAMICPART = "dynamicPart";
	String CHILD_ECUCOMMPORTINSTANCE = "ecuCommPortInstance";
	String CHILD_ECUEXTRACT = "ecuExtract";
	String CHILD_ECUINSTANCE = "ecuInstance";
	String CHILD_ECUSWCOMPOSITION = "ecuSwComposition";
	String CHILD_ELEMENT = "element";
	String CHILD_EMPTYSIGNAL = "emptySignal";
	String CHILD_ENDTOENDPROFILE = "endToEndProfile";
	String CHILD_ENDTOENDPROTECTION = "endToEndProtection";
	String CHILD_ENDTOENDPROTECTIONDATAELEMENTPROTOTYPE = "endToEndProtectionDataElementPrototype";
	String CHILD_ENDTOENDPROTECTIONISIGNALIPDU = "endToEndProtectionISignalIPdu";
	String CHILD_ENDTOENDPROTECTIONSET = "endToEndProtectionSet";
	String CHILD_EVENT = "event";
	String CHILD_EVENTCONTROLLEDTIMING = "eventControlledTiming";
	String CHILD_EXCLUSIVEAREA = "exclusiveArea";
	String CHILD_FILTER = "filter";
	String CHILD_FRAME = "frame";
	String CHILD_FRAMEMAPPING = "frameMapping";
	/**
	 * Plural "frameTriggerings", whereas REF_FRAMETRIGGERING is singular "frameTriggering", so the
	 * two are not equal strings despite the similar names.
	 */
	String CHILD_FRAMETRIGGERINGS = "frameTriggerings";
	String CHILD_FREEFORMAT = "freeFormat";
	String CHILD_GATEWAY = "gateway";
	String CHILD_IMPLEMENTATION = "implementation";
	String CHILD_INDEXEDARRAYELEMENT = "indexedArrayElement";
	String CHILD_INITVALUE = "initValue";
	String CHILD_INNERPORT = "innerPort";
	String CHILD_INTERNALBEHAVIOR = "internalBehavior";
	String CHILD_INTERRUNNABLEVARIABLE = "interRunnableVariable";
	String CHILD_INVALIDVALUE = "invalidValue";
	/**
	 * Starts with a lone lower-case i before a capital P, as do "iPduMapping", "iSignal" and the
	 * matching REF_ constants; equal to REF_IPDUGROUP.
	 */
	String CHILD_IPDUGROUP = "iPduGroup";
	String CHILD_IPDUMAPPING = "iPduMapping";
	String CHILD_IPDUTIMINGSPECIFICATION = "iPduTimingSpecification";
	String CHILD_IPDUTRIGGERING = "iPduTriggering";
	String CHILD_ISIGNAL = "iSignal";
	String CHILD_ISIGNALTRIGGERING = "iSignalTriggering";
	String CHILD_LINERRORRESPONSE = "linErrorResponse";
	String CHILD_LOWERLIMIT = "lowerLimit";
	String CHILD_MAPPING = "mapping";
	String CHILD_MODEDECLARATION = "modeDeclaration";
	String CHILD_MODEDECLARATIONGROUP = "modeDeclarationGroup";
	String CHILD_MODEDEPENDENCY = "modeDependency";
	String CHILD_MODEGROUP = "modeGroup";
	String CHILD_MODESWITCHEDACK = "modeSwitchedAck";
	String CHILD_MODESWITCHPOINT = "modeSwitchPoint";
	String CHILD_OBJECTFILESECTION = "objectFileSection";
	String CHILD_OPERATION = "operation";
	String CHILD_PDU = "pdu";
	String CHILD_PDUPOOL = "pduPool";
	String CHILD_PDUTOFRAMEMAPPING = "pduToFrameMapping";
	String CHILD_PERINSTANCECALPRM = "perInstanceCalprm";
	String CHILD_PERINSTANCEMEMORY = "perInstanceMemory";
	String CHILD_PERINSTANCEMEMORYSIZE = "perInstanceMemorySize";
	String CHILD_PHYSICALCHANNEL = "physicalChannel";
	String CHILD_PORT = "port";
	/**
	 * Capitals "API" in the middle of "portAPIOption" are part of the key, as with "indirectAPI"
	 * in the attribute group.
	 */
	String CHILD_PORTAPIOPTION = "portAPIOption";
	String CHILD_PORTARGVALUE = "portArgValue";
	String CHILD_PORTINTERFACE = "portInterface";
	String CHILD_POSSIBLEERROR = "possibleError";
	String CHILD_PRIMITIVETYPEMAPPING = "primitiveTypeMapping";
	String CHILD_PROVIDEDCOMSPEC = "providedComSpec";
	String CHILD_PROVIDER = "provider";
	String CHILD_RECEIVER = "receiver";
	String CHILD_RECORDELEMENTMAPPING = "recordElementMapping";
	String CHILD_RELATIVELYSCHEDULEDTIMING = "relativelyScheduledTiming";
	String CHILD_REPEATINGTIME = "repeatingTime";
	String CHILD_REQUESTCONTROLLEDTIMING = "requestControlledTiming";
	String CHILD_REQUESTER = "requester";
	String CHILD_REQUIREDCOMSPEC = "requiredComSpec";
	String CHILD_RESOURCECONSUMPTION = "resourceConsumption";
	String CHILD_RESPONSETIME = "responseTime";
	String CHILD_RUNNABLE = "runnable";
	String CHILD_SCHEDULETABLE = "scheduleTable";
	String CHILD_SENDER = "sender";
	String CHILD_SEQUENCECOUNTER = "sequenceCounter";
	String CHILD_SERVERCALLPOINT = "serverCallPoint";
	String CHILD_SERVICECALLPORT = "serviceCallPort";
	String CHILD_SERVICENEEDS = "serviceNeeds";
	String CHILD_SERVICEPORT = "servicePort";
	String CHILD_SHAREDCALPRM = "sharedCalprm";
	String CHILD_SIGNALMAPPING = "signalMapping";
	/**
	 * Not equal to REF_SIGNALINIPDU or any other REF_ constant; mapping keys here and reference
	 * keys below are separate lists.
	 */
	String CHILD_SIGNALTOPDUMAPPING = "signalToPduMapping";
	String CHILD_SOFTWARECOMPOSITION = "softwareComposition";
	String CHILD_SOURCEIPDU = "sourceIPdu";
	String CHILD_STARTINGTIME = "startingTime";
	String CHILD_STATICPART = "staticPart";
	String CHILD_SUBPACKAGE = "subPackage";
	String CHILD_SWADDRMETHOD = "swAddrMethod";
	String CHILD_SWBASETYPE = "swBaseType";
	String CHILD_SWDATADEFPROPS = "swDataDefProps";
	String CHILD_SWIMPLMAPPING = "swImplMapping";
	String CHILD_SWMAPPING = "swMapping";
	String CHILD_SYSTEM = "system";
	String CHILD_TARGETIPDU = "targetIPdu";
	String CHILD_TIMINGREQUIREMENT = "timingRequirement";
	String CHILD_TOLERANCE = "tolerance";
	String CHILD_TOPLEVELPACKAGE = "topLevelPackage";
	String CHILD_TPCHANNEL = "tpChannel";
	String CHILD_TPCONNECTION = "tpConnection";
	String CHILD_TRANSMISSIONACKNOWLEDGE = "transmissionAcknowledge";
	String CHILD_TRANSMISSIONMODECONDITION = "transmissionModeCondition";
	String CHILD_TRANSMISSIONMODEDECLARATION = "transmissionModeDeclaration";
	String CHILD_TRANSMISSIONMODEFALSETIMING = "transmissionModeFalseTiming";
	String CHILD_TYPEMAPPING = "typeMapping";
	String CHILD_UNIT = "unit";
	String CHILD_UPPERLIMIT = "upperLimit";
	/**
	 * Equal to ATTRIB_VALUE; together with CHILD_LOWERLIMIT and CHILD_UPPERLIMIT it makes three
	 * child keys that are also attribute keys.
	 */
	String CHILD_VALUE = "value";
	String CHILD_VF = "vf";
	String CHILD_WAITPOINT = "waitPoint";
	
	// references
	
	String REF_ARGUMENT = "argument";
	/**
	 * Reference names use the REF_ prefix, run alphabetically by constant name, and often repeat a
	 * CHILD_ value. Where both exist, the two constants are equal strings, so the prefix at the
	 * point of use is what shows the intent.
	 */
	String REF_ARRAYELEMENT = "arrayElement";
	String REF_ASSIGNEDCONTROLLER = "assignedController";
	String REF_ASSIGNEDFRAMETRIGGERING = "assignedFrameTriggering";
	String REF_ASSOCIATEDIPDUGROUP = "associatedIPduGroup";
	String REF_BASETYPE = "baseType";
	String REF_BEHAVIOR = "behavior";
	String REF_CALPRMELEMENTPROTOTYPE = "calprmElementPrototype";
	String REF_CANENTEREXCLUSIVEAREA = "canEnterExclusiveArea";
	String REF_CHANNEL = "channel";
	String REF_COMMCONTROLLER = "commController";
	String REF_COMMUNICATIONCLUSTER = "communicationCluster";
	String REF_COMPONENT = "component";
	String REF_COMPONENTIMPLEMENTATION = "componentImplementation";
	String REF_COMPONENTPROTOTYPE = "componentPrototype";
	String REF_COMPOSITIONPROTOTYPE = "compositionPrototype";
	String REF_COMPUMETHOD = "compuMethod";
	String REF_CONSTANT = "constant";
	/**
	 * Plural, so it does not equal REF_IPDUGROUP or CHILD_IPDUGROUP even though all three share
	 * the "iPduGroup" stem.
	 */
	String REF_CONTAINEDIPDUGROUPS = "containedIPduGroups";
	String REF_DATAELEMENT = "dataElement";
	String REF_DATAELEMENTPROTOTYPE = "dataElementPrototype";
	String REF_DATAPDU = "dataPdu";
	/**
	 * Capital T in "dataType"; CHILD_DATATYPE's "datatype" is a different string, so the two
	 * cannot be swapped.
	 */
	String REF_DATATYPE = "dataType";
	String REF_DEFAULTBLOCK = "defaultBlock";
	/**
	 * This, "reversedTpSdu" and "tpSdu" further down are three separate keys that share the
	 * "TpSdu" ending.
	 */
	String REF_DIRECTTPSDU = "directTpSdu";
	String REF_ECU = "ecu";
	String REF_ECUEXTRACT = "ecuExtract";
	String REF_ECUINSTANCE = "ecuInstance";
	String REF_ECUSWCOMPOSITION = "ecuSwComposition";
	String REF_EVENTSOURCE = "eventSource";
	String REF_FIBEXELEMENT = "fibexElement";
	String REF_FLOWCONTROL = "flowControl";
	String REF_FLOWCONTROLPDU = "flowControlPdu";
	String REF_FRAME = "frame";
	String REF_FRAMEPORT = "framePort";
	String REF_FRAMETRIGGERING = "frameTriggering";
	String REF_GATEWAY = "gateway";
	String REF_IMPLEMENTATION = "implementation";
	String REF_INITIALMODE = "initialMode";
	String REF_INITVALUE = "initValue";
	String REF_INTERNALBEHAVIOR = "internalBehavior";
	String REF_IPDU = "iPdu";
	String REF_IPDUGROUP = "iPduGroup";
	String REF_IPDUPORT = "iPduPort";
	String REF_IPDUTRIGGERING = "iPduTriggering";
	String REF_ISIGNAL = "iSignal";
	String REF_ISIGNALGROUP = "iSignalGroup";
	String REF_ISIGNALIPDU = "iSignalIPdu";
	String REF_ISIGNALPORT = "iSignalPort";
	String REF_ISIGNALTRIGGERING = "iSignalTriggering";
	String REF_LINTPNSDU = "linTpNSdu";
	String REF_MIRRORBLOCK = "mirrorBlock";
	String REF_MODEDECLARATION = "modeDeclaration";
	String REF_MODEDECLARATIONGROUPPROTOTYPE = "modeDeclarationGroupPrototype";
	String REF_MODEGROUP = "modeGroup";
	String REF_OPERATION = "operation";
	String REF_OPERATIONPROTOTYPE = "operationPrototype";
	String REF_OUTERPORT = "outerPort";
	String REF_PARAMETER = "parameter";
	String REF_PDU = "pdu";
	String REF_PERINSTANCECALPRMACCESS = "perInstanceCalprmAccess";
	String REF_PERINSTANCEMEMORY = "perInstanceMemory";
	String REF_PORT = "port";
	String REF_PORTPROTOTYPE = "portPrototype";
	String REF_POSSIBLEERROR = "possibleError";
	/**
	 * A lone lower-case p before a capital; this and "rPortPrototype" differ from
	 * REF_PORTPROTOTYPE's "portPrototype" in their first letter and are separate keys.
	 */
	String REF_PPORTPROTOTYPE = "pPortPrototype";
	String REF_PROVIDEDINTERFACE = "providedInterface";
	String REF_RATEBASEDMONITOREDEVENT = "rateBasedMonitoredEvent";
	String REF_READVARIABLE = "readVariable";
	String REF_RECORDELEMENT = "recordElement";
	String REF_REQUESTGROUP = "requestGroup";
	String REF_REQUIREDINTERFACE = "requiredInterface";
	String REF_RESPONSEGROUP = "responseGroup";
	String REF_REVERSEDTPSDU = "reversedTpSdu";
	String REF_RPORTPROTOTYPE = "rPortPrototype";
	String REF_RUNSINSIDEEXCLUSIVEAREA = "runsInsideExclusiveArea";
	String REF_SCHEDULETABLE = "scheduleTable";
	String REF_SERVICECOMPONENT = "serviceComponent";
	String REF_SERVICECOMPONENTPROTOTYPE = "serviceComponentPrototype";
	String REF_SHAREDCALPRMACCESS = "sharedCalprmAccess";
	String REF_SIGNAL = "signal";
	String REF_SIGNALGROUP = "signalGroup";
	String REF_SIGNALINIPDU = "signalInIPdu";
	String REF_SOFTWARECOMPOSITION = "softwareComposition";
	String REF_SOURCE = "source";
	String REF_SOURCEFRAME = "sourceFrame";
	String REF_SOURCEIPDU = "sourceIPdu";
	String REF_SOURCESIGNAL = "sourceSignal";
	String REF_STARTONEVENT = "startOnEvent";
	String REF_SUBSTITUTEDFRAME = "substitutedFrame";
	String REF_SWADDRMETHOD = "swAddrMethod";
	String REF_SYSTEM = "system";
	String REF_SYSTEMSIGNAL = "systemSignal";
	String REF_TARGET = "target";
	String REF_TARGETCOMPONENTPROTOTYPE = "targetComponentPrototype";
	String REF_TARGETDATAPROTOTYPE = "targetDataPrototype";
	String REF_TARGETFRAME = "targetFrame";
	String REF_TARGETIPDU = "targetIPdu";
	String REF_TARGETSIGNAL = "targetSignal";
	String REF_TOPLEVELCOMPOSITION = "topLevelComposition";
	String REF_TPSDU = "tpSdu";
	String REF_TRANSMITPDU = "transmitPdu";
	String REF_TRIGGER = "trigger";
	String REF_TRIGGEREDBYEVENT = "triggeredByEvent";
	/**
	 * Equal to ATTRIB_TYPE, the attribute key with the same text.
	 */
	String REF_TYPE = "type";
	String REF_UNASSIGNEDFRAMETRIGGERING = "unassignedFrameTriggering";
	String REF_UNIT = "unit";
	String REF_USEDFID = "usedFid";
	/**
	 * Last of the alphabetical list; a new reference name is placed by its upper-cased constant
	 * name, and its value must keep the exact casing.
	 */
	String REF_WRITTENVARIABLE = "writtenVariable";
// end model element names
}
