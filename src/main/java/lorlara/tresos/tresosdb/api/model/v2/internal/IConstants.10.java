package lorlara.tresos.tresosdb.api.model.v2.internal;

// String constants that name the ID columns of system-level tables and the foreign
// key columns that relate model elements.
public interface IConstants
{
  // columns

  public static final String COLUMN_SYS2_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "ID";
  /**
   * Every constant in this group has the same value "ID", so they can't be told apart at runtime.
   * Two of them can't both be case labels in one switch, because Java rejects the duplicate label.
   * As map keys they collide. Only the constant's name records which table is meant.
   */
  public static final String COLUMN_SYS2_SWC_TO_SWC_SIGNAL_ID = "ID";
  public static final String COLUMN_SYS2_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "ID";
  public static final String COLUMN_SYS2_SW_COMPONENT_PROTOTYPE_ASSIGNMENT_ID = "ID";
  /**
   * SYSTEM_ID and SYSTEM_MAPPING_ID have the same value. Only the constant name distinguishes the
   * System table from the SystemMapping table.
   */
  public static final String COLUMN_SYS2_SYSTEM_ID = "ID";
  public static final String COLUMN_SYS2_SYSTEM_MAPPING_ID = "ID";
  public static final String COLUMN_SYS2_SYSTEM_SIGNAL_GROUP_ID = "ID";
  public static final String COLUMN_SYS2_SYSTEM_SIGNAL_ID = "ID";
  public static final String COLUMN_SYS2_TARGET_IPDU_REF_ID = "ID";
  public static final String COLUMN_SYS2_TCP_IP_ICMPV4PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TCP_IP_ICMPV6PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TCP_OPTION_FILTER_LIST_ID = "ID";
  public static final String COLUMN_SYS2_TCP_OPTION_FILTER_SET_ID = "ID";
  public static final String COLUMN_SYS2_TCP_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TIME_RANGE_TYPE_ID = "ID";
  public static final String COLUMN_SYS2_TIME_RANGE_TYPE_TOLERANCE_ID = "ID";
  public static final String COLUMN_SYS2_TIME_SYNCHRONIZATION_ID = "ID";
  public static final String COLUMN_SYS2_TIME_SYNC_CLIENT_CONFIGURATION_ID = "ID";
  public static final String COLUMN_SYS2_TIME_SYNC_SERVER_CONFIGURATION_ID = "ID";
  public static final String COLUMN_SYS2_TLS_CONNECTION_GROUP_ID = "ID";
  public static final String COLUMN_SYS2_TLS_CRYPTO_CIPHER_SUITE_ID = "ID";
  public static final String COLUMN_SYS2_TLS_CRYPTO_CIPHER_SUITE_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TLS_PSK_IDENTITY_ID = "ID";
  public static final String COLUMN_SYS2_TLV_DATA_ID_DEFINITION_ID = "ID";
  public static final String COLUMN_SYS2_TLV_DATA_ID_DEFINITION_SET_ID = "ID";
  public static final String COLUMN_SYS2_TP_ADDRESS_ID = "ID";
  public static final String COLUMN_SYS2_TP_CONFIG_ID = "ID";
  public static final String COLUMN_SYS2_TP_CONNECTION_ID = "ID";
  public static final String COLUMN_SYS2_TP_CONNECTION_IDENT_ID = "ID";
  public static final String COLUMN_SYS2_TP_PORT_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_DESCRIPTION_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_ISIGNAL_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_PROPS_SET_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_TECHNOLOGY_ID = "ID";
  public static final String COLUMN_SYS2_TRANSMISSION_MODE_CONDITION_ID = "ID";
  public static final String COLUMN_SYS2_TRANSMISSION_MODE_DECLARATION_ID = "ID";
  public static final String COLUMN_SYS2_TRANSMISSION_MODE_TIMING_ID = "ID";
  public static final String COLUMN_SYS2_TRANSPORT_PROTOCOL_CONFIGURATION_ID = "ID";
  public static final String COLUMN_SYS2_TRIGGER_IN_SYSTEM_INSTANCE_REF_ID = "ID";
  public static final String COLUMN_SYS2_TRIGGER_IPDU_SEND_CONDITION_ID = "ID";
  public static final String COLUMN_SYS2_TTCAN_ABSOLUTELY_SCHEDULED_TIMING_ID = "ID";
  public static final String COLUMN_SYS2_UDP_PROPS_ID = "ID";
  /**
   * This is the longest name in the group, yet its value is still just "ID" like every other
   * constant here.
   */
  public static final String COLUMN_SYS2_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_ID = "ID";
  public static final String COLUMN_SYS2_VLAN_CONFIG_ID = "ID";
  public static final String COLUMN_SYS2_VLAN_MEMBERSHIP_ID = "ID";


