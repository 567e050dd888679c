package lorlara.tresos.tresosdb.api.model.v2.internal;

// String constants for foreign reference keys and attribute names.
public interface IConstants {

	/**
	 * Every value here has the shape Owner_Role_ID, and only the value shows where the owner ends.
	 * For example, FOREIGN_VARIABLE_ACCESS_RECEIVER_COM_SPEC_ID splits into "VariableAccess" and
	 * "ReceiverComSpec", but the upper-case name reads the same whether the split falls there or
	 * after "VariableAccessReceiver". Renaming a constant changes only Java source, while changing
	 * a value changes the key itself. These interface fields are implicitly public, static and
	 * final, and because they are set from string literals they are compile-time constants. The
	 * Java compiler therefore copies each value into every class that uses it, and a changed value
	 * reaches those classes only once they are recompiled.
	 */
	public static final String FOREIGN_VALUE_SPECIFICATION_ISIGNAL_OF_TIMEOUT_SUBSTITUTION_VALUE_ID = "ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NONQUEUED_RECEIVER_COM_SPEC_OF_INIT_VALUE_ID = "ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NONQUEUED_RECEIVER_COM_SPEC_OF_TIMEOUT_SUBSTITUTION_VALUE_ID = "ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NONQUEUED_SENDER_COM_SPEC_ID = "ValueSpecification_NonqueuedSenderComSpec_ID";
	/**
	 * This key and the one below differ only in Ram against Rom, a single letter in both the name
	 * and the value. A slip between them still compiles and yields a valid but different key.
	 */
	public static final String FOREIGN_VALUE_SPECIFICATION_NV_PROVIDE_COM_SPEC_OF_RAM_BLOCK_INIT_VALUE_ID = "ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NV_PROVIDE_COM_SPEC_OF_ROM_BLOCK_INIT_VALUE_ID = "ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NV_REQUIRE_COM_SPEC_ID = "ValueSpecification_NvRequireComSpec_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PARAMETER_DATA_PROTOTYPE_ID = "ValueSpecification_ParameterDataPrototype_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PARAMETER_PROVIDE_COM_SPEC_ID = "ValueSpecification_ParameterProvideComSpec_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PARAMETER_REQUIRE_COM_SPEC_ID = "ValueSpecification_ParameterRequireComSpec_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PORT_DEFINED_ARGUMENT_VALUE_ID = "ValueSpecification_PortDefinedArgumentValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_RECORD_VALUE_SPECIFICATION_ID = "ValueSpecification_RecordValueSpecification_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_SW_DATA_DEF_PROPS_ID = "ValueSpecification_SwDataDefProps_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_VARIABLE_DATA_PROTOTYPE_ID = "ValueSpecification_VariableDataPrototype_ID";
	/**
	 * The next four keys share the owner "VariableAccessInEcuInstanceRef" and differ only in the
	 * role part between the two underscores.
	 */
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_CONTEXT_ATOMIC_COMPONENT_ID = "VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_CONTEXT_ROOT_COMPOSITION_ID = "VariableAccessInEcuInstanceRef_ContextRootComposition_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_MC_DATA_ACCESS_DETAILS_ID = "VariableAccessInEcuInstanceRef_McDataAccessDetails_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_TARGET_VARIABLE_ACCESS_ID = "VariableAccessInEcuInstanceRef_TargetVariableAccess_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_RECEIVER_COM_SPEC_ID = "VariableAccess_ReceiverComSpec_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_BULK_NV_DATA_DESCRIPTOR_ID = "VariableDataPrototype_BulkNvDataDescriptor_ID";
	/**
	 * The next four keys share the owner "VariableDataPrototypeInCompositionInstanceRef" and
	 * differ only in the role part.
	 */
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_CONTEXT_PORT_PROTOTYPE_ID = "VariableDataPrototypeInCompositionInstanceRef_ContextPortPrototype_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_DATA_PROTOTYPE_GROUP_ID = "VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_TARGET_VARIABLE_DATA_PROTOTYPE_ID = "VariableDataPrototypeInCompositionInstanceRef_TargetVariableDataPrototype_ID";
	/**
	 * The next twelve keys share the owner "VariableDataPrototypeInSystemInstanceRef". This owner
	 * differs from the composition variant above only in the word before "InstanceRef".
	 */
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "VariableDataPrototypeInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "VariableDataPrototypeInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_END_TO_END_PROTECTION_VARIABLE_PROTOTYPE_OF_RECEIVER_ID = "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_END_TO_END_PROTECTION_VARIABLE_PROTOTYPE_OF_SENDER_ID = "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfSender_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SENDER_RECEIVER_COMPOSITE_ELEMENT_TO_SIGNAL_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_SenderReceiverCompositeElementToSignalMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalGroupMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SENDER_RECEIVER_TO_SIGNAL_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "VariableDataPrototypeInSystemInstanceRef_SignalServiceTranslationEventProps_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SWC_TO_SWC_SIGNAL_ID = "VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "VariableDataPrototypeInSystemInstanceRef_TargetDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "VariableDataPrototype_NvBlockDescriptor_ID";
	/**
	 * In this group of six keys, SWCTYPE in the name matches "SWCType" in the value, which keeps
	 * three leading capitals. Other owners in this interface, such as "VariableDataPrototype",
	 * capitalise only the first letter of each word, so this owner prefix has to be copied
	 * exactly.
	 */
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_ApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_AUTOSAR_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_AutosarDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_AUTOSAR_VARIABLE_REF_ID = "VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_PORT_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_PortPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_ROOT_VARIABLE_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_RootVariableDataPrototype_ID";
	public static final String FOREIGN_VARIATION_POINT_PROXY_IMPLEMENTATION_DATA_TYPE_ID = "VariationPointProxy_ImplementationDataType_ID";
	public static final String FOREIGN_VARIATION_POINT_PROXY_POST_BUILD_VALUE_ACCESS_ID = "VariationPointProxy_PostBuildValueAccess_ID";
	public static final String FOREIGN_VLAN_CONFIG_ETHERNET_PHYSICAL_CHANNEL_ID = "VlanConfig_EthernetPhysicalChannel_ID";
	public static final String FOREIGN_VLAN_MEMBERSHIP_COUPLING_PORT_ID = "VlanMembership_CouplingPort_ID";
	public static final String FOREIGN_VLAN_MEMBERSHIP_VLAN_ID = "VlanMembership_Vlan_ID";
	public static final String FOREIGN_WAIT_POINT_TRIGGER_ID = "WaitPoint_Trigger_ID";

