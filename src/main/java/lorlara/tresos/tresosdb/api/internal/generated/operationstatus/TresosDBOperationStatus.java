package lorlara.tresos.tresosdb.api.internal.generated.operationstatus;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.IOperationStatusFactory;
import lorlara.tresos.lib2.util.ResourceHandler;
import lorlara.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.io.File;
import java.util.Date;

/**
 * Each status has two parts: a String code constant and a factory method of the same name. The
 * constant is registered with OperationStatusRegistry under this class, a name, an id and a
 * severity. The factory method builds an instance with that code and the same severity, puts its
 * arguments in an array in the order listed under Arguments, and always passes userStatus false.
 */
public class TresosDBOperationStatus extends APIOperationStatus {
	// Prefix

	/** Id prefix */
	public static final String CODEPREFIX = "TRESOSDB";
	static {
		// The bundle is registered under the key "TresosDb", the same string getResourceBundleName
		// returns. The two must stay equal. Java runs static initializers in textual order, so
		// this block runs before any OperationStatusRegistry.register call below. The bundle is
		// looked up through this class's own class loader.
		ResourceHandler.registerResourceBundle("TresosDb", "lorlara.tresos.tresosdb.api.internal.generated.resources.TresosDBOperationStatus", TresosDBOperationStatus.class
				.getClassLoader());
	}

	/** Id's */

