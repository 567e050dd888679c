package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Attribute name constants of the model.
 */
public interface IConstants {
  /* NM Attributes */
  public static final String ATTR_NM_MULTIPLE_CHANNELS_ENABLED = "nmMultipleChannelsEnabled";
  /**
   * Every field here is a compile-time constant, so classes that use it copy the string into their
   * own class files. Changing a value means rebuilding those classes too, or they keep the old
   * string.
   */
  public static final String ATTR_NM_NETWORK_TIMEOUT = "nmNetworkTimeout";
  public static final String ATTR_NM_NID_POSITION = "nmNidPosition";
  public static final String ATTR_NM_NODE_DETECTION_ENABLED = "nmNodeDetectionEnabled";
  public static final String ATTR_NM_NODE_ID = "nmNodeId";
  public static final String ATTR_NM_NODE_ID_ENABLED = "nmNodeIdEnabled";
  public static final String ATTR_NM_PASSIVE_MODE_ENABLED = "nmPassiveModeEnabled";
  public static final String ATTR_NM_PDU_RX_INDICATION_ENABLED = "nmPduRxIndicationEnabled";
  public static final String ATTR_NM_PNC_PARTICIPATION = "nmPncParticipation";
  public static final String ATTR_NM_READY_SLEEP_COUNT = "nmReadySleepCount";
  public static final String ATTR_NM_READY_SLEEP_TIME = "nmReadySleepTime";
  public static final String ATTR_NM_REMOTE_SLEEP_INDICATION_TIME = "nmRemoteSleepIndicationTime";
  /**
   * This differs from ATTR_NM_REMOTE_SLEEP_INDICATION_TIME above both in the abbreviation "Ind"
   * and in the suffix. It is not a short form of that key.
   */
  public static final String ATTR_NM_REMOTE_SLEEP_IND_ENABLED = "nmRemoteSleepIndEnabled";
  public static final String ATTR_NM_REPEAT_MESSAGE_BIT_ACTIVE = "nmRepeatMessageBitActive";
  /**
   * This is a separate key from ATTR_NM_REPEAT_MESSAGE_BIT_ACTIVE just above. The two differ only
   * in their last word.
   */
  public static final String ATTR_NM_REPEAT_MESSAGE_BIT_ENABLE = "nmRepeatMessageBitEnable";
  public static final String ATTR_NM_REPEAT_MESSAGE_TIME = "nmRepeatMessageTime";
  public static final String ATTR_NM_REPEAT_MSG_INDICATION_ENABLED = "nmRepeatMsgIndicationEnabled";
  /**
   * This is a separate key from ATTR_NM_REPEAT_MSG_INDICATION_ENABLED just above. The two differ
   * only in "Ind" against "Indication", so swapping one for the other reads a different attribute.
   */
  public static final String ATTR_NM_REPEAT_MSG_IND_ENABLED = "nmRepeatMsgIndEnabled";
  public static final String ATTR_NM_REPETITION_CYCLE = "nmRepetitionCycle";
  public static final String ATTR_NM_SCHEDULE_VARIANT = "nmScheduleVariant";
  public static final String ATTR_NM_SHUTDOWN_DELAY_TIMER = "nmShutdownDelayTimer";
  public static final String ATTR_NM_STATE_CHANGE_IND_ENABLED = "nmStateChangeIndEnabled";
  public static final String ATTR_NM_SYNCHRONIZATION_POINT_ENABLED = "nmSynchronizationPointEnabled";
  public static final String ATTR_NM_SYNCHRONIZING_NETWORK = "nmSynchronizingNetwork";
  public static final String ATTR_NM_USER_DATA_ENABLED = "nmUserDataEnabled";
  public static final String ATTR_NM_USER_DATA_LENGTH = "nmUserDataLength";
  public static final String ATTR_NM_VECTOR_EARLY_UPDATE = "nmVectorEarlyUpdate";
  public static final String ATTR_NM_VOTE_INFORMATION = "nmVoteInformation";
  public static final String ATTR_NM_VOTING_CYCLE = "nmVotingCycle";
  public static final String ATTR_NM_WAIT_BUS_SLEEP_TIME = "nmWaitBusSleepTime";
  
