package lorlara.tresos.tresosdb.api.model.internal.v32.internal;

/**
 * Each value names a foreign key column as "<Owner>_<Target>_ID", for example
 * "IPduTriggering_IPdu_ID". Fields of an interface are always public, static and final, so the
 * modifiers on each line change nothing. Every value is a compile-time constant, and Java copies
 * it into each class that reads it. After changing a value, recompile every class that uses it, or
 * those classes keep the old text. The constants stay sorted by name in ASCII order, where '_'
 * comes after letters and digits. Insert new ones by the same rule.
 */
public interface IConstants
{

  /*
   * Foreign Key Constants
   */
  public static final String FOREIGN_FRAME_TRIGGERING_IPDU_TRIGGERING_ID = "FrameTriggering_IPduTriggering_ID";

  public static final String FOREIGN_FREE_FORMAT_DATA_TIMING_ID = "FreeFormat_DataTiming_ID";

  public static final String FOREIGN_GATEWAY_ECU_ID = "Gateway_Ecu_ID";

  /**
   * Here the name writes HWPORT with no underscore inside "HWPort", unlike other word boundaries.
   * APIOPTION, RPORT, PPORT, RTEEVENT and ECUMAPPING do the same, so a name does not follow
   * mechanically from its value. When looking for a key, search by value.
   */
  public static final String FOREIGN_HWPORT_MAPPING_COMMUNICATION_CONNECTOR_ID = "HWPortMapping_CommunicationConnector_ID";

  public static final String FOREIGN_HWPORT_MAPPING_ECUMAPPING_ID = "HWPortMapping_ECUMapping_ID";

  public static final String FOREIGN_IMPLEMENTATION_CODE_DESCRIPTOR_ID = "Implementation_CodeDescriptor_ID";

  public static final String FOREIGN_INDEXED_ARRAY_ELEMENT_ARRAY_ELEMENT_ID = "IndexedArrayElement_ArrayElement_ID";

  public static final String FOREIGN_INDEXED_ARRAY_ELEMENT_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_ClientServerArrayElementMapping_ID";

  public static final String FOREIGN_INDEXED_ARRAY_ELEMENT_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_SenderRecArrayElementMapping_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_EVENT_ID = "InternalBehavior_Event_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_EXCLUSIVE_AREA_ID = "InternalBehavior_ExclusiveArea_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_IMPLEMENTATION_ID = "InternalBehavior_Implementation_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_INTER_RUNNABLE_VARIABLE_ID = "InternalBehavior_InterRunnableVariable_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_PER_INSTANCE_CALPRM_ID = "InternalBehavior_PerInstanceCalprm_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_PER_INSTANCE_MEMORY_ID = "InternalBehavior_PerInstanceMemory_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_RUNNABLE_ID = "InternalBehavior_Runnable_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_SERVICE_NEEDS_ID = "InternalBehavior_ServiceNeeds_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_SHARED_CALPRM_ID = "InternalBehavior_SharedCalprm_ID";

  public static final String FOREIGN_INTERNAL_CONSTRS_DATA_CONSTR_RULE_ID = "InternalConstrs_DataConstrRule_ID";

  /**
   * INTER_RUNNABLE comes after all INTERNAL_ constants because 'N' is below '_'. The values
   * "InternalBehavior..." and "InterRunnableVariable..." would sort the same way.
   */
  public static final String FOREIGN_INTER_RUNNABLE_VARIABLE_INIT_VALUE_ID = "InterRunnableVariable_InitValue_ID";

  public static final String FOREIGN_INTER_RUNNABLE_VARIABLE_TYPE_ID = "InterRunnableVariable_Type_ID";

  public static final String FOREIGN_IPDU_GROUP_CONTAINED_IPDU_GROUPS_ID = "IPduGroup_ContainedIPduGroups_ID";

  public static final String FOREIGN_IPDU_GROUP_IPDU_ID = "IPduGroup_IPdu_ID";

  public static final String FOREIGN_IPDU_MAPPING_GATEWAY_ID = "IPduMapping_Gateway_ID";

  public static final String FOREIGN_IPDU_TIMING_IPDU_TRIGGERING_ID = "IPduTiming_IPduTriggering_ID";

