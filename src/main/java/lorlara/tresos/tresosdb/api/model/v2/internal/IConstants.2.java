package lorlara.tresos.tresosdb.api.model.v2.internal;

/*
 * Constant names of database tables and join references for the v2 model.
 */
public interface IConstants {

    /**
     * Every field here is implicitly public, static and final because it is declared in an
     * interface, so the modifiers add nothing. Each one is a compile-time constant string, which
     * means the Java compiler copies the value into every class that reads it. When a value
     * changes, those classes must be recompiled, or they go on using the old table or join name.
     */
    public final static String TABLE_SYS2_SOMEIP_TP_CHANNEL = "SYS2_SomeipTpChannel";
    /**
     * Table strings are the SYS2_ prefix followed by the element type in UpperCamelCase. The
     * constant name is that string in upper case, with an underscore at each word boundary. For
     * example, "SYS2_SomeipTpConnection" gives TABLE_SYS2_SOMEIP_TP_CONNECTION; "Someip" has no
     * inner capital, so it stays one word.
     */
    public final static String TABLE_SYS2_SOMEIP_TP_CONNECTION = "SYS2_SomeipTpConnection";
    /**
     * Entries are ordered by constant name in plain character order, not by the table string. An
     * underscore sorts after capital letters, so SYS2_SOMEIP_TP_... comes before SYS2_SO_AD_...,
     * and SWC_TO_... comes before SW_COMPONENT_....
     */
    public final static String TABLE_SYS2_SO_AD_CONFIG = "SYS2_SoAdConfig";
    public final static String TABLE_SYS2_SO_AD_ROUTING_GROUP = "SYS2_SoAdRoutingGroup";
    public final static String TABLE_SYS2_SO_CON_IPDU_IDENTIFIER = "SYS2_SoConIPduIdentifier";
    public final static String TABLE_SYS2_STATIC_SOCKET_CONNECTION = "SYS2_StaticSocketConnection";
    public final static String TABLE_SYS2_SWC_TO_APPLICATION_PARTITION_MAPPING = "SYS2_SwcToApplicationPartitionMapping";
    public final static String TABLE_SYS2_SWC_TO_ECU_MAPPING = "SYS2_SwcToEcuMapping";
    public final static String TABLE_SYS2_SWC_TO_IMPL_MAPPING = "SYS2_SwcToImplMapping";
    public final static String TABLE_SYS2_SWC_TO_SWC_OPERATION_ARGUMENTS = "SYS2_SwcToSwcOperationArguments";
    public final static String TABLE_SYS2_SWC_TO_SWC_SIGNAL = "SYS2_SwcToSwcSignal";
    public final static String TABLE_SYS2_SW_COMPONENT_MAPPING_CONSTRAINTS = "SYS2_SwComponentMappingConstraints";
    public final static String TABLE_SYS2_SW_COMPONENT_PROTOTYPE_ASSIGNMENT = "SYS2_SwComponentPrototypeAssignment";
    public final static String TABLE_SYS2_SYSTEM = "SYS2_System";
    public final static String TABLE_SYS2_SYSTEM_MAPPING = "SYS2_SystemMapping";
    public final static String TABLE_SYS2_SYSTEM_SIGNAL = "SYS2_SystemSignal";
    public final static String TABLE_SYS2_SYSTEM_SIGNAL_GROUP = "SYS2_SystemSignalGroup";
    public final static String TABLE_SYS2_TARGET_IPDU_REF = "SYS2_TargetIPduRef";
    /**
     * A digit does not start a new word. "Icmpv4Props" becomes ICMPV4PROPS with no underscore
     * around the 4, so this constant and the ICMPV6 one below differ only in that digit.
     */
    public final static String TABLE_SYS2_TCP_IP_ICMPV4PROPS = "SYS2_TcpIpIcmpv4Props";
    public final static String TABLE_SYS2_TCP_IP_ICMPV6PROPS = "SYS2_TcpIpIcmpv6Props";
    public final static String TABLE_SYS2_TCP_OPTION_FILTER_LIST = "SYS2_TcpOptionFilterList";
    public final static String TABLE_SYS2_TCP_OPTION_FILTER_SET = "SYS2_TcpOptionFilterSet";
    public final static String TABLE_SYS2_TCP_PROPS = "SYS2_TcpProps";
    public final static String TABLE_SYS2_TIME_RANGE_TYPE = "SYS2_TimeRangeType";
    public final static String TABLE_SYS2_TIME_RANGE_TYPE_TOLERANCE = "SYS2_TimeRangeTypeTolerance";
    /**
     * TIME_SYNCHRONIZATION precedes TIME_SYNC_CLIENT_... for the same ordering reason: H sorts
     * before an underscore.
     */
    public final static String TABLE_SYS2_TIME_SYNCHRONIZATION = "SYS2_TimeSynchronization";
    public final static String TABLE_SYS2_TIME_SYNC_CLIENT_CONFIGURATION = "SYS2_TimeSyncClientConfiguration";
    public final static String TABLE_SYS2_TIME_SYNC_SERVER_CONFIGURATION = "SYS2_TimeSyncServerConfiguration";
    public final static String TABLE_SYS2_TLS_CONNECTION_GROUP = "SYS2_TlsConnectionGroup";
    public final static String TABLE_SYS2_TLS_CRYPTO_CIPHER_SUITE = "SYS2_TlsCryptoCipherSuite";
    public final static String TABLE_SYS2_TLS_CRYPTO_CIPHER_SUITE_PROPS = "SYS2_TlsCryptoCipherSuiteProps";
    public final static String TABLE_SYS2_TLS_PSK_IDENTITY = "SYS2_TlsPskIdentity";
    public final static String TABLE_SYS2_TLV_DATA_ID_DEFINITION = "SYS2_TlvDataIdDefinition";
    public final static String TABLE_SYS2_TLV_DATA_ID_DEFINITION_SET = "SYS2_TlvDataIdDefinitionSet";
    public final static String TABLE_SYS2_TP_ADDRESS = "SYS2_TpAddress";
    public final static String TABLE_SYS2_TP_CONFIG = "SYS2_TpConfig";
    public final static String TABLE_SYS2_TP_CONNECTION = "SYS2_TpConnection";
    public final static String TABLE_SYS2_TP_CONNECTION_IDENT = "SYS2_TpConnectionIdent";
    public final static String TABLE_SYS2_TP_PORT = "SYS2_TpPort";
    public final static String TABLE_SYS2_TRANSFORMATION_DESCRIPTION = "SYS2_TransformationDescription";
    public final static String TABLE_SYS2_TRANSFORMATION_ISIGNAL_PROPS = "SYS2_TransformationISignalProps";
    public final static String TABLE_SYS2_TRANSFORMATION_PROPS = "SYS2_TransformationProps";
    public final static String TABLE_SYS2_TRANSFORMATION_PROPS_SET = "SYS2_TransformationPropsSet";
    public final static String TABLE_SYS2_TRANSFORMATION_TECHNOLOGY = "SYS2_TransformationTechnology";
    public final static String TABLE_SYS2_TRANSMISSION_MODE_CONDITION = "SYS2_TransmissionModeCondition";
    public final static String TABLE_SYS2_TRANSMISSION_MODE_DECLARATION = "SYS2_TransmissionModeDeclaration";
    public final static String TABLE_SYS2_TRANSMISSION_MODE_TIMING = "SYS2_TransmissionModeTiming";
    public final static String TABLE_SYS2_TRANSPORT_PROTOCOL_CONFIGURATION = "SYS2_TransportProtocolConfiguration";
    public final static String TABLE_SYS2_TRIGGER_IN_SYSTEM_INSTANCE_REF = "SYS2_TriggerInSystemInstanceRef";
    public final static String TABLE_SYS2_TRIGGER_IPDU_SEND_CONDITION = "SYS2_TriggerIPduSendCondition";
    public final static String TABLE_SYS2_TTCAN_ABSOLUTELY_SCHEDULED_TIMING = "SYS2_TtcanAbsolutelyScheduledTiming";
    public final static String TABLE_SYS2_UDP_PROPS = "SYS2_UdpProps";
    public final static String TABLE_SYS2_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF = "SYS2_VariableDataPrototypeInSystemInstanceRef";
    public final static String TABLE_SYS2_VLAN_CONFIG = "SYS2_VlanConfig";
    public final static String TABLE_SYS2_VLAN_MEMBERSHIP = "SYS2_VlanMembership";
    /**
     * Join strings are the REF2_ prefix, then the owning type in UpperCamelCase, an underscore,
     * and the referencing member in lowerCamelCase. For example,
     * "REF2_AbstractServiceInstance_routingGroup" gives
     * JOIN_REF2_ABSTRACT_SERVICE_INSTANCE_ROUTING_GROUP. Joins use the same constant-name ordering
     * as tables, and no two constants in this interface share a string value.
     */
    public final static String JOIN_REF2_ABSTRACT_SERVICE_INSTANCE_ROUTING_GROUP = "REF2_AbstractServiceInstance_routingGroup";
    /**
     * In this run, the target type is appended to the member name contextElement, which gives one
     * constant per target type. For example, "contextElementPortPrototype" and
     * "contextElementSystem" name separate joins even though both come from the same owning type.
     */
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_ABSTRACT_ACCESS_POINT = "REF2_AnyInstanceRef_contextElementAbstractAccessPoint";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE = "REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_AUTOSAR_DATA_PROTOTYPE = "REF2_AnyInstanceRef_contextElementAutosarDataPrototype";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BSW_MODULE_DESCRIPTION = "REF2_AnyInstanceRef_contextElementBswModuleDescription";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BSW_SERVICE_DEPENDENCY_IDENT = "REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BULK_NV_DATA_DESCRIPTOR = "REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_CLIENT_SERVER_OPERATION = "REF2_AnyInstanceRef_contextElementClientServerOperation";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_DATA_PROTOTYPE_GROUP = "REF2_AnyInstanceRef_contextElementDataPrototypeGroup";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_DIAGNOSTIC_PARAMETER_IDENT = "REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_EXTERNAL_TRIGGERING_POINT_IDENT = "REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_IMPLEMENTATION_DATA_TYPE_ELEMENT = "REF2_AnyInstanceRef_contextElementImplementationDataTypeElement";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_INTERNAL_BEHAVIOR = "REF2_AnyInstanceRef_contextElementInternalBehavior";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_ACCESS_POINT_IDENT = "REF2_AnyInstanceRef_contextElementModeAccessPointIdent";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION = "REF2_AnyInstanceRef_contextElementModeDeclaration";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_GROUP_PROTOTYPE = "REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_MAPPING = "REF2_AnyInstanceRef_contextElementModeDeclarationMapping";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_TRANSITION = "REF2_AnyInstanceRef_contextElementModeTransition";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_NV_BLOCK_DESCRIPTOR = "REF2_AnyInstanceRef_contextElementNvBlockDescriptor";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PER_INSTANCE_MEMORY = "REF2_AnyInstanceRef_contextElementPerInstanceMemory";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PORT_GROUP = "REF2_AnyInstanceRef_contextElementPortGroup";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PORT_PROTOTYPE = "REF2_AnyInstanceRef_contextElementPortPrototype";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_ROOT_SW_COMPOSITION_PROTOTYPE = "REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype";
    /**
     * A run of capitals stays one word. "RTEEvent" becomes RTEEVENT rather than RTE_EVENT, so a
     * search for RTE_EVENT will not find this constant.
     */
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RTEEVENT = "REF2_AnyInstanceRef_contextElementRTEEvent";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RUNNABLE_ENTITY = "REF2_AnyInstanceRef_contextElementRunnableEntity";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RUNNABLE_ENTITY_GROUP = "REF2_AnyInstanceRef_contextElementRunnableEntityGroup";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SWC_BSW_MAPPING = "REF2_AnyInstanceRef_contextElementSwcBswMapping";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SWC_SERVICE_DEPENDENCY = "REF2_AnyInstanceRef_contextElementSwcServiceDependency";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SW_COMPONENT_PROTOTYPE = "REF2_AnyInstanceRef_contextElementSwComponentPrototype";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SW_CONNECTOR = "REF2_AnyInstanceRef_contextElementSwConnector";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SYSTEM = "REF2_AnyInstanceRef_contextElementSystem";
    public final static String JOIN_REF2_ANY_INSTANCE_REF_CONTEXT_ELEMENT_TRIGGER = "REF2_AnyInstanceRef_contextElementTrigger";
    public final static String JOIN_REF2_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype";
    public final static String JOIN_REF2_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent";
    public final static String JOIN_REF2_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype";
    /**
     * Owner and member words are joined by the same kind of underscore in the constant name, so
     * the name alone does not show where the owning type ends. Here only the string shows that the
     * owner is ApplicationPartitionToEcuPartitionMapping and the member is applicationPartition.
     */
    public final static String JOIN_REF2_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_APPLICATION_PARTITION = "REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition";
    public final static String JOIN_REF2_AR_PARAMETER_IN_IMPLEMENTATION_DATA_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype";
    public final static String JOIN_REF2_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype";
    public final static String JOIN_REF2_BSW_DEBUG_INFO_PARAMETER_ACCESSED_FOR_DEBUG = "REF2_BswDebugInfo_parameterAccessedForDebug";
    public final static String JOIN_REF2_BSW_DEBUG_INFO_VARIABLE_ACCESSED_FOR_DEBUG = "REF2_BswDebugInfo_variableAccessedForDebug";
    public final static String JOIN_REF2_BSW_EVENT_CONTEXT_LIMITATION = "REF2_BswEvent_contextLimitation";
    public final static String JOIN_REF2_BSW_MODULE_CALL_POINT_CONTEXT_LIMITATION = "REF2_BswModuleCallPoint_contextLimitation";
    public final static String JOIN_REF2_BSW_MODULE_DEPENDENCY_EXPECTED_CALLBACK = "REF2_BswModuleDependency_expectedCallback";
    public final static String JOIN_REF2_BSW_MODULE_DEPENDENCY_REQUIRED_ENTRY = "REF2_BswModuleDependency_requiredEntry";
    public final static String JOIN_REF2_BSW_MODULE_DESCRIPTION_EXPECTED_ENTRY = "REF2_BswModuleDescription_expectedEntry";
    public final static String JOIN_REF2_BSW_MODULE_DESCRIPTION_IMPLEMENTED_ENTRY = "REF2_BswModuleDescription_implementedEntry";
    public final static String JOIN_REF2_BSW_MODULE_DESCRIPTION_OUTGOING_CALLBACK = "REF2_BswModuleDescription_outgoingCallback";
    public final static String JOIN_REF2_BSW_MODULE_DESCRIPTION_PROVIDED_ENTRY = "REF2_BswModuleDescription_providedEntry";
    public final static String JOIN_REF2_BSW_MODULE_ENTITY_ACCESSED_MODE_GROUP = "REF2_BswModuleEntity_accessedModeGroup";
    public final static String JOIN_REF2_BSW_MODULE_ENTITY_ACTIVATION_POINT = "REF2_BswModuleEntity_activationPoint";
    public final static String JOIN_REF2_BSW_MODULE_ENTITY_CALLED_ENTRY = "REF2_BswModuleEntity_calledEntry";
    public final static String JOIN_REF2_BSW_MODULE_ENTITY_ISSUED_TRIGGER = "REF2_BswModuleEntity_issuedTrigger";
    public final static String JOIN_REF2_BSW_MODULE_ENTITY_MANAGED_MODE_GROUP = "REF2_BswModuleEntity_managedModeGroup";
    public final static String JOIN_REF2_BSW_VARIABLE_ACCESS_CONTEXT_LIMITATION = "REF2_BswVariableAccess_contextLimitation";
    public final static String JOIN_REF2_BUS_MIRROR_CHANNEL_MAPPING_TARGET_PDU_TRIGGERING = "REF2_BusMirrorChannelMapping_targetPduTriggering";
    public final static String JOIN_REF2_CAN_NM_CLUSTER_COUPLING_COUPLED_CLUSTER = "REF2_CanNmClusterCoupling_coupledCluster";
    public final static String JOIN_REF2_CAN_TP_CONNECTION_RECEIVER = "REF2_CanTpConnection_receiver";
    public final static String JOIN_REF2_CLIENT_SERVER_OPERATION_POSSIBLE_ERROR = "REF2_ClientServerOperation_possibleError";
    public final static String JOIN_REF2_CODE_CALLBACK_HEADER = "REF2_Code_callbackHeader";
    /**
     * In the Collection joins, the member part is itself an element type in lowerCamelCase, with
     * one constant per type. For example, "REF2_Collection_abstractEvent" and
     * "REF2_Collection_abstractServiceInstance" share the owner Collection.
     */
    public final static String JOIN_REF2_COLLECTION_ABSTRACT_ACCESS_POINT = "REF2_Collection_abstractAccessPoint";
    public final static String JOIN_REF2_COLLECTION_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS = "REF2_Collection_abstractDoIpLogicAddressProps";
    public final static String JOIN_REF2_COLLECTION_ABSTRACT_EVENT = "REF2_Collection_abstractEvent";
    public final static String JOIN_REF2_COLLECTION_ABSTRACT_SECURITY_EVENT_FILTER = "REF2_Collection_abstractSecurityEventFilter";
    public final static String JOIN_REF2_COLLECTION_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER = "REF2_Collection_abstractSecurityIdsmInstanceFilter";
    public final static String JOIN_REF2_COLLECTION_ABSTRACT_SERVICE_INSTANCE = "REF2_Collection_abstractServiceInstance";
    public final static String JOIN_REF2_COLLECTION_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE = "REF2_Collection_applicationCompositeElementDataPrototype";
    public final static String JOIN_REF2_COLLECTION_APPLICATION_DATA_TYPE = "REF2_Collection_applicationDataType";
    public final static String JOIN_REF2_COLLECTION_APPLICATION_ENDPOINT = "REF2_Collection_applicationEndpoint";
    public final static String JOIN_REF2_COLLECTION_APPLICATION_ERROR = "REF2_Collection_applicationError";
    /**
     * A name that is a prefix of another sorts first, and L sorts before an underscore. That puts
     * APPLICATION_PARTITION, then APPLICATION_PARTITION_TO_..., and only then APP_OS_....
     */
    public final static String JOIN_REF2_COLLECTION_APPLICATION_PARTITION = "REF2_Collection_applicationPartition";
    public final static String JOIN_REF2_COLLECTION_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING = "REF2_Collection_applicationPartitionToEcuPartitionMapping";
    public final static String JOIN_REF2_COLLECTION_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING = "REF2_Collection_appOsTaskProxyToEcuTaskProxyMapping";
    /**
     * As with RTEEVENT, the capital run in "ARPackage" is not split, which gives ARPACKAGE. The
     * constant sits after APP_OS_... because R sorts after P.
     */
    public final static String JOIN_REF2_COLLECTION_ARPACKAGE = "REF2_Collection_ARPackage";
    public final static String JOIN_REF2_COLLECTION_AUTOSAR_DATA_PROTOTYPE = "REF2_Collection_autosarDataPrototype";
    public final static String JOIN_REF2_COLLECTION_AUTOSAR_DATA_TYPE = "REF2_Collection_autosarDataType";
    public final static String JOIN_REF2_COLLECTION_BINARY_MANIFEST_ADDRESSABLE_OBJECT = "REF2_Collection_binaryManifestAddressableObject";
    public final static String JOIN_REF2_COLLECTION_BINARY_MANIFEST_ITEM_DEFINITION = "REF2_Collection_binaryManifestItemDefinition";
    public final static String JOIN_REF2_COLLECTION_BINARY_MANIFEST_RESOURCE = "REF2_Collection_binaryManifestResource";
    public final static String JOIN_REF2_COLLECTION_BINARY_MANIFEST_RESOURCE_DEFINITION = "REF2_Collection_binaryManifestResourceDefinition";
    public final static String JOIN_REF2_COLLECTION_BLOCK_STATE = "REF2_Collection_blockState";
    public final static String JOIN_REF2_COLLECTION_BSW_DEBUG_INFO = "REF2_Collection_bswDebugInfo";
    public final static String JOIN_REF2_COLLECTION_BSW_ENTRY_RELATIONSHIP_SET = "REF2_Collection_bswEntryRelationshipSet";
    public final static String JOIN_REF2_COLLECTION_BSW_INTERNAL_TRIGGERING_POINT = "REF2_Collection_bswInternalTriggeringPoint";
    public final static String JOIN_REF2_COLLECTION_BSW_MODULE_DEPENDENCY = "REF2_Collection_bswModuleDependency";
    public final static String JOIN_REF2_COLLECTION_BSW_MODULE_DESCRIPTION = "REF2_Collection_bswModuleDescription";
    public final static String JOIN_REF2_COLLECTION_BSW_MODULE_ENTRY = "REF2_Collection_bswModuleEntry";
    public final static String JOIN_REF2_COLLECTION_BSW_SERVICE_DEPENDENCY_IDENT = "REF2_Collection_bswServiceDependencyIdent";
    public final static String JOIN_REF2_COLLECTION_BULK_NV_DATA_DESCRIPTOR = "REF2_Collection_bulkNvDataDescriptor";
    public final static String JOIN_REF2_COLLECTION_BUS_MIRROR_CHANNEL_MAPPING = "REF2_Collection_busMirrorChannelMapping";
    public final static String JOIN_REF2_COLLECTION_CALIBRATION_PARAMETER_VALUE_SET = "REF2_Collection_calibrationParameterValueSet";
    public final static String JOIN_REF2_COLLECTION_CAN_TP_ADDRESS = "REF2_Collection_canTpAddress";
}
