package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Internal constants.
 *
 */
public interface IConstants {

    // //////////////////////////////////////////////////
    // Attributes
    // //////////////////////////////////////////////////

    public static final String ATTR_TIME_SUB_TLV = "timeSubTlv";
    /**
     * Fields of an interface are implicitly public, static and final, and a String field set from
     * a literal is a compile-time constant. The compiler copies such a value into every class that
     * reads it, so a changed literal only reaches callers that are recompiled too.
     */
    public static final String ATTR_TIME_SYNC_SERVER_IDENTIFIER = "timeSyncServerIdentifier";
    public static final String ATTR_TIME_SYNC_TECHNOLOGY = "timeSyncTechnology";
    /**
     * "timeToLive", "ttl" (ATTR_TTL) and "udpTtl" (ATTR_UDP_TTL) are three distinct strings. Using
     * one constant in place of another changes the value that is passed.
     */
    public static final String ATTR_TIME_TO_LIVE = "timeToLive";
    public static final String ATTR_TIME_TRIGGERED_CAN_LEVEL = "timeTriggeredCanLevel";
    public static final String ATTR_TOLERATED_FAILED_CYCLES = "toleratedFailedCycles";
    public static final String ATTR_TP_ADDRESS = "tpAddress";
    public static final String ATTR_TP_ADDRESS_EXTENSION_VALUE = "tpAddressExtensionValue";
    public static final String ATTR_TP_TECHNOLOGY = "tpTechnology";
    public static final String ATTR_TRAFFIC_CLASS = "trafficClass";
    public static final String ATTR_TRANCEIVER_STANDBY_DELAY = "tranceiverStandbyDelay";
    public static final String ATTR_TRANSFER_PROPERTY = "transferProperty";
    public static final String ATTR_TRANSFORMER_CLASS = "transformerClass";
    public static final String ATTR_TRANSFORMER_STATUS_FORWARDING = "transformerStatusForwarding";
    public static final String ATTR_TRANSIT_TO_INVALID_EXTENDED = "transitToInvalidExtended";
    public static final String ATTR_TRANSMISSION_DEADLINE = "transmissionDeadline";
    public static final String ATTR_TRANSMISSION_MODE = "transmissionMode";
    public static final String ATTR_TRANSMISSION_START_SEQUENCE_DURATION = "transmissionStartSequenceDuration";
    public static final String ATTR_TRANSMISSION_TRIGGER = "transmissionTrigger";
    public static final String ATTR_TRANSMIT_CANCELLATION = "transmitCancellation";
    public static final String ATTR_TRCV_DELAY_COMPENSATION_OFFSET = "trcvDelayCompensationOffset";
    public static final String ATTR_TRCV_PWM_MODE_ENABLED = "trcvPwmModeEnabled";
    public static final String ATTR_TRIGGER = "trigger";
    public static final String ATTR_TRIGGER_MODE = "triggerMode";
    public static final String ATTR_TTL = "ttl";
    public static final String ATTR_TWO_KEY_SLOT_MODE = "twoKeySlotMode";
    public static final String ATTR_TX_BIT_RATE_SWITCH = "txBitRateSwitch";
    public static final String ATTR_TX_ENABLE_WINDOW_LENGTH = "txEnableWindowLength";
    public static final String ATTR_TX_MASK = "txMask";
    /**
     * "type" is a plain attribute value, separate from the "_Type" suffix used by the
     * discriminator constants. The two are not interchangeable.
     */
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_TYPE_DEFINITION = "typeDefinition";
    public static final String ATTR_TYPE_EMITTER = "typeEmitter";
    public static final String ATTR_TYPE_OF_DTC_SUPPORTED = "typeOfDtcSupported";
    public static final String ATTR_TYPE_OF_EVENT_COMBINATION_SUPPORTED = "typeOfEventCombinationSupported";
    public static final String ATTR_TYPE_OF_FREEZE_FRAME_RECORD_NUMERATION = "typeOfFreezeFrameRecordNumeration";
    public static final String ATTR_UAS_ID = "uasId";
    public static final String ATTR_UDP_CHECKSUM_HANDLING = "udpChecksumHandling";
    public static final String ATTR_UDP_TTL = "udpTtl";
    public static final String ATTR_UDS_DTC_NUMBER = "udsDtcNumber";
    public static final String ATTR_UDS_DTC_VALUE = "udsDtcValue";
    public static final String ATTR_UNIT_AND_SCALING_ID = "unitAndScalingId";
    public static final String ATTR_UNIT_DISPLAY_NAME = "unitDisplayName";
    public static final String ATTR_UNUSED_BIT_PATTERN = "unusedBitPattern";
    /**
     * The trailing underscore belongs to both the constant name and the value "update_". Constant
     * names map one to one onto their literals, so trimming it from either side breaks that
     * pairing.
     */
    public static final String ATTR_UPDATE_ = "update_";
    public static final String ATTR_UPDATE_INDICATION_BIT_POSITION = "updateIndicationBitPosition";
    public static final String ATTR_UPDATE_KIND = "updateKind";
    public static final String ATTR_UPPER_CAN_ID = "upperCanId";
    public static final String ATTR_UPPER_HEADER_BITS_TO_SHIFT = "upperHeaderBitsToShift";
    public static final String ATTR_UPPER_LIMIT = "upperLimit";
    public static final String ATTR_UPPER_LIMIT_INTERVAL_TYPE = "upperLimitIntervalType";
    public static final String ATTR_UPPER_MULTIPLICITY = "upperMultiplicity";
    /**
     * "upperMultiplicityInfinite" is a value of its own, not a variant of ATTR_UPPER_MULTIPLICITY.
     */
    public static final String ATTR_UPPER_MULTIPLICITY_INFINITE = "upperMultiplicityInfinite";
    public static final String ATTR_URI = "uri";
    public static final String ATTR_USED_CODE_GENERATOR = "usedCodeGenerator";
    public static final String ATTR_USER_DATA_SUB_TLV = "userDataSubTlv";
    /**
     * Within each section, entries are ordered by the character codes of the constant names. '_'
     * (0x5F) sorts after every capital letter, so ATTR_USES_MONITOR_DATA comes before
     * ATTR_USE_AS_CRYPTOGRAPHIC_IPDU. A new constant has to be placed by this rule, not by the
     * spelling of its value.
     */
    public static final String ATTR_USES_ADDRESS_ARBITRATION = "usesAddressArbitration";
    public static final String ATTR_USES_END_TO_END_PROTECTION = "usesEndToEndProtection";
    public static final String ATTR_USES_MONITOR_DATA = "usesMonitorData";
    /**
     * "IPdu" stays one word in the constant name (IPDU) although the value has two capitals.
     * Compare ATTR_USE_SECURED_PDU_HEADER, where "Pdu" follows a word break.
     */
    public static final String ATTR_USE_AS_CRYPTOGRAPHIC_IPDU = "useAsCryptographicIPdu";
    public static final String ATTR_USE_AUTH_DATA_FRESHNESS = "useAuthDataFreshness";
    public static final String ATTR_USE_AUTO_VALIDATION_AT_SHUT_DOWN = "useAutoValidationAtShutDown";
    public static final String ATTR_USE_CLIENT_AUTHENTICATION_REQUEST = "useClientAuthenticationRequest";
    /**
     * The value keeps the capital run "CRC" and capital "C" of "Comp" ("useCRCCompMechanism"). The
     * constant name joins them as CRCCOMP with no separator, so upper-casing the name does not
     * give back the literal.
     */
    public static final String ATTR_USE_CRCCOMP_MECHANISM = "useCRCCompMechanism";
    public static final String ATTR_USE_FRESHNESS_TIMESTAMP = "useFreshnessTimestamp";
    public static final String ATTR_USE_MAC_ADDRESS_FOR_IDENTIFICATION = "useMacAddressForIdentification";
    public static final String ATTR_USE_SECURED_PDU_HEADER = "useSecuredPduHeader";
    public static final String ATTR_USE_SECURITY_EXTENSION_RECORD_SIZE_LIMIT = "useSecurityExtensionRecordSizeLimit";
    public static final String ATTR_USE_SMART_SENSOR_API = "useSmartSensorApi";
    public static final String ATTR_USE_VEHICLE_IDENTIFICATION_SYNC_STATUS = "useVehicleIdentificationSyncStatus";
    public static final String ATTR_UUID = "uuid";
    /**
     * ATTR_V, ATTR_VF and ATTR_VT hold the short values "v", "vf" and "vt". Each is a separate
     * string, and none is a prefix that the others extend.
     */
    public static final String ATTR_V = "v";
    public static final String ATTR_V2X_SUPPORTED = "v2xSupported";
    public static final String ATTR_VALIDITY = "validity";
    public static final String ATTR_VALID_BINDING_TIME = "validBindingTime";
    public static final String ATTR_VALUE = "value";
    /**
     * Unlike the camelCase attribute values around it, this value keeps an underscore and a
     * capital letter: "value_Numerical", not "valueNumerical". The upper-case constant name cannot
     * show that capital N, so the literal has to be read, not rebuilt from the name.
     */
    public static final String ATTR_VALUE_NUMERICAL = "value_Numerical";
    /**
     * Same shape as ATTR_VALUE_NUMERICAL: an underscore followed by a capitalised part,
     * "value_VerbatimString".
     */
    public static final String ATTR_VALUE_VERBATIM_STRING = "value_VerbatimString";
    public static final String ATTR_VARIABLE_LENGTH = "variableLength";
    public static final String ATTR_VARIANT_ID = "variantId";
    public static final String ATTR_VARIATION = "variation";
    public static final String ATTR_VCID = "vcid";
    public static final String ATTR_VEHICLE_ANNOUNCEMENT_COUNT = "vehicleAnnouncementCount";
    public static final String ATTR_VEHICLE_ANNOUNCEMENT_INTERVAL = "vehicleAnnouncementInterval";
    public static final String ATTR_VEHICLE_SYSTEM = "vehicleSystem";
    public static final String ATTR_VEHICLE_SYSTEM_INSTANCE = "vehicleSystemInstance";
    public static final String ATTR_VENDOR = "vendor";
    public static final String ATTR_VENDOR_API_INFIX = "vendorApiInfix";
    public static final String ATTR_VENDOR_ID = "vendorId";
    public static final String ATTR_VERIFICATION_STATUS_INDICATION_MODE = "verificationStatusIndicationMode";
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_VERSION_DRIVEN_FIND_BEHAVIOR = "versionDrivenFindBehavior";
    public static final String ATTR_VF = "vf";
    public static final String ATTR_VLAN_IDENTIFIER = "vlanIdentifier";
    public static final String ATTR_VLAN_PRIORITY = "vlanPriority";
    public static final String ATTR_VT = "vt";
    public static final String ATTR_WAKEUP_FORWARD_LOCAL_ENABLED = "wakeupForwardLocalEnabled";
    public static final String ATTR_WAKEUP_FORWARD_REMOTE_ENABLED = "wakeupForwardRemoteEnabled";
    public static final String ATTR_WAKEUP_LOCAL_DETECTION_TIME = "wakeupLocalDetectionTime";
    public static final String ATTR_WAKEUP_LOCAL_DURATION_TIME = "wakeupLocalDurationTime";
    public static final String ATTR_WAKEUP_LOCAL_ENABLED = "wakeupLocalEnabled";
    public static final String ATTR_WAKEUP_REMOTE_ENABLED = "wakeupRemoteEnabled";
    public static final String ATTR_WAKEUP_REPETITIONS_OF_WAKEUP_REQUEST = "wakeupRepetitionsOfWakeupRequest";
    public static final String ATTR_WAKEUP_REPETITION_DELAY_OF_WAKEUP_REQUEST = "wakeupRepetitionDelayOfWakeupRequest";
    public static final String ATTR_WAKEUP_RX_IDLE = "wakeupRxIdle";
    public static final String ATTR_WAKEUP_RX_LOW = "wakeupRxLow";
    public static final String ATTR_WAKEUP_RX_WINDOW = "wakeupRxWindow";
    public static final String ATTR_WAKEUP_TX_ACTIVE = "wakeupTxActive";
    public static final String ATTR_WAKEUP_TX_IDLE = "wakeupTxIdle";
    /**
     * By the same ordering, every WAKEUP_ name precedes the WAKE_UP_ names, because 'U' sorts
     * before '_'. The two groups are different spellings with different values ("wakeupRxIdle" and
     * "wakeUpChannel") and must not be merged.
     */
    public static final String ATTR_WAKE_UP_BY_CONTROLLER_SUPPORTED = "wakeUpByControllerSupported";
    public static final String ATTR_WAKE_UP_CHANNEL = "wakeUpChannel";
    public static final String ATTR_WAKE_UP_OVER_BUS_SUPPORTED = "wakeUpOverBusSupported";
    public static final String ATTR_WAKE_UP_PATTERN = "wakeUpPattern";
    public static final String ATTR_WINDOW_SIZE = "windowSize";
    public static final String ATTR_WINDOW_SIZE_INIT = "windowSizeInit";
    public static final String ATTR_WINDOW_SIZE_INVALID = "windowSizeInvalid";
    public static final String ATTR_WINDOW_SIZE_VALID = "windowSizeValid";
    public static final String ATTR_WRITE_ONLY_ONCE = "writeOnlyOnce";
    public static final String ATTR_WRITE_VERIFICATION = "writeVerification";
    public static final String ATTR_WRITING_FREQUENCY = "writingFrequency";
    public static final String ATTR_WRITING_PRIORITY = "writingPriority";
    public static final String ATTR_WWH_OBD_DTC_CLASS = "wwhObdDtcClass";
    public static final String ATTR_X = "x";

