package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * Every field here is a compile-time constant String, so the Java compiler copies each value into
 * the class files of any code that reads it. A changed value reaches those callers only after they
 * are recompiled.
 */
public interface IConstants {
	/*
	 * Collections
	 */
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_CONNECTOR_ID = "Collection_SourceElementSwConnector_ID"; //$NON-NLS-1$
	/**
	 * Each //$NON-NLS-1$ tag marks the first string literal on its line as not to be translated by
	 * Eclipse's externalisation check. Keep the tag on new lines so the check stays quiet.
	 */
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_GENERIC_AXIS_PARAM_TYPE_ID = "Collection_SourceElementSwGenericAxisParamType_ID"; //$NON-NLS-1$
	/**
	 * For example, "Collection_SourceElementSwRecordLayout_ID" pairs with
	 * "Collection_SwRecordLayout_ID".
	 */
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_RECORD_LAYOUT_ID = "Collection_SourceElementSwRecordLayout_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_SERVICE_ARG_ID = "Collection_SourceElementSwServiceArg_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONSTANT_VALUE_SET_ID = "Collection_SourceElementSwSystemconstantValueSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONST_ID = "Collection_SourceElementSwSystemconst_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_ID = "Collection_SourceElementSystem_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_MAPPING_ID = "Collection_SourceElementSystemMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL_GROUP_ID = "Collection_SourceElementSystemSignalGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL_ID = "Collection_SourceElementSystemSignal_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_LIST_ID = "Collection_SourceElementTcpOptionFilterList_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_SET_ID = "Collection_SourceElementTcpOptionFilterSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLS_CONNECTION_GROUP_ID = "Collection_SourceElementTlsConnectionGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE_ID = "Collection_SourceElementTlsCryptoCipherSuite_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE_PROPS_ID = "Collection_SourceElementTlsCryptoCipherSuiteProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLV_DATA_ID_DEFINITION_SET_ID = "Collection_SourceElementTlvDataIdDefinitionSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TP_ADDRESS_ID = "Collection_SourceElementTpAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TP_CONFIG_ID = "Collection_SourceElementTpConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRACED_FAILURE_ID = "Collection_SourceElementTracedFailure_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS_ID = "Collection_SourceElementTransformationProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS_SET_ID = "Collection_SourceElementTransformationPropsSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_TECHNOLOGY_ID = "Collection_SourceElementTransformationTechnology_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRIGGER_ID = "Collection_SourceElementTrigger_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_UNIT_GROUP_ID = "Collection_SourceElementUnitGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_UNIT_ID = "Collection_SourceElementUnit_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_VARIATION_POINT_PROXY_ID = "Collection_SourceElementVariationPointProxy_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_VLAN_CONFIG_ID = "Collection_SourceElementVlanConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_WAIT_POINT_ID = "Collection_SourceElementWaitPoint_ID"; //$NON-NLS-1$
	/**
	 * SO_AD_ROUTING_GROUP follows every SOURCE_ELEMENT entry because '_' (0x5F) sorts after 'U'
	 * (0x55).
	 */
	public final static String FOREIGN_COLLECTION_SO_AD_ROUTING_GROUP_ID = "Collection_SoAdRoutingGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_STACK_USAGE_ID = "Collection_StackUsage_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_STATIC_SOCKET_CONNECTION_ID = "Collection_StaticSocketConnection_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_BSW_MAPPING_ID = "Collection_SwcBswMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_SERVICE_DEPENDENCY_ID = "Collection_SwcServiceDependency_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "Collection_SwcToApplicationPartitionMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_TO_ECU_MAPPING_ID = "Collection_SwcToEcuMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_TO_IMPL_MAPPING_ID = "Collection_SwcToImplMapping_ID"; //$NON-NLS-1$
	/**
	 * SW_* comes after SWC_* for the same reason: 'C' sorts before '_'.
	 */
	public final static String FOREIGN_COLLECTION_SW_ADDR_METHOD_ID = "Collection_SwAddrMethod_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_AXIS_TYPE_ID = "Collection_SwAxisType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_BASE_TYPE_ID = "Collection_SwBaseType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "Collection_SwComponentMappingConstraints_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_COMPONENT_PROTOTYPE_ID = "Collection_SwComponentPrototype_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_COMPONENT_TYPE_ID = "Collection_SwComponentType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_CONNECTOR_ID = "Collection_SwConnector_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_GENERIC_AXIS_PARAM_TYPE_ID = "Collection_SwGenericAxisParamType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_RECORD_LAYOUT_ID = "Collection_SwRecordLayout_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_SERVICE_ARG_ID = "Collection_SwServiceArg_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_SYSTEMCONSTANT_VALUE_SET_ID = "Collection_SwSystemconstantValueSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_SYSTEMCONST_ID = "Collection_SwSystemconst_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SYSTEM_ID = "Collection_System_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SYSTEM_MAPPING_ID = "Collection_SystemMapping_ID"; //$NON-NLS-1$
	/**
	 * Collection values are "Collection_" + the type name in camel case + "_ID". For example,
	 * SYSTEM_SIGNAL_GROUP gives "Collection_SystemSignalGroup_ID".
	 */
	public final static String FOREIGN_COLLECTION_SYSTEM_SIGNAL_GROUP_ID = "Collection_SystemSignalGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SYSTEM_SIGNAL_ID = "Collection_SystemSignal_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TCP_OPTION_FILTER_LIST_ID = "Collection_TcpOptionFilterList_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TCP_OPTION_FILTER_SET_ID = "Collection_TcpOptionFilterSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLS_CONNECTION_GROUP_ID = "Collection_TlsConnectionGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLS_CRYPTO_CIPHER_SUITE_ID = "Collection_TlsCryptoCipherSuite_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLS_CRYPTO_CIPHER_SUITE_PROPS_ID = "Collection_TlsCryptoCipherSuiteProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLV_DATA_ID_DEFINITION_SET_ID = "Collection_TlvDataIdDefinitionSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TP_ADDRESS_ID = "Collection_TpAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TP_CONFIG_ID = "Collection_TpConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRACED_FAILURE_ID = "Collection_TracedFailure_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRANSFORMATION_PROPS_ID = "Collection_TransformationProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRANSFORMATION_PROPS_SET_ID = "Collection_TransformationPropsSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRANSFORMATION_TECHNOLOGY_ID = "Collection_TransformationTechnology_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRIGGER_ID = "Collection_Trigger_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_UNIT_GROUP_ID = "Collection_UnitGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_UNIT_ID = "Collection_Unit_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_VARIATION_POINT_PROXY_ID = "Collection_VariationPointProxy_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_VLAN_CONFIG_ID = "Collection_VlanConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_WAIT_POINT_ID = "Collection_WaitPoint_ID"; //$NON-NLS-1$

