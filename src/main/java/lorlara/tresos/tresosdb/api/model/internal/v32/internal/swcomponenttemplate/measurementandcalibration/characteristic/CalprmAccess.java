/*
 * Maps one calibration-parameter access element between an in-memory model tree and the
 * SWC_CalprmAccess table. It holds a mandatory parent RunnableEntity and at most one
 * CalprmElementPrototype instance-ref child. The static dbClassLoad methods run a query and reuse
 * instances from the PersistentEntityCache by id, or build them through the read constructors,
 * which call dbLoad to copy shortName, category and uuid from a row. Both references are filled
 * lazily and for the whole class: the first getter or setter that needs one runs a single query
 * for all instances, then marks that cache slot as loaded. dbSave inserts or updates the row
 * inside a transaction it opens only when none is active, then writes the child link; the generic
 * model* methods expose the same child and three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.CalprmAccess_CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.ICalprmAccess_CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * A negative m_dbId marks an object with no database row yet: dbSave inserts in that case and
 * updates otherwise, and dbDelete sets it back to -1.
 */
public class CalprmAccess extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICalprmAccess, IConstants, IModelElementNames {
	/**
	 * Used by newInstance; the object starts with no short name and no database, and gets a fresh
	 * random UUID.
	 */
	protected CalprmAccess() {
		setUuid(UUID.randomUUID().toString());
	}
		/**
		 * Rejects an empty short name through Assert before storing it, and draws a new random
		 * UUID like the no-arg constructor.
		 */
		public CalprmAccess(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * getClassType returns the public interface, while dbGetType returns the implementation class,
	 * which is the key for cache lookups and loaded flags.
	 */
	public Class<? extends IEntity> getClassType() {
		return ICalprmAccess.class;
	}
	public Class<?> dbGetType() {
		return CalprmAccess.class;
	}
	/**
	 * Read constructor
	 * 
	 * @param tresosDB
	 * @param id
	 */	
	@Deprecated
	public CalprmAccess(TresosDB tresosDB, long id) {
		// The database and id must be assigned before dbLoad, which throws when either is missing
		// and otherwise runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	@Deprecated
	public CalprmAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used by the class loaders when the columns are already selected: dbLoad reads the
		// current row of result, whose cursor the caller has positioned, and issues no query of
		// its own.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged stops repeated propagation down the tree.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// The child prototype follows its parent into the same database, or to none when null is
		// passed.
		if (m_calprmAccess != null)
			((AbstractARObject) m_calprmAccess).dbSetTresosDB(tresosDB);
	}

	/**
	 * TresosDB class load entry point
	 * 
	 * @param tresosDB
	 * @param recurse
	 * @return
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ICalprmAccess> dbClassLoadCalprmAccess(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of SWC_CalprmAccess. The statement is created once and then kept in the
		// accessor under its name. Because no attribute list is passed, each object not yet cached
		// is built through the read constructor, which costs one extra query per object.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CalprmAccess_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("CalprmAccess_selectIds", accessor.createSelectIds("SWC_CalprmAccess", "ID", null, null));
		return dbClassLoadCalprmAccess(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Load a class object from database based on its id
	 * @param tresosDB
	 * @param id database id of object to load
	 * @param recurse load referenced objects
	 * @return the class object if it is already loaded or it can be found in database, otherwise null
	 * @throws TresosDBException 
	 */
	public static ICalprmAccess dbClassLoadCalprmAccess(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the other loaders, this statement is built on every call instead of being taken
		// from the accessor's statement store.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"CalprmAccess_selectClassById", accessor.createSelectRowById("SWC_CalprmAccess", 
				"ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICalprmAccess> loadedClasses = dbClassLoadCalprmAccess(tresosDB, selectClassById, 
			null, recurse);
		// Returns the first loaded object, or null when nothing matched or the id could not be
		// bound.
		return loadedClasses != null && loadedClasses.size() > 0 
			? loadedClasses.iterator().next() : null;
	}
	/**
	 * Load class objects based on the statement provided
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return 
	 */
	public static LinkedHashSet<ICalprmAccess> dbClassLoadCalprmAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCalprmAccess(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Load class objects based on the statement provided and collect the referring ids
	 * (last column of each row) together with the loaded objects
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return 
	 */
	public static LinkedHashSet<ICalprmAccess> dbClassLoadCalprmAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalprmAccess>> referingIds) {
		// On a query failure or a null result set, the empty set is returned and the error is only
		// queued on tresosDB, so callers see an empty result rather than an exception.
		LinkedHashSet<ICalprmAccess> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and cursor iteration hold the accessor's lock, so statements on this
			// accessor are not interleaved while rows are read.
			synchronized(accessor) {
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
				
				// The column count is needed only to read the referring id from the last column: a
				// row with ID, three attribute columns and a trailing key has 5 columns, so the
				// key is read with getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICalprmAccess o = dbClassLoadCreateClassCalprmAccess(tresosDB, result, attributes);
					// Rows whose object could not be created are skipped and add no referring
					// pair.
					if (o == null)
						continue;
	
					// Cached instances are shared, so the set holds each object once even when
					// several rows carry the same id, while referingIds still gets one pair per
					// row.
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// Referenced objects are loaded only after the synchronized block ends, once all rows
			// have been read and the result set closed.
			if (recurse) {
				for (ICalprmAccess o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			// Any SQLException, including one from the metadata or cursor, returns whatever was
			// collected so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	/**
	 * Load class objects based on the statement provided
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return 
	 */
	public static LinkedHashMap<String, ICalprmAccess> dbClassLoadIdentifiableCalprmAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCalprmAccess(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Load class objects keyed by short name based on the statement provided and collect
	 * the referring ids (last column of each row) together with the loaded objects
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return 
	 */
	public static LinkedHashMap<String, ICalprmAccess> dbClassLoadIdentifiableCalprmAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalprmAccess>> referingIds) {
		// Same flow as the set loader, but keyed by short name: a later row with the same short
		// name replaces the earlier value while the key keeps its first position, and referingIds
		// still receives a pair for each row.
		LinkedHashMap<String, ICalprmAccess> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
					ICalprmAccess o = dbClassLoadCreateClassCalprmAccess(tresosDB, result, attributes);
					if (o == null)
						continue;
	
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			if (recurse) {
				for (ICalprmAccess o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	/**
	 * Load a class object based on the current row of the result set. It will try to
	 * load the object from cache or if it is not there it will construct a new object
	 * from the data. The cursor will not be advanced.
	 * 
	 * @param tresosDB
	 * @param result
	 * @param attributes list of attributes that are expected to be read from result. they need to be
	 * in order starting from index = 2
	 * @return The object, or null under error situations.
	 * @throws TresosDBException 
	 */
	private static ICalprmAccess dbClassLoadCreateClassCalprmAccess(TresosDB tresosDB, ResultSet result, 
		List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 always holds the id; attribute columns start at 2.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is checked first so each database id maps to one instance; a cached object
			// is returned as it is, without re-reading the row.
			ICalprmAccess o = (ICalprmAccess) accessor.getPersistentEntityCache()
				.getEntity(CalprmAccess.class, id);
			if (o == null) {
				// Without an attribute list the read constructor issues its own query; with one it
				// reads the current row of result.
				if (attributes == null) {
					o = new CalprmAccess(tresosDB, id);
				} else {
					o = new CalprmAccess(tresosDB, id, result,
						attributes);
				}
				// New objects enter the cache so that later rows and loaders with the same id
				// reuse them.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When the result set or the attribute list is missing, dbLoad selects the three
			// attribute columns itself. It advances the cursor and returns false when no row has
			// this id, and later closes only the result set it opened.
			if (result == null || attributes == null) {
				ownQuery= true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CalprmAccess_selectClassSingleAttributes");
				String[] attrs = {
					"shortName"
				, 
					"category"
				, 
					"uuid"
				
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CalprmAccess_selectClassSingleAttributes", accessor.createSelectRowById("SWC_CalprmAccess", "ID", null, attrs));
					}
					// The order of this list fixes the column positions that indexOf computes
					// below.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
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
			}
			try {	
				// While m_dbLoop is true, setShortName skips the parent rename and dbSave returns
				// at once; the finally block resets it even when reading fails.
				m_dbLoop = true;	
				// Attribute columns begin at 2, after the id: with attrs shortName, category,
				// uuid, shortName is read from column 2, category from 3 and uuid from 4. A
				// caller's list may use a different order, and indexOf follows it.
				int idx = attributes.indexOf("shortName") + 2;
				// Whether the value is set or marked invalid depends on the column type that the
				// result set metadata reports.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else {
					setUuidInvalid();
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
			
			// In-memory custom attribute values are dropped after each reload.
			m_customAttributes = null;
		}
		
		return true;
	}
	/**
	 * {@inheritDoc}
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads both references without forcing, so each one costs a query only while its cache
		// slot is still unmarked.
		dbLoadRunnableEntity(false);
		dbLoadCalprmAccess(false);
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	public void dbSave() throws TresosDBException {
		// Only an object already stored is saved here; because no database is passed, it takes the
		// update branch.
		if (m_tresosDB != null && m_dbId >= 0L) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is set while dbLoad runs, so setters called during loading do not write back.
		if (m_dbLoop)
			return;
			
		// An object already stored in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null
			&& tresosDB != m_tresosDB && m_dbId >= 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// Saving an already stored object into a given database does nothing unless only
		// associations are requested. For example, dbSave(db, DB_SAVE_BOTH) on a stored object
		// returns here, while dbSave(null, DB_SAVE_BOTH) from dbSave() continues to the update
		// branch.
		if (tresosDB != null && m_dbId >= 0L 
			&& refs != DB_SAVE_ASSOCIATIONS)
			return; // nothing to do
		
		// A null argument keeps the current database; otherwise the argument becomes this object's
		// database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// validate parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, found through modelGetParent, must already belong to the target database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only if the caller has none; an outer
		// transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// An associations-only save needs an existing row and writes just the references.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0L) {
				// Insert branch for objects without a row. The three attribute columns are bound
				// in the order of the names given to createInsertRow, with invalid values bound as
				// SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmAccess_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes= accessor.createPreparedStatement("CalprmAccess_insertSingleAttributes", accessor.createInsertRow("SWC_CalprmAccess", null, new String[] {
							"shortName" 
							, 
							"category" 
							, 
							"uuid"
							
						}));
					}

					if (isShortNameValid()) {
						insertSingleAttributes.setString(1, getShortName());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}

					// Any count other than exactly one inserted row is queued as an error. The
					// early return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
	
					// The new id must be taken before the custom attributes and the child link are
					// written, since those use m_dbId.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// Caching after the insert lets loaders that meet this id reuse this instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// save ourself as reference
				dbSaveCalprmAccess(DB_SAVE_ENTITY);
			
				// Associations are written only when refs carries the DB_SAVE_ASSOCIATIONS bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
					dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);
				}				
			} else {
				// Update branch: the three attributes are bound as parameters 1 to 3, and the id
				// as parameter 4, which is the ID condition of createUpdateRow.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalprmAccess_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("CalprmAccess_updateSingleAttributes", accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] {
							"shortName" 
							, 
							"category" 
							, 
							"uuid"
							
						}));
					}
					
					if (isShortNameValid()) {
						updateSingleAttributes.setString(1, getShortName());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
				updateSingleAttributes.setLong(4, m_dbId);
					// A count other than one, such as 0 when no row has this id, is queued, and
					// the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_CalprmAccess"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction opened here that is still active, as after an early
			// return or an exception.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	public void dbDelete() throws TresosDBException {
		// A transient object has nothing to delete.
		if (!dbIsPersistent())
			return;
	
		// Clearing the parent reaches dbUnsetRunnableEntity, which itself calls dbDelete, so the
		// row may already be gone when these calls return; the second check prevents deleting
		// twice.
		unsetAllCalprmAccess();
		unsetAllRunnableEntity();
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
		
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmAccess_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CalprmAccess_removeSingleAttributes", accessor.deleteRowById("SWC_CalprmAccess", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; only a thrown failure is queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Once the row is gone, the object leaves the cache and becomes transient again, with no
		// database and id -1, so a later dbSave inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Parent reference; it stays null until dbLoadRunnableEntity fills it for persistent objects.
	 */
	private IRunnableEntity m_runnableEntity = null;
/**
 * The single child; its row holds the foreign key back to this object.
 */
private ICalprmAccess_CalprmElementPrototype m_calprmAccess = null;
protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}

	protected RunnableEntity getRunnableEntity_() {
		// Loads the reference first; the cast requires the parent to be the RunnableEntity
		// implementation.
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;
	}

	/** {@inheritDoc} */
	public void setRunnableEntity(IRunnableEntity runnableEntity)
		throws TresosDBException {
		// Loading first makes the identity check compare against the stored parent rather than an
		// unloaded null.
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity)
			return;
		checkSetRunnableEntity(runnableEntity);
		
		nonRecursiveSetRunnableEntity(runnableEntity);
	}
	
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity)
		throws TresosDBException
	{
		// Changes the link without the checks of setRunnableEntity; the old and new parents are
		// updated through their non-recursive remove and add methods.
		dbLoadRunnableEntity(false);
		
		if (m_runnableEntity == runnableEntity)
			return;
		
		// remove ourself from old parent
		IRunnableEntity old = m_runnableEntity;
		
		if (old instanceof RunnableEntity)
			((RunnableEntity) old).nonRecursiveRemoveCalprmAccess(this);
	
		// Clearing the parent deletes this object's row through dbUnsetRunnableEntity, then
		// detaches this object and its child from the database.
		if (runnableEntity == null) {
			m_runnableEntity = null;
 			dbUnsetRunnableEntity(old);
			dbSetTresosDB(null);
		}
		m_runnableEntity = runnableEntity;
		if (m_runnableEntity != null) {
			if (m_runnableEntity instanceof RunnableEntity)
				((RunnableEntity) m_runnableEntity).nonRecursiveAddCalprmAccess(this);

			// Adopts the new parent's database, and the child prototype moves along with it.
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}
	}
	
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity)
			throws TresosDBException {
		// Clearing the parent is always allowed here.
		if (runnableEntity == null) return;
		
		// A stored object without a parent counts as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// An object in no database yet may be attached to a parent in any database.
		if (dbGetTresosDB() != null 
			&& runnableEntity.dbGetTresosDB() != null 
			&& dbGetTresosDB() != runnableEntity.dbGetTresosDB()) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllRunnableEntity()
			throws TresosDBException
		{
			// Delegates to setRunnableEntity(null), which deletes this object's row as part of the
			// unlink.
			setRunnableEntity(null);
		}

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntity()
		throws TresosDBException {
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}
	
	/** {@inheritDoc} */
	public boolean isRunnableEntityValid()
		throws TresosDBException {
		// Through getRunnableEntity, this may load the reference as a side effect.
		return getRunnableEntity() != null;
	}
	public boolean isRunnableEntityOptional() {
		// The parent reference is mandatory.
		return false;
	}

	/**
		 * Store parent:RunnableEntity/child:CalprmAccess reference into the database
		 * 
	 * @throws TresosDBException
	 */
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity)
		throws TresosDBException
	{
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref)
		throws TresosDBException
	{
		// nothing to store for this reference
	}

	/**
		 * Delete parent:RunnableEntity/child:CalprmAccess reference from database
		 * 
	 * @throws TresosDBException
	 */		
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
		// Unlinking from the parent removes the whole entity from the database.
		dbDelete();
	}

	/**
		 * Load parent:RunnableEntity/child:CalprmAccess reference from database
		 * 
	 * @param recurse
	 */				
	protected void dbLoadRunnableEntity(boolean recurse) {
		// Transient objects keep their in-memory reference.
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 of the cache's loaded flags covers this reference for the whole class; once
			// it is set, later calls return at once unless recurse forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;

			// These columns build RunnableEntity objects from the join, and their order fixes the
			// column positions the RunnableEntity loader reads.
			List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {
				"shortName" 
				, 
				"category" 
				, 
				"uuid"
				, 
				"canBeInvokedConcurrently" 
				, 
				"minimumStartInterval" 
				, 
				"symbol"
				
			});
			PreparedStatement query =  accessor.getPreparedStatement("CalprmAccess_dbLoadRunnableEntity");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"CalprmAccess_dbLoadRunnableEntity", 
						accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", 
						"ID", 
						"ExecutableEntity_Type", 
						"SWC_CalprmAccess", 
						"ID", 
						"RunnableEntity_CalprmAccess_ID", 
						dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
				}
				List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<>();
				// Each pair joins a loaded RunnableEntity with the id, taken from the last column,
				// of the CalprmAccess that refers to it.
				RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, 
					query, dbLoadAttributesRunnableEntity, recurse,
					referencedIds);
				
				// Reset first, so an object that no row refers to ends up with no parent.
				m_runnableEntity = null;
				boolean isDbClassLoadCalprmAccess = false;
				// Parents go to every CalprmAccess named in the result, not only this one, and a
				// missing instance triggers at most one load of all CalprmAccess rows per call.
				// Example: with pairs (7, A) and (9, B) and object 9 not cached, object 7 gets A,
				// then all rows are loaded and object 9 gets B.
				for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICalprmAccess other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadCalprmAccess) {
						dbClassLoadCalprmAccess(m_tresosDB, false);
						isDbClassLoadCalprmAccess = true;
						other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
					}

