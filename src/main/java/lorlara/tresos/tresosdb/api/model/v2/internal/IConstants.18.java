package lorlara.tresos.tresosdb.api.model.v2.internal;

// String constants naming foreign references between diagnostic model elements.
public interface IConstants
{
	/**
	 * Each value is built as owner element type, an underscore, the referenced role, then "_ID".
	 * For example, "DiagnosticJ1939Node" plus "NmNode" gives "DiagnosticJ1939Node_NmNode_ID". The
	 * constant name is the same text in upper case with underscores added between words, so
	 * "J1939Node" becomes "J1939NODE" here. These fields are compile-time constants, so Java
	 * copies their values into every class that uses them. Changing a value only takes effect in a
	 * using class after that class is recompiled. Renaming a constant does not change the string
	 * it holds.
	 */
	public static final String FOREIGN_DIAGNOSTIC_J1939NODE_NM_NODE_ID = "DiagnosticJ1939Node_NmNode_ID";
	public static final String FOREIGN_DIAGNOSTIC_J1939SPN_MAPPING_SENDING_NODE_ID = "DiagnosticJ1939SpnMapping_SendingNode_ID";
	public static final String FOREIGN_DIAGNOSTIC_J1939SPN_MAPPING_SPN_ID = "DiagnosticJ1939SpnMapping_Spn_ID";
	public static final String FOREIGN_DIAGNOSTIC_J1939SPN_MAPPING_SYSTEM_SIGNAL_ID = "DiagnosticJ1939SpnMapping_SystemSignal_ID";
	public static final String FOREIGN_DIAGNOSTIC_J1939SW_MAPPING_NODE_ID = "DiagnosticJ1939SwMapping_Node_ID";
	public static final String FOREIGN_DIAGNOSTIC_MAPPING_PROVIDER_SOFTWARE_CLUSTER_ID = "DiagnosticMapping_ProviderSoftwareCluster_ID";
	public static final String FOREIGN_DIAGNOSTIC_MAPPING_REQUESTER_SOFTWARE_CLUSTER_ID = "DiagnosticMapping_RequesterSoftwareCluster_ID";
	public static final String FOREIGN_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_MASTER_EVENT_ID = "DiagnosticMasterToSlaveEventMapping_MasterEvent_ID";
	/**
	 * Here the owner is the set type "DiagnosticMasterToSlaveEventMappingSet", and the referenced
	 * role is the mapping. This differs from the neighbouring keys, whose owner is the mapping
	 * itself.
	 */
	public static final String FOREIGN_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET_MASTER_TO_SLAVE_EVENT_MAPPING_ID = "DiagnosticMasterToSlaveEventMappingSet_MasterToSlaveEventMapping_ID";
	public static final String FOREIGN_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SLAVE_EVENT_ID = "DiagnosticMasterToSlaveEventMapping_SlaveEvent_ID";
	public static final String FOREIGN_DIAGNOSTIC_MEMORY_ADDRESSABLE_RANGE_ACCESS_MEMORY_RANGE_ID = "DiagnosticMemoryAddressableRangeAccess_MemoryRange_ID";
	public static final String FOREIGN_DIAGNOSTIC_MEMORY_DESTINATION_USER_DEFINED_AUTHENTICATION_ROLE_ID = "DiagnosticMemoryDestinationUserDefined_AuthenticationRole_ID";
	public static final String FOREIGN_DIAGNOSTIC_MEMORY_IDENTIFIER_ACCESS_PERMISSION_ID = "DiagnosticMemoryIdentifier_AccessPermission_ID";
	public static final String FOREIGN_DIAGNOSTIC_OPERATION_CYCLE_PORT_MAPPING_OPERATION_CYCLE_ID = "DiagnosticOperationCyclePortMapping_OperationCycle_ID";
	public static final String FOREIGN_DIAGNOSTIC_OPERATION_CYCLE_PORT_MAPPING_SWC_FLAT_SERVICE_DEPENDENCY_ID = "DiagnosticOperationCyclePortMapping_SwcFlatServiceDependency_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_DATA_IDENTIFIER_ID = "DiagnosticParameter_DiagnosticDataIdentifier_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_EXTENDED_DATA_RECORD_ID = "DiagnosticParameter_DiagnosticExtendedDataRecord_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_INFO_TYPE_ID = "DiagnosticParameter_DiagnosticInfoType_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_PARAMETER_IDENTIFIER_ID = "DiagnosticParameter_DiagnosticParameterIdentifier_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_REQUEST_ROUTINE_RESULTS_OF_REQUEST_ID = "DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_REQUEST_ROUTINE_RESULTS_OF_RESPONSE_ID = "DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_START_ROUTINE_OF_REQUEST_ID = "DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_START_ROUTINE_OF_RESPONSE_ID = "DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_STOP_ROUTINE_OF_REQUEST_ID = "DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_DIAGNOSTIC_STOP_ROUTINE_OF_RESPONSE_ID = "DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS_CONTEXT_ELEMENT_ID = "DiagnosticParameterElementAccess_ContextElement_ID";
	/**
	 * "DiagnosticServiceDataMapping" and, on the next line, "DiagnosticServiceSwMapping" are two
	 * separate roles of the same owner. They differ only in the "Data"/"Sw" part.
	 */
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS_DIAGNOSTIC_SERVICE_DATA_MAPPING_ID = "DiagnosticParameterElementAccess_DiagnosticServiceDataMapping_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS_DIAGNOSTIC_SERVICE_SW_MAPPING_ID = "DiagnosticParameterElementAccess_DiagnosticServiceSwMapping_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS_TARGET_ELEMENT_ID = "DiagnosticParameterElementAccess_TargetElement_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_ELEMENT_SUB_ELEMENT_ID = "DiagnosticParameterElement_SubElement_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_IDENT_DIAGNOSTIC_PARAMETER_ID = "DiagnosticParameterIdent_DiagnosticParameter_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_IDENT_SUB_ELEMENT_ID = "DiagnosticParameterIdent_SubElement_ID";
	public static final String FOREIGN_DIAGNOSTIC_PARAMETER_SUPPORT_INFO_DIAGNOSTIC_PARAMETER_ID = "DiagnosticParameterSupportInfo_DiagnosticParameter_ID";
	/**
	 * The value's "IDClass" turns into "IDCLASS" in the name, with no separator. The name does not
	 * follow one fixed rule for splitting words.
	 */
	public static final String FOREIGN_DIAGNOSTIC_PERIODIC_RATE_DIAGNOSTIC_READ_DATA_BY_PERIODIC_IDCLASS_ID = "DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_POWERTRAIN_FREEZE_FRAME_PID_ID = "DiagnosticPowertrainFreezeFrame_Pid_ID";
	public static final String FOREIGN_DIAGNOSTIC_PROTOCOL_DIAGNOSTIC_CONNECTION_ID = "DiagnosticProtocol_DiagnosticConnection_ID";
	public static final String FOREIGN_DIAGNOSTIC_PROTOCOL_SERVICE_TABLE_ID = "DiagnosticProtocol_ServiceTable_ID";
	public static final String FOREIGN_DIAGNOSTIC_READ_DATA_BY_IDENTIFIER_READ_CLASS_ID = "DiagnosticReadDataByIdentifier_ReadClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_READ_DATA_BY_PERIODIC_ID_DATA_IDENTIFIER_ID = "DiagnosticReadDataByPeriodicID_DataIdentifier_ID";
	public static final String FOREIGN_DIAGNOSTIC_READ_DATA_BY_PERIODIC_ID_READ_DATA_CLASS_ID = "DiagnosticReadDataByPeriodicID_ReadDataClass_ID";
	/**
	 * Both the owner part and the role part spell "DTC" in upper case, unlike the "Dtc" roles
	 * further down. The constant name joins them as "DTCINFORMATION" with no underscore inside.
	 */
	public static final String FOREIGN_DIAGNOSTIC_READ_DTCINFORMATION_READ_DTCINFORMATION_CLASS_ID = "DiagnosticReadDTCInformation_ReadDTCInformationClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_READ_MEMORY_BY_ADDRESS_READ_CLASS_ID = "DiagnosticReadMemoryByAddress_ReadClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_READ_SCALING_DATA_BY_IDENTIFIER_READ_SCALING_DATA_CLASS_ID = "DiagnosticReadScalingDataByIdentifier_ReadScalingDataClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_CONTROL_OF_ON_BOARD_DEVICE_REQUEST_CONTROL_OF_ON_BOARD_DEVICE_CLASS_ID = "DiagnosticRequestControlOfOnBoardDevice_RequestControlOfOnBoardDeviceClass_ID";
	/**
	 * The role itself ends in "Id", and the "_ID" suffix is still added. That gives "TestId_ID"
	 * and the doubled "TEST_ID_ID" in the name, so the suffix must not be trimmed.
	 */
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_CONTROL_OF_ON_BOARD_DEVICE_TEST_ID_ID = "DiagnosticRequestControlOfOnBoardDevice_TestId_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_CURRENT_POWERTRAIN_DATA_PID_ID = "DiagnosticRequestCurrentPowertrainData_Pid_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_CURRENT_POWERTRAIN_DATA_REQUEST_CURRENT_POWERTRAIN_DIAGNOSTIC_DATA_CLASS_ID = "DiagnosticRequestCurrentPowertrainData_RequestCurrentPowertrainDiagnosticDataClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_DOWNLOAD_REQUEST_DOWNLOAD_CLASS_ID = "DiagnosticRequestDownload_RequestDownloadClass_ID";
	/**
	 * The capitalization differs inside one value: the owner part spells "DTC" and the role part
	 * spells "Dtc". String equality is case-sensitive, so each spelling must stay exactly as
	 * written.
	 */
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_EMISSION_RELATED_DTCPERMANENT_STATUS_REQUEST_EMISSION_RELATED_DTC_CLASS_PERMANENT_STATUS_ID = "DiagnosticRequestEmissionRelatedDTCPermanentStatus_RequestEmissionRelatedDtcClassPermanentStatus_ID";
	/**
	 * Constants are listed in ASCII order of their names. An underscore sorts after letters, so
	 * "DTCPERMANENT" above comes before "DTC_REQUEST" here. To keep the order, put a new constant
	 * where its name sorts, not where its value would sort.
	 */
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_EMISSION_RELATED_DTC_REQUEST_EMISSION_RELATED_DTC_CLASS_ID = "DiagnosticRequestEmissionRelatedDTC_RequestEmissionRelatedDtcClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_FILE_TRANSFER_REQUEST_FILE_TRANSFER_CLASS_ID = "DiagnosticRequestFileTransfer_RequestFileTransferClass_ID";
	/**
	 * This owner has both a "DiagnosticTestResult" role and, two lines below, a "TestResult" role.
	 * Each role has its own key.
	 */
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_ON_BOARD_MONITORING_TEST_RESULTS_DIAGNOSTIC_TEST_RESULT_ID = "DiagnosticRequestOnBoardMonitoringTestResults_DiagnosticTestResult_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_ON_BOARD_MONITORING_TEST_RESULTS_REQUEST_ON_BOARD_MONITORING_TEST_RESULTS_CLASS_ID = "DiagnosticRequestOnBoardMonitoringTestResults_RequestOnBoardMonitoringTestResultsClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_ON_BOARD_MONITORING_TEST_RESULTS_TEST_RESULT_ID = "DiagnosticRequestOnBoardMonitoringTestResults_TestResult_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_POWERTRAIN_FREEZE_FRAME_DATA_FREEZE_FRAME_ID = "DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame_ID";
	/**
	 * The owner and the role share the text "RequestPowertrainFreezeFrameData". The part before
	 * the first underscore is the owner and the part after it is the role.
	 */
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_POWERTRAIN_FREEZE_FRAME_DATA_REQUEST_POWERTRAIN_FREEZE_FRAME_DATA_ID = "DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_ROUTINE_RESULTS_DIAGNOSTIC_ROUTINE_ID = "DiagnosticRequestRoutineResults_DiagnosticRoutine_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_UPLOAD_REQUEST_UPLOAD_CLASS_ID = "DiagnosticRequestUpload_RequestUploadClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_VEHICLE_INFO_INFO_TYPE_ID = "DiagnosticRequestVehicleInfo_InfoType_ID";
	public static final String FOREIGN_DIAGNOSTIC_REQUEST_VEHICLE_INFO_REQUEST_VEHICLE_INFORMATION_CLASS_ID = "DiagnosticRequestVehicleInfo_RequestVehicleInformationClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_RESPONSE_ON_EVENT_RESPONSE_ON_EVENT_CLASS_ID = "DiagnosticResponseOnEvent_ResponseOnEventClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_RESPONSE_ON_EVENT_TRIGGER_DIAGNOSTIC_RESPONSE_ON_EVENT_ID = "DiagnosticResponseOnEventTrigger_DiagnosticResponseOnEvent_ID";
	public static final String FOREIGN_DIAGNOSTIC_ROUTINE_CONTROL_ROUTINE_CONTROL_CLASS_ID = "DiagnosticRoutineControl_RoutineControlClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_ROUTINE_CONTROL_ROUTINE_ID = "DiagnosticRoutineControl_Routine_ID";
	public static final String FOREIGN_DIAGNOSTIC_ROUTINE_SUBFUNCTION_ACCESS_PERMISSION_ID = "DiagnosticRoutineSubfunction_AccessPermission_ID";
	public static final String FOREIGN_DIAGNOSTIC_SECURITY_ACCESS_SECURITY_ACCESS_CLASS_ID = "DiagnosticSecurityAccess_SecurityAccessClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_SECURITY_ACCESS_SECURITY_LEVEL_ID = "DiagnosticSecurityAccess_SecurityLevel_ID";
	public static final String FOREIGN_DIAGNOSTIC_SECURITY_EVENT_REPORTING_MODE_MAPPING_DATA_ELEMENT_ID = "DiagnosticSecurityEventReportingModeMapping_DataElement_ID";
	public static final String FOREIGN_DIAGNOSTIC_SECURITY_EVENT_REPORTING_MODE_MAPPING_SECURITY_EVENT_ID = "DiagnosticSecurityEventReportingModeMapping_SecurityEvent_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_CLASS_ACCESS_PERMISSION_ID = "DiagnosticServiceClass_AccessPermission_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_DATA_MAPPING_DIAGNOSTIC_DATA_ELEMENT_ID = "DiagnosticServiceDataMapping_DiagnosticDataElement_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_DATA_MAPPING_DIAGNOSTIC_PARAMETER_ID = "DiagnosticServiceDataMapping_DiagnosticParameter_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_INSTANCE_ACCESS_PERMISSION_ID = "DiagnosticServiceInstance_AccessPermission_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_SW_MAPPING_DIAGNOSTIC_DATA_ELEMENT_ID = "DiagnosticServiceSwMapping_DiagnosticDataElement_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_SW_MAPPING_DIAGNOSTIC_PARAMETER_ID = "DiagnosticServiceSwMapping_DiagnosticParameter_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_SW_MAPPING_MAPPED_BSW_SERVICE_DEPENDENCY_ID = "DiagnosticServiceSwMapping_MappedBswServiceDependency_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_SW_MAPPING_MAPPED_FLAT_SWC_SERVICE_DEPENDENCY_ID = "DiagnosticServiceSwMapping_MappedFlatSwcServiceDependency_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_SW_MAPPING_SERVICE_INSTANCE_ID = "DiagnosticServiceSwMapping_ServiceInstance_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_TABLE_DIAGNOSTIC_CONNECTION_ID = "DiagnosticServiceTable_DiagnosticConnection_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_TABLE_ECU_INSTANCE_ID = "DiagnosticServiceTable_EcuInstance_ID";
	public static final String FOREIGN_DIAGNOSTIC_SERVICE_TABLE_SERVICE_INSTANCE_ID = "DiagnosticServiceTable_ServiceInstance_ID";
	public static final String FOREIGN_DIAGNOSTIC_SESSION_CONTROL_DIAGNOSTIC_SESSION_ID = "DiagnosticSessionControl_DiagnosticSession_ID";
	public static final String FOREIGN_DIAGNOSTIC_SESSION_CONTROL_SESSION_CONTROL_CLASS_ID = "DiagnosticSessionControl_SessionControlClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_START_ROUTINE_DIAGNOSTIC_ROUTINE_ID = "DiagnosticStartRoutine_DiagnosticRoutine_ID";
	public static final String FOREIGN_DIAGNOSTIC_STOP_ROUTINE_DIAGNOSTIC_ROUTINE_ID = "DiagnosticStopRoutine_DiagnosticRoutine_ID";
	public static final String FOREIGN_DIAGNOSTIC_STORAGE_CONDITION_GROUP_STORAGE_CONDITION_ID = "DiagnosticStorageConditionGroup_StorageCondition_ID";
	/**
	 * This mapping owner refers to "DiagnosticStorageCondition", while the group owner above
	 * refers to "StorageCondition". Role names are not normalised across owners.
	 */
	public static final String FOREIGN_DIAGNOSTIC_STORAGE_CONDITION_PORT_MAPPING_DIAGNOSTIC_STORAGE_CONDITION_ID = "DiagnosticStorageConditionPortMapping_DiagnosticStorageCondition_ID";
	public static final String FOREIGN_DIAGNOSTIC_STORAGE_CONDITION_PORT_MAPPING_SWC_FLAT_SERVICE_DEPENDENCY_ID = "DiagnosticStorageConditionPortMapping_SwcFlatServiceDependency_ID";
	public static final String FOREIGN_DIAGNOSTIC_SUPPORT_INFO_BYTE_DIAGNOSTIC_DATA_IDENTIFIER_ID = "DiagnosticSupportInfoByte_DiagnosticDataIdentifier_ID";
	public static final String FOREIGN_DIAGNOSTIC_SUPPORT_INFO_BYTE_DIAGNOSTIC_PARAMETER_IDENTIFIER_ID = "DiagnosticSupportInfoByte_DiagnosticParameterIdentifier_ID";
	public static final String FOREIGN_DIAGNOSTIC_TEST_IDENTIFIER_DIAGNOSTIC_TEST_RESULT_ID = "DiagnosticTestIdentifier_DiagnosticTestResult_ID";
	/**
	 * Two separate keys exist on this owner: this one for the "DiagnosticEvent" role and the next
	 * one for the "Event" role. They are different strings, so one cannot stand in for the other.
	 */
	public static final String FOREIGN_DIAGNOSTIC_TEST_RESULT_DIAGNOSTIC_EVENT_ID = "DiagnosticTestResult_DiagnosticEvent_ID";
	/**
	 * The role here is "Event" without the "Diagnostic" prefix. It must not be confused with the
	 * "DiagnosticEvent" key just above.
	 */
	public static final String FOREIGN_DIAGNOSTIC_TEST_RESULT_EVENT_ID = "DiagnosticTestResult_Event_ID";
	public static final String FOREIGN_DIAGNOSTIC_TEST_RESULT_MONITORED_IDENTIFIER_ID = "DiagnosticTestResult_MonitoredIdentifier_ID";
	public static final String FOREIGN_DIAGNOSTIC_TRANSFER_EXIT_TRANSFER_EXIT_CLASS_ID = "DiagnosticTransferExit_TransferExitClass_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_GROUP_DTC_ID = "DiagnosticTroubleCodeGroup_Dtc_ID";
	/**
	 * The owner type "DiagnosticTroubleCodeJ1939" is written in the name as "TROUBLE_CODE_J1939",
	 * with an underscore before the digits. In line 7, by contrast, "J1939NODE" has none.
	 */
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_J1939_DTC_PROPS_ID = "DiagnosticTroubleCodeJ1939_DtcProps_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_J1939_NODE_ID = "DiagnosticTroubleCodeJ1939_Node_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_J1939_SPN_ID = "DiagnosticTroubleCodeJ1939_Spn_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_OBD_DTC_PROPS_ID = "DiagnosticTroubleCodeObd_DtcProps_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_AGING_ID = "DiagnosticTroubleCodeProps_Aging_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_DIAGNOSTIC_MEMORY_ID = "DiagnosticTroubleCodeProps_DiagnosticMemory_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_EXTENDED_DATA_RECORD_ID = "DiagnosticTroubleCodeProps_ExtendedDataRecord_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_FREEZE_FRAME_CONTENT_ID = "DiagnosticTroubleCodeProps_FreezeFrameContent_ID";
	/**
	 * The "WwhObd" variant is a separate key from the plain "FreezeFrameContent" key above it.
	 * Both use the owner "DiagnosticTroubleCodeProps".
	 */
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_FREEZE_FRAME_CONTENT_WWH_OBD_ID = "DiagnosticTroubleCodeProps_FreezeFrameContentWwhObd_ID";
	public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_FREEZE_FRAME_ID = "DiagnosticTroubleCodeProps_FreezeFrame_ID";
	}
