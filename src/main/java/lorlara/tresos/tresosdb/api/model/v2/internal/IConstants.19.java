package lorlara.tresos.tresosdb.api.model.v2.internal;

// String constants that name foreign references between model elements.
public interface IConstants {
    /**
     * Each value is a string literal, so every constant is a compile-time constant. Java copies
     * its value into the classes that use it at compile time. After a value changes, those classes
     * must be recompiled, or they keep the old string. The public, static and final modifiers are
     * implied for interface fields.
     */
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_LEGISLATED_FREEZE_FRAME_CONTENT_UDS_OBD_ID = "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_LEGISLATED_FREEZE_FRAME_CONTENT_WWH_OBD_ID = "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_MEMORY_DESTINATION_ID = "DiagnosticTroubleCodeProps_MemoryDestination_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_SNAPSHOT_RECORD_CONTENT_ID = "DiagnosticTroubleCodeProps_SnapshotRecordContent_ID";
    /**
     * Worked example: "DiagnosticTroubleCodeUds_DtcProps_ID" splits into owner
     * DiagnosticTroubleCodeUds and target DtcProps. That gives
     * DIAGNOSTIC_TROUBLE_CODE_UDS_DTC_PROPS_ID.
     */
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_UDS_DTC_PROPS_ID = "DiagnosticTroubleCodeUds_DtcProps_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_UDS_TO_TROUBLE_CODE_OBD_MAPPING_TROUBLE_CODE_OBD_ID = "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_UDS_TO_TROUBLE_CODE_OBD_MAPPING_TROUBLE_CODE_UDS_ID = "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID";
    public static final String FOREIGN_DIAGNOSTIC_WRITE_DATA_BY_IDENTIFIER_WRITE_CLASS_ID = "DiagnosticWriteDataByIdentifier_WriteClass_ID";
    public static final String FOREIGN_DIAGNOSTIC_WRITE_MEMORY_BY_ADDRESS_WRITE_CLASS_ID = "DiagnosticWriteMemoryByAddress_WriteClass_ID";
    /**
     * Entries are sorted by constant name in ASCII order, not by value. Because 'N' sorts before
     * '_', every DIAGNOSTIC_ entry comes before DIAG_EVENT_, even though the values would sort the
     * other way. New entries should follow the same rule.
     */
    public static final String FOREIGN_DIAG_EVENT_DEBOUNCE_ALGORITHM_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS_ID = "DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID";
    public static final String FOREIGN_DIAG_EVENT_DEBOUNCE_ALGORITHM_DIAGNOSTIC_EVENT_NEEDS_ID = "DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID";
    public static final String FOREIGN_DISCOVERY_TECHNOLOGY_APPLICATION_ENDPOINT_ID = "DiscoveryTechnology_ApplicationEndpoint_ID";
    public static final String FOREIGN_DLT_APPLICATION_CONTEXT_ID = "DltApplication_Context_ID";
    public static final String FOREIGN_DLT_ARGUMENT_DLT_ARGUMENT_ENTRY_ID = "DltArgument_DltArgumentEntry_ID";
    public static final String FOREIGN_DLT_CONFIG_DLT_ECU_ID = "DltConfig_DltEcu_ID";
    public static final String FOREIGN_DLT_CONFIG_DLT_LOG_CHANNEL_ID = "DltConfig_DltLogChannel_ID";
    public static final String FOREIGN_DLT_CONFIG_ECU_INSTANCE_ID = "DltConfig_EcuInstance_ID";
    public static final String FOREIGN_DLT_CONTEXT_DLT_MESSAGE_ID = "DltContext_DltMessage_ID";
    public static final String FOREIGN_DLT_ECU_APPLICATION_ID = "DltEcu_Application_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_APPLICATION_CONTEXT_ID = "DltLogChannel_ApplicationContext_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_DLT_MESSAGE_ID = "DltLogChannel_DltMessage_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_RX_PDU_TRIGGERING_ID = "DltLogChannel_RxPduTriggering_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_TX_PDU_TRIGGERING_ID = "DltLogChannel_TxPduTriggering_ID";
    public static final String FOREIGN_DLT_MESSAGE_COLLECTION_SET_DLT_MESSAGE_ID = "DltMessageCollectionSet_DltMessage_ID";
    public static final String FOREIGN_DLT_MESSAGE_DLT_ARGUMENT_ID = "DltMessage_DltArgument_ID";
    /**
     * The referenced role here is spelled "Doip" in the value, with no capital I. So it becomes
     * DOIP in the name, while "DoIp" elsewhere becomes DO_IP. Both spellings appear on this one
     * line, and renaming either changes the string.
     */
    public static final String FOREIGN_DO_IP_CONFIG_DOIP_INTERFACE_ID = "DoIpConfig_DoipInterface_ID";
    public static final String FOREIGN_DO_IP_CONFIG_ECU_INSTANCE_ID = "DoIpConfig_EcuInstance_ID";
    public static final String FOREIGN_DO_IP_ENTITY_INFRASTRUCTURE_SERVICES_ID = "DoIpEntity_InfrastructureServices_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_DOIP_CHANNEL_COLLECTION_ID = "DoIpInterface_DoipChannelCollection_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_DOIP_CONNECTION_ID = "DoIpInterface_DoipConnection_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_DO_IP_ROUTING_ACTIVATION_ID = "DoIpInterface_DoIpRoutingActivation_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_SOCKET_CONNECTION_ID = "DoIpInterface_SocketConnection_ID";
    public static final String FOREIGN_DO_IP_LOGIC_ADDRESS_DO_IP_CONFIG_ID = "DoIpLogicAddress_DoIpConfig_ID";
    public static final String FOREIGN_DO_IP_LOGIC_TESTER_ADDRESS_PROPS_DO_IP_TESTER_ROUTING_ACTIVATION_ID = "DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID";
    public static final String FOREIGN_DO_IP_ROUTING_ACTIVATION_DO_IP_TARGET_ADDRESS_ID = "DoIpRoutingActivation_DoIpTargetAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONFIG_DO_IP_LOGIC_ADDRESS_ID = "DoIpTpConfig_DoIpLogicAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_DO_IP_SOURCE_ADDRESS_ID = "DoIpTpConnection_DoIpSourceAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_DO_IP_TARGET_ADDRESS_ID = "DoIpTpConnection_DoIpTargetAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_DO_IP_TP_CONFIG_ID = "DoIpTpConnection_DoIpTpConfig_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_TP_SDU_ID = "DoIpTpConnection_TpSdu_ID";
    public static final String FOREIGN_DYNAMIC_PART_ALTERNATIVE_DYNAMIC_PART_ID = "DynamicPartAlternative_DynamicPart_ID";
    public static final String FOREIGN_DYNAMIC_PART_ALTERNATIVE_IPDU_ID = "DynamicPartAlternative_IPdu_ID";
    public static final String FOREIGN_DYNAMIC_PART_MULTIPLEXED_IPDU_ID = "DynamicPart_MultiplexedIPdu_ID";
    public static final String FOREIGN_ECUC_CONTAINER_VALUE_SUB_CONTAINER_ID = "EcucContainerValue_SubContainer_ID";
    /**
     * The owner is spelled "ECUMapping" with no lowercase letter before the M. So no underscore is
     * added, and the name reads ECUMAPPING. Since 'M' sorts before '_', this entry also comes
     * before the ECU_INSTANCE entries.
     */
    public static final String FOREIGN_ECUMAPPING_ECU_INSTANCE_ID = "ECUMapping_EcuInstance_ID";
    public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_COM_IPDU_GROUP_ID = "EcuInstance_AssociatedComIPduGroup_ID";
    public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID";
    public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_PDUR_IPDU_GROUP_ID = "EcuInstance_AssociatedPdurIPduGroup_ID";
    public static final String FOREIGN_ECU_INSTANCE_CAN_TP_ADDRESS_ID = "EcuInstance_CanTpAddress_ID";
    public static final String FOREIGN_ECU_INSTANCE_COMM_CONTROLLER_ID = "EcuInstance_CommController_ID";
    public static final String FOREIGN_ECU_INSTANCE_CONNECTOR_ID = "EcuInstance_Connector_ID";
    public static final String FOREIGN_ECU_INSTANCE_ECU_TASK_PROXY_ID = "EcuInstance_EcuTaskProxy_ID";
    public static final String FOREIGN_ECU_INSTANCE_PARTITION_ID = "EcuInstance_Partition_ID";
    public static final String FOREIGN_ECU_INSTANCE_PROPS_ECU_INSTANCE_ID = "EcuInstanceProps_EcuInstance_ID";
    public static final String FOREIGN_ECU_INSTANCE_TCP_IP_ICMP_PROPS_ID = "EcuInstance_TcpIpIcmpProps_ID";
    public static final String FOREIGN_ECU_INSTANCE_TCP_IP_PROPS_ID = "EcuInstance_TcpIpProps_ID";
    public static final String FOREIGN_ECU_INSTANCE_TP_ADDRESS_ID = "EcuInstance_TpAddress_ID";
    public static final String FOREIGN_ECU_RESOURCE_ESTIMATION_ECU_INSTANCE_ID = "EcuResourceEstimation_EcuInstance_ID";
    public static final String FOREIGN_ECU_RESOURCE_ESTIMATION_SW_COMP_TO_ECU_MAPPING_ID = "EcuResourceEstimation_SwCompToEcuMapping_ID";
    public static final String FOREIGN_ECU_RESOURCE_ESTIMATION_SYSTEM_MAPPING_ID = "EcuResourceEstimation_SystemMapping_ID";
    public static final String FOREIGN_EMPTY_SIGNAL_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "EmptySignalMapping_ClientServerToSignalGroupMapping_ID";
    public static final String FOREIGN_EMPTY_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "EmptySignalMapping_SystemSignal_ID";
    public static final String FOREIGN_END_TO_END_DESCRIPTION_END_TO_END_PROTECTION_ID = "EndToEndDescription_EndToEndProtection_ID";
    /**
     * The owner is "EndToEndProtectionISignalIPdu" and the target is "EndToEndProtection". So the
     * words END_TO_END_PROTECTION appear twice in the name: once as the start of the owner, and
     * once as the target.
     */
    public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_END_TO_END_PROTECTION_ID = "EndToEndProtectionISignalIPdu_EndToEndProtection_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_GROUP_ID = "EndToEndProtectionISignalIPdu_ISignalGroup_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_IPDU_ID = "EndToEndProtectionISignalIPdu_ISignalIPdu_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_SET_END_TO_END_PROTECTION_ID = "EndToEndProtectionSet_EndToEndProtection_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_VARIABLE_PROTOTYPE_END_TO_END_PROTECTION_ID = "EndToEndProtectionVariablePrototype_EndToEndProtection_ID";
    /**
     * "E2e" stays as one word, E2E, because the digit and the lowercase e are not followed by a
     * capital until "Profile". The lowercase e before "Profile" is what adds the underscore before
     * PROFILE.
     */
    public static final String FOREIGN_END_TO_END_TRANSFORMATION_COM_SPEC_PROPS_E2E_PROFILE_COMPATIBILITY_PROPS_ID = "EndToEndTransformationComSpecProps_E2eProfileCompatibilityProps_ID";
    public static final String FOREIGN_END_TO_END_TRANSFORMATION_DESCRIPTION_E2E_PROFILE_COMPATIBILITY_PROPS_ID = "EndToEndTransformationDescription_E2eProfileCompatibilityProps_ID";
    public static final String FOREIGN_ERROR_TRACER_NEEDS_TRACED_FAILURE_ID = "ErrorTracerNeeds_TracedFailure_ID";
    public static final String FOREIGN_ETHERNET_CLUSTER_MAC_MULTICAST_GROUP_ID = "EthernetCluster_MacMulticastGroup_ID";
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONNECTOR_ETH_IP_PROPS_ID = "EthernetCommunicationConnector_EthIpProps_ID";
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONNECTOR_NETWORK_ENDPOINT_ID = "EthernetCommunicationConnector_NetworkEndpoint_ID";
    /**
     * Here "CanXl" splits at n to X, which gives CAN_XL in the name.
     */
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONTROLLER_CAN_XL_CONFIG_ID = "EthernetCommunicationController_CanXlConfig_ID";
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONTROLLER_COUPLING_PORT_ID = "EthernetCommunicationController_CouplingPort_ID";
    public static final String FOREIGN_ETHERNET_PHYSICAL_CHANNEL_NETWORK_ENDPOINT_ID = "EthernetPhysicalChannel_NetworkEndpoint_ID";
    /**
     * The owner "EthernetWakeupSleepOnDatalineConfigSet" and the target
     * "EthernetWakeupSleepOnDatalineConfig" differ only by "Set". The name therefore repeats
     * almost the whole phrase.
     */
    public static final String FOREIGN_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_ID = "EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID";
    public static final String FOREIGN_ETH_GLOBAL_TIME_MANAGED_COUPLING_PORT_COUPLING_PORT_ID = "EthGlobalTimeManagedCouplingPort_CouplingPort_ID";
    public static final String FOREIGN_ETH_GLOBAL_TIME_MANAGED_COUPLING_PORT_ETH_GLOBAL_TIME_DOMAIN_PROPS_ID = "EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID";
    public static final String FOREIGN_ETH_TP_CONNECTION_ETH_TP_CONFIG_ID = "EthTpConnection_EthTpConfig_ID";
    public static final String FOREIGN_ETH_TP_CONNECTION_TP_SDU_ID = "EthTpConnection_TpSdu_ID";
    /**
     * "EthTSyn" splits only between h and T, giving ETH_TSYN. The adjacent capitals T and S stay
     * together.
     */
    public static final String FOREIGN_ETH_TSYN_CRC_FLAGS_ETH_GLOBAL_TIME_DOMAIN_PROPS_ID = "EthTSynCrcFlags_EthGlobalTimeDomainProps_ID";
    public static final String FOREIGN_ETH_TSYN_SUB_TLV_CONFIG_GLOBAL_TIME_ETH_MASTER_ID = "EthTSynSubTlvConfig_GlobalTimeEthMaster_ID";
    public static final String FOREIGN_EVENT_CONTROLLED_TIMING_TRANSMISSION_MODE_TIMING_ID = "EventControlledTiming_TransmissionModeTiming_ID";
    public static final String FOREIGN_EVENT_HANDLER_APPLICATION_ENDPOINT_ID = "EventHandler_ApplicationEndpoint_ID";
    public static final String FOREIGN_EVENT_HANDLER_CONSUMED_EVENT_GROUP_ID = "EventHandler_ConsumedEventGroup_ID";
    public static final String FOREIGN_EVENT_HANDLER_EVENT_MULTICAST_ADDRESS_ID = "EventHandler_EventMulticastAddress_ID";
    public static final String FOREIGN_EVENT_HANDLER_PDU_ACTIVATION_ROUTING_GROUP_ID = "EventHandler_PduActivationRoutingGroup_ID";
    public static final String FOREIGN_EVENT_HANDLER_ROUTING_GROUP_ID = "EventHandler_RoutingGroup_ID";
    public static final String FOREIGN_EVENT_HANDLER_SD_SERVER_EG_TIMING_CONFIG_ID = "EventHandler_SdServerEgTimingConfig_ID";
    public static final String FOREIGN_EVENT_OBD_READINESS_GROUP_DIAGNOSTIC_TROUBLE_CODE_OBD_ID = "EventObdReadinessGroup_DiagnosticTroubleCodeObd_ID";
    public static final String FOREIGN_EXCLUSIVE_AREA_NESTING_ORDER_EXCLUSIVE_AREA_ID = "ExclusiveAreaNestingOrder_ExclusiveArea_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_ACTIVATION_REASON_ID = "ExecutableEntity_ActivationReason_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA_ID = "ExecutableEntity_CanEnterExclusiveArea_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_CAN_ENTER_ID = "ExecutableEntity_CanEnter_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_EXCLUSIVE_AREA_NESTING_ORDER_ID = "ExecutableEntity_ExclusiveAreaNestingOrder_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA_ID = "ExecutableEntity_RunsInsideExclusiveArea_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_RUNS_INSIDE_ID = "ExecutableEntity_RunsInside_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_SW_ADDR_METHOD_ID = "ExecutableEntity_SwAddrMethod_ID";
    public static final String FOREIGN_EXECUTION_TIME_EXCLUSIVE_AREA_ID = "ExecutionTime_ExclusiveArea_ID";
    public static final String FOREIGN_EXECUTION_TIME_EXECUTABLE_ENTITY_ID = "ExecutionTime_ExecutableEntity_ID";
    public static final String FOREIGN_EXTERNAL_TRIGGERING_POINT_IDENT_EXTERNAL_TRIGGERING_POINT_ID = "ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID";
    public static final String FOREIGN_EXTERNAL_TRIGGERING_POINT_RUNNABLE_ENTITY_ID = "ExternalTriggeringPoint_RunnableEntity_ID";
    public static final String FOREIGN_FLAT_MAP_INSTANCE_ID = "FlatMap_Instance_ID";
    public static final String FOREIGN_FLEXRAY_ABSOLUTELY_SCHEDULED_TIMING_FLEXRAY_FRAME_TRIGGERING_ID = "FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_FLEXRAY_AR_TP_CONFIG_ID = "FlexrayArTpChannel_FlexrayArTpConfig_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_FLOW_CONTROL_PDU_ID = "FlexrayArTpChannel_FlowControlPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_NPDU_ID = "FlexrayArTpChannel_NPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_PDU_POOL_ID = "FlexrayArTpChannel_PduPool_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONFIG_TP_ADDRESS_ID = "FlexrayArTpConfig_TpAddress_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONFIG_TP_NODE_ID = "FlexrayArTpConfig_TpNode_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexrayArTpConnection_DirectTpSdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_FLEXRAY_AR_TP_CHANNEL_ID = "FlexrayArTpConnection_FlexrayArTpChannel_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_FLOW_CONTROL_PDU_ID = "FlexrayArTpConnection_FlowControlPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_MULTICAST_ID = "FlexrayArTpConnection_Multicast_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexrayArTpConnection_ReversedTpSdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_SOURCE_ID = "FlexrayArTpConnection_Source_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_TARGET_ID = "FlexrayArTpConnection_Target_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_TRANSMIT_PDU_ID = "FlexrayArTpConnection_TransmitPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_NODE_CONNECTOR_ID = "FlexrayArTpNode_Connector_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_NODE_TP_ADDRESS_ID = "FlexrayArTpNode_TpAddress_ID";
    public static final String FOREIGN_FLEXRAY_FIFO_CONFIGURATION_CHANNEL_ID = "FlexrayFifoConfiguration_Channel_ID";
    public static final String FOREIGN_FLEXRAY_FIFO_CONFIGURATION_FLEXRAY_COMMUNICATION_CONTROLLER_ID = "FlexrayFifoConfiguration_FlexrayCommunicationController_ID";
    public static final String FOREIGN_FLEXRAY_FIFO_RANGE_FLEXRAY_FIFO_CONFIGURATION_ID = "FlexrayFifoRange_FlexrayFifoConfiguration_ID";
    public static final String FOREIGN_FLEXRAY_NM_CLUSTER_COUPLING_COUPLED_CLUSTER_ID = "FlexrayNmClusterCoupling_CoupledCluster_ID";
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_PDU_POOL_ID = "FlexrayTpConfig_PduPool_ID";
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_TP_ADDRESS_ID = "FlexrayTpConfig_TpAddress_ID";
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_TP_CONNECTION_CONTROL_ID = "FlexrayTpConfig_TpConnectionControl_ID";
    /**
     * The FLEXRAY_TP_CONFIG_ and FLEXRAY_AR_TP_CONFIG_ entries have different owners. Their values
     * start with "FlexrayTpConfig_" and "FlexrayArTpConfig_" respectively, so neither can stand in
     * for the other.
     */
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_TP_NODE_ID = "FlexrayTpConfig_TpNode_ID";
}
