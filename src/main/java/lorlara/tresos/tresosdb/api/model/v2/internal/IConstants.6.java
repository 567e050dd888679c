package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Holds only String constants. Fields of an interface are implicitly public, static and final, so
 * the modifiers repeated on every line change nothing. Each value is "REF2_", then the owning
 * type, an underscore, and then the member. For example, "REF2_DataMapping_eventHandler" pairs the
 * type DataMapping with the member eventHandler. The constant name is the value upper-cased, with
 * "JOIN_" in front and an underscore at each lower-to-upper case boundary. Every value is a
 * compile-time constant, so Java copies the string into each class that reads it. After a value
 * changes, those classes must be recompiled or they keep the old string.
 */
public interface IConstants {
	/**
	 * The owner is spelled out in full, so ComponentInSystemInstanceRef and
	 * ComponentInCompositionInstanceRef give distinct values for the same member,
	 * contextComponent.
	 */
	public static final String JOIN_REF2_COMPONENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT 					= "REF2_ComponentInSystemInstanceRef_contextComponent";
	public static final String JOIN_REF2_COMPONENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT 				= "REF2_ComponentInCompositionInstanceRef_contextComponent";
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE 			= "REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype";
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT 				= "REF2_DataPrototypeInSystemInstanceRef_contextComponent";
	/**
	 * An abbreviation in the member counts as one word. For example, contextDataPrototypeInCs
	 * becomes CONTEXT_DATA_PROTOTYPE_IN_CS and is not split letter by letter.
	 */
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_CLIENT_SERVER_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_IN_CS 		= "REF2_DataPrototypeInClientServerInterfaceInstanceRef_contextDataPrototypeInCs";
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_SENDER_RECEIVER_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_IN_SR = "REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr";
	public static final String JOIN_REF2_COMPOSITION_SW_COMPONENT_TYPE_CONSTANT_VALUE_MAPPING 					= "REF2_CompositionSwComponentType_constantValueMapping";
	public static final String JOIN_REF2_COMPOSITION_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING 						= "REF2_CompositionSwComponentType_dataTypeMapping";
	public static final String JOIN_REF2_DATA_MAPPING_EVENT_HANDLER 											= "REF2_DataMapping_eventHandler";
	public static final String JOIN_REF2_DATA_MAPPING_EVENT_GROUP 												= "REF2_DataMapping_eventGroup";
	public static final String JOIN_REF2_DATA_MAPPING_SERVICE_INSTANCE 											= "REF2_DataMapping_serviceInstance";
	public static final String JOIN_REF2_DATA_TRANSFORMATION_TRANSFORMER_CHAIN 									= "REF2_DataTransformation_transformerChain";

