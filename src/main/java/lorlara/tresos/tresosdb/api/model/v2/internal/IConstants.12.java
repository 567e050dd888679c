package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Every value has the form Owner_Role_ID, and its constant name is FOREIGN_ followed by the same
 * words in upper snake case. For example, "BswEvent_StartsOnEvent_ID" becomes
 * FOREIGN_BSW_EVENT_STARTS_ON_EVENT_ID. Fields of an interface are implicitly public, static and
 * final, and these String literals are compile-time constants. That means other classes copy the
 * text in at compile time, so changing a value requires recompiling every class that uses it. The
 * entries are sorted by constant name in character order, where '_' sorts after letters. So
 * SWITCHED_ACK comes before SWITCH_ACK_REQUEST, and TRIGGERING_POINT comes before
 * TRIGGER_OCCURRED. New entries should keep that order.
 */
public interface IConstants {

	public static final String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_PORT_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_PortPrototype_ID";

	public static final String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_ROOT_VARIABLE_DATA_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_RootVariableDataPrototype_ID";

	public static final String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_TargetDataPrototype_ID";

	public static final String FOREIGN_ASSIGN_FRAME_ID_ASSIGNED_FRAME_TRIGGERING_ID = "AssignFrameId_AssignedFrameTriggering_ID";

	public static final String FOREIGN_ASYNCHRONOUS_SERVER_CALL_RESULT_POINT_ASYNCHRONOUS_SERVER_CALL_POINT_ID = "AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID";

	public static final String FOREIGN_ASYNCHRONOUS_SERVER_CALL_RETURNS_EVENT_EVENT_SOURCE_ID = "AsynchronousServerCallReturnsEvent_EventSource_ID";

	public static final String FOREIGN_ATTRIBUTE_VALUE_VARIATION_POINT_VARIATION_POINT_PROXY_ID = "AttributeValueVariationPoint_VariationPointProxy_ID";

	/**
	 * This owner part is written in capitals ("AUTOSAR_"), while the owners below use "Autosar".
	 * Both map to the same FOREIGN_AUTOSAR_ prefix, so the case of a value cannot be rebuilt from
	 * its constant name. Copy the literal instead of deriving it.
	 */
	public static final String FOREIGN_AUTOSAR_AR_PACKAGE_ID = "AUTOSAR_ArPackage_ID";

	public static final String FOREIGN_AUTOSAR_DATA_PROTOTYPE_TYPE_ID = "AutosarDataPrototype_Type_ID";

	public static final String FOREIGN_AUTOSAR_ENGINEERING_OBJECT_CODE_ID = "AutosarEngineeringObject_Code_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "AutosarParameterRef_ApplicationCompositeElementDataPrototype_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_AUTOSAR_DATA_PROTOTYPE_ID = "AutosarParameterRef_AutosarDataPrototype_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_INSTANTIATION_DATA_DEF_PROPS_ID = "AutosarParameterRef_InstantiationDataDefProps_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_PARAMETER_ACCESS_ID = "AutosarParameterRef_ParameterAccess_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_ROLE_BASED_DATA_ASSIGNMENT_ID = "AutosarParameterRef_RoleBasedDataAssignment_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_SW_AXIS_GROUPED_ID = "AutosarParameterRef_SwAxisGrouped_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_SW_DATA_DEPENDENCY_ARGS_ID = "AutosarParameterRef_SwDataDependencyArgs_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_INSTANTIATION_DATA_DEF_PROPS_ID = "AutosarVariableRef_InstantiationDataDefProps_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_LOCAL_VARIABLE_ID = "AutosarVariableRef_LocalVariable_ID";

