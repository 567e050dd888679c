/*
 * Maps rows of the SYS_SwCompToEcuMapping_component table to entities that hold four references:
 * one software composition, a set of component prototypes stored in the
 * REF_SwCompToEcuMapping_component_componentPrototype join table, one target component prototype,
 * and the owning SwcToEcuMapping, which serves as model parent. The static dbClassLoad methods
 * turn query rows into instances and reuse any instance already held in the PersistentEntityCache.
 * Each dbLoad* method fills one reference for every cached instance with a single joined query,
 * then marks that reference loaded under an index from 0 to 3. Once the entity is persistent,
 * setters write changes straight to the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence state used throughout (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) and the
 * DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS flags are not declared here; they come from the supertypes
 * and interfaces named on this line.
 */
public class SwCompToEcuMapping_component extends AbstractARObject implements IPersistentEntity, ISwCompToEcuMapping_component, IConstants, IModelElementNames {
	/**
	 * Creates a detached instance with no database and no row id set by this constructor;
	 * newInstance uses it, and the instance gains a row only when dbSave inserts one.
	 */
	public SwCompToEcuMapping_component() {
	}
	
	/**
	 * Reports the public interface type, while dbGetType below returns the implementation class;
	 * the latter is the key used for every PersistentEntityCache lookup and for the per-reference
	 * loaded flags in this class.
	 */
	public Class<? extends IEntity> getClassType() {
		return ISwCompToEcuMapping_component.class;
	}

	public Class<?> dbGetType() { return SwCompToEcuMapping_component.class; }

