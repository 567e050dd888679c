package lorlara.tresos.tresosdb.api.model.v2.internal;

// Join-name strings for REF2 collection references.
public interface IConstants {

	/**
	 * Every value is the prefix "REF2_Collection_" (16 characters) followed by an attribute name,
	 * and the constant name is that attribute name in upper case with words split by underscores.
	 * For example, CAN_TP_CHANNEL maps to "canTpChannel", giving "REF2_Collection_canTpChannel".
	 * Do not build a value from its constant name by rule, because several entries below keep
	 * capitals or drop underscores differently. Copy the exact case instead. Fields of an
	 * interface are implicitly public, static and final, so the modifiers written here change
	 * nothing.
	 */
	public static final String JOIN_REF2_COLLECTION_CAN_TP_CHANNEL = "REF2_Collection_canTpChannel";
	public static final String JOIN_REF2_COLLECTION_CAN_TP_NODE = "REF2_Collection_canTpNode";
	public static final String JOIN_REF2_COLLECTION_CLIENT_ID_DEFINITION = "REF2_Collection_clientIdDefinition";
	public static final String JOIN_REF2_COLLECTION_CLIENT_ID_DEFINITION_SET = "REF2_Collection_clientIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_CLIENT_SERVER_OPERATION = "REF2_Collection_clientServerOperation";
	public static final String JOIN_REF2_COLLECTION_CODE = "REF2_Collection_code";
	public static final String JOIN_REF2_COLLECTION_COLLECTION = "REF2_Collection_collection";
	public static final String JOIN_REF2_COLLECTION_COMMUNICATION_CLUSTER = "REF2_Collection_communicationCluster";
	public static final String JOIN_REF2_COLLECTION_COMMUNICATION_CONNECTOR = "REF2_Collection_communicationConnector";
	public static final String JOIN_REF2_COLLECTION_COMMUNICATION_CONTROLLER = "REF2_Collection_communicationController";
	/**
	 * Entries are sorted by constant name in plain character order, where '_' sorts after every
	 * capital letter. That is why COMM_CONNECTOR_PORT comes after COMMUNICATION_CONTROLLER, and
	 * why COMPU_METHOD and COM_MANAGEMENT_MAPPING follow COMPILER. The order has no effect on the
	 * values.
	 */
	public static final String JOIN_REF2_COLLECTION_COMM_CONNECTOR_PORT = "REF2_Collection_commConnectorPort";
	public static final String JOIN_REF2_COLLECTION_COMPILER = "REF2_Collection_compiler";
	public static final String JOIN_REF2_COLLECTION_COMPU_METHOD = "REF2_Collection_compuMethod";
	public static final String JOIN_REF2_COLLECTION_COM_MANAGEMENT_MAPPING = "REF2_Collection_comManagementMapping";
	public static final String JOIN_REF2_COLLECTION_CONSISTENCY_NEEDS = "REF2_Collection_consistencyNeeds";
	public static final String JOIN_REF2_COLLECTION_CONSTANT_SPECIFICATION = "REF2_Collection_constantSpecification";
	public static final String JOIN_REF2_COLLECTION_CONSTANT_SPECIFICATION_MAPPING_SET = "REF2_Collection_constantSpecificationMappingSet";
	public static final String JOIN_REF2_COLLECTION_CONSUMED_EVENT_GROUP = "REF2_Collection_consumedEventGroup";
	public static final String JOIN_REF2_COLLECTION_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_Collection_consumedProvidedServiceInstanceGroup";
	public static final String JOIN_REF2_COLLECTION_COUPLING_ELEMENT = "REF2_Collection_couplingElement";
	public static final String JOIN_REF2_COLLECTION_COUPLING_PORT = "REF2_Collection_couplingPort";
	public static final String JOIN_REF2_COLLECTION_COUPLING_PORT_STRUCTURAL_ELEMENT = "REF2_Collection_couplingPortStructuralElement";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER = "REF2_Collection_cpSoftwareCluster";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR = "REF2_Collection_cpSoftwareClusterBinaryManifestDescriptor";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_MAPPING_SET = "REF2_Collection_cpSoftwareClusterMappingSet";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE = "REF2_Collection_cpSoftwareClusterResource";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_POOL = "REF2_Collection_cpSoftwareClusterResourcePool";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_cpSoftwareClusterResourceToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING = "REF2_Collection_cpSoftwareClusterToEcuInstanceMapping";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING = "REF2_Collection_cpSoftwareClusterToResourceMapping";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_ELLIPTIC_CURVE_PROPS = "REF2_Collection_cryptoEllipticCurveProps";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_CERTIFICATE = "REF2_Collection_cryptoServiceCertificate";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_KEY = "REF2_Collection_cryptoServiceKey";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_MAPPING = "REF2_Collection_cryptoServiceMapping";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_PRIMITIVE = "REF2_Collection_cryptoServicePrimitive";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_QUEUE = "REF2_Collection_cryptoServiceQueue";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SIGNATURE_SCHEME = "REF2_Collection_cryptoSignatureScheme";
	public static final String JOIN_REF2_COLLECTION_DATA_CONSTR = "REF2_Collection_dataConstr";
	public static final String JOIN_REF2_COLLECTION_DATA_PROTOTYPE_GROUP = "REF2_Collection_dataPrototypeGroup";
	public static final String JOIN_REF2_COLLECTION_DATA_TRANSFORMATION = "REF2_Collection_dataTransformation";
	public static final String JOIN_REF2_COLLECTION_DATA_TRANSFORMATION_SET = "REF2_Collection_dataTransformationSet";
	public static final String JOIN_REF2_COLLECTION_DATA_TYPE_MAPPING_SET = "REF2_Collection_dataTypeMappingSet";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_COMMON_ELEMENT = "REF2_Collection_diagnosticCommonElement";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_CONNECTED_INDICATOR = "REF2_Collection_diagnosticConnectedIndicator";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_CONNECTION = "REF2_Collection_diagnosticConnection";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_CONTRIBUTION_SET = "REF2_Collection_diagnosticContributionSet";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_DATA_ELEMENT = "REF2_Collection_diagnosticDataElement";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS = "REF2_Collection_diagnosticDebounceAlgorithmProps";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE = "REF2_Collection_diagnosticFunctionInhibitSource";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET = "REF2_Collection_diagnosticMasterToSlaveEventMappingSet";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_PARAMETER_ELEMENT = "REF2_Collection_diagnosticParameterElement";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_PARAMETER_IDENT = "REF2_Collection_diagnosticParameterIdent";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_ROUTINE_SUBFUNCTION = "REF2_Collection_diagnosticRoutineSubfunction";
	/**
	 * DIAG_EVENT_DEBOUNCE_ALGORITHM comes after all the DIAGNOSTIC_ entries because '_' sorts
	 * after 'N'.
	 */
	public static final String JOIN_REF2_COLLECTION_DIAG_EVENT_DEBOUNCE_ALGORITHM = "REF2_Collection_diagEventDebounceAlgorithm";
	public static final String JOIN_REF2_COLLECTION_DLT_APPLICATION = "REF2_Collection_dltApplication";
	public static final String JOIN_REF2_COLLECTION_DLT_ARGUMENT = "REF2_Collection_dltArgument";
	public static final String JOIN_REF2_COLLECTION_DLT_CONTEXT = "REF2_Collection_dltContext";
	public static final String JOIN_REF2_COLLECTION_DLT_ECU = "REF2_Collection_dltEcu";
	public static final String JOIN_REF2_COLLECTION_DLT_LOG_CHANNEL = "REF2_Collection_dltLogChannel";
	public static final String JOIN_REF2_COLLECTION_DLT_MESSAGE = "REF2_Collection_dltMessage";
	public static final String JOIN_REF2_COLLECTION_DLT_MESSAGE_COLLECTION_SET = "REF2_Collection_dltMessageCollectionSet";
	public static final String JOIN_REF2_COLLECTION_DO_IP_INTERFACE = "REF2_Collection_doIpInterface";
	public static final String JOIN_REF2_COLLECTION_DO_IP_LOGIC_ADDRESS = "REF2_Collection_doIpLogicAddress";
	public static final String JOIN_REF2_COLLECTION_DO_IP_ROUTING_ACTIVATION = "REF2_Collection_doIpRoutingActivation";
	/**
	 * The constant name joins E2E and PROFILE without an underscore, while the value is
	 * "e2EProfile" with a capital E after the digit. Neither follows the general rule.
	 */
	public static final String JOIN_REF2_COLLECTION_E2EPROFILE_COMPATIBILITY_PROPS = "REF2_Collection_e2EProfileCompatibilityProps";
	/**
	 * This value keeps "ECUMapping" in capitals with no lower-case start, unlike "ecuInstance" on
	 * the next line. The constant name ECUMAPPING also has no underscore between ECU and MAPPING.
	 */
	public static final String JOIN_REF2_COLLECTION_ECUMAPPING = "REF2_Collection_ECUMapping";
	public static final String JOIN_REF2_COLLECTION_ECU_INSTANCE = "REF2_Collection_ecuInstance";
	public static final String JOIN_REF2_COLLECTION_ECU_PARTITION = "REF2_Collection_ecuPartition";
	public static final String JOIN_REF2_COLLECTION_END_TO_END_PROTECTION = "REF2_Collection_endToEndProtection";
	public static final String JOIN_REF2_COLLECTION_END_TO_END_PROTECTION_SET = "REF2_Collection_endToEndProtectionSet";
	public static final String JOIN_REF2_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG = "REF2_Collection_ethernetWakeupSleepOnDatalineConfig";
	public static final String JOIN_REF2_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET = "REF2_Collection_ethernetWakeupSleepOnDatalineConfigSet";
	public static final String JOIN_REF2_COLLECTION_ETH_IP_PROPS = "REF2_Collection_ethIpProps";
	public static final String JOIN_REF2_COLLECTION_ETH_TCP_IP_ICMP_PROPS = "REF2_Collection_ethTcpIpIcmpProps";
	public static final String JOIN_REF2_COLLECTION_ETH_TCP_IP_PROPS = "REF2_Collection_ethTcpIpProps";
	public static final String JOIN_REF2_COLLECTION_EVENT_HANDLER = "REF2_Collection_eventHandler";
	public static final String JOIN_REF2_COLLECTION_EXCLUSIVE_AREA = "REF2_Collection_exclusiveArea";
	public static final String JOIN_REF2_COLLECTION_EXECUTABLE_ENTITY = "REF2_Collection_executableEntity";
	public static final String JOIN_REF2_COLLECTION_EXECUTION_TIME = "REF2_Collection_executionTime";
	public static final String JOIN_REF2_COLLECTION_EXTERNAL_TRIGGERING_POINT_IDENT = "REF2_Collection_externalTriggeringPointIdent";
	public static final String JOIN_REF2_COLLECTION_FLAT_INSTANCE_DESCRIPTOR = "REF2_Collection_flatInstanceDescriptor";
	public static final String JOIN_REF2_COLLECTION_FLAT_MAP = "REF2_Collection_flatMap";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_AR_TP_NODE = "REF2_Collection_flexrayArTpNode";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_TP_CONNECTION_CONTROL = "REF2_Collection_flexrayTpConnectionControl";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_TP_NODE = "REF2_Collection_flexrayTpNode";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_TP_PDU_POOL = "REF2_Collection_flexrayTpPduPool";
	public static final String JOIN_REF2_COLLECTION_FRAME = "REF2_Collection_frame";
	public static final String JOIN_REF2_COLLECTION_FRAME_TRIGGERING = "REF2_Collection_frameTriggering";
	public static final String JOIN_REF2_COLLECTION_GATEWAY = "REF2_Collection_gateway";
	public static final String JOIN_REF2_COLLECTION_GENERAL_PURPOSE_CONNECTION = "REF2_Collection_generalPurposeConnection";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_DOMAIN = "REF2_Collection_globalTimeDomain";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_GATEWAY = "REF2_Collection_globalTimeGateway";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_MASTER = "REF2_Collection_globalTimeMaster";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_SLAVE = "REF2_Collection_globalTimeSlave";
	public static final String JOIN_REF2_COLLECTION_HEAP_USAGE = "REF2_Collection_heapUsage";
	public static final String JOIN_REF2_COLLECTION_IDS_COMMON_ELEMENT = "REF2_Collection_idsCommonElement";
	public static final String JOIN_REF2_COLLECTION_IDS_DESIGN = "REF2_Collection_idsDesign";
	public static final String JOIN_REF2_COLLECTION_IMPLEMENTATION = "REF2_Collection_implementation";
	public static final String JOIN_REF2_COLLECTION_IMPLEMENTATION_DATA_TYPE = "REF2_Collection_implementationDataType";
	public static final String JOIN_REF2_COLLECTION_IMPLEMENTATION_DATA_TYPE_ELEMENT = "REF2_Collection_implementationDataTypeElement";
	public static final String JOIN_REF2_COLLECTION_INTERNAL_BEHAVIOR = "REF2_Collection_internalBehavior";
	public static final String JOIN_REF2_COLLECTION_INTERPOLATION_ROUTINE_MAPPING_SET = "REF2_Collection_interpolationRoutineMappingSet";
	/**
	 * The value starts with capitals as "IPSec...", so it differs from the lower-case start used
	 * by most entries. The constant name writes the same prefix as IPSEC without an underscore.
	 */
	public static final String JOIN_REF2_COLLECTION_IPSEC_CONFIG_PROPS = "REF2_Collection_IPSecConfigProps";
	public static final String JOIN_REF2_COLLECTION_IPSEC_RULE = "REF2_Collection_IPSecRule";
	/**
	 * The value keeps "IPv6Ext" with a capital I, P and E. The constant name writes it as IPV6EXT
	 * with no underscore before HEADER's predecessor part.
	 */
	public static final String JOIN_REF2_COLLECTION_IPV6EXT_HEADER_FILTER_LIST = "REF2_Collection_IPv6ExtHeaderFilterList";
	public static final String JOIN_REF2_COLLECTION_IPV6EXT_HEADER_FILTER_SET = "REF2_Collection_IPv6ExtHeaderFilterSet";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL = "REF2_Collection_ISignal";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_GROUP = "REF2_Collection_ISignalGroup";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_IPDU_GROUP = "REF2_Collection_ISignalIPduGroup";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_TO_IPDU_MAPPING = "REF2_Collection_ISignalToIPduMapping";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_TRIGGERING = "REF2_Collection_ISignalTriggering";
	/**
	 * The J1939 entries start the value with a lower-case "j1939", unlike the capital starts of
	 * the ISignal entries above. In the constant name, the word after J1939 follows with no
	 * underscore.
	 */
	public static final String JOIN_REF2_COLLECTION_J1939CONTROLLER_APPLICATION = "REF2_Collection_j1939ControllerApplication";
	public static final String JOIN_REF2_COLLECTION_J1939SHARED_ADDRESS_CLUSTER = "REF2_Collection_j1939SharedAddressCluster";
	public static final String JOIN_REF2_COLLECTION_J1939TP_NODE = "REF2_Collection_j1939TpNode";
	public static final String JOIN_REF2_COLLECTION_LINKER = "REF2_Collection_linker";
	public static final String JOIN_REF2_COLLECTION_LIN_SCHEDULE_TABLE = "REF2_Collection_linScheduleTable";
	public static final String JOIN_REF2_COLLECTION_LIN_TP_NODE = "REF2_Collection_linTpNode";
	public static final String JOIN_REF2_COLLECTION_LOGIC_ADDRESS = "REF2_Collection_logicAddress";
	public static final String JOIN_REF2_COLLECTION_LOG_AND_TRACE_MESSAGE_COLLECTION_SET = "REF2_Collection_logAndTraceMessageCollectionSet";
	public static final String JOIN_REF2_COLLECTION_MAC_MULTICAST_GROUP = "REF2_Collection_macMulticastGroup";
	public static final String JOIN_REF2_COLLECTION_MAC_SEC_GLOBAL_KAY_PROPS = "REF2_Collection_macSecGlobalKayProps";
	public static final String JOIN_REF2_COLLECTION_MAC_SEC_KAY_PARTICIPANT = "REF2_Collection_macSecKayParticipant";
	public static final String JOIN_REF2_COLLECTION_MAC_SEC_PARTICIPANT_SET = "REF2_Collection_macSecParticipantSet";
	public static final String JOIN_REF2_COLLECTION_MC_DATA_INSTANCE = "REF2_Collection_mcDataInstance";
	public static final String JOIN_REF2_COLLECTION_MC_FUNCTION = "REF2_Collection_mcFunction";
	public static final String JOIN_REF2_COLLECTION_MC_GROUP = "REF2_Collection_mcGroup";
	public static final String JOIN_REF2_COLLECTION_MEMORY_SECTION = "REF2_Collection_memorySection";
	public static final String JOIN_REF2_COLLECTION_MODE_ACCESS_POINT_IDENT = "REF2_Collection_modeAccessPointIdent";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION = "REF2_Collection_modeDeclaration";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_GROUP = "REF2_Collection_modeDeclarationGroup";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_GROUP_PROTOTYPE = "REF2_Collection_modeDeclarationGroupPrototype";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_MAPPING = "REF2_Collection_modeDeclarationMapping";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_MAPPING_SET = "REF2_Collection_modeDeclarationMappingSet";
	public static final String JOIN_REF2_COLLECTION_MODE_TRANSITION = "REF2_Collection_modeTransition";
	public static final String JOIN_REF2_COLLECTION_NETWORK_ENDPOINT = "REF2_Collection_networkEndpoint";
	public static final String JOIN_REF2_COLLECTION_NM_CLUSTER = "REF2_Collection_nmCluster";
	public static final String JOIN_REF2_COLLECTION_NM_CONFIG = "REF2_Collection_nmConfig";
	public static final String JOIN_REF2_COLLECTION_NM_ECU = "REF2_Collection_nmEcu";
	public static final String JOIN_REF2_COLLECTION_NM_NODE = "REF2_Collection_nmNode";
	public static final String JOIN_REF2_COLLECTION_NV_BLOCK_DESCRIPTOR = "REF2_Collection_nvBlockDescriptor";
	public static final String JOIN_REF2_COLLECTION_OS_TASK_PROXY = "REF2_Collection_osTaskProxy";
	public static final String JOIN_REF2_COLLECTION_PDU = "REF2_Collection_pdu";
	public static final String JOIN_REF2_COLLECTION_PDUR_IPDU_GROUP = "REF2_Collection_pdurIPduGroup";
	public static final String JOIN_REF2_COLLECTION_PDU_ACTIVATION_ROUTING_GROUP = "REF2_Collection_pduActivationRoutingGroup";
	public static final String JOIN_REF2_COLLECTION_PDU_TO_FRAME_MAPPING = "REF2_Collection_pduToFrameMapping";
	public static final String JOIN_REF2_COLLECTION_PDU_TRIGGERING = "REF2_Collection_pduTriggering";
	public static final String JOIN_REF2_COLLECTION_PER_INSTANCE_MEMORY = "REF2_Collection_perInstanceMemory";
	public static final String JOIN_REF2_COLLECTION_PHYSICAL_CHANNEL = "REF2_Collection_physicalChannel";
	public static final String JOIN_REF2_COLLECTION_PHYSICAL_DIMENSION = "REF2_Collection_physicalDimension";
	public static final String JOIN_REF2_COLLECTION_PHYSICAL_DIMENSION_MAPPING_SET = "REF2_Collection_physicalDimensionMappingSet";
	public static final String JOIN_REF2_COLLECTION_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING = "REF2_Collection_portElementToCommunicationResourceMapping";
	public static final String JOIN_REF2_COLLECTION_PORT_GROUP = "REF2_Collection_portGroup";
	public static final String JOIN_REF2_COLLECTION_PORT_INTERFACE = "REF2_Collection_portInterface";
	public static final String JOIN_REF2_COLLECTION_PORT_INTERFACE_MAPPING = "REF2_Collection_portInterfaceMapping";
	public static final String JOIN_REF2_COLLECTION_PORT_INTERFACE_MAPPING_SET = "REF2_Collection_portInterfaceMappingSet";
	public static final String JOIN_REF2_COLLECTION_PORT_PROTOTYPE = "REF2_Collection_portPrototype";
	public static final String JOIN_REF2_COLLECTION_POSSIBLE_ERROR_REACTION = "REF2_Collection_possibleErrorReaction";
	public static final String JOIN_REF2_COLLECTION_POST_BUILD_VARIANT_CRITERION = "REF2_Collection_postBuildVariantCriterion";
	public static final String JOIN_REF2_COLLECTION_POST_BUILD_VARIANT_CRITERION_VALUE_SET = "REF2_Collection_postBuildVariantCriterionValueSet";
	public static final String JOIN_REF2_COLLECTION_PREDEFINED_VARIANT = "REF2_Collection_predefinedVariant";
	public static final String JOIN_REF2_COLLECTION_RESOURCE_CONSUMPTION = "REF2_Collection_resourceConsumption";
	/**
	 * The RPT_ entries follow ROOT_SW_COMPOSITION_PROTOTYPE because "RP" sorts after "RO".
	 */
	public static final String JOIN_REF2_COLLECTION_ROOT_SW_COMPOSITION_PROTOTYPE = "REF2_Collection_rootSwCompositionPrototype";
	public static final String JOIN_REF2_COLLECTION_RPT_COMPONENT = "REF2_Collection_rptComponent";
	public static final String JOIN_REF2_COLLECTION_RPT_EXECUTABLE_ENTITY = "REF2_Collection_rptExecutableEntity";
	public static final String JOIN_REF2_COLLECTION_RPT_EXECUTABLE_ENTITY_EVENT = "REF2_Collection_rptExecutableEntityEvent";
	public static final String JOIN_REF2_COLLECTION_RPT_EXECUTION_CONTEXT = "REF2_Collection_rptExecutionContext";
	public static final String JOIN_REF2_COLLECTION_RPT_SERVICE_POINT = "REF2_Collection_rptServicePoint";
}
