package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Interface fields are implicitly public static final. These String literals are compile-time
 * constants, so callers compile the text into their own code. Changing a value therefore only
 * takes effect in classes that are recompiled. The "nls" suppression fits because the values are
 * column identifiers, not user-facing text.
 */
@SuppressWarnings({ "javadoc", "nls" })
public interface IConstants {

//  FOREIGN KEYS //
    String FOREIGN_FLEXRAY_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexrayTpConnection_DirectTpSdu_ID";

    // Each value has the form Owner_Referenced_ID. Here the owner is FlexrayTpConnection, the
    // referenced part is FlexrayTpConfig, and _ID closes it. The constant name is the same words
    // in upper snake case with a FOREIGN_ prefix. The entries run in ASCII order of the constant
    // name, so '_' sorts after letters; IDSM_... comes before IDS_DESIGN_... for that reason.
    String FOREIGN_FLEXRAY_TP_CONNECTION_FLEXRAY_TP_CONFIG_ID = "FlexrayTpConnection_FlexrayTpConfig_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_MULTICAST_ID = "FlexrayTpConnection_Multicast_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_RECEIVER_ID = "FlexrayTpConnection_Receiver_ID";

    // This column and DirectTpSdu share one owner and differ only in the middle segment. Both are
    // plain Strings, so swapping them compiles without complaint.
    String FOREIGN_FLEXRAY_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexrayTpConnection_ReversedTpSdu_ID";

    // RxPduPool and TxPduPool on the same owner differ by their first two letters only.
    String FOREIGN_FLEXRAY_TP_CONNECTION_RX_PDU_POOL_ID = "FlexrayTpConnection_RxPduPool_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_TP_CONNECTION_CONTROL_ID = "FlexrayTpConnection_TpConnectionControl_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_TRANSMITTER_ID = "FlexrayTpConnection_Transmitter_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_TX_PDU_POOL_ID = "FlexrayTpConnection_TxPduPool_ID";

    // EcuInstance also appears under IdsmInstance further down. Only the owner prefix tells the
    // two columns apart.
    String FOREIGN_FLEXRAY_TP_ECU_ECU_INSTANCE_ID = "FlexrayTpEcu_EcuInstance_ID";

    String FOREIGN_FLEXRAY_TP_ECU_FLEXRAY_TP_CONFIG_ID = "FlexrayTpEcu_FlexrayTpConfig_ID";

    String FOREIGN_FLEXRAY_TP_NODE_CONNECTOR_ID = "FlexrayTpNode_Connector_ID";

    String FOREIGN_FLEXRAY_TP_NODE_TP_ADDRESS_ID = "FlexrayTpNode_TpAddress_ID";

    String FOREIGN_FLEXRAY_TP_PDU_POOL_NPDU_ID = "FlexrayTpPduPool_NPdu_ID";

    String FOREIGN_FORBIDDEN_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "ForbiddenSignalPath_PhysicalChannel_ID";

    String FOREIGN_FRAME_MAPPING_GATEWAY_ID = "FrameMapping_Gateway_ID";

//  FOREIGN KEY REFERENCE COLUMN NAMES

    String FOREIGN_FRAME_MAPPING_SOURCE_FRAME_ID = "FrameMapping_SourceFrame_ID";

    // SourceFrame and TargetFrame are a pair on FrameMapping. Keep each constant bound to its own
    // direction.
    String FOREIGN_FRAME_MAPPING_TARGET_FRAME_ID = "FrameMapping_TargetFrame_ID";

    // The FRAME_ID in this constant name belongs to the role AssignFrameIdRange. Only the final
    // _ID is the suffix, so splitting the name on "_ID" would cut in the wrong place.
    String FOREIGN_FRAME_PID_ASSIGN_FRAME_ID_RANGE_ID = "FramePid_AssignFrameIdRange_ID";

    String FOREIGN_FRAME_TRIGGERING_FRAME_ID = "FrameTriggering_Frame_ID";

    String FOREIGN_FRAME_TRIGGERING_FRAME_PORT_ID = "FrameTriggering_FramePort_ID";

