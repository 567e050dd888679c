package lorlara.tresos.tresosdb.api.model.v2.internal;

// String constants that name foreign-key references between AUTOSAR model elements.
public interface IConstants {

    /**
     * Values follow the pattern owner type, underscore, referenced role, underscore, ID. The
     * constant name is the same text in upper snake case with FOREIGN_ prefixed. For example,
     * ApplicationDataPrototypeInSystemInstanceRef plus ContextComposition gives the value shown
     * below. Java inlines interface String constants into every class that reads them, so a
     * changed value reaches those classes only after they are rebuilt.
     */
    String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ApplicationDataPrototypeInSystemInstanceRef_ContextComposition_ID";
    String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ApplicationDataPrototypeInSystemInstanceRef_ContextDataPrototype_ID";
    String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "ApplicationDataPrototypeInSystemInstanceRef_ContextPort_ID";
    /**
     * The value repeats the long role name word for word rather than abbreviating it. Code
     * comparing these strings needs the exact characters, so no shortening is allowed here.
     */
    String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_DATA_PROTOTYPE_WITH_APPLICATION_DATA_TYPE_IN_SYSTEM_REF_ID = "ApplicationDataPrototypeInSystemInstanceRef_DataPrototypeWithApplicationDataTypeInSystemRef_ID";
    String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_ROOT_DATA_PROTOTYPE_ID = "ApplicationDataPrototypeInSystemInstanceRef_RootDataPrototype_ID";

    /**
     * All constants for one owner type share a value prefix and sit together, with a blank line
     * before the next owner. A new reference for an existing owner belongs in its group.
     */
    String FOREIGN_APPLICATION_ENDPOINT_CONSUMED_SERVICE_INSTANCE_ID = "ApplicationEndpoint_ConsumedServiceInstance_ID";
    String FOREIGN_APPLICATION_ENDPOINT_NETWORK_ENDPOINT_ID = "ApplicationEndpoint_NetworkEndpoint_ID";
    String FOREIGN_APPLICATION_ENDPOINT_PROVIDED_SERVICE_INSTANCE_ID = "ApplicationEndpoint_ProvidedServiceInstance_ID";
    String FOREIGN_APPLICATION_ENDPOINT_SERIALIZATION_TECHNOLOGY_ID = "ApplicationEndpoint_SerializationTechnology_ID";
    String FOREIGN_APPLICATION_ENDPOINT_SOCKET_ADDRESS_ID = "ApplicationEndpoint_SocketAddress_ID";
    String FOREIGN_APPLICATION_ENDPOINT_TLS_CRYPTO_MAPPING_ID = "ApplicationEndpoint_TlsCryptoMapping_ID";

    String FOREIGN_APPLICATION_ENTRY_FRAME_TRIGGERING_ID = "ApplicationEntry_FrameTriggering_ID";
    String FOREIGN_APPLICATION_ERROR_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID";
    String FOREIGN_APPLICATION_ERROR_MAPPING_SYSTEM_SIGNAL_ID = "ApplicationErrorMapping_SystemSignal_ID";
    String FOREIGN_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_APPLICATION_PARTITION_ID = "ApplicationPartitionToEcuPartitionMapping_ApplicationPartition_ID";
    String FOREIGN_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_ECU_PARTITION_ID = "ApplicationPartitionToEcuPartitionMapping_EcuPartition_ID";
    String FOREIGN_APPLICATION_RECORD_DATA_TYPE_ELEMENT_ID = "ApplicationRecordDataType_Element_ID";
    /**
     * This role name also appears on the next line under a different owner. Only the owner prefix
     * tells the two values apart, so both prefixes must stay distinct.
     */
    String FOREIGN_APPLICATION_RULE_BASED_VALUE_SPECIFICATION_COMPOSITE_RULE_BASED_VALUE_SPECIFICATION_ID = "ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID";
    String FOREIGN_APPLICATION_VALUE_SPECIFICATION_COMPOSITE_RULE_BASED_VALUE_SPECIFICATION_ID = "ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID";
    String FOREIGN_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING_APP_TASK_PROXY_ID = "AppOsTaskProxyToEcuTaskProxyMapping_AppTaskProxy_ID";
    String FOREIGN_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING_ECU_TASK_PROXY_ID = "AppOsTaskProxyToEcuTaskProxyMapping_EcuTaskProxy_ID";

