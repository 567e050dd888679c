package lorlara.tresos.tresosdb.api.model.v2.internal;

public interface IConstants {
  // Attribute name constants
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_CONFIGURATION_GW_TIME_BASE = "comConfigurationGwTimeBase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_CONFIGURATION_RX_TIME_BASE = "comConfigurationRxTimeBase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_CONFIGURATION_TX_TIME_BASE = "comConfigurationTxTimeBase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_ENABLE_MDTFOR_CYCLIC_TRANSMISSION = "comEnableMDTForCyclicTransmission"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIDENTIALITY_OFFSET = "confidentialityOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIGURATION_HANDLING = "configurationHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIGURED_NAD = "configuredNad"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIRMATION_THRESHOLD = "confirmationThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_IS_MANDATORY = "connectionIsMandatory"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_NEGOTIATION_BEHAVIOR = "connectionNegotiationBehavior"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_PRIO_PDUS = "connectionPrioPdus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_TYPE = "connectionType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONSIDER_PTO_STATUS = "considerPtoStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONSTR_LEVEL = "constrLevel"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTAINER_IPDU_HEADER_BYTE_ORDER = "containerIPduHeaderByteOrder"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTAINER_TIMEOUT = "containerTimeout"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTAINER_TRIGGER = "containerTrigger"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTENT_TYPE = "contentType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTEXT_DATA_SOURCE = "contextDataSource"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTEXT_DESCRIPTION = "contextDescription"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTEXT_ID = "contextId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTROL_OPTION_RECORD_PRESENT = "controlOptionRecordPresent"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_BASED_FDC_THRESHOLD_STORAGE_VALUE = "counterBasedFdcThresholdStorageValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_DECREMENT_STEP_SIZE = "counterDecrementStepSize"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_FAILED_THRESHOLD = "counterFailedThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_INCREMENT_STEP_SIZE = "counterIncrementStepSize"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_DOWN = "counterJumpDown"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_DOWN_VALUE = "counterJumpDownValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_UP = "counterJumpUp"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_UP_VALUE = "counterJumpUpValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_OFFSET = "counterOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_PASSED_THRESHOLD = "counterPassedThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNT_PROFILE = "countProfile"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_ROLE = "couplingPortRole"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_SPEED = "couplingPortSpeed"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_STARTUP_ACTIVE_TIME = "couplingPortStartupActiveTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_SWITCHOFF_DELAY = "couplingPortSwitchoffDelay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_TYPE = "couplingType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_CORRECTION_FIELD = "crcCorrectionField"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_DOMAIN_NUMBER = "crcDomainNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_MESSAGE_LENGTH = "crcMessageLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_OFFSET = "crcOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_PRECISE_ORIGIN_TIMESTAMP = "crcPreciseOriginTimestamp"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_SECURED = "crcSecured"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_SEQUENCE_ID = "crcSequenceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_SOURCE_PORT_IDENTITY = "crcSourcePortIdentity"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_VALIDATED = "crcValidated"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CREATE_ECU_WAKEUP_SOURCE = "createEcuWakeupSource"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRYPTO_KEY_DESCRIPTION = "cryptoKeyDescription"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRYPTO_PRIMITIVE = "cryptoPrimitive"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CSE_CODE = "cseCode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CSE_CODE_FACTOR = "cseCodeFactor"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CS_ERROR_REACTION = "csErrorReaction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CURRENT_EXP = "currentExp"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CUSTOM_SERVICE_ID = "customServiceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CUSTOM_SUB_FUNCTION_NUMBER = "customSubFunctionNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CUSTOM_TRIGGER = "customTrigger"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE = "cycle"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_AUTOSTART = "cycleAutostart"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_COUNTER = "cycleCounter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_COUNT_MAX = "cycleCountMax"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_REPETITION = "cycleRepetition"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_STATUS_STORAGE = "cycleStatusStorage"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_TIME_MAIN_FUNCTION = "cycleTimeMainFunction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLIC_WRITING_PERIOD = "cyclicWritingPeriod"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_CONSISTENCY_POLICY = "dataConsistencyPolicy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_FILTER_TYPE = "dataFilterType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_ID = "dataId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_ID_MODE = "dataIdMode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_ID_NIBBLE_OFFSET = "dataIdNibbleOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_LENGTH = "dataLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_LENGTH_REQUEST = "dataLengthRequest"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_LENGTH_RESPONSE = "dataLengthResponse"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_OFFSET = "dataOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_PROVIDER = "dataProvider"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_TRANSFORMATION_KIND = "dataTransformationKind"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_TYPE_POLICY = "dataTypePolicy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_UPDATE_PERIOD = "dataUpdatePeriod"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEBOUNCE_BEHAVIOR = "debounceBehavior"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEBOUNCE_COUNTER_STORAGE = "debounceCounterStorage"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEBOUNCE_TIME = "debounceTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DECODING_CORRECTION = "decodingCorrection"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_ENDIANNESS = "defaultEndianness"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_GATEWAY = "defaultGateway"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_LEASE_TIME = "defaultLeaseTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_PATTERN = "defaultPattern"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_PRIORITY = "defaultPriority"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_REPORTING_MODE = "defaultReportingMode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_ROUTER = "defaultRouter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_TRACE_STATE = "defaultTraceState"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DELAY = "delay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DELAY_COMPENSATION_A = "delayCompensationA"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DELAY_COMPENSATION_B = "delayCompensationB"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DENOMINATOR_CONDITION = "denominatorCondition"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DENOMINATOR_GROUP = "denominatorGroup"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DESTINATION_BASE_ID = "destinationBaseId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DESTINATION_MAC_ADDRESS = "destinationMacAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DESTINATION_PHYSICAL_ADDRESS = "destinationPhysicalAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DETECT_NIT_ERROR = "detectNitError"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_ADDRESS = "diagnosticAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_MESSAGE_TYPE = "diagnosticMessageType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_RELEVANCE = "diagnosticRelevance"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_VALUE_ACCESS = "diagnosticValueAccess"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_ARG_INTEGRITY = "diagArgIntegrity"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_PDU_TYPE = "diagPduType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_REQUIREMENT = "diagRequirement"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_ROUTINE_TYPE = "diagRoutineType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DID_NUMBER = "didNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DID_SIZE = "didSize"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIFFERENTIATED_SERVICE_FIELD = "differentiatedServiceField"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIRECTION = "direction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISABLE_END_TO_END_CHECK = "disableEndToEndCheck"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISABLE_END_TO_END_STATE_MACHINE = "disableEndToEndStateMachine"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_FORMAT = "displayFormat"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_IDENTIFIER = "displayIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_NAME = "displayName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_PRESENTATION = "displayPresentation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DLT_ECU_ID = "dltEcuId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DNS_SERVER_ADDRESS = "dnsServerAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DNS_SERVER_ADDRESS_IP4ADDRESS_STRING = "dnsServerAddress_Ip4AddressString"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DNS_SERVER_ADDRESS_IP6ADDRESS_STRING = "dnsServerAddress_Ip6AddressString"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DOMAIN = "domain"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DOMAIN_ID = "domainId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DO_IP_ENTITY_ROLE = "doIpEntityRole"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DPD_ACTION = "dpdAction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DPD_DELAY = "dpdDelay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DROP_NOT_REQUESTED_NAD = "dropNotRequestedNad"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_FORMAT_TYPE = "dtcFormatType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_KIND = "dtcKind"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_NUMBER = "dtcNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_SETTING_PARAMETER = "dtcSettingParameter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_STATUS_AVAILABILITY_MASK = "dtcStatusAvailabilityMask"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_STATUS_MASK = "dtcStatusMask"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMICALLY_ASSIGNED = "dynamicallyAssigned"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_ARRAY_SIZE_PROFILE = "dynamicArraySizeProfile"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_BS = "dynamicBs"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_LENGTH = "dynamicLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_PNC_TO_CHANNEL_MAPPING_ENABLED = "dynamicPncToChannelMappingEnabled"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_RUNTIME_LENGTH_HANDLING = "dynamicRuntimeLengthHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_SLOT_IDLE_PHASE = "dynamicSlotIdlePhase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ECU_EXTRACT_VERSION = "ecuExtractVersion"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ECU_ID = "ecuId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ECU_INSTANCE = "ecuInstance"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ELEMENT_BYTE_VALUE = "elementByteValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ELEMENT_POSITION = "elementPosition"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ELEMENT_ROLE = "elementRole"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_ANYCAST = "enableAnycast"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_DEACTIVATION = "enableDeactivation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_TAKE_ADDRESS = "enableTakeAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_UPDATE = "enableUpdate"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_END_TO_END_CALL_RESPONSE_TIMEOUT = "endToEndCallResponseTimeout"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENHANCED_MODE_API = "enhancedModeApi"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENVIRONMENT_CAPTURE_TO_REPORTING = "environmentCaptureToReporting"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENVIRONMENT_DATA_CAPTURE = "environmentDataCapture"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_CODE = "errorCode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_HANDLING = "errorHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_REACTION_POLICY = "errorReactionPolicy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_SIGNALING_ENABLED = "errorSignalingEnabled"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ESP_CIPHER_SUITE_NAME = "espCipherSuiteName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ETH_SWITCH_PORT_GROUP_DERIVATION = "ethSwitchPortGroupDerivation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_CLEAR_ALLOWED = "eventClearAllowed"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_COMBINATION_REPORTING_BEHAVIOR = "eventCombinationReportingBehavior"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_DISPLACEMENT_STRATEGY = "eventDisplacementStrategy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_FAILURE_CYCLE_COUNTER_THRESHOLD = "eventFailureCycleCounterThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_GROUP_CONTROL_TYPE = "eventGroupControlType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_GROUP_IDENTIFIER = "eventGroupIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_KIND = "eventKind"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_OBD_READINESS_GROUP = "eventObdReadinessGroup"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_WINDOW_TIME = "eventWindowTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXECUTE_DESPITE_DATA_UNAVAILABILITY = "executeDespiteDataUnavailability"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXECUTION_CONTEXT = "executionContext"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXEC_IN_USER_MODE = "execInUserMode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXPECTED_ALIVE_CYCLE = "expectedAliveCycle"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXPECTED_TX_TRIGGER = "expectedTxTrigger"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTENDED_ADDRESSING = "extendedAddressing"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERNAL_CLOCK_SYNCHRONISATION = "externalClockSynchronisation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERNAL_SYNC = "externalSync"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERN_OFFSET_CORRECTION = "externOffsetCorrection"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERN_RATE_CORRECTION = "externRateCorrection"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FACTOR_SI_TO_UNIT = "factorSiToUnit"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FALL_BACK_INTERNAL = "fallBackInternal"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FDC_THRESHOLD_STORAGE_VALUE = "fdcThresholdStorageValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIFO_DEPTH = "fifoDepth"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIRST_TIMEOUT = "firstTimeout"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIRST_VALUE = "firstValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIXED_LENGTH = "fixedLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FLOW_LABEL = "flowLabel"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FMI = "fmi"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FOLLOW_UP_OFFSET = "followUpOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FOLLOW_UP_TIMEOUT_VALUE = "followUpTimeoutValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FORMAT = "format"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRAME_LENGTH = "frameLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FREEZE_CURRENT_STATE = "freezeCurrentState"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FREEZE_CURRENT_STATE_SUPPORTED = "freezeCurrentStateSupported"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_COUNTER_SYNC_ATTEMPTS = "freshnessCounterSyncAttempts"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_TIMESTAMP_TIME_PERIOD_FACTOR = "freshnessTimestampTimePeriodFactor"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_VALUE_ID = "freshnessValueId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_VALUE_LENGTH = "freshnessValueLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_VALUE_TX_LENGTH = "freshnessValueTxLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FULLY_QUALIFIED_DOMAIN_NAME = "fullyQualifiedDomainName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FULL_DUPLEX_ENABLED = "fullDuplexEnabled"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION = "function"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTIONAL_UNIT = "functionalUnit"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION_ID = "functionId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION_INSTANCE = "functionInstance"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION_PROTOTYPE_EMITTER = "functionPrototypeEmitter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUP_DATA_IDLIST = "fupDataIDList"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GENERAL_INACTIVITY_TIME = "generalInactivityTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GLOBAL_ELEMENT = "globalElement"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GLOBAL_RESOURCE_ID = "globalResourceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GROUP_ID = "groupId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GROUP_IDENTIFIER = "groupIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GROUP_NUMBER = "groupNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_DATA_STATUS = "handleDataStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_INVALID = "handleInvalid"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_NEVER_RECEIVED = "handleNeverReceived"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_OUT_OF_RANGE = "handleOutOfRange"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_OUT_OF_RANGE_STATUS = "handleOutOfRangeStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_TERMINATION_AND_RESTART = "handleTerminationAndRestart"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_TIMEOUT_TYPE = "handleTimeoutType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HAS_DYNAMIC_LENGTH = "hasDynamicLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HAS_INTERNAL_STATE = "hasInternalState"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_ID = "headerId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_ID_LONG_HEADER = "headerIdLongHeader"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_ID_SHORT_HEADER = "headerIdShortHeader"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_LENGTH = "headerLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_TYPE = "headerType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEALING_CYCLE_COUNTER_THRESHOLD = "healingCycleCounterThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HOP_COUNT = "hopCount"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ICV_SECURED = "icvSecured"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ICV_VERIFICATION = "icvVerification"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDENTICAL_MAPPING = "identicalMapping"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDENTIFIER = "identifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDENTITIY_NUMBER = "identitiyNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDLE_SLOPE = "idleSlope"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDSM_INSTANCE_ID = "idsmInstanceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ID_ = "id_"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IGNORE_AFTER_TX = "ignoreAfterTx"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_AUTHENTICATION_METHOD = "ikeAuthenticationMethod"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_CIPHER_SUITE_NAME = "ikeCipherSuiteName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_OVER_TIME = "ikeOverTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_RAND_TIME = "ikeRandTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_REAUTH_TIME = "ikeReauthTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_REKEY_TIME = "ikeRekeyTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMMEDIATE_NV_DATA_STORAGE = "immediateNvDataStorage"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMMEDIATE_RESUME_TIME = "immediateResumeTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMPLEMENTS_LEGACY_STRING_SERIALIZATION = "implementsLegacyStringSerialization"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMPLEMENTS_SOMEIPSTRING_HANDLING = "implementsSOMEIPStringHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDEX_ = "INDEX_"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDICATOR_FAILURE_CYCLE_COUNTER_THRESHOLD = "indicatorFailureCycleCounterThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDIRECT_API = "indirectAPI"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDUSTRY_GROUP = "industryGroup"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INFO_TYPE = "infoType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INGRESS_PRIORITY = "ingressPriority"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INHIBITION_MASK = "inhibitionMask"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_DELAY_MAX_VALUE = "initialDelayMaxValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_DELAY_MIN_VALUE = "initialDelayMinValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_DYNAMIC_PART = "initialDynamicPart"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_EVENT_STATUS = "initialEventStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_INACTIVITY_TIME = "initialInactivityTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_NAD = "initialNad"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_REF_OFFSET = "initialRefOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_REPETITIONS_BASE_DELAY = "initialRepetitionsBaseDelay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_REPETITIONS_MAX = "initialRepetitionsMax"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_STATUS = "initialStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_VEHICLE_ANNOUNCEMENT_TIME = "initialVehicleAnnouncementTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INIT_VALUE = "initValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INPUT = "input"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INSTANCE_IDENTIFIER = "instanceIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INSTANCE_IDENTIFIER_ANY_SERVICE_INSTANCE_ID = "instanceIdentifier_AnyServiceInstanceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INSTANCE_IDENTIFIER_INTEGER = "instanceIdentifier_Integer"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INTENDED_PARTIAL_INITIALIZATION_COUNT = "intendedPartialInitializationCount"; //$NON-NLS-1$
}
