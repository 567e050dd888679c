package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Constants containing names and IDs.
 *
 */
@SuppressWarnings("nls")
public interface IConstants {

    /**
     * Each value has the form "<Owner>_<Target>_ID": two CamelCase names joined by one underscore,
     * with "_ID" appended. The constant name is "FOREIGN_", then both names in upper snake case,
     * then "_ID". Fields of an interface are implicitly public, static and final. Their String
     * initializers are compile-time constants, so Java copies the text into every class that reads
     * them. After changing a value, recompile all users, or they keep the old text.
     */
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_EVENT_EXECUTION_CONTEXT_ID = "RptExecutableEntityEvent_ExecutionContext_ID";
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_EVENT_RPT_SERVICE_POINT_POST_ID = "RptExecutableEntityEvent_RptServicePointPost_ID";
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_EVENT_RPT_SERVICE_POINT_PRE_ID = "RptExecutableEntityEvent_RptServicePointPre_ID";
    /**
     * The Target here is a full owner name used elsewhere in this file: the
     * "RptExecutableEntityEvent_" values in the lines above. The value joins the two owners
     * directly.
     */
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_RPT_EXECUTABLE_ENTITY_EVENT_ID = "RptExecutableEntity_RptExecutableEntityEvent_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_EXECUTION_CONTEXT_ID = "RptSupportData_ExecutionContext_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_MC_SUPPORT_DATA_ID = "RptSupportData_McSupportData_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_RPT_COMPONENT_ID = "RptSupportData_RptComponent_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_RPT_SERVICE_POINT_ID = "RptSupportData_RptServicePoint_ID";
    static final String FOREIGN_RPT_SW_PROTOTYPING_ACCESS_MC_DATA_INSTANCE_ID = "RptSwPrototypingAccess_McDataInstance_ID";
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_ID = "RteEventInCompositionInstanceRef_ContextSwComponent_ID";
    /**
     * Owner and Target share the prefix "RteEventInComposition". Only the underscore in the value
     * shows where the owner ends, so a value built by splitting the constant name on underscores
     * would not match this one.
     */
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID";
    /**
     * This is one of the longest values here, over a hundred characters. Anything that holds these
     * names must accept strings of this length.
     */
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "RteEventInCompositionInstanceRef_RteEventInCompositionToOsTaskProxyMapping_ID";
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_TARGET_RTE_EVENT_ID = "RteEventInCompositionInstanceRef_TargetRteEvent_ID";
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_OS_TASK_PROXY_ID = "RteEventInCompositionToOsTaskProxyMapping_OsTaskProxy_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_CONTEXT_ATOMIC_COMPONENT_ID = "RteEventInEcuInstanceRef_ContextAtomicComponent_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_CONTEXT_ROOT_COMPOSITION_ID = "RteEventInEcuInstanceRef_ContextRootComposition_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_MC_DATA_ACCESS_DETAILS_ID = "RteEventInEcuInstanceRef_McDataAccessDetails_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_TARGET_RTE_EVENT_ID = "RteEventInEcuInstanceRef_TargetRteEvent_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_ROOT_COMPOSITION_ID = "RteEventInSystemInstanceRef_ContextRootComposition_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_SW_COMPONENT_ID = "RteEventInSystemInstanceRef_ContextSwComponent_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_TARGET_RTE_EVENT_ID = "RteEventInSystemInstanceRef_TargetRteEvent_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_OS_TASK_PROXY_ID = "RteEventInSystemToOsTaskProxyMapping_OsTaskProxy_ID";
    static final String FOREIGN_RTE_PLUGIN_PROPS_FLAT_INSTANCE_DESCRIPTOR_ID = "RtePluginProps_FlatInstanceDescriptor_ID";
    /**
     * A single capital letter before a word is folded into it in the constant name: "RTrigger"
     * becomes RTRIGGER and "ContextRPort" becomes CONTEXT_RPORT, not R_TRIGGER or R_PORT. The same
     * rule gives RVARIABLE, ROPERATION and RPORT below.
     */
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_CONTEXT_RPORT_ID = "RTriggerInAtomicSwcInstanceRef_ContextRPort_ID";
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_EXTERNAL_TRIGGER_OCCURRED_EVENT_ID = "RTriggerInAtomicSwcInstanceRef_ExternalTriggerOccurredEvent_ID";
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_TARGET_TRIGGER_ID = "RTriggerInAtomicSwcInstanceRef_TargetTrigger_ID";
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_TRANSFORMER_HARD_ERROR_EVENT_ID = "RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID";
    static final String FOREIGN_RULE_ARGUMENTS_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleArguments_RuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_AXIS_CONT_APPLICATION_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_AXIS_CONT_UNIT_ID = "RuleBasedAxisCont_Unit_ID";
    static final String FOREIGN_RULE_BASED_VALUE_CONT_APPLICATION_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_VALUE_CONT_UNIT_ID = "RuleBasedValueCont_Unit_ID";
    static final String FOREIGN_RULE_BASED_VALUE_SPECIFICATION_NUMERICAL_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleBasedValueSpecification_NumericalRuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_VALUE_SPECIFICATION_RULE_BASED_AXIS_CONT_ID = "RuleBasedValueSpecification_RuleBasedAxisCont_ID";
    static final String FOREIGN_RULE_BASED_VALUE_SPECIFICATION_RULE_BASED_VALUE_CONT_ID = "RuleBasedValueSpecification_RuleBasedValueCont_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_ARGUMENT_RUNNABLE_ENTITY_ID = "RunnableEntityArgument_RunnableEntity_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_ASYNCHRONOUS_SERVER_CALL_RESULT_POINT_ID = "RunnableEntity_AsynchronousServerCallResultPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_READ_ACCESS_ID = "RunnableEntity_DataReadAccess_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_BY_ARGUMENT_ID = "RunnableEntity_DataReceivePointByArgument_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_BY_VALUE_ID = "RunnableEntity_DataReceivePointByValue_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_SEND_POINT_ID = "RunnableEntity_DataSendPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_WRITE_ACCESS_ID = "RunnableEntity_DataWriteAccess_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_INTERNAL_TRIGGERING_POINT_ID = "RunnableEntity_InternalTriggeringPoint_ID";
    /**
     * The Target "ContextSwComponentPrototype" differs from "ContextSwComponent" used by other
     * instance refs. Each value is copied exactly as written and never derived from a pattern.
     */
    static final String FOREIGN_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_RUNNABLE_ENTITY_GROUP_ID = "RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_ID = "RunnableEntityInCompositionInstanceRef_TargetRunnableEntity_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_MODE_SWITCH_POINT_ID = "RunnableEntity_ModeSwitchPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_PARAMETER_ACCESS_ID = "RunnableEntity_ParameterAccess_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_READ_LOCAL_VARIABLE_ID = "RunnableEntity_ReadLocalVariable_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_SERVER_CALL_POINT_ID = "RunnableEntity_ServerCallPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT_ID = "RunnableEntity_TriggeredByEvent_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_WAIT_POINT_ID = "RunnableEntity_WaitPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_WRITTEN_LOCAL_VARIABLE_ID = "RunnableEntity_WrittenLocalVariable_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_CONTEXT_RPORT_ID = "RVariableInAtomicSwcInstanceRef_ContextRPort_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_DATA_RECEIVED_EVENT_ID = "RVariableInAtomicSwcInstanceRef_DataReceivedEvent_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_DATA_RECEIVE_ERROR_EVENT_ID = "RVariableInAtomicSwcInstanceRef_DataReceiveErrorEvent_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_TARGET_DATA_ELEMENT_ID = "RVariableInAtomicSwcInstanceRef_TargetDataElement_ID";
    static final String FOREIGN_RX_IDENTIFIER_RANGE_CAN_FRAME_TRIGGERING_ID = "RxIdentifierRange_CanFrameTriggering_ID";
    static final String FOREIGN_SCALE_CONSTR_INTERNAL_CONSTRS_ID = "ScaleConstr_InternalConstrs_ID";
    static final String FOREIGN_SCALE_CONSTR_PHYS_CONSTRS_ID = "ScaleConstr_PhysConstrs_ID";
    static final String FOREIGN_SCHEDULE_TABLE_ENTRY_LIN_SCHEDULE_TABLE_ID = "ScheduleTableEntry_LinScheduleTable_ID";
    static final String FOREIGN_SD_CLIENT_CONFIG_CONSUMED_EVENT_GROUP_ID = "SdClientConfig_ConsumedEventGroup_ID";
    static final String FOREIGN_SD_CLIENT_CONFIG_CONSUMED_SERVICE_INSTANCE_ID = "SdClientConfig_ConsumedServiceInstance_ID";
    static final String FOREIGN_SD_SERVER_CONFIG_EVENT_HANDLER_ID = "SdServerConfig_EventHandler_ID";
    static final String FOREIGN_SD_SERVER_CONFIG_PROVIDED_SERVICE_INSTANCE_ID = "SdServerConfig_ProvidedServiceInstance_ID";
    /**
     * "SecuredIPdu" becomes SECURED_IPDU: the run of capitals "IP" stays joined to the word that
     * follows it.
     */
    static final String FOREIGN_SECURED_IPDU_AUTHENTICATION_PROPS_ID = "SecuredIPdu_AuthenticationProps_ID";
    static final String FOREIGN_SECURED_IPDU_FRESHNESS_PROPS_ID = "SecuredIPdu_FreshnessProps_ID";
    static final String FOREIGN_SECURED_IPDU_PAYLOAD_ID = "SecuredIPdu_Payload_ID";
    /**
     * The owner here is "SecureCommunicationProps". In the two lines below it is
     * "SecureCommunicationPropsSet". The constant names differ only by "SET_", so pick by the
     * value, not by the name's prefix.
     */
    static final String FOREIGN_SECURE_COMMUNICATION_PROPS_SECURED_IPDU_ID = "SecureCommunicationProps_SecuredIPdu_ID";
    /**
     * FOREIGN_SECURE_COMMUNICATION_PROPS_SET_AUTHENTICATION_PROPS_ID could be read as Owner
     * "SecureCommunicationProps" with Target "SetAuthenticationProps". The value settles it: Owner
     * "SecureCommunicationPropsSet", Target "AuthenticationProps".
     */
    static final String FOREIGN_SECURE_COMMUNICATION_PROPS_SET_AUTHENTICATION_PROPS_ID = "SecureCommunicationPropsSet_AuthenticationProps_ID";
    static final String FOREIGN_SECURE_COMMUNICATION_PROPS_SET_FRESHNESS_PROPS_ID = "SecureCommunicationPropsSet_FreshnessProps_ID";
    static final String FOREIGN_SECURITY_EVENT_AGGREGATION_FILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventAggregationFilter_SecurityEventFilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_DATA_SECURITY_EVENT_CONTEXT_PROPS_ID = "SecurityEventContextData_SecurityEventContextProps_ID";
    /**
     * The owner "SecurityEventContextMappingCommConnector" ends with the target name
     * "CommConnector". That is why COMM_CONNECTOR appears twice in the constant name. The names in
     * line 87 and after share the prefix SECURITY_EVENT_CONTEXT_MAPPING, but their owner is
     * "SecurityEventContextMapping".
     */
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_COMM_CONNECTOR_COMM_CONNECTOR_ID = "SecurityEventContextMappingCommConnector_CommConnector_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_FILTER_CHAIN_ID = "SecurityEventContextMapping_FilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_IDSM_INSTANCE_ID = "SecurityEventContextMapping_IdsmInstance_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_MAPPED_SECURITY_EVENT_ID = "SecurityEventContextMapping_MappedSecurityEvent_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_PROPS_SECURITY_EVENT_ID = "SecurityEventContextProps_SecurityEvent_ID";
    /**
     * "OneEveryNFilter" becomes ONE_EVERY_NFILTER, because the lone capital N joins the next word,
     * as in line 36.
     */
    static final String FOREIGN_SECURITY_EVENT_ONE_EVERY_NFILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_STATE_FILTER_BLOCK_IF_STATE_ACTIVE_CP_ID = "SecurityEventStateFilter_BlockIfStateActiveCp_ID";
    static final String FOREIGN_SECURITY_EVENT_STATE_FILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventStateFilter_SecurityEventFilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_THRESHOLD_FILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventThresholdFilter_SecurityEventFilterChain_ID";
    /**
     * "SecOc" becomes SEC_OC. Each capital starts a new word, whereas a run of capitals stays
     * together, as in "IPdu".
     */
    static final String FOREIGN_SEC_OC_CRYPTO_SERVICE_MAPPING_AUTHENTICATION_ID = "SecOcCryptoServiceMapping_Authentication_ID";
    static final String FOREIGN_SEC_OC_CRYPTO_SERVICE_MAPPING_CRYPTO_SERVICE_KEY_ID = "SecOcCryptoServiceMapping_CryptoServiceKey_ID";
    static final String FOREIGN_SEC_OC_CRYPTO_SERVICE_MAPPING_CRYPTO_SERVICE_QUEUE_ID = "SecOcCryptoServiceMapping_CryptoServiceQueue_ID";
    static final String FOREIGN_SEGMENT_POSITION_MULTIPLEXED_PART_ID = "SegmentPosition_MultiplexedPart_ID";
    static final String FOREIGN_SENDER_COM_SPEC_DATA_ELEMENT_ID = "SenderComSpec_DataElement_ID";
    static final String FOREIGN_SENDER_RECEIVER_COMPOSITE_ELEMENT_TO_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID";
    static final String FOREIGN_SENDER_RECEIVER_INTERFACE_DATA_ELEMENT_ID = "SenderReceiverInterface_DataElement_ID";
    static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SIGNAL_GROUP_ID = "SenderReceiverToSignalGroupMapping_SignalGroup_ID";
    static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "SenderReceiverToSignalMapping_SystemSignal_ID";
    static final String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SENDER_REC_ARRAY_TYPE_MAPPING_ID = "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID";
    static final String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SYSTEM_SIGNAL_ID = "SenderRecArrayElementMapping_SystemSignal_ID";
    static final String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_RECEIVER_COMPOSITE_ELEMENT_TO_SIGNAL_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID";
    /**
     * The Target "RptExecutableEntityOfRptRead" is a single name. Its "Of" is part of it and is
     * not a separator, so only the underscore in the value splits Owner from Target.
     */
    static final String FOREIGN_ROLE_BASED_MC_DATA_ASSIGNMENT_RPT_EXECUTABLE_ENTITY_OF_RPT_READ_ID = "RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID";
    static final String FOREIGN_ROLE_BASED_MC_DATA_ASSIGNMENT_RPT_EXECUTABLE_ENTITY_OF_RPT_WRITE_ID = "RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID";
    static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_NV_BLOCK_DESCRIPTOR_ID = "RoleBasedPortAssignment_NvBlockDescriptor_ID";
    static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_PORT_PROTOTYPE_ID = "RoleBasedPortAssignment_PortPrototype_ID";
    static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_SWC_SERVICE_DEPENDENCY_ID = "RoleBasedPortAssignment_SwcServiceDependency_ID";
    static final String FOREIGN_ROLE_BASED_RESOURCE_DEPENDENCY_CP_SOFTWARE_CLUSTER_RESOURCE_ID = "RoleBasedResourceDependency_CpSoftwareClusterResource_ID";
    static final String FOREIGN_ROLE_BASED_RESOURCE_DEPENDENCY_RESOURCE_ID = "RoleBasedResourceDependency_Resource_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_CALIBRATION_PARAMETER_VALUE_SET_ID = "RootSwCompositionPrototype_CalibrationParameterValueSet_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_FLAT_MAP_ID = "RootSwCompositionPrototype_FlatMap_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_SOFTWARE_COMPOSITION_ID = "RootSwCompositionPrototype_SoftwareComposition_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_SYSTEM_ID = "RootSwCompositionPrototype_System_ID";
    static final String FOREIGN_ROPERATION_IN_ATOMIC_SWC_INSTANCE_REF_CONTEXT_RPORT_ID = "ROperationInAtomicSwcInstanceRef_ContextRPort_ID";
    static final String FOREIGN_ROPERATION_IN_ATOMIC_SWC_INSTANCE_REF_SERVER_CALL_POINT_ID = "ROperationInAtomicSwcInstanceRef_ServerCallPoint_ID";
    static final String FOREIGN_ROPERATION_IN_ATOMIC_SWC_INSTANCE_REF_TARGET_REQUIRED_OPERATION_ID = "ROperationInAtomicSwcInstanceRef_TargetRequiredOperation_ID";
    static final String FOREIGN_RPORT_COM_SPEC_ABSTRACT_REQUIRED_PORT_PROTOTYPE_ID = "RPortComSpec_AbstractRequiredPortPrototype_ID";
    static final String FOREIGN_RPORT_IN_COMPOSITION_INSTANCE_REF_ASSEMBLY_SW_CONNECTOR_ID = "RPortInCompositionInstanceRef_AssemblySwConnector_ID";
    static final String FOREIGN_RPORT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_ID = "RPortInCompositionInstanceRef_ContextComponent_ID";
    static final String FOREIGN_RPORT_IN_COMPOSITION_INSTANCE_REF_TARGET_RPORT_ID = "RPortInCompositionInstanceRef_TargetRPort_ID";
    static final String FOREIGN_RPORT_PROTOTYPE_REQUIRED_INTERFACE_ID = "RPortPrototype_RequiredInterface_ID";
    static final String FOREIGN_RPT_COMPONENT_RPT_EXECUTABLE_ENTITY_ID = "RptComponent_RptExecutableEntity_ID";

}