  // concrete foreign keys

  public static final String FOREIGN_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ID = "AbstractCanCommunicationControllerAttributes_AbstractCanCommunicationController_ID";

  /**
   * Each foreign key value follows the pattern owning type, underscore, role, underscore, "ID".
   * Here the owner is AbstractDoIpLogicAddressProps and the role is DoIpLogicAddress. The string
   * values are compile-time constants, so Java copies them into each class that reads them.
   * Changing a value has no effect on those classes until they are recompiled.
   */
  public static final String FOREIGN_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS_DO_IP_LOGIC_ADDRESS_ID = "AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID";

  /**
   * Here the owner is AbstractEvent and the role is ActivationReasonRepresentation. The owner is
   * not a props type, so the value does not repeat the owner's name as the role.
   */
  public static final String FOREIGN_ABSTRACT_EVENT_ACTIVATION_REASON_REPRESENTATION_ID = "AbstractEvent_ActivationReasonRepresentation_ID";

  /**
   * This value and the next differ only in "Property" versus "Props" at the end of the role. They
   * name two separate columns, so swapping them points at the other relation without any compile
   * error.
   */
  public static final String FOREIGN_ABSTRACT_GLOBAL_TIME_DOMAIN_PROPS_GLOBAL_TIME_DOMAIN_OF_GLOBAL_TIME_DOMAIN_PROPERTY_ID = "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID";

  public static final String FOREIGN_ABSTRACT_GLOBAL_TIME_DOMAIN_PROPS_GLOBAL_TIME_DOMAIN_OF_GLOBAL_TIME_DOMAIN_PROPS_ID = "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID";

  /**
   * The owner is AbstractServiceInstance and the role is RoutingGroup. The constant name puts the
   * owner and role words directly next to each other.
   */
  public static final String FOREIGN_ABSTRACT_SERVICE_INSTANCE_ROUTING_GROUP_ID = "AbstractServiceInstance_RoutingGroup_ID";

  /**
   * AccessCount has two foreign keys, to AccessCountSet here and to AccessPoint in the next line.
   * AccessCountSet in turn points to ResourceConsumption two lines below.
   */
  public static final String FOREIGN_ACCESS_COUNT_ACCESS_COUNT_SET_ID = "AccessCount_AccessCountSet_ID";

  public static final String FOREIGN_ACCESS_COUNT_ACCESS_POINT_ID = "AccessCount_AccessPoint_ID";

  public static final String FOREIGN_ACCESS_COUNT_SET_RESOURCE_CONSUMPTION_ID = "AccessCountSet_ResourceConsumption_ID";

