package lorlara.tresos.tresosdb.api.model.internal.v32.internal;

/**
 * Name constants of the foreign keys of the model tables.
 */
public interface IConstants {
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
}
