package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Holds only foreign-key name constants. Each field is a String literal constant, so Java copies
 * its value into every class that reads it at compile time. If a value changes, those classes keep
 * the old string until they are recompiled.
 */
public interface IConstants {

	// *********************************************
	//		Foreign key constants
	// *********************************************
	public static final String FOREIGN_BSW_VARIABLE_ACCESS_ACCESSED_VARIABLE_ID = "BswVariableAccess_AccessedVariable_ID";
	/**
	 * Each value follows the pattern "<Owner>_<Role>_ID". The constant name is FOREIGN_ followed
	 * by the value in upper case. An underscore is added only where a lower-case letter is
	 * followed by an upper-case one. For example, "CanTpConnection_DataPdu_ID" becomes
	 * FOREIGN_CAN_TP_CONNECTION_DATA_PDU_ID. No two values here are equal, so any code that
	 * compares these strings can tell every key apart. Keep it that way when adding one.
	 */
	public static final String FOREIGN_BSW_VARIABLE_ACCESS_CONTEXT_LIMITATION_ID = "BswVariableAccess_ContextLimitation_ID";
	public static final String FOREIGN_BUFFER_PROPERTIES_TRANSFORMATION_TECHNOLOGY_ID = "BufferProperties_TransformationTechnology_ID";
	/**
	 * Entries are sorted by constant name in plain character order, where "_" sorts after every
	 * letter. That is why BUSSPECIFIC comes before BUS_MIRROR. Keep this order when inserting new
	 * constants.
	 */
	public static final String FOREIGN_BUSSPECIFIC_NM_ECU_NM_ECU_ID = "BusspecificNmEcu_NmEcu_ID";
	/**
	 * This is the same owner as the line above with a longer role segment. The role part is all
	 * that separates the two keys, so it must stay distinct.
	 */
	public static final String FOREIGN_BUSSPECIFIC_NM_ECU_NM_ECU_OF_BUS_DEPENDENT_NM_ECU_ID = "BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID";
	public static final String FOREIGN_BUS_MIRROR_CAN_ID_RANGE_MAPPING_BUS_MIRROR_CHANNEL_MAPPING_CAN_ID = "BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID";
	public static final String FOREIGN_BUS_MIRROR_CAN_ID_TO_CAN_ID_MAPPING_BUS_MIRROR_CHANNEL_MAPPING_CAN_ID = "BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID";
	/**
	 * The role segment is "SouceCanId", and the constant name follows the value letter for letter.
	 * Code that builds or matches this key as a string must use exactly this spelling.
	 */
	public static final String FOREIGN_BUS_MIRROR_CAN_ID_TO_CAN_ID_MAPPING_SOUCE_CAN_ID_ID = "BusMirrorCanIdToCanIdMapping_SouceCanId_ID";
	/**
	 * One owner holds two roles, a source channel mapping and a target channel mapping. Each role
	 * gets its own key, and the two must not be merged.
	 */
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_BUS_MIRROR_CHANNEL_MAPPING_OF_SOURCE_CHANNEL_ID = "BusMirrorChannel_BusMirrorChannelMappingOfSourceChannel_ID";
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_BUS_MIRROR_CHANNEL_MAPPING_OF_TARGET_CHANNEL_ID = "BusMirrorChannel_BusMirrorChannelMappingOfTargetChannel_ID";
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_CHANNEL_ID = "BusMirrorChannel_Channel_ID";
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_MAPPING_TARGET_PDU_TRIGGERING_ID = "BusMirrorChannelMapping_TargetPduTriggering_ID";
	public static final String FOREIGN_BUS_MIRROR_LIN_PID_TO_CAN_ID_MAPPING_BUS_MIRROR_CHANNEL_MAPPING_CAN_ID = "BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID";
	public static final String FOREIGN_BUS_MIRROR_LIN_PID_TO_CAN_ID_MAPPING_SOURCE_LIN_PID_ID = "BusMirrorLinPidToCanIdMapping_SourceLinPid_ID";
	public static final String FOREIGN_CALIBRATION_PARAMETER_VALUE_CALIBRATION_PARAMETER_VALUE_SET_ID = "CalibrationParameterValue_CalibrationParameterValueSet_ID";
	public static final String FOREIGN_CALIBRATION_PARAMETER_VALUE_INITIALIZED_PARAMETER_ID = "CalibrationParameterValue_InitializedParameter_ID";
	public static final String FOREIGN_CAN_CLUSTER_BUS_OFF_RECOVERY_ABSTRACT_CAN_CLUSTER_ID = "CanClusterBusOffRecovery_AbstractCanCluster_ID";
	/**
	 * Four owners reference the same AbstractCanCommunicationControllerAttributes role: the Fd and
	 * Xl configurations and their Requirements variants. Only the owner segment separates these
	 * keys.
	 */
	public static final String FOREIGN_CAN_CONTROLLER_FD_CONFIGURATION_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerFdConfiguration_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_CONTROLLER_FD_CONFIGURATION_REQUIREMENTS_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerFdConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_CONTROLLER_XL_CONFIGURATION_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerXlConfiguration_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_CONTROLLER_XL_CONFIGURATION_REQUIREMENTS_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerXlConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_NM_CLUSTER_COUPLING_COUPLED_CLUSTER_ID = "CanNmClusterCoupling_CoupledCluster_ID";
	public static final String FOREIGN_CAN_NM_RANGE_CONFIG_CAN_NM_NODE_ID = "CanNmRangeConfig_CanNmNode_ID";
	public static final String FOREIGN_CAN_TP_CONFIG_TP_ADDRESS_ID = "CanTpConfig_TpAddress_ID";
	public static final String FOREIGN_CAN_TP_CONFIG_TP_CHANNEL_ID = "CanTpConfig_TpChannel_ID";
	public static final String FOREIGN_CAN_TP_CONFIG_TP_NODE_ID = "CanTpConfig_TpNode_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_CAN_TP_CHANNEL_ID = "CanTpConnection_CanTpChannel_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_CAN_TP_CONFIG_ID = "CanTpConnection_CanTpConfig_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_DATA_PDU_ID = "CanTpConnection_DataPdu_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_FLOW_CONTROL_PDU_ID = "CanTpConnection_FlowControlPdu_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_MULTICAST_ID = "CanTpConnection_Multicast_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_RECEIVER_ID = "CanTpConnection_Receiver_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_TP_SDU_ID = "CanTpConnection_TpSdu_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_TRANSMITTER_ID = "CanTpConnection_Transmitter_ID";
	public static final String FOREIGN_CAN_TP_ECU_CAN_TP_CONFIG_ID = "CanTpEcu_CanTpConfig_ID";
	public static final String FOREIGN_CAN_TP_ECU_ECU_INSTANCE_ID = "CanTpEcu_EcuInstance_ID";
	public static final String FOREIGN_CAN_TP_NODE_CONNECTOR_ID = "CanTpNode_Connector_ID";
	public static final String FOREIGN_CAN_TP_NODE_TP_ADDRESS_ID = "CanTpNode_TpAddress_ID";
	/**
	 * The owner segment "CanXlFrameTriggeringProps" gives CAN_XL_FRAME_TRIGGERING_PROPS in the
	 * name. This places it after every CAN_TP_* entry.
	 */
	public static final String FOREIGN_CAN_XL_FRAME_TRIGGERING_PROPS_CAN_FRAME_TRIGGERING_ID = "CanXlFrameTriggeringProps_CanFrameTriggering_ID";
	public static final String FOREIGN_CLIENT_COM_SPEC_OPERATION_ID = "ClientComSpec_Operation_ID";
	public static final String FOREIGN_CLIENT_ID_DEFINITION_SET_CLIENT_ID_DEFINITION_ID = "ClientIdDefinitionSet_ClientIdDefinition_ID";
	public static final String FOREIGN_CLIENT_ID_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientIdMapping_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_CLIENT_ID_MAPPING_SYSTEM_SIGNAL_ID = "ClientIdMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_ID_RANGE_ECU_INSTANCE_ID = "ClientIdRange_EcuInstance_ID";
	public static final String FOREIGN_CLIENT_SERVER_APPLICATION_ERROR_MAPPING_CLIENT_SERVER_INTERFACE_MAPPING_ID = "ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID";
	/**
	 * The First and Second roles of one mapping are separate keys. The same pairing appears for
	 * operations below.
	 */
	public static final String FOREIGN_CLIENT_SERVER_APPLICATION_ERROR_MAPPING_FIRST_APPLICATION_ERROR_ID = "ClientServerApplicationErrorMapping_FirstApplicationError_ID";
	public static final String FOREIGN_CLIENT_SERVER_APPLICATION_ERROR_MAPPING_SECOND_APPLICATION_ERROR_ID = "ClientServerApplicationErrorMapping_SecondApplicationError_ID";
	public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_CLIENT_SERVER_ARRAY_TYPE_MAPPING_ID = "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerArrayElementMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerCompositeTypeMapping_Argument_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_INTERFACE_OPERATION_ID = "ClientServerInterface_Operation_ID";
	public static final String FOREIGN_CLIENT_SERVER_INTERFACE_POSSIBLE_ERROR_ID = "ClientServerInterface_PossibleError_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_ARGUMENT_ID = "ClientServerOperation_Argument_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_CLIENT_SERVER_INTERFACE_MAPPING_ID = "ClientServerOperationMapping_ClientServerInterfaceMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_FIRST_OPERATION_ID = "ClientServerOperationMapping_FirstOperation_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_FIRST_TO_SECOND_DATA_TRANSFORMATION_ID = "ClientServerOperationMapping_FirstToSecondDataTransformation_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_SECOND_OPERATION_ID = "ClientServerOperationMapping_SecondOperation_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_POSSIBLE_ERROR_ID = "ClientServerOperation_PossibleError_ID";
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerPrimitiveTypeMapping_Argument_ID";
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerPrimitiveTypeMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_APPLICATION_RECORD_ELEMENT_ID = "ClientServerRecordElementMapping_ApplicationRecordElement_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_CLIENT_SERVER_RECORD_TYPE_MAPPING_ID = "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_IMPLEMENTATION_RECORD_ELEMENT_ID = "ClientServerRecordElementMapping_ImplementationRecordElement_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerRecordElementMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_REQUEST_GROUP_ID = "ClientServerToSignalGroupMapping_RequestGroup_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_RESPONSE_GROUP_ID = "ClientServerToSignalGroupMapping_ResponseGroup_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_MAPPING_CALL_SIGNAL_ID = "ClientServerToSignalMapping_CallSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_MAPPING_RETURN_SIGNAL_ID = "ClientServerToSignalMapping_ReturnSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_MAPPING_SERIALIZER_ID = "ClientServerToSignalMapping_Serializer_ID";
	public static final String FOREIGN_CODE_CALLBACK_HEADER_ID = "Code_CallbackHeader_ID";
	/**
	 * From here on, the owner segment is "Collection" for every entry, and only the second segment
	 * changes. These constants still sort by full name.
	 */
	public static final String FOREIGN_COLLECTION_ABSTRACT_ACCESS_POINT_ID = "Collection_AbstractAccessPoint_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS_ID = "Collection_AbstractDoIpLogicAddressProps_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_EVENT_ID = "Collection_AbstractEvent_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_SECURITY_EVENT_FILTER_ID = "Collection_AbstractSecurityEventFilter_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER_ID = "Collection_AbstractSecurityIdsmInstanceFilter_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_SERVICE_INSTANCE_ID = "Collection_AbstractServiceInstance_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "Collection_ApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_DATA_TYPE_ID = "Collection_ApplicationDataType_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_ENDPOINT_ID = "Collection_ApplicationEndpoint_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_ERROR_ID = "Collection_ApplicationError_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_PARTITION_ID = "Collection_ApplicationPartition_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_ID = "Collection_ApplicationPartitionToEcuPartitionMapping_ID";
	public static final String FOREIGN_COLLECTION_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING_ID = "Collection_AppOsTaskProxyToEcuTaskProxyMapping_ID";
	/**
	 * "ARPackage" has no lower-case letter before its last capital, so the name gets no underscore
	 * between AR and PACKAGE. "AppOs" on the line above does get one, giving APP_OS.
	 */
	public static final String FOREIGN_COLLECTION_ARPACKAGE_ID = "Collection_ARPackage_ID";
	public static final String FOREIGN_COLLECTION_AUTOSAR_DATA_PROTOTYPE_ID = "Collection_AutosarDataPrototype_ID";
	public static final String FOREIGN_COLLECTION_AUTOSAR_DATA_TYPE_ID = "Collection_AutosarDataType_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_ADDRESSABLE_OBJECT_ID = "Collection_BinaryManifestAddressableObject_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_ITEM_DEFINITION_ID = "Collection_BinaryManifestItemDefinition_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_RESOURCE_DEFINITION_ID = "Collection_BinaryManifestResourceDefinition_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_RESOURCE_ID = "Collection_BinaryManifestResource_ID";
	public static final String FOREIGN_COLLECTION_BLOCK_STATE_ID = "Collection_BlockState_ID";
	public static final String FOREIGN_COLLECTION_BSW_DEBUG_INFO_ID = "Collection_BswDebugInfo_ID";
	public static final String FOREIGN_COLLECTION_BSW_ENTRY_RELATIONSHIP_SET_ID = "Collection_BswEntryRelationshipSet_ID";
	public static final String FOREIGN_COLLECTION_BSW_INTERNAL_TRIGGERING_POINT_ID = "Collection_BswInternalTriggeringPoint_ID";
	public static final String FOREIGN_COLLECTION_BSW_MODULE_DEPENDENCY_ID = "Collection_BswModuleDependency_ID";
	public static final String FOREIGN_COLLECTION_BSW_MODULE_DESCRIPTION_ID = "Collection_BswModuleDescription_ID";
	public static final String FOREIGN_COLLECTION_BSW_MODULE_ENTRY_ID = "Collection_BswModuleEntry_ID";
	public static final String FOREIGN_COLLECTION_BSW_SERVICE_DEPENDENCY_IDENT_ID = "Collection_BswServiceDependencyIdent_ID";
	public static final String FOREIGN_COLLECTION_BULK_NV_DATA_DESCRIPTOR_ID = "Collection_BulkNvDataDescriptor_ID";
	public static final String FOREIGN_COLLECTION_BUS_MIRROR_CHANNEL_MAPPING_ID = "Collection_BusMirrorChannelMapping_ID";
	public static final String FOREIGN_COLLECTION_CALIBRATION_PARAMETER_VALUE_SET_ID = "Collection_CalibrationParameterValueSet_ID";
	public static final String FOREIGN_COLLECTION_CAN_TP_ADDRESS_ID = "Collection_CanTpAddress_ID";
	public static final String FOREIGN_COLLECTION_CAN_TP_CHANNEL_ID = "Collection_CanTpChannel_ID";
	public static final String FOREIGN_COLLECTION_CAN_TP_NODE_ID = "Collection_CanTpNode_ID";
	public static final String FOREIGN_COLLECTION_CLIENT_ID_DEFINITION_ID = "Collection_ClientIdDefinition_ID";
	public static final String FOREIGN_COLLECTION_CLIENT_ID_DEFINITION_SET_ID = "Collection_ClientIdDefinitionSet_ID";
	public static final String FOREIGN_COLLECTION_CLIENT_SERVER_OPERATION_ID = "Collection_ClientServerOperation_ID";
	public static final String FOREIGN_COLLECTION_CODE_ID = "Collection_Code_ID";
	/**
	 * Owner and role segments are both "Collection" here. The key follows the same pattern as the
	 * rest of the block.
	 */
	public static final String FOREIGN_COLLECTION_COLLECTION_ID = "Collection_Collection_ID";
	public static final String FOREIGN_COLLECTION_COMMUNICATION_CLUSTER_ID = "Collection_CommunicationCluster_ID";
	public static final String FOREIGN_COLLECTION_COMMUNICATION_CONNECTOR_ID = "Collection_CommunicationConnector_ID";
	public static final String FOREIGN_COLLECTION_COMMUNICATION_CONTROLLER_ID = "Collection_CommunicationController_ID";
	/**
	 * COMM_CONNECTOR_PORT sorts after COMMUNICATION_* because "_" sorts after "U".
	 * COM_MANAGEMENT_MAPPING below sorts after COMPU_METHOD for the same reason.
	 */
	public static final String FOREIGN_COLLECTION_COMM_CONNECTOR_PORT_ID = "Collection_CommConnectorPort_ID";
	public static final String FOREIGN_COLLECTION_COMPILER_ID = "Collection_Compiler_ID";
	public static final String FOREIGN_COLLECTION_COMPU_METHOD_ID = "Collection_CompuMethod_ID";
	public static final String FOREIGN_COLLECTION_COM_MANAGEMENT_MAPPING_ID = "Collection_ComManagementMapping_ID";
	public static final String FOREIGN_COLLECTION_CONSISTENCY_NEEDS_ID = "Collection_ConsistencyNeeds_ID";
	public static final String FOREIGN_COLLECTION_CONSTANT_SPECIFICATION_ID = "Collection_ConstantSpecification_ID";
	public static final String FOREIGN_COLLECTION_CONSTANT_SPECIFICATION_MAPPING_SET_ID = "Collection_ConstantSpecificationMappingSet_ID";
	public static final String FOREIGN_COLLECTION_CONSUMED_EVENT_GROUP_ID = "Collection_ConsumedEventGroup_ID";
	public static final String FOREIGN_COLLECTION_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "Collection_ConsumedProvidedServiceInstanceGroup_ID";
	public static final String FOREIGN_COLLECTION_COUPLING_ELEMENT_ID = "Collection_CouplingElement_ID";
	public static final String FOREIGN_COLLECTION_COUPLING_PORT_ID = "Collection_CouplingPort_ID";
	public static final String FOREIGN_COLLECTION_COUPLING_PORT_STRUCTURAL_ELEMENT_ID = "Collection_CouplingPortStructuralElement_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR_ID = "Collection_CpSoftwareClusterBinaryManifestDescriptor_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_ID = "Collection_CpSoftwareCluster_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_MAPPING_SET_ID = "Collection_CpSoftwareClusterMappingSet_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_ID = "Collection_CpSoftwareClusterResource_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_POOL_ID = "Collection_CpSoftwareClusterResourcePool_ID";
}