    /**
     * Five references for this owner differ only in their role segment. Two roles,
     * ContextDataPrototype and ImplementationDataTypeSubElementRef, also appear under the
     * ArVariable owner below.
     */
    String FOREIGN_AR_PARAMETER_IN_IMPLEMENTATION_DATA_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ArParameterInImplementationDataInstanceRef_ContextDataPrototype_ID";
    String FOREIGN_AR_PARAMETER_IN_IMPLEMENTATION_DATA_INSTANCE_REF_IMPLEMENTATION_DATA_TYPE_SUB_ELEMENT_REF_ID = "ArParameterInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID";
    String FOREIGN_AR_PARAMETER_IN_IMPLEMENTATION_DATA_INSTANCE_REF_PORT_PROTOTYPE_ID = "ArParameterInImplementationDataInstanceRef_PortPrototype_ID";
    String FOREIGN_AR_PARAMETER_IN_IMPLEMENTATION_DATA_INSTANCE_REF_ROOT_PARAMETER_DATA_PROTOTYPE_ID = "ArParameterInImplementationDataInstanceRef_RootParameterDataPrototype_ID";
    String FOREIGN_AR_PARAMETER_IN_IMPLEMENTATION_DATA_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "ArParameterInImplementationDataInstanceRef_TargetDataPrototype_ID";

    String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_AUTOSAR_VARIABLE_REF_ID = "ArVariableInImplementationDataInstanceRef_AutosarVariableRef_ID";
    String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_ContextDataPrototype_ID";
    String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_IMPLEMENTATION_DATA_TYPE_SUB_ELEMENT_REF_ID = "ArVariableInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID";

    String FOREIGN_ARGUMENT_DATA_PROTOTYPE_TYPE_BLUEPRINT_ID = "ArgumentDataPrototype_TypeBlueprint_ID";

