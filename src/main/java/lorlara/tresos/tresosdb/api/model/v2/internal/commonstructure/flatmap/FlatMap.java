package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * FlatMap.
 */
public class FlatMap extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IFlatMap, IConstants, IModelElementNames {

	/* ***************************************************************************
	  * Constructor
	  * ************************************************************************** */
	/**
	 * Protected for internal usage only!
	 */
	protected FlatMap() {
		// Used by newInstance; every new object gets a fresh random UUID.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The uuid is created automatically.
	 * 
	 * @param shortName
	 *            ATP_identifier attribute value (ShortName Tag). See also {@link IClassEntity} class for more information
	 *            on ShortName.
	 */
	public FlatMap(String shortName) {
		// An empty or missing short name fails the assertion, since a parent stores this FlatMap
		// under that name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @return the TResos metaclass to which the entity belongs.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// This is the public interface type, whereas dbGetType returns the implementation class.
		return IFlatMap.class;
	}

	@Override
	public Class<?> dbGetType() {
		// FlatMap.class is the key for this class in the entity cache and its loaded flags.
		return FlatMap.class;

	}

	/**
	 * This constructor should only be used internally.<br/>
	 * The attributes are loaded from the database row with the given id.
	 * 
	 * @param tresosDB
	 *            TResosDB to which the object belongs.
	 * @param id
	 *            TResosDB database identifiers. The @see id-parameter contains the database id of the FlatMap
	 */
	@Deprecated
	public FlatMap(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad needs m_tresosDB and m_dbId, so both are set first.
		dbLoad();
	}

	/**
	 * This constructor should only be used internally.<br/>
	 * The attributes are taken from the given result set.
	 * 
	 * @param tresosDB
	 *            TResosDB to which the object belongs.
	 * @param id
	 *            TResosDB database identifiers. The @see id-parameter contains the database id of the FlatMap
	 */
	@Deprecated
	public FlatMap(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on an unchanged TresosDB stops the walk down to the children from repeating.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// Set tresosDB to all child instances (internal use only!)
		if (m_instances != null) {
			for (IFlatInstanceDescriptor child : m_instances.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/* ***************************************************************************
	  * Add extensions for generic class behaviour
	  * ************************************************************************** */
	/**
	 * Loads all FlatMaps of the database.
	 * 
	 * @param tresosDB
	 *            The TResosDB object.
	 * @param recurse
	 *            recurse parameter 0..* if set true, the references are also loaded recursive (and references from the referenced objects
	 *            also) if set false, the references are only loaded if needed.
	 * @return the LinkedHashSet of loaded objects.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IFlatMap> dbClassLoadFlatMap(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlatMap_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlatMap_selectIds", accessor.createSelectIds("CMN2_FlatMap", "ID", null, null));
		}
		return dbClassLoadFlatMap(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the FlatMap with the given database id.
	 * 
	 * @param tresosDB
	 *            The TResosDB object.
	 * @param id
	 *            The ID to be loaded
	 * @param recurse
	 *            recurse parameter 0..* if set true, the references are also loaded recursive (and references from the referenced objects
	 *            also) if set false, the references are only loaded if needed.
	 * @return the loaded object or null if not found.
	 * @throws TresosDBException
	 */
	public static IFlatMap dbClassLoadFlatMap(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlatMap_selectClassById", accessor.createSelectRowById("CMN2_FlatMap",
				"ID", null, null));

		// set parameter
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		//load
		LinkedHashSet<IFlatMap> loadedClasses = dbClassLoadFlatMap(tresosDB, selectClassById, null, recurse);
		// return loaded class or null if not found
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * This is a generic method to load a FlatMap by using a {@link PreparedStatement}.
	 * 
	 * @param tresosDB
	 *            The TResosDB object.
	 * @param statement
	 *            The PreparedStatement (also specifies from which entity to load).
	 * @param attributes
	 *            The attribute table if single value attributes, e.g. attributes are already loaded.
	 * @param recurse
	 *            recurse parameter 0..* if set true, the references are also loaded recursive (and references from the referenced objects
	 *            also) if set false, the references are only loaded if needed.
	 * @return the LinkedHashSet of loaded objects.
	 */
	public static LinkedHashSet<IFlatMap> dbClassLoadFlatMap(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadFlatMap(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * This is a generic method to load a FlatMap by using an {@link PreparedStatement}.
	 * 
	 * @param tresosDB
	 *            {@link TresosDB} the data base class instance
	 * @param statement
	 *            {@link PreparedStatement} a prepared statement for select set
	 * @param attributes
	 *            {@link List} attributeNameList
	 * @param recurse
	 *            boolean true
	 * @param referingIds
	 *            the list stores the referencing ids, the last column of the statement has to contain the id to be
	 *            referenced
	 * @return The LinkedHashSet of loaded {@link IFlatMap} objects.
	 */
	public static LinkedHashSet<IFlatMap> dbClassLoadFlatMap(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IFlatMap>> referingIds) {
		LinkedHashSet<IFlatMap> classes = new LinkedHashSet<IFlatMap>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and row handling run under the accessor lock; recursive loading runs after
			// the lock is released.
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
				// The referring id is read from the last column, and -1 marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlatMap o = dbClassLoadCreateClassFlatMap(tresosDB, result, attributes);
					// Rows whose object can't be created are skipped, so the set may be shorter
					// than the result.
					if (o == null) { // FlatMap could not be created
						continue;
					}
					// Objects come from the entity cache, so the same id yields the same object
					// and the set holds it once.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlatMap>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFlatMap o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * This is a generic method to load a FlatMap by using an {@link PreparedStatement}.
	 * 
	 * @param tresosDB
	 * @param statement
	 *            statement prepared statement
	 * @param attributes
	 *            List of attributes
	 * @param recurse
	 *            true if recursively load all sub-elements under top element, otherwise, only the top element and attributes are loaded
	 * @return a LinkedHashMap of objects
	 */
	public static LinkedHashMap<String, IFlatMap> dbClassLoadIdentifiableFlatMap(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFlatMap(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * This is a generic method to load a FlatMap by using an {@link PreparedStatement}.
	 * 
	 * @param tresosDB
	 *            {@link TresosDB} the data base class instance
	 * @param statement
	 *            {@link PreparedStatement} a prepared statement for select set
	 * @param attributes
	 *            {@link List} attributeNameList
	 * @param recurse
	 *            boolean true
	 * @param referingIds
	 *            the list stores the referencing ids, the last column of the statement has to contain the id to be
	 *            referenced
	 * @return The map of loaded {@link IFlatMap} objects by short name.
	 */
	public static LinkedHashMap<String, IFlatMap> dbClassLoadIdentifiableFlatMap(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IFlatMap>> referingIds) {
		LinkedHashMap<String, IFlatMap> classes = new LinkedHashMap<String, IFlatMap>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlatMap o = dbClassLoadCreateClassFlatMap(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Two rows with the same short name keep one map entry: the later object, at
					// the first one's position. referingIds still gets both pairs.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlatMap>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFlatMap o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * This is a generic method to load a FlatMap by using an {@link ResultSet}.<br>
	 * The ResultSet must contain the database id on the first column.
	 * 
	 * @param tresosDB
	 *            {@link TresosDB} tresosDB
	 * @param result
	 *            {@link ResultSet} result
	 * @param attributes
	 *            {@link List} iList of attributes
	 * @return FlatMap the loaded FlatMap object.
	 * @throws TresosDBException
	 */
	private static IFlatMap dbClassLoadCreateClassFlatMap(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// get cache to get a existing object
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// get the class the FlatMap from database cache and look for an element with the same id
			IFlatMap o = (IFlatMap)(accessor.getPersistentEntityCache().getEntity(FlatMap.class, id));
			if (o == null) {
				// the class has not been instantiated, all attributes are loaded from the result
				if (attributes == null) {
					// Without an attribute list, the constructor runs its own query by id.
					o = new FlatMap(tresosDB, id);
				} else {
					o = new FlatMap(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQL error, which has already been queued.
		return null;
	}

	/**
	 * @see IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * @see IPersistentEntity#dbLoad()
	 */
	public boolean dbLoad(ResultSet r, List<String> attributes) throws TresosDBException {
		// The entity must have a database id and a TresosDB. A missing row returns false rather
		// than throwing.
		if (m_dbId < 0) {
			// TresosDBException is thrown from methods with no throws clause, so it is unchecked,
			// and the deprecated constructors can pass it on from here.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			boolean ownQuery = false;

			ResultSet result = null;

			// Reading from a caller's result needs both the row and its attribute list. If either
			// is missing, this method runs its own query, which selects only this entity's row by
			// id.
			if (r == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlatMap_selectClassSingleAttributes");

				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlatMap_selectClassSingleAttributes", accessor.createSelectRowById(
								"CMN2_FlatMap", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			} else {
				result = r;
			}

			try {
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename, so the setters below only fill fields. The finally block clears the flag
				// on every exit.
				m_dbLoop = true;
				int idx;

				// Column 1 of the row holds the database id, so an attribute at list position i is
				// read from column i + 2. With the default list, "category" is column 2, "uuid"
				// column 3 and "shortName" column 4.
				idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of reading it as a string.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * @see IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInstance(false);
		dbLoadARPackage(false);
	}

	/**
	 * @see IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// This only updates an entity that is already attached and persisted. A new entity needs
		// dbSave(TresosDB) to get its first row.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see IPersistentEntity#dbSave(TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @see IPersistentEntity#dbSave(TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}

		// An entity that has a row in one TresosDB can't be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask: 1 saves the row and its owned children, and 2 saves the references.
		// At least one bit must be set, and 3 does both.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persisted entity into a TresosDB does nothing unless only references
		// are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return; // Already saved to database
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the TresosDB the row is written to.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The transaction is opened and committed here only when the caller has none. A caller's
		// transaction is left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A references-only save needs an existing row; it never inserts.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// only save references
				dbSaveInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// not yet persisted

				/* get a class-typed PreparedStatement from cache */
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlatMap_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("FlatMap_insertSingleAttributes", accessor.createInsertRow(
								"CMN2_FlatMap", null, new String[] { "category", "uuid", "shortName" }));
					}

					// set values to statement
					if (isCategoryValid()) {
						// An invalid attribute is written as SQL NULL; uuid and shortName follow
						// the same pattern.
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// execute insert
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}

					// set id of object
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// save custom properties
				dbSaveCustomAttributes();

				// cache the object
				accessor.getPersistentEntityCache().addEntity(this);

				// save part of model hierarchie
				dbSaveInstance(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInstance(DB_SAVE_ASSOCIATIONS); //otherwise the attributes of the objects we refer to are not persisted!
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS); //otherwise the attributes of the objects we refer to are not persisted!
				}
			} else {
				// is already persistent => update
				/* get a class-typed PreparedStatement from cache */
				PreparedStatement statement = accessor.getPreparedStatement("FlatMap_updateSingleAttributes");

				try {

					if (statement == null) {
						statement = accessor.createPreparedStatement("FlatMap_updateSingleAttributes", accessor.createUpdateRow("CMN2_FlatMap",
								"ID", null, new String[] { "category", "uuid", "shortName" }));
					}
					if (isCategoryValid()) {
						statement.setString(1, getCategory());
					} else {
						statement.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						statement.setString(2, getUuid());
					} else {
						statement.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						statement.setString(3, getShortName());
					} else {
						statement.setNull(3, Types.VARCHAR);
					}
					// Parameters 1 to 3 are the attribute values in the order of the column array.
					// Parameter 4 is the id in the WHERE clause.
					statement.setLong(4, m_dbId);
					// and execute...
					if (accessor.executeUpdate(statement) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of CMN2_FlatMap"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the transaction is still open here, the commit was not reached, either through an
			// early return after a queued error or through an exception. The transaction begun
			// above is then rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			// not persistent => do nothing
			return;
		}
		// the entity will be removed from the database! Therefore set all referenced entity to null.

		unsetAllInstance();
		// Children and the package are unlinked before the row is deleted, so their foreign keys
		// are cleared first.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		// delete entity itself
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				/* get a class-typed PreparedStatement from cache */
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlatMap_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlatMap_removeSingleAttributes", accessor.deleteRowById(
							"CMN2_FlatMap", "ID"));
				}
				// and execute...
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// An error from the DELETE is queued, and the transaction is still committed.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* ***************************************************************************
	  * Association instance [0..*] FlatInstanceDescriptor.flatMap (Composite)
	  * ************************************************************************** */
	/** The contained instances by short name. */
	private LinkedHashMap<String, IFlatInstanceDescriptor> m_instances = null;

	/**
	 * @see FlatMap#addInstance(IFlatInstanceDescriptor)
	 */
	protected void setInstances_(Map<String, IFlatInstanceDescriptor> instances) {
		Map<String, ? extends IFlatInstanceDescriptor> entities = getInstances();
		if (entities != null) {
			for (IFlatInstanceDescriptor entity : new ArrayList<IFlatInstanceDescriptor>(entities.values())) {
				removeInstance(entity);
			}
		}
		if (instances != null) {
			for (IFlatInstanceDescriptor entity : instances.values()) {
				addInstance(entity);
			}
		}
	}

	/**
	 * @see FlatMap#getInstances()
	 */
	protected LinkedHashMap<String, FlatInstanceDescriptor> getInstances_() {
		dbLoadInstance(false);
		LinkedHashMap<String, ? extends IFlatInstanceDescriptor> result = m_instances;
		return (LinkedHashMap<String, FlatInstanceDescriptor>)result;
	}

	@Override
	public void addInstance(IFlatInstanceDescriptor instance) throws TresosDBException {
		Assert.assertNotNull("instance", instance);
		Assert.assertNotEmpty("instance.getShortName()", instance.getShortName());
		dbLoadInstance(false);
		// The same object under its own name changes nothing. A different object under that name
		// throws, naming the path of the one already present.
		if (this.m_instances.containsKey(instance.getShortName())) {
			if (this.m_instances.get(instance.getShortName()) == instance) {
				return; // Already exists => nothing todo here
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)this.m_instances.get(instance
					.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + instance.getShortName() + " already exists in "
					+ (iIdentifiableClassEntity.modelGetAsPath()));
		}
		// The link itself is made on the child's side through nonRecursiveSetFlatMap.
		checkAddInstance(instance);
		((FlatInstanceDescriptor) instance).nonRecursiveSetFlatMap(this);
	}

	/**
	 * There are no checks here, and an entry with the same short name is replaced.
	 */
	public void nonRecursiveAddInstance(IFlatInstanceDescriptor instance) throws TresosDBException {
		dbLoadInstance(false);
		m_instances.put(instance.getShortName(), instance);
		dbSetInstance(instance);
		clearShortNameCache();
	}

	/**
	 * @param instance
	 *            the instance to be checked before it is added
	 */
	private void checkAddInstance(IFlatInstanceDescriptor instance) throws TresosDBException {
		if (instance == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)instance).modelGetParent();
		if (instance.dbGetTresosDB() != null && parent == null) {
			// it has no single parent => It is probably the root node => an association is not possible in this case!
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && instance.dbGetTresosDB() != null && dbGetTresosDB() != instance.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (instance instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)instance);
		}
	}

	@Override
	public void removeInstance(IFlatInstanceDescriptor instance) throws TresosDBException {
		Assert.assertNotNull("instance", instance);
		Assert.assertNotEmpty("instance.getShortName()", instance.getShortName());
		dbLoadInstance(false);
		// Children are matched by short name only.
		if (m_instances.containsKey(instance.getShortName())) {
			m_instances.remove(instance.getShortName());
			instance.setFlatMap(null);
			dbUnsetInstance(instance);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveInstance(IFlatInstanceDescriptor instance) throws TresosDBException {
		Assert.assertNotNull("instance", instance);
		Assert.assertNotEmpty("instance.getShortName()", instance.getShortName());
		dbLoadInstance(false);
		if (m_instances.containsKey(instance.getShortName())) {
			m_instances.remove(instance.getShortName());
			dbUnsetInstance(instance);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameInstance(IFlatInstanceDescriptor instance, String newShortName) throws TresosDBException {
		Assert.assertNotNull("instance", instance);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadInstance(false);
		// The instance must be the child stored under its current name, otherwise error 7 is
		// thrown.
		if (m_instances.get(instance.getShortName()) != instance) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// create a new collection to keep the order under the new key
		if (m_instances.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Only this map is re-keyed here; the child's own short name is not changed by this
		// method.
		LinkedHashMap<String, IFlatInstanceDescriptor> newInstances = new LinkedHashMap<String, IFlatInstanceDescriptor>(m_instances.size());
		for (IFlatInstanceDescriptor child : m_instances.values()) {
			String shortname = (child == instance) ? newShortName : child.getShortName();
			newInstances.put(shortname, child);
		}
		m_instances = newInstances;
		clearShortNameCache();
	}

	/**
	 * Method to unset all instance.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllInstance() throws TresosDBException {
		dbLoadInstance(false);
		if (m_instances == null) {
			return;
		}
		// iterate over a copy of the values
		for (IFlatInstanceDescriptor instance : new ArrayList<IFlatInstanceDescriptor>(m_instances.values())) {
			// Each child drops its link to this FlatMap and its foreign key is set to NULL before
			// the map is emptied.
			instance.setFlatMap(null);
			dbUnsetInstance(instance);
		}
		m_instances.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IFlatInstanceDescriptor> getInstances() throws TresosDBException {
		dbLoadInstance(false);
		// This is a read-only view; changes go through addInstance and removeInstance.
		return Collections.unmodifiableMap(m_instances);
	}

	@Override
	public boolean isInstanceOptional() {
		return false;
	}

	private void dbSetInstance(IFlatInstanceDescriptor instance) throws TresosDBException {
		dbSetInstance(instance, DB_SAVE_BOTH);
	}

	/**
	 * Instances whose reference to this FlatMap is already stored in the database. It is only used for the runtime and never persisted in the
	 * database.
	 */
	private HashSet<IFlatInstanceDescriptor> m_dbIsSetInstances = new HashSet<IFlatInstanceDescriptor>(4);

	private void dbSetInstance(IFlatInstanceDescriptor instance, int ref) throws TresosDBException {
		//store the reference to this FlatMap at the FlatInstanceDescriptor
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that has no row yet is saved first, because the UPDATE below needs its
				// id.
				if (!instance.dbIsPersistent()) {
					((IPersistentEntity)instance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					//always try to save it, since we dont know whether the object is already modified
					((IPersistentEntity)instance).dbSave(m_tresosDB, ref);
				}
				// The UPDATE runs once per child. m_dbIsSetInstances records the children whose
				// foreign key already points here.
				if (!m_dbIsSetInstances.contains(instance)) {
					long otherId = instance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("FlatMap_dbSetInstance");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("FlatMap_dbSetInstance", accessor.createUpdateRow(
									"CMN2_FlatInstanceDescriptor", "ID", null, new String[] { "FlatMap_Instance_ID" }));
						}
						// Parameter 1 is the new FlatMap_Instance_ID value and parameter 2 the
						// child row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInstances.add(instance);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetInstance(IFlatInstanceDescriptor instance) {
		// Only a link recorded in m_dbIsSetInstances is cleared in the database, but the record is
		// dropped in every case.
		if (dbIsPersistent() && instance.dbIsPersistent() && m_dbIsSetInstances.contains(instance)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = instance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlatMap_dbSetInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlatMap_dbSetInstance", accessor.createUpdateRow("CMN2_FlatInstanceDescriptor",
								"ID", null, new String[] { "FlatMap_Instance_ID" }));
					}
					query.setNull(1, Types.INTEGER); // clear the reference to this FlatMap
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetInstances.remove(instance);
	}

	protected void dbLoadInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Association 0 (instance) is loaded for all FlatMaps at once. Once the cache flag
				// is set, a non-recursive call only makes sure m_instances exists, while a
				// recursive call drops the map and reloads it.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (recurse) {
						m_instances = null;
					} else {
						if (m_instances == null) {
							m_instances = new LinkedHashMap<String, IFlatInstanceDescriptor>();
						}
						return;
					}
				}
				// The same list is passed to the statement and to the loader, so both see the
				// attributes in the same order.
				List<String> dbLoadAttributesInstance = Arrays.asList("category", "uuid", "shortName", "role");
				PreparedStatement query = accessor.getPreparedStatement("FlatMap_dbLoadInstance");
				try {

					if (query == null) {
						query = accessor.createPreparedStatement("FlatMap_dbLoadInstance", accessor.createSelectRow("CMN2_FlatInstanceDescriptor",
								"ID", null, "FlatMap_Instance_ID", dbLoadAttributesInstance.toArray(new String[dbLoadAttributesInstance.size()])));
					}
					List<Pair<Long, IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long, IFlatInstanceDescriptor>>();
					FlatInstanceDescriptor.dbClassLoadIdentifiableFlatInstanceDescriptor(m_tresosDB, query, dbLoadAttributesInstance, recurse,
							referencedIds);
					boolean isDbClassLoadFlatMap = false;
					//fill depending m_instances-maps
					for (Pair<Long, IFlatInstanceDescriptor> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_instances == null) {
								m_instances = new LinkedHashMap<String, IFlatInstanceDescriptor>();
							}
							m_instances.put(entry.getLast().getShortName(), entry.getLast());
							// Rows read from the database already carry the foreign key, so they
							// are recorded as set and no second UPDATE is issued for them.
							m_dbIsSetInstances.add(entry.getLast());
						} else {
							IFlatMap other = (IFlatMap)cache.getEntity(dbGetType(), id);
							// All FlatMaps are loaded at most once per call, and only when an
							// owning FlatMap is not yet in the cache. Ids still unresolved after
							// that are skipped.
							if (other == null && isDbClassLoadFlatMap == false) {
								dbClassLoadFlatMap(m_tresosDB, false);
								isDbClassLoadFlatMap = true; //load only once
								other = (IFlatMap)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlatMap) {
								if (((FlatMap) other).m_instances == null) {
									((FlatMap) other).m_instances = new LinkedHashMap<String, IFlatInstanceDescriptor>();
								}
								((FlatMap) other).m_instances.put(entry.getLast().getShortName(), entry.getLast());
								((FlatMap) other).m_dbIsSetInstances.add(entry.getLast());
							}
						}
					}
					// The flag is set only after a pass without error; after a queued error the
					// next call queries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Every exit leaves m_instances non-null, also for a non-persistent entity, and
		// addInstance and removeInstance rely on that.
		synchronized (this) {
			if (m_instances == null) {
				m_instances = new LinkedHashMap<String, IFlatInstanceDescriptor>();
			}
		}
	}

	protected void dbSaveInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_instances != null) {
				for (IFlatInstanceDescriptor o : m_instances.values()) {
					dbSetInstance(o, ref);
				}
			} else {
				// With no children loaded there is nothing to link, and an empty map is created.
				m_instances = new LinkedHashMap<String, IFlatInstanceDescriptor>();
			}
		}
	}

	/* ***************************************************************************
	  * Association aRPackage [0..1] #ARPackage
	  * ************************************************************************** */
	/**
	 * The ARPackage which contains this FlatMap.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * @see #setARPackage(IARPackage)
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * @see #getARPackage()
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return; // Nothing to do here
		}
		// Checks run only on this public path; nonRecursiveSetARPackage skips them.
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return; // Nothing to do here
		}
		IARPackage old = m_aRPackage;
		// The old package drops this FlatMap from its children first.
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveFlatMap(this);
		}
		if (aRPackage == null) {
			// m_aRPackage is cleared before the row is deleted, so the setARPackage(null) that
			// dbDelete reaches finds nothing to change and returns.
			m_aRPackage = null;

			// Clearing the package deletes this FlatMap from the database through
			// dbUnsetARPackage.
			dbUnsetARPackage(old);
			// Also set the new tresosDB to null!
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddFlatMap(this);
			}
			// This takes the TresosDB of the new package and also passes it on to all child
			// instances.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null)
			return; // nothing to check
		// An entity in a database without a parent is treated as a root and can't be moved under a
		// package.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			// it has no single parent => It is probably the root node => an association is not possible in this case!
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Method to unset ARPackage.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;

	}

	@SuppressWarnings("deprecation")
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		// Throws when no package is set, in cases where getARPackage would return null.
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// nothing todo here
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Association 1 (aRPackage) uses the same load-once flag as association 0. Here
				// recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query = accessor.getPreparedStatement("FlatMap_dbLoadARPackage");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement("FlatMap_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage",
									"ID", null, "CMN2_FlatMap", "ID", "ARPackage_FlatMap_ID", dbLoadAttributesARPackage
											.toArray(new String[dbLoadAttributesARPackage.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						// This field is cleared before the pairs are applied, so this FlatMap ends
						// with null when no package row refers to it.
						m_aRPackage = null;
						boolean isDbClassLoadFlatMap = false;
						//set pointers from target entities
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							// Each pair holds the FlatMap id first and its package last.
							long id = referencedId.getFirst();
							IFlatMap other = (IFlatMap)cache.getEntity(dbGetType(), id);
							if (other == null && isDbClassLoadFlatMap == false) {
								dbClassLoadFlatMap(m_tresosDB, false);
								isDbClassLoadFlatMap = true; //load only once
								other = (IFlatMap)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlatMap) {
								((FlatMap) other).m_aRPackage = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/* ***************************************************************************
	  * IClassEntity implementation
	  * ************************************************************************** */
	/**
	 * Get all the possible parent types.
	 * 
	 * @return parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the aRPackage link is consulted; without a package the entity has no parent.
		parent = (IClassEntity)getARPackage();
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
		return new FlatMap();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Only a FlatInstanceDescriptor whose parent is this FlatMap gets a name; anything else
		// yields null.
		if (entity instanceof IFlatInstanceDescriptor && entity.modelGetParent() == this)
			return "instance";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/* ***************************************************************************
	  * IClassEntity implementation
	  * ************************************************************************** */
	/** Cached list of the child names. */
	private static List<String> s_modelChildNames = null;

	/**
	 * Returns unmodifiable list of childs.
	 * 
	 * @see IClassEntity#modelGetChildNames()
	 */
	public List<String> modelGetChildNames() {
		// The list is built on first use and shared by all FlatMaps, and it is unmodifiable.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("instance");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getInstances_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A name other than "instance" throws code 2, and a null name throws NullPointerException
		// from the string switch.
		switch (name) {
		case "instance":
			results.addAll(getInstances_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "instance":
			if (!(child instanceof IFlatInstanceDescriptor)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlatInstanceDescriptor.class.getSimpleName());
			}
			addInstance((IFlatInstanceDescriptor)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "instance":
			if (!(child instanceof IFlatInstanceDescriptor)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlatInstanceDescriptor.class.getSimpleName());
			}
			removeInstance((IFlatInstanceDescriptor)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "instance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "instance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "instance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "instance":
			return IFlatInstanceDescriptor.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* ***************************************************************************
	  * IClassEntity implementation
	  * ************************************************************************** */
	/**
	 * @see IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Method to get the references of the instance.
	 * 
	 * @return the (empty) list of references
	 * @see IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * @see IClassEntity#modelGetReferences()
	 */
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

	/* ***************************************************************************
	  * IClassEntity implementation
	  * ************************************************************************** */
	/**
	 * Cached list of the attribute names.
	 * 
	 * @see IClassEntity#modelGetAttributeNames()
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			// An invalid attribute yields an empty list.
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@SuppressWarnings("deprecation")
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value is cast to String, so another type throws ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value argument is ignored; removal marks the attribute invalid.
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* ***************************************************************************
	  * IRecursivelyVerifiable implementation
	  * ************************************************************************** */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier performs checks. A null or other verifier adds a status entry,
		// and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFlatMap(this, status);

			// Children are verified only when recursive is set.
			if (recursive) {
				// Verifying the instance
				for (IFlatInstanceDescriptor child : getInstances_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatMap")); // NON-NLS
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatMap")); // NON-NLS
		}
	}

	/* ***************************************************************************
	  * ICustomizableEntity implementation
	  * ************************************************************************** */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlatMap");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlatMap", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An unchanged name, including null to null, does nothing.
		if (!(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))) {
			// During a database load the parent is not asked to rename, since the loader only
			// fills fields.
			if (m_dbLoop == false) {
				IEntity parent = getARPackage();
				if (parent != null) {
					// A parent that is not an ARPackage throws code 2.
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					// The parent re-keys this FlatMap before the field changes, and both steps run
					// under the parent's lock.
					synchronized (parent) {
						// the parent keys its children by short name
						((ARPackage)parent).renameFlatMap(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

}
