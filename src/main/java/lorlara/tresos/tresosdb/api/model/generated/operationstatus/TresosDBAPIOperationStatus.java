/*
 * Defines the status codes for this database API and builds status objects that carry a code, a
 * severity, message parameters and a user flag. When the class initializes, the static block
 * registers a resource bundle with ResourceHandler and then registers each code name with
 * OperationStatusRegistry, storing the returned string in the matching CODE_ field. Statuses can
 * be built two ways: the static methods named after each code pass a literal severity and their
 * arguments, packed into an Object array in parameter order, while the nested factory takes any
 * code and asks the registry for its severity. Every status built here has userStatus false.
 */
package lorlara.tresos.tresosdb.api.model.generated.operationstatus;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.IOperationStatusFactory;
import lorlara.tresos.lib2.util.ResourceHandler;
import lorlara.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.util.Date;

/**
 *	Provide information on status and exceptions.
 *  Informs about errors, exceptions, and status of data model operations.
 */
public class TresosDBAPIOperationStatus extends APIOperationStatus
{

/**
 * This is a compile-time constant, so the compiler inlines it in other classes, and reading it
 * there does not trigger the static block. Each registered id string below begins with this prefix
 * followed by an underscore and a number.
 */
public static final String CODEPREFIX = "TRESOSDBAPI";


 /**
  * None of the CODE_ fields has an initializer, so Java requires the static block to assign each
  * one exactly once. Each value is whatever OperationStatusRegistry.register returns for that code
  * name, not the literal id string passed to it.
  */
 public static final String CODE_PROJECT_NOT_FOUND;
 public static final String CODE_NO_SYSTEMMODEL_FOUND;
 public static final String CODE_MERGE_FAILED;
 public static final String CODE_CREATE_TEMPORARY_TDB_FAILED;
 public static final String CODE_SUBSTITUTE_FAILED;
 	
	/**
	 * The SQLUTILS codes are registered with ids 100 to 105.
	 */
	public static final String CODE_SQLUTILS_CANNOT_READ_FILE;
 public static final String CODE_SQLUTILS_FAILED_TO_RUN_SCRIPT;
 public static final String CODE_SQLUTILS_UNFINISHED_STRING_LITERAL;
 public static final String CODE_SQLUTILS_FAILED_TO_EXECUTE_QUERY;
 public static final String CODE_SQLUTILS_UNKNOWN_SQL_ERROR;
 public static final String CODE_SQLUTILS_SQL_ERROR_MESSAGE;
 	
	/**
	 * The AA codes take ids 201 to 203, and the RA codes below continue from 221.
	 */
	public static final String CODE_AA1_VERIFICATION_FAILED;
 public static final String CODE_AA2_VERIFICATION_FAILED;
 public static final String CODE_AA3_VERIFICATION_FAILED;
 
 /**
  * Codes whose names end in A and B are separate entries with consecutive ids, and their builder
  * methods take different parameters. For example, RA2A takes minSize and size, while RA2B also
  * takes maxSize.
  */
 public static final String CODE_RA1_VERIFICATION_FAILED;
 public static final String CODE_RA2A_VERIFICATION_FAILED;
 public static final String CODE_RA2B_VERIFICATION_FAILED;
 public static final String CODE_RA3_VERIFICATION_FAILED;
 public static final String CODE_RA4_VERIFICATION_FAILED;
 public static final String CODE_RA5A_VERIFICATION_FAILED;
 public static final String CODE_RA5B_VERIFICATION_FAILED;
 public static final String CODE_RA6A_VERIFICATION_FAILED;
 public static final String CODE_RA6B_VERIFICATION_FAILED;
 public static final String CODE_RA7_VERIFICATION_FAILED;
 public static final String CODE_RA8_VERIFICATION_FAILED;
 public static final String CODE_RA9A_VERIFICATION_FAILED;
 public static final String CODE_RA9B_VERIFICATION_FAILED;
 public static final String CODE_RA10_VERIFICATION_FAILED;
 public static final String CODE_RA11A_VERIFICATION_FAILED;
 public static final String CODE_RA11B_VERIFICATION_FAILED;
 public static final String CODE_RA12_VERIFICATION_FAILED;
 
 /**
  * This group of codes takes ids 280 to 285.
  */
 public static final String CODE_ATTRIBUTE_VERIFICATION_FAILED;
 public static final String CODE_REFERENCE_VERIFICATION_FAILED;
 public static final String CODE_CHILD_VERIFICATION_FAILED;
 public static final String CODE_INCOMPATIBLE_VERIFIER;
 public static final String CODE_MISSING_VERIFIER;
 public static final String CODE_VERIFICATION_NOT_SUPPORTED;
 
