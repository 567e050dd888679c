package lorlara.tresos.tresosdb.api.model.internal.v32.internal;

/**
 * This class is a container for the name constants used by the model.
 */
public interface IConstants
{

    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_MONITOR_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_PID_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_CONTROL_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_INFO_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_NV_BLOCK_NEEDS_ID = "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_OBD_RATIO_SERVICE_NEEDS_ID = "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_ECU_STATE_MGR_USER_NEEDS_ID = "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_COM_MGR_USER_NEEDS_ID = "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_FUNCTION_INHIBITION_NEEDS_ID = "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_DIAGNOSTIC_COMMUNICATION_NEEDS_ID = "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_DIAGNOSTIC_EVENT_NEEDS_ID = "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_NV_BLOCK_NEEDS_ID = "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_SUPERVISED_ENTITY_NEEDS_ID = "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_RPORT_PROTOTYPE_ID = "RoleBasedRPortAssignment_RPortPrototype_ID";
    /** foreign key for RPortComSpec */
    String FOREIGN_RPORT_COM_SPEC_RPORT_PROTOTYPE_ID = "RPortComSpec_RPortPrototype_ID";
    /** foreign key for RPortPrototype */
    String FOREIGN_RPORT_PROTOTYPE_REQUIRED_INTERFACE_ID = "RPortPrototype_RequiredInterface_ID";
    /** foreign key for RunnableEntityArgument */
    String FOREIGN_RUNNABLE_ENTITY_ARGUMENT_RUNNABLE_ENTITY_ID = "RunnableEntityArgument_RunnableEntity_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_BSW_ENTITY_ID = "RunnableEntity_BswEntity_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_CALPRM_ACCESS_ID = "RunnableEntity_CalprmAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA_ID = "RunnableEntity_CanEnterExclusiveArea_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_READ_ACCESS_ID = "RunnableEntity_DataReadAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_ID = "RunnableEntity_DataReceivePoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_SEND_POINT_ID = "RunnableEntity_DataSendPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_WRITE_ACCESS_ID = "RunnableEntity_DataWriteAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_MODE_SWITCH_POINT_ID = "RunnableEntity_ModeSwitchPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_PER_INSTANCE_CALPRM_ACCESS_ID = "RunnableEntity_PerInstanceCalprmAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_READ_VARIABLE_ID = "RunnableEntity_ReadVariable_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA_ID = "RunnableEntity_RunsInsideExclusiveArea_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_SERVER_CALL_POINT_ID = "RunnableEntity_ServerCallPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_SHARED_CALPRM_ACCESS_ID = "RunnableEntity_SharedCalprmAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT_ID = "RunnableEntity_TriggeredByEvent_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_WAIT_POINT_ID = "RunnableEntity_WaitPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_WRITTEN_VARIABLE_ID = "RunnableEntity_WrittenVariable_ID";
    /** foreign key for RxIdentifierRange */
    String FOREIGN_RX_IDENTIFIER_RANGE_CAN_FRAME_TRIGGERING_ID = "RxIdentifierRange_CanFrameTriggering_ID";
    /** foreign key for SegmentPosition */
    String FOREIGN_SEGMENT_POSITION_MULTIPLEXED_PART_ID = "SegmentPosition_MultiplexedPart_ID";
    /** foreign key for SenderComSpec */
    String FOREIGN_SENDER_COM_SPEC_DATA_ELEMENT_ID = "SenderComSpec_DataElement_ID";
    /** foreign key for SenderReceiverInterface */
    String FOREIGN_SENDER_RECEIVER_INTERFACE_DATA_ELEMENT_ID = "SenderReceiverInterface_DataElement_ID";
    /** foreign key for SenderReceiverInterface */
    String FOREIGN_SENDER_RECEIVER_INTERFACE_MODE_GROUP_ID = "SenderReceiverInterface_ModeGroup_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_DATA_ELEMENT_ID = "SenderReceiverToSignalGroupMapping_DataElement_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE_ID = "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_PORT_PROTOTYPE_ID = "SenderReceiverToSignalGroupMapping_PortPrototype_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SIGNAL_GROUP_ID = "SenderReceiverToSignalGroupMapping_SignalGroup_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SOFTWARE_COMPOSITION_ID = "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_DATA_ELEMENT_ID = "SenderReceiverToSignalMapping_DataElement_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_COMPONENT_PROTOTYPE_ID = "SenderReceiverToSignalMapping_ComponentPrototype_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_PORT_PROTOTYPE_ID = "SenderReceiverToSignalMapping_PortPrototype_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SIGNAL_ID = "SenderReceiverToSignalMapping_Signal_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SOFTWARE_COMPOSITION_ID = "SenderReceiverToSignalMapping_SoftwareComposition_ID";
    /** foreign key for SenderRecArrayElementMapping */
    String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SENDER_REC_ARRAY_TYPE_MAPPING_ID = "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID";
    /** foreign key for SenderRecArrayElementMapping */
    String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SIGNAL_ID = "SenderRecArrayElementMapping_Signal_ID";
    /** foreign key for SenderRecCompositeTypeMapping */
    String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID";
    /** foreign key for SenderRecCompositeTypeMapping */
    String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID";
    /** foreign key for SenderRecCompositeTypeMapping */
    String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_REC_RECORD_ELEMENT_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID";
    /** foreign key for SenderRecRecordElementMapping */
    String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_RECORD_ELEMENT_ID = "SenderRecRecordElementMapping_RecordElement_ID";
    /** foreign key for SenderRecRecordElementMapping */
    String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_SENDER_REC_RECORD_TYPE_MAPPING_ID = "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID";
    /** foreign key for SenderRecRecordElementMapping */
    String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_SIGNAL_ID = "SenderRecRecordElementMapping_Signal_ID";
    /** foreign key for SequenceCounterMapping */
    String FOREIGN_SEQUENCE_COUNTER_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID";
    /** foreign key for SequenceCounterMapping */
    String FOREIGN_SEQUENCE_COUNTER_MAPPING_SYSTEM_SIGNAL_ID = "SequenceCounterMapping_SystemSignal_ID";
    /** foreign key for ServerCallPoint */
    String FOREIGN_SERVER_CALL_POINT_OPERATION_PROTOTYPE_ID = "ServerCallPoint_OperationPrototype_ID";
    /** foreign key for ServerCallPoint */
    String FOREIGN_SERVER_CALL_POINT_RPORT_PROTOTYPE_ID = "ServerCallPoint_RPortPrototype_ID";
    /** foreign key for ServerComSpec */
    String FOREIGN_SERVER_COM_SPEC_OPERATION_ID = "ServerComSpec_Operation_ID";
    /** foreign key for ServiceComponentPrototype */
    String FOREIGN_SERVICE_COMPONENT_PROTOTYPE_SERVICE_COMPONENT_ID = "ServiceComponentPrototype_ServiceComponent_ID";
    /** foreign key for ServiceComponentType */
    String FOREIGN_SERVICE_COMPONENT_TYPE_BSW_MODULE_DESCRIPTION_ID = "ServiceComponentType_BswModuleDescription_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_SERVICE_CONNECTOR_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_PORT_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_PortPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_COMPONENT_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_SOFTWARE_COMPOSITION_ID = "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_PORT_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_PortPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_SERVICE_CONNECTOR_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_SERVICE_COMPONENT_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID";
    /** foreign key for SignalIPdu */
    String FOREIGN_SIGNAL_IPDU_SIGNAL_TO_PDU_MAPPING_ID = "SignalIPdu_SignalToPduMapping_ID";
    /** foreign key for SignalMapping */
    String FOREIGN_SIGNAL_MAPPING_GATEWAY_ID = "SignalMapping_Gateway_ID";
    /** foreign key for SignalMapping */
    String FOREIGN_SIGNAL_MAPPING_SOURCE_SIGNAL_ID = "SignalMapping_SourceSignal_ID";
    /** foreign key for SignalMapping */
    String FOREIGN_SIGNAL_MAPPING_TARGET_SIGNAL_ID = "SignalMapping_TargetSignal_ID";
    /** foreign key for SignalPathConstraint */
    String FOREIGN_SIGNAL_PATH_CONSTRAINT_SYSTEM_MAPPING_ID = "SignalPathConstraint_SystemMapping_ID";
    /** foreign key for SoftwareComposition */
    String FOREIGN_SOFTWARE_COMPOSITION_SOFTWARE_COMPOSITION_ID = "SoftwareComposition_SoftwareComposition_ID";
    /** foreign key for SoftwareComposition */
    String FOREIGN_SOFTWARE_COMPOSITION_SYSTEM_ID = "SoftwareComposition_System_ID";
    /** foreign key for SourceIPduRef */
    String FOREIGN_SOURCE_IPDU_REF_SOURCE_IPDU_ID = "SourceIPduRef_SourceIPdu_ID";
    /** foreign key for SourceIPduRef */
    String FOREIGN_SOURCE_IPDU_REF_IPDU_MAPPING_ID = "SourceIPduRef_IPduMapping_ID";
    /** foreign key for StaticPart */
    String FOREIGN_STATIC_PART_IPDU_ID = "StaticPart_IPdu_ID";
    /** foreign key for StaticPart */
    String FOREIGN_STATIC_PART_MULTIPLEXED_IPDU_ID = "StaticPart_MultiplexedIPdu_ID";
    /** foreign key for SubstitutionFrame */
    String FOREIGN_SUBSTITUTION_FRAME_SUBSTITUTED_FRAME_ID = "SubstitutionFrame_SubstitutedFrame_ID";
    /** foreign key for SwcNvBlockNeeds */
    String FOREIGN_SWC_NV_BLOCK_NEEDS_NV_DATA_PORT_PROTOTYPE_ID = "SwcNvBlockNeeds_NvDataPortPrototype_ID";
    /** foreign key for SwcNvBlockNeeds */
    String FOREIGN_SWC_NV_BLOCK_NEEDS_DEFAULT_BLOCK_ID = "SwcNvBlockNeeds_DefaultBlock_ID";
    /** foreign key for SwcNvBlockNeeds */
    String FOREIGN_SWC_NV_BLOCK_NEEDS_MIRROR_BLOCK_ID = "SwcNvBlockNeeds_MirrorBlock_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwcToEcuMappingConstraint_component_SoftwareComposition_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwcToEcuMappingConstraint_component_ComponentPrototype_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_SWC_TO_ECU_MAPPING_CONSTRAINT_ID = "SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_ECU_INSTANCE_ID = "SwcToEcuMappingConstraint_EcuInstance_ID";
    /** foreign key for SwcToEcuMapping */
    String FOREIGN_SWC_TO_ECU_MAPPING_ECU_INSTANCE_ID = "SwcToEcuMapping_EcuInstance_ID";
    /** foreign key for SwcToImplMapping */
    String FOREIGN_SWC_TO_IMPL_MAPPING_COMPONENT_IMPLEMENTATION_ID = "SwcToImplMapping_ComponentImplementation_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_SOFTWARE_COMPOSITION_ID = "SwcToSwcOperationArguments_operation_SoftwareComposition_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_COMPONENT_PROTOTYPE_ID = "SwcToSwcOperationArguments_operation_ComponentPrototype_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_PORT_PROTOTYPE_ID = "SwcToSwcOperationArguments_operation_PortPrototype_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_OPERATION_PROTOTYPE_ID = "SwcToSwcOperationArguments_operation_OperationPrototype_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_COMMON_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_CommonSignalPath_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_ForbiddenSignalPath_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_PermissibleSignalPath_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_SeparateSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_SOFTWARE_COMPOSITION_ID = "SwcToSwcSignal_dataElement_SoftwareComposition_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_COMPONENT_PROTOTYPE_ID = "SwcToSwcSignal_dataElement_ComponentPrototype_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_PORT_PROTOTYPE_ID = "SwcToSwcSignal_dataElement_PortPrototype_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_DATA_ELEMENT_PROTOTYPE_ID = "SwcToSwcSignal_dataElement_DataElementPrototype_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_SWC_TO_SWC_SIGNAL_ID = "SwcToSwcSignal_dataElement_SwcToSwcSignal_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_COMMON_SIGNAL_PATH_ID = "SwcToSwcSignal_CommonSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcSignal_ForbiddenSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcSignal_PermissibleSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcSignal_SeparateSignalPath_ID";
    /** foreign key for SwArraysize */
    String FOREIGN_SW_ARRAYSIZE_SW_SERVICE_ARG_ID = "SwArraysize_SwServiceArg_ID";
    /** foreign key for SwArraysize */
    String FOREIGN_SW_ARRAYSIZE_SW_DATA_DEF_PROPS_ID = "SwArraysize_SwDataDefProps_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwCompToEcuMapping_component_SoftwareComposition_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwCompToEcuMapping_component_ComponentPrototype_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwCompToEcuMapping_component_TargetComponentPrototype_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_SWC_TO_ECU_MAPPING_ID = "SwCompToEcuMapping_component_SwcToEcuMapping_ID";
    /** foreign key for SwCompToImplMapping */
    String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwCompToImplMapping_component_SoftwareComposition_ID";
    /** foreign key for SwCompToImplMapping */
    String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwCompToImplMapping_component_ComponentPrototype_ID";
    /** foreign key for SwCompToImplMapping */
    String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_SWC_TO_IMPL_MAPPING_ID = "SwCompToImplMapping_component_SwcToImplMapping_ID";

}
