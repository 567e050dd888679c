package lorlara.tresos.tresosdb.api.model.v2.internal;

/*
 * Join-reference names used to link model elements to their collections.
 */
public interface IConstants {
	/**
	 * Interface fields are implicitly public, static and final. Each one here is a compile-time
	 * constant, so its value is inlined into every class that reads it. Changing a value takes
	 * effect only after those classes are recompiled. The RTEEVENT value keeps the capitalised
	 * "RTEEvent", while the entries below use a lowercase "rteEvent". String comparison is
	 * case-sensitive, so these are different keys and must not be normalised to one spelling.
	 */
	public static final String JOIN_REF2_COLLECTION_RTEEVENT = "REF2_Collection_RTEEvent";
	/**
	 * Each value is "REF2_Collection_" followed by a camel-case suffix. Each constant name is
	 * "JOIN_REF2_COLLECTION_" followed by that suffix in upper snake case. Entries are sorted by
	 * constant name in ASCII order, not by value. That is why RTEEVENT, with 'E' (0x45), comes
	 * before RTE_EVENT, with '_' (0x5F).
	 */
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_COMPOSITION_SEPARATION = "REF2_Collection_rteEventInCompositionSeparation";
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING = "REF2_Collection_rteEventInCompositionToOsTaskProxyMapping";
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_SYSTEM_SEPARATION = "REF2_Collection_rteEventInSystemSeparation";
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING = "REF2_Collection_rteEventInSystemToOsTaskProxyMapping";
	/**
	 * This value is a leading substring of the RUNNABLE_ENTITY_GROUP value below. The two stay
	 * distinct only when compared as whole strings.
	 */
	public static final String JOIN_REF2_COLLECTION_RUNNABLE_ENTITY = "REF2_Collection_runnableEntity";
	public static final String JOIN_REF2_COLLECTION_RUNNABLE_ENTITY_GROUP = "REF2_Collection_runnableEntityGroup";
	public static final String JOIN_REF2_COLLECTION_SECURE_COMMUNICATION_AUTHENTICATION_PROPS = "REF2_Collection_secureCommunicationAuthenticationProps";
	public static final String JOIN_REF2_COLLECTION_SECURE_COMMUNICATION_FRESHNESS_PROPS = "REF2_Collection_secureCommunicationFreshnessProps";
	/**
	 * The "Set" suffix makes this a different key from the single-props entries before it. All
	 * three share the "secureCommunication" stem.
	 */
	public static final String JOIN_REF2_COLLECTION_SECURE_COMMUNICATION_PROPS_SET = "REF2_Collection_secureCommunicationPropsSet";
	public static final String JOIN_REF2_COLLECTION_SECURITY_EVENT_CONTEXT_PROPS = "REF2_Collection_securityEventContextProps";
	public static final String JOIN_REF2_COLLECTION_SERIALIZATION_TECHNOLOGY = "REF2_Collection_serializationTechnology";
	public static final String JOIN_REF2_COLLECTION_SERVICE_INSTANCE_COLLECTION_SET = "REF2_Collection_serviceInstanceCollectionSet";
	public static final String JOIN_REF2_COLLECTION_SERVICE_NEEDS = "REF2_Collection_serviceNeeds";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS = "REF2_Collection_signalServiceTranslationElementProps";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS = "REF2_Collection_signalServiceTranslationEventProps";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS = "REF2_Collection_signalServiceTranslationProps";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS_SET = "REF2_Collection_signalServiceTranslationPropsSet";
	public static final String JOIN_REF2_COLLECTION_SOCKET_ADDRESS = "REF2_Collection_socketAddress";
	public static final String JOIN_REF2_COLLECTION_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET = "REF2_Collection_socketConnectionIpduIdentifierSet";
	/**
	 * The value spells "someip" all in lowercase instead of "someIp". So the SOMEIP in the
	 * constant name carries no word break into the value, and the value cannot be rebuilt from the
	 * name by plain case conversion.
	 */
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG = "REF2_Collection_someipSdClientEventGroupTimingConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG = "REF2_Collection_someipSdClientServiceInstanceConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG = "REF2_Collection_someipSdServerEventGroupTimingConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG = "REF2_Collection_someipSdServerServiceInstanceConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_TP_CHANNEL = "REF2_Collection_someipTpChannel";
	/**
	 * From here on every suffix starts with "sourceElement" followed by a type name beginning in
	 * uppercase. For example, ABSTRACT_ACCESS_POINT maps to "sourceElementAbstractAccessPoint".
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_ACCESS_POINT = "REF2_Collection_sourceElementAbstractAccessPoint";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS = "REF2_Collection_sourceElementAbstractDoIpLogicAddressProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_EVENT = "REF2_Collection_sourceElementAbstractEvent";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_SECURITY_EVENT_FILTER = "REF2_Collection_sourceElementAbstractSecurityEventFilter";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER = "REF2_Collection_sourceElementAbstractSecurityIdsmInstanceFilter";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_SERVICE_INSTANCE = "REF2_Collection_sourceElementAbstractServiceInstance";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE = "REF2_Collection_sourceElementApplicationCompositeElementDataPrototype";
	/**
	 * ApplicationDataType and AutosarDataType (further down) are separate keys. Neither value is a
	 * prefix of the other.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_DATA_TYPE = "REF2_Collection_sourceElementApplicationDataType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_ENDPOINT = "REF2_Collection_sourceElementApplicationEndpoint";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_ERROR = "REF2_Collection_sourceElementApplicationError";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_PARTITION = "REF2_Collection_sourceElementApplicationPartition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING = "REF2_Collection_sourceElementApplicationPartitionToEcuPartitionMapping";
	/**
	 * APP_OS sorts after every APPLICATION_ entry because '_' (0x5F) is greater than 'L' (0x4C). A
	 * new entry must be placed by comparing constant names, not by reading the words.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING = "REF2_Collection_sourceElementAppOsTaskProxyToEcuTaskProxyMapping";
	/**
	 * The value keeps the acronym as "ARPackage", but the constant name has no underscore between
	 * AR and PACKAGE. Deriving the value from the name with a word-per-underscore rule would give
	 * a different string.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ARPACKAGE = "REF2_Collection_sourceElementARPackage";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_AUTOSAR_DATA_PROTOTYPE = "REF2_Collection_sourceElementAutosarDataPrototype";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_AUTOSAR_DATA_TYPE = "REF2_Collection_sourceElementAutosarDataType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_ADDRESSABLE_OBJECT = "REF2_Collection_sourceElementBinaryManifestAddressableObject";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_ITEM_DEFINITION = "REF2_Collection_sourceElementBinaryManifestItemDefinition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_RESOURCE = "REF2_Collection_sourceElementBinaryManifestResource";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_RESOURCE_DEFINITION = "REF2_Collection_sourceElementBinaryManifestResourceDefinition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BLOCK_STATE = "REF2_Collection_sourceElementBlockState";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_DEBUG_INFO = "REF2_Collection_sourceElementBswDebugInfo";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_ENTRY_RELATIONSHIP_SET = "REF2_Collection_sourceElementBswEntryRelationshipSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_INTERNAL_TRIGGERING_POINT = "REF2_Collection_sourceElementBswInternalTriggeringPoint";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_MODULE_DEPENDENCY = "REF2_Collection_sourceElementBswModuleDependency";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_MODULE_DESCRIPTION = "REF2_Collection_sourceElementBswModuleDescription";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_MODULE_ENTRY = "REF2_Collection_sourceElementBswModuleEntry";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_SERVICE_DEPENDENCY_IDENT = "REF2_Collection_sourceElementBswServiceDependencyIdent";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BULK_NV_DATA_DESCRIPTOR = "REF2_Collection_sourceElementBulkNvDataDescriptor";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BUS_MIRROR_CHANNEL_MAPPING = "REF2_Collection_sourceElementBusMirrorChannelMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CALIBRATION_PARAMETER_VALUE_SET = "REF2_Collection_sourceElementCalibrationParameterValueSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CAN_TP_ADDRESS = "REF2_Collection_sourceElementCanTpAddress";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CAN_TP_CHANNEL = "REF2_Collection_sourceElementCanTpChannel";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CAN_TP_NODE = "REF2_Collection_sourceElementCanTpNode";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CLIENT_ID_DEFINITION = "REF2_Collection_sourceElementClientIdDefinition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CLIENT_ID_DEFINITION_SET = "REF2_Collection_sourceElementClientIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CLIENT_SERVER_OPERATION = "REF2_Collection_sourceElementClientServerOperation";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CODE = "REF2_Collection_sourceElementCode";
	/**
	 * The value contains "Collection" twice, once in the shared prefix and once in the suffix.
	 * Code that splits on that word has to take only the first occurrence as the prefix.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COLLECTION = "REF2_Collection_sourceElementCollection";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMMUNICATION_CLUSTER = "REF2_Collection_sourceElementCommunicationCluster";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMMUNICATION_CONNECTOR = "REF2_Collection_sourceElementCommunicationConnector";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMMUNICATION_CONTROLLER = "REF2_Collection_sourceElementCommunicationController";
	/**
	 * COMM_CONNECTOR_PORT comes after COMMUNICATION_CONTROLLER because '_' (0x5F) sorts above 'U'
	 * (0x55). In the values, "CommConnectorPort" would sort first.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMM_CONNECTOR_PORT = "REF2_Collection_sourceElementCommConnectorPort";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMPILER = "REF2_Collection_sourceElementCompiler";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMPU_METHOD = "REF2_Collection_sourceElementCompuMethod";
	/**
	 * COM_MANAGEMENT_MAPPING is placed after COMPU_METHOD because '_' sorts above 'P'. This
	 * follows the same constant-name ordering rule.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COM_MANAGEMENT_MAPPING = "REF2_Collection_sourceElementComManagementMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSISTENCY_NEEDS = "REF2_Collection_sourceElementConsistencyNeeds";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSTANT_SPECIFICATION = "REF2_Collection_sourceElementConstantSpecification";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSTANT_SPECIFICATION_MAPPING_SET = "REF2_Collection_sourceElementConstantSpecificationMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSUMED_EVENT_GROUP = "REF2_Collection_sourceElementConsumedEventGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_Collection_sourceElementConsumedProvidedServiceInstanceGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COUPLING_ELEMENT = "REF2_Collection_sourceElementCouplingElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COUPLING_PORT = "REF2_Collection_sourceElementCouplingPort";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COUPLING_PORT_STRUCTURAL_ELEMENT = "REF2_Collection_sourceElementCouplingPortStructuralElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER = "REF2_Collection_sourceElementCpSoftwareCluster";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR = "REF2_Collection_sourceElementCpSoftwareClusterBinaryManifestDescriptor";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_MAPPING_SET = "REF2_Collection_sourceElementCpSoftwareClusterMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_RESOURCE = "REF2_Collection_sourceElementCpSoftwareClusterResource";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_RESOURCE_POOL = "REF2_Collection_sourceElementCpSoftwareClusterResourcePool";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_sourceElementCpSoftwareClusterResourceToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING = "REF2_Collection_sourceElementCpSoftwareClusterToEcuInstanceMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING = "REF2_Collection_sourceElementCpSoftwareClusterToResourceMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_ELLIPTIC_CURVE_PROPS = "REF2_Collection_sourceElementCryptoEllipticCurveProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_CERTIFICATE = "REF2_Collection_sourceElementCryptoServiceCertificate";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_KEY = "REF2_Collection_sourceElementCryptoServiceKey";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_MAPPING = "REF2_Collection_sourceElementCryptoServiceMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_PRIMITIVE = "REF2_Collection_sourceElementCryptoServicePrimitive";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_QUEUE = "REF2_Collection_sourceElementCryptoServiceQueue";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SIGNATURE_SCHEME = "REF2_Collection_sourceElementCryptoSignatureScheme";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_CONSTR = "REF2_Collection_sourceElementDataConstr";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_PROTOTYPE_GROUP = "REF2_Collection_sourceElementDataPrototypeGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_TRANSFORMATION = "REF2_Collection_sourceElementDataTransformation";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_TRANSFORMATION_SET = "REF2_Collection_sourceElementDataTransformationSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_TYPE_MAPPING_SET = "REF2_Collection_sourceElementDataTypeMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_COMMON_ELEMENT = "REF2_Collection_sourceElementDiagnosticCommonElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_CONNECTED_INDICATOR = "REF2_Collection_sourceElementDiagnosticConnectedIndicator";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_CONNECTION = "REF2_Collection_sourceElementDiagnosticConnection";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_CONTRIBUTION_SET = "REF2_Collection_sourceElementDiagnosticContributionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_DATA_ELEMENT = "REF2_Collection_sourceElementDiagnosticDataElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS = "REF2_Collection_sourceElementDiagnosticDebounceAlgorithmProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE = "REF2_Collection_sourceElementDiagnosticFunctionInhibitSource";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET = "REF2_Collection_sourceElementDiagnosticMasterToSlaveEventMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_PARAMETER_ELEMENT = "REF2_Collection_sourceElementDiagnosticParameterElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_PARAMETER_IDENT = "REF2_Collection_sourceElementDiagnosticParameterIdent";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_ROUTINE_SUBFUNCTION = "REF2_Collection_sourceElementDiagnosticRoutineSubfunction";
	/**
	 * DIAG_EVENT follows all DIAGNOSTIC_ entries since '_' sorts above 'N'. The value
	 * "DiagEventDebounceAlgorithm" would otherwise sit among the Diagnostic ones.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAG_EVENT_DEBOUNCE_ALGORITHM = "REF2_Collection_sourceElementDiagEventDebounceAlgorithm";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_APPLICATION = "REF2_Collection_sourceElementDltApplication";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_ARGUMENT = "REF2_Collection_sourceElementDltArgument";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_CONTEXT = "REF2_Collection_sourceElementDltContext";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_ECU = "REF2_Collection_sourceElementDltEcu";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_LOG_CHANNEL = "REF2_Collection_sourceElementDltLogChannel";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_MESSAGE = "REF2_Collection_sourceElementDltMessage";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_MESSAGE_COLLECTION_SET = "REF2_Collection_sourceElementDltMessageCollectionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DO_IP_INTERFACE = "REF2_Collection_sourceElementDoIpInterface";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DO_IP_LOGIC_ADDRESS = "REF2_Collection_sourceElementDoIpLogicAddress";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DO_IP_ROUTING_ACTIVATION = "REF2_Collection_sourceElementDoIpRoutingActivation";
	/**
	 * The value keeps "E2EProfile" with the digit in place. In the constant name, E2EPROFILE has
	 * no break after the acronym. '2' (0x32) sorts below every letter, so this entry precedes
	 * ECUMAPPING.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_E2EPROFILE_COMPATIBILITY_PROPS = "REF2_Collection_sourceElementE2EProfileCompatibilityProps";
	/**
	 * The value uses the all-caps acronym "ECUMapping". This does not follow the mixed-case style
	 * seen elsewhere, as in "CpSoftwareClusterToEcuInstanceMapping". Both spellings must be
	 * matched exactly as written.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ECUMAPPING = "REF2_Collection_sourceElementECUMapping";
}