 /**
  * This group of codes takes ids 300 to 308, and the group that follows continues from 309.
  */
 public static final String CODE_ATTRIBUTE_DEFINITION_UNKNOWN_ENTITY_TYPE;
 public static final String CODE_ATTRIBUTE_DEFINITION_UNKNOWN_EXTENSION_POINT_TYPE;
 public static final String CODE_ATTRIBUTE_DEFINITION_NUMBER_FORMAT;
 public static final String CODE_ATTRIBUTE_DEFINITION_MULTIPLE_TYPES;
 public static final String CODE_ATTRIBUTE_DEFINITION_INVALID_REGISTRY_OBJECT;
 public static final String CODE_ATTRIBUTE_DEFINITION_ILLEGAL_ARGUMENT;
 public static final String CODE_ATTRIBUTE_DEFINITION_UNABLE_TO_CREATE;
 public static final String CODE_ATTRIBUTE_DEFINITION_MULTIPLE_DEFINITION;
 public static final String CODE_ATTRIBUTE_DEFINITION_DUPLICATED_ENUM_VALUE;
 
 /**
  * The last group mixes codes registered with severity 4, 2 and 1. Its ids run from 309 to 327,
  * and 311 and 313 are not assigned.
  */
 public static final String CODE_PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE;
 public static final String CODE_SYSTEM_ECUINSTANCE_NOT_SET;
 public static final String CODE_NO_VALUES_AVAILABLE;
 public static final String CODE_NO_ECUINSTANCES_FOR_SYSTEM;
 public static final String CODE_NO_SYSTEM_CONFIGURED;
 public static final String CODE_NO_ECUINSTANCE_CONFIGURED;
 public static final String CODE_NO_SUCH_ENTITY;
 public static final String CODE_ECUINSTANCE_NOT_VALID_FOR_SYSTEM;
 public static final String CODE_NOT_A_SYSTEM;
 public static final String CODE_SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES;
 public static final String CODE_PROJECT_NOT_LOADED;
 public static final String CODE_INVALID_SYSTEM_PATH;
 public static final String CODE_INVALID_ECU_INSTANCE_PATH;
 /**
  * The WARN_ variants sit beside the INVALID_ path codes as separate entries with their own ids.
  * Both are registered with 2, while the INVALID_ codes use 4.
  */
 public static final String CODE_WARN_INVALID_SYSTEM_PATH;
 public static final String CODE_WARN_INVALID_ECU_INSTANCE_PATH;
 public static final String CODE_WARN_INVALID_TLC_PATH;
 public static final String CODE_WARN_DUPLICATE_COMPU_SCALE;

