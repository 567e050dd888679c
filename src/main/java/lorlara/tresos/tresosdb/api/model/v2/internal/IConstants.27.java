package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * String constants that name configuration attributes.
 */
public interface IConstants {
    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers here change
     * nothing and every implementer and importer sees each name. Each value is a compile-time
     * constant, so Java copies it into every class that reads it; after changing a value,
     * recompile those classes too or they keep the old text. Entries are sorted by constant name
     * in ASCII order, where the underscore (95) sorts after every capital letter (65 to 90).
     */
    static final String ATTR_INTERFACE_VERSION = "interfaceVersion";
    static final String ATTR_INTERRUPT_CATEGORY = "interruptCategory";
    static final String ATTR_INTERRUPT_SOURCE = "interruptSource";
    static final String ATTR_INTERVAL_LENGTH = "intervalLength";
    static final String ATTR_INTER_MESSAGE_TIME = "interMessageTime";
    static final String ATTR_INVERT = "invert";
    static final String ATTR_IN_PLACE = "inPlace";
    /**
     * The value starts with a capital letter and so breaks the lower camel case of most entries.
     * Strings compare case-sensitively, so "iPduSignalProcessing" would be a different key.
     */
    static final String ATTR_IPDU_SIGNAL_PROCESSING = "IPduSignalProcessing";
    static final String ATTR_IPV4ADDRESS = "ipv4Address";
    static final String ATTR_IPV4ADDRESS_SOURCE = "ipv4AddressSource";
    static final String ATTR_IPV6ADDRESS = "ipv6Address";
    static final String ATTR_IPV6ADDRESS_SOURCE = "ipv6AddressSource";
    /**
     * ATTR_IP_ADDRESS comes after ATTR_IPV6ADDRESS_SOURCE because 'V' (86) sorts before '_' (95).
     * New entries should follow the same order so that searching by prefix still works.
     */
    static final String ATTR_IP_ADDRESS = "ipAddress";
    static final String ATTR_IP_ADDRESS_KEEP_BEHAVIOR = "ipAddressKeepBehavior";
    static final String ATTR_IP_ADDRESS_PREFIX_LENGTH = "ipAddressPrefixLength";
    static final String ATTR_IP_PROTOCOL = "ipProtocol";
    static final String ATTR_IP_V6PATH_MTU_ENABLED = "ipV6PathMtuEnabled";
    static final String ATTR_IP_V6PATH_MTU_TIMEOUT = "ipV6PathMtuTimeout";
    /**
     * The value is "ISignalType", with both leading capitals, and not a lower-cased form of the
     * constant name. The value cannot be derived from the name mechanically.
     */
    static final String ATTR_ISIGNAL_TYPE = "ISignalType";
    static final String ATTR_IS_ACTIVATION_LINE_DEPENDENT = "isActivationLineDependent";
    static final String ATTR_IS_DEFAULT = "isDefault";
    static final String ATTR_IS_DYNAMIC_LENGTH_FIELD_SIZE = "isDynamicLengthFieldSize";
    static final String ATTR_IS_GLOBAL = "isGlobal";
    static final String ATTR_IS_MANDATORY = "isMandatory";
    static final String ATTR_IS_OBD_RELEVANT = "isObdRelevant";
    static final String ATTR_IS_OPTIONAL = "isOptional";
    static final String ATTR_IS_REENTRANT = "isReentrant";
    static final String ATTR_IS_SERVICE = "isService";
    static final String ATTR_IS_STRUCT_WITH_OPTIONAL_ELEMENT = "isStructWithOptionalElement";
    static final String ATTR_IS_SYNCHRONOUS = "isSynchronous";
    static final String ATTR_IS_SYSTEM_WIDE_GLOBAL_TIME_MASTER = "isSystemWideGlobalTimeMaster";
    static final String ATTR_IS_UNUSED = "isUnused";
    static final String ATTR_IUMPR_GROUP = "iumprGroup";
    /**
     * The value keeps "Dtc" with a capital D. Compare "j1939requestable" on the next entry, where
     * the letter after the digits is lower case.
     */
    static final String ATTR_J1939DTC_VALUE = "j1939DtcValue";
    /**
     * The value is all lower case after "j1939", unlike "j1939DtcValue" above. Keep it exactly as
     * written, because String.equals treats it as a different key from "j1939Requestable".
     */
    static final String ATTR_J1939REQUESTABLE = "j1939requestable";
    static final String ATTR_JUMP_TO_BOOT_LOADER = "jumpToBootLoader";
    static final String ATTR_KEEP_ALIVES = "keepAlives";
    static final String ATTR_KEEP_ALIVE_INTERVAL = "keepAliveInterval";
    static final String ATTR_KEEP_ALIVE_PROBES_MAX = "keepAliveProbesMax";
    static final String ATTR_KEEP_ALIVE_TIME = "keepAliveTime";
    static final String ATTR_KEY = "key";
    static final String ATTR_KEY_GENERATION = "keyGeneration";
    static final String ATTR_KEY_ID = "keyId";
    static final String ATTR_KEY_SERVER_PRIORITY = "keyServerPriority";
    static final String ATTR_KEY_SIZE = "keySize";
    /**
     * The value ends in "ID" in capitals, while the neighbouring keys spell "Id" (keyId, localId,
     * moduleId). Use this constant rather than typing the string by hand.
     */
    static final String ATTR_KEY_SLOT_ID = "keySlotID";
    static final String ATTR_KEY_SLOT_ONLY_ENABLED = "keySlotOnlyEnabled";
    static final String ATTR_KEY_SLOT_USED_FOR_START_UP = "keySlotUsedForStartUp";
    static final String ATTR_KEY_SLOT_USED_FOR_SYNC = "keySlotUsedForSync";
    static final String ATTR_KEY_STORAGE_TYPE = "keyStorageType";
    static final String ATTR_KIND = "kind";
    /**
     * The value ends in capital "TX", which a camel-case rule applied to LATEST_TX would not
     * produce.
     */
    static final String ATTR_LATEST_TX = "latestTX";
    static final String ATTR_LENGTH = "length";
    static final String ATTR_LENGTH_CLIENT_ID = "lengthClientId";
    static final String ATTR_LENGTH_EXP = "lengthExp";
    static final String ATTR_LENGTH_SEQUENCE_COUNTER = "lengthSequenceCounter";
    static final String ATTR_LIN_CHECKSUM = "linChecksum";
    static final String ATTR_LISTEN_NOISE = "listenNoise";
    static final String ATTR_LISTEN_TIMEOUT = "listenTimeout";
    static final String ATTR_LITERAL_PREFIX = "literalPrefix";
    static final String ATTR_LOAD_BALANCING_PRIORITY = "loadBalancingPriority";
    static final String ATTR_LOAD_BALANCING_WEIGHT = "loadBalancingWeight";
    static final String ATTR_LOCAL_ID = "localId";
    static final String ATTR_LOCAL_PORT_RANGE_END = "localPortRangeEnd";
    static final String ATTR_LOCAL_PORT_RANGE_START = "localPortRangeStart";
    static final String ATTR_LOG_CHANNEL_ID = "logChannelId";
    static final String ATTR_LOG_TRACE_DEFAULT_LOG_THRESHOLD = "logTraceDefaultLogThreshold";
    static final String ATTR_LOWER_CAN_ID = "lowerCanId";
    static final String ATTR_LOWER_LIMIT = "lowerLimit";
    static final String ATTR_LOWER_LIMIT_INTERVAL_TYPE = "lowerLimitIntervalType";
    static final String ATTR_LOWER_MULTIPLICITY = "lowerMultiplicity";
    static final String ATTR_LUMINOUS_INTENSITY_EXP = "luminousIntensityExp";
    static final String ATTR_MACHINE_ID = "machineId";
    static final String ATTR_MACROTICK_DURATION = "macrotickDuration";
    static final String ATTR_MACRO_INITIAL_OFFSET_A = "macroInitialOffsetA";
    static final String ATTR_MACRO_INITIAL_OFFSET_B = "macroInitialOffsetB";
    static final String ATTR_MACRO_PER_CYCLE = "macroPerCycle";
    static final String ATTR_MAC_LAYER_TYPE = "macLayerType";
    static final String ATTR_MAC_MULTICAST_ADDRESS = "macMulticastAddress";
    static final String ATTR_MAC_UNICAST_ADDRESS = "macUnicastAddress";
    static final String ATTR_MAIN_FUNCTION_PERIOD = "mainFunctionPeriod";
    static final String ATTR_MAJOR_VERSION = "majorVersion";
    static final String ATTR_MANUFACTURER_CODE = "manufacturerCode";
    static final String ATTR_MAPPING_DIRECTION = "mappingDirection";
    static final String ATTR_MAPPING_SCOPE = "mappingScope";
    static final String ATTR_MASK = "mask";
    static final String ATTR_MASS_EXP = "massExp";
    static final String ATTR_MASTER = "master";
    static final String ATTR_MAX = "max";
    static final String ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH = "maximumDynamicPayloadLength";
    static final String ATTR_MAXIMUM_KEY_LENGTH = "maximumKeyLength";
    static final String ATTR_MAXIMUM_LENGTH = "maximumLength";
    static final String ATTR_MAXIMUM_MEMORY_CONSUMPTION = "maximumMemoryConsumption";
    static final String ATTR_MAXIMUM_MESSAGE_LENGTH = "maximumMessageLength";
    static final String ATTR_MAXIMUM_RECEIVE_BUFFER_LENGTH = "maximumReceiveBufferLength";
    static final String ATTR_MAXIMUM_TRANSMISSION_UNIT = "maximumTransmissionUnit";
    static final String ATTR_MAXIMUM_TRANSMIT_BUFFER_LENGTH = "maximumTransmitBufferLength";
    static final String ATTR_MAX_ALIVE_CYCLE = "maxAliveCycle";
    static final String ATTR_MAX_AR = "maxAr";
    static final String ATTR_MAX_AS = "maxAs";
    static final String ATTR_MAX_BASE_TYPE_SIZE = "maxBaseTypeSize";
    static final String ATTR_MAX_BLOCK_SIZE = "maxBlockSize";
    static final String ATTR_MAX_BS = "maxBs";
    static final String ATTR_MAX_BUFFER_REQUEST = "maxBufferRequest";
    static final String ATTR_MAX_BUFFER_SIZE = "maxBufferSize";
    static final String ATTR_MAX_BYTES_IN_INTERVAL = "maxBytesInInterval";
    static final String ATTR_MAX_COMM_MODE = "maxCommMode";
    static final String ATTR_MAX_DATA_LENGTH = "maxDataLength";
    static final String ATTR_MAX_DELTA_COUNTER = "maxDeltaCounter";
    static final String ATTR_MAX_DELTA_COUNTER_INIT = "maxDeltaCounterInit";
    static final String ATTR_MAX_DID_TO_READ = "maxDidToRead";
    static final String ATTR_MAX_DIFF = "maxDiff";
    static final String ATTR_MAX_ERROR_STATE_INIT = "maxErrorStateInit";
    static final String ATTR_MAX_ERROR_STATE_INVALID = "maxErrorStateInvalid";
    static final String ATTR_MAX_ERROR_STATE_VALID = "maxErrorStateValid";
    static final String ATTR_MAX_EVENTS_IN_INTERVAL = "maxEventsInInterval";
    static final String ATTR_MAX_EXP_BS = "maxExpBs";
    static final String ATTR_MAX_FC_WAIT = "maxFcWait";
    static final String ATTR_MAX_FR_IF = "maxFrIf";
    static final String ATTR_MAX_GRADIENT = "maxGradient";
    static final String ATTR_MAX_INTERVAL_TYPE = "maxIntervalType";
    static final String ATTR_MAX_LENGTH = "maxLength";
    static final String ATTR_MAX_NO_NEW_OR_REPEATED_DATA = "maxNoNewOrRepeatedData";
    static final String ATTR_MAX_NUMBER_FREEZE_FRAME_RECORDS = "maxNumberFreezeFrameRecords";
    static final String ATTR_MAX_NUMBER_OF_CONNECTIONS = "maxNumberOfConnections";
    static final String ATTR_MAX_NUMBER_OF_ELEMENTS = "maxNumberOfElements";
    static final String ATTR_MAX_NUMBER_OF_EVENT_ENTRIES = "maxNumberOfEventEntries";
    static final String ATTR_MAX_NUMBER_OF_NPDU_PER_CYCLE = "maxNumberOfNpduPerCycle";
    /**
     * The constant name is built from the value word by word, so its length follows the key. Do
     * not shorten the value to get a shorter name.
     */
    static final String ATTR_MAX_NUMBER_OF_REQUEST_CORRECTLY_RECEIVED_RESPONSE_PENDING = "maxNumberOfRequestCorrectlyReceivedResponsePending";
    static final String ATTR_MAX_NUMBER_OF_RESP_PENDING_FRAMES = "maxNumberOfRespPendingFrames";
    static final String ATTR_MAX_NUMBER_OF_STORED_DTCSTATUS_CHANGED_EVENTS = "maxNumberOfStoredDTCStatusChangedEvents";
    static final String ATTR_MAX_NUMBER_OF_TIME_QUANTA_PER_BIT = "maxNumberOfTimeQuantaPerBit";
    /**
     * The constant name copies the value's spelling letter for letter. The string is the key text,
     * so changing either spelling names a different attribute.
     */
    static final String ATTR_MAX_NUM_CHANGE_OF_DATA_IDENTFIER_EVENTS = "maxNumChangeOfDataIdentfierEvents";
    /**
     * As above, the name and the value share this spelling. Editing the value alone gives a
     * different key, and old references that were compiled in would keep the former text.
     */
    static final String ATTR_MAX_NUM_COMPARISION_OF_VALUE_EVENTS = "maxNumComparisionOfValueEvents";
    static final String ATTR_MAX_PERIODIC_DID_TO_READ = "maxPeriodicDidToRead";
    static final String ATTR_MAX_PWM_L = "maxPwmL";
    static final String ATTR_MAX_PWM_O = "maxPwmO";
    static final String ATTR_MAX_PWM_S = "maxPwmS";
    static final String ATTR_MAX_RETRIES = "maxRetries";
    static final String ATTR_MAX_SAMPLE_POINT = "maxSamplePoint";
    static final String ATTR_MAX_SIZE_TO_FILL = "maxSizeToFill";
    static final String ATTR_MAX_SOURCE_ELEMENT = "maxSourceElement";
    /**
     * The value has "DID" in capitals directly followed by "Length", and the constant name joins
     * them as DIDLENGTH. A lookup must use this exact casing.
     */
    static final String ATTR_MAX_SUPPORTED_DIDLENGTH = "maxSupportedDIDLength";
    static final String ATTR_MAX_SYNC_JUMP_WIDTH = "maxSyncJumpWidth";
    static final String ATTR_MAX_TESTER_CONNECTIONS = "maxTesterConnections";
    static final String ATTR_MAX_TRCV_DELAY_COMPENSATION_OFFSET = "maxTrcvDelayCompensationOffset";
    static final String ATTR_MAX_VALUE = "maxValue";
    static final String ATTR_MAX_WITHOUT_CLOCK_CORRECTION_FATAL = "maxWithoutClockCorrectionFatal";
    static final String ATTR_MAX_WITHOUT_CLOCK_CORRECTION_PASSIVE = "maxWithoutClockCorrectionPassive";
    static final String ATTR_MAY_BE_UNCONNECTED = "mayBeUnconnected";
    static final String ATTR_MC_FUNCTION = "mcFunction";
    static final String ATTR_MEMORY_ALLOCATION_KEYWORD_POLICY = "memoryAllocationKeywordPolicy";
    static final String ATTR_MEMORY_CONSUMPTION = "memoryConsumption";
    static final String ATTR_MEMORY_ENTRY_STORAGE_TRIGGER = "memoryEntryStorageTrigger";
    static final String ATTR_MEMORY_HIGH_ADDRESS = "memoryHighAddress";
    static final String ATTR_MEMORY_HIGH_ADDRESS_LABEL = "memoryHighAddressLabel";
    static final String ATTR_MEMORY_ID = "memoryId";
    static final String ATTR_MEMORY_LOW_ADDRESS = "memoryLowAddress";
    static final String ATTR_MEMORY_LOW_ADDRESS_LABEL = "memoryLowAddressLabel";
    static final String ATTR_MEM_ALIGNMENT = "memAlignment";
    static final String ATTR_MEM_CLASS_SYMBOL = "memClassSymbol";
    static final String ATTR_MESSAGE_COMPLIANCE = "messageCompliance";
    static final String ATTR_MESSAGE_ID = "messageId";
    static final String ATTR_MESSAGE_LINE_NUMBER = "messageLineNumber";
    static final String ATTR_MESSAGE_LINK_LENGTH = "messageLinkLength";
    static final String ATTR_MESSAGE_LINK_POSITION = "messageLinkPosition";
    static final String ATTR_MESSAGE_SOURCE_FILE = "messageSourceFile";
    static final String ATTR_MESSAGE_TYPE = "messageType";
    static final String ATTR_MESSAGE_TYPE_INFO = "messageTypeInfo";
    static final String ATTR_META_DATA_LENGTH = "metaDataLength";
    static final String ATTR_MICROTICK_DURATION = "microtickDuration";
    static final String ATTR_MICRO_INITIAL_OFFSET_A = "microInitialOffsetA";
    static final String ATTR_MICRO_INITIAL_OFFSET_B = "microInitialOffsetB";
    static final String ATTR_MICRO_PER_CYCLE = "microPerCycle";
    static final String ATTR_MIN = "min";
    static final String ATTR_MINIMUM_DELAY = "minimumDelay";
    static final String ATTR_MINIMUM_FIFO_LENGTH = "minimumFifoLength";
    static final String ATTR_MINIMUM_INTERVAL_LENGTH = "minimumIntervalLength";
    static final String ATTR_MINIMUM_MEMORY_CONSUMPTION = "minimumMemoryConsumption";
    /**
     * The value and the constant name use the same spelling. Keep them in step when searching or
     * adding related keys, because a search for the other spelling will not find this entry.
     */
    static final String ATTR_MINIMUM_MULTICAST_SEPERATION_TIME = "minimumMulticastSeperationTime";
    static final String ATTR_MINIMUM_RX_CONTAINER_QUEUE_SIZE = "minimumRxContainerQueueSize";
    static final String ATTR_MINIMUM_SEND_INTERVAL = "minimumSendInterval";
    static final String ATTR_MINIMUM_SEPARATION_TIME = "minimumSeparationTime";
    static final String ATTR_MINIMUM_START_INTERVAL = "minimumStartInterval";
    static final String ATTR_MINIMUM_TX_CONTAINER_QUEUE_SIZE = "minimumTxContainerQueueSize";
    static final String ATTR_MINISLOT_ACTION_POINT_OFFSET = "minislotActionPointOffset";
    static final String ATTR_MINISLOT_DURATION = "minislotDuration";
    static final String ATTR_MINOR_VERSION = "minorVersion";
    /**
     * This key and ATTR_MINOR_VERSION_INTEGER are separate from "minorVersion". The underscore and
     * its suffix are part of the string, so none of the three can stand in for another.
     */
    static final String ATTR_MINOR_VERSION_ANY_VERSION_STRING = "minorVersion_AnyVersionString";
    /**
     * The suffix after the underscore is part of the key text. The string is not formed by a
     * lookup that appends to "minorVersion" at run time.
     */
    static final String ATTR_MINOR_VERSION_INTEGER = "minorVersion_Integer";
    static final String ATTR_MIN_ALIVE_CYCLE = "minAliveCycle";
    static final String ATTR_MIN_DATA_LENGTH = "minDataLength";
    static final String ATTR_MIN_INTERVAL_TYPE = "minIntervalType";
    static final String ATTR_MIN_LENGTH = "minLength";
    static final String ATTR_MIN_NUMBER_OF_TIME_QUANTA_PER_BIT = "minNumberOfTimeQuantaPerBit";
    static final String ATTR_MIN_OK_STATE_INIT = "minOkStateInit";
    static final String ATTR_MIN_OK_STATE_INVALID = "minOkStateInvalid";
    static final String ATTR_MIN_OK_STATE_VALID = "minOkStateValid";
    static final String ATTR_MIN_PWM_L = "minPwmL";
    static final String ATTR_MIN_PWM_O = "minPwmO";
    static final String ATTR_MIN_PWM_S = "minPwmS";
    static final String ATTR_MIN_SAMPLE_POINT = "minSamplePoint";
    static final String ATTR_MIN_SYNC_JUMP_WIDTH = "minSyncJumpWidth";
    static final String ATTR_MIN_TRCV_DELAY_COMPENSATION_OFFSET = "minTrcvDelayCompensationOffset";
    static final String ATTR_MIN_VALUE = "minValue";
    static final String ATTR_MIRROR_SOURCE_LIN_TO_CAN_RANGE_BASE_ID = "mirrorSourceLinToCanRangeBaseId";
    static final String ATTR_MIRROR_STATUS_CAN_ID = "mirrorStatusCanId";
    static final String ATTR_MODE = "mode";
    static final String ATTR_MODULE_ID = "moduleId";
    static final String ATTR_MOLAR_AMOUNT_EXP = "molarAmountExp";
    static final String ATTR_MONOTONY = "monotony";
    static final String ATTR_MSG_ID_MASK = "msgIdMask";
    static final String ATTR_MSG_ID_MATCH = "msgIdMatch";
    static final String ATTR_MULTICAST_SEGMENTATION = "multicastSegmentation";
    static final String ATTR_MULTICAST_THRESHOLD = "multicastThreshold";
    static final String ATTR_N = "n";
    static final String ATTR_NAGLES_ALGORITHM = "naglesAlgorithm";
    static final String ATTR_NAME = "name";
    static final String ATTR_NAMED_CURVE_ID = "namedCurveId";
    static final String ATTR_NAS_TIMEOUT = "nasTimeout";
    static final String ATTR_NATIVE_DECLARATION = "nativeDeclaration";
    /**
     * The value starts with capitals "ND" and so breaks the usual lower-case first letter.
     * Lower-casing it would produce a different key.
     */
    static final String ATTR_NDATA_SETS = "NDataSets";
    static final String ATTR_NEEDS_ORIGINAL_DATA = "needsOriginalData";
    static final String ATTR_NEIGHBOR_CACHE_SIZE = "neighborCacheSize";
    static final String ATTR_NETWORK_ID = "networkId";
    static final String ATTR_NETWORK_IDLE_TIME = "networkIdleTime";
    static final String ATTR_NETWORK_MANAGEMENT_VECTOR_LENGTH = "networkManagementVectorLength";
    static final String ATTR_NETWORK_MASK = "networkMask";
    static final String ATTR_NETWORK_SEGMENT_ID = "networkSegmentId";
    static final String ATTR_NEW_NAD = "newNad";
    static final String ATTR_NM_ACTIVE_COORDINATOR = "nmActiveCoordinator";
    static final String ATTR_NM_BUSLOAD_REDUCTION_ACTIVE = "nmBusloadReductionActive";
    /**
     * This value and the one on the next line differ only in the case of "l" in "Busload" and
     * "BusLoad". They are two distinct keys, so neither constant may replace the other.
     */
    static final String ATTR_NM_BUSLOAD_REDUCTION_ENABLED = "nmBusloadReductionEnabled";
    /**
     * The capital 'L' is the only difference from ATTR_NM_BUSLOAD_REDUCTION_ENABLED. By ASCII
     * order this name sorts after that one, because 'L' (76) comes before '_' (95).
     */
    static final String ATTR_NM_BUS_LOAD_REDUCTION_ENABLED = "nmBusLoadReductionEnabled";
    static final String ATTR_NM_BUS_SYNCHRONIZATION_ENABLED = "nmBusSynchronizationEnabled";
    static final String ATTR_NM_CAR_WAKE_UP_BIT_POSITION = "nmCarWakeUpBitPosition";
    static final String ATTR_NM_CAR_WAKE_UP_FILTER_ENABLED = "nmCarWakeUpFilterEnabled";
    static final String ATTR_NM_CAR_WAKE_UP_FILTER_NODE_ID = "nmCarWakeUpFilterNodeId";
    static final String ATTR_NM_CAR_WAKE_UP_RX_ENABLED = "nmCarWakeUpRxEnabled";
    static final String ATTR_NM_CBV_POSITION = "nmCbvPosition";
    static final String ATTR_NM_CHANNEL_ACTIVE = "nmChannelActive";
    static final String ATTR_NM_CHANNEL_ID = "nmChannelId";
    static final String ATTR_NM_CHANNEL_SLEEP_MASTER = "nmChannelSleepMaster";
    static final String ATTR_NM_COM_CONTROL_ENABLED = "nmComControlEnabled";
    static final String ATTR_NM_CONTROL_BIT_VECTOR_ACTIVE = "nmControlBitVectorActive";
    static final String ATTR_NM_CONTROL_BIT_VECTOR_ENABLED = "nmControlBitVectorEnabled";
    static final String ATTR_NM_COORDINATOR_ROLE = "nmCoordinatorRole";
    static final String ATTR_NM_COORD_CLUSTER = "nmCoordCluster";
    static final String ATTR_NM_COORD_SYNC_SUPPORT = "nmCoordSyncSupport";
    static final String ATTR_NM_CYCLETIME_MAIN_FUNCTION = "nmCycletimeMainFunction";
    static final String ATTR_NM_DATA_CYCLE = "nmDataCycle";
    static final String ATTR_NM_DATA_DISABLED = "nmDataDisabled";
    static final String ATTR_NM_DATA_ENABLED = "nmDataEnabled";
    static final String ATTR_NM_DATA_INFORMATION = "nmDataInformation";
    static final String ATTR_NM_DETECTION_LOCK = "nmDetectionLock";
    static final String ATTR_NM_GLOBAL_COORDINATOR_TIME = "nmGlobalCoordinatorTime";
    static final String ATTR_NM_HW_VOTE_ENABLED = "nmHwVoteEnabled";
    static final String ATTR_NM_IMMEDIATE_NM_CYCLE_TIME = "nmImmediateNmCycleTime";
    static final String ATTR_NM_IMMEDIATE_NM_TRANSMISSIONS = "nmImmediateNmTransmissions";
    static final String ATTR_NM_IMMEDIATE_RESTART_ENABLED = "nmImmediateRestartEnabled";
    static final String ATTR_NM_INSTANCE_ID = "nmInstanceId";
    static final String ATTR_NM_MAIN_FUNCTION_ACROSS_FR_CYCLE = "nmMainFunctionAcrossFrCycle";
    static final String ATTR_NM_MAIN_FUNCTION_PERIOD = "nmMainFunctionPeriod";
    static final String ATTR_NM_MESSAGE_TIMEOUT_TIME = "nmMessageTimeoutTime";
    static final String ATTR_NM_MSG_CYCLE_OFFSET = "nmMsgCycleOffset";
    static final String ATTR_NM_MSG_CYCLE_TIME = "nmMsgCycleTime";
    static final String ATTR_NM_MSG_REDUCED_TIME = "nmMsgReducedTime";
}
