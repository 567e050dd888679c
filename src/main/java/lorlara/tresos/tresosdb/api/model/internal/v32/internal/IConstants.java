package lorlara.tresos.tresosdb.api.model.internal.v32.internal;

/**
 * String constants that name database columns and foreign-key relations
 * of the v32 model.
 */
public interface IConstants {

	// column constants
	/**
	 * Column ID of SysSystem table
	 */
	public static final String COLUMN_SYS_SYSTEM_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSystemMapping table
	 */
	public static final String COLUMN_SYS_SYSTEM_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSoftwareComposition table
	 */
	public static final String COLUMN_SYS_SOFTWARE_COMPOSITION_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysMappingConstraint table
	 */
	public static final String COLUMN_SYS_MAPPING_CONSTRAINT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSignalPathConstraint table
	 */
	public static final String COLUMN_SYS_SIGNAL_PATH_CONSTRAINT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysRxIdentifierRange table
	 */
	public static final String COLUMN_SYS_RX_IDENTIFIER_RANGE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPncMappingVfc table
	 */
	public static final String COLUMN_SYS_PNC_MAPPING_VFC_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPncMapping table
	 */
	public static final String COLUMN_SYS_PNC_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysMultiplexedPart table
	 */
	public static final String COLUMN_SYS_MULTIPLEXED_PART_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFrame table
	 */
	public static final String COLUMN_SYS_FRAME_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSegmentPosition table
	 */
	public static final String COLUMN_SYS_SEGMENT_POSITION_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPduToFrameMapping table
	 */
	public static final String COLUMN_SYS_PDU_TO_FRAME_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIsignal table
	 */
	public static final String COLUMN_SYS_ISIGNAL_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTpAddress table
	 */
	public static final String COLUMN_SYS_TP_ADDRESS_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTpNode table
	 */
	public static final String COLUMN_SYS_TP_NODE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIpduTriggering table
	 */
	public static final String COLUMN_SYS_IPDU_TRIGGERING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIsignalTriggering table
	 */
	public static final String COLUMN_SYS_ISIGNAL_TRIGGERING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFlexrayIsoTpEcu table
	 */
	public static final String COLUMN_SYS_FLEXRAY_ISO_TP_ECU_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFlexrayIsoTpPduPool table
	 */
	public static final String COLUMN_SYS_FLEXRAY_ISO_TP_PDU_POOL_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFlexrayTpConnection table
	 */
	public static final String COLUMN_SYS_FLEX_RAY_TP_CONNECTION_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFreeFormat table
	 */
	public static final String COLUMN_SYS_FREE_FORMAT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFrameMapping table
	 */
	public static final String COLUMN_SYS_FRAME_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFrameTriggering table
	 */
	public static final String COLUMN_SYS_FRAME_TRIGGERING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysGateway table
	 */
	public static final String COLUMN_SYS_GATEWAY_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysHwPortMapping table
	 */
	public static final String COLUMN_SYS_HWPORT_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIndexedArrayElement table
	 */
	public static final String COLUMN_SYS_INDEXED_ARRAY_ELEMENT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIpduGroup table
	 */
	public static final String COLUMN_SYS_IPDU_GROUP_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIpduMapping table
	 */
	public static final String COLUMN_SYS_IPDU_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIpduTiming table
	 */
	public static final String COLUMN_SYS_IPDU_TIMING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysIsignalToIpduMapping table
	 */
	public static final String COLUMN_SYS_ISIGNAL_TO_IPDU_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPdu table
	 */
	public static final String COLUMN_SYS_PDU_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPduMappingDefaultValue table
	 */
	public static final String COLUMN_SYS_PDU_MAPPING_DEFAULT_VALUE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSequenceCounterMapping table
	 */
	public static final String COLUMN_SYS_SEQUENCE_COUNTER_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSignalMapping table
	 */
	public static final String COLUMN_SYS_SIGNAL_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSourceIpduRef table
	 */
	public static final String COLUMN_SYS_SOURCE_IPDU_REF_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToImplMapping table
	 */
	public static final String COLUMN_SYS_SWC_TO_IMPL_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToEcuMapping table
	 */
	public static final String COLUMN_SYS_SWC_TO_ECU_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToEcuMappingConstraintComponent table
	 */
	public static final String COLUMN_SYS_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwCompToEcuMappingComponent table
	 */
	public static final String COLUMN_SYS_SW_COMP_TO_ECU_MAPPING_COMPONENT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwCompToImplMappingComponent table
	 */
	public static final String COLUMN_SYS_SW_COMP_TO_IMPL_MAPPING_COMPONENT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToSwcSignal table
	 */
	public static final String COLUMN_SYS_SWC_TO_SWC_SIGNAL_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToSwcSignalDataElement table
	 */
	public static final String COLUMN_SYS_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToSwcOperationArgumentsOperation table
	 */
	public static final String COLUMN_SYS_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSenderRecArrayElementMapping table
	 */
	public static final String COLUMN_SYS_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSenderRecCompositeTypeMapping table
	 */
	public static final String COLUMN_SYS_SENDER_REC_COMPOSITE_TYPE_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSenderRecRecordElementMapping table
	 */
	public static final String COLUMN_SYS_SENDER_REC_RECORD_ELEMENT_MAPPING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysFlexrayIsoTpConnectionControl table
	 */
	public static final String COLUMN_SYS_FLEXRAY_ISO_TP_CONNECTION_CONTROL_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysRelativelyScheduledTiming table
	 */
	public static final String COLUMN_SYS_RELATIVELY_SCHEDULED_TIMING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysRequestControlledTiming table
	 */
	public static final String COLUMN_SYS_REQUEST_CONTROLLED_TIMING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysLinErrorResponse table
	 */
	public static final String COLUMN_SYS_LIN_ERROR_RESPONSE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysLinScheduleTable table
	 */
	public static final String COLUMN_SYS_LIN_SCHEDULE_TABLE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPhysicalChannel table
	 */
	public static final String COLUMN_SYS_PHYSICAL_CHANNEL_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTpChannel table
	 */
	public static final String COLUMN_SYS_TP_CHANNEL_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTransmissionModeCondition table
	 */
	public static final String COLUMN_SYS_TRANSMISSION_MODE_CONDITION_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTransmissionModeDeclaration table
	 */
	public static final String COLUMN_SYS_TRANSMISSION_MODE_DECLARATION_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTransmissionModeFalseTiming table
	 */
	public static final String COLUMN_SYS_TRANSMISSION_MODE_FALSE_TIMING_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysLinSlaveConfig table
	 */
	public static final String COLUMN_SYS_LIN_SLAVE_CONFIG_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTimeRangeType table
	 */
	public static final String COLUMN_SYS_TIME_RANGE_TYPE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTimeRangeTypeTolerance table
	 */
	public static final String COLUMN_SYS_TIME_RANGE_TYPE_TOLERANCE_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysPdurIpduGroup table
	 */
	public static final String COLUMN_SYS_PDUR_IPDU_GROUP_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysTargetIpduRef table
	 */
	public static final String COLUMN_SYS_TARGET_IPDU_REF_ID = "ID"; //$NON-NLS-1$
	/**
	 * Column ID of SysSwcToSwcOperationArguments table
	 */
	public static final String COLUMN_SYS_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "ID"; //$NON-NLS-1$

