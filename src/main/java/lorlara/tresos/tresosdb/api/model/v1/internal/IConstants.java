/*
 * Supplies fixed identifier strings as compile-time String constants on an interface that declares
 * no methods and holds no mutable state, so nothing here executes and other code only reads the
 * values. The constants sit in six consecutive groups. Their name prefixes label them as tables,
 * join tables, ID columns, foreign-key columns, attributes and discriminators, and each group is
 * laid out in ascending order of constant name. Values in different groups are tied together only
 * by shared text, such as a table stem that reappears inside join, foreign-key and discriminator
 * values, so any link between groups is a matter of matching string content.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal;

/**
 * Because this is an interface, every field below is implicitly public, static and final, so the
 * spelled-out modifiers change nothing and no instance of IConstants can exist. A class
 * implementing it may use the names unqualified. If that class also implements another interface
 * declaring a field of the same name, an unqualified use becomes an ambiguity compile error, which
 * qualifying as IConstants.TABLE_SYS_PDU or a static import avoids. Since every value is a
 * constant expression, reading one does not trigger initialization of this interface.
 */
public interface IConstants {
  /**
   * Table-name values start with one of four prefixes, CMN_, EB_, SWC_ or SYS_, followed by a
   * stem. The constant name is TABLE_ followed by the value upper-cased, with an underscore
   * inserted only where a lower-case letter is directly followed by a capital and existing
   * underscores kept. So "CMN_ARPackage" gives CMN_ARPACKAGE, because the run A, R, P has no
   * lower-to-upper step, while "CMN_SwBaseType" gives CMN_SW_BASE_TYPE. The same rule forms the
   * constant names of the join, foreign-key, attribute and discriminator groups.
   */
  public static final String TABLE_CMN_ARPACKAGE = "CMN_ARPackage";
  /**
   * These are compile-time constants, so Java resolves every use of one to the string itself when
   * the using class is compiled, not to a reference to this field. Editing a value here therefore
   * leaves already compiled callers on the old string until they are recompiled as well. A changed
   * table name needs a rebuild of everything that uses it, not just of this interface.
   */
  public static final String TABLE_CMN_AUTOSAR = "CMN_AUTOSAR";
  /**
   * A concatenation of such constants is itself a constant expression folded at compile time. For
   * example, TABLE_CMN_CODE + "." + COLUMN_CMN_CODE_ID becomes the single string "CMN_Code.ID",
   * which, like the plain constants, is allowed as a switch case label or an annotation element
   * value.
   */
  public static final String TABLE_CMN_CODE = "CMN_Code";
  public static final String TABLE_CMN_DATA_FILTER = "CMN_DataFilter";
  public static final String TABLE_CMN_EXCLUSIVE_AREA = "CMN_ExclusiveArea";
  /**
   * The stem after the prefix, "ExecutableEntity", reappears at the start of
   * DISCRIMINATOR_EXECUTABLE_ENTITY_TYPE's value "ExecutableEntity_Type", and this table also has
   * COLUMN_CMN_EXECUTABLE_ENTITY_ID. Discriminator values carry no CMN_, EB_, SWC_ or SYS_ prefix,
   * so the prefix of the matching table cannot be read back from them.
   */
  public static final String TABLE_CMN_EXECUTABLE_ENTITY = "CMN_ExecutableEntity";
  public static final String TABLE_CMN_GENERAL_ANNOTATION = "CMN_GeneralAnnotation";
  public static final String TABLE_CMN_IMPLEMENTATION = "CMN_Implementation";
  /**
   * The stem "MemorySection" is shared with two other constants.
   * JOIN_REF_MEMORY_SECTION_SW_ADDR_METHOD has the value "REF_MemorySection_swAddrMethod", and
   * FOREIGN_MEMORY_SECTION_SW_ADDR_METHOD_ID has the value "MemorySection_SwAddrMethod_ID"; that
   * second segment matches the stem of TABLE_CMN_SW_ADDR_METHOD. The join value writes the segment
   * with a lower-case s and the foreign-key value with a capital S. Because String.equals is
   * case-sensitive, the two spellings never compare equal.
   */
  public static final String TABLE_CMN_MEMORY_SECTION = "CMN_MemorySection";
  public static final String TABLE_CMN_RESOURCE_CONSUMPTION = "CMN_ResourceConsumption";
  public static final String TABLE_CMN_SERVICE_NEEDS = "CMN_ServiceNeeds";
  public static final String TABLE_CMN_SW_ADDR_METHOD = "CMN_SwAddrMethod";
  public static final String TABLE_CMN_SW_BASE_TYPE = "CMN_SwBaseType";
  public static final String TABLE_CMN_SW_DATA_DEF_PROPS = "CMN_SwDataDefProps";
  /**
   * With two entries, EB_ is the smallest prefix group; CMN_ has 14 table constants, SWC_ 62 and
   * SYS_ 63, for 141 in all, and the ID-column group below holds the same count under each prefix.
   * TABLE_EB_ECU_EXTRACT sorts before TABLE_EB_ECU_EXTRACT_COMPONENT because a name that is a
   * prefix of another comes first.
   */
  public static final String TABLE_EB_ECU_EXTRACT = "EB_EcuExtract";
  /**
   * The value keeps a second underscore and a lower-case segment, which the constant name simply
   * upper-cases to ECU_EXTRACT_COMPONENT. The full stem "EcuExtract_component" opens the value of
   * JOIN_REF_ECU_EXTRACT_COMPONENT_COMPONENT_PROTOTYPE and the values of the three
   * FOREIGN_ECU_EXTRACT_COMPONENT_*_ID constants. A search for this stem therefore finds those as
   * well as this table.
   */
  public static final String TABLE_EB_ECU_EXTRACT_COMPONENT = "EB_EcuExtract_component";
  public static final String TABLE_SWC_APPLICATION_ERROR = "SWC_ApplicationError";
  public static final String TABLE_SWC_ARGUMENT_PROTOTYPE = "SWC_ArgumentPrototype";
  /**
   * Worked example of the naming rule on a capital run: in "SWC_ARLimit" the letters A, R and L
   * are all capitals, so no underscore goes between them and the name is SWC_ARLIMIT; only a
   * lower-case letter followed by a capital would add one. FOREIGN_ARLIMIT_RANGE_OF_LOWER_LIMIT_ID
   * and FOREIGN_ARLIMIT_RANGE_OF_UPPER_LIMIT_ID reuse the stem "ARLimit" in their values.
   */
  public static final String TABLE_SWC_ARLIMIT = "SWC_ARLimit";
  public static final String TABLE_SWC_ARRAY_ELEMENT = "SWC_ArrayElement";
  /**
   * The provider and requester tables share the stem "AssemblyConnectorPrototype" and differ only
   * in a lower-case trailing segment. Each full stem begins the values of three foreign-key
   * constants, FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_*_ID and
   * FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_*_ID. Their final segments name
   * AssemblyConnectorPrototype, ComponentPrototype, and either PPortPrototype or RPortPrototype.
   */
  public static final String TABLE_SWC_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER = "SWC_AssemblyConnectorPrototype_provider";
  public static final String TABLE_SWC_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER = "SWC_AssemblyConnectorPrototype_requester";
  public static final String TABLE_SWC_CALPRM_ACCESS = "SWC_CalprmAccess";
  public static final String TABLE_SWC_CALPRM_ELEMENT_PROTOTYPE = "SWC_CalprmElementPrototype";
  public static final String TABLE_SWC_COMPONENT_PROTOTYPE = "SWC_ComponentPrototype";
  public static final String TABLE_SWC_COMPONENT_TYPE = "SWC_ComponentType";
  /**
   * The bare "SWC_Compu" sorts ahead of its five longer relatives because TABLE_SWC_COMPU is a
   * prefix of their names. All six stems recur as owners or targets in foreign-key values, for
   * example "CompuScale_Compu_ID" and "CompuConst_CompuScaleOfCompuConst_ID". As the second
   * example shows, a target segment may append an "Of…" qualifier to a stem.
   */
  public static final String TABLE_SWC_COMPU = "SWC_Compu";
  public static final String TABLE_SWC_COMPU_CONST = "SWC_CompuConst";
  public static final String TABLE_SWC_COMPU_METHOD = "SWC_CompuMethod";
  public static final String TABLE_SWC_COMPU_NOMINATOR_DENOMINATOR = "SWC_CompuNominatorDenominator";
  public static final String TABLE_SWC_COMPU_RATIONAL_COEFFS = "SWC_CompuRationalCoeffs";
  public static final String TABLE_SWC_COMPU_SCALE = "SWC_CompuScale";
  public static final String TABLE_SWC_CONNECTOR_PROTOTYPE = "SWC_ConnectorPrototype";
  public static final String TABLE_SWC_CONSTANT_SPECIFICATION = "SWC_ConstantSpecification";
  /**
   * Here "Datatype" has a lower-case t, so the name is SWC_DATATYPE with no break, while the next
   * value "SWC_DataElementPrototype" gives SWC_DATA_ELEMENT_PROTOTYPE. That is why DATATYPE sorts
   * ahead of the DATA_ entries: comparing "DATAT" with "DATA_", the letter T has a smaller
   * character code than the underscore.
   */
  public static final String TABLE_SWC_DATATYPE = "SWC_Datatype";
  public static final String TABLE_SWC_DATA_ELEMENT_PROTOTYPE = "SWC_DataElementPrototype";
  public static final String TABLE_SWC_DATA_READ_ACCESS = "SWC_DataReadAccess";
  public static final String TABLE_SWC_DATA_RECEIVE_POINT = "SWC_DataReceivePoint";
  public static final String TABLE_SWC_DATA_SEND_POINT = "SWC_DataSendPoint";
  public static final String TABLE_SWC_DATA_WRITE_ACCESS = "SWC_DataWriteAccess";
  /**
   * The inner-port table carries its role as the lower-case suffix "_innerPort", and its full stem
   * is reused by the three FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_*_ID values. The
   * outer port appears instead in the foreign-key value
   * "DelegationConnectorPrototype_OuterPort_ID", written as a capitalised second segment rather
   * than as a suffixed table stem.
   */
  public static final String TABLE_SWC_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT = "SWC_DelegationConnectorPrototype_innerPort";
  public static final String TABLE_SWC_ECU_SW_COMPOSITION = "SWC_EcuSwComposition";
  /**
   * Five tables share the "EndToEnd" stem. "EndToEndProtection" appears as the target segment in
   * four foreign-key values, owned by EndToEndDescription, EndToEndProtectionDataElementPrototype,
   * EndToEndProtectionISignalIPdu and EndToEndProtectionSet. Separately,
   * "ARPackage_EndToEndProtectionSet_ID" names the set stem as a target.
   */
  public static final String TABLE_SWC_END_TO_END_DESCRIPTION = "SWC_EndToEndDescription";
  public static final String TABLE_SWC_END_TO_END_PROTECTION = "SWC_EndToEndProtection";
  public static final String TABLE_SWC_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE = "SWC_EndToEndProtectionDataElementPrototype";
  public static final String TABLE_SWC_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT = "SWC_EndToEndProtectionDataElementPrototype_dataElement";
  public static final String TABLE_SWC_END_TO_END_PROTECTION_SET = "SWC_EndToEndProtectionSet";
  /**
   * SWC_INTERNAL_BEHAVIOR precedes SWC_INTER_RUNNABLE_VARIABLE because "INTERN" and "INTER_" first
   * differ at N against the underscore, and N has the lower character code. The stem
   * "InternalBehavior" recurs in nine consecutive FOREIGN_INTERNAL_BEHAVIOR_*_ID values and in
   * JOIN_REF_INTERNAL_BEHAVIOR_IMPLEMENTATION.
   */
  public static final String TABLE_SWC_INTERNAL_BEHAVIOR = "SWC_InternalBehavior";
  public static final String TABLE_SWC_INTER_RUNNABLE_VARIABLE = "SWC_InterRunnableVariable";
  public static final String TABLE_SWC_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT = "SWC_LocalParameterInitValueAssignment";
  /**
   * Three nested stems start here, ModeDeclaration, ModeDeclarationGroup and
   * ModeDeclarationGroupPrototype, each shorter name sorting before the longer one it begins.
   * Foreign-key values tie them together by text: "ModeDeclarationGroup_ModeDeclaration_ID",
   * "ModeDeclarationGroup_InitialMode_ID" and "ModeDeclarationGroupPrototype_Type_ID".
   */
  public static final String TABLE_SWC_MODE_DECLARATION = "SWC_ModeDeclaration";
  public static final String TABLE_SWC_MODE_DECLARATION_GROUP = "SWC_ModeDeclarationGroup";
  public static final String TABLE_SWC_MODE_DECLARATION_GROUP_PROTOTYPE = "SWC_ModeDeclarationGroupPrototype";
  public static final String TABLE_SWC_MODE_DISABLING_DEPENDENCY = "SWC_ModeDisablingDependency";
  /**
   * The "_dependentOnMode" suffix gives a second table constant on the ModeDisablingDependency
   * stem. Four foreign-key values start with "ModeDisablingDependency_dependentOnMode_" and end in
   * ModeDeclarationGroupPrototype, ModeDeclaration, ModeDisablingDependency and RPortPrototype,
   * each followed by "_ID".
   */
  public static final String TABLE_SWC_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE = "SWC_ModeDisablingDependency_dependentOnMode";
  /**
   * SWC_MODE_SWITCHED_ACK_REQUEST sorts ahead of SWC_MODE_SWITCH_POINT because after "SWITCH" the
   * letter E precedes the underscore.
   */
  public static final String TABLE_SWC_MODE_SWITCHED_ACK_REQUEST = "SWC_ModeSwitchedAckRequest";
  public static final String TABLE_SWC_MODE_SWITCH_POINT = "SWC_ModeSwitchPoint";
  public static final String TABLE_SWC_OPERATION_PROTOTYPE = "SWC_OperationPrototype";
  public static final String TABLE_SWC_PER_INSTANCE_MEMORY = "SWC_PerInstanceMemory";
  public static final String TABLE_SWC_PER_INSTANCE_MEMORY_SIZE = "SWC_PerInstanceMemorySize";
  /**
   * The run "APIO" in "PortAPIOption" contains no lower-to-upper step, so the constant reads
   * PORT_APIOPTION rather than splitting API from Option. Reading the constant name back does not
   * give the word boundaries; only the literal does. The foreign keys FOREIGN_PORT_APIOPTION_*_ID
   * follow the same form.
   */
  public static final String TABLE_SWC_PORT_APIOPTION = "SWC_PortAPIOption";
  public static final String TABLE_SWC_PORT_INTERFACE = "SWC_PortInterface";
  public static final String TABLE_SWC_PORT_PROTOTYPE = "SWC_PortPrototype";
  /**
   * The two ComSpec tables on the PPort and RPort stems each have a discriminator,
   * "PPortComSpec_Type" and "RPortComSpec_Type". Each also has a foreign-key value naming a port
   * prototype of the same letter: "PPortComSpec_PPortPrototype_ID" and
   * "RPortComSpec_RPortPrototype_ID".
   */
  public static final String TABLE_SWC_PPORT_COM_SPEC = "SWC_PPortComSpec";
  public static final String TABLE_SWC_RECORD_ELEMENT = "SWC_RecordElement";
  public static final String TABLE_SWC_ROLE_BASED_PPORT_ASSIGNMENT = "SWC_RoleBasedPPortAssignment";
  public static final String TABLE_SWC_ROLE_BASED_RPORT_ASSIGNMENT = "SWC_RoleBasedRPortAssignment";
  public static final String TABLE_SWC_RPORT_COM_SPEC = "SWC_RPortComSpec";
  /**
   * "RTEEvent" contains no lower-case letter directly followed by a capital, so the name is
   * SWC_RTEEVENT with no break. DISCRIMINATOR_RTEEVENT_TYPE and
   * FOREIGN_MODE_DISABLING_DEPENDENCY_RTEEVENT_ID use the same stem in their values.
   */
  public static final String TABLE_SWC_RTEEVENT = "SWC_RTEEvent";
  public static final String TABLE_SWC_SERVER_CALL_POINT = "SWC_ServerCallPoint";
  public static final String TABLE_SWC_SERVICE_COMPONENT_PROTOTYPE = "SWC_ServiceComponentPrototype";
  /**
   * The two ServiceConnectorPrototype tables end in "_applicationPort" and "_servicePort". The
   * applicationPort stem opens one of the five three-segment join values,
   * "REF_ServiceConnectorPrototype_applicationPort_componentPrototype", and four
   * FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_*_ID values. The servicePort stem opens
   * three foreign-key values.
   */
  public static final String TABLE_SWC_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT = "SWC_ServiceConnectorPrototype_applicationPort";
  public static final String TABLE_SWC_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT = "SWC_ServiceConnectorPrototype_servicePort";
  public static final String TABLE_SWC_TRANSMISSION_ACKNOWLEDGEMENT_REQUEST = "SWC_TransmissionAcknowledgementRequest";
  public static final String TABLE_SWC_UNIT = "SWC_Unit";
  public static final String TABLE_SWC_VALUE_SPECIFICATION = "SWC_ValueSpecification";
  public static final String TABLE_SWC_VF = "SWC_Vf";
  public static final String TABLE_SWC_WAIT_POINT = "SWC_WaitPoint";
  /**
   * The SYS_ tables start here and run to the end of the group. Their values keep the SYS_ prefix,
   * whereas foreign-key and join values further down write the same stems without any prefix. For
   * example, "SYS_AbsolutelyScheduledTiming" here appears as
   * "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID" there.
   */
  public static final String TABLE_SYS_ABSOLUTELY_SCHEDULED_TIMING = "SYS_AbsolutelyScheduledTiming";
  public static final String TABLE_SYS_ABSTRACT_SIGNAL = "SYS_AbstractSignal";
  public static final String TABLE_SYS_APPLICATION_ERROR_MAPPING = "SYS_ApplicationErrorMapping";
  public static final String TABLE_SYS_CLIENT_ID_MAPPING = "SYS_ClientIdMapping";
  public static final String TABLE_SYS_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING = "SYS_ClientServerArrayElementMapping";
  public static final String TABLE_SYS_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING = "SYS_ClientServerCompositeTypeMapping";
  public static final String TABLE_SYS_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING = "SYS_ClientServerPrimitiveTypeMapping";
  public static final String TABLE_SYS_CLIENT_SERVER_RECORD_ELEMENT_MAPPING = "SYS_ClientServerRecordElementMapping";
  public static final String TABLE_SYS_COMMUNICATION_CLUSTER = "SYS_CommunicationCluster";
  /**
   * The four SYS_COMMUNICATION_* names come before SYS_COMM_CONNECTOR_PORT, even though "Comm" is
   * the shorter word, because at the fifth letter of the stem U precedes the underscore. All five
   * of these stems also have a discriminator value ending in "_Type".
   */
  public static final String TABLE_SYS_COMMUNICATION_CONNECTOR = "SYS_CommunicationConnector";
  public static final String TABLE_SYS_COMMUNICATION_CONTROLLER = "SYS_CommunicationController";
  public static final String TABLE_SYS_COMMUNICATION_CYCLE = "SYS_CommunicationCycle";
  public static final String TABLE_SYS_COMM_CONNECTOR_PORT = "SYS_CommConnectorPort";
  public static final String TABLE_SYS_CYCLIC_TIMING = "SYS_CyclicTiming";
  public static final String TABLE_SYS_DATA_MAPPING = "SYS_DataMapping";
  public static final String TABLE_SYS_DEFAULT_VALUE_ELEMENT = "SYS_DefaultValueElement";
  public static final String TABLE_SYS_ECU_INSTANCE = "SYS_EcuInstance";
  public static final String TABLE_SYS_EMPTY_SIGNAL_MAPPING = "SYS_EmptySignalMapping";
  public static final String TABLE_SYS_END_TO_END_PROTECTION_ISIGNAL_IPDU = "SYS_EndToEndProtectionISignalIPdu";
  public static final String TABLE_SYS_EVENT_CONTROLLED_TIMING = "SYS_EventControlledTiming";
  /**
   * "FlexRay" breaks at x→R, giving FLEX_RAY_TP_CONNECTION. The foreign-key value
   * "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID" instead writes "Flexray" with a
   * lower-case r, which yields FLEXRAY with no break. The constant names alone therefore do not
   * reveal which capitalisation a value uses.
   */
  public static final String TABLE_SYS_FLEX_RAY_TP_CONNECTION = "SYS_FlexRayTpConnection";
  public static final String TABLE_SYS_FRAME = "SYS_Frame";
  public static final String TABLE_SYS_FRAME_MAPPING = "SYS_FrameMapping";
  public static final String TABLE_SYS_FRAME_TRIGGERING = "SYS_FrameTriggering";
  public static final String TABLE_SYS_FREE_FORMAT = "SYS_FreeFormat";
  public static final String TABLE_SYS_GATEWAY = "SYS_Gateway";
  public static final String TABLE_SYS_INDEXED_ARRAY_ELEMENT = "SYS_IndexedArrayElement";
  /**
   * The four IPdu tables write the stem with two leading capitals, giving IPDU_ in their names.
   * Join values such as "REF_IPduGroup_iPdu" write the same word with a lower-case i, which the
   * rule turns into I_PDU, as in JOIN_REF_IPDU_GROUP_I_PDU. A search for IPDU in constant names
   * therefore misses the I_PDU spellings.
   */
  public static final String TABLE_SYS_IPDU_GROUP = "SYS_IPduGroup";
  public static final String TABLE_SYS_IPDU_MAPPING = "SYS_IPduMapping";
  public static final String TABLE_SYS_IPDU_TIMING = "SYS_IPduTiming";
  public static final String TABLE_SYS_IPDU_TRIGGERING = "SYS_IPduTriggering";
  /**
   * SYS_ISIGNAL precedes SYS_ISIGNAL_TO_IPDU_MAPPING and SYS_ISIGNAL_TRIGGERING, because a name
   * that begins another sorts first and "TO" sorts before "TR".
   */
  public static final String TABLE_SYS_ISIGNAL = "SYS_ISignal";
  public static final String TABLE_SYS_ISIGNAL_TO_IPDU_MAPPING = "SYS_ISignalToIPduMapping";
  public static final String TABLE_SYS_ISIGNAL_TRIGGERING = "SYS_ISignalTriggering";
  public static final String TABLE_SYS_LIN_ERROR_RESPONSE = "SYS_LinErrorResponse";
  public static final String TABLE_SYS_LIN_SCHEDULE_TABLE = "SYS_LinScheduleTable";
  public static final String TABLE_SYS_MULTIPLEXED_PART = "SYS_MultiplexedPart";
  /**
   * The bare "Pdu" stem is shared with DISCRIMINATOR_PDU_TYPE ("Pdu_Type"), FOREIGN_SYSTEM_PDU_ID
   * ("System_Pdu_ID") and JOIN_REF_SYSTEM_PDU ("REF_System_pdu"). In the join value the segment is
   * lower case, so matching it against "Pdu" with String.equals fails.
   */
  public static final String TABLE_SYS_PDU = "SYS_Pdu";
  public static final String TABLE_SYS_PDU_MAPPING_DEFAULT_VALUE = "SYS_PduMappingDefaultValue";
  public static final String TABLE_SYS_PDU_TO_FRAME_MAPPING = "SYS_PduToFrameMapping";
  public static final String TABLE_SYS_PHYSICAL_CHANNEL = "SYS_PhysicalChannel";
  public static final String TABLE_SYS_RELATIVELY_SCHEDULED_TIMING = "SYS_RelativelyScheduledTiming";
  public static final String TABLE_SYS_REQUEST_CONTROLLED_TIMING = "SYS_RequestControlledTiming";
  /**
   * The three SenderRec tables shorten their stem to "SenderRec", while other values such as
   * "SenderReceiverToSignalMapping_Signal_ID" spell "SenderReceiver" in full. Both forms have to
   * be searched when looking for related constants.
   */
  public static final String TABLE_SYS_SENDER_REC_ARRAY_ELEMENT_MAPPING = "SYS_SenderRecArrayElementMapping";
  public static final String TABLE_SYS_SENDER_REC_COMPOSITE_TYPE_MAPPING = "SYS_SenderRecCompositeTypeMapping";
  public static final String TABLE_SYS_SENDER_REC_RECORD_ELEMENT_MAPPING = "SYS_SenderRecRecordElementMapping";
  public static final String TABLE_SYS_SEQUENCE_COUNTER_MAPPING = "SYS_SequenceCounterMapping";
  public static final String TABLE_SYS_SIGNAL_MAPPING = "SYS_SignalMapping";
  public static final String TABLE_SYS_SOFTWARE_COMPOSITION = "SYS_SoftwareComposition";
  public static final String TABLE_SYS_SOURCE_IPDU_REF = "SYS_SourceIPduRef";
  /**
   * SYS_SWC_TO_ECU_MAPPING and SYS_SWC_TO_IMPL_MAPPING sort before
   * SYS_SW_COMP_TO_ECU_MAPPING_COMPONENT and its IMPL twin, because after "SW" the letter C
   * precedes the underscore. The two "_component" stems reappear in
   * "REF_SwCompToEcuMapping_component_componentPrototype" and
   * "REF_SwCompToImplMapping_component_componentPrototype", and each opens four foreign-key
   * values.
   */
  public static final String TABLE_SYS_SWC_TO_ECU_MAPPING = "SYS_SwcToEcuMapping";
  public static final String TABLE_SYS_SWC_TO_IMPL_MAPPING = "SYS_SwcToImplMapping";
  public static final String TABLE_SYS_SW_COMP_TO_ECU_MAPPING_COMPONENT = "SYS_SwCompToEcuMapping_component";
  public static final String TABLE_SYS_SW_COMP_TO_IMPL_MAPPING_COMPONENT = "SYS_SwCompToImplMapping_component";
  /**
   * SYS_SYSTEM precedes SYS_SYSTEM_MAPPING. The "System" stem opens seven join values and the
   * seven matching FOREIGN_SYSTEM_*_ID values, while "SystemMapping" opens three
   * FOREIGN_SYSTEM_MAPPING_*_ID values.
   */
  public static final String TABLE_SYS_SYSTEM = "SYS_System";
  public static final String TABLE_SYS_SYSTEM_MAPPING = "SYS_SystemMapping";
  public static final String TABLE_SYS_TARGET_IPDU_REF = "SYS_TargetIPduRef";
  public static final String TABLE_SYS_TIME_RANGE_TYPE = "SYS_TimeRangeType";
  /**
   * Two stems nest here, "TimeRangeType" and "TimeRangeTypeTolerance". Only the longer one has a
   * discriminator, "TimeRangeTypeTolerance_Type", and the foreign-key value
   * "TimeRangeTypeTolerance_TimeRangeType_ID" contains both stems.
   */
  public static final String TABLE_SYS_TIME_RANGE_TYPE_TOLERANCE = "SYS_TimeRangeTypeTolerance";
  public static final String TABLE_SYS_TP_CHANNEL = "SYS_TpChannel";
  public static final String TABLE_SYS_TRANSMISSION_MODE_CONDITION = "SYS_TransmissionModeCondition";
  public static final String TABLE_SYS_TRANSMISSION_MODE_DECLARATION = "SYS_TransmissionModeDeclaration";
  /**
   * Removing or renaming any constant here makes every caller that names it fail to compile on its
   * next build. Callers compiled earlier keep the value they were built with, because a constant's
   * use resolves to its value and not to this field. Adding a constant affects no existing caller.
   */
  public static final String TABLE_SYS_TRANSMISSION_MODE_FALSE_TIMING = "SYS_TransmissionModeFalseTiming";
  
