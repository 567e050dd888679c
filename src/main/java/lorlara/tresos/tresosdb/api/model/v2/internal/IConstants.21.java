package lorlara.tresos.tresosdb.api.model.v2.internal;

// Constants that name foreign-key references between model elements.
public interface IConstants {
	
	/** Foreign key constant. */
	public static final String FOREIGN_IPDU_MAPPING_SOURCE_IPDU_ID = "IPduMapping_SourceIPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPDU_TIMING_ISIGNAL_IPDU_ID = "IPduTiming_ISignalIPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_CONFIG_IP_SEC_CONFIG_PROPS_ID = "IPSecConfig_IpSecConfigProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_CONFIG_IP_SEC_RULE_ID = "IPSecConfig_IpSecRule_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_CONFIG_NETWORK_ENDPOINT_ID = "IPSecConfig_NetworkEndpoint_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_LOCAL_CERTIFICATE_ID = "IPSecRule_LocalCertificate_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_PRE_SHARED_KEY_ID = "IPSecRule_PreSharedKey_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_REMOTE_CERTIFICATE_ID = "IPSecRule_RemoteCertificate_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_REMOTE_IP_ADDRESS_ID = "IPSecRule_RemoteIpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4ARP_PROPS_IPV4PROPS_ID = "Ipv4ArpProps_Ipv4Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4AUTO_IP_PROPS_IPV4PROPS_ID = "Ipv4AutoIpProps_Ipv4Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4DHCP_SERVER_CONFIGURATION_DHCP_SERVER_CONFIGURATION_ID = "Ipv4DhcpServerConfiguration_DhcpServerConfiguration_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4FRAGMENTATION_PROPS_IPV4PROPS_ID = "Ipv4FragmentationProps_Ipv4Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4PROPS_ETH_IP_PROPS_ID = "Ipv4Props_EthIpProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6DHCP_SERVER_CONFIGURATION_DHCP_SERVER_CONFIGURATION_ID = "Ipv6DhcpServerConfiguration_DhcpServerConfiguration_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6EXT_HEADER_FILTER_SET_EXT_HEADER_FILTER_LIST_ID = "IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6FRAGMENTATION_PROPS_IPV6PROPS_ID = "Ipv6FragmentationProps_Ipv6Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6NDP_PROPS_IPV6PROPS_ID = "Ipv6NdpProps_Ipv6Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6PROPS_ETH_IP_PROPS_ID = "Ipv6Props_EthIpProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_DATA_TRANSFORMATION_ID = "ISignal_DataTransformation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_GROUP_COM_BASED_SIGNAL_GROUP_TRANSFORMATION_ID = "ISignalGroup_ComBasedSignalGroupTransformation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_GROUP_ISIGNAL_ID = "ISignalGroup_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_GROUP_SYSTEM_SIGNAL_GROUP_ID = "ISignalGroup_SystemSignalGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_GROUP_CONTAINED_ISIGNAL_IPDU_GROUP_ID = "ISignalIPduGroup_ContainedISignalIPduGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_GROUP_ISIGNAL_IPDU_ID = "ISignalIPduGroup_ISignalIPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_GROUP_NM_PDU_ID = "ISignalIPduGroup_NmPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_ISIGNAL_TO_PDU_MAPPING_ID = "ISignalIPdu_ISignalToPduMapping_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_MAPPING_GATEWAY_ID = "ISignalMapping_Gateway_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_MAPPING_SOURCE_SIGNAL_ID = "ISignalMapping_SourceSignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_MAPPING_TARGET_SIGNAL_ID = "ISignalMapping_TargetSignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_PROPS_ISIGNAL_ID = "ISignalProps_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_SYSTEM_SIGNAL_ID = "ISignal_SystemSignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TO_IPDU_MAPPING_ISIGNAL_GROUP_ID = "ISignalToIPduMapping_ISignalGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TO_IPDU_MAPPING_ISIGNAL_ID = "ISignalToIPduMapping_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_GROUP_ID = "ISignalTriggering_ISignalGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_ID = "ISignalTriggering_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_PORT_ID = "ISignalTriggering_ISignalPort_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_J1939CONTROLLER_APPLICATION_ID = "J1939ControllerApplicationToJ1939NmNodeMapping_J1939ControllerApplication_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_J1939NM_NODE_ID = "J1939ControllerApplicationToJ1939NmNodeMapping_J1939NmNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_SYSTEM_MAPPING_ID = "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939NODE_NAME_J1939NM_NODE_ID = "J1939NodeName_J1939NmNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939SHARED_ADDRESS_CLUSTER_PARTICIPATING_J1939CLUSTER_ID = "J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONFIG_TP_ADDRESS_ID = "J1939TpConfig_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONFIG_TP_NODE_ID = "J1939TpConfig_TpNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_DATA_PDU_ID = "J1939TpConnection_DataPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_DIRECT_PDU_ID = "J1939TpConnection_DirectPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_FLOW_CONTROL_PDU_ID = "J1939TpConnection_FlowControlPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_J1939TP_CONFIG_ID = "J1939TpConnection_J1939TpConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_RECEIVER_ID = "J1939TpConnection_Receiver_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_TP_SDU_ID = "J1939TpConnection_TpSdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_TRANSMITTER_ID = "J1939TpConnection_Transmitter_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_NODE_CONNECTOR_ID = "J1939TpNode_Connector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_NODE_TP_ADDRESS_ID = "J1939TpNode_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_DIRECT_PDU_ID = "J1939TpPg_DirectPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_J1939TP_CONNECTION_ID = "J1939TpPg_J1939TpConnection_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_SDU_ID = "J1939TpPg_Sdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_TP_SDU_ID = "J1939TpPg_TpSdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURABLE_FRAME_FRAME_ID = "LinConfigurableFrame_Frame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURABLE_FRAME_LIN_COMMUNICATION_CONNECTOR_ID = "LinConfigurableFrame_LinCommunicationConnector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURABLE_FRAME_LIN_SLAVE_CONFIG_ID = "LinConfigurableFrame_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURATION_ENTRY_ASSIGNED_CONTROLLER_ID = "LinConfigurationEntry_AssignedController_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURATION_ENTRY_ASSIGNED_LIN_SLAVE_CONFIG_ID = "LinConfigurationEntry_AssignedLinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_FRAME_TRIGGERING_ID = "LinErrorResponse_FrameTriggering_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_CONFIG_ID = "LinErrorResponse_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_ID = "LinErrorResponse_LinSlave_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_RESPONSE_ERROR_ID = "LinErrorResponse_ResponseError_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_EVENT_TRIGGERED_FRAME_COLLISION_RESOLVING_SCHEDULE_ID = "LinEventTriggeredFrame_CollisionResolvingSchedule_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_EVENT_TRIGGERED_FRAME_LIN_UNCONDITIONAL_FRAME_ID = "LinEventTriggeredFrame_LinUnconditionalFrame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ORDERED_CONFIGURABLE_FRAME_FRAME_ID = "LinOrderedConfigurableFrame_Frame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ORDERED_CONFIGURABLE_FRAME_LIN_COMMUNICATION_CONNECTOR_ID = "LinOrderedConfigurableFrame_LinCommunicationConnector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ORDERED_CONFIGURABLE_FRAME_LIN_SLAVE_CONFIG_ID = "LinOrderedConfigurableFrame_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_PHYSICAL_CHANNEL_SCHEDULE_TABLE_ID = "LinPhysicalChannel_ScheduleTable_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SLAVE_CONFIG_IDENT_LIN_SLAVE_CONFIG_ID = "LinSlaveConfigIdent_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_MASTER_ID = "LinSlaveConfig_LinMaster_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_SLAVE_ECU_ID = "LinSlaveConfig_LinSlaveEcu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SPORADIC_FRAME_SUBSTITUTED_FRAME_ID = "LinSporadicFrame_SubstitutedFrame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONFIG_TP_ADDRESS_ID = "LinTpConfig_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONFIG_TP_NODE_ID = "LinTpConfig_TpNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_DATA_PDU_ID = "LinTpConnection_DataPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_FLOW_CONTROL_ID = "LinTpConnection_FlowControl_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_LIN_TP_CONFIG_ID = "LinTpConnection_LinTpConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_LIN_TP_NSDU_ID = "LinTpConnection_LinTpNSdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_MULTICAST_ID = "LinTpConnection_Multicast_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_RECEIVER_ID = "LinTpConnection_Receiver_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_TRANSMITTER_ID = "LinTpConnection_Transmitter_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_NODE_CONNECTOR_ID = "LinTpNode_Connector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_NODE_TP_ADDRESS_ID = "LinTpNode_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_DLT_MESSAGE_ID = "LogAndTraceMessageCollectionSet_DltMessage_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_MULTICAST_CONFIGURATION_MAC_MULTICAST_GROUP_ID = "MacMulticastConfiguration_MacMulticastGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_CIPHER_SUITE_CONFIG_MAC_SEC_CRYPTO_ALGO_CONFIG_ID = "MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_CRYPTO_ALGO_CONFIG_MAC_SEC_KAY_PARTICIPANT_ID = "MacSecCryptoAlgoConfig_MacSecKayParticipant_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_KAY_PARTICIPANT_CKN_ID = "MacSecKayParticipant_Ckn_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_KAY_PARTICIPANT_SAK_ID = "MacSecKayParticipant_Sak_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_LOCAL_KAY_PROPS_GLOBAL_KAY_PROPS_ID = "MacSecLocalKayProps_GlobalKayProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_LOCAL_KAY_PROPS_MAC_SEC_PROPS_ID = "MacSecLocalKayProps_MacSecProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_LOCAL_KAY_PROPS_MKA_PARTICIPANT_ID = "MacSecLocalKayProps_MkaParticipant_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_PARTICIPANT_SET_ETHERNET_CLUSTER_ID = "MacSecParticipantSet_EthernetCluster_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_PARTICIPANT_SET_MKA_PARTICIPANT_ID = "MacSecParticipantSet_MkaParticipant_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_PROPS_COUPLING_PORT_ID = "MacSecProps_CouplingPort_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAPPING_CONSTRAINT_SYSTEM_MAPPING_ID = "MappingConstraint_SystemMapping_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_DATA_ACCESS_DETAILS_MC_DATA_INSTANCE_ID = "McDataAccessDetails_McDataInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_DATA_INSTANCE_FLAT_MAP_ENTRY_ID = "McDataInstance_FlatMapEntry_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_DATA_INSTANCE_SUB_ELEMENT_ID = "McDataInstance_SubElement_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_FLAT_MAP_ENTRY_ID = "McFunctionDataRefSet_FlatMapEntry_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_DATA_INSTANCE_ID = "McFunctionDataRefSet_McDataInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_DEF_CALPRM_SET_ID = "McFunctionDataRefSet_McFunctionOfDefCalprmSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_IN_MEASUREMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfInMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_LOC_MEASUREMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfLocMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_OUT_MEASUREMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfOutMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_OUT_MEASURMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfOutMeasurmentSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_REF_CALPRM_SET_ID = "McFunctionDataRefSet_McFunctionOfRefCalprmSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_SUB_FUNCTION_ID = "McFunction_SubFunction_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_FLAT_MAP_ENTRY_ID = "McGroupDataRefSet_FlatMapEntry_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_MC_DATA_INSTANCE_ID = "McGroupDataRefSet_McDataInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_MC_GROUP_OF_REF_CALPRM_SET_ID = "McGroupDataRefSet_McGroupOfRefCalprmSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_MC_GROUP_OF_REF_MEASUREMENT_SET_ID = "McGroupDataRefSet_McGroupOfRefMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_MC_FUNCTION_ID = "McGroup_McFunction_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_SUB_GROUP_ID = "McGroup_SubGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_PARAMETER_ELEMENT_GROUP_MC_SW_EMULATION_METHOD_SUPPORT_ID = "McParameterElementGroup_McSwEmulationMethodSupport_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_PARAMETER_ELEMENT_GROUP_RAM_LOCATION_ID = "McParameterElementGroup_RamLocation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_PARAMETER_ELEMENT_GROUP_ROM_LOCATION_ID = "McParameterElementGroup_RomLocation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_IMPLEMENTATION_ID = "McSupportData_Implementation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_MC_PARAMETER_INSTANCE_ID = "McSupportData_McParameterInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_MC_VARIABLE_INSTANCE_ID = "McSupportData_McVariableInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_MEASURABLE_SYSTEM_CONSTANT_VALUES_ID = "McSupportData_MeasurableSystemConstantValues_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SW_EMULATION_METHOD_SUPPORT_BASE_REFERENCE_ID = "McSwEmulationMethodSupport_BaseReference_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SW_EMULATION_METHOD_SUPPORT_MC_SUPPORT_DATA_ID = "McSwEmulationMethodSupport_McSupportData_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SW_EMULATION_METHOD_SUPPORT_REFERENCE_TABLE_ID = "McSwEmulationMethodSupport_ReferenceTable_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_EXECUTABLE_ENTITY_ID = "MemorySection_ExecutableEntity_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_LOCATION_EXECUTION_TIME_ID = "MemorySectionLocation_ExecutionTime_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_LOCATION_SOFTWARE_MEMORY_SECTION_ID = "MemorySectionLocation_SoftwareMemorySection_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_PREFIX_ID = "MemorySection_Prefix_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_SW_ADDRMETHOD_ID = "MemorySection_SwAddrmethod_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_META_DATA_ITEM_META_DATA_ITEM_SET_ID = "MetaDataItem_MetaDataItemSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_META_DATA_ITEM_SET_DATA_ELEMENT_ID = "MetaDataItemSet_DataElement_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_META_DATA_ITEM_SET_SENDER_RECEIVER_INTERFACE_ID = "MetaDataItemSet_SenderReceiverInterface_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_ACCESS_POINT_IDENT_MODE_ACCESS_POINT_ID = "ModeAccessPointIdent_ModeAccessPoint_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_ACCESS_POINT_RUNNABLE_ENTITY_ID = "ModeAccessPoint_RunnableEntity_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_DECLARATION_GROUP_INITIAL_MODE_ID = "ModeDeclarationGroup_InitialMode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_DECLARATION_ID = "ModeDeclarationGroup_ModeDeclaration_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_TRANSITION_ID = "ModeDeclarationGroup_ModeTransition_ID";
}
