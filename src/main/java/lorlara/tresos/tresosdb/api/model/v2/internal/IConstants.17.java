package lorlara.tresos.tresosdb.api.model.v2.internal;

/**
 * String constants that name foreign-key references between diagnostic and data model elements.
 */
public interface IConstants {
	
	/**
	 * Entries are ordered by the ASCII order of the constant name, not of the value, so an
	 * underscore sorts after letters: DIAGNOSTIC_COMMON_PROPS comes before DIAGNOSTIC_COM_CONTROL,
	 * and DHCPV6PROPS comes before DHCP_SERVER. Each value has the form Owner_ReferencedRole_ID.
	 * Here the owner is DataTypeMap and the referenced role is DataTypeMappingSet. Interface
	 * fields are implicitly public static final compile-time constants. Classes compiled against
	 * an older value keep the inlined old string until they are recompiled.
	 */
	final String FOREIGN_DATA_TYPE_MAP_DATA_TYPE_MAPPING_SET_ID = "DataTypeMap_DataTypeMappingSet_ID";

    final String FOREIGN_DATA_TYPE_MAP_IMPLEMENTATION_DATA_TYPE_ID = "DataTypeMap_ImplementationDataType_ID";

    final String FOREIGN_DATA_WRITE_COMPLETED_EVENT_EVENT_SOURCE_ID = "DataWriteCompletedEvent_EventSource_ID";

    final String FOREIGN_DEFAULT_VALUE_ELEMENT_PDU_MAPPING_DEFAULT_VALUE_ID = "DefaultValueElement_PduMappingDefaultValue_ID";

    final String FOREIGN_DELEGATION_SW_CONNECTOR_OUTER_PORT_ID = "DelegationSwConnector_OuterPort_ID";

    /**
     * Constant names do not split words at digits: Dhcpv6Props becomes DHCPV6PROPS. In the same
     * way, J1939Mapping and J1939ExpandedFreezeFrame appear below as J1939MAPPING and
     * J1939EXPANDED.
     */
    final String FOREIGN_DHCPV6PROPS_IPV6PROPS_ID = "Dhcpv6Props_Ipv6Props_ID";

    final String FOREIGN_DHCP_SERVER_CONFIGURATION_INFRASTRUCTURE_SERVICES_ID = "DhcpServerConfiguration_InfrastructureServices_ID";

    final String FOREIGN_DHCP_SERVER_CONFIGURATION_VLAN_MEMBERSHIP_ID = "DhcpServerConfiguration_VlanMembership_ID";

    final String FOREIGN_DIAGNOSTIC_ACCESS_PERMISSION_AUTHENTICATION_ROLE_ID = "DiagnosticAccessPermission_AuthenticationRole_ID";

    final String FOREIGN_DIAGNOSTIC_ACCESS_PERMISSION_DIAGNOSTIC_SESSION_ID = "DiagnosticAccessPermission_DiagnosticSession_ID";

    final String FOREIGN_DIAGNOSTIC_ACCESS_PERMISSION_ENVIRONMENTAL_CONDITION_ID = "DiagnosticAccessPermission_EnvironmentalCondition_ID";

    final String FOREIGN_DIAGNOSTIC_ACCESS_PERMISSION_SECURITY_LEVEL_ID = "DiagnosticAccessPermission_SecurityLevel_ID";

    final String FOREIGN_DIAGNOSTIC_AGING_AGING_CYCLE_ID = "DiagnosticAging_AgingCycle_ID";

    final String FOREIGN_DIAGNOSTIC_AUTHENTICATION_AUTHENTICATION_CLASS_ID = "DiagnosticAuthentication_AuthenticationClass_ID";

    final String FOREIGN_DIAGNOSTIC_CLEAR_DIAGNOSTIC_INFORMATION_CLEAR_DIAGNOSTIC_INFORMATION_CLASS_ID = "DiagnosticClearDiagnosticInformation_ClearDiagnosticInformationClass_ID";