	/*
	 * References
	 */
	public final static String FOREIGN_COMMUNICATION_CLUSTER_PHYSICAL_CHANNEL_ID = "CommunicationCluster_PhysicalChannel_ID"; //$NON-NLS-1$
	/**
	 * Reference values follow "<Owner>_<Role>_ID", with owner and role each in camel case. Here
	 * the owner is CommunicationConnector and the role is CommController.
	 */
	public final static String FOREIGN_COMMUNICATION_CONNECTOR_COMM_CONTROLLER_ID = "CommunicationConnector_CommController_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CONNECTOR_ECU_COMM_PORT_INSTANCE_ID = "CommunicationConnector_EcuCommPortInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CONTROLLER_MAPPING_COMMUNICATION_CONTROLLER_ID = "CommunicationControllerMapping_CommunicationController_ID"; //$NON-NLS-1$
	/**
	 * Acronym casing is kept in the value ("ECUMapping"), so a value cannot be rebuilt from the
	 * constant name by capitalising each word. Copy the exact string instead.
	 */
	public final static String FOREIGN_COMMUNICATION_CONTROLLER_MAPPING_ECUMAPPING_ID = "CommunicationControllerMapping_ECUMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CYCLE_FLEXRAY_ABSOLUTELY_SCHEDULED_TIMING_ID = "CommunicationCycle_FlexrayAbsolutelyScheduledTiming_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CYCLE_TTCAN_ABSOLUTELY_SCHEDULED_TIMING_ID = "CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ComponentInCompositionInstanceRef_ContextComponent_ID"; //$NON-NLS-1$
	/**
	 * Likewise, J1939SW in the name becomes "J1939Sw" in the value, with no separator between the
	 * number and the next word.
	 */
	public final static String FOREIGN_COMPONENT_IN_COMPOSITION_INSTANCE_REF_DIAGNOSTIC_J1939SW_MAPPING_ID = "ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_COMPOSITION_INSTANCE_REF_TARGET_COMPONENT_ID = "ComponentInCompositionInstanceRef_TargetComponent_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_COMPONENT_CLUSTERING_ID = "ComponentInSystemInstanceRef_ComponentClustering_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_COMPONENT_SEPARATION_ID = "ComponentInSystemInstanceRef_ComponentSeparation_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ComponentInSystemInstanceRef_ContextComponent_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ComponentInSystemInstanceRef_ContextComposition_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_J1939CONTROLLER_APPLICATION_ID = "ComponentInSystemInstanceRef_J1939ControllerApplication_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_ECU_MAPPING_CONSTRAINT_ID = "ComponentInSystemInstanceRef_SwcToEcuMappingConstraint_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_ECU_MAPPING_ID = "ComponentInSystemInstanceRef_SwcToEcuMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_IMPL_MAPPING_ID = "ComponentInSystemInstanceRef_SwcToImplMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SW_COMPONENT_PROTOTYPE_ASSIGNMENT_ID = "ComponentInSystemInstanceRef_SwComponentPrototypeAssignment_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_TARGET_COMPONENT_ID = "ComponentInSystemInstanceRef_TargetComponent_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_INTERFACE_COMMAND_ID = "CompositeInterface_Command_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_INTERFACE_INDICATION_ID = "CompositeInterface_Indication_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_NETWORK_REPRESENTATION_RECEIVER_COM_SPEC_ID = "CompositeNetworkRepresentation_ReceiverComSpec_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_NETWORK_REPRESENTATION_SENDER_COM_SPEC_ID = "CompositeNetworkRepresentation_SenderComSpec_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_VALUE_SPECIFICATION_COMPOSITE_RULE_BASED_VALUE_SPECIFICATION_ID = "CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_COMPONENT_ID = "CompositionSwComponentType_Component_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_CONNECTOR_ID = "CompositionSwComponentType_Connector_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_CONSTANT_VALUE_MAPPING_ID = "CompositionSwComponentType_ConstantValueMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING_ID = "CompositionSwComponentType_DataTypeMapping_ID"; //$NON-NLS-1$
	/**
	 * The owner/role split cannot be read off the constant name. COMPU_COMPU_METHOD_... splits
	 * after the first COMPU ("Compu_CompuMethod..."), while COMPU_CONST_COMPU_ID below splits
	 * after COMPU_CONST ("CompuConst_Compu_ID").
	 */
	public final static String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_INTERNAL_TO_PHYS_ID = "Compu_CompuMethodOfCompuInternalToPhys_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_PHYS_TO_INTERNAL_ID = "Compu_CompuMethodOfCompuPhysToInternal_ID"; //$NON-NLS-1$
	/**
	 * The three CompuConst entries share the owner "CompuConst" and differ only in role: Compu,
	 * CompuScale and CompuScaleOfCompuConst.
	 */
	public final static String FOREIGN_COMPU_CONST_COMPU_ID = "CompuConst_Compu_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_CONST_COMPU_SCALE_ID = "CompuConst_CompuScale_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_CONST_COMPU_SCALE_OF_COMPU_CONST_ID = "CompuConst_CompuScaleOfCompuConst_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_METHOD_UNIT_ID = "CompuMethod_Unit_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_DENOMINATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_NUMERATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_RATIONAL_COEFFS_COMPU_SCALE_ID = "CompuRationalCoeffs_CompuScale_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_SCALE_BUFFER_PROPERTIES_ID = "CompuScale_BufferProperties_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_SCALE_COMPU_ID = "CompuScale_Compu_ID"; //$NON-NLS-1$
	/**
	 * COM_MANAGEMENT sorts after every COMPU_* entry because 'P' precedes '_'.
	 */
	public final static String FOREIGN_COM_MANAGEMENT_MAPPING_COM_MANAGEMENT_GROUP_ID = "ComManagementMapping_ComManagementGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COM_MANAGEMENT_MAPPING_PHYSICAL_CHANNEL_ID = "ComManagementMapping_PhysicalChannel_ID"; //$NON-NLS-1$
	/**
	 * Requires and DoesNotRequire roles on the same owner are distinct keys, one value for each.
	 */
	public final static String FOREIGN_CONSISTENCY_NEEDS_DPG_DOES_NOT_REQUIRE_COHERENCY_ID = "ConsistencyNeeds_DpgDoesNotRequireCoherency_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSISTENCY_NEEDS_DPG_REQUIRES_COHERENCY_ID = "ConsistencyNeeds_DpgRequiresCoherency_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSISTENCY_NEEDS_REG_DOES_NOT_REQUIRE_STABILITY_ID = "ConsistencyNeeds_RegDoesNotRequireStability_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSISTENCY_NEEDS_REG_REQUIRES_STABILITY_ID = "ConsistencyNeeds_RegRequiresStability_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_REFERENCE_CONSTANT_ID = "ConstantReference_Constant_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_SPECIFICATION_MAPPING_APPL_CONSTANT_ID = "ConstantSpecificationMapping_ApplConstant_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_SPECIFICATION_MAPPING_CONSTANT_SPECIFICATION_MAPPING_SET_ID = "ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_SPECIFICATION_MAPPING_IMPL_CONSTANT_ID = "ConstantSpecificationMapping_ImplConstant_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_APPLICATION_ENDPOINT_ID = "ConsumedEventGroup_ApplicationEndpoint_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_EVENT_MULTICAST_ADDRESS_ID = "ConsumedEventGroup_EventMulticastAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_PDU_ACTIVATION_ROUTING_GROUP_ID = "ConsumedEventGroup_PduActivationRoutingGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_ROUTING_GROUP_ID = "ConsumedEventGroup_RoutingGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_SD_CLIENT_TIMER_CONFIG_ID = "ConsumedEventGroup_SdClientTimerConfig_ID"; //$NON-NLS-1$
	/**
	 * Owners named after groups, such as ConsumedProvidedServiceInstanceGroup, still take a single
	 * role segment after the one underscore that ends the owner part.
	 */
	public final static String FOREIGN_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_CONSUMED_SERVICE_INSTANCE_ID = "ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_PROVIDED_SERVICE_INSTANCE_ID = "ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_CONSUMED_EVENT_GROUP_ID = "ConsumedServiceInstance_ConsumedEventGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_EVENT_MULTICAST_SUBSCRIPTION_ADDRESS_ID = "ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_LOCAL_UNICAST_ADDRESS_ID = "ConsumedServiceInstance_LocalUnicastAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_PROVIDED_SERVICE_INSTANCE_ID = "ConsumedServiceInstance_ProvidedServiceInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_REMOTE_UNICAST_ADDRESS_ID = "ConsumedServiceInstance_RemoteUnicastAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_SD_CLIENT_TIMER_CONFIG_ID = "ConsumedServiceInstance_SdClientTimerConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONTAINED_IPDU_PROPS_CONTAINED_PDU_TRIGGERING_ID = "ContainedIPduProps_ContainedPduTriggering_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONTAINED_IPDU_PROPS_CONTAINER_IPDU_OF_CONTAINED_IPDU_TRIGGERING_PROPS_ID = "ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONTAINED_IPDU_PROPS_IPDU_ID = "ContainedIPduProps_IPdu_ID"; //$NON-NLS-1$

}
