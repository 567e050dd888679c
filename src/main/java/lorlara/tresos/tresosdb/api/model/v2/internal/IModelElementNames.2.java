package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Every field here is implicitly public static final and set from a string literal, so it is a
 * compile-time constant. Java copies such values into each class that reads them. A changed value
 * reaches those classes only after they are recompiled too.
 */
public interface IModelElementNames
{	
	/**
	 * Each constant name is "ATTRIB_" plus its value upper-cased with nothing removed or added.
	 * For example, "maxPwmL" becomes ATTRIB_MAXPWML. Upper-casing drops the case of the value, so
	 * the exact value must be read from the literal and not rebuilt from the name. Lines 6 to 247
	 * are sorted by constant name. A new entry in that run keeps the order only if placed by its
	 * upper-cased form.
	 */
	String ATTRIB_MAXNUMBEROFREQUESTCORRECTLYRECEIVEDRESPONSEPENDING = "maxNumberOfRequestCorrectlyReceivedResponsePending";
	String ATTRIB_MAXNUMBEROFRESPPENDINGFRAMES = "maxNumberOfRespPendingFrames";
	String ATTRIB_MAXNUMBEROFSTOREDDTCSTATUSCHANGEDEVENTS = "maxNumberOfStoredDTCStatusChangedEvents";
	String ATTRIB_MAXNUMBEROFTIMEQUANTAPERBIT = "maxNumberOfTimeQuantaPerBit";
	/**
	 * The value's spelling ("Identfier") is carried into the constant name. Editing either one
	 * alone breaks the name-to-value rule above. Editing the literal changes the string every user
	 * compares against.
	 */
	String ATTRIB_MAXNUMCHANGEOFDATAIDENTFIEREVENTS = "maxNumChangeOfDataIdentfierEvents";
	/**
	 * The spelling "Comparision" appears in both the name and the value. Any edit must keep the
	 * two in step, as for line 10.
	 */
	String ATTRIB_MAXNUMCOMPARISIONOFVALUEEVENTS = "maxNumComparisionOfValueEvents";
	String ATTRIB_MAXPERIODICDIDTOREAD = "maxPeriodicDidToRead";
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
	String ATTRIB_MEMALIGNMENT = "memAlignment";
	String ATTRIB_MEMCLASSSYMBOL = "memClassSymbol";
	String ATTRIB_MEMORYALLOCATIONKEYWORDPOLICY = "memoryAllocationKeywordPolicy";
	String ATTRIB_MEMORYCONSUMPTION = "memoryConsumption";
	String ATTRIB_MEMORYENTRYSTORAGETRIGGER = "memoryEntryStorageTrigger";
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
	/**
	 * The spelling "Seperation" is part of both the name and the value. The same care as line 10
	 * applies.
	 */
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
	/**
	 * The value uses "Busload" with a lower-case "l", while line 100 uses "BusLoad". The constant
	 * names hide this difference. Java string comparison is case-sensitive, so the two values must
	 * not be matched against each other's spelling.
	 */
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
	 * This value and the one on the next line are different strings ("Ind" and "Indication"). Both
	 * are kept as separate constants, and neither is an alias of the other.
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
	/**
	 * The value is written "obdDtcNumber", whereas lines 176 and 177 use "DTC" in capitals. The
	 * upper-cased constant names look alike, so the literal is the only place the real casing
	 * shows.
	 */
	String ATTRIB_OBDDTCNUMBER = "obdDtcNumber";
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
	String ATTRIB_OPERATIONCYCLEAUTOMATICEND = "operationCycleAutomaticEnd";
	String ATTRIB_OPERATIONCYCLEAUTOSTART = "operationCycleAutostart";
	String ATTRIB_OPERATIONMODE = "operationMode";
	String ATTRIB_OPTION = "option";
	String ATTRIB_OPTIONAL = "optional";
	String ATTRIB_OPTIONS = "options";
	String ATTRIB_P2MAX = "p2Max";
	String ATTRIB_P2SERVERMAX = "p2ServerMax";
	String ATTRIB_P2STARSERVERMAX = "p2StarServerMax";
	/**
	 * The extra space before "=" has no effect on the value, which is "p2Timing".
	 */
	String ATTRIB_P2TIMING  = "p2Timing";
	String ATTRIB_PACKINGBYTEORDER = "packingByteOrder";
	String ATTRIB_PADDINGACTIVATION = "paddingActivation";
	String ATTRIB_PADDINGVALUE = "paddingValue";
	String ATTRIB_PARAMETERID = "parameterId";
	String ATTRIB_PARAMETERSIZE = "parameterSize";
	String ATTRIB_PATHMTUDISCOVERYENABLED = "pathMtuDiscoveryEnabled";
	String ATTRIB_PATHMTUENABLED = "pathMtuEnabled";
	String ATTRIB_PATHMTUTIMEOUT = "pathMtuTimeout";
	String ATTRIB_PATTERN = "pattern";
	String ATTRIB_PAYLOADLENGTHSTATIC = "payloadLengthStatic";
	String ATTRIB_PAYLOADPREAMBLEINDICATOR = "payloadPreambleIndicator";
	String ATTRIB_PDELAYLATENCYTHRESHOLD = "pdelayLatencyThreshold";
	String ATTRIB_PDELAYREQUESTPERIOD = "pdelayRequestPeriod";
	String ATTRIB_PDELAYRESPANDRESPFOLLOWUPTIMEOUT = "pdelayRespAndRespFollowUpTimeout";
	String ATTRIB_PDELAYRESPONSEENABLED = "pdelayResponseEnabled";
	String ATTRIB_PDUCOLLECTIONMAXBUFFERSIZE = "pduCollectionMaxBufferSize";
	String ATTRIB_PDUCOLLECTIONPDUTIMEOUT = "pduCollectionPduTimeout";
	String ATTRIB_PDUCOLLECTIONSEMANTICS = "pduCollectionSemantics";
	String ATTRIB_PDUCOLLECTIONTIMEOUT = "pduCollectionTimeout";
	String ATTRIB_PDUCOLLECTIONTRIGGER = "pduCollectionTrigger";
	String ATTRIB_PDUCOUNTERSIZE = "pduCounterSize";
	String ATTRIB_PDUCOUNTERSTARTPOSITION = "pduCounterStartPosition";
	String ATTRIB_PDUCOUNTERTHRESHOLD = "pduCounterThreshold";
	String ATTRIB_PDUMAXLENGTH = "pduMaxLength";
	String ATTRIB_PDUREPLICATIONVOTING = "pduReplicationVoting";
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
	 * This group sits after the sorted run and is not merged into it. By constant name these
	 * entries fall between ATTRIB_MEMORYLOWADDRESSLABEL and ATTRIB_METADATALENGTH. Nothing in this
	 * file depends on the order of its fields, so moving or appending entries changes no value.
	 */
	String ATTRIB_MESSAGECOMPLIANCE = "messageCompliance";
	String ATTRIB_MESSAGEID = "messageId";
	String ATTRIB_MESSAGELINENUMBER = "messageLineNumber";
	String ATTRIB_MESSAGELINKLENGTH = "messageLinkLength";
	String ATTRIB_MESSAGELINKPOSITION = "messageLinkPosition";
	String ATTRIB_MESSAGESOURCEFILE = "messageSourceFile";
	String ATTRIB_MESSAGETYPE = "messageType";
	String ATTRIB_MESSAGETYPEINFO = "messageTypeInfo";
}