    /**
     * Constant names spell out every word of the value with no abbreviation, however long the
     * value becomes.
     */
    final String FOREIGN_DIAGNOSTIC_CLEAR_RESET_EMISSION_RELATED_INFO_CLEAR_RESET_EMISSION_RELATED_DIAGNOSTIC_INFO_CLASS_ID = "DiagnosticClearResetEmissionRelatedInfo_ClearResetEmissionRelatedDiagnosticInfoClass_ID";

    final String FOREIGN_DIAGNOSTIC_COMMON_PROPS_DEBOUNCE_ALGORITHM_PROPS_ID = "DiagnosticCommonProps_DebounceAlgorithmProps_ID";

    final String FOREIGN_DIAGNOSTIC_COMMON_PROPS_DIAGNOSTIC_CONTRIBUTION_SET_ID = "DiagnosticCommonProps_DiagnosticContributionSet_ID";

    /**
     * This entry's owner is DiagnosticComControlClass, while the next entry's owner is
     * DiagnosticComControl. They sort next to each other only because CLASS comes before
     * COM_CONTROL in the constant names.
     */
    final String FOREIGN_DIAGNOSTIC_COM_CONTROL_CLASS_ALL_CHANNELS_ID = "DiagnosticComControlClass_AllChannels_ID";

    final String FOREIGN_DIAGNOSTIC_COM_CONTROL_COM_CONTROL_CLASS_ID = "DiagnosticComControl_ComControlClass_ID";

    final String FOREIGN_DIAGNOSTIC_COM_CONTROL_SPECIFIC_CHANNEL_DIAGNOSTIC_COM_CONTROL_CLASS_ID = "DiagnosticComControlSpecificChannel_DiagnosticComControlClass_ID";

    final String FOREIGN_DIAGNOSTIC_COM_CONTROL_SPECIFIC_CHANNEL_SPECIFIC_CHANNEL_ID = "DiagnosticComControlSpecificChannel_SpecificChannel_ID";

    final String FOREIGN_DIAGNOSTIC_COM_CONTROL_SUB_NODE_CHANNEL_DIAGNOSTIC_COM_CONTROL_CLASS_ID = "DiagnosticComControlSubNodeChannel_DiagnosticComControlClass_ID";

    final String FOREIGN_DIAGNOSTIC_COM_CONTROL_SUB_NODE_CHANNEL_SUB_NODE_CHANNEL_ID = "DiagnosticComControlSubNodeChannel_SubNodeChannel_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTED_INDICATOR_HEALING_CYCLE_ID = "DiagnosticConnectedIndicator_HealingCycle_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTED_INDICATOR_INDICATOR_ID = "DiagnosticConnectedIndicator_Indicator_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTION_FUNCTIONAL_REQUEST_ID = "DiagnosticConnection_FunctionalRequest_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTION_PERIODIC_RESPONSE_UUDT_ID = "DiagnosticConnection_PeriodicResponseUudt_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTION_PHYSICAL_REQUEST_ID = "DiagnosticConnection_PhysicalRequest_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTION_RESPONSE_ID = "DiagnosticConnection_Response_ID";

    final String FOREIGN_DIAGNOSTIC_CONNECTION_RESPONSE_ON_EVENT_ID = "DiagnosticConnection_ResponseOnEvent_ID";

    final String FOREIGN_DIAGNOSTIC_CONTRIBUTION_SET_ECU_INSTANCE_ID = "DiagnosticContributionSet_EcuInstance_ID";

    final String FOREIGN_DIAGNOSTIC_CONTRIBUTION_SET_ELEMENT_ID = "DiagnosticContributionSet_Element_ID";

