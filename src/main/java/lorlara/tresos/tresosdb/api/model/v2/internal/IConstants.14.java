package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * This interface holds only constants; interface fields are implicitly public, static and final,
 * and any class implementing it can use these names unqualified. Each value is a compile-time
 * constant string, so the compiler copies the literal into every class that references it. A
 * changed value therefore reaches those classes only after they are recompiled too.
 */
public interface IConstants {

	/**
	 * Every value follows one pattern: "Collection_" plus a type name plus "_ID". For example, the
	 * type name CryptoServiceKey gives "Collection_CryptoServiceKey_ID". The constant name is
	 * FOREIGN_COLLECTION_, then the same type name upper-cased, then _ID. An underscore is
	 * inserted only where a lowercase letter is followed by an uppercase one, as in DoIp becoming
	 * DO_IP. Runs of capitals and digits are not split.
	 */
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING_ID = "Collection_CpSoftwareClusterResourceToApplicationPartitionMapping_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING_ID = "Collection_CpSoftwareClusterToEcuInstanceMapping_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_ID = "Collection_CpSoftwareClusterToResourceMapping_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_ELLIPTIC_CURVE_PROPS_ID = "Collection_CryptoEllipticCurveProps_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_CERTIFICATE_ID = "Collection_CryptoServiceCertificate_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_KEY_ID = "Collection_CryptoServiceKey_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_MAPPING_ID = "Collection_CryptoServiceMapping_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_PRIMITIVE_ID = "Collection_CryptoServicePrimitive_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_QUEUE_ID = "Collection_CryptoServiceQueue_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SIGNATURE_SCHEME_ID = "Collection_CryptoSignatureScheme_ID";
	public static final String FOREIGN_COLLECTION_DATA_CONSTR_ID = "Collection_DataConstr_ID";
	public static final String FOREIGN_COLLECTION_DATA_PROTOTYPE_GROUP_ID = "Collection_DataPrototypeGroup_ID";
	public static final String FOREIGN_COLLECTION_DATA_TRANSFORMATION_ID = "Collection_DataTransformation_ID";
	public static final String FOREIGN_COLLECTION_DATA_TRANSFORMATION_SET_ID = "Collection_DataTransformationSet_ID";
	public static final String FOREIGN_COLLECTION_DATA_TYPE_MAPPING_SET_ID = "Collection_DataTypeMappingSet_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_COMMON_ELEMENT_ID = "Collection_DiagnosticCommonElement_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_CONNECTED_INDICATOR_ID = "Collection_DiagnosticConnectedIndicator_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_CONNECTION_ID = "Collection_DiagnosticConnection_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_CONTRIBUTION_SET_ID = "Collection_DiagnosticContributionSet_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_DATA_ELEMENT_ID = "Collection_DiagnosticDataElement_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS_ID = "Collection_DiagnosticDebounceAlgorithmProps_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE_ID = "Collection_DiagnosticFunctionInhibitSource_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET_ID = "Collection_DiagnosticMasterToSlaveEventMappingSet_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_PARAMETER_ELEMENT_ID = "Collection_DiagnosticParameterElement_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_PARAMETER_IDENT_ID = "Collection_DiagnosticParameterIdent_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_ROUTINE_SUBFUNCTION_ID = "Collection_DiagnosticRoutineSubfunction_ID";
	public static final String FOREIGN_COLLECTION_DIAG_EVENT_DEBOUNCE_ALGORITHM_ID = "Collection_DiagEventDebounceAlgorithm_ID";
	public static final String FOREIGN_COLLECTION_DLT_APPLICATION_ID = "Collection_DltApplication_ID";
	public static final String FOREIGN_COLLECTION_DLT_ARGUMENT_ID = "Collection_DltArgument_ID";
	public static final String FOREIGN_COLLECTION_DLT_CONTEXT_ID = "Collection_DltContext_ID";
	public static final String FOREIGN_COLLECTION_DLT_ECU_ID = "Collection_DltEcu_ID";
	public static final String FOREIGN_COLLECTION_DLT_LOG_CHANNEL_ID = "Collection_DltLogChannel_ID";
	public static final String FOREIGN_COLLECTION_DLT_MESSAGE_COLLECTION_SET_ID = "Collection_DltMessageCollectionSet_ID";
	public static final String FOREIGN_COLLECTION_DLT_MESSAGE_ID = "Collection_DltMessage_ID";
	public static final String FOREIGN_COLLECTION_DO_IP_INTERFACE_ID = "Collection_DoIpInterface_ID";
	public static final String FOREIGN_COLLECTION_DO_IP_LOGIC_ADDRESS_ID = "Collection_DoIpLogicAddress_ID";
	public static final String FOREIGN_COLLECTION_DO_IP_ROUTING_ACTIVATION_ID = "Collection_DoIpRoutingActivation_ID";
	/**
	 * The type name E2EProfileCompatibilityProps has no lowercase letter before the P, so the
	 * constant reads E2EPROFILE with no underscore.
	 */
	public static final String FOREIGN_COLLECTION_E2EPROFILE_COMPATIBILITY_PROPS_ID = "Collection_E2EProfileCompatibilityProps_ID";
	public static final String FOREIGN_COLLECTION_ECUC_CONTAINER_VALUE_ID = "Collection_EcucContainerValue_ID";
	/**
	 * ECUMapping is spelled with a capitalised prefix, unlike EcuInstance and EcuPartition. That
	 * is why this constant reads ECUMAPPING while the next two read ECU_. Copy the casing from the
	 * value, not from neighbouring names.
	 */
	public static final String FOREIGN_COLLECTION_ECUMAPPING_ID = "Collection_ECUMapping_ID";
	public static final String FOREIGN_COLLECTION_ECU_INSTANCE_ID = "Collection_EcuInstance_ID";
	public static final String FOREIGN_COLLECTION_ECU_PARTITION_ID = "Collection_EcuPartition_ID";
	public static final String FOREIGN_COLLECTION_END_TO_END_PROTECTION_ID = "Collection_EndToEndProtection_ID";
	public static final String FOREIGN_COLLECTION_END_TO_END_PROTECTION_SET_ID = "Collection_EndToEndProtectionSet_ID";
	public static final String FOREIGN_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_ID = "Collection_EthernetWakeupSleepOnDatalineConfig_ID";
	public static final String FOREIGN_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ID = "Collection_EthernetWakeupSleepOnDatalineConfigSet_ID";
	public static final String FOREIGN_COLLECTION_ETH_IP_PROPS_ID = "Collection_EthIpProps_ID";
	public static final String FOREIGN_COLLECTION_ETH_TCP_IP_ICMP_PROPS_ID = "Collection_EthTcpIpIcmpProps_ID";
	public static final String FOREIGN_COLLECTION_ETH_TCP_IP_PROPS_ID = "Collection_EthTcpIpProps_ID";
	public static final String FOREIGN_COLLECTION_EVENT_HANDLER_ID = "Collection_EventHandler_ID";
	public static final String FOREIGN_COLLECTION_EXCLUSIVE_AREA_ID = "Collection_ExclusiveArea_ID";
	public static final String FOREIGN_COLLECTION_EXECUTABLE_ENTITY_ID = "Collection_ExecutableEntity_ID";
	public static final String FOREIGN_COLLECTION_EXECUTION_TIME_ID = "Collection_ExecutionTime_ID";
	public static final String FOREIGN_COLLECTION_EXTERNAL_TRIGGERING_POINT_IDENT_ID = "Collection_ExternalTriggeringPointIdent_ID";
	public static final String FOREIGN_COLLECTION_FLAT_INSTANCE_DESCRIPTOR_ID = "Collection_FlatInstanceDescriptor_ID";
	public static final String FOREIGN_COLLECTION_FLAT_MAP_ID = "Collection_FlatMap_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_AR_TP_NODE_ID = "Collection_FlexrayArTpNode_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_TP_CONNECTION_CONTROL_ID = "Collection_FlexrayTpConnectionControl_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_TP_NODE_ID = "Collection_FlexrayTpNode_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_TP_PDU_POOL_ID = "Collection_FlexrayTpPduPool_ID";
	public static final String FOREIGN_COLLECTION_FRAME_ID = "Collection_Frame_ID";
	public static final String FOREIGN_COLLECTION_FRAME_TRIGGERING_ID = "Collection_FrameTriggering_ID";
	public static final String FOREIGN_COLLECTION_GATEWAY_ID = "Collection_Gateway_ID";
	public static final String FOREIGN_COLLECTION_GENERAL_PURPOSE_CONNECTION_ID = "Collection_GeneralPurposeConnection_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_DOMAIN_ID = "Collection_GlobalTimeDomain_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_GATEWAY_ID = "Collection_GlobalTimeGateway_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_MASTER_ID = "Collection_GlobalTimeMaster_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_SLAVE_ID = "Collection_GlobalTimeSlave_ID";
	public static final String FOREIGN_COLLECTION_HEAP_USAGE_ID = "Collection_HeapUsage_ID";
	public static final String FOREIGN_COLLECTION_IDS_COMMON_ELEMENT_ID = "Collection_IdsCommonElement_ID";
	public static final String FOREIGN_COLLECTION_IDS_DESIGN_ID = "Collection_IdsDesign_ID";
	public static final String FOREIGN_COLLECTION_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "Collection_ImplementationDataTypeElement_ID";
	public static final String FOREIGN_COLLECTION_IMPLEMENTATION_DATA_TYPE_ID = "Collection_ImplementationDataType_ID";
	public static final String FOREIGN_COLLECTION_IMPLEMENTATION_ID = "Collection_Implementation_ID";
	public static final String FOREIGN_COLLECTION_INTERNAL_BEHAVIOR_ID = "Collection_InternalBehavior_ID";
	public static final String FOREIGN_COLLECTION_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "Collection_InterpolationRoutineMappingSet_ID";
	/**
	 * IPSec splits only at "cC", giving IPSEC_CONFIG_PROPS. In the same way, IPv6Ext on line 84
	 * stays joined as IPV6EXT, because a digit is followed by a capital there.
	 */
	public static final String FOREIGN_COLLECTION_IPSEC_CONFIG_PROPS_ID = "Collection_IPSecConfigProps_ID";
	public static final String FOREIGN_COLLECTION_IPSEC_RULE_ID = "Collection_IPSecRule_ID";
	public static final String FOREIGN_COLLECTION_IPV6EXT_HEADER_FILTER_LIST_ID = "Collection_IPv6ExtHeaderFilterList_ID";
	public static final String FOREIGN_COLLECTION_IPV6EXT_HEADER_FILTER_SET_ID = "Collection_IPv6ExtHeaderFilterSet_ID";
	/**
	 * ISignal stays joined as ISIGNAL because two capitals meet. IPdu in ISignalIPduGroup and
	 * ISignalToIPduMapping is handled the same way.
	 */
	public static final String FOREIGN_COLLECTION_ISIGNAL_GROUP_ID = "Collection_ISignalGroup_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_ID = "Collection_ISignal_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_IPDU_GROUP_ID = "Collection_ISignalIPduGroup_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_TO_IPDU_MAPPING_ID = "Collection_ISignalToIPduMapping_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_TRIGGERING_ID = "Collection_ISignalTriggering_ID";
	/**
	 * A digit followed by a capital gets no underscore, so J1939ControllerApplication becomes
	 * J1939CONTROLLER_APPLICATION. J1939SharedAddressCluster and J1939TpNode follow the same rule.
	 */
	public static final String FOREIGN_COLLECTION_J1939CONTROLLER_APPLICATION_ID = "Collection_J1939ControllerApplication_ID";
	public static final String FOREIGN_COLLECTION_J1939SHARED_ADDRESS_CLUSTER_ID = "Collection_J1939SharedAddressCluster_ID";
	public static final String FOREIGN_COLLECTION_J1939TP_NODE_ID = "Collection_J1939TpNode_ID";
	public static final String FOREIGN_COLLECTION_LINKER_ID = "Collection_Linker_ID";
	public static final String FOREIGN_COLLECTION_LIN_SCHEDULE_TABLE_ID = "Collection_LinScheduleTable_ID";
	public static final String FOREIGN_COLLECTION_LIN_TP_NODE_ID = "Collection_LinTpNode_ID";
	public static final String FOREIGN_COLLECTION_LOGIC_ADDRESS_ID = "Collection_LogicAddress_ID";
	public static final String FOREIGN_COLLECTION_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_ID = "Collection_LogAndTraceMessageCollectionSet_ID";
	public static final String FOREIGN_COLLECTION_MAC_MULTICAST_GROUP_ID = "Collection_MacMulticastGroup_ID";
	public static final String FOREIGN_COLLECTION_MAC_SEC_GLOBAL_KAY_PROPS_ID = "Collection_MacSecGlobalKayProps_ID";
	public static final String FOREIGN_COLLECTION_MAC_SEC_KAY_PARTICIPANT_ID = "Collection_MacSecKayParticipant_ID";
	public static final String FOREIGN_COLLECTION_MAC_SEC_PARTICIPANT_SET_ID = "Collection_MacSecParticipantSet_ID";
	public static final String FOREIGN_COLLECTION_MC_DATA_INSTANCE_ID = "Collection_McDataInstance_ID";
	public static final String FOREIGN_COLLECTION_MC_FUNCTION_ID = "Collection_McFunction_ID";
	public static final String FOREIGN_COLLECTION_MC_GROUP_ID = "Collection_McGroup_ID";
	public static final String FOREIGN_COLLECTION_MEMORY_SECTION_ID = "Collection_MemorySection_ID";
	public static final String FOREIGN_COLLECTION_MODE_ACCESS_POINT_IDENT_ID = "Collection_ModeAccessPointIdent_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_GROUP_ID = "Collection_ModeDeclarationGroup_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "Collection_ModeDeclarationGroupPrototype_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_ID = "Collection_ModeDeclaration_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_MAPPING_ID = "Collection_ModeDeclarationMapping_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_MAPPING_SET_ID = "Collection_ModeDeclarationMappingSet_ID";
	public static final String FOREIGN_COLLECTION_MODE_TRANSITION_ID = "Collection_ModeTransition_ID";
	public static final String FOREIGN_COLLECTION_NETWORK_ENDPOINT_ID = "Collection_NetworkEndpoint_ID";
	public static final String FOREIGN_COLLECTION_NM_CLUSTER_ID = "Collection_NmCluster_ID";
	public static final String FOREIGN_COLLECTION_NM_CONFIG_ID = "Collection_NmConfig_ID";
	public static final String FOREIGN_COLLECTION_NM_ECU_ID = "Collection_NmEcu_ID";
	public static final String FOREIGN_COLLECTION_NM_NODE_ID = "Collection_NmNode_ID";
	public static final String FOREIGN_COLLECTION_NV_BLOCK_DESCRIPTOR_ID = "Collection_NvBlockDescriptor_ID";
	public static final String FOREIGN_COLLECTION_OS_TASK_PROXY_ID = "Collection_OsTaskProxy_ID";
	/**
	 * PdurIPduGroup splits at "rI" but not inside IPdu, giving PDUR_IPDU_GROUP. In ASCII order it
	 * sorts before the PDU_ entries because 'R' sorts before '_'.
	 */
	public static final String FOREIGN_COLLECTION_PDUR_IPDU_GROUP_ID = "Collection_PdurIPduGroup_ID";
	public static final String FOREIGN_COLLECTION_PDU_ACTIVATION_ROUTING_GROUP_ID = "Collection_PduActivationRoutingGroup_ID";
	public static final String FOREIGN_COLLECTION_PDU_ID = "Collection_Pdu_ID";
	public static final String FOREIGN_COLLECTION_PDU_TO_FRAME_MAPPING_ID = "Collection_PduToFrameMapping_ID";
	public static final String FOREIGN_COLLECTION_PDU_TRIGGERING_ID = "Collection_PduTriggering_ID";
	public static final String FOREIGN_COLLECTION_PER_INSTANCE_MEMORY_ID = "Collection_PerInstanceMemory_ID";
	public static final String FOREIGN_COLLECTION_PHYSICAL_CHANNEL_ID = "Collection_PhysicalChannel_ID";
	public static final String FOREIGN_COLLECTION_PHYSICAL_DIMENSION_ID = "Collection_PhysicalDimension_ID";
	public static final String FOREIGN_COLLECTION_PHYSICAL_DIMENSION_MAPPING_SET_ID = "Collection_PhysicalDimensionMappingSet_ID";
	public static final String FOREIGN_COLLECTION_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "Collection_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_COLLECTION_PORT_GROUP_ID = "Collection_PortGroup_ID";
	public static final String FOREIGN_COLLECTION_PORT_INTERFACE_ID = "Collection_PortInterface_ID";
	public static final String FOREIGN_COLLECTION_PORT_INTERFACE_MAPPING_ID = "Collection_PortInterfaceMapping_ID";
	public static final String FOREIGN_COLLECTION_PORT_INTERFACE_MAPPING_SET_ID = "Collection_PortInterfaceMappingSet_ID";
	public static final String FOREIGN_COLLECTION_PORT_PROTOTYPE_ID = "Collection_PortPrototype_ID";
	public static final String FOREIGN_COLLECTION_POSSIBLE_ERROR_REACTION_ID = "Collection_PossibleErrorReaction_ID";
	public static final String FOREIGN_COLLECTION_POST_BUILD_VARIANT_CRITERION_ID = "Collection_PostBuildVariantCriterion_ID";
	public static final String FOREIGN_COLLECTION_POST_BUILD_VARIANT_CRITERION_VALUE_SET_ID = "Collection_PostBuildVariantCriterionValueSet_ID";
	public static final String FOREIGN_COLLECTION_PREDEFINED_VARIANT_ID = "Collection_PredefinedVariant_ID";
	public static final String FOREIGN_COLLECTION_RESOURCE_CONSUMPTION_ID = "Collection_ResourceConsumption_ID";
	public static final String FOREIGN_COLLECTION_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "Collection_RootSwCompositionPrototype_ID";
	public static final String FOREIGN_COLLECTION_RPT_COMPONENT_ID = "Collection_RptComponent_ID";
	public static final String FOREIGN_COLLECTION_RPT_EXECUTABLE_ENTITY_EVENT_ID = "Collection_RptExecutableEntityEvent_ID";
	public static final String FOREIGN_COLLECTION_RPT_EXECUTABLE_ENTITY_ID = "Collection_RptExecutableEntity_ID";
	public static final String FOREIGN_COLLECTION_RPT_EXECUTION_CONTEXT_ID = "Collection_RptExecutionContext_ID";
	public static final String FOREIGN_COLLECTION_RPT_SERVICE_POINT_ID = "Collection_RptServicePoint_ID";
	/**
	 * RTEEvent is written in capitals, so this constant reads RTEEVENT. The following entries
	 * derive from RteEvent..., spelled with lowercase letters, and therefore read RTE_EVENT. The
	 * two spellings are different type names and must not be merged.
	 */
	public static final String FOREIGN_COLLECTION_RTEEVENT_ID = "Collection_RTEEvent_ID";
	/**
	 * The value spells RteEvent in mixed case, matching the constant's RTE_EVENT split. It does
	 * not use the all-capital RTEEvent of the entry above.
	 */
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "Collection_RteEventInCompositionSeparation_ID";
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_RteEventInCompositionToOsTaskProxyMapping_ID";
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "Collection_RteEventInSystemSeparation_ID";
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_RteEventInSystemToOsTaskProxyMapping_ID";
	public static final String FOREIGN_COLLECTION_RUNNABLE_ENTITY_GROUP_ID = "Collection_RunnableEntityGroup_ID";
	public static final String FOREIGN_COLLECTION_RUNNABLE_ENTITY_ID = "Collection_RunnableEntity_ID";
	public static final String FOREIGN_COLLECTION_SECURE_COMMUNICATION_AUTHENTICATION_PROPS_ID = "Collection_SecureCommunicationAuthenticationProps_ID";
	public static final String FOREIGN_COLLECTION_SECURE_COMMUNICATION_FRESHNESS_PROPS_ID = "Collection_SecureCommunicationFreshnessProps_ID";
	public static final String FOREIGN_COLLECTION_SECURE_COMMUNICATION_PROPS_SET_ID = "Collection_SecureCommunicationPropsSet_ID";
	public static final String FOREIGN_COLLECTION_SECURITY_EVENT_CONTEXT_PROPS_ID = "Collection_SecurityEventContextProps_ID";
	public static final String FOREIGN_COLLECTION_SERIALIZATION_TECHNOLOGY_ID = "Collection_SerializationTechnology_ID";
	public static final String FOREIGN_COLLECTION_SERVICE_INSTANCE_COLLECTION_SET_ID = "Collection_ServiceInstanceCollectionSet_ID";
	public static final String FOREIGN_COLLECTION_SERVICE_NEEDS_ID = "Collection_ServiceNeeds_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS_ID = "Collection_SignalServiceTranslationElementProps_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "Collection_SignalServiceTranslationEventProps_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS_ID = "Collection_SignalServiceTranslationProps_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS_SET_ID = "Collection_SignalServiceTranslationPropsSet_ID";
	public static final String FOREIGN_COLLECTION_SOCKET_ADDRESS_ID = "Collection_SocketAddress_ID";
	/**
	 * The list ends at SocketConnectionIpduIdentifierSet. A new entry goes at the position its
	 * constant name takes in ASCII order, not automatically at the end.
	 */
	public static final String FOREIGN_COLLECTION_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET_ID = "Collection_SocketConnectionIpduIdentifierSet_ID";

}