  /**
   * Join values start with "REF_", then an owner stem, an underscore and a role segment usually in
   * lower camel case; the constant name is JOIN_ plus the value converted by the naming rule. Each
   * of the 37 join constants has a foreign-key counterpart: drop "REF_", capitalise the first
   * letter of the last segment and append "_ID". For example,
   * "REF_AtomicSoftwareComponentType_internalBehavior" matches
   * "AtomicSoftwareComponentType_InternalBehavior_ID".
   */
  public static final String JOIN_REF_ATOMIC_SOFTWARE_COMPONENT_TYPE_INTERNAL_BEHAVIOR = "REF_AtomicSoftwareComponentType_internalBehavior";
  public static final String JOIN_REF_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE = "REF_ClientServerToSignalGroupMapping_componentPrototype";
  /**
   * Five join values have three segments, and each starts with a two-part table stem. Here it is
   * "EcuExtract_component" from TABLE_EB_ECU_EXTRACT_COMPONENT; the other four come from the
   * EndToEnd dataElement table, the ServiceConnectorPrototype applicationPort table and the two
   * SwCompTo…Mapping component tables. Their middle segment stays lower case in the matching
   * foreign-key value, as in "EcuExtract_component_ComponentPrototype_ID"; only the last segment
   * gains a capital.
   */
  public static final String JOIN_REF_ECU_EXTRACT_COMPONENT_COMPONENT_PROTOTYPE = "REF_EcuExtract_component_componentPrototype";
  public static final String JOIN_REF_ECU_INSTANCE_ASSOCIATED_IPDU_GROUP = "REF_EcuInstance_associatedIPduGroup";
  public static final String JOIN_REF_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_COMPONENT_PROTOTYPE = "REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype";
  public static final String JOIN_REF_FLEX_RAY_TP_CONNECTION_TRANSMIT_PDU = "REF_FlexRayTpConnection_transmitPdu";
  public static final String JOIN_REF_FRAME_TRIGGERING_FRAME_PORT = "REF_FrameTriggering_framePort";
  /**
   * The role "iPduTriggering" begins with a lower-case i, so the rule yields I_PDU_TRIGGERING. The
   * matching FOREIGN_FRAME_TRIGGERING_IPDU_TRIGGERING_ID has the value
   * "FrameTriggering_IPduTriggering_ID" and so has no break there. Paired join and foreign-key
   * constants therefore do not always share a name suffix, and pairing them by name needs the
   * literal values.
   */
  public static final String JOIN_REF_FRAME_TRIGGERING_I_PDU_TRIGGERING = "REF_FrameTriggering_iPduTriggering";
  public static final String JOIN_REF_INTERNAL_BEHAVIOR_IMPLEMENTATION = "REF_InternalBehavior_implementation";
  public static final String JOIN_REF_IPDU_GROUP_CONTAINED_IPDU_GROUPS = "REF_IPduGroup_containedIPduGroups";
  public static final String JOIN_REF_IPDU_GROUP_I_PDU = "REF_IPduGroup_iPdu";
  public static final String JOIN_REF_IPDU_TRIGGERING_I_PDU_PORT = "REF_IPduTriggering_iPduPort";
  public static final String JOIN_REF_IPDU_TRIGGERING_I_SIGNAL_TRIGGERING = "REF_IPduTriggering_iSignalTriggering";
  public static final String JOIN_REF_ISIGNAL_TRIGGERING_I_SIGNAL_PORT = "REF_ISignalTriggering_iSignalPort";
  public static final String JOIN_REF_MEMORY_SECTION_SW_ADDR_METHOD = "REF_MemorySection_swAddrMethod";
  public static final String JOIN_REF_OPERATION_PROTOTYPE_POSSIBLE_ERROR = "REF_OperationPrototype_possibleError";
  /**
   * Seven consecutive join values share the owner stem "RunnableEntity". Fifteen consecutive
   * foreign-key values further down also begin with "RunnableEntity_", and seven of those are the
   * "_ID" counterparts of these joins.
   */
  public static final String JOIN_REF_RUNNABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA = "REF_RunnableEntity_canEnterExclusiveArea";
  public static final String JOIN_REF_RUNNABLE_ENTITY_PER_INSTANCE_CALPRM_ACCESS = "REF_RunnableEntity_perInstanceCalprmAccess";
  public static final String JOIN_REF_RUNNABLE_ENTITY_READ_VARIABLE = "REF_RunnableEntity_readVariable";
  public static final String JOIN_REF_RUNNABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA = "REF_RunnableEntity_runsInsideExclusiveArea";
  public static final String JOIN_REF_RUNNABLE_ENTITY_SHARED_CALPRM_ACCESS = "REF_RunnableEntity_sharedCalprmAccess";
  public static final String JOIN_REF_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT = "REF_RunnableEntity_triggeredByEvent";
  public static final String JOIN_REF_RUNNABLE_ENTITY_WRITTEN_VARIABLE = "REF_RunnableEntity_writtenVariable";
  public static final String JOIN_REF_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE = "REF_SenderReceiverToSignalGroupMapping_componentPrototype";
  public static final String JOIN_REF_SENDER_RECEIVER_TO_SIGNAL_MAPPING_COMPONENT_PROTOTYPE = "REF_SenderReceiverToSignalMapping_componentPrototype";
  public static final String JOIN_REF_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_COMPONENT_PROTOTYPE = "REF_ServiceConnectorPrototype_applicationPort_componentPrototype";
  public static final String JOIN_REF_SUBSTITUTION_FRAME_SUBSTITUTED_FRAME = "REF_SubstitutionFrame_substitutedFrame";
  public static final String JOIN_REF_SW_COMP_TO_ECU_MAPPING_COMPONENT_COMPONENT_PROTOTYPE = "REF_SwCompToEcuMapping_component_componentPrototype";
  public static final String JOIN_REF_SW_COMP_TO_IMPL_MAPPING_COMPONENT_COMPONENT_PROTOTYPE = "REF_SwCompToImplMapping_component_componentPrototype";
  /**
   * The seven "REF_System_" values vary in the case of the role's first letter:
   * communicationCluster, ecuInstance, frame, gateway and pdu start lower case, while IPduGroup
   * and ISignal start upper case. Their "System_…_ID" foreign-key counterparts all use a capital.
   * Because String.equals is case-sensitive, a lookup built from one form does not match the
   * other.
   */
  public static final String JOIN_REF_SYSTEM_COMMUNICATION_CLUSTER = "REF_System_communicationCluster";
  public static final String JOIN_REF_SYSTEM_ECU_INSTANCE = "REF_System_ecuInstance";
  public static final String JOIN_REF_SYSTEM_FRAME = "REF_System_frame";
  public static final String JOIN_REF_SYSTEM_GATEWAY = "REF_System_gateway";
  public static final String JOIN_REF_SYSTEM_IPDU_GROUP = "REF_System_IPduGroup";
  public static final String JOIN_REF_SYSTEM_ISIGNAL = "REF_System_ISignal";
  public static final String JOIN_REF_SYSTEM_PDU = "REF_System_pdu";
  /**
   * JOIN_REF_SYSTEM_SIGNAL_GROUP_SYSTEM_SIGNAL sorts after JOIN_REF_SYSTEM_PDU because, after
   * "REF_SYSTEM_", S follows P. Its owner is "SystemSignalGroup" and its role "systemSignal",
   * matched by the foreign-key value "SystemSignalGroup_SystemSignal_ID".
   */
  public static final String JOIN_REF_SYSTEM_SIGNAL_GROUP_SYSTEM_SIGNAL = "REF_SystemSignalGroup_systemSignal";
  