	// foreign constants
	/**
	 * Foreignkey property for ApplicationErrorMapping.clientServerToSignalGroupMapping
	 */
	public static final String FOREIGN_APPLICATION_ERROR_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ApplicationErrorMapping.systemSignal
	 */
	public static final String FOREIGN_APPLICATION_ERROR_MAPPING_SYSTEM_SIGNAL_ID = "ApplicationErrorMapping_SystemSignal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARLimit.rangeOfLowerLimit
	 */
	public static final String FOREIGN_ARLIMIT_RANGE_OF_LOWER_LIMIT_ID = "ARLimit_RangeOfLowerLimit_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARLimit.rangeOfUpperLimit
	 */
	public static final String FOREIGN_ARLIMIT_RANGE_OF_UPPER_LIMIT_ID = "ARLimit_RangeOfUpperLimit_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientIdMapping.clientServerToSignalGroupMapping
	 */
	public static final String FOREIGN_CLIENT_ID_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientIdMapping_ClientServerToSignalGroupMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientIdMapping.systemSignal
	 */
	public static final String FOREIGN_CLIENT_ID_MAPPING_SYSTEM_SIGNAL_ID = "ClientIdMapping_SystemSignal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerArrayElementMapping.clientServerArrayTypeMapping
	 */
	public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_CLIENT_SERVER_ARRAY_TYPE_MAPPING_ID = "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerArrayElementMapping.signal
	 */
	public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_SIGNAL_ID = "ClientServerArrayElementMapping_Signal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerCompositeTypeMapping.argument
	 */
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerCompositeTypeMapping_Argument_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerCompositeTypeMapping.clientServerArrayElementMapping
	 */
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerCompositeTypeMapping.clientServerRecordElementMapping
	 */
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerCompositeTypeMapping.clientServerToSignalGroupMapping
	 */
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerPrimitiveTypeMapping.argument
	 */
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerPrimitiveTypeMapping_Argument_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerPrimitiveTypeMapping.clientServerToSignalGroupMapping
	 */
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerPrimitiveTypeMapping.systemSignal
	 */
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerPrimitiveTypeMapping_SystemSignal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerRecordElementMapping.clientServerRecordTypeMapping
	 */
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_CLIENT_SERVER_RECORD_TYPE_MAPPING_ID = "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerRecordElementMapping.recordElement
	 */
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_RECORD_ELEMENT_ID = "ClientServerRecordElementMapping_RecordElement_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerRecordElementMapping.signal
	 */
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_SIGNAL_ID = "ClientServerRecordElementMapping_Signal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerToSignalGroupMapping.componentPrototype
	 */
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE_ID = "ClientServerToSignalGroupMapping_ComponentPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerToSignalGroupMapping.compositionPrototype
	 */
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_COMPOSITION_PROTOTYPE_ID = "ClientServerToSignalGroupMapping_CompositionPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerToSignalGroupMapping.operation
	 */
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_OPERATION_ID = "ClientServerToSignalGroupMapping_Operation_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerToSignalGroupMapping.portPrototype
	 */
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_PORT_PROTOTYPE_ID = "ClientServerToSignalGroupMapping_PortPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerToSignalGroupMapping.requestGroup
	 */
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_REQUEST_GROUP_ID = "ClientServerToSignalGroupMapping_RequestGroup_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerToSignalGroupMapping.responseGroup
	 */
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_RESPONSE_GROUP_ID = "ClientServerToSignalGroupMapping_ResponseGroup_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AUTOSAR.topLevelPackage
	 */
	public static final String FOREIGN_AUTOSAR_TOP_LEVEL_PACKAGE_ID = "AUTOSAR_TopLevelPackage_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.abstractSignal
	 */
	public static final String FOREIGN_ARPACKAGE_ABSTRACT_SIGNAL_ID = "ARPackage_AbstractSignal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.bswBehavior
	 */
	public static final String FOREIGN_ARPACKAGE_BSW_BEHAVIOR_ID = "ARPackage_BswBehavior_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.bswModuleDescription
	 */
	public static final String FOREIGN_ARPACKAGE_BSW_MODULE_DESCRIPTION_ID = "ARPackage_BswModuleDescription_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.communicationCluster
	 */
	public static final String FOREIGN_ARPACKAGE_COMMUNICATION_CLUSTER_ID = "ARPackage_CommunicationCluster_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.componentType
	 */
	public static final String FOREIGN_ARPACKAGE_COMPONENT_TYPE_ID = "ARPackage_ComponentType_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.compuMethod
	 */
	public static final String FOREIGN_ARPACKAGE_COMPU_METHOD_ID = "ARPackage_CompuMethod_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.constantSpecification
	 */
	public static final String FOREIGN_ARPACKAGE_CONSTANT_SPECIFICATION_ID = "ARPackage_ConstantSpecification_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.datatype
	 */
	public static final String FOREIGN_ARPACKAGE_DATATYPE_ID = "ARPackage_Datatype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.dataConstr
	 */
	public static final String FOREIGN_ARPACKAGE_DATA_CONSTR_ID = "ARPackage_DataConstr_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.ecuInstance
	 */
	public static final String FOREIGN_ARPACKAGE_ECU_INSTANCE_ID = "ARPackage_EcuInstance_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.ecuSwComposition
	 */
	public static final String FOREIGN_ARPACKAGE_ECU_SW_COMPOSITION_ID = "ARPackage_EcuSwComposition_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.endToEndProtectionSet
	 */
	public static final String FOREIGN_ARPACKAGE_END_TO_END_PROTECTION_SET_ID = "ARPackage_EndToEndProtectionSet_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.frame
	 */
	public static final String FOREIGN_ARPACKAGE_FRAME_ID = "ARPackage_Frame_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.gateway
	 */
	public static final String FOREIGN_ARPACKAGE_GATEWAY_ID = "ARPackage_Gateway_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.implementation
	 */
	public static final String FOREIGN_ARPACKAGE_IMPLEMENTATION_ID = "ARPackage_Implementation_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.internalBehavior
	 */
	public static final String FOREIGN_ARPACKAGE_INTERNAL_BEHAVIOR_ID = "ARPackage_InternalBehavior_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.iPduGroup
	 */
	public static final String FOREIGN_ARPACKAGE_IPDU_GROUP_ID = "ARPackage_IPduGroup_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.iSignal
	 */
	public static final String FOREIGN_ARPACKAGE_ISIGNAL_ID = "ARPackage_ISignal_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.modeDeclarationGroup 
	 */
	public static final String FOREIGN_ARPACKAGE_MODE_DECLARATION_GROUP_ID = "ARPackage_ModeDeclarationGroup_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.system
	 */
	public static final String FOREIGN_ARPACKAGE_SYSTEM_ID = "ARPackage_System_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.pdurIPduGroup
	 */
	public static final String FOREIGN_ARPACKAGE_PDUR_IPDU_GROUP_ID = "ARPackage_PdurIPduGroup_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.pdu 
	 */
	public static final String FOREIGN_ARPACKAGE_PDU_ID = "ARPackage_Pdu_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.physicalDimension
	 */
	public static final String FOREIGN_ARPACKAGE_PHYSICAL_DIMENSION_ID = "ARPackage_PhysicalDimension_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.portInterface
	 */
	public static final String FOREIGN_ARPACKAGE_PORT_INTERFACE_ID = "ARPackage_PortInterface_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.subPackage
	 */
	public static final String FOREIGN_ARPACKAGE_SUB_PACKAGE_ID = "ARPackage_SubPackage_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.swAddrMethod
	 */
	public static final String FOREIGN_ARPACKAGE_SW_ADDR_METHOD_ID = "ARPackage_SwAddrMethod_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.swBaseType
	 */
	public static final String FOREIGN_ARPACKAGE_SW_BASE_TYPE_ID = "ARPackage_SwBaseType_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.swRecordLayout
	 */
	public static final String FOREIGN_ARPACKAGE_SW_RECORD_LAYOUT_ID = "ARPackage_SwRecordLayout_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.swService
	 */
	public static final String FOREIGN_ARPACKAGE_SW_SERVICE_ID = "ARPackage_SwService_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ARPackage.unit
	 */
	public static final String FOREIGN_ARPACKAGE_UNIT_ID = "ARPackage_Unit_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AtomicSoftwareComponentType.internalBehavior
	 */
	public static final String FOREIGN_ATOMIC_SOFTWARE_COMPONENT_TYPE_INTERNAL_BEHAVIOR_ID = "AtomicSoftwareComponentType_InternalBehavior_ID"; //$NON-NLS-1$	
	/**
	 * Foreignkey property for BswModuleDescription.bswModuleDependency
	 */
	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_BSW_MODULE_DEPENDENCY_ID = "BswModuleDescription_BswModuleDependency_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleDescription.outgoingCallback
	 */
	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_OUTGOING_CALLBACK_ID = "BswModuleDescription_OutgoingCallback_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleDescription.providedEntry
	 */
	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_ENTRY_ID = "BswModuleDescription_ProvidedEntry_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleEntity.activationPoint
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_ACTIVATION_POINT_ID = "BswModuleEntity_ActivationPoint_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleEntity.calledEntry
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_CALLED_ENTRY_ID = "BswModuleEntity_CalledEntry_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleEntity.cancellationPoint
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_CANCELLATION_POINT_ID = "BswModuleEntity_CancellationPoint_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleEntity.canEnterExclusiveArea
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA_ID = "BswModuleEntity_CanEnterExclusiveArea_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleEntity.implementedEntry
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ID = "BswModuleEntity_ImplementedEntry_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswBehavior.entity
	 */
	public static final String FOREIGN_BSW_BEHAVIOR_ENTITY_ID = "BswBehavior_Entity_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswBehavior.event
	 */
	public static final String FOREIGN_BSW_BEHAVIOR_EVENT_ID = "BswBehavior_Event_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswBehavior.exclusiveArea
	 */
	public static final String FOREIGN_BSW_BEHAVIOR_EXCLUSIVE_AREA_ID = "BswBehavior_ExclusiveArea_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswBehavior.module
	 */
	public static final String FOREIGN_BSW_BEHAVIOR_MODULE_ID = "BswBehavior_Module_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswEvent.startsOnEvent
	 */
	public static final String FOREIGN_BSW_EVENT_STARTS_ON_EVENT_ID = "BswEvent_StartsOnEvent_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleDependency.expectedCallback
	 */
	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_EXPECTED_CALLBACK_ID = "BswModuleDependency_ExpectedCallback_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleDependency.requiredEntry
	 */
	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_REQUIRED_ENTRY_ID = "BswModuleDependency_RequiredEntry_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswModuleDependency.serviceItem
	 */
	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_SERVICE_ITEM_ID = "BswModuleDependency_ServiceItem_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for BswImplementation.behavior
	 */
	public static final String FOREIGN_BSW_IMPLEMENTATION_BEHAVIOR_ID = "BswImplementation_Behavior_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ByteOrder.swBaseType
	 */
	public static final String FOREIGN_BYTE_ORDER_SW_BASE_TYPE_ID = "ByteOrder_SwBaseType_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmElementPrototype.nvBlockDescriptor
	 */
	public static final String FOREIGN_CALPRM_ELEMENT_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "CalprmElementPrototype_NvBlockDescriptor_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmElementPrototype.type
	 */
	public static final String FOREIGN_CALPRM_ELEMENT_PROTOTYPE_TYPE_ID = "CalprmElementPrototype_Type_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ArgumentPrototype.type
	 */
	public static final String FOREIGN_ARGUMENT_PROTOTYPE_TYPE_ID = "ArgumentPrototype_Type_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ArraySpecification.element
	 */
	public static final String FOREIGN_ARRAY_SPECIFICATION_ELEMENT_ID = "ArraySpecification_Element_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ArrayElement.arrayType
	 */
	public static final String FOREIGN_ARRAY_ELEMENT_ARRAY_TYPE_ID = "ArrayElement_ArrayType_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ArrayElement.type
	 */
	public static final String FOREIGN_ARRAY_ELEMENT_TYPE_ID = "ArrayElement_Type_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmInterface.calprmElement
	 */
	public static final String FOREIGN_CALPRM_INTERFACE_CALPRM_ELEMENT_ID = "CalprmInterface_CalprmElement_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientComSpec.operation
	 */
	public static final String FOREIGN_CLIENT_COM_SPEC_OPERATION_ID = "ClientComSpec_Operation_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerInterface.operation
	 */
	public static final String FOREIGN_CLIENT_SERVER_INTERFACE_OPERATION_ID = "ClientServerInterface_Operation_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for ClientServerInterface.possibleError
	 */
	public static final String FOREIGN_CLIENT_SERVER_INTERFACE_POSSIBLE_ERROR_ID = "ClientServerInterface_PossibleError_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AsynchronousServerCallReturnsEvent.eventSource
	 */
	public static final String FOREIGN_ASYNCHRONOUS_SERVER_CALL_RETURNS_EVENT_EVENT_SOURCE_ID = "AsynchronousServerCallReturnsEvent_EventSource_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AbsolutelyScheduledTiming.flexrayFrameTriggering
	 */
	public static final String FOREIGN_ABSOLUTELY_SCHEDULED_TIMING_FLEXRAY_FRAME_TRIGGERING_ID = "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssignmentTimingType.assignedController
	 */
	public static final String FOREIGN_ASSIGNMENT_TIMING_TYPE_ASSIGNED_CONTROLLER_ID = "AssignmentTimingType_AssignedController_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssignFrameIdTiming.assignedFrameTriggering
	 */
	public static final String FOREIGN_ASSIGN_FRAME_ID_TIMING_ASSIGNED_FRAME_TRIGGERING_ID = "AssignFrameIdTiming_AssignedFrameTriggering_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssemblyConnectorPrototype.providerAssemblyConnectorPrototype
	 */
	public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_ASSEMBLY_CONNECTOR_PROTOTYPE_ID = "AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssemblyConnectorPrototype.providerComponentPrototype
	 */
	public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_COMPONENT_PROTOTYPE_ID = "AssemblyConnectorPrototype_provider_ComponentPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssemblyConnectorPrototype.providerPPortPrototype
	 */
	public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_PPORT_PROTOTYPE_ID = "AssemblyConnectorPrototype_provider_PPortPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssemblyConnectorPrototype.requesterAssemblyConnectorPrototype
	 */
	public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_ASSEMBLY_CONNECTOR_PROTOTYPE_ID = "AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssemblyConnectorPrototype.requesterComponentPrototype
	 */
	public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_COMPONENT_PROTOTYPE_ID = "AssemblyConnectorPrototype_requester_ComponentPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AssemblyConnectorPrototype.requesterRPortPrototype
	 */
	public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_RPORT_PROTOTYPE_ID = "AssemblyConnectorPrototype_requester_RPortPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for AbstractCanCommunicationControllerAttributes.canCommunicationController
	 */
	public static final String FOREIGN_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_CAN_COMMUNICATION_CONTROLLER_ID = "AbstractCanCommunicationControllerAttributes_CanCommunicationController_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmAccess.calprmElementPrototype, calprmAccess part
	 */
	public static final String FOREIGN_CALPRM_ACCESS_CALPRM_ELEMENT_PROTOTYPE_CALPRM_ACCESS_ID = "CalprmAccess_CalprmElementPrototype_CalprmAccess_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmAccess.calprmElementPrototype, calprmElementPrototype part
	 */
	public static final String FOREIGN_CALPRM_ACCESS_CALPRM_ELEMENT_PROTOTYPE_CALPRM_ELEMENT_PROTOTYPE_ID = "CalprmAccess_CalprmElementPrototype_CalprmElementPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmAccess.calprmElementPrototype, componentPrototype part
	 */
	public static final String FOREIGN_CALPRM_ACCESS_CALPRM_ELEMENT_PROTOTYPE_COMPONENT_PROTOTYPE_ID = "CalprmAccess_CalprmElementPrototype_ComponentPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CalprmAccess.calprmElementPrototype, portPrototype part
	 */
	public static final String FOREIGN_CALPRM_ACCESS_CALPRM_ELEMENT_PROTOTYPE_PORT_PROTOTYPE_ID = "CalprmAccess_CalprmElementPrototype_PortPrototype_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CanTpConnectionChannel.source
	 */
	public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_SOURCE_ID = "CanTpConnectionChannel_Source_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CanTpConnectionChannel.target
	 */
	public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_TARGET_ID = "CanTpConnectionChannel_Target_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CanTpConnectionChannel.tpSdu
	 */
	public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_TP_SDU_ID = "CanTpConnectionChannel_TpSdu_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CanTpConnectionChannel.flowControlPdu
	 */
	public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_FLOW_CONTROL_PDU_ID = "CanTpConnectionChannel_FlowControlPdu_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CanTpConnectionChannel.dataPdu
	 */
	public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_DATA_PDU_ID = "CanTpConnectionChannel_DataPdu_ID"; //$NON-NLS-1$ 
	/**
	 * Foreignkey property for CanTpConnectionChannel.multicast
	 */
	public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_MULTICAST_ID = "CanTpConnectionChannel_Multicast_ID"; //$NON-NLS-1$ 