  /**
   * The owner "IPduTiming" has two keys, one to "IPduTriggering" and one to "SignalIPdu". Keep
   * them distinct when adding timing keys.
   */
  public static final String FOREIGN_IPDU_TIMING_SIGNAL_IPDU_ID = "IPduTiming_SignalIPdu_ID";

  public static final String FOREIGN_IPDU_TRIGGERING_IPDU_ID = "IPduTriggering_IPdu_ID";

  public static final String FOREIGN_IPDU_TRIGGERING_IPDU_PORT_ID = "IPduTriggering_IPduPort_ID";

  public static final String FOREIGN_IPDU_TRIGGERING_ISIGNAL_TRIGGERING_ID = "IPduTriggering_ISignalTriggering_ID";

  public static final String FOREIGN_ISIGNAL_SYSTEM_SIGNAL_ID = "ISignal_SystemSignal_ID";

  public static final String FOREIGN_ISIGNAL_TO_IPDU_MAPPING_SIGNAL_ID = "ISignalToIPduMapping_Signal_ID";

  public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_PORT_ID = "ISignalTriggering_ISignalPort_ID";

  public static final String FOREIGN_ISIGNAL_TRIGGERING_SIGNAL_ID = "ISignalTriggering_Signal_ID";

  public static final String FOREIGN_LIN_CLUSTER_SCHEDULE_TABLE_ID = "LinCluster_ScheduleTable_ID";

  public static final String FOREIGN_LIN_ERROR_RESPONSE_FRAME_TRIGGERING_ID = "LinErrorResponse_FrameTriggering_ID";

  public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_CONFIG_ID = "LinErrorResponse_LinSlaveConfig_ID";

  public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_ID = "LinErrorResponse_LinSlave_ID";

  public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_MASTER_ID = "LinSlaveConfig_LinMaster_ID";

  public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_SLAVE_ECU_ID = "LinSlaveConfig_LinSlaveEcu_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_DATA_PDU_ID = "LinTpChannel_DataPdu_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_FLOW_CONTROL_ID = "LinTpChannel_FlowControl_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_LIN_TP_NSDU_ID = "LinTpChannel_LinTpNSdu_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_MULTICAST_ID = "LinTpChannel_Multicast_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_SOURCE_ID = "LinTpChannel_Source_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_TARGET_ID = "LinTpChannel_Target_ID";

  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_INIT_VALUE_ID = "LocalParameterInitValueAssignment_InitValue_ID";

  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_INTERNAL_BEHAVIOR_ID = "LocalParameterInitValueAssignment_InternalBehavior_ID";

  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_PARAMETER_ID = "LocalParameterInitValueAssignment_Parameter_ID";

  public static final String FOREIGN_MAPPING_CONSTRAINT_SYSTEM_MAPPING_ID = "MappingConstraint_SystemMapping_ID";

  public static final String FOREIGN_MODE_DECLARATION_GROUP_INITIAL_MODE_ID = "ModeDeclarationGroup_InitialMode_ID";

  public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_DECLARATION_ID = "ModeDeclarationGroup_ModeDeclaration_ID";

  public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_TYPE_ID = "ModeDeclarationGroupPrototype_Type_ID";

  /**
   * The value keeps the lower-case middle segment "dependentOnMode", while the name upper-cases it
   * to DEPENDENT_ON_MODE. A value cannot be rebuilt from its name by changing case. The four
   * constants for this owner and segment differ only in their last target.
   */
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DECLARATION_ID = "ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID";

  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DISABLING_DEPENDENCY_ID = "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID";

  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_RPORT_PROTOTYPE_ID = "ModeDisablingDependency_dependentOnMode_RPortPrototype_ID";

  /**
   * The value's "RTEEvent" is named RTEEVENT with no separator, which puts this constant after the
   * four DEPENDENT_ON_MODE ones in the sort.
   */
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_RTEEVENT_ID = "ModeDisablingDependency_RTEEvent_ID";

  public static final String FOREIGN_MODE_SWITCHED_ACK_EVENT_EVENT_SOURCE_ID = "ModeSwitchedAckEvent_EventSource_ID";