  /**
   * Every ID-column constant has the value "ID". The 141 names differ only in the table part,
   * formed as COLUMN_ plus the TABLE_ constant name without "TABLE_" plus "_ID", so TABLE_SWC_UNIT
   * pairs with COLUMN_SWC_UNIT_ID. The names tell a reader which table is meant, but the values
   * cannot: code holding only the string "ID" has lost that information.
   */
  public static final String COLUMN_CMN_ARPACKAGE_ID = "ID";
  /**
   * Identical string literals are interned, so all these constants refer to one String instance,
   * and even == between COLUMN_CMN_AUTOSAR_ID and COLUMN_SYS_PDU_ID is true. Two of them can never
   * serve as case labels in the same switch, since the compiler rejects duplicate labels. An
   * equality test against one of them also accepts every other.
   */
  public static final String COLUMN_CMN_AUTOSAR_ID = "ID";
  /**
   * Used as map keys, all of these collapse into one entry. Putting COLUMN_CMN_CODE_ID and then
   * COLUMN_CMN_DATA_FILTER_ID into a HashMap leaves a size of 1, with the second put replacing the
   * first value.
   */
  public static final String COLUMN_CMN_CODE_ID = "ID";
  public static final String COLUMN_CMN_DATA_FILTER_ID = "ID";
  public static final String COLUMN_CMN_EXCLUSIVE_AREA_ID = "ID";
  public static final String COLUMN_CMN_EXECUTABLE_ENTITY_ID = "ID";
  public static final String COLUMN_CMN_GENERAL_ANNOTATION_ID = "ID";
  public static final String COLUMN_CMN_IMPLEMENTATION_ID = "ID";
  public static final String COLUMN_CMN_MEMORY_SECTION_ID = "ID";
  public static final String COLUMN_CMN_RESOURCE_CONSUMPTION_ID = "ID";
  public static final String COLUMN_CMN_SERVICE_NEEDS_ID = "ID";
  public static final String COLUMN_CMN_SW_ADDR_METHOD_ID = "ID";
  public static final String COLUMN_CMN_SW_BASE_TYPE_ID = "ID";
  public static final String COLUMN_CMN_SW_DATA_DEF_PROPS_ID = "ID";
  /**
   * The order differs from the table group here. TABLE_EB_ECU_EXTRACT comes first among tables,
   * but COLUMN_EB_ECU_EXTRACT_COMPONENT_ID comes first among columns, because appending "_ID" to
   * both names moves the first difference to C against I. Tables and columns hold the same
   * families but not always at the same position, so they cannot be paired by index.
   */
  public static final String COLUMN_EB_ECU_EXTRACT_COMPONENT_ID = "ID";
  public static final String COLUMN_EB_ECU_EXTRACT_ID = "ID";
  public static final String COLUMN_SWC_APPLICATION_ERROR_ID = "ID";
  public static final String COLUMN_SWC_ARGUMENT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_ARLIMIT_ID = "ID";
  public static final String COLUMN_SWC_ARRAY_ELEMENT_ID = "ID";
  public static final String COLUMN_SWC_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_ID = "ID";
  public static final String COLUMN_SWC_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_ID = "ID";
  public static final String COLUMN_SWC_CALPRM_ACCESS_ID = "ID";
  public static final String COLUMN_SWC_CALPRM_ELEMENT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_COMPONENT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_COMPONENT_TYPE_ID = "ID";
  public static final String COLUMN_SWC_COMPU_CONST_ID = "ID";
  public static final String COLUMN_SWC_COMPU_ID = "ID";
  public static final String COLUMN_SWC_COMPU_METHOD_ID = "ID";
  public static final String COLUMN_SWC_COMPU_NOMINATOR_DENOMINATOR_ID = "ID";
  public static final String COLUMN_SWC_COMPU_RATIONAL_COEFFS_ID = "ID";
  public static final String COLUMN_SWC_COMPU_SCALE_ID = "ID";
  public static final String COLUMN_SWC_CONNECTOR_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_CONSTANT_SPECIFICATION_ID = "ID";
  public static final String COLUMN_SWC_DATATYPE_ID = "ID";
  public static final String COLUMN_SWC_DATA_ELEMENT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_DATA_READ_ACCESS_ID = "ID";
  public static final String COLUMN_SWC_DATA_RECEIVE_POINT_ID = "ID";
  public static final String COLUMN_SWC_DATA_SEND_POINT_ID = "ID";
  public static final String COLUMN_SWC_DATA_WRITE_ACCESS_ID = "ID";
  public static final String COLUMN_SWC_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_ID = "ID";
  public static final String COLUMN_SWC_ECU_SW_COMPOSITION_ID = "ID";
  public static final String COLUMN_SWC_END_TO_END_DESCRIPTION_ID = "ID";
  public static final String COLUMN_SWC_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_ID = "ID";
  public static final String COLUMN_SWC_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_END_TO_END_PROTECTION_ID = "ID";
  public static final String COLUMN_SWC_END_TO_END_PROTECTION_SET_ID = "ID";
  public static final String COLUMN_SWC_INTERNAL_BEHAVIOR_ID = "ID";
  public static final String COLUMN_SWC_INTER_RUNNABLE_VARIABLE_ID = "ID";
  public static final String COLUMN_SWC_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_ID = "ID";
  public static final String COLUMN_SWC_MODE_DECLARATION_GROUP_ID = "ID";
  public static final String COLUMN_SWC_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_MODE_DECLARATION_ID = "ID";
  public static final String COLUMN_SWC_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_ID = "ID";
  public static final String COLUMN_SWC_MODE_DISABLING_DEPENDENCY_ID = "ID";
  public static final String COLUMN_SWC_MODE_SWITCHED_ACK_REQUEST_ID = "ID";
  public static final String COLUMN_SWC_MODE_SWITCH_POINT_ID = "ID";
  public static final String COLUMN_SWC_OPERATION_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_PER_INSTANCE_MEMORY_ID = "ID";
  public static final String COLUMN_SWC_PER_INSTANCE_MEMORY_SIZE_ID = "ID";
  public static final String COLUMN_SWC_PORT_APIOPTION_ID = "ID";
  public static final String COLUMN_SWC_PORT_INTERFACE_ID = "ID";
  public static final String COLUMN_SWC_PORT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_PPORT_COM_SPEC_ID = "ID";
  public static final String COLUMN_SWC_RECORD_ELEMENT_ID = "ID";
  public static final String COLUMN_SWC_ROLE_BASED_PPORT_ASSIGNMENT_ID = "ID";
  public static final String COLUMN_SWC_ROLE_BASED_RPORT_ASSIGNMENT_ID = "ID";
  public static final String COLUMN_SWC_RPORT_COM_SPEC_ID = "ID";
  public static final String COLUMN_SWC_RTEEVENT_ID = "ID";
  public static final String COLUMN_SWC_SERVER_CALL_POINT_ID = "ID";
  public static final String COLUMN_SWC_SERVICE_COMPONENT_PROTOTYPE_ID = "ID";
  public static final String COLUMN_SWC_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_ID = "ID";
  public static final String COLUMN_SWC_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_ID = "ID";
  public static final String COLUMN_SWC_TRANSMISSION_ACKNOWLEDGEMENT_REQUEST_ID = "ID";
  public static final String COLUMN_SWC_UNIT_ID = "ID";
  public static final String COLUMN_SWC_VALUE_SPECIFICATION_ID = "ID";
  public static final String COLUMN_SWC_VF_ID = "ID";
  public static final String COLUMN_SWC_WAIT_POINT_ID = "ID";
  public static final String COLUMN_SYS_ABSOLUTELY_SCHEDULED_TIMING_ID = "ID";
  public static final String COLUMN_SYS_ABSTRACT_SIGNAL_ID = "ID";
  public static final String COLUMN_SYS_APPLICATION_ERROR_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_CLIENT_ID_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_COMMUNICATION_CLUSTER_ID = "ID";
  public static final String COLUMN_SYS_COMMUNICATION_CONNECTOR_ID = "ID";
  public static final String COLUMN_SYS_COMMUNICATION_CONTROLLER_ID = "ID";
  public static final String COLUMN_SYS_COMMUNICATION_CYCLE_ID = "ID";
  public static final String COLUMN_SYS_COMM_CONNECTOR_PORT_ID = "ID";
  public static final String COLUMN_SYS_CYCLIC_TIMING_ID = "ID";
  public static final String COLUMN_SYS_DATA_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_DEFAULT_VALUE_ELEMENT_ID = "ID";
  public static final String COLUMN_SYS_ECU_INSTANCE_ID = "ID";
  public static final String COLUMN_SYS_EMPTY_SIGNAL_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_END_TO_END_PROTECTION_ISIGNAL_IPDU_ID = "ID";
  public static final String COLUMN_SYS_EVENT_CONTROLLED_TIMING_ID = "ID";
  public static final String COLUMN_SYS_FLEX_RAY_TP_CONNECTION_ID = "ID";
  public static final String COLUMN_SYS_FRAME_ID = "ID";
  public static final String COLUMN_SYS_FRAME_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_FRAME_TRIGGERING_ID = "ID";
  public static final String COLUMN_SYS_FREE_FORMAT_ID = "ID";
  public static final String COLUMN_SYS_GATEWAY_ID = "ID";
  public static final String COLUMN_SYS_INDEXED_ARRAY_ELEMENT_ID = "ID";
  public static final String COLUMN_SYS_IPDU_GROUP_ID = "ID";
  public static final String COLUMN_SYS_IPDU_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_IPDU_TIMING_ID = "ID";
  public static final String COLUMN_SYS_IPDU_TRIGGERING_ID = "ID";
  public static final String COLUMN_SYS_ISIGNAL_ID = "ID";
  public static final String COLUMN_SYS_ISIGNAL_TO_IPDU_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_ISIGNAL_TRIGGERING_ID = "ID";
  public static final String COLUMN_SYS_LIN_ERROR_RESPONSE_ID = "ID";
  public static final String COLUMN_SYS_LIN_SCHEDULE_TABLE_ID = "ID";
  public static final String COLUMN_SYS_MULTIPLEXED_PART_ID = "ID";
  /**
   * Each name is a separate field even though all share one string, so changing COLUMN_SYS_PDU_ID
   * alone to another literal would leave every other column constant at "ID".
   */
  public static final String COLUMN_SYS_PDU_ID = "ID";
  public static final String COLUMN_SYS_PDU_MAPPING_DEFAULT_VALUE_ID = "ID";
  public static final String COLUMN_SYS_PDU_TO_FRAME_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_PHYSICAL_CHANNEL_ID = "ID";
  public static final String COLUMN_SYS_RELATIVELY_SCHEDULED_TIMING_ID = "ID";
  public static final String COLUMN_SYS_REQUEST_CONTROLLED_TIMING_ID = "ID";
  public static final String COLUMN_SYS_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SENDER_REC_COMPOSITE_TYPE_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SENDER_REC_RECORD_ELEMENT_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SEQUENCE_COUNTER_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SIGNAL_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SOFTWARE_COMPOSITION_ID = "ID";
  public static final String COLUMN_SYS_SOURCE_IPDU_REF_ID = "ID";
  public static final String COLUMN_SYS_SWC_TO_ECU_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SWC_TO_IMPL_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_SW_COMP_TO_ECU_MAPPING_COMPONENT_ID = "ID";
  public static final String COLUMN_SYS_SW_COMP_TO_IMPL_MAPPING_COMPONENT_ID = "ID";
  public static final String COLUMN_SYS_SYSTEM_ID = "ID";
  public static final String COLUMN_SYS_SYSTEM_MAPPING_ID = "ID";
  public static final String COLUMN_SYS_TARGET_IPDU_REF_ID = "ID";
  public static final String COLUMN_SYS_TIME_RANGE_TYPE_ID = "ID";
  public static final String COLUMN_SYS_TIME_RANGE_TYPE_TOLERANCE_ID = "ID";
  public static final String COLUMN_SYS_TP_CHANNEL_ID = "ID";
  public static final String COLUMN_SYS_TRANSMISSION_MODE_CONDITION_ID = "ID";
  public static final String COLUMN_SYS_TRANSMISSION_MODE_DECLARATION_ID = "ID";
  /**
   * "ID" also ends every foreign-key value below, after an underscore. As a string fact,
   * "System_Pdu" + "_" + COLUMN_SYS_PDU_ID equals the value of FOREIGN_SYSTEM_PDU_ID,
   * "System_Pdu_ID", and such a concatenation is folded into one constant at compile time.
   */
  public static final String COLUMN_SYS_TRANSMISSION_MODE_FALSE_TIMING_ID = "ID";
  