    /** foreign key names of the different tables */
	public String FOREIGN_COMMUNICATION_CLUSTER_PHYSICAL_CHANNEL_ID = "CommunicationCluster_PhysicalChannel_ID";
	/**
	 * Interface fields are implicitly public static final, and these are compile-time constants,
	 * so their values are copied into every class that reads them when that class is compiled.
	 * After changing a value, recompile every user, or it keeps using the old name.
	 */
	public String FOREIGN_COMMUNICATION_CONNECTOR_CHANNEL_ID = "CommunicationConnector_Channel_ID";
	/**
	 * Each value is the name of one element, then the name of the element it refers to, then
	 * "_ID", joined by underscores. The Java name is FOREIGN_ plus the value with each inner
	 * capital starting a new upper-case word. For example,
	 * "CommunicationConnector_CommController_ID" becomes
	 * FOREIGN_COMMUNICATION_CONNECTOR_COMM_CONTROLLER_ID.
	 */
	public String FOREIGN_COMMUNICATION_CONNECTOR_COMM_CONTROLLER_ID = "CommunicationConnector_CommController_ID";
	public String FOREIGN_COMMUNICATION_CONNECTOR_ECU_COMM_PORT_INSTANCE_ID = "CommunicationConnector_EcuCommPortInstance_ID";
	public String FOREIGN_COMMUNICATION_CONTROLLER_MAPPING_COMMUNICATION_CONTROLLER_ID = "CommunicationControllerMapping_CommunicationController_ID";
	public String FOREIGN_COMMUNICATION_CONTROLLER_MAPPING_ECUMAPPING_ID = "CommunicationControllerMapping_ECUMapping_ID";
	public String FOREIGN_COMMUNICATION_CYCLE_ABSOLUTELY_SCHEDULED_TIMING_ID = "CommunicationCycle_AbsolutelyScheduledTiming_ID";
	public String FOREIGN_COMPLEX_DEVICE_DRIVER_COMPONENT_TYPE_BSW_MODULE_DESCRIPTION_ID = "ComplexDeviceDriverComponentType_BswModuleDescription_ID";
	/**
	 * A value with a lower-case middle segment has three parts: element, role and referenced
	 * element. These four keys share "ComponentClustering_clusteredComponent_" and differ only in
	 * the last segment. The role keeps its lower-case first letter in the value, and only the Java
	 * name is upper-cased.
	 */
	public String FOREIGN_COMPONENT_CLUSTERING_CLUSTERED_COMPONENT_CLUSTERED_COMPONENT_ID = "ComponentClustering_clusteredComponent_ClusteredComponent_ID";
	public String FOREIGN_COMPONENT_CLUSTERING_CLUSTERED_COMPONENT_COMPONENT_CLUSTERING_ID = "ComponentClustering_clusteredComponent_ComponentClustering_ID";
	public String FOREIGN_COMPONENT_CLUSTERING_CLUSTERED_COMPONENT_COMPONENT_PROTOTYPE_ID = "ComponentClustering_clusteredComponent_ComponentPrototype_ID";
	public String FOREIGN_COMPONENT_CLUSTERING_CLUSTERED_COMPONENT_SOFTWARE_COMPOSITION_ID = "ComponentClustering_clusteredComponent_SoftwareComposition_ID";
	public String FOREIGN_COMPONENT_PROTOTYPE_TYPE_ID = "ComponentPrototype_Type_ID";
	public String FOREIGN_COMPONENT_SEPARATION_SEPARATED_COMPONENT_COMPONENT_PROTOTYPE_ID = "ComponentSeparation_separatedComponent_ComponentPrototype_ID";
	public String FOREIGN_COMPONENT_SEPARATION_SEPARATED_COMPONENT_COMPONENT_SEPARATION_ID = "ComponentSeparation_separatedComponent_ComponentSeparation_ID";
	public String FOREIGN_COMPONENT_SEPARATION_SEPARATED_COMPONENT_SEPARATED_COMPONENT_ID = "ComponentSeparation_separatedComponent_SeparatedComponent_ID";
	public String FOREIGN_COMPONENT_SEPARATION_SEPARATED_COMPONENT_SOFTWARE_COMPOSITION_ID = "ComponentSeparation_separatedComponent_SoftwareComposition_ID";
	public String FOREIGN_COMPONENT_TYPE_PORT_GROUP_ID = "ComponentType_PortGroup_ID";
	public String FOREIGN_COMPONENT_TYPE_PORT_ID = "ComponentType_Port_ID";
	public String FOREIGN_COMPOSITION_TYPE_COMPONENT_ID = "CompositionType_Component_ID";
	public String FOREIGN_COMPOSITION_TYPE_CONNECTOR_ID = "CompositionType_Connector_ID";
	/**
	 * The doubled COMPU here is not a repeat. The first one comes from the element "Compu", and
	 * the second from the referenced name "CompuMethodOfCompuInternalToPhys".
	 */
	public String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_INTERNAL_TO_PHYS_ID = "Compu_CompuMethodOfCompuInternalToPhys_ID";
	public String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_PHYS_TO_INTERNAL_ID = "Compu_CompuMethodOfCompuPhysToInternal_ID";
	public String FOREIGN_COMPU_CONST_COMPU_ID = "CompuConst_Compu_ID";
	public String FOREIGN_COMPU_CONST_COMPU_SCALE_ID = "CompuConst_CompuScale_ID";
	public String FOREIGN_COMPU_CONST_COMPU_SCALE_OF_COMPU_CONST_ID = "CompuConst_CompuScaleOfCompuConst_ID";
	public String FOREIGN_COMPU_METHOD_UNIT_ID = "CompuMethod_Unit_ID";
	public String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_DENOMINATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID";
	public String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_NUMERATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID";
	public String FOREIGN_COMPU_RATIONAL_COEFFS_COMPU_SCALE_ID = "CompuRationalCoeffs_CompuScale_ID";
	public String FOREIGN_COMPU_SCALE_COMPU_ID = "CompuScale_Compu_ID";
	public String FOREIGN_CONSTANT_REFERENCE_CONSTANT_ID = "ConstantReference_Constant_ID";
	public String FOREIGN_CYCLIC_TIMING_IPDU_TIMING_ID = "CyclicTiming_IPduTiming_ID";
	public String FOREIGN_CYCLIC_TIMING_ISIGNAL_TRIGGERING_ID = "CyclicTiming_ISignalTriggering_ID";
	public String FOREIGN_CYCLIC_TIMING_TRANSMISSION_MODE_FALSE_TIMING_ID = "CyclicTiming_TransmissionModeFalseTiming_ID";
	public String FOREIGN_DATA_CONSTR_RULE_DATA_CONSTR_ID = "DataConstrRule_DataConstr_ID";
	public String FOREIGN_DATA_ELEMENT_PROTOTYPE_TYPE_ID = "DataElementPrototype_Type_ID";
	public String FOREIGN_DATA_FILTER_RECEIVER_COM_SPEC_ID = "DataFilter_ReceiverComSpec_ID";
	public String FOREIGN_DATA_FILTER_SIGNAL_PORT_ID = "DataFilter_SignalPort_ID";
	public String FOREIGN_DATA_FILTER_TRANSMISSION_MODE_CONDITION_ID = "DataFilter_TransmissionModeCondition_ID";
	public String FOREIGN_DATA_MAPPING_SYSTEM_MAPPING_ID = "DataMapping_SystemMapping_ID";
	/**
	 * Like the clusteredComponent group, these five keys share one element and role
	 * ("DataPrototypeRef_DataPrototype_") and differ only in the referenced element.
	 */
	public String FOREIGN_DATA_PROTOTYPE_REF_DATA_PROTOTYPE_COMPONENT_PROTOTYPE_ID = "DataPrototypeRef_DataPrototype_ComponentPrototype_ID";
	public String FOREIGN_DATA_PROTOTYPE_REF_DATA_PROTOTYPE_COMPOSITION_COMPONENT_PROTOTYPE_ID = "DataPrototypeRef_DataPrototype_CompositionComponentPrototype_ID";
	public String FOREIGN_DATA_PROTOTYPE_REF_DATA_PROTOTYPE_DATA_PROTOTYPE_ID = "DataPrototypeRef_DataPrototype_DataPrototype_ID";
	public String FOREIGN_DATA_PROTOTYPE_REF_DATA_PROTOTYPE_DATA_PROTOTYPE_REF_ID = "DataPrototypeRef_DataPrototype_DataPrototypeRef_ID";
	public String FOREIGN_DATA_PROTOTYPE_REF_DATA_PROTOTYPE_PORT_PROTOTYPE_ID = "DataPrototypeRef_DataPrototype_PortPrototype_ID";
	/**
	 * This key and the next point from the same element toward the same kind of target. They are
	 * told apart only by "OfRead" and "OfWritten" inside the referenced name, so each one names a
	 * separate foreign key.
	 */
	public String FOREIGN_DATA_PROTOTYPE_REF_NV_BLOCK_DATA_MAPPING_OF_READ_NV_DATA_ID = "DataPrototypeRef_NvBlockDataMappingOfReadNvData_ID";
	public String FOREIGN_DATA_PROTOTYPE_REF_NV_BLOCK_DATA_MAPPING_OF_WRITTEN_NV_DATA_ID = "DataPrototypeRef_NvBlockDataMappingOfWrittenNvData_ID";
	public String FOREIGN_DATA_READ_ACCESS_DATA_ELEMENT_PROTOTYPE_ID = "DataReadAccess_DataElementPrototype_ID";
	public String FOREIGN_DATA_READ_ACCESS_RPORT_PROTOTYPE_ID = "DataReadAccess_RPortPrototype_ID";
	public String FOREIGN_DATA_RECEIVED_EVENT_DATA_DATA_ELEMENT_PROTOTYPE_ID = "DataReceivedEvent_data_DataElementPrototype_ID";
	public String FOREIGN_DATA_RECEIVED_EVENT_DATA_DATA_RECEIVED_EVENT_ID = "DataReceivedEvent_data_DataReceivedEvent_ID";
	public String FOREIGN_DATA_RECEIVED_EVENT_DATA_RPORT_PROTOTYPE_ID = "DataReceivedEvent_data_RPortPrototype_ID";
	public String FOREIGN_DATA_RECEIVE_ERROR_EVENT_DATA_ELEMENT_PROTOTYPE_ID = "DataReceiveErrorEvent_DataElementPrototype_ID";
	public String FOREIGN_DATA_RECEIVE_ERROR_EVENT_RPORT_PROTOTYPE_ID = "DataReceiveErrorEvent_RPortPrototype_ID";
	public String FOREIGN_DATA_RECEIVE_POINT_DATA_ELEMENT_PROTOTYPE_ID = "DataReceivePoint_DataElementPrototype_ID";
	public String FOREIGN_DATA_RECEIVE_POINT_RPORT_PROTOTYPE_ID = "DataReceivePoint_RPortPrototype_ID";
	public String FOREIGN_DATA_SEND_COMPLETED_EVENT_EVENT_SOURCE_ID = "DataSendCompletedEvent_EventSource_ID";
	public String FOREIGN_DATA_SEND_POINT_DATA_ELEMENT_PROTOTYPE_ID = "DataSendPoint_DataElementPrototype_ID";
	public String FOREIGN_DATA_SEND_POINT_PPORT_PROTOTYPE_ID = "DataSendPoint_PPortPrototype_ID";
	public String FOREIGN_DATA_WRITE_ACCESS_DATA_ELEMENT_PROTOTYPE_ID = "DataWriteAccess_DataElementPrototype_ID";
	public String FOREIGN_DATA_WRITE_ACCESS_PPORT_PROTOTYPE_ID = "DataWriteAccess_PPortPrototype_ID";
	public String FOREIGN_DEFAULT_VALUE_ELEMENT_PDU_MAPPING_DEFAULT_VALUE_ID = "DefaultValueElement_PduMappingDefaultValue_ID";
	/**
	 * The innerPort role is split into three keys by referenced element. The outer port has a
	 * single key with no role segment.
	 */
	public String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_COMPONENT_PROTOTYPE_ID = "DelegationConnectorPrototype_innerPort_ComponentPrototype_ID";
	public String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_DELEGATION_CONNECTOR_PROTOTYPE_ID = "DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID";
	public String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_PORT_PROTOTYPE_ID = "DelegationConnectorPrototype_innerPort_PortPrototype_ID";
	public String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_OUTER_PORT_ID = "DelegationConnectorPrototype_OuterPort_ID";
	public String FOREIGN_DYNAMIC_PART_ALTERNATIVE_DYNAMIC_PART_ID = "DynamicPartAlternative_DynamicPart_ID";
	public String FOREIGN_DYNAMIC_PART_ALTERNATIVE_IPDU_ID = "DynamicPartAlternative_IPdu_ID";
	public String FOREIGN_DYNAMIC_PART_MULTIPLEXED_IPDU_ID = "DynamicPart_MultiplexedIPdu_ID";
	/**
	 * Constants are kept in ascending order of their Java names, with underscore sorting after
	 * letters. That is why FOREIGN_ECUMAPPING_ECU_INSTANCE_ID comes before
	 * FOREIGN_ECU_ABSTRACTION_..., since 'M' sorts before '_'. Insert new constants by the same
	 * rule.
	 */
	public String FOREIGN_ECUMAPPING_ECU_INSTANCE_ID = "ECUMapping_EcuInstance_ID";
	public String FOREIGN_ECU_ABSTRACTION_COMPONENT_TYPE_BSW_MODULE_DESCRIPTION_ID = "EcuAbstractionComponentType_BswModuleDescription_ID";
	public String FOREIGN_ECU_INSTANCE_ASSOCIATED_IPDU_GROUP_ID = "EcuInstance_AssociatedIPduGroup_ID";
	public String FOREIGN_ECU_INSTANCE_ASSOCIATED_PDUR_IPDU_GROUP_ID = "EcuInstance_AssociatedPdurIPduGroup_ID";
	public String FOREIGN_ECU_INSTANCE_COMM_CONTROLLER_ID = "EcuInstance_CommController_ID";
	public String FOREIGN_ECU_INSTANCE_CONNECTOR_ID = "EcuInstance_Connector_ID";
	public String FOREIGN_ECU_RESOURCE_ESTIMATION_ECU_INSTANCE_ID = "EcuResourceEstimation_EcuInstance_ID";
	public String FOREIGN_ECU_RESOURCE_ESTIMATION_SW_COMP_TO_ECU_MAPPING_ID = "EcuResourceEstimation_SwCompToEcuMapping_ID";
	public String FOREIGN_ECU_RESOURCE_ESTIMATION_SYSTEM_MAPPING_ID = "EcuResourceEstimation_SystemMapping_ID";
	public String FOREIGN_ECU_SW_COMPOSITION_COMPONENT_ID = "EcuSwComposition_Component_ID";
	public String FOREIGN_ECU_SW_COMPOSITION_CONNECTOR_ID = "EcuSwComposition_Connector_ID";
	public String FOREIGN_ECU_SW_COMPOSITION_ECU_EXTRACT_ID = "EcuSwComposition_EcuExtract_ID";
	public String FOREIGN_EMPTY_SIGNAL_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "EmptySignalMapping_ClientServerToSignalGroupMapping_ID";
	public String FOREIGN_EMPTY_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "EmptySignalMapping_SystemSignal_ID";
	public String FOREIGN_END_TO_END_DESCRIPTION_END_TO_END_PROTECTION_ID = "EndToEndDescription_EndToEndProtection_ID";
	public String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_COMPONENT_PROTOTYPE_ID = "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID";
	/**
	 * This key and the next one are identical up to the last "Of" segment, Receiver versus Sender.
	 * A new key for this element must keep that suffix, or it will collide with one of them.
	 */
	public String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_OF_RECEIVER_ID = "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID";
	public String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_OF_SENDER_ID = "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID";
	public String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_PORT_PROTOTYPE_ID = "EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID";
	public String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_TARGET_DATA_PROTOTYPE_ID = "EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID";
	public String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_END_TO_END_PROTECTION_ID = "EndToEndProtectionDataElementPrototype_EndToEndProtection_ID";
	public String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_END_TO_END_PROTECTION_ID = "EndToEndProtectionISignalIPdu_EndToEndProtection_ID";
	public String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_GROUP_ID = "EndToEndProtectionISignalIPdu_ISignalGroup_ID";
	public String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_IPDU_ID = "EndToEndProtectionISignalIPdu_ISignalIPdu_ID";
	public String FOREIGN_END_TO_END_PROTECTION_SET_END_TO_END_PROTECTION_ID = "EndToEndProtectionSet_EndToEndProtection_ID";
	public String FOREIGN_EVENT_CONTROLLED_TIMING_IPDU_TIMING_ID = "EventControlledTiming_IPduTiming_ID";
	public String FOREIGN_EVENT_CONTROLLED_TIMING_ISIGNAL_TRIGGERING_ID = "EventControlledTiming_ISignalTriggering_ID";
	public String FOREIGN_EVENT_CONTROLLED_TIMING_TRANSMISSION_MODE_FALSE_TIMING_ID = "EventControlledTiming_TransmissionModeFalseTiming_ID";
	public String FOREIGN_FLEXRAY_FIFO_CONFIGURATION_CHANNEL_ID = "FlexrayFifoConfiguration_Channel_ID";
	public String FOREIGN_FLEXRAY_FIFO_CONFIGURATION_FLEXRAY_COMMUNICATION_CONTROLLER_ID = "FlexrayFifoConfiguration_FlexrayCommunicationController_ID";
	public String FOREIGN_FLEXRAY_FIFO_RANGE_FLEXRAY_FIFO_CONFIGURATION_ID = "FlexrayFifoRange_FlexrayFifoConfiguration_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexrayIsoTpConnection_DirectTpSdu_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_MULTICAST_ID = "FlexrayIsoTpConnection_Multicast_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_RECEIVER_ID = "FlexrayIsoTpConnection_Receiver_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexrayIsoTpConnection_ReversedTpSdu_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_RX_PDU_POOL_ID = "FlexrayIsoTpConnection_RxPduPool_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_TP_CONNECTION_CONTROL_ID = "FlexrayIsoTpConnection_TpConnectionControl_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_TRANSMITTER_ID = "FlexrayIsoTpConnection_Transmitter_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_CONNECTION_TX_PDU_POOL_ID = "FlexrayIsoTpConnection_TxPduPool_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_ECU_ECU_INSTANCE_ID = "FlexrayIsoTpEcu_EcuInstance_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_ECU_FLEXRAY_PHYSICAL_CHANNEL_ID = "FlexrayIsoTpEcu_FlexrayPhysicalChannel_ID";
	public String FOREIGN_FLEXRAY_ISO_TP_PDU_POOL_NPDU_ID = "FlexrayIsoTpPduPool_NPdu_ID";
	/**
	 * The PduPool and TpConnectionControl references from FlexrayPhysicalChannel also appear as
	 * segments in FlexrayIsoTpConnection keys above. Each of these is a separate value, so
	 * changing one leaves the others untouched.
	 */
	public String FOREIGN_FLEXRAY_PHYSICAL_CHANNEL_PDU_POOL_ID = "FlexrayPhysicalChannel_PduPool_ID";
	public String FOREIGN_FLEXRAY_PHYSICAL_CHANNEL_TP_CONNECTION_CONTROL_ID = "FlexrayPhysicalChannel_TpConnectionControl_ID";
	public String FOREIGN_FLEXRAY_TP_CHANNEL_FLOW_CONTROL_PDU_ID = "FlexrayTpChannel_FlowControlPdu_ID";
	public String FOREIGN_FLEXRAY_TP_CHANNEL_NPDU_ID = "FlexrayTpChannel_NPdu_ID";
	public String FOREIGN_FLEXRAY_TP_CHANNEL_PDU_POOL_ID = "FlexrayTpChannel_PduPool_ID";
	/**
	 * Values spelled "FlexRay" give FLEX_RAY_ names, while values spelled "Flexray" give FLEXRAY_
	 * names. The two spellings form separate runs, so look a key up by the exact spelling of its
	 * value.
	 */
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexRayTpConnection_DirectTpSdu_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_FLEXRAY_TP_CHANNEL_ID = "FlexRayTpConnection_FlexrayTpChannel_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_FLOW_CONTROL_PDU_ID = "FlexRayTpConnection_FlowControlPdu_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_MULTICAST_ID = "FlexRayTpConnection_Multicast_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexRayTpConnection_ReversedTpSdu_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_SOURCE_ID = "FlexRayTpConnection_Source_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_TARGET_ID = "FlexRayTpConnection_Target_ID";
	public String FOREIGN_FLEX_RAY_TP_CONNECTION_TRANSMIT_PDU_ID = "FlexRayTpConnection_TransmitPdu_ID";
	public String FOREIGN_FORBIDDEN_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "ForbiddenSignalPath_PhysicalChannel_ID";
	public String FOREIGN_FRAME_MAPPING_GATEWAY_ID = "FrameMapping_Gateway_ID";
	public String FOREIGN_FRAME_MAPPING_SOURCE_FRAME_ID = "FrameMapping_SourceFrame_ID";
	public String FOREIGN_FRAME_MAPPING_TARGET_FRAME_ID = "FrameMapping_TargetFrame_ID";
	public String FOREIGN_FRAME_TRIGGERING_FRAME_ID = "FrameTriggering_Frame_ID";
	public String FOREIGN_FRAME_TRIGGERING_FRAME_PORT_ID = "FrameTriggering_FramePort_ID";