  /**
   * MODE_SWITCHED_ACK comes before MODE_SWITCH_COM_SPEC because 'E' is below '_'. The sort looks
   * at the name, not at the word break.
   */
  public static final String FOREIGN_MODE_SWITCHED_ACK_REQUEST_MODE_SWITCH_COM_SPEC_ID = "ModeSwitchedAckRequest_ModeSwitchComSpec_ID";

  public static final String FOREIGN_MODE_SWITCH_COM_SPEC_MODE_GROUP_ID = "ModeSwitchComSpec_ModeGroup_ID";

  public static final String FOREIGN_MODE_SWITCH_EVENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_MODE_SWITCH_EVENT_MODE_DECLARATION_ID = "ModeSwitchEvent_ModeDeclaration_ID";

  public static final String FOREIGN_MODE_SWITCH_EVENT_RPORT_PROTOTYPE_ID = "ModeSwitchEvent_RPortPrototype_ID";

  public static final String FOREIGN_MODE_SWITCH_POINT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_MODE_SWITCH_POINT_PPORT_PROTOTYPE_ID = "ModeSwitchPoint_PPortPrototype_ID";

  public static final String FOREIGN_NM_PDU_ISIGNAL_TO_IPDU_MAPPING_ID = "NmPdu_ISignalToIPduMapping_ID";

  public static final String FOREIGN_NV_BLOCK_DATA_MAPPING_NV_BLOCK_DESCRIPTOR_ID = "NvBlockDataMapping_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_BLOCK_DATA_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "NvBlockDataPrototype_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_BLOCK_DATA_PROTOTYPE_TYPE_ID = "NvBlockDataPrototype_Type_ID";

  public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_RAM_BLOCK_INIT_VALUE_ID = "NvBlockDescriptor_RamBlockInitValue_ID";

  public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_ROM_BLOCK_INIT_VALUE_ID = "NvBlockDescriptor_RomBlockInitValue_ID";

  /**
   * Several owners point to the same target "NvBlockDescriptor", each under its own key. A change
   * to one of these values leaves the others untouched.
   */
  public static final String FOREIGN_NV_BLOCK_NEEDS_NV_BLOCK_DESCRIPTOR_ID = "NvBlockNeeds_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_BLOCK_SW_COMPONENT_TYPE_NV_BLOCK_DESCRIPTOR_ID = "NvBlockSwComponentType_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_DATA_INTERFACE_NV_DATA_ID = "NvDataInterface_NvData_ID";

  public static final String FOREIGN_NV_PROVIDE_COM_SPEC_NV_DATA_ELEMENT_ID = "NvProvideComSpec_NvDataElement_ID";

  public static final String FOREIGN_NV_PROVIDE_COM_SPEC_RAM_BLOCK_INIT_VALUE_ID = "NvProvideComSpec_RamBlockInitValue_ID";

  public static final String FOREIGN_NV_PROVIDE_COM_SPEC_ROM_BLOCK_INIT_VALUE_ID = "NvProvideComSpec_RomBlockInitValue_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_ARGUMENT_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_ArgumentPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_ARRAY_ELEMENT_ID = "NvRamBlockDataPrototypeRef_ArrayElement_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_CALPRM_ELEMENT_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_DATA_ELEMENT_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_DataElementPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_INTER_RUNNABLE_VARIABLE_ID = "NvRamBlockDataPrototypeRef_InterRunnableVariable_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_NV_BLOCK_DATA_MAPPING_ID = "NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_NV_BLOCK_DATA_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_RECORD_ELEMENT_ID = "NvRamBlockDataPrototypeRef_RecordElement_ID";

  /**
   * This is the last of nine keys owned by "NvRamBlockDataPrototypeRef". Each key names a
   * different target kind.
   */
  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_VALUE_SPECIFICATION_ID = "NvRamBlockDataPrototypeRef_ValueSpecification_ID";

  public static final String FOREIGN_NV_REQUIRE_COM_SPEC_INIT_VALUE_ID = "NvRequireComSpec_InitValue_ID";

  public static final String FOREIGN_NV_REQUIRE_COM_SPEC_NV_DATA_ELEMENT_ID = "NvRequireComSpec_NvDataElement_ID";

  public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_RATE_BASED_MONITORED_EVENT_ID = "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID";