					if (other instanceof CalprmAccess)
						((CalprmAccess) other).m_runnableEntity = (IRunnableEntity) referencedId.getLast();
				}
				// Slot 0 is marked only after success; a TresosDBException leaves it unmarked, so
				// the next access queries again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	/**
		 * Store parent:RunnableEntity/child:CalprmAccess reference into the database
		 * 
	 * @throws TresosDBException
	 */				
	protected void dbSaveRunnableEntity(int ref)
		throws TresosDBException
	{
		// Nothing is stored for a transient object or when no parent is set.
		if (!dbIsPersistent())
			return;
		
		if (m_runnableEntity != null)
			dbSetRunnableEntity(m_runnableEntity, ref);
	}

	protected void setCalprmAccess_(ICalprmAccess_CalprmElementPrototype calprmAccess) {
		setCalprmAccess(calprmAccess);
	}

	/**
	 * Loads the child first; the cast requires the implementation class.
	 */
	protected CalprmAccess_CalprmElementPrototype getCalprmAccess_() {
		dbLoadCalprmAccess(false);
		return (CalprmAccess_CalprmElementPrototype) m_calprmAccess;
	}

	/** {@inheritDoc} */
	public void setCalprmAccess(ICalprmAccess_CalprmElementPrototype calprmAccess)
		throws TresosDBException {
		dbLoadCalprmAccess(false);
		if (m_calprmAccess == calprmAccess)
			return;
		checkSetCalprmAccess(calprmAccess);
		
		// Routes the change through the prototype's non-recursive setter: it is given the current
		// child when clearing and the new one when setting, so the child side carries out the
		// link.
		if (calprmAccess == null) {
			((CalprmAccess_CalprmElementPrototype) m_calprmAccess).nonRecursiveSetCalprmAccess(null);
		} else {
			((CalprmAccess_CalprmElementPrototype) calprmAccess).nonRecursiveSetCalprmAccess(this);
		}
	}
	
	public void nonRecursiveSetCalprmAccess(ICalprmAccess_CalprmElementPrototype calprmAccess)
		throws TresosDBException {
		// Stores the child without checks. A non-null child gets its foreign key written, while
		// clearing only drops the field.
		dbLoadCalprmAccess(false);
		
		if (m_calprmAccess == calprmAccess)
			return;
		
		// store new child
		m_calprmAccess = calprmAccess;
		if (m_calprmAccess != null) {
			dbSetCalprmAccess(m_calprmAccess);
		}
		
		// The set of children changed, so the short-name cache is cleared.
		clearShortNameCache();
	}
	
	private void checkSetCalprmAccess(ICalprmAccess_CalprmElementPrototype calprmAccess)
			throws TresosDBException {
		if (calprmAccess == null) return;
		
		// A stored prototype with no parent is a root and cannot become a child.
		IClassEntity parent = ((IClassEntity) calprmAccess).modelGetParent();
		if (calprmAccess.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null 
			&& calprmAccess.dbGetTresosDB() != null 
			&& dbGetTresosDB() != calprmAccess.dbGetTresosDB()) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (calprmAccess instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) calprmAccess);
	}

	protected void unsetAllCalprmAccess()
			throws TresosDBException
		{
			setCalprmAccess(null);
		}

	/** {@inheritDoc} */
	public ICalprmAccess_CalprmElementPrototype getCalprmAccess()
		throws TresosDBException {
		dbLoadCalprmAccess(false);
		return m_calprmAccess;
	}
	
	/** {@inheritDoc} */
	public boolean isCalprmAccessValid()
		throws TresosDBException {
		// Loading first makes sure a stored child is seen.
		dbLoadCalprmAccess(false);
		
		return m_calprmAccess != null;
	}
	/**
	 * The child is mandatory as well.
	 */
	public boolean isCalprmAccessOptional() {
		return false;
	}

	/**
		 * Store parent:CalprmAccess/child:CalprmElementPrototype reference into the database
		 * 
	 * @throws TresosDBException
	 */
	private void dbSetCalprmAccess(ICalprmAccess_CalprmElementPrototype calprmAccess)
		throws TresosDBException
	{
		dbSetCalprmAccess(calprmAccess, DB_SAVE_BOTH);
	}

	private void dbSetCalprmAccess(ICalprmAccess_CalprmElementPrototype calprmAccess, int ref)
		throws TresosDBException
	{
		// Before this object has a row nothing is written; dbSave writes the link later through
		// dbSaveCalprmAccess.
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A child without a row is saved first so that it has an id; a stored child is saved
			// again only for associations-only requests.
			if (!calprmAccess.dbIsPersistent())
				((IPersistentEntity) calprmAccess).dbSave(m_tresosDB, ref);
	  			else if (ref == DB_SAVE_ASSOCIATIONS)
	  				((IPersistentEntity) calprmAccess).dbSave(m_tresosDB, ref);
	
			long otherId = calprmAccess.dbGetId();

			PreparedStatement query =  accessor.getPreparedStatement("CalprmAccess_dbSetCalprmAccess");
			try {
				if (query == null) {
					// Updates the child's row, not this one: parameter 1 sets
					// CalprmAccess_CalprmElementPrototype_CalprmAccess_ID to this object's id, and
					// parameter 2 selects the child by ID. With this id 12 and child id 40, row 40
					// gets 12.
					query = accessor.createPreparedStatement("CalprmAccess_dbSetCalprmAccess", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[] {"CalprmAccess_CalprmElementPrototype_CalprmAccess_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	/**
		 * Load parent:CalprmAccess/child:CalprmElementPrototype reference from database
		 * 
	 * @param recurse
	 */				
	protected void dbLoadCalprmAccess(boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 1 flags this child reference as loaded for the whole class, separately from
			// slot 0 for the parent.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

			// No extra columns are requested for the prototype rows.
			List<String> dbLoadAttributesCalprmAccess = Arrays.asList(new String[] {
				
			});
			PreparedStatement query =  accessor.getPreparedStatement("CalprmAccess_dbLoadCalprmAccess");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"CalprmAccess_dbLoadCalprmAccess", 
						accessor.createSelectRow("SWC_CalprmAccess_CalprmElementPrototype", 
						"ID", 
						null, 
						"CalprmAccess_CalprmElementPrototype_CalprmAccess_ID", 
						dbLoadAttributesCalprmAccess.toArray(new String[dbLoadAttributesCalprmAccess.size()])));
				}
				List<Pair<Long, ICalprmAccess_CalprmElementPrototype>> referencedIds = new ArrayList<>();
				CalprmAccess_CalprmElementPrototype.dbClassLoadCalprmAccess_CalprmElementPrototype(m_tresosDB, 
					query, dbLoadAttributesCalprmAccess, recurse,
					referencedIds);
				
				// Reset first, so an object that no row refers to ends up with no child.
				m_calprmAccess = null;
				boolean isDbClassLoadCalprmAccess = false;
				// The last column of each child row names its owning CalprmAccess, and that owner
				// gets the child even if it is not this object; unknown owners trigger one load of
				// the whole class. If two rows name the same owner, the later row wins.
				for (Pair<Long, ICalprmAccess_CalprmElementPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICalprmAccess other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadCalprmAccess) {
						dbClassLoadCalprmAccess(m_tresosDB, false);
						isDbClassLoadCalprmAccess = true;
						other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
					}

					if (other instanceof CalprmAccess)
						((CalprmAccess) other).m_calprmAccess = (ICalprmAccess_CalprmElementPrototype) referencedId.getLast();
				}
				// Marked only after success, as for slot 0.
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	/**
		 * Store parent:CalprmAccess/child:CalprmElementPrototype reference into the database
		 * 
	 * @throws TresosDBException
	 */				
	protected void dbSaveCalprmAccess(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// Only an existing child is written.
		if (m_calprmAccess != null)
			dbSetCalprmAccess(m_calprmAccess, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the element types that may contain this one; modelGetParent consults only the
		// RunnableEntity.
		return Arrays.asList(new Class[] {
			IARPackage.class
			, 
			IAUTOSAR.class
			, 
			IInternalBehavior.class
			, 
			IRunnableEntity.class
			
		});
	}
	/**
	 * The parent is found through getRunnableEntity, which may load it from the database first.
	 */
	public IClassEntity modelGetParent() {
	IClassEntity parent;
	if ((parent = (IClassEntity) getRunnableEntity()) != null) return parent;
		
		return null;
	}
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	public IClassEntity newInstance() {
		// Returns a fresh, unattached instance with a new UUID from the protected constructor.
		return new CalprmAccess();
	}
	public String modelGetName(IClassEntity entity) {
	// Matches by identity, so only the current child gets the name; anything else gets null.
	if (entity instanceof ICalprmAccess_CalprmElementPrototype && getCalprmAccess() == entity) return "calprmAccess";
		return null;
	}
	public boolean modelAcceptsChilds() {
		return true;
	}
	private static List<String> s_modelChildNames = null;
	
	public List<String> modelGetChildNames() {
		// Built on the first call and shared by all instances; the list is unmodifiable, so
		// callers cannot change it.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"calprmAccess"
				
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity calprmAccess;
		// The list has at most one element, since the reference is single-valued.
		if ((calprmAccess = (IClassEntity) getCalprmAccess()) != null) results.add(calprmAccess);

		return results;
	}
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity calprmAccess;
		switch (name) {
		case "calprmAccess":
		
			if ((calprmAccess = (IClassEntity) getCalprmAccess()) != null) results.add(calprmAccess);
			break;
		default:
			// These methods declare no throws clause, so TresosDBException is unchecked and an
			// unknown name fails at run time.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}
public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
	case "calprmAccess":
		// The type is checked before setCalprmAccess, which may also throw for root or
		// cross-database children.
		if (!(child instanceof ICalprmAccess_CalprmElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmAccess_CalprmElementPrototype.class.getSimpleName());  
			setCalprmAccess((ICalprmAccess_CalprmElementPrototype) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "calprmAccess":
			if (!(child instanceof ICalprmAccess_CalprmElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmAccess_CalprmElementPrototype.class.getSimpleName());  
			// The passed child is only type-checked; whatever child is set is cleared, even if it
			// differs from the argument.
			setCalprmAccess(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "calprmAccess":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "calprmAccess":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "calprmAccess":
			return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "calprmAccess":
			// The single-valued child has no order to sort, so both branches throw.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "calprmAccess":
			return ICalprmAccess_CalprmElementPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public List<String> modelGetReferenceNames() {
		// This element has no association references, so every per-name reference method below
		// throws for any name.
		return Collections.emptyList(); // no references of the current entity
	}
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}
	public List<IClassEntity> modelGetReferences(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
		}
	}
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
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
	public List<String> modelGetAttributeNames() {
		// Follows the same lazy, shared, unmodifiable pattern as the child names.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"shortName"
				, 
				"category"
				, 
				"uuid"
				
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than null.
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "shortName": {
				if (isShortNameValid()) results.add(getShortName());
				break;
			}
			case "category": {
				if (isCategoryValid()) results.add(getCategory());
				break;
			}
			case "uuid": {
				if (isUuidValid()) results.add(getUuid());
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	public List<Object> modelGetAttributes() {
			List<Object> results = new LinkedList<>();
			// Invalid attributes are skipped, so positions shift: with category invalid, the list
			// holds shortName and then uuid.
			if (isShortNameValid()) results.add(getShortName());
				if (isCategoryValid()) results.add(getCategory());
				if (isUuidValid()) results.add(getUuid());
			return results;
		}
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// Values are cast to String, and any other type raises ClassCastException; shortName
			// goes through setShortName, which also renames the child within its parent.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		// The value argument is ignored; the named attribute is marked invalid.
		case "shortName":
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
		public boolean modelIsSingleValueAttribute(String name) {
			switch (name) {
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		public Class<?> modelGetAttributeType(String name) {
			switch (name) {
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not offered for this element; with a null status nothing is reported.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess"));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the element name.
		return 	AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "CalprmAccess");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "CalprmAccess", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Compares by identity or equals, so passing the current name does nothing, including null
		// against null.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return; // nothing to do
		}
		
		// While dbLoad runs, the name is stored directly and the parent is bypassed.
		if (!m_dbLoop) {
			// getRunnableEntity may load the parent first; a parent of any other implementation
			// class is rejected.
			IEntity parent = getRunnableEntity();
			if (parent != null) {
				if (!(parent instanceof RunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName()); 
				// Under the parent's lock, the parent renames this child before the field changes,
				// so if renameCalprmAccess throws, the old name stays in place.
				synchronized (parent) {
					((RunnableEntity) parent).renameCalprmAccess(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		
		// Objects without a parent store the name directly.
		super.setShortName(shortName);
	}
}