  /**
   * Entries run in ASCII order of the constant name, not by topic. The block comments only mark
   * roughly where a prefix starts, so entries below a header need not share its prefix. New
   * constants should go where that order puts them.
   */
  public static final String ATTR_NON_VERBOSE_MODE = "nonVerboseMode";
  public static final String ATTR_NOTIFICATION_TIME = "notificationTime";
  public static final String ATTR_NRC_VALUE = "nrcValue";
  /**
   * This value starts with a capital, unlike the other values. The string itself is the key, so
   * keep it exactly as written.
   */
  public static final String ATTR_NROM_BLOCKS = "NRomBlocks";
  public static final String ATTR_NTU = "ntu";
  public static final String ATTR_NUMBER_OF_BITS = "numberOfBits";
  public static final String ATTR_NUMBER_OF_MINISLOTS = "numberOfMinislots";
  public static final String ATTR_NUMBER_OF_NOTIFIER_SETS = "numberOfNotifierSets";
  public static final String ATTR_NUMBER_OF_REPETITIONS = "numberOfRepetitions";
  public static final String ATTR_NUMBER_OF_STATIC_SLOTS = "numberOfStaticSlots";
  /**
   * This comes after the NUMBER_OF_ entries because '_' sorts after every capital letter in ASCII
   * order.
   */
  public static final String ATTR_NUM_FAILED_SECURITY_ACCESS = "numFailedSecurityAccess";
  