	/**
	 * These four roles share the owner AutosarVariableRef and the stem NvBlockDataMappingOf. They
	 * differ only in the last words, so each suffix must be kept exactly as written, or two
	 * constants could end up with the same value.
	 */
	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_NV_RAM_BLOCK_ELEMENT_ID = "AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_READ_NV_DATA_ID = "AutosarVariableRef_NvBlockDataMappingOfReadNvData_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_WRITTEN_NV_DATA_ID = "AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_WRITTEN_READ_NV_DATA_ID = "AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_ROLE_BASED_DATA_ASSIGNMENT_ID = "AutosarVariableRef_RoleBasedDataAssignment_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_SW_AXIS_INDIVIDUAL_ID = "AutosarVariableRef_SwAxisIndividual_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_SW_DATA_DEF_PROPS_ID = "AutosarVariableRef_SwDataDefProps_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_SW_DATA_DEPENDENCY_ARGS_ID = "AutosarVariableRef_SwDataDependencyArgs_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_VARIABLE_ACCESS_ID = "AutosarVariableRef_VariableAccess_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_AUXILIARY_FIELD_ID = "BinaryManifestItem_AuxiliaryField_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_DEFINITION_AUXILIARY_FIELD_DEFINITION_ID = "BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_VALUE_BINARY_MANIFEST_ITEM_OF_DEFAULT_VALUE_ID = "BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_VALUE_BINARY_MANIFEST_ITEM_OF_VALUE_ID = "BinaryManifestItemValue_BinaryManifestItemOfValue_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_DEFINITION_ITEM_DEFINITION_ID = "BinaryManifestResourceDefinition_ItemDefinition_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_ITEM_ID = "BinaryManifestResource_Item_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_RESOURCE_DEFINITION_ID = "BinaryManifestResource_ResourceDefinition_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_RESOURCE_ID = "BinaryManifestResource_Resource_ID";

	public static final String FOREIGN_BSW_ASYNCHRONOUS_SERVER_CALL_POINT_CALLED_ENTRY_ID = "BswAsynchronousServerCallPoint_CalledEntry_ID";

	/**
	 * The Bsw prefix on the owner is the only thing that keeps this value apart from the
	 * AsynchronousServerCallResultPoint entry near the top. The same holds for the
	 * BswAsynchronousServerCallReturnsEvent entry that follows.
	 */
	public static final String FOREIGN_BSW_ASYNCHRONOUS_SERVER_CALL_RESULT_POINT_ASYNCHRONOUS_SERVER_CALL_POINT_ID = "BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID";

	public static final String FOREIGN_BSW_ASYNCHRONOUS_SERVER_CALL_RETURNS_EVENT_EVENT_SOURCE_ID = "BswAsynchronousServerCallReturnsEvent_EventSource_ID";

	/**
	 * Many owners below use BswInternalBehavior as their role: the client, data, exclusive-area,
	 * mode, parameter, per-instance-memory, trigger and service-dependency entries. Their values
	 * stay distinct only because each has its own owner part.
	 */
	public static final String FOREIGN_BSW_CLIENT_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswClientPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_CLIENT_POLICY_REQUIRED_CLIENT_SERVER_ENTRY_ID = "BswClientPolicy_RequiredClientServerEntry_ID";

	public static final String FOREIGN_BSW_DATA_RECEIVED_EVENT_DATA_ID = "BswDataReceivedEvent_Data_ID";

	public static final String FOREIGN_BSW_DATA_RECEPTION_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswDataReceptionPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_DATA_RECEPTION_POLICY_RECEIVED_DATA_ID = "BswDataReceptionPolicy_ReceivedData_ID";

	public static final String FOREIGN_BSW_DATA_SEND_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswDataSendPolicy_BswInternalBehavior_ID";

	/**
	 * This entry and the next share the owner BswDataSendPolicy but have different role texts.
	 * Each constant maps to its own literal, so they are not interchangeable.
	 */
	public static final String FOREIGN_BSW_DATA_SEND_POLICY_PROVIDED_DATA_ID = "BswDataSendPolicy_ProvidedData_ID";

	public static final String FOREIGN_BSW_DATA_SEND_POLICY_PROVIEDE_DATA_ID = "BswDataSendPolicy_ProviedeData_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_BSW_IMPLEMENTATION_ID = "BswDebugInfo_BswImplementation_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_LOCAL_DEBUG_DATA_ID = "BswDebugInfo_LocalDebugData_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_PARAMETER_ACCESSED_FOR_DEBUG_ID = "BswDebugInfo_ParameterAccessedForDebug_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_VARIABLE_ACCESSED_FOR_DEBUG_ID = "BswDebugInfo_VariableAccessedForDebug_ID";

	public static final String FOREIGN_BSW_DIRECT_CALL_POINT_CALLED_ENTRY_ID = "BswDirectCallPoint_CalledEntry_ID";

	public static final String FOREIGN_BSW_DIRECT_CALL_POINT_CALLED_FROM_WITHIN_EXCLUSIVE_AREA_ID = "BswDirectCallPoint_CalledFromWithinExclusiveArea_ID";

	public static final String FOREIGN_BSW_ENTRY_RELATIONSHIP_BSW_ENTRY_RELATIONSHIP_SET_ID = "BswEntryRelationship_BswEntryRelationshipSet_ID";