    final String FOREIGN_DIAGNOSTIC_CONTRIBUTION_SET_SERVICE_TABLE_ID = "DiagnosticContributionSet_ServiceTable_ID";
    /**
     * In this value the owner is spelled DTCSetting and the role DtcSetting. String comparison in
     * Java is case-sensitive, so each part must keep its casing exactly as written.
     */
    final String FOREIGN_DIAGNOSTIC_CONTROL_DTCSETTING_DTC_SETTING_CLASS_ID = "DiagnosticControlDTCSetting_DtcSettingClass_ID";

    final String FOREIGN_DIAGNOSTIC_CONTROL_ENABLE_MASK_BIT_CONTROLLED_DATA_ELEMENT_ID = "DiagnosticControlEnableMaskBit_ControlledDataElement_ID";

    final String FOREIGN_DIAGNOSTIC_CONTROL_ENABLE_MASK_BIT_DIAGNOSTIC_IOCONTROL_ID = "DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID";

    final String FOREIGN_DIAGNOSTIC_CUSTOM_SERVICE_INSTANCE_CUSTOM_SERVICE_CLASS_ID = "DiagnosticCustomServiceInstance_CustomServiceClass_ID";

    final String FOREIGN_DIAGNOSTIC_DATA_BY_IDENTIFIER_DATA_IDENTIFIER_ID = "DiagnosticDataByIdentifier_DataIdentifier_ID";

    final String FOREIGN_DIAGNOSTIC_DATA_CHANGE_TRIGGER_DATA_IDENTIFIER_ID = "DiagnosticDataChangeTrigger_DataIdentifier_ID";

    final String FOREIGN_DIAGNOSTIC_DATA_ELEMENT_DIAGNOSTIC_PARAMETER_ELEMENT_ID = "DiagnosticDataElement_DiagnosticParameterElement_ID";

    final String FOREIGN_DIAGNOSTIC_DATA_ELEMENT_DIAGNOSTIC_PARAMETER_ID = "DiagnosticDataElement_DiagnosticParameter_ID";
    final String FOREIGN_DIAGNOSTIC_DATA_IDENTIFIER_SET_DATA_IDENTIFIER_ID = "DiagnosticDataIdentifierSet_DataIdentifier_ID";
    final String FOREIGN_DIAGNOSTIC_DATA_TRANSFER_DATA_TRANSFER_CLASS_ID = "DiagnosticDataTransfer_DataTransferClass_ID";

    final String FOREIGN_DIAGNOSTIC_DEM_PROVIDED_DATA_MAPPING_DATA_ELEMENT_ID = "DiagnosticDemProvidedDataMapping_DataElement_ID";

    final String FOREIGN_DIAGNOSTIC_DYNAMICALLY_DEFINE_DATA_IDENTIFIER_DATA_IDENTIFIER_ID = "DiagnosticDynamicallyDefineDataIdentifier_DataIdentifier_ID";

    final String FOREIGN_DIAGNOSTIC_DYNAMICALLY_DEFINE_DATA_IDENTIFIER_DYNAMICALLY_DEFINE_DATA_IDENTIFIER_CLASS_ID = "DiagnosticDynamicallyDefineDataIdentifier_DynamicallyDefineDataIdentifierClass_ID";

    final String FOREIGN_DIAGNOSTIC_ECU_INSTANCE_PROPS_ECU_INSTANCE_ID = "DiagnosticEcuInstanceProps_EcuInstance_ID";

    final String FOREIGN_DIAGNOSTIC_ECU_PROPS_ECU_INSTANCE_ID = "DiagnosticEcuProps_EcuInstance_ID";

    final String FOREIGN_DIAGNOSTIC_ECU_RESET_ECU_RESET_CLASS_ID = "DiagnosticEcuReset_EcuResetClass_ID";

    final String FOREIGN_DIAGNOSTIC_ENABLE_CONDITION_GROUP_ENABLE_CONDITION_ID = "DiagnosticEnableConditionGroup_EnableCondition_ID";

    final String FOREIGN_DIAGNOSTIC_ENABLE_CONDITION_PORT_MAPPING_ENABLE_CONDITION_ID = "DiagnosticEnableConditionPortMapping_EnableCondition_ID";