	static {
		// The bundle is registered under the key "TresosDBAPIOperationStatus", the same string
		// getResourceBundleName returns. The bundle is loaded through this class's own class
		// loader, so it is found where the class itself was loaded. This call runs before any
		// register call in the block.
		ResourceHandler.registerResourceBundle( "TresosDBAPIOperationStatus", "lorlara.tresos.tresosdb.api.model.generated.resources.TresosDBAPIOperationStatus", 
			TresosDBAPIOperationStatus.class.getClassLoader() );

 // Each call passes this class, a code name equal to its field name without the CODE_ prefix, a
 // unique id, and a number. That number matches the severity the same-named builder method passes
 // to the constructor. For example, PROJECT_NOT_FOUND registers 4 and its builder also passes 4.
 CODE_PROJECT_NOT_FOUND = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "PROJECT_NOT_FOUND", "TRESOSDBAPI_1", 4 );
 CODE_NO_SYSTEMMODEL_FOUND = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NO_SYSTEMMODEL_FOUND", "TRESOSDBAPI_2", 4 );
 CODE_MERGE_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "MERGE_FAILED", "TRESOSDBAPI_3", 4 );
 CODE_CREATE_TEMPORARY_TDB_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "CREATE_TEMPORARY_TDB_FAILED", "TRESOSDBAPI_4", 4 );
 CODE_SUBSTITUTE_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SUBSTITUTE_FAILED", "TRESOSDBAPI_5", 4 );
 	
		// The ids jump from 5 to 100 here. The numbering is set by these literals, not computed,
		// so a new code needs an id that no other register call uses.
		CODE_SQLUTILS_CANNOT_READ_FILE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SQLUTILS_CANNOT_READ_FILE", "TRESOSDBAPI_100", 4 );
 CODE_SQLUTILS_FAILED_TO_RUN_SCRIPT = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SQLUTILS_FAILED_TO_RUN_SCRIPT", "TRESOSDBAPI_101", 4 );
 CODE_SQLUTILS_UNFINISHED_STRING_LITERAL = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SQLUTILS_UNFINISHED_STRING_LITERAL", "TRESOSDBAPI_102", 4 );
 CODE_SQLUTILS_FAILED_TO_EXECUTE_QUERY = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SQLUTILS_FAILED_TO_EXECUTE_QUERY", "TRESOSDBAPI_103", 4 );
 CODE_SQLUTILS_UNKNOWN_SQL_ERROR = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SQLUTILS_UNKNOWN_SQL_ERROR", "TRESOSDBAPI_104", 4 );
 CODE_SQLUTILS_SQL_ERROR_MESSAGE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SQLUTILS_SQL_ERROR_MESSAGE", "TRESOSDBAPI_105", 4 );
 	
  // Registration follows the same pattern as above, using the ids 201 to 203.
  CODE_AA1_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "AA1_VERIFICATION_FAILED", "TRESOSDBAPI_201", 4 );
  CODE_AA2_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "AA2_VERIFICATION_FAILED", "TRESOSDBAPI_202", 4 );
  CODE_AA3_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "AA3_VERIFICATION_FAILED", "TRESOSDBAPI_203", 4 );
  
  // The RA ids run in strict sequence, from 221 for RA1 to 237 for RA12. The A and B variants each
  // take one slot, so RA2A is 222 and RA2B is 223.
  CODE_RA1_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA1_VERIFICATION_FAILED", "TRESOSDBAPI_221", 4 );
  CODE_RA2A_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA2A_VERIFICATION_FAILED", "TRESOSDBAPI_222", 4 );
  CODE_RA2B_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA2B_VERIFICATION_FAILED", "TRESOSDBAPI_223", 4 );
  CODE_RA3_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA3_VERIFICATION_FAILED", "TRESOSDBAPI_224", 4 );
  CODE_RA4_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA4_VERIFICATION_FAILED", "TRESOSDBAPI_225", 4 );
  CODE_RA5A_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA5A_VERIFICATION_FAILED", "TRESOSDBAPI_226", 4 );
  CODE_RA5B_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA5B_VERIFICATION_FAILED", "TRESOSDBAPI_227", 4 );
  CODE_RA6A_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA6A_VERIFICATION_FAILED", "TRESOSDBAPI_228", 4 );
  CODE_RA6B_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA6B_VERIFICATION_FAILED", "TRESOSDBAPI_229", 4 );
  CODE_RA7_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA7_VERIFICATION_FAILED", "TRESOSDBAPI_230", 4 );
  CODE_RA8_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA8_VERIFICATION_FAILED", "TRESOSDBAPI_231", 4 );
  CODE_RA9A_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA9A_VERIFICATION_FAILED", "TRESOSDBAPI_232", 4 );
  CODE_RA9B_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA9B_VERIFICATION_FAILED", "TRESOSDBAPI_233", 4 );
  CODE_RA10_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA10_VERIFICATION_FAILED", "TRESOSDBAPI_234", 4 );
  CODE_RA11A_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA11A_VERIFICATION_FAILED", "TRESOSDBAPI_235", 4 );
  CODE_RA11B_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA11B_VERIFICATION_FAILED", "TRESOSDBAPI_236", 4 );
  CODE_RA12_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "RA12_VERIFICATION_FAILED", "TRESOSDBAPI_237", 4 );
  
  // These verification codes are registered with the generic ids 280 to 285.
  CODE_ATTRIBUTE_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_VERIFICATION_FAILED", "TRESOSDBAPI_280", 4 );
  CODE_REFERENCE_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "REFERENCE_VERIFICATION_FAILED", "TRESOSDBAPI_281", 4 );
  CODE_CHILD_VERIFICATION_FAILED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "CHILD_VERIFICATION_FAILED", "TRESOSDBAPI_282", 4 );
  CODE_INCOMPATIBLE_VERIFIER = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "INCOMPATIBLE_VERIFIER", "TRESOSDBAPI_283", 4 );
  CODE_MISSING_VERIFIER = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "MISSING_VERIFIER", "TRESOSDBAPI_284", 4 );
  CODE_VERIFICATION_NOT_SUPPORTED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "VERIFICATION_NOT_SUPPORTED", "TRESOSDBAPI_285", 4 );
  
  // The attribute-definition codes are numbered from 300 to 308.
  CODE_ATTRIBUTE_DEFINITION_UNKNOWN_ENTITY_TYPE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_UNKNOWN_ENTITY_TYPE", "TRESOSDBAPI_300", 4 );
  CODE_ATTRIBUTE_DEFINITION_UNKNOWN_EXTENSION_POINT_TYPE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_UNKNOWN_EXTENSION_POINT_TYPE", "TRESOSDBAPI_301", 4 );
  CODE_ATTRIBUTE_DEFINITION_NUMBER_FORMAT = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_NUMBER_FORMAT", "TRESOSDBAPI_302", 4 );
  CODE_ATTRIBUTE_DEFINITION_MULTIPLE_TYPES = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_MULTIPLE_TYPES", "TRESOSDBAPI_303", 4 );
  CODE_ATTRIBUTE_DEFINITION_INVALID_REGISTRY_OBJECT = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_INVALID_REGISTRY_OBJECT", "TRESOSDBAPI_304", 4 );
  CODE_ATTRIBUTE_DEFINITION_ILLEGAL_ARGUMENT = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_ILLEGAL_ARGUMENT", "TRESOSDBAPI_305", 4 );
  CODE_ATTRIBUTE_DEFINITION_UNABLE_TO_CREATE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_UNABLE_TO_CREATE", "TRESOSDBAPI_306", 4 );
  CODE_ATTRIBUTE_DEFINITION_MULTIPLE_DEFINITION = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_MULTIPLE_DEFINITION", "TRESOSDBAPI_307", 4 );
  CODE_ATTRIBUTE_DEFINITION_DUPLICATED_ENUM_VALUE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ATTRIBUTE_DEFINITION_DUPLICATED_ENUM_VALUE", "TRESOSDBAPI_308", 4 );
  
  CODE_PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE", "TRESOSDBAPI_309", 4 );
  CODE_SYSTEM_ECUINSTANCE_NOT_SET = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SYSTEM_ECUINSTANCE_NOT_SET", "TRESOSDBAPI_310", 4 );
  // The id jumps from 310 to 312 here, so 311 is registered by no call in this class.
  CODE_NO_VALUES_AVAILABLE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NO_VALUES_AVAILABLE", "TRESOSDBAPI_312", 4 );
  // The id jumps from 312 to 314 here, so 313 is not used by this class.
  CODE_NO_ECUINSTANCES_FOR_SYSTEM = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NO_ECUINSTANCES_FOR_SYSTEM", "TRESOSDBAPI_314", 4 );
  CODE_NO_SYSTEM_CONFIGURED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NO_SYSTEM_CONFIGURED", "TRESOSDBAPI_315", 4 );
  CODE_NO_ECUINSTANCE_CONFIGURED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NO_ECUINSTANCE_CONFIGURED", "TRESOSDBAPI_316", 4 );
  CODE_NO_SUCH_ENTITY = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NO_SUCH_ENTITY", "TRESOSDBAPI_317", 4 );
  CODE_ECUINSTANCE_NOT_VALID_FOR_SYSTEM = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "ECUINSTANCE_NOT_VALID_FOR_SYSTEM", "TRESOSDBAPI_318", 4 );
  CODE_NOT_A_SYSTEM = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "NOT_A_SYSTEM", "TRESOSDBAPI_319", 4 );
  // This is the only code registered with the number 1. Its builder,
  // SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES, passes 1 as its severity to match.
  CODE_SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES", "TRESOSDBAPI_320", 1 );
  CODE_PROJECT_NOT_LOADED = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "PROJECT_NOT_LOADED", "TRESOSDBAPI_321", 4 );
  CODE_INVALID_SYSTEM_PATH = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "INVALID_SYSTEM_PATH", "TRESOSDBAPI_322", 4 );
  CODE_INVALID_ECU_INSTANCE_PATH = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "INVALID_ECU_INSTANCE_PATH", "TRESOSDBAPI_323", 4 );
  // From here to the end of the block, the four WARN_ codes are registered with 2. Their builders
  // pass 2 as the severity.
  CODE_WARN_INVALID_SYSTEM_PATH = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "WARN_INVALID_SYSTEM_PATH", "TRESOSDBAPI_324", 2 );
  CODE_WARN_INVALID_ECU_INSTANCE_PATH = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "WARN_INVALID_ECU_INSTANCE_PATH", "TRESOSDBAPI_325", 2 );
  CODE_WARN_INVALID_TLC_PATH = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "WARN_INVALID_TLC_PATH", "TRESOSDBAPI_326", 2 );
  CODE_WARN_DUPLICATE_COMPU_SCALE = OperationStatusRegistry.register( TresosDBAPIOperationStatus.class, "WARN_DUPLICATE_COMPU_SCALE", "TRESOSDBAPI_327", 2 );
  
	}

  
	/**
	 * The factory builds statuses from a code chosen at run time instead of through a named static
	 * method. The factory's own methods never use the literal severities in the builders. They
	 * read the severity back from OperationStatusRegistry, so the result depends on the number
	 * passed at registration.
	 */
	public static class TresosDBAPIOperationStatusFactory implements IOperationStatusFactory<TresosDBAPIOperationStatus>
	{
	  /**
	   * The factory can call the protected four-argument constructor because it is nested in this
	   * class. The params array is handed to the constructor as given, and userStatus is fixed at
	   * false.
	   */
	  public TresosDBAPIOperationStatus newStatus( String code, Object[] params )
		{ 
		  // The severity comes from OperationStatusRegistry.getSeverity for this class and the
		  // given code. For CODE_WARN_INVALID_TLC_PATH that is the 2 passed when the code was
		  // registered.
		  return( new TresosDBAPIOperationStatus(code, OperationStatusRegistry.getSeverity(TresosDBAPIOperationStatus.class, code), params, false ) );
		}
		
		/**
		 * This overload also takes a caller-supplied timestamp and passes it to the public
		 * five-argument constructor. The severity lookup and the false userStatus are the same as
		 * in the two-argument version.
		 */
		public TresosDBAPIOperationStatus newStatus( String code, Object[] params, Date timestamp )
		{ 
		  // This path differs from the overload above only in that the timestamp is passed through
		  // to the superclass constructor.
		  return( new TresosDBAPIOperationStatus(code, OperationStatusRegistry.getSeverity(TresosDBAPIOperationStatus.class, code), params, false, timestamp) );
		}
		
		/**
		 * The factory reports this class as the type of status it produces, matching its generic
		 * type argument.
		 */
		public Class<TresosDBAPIOperationStatus> getOperationStatusClass()
		{
		  return( TresosDBAPIOperationStatus.class );
		}
	};
	
  
	/**
	 * The constructor has no timestamp parameter and passes the four values to APIOperationStatus
	 * unchanged. Outside this class and its subclasses, it is reached only through the static
	 * builders and the factory.
	 */
	protected TresosDBAPIOperationStatus( String code, int severity, Object[] parameters, boolean userStatus )
	{
  	super( code, severity, parameters, userStatus );
	}
  
	/**
	 * This public overload also forwards a timestamp to the superclass. Within this class, only
	 * the factory's three-argument newStatus calls it.
	 */
	public TresosDBAPIOperationStatus( String code, int severity, Object[] parameters, boolean userStatus, Date timestamp )
	{
  	super( code, severity, parameters, userStatus, timestamp );
	}
  
	/**
	 * The returned key must match the name used in ResourceHandler.registerResourceBundle in the
	 * static block. If either string changes alone, the two no longer refer to the same bundle
	 * name.
	 */
	public String getResourceBundleName()
	{
	  return( "TresosDBAPIOperationStatus" );
	}



 
	/**
	 * Each named builder creates a status for its own CODE_ field with the severity written into
	 * the call. The arguments are packed into an Object array in the order they are declared. Here
	 * projectName becomes element 0.
	 */
	public static final TresosDBAPIOperationStatus PROJECT_NOT_FOUND( String projectName )
	{
		return( new TresosDBAPIOperationStatus(CODE_PROJECT_NOT_FOUND, 4, new Object[] { projectName }, false ) );
	}
 
	/**
	 * Builders without arguments pass an empty Object array rather than null.
	 */
	public static final TresosDBAPIOperationStatus NO_SYSTEMMODEL_FOUND()
	{
		return( new TresosDBAPIOperationStatus(CODE_NO_SYSTEMMODEL_FOUND, 4, new Object[] {  }, false ) );
	}
 
	public static final TresosDBAPIOperationStatus MERGE_FAILED()
	{
		return( new TresosDBAPIOperationStatus(CODE_MERGE_FAILED, 4, new Object[] {  }, false ) );
	}
 
	/**
	 * The message string is stored as the single message parameter, element 0 of the array.
	 */
	public static final TresosDBAPIOperationStatus CREATE_TEMPORARY_TDB_FAILED( String message )
	{
		return( new TresosDBAPIOperationStatus(CODE_CREATE_TEMPORARY_TDB_FAILED, 4, new Object[] { message }, false ) );
	}
 
	public static final TresosDBAPIOperationStatus SUBSTITUTE_FAILED()
	{
		return( new TresosDBAPIOperationStatus(CODE_SUBSTITUTE_FAILED, 4, new Object[] {  }, false ) );
	}
 	
	/**
	 * The array holds fileName then reason, so the message parameters keep that order, 0 then 1.
	 */
	public static final TresosDBAPIOperationStatus SQLUTILS_CANNOT_READ_FILE( String fileName, String reason )
	{
		return( new TresosDBAPIOperationStatus(CODE_SQLUTILS_CANNOT_READ_FILE, 4, new Object[] { fileName, reason }, false ) );
	}
 
	public static final TresosDBAPIOperationStatus SQLUTILS_FAILED_TO_RUN_SCRIPT( String fileName )
	{
		return( new TresosDBAPIOperationStatus(CODE_SQLUTILS_FAILED_TO_RUN_SCRIPT, 4, new Object[] { fileName }, false ) );
	}
 
	/**
	 * The int line number is boxed into an Integer because the parameter array holds objects. For
	 * example, a call with 7 and a query string yields { Integer 7, query }.
	 */
	public static final TresosDBAPIOperationStatus SQLUTILS_UNFINISHED_STRING_LITERAL( int lineNumber, String query )
	{
		return( new TresosDBAPIOperationStatus(CODE_SQLUTILS_UNFINISHED_STRING_LITERAL, 4, new Object[] { new Integer(lineNumber), query }, false ) );
	}
 
	/**
	 * This builder has three parameters, the line number, the query and the message. A call with
	 * 12, "SELECT 1" and "timeout" produces { Integer 12, "SELECT 1", "timeout" } with severity 4.
	 */
	public static final TresosDBAPIOperationStatus SQLUTILS_FAILED_TO_EXECUTE_QUERY( int lineNumber, String query, String message )
	{
		return( new TresosDBAPIOperationStatus(CODE_SQLUTILS_FAILED_TO_EXECUTE_QUERY, 4, new Object[] { new Integer(lineNumber), query, message }, false ) );
	}
 
	/**
	 * The scriptFiles value is passed through unchanged as one string element.
	 */
	public static final TresosDBAPIOperationStatus SQLUTILS_UNKNOWN_SQL_ERROR( String scriptFiles )
	{
		return( new TresosDBAPIOperationStatus(CODE_SQLUTILS_UNKNOWN_SQL_ERROR, 4, new Object[] { scriptFiles }, false ) );
	}
 
	/**
	 * The message is wrapped as the only parameter.
	 */
	public static final TresosDBAPIOperationStatus SQLUTILS_SQL_ERROR_MESSAGE( String message )
	{
		return( new TresosDBAPIOperationStatus(CODE_SQLUTILS_SQL_ERROR_MESSAGE, 4, new Object[] { message }, false ) );
	}
 	
	/**
	 * AA1 and AA2 take the same six strings, and the sizes arrive already as strings, not numbers.
	 * The array order is attributeName, attributeType, nameAndAsPath, minSize, maxSize, size.
	 */
	public static final TresosDBAPIOperationStatus AA1_VERIFICATION_FAILED( String attributeName, String attributeType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_AA1_VERIFICATION_FAILED, 4, new Object[] { attributeName, attributeType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	public static final TresosDBAPIOperationStatus AA2_VERIFICATION_FAILED( String attributeName, String attributeType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_AA2_VERIFICATION_FAILED, 4, new Object[] { attributeName, attributeType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	/**
	 * AA3 carries only the name, the type and nameAndAsPath, with no size values.
	 */
	public static final TresosDBAPIOperationStatus AA3_VERIFICATION_FAILED( String attributeName, String attributeType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_AA3_VERIFICATION_FAILED, 4, new Object[] { attributeName, attributeType, nameAndAsPath }, false ) );
	}
 
	/**
	 * The RA builders that take three arguments pass only the reference name, the reference type
	 * and nameAndAsPath.
	 */
	public static final TresosDBAPIOperationStatus RA1_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA1_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	/**
	 * The A variants put minSize and size at indices 3 and 4.
	 */
	public static final TresosDBAPIOperationStatus RA2A_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA2A_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, size }, false ) );
	}
 
	/**
	 * The B variants insert maxSize at index 4, which moves size to index 5. Their parameter
	 * layout is therefore different from that of the A variants.
	 */
	public static final TresosDBAPIOperationStatus RA2B_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA2B_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	public static final TresosDBAPIOperationStatus RA3_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA3_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	public static final TresosDBAPIOperationStatus RA4_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA4_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	/**
	 * Same five-element layout as RA2A, under the RA5A code.
	 */
	public static final TresosDBAPIOperationStatus RA5A_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA5A_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, size }, false ) );
	}
 
	/**
	 * Same six-element layout as RA2B, under the RA5B code.
	 */
	public static final TresosDBAPIOperationStatus RA5B_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA5B_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	/**
	 * Same five-element layout as the other A variants, under the RA6A code.
	 */
	public static final TresosDBAPIOperationStatus RA6A_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA6A_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, size }, false ) );
	}
 
	/**
	 * Same six-element layout as the other B variants, under the RA6B code.
	 */
	public static final TresosDBAPIOperationStatus RA6B_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA6B_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	/**
	 * Three-element layout, under the RA7 code.
	 */
	public static final TresosDBAPIOperationStatus RA7_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA7_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	/**
	 * Three-element layout, under the RA8 code.
	 */
	public static final TresosDBAPIOperationStatus RA8_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA8_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	/**
	 * Five-element A layout, under the RA9A code.
	 */
	public static final TresosDBAPIOperationStatus RA9A_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA9A_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, size }, false ) );
	}
 
	/**
	 * Six-element B layout, under the RA9B code.
	 */
	public static final TresosDBAPIOperationStatus RA9B_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA9B_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	/**
	 * Three-element layout, under the RA10 code.
	 */
	public static final TresosDBAPIOperationStatus RA10_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA10_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	/**
	 * Five-element A layout, under the RA11A code.
	 */
	public static final TresosDBAPIOperationStatus RA11A_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA11A_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, size }, false ) );
	}
 
	/**
	 * Six-element B layout, under the RA11B code.
	 */
	public static final TresosDBAPIOperationStatus RA11B_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath, String minSize, String maxSize, String size )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA11B_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath, minSize, maxSize, size }, false ) );
	}
 
	/**
	 * Three-element layout, under the RA12 code.
	 */
	public static final TresosDBAPIOperationStatus RA12_VERIFICATION_FAILED( String referenceName, String referenceType, String nameAndAsPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_RA12_VERIFICATION_FAILED, 4, new Object[] { referenceName, referenceType, nameAndAsPath }, false ) );
	}
 
	/**
	 * The three parameters are the attribute name, then the entity type and entity name, in that
	 * order.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_VERIFICATION_FAILED( String attributeName, String entityType, String entityName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_VERIFICATION_FAILED, 4, new Object[] { attributeName, entityType, entityName }, false ) );
	}
 
	/**
	 * Same layout as ATTRIBUTE_VERIFICATION_FAILED, with the reference name at index 0.
	 */
	public static final TresosDBAPIOperationStatus REFERENCE_VERIFICATION_FAILED( String referenceName, String entityType, String entityName )
	{
		return( new TresosDBAPIOperationStatus(CODE_REFERENCE_VERIFICATION_FAILED, 4, new Object[] { referenceName, entityType, entityName }, false ) );
	}
 
	/**
	 * Same layout again, with the child name at index 0.
	 */
	public static final TresosDBAPIOperationStatus CHILD_VERIFICATION_FAILED( String childName, String entityType, String entityName )
	{
		return( new TresosDBAPIOperationStatus(CODE_CHILD_VERIFICATION_FAILED, 4, new Object[] { childName, entityType, entityName }, false ) );
	}
 
	/**
	 * Two parameters, usedVerifier at index 0 and entityClassName at index 1.
	 */
	public static final TresosDBAPIOperationStatus INCOMPATIBLE_VERIFIER( String usedVerifier, String entityClassName )
	{
		return( new TresosDBAPIOperationStatus(CODE_INCOMPATIBLE_VERIFIER, 4, new Object[] { usedVerifier, entityClassName }, false ) );
	}
 
	/**
	 * Only the entity class name is passed.
	 */
	public static final TresosDBAPIOperationStatus MISSING_VERIFIER( String entityClassName )
	{
		return( new TresosDBAPIOperationStatus(CODE_MISSING_VERIFIER, 4, new Object[] { entityClassName }, false ) );
	}
 
	/**
	 * Only the entity class name is passed, under its own code.
	 */
	public static final TresosDBAPIOperationStatus VERIFICATION_NOT_SUPPORTED( String entityClassName )
	{
		return( new TresosDBAPIOperationStatus(CODE_VERIFICATION_NOT_SUPPORTED, 4, new Object[] { entityClassName }, false ) );
	}
 
	/**
	 * The parameters are typeName then modelVersion.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_UNKNOWN_ENTITY_TYPE( String typeName, String modelVersion )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_UNKNOWN_ENTITY_TYPE, 4, new Object[] { typeName, modelVersion }, false ) );
	}
 
	/**
	 * Only the type name is passed.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_UNKNOWN_EXTENSION_POINT_TYPE( String typeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_UNKNOWN_EXTENSION_POINT_TYPE, 4, new Object[] { typeName }, false ) );
	}
 
	/**
	 * The attribute name comes first, then the type name.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_NUMBER_FORMAT( String attributeName, String typeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_NUMBER_FORMAT, 4, new Object[] { attributeName, typeName }, false ) );
	}
 
	/**
	 * Only the attribute name is passed.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_MULTIPLE_TYPES( String attributeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_MULTIPLE_TYPES, 4, new Object[] { attributeName }, false ) );
	}
 
	/**
	 * Same two-string order as NUMBER_FORMAT, the attribute name then the type name.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_INVALID_REGISTRY_OBJECT( String attributeName, String typeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_INVALID_REGISTRY_OBJECT, 4, new Object[] { attributeName, typeName }, false ) );
	}
 
	/**
	 * The entity name comes first, then the attribute name. This is the reverse of the order in
	 * the builders just above.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_ILLEGAL_ARGUMENT( String entityName, String attributeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_ILLEGAL_ARGUMENT, 4, new Object[] { entityName, attributeName }, false ) );
	}
 
	/**
	 * Only the attribute name is passed.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_UNABLE_TO_CREATE( String attributeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_UNABLE_TO_CREATE, 4, new Object[] { attributeName }, false ) );
	}
 
	/**
	 * The entity name comes first, then the attribute name.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_MULTIPLE_DEFINITION( String entityName, String attributeName )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_MULTIPLE_DEFINITION, 4, new Object[] { entityName, attributeName }, false ) );
	}
 
	/**
	 * The entity name comes first, then the duplicated enum value.
	 */
	public static final TresosDBAPIOperationStatus ATTRIBUTE_DEFINITION_DUPLICATED_ENUM_VALUE( String entityName, String enumValue )
	{
		return( new TresosDBAPIOperationStatus(CODE_ATTRIBUTE_DEFINITION_DUPLICATED_ENUM_VALUE, 4, new Object[] { entityName, enumValue }, false ) );
	}
 
	/**
	 * The connector string is the single parameter.
	 */
	public static final TresosDBAPIOperationStatus PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE( String connector )
	{
		return( new TresosDBAPIOperationStatus(CODE_PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE, 4, new Object[] { connector }, false ) );
	}
 
	/**
	 * The project name is the single parameter.
	 */
	public static final TresosDBAPIOperationStatus SYSTEM_ECUINSTANCE_NOT_SET( String projectName )
	{
		return( new TresosDBAPIOperationStatus(CODE_SYSTEM_ECUINSTANCE_NOT_SET, 4, new Object[] { projectName }, false ) );
	}
 
	/**
	 * No parameters are passed; the array is empty.
	 */
	public static final TresosDBAPIOperationStatus NO_VALUES_AVAILABLE()
	{
		return( new TresosDBAPIOperationStatus(CODE_NO_VALUES_AVAILABLE, 4, new Object[] {  }, false ) );
	}
 
	/**
	 * No parameters are passed; the array is empty.
	 */
	public static final TresosDBAPIOperationStatus NO_ECUINSTANCES_FOR_SYSTEM()
	{
		return( new TresosDBAPIOperationStatus(CODE_NO_ECUINSTANCES_FOR_SYSTEM, 4, new Object[] {  }, false ) );
	}
 
	/**
	 * No parameters are passed; the array is empty.
	 */
	public static final TresosDBAPIOperationStatus NO_SYSTEM_CONFIGURED()
	{
		return( new TresosDBAPIOperationStatus(CODE_NO_SYSTEM_CONFIGURED, 4, new Object[] {  }, false ) );
	}
 
	/**
	 * No parameters are passed; the array is empty.
	 */
	public static final TresosDBAPIOperationStatus NO_ECUINSTANCE_CONFIGURED()
	{
		return( new TresosDBAPIOperationStatus(CODE_NO_ECUINSTANCE_CONFIGURED, 4, new Object[] {  }, false ) );
	}
 
	/**
	 * The entity type comes first, then the path.
	 */
	public static final TresosDBAPIOperationStatus NO_SUCH_ENTITY( String entityType, String path )
	{
		return( new TresosDBAPIOperationStatus(CODE_NO_SUCH_ENTITY, 4, new Object[] { entityType, path }, false ) );
	}
 
	/**
	 * No parameters are passed; the array is empty.
	 */
	public static final TresosDBAPIOperationStatus ECUINSTANCE_NOT_VALID_FOR_SYSTEM()
	{
		return( new TresosDBAPIOperationStatus(CODE_ECUINSTANCE_NOT_VALID_FOR_SYSTEM, 4, new Object[] {  }, false ) );
	}
 
	/**
	 * The offending path is the single parameter.
	 */
	public static final TresosDBAPIOperationStatus NOT_A_SYSTEM( String path )
	{
		return( new TresosDBAPIOperationStatus(CODE_NOT_A_SYSTEM, 4, new Object[] { path }, false ) );
	}
 
	/**
	 * This is the only builder that passes severity 1, matching what the static block registers
	 * for this code. If either number changes alone, this builder and the factory will report
	 * different severities for the same code.
	 */
	public static final TresosDBAPIOperationStatus SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES( String projectName )
	{
		return( new TresosDBAPIOperationStatus(CODE_SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES, 1, new Object[] { projectName }, false ) );
	}
 
	/**
	 * The project is the single parameter.
	 */
	public static final TresosDBAPIOperationStatus PROJECT_NOT_LOADED( String project )
	{
		return( new TresosDBAPIOperationStatus(CODE_PROJECT_NOT_LOADED, 4, new Object[] { project }, false ) );
	}
 
	/**
	 * The system path is passed under the severity-4 code, while WARN_INVALID_SYSTEM_PATH below
	 * carries the same parameter with severity 2.
	 */
	public static final TresosDBAPIOperationStatus INVALID_SYSTEM_PATH( String systemPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_INVALID_SYSTEM_PATH, 4, new Object[] { systemPath }, false ) );
	}
 
	/**
	 * The ECU instance path is passed under the severity-4 code.
	 */
	public static final TresosDBAPIOperationStatus INVALID_ECU_INSTANCE_PATH( String ecuInstancePath )
	{
		return( new TresosDBAPIOperationStatus(CODE_INVALID_ECU_INSTANCE_PATH, 4, new Object[] { ecuInstancePath }, false ) );
	}
 
	/**
	 * From here to the end of the class, the builders pass severity 2, equal to what was
	 * registered for their codes.
	 */
	public static final TresosDBAPIOperationStatus WARN_INVALID_SYSTEM_PATH( String systemPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_WARN_INVALID_SYSTEM_PATH, 2, new Object[] { systemPath }, false ) );
	}
 
	/**
	 * The ECU instance path is passed under the WARN_ code with severity 2.
	 */
	public static final TresosDBAPIOperationStatus WARN_INVALID_ECU_INSTANCE_PATH( String ecuInstancePath )
	{
		return( new TresosDBAPIOperationStatus(CODE_WARN_INVALID_ECU_INSTANCE_PATH, 2, new Object[] { ecuInstancePath }, false ) );
	}
 
	/**
	 * The TLC path is the single parameter, with severity 2.
	 */
	public static final TresosDBAPIOperationStatus WARN_INVALID_TLC_PATH( String tlcPath )
	{
		return( new TresosDBAPIOperationStatus(CODE_WARN_INVALID_TLC_PATH, 2, new Object[] { tlcPath }, false ) );
	}
 
	/**
	 * The two parameters are compuMethod and lowerlimit. For example, a call with "m" and "0"
	 * yields { "m", "0" } with severity 2.
	 */
	public static final TresosDBAPIOperationStatus WARN_DUPLICATE_COMPU_SCALE( String compuMethod, String lowerlimit )
	{
		return( new TresosDBAPIOperationStatus(CODE_WARN_DUPLICATE_COMPU_SCALE, 2, new Object[] { compuMethod, lowerlimit }, false ) );
	}

}