	public static final String FOREIGN_BSW_ENTRY_RELATIONSHIP_FROM_ID = "BswEntryRelationship_From_ID";

	public static final String FOREIGN_BSW_ENTRY_RELATIONSHIP_TO_ID = "BswEntryRelationship_To_ID";

	/**
	 * The role ContextLimitation also appears under BswModuleCallPoint. The owner part keeps the
	 * two values apart.
	 */
	public static final String FOREIGN_BSW_EVENT_CONTEXT_LIMITATION_ID = "BswEvent_ContextLimitation_ID";

	public static final String FOREIGN_BSW_EVENT_STARTS_ON_EVENT_ID = "BswEvent_StartsOnEvent_ID";

	public static final String FOREIGN_BSW_EXCLUSIVE_AREA_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswExclusiveAreaPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_EXCLUSIVE_AREA_POLICY_EXCLUSIVE_AREA_ID = "BswExclusiveAreaPolicy_ExclusiveArea_ID";

	public static final String FOREIGN_BSW_EXTERNAL_TRIGGER_OCCURRED_EVENT_TRIGGER_ID = "BswExternalTriggerOccurredEvent_Trigger_ID";

	public static final String FOREIGN_BSW_IMPLEMENTATION_BEHAVIOR_ID = "BswImplementation_Behavior_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_AR_TYPED_PER_INSTANCE_MEMORY_ID = "BswInternalBehavior_ArTypedPerInstanceMemory_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_DISTINGUISHED_PARTITION_ID = "BswInternalBehavior_DistinguishedPartition_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_ENTITY_ID = "BswInternalBehavior_Entity_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_EVENT_ID = "BswInternalBehavior_Event_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_INTERNAL_TRIGGERING_POINT_ID = "BswInternalBehavior_InternalTriggeringPoint_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_PER_INSTANCE_PARAMETER_ID = "BswInternalBehavior_PerInstanceParameter_ID";

	/**
	 * The role SchedulerNamePrefix also appears under BswModuleEntity. As elsewhere, only the
	 * owner part makes the two values different.
	 */
	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_SCHEDULER_NAME_PREFIX_ID = "BswInternalBehavior_SchedulerNamePrefix_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_VARIATION_POINT_PROXY_ID = "BswInternalBehavior_VariationPointProxy_ID";

	public static final String FOREIGN_BSW_INTERNAL_TRIGGERING_POINT_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswInternalTriggeringPointPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_INTERNAL_TRIGGERING_POINT_POLICY_BSW_INTERNAL_TRIGGERING_POINT_ID = "BswInternalTriggeringPointPolicy_BswInternalTriggeringPoint_ID";

	public static final String FOREIGN_BSW_INTERNAL_TRIGGER_OCCURRED_EVENT_EVENT_SOURCE_ID = "BswInternalTriggerOccurredEvent_EventSource_ID";

	public static final String FOREIGN_BSW_MODE_MANAGER_ERROR_EVENT_MODE_GROUP_ID = "BswModeManagerErrorEvent_ModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_RECEIVER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswModeReceiverPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_MODE_RECEIVER_POLICY_REQUIRED_MODE_GROUP_ID = "BswModeReceiverPolicy_RequiredModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_SENDER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswModeSenderPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_MODE_SENDER_POLICY_PROVIDED_MODE_GROUP_ID = "BswModeSenderPolicy_ProvidedModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_SWITCHED_ACK_EVENT_MODE_GROUP_ID = "BswModeSwitchedAckEvent_ModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_SWITCH_ACK_REQUEST_BSW_MODE_SENDER_POLICY_ID = "BswModeSwitchAckRequest_BswModeSenderPolicy_ID";

	public static final String FOREIGN_BSW_MODULE_CALL_POINT_CONTEXT_LIMITATION_ID = "BswModuleCallPoint_ContextLimitation_ID";

	public static final String FOREIGN_BSW_MODULE_CLIENT_SERVER_ENTRY_ENCAPSULATED_ENTRY_ID = "BswModuleClientServerEntry_EncapsulatedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_EXPECTED_CALLBACK_ID = "BswModuleDependency_ExpectedCallback_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_REQUIRED_ENTRY_ID = "BswModuleDependency_RequiredEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_SERVICE_ITEM_ID = "BswModuleDependency_ServiceItem_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_TARGET_MODULE_REF_ID = "BswModuleDependency_TargetModuleRef_ID";