    final String FOREIGN_DIAGNOSTIC_ENABLE_CONDITION_PORT_MAPPING_SWC_FLAT_SERVICE_DEPENDENCY_ID = "DiagnosticEnableConditionPortMapping_SwcFlatServiceDependency_ID";

    final String FOREIGN_DIAGNOSTIC_ENVIRONMENTAL_CONDITION_MODE_ELEMENT_ID = "DiagnosticEnvironmentalCondition_ModeElement_ID";

    final String FOREIGN_DIAGNOSTIC_ENV_CONDITION_FORMULA_DIAGNOSTIC_ENVIRONMENTAL_CONDITION_ID = "DiagnosticEnvConditionFormula_DiagnosticEnvironmentalCondition_ID";

    /**
     * Together with the previous constant, this forms a chain. A formula part refers to its
     * formula, and the formula refers to its DiagnosticEnvironmentalCondition.
     */
    final String FOREIGN_DIAGNOSTIC_ENV_CONDITION_FORMULA_PART_DIAGNOSTIC_ENV_CONDITION_FORMULA_ID = "DiagnosticEnvConditionFormulaPart_DiagnosticEnvConditionFormula_ID";

    final String FOREIGN_DIAGNOSTIC_ENV_DATA_CONDITION_DATA_ELEMENT_ID = "DiagnosticEnvDataCondition_DataElement_ID";

    final String FOREIGN_DIAGNOSTIC_ENV_MODE_CONDITION_MODE_ELEMENT_ID = "DiagnosticEnvModeCondition_ModeElement_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_CONNECTED_INDICATOR_ID = "DiagnosticEvent_ConnectedIndicator_ID";
    final String FOREIGN_DIAGNOSTIC_EVENT_NEEDS_DEFERRING_FID_ID = "DiagnosticEventNeeds_DeferringFid_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_NEEDS_INHIBITING_FID_ID = "DiagnosticEventNeeds_InhibitingFid_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_NEEDS_INHIBITING_SECONDARY_FID_ID = "DiagnosticEventNeeds_InhibitingSecondaryFid_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_PORT_MAPPING_BSW_SERVICE_DEPENDENCY_ID = "DiagnosticEventPortMapping_BswServiceDependency_ID";
    final String FOREIGN_DIAGNOSTIC_EVENT_PORT_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventPortMapping_DiagnosticEvent_ID";
    final String FOREIGN_DIAGNOSTIC_EVENT_PORT_MAPPING_SWC_FLAT_SERVICE_DEPENDENCY_ID = "DiagnosticEventPortMapping_SwcFlatServiceDependency_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_DEBOUNCE_ALGORITHM_MAPPING_DEBOUNCE_ALGORITHM_ID = "DiagnosticEventToDebounceAlgorithmMapping_DebounceAlgorithm_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_DEBOUNCE_ALGORITHM_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToDebounceAlgorithmMapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_ENABLE_CONDITION_GROUP_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToEnableConditionGroupMapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_ENABLE_CONDITION_GROUP_MAPPING_ENABLE_CONDITION_GROUP_ID = "DiagnosticEventToEnableConditionGroupMapping_EnableConditionGroup_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_OPERATION_CYCLE_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToOperationCycleMapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_OPERATION_CYCLE_MAPPING_OPERATION_CYCLE_ID = "DiagnosticEventToOperationCycleMapping_OperationCycle_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_SECURITY_EVENT_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToSecurityEventMapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_SECURITY_EVENT_MAPPING_SECURITY_EVENT_PROPS_ID = "DiagnosticEventToSecurityEventMapping_SecurityEventProps_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_STORAGE_CONDITION_GROUP_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToStorageConditionGroupMapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_STORAGE_CONDITION_GROUP_MAPPING_STORAGE_CONDITION_GROUP_ID = "DiagnosticEventToStorageConditionGroupMapping_StorageConditionGroup_ID";

