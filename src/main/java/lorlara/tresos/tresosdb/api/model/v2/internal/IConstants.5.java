package lorlara.tresos.tresosdb.api.model.v2.internal;

// Join-name constants for REF2 collections whose source element is a given model element type.
public interface IConstants {

	/**
	 * Every value is "REF2_Collection_sourceElement" followed by the element type name, and no two
	 * constants share a value. Because these are compile-time constant fields of an interface
	 * (implicitly public static final), the Java compiler copies the values into each class that
	 * uses them. After changing a value, every dependent class must be recompiled, or it keeps
	 * using the old string. The //$NON-NLS-1$ marker tells the Eclipse externalization check that
	 * the literal is a fixed name and not text for translation, so keep it on any new entry.
	 * Entries are sorted by constant name in ASCII order, where '_' sorts after letters. For
	 * example, ETHERNET_... comes before ETH_IP_PROPS, and LINKER comes before LIN_SCHEDULE_TABLE.
	 * New constants should be inserted at their sorted position.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ECU_INSTANCE = "REF2_Collection_sourceElementEcuInstance"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ECU_PARTITION = "REF2_Collection_sourceElementEcuPartition"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_END_TO_END_PROTECTION = "REF2_Collection_sourceElementEndToEndProtection"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_END_TO_END_PROTECTION_SET = "REF2_Collection_sourceElementEndToEndProtectionSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG = "REF2_Collection_sourceElementEthernetWakeupSleepOnDatalineConfig"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET = "REF2_Collection_sourceElementEthernetWakeupSleepOnDatalineConfigSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ETH_IP_PROPS = "REF2_Collection_sourceElementEthIpProps"; //$NON-NLS-1$
	/**
	 * "TcpIp" is two capitalised words in the value and two underscore-separated words in the
	 * constant name. The same holds for the next constant.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ETH_TCP_IP_ICMP_PROPS = "REF2_Collection_sourceElementEthTcpIpIcmpProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ETH_TCP_IP_PROPS = "REF2_Collection_sourceElementEthTcpIpProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_EVENT_HANDLER = "REF2_Collection_sourceElementEventHandler"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_EXCLUSIVE_AREA = "REF2_Collection_sourceElementExclusiveArea"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_EXECUTABLE_ENTITY = "REF2_Collection_sourceElementExecutableEntity"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_EXECUTION_TIME = "REF2_Collection_sourceElementExecutionTime"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_EXTERNAL_TRIGGERING_POINT_IDENT = "REF2_Collection_sourceElementExternalTriggeringPointIdent"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FLAT_INSTANCE_DESCRIPTOR = "REF2_Collection_sourceElementFlatInstanceDescriptor"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FLAT_MAP = "REF2_Collection_sourceElementFlatMap"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FLEXRAY_AR_TP_NODE = "REF2_Collection_sourceElementFlexrayArTpNode"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_CONNECTION_CONTROL = "REF2_Collection_sourceElementFlexrayTpConnectionControl"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_NODE = "REF2_Collection_sourceElementFlexrayTpNode"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_PDU_POOL = "REF2_Collection_sourceElementFlexrayTpPduPool"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FRAME = "REF2_Collection_sourceElementFrame"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_FRAME_TRIGGERING = "REF2_Collection_sourceElementFrameTriggering"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_GATEWAY = "REF2_Collection_sourceElementGateway"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_GENERAL_PURPOSE_CONNECTION = "REF2_Collection_sourceElementGeneralPurposeConnection"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_DOMAIN = "REF2_Collection_sourceElementGlobalTimeDomain"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_GATEWAY = "REF2_Collection_sourceElementGlobalTimeGateway"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_MASTER = "REF2_Collection_sourceElementGlobalTimeMaster"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_SLAVE = "REF2_Collection_sourceElementGlobalTimeSlave"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_HEAP_USAGE = "REF2_Collection_sourceElementHeapUsage"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IDS_COMMON_ELEMENT = "REF2_Collection_sourceElementIdsCommonElement"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IDS_DESIGN = "REF2_Collection_sourceElementIdsDesign"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION = "REF2_Collection_sourceElementImplementation"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_DATA_TYPE = "REF2_Collection_sourceElementImplementationDataType"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_DATA_TYPE_ELEMENT = "REF2_Collection_sourceElementImplementationDataTypeElement"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_INTERNAL_BEHAVIOR = "REF2_Collection_sourceElementInternalBehavior"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_INTERPOLATION_ROUTINE_MAPPING_SET = "REF2_Collection_sourceElementInterpolationRoutineMappingSet"; //$NON-NLS-1$
	/**
	 * The constant name writes "IPSEC" as one word, while the value writes "IPSec" with a capital
	 * S.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IPSEC_CONFIG_PROPS = "REF2_Collection_sourceElementIPSecConfigProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IPSEC_RULE = "REF2_Collection_sourceElementIPSecRule"; //$NON-NLS-1$
	/**
	 * The constant name squeezes "IPV6EXT" together, while the value keeps the mixed case
	 * "IPv6Ext". Upper-casing the value would not give back the constant name, so the value and
	 * the name are kept separately.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IPV6EXT_HEADER_FILTER_LIST = "REF2_Collection_sourceElementIPv6ExtHeaderFilterList"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_IPV6EXT_HEADER_FILTER_SET = "REF2_Collection_sourceElementIPv6ExtHeaderFilterSet"; //$NON-NLS-1$
	/**
	 * The leading "I" is part of the type name ("ISignal"), not a separate word. The four ISIGNAL
	 * constants therefore have no underscore after the I.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ISIGNAL = "REF2_Collection_sourceElementISignal"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ISIGNAL_GROUP = "REF2_Collection_sourceElementISignalGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ISIGNAL_IPDU_GROUP = "REF2_Collection_sourceElementISignalIPduGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ISIGNAL_TO_IPDU_MAPPING = "REF2_Collection_sourceElementISignalToIPduMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ISIGNAL_TRIGGERING = "REF2_Collection_sourceElementISignalTriggering"; //$NON-NLS-1$
	/**
	 * The constant name joins the digits to the next word ("J1939CONTROLLER"), while the value
	 * keeps "J1939Controller". The next two constants follow the same pattern.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_J1939CONTROLLER_APPLICATION = "REF2_Collection_sourceElementJ1939ControllerApplication"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_J1939SHARED_ADDRESS_CLUSTER = "REF2_Collection_sourceElementJ1939SharedAddressCluster"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_J1939TP_NODE = "REF2_Collection_sourceElementJ1939TpNode"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_LINKER = "REF2_Collection_sourceElementLinker"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_LIN_SCHEDULE_TABLE = "REF2_Collection_sourceElementLinScheduleTable"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_LIN_TP_NODE = "REF2_Collection_sourceElementLinTpNode"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_LOGIC_ADDRESS = "REF2_Collection_sourceElementLogicAddress"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_LOG_AND_TRACE_MESSAGE_COLLECTION_SET = "REF2_Collection_sourceElementLogAndTraceMessageCollectionSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MAC_MULTICAST_GROUP = "REF2_Collection_sourceElementMacMulticastGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MAC_SEC_GLOBAL_KAY_PROPS = "REF2_Collection_sourceElementMacSecGlobalKayProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MAC_SEC_KAY_PARTICIPANT = "REF2_Collection_sourceElementMacSecKayParticipant"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MAC_SEC_PARTICIPANT_SET = "REF2_Collection_sourceElementMacSecParticipantSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MC_DATA_INSTANCE = "REF2_Collection_sourceElementMcDataInstance"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MC_FUNCTION = "REF2_Collection_sourceElementMcFunction"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MC_GROUP = "REF2_Collection_sourceElementMcGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MEMORY_SECTION = "REF2_Collection_sourceElementMemorySection"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_ACCESS_POINT_IDENT = "REF2_Collection_sourceElementModeAccessPointIdent"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION = "REF2_Collection_sourceElementModeDeclaration"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_GROUP = "REF2_Collection_sourceElementModeDeclarationGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_GROUP_PROTOTYPE = "REF2_Collection_sourceElementModeDeclarationGroupPrototype"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_MAPPING = "REF2_Collection_sourceElementModeDeclarationMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_MAPPING_SET = "REF2_Collection_sourceElementModeDeclarationMappingSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_MODE_TRANSITION = "REF2_Collection_sourceElementModeTransition"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_NETWORK_ENDPOINT = "REF2_Collection_sourceElementNetworkEndpoint"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_NM_CLUSTER = "REF2_Collection_sourceElementNmCluster"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_NM_CONFIG = "REF2_Collection_sourceElementNmConfig"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_NM_ECU = "REF2_Collection_sourceElementNmEcu"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_NM_NODE = "REF2_Collection_sourceElementNmNode"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_NV_BLOCK_DESCRIPTOR = "REF2_Collection_sourceElementNvBlockDescriptor"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_OS_TASK_PROXY = "REF2_Collection_sourceElementOsTaskProxy"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PDU = "REF2_Collection_sourceElementPdu"; //$NON-NLS-1$
	/**
	 * The constant name has no break between "PDUR" and "IPDU", but the value is "PdurIPduGroup".
	 * In the ASCII ordering "PDUR" sorts before "PDU_", which is why this entry comes before the
	 * PDU_ACTIVATION entry.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PDUR_IPDU_GROUP = "REF2_Collection_sourceElementPdurIPduGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PDU_ACTIVATION_ROUTING_GROUP = "REF2_Collection_sourceElementPduActivationRoutingGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PDU_TO_FRAME_MAPPING = "REF2_Collection_sourceElementPduToFrameMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PDU_TRIGGERING = "REF2_Collection_sourceElementPduTriggering"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PER_INSTANCE_MEMORY = "REF2_Collection_sourceElementPerInstanceMemory"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PHYSICAL_CHANNEL = "REF2_Collection_sourceElementPhysicalChannel"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PHYSICAL_DIMENSION = "REF2_Collection_sourceElementPhysicalDimension"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PHYSICAL_DIMENSION_MAPPING_SET = "REF2_Collection_sourceElementPhysicalDimensionMappingSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING = "REF2_Collection_sourceElementPortElementToCommunicationResourceMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PORT_GROUP = "REF2_Collection_sourceElementPortGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE = "REF2_Collection_sourceElementPortInterface"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_MAPPING = "REF2_Collection_sourceElementPortInterfaceMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_MAPPING_SET = "REF2_Collection_sourceElementPortInterfaceMappingSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PORT_PROTOTYPE = "REF2_Collection_sourceElementPortPrototype"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_POSSIBLE_ERROR_REACTION = "REF2_Collection_sourceElementPossibleErrorReaction"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_POST_BUILD_VARIANT_CRITERION = "REF2_Collection_sourceElementPostBuildVariantCriterion"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_POST_BUILD_VARIANT_CRITERION_VALUE_SET = "REF2_Collection_sourceElementPostBuildVariantCriterionValueSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_PREDEFINED_VARIANT = "REF2_Collection_sourceElementPredefinedVariant"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RESOURCE_CONSUMPTION = "REF2_Collection_sourceElementResourceConsumption"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ROOT_SW_COMPOSITION_PROTOTYPE = "REF2_Collection_sourceElementRootSwCompositionPrototype"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RPT_COMPONENT = "REF2_Collection_sourceElementRptComponent"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTABLE_ENTITY = "REF2_Collection_sourceElementRptExecutableEntity"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTABLE_ENTITY_EVENT = "REF2_Collection_sourceElementRptExecutableEntityEvent"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTION_CONTEXT = "REF2_Collection_sourceElementRptExecutionContext"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RPT_SERVICE_POINT = "REF2_Collection_sourceElementRptServicePoint"; //$NON-NLS-1$
	/**
	 * This value spells "RTEEvent" in capitals, while the three constants after it spell
	 * "RteEvent". They are distinct strings. Match the casing to the name the value must equal,
	 * not to its neighbours.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RTEEVENT = "REF2_Collection_sourceElementRTEEvent"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_COMPOSITION_SEPARATION = "REF2_Collection_sourceElementRteEventInCompositionSeparation"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING = "REF2_Collection_sourceElementRteEventInCompositionToOsTaskProxyMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_SYSTEM_SEPARATION = "REF2_Collection_sourceElementRteEventInSystemSeparation"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING = "REF2_Collection_sourceElementRteEventInSystemToOsTaskProxyMapping"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RUNNABLE_ENTITY = "REF2_Collection_sourceElementRunnableEntity"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_RUNNABLE_ENTITY_GROUP = "REF2_Collection_sourceElementRunnableEntityGroup"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_AUTHENTICATION_PROPS = "REF2_Collection_sourceElementSecureCommunicationAuthenticationProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_FRESHNESS_PROPS = "REF2_Collection_sourceElementSecureCommunicationFreshnessProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_PROPS_SET = "REF2_Collection_sourceElementSecureCommunicationPropsSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SECURITY_EVENT_CONTEXT_PROPS = "REF2_Collection_sourceElementSecurityEventContextProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SERIALIZATION_TECHNOLOGY = "REF2_Collection_sourceElementSerializationTechnology"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SERVICE_INSTANCE_COLLECTION_SET = "REF2_Collection_sourceElementServiceInstanceCollectionSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SERVICE_NEEDS = "REF2_Collection_sourceElementServiceNeeds"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS = "REF2_Collection_sourceElementSignalServiceTranslationElementProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS = "REF2_Collection_sourceElementSignalServiceTranslationEventProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_PROPS = "REF2_Collection_sourceElementSignalServiceTranslationProps"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_PROPS_SET = "REF2_Collection_sourceElementSignalServiceTranslationPropsSet"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOCKET_ADDRESS = "REF2_Collection_sourceElementSocketAddress"; //$NON-NLS-1$
	/**
	 * "Ipdu" here is spelled with a lower-case "pdu", unlike "IPdu" in the ISignalIPduGroup and
	 * PdurIPduGroup values. The string is compared as written, so it cannot be derived from the
	 * constant name.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET = "REF2_Collection_sourceElementSocketConnectionIpduIdentifierSet"; //$NON-NLS-1$
	/**
	 * The value spells "Someip" with only the S capitalised. The three SOMEIP_SD constants use the
	 * same spelling.
	 */
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG = "REF2_Collection_sourceElementSomeipSdClientEventGroupTimingConfig"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG = "REF2_Collection_sourceElementSomeipSdClientServiceInstanceConfig"; //$NON-NLS-1$
	public final static String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG = "REF2_Collection_sourceElementSomeipSdServerEventGroupTimingConfig"; //$NON-NLS-1$

}
