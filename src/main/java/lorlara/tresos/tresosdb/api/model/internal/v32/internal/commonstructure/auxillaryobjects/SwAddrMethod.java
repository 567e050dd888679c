/*
 * Maps an AUTOSAR software addressing method onto rows of the CMN_SwAddrMethod table. Each method
 * has a short name, a category, a UUID and one parent package. The static class-load methods run a
 * query and take each object from the accessor's entity cache, or build it with a database
 * constructor, and can then resolve the parent. dbLoad fills the three attributes from a row,
 * dbSave inserts or updates that row, and dbDelete detaches the parent before removing the row.
 * dbLoadARPackage loads the parent link lazily for every instance at once, and the model methods
 * expose the attributes by name while reporting no children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * AUTOSAR 3.2: Software addressing method.
 */
public class SwAddrMethod extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwAddrMethod, IConstants, IModelElementNames
{
	/** This should not be used. Please use the other constructors. This is needed for dynamic loading. */
	protected SwAddrMethod()
	{
		// Used through newInstance; the object gets a fresh random UUID but no short name and is
		// not stored until dbSave inserts it.
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Creates a new object of type SwAddrMethod and sets the short name.
	 * @param shortName Short name of this object
	 */
	public SwAddrMethod(String shortName)
	{
		// An empty or missing short name is rejected before any state is set, so a named object
		// never starts without a name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each new in-memory object gets its own random UUID; loading from the database later
		// overwrites it with the stored value.
		setUuid( UUID.randomUUID().toString() );
	}

	/*
	 * (non-Javadoc)
	 * @see IIdentifiableClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface as the model type, while dbGetType below returns the
		// implementation class that the entity cache is keyed by.
		return ISwAddrMethod.class;
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType()
	{
		// The entity cache and the loaded flag in dbLoadARPackage are looked up with this class,
		// so cached instances are found under the implementation type.
		return SwAddrMethod.class;
	}

	/**
	 * This constructor creates a SwAddrMethod from the data stored inside the given database.
	 * The new object will have the given ID.
	 * @param tresosDB Database to use
	 * @param id Database ID of this object
	 */
	@Deprecated
	public SwAddrMethod(TresosDB tresosDB, long id)
	{
		// The id and database must be set before dbLoad, which throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs its own single-row query for this id; if no row matches, dbLoad returns false and
		// the object keeps only its id.
		dbLoad();
	}

	/**
	 * This constructor creates a SwAddrMethod from the database with the given ResultSet.
	 * The ResultSet must contain the id in the first column followed by the given attributes.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public SwAddrMethod(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the caller's current row without advancing or closing it; column 1 is the id and
		// attribute i sits at column i + 2.
		dbLoad(result, attributes);
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbSetTresosDB(TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-assigning the same database is a no-op, so the superclass handling runs only on a
		// real change.
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Returns all objects of type SwAddrMethod stored inside the given TresosDB.
	 * If reference resolving specified then all of the referenced objects
	 * (class related references, not associations) will be also resolved and references
	 * will be set.
	 * @param tresosDB Database to use
	 * @param recurse If true then references (class related references, not associations) will be also resolved and references will be set
	 * @return Set of SwAddrMethod objects of class SwAddrMethod
	 */
	public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id query is built once and kept under this name in the accessor, so later calls
		// reuse the same prepared statement.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwAddrMethod_selectIds");
		if(selectIds == null) {
			PreparedStatement query = accessor.createSelectIds("CMN_SwAddrMethod", "ID", null, null);
			selectIds = accessor.createPreparedStatement("SwAddrMethod_selectIds", query);
		}
		// Passing null attributes makes each new object run its own attribute query through the
		// two-argument constructor.
		return dbClassLoadSwAddrMethod(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the SwAddrMethod object with the given id stored inside the given database TresosDB.
	 * @param tresosDB Database to use
	 * @param id Database ID of the object
	 * @return The persistent entity of type SwAddrMethod with the given id or null if no such object exists.
	 */
	public static ISwAddrMethod dbClassLoadSwAddrMethod(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement takes the id as its single parameter, set just below.
		PreparedStatement query = accessor.createSelectRowById("CMN_SwAddrMethod", "ID", null, null);
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwAddrMethod_selectClassById", query);
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwAddrMethod> loadedClasses = dbClassLoadSwAddrMethod(tresosDB, selectClassById, null, recurse);
		// At most the row with this id is selected, so the first element is the object; an empty
		// set, for example after a failed query, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/**
	 * Returns all SwAddrMethod objects selected by the given statement stored inside the given database TresosDB.
	 * @param tresosDB Database to use
	 * @param statement Query to use, only valid objects will be returned, column 1 must be the id
	 * @return Set of SwAddrMethod objects
	 */
	public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no id list, so the last column of the result is never read.
		return dbClassLoadSwAddrMethod(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Returns all SwAddrMethod objects selected by the given statement stored inside the given database TresosDB.
	 * The parameter referingIds is optional (can be null). If it is a list object
	 * then all SwAddrMethod object will be added together with the referenced id (taken from the last column).
	 * @param tresosDB Database to use
	 * @param statement Query to use, only valid objects will be returned, column 1 must be the id
	 * @param recurse
	 */
	public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, List<Pair<Long, ISwAddrMethod>> referingIds)
	{
		// Every failure path returns this set, so callers get the objects read so far, possibly
		// none, and find the cause in the database's error queue.
		LinkedHashSet<ISwAddrMethod> classes = new LinkedHashSet<ISwAddrMethod>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor keeps other threads from running statements on it
			// while this result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// The referring id is read from the last column, so the column count is only
				// needed when a list was passed; -1 marks it unused.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISwAddrMethod o = dbClassLoadCreateClassSwAddrMethod(tresosDB, result, attributes);
					// A row whose id could not be read yields null and is skipped, leaving the
					// rest of the result to load.
					if(o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						// For a query joined to another table, this pairs the other table's id
						// from the last column with the object, for example id 12 in the last
						// column gives the pair (12, o).
						referingIds.add(new Pair<Long, ISwAddrMethod>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved only after the result set is closed and the accessor lock
			// released, so the nested queries of dbLoadReferenced do not run while this cursor is
			// open.
			if(recurse) {
				// resolve references on each loaded object
				for(ISwAddrMethod o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Returns all SwAddrMethod objects selected by the given statement stored inside the given database TresosDB as a map
	 * with the short name as key.
	 * @param tresosDB Database to use
	 * @param statement Query to use, only valid objects will be returned, column 1 must be the id
	 * @return Map of SwAddrMethod objects
	 */
	public static LinkedHashMap<String, ISwAddrMethod> dbClassLoadIdentifiableSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSwAddrMethod(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Returns all SwAddrMethod objects selected by the given statement stored inside the given database TresosDB as a map
	 * with the short name as key.<br>
	 * The parameter referingIds is optional (can be null). If it is a list object
	 * then all SwAddrMethod object will be added together with the referenced id (taken from the last column).
	 * @param tresosDB Database to use
	 * @param statement Query to use, only valid objects will be returned, column 1 must be the id
	 * @param recurse
	 */
	public static LinkedHashMap<String, ISwAddrMethod> dbClassLoadIdentifiableSwAddrMethod(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, List<Pair<Long, ISwAddrMethod>> referingIds)
	{
		// Keys are short names, so when two rows share a short name the later object replaces the
		// earlier one in the map, while the id list below still gets both pairs.
		LinkedHashMap<String, ISwAddrMethod> classes = new LinkedHashMap<String, ISwAddrMethod>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISwAddrMethod o = dbClassLoadCreateClassSwAddrMethod(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// An object whose short name is unset is stored under whatever getShortName
					// returns for it.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ISwAddrMethod>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				// resolve references on each loaded object
				for(ISwAddrMethod o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Ensures each database id maps to one instance by consulting the entity cache before creating
	 * anything.
	 */
	private static ISwAddrMethod dbClassLoadCreateClassSwAddrMethod(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwAddrMethod o = (ISwAddrMethod)accessor.getPersistentEntityCache().getEntity(SwAddrMethod.class, id);
			if(o == null) {
				// Without an attribute list the object queries its own row; with one it reads the
				// caller's current row, which saves a query per object.
				if(attributes == null) {
					o = new SwAddrMethod(tresosDB, id);
				}
				else {
					o = new SwAddrMethod(tresosDB, id, result, attributes);
				}
				// Registering the new object lets later loads of the same id, and the parent
				// lookup in dbLoadARPackage, find this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// With no result set or attribute list, dbLoad runs its own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An id below zero marks an object that has never been saved or has been deleted, so there
		// is no row to read.
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either argument being null triggers a private query, and the ownQuery flag ensures
			// only that private result set is closed here.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwAddrMethod_selectClassSingleAttributes");
				// Column order of the query follows this array, which the index arithmetic below
				// relies on.
				String[] attrs = {"shortName", "category", "uuid"};
				try {
					if(stmnt == null) {
						PreparedStatement query = accessor.createSelectRowById("CMN_SwAddrMethod", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement("SwAddrMethod_selectClassSingleAttributes", query);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The private query is advanced to its only row here; a missing row means the
					// id no longer exists and the load reports false.
					if(result == null || result.next() == false) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this flag is set, setShortName skips renaming inside the parent and dbSave
				// returns at once, so setters called during loading do not write back or touch the
				// parent.
				m_dbLoop = true;
				// indexOf is zero-based and column 1 holds the id, so an attribute at list
				// position p sits in column p + 2; for example "category" at position 1 is read
				// from column 3.
				int idx = attributes.indexOf("shortName") + 2;
				// When the column's reported SQL type is NULL the attribute is marked invalid
				// instead of being set.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				if(ownQuery) {
					result.close();
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Resetting in finally keeps the flag from staying set after an SQL error, which
				// would otherwise silence later saves and renames.
				m_dbLoop = false;
			}
			// reset custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The parent package is the only reference this class holds, so resolving references means
		// loading it.
		dbLoadARPackage(false);
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A never-saved or detached object has no row and no database, so the no-argument save
		// does nothing for it.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbSave(TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbSave(TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// A save triggered by a setter while dbLoad is filling attributes is ignored, so loaded
		// values are not written straight back.
		if(m_dbLoop) {
			return;
		}
		// An object stored in one database cannot be saved into another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask; it must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is passed in and the object is already stored, only refs == DB_SAVE_ASSOCIATIONS continues;
		// every other value returns without writing anything. dbSave() passes null here, so it
		// goes on to the update branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the object's own database is used; a non-null one becomes the
		// object's database.
		if (tresosDB  == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already live in the target database, so the parent has to be saved
		// before its children.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active, so a save inside a caller's transaction
		// commits with the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the parent link, so the entity must already have a database
			// id.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only the parent link needs an existing row id to link to.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else
			if(m_dbId < 0) {
				// insert new row in database
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwAddrMethod_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						// Parameters 1 to 3 follow the attribute order of this array, and invalid
						// attributes are written as SQL NULL.
						PreparedStatement query = accessor.createInsertRow("CMN_SwAddrMethod", null, new String[] {"shortName", "category", "uuid"});
						insertSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_insertSingleAttributes", query);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(1, getShortName());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if(isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Anything other than exactly one inserted row counts as failure; the return
					// then leaves the transaction open, so the finally block rolls it back.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is stored before the object is added to the cache, which is
					// looked up by type and id.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are written only after the row exists, once the id is known.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// A new object's parent link is saved in the same transaction when the association
				// bit is set.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// update all attributes in database
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwAddrMethod_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						// The update statement takes the three attributes as parameters 1 to 3 and
						// the row id as parameter 4, matched by the ID column.
						PreparedStatement query = accessor.createUpdateRow("CMN_SwAddrMethod", "ID", null, new String[] {"shortName", "category", "uuid"});
						updateSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_updateSingleAttributes", query);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(1, getShortName());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(4, m_dbId);
					// An update that touches no row, for example because the row was deleted
					// meanwhile, is queued as an error and rolled back.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwAddrMethod"));
						return;
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// If this call opened a transaction and it is still open, the save did not reach its
			// commit, so everything written in it is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An object that was never stored, or has already been deleted, has nothing to remove.
		if(!dbIsPersistent()) {
			return;
		}
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwAddrMethod_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					PreparedStatement query = accessor.deleteRowById("CMN_SwAddrMethod", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_removeSingleAttributes", query);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting an already missing row passes
				// silently.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				// A failed delete is queued, but the transaction is still committed and the object
				// is detached below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The object leaves the cache and loses its database and id even when the delete failed;
		// an id of -1 is what dbLoad and dbSave treat as not stored.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/*
	 * (non-Javadoc)
	 * @see IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory instance.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent package of this element.
	 */
    private IARPackage m_aRPackage = null;

	/**
	 * Protected wrapper that goes through the checked setter.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
	{
		// The cast fails with a ClassCastException when the parent is an IARPackage that is not an
		// ARPackage.
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/*
	 * (non-Javadoc)
	 * @see ISwAddrMethod#setARPackage(IARPackage)
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Loading first ensures the comparison uses the stored parent and not a stale or unloaded
		// field.
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage) {
			return;
		}
		// The checks run only for a real change and before any state is touched, so a rejected
		// parent leaves the object unchanged.
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Sets the parent package without checking it first.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		// The non-recursive remove updates only the old package's child list without calling back
		// into this object.
		if(old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveSwAddrMethod(this);
		}
		// Removing the parent deletes this entity from the database through dbUnsetARPackage and
		// then detaches it from its database.
		if(aRPackage == null) {
			// The field is cleared before the delete, so the parent removal inside dbDelete finds
			// no parent left to unset.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if(m_aRPackage != null) {
			// Only ARPackage instances keep a child list that this object is added to; other
			// IARPackage implementations are only referenced.
			if(m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddSwAddrMethod(this);
			// A child joins its parent's database, so attaching to a stored package makes this
			// object part of that database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if(aRPackage == null) {
			// always allow removal of parent
			return;
		}
		// An object already in a database that has no parent is a root and cannot be moved under a
		// package.
		if(dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Cross-database parents are rejected only when both sides already belong to a database;
		// an unsaved side adopts the other's database later.
		if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		// Clearing the only parent slot detaches the object, which also deletes it from the
		// database.
		setARPackage(null);
	}

	/*
	 * (non-Javadoc)
	 * @see ISwAddrMethod#getARPackage()
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/*
	 * (non-Javadoc)
	 * @see ISwAddrMethod#isARPackageValid()
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// The parent counts as valid exactly when one is set, after the lazy load.
		return (getARPackage() == null) == false;
	}

	/*
	 * (non-Javadoc)
	 * @see ISwAddrMethod#isARPackageOptional()
	 */
	@Override
	public boolean isARPackageOptional()
	{
		// A parent package is mandatory for this element.
		return false;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// A stored method cannot exist without its package, so losing the parent removes its row.
		dbDelete();
	}

	/**
	 * Loads the parent packages of all SwAddrMethod objects of the database at once.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		// Objects without a database have only their in-memory parent, which is left as is.
		if(dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// One load covers every SwAddrMethod of the database, so the loaded flag under key 0
			// makes later calls return at once unless recurse asks for a reload.
			if(recurse == false && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]  { "shortName", "category", "uuid" });
			PreparedStatement query = accessor.getPreparedStatement("SwAddrMethod_dbLoadARPackage");
			try {
				if(query == null) {
					// The join pairs each package row with the id of a SwAddrMethod that
					// references it; that id comes back as the last column and ends up as the
					// first element of each pair.
					PreparedStatement selectQuery = accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_SwAddrMethod", "ID", "ARPackage_SwAddrMethod_ID", dbLoadAttributesARPackage.toArray(new String[] {}));
					query = accessor.createPreparedStatement("SwAddrMethod_dbLoadARPackage", selectQuery);
				}
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// This object's parent is cleared first, so it stays null when no row of the join
				// names this object.
				m_aRPackage = null;
				boolean isDbClassLoadSwAddrMethod = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ISwAddrMethod other = (ISwAddrMethod)cache.getEntity(dbGetType(), id);
					// Objects missing from the cache trigger one bulk load of all SwAddrMethods;
					// the flag stops a second bulk load, so for ids 5 and 7 both uncached, only
					// the lookup of 5 loads and 7 is then just looked up again.
					if(other == null && isDbClassLoadSwAddrMethod == false) {
						dbClassLoadSwAddrMethod(m_tresosDB, false);
						isDbClassLoadSwAddrMethod = true;
						// try again
						other = (ISwAddrMethod)cache.getEntity(dbGetType(), id);
					}
					// The field is assigned directly instead of through setARPackage, so loading
					// does not add to package lists, save or delete anything.
					if(other instanceof SwAddrMethod) {
						// set to parent
						((SwAddrMethod)other).m_aRPackage = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 0);
				// The short name cache is cleared once parents change, since short names are
				// looked up within their packages.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Only a stored object with a parent has a link to write.
		if(dbIsPersistent() == false) {
			return;
		}
		if(m_aRPackage == null) {
			return;
		}
		dbSetARPackage(m_aRPackage, ref);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The Class array is cast through a raw List to the declared element type; the warnings
		// this causes are suppressed above.
		return (List) Arrays.asList(new Class<?>[] { IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Reading the parent triggers the lazy package load, so this may run database queries.
		IClassEntity parent = (IClassEntity)getARPackage();
		if(parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Creates an unsaved object with a random UUID and no short name, for dynamic loading.
		return new SwAddrMethod();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// This element has no child elements.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		// The returned empty list is immutable, while the child lists below are new mutable lists
		// on each call.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// With no child roles defined, every name falls to the default and throws, and the same
		// holds for the other child queries below.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// This element has no association references, so any name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// With no reference roles defined, every name throws, as do the reference methods that
		// follow.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call to modelGetAttributeNames and shared by all instances afterwards.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
			// The list is wrapped as unmodifiable because the same instance is handed to every
			// caller; its order matches the database columns.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list holds at most one value; an attribute marked invalid gives an empty list
		// instead of null.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Values are added in the order short name, category, UUID, skipping invalid ones, so a
		// position does not identify an attribute.
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) {
			case "shortName":
				// The value is cast to String, so a value of another type fails with a
				// ClassCastException.
				setShortName((String)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name) {
			case "shortName":
				// The passed value is ignored; removing a single-valued attribute just marks it
				// invalid.
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
			case "shortName":
				// All three attributes hold one value each.
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
			case "shortName":
				// All three attributes are strings, matching the VARCHAR columns used when saving.
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not implemented for this type; it is only reported, and nothing is
		// reported when status is null.
		if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwAddrMethod");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwAddrMethod", attributeName);
	}

	/**
	 * Sets name of this object and renames it inside the parent package.
	 * @param shortName Name of this object
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// An equal name, including null on both sides, changes nothing and triggers no rename.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// During dbLoad the parent is neither loaded nor asked to rename, so the stored name is
		// taken as is.
		if(m_dbLoop == false) {
			IEntity parent = (IEntity)getARPackage();
			if(parent != null) {
				// Only an ARPackage can rename its children; any other parent type is rejected
				// before the name changes.
				if((parent instanceof ARPackage) == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				// The lock on the parent keeps the parent's rename bookkeeping and the new name in
				// step when other threads change the same package.
				synchronized (parent) {
					((ARPackage)parent).renameSwAddrMethod(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Objects without a parent, or names set while loading, just take the new name.
		super.setShortName(shortName);
	}
}