	/**
	 * The BswModuleDescription entries list one role each, and several come in provided/required
	 * pairs for client-server entries, data and mode groups. Each half of a pair has its own
	 * value.
	 */
	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_BSW_MODULE_DEPENDENCY_ID = "BswModuleDescription_BswModuleDependency_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_EXPECTED_ENTRY_ID = "BswModuleDescription_ExpectedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_IMPLEMENTED_ENTRY_ID = "BswModuleDescription_ImplementedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_INTERNAL_BEHAVIOR_ID = "BswModuleDescription_InternalBehavior_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_OUTGOING_CALLBACK_ID = "BswModuleDescription_OutgoingCallback_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_CLIENT_SERVER_ENTRY_ID = "BswModuleDescription_ProvidedClientServerEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_DATA_ID = "BswModuleDescription_ProvidedData_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_ENTRY_ID = "BswModuleDescription_ProvidedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_MODE_GROUP_ID = "BswModuleDescription_ProvidedModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_RELEASED_TRIGGER_ID = "BswModuleDescription_ReleasedTrigger_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_CLIENT_SERVER_ENTRY_ID = "BswModuleDescription_RequiredClientServerEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_DATA_ID = "BswModuleDescription_RequiredData_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_MODE_GROUP_ID = "BswModuleDescription_RequiredModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_TRIGGER_ID = "BswModuleDescription_RequiredTrigger_ID";

	/**
	 * The BswModuleEntity roles below mirror some BswModuleDescription roles, such as
	 * ImplementedEntry. The strings still differ because the owners differ.
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_ACCESSED_MODE_GROUP_ID = "BswModuleEntity_AccessedModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_ACTIVATION_POINT_ID = "BswModuleEntity_ActivationPoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_CALLED_ENTRY_ID = "BswModuleEntity_CalledEntry_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_CALL_POINT_ID = "BswModuleEntity_CallPoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_DATA_RECEIVE_POINT_ID = "BswModuleEntity_DataReceivePoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_DATA_SEND_POINT_ID = "BswModuleEntity_DataSendPoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ID = "BswModuleEntity_ImplementedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_ISSUED_TRIGGER_ID = "BswModuleEntity_IssuedTrigger_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_MANAGED_MODE_GROUP_ID = "BswModuleEntity_ManagedModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_SCHEDULER_NAME_PREFIX_ID = "BswModuleEntity_SchedulerNamePrefix_ID";

	public static final String FOREIGN_BSW_MODULE_ENTRY_ARGUMENT_ID = "BswModuleEntry_Argument_ID";

	public static final String FOREIGN_BSW_OPERATION_INVOKED_EVENT_ENTRY_ID = "BswOperationInvokedEvent_Entry_ID";

	public static final String FOREIGN_BSW_PARAMETER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswParameterPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_PARAMETER_POLICY_PER_INSTANCE_PARAMETER_ID = "BswParameterPolicy_PerInstanceParameter_ID";

	public static final String FOREIGN_BSW_PER_INSTANCE_MEMORY_POLICY_AR_TYPED_PER_INSTANCE_MEMORY_ID = "BswPerInstanceMemoryPolicy_ArTypedPerInstanceMemory_ID";

	public static final String FOREIGN_BSW_PER_INSTANCE_MEMORY_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswPerInstanceMemoryPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_RELEASED_TRIGGER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswReleasedTriggerPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_RELEASED_TRIGGER_POLICY_RELEASED_TRIGGER_ID = "BswReleasedTriggerPolicy_ReleasedTrigger_ID";

	public static final String FOREIGN_BSW_SERVICE_DEPENDENCY_BSW_INTERNAL_BEHAVIOR_ID = "BswServiceDependency_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_SERVICE_DEPENDENCY_IDENT_BSW_SERVICE_DEPENDENCY_ID = "BswServiceDependencyIdent_BswServiceDependency_ID";

	public static final String FOREIGN_BSW_SYNCHRONOUS_SERVER_CALL_POINT_CALLED_ENTRY_ID = "BswSynchronousServerCallPoint_CalledEntry_ID";

	public static final String FOREIGN_BSW_SYNCHRONOUS_SERVER_CALL_POINT_CALLED_FROM_WITHIN_EXCLUSIVE_AREA_ID = "BswSynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID";

	public static final String FOREIGN_BSW_TRIGGER_DIRECT_IMPLEMENTATION_BSW_INTERNAL_BEHAVIOR_ID = "BswTriggerDirectImplementation_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_TRIGGER_DIRECT_IMPLEMENTATION_MASTERED_TRIGGER_ID = "BswTriggerDirectImplementation_MasteredTrigger_ID";


}