  /* OBD Attributes */
  public static final String ATTR_OBD_DTCVALUE = "obdDTCValue";
  /**
   * This value keeps "DTC" in capitals while the constant name does not split it. The entry sorts
   * before ATTR_OBD_DTC_NUMBER because 'V' comes before '_'.
   */
  public static final String ATTR_OBD_DTCVALUE3BYTE = "obdDTCValue3Byte";
  public static final String ATTR_OBD_DTC_NUMBER = "obdDtcNumber";
  public static final String ATTR_OBD_MID = "obdMid";
  public static final String ATTR_OBD_SUPPORT = "obdSupport";
  public static final String ATTR_OCCURRENCE_COUNTER_PROCESSING = "occurrenceCounterProcessing";
  public static final String ATTR_OFFER_CYCLIC_DELAY = "offerCyclicDelay";
  public static final String ATTR_OFFSET = "offset";
  public static final String ATTR_OFFSET_CORRECTION_ADAPTION_INTERVAL = "offsetCorrectionAdaptionInterval";
  public static final String ATTR_OFFSET_CORRECTION_JUMP_THRESHOLD = "offsetCorrectionJumpThreshold";
  public static final String ATTR_OFFSET_CORRECTION_OUT = "offsetCorrectionOut";
  public static final String ATTR_OFFSET_CORRECTION_START = "offsetCorrectionStart";
  public static final String ATTR_OFFSET_SI_TO_UNIT = "offsetSiToUnit";
  /**
   * This value keeps "ID" in capitals ("DataIDList"), and so does the next entry. Build no key by
   * camel-casing the constant name, as it would not match.
   */
  public static final String ATTR_OFNS_DATA_IDLIST = "ofnsDataIDList";
  public static final String ATTR_OFS_DATA_IDLIST = "ofsDataIDList";
  public static final String ATTR_OFS_SUB_TLV = "ofsSubTlv";
  public static final String ATTR_ON_BOARD_MONITOR_ID = "onBoardMonitorId";
  public static final String ATTR_ON_FAIL_PERMISSIVE_MODE = "onFailPermissiveMode";
  public static final String ATTR_ON_FAIL_PERMISSIVE_MODE_TIMEOUT = "onFailPermissiveModeTimeout";
  public static final String ATTR_ON_TRANSITION_VALUE = "onTransitionValue";
  public static final String ATTR_OP = "op";
  public static final String ATTR_OPERATION_CYCLE = "operationCycle";
  public static final String ATTR_OPERATION_CYCLE_AUTOMATIC_END = "operationCycleAutomaticEnd";
  public static final String ATTR_OPERATION_CYCLE_AUTOSTART = "operationCycleAutostart";
  public static final String ATTR_OPERATION_MODE = "operationMode";
  public static final String ATTR_OPTION = "option";
  public static final String ATTR_OPTIONAL = "optional";
  /**
   * "options" and ATTR_OPTION's "option" are different keys that differ only by the plural.
   */
  public static final String ATTR_OPTIONS = "options";

  
  /* p2 attributes */
  public static final String ATTR_P2MAX = "p2Max";
  public static final String ATTR_P2SERVER_MAX = "p2ServerMax";
  public static final String ATTR_P2STAR_SERVER_MAX = "p2StarServerMax";
  public static final String ATTR_P2TIMING = "p2Timing";
  public static final String ATTR_PACKING_BYTE_ORDER = "packingByteOrder";
  public static final String ATTR_PADDING_ACTIVATION = "paddingActivation";
  public static final String ATTR_PADDING_VALUE = "paddingValue";
  public static final String ATTR_PARAMETER_ID = "parameterId";
  public static final String ATTR_PARAMETER_SIZE = "parameterSize";
  public static final String ATTR_PATH_MTU_DISCOVERY_ENABLED = "pathMtuDiscoveryEnabled";
  /**
   * This is a separate key from ATTR_PATH_MTU_DISCOVERY_ENABLED just above. Both are
   * boolean-sounding names under the same prefix.
   */
  public static final String ATTR_PATH_MTU_ENABLED = "pathMtuEnabled";
  public static final String ATTR_PATH_MTU_TIMEOUT = "pathMtuTimeout";
  public static final String ATTR_PATTERN = "pattern";
  public static final String ATTR_PAYLOAD_LENGTH_STATIC = "payloadLengthStatic";
  public static final String ATTR_PAYLOAD_PREAMBLE_INDICATOR = "payloadPreambleIndicator";
  public static final String ATTR_PDELAY_LATENCY_THRESHOLD = "pdelayLatencyThreshold";
  public static final String ATTR_PDELAY_REQUEST_PERIOD = "pdelayRequestPeriod";
  public static final String ATTR_PDELAY_RESPONSE_ENABLED = "pdelayResponseEnabled";
  public static final String ATTR_PDELAY_RESP_AND_RESP_FOLLOW_UP_TIMEOUT = "pdelayRespAndRespFollowUpTimeout";
  public static final String ATTR_PDUR_TP_CHUNK_SIZE = "pdurTpChunkSize";
  public static final String ATTR_PDU_COLLECTION_MAX_BUFFER_SIZE = "pduCollectionMaxBufferSize";
  public static final String ATTR_PDU_COLLECTION_PDU_TIMEOUT = "pduCollectionPduTimeout";
  public static final String ATTR_PDU_COLLECTION_SEMANTICS = "pduCollectionSemantics";
  public static final String ATTR_PDU_COLLECTION_TIMEOUT = "pduCollectionTimeout";
  public static final String ATTR_PDU_COLLECTION_TRIGGER = "pduCollectionTrigger";
  public static final String ATTR_PDU_COUNTER_SIZE = "pduCounterSize";
  public static final String ATTR_PDU_COUNTER_START_POSITION = "pduCounterStartPosition";
  public static final String ATTR_PDU_COUNTER_THRESHOLD = "pduCounterThreshold";
  public static final String ATTR_PDU_MAX_LENGTH = "pduMaxLength";
  public static final String ATTR_PDU_REPLICATION_VOTING = "pduReplicationVoting";
  public static final String ATTR_PERIOD = "period";
  public static final String ATTR_PERIODIC_RATE_CATEGORY = "periodicRateCategory";
  public static final String ATTR_PERSISTENT_STORAGE = "persistentStorage";
  public static final String ATTR_PGN = "pgn";
  public static final String ATTR_PHYSICAL_LAYER_TYPE = "physicalLayerType";
  public static final String ATTR_PID = "pid";
  public static final String ATTR_PID_SIZE = "pidSize";
  public static final String ATTR_PLCA_LOCAL_NODE_COUNT = "plcaLocalNodeCount";
  public static final String ATTR_PLCA_LOCAL_NODE_ID = "plcaLocalNodeId";
  public static final String ATTR_PLCA_MAX_BURST_COUNT = "plcaMaxBurstCount";
  public static final String ATTR_PLCA_MAX_BURST_TIMER = "plcaMaxBurstTimer";
  public static final String ATTR_PLCA_TRANSMIT_OPPORTUNITY_TIMER = "plcaTransmitOpportunityTimer";
  public static final String ATTR_PNC_CLUSTER_VECTOR_LENGTH = "pncClusterVectorLength";
  public static final String ATTR_PNC_FILTER_ARRAY_MASK = "pncFilterArrayMask";
  public static final String ATTR_PNC_FILTER_DATA_MASK = "pncFilterDataMask";
  public static final String ATTR_PNC_GATEWAY_TYPE = "pncGatewayType";
  public static final String ATTR_PNC_IDENTIFIER = "pncIdentifier";
  public static final String ATTR_PNC_NM_REQUEST = "pncNmRequest";
  public static final String ATTR_PNC_PREPARE_SLEEP_TIMER = "pncPrepareSleepTimer";
  public static final String ATTR_PNC_SYNCHRONOUS_WAKEUP = "pncSynchronousWakeup";
  public static final String ATTR_PNC_VECTOR_LENGTH = "pncVectorLength";
  public static final String ATTR_PNC_VECTOR_OFFSET = "pncVectorOffset";
  public static final String ATTR_PNC_WAKEUP_CAN_ID = "pncWakeupCanId";
  public static final String ATTR_PNC_WAKEUP_CAN_ID_EXTENDED = "pncWakeupCanIdExtended";
  public static final String ATTR_PNC_WAKEUP_CAN_ID_MASK = "pncWakeupCanIdMask";
  public static final String ATTR_PNC_WAKEUP_DATA_MASK = "pncWakeupDataMask";
  public static final String ATTR_PNC_WAKEUP_DLC = "pncWakeupDlc";
  public static final String ATTR_PNC_WAKEUP_ENABLE = "pncWakeupEnable";
  public static final String ATTR_PN_RESET_TIME = "pnResetTime";
  public static final String ATTR_POLICY = "policy";
  public static final String ATTR_POLICY_ACTION = "policyAction";
  public static final String ATTR_PORT_ADDRESS = "portAddress";
  public static final String ATTR_PORT_NUMBER = "portNumber";
  public static final String ATTR_PORT_SCHEDULER = "portScheduler";
  public static final String ATTR_POSITION = "position";
  public static final String ATTR_POSITION_IN_TABLE = "positionInTable";
  public static final String ATTR_PREDEFINED_TEXT = "predefinedText";
  public static final String ATTR_PREEMPTABILITY = "preemptability";
  public static final String ATTR_PREFIX = "prefix";
  public static final String ATTR_PRESTORAGE_FREEZE_FRAME = "prestorageFreezeFrame";
  public static final String ATTR_PRESTORED_FREEZEFRAME_STORED_IN_NVM = "prestoredFreezeframeStoredInNvm";
  public static final String ATTR_PRIORITY = "priority";
  public static final String ATTR_PRIORITY_ID = "priorityId";
  public static final String ATTR_PRIVACY_LEVEL = "privacyLevel";
  public static final String ATTR_PROCESSING_STYLE = "processingStyle";
  public static final String ATTR_PROCESSOR_MODE = "processorMode";
  public static final String ATTR_PROCESSOR_SPEED = "processorSpeed";
  public static final String ATTR_PROFILE_BEHAVIOR = "profileBehavior";
  public static final String ATTR_PROFILE_NAME = "profileName";
  public static final String ATTR_PROGRAMMING_LANGUAGE = "programmingLanguage";
  public static final String ATTR_PROPAGATION_DELAY = "propagationDelay";
  public static final String ATTR_PROP_SEG = "propSeg";
  public static final String ATTR_PROTOCOL = "protocol";
  public static final String ATTR_PROTOCOL_KIND = "protocolKind";
  public static final String ATTR_PROTOCOL_NAME = "protocolName";
  public static final String ATTR_PROTOCOL_VERSION = "protocolVersion";
  public static final String ATTR_PSK_IDENTITY = "pskIdentity";
  public static final String ATTR_PSK_IDENTITY_HINT = "pskIdentityHint";
  
  
  /* pwm- attributes */
  public static final String ATTR_PWM_L = "pwmL";
  public static final String ATTR_PWM_O = "pwmO";
  public static final String ATTR_PWM_S = "pwmS";
  /**
   * Queue and range entries follow the pwm header only through alphabetical order.
   */
  public static final String ATTR_QUEUE_LENGTH = "queueLength";
  public static final String ATTR_QUEUE_SIZE = "queueSize";
  public static final String ATTR_RAM_BLOCK_STATUS_CONTROL = "ramBlockStatusControl";
  public static final String ATTR_RANGE_MAX = "rangeMax";
  public static final String ATTR_RANGE_MIN = "rangeMin";

  
  /* rate- attributes */
  public static final String ATTR_RATE_CORRECTIONS_PER_MEASUREMENT_DURATION = "rateCorrectionsPerMeasurementDuration";
  public static final String ATTR_RATE_CORRECTION_MEASUREMENT_DURATION = "rateCorrectionMeasurementDuration";
  public static final String ATTR_RATE_CORRECTION_OUT = "rateCorrectionOut";
    /**
     * This sits under the rate header only because "RATI" sorts after "RATE". It does not share
     * the RATE_ prefix.
     */
    public static final String ATTR_RATIO_KIND = "ratioKind";
  public static final String ATTR_REACTION_CODE = "reactionCode";
  public static final String ATTR_READONLY = "readonly";
  public static final String ATTR_RECEIVE_ACTIVITY = "receiveActivity";
  public static final String ATTR_RECEIVE_WINDOW_MIN = "receiveWindowMin";
  public static final String ATTR_RECORD_NUMBER = "recordNumber";
  public static final String ATTR_RECOVERABLE_IN_SAME_OPERATION_CYCLE = "recoverableInSameOperationCycle";
  public static final String ATTR_REENTRANCY_LEVEL = "reentrancyLevel";
  public static final String ATTR_REGENERATED_PRIORITY = "regeneratedPriority";
  public static final String ATTR_RELATIVE = "relative";
  public static final String ATTR_RELATIVE_REPRESENTATION_TIME = "relativeRepresentationTime";
  public static final String ATTR_RELIABILITY = "reliability";
  public static final String ATTR_REMAPPED_CAN_ID = "remappedCanId";
  public static final String ATTR_REMOTE_ID = "remoteId";
  public static final String ATTR_REMOTE_PORT_RANGE_END = "remotePortRangeEnd";
  public static final String ATTR_REMOTE_PORT_RANGE_START = "remotePortRangeStart";
  public static final String ATTR_REPLAY_PROTECTION = "replayProtection";
  public static final String ATTR_REPLAY_PROTECTION_WINDOW = "replayProtectionWindow";
  public static final String ATTR_REPORT_BEHAVIOR = "reportBehavior";
  public static final String ATTR_REPRESENTS_VIN = "representsVin";
  /**
   * The digit sits inside the value ("request2Support") but joins the words in the constant name.
   * Keep the value as written when adding similar names.
   */
  public static final String ATTR_REQUEST2SUPPORT = "request2Support";
  public static final String ATTR_REQUESTABLE = "requestable";
  public static final String ATTR_REQUEST_DATA_SIZE = "requestDataSize";
  public static final String ATTR_REQUEST_METHOD = "requestMethod";
  public static final String ATTR_REQUEST_SEED_ID = "requestSeedId";
  /**
   * The value keeps "RTE" in capitals ("requiredRTEVendor"), which differs from the camel case
   * used by most values.
   */
  public static final String ATTR_REQUIRED_RTEVENDOR = "requiredRTEVendor";
  public static final String ATTR_RESET_CONFIRMED_BIT_ON_OVERFLOW = "resetConfirmedBitOnOverflow";
  public static final String ATTR_RESET_TO_DEFAULT = "resetToDefault";
  public static final String ATTR_RESET_TO_DEFAULT_SUPPORTED = "resetToDefaultSupported";
  public static final String ATTR_RESISTANT_TO_CHANGED_SW = "resistantToChangedSw";
  public static final String ATTR_RESOURCE_GUARD_VALUE = "resourceGuardValue";
  public static final String ATTR_RESPOND_TO_RESET = "respondToReset";
  public static final String ATTR_RESPONSE_DATA_SIZE = "responseDataSize";
  public static final String ATTR_RESPONSE_ERROR_POSITION = "responseErrorPosition";
  public static final String ATTR_RESPONSE_ON_ALL_REQUEST_SIDS = "responseOnAllRequestSids";
  public static final String ATTR_RESPONSE_ON_EVENT_ACTION = "responseOnEventAction";
  public static final String ATTR_RESPONSE_ON_EVENT_SCHEDULER_RATE = "responseOnEventSchedulerRate";
  public static final String ATTR_RESPONSE_ON_SECOND_DECLINED_REQUEST = "responseOnSecondDeclinedRequest";
  public static final String ATTR_RESTORE_AT_START = "restoreAtStart";
  public static final String ATTR_RESUME_POSITION = "resumePosition";
  public static final String ATTR_RETRY = "retry";
  public static final String ATTR_RETURN_VALUE_PROVISION = "returnValueProvision";
  public static final String ATTR_REVISION_LABEL = "revisionLabel";
  public static final String ATTR_RID_NUMBER = "ridNumber";
  public static final String ATTR_ROLE = "role";
  public static final String ATTR_ROUTINE_INFO = "routineInfo";
  public static final String ATTR_ROUTING_ACTIVATION_TYPE = "routingActivationType";
  public static final String ATTR_RPT_EVENT_ID = "rptEventId";
  public static final String ATTR_RPT_HOOK_ACCESS = "rptHookAccess";
  public static final String ATTR_RPT_READ_ACCESS = "rptReadAccess";
  public static final String ATTR_RPT_WRITE_ACCESS = "rptWriteAccess";
  public static final String ATTR_RULE = "rule";
  public static final String ATTR_RUNTIME_IP_ADDRESS_CONFIGURATION = "runtimeIpAddressConfiguration";
  public static final String ATTR_RUNTIME_PORT_CONFIGURATION = "runtimePortConfiguration";
  public static final String ATTR_RUN_MODE = "runMode";
  public static final String ATTR_RX_ACCEPT_CONTAINED_IPDU = "rxAcceptContainedIPdu";
  public static final String ATTR_RX_MASK = "rxMask";
  public static final String ATTR_RX_SECURITY_VERIFICATION = "rxSecurityVerification";
  public static final String ATTR_RX_TIMEOUT_TIME = "rxTimeoutTime";
  public static final String ATTR_SAFETY_MARGIN = "safetyMargin";
  public static final String ATTR_SAFE_TRANSLATION = "safeTranslation";
  public static final String ATTR_SAK_REKEY_TIME_SPAN = "sakRekeyTimeSpan";
  