    /**
     * The owner already ends in J1939Mapping, and the role TroubleCodeJ1939 repeats J1939 on the
     * referenced side. Both parts are needed to tell this mapping apart from the Uds variant that
     * follows.
     */
    final String FOREIGN_DIAGNOSTIC_EVENT_TO_TROUBLE_CODE_J1939MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToTroubleCodeJ1939Mapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_TROUBLE_CODE_J1939MAPPING_TROUBLE_CODE_J1939_ID = "DiagnosticEventToTroubleCodeJ1939Mapping_TroubleCodeJ1939_ID";
    final String FOREIGN_DIAGNOSTIC_EVENT_TO_TROUBLE_CODE_UDS_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticEventToTroubleCodeUdsMapping_DiagnosticEvent_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_TO_TROUBLE_CODE_UDS_MAPPING_TROUBLE_CODE_UDS_ID = "DiagnosticEventToTroubleCodeUdsMapping_TroubleCodeUds_ID";

    final String FOREIGN_DIAGNOSTIC_EVENT_WINDOW_DIAGNOSTIC_RESPONSE_ON_EVENT_ID = "DiagnosticEventWindow_DiagnosticResponseOnEvent_ID";

    /**
     * The group mapping below and the plain DiagnosticFimAliasEventMapping each carry an
     * ActualEvent and an AliasEvent reference. Only the owner prefix tells the two pairs apart.
     */
    final String FOREIGN_DIAGNOSTIC_FIM_ALIAS_EVENT_GROUP_GROUPED_ALIAS_EVENT_ID = "DiagnosticFimAliasEventGroup_GroupedAliasEvent_ID";
    final String FOREIGN_DIAGNOSTIC_FIM_ALIAS_EVENT_GROUP_MAPPING_ACTUAL_EVENT_ID = "DiagnosticFimAliasEventGroupMapping_ActualEvent_ID";
    final String FOREIGN_DIAGNOSTIC_FIM_ALIAS_EVENT_GROUP_MAPPING_ALIAS_EVENT_ID = "DiagnosticFimAliasEventGroupMapping_AliasEvent_ID";

    final String FOREIGN_DIAGNOSTIC_FIM_ALIAS_EVENT_MAPPING_ACTUAL_EVENT_ID = "DiagnosticFimAliasEventMapping_ActualEvent_ID";
    final String FOREIGN_DIAGNOSTIC_FIM_ALIAS_EVENT_MAPPING_ALIAS_EVENT_ID = "DiagnosticFimAliasEventMapping_AliasEvent_ID";

    final String FOREIGN_DIAGNOSTIC_FIM_EVENT_GROUP_EVENT_ID = "DiagnosticFimEventGroup_Event_ID";

    final String FOREIGN_DIAGNOSTIC_FIM_FUNCTION_MAPPING_MAPPED_BSW_SERVICE_DEPENDENCY_ID = "DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID";

    final String FOREIGN_DIAGNOSTIC_FIM_FUNCTION_MAPPING_MAPPED_FLAT_SWC_SERVICE_DEPENDENCY_ID = "DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID";

    final String FOREIGN_DIAGNOSTIC_FIM_FUNCTION_MAPPING_MAPPED_FUNCTION_ID = "DiagnosticFimFunctionMapping_MappedFunction_ID";

    final String FOREIGN_DIAGNOSTIC_FUNCTION_IDENTIFIER_INHIBIT_FUNCTION_IDENTIFIER_ID = "DiagnosticFunctionIdentifierInhibit_FunctionIdentifier_ID";
    final String FOREIGN_DIAGNOSTIC_FUNCTION_IDENTIFIER_INHIBIT_INHIBIT_SOURCE_ID = "DiagnosticFunctionIdentifierInhibit_InhibitSource_ID";