    String FOREIGN_FRAME_TRIGGERING_PDU_TRIGGERING_ID = "FrameTriggering_PduTriggering_ID";

    String FOREIGN_FUNCTION_INHIBITION_AVAILABILITY_NEEDS_CONTROLLED_FID_ID = "FunctionInhibitionAvailabilityNeeds_ControlledFid_ID";

    String FOREIGN_GATEWAY_ECU_ID = "Gateway_Ecu_ID";

    String FOREIGN_GENERAL_PURPOSE_CONNECTION_PDU_TRIGGERING_ID = "GeneralPurposeConnection_PduTriggering_ID";

    String FOREIGN_GLOBAL_TIME_CORRECTION_PROPS_GLOBAL_TIME_DOMAIN_ID = "GlobalTimeCorrectionProps_GlobalTimeDomain_ID";

//  FOREIGN KEYS //
    String FOREIGN_GLOBAL_TIME_COUPLING_PORT_PROPS_COUPLING_PORT_DETAILS_ID = "GlobalTimeCouplingPortProps_CouplingPortDetails_ID";

//	FOREIGN KEYS
    String FOREIGN_GLOBAL_TIME_DOMAIN_COMMUNICATION_CLUSTER_ID = "GlobalTimeDomain_CommunicationCluster_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GATEWAY_ID = "GlobalTimeDomain_Gateway_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_PDU_ID = "GlobalTimeDomain_GlobalTimePdu_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_PDU_TRIGGERING_ID = "GlobalTimeDomain_GlobalTimePduTriggering_ID";

//	FOREIGN KEYS
//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_SUB_DOMAIN_ID = "GlobalTimeDomain_GlobalTimeSubDomain_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_OFFSET_TIME_DOMAIN_ID = "GlobalTimeDomain_OffsetTimeDomain_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_PDU_TRIGGERING_ID = "GlobalTimeDomain_PduTriggering_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_SLAVE_ID = "GlobalTimeDomain_Slave_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_SUB_DOMAIN_ID = "GlobalTimeDomain_SubDomain_ID";

//	FOREIGN KEYS
//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_GATEWAY_HOST_ID = "GlobalTimeGateway_Host_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_GATEWAY_MASTER_ID = "GlobalTimeGateway_Master_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_GATEWAY_SLAVE_ID = "GlobalTimeGateway_Slave_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_MASTER_COMMUNICATION_CONNECTOR_ID = "GlobalTimeMaster_CommunicationConnector_ID";

//	FOREIGN KEYS
//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_MASTER_GLOBAL_TIME_DOMAIN_OF_GLOBAL_TIME_MASTER_ID = "GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_MASTER_GLOBAL_TIME_DOMAIN_OF_MASTER_ID = "GlobalTimeMaster_GlobalTimeDomainOfMaster_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_SLAVE_COMMUNICATION_CONNECTOR_ID = "GlobalTimeSlave_CommunicationConnector_ID";

//	FOREIGN KEYS

    String FOREIGN_HARDWARE_CONFIGURATION_EXECUTION_TIME_ID = "HardwareConfiguration_ExecutionTime_ID";

    String FOREIGN_HARDWARE_CONFIGURATION_HEAP_USAGE_ID = "HardwareConfiguration_HeapUsage_ID";

    String FOREIGN_HARDWARE_CONFIGURATION_STACK_USAGE_ID = "HardwareConfiguration_StackUsage_ID";

//	FOREIGN KEYS

    String FOREIGN_HW_PORT_MAPPING_COMMUNICATION_CONNECTOR_ID = "HwPortMapping_CommunicationConnector_ID";

    // The value keeps "ECUMapping" with a capitalised run that the upper-case constant name cannot
    // show. Copy the literal rather than rebuilding it from the constant name. String.equals
    // treats a case difference as a different column name.
    String FOREIGN_HW_PORT_MAPPING_ECUMAPPING_ID = "HwPortMapping_ECUMapping_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_INSTANCE_BLOCK_STATE_ID = "IdsmInstance_BlockState_ID";