  /**
   * Foreign-key values have the form Owner_Target_ID, sometimes with a lower-case role segment
   * between owner and target. The 395 constant names are FOREIGN_ plus the value converted by the
   * naming rule. For example, "CommunicationConnector_EcuCommPortInstance_ID" gives
   * COMMUNICATION_CONNECTOR_ECU_COMM_PORT_INSTANCE_ID.
   */
  public static final String FOREIGN_ABSOLUTELY_SCHEDULED_TIMING_FLEXRAY_FRAME_TRIGGERING_ID = "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID";
  public static final String FOREIGN_APPLICATION_ERROR_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID";
  public static final String FOREIGN_APPLICATION_ERROR_MAPPING_SYSTEM_SIGNAL_ID = "ApplicationErrorMapping_SystemSignal_ID";
  public static final String FOREIGN_ARGUMENT_PROTOTYPE_TYPE_ID = "ArgumentPrototype_Type_ID";
  public static final String FOREIGN_ARLIMIT_RANGE_OF_LOWER_LIMIT_ID = "ARLimit_RangeOfLowerLimit_ID";
  public static final String FOREIGN_ARLIMIT_RANGE_OF_UPPER_LIMIT_ID = "ARLimit_RangeOfUpperLimit_ID";
  /**
   * Twenty-three consecutive values begin with "ARPackage_", each followed by a target stem and
   * "_ID". The block sorts after ARLIMIT and before ARRAY because P falls between L and R.
   * "ARPackage" is also the stem of TABLE_CMN_ARPACKAGE.
   */
  public static final String FOREIGN_ARPACKAGE_ABSTRACT_SIGNAL_ID = "ARPackage_AbstractSignal_ID";
  public static final String FOREIGN_ARPACKAGE_COMMUNICATION_CLUSTER_ID = "ARPackage_CommunicationCluster_ID";
  public static final String FOREIGN_ARPACKAGE_COMPONENT_TYPE_ID = "ARPackage_ComponentType_ID";
  public static final String FOREIGN_ARPACKAGE_COMPU_METHOD_ID = "ARPackage_CompuMethod_ID";
  public static final String FOREIGN_ARPACKAGE_CONSTANT_SPECIFICATION_ID = "ARPackage_ConstantSpecification_ID";
  public static final String FOREIGN_ARPACKAGE_DATATYPE_ID = "ARPackage_Datatype_ID";
  public static final String FOREIGN_ARPACKAGE_ECU_INSTANCE_ID = "ARPackage_EcuInstance_ID";
  public static final String FOREIGN_ARPACKAGE_ECU_SW_COMPOSITION_ID = "ARPackage_EcuSwComposition_ID";
  public static final String FOREIGN_ARPACKAGE_END_TO_END_PROTECTION_SET_ID = "ARPackage_EndToEndProtectionSet_ID";
  public static final String FOREIGN_ARPACKAGE_FRAME_ID = "ARPackage_Frame_ID";
  public static final String FOREIGN_ARPACKAGE_GATEWAY_ID = "ARPackage_Gateway_ID";
  public static final String FOREIGN_ARPACKAGE_IMPLEMENTATION_ID = "ARPackage_Implementation_ID";
  public static final String FOREIGN_ARPACKAGE_INTERNAL_BEHAVIOR_ID = "ARPackage_InternalBehavior_ID";
  public static final String FOREIGN_ARPACKAGE_IPDU_GROUP_ID = "ARPackage_IPduGroup_ID";
  public static final String FOREIGN_ARPACKAGE_ISIGNAL_ID = "ARPackage_ISignal_ID";
  public static final String FOREIGN_ARPACKAGE_MODE_DECLARATION_GROUP_ID = "ARPackage_ModeDeclarationGroup_ID";
  public static final String FOREIGN_ARPACKAGE_PDU_ID = "ARPackage_Pdu_ID";
  public static final String FOREIGN_ARPACKAGE_PORT_INTERFACE_ID = "ARPackage_PortInterface_ID";
  public static final String FOREIGN_ARPACKAGE_SUB_PACKAGE_ID = "ARPackage_SubPackage_ID";
  public static final String FOREIGN_ARPACKAGE_SW_ADDR_METHOD_ID = "ARPackage_SwAddrMethod_ID";
  public static final String FOREIGN_ARPACKAGE_SW_BASE_TYPE_ID = "ARPackage_SwBaseType_ID";
  public static final String FOREIGN_ARPACKAGE_SYSTEM_ID = "ARPackage_System_ID";
  public static final String FOREIGN_ARPACKAGE_UNIT_ID = "ARPackage_Unit_ID";
  public static final String FOREIGN_ARRAY_ELEMENT_ARRAY_TYPE_ID = "ArrayElement_ArrayType_ID";
  public static final String FOREIGN_ARRAY_ELEMENT_TYPE_ID = "ArrayElement_Type_ID";
  public static final String FOREIGN_ARRAY_SPECIFICATION_ELEMENT_ID = "ArraySpecification_Element_ID";
  public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_ASSEMBLY_CONNECTOR_PROTOTYPE_ID = "AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID";
  public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_COMPONENT_PROTOTYPE_ID = "AssemblyConnectorPrototype_provider_ComponentPrototype_ID";
  public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_PROVIDER_PPORT_PROTOTYPE_ID = "AssemblyConnectorPrototype_provider_PPortPrototype_ID";
  public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_ASSEMBLY_CONNECTOR_PROTOTYPE_ID = "AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID";
  public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_COMPONENT_PROTOTYPE_ID = "AssemblyConnectorPrototype_requester_ComponentPrototype_ID";
  public static final String FOREIGN_ASSEMBLY_CONNECTOR_PROTOTYPE_REQUESTER_RPORT_PROTOTYPE_ID = "AssemblyConnectorPrototype_requester_RPortPrototype_ID";
  /**
   * FOREIGN_ASSIGNMENT_TIMING_TYPE_ASSIGNED_CONTROLLER_ID precedes
   * FOREIGN_ASSIGN_FRAME_ID_TIMING_ASSIGNED_FRAME_TRIGGERING_ID because after "ASSIGN" the letter
   * M precedes the underscore. This is the same character-code ordering seen in the table and
   * attribute groups.
   */
  public static final String FOREIGN_ASSIGNMENT_TIMING_TYPE_ASSIGNED_CONTROLLER_ID = "AssignmentTimingType_AssignedController_ID";
  /**
   * The owner stem "AssignFrameIdTiming" contains "Id", which the rule renders as FRAME_ID_TIMING.
   * The substring _ID_ inside a constant name therefore does not by itself mark the end of a
   * foreign-key name.
   */
  public static final String FOREIGN_ASSIGN_FRAME_ID_TIMING_ASSIGNED_FRAME_TRIGGERING_ID = "AssignFrameIdTiming_AssignedFrameTriggering_ID";
  public static final String FOREIGN_ASYNCHRONOUS_SERVER_CALL_RETURNS_EVENT_EVENT_SOURCE_ID = "AsynchronousServerCallReturnsEvent_EventSource_ID";
  public static final String FOREIGN_ATOMIC_SOFTWARE_COMPONENT_TYPE_INTERNAL_BEHAVIOR_ID = "AtomicSoftwareComponentType_InternalBehavior_ID";
  /**
   * An all-capital segment passes through the rule unchanged. "AUTOSAR" here is the stem of
   * TABLE_CMN_AUTOSAR, whose value "CMN_AUTOSAR" is likewise all capitals.
   */
  public static final String FOREIGN_AUTOSAR_TOP_LEVEL_PACKAGE_ID = "AUTOSAR_TopLevelPackage_ID";
  public static final String FOREIGN_CALPRM_ACCESS_CALPRM_ELEMENT_PROTOTYPE_ID = "CalprmAccess_CalprmElementPrototype_ID";
  public static final String FOREIGN_CALPRM_ACCESS_COMPONENT_PROTOTYPE_ID = "CalprmAccess_ComponentPrototype_ID";
  public static final String FOREIGN_CALPRM_ACCESS_PORT_PROTOTYPE_ID = "CalprmAccess_PortPrototype_ID";
  public static final String FOREIGN_CALPRM_ELEMENT_PROTOTYPE_TYPE_ID = "CalprmElementPrototype_Type_ID";
  public static final String FOREIGN_CALPRM_INTERFACE_CALPRM_ELEMENT_ID = "CalprmInterface_CalprmElement_ID";
  public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_DATA_PDU_ID = "CanTpConnectionChannel_DataPdu_ID";
  public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_FLOW_CONTROL_PDU_ID = "CanTpConnectionChannel_FlowControlPdu_ID";
  public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_SOURCE_ID = "CanTpConnectionChannel_Source_ID";
  public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_TARGET_ID = "CanTpConnectionChannel_Target_ID";
  public static final String FOREIGN_CAN_TP_CONNECTION_CHANNEL_TP_SDU_ID = "CanTpConnectionChannel_TpSdu_ID";
  public static final String FOREIGN_CLIENT_COM_SPEC_OPERATION_ID = "ClientComSpec_Operation_ID";
  public static final String FOREIGN_CLIENT_ID_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientIdMapping_ClientServerToSignalGroupMapping_ID";
  public static final String FOREIGN_CLIENT_ID_MAPPING_SYSTEM_SIGNAL_ID = "ClientIdMapping_SystemSignal_ID";
  /**
   * Each element-mapping stem points at a TypeMapping target of the matching kind. Here it is
   * "ClientServerArrayTypeMapping"; the other three element mappings name
   * "ClientServerRecordTypeMapping", "SenderRecArrayTypeMapping" and "SenderRecRecordTypeMapping".
   */
  public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_CLIENT_SERVER_ARRAY_TYPE_MAPPING_ID = "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID";
  public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_SIGNAL_ID = "ClientServerArrayElementMapping_Signal_ID";
  public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerCompositeTypeMapping_Argument_ID";
  public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID";
  public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID";
  public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID";
  public static final String FOREIGN_CLIENT_SERVER_INTERFACE_OPERATION_ID = "ClientServerInterface_Operation_ID";
  public static final String FOREIGN_CLIENT_SERVER_INTERFACE_POSSIBLE_ERROR_ID = "ClientServerInterface_PossibleError_ID";
  public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerPrimitiveTypeMapping_Argument_ID";
  public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID";
  public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerPrimitiveTypeMapping_SystemSignal_ID";
  public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_CLIENT_SERVER_RECORD_TYPE_MAPPING_ID = "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID";
  public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_RECORD_ELEMENT_ID = "ClientServerRecordElementMapping_RecordElement_ID";
  public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_SIGNAL_ID = "ClientServerRecordElementMapping_Signal_ID";
  public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE_ID = "ClientServerToSignalGroupMapping_ComponentPrototype_ID";
  public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_COMPOSITION_PROTOTYPE_ID = "ClientServerToSignalGroupMapping_CompositionPrototype_ID";
  public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_OPERATION_ID = "ClientServerToSignalGroupMapping_Operation_ID";
  public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_PORT_PROTOTYPE_ID = "ClientServerToSignalGroupMapping_PortPrototype_ID";
  public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_REQUEST_GROUP_ID = "ClientServerToSignalGroupMapping_RequestGroup_ID";
  public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_RESPONSE_GROUP_ID = "ClientServerToSignalGroupMapping_ResponseGroup_ID";
  public static final String FOREIGN_COMMUNICATION_CLUSTER_PHYSICAL_CHANNEL_ID = "CommunicationCluster_PhysicalChannel_ID";
  public static final String FOREIGN_COMMUNICATION_CONNECTOR_CHANNEL_ID = "CommunicationConnector_Channel_ID";
  public static final String FOREIGN_COMMUNICATION_CONNECTOR_COMM_CONTROLLER_ID = "CommunicationConnector_CommController_ID";
  public static final String FOREIGN_COMMUNICATION_CONNECTOR_ECU_COMM_PORT_INSTANCE_ID = "CommunicationConnector_EcuCommPortInstance_ID";
  public static final String FOREIGN_COMMUNICATION_CYCLE_ABSOLUTELY_SCHEDULED_TIMING_ID = "CommunicationCycle_AbsolutelyScheduledTiming_ID";
  public static final String FOREIGN_COMPONENT_PROTOTYPE_TYPE_ID = "ComponentPrototype_Type_ID";
  public static final String FOREIGN_COMPONENT_TYPE_PORT_ID = "ComponentType_Port_ID";
  public static final String FOREIGN_COMPOSITION_TYPE_COMPONENT_ID = "CompositionType_Component_ID";
  public static final String FOREIGN_COMPOSITION_TYPE_CONNECTOR_ID = "CompositionType_Connector_ID";
  /**
   * These two values differ only in the qualifier after "CompuMethodOfCompu", InternalToPhys
   * versus PhysToInternal. So the owner "Compu" names the target stem "CompuMethod" twice, each
   * time with a distinct qualifier.
   */
  public static final String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_INTERNAL_TO_PHYS_ID = "Compu_CompuMethodOfCompuInternalToPhys_ID";
  public static final String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_PHYS_TO_INTERNAL_ID = "Compu_CompuMethodOfCompuPhysToInternal_ID";
  public static final String FOREIGN_COMPU_CONST_COMPU_ID = "CompuConst_Compu_ID";
  public static final String FOREIGN_COMPU_CONST_COMPU_SCALE_OF_COMPU_CONST_ID = "CompuConst_CompuScaleOfCompuConst_ID";
  public static final String FOREIGN_COMPU_METHOD_UNIT_ID = "CompuMethod_Unit_ID";
  /**
   * The owner stem is spelled "CompuNominatorDenominator", as in
   * TABLE_SWC_COMPU_NOMINATOR_DENOMINATOR, while the qualifier in the second of these two values
   * reads "OfCompuNumerator". A text search for one spelling does not find the other.
   */
  public static final String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_DENOMINATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID";
  public static final String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_NUMERATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID";
  public static final String FOREIGN_COMPU_RATIONAL_COEFFS_COMPU_SCALE_ID = "CompuRationalCoeffs_CompuScale_ID";
  public static final String FOREIGN_COMPU_SCALE_COMPU_ID = "CompuScale_Compu_ID";
  public static final String FOREIGN_CONSTANT_REFERENCE_CONSTANT_ID = "ConstantReference_Constant_ID";
  public static final String FOREIGN_CYCLIC_TIMING_IPDU_TIMING_ID = "CyclicTiming_IPduTiming_ID";
  public static final String FOREIGN_CYCLIC_TIMING_ISIGNAL_TRIGGERING_ID = "CyclicTiming_ISignalTriggering_ID";
  public static final String FOREIGN_CYCLIC_TIMING_TRANSMISSION_MODE_FALSE_TIMING_ID = "CyclicTiming_TransmissionModeFalseTiming_ID";
  public static final String FOREIGN_DATA_ELEMENT_PROTOTYPE_TYPE_ID = "DataElementPrototype_Type_ID";
  public static final String FOREIGN_DATA_FILTER_RECEIVER_COM_SPEC_ID = "DataFilter_ReceiverComSpec_ID";
  public static final String FOREIGN_DATA_FILTER_TRANSMISSION_MODE_CONDITION_ID = "DataFilter_TransmissionModeCondition_ID";
  public static final String FOREIGN_DATA_MAPPING_SYSTEM_MAPPING_ID = "DataMapping_SystemMapping_ID";
  public static final String FOREIGN_DATA_READ_ACCESS_DATA_ELEMENT_PROTOTYPE_ID = "DataReadAccess_DataElementPrototype_ID";
  public static final String FOREIGN_DATA_READ_ACCESS_RPORT_PROTOTYPE_ID = "DataReadAccess_RPortPrototype_ID";
  public static final String FOREIGN_DATA_RECEIVED_EVENT_DATA_ELEMENT_PROTOTYPE_ID = "DataReceivedEvent_DataElementPrototype_ID";
  public static final String FOREIGN_DATA_RECEIVED_EVENT_RPORT_PROTOTYPE_ID = "DataReceivedEvent_RPortPrototype_ID";
  public static final String FOREIGN_DATA_RECEIVE_ERROR_EVENT_DATA_ELEMENT_PROTOTYPE_ID = "DataReceiveErrorEvent_DataElementPrototype_ID";
  public static final String FOREIGN_DATA_RECEIVE_ERROR_EVENT_RPORT_PROTOTYPE_ID = "DataReceiveErrorEvent_RPortPrototype_ID";
  public static final String FOREIGN_DATA_RECEIVE_POINT_DATA_ELEMENT_PROTOTYPE_ID = "DataReceivePoint_DataElementPrototype_ID";
  public static final String FOREIGN_DATA_RECEIVE_POINT_RPORT_PROTOTYPE_ID = "DataReceivePoint_RPortPrototype_ID";
  public static final String FOREIGN_DATA_SEND_COMPLETED_EVENT_EVENT_SOURCE_ID = "DataSendCompletedEvent_EventSource_ID";
  public static final String FOREIGN_DATA_SEND_POINT_DATA_ELEMENT_PROTOTYPE_ID = "DataSendPoint_DataElementPrototype_ID";
  public static final String FOREIGN_DATA_SEND_POINT_PPORT_PROTOTYPE_ID = "DataSendPoint_PPortPrototype_ID";
  public static final String FOREIGN_DATA_WRITE_ACCESS_DATA_ELEMENT_PROTOTYPE_ID = "DataWriteAccess_DataElementPrototype_ID";
  public static final String FOREIGN_DATA_WRITE_ACCESS_PPORT_PROTOTYPE_ID = "DataWriteAccess_PPortPrototype_ID";
  public static final String FOREIGN_DEFAULT_VALUE_ELEMENT_PDU_MAPPING_DEFAULT_VALUE_ID = "DefaultValueElement_PduMappingDefaultValue_ID";
  public static final String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_COMPONENT_PROTOTYPE_ID = "DelegationConnectorPrototype_innerPort_ComponentPrototype_ID";
  public static final String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_DELEGATION_CONNECTOR_PROTOTYPE_ID = "DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID";
  public static final String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_INNER_PORT_PORT_PROTOTYPE_ID = "DelegationConnectorPrototype_innerPort_PortPrototype_ID";
  public static final String FOREIGN_DELEGATION_CONNECTOR_PROTOTYPE_OUTER_PORT_ID = "DelegationConnectorPrototype_OuterPort_ID";
  public static final String FOREIGN_DYNAMIC_PART_MULTIPLEXED_IPDU_ID = "DynamicPart_MultiplexedIPdu_ID";
  public static final String FOREIGN_ECU_EXTRACT_AUTOSAR_ID = "EcuExtract_AUTOSAR_ID";
  public static final String FOREIGN_ECU_EXTRACT_COMPONENT_COMPONENT_PROTOTYPE_ID = "EcuExtract_component_ComponentPrototype_ID";
  public static final String FOREIGN_ECU_EXTRACT_COMPONENT_ECU_EXTRACT_ID = "EcuExtract_component_EcuExtract_ID";
  public static final String FOREIGN_ECU_EXTRACT_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "EcuExtract_component_TargetComponentPrototype_ID";
  public static final String FOREIGN_ECU_EXTRACT_ECU_INSTANCE_ID = "EcuExtract_EcuInstance_ID";
  public static final String FOREIGN_ECU_EXTRACT_ECU_SW_COMPOSITION_ID = "EcuExtract_EcuSwComposition_ID";
  public static final String FOREIGN_ECU_EXTRACT_SYSTEM_ID = "EcuExtract_System_ID";
  public static final String FOREIGN_ECU_EXTRACT_TOP_LEVEL_COMPOSITION_ID = "EcuExtract_TopLevelComposition_ID";
  public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_IPDU_GROUP_ID = "EcuInstance_AssociatedIPduGroup_ID";
  public static final String FOREIGN_ECU_INSTANCE_COMM_CONTROLLER_ID = "EcuInstance_CommController_ID";
  public static final String FOREIGN_ECU_INSTANCE_CONNECTOR_ID = "EcuInstance_Connector_ID";
  public static final String FOREIGN_ECU_SW_COMPOSITION_COMPONENT_ID = "EcuSwComposition_Component_ID";
  public static final String FOREIGN_ECU_SW_COMPOSITION_CONNECTOR_ID = "EcuSwComposition_Connector_ID";
  public static final String FOREIGN_ECU_SW_COMPOSITION_ECU_EXTRACT_ID = "EcuSwComposition_EcuExtract_ID";
  public static final String FOREIGN_EMPTY_SIGNAL_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "EmptySignalMapping_ClientServerToSignalGroupMapping_ID";
  public static final String FOREIGN_EMPTY_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "EmptySignalMapping_SystemSignal_ID";
  public static final String FOREIGN_END_TO_END_DESCRIPTION_END_TO_END_PROTECTION_ID = "EndToEndDescription_EndToEndProtection_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_COMPONENT_PROTOTYPE_ID = "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID";
  /**
   * These are the longest names here: a three-segment owner,
   * "EndToEndProtectionDataElementPrototype_dataElement", followed by a target. The OfReceiver and
   * OfSender values reuse the owner's first stem as their target with a qualifier, so the same
   * stem appears twice in one value.
   */
  public static final String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_OF_RECEIVER_ID = "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_OF_SENDER_ID = "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_PORT_PROTOTYPE_ID = "EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_DATA_ELEMENT_TARGET_DATA_PROTOTYPE_ID = "EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_DATA_ELEMENT_PROTOTYPE_END_TO_END_PROTECTION_ID = "EndToEndProtectionDataElementPrototype_EndToEndProtection_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_END_TO_END_PROTECTION_ID = "EndToEndProtectionISignalIPdu_EndToEndProtection_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_GROUP_ID = "EndToEndProtectionISignalIPdu_ISignalGroup_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_IPDU_ID = "EndToEndProtectionISignalIPdu_ISignalIPdu_ID";
  public static final String FOREIGN_END_TO_END_PROTECTION_SET_END_TO_END_PROTECTION_ID = "EndToEndProtectionSet_EndToEndProtection_ID";
  public static final String FOREIGN_EVENT_CONTROLLED_TIMING_IPDU_TIMING_ID = "EventControlledTiming_IPduTiming_ID";
  public static final String FOREIGN_EVENT_CONTROLLED_TIMING_ISIGNAL_TRIGGERING_ID = "EventControlledTiming_ISignalTriggering_ID";
  public static final String FOREIGN_EVENT_CONTROLLED_TIMING_TRANSMISSION_MODE_FALSE_TIMING_ID = "EventControlledTiming_TransmissionModeFalseTiming_ID";
  /**
   * Owner stems ending in "Channel" appear in this group: "FlexRayTpChannel_" here,
   * "LinTpChannel_" and "CanTpConnectionChannel_" elsewhere. None of these three is itself a table
   * stem, while TABLE_SYS_TP_CHANNEL and DISCRIMINATOR_TP_CHANNEL_TYPE carry the bare "TpChannel".
   */
  public static final String FOREIGN_FLEX_RAY_TP_CHANNEL_FLOW_CONTROL_PDU_ID = "FlexRayTpChannel_FlowControlPdu_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CHANNEL_PDU_POOL_ID = "FlexRayTpChannel_PduPool_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexRayTpConnection_DirectTpSdu_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_FLEX_RAY_TP_CHANNEL_ID = "FlexRayTpConnection_FlexRayTpChannel_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_FLOW_CONTROL_PDU_ID = "FlexRayTpConnection_FlowControlPdu_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexRayTpConnection_ReversedTpSdu_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_SOURCE_ID = "FlexRayTpConnection_Source_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_TARGET_ID = "FlexRayTpConnection_Target_ID";
  public static final String FOREIGN_FLEX_RAY_TP_CONNECTION_TRANSMIT_PDU_ID = "FlexRayTpConnection_TransmitPdu_ID";
  public static final String FOREIGN_FRAME_MAPPING_GATEWAY_ID = "FrameMapping_Gateway_ID";
  public static final String FOREIGN_FRAME_MAPPING_SOURCE_FRAME_ID = "FrameMapping_SourceFrame_ID";
  public static final String FOREIGN_FRAME_MAPPING_TARGET_FRAME_ID = "FrameMapping_TargetFrame_ID";
  public static final String FOREIGN_FRAME_TRIGGERING_FRAME_ID = "FrameTriggering_Frame_ID";
  public static final String FOREIGN_FRAME_TRIGGERING_FRAME_PORT_ID = "FrameTriggering_FramePort_ID";
  public static final String FOREIGN_FRAME_TRIGGERING_IPDU_TRIGGERING_ID = "FrameTriggering_IPduTriggering_ID";
  public static final String FOREIGN_FREE_FORMAT_DATA_TIMING_ID = "FreeFormat_DataTiming_ID";
  public static final String FOREIGN_GATEWAY_ECU_ID = "Gateway_Ecu_ID";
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
  public static final String FOREIGN_INTER_RUNNABLE_VARIABLE_INIT_VALUE_ID = "InterRunnableVariable_InitValue_ID";
  public static final String FOREIGN_INTER_RUNNABLE_VARIABLE_TYPE_ID = "InterRunnableVariable_Type_ID";
  public static final String FOREIGN_IPDU_GROUP_CONTAINED_IPDU_GROUPS_ID = "IPduGroup_ContainedIPduGroups_ID";
  public static final String FOREIGN_IPDU_GROUP_IPDU_ID = "IPduGroup_IPdu_ID";
  public static final String FOREIGN_IPDU_MAPPING_GATEWAY_ID = "IPduMapping_Gateway_ID";
  public static final String FOREIGN_IPDU_TIMING_IPDU_TRIGGERING_ID = "IPduTiming_IPduTriggering_ID";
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
  public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_ID = "LinErrorResponse_LinSlave_ID";
  public static final String FOREIGN_LIN_TP_CHANNEL_DATA_PDU_ID = "LinTpChannel_DataPdu_ID";
  public static final String FOREIGN_LIN_TP_CHANNEL_FLOW_CONTROL_ID = "LinTpChannel_FlowControl_ID";
  public static final String FOREIGN_LIN_TP_CHANNEL_LIN_TP_NSDU_ID = "LinTpChannel_LinTpNSdu_ID";
  public static final String FOREIGN_LIN_TP_CHANNEL_SOURCE_ID = "LinTpChannel_Source_ID";
  public static final String FOREIGN_LIN_TP_CHANNEL_TARGET_ID = "LinTpChannel_Target_ID";
  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_INIT_VALUE_ID = "LocalParameterInitValueAssignment_InitValue_ID";
  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_INTERNAL_BEHAVIOR_ID = "LocalParameterInitValueAssignment_InternalBehavior_ID";
  public static final String FOREIGN_LOCAL_PARAMETER_INIT_VALUE_ASSIGNMENT_PARAMETER_ID = "LocalParameterInitValueAssignment_Parameter_ID";
  public static final String FOREIGN_MEMORY_SECTION_SW_ADDR_METHOD_ID = "MemorySection_SwAddrMethod_ID";
  public static final String FOREIGN_MODE_DECLARATION_GROUP_INITIAL_MODE_ID = "ModeDeclarationGroup_InitialMode_ID";
  public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_DECLARATION_ID = "ModeDeclarationGroup_ModeDeclaration_ID";
  public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_TYPE_ID = "ModeDeclarationGroupPrototype_Type_ID";
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID";
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DECLARATION_ID = "ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID";
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_MODE_DISABLING_DEPENDENCY_ID = "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID";
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_DEPENDENT_ON_MODE_RPORT_PROTOTYPE_ID = "ModeDisablingDependency_dependentOnMode_RPortPrototype_ID";
  public static final String FOREIGN_MODE_DISABLING_DEPENDENCY_RTEEVENT_ID = "ModeDisablingDependency_RTEEvent_ID";
  public static final String FOREIGN_MODE_SWITCHED_ACK_EVENT_EVENT_SOURCE_ID = "ModeSwitchedAckEvent_EventSource_ID";
  public static final String FOREIGN_MODE_SWITCHED_ACK_REQUEST_MODE_SWITCH_COM_SPEC_ID = "ModeSwitchedAckRequest_ModeSwitchComSpec_ID";
  public static final String FOREIGN_MODE_SWITCH_COM_SPEC_MODE_GROUP_ID = "ModeSwitchComSpec_ModeGroup_ID";
  public static final String FOREIGN_MODE_SWITCH_EVENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID";
  public static final String FOREIGN_MODE_SWITCH_EVENT_MODE_DECLARATION_ID = "ModeSwitchEvent_ModeDeclaration_ID";
  public static final String FOREIGN_MODE_SWITCH_EVENT_RPORT_PROTOTYPE_ID = "ModeSwitchEvent_RPortPrototype_ID";
  public static final String FOREIGN_MODE_SWITCH_POINT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID";
  public static final String FOREIGN_MODE_SWITCH_POINT_PPORT_PROTOTYPE_ID = "ModeSwitchPoint_PPortPrototype_ID";
  public static final String FOREIGN_MULTIPLEXED_PART_IPDU_ID = "MultiplexedPart_IPdu_ID";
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
  public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_SOURCE_IPDU_REF_ID = "PduMappingDefaultValue_SourceIPduRef_ID";
  public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_TARGET_IPDU_REF_ID = "PduMappingDefaultValue_TargetIPduRef_ID";
  public static final String FOREIGN_PDU_TO_FRAME_MAPPING_FRAME_ID = "PduToFrameMapping_Frame_ID";
  public static final String FOREIGN_PDU_TO_FRAME_MAPPING_PDU_ID = "PduToFrameMapping_Pdu_ID";
  public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_PER_INSTANCE_MEMORY_ID = "PerInstanceMemorySize_PerInstanceMemory_ID";
  public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_SWC_IMPLEMENTATION_ID = "PerInstanceMemorySize_SwcImplementation_ID";
  public static final String FOREIGN_PHYSICAL_CHANNEL_FRAME_TRIGGERINGS_ID = "PhysicalChannel_FrameTriggerings_ID";
  public static final String FOREIGN_PHYSICAL_CHANNEL_IPDU_TRIGGERING_ID = "PhysicalChannel_IPduTriggering_ID";
  public static final String FOREIGN_PHYSICAL_CHANNEL_ISIGNAL_TRIGGERING_ID = "PhysicalChannel_ISignalTriggering_ID";
  public static final String FOREIGN_PORT_APIOPTION_INTERNAL_BEHAVIOR_ID = "PortAPIOption_InternalBehavior_ID";
  public static final String FOREIGN_PORT_APIOPTION_PORT_ARG_VALUE_ID = "PortAPIOption_PortArgValue_ID";
  public static final String FOREIGN_PORT_APIOPTION_PORT_ID = "PortAPIOption_Port_ID";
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
  public static final String FOREIGN_RESOURCE_CONSUMPTION_IMPLEMENTATION_ID = "ResourceConsumption_Implementation_ID";
  public static final String FOREIGN_RESOURCE_CONSUMPTION_OBJECT_FILE_SECTION_ID = "ResourceConsumption_ObjectFileSection_ID";
  /**
   * Eighteen role-based assignment values follow: nine on "RoleBasedPPortAssignment_" and nine on
   * "RoleBasedRPortAssignment_". Each set starts with its port prototype and then lists Swc…Needs
   * targets. ComMgrUser, DiagnosticCommunication, DiagnosticEvent and NvBlock needs appear on both
   * sides.
   */
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_PPORT_PROTOTYPE_ID = "RoleBasedPPortAssignment_PPortPrototype_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_COM_MGR_USER_NEEDS_ID = "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_DIAGNOSTIC_COMMUNICATION_NEEDS_ID = "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_DIAGNOSTIC_EVENT_NEEDS_ID = "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_NV_BLOCK_NEEDS_ID = "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_CONTROL_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_INFO_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_MONITOR_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_PPORT_ASSIGNMENT_SWC_OBD_PID_SERVICE_NEEDS_ID = "RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_RPORT_PROTOTYPE_ID = "RoleBasedRPortAssignment_RPortPrototype_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_COM_MGR_USER_NEEDS_ID = "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_DIAGNOSTIC_COMMUNICATION_NEEDS_ID = "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_DIAGNOSTIC_EVENT_NEEDS_ID = "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_ECU_STATE_MGR_USER_NEEDS_ID = "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_FUNCTION_INHIBITION_NEEDS_ID = "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_NV_BLOCK_NEEDS_ID = "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_OBD_RATIO_SERVICE_NEEDS_ID = "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID";
  public static final String FOREIGN_ROLE_BASED_RPORT_ASSIGNMENT_SWC_SUPERVISED_ENTITY_NEEDS_ID = "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID";
  public static final String FOREIGN_RPORT_COM_SPEC_RPORT_PROTOTYPE_ID = "RPortComSpec_RPortPrototype_ID";
  public static final String FOREIGN_RPORT_PROTOTYPE_REQUIRED_INTERFACE_ID = "RPortPrototype_RequiredInterface_ID";
  /**
   * Of the fifteen "RunnableEntity_" values, eight are not paired with a join constant:
   * CalprmAccess, DataReadAccess, DataReceivePoint, DataSendPoint, DataWriteAccess,
   * ModeSwitchPoint, ServerCallPoint and WaitPoint. The other seven match the
   * "REF_RunnableEntity_" joins.
   */
  public static final String FOREIGN_RUNNABLE_ENTITY_CALPRM_ACCESS_ID = "RunnableEntity_CalprmAccess_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA_ID = "RunnableEntity_CanEnterExclusiveArea_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_DATA_READ_ACCESS_ID = "RunnableEntity_DataReadAccess_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_ID = "RunnableEntity_DataReceivePoint_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_DATA_SEND_POINT_ID = "RunnableEntity_DataSendPoint_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_DATA_WRITE_ACCESS_ID = "RunnableEntity_DataWriteAccess_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_MODE_SWITCH_POINT_ID = "RunnableEntity_ModeSwitchPoint_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_PER_INSTANCE_CALPRM_ACCESS_ID = "RunnableEntity_PerInstanceCalprmAccess_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_READ_VARIABLE_ID = "RunnableEntity_ReadVariable_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA_ID = "RunnableEntity_RunsInsideExclusiveArea_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_SERVER_CALL_POINT_ID = "RunnableEntity_ServerCallPoint_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_SHARED_CALPRM_ACCESS_ID = "RunnableEntity_SharedCalprmAccess_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT_ID = "RunnableEntity_TriggeredByEvent_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_WAIT_POINT_ID = "RunnableEntity_WaitPoint_ID";
  public static final String FOREIGN_RUNNABLE_ENTITY_WRITTEN_VARIABLE_ID = "RunnableEntity_WrittenVariable_ID";
  public static final String FOREIGN_SENDER_COM_SPEC_DATA_ELEMENT_ID = "SenderComSpec_DataElement_ID";
  public static final String FOREIGN_SENDER_RECEIVER_INTERFACE_DATA_ELEMENT_ID = "SenderReceiverInterface_DataElement_ID";
  public static final String FOREIGN_SENDER_RECEIVER_INTERFACE_MODE_GROUP_ID = "SenderReceiverInterface_ModeGroup_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_COMPONENT_PROTOTYPE_ID = "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_DATA_ELEMENT_ID = "SenderReceiverToSignalGroupMapping_DataElement_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_PORT_PROTOTYPE_ID = "SenderReceiverToSignalGroupMapping_PortPrototype_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SIGNAL_GROUP_ID = "SenderReceiverToSignalGroupMapping_SignalGroup_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SOFTWARE_COMPOSITION_ID = "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_COMPONENT_PROTOTYPE_ID = "SenderReceiverToSignalMapping_ComponentPrototype_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_DATA_ELEMENT_ID = "SenderReceiverToSignalMapping_DataElement_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_PORT_PROTOTYPE_ID = "SenderReceiverToSignalMapping_PortPrototype_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SIGNAL_ID = "SenderReceiverToSignalMapping_Signal_ID";
  public static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SOFTWARE_COMPOSITION_ID = "SenderReceiverToSignalMapping_SoftwareComposition_ID";
  public static final String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SENDER_REC_ARRAY_TYPE_MAPPING_ID = "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID";
  public static final String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SIGNAL_ID = "SenderRecArrayElementMapping_Signal_ID";
  public static final String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID";
  public static final String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID";
  public static final String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_REC_RECORD_ELEMENT_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID";
  public static final String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_RECORD_ELEMENT_ID = "SenderRecRecordElementMapping_RecordElement_ID";
  public static final String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_SENDER_REC_RECORD_TYPE_MAPPING_ID = "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID";
  public static final String FOREIGN_SENDER_REC_RECORD_ELEMENT_MAPPING_SIGNAL_ID = "SenderRecRecordElementMapping_Signal_ID";
  public static final String FOREIGN_SEQUENCE_COUNTER_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID";
  public static final String FOREIGN_SEQUENCE_COUNTER_MAPPING_SYSTEM_SIGNAL_ID = "SequenceCounterMapping_SystemSignal_ID";
  public static final String FOREIGN_SERVER_CALL_POINT_OPERATION_PROTOTYPE_ID = "ServerCallPoint_OperationPrototype_ID";
  public static final String FOREIGN_SERVER_CALL_POINT_RPORT_PROTOTYPE_ID = "ServerCallPoint_RPortPrototype_ID";
  public static final String FOREIGN_SERVER_COM_SPEC_OPERATION_ID = "ServerComSpec_Operation_ID";
  public static final String FOREIGN_SERVICE_COMPONENT_PROTOTYPE_SERVICE_COMPONENT_ID = "ServiceComponentPrototype_ServiceComponent_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_COMPONENT_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_PORT_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_PortPrototype_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_SERVICE_CONNECTOR_PROTOTYPE_ID = "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_APPLICATION_PORT_SOFTWARE_COMPOSITION_ID = "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_PORT_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_PortPrototype_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_SERVICE_COMPONENT_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID";
  public static final String FOREIGN_SERVICE_CONNECTOR_PROTOTYPE_SERVICE_PORT_SERVICE_CONNECTOR_PROTOTYPE_ID = "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID";
  public static final String FOREIGN_SIGNAL_IPDU_SIGNAL_TO_PDU_MAPPING_ID = "SignalIPdu_SignalToPduMapping_ID";
  public static final String FOREIGN_SIGNAL_MAPPING_GATEWAY_ID = "SignalMapping_Gateway_ID";
  public static final String FOREIGN_SIGNAL_MAPPING_SOURCE_SIGNAL_ID = "SignalMapping_SourceSignal_ID";
  public static final String FOREIGN_SIGNAL_MAPPING_TARGET_SIGNAL_ID = "SignalMapping_TargetSignal_ID";
  /**
   * Owner and target stem coincide in "SoftwareComposition_SoftwareComposition_ID", so the name
   * repeats SOFTWARE_COMPOSITION. The next value, "SoftwareComposition_System_ID", has the same
   * owner.
   */
  public static final String FOREIGN_SOFTWARE_COMPOSITION_SOFTWARE_COMPOSITION_ID = "SoftwareComposition_SoftwareComposition_ID";
  public static final String FOREIGN_SOFTWARE_COMPOSITION_SYSTEM_ID = "SoftwareComposition_System_ID";
  public static final String FOREIGN_SOURCE_IPDU_REF_IPDU_MAPPING_ID = "SourceIPduRef_IPduMapping_ID";
  public static final String FOREIGN_SOURCE_IPDU_REF_SOURCE_IPDU_ID = "SourceIPduRef_SourceIPdu_ID";
  public static final String FOREIGN_STATIC_PART_MULTIPLEXED_IPDU_ID = "StaticPart_MultiplexedIPdu_ID";
  public static final String FOREIGN_SUBSTITUTION_FRAME_SUBSTITUTED_FRAME_ID = "SubstitutionFrame_SubstitutedFrame_ID";
  public static final String FOREIGN_SWC_NV_BLOCK_NEEDS_DEFAULT_BLOCK_ID = "SwcNvBlockNeeds_DefaultBlock_ID";
  public static final String FOREIGN_SWC_NV_BLOCK_NEEDS_MIRROR_BLOCK_ID = "SwcNvBlockNeeds_MirrorBlock_ID";
  public static final String FOREIGN_SWC_TO_ECU_MAPPING_ECU_INSTANCE_ID = "SwcToEcuMapping_EcuInstance_ID";
  public static final String FOREIGN_SWC_TO_IMPL_MAPPING_COMPONENT_IMPLEMENTATION_ID = "SwcToImplMapping_ComponentImplementation_ID";
  /**
   * Each SwCompTo…Mapping_component set names ComponentPrototype, SoftwareComposition, its
   * Swc…Mapping table stem and TargetComponentPrototype. The ECU and Impl sets therefore differ
   * only in the Ecu or Impl word.
   */
  public static final String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwCompToEcuMapping_component_ComponentPrototype_ID";
  public static final String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwCompToEcuMapping_component_SoftwareComposition_ID";
  public static final String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_SWC_TO_ECU_MAPPING_ID = "SwCompToEcuMapping_component_SwcToEcuMapping_ID";
  public static final String FOREIGN_SW_COMP_TO_ECU_MAPPING_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwCompToEcuMapping_component_TargetComponentPrototype_ID";
  public static final String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_COMPONENT_PROTOTYPE_ID = "SwCompToImplMapping_component_ComponentPrototype_ID";
  public static final String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_SOFTWARE_COMPOSITION_ID = "SwCompToImplMapping_component_SoftwareComposition_ID";
  public static final String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_SWC_TO_IMPL_MAPPING_ID = "SwCompToImplMapping_component_SwcToImplMapping_ID";
  public static final String FOREIGN_SW_COMP_TO_IMPL_MAPPING_COMPONENT_TARGET_COMPONENT_PROTOTYPE_ID = "SwCompToImplMapping_component_TargetComponentPrototype_ID";
  /**
   * Twelve values open with "SwDataDefProps_", the stem of TABLE_CMN_SW_DATA_DEF_PROPS. Their
   * targets include BaseType, CompuMethod, Unit, SwAddrMethod and several prototype and element
   * stems. Separately, "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID" names the same
   * stem as a target with a qualifier.
   */
  public static final String FOREIGN_SW_DATA_DEF_PROPS_ARGUMENT_PROTOTYPE_ID = "SwDataDefProps_ArgumentPrototype_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_ARRAY_ELEMENT_ID = "SwDataDefProps_ArrayElement_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_BASE_TYPE_ID = "SwDataDefProps_BaseType_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_CALPRM_ELEMENT_PROTOTYPE_ID = "SwDataDefProps_CalprmElementPrototype_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_COMPU_METHOD_ID = "SwDataDefProps_CompuMethod_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_ELEMENT_PROTOTYPE_ID = "SwDataDefProps_DataElementPrototype_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_INTER_RUNNABLE_VARIABLE_ID = "SwDataDefProps_InterRunnableVariable_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_PRIMITIVE_TYPE_ID = "SwDataDefProps_PrimitiveType_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_RECORD_ELEMENT_ID = "SwDataDefProps_RecordElement_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_SW_ADDR_METHOD_ID = "SwDataDefProps_SwAddrMethod_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_UNIT_ID = "SwDataDefProps_Unit_ID";
  public static final String FOREIGN_SW_DATA_DEF_PROPS_VALUE_SPECIFICATION_ID = "SwDataDefProps_ValueSpecification_ID";
  public static final String FOREIGN_SYSTEM_COMMUNICATION_CLUSTER_ID = "System_CommunicationCluster_ID";
  public static final String FOREIGN_SYSTEM_ECU_INSTANCE_ID = "System_EcuInstance_ID";
  public static final String FOREIGN_SYSTEM_FRAME_ID = "System_Frame_ID";
  public static final String FOREIGN_SYSTEM_GATEWAY_ID = "System_Gateway_ID";
  public static final String FOREIGN_SYSTEM_IPDU_GROUP_ID = "System_IPduGroup_ID";
  public static final String FOREIGN_SYSTEM_ISIGNAL_ID = "System_ISignal_ID";
  public static final String FOREIGN_SYSTEM_MAPPING_SW_IMPL_MAPPING_ID = "SystemMapping_SwImplMapping_ID";
  public static final String FOREIGN_SYSTEM_MAPPING_SW_MAPPING_ID = "SystemMapping_SwMapping_ID";
  public static final String FOREIGN_SYSTEM_MAPPING_SYSTEM_ID = "SystemMapping_System_ID";
  public static final String FOREIGN_SYSTEM_PDU_ID = "System_Pdu_ID";
  public static final String FOREIGN_SYSTEM_SIGNAL_DATA_TYPE_ID = "SystemSignal_DataType_ID";
  public static final String FOREIGN_SYSTEM_SIGNAL_GROUP_SYSTEM_SIGNAL_ID = "SystemSignalGroup_SystemSignal_ID";
  public static final String FOREIGN_SYSTEM_SIGNAL_INIT_VALUE_ID = "SystemSignal_InitValue_ID";
  public static final String FOREIGN_TARGET_IPDU_REF_IPDU_MAPPING_ID = "TargetIPduRef_IPduMapping_ID";
  public static final String FOREIGN_TARGET_IPDU_REF_TARGET_IPDU_ID = "TargetIPduRef_TargetIPdu_ID";
  /**
   * Four "TimeRangeType_" values point at timing stems. Two of them name "CyclicTiming", with the
   * qualifiers OfRepeatingTime and OfStartingTime, so one owner stem references the same target
   * stem twice.
   */
  public static final String FOREIGN_TIME_RANGE_TYPE_CYCLIC_TIMING_OF_REPEATING_TIME_ID = "TimeRangeType_CyclicTimingOfRepeatingTime_ID";
  public static final String FOREIGN_TIME_RANGE_TYPE_CYCLIC_TIMING_OF_STARTING_TIME_ID = "TimeRangeType_CyclicTimingOfStartingTime_ID";
  public static final String FOREIGN_TIME_RANGE_TYPE_EVENT_CONTROLLED_TIMING_ID = "TimeRangeType_EventControlledTiming_ID";
  public static final String FOREIGN_TIME_RANGE_TYPE_REQUEST_CONTROLLED_TIMING_ID = "TimeRangeType_RequestControlledTiming_ID";
  public static final String FOREIGN_TIME_RANGE_TYPE_TOLERANCE_TIME_RANGE_TYPE_ID = "TimeRangeTypeTolerance_TimeRangeType_ID";
  public static final String FOREIGN_TP_CHANNEL_PHYSICAL_CHANNEL_ID = "TpChannel_PhysicalChannel_ID";
  public static final String FOREIGN_TRANSMISSION_ACKNOWLEDGEMENT_REQUEST_SENDER_COM_SPEC_ID = "TransmissionAcknowledgementRequest_SenderComSpec_ID";
  public static final String FOREIGN_TRANSMISSION_MODE_CONDITION_SIGNAL_IN_IPDU_ID = "TransmissionModeCondition_SignalInIPdu_ID";
  public static final String FOREIGN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_ID = "TransmissionModeCondition_TransmissionModeDeclaration_ID";
  public static final String FOREIGN_TRANSMISSION_MODE_DECLARATION_IPDU_TIMING_ID = "TransmissionModeDeclaration_IPduTiming_ID";
  public static final String FOREIGN_TRANSMISSION_MODE_FALSE_TIMING_TRANSMISSION_MODE_DECLARATION_ID = "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID";
  public static final String FOREIGN_UNASSIGN_FRAME_ID_TIMING_UNASSIGNED_FRAME_TRIGGERING_ID = "UnassignFrameIdTiming_UnassignedFrameTriggering_ID";
  public static final String FOREIGN_UNQUEUED_RECEIVER_COM_SPEC_INIT_VALUE_ID = "UnqueuedReceiverComSpec_InitValue_ID";
  public static final String FOREIGN_UNQUEUED_SENDER_COM_SPEC_INIT_VALUE_ID = "UnqueuedSenderComSpec_InitValue_ID";
  public static final String FOREIGN_VALUE_SPECIFICATION_CONSTANT_SPECIFICATION_ID = "ValueSpecification_ConstantSpecification_ID";
  public static final String FOREIGN_VALUE_SPECIFICATION_TYPE_ID = "ValueSpecification_Type_ID";
  /**
   * Both "Vf_" values are owned by the stem of TABLE_SWC_VF and point at CompuConst and
   * CompuNominatorDenominator.
   */
  public static final String FOREIGN_VF_COMPU_CONST_ID = "Vf_CompuConst_ID";
  public static final String FOREIGN_VF_COMPU_NOMINATOR_DENOMINATOR_ID = "Vf_CompuNominatorDenominator_ID";
  /**
   * The last foreign key pairs the stem of TABLE_SWC_WAIT_POINT with the target segment "Trigger".
   */
  public static final String FOREIGN_WAIT_POINT_TRIGGER_ID = "WaitPoint_Trigger_ID";
  
