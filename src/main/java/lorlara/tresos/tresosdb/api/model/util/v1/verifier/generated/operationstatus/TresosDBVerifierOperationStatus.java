/*
 * Defines the verifier's catalogue of operation status codes and builds status objects for them.
 * When the class is initialized, a static block registers a resource bundle and then registers
 * each code with OperationStatusRegistry. Each registration gives a key name, a code string made
 * from the SYSDVFY prefix plus a numeric suffix, and a severity of 2 or 4, and the registry's
 * return value is kept in the matching CODE_ constant. Statuses can then be made two ways: the
 * named static methods, which pass a hard-coded severity and their String arguments in call order,
 * or the nested factory, which looks the severity up in the registry by code. Both routes create
 * instances with userStatus false, and only the factory's second method and the public constructor
 * take a timestamp.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.IOperationStatusFactory;
import lorlara.tresos.lib2.util.ResourceHandler;
import lorlara.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.util.Date;

public class TresosDBVerifierOperationStatus extends APIOperationStatus {

  /**
   * Compile-time constant joined to every suffix in the static block, so a code string such as
   * CODEPREFIX + "_1" evaluates to "SYSDVFY_1".
   */
  public static final String CODEPREFIX = "SYSDVFY";

  /**
   * Blank final that the static block assigns exactly once, from the value register returns. That
   * value is what the static method of the same name passes as the status code, and it is the
   * statusCode the nested factory expects. The same holds for every CODE_ field below.
   */
  public static final String CODE_MISSING_REFERENCE;

  /**
   * Registered as suffix _2. It differs from CODE_MISSING_REFERENCE only in code, since its helper
   * takes the same reference and object arguments.
   */
  public static final String CODE_MISSING_REFERENCE_N;

  public static final String CODE_MISSING_ATTRIBUTE;

  /**
   * Paired with CODE_MISSING_CHILD_N (_4 and _5) in the same way as the two missing-reference
   * codes (_1 and _2).
   */
  public static final String CODE_MISSING_CHILD;

  public static final String CODE_MISSING_CHILD_N;

  public static final String CODE_INTERFACE_IMPORT_FAILED;

  public static final String CODE_DATATYPE_IMPORT_FAILED;

  public static final String CODE_MODE_DECLARATION_GROUP_IMPORT_FAILED;

  /**
   * This and the next two fields carry suffixes _9, _91 and _92, so numeric order of the code
   * strings is not declaration order.
   */
  public static final String CODE_INVALID_COMPONENT_PROTOTYPE_REFS;

  public static final String CODE_INVALID_COMPOSITION_PROTOTYPE_REF;

  public static final String CODE_INVALID_SOFTWARE_COMPOSITION_REF;

  public static final String CODE_DATATYPE_ARRAY_INVALID_NUMBER_OF_ELEMENTS;

  public static final String CODE_DATATYPE_STRING_INVALID_MAX_NUMBER_OF_CHARS;

  /**
   * One of the severity-2 codes. Its neighbours CODE_DATATYPE_INTEGER_INVALID_LIMIT and the other
   * datatype codes register 4, except CODE_DATATYPE_INTEGER_OUT_OF_RANGE.
   */
  public static final String CODE_DATATYPE_INTEGER_NO_INTERVAL;

  public static final String CODE_DATATYPE_INTEGER_INVALID_LIMIT;

  public static final String CODE_DATATYPE_OPAQUE_INVALID_NUMBER_OF_BITS;

  /**
   * Registered as _16, directly after _14 for the opaque code. No code in this class uses _15.
   */
  public static final String CODE_DATATYPE_ARRAY_CYCLE_DETECTED;

  public static final String CODE_DATATYPE_RECORD_CYCLE_DETECTED;

  public static final String CODE_DATATYPE_INTEGER_OUT_OF_RANGE;

  public static final String CODE_CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH;

  public static final String CODE_ASSEMBLY_CONNECTOR_INCOMPATIBLE_INTERFACES;

  public static final String CODE_DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES;

  public static final String CODE_DELEGATION_INCOMPATIBLE_PORT_TYPES;

  public static final String CODE_SERVICE_CONNECTOR_PROTOTYPE_MUST_ONLY_CONNECT_ATOMIC_COMPONENT_TYPES;

  public static final String CODE_SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES;

  public static final String CODE_SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES;

  /**
   * Starts the _140 to _142 group, which registers all three codes at severity 2.
   */
  public static final String CODE_APPLICATION_ERROR_VALUE_OUT_OF_RANGE;

  public static final String CODE_SR_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_ELEMENT;

  public static final String CODE_CS_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_OPERATION;

  /**
   * Starts the value-specification group, suffixes _200 to _205, each at severity 4.
   */
  public static final String CODE_VALUE_SPECIFICATION_INVALID_TYPE;

  public static final String CODE_VALUE_SPECIFICATION_INVALID_RANGE;

  public static final String CODE_VALUE_SPECIFICATION_INVALID_LENGTH_CHAR;

  public static final String CODE_VALUE_SPECIFICATION_INVALID_LENGTH_STRING;

  public static final String CODE_VALUE_SPECIFICATION_INVALID_LENGTH_OPAQUE;

  public static final String CODE_VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS;

  /**
   * Starts the _151 to _156 group. It is declared before the _40 and _50 groups, so field order
   * does not follow the numbers.
   */
  public static final String CODE_INTERNAL_BEHAVIOR_MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS;

  public static final String CODE_INTERNAL_BEHAVIOR_SHOULD_CONTAIN_RUNNABLE;

  public static final String CODE_INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVED_EVENTS;

  public static final String CODE_INTERNAL_BEHAVIOR_CONTAINS_MORE_THAN_ONE_PORT_API_OPTION_FOR_PORT;

  public static final String CODE_INTERNAL_BEHAVIOR_OPERATION_PROTOTYPE_REFERENCED_BY_MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS;

  public static final String CODE_INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_SEND_COMPLETED_EVENTS;

  public static final String CODE_PORT_API_OPTION_COMPONENT_TYPE_DOES_NOT_MATCH;

  public static final String CODE_PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED;

  public static final String CODE_PORT_API_OPTION_PORT_ARG_VALUES_NO_STRING_DATATYPES;

  public static final String CODE_INTER_RUNNABLE_VARIABLE_NO_COMPLEX_DATATYPES;

  public static final String CODE_RUNNABLE_ENTITY_INCOMPATIBLE_TRIGGERING_EVENTS;

  public static final String CODE_RUNNABLE_ENTITY_MUST_NOT_BE_TRIGGERED_BY_MODE_SWITCH_EVENT;

  public static final String CODE_RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA;

  public static final String CODE_ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED;

  public static final String CODE_ACCESS_POINT_SYNC_AND_ASYNC_CALL;

  public static final String CODE_ACCESS_POINT_ASYNC_AND_SYNC_CALL;

  public static final String CODE_ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS;

  public static final String CODE_ACCESS_POINT_ASYNC_CALL_WITH_TIMEOUT_ONLY_BLOCKING;

  public static final String CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT;

  public static final String CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP;

  public static final String CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_OPERATION;

  public static final String CODE_DATA_ACCESS_MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST_NOT_ALLOWED;

  /**
   * Registered as _70. The waitpoint codes continue at _72, and no code in this class uses _71.
   */
  public static final String CODE_WAITPOINT_UNQUEUED_RECEPTION_NOT_SUPPORTED;

  public static final String CODE_WAITPOINT_NOT_SUPPORTED_EVENT_TYPE;

  public static final String CODE_WAITPOINT_AND_START_ON_EVENT_REF;

  public static final String CODE_WAITPOINT_DIFFERENT_TIMEOUTS_ACKNOWLEDGEMENT_REQUEST;

  public static final String CODE_WAITPOINT_DIFFERENT_TIMEOUTS_ASYNC_SERVER_CALL_POINT;

  public static final String CODE_COM_SPEC_INVALID_TYPE;

  public static final String CODE_COM_SPEC_DATA_ELEMENT_NOT_OF_PORT;

  public static final String CODE_COM_SPEC_OPERATION_NOT_OF_PORT;

  public static final String CODE_COM_SPEC_MODE_DECLARATION_GROUP_NOT_OF_PORT;

  public static final String CODE_COM_SPEC_INVALID_IS_QUEUED_TRUE;

  public static final String CODE_COM_SPEC_INVALID_IS_QUEUED_FALSE;

  /**
   * Registered as _86. The next com-spec code is _88, and no code in this class uses _87.
   */
  public static final String CODE_COM_SPEC_INVALID_QUEUE_LENGTH;

  public static final String CODE_COM_SPEC_NO_INIT_VALUE_IN_RECEIVER_COM_SPEC;

  public static final String CODE_COM_SPEC_INVALIDATION_NOT_SUPPORTED_FOR_COMPLEX_TYPES;

  public static final String CODE_EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED;

  public static final String CODE_EVENT_DATA_SEND_COMPLETED_EVENT_NO_ACKNOWLEGEMENT_REQUEST_SPECIFIED;

  public static final String CODE_EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT;

  public static final String CODE_EVENT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP;

  public static final String CODE_EVENT_INTERFACE_DOES_NOT_MATCH_OPERATION;

  public static final String CODE_EVENT_MODE_DECL_GROUP_DOES_NOT_MATCH;

  public static final String CODE_EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS;

  /**
   * One of the severity-2 event codes, together with
   * CODE_EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED. The other event codes from _101 to _108
   * register 4.
   */
  public static final String CODE_EVENT_TIMING_EVENT_ZERO_PERIOD;

  public static final String CODE_EVENT_MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION;

  public static final String CODE_REQUIRE_PORTS_NOT_ALLOWED_FOR_CALPRM_COMPONENTS;

  public static final String CODE_IMPLEMENTATION_CODE_TYPE_NOT_FOUND;

  /**
   * Highest suffix in the class (_500). Its helper takes no arguments.
   */
  public static final String CODE_VERIFY_GENERATOR_FAILED;

  static {
    // Runs before any code is registered and binds the name "TresosDbVerifier", the same literal
    // that getResourceBundleName returns, to the named bundle base name and this class's loader.
    // If any call in this block throws, class initialization fails, and every CODE_ field and
    // static helper becomes unusable.
    ResourceHandler.registerResourceBundle("TresosDbVerifier", "lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.resources.TresosDBVerifierOperationStatus", TresosDBVerifierOperationStatus.class.getClassLoader());
    // Arguments are this class, the key (the field name without CODE_, which is also the helper
    // method's name), the code string "SYSDVFY_1", and severity 4. The return value, not the
    // literal string, is stored in the field.
    CODE_MISSING_REFERENCE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "MISSING_REFERENCE", CODEPREFIX + "_1", 4);
    CODE_MISSING_REFERENCE_N = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "MISSING_REFERENCE_N", CODEPREFIX + "_2", 4);
    CODE_MISSING_ATTRIBUTE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "MISSING_ATTRIBUTE", CODEPREFIX + "_3", 4);
    CODE_MISSING_CHILD = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "MISSING_CHILD", CODEPREFIX + "_4", 4);
    CODE_MISSING_CHILD_N = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "MISSING_CHILD_N", CODEPREFIX + "_5", 4);
    CODE_INTERFACE_IMPORT_FAILED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERFACE_IMPORT_FAILED", CODEPREFIX + "_6", 4);
    CODE_DATATYPE_IMPORT_FAILED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_IMPORT_FAILED", CODEPREFIX + "_7", 4);
    CODE_MODE_DECLARATION_GROUP_IMPORT_FAILED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "MODE_DECLARATION_GROUP_IMPORT_FAILED", CODEPREFIX + "_8", 4);
    CODE_INVALID_COMPONENT_PROTOTYPE_REFS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INVALID_COMPONENT_PROTOTYPE_REFS", CODEPREFIX + "_9", 4);
    // Suffix "_91" is concatenated as text, so this code string is "SYSDVFY_91" and is distinct
    // from "SYSDVFY_9" registered just above.
    CODE_INVALID_COMPOSITION_PROTOTYPE_REF = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INVALID_COMPOSITION_PROTOTYPE_REF", CODEPREFIX + "_91", 4);
    CODE_INVALID_SOFTWARE_COMPOSITION_REF = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INVALID_SOFTWARE_COMPOSITION_REF", CODEPREFIX + "_92", 4);
    CODE_DATATYPE_ARRAY_INVALID_NUMBER_OF_ELEMENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_ARRAY_INVALID_NUMBER_OF_ELEMENTS", CODEPREFIX + "_10", 4);
    CODE_DATATYPE_STRING_INVALID_MAX_NUMBER_OF_CHARS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_STRING_INVALID_MAX_NUMBER_OF_CHARS", CODEPREFIX + "_11", 4);
    // Severity 2 here is the first of twelve registrations in this block that use 2. All the
    // others use 4.
    CODE_DATATYPE_INTEGER_NO_INTERVAL = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_INTEGER_NO_INTERVAL", CODEPREFIX + "_12", 2);
    CODE_DATATYPE_INTEGER_INVALID_LIMIT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_INTEGER_INVALID_LIMIT", CODEPREFIX + "_13", 4);
    CODE_DATATYPE_OPAQUE_INVALID_NUMBER_OF_BITS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_OPAQUE_INVALID_NUMBER_OF_BITS", CODEPREFIX + "_14", 4);
    // Code string "SYSDVFY_16". The suffixes in this block are unique, and each new entry needs a
    // suffix not already listed.
    CODE_DATATYPE_ARRAY_CYCLE_DETECTED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_ARRAY_CYCLE_DETECTED", CODEPREFIX + "_16", 4);
    CODE_DATATYPE_RECORD_CYCLE_DETECTED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_RECORD_CYCLE_DETECTED", CODEPREFIX + "_17", 4);
    // Registered at 2, while the similar CODE_DATATYPE_INTEGER_INVALID_LIMIT two lines up
    // registers 4.
    CODE_DATATYPE_INTEGER_OUT_OF_RANGE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATATYPE_INTEGER_OUT_OF_RANGE", CODEPREFIX + "_18", 2);
    // The _30 to _36 connector registrations all use severity 4.
    CODE_CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH", CODEPREFIX + "_30", 4);
    CODE_ASSEMBLY_CONNECTOR_INCOMPATIBLE_INTERFACES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ASSEMBLY_CONNECTOR_INCOMPATIBLE_INTERFACES", CODEPREFIX + "_31", 4);
    CODE_DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES", CODEPREFIX + "_32", 4);
    CODE_DELEGATION_INCOMPATIBLE_PORT_TYPES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DELEGATION_INCOMPATIBLE_PORT_TYPES", CODEPREFIX + "_33", 4);
    CODE_SERVICE_CONNECTOR_PROTOTYPE_MUST_ONLY_CONNECT_ATOMIC_COMPONENT_TYPES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "SERVICE_CONNECTOR_PROTOTYPE_MUST_ONLY_CONNECT_ATOMIC_COMPONENT_TYPES", CODEPREFIX + "_34", 4);
    CODE_SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES", CODEPREFIX + "_35", 4);
    CODE_SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES", CODEPREFIX + "_36", 4);
    // The three registrations from here through _142 all use severity 2.
    CODE_APPLICATION_ERROR_VALUE_OUT_OF_RANGE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "APPLICATION_ERROR_VALUE_OUT_OF_RANGE", CODEPREFIX + "_140", 2);
    CODE_SR_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_ELEMENT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "SR_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_ELEMENT", CODEPREFIX + "_141", 2);
    CODE_CS_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_OPERATION = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "CS_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_OPERATION", CODEPREFIX + "_142", 2);
    // The six value-specification registrations _200 to _205 all use 4.
    CODE_VALUE_SPECIFICATION_INVALID_TYPE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VALUE_SPECIFICATION_INVALID_TYPE", CODEPREFIX + "_200", 4);
    CODE_VALUE_SPECIFICATION_INVALID_RANGE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VALUE_SPECIFICATION_INVALID_RANGE", CODEPREFIX + "_201", 4);
    CODE_VALUE_SPECIFICATION_INVALID_LENGTH_CHAR = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VALUE_SPECIFICATION_INVALID_LENGTH_CHAR", CODEPREFIX + "_202", 4);
    CODE_VALUE_SPECIFICATION_INVALID_LENGTH_STRING = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VALUE_SPECIFICATION_INVALID_LENGTH_STRING", CODEPREFIX + "_203", 4);
    CODE_VALUE_SPECIFICATION_INVALID_LENGTH_OPAQUE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VALUE_SPECIFICATION_INVALID_LENGTH_OPAQUE", CODEPREFIX + "_204", 4);
    CODE_VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS", CODEPREFIX + "_205", 4);
    CODE_INTERNAL_BEHAVIOR_MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERNAL_BEHAVIOR_MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS", CODEPREFIX + "_151", 4);
    // Within _151 to _156, only this entry and _154 register severity 2.
    CODE_INTERNAL_BEHAVIOR_SHOULD_CONTAIN_RUNNABLE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERNAL_BEHAVIOR_SHOULD_CONTAIN_RUNNABLE", CODEPREFIX + "_152", 2);
    CODE_INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVED_EVENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVED_EVENTS", CODEPREFIX + "_153", 4);
    CODE_INTERNAL_BEHAVIOR_CONTAINS_MORE_THAN_ONE_PORT_API_OPTION_FOR_PORT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERNAL_BEHAVIOR_CONTAINS_MORE_THAN_ONE_PORT_API_OPTION_FOR_PORT", CODEPREFIX + "_154", 2);
    CODE_INTERNAL_BEHAVIOR_OPERATION_PROTOTYPE_REFERENCED_BY_MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERNAL_BEHAVIOR_OPERATION_PROTOTYPE_REFERENCED_BY_MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS", CODEPREFIX + "_155", 4);
    CODE_INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_SEND_COMPLETED_EVENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_SEND_COMPLETED_EVENTS", CODEPREFIX + "_156", 4);
    CODE_PORT_API_OPTION_COMPONENT_TYPE_DOES_NOT_MATCH = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "PORT_API_OPTION_COMPONENT_TYPE_DOES_NOT_MATCH", CODEPREFIX + "_160", 4);
    CODE_PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED", CODEPREFIX + "_161", 4);
    CODE_PORT_API_OPTION_PORT_ARG_VALUES_NO_STRING_DATATYPES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "PORT_API_OPTION_PORT_ARG_VALUES_NO_STRING_DATATYPES", CODEPREFIX + "_162", 4);
    // Registered as _40 even though it follows the _16x entries, so this block is not in numeric
    // order.
    CODE_INTER_RUNNABLE_VARIABLE_NO_COMPLEX_DATATYPES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "INTER_RUNNABLE_VARIABLE_NO_COMPLEX_DATATYPES", CODEPREFIX + "_40", 4);
    CODE_RUNNABLE_ENTITY_INCOMPATIBLE_TRIGGERING_EVENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "RUNNABLE_ENTITY_INCOMPATIBLE_TRIGGERING_EVENTS", CODEPREFIX + "_50", 4);
    CODE_RUNNABLE_ENTITY_MUST_NOT_BE_TRIGGERED_BY_MODE_SWITCH_EVENT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "RUNNABLE_ENTITY_MUST_NOT_BE_TRIGGERED_BY_MODE_SWITCH_EVENT", CODEPREFIX + "_51", 4);
    CODE_RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA", CODEPREFIX + "_52", 4);
    CODE_ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED", CODEPREFIX + "_60", 4);
    CODE_ACCESS_POINT_SYNC_AND_ASYNC_CALL = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_SYNC_AND_ASYNC_CALL", CODEPREFIX + "_61", 4);
    CODE_ACCESS_POINT_ASYNC_AND_SYNC_CALL = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_ASYNC_AND_SYNC_CALL", CODEPREFIX + "_62", 4);
    CODE_ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS", CODEPREFIX + "_63", 4);
    // The only access-point registration in _60 to _68 that uses severity 2.
    CODE_ACCESS_POINT_ASYNC_CALL_WITH_TIMEOUT_ONLY_BLOCKING = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_ASYNC_CALL_WITH_TIMEOUT_ONLY_BLOCKING", CODEPREFIX + "_64", 2);
    CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT", CODEPREFIX + "_65", 4);
    CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP", CODEPREFIX + "_66", 4);
    CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_OPERATION = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_OPERATION", CODEPREFIX + "_67", 4);
    CODE_DATA_ACCESS_MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST_NOT_ALLOWED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "DATA_ACCESS_MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST_NOT_ALLOWED", CODEPREFIX + "_68", 4);
    CODE_WAITPOINT_UNQUEUED_RECEPTION_NOT_SUPPORTED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "WAITPOINT_UNQUEUED_RECEPTION_NOT_SUPPORTED", CODEPREFIX + "_70", 4);
    // Jumps from _70 to _72. No registration here uses _71.
    CODE_WAITPOINT_NOT_SUPPORTED_EVENT_TYPE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "WAITPOINT_NOT_SUPPORTED_EVENT_TYPE", CODEPREFIX + "_72", 4);
    CODE_WAITPOINT_AND_START_ON_EVENT_REF = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "WAITPOINT_AND_START_ON_EVENT_REF", CODEPREFIX + "_73", 4);
    CODE_WAITPOINT_DIFFERENT_TIMEOUTS_ACKNOWLEDGEMENT_REQUEST = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "WAITPOINT_DIFFERENT_TIMEOUTS_ACKNOWLEDGEMENT_REQUEST", CODEPREFIX + "_74", 4);
    CODE_WAITPOINT_DIFFERENT_TIMEOUTS_ASYNC_SERVER_CALL_POINT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "WAITPOINT_DIFFERENT_TIMEOUTS_ASYNC_SERVER_CALL_POINT", CODEPREFIX + "_75", 4);
    CODE_COM_SPEC_INVALID_TYPE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_INVALID_TYPE", CODEPREFIX + "_80", 4);
    CODE_COM_SPEC_DATA_ELEMENT_NOT_OF_PORT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_DATA_ELEMENT_NOT_OF_PORT", CODEPREFIX + "_81", 4);
    CODE_COM_SPEC_OPERATION_NOT_OF_PORT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_OPERATION_NOT_OF_PORT", CODEPREFIX + "_82", 4);
    CODE_COM_SPEC_MODE_DECLARATION_GROUP_NOT_OF_PORT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_MODE_DECLARATION_GROUP_NOT_OF_PORT", CODEPREFIX + "_83", 4);
    CODE_COM_SPEC_INVALID_IS_QUEUED_TRUE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_INVALID_IS_QUEUED_TRUE", CODEPREFIX + "_84", 4);
    CODE_COM_SPEC_INVALID_IS_QUEUED_FALSE = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_INVALID_IS_QUEUED_FALSE", CODEPREFIX + "_85", 4);
    CODE_COM_SPEC_INVALID_QUEUE_LENGTH = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_INVALID_QUEUE_LENGTH", CODEPREFIX + "_86", 4);
    // Severity 2, unlike every other com-spec registration in _80 to _89. The block skips _87.
    CODE_COM_SPEC_NO_INIT_VALUE_IN_RECEIVER_COM_SPEC = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_NO_INIT_VALUE_IN_RECEIVER_COM_SPEC", CODEPREFIX + "_88", 2);
    CODE_COM_SPEC_INVALIDATION_NOT_SUPPORTED_FOR_COMPLEX_TYPES = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "COM_SPEC_INVALIDATION_NOT_SUPPORTED_FOR_COMPLEX_TYPES", CODEPREFIX + "_89", 4);
    // Severity 2. Among the _100 to _108 event registrations, only this one and _107 use 2.
    CODE_EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED", CODEPREFIX + "_100", 2);
    CODE_EVENT_DATA_SEND_COMPLETED_EVENT_NO_ACKNOWLEGEMENT_REQUEST_SPECIFIED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_DATA_SEND_COMPLETED_EVENT_NO_ACKNOWLEGEMENT_REQUEST_SPECIFIED", CODEPREFIX + "_101", 4);
    CODE_EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT", CODEPREFIX + "_102", 4);
    CODE_EVENT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP", CODEPREFIX + "_103", 4);
    CODE_EVENT_INTERFACE_DOES_NOT_MATCH_OPERATION = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_INTERFACE_DOES_NOT_MATCH_OPERATION", CODEPREFIX + "_104", 4);
    CODE_EVENT_MODE_DECL_GROUP_DOES_NOT_MATCH = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_MODE_DECL_GROUP_DOES_NOT_MATCH", CODEPREFIX + "_105", 4);
    CODE_EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS", CODEPREFIX + "_106", 4);
    CODE_EVENT_TIMING_EVENT_ZERO_PERIOD = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_TIMING_EVENT_ZERO_PERIOD", CODEPREFIX + "_107", 2);
    CODE_EVENT_MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "EVENT_MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION", CODEPREFIX + "_108", 4);
    // The only registration with suffix _120.
    CODE_REQUIRE_PORTS_NOT_ALLOWED_FOR_CALPRM_COMPONENTS = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "REQUIRE_PORTS_NOT_ALLOWED_FOR_CALPRM_COMPONENTS", CODEPREFIX + "_120", 4);
    // Severity 2, while the _500 entry after it registers 4.
    CODE_IMPLEMENTATION_CODE_TYPE_NOT_FOUND = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "IMPLEMENTATION_CODE_TYPE_NOT_FOUND", CODEPREFIX + "_300", 2);
    // Last assignment in the block. After it every CODE_ blank final has been set, which the
    // compiler requires before initialization completes.
    CODE_VERIFY_GENERATOR_FAILED = OperationStatusRegistry.register(TresosDBVerifierOperationStatus.class, "VERIFY_GENERATOR_FAILED", CODEPREFIX + "_500", 4);
  }

  /**
   * Creates statuses from a code string and parameters, for callers that have a code instead of a
   * named helper. The severity comes from the registry, so it stays in step with the static block
   * even where a helper hard-codes its own value.
   */
  public static class TresosDBVerifierOperationStatusFactory implements IOperationStatusFactory<TresosDBVerifierOperationStatus> {
    public TresosDBVerifierOperationStatus newStatus(String statusCode, Object[] parameters) {
      // Looks up the severity for this class and the given code through
      // OperationStatusRegistry.getSeverity, then uses the protected constructor with userStatus
      // false and no timestamp. The parameters array is passed on as given.
      return new TresosDBVerifierOperationStatus(statusCode, OperationStatusRegistry.getSeverity(TresosDBVerifierOperationStatus.class, statusCode), parameters, false);
    }

    public TresosDBVerifierOperationStatus newStatus(String statusCode, Object[] parameters, Date timestamp) {
      // Same lookup as the two-argument overload, but goes through the public five-argument
      // constructor so that the caller's timestamp reaches the superclass.
      return new TresosDBVerifierOperationStatus(statusCode, OperationStatusRegistry.getSeverity(TresosDBVerifierOperationStatus.class, statusCode), parameters, false, timestamp);
    }

    public Class<TresosDBVerifierOperationStatus> getOperationStatusClass() {
      // Returns the class literal, the same class this factory instantiates and passes to the
      // registry lookups.
      return TresosDBVerifierOperationStatus.class;
    }
  }

  protected TresosDBVerifierOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
    // Forwards all four values to the superclass unchanged. Every static helper below creates its
    // instance through this constructor.
    super(code, severity, parameters, userStatus);
  }

  public TresosDBVerifierOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
    // Forwards the timestamp as well. This is the only constructor that accepts one, and the
    // factory's timestamp overload uses it.
    super(code, severity, parameters, userStatus, timestamp);
  }

  public String getResourceBundleName() {
    // Returns the same name registered in the static block, which ties instances of this class to
    // that bundle.
    return "TresosDbVerifier";
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_1.
   */
  public static final TresosDBVerifierOperationStatus MISSING_REFERENCE(String reference, String object) {
    // Hard-codes severity 4, the same value registered for this code. Because the factory reads
    // the registry instead, the two routes only agree while both numbers match. The array holds
    // reference at index 0 and object at index 1.
    return new TresosDBVerifierOperationStatus(CODE_MISSING_REFERENCE, 4, new Object[] {reference, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_2.
   */
  public static final TresosDBVerifierOperationStatus MISSING_REFERENCE_N(String reference, String object) {
    // Same argument order and severity as MISSING_REFERENCE. Only the code differs (_2 instead of
    // _1), so the caller alone chooses between the two.
    return new TresosDBVerifierOperationStatus(CODE_MISSING_REFERENCE_N, 4, new Object[] {reference, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_3.
   */
  public static final TresosDBVerifierOperationStatus MISSING_ATTRIBUTE(String attribute, String object) {
    // Puts attribute at index 0 and object at index 1, with severity 4 matching the registration.
    return new TresosDBVerifierOperationStatus(CODE_MISSING_ATTRIBUTE, 4, new Object[] {attribute, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_4.
   */
  public static final TresosDBVerifierOperationStatus MISSING_CHILD(String child, String object) {
    // Puts child before object. The array keeps this order when handed to the superclass.
    return new TresosDBVerifierOperationStatus(CODE_MISSING_CHILD, 4, new Object[] {child, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_5.
   */
  public static final TresosDBVerifierOperationStatus MISSING_CHILD_N(String child, String object) {
    // Same shape as MISSING_CHILD. Only the code (_5) separates it.
    return new TresosDBVerifierOperationStatus(CODE_MISSING_CHILD_N, 4, new Object[] {child, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_6.
   */
  public static final TresosDBVerifierOperationStatus INTERFACE_IMPORT_FAILED(String interfaceShortName, String object) {
    // The short name goes first and the object second. No check is made here, so null or empty
    // text is stored as given.
    return new TresosDBVerifierOperationStatus(CODE_INTERFACE_IMPORT_FAILED, 4, new Object[] {interfaceShortName, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_7.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_IMPORT_FAILED(String datatypeShortName, String object) {
    // Same layout as INTERFACE_IMPORT_FAILED, with the datatype short name at index 0.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_IMPORT_FAILED, 4, new Object[] {datatypeShortName, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_8.
   */
  public static final TresosDBVerifierOperationStatus MODE_DECLARATION_GROUP_IMPORT_FAILED(String modeDeclarationGroupShortName, String object) {
    // Mode declaration group short name at index 0 and object at index 1, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_MODE_DECLARATION_GROUP_IMPORT_FAILED, 4, new Object[] {modeDeclarationGroupShortName, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_9.
   */
  public static final TresosDBVerifierOperationStatus INVALID_COMPONENT_PROTOTYPE_REFS(String object, String composition) {
    // Unlike most helpers here, which put object last, this one stores object at index 0 and
    // composition at index 1.
    return new TresosDBVerifierOperationStatus(CODE_INVALID_COMPONENT_PROTOTYPE_REFS, 4, new Object[] {object, composition}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_91.
   */
  public static final TresosDBVerifierOperationStatus INVALID_COMPOSITION_PROTOTYPE_REF(String object) {
    // Builds a one-element array holding only object. This differs from the two-element _9 helper
    // above.
    return new TresosDBVerifierOperationStatus(CODE_INVALID_COMPOSITION_PROTOTYPE_REF, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_92.
   */
  public static final TresosDBVerifierOperationStatus INVALID_SOFTWARE_COMPOSITION_REF(String object) {
    // One-element array like the _91 helper. Only the code (_92) distinguishes them.
    return new TresosDBVerifierOperationStatus(CODE_INVALID_SOFTWARE_COMPOSITION_REF, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_10.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_ARRAY_INVALID_NUMBER_OF_ELEMENTS(String maximumNumber, String object) {
    // maximumNumber arrives as a String and is not parsed or checked here, so any text, including
    // null, goes into the array unchanged.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_ARRAY_INVALID_NUMBER_OF_ELEMENTS, 4, new Object[] {maximumNumber, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_11.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_STRING_INVALID_MAX_NUMBER_OF_CHARS(String maximumNumber, String object) {
    // Same argument shape as the array helper, with maximumNumber at index 0 and object at index
    // 1, under code _11.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_STRING_INVALID_MAX_NUMBER_OF_CHARS, 4, new Object[] {maximumNumber, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_12.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_INTEGER_NO_INTERVAL(String object, String datatype) {
    // Severity 2, matching the registration. The order is object first and then datatype, the
    // reverse of the limit helpers below.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_INTEGER_NO_INTERVAL, 2, new Object[] {object, datatype}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_13.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_INTEGER_INVALID_LIMIT(String limit, String datatype) {
    // Takes limit and datatype in that order with severity 4, while DATATYPE_INTEGER_OUT_OF_RANGE
    // uses the same arguments at severity 2.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_INTEGER_INVALID_LIMIT, 4, new Object[] {limit, datatype}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_14.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_OPAQUE_INVALID_NUMBER_OF_BITS(String maximumNumber, String object) {
    // maximumNumber at index 0 and object at index 1, like the other maximum-number helpers, under
    // code _14.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_OPAQUE_INVALID_NUMBER_OF_BITS, 4, new Object[] {maximumNumber, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_16.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_ARRAY_CYCLE_DETECTED(String source, String object) {
    // Stores source then object, the same layout the record-cycle helper uses with its own code.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_ARRAY_CYCLE_DETECTED, 4, new Object[] {source, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_17.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_RECORD_CYCLE_DETECTED(String source, String object) {
    // Same arguments as DATATYPE_ARRAY_CYCLE_DETECTED. Only the code (_17) tells the two cycle
    // reports apart.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_RECORD_CYCLE_DETECTED, 4, new Object[] {source, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_18.
   */
  public static final TresosDBVerifierOperationStatus DATATYPE_INTEGER_OUT_OF_RANGE(String limit, String datatype) {
    // Same parameters and order as DATATYPE_INTEGER_INVALID_LIMIT. Only the code (_18) and the
    // severity (2 instead of 4) differ.
    return new TresosDBVerifierOperationStatus(CODE_DATATYPE_INTEGER_OUT_OF_RANGE, 2, new Object[] {limit, datatype}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_30.
   */
  public static final TresosDBVerifierOperationStatus CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH(String object) {
    // Single-element array with object only, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_31.
   */
  public static final TresosDBVerifierOperationStatus ASSEMBLY_CONNECTOR_INCOMPATIBLE_INTERFACES(String sourcePort, String targetPort) {
    // Takes the two port strings and no separate object argument. sourcePort is at index 0 and
    // targetPort at index 1.
    return new TresosDBVerifierOperationStatus(CODE_ASSEMBLY_CONNECTOR_INCOMPATIBLE_INTERFACES, 4, new Object[] {sourcePort, targetPort}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_32.
   */
  public static final TresosDBVerifierOperationStatus DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES(String sourcePort, String targetPort) {
    // Same source/target layout as the assembly helper, under code _32.
    return new TresosDBVerifierOperationStatus(CODE_DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES, 4, new Object[] {sourcePort, targetPort}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_33.
   */
  public static final TresosDBVerifierOperationStatus DELEGATION_INCOMPATIBLE_PORT_TYPES(String sourcePort, String targetPort) {
    // Source and target ports again, in that order, under code _33.
    return new TresosDBVerifierOperationStatus(CODE_DELEGATION_INCOMPATIBLE_PORT_TYPES, 4, new Object[] {sourcePort, targetPort}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_34.
   */
  public static final TresosDBVerifierOperationStatus SERVICE_CONNECTOR_PROTOTYPE_MUST_ONLY_CONNECT_ATOMIC_COMPONENT_TYPES(String prototype, String object) {
    // prototype at index 0 and object at index 1, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_SERVICE_CONNECTOR_PROTOTYPE_MUST_ONLY_CONNECT_ATOMIC_COMPONENT_TYPES, 4, new Object[] {prototype, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_35.
   */
  public static final TresosDBVerifierOperationStatus SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES(String sourcePort, String targetPort) {
    // sourcePort then targetPort, under code _35.
    return new TresosDBVerifierOperationStatus(CODE_SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES, 4, new Object[] {sourcePort, targetPort}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_36.
   */
  public static final TresosDBVerifierOperationStatus SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES(String sourcePort, String targetPort) {
    // Same arguments as SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES. The code is _36.
    return new TresosDBVerifierOperationStatus(CODE_SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES, 4, new Object[] {sourcePort, targetPort}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_140.
   */
  public static final TresosDBVerifierOperationStatus APPLICATION_ERROR_VALUE_OUT_OF_RANGE(String value, String object) {
    // Severity 2. value is passed as a String and stored without any range check in this method.
    return new TresosDBVerifierOperationStatus(CODE_APPLICATION_ERROR_VALUE_OUT_OF_RANGE, 2, new Object[] {value, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_141.
   */
  public static final TresosDBVerifierOperationStatus SR_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_ELEMENT(String interfaze, String object) {
    // Severity 2, with the interface name first and object second. The parameter name interfaze is
    // used as it stands.
    return new TresosDBVerifierOperationStatus(CODE_SR_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_ELEMENT, 2, new Object[] {interfaze, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_142.
   */
  public static final TresosDBVerifierOperationStatus CS_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_OPERATION(String interfaze, String object) {
    // Same severity and argument layout as the _141 helper, under code _142.
    return new TresosDBVerifierOperationStatus(CODE_CS_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_OPERATION, 2, new Object[] {interfaze, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_200.
   */
  public static final TresosDBVerifierOperationStatus VALUE_SPECIFICATION_INVALID_TYPE(String dataElement, String type, String object) {
    // Three-element array in the order dataElement, type, object, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_VALUE_SPECIFICATION_INVALID_TYPE, 4, new Object[] {dataElement, type, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_201.
   */
  public static final TresosDBVerifierOperationStatus VALUE_SPECIFICATION_INVALID_RANGE(String dataElement, String type, String object) {
    // Same three arguments and order as VALUE_SPECIFICATION_INVALID_TYPE. Only the code (_201)
    // differs.
    return new TresosDBVerifierOperationStatus(CODE_VALUE_SPECIFICATION_INVALID_RANGE, 4, new Object[] {dataElement, type, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_202.
   */
  public static final TresosDBVerifierOperationStatus VALUE_SPECIFICATION_INVALID_LENGTH_CHAR(String dataElement, String object) {
    // Two arguments only, dataElement and object, unlike the string and opaque length helpers that
    // also take expected.
    return new TresosDBVerifierOperationStatus(CODE_VALUE_SPECIFICATION_INVALID_LENGTH_CHAR, 4, new Object[] {dataElement, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_203.
   */
  public static final TresosDBVerifierOperationStatus VALUE_SPECIFICATION_INVALID_LENGTH_STRING(String string, String expected, String object) {
    // Stores string, expected and object in that order.
    return new TresosDBVerifierOperationStatus(CODE_VALUE_SPECIFICATION_INVALID_LENGTH_STRING, 4, new Object[] {string, expected, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_204.
   */
  public static final TresosDBVerifierOperationStatus VALUE_SPECIFICATION_INVALID_LENGTH_OPAQUE(String binary, String expected, String object) {
    // Puts binary at index 0, expected at index 1 and object at index 2.
    return new TresosDBVerifierOperationStatus(CODE_VALUE_SPECIFICATION_INVALID_LENGTH_OPAQUE, 4, new Object[] {binary, expected, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_205.
   */
  public static final TresosDBVerifierOperationStatus VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS(String expected, String provided, String object) {
    // expected comes before provided here. Swapping them at a call site would swap the two values
    // in the status parameters.
    return new TresosDBVerifierOperationStatus(CODE_VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS, 4, new Object[] {expected, provided, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_151.
   */
  public static final TresosDBVerifierOperationStatus INTERNAL_BEHAVIOR_MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS(String prototype, String component) {
    // prototype at index 0 and component at index 1, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_INTERNAL_BEHAVIOR_MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS, 4, new Object[] {prototype, component}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_152.
   */
  public static final TresosDBVerifierOperationStatus INTERNAL_BEHAVIOR_SHOULD_CONTAIN_RUNNABLE(String internalBehavior, String component) {
    // Severity 2. Stores internalBehavior then component.
    return new TresosDBVerifierOperationStatus(CODE_INTERNAL_BEHAVIOR_SHOULD_CONTAIN_RUNNABLE, 2, new Object[] {internalBehavior, component}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_153.
   */
  public static final TresosDBVerifierOperationStatus INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVED_EVENTS(String dataElement, String port, String object) {
    // dataElement, port and object are stored in that order at severity 4.
    return new TresosDBVerifierOperationStatus(CODE_INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVED_EVENTS, 4, new Object[] {dataElement, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_154.
   */
  public static final TresosDBVerifierOperationStatus INTERNAL_BEHAVIOR_CONTAINS_MORE_THAN_ONE_PORT_API_OPTION_FOR_PORT(String port, String object) {
    // Severity 2, with port at index 0 and object at index 1.
    return new TresosDBVerifierOperationStatus(CODE_INTERNAL_BEHAVIOR_CONTAINS_MORE_THAN_ONE_PORT_API_OPTION_FOR_PORT, 2, new Object[] {port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_155.
   */
  public static final TresosDBVerifierOperationStatus INTERNAL_BEHAVIOR_OPERATION_PROTOTYPE_REFERENCED_BY_MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS(String operation, String port, String object) {
    // operation, port and object in that order, code _155.
    return new TresosDBVerifierOperationStatus(CODE_INTERNAL_BEHAVIOR_OPERATION_PROTOTYPE_REFERENCED_BY_MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS, 4, new Object[] {operation, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_156.
   */
  public static final TresosDBVerifierOperationStatus INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_SEND_COMPLETED_EVENTS(String dataElementComponent, String port, String object) {
    // Same three-slot layout as the _153 helper, with dataElementComponent in the first slot.
    return new TresosDBVerifierOperationStatus(CODE_INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_SEND_COMPLETED_EVENTS, 4, new Object[] {dataElementComponent, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_160.
   */
  public static final TresosDBVerifierOperationStatus PORT_API_OPTION_COMPONENT_TYPE_DOES_NOT_MATCH(String object) {
    // One-element array holding object, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_PORT_API_OPTION_COMPONENT_TYPE_DOES_NOT_MATCH, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_161.
   */
  public static final TresosDBVerifierOperationStatus PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED(String component, String port) {
    // component goes first and port second, unlike most two-argument helpers here.
    return new TresosDBVerifierOperationStatus(CODE_PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED, 4, new Object[] {component, port}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_162.
   */
  public static final TresosDBVerifierOperationStatus PORT_API_OPTION_PORT_ARG_VALUES_NO_STRING_DATATYPES(String port, String datatype) {
    // port at index 0 and datatype at index 1, code _162.
    return new TresosDBVerifierOperationStatus(CODE_PORT_API_OPTION_PORT_ARG_VALUES_NO_STRING_DATATYPES, 4, new Object[] {port, datatype}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_40.
   */
  public static final TresosDBVerifierOperationStatus INTER_RUNNABLE_VARIABLE_NO_COMPLEX_DATATYPES(String prototype, String object) {
    // prototype then object, severity 4, code _40.
    return new TresosDBVerifierOperationStatus(CODE_INTER_RUNNABLE_VARIABLE_NO_COMPLEX_DATATYPES, 4, new Object[] {prototype, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_50.
   */
  public static final TresosDBVerifierOperationStatus RUNNABLE_ENTITY_INCOMPATIBLE_TRIGGERING_EVENTS(String runnable, String object) {
    // runnable at index 0 and object at index 1.
    return new TresosDBVerifierOperationStatus(CODE_RUNNABLE_ENTITY_INCOMPATIBLE_TRIGGERING_EVENTS, 4, new Object[] {runnable, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_51.
   */
  public static final TresosDBVerifierOperationStatus RUNNABLE_ENTITY_MUST_NOT_BE_TRIGGERED_BY_MODE_SWITCH_EVENT(String runnable, String object) {
    // Same layout as the _50 helper, under code _51.
    return new TresosDBVerifierOperationStatus(CODE_RUNNABLE_ENTITY_MUST_NOT_BE_TRIGGERED_BY_MODE_SWITCH_EVENT, 4, new Object[] {runnable, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_52.
   */
  public static final TresosDBVerifierOperationStatus RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA(String runnable, String object) {
    // Same layout again under code _52. The parameter names are used as they stand.
    return new TresosDBVerifierOperationStatus(CODE_RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA, 4, new Object[] {runnable, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_60.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED(String prototype, String object) {
    // prototype then object, severity 4, code _60.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED, 4, new Object[] {prototype, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_61.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_SYNC_AND_ASYNC_CALL(String name, String operation, String port, String object) {
    // Four-element array in the order name, operation, port, object.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_SYNC_AND_ASYNC_CALL, 4, new Object[] {name, operation, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_62.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_ASYNC_AND_SYNC_CALL(String name, String operation, String port, String object) {
    // Same four parameters in the same order as ACCESS_POINT_SYNC_AND_ASYNC_CALL. Only the code
    // (_62) separates them.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_ASYNC_AND_SYNC_CALL, 4, new Object[] {name, operation, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_63.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS(String name, String dataElement, String port, String object) {
    // name, dataElement, port, object. This is the four-slot layout with dataElement in place of
    // operation.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS, 4, new Object[] {name, dataElement, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_64.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_ASYNC_CALL_WITH_TIMEOUT_ONLY_BLOCKING(String name, String operation, String port, String object) {
    // Severity 2, the only access-point helper that does not use 4. The four arguments follow the
    // _61 order.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_ASYNC_CALL_WITH_TIMEOUT_ONLY_BLOCKING, 2, new Object[] {name, operation, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_65.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(String object) {
    // One-element array with object only, code _65.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_66.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP(String object) {
    // Same single-argument shape, code _66.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_67.
   */
  public static final TresosDBVerifierOperationStatus ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_OPERATION(String object) {
    // Same single-argument shape, code _67.
    return new TresosDBVerifierOperationStatus(CODE_ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_OPERATION, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_68.
   */
  public static final TresosDBVerifierOperationStatus DATA_ACCESS_MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST_NOT_ALLOWED(String dataElement, String port, String object) {
    // dataElement, port and object in that order, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_DATA_ACCESS_MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST_NOT_ALLOWED, 4, new Object[] {dataElement, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_70.
   */
  public static final TresosDBVerifierOperationStatus WAITPOINT_UNQUEUED_RECEPTION_NOT_SUPPORTED(String waitPoint, String event) {
    // Stores waitPoint before event.
    return new TresosDBVerifierOperationStatus(CODE_WAITPOINT_UNQUEUED_RECEPTION_NOT_SUPPORTED, 4, new Object[] {waitPoint, event}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_72.
   */
  public static final TresosDBVerifierOperationStatus WAITPOINT_NOT_SUPPORTED_EVENT_TYPE(String event, String waitPoint) {
    // The order is event first and waitPoint second, the reverse of the neighbouring waitpoint
    // helpers.
    return new TresosDBVerifierOperationStatus(CODE_WAITPOINT_NOT_SUPPORTED_EVENT_TYPE, 4, new Object[] {event, waitPoint}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_73.
   */
  public static final TresosDBVerifierOperationStatus WAITPOINT_AND_START_ON_EVENT_REF(String waitPoint, String event) {
    // waitPoint then event, like the _70 helper.
    return new TresosDBVerifierOperationStatus(CODE_WAITPOINT_AND_START_ON_EVENT_REF, 4, new Object[] {waitPoint, event}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_74.
   */
  public static final TresosDBVerifierOperationStatus WAITPOINT_DIFFERENT_TIMEOUTS_ACKNOWLEDGEMENT_REQUEST(String acknowledgement, String waitPoint) {
    // acknowledgement at index 0 and waitPoint at index 1.
    return new TresosDBVerifierOperationStatus(CODE_WAITPOINT_DIFFERENT_TIMEOUTS_ACKNOWLEDGEMENT_REQUEST, 4, new Object[] {acknowledgement, waitPoint}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_75.
   */
  public static final TresosDBVerifierOperationStatus WAITPOINT_DIFFERENT_TIMEOUTS_ASYNC_SERVER_CALL_POINT(String asyncServerCallPoint, String waitPoint) {
    // asyncServerCallPoint at index 0 and waitPoint at index 1, code _75.
    return new TresosDBVerifierOperationStatus(CODE_WAITPOINT_DIFFERENT_TIMEOUTS_ASYNC_SERVER_CALL_POINT, 4, new Object[] {asyncServerCallPoint, waitPoint}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_80.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_INVALID_TYPE(String comSpecContainerType, String object) {
    // comSpecContainerType then object, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_INVALID_TYPE, 4, new Object[] {comSpecContainerType, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_81.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_DATA_ELEMENT_NOT_OF_PORT(String dataElementPrototype, String port, String object) {
    // dataElementPrototype, port and object in that order.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_DATA_ELEMENT_NOT_OF_PORT, 4, new Object[] {dataElementPrototype, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_82.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_OPERATION_NOT_OF_PORT(String operation, String port, String object) {
    // operation, port, object. This is the same slot pattern as the data-element helper, under
    // code _82.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_OPERATION_NOT_OF_PORT, 4, new Object[] {operation, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_83.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_MODE_DECLARATION_GROUP_NOT_OF_PORT(String mode, String port, String object) {
    // mode, port and object in that order, code _83.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_MODE_DECLARATION_GROUP_NOT_OF_PORT, 4, new Object[] {mode, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_84.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_INVALID_IS_QUEUED_TRUE(String isQueued, String reception, String object) {
    // isQueued is a String, not a boolean, and is stored first, followed by reception and object.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_INVALID_IS_QUEUED_TRUE, 4, new Object[] {isQueued, reception, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_85.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_INVALID_IS_QUEUED_FALSE(String isQueued, String reception, String object) {
    // Same three arguments and order as the _84 helper. Only the code (_85) differs.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_INVALID_IS_QUEUED_FALSE, 4, new Object[] {isQueued, reception, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_86.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_INVALID_QUEUE_LENGTH(String missingQueueLength, String object) {
    // missingQueueLength at index 0 and object at index 1.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_INVALID_QUEUE_LENGTH, 4, new Object[] {missingQueueLength, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_88.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_NO_INIT_VALUE_IN_RECEIVER_COM_SPEC(String prototype, String port, String object) {
    // Severity 2, unlike the other com-spec helpers. prototype, port and object are stored in that
    // order.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_NO_INIT_VALUE_IN_RECEIVER_COM_SPEC, 2, new Object[] {prototype, port, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_89.
   */
  public static final TresosDBVerifierOperationStatus COM_SPEC_INVALIDATION_NOT_SUPPORTED_FOR_COMPLEX_TYPES(String object) {
    // One-element array with object only, code _89.
    return new TresosDBVerifierOperationStatus(CODE_COM_SPEC_INVALIDATION_NOT_SUPPORTED_FOR_COMPLEX_TYPES, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_100.
   */
  public static final TresosDBVerifierOperationStatus EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED(String modeSwitchEvent, String object) {
    // Severity 2, with modeSwitchEvent first and object second.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED, 2, new Object[] {modeSwitchEvent, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_101.
   */
  public static final TresosDBVerifierOperationStatus EVENT_DATA_SEND_COMPLETED_EVENT_NO_ACKNOWLEGEMENT_REQUEST_SPECIFIED(String dataSendCompletedEvent, String object) {
    // dataSendCompletedEvent then object, severity 4.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_DATA_SEND_COMPLETED_EVENT_NO_ACKNOWLEGEMENT_REQUEST_SPECIFIED, 4, new Object[] {dataSendCompletedEvent, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_102.
   */
  public static final TresosDBVerifierOperationStatus EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(String object) {
    // Single-element array with object, code _102.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_103.
   */
  public static final TresosDBVerifierOperationStatus EVENT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP(String object) {
    // Single-element array with object, code _103.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_104.
   */
  public static final TresosDBVerifierOperationStatus EVENT_INTERFACE_DOES_NOT_MATCH_OPERATION(String object) {
    // Single-element array with object, code _104.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_INTERFACE_DOES_NOT_MATCH_OPERATION, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_105.
   */
  public static final TresosDBVerifierOperationStatus EVENT_MODE_DECL_GROUP_DOES_NOT_MATCH(String object) {
    // Single-element array with object, code _105.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_MODE_DECL_GROUP_DOES_NOT_MATCH, 4, new Object[] {object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_106.
   */
  public static final TresosDBVerifierOperationStatus EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS(String event, String object) {
    // event at index 0 and object at index 1.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS, 4, new Object[] {event, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_107.
   */
  public static final TresosDBVerifierOperationStatus EVENT_TIMING_EVENT_ZERO_PERIOD(String timingEvent, String object) {
    // Severity 2. timingEvent is passed as text and nothing here checks whether a period is zero.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_TIMING_EVENT_ZERO_PERIOD, 2, new Object[] {timingEvent, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_108.
   */
  public static final TresosDBVerifierOperationStatus EVENT_MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION(String operation, String object) {
    // operation then object, severity 4, code _108.
    return new TresosDBVerifierOperationStatus(CODE_EVENT_MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION, 4, new Object[] {operation, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_120.
   */
  public static final TresosDBVerifierOperationStatus REQUIRE_PORTS_NOT_ALLOWED_FOR_CALPRM_COMPONENTS(String requirePort, String object) {
    // requirePort then object, code _120.
    return new TresosDBVerifierOperationStatus(CODE_REQUIRE_PORTS_NOT_ALLOWED_FOR_CALPRM_COMPONENTS, 4, new Object[] {requirePort, object}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_300.
   */
  public static final TresosDBVerifierOperationStatus IMPLEMENTATION_CODE_TYPE_NOT_FOUND(String object, String fileName) {
    // Severity 2, with object at index 0 and fileName at index 1, the reverse of the object-last
    // pattern.
    return new TresosDBVerifierOperationStatus(CODE_IMPLEMENTATION_CODE_TYPE_NOT_FOUND, 2, new Object[] {object, fileName}, false);
  }

  /**
   * TresosDbVerifier operation status with code SYSDVFY_500.
   */
  public static final TresosDBVerifierOperationStatus VERIFY_GENERATOR_FAILED() {
    // Passes an empty array rather than null, so the superclass always receives an array, with
    // zero parameters for this code.
    return new TresosDBVerifierOperationStatus(CODE_VERIFY_GENERATOR_FAILED, 4, new Object[] {}, false);
  }

}