    String FOREIGN_IDSM_INSTANCE_ECU_INSTANCE_ID = "IdsmInstance_EcuInstance_ID";

    // IdsmInstance and IdsmProperties each hold their own RateLimitationFilter and
    // TrafficLimitationFilter columns, so four names share two referenced parts.
    String FOREIGN_IDSM_INSTANCE_RATE_LIMITATION_FILTER_ID = "IdsmInstance_RateLimitationFilter_ID";

    String FOREIGN_IDSM_INSTANCE_TRAFFIC_LIMITATION_FILTER_ID = "IdsmInstance_TrafficLimitationFilter_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_PROPERTIES_RATE_LIMITATION_FILTER_ID = "IdsmProperties_RateLimitationFilter_ID";

    String FOREIGN_IDSM_PROPERTIES_TRAFFIC_LIMITATION_FILTER_ID = "IdsmProperties_TrafficLimitationFilter_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_SIGNATURE_SUPPORT_AP_IDSM_INSTANCE_ID = "IdsmSignatureSupportAp_IdsmInstance_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_SIGNATURE_SUPPORT_CP_AUTHENTICATION_ID = "IdsmSignatureSupportCp_Authentication_ID";

    String FOREIGN_IDSM_SIGNATURE_SUPPORT_CP_CRYPTO_SERVICE_KEY_ID = "IdsmSignatureSupportCp_CryptoServiceKey_ID";

    // IdsmInstance is referenced from both IdsmSignatureSupportCp and IdsmSignatureSupportAp.
    // These are separate columns.
    String FOREIGN_IDSM_SIGNATURE_SUPPORT_CP_IDSM_INSTANCE_ID = "IdsmSignatureSupportCp_IdsmInstance_ID";

//  FOREIGN KEYS //
    String FOREIGN_IDS_DESIGN_ELEMENT_ID = "IdsDesign_Element_ID";

//  FOREIGN KEYS //
    String FOREIGN_IMPLEMENTATION_CODE_DESCRIPTOR_ID = "Implementation_CodeDescriptor_ID";

    String FOREIGN_IMPLEMENTATION_COMPILER_ID = "Implementation_Compiler_ID";

    // Three references hang off ImplementationDataTypeElementInPortInterfaceRef, and five off the
    // InSystemRef owner below. Any rename has to change both the constant and the literal, because
    // nothing links them but this line.
    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT_ID = "ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_ROOT_DATA_PROTOTYPE_ID = "ImplementationDataTypeElementInPortInterfaceRef_RootDataPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_TARGET_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "ImplementationDataTypeElementInPortInterfaceRef_TargetImplementationDataTypeElement_ID";

//	FOREIGN KEYS

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_BASE_ID = "ImplementationDataTypeElementInSystemRef_Base_ID";

//FOREIGN KEYS
    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT_ID = "ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_PORT_PROTOTYPE_ID = "ImplementationDataTypeElementInSystemRef_ContextPortPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_SWC_PROTOTYPE_ID = "ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_ROOT_DATA_PROTOTYPE_ID = "ImplementationDataTypeElementInSystemRef_RootDataPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_TARGET_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "ImplementationDataTypeElementInSystemRef_TargetImplementationDataTypeElement_ID";

    // This column and the next both end in SubElement_ID. One is owned by
    // ImplementationDataTypeElement, the other by ImplementationDataType, a prefix of the first
    // owner. Check the full owner segment when choosing.
    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_SUB_ELEMENT_ID = "ImplementationDataTypeElement_SubElement_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_SUB_ELEMENT_ID = "ImplementationDataType_SubElement_ID";

//	FOREIGN KEYS

    String FOREIGN_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_CONTEXT_ID = "ImplementationElementInParameterInstanceRef_Context_ID";

    String FOREIGN_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_MC_DATA_INSTANCE_ID = "ImplementationElementInParameterInstanceRef_McDataInstance_ID";

