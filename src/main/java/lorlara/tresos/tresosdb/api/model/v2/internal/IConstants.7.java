package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * String constants that name join references between model elements.
 */
public interface IConstants
{

  // --- join constants ---

  static final String JOIN_REF2_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS_CONTEXT_ELEMENT = "REF2_DiagnosticParameterElementAccess_contextElement";
  /**
   * Every value is "REF2_", then the owning element type, then "_", then the reference role, e.g.
   * "REF2_DiagnosticPowertrainFreezeFrame_pid". Interface fields are implicitly public static
   * final, and these are compile-time constants that Java inlines into each class that uses them,
   * so changing a value means recompiling those classes.
   */
  static final String JOIN_REF2_DIAGNOSTIC_POWERTRAIN_FREEZE_FRAME_PID = "REF2_DiagnosticPowertrainFreezeFrame_pid";
  /**
   * Entries run in ascending ASCII order of constant name, which is not always the order of the
   * values. Insert new constants where their name sorts.
   */
  static final String JOIN_REF2_DIAGNOSTIC_PROTOCOL_DIAGNOSTIC_CONNECTION = "REF2_DiagnosticProtocol_diagnosticConnection";
  static final String JOIN_REF2_DIAGNOSTIC_REQUEST_ON_BOARD_MONITORING_TEST_RESULTS_DIAGNOSTIC_TEST_RESULT = "REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult";
  /**
   * The same role name can hang off different owners, as diagnosticConnection does here and on
   * DiagnosticProtocol. The owner part is what tells such values apart, so it must not be dropped.
   */
  static final String JOIN_REF2_DIAGNOSTIC_SERVICE_TABLE_DIAGNOSTIC_CONNECTION = "REF2_DiagnosticServiceTable_diagnosticConnection";
  static final String JOIN_REF2_DIAGNOSTIC_SERVICE_TABLE_SERVICE_INSTANCE = "REF2_DiagnosticServiceTable_serviceInstance";
  static final String JOIN_REF2_DIAGNOSTIC_STORAGE_CONDITION_GROUP_STORAGE_CONDITION = "REF2_DiagnosticStorageConditionGroup_storageCondition";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_GROUP_DTC = "REF2_DiagnosticTroubleCodeGroup_dtc";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_PROPS_EXTENDED_DATA_RECORD = "REF2_DiagnosticTroubleCodeProps_extendedDataRecord";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_PROPS_FREEZE_FRAME = "REF2_DiagnosticTroubleCodeProps_freezeFrame";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_PROPS_MEMORY_DESTINATION = "REF2_DiagnosticTroubleCodeProps_memoryDestination";
  static final String JOIN_REF2_DLT_APPLICATION_CONTEXT = "REF2_DltApplication_context";
  static final String JOIN_REF2_DLT_CONTEXT_DLT_MESSAGE = "REF2_DltContext_dltMessage";
  static final String JOIN_REF2_DLT_LOG_CHANNEL_APPLICATION_CONTEXT = "REF2_DltLogChannel_applicationContext";
  static final String JOIN_REF2_DLT_LOG_CHANNEL_DLT_MESSAGE = "REF2_DltLogChannel_dltMessage";
  /**
   * The constant says DO_IP but the value spells "doipConnection" in lower case. String comparison
   * with equals is case-sensitive, so aligning the value's casing with the constant name would
   * produce a different string.
   */
  static final String JOIN_REF2_DO_IP_INTERFACE_DOIP_CONNECTION = "REF2_DoIpInterface_doipConnection";
  static final String JOIN_REF2_DO_IP_INTERFACE_SOCKET_CONNECTION = "REF2_DoIpInterface_socketConnection";
  static final String JOIN_REF2_DO_IP_LOGIC_TESTER_ADDRESS_PROPS_DO_IP_TESTER_ROUTING_ACTIVATION = "REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation";
  static final String JOIN_REF2_DO_IP_ROUTING_ACTIVATION_DO_IP_TARGET_ADDRESS = "REF2_DoIpRoutingActivation_doIpTargetAddress";
  static final String JOIN_REF2_ECU_INSTANCE_ASSOCIATED_COM_IPDU_GROUP = "REF2_EcuInstance_associatedComIPduGroup";
  static final String JOIN_REF2_ECU_INSTANCE_ASSOCIATED_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup";
  static final String JOIN_REF2_ECU_INSTANCE_ASSOCIATED_PDUR_IPDU_GROUP = "REF2_EcuInstance_associatedPdurIPduGroup";
  static final String JOIN_REF2_ECU_INSTANCE_CAN_TP_ADDRESS = "REF2_EcuInstance_canTpAddress";
  static final String JOIN_REF2_ECU_INSTANCE_ECU_TASK_PROXY = "REF2_EcuInstance_ecuTaskProxy";
  static final String JOIN_REF2_ECU_INSTANCE_TP_ADDRESS = "REF2_EcuInstance_tpAddress";
  static final String JOIN_REF2_ECU_RESOURCE_ESTIMATION_SW_COMP_TO_ECU_MAPPING = "REF2_EcuResourceEstimation_swCompToEcuMapping";
  /**
   * EthernetCommunicationConnector sorts before EthTpConnection because '_' after ETH is above 'E'
   * in ASCII. The order follows constant names, not values.
   */
  static final String JOIN_REF2_ETHERNET_COMMUNICATION_CONNECTOR_NETWORK_ENDPOINT = "REF2_EthernetCommunicationConnector_networkEndpoint";
  static final String JOIN_REF2_ETH_TP_CONNECTION_TP_SDU = "REF2_EthTpConnection_tpSdu";
  static final String JOIN_REF2_EVENT_HANDLER_CONSUMED_EVENT_GROUP = "REF2_EventHandler_consumedEventGroup";
  static final String JOIN_REF2_EVENT_HANDLER_ROUTING_GROUP = "REF2_EventHandler_routingGroup";
  static final String JOIN_REF2_EXCLUSIVE_AREA_NESTING_ORDER_EXCLUSIVE_AREA = "REF2_ExclusiveAreaNestingOrder_exclusiveArea";
  /**
   * CAN_ENTER and CAN_ENTER_EXCLUSIVE_AREA hold two distinct strings, not aliases of one
   * reference. The same holds for RUNS_INSIDE and RUNS_INSIDE_EXCLUSIVE_AREA below.
   */
  static final String JOIN_REF2_EXECUTABLE_ENTITY_CAN_ENTER = "REF2_ExecutableEntity_canEnter";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA = "REF2_ExecutableEntity_canEnterExclusiveArea";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_EXCLUSIVE_AREA_NESTING_ORDER = "REF2_ExecutableEntity_exclusiveAreaNestingOrder";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_RUNS_INSIDE = "REF2_ExecutableEntity_runsInside";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA = "REF2_ExecutableEntity_runsInsideExclusiveArea";
  /**
   * The FlexrayArTp and FlexrayTp families have parallel roles such as connector and nPdu, but
   * their values differ in the owner part. Do not merge them.
   */
  static final String JOIN_REF2_FLEXRAY_AR_TP_CHANNEL_N_PDU = "REF2_FlexrayArTpChannel_nPdu";
  static final String JOIN_REF2_FLEXRAY_AR_TP_CONNECTION_TARGET = "REF2_FlexrayArTpConnection_target";
  static final String JOIN_REF2_FLEXRAY_AR_TP_CONNECTION_TRANSMIT_PDU = "REF2_FlexrayArTpConnection_transmitPdu";
  static final String JOIN_REF2_FLEXRAY_AR_TP_NODE_CONNECTOR = "REF2_FlexrayArTpNode_connector";
  static final String JOIN_REF2_FLEXRAY_NM_CLUSTER_COUPLING_COUPLED_CLUSTER = "REF2_FlexrayNmClusterCoupling_coupledCluster";
  static final String JOIN_REF2_FLEXRAY_TP_CONNECTION_RECEIVER = "REF2_FlexrayTpConnection_receiver";
  static final String JOIN_REF2_FLEXRAY_TP_NODE_CONNECTOR = "REF2_FlexrayTpNode_connector";
  static final String JOIN_REF2_FLEXRAY_TP_PDU_POOL_N_PDU = "REF2_FlexrayTpPduPool_nPdu";
  static final String JOIN_REF2_FORBIDDEN_SIGNAL_PATH_PHYSICAL_CHANNEL = "REF2_ForbiddenSignalPath_physicalChannel";
  static final String JOIN_REF2_FRAME_TRIGGERING_FRAME_PORT = "REF2_FrameTriggering_framePort";
  static final String JOIN_REF2_FRAME_TRIGGERING_PDU_TRIGGERING = "REF2_FrameTriggering_pduTriggering";
  static final String JOIN_REF2_GENERAL_PURPOSE_CONNECTION_PDU_TRIGGERING = "REF2_GeneralPurposeConnection_pduTriggering";
  static final String JOIN_REF2_GLOBAL_TIME_DOMAIN_COMMUNICATION_CLUSTER = "REF2_GlobalTimeDomain_communicationCluster";
  /**
   * globalTimeSubDomain and subDomain are two separate roles on GlobalTimeDomain with different
   * values.
   */
  static final String JOIN_REF2_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_SUB_DOMAIN = "REF2_GlobalTimeDomain_globalTimeSubDomain";
  static final String JOIN_REF2_GLOBAL_TIME_DOMAIN_SUB_DOMAIN = "REF2_GlobalTimeDomain_subDomain";
  static final String JOIN_REF2_IDS_DESIGN_ELEMENT = "REF2_IdsDesign_element";
  static final String JOIN_REF2_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT = "REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement";
  static final String JOIN_REF2_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT = "REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement";
  static final String JOIN_REF2_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_SWC_PROTOTYPE = "REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype";
  static final String JOIN_REF2_INCLUDED_DATA_TYPE_SET_DATA_TYPE = "REF2_IncludedDataTypeSet_dataType";
  static final String JOIN_REF2_INCLUDED_MODE_DECLARATION_GROUP_SET_MODE_DECLARATION_GROUP = "REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup";
  static final String JOIN_REF2_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype";
  static final String JOIN_REF2_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT = "REF2_InnerPortGroupInCompositionInstanceRef_context";
  static final String JOIN_REF2_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype";
  static final String JOIN_REF2_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_PROTOTYPE = "REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype";
  static final String JOIN_REF2_INTERNAL_BEHAVIOR_CONSTANT_VALUE_MAPPING = "REF2_InternalBehavior_constantValueMapping";
  static final String JOIN_REF2_INTERNAL_BEHAVIOR_DATA_TYPE_MAPPING = "REF2_InternalBehavior_dataTypeMapping";
  /**
   * The value keeps "IPSecRule" with a capital S, while the constant name only shows IPSEC.
   */
  static final String JOIN_REF2_IPSEC_RULE_LOCAL_CERTIFICATE = "REF2_IPSecRule_localCertificate";
  static final String JOIN_REF2_IPSEC_RULE_REMOTE_CERTIFICATE = "REF2_IPSecRule_remoteCertificate";
  static final String JOIN_REF2_IPSEC_RULE_REMOTE_IP_ADDRESS = "REF2_IPSecRule_remoteIpAddress";
  /**
   * The constant name splits I_SIGNAL, but the value is "iSignal" as one camel-case word. The name
   * does not map mechanically back to the value, so copy values verbatim.
   */
  static final String JOIN_REF2_ISIGNAL_GROUP_I_SIGNAL = "REF2_ISignalGroup_iSignal";
  static final String JOIN_REF2_ISIGNAL_IPDU_GROUP_CONTAINED_ISIGNAL_IPDU_GROUP = "REF2_ISignalIPduGroup_containedISignalIPduGroup";
  static final String JOIN_REF2_ISIGNAL_IPDU_GROUP_I_SIGNAL_IPDU = "REF2_ISignalIPduGroup_iSignalIPdu";
  static final String JOIN_REF2_ISIGNAL_IPDU_GROUP_NM_PDU = "REF2_ISignalIPduGroup_nmPdu";
  static final String JOIN_REF2_ISIGNAL_TRIGGERING_I_SIGNAL_PORT = "REF2_ISignalTriggering_iSignalPort";
  /**
   * There is no underscore between J1939 and the following word in the constant name, while the
   * value keeps "J1939SharedAddressCluster". The J1939TP constants below follow the same pattern.
   */
  static final String JOIN_REF2_J1939SHARED_ADDRESS_CLUSTER_PARTICIPATING_J1939CLUSTER = "REF2_J1939SharedAddressCluster_participatingJ1939Cluster";
  static final String JOIN_REF2_J1939TP_CONNECTION_FLOW_CONTROL_PDU = "REF2_J1939TpConnection_flowControlPdu";
  static final String JOIN_REF2_J1939TP_CONNECTION_RECEIVER = "REF2_J1939TpConnection_receiver";
  static final String JOIN_REF2_J1939TP_CONNECTION_TP_SDU = "REF2_J1939TpConnection_tpSdu";
  static final String JOIN_REF2_J1939TP_PG_SDU = "REF2_J1939TpPg_sdu";
  static final String JOIN_REF2_LIN_EVENT_TRIGGERED_FRAME_LIN_UNCONDITIONAL_FRAME = "REF2_LinEventTriggeredFrame_linUnconditionalFrame";
  static final String JOIN_REF2_LIN_SPORADIC_FRAME_SUBSTITUTED_FRAME = "REF2_LinSporadicFrame_substitutedFrame";
  static final String JOIN_REF2_LIN_TP_CONNECTION_RECEIVER = "REF2_LinTpConnection_receiver";
  static final String JOIN_REF2_MAC_SEC_LOCAL_KAY_PROPS_MKA_PARTICIPANT = "REF2_MacSecLocalKayProps_mkaParticipant";
  static final String JOIN_REF2_MC_FUNCTION_DATA_REF_SET_FLAT_MAP_ENTRY = "REF2_McFunctionDataRefSet_flatMapEntry";
  static final String JOIN_REF2_MC_FUNCTION_DATA_REF_SET_MC_DATA_INSTANCE = "REF2_McFunctionDataRefSet_mcDataInstance";
  static final String JOIN_REF2_MC_FUNCTION_SUB_FUNCTION = "REF2_McFunction_subFunction";
  static final String JOIN_REF2_MC_GROUP_DATA_REF_SET_FLAT_MAP_ENTRY = "REF2_McGroupDataRefSet_flatMapEntry";
  static final String JOIN_REF2_MC_GROUP_DATA_REF_SET_MC_DATA_INSTANCE = "REF2_McGroupDataRefSet_mcDataInstance";
  static final String JOIN_REF2_MC_GROUP_MC_FUNCTION = "REF2_McGroup_mcFunction";
  static final String JOIN_REF2_MC_GROUP_SUB_GROUP = "REF2_McGroup_subGroup";
  /**
   * The role name is plural here ("measurableSystemConstantValues"). Keep it exactly as written
   * when matching.
   */
  static final String JOIN_REF2_MC_SUPPORT_DATA_MEASURABLE_SYSTEM_CONSTANT_VALUES = "REF2_McSupportData_measurableSystemConstantValues";
  static final String JOIN_REF2_MEMORY_SECTION_EXECUTABLE_ENTITY = "REF2_MemorySection_executableEntity";
  static final String JOIN_REF2_META_DATA_ITEM_SET_DATA_ELEMENT = "REF2_MetaDataItemSet_dataElement";
  static final String JOIN_REF2_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_MODE_DECLARATION_MAPPING_FIRST_MODE = "REF2_ModeDeclarationMapping_firstMode";
  static final String JOIN_REF2_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_MODE_DECLARATION = "REF2_ModeDrivenTransmissionModeCondition_modeDeclaration";
  static final String JOIN_REF2_NM_COORDINATOR_NM_NODE = "REF2_NmCoordinator_nmNode";
  static final String JOIN_REF2_NM_NODE_RX_NM_PDU = "REF2_NmNode_rxNmPdu";
  static final String JOIN_REF2_NM_NODE_TX_NM_PDU = "REF2_NmNode_txNmPdu";
  /**
   * NvBlockDescriptor, InternalBehavior and ParameterSwComponentType each carry their own mapping
   * roles. Their values differ by owner, so none can stand in for another.
   */
  static final String JOIN_REF2_NV_BLOCK_DESCRIPTOR_CONSTANT_VALUE_MAPPING = "REF2_NvBlockDescriptor_constantValueMapping";
  static final String JOIN_REF2_NV_BLOCK_DESCRIPTOR_DATA_TYPE_MAPPING = "REF2_NvBlockDescriptor_dataTypeMapping";
  static final String JOIN_REF2_OBD_RATIO_SERVICE_NEEDS_USED_SECONDARY_FID = "REF2_ObdRatioServiceNeeds_usedSecondaryFid";
  static final String JOIN_REF2_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_OperationInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent";
  /**
   * The value spells "AtomicSWCType" with upper-case SWC, not "AtomicSwcType".
   */
  static final String JOIN_REF2_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype";
  /**
   * This role is "constantMapping", unlike "constantValueMapping" on InternalBehavior and
   * NvBlockDescriptor. A lookup written with the other spelling gives a different string.
   */
  static final String JOIN_REF2_PARAMETER_SW_COMPONENT_TYPE_CONSTANT_MAPPING = "REF2_ParameterSwComponentType_constantMapping";
  static final String JOIN_REF2_PARAMETER_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING = "REF2_ParameterSwComponentType_dataTypeMapping";
  /**
   * PDUR_IPDU_GROUP sorts before PDU_ACTIVATION because 'R' is below '_' in ASCII.
   */
  static final String JOIN_REF2_PDUR_IPDU_GROUP_I_PDU = "REF2_PdurIPduGroup_iPdu";
  /**
   * The TCP and UDP variants differ only in the last word of the value; both must stay distinct.
   */
  static final String JOIN_REF2_PDU_ACTIVATION_ROUTING_GROUP_I_PDU_IDENTIFIER_TCP = "REF2_PduActivationRoutingGroup_iPduIdentifierTcp";
  static final String JOIN_REF2_PDU_ACTIVATION_ROUTING_GROUP_I_PDU_IDENTIFIER_UDP = "REF2_PduActivationRoutingGroup_iPduIdentifierUdp";
  static final String JOIN_REF2_PDU_TRIGGERING_I_PDU_PORT = "REF2_PduTriggering_iPduPort";
  static final String JOIN_REF2_PDU_TRIGGERING_I_SIGNAL_TRIGGERING = "REF2_PduTriggering_iSignalTriggering";
  static final String JOIN_REF2_PERMISSIBLE_SIGNAL_PATH_PHYSICAL_CHANNEL = "REF2_PermissibleSignalPath_physicalChannel";
  static final String JOIN_REF2_PHYSICAL_CHANNEL_COMM_CONNECTOR = "REF2_PhysicalChannel_commConnector";
  static final String JOIN_REF2_PHYSICAL_CHANNEL_MANAGED_PHYSICAL_CHANNEL = "REF2_PhysicalChannel_managedPhysicalChannel";
  /**
   * The constant name reads PMODE, while the value keeps the capital M in
   * "PModeInSystemInstanceRef".
   */
  static final String JOIN_REF2_PMODE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_PModeInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_PNC_MAPPING_DYNAMIC_PNC_MAPPING_PDU_GROUP = "REF2_PncMapping_dynamicPncMappingPduGroup";
  static final String JOIN_REF2_PNC_MAPPING_PHYSICAL_CHANNEL = "REF2_PncMapping_physicalChannel";
  static final String JOIN_REF2_PNC_MAPPING_PNC_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup";
  static final String JOIN_REF2_PNC_MAPPING_PNC_GROUP = "REF2_PncMapping_pncGroup";
  static final String JOIN_REF2_PNC_MAPPING_PNC_PDUR_GROUP = "REF2_PncMapping_pncPdurGroup";
  /**
   * "relevantForDynamicPncMapping" is a separate role from "dynamicPncMappingPduGroup" above, even
   * though both mention dynamic PNC mapping.
   */
  static final String JOIN_REF2_PNC_MAPPING_RELEVANT_FOR_DYNAMIC_PNC_MAPPING = "REF2_PncMapping_relevantForDynamicPncMapping";
  static final String JOIN_REF2_PNC_MAPPING_WAKEUP_FRAME = "REF2_PncMapping_wakeupFrame";
  static final String JOIN_REF2_PORT_GROUP_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_PortGroupInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_PORT_GROUP_OUTER_PORT = "REF2_PortGroup_outerPort";
  static final String JOIN_REF2_PREDEFINED_VARIANT_INCLUDED_VARIANT = "REF2_PredefinedVariant_includedVariant";
  static final String JOIN_REF2_PREDEFINED_VARIANT_POST_BUILD_VARIANT_CRITERION_VALUE_SET = "REF2_PredefinedVariant_postBuildVariantCriterionValueSet";
  /**
   * The value has "swSystemconstantValueSet" with lower-case "constant". Because comparison is
   * case-sensitive, it must not be changed to "SystemConstant".
   */
  static final String JOIN_REF2_PREDEFINED_VARIANT_SW_SYSTEMCONSTANT_VALUE_SET = "REF2_PredefinedVariant_swSystemconstantValueSet";
  static final String JOIN_REF2_PROVIDED_SERVICE_INSTANCE_LOCAL_UNICAST_ADDRESS = "REF2_ProvidedServiceInstance_localUnicastAddress";
  static final String JOIN_REF2_PROVIDED_SERVICE_INSTANCE_REMOTE_MULTICAST_SUBSCRIPTION_ADDRESS = "REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress";
  static final String JOIN_REF2_PROVIDED_SERVICE_INSTANCE_REMOTE_UNICAST_ADDRESS = "REF2_ProvidedServiceInstance_remoteUnicastAddress";
  /**
   * The role "globalInPackage" sits on ReferenceBase, not on a package type. The owner in the
   * value is the type that holds the reference.
   */
  static final String JOIN_REF2_REFERENCE_BASE_GLOBAL_IN_PACKAGE = "REF2_ReferenceBase_globalInPackage";
  static final String JOIN_REF2_ROLE_BASED_MC_DATA_ASSIGNMENT_EXECUTION_CONTEXT = "REF2_RoleBasedMcDataAssignment_executionContext";
  static final String JOIN_REF2_ROLE_BASED_MC_DATA_ASSIGNMENT_MC_DATA_INSTANCE = "REF2_RoleBasedMcDataAssignment_mcDataInstance";
  static final String JOIN_REF2_ROOT_SW_COMPOSITION_PROTOTYPE_CALIBRATION_PARAMETER_VALUE_SET = "REF2_RootSwCompositionPrototype_calibrationParameterValueSet";

}