  public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_USED_FID_ID = "ObdRatioServiceNeeds_UsedFid_ID";

  public static final String FOREIGN_OPERATION_INVOKED_EVENT_OPERATION_PROTOTYPE_ID = "OperationInvokedEvent_OperationPrototype_ID";

  public static final String FOREIGN_OPERATION_INVOKED_EVENT_PPORT_PROTOTYPE_ID = "OperationInvokedEvent_PPortPrototype_ID";

  public static final String FOREIGN_OPERATION_PROTOTYPE_ARGUMENT_ID = "OperationPrototype_Argument_ID";

  public static final String FOREIGN_OPERATION_PROTOTYPE_POSSIBLE_ERROR_ID = "OperationPrototype_PossibleError_ID";

  public static final String FOREIGN_PARAMETER_PROVIDE_COM_SPEC_INIT_VALUE_ID = "ParameterProvideComSpec_InitValue_ID";

  public static final String FOREIGN_PARAMETER_PROVIDE_COM_SPEC_PARAMETER_ID = "ParameterProvideComSpec_Parameter_ID";

  public static final String FOREIGN_PARAMETER_REQUIRE_COM_SPEC_INIT_VALUE_ID = "ParameterRequireComSpec_InitValue_ID";

  public static final String FOREIGN_PARAMETER_REQUIRE_COM_SPEC_PARAMETER_ID = "ParameterRequireComSpec_Parameter_ID";

  /**
   * PDUR_IPDU sorts before PDU_MAPPING because 'R' (82) is below '_' (95). Keep that order even
   * though it looks reversed when read by value.
   */
  public static final String FOREIGN_PDUR_IPDU_GROUP_IPDU_ID = "PdurIPduGroup_IPdu_ID";

  public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_SOURCE_IPDU_REF_ID = "PduMappingDefaultValue_SourceIPduRef_ID";

  public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_TARGET_IPDU_REF_ID = "PduMappingDefaultValue_TargetIPduRef_ID";

  public static final String FOREIGN_PDU_TO_FRAME_MAPPING_FRAME_ID = "PduToFrameMapping_Frame_ID";

  public static final String FOREIGN_PDU_TO_FRAME_MAPPING_PDU_ID = "PduToFrameMapping_Pdu_ID";

  public static final String FOREIGN_PERMISSIBLE_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "PermissibleSignalPath_PhysicalChannel_ID";

  /**
   * PER_INSTANCE follows PERMISSIBLE for the same reason: 'M' is below '_'.
   */
  public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_PER_INSTANCE_MEMORY_ID = "PerInstanceMemorySize_PerInstanceMemory_ID";

  public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_SWC_IMPLEMENTATION_ID = "PerInstanceMemorySize_SwcImplementation_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_FRAME_TRIGGERINGS_ID = "PhysicalChannel_FrameTriggerings_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_IPDU_TRIGGERING_ID = "PhysicalChannel_IPduTriggering_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_ISIGNAL_TRIGGERING_ID = "PhysicalChannel_ISignalTriggering_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_TP_ADDRESS_ID = "PhysicalChannel_TpAddress_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_TP_NODE_ID = "PhysicalChannel_TpNode_ID";

  /**
   * PHYS_CONSTRS follows PHYSICAL_CHANNEL because 'I' is below '_'.
   */
  public static final String FOREIGN_PHYS_CONSTRS_DATA_CONSTR_RULE_ID = "PhysConstrs_DataConstrRule_ID";

  public static final String FOREIGN_PHYS_CONSTRS_UNIT_ID = "PhysConstrs_Unit_ID";

  public static final String FOREIGN_PNC_MAPPING_PNC_GROUP_ID = "PncMapping_PncGroup_ID";

  /**
   * The name PNC_MAPPING_VFC_VFC_ID repeats VFC, but the value uses "vfc" for the segment and
   * "Vfc" for the target. Only the letter case tells the two apart, so copy values exactly.
   */
  public static final String FOREIGN_PNC_MAPPING_VFC_COMPONENT_PROTOTYPE_ID = "PncMapping_vfc_ComponentPrototype_ID";

  public static final String FOREIGN_PNC_MAPPING_VFC_PNC_MAPPING_ID = "PncMapping_vfc_PncMapping_ID";

