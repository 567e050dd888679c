package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Every field in an interface is implicitly public, static and final, so the modifiers written
 * here change nothing. Each value is a compile-time constant string, so javac copies the text into
 * every class that reads it. After changing a value, recompile those classes too, or they keep the
 * old string. A class that implements this interface to use the names unqualified also gains them
 * as its own public members.
 */
public interface IConstants {
  // COLLECTIONS
  // source elements in collections
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_AR_TP_NODE_ID = "Collection_SourceElementFlexrayArTpNode_ID";
  /**
   * Each value is "Collection_SourceElement", then the element name in CamelCase, then "_ID". The
   * constant name is that element name split into words in upper case, between
   * FOREIGN_COLLECTION_SOURCE_ELEMENT_ and _ID. For example, "Frame" gives
   * "Collection_SourceElementFrame_ID" under FOREIGN_COLLECTION_SOURCE_ELEMENT_FRAME_ID.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_CONNECTION_CONTROL_ID = "Collection_SourceElementFlexrayTpConnectionControl_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_NODE_ID = "Collection_SourceElementFlexrayTpNode_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_PDU_POOL_ID = "Collection_SourceElementFlexrayTpPduPool_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FRAME_ID = "Collection_SourceElementFrame_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FRAME_TRIGGERING_ID = "Collection_SourceElementFrameTriggering_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GATEWAY_ID = "Collection_SourceElementGateway_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GENERAL_PURPOSE_CONNECTION_ID = "Collection_SourceElementGeneralPurposeConnection_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_DOMAIN_ID = "Collection_SourceElementGlobalTimeDomain_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_GATEWAY_ID = "Collection_SourceElementGlobalTimeGateway_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_MASTER_ID = "Collection_SourceElementGlobalTimeMaster_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_SLAVE_ID = "Collection_SourceElementGlobalTimeSlave_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_HEAP_USAGE_ID = "Collection_SourceElementHeapUsage_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IDS_COMMON_ELEMENT_ID = "Collection_SourceElementIdsCommonElement_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IDS_DESIGN_ID = "Collection_SourceElementIdsDesign_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "Collection_SourceElementImplementationDataTypeElement_ID";
  /**
   * The ELEMENT_ID form on the line above sorts before this plain ID form because 'E' precedes
   * 'I'. Both values start with "ImplementationDataType" and differ only in the trailing
   * "Element".
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_DATA_TYPE_ID = "Collection_SourceElementImplementationDataType_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_ID = "Collection_SourceElementImplementation_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_INTERNAL_BEHAVIOR_ID = "Collection_SourceElementInternalBehavior_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "Collection_SourceElementInterpolationRoutineMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPSEC_CONFIG_PROPS_ID = "Collection_SourceElementIPSecConfigProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPSEC_RULE_ID = "Collection_SourceElementIPSecRule_ID";
  /**
   * Word breaks in the names do not always follow the value. "IPv6Ext" becomes IPV6EXT with no
   * underscore, and J1939 runs into the next word on the lines below. Before adding an entry,
   * search for both spellings so that no value ends up under two names.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPV6EXT_HEADER_FILTER_LIST_ID = "Collection_SourceElementIPv6ExtHeaderFilterList_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPV6EXT_HEADER_FILTER_SET_ID = "Collection_SourceElementIPv6ExtHeaderFilterSet_ID";
  /**
   * ISIGNAL is one word in these names for the value segment "ISignal". So ISIGNAL_GROUP_ID and
   * ISIGNAL_ID sort by the letter after ISIGNAL_, G before I.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_GROUP_ID = "Collection_SourceElementISignalGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_ID = "Collection_SourceElementISignal_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_IPDU_GROUP_ID = "Collection_SourceElementISignalIPduGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_TO_IPDU_MAPPING_ID = "Collection_SourceElementISignalToIPduMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_TRIGGERING_ID = "Collection_SourceElementISignalTriggering_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_J1939CONTROLLER_APPLICATION_ID = "Collection_SourceElementJ1939ControllerApplication_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_J1939SHARED_ADDRESS_CLUSTER_ID = "Collection_SourceElementJ1939SharedAddressCluster_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_J1939TP_NODE_ID = "Collection_SourceElementJ1939TpNode_ID";
  /**
   * Entries are sorted by constant name in plain character order, where '_' comes after every
   * letter and digit. That is why LINKER precedes LIN_SCHEDULE_TABLE. Insert new names by the same
   * rule rather than by word order.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LINKER_ID = "Collection_SourceElementLinker_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LIN_SCHEDULE_TABLE_ID = "Collection_SourceElementLinScheduleTable_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LIN_TP_NODE_ID = "Collection_SourceElementLinTpNode_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LOGIC_ADDRESS_ID = "Collection_SourceElementLogicAddress_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_ID = "Collection_SourceElementLogAndTraceMessageCollectionSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_MULTICAST_GROUP_ID = "Collection_SourceElementMacMulticastGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_SEC_GLOBAL_KAY_PROPS_ID = "Collection_SourceElementMacSecGlobalKayProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_SEC_KAY_PARTICIPANT_ID = "Collection_SourceElementMacSecKayParticipant_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_SEC_PARTICIPANT_SET_ID = "Collection_SourceElementMacSecParticipantSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MC_DATA_INSTANCE_ID = "Collection_SourceElementMcDataInstance_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MC_FUNCTION_ID = "Collection_SourceElementMcFunction_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MC_GROUP_ID = "Collection_SourceElementMcGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MEMORY_SECTION_ID = "Collection_SourceElementMemorySection_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_ACCESS_POINT_IDENT_ID = "Collection_SourceElementModeAccessPointIdent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_GROUP_ID = "Collection_SourceElementModeDeclarationGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "Collection_SourceElementModeDeclarationGroupPrototype_ID";
  /**
   * The bare MODE_DECLARATION_ID sits between the GROUP and MAPPING variants because "ID" sorts
   * after "GROUP" and before "MAPPING". Longer names sharing a prefix are not grouped after the
   * short one.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_ID = "Collection_SourceElementModeDeclaration_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_MAPPING_ID = "Collection_SourceElementModeDeclarationMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_MAPPING_SET_ID = "Collection_SourceElementModeDeclarationMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_TRANSITION_ID = "Collection_SourceElementModeTransition_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NETWORK_ENDPOINT_ID = "Collection_SourceElementNetworkEndpoint_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_CLUSTER_ID = "Collection_SourceElementNmCluster_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_CONFIG_ID = "Collection_SourceElementNmConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_ECU_ID = "Collection_SourceElementNmEcu_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_NODE_ID = "Collection_SourceElementNmNode_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NV_BLOCK_DESCRIPTOR_ID = "Collection_SourceElementNvBlockDescriptor_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_OS_TASK_PROXY_ID = "Collection_SourceElementOsTaskProxy_ID";
  /**
   * PDUR_IPDU_GROUP_ID comes before every PDU_ name because 'R' sorts before '_'. Its value
   * segment is "PdurIPduGroup", distinct from all the "Pdu..." values that follow.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDUR_IPDU_GROUP_ID = "Collection_SourceElementPdurIPduGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_ACTIVATION_ROUTING_GROUP_ID = "Collection_SourceElementPduActivationRoutingGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_ID = "Collection_SourceElementPdu_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_TO_FRAME_MAPPING_ID = "Collection_SourceElementPduToFrameMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_TRIGGERING_ID = "Collection_SourceElementPduTriggering_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PER_INSTANCE_MEMORY_ID = "Collection_SourceElementPerInstanceMemory_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PHYSICAL_CHANNEL_ID = "Collection_SourceElementPhysicalChannel_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PHYSICAL_DIMENSION_ID = "Collection_SourceElementPhysicalDimension_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PHYSICAL_DIMENSION_MAPPING_SET_ID = "Collection_SourceElementPhysicalDimensionMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "Collection_SourceElementPortElementToCommunicationResourceMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_GROUP_ID = "Collection_SourceElementPortGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_ID = "Collection_SourceElementPortInterface_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_MAPPING_ID = "Collection_SourceElementPortInterfaceMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_MAPPING_SET_ID = "Collection_SourceElementPortInterfaceMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_PROTOTYPE_ID = "Collection_SourceElementPortPrototype_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_POSSIBLE_ERROR_REACTION_ID = "Collection_SourceElementPossibleErrorReaction_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_POST_BUILD_VARIANT_CRITERION_ID = "Collection_SourceElementPostBuildVariantCriterion_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_POST_BUILD_VARIANT_CRITERION_VALUE_SET_ID = "Collection_SourceElementPostBuildVariantCriterionValueSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PREDEFINED_VARIANT_ID = "Collection_SourceElementPredefinedVariant_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RESOURCE_CONSUMPTION_ID = "Collection_SourceElementResourceConsumption_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "Collection_SourceElementRootSwCompositionPrototype_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_COMPONENT_ID = "Collection_SourceElementRptComponent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTABLE_ENTITY_EVENT_ID = "Collection_SourceElementRptExecutableEntityEvent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTABLE_ENTITY_ID = "Collection_SourceElementRptExecutableEntity_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTION_CONTEXT_ID = "Collection_SourceElementRptExecutionContext_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_SERVICE_POINT_ID = "Collection_SourceElementRptServicePoint_ID";
  /**
   * "RTEEvent" becomes RTEEVENT with no break, while "RteEvent..." on the next lines becomes
   * RTE_EVENT. Value comparison in Java is case-sensitive, so the differently cased segments
   * remain separate keys. Keep the case of each value exactly as written.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTEEVENT_ID = "Collection_SourceElementRTEEvent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "Collection_SourceElementRteEventInCompositionSeparation_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_SourceElementRteEventInCompositionToOsTaskProxyMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "Collection_SourceElementRteEventInSystemSeparation_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_SourceElementRteEventInSystemToOsTaskProxyMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RUNNABLE_ENTITY_GROUP_ID = "Collection_SourceElementRunnableEntityGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RUNNABLE_ENTITY_ID = "Collection_SourceElementRunnableEntity_ID";
  /**
   * These three share the SECURE_COMMUNICATION_ prefix and differ only in the last word before
   * _ID. Their values therefore differ only in that segment ("AuthenticationProps",
   * "FreshnessProps", "PropsSet"). A typo there would silently yield another valid-looking key.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_AUTHENTICATION_PROPS_ID = "Collection_SourceElementSecureCommunicationAuthenticationProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_FRESHNESS_PROPS_ID = "Collection_SourceElementSecureCommunicationFreshnessProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_PROPS_SET_ID = "Collection_SourceElementSecureCommunicationPropsSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURITY_EVENT_CONTEXT_PROPS_ID = "Collection_SourceElementSecurityEventContextProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SERIALIZATION_TECHNOLOGY_ID = "Collection_SourceElementSerializationTechnology_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SERVICE_INSTANCE_COLLECTION_SET_ID = "Collection_SourceElementServiceInstanceCollectionSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SERVICE_NEEDS_ID = "Collection_SourceElementServiceNeeds_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS_ID = "Collection_SourceElementSignalServiceTranslationElementProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "Collection_SourceElementSignalServiceTranslationEventProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_PROPS_ID = "Collection_SourceElementSignalServiceTranslationProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_PROPS_SET_ID = "Collection_SourceElementSignalServiceTranslationPropsSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOCKET_ADDRESS_ID = "Collection_SourceElementSocketAddress_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET_ID = "Collection_SourceElementSocketConnectionIpduIdentifierSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG_ID = "Collection_SourceElementSomeipSdClientEventGroupTimingConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG_ID = "Collection_SourceElementSomeipSdClientServiceInstanceConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG_ID = "Collection_SourceElementSomeipSdServerEventGroupTimingConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG_ID = "Collection_SourceElementSomeipSdServerServiceInstanceConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_TP_CHANNEL_ID = "Collection_SourceElementSomeipTpChannel_ID";
  /**
   * All SOMEIP_ names come before SO_AD_ROUTING_GROUP_ID because 'M' sorts before '_'. The value
   * segment for SOMEIP is "Someip", one word, not "SomeIp".
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SO_AD_ROUTING_GROUP_ID = "Collection_SourceElementSoAdRoutingGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_STACK_USAGE_ID = "Collection_SourceElementStackUsage_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_STATIC_SOCKET_CONNECTION_ID = "Collection_SourceElementStaticSocketConnection_ID";
  /**
   * SWC_ names come before SW_ names because 'C' sorts before '_'. The values differ as "Swc..."
   * versus "Sw...", so the two groups never share a value.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_BSW_MAPPING_ID = "Collection_SourceElementSwcBswMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_SERVICE_DEPENDENCY_ID = "Collection_SourceElementSwcServiceDependency_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "Collection_SourceElementSwcToApplicationPartitionMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_TO_ECU_MAPPING_ID = "Collection_SourceElementSwcToEcuMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_TO_IMPL_MAPPING_ID = "Collection_SourceElementSwcToImplMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_ADDR_METHOD_ID = "Collection_SourceElementSwAddrMethod_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_AXIS_TYPE_ID = "Collection_SourceElementSwAxisType_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_BASE_TYPE_ID = "Collection_SourceElementSwBaseType_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "Collection_SourceElementSwComponentMappingConstraints_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_PROTOTYPE_ID = "Collection_SourceElementSwComponentPrototype_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_TYPE_ID = "Collection_SourceElementSwComponentType_ID";
}