    String FOREIGN_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_TARGET_ID = "ImplementationElementInParameterInstanceRef_Target_ID";

    String FOREIGN_IMPLEMENTATION_LINKER_ID = "Implementation_Linker_ID";

//FOREIGN KEYS
    String FOREIGN_IMPLEMENTATION_SWC_BSW_MAPPING_ID = "Implementation_SwcBswMapping_ID";

//FOREIGN KEYS
    String FOREIGN_INCLUDED_DATA_TYPE_SET_BSW_INTERNAL_BEHAVIOR_ID = "IncludedDataTypeSet_BswInternalBehavior_ID";

    String FOREIGN_INCLUDED_DATA_TYPE_SET_DATA_TYPE_ID = "IncludedDataTypeSet_DataType_ID";

    String FOREIGN_INCLUDED_DATA_TYPE_SET_SWC_INTERNAL_BEHAVIOR_ID = "IncludedDataTypeSet_SwcInternalBehavior_ID";

//  FOREIGN KEYS //
    String FOREIGN_INCLUDED_MODE_DECLARATION_GROUP_SET_BSW_INTERNAL_BEHAVIOR_ID = "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID";

    String FOREIGN_INCLUDED_MODE_DECLARATION_GROUP_SET_MODE_DECLARATION_GROUP_ID = "IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID";

    String FOREIGN_INCLUDED_MODE_DECLARATION_GROUP_SET_SWC_INTERNAL_BEHAVIOR_ID = "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_APPLICATION_ARRAY_ELEMENT_ID = "IndexedArrayElement_ApplicationArrayElement_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_ClientServerArrayElementMapping_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_IMPLEMENTATION_ARRAY_ELEMENT_ID = "IndexedArrayElement_ImplementationArrayElement_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_SenderRecArrayElementMapping_ID";

//  FOREIGN KEYS //
    String FOREIGN_INFRASTRUCTURE_SERVICES_NETWORK_ENDPOINT_ID = "InfrastructureServices_NetworkEndpoint_ID";

    // One owner carries four referenced parts. The Sd and SomeipSd client and server variants are
    // distinct columns.
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SD_CLIENT_CONFIG_ID = "InitialSdDelayConfig_SdClientConfig_ID";

//  FOREIGN KEY 	//
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SD_SERVER_CONFIG_ID = "InitialSdDelayConfig_SdServerConfig_ID";

//FOREIGN KEY 	//
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG_ID = "InitialSdDelayConfig_SomeipSdClientServiceInstanceConfig_ID";

//FOREIGN KEY 	//
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG_ID = "InitialSdDelayConfig_SomeipSdServerServiceInstanceConfig_ID";

    String FOREIGN_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID";

//  FOREIGN KEYS  //
    String FOREIGN_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_DATA_PROTOTYPE_GROUP_ID = "InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID";

    String FOREIGN_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_TARGET_DATA_PROTOTYPE_GROUP_ID = "InnerDataPrototypeGroupInCompositionInstanceRef_TargetDataPrototypeGroup_ID";

    String FOREIGN_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_ID = "InnerPortGroupInCompositionInstanceRef_Context_ID";

    String FOREIGN_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_PORT_GROUP_ID = "InnerPortGroupInCompositionInstanceRef_PortGroup_ID";

//  FOREIGN KEYS //
    String FOREIGN_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_TARGET_ID = "InnerPortGroupInCompositionInstanceRef_Target_ID";

    String FOREIGN_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID";

//  FOREIGN KEY  //
    String FOREIGN_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_RUNNABLE_ENTITY_GROUP_ID = "InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID";

    String FOREIGN_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_GROUP_ID = "InnerRunnableEntityGroupInCompositionInstanceRef_TargetRunnableEntityGroup_ID";

    String FOREIGN_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_PROTOTYPE_ID = "InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID";