  /*
   * Foreign Key Constants
   */
  public static final String FOREIGN_FRAME_TRIGGERING_IPDU_TRIGGERING_ID = "FrameTriggering_IPduTriggering_ID";

  public static final String FOREIGN_FREE_FORMAT_DATA_TIMING_ID = "FreeFormat_DataTiming_ID";

  public static final String FOREIGN_GATEWAY_ECU_ID = "Gateway_Ecu_ID";

  /**
   * Here the name writes HWPORT with no underscore inside "HWPort", unlike other word boundaries.
   * APIOPTION, RPORT, PPORT, RTEEVENT and ECUMAPPING do the same, so a name does not follow
   * mechanically from its value. When looking for a key, search by value.
   */
  public static final String FOREIGN_HWPORT_MAPPING_COMMUNICATION_CONNECTOR_ID = "HWPortMapping_CommunicationConnector_ID";

  public static final String FOREIGN_HWPORT_MAPPING_ECUMAPPING_ID = "HWPortMapping_ECUMapping_ID";

  public static final String FOREIGN_IMPLEMENTATION_CODE_DESCRIPTOR_ID = "Implementation_CodeDescriptor_ID";

  public static final String FOREIGN_INDEXED_ARRAY_ELEMENT_ARRAY_ELEMENT_ID = "IndexedArrayElement_ArrayElement_ID";

  public static final String FOREIGN_INDEXED_ARRAY_ELEMENT_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_ClientServerArrayElementMapping_ID";

  public static final String FOREIGN_INDEXED_ARRAY_ELEMENT_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_SenderRecArrayElementMapping_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_EVENT_ID = "InternalBehavior_Event_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_EXCLUSIVE_AREA_ID = "InternalBehavior_ExclusiveArea_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_IMPLEMENTATION_ID = "InternalBehavior_Implementation_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_INTER_RUNNABLE_VARIABLE_ID = "InternalBehavior_InterRunnableVariable_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_PER_INSTANCE_CALPRM_ID = "InternalBehavior_PerInstanceCalprm_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_PER_INSTANCE_MEMORY_ID = "InternalBehavior_PerInstanceMemory_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_RUNNABLE_ID = "InternalBehavior_Runnable_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_SERVICE_NEEDS_ID = "InternalBehavior_ServiceNeeds_ID";

  public static final String FOREIGN_INTERNAL_BEHAVIOR_SHARED_CALPRM_ID = "InternalBehavior_SharedCalprm_ID";

  public static final String FOREIGN_INTERNAL_CONSTRS_DATA_CONSTR_RULE_ID = "InternalConstrs_DataConstrRule_ID";

  /**
   * INTER_RUNNABLE comes after all INTERNAL_ constants because 'N' is below '_'. The values
   * "InternalBehavior..." and "InterRunnableVariable..." would sort the same way.
   */
  public static final String FOREIGN_INTER_RUNNABLE_VARIABLE_INIT_VALUE_ID = "InterRunnableVariable_InitValue_ID";

  public static final String FOREIGN_INTER_RUNNABLE_VARIABLE_TYPE_ID = "InterRunnableVariable_Type_ID";

  public static final String FOREIGN_IPDU_GROUP_CONTAINED_IPDU_GROUPS_ID = "IPduGroup_ContainedIPduGroups_ID";

  public static final String FOREIGN_IPDU_GROUP_IPDU_ID = "IPduGroup_IPdu_ID";

  public static final String FOREIGN_IPDU_MAPPING_GATEWAY_ID = "IPduMapping_Gateway_ID";

  public static final String FOREIGN_IPDU_TIMING_IPDU_TRIGGERING_ID = "IPduTiming_IPduTriggering_ID";

  /**
   * The owner "IPduTiming" has two keys, one to "IPduTriggering" and one to "SignalIPdu". Keep
   * them distinct when adding timing keys.
   */
  public static final String FOREIGN_IPDU_TIMING_SIGNAL_IPDU_ID = "IPduTiming_SignalIPdu_ID";

  public static final String FOREIGN_IPDU_TRIGGERING_IPDU_ID = "IPduTriggering_IPdu_ID";

  public static final String FOREIGN_IPDU_TRIGGERING_IPDU_PORT_ID = "IPduTriggering_IPduPort_ID";

  public static final String FOREIGN_IPDU_TRIGGERING_ISIGNAL_TRIGGERING_ID = "IPduTriggering_ISignalTriggering_ID";

  public static final String FOREIGN_ISIGNAL_SYSTEM_SIGNAL_ID = "ISignal_SystemSignal_ID";

  public static final String FOREIGN_ISIGNAL_TO_IPDU_MAPPING_SIGNAL_ID = "ISignalToIPduMapping_Signal_ID";

  public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_PORT_ID = "ISignalTriggering_ISignalPort_ID";

  public static final String FOREIGN_ISIGNAL_TRIGGERING_SIGNAL_ID = "ISignalTriggering_Signal_ID";

  public static final String FOREIGN_LIN_CLUSTER_SCHEDULE_TABLE_ID = "LinCluster_ScheduleTable_ID";

  public static final String FOREIGN_LIN_ERROR_RESPONSE_FRAME_TRIGGERING_ID = "LinErrorResponse_FrameTriggering_ID";

  public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_CONFIG_ID = "LinErrorResponse_LinSlaveConfig_ID";

  public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_ID = "LinErrorResponse_LinSlave_ID";

  public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_MASTER_ID = "LinSlaveConfig_LinMaster_ID";

  public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_SLAVE_ECU_ID = "LinSlaveConfig_LinSlaveEcu_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_DATA_PDU_ID = "LinTpChannel_DataPdu_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_FLOW_CONTROL_ID = "LinTpChannel_FlowControl_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_LIN_TP_NSDU_ID = "LinTpChannel_LinTpNSdu_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_MULTICAST_ID = "LinTpChannel_Multicast_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_SOURCE_ID = "LinTpChannel_Source_ID";