  /* sa- attributes */
  public static final String ATTR_SAMPLES_PER_MICROTICK = "samplesPerMicrotick";
  public static final String ATTR_SAMPLE_CLOCK_PERIOD = "sampleClockPeriod";
  public static final String ATTR_SAVE_CONFIGURATION = "saveConfiguration";
  /**
   * This sorts after ATTR_SAVE_CONFIGURATION because '_' comes after 'V' in ASCII. The SA_ entries
   * therefore are not the first ones under the sa- header.
   */
  public static final String ATTR_SA_OVER_TIME = "saOverTime";
  public static final String ATTR_SA_RAND_TIME = "saRandTime";
  public static final String ATTR_SA_REKEY_TIME = "saRekeyTime";
  public static final String ATTR_SCALING_INFO_SIZE = "scalingInfoSize";
  public static final String ATTR_SCHEDULER_MAX_NUMBER = "schedulerMaxNumber";
  public static final String ATTR_SCHEDULE_CHANGE_NEXT_TIME_BASE = "scheduleChangeNextTimeBase";
  public static final String ATTR_SCOPE = "scope";
  public static final String ATTR_SD = "sd";
  
  
  /* sdu--attributes */
  public static final String ATTR_SDU_TYPE = "sduType";
  /**
   * This is placed under the sdu header only by sort order. ATTR_SECONDARY_ precedes ATTR_SECOND_
   * because 'A' sorts before '_'.
   */
  public static final String ATTR_SECONDARY_FRESHNESS_VALUE_ID = "secondaryFreshnessValueId";
  public static final String ATTR_SECOND_KEY_SLOT_ID = "secondKeySlotId";
  public static final String ATTR_SECOND_VALUE = "secondValue";
  public static final String ATTR_SECTION_INITIALIZATION_POLICY = "sectionInitializationPolicy";
  public static final String ATTR_SECTION_TYPE = "sectionType";
  public static final String ATTR_SECURED_AREA_LENGTH = "securedAreaLength";
  public static final String ATTR_SECURED_AREA_OFFSET = "securedAreaOffset";
  /**
   * "secureTranslation" and ATTR_SAFE_TRANSLATION's "safeTranslation" are distinct keys that sit
   * apart in the list.
   */
  public static final String ATTR_SECURE_TRANSLATION = "secureTranslation";
  public static final String ATTR_SECURITY_ACCESS_LEVEL = "securityAccessLevel";
  public static final String ATTR_SECURITY_DELAY_TIME = "securityDelayTime";
  public static final String ATTR_SECURITY_DELAY_TIME_ON_BOOT = "securityDelayTimeOnBoot";
  public static final String ATTR_SEED_SIZE = "seedSize";
  public static final String ATTR_SEGMENTATION_SUPPORTED = "segmentationSupported";
  public static final String ATTR_SEGMENT_BYTE_ORDER = "segmentByteOrder";
  public static final String ATTR_SEGMENT_LENGTH = "segmentLength";
  public static final String ATTR_SEGMENT_POSITION = "segmentPosition";
  public static final String ATTR_SELECTOR_FIELD_BYTE_ORDER = "selectorFieldByteOrder";
  public static final String ATTR_SELECTOR_FIELD_CODE = "selectorFieldCode";
  public static final String ATTR_SELECTOR_FIELD_LENGTH = "selectorFieldLength";
  public static final String ATTR_SELECTOR_FIELD_START_POSITION = "selectorFieldStartPosition";
  public static final String ATTR_SELECT_BLOCK_FOR_FIRST_INIT_ALL = "selectBlockForFirstInitAll";
  public static final String ATTR_SEND_ACTIVITY = "sendActivity";
  public static final String ATTR_SEND_INDICATION = "sendIndication";
  public static final String ATTR_SEND_RESP_PEND_ON_TRANS_TO_BOOT = "sendRespPendOnTransToBoot";
  public static final String ATTR_SENSOR_INSTANCE_ID = "sensorInstanceId";
  