	/**
	 * Each attribute value is its constant name in lower camel case without the ATTR prefix, so
	 * ATTR_ACCEPTED_STARTUP_RANGE holds "acceptedStartupRange". Both blocks are sorted in ASCII
	 * order of the constant names, not of the values. An underscore sorts after every letter and
	 * digit there, so ATTR_ADDRESSING_FORMAT comes before ATTR_ADDRESS_CLAIM_ENABLED, although
	 * "addressClaimEnabled" would come first if the values were sorted. The same rule puts
	 * ATTR_CAT2ISR before ATTR_CATEGORY and ATTR_ALLOWED_IPV6EXT_HEADER before
	 * ATTR_ALLOW_DYNAMIC_LSDU_LENGTH. No two constants in this interface share a value.
	 */
	public static final String ATTR_ABSOLUTE = "absolute";
	public static final String ATTR_ACCEPTANCE_FIELD = "acceptanceField";
	public static final String ATTR_ACCEPTED_STARTUP_RANGE = "acceptedStartupRange";
	public static final String ATTR_ACCESS_DATA_RECORD_SIZE = "accessDataRecordSize";
	public static final String ATTR_ACCESS_PERMISSION_VALIDITY = "accessPermissionValidity";
	public static final String ATTR_ACK_TYPE = "ackType";
	public static final String ATTR_ACTION_POINT_OFFSET = "actionPointOffset";
	public static final String ATTR_ACTIVATE_AT_START = "activateAtStart";
	public static final String ATTR_ACTIVATION = "activation";
	public static final String ATTR_ADDITIONAL_INFORMATION = "additionalInformation";
	public static final String ATTR_ADDITIONAL_NATIVE_TYPE_QUALIFIER = "additionalNativeTypeQualifier";
	public static final String ATTR_ADDRESS = "address";
	public static final String ATTR_ADDRESSING_FORMAT = "addressingFormat";
	public static final String ATTR_ADDRESS_CLAIM_ENABLED = "addressClaimEnabled";
	public static final String ATTR_ADDRESS_RANGE_LOWER_BOUND = "addressRangeLowerBound";
	public static final String ATTR_ADDRESS_RANGE_UPPER_BOUND = "addressRangeUpperBound";
	public static final String ATTR_ADMIT_WITHOUT_MESSAGE_ID = "admitWithoutMessageId";
	public static final String ATTR_AFFECTED_APPLICATION = "affectedApplication";
	public static final String ATTR_AFFECTED_BSW_MODULE = "affectedBswModule";
	public static final String ATTR_AFFECTED_FUNCTIONAL_CLUSTER = "affectedFunctionalCluster";
	public static final String ATTR_AGING_ALLOWED = "agingAllowed";
	public static final String ATTR_AGING_REQUIRES_TESTED_CYCLE = "agingRequiresTestedCycle";
	public static final String ATTR_AH_CIPHER_SUITE_NAME = "ahCipherSuiteName";
	public static final String ATTR_ALGORITHM_FAMILY = "algorithmFamily";
	public static final String ATTR_ALGORITHM_MODE = "algorithmMode";
	public static final String ATTR_ALGORITHM_SECONDARY_FAMILY = "algorithmSecondaryFamily";
	public static final String ATTR_ALIGNMENT = "alignment";
	public static final String ATTR_ALIVE_CHECK_RESPONSE_TIMEOUT = "aliveCheckResponseTimeout";
	public static final String ATTR_ALIVE_TIMEOUT = "aliveTimeout";
	/**
	 * This value cannot be rebuilt from its name. The name writes IPV6EXT as one word, while the
	 * value spells "IPv6Ext" with a lower-case v and a capital E. Any string built from the name
	 * by plain camel casing would differ from the stored key, so copy the value as written.
	 */
	public static final String ATTR_ALLOWED_IPV6EXT_HEADER = "allowedIPv6ExtHeader";
	public static final String ATTR_ALLOWED_TCP_OPTION = "allowedTcpOption";
	/**
	 * Here LSDU maps to "LSdu", with two leading capitals. Plain camel casing of the name would
	 * give "Lsdu" and a different key.
	 */
	public static final String ATTR_ALLOW_DYNAMIC_LSDU_LENGTH = "allowDynamicLSduLength";
	public static final String ATTR_ALLOW_HALT_DUE_TO_CLOCK = "allowHaltDueToClock";
	public static final String ATTR_ALLOW_PASSIVE_TO_ACTIVE = "allowPassiveToActive";
	public static final String ATTR_ALL_NM_MESSAGES_KEEP_AWAKE = "allNmMessagesKeepAwake";
	public static final String ATTR_ANNOTATION_ORIGIN = "annotationOrigin";
	public static final String ATTR_API_PRINCIPLE = "apiPrinciple";
	public static final String ATTR_APPLICATION_DESCRIPTION = "applicationDescription";
	public static final String ATTR_APPLICATION_ID = "applicationId";
	public static final String ATTR_APPL_WATCHDOG_LIMIT = "applWatchdogLimit";
	public static final String ATTR_ARBITRARY_ADDRESS_CAPABLE = "arbitraryAddressCapable";
	public static final String ATTR_ARRAY_IMPL_POLICY = "arrayImplPolicy";
	public static final String ATTR_ARRAY_SIZE = "arraySize";
	public static final String ATTR_ARRAY_SIZE_HANDLING = "arraySizeHandling";
	public static final String ATTR_ARRAY_SIZE_SEMANTICS = "arraySizeSemantics";
	public static final String ATTR_AR_RELEASE_VERSION = "arReleaseVersion";
	public static final String ATTR_ASSIGNED_TRAFFIC_CLASS = "assignedTrafficClass";
	public static final String ATTR_ASSIGNMENT_PRIORITY = "assignmentPriority";
	public static final String ATTR_ASSIGN_NAD = "assignNad";
	public static final String ATTR_ASSOCIATED_EVENT_IDENTIFICATION = "associatedEventIdentification";
	public static final String ATTR_AUDIENCE = "audience";
	public static final String ATTR_AUTHENTICATION_BUILD_ATTEMPTS = "authenticationBuildAttempts";
	public static final String ATTR_AUTHENTICATION_RETRIES = "authenticationRetries";
	public static final String ATTR_AUTHENTICATION_TIMEOUT = "authenticationTimeout";
	public static final String ATTR_AUTH_ALGORITHM = "authAlgorithm";
	public static final String ATTR_AUTH_DATA_FRESHNESS_LENGTH = "authDataFreshnessLength";
	public static final String ATTR_AUTH_DATA_FRESHNESS_START_POSITION = "authDataFreshnessStartPosition";
	public static final String ATTR_AUTH_INFO_TX_LENGTH = "authInfoTxLength";
	public static final String ATTR_AUTOMATIC_END = "automaticEnd";
	public static final String ATTR_AUTOSAR_CONNECTOR = "autosarConnector";
	public static final String ATTR_AUTO_AVAILABLE = "autoAvailable";
	public static final String ATTR_AUTO_COLLECT = "autoCollect";
	public static final String ATTR_AUTO_REQUIRE = "autoRequire";
	public static final String ATTR_AUTO_START = "autoStart";
	public static final String ATTR_AVERAGE_MEMORY_CONSUMPTION = "averageMemoryConsumption";
	public static final String ATTR_BANDWIDTH_LIMITATION = "bandwidthLimitation";
	public static final String ATTR_BASE_CYCLE = "baseCycle";
	public static final String ATTR_BASE_IS_THIS_PACKAGE = "baseIsThisPackage";
	public static final String ATTR_BASE_TYPE_ENCODING = "baseTypeEncoding";
	public static final String ATTR_BASE_TYPE_SIZE = "baseTypeSize";
	public static final String ATTR_BASIC_CYCLE_LENGTH = "basicCycleLength";
	public static final String ATTR_BAUDRATE = "baudrate";
	public static final String ATTR_BEHAVIOR = "behavior";
	public static final String ATTR_BIT = "bit";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_FIRST = "bitfieldTextTableMaskFirst";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_NV_BLOCK_DESCRIPTOR = "bitfieldTextTableMaskNvBlockDescriptor";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_PORT_PROTOTYPE = "bitfieldTextTableMaskPortPrototype";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_SECOND = "bitfieldTextTableMaskSecond";
	public static final String ATTR_BIT_NUMBER = "bitNumber";
	public static final String ATTR_BIT_OFFSET = "bitOffset";
	public static final String ATTR_BIT_POSITION = "bitPosition";
	public static final String ATTR_BLUEPRINT_VALUE = "blueprintValue";
	/**
	 * The name runs "L1TO" together as one word, but the value keeps "L1ToL2" with a capital T
	 * before L2. The name does not show that casing, so take it from the string itself.
	 */
	public static final String ATTR_BOR_COUNTER_L1TO_L2 = "borCounterL1ToL2";
	public static final String ATTR_BOR_TIME_L1 = "borTimeL1";
	public static final String ATTR_BOR_TIME_L2 = "borTimeL2";
	public static final String ATTR_BOR_TIME_TX_ENSURED = "borTimeTxEnsured";
	public static final String ATTR_BROADCAST = "broadcast";
	public static final String ATTR_BSW_ENTRY_KIND = "bswEntryKind";
	public static final String ATTR_BSW_ENTRY_RELATIONSHIP_TYPE = "bswEntryRelationshipType";
	public static final String ATTR_BUFFER_RATIO = "bufferRatio";
	public static final String ATTR_BURST_SIZE = "burstSize";
	public static final String ATTR_BUS_IDLE_TIMEOUT_PERIOD = "busIdleTimeoutPeriod";
	public static final String ATTR_BUS_MIRROR_NETWORK_ID = "busMirrorNetworkId";
	public static final String ATTR_BYPASS_ETHER_TYPE = "bypassEtherType";
	public static final String ATTR_BYPASS_VLAN = "bypassVlan";
	public static final String ATTR_BYTE = "byte";
	public static final String ATTR_BYTE_ORDER = "byteOrder";
	public static final String ATTR_BYTE_VALUE = "byteValue";
	public static final String ATTR_CALC_RAM_BLOCK_CRC = "calcRamBlockCrc";
	public static final String ATTR_CALL_TYPE = "callType";
	public static final String ATTR_CANCELLATION = "cancellation";
	public static final String ATTR_CAN_ADDRESSING_MODE = "canAddressingMode";
	public static final String ATTR_CAN_BE_INVOKED_CONCURRENTLY = "canBeInvokedConcurrently";
	public static final String ATTR_CAN_FD_BAUDRATE = "canFdBaudrate";
	public static final String ATTR_CAN_FD_FRAME_SUPPORT = "canFdFrameSupport";
	public static final String ATTR_CAN_FRAME_RX_BEHAVIOR = "canFrameRxBehavior";
	public static final String ATTR_CAN_FRAME_TX_BEHAVIOR = "canFrameTxBehavior";
	public static final String ATTR_CAN_XL_BAUDRATE = "canXlBaudrate";
	public static final String ATTR_CAPABILITY = "capability";
	public static final String ATTR_CAS_RX_LOW_MAX = "casRxLowMax";
	/**
	 * CAT2ISR is a single word in the name, while the value splits it as "cat2Isr" with a capital
	 * I. A lookup built from the name alone would miss this key.
	 */
	public static final String ATTR_CAT2ISR = "cat2Isr";
	public static final String ATTR_CATEGORY = "category";
	public static final String ATTR_CDD_TYPE = "cddType";
	public static final String ATTR_CHANNEL_ID = "channelId";
	public static final String ATTR_CHANNEL_MODE = "channelMode";
	public static final String ATTR_CHANNEL_NAME = "channelName";
	public static final String ATTR_CHECK_PER_SOURCE_ID = "checkPerSourceId";
	public static final String ATTR_CHECK_STATIC_BLOCK_ID = "checkStaticBlockId";
	public static final String ATTR_CIPHER_SUITE = "cipherSuite";
	public static final String ATTR_CIPHER_SUITE_ID = "cipherSuiteId";
	public static final String ATTR_CIPHER_SUITE_PRIORITY = "cipherSuitePriority";
	public static final String ATTR_CIPHER_SUITE_SHORT_LABEL = "cipherSuiteShortLabel";
	public static final String ATTR_CLEAR_DTC_LIMITATION = "clearDtcLimitation";
	public static final String ATTR_CLEAR_EVENT_ALLOWED_BEHAVIOR = "clearEventAllowedBehavior";
	public static final String ATTR_CLEAR_EVENT_BEHAVIOR = "clearEventBehavior";
	public static final String ATTR_CLEAR_FROM_VALID_TO_INVALID = "clearFromValidToInvalid";
	public static final String ATTR_CLIENT_ID = "clientId";
	public static final String ATTR_CLIENT_IP_ADDR_FROM_CONNECTION_REQUEST = "clientIpAddrFromConnectionRequest";
	public static final String ATTR_CLIENT_PORT_FROM_CONNECTION_REQUEST = "clientPortFromConnectionRequest";
	public static final String ATTR_CLIENT_SERVICE_MAJOR_VERSION = "clientServiceMajorVersion";
	public static final String ATTR_CLIENT_SERVICE_MINOR_VERSION = "clientServiceMinorVersion";
	public static final String ATTR_CLUSTER_DRIFT_DAMPING = "clusterDriftDamping";
	public static final String ATTR_COLD_START_ATTEMPTS = "coldStartAttempts";
	public static final String ATTR_COLLECTION_SEMANTICS = "collectionSemantics";
	public static final String ATTR_COMMUNICATION_DIRECTION = "communicationDirection";
	public static final String ATTR_COMMUNICATION_MODE = "communicationMode";
	public static final String ATTR_COMPARE_TYPE = "compareType";
}
