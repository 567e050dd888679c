package lorlara.tresos.tresosdb.api.model.v2.internal;

// Names of database tables.
public interface IConstants {

	/**
	 * Every field here is a compile-time constant, because interface fields are implicitly public,
	 * static and final and each one is set from a string literal. The compiler therefore copies
	 * the text into every class that reads it. A changed value only reaches classes that are
	 * recompiled against the new one.
	 */
	public static final String TABLE_CMN2_ABSTRACT_EVENT = "CMN2_AbstractEvent";
	/**
	 * For the prefixed entries, the table name starts with the same prefix as the second word of
	 * the constant name. For example, TABLE_CMN2_ABSTRACT_MULTIPLICITY_RESTRICTION maps to
	 * "CMN2_AbstractMultiplicityRestriction", and a TABLE_DIA2_ constant maps to a "DIA2_" table.
	 */
	public static final String TABLE_CMN2_ABSTRACT_MULTIPLICITY_RESTRICTION = "CMN2_AbstractMultiplicityRestriction";
	public static final String TABLE_CMN2_ABSTRACT_VALUE_RESTRICTION = "CMN2_AbstractValueRestriction";
	public static final String TABLE_CMN2_ABSTRACT_VARIATION_RESTRICTION = "CMN2_AbstractVariationRestriction";
	public static final String TABLE_CMN2_ANY_INSTANCE_REF = "CMN2_AnyInstanceRef";
	public static final String TABLE_CMN2_ARPACKAGE = "CMN2_ARPackage";
	public static final String TABLE_CMN2_AUTOSAR = "CMN2_AUTOSAR";
	public static final String TABLE_CMN2_CODE = "CMN2_Code";
	public static final String TABLE_CMN2_COLLECTION = "CMN2_Collection";
	public static final String TABLE_CMN2_COMPILER = "CMN2_Compiler";
	public static final String TABLE_CMN2_CONSTANT_SPECIFICATION = "CMN2_ConstantSpecification";
	public static final String TABLE_CMN2_CONSTANT_SPECIFICATION_MAPPING = "CMN2_ConstantSpecificationMapping";
	public static final String TABLE_CMN2_CONSTANT_SPECIFICATION_MAPPING_SET = "CMN2_ConstantSpecificationMappingSet";
	public static final String TABLE_CMN2_DATA_CONSTR = "CMN2_DataConstr";
	public static final String TABLE_CMN2_DATA_CONSTR_RULE = "CMN2_DataConstrRule";
	public static final String TABLE_CMN2_DATA_FILTER = "CMN2_DataFilter";
	public static final String TABLE_CMN2_DIAG_EVENT_DEBOUNCE_ALGORITHM = "CMN2_DiagEventDebounceAlgorithm";
	public static final String TABLE_CMN2_ENGINEERING_OBJECT = "CMN2_EngineeringObject";
	public static final String TABLE_CMN2_EXCLUSIVE_AREA = "CMN2_ExclusiveArea";
	public static final String TABLE_CMN2_EXCLUSIVE_AREA_NESTING_ORDER = "CMN2_ExclusiveAreaNestingOrder";
	public static final String TABLE_CMN2_EXECUTABLE_ENTITY = "CMN2_ExecutableEntity";
	public static final String TABLE_CMN2_EXECUTION_TIME = "CMN2_ExecutionTime";
	public static final String TABLE_CMN2_FLAT_INSTANCE_DESCRIPTOR = "CMN2_FlatInstanceDescriptor";
	public static final String TABLE_CMN2_FLAT_MAP = "CMN2_FlatMap";
	public static final String TABLE_CMN2_FORMULA_EXPRESSION = "CMN2_FormulaExpression";
	public static final String TABLE_CMN2_GENERAL_ANNOTATION = "CMN2_GeneralAnnotation";
	public static final String TABLE_CMN2_HARDWARE_CONFIGURATION = "CMN2_HardwareConfiguration";
	public static final String TABLE_CMN2_HEAP_USAGE = "CMN2_HeapUsage";
	public static final String TABLE_CMN2_IMPLEMENTATION = "CMN2_Implementation";
	public static final String TABLE_CMN2_IMPLEMENTATION_DATA_TYPE_ELEMENT = "CMN2_ImplementationDataTypeElement";
	public static final String TABLE_CMN2_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF = "CMN2_ImplementationElementInParameterInstanceRef";
	public static final String TABLE_CMN2_IMPLEMENTATION_PROPS = "CMN2_ImplementationProps";
	public static final String TABLE_CMN2_INTERNAL_BEHAVIOR = "CMN2_InternalBehavior";
	public static final String TABLE_CMN2_INTERNAL_CONSTRS = "CMN2_InternalConstrs";
	public static final String TABLE_CMN2_LINKER = "CMN2_Linker";
	public static final String TABLE_CMN2_MC_DATA_ACCESS_DETAILS = "CMN2_McDataAccessDetails";
	public static final String TABLE_CMN2_MC_DATA_INSTANCE = "CMN2_McDataInstance";
	public static final String TABLE_CMN2_MC_FUNCTION = "CMN2_McFunction";
	public static final String TABLE_CMN2_MC_FUNCTION_DATA_REF_SET = "CMN2_McFunctionDataRefSet";
	public static final String TABLE_CMN2_MC_GROUP = "CMN2_McGroup";
	public static final String TABLE_CMN2_MC_GROUP_DATA_REF_SET = "CMN2_McGroupDataRefSet";
	public static final String TABLE_CMN2_MC_PARAMETER_ELEMENT_GROUP = "CMN2_McParameterElementGroup";
	public static final String TABLE_CMN2_MC_SUPPORT_DATA = "CMN2_McSupportData";
	public static final String TABLE_CMN2_MC_SW_EMULATION_METHOD_SUPPORT = "CMN2_McSwEmulationMethodSupport";
	public static final String TABLE_CMN2_MEMORY_SECTION = "CMN2_MemorySection";
	public static final String TABLE_CMN2_MEMORY_SECTION_LOCATION = "CMN2_MemorySectionLocation";
	public static final String TABLE_CMN2_MODE_DECLARATION = "CMN2_ModeDeclaration";
	public static final String TABLE_CMN2_MODE_DECLARATION_GROUP = "CMN2_ModeDeclarationGroup";
	public static final String TABLE_CMN2_MODE_DECLARATION_GROUP_PROTOTYPE = "CMN2_ModeDeclarationGroupPrototype";
	public static final String TABLE_CMN2_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING = "CMN2_ModeDeclarationGroupPrototypeMapping";
	public static final String TABLE_CMN2_MODE_ERROR_BEHAVIOR = "CMN2_ModeErrorBehavior";
	public static final String TABLE_CMN2_MODE_REQUEST_TYPE_MAP = "CMN2_ModeRequestTypeMap";
	public static final String TABLE_CMN2_MODE_TRANSITION = "CMN2_ModeTransition";
	public static final String TABLE_CMN2_NUMERICAL_OR_TEXT = "CMN2_NumericalOrText";
	public static final String TABLE_CMN2_PHYS_CONSTRS = "CMN2_PhysConstrs";
	public static final String TABLE_CMN2_POSSIBLE_ERROR_REACTION = "CMN2_PossibleErrorReaction";
	public static final String TABLE_CMN2_POST_BUILD_VARIANT_CRITERION = "CMN2_PostBuildVariantCriterion";
	public static final String TABLE_CMN2_POST_BUILD_VARIANT_CRITERION_VALUE = "CMN2_PostBuildVariantCriterionValue";
	public static final String TABLE_CMN2_POST_BUILD_VARIANT_CRITERION_VALUE_SET = "CMN2_PostBuildVariantCriterionValueSet";
	public static final String TABLE_CMN2_PREDEFINED_VARIANT = "CMN2_PredefinedVariant";
	public static final String TABLE_CMN2_REFERENCE_BASE = "CMN2_ReferenceBase";
	public static final String TABLE_CMN2_RESOURCE_CONSUMPTION = "CMN2_ResourceConsumption";
	public static final String TABLE_CMN2_ROLE_BASED_DATA_ASSIGNMENT = "CMN2_RoleBasedDataAssignment";
	public static final String TABLE_CMN2_ROLE_BASED_MC_DATA_ASSIGNMENT = "CMN2_RoleBasedMcDataAssignment";
	public static final String TABLE_CMN2_RPT_COMPONENT = "CMN2_RptComponent";
	public static final String TABLE_CMN2_RPT_EXECUTABLE_ENTITY = "CMN2_RptExecutableEntity";
	public static final String TABLE_CMN2_RPT_EXECUTABLE_ENTITY_EVENT = "CMN2_RptExecutableEntityEvent";
	public static final String TABLE_CMN2_RPT_EXECUTION_CONTEXT = "CMN2_RptExecutionContext";
	public static final String TABLE_CMN2_RPT_SERVICE_POINT = "CMN2_RptServicePoint";
	public static final String TABLE_CMN2_RPT_SUPPORT_DATA = "CMN2_RptSupportData";
	public static final String TABLE_CMN2_RPT_SW_PROTOTYPING_ACCESS = "CMN2_RptSwPrototypingAccess";
	public static final String TABLE_CMN2_RTE_EVENT_IN_ECU_INSTANCE_REF = "CMN2_RteEventInEcuInstanceRef";
	public static final String TABLE_CMN2_RTE_PLUGIN_PROPS = "CMN2_RtePluginProps";
	public static final String TABLE_CMN2_RULE_ARGUMENTS = "CMN2_RuleArguments";
	public static final String TABLE_CMN2_RULE_BASED_AXIS_CONT = "CMN2_RuleBasedAxisCont";
	public static final String TABLE_CMN2_RULE_BASED_VALUE_CONT = "CMN2_RuleBasedValueCont";
	public static final String TABLE_CMN2_RULE_BASED_VALUE_SPECIFICATION = "CMN2_RuleBasedValueSpecification";
	public static final String TABLE_CMN2_SCALE_CONSTR = "CMN2_ScaleConstr";
	public static final String TABLE_CMN2_SERVICE_NEEDS = "CMN2_ServiceNeeds";
	public static final String TABLE_CMN2_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS = "CMN2_SignalServiceTranslationElementProps";
	public static final String TABLE_CMN2_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS = "CMN2_SignalServiceTranslationEventProps";
	public static final String TABLE_CMN2_SIGNAL_SERVICE_TRANSLATION_PROPS = "CMN2_SignalServiceTranslationProps";
	public static final String TABLE_CMN2_SIGNAL_SERVICE_TRANSLATION_PROPS_SET = "CMN2_SignalServiceTranslationPropsSet";
	public static final String TABLE_CMN2_SINGLE_LANGUAGE_REFERRABLE = "CMN2_SingleLanguageReferrable";
	public static final String TABLE_CMN2_SOFTWARE_CONTEXT = "CMN2_SoftwareContext";
	public static final String TABLE_CMN2_STACK_USAGE = "CMN2_StackUsage";
	/**
	 * Within the CMN2_ run the order follows the constant names, not the table names, and '_'
	 * sorts after letters. That is why TABLE_CMN2_SWC_BSW_MAPPING comes before
	 * TABLE_CMN2_SW_ADDR_METHOD. A new entry goes where its constant name falls.
	 */
	public static final String TABLE_CMN2_SWC_BSW_MAPPING = "CMN2_SwcBswMapping";
	public static final String TABLE_CMN2_SWC_BSW_RUNNABLE_MAPPING = "CMN2_SwcBswRunnableMapping";
	public static final String TABLE_CMN2_SWC_BSW_SYNCHRONIZED_MODE_GROUP_PROTOTYPE = "CMN2_SwcBswSynchronizedModeGroupPrototype";
	public static final String TABLE_CMN2_SWC_BSW_SYNCHRONIZED_TRIGGER = "CMN2_SwcBswSynchronizedTrigger";
	public static final String TABLE_CMN2_SW_ADDR_METHOD = "CMN2_SwAddrMethod";
	public static final String TABLE_CMN2_SW_AXIS_CONT = "CMN2_SwAxisCont";
	public static final String TABLE_CMN2_SW_AXIS_GENERIC = "CMN2_SwAxisGeneric";
	public static final String TABLE_CMN2_SW_AXIS_TYPE = "CMN2_SwAxisType";
	public static final String TABLE_CMN2_SW_BASE_TYPE = "CMN2_SwBaseType";
	public static final String TABLE_CMN2_SW_BIT_REPRESENTATION = "CMN2_SwBitRepresentation";
	public static final String TABLE_CMN2_SW_CALPRM_AXIS = "CMN2_SwCalprmAxis";
	public static final String TABLE_CMN2_SW_CALPRM_AXIS_SET = "CMN2_SwCalprmAxisSet";
	public static final String TABLE_CMN2_SW_CALPRM_AXIS_TYPE_PROPS = "CMN2_SwCalprmAxisTypeProps";
	public static final String TABLE_CMN2_SW_DATA_DEF_PROPS = "CMN2_SwDataDefProps";
	public static final String TABLE_CMN2_SW_DATA_DEPENDENCY = "CMN2_SwDataDependency";
	public static final String TABLE_CMN2_SW_DATA_DEPENDENCY_ARGS = "CMN2_SwDataDependencyArgs";
	public static final String TABLE_CMN2_SW_GENERIC_AXIS_PARAM = "CMN2_SwGenericAxisParam";
	public static final String TABLE_CMN2_SW_GENERIC_AXIS_PARAM_TYPE = "CMN2_SwGenericAxisParamType";
	public static final String TABLE_CMN2_SW_POINTER_TARGET_PROPS = "CMN2_SwPointerTargetProps";
	public static final String TABLE_CMN2_SW_SERVICE_ARG = "CMN2_SwServiceArg";
	/**
	 * Order by constant name puts SW_SYSTEMCONSTANT_VALUE_SET between SW_SYSTEMCONST and
	 * SW_SYSTEMCONST_VALUE, even though its table name would sort last of the three.
	 */
	public static final String TABLE_CMN2_SW_SYSTEMCONST = "CMN2_SwSystemconst";
	/**
	 * The table name cannot be rebuilt from the field name. This field's value spells
	 * "Systemconstant", while TABLE_CMN2_SW_SYSTEMCONST_VALUE below spells "Systemconst". Code
	 * that needs a table name should read the constant rather than derive the string.
	 */
	public static final String TABLE_CMN2_SW_SYSTEMCONSTANT_VALUE_SET = "CMN2_SwSystemconstantValueSet";
	public static final String TABLE_CMN2_SW_SYSTEMCONST_VALUE = "CMN2_SwSystemconstValue";
	public static final String TABLE_CMN2_SW_TEXT_PROPS = "CMN2_SwTextProps";
	public static final String TABLE_CMN2_SW_VALUES = "CMN2_SwValues";
	public static final String TABLE_CMN2_SW_VALUE_CONT = "CMN2_SwValueCont";
	public static final String TABLE_CMN2_TAG_WITH_OPTIONAL_VALUE = "CMN2_TagWithOptionalValue";
	public static final String TABLE_CMN2_TIME_VALUE = "CMN2_TimeValue";
	public static final String TABLE_CMN2_TRACED_FAILURE = "CMN2_TracedFailure";
	public static final String TABLE_CMN2_TRIGGER = "CMN2_Trigger";
	public static final String TABLE_CMN2_TRIGGER_MAPPING = "CMN2_TriggerMapping";
	public static final String TABLE_CMN2_VALUE_GROUP = "CMN2_ValueGroup";
	public static final String TABLE_CMN2_VALUE_LIST = "CMN2_ValueList";
	public static final String TABLE_CMN2_VALUE_SPECIFICATION = "CMN2_ValueSpecification";
	public static final String TABLE_CMN2_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF = "CMN2_VariableAccessInEcuInstanceRef";
	/**
	 * DIA2_ entries start here. Their order also follows the constant name, so
	 * DIAGNOSTIC_COM_CONTROL_ entries precede DIAGNOSTIC_CONNECTED_INDICATOR.
	 */
	public static final String TABLE_DIA2_BSW_SERVICE_DEPENDENCY_IDENT = "DIA2_BswServiceDependencyIdent";
	public static final String TABLE_DIA2_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF = "DIA2_DataPrototypeInSystemInstanceRef";
	public static final String TABLE_DIA2_DIAGNOSTIC_COMMON_ELEMENT = "DIA2_DiagnosticCommonElement";
	public static final String TABLE_DIA2_DIAGNOSTIC_COMMON_PROPS = "DIA2_DiagnosticCommonProps";
	public static final String TABLE_DIA2_DIAGNOSTIC_COM_CONTROL_SPECIFIC_CHANNEL = "DIA2_DiagnosticComControlSpecificChannel";
	public static final String TABLE_DIA2_DIAGNOSTIC_COM_CONTROL_SUB_NODE_CHANNEL = "DIA2_DiagnosticComControlSubNodeChannel";
	public static final String TABLE_DIA2_DIAGNOSTIC_CONNECTED_INDICATOR = "DIA2_DiagnosticConnectedIndicator";
	public static final String TABLE_DIA2_DIAGNOSTIC_CONTRIBUTION_SET = "DIA2_DiagnosticContributionSet";
	public static final String TABLE_DIA2_DIAGNOSTIC_CONTROL_ENABLE_MASK_BIT = "DIA2_DiagnosticControlEnableMaskBit";
	public static final String TABLE_DIA2_DIAGNOSTIC_DATA_ELEMENT = "DIA2_DiagnosticDataElement";
	public static final String TABLE_DIA2_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS = "DIA2_DiagnosticDebounceAlgorithmProps";
	public static final String TABLE_DIA2_DIAGNOSTIC_ECU_PROPS = "DIA2_DiagnosticEcuProps";
	public static final String TABLE_DIA2_DIAGNOSTIC_ENV_CONDITION_FORMULA_PART = "DIA2_DiagnosticEnvConditionFormulaPart";
	public static final String TABLE_DIA2_DIAGNOSTIC_ENV_MODE_ELEMENT = "DIA2_DiagnosticEnvModeElement";
	public static final String TABLE_DIA2_DIAGNOSTIC_EVENT_WINDOW = "DIA2_DiagnosticEventWindow";
	public static final String TABLE_DIA2_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE = "DIA2_DiagnosticFunctionInhibitSource";
	public static final String TABLE_DIA2_DIAGNOSTIC_IUMPR_GROUP_IDENTIFIER = "DIA2_DiagnosticIumprGroupIdentifier";
	public static final String TABLE_DIA2_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET = "DIA2_DiagnosticMasterToSlaveEventMappingSet";
	public static final String TABLE_DIA2_DIAGNOSTIC_PARAMETER = "DIA2_DiagnosticParameter";
	public static final String TABLE_DIA2_DIAGNOSTIC_PARAMETER_ELEMENT = "DIA2_DiagnosticParameterElement";
	public static final String TABLE_DIA2_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS = "DIA2_DiagnosticParameterElementAccess";
	public static final String TABLE_DIA2_DIAGNOSTIC_PARAMETER_IDENT = "DIA2_DiagnosticParameterIdent";
	public static final String TABLE_DIA2_DIAGNOSTIC_PARAMETER_SUPPORT_INFO = "DIA2_DiagnosticParameterSupportInfo";
	public static final String TABLE_DIA2_DIAGNOSTIC_PERIODIC_RATE = "DIA2_DiagnosticPeriodicRate";
	public static final String TABLE_DIA2_DIAGNOSTIC_RESPONSE_ON_EVENT_TRIGGER = "DIA2_DiagnosticResponseOnEventTrigger";
	public static final String TABLE_DIA2_DIAGNOSTIC_ROUTINE_SUBFUNCTION = "DIA2_DiagnosticRoutineSubfunction";
	public static final String TABLE_DIA2_DIAGNOSTIC_SUPPORT_INFO_BYTE = "DIA2_DiagnosticSupportInfoByte";
	public static final String TABLE_DIA2_DIAGNOSTIC_TEST_IDENTIFIER = "DIA2_DiagnosticTestIdentifier";
	public static final String TABLE_DIA2_EVENT_OBD_READINESS_GROUP = "DIA2_EventObdReadinessGroup";
	public static final String TABLE_DIA2_PMODE_IN_SYSTEM_INSTANCE_REF = "DIA2_PModeInSystemInstanceRef";
	public static final String TABLE_DIA2_SWC_SERVICE_DEPENDENCY_IN_COMPOSITION_INSTANCE_REF = "DIA2_SwcServiceDependencyInCompositionInstanceRef";
	public static final String TABLE_DIA2_SWC_SERVICE_DEPENDENCY_IN_SYSTEM_INSTANCE_REF = "DIA2_SwcServiceDependencyInSystemInstanceRef";
	public static final String TABLE_SWC2_ABSTRACT_ACCESS_POINT = "SWC2_AbstractAccessPoint";
	public static final String TABLE_SWC2_ACCESS_COUNT = "SWC2_AccessCount";
	public static final String TABLE_SWC2_ACCESS_COUNT_SET = "SWC2_AccessCountSet";
	/**
	 * This entry carries no prefix in either the constant or the table name, although it sits
	 * between the SWC2_ and BSW2_ runs. Its table name is the bare "BlockState".
	 */
	public static final String TABLE_BLOCK_STATE = "BlockState";
	/**
	 * In the BSW2_ tables the prefix is followed by a second "Bsw", as in "BSW2_BswApiOptions".
	 * The constant name repeats it as BSW2_BSW_.
	 */
	public static final String TABLE_BSW2_BSW_API_OPTIONS = "BSW2_BswApiOptions";
	public static final String TABLE_BSW2_BSW_DEBUG_INFO = "BSW2_BswDebugInfo";
	public static final String TABLE_BSW2_BSW_DISTINGUISHED_PARTITION = "BSW2_BswDistinguishedPartition";
	public static final String TABLE_BSW2_BSW_ENTRY_RELATIONSHIP = "BSW2_BswEntryRelationship";
	public static final String TABLE_BSW2_BSW_ENTRY_RELATIONSHIP_SET = "BSW2_BswEntryRelationshipSet";
	public static final String TABLE_BSW2_BSW_INTERNAL_TRIGGERING_POINT = "BSW2_BswInternalTriggeringPoint";
	public static final String TABLE_BSW2_BSW_MODE_RECEIVER_POLICY = "BSW2_BswModeReceiverPolicy";
	public static final String TABLE_BSW2_BSW_MODE_SENDER_POLICY = "BSW2_BswModeSenderPolicy";
	public static final String TABLE_BSW2_BSW_MODE_SWITCH_ACK_REQUEST = "BSW2_BswModeSwitchAckRequest";
	public static final String TABLE_BSW2_BSW_MODULE_CALL_POINT = "BSW2_BswModuleCallPoint";
	public static final String TABLE_BSW2_BSW_MODULE_CLIENT_SERVER_ENTRY = "BSW2_BswModuleClientServerEntry";
	public static final String TABLE_BSW2_BSW_MODULE_DEPENDENCY = "BSW2_BswModuleDependency";
	public static final String TABLE_BSW2_BSW_MODULE_DESCRIPTION = "BSW2_BswModuleDescription";
	public static final String TABLE_BSW2_BSW_MODULE_ENTRY = "BSW2_BswModuleEntry";
	public static final String TABLE_BSW2_BSW_SERVICE_DEPENDENCY = "BSW2_BswServiceDependency";
	public static final String TABLE_BSW2_BSW_TRIGGER_DIRECT_IMPLEMENTATION = "BSW2_BswTriggerDirectImplementation";
	public static final String TABLE_BSW2_BSW_VARIABLE_ACCESS = "BSW2_BswVariableAccess";
	public static final String TABLE_BSW2_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF = "BSW2_ModeInBswModuleDescriptionInstanceRef";
	public static final String TABLE_BSW2_ROLE_BASED_BSW_MODULE_ENTRY_ASSIGNMENT = "BSW2_RoleBasedBswModuleEntryAssignment";
	
	/**
	 * From here to the end no entry has a group prefix. The IDS_ and IDSM_ parts of these constant
	 * names are part of the table name itself, so "IdsDesign" has no "IDS_" in front of it.
	 */
	public static final String TABLE_IDS_COMMON_ELEMENT = "IdsCommonElement";
	public static final String TABLE_IDS_DESIGN = "IdsDesign";
	public static final String TABLE_IDSM_SIGNATURE_SUPPORT_AP = "IdsmSignatureSupportAp";
	public static final String TABLE_IDSM_SIGNATURE_SUPPORT_CP = "IdsmSignatureSupportCp";
	public static final String TABLE_PRIVACY_LEVEL = "PrivacyLevel";
	public static final String TABLE_SECURITY_EVENT_CONTEXT_PROPS = "SecurityEventContextProps";
	public static final String TABLE_SECURITY_EVENT_CONTEXT_DATA = "SecurityEventContextData";
	/**
	 * The two filter tables keep "Abstract" at the front of both the constant and the table name.
	 */
	public static final String TABLE_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER = "AbstractSecurityIdsmInstanceFilter";
	public static final String TABLE_ABSTRACT_SECURITY_EVENT_FILTER = "AbstractSecurityEventFilter";
	
	/**
	 * This group holds the log-and-trace tables. "LogAndTraceMessageCollectionSet" and
	 * "DltMessageCollectionSet" are two separate names, so each needs its own constant.
	 */
	public static final String TABLE_LOG_AND_TRACE_MESSAGE_COLLECTION_SET = "LogAndTraceMessageCollectionSet";
	public static final String TABLE_DLT_APPLICATION = "DltApplication";
	public static final String TABLE_DLT_CONTEXT = "DltContext";
	public static final String TABLE_DLT_ECU = "DltEcu";
	public static final String TABLE_DLT_MESSAGE = "DltMessage";
	public static final String TABLE_DLT_MESSAGE_COLLECTION_SET = "DltMessageCollectionSet";
	public static final String TABLE_DLT_ARGUMENT = "DltArgument";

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

	/**
	 * Every value is the prefix "REF2_Collection_" (16 characters) followed by an attribute name,
	 * and the constant name is that attribute name in upper case with words split by underscores.
	 * For example, CAN_TP_CHANNEL maps to "canTpChannel", giving "REF2_Collection_canTpChannel".
	 * Do not build a value from its constant name by rule, because several entries below keep
	 * capitals or drop underscores differently. Copy the exact case instead. Fields of an
	 * interface are implicitly public, static and final, so the modifiers written here change
	 * nothing.
	 */
	public static final String JOIN_REF2_COLLECTION_CAN_TP_CHANNEL = "REF2_Collection_canTpChannel";
	public static final String JOIN_REF2_COLLECTION_CAN_TP_NODE = "REF2_Collection_canTpNode";
	public static final String JOIN_REF2_COLLECTION_CLIENT_ID_DEFINITION = "REF2_Collection_clientIdDefinition";
	public static final String JOIN_REF2_COLLECTION_CLIENT_ID_DEFINITION_SET = "REF2_Collection_clientIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_CLIENT_SERVER_OPERATION = "REF2_Collection_clientServerOperation";
	public static final String JOIN_REF2_COLLECTION_CODE = "REF2_Collection_code";
	public static final String JOIN_REF2_COLLECTION_COLLECTION = "REF2_Collection_collection";
	public static final String JOIN_REF2_COLLECTION_COMMUNICATION_CLUSTER = "REF2_Collection_communicationCluster";
	public static final String JOIN_REF2_COLLECTION_COMMUNICATION_CONNECTOR = "REF2_Collection_communicationConnector";
	public static final String JOIN_REF2_COLLECTION_COMMUNICATION_CONTROLLER = "REF2_Collection_communicationController";
	/**
	 * Entries are sorted by constant name in plain character order, where '_' sorts after every
	 * capital letter. That is why COMM_CONNECTOR_PORT comes after COMMUNICATION_CONTROLLER, and
	 * why COMPU_METHOD and COM_MANAGEMENT_MAPPING follow COMPILER. The order has no effect on the
	 * values.
	 */
	public static final String JOIN_REF2_COLLECTION_COMM_CONNECTOR_PORT = "REF2_Collection_commConnectorPort";
	public static final String JOIN_REF2_COLLECTION_COMPILER = "REF2_Collection_compiler";
	public static final String JOIN_REF2_COLLECTION_COMPU_METHOD = "REF2_Collection_compuMethod";
	public static final String JOIN_REF2_COLLECTION_COM_MANAGEMENT_MAPPING = "REF2_Collection_comManagementMapping";
	public static final String JOIN_REF2_COLLECTION_CONSISTENCY_NEEDS = "REF2_Collection_consistencyNeeds";
	public static final String JOIN_REF2_COLLECTION_CONSTANT_SPECIFICATION = "REF2_Collection_constantSpecification";
	public static final String JOIN_REF2_COLLECTION_CONSTANT_SPECIFICATION_MAPPING_SET = "REF2_Collection_constantSpecificationMappingSet";
	public static final String JOIN_REF2_COLLECTION_CONSUMED_EVENT_GROUP = "REF2_Collection_consumedEventGroup";
	public static final String JOIN_REF2_COLLECTION_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_Collection_consumedProvidedServiceInstanceGroup";
	public static final String JOIN_REF2_COLLECTION_COUPLING_ELEMENT = "REF2_Collection_couplingElement";
	public static final String JOIN_REF2_COLLECTION_COUPLING_PORT = "REF2_Collection_couplingPort";
	public static final String JOIN_REF2_COLLECTION_COUPLING_PORT_STRUCTURAL_ELEMENT = "REF2_Collection_couplingPortStructuralElement";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER = "REF2_Collection_cpSoftwareCluster";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR = "REF2_Collection_cpSoftwareClusterBinaryManifestDescriptor";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_MAPPING_SET = "REF2_Collection_cpSoftwareClusterMappingSet";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE = "REF2_Collection_cpSoftwareClusterResource";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_POOL = "REF2_Collection_cpSoftwareClusterResourcePool";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_cpSoftwareClusterResourceToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING = "REF2_Collection_cpSoftwareClusterToEcuInstanceMapping";
	public static final String JOIN_REF2_COLLECTION_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING = "REF2_Collection_cpSoftwareClusterToResourceMapping";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_ELLIPTIC_CURVE_PROPS = "REF2_Collection_cryptoEllipticCurveProps";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_CERTIFICATE = "REF2_Collection_cryptoServiceCertificate";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_KEY = "REF2_Collection_cryptoServiceKey";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_MAPPING = "REF2_Collection_cryptoServiceMapping";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_PRIMITIVE = "REF2_Collection_cryptoServicePrimitive";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SERVICE_QUEUE = "REF2_Collection_cryptoServiceQueue";
	public static final String JOIN_REF2_COLLECTION_CRYPTO_SIGNATURE_SCHEME = "REF2_Collection_cryptoSignatureScheme";
	public static final String JOIN_REF2_COLLECTION_DATA_CONSTR = "REF2_Collection_dataConstr";
	public static final String JOIN_REF2_COLLECTION_DATA_PROTOTYPE_GROUP = "REF2_Collection_dataPrototypeGroup";
	public static final String JOIN_REF2_COLLECTION_DATA_TRANSFORMATION = "REF2_Collection_dataTransformation";
	public static final String JOIN_REF2_COLLECTION_DATA_TRANSFORMATION_SET = "REF2_Collection_dataTransformationSet";
	public static final String JOIN_REF2_COLLECTION_DATA_TYPE_MAPPING_SET = "REF2_Collection_dataTypeMappingSet";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_COMMON_ELEMENT = "REF2_Collection_diagnosticCommonElement";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_CONNECTED_INDICATOR = "REF2_Collection_diagnosticConnectedIndicator";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_CONNECTION = "REF2_Collection_diagnosticConnection";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_CONTRIBUTION_SET = "REF2_Collection_diagnosticContributionSet";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_DATA_ELEMENT = "REF2_Collection_diagnosticDataElement";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS = "REF2_Collection_diagnosticDebounceAlgorithmProps";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE = "REF2_Collection_diagnosticFunctionInhibitSource";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET = "REF2_Collection_diagnosticMasterToSlaveEventMappingSet";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_PARAMETER_ELEMENT = "REF2_Collection_diagnosticParameterElement";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_PARAMETER_IDENT = "REF2_Collection_diagnosticParameterIdent";
	public static final String JOIN_REF2_COLLECTION_DIAGNOSTIC_ROUTINE_SUBFUNCTION = "REF2_Collection_diagnosticRoutineSubfunction";
	/**
	 * DIAG_EVENT_DEBOUNCE_ALGORITHM comes after all the DIAGNOSTIC_ entries because '_' sorts
	 * after 'N'.
	 */
	public static final String JOIN_REF2_COLLECTION_DIAG_EVENT_DEBOUNCE_ALGORITHM = "REF2_Collection_diagEventDebounceAlgorithm";
	public static final String JOIN_REF2_COLLECTION_DLT_APPLICATION = "REF2_Collection_dltApplication";
	public static final String JOIN_REF2_COLLECTION_DLT_ARGUMENT = "REF2_Collection_dltArgument";
	public static final String JOIN_REF2_COLLECTION_DLT_CONTEXT = "REF2_Collection_dltContext";
	public static final String JOIN_REF2_COLLECTION_DLT_ECU = "REF2_Collection_dltEcu";
	public static final String JOIN_REF2_COLLECTION_DLT_LOG_CHANNEL = "REF2_Collection_dltLogChannel";
	public static final String JOIN_REF2_COLLECTION_DLT_MESSAGE = "REF2_Collection_dltMessage";
	public static final String JOIN_REF2_COLLECTION_DLT_MESSAGE_COLLECTION_SET = "REF2_Collection_dltMessageCollectionSet";
	public static final String JOIN_REF2_COLLECTION_DO_IP_INTERFACE = "REF2_Collection_doIpInterface";
	public static final String JOIN_REF2_COLLECTION_DO_IP_LOGIC_ADDRESS = "REF2_Collection_doIpLogicAddress";
	public static final String JOIN_REF2_COLLECTION_DO_IP_ROUTING_ACTIVATION = "REF2_Collection_doIpRoutingActivation";
	/**
	 * The constant name joins E2E and PROFILE without an underscore, while the value is
	 * "e2EProfile" with a capital E after the digit. Neither follows the general rule.
	 */
	public static final String JOIN_REF2_COLLECTION_E2EPROFILE_COMPATIBILITY_PROPS = "REF2_Collection_e2EProfileCompatibilityProps";
	/**
	 * This value keeps "ECUMapping" in capitals with no lower-case start, unlike "ecuInstance" on
	 * the next line. The constant name ECUMAPPING also has no underscore between ECU and MAPPING.
	 */
	public static final String JOIN_REF2_COLLECTION_ECUMAPPING = "REF2_Collection_ECUMapping";
	public static final String JOIN_REF2_COLLECTION_ECU_INSTANCE = "REF2_Collection_ecuInstance";
	public static final String JOIN_REF2_COLLECTION_ECU_PARTITION = "REF2_Collection_ecuPartition";
	public static final String JOIN_REF2_COLLECTION_END_TO_END_PROTECTION = "REF2_Collection_endToEndProtection";
	public static final String JOIN_REF2_COLLECTION_END_TO_END_PROTECTION_SET = "REF2_Collection_endToEndProtectionSet";
	public static final String JOIN_REF2_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG = "REF2_Collection_ethernetWakeupSleepOnDatalineConfig";
	public static final String JOIN_REF2_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET = "REF2_Collection_ethernetWakeupSleepOnDatalineConfigSet";
	public static final String JOIN_REF2_COLLECTION_ETH_IP_PROPS = "REF2_Collection_ethIpProps";
	public static final String JOIN_REF2_COLLECTION_ETH_TCP_IP_ICMP_PROPS = "REF2_Collection_ethTcpIpIcmpProps";
	public static final String JOIN_REF2_COLLECTION_ETH_TCP_IP_PROPS = "REF2_Collection_ethTcpIpProps";
	public static final String JOIN_REF2_COLLECTION_EVENT_HANDLER = "REF2_Collection_eventHandler";
	public static final String JOIN_REF2_COLLECTION_EXCLUSIVE_AREA = "REF2_Collection_exclusiveArea";
	public static final String JOIN_REF2_COLLECTION_EXECUTABLE_ENTITY = "REF2_Collection_executableEntity";
	public static final String JOIN_REF2_COLLECTION_EXECUTION_TIME = "REF2_Collection_executionTime";
	public static final String JOIN_REF2_COLLECTION_EXTERNAL_TRIGGERING_POINT_IDENT = "REF2_Collection_externalTriggeringPointIdent";
	public static final String JOIN_REF2_COLLECTION_FLAT_INSTANCE_DESCRIPTOR = "REF2_Collection_flatInstanceDescriptor";
	public static final String JOIN_REF2_COLLECTION_FLAT_MAP = "REF2_Collection_flatMap";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_AR_TP_NODE = "REF2_Collection_flexrayArTpNode";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_TP_CONNECTION_CONTROL = "REF2_Collection_flexrayTpConnectionControl";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_TP_NODE = "REF2_Collection_flexrayTpNode";
	public static final String JOIN_REF2_COLLECTION_FLEXRAY_TP_PDU_POOL = "REF2_Collection_flexrayTpPduPool";
	public static final String JOIN_REF2_COLLECTION_FRAME = "REF2_Collection_frame";
	public static final String JOIN_REF2_COLLECTION_FRAME_TRIGGERING = "REF2_Collection_frameTriggering";
	public static final String JOIN_REF2_COLLECTION_GATEWAY = "REF2_Collection_gateway";
	public static final String JOIN_REF2_COLLECTION_GENERAL_PURPOSE_CONNECTION = "REF2_Collection_generalPurposeConnection";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_DOMAIN = "REF2_Collection_globalTimeDomain";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_GATEWAY = "REF2_Collection_globalTimeGateway";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_MASTER = "REF2_Collection_globalTimeMaster";
	public static final String JOIN_REF2_COLLECTION_GLOBAL_TIME_SLAVE = "REF2_Collection_globalTimeSlave";
	public static final String JOIN_REF2_COLLECTION_HEAP_USAGE = "REF2_Collection_heapUsage";
	public static final String JOIN_REF2_COLLECTION_IDS_COMMON_ELEMENT = "REF2_Collection_idsCommonElement";
	public static final String JOIN_REF2_COLLECTION_IDS_DESIGN = "REF2_Collection_idsDesign";
	public static final String JOIN_REF2_COLLECTION_IMPLEMENTATION = "REF2_Collection_implementation";
	public static final String JOIN_REF2_COLLECTION_IMPLEMENTATION_DATA_TYPE = "REF2_Collection_implementationDataType";
	public static final String JOIN_REF2_COLLECTION_IMPLEMENTATION_DATA_TYPE_ELEMENT = "REF2_Collection_implementationDataTypeElement";
	public static final String JOIN_REF2_COLLECTION_INTERNAL_BEHAVIOR = "REF2_Collection_internalBehavior";
	public static final String JOIN_REF2_COLLECTION_INTERPOLATION_ROUTINE_MAPPING_SET = "REF2_Collection_interpolationRoutineMappingSet";
	/**
	 * The value starts with capitals as "IPSec...", so it differs from the lower-case start used
	 * by most entries. The constant name writes the same prefix as IPSEC without an underscore.
	 */
	public static final String JOIN_REF2_COLLECTION_IPSEC_CONFIG_PROPS = "REF2_Collection_IPSecConfigProps";
	public static final String JOIN_REF2_COLLECTION_IPSEC_RULE = "REF2_Collection_IPSecRule";
	/**
	 * The value keeps "IPv6Ext" with a capital I, P and E. The constant name writes it as IPV6EXT
	 * with no underscore before HEADER's predecessor part.
	 */
	public static final String JOIN_REF2_COLLECTION_IPV6EXT_HEADER_FILTER_LIST = "REF2_Collection_IPv6ExtHeaderFilterList";
	public static final String JOIN_REF2_COLLECTION_IPV6EXT_HEADER_FILTER_SET = "REF2_Collection_IPv6ExtHeaderFilterSet";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL = "REF2_Collection_ISignal";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_GROUP = "REF2_Collection_ISignalGroup";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_IPDU_GROUP = "REF2_Collection_ISignalIPduGroup";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_TO_IPDU_MAPPING = "REF2_Collection_ISignalToIPduMapping";
	public static final String JOIN_REF2_COLLECTION_ISIGNAL_TRIGGERING = "REF2_Collection_ISignalTriggering";
	/**
	 * The J1939 entries start the value with a lower-case "j1939", unlike the capital starts of
	 * the ISignal entries above. In the constant name, the word after J1939 follows with no
	 * underscore.
	 */
	public static final String JOIN_REF2_COLLECTION_J1939CONTROLLER_APPLICATION = "REF2_Collection_j1939ControllerApplication";
	public static final String JOIN_REF2_COLLECTION_J1939SHARED_ADDRESS_CLUSTER = "REF2_Collection_j1939SharedAddressCluster";
	public static final String JOIN_REF2_COLLECTION_J1939TP_NODE = "REF2_Collection_j1939TpNode";
	public static final String JOIN_REF2_COLLECTION_LINKER = "REF2_Collection_linker";
	public static final String JOIN_REF2_COLLECTION_LIN_SCHEDULE_TABLE = "REF2_Collection_linScheduleTable";
	public static final String JOIN_REF2_COLLECTION_LIN_TP_NODE = "REF2_Collection_linTpNode";
	public static final String JOIN_REF2_COLLECTION_LOGIC_ADDRESS = "REF2_Collection_logicAddress";
	public static final String JOIN_REF2_COLLECTION_LOG_AND_TRACE_MESSAGE_COLLECTION_SET = "REF2_Collection_logAndTraceMessageCollectionSet";
	public static final String JOIN_REF2_COLLECTION_MAC_MULTICAST_GROUP = "REF2_Collection_macMulticastGroup";
	public static final String JOIN_REF2_COLLECTION_MAC_SEC_GLOBAL_KAY_PROPS = "REF2_Collection_macSecGlobalKayProps";
	public static final String JOIN_REF2_COLLECTION_MAC_SEC_KAY_PARTICIPANT = "REF2_Collection_macSecKayParticipant";
	public static final String JOIN_REF2_COLLECTION_MAC_SEC_PARTICIPANT_SET = "REF2_Collection_macSecParticipantSet";
	public static final String JOIN_REF2_COLLECTION_MC_DATA_INSTANCE = "REF2_Collection_mcDataInstance";
	public static final String JOIN_REF2_COLLECTION_MC_FUNCTION = "REF2_Collection_mcFunction";
	public static final String JOIN_REF2_COLLECTION_MC_GROUP = "REF2_Collection_mcGroup";
	public static final String JOIN_REF2_COLLECTION_MEMORY_SECTION = "REF2_Collection_memorySection";
	public static final String JOIN_REF2_COLLECTION_MODE_ACCESS_POINT_IDENT = "REF2_Collection_modeAccessPointIdent";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION = "REF2_Collection_modeDeclaration";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_GROUP = "REF2_Collection_modeDeclarationGroup";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_GROUP_PROTOTYPE = "REF2_Collection_modeDeclarationGroupPrototype";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_MAPPING = "REF2_Collection_modeDeclarationMapping";
	public static final String JOIN_REF2_COLLECTION_MODE_DECLARATION_MAPPING_SET = "REF2_Collection_modeDeclarationMappingSet";
	public static final String JOIN_REF2_COLLECTION_MODE_TRANSITION = "REF2_Collection_modeTransition";
	public static final String JOIN_REF2_COLLECTION_NETWORK_ENDPOINT = "REF2_Collection_networkEndpoint";
	public static final String JOIN_REF2_COLLECTION_NM_CLUSTER = "REF2_Collection_nmCluster";
	public static final String JOIN_REF2_COLLECTION_NM_CONFIG = "REF2_Collection_nmConfig";
	public static final String JOIN_REF2_COLLECTION_NM_ECU = "REF2_Collection_nmEcu";
	public static final String JOIN_REF2_COLLECTION_NM_NODE = "REF2_Collection_nmNode";
	public static final String JOIN_REF2_COLLECTION_NV_BLOCK_DESCRIPTOR = "REF2_Collection_nvBlockDescriptor";
	public static final String JOIN_REF2_COLLECTION_OS_TASK_PROXY = "REF2_Collection_osTaskProxy";
	public static final String JOIN_REF2_COLLECTION_PDU = "REF2_Collection_pdu";
	public static final String JOIN_REF2_COLLECTION_PDUR_IPDU_GROUP = "REF2_Collection_pdurIPduGroup";
	public static final String JOIN_REF2_COLLECTION_PDU_ACTIVATION_ROUTING_GROUP = "REF2_Collection_pduActivationRoutingGroup";
	public static final String JOIN_REF2_COLLECTION_PDU_TO_FRAME_MAPPING = "REF2_Collection_pduToFrameMapping";
	public static final String JOIN_REF2_COLLECTION_PDU_TRIGGERING = "REF2_Collection_pduTriggering";
	public static final String JOIN_REF2_COLLECTION_PER_INSTANCE_MEMORY = "REF2_Collection_perInstanceMemory";
	public static final String JOIN_REF2_COLLECTION_PHYSICAL_CHANNEL = "REF2_Collection_physicalChannel";
	public static final String JOIN_REF2_COLLECTION_PHYSICAL_DIMENSION = "REF2_Collection_physicalDimension";
	public static final String JOIN_REF2_COLLECTION_PHYSICAL_DIMENSION_MAPPING_SET = "REF2_Collection_physicalDimensionMappingSet";
	public static final String JOIN_REF2_COLLECTION_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING = "REF2_Collection_portElementToCommunicationResourceMapping";
	public static final String JOIN_REF2_COLLECTION_PORT_GROUP = "REF2_Collection_portGroup";
	public static final String JOIN_REF2_COLLECTION_PORT_INTERFACE = "REF2_Collection_portInterface";
	public static final String JOIN_REF2_COLLECTION_PORT_INTERFACE_MAPPING = "REF2_Collection_portInterfaceMapping";
	public static final String JOIN_REF2_COLLECTION_PORT_INTERFACE_MAPPING_SET = "REF2_Collection_portInterfaceMappingSet";
	public static final String JOIN_REF2_COLLECTION_PORT_PROTOTYPE = "REF2_Collection_portPrototype";
	public static final String JOIN_REF2_COLLECTION_POSSIBLE_ERROR_REACTION = "REF2_Collection_possibleErrorReaction";
	public static final String JOIN_REF2_COLLECTION_POST_BUILD_VARIANT_CRITERION = "REF2_Collection_postBuildVariantCriterion";
	public static final String JOIN_REF2_COLLECTION_POST_BUILD_VARIANT_CRITERION_VALUE_SET = "REF2_Collection_postBuildVariantCriterionValueSet";
	public static final String JOIN_REF2_COLLECTION_PREDEFINED_VARIANT = "REF2_Collection_predefinedVariant";
	public static final String JOIN_REF2_COLLECTION_RESOURCE_CONSUMPTION = "REF2_Collection_resourceConsumption";
	/**
	 * The RPT_ entries follow ROOT_SW_COMPOSITION_PROTOTYPE because "RP" sorts after "RO".
	 */
	public static final String JOIN_REF2_COLLECTION_ROOT_SW_COMPOSITION_PROTOTYPE = "REF2_Collection_rootSwCompositionPrototype";
	public static final String JOIN_REF2_COLLECTION_RPT_COMPONENT = "REF2_Collection_rptComponent";
	public static final String JOIN_REF2_COLLECTION_RPT_EXECUTABLE_ENTITY = "REF2_Collection_rptExecutableEntity";
	public static final String JOIN_REF2_COLLECTION_RPT_EXECUTABLE_ENTITY_EVENT = "REF2_Collection_rptExecutableEntityEvent";
	public static final String JOIN_REF2_COLLECTION_RPT_EXECUTION_CONTEXT = "REF2_Collection_rptExecutionContext";
	public static final String JOIN_REF2_COLLECTION_RPT_SERVICE_POINT = "REF2_Collection_rptServicePoint";

	/**
	 * Interface fields are implicitly public, static and final. Each one here is a compile-time
	 * constant, so its value is inlined into every class that reads it. Changing a value takes
	 * effect only after those classes are recompiled. The RTEEVENT value keeps the capitalised
	 * "RTEEvent", while the entries below use a lowercase "rteEvent". String comparison is
	 * case-sensitive, so these are different keys and must not be normalised to one spelling.
	 */
	public static final String JOIN_REF2_COLLECTION_RTEEVENT = "REF2_Collection_RTEEvent";
	/**
	 * Each value is "REF2_Collection_" followed by a camel-case suffix. Each constant name is
	 * "JOIN_REF2_COLLECTION_" followed by that suffix in upper snake case. Entries are sorted by
	 * constant name in ASCII order, not by value. That is why RTEEVENT, with 'E' (0x45), comes
	 * before RTE_EVENT, with '_' (0x5F).
	 */
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_COMPOSITION_SEPARATION = "REF2_Collection_rteEventInCompositionSeparation";
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING = "REF2_Collection_rteEventInCompositionToOsTaskProxyMapping";
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_SYSTEM_SEPARATION = "REF2_Collection_rteEventInSystemSeparation";
	public static final String JOIN_REF2_COLLECTION_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING = "REF2_Collection_rteEventInSystemToOsTaskProxyMapping";
	/**
	 * This value is a leading substring of the RUNNABLE_ENTITY_GROUP value below. The two stay
	 * distinct only when compared as whole strings.
	 */
	public static final String JOIN_REF2_COLLECTION_RUNNABLE_ENTITY = "REF2_Collection_runnableEntity";
	public static final String JOIN_REF2_COLLECTION_RUNNABLE_ENTITY_GROUP = "REF2_Collection_runnableEntityGroup";
	public static final String JOIN_REF2_COLLECTION_SECURE_COMMUNICATION_AUTHENTICATION_PROPS = "REF2_Collection_secureCommunicationAuthenticationProps";
	public static final String JOIN_REF2_COLLECTION_SECURE_COMMUNICATION_FRESHNESS_PROPS = "REF2_Collection_secureCommunicationFreshnessProps";
	/**
	 * The "Set" suffix makes this a different key from the single-props entries before it. All
	 * three share the "secureCommunication" stem.
	 */
	public static final String JOIN_REF2_COLLECTION_SECURE_COMMUNICATION_PROPS_SET = "REF2_Collection_secureCommunicationPropsSet";
	public static final String JOIN_REF2_COLLECTION_SECURITY_EVENT_CONTEXT_PROPS = "REF2_Collection_securityEventContextProps";
	public static final String JOIN_REF2_COLLECTION_SERIALIZATION_TECHNOLOGY = "REF2_Collection_serializationTechnology";
	public static final String JOIN_REF2_COLLECTION_SERVICE_INSTANCE_COLLECTION_SET = "REF2_Collection_serviceInstanceCollectionSet";
	public static final String JOIN_REF2_COLLECTION_SERVICE_NEEDS = "REF2_Collection_serviceNeeds";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS = "REF2_Collection_signalServiceTranslationElementProps";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS = "REF2_Collection_signalServiceTranslationEventProps";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS = "REF2_Collection_signalServiceTranslationProps";
	public static final String JOIN_REF2_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS_SET = "REF2_Collection_signalServiceTranslationPropsSet";
	public static final String JOIN_REF2_COLLECTION_SOCKET_ADDRESS = "REF2_Collection_socketAddress";
	public static final String JOIN_REF2_COLLECTION_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET = "REF2_Collection_socketConnectionIpduIdentifierSet";
	/**
	 * The value spells "someip" all in lowercase instead of "someIp". So the SOMEIP in the
	 * constant name carries no word break into the value, and the value cannot be rebuilt from the
	 * name by plain case conversion.
	 */
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG = "REF2_Collection_someipSdClientEventGroupTimingConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG = "REF2_Collection_someipSdClientServiceInstanceConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG = "REF2_Collection_someipSdServerEventGroupTimingConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG = "REF2_Collection_someipSdServerServiceInstanceConfig";
	public static final String JOIN_REF2_COLLECTION_SOMEIP_TP_CHANNEL = "REF2_Collection_someipTpChannel";
	/**
	 * From here on every suffix starts with "sourceElement" followed by a type name beginning in
	 * uppercase. For example, ABSTRACT_ACCESS_POINT maps to "sourceElementAbstractAccessPoint".
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_ACCESS_POINT = "REF2_Collection_sourceElementAbstractAccessPoint";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS = "REF2_Collection_sourceElementAbstractDoIpLogicAddressProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_EVENT = "REF2_Collection_sourceElementAbstractEvent";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_SECURITY_EVENT_FILTER = "REF2_Collection_sourceElementAbstractSecurityEventFilter";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER = "REF2_Collection_sourceElementAbstractSecurityIdsmInstanceFilter";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ABSTRACT_SERVICE_INSTANCE = "REF2_Collection_sourceElementAbstractServiceInstance";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE = "REF2_Collection_sourceElementApplicationCompositeElementDataPrototype";
	/**
	 * ApplicationDataType and AutosarDataType (further down) are separate keys. Neither value is a
	 * prefix of the other.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_DATA_TYPE = "REF2_Collection_sourceElementApplicationDataType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_ENDPOINT = "REF2_Collection_sourceElementApplicationEndpoint";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_ERROR = "REF2_Collection_sourceElementApplicationError";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_PARTITION = "REF2_Collection_sourceElementApplicationPartition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING = "REF2_Collection_sourceElementApplicationPartitionToEcuPartitionMapping";
	/**
	 * APP_OS sorts after every APPLICATION_ entry because '_' (0x5F) is greater than 'L' (0x4C). A
	 * new entry must be placed by comparing constant names, not by reading the words.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING = "REF2_Collection_sourceElementAppOsTaskProxyToEcuTaskProxyMapping";
	/**
	 * The value keeps the acronym as "ARPackage", but the constant name has no underscore between
	 * AR and PACKAGE. Deriving the value from the name with a word-per-underscore rule would give
	 * a different string.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ARPACKAGE = "REF2_Collection_sourceElementARPackage";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_AUTOSAR_DATA_PROTOTYPE = "REF2_Collection_sourceElementAutosarDataPrototype";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_AUTOSAR_DATA_TYPE = "REF2_Collection_sourceElementAutosarDataType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_ADDRESSABLE_OBJECT = "REF2_Collection_sourceElementBinaryManifestAddressableObject";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_ITEM_DEFINITION = "REF2_Collection_sourceElementBinaryManifestItemDefinition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_RESOURCE = "REF2_Collection_sourceElementBinaryManifestResource";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BINARY_MANIFEST_RESOURCE_DEFINITION = "REF2_Collection_sourceElementBinaryManifestResourceDefinition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BLOCK_STATE = "REF2_Collection_sourceElementBlockState";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_DEBUG_INFO = "REF2_Collection_sourceElementBswDebugInfo";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_ENTRY_RELATIONSHIP_SET = "REF2_Collection_sourceElementBswEntryRelationshipSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_INTERNAL_TRIGGERING_POINT = "REF2_Collection_sourceElementBswInternalTriggeringPoint";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_MODULE_DEPENDENCY = "REF2_Collection_sourceElementBswModuleDependency";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_MODULE_DESCRIPTION = "REF2_Collection_sourceElementBswModuleDescription";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_MODULE_ENTRY = "REF2_Collection_sourceElementBswModuleEntry";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BSW_SERVICE_DEPENDENCY_IDENT = "REF2_Collection_sourceElementBswServiceDependencyIdent";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BULK_NV_DATA_DESCRIPTOR = "REF2_Collection_sourceElementBulkNvDataDescriptor";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_BUS_MIRROR_CHANNEL_MAPPING = "REF2_Collection_sourceElementBusMirrorChannelMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CALIBRATION_PARAMETER_VALUE_SET = "REF2_Collection_sourceElementCalibrationParameterValueSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CAN_TP_ADDRESS = "REF2_Collection_sourceElementCanTpAddress";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CAN_TP_CHANNEL = "REF2_Collection_sourceElementCanTpChannel";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CAN_TP_NODE = "REF2_Collection_sourceElementCanTpNode";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CLIENT_ID_DEFINITION = "REF2_Collection_sourceElementClientIdDefinition";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CLIENT_ID_DEFINITION_SET = "REF2_Collection_sourceElementClientIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CLIENT_SERVER_OPERATION = "REF2_Collection_sourceElementClientServerOperation";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CODE = "REF2_Collection_sourceElementCode";
	/**
	 * The value contains "Collection" twice, once in the shared prefix and once in the suffix.
	 * Code that splits on that word has to take only the first occurrence as the prefix.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COLLECTION = "REF2_Collection_sourceElementCollection";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMMUNICATION_CLUSTER = "REF2_Collection_sourceElementCommunicationCluster";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMMUNICATION_CONNECTOR = "REF2_Collection_sourceElementCommunicationConnector";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMMUNICATION_CONTROLLER = "REF2_Collection_sourceElementCommunicationController";
	/**
	 * COMM_CONNECTOR_PORT comes after COMMUNICATION_CONTROLLER because '_' (0x5F) sorts above 'U'
	 * (0x55). In the values, "CommConnectorPort" would sort first.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMM_CONNECTOR_PORT = "REF2_Collection_sourceElementCommConnectorPort";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMPILER = "REF2_Collection_sourceElementCompiler";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COMPU_METHOD = "REF2_Collection_sourceElementCompuMethod";
	/**
	 * COM_MANAGEMENT_MAPPING is placed after COMPU_METHOD because '_' sorts above 'P'. This
	 * follows the same constant-name ordering rule.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COM_MANAGEMENT_MAPPING = "REF2_Collection_sourceElementComManagementMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSISTENCY_NEEDS = "REF2_Collection_sourceElementConsistencyNeeds";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSTANT_SPECIFICATION = "REF2_Collection_sourceElementConstantSpecification";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSTANT_SPECIFICATION_MAPPING_SET = "REF2_Collection_sourceElementConstantSpecificationMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSUMED_EVENT_GROUP = "REF2_Collection_sourceElementConsumedEventGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_Collection_sourceElementConsumedProvidedServiceInstanceGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COUPLING_ELEMENT = "REF2_Collection_sourceElementCouplingElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COUPLING_PORT = "REF2_Collection_sourceElementCouplingPort";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_COUPLING_PORT_STRUCTURAL_ELEMENT = "REF2_Collection_sourceElementCouplingPortStructuralElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER = "REF2_Collection_sourceElementCpSoftwareCluster";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR = "REF2_Collection_sourceElementCpSoftwareClusterBinaryManifestDescriptor";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_MAPPING_SET = "REF2_Collection_sourceElementCpSoftwareClusterMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_RESOURCE = "REF2_Collection_sourceElementCpSoftwareClusterResource";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_RESOURCE_POOL = "REF2_Collection_sourceElementCpSoftwareClusterResourcePool";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_sourceElementCpSoftwareClusterResourceToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING = "REF2_Collection_sourceElementCpSoftwareClusterToEcuInstanceMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING = "REF2_Collection_sourceElementCpSoftwareClusterToResourceMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_ELLIPTIC_CURVE_PROPS = "REF2_Collection_sourceElementCryptoEllipticCurveProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_CERTIFICATE = "REF2_Collection_sourceElementCryptoServiceCertificate";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_KEY = "REF2_Collection_sourceElementCryptoServiceKey";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_MAPPING = "REF2_Collection_sourceElementCryptoServiceMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_PRIMITIVE = "REF2_Collection_sourceElementCryptoServicePrimitive";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SERVICE_QUEUE = "REF2_Collection_sourceElementCryptoServiceQueue";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_CRYPTO_SIGNATURE_SCHEME = "REF2_Collection_sourceElementCryptoSignatureScheme";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_CONSTR = "REF2_Collection_sourceElementDataConstr";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_PROTOTYPE_GROUP = "REF2_Collection_sourceElementDataPrototypeGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_TRANSFORMATION = "REF2_Collection_sourceElementDataTransformation";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_TRANSFORMATION_SET = "REF2_Collection_sourceElementDataTransformationSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DATA_TYPE_MAPPING_SET = "REF2_Collection_sourceElementDataTypeMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_COMMON_ELEMENT = "REF2_Collection_sourceElementDiagnosticCommonElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_CONNECTED_INDICATOR = "REF2_Collection_sourceElementDiagnosticConnectedIndicator";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_CONNECTION = "REF2_Collection_sourceElementDiagnosticConnection";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_CONTRIBUTION_SET = "REF2_Collection_sourceElementDiagnosticContributionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_DATA_ELEMENT = "REF2_Collection_sourceElementDiagnosticDataElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS = "REF2_Collection_sourceElementDiagnosticDebounceAlgorithmProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE = "REF2_Collection_sourceElementDiagnosticFunctionInhibitSource";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET = "REF2_Collection_sourceElementDiagnosticMasterToSlaveEventMappingSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_PARAMETER_ELEMENT = "REF2_Collection_sourceElementDiagnosticParameterElement";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_PARAMETER_IDENT = "REF2_Collection_sourceElementDiagnosticParameterIdent";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAGNOSTIC_ROUTINE_SUBFUNCTION = "REF2_Collection_sourceElementDiagnosticRoutineSubfunction";
	/**
	 * DIAG_EVENT follows all DIAGNOSTIC_ entries since '_' sorts above 'N'. The value
	 * "DiagEventDebounceAlgorithm" would otherwise sit among the Diagnostic ones.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DIAG_EVENT_DEBOUNCE_ALGORITHM = "REF2_Collection_sourceElementDiagEventDebounceAlgorithm";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_APPLICATION = "REF2_Collection_sourceElementDltApplication";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_ARGUMENT = "REF2_Collection_sourceElementDltArgument";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_CONTEXT = "REF2_Collection_sourceElementDltContext";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_ECU = "REF2_Collection_sourceElementDltEcu";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_LOG_CHANNEL = "REF2_Collection_sourceElementDltLogChannel";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_MESSAGE = "REF2_Collection_sourceElementDltMessage";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DLT_MESSAGE_COLLECTION_SET = "REF2_Collection_sourceElementDltMessageCollectionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DO_IP_INTERFACE = "REF2_Collection_sourceElementDoIpInterface";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DO_IP_LOGIC_ADDRESS = "REF2_Collection_sourceElementDoIpLogicAddress";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_DO_IP_ROUTING_ACTIVATION = "REF2_Collection_sourceElementDoIpRoutingActivation";
	/**
	 * The value keeps "E2EProfile" with the digit in place. In the constant name, E2EPROFILE has
	 * no break after the acronym. '2' (0x32) sorts below every letter, so this entry precedes
	 * ECUMAPPING.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_E2EPROFILE_COMPATIBILITY_PROPS = "REF2_Collection_sourceElementE2EProfileCompatibilityProps";
	/**
	 * The value uses the all-caps acronym "ECUMapping". This does not follow the mixed-case style
	 * seen elsewhere, as in "CpSoftwareClusterToEcuInstanceMapping". Both spellings must be
	 * matched exactly as written.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_ECUMAPPING = "REF2_Collection_sourceElementECUMapping";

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

	/**
	 * The owner is spelled out in full, so ComponentInSystemInstanceRef and
	 * ComponentInCompositionInstanceRef give distinct values for the same member,
	 * contextComponent.
	 */
	public static final String JOIN_REF2_COMPONENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT 					= "REF2_ComponentInSystemInstanceRef_contextComponent";
	public static final String JOIN_REF2_COMPONENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT 				= "REF2_ComponentInCompositionInstanceRef_contextComponent";
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE 			= "REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype";
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT 				= "REF2_DataPrototypeInSystemInstanceRef_contextComponent";
	/**
	 * An abbreviation in the member counts as one word. For example, contextDataPrototypeInCs
	 * becomes CONTEXT_DATA_PROTOTYPE_IN_CS and is not split letter by letter.
	 */
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_CLIENT_SERVER_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_IN_CS 		= "REF2_DataPrototypeInClientServerInterfaceInstanceRef_contextDataPrototypeInCs";
	public static final String JOIN_REF2_DATA_PROTOTYPE_IN_SENDER_RECEIVER_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_IN_SR = "REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr";
	public static final String JOIN_REF2_COMPOSITION_SW_COMPONENT_TYPE_CONSTANT_VALUE_MAPPING 					= "REF2_CompositionSwComponentType_constantValueMapping";
	public static final String JOIN_REF2_COMPOSITION_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING 						= "REF2_CompositionSwComponentType_dataTypeMapping";
	public static final String JOIN_REF2_DATA_MAPPING_EVENT_HANDLER 											= "REF2_DataMapping_eventHandler";
	public static final String JOIN_REF2_DATA_MAPPING_EVENT_GROUP 												= "REF2_DataMapping_eventGroup";
	public static final String JOIN_REF2_DATA_MAPPING_SERVICE_INSTANCE 											= "REF2_DataMapping_serviceInstance";
	public static final String JOIN_REF2_DATA_TRANSFORMATION_TRANSFORMER_CHAIN 									= "REF2_DataTransformation_transformerChain";

	/**
	 * Collection members come in two forms: sourceElementX here and plain x in the next group, for
	 * example "REF2_Collection_sourceElementUnit" and "REF2_Collection_unit". The two Someip
	 * entries at the start of this group have no plain counterpart in this interface.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG = "REF2_Collection_sourceElementSomeipSdServerServiceInstanceConfig";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SOMEIP_TP_CHANNEL = "REF2_Collection_sourceElementSomeipTpChannel";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SO_AD_ROUTING_GROUP = "REF2_Collection_sourceElementSoAdRoutingGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_STACK_USAGE = "REF2_Collection_sourceElementStackUsage";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_STATIC_SOCKET_CONNECTION = "REF2_Collection_sourceElementStaticSocketConnection";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_BSW_MAPPING = "REF2_Collection_sourceElementSwcBswMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_SERVICE_DEPENDENCY = "REF2_Collection_sourceElementSwcServiceDependency";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_sourceElementSwcToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_TO_ECU_MAPPING = "REF2_Collection_sourceElementSwcToEcuMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SWC_TO_IMPL_MAPPING = "REF2_Collection_sourceElementSwcToImplMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_ADDR_METHOD = "REF2_Collection_sourceElementSwAddrMethod";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_AXIS_TYPE = "REF2_Collection_sourceElementSwAxisType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_BASE_TYPE = "REF2_Collection_sourceElementSwBaseType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_MAPPING_CONSTRAINTS = "REF2_Collection_sourceElementSwComponentMappingConstraints";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_PROTOTYPE = "REF2_Collection_sourceElementSwComponentPrototype";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_TYPE = "REF2_Collection_sourceElementSwComponentType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_CONNECTOR = "REF2_Collection_sourceElementSwConnector";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_GENERIC_AXIS_PARAM_TYPE = "REF2_Collection_sourceElementSwGenericAxisParamType";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_RECORD_LAYOUT = "REF2_Collection_sourceElementSwRecordLayout";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_SERVICE_ARG = "REF2_Collection_sourceElementSwServiceArg";
	/**
	 * In the value, Systemconst and Systemconstant are single words, so the names read
	 * SW_SYSTEMCONST and SW_SYSTEMCONSTANT_VALUE_SET with no underscore inside them.
	 */
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONST = "REF2_Collection_sourceElementSwSystemconst";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONSTANT_VALUE_SET = "REF2_Collection_sourceElementSwSystemconstantValueSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM = "REF2_Collection_sourceElementSystem";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM_MAPPING = "REF2_Collection_sourceElementSystemMapping";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL = "REF2_Collection_sourceElementSystemSignal";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL_GROUP = "REF2_Collection_sourceElementSystemSignalGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_LIST = "REF2_Collection_sourceElementTcpOptionFilterList";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_SET = "REF2_Collection_sourceElementTcpOptionFilterSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLS_CONNECTION_GROUP = "REF2_Collection_sourceElementTlsConnectionGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE = "REF2_Collection_sourceElementTlsCryptoCipherSuite";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE_PROPS = "REF2_Collection_sourceElementTlsCryptoCipherSuiteProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TLV_DATA_ID_DEFINITION_SET = "REF2_Collection_sourceElementTlvDataIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TP_ADDRESS = "REF2_Collection_sourceElementTpAddress";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TP_CONFIG = "REF2_Collection_sourceElementTpConfig";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRACED_FAILURE = "REF2_Collection_sourceElementTracedFailure";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS = "REF2_Collection_sourceElementTransformationProps";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS_SET = "REF2_Collection_sourceElementTransformationPropsSet";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_TECHNOLOGY = "REF2_Collection_sourceElementTransformationTechnology";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_TRIGGER = "REF2_Collection_sourceElementTrigger";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_UNIT = "REF2_Collection_sourceElementUnit";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_UNIT_GROUP = "REF2_Collection_sourceElementUnitGroup";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_VARIATION_POINT_PROXY = "REF2_Collection_sourceElementVariationPointProxy";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_VLAN_CONFIG = "REF2_Collection_sourceElementVlanConfig";
	public static final String JOIN_REF2_COLLECTION_SOURCE_ELEMENT_WAIT_POINT = "REF2_Collection_sourceElementWaitPoint";
	/**
	 * The member starts lower-case here but gives the same words as the sourceElement form. For
	 * example, soAdRoutingGroup maps to SO_AD_ROUTING_GROUP, just like
	 * sourceElementSoAdRoutingGroup.
	 */
	public static final String JOIN_REF2_COLLECTION_SO_AD_ROUTING_GROUP = "REF2_Collection_soAdRoutingGroup";
	public static final String JOIN_REF2_COLLECTION_STACK_USAGE = "REF2_Collection_stackUsage";
	public static final String JOIN_REF2_COLLECTION_STATIC_SOCKET_CONNECTION = "REF2_Collection_staticSocketConnection";
	public static final String JOIN_REF2_COLLECTION_SWC_BSW_MAPPING = "REF2_Collection_swcBswMapping";
	public static final String JOIN_REF2_COLLECTION_SWC_SERVICE_DEPENDENCY = "REF2_Collection_swcServiceDependency";
	public static final String JOIN_REF2_COLLECTION_SWC_TO_APPLICATION_PARTITION_MAPPING = "REF2_Collection_swcToApplicationPartitionMapping";
	public static final String JOIN_REF2_COLLECTION_SWC_TO_ECU_MAPPING = "REF2_Collection_swcToEcuMapping";
	public static final String JOIN_REF2_COLLECTION_SWC_TO_IMPL_MAPPING = "REF2_Collection_swcToImplMapping";
	public static final String JOIN_REF2_COLLECTION_SW_ADDR_METHOD = "REF2_Collection_swAddrMethod";
	public static final String JOIN_REF2_COLLECTION_SW_AXIS_TYPE = "REF2_Collection_swAxisType";
	public static final String JOIN_REF2_COLLECTION_SW_BASE_TYPE = "REF2_Collection_swBaseType";
	public static final String JOIN_REF2_COLLECTION_SW_COMPONENT_MAPPING_CONSTRAINTS = "REF2_Collection_swComponentMappingConstraints";
	public static final String JOIN_REF2_COLLECTION_SW_COMPONENT_PROTOTYPE = "REF2_Collection_swComponentPrototype";
	public static final String JOIN_REF2_COLLECTION_SW_COMPONENT_TYPE = "REF2_Collection_swComponentType";
	public static final String JOIN_REF2_COLLECTION_SW_CONNECTOR = "REF2_Collection_swConnector";
	public static final String JOIN_REF2_COLLECTION_SW_GENERIC_AXIS_PARAM_TYPE = "REF2_Collection_swGenericAxisParamType";
	public static final String JOIN_REF2_COLLECTION_SW_RECORD_LAYOUT = "REF2_Collection_swRecordLayout";
	public static final String JOIN_REF2_COLLECTION_SW_SERVICE_ARG = "REF2_Collection_swServiceArg";
	public static final String JOIN_REF2_COLLECTION_SW_SYSTEMCONST = "REF2_Collection_swSystemconst";
	public static final String JOIN_REF2_COLLECTION_SW_SYSTEMCONSTANT_VALUE_SET = "REF2_Collection_swSystemconstantValueSet";
	public static final String JOIN_REF2_COLLECTION_SYSTEM = "REF2_Collection_system";
	public static final String JOIN_REF2_COLLECTION_SYSTEM_MAPPING = "REF2_Collection_systemMapping";
	public static final String JOIN_REF2_COLLECTION_SYSTEM_SIGNAL = "REF2_Collection_systemSignal";
	public static final String JOIN_REF2_COLLECTION_SYSTEM_SIGNAL_GROUP = "REF2_Collection_systemSignalGroup";
	public static final String JOIN_REF2_COLLECTION_TCP_OPTION_FILTER_LIST = "REF2_Collection_tcpOptionFilterList";
	public static final String JOIN_REF2_COLLECTION_TCP_OPTION_FILTER_SET = "REF2_Collection_tcpOptionFilterSet";
	public static final String JOIN_REF2_COLLECTION_TLS_CONNECTION_GROUP = "REF2_Collection_tlsConnectionGroup";
	public static final String JOIN_REF2_COLLECTION_TLS_CRYPTO_CIPHER_SUITE = "REF2_Collection_tlsCryptoCipherSuite";
	public static final String JOIN_REF2_COLLECTION_TLS_CRYPTO_CIPHER_SUITE_PROPS = "REF2_Collection_tlsCryptoCipherSuiteProps";
	public static final String JOIN_REF2_COLLECTION_TLV_DATA_ID_DEFINITION_SET = "REF2_Collection_tlvDataIdDefinitionSet";
	public static final String JOIN_REF2_COLLECTION_TP_ADDRESS = "REF2_Collection_tpAddress";
	public static final String JOIN_REF2_COLLECTION_TP_CONFIG = "REF2_Collection_tpConfig";
	public static final String JOIN_REF2_COLLECTION_TRACED_FAILURE = "REF2_Collection_tracedFailure";
	public static final String JOIN_REF2_COLLECTION_TRANSFORMATION_PROPS = "REF2_Collection_transformationProps";
	public static final String JOIN_REF2_COLLECTION_TRANSFORMATION_PROPS_SET = "REF2_Collection_transformationPropsSet";
	public static final String JOIN_REF2_COLLECTION_TRANSFORMATION_TECHNOLOGY = "REF2_Collection_transformationTechnology";
	public static final String JOIN_REF2_COLLECTION_TRIGGER = "REF2_Collection_trigger";
	public static final String JOIN_REF2_COLLECTION_UNIT = "REF2_Collection_unit";
	public static final String JOIN_REF2_COLLECTION_UNIT_GROUP = "REF2_Collection_unitGroup";
	public static final String JOIN_REF2_COLLECTION_VARIATION_POINT_PROXY = "REF2_Collection_variationPointProxy";
	public static final String JOIN_REF2_COLLECTION_VLAN_CONFIG = "REF2_Collection_vlanConfig";
	public static final String JOIN_REF2_COLLECTION_WAIT_POINT = "REF2_Collection_waitPoint";
	/**
	 * From here on, each owner is a type other than Collection, and one owner can have several
	 * entries. For example, ConsumedEventGroup has both eventMulticastAddress and routingGroup.
	 */
	public static final String JOIN_REF2_COM_MANAGEMENT_MAPPING_COM_MANAGEMENT_GROUP = "REF2_ComManagementMapping_comManagementGroup";
	public static final String JOIN_REF2_COM_MANAGEMENT_MAPPING_PHYSICAL_CHANNEL = "REF2_ComManagementMapping_physicalChannel";
	public static final String JOIN_REF2_CONSUMED_EVENT_GROUP_EVENT_MULTICAST_ADDRESS = "REF2_ConsumedEventGroup_eventMulticastAddress";
	public static final String JOIN_REF2_CONSUMED_EVENT_GROUP_ROUTING_GROUP = "REF2_ConsumedEventGroup_routingGroup";
	public static final String JOIN_REF2_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_CONSUMED_SERVICE_INSTANCE = "REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance";
	public static final String JOIN_REF2_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_PROVIDED_SERVICE_INSTANCE = "REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance";
	public static final String JOIN_REF2_CONSUMED_SERVICE_INSTANCE_LOCAL_UNICAST_ADDRESS = "REF2_ConsumedServiceInstance_localUnicastAddress";
	public static final String JOIN_REF2_CONSUMED_SERVICE_INSTANCE_REMOTE_UNICAST_ADDRESS = "REF2_ConsumedServiceInstance_remoteUnicastAddress";
	public static final String JOIN_REF2_CONTAINER_IPDU_CONTAINED_PDU_TRIGGERING = "REF2_ContainerIPdu_containedPduTriggering";
	/**
	 * The constant name alone does not show where the type ends and the member begins.
	 * COUPLING_PORT_CONNECTION_NODE_PORT could be read as CouplingPort with connectionNodePort.
	 * The value "REF2_CouplingPortConnection_nodePort" settles it: the owner is
	 * CouplingPortConnection. The same applies to CouplingPort, CouplingPortRatePolicy and
	 * CouplingPortScheduler below.
	 */
	public static final String JOIN_REF2_COUPLING_PORT_CONNECTION_NODE_PORT = "REF2_CouplingPortConnection_nodePort";
	public static final String JOIN_REF2_COUPLING_PORT_MAC_MULTICAST_ADDRESS = "REF2_CouplingPort_macMulticastAddress";
	public static final String JOIN_REF2_COUPLING_PORT_PNC_MAPPING = "REF2_CouplingPort_pncMapping";
	/**
	 * In vLan the capital L starts a new word, so the member becomes V_LAN.
	 */
	public static final String JOIN_REF2_COUPLING_PORT_RATE_POLICY_V_LAN = "REF2_CouplingPortRatePolicy_vLan";
	public static final String JOIN_REF2_COUPLING_PORT_SCHEDULER_PREDECESSOR = "REF2_CouplingPortScheduler_predecessor";
	/**
	 * CpSoftwareCluster and the longer owner names built on it are separate types. The underscore
	 * in each value, not the shared name prefix, marks which owner an entry belongs to.
	 */
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_RESOURCE_POOL_ECU_SCOPE = "REF2_CpSoftwareClusterResourcePool_ecuScope";
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_SW_COMPOSITION = "REF2_CpSoftwareCluster_swComposition";
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING_SW_CLUSTER = "REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster";
	public static final String JOIN_REF2_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_REQUESTER = "REF2_CpSoftwareClusterToResourceMapping_requester";
	public static final String JOIN_REF2_DIAGNOSTIC_ACCESS_PERMISSION_AUTHENTICATION_ROLE = "REF2_DiagnosticAccessPermission_authenticationRole";
	public static final String JOIN_REF2_DIAGNOSTIC_ACCESS_PERMISSION_DIAGNOSTIC_SESSION = "REF2_DiagnosticAccessPermission_diagnosticSession";
	public static final String JOIN_REF2_DIAGNOSTIC_ACCESS_PERMISSION_SECURITY_LEVEL = "REF2_DiagnosticAccessPermission_securityLevel";
	public static final String JOIN_REF2_DIAGNOSTIC_COM_CONTROL_CLASS_ALL_CHANNELS = "REF2_DiagnosticComControlClass_allChannels";
	public static final String JOIN_REF2_DIAGNOSTIC_CONNECTION_FUNCTIONAL_REQUEST = "REF2_DiagnosticConnection_functionalRequest";
	public static final String JOIN_REF2_DIAGNOSTIC_CONNECTION_PERIODIC_RESPONSE_UUDT = "REF2_DiagnosticConnection_periodicResponseUudt";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTRIBUTION_SET_ECU_INSTANCE = "REF2_DiagnosticContributionSet_ecuInstance";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTRIBUTION_SET_ELEMENT = "REF2_DiagnosticContributionSet_element";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTRIBUTION_SET_SERVICE_TABLE = "REF2_DiagnosticContributionSet_serviceTable";
	public static final String JOIN_REF2_DIAGNOSTIC_CONTROL_ENABLE_MASK_BIT_CONTROLLED_DATA_ELEMENT = "REF2_DiagnosticControlEnableMaskBit_controlledDataElement";
	public static final String JOIN_REF2_DIAGNOSTIC_DATA_IDENTIFIER_SET_DATA_IDENTIFIER = "REF2_DiagnosticDataIdentifierSet_dataIdentifier";
	public static final String JOIN_REF2_DIAGNOSTIC_ECU_INSTANCE_PROPS_ECU_INSTANCE = "REF2_DiagnosticEcuInstanceProps_ecuInstance";
	public static final String JOIN_REF2_DIAGNOSTIC_ENABLE_CONDITION_GROUP_ENABLE_CONDITION = "REF2_DiagnosticEnableConditionGroup_enableCondition";
	public static final String JOIN_REF2_DIAGNOSTIC_EVENT_NEEDS_DEFERRING_FID = "REF2_DiagnosticEventNeeds_deferringFid";
	public static final String JOIN_REF2_DIAGNOSTIC_EVENT_NEEDS_INHIBITING_SECONDARY_FID = "REF2_DiagnosticEventNeeds_inhibitingSecondaryFid";
	public static final String JOIN_REF2_DIAGNOSTIC_FIM_ALIAS_EVENT_GROUP_GROUPED_ALIAS_EVENT = "REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent";
	public static final String JOIN_REF2_DIAGNOSTIC_FIM_EVENT_GROUP_EVENT = "REF2_DiagnosticFimEventGroup_event";
	public static final String JOIN_REF2_DIAGNOSTIC_IUMPR_DENOMINATOR_GROUP_IUMPR = "REF2_DiagnosticIumprDenominatorGroup_iumpr";
	public static final String JOIN_REF2_DIAGNOSTIC_IUMPR_GROUP_IUMPR = "REF2_DiagnosticIumprGroup_iumpr";
	/**
	 * Digits are not split from the word that follows them. J1939ExpandedFreezeFrame becomes
	 * J1939EXPANDED_FREEZE_FRAME, and J1939SpnMapping becomes J1939SPN_MAPPING, so these names
	 * have no underscore right after 1939.
	 */
	public static final String JOIN_REF2_DIAGNOSTIC_J1939EXPANDED_FREEZE_FRAME_SPN = "REF2_DiagnosticJ1939ExpandedFreezeFrame_spn";
	public static final String JOIN_REF2_DIAGNOSTIC_J1939FREEZE_FRAME_SPN = "REF2_DiagnosticJ1939FreezeFrame_spn";
	public static final String JOIN_REF2_DIAGNOSTIC_J1939SPN_MAPPING_SENDING_NODE = "REF2_DiagnosticJ1939SpnMapping_sendingNode";
	public static final String JOIN_REF2_DIAGNOSTIC_MEMORY_ADDRESSABLE_RANGE_ACCESS_MEMORY_RANGE = "REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange";

  // --- join constants ---

  static final String JOIN_REF2_DIAGNOSTIC_PARAMETER_ELEMENT_ACCESS_CONTEXT_ELEMENT = "REF2_DiagnosticParameterElementAccess_contextElement";
  /**
   * Every value is "REF2_", then the owning element type, then "_", then the reference role, e.g.
   * "REF2_DiagnosticPowertrainFreezeFrame_pid". Interface fields are implicitly public static
   * final, and these are compile-time constants that Java inlines into each class that uses them,
   * so changing a value means recompiling those classes.
   */
  static final String JOIN_REF2_DIAGNOSTIC_POWERTRAIN_FREEZE_FRAME_PID = "REF2_DiagnosticPowertrainFreezeFrame_pid";
  /**
   * Entries run in ascending ASCII order of constant name, which is not always the order of the
   * values. Insert new constants where their name sorts.
   */
  static final String JOIN_REF2_DIAGNOSTIC_PROTOCOL_DIAGNOSTIC_CONNECTION = "REF2_DiagnosticProtocol_diagnosticConnection";
  static final String JOIN_REF2_DIAGNOSTIC_REQUEST_ON_BOARD_MONITORING_TEST_RESULTS_DIAGNOSTIC_TEST_RESULT = "REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult";
  /**
   * The same role name can hang off different owners, as diagnosticConnection does here and on
   * DiagnosticProtocol. The owner part is what tells such values apart, so it must not be dropped.
   */
  static final String JOIN_REF2_DIAGNOSTIC_SERVICE_TABLE_DIAGNOSTIC_CONNECTION = "REF2_DiagnosticServiceTable_diagnosticConnection";
  static final String JOIN_REF2_DIAGNOSTIC_SERVICE_TABLE_SERVICE_INSTANCE = "REF2_DiagnosticServiceTable_serviceInstance";
  static final String JOIN_REF2_DIAGNOSTIC_STORAGE_CONDITION_GROUP_STORAGE_CONDITION = "REF2_DiagnosticStorageConditionGroup_storageCondition";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_GROUP_DTC = "REF2_DiagnosticTroubleCodeGroup_dtc";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_PROPS_EXTENDED_DATA_RECORD = "REF2_DiagnosticTroubleCodeProps_extendedDataRecord";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_PROPS_FREEZE_FRAME = "REF2_DiagnosticTroubleCodeProps_freezeFrame";
  static final String JOIN_REF2_DIAGNOSTIC_TROUBLE_CODE_PROPS_MEMORY_DESTINATION = "REF2_DiagnosticTroubleCodeProps_memoryDestination";
  static final String JOIN_REF2_DLT_APPLICATION_CONTEXT = "REF2_DltApplication_context";
  static final String JOIN_REF2_DLT_CONTEXT_DLT_MESSAGE = "REF2_DltContext_dltMessage";
  static final String JOIN_REF2_DLT_LOG_CHANNEL_APPLICATION_CONTEXT = "REF2_DltLogChannel_applicationContext";
  static final String JOIN_REF2_DLT_LOG_CHANNEL_DLT_MESSAGE = "REF2_DltLogChannel_dltMessage";
  /**
   * The constant says DO_IP but the value spells "doipConnection" in lower case. String comparison
   * with equals is case-sensitive, so aligning the value's casing with the constant name would
   * produce a different string.
   */
  static final String JOIN_REF2_DO_IP_INTERFACE_DOIP_CONNECTION = "REF2_DoIpInterface_doipConnection";
  static final String JOIN_REF2_DO_IP_INTERFACE_SOCKET_CONNECTION = "REF2_DoIpInterface_socketConnection";
  static final String JOIN_REF2_DO_IP_LOGIC_TESTER_ADDRESS_PROPS_DO_IP_TESTER_ROUTING_ACTIVATION = "REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation";
  static final String JOIN_REF2_DO_IP_ROUTING_ACTIVATION_DO_IP_TARGET_ADDRESS = "REF2_DoIpRoutingActivation_doIpTargetAddress";
  static final String JOIN_REF2_ECU_INSTANCE_ASSOCIATED_COM_IPDU_GROUP = "REF2_EcuInstance_associatedComIPduGroup";
  static final String JOIN_REF2_ECU_INSTANCE_ASSOCIATED_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup";
  static final String JOIN_REF2_ECU_INSTANCE_ASSOCIATED_PDUR_IPDU_GROUP = "REF2_EcuInstance_associatedPdurIPduGroup";
  static final String JOIN_REF2_ECU_INSTANCE_CAN_TP_ADDRESS = "REF2_EcuInstance_canTpAddress";
  static final String JOIN_REF2_ECU_INSTANCE_ECU_TASK_PROXY = "REF2_EcuInstance_ecuTaskProxy";
  static final String JOIN_REF2_ECU_INSTANCE_TP_ADDRESS = "REF2_EcuInstance_tpAddress";
  static final String JOIN_REF2_ECU_RESOURCE_ESTIMATION_SW_COMP_TO_ECU_MAPPING = "REF2_EcuResourceEstimation_swCompToEcuMapping";
  /**
   * EthernetCommunicationConnector sorts before EthTpConnection because '_' after ETH is above 'E'
   * in ASCII. The order follows constant names, not values.
   */
  static final String JOIN_REF2_ETHERNET_COMMUNICATION_CONNECTOR_NETWORK_ENDPOINT = "REF2_EthernetCommunicationConnector_networkEndpoint";
  static final String JOIN_REF2_ETH_TP_CONNECTION_TP_SDU = "REF2_EthTpConnection_tpSdu";
  static final String JOIN_REF2_EVENT_HANDLER_CONSUMED_EVENT_GROUP = "REF2_EventHandler_consumedEventGroup";
  static final String JOIN_REF2_EVENT_HANDLER_ROUTING_GROUP = "REF2_EventHandler_routingGroup";
  static final String JOIN_REF2_EXCLUSIVE_AREA_NESTING_ORDER_EXCLUSIVE_AREA = "REF2_ExclusiveAreaNestingOrder_exclusiveArea";
  /**
   * CAN_ENTER and CAN_ENTER_EXCLUSIVE_AREA hold two distinct strings, not aliases of one
   * reference. The same holds for RUNS_INSIDE and RUNS_INSIDE_EXCLUSIVE_AREA below.
   */
  static final String JOIN_REF2_EXECUTABLE_ENTITY_CAN_ENTER = "REF2_ExecutableEntity_canEnter";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA = "REF2_ExecutableEntity_canEnterExclusiveArea";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_EXCLUSIVE_AREA_NESTING_ORDER = "REF2_ExecutableEntity_exclusiveAreaNestingOrder";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_RUNS_INSIDE = "REF2_ExecutableEntity_runsInside";
  static final String JOIN_REF2_EXECUTABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA = "REF2_ExecutableEntity_runsInsideExclusiveArea";
  /**
   * The FlexrayArTp and FlexrayTp families have parallel roles such as connector and nPdu, but
   * their values differ in the owner part. Do not merge them.
   */
  static final String JOIN_REF2_FLEXRAY_AR_TP_CHANNEL_N_PDU = "REF2_FlexrayArTpChannel_nPdu";
  static final String JOIN_REF2_FLEXRAY_AR_TP_CONNECTION_TARGET = "REF2_FlexrayArTpConnection_target";
  static final String JOIN_REF2_FLEXRAY_AR_TP_CONNECTION_TRANSMIT_PDU = "REF2_FlexrayArTpConnection_transmitPdu";
  static final String JOIN_REF2_FLEXRAY_AR_TP_NODE_CONNECTOR = "REF2_FlexrayArTpNode_connector";
  static final String JOIN_REF2_FLEXRAY_NM_CLUSTER_COUPLING_COUPLED_CLUSTER = "REF2_FlexrayNmClusterCoupling_coupledCluster";
  static final String JOIN_REF2_FLEXRAY_TP_CONNECTION_RECEIVER = "REF2_FlexrayTpConnection_receiver";
  static final String JOIN_REF2_FLEXRAY_TP_NODE_CONNECTOR = "REF2_FlexrayTpNode_connector";
  static final String JOIN_REF2_FLEXRAY_TP_PDU_POOL_N_PDU = "REF2_FlexrayTpPduPool_nPdu";
  static final String JOIN_REF2_FORBIDDEN_SIGNAL_PATH_PHYSICAL_CHANNEL = "REF2_ForbiddenSignalPath_physicalChannel";
  static final String JOIN_REF2_FRAME_TRIGGERING_FRAME_PORT = "REF2_FrameTriggering_framePort";
  static final String JOIN_REF2_FRAME_TRIGGERING_PDU_TRIGGERING = "REF2_FrameTriggering_pduTriggering";
  static final String JOIN_REF2_GENERAL_PURPOSE_CONNECTION_PDU_TRIGGERING = "REF2_GeneralPurposeConnection_pduTriggering";
  static final String JOIN_REF2_GLOBAL_TIME_DOMAIN_COMMUNICATION_CLUSTER = "REF2_GlobalTimeDomain_communicationCluster";
  /**
   * globalTimeSubDomain and subDomain are two separate roles on GlobalTimeDomain with different
   * values.
   */
  static final String JOIN_REF2_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_SUB_DOMAIN = "REF2_GlobalTimeDomain_globalTimeSubDomain";
  static final String JOIN_REF2_GLOBAL_TIME_DOMAIN_SUB_DOMAIN = "REF2_GlobalTimeDomain_subDomain";
  static final String JOIN_REF2_IDS_DESIGN_ELEMENT = "REF2_IdsDesign_element";
  static final String JOIN_REF2_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT = "REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement";
  static final String JOIN_REF2_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT = "REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement";
  static final String JOIN_REF2_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_SWC_PROTOTYPE = "REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype";
  static final String JOIN_REF2_INCLUDED_DATA_TYPE_SET_DATA_TYPE = "REF2_IncludedDataTypeSet_dataType";
  static final String JOIN_REF2_INCLUDED_MODE_DECLARATION_GROUP_SET_MODE_DECLARATION_GROUP = "REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup";
  static final String JOIN_REF2_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype";
  static final String JOIN_REF2_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT = "REF2_InnerPortGroupInCompositionInstanceRef_context";
  static final String JOIN_REF2_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE = "REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype";
  static final String JOIN_REF2_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_PROTOTYPE = "REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype";
  static final String JOIN_REF2_INTERNAL_BEHAVIOR_CONSTANT_VALUE_MAPPING = "REF2_InternalBehavior_constantValueMapping";
  static final String JOIN_REF2_INTERNAL_BEHAVIOR_DATA_TYPE_MAPPING = "REF2_InternalBehavior_dataTypeMapping";
  /**
   * The value keeps "IPSecRule" with a capital S, while the constant name only shows IPSEC.
   */
  static final String JOIN_REF2_IPSEC_RULE_LOCAL_CERTIFICATE = "REF2_IPSecRule_localCertificate";
  static final String JOIN_REF2_IPSEC_RULE_REMOTE_CERTIFICATE = "REF2_IPSecRule_remoteCertificate";
  static final String JOIN_REF2_IPSEC_RULE_REMOTE_IP_ADDRESS = "REF2_IPSecRule_remoteIpAddress";
  /**
   * The constant name splits I_SIGNAL, but the value is "iSignal" as one camel-case word. The name
   * does not map mechanically back to the value, so copy values verbatim.
   */
  static final String JOIN_REF2_ISIGNAL_GROUP_I_SIGNAL = "REF2_ISignalGroup_iSignal";
  static final String JOIN_REF2_ISIGNAL_IPDU_GROUP_CONTAINED_ISIGNAL_IPDU_GROUP = "REF2_ISignalIPduGroup_containedISignalIPduGroup";
  static final String JOIN_REF2_ISIGNAL_IPDU_GROUP_I_SIGNAL_IPDU = "REF2_ISignalIPduGroup_iSignalIPdu";
  static final String JOIN_REF2_ISIGNAL_IPDU_GROUP_NM_PDU = "REF2_ISignalIPduGroup_nmPdu";
  static final String JOIN_REF2_ISIGNAL_TRIGGERING_I_SIGNAL_PORT = "REF2_ISignalTriggering_iSignalPort";
  /**
   * There is no underscore between J1939 and the following word in the constant name, while the
   * value keeps "J1939SharedAddressCluster". The J1939TP constants below follow the same pattern.
   */
  static final String JOIN_REF2_J1939SHARED_ADDRESS_CLUSTER_PARTICIPATING_J1939CLUSTER = "REF2_J1939SharedAddressCluster_participatingJ1939Cluster";
  static final String JOIN_REF2_J1939TP_CONNECTION_FLOW_CONTROL_PDU = "REF2_J1939TpConnection_flowControlPdu";
  static final String JOIN_REF2_J1939TP_CONNECTION_RECEIVER = "REF2_J1939TpConnection_receiver";
  static final String JOIN_REF2_J1939TP_CONNECTION_TP_SDU = "REF2_J1939TpConnection_tpSdu";
  static final String JOIN_REF2_J1939TP_PG_SDU = "REF2_J1939TpPg_sdu";
  static final String JOIN_REF2_LIN_EVENT_TRIGGERED_FRAME_LIN_UNCONDITIONAL_FRAME = "REF2_LinEventTriggeredFrame_linUnconditionalFrame";
  static final String JOIN_REF2_LIN_SPORADIC_FRAME_SUBSTITUTED_FRAME = "REF2_LinSporadicFrame_substitutedFrame";
  static final String JOIN_REF2_LIN_TP_CONNECTION_RECEIVER = "REF2_LinTpConnection_receiver";
  static final String JOIN_REF2_MAC_SEC_LOCAL_KAY_PROPS_MKA_PARTICIPANT = "REF2_MacSecLocalKayProps_mkaParticipant";
  static final String JOIN_REF2_MC_FUNCTION_DATA_REF_SET_FLAT_MAP_ENTRY = "REF2_McFunctionDataRefSet_flatMapEntry";
  static final String JOIN_REF2_MC_FUNCTION_DATA_REF_SET_MC_DATA_INSTANCE = "REF2_McFunctionDataRefSet_mcDataInstance";
  static final String JOIN_REF2_MC_FUNCTION_SUB_FUNCTION = "REF2_McFunction_subFunction";
  static final String JOIN_REF2_MC_GROUP_DATA_REF_SET_FLAT_MAP_ENTRY = "REF2_McGroupDataRefSet_flatMapEntry";
  static final String JOIN_REF2_MC_GROUP_DATA_REF_SET_MC_DATA_INSTANCE = "REF2_McGroupDataRefSet_mcDataInstance";
  static final String JOIN_REF2_MC_GROUP_MC_FUNCTION = "REF2_McGroup_mcFunction";
  static final String JOIN_REF2_MC_GROUP_SUB_GROUP = "REF2_McGroup_subGroup";
  /**
   * The role name is plural here ("measurableSystemConstantValues"). Keep it exactly as written
   * when matching.
   */
  static final String JOIN_REF2_MC_SUPPORT_DATA_MEASURABLE_SYSTEM_CONSTANT_VALUES = "REF2_McSupportData_measurableSystemConstantValues";
  static final String JOIN_REF2_MEMORY_SECTION_EXECUTABLE_ENTITY = "REF2_MemorySection_executableEntity";
  static final String JOIN_REF2_META_DATA_ITEM_SET_DATA_ELEMENT = "REF2_MetaDataItemSet_dataElement";
  static final String JOIN_REF2_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_MODE_DECLARATION_MAPPING_FIRST_MODE = "REF2_ModeDeclarationMapping_firstMode";
  static final String JOIN_REF2_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_MODE_DECLARATION = "REF2_ModeDrivenTransmissionModeCondition_modeDeclaration";
  static final String JOIN_REF2_NM_COORDINATOR_NM_NODE = "REF2_NmCoordinator_nmNode";
  static final String JOIN_REF2_NM_NODE_RX_NM_PDU = "REF2_NmNode_rxNmPdu";
  static final String JOIN_REF2_NM_NODE_TX_NM_PDU = "REF2_NmNode_txNmPdu";
  /**
   * NvBlockDescriptor, InternalBehavior and ParameterSwComponentType each carry their own mapping
   * roles. Their values differ by owner, so none can stand in for another.
   */
  static final String JOIN_REF2_NV_BLOCK_DESCRIPTOR_CONSTANT_VALUE_MAPPING = "REF2_NvBlockDescriptor_constantValueMapping";
  static final String JOIN_REF2_NV_BLOCK_DESCRIPTOR_DATA_TYPE_MAPPING = "REF2_NvBlockDescriptor_dataTypeMapping";
  static final String JOIN_REF2_OBD_RATIO_SERVICE_NEEDS_USED_SECONDARY_FID = "REF2_ObdRatioServiceNeeds_usedSecondaryFid";
  static final String JOIN_REF2_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_OperationInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent";
  /**
   * The value spells "AtomicSWCType" with upper-case SWC, not "AtomicSwcType".
   */
  static final String JOIN_REF2_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE = "REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype";
  /**
   * This role is "constantMapping", unlike "constantValueMapping" on InternalBehavior and
   * NvBlockDescriptor. A lookup written with the other spelling gives a different string.
   */
  static final String JOIN_REF2_PARAMETER_SW_COMPONENT_TYPE_CONSTANT_MAPPING = "REF2_ParameterSwComponentType_constantMapping";
  static final String JOIN_REF2_PARAMETER_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING = "REF2_ParameterSwComponentType_dataTypeMapping";
  /**
   * PDUR_IPDU_GROUP sorts before PDU_ACTIVATION because 'R' is below '_' in ASCII.
   */
  static final String JOIN_REF2_PDUR_IPDU_GROUP_I_PDU = "REF2_PdurIPduGroup_iPdu";
  /**
   * The TCP and UDP variants differ only in the last word of the value; both must stay distinct.
   */
  static final String JOIN_REF2_PDU_ACTIVATION_ROUTING_GROUP_I_PDU_IDENTIFIER_TCP = "REF2_PduActivationRoutingGroup_iPduIdentifierTcp";
  static final String JOIN_REF2_PDU_ACTIVATION_ROUTING_GROUP_I_PDU_IDENTIFIER_UDP = "REF2_PduActivationRoutingGroup_iPduIdentifierUdp";
  static final String JOIN_REF2_PDU_TRIGGERING_I_PDU_PORT = "REF2_PduTriggering_iPduPort";
  static final String JOIN_REF2_PDU_TRIGGERING_I_SIGNAL_TRIGGERING = "REF2_PduTriggering_iSignalTriggering";
  static final String JOIN_REF2_PERMISSIBLE_SIGNAL_PATH_PHYSICAL_CHANNEL = "REF2_PermissibleSignalPath_physicalChannel";
  static final String JOIN_REF2_PHYSICAL_CHANNEL_COMM_CONNECTOR = "REF2_PhysicalChannel_commConnector";
  static final String JOIN_REF2_PHYSICAL_CHANNEL_MANAGED_PHYSICAL_CHANNEL = "REF2_PhysicalChannel_managedPhysicalChannel";
  /**
   * The constant name reads PMODE, while the value keeps the capital M in
   * "PModeInSystemInstanceRef".
   */
  static final String JOIN_REF2_PMODE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_PModeInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_PNC_MAPPING_DYNAMIC_PNC_MAPPING_PDU_GROUP = "REF2_PncMapping_dynamicPncMappingPduGroup";
  static final String JOIN_REF2_PNC_MAPPING_PHYSICAL_CHANNEL = "REF2_PncMapping_physicalChannel";
  static final String JOIN_REF2_PNC_MAPPING_PNC_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP = "REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup";
  static final String JOIN_REF2_PNC_MAPPING_PNC_GROUP = "REF2_PncMapping_pncGroup";
  static final String JOIN_REF2_PNC_MAPPING_PNC_PDUR_GROUP = "REF2_PncMapping_pncPdurGroup";
  /**
   * "relevantForDynamicPncMapping" is a separate role from "dynamicPncMappingPduGroup" above, even
   * though both mention dynamic PNC mapping.
   */
  static final String JOIN_REF2_PNC_MAPPING_RELEVANT_FOR_DYNAMIC_PNC_MAPPING = "REF2_PncMapping_relevantForDynamicPncMapping";
  static final String JOIN_REF2_PNC_MAPPING_WAKEUP_FRAME = "REF2_PncMapping_wakeupFrame";
  static final String JOIN_REF2_PORT_GROUP_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT = "REF2_PortGroupInSystemInstanceRef_contextComponent";
  static final String JOIN_REF2_PORT_GROUP_OUTER_PORT = "REF2_PortGroup_outerPort";
  static final String JOIN_REF2_PREDEFINED_VARIANT_INCLUDED_VARIANT = "REF2_PredefinedVariant_includedVariant";
  static final String JOIN_REF2_PREDEFINED_VARIANT_POST_BUILD_VARIANT_CRITERION_VALUE_SET = "REF2_PredefinedVariant_postBuildVariantCriterionValueSet";
  /**
   * The value has "swSystemconstantValueSet" with lower-case "constant". Because comparison is
   * case-sensitive, it must not be changed to "SystemConstant".
   */
  static final String JOIN_REF2_PREDEFINED_VARIANT_SW_SYSTEMCONSTANT_VALUE_SET = "REF2_PredefinedVariant_swSystemconstantValueSet";
  static final String JOIN_REF2_PROVIDED_SERVICE_INSTANCE_LOCAL_UNICAST_ADDRESS = "REF2_ProvidedServiceInstance_localUnicastAddress";
  static final String JOIN_REF2_PROVIDED_SERVICE_INSTANCE_REMOTE_MULTICAST_SUBSCRIPTION_ADDRESS = "REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress";
  static final String JOIN_REF2_PROVIDED_SERVICE_INSTANCE_REMOTE_UNICAST_ADDRESS = "REF2_ProvidedServiceInstance_remoteUnicastAddress";
  /**
   * The role "globalInPackage" sits on ReferenceBase, not on a package type. The owner in the
   * value is the type that holds the reference.
   */
  static final String JOIN_REF2_REFERENCE_BASE_GLOBAL_IN_PACKAGE = "REF2_ReferenceBase_globalInPackage";
  static final String JOIN_REF2_ROLE_BASED_MC_DATA_ASSIGNMENT_EXECUTION_CONTEXT = "REF2_RoleBasedMcDataAssignment_executionContext";
  static final String JOIN_REF2_ROLE_BASED_MC_DATA_ASSIGNMENT_MC_DATA_INSTANCE = "REF2_RoleBasedMcDataAssignment_mcDataInstance";
  static final String JOIN_REF2_ROOT_SW_COMPOSITION_PROTOTYPE_CALIBRATION_PARAMETER_VALUE_SET = "REF2_RootSwCompositionPrototype_calibrationParameterValueSet";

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

    // Column Names
    String COLUMN_SYS2_SWC_TO_IMPL_MAPPING_ID = "ID";
    /**
     * All constants in this interface hold the same value, "ID". Equal string literals are
     * interned, so comparing any two of them with == or equals is true. A map or set keyed by
     * these values keeps only one entry, and code cannot tell from the value alone which table the
     * column came from. The value is shared, but callers still refer to the column through the
     * constant for its own table. That way, giving one table a different key column means changing
     * only that table's constant and recompiling its users, with no other table affected.
     */
    String COLUMN_SYS2_SWC_TO_ECU_MAPPING_ID = "ID";
    String COLUMN_SYS2_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "ID";
    String COLUMN_SYS2_STATIC_SOCKET_CONNECTION_ID = "ID";
    String COLUMN_SYS2_SO_CON_IPDU_IDENTIFIER_ID = "ID";
    String COLUMN_SYS2_SO_AD_ROUTING_GROUP_ID = "ID";
    String COLUMN_SYS2_SO_AD_CONFIG_ID = "ID";
    String COLUMN_SYS2_SOMEIP_TP_CONNECTION_ID = "ID";
    String COLUMN_SYS2_SOMEIP_TP_CHANNEL_ID = "ID";
    String COLUMN_SYS2_SOMEIP_SERVICE_VERSION_ID = "ID";
    String COLUMN_SYS2_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG_ID = "ID";
    String COLUMN_SYS2_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG_ID = "ID";
    String COLUMN_SYS2_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG_ID = "ID";
    String COLUMN_SYS2_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG_ID = "ID";
    String COLUMN_SYS2_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET_ID = "ID";
    String COLUMN_SYS2_SOCKET_CONNECTION_IPDU_IDENTIFIER_ID = "ID";
    String COLUMN_SYS2_SOCKET_CONNECTION_ID = "ID";
    String COLUMN_SYS2_SOCKET_CONNECTION_BUNDLE_ID = "ID";
    String COLUMN_SYS2_SOCKET_ADDRESS_ID = "ID";
    String COLUMN_SYS2_SIGNAL_PATH_CONSTRAINT_ID = "ID";
    String COLUMN_SYS2_SIGNAL_IPDU_REPLICATION_ID = "ID";
    String COLUMN_SYS2_SIGNAL_IPDU_COUNTER_ID = "ID";
    String COLUMN_SYS2_SERVICE_INSTANCE_COLLECTION_SET_ID = "ID";
    String COLUMN_SYS2_SERIALIZATION_TECHNOLOGY_ID = "ID";
    String COLUMN_SYS2_SEQUENCE_COUNTER_MAPPING_ID = "ID";
    String COLUMN_SYS2_SENDER_REC_RECORD_ELEMENT_MAPPING_ID = "ID";
    String COLUMN_SYS2_SENDER_REC_COMPOSITE_TYPE_MAPPING_ID = "ID";
    String COLUMN_SYS2_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "ID";
    String COLUMN_SYS2_SEGMENT_POSITION_ID = "ID";
    String COLUMN_SYS2_SECURE_COMMUNICATION_PROPS_SET_ID = "ID";
    String COLUMN_SYS2_SECURE_COMMUNICATION_PROPS_ID = "ID";
    String COLUMN_SYS2_SECURE_COMMUNICATION_FRESHNESS_PROPS_ID = "ID";
    String COLUMN_SYS2_SECURE_COMMUNICATION_AUTHENTICATION_PROPS_ID = "ID";
    String COLUMN_SYS2_SD_SERVER_CONFIG_ID = "ID";
    String COLUMN_SYS2_SD_CLIENT_CONFIG_ID = "ID";
    String COLUMN_SYS2_SCHEDULE_TABLE_ENTRY_ID = "ID";
    String COLUMN_SYS2_RX_IDENTIFIER_RANGE_ID = "ID";
    String COLUMN_SYS2_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "ID";
    String COLUMN_SYS2_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "ID";
    String COLUMN_SYS2_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "ID";
    String COLUMN_SYS2_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "ID";
    String COLUMN_SYS2_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "ID";
    String COLUMN_SYS2_ROLE_BASED_RESOURCE_DEPENDENCY_ID = "ID";
    String COLUMN_SYS2_REQUEST_RESPONSE_DELAY_ID = "ID";
    String COLUMN_SYS2_REMOTING_TECHNOLOGY_ID = "ID";
    String COLUMN_SYS2_PORT_GROUP_IN_SYSTEM_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "ID";
    String COLUMN_SYS2_PNC_MAPPING_IDENT_ID = "ID";
    String COLUMN_SYS2_PNC_MAPPING_ID = "ID";
    String COLUMN_SYS2_PLCA_PROPS_ID = "ID";
    String COLUMN_SYS2_PHYSICAL_CHANNEL_ID = "ID";
    String COLUMN_SYS2_PDU_TRIGGERING_ID = "ID";
    String COLUMN_SYS2_PDU_TO_FRAME_MAPPING_ID = "ID";
    String COLUMN_SYS2_PDU_MAPPING_DEFAULT_VALUE_ID = "ID";
    /**
     * COLUMN_SYS2_PDU_ID names the key column of the PDU table and holds "ID", like the others. It
     * does not hold a separate PDU identifier column. Names ending in PDU_TRIGGERING_ID or
     * PDU_TO_FRAME_MAPPING_ID belong to other tables.
     */
    String COLUMN_SYS2_PDU_ID = "ID";
    String COLUMN_SYS2_PDU_ACTIVATION_ROUTING_GROUP_ID = "ID";
    String COLUMN_SYS2_PDUR_IPDU_GROUP_ID = "ID";
    String COLUMN_SYS2_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_OS_TASK_PROXY_ID = "ID";
    String COLUMN_SYS2_ORDERED_MASTER_ID = "ID";
    String COLUMN_SYS2_OPERATION_IN_SYSTEM_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_NM_NODE_ID = "ID";
    String COLUMN_SYS2_NM_ECU_ID = "ID";
    String COLUMN_SYS2_NM_COORDINATOR_ID = "ID";
    String COLUMN_SYS2_NM_CONFIG_ID = "ID";
    String COLUMN_SYS2_NM_CLUSTER_ID = "ID";
    String COLUMN_SYS2_NM_CLUSTER_COUPLING_ID = "ID";
    String COLUMN_SYS2_NETWORK_SEGMENT_IDENTIFICATION_ID = "ID";
    String COLUMN_SYS2_NETWORK_ENDPOINT_ID = "ID";
    String COLUMN_SYS2_NETWORK_ENDPOINT_ADDRESS_ID = "ID";
    String COLUMN_SYS2_MULTIPLEXED_PART_ID = "ID";
    String COLUMN_SYS2_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_ID = "ID";
    String COLUMN_SYS2_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_MAPPING_CONSTRAINT_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_PROPS_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_PARTICIPANT_SET_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_LOCAL_KAY_PROPS_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_KAY_PARTICIPANT_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_GLOBAL_KAY_PROPS_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_CRYPTO_ALGO_CONFIG_ID = "ID";
    String COLUMN_SYS2_MAC_SEC_CIPHER_SUITE_CONFIG_ID = "ID";
    String COLUMN_SYS2_MAC_MULTICAST_GROUP_ID = "ID";
    String COLUMN_SYS2_LOGIC_ADDRESS_ID = "ID";
    String COLUMN_SYS2_LIN_TP_NODE_ID = "ID";
    String COLUMN_SYS2_LIN_SLAVE_CONFIG_IDENT_ID = "ID";
    String COLUMN_SYS2_LIN_SLAVE_CONFIG_ID = "ID";
    String COLUMN_SYS2_LIN_SCHEDULE_TABLE_ID = "ID";
    String COLUMN_SYS2_LIN_ORDERED_CONFIGURABLE_FRAME_ID = "ID";
    String COLUMN_SYS2_LIN_ERROR_RESPONSE_ID = "ID";
    String COLUMN_SYS2_LIN_CONFIGURABLE_FRAME_ID = "ID";
    /**
     * The J1939 names join the number directly to the next word, as in J1939TP and J1939NODE, with
     * no underscore. Lookups by name and new constants must match that exact spelling.
     */
    String COLUMN_SYS2_J1939TP_PG_ID = "ID";
    String COLUMN_SYS2_J1939TP_NODE_ID = "ID";
    String COLUMN_SYS2_J1939SHARED_ADDRESS_CLUSTER_ID = "ID";
    String COLUMN_SYS2_J1939NODE_NAME_ID = "ID";
    String COLUMN_SYS2_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_ID = "ID";
    String COLUMN_SYS2_J1939CONTROLLER_APPLICATION_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_TRIGGERING_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_TO_IPDU_MAPPING_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_PROPS_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_MAPPING_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_IPDU_GROUP_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_GROUP_ID = "ID";
    String COLUMN_SYS2_ISIGNAL_ID = "ID";
    /**
     * The IPV4 and IPV6 names likewise run the version into the next word, as in IPV6PROPS and
     * IPV4ARP_PROPS. This spelling differs from names such as DHCPV6PROPS only in where the
     * version sits.
     */
    String COLUMN_SYS2_IPV6PROPS_ID = "ID";
    String COLUMN_SYS2_IPV6NDP_PROPS_ID = "ID";
    String COLUMN_SYS2_IPV6FRAGMENTATION_PROPS_ID = "ID";
    String COLUMN_SYS2_IPV6EXT_HEADER_FILTER_SET_ID = "ID";
    String COLUMN_SYS2_IPV6EXT_HEADER_FILTER_LIST_ID = "ID";
    String COLUMN_SYS2_IPV6DHCP_SERVER_CONFIGURATION_ID = "ID";
    String COLUMN_SYS2_IPV4PROPS_ID = "ID";
    String COLUMN_SYS2_IPV4FRAGMENTATION_PROPS_ID = "ID";
    String COLUMN_SYS2_IPV4DHCP_SERVER_CONFIGURATION_ID = "ID";
    String COLUMN_SYS2_IPV4AUTO_IP_PROPS_ID = "ID";
    String COLUMN_SYS2_IPV4ARP_PROPS_ID = "ID";
    String COLUMN_SYS2_IPSEC_RULE_ID = "ID";
    String COLUMN_SYS2_IPSEC_CONFIG_PROPS_ID = "ID";
    String COLUMN_SYS2_IPSEC_CONFIG_ID = "ID";
    String COLUMN_SYS2_IPDU_TIMING_ID = "ID";
    String COLUMN_SYS2_IPDU_MAPPING_ID = "ID";
    String COLUMN_SYS2_INITIAL_SD_DELAY_CONFIG_ID = "ID";
    String COLUMN_SYS2_INFRASTRUCTURE_SERVICES_ID = "ID";
    String COLUMN_SYS2_INDEXED_ARRAY_ELEMENT_ID = "ID";
    String COLUMN_SYS2_HW_PORT_MAPPING_ID = "ID";
    String COLUMN_SYS2_GLOBAL_TIME_SLAVE_ID = "ID";
    String COLUMN_SYS2_GLOBAL_TIME_MASTER_ID = "ID";
    String COLUMN_SYS2_GLOBAL_TIME_GATEWAY_ID = "ID";
    String COLUMN_SYS2_GLOBAL_TIME_DOMAIN_ID = "ID";
    String COLUMN_SYS2_GLOBAL_TIME_COUPLING_PORT_PROPS_ID = "ID";
    String COLUMN_SYS2_GLOBAL_TIME_CORRECTION_PROPS_ID = "ID";
    String COLUMN_SYS2_GENERAL_PURPOSE_CONNECTION_ID = "ID";
    String COLUMN_SYS2_GATEWAY_ID = "ID";
    String COLUMN_SYS2_FRAME_TRIGGERING_ID = "ID";
    String COLUMN_SYS2_FRAME_PID_ID = "ID";
    String COLUMN_SYS2_FRAME_MAPPING_ID = "ID";
    String COLUMN_SYS2_FRAME_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_TP_PDU_POOL_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_TP_NODE_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_TP_ECU_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_TP_CONNECTION_CONTROL_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_FIFO_RANGE_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_FIFO_CONFIGURATION_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_AR_TP_NODE_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_AR_TP_CHANNEL_ID = "ID";
    String COLUMN_SYS2_FLEXRAY_ABSOLUTELY_SCHEDULED_TIMING_ID = "ID";
    String COLUMN_SYS2_EVENT_HANDLER_ID = "ID";
    String COLUMN_SYS2_EVENT_CONTROLLED_TIMING_ID = "ID";
    String COLUMN_SYS2_ETH_TSYN_SUB_TLV_CONFIG_ID = "ID";
    String COLUMN_SYS2_ETH_TSYN_CRC_FLAGS_ID = "ID";
    String COLUMN_SYS2_ETH_TCP_IP_PROPS_ID = "ID";
    String COLUMN_SYS2_ETH_TCP_IP_ICMP_PROPS_ID = "ID";
    String COLUMN_SYS2_ETH_IP_PROPS_ID = "ID";
    String COLUMN_SYS2_ETH_GLOBAL_TIME_MANAGED_COUPLING_PORT_ID = "ID";
    String COLUMN_SYS2_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ID = "ID";
    String COLUMN_SYS2_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_ID = "ID";
    String COLUMN_SYS2_ETHERNET_PRIORITY_REGENERATION_ID = "ID";
    String COLUMN_SYS2_EMPTY_SIGNAL_MAPPING_ID = "ID";
    String COLUMN_SYS2_END_TO_END_PROTECTION_ISIGNAL_IPDU_ID = "ID";
    String COLUMN_SYS2_ECU_RESOURCE_ESTIMATION_ID = "ID";
    /**
     * ECUMAPPING is written without an underscore, unlike ECU_PARTITION, ECU_INSTANCE and
     * ECU_RESOURCE_ESTIMATION. A search for ECU_MAPPING will not find this constant.
     */
    String COLUMN_SYS2_ECUMAPPING_ID = "ID";
    String COLUMN_SYS2_ECU_PARTITION_ID = "ID";
    String COLUMN_SYS2_ECU_INSTANCE_PROPS_ID = "ID";
    String COLUMN_SYS2_ECU_INSTANCE_ID = "ID";
    String COLUMN_SYS2_E2EPROFILE_COMPATIBILITY_PROPS_ID = "ID";
    String COLUMN_SYS2_DYNAMIC_PART_ALTERNATIVE_ID = "ID";
    String COLUMN_SYS2_DO_IP_ROUTING_ACTIVATION_ID = "ID";
    String COLUMN_SYS2_DO_IP_LOGIC_ADDRESS_ID = "ID";
    String COLUMN_SYS2_DO_IP_INTERFACE_ID = "ID";
    String COLUMN_SYS2_DO_IP_ENTITY_ID = "ID";
    String COLUMN_SYS2_DO_IP_CONFIG_ID = "ID";
    String COLUMN_SYS2_DLT_LOG_CHANNEL_ID = "ID";
    String COLUMN_SYS2_DLT_CONFIG_ID = "ID";
    String COLUMN_SYS2_DISCOVERY_TECHNOLOGY_ID = "ID";
    String COLUMN_SYS2_DIAGNOSTIC_CONNECTION_ID = "ID";
    String COLUMN_SYS2_DHCP_SERVER_CONFIGURATION_ID = "ID";
    String COLUMN_SYS2_DHCPV6PROPS_ID = "ID";
    String COLUMN_SYS2_DEFAULT_VALUE_ELEMENT_ID = "ID";
    String COLUMN_SYS2_DATA_TRANSFORMATION_SET_ID = "ID";
    String COLUMN_SYS2_DATA_TRANSFORMATION_ID = "ID";
    String COLUMN_SYS2_DATA_PROTOTYPE_TRANSFORMATION_PROPS_ID = "ID";
    String COLUMN_SYS2_DATA_PROTOTYPE_REFERENCE_ID = "ID";
    String COLUMN_SYS2_DATA_PROTOTYPE_IN_SYSTEM_REF_ID = "ID";
    String COLUMN_SYS2_DATA_PROTOTYPE_IN_PORT_INTERFACE_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_DATA_MAPPING_ID = "ID";
    String COLUMN_SYS2_CYCLIC_TIMING_ID = "ID";
    String COLUMN_SYS2_CRYPTO_SIGNATURE_SCHEME_ID = "ID";
    String COLUMN_SYS2_CRYPTO_SERVICE_QUEUE_ID = "ID";
    String COLUMN_SYS2_CRYPTO_SERVICE_PRIMITIVE_ID = "ID";
    String COLUMN_SYS2_CRYPTO_SERVICE_MAPPING_ID = "ID";
    String COLUMN_SYS2_CRYPTO_SERVICE_KEY_ID = "ID";
    String COLUMN_SYS2_CRYPTO_SERVICE_CERTIFICATE_ID = "ID";
    String COLUMN_SYS2_CRYPTO_ELLIPTIC_CURVE_PROPS_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_RESOURCE_POOL_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_RESOURCE_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_MAPPING_SET_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_COMMUNICATION_RESOURCE_PROPS_ID = "ID";
    String COLUMN_SYS2_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR_ID = "ID";
    String COLUMN_SYS2_COUPLING_PORT_TRAFFIC_CLASS_ASSIGNMENT_ID = "ID";
    String COLUMN_SYS2_COUPLING_PORT_STRUCTURAL_ELEMENT_ID = "ID";
    String COLUMN_SYS2_COUPLING_PORT_RATE_POLICY_ID = "ID";
    String COLUMN_SYS2_COUPLING_PORT_ID = "ID";
    String COLUMN_SYS2_COUPLING_PORT_DETAILS_ID = "ID";
    String COLUMN_SYS2_COUPLING_PORT_CONNECTION_ID = "ID";
    String COLUMN_SYS2_COUPLING_ELEMENT_ID = "ID";
    String COLUMN_SYS2_CONTAINED_IPDU_PROPS_ID = "ID";
    String COLUMN_SYS2_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "ID";
    String COLUMN_SYS2_CONSUMED_EVENT_GROUP_ID = "ID";
    String COLUMN_SYS2_COM_MANAGEMENT_MAPPING_ID = "ID";
    String COLUMN_SYS2_COMPONENT_IN_SYSTEM_INSTANCE_REF_ID = "ID";
    String COLUMN_SYS2_COMM_CONNECTOR_PORT_ID = "ID";
    String COLUMN_SYS2_COMMUNICATION_CYCLE_ID = "ID";
    String COLUMN_SYS2_COMMUNICATION_CONTROLLER_MAPPING_ID = "ID";
    String COLUMN_SYS2_COMMUNICATION_CONTROLLER_ID = "ID";
    String COLUMN_SYS2_COMMUNICATION_CONNECTOR_ID = "ID";
    String COLUMN_SYS2_COMMUNICATION_CLUSTER_ID = "ID";
    String COLUMN_SYS2_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_ID = "ID";
    String COLUMN_SYS2_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_ID = "ID";
    String COLUMN_SYS2_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_ID = "ID";
    String COLUMN_SYS2_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "ID";
    /**
     * The table part of these three names already contains ID, as in CLIENT_ID_RANGE. Only the
     * final _ID suffix marks the key column, and the value is "ID" like every other constant here.
     */
    String COLUMN_SYS2_CLIENT_ID_RANGE_ID = "ID";
    String COLUMN_SYS2_CLIENT_ID_MAPPING_ID = "ID";
    /**
     * The last constant ends the list. Adding a constant with a value other than "ID" would break
     * the rule that every table is keyed by a column named "ID". Any code that builds queries by
     * reusing one of these constants for another table depends on that rule.
     */
    String COLUMN_SYS2_CLIENT_ID_DEFINITION_SET_ID = "ID";

  // columns

  public static final String COLUMN_SYS2_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "ID";
  /**
   * Every constant in this group has the same value "ID", so they can't be told apart at runtime.
   * Two of them can't both be case labels in one switch, because Java rejects the duplicate label.
   * As map keys they collide. Only the constant's name records which table is meant.
   */
  public static final String COLUMN_SYS2_SWC_TO_SWC_SIGNAL_ID = "ID";
  public static final String COLUMN_SYS2_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "ID";
  public static final String COLUMN_SYS2_SW_COMPONENT_PROTOTYPE_ASSIGNMENT_ID = "ID";
  /**
   * SYSTEM_ID and SYSTEM_MAPPING_ID have the same value. Only the constant name distinguishes the
   * System table from the SystemMapping table.
   */
  public static final String COLUMN_SYS2_SYSTEM_ID = "ID";
  public static final String COLUMN_SYS2_SYSTEM_MAPPING_ID = "ID";
  public static final String COLUMN_SYS2_SYSTEM_SIGNAL_GROUP_ID = "ID";
  public static final String COLUMN_SYS2_SYSTEM_SIGNAL_ID = "ID";
  public static final String COLUMN_SYS2_TARGET_IPDU_REF_ID = "ID";
  public static final String COLUMN_SYS2_TCP_IP_ICMPV4PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TCP_IP_ICMPV6PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TCP_OPTION_FILTER_LIST_ID = "ID";
  public static final String COLUMN_SYS2_TCP_OPTION_FILTER_SET_ID = "ID";
  public static final String COLUMN_SYS2_TCP_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TIME_RANGE_TYPE_ID = "ID";
  public static final String COLUMN_SYS2_TIME_RANGE_TYPE_TOLERANCE_ID = "ID";
  public static final String COLUMN_SYS2_TIME_SYNCHRONIZATION_ID = "ID";
  public static final String COLUMN_SYS2_TIME_SYNC_CLIENT_CONFIGURATION_ID = "ID";
  public static final String COLUMN_SYS2_TIME_SYNC_SERVER_CONFIGURATION_ID = "ID";
  public static final String COLUMN_SYS2_TLS_CONNECTION_GROUP_ID = "ID";
  public static final String COLUMN_SYS2_TLS_CRYPTO_CIPHER_SUITE_ID = "ID";
  public static final String COLUMN_SYS2_TLS_CRYPTO_CIPHER_SUITE_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TLS_PSK_IDENTITY_ID = "ID";
  public static final String COLUMN_SYS2_TLV_DATA_ID_DEFINITION_ID = "ID";
  public static final String COLUMN_SYS2_TLV_DATA_ID_DEFINITION_SET_ID = "ID";
  public static final String COLUMN_SYS2_TP_ADDRESS_ID = "ID";
  public static final String COLUMN_SYS2_TP_CONFIG_ID = "ID";
  public static final String COLUMN_SYS2_TP_CONNECTION_ID = "ID";
  public static final String COLUMN_SYS2_TP_CONNECTION_IDENT_ID = "ID";
  public static final String COLUMN_SYS2_TP_PORT_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_DESCRIPTION_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_ISIGNAL_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_PROPS_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_PROPS_SET_ID = "ID";
  public static final String COLUMN_SYS2_TRANSFORMATION_TECHNOLOGY_ID = "ID";
  public static final String COLUMN_SYS2_TRANSMISSION_MODE_CONDITION_ID = "ID";
  public static final String COLUMN_SYS2_TRANSMISSION_MODE_DECLARATION_ID = "ID";
  public static final String COLUMN_SYS2_TRANSMISSION_MODE_TIMING_ID = "ID";
  public static final String COLUMN_SYS2_TRANSPORT_PROTOCOL_CONFIGURATION_ID = "ID";
  public static final String COLUMN_SYS2_TRIGGER_IN_SYSTEM_INSTANCE_REF_ID = "ID";
  public static final String COLUMN_SYS2_TRIGGER_IPDU_SEND_CONDITION_ID = "ID";
  public static final String COLUMN_SYS2_TTCAN_ABSOLUTELY_SCHEDULED_TIMING_ID = "ID";
  public static final String COLUMN_SYS2_UDP_PROPS_ID = "ID";
  /**
   * This is the longest name in the group, yet its value is still just "ID" like every other
   * constant here.
   */
  public static final String COLUMN_SYS2_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_ID = "ID";
  public static final String COLUMN_SYS2_VLAN_CONFIG_ID = "ID";
  public static final String COLUMN_SYS2_VLAN_MEMBERSHIP_ID = "ID";


  // concrete foreign keys

  public static final String FOREIGN_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ID = "AbstractCanCommunicationControllerAttributes_AbstractCanCommunicationController_ID";

  /**
   * Each foreign key value follows the pattern owning type, underscore, role, underscore, "ID".
   * Here the owner is AbstractDoIpLogicAddressProps and the role is DoIpLogicAddress. The string
   * values are compile-time constants, so Java copies them into each class that reads them.
   * Changing a value has no effect on those classes until they are recompiled.
   */
  public static final String FOREIGN_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS_DO_IP_LOGIC_ADDRESS_ID = "AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID";

  /**
   * Here the owner is AbstractEvent and the role is ActivationReasonRepresentation. The owner is
   * not a props type, so the value does not repeat the owner's name as the role.
   */
  public static final String FOREIGN_ABSTRACT_EVENT_ACTIVATION_REASON_REPRESENTATION_ID = "AbstractEvent_ActivationReasonRepresentation_ID";

  /**
   * This value and the next differ only in "Property" versus "Props" at the end of the role. They
   * name two separate columns, so swapping them points at the other relation without any compile
   * error.
   */
  public static final String FOREIGN_ABSTRACT_GLOBAL_TIME_DOMAIN_PROPS_GLOBAL_TIME_DOMAIN_OF_GLOBAL_TIME_DOMAIN_PROPERTY_ID = "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID";

  public static final String FOREIGN_ABSTRACT_GLOBAL_TIME_DOMAIN_PROPS_GLOBAL_TIME_DOMAIN_OF_GLOBAL_TIME_DOMAIN_PROPS_ID = "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID";

  /**
   * The owner is AbstractServiceInstance and the role is RoutingGroup. The constant name puts the
   * owner and role words directly next to each other.
   */
  public static final String FOREIGN_ABSTRACT_SERVICE_INSTANCE_ROUTING_GROUP_ID = "AbstractServiceInstance_RoutingGroup_ID";

  /**
   * AccessCount has two foreign keys, to AccessCountSet here and to AccessPoint in the next line.
   * AccessCountSet in turn points to ResourceConsumption two lines below.
   */
  public static final String FOREIGN_ACCESS_COUNT_ACCESS_COUNT_SET_ID = "AccessCount_AccessCountSet_ID";

  public static final String FOREIGN_ACCESS_COUNT_ACCESS_POINT_ID = "AccessCount_AccessPoint_ID";

  public static final String FOREIGN_ACCESS_COUNT_SET_RESOURCE_CONSUMPTION_ID = "AccessCountSet_ResourceConsumption_ID";

  /**
   * The owner and "CollectionOf" prefix are the same as in the next line. Only the final role word
   * differs: CollectedInstance here, SourceInstance there.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_COLLECTION_OF_COLLECTED_INSTANCE_ID = "AnyInstanceRef_CollectionOfCollectedInstance_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_COLLECTION_OF_SOURCE_INSTANCE_ID = "AnyInstanceRef_CollectionOfSourceInstance_ID";

  /**
   * Each ContextElement suffix in this run also appears, in the same order, in the Target run
   * starting with AbstractAccessPoint. Adding or removing an element kind on one side leaves the
   * two runs out of step unless the other side gets the same change.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_ABSTRACT_ACCESS_POINT_ID = "AnyInstanceRef_ContextElementAbstractAccessPoint_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_AUTOSAR_DATA_PROTOTYPE_ID = "AnyInstanceRef_ContextElementAutosarDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BSW_MODULE_DESCRIPTION_ID = "AnyInstanceRef_ContextElementBswModuleDescription_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BSW_SERVICE_DEPENDENCY_IDENT_ID = "AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_BULK_NV_DATA_DESCRIPTOR_ID = "AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_CLIENT_SERVER_OPERATION_ID = "AnyInstanceRef_ContextElementClientServerOperation_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_DATA_PROTOTYPE_GROUP_ID = "AnyInstanceRef_ContextElementDataPrototypeGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_DIAGNOSTIC_PARAMETER_IDENT_ID = "AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_EXTERNAL_TRIGGERING_POINT_IDENT_ID = "AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "AnyInstanceRef_ContextElementImplementationDataTypeElement_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_INTERNAL_BEHAVIOR_ID = "AnyInstanceRef_ContextElementInternalBehavior_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_ACCESS_POINT_IDENT_ID = "AnyInstanceRef_ContextElementModeAccessPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_ID = "AnyInstanceRef_ContextElementModeDeclaration_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_DECLARATION_MAPPING_ID = "AnyInstanceRef_ContextElementModeDeclarationMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_MODE_TRANSITION_ID = "AnyInstanceRef_ContextElementModeTransition_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_NV_BLOCK_DESCRIPTOR_ID = "AnyInstanceRef_ContextElementNvBlockDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PER_INSTANCE_MEMORY_ID = "AnyInstanceRef_ContextElementPerInstanceMemory_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PORT_GROUP_ID = "AnyInstanceRef_ContextElementPortGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_PORT_PROTOTYPE_ID = "AnyInstanceRef_ContextElementPortPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID";

  /**
   * Upper-casing the constant name turns RTEEvent into RTEEVENT, but the value keeps the mixed
   * case "RTEEvent". Go by the value, not the constant name, when matching a column name. The same
   * holds for ICMPV4PROPS and ICMPV6PROPS above.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RTEEVENT_ID = "AnyInstanceRef_ContextElementRTEEvent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RUNNABLE_ENTITY_GROUP_ID = "AnyInstanceRef_ContextElementRunnableEntityGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_RUNNABLE_ENTITY_ID = "AnyInstanceRef_ContextElementRunnableEntity_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SWC_BSW_MAPPING_ID = "AnyInstanceRef_ContextElementSwcBswMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SWC_SERVICE_DEPENDENCY_ID = "AnyInstanceRef_ContextElementSwcServiceDependency_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SW_COMPONENT_PROTOTYPE_ID = "AnyInstanceRef_ContextElementSwComponentPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SW_CONNECTOR_ID = "AnyInstanceRef_ContextElementSwConnector_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_SYSTEM_ID = "AnyInstanceRef_ContextElementSystem_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_CONTEXT_ELEMENT_TRIGGER_ID = "AnyInstanceRef_ContextElementTrigger_ID";

  /**
   * These two columns and the next one share the FlatInstanceDescriptor prefix. Only the suffix
   * after "Of" tells them apart: EcuExtractReference versus UpstreamReference.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_FLAT_INSTANCE_DESCRIPTOR_OF_ECU_EXTRACT_REFERENCE_ID = "AnyInstanceRef_FlatInstanceDescriptorOfEcuExtractReference_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_FLAT_INSTANCE_DESCRIPTOR_OF_UPSTREAM_REFERENCE_ID = "AnyInstanceRef_FlatInstanceDescriptorOfUpstreamReference_ID";

  /**
   * These Target columns mirror the ContextElement columns above one for one, with 31 element
   * kinds in each run.
   */
  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_ABSTRACT_ACCESS_POINT_ID = "AnyInstanceRef_TargetAbstractAccessPoint_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "AnyInstanceRef_TargetApplicationCompositeElementDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_AUTOSAR_DATA_PROTOTYPE_ID = "AnyInstanceRef_TargetAutosarDataPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_BSW_MODULE_DESCRIPTION_ID = "AnyInstanceRef_TargetBswModuleDescription_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_BSW_SERVICE_DEPENDENCY_IDENT_ID = "AnyInstanceRef_TargetBswServiceDependencyIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_BULK_NV_DATA_DESCRIPTOR_ID = "AnyInstanceRef_TargetBulkNvDataDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_CLIENT_SERVER_OPERATION_ID = "AnyInstanceRef_TargetClientServerOperation_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_DATA_PROTOTYPE_GROUP_ID = "AnyInstanceRef_TargetDataPrototypeGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_DIAGNOSTIC_PARAMETER_IDENT_ID = "AnyInstanceRef_TargetDiagnosticParameterIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_EXTERNAL_TRIGGERING_POINT_IDENT_ID = "AnyInstanceRef_TargetExternalTriggeringPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "AnyInstanceRef_TargetImplementationDataTypeElement_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_INTERNAL_BEHAVIOR_ID = "AnyInstanceRef_TargetInternalBehavior_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_ACCESS_POINT_IDENT_ID = "AnyInstanceRef_TargetModeAccessPointIdent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_DECLARATION_ID = "AnyInstanceRef_TargetModeDeclaration_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_DECLARATION_MAPPING_ID = "AnyInstanceRef_TargetModeDeclarationMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_MODE_TRANSITION_ID = "AnyInstanceRef_TargetModeTransition_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_NV_BLOCK_DESCRIPTOR_ID = "AnyInstanceRef_TargetNvBlockDescriptor_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_PER_INSTANCE_MEMORY_ID = "AnyInstanceRef_TargetPerInstanceMemory_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_PORT_GROUP_ID = "AnyInstanceRef_TargetPortGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_PORT_PROTOTYPE_ID = "AnyInstanceRef_TargetPortPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "AnyInstanceRef_TargetRootSwCompositionPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_RTEEVENT_ID = "AnyInstanceRef_TargetRTEEvent_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_GROUP_ID = "AnyInstanceRef_TargetRunnableEntityGroup_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_ID = "AnyInstanceRef_TargetRunnableEntity_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SWC_BSW_MAPPING_ID = "AnyInstanceRef_TargetSwcBswMapping_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SWC_SERVICE_DEPENDENCY_ID = "AnyInstanceRef_TargetSwcServiceDependency_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SW_COMPONENT_PROTOTYPE_ID = "AnyInstanceRef_TargetSwComponentPrototype_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SW_CONNECTOR_ID = "AnyInstanceRef_TargetSwConnector_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_SYSTEM_ID = "AnyInstanceRef_TargetSystem_ID";

  public static final String FOREIGN_ANY_INSTANCE_REF_TARGET_TRIGGER_ID = "AnyInstanceRef_TargetTrigger_ID";

  /**
   * ApplicationArrayElement carries two foreign keys to different targets. This one holds the
   * ApplicationArrayDataType, and the next holds the IndexDataType. The role word is the only
   * thing that separates them.
   */
  public static final String FOREIGN_APPLICATION_ARRAY_ELEMENT_APPLICATION_ARRAY_DATA_TYPE_ID = "ApplicationArrayElement_ApplicationArrayDataType_ID";

  public static final String FOREIGN_APPLICATION_ARRAY_ELEMENT_INDEX_DATA_TYPE_ID = "ApplicationArrayElement_IndexDataType_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_TYPE_ID = "ApplicationCompositeElementDataPrototype_Type_ID";

  /**
   * These long names are spelled out in full in the values. Every character of the value has to
   * match the column name exactly, so a value can't be shortened to match a shorter constant name.
   */
  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_APPLICATION_COMPOSITE_DATA_TYPE_SUB_ELEMENT_REF_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_ApplicationCompositeDataTypeSubElementRef_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_COMPOSITE_NETWORK_REPRESENTATION_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_CompositeNetworkRepresentation_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_ROOT_DATA_PROTOTYPE_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_RootDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_COMPOSITE_ELEMENT_IN_PORT_INTERFACE_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "ApplicationCompositeElementInPortInterfaceInstanceRef_TargetDataPrototype_ID";

  /**
   * This instance ref has one column for each kind of target it can record. This one is for
   * ApplicationCompositeElementDataPrototype, and the next is for AutosarDataPrototype.
   * ContextComponent is a third, separate role of the same owner.
   */
  public static final String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "ApplicationDataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_AUTOSAR_DATA_PROTOTYPE_ID = "ApplicationDataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID";

  public static final String FOREIGN_APPLICATION_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID";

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

	public static final String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_PORT_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_PortPrototype_ID";

	public static final String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_ROOT_VARIABLE_DATA_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_RootVariableDataPrototype_ID";

	public static final String FOREIGN_AR_VARIABLE_IN_IMPLEMENTATION_DATA_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "ArVariableInImplementationDataInstanceRef_TargetDataPrototype_ID";

	public static final String FOREIGN_ASSIGN_FRAME_ID_ASSIGNED_FRAME_TRIGGERING_ID = "AssignFrameId_AssignedFrameTriggering_ID";

	public static final String FOREIGN_ASYNCHRONOUS_SERVER_CALL_RESULT_POINT_ASYNCHRONOUS_SERVER_CALL_POINT_ID = "AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID";

	public static final String FOREIGN_ASYNCHRONOUS_SERVER_CALL_RETURNS_EVENT_EVENT_SOURCE_ID = "AsynchronousServerCallReturnsEvent_EventSource_ID";

	public static final String FOREIGN_ATTRIBUTE_VALUE_VARIATION_POINT_VARIATION_POINT_PROXY_ID = "AttributeValueVariationPoint_VariationPointProxy_ID";

	/**
	 * This owner part is written in capitals ("AUTOSAR_"), while the owners below use "Autosar".
	 * Both map to the same FOREIGN_AUTOSAR_ prefix, so the case of a value cannot be rebuilt from
	 * its constant name. Copy the literal instead of deriving it.
	 */
	public static final String FOREIGN_AUTOSAR_AR_PACKAGE_ID = "AUTOSAR_ArPackage_ID";

	public static final String FOREIGN_AUTOSAR_DATA_PROTOTYPE_TYPE_ID = "AutosarDataPrototype_Type_ID";

	public static final String FOREIGN_AUTOSAR_ENGINEERING_OBJECT_CODE_ID = "AutosarEngineeringObject_Code_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "AutosarParameterRef_ApplicationCompositeElementDataPrototype_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_AUTOSAR_DATA_PROTOTYPE_ID = "AutosarParameterRef_AutosarDataPrototype_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_INSTANTIATION_DATA_DEF_PROPS_ID = "AutosarParameterRef_InstantiationDataDefProps_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_PARAMETER_ACCESS_ID = "AutosarParameterRef_ParameterAccess_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_ROLE_BASED_DATA_ASSIGNMENT_ID = "AutosarParameterRef_RoleBasedDataAssignment_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_SW_AXIS_GROUPED_ID = "AutosarParameterRef_SwAxisGrouped_ID";

	public static final String FOREIGN_AUTOSAR_PARAMETER_REF_SW_DATA_DEPENDENCY_ARGS_ID = "AutosarParameterRef_SwDataDependencyArgs_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_INSTANTIATION_DATA_DEF_PROPS_ID = "AutosarVariableRef_InstantiationDataDefProps_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_LOCAL_VARIABLE_ID = "AutosarVariableRef_LocalVariable_ID";

	/**
	 * These four roles share the owner AutosarVariableRef and the stem NvBlockDataMappingOf. They
	 * differ only in the last words, so each suffix must be kept exactly as written, or two
	 * constants could end up with the same value.
	 */
	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_NV_RAM_BLOCK_ELEMENT_ID = "AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_READ_NV_DATA_ID = "AutosarVariableRef_NvBlockDataMappingOfReadNvData_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_WRITTEN_NV_DATA_ID = "AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_NV_BLOCK_DATA_MAPPING_OF_WRITTEN_READ_NV_DATA_ID = "AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_ROLE_BASED_DATA_ASSIGNMENT_ID = "AutosarVariableRef_RoleBasedDataAssignment_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_SW_AXIS_INDIVIDUAL_ID = "AutosarVariableRef_SwAxisIndividual_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_SW_DATA_DEF_PROPS_ID = "AutosarVariableRef_SwDataDefProps_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_SW_DATA_DEPENDENCY_ARGS_ID = "AutosarVariableRef_SwDataDependencyArgs_ID";

	public static final String FOREIGN_AUTOSAR_VARIABLE_REF_VARIABLE_ACCESS_ID = "AutosarVariableRef_VariableAccess_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_AUXILIARY_FIELD_ID = "BinaryManifestItem_AuxiliaryField_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_DEFINITION_AUXILIARY_FIELD_DEFINITION_ID = "BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_VALUE_BINARY_MANIFEST_ITEM_OF_DEFAULT_VALUE_ID = "BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID";

	public static final String FOREIGN_BINARY_MANIFEST_ITEM_VALUE_BINARY_MANIFEST_ITEM_OF_VALUE_ID = "BinaryManifestItemValue_BinaryManifestItemOfValue_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_DEFINITION_ITEM_DEFINITION_ID = "BinaryManifestResourceDefinition_ItemDefinition_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_ITEM_ID = "BinaryManifestResource_Item_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_RESOURCE_DEFINITION_ID = "BinaryManifestResource_ResourceDefinition_ID";

	public static final String FOREIGN_BINARY_MANIFEST_RESOURCE_RESOURCE_ID = "BinaryManifestResource_Resource_ID";

	public static final String FOREIGN_BSW_ASYNCHRONOUS_SERVER_CALL_POINT_CALLED_ENTRY_ID = "BswAsynchronousServerCallPoint_CalledEntry_ID";

	/**
	 * The Bsw prefix on the owner is the only thing that keeps this value apart from the
	 * AsynchronousServerCallResultPoint entry near the top. The same holds for the
	 * BswAsynchronousServerCallReturnsEvent entry that follows.
	 */
	public static final String FOREIGN_BSW_ASYNCHRONOUS_SERVER_CALL_RESULT_POINT_ASYNCHRONOUS_SERVER_CALL_POINT_ID = "BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID";

	public static final String FOREIGN_BSW_ASYNCHRONOUS_SERVER_CALL_RETURNS_EVENT_EVENT_SOURCE_ID = "BswAsynchronousServerCallReturnsEvent_EventSource_ID";

	/**
	 * Many owners below use BswInternalBehavior as their role: the client, data, exclusive-area,
	 * mode, parameter, per-instance-memory, trigger and service-dependency entries. Their values
	 * stay distinct only because each has its own owner part.
	 */
	public static final String FOREIGN_BSW_CLIENT_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswClientPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_CLIENT_POLICY_REQUIRED_CLIENT_SERVER_ENTRY_ID = "BswClientPolicy_RequiredClientServerEntry_ID";

	public static final String FOREIGN_BSW_DATA_RECEIVED_EVENT_DATA_ID = "BswDataReceivedEvent_Data_ID";

	public static final String FOREIGN_BSW_DATA_RECEPTION_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswDataReceptionPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_DATA_RECEPTION_POLICY_RECEIVED_DATA_ID = "BswDataReceptionPolicy_ReceivedData_ID";

	public static final String FOREIGN_BSW_DATA_SEND_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswDataSendPolicy_BswInternalBehavior_ID";

	/**
	 * This entry and the next share the owner BswDataSendPolicy but have different role texts.
	 * Each constant maps to its own literal, so they are not interchangeable.
	 */
	public static final String FOREIGN_BSW_DATA_SEND_POLICY_PROVIDED_DATA_ID = "BswDataSendPolicy_ProvidedData_ID";

	public static final String FOREIGN_BSW_DATA_SEND_POLICY_PROVIEDE_DATA_ID = "BswDataSendPolicy_ProviedeData_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_BSW_IMPLEMENTATION_ID = "BswDebugInfo_BswImplementation_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_LOCAL_DEBUG_DATA_ID = "BswDebugInfo_LocalDebugData_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_PARAMETER_ACCESSED_FOR_DEBUG_ID = "BswDebugInfo_ParameterAccessedForDebug_ID";

	public static final String FOREIGN_BSW_DEBUG_INFO_VARIABLE_ACCESSED_FOR_DEBUG_ID = "BswDebugInfo_VariableAccessedForDebug_ID";

	public static final String FOREIGN_BSW_DIRECT_CALL_POINT_CALLED_ENTRY_ID = "BswDirectCallPoint_CalledEntry_ID";

	public static final String FOREIGN_BSW_DIRECT_CALL_POINT_CALLED_FROM_WITHIN_EXCLUSIVE_AREA_ID = "BswDirectCallPoint_CalledFromWithinExclusiveArea_ID";

	public static final String FOREIGN_BSW_ENTRY_RELATIONSHIP_BSW_ENTRY_RELATIONSHIP_SET_ID = "BswEntryRelationship_BswEntryRelationshipSet_ID";

	public static final String FOREIGN_BSW_ENTRY_RELATIONSHIP_FROM_ID = "BswEntryRelationship_From_ID";

	public static final String FOREIGN_BSW_ENTRY_RELATIONSHIP_TO_ID = "BswEntryRelationship_To_ID";

	/**
	 * The role ContextLimitation also appears under BswModuleCallPoint. The owner part keeps the
	 * two values apart.
	 */
	public static final String FOREIGN_BSW_EVENT_CONTEXT_LIMITATION_ID = "BswEvent_ContextLimitation_ID";

	public static final String FOREIGN_BSW_EVENT_STARTS_ON_EVENT_ID = "BswEvent_StartsOnEvent_ID";

	public static final String FOREIGN_BSW_EXCLUSIVE_AREA_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswExclusiveAreaPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_EXCLUSIVE_AREA_POLICY_EXCLUSIVE_AREA_ID = "BswExclusiveAreaPolicy_ExclusiveArea_ID";

	public static final String FOREIGN_BSW_EXTERNAL_TRIGGER_OCCURRED_EVENT_TRIGGER_ID = "BswExternalTriggerOccurredEvent_Trigger_ID";

	public static final String FOREIGN_BSW_IMPLEMENTATION_BEHAVIOR_ID = "BswImplementation_Behavior_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_AR_TYPED_PER_INSTANCE_MEMORY_ID = "BswInternalBehavior_ArTypedPerInstanceMemory_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_DISTINGUISHED_PARTITION_ID = "BswInternalBehavior_DistinguishedPartition_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_ENTITY_ID = "BswInternalBehavior_Entity_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_EVENT_ID = "BswInternalBehavior_Event_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_INTERNAL_TRIGGERING_POINT_ID = "BswInternalBehavior_InternalTriggeringPoint_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_PER_INSTANCE_PARAMETER_ID = "BswInternalBehavior_PerInstanceParameter_ID";

	/**
	 * The role SchedulerNamePrefix also appears under BswModuleEntity. As elsewhere, only the
	 * owner part makes the two values different.
	 */
	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_SCHEDULER_NAME_PREFIX_ID = "BswInternalBehavior_SchedulerNamePrefix_ID";

	public static final String FOREIGN_BSW_INTERNAL_BEHAVIOR_VARIATION_POINT_PROXY_ID = "BswInternalBehavior_VariationPointProxy_ID";

	public static final String FOREIGN_BSW_INTERNAL_TRIGGERING_POINT_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswInternalTriggeringPointPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_INTERNAL_TRIGGERING_POINT_POLICY_BSW_INTERNAL_TRIGGERING_POINT_ID = "BswInternalTriggeringPointPolicy_BswInternalTriggeringPoint_ID";

	public static final String FOREIGN_BSW_INTERNAL_TRIGGER_OCCURRED_EVENT_EVENT_SOURCE_ID = "BswInternalTriggerOccurredEvent_EventSource_ID";

	public static final String FOREIGN_BSW_MODE_MANAGER_ERROR_EVENT_MODE_GROUP_ID = "BswModeManagerErrorEvent_ModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_RECEIVER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswModeReceiverPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_MODE_RECEIVER_POLICY_REQUIRED_MODE_GROUP_ID = "BswModeReceiverPolicy_RequiredModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_SENDER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswModeSenderPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_MODE_SENDER_POLICY_PROVIDED_MODE_GROUP_ID = "BswModeSenderPolicy_ProvidedModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_SWITCHED_ACK_EVENT_MODE_GROUP_ID = "BswModeSwitchedAckEvent_ModeGroup_ID";

	public static final String FOREIGN_BSW_MODE_SWITCH_ACK_REQUEST_BSW_MODE_SENDER_POLICY_ID = "BswModeSwitchAckRequest_BswModeSenderPolicy_ID";

	public static final String FOREIGN_BSW_MODULE_CALL_POINT_CONTEXT_LIMITATION_ID = "BswModuleCallPoint_ContextLimitation_ID";

	public static final String FOREIGN_BSW_MODULE_CLIENT_SERVER_ENTRY_ENCAPSULATED_ENTRY_ID = "BswModuleClientServerEntry_EncapsulatedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_EXPECTED_CALLBACK_ID = "BswModuleDependency_ExpectedCallback_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_REQUIRED_ENTRY_ID = "BswModuleDependency_RequiredEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_SERVICE_ITEM_ID = "BswModuleDependency_ServiceItem_ID";

	public static final String FOREIGN_BSW_MODULE_DEPENDENCY_TARGET_MODULE_REF_ID = "BswModuleDependency_TargetModuleRef_ID";

	/**
	 * The BswModuleDescription entries list one role each, and several come in provided/required
	 * pairs for client-server entries, data and mode groups. Each half of a pair has its own
	 * value.
	 */
	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_BSW_MODULE_DEPENDENCY_ID = "BswModuleDescription_BswModuleDependency_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_EXPECTED_ENTRY_ID = "BswModuleDescription_ExpectedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_IMPLEMENTED_ENTRY_ID = "BswModuleDescription_ImplementedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_INTERNAL_BEHAVIOR_ID = "BswModuleDescription_InternalBehavior_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_OUTGOING_CALLBACK_ID = "BswModuleDescription_OutgoingCallback_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_CLIENT_SERVER_ENTRY_ID = "BswModuleDescription_ProvidedClientServerEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_DATA_ID = "BswModuleDescription_ProvidedData_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_ENTRY_ID = "BswModuleDescription_ProvidedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_PROVIDED_MODE_GROUP_ID = "BswModuleDescription_ProvidedModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_RELEASED_TRIGGER_ID = "BswModuleDescription_ReleasedTrigger_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_CLIENT_SERVER_ENTRY_ID = "BswModuleDescription_RequiredClientServerEntry_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_DATA_ID = "BswModuleDescription_RequiredData_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_MODE_GROUP_ID = "BswModuleDescription_RequiredModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_DESCRIPTION_REQUIRED_TRIGGER_ID = "BswModuleDescription_RequiredTrigger_ID";

	/**
	 * The BswModuleEntity roles below mirror some BswModuleDescription roles, such as
	 * ImplementedEntry. The strings still differ because the owners differ.
	 */
	public static final String FOREIGN_BSW_MODULE_ENTITY_ACCESSED_MODE_GROUP_ID = "BswModuleEntity_AccessedModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_ACTIVATION_POINT_ID = "BswModuleEntity_ActivationPoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_CALLED_ENTRY_ID = "BswModuleEntity_CalledEntry_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_CALL_POINT_ID = "BswModuleEntity_CallPoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_DATA_RECEIVE_POINT_ID = "BswModuleEntity_DataReceivePoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_DATA_SEND_POINT_ID = "BswModuleEntity_DataSendPoint_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ID = "BswModuleEntity_ImplementedEntry_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_ISSUED_TRIGGER_ID = "BswModuleEntity_IssuedTrigger_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_MANAGED_MODE_GROUP_ID = "BswModuleEntity_ManagedModeGroup_ID";

	public static final String FOREIGN_BSW_MODULE_ENTITY_SCHEDULER_NAME_PREFIX_ID = "BswModuleEntity_SchedulerNamePrefix_ID";

	public static final String FOREIGN_BSW_MODULE_ENTRY_ARGUMENT_ID = "BswModuleEntry_Argument_ID";

	public static final String FOREIGN_BSW_OPERATION_INVOKED_EVENT_ENTRY_ID = "BswOperationInvokedEvent_Entry_ID";

	public static final String FOREIGN_BSW_PARAMETER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswParameterPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_PARAMETER_POLICY_PER_INSTANCE_PARAMETER_ID = "BswParameterPolicy_PerInstanceParameter_ID";

	public static final String FOREIGN_BSW_PER_INSTANCE_MEMORY_POLICY_AR_TYPED_PER_INSTANCE_MEMORY_ID = "BswPerInstanceMemoryPolicy_ArTypedPerInstanceMemory_ID";

	public static final String FOREIGN_BSW_PER_INSTANCE_MEMORY_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswPerInstanceMemoryPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_RELEASED_TRIGGER_POLICY_BSW_INTERNAL_BEHAVIOR_ID = "BswReleasedTriggerPolicy_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_RELEASED_TRIGGER_POLICY_RELEASED_TRIGGER_ID = "BswReleasedTriggerPolicy_ReleasedTrigger_ID";

	public static final String FOREIGN_BSW_SERVICE_DEPENDENCY_BSW_INTERNAL_BEHAVIOR_ID = "BswServiceDependency_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_SERVICE_DEPENDENCY_IDENT_BSW_SERVICE_DEPENDENCY_ID = "BswServiceDependencyIdent_BswServiceDependency_ID";

	public static final String FOREIGN_BSW_SYNCHRONOUS_SERVER_CALL_POINT_CALLED_ENTRY_ID = "BswSynchronousServerCallPoint_CalledEntry_ID";

	public static final String FOREIGN_BSW_SYNCHRONOUS_SERVER_CALL_POINT_CALLED_FROM_WITHIN_EXCLUSIVE_AREA_ID = "BswSynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID";

	public static final String FOREIGN_BSW_TRIGGER_DIRECT_IMPLEMENTATION_BSW_INTERNAL_BEHAVIOR_ID = "BswTriggerDirectImplementation_BswInternalBehavior_ID";

	public static final String FOREIGN_BSW_TRIGGER_DIRECT_IMPLEMENTATION_MASTERED_TRIGGER_ID = "BswTriggerDirectImplementation_MasteredTrigger_ID";

	// *********************************************
	//		Foreign key constants
	// *********************************************
	public static final String FOREIGN_BSW_VARIABLE_ACCESS_ACCESSED_VARIABLE_ID = "BswVariableAccess_AccessedVariable_ID";
	/**
	 * Each value follows the pattern "<Owner>_<Role>_ID". The constant name is FOREIGN_ followed
	 * by the value in upper case. An underscore is added only where a lower-case letter is
	 * followed by an upper-case one. For example, "CanTpConnection_DataPdu_ID" becomes
	 * FOREIGN_CAN_TP_CONNECTION_DATA_PDU_ID. No two values here are equal, so any code that
	 * compares these strings can tell every key apart. Keep it that way when adding one.
	 */
	public static final String FOREIGN_BSW_VARIABLE_ACCESS_CONTEXT_LIMITATION_ID = "BswVariableAccess_ContextLimitation_ID";
	public static final String FOREIGN_BUFFER_PROPERTIES_TRANSFORMATION_TECHNOLOGY_ID = "BufferProperties_TransformationTechnology_ID";
	/**
	 * Entries are sorted by constant name in plain character order, where "_" sorts after every
	 * letter. That is why BUSSPECIFIC comes before BUS_MIRROR. Keep this order when inserting new
	 * constants.
	 */
	public static final String FOREIGN_BUSSPECIFIC_NM_ECU_NM_ECU_ID = "BusspecificNmEcu_NmEcu_ID";
	/**
	 * This is the same owner as the line above with a longer role segment. The role part is all
	 * that separates the two keys, so it must stay distinct.
	 */
	public static final String FOREIGN_BUSSPECIFIC_NM_ECU_NM_ECU_OF_BUS_DEPENDENT_NM_ECU_ID = "BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID";
	public static final String FOREIGN_BUS_MIRROR_CAN_ID_RANGE_MAPPING_BUS_MIRROR_CHANNEL_MAPPING_CAN_ID = "BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID";
	public static final String FOREIGN_BUS_MIRROR_CAN_ID_TO_CAN_ID_MAPPING_BUS_MIRROR_CHANNEL_MAPPING_CAN_ID = "BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID";
	/**
	 * The role segment is "SouceCanId", and the constant name follows the value letter for letter.
	 * Code that builds or matches this key as a string must use exactly this spelling.
	 */
	public static final String FOREIGN_BUS_MIRROR_CAN_ID_TO_CAN_ID_MAPPING_SOUCE_CAN_ID_ID = "BusMirrorCanIdToCanIdMapping_SouceCanId_ID";
	/**
	 * One owner holds two roles, a source channel mapping and a target channel mapping. Each role
	 * gets its own key, and the two must not be merged.
	 */
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_BUS_MIRROR_CHANNEL_MAPPING_OF_SOURCE_CHANNEL_ID = "BusMirrorChannel_BusMirrorChannelMappingOfSourceChannel_ID";
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_BUS_MIRROR_CHANNEL_MAPPING_OF_TARGET_CHANNEL_ID = "BusMirrorChannel_BusMirrorChannelMappingOfTargetChannel_ID";
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_CHANNEL_ID = "BusMirrorChannel_Channel_ID";
	public static final String FOREIGN_BUS_MIRROR_CHANNEL_MAPPING_TARGET_PDU_TRIGGERING_ID = "BusMirrorChannelMapping_TargetPduTriggering_ID";
	public static final String FOREIGN_BUS_MIRROR_LIN_PID_TO_CAN_ID_MAPPING_BUS_MIRROR_CHANNEL_MAPPING_CAN_ID = "BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID";
	public static final String FOREIGN_BUS_MIRROR_LIN_PID_TO_CAN_ID_MAPPING_SOURCE_LIN_PID_ID = "BusMirrorLinPidToCanIdMapping_SourceLinPid_ID";
	public static final String FOREIGN_CALIBRATION_PARAMETER_VALUE_CALIBRATION_PARAMETER_VALUE_SET_ID = "CalibrationParameterValue_CalibrationParameterValueSet_ID";
	public static final String FOREIGN_CALIBRATION_PARAMETER_VALUE_INITIALIZED_PARAMETER_ID = "CalibrationParameterValue_InitializedParameter_ID";
	public static final String FOREIGN_CAN_CLUSTER_BUS_OFF_RECOVERY_ABSTRACT_CAN_CLUSTER_ID = "CanClusterBusOffRecovery_AbstractCanCluster_ID";
	/**
	 * Four owners reference the same AbstractCanCommunicationControllerAttributes role: the Fd and
	 * Xl configurations and their Requirements variants. Only the owner segment separates these
	 * keys.
	 */
	public static final String FOREIGN_CAN_CONTROLLER_FD_CONFIGURATION_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerFdConfiguration_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_CONTROLLER_FD_CONFIGURATION_REQUIREMENTS_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerFdConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_CONTROLLER_XL_CONFIGURATION_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerXlConfiguration_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_CONTROLLER_XL_CONFIGURATION_REQUIREMENTS_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_ID = "CanControllerXlConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID";
	public static final String FOREIGN_CAN_NM_CLUSTER_COUPLING_COUPLED_CLUSTER_ID = "CanNmClusterCoupling_CoupledCluster_ID";
	public static final String FOREIGN_CAN_NM_RANGE_CONFIG_CAN_NM_NODE_ID = "CanNmRangeConfig_CanNmNode_ID";
	public static final String FOREIGN_CAN_TP_CONFIG_TP_ADDRESS_ID = "CanTpConfig_TpAddress_ID";
	public static final String FOREIGN_CAN_TP_CONFIG_TP_CHANNEL_ID = "CanTpConfig_TpChannel_ID";
	public static final String FOREIGN_CAN_TP_CONFIG_TP_NODE_ID = "CanTpConfig_TpNode_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_CAN_TP_CHANNEL_ID = "CanTpConnection_CanTpChannel_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_CAN_TP_CONFIG_ID = "CanTpConnection_CanTpConfig_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_DATA_PDU_ID = "CanTpConnection_DataPdu_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_FLOW_CONTROL_PDU_ID = "CanTpConnection_FlowControlPdu_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_MULTICAST_ID = "CanTpConnection_Multicast_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_RECEIVER_ID = "CanTpConnection_Receiver_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_TP_SDU_ID = "CanTpConnection_TpSdu_ID";
	public static final String FOREIGN_CAN_TP_CONNECTION_TRANSMITTER_ID = "CanTpConnection_Transmitter_ID";
	public static final String FOREIGN_CAN_TP_ECU_CAN_TP_CONFIG_ID = "CanTpEcu_CanTpConfig_ID";
	public static final String FOREIGN_CAN_TP_ECU_ECU_INSTANCE_ID = "CanTpEcu_EcuInstance_ID";
	public static final String FOREIGN_CAN_TP_NODE_CONNECTOR_ID = "CanTpNode_Connector_ID";
	public static final String FOREIGN_CAN_TP_NODE_TP_ADDRESS_ID = "CanTpNode_TpAddress_ID";
	/**
	 * The owner segment "CanXlFrameTriggeringProps" gives CAN_XL_FRAME_TRIGGERING_PROPS in the
	 * name. This places it after every CAN_TP_* entry.
	 */
	public static final String FOREIGN_CAN_XL_FRAME_TRIGGERING_PROPS_CAN_FRAME_TRIGGERING_ID = "CanXlFrameTriggeringProps_CanFrameTriggering_ID";
	public static final String FOREIGN_CLIENT_COM_SPEC_OPERATION_ID = "ClientComSpec_Operation_ID";
	public static final String FOREIGN_CLIENT_ID_DEFINITION_SET_CLIENT_ID_DEFINITION_ID = "ClientIdDefinitionSet_ClientIdDefinition_ID";
	public static final String FOREIGN_CLIENT_ID_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientIdMapping_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_CLIENT_ID_MAPPING_SYSTEM_SIGNAL_ID = "ClientIdMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_ID_RANGE_ECU_INSTANCE_ID = "ClientIdRange_EcuInstance_ID";
	public static final String FOREIGN_CLIENT_SERVER_APPLICATION_ERROR_MAPPING_CLIENT_SERVER_INTERFACE_MAPPING_ID = "ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID";
	/**
	 * The First and Second roles of one mapping are separate keys. The same pairing appears for
	 * operations below.
	 */
	public static final String FOREIGN_CLIENT_SERVER_APPLICATION_ERROR_MAPPING_FIRST_APPLICATION_ERROR_ID = "ClientServerApplicationErrorMapping_FirstApplicationError_ID";
	public static final String FOREIGN_CLIENT_SERVER_APPLICATION_ERROR_MAPPING_SECOND_APPLICATION_ERROR_ID = "ClientServerApplicationErrorMapping_SecondApplicationError_ID";
	public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_CLIENT_SERVER_ARRAY_TYPE_MAPPING_ID = "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerArrayElementMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerCompositeTypeMapping_Argument_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_INTERFACE_OPERATION_ID = "ClientServerInterface_Operation_ID";
	public static final String FOREIGN_CLIENT_SERVER_INTERFACE_POSSIBLE_ERROR_ID = "ClientServerInterface_PossibleError_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_ARGUMENT_ID = "ClientServerOperation_Argument_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_CLIENT_SERVER_INTERFACE_MAPPING_ID = "ClientServerOperationMapping_ClientServerInterfaceMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_FIRST_OPERATION_ID = "ClientServerOperationMapping_FirstOperation_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_FIRST_TO_SECOND_DATA_TRANSFORMATION_ID = "ClientServerOperationMapping_FirstToSecondDataTransformation_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_MAPPING_SECOND_OPERATION_ID = "ClientServerOperationMapping_SecondOperation_ID";
	public static final String FOREIGN_CLIENT_SERVER_OPERATION_POSSIBLE_ERROR_ID = "ClientServerOperation_PossibleError_ID";
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_ARGUMENT_ID = "ClientServerPrimitiveTypeMapping_Argument_ID";
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_PRIMITIVE_TYPE_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerPrimitiveTypeMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_APPLICATION_RECORD_ELEMENT_ID = "ClientServerRecordElementMapping_ApplicationRecordElement_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_CLIENT_SERVER_RECORD_TYPE_MAPPING_ID = "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_IMPLEMENTATION_RECORD_ELEMENT_ID = "ClientServerRecordElementMapping_ImplementationRecordElement_ID";
	public static final String FOREIGN_CLIENT_SERVER_RECORD_ELEMENT_MAPPING_SYSTEM_SIGNAL_ID = "ClientServerRecordElementMapping_SystemSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_REQUEST_GROUP_ID = "ClientServerToSignalGroupMapping_RequestGroup_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_RESPONSE_GROUP_ID = "ClientServerToSignalGroupMapping_ResponseGroup_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_MAPPING_CALL_SIGNAL_ID = "ClientServerToSignalMapping_CallSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_MAPPING_RETURN_SIGNAL_ID = "ClientServerToSignalMapping_ReturnSignal_ID";
	public static final String FOREIGN_CLIENT_SERVER_TO_SIGNAL_MAPPING_SERIALIZER_ID = "ClientServerToSignalMapping_Serializer_ID";
	public static final String FOREIGN_CODE_CALLBACK_HEADER_ID = "Code_CallbackHeader_ID";
	/**
	 * From here on, the owner segment is "Collection" for every entry, and only the second segment
	 * changes. These constants still sort by full name.
	 */
	public static final String FOREIGN_COLLECTION_ABSTRACT_ACCESS_POINT_ID = "Collection_AbstractAccessPoint_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS_ID = "Collection_AbstractDoIpLogicAddressProps_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_EVENT_ID = "Collection_AbstractEvent_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_SECURITY_EVENT_FILTER_ID = "Collection_AbstractSecurityEventFilter_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER_ID = "Collection_AbstractSecurityIdsmInstanceFilter_ID";
	public static final String FOREIGN_COLLECTION_ABSTRACT_SERVICE_INSTANCE_ID = "Collection_AbstractServiceInstance_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "Collection_ApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_DATA_TYPE_ID = "Collection_ApplicationDataType_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_ENDPOINT_ID = "Collection_ApplicationEndpoint_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_ERROR_ID = "Collection_ApplicationError_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_PARTITION_ID = "Collection_ApplicationPartition_ID";
	public static final String FOREIGN_COLLECTION_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_ID = "Collection_ApplicationPartitionToEcuPartitionMapping_ID";
	public static final String FOREIGN_COLLECTION_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING_ID = "Collection_AppOsTaskProxyToEcuTaskProxyMapping_ID";
	/**
	 * "ARPackage" has no lower-case letter before its last capital, so the name gets no underscore
	 * between AR and PACKAGE. "AppOs" on the line above does get one, giving APP_OS.
	 */
	public static final String FOREIGN_COLLECTION_ARPACKAGE_ID = "Collection_ARPackage_ID";
	public static final String FOREIGN_COLLECTION_AUTOSAR_DATA_PROTOTYPE_ID = "Collection_AutosarDataPrototype_ID";
	public static final String FOREIGN_COLLECTION_AUTOSAR_DATA_TYPE_ID = "Collection_AutosarDataType_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_ADDRESSABLE_OBJECT_ID = "Collection_BinaryManifestAddressableObject_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_ITEM_DEFINITION_ID = "Collection_BinaryManifestItemDefinition_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_RESOURCE_DEFINITION_ID = "Collection_BinaryManifestResourceDefinition_ID";
	public static final String FOREIGN_COLLECTION_BINARY_MANIFEST_RESOURCE_ID = "Collection_BinaryManifestResource_ID";
	public static final String FOREIGN_COLLECTION_BLOCK_STATE_ID = "Collection_BlockState_ID";
	public static final String FOREIGN_COLLECTION_BSW_DEBUG_INFO_ID = "Collection_BswDebugInfo_ID";
	public static final String FOREIGN_COLLECTION_BSW_ENTRY_RELATIONSHIP_SET_ID = "Collection_BswEntryRelationshipSet_ID";
	public static final String FOREIGN_COLLECTION_BSW_INTERNAL_TRIGGERING_POINT_ID = "Collection_BswInternalTriggeringPoint_ID";
	public static final String FOREIGN_COLLECTION_BSW_MODULE_DEPENDENCY_ID = "Collection_BswModuleDependency_ID";
	public static final String FOREIGN_COLLECTION_BSW_MODULE_DESCRIPTION_ID = "Collection_BswModuleDescription_ID";
	public static final String FOREIGN_COLLECTION_BSW_MODULE_ENTRY_ID = "Collection_BswModuleEntry_ID";
	public static final String FOREIGN_COLLECTION_BSW_SERVICE_DEPENDENCY_IDENT_ID = "Collection_BswServiceDependencyIdent_ID";
	public static final String FOREIGN_COLLECTION_BULK_NV_DATA_DESCRIPTOR_ID = "Collection_BulkNvDataDescriptor_ID";
	public static final String FOREIGN_COLLECTION_BUS_MIRROR_CHANNEL_MAPPING_ID = "Collection_BusMirrorChannelMapping_ID";
	public static final String FOREIGN_COLLECTION_CALIBRATION_PARAMETER_VALUE_SET_ID = "Collection_CalibrationParameterValueSet_ID";
	public static final String FOREIGN_COLLECTION_CAN_TP_ADDRESS_ID = "Collection_CanTpAddress_ID";
	public static final String FOREIGN_COLLECTION_CAN_TP_CHANNEL_ID = "Collection_CanTpChannel_ID";
	public static final String FOREIGN_COLLECTION_CAN_TP_NODE_ID = "Collection_CanTpNode_ID";
	public static final String FOREIGN_COLLECTION_CLIENT_ID_DEFINITION_ID = "Collection_ClientIdDefinition_ID";
	public static final String FOREIGN_COLLECTION_CLIENT_ID_DEFINITION_SET_ID = "Collection_ClientIdDefinitionSet_ID";
	public static final String FOREIGN_COLLECTION_CLIENT_SERVER_OPERATION_ID = "Collection_ClientServerOperation_ID";
	public static final String FOREIGN_COLLECTION_CODE_ID = "Collection_Code_ID";
	/**
	 * Owner and role segments are both "Collection" here. The key follows the same pattern as the
	 * rest of the block.
	 */
	public static final String FOREIGN_COLLECTION_COLLECTION_ID = "Collection_Collection_ID";
	public static final String FOREIGN_COLLECTION_COMMUNICATION_CLUSTER_ID = "Collection_CommunicationCluster_ID";
	public static final String FOREIGN_COLLECTION_COMMUNICATION_CONNECTOR_ID = "Collection_CommunicationConnector_ID";
	public static final String FOREIGN_COLLECTION_COMMUNICATION_CONTROLLER_ID = "Collection_CommunicationController_ID";
	/**
	 * COMM_CONNECTOR_PORT sorts after COMMUNICATION_* because "_" sorts after "U".
	 * COM_MANAGEMENT_MAPPING below sorts after COMPU_METHOD for the same reason.
	 */
	public static final String FOREIGN_COLLECTION_COMM_CONNECTOR_PORT_ID = "Collection_CommConnectorPort_ID";
	public static final String FOREIGN_COLLECTION_COMPILER_ID = "Collection_Compiler_ID";
	public static final String FOREIGN_COLLECTION_COMPU_METHOD_ID = "Collection_CompuMethod_ID";
	public static final String FOREIGN_COLLECTION_COM_MANAGEMENT_MAPPING_ID = "Collection_ComManagementMapping_ID";
	public static final String FOREIGN_COLLECTION_CONSISTENCY_NEEDS_ID = "Collection_ConsistencyNeeds_ID";
	public static final String FOREIGN_COLLECTION_CONSTANT_SPECIFICATION_ID = "Collection_ConstantSpecification_ID";
	public static final String FOREIGN_COLLECTION_CONSTANT_SPECIFICATION_MAPPING_SET_ID = "Collection_ConstantSpecificationMappingSet_ID";
	public static final String FOREIGN_COLLECTION_CONSUMED_EVENT_GROUP_ID = "Collection_ConsumedEventGroup_ID";
	public static final String FOREIGN_COLLECTION_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "Collection_ConsumedProvidedServiceInstanceGroup_ID";
	public static final String FOREIGN_COLLECTION_COUPLING_ELEMENT_ID = "Collection_CouplingElement_ID";
	public static final String FOREIGN_COLLECTION_COUPLING_PORT_ID = "Collection_CouplingPort_ID";
	public static final String FOREIGN_COLLECTION_COUPLING_PORT_STRUCTURAL_ELEMENT_ID = "Collection_CouplingPortStructuralElement_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_BINARY_MANIFEST_DESCRIPTOR_ID = "Collection_CpSoftwareClusterBinaryManifestDescriptor_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_ID = "Collection_CpSoftwareCluster_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_MAPPING_SET_ID = "Collection_CpSoftwareClusterMappingSet_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_ID = "Collection_CpSoftwareClusterResource_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_POOL_ID = "Collection_CpSoftwareClusterResourcePool_ID";

	/**
	 * Every value follows one pattern: "Collection_" plus a type name plus "_ID". For example, the
	 * type name CryptoServiceKey gives "Collection_CryptoServiceKey_ID". The constant name is
	 * FOREIGN_COLLECTION_, then the same type name upper-cased, then _ID. An underscore is
	 * inserted only where a lowercase letter is followed by an uppercase one, as in DoIp becoming
	 * DO_IP. Runs of capitals and digits are not split.
	 */
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_RESOURCE_TO_APPLICATION_PARTITION_MAPPING_ID = "Collection_CpSoftwareClusterResourceToApplicationPartitionMapping_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_TO_ECU_INSTANCE_MAPPING_ID = "Collection_CpSoftwareClusterToEcuInstanceMapping_ID";
	public static final String FOREIGN_COLLECTION_CP_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_ID = "Collection_CpSoftwareClusterToResourceMapping_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_ELLIPTIC_CURVE_PROPS_ID = "Collection_CryptoEllipticCurveProps_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_CERTIFICATE_ID = "Collection_CryptoServiceCertificate_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_KEY_ID = "Collection_CryptoServiceKey_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_MAPPING_ID = "Collection_CryptoServiceMapping_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_PRIMITIVE_ID = "Collection_CryptoServicePrimitive_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SERVICE_QUEUE_ID = "Collection_CryptoServiceQueue_ID";
	public static final String FOREIGN_COLLECTION_CRYPTO_SIGNATURE_SCHEME_ID = "Collection_CryptoSignatureScheme_ID";
	public static final String FOREIGN_COLLECTION_DATA_CONSTR_ID = "Collection_DataConstr_ID";
	public static final String FOREIGN_COLLECTION_DATA_PROTOTYPE_GROUP_ID = "Collection_DataPrototypeGroup_ID";
	public static final String FOREIGN_COLLECTION_DATA_TRANSFORMATION_ID = "Collection_DataTransformation_ID";
	public static final String FOREIGN_COLLECTION_DATA_TRANSFORMATION_SET_ID = "Collection_DataTransformationSet_ID";
	public static final String FOREIGN_COLLECTION_DATA_TYPE_MAPPING_SET_ID = "Collection_DataTypeMappingSet_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_COMMON_ELEMENT_ID = "Collection_DiagnosticCommonElement_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_CONNECTED_INDICATOR_ID = "Collection_DiagnosticConnectedIndicator_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_CONNECTION_ID = "Collection_DiagnosticConnection_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_CONTRIBUTION_SET_ID = "Collection_DiagnosticContributionSet_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_DATA_ELEMENT_ID = "Collection_DiagnosticDataElement_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS_ID = "Collection_DiagnosticDebounceAlgorithmProps_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_FUNCTION_INHIBIT_SOURCE_ID = "Collection_DiagnosticFunctionInhibitSource_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_MASTER_TO_SLAVE_EVENT_MAPPING_SET_ID = "Collection_DiagnosticMasterToSlaveEventMappingSet_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_PARAMETER_ELEMENT_ID = "Collection_DiagnosticParameterElement_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_PARAMETER_IDENT_ID = "Collection_DiagnosticParameterIdent_ID";
	public static final String FOREIGN_COLLECTION_DIAGNOSTIC_ROUTINE_SUBFUNCTION_ID = "Collection_DiagnosticRoutineSubfunction_ID";
	public static final String FOREIGN_COLLECTION_DIAG_EVENT_DEBOUNCE_ALGORITHM_ID = "Collection_DiagEventDebounceAlgorithm_ID";
	public static final String FOREIGN_COLLECTION_DLT_APPLICATION_ID = "Collection_DltApplication_ID";
	public static final String FOREIGN_COLLECTION_DLT_ARGUMENT_ID = "Collection_DltArgument_ID";
	public static final String FOREIGN_COLLECTION_DLT_CONTEXT_ID = "Collection_DltContext_ID";
	public static final String FOREIGN_COLLECTION_DLT_ECU_ID = "Collection_DltEcu_ID";
	public static final String FOREIGN_COLLECTION_DLT_LOG_CHANNEL_ID = "Collection_DltLogChannel_ID";
	public static final String FOREIGN_COLLECTION_DLT_MESSAGE_COLLECTION_SET_ID = "Collection_DltMessageCollectionSet_ID";
	public static final String FOREIGN_COLLECTION_DLT_MESSAGE_ID = "Collection_DltMessage_ID";
	public static final String FOREIGN_COLLECTION_DO_IP_INTERFACE_ID = "Collection_DoIpInterface_ID";
	public static final String FOREIGN_COLLECTION_DO_IP_LOGIC_ADDRESS_ID = "Collection_DoIpLogicAddress_ID";
	public static final String FOREIGN_COLLECTION_DO_IP_ROUTING_ACTIVATION_ID = "Collection_DoIpRoutingActivation_ID";
	/**
	 * The type name E2EProfileCompatibilityProps has no lowercase letter before the P, so the
	 * constant reads E2EPROFILE with no underscore.
	 */
	public static final String FOREIGN_COLLECTION_E2EPROFILE_COMPATIBILITY_PROPS_ID = "Collection_E2EProfileCompatibilityProps_ID";
	public static final String FOREIGN_COLLECTION_ECUC_CONTAINER_VALUE_ID = "Collection_EcucContainerValue_ID";
	/**
	 * ECUMapping is spelled with a capitalised prefix, unlike EcuInstance and EcuPartition. That
	 * is why this constant reads ECUMAPPING while the next two read ECU_. Copy the casing from the
	 * value, not from neighbouring names.
	 */
	public static final String FOREIGN_COLLECTION_ECUMAPPING_ID = "Collection_ECUMapping_ID";
	public static final String FOREIGN_COLLECTION_ECU_INSTANCE_ID = "Collection_EcuInstance_ID";
	public static final String FOREIGN_COLLECTION_ECU_PARTITION_ID = "Collection_EcuPartition_ID";
	public static final String FOREIGN_COLLECTION_END_TO_END_PROTECTION_ID = "Collection_EndToEndProtection_ID";
	public static final String FOREIGN_COLLECTION_END_TO_END_PROTECTION_SET_ID = "Collection_EndToEndProtectionSet_ID";
	public static final String FOREIGN_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_ID = "Collection_EthernetWakeupSleepOnDatalineConfig_ID";
	public static final String FOREIGN_COLLECTION_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ID = "Collection_EthernetWakeupSleepOnDatalineConfigSet_ID";
	public static final String FOREIGN_COLLECTION_ETH_IP_PROPS_ID = "Collection_EthIpProps_ID";
	public static final String FOREIGN_COLLECTION_ETH_TCP_IP_ICMP_PROPS_ID = "Collection_EthTcpIpIcmpProps_ID";
	public static final String FOREIGN_COLLECTION_ETH_TCP_IP_PROPS_ID = "Collection_EthTcpIpProps_ID";
	public static final String FOREIGN_COLLECTION_EVENT_HANDLER_ID = "Collection_EventHandler_ID";
	public static final String FOREIGN_COLLECTION_EXCLUSIVE_AREA_ID = "Collection_ExclusiveArea_ID";
	public static final String FOREIGN_COLLECTION_EXECUTABLE_ENTITY_ID = "Collection_ExecutableEntity_ID";
	public static final String FOREIGN_COLLECTION_EXECUTION_TIME_ID = "Collection_ExecutionTime_ID";
	public static final String FOREIGN_COLLECTION_EXTERNAL_TRIGGERING_POINT_IDENT_ID = "Collection_ExternalTriggeringPointIdent_ID";
	public static final String FOREIGN_COLLECTION_FLAT_INSTANCE_DESCRIPTOR_ID = "Collection_FlatInstanceDescriptor_ID";
	public static final String FOREIGN_COLLECTION_FLAT_MAP_ID = "Collection_FlatMap_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_AR_TP_NODE_ID = "Collection_FlexrayArTpNode_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_TP_CONNECTION_CONTROL_ID = "Collection_FlexrayTpConnectionControl_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_TP_NODE_ID = "Collection_FlexrayTpNode_ID";
	public static final String FOREIGN_COLLECTION_FLEXRAY_TP_PDU_POOL_ID = "Collection_FlexrayTpPduPool_ID";
	public static final String FOREIGN_COLLECTION_FRAME_ID = "Collection_Frame_ID";
	public static final String FOREIGN_COLLECTION_FRAME_TRIGGERING_ID = "Collection_FrameTriggering_ID";
	public static final String FOREIGN_COLLECTION_GATEWAY_ID = "Collection_Gateway_ID";
	public static final String FOREIGN_COLLECTION_GENERAL_PURPOSE_CONNECTION_ID = "Collection_GeneralPurposeConnection_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_DOMAIN_ID = "Collection_GlobalTimeDomain_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_GATEWAY_ID = "Collection_GlobalTimeGateway_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_MASTER_ID = "Collection_GlobalTimeMaster_ID";
	public static final String FOREIGN_COLLECTION_GLOBAL_TIME_SLAVE_ID = "Collection_GlobalTimeSlave_ID";
	public static final String FOREIGN_COLLECTION_HEAP_USAGE_ID = "Collection_HeapUsage_ID";
	public static final String FOREIGN_COLLECTION_IDS_COMMON_ELEMENT_ID = "Collection_IdsCommonElement_ID";
	public static final String FOREIGN_COLLECTION_IDS_DESIGN_ID = "Collection_IdsDesign_ID";
	public static final String FOREIGN_COLLECTION_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "Collection_ImplementationDataTypeElement_ID";
	public static final String FOREIGN_COLLECTION_IMPLEMENTATION_DATA_TYPE_ID = "Collection_ImplementationDataType_ID";
	public static final String FOREIGN_COLLECTION_IMPLEMENTATION_ID = "Collection_Implementation_ID";
	public static final String FOREIGN_COLLECTION_INTERNAL_BEHAVIOR_ID = "Collection_InternalBehavior_ID";
	public static final String FOREIGN_COLLECTION_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "Collection_InterpolationRoutineMappingSet_ID";
	/**
	 * IPSec splits only at "cC", giving IPSEC_CONFIG_PROPS. In the same way, IPv6Ext on line 84
	 * stays joined as IPV6EXT, because a digit is followed by a capital there.
	 */
	public static final String FOREIGN_COLLECTION_IPSEC_CONFIG_PROPS_ID = "Collection_IPSecConfigProps_ID";
	public static final String FOREIGN_COLLECTION_IPSEC_RULE_ID = "Collection_IPSecRule_ID";
	public static final String FOREIGN_COLLECTION_IPV6EXT_HEADER_FILTER_LIST_ID = "Collection_IPv6ExtHeaderFilterList_ID";
	public static final String FOREIGN_COLLECTION_IPV6EXT_HEADER_FILTER_SET_ID = "Collection_IPv6ExtHeaderFilterSet_ID";
	/**
	 * ISignal stays joined as ISIGNAL because two capitals meet. IPdu in ISignalIPduGroup and
	 * ISignalToIPduMapping is handled the same way.
	 */
	public static final String FOREIGN_COLLECTION_ISIGNAL_GROUP_ID = "Collection_ISignalGroup_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_ID = "Collection_ISignal_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_IPDU_GROUP_ID = "Collection_ISignalIPduGroup_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_TO_IPDU_MAPPING_ID = "Collection_ISignalToIPduMapping_ID";
	public static final String FOREIGN_COLLECTION_ISIGNAL_TRIGGERING_ID = "Collection_ISignalTriggering_ID";
	/**
	 * A digit followed by a capital gets no underscore, so J1939ControllerApplication becomes
	 * J1939CONTROLLER_APPLICATION. J1939SharedAddressCluster and J1939TpNode follow the same rule.
	 */
	public static final String FOREIGN_COLLECTION_J1939CONTROLLER_APPLICATION_ID = "Collection_J1939ControllerApplication_ID";
	public static final String FOREIGN_COLLECTION_J1939SHARED_ADDRESS_CLUSTER_ID = "Collection_J1939SharedAddressCluster_ID";
	public static final String FOREIGN_COLLECTION_J1939TP_NODE_ID = "Collection_J1939TpNode_ID";
	public static final String FOREIGN_COLLECTION_LINKER_ID = "Collection_Linker_ID";
	public static final String FOREIGN_COLLECTION_LIN_SCHEDULE_TABLE_ID = "Collection_LinScheduleTable_ID";
	public static final String FOREIGN_COLLECTION_LIN_TP_NODE_ID = "Collection_LinTpNode_ID";
	public static final String FOREIGN_COLLECTION_LOGIC_ADDRESS_ID = "Collection_LogicAddress_ID";
	public static final String FOREIGN_COLLECTION_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_ID = "Collection_LogAndTraceMessageCollectionSet_ID";
	public static final String FOREIGN_COLLECTION_MAC_MULTICAST_GROUP_ID = "Collection_MacMulticastGroup_ID";
	public static final String FOREIGN_COLLECTION_MAC_SEC_GLOBAL_KAY_PROPS_ID = "Collection_MacSecGlobalKayProps_ID";
	public static final String FOREIGN_COLLECTION_MAC_SEC_KAY_PARTICIPANT_ID = "Collection_MacSecKayParticipant_ID";
	public static final String FOREIGN_COLLECTION_MAC_SEC_PARTICIPANT_SET_ID = "Collection_MacSecParticipantSet_ID";
	public static final String FOREIGN_COLLECTION_MC_DATA_INSTANCE_ID = "Collection_McDataInstance_ID";
	public static final String FOREIGN_COLLECTION_MC_FUNCTION_ID = "Collection_McFunction_ID";
	public static final String FOREIGN_COLLECTION_MC_GROUP_ID = "Collection_McGroup_ID";
	public static final String FOREIGN_COLLECTION_MEMORY_SECTION_ID = "Collection_MemorySection_ID";
	public static final String FOREIGN_COLLECTION_MODE_ACCESS_POINT_IDENT_ID = "Collection_ModeAccessPointIdent_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_GROUP_ID = "Collection_ModeDeclarationGroup_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "Collection_ModeDeclarationGroupPrototype_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_ID = "Collection_ModeDeclaration_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_MAPPING_ID = "Collection_ModeDeclarationMapping_ID";
	public static final String FOREIGN_COLLECTION_MODE_DECLARATION_MAPPING_SET_ID = "Collection_ModeDeclarationMappingSet_ID";
	public static final String FOREIGN_COLLECTION_MODE_TRANSITION_ID = "Collection_ModeTransition_ID";
	public static final String FOREIGN_COLLECTION_NETWORK_ENDPOINT_ID = "Collection_NetworkEndpoint_ID";
	public static final String FOREIGN_COLLECTION_NM_CLUSTER_ID = "Collection_NmCluster_ID";
	public static final String FOREIGN_COLLECTION_NM_CONFIG_ID = "Collection_NmConfig_ID";
	public static final String FOREIGN_COLLECTION_NM_ECU_ID = "Collection_NmEcu_ID";
	public static final String FOREIGN_COLLECTION_NM_NODE_ID = "Collection_NmNode_ID";
	public static final String FOREIGN_COLLECTION_NV_BLOCK_DESCRIPTOR_ID = "Collection_NvBlockDescriptor_ID";
	public static final String FOREIGN_COLLECTION_OS_TASK_PROXY_ID = "Collection_OsTaskProxy_ID";
	/**
	 * PdurIPduGroup splits at "rI" but not inside IPdu, giving PDUR_IPDU_GROUP. In ASCII order it
	 * sorts before the PDU_ entries because 'R' sorts before '_'.
	 */
	public static final String FOREIGN_COLLECTION_PDUR_IPDU_GROUP_ID = "Collection_PdurIPduGroup_ID";
	public static final String FOREIGN_COLLECTION_PDU_ACTIVATION_ROUTING_GROUP_ID = "Collection_PduActivationRoutingGroup_ID";
	public static final String FOREIGN_COLLECTION_PDU_ID = "Collection_Pdu_ID";
	public static final String FOREIGN_COLLECTION_PDU_TO_FRAME_MAPPING_ID = "Collection_PduToFrameMapping_ID";
	public static final String FOREIGN_COLLECTION_PDU_TRIGGERING_ID = "Collection_PduTriggering_ID";
	public static final String FOREIGN_COLLECTION_PER_INSTANCE_MEMORY_ID = "Collection_PerInstanceMemory_ID";
	public static final String FOREIGN_COLLECTION_PHYSICAL_CHANNEL_ID = "Collection_PhysicalChannel_ID";
	public static final String FOREIGN_COLLECTION_PHYSICAL_DIMENSION_ID = "Collection_PhysicalDimension_ID";
	public static final String FOREIGN_COLLECTION_PHYSICAL_DIMENSION_MAPPING_SET_ID = "Collection_PhysicalDimensionMappingSet_ID";
	public static final String FOREIGN_COLLECTION_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "Collection_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_COLLECTION_PORT_GROUP_ID = "Collection_PortGroup_ID";
	public static final String FOREIGN_COLLECTION_PORT_INTERFACE_ID = "Collection_PortInterface_ID";
	public static final String FOREIGN_COLLECTION_PORT_INTERFACE_MAPPING_ID = "Collection_PortInterfaceMapping_ID";
	public static final String FOREIGN_COLLECTION_PORT_INTERFACE_MAPPING_SET_ID = "Collection_PortInterfaceMappingSet_ID";
	public static final String FOREIGN_COLLECTION_PORT_PROTOTYPE_ID = "Collection_PortPrototype_ID";
	public static final String FOREIGN_COLLECTION_POSSIBLE_ERROR_REACTION_ID = "Collection_PossibleErrorReaction_ID";
	public static final String FOREIGN_COLLECTION_POST_BUILD_VARIANT_CRITERION_ID = "Collection_PostBuildVariantCriterion_ID";
	public static final String FOREIGN_COLLECTION_POST_BUILD_VARIANT_CRITERION_VALUE_SET_ID = "Collection_PostBuildVariantCriterionValueSet_ID";
	public static final String FOREIGN_COLLECTION_PREDEFINED_VARIANT_ID = "Collection_PredefinedVariant_ID";
	public static final String FOREIGN_COLLECTION_RESOURCE_CONSUMPTION_ID = "Collection_ResourceConsumption_ID";
	public static final String FOREIGN_COLLECTION_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "Collection_RootSwCompositionPrototype_ID";
	public static final String FOREIGN_COLLECTION_RPT_COMPONENT_ID = "Collection_RptComponent_ID";
	public static final String FOREIGN_COLLECTION_RPT_EXECUTABLE_ENTITY_EVENT_ID = "Collection_RptExecutableEntityEvent_ID";
	public static final String FOREIGN_COLLECTION_RPT_EXECUTABLE_ENTITY_ID = "Collection_RptExecutableEntity_ID";
	public static final String FOREIGN_COLLECTION_RPT_EXECUTION_CONTEXT_ID = "Collection_RptExecutionContext_ID";
	public static final String FOREIGN_COLLECTION_RPT_SERVICE_POINT_ID = "Collection_RptServicePoint_ID";
	/**
	 * RTEEvent is written in capitals, so this constant reads RTEEVENT. The following entries
	 * derive from RteEvent..., spelled with lowercase letters, and therefore read RTE_EVENT. The
	 * two spellings are different type names and must not be merged.
	 */
	public static final String FOREIGN_COLLECTION_RTEEVENT_ID = "Collection_RTEEvent_ID";
	/**
	 * The value spells RteEvent in mixed case, matching the constant's RTE_EVENT split. It does
	 * not use the all-capital RTEEvent of the entry above.
	 */
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "Collection_RteEventInCompositionSeparation_ID";
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_RteEventInCompositionToOsTaskProxyMapping_ID";
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "Collection_RteEventInSystemSeparation_ID";
	public static final String FOREIGN_COLLECTION_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_RteEventInSystemToOsTaskProxyMapping_ID";
	public static final String FOREIGN_COLLECTION_RUNNABLE_ENTITY_GROUP_ID = "Collection_RunnableEntityGroup_ID";
	public static final String FOREIGN_COLLECTION_RUNNABLE_ENTITY_ID = "Collection_RunnableEntity_ID";
	public static final String FOREIGN_COLLECTION_SECURE_COMMUNICATION_AUTHENTICATION_PROPS_ID = "Collection_SecureCommunicationAuthenticationProps_ID";
	public static final String FOREIGN_COLLECTION_SECURE_COMMUNICATION_FRESHNESS_PROPS_ID = "Collection_SecureCommunicationFreshnessProps_ID";
	public static final String FOREIGN_COLLECTION_SECURE_COMMUNICATION_PROPS_SET_ID = "Collection_SecureCommunicationPropsSet_ID";
	public static final String FOREIGN_COLLECTION_SECURITY_EVENT_CONTEXT_PROPS_ID = "Collection_SecurityEventContextProps_ID";
	public static final String FOREIGN_COLLECTION_SERIALIZATION_TECHNOLOGY_ID = "Collection_SerializationTechnology_ID";
	public static final String FOREIGN_COLLECTION_SERVICE_INSTANCE_COLLECTION_SET_ID = "Collection_ServiceInstanceCollectionSet_ID";
	public static final String FOREIGN_COLLECTION_SERVICE_NEEDS_ID = "Collection_ServiceNeeds_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS_ID = "Collection_SignalServiceTranslationElementProps_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "Collection_SignalServiceTranslationEventProps_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS_ID = "Collection_SignalServiceTranslationProps_ID";
	public static final String FOREIGN_COLLECTION_SIGNAL_SERVICE_TRANSLATION_PROPS_SET_ID = "Collection_SignalServiceTranslationPropsSet_ID";
	public static final String FOREIGN_COLLECTION_SOCKET_ADDRESS_ID = "Collection_SocketAddress_ID";
	/**
	 * The list ends at SocketConnectionIpduIdentifierSet. A new entry goes at the position its
	 * constant name takes in ASCII order, not automatically at the end.
	 */
	public static final String FOREIGN_COLLECTION_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET_ID = "Collection_SocketConnectionIpduIdentifierSet_ID";

  // COLLECTIONS
  // source elements in collections
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_AR_TP_NODE_ID = "Collection_SourceElementFlexrayArTpNode_ID";
  /**
   * Each value is "Collection_SourceElement", then the element name in CamelCase, then "_ID". The
   * constant name is that element name split into words in upper case, between
   * FOREIGN_COLLECTION_SOURCE_ELEMENT_ and _ID. For example, "Frame" gives
   * "Collection_SourceElementFrame_ID" under FOREIGN_COLLECTION_SOURCE_ELEMENT_FRAME_ID.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_CONNECTION_CONTROL_ID = "Collection_SourceElementFlexrayTpConnectionControl_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_NODE_ID = "Collection_SourceElementFlexrayTpNode_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FLEXRAY_TP_PDU_POOL_ID = "Collection_SourceElementFlexrayTpPduPool_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FRAME_ID = "Collection_SourceElementFrame_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_FRAME_TRIGGERING_ID = "Collection_SourceElementFrameTriggering_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GATEWAY_ID = "Collection_SourceElementGateway_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GENERAL_PURPOSE_CONNECTION_ID = "Collection_SourceElementGeneralPurposeConnection_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_DOMAIN_ID = "Collection_SourceElementGlobalTimeDomain_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_GATEWAY_ID = "Collection_SourceElementGlobalTimeGateway_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_MASTER_ID = "Collection_SourceElementGlobalTimeMaster_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_GLOBAL_TIME_SLAVE_ID = "Collection_SourceElementGlobalTimeSlave_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_HEAP_USAGE_ID = "Collection_SourceElementHeapUsage_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IDS_COMMON_ELEMENT_ID = "Collection_SourceElementIdsCommonElement_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IDS_DESIGN_ID = "Collection_SourceElementIdsDesign_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "Collection_SourceElementImplementationDataTypeElement_ID";
  /**
   * The ELEMENT_ID form on the line above sorts before this plain ID form because 'E' precedes
   * 'I'. Both values start with "ImplementationDataType" and differ only in the trailing
   * "Element".
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_DATA_TYPE_ID = "Collection_SourceElementImplementationDataType_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IMPLEMENTATION_ID = "Collection_SourceElementImplementation_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_INTERNAL_BEHAVIOR_ID = "Collection_SourceElementInternalBehavior_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "Collection_SourceElementInterpolationRoutineMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPSEC_CONFIG_PROPS_ID = "Collection_SourceElementIPSecConfigProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPSEC_RULE_ID = "Collection_SourceElementIPSecRule_ID";
  /**
   * Word breaks in the names do not always follow the value. "IPv6Ext" becomes IPV6EXT with no
   * underscore, and J1939 runs into the next word on the lines below. Before adding an entry,
   * search for both spellings so that no value ends up under two names.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPV6EXT_HEADER_FILTER_LIST_ID = "Collection_SourceElementIPv6ExtHeaderFilterList_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_IPV6EXT_HEADER_FILTER_SET_ID = "Collection_SourceElementIPv6ExtHeaderFilterSet_ID";
  /**
   * ISIGNAL is one word in these names for the value segment "ISignal". So ISIGNAL_GROUP_ID and
   * ISIGNAL_ID sort by the letter after ISIGNAL_, G before I.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_GROUP_ID = "Collection_SourceElementISignalGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_ID = "Collection_SourceElementISignal_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_IPDU_GROUP_ID = "Collection_SourceElementISignalIPduGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_TO_IPDU_MAPPING_ID = "Collection_SourceElementISignalToIPduMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ISIGNAL_TRIGGERING_ID = "Collection_SourceElementISignalTriggering_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_J1939CONTROLLER_APPLICATION_ID = "Collection_SourceElementJ1939ControllerApplication_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_J1939SHARED_ADDRESS_CLUSTER_ID = "Collection_SourceElementJ1939SharedAddressCluster_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_J1939TP_NODE_ID = "Collection_SourceElementJ1939TpNode_ID";
  /**
   * Entries are sorted by constant name in plain character order, where '_' comes after every
   * letter and digit. That is why LINKER precedes LIN_SCHEDULE_TABLE. Insert new names by the same
   * rule rather than by word order.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LINKER_ID = "Collection_SourceElementLinker_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LIN_SCHEDULE_TABLE_ID = "Collection_SourceElementLinScheduleTable_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LIN_TP_NODE_ID = "Collection_SourceElementLinTpNode_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LOGIC_ADDRESS_ID = "Collection_SourceElementLogicAddress_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_ID = "Collection_SourceElementLogAndTraceMessageCollectionSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_MULTICAST_GROUP_ID = "Collection_SourceElementMacMulticastGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_SEC_GLOBAL_KAY_PROPS_ID = "Collection_SourceElementMacSecGlobalKayProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_SEC_KAY_PARTICIPANT_ID = "Collection_SourceElementMacSecKayParticipant_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MAC_SEC_PARTICIPANT_SET_ID = "Collection_SourceElementMacSecParticipantSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MC_DATA_INSTANCE_ID = "Collection_SourceElementMcDataInstance_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MC_FUNCTION_ID = "Collection_SourceElementMcFunction_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MC_GROUP_ID = "Collection_SourceElementMcGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MEMORY_SECTION_ID = "Collection_SourceElementMemorySection_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_ACCESS_POINT_IDENT_ID = "Collection_SourceElementModeAccessPointIdent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_GROUP_ID = "Collection_SourceElementModeDeclarationGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "Collection_SourceElementModeDeclarationGroupPrototype_ID";
  /**
   * The bare MODE_DECLARATION_ID sits between the GROUP and MAPPING variants because "ID" sorts
   * after "GROUP" and before "MAPPING". Longer names sharing a prefix are not grouped after the
   * short one.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_ID = "Collection_SourceElementModeDeclaration_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_MAPPING_ID = "Collection_SourceElementModeDeclarationMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_DECLARATION_MAPPING_SET_ID = "Collection_SourceElementModeDeclarationMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_MODE_TRANSITION_ID = "Collection_SourceElementModeTransition_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NETWORK_ENDPOINT_ID = "Collection_SourceElementNetworkEndpoint_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_CLUSTER_ID = "Collection_SourceElementNmCluster_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_CONFIG_ID = "Collection_SourceElementNmConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_ECU_ID = "Collection_SourceElementNmEcu_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NM_NODE_ID = "Collection_SourceElementNmNode_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_NV_BLOCK_DESCRIPTOR_ID = "Collection_SourceElementNvBlockDescriptor_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_OS_TASK_PROXY_ID = "Collection_SourceElementOsTaskProxy_ID";
  /**
   * PDUR_IPDU_GROUP_ID comes before every PDU_ name because 'R' sorts before '_'. Its value
   * segment is "PdurIPduGroup", distinct from all the "Pdu..." values that follow.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDUR_IPDU_GROUP_ID = "Collection_SourceElementPdurIPduGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_ACTIVATION_ROUTING_GROUP_ID = "Collection_SourceElementPduActivationRoutingGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_ID = "Collection_SourceElementPdu_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_TO_FRAME_MAPPING_ID = "Collection_SourceElementPduToFrameMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PDU_TRIGGERING_ID = "Collection_SourceElementPduTriggering_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PER_INSTANCE_MEMORY_ID = "Collection_SourceElementPerInstanceMemory_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PHYSICAL_CHANNEL_ID = "Collection_SourceElementPhysicalChannel_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PHYSICAL_DIMENSION_ID = "Collection_SourceElementPhysicalDimension_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PHYSICAL_DIMENSION_MAPPING_SET_ID = "Collection_SourceElementPhysicalDimensionMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "Collection_SourceElementPortElementToCommunicationResourceMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_GROUP_ID = "Collection_SourceElementPortGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_ID = "Collection_SourceElementPortInterface_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_MAPPING_ID = "Collection_SourceElementPortInterfaceMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_INTERFACE_MAPPING_SET_ID = "Collection_SourceElementPortInterfaceMappingSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PORT_PROTOTYPE_ID = "Collection_SourceElementPortPrototype_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_POSSIBLE_ERROR_REACTION_ID = "Collection_SourceElementPossibleErrorReaction_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_POST_BUILD_VARIANT_CRITERION_ID = "Collection_SourceElementPostBuildVariantCriterion_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_POST_BUILD_VARIANT_CRITERION_VALUE_SET_ID = "Collection_SourceElementPostBuildVariantCriterionValueSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_PREDEFINED_VARIANT_ID = "Collection_SourceElementPredefinedVariant_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RESOURCE_CONSUMPTION_ID = "Collection_SourceElementResourceConsumption_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_ROOT_SW_COMPOSITION_PROTOTYPE_ID = "Collection_SourceElementRootSwCompositionPrototype_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_COMPONENT_ID = "Collection_SourceElementRptComponent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTABLE_ENTITY_EVENT_ID = "Collection_SourceElementRptExecutableEntityEvent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTABLE_ENTITY_ID = "Collection_SourceElementRptExecutableEntity_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_EXECUTION_CONTEXT_ID = "Collection_SourceElementRptExecutionContext_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RPT_SERVICE_POINT_ID = "Collection_SourceElementRptServicePoint_ID";
  /**
   * "RTEEvent" becomes RTEEVENT with no break, while "RteEvent..." on the next lines becomes
   * RTE_EVENT. Value comparison in Java is case-sensitive, so the differently cased segments
   * remain separate keys. Keep the case of each value exactly as written.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTEEVENT_ID = "Collection_SourceElementRTEEvent_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "Collection_SourceElementRteEventInCompositionSeparation_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_SourceElementRteEventInCompositionToOsTaskProxyMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "Collection_SourceElementRteEventInSystemSeparation_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "Collection_SourceElementRteEventInSystemToOsTaskProxyMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RUNNABLE_ENTITY_GROUP_ID = "Collection_SourceElementRunnableEntityGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_RUNNABLE_ENTITY_ID = "Collection_SourceElementRunnableEntity_ID";
  /**
   * These three share the SECURE_COMMUNICATION_ prefix and differ only in the last word before
   * _ID. Their values therefore differ only in that segment ("AuthenticationProps",
   * "FreshnessProps", "PropsSet"). A typo there would silently yield another valid-looking key.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_AUTHENTICATION_PROPS_ID = "Collection_SourceElementSecureCommunicationAuthenticationProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_FRESHNESS_PROPS_ID = "Collection_SourceElementSecureCommunicationFreshnessProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURE_COMMUNICATION_PROPS_SET_ID = "Collection_SourceElementSecureCommunicationPropsSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SECURITY_EVENT_CONTEXT_PROPS_ID = "Collection_SourceElementSecurityEventContextProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SERIALIZATION_TECHNOLOGY_ID = "Collection_SourceElementSerializationTechnology_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SERVICE_INSTANCE_COLLECTION_SET_ID = "Collection_SourceElementServiceInstanceCollectionSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SERVICE_NEEDS_ID = "Collection_SourceElementServiceNeeds_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_ELEMENT_PROPS_ID = "Collection_SourceElementSignalServiceTranslationElementProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "Collection_SourceElementSignalServiceTranslationEventProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_PROPS_ID = "Collection_SourceElementSignalServiceTranslationProps_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SIGNAL_SERVICE_TRANSLATION_PROPS_SET_ID = "Collection_SourceElementSignalServiceTranslationPropsSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOCKET_ADDRESS_ID = "Collection_SourceElementSocketAddress_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOCKET_CONNECTION_IPDU_IDENTIFIER_SET_ID = "Collection_SourceElementSocketConnectionIpduIdentifierSet_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_CLIENT_EVENT_GROUP_TIMING_CONFIG_ID = "Collection_SourceElementSomeipSdClientEventGroupTimingConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG_ID = "Collection_SourceElementSomeipSdClientServiceInstanceConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_EVENT_GROUP_TIMING_CONFIG_ID = "Collection_SourceElementSomeipSdServerEventGroupTimingConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG_ID = "Collection_SourceElementSomeipSdServerServiceInstanceConfig_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SOMEIP_TP_CHANNEL_ID = "Collection_SourceElementSomeipTpChannel_ID";
  /**
   * All SOMEIP_ names come before SO_AD_ROUTING_GROUP_ID because 'M' sorts before '_'. The value
   * segment for SOMEIP is "Someip", one word, not "SomeIp".
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SO_AD_ROUTING_GROUP_ID = "Collection_SourceElementSoAdRoutingGroup_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_STACK_USAGE_ID = "Collection_SourceElementStackUsage_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_STATIC_SOCKET_CONNECTION_ID = "Collection_SourceElementStaticSocketConnection_ID";
  /**
   * SWC_ names come before SW_ names because 'C' sorts before '_'. The values differ as "Swc..."
   * versus "Sw...", so the two groups never share a value.
   */
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_BSW_MAPPING_ID = "Collection_SourceElementSwcBswMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_SERVICE_DEPENDENCY_ID = "Collection_SourceElementSwcServiceDependency_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "Collection_SourceElementSwcToApplicationPartitionMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_TO_ECU_MAPPING_ID = "Collection_SourceElementSwcToEcuMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SWC_TO_IMPL_MAPPING_ID = "Collection_SourceElementSwcToImplMapping_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_ADDR_METHOD_ID = "Collection_SourceElementSwAddrMethod_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_AXIS_TYPE_ID = "Collection_SourceElementSwAxisType_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_BASE_TYPE_ID = "Collection_SourceElementSwBaseType_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "Collection_SourceElementSwComponentMappingConstraints_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_PROTOTYPE_ID = "Collection_SourceElementSwComponentPrototype_ID";
  public static final String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_COMPONENT_TYPE_ID = "Collection_SourceElementSwComponentType_ID";

	/*
	 * Collections
	 */
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_CONNECTOR_ID = "Collection_SourceElementSwConnector_ID"; //$NON-NLS-1$
	/**
	 * Each //$NON-NLS-1$ tag marks the first string literal on its line as not to be translated by
	 * Eclipse's externalisation check. Keep the tag on new lines so the check stays quiet.
	 */
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_GENERIC_AXIS_PARAM_TYPE_ID = "Collection_SourceElementSwGenericAxisParamType_ID"; //$NON-NLS-1$
	/**
	 * For example, "Collection_SourceElementSwRecordLayout_ID" pairs with
	 * "Collection_SwRecordLayout_ID".
	 */
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_RECORD_LAYOUT_ID = "Collection_SourceElementSwRecordLayout_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_SERVICE_ARG_ID = "Collection_SourceElementSwServiceArg_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONSTANT_VALUE_SET_ID = "Collection_SourceElementSwSystemconstantValueSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SW_SYSTEMCONST_ID = "Collection_SourceElementSwSystemconst_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_ID = "Collection_SourceElementSystem_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_MAPPING_ID = "Collection_SourceElementSystemMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL_GROUP_ID = "Collection_SourceElementSystemSignalGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_SYSTEM_SIGNAL_ID = "Collection_SourceElementSystemSignal_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_LIST_ID = "Collection_SourceElementTcpOptionFilterList_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TCP_OPTION_FILTER_SET_ID = "Collection_SourceElementTcpOptionFilterSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLS_CONNECTION_GROUP_ID = "Collection_SourceElementTlsConnectionGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE_ID = "Collection_SourceElementTlsCryptoCipherSuite_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLS_CRYPTO_CIPHER_SUITE_PROPS_ID = "Collection_SourceElementTlsCryptoCipherSuiteProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TLV_DATA_ID_DEFINITION_SET_ID = "Collection_SourceElementTlvDataIdDefinitionSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TP_ADDRESS_ID = "Collection_SourceElementTpAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TP_CONFIG_ID = "Collection_SourceElementTpConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRACED_FAILURE_ID = "Collection_SourceElementTracedFailure_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS_ID = "Collection_SourceElementTransformationProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_PROPS_SET_ID = "Collection_SourceElementTransformationPropsSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRANSFORMATION_TECHNOLOGY_ID = "Collection_SourceElementTransformationTechnology_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_TRIGGER_ID = "Collection_SourceElementTrigger_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_UNIT_GROUP_ID = "Collection_SourceElementUnitGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_UNIT_ID = "Collection_SourceElementUnit_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_VARIATION_POINT_PROXY_ID = "Collection_SourceElementVariationPointProxy_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_VLAN_CONFIG_ID = "Collection_SourceElementVlanConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SOURCE_ELEMENT_WAIT_POINT_ID = "Collection_SourceElementWaitPoint_ID"; //$NON-NLS-1$
	/**
	 * SO_AD_ROUTING_GROUP follows every SOURCE_ELEMENT entry because '_' (0x5F) sorts after 'U'
	 * (0x55).
	 */
	public final static String FOREIGN_COLLECTION_SO_AD_ROUTING_GROUP_ID = "Collection_SoAdRoutingGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_STACK_USAGE_ID = "Collection_StackUsage_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_STATIC_SOCKET_CONNECTION_ID = "Collection_StaticSocketConnection_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_BSW_MAPPING_ID = "Collection_SwcBswMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_SERVICE_DEPENDENCY_ID = "Collection_SwcServiceDependency_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "Collection_SwcToApplicationPartitionMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_TO_ECU_MAPPING_ID = "Collection_SwcToEcuMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SWC_TO_IMPL_MAPPING_ID = "Collection_SwcToImplMapping_ID"; //$NON-NLS-1$
	/**
	 * SW_* comes after SWC_* for the same reason: 'C' sorts before '_'.
	 */
	public final static String FOREIGN_COLLECTION_SW_ADDR_METHOD_ID = "Collection_SwAddrMethod_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_AXIS_TYPE_ID = "Collection_SwAxisType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_BASE_TYPE_ID = "Collection_SwBaseType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_COMPONENT_MAPPING_CONSTRAINTS_ID = "Collection_SwComponentMappingConstraints_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_COMPONENT_PROTOTYPE_ID = "Collection_SwComponentPrototype_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_COMPONENT_TYPE_ID = "Collection_SwComponentType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_CONNECTOR_ID = "Collection_SwConnector_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_GENERIC_AXIS_PARAM_TYPE_ID = "Collection_SwGenericAxisParamType_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_RECORD_LAYOUT_ID = "Collection_SwRecordLayout_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_SERVICE_ARG_ID = "Collection_SwServiceArg_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_SYSTEMCONSTANT_VALUE_SET_ID = "Collection_SwSystemconstantValueSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SW_SYSTEMCONST_ID = "Collection_SwSystemconst_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SYSTEM_ID = "Collection_System_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SYSTEM_MAPPING_ID = "Collection_SystemMapping_ID"; //$NON-NLS-1$
	/**
	 * Collection values are "Collection_" + the type name in camel case + "_ID". For example,
	 * SYSTEM_SIGNAL_GROUP gives "Collection_SystemSignalGroup_ID".
	 */
	public final static String FOREIGN_COLLECTION_SYSTEM_SIGNAL_GROUP_ID = "Collection_SystemSignalGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_SYSTEM_SIGNAL_ID = "Collection_SystemSignal_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TCP_OPTION_FILTER_LIST_ID = "Collection_TcpOptionFilterList_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TCP_OPTION_FILTER_SET_ID = "Collection_TcpOptionFilterSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLS_CONNECTION_GROUP_ID = "Collection_TlsConnectionGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLS_CRYPTO_CIPHER_SUITE_ID = "Collection_TlsCryptoCipherSuite_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLS_CRYPTO_CIPHER_SUITE_PROPS_ID = "Collection_TlsCryptoCipherSuiteProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TLV_DATA_ID_DEFINITION_SET_ID = "Collection_TlvDataIdDefinitionSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TP_ADDRESS_ID = "Collection_TpAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TP_CONFIG_ID = "Collection_TpConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRACED_FAILURE_ID = "Collection_TracedFailure_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRANSFORMATION_PROPS_ID = "Collection_TransformationProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRANSFORMATION_PROPS_SET_ID = "Collection_TransformationPropsSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRANSFORMATION_TECHNOLOGY_ID = "Collection_TransformationTechnology_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_TRIGGER_ID = "Collection_Trigger_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_UNIT_GROUP_ID = "Collection_UnitGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_UNIT_ID = "Collection_Unit_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_VARIATION_POINT_PROXY_ID = "Collection_VariationPointProxy_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_VLAN_CONFIG_ID = "Collection_VlanConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COLLECTION_WAIT_POINT_ID = "Collection_WaitPoint_ID"; //$NON-NLS-1$

	/*
	 * References
	 */
	public final static String FOREIGN_COMMUNICATION_CLUSTER_PHYSICAL_CHANNEL_ID = "CommunicationCluster_PhysicalChannel_ID"; //$NON-NLS-1$
	/**
	 * Reference values follow "<Owner>_<Role>_ID", with owner and role each in camel case. Here
	 * the owner is CommunicationConnector and the role is CommController.
	 */
	public final static String FOREIGN_COMMUNICATION_CONNECTOR_COMM_CONTROLLER_ID = "CommunicationConnector_CommController_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CONNECTOR_ECU_COMM_PORT_INSTANCE_ID = "CommunicationConnector_EcuCommPortInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CONTROLLER_MAPPING_COMMUNICATION_CONTROLLER_ID = "CommunicationControllerMapping_CommunicationController_ID"; //$NON-NLS-1$
	/**
	 * Acronym casing is kept in the value ("ECUMapping"), so a value cannot be rebuilt from the
	 * constant name by capitalising each word. Copy the exact string instead.
	 */
	public final static String FOREIGN_COMMUNICATION_CONTROLLER_MAPPING_ECUMAPPING_ID = "CommunicationControllerMapping_ECUMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CYCLE_FLEXRAY_ABSOLUTELY_SCHEDULED_TIMING_ID = "CommunicationCycle_FlexrayAbsolutelyScheduledTiming_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMMUNICATION_CYCLE_TTCAN_ABSOLUTELY_SCHEDULED_TIMING_ID = "CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ComponentInCompositionInstanceRef_ContextComponent_ID"; //$NON-NLS-1$
	/**
	 * Likewise, J1939SW in the name becomes "J1939Sw" in the value, with no separator between the
	 * number and the next word.
	 */
	public final static String FOREIGN_COMPONENT_IN_COMPOSITION_INSTANCE_REF_DIAGNOSTIC_J1939SW_MAPPING_ID = "ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_COMPOSITION_INSTANCE_REF_TARGET_COMPONENT_ID = "ComponentInCompositionInstanceRef_TargetComponent_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_COMPONENT_CLUSTERING_ID = "ComponentInSystemInstanceRef_ComponentClustering_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_COMPONENT_SEPARATION_ID = "ComponentInSystemInstanceRef_ComponentSeparation_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ComponentInSystemInstanceRef_ContextComponent_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ComponentInSystemInstanceRef_ContextComposition_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_J1939CONTROLLER_APPLICATION_ID = "ComponentInSystemInstanceRef_J1939ControllerApplication_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_ECU_MAPPING_CONSTRAINT_ID = "ComponentInSystemInstanceRef_SwcToEcuMappingConstraint_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_ECU_MAPPING_ID = "ComponentInSystemInstanceRef_SwcToEcuMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SWC_TO_IMPL_MAPPING_ID = "ComponentInSystemInstanceRef_SwcToImplMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_SW_COMPONENT_PROTOTYPE_ASSIGNMENT_ID = "ComponentInSystemInstanceRef_SwComponentPrototypeAssignment_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPONENT_IN_SYSTEM_INSTANCE_REF_TARGET_COMPONENT_ID = "ComponentInSystemInstanceRef_TargetComponent_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_INTERFACE_COMMAND_ID = "CompositeInterface_Command_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_INTERFACE_INDICATION_ID = "CompositeInterface_Indication_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_NETWORK_REPRESENTATION_RECEIVER_COM_SPEC_ID = "CompositeNetworkRepresentation_ReceiverComSpec_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_NETWORK_REPRESENTATION_SENDER_COM_SPEC_ID = "CompositeNetworkRepresentation_SenderComSpec_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITE_VALUE_SPECIFICATION_COMPOSITE_RULE_BASED_VALUE_SPECIFICATION_ID = "CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_COMPONENT_ID = "CompositionSwComponentType_Component_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_CONNECTOR_ID = "CompositionSwComponentType_Connector_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_CONSTANT_VALUE_MAPPING_ID = "CompositionSwComponentType_ConstantValueMapping_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPOSITION_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING_ID = "CompositionSwComponentType_DataTypeMapping_ID"; //$NON-NLS-1$
	/**
	 * The owner/role split cannot be read off the constant name. COMPU_COMPU_METHOD_... splits
	 * after the first COMPU ("Compu_CompuMethod..."), while COMPU_CONST_COMPU_ID below splits
	 * after COMPU_CONST ("CompuConst_Compu_ID").
	 */
	public final static String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_INTERNAL_TO_PHYS_ID = "Compu_CompuMethodOfCompuInternalToPhys_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_COMPU_METHOD_OF_COMPU_PHYS_TO_INTERNAL_ID = "Compu_CompuMethodOfCompuPhysToInternal_ID"; //$NON-NLS-1$
	/**
	 * The three CompuConst entries share the owner "CompuConst" and differ only in role: Compu,
	 * CompuScale and CompuScaleOfCompuConst.
	 */
	public final static String FOREIGN_COMPU_CONST_COMPU_ID = "CompuConst_Compu_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_CONST_COMPU_SCALE_ID = "CompuConst_CompuScale_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_CONST_COMPU_SCALE_OF_COMPU_CONST_ID = "CompuConst_CompuScaleOfCompuConst_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_METHOD_UNIT_ID = "CompuMethod_Unit_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_DENOMINATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_NOMINATOR_DENOMINATOR_COMPU_RATIONAL_COEFFS_OF_COMPU_NUMERATOR_ID = "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_RATIONAL_COEFFS_COMPU_SCALE_ID = "CompuRationalCoeffs_CompuScale_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_SCALE_BUFFER_PROPERTIES_ID = "CompuScale_BufferProperties_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COMPU_SCALE_COMPU_ID = "CompuScale_Compu_ID"; //$NON-NLS-1$
	/**
	 * COM_MANAGEMENT sorts after every COMPU_* entry because 'P' precedes '_'.
	 */
	public final static String FOREIGN_COM_MANAGEMENT_MAPPING_COM_MANAGEMENT_GROUP_ID = "ComManagementMapping_ComManagementGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_COM_MANAGEMENT_MAPPING_PHYSICAL_CHANNEL_ID = "ComManagementMapping_PhysicalChannel_ID"; //$NON-NLS-1$
	/**
	 * Requires and DoesNotRequire roles on the same owner are distinct keys, one value for each.
	 */
	public final static String FOREIGN_CONSISTENCY_NEEDS_DPG_DOES_NOT_REQUIRE_COHERENCY_ID = "ConsistencyNeeds_DpgDoesNotRequireCoherency_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSISTENCY_NEEDS_DPG_REQUIRES_COHERENCY_ID = "ConsistencyNeeds_DpgRequiresCoherency_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSISTENCY_NEEDS_REG_DOES_NOT_REQUIRE_STABILITY_ID = "ConsistencyNeeds_RegDoesNotRequireStability_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSISTENCY_NEEDS_REG_REQUIRES_STABILITY_ID = "ConsistencyNeeds_RegRequiresStability_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_REFERENCE_CONSTANT_ID = "ConstantReference_Constant_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_SPECIFICATION_MAPPING_APPL_CONSTANT_ID = "ConstantSpecificationMapping_ApplConstant_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_SPECIFICATION_MAPPING_CONSTANT_SPECIFICATION_MAPPING_SET_ID = "ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSTANT_SPECIFICATION_MAPPING_IMPL_CONSTANT_ID = "ConstantSpecificationMapping_ImplConstant_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_APPLICATION_ENDPOINT_ID = "ConsumedEventGroup_ApplicationEndpoint_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_EVENT_MULTICAST_ADDRESS_ID = "ConsumedEventGroup_EventMulticastAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_PDU_ACTIVATION_ROUTING_GROUP_ID = "ConsumedEventGroup_PduActivationRoutingGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_ROUTING_GROUP_ID = "ConsumedEventGroup_RoutingGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_EVENT_GROUP_SD_CLIENT_TIMER_CONFIG_ID = "ConsumedEventGroup_SdClientTimerConfig_ID"; //$NON-NLS-1$
	/**
	 * Owners named after groups, such as ConsumedProvidedServiceInstanceGroup, still take a single
	 * role segment after the one underscore that ends the owner part.
	 */
	public final static String FOREIGN_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_CONSUMED_SERVICE_INSTANCE_ID = "ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_PROVIDED_SERVICE_INSTANCE_ID = "ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_CONSUMED_EVENT_GROUP_ID = "ConsumedServiceInstance_ConsumedEventGroup_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_EVENT_MULTICAST_SUBSCRIPTION_ADDRESS_ID = "ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_LOCAL_UNICAST_ADDRESS_ID = "ConsumedServiceInstance_LocalUnicastAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_PROVIDED_SERVICE_INSTANCE_ID = "ConsumedServiceInstance_ProvidedServiceInstance_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_REMOTE_UNICAST_ADDRESS_ID = "ConsumedServiceInstance_RemoteUnicastAddress_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONSUMED_SERVICE_INSTANCE_SD_CLIENT_TIMER_CONFIG_ID = "ConsumedServiceInstance_SdClientTimerConfig_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONTAINED_IPDU_PROPS_CONTAINED_PDU_TRIGGERING_ID = "ContainedIPduProps_ContainedPduTriggering_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONTAINED_IPDU_PROPS_CONTAINER_IPDU_OF_CONTAINED_IPDU_TRIGGERING_PROPS_ID = "ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID"; //$NON-NLS-1$
	public final static String FOREIGN_CONTAINED_IPDU_PROPS_IPDU_ID = "ContainedIPduProps_IPdu_ID"; //$NON-NLS-1$

	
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
	

    /**
     * Each value is a string literal, so every constant is a compile-time constant. Java copies
     * its value into the classes that use it at compile time. After a value changes, those classes
     * must be recompiled, or they keep the old string. The public, static and final modifiers are
     * implied for interface fields.
     */
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_LEGISLATED_FREEZE_FRAME_CONTENT_UDS_OBD_ID = "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_LEGISLATED_FREEZE_FRAME_CONTENT_WWH_OBD_ID = "DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_MEMORY_DESTINATION_ID = "DiagnosticTroubleCodeProps_MemoryDestination_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_PROPS_SNAPSHOT_RECORD_CONTENT_ID = "DiagnosticTroubleCodeProps_SnapshotRecordContent_ID";
    /**
     * Worked example: "DiagnosticTroubleCodeUds_DtcProps_ID" splits into owner
     * DiagnosticTroubleCodeUds and target DtcProps. That gives
     * DIAGNOSTIC_TROUBLE_CODE_UDS_DTC_PROPS_ID.
     */
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_UDS_DTC_PROPS_ID = "DiagnosticTroubleCodeUds_DtcProps_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_UDS_TO_TROUBLE_CODE_OBD_MAPPING_TROUBLE_CODE_OBD_ID = "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID";
    public static final String FOREIGN_DIAGNOSTIC_TROUBLE_CODE_UDS_TO_TROUBLE_CODE_OBD_MAPPING_TROUBLE_CODE_UDS_ID = "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID";
    public static final String FOREIGN_DIAGNOSTIC_WRITE_DATA_BY_IDENTIFIER_WRITE_CLASS_ID = "DiagnosticWriteDataByIdentifier_WriteClass_ID";
    public static final String FOREIGN_DIAGNOSTIC_WRITE_MEMORY_BY_ADDRESS_WRITE_CLASS_ID = "DiagnosticWriteMemoryByAddress_WriteClass_ID";
    /**
     * Entries are sorted by constant name in ASCII order, not by value. Because 'N' sorts before
     * '_', every DIAGNOSTIC_ entry comes before DIAG_EVENT_, even though the values would sort the
     * other way. New entries should follow the same rule.
     */
    public static final String FOREIGN_DIAG_EVENT_DEBOUNCE_ALGORITHM_DIAGNOSTIC_DEBOUNCE_ALGORITHM_PROPS_ID = "DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID";
    public static final String FOREIGN_DIAG_EVENT_DEBOUNCE_ALGORITHM_DIAGNOSTIC_EVENT_NEEDS_ID = "DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID";
    public static final String FOREIGN_DISCOVERY_TECHNOLOGY_APPLICATION_ENDPOINT_ID = "DiscoveryTechnology_ApplicationEndpoint_ID";
    public static final String FOREIGN_DLT_APPLICATION_CONTEXT_ID = "DltApplication_Context_ID";
    public static final String FOREIGN_DLT_ARGUMENT_DLT_ARGUMENT_ENTRY_ID = "DltArgument_DltArgumentEntry_ID";
    public static final String FOREIGN_DLT_CONFIG_DLT_ECU_ID = "DltConfig_DltEcu_ID";
    public static final String FOREIGN_DLT_CONFIG_DLT_LOG_CHANNEL_ID = "DltConfig_DltLogChannel_ID";
    public static final String FOREIGN_DLT_CONFIG_ECU_INSTANCE_ID = "DltConfig_EcuInstance_ID";
    public static final String FOREIGN_DLT_CONTEXT_DLT_MESSAGE_ID = "DltContext_DltMessage_ID";
    public static final String FOREIGN_DLT_ECU_APPLICATION_ID = "DltEcu_Application_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_APPLICATION_CONTEXT_ID = "DltLogChannel_ApplicationContext_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_DLT_MESSAGE_ID = "DltLogChannel_DltMessage_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_RX_PDU_TRIGGERING_ID = "DltLogChannel_RxPduTriggering_ID";
    public static final String FOREIGN_DLT_LOG_CHANNEL_TX_PDU_TRIGGERING_ID = "DltLogChannel_TxPduTriggering_ID";
    public static final String FOREIGN_DLT_MESSAGE_COLLECTION_SET_DLT_MESSAGE_ID = "DltMessageCollectionSet_DltMessage_ID";
    public static final String FOREIGN_DLT_MESSAGE_DLT_ARGUMENT_ID = "DltMessage_DltArgument_ID";
    /**
     * The referenced role here is spelled "Doip" in the value, with no capital I. So it becomes
     * DOIP in the name, while "DoIp" elsewhere becomes DO_IP. Both spellings appear on this one
     * line, and renaming either changes the string.
     */
    public static final String FOREIGN_DO_IP_CONFIG_DOIP_INTERFACE_ID = "DoIpConfig_DoipInterface_ID";
    public static final String FOREIGN_DO_IP_CONFIG_ECU_INSTANCE_ID = "DoIpConfig_EcuInstance_ID";
    public static final String FOREIGN_DO_IP_ENTITY_INFRASTRUCTURE_SERVICES_ID = "DoIpEntity_InfrastructureServices_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_DOIP_CHANNEL_COLLECTION_ID = "DoIpInterface_DoipChannelCollection_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_DOIP_CONNECTION_ID = "DoIpInterface_DoipConnection_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_DO_IP_ROUTING_ACTIVATION_ID = "DoIpInterface_DoIpRoutingActivation_ID";
    public static final String FOREIGN_DO_IP_INTERFACE_SOCKET_CONNECTION_ID = "DoIpInterface_SocketConnection_ID";
    public static final String FOREIGN_DO_IP_LOGIC_ADDRESS_DO_IP_CONFIG_ID = "DoIpLogicAddress_DoIpConfig_ID";
    public static final String FOREIGN_DO_IP_LOGIC_TESTER_ADDRESS_PROPS_DO_IP_TESTER_ROUTING_ACTIVATION_ID = "DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID";
    public static final String FOREIGN_DO_IP_ROUTING_ACTIVATION_DO_IP_TARGET_ADDRESS_ID = "DoIpRoutingActivation_DoIpTargetAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONFIG_DO_IP_LOGIC_ADDRESS_ID = "DoIpTpConfig_DoIpLogicAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_DO_IP_SOURCE_ADDRESS_ID = "DoIpTpConnection_DoIpSourceAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_DO_IP_TARGET_ADDRESS_ID = "DoIpTpConnection_DoIpTargetAddress_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_DO_IP_TP_CONFIG_ID = "DoIpTpConnection_DoIpTpConfig_ID";
    public static final String FOREIGN_DO_IP_TP_CONNECTION_TP_SDU_ID = "DoIpTpConnection_TpSdu_ID";
    public static final String FOREIGN_DYNAMIC_PART_ALTERNATIVE_DYNAMIC_PART_ID = "DynamicPartAlternative_DynamicPart_ID";
    public static final String FOREIGN_DYNAMIC_PART_ALTERNATIVE_IPDU_ID = "DynamicPartAlternative_IPdu_ID";
    public static final String FOREIGN_DYNAMIC_PART_MULTIPLEXED_IPDU_ID = "DynamicPart_MultiplexedIPdu_ID";
    public static final String FOREIGN_ECUC_CONTAINER_VALUE_SUB_CONTAINER_ID = "EcucContainerValue_SubContainer_ID";
    /**
     * The owner is spelled "ECUMapping" with no lowercase letter before the M. So no underscore is
     * added, and the name reads ECUMAPPING. Since 'M' sorts before '_', this entry also comes
     * before the ECU_INSTANCE entries.
     */
    public static final String FOREIGN_ECUMAPPING_ECU_INSTANCE_ID = "ECUMapping_EcuInstance_ID";
    public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_COM_IPDU_GROUP_ID = "EcuInstance_AssociatedComIPduGroup_ID";
    public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID";
    public static final String FOREIGN_ECU_INSTANCE_ASSOCIATED_PDUR_IPDU_GROUP_ID = "EcuInstance_AssociatedPdurIPduGroup_ID";
    public static final String FOREIGN_ECU_INSTANCE_CAN_TP_ADDRESS_ID = "EcuInstance_CanTpAddress_ID";
    public static final String FOREIGN_ECU_INSTANCE_COMM_CONTROLLER_ID = "EcuInstance_CommController_ID";
    public static final String FOREIGN_ECU_INSTANCE_CONNECTOR_ID = "EcuInstance_Connector_ID";
    public static final String FOREIGN_ECU_INSTANCE_ECU_TASK_PROXY_ID = "EcuInstance_EcuTaskProxy_ID";
    public static final String FOREIGN_ECU_INSTANCE_PARTITION_ID = "EcuInstance_Partition_ID";
    public static final String FOREIGN_ECU_INSTANCE_PROPS_ECU_INSTANCE_ID = "EcuInstanceProps_EcuInstance_ID";
    public static final String FOREIGN_ECU_INSTANCE_TCP_IP_ICMP_PROPS_ID = "EcuInstance_TcpIpIcmpProps_ID";
    public static final String FOREIGN_ECU_INSTANCE_TCP_IP_PROPS_ID = "EcuInstance_TcpIpProps_ID";
    public static final String FOREIGN_ECU_INSTANCE_TP_ADDRESS_ID = "EcuInstance_TpAddress_ID";
    public static final String FOREIGN_ECU_RESOURCE_ESTIMATION_ECU_INSTANCE_ID = "EcuResourceEstimation_EcuInstance_ID";
    public static final String FOREIGN_ECU_RESOURCE_ESTIMATION_SW_COMP_TO_ECU_MAPPING_ID = "EcuResourceEstimation_SwCompToEcuMapping_ID";
    public static final String FOREIGN_ECU_RESOURCE_ESTIMATION_SYSTEM_MAPPING_ID = "EcuResourceEstimation_SystemMapping_ID";
    public static final String FOREIGN_EMPTY_SIGNAL_MAPPING_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "EmptySignalMapping_ClientServerToSignalGroupMapping_ID";
    public static final String FOREIGN_EMPTY_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "EmptySignalMapping_SystemSignal_ID";
    public static final String FOREIGN_END_TO_END_DESCRIPTION_END_TO_END_PROTECTION_ID = "EndToEndDescription_EndToEndProtection_ID";
    /**
     * The owner is "EndToEndProtectionISignalIPdu" and the target is "EndToEndProtection". So the
     * words END_TO_END_PROTECTION appear twice in the name: once as the start of the owner, and
     * once as the target.
     */
    public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_END_TO_END_PROTECTION_ID = "EndToEndProtectionISignalIPdu_EndToEndProtection_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_GROUP_ID = "EndToEndProtectionISignalIPdu_ISignalGroup_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_ISIGNAL_IPDU_ISIGNAL_IPDU_ID = "EndToEndProtectionISignalIPdu_ISignalIPdu_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_SET_END_TO_END_PROTECTION_ID = "EndToEndProtectionSet_EndToEndProtection_ID";
    public static final String FOREIGN_END_TO_END_PROTECTION_VARIABLE_PROTOTYPE_END_TO_END_PROTECTION_ID = "EndToEndProtectionVariablePrototype_EndToEndProtection_ID";
    /**
     * "E2e" stays as one word, E2E, because the digit and the lowercase e are not followed by a
     * capital until "Profile". The lowercase e before "Profile" is what adds the underscore before
     * PROFILE.
     */
    public static final String FOREIGN_END_TO_END_TRANSFORMATION_COM_SPEC_PROPS_E2E_PROFILE_COMPATIBILITY_PROPS_ID = "EndToEndTransformationComSpecProps_E2eProfileCompatibilityProps_ID";
    public static final String FOREIGN_END_TO_END_TRANSFORMATION_DESCRIPTION_E2E_PROFILE_COMPATIBILITY_PROPS_ID = "EndToEndTransformationDescription_E2eProfileCompatibilityProps_ID";
    public static final String FOREIGN_ERROR_TRACER_NEEDS_TRACED_FAILURE_ID = "ErrorTracerNeeds_TracedFailure_ID";
    public static final String FOREIGN_ETHERNET_CLUSTER_MAC_MULTICAST_GROUP_ID = "EthernetCluster_MacMulticastGroup_ID";
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONNECTOR_ETH_IP_PROPS_ID = "EthernetCommunicationConnector_EthIpProps_ID";
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONNECTOR_NETWORK_ENDPOINT_ID = "EthernetCommunicationConnector_NetworkEndpoint_ID";
    /**
     * Here "CanXl" splits at n to X, which gives CAN_XL in the name.
     */
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONTROLLER_CAN_XL_CONFIG_ID = "EthernetCommunicationController_CanXlConfig_ID";
    public static final String FOREIGN_ETHERNET_COMMUNICATION_CONTROLLER_COUPLING_PORT_ID = "EthernetCommunicationController_CouplingPort_ID";
    public static final String FOREIGN_ETHERNET_PHYSICAL_CHANNEL_NETWORK_ENDPOINT_ID = "EthernetPhysicalChannel_NetworkEndpoint_ID";
    /**
     * The owner "EthernetWakeupSleepOnDatalineConfigSet" and the target
     * "EthernetWakeupSleepOnDatalineConfig" differ only by "Set". The name therefore repeats
     * almost the whole phrase.
     */
    public static final String FOREIGN_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_ID = "EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID";
    public static final String FOREIGN_ETH_GLOBAL_TIME_MANAGED_COUPLING_PORT_COUPLING_PORT_ID = "EthGlobalTimeManagedCouplingPort_CouplingPort_ID";
    public static final String FOREIGN_ETH_GLOBAL_TIME_MANAGED_COUPLING_PORT_ETH_GLOBAL_TIME_DOMAIN_PROPS_ID = "EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID";
    public static final String FOREIGN_ETH_TP_CONNECTION_ETH_TP_CONFIG_ID = "EthTpConnection_EthTpConfig_ID";
    public static final String FOREIGN_ETH_TP_CONNECTION_TP_SDU_ID = "EthTpConnection_TpSdu_ID";
    /**
     * "EthTSyn" splits only between h and T, giving ETH_TSYN. The adjacent capitals T and S stay
     * together.
     */
    public static final String FOREIGN_ETH_TSYN_CRC_FLAGS_ETH_GLOBAL_TIME_DOMAIN_PROPS_ID = "EthTSynCrcFlags_EthGlobalTimeDomainProps_ID";
    public static final String FOREIGN_ETH_TSYN_SUB_TLV_CONFIG_GLOBAL_TIME_ETH_MASTER_ID = "EthTSynSubTlvConfig_GlobalTimeEthMaster_ID";
    public static final String FOREIGN_EVENT_CONTROLLED_TIMING_TRANSMISSION_MODE_TIMING_ID = "EventControlledTiming_TransmissionModeTiming_ID";
    public static final String FOREIGN_EVENT_HANDLER_APPLICATION_ENDPOINT_ID = "EventHandler_ApplicationEndpoint_ID";
    public static final String FOREIGN_EVENT_HANDLER_CONSUMED_EVENT_GROUP_ID = "EventHandler_ConsumedEventGroup_ID";
    public static final String FOREIGN_EVENT_HANDLER_EVENT_MULTICAST_ADDRESS_ID = "EventHandler_EventMulticastAddress_ID";
    public static final String FOREIGN_EVENT_HANDLER_PDU_ACTIVATION_ROUTING_GROUP_ID = "EventHandler_PduActivationRoutingGroup_ID";
    public static final String FOREIGN_EVENT_HANDLER_ROUTING_GROUP_ID = "EventHandler_RoutingGroup_ID";
    public static final String FOREIGN_EVENT_HANDLER_SD_SERVER_EG_TIMING_CONFIG_ID = "EventHandler_SdServerEgTimingConfig_ID";
    public static final String FOREIGN_EVENT_OBD_READINESS_GROUP_DIAGNOSTIC_TROUBLE_CODE_OBD_ID = "EventObdReadinessGroup_DiagnosticTroubleCodeObd_ID";
    public static final String FOREIGN_EXCLUSIVE_AREA_NESTING_ORDER_EXCLUSIVE_AREA_ID = "ExclusiveAreaNestingOrder_ExclusiveArea_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_ACTIVATION_REASON_ID = "ExecutableEntity_ActivationReason_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_CAN_ENTER_EXCLUSIVE_AREA_ID = "ExecutableEntity_CanEnterExclusiveArea_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_CAN_ENTER_ID = "ExecutableEntity_CanEnter_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_EXCLUSIVE_AREA_NESTING_ORDER_ID = "ExecutableEntity_ExclusiveAreaNestingOrder_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_RUNS_INSIDE_EXCLUSIVE_AREA_ID = "ExecutableEntity_RunsInsideExclusiveArea_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_RUNS_INSIDE_ID = "ExecutableEntity_RunsInside_ID";
    public static final String FOREIGN_EXECUTABLE_ENTITY_SW_ADDR_METHOD_ID = "ExecutableEntity_SwAddrMethod_ID";
    public static final String FOREIGN_EXECUTION_TIME_EXCLUSIVE_AREA_ID = "ExecutionTime_ExclusiveArea_ID";
    public static final String FOREIGN_EXECUTION_TIME_EXECUTABLE_ENTITY_ID = "ExecutionTime_ExecutableEntity_ID";
    public static final String FOREIGN_EXTERNAL_TRIGGERING_POINT_IDENT_EXTERNAL_TRIGGERING_POINT_ID = "ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID";
    public static final String FOREIGN_EXTERNAL_TRIGGERING_POINT_RUNNABLE_ENTITY_ID = "ExternalTriggeringPoint_RunnableEntity_ID";
    public static final String FOREIGN_FLAT_MAP_INSTANCE_ID = "FlatMap_Instance_ID";
    public static final String FOREIGN_FLEXRAY_ABSOLUTELY_SCHEDULED_TIMING_FLEXRAY_FRAME_TRIGGERING_ID = "FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_FLEXRAY_AR_TP_CONFIG_ID = "FlexrayArTpChannel_FlexrayArTpConfig_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_FLOW_CONTROL_PDU_ID = "FlexrayArTpChannel_FlowControlPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_NPDU_ID = "FlexrayArTpChannel_NPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CHANNEL_PDU_POOL_ID = "FlexrayArTpChannel_PduPool_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONFIG_TP_ADDRESS_ID = "FlexrayArTpConfig_TpAddress_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONFIG_TP_NODE_ID = "FlexrayArTpConfig_TpNode_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexrayArTpConnection_DirectTpSdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_FLEXRAY_AR_TP_CHANNEL_ID = "FlexrayArTpConnection_FlexrayArTpChannel_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_FLOW_CONTROL_PDU_ID = "FlexrayArTpConnection_FlowControlPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_MULTICAST_ID = "FlexrayArTpConnection_Multicast_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexrayArTpConnection_ReversedTpSdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_SOURCE_ID = "FlexrayArTpConnection_Source_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_TARGET_ID = "FlexrayArTpConnection_Target_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_CONNECTION_TRANSMIT_PDU_ID = "FlexrayArTpConnection_TransmitPdu_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_NODE_CONNECTOR_ID = "FlexrayArTpNode_Connector_ID";
    public static final String FOREIGN_FLEXRAY_AR_TP_NODE_TP_ADDRESS_ID = "FlexrayArTpNode_TpAddress_ID";
    public static final String FOREIGN_FLEXRAY_FIFO_CONFIGURATION_CHANNEL_ID = "FlexrayFifoConfiguration_Channel_ID";
    public static final String FOREIGN_FLEXRAY_FIFO_CONFIGURATION_FLEXRAY_COMMUNICATION_CONTROLLER_ID = "FlexrayFifoConfiguration_FlexrayCommunicationController_ID";
    public static final String FOREIGN_FLEXRAY_FIFO_RANGE_FLEXRAY_FIFO_CONFIGURATION_ID = "FlexrayFifoRange_FlexrayFifoConfiguration_ID";
    public static final String FOREIGN_FLEXRAY_NM_CLUSTER_COUPLING_COUPLED_CLUSTER_ID = "FlexrayNmClusterCoupling_CoupledCluster_ID";
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_PDU_POOL_ID = "FlexrayTpConfig_PduPool_ID";
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_TP_ADDRESS_ID = "FlexrayTpConfig_TpAddress_ID";
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_TP_CONNECTION_CONTROL_ID = "FlexrayTpConfig_TpConnectionControl_ID";
    /**
     * The FLEXRAY_TP_CONFIG_ and FLEXRAY_AR_TP_CONFIG_ entries have different owners. Their values
     * start with "FlexrayTpConfig_" and "FlexrayArTpConfig_" respectively, so neither can stand in
     * for the other.
     */
    public static final String FOREIGN_FLEXRAY_TP_CONFIG_TP_NODE_ID = "FlexrayTpConfig_TpNode_ID";

//  FOREIGN KEYS //
    String FOREIGN_FLEXRAY_TP_CONNECTION_DIRECT_TP_SDU_ID = "FlexrayTpConnection_DirectTpSdu_ID";

    // Each value has the form Owner_Referenced_ID. Here the owner is FlexrayTpConnection, the
    // referenced part is FlexrayTpConfig, and _ID closes it. The constant name is the same words
    // in upper snake case with a FOREIGN_ prefix. The entries run in ASCII order of the constant
    // name, so '_' sorts after letters; IDSM_... comes before IDS_DESIGN_... for that reason.
    String FOREIGN_FLEXRAY_TP_CONNECTION_FLEXRAY_TP_CONFIG_ID = "FlexrayTpConnection_FlexrayTpConfig_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_MULTICAST_ID = "FlexrayTpConnection_Multicast_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_RECEIVER_ID = "FlexrayTpConnection_Receiver_ID";

    // This column and DirectTpSdu share one owner and differ only in the middle segment. Both are
    // plain Strings, so swapping them compiles without complaint.
    String FOREIGN_FLEXRAY_TP_CONNECTION_REVERSED_TP_SDU_ID = "FlexrayTpConnection_ReversedTpSdu_ID";

    // RxPduPool and TxPduPool on the same owner differ by their first two letters only.
    String FOREIGN_FLEXRAY_TP_CONNECTION_RX_PDU_POOL_ID = "FlexrayTpConnection_RxPduPool_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_TP_CONNECTION_CONTROL_ID = "FlexrayTpConnection_TpConnectionControl_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_TRANSMITTER_ID = "FlexrayTpConnection_Transmitter_ID";

    String FOREIGN_FLEXRAY_TP_CONNECTION_TX_PDU_POOL_ID = "FlexrayTpConnection_TxPduPool_ID";

    // EcuInstance also appears under IdsmInstance further down. Only the owner prefix tells the
    // two columns apart.
    String FOREIGN_FLEXRAY_TP_ECU_ECU_INSTANCE_ID = "FlexrayTpEcu_EcuInstance_ID";

    String FOREIGN_FLEXRAY_TP_ECU_FLEXRAY_TP_CONFIG_ID = "FlexrayTpEcu_FlexrayTpConfig_ID";

    String FOREIGN_FLEXRAY_TP_NODE_CONNECTOR_ID = "FlexrayTpNode_Connector_ID";

    String FOREIGN_FLEXRAY_TP_NODE_TP_ADDRESS_ID = "FlexrayTpNode_TpAddress_ID";

    String FOREIGN_FLEXRAY_TP_PDU_POOL_NPDU_ID = "FlexrayTpPduPool_NPdu_ID";

    String FOREIGN_FORBIDDEN_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "ForbiddenSignalPath_PhysicalChannel_ID";

    String FOREIGN_FRAME_MAPPING_GATEWAY_ID = "FrameMapping_Gateway_ID";

//  FOREIGN KEY REFERENCE COLUMN NAMES

    String FOREIGN_FRAME_MAPPING_SOURCE_FRAME_ID = "FrameMapping_SourceFrame_ID";

    // SourceFrame and TargetFrame are a pair on FrameMapping. Keep each constant bound to its own
    // direction.
    String FOREIGN_FRAME_MAPPING_TARGET_FRAME_ID = "FrameMapping_TargetFrame_ID";

    // The FRAME_ID in this constant name belongs to the role AssignFrameIdRange. Only the final
    // _ID is the suffix, so splitting the name on "_ID" would cut in the wrong place.
    String FOREIGN_FRAME_PID_ASSIGN_FRAME_ID_RANGE_ID = "FramePid_AssignFrameIdRange_ID";

    String FOREIGN_FRAME_TRIGGERING_FRAME_ID = "FrameTriggering_Frame_ID";

    String FOREIGN_FRAME_TRIGGERING_FRAME_PORT_ID = "FrameTriggering_FramePort_ID";

    String FOREIGN_FRAME_TRIGGERING_PDU_TRIGGERING_ID = "FrameTriggering_PduTriggering_ID";

    String FOREIGN_FUNCTION_INHIBITION_AVAILABILITY_NEEDS_CONTROLLED_FID_ID = "FunctionInhibitionAvailabilityNeeds_ControlledFid_ID";

    String FOREIGN_GATEWAY_ECU_ID = "Gateway_Ecu_ID";

    String FOREIGN_GENERAL_PURPOSE_CONNECTION_PDU_TRIGGERING_ID = "GeneralPurposeConnection_PduTriggering_ID";

    String FOREIGN_GLOBAL_TIME_CORRECTION_PROPS_GLOBAL_TIME_DOMAIN_ID = "GlobalTimeCorrectionProps_GlobalTimeDomain_ID";

//  FOREIGN KEYS //
    String FOREIGN_GLOBAL_TIME_COUPLING_PORT_PROPS_COUPLING_PORT_DETAILS_ID = "GlobalTimeCouplingPortProps_CouplingPortDetails_ID";

//	FOREIGN KEYS
    String FOREIGN_GLOBAL_TIME_DOMAIN_COMMUNICATION_CLUSTER_ID = "GlobalTimeDomain_CommunicationCluster_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GATEWAY_ID = "GlobalTimeDomain_Gateway_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_PDU_ID = "GlobalTimeDomain_GlobalTimePdu_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_PDU_TRIGGERING_ID = "GlobalTimeDomain_GlobalTimePduTriggering_ID";

//	FOREIGN KEYS
//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_GLOBAL_TIME_SUB_DOMAIN_ID = "GlobalTimeDomain_GlobalTimeSubDomain_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_OFFSET_TIME_DOMAIN_ID = "GlobalTimeDomain_OffsetTimeDomain_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_PDU_TRIGGERING_ID = "GlobalTimeDomain_PduTriggering_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_SLAVE_ID = "GlobalTimeDomain_Slave_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_DOMAIN_SUB_DOMAIN_ID = "GlobalTimeDomain_SubDomain_ID";

//	FOREIGN KEYS
//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_GATEWAY_HOST_ID = "GlobalTimeGateway_Host_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_GATEWAY_MASTER_ID = "GlobalTimeGateway_Master_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_GATEWAY_SLAVE_ID = "GlobalTimeGateway_Slave_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_MASTER_COMMUNICATION_CONNECTOR_ID = "GlobalTimeMaster_CommunicationConnector_ID";

//	FOREIGN KEYS
//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_MASTER_GLOBAL_TIME_DOMAIN_OF_GLOBAL_TIME_MASTER_ID = "GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_MASTER_GLOBAL_TIME_DOMAIN_OF_MASTER_ID = "GlobalTimeMaster_GlobalTimeDomainOfMaster_ID";

//	FOREIGN KEYS

    String FOREIGN_GLOBAL_TIME_SLAVE_COMMUNICATION_CONNECTOR_ID = "GlobalTimeSlave_CommunicationConnector_ID";

//	FOREIGN KEYS

    String FOREIGN_HARDWARE_CONFIGURATION_EXECUTION_TIME_ID = "HardwareConfiguration_ExecutionTime_ID";

    String FOREIGN_HARDWARE_CONFIGURATION_HEAP_USAGE_ID = "HardwareConfiguration_HeapUsage_ID";

    String FOREIGN_HARDWARE_CONFIGURATION_STACK_USAGE_ID = "HardwareConfiguration_StackUsage_ID";

//	FOREIGN KEYS

    String FOREIGN_HW_PORT_MAPPING_COMMUNICATION_CONNECTOR_ID = "HwPortMapping_CommunicationConnector_ID";

    // The value keeps "ECUMapping" with a capitalised run that the upper-case constant name cannot
    // show. Copy the literal rather than rebuilding it from the constant name. String.equals
    // treats a case difference as a different column name.
    String FOREIGN_HW_PORT_MAPPING_ECUMAPPING_ID = "HwPortMapping_ECUMapping_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_INSTANCE_BLOCK_STATE_ID = "IdsmInstance_BlockState_ID";

    String FOREIGN_IDSM_INSTANCE_ECU_INSTANCE_ID = "IdsmInstance_EcuInstance_ID";

    // IdsmInstance and IdsmProperties each hold their own RateLimitationFilter and
    // TrafficLimitationFilter columns, so four names share two referenced parts.
    String FOREIGN_IDSM_INSTANCE_RATE_LIMITATION_FILTER_ID = "IdsmInstance_RateLimitationFilter_ID";

    String FOREIGN_IDSM_INSTANCE_TRAFFIC_LIMITATION_FILTER_ID = "IdsmInstance_TrafficLimitationFilter_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_PROPERTIES_RATE_LIMITATION_FILTER_ID = "IdsmProperties_RateLimitationFilter_ID";

    String FOREIGN_IDSM_PROPERTIES_TRAFFIC_LIMITATION_FILTER_ID = "IdsmProperties_TrafficLimitationFilter_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_SIGNATURE_SUPPORT_AP_IDSM_INSTANCE_ID = "IdsmSignatureSupportAp_IdsmInstance_ID";

//	FOREIGN KEYS

    String FOREIGN_IDSM_SIGNATURE_SUPPORT_CP_AUTHENTICATION_ID = "IdsmSignatureSupportCp_Authentication_ID";

    String FOREIGN_IDSM_SIGNATURE_SUPPORT_CP_CRYPTO_SERVICE_KEY_ID = "IdsmSignatureSupportCp_CryptoServiceKey_ID";

    // IdsmInstance is referenced from both IdsmSignatureSupportCp and IdsmSignatureSupportAp.
    // These are separate columns.
    String FOREIGN_IDSM_SIGNATURE_SUPPORT_CP_IDSM_INSTANCE_ID = "IdsmSignatureSupportCp_IdsmInstance_ID";

//  FOREIGN KEYS //
    String FOREIGN_IDS_DESIGN_ELEMENT_ID = "IdsDesign_Element_ID";

//  FOREIGN KEYS //
    String FOREIGN_IMPLEMENTATION_CODE_DESCRIPTOR_ID = "Implementation_CodeDescriptor_ID";

    String FOREIGN_IMPLEMENTATION_COMPILER_ID = "Implementation_Compiler_ID";

    // Three references hang off ImplementationDataTypeElementInPortInterfaceRef, and five off the
    // InSystemRef owner below. Any rename has to change both the constant and the literal, because
    // nothing links them but this line.
    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT_ID = "ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_ROOT_DATA_PROTOTYPE_ID = "ImplementationDataTypeElementInPortInterfaceRef_RootDataPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_PORT_INTERFACE_REF_TARGET_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "ImplementationDataTypeElementInPortInterfaceRef_TargetImplementationDataTypeElement_ID";

//	FOREIGN KEYS

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_BASE_ID = "ImplementationDataTypeElementInSystemRef_Base_ID";

//FOREIGN KEYS
    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_IMPLEMENTATION_DATA_ELEMENT_ID = "ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_PORT_PROTOTYPE_ID = "ImplementationDataTypeElementInSystemRef_ContextPortPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_CONTEXT_SWC_PROTOTYPE_ID = "ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_ROOT_DATA_PROTOTYPE_ID = "ImplementationDataTypeElementInSystemRef_RootDataPrototype_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_IN_SYSTEM_REF_TARGET_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "ImplementationDataTypeElementInSystemRef_TargetImplementationDataTypeElement_ID";

    // This column and the next both end in SubElement_ID. One is owned by
    // ImplementationDataTypeElement, the other by ImplementationDataType, a prefix of the first
    // owner. Check the full owner segment when choosing.
    String FOREIGN_IMPLEMENTATION_DATA_TYPE_ELEMENT_SUB_ELEMENT_ID = "ImplementationDataTypeElement_SubElement_ID";

    String FOREIGN_IMPLEMENTATION_DATA_TYPE_SUB_ELEMENT_ID = "ImplementationDataType_SubElement_ID";

//	FOREIGN KEYS

    String FOREIGN_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_CONTEXT_ID = "ImplementationElementInParameterInstanceRef_Context_ID";

    String FOREIGN_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_MC_DATA_INSTANCE_ID = "ImplementationElementInParameterInstanceRef_McDataInstance_ID";

    String FOREIGN_IMPLEMENTATION_ELEMENT_IN_PARAMETER_INSTANCE_REF_TARGET_ID = "ImplementationElementInParameterInstanceRef_Target_ID";

    String FOREIGN_IMPLEMENTATION_LINKER_ID = "Implementation_Linker_ID";

//FOREIGN KEYS
    String FOREIGN_IMPLEMENTATION_SWC_BSW_MAPPING_ID = "Implementation_SwcBswMapping_ID";

//FOREIGN KEYS
    String FOREIGN_INCLUDED_DATA_TYPE_SET_BSW_INTERNAL_BEHAVIOR_ID = "IncludedDataTypeSet_BswInternalBehavior_ID";

    String FOREIGN_INCLUDED_DATA_TYPE_SET_DATA_TYPE_ID = "IncludedDataTypeSet_DataType_ID";

    String FOREIGN_INCLUDED_DATA_TYPE_SET_SWC_INTERNAL_BEHAVIOR_ID = "IncludedDataTypeSet_SwcInternalBehavior_ID";

//  FOREIGN KEYS //
    String FOREIGN_INCLUDED_MODE_DECLARATION_GROUP_SET_BSW_INTERNAL_BEHAVIOR_ID = "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID";

    String FOREIGN_INCLUDED_MODE_DECLARATION_GROUP_SET_MODE_DECLARATION_GROUP_ID = "IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID";

    String FOREIGN_INCLUDED_MODE_DECLARATION_GROUP_SET_SWC_INTERNAL_BEHAVIOR_ID = "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_APPLICATION_ARRAY_ELEMENT_ID = "IndexedArrayElement_ApplicationArrayElement_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_CLIENT_SERVER_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_ClientServerArrayElementMapping_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_IMPLEMENTATION_ARRAY_ELEMENT_ID = "IndexedArrayElement_ImplementationArrayElement_ID";

    String FOREIGN_INDEXED_ARRAY_ELEMENT_SENDER_REC_ARRAY_ELEMENT_MAPPING_ID = "IndexedArrayElement_SenderRecArrayElementMapping_ID";

//  FOREIGN KEYS //
    String FOREIGN_INFRASTRUCTURE_SERVICES_NETWORK_ENDPOINT_ID = "InfrastructureServices_NetworkEndpoint_ID";

    // One owner carries four referenced parts. The Sd and SomeipSd client and server variants are
    // distinct columns.
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SD_CLIENT_CONFIG_ID = "InitialSdDelayConfig_SdClientConfig_ID";

//  FOREIGN KEY 	//
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SD_SERVER_CONFIG_ID = "InitialSdDelayConfig_SdServerConfig_ID";

//FOREIGN KEY 	//
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SOMEIP_SD_CLIENT_SERVICE_INSTANCE_CONFIG_ID = "InitialSdDelayConfig_SomeipSdClientServiceInstanceConfig_ID";

//FOREIGN KEY 	//
    String FOREIGN_INITIAL_SD_DELAY_CONFIG_SOMEIP_SD_SERVER_SERVICE_INSTANCE_CONFIG_ID = "InitialSdDelayConfig_SomeipSdServerServiceInstanceConfig_ID";

    String FOREIGN_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID";

//  FOREIGN KEYS  //
    String FOREIGN_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_DATA_PROTOTYPE_GROUP_ID = "InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID";

    String FOREIGN_INNER_DATA_PROTOTYPE_GROUP_IN_COMPOSITION_INSTANCE_REF_TARGET_DATA_PROTOTYPE_GROUP_ID = "InnerDataPrototypeGroupInCompositionInstanceRef_TargetDataPrototypeGroup_ID";

    String FOREIGN_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_ID = "InnerPortGroupInCompositionInstanceRef_Context_ID";

    String FOREIGN_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_PORT_GROUP_ID = "InnerPortGroupInCompositionInstanceRef_PortGroup_ID";

//  FOREIGN KEYS //
    String FOREIGN_INNER_PORT_GROUP_IN_COMPOSITION_INSTANCE_REF_TARGET_ID = "InnerPortGroupInCompositionInstanceRef_Target_ID";

    String FOREIGN_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID";

//  FOREIGN KEY  //
    String FOREIGN_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_RUNNABLE_ENTITY_GROUP_ID = "InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID";

    String FOREIGN_INNER_RUNNABLE_ENTITY_GROUP_IN_COMPOSITION_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_GROUP_ID = "InnerRunnableEntityGroupInCompositionInstanceRef_TargetRunnableEntityGroup_ID";

    String FOREIGN_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_PROTOTYPE_ID = "InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID";

    // The value writes "RTEEvent" with its capitals kept, which the constant name cannot show.
    // Treat the case as part of the identifier.
    String FOREIGN_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_INSTANTIATION_RTEEVENT_PROPS_ID = "InstanceEventInCompositionInstanceRef_InstantiationRTEEventProps_ID";

//  FOREIGN KEYS //
    String FOREIGN_INSTANCE_EVENT_IN_COMPOSITION_INSTANCE_REF_TARGET_EVENT_ID = "InstanceEventInCompositionInstanceRef_TargetEvent_ID";

    // InstantiationDataDefProps has three foreign columns, pointing at NvBlockDescriptor,
    // ParameterSwComponentType and SwcInternalBehavior.
    String FOREIGN_INSTANTIATION_DATA_DEF_PROPS_NV_BLOCK_DESCRIPTOR_ID = "InstantiationDataDefProps_NvBlockDescriptor_ID";

//Foreign Key    //
    String FOREIGN_INSTANTIATION_DATA_DEF_PROPS_PARAMETER_SW_COMPONENT_TYPE_ID = "InstantiationDataDefProps_ParameterSwComponentType_ID";

    String FOREIGN_INSTANTIATION_DATA_DEF_PROPS_SWC_INTERNAL_BEHAVIOR_ID = "InstantiationDataDefProps_SwcInternalBehavior_ID";

    String FOREIGN_INSTANTIATION_RTEEVENT_PROPS_COMPOSITION_SW_COMPONENT_TYPE_ID = "InstantiationRTEEventProps_CompositionSwComponentType_ID";

    // InternalBehavior owns six foreign columns listed from here on. ExclusiveArea and
    // ExclusiveAreaNestingOrder differ only by a trailing word.
    String FOREIGN_INTERNAL_BEHAVIOR_CONSTANT_MEMORY_ID = "InternalBehavior_ConstantMemory_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_CONSTANT_VALUE_MAPPING_ID = "InternalBehavior_ConstantValueMapping_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_DATA_TYPE_MAPPING_ID = "InternalBehavior_DataTypeMapping_ID";

//Foreign Key
    String FOREIGN_INTERNAL_BEHAVIOR_EXCLUSIVE_AREA_ID = "InternalBehavior_ExclusiveArea_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_EXCLUSIVE_AREA_NESTING_ORDER_ID = "InternalBehavior_ExclusiveAreaNestingOrder_ID";

    String FOREIGN_INTERNAL_BEHAVIOR_STATIC_MEMORY_ID = "InternalBehavior_StaticMemory_ID";

//Foreign Key
    String FOREIGN_INTERNAL_CONSTRS_DATA_CONSTR_RULE_ID = "InternalConstrs_DataConstrRule_ID";

    String FOREIGN_INTERNAL_TRIGGER_OCCURRED_EVENT_EVENT_SOURCE_ID = "InternalTriggerOccurredEvent_EventSource_ID";

    // Owner and referenced part are the same word here. The value still carries both segments,
    // giving InterpolationRoutine_InterpolationRoutine_ID, and must not be shortened to one.
    String FOREIGN_INTERPOLATION_ROUTINE_INTERPOLATION_ROUTINE_ID = "InterpolationRoutine_InterpolationRoutine_ID";

    // This column shares the same owner as the previous one but points at
    // InterpolationRoutineMapping. The next constants belong to the InterpolationRoutineMapping
    // owner instead.
    String FOREIGN_INTERPOLATION_ROUTINE_INTERPOLATION_ROUTINE_MAPPING_ID = "InterpolationRoutine_InterpolationRoutineMapping_ID";

//Foreign Key
    String FOREIGN_INTERPOLATION_ROUTINE_MAPPING_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID";

    String FOREIGN_INTERPOLATION_ROUTINE_MAPPING_SW_RECORD_LAYOUT_ID = "InterpolationRoutineMapping_SwRecordLayout_ID";

    String FOREIGN_INVALIDATION_POLICY_DATA_ELEMENT_ID = "InvalidationPolicy_DataElement_ID";

    String FOREIGN_INVALIDATION_POLICY_SENDER_RECEIVER_INTERFACE_ID = "InvalidationPolicy_SenderReceiverInterface_ID";

//Foreign key reference column names//
    String FOREIGN_IPDU_MAPPING_GATEWAY_ID = "IPduMapping_Gateway_ID";

	
	/** Foreign key constant. */
	public static final String FOREIGN_IPDU_MAPPING_SOURCE_IPDU_ID = "IPduMapping_SourceIPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPDU_TIMING_ISIGNAL_IPDU_ID = "IPduTiming_ISignalIPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_CONFIG_IP_SEC_CONFIG_PROPS_ID = "IPSecConfig_IpSecConfigProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_CONFIG_IP_SEC_RULE_ID = "IPSecConfig_IpSecRule_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_CONFIG_NETWORK_ENDPOINT_ID = "IPSecConfig_NetworkEndpoint_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_LOCAL_CERTIFICATE_ID = "IPSecRule_LocalCertificate_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_PRE_SHARED_KEY_ID = "IPSecRule_PreSharedKey_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_REMOTE_CERTIFICATE_ID = "IPSecRule_RemoteCertificate_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPSEC_RULE_REMOTE_IP_ADDRESS_ID = "IPSecRule_RemoteIpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4ARP_PROPS_IPV4PROPS_ID = "Ipv4ArpProps_Ipv4Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4AUTO_IP_PROPS_IPV4PROPS_ID = "Ipv4AutoIpProps_Ipv4Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4DHCP_SERVER_CONFIGURATION_DHCP_SERVER_CONFIGURATION_ID = "Ipv4DhcpServerConfiguration_DhcpServerConfiguration_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4FRAGMENTATION_PROPS_IPV4PROPS_ID = "Ipv4FragmentationProps_Ipv4Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV4PROPS_ETH_IP_PROPS_ID = "Ipv4Props_EthIpProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6DHCP_SERVER_CONFIGURATION_DHCP_SERVER_CONFIGURATION_ID = "Ipv6DhcpServerConfiguration_DhcpServerConfiguration_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6EXT_HEADER_FILTER_SET_EXT_HEADER_FILTER_LIST_ID = "IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6FRAGMENTATION_PROPS_IPV6PROPS_ID = "Ipv6FragmentationProps_Ipv6Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6NDP_PROPS_IPV6PROPS_ID = "Ipv6NdpProps_Ipv6Props_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_IPV6PROPS_ETH_IP_PROPS_ID = "Ipv6Props_EthIpProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_DATA_TRANSFORMATION_ID = "ISignal_DataTransformation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_GROUP_COM_BASED_SIGNAL_GROUP_TRANSFORMATION_ID = "ISignalGroup_ComBasedSignalGroupTransformation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_GROUP_ISIGNAL_ID = "ISignalGroup_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_GROUP_SYSTEM_SIGNAL_GROUP_ID = "ISignalGroup_SystemSignalGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_GROUP_CONTAINED_ISIGNAL_IPDU_GROUP_ID = "ISignalIPduGroup_ContainedISignalIPduGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_GROUP_ISIGNAL_IPDU_ID = "ISignalIPduGroup_ISignalIPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_GROUP_NM_PDU_ID = "ISignalIPduGroup_NmPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_IPDU_ISIGNAL_TO_PDU_MAPPING_ID = "ISignalIPdu_ISignalToPduMapping_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_MAPPING_GATEWAY_ID = "ISignalMapping_Gateway_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_MAPPING_SOURCE_SIGNAL_ID = "ISignalMapping_SourceSignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_MAPPING_TARGET_SIGNAL_ID = "ISignalMapping_TargetSignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_PROPS_ISIGNAL_ID = "ISignalProps_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_SYSTEM_SIGNAL_ID = "ISignal_SystemSignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TO_IPDU_MAPPING_ISIGNAL_GROUP_ID = "ISignalToIPduMapping_ISignalGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TO_IPDU_MAPPING_ISIGNAL_ID = "ISignalToIPduMapping_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_GROUP_ID = "ISignalTriggering_ISignalGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_ID = "ISignalTriggering_ISignal_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_ISIGNAL_TRIGGERING_ISIGNAL_PORT_ID = "ISignalTriggering_ISignalPort_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_J1939CONTROLLER_APPLICATION_ID = "J1939ControllerApplicationToJ1939NmNodeMapping_J1939ControllerApplication_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_J1939NM_NODE_ID = "J1939ControllerApplicationToJ1939NmNodeMapping_J1939NmNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939CONTROLLER_APPLICATION_TO_J1939NM_NODE_MAPPING_SYSTEM_MAPPING_ID = "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939NODE_NAME_J1939NM_NODE_ID = "J1939NodeName_J1939NmNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939SHARED_ADDRESS_CLUSTER_PARTICIPATING_J1939CLUSTER_ID = "J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONFIG_TP_ADDRESS_ID = "J1939TpConfig_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONFIG_TP_NODE_ID = "J1939TpConfig_TpNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_DATA_PDU_ID = "J1939TpConnection_DataPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_DIRECT_PDU_ID = "J1939TpConnection_DirectPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_FLOW_CONTROL_PDU_ID = "J1939TpConnection_FlowControlPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_J1939TP_CONFIG_ID = "J1939TpConnection_J1939TpConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_RECEIVER_ID = "J1939TpConnection_Receiver_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_TP_SDU_ID = "J1939TpConnection_TpSdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_CONNECTION_TRANSMITTER_ID = "J1939TpConnection_Transmitter_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_NODE_CONNECTOR_ID = "J1939TpNode_Connector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_NODE_TP_ADDRESS_ID = "J1939TpNode_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_DIRECT_PDU_ID = "J1939TpPg_DirectPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_J1939TP_CONNECTION_ID = "J1939TpPg_J1939TpConnection_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_SDU_ID = "J1939TpPg_Sdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_J1939TP_PG_TP_SDU_ID = "J1939TpPg_TpSdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURABLE_FRAME_FRAME_ID = "LinConfigurableFrame_Frame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURABLE_FRAME_LIN_COMMUNICATION_CONNECTOR_ID = "LinConfigurableFrame_LinCommunicationConnector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURABLE_FRAME_LIN_SLAVE_CONFIG_ID = "LinConfigurableFrame_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURATION_ENTRY_ASSIGNED_CONTROLLER_ID = "LinConfigurationEntry_AssignedController_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_CONFIGURATION_ENTRY_ASSIGNED_LIN_SLAVE_CONFIG_ID = "LinConfigurationEntry_AssignedLinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_FRAME_TRIGGERING_ID = "LinErrorResponse_FrameTriggering_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_CONFIG_ID = "LinErrorResponse_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_LIN_SLAVE_ID = "LinErrorResponse_LinSlave_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ERROR_RESPONSE_RESPONSE_ERROR_ID = "LinErrorResponse_ResponseError_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_EVENT_TRIGGERED_FRAME_COLLISION_RESOLVING_SCHEDULE_ID = "LinEventTriggeredFrame_CollisionResolvingSchedule_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_EVENT_TRIGGERED_FRAME_LIN_UNCONDITIONAL_FRAME_ID = "LinEventTriggeredFrame_LinUnconditionalFrame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ORDERED_CONFIGURABLE_FRAME_FRAME_ID = "LinOrderedConfigurableFrame_Frame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ORDERED_CONFIGURABLE_FRAME_LIN_COMMUNICATION_CONNECTOR_ID = "LinOrderedConfigurableFrame_LinCommunicationConnector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_ORDERED_CONFIGURABLE_FRAME_LIN_SLAVE_CONFIG_ID = "LinOrderedConfigurableFrame_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_PHYSICAL_CHANNEL_SCHEDULE_TABLE_ID = "LinPhysicalChannel_ScheduleTable_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SLAVE_CONFIG_IDENT_LIN_SLAVE_CONFIG_ID = "LinSlaveConfigIdent_LinSlaveConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_MASTER_ID = "LinSlaveConfig_LinMaster_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SLAVE_CONFIG_LIN_SLAVE_ECU_ID = "LinSlaveConfig_LinSlaveEcu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_SPORADIC_FRAME_SUBSTITUTED_FRAME_ID = "LinSporadicFrame_SubstitutedFrame_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONFIG_TP_ADDRESS_ID = "LinTpConfig_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONFIG_TP_NODE_ID = "LinTpConfig_TpNode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_DATA_PDU_ID = "LinTpConnection_DataPdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_FLOW_CONTROL_ID = "LinTpConnection_FlowControl_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_LIN_TP_CONFIG_ID = "LinTpConnection_LinTpConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_LIN_TP_NSDU_ID = "LinTpConnection_LinTpNSdu_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_MULTICAST_ID = "LinTpConnection_Multicast_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_RECEIVER_ID = "LinTpConnection_Receiver_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_CONNECTION_TRANSMITTER_ID = "LinTpConnection_Transmitter_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_NODE_CONNECTOR_ID = "LinTpNode_Connector_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LIN_TP_NODE_TP_ADDRESS_ID = "LinTpNode_TpAddress_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_LOG_AND_TRACE_MESSAGE_COLLECTION_SET_DLT_MESSAGE_ID = "LogAndTraceMessageCollectionSet_DltMessage_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_MULTICAST_CONFIGURATION_MAC_MULTICAST_GROUP_ID = "MacMulticastConfiguration_MacMulticastGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_CIPHER_SUITE_CONFIG_MAC_SEC_CRYPTO_ALGO_CONFIG_ID = "MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_CRYPTO_ALGO_CONFIG_MAC_SEC_KAY_PARTICIPANT_ID = "MacSecCryptoAlgoConfig_MacSecKayParticipant_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_KAY_PARTICIPANT_CKN_ID = "MacSecKayParticipant_Ckn_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_KAY_PARTICIPANT_SAK_ID = "MacSecKayParticipant_Sak_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_LOCAL_KAY_PROPS_GLOBAL_KAY_PROPS_ID = "MacSecLocalKayProps_GlobalKayProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_LOCAL_KAY_PROPS_MAC_SEC_PROPS_ID = "MacSecLocalKayProps_MacSecProps_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_LOCAL_KAY_PROPS_MKA_PARTICIPANT_ID = "MacSecLocalKayProps_MkaParticipant_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_PARTICIPANT_SET_ETHERNET_CLUSTER_ID = "MacSecParticipantSet_EthernetCluster_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_PARTICIPANT_SET_MKA_PARTICIPANT_ID = "MacSecParticipantSet_MkaParticipant_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAC_SEC_PROPS_COUPLING_PORT_ID = "MacSecProps_CouplingPort_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MAPPING_CONSTRAINT_SYSTEM_MAPPING_ID = "MappingConstraint_SystemMapping_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_DATA_ACCESS_DETAILS_MC_DATA_INSTANCE_ID = "McDataAccessDetails_McDataInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_DATA_INSTANCE_FLAT_MAP_ENTRY_ID = "McDataInstance_FlatMapEntry_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_DATA_INSTANCE_SUB_ELEMENT_ID = "McDataInstance_SubElement_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_FLAT_MAP_ENTRY_ID = "McFunctionDataRefSet_FlatMapEntry_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_DATA_INSTANCE_ID = "McFunctionDataRefSet_McDataInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_DEF_CALPRM_SET_ID = "McFunctionDataRefSet_McFunctionOfDefCalprmSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_IN_MEASUREMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfInMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_LOC_MEASUREMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfLocMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_OUT_MEASUREMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfOutMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_OUT_MEASURMENT_SET_ID = "McFunctionDataRefSet_McFunctionOfOutMeasurmentSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_DATA_REF_SET_MC_FUNCTION_OF_REF_CALPRM_SET_ID = "McFunctionDataRefSet_McFunctionOfRefCalprmSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_FUNCTION_SUB_FUNCTION_ID = "McFunction_SubFunction_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_FLAT_MAP_ENTRY_ID = "McGroupDataRefSet_FlatMapEntry_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_MC_DATA_INSTANCE_ID = "McGroupDataRefSet_McDataInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_MC_GROUP_OF_REF_CALPRM_SET_ID = "McGroupDataRefSet_McGroupOfRefCalprmSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_DATA_REF_SET_MC_GROUP_OF_REF_MEASUREMENT_SET_ID = "McGroupDataRefSet_McGroupOfRefMeasurementSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_MC_FUNCTION_ID = "McGroup_McFunction_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_GROUP_SUB_GROUP_ID = "McGroup_SubGroup_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_PARAMETER_ELEMENT_GROUP_MC_SW_EMULATION_METHOD_SUPPORT_ID = "McParameterElementGroup_McSwEmulationMethodSupport_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_PARAMETER_ELEMENT_GROUP_RAM_LOCATION_ID = "McParameterElementGroup_RamLocation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_PARAMETER_ELEMENT_GROUP_ROM_LOCATION_ID = "McParameterElementGroup_RomLocation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_IMPLEMENTATION_ID = "McSupportData_Implementation_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_MC_PARAMETER_INSTANCE_ID = "McSupportData_McParameterInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_MC_VARIABLE_INSTANCE_ID = "McSupportData_McVariableInstance_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SUPPORT_DATA_MEASURABLE_SYSTEM_CONSTANT_VALUES_ID = "McSupportData_MeasurableSystemConstantValues_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SW_EMULATION_METHOD_SUPPORT_BASE_REFERENCE_ID = "McSwEmulationMethodSupport_BaseReference_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SW_EMULATION_METHOD_SUPPORT_MC_SUPPORT_DATA_ID = "McSwEmulationMethodSupport_McSupportData_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MC_SW_EMULATION_METHOD_SUPPORT_REFERENCE_TABLE_ID = "McSwEmulationMethodSupport_ReferenceTable_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_EXECUTABLE_ENTITY_ID = "MemorySection_ExecutableEntity_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_LOCATION_EXECUTION_TIME_ID = "MemorySectionLocation_ExecutionTime_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_LOCATION_SOFTWARE_MEMORY_SECTION_ID = "MemorySectionLocation_SoftwareMemorySection_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_PREFIX_ID = "MemorySection_Prefix_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MEMORY_SECTION_SW_ADDRMETHOD_ID = "MemorySection_SwAddrmethod_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_META_DATA_ITEM_META_DATA_ITEM_SET_ID = "MetaDataItem_MetaDataItemSet_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_META_DATA_ITEM_SET_DATA_ELEMENT_ID = "MetaDataItemSet_DataElement_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_META_DATA_ITEM_SET_SENDER_RECEIVER_INTERFACE_ID = "MetaDataItemSet_SenderReceiverInterface_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_ACCESS_POINT_IDENT_MODE_ACCESS_POINT_ID = "ModeAccessPointIdent_ModeAccessPoint_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_ACCESS_POINT_RUNNABLE_ENTITY_ID = "ModeAccessPoint_RunnableEntity_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_DECLARATION_GROUP_INITIAL_MODE_ID = "ModeDeclarationGroup_InitialMode_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_DECLARATION_ID = "ModeDeclarationGroup_ModeDeclaration_ID";
	/** Foreign key constant. */
	public static final String FOREIGN_MODE_DECLARATION_GROUP_MODE_TRANSITION_ID = "ModeDeclarationGroup_ModeTransition_ID";

	// Each value has the form OwnerType_TargetRole_ID. The field name is FOREIGN_ followed by that
	// value in upper snake case. Entries are sorted by field name in plain character order, where
	// "_" sorts after every letter, so place new entries by that rule.
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_TARGET_MODE_DECLARATION_GROUP_PROTOTYPE_ID = "ModeDeclarationGroupPrototypeInSystemInstanceRef_TargetModeDeclarationGroupPrototype_ID";
	// FirstModeGroup and SecondModeGroup form a pair on the same owner. Their values differ only
	// in that word, so a copy-paste slip here would make the two keys collide.
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_FIRST_MODE_GROUP_ID = "ModeDeclarationGroupPrototypeMapping_FirstModeGroup_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_MODE_DECLARATION_MAPPING_SET_ID = "ModeDeclarationGroupPrototypeMapping_ModeDeclarationMappingSet_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_MODE_INTERFACE_MAPPING_ID = "ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MAPPING_SECOND_MODE_GROUP_ID = "ModeDeclarationGroupPrototypeMapping_SecondModeGroup_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_MODE_SWITCH_INTERFACE_ID = "ModeDeclarationGroupPrototype_ModeSwitchInterface_ID";
	public static final String FOREIGN_MODE_DECLARATION_GROUP_PROTOTYPE_TYPE_ID = "ModeDeclarationGroupPrototype_Type_ID";
	// FirstMode and SecondMode form a pair just like the group keys above, and must stay distinct.
	public static final String FOREIGN_MODE_DECLARATION_MAPPING_FIRST_MODE_ID = "ModeDeclarationMapping_FirstMode_ID";
	public static final String FOREIGN_MODE_DECLARATION_MAPPING_SECOND_MODE_ID = "ModeDeclarationMapping_SecondMode_ID";
	public static final String FOREIGN_MODE_DECLARATION_MAPPING_SET_MODE_DECLARATION_MAPPING_ID = "ModeDeclarationMappingSet_ModeDeclarationMapping_ID";
	public static final String FOREIGN_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_MODE_DECLARATION_ID = "ModeDrivenTransmissionModeCondition_ModeDeclaration_ID";
	// The False and True variants differ only in that one word of the role. Check both whenever
	// either one is edited.
	public static final String FOREIGN_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_OF_MODE_DRIVEN_FALSE_CONDITION_ID = "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID";
	public static final String FOREIGN_MODE_DRIVEN_TRANSMISSION_MODE_CONDITION_TRANSMISSION_MODE_DECLARATION_OF_MODE_DRIVEN_TRUE_CONDITION_ID = "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID";
	public static final String FOREIGN_MODE_ERROR_BEHAVIOR_DEFAULT_MODE_ID = "ModeErrorBehavior_DefaultMode_ID";
	// ModeManager and ModeUser are separate roles on ModeErrorBehavior. Each keeps its own key.
	public static final String FOREIGN_MODE_ERROR_BEHAVIOR_MODE_DECLARATION_GROUP_OF_MODE_MANAGER_ERROR_BEHAVIOR_ID = "ModeErrorBehavior_ModeDeclarationGroupOfModeManagerErrorBehavior_ID";
	public static final String FOREIGN_MODE_ERROR_BEHAVIOR_MODE_DECLARATION_GROUP_OF_MODE_USER_ERROR_BEHAVIOR_ID = "ModeErrorBehavior_ModeDeclarationGroupOfModeUserErrorBehavior_ID";
	public static final String FOREIGN_MODE_GROUP_IN_ATOMIC_SWC_INSTANCE_REF_MODE_ACCESS_POINT_ID = "ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_BSW_EVENT_ID = "ModeInBswModuleDescriptionInstanceRef_BswEvent_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_BSW_MODE_SWITCH_EVENT_OF_MODE_ID = "ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_CONTEXT_MODE_DECLARATION_GROUP_ID = "ModeInBswModuleDescriptionInstanceRef_ContextModeDeclarationGroup_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_DIAGNOSTIC_ENV_BSW_MODE_ELEMENT_ID = "ModeInBswModuleDescriptionInstanceRef_DiagnosticEnvBswModeElement_ID";
	public static final String FOREIGN_MODE_IN_BSW_MODULE_DESCRIPTION_INSTANCE_REF_TARGET_MODE_ID = "ModeInBswModuleDescriptionInstanceRef_TargetMode_ID";
	public static final String FOREIGN_MODE_REQUEST_TYPE_MAP_DATA_TYPE_MAPPING_SET_ID = "ModeRequestTypeMap_DataTypeMappingSet_ID";
	public static final String FOREIGN_MODE_REQUEST_TYPE_MAP_IMPLEMENTATION_DATA_TYPE_ID = "ModeRequestTypeMap_ImplementationDataType_ID";
	public static final String FOREIGN_MODE_REQUEST_TYPE_MAP_MODE_GROUP_ID = "ModeRequestTypeMap_ModeGroup_ID";
	// MODE_SWITCHED_ACK_ comes before MODE_SWITCH_EVENT_ because "E" sorts before "_". This is
	// correct under the sort rule, even though it looks out of place.
	public static final String FOREIGN_MODE_SWITCHED_ACK_EVENT_EVENT_SOURCE_ID = "ModeSwitchedAckEvent_EventSource_ID";
	public static final String FOREIGN_MODE_SWITCHED_ACK_REQUEST_MODE_SWITCH_SENDER_COM_SPEC_ID = "ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID";
	public static final String FOREIGN_MODE_SWITCH_EVENT_TRIGGERED_ACTIVITY_NV_BLOCK_DESCRIPTOR_ID = "ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID";
	public static final String FOREIGN_MODE_SWITCH_EVENT_TRIGGERED_ACTIVITY_SWC_MODE_SWITCH_EVENT_ID = "ModeSwitchEventTriggeredActivity_SwcModeSwitchEvent_ID";
	public static final String FOREIGN_MODE_SWITCH_RECEIVER_COM_SPEC_MODE_GROUP_ID = "ModeSwitchReceiverComSpec_ModeGroup_ID";
	public static final String FOREIGN_MODE_SWITCH_SENDER_COM_SPEC_MODE_GROUP_ID = "ModeSwitchSenderComSpec_ModeGroup_ID";
	// EnteredMode and ExitedMode are a pair. The sort places ENTERED first.
	public static final String FOREIGN_MODE_TRANSITION_ENTERED_MODE_ID = "ModeTransition_EnteredMode_ID";
	public static final String FOREIGN_MODE_TRANSITION_EXITED_MODE_ID = "ModeTransition_ExitedMode_ID";
	public static final String FOREIGN_NETWORK_ENDPOINT_ADDRESS_NETWORK_ENDPOINT_ID = "NetworkEndpointAddress_NetworkEndpoint_ID";
	public static final String FOREIGN_NETWORK_SEGMENT_IDENTIFICATION_GLOBAL_TIME_DOMAIN_ID = "NetworkSegmentIdentification_GlobalTimeDomain_ID";
	public static final String FOREIGN_NM_CLUSTER_COMMUNICATION_CLUSTER_ID = "NmCluster_CommunicationCluster_ID";
	public static final String FOREIGN_NM_CLUSTER_COUPLING_NM_CONFIG_ID = "NmClusterCoupling_NmConfig_ID";
	public static final String FOREIGN_NM_CLUSTER_NM_NODE_ID = "NmCluster_NmNode_ID";
	public static final String FOREIGN_NM_CONFIG_NM_CLUSTER_ID = "NmConfig_NmCluster_ID";
	public static final String FOREIGN_NM_CONFIG_NM_IF_ECU_ID = "NmConfig_NmIfEcu_ID";
	public static final String FOREIGN_NM_COORDINATOR_NM_ECU_ID = "NmCoordinator_NmEcu_ID";
	public static final String FOREIGN_NM_COORDINATOR_NM_NODE_ID = "NmCoordinator_NmNode_ID";
	// The repeated ECU comes from the pattern, with owner NmEcu and target EcuInstance. Do not
	// collapse it into one.
	public static final String FOREIGN_NM_ECU_ECU_INSTANCE_ID = "NmEcu_EcuInstance_ID";
	public static final String FOREIGN_NM_NODE_CONTROLLER_ID = "NmNode_Controller_ID";
	public static final String FOREIGN_NM_NODE_NM_IF_ECU_ID = "NmNode_NmIfEcu_ID";
	public static final String FOREIGN_NM_NODE_RX_NM_PDU_ID = "NmNode_RxNmPdu_ID";
	public static final String FOREIGN_NM_NODE_TX_NM_PDU_ID = "NmNode_TxNmPdu_ID";
	// ISignal becomes ISIGNAL, with no underscore, in the field name, while the value keeps its
	// mixed case. The exact value can't be rebuilt mechanically from the field name, so copy
	// values as they stand.
	public static final String FOREIGN_NM_PDU_ISIGNAL_TO_IPDU_MAPPING_ID = "NmPdu_ISignalToIPduMapping_ID";
	public static final String FOREIGN_NUMERICAL_OR_TEXT_RULE_ARGUMENTS_ID = "NumericalOrText_RuleArguments_ID";
	public static final String FOREIGN_NUMERICAL_OR_TEXT_SW_VALUES_ID = "NumericalOrText_SwValues_ID";
	public static final String FOREIGN_NUMERICAL_OR_TEXT_VALUE_GROUP_ID = "NumericalOrText_ValueGroup_ID";

	// These entries keep the same sort rule. NV_BLOCK_DATA_ comes before NV_BLOCK_DESCRIPTOR_, and
	// that before NV_BLOCK_NEEDS_.
	public static final String FOREIGN_NV_BLOCK_DATA_MAPPING_BULK_NV_DATA_DESCRIPTOR_ID = "NvBlockDataMapping_BulkNvDataDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_DATA_MAPPING_NV_BLOCK_DESCRIPTOR_ID = "NvBlockDataMapping_NvBlockDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_CONSTANT_VALUE_MAPPING_ID = "NvBlockDescriptor_ConstantValueMapping_ID";
	public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_DATA_TYPE_MAPPING_ID = "NvBlockDescriptor_DataTypeMapping_ID";
	public static final String FOREIGN_NV_BLOCK_DESCRIPTOR_TIMING_EVENT_ID = "NvBlockDescriptor_TimingEvent_ID";
	public static final String FOREIGN_NV_BLOCK_NEEDS_NV_BLOCK_DESCRIPTOR_ID = "NvBlockNeeds_NvBlockDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_SW_COMPONENT_TYPE_BULK_NV_DATA_DESCRIPTOR_ID = "NvBlockSwComponentType_BulkNvDataDescriptor_ID";
	public static final String FOREIGN_NV_BLOCK_SW_COMPONENT_TYPE_NV_BLOCK_DESCRIPTOR_ID = "NvBlockSwComponentType_NvBlockDescriptor_ID";
	public static final String FOREIGN_NV_DATA_INTERFACE_NV_DATA_ID = "NvDataInterface_NvData_ID";
	public static final String FOREIGN_NV_PROVIDE_COM_SPEC_VARIABLE_ID = "NvProvideComSpec_Variable_ID";
	public static final String FOREIGN_NV_REQUIRE_COM_SPEC_VARIABLE_ID = "NvRequireComSpec_Variable_ID";
	public static final String FOREIGN_OBD_MONITOR_SERVICE_NEEDS_APPLICATION_DATA_TYPE_ID = "ObdMonitorServiceNeeds_ApplicationDataType_ID";
	public static final String FOREIGN_OBD_MONITOR_SERVICE_NEEDS_EVENT_NEEDS_ID = "ObdMonitorServiceNeeds_EventNeeds_ID";
	public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_RATE_BASED_MONITORED_EVENT_ID = "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID";
	public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_USED_FID_ID = "ObdRatioServiceNeeds_UsedFid_ID";
	public static final String FOREIGN_OBD_RATIO_SERVICE_NEEDS_USED_SECONDARY_FID_ID = "ObdRatioServiceNeeds_UsedSecondaryFid_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CLIENT_ID_DEFINITION_ID = "OperationInSystemInstanceRef_ClientIdDefinition_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING_ID = "OperationInSystemInstanceRef_ClientServerToSignalGroupMapping_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CLIENT_SERVER_TO_SIGNAL_MAPPING_ID = "OperationInSystemInstanceRef_ClientServerToSignalMapping_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "OperationInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "OperationInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "OperationInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "OperationInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_SWC_TO_SWC_OPERATION_ARGUMENTS_ID = "OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID";
	public static final String FOREIGN_OPERATION_IN_SYSTEM_INSTANCE_REF_TARGET_OPERATION_ID = "OperationInSystemInstanceRef_TargetOperation_ID";
	public static final String FOREIGN_ORDERED_MASTER_TIME_SYNC_CLIENT_CONFIGURATION_ID = "OrderedMaster_TimeSyncClientConfiguration_ID";
	public static final String FOREIGN_ORDERED_MASTER_TIME_SYNC_SERVER_ID = "OrderedMaster_TimeSyncServer_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "ParameterDataPrototypeInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "ParameterDataPrototypeInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_TARGET_PARAMETER_DATA_PROTOTYPE_ID = "ParameterDataPrototypeInSystemInstanceRef_TargetParameterDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_DATA_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "ParameterDataPrototype_NvBlockDescriptor_ID";
	public static final String FOREIGN_PARAMETER_INTERFACE_PARAMETER_ID = "ParameterInterface_Parameter_ID";
	// The field name splits the type as ATOMIC_SWCTYPE, while the value spells it AtomicSWCType.
	// Both must stay exactly as written, because other code refers to the name and the value
	// separately.
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_AUTOSAR_PARAMETER_REF_ID = "ParameterInAtomicSWCTypeInstanceRef_AutosarParameterRef_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_PORT_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_PortPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_ROOT_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_RootApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_ROOT_AUTOSAR_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_RootAutosarDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_TARGET_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_TargetApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_IN_ATOMIC_SWCTYPE_INSTANCE_REF_TARGET_AUTOSAR_DATA_PROTOTYPE_ID = "ParameterInAtomicSWCTypeInstanceRef_TargetAutosarDataPrototype_ID";
	public static final String FOREIGN_PARAMETER_PROVIDE_COM_SPEC_PARAMETER_ID = "ParameterProvideComSpec_Parameter_ID";
	public static final String FOREIGN_PARAMETER_REQUIRE_COM_SPEC_PARAMETER_ID = "ParameterRequireComSpec_Parameter_ID";
	public static final String FOREIGN_PARAMETER_SW_COMPONENT_TYPE_CONSTANT_MAPPING_ID = "ParameterSwComponentType_ConstantMapping_ID";
	public static final String FOREIGN_PARAMETER_SW_COMPONENT_TYPE_DATA_TYPE_MAPPING_ID = "ParameterSwComponentType_DataTypeMapping_ID";
	public static final String FOREIGN_PASS_THROUGH_SW_CONNECTOR_PROVIDED_OUTER_PORT_ID = "PassThroughSwConnector_ProvidedOuterPort_ID";
	public static final String FOREIGN_PASS_THROUGH_SW_CONNECTOR_REQUIRED_OUTER_PORT_ID = "PassThroughSwConnector_RequiredOuterPort_ID";
	// The value owner is PdurIPduGroup. PDUR_ sorts before PDU_ because "R" comes before "_".
	public static final String FOREIGN_PDUR_IPDU_GROUP_IPDU_ID = "PdurIPduGroup_IPdu_ID";
	public static final String FOREIGN_PDU_ACTIVATION_ROUTING_GROUP_ABSTRACT_SERVICE_INSTANCE_ID = "PduActivationRoutingGroup_AbstractServiceInstance_ID";
	// The Tcp and Udp variants differ only in the last word of the role.
	public static final String FOREIGN_PDU_ACTIVATION_ROUTING_GROUP_IPDU_IDENTIFIER_TCP_ID = "PduActivationRoutingGroup_IPduIdentifierTcp_ID";
	public static final String FOREIGN_PDU_ACTIVATION_ROUTING_GROUP_IPDU_IDENTIFIER_UDP_ID = "PduActivationRoutingGroup_IPduIdentifierUdp_ID";
	public static final String FOREIGN_PDU_MAPPING_DEFAULT_VALUE_TARGET_IPDU_REF_ID = "PduMappingDefaultValue_TargetIPduRef_ID";
	public static final String FOREIGN_PDU_TO_FRAME_MAPPING_FRAME_ID = "PduToFrameMapping_Frame_ID";
	public static final String FOREIGN_PDU_TO_FRAME_MAPPING_PDU_ID = "PduToFrameMapping_Pdu_ID";
	public static final String FOREIGN_PDU_TRIGGERING_IPDU_ID = "PduTriggering_IPdu_ID";
	public static final String FOREIGN_PDU_TRIGGERING_IPDU_PORT_ID = "PduTriggering_IPduPort_ID";
	public static final String FOREIGN_PDU_TRIGGERING_ISIGNAL_TRIGGERING_ID = "PduTriggering_ISignalTriggering_ID";
	public static final String FOREIGN_PDU_TRIGGERING_SEC_OC_CRYPTO_MAPPING_ID = "PduTriggering_SecOcCryptoMapping_ID";
	// PERMISSIBLE_ comes before PER_INSTANCE_ for the same reason: "M" sorts before "_".
	public static final String FOREIGN_PERMISSIBLE_SIGNAL_PATH_PHYSICAL_CHANNEL_ID = "PermissibleSignalPath_PhysicalChannel_ID";
	// Two keys share the owner PerInstanceMemorySize, one for the memory and one for the
	// implementation. They are kept next to each other by the sort.
	public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_PER_INSTANCE_MEMORY_ID = "PerInstanceMemorySize_PerInstanceMemory_ID";
	public static final String FOREIGN_PER_INSTANCE_MEMORY_SIZE_SWC_IMPLEMENTATION_ID = "PerInstanceMemorySize_SwcImplementation_ID";

    /**
     * Each value has the form "<Owner>_<Target>_ID": two CamelCase names joined by one underscore,
     * with "_ID" appended. The constant name is "FOREIGN_", then both names in upper snake case,
     * then "_ID". Fields of an interface are implicitly public, static and final. Their String
     * initializers are compile-time constants, so Java copies the text into every class that reads
     * them. After changing a value, recompile all users, or they keep the old text.
     */
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_EVENT_EXECUTION_CONTEXT_ID = "RptExecutableEntityEvent_ExecutionContext_ID";
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_EVENT_RPT_SERVICE_POINT_POST_ID = "RptExecutableEntityEvent_RptServicePointPost_ID";
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_EVENT_RPT_SERVICE_POINT_PRE_ID = "RptExecutableEntityEvent_RptServicePointPre_ID";
    /**
     * The Target here is a full owner name used elsewhere in this file: the
     * "RptExecutableEntityEvent_" values in the lines above. The value joins the two owners
     * directly.
     */
    static final String FOREIGN_RPT_EXECUTABLE_ENTITY_RPT_EXECUTABLE_ENTITY_EVENT_ID = "RptExecutableEntity_RptExecutableEntityEvent_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_EXECUTION_CONTEXT_ID = "RptSupportData_ExecutionContext_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_MC_SUPPORT_DATA_ID = "RptSupportData_McSupportData_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_RPT_COMPONENT_ID = "RptSupportData_RptComponent_ID";
    static final String FOREIGN_RPT_SUPPORT_DATA_RPT_SERVICE_POINT_ID = "RptSupportData_RptServicePoint_ID";
    static final String FOREIGN_RPT_SW_PROTOTYPING_ACCESS_MC_DATA_INSTANCE_ID = "RptSwPrototypingAccess_McDataInstance_ID";
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_ID = "RteEventInCompositionInstanceRef_ContextSwComponent_ID";
    /**
     * Owner and Target share the prefix "RteEventInComposition". Only the underscore in the value
     * shows where the owner ends, so a value built by splitting the constant name on underscores
     * would not match this one.
     */
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_RTE_EVENT_IN_COMPOSITION_SEPARATION_ID = "RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID";
    /**
     * This is one of the longest values here, over a hundred characters. Anything that holds these
     * names must accept strings of this length.
     */
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_ID = "RteEventInCompositionInstanceRef_RteEventInCompositionToOsTaskProxyMapping_ID";
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_INSTANCE_REF_TARGET_RTE_EVENT_ID = "RteEventInCompositionInstanceRef_TargetRteEvent_ID";
    static final String FOREIGN_RTE_EVENT_IN_COMPOSITION_TO_OS_TASK_PROXY_MAPPING_OS_TASK_PROXY_ID = "RteEventInCompositionToOsTaskProxyMapping_OsTaskProxy_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_CONTEXT_ATOMIC_COMPONENT_ID = "RteEventInEcuInstanceRef_ContextAtomicComponent_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_CONTEXT_ROOT_COMPOSITION_ID = "RteEventInEcuInstanceRef_ContextRootComposition_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_MC_DATA_ACCESS_DETAILS_ID = "RteEventInEcuInstanceRef_McDataAccessDetails_ID";
    static final String FOREIGN_RTE_EVENT_IN_ECU_INSTANCE_REF_TARGET_RTE_EVENT_ID = "RteEventInEcuInstanceRef_TargetRteEvent_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_ROOT_COMPOSITION_ID = "RteEventInSystemInstanceRef_ContextRootComposition_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_CONTEXT_SW_COMPONENT_ID = "RteEventInSystemInstanceRef_ContextSwComponent_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_RTE_EVENT_IN_SYSTEM_SEPARATION_ID = "RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_ID = "RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_INSTANCE_REF_TARGET_RTE_EVENT_ID = "RteEventInSystemInstanceRef_TargetRteEvent_ID";
    static final String FOREIGN_RTE_EVENT_IN_SYSTEM_TO_OS_TASK_PROXY_MAPPING_OS_TASK_PROXY_ID = "RteEventInSystemToOsTaskProxyMapping_OsTaskProxy_ID";
    static final String FOREIGN_RTE_PLUGIN_PROPS_FLAT_INSTANCE_DESCRIPTOR_ID = "RtePluginProps_FlatInstanceDescriptor_ID";
    /**
     * A single capital letter before a word is folded into it in the constant name: "RTrigger"
     * becomes RTRIGGER and "ContextRPort" becomes CONTEXT_RPORT, not R_TRIGGER or R_PORT. The same
     * rule gives RVARIABLE, ROPERATION and RPORT below.
     */
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_CONTEXT_RPORT_ID = "RTriggerInAtomicSwcInstanceRef_ContextRPort_ID";
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_EXTERNAL_TRIGGER_OCCURRED_EVENT_ID = "RTriggerInAtomicSwcInstanceRef_ExternalTriggerOccurredEvent_ID";
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_TARGET_TRIGGER_ID = "RTriggerInAtomicSwcInstanceRef_TargetTrigger_ID";
    static final String FOREIGN_RTRIGGER_IN_ATOMIC_SWC_INSTANCE_REF_TRANSFORMER_HARD_ERROR_EVENT_ID = "RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID";
    static final String FOREIGN_RULE_ARGUMENTS_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleArguments_RuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_AXIS_CONT_APPLICATION_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_AXIS_CONT_UNIT_ID = "RuleBasedAxisCont_Unit_ID";
    static final String FOREIGN_RULE_BASED_VALUE_CONT_APPLICATION_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_VALUE_CONT_UNIT_ID = "RuleBasedValueCont_Unit_ID";
    static final String FOREIGN_RULE_BASED_VALUE_SPECIFICATION_NUMERICAL_RULE_BASED_VALUE_SPECIFICATION_ID = "RuleBasedValueSpecification_NumericalRuleBasedValueSpecification_ID";
    static final String FOREIGN_RULE_BASED_VALUE_SPECIFICATION_RULE_BASED_AXIS_CONT_ID = "RuleBasedValueSpecification_RuleBasedAxisCont_ID";
    static final String FOREIGN_RULE_BASED_VALUE_SPECIFICATION_RULE_BASED_VALUE_CONT_ID = "RuleBasedValueSpecification_RuleBasedValueCont_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_ARGUMENT_RUNNABLE_ENTITY_ID = "RunnableEntityArgument_RunnableEntity_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_ASYNCHRONOUS_SERVER_CALL_RESULT_POINT_ID = "RunnableEntity_AsynchronousServerCallResultPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_READ_ACCESS_ID = "RunnableEntity_DataReadAccess_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_BY_ARGUMENT_ID = "RunnableEntity_DataReceivePointByArgument_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_RECEIVE_POINT_BY_VALUE_ID = "RunnableEntity_DataReceivePointByValue_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_SEND_POINT_ID = "RunnableEntity_DataSendPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_DATA_WRITE_ACCESS_ID = "RunnableEntity_DataWriteAccess_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_INTERNAL_TRIGGERING_POINT_ID = "RunnableEntity_InternalTriggeringPoint_ID";
    /**
     * The Target "ContextSwComponentPrototype" differs from "ContextSwComponent" used by other
     * instance refs. Each value is copied exactly as written and never derived from a pattern.
     */
    static final String FOREIGN_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_RUNNABLE_ENTITY_GROUP_ID = "RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_IN_COMPOSITION_INSTANCE_REF_TARGET_RUNNABLE_ENTITY_ID = "RunnableEntityInCompositionInstanceRef_TargetRunnableEntity_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_MODE_SWITCH_POINT_ID = "RunnableEntity_ModeSwitchPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_PARAMETER_ACCESS_ID = "RunnableEntity_ParameterAccess_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_READ_LOCAL_VARIABLE_ID = "RunnableEntity_ReadLocalVariable_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_SERVER_CALL_POINT_ID = "RunnableEntity_ServerCallPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_TRIGGERED_BY_EVENT_ID = "RunnableEntity_TriggeredByEvent_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_WAIT_POINT_ID = "RunnableEntity_WaitPoint_ID";
    static final String FOREIGN_RUNNABLE_ENTITY_WRITTEN_LOCAL_VARIABLE_ID = "RunnableEntity_WrittenLocalVariable_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_CONTEXT_RPORT_ID = "RVariableInAtomicSwcInstanceRef_ContextRPort_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_DATA_RECEIVED_EVENT_ID = "RVariableInAtomicSwcInstanceRef_DataReceivedEvent_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_DATA_RECEIVE_ERROR_EVENT_ID = "RVariableInAtomicSwcInstanceRef_DataReceiveErrorEvent_ID";
    static final String FOREIGN_RVARIABLE_IN_ATOMIC_SWC_INSTANCE_REF_TARGET_DATA_ELEMENT_ID = "RVariableInAtomicSwcInstanceRef_TargetDataElement_ID";
    static final String FOREIGN_RX_IDENTIFIER_RANGE_CAN_FRAME_TRIGGERING_ID = "RxIdentifierRange_CanFrameTriggering_ID";
    static final String FOREIGN_SCALE_CONSTR_INTERNAL_CONSTRS_ID = "ScaleConstr_InternalConstrs_ID";
    static final String FOREIGN_SCALE_CONSTR_PHYS_CONSTRS_ID = "ScaleConstr_PhysConstrs_ID";
    static final String FOREIGN_SCHEDULE_TABLE_ENTRY_LIN_SCHEDULE_TABLE_ID = "ScheduleTableEntry_LinScheduleTable_ID";
    static final String FOREIGN_SD_CLIENT_CONFIG_CONSUMED_EVENT_GROUP_ID = "SdClientConfig_ConsumedEventGroup_ID";
    static final String FOREIGN_SD_CLIENT_CONFIG_CONSUMED_SERVICE_INSTANCE_ID = "SdClientConfig_ConsumedServiceInstance_ID";
    static final String FOREIGN_SD_SERVER_CONFIG_EVENT_HANDLER_ID = "SdServerConfig_EventHandler_ID";
    static final String FOREIGN_SD_SERVER_CONFIG_PROVIDED_SERVICE_INSTANCE_ID = "SdServerConfig_ProvidedServiceInstance_ID";
    /**
     * "SecuredIPdu" becomes SECURED_IPDU: the run of capitals "IP" stays joined to the word that
     * follows it.
     */
    static final String FOREIGN_SECURED_IPDU_AUTHENTICATION_PROPS_ID = "SecuredIPdu_AuthenticationProps_ID";
    static final String FOREIGN_SECURED_IPDU_FRESHNESS_PROPS_ID = "SecuredIPdu_FreshnessProps_ID";
    static final String FOREIGN_SECURED_IPDU_PAYLOAD_ID = "SecuredIPdu_Payload_ID";
    /**
     * The owner here is "SecureCommunicationProps". In the two lines below it is
     * "SecureCommunicationPropsSet". The constant names differ only by "SET_", so pick by the
     * value, not by the name's prefix.
     */
    static final String FOREIGN_SECURE_COMMUNICATION_PROPS_SECURED_IPDU_ID = "SecureCommunicationProps_SecuredIPdu_ID";
    /**
     * FOREIGN_SECURE_COMMUNICATION_PROPS_SET_AUTHENTICATION_PROPS_ID could be read as Owner
     * "SecureCommunicationProps" with Target "SetAuthenticationProps". The value settles it: Owner
     * "SecureCommunicationPropsSet", Target "AuthenticationProps".
     */
    static final String FOREIGN_SECURE_COMMUNICATION_PROPS_SET_AUTHENTICATION_PROPS_ID = "SecureCommunicationPropsSet_AuthenticationProps_ID";
    static final String FOREIGN_SECURE_COMMUNICATION_PROPS_SET_FRESHNESS_PROPS_ID = "SecureCommunicationPropsSet_FreshnessProps_ID";
    static final String FOREIGN_SECURITY_EVENT_AGGREGATION_FILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventAggregationFilter_SecurityEventFilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_DATA_SECURITY_EVENT_CONTEXT_PROPS_ID = "SecurityEventContextData_SecurityEventContextProps_ID";
    /**
     * The owner "SecurityEventContextMappingCommConnector" ends with the target name
     * "CommConnector". That is why COMM_CONNECTOR appears twice in the constant name. The names in
     * line 87 and after share the prefix SECURITY_EVENT_CONTEXT_MAPPING, but their owner is
     * "SecurityEventContextMapping".
     */
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_COMM_CONNECTOR_COMM_CONNECTOR_ID = "SecurityEventContextMappingCommConnector_CommConnector_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_FILTER_CHAIN_ID = "SecurityEventContextMapping_FilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_IDSM_INSTANCE_ID = "SecurityEventContextMapping_IdsmInstance_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_MAPPING_MAPPED_SECURITY_EVENT_ID = "SecurityEventContextMapping_MappedSecurityEvent_ID";
    static final String FOREIGN_SECURITY_EVENT_CONTEXT_PROPS_SECURITY_EVENT_ID = "SecurityEventContextProps_SecurityEvent_ID";
    /**
     * "OneEveryNFilter" becomes ONE_EVERY_NFILTER, because the lone capital N joins the next word,
     * as in line 36.
     */
    static final String FOREIGN_SECURITY_EVENT_ONE_EVERY_NFILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_STATE_FILTER_BLOCK_IF_STATE_ACTIVE_CP_ID = "SecurityEventStateFilter_BlockIfStateActiveCp_ID";
    static final String FOREIGN_SECURITY_EVENT_STATE_FILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventStateFilter_SecurityEventFilterChain_ID";
    static final String FOREIGN_SECURITY_EVENT_THRESHOLD_FILTER_SECURITY_EVENT_FILTER_CHAIN_ID = "SecurityEventThresholdFilter_SecurityEventFilterChain_ID";
    /**
     * "SecOc" becomes SEC_OC. Each capital starts a new word, whereas a run of capitals stays
     * together, as in "IPdu".
     */
    static final String FOREIGN_SEC_OC_CRYPTO_SERVICE_MAPPING_AUTHENTICATION_ID = "SecOcCryptoServiceMapping_Authentication_ID";
    static final String FOREIGN_SEC_OC_CRYPTO_SERVICE_MAPPING_CRYPTO_SERVICE_KEY_ID = "SecOcCryptoServiceMapping_CryptoServiceKey_ID";
    static final String FOREIGN_SEC_OC_CRYPTO_SERVICE_MAPPING_CRYPTO_SERVICE_QUEUE_ID = "SecOcCryptoServiceMapping_CryptoServiceQueue_ID";
    static final String FOREIGN_SEGMENT_POSITION_MULTIPLEXED_PART_ID = "SegmentPosition_MultiplexedPart_ID";
    static final String FOREIGN_SENDER_COM_SPEC_DATA_ELEMENT_ID = "SenderComSpec_DataElement_ID";
    static final String FOREIGN_SENDER_RECEIVER_COMPOSITE_ELEMENT_TO_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID";
    static final String FOREIGN_SENDER_RECEIVER_INTERFACE_DATA_ELEMENT_ID = "SenderReceiverInterface_DataElement_ID";
    static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_SIGNAL_GROUP_ID = "SenderReceiverToSignalGroupMapping_SignalGroup_ID";
    static final String FOREIGN_SENDER_RECEIVER_TO_SIGNAL_MAPPING_SYSTEM_SIGNAL_ID = "SenderReceiverToSignalMapping_SystemSignal_ID";
    static final String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SENDER_REC_ARRAY_TYPE_MAPPING_ID = "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID";
    static final String FOREIGN_SENDER_REC_ARRAY_ELEMENT_MAPPING_SYSTEM_SIGNAL_ID = "SenderRecArrayElementMapping_SystemSignal_ID";
    static final String FOREIGN_SENDER_REC_COMPOSITE_TYPE_MAPPING_SENDER_RECEIVER_COMPOSITE_ELEMENT_TO_SIGNAL_MAPPING_ID = "SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID";
    /**
     * The Target "RptExecutableEntityOfRptRead" is a single name. Its "Of" is part of it and is
     * not a separator, so only the underscore in the value splits Owner from Target.
     */
    static final String FOREIGN_ROLE_BASED_MC_DATA_ASSIGNMENT_RPT_EXECUTABLE_ENTITY_OF_RPT_READ_ID = "RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID";
    static final String FOREIGN_ROLE_BASED_MC_DATA_ASSIGNMENT_RPT_EXECUTABLE_ENTITY_OF_RPT_WRITE_ID = "RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID";
    static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_NV_BLOCK_DESCRIPTOR_ID = "RoleBasedPortAssignment_NvBlockDescriptor_ID";
    static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_PORT_PROTOTYPE_ID = "RoleBasedPortAssignment_PortPrototype_ID";
    static final String FOREIGN_ROLE_BASED_PORT_ASSIGNMENT_SWC_SERVICE_DEPENDENCY_ID = "RoleBasedPortAssignment_SwcServiceDependency_ID";
    static final String FOREIGN_ROLE_BASED_RESOURCE_DEPENDENCY_CP_SOFTWARE_CLUSTER_RESOURCE_ID = "RoleBasedResourceDependency_CpSoftwareClusterResource_ID";
    static final String FOREIGN_ROLE_BASED_RESOURCE_DEPENDENCY_RESOURCE_ID = "RoleBasedResourceDependency_Resource_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_CALIBRATION_PARAMETER_VALUE_SET_ID = "RootSwCompositionPrototype_CalibrationParameterValueSet_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_FLAT_MAP_ID = "RootSwCompositionPrototype_FlatMap_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_SOFTWARE_COMPOSITION_ID = "RootSwCompositionPrototype_SoftwareComposition_ID";
    static final String FOREIGN_ROOT_SW_COMPOSITION_PROTOTYPE_SYSTEM_ID = "RootSwCompositionPrototype_System_ID";
    static final String FOREIGN_ROPERATION_IN_ATOMIC_SWC_INSTANCE_REF_CONTEXT_RPORT_ID = "ROperationInAtomicSwcInstanceRef_ContextRPort_ID";
    static final String FOREIGN_ROPERATION_IN_ATOMIC_SWC_INSTANCE_REF_SERVER_CALL_POINT_ID = "ROperationInAtomicSwcInstanceRef_ServerCallPoint_ID";
    static final String FOREIGN_ROPERATION_IN_ATOMIC_SWC_INSTANCE_REF_TARGET_REQUIRED_OPERATION_ID = "ROperationInAtomicSwcInstanceRef_TargetRequiredOperation_ID";
    static final String FOREIGN_RPORT_COM_SPEC_ABSTRACT_REQUIRED_PORT_PROTOTYPE_ID = "RPortComSpec_AbstractRequiredPortPrototype_ID";
    static final String FOREIGN_RPORT_IN_COMPOSITION_INSTANCE_REF_ASSEMBLY_SW_CONNECTOR_ID = "RPortInCompositionInstanceRef_AssemblySwConnector_ID";
    static final String FOREIGN_RPORT_IN_COMPOSITION_INSTANCE_REF_CONTEXT_COMPONENT_ID = "RPortInCompositionInstanceRef_ContextComponent_ID";
    static final String FOREIGN_RPORT_IN_COMPOSITION_INSTANCE_REF_TARGET_RPORT_ID = "RPortInCompositionInstanceRef_TargetRPort_ID";
    static final String FOREIGN_RPORT_PROTOTYPE_REQUIRED_INTERFACE_ID = "RPortPrototype_RequiredInterface_ID";
    static final String FOREIGN_RPT_COMPONENT_RPT_EXECUTABLE_ENTITY_ID = "RptComponent_RptExecutableEntity_ID";

	/**
	 * These are compile-time constants, so their values are copied into every class that uses
	 * them; after changing a value, recompile those classes or they keep the old column name. New
	 * entries go in ASCII order of the constant name, where '_' sorts after letters: SWC_ comes
	 * before SW_, SW_VALUES before SW_VALUE_CONT, and SYSTEM_PDUR before SYSTEM_PDU_ID.
	 */
	static final String FOREIGN_SWC_TO_ECU_MAPPING_ECU_INSTANCE_ID = "SwcToEcuMapping_EcuInstance_ID";
	static final String FOREIGN_SWC_TO_ECU_MAPPING_PARTITION_ID = "SwcToEcuMapping_Partition_ID";
	static final String FOREIGN_SWC_TO_IMPL_MAPPING_COMPONENT_IMPLEMENTATION_ID = "SwcToImplMapping_ComponentImplementation_ID";
	/**
	 * SwcToSwcOperationArguments has one column for each of four signal-path targets: Common,
	 * Forbidden, Permissible and Separate. SwcToSwcSignal below has columns for the same four
	 * targets.
	 */
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_COMMON_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_CommonSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_ForbiddenSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_PermissibleSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_OPERATION_ARGUMENTS_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcOperationArguments_SeparateSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_COMMON_SIGNAL_PATH_ID = "SwcToSwcSignal_CommonSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_FORBIDDEN_SIGNAL_PATH_ID = "SwcToSwcSignal_ForbiddenSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_PERMISSIBLE_SIGNAL_PATH_ID = "SwcToSwcSignal_PermissibleSignalPath_ID";
	static final String FOREIGN_SWC_TO_SWC_SIGNAL_SEPARATE_SIGNAL_PATH_ID = "SwcToSwcSignal_SeparateSignalPath_ID";
	static final String FOREIGN_SW_AXIS_CONT_APPLICATION_VALUE_SPECIFICATION_ID = "SwAxisCont_ApplicationValueSpecification_ID";
	static final String FOREIGN_SW_AXIS_CONT_UNIT_ID = "SwAxisCont_Unit_ID";
	static final String FOREIGN_SW_AXIS_GENERIC_SW_AXIS_INDIVIDUAL_ID = "SwAxisGeneric_SwAxisIndividual_ID";
	static final String FOREIGN_SW_AXIS_GENERIC_SW_AXIS_TYPE_ID = "SwAxisGeneric_SwAxisType_ID";
	static final String FOREIGN_SW_AXIS_GROUPED_MC_DATA_INSTANCE_ID = "SwAxisGrouped_McDataInstance_ID";
	static final String FOREIGN_SW_AXIS_GROUPED_SHARED_AXIS_TYPE_ID = "SwAxisGrouped_SharedAxisType_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_COMPU_METHOD_ID = "SwAxisIndividual_CompuMethod_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_DATA_CONSTR_ID = "SwAxisIndividual_DataConstr_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_INPUT_VARIABLE_TYPE_ID = "SwAxisIndividual_InputVariableType_ID";
	/**
	 * Both McDataInstanceVar and McDataInstance appear as targets under SwAxisIndividual,
	 * SwDataDefProps and SwDataDependencyArgs. Their column names share a prefix, so a match on
	 * "_McDataInstance" alone hits both.
	 */
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_MC_DATA_INSTANCE_VAR_ID = "SwAxisIndividual_McDataInstanceVar_ID";
	static final String FOREIGN_SW_AXIS_INDIVIDUAL_UNIT_ID = "SwAxisIndividual_Unit_ID";
	static final String FOREIGN_SW_AXIS_TYPE_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwAxisType_SwGenericAxisParamType_ID";
	static final String FOREIGN_SW_BIT_REPRESENTATION_SW_DATA_DEF_PROPS_ID = "SwBitRepresentation_SwDataDefProps_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_BASE_TYPE_ID = "SwCalprmAxis_BaseType_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_SET_SW_DATA_DEF_PROPS_ID = "SwCalprmAxisSet_SwDataDefProps_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_SW_CALPRM_AXIS_SET_ID = "SwCalprmAxis_SwCalprmAxisSet_ID";
	static final String FOREIGN_SW_CALPRM_AXIS_TYPE_PROPS_SW_CALPRM_AXIS_ID = "SwCalprmAxisTypeProps_SwCalprmAxis_ID";
	/**
	 * SwComponentMappingConstraints and SystemMapping each have columns with the same target
	 * segments, RteEventSeparation, RteEventToOsTaskProxyMapping and
	 * SwcToApplicationPartitionMapping. Only the owner segment distinguishes them.
	 */
	static final String FOREIGN_SW_COMPONENT_MAPPING_CONSTRAINTS_RTE_EVENT_SEPARATION_ID = "SwComponentMappingConstraints_RteEventSeparation_ID";
	static final String FOREIGN_SW_COMPONENT_MAPPING_CONSTRAINTS_RTE_EVENT_TO_OS_TASK_PROXY_MAPPING_ID = "SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID";
	static final String FOREIGN_SW_COMPONENT_MAPPING_CONSTRAINTS_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID";
	static final String FOREIGN_SW_COMPONENT_PROTOTYPE_ASSIGNMENT_CP_SOFTWARE_CLUSTER_ID = "SwComponentPrototypeAssignment_CpSoftwareCluster_ID";
	static final String FOREIGN_SW_COMPONENT_PROTOTYPE_TYPE_ID = "SwComponentPrototype_Type_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_CONSISTENCY_NEEDS_ID = "SwComponentType_ConsistencyNeeds_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_PORT_GROUP_ID = "SwComponentType_PortGroup_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_PORT_ID = "SwComponentType_Port_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_SWC_MAPPING_CONSTRAINT_ID = "SwComponentType_SwcMappingConstraint_ID";
	static final String FOREIGN_SW_COMPONENT_TYPE_UNIT_GROUP_ID = "SwComponentType_UnitGroup_ID";
	/**
	 * The target segment Mapping also appears in System_Mapping_ID. The two columns differ only in
	 * owner, so matching on the "_Mapping_ID" suffix returns both.
	 */
	static final String FOREIGN_SW_CONNECTOR_MAPPING_ID = "SwConnector_Mapping_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "SwDataDefProps_ApplicationCompositeElementDataPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_AUTOSAR_DATA_PROTOTYPE_ID = "SwDataDefProps_AutosarDataPrototype_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_AUTOSAR_DATA_TYPE_ID = "SwDataDefProps_AutosarDataType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_BASE_TYPE_ID = "SwDataDefProps_BaseType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_COMPOSITE_NETWORK_REPRESENTATION_ID = "SwDataDefProps_CompositeNetworkRepresentation_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_COMPU_METHOD_ID = "SwDataDefProps_CompuMethod_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_CONSTR_ID = "SwDataDefProps_DataConstr_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DATA_PROTOTYPE_TRANSFORMATION_PROPS_ID = "SwDataDefProps_DataPrototypeTransformationProps_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DIAGNOSTIC_DATA_ELEMENT_ID = "SwDataDefProps_DiagnosticDataElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DIAGNOSTIC_ENV_DATA_ELEMENT_CONDITION_ID = "SwDataDefProps_DiagnosticEnvDataElementCondition_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_DLT_ARGUMENT_ID = "SwDataDefProps_DltArgument_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_FLAT_INSTANCE_DESCRIPTOR_ID = "SwDataDefProps_FlatInstanceDescriptor_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_IMPLEMENTATION_DATA_TYPE_ELEMENT_ID = "SwDataDefProps_ImplementationDataTypeElement_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_IMPLEMENTATION_DATA_TYPE_ID = "SwDataDefProps_ImplementationDataType_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_INSTANTIATION_DATA_DEF_PROPS_ID = "SwDataDefProps_InstantiationDataDefProps_ID";
	/**
	 * The constant name writes ISIGNAL, but the column name writes ISignal. Constant names do not
	 * always split at the string's capitals (see also J1939SHARED and SYSTEMCONST), so neither
	 * form can be built from the other by adding or removing underscores. Look columns up by the
	 * string value.
	 */
	static final String FOREIGN_SW_DATA_DEF_PROPS_ISIGNAL_ID = "SwDataDefProps_ISignal_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_MC_DATA_INSTANCE_ID = "SwDataDefProps_McDataInstance_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_MC_DATA_INSTANCE_VAR_ID = "SwDataDefProps_McDataInstanceVar_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_PARAMETER_ACCESS_ID = "SwDataDefProps_ParameterAccess_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_PER_INSTANCE_MEMORY_ID = "SwDataDefProps_PerInstanceMemory_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_RECEIVER_COM_SPEC_ID = "SwDataDefProps_ReceiverComSpec_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SENDER_COM_SPEC_ID = "SwDataDefProps_SenderComSpec_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_ADDR_METHOD_ID = "SwDataDefProps_SwAddrMethod_ID";
	/**
	 * The trailing 0 is part of the target segment: the column is
	 * SwDataDefProps_SwPointerTargetProps0_ID.
	 * FOREIGN_SW_POINTER_TARGET_PROPS_SW_DATA_DEF_PROPS0_ID points the other way, and both
	 * directions carry the 0.
	 */
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_POINTER_TARGET_PROPS0_ID = "SwDataDefProps_SwPointerTargetProps0_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_RECORD_LAYOUT_ID = "SwDataDefProps_SwRecordLayout_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_SERVICE_ARG_ID = "SwDataDefProps_SwServiceArg_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SW_SYSTEMCONST_ID = "SwDataDefProps_SwSystemconst_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_SYSTEM_SIGNAL_ID = "SwDataDefProps_SystemSignal_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_UNIT_ID = "SwDataDefProps_Unit_ID";
	static final String FOREIGN_SW_DATA_DEF_PROPS_VALUE_AXIS_DATA_TYPE_ID = "SwDataDefProps_ValueAxisDataType_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_MC_DATA_INSTANCE_ID = "SwDataDependencyArgs_McDataInstance_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_MC_DATA_INSTANCE_VAR_ID = "SwDataDependencyArgs_McDataInstanceVar_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_ARGS_SW_DATA_DEPENDENCY_ID = "SwDataDependencyArgs_SwDataDependency_ID";
	static final String FOREIGN_SW_DATA_DEPENDENCY_SW_DATA_DEF_PROPS_ID = "SwDataDependency_SwDataDefProps_ID";
	static final String FOREIGN_SW_GENERIC_AXIS_PARAM_SW_AXIS_GENERIC_ID = "SwGenericAxisParam_SwAxisGeneric_ID";
	static final String FOREIGN_SW_GENERIC_AXIS_PARAM_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwGenericAxisParam_SwGenericAxisParamType_ID";
	static final String FOREIGN_SW_GENERIC_AXIS_PARAM_TYPE_DATA_CONSTR_ID = "SwGenericAxisParamType_DataConstr_ID";
	static final String FOREIGN_SW_POINTER_TARGET_PROPS_FUNCTION_POINTER_SIGNATURE_ID = "SwPointerTargetProps_FunctionPointerSignature_ID";
	/**
	 * This is the reverse of SwDataDefProps_SwPointerTargetProps0_ID. Here the 0 sits on the
	 * SwDataDefProps target.
	 */
	static final String FOREIGN_SW_POINTER_TARGET_PROPS_SW_DATA_DEF_PROPS0_ID = "SwPointerTargetProps_SwDataDefProps0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwRecordLayoutGroup_SwGenericAxisParamType_ID";
	/**
	 * SwRecordLayoutGroup has two columns aimed at SwRecordLayout, and only the trailing 0 tells
	 * them apart. Dropping the 0 from this value would make it the same as
	 * FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT0_ID = "SwRecordLayoutGroup_SwRecordLayout0_ID";
	/**
	 * The owner and target segments name the same type, so by the "<Owner>_<Target>_ID" pattern
	 * this column links one SwRecordLayoutGroup to another.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_GROUP0_ID = "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_GROUP_SW_RECORD_LAYOUT_ID = "SwRecordLayoutGroup_SwRecordLayout_ID";
	/**
	 * The owner segment here is SwRecordLayoutV. It is not SwRecordLayout, so these three columns
	 * belong to a different owner than FOREIGN_SW_DATA_DEF_PROPS_SW_RECORD_LAYOUT_ID's target.
	 */
	static final String FOREIGN_SW_RECORD_LAYOUT_V_BASE_TYPE_ID = "SwRecordLayoutV_BaseType_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_GENERIC_AXIS_PARAM_TYPE_ID = "SwRecordLayoutV_SwGenericAxisParamType_ID";
	static final String FOREIGN_SW_RECORD_LAYOUT_V_SW_RECORD_LAYOUT_GROUP_ID = "SwRecordLayoutV_SwRecordLayoutGroup_ID";
	static final String FOREIGN_SW_SERVICE_ARG_BSW_MODULE_ENTRY_OF_RETURN_TYPE_ID = "SwServiceArg_BswModuleEntryOfReturnType_ID";
	/**
	 * SwSystemconstDependentFormula has two separate target columns, Sysc and SyscString.
	 */
	static final String FOREIGN_SW_SYSTEMCONST_DEPENDENT_FORMULA_SYSC_ID = "SwSystemconstDependentFormula_Sysc_ID";
	static final String FOREIGN_SW_SYSTEMCONST_DEPENDENT_FORMULA_SYSC_STRING_ID = "SwSystemconstDependentFormula_SyscString_ID";
	/**
	 * The two targets differ only in "Systemconstant" versus "Systemconst"; keep each spelling
	 * exactly as written.
	 */
	static final String FOREIGN_SW_SYSTEMCONST_VALUE_SW_SYSTEMCONSTANT_VALUE_SET_ID = "SwSystemconstValue_SwSystemconstantValueSet_ID";
	static final String FOREIGN_SW_SYSTEMCONST_VALUE_SW_SYSTEMCONST_ID = "SwSystemconstValue_SwSystemconst_ID";
	static final String FOREIGN_SW_TEXT_PROPS_BASE_TYPE_ID = "SwTextProps_BaseType_ID";
	static final String FOREIGN_SW_TEXT_PROPS_SW_DATA_DEF_PROPS_ID = "SwTextProps_SwDataDefProps_ID";
	static final String FOREIGN_SW_VALUES_SW_AXIS_CONT_ID = "SwValues_SwAxisCont_ID";
	static final String FOREIGN_SW_VALUES_SW_VALUE_CONT_ID = "SwValues_SwValueCont_ID";
	static final String FOREIGN_SW_VALUE_CONT_APPLICATION_VALUE_SPECIFICATION_ID = "SwValueCont_ApplicationValueSpecification_ID";
	static final String FOREIGN_SW_VALUE_CONT_UNIT_ID = "SwValueCont_Unit_ID";
	static final String FOREIGN_SYMBOLIC_NAME_PROPS_BSW_SERVICE_DEPENDENCY_ID = "SymbolicNameProps_BswServiceDependency_ID";
	static final String FOREIGN_SYMBOLIC_NAME_PROPS_SWC_SERVICE_DEPENDENCY_ID = "SymbolicNameProps_SwcServiceDependency_ID";
	static final String FOREIGN_SYMBOL_PROPS_ATOMIC_SW_COMPONENT_TYPE_ID = "SymbolProps_AtomicSwComponentType_ID";
	static final String FOREIGN_SYMBOL_PROPS_IMPLEMENTATION_DATA_TYPE_ID = "SymbolProps_ImplementationDataType_ID";
	static final String FOREIGN_SYMBOL_PROPS_SECURITY_EVENT_DEFINITION_ID = "SymbolProps_SecurityEventDefinition_ID";
	static final String FOREIGN_SYNCHRONOUS_SERVER_CALL_POINT_CALLED_FROM_WITHIN_EXCLUSIVE_AREA_ID = "SynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID";
	static final String FOREIGN_SYSTEM_BUS_MIRROR_CHANNEL_MAPPING_ID = "System_BusMirrorChannelMapping_ID";
	static final String FOREIGN_SYSTEM_CLIENT_ID_DEFINITION_SET_ID = "System_ClientIdDefinitionSet_ID";
	static final String FOREIGN_SYSTEM_COMMUNICATION_CLUSTER_ID = "System_CommunicationCluster_ID";
	static final String FOREIGN_SYSTEM_CONSUMED_PROVIDED_SERVICE_INSTANCE_GROUP_ID = "System_ConsumedProvidedServiceInstanceGroup_ID";
	static final String FOREIGN_SYSTEM_COUPLING_ELEMENT_ID = "System_CouplingElement_ID";
	static final String FOREIGN_SYSTEM_DLT_MESSAGE_COLLECTION_SET_ID = "System_DltMessageCollectionSet_ID";
	static final String FOREIGN_SYSTEM_ECU_INSTANCE_ID = "System_EcuInstance_ID";
	static final String FOREIGN_SYSTEM_ETHERNET_WAKEUP_SLEEP_ON_DATALINE_CONFIG_SET_ID = "System_EthernetWakeupSleepOnDatalineConfigSet_ID";
	static final String FOREIGN_SYSTEM_FRAME_ID = "System_Frame_ID";
	static final String FOREIGN_SYSTEM_GATEWAY_ID = "System_Gateway_ID";
	static final String FOREIGN_SYSTEM_GLOBAL_TIME_DOMAIN_ID = "System_GlobalTimeDomain_ID";
	static final String FOREIGN_SYSTEM_INTERPOLATION_ROUTINE_MAPPING_SET_ID = "System_InterpolationRoutineMappingSet_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_GROUP_ID = "System_ISignalGroup_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_ID = "System_ISignal_ID";
	static final String FOREIGN_SYSTEM_ISIGNAL_IPDU_GROUP_ID = "System_ISignalIPduGroup_ID";
	static final String FOREIGN_SYSTEM_J1939SHARED_ADDRESS_CLUSTER_ID = "System_J1939SharedAddressCluster_ID";
	/**
	 * Constants starting with FOREIGN_SYSTEM_MAPPING_ have the owner SystemMapping. The exception
	 * is FOREIGN_SYSTEM_MAPPING_ID, whose owner is System and whose target is Mapping. Take the
	 * owner from the string, not from the constant-name prefix.
	 */
	static final String FOREIGN_SYSTEM_MAPPING_APPLICATION_PARTITION_TO_ECU_PARTITION_MAPPING_ID = "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_APP_OS_TASK_PROXY_TO_ECU_TASK_PROXY_MAPPING_ID = "SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_COM_MANAGEMENT_MAPPING_ID = "SystemMapping_ComManagementMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_CRYPTO_SERVICE_MAPPING_ID = "SystemMapping_CryptoServiceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_ECU_RESOURCE_MAPPING_ID = "SystemMapping_EcuResourceMapping_ID";
	/**
	 * The owner is System, not SystemMapping, although the name sorts among the SystemMapping
	 * columns. The constant name alone does not show where owner and target split.
	 */
	static final String FOREIGN_SYSTEM_MAPPING_ID = "System_Mapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_PORT_ELEMENT_TO_COM_RESOURCE_MAPPING_ID = "SystemMapping_PortElementToComResourceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_RESOURCE_TO_APPLICATION_PARTITION_MAPPING_ID = "SystemMapping_ResourceToApplicationPartitionMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_RTE_EVENT_SEPARATION_ID = "SystemMapping_RteEventSeparation_ID";
	static final String FOREIGN_SYSTEM_MAPPING_RTE_EVENT_TO_OS_TASK_PROXY_MAPPING_ID = "SystemMapping_RteEventToOsTaskProxyMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SOFTWARE_CLUSTER_TO_RESOURCE_MAPPING_ID = "SystemMapping_SoftwareClusterToResourceMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SWC_TO_APPLICATION_PARTITION_MAPPING_ID = "SystemMapping_SwcToApplicationPartitionMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_CLUSTER_MAPPING_ID = "SystemMapping_SwClusterMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_IMPL_MAPPING_ID = "SystemMapping_SwImplMapping_ID";
	static final String FOREIGN_SYSTEM_MAPPING_SW_MAPPING_ID = "SystemMapping_SwMapping_ID";
	static final String FOREIGN_SYSTEM_NM_CONFIG_ID = "System_NmConfig_ID";
	static final String FOREIGN_SYSTEM_PDUR_IPDU_GROUP_ID = "System_PdurIPduGroup_ID";
	static final String FOREIGN_SYSTEM_PDU_ID = "System_Pdu_ID";
	static final String FOREIGN_SYSTEM_SECURE_COMMUNICATION_PROPS_SET_ID = "System_SecureCommunicationPropsSet_ID";

	/**
	 * Every value here has the shape Owner_Role_ID, and only the value shows where the owner ends.
	 * For example, FOREIGN_VARIABLE_ACCESS_RECEIVER_COM_SPEC_ID splits into "VariableAccess" and
	 * "ReceiverComSpec", but the upper-case name reads the same whether the split falls there or
	 * after "VariableAccessReceiver". Renaming a constant changes only Java source, while changing
	 * a value changes the key itself. These interface fields are implicitly public, static and
	 * final, and because they are set from string literals they are compile-time constants. The
	 * Java compiler therefore copies each value into every class that uses it, and a changed value
	 * reaches those classes only once they are recompiled.
	 */
	public static final String FOREIGN_VALUE_SPECIFICATION_ISIGNAL_OF_TIMEOUT_SUBSTITUTION_VALUE_ID = "ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NONQUEUED_RECEIVER_COM_SPEC_OF_INIT_VALUE_ID = "ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NONQUEUED_RECEIVER_COM_SPEC_OF_TIMEOUT_SUBSTITUTION_VALUE_ID = "ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NONQUEUED_SENDER_COM_SPEC_ID = "ValueSpecification_NonqueuedSenderComSpec_ID";
	/**
	 * This key and the one below differ only in Ram against Rom, a single letter in both the name
	 * and the value. A slip between them still compiles and yields a valid but different key.
	 */
	public static final String FOREIGN_VALUE_SPECIFICATION_NV_PROVIDE_COM_SPEC_OF_RAM_BLOCK_INIT_VALUE_ID = "ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NV_PROVIDE_COM_SPEC_OF_ROM_BLOCK_INIT_VALUE_ID = "ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_NV_REQUIRE_COM_SPEC_ID = "ValueSpecification_NvRequireComSpec_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PARAMETER_DATA_PROTOTYPE_ID = "ValueSpecification_ParameterDataPrototype_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PARAMETER_PROVIDE_COM_SPEC_ID = "ValueSpecification_ParameterProvideComSpec_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PARAMETER_REQUIRE_COM_SPEC_ID = "ValueSpecification_ParameterRequireComSpec_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_PORT_DEFINED_ARGUMENT_VALUE_ID = "ValueSpecification_PortDefinedArgumentValue_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_RECORD_VALUE_SPECIFICATION_ID = "ValueSpecification_RecordValueSpecification_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_SW_DATA_DEF_PROPS_ID = "ValueSpecification_SwDataDefProps_ID";
	public static final String FOREIGN_VALUE_SPECIFICATION_VARIABLE_DATA_PROTOTYPE_ID = "ValueSpecification_VariableDataPrototype_ID";
	/**
	 * The next four keys share the owner "VariableAccessInEcuInstanceRef" and differ only in the
	 * role part between the two underscores.
	 */
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_CONTEXT_ATOMIC_COMPONENT_ID = "VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_CONTEXT_ROOT_COMPOSITION_ID = "VariableAccessInEcuInstanceRef_ContextRootComposition_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_MC_DATA_ACCESS_DETAILS_ID = "VariableAccessInEcuInstanceRef_McDataAccessDetails_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_IN_ECU_INSTANCE_REF_TARGET_VARIABLE_ACCESS_ID = "VariableAccessInEcuInstanceRef_TargetVariableAccess_ID";
	public static final String FOREIGN_VARIABLE_ACCESS_RECEIVER_COM_SPEC_ID = "VariableAccess_ReceiverComSpec_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_BULK_NV_DATA_DESCRIPTOR_ID = "VariableDataPrototype_BulkNvDataDescriptor_ID";
	/**
	 * The next four keys share the owner "VariableDataPrototypeInCompositionInstanceRef" and
	 * differ only in the role part.
	 */
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_CONTEXT_PORT_PROTOTYPE_ID = "VariableDataPrototypeInCompositionInstanceRef_ContextPortPrototype_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_CONTEXT_SW_COMPONENT_PROTOTYPE_ID = "VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_DATA_PROTOTYPE_GROUP_ID = "VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_COMPOSITION_INSTANCE_REF_TARGET_VARIABLE_DATA_PROTOTYPE_ID = "VariableDataPrototypeInCompositionInstanceRef_TargetVariableDataPrototype_ID";
	/**
	 * The next twelve keys share the owner "VariableDataPrototypeInSystemInstanceRef". This owner
	 * differs from the composition variant above only in the word before "InstanceRef".
	 */
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPONENT_ID = "VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_COMPOSITION_ID = "VariableDataPrototypeInSystemInstanceRef_ContextComposition_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_CONTEXT_PORT_ID = "VariableDataPrototypeInSystemInstanceRef_ContextPort_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_END_TO_END_PROTECTION_VARIABLE_PROTOTYPE_OF_RECEIVER_ID = "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_END_TO_END_PROTECTION_VARIABLE_PROTOTYPE_OF_SENDER_ID = "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfSender_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_PORT_ELEMENT_TO_COMMUNICATION_RESOURCE_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SENDER_RECEIVER_COMPOSITE_ELEMENT_TO_SIGNAL_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_SenderReceiverCompositeElementToSignalMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalGroupMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SENDER_RECEIVER_TO_SIGNAL_MAPPING_ID = "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalMapping_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SIGNAL_SERVICE_TRANSLATION_EVENT_PROPS_ID = "VariableDataPrototypeInSystemInstanceRef_SignalServiceTranslationEventProps_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_SWC_TO_SWC_SIGNAL_ID = "VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_IN_SYSTEM_INSTANCE_REF_TARGET_DATA_PROTOTYPE_ID = "VariableDataPrototypeInSystemInstanceRef_TargetDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_DATA_PROTOTYPE_NV_BLOCK_DESCRIPTOR_ID = "VariableDataPrototype_NvBlockDescriptor_ID";
	/**
	 * In this group of six keys, SWCTYPE in the name matches "SWCType" in the value, which keeps
	 * three leading capitals. Other owners in this interface, such as "VariableDataPrototype",
	 * capitalise only the first letter of each word, so this owner prefix has to be copied
	 * exactly.
	 */
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_ApplicationCompositeElementDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_AUTOSAR_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_AutosarDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_AUTOSAR_VARIABLE_REF_ID = "VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_CONTEXT_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_PORT_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_PortPrototype_ID";
	public static final String FOREIGN_VARIABLE_IN_ATOMIC_SWCTYPE_INSTANCE_REF_ROOT_VARIABLE_DATA_PROTOTYPE_ID = "VariableInAtomicSWCTypeInstanceRef_RootVariableDataPrototype_ID";
	public static final String FOREIGN_VARIATION_POINT_PROXY_IMPLEMENTATION_DATA_TYPE_ID = "VariationPointProxy_ImplementationDataType_ID";
	public static final String FOREIGN_VARIATION_POINT_PROXY_POST_BUILD_VALUE_ACCESS_ID = "VariationPointProxy_PostBuildValueAccess_ID";
	public static final String FOREIGN_VLAN_CONFIG_ETHERNET_PHYSICAL_CHANNEL_ID = "VlanConfig_EthernetPhysicalChannel_ID";
	public static final String FOREIGN_VLAN_MEMBERSHIP_COUPLING_PORT_ID = "VlanMembership_CouplingPort_ID";
	public static final String FOREIGN_VLAN_MEMBERSHIP_VLAN_ID = "VlanMembership_Vlan_ID";
	public static final String FOREIGN_WAIT_POINT_TRIGGER_ID = "WaitPoint_Trigger_ID";

	/**
	 * Each attribute value is its constant name in lower camel case without the ATTR prefix, so
	 * ATTR_ACCEPTED_STARTUP_RANGE holds "acceptedStartupRange". Both blocks are sorted in ASCII
	 * order of the constant names, not of the values. An underscore sorts after every letter and
	 * digit there, so ATTR_ADDRESSING_FORMAT comes before ATTR_ADDRESS_CLAIM_ENABLED, although
	 * "addressClaimEnabled" would come first if the values were sorted. The same rule puts
	 * ATTR_CAT2ISR before ATTR_CATEGORY and ATTR_ALLOWED_IPV6EXT_HEADER before
	 * ATTR_ALLOW_DYNAMIC_LSDU_LENGTH. No two constants in this interface share a value.
	 */
	public static final String ATTR_ABSOLUTE = "absolute";
	public static final String ATTR_ACCEPTANCE_FIELD = "acceptanceField";
	public static final String ATTR_ACCEPTED_STARTUP_RANGE = "acceptedStartupRange";
	public static final String ATTR_ACCESS_DATA_RECORD_SIZE = "accessDataRecordSize";
	public static final String ATTR_ACCESS_PERMISSION_VALIDITY = "accessPermissionValidity";
	public static final String ATTR_ACK_TYPE = "ackType";
	public static final String ATTR_ACTION_POINT_OFFSET = "actionPointOffset";
	public static final String ATTR_ACTIVATE_AT_START = "activateAtStart";
	public static final String ATTR_ACTIVATION = "activation";
	public static final String ATTR_ADDITIONAL_INFORMATION = "additionalInformation";
	public static final String ATTR_ADDITIONAL_NATIVE_TYPE_QUALIFIER = "additionalNativeTypeQualifier";
	public static final String ATTR_ADDRESS = "address";
	public static final String ATTR_ADDRESSING_FORMAT = "addressingFormat";
	public static final String ATTR_ADDRESS_CLAIM_ENABLED = "addressClaimEnabled";
	public static final String ATTR_ADDRESS_RANGE_LOWER_BOUND = "addressRangeLowerBound";
	public static final String ATTR_ADDRESS_RANGE_UPPER_BOUND = "addressRangeUpperBound";
	public static final String ATTR_ADMIT_WITHOUT_MESSAGE_ID = "admitWithoutMessageId";
	public static final String ATTR_AFFECTED_APPLICATION = "affectedApplication";
	public static final String ATTR_AFFECTED_BSW_MODULE = "affectedBswModule";
	public static final String ATTR_AFFECTED_FUNCTIONAL_CLUSTER = "affectedFunctionalCluster";
	public static final String ATTR_AGING_ALLOWED = "agingAllowed";
	public static final String ATTR_AGING_REQUIRES_TESTED_CYCLE = "agingRequiresTestedCycle";
	public static final String ATTR_AH_CIPHER_SUITE_NAME = "ahCipherSuiteName";
	public static final String ATTR_ALGORITHM_FAMILY = "algorithmFamily";
	public static final String ATTR_ALGORITHM_MODE = "algorithmMode";
	public static final String ATTR_ALGORITHM_SECONDARY_FAMILY = "algorithmSecondaryFamily";
	public static final String ATTR_ALIGNMENT = "alignment";
	public static final String ATTR_ALIVE_CHECK_RESPONSE_TIMEOUT = "aliveCheckResponseTimeout";
	public static final String ATTR_ALIVE_TIMEOUT = "aliveTimeout";
	/**
	 * This value cannot be rebuilt from its name. The name writes IPV6EXT as one word, while the
	 * value spells "IPv6Ext" with a lower-case v and a capital E. Any string built from the name
	 * by plain camel casing would differ from the stored key, so copy the value as written.
	 */
	public static final String ATTR_ALLOWED_IPV6EXT_HEADER = "allowedIPv6ExtHeader";
	public static final String ATTR_ALLOWED_TCP_OPTION = "allowedTcpOption";
	/**
	 * Here LSDU maps to "LSdu", with two leading capitals. Plain camel casing of the name would
	 * give "Lsdu" and a different key.
	 */
	public static final String ATTR_ALLOW_DYNAMIC_LSDU_LENGTH = "allowDynamicLSduLength";
	public static final String ATTR_ALLOW_HALT_DUE_TO_CLOCK = "allowHaltDueToClock";
	public static final String ATTR_ALLOW_PASSIVE_TO_ACTIVE = "allowPassiveToActive";
	public static final String ATTR_ALL_NM_MESSAGES_KEEP_AWAKE = "allNmMessagesKeepAwake";
	public static final String ATTR_ANNOTATION_ORIGIN = "annotationOrigin";
	public static final String ATTR_API_PRINCIPLE = "apiPrinciple";
	public static final String ATTR_APPLICATION_DESCRIPTION = "applicationDescription";
	public static final String ATTR_APPLICATION_ID = "applicationId";
	public static final String ATTR_APPL_WATCHDOG_LIMIT = "applWatchdogLimit";
	public static final String ATTR_ARBITRARY_ADDRESS_CAPABLE = "arbitraryAddressCapable";
	public static final String ATTR_ARRAY_IMPL_POLICY = "arrayImplPolicy";
	public static final String ATTR_ARRAY_SIZE = "arraySize";
	public static final String ATTR_ARRAY_SIZE_HANDLING = "arraySizeHandling";
	public static final String ATTR_ARRAY_SIZE_SEMANTICS = "arraySizeSemantics";
	public static final String ATTR_AR_RELEASE_VERSION = "arReleaseVersion";
	public static final String ATTR_ASSIGNED_TRAFFIC_CLASS = "assignedTrafficClass";
	public static final String ATTR_ASSIGNMENT_PRIORITY = "assignmentPriority";
	public static final String ATTR_ASSIGN_NAD = "assignNad";
	public static final String ATTR_ASSOCIATED_EVENT_IDENTIFICATION = "associatedEventIdentification";
	public static final String ATTR_AUDIENCE = "audience";
	public static final String ATTR_AUTHENTICATION_BUILD_ATTEMPTS = "authenticationBuildAttempts";
	public static final String ATTR_AUTHENTICATION_RETRIES = "authenticationRetries";
	public static final String ATTR_AUTHENTICATION_TIMEOUT = "authenticationTimeout";
	public static final String ATTR_AUTH_ALGORITHM = "authAlgorithm";
	public static final String ATTR_AUTH_DATA_FRESHNESS_LENGTH = "authDataFreshnessLength";
	public static final String ATTR_AUTH_DATA_FRESHNESS_START_POSITION = "authDataFreshnessStartPosition";
	public static final String ATTR_AUTH_INFO_TX_LENGTH = "authInfoTxLength";
	public static final String ATTR_AUTOMATIC_END = "automaticEnd";
	public static final String ATTR_AUTOSAR_CONNECTOR = "autosarConnector";
	public static final String ATTR_AUTO_AVAILABLE = "autoAvailable";
	public static final String ATTR_AUTO_COLLECT = "autoCollect";
	public static final String ATTR_AUTO_REQUIRE = "autoRequire";
	public static final String ATTR_AUTO_START = "autoStart";
	public static final String ATTR_AVERAGE_MEMORY_CONSUMPTION = "averageMemoryConsumption";
	public static final String ATTR_BANDWIDTH_LIMITATION = "bandwidthLimitation";
	public static final String ATTR_BASE_CYCLE = "baseCycle";
	public static final String ATTR_BASE_IS_THIS_PACKAGE = "baseIsThisPackage";
	public static final String ATTR_BASE_TYPE_ENCODING = "baseTypeEncoding";
	public static final String ATTR_BASE_TYPE_SIZE = "baseTypeSize";
	public static final String ATTR_BASIC_CYCLE_LENGTH = "basicCycleLength";
	public static final String ATTR_BAUDRATE = "baudrate";
	public static final String ATTR_BEHAVIOR = "behavior";
	public static final String ATTR_BIT = "bit";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_FIRST = "bitfieldTextTableMaskFirst";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_NV_BLOCK_DESCRIPTOR = "bitfieldTextTableMaskNvBlockDescriptor";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_PORT_PROTOTYPE = "bitfieldTextTableMaskPortPrototype";
	public static final String ATTR_BITFIELD_TEXT_TABLE_MASK_SECOND = "bitfieldTextTableMaskSecond";
	public static final String ATTR_BIT_NUMBER = "bitNumber";
	public static final String ATTR_BIT_OFFSET = "bitOffset";
	public static final String ATTR_BIT_POSITION = "bitPosition";
	public static final String ATTR_BLUEPRINT_VALUE = "blueprintValue";
	/**
	 * The name runs "L1TO" together as one word, but the value keeps "L1ToL2" with a capital T
	 * before L2. The name does not show that casing, so take it from the string itself.
	 */
	public static final String ATTR_BOR_COUNTER_L1TO_L2 = "borCounterL1ToL2";
	public static final String ATTR_BOR_TIME_L1 = "borTimeL1";
	public static final String ATTR_BOR_TIME_L2 = "borTimeL2";
	public static final String ATTR_BOR_TIME_TX_ENSURED = "borTimeTxEnsured";
	public static final String ATTR_BROADCAST = "broadcast";
	public static final String ATTR_BSW_ENTRY_KIND = "bswEntryKind";
	public static final String ATTR_BSW_ENTRY_RELATIONSHIP_TYPE = "bswEntryRelationshipType";
	public static final String ATTR_BUFFER_RATIO = "bufferRatio";
	public static final String ATTR_BURST_SIZE = "burstSize";
	public static final String ATTR_BUS_IDLE_TIMEOUT_PERIOD = "busIdleTimeoutPeriod";
	public static final String ATTR_BUS_MIRROR_NETWORK_ID = "busMirrorNetworkId";
	public static final String ATTR_BYPASS_ETHER_TYPE = "bypassEtherType";
	public static final String ATTR_BYPASS_VLAN = "bypassVlan";
	public static final String ATTR_BYTE = "byte";
	public static final String ATTR_BYTE_ORDER = "byteOrder";
	public static final String ATTR_BYTE_VALUE = "byteValue";
	public static final String ATTR_CALC_RAM_BLOCK_CRC = "calcRamBlockCrc";
	public static final String ATTR_CALL_TYPE = "callType";
	public static final String ATTR_CANCELLATION = "cancellation";
	public static final String ATTR_CAN_ADDRESSING_MODE = "canAddressingMode";
	public static final String ATTR_CAN_BE_INVOKED_CONCURRENTLY = "canBeInvokedConcurrently";
	public static final String ATTR_CAN_FD_BAUDRATE = "canFdBaudrate";
	public static final String ATTR_CAN_FD_FRAME_SUPPORT = "canFdFrameSupport";
	public static final String ATTR_CAN_FRAME_RX_BEHAVIOR = "canFrameRxBehavior";
	public static final String ATTR_CAN_FRAME_TX_BEHAVIOR = "canFrameTxBehavior";
	public static final String ATTR_CAN_XL_BAUDRATE = "canXlBaudrate";
	public static final String ATTR_CAPABILITY = "capability";
	public static final String ATTR_CAS_RX_LOW_MAX = "casRxLowMax";
	/**
	 * CAT2ISR is a single word in the name, while the value splits it as "cat2Isr" with a capital
	 * I. A lookup built from the name alone would miss this key.
	 */
	public static final String ATTR_CAT2ISR = "cat2Isr";
	public static final String ATTR_CATEGORY = "category";
	public static final String ATTR_CDD_TYPE = "cddType";
	public static final String ATTR_CHANNEL_ID = "channelId";
	public static final String ATTR_CHANNEL_MODE = "channelMode";
	public static final String ATTR_CHANNEL_NAME = "channelName";
	public static final String ATTR_CHECK_PER_SOURCE_ID = "checkPerSourceId";
	public static final String ATTR_CHECK_STATIC_BLOCK_ID = "checkStaticBlockId";
	public static final String ATTR_CIPHER_SUITE = "cipherSuite";
	public static final String ATTR_CIPHER_SUITE_ID = "cipherSuiteId";
	public static final String ATTR_CIPHER_SUITE_PRIORITY = "cipherSuitePriority";
	public static final String ATTR_CIPHER_SUITE_SHORT_LABEL = "cipherSuiteShortLabel";
	public static final String ATTR_CLEAR_DTC_LIMITATION = "clearDtcLimitation";
	public static final String ATTR_CLEAR_EVENT_ALLOWED_BEHAVIOR = "clearEventAllowedBehavior";
	public static final String ATTR_CLEAR_EVENT_BEHAVIOR = "clearEventBehavior";
	public static final String ATTR_CLEAR_FROM_VALID_TO_INVALID = "clearFromValidToInvalid";
	public static final String ATTR_CLIENT_ID = "clientId";
	public static final String ATTR_CLIENT_IP_ADDR_FROM_CONNECTION_REQUEST = "clientIpAddrFromConnectionRequest";
	public static final String ATTR_CLIENT_PORT_FROM_CONNECTION_REQUEST = "clientPortFromConnectionRequest";
	public static final String ATTR_CLIENT_SERVICE_MAJOR_VERSION = "clientServiceMajorVersion";
	public static final String ATTR_CLIENT_SERVICE_MINOR_VERSION = "clientServiceMinorVersion";
	public static final String ATTR_CLUSTER_DRIFT_DAMPING = "clusterDriftDamping";
	public static final String ATTR_COLD_START_ATTEMPTS = "coldStartAttempts";
	public static final String ATTR_COLLECTION_SEMANTICS = "collectionSemantics";
	public static final String ATTR_COMMUNICATION_DIRECTION = "communicationDirection";
	public static final String ATTR_COMMUNICATION_MODE = "communicationMode";
	public static final String ATTR_COMPARE_TYPE = "compareType";

  // Attribute name constants
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_CONFIGURATION_GW_TIME_BASE = "comConfigurationGwTimeBase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_CONFIGURATION_RX_TIME_BASE = "comConfigurationRxTimeBase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_CONFIGURATION_TX_TIME_BASE = "comConfigurationTxTimeBase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COM_ENABLE_MDTFOR_CYCLIC_TRANSMISSION = "comEnableMDTForCyclicTransmission"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIDENTIALITY_OFFSET = "confidentialityOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIGURATION_HANDLING = "configurationHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIGURED_NAD = "configuredNad"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONFIRMATION_THRESHOLD = "confirmationThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_IS_MANDATORY = "connectionIsMandatory"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_NEGOTIATION_BEHAVIOR = "connectionNegotiationBehavior"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_PRIO_PDUS = "connectionPrioPdus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONNECTION_TYPE = "connectionType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONSIDER_PTO_STATUS = "considerPtoStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONSTR_LEVEL = "constrLevel"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTAINER_IPDU_HEADER_BYTE_ORDER = "containerIPduHeaderByteOrder"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTAINER_TIMEOUT = "containerTimeout"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTAINER_TRIGGER = "containerTrigger"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTENT_TYPE = "contentType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTEXT_DATA_SOURCE = "contextDataSource"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTEXT_DESCRIPTION = "contextDescription"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTEXT_ID = "contextId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CONTROL_OPTION_RECORD_PRESENT = "controlOptionRecordPresent"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_BASED_FDC_THRESHOLD_STORAGE_VALUE = "counterBasedFdcThresholdStorageValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_DECREMENT_STEP_SIZE = "counterDecrementStepSize"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_FAILED_THRESHOLD = "counterFailedThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_INCREMENT_STEP_SIZE = "counterIncrementStepSize"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_DOWN = "counterJumpDown"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_DOWN_VALUE = "counterJumpDownValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_UP = "counterJumpUp"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_JUMP_UP_VALUE = "counterJumpUpValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_OFFSET = "counterOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNTER_PASSED_THRESHOLD = "counterPassedThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUNT_PROFILE = "countProfile"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_ROLE = "couplingPortRole"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_SPEED = "couplingPortSpeed"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_STARTUP_ACTIVE_TIME = "couplingPortStartupActiveTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_PORT_SWITCHOFF_DELAY = "couplingPortSwitchoffDelay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_COUPLING_TYPE = "couplingType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_CORRECTION_FIELD = "crcCorrectionField"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_DOMAIN_NUMBER = "crcDomainNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_MESSAGE_LENGTH = "crcMessageLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_OFFSET = "crcOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_PRECISE_ORIGIN_TIMESTAMP = "crcPreciseOriginTimestamp"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_SECURED = "crcSecured"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_SEQUENCE_ID = "crcSequenceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_SOURCE_PORT_IDENTITY = "crcSourcePortIdentity"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRC_VALIDATED = "crcValidated"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CREATE_ECU_WAKEUP_SOURCE = "createEcuWakeupSource"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRYPTO_KEY_DESCRIPTION = "cryptoKeyDescription"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CRYPTO_PRIMITIVE = "cryptoPrimitive"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CSE_CODE = "cseCode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CSE_CODE_FACTOR = "cseCodeFactor"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CS_ERROR_REACTION = "csErrorReaction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CURRENT_EXP = "currentExp"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CUSTOM_SERVICE_ID = "customServiceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CUSTOM_SUB_FUNCTION_NUMBER = "customSubFunctionNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CUSTOM_TRIGGER = "customTrigger"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE = "cycle"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_AUTOSTART = "cycleAutostart"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_COUNTER = "cycleCounter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_COUNT_MAX = "cycleCountMax"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_REPETITION = "cycleRepetition"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_STATUS_STORAGE = "cycleStatusStorage"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLE_TIME_MAIN_FUNCTION = "cycleTimeMainFunction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_CYCLIC_WRITING_PERIOD = "cyclicWritingPeriod"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_CONSISTENCY_POLICY = "dataConsistencyPolicy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_FILTER_TYPE = "dataFilterType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_ID = "dataId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_ID_MODE = "dataIdMode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_ID_NIBBLE_OFFSET = "dataIdNibbleOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_LENGTH = "dataLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_LENGTH_REQUEST = "dataLengthRequest"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_LENGTH_RESPONSE = "dataLengthResponse"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_OFFSET = "dataOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_PROVIDER = "dataProvider"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_TRANSFORMATION_KIND = "dataTransformationKind"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_TYPE_POLICY = "dataTypePolicy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DATA_UPDATE_PERIOD = "dataUpdatePeriod"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEBOUNCE_BEHAVIOR = "debounceBehavior"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEBOUNCE_COUNTER_STORAGE = "debounceCounterStorage"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEBOUNCE_TIME = "debounceTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DECODING_CORRECTION = "decodingCorrection"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_ENDIANNESS = "defaultEndianness"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_GATEWAY = "defaultGateway"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_LEASE_TIME = "defaultLeaseTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_PATTERN = "defaultPattern"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_PRIORITY = "defaultPriority"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_REPORTING_MODE = "defaultReportingMode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_ROUTER = "defaultRouter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DEFAULT_TRACE_STATE = "defaultTraceState"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DELAY = "delay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DELAY_COMPENSATION_A = "delayCompensationA"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DELAY_COMPENSATION_B = "delayCompensationB"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DENOMINATOR_CONDITION = "denominatorCondition"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DENOMINATOR_GROUP = "denominatorGroup"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DESTINATION_BASE_ID = "destinationBaseId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DESTINATION_MAC_ADDRESS = "destinationMacAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DESTINATION_PHYSICAL_ADDRESS = "destinationPhysicalAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DETECT_NIT_ERROR = "detectNitError"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_ADDRESS = "diagnosticAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_MESSAGE_TYPE = "diagnosticMessageType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_RELEVANCE = "diagnosticRelevance"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAGNOSTIC_VALUE_ACCESS = "diagnosticValueAccess"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_ARG_INTEGRITY = "diagArgIntegrity"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_PDU_TYPE = "diagPduType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_REQUIREMENT = "diagRequirement"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIAG_ROUTINE_TYPE = "diagRoutineType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DID_NUMBER = "didNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DID_SIZE = "didSize"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIFFERENTIATED_SERVICE_FIELD = "differentiatedServiceField"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DIRECTION = "direction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISABLE_END_TO_END_CHECK = "disableEndToEndCheck"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISABLE_END_TO_END_STATE_MACHINE = "disableEndToEndStateMachine"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_FORMAT = "displayFormat"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_IDENTIFIER = "displayIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_NAME = "displayName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DISPLAY_PRESENTATION = "displayPresentation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DLT_ECU_ID = "dltEcuId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DNS_SERVER_ADDRESS = "dnsServerAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DNS_SERVER_ADDRESS_IP4ADDRESS_STRING = "dnsServerAddress_Ip4AddressString"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DNS_SERVER_ADDRESS_IP6ADDRESS_STRING = "dnsServerAddress_Ip6AddressString"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DOMAIN = "domain"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DOMAIN_ID = "domainId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DO_IP_ENTITY_ROLE = "doIpEntityRole"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DPD_ACTION = "dpdAction"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DPD_DELAY = "dpdDelay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DROP_NOT_REQUESTED_NAD = "dropNotRequestedNad"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_FORMAT_TYPE = "dtcFormatType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_KIND = "dtcKind"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_NUMBER = "dtcNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_SETTING_PARAMETER = "dtcSettingParameter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_STATUS_AVAILABILITY_MASK = "dtcStatusAvailabilityMask"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DTC_STATUS_MASK = "dtcStatusMask"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMICALLY_ASSIGNED = "dynamicallyAssigned"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_ARRAY_SIZE_PROFILE = "dynamicArraySizeProfile"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_BS = "dynamicBs"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_LENGTH = "dynamicLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_PNC_TO_CHANNEL_MAPPING_ENABLED = "dynamicPncToChannelMappingEnabled"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_RUNTIME_LENGTH_HANDLING = "dynamicRuntimeLengthHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_DYNAMIC_SLOT_IDLE_PHASE = "dynamicSlotIdlePhase"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ECU_EXTRACT_VERSION = "ecuExtractVersion"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ECU_ID = "ecuId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ECU_INSTANCE = "ecuInstance"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ELEMENT_BYTE_VALUE = "elementByteValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ELEMENT_POSITION = "elementPosition"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ELEMENT_ROLE = "elementRole"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_ANYCAST = "enableAnycast"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_DEACTIVATION = "enableDeactivation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_TAKE_ADDRESS = "enableTakeAddress"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENABLE_UPDATE = "enableUpdate"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_END_TO_END_CALL_RESPONSE_TIMEOUT = "endToEndCallResponseTimeout"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENHANCED_MODE_API = "enhancedModeApi"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENVIRONMENT_CAPTURE_TO_REPORTING = "environmentCaptureToReporting"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ENVIRONMENT_DATA_CAPTURE = "environmentDataCapture"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_CODE = "errorCode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_HANDLING = "errorHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_REACTION_POLICY = "errorReactionPolicy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ERROR_SIGNALING_ENABLED = "errorSignalingEnabled"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ESP_CIPHER_SUITE_NAME = "espCipherSuiteName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ETH_SWITCH_PORT_GROUP_DERIVATION = "ethSwitchPortGroupDerivation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_CLEAR_ALLOWED = "eventClearAllowed"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_COMBINATION_REPORTING_BEHAVIOR = "eventCombinationReportingBehavior"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_DISPLACEMENT_STRATEGY = "eventDisplacementStrategy"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_FAILURE_CYCLE_COUNTER_THRESHOLD = "eventFailureCycleCounterThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_GROUP_CONTROL_TYPE = "eventGroupControlType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_GROUP_IDENTIFIER = "eventGroupIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_KIND = "eventKind"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_OBD_READINESS_GROUP = "eventObdReadinessGroup"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EVENT_WINDOW_TIME = "eventWindowTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXECUTE_DESPITE_DATA_UNAVAILABILITY = "executeDespiteDataUnavailability"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXECUTION_CONTEXT = "executionContext"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXEC_IN_USER_MODE = "execInUserMode"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXPECTED_ALIVE_CYCLE = "expectedAliveCycle"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXPECTED_TX_TRIGGER = "expectedTxTrigger"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTENDED_ADDRESSING = "extendedAddressing"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERNAL_CLOCK_SYNCHRONISATION = "externalClockSynchronisation"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERNAL_SYNC = "externalSync"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERN_OFFSET_CORRECTION = "externOffsetCorrection"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_EXTERN_RATE_CORRECTION = "externRateCorrection"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FACTOR_SI_TO_UNIT = "factorSiToUnit"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FALL_BACK_INTERNAL = "fallBackInternal"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FDC_THRESHOLD_STORAGE_VALUE = "fdcThresholdStorageValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIFO_DEPTH = "fifoDepth"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIRST_TIMEOUT = "firstTimeout"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIRST_VALUE = "firstValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FIXED_LENGTH = "fixedLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FLOW_LABEL = "flowLabel"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FMI = "fmi"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FOLLOW_UP_OFFSET = "followUpOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FOLLOW_UP_TIMEOUT_VALUE = "followUpTimeoutValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FORMAT = "format"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRAME_LENGTH = "frameLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FREEZE_CURRENT_STATE = "freezeCurrentState"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FREEZE_CURRENT_STATE_SUPPORTED = "freezeCurrentStateSupported"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_COUNTER_SYNC_ATTEMPTS = "freshnessCounterSyncAttempts"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_TIMESTAMP_TIME_PERIOD_FACTOR = "freshnessTimestampTimePeriodFactor"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_VALUE_ID = "freshnessValueId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_VALUE_LENGTH = "freshnessValueLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FRESHNESS_VALUE_TX_LENGTH = "freshnessValueTxLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FULLY_QUALIFIED_DOMAIN_NAME = "fullyQualifiedDomainName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FULL_DUPLEX_ENABLED = "fullDuplexEnabled"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION = "function"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTIONAL_UNIT = "functionalUnit"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION_ID = "functionId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION_INSTANCE = "functionInstance"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUNCTION_PROTOTYPE_EMITTER = "functionPrototypeEmitter"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_FUP_DATA_IDLIST = "fupDataIDList"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GENERAL_INACTIVITY_TIME = "generalInactivityTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GLOBAL_ELEMENT = "globalElement"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GLOBAL_RESOURCE_ID = "globalResourceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GROUP_ID = "groupId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GROUP_IDENTIFIER = "groupIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_GROUP_NUMBER = "groupNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_DATA_STATUS = "handleDataStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_INVALID = "handleInvalid"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_NEVER_RECEIVED = "handleNeverReceived"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_OUT_OF_RANGE = "handleOutOfRange"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_OUT_OF_RANGE_STATUS = "handleOutOfRangeStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_TERMINATION_AND_RESTART = "handleTerminationAndRestart"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HANDLE_TIMEOUT_TYPE = "handleTimeoutType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HAS_DYNAMIC_LENGTH = "hasDynamicLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HAS_INTERNAL_STATE = "hasInternalState"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_ID = "headerId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_ID_LONG_HEADER = "headerIdLongHeader"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_ID_SHORT_HEADER = "headerIdShortHeader"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_LENGTH = "headerLength"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEADER_TYPE = "headerType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HEALING_CYCLE_COUNTER_THRESHOLD = "healingCycleCounterThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_HOP_COUNT = "hopCount"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ICV_SECURED = "icvSecured"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ICV_VERIFICATION = "icvVerification"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDENTICAL_MAPPING = "identicalMapping"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDENTIFIER = "identifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDENTITIY_NUMBER = "identitiyNumber"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDLE_SLOPE = "idleSlope"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IDSM_INSTANCE_ID = "idsmInstanceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_ID_ = "id_"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IGNORE_AFTER_TX = "ignoreAfterTx"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_AUTHENTICATION_METHOD = "ikeAuthenticationMethod"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_CIPHER_SUITE_NAME = "ikeCipherSuiteName"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_OVER_TIME = "ikeOverTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_RAND_TIME = "ikeRandTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_REAUTH_TIME = "ikeReauthTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IKE_REKEY_TIME = "ikeRekeyTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMMEDIATE_NV_DATA_STORAGE = "immediateNvDataStorage"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMMEDIATE_RESUME_TIME = "immediateResumeTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMPLEMENTS_LEGACY_STRING_SERIALIZATION = "implementsLegacyStringSerialization"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_IMPLEMENTS_SOMEIPSTRING_HANDLING = "implementsSOMEIPStringHandling"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDEX_ = "INDEX_"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDICATOR_FAILURE_CYCLE_COUNTER_THRESHOLD = "indicatorFailureCycleCounterThreshold"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDIRECT_API = "indirectAPI"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INDUSTRY_GROUP = "industryGroup"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INFO_TYPE = "infoType"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INGRESS_PRIORITY = "ingressPriority"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INHIBITION_MASK = "inhibitionMask"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_DELAY_MAX_VALUE = "initialDelayMaxValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_DELAY_MIN_VALUE = "initialDelayMinValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_DYNAMIC_PART = "initialDynamicPart"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_EVENT_STATUS = "initialEventStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_INACTIVITY_TIME = "initialInactivityTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_NAD = "initialNad"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_REF_OFFSET = "initialRefOffset"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_REPETITIONS_BASE_DELAY = "initialRepetitionsBaseDelay"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_REPETITIONS_MAX = "initialRepetitionsMax"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_STATUS = "initialStatus"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INITIAL_VEHICLE_ANNOUNCEMENT_TIME = "initialVehicleAnnouncementTime"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INIT_VALUE = "initValue"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INPUT = "input"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INSTANCE_IDENTIFIER = "instanceIdentifier"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INSTANCE_IDENTIFIER_ANY_SERVICE_INSTANCE_ID = "instanceIdentifier_AnyServiceInstanceId"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INSTANCE_IDENTIFIER_INTEGER = "instanceIdentifier_Integer"; //$NON-NLS-1$
  /**
   * Attribute name.
   */
  public static final String ATTR_INTENDED_PARTIAL_INITIALIZATION_COUNT = "intendedPartialInitializationCount"; //$NON-NLS-1$

    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers here change
     * nothing and every implementer and importer sees each name. Each value is a compile-time
     * constant, so Java copies it into every class that reads it; after changing a value,
     * recompile those classes too or they keep the old text. Entries are sorted by constant name
     * in ASCII order, where the underscore (95) sorts after every capital letter (65 to 90).
     */
    static final String ATTR_INTERFACE_VERSION = "interfaceVersion";
    static final String ATTR_INTERRUPT_CATEGORY = "interruptCategory";
    static final String ATTR_INTERRUPT_SOURCE = "interruptSource";
    static final String ATTR_INTERVAL_LENGTH = "intervalLength";
    static final String ATTR_INTER_MESSAGE_TIME = "interMessageTime";
    static final String ATTR_INVERT = "invert";
    static final String ATTR_IN_PLACE = "inPlace";
    /**
     * The value starts with a capital letter and so breaks the lower camel case of most entries.
     * Strings compare case-sensitively, so "iPduSignalProcessing" would be a different key.
     */
    static final String ATTR_IPDU_SIGNAL_PROCESSING = "IPduSignalProcessing";
    static final String ATTR_IPV4ADDRESS = "ipv4Address";
    static final String ATTR_IPV4ADDRESS_SOURCE = "ipv4AddressSource";
    static final String ATTR_IPV6ADDRESS = "ipv6Address";
    static final String ATTR_IPV6ADDRESS_SOURCE = "ipv6AddressSource";
    /**
     * ATTR_IP_ADDRESS comes after ATTR_IPV6ADDRESS_SOURCE because 'V' (86) sorts before '_' (95).
     * New entries should follow the same order so that searching by prefix still works.
     */
    static final String ATTR_IP_ADDRESS = "ipAddress";
    static final String ATTR_IP_ADDRESS_KEEP_BEHAVIOR = "ipAddressKeepBehavior";
    static final String ATTR_IP_ADDRESS_PREFIX_LENGTH = "ipAddressPrefixLength";
    static final String ATTR_IP_PROTOCOL = "ipProtocol";
    static final String ATTR_IP_V6PATH_MTU_ENABLED = "ipV6PathMtuEnabled";
    static final String ATTR_IP_V6PATH_MTU_TIMEOUT = "ipV6PathMtuTimeout";
    /**
     * The value is "ISignalType", with both leading capitals, and not a lower-cased form of the
     * constant name. The value cannot be derived from the name mechanically.
     */
    static final String ATTR_ISIGNAL_TYPE = "ISignalType";
    static final String ATTR_IS_ACTIVATION_LINE_DEPENDENT = "isActivationLineDependent";
    static final String ATTR_IS_DEFAULT = "isDefault";
    static final String ATTR_IS_DYNAMIC_LENGTH_FIELD_SIZE = "isDynamicLengthFieldSize";
    static final String ATTR_IS_GLOBAL = "isGlobal";
    static final String ATTR_IS_MANDATORY = "isMandatory";
    static final String ATTR_IS_OBD_RELEVANT = "isObdRelevant";
    static final String ATTR_IS_OPTIONAL = "isOptional";
    static final String ATTR_IS_REENTRANT = "isReentrant";
    static final String ATTR_IS_SERVICE = "isService";
    static final String ATTR_IS_STRUCT_WITH_OPTIONAL_ELEMENT = "isStructWithOptionalElement";
    static final String ATTR_IS_SYNCHRONOUS = "isSynchronous";
    static final String ATTR_IS_SYSTEM_WIDE_GLOBAL_TIME_MASTER = "isSystemWideGlobalTimeMaster";
    static final String ATTR_IS_UNUSED = "isUnused";
    static final String ATTR_IUMPR_GROUP = "iumprGroup";
    /**
     * The value keeps "Dtc" with a capital D. Compare "j1939requestable" on the next entry, where
     * the letter after the digits is lower case.
     */
    static final String ATTR_J1939DTC_VALUE = "j1939DtcValue";
    /**
     * The value is all lower case after "j1939", unlike "j1939DtcValue" above. Keep it exactly as
     * written, because String.equals treats it as a different key from "j1939Requestable".
     */
    static final String ATTR_J1939REQUESTABLE = "j1939requestable";
    static final String ATTR_JUMP_TO_BOOT_LOADER = "jumpToBootLoader";
    static final String ATTR_KEEP_ALIVES = "keepAlives";
    static final String ATTR_KEEP_ALIVE_INTERVAL = "keepAliveInterval";
    static final String ATTR_KEEP_ALIVE_PROBES_MAX = "keepAliveProbesMax";
    static final String ATTR_KEEP_ALIVE_TIME = "keepAliveTime";
    static final String ATTR_KEY = "key";
    static final String ATTR_KEY_GENERATION = "keyGeneration";
    static final String ATTR_KEY_ID = "keyId";
    static final String ATTR_KEY_SERVER_PRIORITY = "keyServerPriority";
    static final String ATTR_KEY_SIZE = "keySize";
    /**
     * The value ends in "ID" in capitals, while the neighbouring keys spell "Id" (keyId, localId,
     * moduleId). Use this constant rather than typing the string by hand.
     */
    static final String ATTR_KEY_SLOT_ID = "keySlotID";
    static final String ATTR_KEY_SLOT_ONLY_ENABLED = "keySlotOnlyEnabled";
    static final String ATTR_KEY_SLOT_USED_FOR_START_UP = "keySlotUsedForStartUp";
    static final String ATTR_KEY_SLOT_USED_FOR_SYNC = "keySlotUsedForSync";
    static final String ATTR_KEY_STORAGE_TYPE = "keyStorageType";
    static final String ATTR_KIND = "kind";
    /**
     * The value ends in capital "TX", which a camel-case rule applied to LATEST_TX would not
     * produce.
     */
    static final String ATTR_LATEST_TX = "latestTX";
    static final String ATTR_LENGTH = "length";
    static final String ATTR_LENGTH_CLIENT_ID = "lengthClientId";
    static final String ATTR_LENGTH_EXP = "lengthExp";
    static final String ATTR_LENGTH_SEQUENCE_COUNTER = "lengthSequenceCounter";
    static final String ATTR_LIN_CHECKSUM = "linChecksum";
    static final String ATTR_LISTEN_NOISE = "listenNoise";
    static final String ATTR_LISTEN_TIMEOUT = "listenTimeout";
    static final String ATTR_LITERAL_PREFIX = "literalPrefix";
    static final String ATTR_LOAD_BALANCING_PRIORITY = "loadBalancingPriority";
    static final String ATTR_LOAD_BALANCING_WEIGHT = "loadBalancingWeight";
    static final String ATTR_LOCAL_ID = "localId";
    static final String ATTR_LOCAL_PORT_RANGE_END = "localPortRangeEnd";
    static final String ATTR_LOCAL_PORT_RANGE_START = "localPortRangeStart";
    static final String ATTR_LOG_CHANNEL_ID = "logChannelId";
    static final String ATTR_LOG_TRACE_DEFAULT_LOG_THRESHOLD = "logTraceDefaultLogThreshold";
    static final String ATTR_LOWER_CAN_ID = "lowerCanId";
    static final String ATTR_LOWER_LIMIT = "lowerLimit";
    static final String ATTR_LOWER_LIMIT_INTERVAL_TYPE = "lowerLimitIntervalType";
    static final String ATTR_LOWER_MULTIPLICITY = "lowerMultiplicity";
    static final String ATTR_LUMINOUS_INTENSITY_EXP = "luminousIntensityExp";
    static final String ATTR_MACHINE_ID = "machineId";
    static final String ATTR_MACROTICK_DURATION = "macrotickDuration";
    static final String ATTR_MACRO_INITIAL_OFFSET_A = "macroInitialOffsetA";
    static final String ATTR_MACRO_INITIAL_OFFSET_B = "macroInitialOffsetB";
    static final String ATTR_MACRO_PER_CYCLE = "macroPerCycle";
    static final String ATTR_MAC_LAYER_TYPE = "macLayerType";
    static final String ATTR_MAC_MULTICAST_ADDRESS = "macMulticastAddress";
    static final String ATTR_MAC_UNICAST_ADDRESS = "macUnicastAddress";
    static final String ATTR_MAIN_FUNCTION_PERIOD = "mainFunctionPeriod";
    static final String ATTR_MAJOR_VERSION = "majorVersion";
    static final String ATTR_MANUFACTURER_CODE = "manufacturerCode";
    static final String ATTR_MAPPING_DIRECTION = "mappingDirection";
    static final String ATTR_MAPPING_SCOPE = "mappingScope";
    static final String ATTR_MASK = "mask";
    static final String ATTR_MASS_EXP = "massExp";
    static final String ATTR_MASTER = "master";
    static final String ATTR_MAX = "max";
    static final String ATTR_MAXIMUM_DYNAMIC_PAYLOAD_LENGTH = "maximumDynamicPayloadLength";
    static final String ATTR_MAXIMUM_KEY_LENGTH = "maximumKeyLength";
    static final String ATTR_MAXIMUM_LENGTH = "maximumLength";
    static final String ATTR_MAXIMUM_MEMORY_CONSUMPTION = "maximumMemoryConsumption";
    static final String ATTR_MAXIMUM_MESSAGE_LENGTH = "maximumMessageLength";
    static final String ATTR_MAXIMUM_RECEIVE_BUFFER_LENGTH = "maximumReceiveBufferLength";
    static final String ATTR_MAXIMUM_TRANSMISSION_UNIT = "maximumTransmissionUnit";
    static final String ATTR_MAXIMUM_TRANSMIT_BUFFER_LENGTH = "maximumTransmitBufferLength";
    static final String ATTR_MAX_ALIVE_CYCLE = "maxAliveCycle";
    static final String ATTR_MAX_AR = "maxAr";
    static final String ATTR_MAX_AS = "maxAs";
    static final String ATTR_MAX_BASE_TYPE_SIZE = "maxBaseTypeSize";
    static final String ATTR_MAX_BLOCK_SIZE = "maxBlockSize";
    static final String ATTR_MAX_BS = "maxBs";
    static final String ATTR_MAX_BUFFER_REQUEST = "maxBufferRequest";
    static final String ATTR_MAX_BUFFER_SIZE = "maxBufferSize";
    static final String ATTR_MAX_BYTES_IN_INTERVAL = "maxBytesInInterval";
    static final String ATTR_MAX_COMM_MODE = "maxCommMode";
    static final String ATTR_MAX_DATA_LENGTH = "maxDataLength";
    static final String ATTR_MAX_DELTA_COUNTER = "maxDeltaCounter";
    static final String ATTR_MAX_DELTA_COUNTER_INIT = "maxDeltaCounterInit";
    static final String ATTR_MAX_DID_TO_READ = "maxDidToRead";
    static final String ATTR_MAX_DIFF = "maxDiff";
    static final String ATTR_MAX_ERROR_STATE_INIT = "maxErrorStateInit";
    static final String ATTR_MAX_ERROR_STATE_INVALID = "maxErrorStateInvalid";
    static final String ATTR_MAX_ERROR_STATE_VALID = "maxErrorStateValid";
    static final String ATTR_MAX_EVENTS_IN_INTERVAL = "maxEventsInInterval";
    static final String ATTR_MAX_EXP_BS = "maxExpBs";
    static final String ATTR_MAX_FC_WAIT = "maxFcWait";
    static final String ATTR_MAX_FR_IF = "maxFrIf";
    static final String ATTR_MAX_GRADIENT = "maxGradient";
    static final String ATTR_MAX_INTERVAL_TYPE = "maxIntervalType";
    static final String ATTR_MAX_LENGTH = "maxLength";
    static final String ATTR_MAX_NO_NEW_OR_REPEATED_DATA = "maxNoNewOrRepeatedData";
    static final String ATTR_MAX_NUMBER_FREEZE_FRAME_RECORDS = "maxNumberFreezeFrameRecords";
    static final String ATTR_MAX_NUMBER_OF_CONNECTIONS = "maxNumberOfConnections";
    static final String ATTR_MAX_NUMBER_OF_ELEMENTS = "maxNumberOfElements";
    static final String ATTR_MAX_NUMBER_OF_EVENT_ENTRIES = "maxNumberOfEventEntries";
    static final String ATTR_MAX_NUMBER_OF_NPDU_PER_CYCLE = "maxNumberOfNpduPerCycle";
    /**
     * The constant name is built from the value word by word, so its length follows the key. Do
     * not shorten the value to get a shorter name.
     */
    static final String ATTR_MAX_NUMBER_OF_REQUEST_CORRECTLY_RECEIVED_RESPONSE_PENDING = "maxNumberOfRequestCorrectlyReceivedResponsePending";
    static final String ATTR_MAX_NUMBER_OF_RESP_PENDING_FRAMES = "maxNumberOfRespPendingFrames";
    static final String ATTR_MAX_NUMBER_OF_STORED_DTCSTATUS_CHANGED_EVENTS = "maxNumberOfStoredDTCStatusChangedEvents";
    static final String ATTR_MAX_NUMBER_OF_TIME_QUANTA_PER_BIT = "maxNumberOfTimeQuantaPerBit";
    /**
     * The constant name copies the value's spelling letter for letter. The string is the key text,
     * so changing either spelling names a different attribute.
     */
    static final String ATTR_MAX_NUM_CHANGE_OF_DATA_IDENTFIER_EVENTS = "maxNumChangeOfDataIdentfierEvents";
    /**
     * As above, the name and the value share this spelling. Editing the value alone gives a
     * different key, and old references that were compiled in would keep the former text.
     */
    static final String ATTR_MAX_NUM_COMPARISION_OF_VALUE_EVENTS = "maxNumComparisionOfValueEvents";
    static final String ATTR_MAX_PERIODIC_DID_TO_READ = "maxPeriodicDidToRead";
    static final String ATTR_MAX_PWM_L = "maxPwmL";
    static final String ATTR_MAX_PWM_O = "maxPwmO";
    static final String ATTR_MAX_PWM_S = "maxPwmS";
    static final String ATTR_MAX_RETRIES = "maxRetries";
    static final String ATTR_MAX_SAMPLE_POINT = "maxSamplePoint";
    static final String ATTR_MAX_SIZE_TO_FILL = "maxSizeToFill";
    static final String ATTR_MAX_SOURCE_ELEMENT = "maxSourceElement";
    /**
     * The value has "DID" in capitals directly followed by "Length", and the constant name joins
     * them as DIDLENGTH. A lookup must use this exact casing.
     */
    static final String ATTR_MAX_SUPPORTED_DIDLENGTH = "maxSupportedDIDLength";
    static final String ATTR_MAX_SYNC_JUMP_WIDTH = "maxSyncJumpWidth";
    static final String ATTR_MAX_TESTER_CONNECTIONS = "maxTesterConnections";
    static final String ATTR_MAX_TRCV_DELAY_COMPENSATION_OFFSET = "maxTrcvDelayCompensationOffset";
    static final String ATTR_MAX_VALUE = "maxValue";
    static final String ATTR_MAX_WITHOUT_CLOCK_CORRECTION_FATAL = "maxWithoutClockCorrectionFatal";
    static final String ATTR_MAX_WITHOUT_CLOCK_CORRECTION_PASSIVE = "maxWithoutClockCorrectionPassive";
    static final String ATTR_MAY_BE_UNCONNECTED = "mayBeUnconnected";
    static final String ATTR_MC_FUNCTION = "mcFunction";
    static final String ATTR_MEMORY_ALLOCATION_KEYWORD_POLICY = "memoryAllocationKeywordPolicy";
    static final String ATTR_MEMORY_CONSUMPTION = "memoryConsumption";
    static final String ATTR_MEMORY_ENTRY_STORAGE_TRIGGER = "memoryEntryStorageTrigger";
    static final String ATTR_MEMORY_HIGH_ADDRESS = "memoryHighAddress";
    static final String ATTR_MEMORY_HIGH_ADDRESS_LABEL = "memoryHighAddressLabel";
    static final String ATTR_MEMORY_ID = "memoryId";
    static final String ATTR_MEMORY_LOW_ADDRESS = "memoryLowAddress";
    static final String ATTR_MEMORY_LOW_ADDRESS_LABEL = "memoryLowAddressLabel";
    static final String ATTR_MEM_ALIGNMENT = "memAlignment";
    static final String ATTR_MEM_CLASS_SYMBOL = "memClassSymbol";
    static final String ATTR_MESSAGE_COMPLIANCE = "messageCompliance";
    static final String ATTR_MESSAGE_ID = "messageId";
    static final String ATTR_MESSAGE_LINE_NUMBER = "messageLineNumber";
    static final String ATTR_MESSAGE_LINK_LENGTH = "messageLinkLength";
    static final String ATTR_MESSAGE_LINK_POSITION = "messageLinkPosition";
    static final String ATTR_MESSAGE_SOURCE_FILE = "messageSourceFile";
    static final String ATTR_MESSAGE_TYPE = "messageType";
    static final String ATTR_MESSAGE_TYPE_INFO = "messageTypeInfo";
    static final String ATTR_META_DATA_LENGTH = "metaDataLength";
    static final String ATTR_MICROTICK_DURATION = "microtickDuration";
    static final String ATTR_MICRO_INITIAL_OFFSET_A = "microInitialOffsetA";
    static final String ATTR_MICRO_INITIAL_OFFSET_B = "microInitialOffsetB";
    static final String ATTR_MICRO_PER_CYCLE = "microPerCycle";
    static final String ATTR_MIN = "min";
    static final String ATTR_MINIMUM_DELAY = "minimumDelay";
    static final String ATTR_MINIMUM_FIFO_LENGTH = "minimumFifoLength";
    static final String ATTR_MINIMUM_INTERVAL_LENGTH = "minimumIntervalLength";
    static final String ATTR_MINIMUM_MEMORY_CONSUMPTION = "minimumMemoryConsumption";
    /**
     * The value and the constant name use the same spelling. Keep them in step when searching or
     * adding related keys, because a search for the other spelling will not find this entry.
     */
    static final String ATTR_MINIMUM_MULTICAST_SEPERATION_TIME = "minimumMulticastSeperationTime";
    static final String ATTR_MINIMUM_RX_CONTAINER_QUEUE_SIZE = "minimumRxContainerQueueSize";
    static final String ATTR_MINIMUM_SEND_INTERVAL = "minimumSendInterval";
    static final String ATTR_MINIMUM_SEPARATION_TIME = "minimumSeparationTime";
    static final String ATTR_MINIMUM_START_INTERVAL = "minimumStartInterval";
    static final String ATTR_MINIMUM_TX_CONTAINER_QUEUE_SIZE = "minimumTxContainerQueueSize";
    static final String ATTR_MINISLOT_ACTION_POINT_OFFSET = "minislotActionPointOffset";
    static final String ATTR_MINISLOT_DURATION = "minislotDuration";
    static final String ATTR_MINOR_VERSION = "minorVersion";
    /**
     * This key and ATTR_MINOR_VERSION_INTEGER are separate from "minorVersion". The underscore and
     * its suffix are part of the string, so none of the three can stand in for another.
     */
    static final String ATTR_MINOR_VERSION_ANY_VERSION_STRING = "minorVersion_AnyVersionString";
    /**
     * The suffix after the underscore is part of the key text. The string is not formed by a
     * lookup that appends to "minorVersion" at run time.
     */
    static final String ATTR_MINOR_VERSION_INTEGER = "minorVersion_Integer";
    static final String ATTR_MIN_ALIVE_CYCLE = "minAliveCycle";
    static final String ATTR_MIN_DATA_LENGTH = "minDataLength";
    static final String ATTR_MIN_INTERVAL_TYPE = "minIntervalType";
    static final String ATTR_MIN_LENGTH = "minLength";
    static final String ATTR_MIN_NUMBER_OF_TIME_QUANTA_PER_BIT = "minNumberOfTimeQuantaPerBit";
    static final String ATTR_MIN_OK_STATE_INIT = "minOkStateInit";
    static final String ATTR_MIN_OK_STATE_INVALID = "minOkStateInvalid";
    static final String ATTR_MIN_OK_STATE_VALID = "minOkStateValid";
    static final String ATTR_MIN_PWM_L = "minPwmL";
    static final String ATTR_MIN_PWM_O = "minPwmO";
    static final String ATTR_MIN_PWM_S = "minPwmS";
    static final String ATTR_MIN_SAMPLE_POINT = "minSamplePoint";
    static final String ATTR_MIN_SYNC_JUMP_WIDTH = "minSyncJumpWidth";
    static final String ATTR_MIN_TRCV_DELAY_COMPENSATION_OFFSET = "minTrcvDelayCompensationOffset";
    static final String ATTR_MIN_VALUE = "minValue";
    static final String ATTR_MIRROR_SOURCE_LIN_TO_CAN_RANGE_BASE_ID = "mirrorSourceLinToCanRangeBaseId";
    static final String ATTR_MIRROR_STATUS_CAN_ID = "mirrorStatusCanId";
    static final String ATTR_MODE = "mode";
    static final String ATTR_MODULE_ID = "moduleId";
    static final String ATTR_MOLAR_AMOUNT_EXP = "molarAmountExp";
    static final String ATTR_MONOTONY = "monotony";
    static final String ATTR_MSG_ID_MASK = "msgIdMask";
    static final String ATTR_MSG_ID_MATCH = "msgIdMatch";
    static final String ATTR_MULTICAST_SEGMENTATION = "multicastSegmentation";
    static final String ATTR_MULTICAST_THRESHOLD = "multicastThreshold";
    static final String ATTR_N = "n";
    static final String ATTR_NAGLES_ALGORITHM = "naglesAlgorithm";
    static final String ATTR_NAME = "name";
    static final String ATTR_NAMED_CURVE_ID = "namedCurveId";
    static final String ATTR_NAS_TIMEOUT = "nasTimeout";
    static final String ATTR_NATIVE_DECLARATION = "nativeDeclaration";
    /**
     * The value starts with capitals "ND" and so breaks the usual lower-case first letter.
     * Lower-casing it would produce a different key.
     */
    static final String ATTR_NDATA_SETS = "NDataSets";
    static final String ATTR_NEEDS_ORIGINAL_DATA = "needsOriginalData";
    static final String ATTR_NEIGHBOR_CACHE_SIZE = "neighborCacheSize";
    static final String ATTR_NETWORK_ID = "networkId";
    static final String ATTR_NETWORK_IDLE_TIME = "networkIdleTime";
    static final String ATTR_NETWORK_MANAGEMENT_VECTOR_LENGTH = "networkManagementVectorLength";
    static final String ATTR_NETWORK_MASK = "networkMask";
    static final String ATTR_NETWORK_SEGMENT_ID = "networkSegmentId";
    static final String ATTR_NEW_NAD = "newNad";
    static final String ATTR_NM_ACTIVE_COORDINATOR = "nmActiveCoordinator";
    static final String ATTR_NM_BUSLOAD_REDUCTION_ACTIVE = "nmBusloadReductionActive";
    /**
     * This value and the one on the next line differ only in the case of "l" in "Busload" and
     * "BusLoad". They are two distinct keys, so neither constant may replace the other.
     */
    static final String ATTR_NM_BUSLOAD_REDUCTION_ENABLED = "nmBusloadReductionEnabled";
    /**
     * The capital 'L' is the only difference from ATTR_NM_BUSLOAD_REDUCTION_ENABLED. By ASCII
     * order this name sorts after that one, because 'L' (76) comes before '_' (95).
     */
    static final String ATTR_NM_BUS_LOAD_REDUCTION_ENABLED = "nmBusLoadReductionEnabled";
    static final String ATTR_NM_BUS_SYNCHRONIZATION_ENABLED = "nmBusSynchronizationEnabled";
    static final String ATTR_NM_CAR_WAKE_UP_BIT_POSITION = "nmCarWakeUpBitPosition";
    static final String ATTR_NM_CAR_WAKE_UP_FILTER_ENABLED = "nmCarWakeUpFilterEnabled";
    static final String ATTR_NM_CAR_WAKE_UP_FILTER_NODE_ID = "nmCarWakeUpFilterNodeId";
    static final String ATTR_NM_CAR_WAKE_UP_RX_ENABLED = "nmCarWakeUpRxEnabled";
    static final String ATTR_NM_CBV_POSITION = "nmCbvPosition";
    static final String ATTR_NM_CHANNEL_ACTIVE = "nmChannelActive";
    static final String ATTR_NM_CHANNEL_ID = "nmChannelId";
    static final String ATTR_NM_CHANNEL_SLEEP_MASTER = "nmChannelSleepMaster";
    static final String ATTR_NM_COM_CONTROL_ENABLED = "nmComControlEnabled";
    static final String ATTR_NM_CONTROL_BIT_VECTOR_ACTIVE = "nmControlBitVectorActive";
    static final String ATTR_NM_CONTROL_BIT_VECTOR_ENABLED = "nmControlBitVectorEnabled";
    static final String ATTR_NM_COORDINATOR_ROLE = "nmCoordinatorRole";
    static final String ATTR_NM_COORD_CLUSTER = "nmCoordCluster";
    static final String ATTR_NM_COORD_SYNC_SUPPORT = "nmCoordSyncSupport";
    static final String ATTR_NM_CYCLETIME_MAIN_FUNCTION = "nmCycletimeMainFunction";
    static final String ATTR_NM_DATA_CYCLE = "nmDataCycle";
    static final String ATTR_NM_DATA_DISABLED = "nmDataDisabled";
    static final String ATTR_NM_DATA_ENABLED = "nmDataEnabled";
    static final String ATTR_NM_DATA_INFORMATION = "nmDataInformation";
    static final String ATTR_NM_DETECTION_LOCK = "nmDetectionLock";
    static final String ATTR_NM_GLOBAL_COORDINATOR_TIME = "nmGlobalCoordinatorTime";
    static final String ATTR_NM_HW_VOTE_ENABLED = "nmHwVoteEnabled";
    static final String ATTR_NM_IMMEDIATE_NM_CYCLE_TIME = "nmImmediateNmCycleTime";
    static final String ATTR_NM_IMMEDIATE_NM_TRANSMISSIONS = "nmImmediateNmTransmissions";
    static final String ATTR_NM_IMMEDIATE_RESTART_ENABLED = "nmImmediateRestartEnabled";
    static final String ATTR_NM_INSTANCE_ID = "nmInstanceId";
    static final String ATTR_NM_MAIN_FUNCTION_ACROSS_FR_CYCLE = "nmMainFunctionAcrossFrCycle";
    static final String ATTR_NM_MAIN_FUNCTION_PERIOD = "nmMainFunctionPeriod";
    static final String ATTR_NM_MESSAGE_TIMEOUT_TIME = "nmMessageTimeoutTime";
    static final String ATTR_NM_MSG_CYCLE_OFFSET = "nmMsgCycleOffset";
    static final String ATTR_NM_MSG_CYCLE_TIME = "nmMsgCycleTime";
    static final String ATTR_NM_MSG_REDUCED_TIME = "nmMsgReducedTime";

  /* NM Attributes */
  public static final String ATTR_NM_MULTIPLE_CHANNELS_ENABLED = "nmMultipleChannelsEnabled";
  /**
   * Every field here is a compile-time constant, so classes that use it copy the string into their
   * own class files. Changing a value means rebuilding those classes too, or they keep the old
   * string.
   */
  public static final String ATTR_NM_NETWORK_TIMEOUT = "nmNetworkTimeout";
  public static final String ATTR_NM_NID_POSITION = "nmNidPosition";
  public static final String ATTR_NM_NODE_DETECTION_ENABLED = "nmNodeDetectionEnabled";
  public static final String ATTR_NM_NODE_ID = "nmNodeId";
  public static final String ATTR_NM_NODE_ID_ENABLED = "nmNodeIdEnabled";
  public static final String ATTR_NM_PASSIVE_MODE_ENABLED = "nmPassiveModeEnabled";
  public static final String ATTR_NM_PDU_RX_INDICATION_ENABLED = "nmPduRxIndicationEnabled";
  public static final String ATTR_NM_PNC_PARTICIPATION = "nmPncParticipation";
  public static final String ATTR_NM_READY_SLEEP_COUNT = "nmReadySleepCount";
  public static final String ATTR_NM_READY_SLEEP_TIME = "nmReadySleepTime";
  public static final String ATTR_NM_REMOTE_SLEEP_INDICATION_TIME = "nmRemoteSleepIndicationTime";
  /**
   * This differs from ATTR_NM_REMOTE_SLEEP_INDICATION_TIME above both in the abbreviation "Ind"
   * and in the suffix. It is not a short form of that key.
   */
  public static final String ATTR_NM_REMOTE_SLEEP_IND_ENABLED = "nmRemoteSleepIndEnabled";
  public static final String ATTR_NM_REPEAT_MESSAGE_BIT_ACTIVE = "nmRepeatMessageBitActive";
  /**
   * This is a separate key from ATTR_NM_REPEAT_MESSAGE_BIT_ACTIVE just above. The two differ only
   * in their last word.
   */
  public static final String ATTR_NM_REPEAT_MESSAGE_BIT_ENABLE = "nmRepeatMessageBitEnable";
  public static final String ATTR_NM_REPEAT_MESSAGE_TIME = "nmRepeatMessageTime";
  public static final String ATTR_NM_REPEAT_MSG_INDICATION_ENABLED = "nmRepeatMsgIndicationEnabled";
  /**
   * This is a separate key from ATTR_NM_REPEAT_MSG_INDICATION_ENABLED just above. The two differ
   * only in "Ind" against "Indication", so swapping one for the other reads a different attribute.
   */
  public static final String ATTR_NM_REPEAT_MSG_IND_ENABLED = "nmRepeatMsgIndEnabled";
  public static final String ATTR_NM_REPETITION_CYCLE = "nmRepetitionCycle";
  public static final String ATTR_NM_SCHEDULE_VARIANT = "nmScheduleVariant";
  public static final String ATTR_NM_SHUTDOWN_DELAY_TIMER = "nmShutdownDelayTimer";
  public static final String ATTR_NM_STATE_CHANGE_IND_ENABLED = "nmStateChangeIndEnabled";
  public static final String ATTR_NM_SYNCHRONIZATION_POINT_ENABLED = "nmSynchronizationPointEnabled";
  public static final String ATTR_NM_SYNCHRONIZING_NETWORK = "nmSynchronizingNetwork";
  public static final String ATTR_NM_USER_DATA_ENABLED = "nmUserDataEnabled";
  public static final String ATTR_NM_USER_DATA_LENGTH = "nmUserDataLength";
  public static final String ATTR_NM_VECTOR_EARLY_UPDATE = "nmVectorEarlyUpdate";
  public static final String ATTR_NM_VOTE_INFORMATION = "nmVoteInformation";
  public static final String ATTR_NM_VOTING_CYCLE = "nmVotingCycle";
  public static final String ATTR_NM_WAIT_BUS_SLEEP_TIME = "nmWaitBusSleepTime";
  
  /**
   * Entries run in ASCII order of the constant name, not by topic. The block comments only mark
   * roughly where a prefix starts, so entries below a header need not share its prefix. New
   * constants should go where that order puts them.
   */
  public static final String ATTR_NON_VERBOSE_MODE = "nonVerboseMode";
  public static final String ATTR_NOTIFICATION_TIME = "notificationTime";
  public static final String ATTR_NRC_VALUE = "nrcValue";
  /**
   * This value starts with a capital, unlike the other values. The string itself is the key, so
   * keep it exactly as written.
   */
  public static final String ATTR_NROM_BLOCKS = "NRomBlocks";
  public static final String ATTR_NTU = "ntu";
  public static final String ATTR_NUMBER_OF_BITS = "numberOfBits";
  public static final String ATTR_NUMBER_OF_MINISLOTS = "numberOfMinislots";
  public static final String ATTR_NUMBER_OF_NOTIFIER_SETS = "numberOfNotifierSets";
  public static final String ATTR_NUMBER_OF_REPETITIONS = "numberOfRepetitions";
  public static final String ATTR_NUMBER_OF_STATIC_SLOTS = "numberOfStaticSlots";
  /**
   * This comes after the NUMBER_OF_ entries because '_' sorts after every capital letter in ASCII
   * order.
   */
  public static final String ATTR_NUM_FAILED_SECURITY_ACCESS = "numFailedSecurityAccess";
  
  /* OBD Attributes */
  public static final String ATTR_OBD_DTCVALUE = "obdDTCValue";
  /**
   * This value keeps "DTC" in capitals while the constant name does not split it. The entry sorts
   * before ATTR_OBD_DTC_NUMBER because 'V' comes before '_'.
   */
  public static final String ATTR_OBD_DTCVALUE3BYTE = "obdDTCValue3Byte";
  public static final String ATTR_OBD_DTC_NUMBER = "obdDtcNumber";
  public static final String ATTR_OBD_MID = "obdMid";
  public static final String ATTR_OBD_SUPPORT = "obdSupport";
  public static final String ATTR_OCCURRENCE_COUNTER_PROCESSING = "occurrenceCounterProcessing";
  public static final String ATTR_OFFER_CYCLIC_DELAY = "offerCyclicDelay";
  public static final String ATTR_OFFSET = "offset";
  public static final String ATTR_OFFSET_CORRECTION_ADAPTION_INTERVAL = "offsetCorrectionAdaptionInterval";
  public static final String ATTR_OFFSET_CORRECTION_JUMP_THRESHOLD = "offsetCorrectionJumpThreshold";
  public static final String ATTR_OFFSET_CORRECTION_OUT = "offsetCorrectionOut";
  public static final String ATTR_OFFSET_CORRECTION_START = "offsetCorrectionStart";
  public static final String ATTR_OFFSET_SI_TO_UNIT = "offsetSiToUnit";
  /**
   * This value keeps "ID" in capitals ("DataIDList"), and so does the next entry. Build no key by
   * camel-casing the constant name, as it would not match.
   */
  public static final String ATTR_OFNS_DATA_IDLIST = "ofnsDataIDList";
  public static final String ATTR_OFS_DATA_IDLIST = "ofsDataIDList";
  public static final String ATTR_OFS_SUB_TLV = "ofsSubTlv";
  public static final String ATTR_ON_BOARD_MONITOR_ID = "onBoardMonitorId";
  public static final String ATTR_ON_FAIL_PERMISSIVE_MODE = "onFailPermissiveMode";
  public static final String ATTR_ON_FAIL_PERMISSIVE_MODE_TIMEOUT = "onFailPermissiveModeTimeout";
  public static final String ATTR_ON_TRANSITION_VALUE = "onTransitionValue";
  public static final String ATTR_OP = "op";
  public static final String ATTR_OPERATION_CYCLE = "operationCycle";
  public static final String ATTR_OPERATION_CYCLE_AUTOMATIC_END = "operationCycleAutomaticEnd";
  public static final String ATTR_OPERATION_CYCLE_AUTOSTART = "operationCycleAutostart";
  public static final String ATTR_OPERATION_MODE = "operationMode";
  public static final String ATTR_OPTION = "option";
  public static final String ATTR_OPTIONAL = "optional";
  /**
   * "options" and ATTR_OPTION's "option" are different keys that differ only by the plural.
   */
  public static final String ATTR_OPTIONS = "options";

  
  /* p2 attributes */
  public static final String ATTR_P2MAX = "p2Max";
  public static final String ATTR_P2SERVER_MAX = "p2ServerMax";
  public static final String ATTR_P2STAR_SERVER_MAX = "p2StarServerMax";
  public static final String ATTR_P2TIMING = "p2Timing";
  public static final String ATTR_PACKING_BYTE_ORDER = "packingByteOrder";
  public static final String ATTR_PADDING_ACTIVATION = "paddingActivation";
  public static final String ATTR_PADDING_VALUE = "paddingValue";
  public static final String ATTR_PARAMETER_ID = "parameterId";
  public static final String ATTR_PARAMETER_SIZE = "parameterSize";
  public static final String ATTR_PATH_MTU_DISCOVERY_ENABLED = "pathMtuDiscoveryEnabled";
  /**
   * This is a separate key from ATTR_PATH_MTU_DISCOVERY_ENABLED just above. Both are
   * boolean-sounding names under the same prefix.
   */
  public static final String ATTR_PATH_MTU_ENABLED = "pathMtuEnabled";
  public static final String ATTR_PATH_MTU_TIMEOUT = "pathMtuTimeout";
  public static final String ATTR_PATTERN = "pattern";
  public static final String ATTR_PAYLOAD_LENGTH_STATIC = "payloadLengthStatic";
  public static final String ATTR_PAYLOAD_PREAMBLE_INDICATOR = "payloadPreambleIndicator";
  public static final String ATTR_PDELAY_LATENCY_THRESHOLD = "pdelayLatencyThreshold";
  public static final String ATTR_PDELAY_REQUEST_PERIOD = "pdelayRequestPeriod";
  public static final String ATTR_PDELAY_RESPONSE_ENABLED = "pdelayResponseEnabled";
  public static final String ATTR_PDELAY_RESP_AND_RESP_FOLLOW_UP_TIMEOUT = "pdelayRespAndRespFollowUpTimeout";
  public static final String ATTR_PDUR_TP_CHUNK_SIZE = "pdurTpChunkSize";
  public static final String ATTR_PDU_COLLECTION_MAX_BUFFER_SIZE = "pduCollectionMaxBufferSize";
  public static final String ATTR_PDU_COLLECTION_PDU_TIMEOUT = "pduCollectionPduTimeout";
  public static final String ATTR_PDU_COLLECTION_SEMANTICS = "pduCollectionSemantics";
  public static final String ATTR_PDU_COLLECTION_TIMEOUT = "pduCollectionTimeout";
  public static final String ATTR_PDU_COLLECTION_TRIGGER = "pduCollectionTrigger";
  public static final String ATTR_PDU_COUNTER_SIZE = "pduCounterSize";
  public static final String ATTR_PDU_COUNTER_START_POSITION = "pduCounterStartPosition";
  public static final String ATTR_PDU_COUNTER_THRESHOLD = "pduCounterThreshold";
  public static final String ATTR_PDU_MAX_LENGTH = "pduMaxLength";
  public static final String ATTR_PDU_REPLICATION_VOTING = "pduReplicationVoting";
  public static final String ATTR_PERIOD = "period";
  public static final String ATTR_PERIODIC_RATE_CATEGORY = "periodicRateCategory";
  public static final String ATTR_PERSISTENT_STORAGE = "persistentStorage";
  public static final String ATTR_PGN = "pgn";
  public static final String ATTR_PHYSICAL_LAYER_TYPE = "physicalLayerType";
  public static final String ATTR_PID = "pid";
  public static final String ATTR_PID_SIZE = "pidSize";
  public static final String ATTR_PLCA_LOCAL_NODE_COUNT = "plcaLocalNodeCount";
  public static final String ATTR_PLCA_LOCAL_NODE_ID = "plcaLocalNodeId";
  public static final String ATTR_PLCA_MAX_BURST_COUNT = "plcaMaxBurstCount";
  public static final String ATTR_PLCA_MAX_BURST_TIMER = "plcaMaxBurstTimer";
  public static final String ATTR_PLCA_TRANSMIT_OPPORTUNITY_TIMER = "plcaTransmitOpportunityTimer";
  public static final String ATTR_PNC_CLUSTER_VECTOR_LENGTH = "pncClusterVectorLength";
  public static final String ATTR_PNC_FILTER_ARRAY_MASK = "pncFilterArrayMask";
  public static final String ATTR_PNC_FILTER_DATA_MASK = "pncFilterDataMask";
  public static final String ATTR_PNC_GATEWAY_TYPE = "pncGatewayType";
  public static final String ATTR_PNC_IDENTIFIER = "pncIdentifier";
  public static final String ATTR_PNC_NM_REQUEST = "pncNmRequest";
  public static final String ATTR_PNC_PREPARE_SLEEP_TIMER = "pncPrepareSleepTimer";
  public static final String ATTR_PNC_SYNCHRONOUS_WAKEUP = "pncSynchronousWakeup";
  public static final String ATTR_PNC_VECTOR_LENGTH = "pncVectorLength";
  public static final String ATTR_PNC_VECTOR_OFFSET = "pncVectorOffset";
  public static final String ATTR_PNC_WAKEUP_CAN_ID = "pncWakeupCanId";
  public static final String ATTR_PNC_WAKEUP_CAN_ID_EXTENDED = "pncWakeupCanIdExtended";
  public static final String ATTR_PNC_WAKEUP_CAN_ID_MASK = "pncWakeupCanIdMask";
  public static final String ATTR_PNC_WAKEUP_DATA_MASK = "pncWakeupDataMask";
  public static final String ATTR_PNC_WAKEUP_DLC = "pncWakeupDlc";
  public static final String ATTR_PNC_WAKEUP_ENABLE = "pncWakeupEnable";
  public static final String ATTR_PN_RESET_TIME = "pnResetTime";
  public static final String ATTR_POLICY = "policy";
  public static final String ATTR_POLICY_ACTION = "policyAction";
  public static final String ATTR_PORT_ADDRESS = "portAddress";
  public static final String ATTR_PORT_NUMBER = "portNumber";
  public static final String ATTR_PORT_SCHEDULER = "portScheduler";
  public static final String ATTR_POSITION = "position";
  public static final String ATTR_POSITION_IN_TABLE = "positionInTable";
  public static final String ATTR_PREDEFINED_TEXT = "predefinedText";
  public static final String ATTR_PREEMPTABILITY = "preemptability";
  public static final String ATTR_PREFIX = "prefix";
  public static final String ATTR_PRESTORAGE_FREEZE_FRAME = "prestorageFreezeFrame";
  public static final String ATTR_PRESTORED_FREEZEFRAME_STORED_IN_NVM = "prestoredFreezeframeStoredInNvm";
  public static final String ATTR_PRIORITY = "priority";
  public static final String ATTR_PRIORITY_ID = "priorityId";
  public static final String ATTR_PRIVACY_LEVEL = "privacyLevel";
  public static final String ATTR_PROCESSING_STYLE = "processingStyle";
  public static final String ATTR_PROCESSOR_MODE = "processorMode";
  public static final String ATTR_PROCESSOR_SPEED = "processorSpeed";
  public static final String ATTR_PROFILE_BEHAVIOR = "profileBehavior";
  public static final String ATTR_PROFILE_NAME = "profileName";
  public static final String ATTR_PROGRAMMING_LANGUAGE = "programmingLanguage";
  public static final String ATTR_PROPAGATION_DELAY = "propagationDelay";
  public static final String ATTR_PROP_SEG = "propSeg";
  public static final String ATTR_PROTOCOL = "protocol";
  public static final String ATTR_PROTOCOL_KIND = "protocolKind";
  public static final String ATTR_PROTOCOL_NAME = "protocolName";
  public static final String ATTR_PROTOCOL_VERSION = "protocolVersion";
  public static final String ATTR_PSK_IDENTITY = "pskIdentity";
  public static final String ATTR_PSK_IDENTITY_HINT = "pskIdentityHint";
  
  
  /* pwm- attributes */
  public static final String ATTR_PWM_L = "pwmL";
  public static final String ATTR_PWM_O = "pwmO";
  public static final String ATTR_PWM_S = "pwmS";
  /**
   * Queue and range entries follow the pwm header only through alphabetical order.
   */
  public static final String ATTR_QUEUE_LENGTH = "queueLength";
  public static final String ATTR_QUEUE_SIZE = "queueSize";
  public static final String ATTR_RAM_BLOCK_STATUS_CONTROL = "ramBlockStatusControl";
  public static final String ATTR_RANGE_MAX = "rangeMax";
  public static final String ATTR_RANGE_MIN = "rangeMin";

  
  /* rate- attributes */
  public static final String ATTR_RATE_CORRECTIONS_PER_MEASUREMENT_DURATION = "rateCorrectionsPerMeasurementDuration";
  public static final String ATTR_RATE_CORRECTION_MEASUREMENT_DURATION = "rateCorrectionMeasurementDuration";
  public static final String ATTR_RATE_CORRECTION_OUT = "rateCorrectionOut";
    /**
     * This sits under the rate header only because "RATI" sorts after "RATE". It does not share
     * the RATE_ prefix.
     */
    public static final String ATTR_RATIO_KIND = "ratioKind";
  public static final String ATTR_REACTION_CODE = "reactionCode";
  public static final String ATTR_READONLY = "readonly";
  public static final String ATTR_RECEIVE_ACTIVITY = "receiveActivity";
  public static final String ATTR_RECEIVE_WINDOW_MIN = "receiveWindowMin";
  public static final String ATTR_RECORD_NUMBER = "recordNumber";
  public static final String ATTR_RECOVERABLE_IN_SAME_OPERATION_CYCLE = "recoverableInSameOperationCycle";
  public static final String ATTR_REENTRANCY_LEVEL = "reentrancyLevel";
  public static final String ATTR_REGENERATED_PRIORITY = "regeneratedPriority";
  public static final String ATTR_RELATIVE = "relative";
  public static final String ATTR_RELATIVE_REPRESENTATION_TIME = "relativeRepresentationTime";
  public static final String ATTR_RELIABILITY = "reliability";
  public static final String ATTR_REMAPPED_CAN_ID = "remappedCanId";
  public static final String ATTR_REMOTE_ID = "remoteId";
  public static final String ATTR_REMOTE_PORT_RANGE_END = "remotePortRangeEnd";
  public static final String ATTR_REMOTE_PORT_RANGE_START = "remotePortRangeStart";
  public static final String ATTR_REPLAY_PROTECTION = "replayProtection";
  public static final String ATTR_REPLAY_PROTECTION_WINDOW = "replayProtectionWindow";
  public static final String ATTR_REPORT_BEHAVIOR = "reportBehavior";
  public static final String ATTR_REPRESENTS_VIN = "representsVin";
  /**
   * The digit sits inside the value ("request2Support") but joins the words in the constant name.
   * Keep the value as written when adding similar names.
   */
  public static final String ATTR_REQUEST2SUPPORT = "request2Support";
  public static final String ATTR_REQUESTABLE = "requestable";
  public static final String ATTR_REQUEST_DATA_SIZE = "requestDataSize";
  public static final String ATTR_REQUEST_METHOD = "requestMethod";
  public static final String ATTR_REQUEST_SEED_ID = "requestSeedId";
  /**
   * The value keeps "RTE" in capitals ("requiredRTEVendor"), which differs from the camel case
   * used by most values.
   */
  public static final String ATTR_REQUIRED_RTEVENDOR = "requiredRTEVendor";
  public static final String ATTR_RESET_CONFIRMED_BIT_ON_OVERFLOW = "resetConfirmedBitOnOverflow";
  public static final String ATTR_RESET_TO_DEFAULT = "resetToDefault";
  public static final String ATTR_RESET_TO_DEFAULT_SUPPORTED = "resetToDefaultSupported";
  public static final String ATTR_RESISTANT_TO_CHANGED_SW = "resistantToChangedSw";
  public static final String ATTR_RESOURCE_GUARD_VALUE = "resourceGuardValue";
  public static final String ATTR_RESPOND_TO_RESET = "respondToReset";
  public static final String ATTR_RESPONSE_DATA_SIZE = "responseDataSize";
  public static final String ATTR_RESPONSE_ERROR_POSITION = "responseErrorPosition";
  public static final String ATTR_RESPONSE_ON_ALL_REQUEST_SIDS = "responseOnAllRequestSids";
  public static final String ATTR_RESPONSE_ON_EVENT_ACTION = "responseOnEventAction";
  public static final String ATTR_RESPONSE_ON_EVENT_SCHEDULER_RATE = "responseOnEventSchedulerRate";
  public static final String ATTR_RESPONSE_ON_SECOND_DECLINED_REQUEST = "responseOnSecondDeclinedRequest";
  public static final String ATTR_RESTORE_AT_START = "restoreAtStart";
  public static final String ATTR_RESUME_POSITION = "resumePosition";
  public static final String ATTR_RETRY = "retry";
  public static final String ATTR_RETURN_VALUE_PROVISION = "returnValueProvision";
  public static final String ATTR_REVISION_LABEL = "revisionLabel";
  public static final String ATTR_RID_NUMBER = "ridNumber";
  public static final String ATTR_ROLE = "role";
  public static final String ATTR_ROUTINE_INFO = "routineInfo";
  public static final String ATTR_ROUTING_ACTIVATION_TYPE = "routingActivationType";
  public static final String ATTR_RPT_EVENT_ID = "rptEventId";
  public static final String ATTR_RPT_HOOK_ACCESS = "rptHookAccess";
  public static final String ATTR_RPT_READ_ACCESS = "rptReadAccess";
  public static final String ATTR_RPT_WRITE_ACCESS = "rptWriteAccess";
  public static final String ATTR_RULE = "rule";
  public static final String ATTR_RUNTIME_IP_ADDRESS_CONFIGURATION = "runtimeIpAddressConfiguration";
  public static final String ATTR_RUNTIME_PORT_CONFIGURATION = "runtimePortConfiguration";
  public static final String ATTR_RUN_MODE = "runMode";
  public static final String ATTR_RX_ACCEPT_CONTAINED_IPDU = "rxAcceptContainedIPdu";
  public static final String ATTR_RX_MASK = "rxMask";
  public static final String ATTR_RX_SECURITY_VERIFICATION = "rxSecurityVerification";
  public static final String ATTR_RX_TIMEOUT_TIME = "rxTimeoutTime";
  public static final String ATTR_SAFETY_MARGIN = "safetyMargin";
  public static final String ATTR_SAFE_TRANSLATION = "safeTranslation";
  public static final String ATTR_SAK_REKEY_TIME_SPAN = "sakRekeyTimeSpan";
  
  /* sa- attributes */
  public static final String ATTR_SAMPLES_PER_MICROTICK = "samplesPerMicrotick";
  public static final String ATTR_SAMPLE_CLOCK_PERIOD = "sampleClockPeriod";
  public static final String ATTR_SAVE_CONFIGURATION = "saveConfiguration";
  /**
   * This sorts after ATTR_SAVE_CONFIGURATION because '_' comes after 'V' in ASCII. The SA_ entries
   * therefore are not the first ones under the sa- header.
   */
  public static final String ATTR_SA_OVER_TIME = "saOverTime";
  public static final String ATTR_SA_RAND_TIME = "saRandTime";
  public static final String ATTR_SA_REKEY_TIME = "saRekeyTime";
  public static final String ATTR_SCALING_INFO_SIZE = "scalingInfoSize";
  public static final String ATTR_SCHEDULER_MAX_NUMBER = "schedulerMaxNumber";
  public static final String ATTR_SCHEDULE_CHANGE_NEXT_TIME_BASE = "scheduleChangeNextTimeBase";
  public static final String ATTR_SCOPE = "scope";
  public static final String ATTR_SD = "sd";
  
  
  /* sdu--attributes */
  public static final String ATTR_SDU_TYPE = "sduType";
  /**
   * This is placed under the sdu header only by sort order. ATTR_SECONDARY_ precedes ATTR_SECOND_
   * because 'A' sorts before '_'.
   */
  public static final String ATTR_SECONDARY_FRESHNESS_VALUE_ID = "secondaryFreshnessValueId";
  public static final String ATTR_SECOND_KEY_SLOT_ID = "secondKeySlotId";
  public static final String ATTR_SECOND_VALUE = "secondValue";
  public static final String ATTR_SECTION_INITIALIZATION_POLICY = "sectionInitializationPolicy";
  public static final String ATTR_SECTION_TYPE = "sectionType";
  public static final String ATTR_SECURED_AREA_LENGTH = "securedAreaLength";
  public static final String ATTR_SECURED_AREA_OFFSET = "securedAreaOffset";
  /**
   * "secureTranslation" and ATTR_SAFE_TRANSLATION's "safeTranslation" are distinct keys that sit
   * apart in the list.
   */
  public static final String ATTR_SECURE_TRANSLATION = "secureTranslation";
  public static final String ATTR_SECURITY_ACCESS_LEVEL = "securityAccessLevel";
  public static final String ATTR_SECURITY_DELAY_TIME = "securityDelayTime";
  public static final String ATTR_SECURITY_DELAY_TIME_ON_BOOT = "securityDelayTimeOnBoot";
  public static final String ATTR_SEED_SIZE = "seedSize";
  public static final String ATTR_SEGMENTATION_SUPPORTED = "segmentationSupported";
  public static final String ATTR_SEGMENT_BYTE_ORDER = "segmentByteOrder";
  public static final String ATTR_SEGMENT_LENGTH = "segmentLength";
  public static final String ATTR_SEGMENT_POSITION = "segmentPosition";
  public static final String ATTR_SELECTOR_FIELD_BYTE_ORDER = "selectorFieldByteOrder";
  public static final String ATTR_SELECTOR_FIELD_CODE = "selectorFieldCode";
  public static final String ATTR_SELECTOR_FIELD_LENGTH = "selectorFieldLength";
  public static final String ATTR_SELECTOR_FIELD_START_POSITION = "selectorFieldStartPosition";
  public static final String ATTR_SELECT_BLOCK_FOR_FIRST_INIT_ALL = "selectBlockForFirstInitAll";
  public static final String ATTR_SEND_ACTIVITY = "sendActivity";
  public static final String ATTR_SEND_INDICATION = "sendIndication";
  public static final String ATTR_SEND_RESP_PEND_ON_TRANS_TO_BOOT = "sendRespPendOnTransToBoot";
  public static final String ATTR_SENSOR_INSTANCE_ID = "sensorInstanceId";
  
  /* sep- attributes */
  public static final String ATTR_SEPARATION_CYCLE_EXPONENT = "separationCycleExponent";
  /**
   * The entries from here on share only the leading "SE" of the sep- header. ATTR_SERVER_ and
   * ATTR_SERVICE_ follow by sort order.
   */
  public static final String ATTR_SEPARATION_TIME = "separationTime";
  public static final String ATTR_SEQUENCE_COUNTER_JUMP_WIDTH = "sequenceCounterJumpWidth";
  public static final String ATTR_SEQUENCE_OFFSET = "sequenceOffset";
  public static final String ATTR_SERVER_ARGUMENT_IMPL_POLICY = "serverArgumentImplPolicy";
  public static final String ATTR_SERVER_NAME_IDENTIFICATION = "serverNameIdentification";
  public static final String ATTR_SERVER_SERVICE_MAJOR_VERSION = "serverServiceMajorVersion";
  public static final String ATTR_SERVER_SERVICE_MINOR_VERSION = "serverServiceMinorVersion";
  public static final String ATTR_SERVICE_CONTROL = "serviceControl";
  public static final String ATTR_SERVICE_FIND_TIME_TO_LIVE = "serviceFindTimeToLive";
  public static final String ATTR_SERVICE_ID = "serviceId";

    // //////////////////////////////////////////////////
    // Attributes
    // //////////////////////////////////////////////////

    public static final String ATTR_TIME_SUB_TLV = "timeSubTlv";
    /**
     * Fields of an interface are implicitly public, static and final, and a String field set from
     * a literal is a compile-time constant. The compiler copies such a value into every class that
     * reads it, so a changed literal only reaches callers that are recompiled too.
     */
    public static final String ATTR_TIME_SYNC_SERVER_IDENTIFIER = "timeSyncServerIdentifier";
    public static final String ATTR_TIME_SYNC_TECHNOLOGY = "timeSyncTechnology";
    /**
     * "timeToLive", "ttl" (ATTR_TTL) and "udpTtl" (ATTR_UDP_TTL) are three distinct strings. Using
     * one constant in place of another changes the value that is passed.
     */
    public static final String ATTR_TIME_TO_LIVE = "timeToLive";
    public static final String ATTR_TIME_TRIGGERED_CAN_LEVEL = "timeTriggeredCanLevel";
    public static final String ATTR_TOLERATED_FAILED_CYCLES = "toleratedFailedCycles";
    public static final String ATTR_TP_ADDRESS = "tpAddress";
    public static final String ATTR_TP_ADDRESS_EXTENSION_VALUE = "tpAddressExtensionValue";
    public static final String ATTR_TP_TECHNOLOGY = "tpTechnology";
    public static final String ATTR_TRAFFIC_CLASS = "trafficClass";
    public static final String ATTR_TRANCEIVER_STANDBY_DELAY = "tranceiverStandbyDelay";
    public static final String ATTR_TRANSFER_PROPERTY = "transferProperty";
    public static final String ATTR_TRANSFORMER_CLASS = "transformerClass";
    public static final String ATTR_TRANSFORMER_STATUS_FORWARDING = "transformerStatusForwarding";
    public static final String ATTR_TRANSIT_TO_INVALID_EXTENDED = "transitToInvalidExtended";
    public static final String ATTR_TRANSMISSION_DEADLINE = "transmissionDeadline";
    public static final String ATTR_TRANSMISSION_MODE = "transmissionMode";
    public static final String ATTR_TRANSMISSION_START_SEQUENCE_DURATION = "transmissionStartSequenceDuration";
    public static final String ATTR_TRANSMISSION_TRIGGER = "transmissionTrigger";
    public static final String ATTR_TRANSMIT_CANCELLATION = "transmitCancellation";
    public static final String ATTR_TRCV_DELAY_COMPENSATION_OFFSET = "trcvDelayCompensationOffset";
    public static final String ATTR_TRCV_PWM_MODE_ENABLED = "trcvPwmModeEnabled";
    public static final String ATTR_TRIGGER = "trigger";
    public static final String ATTR_TRIGGER_MODE = "triggerMode";
    public static final String ATTR_TTL = "ttl";
    public static final String ATTR_TWO_KEY_SLOT_MODE = "twoKeySlotMode";
    public static final String ATTR_TX_BIT_RATE_SWITCH = "txBitRateSwitch";
    public static final String ATTR_TX_ENABLE_WINDOW_LENGTH = "txEnableWindowLength";
    public static final String ATTR_TX_MASK = "txMask";
    /**
     * "type" is a plain attribute value, separate from the "_Type" suffix used by the
     * discriminator constants. The two are not interchangeable.
     */
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_TYPE_DEFINITION = "typeDefinition";
    public static final String ATTR_TYPE_EMITTER = "typeEmitter";
    public static final String ATTR_TYPE_OF_DTC_SUPPORTED = "typeOfDtcSupported";
    public static final String ATTR_TYPE_OF_EVENT_COMBINATION_SUPPORTED = "typeOfEventCombinationSupported";
    public static final String ATTR_TYPE_OF_FREEZE_FRAME_RECORD_NUMERATION = "typeOfFreezeFrameRecordNumeration";
    public static final String ATTR_UAS_ID = "uasId";
    public static final String ATTR_UDP_CHECKSUM_HANDLING = "udpChecksumHandling";
    public static final String ATTR_UDP_TTL = "udpTtl";
    public static final String ATTR_UDS_DTC_NUMBER = "udsDtcNumber";
    public static final String ATTR_UDS_DTC_VALUE = "udsDtcValue";
    public static final String ATTR_UNIT_AND_SCALING_ID = "unitAndScalingId";
    public static final String ATTR_UNIT_DISPLAY_NAME = "unitDisplayName";
    public static final String ATTR_UNUSED_BIT_PATTERN = "unusedBitPattern";
    /**
     * The trailing underscore belongs to both the constant name and the value "update_". Constant
     * names map one to one onto their literals, so trimming it from either side breaks that
     * pairing.
     */
    public static final String ATTR_UPDATE_ = "update_";
    public static final String ATTR_UPDATE_INDICATION_BIT_POSITION = "updateIndicationBitPosition";
    public static final String ATTR_UPDATE_KIND = "updateKind";
    public static final String ATTR_UPPER_CAN_ID = "upperCanId";
    public static final String ATTR_UPPER_HEADER_BITS_TO_SHIFT = "upperHeaderBitsToShift";
    public static final String ATTR_UPPER_LIMIT = "upperLimit";
    public static final String ATTR_UPPER_LIMIT_INTERVAL_TYPE = "upperLimitIntervalType";
    public static final String ATTR_UPPER_MULTIPLICITY = "upperMultiplicity";
    /**
     * "upperMultiplicityInfinite" is a value of its own, not a variant of ATTR_UPPER_MULTIPLICITY.
     */
    public static final String ATTR_UPPER_MULTIPLICITY_INFINITE = "upperMultiplicityInfinite";
    public static final String ATTR_URI = "uri";
    public static final String ATTR_USED_CODE_GENERATOR = "usedCodeGenerator";
    public static final String ATTR_USER_DATA_SUB_TLV = "userDataSubTlv";
    /**
     * Within each section, entries are ordered by the character codes of the constant names. '_'
     * (0x5F) sorts after every capital letter, so ATTR_USES_MONITOR_DATA comes before
     * ATTR_USE_AS_CRYPTOGRAPHIC_IPDU. A new constant has to be placed by this rule, not by the
     * spelling of its value.
     */
    public static final String ATTR_USES_ADDRESS_ARBITRATION = "usesAddressArbitration";
    public static final String ATTR_USES_END_TO_END_PROTECTION = "usesEndToEndProtection";
    public static final String ATTR_USES_MONITOR_DATA = "usesMonitorData";
    /**
     * "IPdu" stays one word in the constant name (IPDU) although the value has two capitals.
     * Compare ATTR_USE_SECURED_PDU_HEADER, where "Pdu" follows a word break.
     */
    public static final String ATTR_USE_AS_CRYPTOGRAPHIC_IPDU = "useAsCryptographicIPdu";
    public static final String ATTR_USE_AUTH_DATA_FRESHNESS = "useAuthDataFreshness";
    public static final String ATTR_USE_AUTO_VALIDATION_AT_SHUT_DOWN = "useAutoValidationAtShutDown";
    public static final String ATTR_USE_CLIENT_AUTHENTICATION_REQUEST = "useClientAuthenticationRequest";
    /**
     * The value keeps the capital run "CRC" and capital "C" of "Comp" ("useCRCCompMechanism"). The
     * constant name joins them as CRCCOMP with no separator, so upper-casing the name does not
     * give back the literal.
     */
    public static final String ATTR_USE_CRCCOMP_MECHANISM = "useCRCCompMechanism";
    public static final String ATTR_USE_FRESHNESS_TIMESTAMP = "useFreshnessTimestamp";
    public static final String ATTR_USE_MAC_ADDRESS_FOR_IDENTIFICATION = "useMacAddressForIdentification";
    public static final String ATTR_USE_SECURED_PDU_HEADER = "useSecuredPduHeader";
    public static final String ATTR_USE_SECURITY_EXTENSION_RECORD_SIZE_LIMIT = "useSecurityExtensionRecordSizeLimit";
    public static final String ATTR_USE_SMART_SENSOR_API = "useSmartSensorApi";
    public static final String ATTR_USE_VEHICLE_IDENTIFICATION_SYNC_STATUS = "useVehicleIdentificationSyncStatus";
    public static final String ATTR_UUID = "uuid";
    /**
     * ATTR_V, ATTR_VF and ATTR_VT hold the short values "v", "vf" and "vt". Each is a separate
     * string, and none is a prefix that the others extend.
     */
    public static final String ATTR_V = "v";
    public static final String ATTR_V2X_SUPPORTED = "v2xSupported";
    public static final String ATTR_VALIDITY = "validity";
    public static final String ATTR_VALID_BINDING_TIME = "validBindingTime";
    public static final String ATTR_VALUE = "value";
    /**
     * Unlike the camelCase attribute values around it, this value keeps an underscore and a
     * capital letter: "value_Numerical", not "valueNumerical". The upper-case constant name cannot
     * show that capital N, so the literal has to be read, not rebuilt from the name.
     */
    public static final String ATTR_VALUE_NUMERICAL = "value_Numerical";
    /**
     * Same shape as ATTR_VALUE_NUMERICAL: an underscore followed by a capitalised part,
     * "value_VerbatimString".
     */
    public static final String ATTR_VALUE_VERBATIM_STRING = "value_VerbatimString";
    public static final String ATTR_VARIABLE_LENGTH = "variableLength";
    public static final String ATTR_VARIANT_ID = "variantId";
    public static final String ATTR_VARIATION = "variation";
    public static final String ATTR_VCID = "vcid";
    public static final String ATTR_VEHICLE_ANNOUNCEMENT_COUNT = "vehicleAnnouncementCount";
    public static final String ATTR_VEHICLE_ANNOUNCEMENT_INTERVAL = "vehicleAnnouncementInterval";
    public static final String ATTR_VEHICLE_SYSTEM = "vehicleSystem";
    public static final String ATTR_VEHICLE_SYSTEM_INSTANCE = "vehicleSystemInstance";
    public static final String ATTR_VENDOR = "vendor";
    public static final String ATTR_VENDOR_API_INFIX = "vendorApiInfix";
    public static final String ATTR_VENDOR_ID = "vendorId";
    public static final String ATTR_VERIFICATION_STATUS_INDICATION_MODE = "verificationStatusIndicationMode";
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_VERSION_DRIVEN_FIND_BEHAVIOR = "versionDrivenFindBehavior";
    public static final String ATTR_VF = "vf";
    public static final String ATTR_VLAN_IDENTIFIER = "vlanIdentifier";
    public static final String ATTR_VLAN_PRIORITY = "vlanPriority";
    public static final String ATTR_VT = "vt";
    public static final String ATTR_WAKEUP_FORWARD_LOCAL_ENABLED = "wakeupForwardLocalEnabled";
    public static final String ATTR_WAKEUP_FORWARD_REMOTE_ENABLED = "wakeupForwardRemoteEnabled";
    public static final String ATTR_WAKEUP_LOCAL_DETECTION_TIME = "wakeupLocalDetectionTime";
    public static final String ATTR_WAKEUP_LOCAL_DURATION_TIME = "wakeupLocalDurationTime";
    public static final String ATTR_WAKEUP_LOCAL_ENABLED = "wakeupLocalEnabled";
    public static final String ATTR_WAKEUP_REMOTE_ENABLED = "wakeupRemoteEnabled";
    public static final String ATTR_WAKEUP_REPETITIONS_OF_WAKEUP_REQUEST = "wakeupRepetitionsOfWakeupRequest";
    public static final String ATTR_WAKEUP_REPETITION_DELAY_OF_WAKEUP_REQUEST = "wakeupRepetitionDelayOfWakeupRequest";
    public static final String ATTR_WAKEUP_RX_IDLE = "wakeupRxIdle";
    public static final String ATTR_WAKEUP_RX_LOW = "wakeupRxLow";
    public static final String ATTR_WAKEUP_RX_WINDOW = "wakeupRxWindow";
    public static final String ATTR_WAKEUP_TX_ACTIVE = "wakeupTxActive";
    public static final String ATTR_WAKEUP_TX_IDLE = "wakeupTxIdle";
    /**
     * By the same ordering, every WAKEUP_ name precedes the WAKE_UP_ names, because 'U' sorts
     * before '_'. The two groups are different spellings with different values ("wakeupRxIdle" and
     * "wakeUpChannel") and must not be merged.
     */
    public static final String ATTR_WAKE_UP_BY_CONTROLLER_SUPPORTED = "wakeUpByControllerSupported";
    public static final String ATTR_WAKE_UP_CHANNEL = "wakeUpChannel";
    public static final String ATTR_WAKE_UP_OVER_BUS_SUPPORTED = "wakeUpOverBusSupported";
    public static final String ATTR_WAKE_UP_PATTERN = "wakeUpPattern";
    public static final String ATTR_WINDOW_SIZE = "windowSize";
    public static final String ATTR_WINDOW_SIZE_INIT = "windowSizeInit";
    public static final String ATTR_WINDOW_SIZE_INVALID = "windowSizeInvalid";
    public static final String ATTR_WINDOW_SIZE_VALID = "windowSizeValid";
    public static final String ATTR_WRITE_ONLY_ONCE = "writeOnlyOnce";
    public static final String ATTR_WRITE_VERIFICATION = "writeVerification";
    public static final String ATTR_WRITING_FREQUENCY = "writingFrequency";
    public static final String ATTR_WRITING_PRIORITY = "writingPriority";
    public static final String ATTR_WWH_OBD_DTC_CLASS = "wwhObdDtcClass";
    public static final String ATTR_X = "x";

    // //////////////////////////////////////////////////
    // References
    // //////////////////////////////////////////////////

    public static final String XDMREF_ASSOCIATED_CROSS_SW_CLUSTER_COM_RTE_PLUGIN_XDMDEST_AT_PATH = "associatedCrossSwClusterComRtePlugin_XDMDestAtPath";
    /**
     * Each reference value is a camelCase reference name with "_XDMDestAtPath" appended, e.g.
     * "subContainer" + "_XDMDestAtPath" = "subContainer_XDMDestAtPath". The constant carries the
     * XDMREF_ prefix and ends in XDMDEST_AT_PATH to match.
     */
    public static final String XDMREF_ASSOCIATED_RTE_PLUGIN_XDMDEST_AT_PATH = "associatedRtePlugin_XDMDestAtPath";
    public static final String XDMREF_ECUC_CONTAINER_VALUE_XDMDEST_AT_PATH = "ecucContainerValue_XDMDestAtPath";
    public static final String XDMREF_RESOURCE_NEEDS_XDMDEST_AT_PATH = "resourceNeeds_XDMDestAtPath";
    public static final String XDMREF_SOURCE_ELEMENT_ECUC_CONTAINER_VALUE_XDMDEST_AT_PATH = "sourceElementEcucContainerValue_XDMDestAtPath";
    public static final String XDMREF_SUB_CONTAINER_XDMDEST_AT_PATH = "subContainer_XDMDestAtPath";

    // //////////////////////////////////////////////////
    // Type discriminators
    // //////////////////////////////////////////////////

    public static final String DISCRIMINATOR_ABSTRACT_ACCESS_POINT_TYPE = "AbstractAccessPoint_Type";
    /**
     * Each discriminator value is a model type name followed by "_Type". The constant name is that
     * type name in upper snake case with _TYPE appended, so "ExecutionTime" gives
     * DISCRIMINATOR_EXECUTION_TIME_TYPE = "ExecutionTime_Type". A new entry should follow the same
     * pairing so that the name alone tells which literal it holds.
     */
    public static final String DISCRIMINATOR_ABSTRACT_CAN_COMMUNICATION_CONTROLLER_ATTRIBUTES_TYPE = "AbstractCanCommunicationControllerAttributes_Type";
    public static final String DISCRIMINATOR_ABSTRACT_DO_IP_LOGIC_ADDRESS_PROPS_TYPE = "AbstractDoIpLogicAddressProps_Type";
    public static final String DISCRIMINATOR_ABSTRACT_EVENT_TYPE = "AbstractEvent_Type";
    public static final String DISCRIMINATOR_ABSTRACT_GLOBAL_TIME_DOMAIN_PROPS_TYPE = "AbstractGlobalTimeDomainProps_Type";
    public static final String DISCRIMINATOR_ABSTRACT_SECURITY_EVENT_FILTER_TYPE = "AbstractSecurityEventFilter_Type";
    public static final String DISCRIMINATOR_ABSTRACT_SECURITY_IDSM_INSTANCE_FILTER_TYPE = "AbstractSecurityIdsmInstanceFilter_Type";
    public static final String DISCRIMINATOR_ABSTRACT_SERVICE_INSTANCE_TYPE = "AbstractServiceInstance_Type";
    public static final String DISCRIMINATOR_APPLICATION_COMPOSITE_ELEMENT_DATA_PROTOTYPE_TYPE = "ApplicationCompositeElementDataPrototype_Type";
    public static final String DISCRIMINATOR_AUTOSAR_DATA_PROTOTYPE_TYPE = "AutosarDataPrototype_Type";
    /**
     * The type name here already ends in "Type", so appending the suffix gives
     * "AutosarDataType_Type". The constant name therefore ends in TYPE_TYPE, and that doubling is
     * part of the rule, not a slip.
     */
    public static final String DISCRIMINATOR_AUTOSAR_DATA_TYPE_TYPE = "AutosarDataType_Type";
    public static final String DISCRIMINATOR_BINARY_MANIFEST_ADDRESSABLE_OBJECT_TYPE = "BinaryManifestAddressableObject_Type";
    public static final String DISCRIMINATOR_BINARY_MANIFEST_ITEM_VALUE_TYPE = "BinaryManifestItemValue_Type";
    public static final String DISCRIMINATOR_BINARY_MANIFEST_RESOURCE_TYPE = "BinaryManifestResource_Type";
    public static final String DISCRIMINATOR_BSW_API_OPTIONS_TYPE = "BswApiOptions_Type";
    public static final String DISCRIMINATOR_BSW_MODULE_CALL_POINT_TYPE = "BswModuleCallPoint_Type";
    /**
     * The value has a lower-case "s" in "Busspecific", so the constant name has BUSSPECIFIC as one
     * word. By the ordering rule it then sorts before
     * DISCRIMINATOR_BUS_MIRROR_CHANNEL_MAPPING_TYPE.
     */
    public static final String DISCRIMINATOR_BUSSPECIFIC_NM_ECU_TYPE = "BusspecificNmEcu_Type";
    public static final String DISCRIMINATOR_BUS_MIRROR_CHANNEL_MAPPING_TYPE = "BusMirrorChannelMapping_Type";
    public static final String DISCRIMINATOR_CLIENT_SERVER_COMPOSITE_TYPE_MAPPING_TYPE = "ClientServerCompositeTypeMapping_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CLUSTER_TYPE = "CommunicationCluster_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CONNECTOR_TYPE = "CommunicationConnector_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CONTROLLER_TYPE = "CommunicationController_Type";
    public static final String DISCRIMINATOR_COMMUNICATION_CYCLE_TYPE = "CommunicationCycle_Type";
    public static final String DISCRIMINATOR_COMM_CONNECTOR_PORT_TYPE = "CommConnectorPort_Type";
    public static final String DISCRIMINATOR_COUPLING_PORT_STRUCTURAL_ELEMENT_TYPE = "CouplingPortStructuralElement_Type";
    public static final String DISCRIMINATOR_CP_SOFTWARE_CLUSTER_COMMUNICATION_RESOURCE_PROPS_TYPE = "CpSoftwareClusterCommunicationResourceProps_Type";
    public static final String DISCRIMINATOR_CP_SOFTWARE_CLUSTER_RESOURCE_TYPE = "CpSoftwareClusterResource_Type";
    public static final String DISCRIMINATOR_CRYPTO_SERVICE_MAPPING_TYPE = "CryptoServiceMapping_Type";
    public static final String DISCRIMINATOR_DATA_MAPPING_TYPE = "DataMapping_Type";
    public static final String DISCRIMINATOR_DATA_PROTOTYPE_IN_PORT_INTERFACE_INSTANCE_REF_TYPE = "DataPrototypeInPortInterfaceInstanceRef_Type";
    public static final String DISCRIMINATOR_DATA_PROTOTYPE_IN_SYSTEM_REF_TYPE = "DataPrototypeInSystemRef_Type";
    public static final String DISCRIMINATOR_DATA_PROTOTYPE_REFERENCE_TYPE = "DataPrototypeReference_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_COMMON_ELEMENT_TYPE = "DiagnosticCommonElement_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_ENV_CONDITION_FORMULA_PART_TYPE = "DiagnosticEnvConditionFormulaPart_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_ENV_MODE_ELEMENT_TYPE = "DiagnosticEnvModeElement_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_RESPONSE_ON_EVENT_TRIGGER_TYPE = "DiagnosticResponseOnEventTrigger_Type";
    public static final String DISCRIMINATOR_DIAGNOSTIC_ROUTINE_SUBFUNCTION_TYPE = "DiagnosticRoutineSubfunction_Type";
    public static final String DISCRIMINATOR_DIAG_EVENT_DEBOUNCE_ALGORITHM_TYPE = "DiagEventDebounceAlgorithm_Type";
    public static final String DISCRIMINATOR_ENGINEERING_OBJECT_TYPE = "EngineeringObject_Type";
    public static final String DISCRIMINATOR_EXECUTABLE_ENTITY_TYPE = "ExecutableEntity_Type";
    public static final String DISCRIMINATOR_EXECUTION_TIME_TYPE = "ExecutionTime_Type";
    public static final String DISCRIMINATOR_FORMULA_EXPRESSION_TYPE = "FormulaExpression_Type";
    public static final String DISCRIMINATOR_FRAME_TRIGGERING_TYPE = "FrameTriggering_Type";
    public static final String DISCRIMINATOR_FRAME_TYPE = "Frame_Type";
    public static final String DISCRIMINATOR_GLOBAL_TIME_MASTER_TYPE = "GlobalTimeMaster_Type";
    public static final String DISCRIMINATOR_GLOBAL_TIME_SLAVE_TYPE = "GlobalTimeSlave_Type";
    public static final String DISCRIMINATOR_HEAP_USAGE_TYPE = "HeapUsage_Type";
    public static final String DISCRIMINATOR_IDS_COMMON_ELEMENT_TYPE = "IdsCommonElement_Type";
    public static final String DISCRIMINATOR_IMPLEMENTATION_PROPS_TYPE = "ImplementationProps_Type";
    public static final String DISCRIMINATOR_IMPLEMENTATION_TYPE = "Implementation_Type";
    /**
     * "RTEEvent" is written in capitals in the value, so the constant name has RTEEVENT with no
     * underscore between the two words.
     */
    public static final String DISCRIMINATOR_INSTANTIATION_RTEEVENT_PROPS_TYPE = "InstantiationRTEEventProps_Type";
    public static final String DISCRIMINATOR_INTERNAL_BEHAVIOR_TYPE = "InternalBehavior_Type";
    public static final String DISCRIMINATOR_MAPPING_CONSTRAINT_TYPE = "MappingConstraint_Type";
    public static final String DISCRIMINATOR_MODE_GROUP_IN_ATOMIC_SWC_INSTANCE_REF_TYPE = "ModeGroupInAtomicSwcInstanceRef_Type";
    public static final String DISCRIMINATOR_MULTIPLEXED_PART_TYPE = "MultiplexedPart_Type";
    public static final String DISCRIMINATOR_NETWORK_ENDPOINT_ADDRESS_TYPE = "NetworkEndpointAddress_Type";
    public static final String DISCRIMINATOR_NM_CLUSTER_COUPLING_TYPE = "NmClusterCoupling_Type";
    public static final String DISCRIMINATOR_NM_CLUSTER_TYPE = "NmCluster_Type";
    public static final String DISCRIMINATOR_NM_NODE_TYPE = "NmNode_Type";
    public static final String DISCRIMINATOR_PDU_TYPE = "Pdu_Type";
    public static final String DISCRIMINATOR_PHYSICAL_CHANNEL_TYPE = "PhysicalChannel_Type";
    public static final String DISCRIMINATOR_PORT_INTERFACE_MAPPING_TYPE = "PortInterfaceMapping_Type";
    public static final String DISCRIMINATOR_PORT_INTERFACE_TYPE = "PortInterface_Type";
    public static final String DISCRIMINATOR_PORT_IN_COMPOSITION_TYPE_INSTANCE_REF_TYPE = "PortInCompositionTypeInstanceRef_Type";
    public static final String DISCRIMINATOR_PORT_PROTOTYPE_TYPE = "PortPrototype_Type";
    /**
     * PPORT sorts after PORT_PROTOTYPE because the second letter 'P' follows 'O'. The leading P
     * and R of these two value names are not separated by an underscore.
     */
    public static final String DISCRIMINATOR_PPORT_COM_SPEC_TYPE = "PPortComSpec_Type";
    public static final String DISCRIMINATOR_RPORT_COM_SPEC_TYPE = "RPortComSpec_Type";
    public static final String DISCRIMINATOR_SCHEDULE_TABLE_ENTRY_TYPE = "ScheduleTableEntry_Type";
    public static final String DISCRIMINATOR_SENDER_REC_COMPOSITE_TYPE_MAPPING_TYPE = "SenderRecCompositeTypeMapping_Type";
    public static final String DISCRIMINATOR_SERVICE_NEEDS_TYPE = "ServiceNeeds_Type";
    public static final String DISCRIMINATOR_SIGNAL_PATH_CONSTRAINT_TYPE = "SignalPathConstraint_Type";
    public static final String DISCRIMINATOR_STACK_USAGE_TYPE = "StackUsage_Type";
    public static final String DISCRIMINATOR_SUB_ELEMENT_REF_TYPE = "SubElementRef_Type";
    /**
     * SWC_ sorts before SW_ because 'C' precedes '_', which is why this entry comes ahead of
     * DISCRIMINATOR_SW_CALPRM_AXIS_TYPE_PROPS_TYPE.
     */
    public static final String DISCRIMINATOR_SWC_SUPPORTED_FEATURE_TYPE = "SwcSupportedFeature_Type";
    public static final String DISCRIMINATOR_SW_CALPRM_AXIS_TYPE_PROPS_TYPE = "SwCalprmAxisTypeProps_Type";
    /**
     * Same doubling as for AutosarDataType: "SwComponentType" + "_Type" gives
     * "SwComponentType_Type".
     */
    public static final String DISCRIMINATOR_SW_COMPONENT_TYPE_TYPE = "SwComponentType_Type";
    public static final String DISCRIMINATOR_SW_CONNECTOR_TYPE = "SwConnector_Type";
    public static final String DISCRIMINATOR_TIME_RANGE_TYPE_TOLERANCE_TYPE = "TimeRangeTypeTolerance_Type";
    public static final String DISCRIMINATOR_TP_CONFIG_TYPE = "TpConfig_Type";
    public static final String DISCRIMINATOR_TP_CONNECTION_TYPE = "TpConnection_Type";
    public static final String DISCRIMINATOR_TRACED_FAILURE_TYPE = "TracedFailure_Type";
    public static final String DISCRIMINATOR_TRANSFORMATION_COM_SPEC_PROPS_TYPE = "TransformationComSpecProps_Type";
    public static final String DISCRIMINATOR_TRANSFORMATION_DESCRIPTION_TYPE = "TransformationDescription_Type";
    /**
     * As with RTEEVENT, the capitals "IS" in "ISignal" produce one word, ISIGNAL, in the constant
     * name.
     */
    public static final String DISCRIMINATOR_TRANSFORMATION_ISIGNAL_PROPS_TYPE = "TransformationISignalProps_Type";
    public static final String DISCRIMINATOR_TRANSFORMATION_PROPS_TYPE = "TransformationProps_Type";
    public static final String DISCRIMINATOR_TRANSPORT_PROTOCOL_CONFIGURATION_TYPE = "TransportProtocolConfiguration_Type";
    public static final String DISCRIMINATOR_VALUE_SPECIFICATION_TYPE = "ValueSpecification_Type";
}
