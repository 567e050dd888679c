/*
 * Persists and exposes one string data type entity of a software-component model, backed by rows
 * of the SWC_Datatype table whose discriminator column tells the concrete type apart. Static
 * loaders run a prepared query and turn each row into an instance, either through the shared
 * persistent-entity cache or by reflection, and can then load each instance's referenced entities.
 * Instances read their five single attributes in dbLoad, write them back in dbSave as one insert
 * or update, and remove their row in dbDelete, all while holding the database accessor's lock or
 * running in a transaction. Setters save at once when the entity is already stored, and loading
 * suppresses those saves through m_dbLoop. The model methods give name-based access to the
 * attributes, the single swDataDefProps child and the parent package.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation Class StringType
 */
public class StringType extends lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames {

	/**
	 * Creates an instance of StringType with all attributes unset.
	 */
	protected StringType() {
		// Each new in-memory instance gets a fresh random UUID; this no-argument form is also what
		// newInstance returns, so shortName starts unset.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates an instance of StringType with shortName set.
	 */
	public StringType(java.lang.String shortName) {
		// An empty or missing short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers compare
	 * against IStringType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IStringType.class;
	}

	/**
	 * Bit 0 records whether maxNumberOfChars holds a value, since a primitive long cannot be null.
	 * Zero means unset, and the initializer runs before any constructor body, so a fresh instance
	 * starts with maxNumberOfChars invalid.
	 */
	private long m_validMask = 0l;

	// ########################################################################
	// #################### constants
	// ########################################################################

	/**
	 * Holds the database discriminator value
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StringType.class);

	/**
	 * The attribute name and database column name for Encoding
	 */
	protected static final String ENCODING_NAME = "encoding";

	/**
	 * The attribute name and database column name for MaxNumberOfChars
	 */
	protected static final String MAX_NUMBER_OF_CHARS_NAME = "maxNumberOfChars";

	// ########################################################################
	// #################### attributes
	// ########################################################################

	/**
	 * The attribute which holds the encoding
	 */
	protected String m_encoding;

	/**
	 * The attribute which holds the maxNumberOfChars
	 */
	protected long m_maxNumberOfChars;

	// ########################################################################
	// #################### constructors
	// ########################################################################

	/**
	 * Should only be used by the database layer.
	 */
	@Deprecated
	public StringType(final TresosDB tresosDB, final long id) {
		// Both the database and the id must be set before dbLoad, which throws if either is
		// missing; this form makes dbLoad query the row itself.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Should only be used by the database layer.
	 */
	@Deprecated
	public StringType(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// Reads the attributes from the row the result set currently points at, so the caller must
		// already have advanced it with next().
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	// ########################################################################
	// #################### database methods
	// ########################################################################

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns early when this entity already belongs to the given database; otherwise the
		// superclass handles the change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * loads a list all StringType classes contained in the TresosDB.
	 * 
	 * @param tresosDB The TresosDB
	 * @param recurse Flag to recurse
	 * @return list
	 */
	public static LinkedHashSet<IStringType> dbClassLoadStringType(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		// The id query is prepared once under the key StringType_selectIds and reused by the
		// accessor on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("StringType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("StringType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
		}
		// With attributes null, each row leads to a separate dbLoad query through the two-argument
		// constructor.
		return dbClassLoadStringType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * loads a StringType class from the TresosDB.
	 * 
	 * @param tresosDB The TresosDB
	 * @param id the databaseid of the StringType class to load
	 * @param recurse Flag to recurse
	 * @return the StringType class
	 */
	public static IStringType dbClassLoadStringType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A new statement is prepared on every call, and the id is bound as its first parameter.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("StringType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind is queued on the database instead of thrown, and null is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IStringType> loadedClasses = dbClassLoadStringType(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned; an empty or null set gives null.
		return (loadedClasses == null) || (loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	/**
	 * reads ids from the prepared statement and tries to load the classes from the database. The statement needs to select at least the id columns of all affected tables
	 * 
	 * @param tresosDB The TresosDB
	 * @param statement the prepared statement
	 * @param attributes the selected attribute columns, or <code>null</code> to load each class separately
	 * @param recurse if set to <code>true</code>, the referenced entities of the loaded classes are loaded as well
	 * @return the loaded classes
	 */
	@SuppressWarnings("resource")
	public static java.util.LinkedHashSet<IStringType> dbClassLoadStringType(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadStringType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * reads ids from the prepared statement and tries to load the classes from the database. The statement needs to select at least the id columns of all affected tables
	 * 
	 * @param tresosDB The TresosDB
	 * @param statement the prepared statement
	 * @param attributes the selected attribute columns, or <code>null</code> to load each class separately
	 * @param recurse if set to <code>true</code>, the referenced entities of the loaded classes are loaded as well
	 * @param referingIds if not <code>null</code>, the ids of the class to the refering class will be stored into this list.
	 * @return the loaded classes
	 */
	@SuppressWarnings("resource")
	public static java.util.LinkedHashSet<IStringType> dbClassLoadStringType(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IStringType>> referingIds) {
		// The set keeps row order, and adding the same cached instance a second time keeps a
		// single entry.
		java.util.LinkedHashSet<IStringType> classes = new java.util.LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the result set is open and rows are turned into
			// entities, so no other thread uses the accessor during the iteration.
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A query failure is queued as an error and yields the empty set rather than
					// an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring id is read from the last column of each row, so that column's
				// index is fetched once; -1 is a placeholder when no list is wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IStringType stringType = dbClassLoadCreateClassStringType(tresosDB, result, attributes);
					// Rows whose discriminator names no type, or a type that is not a string type,
					// are skipped.
					if (stringType == null) {
						continue;
					}
					classes.add(stringType);
					if (referingIds != null) {
						// Each pair holds the last column's value and the entity built from that
						// row.
						referingIds.add(new Pair<>(new java.lang.Long(result.getLong(columns)), stringType));
					}
				}
				result.close();
			}
			// Referenced entities are loaded one entity at a time, after the lock is released and
			// the result set closed.
			if (recurse) {
				for (IStringType stringType : classes) {
					((IPersistentEntity) stringType).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * reads ids from the prepared statement and tries to load the classes from the database. The statement needs to select at least the id columns of all affected tables.
	 * Additionally the statement needs to select the shortname of each class.
	 * 
	 * @param tresosDB The TresosDB
	 * @param statement the prepared statement
	 * @param attributes the selected attribute columns, or <code>null</code> to load each class separately
	 * @param recurse if set to <code>true</code>, the referenced entities of the loaded classes are loaded as well
	 * @return a Hashmap mapping from ShortNames to the corresponding classes
	 */
	@SuppressWarnings("resource")
	public static LinkedHashMap<String, IStringType> dbClassLoadIdentifiableStringType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableStringType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * reads ids from the prepared statement and tries to load the classes from the database. The statement needs to select at least the id columns of all affected tables.
	 * Additionally the statement needs to select the shortname of each class.
	 * 
	 * @param tresosDB The TresosDB
	 * @param statement the prepared statement
	 * @param attributes the selected attribute columns, or <code>null</code> to load each class separately
	 * @param recurse if set to <code>true</code>, the referenced entities of the loaded classes are loaded as well
	 * @param referingIds if not <code>null</code>, the ids of the class to the refering class will be stored into this list.
	 * @return a Hashmap mapping from ShortNames to the corresponding classes
	 */
	@SuppressWarnings("resource")
	public static LinkedHashMap<String, IStringType> dbClassLoadIdentifiableStringType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IStringType>> referingIds) {
		// Keyed by short name: a later row with the same short name replaces the earlier entry,
		// which keeps its first position in the map, and only the surviving entity gets its
		// references loaded.
		LinkedHashMap<String, IStringType> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Same last-column lookup for referring ids as in the set-returning loader.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IStringType stringType = dbClassLoadCreateClassStringType(tresosDB, result, attributes);
					if (stringType == null) {
						continue;
					}
					classes.put(stringType.getShortName(), stringType);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), stringType));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IStringType stringType : classes.values()) {
					((IPersistentEntity) stringType).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * reads ids from the prepared statement and tries to load the classes from the database. loading is done non recursivly.
	 * 
	 * @param result the resultset
	 * @return the class
	 */
	private static IStringType dbClassLoadCreateClassStringType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator; attribute columns, when
			// present, follow from column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class, so a row stored for a subtype yields
			// an instance of that subtype.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IStringType.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by the base datatype class and the id, so an entity already in
			// memory is returned as it is, and its fields are not reloaded from this row.
			IStringType stringType = (IStringType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
			if (stringType == null) {
				try {
					if (attributes == null) {
						// Without attribute columns, the (TresosDB, long) constructor runs its own
						// query; with them, the four-argument constructor reads the current row.
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						stringType = (IStringType) constructor.newInstance(tresosDB, id);
					} else {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						stringType = (IStringType) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new entity lets later rows and loaders with the same id reuse
					// it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) stringType);
				} catch (Exception e) {
					// Any reflection or constructor failure, including a missing constructor on
					// the subtype, becomes an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return stringType;
		} catch (SQLException e) {
			// SQL read failures are queued and give null, and the callers skip that row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing no result set makes dbLoad issue its own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity has no row, so there is nothing to load.
		if (m_dbId < 0l) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The lock is held for the whole load, including any own query, so the shared prepared
		// statement and its result set are not used concurrently.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, dbLoad runs its own query: a result set that was
			// passed is ignored, and the attribute list is replaced by the five names used in the
			// query.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("StringType_selectClassSingleAttributes");
				String[] attrs = { "category", "shortName", "uuid", ENCODING_NAME, MAX_NUMBER_OF_CHARS_NAME };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("StringType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When no row exists for the id, false is returned and no field changes.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A row stored for another type is refused with an INVALID_TYPE error, leaving the
				// fields untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, the setters' dbSave calls return at once, so loading
				// does not write each value straight back.
				m_dbLoop = true;
				// Attribute columns start at column 3, after the id and the discriminator. In the
				// own query, encoding has index 3 in the list and is read from column 6.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of assigning it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf(ENCODING_NAME) + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEncoding(result.getString(idx));
				} else {
					setEncodingInvalid();
				}
				idx = attributes.indexOf(MAX_NUMBER_OF_CHARS_NAME) + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxNumberOfChars(result.getLong(idx));
				} else {
					setMaxNumberOfCharsInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open for
				// its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed load does not leave saving disabled.
				m_dbLoop = false;
			}
			// Custom attributes are cleared on every successful load.
			m_customAttributes = null;
			return true;
		}

	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent package and the swDataDefProps child.
		dbLoadARPackage(false);
		dbLoadSwDataDefProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Entities that are not attached to a database, or have no row, are changed only in
		// memory, so setters on them just update fields.
		if ((m_tresosDB == null) || (m_dbId < 0l)) {
			return;
		}
		// Saves both attributes and associations to the database the entity already holds.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saving is suppressed while dbLoad fills the fields.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null) {
			// A stored entity cannot move to a different database.
			if ((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0l)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// refs is a bit mask and must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already stored entity into a given database does nothing unless only
		// associations are requested.
		if ((tresosDB != null) && (m_dbId >= 0l) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument reuses the attached database; otherwise the entity is attached to the
		// given one before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package must already belong to the same database.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, and it is then committed or rolled
		// back here; a transaction the caller started is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Saving associations only requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0l) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

			} else {
				if (m_dbId < 0l) {
					// No row exists yet, so one is inserted and the generated id taken.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("StringType_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("StringType_insertSingleAttributes",
									accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] { "category", "shortName", "uuid", ENCODING_NAME, MAX_NUMBER_OF_CHARS_NAME }));
						}

						// Parameter 1 is the discriminator and parameters 2 to 6 follow the
						// statement's attribute order; an invalid attribute is written as SQL
						// NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isEncodingValid()) {
							insertSingleAttributes.setString(5, getEncoding());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isMaxNumberOfCharsValid()) {
							insertSingleAttributes.setLong(6, getMaxNumberOfChars());
						} else {
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
						// Any result other than exactly one inserted row is queued as an error.
						// The early return skips the commit, so the finally block rolls back a
						// transaction opened by this method.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id is taken right after the insert, before the custom attributes are
						// saved and the entity is cached under that id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// The child entity is saved first; its links and the package link are written
					// only when refs asks for associations.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The row already exists, so all five attributes are overwritten in place.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("StringType_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("StringType_updateSingleAttributes",
									accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] { "category", "shortName", "uuid", ENCODING_NAME, MAX_NUMBER_OF_CHARS_NAME }));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isEncodingValid()) {
							updateSingleAttributes.setString(5, getEncoding());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isMaxNumberOfCharsValid()) {
							updateSingleAttributes.setLong(6, getMaxNumberOfChars());
						} else {
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
						// Binds the row id after the five attribute parameters.
						updateSingleAttributes.setLong(7, m_dbId);
						// Any count other than one, such as zero when the row is gone, is queued
						// as an error, and a transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQL errors are queued rather than thrown, and the finally block then rolls back a
			// transaction this method opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				// After a commit no transaction is left, so this rolls back only when the method
				// returned early or failed.
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not stored does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// The child and the parent link are removed before the row itself.
		unsetAllSwDataDefProps();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("StringType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("StringType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// Afterwards the entity is detached: it is removed from the cache and given the negative
		// id that marks it as not stored, so its setters no longer save.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1l;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ########################################################################
	// #################### attribute encoding methods
	// ########################################################################

	@Override
	public synchronized void setEncoding(java.lang.String encoding) throws TresosDBException {
		// The field is set first, and dbSave then writes it if the entity is stored; null means
		// unset.
		m_encoding = encoding;
		dbSave();
	}

	@Override
	public synchronized java.lang.String getEncoding() {
		return m_encoding;
	}

	@Override
	public synchronized boolean isEncodingValid() {
		// Encoding tracks validity through null, unlike maxNumberOfChars.
		return m_encoding != null;
	}

	@Override
	public synchronized boolean isEncodingOptional() {
		return false;
	}

	@Override
	public synchronized void setEncodingInvalid() throws TresosDBException {
		// Making encoding invalid stores null, which dbSave writes as SQL NULL.
		m_encoding = null;
		dbSave();
	}

	// ########################################################################
	// #################### attribute maxNumberOfChars methods
	// ########################################################################

	@Override
	public synchronized void setMaxNumberOfChars(long maxNumberOfChars) throws TresosDBException {
		m_maxNumberOfChars = maxNumberOfChars;
		// Sets bit 0 of m_validMask; for example, a mask of 0 becomes 1, and
		// isMaxNumberOfCharsValid then returns true.
		m_validMask |= 0x0000000000000001l;
		dbSave();
	}

	@Override
	public synchronized long getMaxNumberOfChars() {
		// Returns the stored number even when the attribute is invalid: the last value set, or 0
		// for a fresh instance.
		return m_maxNumberOfChars;
	}

	@Override
	public synchronized boolean isMaxNumberOfCharsValid() {
		return (m_validMask & 0x0000000000000001l) == 0x0000000000000001l;
	}

	@Override
	public synchronized boolean isMaxNumberOfCharsOptional() {
		return false;
	}

	@Override
	public synchronized void setMaxNumberOfCharsInvalid() throws TresosDBException {
		// Clears only bit 0; the old number stays in the field but is no longer reported or saved.
		m_validMask &= ~0x0000000000000001l;
		dbSave();
	}

	// ########################################################################
	// #################### model methods
	// ########################################################################

	/**
	 * return the list of parent types of this class.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may contain this entity; modelGetParent returns only the package.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The package reference is the only parent; null means there is no parent.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a new instance that has a fresh UUID, no other attributes set, and is not
		// attached to any database.
		return new StringType();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// The check uses identity, so only the very instance held as swDataDefProps is named; any
		// other entity gives null.
		if ((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity)) {
			return "swDataDefProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// The list is built on the first call and shared by all instances.
		if (s_modelChildNames == null) {
			@SuppressWarnings("unchecked")
			List<String> modelChildNames = Arrays.asList("swDataDefProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		;
		// The only child slot is swDataDefProps, so any other name throws, and the list holds at
		// most one entry.
		switch (name) {
		case "swDataDefProps":
			IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
			if (swDataDefProps != null) {
				results.add(swDataDefProps);
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swDataDefProps":
			// Setting a child replaces any existing swDataDefProps.
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			setSwDataDefProps((ISwDataDefProps) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			// The slot is cleared whichever ISwDataDefProps instance is passed.
			setSwDataDefProps(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// swDataDefProps holds a single child, so ordering is refused for it as well as for
		// unknown names.
		switch (name) {
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// There are no association references, so each name-based reference method below throws
		// for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call.
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Lazily built and shared like the child names, in the same order the load and save
		// statements use.
		if (s_modelAttributeNames == null) {
			@SuppressWarnings("unchecked")
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid", ENCODING_NAME, MAX_NUMBER_OF_CHARS_NAME);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an unset attribute and a one-element list otherwise;
		// maxNumberOfChars is boxed to a Long.
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case ENCODING_NAME:
			if (isEncodingValid()) {
				results.add(getEncoding());
			}
			break;
		case MAX_NUMBER_OF_CHARS_NAME:
			if (isMaxNumberOfCharsValid()) {
				results.add(getMaxNumberOfChars());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Unset attributes are skipped, so positions do not line up with modelGetAttributeNames;
		// for example, with category unset, index 0 holds the short name.
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isEncodingValid()) {
			results.add(getEncoding());
		}
		if (isMaxNumberOfCharsValid()) {
			results.add(getMaxNumberOfChars());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((java.lang.String) value);
			break;
		case "shortName":
			setShortName((java.lang.String) value);
			break;
		case "uuid":
			setUuid((java.lang.String) value);
			break;
		case ENCODING_NAME:
			setEncoding((java.lang.String) value);
			break;
		case MAX_NUMBER_OF_CHARS_NAME:
			// The value must be a Long: the cast unboxes it, and null fails.
			setMaxNumberOfChars((long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is not used; the named attribute is marked invalid.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case ENCODING_NAME:
			setEncodingInvalid();
			break;
		case MAX_NUMBER_OF_CHARS_NAME:
			setMaxNumberOfCharsInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All five attributes hold a single value.
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case ENCODING_NAME:
			return true;
		case MAX_NUMBER_OF_CHARS_NAME:
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case ENCODING_NAME:
			return String.class;
		case MAX_NUMBER_OF_CHARS_NAME:
			// maxNumberOfChars is reported as primitive long, and the other attributes as String.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ########################################################################
	// #################### verifying
	// ########################################################################

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks first, then the string-type checks.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyStringType(this, status);
		} else if (verifier == null) {
			// Without a verifier only a status entry is added, and with a null status nothing is
			// recorded.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.StringType"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.StringType"));
			}
		}
	}

	// ########################################################################
	// #################### attribute definition methods
	// ########################################################################

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name StringType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "StringType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by attribute name under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "StringType", attributeName);
	}
}