	@Deprecated
	public SwCompToEcuMapping_component(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SwCompToEcuMapping_component(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the same database is passed again, so the repeated calls made from
	 * nonRecursiveSetSwcToEcuMapping with an unchanged database leave the superclass state
	 * untouched.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select-all-ids statement is built once and then reused
	 * through the accessor's statement cache under a fixed key, so later calls skip building it.
	 */
	public static LinkedHashSet<ISwCompToEcuMapping_component> dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwCompToEcuMapping_component_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwCompToEcuMapping_component_selectIds", accessor.createSelectIds("SYS_SwCompToEcuMapping_component", "ID", null, null));
		}		
		return dbClassLoadSwCompToEcuMapping_component(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single row with the given id. A new statement is created on each call and bound at
	 * parameter 1. If binding fails, the error is queued and null is returned. An id with no row
	 * yields an empty set, and so also null.
	 */
	public static ISwCompToEcuMapping_component dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwCompToEcuMapping_component_selectClassById", accessor.createSelectRowById("SYS_SwCompToEcuMapping_component", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwCompToEcuMapping_component> loadedClasses = dbClassLoadSwCompToEcuMapping_component(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that passes no referingIds list, so the loader never reads the extra
	 * owner-id column.
	 */
	public static LinkedHashSet<ISwCompToEcuMapping_component> dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadSwCompToEcuMapping_component(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query and converts rows to cached instances while holding the accessor lock. When
	 * referingIds is given, it also collects, for each row, the id found in the last column
	 * together with the instance, which the dbLoad* methods use to find the owning entity. Query
	 * failures are queued as errors rather than thrown, so callers always receive a set, possibly
	 * empty or partly filled.
	 */
	public static LinkedHashSet<ISwCompToEcuMapping_component> dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, ISwCompToEcuMapping_component>> referingIds) {
		LinkedHashSet<ISwCompToEcuMapping_component> classes = new LinkedHashSet<ISwCompToEcuMapping_component>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) { 
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				// The last column holds the referring id only for the join queries built by the
				// dbLoad* methods. For example, with five result columns, getLong(5) is that id.
				// The -1 is never used, because columns is read only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					// A null result means the row's id could not be read; the error is already
					// queued, so the row is skipped and later rows are still processed.
					ISwCompToEcuMapping_component o = dbClassLoadCreateClassSwCompToEcuMapping_component(tresosDB, result, attributes);					
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ISwCompToEcuMapping_component>(result.getLong(columns), o));
					}
				}
				// The result set is closed inside the synchronized block, before another thread
				// can execute a statement on the same accessor.
				result.close();
			}
			if(recurse) {
				// Recursive loading runs after the lock is released. It resolves all four
				// references of each loaded instance through dbLoadReferenced.
				for(ISwCompToEcuMapping_component o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e) { 
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reads the id from column 1 and returns the cached instance for that id if there is one. This
	 * keeps one object per row, so a reference that a dbLoad* method assigns to the cached object
	 * is seen by every holder of it.
	 */
	private static ISwCompToEcuMapping_component dbClassLoadCreateClassSwCompToEcuMapping_component(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwCompToEcuMapping_component o = (ISwCompToEcuMapping_component)accessor.getPersistentEntityCache().getEntity(SwCompToEcuMapping_component.class, id);
			if(o == null) {
				// With no attribute list, the id-only constructor is used, which runs dbLoad
				// without a result row. Otherwise, the current row and its attribute names are
				// passed along.
				if(attributes == null) {
					o = new SwCompToEcuMapping_component(tresosDB, id);	
				}
				else {
					o = new SwCompToEcuMapping_component(tresosDB, id, result, attributes);
				}
				// Registers the new instance so later lookups by the same class and id, including
				// the owner lookups in the dbLoad* methods, return this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch(SQLException e) { 
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Equivalent to dbLoad(null, null); the arguments are ignored in any case.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a bound database, and throws CODE_INVALID_PARAMETER
	 * otherwise. It then resets m_customAttributes to null under the accessor lock and always
	 * returns true. This type has no attributes of its own, so the result row and attribute list
	 * are not read.
	 */
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Resolves all four references without recursion. Each call queries only if its reference
	 * index is not yet marked loaded for this class in the cache.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		dbLoadComponentPrototype(false);
		dbLoadTargetComponentPrototype(false);
		dbLoadSwcToEcuMapping(false);
	}

	/**
	 * Uses the current database by passing null, and saves both the row and its associations; a
	 * detached or never-inserted entity is left alone.
	 */
	public void dbSave() throws TresosDBException {
		 // Save only when tresosDB is set and id has been generated
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves into the given database with both row and associations, under the rules of the
	 * three-argument form.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when the entity has no id yet, or rewrites only the association columns and
	 * rows when refs equals DB_SAVE_ASSOCIATIONS. The work runs in the caller's open transaction,
	 * or in one opened, committed or rolled back here.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while the inherited m_dbLoop flag is set, before any checks or
		// transaction work.
		if(m_dbLoop)
			return;
		// Check tresosDB
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH. A value of 0, for example, is
		// rejected with CODE_INVALID_PARAMETER.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
		// An explicit database combined with an entity that already has an id means the row
		// exists, so nothing is written unless only the associations are asked for.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) 
			return;
		// With no database passed, the current one is used. Otherwise the entity adopts the given
		// one, which the earlier check allows only while it has no id or already belongs to that
		// database.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
		 	m_tresosDB = tresosDB;
		// The parent is resolved through getSwcToEcuMapping. It must live in the same database, so
		// an entity cannot be saved ahead of, or apart from, its owning mapping.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// Begin a transaction unless one is already open
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was open on entry decides who owns it. Only a transaction begun
		// here is committed or rolled back here, and a caller's open transaction is left for the
		// caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
            // Update
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Updating associations needs an existing row id, because every association write
				// keys on m_dbId.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
	
		        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
		        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
		        dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
		        dbSaveSwcToEcuMapping(DB_SAVE_ASSOCIATIONS);
			}
            //Insert
			else {
				// Insert only when no row exists yet; with an id already set and refs not
				// associations-only, this branch writes nothing.
				if(m_dbId < 0) {
	
					// insert single valued attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwCompToEcuMapping_component_insertSingleAttributes");
	
					// create prepared statement
					try {
						if(insertSingleAttributes == null) {
							// The insert lists no columns, so the new row carries only its
							// generated ID. The reference columns are filled later by the dbSet*
							// updates.
							insertSingleAttributes = accessor.createPreparedStatement("SwCompToEcuMapping_component_insertSingleAttributes", accessor.createInsertRow("SYS_SwCompToEcuMapping_component", null, new String[] {
								}));
						}
					
						// Exactly one row must be affected. Returning here, or from the catch
						// below, skips the commit, and the finally block then rolls back a
						// transaction opened by this call.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database")); return;
						}
						// The generated id is read right after the insert on the same accessor.
						// From this point the entity counts as persistent, which the later steps
						// require.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
		
					// Custom attributes are saved only after the id exists, so they can be tied to
					// this row.
					dbSaveCustomAttributes();
	
					// Update persistent object cache
					accessor.getPersistentEntityCache().addEntity(this);
	
		            // Save referenced
		            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
		
				        // The dbSave* helpers act only on a persistent entity, which is why they
				        // follow the insert; each writes its reference if it is set.
				        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				        dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
				        dbSaveSwcToEcuMapping(DB_SAVE_ASSOCIATIONS);
		            }
	
		        }
			}
			// Commit the transaction opened here
			if(!hasTransaction) {
				// Only a transaction begun by this call is committed here.
				accessor.commitTransaction();
			}
		}
		finally {
			// Roll back the transaction opened here if it is still open
			if(!hasTransaction && accessor.hasTransaction()) {
				// Still open here only when the commit above did not run, for example after an
				// exception or an early return. The partial insert is then rolled back.
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears all references, deletes custom attributes and the table row, removes the instance
	 * from the entity cache, then detaches it. A non-persistent entity is left unchanged.
	 */
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent()) return;

		// The parent is cleared last. Clearing it goes through nonRecursiveSetSwcToEcuMapping and
		// dbUnsetSwcToEcuMapping, which calls dbDelete again, so a nested delete may finish the
		// whole job before control returns here.
		unsetAllSoftwareComposition();
		unsetAllComponentPrototype();
		unsetAllTargetComponentPrototype();
		unsetAllSwcToEcuMapping();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Same transaction ownership rule as in dbSave: begin only when none is open, and commit
        // or roll back only what was begun here.
        boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
	
			// remove single valued attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwCompToEcuMapping_component_removeSingleAttributes");
	
				if(removeSingleAttributes == null) {
					// Deletes by the ID column. The statement is created once and reused through
					// the statement cache key.
					removeSingleAttributes = accessor.createPreparedStatement("SwCompToEcuMapping_component_removeSingleAttributes", accessor.deleteRowById("SYS_SwCompToEcuMapping_component", "ID"));
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is queued as an error rather than thrown, so the commit below
				// still runs and the cache is still cleared.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
	
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
		finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Update persistent object cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// Clearing the database and id detaches the instance. After a nested delete, the outer
		// call therefore stops at its second persistence check and does not delete twice.
		m_tresosDB = null;
		m_dbId = -1;

	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

		/**
		 * Single reference, stored as SwCompToEcuMapping_component_SoftwareComposition_ID in this
		 * entity's own row.
		 */
		private ISoftwareComposition m_softwareComposition = null; 
	/**
	 * Null until the first dbLoadComponentPrototype, which always leaves it non-null;
	 * unsetAllComponentPrototype sets it back to null. Entries are stored as rows of the REF join
	 * table.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null; 
	/**
	 * Single reference, stored as SwCompToEcuMapping_component_TargetComponentPrototype_ID in this
	 * entity's own row.
	 */
	private IComponentPrototype m_targetComponentPrototype = null; 
	/**
	 * The owning mapping, which is also the model parent; clearing it deletes this entity.
	 */
	private ISwcToEcuMapping m_swcToEcuMapping = null; 

	// softwareComposition
	/**
	 * do not use, just for TresosDB internal usage
	 * @param softwareComposition
	 */
	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
		// Forwards to the public setter, so the same load, check and database steps apply.
		setSoftwareComposition(softwareComposition);
	}
	/**
	 * Loads and prunes the reference like the public getter, then casts to the implementation
	 * class; a different ISoftwareComposition implementation would fail the cast.
	 */
	protected SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return (SoftwareComposition)m_softwareComposition;
	}
	/**
	 * Loads first so the comparison sees the stored value, not a stale null. Setting the current
	 * value again is a no-op that writes nothing.
	 */
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// make sure, referenced objects are loaded
		dbLoadSoftwareComposition(false);
		if(m_softwareComposition == softwareComposition) return;
		checkSetSoftwareComposition(softwareComposition);

		// The old value is unset before the new one is assigned. dbUnset writes NULL and clears
		// the written flag; without that reset, dbSetSoftwareComposition would see the flag still
		// true and skip writing the new id.
		if(m_softwareComposition != null) {
			dbUnsetSoftwareComposition(m_softwareComposition);
		}
		m_softwareComposition = softwareComposition;
		if(m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}
	/**
	 * Null always passes. Otherwise both sides must share a database whenever both have one, and a
	 * side with no database passes.
	 */
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		if(softwareComposition == null) return;

		if(dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete. Goes through the setter so the stored column is also set to NULL.
	 */
	protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition(null);
	}
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition;
	}
	/**
	 * True only when a reference remains after loading and after a deleted target has been
	 * dropped.
	 */
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		// make sure, referenced objects are loaded
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition != null;
	}
	/**
	 * Fixed at false; compare isComponentPrototypeOptional, which returns true.
	 */
	public boolean isSoftwareCompositionOptional() {
		return false;
	}
	/**
	 * Stale references are dropped lazily on read. A referenced entity that is no longer
	 * persistent is cleared both in memory and in the column.
	 */
	private void checkSoftwareComposition() throws TresosDBException {
		// Unset reference if object has been deleted in database
		if(dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent()) {
			// Going through the setter writes NULL to the column and resets the written flag.
			setSoftwareComposition(null);
		}
	}

	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

	// flag to prevent multiple updates for id
	private boolean m_dbIsSetSoftwareComposition = false;

	/**
	 * The flag m_dbIsSetSoftwareComposition, declared just above, prevents writing the same id
	 * twice. It becomes true after a successful update or after a load finds a stored value.
	 * Nothing is written while this entity is not persistent; dbSave then covers it after
	 * insertion.
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {

		// Save to database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The referenced entity must already have a row, since its id is written into this
				// row; otherwise CODE_STATE is thrown with the entity path.
				if(!softwareComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToEcuMapping_component", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
				}

				// do nothing, if id is already set
				if(!m_dbIsSetSoftwareComposition) {
					// get id of the referenced class entity
					long otherId = softwareComposition.dbGetId();

					// create prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition");
					try {
						if(query == null) {
							// Parameter 1 is the new column value and parameter 2 the ID of the
							// row to update, as the bindings below show.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null, new String[] {
								"SwCompToEcuMapping_component_SoftwareComposition_ID"
							}));
						}
	
						// set id of the referenced class entity as long
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after the update succeeds. A queued failure leaves it false, so
						// a later save or set tries again.
						m_dbIsSetSoftwareComposition = true;
					} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }

				}
			}
		}
	}

	/**
	 * Writes NULL to the reference column, but only if a value was written or loaded before; the
	 * flag is cleared in every case.
	 */
	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {

	  // Delete from database
	  if(dbIsPersistent()) {

			// delete, if id was set before
			if(m_dbIsSetSoftwareComposition) {
			
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{

					// create prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition");
					try {
						if(query == null) {
							// Shares its cache key with dbSetSoftwareComposition, because both
							// update the same column. Here parameter 1 is bound to SQL NULL.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null, new String[] {
								"SwCompToEcuMapping_component_SoftwareComposition_ID"
							}));
						}
				
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }

		    }
			}
 
		}
	
		// Reset even for a detached entity, so a later persistent set writes again.
		m_dbIsSetSoftwareComposition = false;
	}

	/**
	 * Fills the softwareComposition reference for every cached instance of this class in one
	 * joined query, not only for this one. The result is marked loaded under index 0, so later
	 * calls skip the query unless recurse is true. A detached entity keeps its in-memory value.
	 */
	protected void dbLoadSoftwareComposition(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// if reference is not loaded yet
				if(recurse || !cache.isLoaded(dbGetType(), 0)) {

					// Passing an attribute list makes the loader use the constructor that takes a
					// result row for each referenced software composition.
					java.util.List<String> dbLoadAttributesSoftwareComposition = java.util.Arrays.asList(new String[] {
						"shortName", "category", "uuid"});

					// Load referenced object
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadSoftwareComposition");
					try {
						if(query == null) {
							// Joins SYS_SoftwareComposition to this table on the reference column.
							// Each result row yields one referenced entity plus the owning row id,
							// which the loader returns as the first half of each pair.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null,
													"SYS_SwCompToEcuMapping_component", "ID", "SwCompToEcuMapping_component_SoftwareComposition_ID",dbLoadAttributesSoftwareComposition.<String>toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
						}
						List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition> >();

						// Fills referencedIds with pairs of owner id and loaded software
						// composition, and queues any load error itself.
						SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);

						// Load referenced (and in case of associations referencing) class entities
						m_softwareComposition = null;
						// This instance's value was cleared just before, so an instance whose row
						// has no reference ends up null. The flag ensures the full-class fallback
						// load below runs at most once per call.
						boolean isDbClassLoadSwCompToEcuMapping_component = false;
						for(Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// set softwareComposition
							ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							// An owner id missing from the cache triggers one load of all rows of
							// this class. After that, a second lookup can find it.
							if(other == null && !isDbClassLoadSwCompToEcuMapping_component) {
								dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
								isDbClassLoadSwCompToEcuMapping_component = true;
								other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							}
							// The value came from the database, so the written flag is set to true
							// and a later set of the same value writes nothing.
							if(other instanceof SwCompToEcuMapping_component) {
								((SwCompToEcuMapping_component)other).m_softwareComposition = referencedId.getLast();
								((SwCompToEcuMapping_component)other).m_dbIsSetSoftwareComposition = true;
							}
						}

						// Marked loaded even when no row had a reference, so the next getter does
						// not query again.
						cache.setLoaded(dbGetType(), 0);
					} catch(TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
					}
					// Returns inside the lock once the load is done; the already-loaded case
					// simply falls through.
					return;
				}
			}
		}
	}

	/**
	 * Writes the current reference if one is set; dbSetSoftwareComposition skips the write when
	 * its flag is already true.
	 */
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_softwareComposition != null) {
				// Save every referenced object to database
				dbSetSoftwareComposition(m_softwareComposition, ref);
			}
		}
	}
				
	// componentPrototypes
	/**
	 * do not use, just for TresosDB internal usage
	 * @param componentPrototypes
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		// remove entities not in new collection
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		// Every current member is removed and then every new member is added, so a prototype in
		// both sets has its join row deleted and inserted again.
		if(entities != null) {
			// Iterates over a copy because getComponentPrototypes returns a view of the live set,
			// which removeComponentPrototype modifies during the loop.
			for(IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
				removeComponentPrototype(entity);
			}
		}		
		// add new entities
		if(componentPrototypes != null) {
			// A null argument leaves the set empty after the removals above.
			for(IComponentPrototype entity: componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}
	/**
	 * Unlike the public getter, returns the live set itself, cast through Object to the
	 * implementation element type. Changes made to it bypass the database writes.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return (LinkedHashSet<ComponentPrototype>)(Object)m_componentPrototypes;

	}
	/**
	 * Null is rejected by Assert. Adding a prototype already present is a no-op.
	 */
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		// make sure, referenced objects are loaded to avoid NPE
		dbLoadComponentPrototype(false);
		// The load above guarantees a non-null set, since dbLoadComponentPrototype always ends
		// with one.
		if(m_componentPrototypes.contains(componentPrototype)) return;
		checkAddComponentPrototype(componentPrototype);

		// The set is updated before the database write, so a CODE_STATE exception for a
		// non-persistent prototype leaves the prototype in memory only.
		m_componentPrototypes.add(componentPrototype);

		dbSetComponentPrototype(componentPrototype);
	}
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if(dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Removing a prototype that is not present is a no-op. Otherwise the prototype is removed from
	 * memory and its join row deleted.
	 */
	public void removeComponentPrototype(IComponentPrototype componentPrototype)  throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		// make sure, referenced objects are loaded to avoid NPE
		dbLoadComponentPrototype(false);
		if(!m_componentPrototypes.contains(componentPrototype)) return;
		m_componentPrototypes.remove(componentPrototype);

		dbUnsetComponentPrototype(componentPrototype);
	}
	/**
	 * Drops the set and deletes every join row for this id in one statement. A later getter
	 * rebuilds an empty set, because the loaded flag for index 1 stays set.
	 */
	protected void unsetAllComponentPrototype()  throws TresosDBException {
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
	  m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}
	/**
	 * Loads and prunes first, then returns a read-only view of the live set, which reflects later
	 * additions and removals.
	 */
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return Collections.<IComponentPrototype>unmodifiableSet(m_componentPrototypes);
	}
	/**
	 * Only a persistent owner checks for members whose entity is no longer persistent.
	 */
	private void checkComponentPrototype() throws TresosDBException {
	// Remove reference if object has been deleted in database
		if(dbIsPersistent()) {
			// Members are collected first and removed afterwards, because removing from
			// m_componentPrototypes while iterating over it would fail with
			// ConcurrentModificationException.
			Set<IComponentPrototype> dangling = null;
			for(IComponentPrototype componentPrototype : m_componentPrototypes) {
				if(!componentPrototype.dbIsPersistent()) {
					if(dangling == null)
						dangling = new HashSet<>();
					dangling.add(componentPrototype);
				}
			}
			if(dangling != null) {
				m_componentPrototypes.removeAll(dangling);
				// Deleted prototypes may no longer have a usable id, so their join rows are
				// removed by a statement that binds only this owner's id.
				dbUnsetComponentPrototypes_Dangling(dangling);				
			}
		}		
	}
	/**
	 * The set may be empty; the single references report false instead.
	 */
	public boolean isComponentPrototypeOptional() {
		return true;
	}

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which members already have a join row, so dbSetComponentPrototype inserts each member
	 * once. The initial capacity is 4.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

	/**
	 * Inserts one join row for this owner and the given prototype. It requires the prototype to be
	 * persistent and skips prototypes already tracked. A detached owner writes nothing;
	 * dbSaveComponentPrototype writes the rows after insertion.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {

		// Save to database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToEcuMapping_component", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
				}

				if(!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
					// get id for reference
					long otherId = componentPrototype.dbGetId();

					// create prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetComponentPrototype");
					try {
						//if no statement in cache, create it
						if(query == null) {
							// Columns are ID, holding the owner, and
							// SwCompToEcuMapping_component_ComponentPrototype_ID, holding the
							// prototype, in the same order as the two bindings below.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetComponentPrototype", accessor.createInsertRow("REF_SwCompToEcuMapping_component_componentPrototype", null, new String[] {
								"ID",
								"SwCompToEcuMapping_component_ComponentPrototype_ID"
							}));
						}	
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Tracked only after a successful insert; a queued failure lets a later
						// save retry this member.
						m_dbIsSetComponentPrototypes.add(componentPrototype);
					} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					  } catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					  } 
				}
			}
		}
	}

	/**
	 * Deletes the join row only when both sides are persistent and the row was written or loaded.
	 * Tracking is cleared in every case.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {

		// Delete from database
		if(dbIsPersistent() && componentPrototype.dbIsPersistent()) {
			if(m_dbIsSetComponentPrototypes.contains(componentPrototype)) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {

					// create prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototype");
					try {
						//if no statement in cache, create it
						if(query == null) {
							// Deletes by both columns, so only the row linking this owner to this
							// prototype is removed.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_SwCompToEcuMapping_component_componentPrototype", "ID", "SwCompToEcuMapping_component_ComponentPrototype_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, componentPrototype.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} 
				}
			}
		}
		// Removed from tracking even when no delete ran, so a later add inserts again.
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}

	/**
	 * Removes this owner's join rows whose prototype was dropped as deleted, then clears those
	 * members from tracking.
	 */
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {

		// Delete from database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// create prepared statement
				PreparedStatement query =
							accessor.getPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototypes_Dangling");
				try {
					//if no statement in cache, create it
					if(query == null) {
						// Built from the join table, its owner and prototype columns, and the
						// SWC_ComponentPrototype table; only the owner id is bound below.
						query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_SwCompToEcuMapping_component_componentPrototype", "ID", "SwCompToEcuMapping_component_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
		// Tracking is cleared even if the delete failed and its error was queued.
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}

	/**
	 * Deletes every join row whose ID equals this owner. The caller has already detached the set,
	 * and its members are then removed from tracking; a null set skips that step.
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {

		// Delete from database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// create prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbUnSetAllComponentPrototype");
				try {
					//if no statement in cache, create it
					if(query == null) {
						// Deletes by the owner column only. Parameter 1 is m_dbId, and the key
						// differs from the single-row delete.
						query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_SwCompToEcuMapping_component_componentPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} 
			}
		}
		// Null occurs when the set was never loaded; tracking is then left as is.
		if(componentPrototypes != null) {
			for(IComponentPrototype componentPrototype : componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}

	/**
	 * Fills the prototype set of every cached instance of this class from the join table in one
	 * query and marks index 1 loaded. With recurse true, this instance's set is rebuilt even when
	 * already loaded. In every path the method ends with a non-null set, so callers may use it
	 * directly.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// reference is already marked as loaded
				if(cache.isLoaded(dbGetType(), 1)) {
					// Already loaded and not recursive: keep the current set, or create an empty
					// one for an owner that had no join rows when the class was loaded.
					if(!recurse) {
						// an already loaded but empty list must not stay null
						if(m_componentPrototypes == null) {
							m_componentPrototypes = new LinkedHashSet<>();
						}
						return;
					}
					else {
						// reload the list when loading recursively
						m_componentPrototypes = null;
					}
				}

				{
					// Passing this list makes each referenced prototype be built from the query's
					// own columns.
					java.util.List<String> dbLoadAttributesComponentPrototype = java.util.Arrays.asList(new String[] {
						"shortName", "category", "uuid"});

					// load referenced and/or associated objects
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadComponentPrototype");
					try {
						if(query == null) {
							// Joins SWC_ComponentPrototype to the REF table on the prototype
							// column. Each row gives one prototype and the owning ID.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
												"REF_SwCompToEcuMapping_component_componentPrototype", "ID", "SwCompToEcuMapping_component_ComponentPrototype_ID",dbLoadAttributesComponentPrototype.<String>toArray(new String[dbLoadAttributesComponentPrototype.size()])));
						}

						List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();

						ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);

						// load referenced class entities
						boolean isDbClassLoadSwCompToEcuMapping_component = false;
						// One pair per join row. An owner with three prototypes, for example,
						// appears in three pairs, and its set receives three members.
						for(Pair<Long, IComponentPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
								
							ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							// As in the single-reference loads, a missing owner triggers at most
							// one full load of this class per call.
							if(other == null && !isDbClassLoadSwCompToEcuMapping_component) {
								dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
								isDbClassLoadSwCompToEcuMapping_component = true;
								other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							}
							// Owners still not found are skipped. Members are added to any
							// existing set, so duplicates collapse, and each is tracked as already
							// written.
							if(other != null) {
								if(((SwCompToEcuMapping_component)other).m_componentPrototypes == null) {
									((SwCompToEcuMapping_component)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
								}
								((SwCompToEcuMapping_component)other).m_componentPrototypes.add(referencedId.getLast());
								((SwCompToEcuMapping_component)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
							}
						}

						// Set even when the join table is empty, which keeps later calls on the
						// fast path above.
						cache.setLoaded(dbGetType(), 1);
					}
					catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}

		// Also covers a detached entity and an owner with no join rows.
		if(m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<>();
		}
	}

	/**
	 * Inserts any missing join rows for the current members. A never-loaded set is replaced by an
	 * empty one and nothing is written.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_componentPrototypes == null) {
				m_componentPrototypes = new LinkedHashSet<>();
				return;
			}
			// Save every referenced object to database
			for(Iterator<IComponentPrototype> it = m_componentPrototypes.iterator(); it.hasNext();) {
				IComponentPrototype o = it.next();
				dbSetComponentPrototype(o, ref);
			}
		}
	}
				
	// targetComponentPrototype
	/**
	 * do not use, just for TresosDB internal usage
	 * @param targetComponentPrototype
	 */
	protected void setTargetComponentPrototype_(IComponentPrototype targetComponentPrototype) {
		// Forwards to the public setter, so loading, checks and the column update all apply.
		setTargetComponentPrototype(targetComponentPrototype);
	}
	/**
	 * Loads and prunes, then casts to the implementation class.
	 */
	protected ComponentPrototype getTargetComponentPrototype_() {
		dbLoadTargetComponentPrototype(false);
		checkTargetComponentPrototype();
		return (ComponentPrototype)m_targetComponentPrototype;
	}
	/**
	 * Same sequence as setSoftwareComposition: load, compare, check, unset the old value, then
	 * write the new one into SwCompToEcuMapping_component_TargetComponentPrototype_ID.
	 */
	public void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
		// make sure, referenced objects are loaded
		dbLoadTargetComponentPrototype(false);
		if(m_targetComponentPrototype == targetComponentPrototype) return;
		checkSetTargetComponentPrototype(targetComponentPrototype);

		if(m_targetComponentPrototype != null) {
			dbUnsetTargetComponentPrototype(m_targetComponentPrototype);
		}
		m_targetComponentPrototype = targetComponentPrototype;
		if(m_targetComponentPrototype != null) {
			dbSetTargetComponentPrototype(m_targetComponentPrototype);
		}
	}
	/**
	 * Null always passes. Otherwise both sides must share a database whenever both have one.
	 */
	private void checkSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
		if(targetComponentPrototype == null) return;

		if(dbGetTresosDB() != null && targetComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetComponentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete; writes NULL to the target column through the setter.
	 */
	protected void unsetAllTargetComponentPrototype() throws TresosDBException {
		setTargetComponentPrototype(null);
	}
	public IComponentPrototype getTargetComponentPrototype() throws TresosDBException{
		dbLoadTargetComponentPrototype(false);
		checkTargetComponentPrototype();
		return m_targetComponentPrototype;
	}
	/**
	 * True only when a target remains after loading and after a deleted target has been dropped.
	 */
	public boolean isTargetComponentPrototypeValid() throws TresosDBException {
		// make sure, referenced objects are loaded
		dbLoadTargetComponentPrototype(false);
		checkTargetComponentPrototype();
		return m_targetComponentPrototype != null;
	}
	public boolean isTargetComponentPrototypeOptional() {
		return false;
	}
	/**
	 * Clears a target whose entity is no longer persistent, both in memory and in the column.
	 */
	private void checkTargetComponentPrototype() throws TresosDBException {
		// Unset reference if object has been deleted in database
		if(dbIsPersistent() && m_targetComponentPrototype != null && !m_targetComponentPrototype.dbIsPersistent()) {
			setTargetComponentPrototype(null);
		}
	}

	private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
		dbSetTargetComponentPrototype(targetComponentPrototype, DB_SAVE_BOTH);
	}

	// flag to prevent multiple updates for id
	private boolean m_dbIsSetTargetComponentPrototype = false;

	/**
	 * Writes the target id into this row once; the flag m_dbIsSetTargetComponentPrototype declared
	 * above prevents repeated writes. The target must be persistent, and a detached owner writes
	 * nothing.
	 */
	private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype, int ref) throws TresosDBException {

		// Save to database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!targetComponentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToEcuMapping_component", "targetComponentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
				}

				// do nothing, if id is already set
				if(!m_dbIsSetTargetComponentPrototype) {
					// get id of the referenced class entity
					long otherId = targetComponentPrototype.dbGetId();

					// create prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype");
					try {
						if(query == null) {
							// Updates the target column of the row with this ID; parameter 1 is
							// the value and parameter 2 the row ID.
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null, new String[] {
								"SwCompToEcuMapping_component_TargetComponentPrototype_ID"
							}));
						}
	
						// set id of the referenced class entity as long
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after success, so a queued failure is retried by a later save.
						m_dbIsSetTargetComponentPrototype = true;
					} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }

				}
			}
		}
	}

	/**
	 * Writes NULL to the target column if a value was written or loaded, using the same cached
	 * statement as the set path. The flag is always reset.
	 */
	private void dbUnsetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) {

	  // Delete from database
	  if(dbIsPersistent()) {

			// delete, if id was set before
			if(m_dbIsSetTargetComponentPrototype) {
			
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{

					// create prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null, new String[] {
								"SwCompToEcuMapping_component_TargetComponentPrototype_ID"
							}));
						}
				
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }

		    }
			}
 
		}
	
		m_dbIsSetTargetComponentPrototype = false;
	}

	/**
	 * Same class-wide loading as dbLoadSoftwareComposition, but it joins SWC_ComponentPrototype on
	 * the target column and uses loaded index 2.
	 */
	protected void dbLoadTargetComponentPrototype(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// if reference is not loaded yet
				if(recurse || !cache.isLoaded(dbGetType(), 2)) {

					java.util.List<String> dbLoadAttributesTargetComponentPrototype = java.util.Arrays.asList(new String[] {
						"shortName", "category", "uuid"});

					// Load referenced object
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadTargetComponentPrototype");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadTargetComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
													"SYS_SwCompToEcuMapping_component", "ID", "SwCompToEcuMapping_component_TargetComponentPrototype_ID",dbLoadAttributesTargetComponentPrototype.<String>toArray(new String[dbLoadAttributesTargetComponentPrototype.size()])));
						}
						List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype> >();

						ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesTargetComponentPrototype, recurse, referencedIds);

						// Load referenced (and in case of associations referencing) class entities
						m_targetComponentPrototype = null;
						boolean isDbClassLoadSwCompToEcuMapping_component = false;
						for(Pair<Long, IComponentPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// set targetComponentPrototype
							ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							// At most one full load of this class per call when an owner id is not
							// cached.
							if(other == null && !isDbClassLoadSwCompToEcuMapping_component) {
								dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
								isDbClassLoadSwCompToEcuMapping_component = true;
								other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof SwCompToEcuMapping_component) {
								((SwCompToEcuMapping_component)other).m_targetComponentPrototype = referencedId.getLast();
								((SwCompToEcuMapping_component)other).m_dbIsSetTargetComponentPrototype = true;
							}
						}

						cache.setLoaded(dbGetType(), 2);
					} catch(TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
					}
					return;
				}
			}
		}
	}

	/**
	 * Writes the current target if set and not yet written.
	 */
	protected void dbSaveTargetComponentPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_targetComponentPrototype != null) {
				// Save every referenced object to database
				dbSetTargetComponentPrototype(m_targetComponentPrototype, ref);
			}
		}
	}
				
	// swcToEcuMapping
	/**
	 * do not use, just for TresosDB internal usage
	 * @param swcToEcuMapping
	 */
	protected void setSwcToEcuMapping_(ISwcToEcuMapping swcToEcuMapping) {
		// Forwards to the public setter, including its parent checks.
		setSwcToEcuMapping(swcToEcuMapping);
	}
	/**
	 * Unlike the other internal getters, there is no pruning step here; the loaded value is
	 * returned with a cast to the implementation class.
	 */
	protected SwcToEcuMapping getSwcToEcuMapping_() {
		dbLoadSwcToEcuMapping(false);
		return (SwcToEcuMapping)m_swcToEcuMapping;
	}
	/**
	 * Adds the root and same-database checks before delegating. Clearing the parent with null
	 * deletes this entity, as nonRecursiveSetSwcToEcuMapping shows.
	 */
	public void setSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		dbLoadSwcToEcuMapping(false);
		if(m_swcToEcuMapping == swcToEcuMapping) return;
		checkSetSwcToEcuMapping(swcToEcuMapping);
		
		nonRecursiveSetSwcToEcuMapping(swcToEcuMapping);
		
	}
	/**
	 * Performs the parent change without checkSetSwcToEcuMapping. It leaves the old parent's
	 * component collection, then either deletes this entity when the new value is null, or joins
	 * the new parent and adopts its database.
	 */
	public void nonRecursiveSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		dbLoadSwcToEcuMapping(false);
		if(m_swcToEcuMapping == swcToEcuMapping)
			return;
		ISwcToEcuMapping old = m_swcToEcuMapping;
		// The old parent is updated only when it is the implementation class, through its
		// nonRecursive removal method.
		if (old instanceof SwcToEcuMapping) {
			((SwcToEcuMapping) old).nonRecursiveRemoveComponent(this);
		}
		// The field is cleared before dbUnsetSwcToEcuMapping runs dbDelete. The nested dbDelete's
		// own unsetAllSwcToEcuMapping then sees null and returns, instead of repeating this
		// branch.
		if(swcToEcuMapping == null) {
			m_swcToEcuMapping = null;
			dbUnsetSwcToEcuMapping(old);
			dbSetTresosDB(null);
		}
		// Reached in both cases; with null it simply keeps the field null.
		m_swcToEcuMapping = swcToEcuMapping;
		if(m_swcToEcuMapping != null) {
			if (m_swcToEcuMapping instanceof SwcToEcuMapping) {
				((SwcToEcuMapping) m_swcToEcuMapping).nonRecursiveAddComponent(this);
			}
			// The entity takes the parent's database before the parent link is handled, so later
			// writes go to the same database.
			dbSetTresosDB(m_swcToEcuMapping.dbGetTresosDB());
			dbSetSwcToEcuMapping(m_swcToEcuMapping);
		}
	}
	/**
	 * Null always passes. An entity that has a database but no parent counts as a root and cannot
	 * be given one, and a parent in another database is rejected.
	 */
	private void checkSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		if(swcToEcuMapping == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if(dbGetTresosDB() != null && swcToEcuMapping.dbGetTresosDB() != null && dbGetTresosDB() != swcToEcuMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete; with a parent set, this leads to the nested delete described there.
	 */
	protected void unsetAllSwcToEcuMapping() throws TresosDBException {
		setSwcToEcuMapping(null);
	}
	public ISwcToEcuMapping getSwcToEcuMapping() throws TresosDBException {
		dbLoadSwcToEcuMapping(false);
		return m_swcToEcuMapping;
	}
	/**
	 * True when a parent is set after loading.
	 */
	public boolean isSwcToEcuMappingValid() throws TresosDBException {
		return getSwcToEcuMapping() != null;
	}
	/**
	 * Fixed at false; the parent is required.
	 */
	public boolean isSwcToEcuMappingOptional() {
		return false;
	}

	private void dbSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		dbSetSwcToEcuMapping(swcToEcuMapping, DB_SAVE_BOTH);
	}

	/**
	 * Has an empty body, so dbSaveSwcToEcuMapping and nonRecursiveSetSwcToEcuMapping issue no
	 * statement for the parent link.
	 */
	private void dbSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, int ref) throws TresosDBException { }

	/**
	 * Clearing the parent deletes this entity through dbDelete; the passed mapping is not used.
	 */
	private void dbUnsetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException{
		dbDelete(); 
	}

	/**
	 * Loads the parent for every cached instance from the
	 * SwCompToEcuMapping_component_SwcToEcuMapping_ID column, joined to SYS_SwcToEcuMapping, under
	 * loaded index 3. No written flag exists for this reference, so only the field is set.
	 */
	protected void dbLoadSwcToEcuMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// if reference is not loaded yet
				if(recurse || !cache.isLoaded(dbGetType(), 3)) {

					java.util.List<String> dbLoadAttributesSwcToEcuMapping = java.util.Arrays.asList(new String[] {
						"shortName", "category", "uuid"});

					// Load referenced object
					PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadSwcToEcuMapping");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadSwcToEcuMapping", accessor.createSelectIdsFromJoin("SYS_SwcToEcuMapping", "ID", null,
													"SYS_SwCompToEcuMapping_component", "ID", "SwCompToEcuMapping_component_SwcToEcuMapping_ID",dbLoadAttributesSwcToEcuMapping.<String>toArray(new String[dbLoadAttributesSwcToEcuMapping.size()])));
						}
						List<Pair<Long, ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping> >();

						SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwcToEcuMapping, recurse, referencedIds);

						// Load referenced (and in case of associations referencing) class entities
						m_swcToEcuMapping = null;
						boolean isDbClassLoadSwCompToEcuMapping_component = false;
						for(Pair<Long, ISwcToEcuMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// set swcToEcuMapping
							ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							// At most one full load of this class per call when an owner id is not
							// cached.
							if(other == null && !isDbClassLoadSwCompToEcuMapping_component) {
								dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
								isDbClassLoadSwCompToEcuMapping_component = true;
								other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof SwCompToEcuMapping_component) {
								((SwCompToEcuMapping_component)other).m_swcToEcuMapping = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 3);
					} catch(TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					}
					return;
				}
			}
		}
	}

	/**
	 * Goes through dbSetSwcToEcuMapping, whose body is empty, so no statement results.
	 */
	protected void dbSaveSwcToEcuMapping(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_swcToEcuMapping != null) {
				// Save every referenced object to database
				dbSetSwcToEcuMapping(m_swcToEcuMapping, ref);
			}
		}
	}		

	

	/**
	 * Lists five types that may be the parent kind. The instance itself reports only the
	 * SwcToEcuMapping as its parent.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		return (Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ISwcToEcuMapping.class,
			ISystem.class,
			ISystemMapping.class,
		}));	
	}

	/**
	 * The parent is always the SwcToEcuMapping reference, and loading it may query the database.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getSwcToEcuMapping();
		if(parent != null) return parent;
		return null;
	}

	/**
	 * Used by checkSetSwcToEcuMapping to detect a root entity.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

    /*
     * Creates an object of the same type/subtype. The object is created without any attributes set. 
     */
    public IClassEntity newInstance() {
    	// The new instance has no database, id or references.
    	return new SwCompToEcuMapping_component();
    }


	/**
	 * This type gives no name for any entity passed in.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	/**
	 * This type holds no contained children; every named child method below throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;

	}

	/**
	 * Empty and unmodifiable, since there are no child kinds.
	 */
	public java.util.List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

	/**
	 * Always returns a new empty list that the caller may modify.
	 */
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * Returns an empty list for any name, whereas the other named child methods throw.
	 */
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		return new java.util.LinkedList<IClassEntity>(); 
	}

	/**
	 * The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;

	/**
	 * There are no child types, so every name throws.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Names the three non-parent references. The parent link is excluded, so generic reference
	 * walks do not reach the owner.
	 */
	public java.util.List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			java.util.List<String> modelReferenceNames = Arrays.asList(
						"softwareComposition",
						"componentPrototype",
						"targetComponentPrototype"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order is softwareComposition, then all component prototypes, then the target. Each getter
	 * loads and prunes, so deleted entities are absent.
	 */
	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		if(getSoftwareComposition() != null) {
			results.add((IClassEntity)getSoftwareComposition());
		}
		results.addAll((java.util.Collection<? extends IClassEntity>)getComponentPrototypes());
		if(getTargetComponentPrototype() != null) {
			results.add((IClassEntity)getTargetComponentPrototype());
		}
		return results;
	}

	/**
	 * Returns at most one entry for a single reference and the whole set for componentPrototype;
	 * unknown names throw.
	 */
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch(name) {
			case "softwareComposition": {
				if(getSoftwareComposition() != null) {
					results.add((IClassEntity)getSoftwareComposition());
				}
				break;
			}
			case "componentPrototype": {
				results.addAll((java.util.Collection<? extends IClassEntity>)getComponentPrototypes());
				break;
			}
			case "targetComponentPrototype": {
				if(getTargetComponentPrototype() != null) {
					results.add((IClassEntity)getTargetComponentPrototype());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * None of the three references can be split; unknown names throw.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "softwareComposition":
				return false;
			case "componentPrototype":
				return false;
			case "targetComponentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true for all three references; unknown names throw.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "softwareComposition":
				return true;
			case "componentPrototype":
				return true;
			case "targetComponentPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * None of the three references is ordered, so the sort method below always throws.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "softwareComposition":
				return false;
			case "componentPrototype":
				return false;
			case "targetComponentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Throws for every name: the three known references because they are unordered, and any other
	 * name because it is unknown.
	 */
	public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator) {
		switch(name) {
			case "softwareComposition":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "componentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "targetComponentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Type-checks ref against the interface for the name. A single reference is replaced through
	 * its setter, and a prototype is added to the set. A wrong type or unknown name throws
	 * CODE_INVALID_TYPE.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "softwareComposition": {
				if(!(ref instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition.class.getSimpleName());
				}
				setSoftwareComposition((lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition)ref);
				break;
			}
			case "componentPrototype": {
				if(!(ref instanceof lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
				}
				addComponentPrototype((lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)ref);
				break;
			}
			case "targetComponentPrototype": {
				if(!(ref instanceof lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
				}
				setTargetComponentPrototype((lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For the single references, only the type of ref is checked and the current value is cleared,
	 * even if ref is a different entity. For componentPrototype, only that member is removed.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "softwareComposition": {
				if(!(ref instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition.class.getSimpleName());
				}
				setSoftwareComposition(null);
				break;
			}
			case "componentPrototype": {
				if(!(ref instanceof lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
				}
				removeComponentPrototype((lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)ref);
				break;
			}
			case "targetComponentPrototype": {
				if(!(ref instanceof lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
				}
				setTargetComponentPrototype(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The two single references return true; componentPrototype is multi-valued and returns false.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "softwareComposition":
				return true;
			case "componentPrototype":
				return false;
			case "targetComponentPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both prototype references share the IComponentPrototype interface type.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "softwareComposition":
				return lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition.class;
			case "componentPrototype":
				return lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype.class;
			case "targetComponentPrototype":
				return lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * This type declares no attributes, so every attribute accessor below either returns empty or
	 * throws.
	 */
	public java.util.List<String> modelGetAttributeNames() {
		return Collections.<String>emptyList();
	}

		/**
		 * Every name is rejected, including the names of references.
		 */
		public java.util.List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}

		/**
		 * Always returns a new empty list.
		 */
		public java.util.List<Object> modelGetAttributes() {
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		return results;
	}

	/**
	 * The switch has only a default branch; any name throws.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Performs no checks. When a status object is given, it only records that verification is not
	 * supported for this class name.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component"));
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name, not per instance.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwCompToEcuMapping_component");
	}

	/**
	 * Same lookup as above, narrowed to a single attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwCompToEcuMapping_component", attributeName);
	}

}
