package lorlara.tresos.tresosdb.api.model.v2.internal;

// Names of the foreign-key columns, in the form "<Owner>_<Target>_ID".
public interface IConstants {

	/**
	 * These are compile-time constants, so their values are copied into every class that uses
	 * them; after changing a value, recompile those classes or they keep the old column name. New
	 * entries go in ASCII order of the constant name, where '_' sorts after letters: SWC_ comes
	 * before SW_, SW_VALUES before SW_VALUE_CONT, and SYSTEM_PDUR before SYSTEM_PDU_ID.
	 */
	static final String FOREIGN_SWC_TO_ECU_MAPPING_ECU_INSTANCE_ID = "SwcToEcuMapping_EcuInstance_ID";
	static final String FOREIGN_SWC_TO_ECU_MAPPING_PARTITION_ID = "SwcToEcuMapping_Partition_ID";
	static final String FOREIGN_SWC_TO_IMPL_MAPPING_COMPONENT_IMPLEMENTATION_ID = "SwcToImplMapping_ComponentImplementation_ID";
	/**
	 * SwcToSwcOperationArguments has one column for each of four signal-path targets: Common,
	 * Forbidden, Permissible and Separate. SwcToSwcSignal below has columns for the same four
	 * targets.
	 */
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_COMMON_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_CommonSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_ForbiddenSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_PermissibleSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_SeparateSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_COMMON_SIGNAL_PATH_ID = "SwcToSwcSignal_CommonSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcSignal_ForbiddenSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcSignal_PermissibleSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcSignal_SeparateSignalPath_ID";
	static final String FOREIGN_SW_AXIS_CONT_APPLICATION_VALUE_SPECIFICATION_ID = "SwAxisCont_ApplicationValueSpecification_ID";
	static final String FOREIGN_SW_AXIS_CONT_UNIT_ID = "SwAxisCont_Unit_ID";
	static final String FOREIGN_SW_AXIS_GENERIC_SW_AXIS_INDIVIDUAL_ID = "SwAxisGeneric_SwAxisIndividual_ID";
	static final String FOREIGN_SW_AXIS_GENERIC_SW_AXIS_TYPE_ID = "SwAxisGeneric_SwAxisType_ID";
	static final String FOREIGN_SW_AXIS_GROUPED_MC_DATA_INSTANCE_ID = "SwAxisGrouped_McDataInstance_ID";
	static final String FOREIGN_SW_AXIS_GROUPED_SHARED_AXIS_TYPE_ID = "SwAxisGrouped_SharedAxisType_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_COMPU_METHOD_ID = "SwAxisIndividual_CompuMethod_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_DATA_CONSTR_ID = "SwAxisIndividual_DataConstr_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_INPUT_VARIABLE_TYPE_ID = "SwAxisIndividual_InputVariableType_ID";
	/**
	 * Both McDataInstanceVar and McDataInstance appear as targets under SwAxisIndividual,
	 * SwDataDefProps and SwDataDependencyArgs. Their column names share a prefix, so a match on
	 * "_McDataInstance" alone hits both.
	 */
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_MC_DATA_INSTANCE_VAR_ID = "SwAxisIndividual_McDataInstanceVar_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_UNIT_ID = "SwAxisIndividual_Unit_ID";
	static final String FOREIGN_SW_AXIS_TYPE_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwAxisType_SwGenericAxisParamType_ID";
	static final String FOREIGN_SW_BIT_REPRESENTATION_SW_DATA_DEF_PROPS_ID = "SwBitRepresentation_SwDataDefProps_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_BASE_TYPE_ID = "SwCalprmAxis_BaseType_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_SET_SW_DATA_DEF_PROPS_ID = "SwCalprmAxisSet_SwDataDefProps_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_SW_CALPRM_AXIS_SET_ID = "SwCalprmAxis_SwCalprmAxisSet_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_TYPE_PROPS_SW_CALPRM_AXIS_ID = "SwCalprmAxisTypeProps_SwCalprmAxis_ID";
	/**
	 * SwComponentMappingConstraints and SystemMapping each have columns with the same target
	 * segments, RteEventSeparation, RteEventToOsTaskProxyMapping and
	 * SwcToApplicationPartitionMapping. Only the owner segment distinguishes them.
	 */
	static final String FOREIGN_SW_COMPONENT_MAPPING_CONSTRAINTS_RTE_EVENT_SEPARATION_ID = "SwComponentMappingConstraints_RteEventSeparation_ID";
	static final String FOREIGN_SW_COMPONENT_MAPPING_CONSTRAINTS_RTE_EVENT_TO_OS_TASK_PROXY_MAPPING_ID = "SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID";
	static final String FOREIGN_SW_COMPONENT_MAPPING_CONSTRAINTS_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID";
	static final String FOREIGN_SW_COMPONENT_PROTOTYPE_ASSIGNMENT_CP_SOFTWARE_CLUSTER_ID = "SwComponentPrototypeAssignment_CpSoftwareCluster_ID";
	static final String FOREIGN_SW_COMPONENT_PROTOTYPE_TYPE_ID = "SwComponentPrototype_Type_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_CONSISTENCY_NEEDS_ID = "SwComponentType_ConsistencyNeeds_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_PORT_GROUP_ID = "SwComponentType_PortGroup_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_PORT_ID = "SwComponentType_Port_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_SWC_MAPPING_CONSTRAINT_ID = "SwComponentType_SwcMappingConstraint_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_UNIT_GROUP_ID = "SwComponentType_UnitGroup_ID";
	/**
	 * The target segment Mapping also appears in System_Mapping_ID. The two columns differ only in
	 * owner, so matching on the "_Mapping_ID" suffix returns both.
	 */
	static final String FOREIGN_SW_CONNECTOR_MAPPING_ID = "SwConnector_Mapping_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "SwDataDefProps_ApplicationCompositeElementDataPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_AUTOSAR_DATA_PROTOTYPE_ID = "SwDataDefProps_AutosarDataPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_AUTOSAR_DATA_TYPE_ID = "SwDataDefProps_AutosarDataType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_BASE_TYPE_ID = "SwDataDefProps_BaseType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_COMPOSITE_NETWORK_REPRESENTATION_ID = "SwDataDefProps_CompositeNetworkRepresentation_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_COMPU_METHOD_ID = "SwDataDefProps_CompuMethod_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_CONSTR_ID = "SwDataDefProps_DataConstr_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_PROTOTYPE_TRANSFORMATION_PROPS_ID = "SwDataDefProps_DataPrototypeTransformationProps_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DIAGNOSTIC_DATA_ELEMENT_ID = "SwDataDefProps_DiagnosticDataElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DIAGNOSTIC_ENV_DATA_ELEMENT_CONDITION_ID = "SwDataDefProps_DiagnosticEnvDataElementCondition_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DLT_ARGUMENT_ID = "SwDataDefProps_DltArgument_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_FLAT_INSTANCE_DESCRIPTOR_ID = "SwDataDefProps_FlatInstanceDescriptor_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "SwDataDefProps_ImplementationDataTypeElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_IMPLEMENTATION_DATA_TYPE_ID = "SwDataDefProps_ImplementationDataType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_INSTANTIATION_DATA_DEF_PROPS_ID = "SwDataDefProps_InstantiationDataDefProps_ID";
	/**
	 * The constant name writes ISIGNAL, but the column name writes ISignal. Constant names do not
	 * always split at the string's capitals (see also J1939SHARED and SYSTEMCONST), so neither
	 * form can be built from the other by adding or removing underscores. Look columns up by the
	 * string value.
	 */
	static final String FOREIGN_SW_DATA_DEF_PROPS_ISIGNAL_ID = "SwDataDefProps_ISignal_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_MC_DATA_INSTANCE_ID = "SwDataDefProps_McDataInstance_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_MC_DATA_INSTANCE_VAR_ID = "SwDataDefProps_McDataInstanceVar_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_PARAMETER_ACCESS_ID = "SwDataDefProps_ParameterAccess_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_PER_INSTANCE_MEMORY_ID = "SwDataDefProps_PerInstanceMemory_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_RECEIVER_COM_SPEC_ID = "SwDataDefProps_ReceiverComSpec_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SENDER_COM_SPEC_ID = "SwDataDefProps_SenderComSpec_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_ADDR_METHOD_ID = "SwDataDefProps_SwAddrMethod_ID";
	/**
	 * The trailing 0 is part of the target segment: the column is
	 * SwDataDefProps_SwPointerTargetProps0_ID.
	 * FOREIGN_SW_POINTER_TARGET_PROPS_SW_DATA_DEF_PROPS0_ID points the other way, and both
	 * directions carry the 0.
	 */
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_POINTER_TARGET_PROPS0_ID = "SwDataDefProps_SwPointerTargetProps0_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_RECORD_LAYOUT_ID = "SwDataDefProps_SwRecordLayout_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_SERVICE_ARG_ID = "SwDataDefProps_SwServiceArg_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_SYSTEMCONST_ID = "SwDataDefProps_SwSystemconst_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SYSTEM_SIGNAL_ID = "SwDataDefProps_SystemSignal_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_UNIT_ID = "SwDataDefProps_Unit_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_VALUE_AXIS_DATA_TYPE_ID = "SwDataDefProps_ValueAxisDataType_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_MC_DATA_INSTANCE_ID = "SwDataDependencyArgs_McDataInstance_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_MC_DATA_INSTANCE_VAR_ID = "SwDataDependencyArgs_McDataInstanceVar_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_SW_DATA_DEPENDENCY_ID = "SwDataDependencyArgs_SwDataDependency_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_SW_DATA_DEF_PROPS_ID = "SwDataDependency_SwDataDefProps_ID";
	static final String FOREIGN_SW_GENERIC_AXIS_PARAM_SW_AXIS_GENERIC_ID = "SwGenericAxisParam_SwAxisGeneric_ID";
	static final String FOREIGN_SW_GENERIC_AXIS_PARAM_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwGenericAxisParam_SwGenericAxisParamType_ID";
	static final String FOREIGN_SW_GENERIC_AXIS_PARAM_TYPE_DATA_CONSTR_ID = "SwGenericAxisParamType_DataConstr_ID";
	static final String FOREIGN_SW_POINTER_TARGET_PROPS_FUNCTION_POINTER_SIGNATURE_ID = "SwPointerTargetProps_FunctionPointerSignature_ID";
	/**
	 * This is the reverse of SwDataDefProps_SwPointerTargetProps0_ID. Here the 0 sits on the
	 * SwDataDefProps target.
	 */
	static final String FOREIGN_SW_POINTER_TARGET_PROPS_SW_DATA_DEF_PROPS0_ID = "SwPointerTargetProps_SwDataDefProps0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwRecordLayoutGroup_SwGenericAxisParamType_ID";
	/**
	 * SwRecordLayoutGroup has two columns aimed at SwRecordLayout, and only the trailing 0 tells
	 * them apart. Dropping the 0 from this value would make it the same as
	 * FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT0_ID = "SwRecordLayoutGroup_SwRecordLayout0_ID";
	/**
	 * The owner and target segments name the same type, so by the "<Owner>_<Target>_ID" pattern
	 * this column links one SwRecordLayoutGroup to another.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_GROUP0_ID = "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID = "SwRecordLayoutGroup_SwRecordLayout_ID";
	/**
	 * The owner segment here is SwRecordLayoutV. It is not SwRecordLayout, so these three columns
	 * belong to a different owner than FOREIGN_SW_DATA_DEF_PROPS_SW_RECORD_LAYOUT_ID's target.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_V_BASE_TYPE_ID = "SwRecordLayoutV_BaseType_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwRecordLayoutV_SwGenericAxisParamType_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_RECORD_LAYOUT_GROUP_ID = "SwRecordLayoutV_SwRecordLayoutGroup_ID";
	static final String FOREIGN_SW_SERVICE_ARG_BSW_MODULE_ENTRY_OF_RETURN_TYPE_ID = "SwServiceArg_BswModuleEntryOfReturnType_ID";
	/**
	 * SwSystemconstDependentFormula has two separate target columns, Sysc and SyscString.
	 */
	static final String FOREIGN_SW_SYSTEMCONST_DEPENDENT_FORMULA_SYSC_ID = "SwSystemconstDependentFormula_Sysc_ID";
	static final String FOREIGN_SW_SYSTEMCONST_DEPENDENT_FORMULA_SYSC_STRING_ID = "SwSystemconstDependentFormula_SyscString_ID";
	/**
	 * The two targets differ only in "Systemconstant" versus "Systemconst"; keep each spelling
	 * exactly as written.
	 */
	static final String FOREIGN_SW_SYSTEMCONST_VALUE_SW_SYSTEMCONSTANT_VALUE_SET_ID = "SwSystemconstValue_SwSystemconstantValueSet_ID";
	static final String FOREIGN_SW_SYSTEMCONST_VALUE_SW_SYSTEMCONST_ID = "SwSystemconstValue_SwSystemconst_ID";
	static final String FOREIGN_SW_TEXT_PROPS_BASE_TYPE_ID = "SwTextProps_BaseType_ID";
	static final String FOREIGN_SW_TEXT_PROPS_SW_DATA_DEF_PROPS_ID = "SwTextProps_SwDataDefProps_ID";
	static final String FOREIGN_SW_VALUES_SW_AXIS_CONT_ID = "SwValues_SwAxisCont_ID";
	static final String FOREIGN_SW_VALUES_SW_VALUE_CONT_ID = "SwValues_SwValueCont_ID";
	static final String FOREIGN_SW_VALUE_CONT_APPLICATION_VALUE_SPECIFICATION_ID = "SwValueCont_ApplicationValueSpecification_ID";
	static final String FOREIGN_SW_VALUE_CONT_UNIT_ID = "SwValueCont_Unit_ID";
	static final String FOREIGN_SYMBOLIC_NAME_PROPS_BSW_SERVICE_DEPENDENCY_ID = "SymbolicNameProps_BswServiceDependency_ID";
	static final String FOREIGN_SYMBOLIC_NAME_PROPS_SWC_SERVICE_DEPENDENCY_ID = "SymbolicNameProps_SwcServiceDependency_ID";
	static final String FOREIGN_SYMBOL_PROPS_ATOMIC_SW_COMPONENT_TYPE_ID = "SymbolProps_AtomicSwComponentType_ID";
	static final String FOREIGN_SYMBOL_PROPS_IMPLEMENTATION_DATA_TYPE_ID = "SymbolProps_ImplementationDataType_ID";
	static final String FOREIGN_SYMBOL_PROPS_SECURITY_EVENT_DEFINITION_ID = "SymbolProps_SecurityEventDefinition_ID";
	static final String FOREIGN_SYNCHRONOUS_SERVER_CALL_POINT_CALLED_FROM_WITHIN_EXCLUSIVE_AREA_ID = "SynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID";
	static final String FOREIGN_SYSTEM_BUS_MIRROR_CHANNEL_MAPPING_ID = "System_BusMirrorChannelMapping_ID";
	static final String FOREIGN_SYSTEM_CLIENT_ID_DEFINITION_SET_ID = "System_ClientIdDefinitionSet_ID";
	static final String FOREIGN_SYSTEM_COMMUNICATION_CLUSTER_ID = "System_CommunicationCluster_ID";
	static final String FOREIGN_SYSTEM_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "System_ConsumedProvidedServiceInstanceGroup_ID";
	static final String FOREIGN_SYSTEM_COUPLING_ELEMENT_ID = "System_CouplingElement_ID";
	static final String FOREIGN_SYSTEM_DLT_MESSAGE_COLLECTION_SET_ID = "System_DltMessageCollectionSet_ID";
	static final String FOREIGN_SYSTEM_ECU_INSTANCE_ID = "System_EcuInstance_ID";
	static final String FOREIGN_SYSTEM_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ID = "System_EthernetWakeupSleepOnDatalineConfigSet_ID";
	static final String FOREIGN_SYSTEM_FRAME_ID = "System_Frame_ID";
	static final String FOREIGN_SYSTEM_GATEWAY_ID = "System_Gateway_ID";
	static final String FOREIGN_SYSTEM_GLOBAL_TIME_DOMAIN_ID = "System_GlobalTimeDomain_ID";
	static final String FOREIGN_SYSTEM_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "System_InterpolationRoutineMappingSet_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_GROUP_ID = "System_ISignalGroup_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_ID = "System_ISignal_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_IPDU_GROUP_ID = "System_ISignalIPduGroup_ID";
	static final String FOREIGN_SYSTEM_J1939SHARED_ADDRESS_CLUSTER_ID = "System_J1939SharedAddressCluster_ID";
	/**
	 * Constants starting with FOREIGN_SYSTEM_MAPPING_ have the owner SystemMapping. The exception
	 * is FOREIGN_SYSTEM_MAPPING_ID, whose owner is System and whose target is Mapping. Take the
	 * owner from the string, not from the constant-name prefix.
	 */
	static final String FOREIGN_SYSTEM_MAPPING_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_ID = "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING_ID = "SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_COM_MANAGEMENT_MAPPING_ID = "SystemMapping_ComManagementMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_CRYPTO_SERVICE_MAPPING_ID = "SystemMapping_CryptoServiceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_ECU_RESOURCE_MAPPING_ID = "SystemMapping_EcuResourceMapping_ID";
	/**
	 * The owner is System, not SystemMapping, although the name sorts among the SystemMapping
	 * columns. The constant name alone does not show where owner and target split.
	 */
	static final String FOREIGN_SYSTEM_MAPPING_ID = "System_Mapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_PORT_ELEMENT_TO_COM_RESOURCE_MAPPING_ID = "SystemMapping_PortElementToComResourceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_RESOURCE_TO_APPLICATION_PARTITION_MAPPING_ID = "SystemMapping_ResourceToApplicationPartitionMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_RTE_EVENT_SEPARATION_ID = "SystemMapping_RteEventSeparation_ID";
	static final String FOREIGN_SYSTEM_MAPPING_RTE_EVENT_TO_OS_TASK_PROXY_MAPPING_ID = "SystemMapping_RteEventToOsTaskProxyMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_ID = "SystemMapping_SoftwareClusterToResourceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "SystemMapping_SwcToApplicationPartitionMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_CLUSTER_MAPPING_ID = "SystemMapping_SwClusterMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_IMPL_MAPPING_ID = "SystemMapping_SwImplMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_MAPPING_ID = "SystemMapping_SwMapping_ID";
	static final String FOREIGN_SYSTEM_NM_CONFIG_ID = "System_NmConfig_ID";
	static final String FOREIGN_SYSTEM_PDUR_IPDU_GROUP_ID = "System_PdurIPduGroup_ID";
	static final String FOREIGN_SYSTEM_PDU_ID = "System_Pdu_ID";
	static final String FOREIGN_SYSTEM_SECURE_COMMUNICATION_PROPS_SET_ID = "System_SecureCommunicationPropsSet_ID";

}
