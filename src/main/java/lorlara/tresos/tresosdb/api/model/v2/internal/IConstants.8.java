package lorlara.tresos.tresosdb.api.model.v2.internal;

// String constants for join references and column names.
public interface IConstants
{
    /**
     * Each join value has the form "REF2_" + owning type + "_" + feature. For example, this one
     * names feature executionContext of RptExecutableEntityEvent. Interface fields are implicitly
     * public static final, and a String initialised from a literal is a compile-time constant that
     * the compiler inlines into every class using it. A changed value therefore reaches callers
     * only after they are recompiled.
     */
    public static final String JOIN_REF2_RPT_EXECUTABLE_ENTITY_EVENT_EXECUTION_CONTEXT = "REF2_RptExecutableEntityEvent_executionContext";
    /**
     * Post and Pre are separate features of the same type. This value and the next differ only in
     * their last letters, so a slip in either one points to the wrong service point.
     */
    public static final String JOIN_REF2_RPT_EXECUTABLE_ENTITY_EVENT_RPT_SERVICE_POINT_POST = "REF2_RptExecutableEntityEvent_rptServicePointPost";
    public static final String JOIN_REF2_RPT_EXECUTABLE_ENTITY_EVENT_RPT_SERVICE_POINT_PRE = "REF2_RptExecutableEntityEvent_rptServicePointPre";
    /**
     * This value and the next differ only in Composition versus System within the owning type;
     * both use feature contextSwComponent. The SwcServiceDependency pair further down follows the
     * same pattern with contextSwComponentPrototype.
     */
    public static final String JOIN_REF2_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT = "REF2_RteEventInCompositionInstanceRef_contextSwComponent";
    public static final String JOIN_REF2_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_SW_COMPONENT = "REF2_RteEventInSystemInstanceRef_contextSwComponent";
    public static final String JOIN_REF2_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype";
    public static final String JOIN_REF2_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT = "REF2_RunnableEntity_triggeredByEvent";
    public static final String JOIN_REF2_SECURITY_EVENT_CONTEXT_MAPPING_COMM_CONNECTOR_COMM_CONNECTOR = "REF2_SecurityEventContextMappingCommConnector_commConnector";
    public static final String JOIN_REF2_SECURITY_EVENT_STATE_FILTER_BLOCK_IF_STATE_ACTIVE_CP = "REF2_SecurityEventStateFilter_blockIfStateActiveCp";
    public static final String JOIN_REF2_SIGNAL_IPDU_REPLICATION_REPLICA_PDUS = "REF2_SignalIPduReplication_replicaPdus";
    public static final String JOIN_REF2_SIGNAL_SERVICE_TRANSLATION_PROPS_CONTROL_CONSUMED_EVENT_GROUP = "REF2_SignalServiceTranslationProps_controlConsumedEventGroup";
    public static final String JOIN_REF2_SIGNAL_SERVICE_TRANSLATION_PROPS_CONTROL_PNC = "REF2_SignalServiceTranslationProps_controlPnc";
    public static final String JOIN_REF2_SIGNAL_SERVICE_TRANSLATION_PROPS_CONTROL_PROVIDED_EVENT_GROUP = "REF2_SignalServiceTranslationProps_controlProvidedEventGroup";
    public static final String JOIN_REF2_SOCKET_ADDRESS_MULTICAST_CONNECTOR = "REF2_SocketAddress_multicastConnector";
    public static final String JOIN_REF2_SOCKET_CONNECTION_IPDU_IDENTIFIER_ROUTING_GROUP = "REF2_SocketConnectionIpduIdentifier_routingGroup";
    /**
     * SOMEIPTRANSFORMATION becomes "SOMEIPTransformation", with the prefix kept upper-case. This
     * value and the next differ only after "tlvDataId": this one ends in the digit zero, the next
     * in "Definition".
     */
    public static final String JOIN_REF2_SOMEIPTRANSFORMATION_ISIGNAL_PROPS_TLV_DATA_ID0 = "REF2_SOMEIPTransformationISignalProps_tlvDataId0";
    public static final String JOIN_REF2_SOMEIPTRANSFORMATION_ISIGNAL_PROPS_TLV_DATA_ID_DEFINITION = "REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition";
    /**
     * Value spellings cannot be derived from constant names. I_PDU_IDENTIFIER becomes
     * "iPduIdentifier" here, while IPDU becomes "Ipdu" in the SocketConnectionIpduIdentifier value
     * and "IPdu" in the SignalIPduReplication value. Copy the value as written rather than
     * converting a name.
     */
    public static final String JOIN_REF2_STATIC_SOCKET_CONNECTION_I_PDU_IDENTIFIER = "REF2_StaticSocketConnection_iPduIdentifier";
    public static final String JOIN_REF2_SUPERVISED_ENTITY_NEEDS_CHECKPOINTS = "REF2_SupervisedEntityNeeds_checkpoints";
    public static final String JOIN_REF2_SWC_INTERNAL_BEHAVIOR_IMPLEMENTATION = "REF2_SwcInternalBehavior_implementation";
    public static final String JOIN_REF2_SWC_SERVICE_DEPENDENCY_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype";
    public static final String JOIN_REF2_SWC_SERVICE_DEPENDENCY_IN_SYSTEM_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype";
    /**
     * The owning type here is SwcToEcuMappingConstraint. The SwComponentType_swcMappingConstraint
     * value further down is a different join: it names a feature of SwComponentType, not a type.
     */
    public static final String JOIN_REF2_SWC_TO_ECU_MAPPING_CONSTRAINT_ECU_INSTANCE = "REF2_SwcToEcuMappingConstraint_ecuInstance";
    public static final String JOIN_REF2_SW_AXIS_INDIVIDUAL_MC_DATA_INSTANCE_VAR = "REF2_SwAxisIndividual_mcDataInstanceVar";
    public static final String JOIN_REF2_SW_COMPONENT_TYPE_SWC_MAPPING_CONSTRAINT = "REF2_SwComponentType_swcMappingConstraint";
    public static final String JOIN_REF2_SW_COMPONENT_TYPE_UNIT_GROUP = "REF2_SwComponentType_unitGroup";
    public static final String JOIN_REF2_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT = "REF2_SwRecordLayoutGroup_swRecordLayout";
    public static final String JOIN_REF2_SW_SYSTEMCONST_DEPENDENT_FORMULA_SYSC = "REF2_SwSystemconstDependentFormula_sysc";
    /**
     * The feature here is syscString, distinct from sysc in the value above. The two values must
     * stay different, since one differs from the other only by its suffix.
     */
    public static final String JOIN_REF2_SW_SYSTEMCONST_DEPENDENT_FORMULA_SYSC_STRING = "REF2_SwSystemconstDependentFormula_syscString";
    /**
     * The REF2_System_ values from here on all name features of System. They are kept in
     * alphabetical order of the constant name, not the value, which is why the SystemSignalGroup
     * entry sits among them.
     */
    public static final String JOIN_REF2_SYSTEM_BUS_MIRROR_CHANNEL_MAPPING = "REF2_System_busMirrorChannelMapping";
    public static final String JOIN_REF2_SYSTEM_CLIENT_ID_DEFINITION_SET = "REF2_System_clientIdDefinitionSet";
    public static final String JOIN_REF2_SYSTEM_COMMUNICATION_CLUSTER = "REF2_System_communicationCluster";
    public static final String JOIN_REF2_SYSTEM_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_System_consumedProvidedServiceInstanceGroup";
    public static final String JOIN_REF2_SYSTEM_COUPLING_ELEMENT = "REF2_System_couplingElement";
    public static final String JOIN_REF2_SYSTEM_DLT_MESSAGE_COLLECTION_SET = "REF2_System_dltMessageCollectionSet";
    public static final String JOIN_REF2_SYSTEM_ECU_INSTANCE = "REF2_System_ecuInstance";
    public static final String JOIN_REF2_SYSTEM_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET = "REF2_System_ethernetWakeupSleepOnDatalineConfigSet";
    public static final String JOIN_REF2_SYSTEM_FRAME = "REF2_System_frame";
    public static final String JOIN_REF2_SYSTEM_GATEWAY = "REF2_System_gateway";
    public static final String JOIN_REF2_SYSTEM_GLOBAL_TIME_DOMAIN = "REF2_System_globalTimeDomain";
    public static final String JOIN_REF2_SYSTEM_INTERPOLATION_ROUTINE_MAPPING_SET = "REF2_System_interpolationRoutineMappingSet";
    /**
     * This value and the next two spell the feature with an upper-case first letter ("ISignal",
     * "ISignalGroup", "ISignalIPduGroup"), unlike the lower-case features around them. Java string
     * equality is case-sensitive, so any change of case produces a different name.
     */
    public static final String JOIN_REF2_SYSTEM_ISIGNAL = "REF2_System_ISignal";
    public static final String JOIN_REF2_SYSTEM_ISIGNAL_GROUP = "REF2_System_ISignalGroup";
    public static final String JOIN_REF2_SYSTEM_ISIGNAL_IPDU_GROUP = "REF2_System_ISignalIPduGroup";
    public static final String JOIN_REF2_SYSTEM_NM_CONFIG = "REF2_System_nmConfig";
    public static final String JOIN_REF2_SYSTEM_PDU = "REF2_System_pdu";
    public static final String JOIN_REF2_SYSTEM_PDUR_IPDU_GROUP = "REF2_System_pdurIPduGroup";
    public static final String JOIN_REF2_SYSTEM_SECURE_COMMUNICATION_PROPS_SET = "REF2_System_secureCommunicationPropsSet";
    public static final String JOIN_REF2_SYSTEM_SERVICE_INSTANCE_COLLECTION_SET = "REF2_System_serviceInstanceCollectionSet";
    /**
     * The owning type here is SystemSignalGroup, with feature systemSignal, not System, even
     * though the constant name reads like the REF2_System_ entries around it. Check the value, not
     * the name, to find the owning type.
     */
    public static final String JOIN_REF2_SYSTEM_SIGNAL_GROUP_SYSTEM_SIGNAL = "REF2_SystemSignalGroup_systemSignal";
    public static final String JOIN_REF2_SYSTEM_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET = "REF2_System_socketConnectionIpduIdentifierSet";
    public static final String JOIN_REF2_SYSTEM_SO_AD_ROUTING_GROUP = "REF2_System_soAdRoutingGroup";
    public static final String JOIN_REF2_SYSTEM_SW_CLUSTER = "REF2_System_swCluster";
    public static final String JOIN_REF2_SYSTEM_TP_CONFIG = "REF2_System_tpConfig";
    public static final String JOIN_REF2_TLS_CONNECTION_GROUP_TLS_CONNECTION = "REF2_TlsConnectionGroup_tlsConnection";
    public static final String JOIN_REF2_TLS_CRYPTO_CIPHER_SUITE_ELLIPTIC_CURVE = "REF2_TlsCryptoCipherSuite_ellipticCurve";
    public static final String JOIN_REF2_TLS_CRYPTO_CIPHER_SUITE_KEY_EXCHANGE = "REF2_TlsCryptoCipherSuite_keyExchange";
    public static final String JOIN_REF2_TLS_CRYPTO_CIPHER_SUITE_KEY_EXCHANGE_AUTHENTICATION = "REF2_TlsCryptoCipherSuite_keyExchangeAuthentication";
    public static final String JOIN_REF2_TLS_CRYPTO_CIPHER_SUITE_SIGNATURE_SCHEME = "REF2_TlsCryptoCipherSuite_signatureScheme";
    public static final String JOIN_REF2_TLS_CRYPTO_SERVICE_MAPPING_KEY_EXCHANGE = "REF2_TlsCryptoServiceMapping_keyExchange";
    public static final String JOIN_REF2_TRIGGER_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_TriggerInSystemInstanceRef_contextComponent";
    public static final String JOIN_REF2_TRIGGER_IPDU_SEND_CONDITION_MODE_DECLARATION = "REF2_TriggerIPduSendCondition_modeDeclaration";
    public static final String JOIN_REF2_UDP_NM_CLUSTER_COUPLING_COUPLED_CLUSTER = "REF2_UdpNmClusterCoupling_coupledCluster";
    public static final String JOIN_REF2_UNIT_GROUP_UNIT = "REF2_UnitGroup_unit";
    /**
     * Unlike the other composition/system pairs, the two VariableDataPrototype variants also
     * differ in feature: contextSwComponentPrototype here, contextComponent in the next value.
     */
    public static final String JOIN_REF2_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype";
    public static final String JOIN_REF2_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent";
    public static final String JOIN_REF2_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype";
    /**
     * The XDMJOIN_ prefix appears only in the constant name. The value still begins with "REF2_",
     * like every JOIN_ value, so a prefix test on the value cannot tell the two groups apart.
     */
    public static final String XDMJOIN_REF2_COLLECTION_ECUC_CONTAINER_VALUE = "REF2_Collection_ecucContainerValue";
    public static final String XDMJOIN_REF2_COLLECTION_SOURCE_ELEMENT_ECUC_CONTAINER_VALUE = "REF2_Collection_sourceElementEcucContainerValue";
    public static final String XDMJOIN_REF2_CP_SOFTWARE_CLUSTER_SERVICE_RESOURCE_RESOURCE_NEEDS = "REF2_CpSoftwareClusterServiceResource_resourceNeeds";
    public static final String XDMJOIN_REF2_ECUC_CONTAINER_VALUE_SUB_CONTAINER = "REF2_EcucContainerValue_subContainer";
    /**
     * Every COLUMN_ constant below holds the same value "ID", so only the constant name tells one
     * call site from another. At runtime the values are indistinguishable, and a set or map keyed
     * by them holds a single entry however many are added. Changing one value leaves all the
     * others at "ID".
     */
    public static final String COLUMN_ABSTRACT_SECURITY_EVENT_FILTER_ID = "ID";
    public static final String COLUMN_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER_ID = "ID";
    public static final String COLUMN_BLOCK_STATE_ID = "ID";
    public static final String COLUMN_BSW2_BSW_API_OPTIONS_ID = "ID";
    public static final String COLUMN_BSW2_BSW_DEBUG_INFO_ID = "ID";
    public static final String COLUMN_BSW2_BSW_DISTINGUISHED_PARTITION_ID = "ID";
    public static final String COLUMN_BSW2_BSW_ENTRY_RELATIONSHIP_ID = "ID";
    public static final String COLUMN_BSW2_BSW_ENTRY_RELATIONSHIP_SET_ID = "ID";
    public static final String COLUMN_BSW2_BSW_INTERNAL_TRIGGERING_POINT_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODE_RECEIVER_POLICY_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODE_SENDER_POLICY_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODE_SWITCH_ACK_REQUEST_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODULE_CALL_POINT_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODULE_CLIENT_SERVER_ENTRY_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODULE_DEPENDENCY_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODULE_DESCRIPTION_ID = "ID";
    public static final String COLUMN_BSW2_BSW_MODULE_ENTRY_ID = "ID";
    public static final String COLUMN_BSW2_BSW_SERVICE_DEPENDENCY_ID = "ID";
    public static final String COLUMN_BSW2_BSW_TRIGGER_DIRECT_IMPLEMENTATION_ID = "ID";
    public static final String COLUMN_BSW2_BSW_VARIABLE_ACCESS_ID = "ID";
    public static final String COLUMN_BSW2_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_ID = "ID";
    public static final String COLUMN_BSW2_ROLE_BASED_BSW_MODULE_ENTRY_ASSIGNMENT_ID = "ID";
    public static final String COLUMN_CMN2_ABSTRACT_EVENT_ID = "ID";
    public static final String COLUMN_CMN2_ABSTRACT_MULTIPLICITY_RESTRICTION_ID = "ID";
    public static final String COLUMN_CMN2_ABSTRACT_VALUE_RESTRICTION_ID = "ID";
    public static final String COLUMN_CMN2_ABSTRACT_VARIATION_RESTRICTION_ID = "ID";
    public static final String COLUMN_CMN2_ANY_INSTANCE_REF_ID = "ID";
    public static final String COLUMN_CMN2_ARPACKAGE_ID = "ID";
    public static final String COLUMN_CMN2_AUTOSAR_ID = "ID";
    public static final String COLUMN_CMN2_CODE_ID = "ID";
    public static final String COLUMN_CMN2_COLLECTION_ID = "ID";
    public static final String COLUMN_CMN2_COMPILER_ID = "ID";
    public static final String COLUMN_CMN2_CONSTANT_SPECIFICATION_ID = "ID";
    public static final String COLUMN_CMN2_CONSTANT_SPECIFICATION_MAPPING_ID = "ID";
    public static final String COLUMN_CMN2_CONSTANT_SPECIFICATION_MAPPING_SET_ID = "ID";
    public static final String COLUMN_CMN2_DATA_CONSTR_ID = "ID";
    public static final String COLUMN_CMN2_DATA_CONSTR_RULE_ID = "ID";
    public static final String COLUMN_CMN2_DATA_FILTER_ID = "ID";
    public static final String COLUMN_CMN2_DIAG_EVENT_DEBOUNCE_ALGORITHM_ID = "ID";
    public static final String COLUMN_CMN2_ENGINEERING_OBJECT_ID = "ID";
    public static final String COLUMN_CMN2_EXCLUSIVE_AREA_ID = "ID";
    public static final String COLUMN_CMN2_EXCLUSIVE_AREA_NESTING_ORDER_ID = "ID";
    public static final String COLUMN_CMN2_EXECUTABLE_ENTITY_ID = "ID";
    public static final String COLUMN_CMN2_EXECUTION_TIME_ID = "ID";
    public static final String COLUMN_CMN2_FLAT_INSTANCE_DESCRIPTOR_ID = "ID";
    public static final String COLUMN_CMN2_FLAT_MAP_ID = "ID";
    public static final String COLUMN_CMN2_FORMULA_EXPRESSION_ID = "ID";
    public static final String COLUMN_CMN2_GENERAL_ANNOTATION_ID = "ID";
    public static final String COLUMN_CMN2_HARDWARE_CONFIGURATION_ID = "ID";
    public static final String COLUMN_CMN2_HEAP_USAGE_ID = "ID";
    public static final String COLUMN_CMN2_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "ID";
    public static final String COLUMN_CMN2_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_ID = "ID";
    public static final String COLUMN_CMN2_IMPLEMENTATION_ID = "ID";
    public static final String COLUMN_CMN2_IMPLEMENTATION_PROPS_ID = "ID";
    public static final String COLUMN_CMN2_INTERNAL_BEHAVIOR_ID = "ID";
    public static final String COLUMN_CMN2_INTERNAL_CONSTRS_ID = "ID";
    public static final String COLUMN_CMN2_LINKER_ID = "ID";
    public static final String COLUMN_CMN2_MC_DATA_ACCESS_DETAILS_ID = "ID";
    public static final String COLUMN_CMN2_MC_DATA_INSTANCE_ID = "ID";
    public static final String COLUMN_CMN2_MC_FUNCTION_DATA_REF_SET_ID = "ID";
    public static final String COLUMN_CMN2_MC_FUNCTION_ID = "ID";
    public static final String COLUMN_CMN2_MC_GROUP_DATA_REF_SET_ID = "ID";
    public static final String COLUMN_CMN2_MC_GROUP_ID = "ID";
    public static final String COLUMN_CMN2_MC_PARAMETER_ELEMENT_GROUP_ID = "ID";
    public static final String COLUMN_CMN2_MC_SUPPORT_DATA_ID = "ID";
    public static final String COLUMN_CMN2_MC_SW_EMULATION_METHOD_SUPPORT_ID = "ID";
    public static final String COLUMN_CMN2_MEMORY_SECTION_ID = "ID";
    public static final String COLUMN_CMN2_MEMORY_SECTION_LOCATION_ID = "ID";
    public static final String COLUMN_CMN2_MODE_DECLARATION_GROUP_ID = "ID";
    public static final String COLUMN_CMN2_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ID";
    public static final String COLUMN_CMN2_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_ID = "ID";
    public static final String COLUMN_CMN2_MODE_DECLARATION_ID = "ID";
    public static final String COLUMN_CMN2_MODE_ERROR_BEHAVIOR_ID = "ID";
    public static final String COLUMN_CMN2_MODE_REQUEST_TYPE_MAP_ID = "ID";
    public static final String COLUMN_CMN2_MODE_TRANSITION_ID = "ID";
    public static final String COLUMN_CMN2_NUMERICAL_OR_TEXT_ID = "ID";
    public static final String COLUMN_CMN2_PHYS_CONSTRS_ID = "ID";
    public static final String COLUMN_CMN2_POSSIBLE_ERROR_REACTION_ID = "ID";
    public static final String COLUMN_CMN2_POST_BUILD_VARIANT_CRITERION_ID = "ID";
    public static final String COLUMN_CMN2_POST_BUILD_VARIANT_CRITERION_VALUE_ID = "ID";
    public static final String COLUMN_CMN2_POST_BUILD_VARIANT_CRITERION_VALUE_SET_ID = "ID";
    public static final String COLUMN_CMN2_PREDEFINED_VARIANT_ID = "ID";
    public static final String COLUMN_CMN2_REFERENCE_BASE_ID = "ID";
    public static final String COLUMN_CMN2_RESOURCE_CONSUMPTION_ID = "ID";
    public static final String COLUMN_CMN2_ROLE_BASED_DATA_ASSIGNMENT_ID = "ID";
    public static final String COLUMN_CMN2_ROLE_BASED_MC_DATA_ASSIGNMENT_ID = "ID";
    public static final String COLUMN_CMN2_RPT_COMPONENT_ID = "ID";
    public static final String COLUMN_CMN2_RPT_EXECUTABLE_ENTITY_EVENT_ID = "ID";
    public static final String COLUMN_CMN2_RPT_EXECUTABLE_ENTITY_ID = "ID";
    public static final String COLUMN_CMN2_RPT_EXECUTION_CONTEXT_ID = "ID";
    public static final String COLUMN_CMN2_RPT_SERVICE_POINT_ID = "ID";
    public static final String COLUMN_CMN2_RPT_SUPPORT_DATA_ID = "ID";
    public static final String COLUMN_CMN2_RPT_SW_PROTOTYPING_ACCESS_ID = "ID";
    public static final String COLUMN_CMN2_RTE_EVENT_IN_ECU_INSTANCE_REF_ID = "ID";
    public static final String COLUMN_CMN2_RTE_PLUGIN_PROPS_ID = "ID";
    public static final String COLUMN_CMN2_RULE_ARGUMENTS_ID = "ID";
    public static final String COLUMN_CMN2_RULE_BASED_AXIS_CONT_ID = "ID";
    public static final String COLUMN_CMN2_RULE_BASED_VALUE_CONT_ID = "ID";
    public static final String COLUMN_CMN2_RULE_BASED_VALUE_SPECIFICATION_ID = "ID";
    public static final String COLUMN_CMN2_SCALE_CONSTR_ID = "ID";
    public static final String COLUMN_CMN2_SERVICE_NEEDS_ID = "ID";
    public static final String COLUMN_CMN2_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS_ID = "ID";
    public static final String COLUMN_CMN2_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "ID";
    public static final String COLUMN_CMN2_SIGNAL_SERVICE_TRANSLATION_PROPS_ID = "ID";
    public static final String COLUMN_CMN2_SIGNAL_SERVICE_TRANSLATION_PROPS_SET_ID = "ID";
    public static final String COLUMN_CMN2_SINGLE_LANGUAGE_REFERRABLE_ID = "ID";
    public static final String COLUMN_CMN2_SOFTWARE_CONTEXT_ID = "ID";
    public static final String COLUMN_CMN2_STACK_USAGE_ID = "ID";
    public static final String COLUMN_CMN2_SWC_BSW_MAPPING_ID = "ID";
    public static final String COLUMN_CMN2_SWC_BSW_RUNNABLE_MAPPING_ID = "ID";
    public static final String COLUMN_CMN2_SWC_BSW_SYNCHRONIZED_MODE_GROUP_PROTOTYPE_ID = "ID";
}