  public static final String FOREIGN_PNC_MAPPING_VFC_SOFTWARE_COMPOSITION_ID = "PncMapping_vfc_SoftwareComposition_ID";

  public static final String FOREIGN_PNC_MAPPING_VFC_VFC_ID = "PncMapping_vfc_Vfc_ID";

  public static final String FOREIGN_PNC_MAPPING_WAKEUP_FRAME_ID = "PncMapping_WakeupFrame_ID";

  public static final String FOREIGN_PORT_APIOPTION_INTERNAL_BEHAVIOR_ID = "PortAPIOption_InternalBehavior_ID";

  public static final String FOREIGN_PORT_APIOPTION_PORT_ARG_VALUE_ID = "PortAPIOption_PortArgValue_ID";

  public static final String FOREIGN_PORT_APIOPTION_PORT_ID = "PortAPIOption_Port_ID";

  /**
   * As with "dependentOnMode" and "vfc", the segment "innerGroup" stays lower-case in the value.
   */
  public static final String FOREIGN_PORT_GROUP_INNER_GROUP_COMPONENT_PROTOTYPE_ID = "PortGroup_innerGroup_ComponentPrototype_ID";

  /**
   * This differs from the next constant only by the digit 0. They are two separate keys,
   * "PortGroup_innerGroup_PortGroup0_ID" and "PortGroup_innerGroup_PortGroup_ID". This one sorts
   * first because '0' is below '_' in ASCII.
   */
  public static final String FOREIGN_PORT_GROUP_INNER_GROUP_PORT_GROUP0_ID = "PortGroup_innerGroup_PortGroup0_ID";

  public static final String FOREIGN_PORT_GROUP_INNER_GROUP_PORT_GROUP_ID = "PortGroup_innerGroup_PortGroup_ID";

  public static final String FOREIGN_PORT_GROUP_OUTER_PORT_ID = "PortGroup_OuterPort_ID";

  public static final String FOREIGN_PPORT_COM_SPEC_PPORT_PROTOTYPE_ID = "PPortComSpec_PPortPrototype_ID";

  public static final String FOREIGN_PPORT_PROTOTYPE_PROVIDED_INTERFACE_ID = "PPortPrototype_ProvidedInterface_ID";

  public static final String FOREIGN_PRIMITIVE_SPECIFICATION_SW_DATA_DEF_PROPS_OF_INVALID_VALUE_ID = "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID";

  public static final String FOREIGN_RECEIVER_COM_SPEC_DATA_ELEMENT_ID = "ReceiverComSpec_DataElement_ID";

  public static final String FOREIGN_RECORD_ELEMENT_TYPE_ID = "RecordElement_Type_ID";

  public static final String FOREIGN_RECORD_SPECIFICATION_ELEMENT_ID = "RecordSpecification_Element_ID";

  public static final String FOREIGN_RECORD_TYPE_ELEMENT_ID = "RecordType_Element_ID";

  public static final String FOREIGN_RELATIVELY_SCHEDULED_TIMING_LIN_FRAME_TRIGGERING_ID = "RelativelyScheduledTiming_LinFrameTriggering_ID";

  public static final String FOREIGN_RELATIVELY_SCHEDULED_TIMING_SCHEDULE_TABLE_ID = "RelativelyScheduledTiming_ScheduleTable_ID";

  public static final String FOREIGN_REQUEST_CONTROLLED_TIMING_IPDU_TIMING_ID = "RequestControlledTiming_IPduTiming_ID";

  public static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_NV_BLOCK_DESCRIPTOR_ID = "RoleBasedPortAssignment_NvBlockDescriptor_ID";

  /**
   * ROLE_BASED_PORT comes before ROLE_BASED_PPORT because 'O' is below 'P'.
   */
  public static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_PORT_PROTOTYPE_ID = "RoleBasedPortAssignment_PortPrototype_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_PPORT_PROTOTYPE_ID = "RoleBasedPPortAssignment_PPortPrototype_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_COM_MGR_USER_NEEDS_ID = "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_DIAGNOSTIC_COMMUNICATION_NEEDS_ID = "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_DIAGNOSTIC_EVENT_NEEDS_ID = "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID";

}