  public static final String FOREIGN_LIN_TP_CHANNEL_TARGET_ID = "LinTpChannel_Target_ID";

  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_INIT_VALUE_ID = "LocalParameterInitValueAssignment_InitValue_ID";

  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_INTERNAL_BEHAVIOR_ID = "LocalParameterInitValueAssignment_InternalBehavior_ID";

  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_PARAMETER_ID = "LocalParameterInitValueAssignment_Parameter_ID";

  public static final String FOREIGN_MAPPING_CONSTRAINT_SYSTEM_MAPPING_ID = "MappingConstraint_SystemMapping_ID";

  public static final String FOREIGN_MODE_DECLARATION_GROUP_INITIAL_MODE_ID = "ModeDeclarationGroup_InitialMode_ID";

  public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_DECLARATION_ID = "ModeDeclarationGroup_ModeDeclaration_ID";

  public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_TYPE_ID = "ModeDeclarationGroupPrototype_Type_ID";

  /**
   * The value keeps the lower-case middle segment "dependentOnMode", while the name upper-cases it
   * to DEPENDENT_ON_MODE. A value cannot be rebuilt from its name by changing case. The four
   * constants for this owner and segment differ only in their last target.
   */
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DECLARATION_ID = "ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID";

  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DISABLING_DEPENDENCY_ID = "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID";

  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_RPORT_PROTOTYPE_ID = "ModeDisablingDependency_dependentOnMode_RPortPrototype_ID";

  /**
   * The value's "RTEEvent" is named RTEEVENT with no separator, which puts this constant after the
   * four DEPENDENT_ON_MODE ones in the sort.
   */
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_RTEEVENT_ID = "ModeDisablingDependency_RTEEvent_ID";

  public static final String FOREIGN_MODE_SWITCHED_ACK_EVENT_EVENT_SOURCE_ID = "ModeSwitchedAckEvent_EventSource_ID";

  /**
   * MODE_SWITCHED_ACK comes before MODE_SWITCH_COM_SPEC because 'E' is below '_'. The sort looks
   * at the name, not at the word break.
   */
  public static final String FOREIGN_MODE_SWITCHED_ACK_REQUEST_MODE_SWITCH_COM_SPEC_ID = "ModeSwitchedAckRequest_ModeSwitchComSpec_ID";

  public static final String FOREIGN_MODE_SWITCH_COM_SPEC_MODE_GROUP_ID = "ModeSwitchComSpec_ModeGroup_ID";

  public static final String FOREIGN_MODE_SWITCH_EVENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_MODE_SWITCH_EVENT_MODE_DECLARATION_ID = "ModeSwitchEvent_ModeDeclaration_ID";

  public static final String FOREIGN_MODE_SWITCH_EVENT_RPORT_PROTOTYPE_ID = "ModeSwitchEvent_RPortPrototype_ID";

  public static final String FOREIGN_MODE_SWITCH_POINT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_MODE_SWITCH_POINT_PPORT_PROTOTYPE_ID = "ModeSwitchPoint_PPortPrototype_ID";

  public static final String FOREIGN_NM_PDU_ISIGNAL_TO_IPDU_MAPPING_ID = "NmPdu_ISignalToIPduMapping_ID";

  public static final String FOREIGN_NV_BLOCK_DATA_MAPPING_NV_BLOCK_DESCRIPTOR_ID = "NvBlockDataMapping_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_BLOCK_DATA_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "NvBlockDataPrototype_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_BLOCK_DATA_PROTOTYPE_TYPE_ID = "NvBlockDataPrototype_Type_ID";

  public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_RAM_BLOCK_INIT_VALUE_ID = "NvBlockDescriptor_RamBlockInitValue_ID";

  public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_ROM_BLOCK_INIT_VALUE_ID = "NvBlockDescriptor_RomBlockInitValue_ID";

  /**
   * Several owners point to the same target "NvBlockDescriptor", each under its own key. A change
   * to one of these values leaves the others untouched.
   */
  public static final String FOREIGN_NV_BLOCK_NEEDS_NV_BLOCK_DESCRIPTOR_ID = "NvBlockNeeds_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_BLOCK_SW_COMPONENT_TYPE_NV_BLOCK_DESCRIPTOR_ID = "NvBlockSwComponentType_NvBlockDescriptor_ID";

  public static final String FOREIGN_NV_DATA_INTERFACE_NV_DATA_ID = "NvDataInterface_NvData_ID";

  public static final String FOREIGN_NV_PROVIDE_COM_SPEC_NV_DATA_ELEMENT_ID = "NvProvideComSpec_NvDataElement_ID";

  public static final String FOREIGN_NV_PROVIDE_COM_SPEC_RAM_BLOCK_INIT_VALUE_ID = "NvProvideComSpec_RamBlockInitValue_ID";

  public static final String FOREIGN_NV_PROVIDE_COM_SPEC_ROM_BLOCK_INIT_VALUE_ID = "NvProvideComSpec_RomBlockInitValue_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_ARGUMENT_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_ArgumentPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_ARRAY_ELEMENT_ID = "NvRamBlockDataPrototypeRef_ArrayElement_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_CALPRM_ELEMENT_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_DATA_ELEMENT_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_DataElementPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_INTER_RUNNABLE_VARIABLE_ID = "NvRamBlockDataPrototypeRef_InterRunnableVariable_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_NV_BLOCK_DATA_MAPPING_ID = "NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_NV_BLOCK_DATA_PROTOTYPE_ID = "NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID";

  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_RECORD_ELEMENT_ID = "NvRamBlockDataPrototypeRef_RecordElement_ID";

  /**
   * This is the last of nine keys owned by "NvRamBlockDataPrototypeRef". Each key names a
   * different target kind.
   */
  public static final String FOREIGN_NV_RAM_BLOCK_DATA_PROTOTYPE_REF_VALUE_SPECIFICATION_ID = "NvRamBlockDataPrototypeRef_ValueSpecification_ID";

  public static final String FOREIGN_NV_REQUIRE_COM_SPEC_INIT_VALUE_ID = "NvRequireComSpec_InitValue_ID";

  public static final String FOREIGN_NV_REQUIRE_COM_SPEC_NV_DATA_ELEMENT_ID = "NvRequireComSpec_NvDataElement_ID";

  public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_RATE_BASED_MONITORED_EVENT_ID = "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID";

  public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_USED_FID_ID = "ObdRatioServiceNeeds_UsedFid_ID";

  public static final String FOREIGN_OPERATION_INVOKED_EVENT_OPERATION_PROTOTYPE_ID = "OperationInvokedEvent_OperationPrototype_ID";

  public static final String FOREIGN_OPERATION_INVOKED_EVENT_PPORT_PROTOTYPE_ID = "OperationInvokedEvent_PPortPrototype_ID";

  public static final String FOREIGN_OPERATION_PROTOTYPE_ARGUMENT_ID = "OperationPrototype_Argument_ID";

  public static final String FOREIGN_OPERATION_PROTOTYPE_POSSIBLE_ERROR_ID = "OperationPrototype_PossibleError_ID";

  public static final String FOREIGN_PARAMETER_PROVIDE_COM_SPEC_INIT_VALUE_ID = "ParameterProvideComSpec_InitValue_ID";

  public static final String FOREIGN_PARAMETER_PROVIDE_COM_SPEC_PARAMETER_ID = "ParameterProvideComSpec_Parameter_ID";

  public static final String FOREIGN_PARAMETER_REQUIRE_COM_SPEC_INIT_VALUE_ID = "ParameterRequireComSpec_InitValue_ID";

  public static final String FOREIGN_PARAMETER_REQUIRE_COM_SPEC_PARAMETER_ID = "ParameterRequireComSpec_Parameter_ID";

  /**
   * PDUR_IPDU sorts before PDU_MAPPING because 'R' (82) is below '_' (95). Keep that order even
   * though it looks reversed when read by value.
   */
  public static final String FOREIGN_PDUR_IPDU_GROUP_IPDU_ID = "PdurIPduGroup_IPdu_ID";

  public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_SOURCE_IPDU_REF_ID = "PduMappingDefaultValue_SourceIPduRef_ID";

  public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_TARGET_IPDU_REF_ID = "PduMappingDefaultValue_TargetIPduRef_ID";

  public static final String FOREIGN_PDU_TO_FRAME_MAPPING_FRAME_ID = "PduToFrameMapping_Frame_ID";

  public static final String FOREIGN_PDU_TO_FRAME_MAPPING_PDU_ID = "PduToFrameMapping_Pdu_ID";

  public static final String FOREIGN_PERMISSIBLE_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "PermissibleSignalPath_PhysicalChannel_ID";

  /**
   * PER_INSTANCE follows PERMISSIBLE for the same reason: 'M' is below '_'.
   */
  public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_PER_INSTANCE_MEMORY_ID = "PerInstanceMemorySize_PerInstanceMemory_ID";

  public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_SWC_IMPLEMENTATION_ID = "PerInstanceMemorySize_SwcImplementation_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_FRAME_TRIGGERINGS_ID = "PhysicalChannel_FrameTriggerings_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_IPDU_TRIGGERING_ID = "PhysicalChannel_IPduTriggering_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_ISIGNAL_TRIGGERING_ID = "PhysicalChannel_ISignalTriggering_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_TP_ADDRESS_ID = "PhysicalChannel_TpAddress_ID";

  public static final String FOREIGN_PHYSICAL_CHANNEL_TP_NODE_ID = "PhysicalChannel_TpNode_ID";

  /**
   * PHYS_CONSTRS follows PHYSICAL_CHANNEL because 'I' is below '_'.
   */
  public static final String FOREIGN_PHYS_CONSTRS_DATA_CONSTR_RULE_ID = "PhysConstrs_DataConstrRule_ID";

  public static final String FOREIGN_PHYS_CONSTRS_UNIT_ID = "PhysConstrs_Unit_ID";

  public static final String FOREIGN_PNC_MAPPING_PNC_GROUP_ID = "PncMapping_PncGroup_ID";

  /**
   * The name PNC_MAPPING_VFC_VFC_ID repeats VFC, but the value uses "vfc" for the segment and
   * "Vfc" for the target. Only the letter case tells the two apart, so copy values exactly.
   */
  public static final String FOREIGN_PNC_MAPPING_VFC_COMPONENT_PROTOTYPE_ID = "PncMapping_vfc_ComponentPrototype_ID";

  public static final String FOREIGN_PNC_MAPPING_VFC_PNC_MAPPING_ID = "PncMapping_vfc_PncMapping_ID";

  public static final String FOREIGN_PNC_MAPPING_VFC_SOFTWARE_COMPOSITION_ID = "PncMapping_vfc_SoftwareComposition_ID";

  public static final String FOREIGN_PNC_MAPPING_VFC_VFC_ID = "PncMapping_vfc_Vfc_ID";

  public static final String FOREIGN_PNC_MAPPING_WAKEUP_FRAME_ID = "PncMapping_WakeupFrame_ID";

  public static final String FOREIGN_PORT_APIOPTION_INTERNAL_BEHAVIOR_ID = "PortAPIOption_InternalBehavior_ID";

  public static final String FOREIGN_PORT_APIOPTION_PORT_ARG_VALUE_ID = "PortAPIOption_PortArgValue_ID";

  public static final String FOREIGN_PORT_APIOPTION_PORT_ID = "PortAPIOption_Port_ID";

  /**
   * As with "dependentOnMode" and "vfc", the segment "innerGroup" stays lower-case in the value.
   */
  public static final String FOREIGN_PORT_GROUP_INNER_GROUP_COMPONENT_PROTOTYPE_ID = "PortGroup_innerGroup_ComponentPrototype_ID";

  /**
   * This differs from the next constant only by the digit 0. They are two separate keys,
   * "PortGroup_innerGroup_PortGroup0_ID" and "PortGroup_innerGroup_PortGroup_ID". This one sorts
   * first because '0' is below '_' in ASCII.
   */
  public static final String FOREIGN_PORT_GROUP_INNER_GROUP_PORT_GROUP0_ID = "PortGroup_innerGroup_PortGroup0_ID";

  public static final String FOREIGN_PORT_GROUP_INNER_GROUP_PORT_GROUP_ID = "PortGroup_innerGroup_PortGroup_ID";

  public static final String FOREIGN_PORT_GROUP_OUTER_PORT_ID = "PortGroup_OuterPort_ID";

  public static final String FOREIGN_PPORT_COM_SPEC_PPORT_PROTOTYPE_ID = "PPortComSpec_PPortPrototype_ID";

  public static final String FOREIGN_PPORT_PROTOTYPE_PROVIDED_INTERFACE_ID = "PPortPrototype_ProvidedInterface_ID";

  public static final String FOREIGN_PRIMITIVE_SPECIFICATION_SW_DATA_DEF_PROPS_OF_INVALID_VALUE_ID = "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID";

  public static final String FOREIGN_RECEIVER_COM_SPEC_DATA_ELEMENT_ID = "ReceiverComSpec_DataElement_ID";

  public static final String FOREIGN_RECORD_ELEMENT_TYPE_ID = "RecordElement_Type_ID";

  public static final String FOREIGN_RECORD_SPECIFICATION_ELEMENT_ID = "RecordSpecification_Element_ID";