  /* sep- attributes */
  public static final String ATTR_SEPARATION_CYCLE_EXPONENT = "separationCycleExponent";
  /**
   * The entries from here on share only the leading "SE" of the sep- header. ATTR_SERVER_ and
   * ATTR_SERVICE_ follow by sort order.
   */
  public static final String ATTR_SEPARATION_TIME = "separationTime";
  public static final String ATTR_SEQUENCE_COUNTER_JUMP_WIDTH = "sequenceCounterJumpWidth";
  public static final String ATTR_SEQUENCE_OFFSET = "sequenceOffset";
  public static final String ATTR_SERVER_ARGUMENT_IMPL_POLICY = "serverArgumentImplPolicy";
  public static final String ATTR_SERVER_NAME_IDENTIFICATION = "serverNameIdentification";
  public static final String ATTR_SERVER_SERVICE_MAJOR_VERSION = "serverServiceMajorVersion";
  public static final String ATTR_SERVER_SERVICE_MINOR_VERSION = "serverServiceMinorVersion";
  public static final String ATTR_SERVICE_CONTROL = "serviceControl";
  public static final String ATTR_SERVICE_FIND_TIME_TO_LIVE = "serviceFindTimeToLive";
  public static final String ATTR_SERVICE_ID = "serviceId";

}