	/** ID for copy db file failed */
	public static final String CODE_COPY_DB_FILE_FAILED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "COPY_DB_FILE_FAILED", "TRESOSDB_1",
			4);

	/**
	 * Name: COPY DB FILE FAILED<br>
	 * Arguments:
	 * <ul>
	 * <li>Target file</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus COPY_DB_FILE_FAILED(File file) {
		// The severity literal repeats the one registered for CODE_COPY_DB_FILE_FAILED just above
		// (4 in both). Change the two together. Otherwise a status built here and one rebuilt from
		// the same code through TresosDBOperationStatusFactory carry different severities.
		return new TresosDBOperationStatus(CODE_COPY_DB_FILE_FAILED, 4, new Object[] { file }, false);
	}

	/** ID for failed update */
	public static final String CODE_FAILED_UPDATE = OperationStatusRegistry.register(TresosDBOperationStatus.class, "FAILED_UPDATE", "TRESOSDB_2",
			4);

	/**
	 * Name: FAILED UPDATE<br>
	 * Arguments:
	 * <ul>
	 * <li>Cause</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus FAILED_UPDATE(String error) {
		// The cause string is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_FAILED_UPDATE, 4, new Object[] { error }, false);
	}

	/** ID for failed select */
	public static final String CODE_FAILED_SELECT = OperationStatusRegistry.register(TresosDBOperationStatus.class, "FAILED_SELECT", "TRESOSDB_3",
			4);

	/**
	 * Name: FAILED SELECT<br>
	 * Arguments:
	 * <ul>
	 * <li>Cause</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus FAILED_SELECT(String error) {
		// The cause string is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_FAILED_SELECT, 4, new Object[] { error }, false);
	}

	/** ID for invalid type */
	public static final String CODE_INVALID_TYPE = OperationStatusRegistry.register(TresosDBOperationStatus.class, "INVALID_TYPE", "TRESOSDB_4",
			4);

	/**
	 * Name: INVALID TYPE<br>
	 * Arguments:
	 * <ul>
	 * <li>Type</li>
	 * <li>Id</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus INVALID_TYPE(String type, String id) {
		// The type goes first and the id second, matching the Arguments list.
		return new TresosDBOperationStatus(CODE_INVALID_TYPE, 4, new Object[] { type, id }, false);
	}

	/** ID for source discarded */
	public static final String CODE_SOURCE_DISCARDED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "SOURCE_DISCARDED", "TRESOSDB_5",
			2);

	/**
	 * Name: SOURCE DISCARDED<br>
	 * Arguments:
	 * <ul>
	 * <li>Entity</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus SOURCE_DISCARDED(String entity) {
		// SOURCE_DISCARDED is registered and built with severity 2, where most entries here use 4.
		// Keep the registered value and this literal in step.
		return new TresosDBOperationStatus(CODE_SOURCE_DISCARDED, 2, new Object[] { entity }, false);
	}

	/** ID for cannot merge different short names */
	public static final String CODE_CANNOT_MERGE_DIFFERENT_SHORT_NAMES = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"CANNOT_MERGE_DIFFERENT_SHORT_NAMES", "TRESOSDB_6", 4);

	/**
	 * Name: CANNOT MERGE DIFFERENT SHORT NAMES<br>
	 * Arguments:
	 * <ul>
	 * <li>First path</li>
	 * <li>Second path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus CANNOT_MERGE_DIFFERENT_SHORT_NAMES(String path1, String path2) {
		// The two paths keep the order they are passed in. Nothing here checks whether they differ
		// or are null.
		return new TresosDBOperationStatus(CODE_CANNOT_MERGE_DIFFERENT_SHORT_NAMES, 4, new Object[] { path1, path2 }, false);
	}

	/** ID for cannot merge null */
	public static final String CODE_CANNOT_MERGE_NULL = OperationStatusRegistry.register(TresosDBOperationStatus.class, "CANNOT_MERGE_NULL", "TRESOSDB_7",
			4);

	/**
	 * Name: CANNOT MERGE NULL<br>
	 * Arguments:
	 */
	public static final TresosDBOperationStatus CANNOT_MERGE_NULL() {
		// A status without arguments gets an empty array, never null. MISSING_MODEL,
		// VERIFY_FAILED, VERIFY_REPORTED_WARNINGS and CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC do the
		// same.
		return new TresosDBOperationStatus(CODE_CANNOT_MERGE_NULL, 4, new Object[] {}, false);
	}

	/** ID for cannot merge different classes */
	public static final String CODE_CANNOT_MERGE_DIFFERENT_CLASSES = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"CANNOT_MERGE_DIFFERENT_CLASSES", "TRESOSDB_8", 4);

	/**
	 * Name: CANNOT MERGE DIFFERENT CLASSES<br>
	 * Arguments:
	 * <ul>
	 * <li>First entity</li>
	 * <li>Second entity</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus CANNOT_MERGE_DIFFERENT_CLASSES(String entity1, String entity2) {
		// The two entity strings keep their call order. Nothing here checks that they differ.
		return new TresosDBOperationStatus(CODE_CANNOT_MERGE_DIFFERENT_CLASSES, 4, new Object[] { entity1, entity2 }, false);
	}

	/** ID for missing model */
	public static final String CODE_MISSING_MODEL = OperationStatusRegistry.register(TresosDBOperationStatus.class, "MISSING_MODEL", "TRESOSDB_9",
			4);

	/**
	 * Name: MISSING MODEL<br>
	 * Arguments:
	 */
	public static final TresosDBOperationStatus MISSING_MODEL() {
		return new TresosDBOperationStatus(CODE_MISSING_MODEL, 4, new Object[] {}, false);
	}

	/** ID for corrupt system model */
	public static final String CODE_CORRUPT_SYSTEM_MODEL = OperationStatusRegistry.register(TresosDBOperationStatus.class, "CORRUPT_SYSTEM_MODEL", "TRESOSDB_10",
			4);

	/**
	 * Name: CORRUPT SYSTEM MODEL<br>
	 * Arguments:
	 * <ul>
	 * <li>Model path</li>
	 * <li>Project name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus CORRUPT_SYSTEM_MODEL(File modelFile, String project) {
		// The File object itself is stored, not its path string, followed by the project name.
		return new TresosDBOperationStatus(CODE_CORRUPT_SYSTEM_MODEL, 4, new Object[] { modelFile, project }, false);
	}

	/** ID for failed create model */
	public static final String CODE_FAILED_CREATE_MODEL = OperationStatusRegistry.register(TresosDBOperationStatus.class, "FAILED_CREATE_MODEL", "TRESOSDB_11",
			4);

	/**
	 * Name: FAILED CREATE MODEL<br>
	 * Arguments:
	 * <ul>
	 * <li>Project name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus FAILED_CREATE_MODEL(String project) {
		// The project name is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_FAILED_CREATE_MODEL, 4, new Object[] { project }, false);
	}

	/** ID for unknown error */
	public static final String CODE_UNKNOWN_ERROR = OperationStatusRegistry.register(TresosDBOperationStatus.class, "UNKNOWN_ERROR", "TRESOSDB_12",
			4);

	/**
	 * Name: UNKNOWN ERROR<br>
	 * Arguments:
	 * <ul>
	 * <li>Error</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus UNKNOWN_ERROR(String error) {
		// The error string is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_UNKNOWN_ERROR, 4, new Object[] { error }, false);
	}

	/** ID for backup failed */
	public static final String CODE_BACKUP_FAILED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "BACKUP_FAILED", "TRESOSDB_13",
			4);

	/**
	 * Name: BACKUP FAILED<br>
	 * Arguments:
	 * <ul>
	 * <li>Exception message</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus BACKUP_FAILED(String message) {
		// The exception message is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_BACKUP_FAILED, 4, new Object[] { message }, false);
	}

	/** ID for restore failed */
	public static final String CODE_RESTORE_FAILED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "RESTORE_FAILED", "TRESOSDB_14",
			4);

	/**
	 * Name: RESTORE FAILED<br>
	 * Arguments:
	 * <ul>
	 * <li>Exception message</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus RESTORE_FAILED(String message) {
		// The exception message is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_RESTORE_FAILED, 4, new Object[] { message }, false);
	}

	/** ID for verify failed */
	public static final String CODE_VERIFY_FAILED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "VERIFY_FAILED", "TRESOSDB_15",
			4);

	/**
	 * Name: VERIFY FAILED<br>
	 * Arguments:
	 */
	public static final TresosDBOperationStatus VERIFY_FAILED() {
		return new TresosDBOperationStatus(CODE_VERIFY_FAILED, 4, new Object[] {}, false);
	}

	/** ID for unknown entity */
	public static final String CODE_UNKNOWN_ENTITY = OperationStatusRegistry.register(TresosDBOperationStatus.class, "UNKNOWN_ENTITY", "TRESOSDB_16",
			4);

	/**
	 * Name: UNKNOWN ENTITY<br>
	 * Arguments:
	 * <ul>
	 * <li>Entity</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus UNKNOWN_ENTITY(String entity) {
		// The entity string is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_UNKNOWN_ENTITY, 4, new Object[] { entity }, false);
	}

	/** ID for wrong entity type */
	public static final String CODE_WRONG_ENTITY_TYPE = OperationStatusRegistry.register(TresosDBOperationStatus.class, "WRONG_ENTITY_TYPE", "TRESOSDB_17",
			4);

	/**
	 * Name: WRONG ENTITY TYPE<br>
	 * Arguments:
	 * <ul>
	 * <li>Entity</li>
	 * <li>Expected type</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus WRONG_ENTITY_TYPE(String entity, String expectedType) {
		// The entity goes first and the expected type second.
		return new TresosDBOperationStatus(CODE_WRONG_ENTITY_TYPE, 4, new Object[] { entity, expectedType }, false);
	}

	/** ID for cannot merge entities without tresos db */
	public static final String CODE_CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB", "TRESOSDB_18", 4);

	/**
	 * Name: CANNOT MERGE ENTITIES WITHOUT TRESOS DB<br>
	 * Arguments:
	 * <ul>
	 * <li>Entity</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB(String entity) {
		// The entity string is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_CANNOT_MERGE_ENTITIES_WITHOUT_TRESOSDB, 4, new Object[] { entity }, false);
	}

	/** ID for verify reported warnings */
	public static final String CODE_VERIFY_REPORTED_WARNINGS = OperationStatusRegistry.register(TresosDBOperationStatus.class, "VERIFY_REPORTED_WARNINGS", "TRESOSDB_19",
			2);

	/**
	 * Name: VERIFY REPORTED WARNINGS<br>
	 * Arguments:
	 */
	public static final TresosDBOperationStatus VERIFY_REPORTED_WARNINGS() {
		// Severity 2 matches the registration above, and the argument array is empty.
		return new TresosDBOperationStatus(CODE_VERIFY_REPORTED_WARNINGS, 2, new Object[] {}, false);
	}

	/** ID for duplicate uuid in source model */
	public static final String CODE_DUPLICATE_UUID_IN_SOURCE_MODEL = OperationStatusRegistry.register(TresosDBOperationStatus.class, "DUPLICATE_UUID_IN_SOURCE_MODEL",
			"TRESOSDB_20", 4);

	/**
	 * Name: DUPLICATE UUID IN SOURCE MODEL<br>
	 * Arguments:
	 * <ul>
	 * <li>uuid</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus DUPLICATE_UUID_IN_SOURCE_MODEL(String uuid) {
		// Severity 4 matches the registration above. The one argument is the uuid.
		return new TresosDBOperationStatus(CODE_DUPLICATE_UUID_IN_SOURCE_MODEL, 4, new Object[] { uuid }, false);
	}

	/** ID for duplicate uuid in target model */
	public static final String CODE_DUPLICATE_UUID_IN_TARGET_MODEL = OperationStatusRegistry.register(TresosDBOperationStatus.class, "DUPLICATE_UUID_IN_TARGET_MODEL",
			"TRESOSDB_21", 2);

	/**
	 * Name: DUPLICATE UUID IN TARGET MODEL<br>
	 * Arguments:
	 * <ul>
	 * <li>uuid</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus DUPLICATE_UUID_IN_TARGET_MODEL(String uuid) {
		// This entry uses severity 2, while its counterpart DUPLICATE_UUID_IN_SOURCE_MODEL uses 4.
		// Swapping one method for the other changes the severity the caller reports.
		return new TresosDBOperationStatus(CODE_DUPLICATE_UUID_IN_TARGET_MODEL, 2, new Object[] { uuid }, false);
	}

	/** ID for entity moving or renaming */
	public static final String CODE_ENTITY_MOVE_OR_RENAME = OperationStatusRegistry.register(TresosDBOperationStatus.class, "ENTITY_MOVE_OR_RENAME",
			"TRESOSDB_22", 2);

	/**
	 * Name: ENTITY MOVE OR RENAME<br>
	 * Arguments:
	 * <ul>
	 * <li>Path in source</li>
	 * <li>Path in target</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ENTITY_MOVE_OR_RENAME(String oldPath, String newPath) {
		// The path in the source goes first and the path in the target second. Reversing them
		// reverses the order of the paths in the array.
		return new TresosDBOperationStatus(CODE_ENTITY_MOVE_OR_RENAME, 2, new Object[] { oldPath, newPath }, false);
	}

	/** ID for ECU extract failed to find entity with short name path */
	public static final String CODE_ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH", "TRESOSDB_53", 4);

	/**
	 * Name: ECU EXTRACT FAILED TO FIND ENTITY WITH SHORT NAME PATH<br>
	 * Arguments:
	 * <ul>
	 * <li>Type</li>
	 * <li>Short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH(String entityType, String shortNamePath) {
		// Ids are written out explicitly rather than derived from position. They jump from
		// TRESOSDB_22 to TRESOSDB_53 here, so inserting or moving an entry does not renumber the
		// others. A new entry needs an id not already used in this class.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH, 4, new Object[] { entityType, shortNamePath }, false);
	}

	/** ID for ECU extract removed invalid client server to signal group mapping */
	public static final String CODE_ECU_EXTRACT_REMOVED_INVALID_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_REMOVED_INVALID_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING", "TRESOSDB_54", 2);

	/**
	 * Name: ECU EXTRACT REMOVED INVALID CLIENT SERVER TO SIGNAL GROUP MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>Mapping short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_REMOVED_INVALID_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING(String shortNamePath) {
		// The constructor call spans two lines, but severity 2 still has to match the registered
		// value.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_REMOVED_INVALID_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING, 2,
				new Object[] { shortNamePath }, false);
	}

	/** ID for ECU extract removed invalid sender receiver to signal group mapping */
	public static final String CODE_ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING", "TRESOSDB_55", 2);

	/**
	 * Name: ECU EXTRACT REMOVED INVALID SENDER RECEIVER TO SIGNAL GROUP MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>Mapping short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING(String shortNamePath) {
		// Severity 2 matches the registration above. The one argument is the mapping short name
		// path.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING, 2,
				new Object[] { shortNamePath }, false);
	}

	/** ID for ECU extract removed invalid sender receiver to signal mapping */
	public static final String CODE_ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_MAPPING", "TRESOSDB_56", 2);

	/**
	 * Name: ECU EXTRACT REMOVED INVALID SENDER RECEIVER TO SIGNAL MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>Mapping short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_MAPPING(String shortNamePath) {
		// Severity 2 matches the registration above. The one argument is the mapping short name
		// path.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_MAPPING, 2,
				new Object[] { shortNamePath }, false);
	}

	/** ID for ECU extract removed invalid SWC to ECU mapping */
	public static final String CODE_ECU_EXTRACT_REMOVED_INVALID_SWC_TO_ECU_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_REMOVED_INVALID_SWC_TO_ECU_MAPPING", "TRESOSDB_57", 2);

	/**
	 * Name: ECU EXTRACT REMOVED INVALID SWC TO ECU MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>Mapping short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_REMOVED_INVALID_SWC_TO_ECU_MAPPING(String shortNamePath) {
		// Severity 2 matches the registration above. The one argument is the mapping short name
		// path.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_REMOVED_INVALID_SWC_TO_ECU_MAPPING, 2,
				new Object[] { shortNamePath }, false);
	}

	/** ID for ECU extract removed invalid SWC to implementation mapping */
	public static final String CODE_ECU_EXTRACT_REMOVED_INVALID_SWC_TO_IMPL_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_REMOVED_INVALID_SWC_TO_IMPL_MAPPING", "TRESOSDB_58", 2);

	/**
	 * Name: ECU EXTRACT REMOVED INVALID SWC TO IMPL MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>Mapping short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_REMOVED_INVALID_SWC_TO_IMPL_MAPPING(String shortNamePath) {
		// Severity 2 matches the registration above. The one argument is the mapping short name
		// path.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_REMOVED_INVALID_SWC_TO_IMPL_MAPPING, 2,
				new Object[] { shortNamePath }, false);
	}

	/** ID for ECU extract removed invalid service connector prototype */
	public static final String CODE_ECU_EXTRACT_REMOVED_INVALID_SERVICE_CONNECTOR_PROTOTYPE = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_REMOVED_INVALID_SERVICE_CONNECTOR_PROTOTYPE", "TRESOSDB_59", 2);

	/**
	 * Name: ECU EXTRACT REMOVED INVALID SERVICE CONNECTOR PROTOTYPE<br>
	 * Arguments:
	 * <ul>
	 * <li>Short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_REMOVED_INVALID_SERVICE_CONNECTOR_PROTOTYPE(String shortNamePath) {
		// Severity 2 matches the registration above. The one argument is the short name path.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_REMOVED_INVALID_SERVICE_CONNECTOR_PROTOTYPE, 2,
				new Object[] { shortNamePath }, false);
	}

	/** ID for ECU extract cycle detected */
	public static final String CODE_ECU_EXTRACT_CYCLE_DETECTED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "ECU_EXTRACT_CYCLE_DETECTED",
			"TRESOSDB_60", 4);

	/**
	 * Name: ECU EXTRACT CYCLE DETECTED<br>
	 * Arguments:
	 * <ul>
	 * <li>Composition short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_CYCLE_DETECTED(String compositionShortNamePath) {
		// Severity 4 matches the registration above. The one argument is the composition short
		// name path.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_CYCLE_DETECTED, 4, new Object[] { compositionShortNamePath }, false);
	}

	/** ID for no content found */
	public static final String CODE_NO_CONTENT_FOUND = OperationStatusRegistry.register(TresosDBOperationStatus.class, "NO_CONTENT_FOUND", "TRESOSDB_63",
			4);

	/**
	 * Name: NO CONTENT FOUND<br>
	 * Arguments:
	 * <ul>
	 * <li>File</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus NO_CONTENT_FOUND(File file) {
		// The id sequence jumps again here, from TRESOSDB_60 to TRESOSDB_63.
		return new TresosDBOperationStatus(CODE_NO_CONTENT_FOUND, 4, new Object[] { file }, false);
	}

	/** ID for no content type specified */
	public static final String CODE_NO_CONTENT_TYPE_SPECIFIED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "NO_CONTENT_TYPE_SPECIFIED", "TRESOSDB_64",
			4);

	/**
	 * Name: NO CONTENT TYPE SPECIFIED<br>
	 * Arguments:
	 * <ul>
	 * <li>File</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus NO_CONTENT_TYPE_SPECIFIED(File file) {
		// The File object is stored as the only argument.
		return new TresosDBOperationStatus(CODE_NO_CONTENT_TYPE_SPECIFIED, 4, new Object[] { file }, false);
	}

	/** ID for cannot create db file */
	public static final String CODE_CANNOT_CREATE_DB_FILE = OperationStatusRegistry.register(TresosDBOperationStatus.class, "CANNOT_CREATE_DB_FILE", "TRESOSDB_65",
			4);

	/**
	 * Name: CANNOT CREATE DB FILE<br>
	 * Arguments:
	 * <ul>
	 * <li>Filename to create the database</li>
	 * <li>Exception message</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus CANNOT_CREATE_DB_FILE(File file, String exception) {
		// The File object comes first and the exception message second, both kept as given.
		return new TresosDBOperationStatus(CODE_CANNOT_CREATE_DB_FILE, 4, new Object[] { file, exception }, false);
	}

	/** ID for no upgrader found */
	public static final String CODE_NO_UPGRADER_FOUND = OperationStatusRegistry.register(TresosDBOperationStatus.class, "NO_UPGRADER_FOUND", "TRESOSDB_66",
			4);

	/**
	 * Name: NO UPGRADER FOUND<br>
	 * Arguments:
	 * <ul>
	 * <li>Model version of the loaded model</li>
	 * <li>Model version of the model that should be upgraded to</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus NO_UPGRADER_FOUND(String fromVersion, String toVersion) {
		// fromVersion goes first and toVersion second, matching the Arguments list. The same order
		// appears in NO_MIGRATION_PATH.
		return new TresosDBOperationStatus(CODE_NO_UPGRADER_FOUND, 4, new Object[] { fromVersion, toVersion }, false);
	}

	/** ID for multiple upgrader found */
	public static final String CODE_MULTIPLE_UPGRADER_FOUND = OperationStatusRegistry.register(TresosDBOperationStatus.class, "MULTIPLE_UPGRADER_FOUND", "TRESOSDB_67",
			4);

	/**
	 * Name: MULTIPLE UPGRADER FOUND<br>
	 * Arguments:
	 * <ul>
	 * <li>The plugin id of one of the plugins that provides an Upgrader</li>
	 * <li>The plugin id of the plugin that provides the second found Upgrader</li>
	 * <li>Model version of the loaded model</li>
	 * <li>Model version of the model that should be upgraded to</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus MULTIPLE_UPGRADER_FOUND(String plugin1, String plugin2, String fromVersion, String toVersion) {
		// The four arguments keep their listed order: both plugin ids first, then the version of
		// the loaded model, then the target version. Swapping fromVersion and toVersion swaps them
		// in the array too.
		return new TresosDBOperationStatus(CODE_MULTIPLE_UPGRADER_FOUND, 4, new Object[] { plugin1, plugin2, fromVersion,
				toVersion }, false);
	}

	/** ID for merge failed */
	public static final String CODE_MERGE_FAILED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "MERGE_FAILED", "TRESOSDB_68",
			4);

	/**
	 * Name: MERGE FAILED<br>
	 * Arguments:
	 * <ul>
	 * <li>The name of the destination model</li>
	 * <li>The error message why the merge of an entity failed</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus MERGE_FAILED(String model, String message) {
		// The model name goes first and the failure message second. SUBSTITUTE_FAILED uses the
		// same layout.
		return new TresosDBOperationStatus(CODE_MERGE_FAILED, 4, new Object[] { model, message }, false);
	}

	/** ID for substitute failed */
	public static final String CODE_SUBSTITUTE_FAILED = OperationStatusRegistry.register(TresosDBOperationStatus.class, "SUBSTITUTE_FAILED", "TRESOSDB_69",
			4);

	/**
	 * Name: SUBSTITUTE FAILED<br>
	 * Arguments:
	 * <ul>
	 * <li>The model</li>
	 * <li>The error message</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus SUBSTITUTE_FAILED(String model, String message) {
		return new TresosDBOperationStatus(CODE_SUBSTITUTE_FAILED, 4, new Object[] { model, message }, false);
	}

	/** ID for cannot creat ecu extract missing tlc */
	public static final String CODE_CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC", "TRESOSDB_70", 4);

	/**
	 * Name: CANNOT CREAT ECU EXTRACT MISSING TLC<br>
	 * Arguments:
	 */
	public static final TresosDBOperationStatus CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC() {
		return new TresosDBOperationStatus(CODE_CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC, 4, new Object[] {}, false);
	}

	/** ID for no migration path */
	public static final String CODE_NO_MIGRATION_PATH = OperationStatusRegistry.register(TresosDBOperationStatus.class, "NO_MIGRATION_PATH", "TRESOSDB_71",
			4);

	/**
	 * Name: NO MIGRATION PATH<br>
	 * Arguments:
	 * <ul>
	 * <li>Current model version of this model</li>
	 * <li>Available model versions in this installation</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus NO_MIGRATION_PATH(String fromVersion, String toVersions) {
		// All available versions travel as one String in the second slot, not as separate array
		// elements. The array always has exactly two entries.
		return new TresosDBOperationStatus(CODE_NO_MIGRATION_PATH, 4, new Object[] { fromVersion, toVersions }, false);
	}

	/** ID for case sensitive short name */
	public static final String CODE_CASE_SENSITIVE_SHORT_NAME = OperationStatusRegistry.register(TresosDBOperationStatus.class, "CASE_SENSITIVE_SHORT_NAME",
			"TRESOSDB_72", 4);

	/**
	 * Name: CASE sensitive short name<br>
	 * Arguments:
	 * <ul>
	 * <li>01st short name type</li>
	 * <li>01st short name</li>
	 * <li>02nd short name type</li>
	 * <li>02nd short name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus CASE_SENSITIVE_SHORT_NAME(String type1, String name1, String type2, String name2) {
		// Types and names are interleaved as type1, name1, type2, name2. This differs from
		// DUPLICATE_SHORT_NAME, which puts both types first and a single path last.
		return new TresosDBOperationStatus(CODE_CASE_SENSITIVE_SHORT_NAME, 4, new Object[] { type1, name1, type2,
				name2 }, false);
	}

	/** ID for duplicate short name */
	public static final String CODE_DUPLICATE_SHORT_NAME = OperationStatusRegistry.register(TresosDBOperationStatus.class, "DUPLICATE_SHORT_NAME", "TRESOSDB_73",
			4);

	/**
	 * Name: Duplicate short name<br>
	 * Arguments:
	 * <ul>
	 * <li>01st short name type</li>
	 * <li>02nd short name type</li>
	 * <li>short name path</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus DUPLICATE_SHORT_NAME(String type1, String type2, String shortNamePath) {
		// The layout is both types first, then one shared short name path: three entries in all.
		return new TresosDBOperationStatus(CODE_DUPLICATE_SHORT_NAME, 4, new Object[] { type1, type2,
				shortNamePath }, false);
	}

	/** ID for duplicate merger id */
	public static final String CODE_DUPLICATE_MERGER_ID = OperationStatusRegistry.register(TresosDBOperationStatus.class, "DUPLICATE_MERGER_ID", "TRESOSDB_74",
			4);

	/**
	 * Name: Duplicate Merger ID<br>
	 * Arguments:
	 * <ul>
	 * <li>the id</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus DUPLICATE_MERGER_ID(String id) {
		// The duplicated id is stored as given, with severity 4 as registered.
		return new TresosDBOperationStatus(CODE_DUPLICATE_MERGER_ID, 4, new Object[] { id }, false);
	}

	/** ID for invalid reference value */
	public static final String CODE_INVALID_REFERENCE_VALUE = OperationStatusRegistry.register(TresosDBOperationStatus.class, "INVALID_REFERENCE_VALUE", "TRESOSDB_75",
			2);

	/**
	 * Name: INVALID REFERENCE VALUE<br>
	 * Arguments:
	 * <ul>
	 * <li>path of the reference element</li>
	 * <li>reference value string</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus INVALID_REFERENCE_VALUE(String referenceElement, String value) {
		// Severity 2 matches the registration above. The reference element path goes first and the
		// raw value string second.
		return new TresosDBOperationStatus(CODE_INVALID_REFERENCE_VALUE, 2, new Object[] { referenceElement,
				value }, false);
	}

	/** ID for ECU extract second element invalid in sub element mapping */
	public static final String CODE_ECU_EXTRACT_SECOND_ELEMENT_INVALID_IN_SUB_ELEMENT_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_SECOND_ELEMENT_INVALID_IN_SUB_ELEMENT_MAPPING", "TRESOSDB_76", 2);

	/**
	 * Name: ECU EXTRACT SECOND ELEMENT INVALID IN SUB ELEMENT MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>Mapping short name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_SECOND_ELEMENT_INVALID_IN_SUB_ELEMENT_MAPPING(String shortName_Mapping1) {
		// This is built with severity 2 to match its registration. The single slot holds the
		// mapping short name.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_SECOND_ELEMENT_INVALID_IN_SUB_ELEMENT_MAPPING, 2,
				new Object[] { shortName_Mapping1 }, false);
	}

	/** ID for ECU extract text table mappings cannot merge direction */
	public static final String CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION", "TRESOSDB_77", 4);

	/**
	 * Name: ECU EXTRACT TEXT TABLE MAPPINGS CANNOT MERGE DIRECTION<br>
	 * Arguments:
	 * <ul>
	 * <li>shortName mapping 1</li>
	 * <li>shortName mapping 2</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION(String shortName_Mapping1, String shortName_Mapping2) {
		// The two mapping short names keep their call order. Severity 4 is used both here and at
		// registration.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION, 4, new Object[] { shortName_Mapping1,
				shortName_Mapping2 }, false);
	}

	/** ID for ECU extract text table mappings cannot merge bitfield */
	public static final String CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_BITFIELD = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_BITFIELD", "TRESOSDB_78", 4);

	/**
	 * Name: ECU EXTRACT TEXT TABLE MAPPINGS CANNOT MERGE BITFIELD<br>
	 * Arguments:
	 * <ul>
	 * <li>shortName mapping 1</li>
	 * <li>shortName mapping 2</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_BITFIELD(String shortName_Mapping1, String shortName_Mapping2) {
		// This has the same two-name layout and severity as the direction variant above. Only the
		// code differs.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_BITFIELD, 4, new Object[] { shortName_Mapping1,
				shortName_Mapping2 }, false);
	}

	/** ID for ECU extract text table mappings cannot merge ambiguous */
	public static final String CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_AMBIGUOUS = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_AMBIGUOUS", "TRESOSDB_79", 4);

	/**
	 * Name: ECU EXTRACT TEXT TABLE MAPPINGS CANNOT MERGE AMBIGUOUS<br>
	 * Arguments:
	 * <ul>
	 * <li>TextTableValueDescription ShortName 1</li>
	 * <li>TextTableValueDescription ShortName 2</li>
	 * <li>ValueDescription int Value</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_AMBIGUOUS(String shortName_Mapping1, String shortName_Mapping2, String value) {
		// The value is passed as a String even though it describes an int, so the caller converts
		// it before the call.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_AMBIGUOUS, 4, new Object[] { shortName_Mapping1,
				shortName_Mapping2, value }, false);
	}

	/** ID for ECU extract client ID definition references composition */
	public static final String CODE_ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCES_COMPOSITION = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCES_COMPOSITION", "TRESOSDB_80", 2);

	/**
	 * Name: ECU EXTRACT CLIENT ID DEFINITION REFERENCES COMPOSITION<br>
	 * Arguments:
	 * <ul>
	 * <li>Client ID Definition Short Name</li>
	 * <li>Client ID Definition Set Short Name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCES_COMPOSITION(String clientIdShortName, String clientIdDefSetShortName) {
		// The client id short name goes first and the set short name second. Severity 2 is used
		// both here and at registration.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCES_COMPOSITION, 2, new Object[] { clientIdShortName,
				clientIdDefSetShortName }, false);
	}

	/** ID for ECU extract client ID definition referenced port not found */
	public static final String CODE_ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCED_PORT_NOT_FOUND = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCED_PORT_NOT_FOUND", "TRESOSDB_81", 2);

	/**
	 * Name: ECU EXTRACT CLIENT ID DEFINITION REFERENCED PORT NOT FOUND<br>
	 * Arguments:
	 * <ul>
	 * <li>Client ID Definition Short Name</li>
	 * <li>Client ID Definition Set Short Name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCED_PORT_NOT_FOUND(String clientIdShortName, String clientIdDefSetShortName) {
		// This has the same layout and severity as the entry above. Only the code differs.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCED_PORT_NOT_FOUND, 2, new Object[] { clientIdShortName,
				clientIdDefSetShortName }, false);
	}

	/** ID for ECU extract component clustering SWC prototype invalid mapping */
	public static final String CODE_ECU_EXTRACT_COMPONENT_CLUSTERING_SWC_PROTOTYPE_INVALID_MAPPING = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_COMPONENT_CLUSTERING_SWC_PROTOTYPE_INVALID_MAPPING", "TRESOSDB_82", 4);

	/**
	 * Name: ECU EXTRACT COMPONENT CLUSTERING SWC PROTOTYPE INVALID MAPPING<br>
	 * Arguments:
	 * <ul>
	 * <li>SoftwareComponentPrototype Short Names</li>
	 * <li>ECU name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_COMPONENT_CLUSTERING_SWC_PROTOTYPE_INVALID_MAPPING(String swComponentPrototypes, String ecuName) {
		// Several prototype short names go into a single String in the first slot. The array
		// always has two entries, with the ECU name second.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_COMPONENT_CLUSTERING_SWC_PROTOTYPE_INVALID_MAPPING, 4, new Object[] { swComponentPrototypes,
				ecuName }, false);
	}

	/** ID for ECU extract component separation SWC prototype invalid separation */
	public static final String CODE_ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION", "TRESOSDB_83", 4);

	/**
	 * Name: ECU EXTRACT COMPONENT SEPARATION SWC PROTOTYPE INVALID SEPARATION<br>
	 * Arguments:
	 * <ul>
	 * <li>SoftwareComponentPrototype Short Names</li>
	 * <li>ECU Short Names</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION(String swComponentPrototypes, String ecuShortnames) {
		// Both the prototype short names and the ECU short names are single Strings, so the array
		// always has two entries.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION, 4, new Object[] { swComponentPrototypes,
				ecuShortnames }, false);
	}

	/** ID for ECU extract component clustering and component separation not exclusive */
	public static final String CODE_ECU_EXTRACT_COMPONENT_CLUSTERING_AND_COMPONENT_SEPARATION_NOT_EXCLUSIVE = OperationStatusRegistry.register(TresosDBOperationStatus.class,
			"ECU_EXTRACT_COMPONENT_CLUSTERING_AND_COMPONENT_SEPARATION_NOT_EXCLUSIVE", "TRESOSDB_84", 4);

	/**
	 * Name: ECU EXTRACT COMPONENT CLUSTERING AND COMPONENT SEPARATION NOT EXCLUSIVE<br>
	 * Arguments:
	 * <ul>
	 * <li>SoftwareComponentPrototype Short Names</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus ECU_EXTRACT_COMPONENT_CLUSTERING_AND_COMPONENT_SEPARATION_NOT_EXCLUSIVE(String clusterSeparationSwComponentPrototypeShortName) {
		// All prototype short names go into the one and only slot.
		return new TresosDBOperationStatus(CODE_ECU_EXTRACT_COMPONENT_CLUSTERING_AND_COMPONENT_SEPARATION_NOT_EXCLUSIVE, 4,
				new Object[] { clusterSeparationSwComponentPrototypeShortName }, false);
	}

	/** ID for non splitable */
	public static final String CODE_NON_SPLITABLE = OperationStatusRegistry.register(TresosDBOperationStatus.class, "NON_SPLITABLE", "TRESOSDB_85",
			1);

	/**
	 * Name: NON SPLITABLE<br>
	 * Arguments:
	 * <ul>
	 * <li>Kind</li>
	 * <li>Parent path</li>
	 * <li>Parent origin</li>
	 * <li>Original parent origin</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus NON_SPLITABLE(String kind, String parentPath, String parentOrigin, String originalParentOrigin) {
		// This is the only entry in the class that is registered and built with severity 1. Keep
		// that value in both places.
		return new TresosDBOperationStatus(CODE_NON_SPLITABLE, 1, new Object[] { kind, parentPath, parentOrigin,
				originalParentOrigin }, false);
	}

	/** ID for no back up warning */
	public static final String CODE_NO_BACKUP_WARNING = OperationStatusRegistry.register(TresosDBOperationStatus.class, "NO_BACKUP_WARNING", "TRESOSDB_86",
			2);

	/**
	 * Name: NO BACKUP WARNING<br>
	 * Arguments:
	 * <ul>
	 * <li>Name</li>
	 * </ul>
	 */
	public static final TresosDBOperationStatus NO_BACKUP_WARNING(String name) {
		// Severity 2 matches the registration above. The single argument is the name.
		return new TresosDBOperationStatus(CODE_NO_BACKUP_WARNING, 2, new Object[] { name }, false);
	}

	/**
	 * This factory rebuilds statuses of this class from a code and an argument array alone. It
	 * does this by asking the registry for the severity registered under this class and that code.
	 * The argument array is handed on as given, so its length and order are the caller's
	 * responsibility.
	 */
	public static class TresosDBOperationStatusFactory implements IOperationStatusFactory<TresosDBOperationStatus> {

		@Override
		public TresosDBOperationStatus newStatus(String code, Object[] params) {
			// Severity comes from the registry entry for the code, not from the named factory
			// method. A status rebuilt here therefore matches one built directly only while both
			// places hold the same number. For example, SOURCE_DISCARDED registers 2 and builds
			// with 2. userStatus is always false on this path.
			return new TresosDBOperationStatus(code, OperationStatusRegistry.getSeverity(TresosDBOperationStatus.class, code), params, false);
		}

		@Override
		public TresosDBOperationStatus newStatus(String code, Object[] params, Date timestamp) {
			// This works like the two-argument newStatus, but it keeps the caller's timestamp by
			// going through the public five-argument constructor instead of the protected one.
			return new TresosDBOperationStatus(code, OperationStatusRegistry.getSeverity(TresosDBOperationStatus.class, code), params, false,
					timestamp);
		}

		/**
		 * This returns the same class the factory uses as the registry key in getSeverity. Both
		 * must name TresosDBOperationStatus, or severities would be read from another class's
		 * entries.
		 */
		public Class<TresosDBOperationStatus> getOperationStatusClass() {
			return TresosDBOperationStatus.class;
		}
	}

	/**
	 * The factory methods and the nested factory all go through this constructor or the
	 * timestamped one, and every one of them passes userStatus false.
	 */
	protected TresosDBOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
		super(code, severity, parameters, userStatus);
	}

	/**
	 * This is the only public constructor. Besides the arguments of the protected one, it takes an
	 * explicit timestamp, which the factory's timestamped newStatus passes through.
	 */
	public TresosDBOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
		super(code, severity, parameters, userStatus, timestamp);
	}

	/**
	 * This must equal the key passed to registerResourceBundle in the static block. The key is
	 * "TresosDb", which differs in case from CODEPREFIX "TRESOSDB", so copying one over the other
	 * changes the lookup string.
	 */
	public String getResourceBundleName() {
		return "TresosDb";
	}
}