  public static final String FOREIGN_RECORD_TYPE_ELEMENT_ID = "RecordType_Element_ID";

  public static final String FOREIGN_RELATIVELY_SCHEDULED_TIMING_LIN_FRAME_TRIGGERING_ID = "RelativelyScheduledTiming_LinFrameTriggering_ID";

  public static final String FOREIGN_RELATIVELY_SCHEDULED_TIMING_SCHEDULE_TABLE_ID = "RelativelyScheduledTiming_ScheduleTable_ID";

  public static final String FOREIGN_REQUEST_CONTROLLED_TIMING_IPDU_TIMING_ID = "RequestControlledTiming_IPduTiming_ID";

  public static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_NV_BLOCK_DESCRIPTOR_ID = "RoleBasedPortAssignment_NvBlockDescriptor_ID";

  /**
   * ROLE_BASED_PORT comes before ROLE_BASED_PPORT because 'O' is below 'P'.
   */
  public static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_PORT_PROTOTYPE_ID = "RoleBasedPortAssignment_PortPrototype_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_PPORT_PROTOTYPE_ID = "RoleBasedPPortAssignment_PPortPrototype_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_COM_MGR_USER_NEEDS_ID = "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_DIAGNOSTIC_COMMUNICATION_NEEDS_ID = "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID";

  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_DIAGNOSTIC_EVENT_NEEDS_ID = "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID";

    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_MONITOR_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_PID_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_CONTROL_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_INFO_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID";
    /** foreign key for RoleBasedPPortAssignment */
    String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_NV_BLOCK_NEEDS_ID = "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_OBD_RATIO_SERVICE_NEEDS_ID = "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_ECU_STATE_MGR_USER_NEEDS_ID = "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_COM_MGR_USER_NEEDS_ID = "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_FUNCTION_INHIBITION_NEEDS_ID = "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_DIAGNOSTIC_COMMUNICATION_NEEDS_ID = "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_DIAGNOSTIC_EVENT_NEEDS_ID = "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_NV_BLOCK_NEEDS_ID = "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_SUPERVISED_ENTITY_NEEDS_ID = "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID";
    /** foreign key for RoleBasedRPortAssignment */
    String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_RPORT_PROTOTYPE_ID = "RoleBasedRPortAssignment_RPortPrototype_ID";
    /** foreign key for RPortComSpec */
    String FOREIGN_RPORT_COM_SPEC_RPORT_PROTOTYPE_ID = "RPortComSpec_RPortPrototype_ID";
    /** foreign key for RPortPrototype */
    String FOREIGN_RPORT_PROTOTYPE_REQUIRED_INTERFACE_ID = "RPortPrototype_RequiredInterface_ID";
    /** foreign key for RunnableEntityArgument */
    String FOREIGN_RUNNABLE_ENTITY_ARGUMENT_RUNNABLE_ENTITY_ID = "RunnableEntityArgument_RunnableEntity_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_BSW_ENTITY_ID = "RunnableEntity_BswEntity_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_CALPRM_ACCESS_ID = "RunnableEntity_CalprmAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA_ID = "RunnableEntity_CanEnterExclusiveArea_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_READ_ACCESS_ID = "RunnableEntity_DataReadAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_ID = "RunnableEntity_DataReceivePoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_SEND_POINT_ID = "RunnableEntity_DataSendPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_DATA_WRITE_ACCESS_ID = "RunnableEntity_DataWriteAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_MODE_SWITCH_POINT_ID = "RunnableEntity_ModeSwitchPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_PER_INSTANCE_CALPRM_ACCESS_ID = "RunnableEntity_PerInstanceCalprmAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_READ_VARIABLE_ID = "RunnableEntity_ReadVariable_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA_ID = "RunnableEntity_RunsInsideExclusiveArea_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_SERVER_CALL_POINT_ID = "RunnableEntity_ServerCallPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_SHARED_CALPRM_ACCESS_ID = "RunnableEntity_SharedCalprmAccess_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT_ID = "RunnableEntity_TriggeredByEvent_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_WAIT_POINT_ID = "RunnableEntity_WaitPoint_ID";
    /** foreign key for RunnableEntity */
    String FOREIGN_RUNNABLE_ENTITY_WRITTEN_VARIABLE_ID = "RunnableEntity_WrittenVariable_ID";
    /** foreign key for RxIdentifierRange */
    String FOREIGN_RX_IDENTIFIER_RANGE_CAN_FRAME_TRIGGERING_ID = "RxIdentifierRange_CanFrameTriggering_ID";
    /** foreign key for SegmentPosition */
    String FOREIGN_SEGMENT_POSITION_MULTIPLEXED_PART_ID = "SegmentPosition_MultiplexedPart_ID";
    /** foreign key for SenderComSpec */
    String FOREIGN_SENDER_COM_SPEC_DATA_ELEMENT_ID = "SenderComSpec_DataElement_ID";
    /** foreign key for SenderReceiverInterface */
    String FOREIGN_SENDER_RECEIVER_INTERFACE_DATA_ELEMENT_ID = "SenderReceiverInterface_DataElement_ID";
    /** foreign key for SenderReceiverInterface */
    String FOREIGN_SENDER_RECEIVER_INTERFACE_MODE_GROUP_ID = "SenderReceiverInterface_ModeGroup_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_DATA_ELEMENT_ID = "SenderReceiverToSignalGroupMapping_DataElement_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE_ID = "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_PORT_PROTOTYPE_ID = "SenderReceiverToSignalGroupMapping_PortPrototype_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SIGNAL_GROUP_ID = "SenderReceiverToSignalGroupMapping_SignalGroup_ID";
    /** foreign key for SenderReceiverToSignalGroupMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SOFTWARE_COMPOSITION_ID = "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_DATA_ELEMENT_ID = "SenderReceiverToSignalMapping_DataElement_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_COMPONENT_PROTOTYPE_ID = "SenderReceiverToSignalMapping_ComponentPrototype_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_PORT_PROTOTYPE_ID = "SenderReceiverToSignalMapping_PortPrototype_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SIGNAL_ID = "SenderReceiverToSignalMapping_Signal_ID";
    /** foreign key for SenderReceiverToSignalMapping */
    String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SOFTWARE_COMPOSITION_ID = "SenderReceiverToSignalMapping_SoftwareComposition_ID";
    /** foreign key for SenderRecArrayElementMapping */
    String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SENDER_REC_ARRAY_TYPE_MAPPING_ID = "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID";
    /** foreign key for SenderRecArrayElementMapping */
    String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SIGNAL_ID = "SenderRecArrayElementMapping_Signal_ID";
    /** foreign key for SenderRecCompositeTypeMapping */
    String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID";
    /** foreign key for SenderRecCompositeTypeMapping */
    String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID";
    /** foreign key for SenderRecCompositeTypeMapping */
    String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_REC_RECORD_ELEMENT_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID";
    /** foreign key for SenderRecRecordElementMapping */
    String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_RECORD_ELEMENT_ID = "SenderRecRecordElementMapping_RecordElement_ID";
    /** foreign key for SenderRecRecordElementMapping */
    String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_SENDER_REC_RECORD_TYPE_MAPPING_ID = "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID";
    /** foreign key for SenderRecRecordElementMapping */
    String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_SIGNAL_ID = "SenderRecRecordElementMapping_Signal_ID";
    /** foreign key for SequenceCounterMapping */
    String FOREIGN_SEQUENCE_COUNTER_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID";
    /** foreign key for SequenceCounterMapping */
    String FOREIGN_SEQUENCE_COUNTER_MAPPING_SYSTEM_SIGNAL_ID = "SequenceCounterMapping_SystemSignal_ID";
    /** foreign key for ServerCallPoint */
    String FOREIGN_SERVER_CALL_POINT_OPERATION_PROTOTYPE_ID = "ServerCallPoint_OperationPrototype_ID";
    /** foreign key for ServerCallPoint */
    String FOREIGN_SERVER_CALL_POINT_RPORT_PROTOTYPE_ID = "ServerCallPoint_RPortPrototype_ID";
    /** foreign key for ServerComSpec */
    String FOREIGN_SERVER_COM_SPEC_OPERATION_ID = "ServerComSpec_Operation_ID";
    /** foreign key for ServiceComponentPrototype */
    String FOREIGN_SERVICE_COMPONENT_PROTOTYPE_SERVICE_COMPONENT_ID = "ServiceComponentPrototype_ServiceComponent_ID";
    /** foreign key for ServiceComponentType */
    String FOREIGN_SERVICE_COMPONENT_TYPE_BSW_MODULE_DESCRIPTION_ID = "ServiceComponentType_BswModuleDescription_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_SERVICE_CONNECTOR_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_PORT_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_PortPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_COMPONENT_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_SOFTWARE_COMPOSITION_ID = "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_PORT_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_PortPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_SERVICE_CONNECTOR_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID";
    /** foreign key for ServiceConnectorPrototype */
    String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_SERVICE_COMPONENT_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID";
    /** foreign key for SignalIPdu */
    String FOREIGN_SIGNAL_IPDU_SIGNAL_TO_PDU_MAPPING_ID = "SignalIPdu_SignalToPduMapping_ID";
    /** foreign key for SignalMapping */
    String FOREIGN_SIGNAL_MAPPING_GATEWAY_ID = "SignalMapping_Gateway_ID";
    /** foreign key for SignalMapping */
    String FOREIGN_SIGNAL_MAPPING_SOURCE_SIGNAL_ID = "SignalMapping_SourceSignal_ID";
    /** foreign key for SignalMapping */
    String FOREIGN_SIGNAL_MAPPING_TARGET_SIGNAL_ID = "SignalMapping_TargetSignal_ID";
    /** foreign key for SignalPathConstraint */
    String FOREIGN_SIGNAL_PATH_CONSTRAINT_SYSTEM_MAPPING_ID = "SignalPathConstraint_SystemMapping_ID";
    /** foreign key for SoftwareComposition */
    String FOREIGN_SOFTWARE_COMPOSITION_SOFTWARE_COMPOSITION_ID = "SoftwareComposition_SoftwareComposition_ID";
    /** foreign key for SoftwareComposition */
    String FOREIGN_SOFTWARE_COMPOSITION_SYSTEM_ID = "SoftwareComposition_System_ID";
    /** foreign key for SourceIPduRef */
    String FOREIGN_SOURCE_IPDU_REF_SOURCE_IPDU_ID = "SourceIPduRef_SourceIPdu_ID";
    /** foreign key for SourceIPduRef */
    String FOREIGN_SOURCE_IPDU_REF_IPDU_MAPPING_ID = "SourceIPduRef_IPduMapping_ID";
    /** foreign key for StaticPart */
    String FOREIGN_STATIC_PART_IPDU_ID = "StaticPart_IPdu_ID";
    /** foreign key for StaticPart */
    String FOREIGN_STATIC_PART_MULTIPLEXED_IPDU_ID = "StaticPart_MultiplexedIPdu_ID";
    /** foreign key for SubstitutionFrame */
    String FOREIGN_SUBSTITUTION_FRAME_SUBSTITUTED_FRAME_ID = "SubstitutionFrame_SubstitutedFrame_ID";
    /** foreign key for SwcNvBlockNeeds */
    String FOREIGN_SWC_NV_BLOCK_NEEDS_NV_DATA_PORT_PROTOTYPE_ID = "SwcNvBlockNeeds_NvDataPortPrototype_ID";
    /** foreign key for SwcNvBlockNeeds */
    String FOREIGN_SWC_NV_BLOCK_NEEDS_DEFAULT_BLOCK_ID = "SwcNvBlockNeeds_DefaultBlock_ID";
    /** foreign key for SwcNvBlockNeeds */
    String FOREIGN_SWC_NV_BLOCK_NEEDS_MIRROR_BLOCK_ID = "SwcNvBlockNeeds_MirrorBlock_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwcToEcuMappingConstraint_component_SoftwareComposition_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwcToEcuMappingConstraint_component_ComponentPrototype_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_COMPONENT_SWC_TO_ECU_MAPPING_CONSTRAINT_ID = "SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID";
    /** foreign key for SwcToEcuMappingConstraint */
    String FOREIGN_SWC_TO_ECU_MAPPING_CONSTRAINT_ECU_INSTANCE_ID = "SwcToEcuMappingConstraint_EcuInstance_ID";
    /** foreign key for SwcToEcuMapping */
    String FOREIGN_SWC_TO_ECU_MAPPING_ECU_INSTANCE_ID = "SwcToEcuMapping_EcuInstance_ID";
    /** foreign key for SwcToImplMapping */
    String FOREIGN_SWC_TO_IMPL_MAPPING_COMPONENT_IMPLEMENTATION_ID = "SwcToImplMapping_ComponentImplementation_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_SOFTWARE_COMPOSITION_ID = "SwcToSwcOperationArguments_operation_SoftwareComposition_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_COMPONENT_PROTOTYPE_ID = "SwcToSwcOperationArguments_operation_ComponentPrototype_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_PORT_PROTOTYPE_ID = "SwcToSwcOperationArguments_operation_PortPrototype_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_OPERATION_PROTOTYPE_ID = "SwcToSwcOperationArguments_operation_OperationPrototype_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_OPERATION_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_COMMON_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_CommonSignalPath_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_ForbiddenSignalPath_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_PermissibleSignalPath_ID";
    /** foreign key for SwcToSwcOperationArguments */
    String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_SeparateSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_SOFTWARE_COMPOSITION_ID = "SwcToSwcSignal_dataElement_SoftwareComposition_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_COMPONENT_PROTOTYPE_ID = "SwcToSwcSignal_dataElement_ComponentPrototype_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_PORT_PROTOTYPE_ID = "SwcToSwcSignal_dataElement_PortPrototype_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_DATA_ELEMENT_PROTOTYPE_ID = "SwcToSwcSignal_dataElement_DataElementPrototype_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_DATA_ELEMENT_SWC_TO_SWC_SIGNAL_ID = "SwcToSwcSignal_dataElement_SwcToSwcSignal_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_COMMON_SIGNAL_PATH_ID = "SwcToSwcSignal_CommonSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcSignal_ForbiddenSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcSignal_PermissibleSignalPath_ID";
    /** foreign key for SwcToSwcSignal */
    String FOREIGN_SWC_TO_SWC_SIGNAL_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcSignal_SeparateSignalPath_ID";
    /** foreign key for SwArraysize */
    String FOREIGN_SW_ARRAYSIZE_SW_SERVICE_ARG_ID = "SwArraysize_SwServiceArg_ID";
    /** foreign key for SwArraysize */
    String FOREIGN_SW_ARRAYSIZE_SW_DATA_DEF_PROPS_ID = "SwArraysize_SwDataDefProps_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwCompToEcuMapping_component_SoftwareComposition_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwCompToEcuMapping_component_ComponentPrototype_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwCompToEcuMapping_component_TargetComponentPrototype_ID";
    /** foreign key for SwCompToEcuMapping */
    String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_SWC_TO_ECU_MAPPING_ID = "SwCompToEcuMapping_component_SwcToEcuMapping_ID";
    /** foreign key for SwCompToImplMapping */
    String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwCompToImplMapping_component_SoftwareComposition_ID";
    /** foreign key for SwCompToImplMapping */
    String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwCompToImplMapping_component_ComponentPrototype_ID";
    /** foreign key for SwCompToImplMapping */
    String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_SWC_TO_IMPL_MAPPING_ID = "SwCompToImplMapping_component_SwcToImplMapping_ID";