    // //////////////////////////////////////////////////
    // References
    // //////////////////////////////////////////////////

    public static final String XDMREF_ASSOCIATED_CROSS_SW_CLUSTER_COM_RTE_PLUGIN_XDMDEST_AT_PATH = "associatedCrossSwClusterComRtePlugin_XDMDestAtPath";
    /**
     * Each reference value is a camelCase reference name with "_XDMDestAtPath" appended, e.g.
     * "subContainer" + "_XDMDestAtPath" = "subContainer_XDMDestAtPath". The constant carries the
     * XDMREF_ prefix and ends in XDMDEST_AT_PATH to match.
     */
    public static final String XDMREF_ASSOCIATED_RTE_PLUGIN_XDMDEST_AT_PATH = "associatedRtePlugin_XDMDestAtPath";
    public static final String XDMREF_ECUC_CONTAINER_VALUE_XDMDEST_AT_PATH = "ecucContainerValue_XDMDestAtPath";
    public static final String XDMREF_RESOURCE_NEEDS_XDMDEST_AT_PATH = "resourceNeeds_XDMDestAtPath";
    public static final String XDMREF_SOURCE_ELEMENT_ECUC_CONTAINER_VALUE_XDMDEST_AT_PATH = "sourceElementEcucContainerValue_XDMDestAtPath";
    public static final String XDMREF_SUB_CONTAINER_XDMDEST_AT_PATH = "subContainer_XDMDestAtPath";

