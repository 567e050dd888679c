package lorlara.tresos.tresosdb.api.model.internal.v32.internal;

/**
 * Holds string keys only. Interface fields are implicitly public, static and final, and each one
 * here is initialized from a literal, so each is a compile-time constant. Other classes compile
 * the string value into their own bytecode, so changing a value here reaches them only after they
 * are recompiled. A class that implements this interface can use the names unqualified. If it also
 * implements another interface that declares a field with the same name, unqualified use of that
 * name fails to compile.
 */
public interface IConstants {

	/**
	 * Each FOREIGN_ value is a run of camel-case segments joined by underscores and ending in _ID;
	 * this first one has three segments, the rest two. The constant name is the value spelled in
	 * upper case with underscores between words, so it hides where a segment ends; read the value
	 * instead. FOREIGN_SYSTEM_FRAME_ID splits as System and Frame,
	 * FOREIGN_SYSTEM_MAPPING_SYSTEM_ID as SystemMapping and System. Entries are sorted by constant
	 * name in ASCII order, where the underscore sorts after letters and digits. Insert new keys by
	 * the same rule.
	 */
	static final String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwCompToImplMapping_component_TargetComponentPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_ARGUMENT_PROTOTYPE_ID = "SwDataDefProps_ArgumentPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_ARRAY_ELEMENT_ID = "SwDataDefProps_ArrayElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_BASE_TYPE_ID = "SwDataDefProps_BaseType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_CALPRM_ELEMENT_PROTOTYPE_ID = "SwDataDefProps_CalprmElementPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_COMPU_METHOD_ID = "SwDataDefProps_CompuMethod_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_CONSTR_ID = "SwDataDefProps_DataConstr_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_ELEMENT_PROTOTYPE_ID = "SwDataDefProps_DataElementPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_INTER_RUNNABLE_VARIABLE_ID = "SwDataDefProps_InterRunnableVariable_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_NV_BLOCK_DATA_PROTOTYPE_ID = "SwDataDefProps_NvBlockDataPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_PRIMITIVE_TYPE_ID = "SwDataDefProps_PrimitiveType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_RECORD_ELEMENT_ID = "SwDataDefProps_RecordElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_ADDR_METHOD_ID = "SwDataDefProps_SwAddrMethod_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_POINTER0_ID = "SwDataDefProps_SwPointer0_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_RECORD_LAYOUT_ID = "SwDataDefProps_SwRecordLayout_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_SERVICE_ARG_ID = "SwDataDefProps_SwServiceArg_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_UNIT_ID = "SwDataDefProps_Unit_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_VALUE_SPECIFICATION_ID = "SwDataDefProps_ValueSpecification_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_SW_DATA_DEPENDENCY_ID = "SwDataDependencyArgs_SwDataDependency_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_SW_DATA_DEF_PROPS_ID = "SwDataDependency_SwDataDefProps_ID";
	static final String FOREIGN_SW_POINTER_SW_DATA_DEF_PROPS0_ID = "SwPointer_SwDataDefProps0_ID";
	/**
	 * SwRecordLayoutGroup has two keys with the same second segment: this one, ending
	 * SwRecordLayout0_ID, and FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID. Only the
	 * trailing 0 tells them apart, so keep it in both name and value. It also sorts this entry
	 * first, since '0' precedes '_'.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT0_ID = "SwRecordLayoutGroup_SwRecordLayout0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_GROUP0_ID = "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID = "SwRecordLayoutGroup_SwRecordLayout_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_BASE_TYPE_ID = "SwRecordLayoutV_BaseType_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_RECORD_LAYOUT_GROUP_ID = "SwRecordLayoutV_SwRecordLayoutGroup_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_RECORD_LAYOUT_ID = "SwRecordLayoutV_SwRecordLayout_ID";
	static final String FOREIGN_SW_SERVICE_ACCESSED_ELEMENT_SET_SW_SERVICE_ID = "SwServiceAccessedElementSet_SwService_ID";
	static final String FOREIGN_SW_SERVICE_ARG_SW_SERVICE_OF_SW_SERVICE_RETURN_ID = "SwServiceArg_SwServiceOfSwServiceReturn_ID";
	static final String FOREIGN_SW_SERVICE_PROPS_SW_SERVICE_ID = "SwServiceProps_SwService_ID";
	static final String FOREIGN_SW_SERVICE_SW_SERVICE_ARG_ID = "SwService_SwServiceArg_ID";
	static final String FOREIGN_SW_TEXT_PROPS_SW_DATA_DEF_PROPS_ID = "SwTextProps_SwDataDefProps_ID";
	static final String FOREIGN_SW_VARIABLE_REF_SW_DATA_DEF_PROPS_ID = "SwVariableRef_SwDataDefProps_ID";
	static final String FOREIGN_SYMBOL_PROPS_ATOMIC_SOFTWARE_COMPONENT_TYPE_ID = "SymbolProps_AtomicSoftwareComponentType_ID";
	static final String FOREIGN_SYSTEM_COMMUNICATION_CLUSTER_ID = "System_CommunicationCluster_ID";
	static final String FOREIGN_SYSTEM_ECU_INSTANCE_ID = "System_EcuInstance_ID";
	static final String FOREIGN_SYSTEM_FRAME_ID = "System_Frame_ID";
	static final String FOREIGN_SYSTEM_GATEWAY_ID = "System_Gateway_ID";
	static final String FOREIGN_SYSTEM_IPDU_GROUP_ID = "System_IPduGroup_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_ID = "System_ISignal_ID";
	static final String FOREIGN_SYSTEM_MAPPING_ECU_RESOURCE_MAPPING_ID = "SystemMapping_EcuResourceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_PNC_MAPPING_ID = "SystemMapping_PncMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_IMPL_MAPPING_ID = "SystemMapping_SwImplMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_MAPPING_ID = "SystemMapping_SwMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SYSTEM_ID = "SystemMapping_System_ID";
	static final String FOREIGN_SYSTEM_PDUR_IPDU_GROUP_ID = "System_PdurIPduGroup_ID";
	static final String FOREIGN_SYSTEM_PDU_ID = "System_Pdu_ID";
	static final String FOREIGN_SYSTEM_SIGNAL_DATA_TYPE_ID = "SystemSignal_DataType_ID";
	static final String FOREIGN_SYSTEM_SIGNAL_GROUP_SYSTEM_SIGNAL_ID = "SystemSignalGroup_SystemSignal_ID";
	static final String FOREIGN_SYSTEM_SIGNAL_INIT_VALUE_ID = "SystemSignal_InitValue_ID";
	static final String FOREIGN_TARGET_IPDU_REF_IPDU_MAPPING_ID = "TargetIPduRef_IPduMapping_ID";
	static final String FOREIGN_TARGET_IPDU_REF_TARGET_IPDU_ID = "TargetIPduRef_TargetIPdu_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_CYCLIC_TIMING_OF_REPEATING_TIME_ID = "TimeRangeType_CyclicTimingOfRepeatingTime_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_CYCLIC_TIMING_OF_STARTING_TIME_ID = "TimeRangeType_CyclicTimingOfStartingTime_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_EVENT_CONTROLLED_TIMING_ID = "TimeRangeType_EventControlledTiming_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_REQUEST_CONTROLLED_TIMING_ID = "TimeRangeType_RequestControlledTiming_ID";
	/**
	 * The first segment here is TimeRangeTypeTolerance, not TimeRangeType as in the four entries
	 * above; the value's underscore marks the split.
	 */
	static final String FOREIGN_TIME_RANGE_TYPE_TOLERANCE_TIME_RANGE_TYPE_ID = "TimeRangeTypeTolerance_TimeRangeType_ID";
	static final String FOREIGN_TP_CHANNEL_PHYSICAL_CHANNEL_ID = "TpChannel_PhysicalChannel_ID";
	static final String FOREIGN_TP_NODE_CONNECTOR_ID = "TpNode_Connector_ID";
	static final String FOREIGN_TP_NODE_TP_ADDRESS_ID = "TpNode_TpAddress_ID";
	static final String FOREIGN_TRANSMISSION_ACKNOWLEDGEMENT_REQUEST_SENDER_COM_SPEC_ID = "TransmissionAcknowledgementRequest_SenderComSpec_ID";
	static final String FOREIGN_TRANSMISSION_MODE_CONDITION_SIGNAL_IN_IPDU_ID = "TransmissionModeCondition_SignalInIPdu_ID";
	static final String FOREIGN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_ID = "TransmissionModeCondition_TransmissionModeDeclaration_ID";
	static final String FOREIGN_TRANSMISSION_MODE_DECLARATION_IPDU_TIMING_ID = "TransmissionModeDeclaration_IPduTiming_ID";
	static final String FOREIGN_TRANSMISSION_MODE_FALSE_TIMING_TRANSMISSION_MODE_DECLARATION_ID = "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID";
	/**
	 * FRAME_ID in the middle of this name belongs to the first segment, UnassignFrameIdTiming;
	 * only the final _ID ends the key.
	 */
	static final String FOREIGN_UNASSIGN_FRAME_ID_TIMING_UNASSIGNED_FRAME_TRIGGERING_ID = "UnassignFrameIdTiming_UnassignedFrameTriggering_ID";
	static final String FOREIGN_UNIT_PHYSICAL_DIMENSION_ID = "Unit_PhysicalDimension_ID";
	static final String FOREIGN_UNQUEUED_RECEIVER_COM_SPEC_INIT_VALUE_ID = "UnqueuedReceiverComSpec_InitValue_ID";
	static final String FOREIGN_UNQUEUED_SENDER_COM_SPEC_INIT_VALUE_ID = "UnqueuedSenderComSpec_InitValue_ID";
	static final String FOREIGN_VALUE_SPECIFICATION_CONSTANT_SPECIFICATION_ID = "ValueSpecification_ConstantSpecification_ID";
	static final String FOREIGN_VALUE_SPECIFICATION_TYPE_ID = "ValueSpecification_Type_ID";

