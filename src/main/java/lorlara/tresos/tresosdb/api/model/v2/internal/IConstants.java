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
}