	/**
	 * Collection members come in two forms: sourceElementX here and plain x in the next group, for
	 * example "REF2_Collection_sourceElementUnit" and "REF2_Collection_unit". The two Someip
	 * entries at the start of this group have no plain counterpart in this interface.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG = "REF2_Collection_sourceElementSomeipSdServerServiceInstanceConfig";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_TP_CHANNEL = "REF2_Collection_sourceElementSomeipTpChannel";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SO_AD_ROUTING_GROUP = "REF2_Collection_sourceElementSoAdRoutingGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_STACK_USAGE = "REF2_Collection_sourceElementStackUsage";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_STATIC_SOCKET_CONNECTION = "REF2_Collection_sourceElementStaticSocketConnection";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_BSW_MAPPING = "REF2_Collection_sourceElementSwcBswMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_SERVICE_DEPENDENCY = "REF2_Collection_sourceElementSwcServiceDependency";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_sourceElementSwcToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_TO_ECU_MAPPING = "REF2_Collection_sourceElementSwcToEcuMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_TO_IMPL_MAPPING = "REF2_Collection_sourceElementSwcToImplMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_ADDR_METHOD = "REF2_Collection_sourceElementSwAddrMethod";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_AXIS_TYPE = "REF2_Collection_sourceElementSwAxisType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_BASE_TYPE = "REF2_Collection_sourceElementSwBaseType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_MAPPING_CONSTRAINTS = "REF2_Collection_sourceElementSwComponentMappingConstraints";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_PROTOTYPE = "REF2_Collection_sourceElementSwComponentPrototype";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_TYPE = "REF2_Collection_sourceElementSwComponentType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_CONNECTOR = "REF2_Collection_sourceElementSwConnector";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_GENERIC_AXIS_PARAM_TYPE = "REF2_Collection_sourceElementSwGenericAxisParamType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_RECORD_LAYOUT = "REF2_Collection_sourceElementSwRecordLayout";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_SERVICE_ARG = "REF2_Collection_sourceElementSwServiceArg";
	/**
	 * In the value, Systemconst and Systemconstant are single words, so the names read
	 * SW_SYSTEMCONST and SW_SYSTEMCONSTANT_VALUE_SET with no underscore inside them.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONST = "REF2_Collection_sourceElementSwSystemconst";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONSTANT_VALUE_SET = "REF2_Collection_sourceElementSwSystemconstantValueSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM = "REF2_Collection_sourceElementSystem";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM_MAPPING = "REF2_Collection_sourceElementSystemMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL = "REF2_Collection_sourceElementSystemSignal";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL_GROUP = "REF2_Collection_sourceElementSystemSignalGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_LIST = "REF2_Collection_sourceElementTcpOptionFilterList";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_SET = "REF2_Collection_sourceElementTcpOptionFilterSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLS_CONNECTION_GROUP = "REF2_Collection_sourceElementTlsConnectionGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE = "REF2_Collection_sourceElementTlsCryptoCipherSuite";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE_PROPS = "REF2_Collection_sourceElementTlsCryptoCipherSuiteProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLV_DATA_ID_DEFINITION_SET = "REF2_Collection_sourceElementTlvDataIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TP_ADDRESS = "REF2_Collection_sourceElementTpAddress";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TP_CONFIG = "REF2_Collection_sourceElementTpConfig";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRACED_FAILURE = "REF2_Collection_sourceElementTracedFailure";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS = "REF2_Collection_sourceElementTransformationProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS_SET = "REF2_Collection_sourceElementTransformationPropsSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_TECHNOLOGY = "REF2_Collection_sourceElementTransformationTechnology";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRIGGER = "REF2_Collection_sourceElementTrigger";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_UNIT = "REF2_Collection_sourceElementUnit";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_UNIT_GROUP = "REF2_Collection_sourceElementUnitGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_VARIATION_POINT_PROXY = "REF2_Collection_sourceElementVariationPointProxy";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_VLAN_CONFIG = "REF2_Collection_sourceElementVlanConfig";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_WAIT_POINT = "REF2_Collection_sourceElementWaitPoint";
	/**
	 * The member starts lower-case here but gives the same words as the sourceElement form. For
	 * example, soAdRoutingGroup maps to SO_AD_ROUTING_GROUP, just like
	 * sourceElementSoAdRoutingGroup.
	 */
	public static final String JOIN_REF2_COLLECTION_SO_AD_ROUTING_GROUP = "REF2_Collection_soAdRoutingGroup";
	public static final String JOIN_REF2_COLLECTION_STACK_USAGE = "REF2_Collection_stackUsage";
	public static final String JOIN_REF2_COLLECTION_STATIC_SOCKET_CONNECTION = "REF2_Collection_staticSocketConnection";
	public static final String JOIN_REF2_COLLECTION_SWC_BSW_MAPPING = "REF2_Collection_swcBswMapping";
	public static final String JOIN_REF2_COLLECTION_SWC_SERVICE_DEPENDENCY = "REF2_Collection_swcServiceDependency";
	public static final String JOIN_REF2_COLLECTION_SWC_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_swcToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_SWC_TO_ECU_MAPPING = "REF2_Collection_swcToEcuMapping";
	public static final String JOIN_REF2_COLLECTION_SWC_TO_IMPL_MAPPING = "REF2_Collection_swcToImplMapping";
	public static final String JOIN_REF2_COLLECTION_SW_ADDR_METHOD = "REF2_Collection_swAddrMethod";
	public static final String JOIN_REF2_COLLECTION_SW_AXIS_TYPE = "REF2_Collection_swAxisType";
	public static final String JOIN_REF2_COLLECTION_SW_BASE_TYPE = "REF2_Collection_swBaseType";
	public static final String JOIN_REF2_COLLECTION_SW_COMPONENT_MAPPING_CONSTRAINTS = "REF2_Collection_swComponentMappingConstraints";
	public static final String JOIN_REF2_COLLECTION_SW_COMPONENT_PROTOTYPE = "REF2_Collection_swComponentPrototype";
	public static final String JOIN_REF2_COLLECTION_SW_COMPONENT_TYPE = "REF2_Collection_swComponentType";
	public static final String JOIN_REF2_COLLECTION_SW_CONNECTOR = "REF2_Collection_swConnector";
	public static final String JOIN_REF2_COLLECTION_SW_GENERIC_AXIS_PARAM_TYPE = "REF2_Collection_swGenericAxisParamType";
	public static final String JOIN_REF2_COLLECTION_SW_RECORD_LAYOUT = "REF2_Collection_swRecordLayout";
	public static final String JOIN_REF2_COLLECTION_SW_SERVICE_ARG = "REF2_Collection_swServiceArg";
	public static final String JOIN_REF2_COLLECTION_SW_SYSTEMCONST = "REF2_Collection_swSystemconst";
	public static final String JOIN_REF2_COLLECTION_SW_SYSTEMCONSTANT_VALUE_SET = "REF2_Collection_swSystemconstantValueSet";
	public static final String JOIN_REF2_COLLECTION_SYSTEM = "REF2_Collection_system";
	public static final String JOIN_REF2_COLLECTION_SYSTEM_MAPPING = "REF2_Collection_systemMapping";
	public static final String JOIN_REF2_COLLECTION_SYSTEM_SIGNAL = "REF2_Collection_systemSignal";
	public static final String JOIN_REF2_COLLECTION_SYSTEM_SIGNAL_GROUP = "REF2_Collection_systemSignalGroup";
	public static final String JOIN_REF2_COLLECTION_TCP_OPTION_FILTER_LIST = "REF2_Collection_tcpOptionFilterList";
	public static final String JOIN_REF2_COLLECTION_TCP_OPTION_FILTER_SET = "REF2_Collection_tcpOptionFilterSet";
	public static final String JOIN_REF2_COLLECTION_TLS_CONNECTION_GROUP = "REF2_Collection_tlsConnectionGroup";
	public static final String JOIN_REF2_COLLECTION_TLS_CRYPTO_CIPHER_SUITE = "REF2_Collection_tlsCryptoCipherSuite";
	public static final String JOIN_REF2_COLLECTION_TLS_CRYPTO_CIPHER_SUITE_PROPS = "REF2_Collection_tlsCryptoCipherSuiteProps";
	public static final String JOIN_REF2_COLLECTION_TLV_DATA_ID_DEFINITION_SET = "REF2_Collection_tlvDataIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_TP_ADDRESS = "REF2_Collection_tpAddress";
	public static final String JOIN_REF2_COLLECTION_TP_CONFIG = "REF2_Collection_tpConfig";
	public static final String JOIN_REF2_COLLECTION_TRACED_FAILURE = "REF2_Collection_tracedFailure";
	public static final String JOIN_REF2_COLLECTION_TRANSFORMATION_PROPS = "REF2_Collection_transformationProps";
	public static final String JOIN_REF2_COLLECTION_TRANSFORMATION_PROPS_SET = "REF2_Collection_transformationPropsSet";
	public static final String JOIN_REF2_COLLECTION_TRANSFORMATION_TECHNOLOGY = "REF2_Collection_transformationTechnology";
	public static final String JOIN_REF2_COLLECTION_TRIGGER = "REF2_Collection_trigger";
	public static final String JOIN_REF2_COLLECTION_UNIT = "REF2_Collection_unit";
	public static final String JOIN_REF2_COLLECTION_UNIT_GROUP = "REF2_Collection_unitGroup";
	public static final String JOIN_REF2_COLLECTION_VARIATION_POINT_PROXY = "REF2_Collection_variationPointProxy";
	public static final String JOIN_REF2_COLLECTION_VLAN_CONFIG = "REF2_Collection_vlanConfig";
	public static final String JOIN_REF2_COLLECTION_WAIT_POINT = "REF2_Collection_waitPoint";
	/**
	 * From here on, each owner is a type other than Collection, and one owner can have several
	 * entries. For example, ConsumedEventGroup has both eventMulticastAddress and routingGroup.
	 */
	public static final String JOIN_REF2_COM_MANAGEMENT_MAPPING_COM_MANAGEMENT_GROUP = "REF2_ComManagementMapping_comManagementGroup";
	public static final String JOIN_REF2_COM_MANAGEMENT_MAPPING_PHYSICAL_CHANNEL = "REF2_ComManagementMapping_physicalChannel";
	public static final String JOIN_REF2_CONSUMED_EVENT_GROUP_EVENT_MULTICAST_ADDRESS = "REF2_ConsumedEventGroup_eventMulticastAddress";
	public static final String JOIN_REF2_CONSUMED_EVENT_GROUP_ROUTING_GROUP = "REF2_ConsumedEventGroup_routingGroup";
	public static final String JOIN_REF2_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_CONSUMED_SERVICE_INSTANCE = "REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance";
	public static final String JOIN_REF2_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_PROVIDED_SERVICE_INSTANCE = "REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance";
	public static final String JOIN_REF2_CONSUMED_SERVICE_INSTANCE_LOCAL_UNICAST_ADDRESS = "REF2_ConsumedServiceInstance_localUnicastAddress";
	public static final String JOIN_REF2_CONSUMED_SERVICE_INSTANCE_REMOTE_UNICAST_ADDRESS = "REF2_ConsumedServiceInstance_remoteUnicastAddress";
	public static final String JOIN_REF2_CONTAINER_IPDU_CONTAINED_PDU_TRIGGERING = "REF2_ContainerIPdu_containedPduTriggering";
	/**
	 * The constant name alone does not show where the type ends and the member begins.
	 * COUPLING_PORT_CONNECTION_NODE_PORT could be read as CouplingPort with connectionNodePort.
	 * The value "REF2_CouplingPortConnection_nodePort" settles it: the owner is
	 * CouplingPortConnection. The same applies to CouplingPort, CouplingPortRatePolicy and
	 * CouplingPortScheduler below.
	 */
	public static final String JOIN_REF2_COUPLING_PORT_CONNECTION_NODE_PORT = "REF2_CouplingPortConnection_nodePort";
	public static final String JOIN_REF2_COUPLING_PORT_MAC_MULTICAST_ADDRESS = "REF2_CouplingPort_macMulticastAddress";
	public static final String JOIN_REF2_COUPLING_PORT_PNC_MAPPING = "REF2_CouplingPort_pncMapping";
	/**
	 * In vLan the capital L starts a new word, so the member becomes V_LAN.
	 */
	public static final String JOIN_REF2_COUPLING_PORT_RATE_POLICY_V_LAN = "REF2_CouplingPortRatePolicy_vLan";
	public static final String JOIN_REF2_COUPLING_PORT_SCHEDULER_PREDECESSOR = "REF2_CouplingPortScheduler_predecessor";
	/**
	 * CpSoftwareCluster and the longer owner names built on it are separate types. The underscore
	 * in each value, not the shared name prefix, marks which owner an entry belongs to.
	 */
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_RESOURCE_POOL_ECU_SCOPE = "REF2_CpSoftwareClusterResourcePool_ecuScope";
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_SW_COMPOSITION = "REF2_CpSoftwareCluster_swComposition";
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING_SW_CLUSTER = "REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster";
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_REQUESTER = "REF2_CpSoftwareClusterToResourceMapping_requester";
	public static final String JOIN_REF2_DIAGNOSTIC_ACCESS_PERMISSION_AUTHENTICATION_ROLE = "REF2_DiagnosticAccessPermission_authenticationRole";
	public static final String JOIN_REF2_DIAGNOSTIC_ACCESS_PERMISSION_DIAGNOSTIC_SESSION = "REF2_DiagnosticAccessPermission_diagnosticSession";
	public static final String JOIN_REF2_DIAGNOSTIC_ACCESS_PERMISSION_SECURITY_LEVEL = "REF2_DiagnosticAccessPermission_securityLevel";
	public static final String JOIN_REF2_DIAGNOSTIC_COM_CONTROL_CLASS_ALL_CHANNELS = "REF2_DiagnosticComControlClass_allChannels";
	public static final String JOIN_REF2_DIAGNOSTIC_CONNECTION_FUNCTIONAL_REQUEST = "REF2_DiagnosticConnection_functionalRequest";
	public static final String JOIN_REF2_DIAGNOSTIC_CONNECTION_PERIODIC_RESPONSE_UUDT = "REF2_DiagnosticConnection_periodicResponseUudt";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTRIBUTION_SET_ECU_INSTANCE = "REF2_DiagnosticContributionSet_ecuInstance";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTRIBUTION_SET_ELEMENT = "REF2_DiagnosticContributionSet_element";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTRIBUTION_SET_SERVICE_TABLE = "REF2_DiagnosticContributionSet_serviceTable";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTROL_ENABLE_MASK_BIT_CONTROLLED_DATA_ELEMENT = "REF2_DiagnosticControlEnableMaskBit_controlledDataElement";
	public static final String JOIN_REF2_DIAGNOSTIC_DATA_IDENTIFIER_SET_DATA_IDENTIFIER = "REF2_DiagnosticDataIdentifierSet_dataIdentifier";
	public static final String JOIN_REF2_DIAGNOSTIC_ECU_INSTANCE_PROPS_ECU_INSTANCE = "REF2_DiagnosticEcuInstanceProps_ecuInstance";
	public static final String JOIN_REF2_DIAGNOSTIC_ENABLE_CONDITION_GROUP_ENABLE_CONDITION = "REF2_DiagnosticEnableConditionGroup_enableCondition";
	public static final String JOIN_REF2_DIAGNOSTIC_EVENT_NEEDS_DEFERRING_FID = "REF2_DiagnosticEventNeeds_deferringFid";
	public static final String JOIN_REF2_DIAGNOSTIC_EVENT_NEEDS_INHIBITING_SECONDARY_FID = "REF2_DiagnosticEventNeeds_inhibitingSecondaryFid";
	public static final String JOIN_REF2_DIAGNOSTIC_FIM_ALIAS_EVENT_GROUP_GROUPED_ALIAS_EVENT = "REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent";
	public static final String JOIN_REF2_DIAGNOSTIC_FIM_EVENT_GROUP_EVENT = "REF2_DiagnosticFimEventGroup_event";
	public static final String JOIN_REF2_DIAGNOSTIC_IUMPR_DENOMINATOR_GROUP_IUMPR = "REF2_DiagnosticIumprDenominatorGroup_iumpr";
	public static final String JOIN_REF2_DIAGNOSTIC_IUMPR_GROUP_IUMPR = "REF2_DiagnosticIumprGroup_iumpr";
	/**
	 * Digits are not split from the word that follows them. J1939ExpandedFreezeFrame becomes
	 * J1939EXPANDED_FREEZE_FRAME, and J1939SpnMapping becomes J1939SPN_MAPPING, so these names
	 * have no underscore right after 1939.
	 */
	public static final String JOIN_REF2_DIAGNOSTIC_J1939EXPANDED_FREEZE_FRAME_SPN = "REF2_DiagnosticJ1939ExpandedFreezeFrame_spn";
	public static final String JOIN_REF2_DIAGNOSTIC_J1939FREEZE_FRAME_SPN = "REF2_DiagnosticJ1939FreezeFrame_spn";
	public static final String JOIN_REF2_DIAGNOSTIC_J1939SPN_MAPPING_SENDING_NODE = "REF2_DiagnosticJ1939SpnMapping_sendingNode";
	public static final String JOIN_REF2_DIAGNOSTIC_MEMORY_ADDRESSABLE_RANGE_ACCESS_MEMORY_RANGE = "REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange";
}