	/**
	 * Vf is the first segment of these values. The blank line above does not start a new ordering:
	 * these entries continue the same sequence by constant name.
	 */
	static final String FOREIGN_VF_COMPU_CONST_ID = "Vf_CompuConst_ID";
	static final String FOREIGN_VF_COMPU_NOMINATOR_DENOMINATOR_ID = "Vf_CompuNominatorDenominator_ID";
	static final String FOREIGN_VF_SW_ARRAYSIZE_ID = "Vf_SwArraysize_ID";
	static final String FOREIGN_VF_SW_TEXT_PROPS_ID = "Vf_SwTextProps_ID";
	static final String FOREIGN_WAIT_POINT_TRIGGER_ID = "WaitPoint_Trigger_ID";
	/**
	 * ATTR_ values follow the same naming and ordering rule as the FOREIGN_ group. ASCII order
	 * puts ATTR_ARRAY_INDEX before ATTR_AR_MAJOR_VERSION and ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH
	 * before ATTR_MAX_ALIVE_CYCLE. The upper-case name loses the value's letter case: ATTR_DATA_ID
	 * is "dataId" but ATTR_KEY_SLOT_ID is "keySlotID", and ATTR_LATEST_TX is "latestTX". Copy a
	 * value exactly rather than rebuilding it from the name.
	 */
	static final String ATTR_ABSOLUTE = "absolute";
	static final String ATTR_ACCEPTED_STARTUP_RANGE = "acceptedStartupRange";
	static final String ATTR_ACK_TYPE = "ackType";
	static final String ATTR_ACTION_POINT_OFFSET = "actionPointOffset";
	static final String ATTR_ACTIVATE_AT_START = "activateAtStart";
	static final String ATTR_ACTIVATION = "activation";
	static final String ATTR_ADDRESSING_FORMAT = "addressingFormat";
	static final String ATTR_ADMIT_WITHOUT_MESSAGE_ID = "admitWithoutMessageId";
	static final String ATTR_ALIGNMENT = "alignment";
	static final String ATTR_ALIVE_TIMEOUT = "aliveTimeout";
	static final String ATTR_ALLOW_HALT_DUE_TO_CLOCK = "allowHaltDueToClock";
	/**
	 * The name splits NaN into NA_N; the value keeps "allowNaN" with its original casing.
	 */
	static final String ATTR_ALLOW_NA_N = "allowNaN";
	static final String ATTR_ALLOW_PASSIVE_TO_ACTIVE = "allowPassiveToActive";
	static final String ATTR_ARRAY_INDEX = "arrayIndex";
	static final String ATTR_AR_MAJOR_VERSION = "arMajorVersion";
	static final String ATTR_AR_MINOR_VERSION = "arMinorVersion";
	static final String ATTR_AR_PATCH_VERSION = "arPatchVersion";
	static final String ATTR_BANDWIDTH_LIMITATION = "bandwidthLimitation";
	static final String ATTR_BASE_CYCLE = "baseCycle";
	static final String ATTR_BASE_TYPE_ENCODING = "baseTypeEncoding";
	static final String ATTR_BASE_TYPE_SIZE = "baseTypeSize";
	static final String ATTR_BIT = "bit";
	static final String ATTR_BLOCK_SIZE = "blockSize";
	static final String ATTR_BUS_GUARDIAN_ENABLE_PART = "busGuardianEnablePart";
	static final String ATTR_BYTE_VALUE = "byteValue";
	static final String ATTR_CALL_TYPE = "callType";
	static final String ATTR_CAN_ADDRESSING_MODE = "canAddressingMode";
	static final String ATTR_CAN_BE_INVOKED_CONCURRENTLY = "canBeInvokedConcurrently";
	static final String ATTR_CAN_INVALIDATE = "canInvalidate";
	static final String ATTR_CAS_RX_LOW_MAX = "casRxLowMax";
	static final String ATTR_CAS_RX_LOW_MIN = "casRxLowMin";
	static final String ATTR_CATEGORY = "category";
	static final String ATTR_CDD_TYPE = "cddType";
	static final String ATTR_CHANNEL_MODE_TYPE = "channelModeType";
	static final String ATTR_CHANNEL_NAME = "channelName";
	static final String ATTR_CHECKSUM_TYPE = "checksumType";
	static final String ATTR_CLUSTER_DRIFT_DAMPING = "clusterDriftDamping";
	static final String ATTR_CODE_GENERATOR = "codeGenerator";
	static final String ATTR_COLD_START_ATTEMPTS = "coldStartAttempts";
	static final String ATTR_COMMUNICATION_APPROACH = "communicationApproach";
	static final String ATTR_COMMUNICATION_DIRECTION = "communicationDirection";
	static final String ATTR_COMMUNICATION_MODE = "communicationMode";
	static final String ATTR_COM_CONFIGURATION_ID = "comConfigurationId";
	static final String ATTR_COM_PROCESSING_PERIOD = "comProcessingPeriod";
	static final String ATTR_COM_PROCESSING_PERIOD_GW = "comProcessingPeriodGw";
	static final String ATTR_COM_PROCESSING_PERIOD_RX = "comProcessingPeriodRx";
	static final String ATTR_CONFIGURED_NAD = "configuredNad";
	static final String ATTR_CONNECTION_PRIO_PDUS = "connectionPrioPdus";
	static final String ATTR_CONNECTION_TYPE = "connectionType";
	static final String ATTR_CONTENT = "content";
	static final String ATTR_COUNTER_OFFSET = "counterOffset";
	static final String ATTR_CRC_OFFSET = "crcOffset";
	static final String ATTR_CURRENT_EXP = "currentExp";
	static final String ATTR_CYCLE = "cycle";
	static final String ATTR_CYCLE_COUNTER = "cycleCounter";
	static final String ATTR_CYCLE_COUNT_MAX = "cycleCountMax";
	static final String ATTR_CYCLE_REPETITION = "cycleRepetition";
	static final String ATTR_CYCLE_TIME = "cycleTime";
	static final String ATTR_CYCLE_TIME_MAIN_FUNCTION = "cycleTimeMainFunction";
	static final String ATTR_DATA_ID = "dataId";
	static final String ATTR_DATA_ID_MODE = "dataIdMode";
	static final String ATTR_DATA_LENGTH = "dataLength";
	static final String ATTR_DATA_OFFSET = "dataOffset";
	static final String ATTR_DECODING_CORRECTION = "decodingCorrection";
	static final String ATTR_DELAY = "delay";
	static final String ATTR_DELAY_COMPENSATION_A = "delayCompensationA";
	static final String ATTR_DELAY_COMPENSATION_B = "delayCompensationB";
	static final String ATTR_DELAY_TIME = "delayTime";
	static final String ATTR_DIAGNOSTIC_ADDRESS = "diagnosticAddress";
	static final String ATTR_DIRECTION = "direction";
	static final String ATTR_DISPLAY_FORMAT = "displayFormat";
	static final String ATTR_DISPLAY_NAME = "displayName";
	static final String ATTR_DROP_NOT_REQUESTED_NAD = "dropNotRequestedNad";
	static final String ATTR_DYNAMIC_SEGMENT_ENABLE = "dynamicSegmentEnable";
	static final String ATTR_DYNAMIC_SLOT_IDLE_PHASE = "dynamicSlotIdlePhase";
	static final String ATTR_ECU_EXTRACT_VERSION = "ecuExtractVersion";
	static final String ATTR_ELEMENT_BYTE_VALUE = "elementByteValue";
	static final String ATTR_ELEMENT_POSITION = "elementPosition";
	static final String ATTR_ENABLE_DEACTIVATION = "enableDeactivation";
	static final String ATTR_ENABLE_TAKE_ADDRESS = "enableTakeAddress";
	static final String ATTR_ENABLE_UPDATE = "enableUpdate";
	/**
	 * These two keys share the stem "encoding" and differ only in the part after the underscore.
	 * They are separate keys, and neither one stands in for the other.
	 */
	static final String ATTR_ENCODING_ENUM = "encoding_Enum";
	static final String ATTR_ENCODING_STRING = "encoding_String";
	static final String ATTR_ERROR_CODE = "errorCode";
	static final String ATTR_EXECUTION_CONTEXT = "executionContext";
	static final String ATTR_EXPECTED_ALIVE_CYCLE = "expectedAliveCycle";
	static final String ATTR_EXTENDED_ADDRESSING = "extendedAddressing";
	static final String ATTR_EXTERNAL_SYNC = "externalSync";
	static final String ATTR_EXTERN_OFFSET_CORRECTION = "externOffsetCorrection";
	static final String ATTR_EXTERN_RATE_CORRECTION = "externRateCorrection";
	static final String ATTR_FACTOR_SI_TO_UNIT = "factorSiToUnit";
	static final String ATTR_FALL_BACK_INTERNAL = "fallBackInternal";
	static final String ATTR_FIFO_DEPTH = "fifoDepth";
	static final String ATTR_FINAL_REPETITIONS = "finalRepetitions";
	static final String ATTR_FRAME_LENGTH = "frameLength";
	static final String ATTR_FULL_DUPLEX_ENABLED = "fullDuplexEnabled";
	static final String ATTR_HANDLE_INVALID = "handleInvalid";
	static final String ATTR_HANDLE_NEVER_RECEIVED = "handleNeverReceived";
	static final String ATTR_IDENTIFIER = "identifier";
	static final String ATTR_IGNORE_AFTER_TX = "ignoreAfterTx";
	/**
	 * This is the only ATTR_ value that is upper case and ends in an underscore. The name keeps
	 * that trailing underscore so that name and value still match one-to-one.
	 */
	static final String ATTR_INDEX_ = "INDEX_";
	static final String ATTR_INDIRECT_API = "indirectAPI";
	static final String ATTR_INFO_TYPE = "infoType";
	static final String ATTR_INITIAL_DYNAMIC_PART = "initialDynamicPart";
	static final String ATTR_INTERRUPT_CATEGORY = "interruptCategory";
	static final String ATTR_INTERRUPT_SOURCE = "interruptSource";
	static final String ATTR_INTERVAL_TYPE = "intervalType";
	static final String ATTR_IS_QUEUED = "isQueued";
	static final String ATTR_IS_SERVICE = "isService";
	static final String ATTR_IS_SYNCHRONOUS = "isSynchronous";
	static final String ATTR_IUMPR_GROUP = "iumprGroup";
	static final String ATTR_KEY_SLOT_ID = "keySlotID";
	static final String ATTR_KEY_SLOT_ONLY_ENABLED = "keySlotOnlyEnabled";
	static final String ATTR_KEY_SLOT_USED_FOR_START_UP = "keySlotUsedForStartUp";
	static final String ATTR_KEY_SLOT_USED_FOR_SYNC = "keySlotUsedForSync";
	static final String ATTR_LATEST_TX = "latestTX";
	static final String ATTR_LENGTH = "length";
	static final String ATTR_LENGTH_EXP = "lengthExp";
	static final String ATTR_LISTEN_NOISE = "listenNoise";
	static final String ATTR_LISTEN_TIMEOUT = "listenTimeout";
	static final String ATTR_LOWER_CAN_ID = "lowerCanId";
	static final String ATTR_LOWER_LIMIT = "lowerLimit";
	static final String ATTR_LOWER_LIMIT_INTERVAL_TYPE = "lowerLimitIntervalType";
	static final String ATTR_LUMINOUS_INTENSITY_EXP = "luminousIntensityExp";
	static final String ATTR_MACROTICK_DURATION = "macrotickDuration";
	static final String ATTR_MACRO_INITIAL_OFFSET = "macroInitialOffset";
	static final String ATTR_MACRO_INITIAL_OFFSET_A = "macroInitialOffsetA";
	static final String ATTR_MACRO_INITIAL_OFFSET_B = "macroInitialOffsetB";
	static final String ATTR_MACRO_PER_CYCLE = "macroPerCycle";
	static final String ATTR_MASK = "mask";
	static final String ATTR_MASS_EXP = "massExp";
	static final String ATTR_MAX = "max";
	static final String ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH = "maximumDynamicPayloadLength";
	static final String ATTR_MAXIMUM_MESSAGE_LENGTH = "maximumMessageLength";
	static final String ATTR_MAX_ALIVE_CYCLE = "maxAliveCycle";
	static final String ATTR_MAX_AR = "maxAr";
	static final String ATTR_MAX_AS = "maxAs";
	static final String ATTR_MAX_BASE_TYPE_SIZE = "maxBaseTypeSize";
	static final String ATTR_MAX_BS = "maxBs";
	static final String ATTR_MAX_BUFFER_REQUEST = "maxBufferRequest";
	static final String ATTR_MAX_BUFFER_SIZE = "maxBufferSize";
	static final String ATTR_MAX_COMM_MODE = "maxCommMode";
	static final String ATTR_MAX_DELTA_COUNTER_INIT = "maxDeltaCounterInit";
	static final String ATTR_MAX_DIFF = "maxDiff";
	static final String ATTR_MAX_FC_WAIT = "maxFcWait";
	static final String ATTR_MAX_FRAME_LENGTH = "maxFrameLength";
	static final String ATTR_MAX_FR_IF = "maxFrIf";
	static final String ATTR_MAX_GRADIENT = "maxGradient";
	static final String ATTR_MAX_INITIALISATION_ERROR = "maxInitialisationError";
	static final String ATTR_MAX_NO_NEW_OR_REPEATED_DATA = "maxNoNewOrRepeatedData";
	static final String ATTR_MAX_NUMBER_OF_CHARS = "maxNumberOfChars";
	static final String ATTR_MAX_NUMBER_OF_ELEMENTS = "maxNumberOfElements";
	static final String ATTR_MAX_NUMBER_OF_NPDU_PER_CYCLE = "maxNumberOfNpduPerCycle";
	static final String ATTR_MAX_NUMBER_OF_TIME_QUANTA_PER_BIT = "maxNumberOfTimeQuantaPerBit";
	static final String ATTR_MAX_PROPAGATION_DELAY = "maxPropagationDelay";

}