	/**
	 * Each FOREIGN_ value is a run of camel-case segments joined by underscores and ending in _ID;
	 * this first one has three segments, the rest two. The constant name is the value spelled in
	 * upper case with underscores between words, so it hides where a segment ends; read the value
	 * instead. FOREIGN_SYSTEM_FRAME_ID splits as System and Frame,
	 * FOREIGN_SYSTEM_MAPPING_SYSTEM_ID as SystemMapping and System. Entries are sorted by constant
	 * name in ASCII order, where the underscore sorts after letters and digits. Insert new keys by
	 * the same rule.
	 */
	static final String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwCompToImplMapping_component_TargetComponentPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_ARGUMENT_PROTOTYPE_ID = "SwDataDefProps_ArgumentPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_ARRAY_ELEMENT_ID = "SwDataDefProps_ArrayElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_BASE_TYPE_ID = "SwDataDefProps_BaseType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_CALPRM_ELEMENT_PROTOTYPE_ID = "SwDataDefProps_CalprmElementPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_COMPU_METHOD_ID = "SwDataDefProps_CompuMethod_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_CONSTR_ID = "SwDataDefProps_DataConstr_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_ELEMENT_PROTOTYPE_ID = "SwDataDefProps_DataElementPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_INTER_RUNNABLE_VARIABLE_ID = "SwDataDefProps_InterRunnableVariable_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_NV_BLOCK_DATA_PROTOTYPE_ID = "SwDataDefProps_NvBlockDataPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_PRIMITIVE_TYPE_ID = "SwDataDefProps_PrimitiveType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_RECORD_ELEMENT_ID = "SwDataDefProps_RecordElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_ADDR_METHOD_ID = "SwDataDefProps_SwAddrMethod_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_POINTER0_ID = "SwDataDefProps_SwPointer0_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_RECORD_LAYOUT_ID = "SwDataDefProps_SwRecordLayout_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_SERVICE_ARG_ID = "SwDataDefProps_SwServiceArg_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_UNIT_ID = "SwDataDefProps_Unit_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_VALUE_SPECIFICATION_ID = "SwDataDefProps_ValueSpecification_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_SW_DATA_DEPENDENCY_ID = "SwDataDependencyArgs_SwDataDependency_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_SW_DATA_DEF_PROPS_ID = "SwDataDependency_SwDataDefProps_ID";
	static final String FOREIGN_SW_POINTER_SW_DATA_DEF_PROPS0_ID = "SwPointer_SwDataDefProps0_ID";
	/**
	 * SwRecordLayoutGroup has two keys with the same second segment: this one, ending
	 * SwRecordLayout0_ID, and FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID. Only the
	 * trailing 0 tells them apart, so keep it in both name and value. It also sorts this entry
	 * first, since '0' precedes '_'.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT0_ID = "SwRecordLayoutGroup_SwRecordLayout0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_GROUP0_ID = "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID = "SwRecordLayoutGroup_SwRecordLayout_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_BASE_TYPE_ID = "SwRecordLayoutV_BaseType_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_RECORD_LAYOUT_GROUP_ID = "SwRecordLayoutV_SwRecordLayoutGroup_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_RECORD_LAYOUT_ID = "SwRecordLayoutV_SwRecordLayout_ID";
	static final String FOREIGN_SW_SERVICE_ACCESSED_ELEMENT_SET_SW_SERVICE_ID = "SwServiceAccessedElementSet_SwService_ID";
	static final String FOREIGN_SW_SERVICE_ARG_SW_SERVICE_OF_SW_SERVICE_RETURN_ID = "SwServiceArg_SwServiceOfSwServiceReturn_ID";
	static final String FOREIGN_SW_SERVICE_PROPS_SW_SERVICE_ID = "SwServiceProps_SwService_ID";
	static final String FOREIGN_SW_SERVICE_SW_SERVICE_ARG_ID = "SwService_SwServiceArg_ID";
	static final String FOREIGN_SW_TEXT_PROPS_SW_DATA_DEF_PROPS_ID = "SwTextProps_SwDataDefProps_ID";
	static final String FOREIGN_SW_VARIABLE_REF_SW_DATA_DEF_PROPS_ID = "SwVariableRef_SwDataDefProps_ID";
	static final String FOREIGN_SYMBOL_PROPS_ATOMIC_SOFTWARE_COMPONENT_TYPE_ID = "SymbolProps_AtomicSoftwareComponentType_ID";
	static final String FOREIGN_SYSTEM_COMMUNICATION_CLUSTER_ID = "System_CommunicationCluster_ID";
	static final String FOREIGN_SYSTEM_ECU_INSTANCE_ID = "System_EcuInstance_ID";
	static final String FOREIGN_SYSTEM_FRAME_ID = "System_Frame_ID";
	static final String FOREIGN_SYSTEM_GATEWAY_ID = "System_Gateway_ID";
	static final String FOREIGN_SYSTEM_IPDU_GROUP_ID = "System_IPduGroup_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_ID = "System_ISignal_ID";
	static final String FOREIGN_SYSTEM_MAPPING_ECU_RESOURCE_MAPPING_ID = "SystemMapping_EcuResourceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_PNC_MAPPING_ID = "SystemMapping_PncMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_IMPL_MAPPING_ID = "SystemMapping_SwImplMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_MAPPING_ID = "SystemMapping_SwMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SYSTEM_ID = "SystemMapping_System_ID";
	static final String FOREIGN_SYSTEM_PDUR_IPDU_GROUP_ID = "System_PdurIPduGroup_ID";
	static final String FOREIGN_SYSTEM_PDU_ID = "System_Pdu_ID";
	static final String FOREIGN_SYSTEM_SIGNAL_DATA_TYPE_ID = "SystemSignal_DataType_ID";
	static final String FOREIGN_SYSTEM_SIGNAL_GROUP_SYSTEM_SIGNAL_ID = "SystemSignalGroup_SystemSignal_ID";
	static final String FOREIGN_SYSTEM_SIGNAL_INIT_VALUE_ID = "SystemSignal_InitValue_ID";
	static final String FOREIGN_TARGET_IPDU_REF_IPDU_MAPPING_ID = "TargetIPduRef_IPduMapping_ID";
	static final String FOREIGN_TARGET_IPDU_REF_TARGET_IPDU_ID = "TargetIPduRef_TargetIPdu_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_CYCLIC_TIMING_OF_REPEATING_TIME_ID = "TimeRangeType_CyclicTimingOfRepeatingTime_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_CYCLIC_TIMING_OF_STARTING_TIME_ID = "TimeRangeType_CyclicTimingOfStartingTime_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_EVENT_CONTROLLED_TIMING_ID = "TimeRangeType_EventControlledTiming_ID";
	static final String FOREIGN_TIME_RANGE_TYPE_REQUEST_CONTROLLED_TIMING_ID = "TimeRangeType_RequestControlledTiming_ID";
	/**
	 * The first segment here is TimeRangeTypeTolerance, not TimeRangeType as in the four entries
	 * above; the value's underscore marks the split.
	 */
	static final String FOREIGN_TIME_RANGE_TYPE_TOLERANCE_TIME_RANGE_TYPE_ID = "TimeRangeTypeTolerance_TimeRangeType_ID";
	static final String FOREIGN_TP_CHANNEL_PHYSICAL_CHANNEL_ID = "TpChannel_PhysicalChannel_ID";
	static final String FOREIGN_TP_NODE_CONNECTOR_ID = "TpNode_Connector_ID";
	static final String FOREIGN_TP_NODE_TP_ADDRESS_ID = "TpNode_TpAddress_ID";
	static final String FOREIGN_TRANSMISSION_ACKNOWLEDGEMENT_REQUEST_SENDER_COM_SPEC_ID = "TransmissionAcknowledgementRequest_SenderComSpec_ID";
	static final String FOREIGN_TRANSMISSION_MODE_CONDITION_SIGNAL_IN_IPDU_ID = "TransmissionModeCondition_SignalInIPdu_ID";
	static final String FOREIGN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_ID = "TransmissionModeCondition_TransmissionModeDeclaration_ID";
	static final String FOREIGN_TRANSMISSION_MODE_DECLARATION_IPDU_TIMING_ID = "TransmissionModeDeclaration_IPduTiming_ID";
	static final String FOREIGN_TRANSMISSION_MODE_FALSE_TIMING_TRANSMISSION_MODE_DECLARATION_ID = "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID";
	/**
	 * FRAME_ID in the middle of this name belongs to the first segment, UnassignFrameIdTiming;
	 * only the final _ID ends the key.
	 */
	static final String FOREIGN_UNASSIGN_FRAME_ID_TIMING_UNASSIGNED_FRAME_TRIGGERING_ID = "UnassignFrameIdTiming_UnassignedFrameTriggering_ID";
	static final String FOREIGN_UNIT_PHYSICAL_DIMENSION_ID = "Unit_PhysicalDimension_ID";
	static final String FOREIGN_UNQUEUED_RECEIVER_COM_SPEC_INIT_VALUE_ID = "UnqueuedReceiverComSpec_InitValue_ID";
	static final String FOREIGN_UNQUEUED_SENDER_COM_SPEC_INIT_VALUE_ID = "UnqueuedSenderComSpec_InitValue_ID";
	static final String FOREIGN_VALUE_SPECIFICATION_CONSTANT_SPECIFICATION_ID = "ValueSpecification_ConstantSpecification_ID";
	static final String FOREIGN_VALUE_SPECIFICATION_TYPE_ID = "ValueSpecification_Type_ID";