    final String FOREIGN_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE_EVENT_GROUP_ID = "DiagnosticFunctionInhibitSource_EventGroup_ID";
    final String FOREIGN_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE_EVENT_ID = "DiagnosticFunctionInhibitSource_Event_ID";

    final String FOREIGN_DIAGNOSTIC_INHIBIT_SOURCE_EVENT_MAPPING_DIAGNOSTIC_EVENT_ID = "DiagnosticInhibitSourceEventMapping_DiagnosticEvent_ID";
    final String FOREIGN_DIAGNOSTIC_INHIBIT_SOURCE_EVENT_MAPPING_EVENT_GROUP_ID = "DiagnosticInhibitSourceEventMapping_EventGroup_ID";
    /**
     * DiagnosticInhibitSourceEventMapping is the only owner here with three references: a
     * diagnostic event, an event group and the inhibition source.
     */
    final String FOREIGN_DIAGNOSTIC_INHIBIT_SOURCE_EVENT_MAPPING_INHIBITION_SOURCE_ID = "DiagnosticInhibitSourceEventMapping_InhibitionSource_ID";

    /**
     * The owner in this value is spelled DiagnosticIOControl, with IO in capitals. The constant
     * further down spells its owner DiagnosticIoControlNeeds, and this one's own role is
     * IoControlClass. The constant names IOCONTROL and IO_CONTROL reflect this, but a value cannot
     * be rebuilt from its constant name alone.
     */
    final String FOREIGN_DIAGNOSTIC_IOCONTROL_DATA_IDENTIFIER_ID = "DiagnosticIOControl_DataIdentifier_ID";
    final String FOREIGN_DIAGNOSTIC_IOCONTROL_IO_CONTROL_CLASS_ID = "DiagnosticIOControl_IoControlClass_ID";

    final String FOREIGN_DIAGNOSTIC_IO_CONTROL_NEEDS_CURRENT_VALUE_ID = "DiagnosticIoControlNeeds_CurrentValue_ID";

    final String FOREIGN_DIAGNOSTIC_IUMPR_DENOMINATOR_GROUP_IUMPR_ID = "DiagnosticIumprDenominatorGroup_Iumpr_ID";
    final String FOREIGN_DIAGNOSTIC_IUMPR_EVENT_ID = "DiagnosticIumpr_Event_ID";

    final String FOREIGN_DIAGNOSTIC_IUMPR_GROUP_IDENTIFIER_DIAGNOSTIC_IUMPR_GROUP_ID = "DiagnosticIumprGroupIdentifier_DiagnosticIumprGroup_ID";

    final String FOREIGN_DIAGNOSTIC_IUMPR_GROUP_IUMPR_ID = "DiagnosticIumprGroup_Iumpr_ID";
    final String FOREIGN_DIAGNOSTIC_IUMPR_TO_FUNCTION_IDENTIFIER_MAPPING_FUNCTION_IDENTIFIER_ID = "DiagnosticIumprToFunctionIdentifierMapping_FunctionIdentifier_ID";

    final String FOREIGN_DIAGNOSTIC_IUMPR_TO_FUNCTION_IDENTIFIER_MAPPING_IUMPR_ID = "DiagnosticIumprToFunctionIdentifierMapping_Iumpr_ID";

    final String FOREIGN_DIAGNOSTIC_J1939EXPANDED_FREEZE_FRAME_NODE_ID = "DiagnosticJ1939ExpandedFreezeFrame_Node_ID";

    final String FOREIGN_DIAGNOSTIC_J1939EXPANDED_FREEZE_FRAME_SPN_ID = "DiagnosticJ1939ExpandedFreezeFrame_Spn_ID";
    final String FOREIGN_DIAGNOSTIC_J1939FREEZE_FRAME_NODE_ID = "DiagnosticJ1939FreezeFrame_Node_ID";

    final String FOREIGN_DIAGNOSTIC_J1939FREEZE_FRAME_SPN_ID = "DiagnosticJ1939FreezeFrame_Spn_ID";
}
