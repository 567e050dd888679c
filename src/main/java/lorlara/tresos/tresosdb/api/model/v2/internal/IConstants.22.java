package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * The fields are implicitly public static final String constants, so the compiler copies each
 * value into every class that uses it; after changing a value, recompile those classes or they
 * keep the old text. The "nls" token is recognised by the Eclipse compiler and ignored by javac.
 */
@SuppressWarnings({ "javadoc", "unused", "nls" })
public interface IConstants {

	// Each value has the form OwnerType_TargetRole_ID. The field name is FOREIGN_ followed by that
	// value in upper snake case. Entries are sorted by field name in plain character order, where
	// "_" sorts after every letter, so place new entries by that rule.
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_TARGET_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_TargetModeDeclarationGroupPrototype_ID";
	// FirstModeGroup and SecondModeGroup form a pair on the same owner. Their values differ only
	// in that word, so a copy-paste slip here would make the two keys collide.
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_FIRST_MODE_GROUP_ID = "ModeDeclarationGroupPrototypeMapping_FirstModeGroup_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_MODE_DECLARATION_MAPPING_SET_ID = "ModeDeclarationGroupPrototypeMapping_ModeDeclarationMappingSet_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_MODE_INTERFACE_MAPPING_ID = "ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_SECOND_MODE_GROUP_ID = "ModeDeclarationGroupPrototypeMapping_SecondModeGroup_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MODE_SWITCH_INTERFACE_ID = "ModeDeclarationGroupPrototype_ModeSwitchInterface_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_TYPE_ID = "ModeDeclarationGroupPrototype_Type_ID";
	// FirstMode and SecondMode form a pair just like the group keys above, and must stay distinct.
	public static final String FOREIGN_MODE_DECLARATION_MAPPING_FIRST_MODE_ID = "ModeDeclarationMapping_FirstMode_ID";
	public static final String FOREIGN_MODE_DECLARATION_MAPPING_SECOND_MODE_ID = "ModeDeclarationMapping_SecondMode_ID";
	public static final String FOREIGN_MODE_DECLARATION_MAPPING_SET_MODE_DECLARATION_MAPPING_ID = "ModeDeclarationMappingSet_ModeDeclarationMapping_ID";
	public static final String FOREIGN_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_MODE_DECLARATION_ID = "ModeDrivenTransmissionModeCondition_ModeDeclaration_ID";
	// The False and True variants differ only in that one word of the role. Check both whenever
	// either one is edited.
	public static final String FOREIGN_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_OF_MODE_DRIVEN_FALSE_CONDITION_ID = "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID";
	public static final String FOREIGN_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_OF_MODE_DRIVEN_TRUE_CONDITION_ID = "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID";
	public static final String FOREIGN_MODE_ERROR_BEHAVIOR_DEFAULT_MODE_ID = "ModeErrorBehavior_DefaultMode_ID";
	// ModeManager and ModeUser are separate roles on ModeErrorBehavior. Each keeps its own key.
	public static final String FOREIGN_MODE_ERROR_BEHAVIOR_MODE_DECLARATION_GROUP_OF_MODE_MANAGER_ERROR_BEHAVIOR_ID = "ModeErrorBehavior_ModeDeclarationGroupOfModeManagerErrorBehavior_ID";
	public static final String FOREIGN_MODE_ERROR_BEHAVIOR_MODE_DECLARATION_GROUP_OF_MODE_USER_ERROR_BEHAVIOR_ID = "ModeErrorBehavior_ModeDeclarationGroupOfModeUserErrorBehavior_ID";
	public static final String FOREIGN_MODE_GROUP_IN_ATOMIC_SWC_INSTANCE_REF_MODE_ACCESS_POINT_ID = "ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_BSW_EVENT_ID = "ModeInBswModuleDescriptionInstanceRef_BswEvent_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_BSW_MODE_SWITCH_EVENT_OF_MODE_ID = "ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_CONTEXT_MODE_DECLARATION_GROUP_ID = "ModeInBswModuleDescriptionInstanceRef_ContextModeDeclarationGroup_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_DIAGNOSTIC_ENV_BSW_MODE_ELEMENT_ID = "ModeInBswModuleDescriptionInstanceRef_DiagnosticEnvBswModeElement_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_TARGET_MODE_ID = "ModeInBswModuleDescriptionInstanceRef_TargetMode_ID";
	public static final String FOREIGN_MODE_REQUEST_TYPE_MAP_DATA_TYPE_MAPPING_SET_ID = "ModeRequestTypeMap_DataTypeMappingSet_ID";
	public static final String FOREIGN_MODE_REQUEST_TYPE_MAP_IMPLEMENTATION_DATA_TYPE_ID = "ModeRequestTypeMap_ImplementationDataType_ID";
	public static final String FOREIGN_MODE_REQUEST_TYPE_MAP_MODE_GROUP_ID = "ModeRequestTypeMap_ModeGroup_ID";
	// MODE_SWITCHED_ACK_ comes before MODE_SWITCH_EVENT_ because "E" sorts before "_". This is
	// correct under the sort rule, even though it looks out of place.
	public static final String FOREIGN_MODE_SWITCHED_ACK_EVENT_EVENT_SOURCE_ID = "ModeSwitchedAckEvent_EventSource_ID";
	public static final String FOREIGN_MODE_SWITCHED_ACK_REQUEST_MODE_SWITCH_SENDER_COM_SPEC_ID = "ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID";
	public static final String FOREIGN_MODE_SWITCH_EVENT_TRIGGERED_ACTIVITY_NV_BLOCK_DESCRIPTOR_ID = "ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID";
	public static final String FOREIGN_MODE_SWITCH_EVENT_TRIGGERED_ACTIVITY_SWC_MODE_SWITCH_EVENT_ID = "ModeSwitchEventTriggeredActivity_SwcModeSwitchEvent_ID";
	public static final String FOREIGN_MODE_SWITCH_RECEIVER_COM_SPEC_MODE_GROUP_ID = "ModeSwitchReceiverComSpec_ModeGroup_ID";
	public static final String FOREIGN_MODE_SWITCH_SENDER_COM_SPEC_MODE_GROUP_ID = "ModeSwitchSenderComSpec_ModeGroup_ID";
	// EnteredMode and ExitedMode are a pair. The sort places ENTERED first.
	public static final String FOREIGN_MODE_TRANSITION_ENTERED_MODE_ID = "ModeTransition_EnteredMode_ID";
	public static final String FOREIGN_MODE_TRANSITION_EXITED_MODE_ID = "ModeTransition_ExitedMode_ID";
	public static final String FOREIGN_NETWORK_ENDPOINT_ADDRESS_NETWORK_ENDPOINT_ID = "NetworkEndpointAddress_NetworkEndpoint_ID";
	public static final String FOREIGN_NETWORK_SEGMENT_IDENTIFICATION_GLOBAL_TIME_DOMAIN_ID = "NetworkSegmentIdentification_GlobalTimeDomain_ID";
	public static final String FOREIGN_NM_CLUSTER_COMMUNICATION_CLUSTER_ID = "NmCluster_CommunicationCluster_ID";
	public static final String FOREIGN_NM_CLUSTER_COUPLING_NM_CONFIG_ID = "NmClusterCoupling_NmConfig_ID";
	public static final String FOREIGN_NM_CLUSTER_NM_NODE_ID = "NmCluster_NmNode_ID";
	public static final String FOREIGN_NM_CONFIG_NM_CLUSTER_ID = "NmConfig_NmCluster_ID";
	public static final String FOREIGN_NM_CONFIG_NM_IF_ECU_ID = "NmConfig_NmIfEcu_ID";
	public static final String FOREIGN_NM_COORDINATOR_NM_ECU_ID = "NmCoordinator_NmEcu_ID";
	public static final String FOREIGN_NM_COORDINATOR_NM_NODE_ID = "NmCoordinator_NmNode_ID";
	// The repeated ECU comes from the pattern, with owner NmEcu and target EcuInstance. Do not
	// collapse it into one.
	public static final String FOREIGN_NM_ECU_ECU_INSTANCE_ID = "NmEcu_EcuInstance_ID";
	public static final String FOREIGN_NM_NODE_CONTROLLER_ID = "NmNode_Controller_ID";
	public static final String FOREIGN_NM_NODE_NM_IF_ECU_ID = "NmNode_NmIfEcu_ID";
	public static final String FOREIGN_NM_NODE_RX_NM_PDU_ID = "NmNode_RxNmPdu_ID";
	public static final String FOREIGN_NM_NODE_TX_NM_PDU_ID = "NmNode_TxNmPdu_ID";
	// ISignal becomes ISIGNAL, with no underscore, in the field name, while the value keeps its
	// mixed case. The exact value can't be rebuilt mechanically from the field name, so copy
	// values as they stand.
	public static final String FOREIGN_NM_PDU_ISIGNAL_TO_IPDU_MAPPING_ID = "NmPdu_ISignalToIPduMapping_ID";
	public static final String FOREIGN_NUMERICAL_OR_TEXT_RULE_ARGUMENTS_ID = "NumericalOrText_RuleArguments_ID";
	public static final String FOREIGN_NUMERICAL_OR_TEXT_SW_VALUES_ID = "NumericalOrText_SwValues_ID";
	public static final String FOREIGN_NUMERICAL_OR_TEXT_VALUE_GROUP_ID = "NumericalOrText_ValueGroup_ID";