    /**
     * The owner is spelled ARPackage with both leading capitals, so it is not split into
     * AR_PACKAGE in the constant name. The next line shows the contrast.
     */
    String FOREIGN_ARPACKAGE_APPLICATION_PARTITION_ID = "ARPackage_ApplicationPartition_ID";
    /**
     * The role ArPackage differs from the owner ARPackage only in letter case. The two are
     * different strings, which is why this name reads ARPACKAGE_AR_PACKAGE. Case must be kept
     * exactly when comparing or adding values.
     */
    String FOREIGN_ARPACKAGE_AR_PACKAGE_ID = "ARPackage_ArPackage_ID";
    String FOREIGN_ARPACKAGE_AUTOSAR_DATA_TYPE_ID = "ARPackage_AutosarDataType_ID";
    String FOREIGN_ARPACKAGE_BSW_ENTRY_RELATIONSHIP_SET_ID = "ARPackage_BswEntryRelationshipSet_ID";
    String FOREIGN_ARPACKAGE_BSW_MODULE_DESCRIPTION_ID = "ARPackage_BswModuleDescription_ID";
    String FOREIGN_ARPACKAGE_BSW_MODULE_ENTRY_ID = "ARPackage_BswModuleEntry_ID";
    String FOREIGN_ARPACKAGE_BUS_MIRROR_CHANNEL_MAPPING_ID = "ARPackage_BusMirrorChannelMapping_ID";
    String FOREIGN_ARPACKAGE_CALIBRATION_PARAMETER_VALUE_SET_ID = "ARPackage_CalibrationParameterValueSet_ID";
    String FOREIGN_ARPACKAGE_CLIENT_ID_DEFINITION_SET_ID = "ARPackage_ClientIdDefinitionSet_ID";
    String FOREIGN_ARPACKAGE_COLLECTION_ID = "ARPackage_Collection_ID";
    String FOREIGN_ARPACKAGE_COMMUNICATION_CLUSTER_ID = "ARPackage_CommunicationCluster_ID";
    String FOREIGN_ARPACKAGE_COMPU_METHOD_ID = "ARPackage_CompuMethod_ID";
    String FOREIGN_ARPACKAGE_CONSTANT_SPECIFICATION_ID = "ARPackage_ConstantSpecification_ID";
    String FOREIGN_ARPACKAGE_CONSTANT_SPECIFICATION_MAPPING_SET_ID = "ARPackage_ConstantSpecificationMappingSet_ID";
    String FOREIGN_ARPACKAGE_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "ARPackage_ConsumedProvidedServiceInstanceGroup_ID";
    String FOREIGN_ARPACKAGE_COUPLING_ELEMENT_ID = "ARPackage_CouplingElement_ID";
    String FOREIGN_ARPACKAGE_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR_ID = "ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID";
    String FOREIGN_ARPACKAGE_CP_SOFTWARE_CLUSTER_ID = "ARPackage_CpSoftwareCluster_ID";
    String FOREIGN_ARPACKAGE_CP_SOFTWARE_CLUSTER_MAPPING_SET_ID = "ARPackage_CpSoftwareClusterMappingSet_ID";
    String FOREIGN_ARPACKAGE_CP_SOFTWARE_CLUSTER_RESOURCE_POOL_ID = "ARPackage_CpSoftwareClusterResourcePool_ID";
    String FOREIGN_ARPACKAGE_CRYPTO_ELLIPTIC_CURVE_PROPS_ID = "ARPackage_CryptoEllipticCurveProps_ID";
    String FOREIGN_ARPACKAGE_CRYPTO_SERVICE_CERTIFICATE_ID = "ARPackage_CryptoServiceCertificate_ID";
    String FOREIGN_ARPACKAGE_CRYPTO_SERVICE_KEY_ID = "ARPackage_CryptoServiceKey_ID";
    String FOREIGN_ARPACKAGE_CRYPTO_SERVICE_PRIMITIVE_ID = "ARPackage_CryptoServicePrimitive_ID";
    String FOREIGN_ARPACKAGE_CRYPTO_SERVICE_QUEUE_ID = "ARPackage_CryptoServiceQueue_ID";
    String FOREIGN_ARPACKAGE_CRYPTO_SIGNATURE_SCHEME_ID = "ARPackage_CryptoSignatureScheme_ID";
    String FOREIGN_ARPACKAGE_DATA_CONSTR_ID = "ARPackage_DataConstr_ID";
    String FOREIGN_ARPACKAGE_DATA_TRANSFORMATION_SET_ID = "ARPackage_DataTransformationSet_ID";
    String FOREIGN_ARPACKAGE_DATA_TYPE_MAPPING_SET_ID = "ARPackage_DataTypeMappingSet_ID";
    String FOREIGN_ARPACKAGE_DIAGNOSTIC_COMMON_ELEMENT_ID = "ARPackage_DiagnosticCommonElement_ID";
    String FOREIGN_ARPACKAGE_DIAGNOSTIC_CONNECTION_ID = "ARPackage_DiagnosticConnection_ID";
    String FOREIGN_ARPACKAGE_DIAGNOSTIC_CONTRIBUTION_SET_ID = "ARPackage_DiagnosticContributionSet_ID";
    String FOREIGN_ARPACKAGE_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET_ID = "ARPackage_DiagnosticMasterToSlaveEventMappingSet_ID";
    String FOREIGN_ARPACKAGE_DLT_CONTEXT_ID = "ARPackage_DltContext_ID";
    String FOREIGN_ARPACKAGE_DLT_ECU_ID = "ARPackage_DltEcu_ID";
    String FOREIGN_ARPACKAGE_DLT_MESSAGE_COLLECTION_SET_ID = "ARPackage_DltMessageCollectionSet_ID";
    /**
     * Digit runs are not treated as word breaks in names. E2EProfile becomes E2EPROFILE, not
     * E_2_E_PROFILE.
     */
    String FOREIGN_ARPACKAGE_E2EPROFILE_COMPATIBILITY_PROPS_ID = "ARPackage_E2EProfileCompatibilityProps_ID";
    String FOREIGN_ARPACKAGE_ECU_INSTANCE_ID = "ARPackage_EcuInstance_ID";
    String FOREIGN_ARPACKAGE_END_TO_END_PROTECTION_SET_ID = "ARPackage_EndToEndProtectionSet_ID";
    String FOREIGN_ARPACKAGE_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ID = "ARPackage_EthernetWakeupSleepOnDatalineConfigSet_ID";
    String FOREIGN_ARPACKAGE_ETH_IP_PROPS_ID = "ARPackage_EthIpProps_ID";
    String FOREIGN_ARPACKAGE_ETH_TCP_IP_ICMP_PROPS_ID = "ARPackage_EthTcpIpIcmpProps_ID";
    String FOREIGN_ARPACKAGE_ETH_TCP_IP_PROPS_ID = "ARPackage_EthTcpIpProps_ID";
    String FOREIGN_ARPACKAGE_FLAT_MAP_ID = "ARPackage_FlatMap_ID";
    String FOREIGN_ARPACKAGE_FRAME_ID = "ARPackage_Frame_ID";
    String FOREIGN_ARPACKAGE_GATEWAY_ID = "ARPackage_Gateway_ID";
    String FOREIGN_ARPACKAGE_GENERAL_PURPOSE_CONNECTION_ID = "ARPackage_GeneralPurposeConnection_ID";
    String FOREIGN_ARPACKAGE_GLOBAL_TIME_DOMAIN_ID = "ARPackage_GlobalTimeDomain_ID";
    String FOREIGN_ARPACKAGE_IDS_COMMON_ELEMENT_ID = "ARPackage_IdsCommonElement_ID";
    String FOREIGN_ARPACKAGE_IDS_DESIGN_ID = "ARPackage_IdsDesign_ID";
    String FOREIGN_ARPACKAGE_IMPLEMENTATION_ID = "ARPackage_Implementation_ID";
    String FOREIGN_ARPACKAGE_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "ARPackage_InterpolationRoutineMappingSet_ID";
    /**
     * Acronym spellings are carried over without extra splits. IPSecConfigProps becomes
     * IPSEC_CONFIG_PROPS.
     */
    String FOREIGN_ARPACKAGE_IPSEC_CONFIG_PROPS_ID = "ARPackage_IPSecConfigProps_ID";
    /**
     * IPv6ExtHeaderFilterSet keeps IPV6EXT as one word in the name, following the same digit rule
     * as E2EPROFILE.
     */
    String FOREIGN_ARPACKAGE_IPV6EXT_HEADER_FILTER_SET_ID = "ARPackage_IPv6ExtHeaderFilterSet_ID";
    String FOREIGN_ARPACKAGE_ISIGNAL_GROUP_ID = "ARPackage_ISignalGroup_ID";
    String FOREIGN_ARPACKAGE_ISIGNAL_ID = "ARPackage_ISignal_ID";
    String FOREIGN_ARPACKAGE_ISIGNAL_IPDU_GROUP_ID = "ARPackage_ISignalIPduGroup_ID";
    /**
     * The digits in J1939 join the following word, giving J1939CONTROLLER in the name.
     */
    String FOREIGN_ARPACKAGE_J1939CONTROLLER_APPLICATION_ID = "ARPackage_J1939ControllerApplication_ID";
    String FOREIGN_ARPACKAGE_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_ID = "ARPackage_LogAndTraceMessageCollectionSet_ID";
    String FOREIGN_ARPACKAGE_MAC_SEC_GLOBAL_KAY_PROPS_ID = "ARPackage_MacSecGlobalKayProps_ID";
    String FOREIGN_ARPACKAGE_MAC_SEC_PARTICIPANT_SET_ID = "ARPackage_MacSecParticipantSet_ID";
    String FOREIGN_ARPACKAGE_MC_FUNCTION_ID = "ARPackage_McFunction_ID";
    String FOREIGN_ARPACKAGE_MC_GROUP_ID = "ARPackage_McGroup_ID";
    String FOREIGN_ARPACKAGE_MODE_DECLARATION_GROUP_ID = "ARPackage_ModeDeclarationGroup_ID";
    String FOREIGN_ARPACKAGE_MODE_DECLARATION_MAPPING_SET_ID = "ARPackage_ModeDeclarationMappingSet_ID";
    String FOREIGN_ARPACKAGE_NM_CONFIG_ID = "ARPackage_NmConfig_ID";
    String FOREIGN_ARPACKAGE_OS_TASK_PROXY_ID = "ARPackage_OsTaskProxy_ID";
    /**
     * The Pdur prefix and the IPdu word become PDUR_IPDU. Its value differs from Pdu_ID on the
     * next line, which is a separate reference.
     */
    String FOREIGN_ARPACKAGE_PDUR_IPDU_GROUP_ID = "ARPackage_PdurIPduGroup_ID";
    String FOREIGN_ARPACKAGE_PDU_ID = "ARPackage_Pdu_ID";
    String FOREIGN_ARPACKAGE_PHYSICAL_DIMENSION_ID = "ARPackage_PhysicalDimension_ID";
    String FOREIGN_ARPACKAGE_PHYSICAL_DIMENSION_MAPPING_SET_ID = "ARPackage_PhysicalDimensionMappingSet_ID";
    String FOREIGN_ARPACKAGE_PORT_INTERFACE_ID = "ARPackage_PortInterface_ID";
    String FOREIGN_ARPACKAGE_PORT_INTERFACE_MAPPING_SET_ID = "ARPackage_PortInterfaceMappingSet_ID";
    String FOREIGN_ARPACKAGE_POST_BUILD_VARIANT_CRITERION_ID = "ARPackage_PostBuildVariantCriterion_ID";
    String FOREIGN_ARPACKAGE_POST_BUILD_VARIANT_CRITERION_VALUE_SET_ID = "ARPackage_PostBuildVariantCriterionValueSet_ID";
    String FOREIGN_ARPACKAGE_PREDEFINED_VARIANT_ID = "ARPackage_PredefinedVariant_ID";
    String FOREIGN_ARPACKAGE_SECURE_COMMUNICATION_PROPS_SET_ID = "ARPackage_SecureCommunicationPropsSet_ID";
    String FOREIGN_ARPACKAGE_SERIALIZATION_TECHNOLOGY_ID = "ARPackage_SerializationTechnology_ID";
    String FOREIGN_ARPACKAGE_SERVICE_INSTANCE_COLLECTION_SET_ID = "ARPackage_ServiceInstanceCollectionSet_ID";
    String FOREIGN_ARPACKAGE_SIGNAL_SERVICE_TRANSLATION_PROPS_SET_ID = "ARPackage_SignalServiceTranslationPropsSet_ID";
    String FOREIGN_ARPACKAGE_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET_ID = "ARPackage_SocketConnectionIpduIdentifierSet_ID";
    String FOREIGN_ARPACKAGE_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG_ID = "ARPackage_SomeipSdClientEventGroupTimingConfig_ID";
    String FOREIGN_ARPACKAGE_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG_ID = "ARPackage_SomeipSdClientServiceInstanceConfig_ID";
    String FOREIGN_ARPACKAGE_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG_ID = "ARPackage_SomeipSdServerEventGroupTimingConfig_ID";
    String FOREIGN_ARPACKAGE_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG_ID = "ARPackage_SomeipSdServerServiceInstanceConfig_ID";
    String FOREIGN_ARPACKAGE_SO_AD_ROUTING_GROUP_ID = "ARPackage_SoAdRoutingGroup_ID";
    String FOREIGN_ARPACKAGE_SWC_BSW_MAPPING_ID = "ARPackage_SwcBswMapping_ID";
    String FOREIGN_ARPACKAGE_SW_ADDR_METHOD_ID = "ARPackage_SwAddrMethod_ID";
    String FOREIGN_ARPACKAGE_SW_AXIS_TYPE_ID = "ARPackage_SwAxisType_ID";
    String FOREIGN_ARPACKAGE_SW_BASE_TYPE_ID = "ARPackage_SwBaseType_ID";
    String FOREIGN_ARPACKAGE_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "ARPackage_SwComponentMappingConstraints_ID";
    String FOREIGN_ARPACKAGE_SW_COMPONENT_TYPE_ID = "ARPackage_SwComponentType_ID";
    String FOREIGN_ARPACKAGE_SW_RECORD_LAYOUT_ID = "ARPackage_SwRecordLayout_ID";
    /**
     * Systemconstant here and Systemconst on the next line are two different role spellings. Each
     * value must stay exactly as written, because unifying them would change which string a reader
     * of the value sees.
     */
    String FOREIGN_ARPACKAGE_SW_SYSTEMCONSTANT_VALUE_SET_ID = "ARPackage_SwSystemconstantValueSet_ID";
    String FOREIGN_ARPACKAGE_SW_SYSTEMCONST_ID = "ARPackage_SwSystemconst_ID";
    String FOREIGN_ARPACKAGE_SYSTEM_ID = "ARPackage_System_ID";
    String FOREIGN_ARPACKAGE_SYSTEM_SIGNAL_GROUP_ID = "ARPackage_SystemSignalGroup_ID";
    String FOREIGN_ARPACKAGE_SYSTEM_SIGNAL_ID = "ARPackage_SystemSignal_ID";
    String FOREIGN_ARPACKAGE_TCP_OPTION_FILTER_SET_ID = "ARPackage_TcpOptionFilterSet_ID";
    String FOREIGN_ARPACKAGE_TLS_CONNECTION_GROUP_ID = "ARPackage_TlsConnectionGroup_ID";
    String FOREIGN_ARPACKAGE_TLV_DATA_ID_DEFINITION_SET_ID = "ARPackage_TlvDataIdDefinitionSet_ID";
    String FOREIGN_ARPACKAGE_TP_CONFIG_ID = "ARPackage_TpConfig_ID";
    String FOREIGN_ARPACKAGE_TRANSFORMATION_PROPS_SET_ID = "ARPackage_TransformationPropsSet_ID";
    String FOREIGN_ARPACKAGE_UNIT_GROUP_ID = "ARPackage_UnitGroup_ID";
    /**
     * Nothing in this interface checks that values are unique. A new constant whose value matches
     * an existing one could not be told apart from it by any code that compares the strings.
     */
    String FOREIGN_ARPACKAGE_UNIT_ID = "ARPackage_Unit_ID";

}