  /**
   * The owner and "CollectionOf" prefix are the same as in the next line. Only the final role word
   * differs: CollectedInstance here, SourceInstance there.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_COLLECTION_OF_COLLECTED_INSTANCE_ID = "AnyInstanceRef_CollectionOfCollectedInstance_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_COLLECTION_OF_SOURCE_INSTANCE_ID = "AnyInstanceRef_CollectionOfSourceInstance_ID";

  /**
   * Each ContextElement suffix in this run also appears, in the same order, in the Target run
   * starting with AbstractAccessPoint. Adding or removing an element kind on one side leaves the
   * two runs out of step unless the other side gets the same change.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_ABSTRACT_ACCESS_POINT_ID = "AnyInstanceRef_ContextElementAbstractAccessPoint_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_AUTOSAR_DATA_PROTOTYPE_ID = "AnyInstanceRef_ContextElementAutosarDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BSW_MODULE_DESCRIPTION_ID = "AnyInstanceRef_ContextElementBswModuleDescription_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BSW_SERVICE_DEPENDENCY_IDENT_ID = "AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BULK_NV_DATA_DESCRIPTOR_ID = "AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_CLIENT_SERVER_OPERATION_ID = "AnyInstanceRef_ContextElementClientServerOperation_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_DATA_PROTOTYPE_GROUP_ID = "AnyInstanceRef_ContextElementDataPrototypeGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_DIAGNOSTIC_PARAMETER_IDENT_ID = "AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_EXTERNAL_TRIGGERING_POINT_IDENT_ID = "AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "AnyInstanceRef_ContextElementImplementationDataTypeElement_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_INTERNAL_BEHAVIOR_ID = "AnyInstanceRef_ContextElementInternalBehavior_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_ACCESS_POINT_IDENT_ID = "AnyInstanceRef_ContextElementModeAccessPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_ID = "AnyInstanceRef_ContextElementModeDeclaration_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_MAPPING_ID = "AnyInstanceRef_ContextElementModeDeclarationMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_TRANSITION_ID = "AnyInstanceRef_ContextElementModeTransition_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_NV_BLOCK_DESCRIPTOR_ID = "AnyInstanceRef_ContextElementNvBlockDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PER_INSTANCE_MEMORY_ID = "AnyInstanceRef_ContextElementPerInstanceMemory_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PORT_GROUP_ID = "AnyInstanceRef_ContextElementPortGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PORT_PROTOTYPE_ID = "AnyInstanceRef_ContextElementPortPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID";

  /**
   * Upper-casing the constant name turns RTEEvent into RTEEVENT, but the value keeps the mixed
   * case "RTEEvent". Go by the value, not the constant name, when matching a column name. The same
   * holds for ICMPV4PROPS and ICMPV6PROPS above.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RTEEVENT_ID = "AnyInstanceRef_ContextElementRTEEvent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RUNNABLE_ENTITY_GROUP_ID = "AnyInstanceRef_ContextElementRunnableEntityGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RUNNABLE_ENTITY_ID = "AnyInstanceRef_ContextElementRunnableEntity_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SWC_BSW_MAPPING_ID = "AnyInstanceRef_ContextElementSwcBswMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SWC_SERVICE_DEPENDENCY_ID = "AnyInstanceRef_ContextElementSwcServiceDependency_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SW_COMPONENT_PROTOTYPE_ID = "AnyInstanceRef_ContextElementSwComponentPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SW_CONNECTOR_ID = "AnyInstanceRef_ContextElementSwConnector_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SYSTEM_ID = "AnyInstanceRef_ContextElementSystem_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_TRIGGER_ID = "AnyInstanceRef_ContextElementTrigger_ID";

  /**
   * These two columns and the next one share the FlatInstanceDescriptor prefix. Only the suffix
   * after "Of" tells them apart: EcuExtractReference versus UpstreamReference.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_FLAT_INSTANCE_DESCRIPTOR_OF_ECU_EXTRACT_REFERENCE_ID = "AnyInstanceRef_FlatInstanceDescriptorOfEcuExtractReference_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_FLAT_INSTANCE_DESCRIPTOR_OF_UPSTREAM_REFERENCE_ID = "AnyInstanceRef_FlatInstanceDescriptorOfUpstreamReference_ID";

  /**
   * These Target columns mirror the ContextElement columns above one for one, with 31 element
   * kinds in each run.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_ABSTRACT_ACCESS_POINT_ID = "AnyInstanceRef_TargetAbstractAccessPoint_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "AnyInstanceRef_TargetApplicationCompositeElementDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_AUTOSAR_DATA_PROTOTYPE_ID = "AnyInstanceRef_TargetAutosarDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_BSW_MODULE_DESCRIPTION_ID = "AnyInstanceRef_TargetBswModuleDescription_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_BSW_SERVICE_DEPENDENCY_IDENT_ID = "AnyInstanceRef_TargetBswServiceDependencyIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_BULK_NV_DATA_DESCRIPTOR_ID = "AnyInstanceRef_TargetBulkNvDataDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_CLIENT_SERVER_OPERATION_ID = "AnyInstanceRef_TargetClientServerOperation_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_DATA_PROTOTYPE_GROUP_ID = "AnyInstanceRef_TargetDataPrototypeGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_DIAGNOSTIC_PARAMETER_IDENT_ID = "AnyInstanceRef_TargetDiagnosticParameterIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_EXTERNAL_TRIGGERING_POINT_IDENT_ID = "AnyInstanceRef_TargetExternalTriggeringPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "AnyInstanceRef_TargetImplementationDataTypeElement_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_INTERNAL_BEHAVIOR_ID = "AnyInstanceRef_TargetInternalBehavior_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_ACCESS_POINT_IDENT_ID = "AnyInstanceRef_TargetModeAccessPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_DECLARATION_ID = "AnyInstanceRef_TargetModeDeclaration_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_DECLARATION_MAPPING_ID = "AnyInstanceRef_TargetModeDeclarationMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_TRANSITION_ID = "AnyInstanceRef_TargetModeTransition_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_NV_BLOCK_DESCRIPTOR_ID = "AnyInstanceRef_TargetNvBlockDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_PER_INSTANCE_MEMORY_ID = "AnyInstanceRef_TargetPerInstanceMemory_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_PORT_GROUP_ID = "AnyInstanceRef_TargetPortGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_PORT_PROTOTYPE_ID = "AnyInstanceRef_TargetPortPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "AnyInstanceRef_TargetRootSwCompositionPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_RTEEVENT_ID = "AnyInstanceRef_TargetRTEEvent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_GROUP_ID = "AnyInstanceRef_TargetRunnableEntityGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_ID = "AnyInstanceRef_TargetRunnableEntity_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SWC_BSW_MAPPING_ID = "AnyInstanceRef_TargetSwcBswMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SWC_SERVICE_DEPENDENCY_ID = "AnyInstanceRef_TargetSwcServiceDependency_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SW_COMPONENT_PROTOTYPE_ID = "AnyInstanceRef_TargetSwComponentPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SW_CONNECTOR_ID = "AnyInstanceRef_TargetSwConnector_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SYSTEM_ID = "AnyInstanceRef_TargetSystem_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_TRIGGER_ID = "AnyInstanceRef_TargetTrigger_ID";

  /**
   * ApplicationArrayElement carries two foreign keys to different targets. This one holds the
   * ApplicationArrayDataType, and the next holds the IndexDataType. The role word is the only
   * thing that separates them.
   */
  public static final String FOREIGN_APPLICATION_ARRAY_ELEMENT_APPLICATION_ARRAY_DATA_TYPE_ID = "ApplicationArrayElement_ApplicationArrayDataType_ID";

  public static final String FOREIGN_APPLICATION_ARRAY_ELEMENT_INDEX_DATA_TYPE_ID = "ApplicationArrayElement_IndexDataType_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_TYPE_ID = "ApplicationCompositeElementDataPrototype_Type_ID";

  /**
   * These long names are spelled out in full in the values. Every character of the value has to
   * match the column name exactly, so a value can't be shortened to match a shorter constant name.
   */
  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_APPLICATION_COMPOSITE_DATA_TYPE_SUB_ELEMENT_REF_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_ApplicationCompositeDataTypeSubElementRef_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_COMPOSITE_NETWORK_REPRESENTATION_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_CompositeNetworkRepresentation_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_ROOT_DATA_PROTOTYPE_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_RootDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_TargetDataPrototype_ID";

  /**
   * This instance ref has one column for each kind of target it can record. This one is for
   * ApplicationCompositeElementDataPrototype, and the next is for AutosarDataPrototype.
   * ContextComponent is a third, separate role of the same owner.
   */
  public static final String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "ApplicationDataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_AUTOSAR_DATA_PROTOTYPE_ID = "ApplicationDataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID";

}