    // //////////////////////////////////////////////////
    // Type discriminators
    // //////////////////////////////////////////////////

    public static final String DISCRIMINATOR_ABSTRACT_ACCESS_POINT_TYPE = "AbstractAccessPoint_Type";
    /**
     * Each discriminator value is a model type name followed by "_Type". The constant name is that
     * type name in upper snake case with _TYPE appended, so "ExecutionTime" gives
     * DISCRIMINATOR_EXECUTION_TIME_TYPE = "ExecutionTime_Type". A new entry should follow the same
     * pairing so that the name alone tells which literal it holds.
     */
    public static final String DISCRIMINATOR_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_TYPE = "AbstractCanCommunicationControllerAttributes_Type";
    public static final String DISCRIMINATOR_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS_TYPE = "AbstractDoIpLogicAddressProps_Type";
    public static final String DISCRIMINATOR_ABSTRACT_EVENT_TYPE = "AbstractEvent_Type";
    public static final String DISCRIMINATOR_ABSTRACT_GLOBAL_TIME_DOMAIN_PROPS_TYPE = "AbstractGlobalTimeDomainProps_Type";
    public static final String DISCRIMINATOR_ABSTRACT_SECURITY_EVENT_FILTER_TYPE = "AbstractSecurityEventFilter_Type";
    public static final String DISCRIMINATOR_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER_TYPE = "AbstractSecurityIdsmInstanceFilter_Type";
    public static final String DISCRIMINATOR_ABSTRACT_SERVICE_INSTANCE_TYPE = "AbstractServiceInstance_Type";
    public static final String DISCRIMINATOR_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_TYPE = "ApplicationCompositeElementDataPrototype_Type";
    public static final String DISCRIMINATOR_AUTOSAR_DATA_PROTOTYPE_TYPE = "AutosarDataPrototype_Type";
    /**
     * The type name here already ends in "Type", so appending the suffix gives
     * "AutosarDataType_Type". The constant name therefore ends in TYPE_TYPE, and that doubling is
     * part of the rule, not a slip.
     */
    public static final String DISCRIMINATOR_AUTOSAR_DATA_TYPE_TYPE = "AutosarDataType_Type";
    public static final String DISCRIMINATOR_BINARY_MANIFEST_ADDRESSABLE_OBJECT_TYPE = "BinaryManifestAddressableObject_Type";
    public static final String DISCRIMINATOR_BINARY_MANIFEST_ITEM_VALUE_TYPE = "BinaryManifestItemValue_Type";
    public static final String DISCRIMINATOR_BINARY_MANIFEST_RESOURCE_TYPE = "BinaryManifestResource_Type";
    public static final String DISCRIMINATOR_BSW_API_OPTIONS_TYPE = "BswApiOptions_Type";
    public static final String DISCRIMINATOR_BSW_MODULE_CALL_POINT_TYPE = "BswModuleCallPoint_Type";
    /**
     * The value has a lower-case "s" in "Busspecific", so the constant name has BUSSPECIFIC as one
     * word. By the ordering rule it then sorts before
     * DISCRIMINATOR_BUS_MIRROR_CHANNEL_MAPPING_TYPE.
     */
    public static final String DISCRIMINATOR_BUSSPECIFIC_NM_ECU_TYPE = "BusspecificNmEcu_Type";
    public static final String DISCRIMINATOR_BUS_MIRROR_CHANNEL_MAPPING_TYPE = "BusMirrorChannelMapping_Type";
    public static final String DISCRIMINATOR_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_TYPE = "ClientServerCompositeTypeMapping_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CLUSTER_TYPE = "CommunicationCluster_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CONNECTOR_TYPE = "CommunicationConnector_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CONTROLLER_TYPE = "CommunicationController_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CYCLE_TYPE = "CommunicationCycle_Type";
    public static final String DISCRIMINATOR_COMM_CONNECTOR_PORT_TYPE = "CommConnectorPort_Type";
    public static final String DISCRIMINATOR_COUPLING_PORT_STRUCTURAL_ELEMENT_TYPE = "CouplingPortStructuralElement_Type";
    public static final String DISCRIMINATOR_CP_SOFTWARE_CLUSTER_COMMUNICATION_RESOURCE_PROPS_TYPE = "CpSoftwareClusterCommunicationResourceProps_Type";
    public static final String DISCRIMINATOR_CP_SOFTWARE_CLUSTER_RESOURCE_TYPE = "CpSoftwareClusterResource_Type";
    public static final String DISCRIMINATOR_CRYPTO_SERVICE_MAPPING_TYPE = "CryptoServiceMapping_Type";
    public static final String DISCRIMINATOR_DATA_MAPPING_TYPE = "DataMapping_Type";
    public static final String DISCRIMINATOR_DATA_PROTOTYPE_IN_PORT_INTERFACE_INSTANCE_REF_TYPE = "DataPrototypeInPortInterfaceInstanceRef_Type";
    public static final String DISCRIMINATOR_DATA_PROTOTYPE_IN_SYSTEM_REF_TYPE = "DataPrototypeInSystemRef_Type";
    public static final String DISCRIMINATOR_DATA_PROTOTYPE_REFERENCE_TYPE = "DataPrototypeReference_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_COMMON_ELEMENT_TYPE = "DiagnosticCommonElement_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_ENV_CONDITION_FORMULA_PART_TYPE = "DiagnosticEnvConditionFormulaPart_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_ENV_MODE_ELEMENT_TYPE = "DiagnosticEnvModeElement_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_RESPONSE_ON_EVENT_TRIGGER_TYPE = "DiagnosticResponseOnEventTrigger_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_ROUTINE_SUBFUNCTION_TYPE = "DiagnosticRoutineSubfunction_Type";
    public static final String DISCRIMINATOR_DIAG_EVENT_DEBOUNCE_ALGORITHM_TYPE = "DiagEventDebounceAlgorithm_Type";
    public static final String DISCRIMINATOR_ENGINEERING_OBJECT_TYPE = "EngineeringObject_Type";
    public static final String DISCRIMINATOR_EXECUTABLE_ENTITY_TYPE = "ExecutableEntity_Type";
    public static final String DISCRIMINATOR_EXECUTION_TIME_TYPE = "ExecutionTime_Type";
    public static final String DISCRIMINATOR_FORMULA_EXPRESSION_TYPE = "FormulaExpression_Type";
    public static final String DISCRIMINATOR_FRAME_TRIGGERING_TYPE = "FrameTriggering_Type";
    public static final String DISCRIMINATOR_FRAME_TYPE = "Frame_Type";
    public static final String DISCRIMINATOR_GLOBAL_TIME_MASTER_TYPE = "GlobalTimeMaster_Type";
    public static final String DISCRIMINATOR_GLOBAL_TIME_SLAVE_TYPE = "GlobalTimeSlave_Type";
    public static final String DISCRIMINATOR_HEAP_USAGE_TYPE = "HeapUsage_Type";
    public static final String DISCRIMINATOR_IDS_COMMON_ELEMENT_TYPE = "IdsCommonElement_Type";
    public static final String DISCRIMINATOR_IMPLEMENTATION_PROPS_TYPE = "ImplementationProps_Type";
    public static final String DISCRIMINATOR_IMPLEMENTATION_TYPE = "Implementation_Type";
    /**
     * "RTEEvent" is written in capitals in the value, so the constant name has RTEEVENT with no
     * underscore between the two words.
     */
    public static final String DISCRIMINATOR_INSTANTIATION_RTEEVENT_PROPS_TYPE = "InstantiationRTEEventProps_Type";
    public static final String DISCRIMINATOR_INTERNAL_BEHAVIOR_TYPE = "InternalBehavior_Type";
    public static final String DISCRIMINATOR_MAPPING_CONSTRAINT_TYPE = "MappingConstraint_Type";
    public static final String DISCRIMINATOR_MODE_GROUP_IN_ATOMIC_SWC_INSTANCE_REF_TYPE = "ModeGroupInAtomicSwcInstanceRef_Type";
    public static final String DISCRIMINATOR_MULTIPLEXED_PART_TYPE = "MultiplexedPart_Type";
    public static final String DISCRIMINATOR_NETWORK_ENDPOINT_ADDRESS_TYPE = "NetworkEndpointAddress_Type";
    public static final String DISCRIMINATOR_NM_CLUSTER_COUPLING_TYPE = "NmClusterCoupling_Type";
    public static final String DISCRIMINATOR_NM_CLUSTER_TYPE = "NmCluster_Type";
    public static final String DISCRIMINATOR_NM_NODE_TYPE = "NmNode_Type";
    public static final String DISCRIMINATOR_PDU_TYPE = "Pdu_Type";
    public static final String DISCRIMINATOR_PHYSICAL_CHANNEL_TYPE = "PhysicalChannel_Type";
    public static final String DISCRIMINATOR_PORT_INTERFACE_MAPPING_TYPE = "PortInterfaceMapping_Type";
    public static final String DISCRIMINATOR_PORT_INTERFACE_TYPE = "PortInterface_Type";
    public static final String DISCRIMINATOR_PORT_IN_COMPOSITION_TYPE_INSTANCE_REF_TYPE = "PortInCompositionTypeInstanceRef_Type";
    public static final String DISCRIMINATOR_PORT_PROTOTYPE_TYPE = "PortPrototype_Type";
    /**
     * PPORT sorts after PORT_PROTOTYPE because the second letter 'P' follows 'O'. The leading P
     * and R of these two value names are not separated by an underscore.
     */
    public static final String DISCRIMINATOR_PPORT_COM_SPEC_TYPE = "PPortComSpec_Type";
    public static final String DISCRIMINATOR_RPORT_COM_SPEC_TYPE = "RPortComSpec_Type";
    public static final String DISCRIMINATOR_SCHEDULE_TABLE_ENTRY_TYPE = "ScheduleTableEntry_Type";
    public static final String DISCRIMINATOR_SENDER_REC_COMPOSITE_TYPE_MAPPING_TYPE = "SenderRecCompositeTypeMapping_Type";
    public static final String DISCRIMINATOR_SERVICE_NEEDS_TYPE = "ServiceNeeds_Type";
    public static final String DISCRIMINATOR_SIGNAL_PATH_CONSTRAINT_TYPE = "SignalPathConstraint_Type";
    public static final String DISCRIMINATOR_STACK_USAGE_TYPE = "StackUsage_Type";
    public static final String DISCRIMINATOR_SUB_ELEMENT_REF_TYPE = "SubElementRef_Type";
    /**
     * SWC_ sorts before SW_ because 'C' precedes '_', which is why this entry comes ahead of
     * DISCRIMINATOR_SW_CALPRM_AXIS_TYPE_PROPS_TYPE.
     */
    public static final String DISCRIMINATOR_SWC_SUPPORTED_FEATURE_TYPE = "SwcSupportedFeature_Type";
    public static final String DISCRIMINATOR_SW_CALPRM_AXIS_TYPE_PROPS_TYPE = "SwCalprmAxisTypeProps_Type";
    /**
     * Same doubling as for AutosarDataType: "SwComponentType" + "_Type" gives
     * "SwComponentType_Type".
     */
    public static final String DISCRIMINATOR_SW_COMPONENT_TYPE_TYPE = "SwComponentType_Type";
    public static final String DISCRIMINATOR_SW_CONNECTOR_TYPE = "SwConnector_Type";
    public static final String DISCRIMINATOR_TIME_RANGE_TYPE_TOLERANCE_TYPE = "TimeRangeTypeTolerance_Type";
    public static final String DISCRIMINATOR_TP_CONFIG_TYPE = "TpConfig_Type";
    public static final String DISCRIMINATOR_TP_CONNECTION_TYPE = "TpConnection_Type";
    public static final String DISCRIMINATOR_TRACED_FAILURE_TYPE = "TracedFailure_Type";
    public static final String DISCRIMINATOR_TRANSFORMATION_COM_SPEC_PROPS_TYPE = "TransformationComSpecProps_Type";
    public static final String DISCRIMINATOR_TRANSFORMATION_DESCRIPTION_TYPE = "TransformationDescription_Type";
    /**
     * As with RTEEVENT, the capitals "IS" in "ISignal" produce one word, ISIGNAL, in the constant
     * name.
     */
    public static final String DISCRIMINATOR_TRANSFORMATION_ISIGNAL_PROPS_TYPE = "TransformationISignalProps_Type";
    public static final String DISCRIMINATOR_TRANSFORMATION_PROPS_TYPE = "TransformationProps_Type";
    public static final String DISCRIMINATOR_TRANSPORT_PROTOCOL_CONFIGURATION_TYPE = "TransportProtocolConfiguration_Type";
    public static final String DISCRIMINATOR_VALUE_SPECIFICATION_TYPE = "ValueSpecification_Type";

}