  /**
   * Attribute values are plain camel-case words without any table prefix, mostly starting lower
   * case. The 266 constant names are ATTR_ plus each value converted by the naming rule. Unlike
   * the other groups, these strings carry no table stem, so nothing in them links an attribute to
   * a table.
   */
  public static final String ATTR_ABSOLUTE = "absolute";
  public static final String ATTR_ACCEPTED_STARTUP_RANGE = "acceptedStartupRange";
  public static final String ATTR_ACK_TYPE = "ackType";
  public static final String ATTR_ACTION_POINT_OFFSET = "actionPointOffset";
  public static final String ATTR_ACTIVATE_AT_START = "activateAtStart";
  public static final String ATTR_ACTIVATION = "activation";
  public static final String ATTR_ADDRESSING_FORMAT = "addressingFormat";
  public static final String ATTR_ALIGNMENT = "alignment";
  public static final String ATTR_ALIVE_TIMEOUT = "aliveTimeout";
  public static final String ATTR_ALLOW_HALT_DUE_TO_CLOCK = "allowHaltDueToClock";
  /**
   * Worked example of the naming rule on a short capital run: in "allowNaN" the steps w→N and a→N
   * are lower-to-upper, so the name becomes ALLOW_NA_N. The split inside NaN comes from the rule,
   * so the value cannot be rebuilt from the constant name.
   */
  public static final String ATTR_ALLOW_NA_N = "allowNaN";
  public static final String ATTR_ALLOW_PASSIVE_TO_ACTIVE = "allowPassiveToActive";
  public static final String ATTR_BASE_CYCLE = "baseCycle";
  public static final String ATTR_BASE_TYPE_ENCODING = "baseTypeEncoding";
  public static final String ATTR_BASE_TYPE_SIZE = "baseTypeSize";
  public static final String ATTR_BIT = "bit";
  public static final String ATTR_BIT_LENGTH = "bitLength";
  public static final String ATTR_BLOCK_SIZE = "blockSize";
  public static final String ATTR_BUS_GUARDIAN_ENABLE_PART = "busGuardianEnablePart";
  public static final String ATTR_BYTE_VALUE = "byteValue";
  public static final String ATTR_CAN_ADDRESSING_MODE = "canAddressingMode";
  public static final String ATTR_CAN_BE_INVOKED_CONCURRENTLY = "canBeInvokedConcurrently";
  public static final String ATTR_CAN_INVALIDATE = "canInvalidate";
  public static final String ATTR_CAS_RX_LOW_MAX = "casRxLowMax";
  public static final String ATTR_CAS_RX_LOW_MIN = "casRxLowMin";
  public static final String ATTR_CATEGORY = "category";
  public static final String ATTR_CHANNEL_NAME = "channelName";
  public static final String ATTR_CHECKSUM_TYPE = "checksumType";
  public static final String ATTR_CLUSTER_DRIFT_DAMPING = "clusterDriftDamping";
  public static final String ATTR_CODE_GENERATOR = "codeGenerator";
  public static final String ATTR_COLD_START_ATTEMPTS = "coldStartAttempts";
  public static final String ATTR_COMMUNICATION_APPROACH = "communicationApproach";
  public static final String ATTR_COMMUNICATION_DIRECTION = "communicationDirection";
  public static final String ATTR_COMMUNICATION_MODE = "communicationMode";
  /**
   * ATTR_COM_CONFIGURATION_ID follows the three ATTR_COMMUNICATION_* names because "COMM" and
   * "COM_" first differ at M against the underscore, and M sorts first.
   */
  public static final String ATTR_COM_CONFIGURATION_ID = "comConfigurationId";
  public static final String ATTR_COM_PROCESSING_PERIOD = "comProcessingPeriod";
  public static final String ATTR_CONFIGURED_NAD = "configuredNad";
  public static final String ATTR_CONNECTION_TYPE = "connectionType";
  public static final String ATTR_COUNTER_OFFSET = "counterOffset";
  public static final String ATTR_CRC_OFFSET = "crcOffset";
  public static final String ATTR_CYCLE = "cycle";
  public static final String ATTR_CYCLE_COUNTER = "cycleCounter";
  public static final String ATTR_CYCLE_REPETITION = "cycleRepetition";
  /**
   * Both "Id" and "ID" occur in values: "dataId" and "comConfigurationId" use "Id", while
   * "keySlotID" and "slotID" use "ID". The rule maps both to _ID in the constant name, so the name
   * does not tell which capitalisation the attribute string has.
   */
  public static final String ATTR_DATA_ID = "dataId";
  public static final String ATTR_DATA_ID_MODE = "dataIdMode";
  public static final String ATTR_DATA_LENGTH = "dataLength";
  public static final String ATTR_DATA_OFFSET = "dataOffset";
  public static final String ATTR_DECODING_CORRECTION = "decodingCorrection";
  public static final String ATTR_DELAY = "delay";
  /**
   * A single trailing capital becomes its own segment, so "delayCompensationA" gives
   * DELAY_COMPENSATION_A. The A/B pairs for the macro and micro initial offsets follow the same
   * pattern.
   */
  public static final String ATTR_DELAY_COMPENSATION_A = "delayCompensationA";
  public static final String ATTR_DELAY_COMPENSATION_B = "delayCompensationB";
  public static final String ATTR_DIAGNOSTIC_ADDRESS = "diagnosticAddress";
  public static final String ATTR_DIRECTION = "direction";
  public static final String ATTR_DISPLAY_FORMAT = "displayFormat";
  public static final String ATTR_DISPLAY_NAME = "displayName";
  public static final String ATTR_DYNAMIC_SEGMENT_ENABLE = "dynamicSegmentEnable";
  public static final String ATTR_DYNAMIC_SLOT_IDLE_PHASE = "dynamicSlotIdlePhase";
  public static final String ATTR_ELEMENT_BYTE_VALUE = "elementByteValue";
  public static final String ATTR_ELEMENT_POSITION = "elementPosition";
  public static final String ATTR_ENABLE_DEACTIVATION = "enableDeactivation";
  public static final String ATTR_ENABLE_TAKE_ADDRESS = "enableTakeAddress";
  public static final String ATTR_ENCODING = "encoding";
  public static final String ATTR_ERROR_CODE = "errorCode";
  public static final String ATTR_EXPECTED_ALIVE_CYCLE = "expectedAliveCycle";
  public static final String ATTR_EXTENDED_ADDRESSING = "extendedAddressing";
  public static final String ATTR_EXTERN_OFFSET_CORRECTION = "externOffsetCorrection";
  public static final String ATTR_EXTERN_RATE_CORRECTION = "externRateCorrection";
  public static final String ATTR_FACTOR_SI_TO_UNIT = "factorSiToUnit";
  public static final String ATTR_FINAL_REPETITIONS = "finalRepetitions";
  public static final String ATTR_FRAME_LENGTH = "frameLength";
  public static final String ATTR_HANDLE_INVALID = "handleInvalid";
  public static final String ATTR_IDENTIFIER = "identifier";
  /**
   * Unlike most attribute values, "INDEX_" is upper case and ends with an underscore, and the
   * constant name ATTR_INDEX_ keeps that trailing underscore. A case-sensitive comparison with
   * "index_" or "INDEX" does not match it.
   */
  public static final String ATTR_INDEX_ = "INDEX_";
  public static final String ATTR_INDIRECT_API = "indirectAPI";
  public static final String ATTR_INFO_TYPE = "infoType";
  public static final String ATTR_INITIAL_DYNAMIC_PART = "initialDynamicPart";
  public static final String ATTR_INTERVAL_TYPE = "intervalType";
  public static final String ATTR_IS_QUEUED = "isQueued";
  public static final String ATTR_IS_SERVICE = "isService";
  public static final String ATTR_IUMPR_GROUP = "iumprGroup";
  public static final String ATTR_KEY_SLOT_ID = "keySlotID";
  public static final String ATTR_KEY_SLOT_USED_FOR_START_UP = "keySlotUsedForStartUp";
  public static final String ATTR_KEY_SLOT_USED_FOR_SYNC = "keySlotUsedForSync";
  /**
   * "latestTX" ends in a capital run with no lower-case letter inside it, so only the t→T step
   * adds a break and the name is LATEST_TX.
   */
  public static final String ATTR_LATEST_TX = "latestTX";
  public static final String ATTR_LENGTH = "length";
  public static final String ATTR_LISTEN_NOISE = "listenNoise";
  public static final String ATTR_LISTEN_TIMEOUT = "listenTimeout";
  public static final String ATTR_LOWER_LIMIT = "lowerLimit";
  public static final String ATTR_LOWER_LIMIT_INTERVAL_TYPE = "lowerLimitIntervalType";
  /**
   * ATTR_MACROTICK_DURATION precedes ATTR_MACRO_INITIAL_OFFSET because T sorts before the
   * underscore. The same holds further down for MAXIMUM before MAX_, and for MINIMUM and MINISLOT
   * before MIN_.
   */
  public static final String ATTR_MACROTICK_DURATION = "macrotickDuration";
  public static final String ATTR_MACRO_INITIAL_OFFSET = "macroInitialOffset";
  public static final String ATTR_MACRO_INITIAL_OFFSET_A = "macroInitialOffsetA";
  public static final String ATTR_MACRO_INITIAL_OFFSET_B = "macroInitialOffsetB";
  public static final String ATTR_MACRO_PER_CYCLE = "macroPerCycle";
  public static final String ATTR_MASK = "mask";
  public static final String ATTR_MAX = "max";
  public static final String ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH = "maximumDynamicPayloadLength";
  public static final String ATTR_MAXIMUM_MESSAGE_LENGTH = "maximumMessageLength";
  public static final String ATTR_MAX_ALIVE_CYCLE = "maxAliveCycle";
  public static final String ATTR_MAX_COMM_MODE = "maxCommMode";
  public static final String ATTR_MAX_DELTA_COUNTER_INIT = "maxDeltaCounterInit";
  public static final String ATTR_MAX_DRIFT = "maxDrift";
  public static final String ATTR_MAX_FRAME_LENGTH = "maxFrameLength";
  public static final String ATTR_MAX_INITIALISATION_ERROR = "maxInitialisationError";
  public static final String ATTR_MAX_NUMBER_OF_CHARS = "maxNumberOfChars";
  public static final String ATTR_MAX_NUMBER_OF_ELEMENTS = "maxNumberOfElements";
  public static final String ATTR_MAX_PROPAGATION_DELAY = "maxPropagationDelay";
  public static final String ATTR_MAX_WITHOUT_CLOCK_CORRECTION_FATAL = "maxWithoutClockCorrectionFatal";
  public static final String ATTR_MAX_WITHOUT_CLOCK_CORRECTION_PASSIVE = "maxWithoutClockCorrectionPassive";
  public static final String ATTR_MEM_ALIGNMENT = "memAlignment";
  public static final String ATTR_MICROTICK_DURATION = "microtickDuration";
  public static final String ATTR_MICRO_INITIAL_OFFSET_A = "microInitialOffsetA";
  public static final String ATTR_MICRO_INITIAL_OFFSET_B = "microInitialOffsetB";
  public static final String ATTR_MICRO_PER_CYCLE = "microPerCycle";
  public static final String ATTR_MICRO_PER_MACRO_NOM = "microPerMacroNom";
  public static final String ATTR_MIN = "min";
  public static final String ATTR_MINIMUM_DELAY = "minimumDelay";
  public static final String ATTR_MINIMUM_SEPARATION_TIME = "minimumSeparationTime";
  public static final String ATTR_MINIMUM_START_INTERVAL = "minimumStartInterval";
  public static final String ATTR_MINISLOT_ACTION_POINT_OFFSET = "minislotActionPointOffset";
  public static final String ATTR_MINISLOT_DURATION = "minislotDuration";
  public static final String ATTR_MIN_ALIVE_CYCLE = "minAliveCycle";
  public static final String ATTR_MIN_PROPAGATION_DELAY = "minPropagationDelay";
  public static final String ATTR_MULTICAST_ADDRESSING = "multicastAddressing";
  public static final String ATTR_MULTICAST_SEGMENTATION = "multicastSegmentation";
  /**
   * "NDataSets" begins with two capitals, so N and D stay joined and the only break falls at a→S,
   * giving NDATA_SETS. It is one of the few attribute values that start with a capital.
   */
  public static final String ATTR_NDATA_SETS = "NDataSets";
  public static final String ATTR_NETWORK_IDLE_TIME = "networkIdleTime";
  public static final String ATTR_NETWORK_MANAGEMENT_VECTOR_LENGTH = "networkManagementVectorLength";
  public static final String ATTR_NEW_NAD = "newNad";
  /**
   * Twenty-seven consecutive values begin with "nm", from "nmAddress" to "nmWaitBusSleepTime".
   * Their names all start ATTR_NM_ because m is followed by a capital in each, and the block sits
   * after NEW_NAD and before NUMBER_OF_BITS.
   */
  public static final String ATTR_NM_ADDRESS = "nmAddress";
  public static final String ATTR_NM_BUS_LOAD_REDUCTION_ACTIVE = "nmBusLoadReductionActive";
  public static final String ATTR_NM_BUS_LOAD_REDUCTION_ENABLED = "nmBusLoadReductionEnabled";
  public static final String ATTR_NM_CBV_POSITION = "nmCbvPosition";
  public static final String ATTR_NM_CONTROL_BIT_VECTOR_ENABLED = "nmControlBitVectorEnabled";
  public static final String ATTR_NM_DATA_CYCLE = "nmDataCycle";
  public static final String ATTR_NM_IMMEDIATE_RESTART_ENABLED = "nmImmediateRestartEnabled";
  public static final String ATTR_NM_LOWER_CAN_ID = "nmLowerCanId";
  public static final String ATTR_NM_MSG_CYCLE_OFFSET = "nmMsgCycleOffset";
  public static final String ATTR_NM_MSG_CYCLE_TIME = "nmMsgCycleTime";
  public static final String ATTR_NM_MSG_REDUCED_TIME = "nmMsgReducedTime";
  public static final String ATTR_NM_NID_POSITION = "nmNidPosition";
  public static final String ATTR_NM_NODE_DETECTION_ENABLED = "nmNodeDetectionEnabled";
  public static final String ATTR_NM_NODE_ID_ENABLED = "nmNodeIdEnabled";
  public static final String ATTR_NM_READY_SLEEP_COUNT = "nmReadySleepCount";
  public static final String ATTR_NM_REMOTE_SLEEP_INDICATION_TIME = "nmRemoteSleepIndicationTime";
  public static final String ATTR_NM_REPEAT_MESSAGE_STATE_TIME = "nmRepeatMessageStateTime";
  public static final String ATTR_NM_REPEAT_MESSAGE_SUPPORT = "nmRepeatMessageSupport";
  public static final String ATTR_NM_REPEAT_MESSAGE_TIME = "nmRepeatMessageTime";
  public static final String ATTR_NM_REPETITION_CYCLE = "nmRepetitionCycle";
  public static final String ATTR_NM_SOURCE_NODE_IDENTIFIER_ENABLED = "nmSourceNodeIdentifierEnabled";
  public static final String ATTR_NM_TIMEOUT_TIME = "nmTimeoutTime";
  public static final String ATTR_NM_UPPER_CAN_ID = "nmUpperCanId";
  public static final String ATTR_NM_USER_DATA_ENABLED = "nmUserDataEnabled";
  public static final String ATTR_NM_USER_DATA_LENGTH = "nmUserDataLength";
  public static final String ATTR_NM_VOTING_CYCLE = "nmVotingCycle";
  public static final String ATTR_NM_WAIT_BUS_SLEEP_TIME = "nmWaitBusSleepTime";
  public static final String ATTR_NUMBER_OF_BITS = "numberOfBits";
  public static final String ATTR_NUMBER_OF_CYCLES = "numberOfCycles";
  public static final String ATTR_NUMBER_OF_MINISLOTS = "numberOfMinislots";
  public static final String ATTR_NUMBER_OF_REPEATS = "numberOfRepeats";
  public static final String ATTR_NUMBER_OF_SAMPLES = "numberOfSamples";
  public static final String ATTR_NUMBER_OF_STATIC_SLOTS = "numberOfStaticSlots";
  public static final String ATTR_OFFSET = "offset";
  public static final String ATTR_OFFSET_CORRECTION_MAX = "offsetCorrectionMax";
  public static final String ATTR_OFFSET_CORRECTION_OUT = "offsetCorrectionOut";
  public static final String ATTR_OFFSET_CORRECTION_START = "offsetCorrectionStart";
  public static final String ATTR_OFFSET_SI_TO_UNIT = "offsetSiToUnit";
  public static final String ATTR_ON_BOARD_MONITOR_ID = "onBoardMonitorId";
  public static final String ATTR_PACKING_BYTE_ORDER = "packingByteOrder";
  public static final String ATTR_PADDING_ACTIVATION = "paddingActivation";
  public static final String ATTR_PARAMETER_ID = "parameterId";
  public static final String ATTR_PAYLOAD_LENGTH_STATIC = "payloadLengthStatic";
  public static final String ATTR_PAYLOAD_PREAMBLE_INDICATOR = "payloadPreambleIndicator";
  public static final String ATTR_PDU_MULTIPLEXER_DATA_PART_BYTE_ORDER = "pduMultiplexerDataPartByteOrder";
  public static final String ATTR_PDU_RCONFIGURATION_ID = "pduRConfigurationId";
  public static final String ATTR_PERIOD = "period";
  public static final String ATTR_POSITION_IN_TABLE = "positionInTable";
  public static final String ATTR_PRIORITY = "priority";
  public static final String ATTR_PROGRAMMING_LANGUAGE = "programmingLanguage";
  public static final String ATTR_PROPAGATION_DELAY = "propagationDelay";
  public static final String ATTR_PROTOCOL_NAME = "protocolName";
  public static final String ATTR_PROTOCOL_VERSION = "protocolVersion";
  public static final String ATTR_QUEUE_LENGTH = "queueLength";
  public static final String ATTR_RATE_CORRECTION_OUT = "rateCorrectionOut";
  public static final String ATTR_READONLY = "readonly";
  public static final String ATTR_RELATIVE = "relative";
  public static final String ATTR_RELIABILITY = "reliability";
  /**
   * "requiredRTEVendor" breaks only at d→R. The run R, T, E, V and the following lower-case
   * letters produce no further lower-to-upper step, so the name is REQUIRED_RTEVENDOR.
   */
  public static final String ATTR_REQUIRED_RTEVENDOR = "requiredRTEVendor";
  public static final String ATTR_RESISTANT_TO_CHANGED_SW = "resistantToChangedSw";
  public static final String ATTR_RESPONSE_ADDRESS = "responseAddress";
  public static final String ATTR_RESPONSE_ERROR_POSITION = "responseErrorPosition";
  public static final String ATTR_RESTORE_AT_START = "restoreAtStart";
  public static final String ATTR_RESYNC_TIME = "resyncTime";
  public static final String ATTR_ROLE = "role";
  public static final String ATTR_RUN_MODE = "runMode";
  public static final String ATTR_SAMPLES_PER_MICROTICK = "samplesPerMicrotick";
  public static final String ATTR_SAMPLE_CLOCK_PERIOD = "sampleClockPeriod";
  public static final String ATTR_SECTION_NAME = "sectionName";
  public static final String ATTR_SECTION_TYPE = "sectionType";
  public static final String ATTR_SELECTOR_FIELD_BYTE_ORDER = "selectorFieldByteOrder";
  public static final String ATTR_SELECTOR_FIELD_CODE = "selectorFieldCode";
  public static final String ATTR_SELECTOR_FIELD_LENGTH = "selectorFieldLength";
  public static final String ATTR_SELECTOR_FIELD_START_POSITION = "selectorFieldStartPosition";
  public static final String ATTR_SHORT_LABEL = "shortLabel";
  public static final String ATTR_SHORT_NAME = "shortName";
  public static final String ATTR_SINGLE_SLOT_ENABLED = "singleSlotEnabled";
  public static final String ATTR_SIZE = "size";
  public static final String ATTR_SLEEP_MODE_SUPPORTED = "sleepModeSupported";
  public static final String ATTR_SLOT_ID = "slotID";
  public static final String ATTR_SPEED = "speed";
  public static final String ATTR_STANDARD = "standard";
  public static final String ATTR_START_POSITION = "startPosition";
  public static final String ATTR_START_UP_NODE = "startUpNode";
  public static final String ATTR_STATIC_SLOT_DURATION = "staticSlotDuration";
  public static final String ATTR_SUBSTITUTION_TYPE = "substitutionType";
  public static final String ATTR_SUPPORTS_MULTIPLE_INSTANTIATION = "supportsMultipleInstantiation";
  public static final String ATTR_SW_CALIBRATION_ACCESS = "swCalibrationAccess";
  public static final String ATTR_SW_IMPL_POLICY = "swImplPolicy";
  public static final String ATTR_SW_MAJOR_VERSION = "swMajorVersion";
  public static final String ATTR_SW_MINOR_VERSION = "swMinorVersion";
  public static final String ATTR_SW_PATCH_VERSION = "swPatchVersion";
  public static final String ATTR_SW_VARIABLE_ACCESS_IMPL_POLICY = "swVariableAccessImplPolicy";
  public static final String ATTR_SYMBOL = "symbol";
  public static final String ATTR_SYMBOL_WINDOW = "symbolWindow";
  public static final String ATTR_SYNC_JUMP_WIDTH = "syncJumpWidth";
  public static final String ATTR_SYNC_NODE_MAX = "syncNodeMax";
  public static final String ATTR_SYNC_SLOT = "syncSlot";
  public static final String ATTR_SYSTEM_VERSION = "systemVersion";
  public static final String ATTR_TEST_ID = "testId";
  public static final String ATTR_TIMEOUT = "timeout";
  public static final String ATTR_TIME_BASE = "timeBase";
  public static final String ATTR_TIME_BASE_JITTER = "timeBaseJitter";
  public static final String ATTR_TIME_CS = "timeCs";
  /**
   * Digits stay attached to the preceding letters because the rule only reacts to a lower-case
   * letter followed by a capital, so "timeSeg0" and "timeSeg1" give TIME_SEG0 and TIME_SEG1.
   */
  public static final String ATTR_TIME_SEG0 = "timeSeg0";
  public static final String ATTR_TIME_SEG1 = "timeSeg1";
  public static final String ATTR_TOLERATED_FAILED_CYCLES = "toleratedFailedCycles";
  public static final String ATTR_TP_ADDRESS = "tpAddress";
  public static final String ATTR_TRANSFER_PROPERTY = "transferProperty";
  public static final String ATTR_TRANSMISSION_START_SEQUENCE_DURATION = "transmissionStartSequenceDuration";
  public static final String ATTR_TRANSMIT_CANCELLATION = "transmitCancellation";
  public static final String ATTR_TRIGGER_MODE = "triggerMode";
  public static final String ATTR_TYPE = "type";
  public static final String ATTR_TYPE_DEFINITION = "typeDefinition";
  public static final String ATTR_UNIT_AND_SCALING_ID = "unitAndScalingId";
  public static final String ATTR_UNUSED_BIT_PATTERN = "unusedBitPattern";
  public static final String ATTR_UPDATE_INDICATION_BIT_POSITION = "updateIndicationBitPosition";
  public static final String ATTR_UPPER_LIMIT = "upperLimit";
  public static final String ATTR_UPPER_LIMIT_INTERVAL_TYPE = "upperLimitIntervalType";
  public static final String ATTR_UUID = "uuid";
  public static final String ATTR_V = "v";
  public static final String ATTR_VALUE = "value";
  public static final String ATTR_VENDOR_ID = "vendorId";
  public static final String ATTR_VT = "vt";
  /**
   * Nine consecutive values begin with "wakeUp", and the step from p to the next capital gives
   * each the prefix ATTR_WAKE_UP_.
   */
  public static final String ATTR_WAKE_UP_BY_CONTROLLER_SUPPORTED = "wakeUpByControllerSupported";
  public static final String ATTR_WAKE_UP_CHANNEL = "wakeUpChannel";
  public static final String ATTR_WAKE_UP_OVER_BUS_SUPPORTED = "wakeUpOverBusSupported";
  public static final String ATTR_WAKE_UP_PATTERN = "wakeUpPattern";
  public static final String ATTR_WAKE_UP_SYMBOL_RX_IDLE = "wakeUpSymbolRxIdle";
  public static final String ATTR_WAKE_UP_SYMBOL_RX_LOW = "wakeUpSymbolRxLow";
  public static final String ATTR_WAKE_UP_SYMBOL_RX_WINDOW = "wakeUpSymbolRxWindow";
  public static final String ATTR_WAKE_UP_SYMBOL_TX_IDLE = "wakeUpSymbolTxIdle";
  public static final String ATTR_WAKE_UP_SYMBOL_TX_LOW = "wakeUpSymbolTxLow";
  public static final String ATTR_WRITE_ONLY_ONCE = "writeOnlyOnce";
  public static final String ATTR_WRITING_FREQUENCY = "writingFrequency";
  public static final String ATTR_WRITING_PRIORITY = "writingPriority";
  public static final String ATTR_X = "x";
  
  
  /**
   * Each of the 31 discriminator values is a table stem with its CMN_, SWC_ or SYS_ prefix
   * removed, followed by "_Type"; for example, "AbstractSignal_Type" matches
   * TABLE_SYS_ABSTRACT_SIGNAL. No discriminator uses an EB_ stem. The constant names are
   * DISCRIMINATOR_ plus the value converted by the naming rule.
   */
  public static final String DISCRIMINATOR_ABSTRACT_SIGNAL_TYPE = "AbstractSignal_Type";
  /**
   * The two CompositeTypeMapping stems, ClientServer here and SenderRec further down, each have a
   * discriminator. Their foreign-key values link each of them to an ArrayElementMapping and a
   * RecordElementMapping of the same kind.
   */
  public static final String DISCRIMINATOR_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_TYPE = "ClientServerCompositeTypeMapping_Type";
  public static final String DISCRIMINATOR_COMMUNICATION_CLUSTER_TYPE = "CommunicationCluster_Type";
  public static final String DISCRIMINATOR_COMMUNICATION_CONNECTOR_TYPE = "CommunicationConnector_Type";
  public static final String DISCRIMINATOR_COMMUNICATION_CONTROLLER_TYPE = "CommunicationController_Type";
  public static final String DISCRIMINATOR_COMMUNICATION_CYCLE_TYPE = "CommunicationCycle_Type";
  public static final String DISCRIMINATOR_COMM_CONNECTOR_PORT_TYPE = "CommConnectorPort_Type";
  /**
   * "ComponentType_Type" contains "Type" twice, once inside the stem of TABLE_SWC_COMPONENT_TYPE
   * and once as the discriminator suffix, giving DISCRIMINATOR_COMPONENT_TYPE_TYPE. Only the last
   * segment is the suffix.
   */
  public static final String DISCRIMINATOR_COMPONENT_TYPE_TYPE = "ComponentType_Type";
  public static final String DISCRIMINATOR_CONNECTOR_PROTOTYPE_TYPE = "ConnectorPrototype_Type";
  /**
   * DISCRIMINATOR_DATATYPE_TYPE precedes DISCRIMINATOR_DATA_FILTER_TYPE for the same reason
   * SWC_DATATYPE precedes the DATA_ tables: T has a lower character code than the underscore.
   */
  public static final String DISCRIMINATOR_DATATYPE_TYPE = "Datatype_Type";
  public static final String DISCRIMINATOR_DATA_FILTER_TYPE = "DataFilter_Type";
  public static final String DISCRIMINATOR_DATA_MAPPING_TYPE = "DataMapping_Type";
  public static final String DISCRIMINATOR_EXECUTABLE_ENTITY_TYPE = "ExecutableEntity_Type";
  /**
   * DISCRIMINATOR_FRAME_TRIGGERING_TYPE sorts before DISCRIMINATOR_FRAME_TYPE because after
   * "FRAME_T" the letter R precedes Y.
   */
  public static final String DISCRIMINATOR_FRAME_TRIGGERING_TYPE = "FrameTriggering_Type";
  public static final String DISCRIMINATOR_FRAME_TYPE = "Frame_Type";
  public static final String DISCRIMINATOR_IMPLEMENTATION_TYPE = "Implementation_Type";
  public static final String DISCRIMINATOR_MULTIPLEXED_PART_TYPE = "MultiplexedPart_Type";
  public static final String DISCRIMINATOR_PDU_TYPE = "Pdu_Type";
  public static final String DISCRIMINATOR_PHYSICAL_CHANNEL_TYPE = "PhysicalChannel_Type";
  public static final String DISCRIMINATOR_PORT_INTERFACE_TYPE = "PortInterface_Type";
  public static final String DISCRIMINATOR_PORT_PROTOTYPE_TYPE = "PortPrototype_Type";
  public static final String DISCRIMINATOR_PPORT_COM_SPEC_TYPE = "PPortComSpec_Type";
  public static final String DISCRIMINATOR_RELATIVELY_SCHEDULED_TIMING_TYPE = "RelativelyScheduledTiming_Type";
  public static final String DISCRIMINATOR_RPORT_COM_SPEC_TYPE = "RPortComSpec_Type";
  public static final String DISCRIMINATOR_RTEEVENT_TYPE = "RTEEvent_Type";
  public static final String DISCRIMINATOR_SENDER_REC_COMPOSITE_TYPE_MAPPING_TYPE = "SenderRecCompositeTypeMapping_Type";
  public static final String DISCRIMINATOR_SERVER_CALL_POINT_TYPE = "ServerCallPoint_Type";
  public static final String DISCRIMINATOR_SERVICE_NEEDS_TYPE = "ServiceNeeds_Type";
  public static final String DISCRIMINATOR_TIME_RANGE_TYPE_TOLERANCE_TYPE = "TimeRangeTypeTolerance_Type";
  public static final String DISCRIMINATOR_TP_CHANNEL_TYPE = "TpChannel_Type";
  /**
   * The last discriminator, "ValueSpecification_Type", belongs to the stem of
   * TABLE_SWC_VALUE_SPECIFICATION. That stem also owns FOREIGN_VALUE_SPECIFICATION_TYPE_ID, valued
   * "ValueSpecification_Type_ID". The two strings differ only by the trailing "_ID", so a prefix
   * match on "ValueSpecification_Type" finds both.
   */
  public static final String DISCRIMINATOR_VALUE_SPECIFICATION_TYPE = "ValueSpecification_Type";
}