	// These entries keep the same sort rule. NV_BLOCK_DATA_ comes before NV_BLOCK_DESCRIPTOR_, and
	// that before NV_BLOCK_NEEDS_.
	public static final String FOREIGN_NV_BLOCK_DATA_MAPPING_BULK_NV_DATA_DESCRIPTOR_ID = "NvBlockDataMapping_BulkNvDataDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_DATA_MAPPING_NV_BLOCK_DESCRIPTOR_ID = "NvBlockDataMapping_NvBlockDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_CONSTANT_VALUE_MAPPING_ID = "NvBlockDescriptor_ConstantValueMapping_ID";
	public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_DATA_TYPE_MAPPING_ID = "NvBlockDescriptor_DataTypeMapping_ID";
	public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_TIMING_EVENT_ID = "NvBlockDescriptor_TimingEvent_ID";
	public static final String FOREIGN_NV_BLOCK_NEEDS_NV_BLOCK_DESCRIPTOR_ID = "NvBlockNeeds_NvBlockDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_SW_COMPONENT_TYPE_BULK_NV_DATA_DESCRIPTOR_ID = "NvBlockSwComponentType_BulkNvDataDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_SW_COMPONENT_TYPE_NV_BLOCK_DESCRIPTOR_ID = "NvBlockSwComponentType_NvBlockDescriptor_ID";
	public static final String FOREIGN_NV_DATA_INTERFACE_NV_DATA_ID = "NvDataInterface_NvData_ID";
	public static final String FOREIGN_NV_PROVIDE_COM_SPEC_VARIABLE_ID = "NvProvideComSpec_Variable_ID";
	public static final String FOREIGN_NV_REQUIRE_COM_SPEC_VARIABLE_ID = "NvRequireComSpec_Variable_ID";
	public static final String FOREIGN_OBD_MONITOR_SERVICE_NEEDS_APPLICATION_DATA_TYPE_ID = "ObdMonitorServiceNeeds_ApplicationDataType_ID";
	public static final String FOREIGN_OBD_MONITOR_SERVICE_NEEDS_EVENT_NEEDS_ID = "ObdMonitorServiceNeeds_EventNeeds_ID";
	public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_RATE_BASED_MONITORED_EVENT_ID = "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID";
	public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_USED_FID_ID = "ObdRatioServiceNeeds_UsedFid_ID";
	public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_USED_SECONDARY_FID_ID = "ObdRatioServiceNeeds_UsedSecondaryFid_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CLIENT_ID_DEFINITION_ID = "OperationInSystemInstanceRef_ClientIdDefinition_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "OperationInSystemInstanceRef_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CLIENT_SERVER_TO_SIGNAL_MAPPING_ID = "OperationInSystemInstanceRef_ClientServerToSignalMapping_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "OperationInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "OperationInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "OperationInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "OperationInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_TARGET_OPERATION_ID = "OperationInSystemInstanceRef_TargetOperation_ID";
	public static final String FOREIGN_ORDERED_MASTER_TIME_SYNC_CLIENT_CONFIGURATION_ID = "OrderedMaster_TimeSyncClientConfiguration_ID";
	public static final String FOREIGN_ORDERED_MASTER_TIME_SYNC_SERVER_ID = "OrderedMaster_TimeSyncServer_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ParameterDataPrototypeInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "ParameterDataPrototypeInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_TARGET_PARAMETER_DATA_PROTOTYPE_ID = "ParameterDataPrototypeInSystemInstanceRef_TargetParameterDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "ParameterDataPrototype_NvBlockDescriptor_ID";
	public static final String FOREIGN_PARAMETER_INTERFACE_PARAMETER_ID = "ParameterInterface_Parameter_ID";
	// The field name splits the type as ATOMIC_SWCTYPE, while the value spells it AtomicSWCType.
	// Both must stay exactly as written, because other code refers to the name and the value
	// separately.
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_AUTOSAR_PARAMETER_REF_ID = "ParameterInAtomicSWCTypeInstanceRef_AutosarParameterRef_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_PORT_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_PortPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_ROOT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_RootApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_ROOT_AUTOSAR_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_RootAutosarDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_TARGET_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_TargetApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_TARGET_AUTOSAR_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_TargetAutosarDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_PROVIDE_COM_SPEC_PARAMETER_ID = "ParameterProvideComSpec_Parameter_ID";
	public static final String FOREIGN_PARAMETER_REQUIRE_COM_SPEC_PARAMETER_ID = "ParameterRequireComSpec_Parameter_ID";
	public static final String FOREIGN_PARAMETER_SW_COMPONENT_TYPE_CONSTANT_MAPPING_ID = "ParameterSwComponentType_ConstantMapping_ID";
	public static final String FOREIGN_PARAMETER_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING_ID = "ParameterSwComponentType_DataTypeMapping_ID";
	public static final String FOREIGN_PASS_THROUGH_SW_CONNECTOR_PROVIDED_OUTER_PORT_ID = "PassThroughSwConnector_ProvidedOuterPort_ID";
	public static final String FOREIGN_PASS_THROUGH_SW_CONNECTOR_REQUIRED_OUTER_PORT_ID = "PassThroughSwConnector_RequiredOuterPort_ID";
	// The value owner is PdurIPduGroup. PDUR_ sorts before PDU_ because "R" comes before "_".
	public static final String FOREIGN_PDUR_IPDU_GROUP_IPDU_ID = "PdurIPduGroup_IPdu_ID";
	public static final String FOREIGN_PDU_ACTIVATION_ROUTING_GROUP_ABSTRACT_SERVICE_INSTANCE_ID = "PduActivationRoutingGroup_AbstractServiceInstance_ID";
	// The Tcp and Udp variants differ only in the last word of the role.
	public static final String FOREIGN_PDU_ACTIVATION_ROUTING_GROUP_IPDU_IDENTIFIER_TCP_ID = "PduActivationRoutingGroup_IPduIdentifierTcp_ID";
	public static final String FOREIGN_PDU_ACTIVATION_ROUTING_GROUP_IPDU_IDENTIFIER_UDP_ID = "PduActivationRoutingGroup_IPduIdentifierUdp_ID";
	public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_TARGET_IPDU_REF_ID = "PduMappingDefaultValue_TargetIPduRef_ID";
	public static final String FOREIGN_PDU_TO_FRAME_MAPPING_FRAME_ID = "PduToFrameMapping_Frame_ID";
	public static final String FOREIGN_PDU_TO_FRAME_MAPPING_PDU_ID = "PduToFrameMapping_Pdu_ID";
	public static final String FOREIGN_PDU_TRIGGERING_IPDU_ID = "PduTriggering_IPdu_ID";
	public static final String FOREIGN_PDU_TRIGGERING_IPDU_PORT_ID = "PduTriggering_IPduPort_ID";
	public static final String FOREIGN_PDU_TRIGGERING_ISIGNAL_TRIGGERING_ID = "PduTriggering_ISignalTriggering_ID";
	public static final String FOREIGN_PDU_TRIGGERING_SEC_OC_CRYPTO_MAPPING_ID = "PduTriggering_SecOcCryptoMapping_ID";
	// PERMISSIBLE_ comes before PER_INSTANCE_ for the same reason: "M" sorts before "_".
	public static final String FOREIGN_PERMISSIBLE_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "PermissibleSignalPath_PhysicalChannel_ID";
	// Two keys share the owner PerInstanceMemorySize, one for the memory and one for the
	// implementation. They are kept next to each other by the sort.
	public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_PER_INSTANCE_MEMORY_ID = "PerInstanceMemorySize_PerInstanceMemory_ID";
	public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_SWC_IMPLEMENTATION_ID = "PerInstanceMemorySize_SwcImplementation_ID";

}