	/**
	 * Vf is the first segment of these values. The blank line above does not start a new ordering:
	 * these entries continue the same sequence by constant name.
	 */
	static final String FOREIGN_VF_COMPU_CONST_ID = "Vf_CompuConst_ID";
	static final String FOREIGN_VF_COMPU_NOMINATOR_DENOMINATOR_ID = "Vf_CompuNominatorDenominator_ID";
	static final String FOREIGN_VF_SW_ARRAYSIZE_ID = "Vf_SwArraysize_ID";
	static final String FOREIGN_VF_SW_TEXT_PROPS_ID = "Vf_SwTextProps_ID";
	static final String FOREIGN_WAIT_POINT_TRIGGER_ID = "WaitPoint_Trigger_ID";
	/**
	 * ATTR_ values follow the same naming and ordering rule as the FOREIGN_ group. ASCII order
	 * puts ATTR_ARRAY_INDEX before ATTR_AR_MAJOR_VERSION and ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH
	 * before ATTR_MAX_ALIVE_CYCLE. The upper-case name loses the value's letter case: ATTR_DATA_ID
	 * is "dataId" but ATTR_KEY_SLOT_ID is "keySlotID", and ATTR_LATEST_TX is "latestTX". Copy a
	 * value exactly rather than rebuilding it from the name.
	 */
	static final String ATTR_ABSOLUTE = "absolute";
	static final String ATTR_ACCEPTED_STARTUP_RANGE = "acceptedStartupRange";
	static final String ATTR_ACK_TYPE = "ackType";
	static final String ATTR_ACTION_POINT_OFFSET = "actionPointOffset";
	static final String ATTR_ACTIVATE_AT_START = "activateAtStart";
	static final String ATTR_ACTIVATION = "activation";
	static final String ATTR_ADDRESSING_FORMAT = "addressingFormat";
	static final String ATTR_ADMIT_WITHOUT_MESSAGE_ID = "admitWithoutMessageId";
	static final String ATTR_ALIGNMENT = "alignment";
	static final String ATTR_ALIVE_TIMEOUT = "aliveTimeout";
	static final String ATTR_ALLOW_HALT_DUE_TO_CLOCK = "allowHaltDueToClock";
	/**
	 * The name splits NaN into NA_N; the value keeps "allowNaN" with its original casing.
	 */
	static final String ATTR_ALLOW_NA_N = "allowNaN";
	static final String ATTR_ALLOW_PASSIVE_TO_ACTIVE = "allowPassiveToActive";
	static final String ATTR_ARRAY_INDEX = "arrayIndex";
	static final String ATTR_AR_MAJOR_VERSION = "arMajorVersion";
	static final String ATTR_AR_MINOR_VERSION = "arMinorVersion";
	static final String ATTR_AR_PATCH_VERSION = "arPatchVersion";
	static final String ATTR_BANDWIDTH_LIMITATION = "bandwidthLimitation";
	static final String ATTR_BASE_CYCLE = "baseCycle";
	static final String ATTR_BASE_TYPE_ENCODING = "baseTypeEncoding";
	static final String ATTR_BASE_TYPE_SIZE = "baseTypeSize";
	static final String ATTR_BIT = "bit";
	static final String ATTR_BLOCK_SIZE = "blockSize";
	static final String ATTR_BUS_GUARDIAN_ENABLE_PART = "busGuardianEnablePart";
	static final String ATTR_BYTE_VALUE = "byteValue";
	static final String ATTR_CALL_TYPE = "callType";
	static final String ATTR_CAN_ADDRESSING_MODE = "canAddressingMode";
	static final String ATTR_CAN_BE_INVOKED_CONCURRENTLY = "canBeInvokedConcurrently";
	static final String ATTR_CAN_INVALIDATE = "canInvalidate";
	static final String ATTR_CAS_RX_LOW_MAX = "casRxLowMax";
	static final String ATTR_CAS_RX_LOW_MIN = "casRxLowMin";
	static final String ATTR_CATEGORY = "category";
	static final String ATTR_CDD_TYPE = "cddType";
	static final String ATTR_CHANNEL_MODE_TYPE = "channelModeType";
	static final String ATTR_CHANNEL_NAME = "channelName";
	static final String ATTR_CHECKSUM_TYPE = "checksumType";
	static final String ATTR_CLUSTER_DRIFT_DAMPING = "clusterDriftDamping";
	static final String ATTR_CODE_GENERATOR = "codeGenerator";
	static final String ATTR_COLD_START_ATTEMPTS = "coldStartAttempts";
	static final String ATTR_COMMUNICATION_APPROACH = "communicationApproach";
	static final String ATTR_COMMUNICATION_DIRECTION = "communicationDirection";
	static final String ATTR_COMMUNICATION_MODE = "communicationMode";
	static final String ATTR_COM_CONFIGURATION_ID = "comConfigurationId";
	static final String ATTR_COM_PROCESSING_PERIOD = "comProcessingPeriod";
	static final String ATTR_COM_PROCESSING_PERIOD_GW = "comProcessingPeriodGw";
	static final String ATTR_COM_PROCESSING_PERIOD_RX = "comProcessingPeriodRx";
	static final String ATTR_CONFIGURED_NAD = "configuredNad";
	static final String ATTR_CONNECTION_PRIO_PDUS = "connectionPrioPdus";
	static final String ATTR_CONNECTION_TYPE = "connectionType";
	static final String ATTR_CONTENT = "content";
	static final String ATTR_COUNTER_OFFSET = "counterOffset";
	static final String ATTR_CRC_OFFSET = "crcOffset";
	static final String ATTR_CURRENT_EXP = "currentExp";
	static final String ATTR_CYCLE = "cycle";
	static final String ATTR_CYCLE_COUNTER = "cycleCounter";
	static final String ATTR_CYCLE_COUNT_MAX = "cycleCountMax";
	static final String ATTR_CYCLE_REPETITION = "cycleRepetition";
	static final String ATTR_CYCLE_TIME = "cycleTime";
	static final String ATTR_CYCLE_TIME_MAIN_FUNCTION = "cycleTimeMainFunction";
	static final String ATTR_DATA_ID = "dataId";
	static final String ATTR_DATA_ID_MODE = "dataIdMode";
	static final String ATTR_DATA_LENGTH = "dataLength";
	static final String ATTR_DATA_OFFSET = "dataOffset";
	static final String ATTR_DECODING_CORRECTION = "decodingCorrection";
	static final String ATTR_DELAY = "delay";
	static final String ATTR_DELAY_COMPENSATION_A = "delayCompensationA";
	static final String ATTR_DELAY_COMPENSATION_B = "delayCompensationB";
	static final String ATTR_DELAY_TIME = "delayTime";
	static final String ATTR_DIAGNOSTIC_ADDRESS = "diagnosticAddress";
	static final String ATTR_DIRECTION = "direction";
	static final String ATTR_DISPLAY_FORMAT = "displayFormat";
	static final String ATTR_DISPLAY_NAME = "displayName";
	static final String ATTR_DROP_NOT_REQUESTED_NAD = "dropNotRequestedNad";
	static final String ATTR_DYNAMIC_SEGMENT_ENABLE = "dynamicSegmentEnable";
	static final String ATTR_DYNAMIC_SLOT_IDLE_PHASE = "dynamicSlotIdlePhase";
	static final String ATTR_ECU_EXTRACT_VERSION = "ecuExtractVersion";
	static final String ATTR_ELEMENT_BYTE_VALUE = "elementByteValue";
	static final String ATTR_ELEMENT_POSITION = "elementPosition";
	static final String ATTR_ENABLE_DEACTIVATION = "enableDeactivation";
	static final String ATTR_ENABLE_TAKE_ADDRESS = "enableTakeAddress";
	static final String ATTR_ENABLE_UPDATE = "enableUpdate";
	/**
	 * These two keys share the stem "encoding" and differ only in the part after the underscore.
	 * They are separate keys, and neither one stands in for the other.
	 */
	static final String ATTR_ENCODING_ENUM = "encoding_Enum";
	static final String ATTR_ENCODING_STRING = "encoding_String";
	static final String ATTR_ERROR_CODE = "errorCode";
	static final String ATTR_EXECUTION_CONTEXT = "executionContext";
	static final String ATTR_EXPECTED_ALIVE_CYCLE = "expectedAliveCycle";
	static final String ATTR_EXTENDED_ADDRESSING = "extendedAddressing";
	static final String ATTR_EXTERNAL_SYNC = "externalSync";
	static final String ATTR_EXTERN_OFFSET_CORRECTION = "externOffsetCorrection";
	static final String ATTR_EXTERN_RATE_CORRECTION = "externRateCorrection";
	static final String ATTR_FACTOR_SI_TO_UNIT = "factorSiToUnit";
	static final String ATTR_FALL_BACK_INTERNAL = "fallBackInternal";
	static final String ATTR_FIFO_DEPTH = "fifoDepth";
	static final String ATTR_FINAL_REPETITIONS = "finalRepetitions";
	static final String ATTR_FRAME_LENGTH = "frameLength";
	static final String ATTR_FULL_DUPLEX_ENABLED = "fullDuplexEnabled";
	static final String ATTR_HANDLE_INVALID = "handleInvalid";
	static final String ATTR_HANDLE_NEVER_RECEIVED = "handleNeverReceived";
	static final String ATTR_IDENTIFIER = "identifier";
	static final String ATTR_IGNORE_AFTER_TX = "ignoreAfterTx";
	/**
	 * This is the only ATTR_ value that is upper case and ends in an underscore. The name keeps
	 * that trailing underscore so that name and value still match one-to-one.
	 */
	static final String ATTR_INDEX_ = "INDEX_";
	static final String ATTR_INDIRECT_API = "indirectAPI";
	static final String ATTR_INFO_TYPE = "infoType";
	static final String ATTR_INITIAL_DYNAMIC_PART = "initialDynamicPart";
	static final String ATTR_INTERRUPT_CATEGORY = "interruptCategory";
	static final String ATTR_INTERRUPT_SOURCE = "interruptSource";
	static final String ATTR_INTERVAL_TYPE = "intervalType";
	static final String ATTR_IS_QUEUED = "isQueued";
	static final String ATTR_IS_SERVICE = "isService";
	static final String ATTR_IS_SYNCHRONOUS = "isSynchronous";
	static final String ATTR_IUMPR_GROUP = "iumprGroup";
	static final String ATTR_KEY_SLOT_ID = "keySlotID";
	static final String ATTR_KEY_SLOT_ONLY_ENABLED = "keySlotOnlyEnabled";
	static final String ATTR_KEY_SLOT_USED_FOR_START_UP = "keySlotUsedForStartUp";
	static final String ATTR_KEY_SLOT_USED_FOR_SYNC = "keySlotUsedForSync";
	static final String ATTR_LATEST_TX = "latestTX";
	static final String ATTR_LENGTH = "length";
	static final String ATTR_LENGTH_EXP = "lengthExp";
	static final String ATTR_LISTEN_NOISE = "listenNoise";
	static final String ATTR_LISTEN_TIMEOUT = "listenTimeout";
	static final String ATTR_LOWER_CAN_ID = "lowerCanId";
	static final String ATTR_LOWER_LIMIT = "lowerLimit";
	static final String ATTR_LOWER_LIMIT_INTERVAL_TYPE = "lowerLimitIntervalType";
	static final String ATTR_LUMINOUS_INTENSITY_EXP = "luminousIntensityExp";
	static final String ATTR_MACROTICK_DURATION = "macrotickDuration";
	static final String ATTR_MACRO_INITIAL_OFFSET = "macroInitialOffset";
	static final String ATTR_MACRO_INITIAL_OFFSET_A = "macroInitialOffsetA";
	static final String ATTR_MACRO_INITIAL_OFFSET_B = "macroInitialOffsetB";
	static final String ATTR_MACRO_PER_CYCLE = "macroPerCycle";
	static final String ATTR_MASK = "mask";
	static final String ATTR_MASS_EXP = "massExp";
	static final String ATTR_MAX = "max";
	static final String ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH = "maximumDynamicPayloadLength";
	static final String ATTR_MAXIMUM_MESSAGE_LENGTH = "maximumMessageLength";
	static final String ATTR_MAX_ALIVE_CYCLE = "maxAliveCycle";
	static final String ATTR_MAX_AR = "maxAr";
	static final String ATTR_MAX_AS = "maxAs";
	static final String ATTR_MAX_BASE_TYPE_SIZE = "maxBaseTypeSize";
	static final String ATTR_MAX_BS = "maxBs";
	static final String ATTR_MAX_BUFFER_REQUEST = "maxBufferRequest";
	static final String ATTR_MAX_BUFFER_SIZE = "maxBufferSize";
	static final String ATTR_MAX_COMM_MODE = "maxCommMode";
	static final String ATTR_MAX_DELTA_COUNTER_INIT = "maxDeltaCounterInit";
	static final String ATTR_MAX_DIFF = "maxDiff";
	static final String ATTR_MAX_FC_WAIT = "maxFcWait";
	static final String ATTR_MAX_FRAME_LENGTH = "maxFrameLength";
	static final String ATTR_MAX_FR_IF = "maxFrIf";
	static final String ATTR_MAX_GRADIENT = "maxGradient";
	static final String ATTR_MAX_INITIALISATION_ERROR = "maxInitialisationError";
	static final String ATTR_MAX_NO_NEW_OR_REPEATED_DATA = "maxNoNewOrRepeatedData";
	static final String ATTR_MAX_NUMBER_OF_CHARS = "maxNumberOfChars";
	static final String ATTR_MAX_NUMBER_OF_ELEMENTS = "maxNumberOfElements";
	static final String ATTR_MAX_NUMBER_OF_NPDU_PER_CYCLE = "maxNumberOfNpduPerCycle";
	static final String ATTR_MAX_NUMBER_OF_TIME_QUANTA_PER_BIT = "maxNumberOfTimeQuantaPerBit";
	static final String ATTR_MAX_PROPAGATION_DELAY = "maxPropagationDelay";
}
