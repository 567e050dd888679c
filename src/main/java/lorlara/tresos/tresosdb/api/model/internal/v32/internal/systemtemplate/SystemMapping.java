/*
 * Maps one system-mapping entity onto a SYS_SystemMapping row and keeps its eight child
 * collections and its System parent in step with the database. Static dbClassLoad methods turn
 * query rows into instances shared through the accessor's cache, and dbLoad fills the three string
 * attributes. Each dbLoadX fills one relation lazily for every instance at once, guarded by a
 * numbered load flag in the PersistentEntityCache. Adds and removes also update the child's side,
 * while nonRecursive methods change only this side and write the child's foreign key. dbSave
 * inserts or updates the row and then saves children and links in one transaction.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.AbstractDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.AbstractSignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.AbstractMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one row of SYS_SystemMapping, identified by the inherited m_dbId
 * (negative while unsaved, reset to -1 by dbDelete) and tied to m_tresosDB. Children are held in
 * maps keyed by short name or in insertion-ordered sets. Each relation has a parallel m_dbIsSet
 * set that records which children already carry this row's id in their foreign-key column.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames {
	
	/**
	 * Gives the object a random UUID but no short name; newInstance creates blank entities through
	 * this constructor.
	 */
	protected SystemMapping () { 
		// Set a UUID by default.
		this.setUuid (java.util.UUID.randomUUID().toString()); 
	}

	/**
	 * Assert rejects a null or empty short name before it is stored, then a fresh random UUID is
	 * assigned; the entity stays transient until dbSave.
	 */
	public SystemMapping(String shortName)  { 
		Assert.assertNotEmpty("shortName", shortName); 
		this.setShortName (shortName); 
		
		// Set a UUID by default.
		this.setUuid (java.util.UUID.randomUUID().toString()); 
	}

	/**
	 * getClassType reports the public interface, while dbGetType returns the concrete class, which
	 * is the key for the PersistentEntityCache lookups and load flags below.
	 */
	public Class<? extends IEntity > getClassType () { return ISystemMapping.class; }
	public Class<?> dbGetType () { return SystemMapping.class; }

	/**
	 * Loads the row at once through dbLoad(), which runs its own single-row query. dbLoad throws
	 * if the id is negative or the TresosDB is null, and a missing row just leaves the attributes
	 * unset.
	 */
	@Deprecated
	public SystemMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the attributes from the row the caller's ResultSet currently points at. attributes
	 * names the selected columns in order, and the result set is neither advanced nor closed here.
	 */
	@Deprecated
	public SystemMapping(TresosDB tresosDB, long id, ResultSet res, List<String> attributes) { 
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(res, attributes); 
	}
	
	/**
	 * Moves this entity and every child already held in memory to another TresosDB, or to null.
	 * The identity check at the top stops the walk when nothing changes. Collections that are
	 * still null are not loaded first, so children never fetched are not visited. Each child is
	 * cast to AbstractARObject, so a child of any other class would raise a ClassCastException.
	 */
	@Override	
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);

		if (m_ecuResourceMappings != null) {
			for (final IECUMapping child : m_ecuResourceMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_pncMappings != null) {
			for (final IPncMapping child : m_pncMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_signalPathConstraints != null) {
			for (final ISignalPathConstraint child : m_signalPathConstraints) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_swMappings != null) {
			for (final ISwcToEcuMapping child : m_swMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_swImplMappings != null) {
			for (final ISwcToImplMapping child : m_swImplMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_dataMappings != null) {
			for (final IDataMapping child : m_dataMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_resourceEstimations != null) {
			for (final IEcuResourceEstimation child : m_resourceEstimations) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_mappingConstraints != null) {
			for (final IMappingConstraint child : m_mappingConstraints) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

	}
	
	/**
	 * Loads every SystemMapping row. The ID-only select is built once, stored under the name
	 * SystemMapping_selectIds and reused afterwards. Because no attribute list is passed, each
	 * instance that is not cached yet reads its own row through dbLoad.
	 */
	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_selectIds");
		if (stmnt == null) {
			stmnt = accessor.createPreparedStatement("SystemMapping_selectIds", accessor.createSelectIds("SYS_SystemMapping", "ID", null, null));
		}
		
		return dbClassLoadSystemMapping(tresosDB, stmnt, null, recurse);
	}
	
	/**
	 * Loads one SystemMapping by id and returns the first entity produced, or null when no row
	 * matches. This statement is created on every call instead of being looked up first, and the
	 * null attribute list again makes each new instance run dbLoad.
	 */
	public static ISystemMapping dbClassLoadSystemMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.createPreparedStatement("SystemMapping_selectClassById", accessor.createSelectRowById("SYS_SystemMapping", "ID", null, null));
		try {
			// A failure while binding the id is queued as a select error and reported as null.
			stmnt.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return null;
		}
		LinkedHashSet<ISystemMapping> loadedClasses = dbClassLoadSystemMapping(tresosDB, stmnt, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0  ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSystemMapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Core row loader, used by the other overloads and passed to other classes' relation loaders
	 * as the pattern for referring ids. Under the accessor lock it runs the statement and turns
	 * each row into a cached or new entity. When referingIds is given, the value in the last
	 * column of each row is paired with its entity, so a caller can hand loaded children to their
	 * owners. Errors are queued on the TresosDB instead of thrown, so a failure yields an empty or
	 * partial set.
	 */
	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long,ISystemMapping>> referingIds) {
		LinkedHashSet<ISystemMapping> classes = new LinkedHashSet<ISystemMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final ResultSet res;
				try {
					res = accessor.executeQuery(stmnt);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return classes;
				}
				// A null result gives an empty set without queueing an error.
				if (res == null) {
					return classes;
				}
				// The column count only locates that last column. The value -1 is never read,
				// because the loop uses it only when referingIds is non-null.
				int columns = referingIds != null ? res.getMetaData().getColumnCount() : -1;
				while (res.next()) {
					ISystemMapping o = dbClassLoadCreateClassSystemMapping(tresosDB, res, attributes);
					// A row whose id could not be read produces null and is skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISystemMapping>(res.getLong(columns), o));
					}
				}
				res.close();
			}
			// Referenced children are loaded after the lock block, once the result set is closed.
			if (recurse) {
				for (ISystemMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
		}
		return classes;
	}
	/**
	 * Same as the set-returning overload, but keyed by short name.
	 */
	public static LinkedHashMap<String, ISystemMapping> dbClassLoadIdentifiableSystemMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSystemMapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Same row handling, but entities are keyed by getShortName(). A later row with the same short
	 * name replaces the earlier value and keeps the earlier key position in the LinkedHashMap. For
	 * two rows named A with ids 4 and 9, only the entity with id 9 remains. Entities with a null
	 * short name share the single null key.
	 */
	public static LinkedHashMap<String, ISystemMapping> dbClassLoadIdentifiableSystemMapping(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long,ISystemMapping>> referingIds) {
		LinkedHashMap<String, ISystemMapping> classes = new LinkedHashMap<String, ISystemMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final ResultSet res;
				try {
					res = accessor.executeQuery(stmnt);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return classes;
				}
				if (res == null) {
					return classes;
				}
				int columns = referingIds != null ? res.getMetaData().getColumnCount() : -1;
				while (res.next()) {
					ISystemMapping o = dbClassLoadCreateClassSystemMapping(tresosDB, res, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISystemMapping>(res.getLong(columns), o));
					}
				}
				res.close();
			}
			if (recurse) {
				for (ISystemMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
		}
		return classes;
	}
	/**
	 * Reads the id from column 1 and returns the cached instance for it if there is one, so within
	 * one accessor cache each row id maps to a single object. Otherwise it builds an instance that
	 * either queries its own row (attributes null) or reads the current row, then registers it in
	 * the cache. An SQLException is queued and null is returned.
	 */
	private static ISystemMapping dbClassLoadCreateClassSystemMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISystemMapping o = 
				(ISystemMapping) accessor.getPersistentEntityCache().getEntity(SystemMapping.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new SystemMapping(tresosDB, id);
				} else {
					o = new SystemMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
		}
		return null;
	}
	/**
	 * Reloads the three attributes with a fresh single-row query by m_dbId.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);	
	}
	
	/**
	 * Sets shortName, category and uuid either from the caller's current row or, when result or
	 * attributes is null, from its own prepared query by m_dbId. It returns false when the own
	 * query finds no row or any SQL step fails. The two preconditions are checked before locking
	 * and throw instead of returning false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); } 
		if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_selectClassSingleAttributes");
				String[] attrs = new String[] { "shortName", "category", "uuid" };
		
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS_SystemMapping", "ID", null, attrs));
					}
					// The own query selects exactly these columns after ID, so this list must keep
					// the same order as the array passed to createSelectRowById.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
							
					result = accessor.executeQuery(stmnt);
					// next() is called only for the own query; a result supplied by the caller
					// must already sit on the wanted row.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, any dbSave reached from the setters below returns at
				// once, so values read from the database are not written back. The finally block
				// clears the flag on every path.
				m_dbLoop = true;
				
				int idx;
				// Column 1 holds the ID, so each attribute's column is its list index plus 2. With
				// attributes [shortName, category, uuid], shortName is read from column 2 and uuid
				// from column 4.
				idx = attributes.indexOf("shortName") + 2;
				// When the column's reported type is Types.NULL, the attribute is marked invalid
				// instead of set. dbSave mirrors this by writing a VARCHAR NULL for each invalid
				// attribute.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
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

				// Only the own result set is closed. A caller's set stays open because its loop
				// still calls next() for the following rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Reached only when all three columns were read without an SQLException.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads all nine relations for this class without recursion; each call does nothing once its
	 * load flag is set.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadEcuResourceMapping(false);
		dbLoadPncMapping(false);
		dbLoadSignalPathConstraint(false);
		dbLoadSwMapping(false);
		dbLoadSwImplMapping(false);
		dbLoadDataMapping(false);
		dbLoadResourceEstimation(false);
		dbLoadMappingConstraint(false);
		dbLoadSystem(false);
	}
	
	/**
	 * Without arguments, only an entity that is already attached and has an id is saved, which
	 * amounts to an update of its row; a transient entity is left alone.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves to the given DB, requesting both the entity and the association work.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this entity inside a transaction, opening one only when none is active and committing
	 * only that one. A transient entity is inserted, cached and followed by its children. A
	 * persistent one has its row updated. refs equal to DB_SAVE_ASSOCIATIONS only re-saves the
	 * links. SQL and database errors are queued rather than thrown, apart from the parameter and
	 * state checks.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save reached while dbLoad is filling fields is ignored.
		if (m_dbLoop) {
			return;
		}

		// Passes when no target DB is given, when this entity has none yet, when both are the
		// same, or when it has no id. Any other combination means the entity already lives in a
		// different DB.
		if (tresosDB == null || m_tresosDB == null || tresosDB == m_tresosDB || m_dbId < 0) {
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs&DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit DB and an existing id, the DB is this entity's own or not yet set. Only
		// an associations-only request continues from here, so a repeated dbSave(db) does not
		// rewrite the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the current DB; otherwise the entity adopts the given DB before
		// anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// Check if parent is set to same tresosDB 
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which modelGetParent takes from the System only, must already belong to the
		// same DB.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Remembered so that a transaction opened by a caller is neither committed nor rolled back
		// here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Associations pass only. It requires an id, then lets each relation re-save its
			// persistent children and write any foreign keys not yet recorded.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveEcuResourceMapping(DB_SAVE_ASSOCIATIONS);
				dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalPathConstraint(DB_SAVE_ASSOCIATIONS);
				dbSaveSwMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSwImplMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceEstimation(DB_SAVE_ASSOCIATIONS);
				dbSaveMappingConstraint(DB_SAVE_ASSOCIATIONS);
				
				dbSaveSystem(DB_SAVE_ASSOCIATIONS);
				

			} else if (m_dbId < 0) {
				// Insert branch. The statement is built once and cached by name, and its three
				// parameters follow the column order shortName, category, uuid, with invalid
				// attributes written as VARCHAR NULL.
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_insertSingleAttributes");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_insertSingleAttributes", accessor.createInsertRow("SYS_SystemMapping", null, new String[] { "shortName", "category", "uuid" } ));
					}
					if (isShortNameValid()) {
						stmnt.setString(1, getShortName());
					} else { 
						stmnt.setNull(1, Types.VARCHAR); 
					} 
					if (isCategoryValid()) {
						stmnt.setString(2, getCategory());
					} else { 
						stmnt.setNull(2, Types.VARCHAR); 
					} 
					if (isUuidValid()) {
						stmnt.setString(3, getUuid());
					} else { 
						stmnt.setNull(3, Types.VARCHAR); 
					} 
	
					// Exactly one inserted row is required. Otherwise the error is queued, and the
					// early return leaves the transaction open for the finally block to roll back
					// when this call opened it.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + String.valueOf(getClass().getSimpleName()) + " to database"));
						return;
					}
					// The id from queryId becomes m_dbId before any child is saved, because each
					// child's foreign key is written with this value.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Registered before the child passes, so cache lookups by this id during those
				// passes find this object.
				accessor.getPersistentEntityCache().addEntity(this);

				//Save children						    
				dbSaveEcuResourceMapping(DB_SAVE_ENTITY);
				dbSavePncMapping(DB_SAVE_ENTITY);
				dbSaveSignalPathConstraint(DB_SAVE_ENTITY);
				dbSaveSwMapping(DB_SAVE_ENTITY);
				dbSaveSwImplMapping(DB_SAVE_ENTITY);
				dbSaveDataMapping(DB_SAVE_ENTITY);
				dbSaveResourceEstimation(DB_SAVE_ENTITY);
				dbSaveMappingConstraint(DB_SAVE_ENTITY);

			
				
				// Runs only when refs carries the association bit; otherwise the save ends after
				// the entity pass.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEcuResourceMapping(DB_SAVE_ASSOCIATIONS);
					dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSignalPathConstraint(DB_SAVE_ASSOCIATIONS);
					dbSaveSwMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSwImplMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveResourceEstimation(DB_SAVE_ASSOCIATIONS);
					dbSaveMappingConstraint(DB_SAVE_ASSOCIATIONS);
					
					dbSaveSystem(DB_SAVE_ASSOCIATIONS);
					
					
				}
			} else {
				// Update branch for a persistent entity. It binds the same three values, with the
				// id as parameter 4 to select the row, and it does not visit the children.
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_updateSingleAttributes");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_SystemMapping", "ID", null, new String[] { "shortName", "category", "uuid" } ));
					}
					if (isShortNameValid()) {
						stmnt.setString(1, getShortName());
					} else { 
						stmnt.setNull(1, Types.VARCHAR); 
					} 
					if (isCategoryValid()) {
						stmnt.setString(2, getCategory());
					} else { 
						stmnt.setNull(2, Types.VARCHAR); 
					} 
					if (isUuidValid()) {
						stmnt.setString(3, getUuid());
					} else { 
						stmnt.setNull(3, Types.VARCHAR); 
					} 
	
					stmnt.setLong(4, m_dbId);
					// Any count other than one updated row is reported as a failure, and the
					// transaction is rolled back if this call opened it.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SystemMapping"));
						return;
					}
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					return;
				}
					
			}
			// Commits only a transaction this call started. Inside a caller's transaction the work
			// stays pending until the caller commits.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction this call opened that is still active means the commit was not
			// reached, through an early return or an exception, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes this entity's row after detaching every child and the System parent, and does
	 * nothing for a transient entity. The children are only unlinked: each one's foreign key is
	 * set to NULL and its setSystemMapping(null) is called.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;

		// Delete child elements too
		unsetAllEcuResourceMapping();
		unsetAllPncMapping();
		unsetAllSignalPathConstraint();
		unsetAllSwMapping();
		unsetAllSwImplMapping();
		unsetAllDataMapping();
		unsetAllResourceEstimation();
		unsetAllMappingConstraint();
		// unsetAllSystem calls setSystem(null), which reaches dbUnsetSystem and so re-enters
		// dbDelete. Because m_system is already null by then, the inner call skips the parent
		// step, deletes the row and sets m_dbId to -1. When the parent was already null, setSystem
		// returns early and this call goes on to delete the row itself.
		unsetAllSystem();
		// Unsetting the system may already have deleted this row through dbUnsetSystem.
		if (!dbIsPersistent()) return;
		
		
		// Custom attribute values are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	boolean hasTransaction = accessor.hasTransaction();
    	try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement stmnt = 
					accessor.getPreparedStatement("SystemMapping_removeSingleAttributes");
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("SystemMapping_removeSingleAttributes", 
							accessor.deleteRowById("SYS_SystemMapping", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				// The affected-row count is not examined. A TresosDBException is queued, and the
				// commit still follows.
				accessor.executeUpdate(stmnt);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}
		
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
		// Once the row is gone, the entity leaves the cache and drops its DB and id, so it is
		// transient again and a later dbSave would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// clear db references
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	/**
	 * Supplies the model type used for the custom attribute lookups at the end of the class.
	 */
	public ITresosDBFactory dbGetFactory() {
	    return TresosDBFactory.getInstance();
	}
	
	/**
	 * Children keyed by short name. The field is null until the first load or save and is then
	 * kept non-null by the dbLoad methods.
	 */
	private LinkedHashMap< String,IECUMapping > m_ecuResourceMappings = null;
	private LinkedHashMap< String,IPncMapping > m_pncMappings = null;
	/**
	 * The set-based relations compare children with equals and hashCode, keep insertion order, and
	 * apply no short-name rule.
	 */
	private LinkedHashSet< ISignalPathConstraint > m_signalPathConstraints = null;
	private LinkedHashMap< String,ISwcToEcuMapping > m_swMappings = null;
	private LinkedHashMap< String,ISwcToImplMapping > m_swImplMappings = null;
	private LinkedHashSet< IDataMapping > m_dataMappings = null;
	private LinkedHashSet< IEcuResourceEstimation > m_resourceEstimations = null;
	private LinkedHashSet< IMappingConstraint > m_mappingConstraints = null;
	/**
	 * The single parent. Setting it to null through nonRecursiveSetSystem also deletes this
	 * entity's row.
	 */
	private ISystem m_system = null;
	
	/**
	 * Replaces all ECU mappings. Each current child is removed through the recursive remove, which
	 * also clears the child's owner, and then each given child is added. A null argument only
	 * clears. Iterating a copy keeps the loop independent of removals from the live map.
	 */
	protected void setEcuResourceMappings_ (Map<String,IECUMapping > ecuResourceMappings) {
		final Map<String,? extends IECUMapping > entities = getEcuResourceMappings();
		if (entities != null) {
			for (IECUMapping entity : new ArrayList<IECUMapping>(entities.values())) {
				removeEcuResourceMapping (entity);
			}
		}
		if (ecuResourceMappings == null) return;
		for (IECUMapping entity : ecuResourceMappings.values()) {
			addEcuResourceMapping (entity);
		}
	}
	/**
	 * Returns the live internal map, raw-cast to the concrete ECUMapping type for modelGetChilds.
	 * The rename method swaps in a new map, so a reference held across a rename no longer reflects
	 * this entity.
	 */
	protected LinkedHashMap<String, ECUMapping > getEcuResourceMappings_ () {
		dbLoadEcuResourceMapping(false);
		return (LinkedHashMap) m_ecuResourceMappings;
	}
	/**
	 * Adds a child by short name. The same instance again returns silently, and a different child
	 * under that name raises CODE_DUPLICATE_ENTRY. After the checks, the child is told its new
	 * owner. This method never puts the child into the map itself; only
	 * nonRecursiveAddEcuResourceMapping and the loader do that.
	 */
	public void addEcuResourceMapping (IECUMapping ecuResourceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			if (m_ecuResourceMappings.get(ecuResourceMapping.getShortName()) == ecuResourceMapping) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		checkAddEcuResourceMapping (ecuResourceMapping);
		
		((ECUMapping)ecuResourceMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * One-sided add without validation. It stores the child under its current short name,
	 * overwriting any entry with that name, and writes the link when this entity is persistent.
	 */
	public void nonRecursiveAddEcuResourceMapping (IECUMapping ecuResourceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadEcuResourceMapping(false);
		m_ecuResourceMappings.put(ecuResourceMapping.getShortName(), ecuResourceMapping);
		
		dbSetEcuResourceMapping(ecuResourceMapping);
		clearShortNameCache();
	}
	/**
	 * Rules for a new child. An entity that lives in a DB but has no parent is a root and cannot
	 * be adopted, and a child from another TresosDB is refused. An identifiable child must also
	 * pass the inherited short-name check.
	 */
	private void checkAddEcuResourceMapping(IECUMapping  ecuResourceMapping) throws TresosDBException {
		if (ecuResourceMapping == null) return;
		IClassEntity parent = ((IClassEntity) ecuResourceMapping).modelGetParent();
		if (ecuResourceMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && ecuResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != ecuResourceMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (ecuResourceMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) ecuResourceMapping);
		}
	}
	/**
	 * Looks the child up by short name only. The child's setSystemMapping(null) runs after the map
	 * entry is gone, followed by nulling its foreign key and clearing the short-name cache.
	 */
	public void removeEcuResourceMapping (IECUMapping ecuResourceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			m_ecuResourceMappings.remove(ecuResourceMapping.getShortName());
			ecuResourceMapping.setSystemMapping(null);
			dbUnsetEcuResourceMapping(ecuResourceMapping);
			clearShortNameCache();
		}
	}
	/**
	 * One-sided removal. It changes only this map and the foreign key and leaves the child's own
	 * owner reference as it is.
	 */
	public void nonRecursiveRemoveEcuResourceMapping (IECUMapping ecuResourceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			m_ecuResourceMappings.remove(ecuResourceMapping.getShortName());
			
			dbUnsetEcuResourceMapping(ecuResourceMapping);
			clearShortNameCache();
		}
	}
	
	/**
	 * Re-keys a child after its short name changes. The child must be the instance stored under
	 * its current name, and newShortName must be free. The map is rebuilt to keep the order:
	 * renaming y from B to C in {A→x, B→y, D→z} gives {A→x, C→y, D→z}. The child's own name is not
	 * changed here, and no SQL runs.
	 */
	@Deprecated
	@Internal
	public void renameEcuResourceMapping (IECUMapping ecuResourceMapping, String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.get(ecuResourceMapping.getShortName()) != ecuResourceMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_ecuResourceMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IECUMapping> newEcuResourceMappings = new LinkedHashMap<String, IECUMapping>(m_ecuResourceMappings.size());
		for (IECUMapping child : m_ecuResourceMappings.values()) {
			String shortname;
			if (child == ecuResourceMapping) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newEcuResourceMappings.put(shortname, child);
		}
		m_ecuResourceMappings = newEcuResourceMappings;
		
		clearShortNameCache();		
	}
	/**
	 * Detaches every ECU mapping, as dbDelete requires. It clears each owner and nulls each
	 * foreign key while iterating a copy, so changes to the map made while owners are cleared
	 * cannot break the loop, then empties the map.
	 */
	protected void unsetAllEcuResourceMapping () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings == null) return;
		for (IECUMapping ecuResourceMapping : new ArrayList<IECUMapping >(m_ecuResourceMappings.values())) {
			ecuResourceMapping.setSystemMapping(null);
			dbUnsetEcuResourceMapping(ecuResourceMapping);
		}
		m_ecuResourceMappings.clear();
		
		clearShortNameCache();
	}
	/**
	 * Read-only view over the live map after the lazy load; it reflects later changes.
	 */
	public Map<String, ? extends IECUMapping> getEcuResourceMappings() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadEcuResourceMapping(false);
		return Collections.unmodifiableMap(m_ecuResourceMappings);
	}
	
	/**
	 * An empty collection is allowed.
	 */
	public boolean isEcuResourceMappingOptional()	{ return true; }

	private void dbSetEcuResourceMapping(IECUMapping ecuResourceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetEcuResourceMapping(ecuResourceMapping, DB_SAVE_BOTH);
	}
	/**
	 * Children whose foreign-key column is known to hold this row's id, either written here or
	 * seen while loading. It prevents repeated updates and tells dbUnset whether a NULL must be
	 * written.
	 */
	private HashSet<IECUMapping> m_dbIsSetEcuResourceMappings = new HashSet<IECUMapping>(4);
	/**
	 * Links one child in the database, and does nothing while this entity is transient, because
	 * dbSaveEcuResourceMapping links the children later. A transient child is saved first so that
	 * it has an id; a persistent one is re-saved only in an associations pass. Parameter 1 sets
	 * SYS_ECUMapping.SystemMapping_EcuResourceMapping_ID to m_dbId and parameter 2 selects the
	 * child's ID. The update is skipped for a child already recorded.
	 */
	private void dbSetEcuResourceMapping(IECUMapping ecuResourceMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!ecuResourceMapping.dbIsPersistent()) {
				((IPersistentEntity) ecuResourceMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) ecuResourceMapping).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetEcuResourceMappings.contains(ecuResourceMapping)) {
				long otherId = ecuResourceMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetEcuResourceMapping");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetEcuResourceMapping", accessor.createUpdateRow("SYS_ECUMapping", "ID", null, new String[] { "SystemMapping_EcuResourceMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					// Recorded only when the update returns without an exception, so a failed
					// write is attempted again on the next save.
					m_dbIsSetEcuResourceMappings.add(ecuResourceMapping);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Writes NULL into the child's foreign key only when both sides are persistent and the link
	 * was recorded, using the same statement name as the set case. The child leaves the tracking
	 * set in every case.
	 */
	private void dbUnsetEcuResourceMapping(IECUMapping ecuResourceMapping) {
		if (dbIsPersistent() && ecuResourceMapping.dbIsPersistent() && m_dbIsSetEcuResourceMappings.contains(ecuResourceMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ecuResourceMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetEcuResourceMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetEcuResourceMapping", accessor.createUpdateRow("SYS_ECUMapping", "ID", null, new String[] { "SystemMapping_EcuResourceMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetEcuResourceMappings.remove(ecuResourceMapping);
	}
	/**
	 * Fills m_ecuResourceMappings lazily. The load flag (index 0) belongs to the class, not the
	 * instance, so the first call runs one parameterless query and gives each returned child to
	 * whichever SystemMapping its paired owner id names. recurse=true discards this instance's map
	 * and reloads with recursion. Errors are queued, and the field is non-null on return.
	 */
	protected void dbLoadEcuResourceMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_ecuResourceMappings == null) {
							m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping >();
						}
						return; // already loaded
					}
					m_ecuResourceMappings = null;
				}
				
				List<String> dbLoadAttributesEcuResourceMapping = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadEcuResourceMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadEcuResourceMapping", accessor.createSelectRow("SYS_ECUMapping", "ID", null, "SystemMapping_EcuResourceMapping_ID", dbLoadAttributesEcuResourceMapping.toArray(new String[dbLoadAttributesEcuResourceMapping.size()])));
					}
					
					List<Pair<Long, IECUMapping >> referencedIds = new ArrayList<Pair<Long, IECUMapping >>();

					ECUMapping.dbClassLoadIdentifiableECUMapping(m_tresosDB, stmnt, dbLoadAttributesEcuResourceMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IECUMapping > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						// Children of this instance go straight into its own map; any other owner
						// is looked up in the cache.
						if (id == m_dbId) {
							if (m_ecuResourceMappings == null) {
								m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping >();
							}
							m_ecuResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEcuResourceMappings.add(entry.getLast());
						} else {
							ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);							
							// An owner that is not cached yet causes one load of all SystemMapping
							// rows, which registers them in the cache. The flag stops a second
							// full load within this call, and an owner still missing is skipped.
							if (other == null && !isDbClassLoadSystemMapping) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							}
							// instanceof is false for null, so owners that could not be resolved
							// are ignored.
							if (other instanceof SystemMapping) {
								if (((SystemMapping)other).m_ecuResourceMappings == null) {
									((SystemMapping)other).m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping >();
								}
								((SystemMapping)other).m_ecuResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping)other).m_dbIsSetEcuResourceMappings.add(entry.getLast());
							}
						}
					}
					
					// Set only after the whole distribution and not when the loader throws, so a
					// failed load is attempted again on the next access.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		// Transient entities and failed loads still end with an empty map, so callers can use the
		// field without a null check.
		synchronized (this) {
				if (m_ecuResourceMappings == null) {
					m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping >();
				}
		}			
	}

	
	/**
	 * Passes each loaded child to dbSetEcuResourceMapping with the given pass kind. An unloaded
	 * map is replaced by an empty one instead of being fetched, so children that were never loaded
	 * are not saved again.
	 */
	protected void dbSaveEcuResourceMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuResourceMappings != null) {
				for (IECUMapping  o : m_ecuResourceMappings.values()) {
					dbSetEcuResourceMapping(o, ref);
				}
			} else {
				this.m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping >();
			}
		}
	}
	
	/**
	 * Replaces the PNC mappings wholesale through removePncMapping and addPncMapping, so each old
	 * child loses its owner and each new one passes the duplicate and DB checks. A null map only
	 * empties.
	 */
	protected void setPncMappings_ (Map<String,IPncMapping > pncMappings) {
		final Map<String,? extends IPncMapping > entities = getPncMappings();
		if (entities != null) {
			for (IPncMapping entity : new ArrayList<IPncMapping>(entities.values())) {
				removePncMapping (entity);
			}
		}
		if (pncMappings == null) return;
		for (IPncMapping entity : pncMappings.values()) {
			addPncMapping (entity);
		}
	}
	/**
	 * Live internal map, raw-cast to the concrete PncMapping type for modelGetChilds.
	 */
	protected LinkedHashMap<String, PncMapping > getPncMappings_ () {
		dbLoadPncMapping(false);
		return (LinkedHashMap) m_pncMappings;
	}
	/**
	 * Keyed by short name like the ECU mappings. The same instance again does nothing, and a
	 * different child under the name raises CODE_DUPLICATE_ENTRY. The map is filled only by
	 * nonRecursiveAddPncMapping or by loading, not here.
	 */
	public void addPncMapping (IPncMapping pncMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("pncMapping", pncMapping);
		Assert.assertNotEmpty("pncMapping.getShortName()", pncMapping.getShortName());
		dbLoadPncMapping(false);
		if (m_pncMappings.containsKey(pncMapping.getShortName())) {
			if (m_pncMappings.get(pncMapping.getShortName()) == pncMapping) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		checkAddPncMapping (pncMapping);
		
		((PncMapping)pncMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Puts the child under its short name without checks. When this entity is persistent, it also
	 * writes SYS_PncMapping.SystemMapping_PncMapping_ID for the child.
	 */
	public void nonRecursiveAddPncMapping (IPncMapping pncMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadPncMapping(false);
		m_pncMappings.put(pncMapping.getShortName(), pncMapping);
		
		dbSetPncMapping(pncMapping);
		clearShortNameCache();
	}
	/**
	 * Refuses root entities and children of another TresosDB, then applies the inherited
	 * short-name check to identifiable children.
	 */
	private void checkAddPncMapping(IPncMapping  pncMapping) throws TresosDBException {
		if (pncMapping == null) return;
		IClassEntity parent = ((IClassEntity) pncMapping).modelGetParent();
		if (pncMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && pncMapping.dbGetTresosDB() != null && dbGetTresosDB() != pncMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (pncMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) pncMapping);
		}
	}
	/**
	 * When the short name is present, it drops the entry, calls the child's setSystemMapping(null)
	 * and nulls the child's foreign key.
	 */
	public void removePncMapping (IPncMapping pncMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("pncMapping", pncMapping);
		Assert.assertNotEmpty("pncMapping.getShortName()", pncMapping.getShortName());
		dbLoadPncMapping(false);
		if (m_pncMappings.containsKey(pncMapping.getShortName())) {
			m_pncMappings.remove(pncMapping.getShortName());
			pncMapping.setSystemMapping(null);
			dbUnsetPncMapping(pncMapping);
			clearShortNameCache();
		}
	}
	/**
	 * Same as removePncMapping, but without touching the child's owner reference.
	 */
	public void nonRecursiveRemovePncMapping (IPncMapping pncMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("pncMapping", pncMapping);
		Assert.assertNotEmpty("pncMapping.getShortName()", pncMapping.getShortName());
		dbLoadPncMapping(false);
		if (m_pncMappings.containsKey(pncMapping.getShortName())) {
			m_pncMappings.remove(pncMapping.getShortName());
			
			dbUnsetPncMapping(pncMapping);
			clearShortNameCache();
		}
	}
	
	/**
	 * Rebuilds the map in its original order with the child under newShortName, so the old key
	 * disappears. It refuses a child that is not stored under its current name and a name that is
	 * already taken.
	 */
	@Deprecated
	@Internal
	public void renamePncMapping (IPncMapping pncMapping, String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("pncMapping", pncMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPncMapping(false);
		if (m_pncMappings.get(pncMapping.getShortName()) != pncMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_pncMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IPncMapping> newPncMappings = new LinkedHashMap<String, IPncMapping>(m_pncMappings.size());
		for (IPncMapping child : m_pncMappings.values()) {
			String shortname;
			if (child == pncMapping) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newPncMappings.put(shortname, child);
		}
		m_pncMappings = newPncMappings;
		
		clearShortNameCache();		
	}
	/**
	 * Unlinks every PNC mapping for dbDelete, clearing owners and foreign keys over a copy of the
	 * values before emptying the map.
	 */
	protected void unsetAllPncMapping () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadPncMapping(false);
		if (m_pncMappings == null) return;
		for (IPncMapping pncMapping : new ArrayList<IPncMapping >(m_pncMappings.values())) {
			pncMapping.setSystemMapping(null);
			dbUnsetPncMapping(pncMapping);
		}
		m_pncMappings.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Map<String, ? extends IPncMapping> getPncMappings() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadPncMapping(false);
		return Collections.unmodifiableMap(m_pncMappings);
	}
	
	public boolean isPncMappingOptional()	{ return true; }

	private void dbSetPncMapping(IPncMapping pncMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetPncMapping(pncMapping, DB_SAVE_BOTH);
	}
	/**
	 * PNC mappings whose SystemMapping_PncMapping_ID is known to hold this row's id.
	 */
	private HashSet<IPncMapping> m_dbIsSetPncMappings = new HashSet<IPncMapping>(4);
	/**
	 * Saves a transient child first and re-saves a persistent one only for an associations pass,
	 * then writes the foreign key once for each child not yet recorded.
	 */
	private void dbSetPncMapping(IPncMapping pncMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!pncMapping.dbIsPersistent()) {
				((IPersistentEntity) pncMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) pncMapping).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetPncMappings.contains(pncMapping)) {
				long otherId = pncMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetPncMapping");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetPncMapping", accessor.createUpdateRow("SYS_PncMapping", "ID", null, new String[] { "SystemMapping_PncMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetPncMappings.add(pncMapping);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Nulls the foreign key only for a link recorded in m_dbIsSetPncMappings; the record is
	 * dropped in every case.
	 */
	private void dbUnsetPncMapping(IPncMapping pncMapping) {
		if (dbIsPersistent() && pncMapping.dbIsPersistent() && m_dbIsSetPncMappings.contains(pncMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = pncMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetPncMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetPncMapping", accessor.createUpdateRow("SYS_PncMapping", "ID", null, new String[] { "SystemMapping_PncMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetPncMappings.remove(pncMapping);
	}
	/**
	 * Class-wide lazy load under flag 1. The query also fetches pncIdentifier along with the
	 * common attributes. Children are handed to their owners as in dbLoadEcuResourceMapping, with
	 * at most one full load of SystemMapping entities to resolve unknown owners.
	 */
	protected void dbLoadPncMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_pncMappings == null) {
							m_pncMappings = new LinkedHashMap<String, IPncMapping >();
						}
						return; // already loaded
					}
					m_pncMappings = null;
				}
				
				List<String> dbLoadAttributesPncMapping = Arrays.asList(new String[] { "shortName", "category", "uuid", "pncIdentifier" });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadPncMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadPncMapping", accessor.createSelectRow("SYS_PncMapping", "ID", null, "SystemMapping_PncMapping_ID", dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
					}
					
					List<Pair<Long, IPncMapping >> referencedIds = new ArrayList<Pair<Long, IPncMapping >>();

					PncMapping.dbClassLoadIdentifiablePncMapping(m_tresosDB, stmnt, dbLoadAttributesPncMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IPncMapping > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						if (id == m_dbId) {
							if (m_pncMappings == null) {
								m_pncMappings = new LinkedHashMap<String, IPncMapping >();
							}
							m_pncMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPncMappings.add(entry.getLast());
						} else {
							ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);							
							if (other == null && !isDbClassLoadSystemMapping) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping)other).m_pncMappings == null) {
									((SystemMapping)other).m_pncMappings = new LinkedHashMap<String, IPncMapping >();
								}
								((SystemMapping)other).m_pncMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping)other).m_dbIsSetPncMappings.add(entry.getLast());
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_pncMappings == null) {
					m_pncMappings = new LinkedHashMap<String, IPncMapping >();
				}
		}			
	}

	
	/**
	 * Re-links the loaded PNC mappings during dbSave; an unloaded map is only initialised empty.
	 */
	protected void dbSavePncMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_pncMappings != null) {
				for (IPncMapping  o : m_pncMappings.values()) {
					dbSetPncMapping(o, ref);
				}
			} else {
				this.m_pncMappings = new LinkedHashMap<String, IPncMapping >();
			}
		}
	}
	
	/**
	 * Replaces all signal path constraints. Because this is a set, membership is decided by equals
	 * rather than by short name.
	 */
	protected void setSignalPathConstraints_ (Set<ISignalPathConstraint > signalPathConstraints) {
		final Set<? extends ISignalPathConstraint > entities = getSignalPathConstraints();
		if (entities != null) {
			for (ISignalPathConstraint entity : new ArrayList<ISignalPathConstraint>(entities)) {
				removeSignalPathConstraint (entity);
			}
		}
		if (signalPathConstraints == null) return;
		for (ISignalPathConstraint entity : signalPathConstraints) {
			addSignalPathConstraint (entity);
		}
	}
	/**
	 * Live set, raw-cast to the abstract constraint class for modelGetChilds.
	 */
	protected LinkedHashSet<AbstractSignalPathConstraint > getSignalPathConstraints_ () {
		dbLoadSignalPathConstraint(false);
		return (LinkedHashSet) m_signalPathConstraints;
	}
	/**
	 * An element already in the set is ignored. Otherwise the constraint is checked and handed its
	 * new owner, while the set itself is filled only by nonRecursiveAddSignalPathConstraint or by
	 * loading.
	 */
	public void addSignalPathConstraint (ISignalPathConstraint signalPathConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		dbLoadSignalPathConstraint(false);
		if (m_signalPathConstraints.contains(signalPathConstraint)) return;


		checkAddSignalPathConstraint (signalPathConstraint);
		
		((AbstractSignalPathConstraint)signalPathConstraint).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Adds without checks. A LinkedHashSet ignores a second add of an equal element, and the link
	 * is written only when this entity is persistent.
	 */
	public void nonRecursiveAddSignalPathConstraint (ISignalPathConstraint signalPathConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSignalPathConstraint(false);
		m_signalPathConstraints.add(signalPathConstraint);
		
		dbSetSignalPathConstraint(signalPathConstraint);
		clearShortNameCache();
	}
	/**
	 * Root and cross-DB constraints are refused, and the short-name check applies only when the
	 * constraint is identifiable.
	 */
	private void checkAddSignalPathConstraint(ISignalPathConstraint  signalPathConstraint) throws TresosDBException {
		if (signalPathConstraint == null) return;
		IClassEntity parent = ((IClassEntity) signalPathConstraint).modelGetParent();
		if (signalPathConstraint.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && signalPathConstraint.dbGetTresosDB() != null && dbGetTresosDB() != signalPathConstraint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (signalPathConstraint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) signalPathConstraint);
		}
	}
	/**
	 * Removes by set membership, then clears the constraint's owner and its foreign key.
	 */
	public void removeSignalPathConstraint (ISignalPathConstraint signalPathConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		dbLoadSignalPathConstraint(false);
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			m_signalPathConstraints.remove(signalPathConstraint);
			signalPathConstraint.setSystemMapping(null);
			dbUnsetSignalPathConstraint(signalPathConstraint);
			clearShortNameCache();
		}
	}
	/**
	 * One-sided removal that leaves the constraint's owner reference untouched.
	 */
	public void nonRecursiveRemoveSignalPathConstraint (ISignalPathConstraint signalPathConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		dbLoadSignalPathConstraint(false);
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			m_signalPathConstraints.remove(signalPathConstraint);
			
			dbUnsetSignalPathConstraint(signalPathConstraint);
			clearShortNameCache();
		}
	}
	
	
	/**
	 * Unlinks every constraint over a copy, then empties the set.
	 */
	protected void unsetAllSignalPathConstraint () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSignalPathConstraint(false);
		if (m_signalPathConstraints == null) return;
		for (ISignalPathConstraint signalPathConstraint : new ArrayList<ISignalPathConstraint >(m_signalPathConstraints)) {
			signalPathConstraint.setSystemMapping(null);
			dbUnsetSignalPathConstraint(signalPathConstraint);
		}
		m_signalPathConstraints.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Set<? extends ISignalPathConstraint> getSignalPathConstraints() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSignalPathConstraint(false);
		return Collections.unmodifiableSet(m_signalPathConstraints);
	}
	
	public boolean isSignalPathConstraintOptional()	{ return true; }

	private void dbSetSignalPathConstraint(ISignalPathConstraint signalPathConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetSignalPathConstraint(signalPathConstraint, DB_SAVE_BOTH);
	}
	/**
	 * Constraints whose SignalPathConstraint_SystemMapping_ID already holds this row's id.
	 */
	private HashSet<ISignalPathConstraint> m_dbIsSetSignalPathConstraints = new HashSet<ISignalPathConstraint>(4);
	/**
	 * Writes SYS_SignalPathConstraint.SignalPathConstraint_SystemMapping_ID, saving a transient
	 * constraint first so that its id exists.
	 */
	private void dbSetSignalPathConstraint(ISignalPathConstraint signalPathConstraint, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!signalPathConstraint.dbIsPersistent()) {
				((IPersistentEntity) signalPathConstraint).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) signalPathConstraint).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetSignalPathConstraints.contains(signalPathConstraint)) {
				long otherId = signalPathConstraint.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetSignalPathConstraint");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetSignalPathConstraint", accessor.createUpdateRow("SYS_SignalPathConstraint", "ID", null, new String[] { "SignalPathConstraint_SystemMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetSignalPathConstraints.add(signalPathConstraint);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Clears that column for a persistent constraint whose link was recorded; the record is always
	 * dropped.
	 */
	private void dbUnsetSignalPathConstraint(ISignalPathConstraint signalPathConstraint) {
		if (dbIsPersistent() && signalPathConstraint.dbIsPersistent() && m_dbIsSetSignalPathConstraints.contains(signalPathConstraint)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = signalPathConstraint.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetSignalPathConstraint");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetSignalPathConstraint", accessor.createUpdateRow("SYS_SignalPathConstraint", "ID", null, new String[] { "SignalPathConstraint_SystemMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetSignalPathConstraints.remove(signalPathConstraint);
	}
	/**
	 * Class-wide lazy load under flag 2. No extra attributes are selected, but the type column
	 * SignalPathConstraint_Type is given to the query and rows are built through the abstract
	 * class's loader. Unlike the map relations, every pair, including this instance's own, is
	 * resolved through the cache.
	 */
	protected void dbLoadSignalPathConstraint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_signalPathConstraints == null) {
							m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint >();
						}
						return; // already loaded
					}
					m_signalPathConstraints = null;
				}
				
				List<String> dbLoadAttributesSignalPathConstraint = Arrays.asList(new String[] { });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadSignalPathConstraint");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadSignalPathConstraint", accessor.createSelectRow("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SignalPathConstraint_SystemMapping_ID", dbLoadAttributesSignalPathConstraint.toArray(new String[dbLoadAttributesSignalPathConstraint.size()])));
					}
					
					List<Pair<Long, ISignalPathConstraint >> referencedIds = new ArrayList<Pair<Long, ISignalPathConstraint >>();

					AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(m_tresosDB, stmnt, dbLoadAttributesSignalPathConstraint, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, ISignalPathConstraint > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						// An owner id that stays unknown after one full load of SystemMapping
						// entities is skipped.
						ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_signalPathConstraints == null) {
								((SystemMapping)other).m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint >();
							}
							((SystemMapping)other).m_signalPathConstraints.add(entry.getLast());
							((SystemMapping)other).m_dbIsSetSignalPathConstraints.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_signalPathConstraints == null) {
					m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint >();
				}
		}			
	}

	
	/**
	 * Re-links the loaded constraints during dbSave; an unloaded set becomes empty.
	 */
	protected void dbSaveSignalPathConstraint(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalPathConstraints != null) {
				for (ISignalPathConstraint  o : m_signalPathConstraints) {
					dbSetSignalPathConstraint(o, ref);
				}
			} else {
				this.m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint >();
			}
		}
	}
	
	/**
	 * Wholesale replacement of the SWC-to-ECU mappings through the recursive remove and add; a
	 * null map only clears.
	 */
	protected void setSwMappings_ (Map<String,ISwcToEcuMapping > swMappings) {
		final Map<String,? extends ISwcToEcuMapping > entities = getSwMappings();
		if (entities != null) {
			for (ISwcToEcuMapping entity : new ArrayList<ISwcToEcuMapping>(entities.values())) {
				removeSwMapping (entity);
			}
		}
		if (swMappings == null) return;
		for (ISwcToEcuMapping entity : swMappings.values()) {
			addSwMapping (entity);
		}
	}
	/**
	 * Live map, raw-cast to the concrete SwcToEcuMapping type.
	 */
	protected LinkedHashMap<String, SwcToEcuMapping > getSwMappings_ () {
		dbLoadSwMapping(false);
		return (LinkedHashMap) m_swMappings;
	}
	/**
	 * Add keyed by name. The identical instance returns, a name clash raises CODE_DUPLICATE_ENTRY,
	 * and otherwise the child is validated and told its owner.
	 */
	public void addSwMapping (ISwcToEcuMapping swMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swMapping", swMapping);
		Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
		dbLoadSwMapping(false);
		if (m_swMappings.containsKey(swMapping.getShortName())) {
			if (m_swMappings.get(swMapping.getShortName()) == swMapping) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		checkAddSwMapping (swMapping);
		
		((SwcToEcuMapping)swMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Unchecked one-sided insert. It overwrites any entry with the same short name and writes
	 * SYS_SwcToEcuMapping.SystemMapping_SwMapping_ID when this entity is persistent.
	 */
	public void nonRecursiveAddSwMapping (ISwcToEcuMapping swMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwMapping(false);
		m_swMappings.put(swMapping.getShortName(), swMapping);
		
		dbSetSwMapping(swMapping);
		clearShortNameCache();
	}
	/**
	 * Same validation as the other relations: no root entities, no foreign TresosDB, and the
	 * short-name check for identifiable children.
	 */
	private void checkAddSwMapping(ISwcToEcuMapping  swMapping) throws TresosDBException {
		if (swMapping == null) return;
		IClassEntity parent = ((IClassEntity) swMapping).modelGetParent();
		if (swMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && swMapping.dbGetTresosDB() != null && dbGetTresosDB() != swMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (swMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swMapping);
		}
	}
	/**
	 * Removes by short name, clears the child's owner, then nulls its foreign key and the
	 * short-name cache.
	 */
	public void removeSwMapping (ISwcToEcuMapping swMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swMapping", swMapping);
		Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
		dbLoadSwMapping(false);
		if (m_swMappings.containsKey(swMapping.getShortName())) {
			m_swMappings.remove(swMapping.getShortName());
			swMapping.setSystemMapping(null);
			dbUnsetSwMapping(swMapping);
			clearShortNameCache();
		}
	}
	/**
	 * As removeSwMapping, but without the call on the child.
	 */
	public void nonRecursiveRemoveSwMapping (ISwcToEcuMapping swMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swMapping", swMapping);
		Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
		dbLoadSwMapping(false);
		if (m_swMappings.containsKey(swMapping.getShortName())) {
			m_swMappings.remove(swMapping.getShortName());
			
			dbUnsetSwMapping(swMapping);
			clearShortNameCache();
		}
	}
	
	/**
	 * Moves the child to newShortName in a rebuilt map that keeps the order of the other entries.
	 * The child's own name and the database are not touched.
	 */
	@Deprecated
	@Internal
	public void renameSwMapping (ISwcToEcuMapping swMapping, String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swMapping", swMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwMapping(false);
		if (m_swMappings.get(swMapping.getShortName()) != swMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_swMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, ISwcToEcuMapping> newSwMappings = new LinkedHashMap<String, ISwcToEcuMapping>(m_swMappings.size());
		for (ISwcToEcuMapping child : m_swMappings.values()) {
			String shortname;
			if (child == swMapping) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newSwMappings.put(shortname, child);
		}
		m_swMappings = newSwMappings;
		
		clearShortNameCache();		
	}
	/**
	 * Detaches every SWC-to-ECU mapping, as dbDelete requires.
	 */
	protected void unsetAllSwMapping () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwMapping(false);
		if (m_swMappings == null) return;
		for (ISwcToEcuMapping swMapping : new ArrayList<ISwcToEcuMapping >(m_swMappings.values())) {
			swMapping.setSystemMapping(null);
			dbUnsetSwMapping(swMapping);
		}
		m_swMappings.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Map<String, ? extends ISwcToEcuMapping> getSwMappings() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwMapping(false);
		return Collections.unmodifiableMap(m_swMappings);
	}
	
	public boolean isSwMappingOptional()	{ return true; }

	private void dbSetSwMapping(ISwcToEcuMapping swMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetSwMapping(swMapping, DB_SAVE_BOTH);
	}
	/**
	 * SWC-to-ECU mappings already pointing at this row.
	 */
	private HashSet<ISwcToEcuMapping> m_dbIsSetSwMappings = new HashSet<ISwcToEcuMapping>(4);
	/**
	 * Makes sure the child has a row, then sets its SystemMapping_SwMapping_ID to this id once.
	 */
	private void dbSetSwMapping(ISwcToEcuMapping swMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!swMapping.dbIsPersistent()) {
				((IPersistentEntity) swMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) swMapping).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetSwMappings.contains(swMapping)) {
				long otherId = swMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null, new String[] { "SystemMapping_SwMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetSwMappings.add(swMapping);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Reverses dbSetSwMapping, and only for links that were recorded.
	 */
	private void dbUnsetSwMapping(ISwcToEcuMapping swMapping) {
		if (dbIsPersistent() && swMapping.dbIsPersistent() && m_dbIsSetSwMappings.contains(swMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = swMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null, new String[] { "SystemMapping_SwMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetSwMappings.remove(swMapping);
	}
	/**
	 * Lazy load under flag 3 of SYS_SwcToEcuMapping rows with the three common attributes.
	 * Children of this instance go straight into m_swMappings, and the others go to their cached
	 * owners.
	 */
	protected void dbLoadSwMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_swMappings == null) {
							m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping >();
						}
						return; // already loaded
					}
					m_swMappings = null;
				}
				
				List<String> dbLoadAttributesSwMapping = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadSwMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadSwMapping", accessor.createSelectRow("SYS_SwcToEcuMapping", "ID", null, "SystemMapping_SwMapping_ID", dbLoadAttributesSwMapping.toArray(new String[dbLoadAttributesSwMapping.size()])));
					}
					
					List<Pair<Long, ISwcToEcuMapping >> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping >>();

					SwcToEcuMapping.dbClassLoadIdentifiableSwcToEcuMapping(m_tresosDB, stmnt, dbLoadAttributesSwMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, ISwcToEcuMapping > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						if (id == m_dbId) {
							if (m_swMappings == null) {
								m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping >();
							}
							m_swMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwMappings.add(entry.getLast());
						} else {
							ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);							
							if (other == null && !isDbClassLoadSystemMapping) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping)other).m_swMappings == null) {
									((SystemMapping)other).m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping >();
								}
								((SystemMapping)other).m_swMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping)other).m_dbIsSetSwMappings.add(entry.getLast());
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_swMappings == null) {
					m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping >();
				}
		}			
	}

	
	/**
	 * Re-links the loaded SWC-to-ECU mappings during dbSave.
	 */
	protected void dbSaveSwMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_swMappings != null) {
				for (ISwcToEcuMapping  o : m_swMappings.values()) {
					dbSetSwMapping(o, ref);
				}
			} else {
				this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping >();
			}
		}
	}
	
	/**
	 * Wholesale replacement of the SWC-to-implementation mappings; each old child loses its owner
	 * before the new ones are added.
	 */
	protected void setSwImplMappings_ (Map<String,ISwcToImplMapping > swImplMappings) {
		final Map<String,? extends ISwcToImplMapping > entities = getSwImplMappings();
		if (entities != null) {
			for (ISwcToImplMapping entity : new ArrayList<ISwcToImplMapping>(entities.values())) {
				removeSwImplMapping (entity);
			}
		}
		if (swImplMappings == null) return;
		for (ISwcToImplMapping entity : swImplMappings.values()) {
			addSwImplMapping (entity);
		}
	}
	/**
	 * Live map, raw-cast to SwcToImplMapping for modelGetChilds.
	 */
	protected LinkedHashMap<String, SwcToImplMapping > getSwImplMappings_ () {
		dbLoadSwImplMapping(false);
		return (LinkedHashMap) m_swImplMappings;
	}
	/**
	 * Refuses a second child with the same short name and leaves the map untouched until the
	 * child's owner is set.
	 */
	public void addSwImplMapping (ISwcToImplMapping swImplMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swImplMapping", swImplMapping);
		Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
		dbLoadSwImplMapping(false);
		if (m_swImplMappings.containsKey(swImplMapping.getShortName())) {
			if (m_swImplMappings.get(swImplMapping.getShortName()) == swImplMapping) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		checkAddSwImplMapping (swImplMapping);
		
		((SwcToImplMapping)swImplMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Stores the child without checks and links it through
	 * SYS_SwcToImplMapping.SystemMapping_SwImplMapping_ID when this entity is persistent.
	 */
	public void nonRecursiveAddSwImplMapping (ISwcToImplMapping swImplMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwImplMapping(false);
		m_swImplMappings.put(swImplMapping.getShortName(), swImplMapping);
		
		dbSetSwImplMapping(swImplMapping);
		clearShortNameCache();
	}
	/**
	 * Rejects root entities and children from another TresosDB before the short-name check.
	 */
	private void checkAddSwImplMapping(ISwcToImplMapping  swImplMapping) throws TresosDBException {
		if (swImplMapping == null) return;
		IClassEntity parent = ((IClassEntity) swImplMapping).modelGetParent();
		if (swImplMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && swImplMapping.dbGetTresosDB() != null && dbGetTresosDB() != swImplMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (swImplMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swImplMapping);
		}
	}
	/**
	 * Drops the entry under the child's short name, clears the child's owner and nulls its foreign
	 * key.
	 */
	public void removeSwImplMapping (ISwcToImplMapping swImplMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swImplMapping", swImplMapping);
		Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
		dbLoadSwImplMapping(false);
		if (m_swImplMappings.containsKey(swImplMapping.getShortName())) {
			m_swImplMappings.remove(swImplMapping.getShortName());
			swImplMapping.setSystemMapping(null);
			dbUnsetSwImplMapping(swImplMapping);
			clearShortNameCache();
		}
	}
	/**
	 * Drops only this side's entry and the database link.
	 */
	public void nonRecursiveRemoveSwImplMapping (ISwcToImplMapping swImplMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swImplMapping", swImplMapping);
		Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
		dbLoadSwImplMapping(false);
		if (m_swImplMappings.containsKey(swImplMapping.getShortName())) {
			m_swImplMappings.remove(swImplMapping.getShortName());
			
			dbUnsetSwImplMapping(swImplMapping);
			clearShortNameCache();
		}
	}
	
	/**
	 * Re-keys the child in a new, order-preserving map; it fails with CODE_MODEL for an unknown
	 * child and with CODE_DUPLICATE_ENTRY for a taken name.
	 */
	@Deprecated
	@Internal
	public void renameSwImplMapping (ISwcToImplMapping swImplMapping, String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("swImplMapping", swImplMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwImplMapping(false);
		if (m_swImplMappings.get(swImplMapping.getShortName()) != swImplMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_swImplMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, ISwcToImplMapping> newSwImplMappings = new LinkedHashMap<String, ISwcToImplMapping>(m_swImplMappings.size());
		for (ISwcToImplMapping child : m_swImplMappings.values()) {
			String shortname;
			if (child == swImplMapping) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newSwImplMappings.put(shortname, child);
		}
		m_swImplMappings = newSwImplMappings;
		
		clearShortNameCache();		
	}
	/**
	 * Clears every implementation mapping for dbDelete, over a copy of the values.
	 */
	protected void unsetAllSwImplMapping () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwImplMapping(false);
		if (m_swImplMappings == null) return;
		for (ISwcToImplMapping swImplMapping : new ArrayList<ISwcToImplMapping >(m_swImplMappings.values())) {
			swImplMapping.setSystemMapping(null);
			dbUnsetSwImplMapping(swImplMapping);
		}
		m_swImplMappings.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Map<String, ? extends ISwcToImplMapping> getSwImplMappings() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwImplMapping(false);
		return Collections.unmodifiableMap(m_swImplMappings);
	}
	
	public boolean isSwImplMappingOptional()	{ return true; }

	private void dbSetSwImplMapping(ISwcToImplMapping swImplMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetSwImplMapping(swImplMapping, DB_SAVE_BOTH);
	}
	/**
	 * Implementation mappings whose foreign key already names this row.
	 */
	private HashSet<ISwcToImplMapping> m_dbIsSetSwImplMappings = new HashSet<ISwcToImplMapping>(4);
	/**
	 * Saves the child when needed, then writes its SystemMapping_SwImplMapping_ID once.
	 */
	private void dbSetSwImplMapping(ISwcToImplMapping swImplMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!swImplMapping.dbIsPersistent()) {
				((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetSwImplMappings.contains(swImplMapping)) {
				long otherId = swImplMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetSwImplMapping");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetSwImplMapping", accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[] { "SystemMapping_SwImplMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetSwImplMappings.add(swImplMapping);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Nulls the implementation mapping's foreign key for a recorded link and forgets the record.
	 */
	private void dbUnsetSwImplMapping(ISwcToImplMapping swImplMapping) {
		if (dbIsPersistent() && swImplMapping.dbIsPersistent() && m_dbIsSetSwImplMappings.contains(swImplMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = swImplMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetSwImplMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetSwImplMapping", accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[] { "SystemMapping_SwImplMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetSwImplMappings.remove(swImplMapping);
	}
	/**
	 * Lazy load under flag 4 of SYS_SwcToImplMapping rows, handed to this instance or to other
	 * cached owners by their paired owner id.
	 */
	protected void dbLoadSwImplMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_swImplMappings == null) {
							m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping >();
						}
						return; // already loaded
					}
					m_swImplMappings = null;
				}
				
				List<String> dbLoadAttributesSwImplMapping = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadSwImplMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadSwImplMapping", accessor.createSelectRow("SYS_SwcToImplMapping", "ID", null, "SystemMapping_SwImplMapping_ID", dbLoadAttributesSwImplMapping.toArray(new String[dbLoadAttributesSwImplMapping.size()])));
					}
					
					List<Pair<Long, ISwcToImplMapping >> referencedIds = new ArrayList<Pair<Long, ISwcToImplMapping >>();

					SwcToImplMapping.dbClassLoadIdentifiableSwcToImplMapping(m_tresosDB, stmnt, dbLoadAttributesSwImplMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, ISwcToImplMapping > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						if (id == m_dbId) {
							if (m_swImplMappings == null) {
								m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping >();
							}
							m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwImplMappings.add(entry.getLast());
						} else {
							ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);							
							if (other == null && !isDbClassLoadSystemMapping) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping)other).m_swImplMappings == null) {
									((SystemMapping)other).m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping >();
								}
								((SystemMapping)other).m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping)other).m_dbIsSetSwImplMappings.add(entry.getLast());
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_swImplMappings == null) {
					m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping >();
				}
		}			
	}

	
	/**
	 * Re-links the loaded implementation mappings during dbSave.
	 */
	protected void dbSaveSwImplMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_swImplMappings != null) {
				for (ISwcToImplMapping  o : m_swImplMappings.values()) {
					dbSetSwImplMapping(o, ref);
				}
			} else {
				this.m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping >();
			}
		}
	}
	
	/**
	 * Replaces all data mappings. Membership is set-based, so equal elements count as one.
	 */
	protected void setDataMappings_ (Set<IDataMapping > dataMappings) {
		final Set<? extends IDataMapping > entities = getDataMappings();
		if (entities != null) {
			for (IDataMapping entity : new ArrayList<IDataMapping>(entities)) {
				removeDataMapping (entity);
			}
		}
		if (dataMappings == null) return;
		for (IDataMapping entity : dataMappings) {
			addDataMapping (entity);
		}
	}
	/**
	 * Live set, raw-cast to AbstractDataMapping.
	 */
	protected LinkedHashSet<AbstractDataMapping > getDataMappings_ () {
		dbLoadDataMapping(false);
		return (LinkedHashSet) m_dataMappings;
	}
	/**
	 * A mapping already in the set is ignored. Otherwise it is validated and told its owner, and
	 * the set is changed only by nonRecursiveAddDataMapping or by loading.
	 */
	public void addDataMapping (IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		dbLoadDataMapping(false);
		if (m_dataMappings.contains(dataMapping)) return;


		checkAddDataMapping (dataMapping);
		
		((AbstractDataMapping)dataMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Adds without checks and writes DataMapping_SystemMapping_ID when this entity is persistent.
	 */
	public void nonRecursiveAddDataMapping (IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadDataMapping(false);
		m_dataMappings.add(dataMapping);
		
		dbSetDataMapping(dataMapping);
		clearShortNameCache();
	}
	/**
	 * Refuses root entities and foreign-DB mappings, and applies the short-name check only to
	 * identifiable ones.
	 */
	private void checkAddDataMapping(IDataMapping  dataMapping) throws TresosDBException {
		if (dataMapping == null) return;
		IClassEntity parent = ((IClassEntity) dataMapping).modelGetParent();
		if (dataMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && dataMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (dataMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) dataMapping);
		}
	}
	/**
	 * Removes by membership, clears the mapping's owner and nulls its foreign key.
	 */
	public void removeDataMapping (IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		dbLoadDataMapping(false);
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			dataMapping.setSystemMapping(null);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}
	/**
	 * One-sided removal that keeps the mapping's owner reference.
	 */
	public void nonRecursiveRemoveDataMapping (IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		dbLoadDataMapping(false);
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}
	
	
	/**
	 * Unlinks every data mapping for dbDelete, then empties the set.
	 */
	protected void unsetAllDataMapping () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadDataMapping(false);
		if (m_dataMappings == null) return;
		for (IDataMapping dataMapping : new ArrayList<IDataMapping >(m_dataMappings)) {
			dataMapping.setSystemMapping(null);
			dbUnsetDataMapping(dataMapping);
		}
		m_dataMappings.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Set<? extends IDataMapping> getDataMappings() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadDataMapping(false);
		return Collections.unmodifiableSet(m_dataMappings);
	}
	
	public boolean isDataMappingOptional()	{ return true; }

	private void dbSetDataMapping(IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetDataMapping(dataMapping, DB_SAVE_BOTH);
	}
	/**
	 * Data mappings already linked to this row in the database.
	 */
	private HashSet<IDataMapping> m_dbIsSetDataMappings = new HashSet<IDataMapping>(4);
	/**
	 * Writes SYS_DataMapping.DataMapping_SystemMapping_ID after saving a transient mapping.
	 */
	private void dbSetDataMapping(IDataMapping dataMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!dataMapping.dbIsPersistent()) {
				((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetDataMappings.contains(dataMapping)) {
				long otherId = dataMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetDataMapping");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetDataMapping", accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[] { "DataMapping_SystemMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetDataMappings.add(dataMapping);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Clears the data mapping's foreign key when the link was recorded and drops the record
	 * regardless.
	 */
	private void dbUnsetDataMapping(IDataMapping dataMapping) {
		if (dbIsPersistent() && dataMapping.dbIsPersistent() && m_dbIsSetDataMappings.contains(dataMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = dataMapping.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetDataMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetDataMapping", accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[] { "DataMapping_SystemMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetDataMappings.remove(dataMapping);
	}
	/**
	 * Lazy load under flag 5. It selects no extra attributes, gives the type column
	 * DataMapping_Type to the query and builds rows through the abstract loader. Each pair,
	 * including this instance's own, is resolved through the cache.
	 */
	protected void dbLoadDataMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_dataMappings == null) {
							m_dataMappings = new LinkedHashSet<IDataMapping >();
						}
						return; // already loaded
					}
					m_dataMappings = null;
				}
				
				List<String> dbLoadAttributesDataMapping = Arrays.asList(new String[] { });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadDataMapping");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadDataMapping", accessor.createSelectRow("SYS_DataMapping", "ID", "DataMapping_Type", "DataMapping_SystemMapping_ID", dbLoadAttributesDataMapping.toArray(new String[dbLoadAttributesDataMapping.size()])));
					}
					
					List<Pair<Long, IDataMapping >> referencedIds = new ArrayList<Pair<Long, IDataMapping >>();

					AbstractDataMapping.dbClassLoadAbstractDataMapping(m_tresosDB, stmnt, dbLoadAttributesDataMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IDataMapping > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_dataMappings == null) {
								((SystemMapping)other).m_dataMappings = new LinkedHashSet<IDataMapping >();
							}
							((SystemMapping)other).m_dataMappings.add(entry.getLast());
							((SystemMapping)other).m_dbIsSetDataMappings.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_dataMappings == null) {
					m_dataMappings = new LinkedHashSet<IDataMapping >();
				}
		}			
	}

	/**
	 * Re-links the loaded data mappings during dbSave.
	 */
	protected void dbSaveDataMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataMappings != null) {
				for (IDataMapping  o : m_dataMappings) {
					dbSetDataMapping(o, ref);
				}
			} else {
				this.m_dataMappings = new LinkedHashSet<IDataMapping >();
			}
		}
	}
	
	/**
	 * Replaces all resource estimations through the recursive remove and add.
	 */
	protected void setResourceEstimations_ (Set<IEcuResourceEstimation > resourceEstimations) {
		final Set<? extends IEcuResourceEstimation > entities = getResourceEstimations();
		if (entities != null) {
			for (IEcuResourceEstimation entity : new ArrayList<IEcuResourceEstimation>(entities)) {
				removeResourceEstimation (entity);
			}
		}
		if (resourceEstimations == null) return;
		for (IEcuResourceEstimation entity : resourceEstimations) {
			addResourceEstimation (entity);
		}
	}
	/**
	 * Live set, raw-cast to EcuResourceEstimation.
	 */
	protected LinkedHashSet<EcuResourceEstimation > getResourceEstimations_ () {
		dbLoadResourceEstimation(false);
		return (LinkedHashSet) m_resourceEstimations;
	}
	/**
	 * Ignores an estimation already present, and otherwise validates it and hands it this owner.
	 */
	public void addResourceEstimation (IEcuResourceEstimation resourceEstimation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("resourceEstimation", resourceEstimation);
		dbLoadResourceEstimation(false);
		if (m_resourceEstimations.contains(resourceEstimation)) return;


		checkAddResourceEstimation (resourceEstimation);
		
		((EcuResourceEstimation)resourceEstimation).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Adds without checks and writes EcuResourceEstimation_SystemMapping_ID when this entity is
	 * persistent.
	 */
	public void nonRecursiveAddResourceEstimation (IEcuResourceEstimation resourceEstimation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadResourceEstimation(false);
		m_resourceEstimations.add(resourceEstimation);
		
		dbSetResourceEstimation(resourceEstimation);
		clearShortNameCache();
	}
	/**
	 * Root and cross-DB estimations are refused.
	 */
	private void checkAddResourceEstimation(IEcuResourceEstimation  resourceEstimation) throws TresosDBException {
		if (resourceEstimation == null) return;
		IClassEntity parent = ((IClassEntity) resourceEstimation).modelGetParent();
		if (resourceEstimation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && resourceEstimation.dbGetTresosDB() != null && dbGetTresosDB() != resourceEstimation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (resourceEstimation instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) resourceEstimation);
		}
	}
	/**
	 * Removes by membership, clears the estimation's owner and nulls its foreign key.
	 */
	public void removeResourceEstimation (IEcuResourceEstimation resourceEstimation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("resourceEstimation", resourceEstimation);
		dbLoadResourceEstimation(false);
		if (m_resourceEstimations.contains(resourceEstimation)) {
			m_resourceEstimations.remove(resourceEstimation);
			resourceEstimation.setSystemMapping(null);
			dbUnsetResourceEstimation(resourceEstimation);
			clearShortNameCache();
		}
	}
	/**
	 * One-sided removal without touching the estimation's owner reference.
	 */
	public void nonRecursiveRemoveResourceEstimation (IEcuResourceEstimation resourceEstimation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("resourceEstimation", resourceEstimation);
		dbLoadResourceEstimation(false);
		if (m_resourceEstimations.contains(resourceEstimation)) {
			m_resourceEstimations.remove(resourceEstimation);
			
			dbUnsetResourceEstimation(resourceEstimation);
			clearShortNameCache();
		}
	}
	
	
	/**
	 * Unlinks every estimation over a copy, then empties the set.
	 */
	protected void unsetAllResourceEstimation () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadResourceEstimation(false);
		if (m_resourceEstimations == null) return;
		for (IEcuResourceEstimation resourceEstimation : new ArrayList<IEcuResourceEstimation >(m_resourceEstimations)) {
			resourceEstimation.setSystemMapping(null);
			dbUnsetResourceEstimation(resourceEstimation);
		}
		m_resourceEstimations.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Set<? extends IEcuResourceEstimation> getResourceEstimations() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadResourceEstimation(false);
		return Collections.unmodifiableSet(m_resourceEstimations);
	}
	
	public boolean isResourceEstimationOptional()	{ return true; }

	private void dbSetResourceEstimation(IEcuResourceEstimation resourceEstimation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetResourceEstimation(resourceEstimation, DB_SAVE_BOTH);
	}
	/**
	 * Estimations whose foreign key already holds this row's id.
	 */
	private HashSet<IEcuResourceEstimation> m_dbIsSetResourceEstimations = new HashSet<IEcuResourceEstimation>(4);
	/**
	 * Saves the estimation when needed, then writes its SYS_EcuResourceEstimation foreign key
	 * once.
	 */
	private void dbSetResourceEstimation(IEcuResourceEstimation resourceEstimation, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!resourceEstimation.dbIsPersistent()) {
				((IPersistentEntity) resourceEstimation).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) resourceEstimation).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetResourceEstimations.contains(resourceEstimation)) {
				long otherId = resourceEstimation.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetResourceEstimation");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetResourceEstimation", accessor.createUpdateRow("SYS_EcuResourceEstimation", "ID", null, new String[] { "EcuResourceEstimation_SystemMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetResourceEstimations.add(resourceEstimation);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Nulls the estimation's foreign key for a recorded link; the record is always removed.
	 */
	private void dbUnsetResourceEstimation(IEcuResourceEstimation resourceEstimation) {
		if (dbIsPersistent() && resourceEstimation.dbIsPersistent() && m_dbIsSetResourceEstimations.contains(resourceEstimation)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = resourceEstimation.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetResourceEstimation");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetResourceEstimation", accessor.createUpdateRow("SYS_EcuResourceEstimation", "ID", null, new String[] { "EcuResourceEstimation_SystemMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetResourceEstimations.remove(resourceEstimation);
	}
	/**
	 * Lazy load under flag 6. It uses no type column and no extra attributes and loads through the
	 * concrete EcuResourceEstimation class, resolving every owner through the cache.
	 */
	protected void dbLoadResourceEstimation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_resourceEstimations == null) {
							m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation >();
						}
						return; // already loaded
					}
					m_resourceEstimations = null;
				}
				
				List<String> dbLoadAttributesResourceEstimation = Arrays.asList(new String[] { });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadResourceEstimation");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadResourceEstimation", accessor.createSelectRow("SYS_EcuResourceEstimation", "ID", null, "EcuResourceEstimation_SystemMapping_ID", dbLoadAttributesResourceEstimation.toArray(new String[dbLoadAttributesResourceEstimation.size()])));
					}
					
					List<Pair<Long, IEcuResourceEstimation >> referencedIds = new ArrayList<Pair<Long, IEcuResourceEstimation >>();

					EcuResourceEstimation.dbClassLoadEcuResourceEstimation(m_tresosDB, stmnt, dbLoadAttributesResourceEstimation, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IEcuResourceEstimation > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_resourceEstimations == null) {
								((SystemMapping)other).m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation >();
							}
							((SystemMapping)other).m_resourceEstimations.add(entry.getLast());
							((SystemMapping)other).m_dbIsSetResourceEstimations.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_resourceEstimations == null) {
					m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation >();
				}
		}			
	}

	/**
	 * Re-links the loaded estimations during dbSave.
	 */
	protected void dbSaveResourceEstimation(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_resourceEstimations != null) {
				for (IEcuResourceEstimation  o : m_resourceEstimations) {
					dbSetResourceEstimation(o, ref);
				}
			} else {
				this.m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation >();
			}
		}
	}
	
	/**
	 * Replaces all mapping constraints through the recursive remove and add; a null set only
	 * clears.
	 */
	protected void setMappingConstraints_ (Set<IMappingConstraint > mappingConstraints) {
		final Set<? extends IMappingConstraint > entities = getMappingConstraints();
		if (entities != null) {
			for (IMappingConstraint entity : new ArrayList<IMappingConstraint>(entities)) {
				removeMappingConstraint (entity);
			}
		}
		if (mappingConstraints == null) return;
		for (IMappingConstraint entity : mappingConstraints) {
			addMappingConstraint (entity);
		}
	}
	/**
	 * Live set, raw-cast to AbstractMappingConstraint.
	 */
	protected LinkedHashSet<AbstractMappingConstraint > getMappingConstraints_ () {
		dbLoadMappingConstraint(false);
		return (LinkedHashSet) m_mappingConstraints;
	}
	/**
	 * A constraint already in the set is ignored; otherwise it is validated and given this owner.
	 */
	public void addMappingConstraint (IMappingConstraint mappingConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) return;


		checkAddMappingConstraint (mappingConstraint);
		
		((AbstractMappingConstraint)mappingConstraint).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * Adds without checks and writes MappingConstraint_SystemMapping_ID when this entity is
	 * persistent.
	 */
	public void nonRecursiveAddMappingConstraint (IMappingConstraint mappingConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadMappingConstraint(false);
		m_mappingConstraints.add(mappingConstraint);
		
		dbSetMappingConstraint(mappingConstraint);
		clearShortNameCache();
	}
	/**
	 * Same root, DB and short-name rules as the other relations.
	 */
	private void checkAddMappingConstraint(IMappingConstraint  mappingConstraint) throws TresosDBException {
		if (mappingConstraint == null) return;
		IClassEntity parent = ((IClassEntity) mappingConstraint).modelGetParent();
		if (mappingConstraint.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && mappingConstraint.dbGetTresosDB() != null && dbGetTresosDB() != mappingConstraint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (mappingConstraint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) mappingConstraint);
		}
	}
	/**
	 * Removes by membership, clears the constraint's owner and nulls its foreign key.
	 */
	public void removeMappingConstraint (IMappingConstraint mappingConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) {
			m_mappingConstraints.remove(mappingConstraint);
			mappingConstraint.setSystemMapping(null);
			dbUnsetMappingConstraint(mappingConstraint);
			clearShortNameCache();
		}
	}
	/**
	 * One-sided removal that keeps the constraint's owner reference.
	 */
	public void nonRecursiveRemoveMappingConstraint (IMappingConstraint mappingConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) {
			m_mappingConstraints.remove(mappingConstraint);
			
			dbUnsetMappingConstraint(mappingConstraint);
			clearShortNameCache();
		}
	}
	
	
	/**
	 * Unlinks every mapping constraint for dbDelete.
	 */
	protected void unsetAllMappingConstraint () throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints == null) return;
		for (IMappingConstraint mappingConstraint : new ArrayList<IMappingConstraint >(m_mappingConstraints)) {
			mappingConstraint.setSystemMapping(null);
			dbUnsetMappingConstraint(mappingConstraint);
		}
		m_mappingConstraints.clear();
		
		clearShortNameCache();
	}
	/**
	 * Unmodifiable live view after loading.
	 */
	public Set<? extends IMappingConstraint> getMappingConstraints() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadMappingConstraint(false);
		return Collections.unmodifiableSet(m_mappingConstraints);
	}
	
	public boolean isMappingConstraintOptional()	{ return true; }

	private void dbSetMappingConstraint(IMappingConstraint mappingConstraint) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetMappingConstraint(mappingConstraint, DB_SAVE_BOTH);
	}
	/**
	 * Mapping constraints already linked to this row.
	 */
	private HashSet<IMappingConstraint> m_dbIsSetMappingConstraints = new HashSet<IMappingConstraint>(4);
	/**
	 * Writes SYS_MappingConstraint.MappingConstraint_SystemMapping_ID after making sure the
	 * constraint has a row.
	 */
	private void dbSetMappingConstraint(IMappingConstraint mappingConstraint, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!mappingConstraint.dbIsPersistent()) {
				((IPersistentEntity) mappingConstraint).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) mappingConstraint).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetMappingConstraints.contains(mappingConstraint)) {
				long otherId = mappingConstraint.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetMappingConstraint");
				try {
				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetMappingConstraint", accessor.createUpdateRow("SYS_MappingConstraint", "ID", null, new String[] { "MappingConstraint_SystemMapping_ID" }));
					}
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					
					dbExecuteUpdate(stmnt);
					m_dbIsSetMappingConstraints.add(mappingConstraint);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
	}

	/**
	 * Clears the constraint's foreign key for a recorded link and drops the record.
	 */
	private void dbUnsetMappingConstraint(IMappingConstraint mappingConstraint) {
		if (dbIsPersistent() && mappingConstraint.dbIsPersistent() && m_dbIsSetMappingConstraints.contains(mappingConstraint)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = mappingConstraint.dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbSetMappingConstraint");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbSetMappingConstraint", accessor.createUpdateRow("SYS_MappingConstraint", "ID", null, new String[] { "MappingConstraint_SystemMapping_ID" }));
					}
					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, otherId);
	
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); }
			}
		}
		m_dbIsSetMappingConstraints.remove(mappingConstraint);
	}
	/**
	 * Lazy load under flag 7. It selects swcToEcuMappingConstraintType, gives the type column
	 * MappingConstraint_Type to the query and loads through the abstract class, resolving each
	 * owner through the cache.
	 */
	protected void dbLoadMappingConstraint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						if (m_mappingConstraints == null) {
							m_mappingConstraints = new LinkedHashSet<IMappingConstraint >();
						}
						return; // already loaded
					}
					m_mappingConstraints = null;
				}
				
				List<String> dbLoadAttributesMappingConstraint = Arrays.asList(new String[] { "swcToEcuMappingConstraintType" });
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadMappingConstraint");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadMappingConstraint", accessor.createSelectRow("SYS_MappingConstraint", "ID", "MappingConstraint_Type", "MappingConstraint_SystemMapping_ID", dbLoadAttributesMappingConstraint.toArray(new String[dbLoadAttributesMappingConstraint.size()])));
					}
					
					List<Pair<Long, IMappingConstraint >> referencedIds = new ArrayList<Pair<Long, IMappingConstraint >>();

					AbstractMappingConstraint.dbClassLoadAbstractMappingConstraint(m_tresosDB, stmnt, dbLoadAttributesMappingConstraint, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IMappingConstraint > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_mappingConstraints == null) {
								((SystemMapping)other).m_mappingConstraints = new LinkedHashSet<IMappingConstraint >();
							}
							((SystemMapping)other).m_mappingConstraints.add(entry.getLast());
							((SystemMapping)other).m_dbIsSetMappingConstraints.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}				
		}
		synchronized (this) {
				if (m_mappingConstraints == null) {
					m_mappingConstraints = new LinkedHashSet<IMappingConstraint >();
				}
		}			
	}

	
	/**
	 * Re-links the loaded mapping constraints during dbSave.
	 */
	protected void dbSaveMappingConstraint(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_mappingConstraints != null) {
				for (IMappingConstraint  o : m_mappingConstraints) {
					dbSetMappingConstraint(o, ref);
				}
			} else {
				this.m_mappingConstraints = new LinkedHashSet<IMappingConstraint >();
			}
		}
	}
	
	
	
	/**
	 * Delegates to setSystem, including its checks.
	 */
	protected void setSystem_ (ISystem system) {
		setSystem(system);
	}
	/**
	 * Loads the parent lazily and casts it to the System class of this package, so a parent of
	 * another ISystem implementation would raise a ClassCastException.
	 */
	protected System getSystem_ () {
		dbLoadSystem(false);
		return ((System)m_system);
	}
	/**
	 * Returns early when the parent is unchanged; otherwise it validates and relinks through
	 * nonRecursiveSetSystem.
	 */
	public void setSystem (ISystem system) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSystem(false);
		if (m_system == system) return;

		checkSetSystem(system);
		nonRecursiveSetSystem(system);
	}
	/**
	 * Relinks the parent on both sides. The old System is told to drop its mapping. Passing null
	 * then deletes this entity's row through dbUnsetSystem and detaches it from any DB. For a
	 * non-null System, any mapping it already holds first receives nonRecursiveSetSystem(null),
	 * which deletes that mapping's row in the same way. The System is then pointed here, and this
	 * entity adopts the System's DB, which dbSetTresosDB spreads to the loaded children.
	 */
	public void nonRecursiveSetSystem (ISystem system) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSystem(false);
		if (m_system == system) {
			return;
		}
		ISystem old = m_system;
		if (old instanceof System) {
			((System) old).nonRecursiveSetMapping(null);
		}
		// The field is cleared before dbUnsetSystem, so the dbDelete that call starts sees no
		// parent and does not recurse again.
		if (system == null) {
			m_system = null;
			
			dbUnsetSystem(old);
			dbSetTresosDB(null);
		}
		m_system = system;
		if (m_system != null) {
			if (m_system.getMapping() instanceof SystemMapping) {
				((SystemMapping) m_system.getMapping()).nonRecursiveSetSystem(null);
			}
			if (m_system instanceof System) {
				((System) m_system).nonRecursiveSetMapping(this);
			}
			dbSetTresosDB(m_system.dbGetTresosDB());
			
			dbSetSystem(m_system);
			
		}
	}
	/**
	 * An entity that already belongs to a DB but has no System counts as a root, so it cannot be
	 * attached. A System from another TresosDB is refused as well.
	 */
	private void checkSetSystem(ISystem system) throws TresosDBException {
		if (system == null) return;
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && system.dbGetTresosDB() != null && dbGetTresosDB() != system.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete; it removes the parent and, through dbUnsetSystem, the row.
	 */
	protected void unsetAllSystem() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		setSystem(null);
	}
	public ISystem getSystem() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSystem(false);
		return m_system;
	}
	/**
	 * Valid means a System is currently set, after the lazy load.
	 */
	public boolean isSystemValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSystem(false);
		return m_system != null;
	}
	
	/**
	 * The parent is mandatory in the model.
	 */
	public boolean isSystemOptional()	{ return false; }

	private void dbSetSystem(ISystem system) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetSystem(system, DB_SAVE_BOTH);
	}
	private void dbSetSystem(ISystem system, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	}
	/**
	 * Dropping the parent deletes this entity from the database.
	 */
	private void dbUnsetSystem(ISystem system) {
		dbDelete();
	}
	
	/**
	 * Loads the parent lazily for every SystemMapping at once under flag 8, through a join of
	 * SYS_System and SYS_SystemMapping. Unlike the child loaders, it first sets this instance's
	 * m_system to null, so an instance whose System is not returned ends up with no parent.
	 * recurse=true reloads even when the flag is set.
	 */
	protected void dbLoadSystem(boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 8)) return; // already loaded
				List<String> dbLoadAttributesSystem = Arrays.asList(new String[] { "shortName", "category", "uuid", "ecuExtractVersion", "pncVectorLength", "pncVectorOffset", "systemVersion" });
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_dbLoadSystem");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SystemMapping_dbLoadSystem", accessor.createSelectIdsFromJoin("SYS_System", "ID", null, "SYS_SystemMapping", "ID", "SystemMapping_System_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
					}
					List<Pair<Long, ISystem >> referencedIds = new ArrayList<Pair<Long, ISystem >>();
					System.dbClassLoadSystem(m_tresosDB, stmnt, dbLoadAttributesSystem, recurse, referencedIds);
					this.m_system = null;
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, ISystem > entry : referencedIds) {
						long id = (Long) entry.getFirst();
						ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							((SystemMapping)other).m_system = entry.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 8);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveSystem(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_system != null) {
				dbSetSystem(m_system, ref);
			}
		}
	}
	
	
	/**
	 * @return the list of parent classes (containing containment reference of this type)
	 **/
	public static List<Class<? extends IEntity >> getParentTypes() {
		// Lists three container types, while modelGetParent reports only the System.
		return Arrays.asList(new Class[]  { IARPackage.class, IAUTOSAR.class, ISystem.class } );
	}



	/**
	 * Returns the parent entity of this entity
	 * @return the parent entity of this entity
	 **/
	public IClassEntity modelGetParent() {
		// The System is the only parent source, which also makes modelHasParent depend on
		// dbLoadSystem.
		IClassEntity parent;
		parent = (IClassEntity)this.getSystem();
		if (parent != null) return parent;
		return null;
	}
	public boolean modelHasParent () {
		return modelGetParent() != null;
	}

	/**
	 * Creates a blank instance that has only a random UUID.
	 */
	public IClassEntity newInstance() {
		return new SystemMapping();
	}

	/**
	 * Returns the reference or children name of the given entity or <code>null</code> if it is no reference.
	 * @return the reference or children name of the given entity or <code>null</code> if it is no reference.
	 **/
		public String modelGetName(IClassEntity entity) {
		// Names the role only for a child whose parent is this entity. The checks run in order, so
		// an object implementing several child interfaces gets the first matching role, and
		// anything else gets null.
		if (entity instanceof IECUMapping && entity.modelGetParent() == this) return "ecuResourceMapping";
		if (entity instanceof IPncMapping && entity.modelGetParent() == this) return "pncMapping";
		if (entity instanceof ISignalPathConstraint && entity.modelGetParent() == this) return "signalPathConstraint";
		if (entity instanceof ISwcToEcuMapping && entity.modelGetParent() == this) return "swMapping";
		if (entity instanceof ISwcToImplMapping && entity.modelGetParent() == this) return "swImplMapping";
		if (entity instanceof IDataMapping && entity.modelGetParent() == this) return "dataMapping";
		if (entity instanceof IEcuResourceEstimation && entity.modelGetParent() == this) return "resourceEstimation";
		if (entity instanceof IMappingConstraint && entity.modelGetParent() == this) return "mappingConstraint";
		
		
		return null;
	}
	/**
	 * Returns true if this entity can contain unlimited childs, false otherwise.
	 * @return true if this entity can contain unlimited childs, false otherwise.
	 **/
	public boolean modelAcceptsChilds() {
		// This entity accepts any number of children.
		return true;
	}
	
	private static List<String> s_modelChildNames = null;

	/**
	 * Returns a list of the child names of this entity.
	 * @return A list of the child names of this entity.
	 **/
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances; the names are the role labels the switch
		// statements below accept.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]	 { "ecuResourceMapping", "pncMapping", "signalPathConstraint", "swMapping", "swImplMapping", "dataMapping", "resourceEstimation", "mappingConstraint" } );
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	/**
	 * Returns a list with all child entities.
	 * @return a list with all child entities
	 **/
	public List<IClassEntity> modelGetChilds() {
		// Triggers the lazy load of all eight child relations (not the System) and returns a new
		// list in fixed role order, so changing the list does not affect this entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				results.addAll(getEcuResourceMappings_ ().values());
		results.addAll(getPncMappings_ ().values());
		results.addAll(getSignalPathConstraints_ ());
		results.addAll(getSwMappings_ ().values());
		results.addAll(getSwImplMappings_ ().values());
		results.addAll(getDataMappings_ ());
		results.addAll(getResourceEstimations_ ());
		results.addAll(getMappingConstraints_ ());
		
		
		return results;
	}
	/**
	 * Returns a list with named child entities.
	 * @return a list with named child entities
	 **/
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A switch on a String throws NullPointerException for a null name before any case is
		// tried.
		switch (name) {
								case "ecuResourceMapping":
			results.addAll(getEcuResourceMappings_ ().values());
			break;
						case "pncMapping":
			results.addAll(getPncMappings_ ().values());
			break;
						case "signalPathConstraint":
			results.addAll(getSignalPathConstraints_ ());
			break;
						case "swMapping":
			results.addAll(getSwMappings_ ().values());
			break;
						case "swImplMapping":
			results.addAll(getSwImplMappings_ ().values());
			break;
						case "dataMapping":
			results.addAll(getDataMappings_ ());
			break;
						case "resourceEstimation":
			results.addAll(getResourceEstimations_ ());
			break;
						case "mappingConstraint":
			results.addAll(getMappingConstraints_ ());
			break;
						
						
			default:
				// TresosDBException is thrown from methods that declare no checked exceptions, so
				// it is an unchecked exception type.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	/**
	 * Adds a child entity for the given child name.
	 **/
	public void modelAddChild(String name, IClassEntity child) {
		
				// Checks the runtime type before delegating to the recursive add, so a wrong type
				// fails with CODE_INVALID_TYPE instead of a ClassCastException. Duplicate names
				// and cross-DB children are then rejected by the add methods themselves.
				switch (name) {
																case "ecuResourceMapping":
				 
				if (!(child instanceof IECUMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IECUMapping.class.getSimpleName());
				}
					
				
				addEcuResourceMapping ((IECUMapping)child);
				break;
												case "pncMapping":
				 
				if (!(child instanceof IPncMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPncMapping.class.getSimpleName());
				}
					
				
				addPncMapping ((IPncMapping)child);
				break;
												case "signalPathConstraint":
				 
				if (!(child instanceof ISignalPathConstraint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalPathConstraint.class.getSimpleName());
				}
					
				
				addSignalPathConstraint ((ISignalPathConstraint)child);
				break;
												case "swMapping":
				 
				if (!(child instanceof ISwcToEcuMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
				}
					
				
				addSwMapping ((ISwcToEcuMapping)child);
				break;
												case "swImplMapping":
				 
				if (!(child instanceof ISwcToImplMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToImplMapping.class.getSimpleName());
				}
					
				
				addSwImplMapping ((ISwcToImplMapping)child);
				break;
												case "dataMapping":
				 
				if (!(child instanceof IDataMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataMapping.class.getSimpleName());
				}
					
				
				addDataMapping ((IDataMapping)child);
				break;
												case "resourceEstimation":
				 
				if (!(child instanceof IEcuResourceEstimation)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuResourceEstimation.class.getSimpleName());
				}
					
				
				addResourceEstimation ((IEcuResourceEstimation)child);
				break;
												case "mappingConstraint":
				 
				if (!(child instanceof IMappingConstraint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMappingConstraint.class.getSimpleName());
				}
					
				
				addMappingConstraint ((IMappingConstraint)child);
				break;
																
						
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		
	}
	/**
	 * Removes a child entity for the given child name.
	 **/
	public void modelRemoveChild(String name, IClassEntity child) {
		
		
			// Same type guard as modelAddChild, in front of the recursive remove methods that also
			// clear the child's owner.
			switch (name) {
												case "ecuResourceMapping":
					 
				if (!(child instanceof IECUMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IECUMapping.class.getSimpleName());
				}
						
				
				removeEcuResourceMapping ((IECUMapping)child);
				break;
								case "pncMapping":
					 
				if (!(child instanceof IPncMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPncMapping.class.getSimpleName());
				}
						
				
				removePncMapping ((IPncMapping)child);
				break;
								case "signalPathConstraint":
					 
				if (!(child instanceof ISignalPathConstraint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalPathConstraint.class.getSimpleName());
				}
						
				
				removeSignalPathConstraint ((ISignalPathConstraint)child);
				break;
								case "swMapping":
					 
				if (!(child instanceof ISwcToEcuMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
				}
						
				
				removeSwMapping ((ISwcToEcuMapping)child);
				break;
								case "swImplMapping":
					 
				if (!(child instanceof ISwcToImplMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToImplMapping.class.getSimpleName());
				}
						
				
				removeSwImplMapping ((ISwcToImplMapping)child);
				break;
								case "dataMapping":
					 
				if (!(child instanceof IDataMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataMapping.class.getSimpleName());
				}
						
				
				removeDataMapping ((IDataMapping)child);
				break;
								case "resourceEstimation":
					 
				if (!(child instanceof IEcuResourceEstimation)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuResourceEstimation.class.getSimpleName());
				}
						
				
				removeResourceEstimation ((IEcuResourceEstimation)child);
				break;
								case "mappingConstraint":
					 
				if (!(child instanceof IMappingConstraint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMappingConstraint.class.getSimpleName());
				}
						
				
				removeMappingConstraint ((IMappingConstraint)child);
				break;
											
						 			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	/**
	 * Returns true if the named child entity is single value, false otherwise.
	 * @return true if the named child entity is single value, false otherwise.
	 **/
		public boolean modelIsSingleValueChild(String name) {
		// Every child role is a collection, so each known name answers false and only an unknown
		// name throws.
		switch (name) {
						
			case "ecuResourceMapping":
				return false;
									case "pncMapping":
				return false;
									case "signalPathConstraint":
				return false;
									case "swMapping":
				return false;
									case "swImplMapping":
				return false;
									case "dataMapping":
				return false;
									case "resourceEstimation":
				return false;
									case "mappingConstraint":
				return false;
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}
	/**
	 * Returns true if the named child entity is stored variantly, false otherwise.
	 * @return true if the named child entity is stored variantly, false otherwise.
	 **/
		public boolean modelIsChildAtpSplitable(String name) {
		// No known child role is stored variantly; an unknown name throws.
		switch (name) {
						
			case "ecuResourceMapping":
				return false;
									case "pncMapping":
				return false;
									case "signalPathConstraint":
				return false;
									case "swMapping":
				return false;
									case "swImplMapping":
				return false;
									case "dataMapping":
				return false;
									case "resourceEstimation":
				return false;
									case "mappingConstraint":
				return false;
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}
	/**
	 * Returns true if this is an ordered child
	 * @return true if this is an ordered child
	 **/
		public boolean modelIsChildOrdered(String name) {
		// All child roles are unordered, which is why modelSortOrderedChilds refuses every one.
		switch (name) {
						
			case "ecuResourceMapping":
				return false;
									case "pncMapping":
				return false;
									case "signalPathConstraint":
				return false;
									case "swMapping":
				return false;
									case "swImplMapping":
				return false;
									case "dataMapping":
				return false;
									case "resourceEstimation":
				return false;
									case "mappingConstraint":
				return false;
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}
	
	/**
	 * Sorts the child list of the given ordered child.
	 **/
		public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Every branch throws, known roles with a not-ordered message and unknown ones with the
		// unknown-type message, and the comparator is never used.
		switch (name) {
						
			case "ecuResourceMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "pncMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "signalPathConstraint":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "swMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "swImplMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "dataMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "resourceEstimation":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									case "mappingConstraint":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}
	/**
	 * Returns the type of the named child entity.
	 **/
		public Class<?> modelGetChildType(String name) {
		// Returns the interface type that modelAddChild requires for each role.
		switch (name) {
						
			case "ecuResourceMapping":
				return IECUMapping.class;
									case "pncMapping":
				return IPncMapping.class;
									case "signalPathConstraint":
				return ISignalPathConstraint.class;
									case "swMapping":
				return ISwcToEcuMapping.class;
									case "swImplMapping":
				return ISwcToImplMapping.class;
									case "dataMapping":
				return IDataMapping.class;
									case "resourceEstimation":
				return IEcuResourceEstimation.class;
									case "mappingConstraint":
				return IMappingConstraint.class;
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}
	
	
	/**
	 * Returns a list containing the reference names.
	 * @return a list containing the reference names.
	 **/
	public List<String> modelGetReferenceNames() {
		// This entity has no association references, so the reference methods below return empty
		// results or throw for every name.
		return Collections.emptyList();
	}
	
	/**
	 * Returns all references of this entity
	 * @return all references of this entity
	 **/
	public List<IClassEntity > modelGetReferences () {
		// A new empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
		return results;
	}
	
	/**
	 * Returns all valid references of this entity with the given name
	 * @return all valid references of this entity with the given name
	 **/
	@SuppressWarnings("unchecked")
		public List<IClassEntity> modelGetReferences(String name) { 		 
			// Throws for any name, since no association exists.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");  
	}
	
	/**
	 * Returns true if the value of the reference is stored variantly, false otherwise.
	 * @return true if the value of the reference is stored variantly, false otherwise.
	 **/
		public boolean modelIsReferenceAtpSplitable(String name) {
		// Every name is unknown here, so each reference query throws CODE_INVALID_TYPE.
		switch (name) {
					 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Returns true if the value of the reference is derived from autosar orig, false otherwise.
	 * @return true if the value of the reference is derived from autosar orig, false otherwise.
	 **/
		public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
					 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Returns true if this is an ordered reference
	 * @return true if this is an ordered reference
	 **/
		public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
					 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Sorts the reference list of the given ordered reference.
	 **/
		public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
					 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Adds a reference to this entity.
	 **/
		public void modelAddReference(String name, IClassEntity ref) {				
		// No associations exist, so adding or removing any named reference throws.
		switch (name) {
		 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Removes a reference from this entity.
	 **/
		public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
				 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns if the reference is single value.
	 * @return true if it is a single value reference, false otherwise.
	 **/
		public boolean modelIsSingleValueReference(String name) {
		switch (name) {
				 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Lazy cache for modelGetAttributeNames, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the class type information of the given reference.
	 **/
		@SuppressWarnings("unchecked")	public Class<?> modelGetReferenceType(String name) {
		String nameKey = name;
		switch (nameKey) {
				 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns a list of the attribute names of this entity.
	 * @return A list of the attribute names of this entity.
	 **/
	public List<String> modelGetAttributeNames() {
		// The same three attributes that dbLoad and dbSave read and write.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]	 { "shortName", "category", "uuid" } );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Returns the attribute value of the named attribute.
	 **/
		public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and a one-element list otherwise; with
		// category invalid, modelGetAttribute("category") returns an empty list.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			
						
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
											
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Returns all valid attribute values of this entity.
	 * @return a list containing all attribute values
	 **/
		public List<Object> modelGetAttributes() {
			// Values come in the fixed order shortName, category, uuid, with invalid ones left
			// out, so positions shift: with category invalid, the list is [shortName, uuid].
			List<Object> results = new LinkedList<Object>();
			if (isShortNameValid()) results.add(getShortName());
			if (isCategoryValid()) results.add(getCategory());
			if (isUuidValid()) results.add(getUuid());
			return results;
		}
	
	/**
	 * Adds an attribute child to this entity.
	 **/
		public void modelAddAttribute(String name, Object value) {
		
		// Casts the value to String, so any other type fails with ClassCastException. The new
		// value reaches the database only through a later dbSave.
		switch (name) {
						
			case "shortName":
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
	
	/**
	 * Removes an attribute child from this entity.
	 **/
		public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored. Removing an attribute marks it invalid, and dbSave stores
		// it as NULL.
		switch (name) {
						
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
	
	/** 
	 * Returns true if the named attribute is unique in this entity, false otherwise.
	 * @return true if the named attribute is unique in this entity, false otherwise.
	 **/
		public boolean modelIsSingleValueAttribute(String name) {
		// Each of the three attributes holds a single value.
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
	
	
	/** 
	 * Returns the class type information of the given attribute.
	 **/
		@SuppressWarnings("unchecked")	public Class<?> modelGetAttributeType(String name) {
		// All three attributes are strings, matching the VARCHAR bindings in dbSave.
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

	/**
	 * Verification is not performed. When a status object is passed, it receives a not-supported
	 * entry naming this class, and nothing else happens.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	    if (status != null) {
	        status.addStatus(
	                TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
	                        "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping"));
	    }
	}
	
	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up in the registry by the factory's model type
        // and the fixed entity name SystemMapping.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SystemMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry lookup, narrowed to a single attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SystemMapping", attributeName);
    }
	
}
