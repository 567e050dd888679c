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
}