    // The value writes "RTEEvent" with its capitals kept, which the constant name cannot show.
    // Treat the case as part of the identifier.
    String FOREIGN_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_INSTANTIATION_RTEEVENT_PROPS_ID = "InstanceEventInCompositionInstanceRef_InstantiationRTEEventProps_ID";

//  FOREIGN KEYS //
    String FOREIGN_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_TARGET_EVENT_ID = "InstanceEventInCompositionInstanceRef_TargetEvent_ID";

    // InstantiationDataDefProps has three foreign columns, pointing at NvBlockDescriptor,
    // ParameterSwComponentType and SwcInternalBehavior.
    String FOREIGN_INSTANTIATION_DATA_DEF_PROPS_NV_BLOCK_DESCRIPTOR_ID = "InstantiationDataDefProps_NvBlockDescriptor_ID";

//Foreign Key    //
    String FOREIGN_INSTANTIATION_DATA_DEF_PROPS_PARAMETER_SW_COMPONENT_TYPE_ID = "InstantiationDataDefProps_ParameterSwComponentType_ID";

    String FOREIGN_INSTANTIATION_DATA_DEF_PROPS_SWC_INTERNAL_BEHAVIOR_ID = "InstantiationDataDefProps_SwcInternalBehavior_ID";

    String FOREIGN_INSTANTIATION_RTEEVENT_PROPS_COMPOSITION_SW_COMPONENT_TYPE_ID = "InstantiationRTEEventProps_CompositionSwComponentType_ID";

    // InternalBehavior owns six foreign columns listed from here on. ExclusiveArea and
    // ExclusiveAreaNestingOrder differ only by a trailing word.
    String FOREIGN_INTERNAL_BEHAVIOR_CONSTANT_MEMORY_ID = "InternalBehavior_ConstantMemory_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_CONSTANT_VALUE_MAPPING_ID = "InternalBehavior_ConstantValueMapping_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_DATA_TYPE_MAPPING_ID = "InternalBehavior_DataTypeMapping_ID";

//Foreign Key
    String FOREIGN_INTERNAL_BEHAVIOR_EXCLUSIVE_AREA_ID = "InternalBehavior_ExclusiveArea_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_EXCLUSIVE_AREA_NESTING_ORDER_ID = "InternalBehavior_ExclusiveAreaNestingOrder_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_STATIC_MEMORY_ID = "InternalBehavior_StaticMemory_ID";

//Foreign Key
    String FOREIGN_INTERNAL_CONSTRS_DATA_CONSTR_RULE_ID = "InternalConstrs_DataConstrRule_ID";

    String FOREIGN_INTERNAL_TRIGGER_OCCURRED_EVENT_EVENT_SOURCE_ID = "InternalTriggerOccurredEvent_EventSource_ID";

    // Owner and referenced part are the same word here. The value still carries both segments,
    // giving InterpolationRoutine_InterpolationRoutine_ID, and must not be shortened to one.
    String FOREIGN_INTERPOLATION_ROUTINE_INTERPOLATION_ROUTINE_ID = "InterpolationRoutine_InterpolationRoutine_ID";

    // This column shares the same owner as the previous one but points at
    // InterpolationRoutineMapping. The next constants belong to the InterpolationRoutineMapping
    // owner instead.
    String FOREIGN_INTERPOLATION_ROUTINE_INTERPOLATION_ROUTINE_MAPPING_ID = "InterpolationRoutine_InterpolationRoutineMapping_ID";

//Foreign Key
    String FOREIGN_INTERPOLATION_ROUTINE_MAPPING_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID";

    String FOREIGN_INTERPOLATION_ROUTINE_MAPPING_SW_RECORD_LAYOUT_ID = "InterpolationRoutineMapping_SwRecordLayout_ID";

    String FOREIGN_INVALIDATION_POLICY_DATA_ELEMENT_ID = "InvalidationPolicy_DataElement_ID";

    String FOREIGN_INVALIDATION_POLICY_SENDER_RECEIVER_INTERFACE_ID = "InvalidationPolicy_SenderReceiverInterface_ID";

//Foreign key reference column names//
    String FOREIGN_IPDU_MAPPING_GATEWAY_ID = "IPduMapping_Gateway_ID";

}
