/*
 * Persists and navigates one model element that links a component instance reference (its single
 * child) to an owning CpSoftwareCluster (its parent), using a relational store reached through
 * DatabaseAccessor. Static loaders run a prepared query and turn each row id into a cached
 * instance through PersistentEntityCache, optionally loading both links afterwards. Save and
 * delete run inside the accessor's transaction, and open and commit their own only when none is
 * active. Both links are loaded lazily for every instance of the class in one query, guarded by
 * per-type loaded flags in the cache. Setters keep both ends of each link in step, and clearing
 * the parent deletes the element. A generic model interface exposes the one child slot, no
 * references and no attributes, plus verification and custom attribute lookups.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SwComponentPrototypeAssignment extends AbstractARObject implements IPersistentEntity, ISwComponentPrototypeAssignment, IConstants, IModelElementNames {

    /**
     * Builds a transient instance with no database and no id; it becomes persistent only through
     * dbSave or through the cluster setter.
     */
    public SwComponentPrototypeAssignment() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, while dbGetType returns the implementation class,
        // which serves as the key for cache lookups and loaded flags.
        return ISwComponentPrototypeAssignment.class;
    }

    @Override
    public Class<?> dbGetType() {
        return SwComponentPrototypeAssignment.class;
    }

    @Deprecated
    public SwComponentPrototypeAssignment(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public SwComponentPrototypeAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

	@Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning when the database is unchanged skips needless work and keeps the cascade to
        // the child from repeating when the child links back.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // The child reference follows this element into the new database, or out of it when the
        // argument is null.
        if (m_swComponent != null) { 
        	((AbstractARObject)m_swComponent).dbSetTresosDB(tresosDB); 
        }
    }

	public static LinkedHashSet<ISwComponentPrototypeAssignment> dbClassLoadSwComponentPrototypeAssignment(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table; the select statement is created once and then reused under
		// the name it is cached by.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwComponentPrototypeAssignment_selectIds");
		if (selectIds == null) { selectIds = accessor.createPreparedStatement("SwComponentPrototypeAssignment_selectIds", accessor.createSelectIds("SYS2_SwComponentPrototypeAssignment", "ID", null, null)); }
		return dbClassLoadSwComponentPrototypeAssignment(tresosDB, selectIds, null, recurse);
	}

	public static ISwComponentPrototypeAssignment dbClassLoadSwComponentPrototypeAssignment(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this statement is created again on every call instead of
		// being fetched from the accessor's statement cache first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwComponentPrototypeAssignment_selectClassById", accessor.createSelectRowById("SYS2_SwComponentPrototypeAssignment", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failed bind is queued as an error instead of being thrown, so callers receive null
			// just as they would for an id that has no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwComponentPrototypeAssignment> loadedClasses = dbClassLoadSwComponentPrototypeAssignment(tresosDB, selectClassById, null, recurse);
		// A lookup by id yields at most one row; an empty or null set gives null, otherwise the
		// first and only element is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISwComponentPrototypeAssignment> dbClassLoadSwComponentPrototypeAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwComponentPrototypeAssignment(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader: runs the statement, maps each row to a cached or new instance, and, when
	 * referingIds is given, pairs each instance with the referring id read from the last column of
	 * its row.
	 */
	public static LinkedHashSet<ISwComponentPrototypeAssignment> dbClassLoadSwComponentPrototypeAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISwComponentPrototypeAssignment>> referingIds) {
		LinkedHashSet<ISwComponentPrototypeAssignment> classes = new LinkedHashSet<ISwComponentPrototypeAssignment>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock while the result set is read keeps other threads from
			// sharing the connection until the rows have been consumed.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result means there is nothing to read, so an empty set is returned
				// instead of an error.
				if(result == null) { return classes; }
				// The column count is needed only to locate the last column, which holds the
				// referring id; without referingIds it stays at -1 and is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwComponentPrototypeAssignment o = dbClassLoadCreateClassSwComponentPrototypeAssignment(tresosDB, result, attributes);
					// A row whose id cannot be read has already queued an error in the row
					// factory, so it is skipped and the loop goes on.
					if(o == null) { continue; }
					classes.add(o);
					if(referingIds != null) { referingIds.add(new Pair<Long,ISwComponentPrototypeAssignment>(new Long(result.getLong(columns)), o)); }
				}
				result.close();
			}
			// Referenced links are loaded only after the lock scope and result set are closed,
			// because those loads run their own queries.
			if(recurse) { for(ISwComponentPrototypeAssignment o : classes) { ((IPersistentEntity)o).dbLoadReferenced(); } }
		} catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
		return classes;
	}

    /**
     * Reuses the cached instance for a row's id when one exists, so each id maps to a single
     * object; otherwise it creates one, loading from the row when attributes are given and by id
     * when not, then registers it in the cache.
     */
    private static ISwComponentPrototypeAssignment dbClassLoadCreateClassSwComponentPrototypeAssignment(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache key is the implementation class, matching dbGetType, so the lookups made
            // by the link loaders find these same objects.
            ISwComponentPrototypeAssignment o = (ISwComponentPrototypeAssignment) accessor.getPersistentEntityCache().getEntity(SwComponentPrototypeAssignment.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new SwComponentPrototypeAssignment(tresosDB, id);
                } else {
					o = new SwComponentPrototypeAssignment(tresosDB, id, result, attributes);
				}
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    } 

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Loading by id alone means no result row is supplied, so the two-argument form sees null
        // for both.
        return dbLoad(null, null);
    }

    /**
     * Checks that an id and a database are set, then only resets the custom attributes under the
     * accessor lock; this element has no own attributes, so neither result nor attributes are read
     * here.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that has not been saved; -1 is also the value dbDelete
        // leaves behind.
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {        dbLoadSwComponent(false);
        dbLoadCpSoftwareCluster(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Without a database or an id there is nothing to update, so an unsaved element is
        // silently skipped here; saving a new one needs an explicit database.
        if (m_tresosDB != null && m_dbId >= 0L) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saving into a given database writes the entity row and then its links.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While m_dbLoop is set, the call returns at once, ending save cycles between linked
        // entities.
        if (m_dbLoop) { 
            return;
        }
        // An element already persisted in one database cannot be saved into another; passing the
        // same database or null is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits set
        // is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An element already persisted whose database is passed in again needs no new row, so only
        // a request for associations alone goes on.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
			m_tresosDB = tresosDB;
		}
		// The parent, when present, must already belong to the target database, so a cluster is
		// saved before its assignments.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction already open belongs to the caller, so this method begins and commits one
		// only when none is active.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) { accessor.beginTransaction(); }
	        // Updates links only; the element must already have a row, since the foreign keys it
	        // writes point to its id.
	        if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwComponent(DB_SAVE_ASSOCIATIONS);
			    dbSaveCpSoftwareCluster(DB_SAVE_ASSOCIATIONS);
	        } else if (m_dbId < 0L) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwComponentPrototypeAssignment_insertSingleAttributes");
				try {
					// Inserts a row with no value columns; the id the database generates for it
					// becomes this element's identity.
					if (insertSingleAttributes == null) { insertSingleAttributes = accessor.createPreparedStatement("SwComponentPrototypeAssignment_insertSingleAttributes", accessor.createInsertRow("SYS2_SwComponentPrototypeAssignment", null, new String[0])); }
					// Any count other than exactly one row counts as failure; returning here
					// leaves the new transaction uncommitted, and the finally block then rolls it
					// back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
				        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is stored before the custom attributes and links are saved,
					// because those writes refer to it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
		        dbSaveCustomAttributes();
				// Adding to the cache only after the id is known lets later loaders resolve this
				// id to this object instead of creating a duplicate.
				accessor.getPersistentEntityCache().addEntity(this);
				// The child is first saved as an entity only, so it has an id before its link is
				// written in the association pass.
				dbSaveSwComponent(DB_SAVE_ENTITY);
	            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                dbSaveSwComponent(DB_SAVE_ASSOCIATIONS);
	                dbSaveCpSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction) { accessor.commitTransaction(); }
		} finally {
			// A transaction still open at this point was begun here and never committed, after an
			// early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
		}
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) { 
            return;
        }
        // Both links are cleared before the row is removed; clearing the parent runs
        // dbUnsetCpSoftwareCluster, which calls dbDelete again.
        unsetAllSwComponent();
        unsetAllCpSoftwareCluster();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
        boolean hasTransaction = accessor.hasTransaction(); 
        try {
            if (!hasTransaction) { accessor.beginTransaction(); }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwComponentPrototypeAssignment_removeSingleAttributes");
                // Removes this element's own row by id; the statement is created once and then
                // fetched from the accessor by name.
                if (removeSingleAttributes == null) { removeSingleAttributes = accessor.createPreparedStatement("SwComponentPrototypeAssignment_removeSingleAttributes", accessor.deleteRowById("SYS2_SwComponentPrototypeAssignment", "ID")); }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) { accessor.commitTransaction(); }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Dropping the cache entry and resetting the database and id make dbIsPersistent false,
        // which ends the nested delete that began when the parent was cleared.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the one factory instance.
        return TresosDBFactory.getInstance();
    }
    

    // ********** Reference methods **********

	// ******************* swComponent **********************

	private IComponentInSystemInstanceRef m_swComponent = null;

	/**
	 * Calls setSwComponent with the same argument and no other step.
	 */
	protected void setSwComponent_(IComponentInSystemInstanceRef swComponent) {
		setSwComponent(swComponent);
	}
	
	protected ComponentInSystemInstanceRef getSwComponent_() {
		// The link is loaded before the field is read, so a persisted element returns the stored
		// child and not a stale null.
		dbLoadSwComponent(false);
		return (ComponentInSystemInstanceRef)m_swComponent;
	}
	
	@Override
	public void setSwComponent(IComponentInSystemInstanceRef swComponent) throws TresosDBException {
		// Loading first makes sure the equality check below compares against the stored child, not
		// an unloaded null.
		dbLoadSwComponent(false);
		if (m_swComponent == swComponent) {
			return;
		}
		// With a null argument the check passes at once; only a non-null child is tested against
		// the root and same-database rules.
		checkSetSwComponent(swComponent);
		// This field is not written here; the change is made through the instance reference's
		// nonRecursiveSetSwComponentPrototypeAssignment, passing this element to attach a new
		// child, or null to the current child to detach it.
		if (swComponent == null) {
			((ComponentInSystemInstanceRef)m_swComponent).nonRecursiveSetSwComponentPrototypeAssignment(null);
		} else {
			((ComponentInSystemInstanceRef)swComponent).nonRecursiveSetSwComponentPrototypeAssignment(this);
		}
	}
	
	/**
	 * Stores the child without touching the other end, and writes its foreign key when the child
	 * is non-null; clearing to null changes no row here.
	 */
	public void nonRecursiveSetSwComponent(IComponentInSystemInstanceRef swComponent) throws TresosDBException {
		dbLoadSwComponent(false);
		if (m_swComponent == swComponent) {
			return;
		}
		m_swComponent = swComponent;
		if (m_swComponent != null) {
			dbSetSwComponent(m_swComponent);
		}
	}
	
	/**
	 * Rejects a child that is in a database but has no parent of its own, and a child from a
	 * database other than this element's; a null child passes.
	 */
	private void checkSetSwComponent(IComponentInSystemInstanceRef swComponent) throws TresosDBException {
		if (swComponent == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swComponent).modelGetParent();
		if (swComponent.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && swComponent.dbGetTresosDB() != null && dbGetTresosDB() != swComponent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the child link through the normal setter, so the back link on the child is cleared as
	 * well.
	 */
	protected void unsetAllSwComponent() throws TresosDBException {
		setSwComponent(null);
	}
	
	@Override
	public IComponentInSystemInstanceRef getSwComponent() throws TresosDBException {
		dbLoadSwComponent(false);
		return m_swComponent;
	}
	
	@Override
	public IComponentInSystemInstanceRef getValidSwComponent() throws TresosDBException { 
		// Throws the exception built by newInvalidQueryException when no child is set, instead of
		// returning null.
		if(!isSwComponentValid()) {
			throw newInvalidQueryException("SwComponent");
		}
		return getSwComponent();
	}

	
	@Override
	public boolean isSwComponentValid() throws TresosDBException { 
		// The field is checked directly after loading, with the same result as testing
		// getSwComponent for null.
		dbLoadSwComponent(false);
		return m_swComponent != null;
	}
	

	@Override
	public boolean isSwComponentOptional() {
		// The child link may be empty, which matches isSwComponentValid returning false.
		return true;
	}

	private void dbSetSwComponent(IComponentInSystemInstanceRef swComponent) throws TresosDBException {
		dbSetSwComponent(swComponent, DB_SAVE_BOTH);
	}
	/**
	 * Writes the foreign key in the child's table so it points to this element; runs only when
	 * this element is persistent, and saves the child first if it has no id, or again for an
	 * associations-only request.
	 */
	private void dbSetSwComponent(IComponentInSystemInstanceRef swComponent, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
		   DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		   synchronized(accessor) {
			   // A child without an id cannot be referenced, so it is saved with the same refs
			   // before its id is read.
			   if (!swComponent.dbIsPersistent()) {
					((IPersistentEntity)swComponent).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swComponent).dbSave(m_tresosDB, ref);
				}
				final long otherId = swComponent.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototypeAssignment_dbSetSwComponent");
				try {
					if (query == null) { query = accessor.createPreparedStatement("SwComponentPrototypeAssignment_dbSetSwComponent",
																			accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID",
																								null,
																								new String[]{"ComponentInSystemInstanceRef_SwComponentPrototypeAssignment_ID"})); }

					// Parameter 1 is the new foreign key value (this element's id), parameter 2 is
					// the child row to update.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (SQLException e) { 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the child link for every instance of this class in one query, keyed by the foreign key
	 * in the child table; loaded flag 0 in the cache makes later calls return early unless recurse
	 * is set.
	 */
	protected void dbLoadSwComponent(boolean recurse) {

        if(!dbIsPersistent()) {
            return;
        }

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor) {
			// Slot 0 of the per-type flag records that the child links of every instance are
			// already loaded.
			if(!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// No child attribute columns are fetched, so each child is loaded through its own
			// loader by id.
			final List<String> dbLoadAttributesSwComponent = Arrays.asList(new String[0]);

			PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototypeAssignment_dbLoadSwComponent");
			try {
				if(query == null) { query = accessor.createPreparedStatement("SwComponentPrototypeAssignment_dbLoadSwComponent",
																			accessor.createSelectRow("SYS2_ComponentInSystemInstanceRef", "ID",
																								null, "ComponentInSystemInstanceRef_SwComponentPrototypeAssignment_ID",
																								dbLoadAttributesSwComponent.toArray(new String[dbLoadAttributesSwComponent.size()])));
				}

		        List<Pair<Long,IComponentInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long,IComponentInSystemInstanceRef>>();

                // Each pair holds the foreign key (an assignment id) and the child object read
                // from the same row.
                ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesSwComponent, recurse, referencedIds);

				// This element's field is cleared first, so if no row names its id it ends up with
				// no child.
				m_swComponent = null;
				boolean isDbClassLoadSwComponentPrototypeAssignment = false;
				for (final Pair<Long,IComponentInSystemInstanceRef> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					ISwComponentPrototypeAssignment other = (ISwComponentPrototypeAssignment) cache.getEntity(dbGetType(), id);
					// An assignment not yet cached triggers one load of all assignments, after
					// which the lookup is tried again; the flag keeps that load from repeating.
					// For example, rows with keys 7 and 9 where only 7 is cached load the whole
					// table once, then find 9.
					if (other == null && !isDbClassLoadSwComponentPrototypeAssignment) {
						dbClassLoadSwComponentPrototypeAssignment(m_tresosDB, false);
						isDbClassLoadSwComponentPrototypeAssignment = true;
						other = (ISwComponentPrototypeAssignment) cache.getEntity(dbGetType(), id);
					}
					// Only cached instances of this class receive the child; an id that still has
					// no object after the reload is skipped.
					if (other instanceof SwComponentPrototypeAssignment) {
						((SwComponentPrototypeAssignment)other).m_swComponent = referencedId.getLast(); 
					}
				}
                // The flag is set only after all pairs are applied; if an exception stops the loop
                // first, the flag stays unset and the next call queries again.
                cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the stored child link again when both this element and a child are present; otherwise
	 * nothing is written.
	 */
	protected void dbSaveSwComponent(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swComponent != null) {
			dbSetSwComponent(m_swComponent, ref);
		}
	}	
	// ******************* cpSoftwareCluster **********************

	private ICpSoftwareCluster m_cpSoftwareCluster = null;

	/**
	 * Calls setCpSoftwareCluster with the same argument and no other step.
	 */
	protected void setCpSoftwareCluster_(ICpSoftwareCluster cpSoftwareCluster) {
		setCpSoftwareCluster(cpSoftwareCluster);
	}
	
	protected CpSoftwareCluster getCpSoftwareCluster_() {
		dbLoadCpSoftwareCluster(false);
		return (CpSoftwareCluster)m_cpSoftwareCluster;
	}
	
	@Override
	public void setCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
		// Loading before comparing keeps a stored parent from being treated as null.
		dbLoadCpSoftwareCluster(false);
		if (m_cpSoftwareCluster == cpSoftwareCluster) {
			return;
		}
		checkSetCpSoftwareCluster(cpSoftwareCluster);
		// Unlike the child setter, the parent link is changed on this side, and that method
		// updates the cluster's list of assignments.
		nonRecursiveSetCpSoftwareCluster(cpSoftwareCluster);
	}
	
	/**
	 * Moves this element from the old cluster's assignment list to the new one; a null cluster
	 * deletes this element and detaches it from its database, while a non-null cluster moves it
	 * into the cluster's database.
	 */
	public void nonRecursiveSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
		dbLoadCpSoftwareCluster(false);
		if (m_cpSoftwareCluster == cpSoftwareCluster) {
			return;
		}
		ICpSoftwareCluster old = m_cpSoftwareCluster;
		// The old cluster's list is updated without calling back into this element, so the removal
		// cannot recurse.
		if (old instanceof CpSoftwareCluster) {
			((CpSoftwareCluster)old).nonRecursiveRemoveSwComponentAssignment(this);
		}
		if (cpSoftwareCluster == null) {
			// The field is cleared before dbUnsetCpSoftwareCluster calls dbDelete, so the nested
			// delete sees no parent and does not clear it a second time.
			m_cpSoftwareCluster = null;
			dbUnsetCpSoftwareCluster(old);
			// Detaches this element, and through dbSetTresosDB its child, from the database once
			// the row is gone.
			dbSetTresosDB(null);
		}
		m_cpSoftwareCluster = cpSoftwareCluster;
		if (m_cpSoftwareCluster != null) {
			if (m_cpSoftwareCluster instanceof CpSoftwareCluster) {
				((CpSoftwareCluster)m_cpSoftwareCluster).nonRecursiveAddSwComponentAssignment(this);
			}
			// Adopting the cluster's database, which may be null, also moves the child along
			// through dbSetTresosDB.
			dbSetTresosDB(m_cpSoftwareCluster.dbGetTresosDB());
			dbSetCpSoftwareCluster(m_cpSoftwareCluster);
		}
	}
	
	/**
	 * Rejects a parent for an element that is in a database but has no parent yet, which counts as
	 * a root, and a parent from a different database; null passes.
	 */
	private void checkSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
		if (cpSoftwareCluster == null) {
			return;
		}
		// modelHasParent loads the current cluster link, so this check reads the stored parent.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && cpSoftwareCluster.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareCluster.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clearing the parent this way deletes the element through nonRecursiveSetCpSoftwareCluster.
	 */
	protected void unsetAllCpSoftwareCluster() throws TresosDBException {
		setCpSoftwareCluster(null);
	}
	
	@Override
	public ICpSoftwareCluster getCpSoftwareCluster() throws TresosDBException { 
		// Loads the parent link on first use, then returns the stored cluster, which may be null.
		dbLoadCpSoftwareCluster(false);
		return m_cpSoftwareCluster;
	}
	
	@Override
	public ICpSoftwareCluster getValidCpSoftwareCluster() throws TresosDBException { 
		// Throws the exception built by newInvalidQueryException when no cluster is set.
		if(!isCpSoftwareClusterValid()) {
			throw newInvalidQueryException("CpSoftwareCluster");
		}
		return getCpSoftwareCluster();
	}

	
	@Override
	public boolean isCpSoftwareClusterValid() throws TresosDBException { 
		return getCpSoftwareCluster() != null;
	}
	

	@Override
	public boolean isCpSoftwareClusterOptional() {
		// The parent link may be empty, and clearing it through the setter deletes the element.
		return true;
	}

	private void dbSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
		dbSetCpSoftwareCluster(cpSoftwareCluster, DB_SAVE_BOTH);
	}
	private void dbSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster, int ref) throws TresosDBException {
	}
	
	/**
	 * Removing the parent removes this element: dbDelete drops its row and cache entry.
	 */
	private void dbUnsetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads the parent cluster of every assignment in one query that joins the cluster table with
	 * this element's table on SwComponentPrototypeAssignment_CpSoftwareCluster_ID; loaded flag 1
	 * makes later calls return early unless recurse is set.
	 */
	protected void dbLoadCpSoftwareCluster(boolean recurse) {

        if(!dbIsPersistent()) {
            return;
        }

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor) {
			if(!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			// These cluster columns are read from the joined rows, so the cluster objects are
			// built from the row without a query per cluster.
			final List<String> dbLoadAttributesCpSoftwareCluster = Arrays.asList(new String[]{"category", "uuid", "shortName", "softwareClusterId"});

			PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototypeAssignment_dbLoadCpSoftwareCluster");
			try {
				if(query == null) { query = accessor.createPreparedStatement("SwComponentPrototypeAssignment_dbLoadCpSoftwareCluster",
																			accessor.createSelectIdsFromJoin("SYS2_CpSoftwareCluster" , "ID",
																								null, "SYS2_SwComponentPrototypeAssignment", "ID", "SwComponentPrototypeAssignment_CpSoftwareCluster_ID",
																								dbLoadAttributesCpSoftwareCluster.toArray(new String[dbLoadAttributesCpSoftwareCluster.size()]))); }

		        List<Pair<Long,ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareCluster>>();

                CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesCpSoftwareCluster, recurse, referencedIds);

				// This element starts with no parent; it gets one only if a row pairs its id with
				// a cluster.
				m_cpSoftwareCluster = null;
				boolean isDbClassLoadSwComponentPrototypeAssignment = false;
				for (final Pair<Long,ICpSoftwareCluster> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					ISwComponentPrototypeAssignment other = (ISwComponentPrototypeAssignment) cache.getEntity(dbGetType(), id);
					// As in the child loader, one load of all assignments fills the cache when an
					// id is missing, and the lookup is retried.
					if (other == null && !isDbClassLoadSwComponentPrototypeAssignment) {
						dbClassLoadSwComponentPrototypeAssignment(m_tresosDB, false);
						isDbClassLoadSwComponentPrototypeAssignment = true;
						other = (ISwComponentPrototypeAssignment) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof SwComponentPrototypeAssignment) {
						((SwComponentPrototypeAssignment)other).m_cpSoftwareCluster = referencedId.getLast(); 
					}
				}
                // Slot 1 marks parent links as loaded for the class, apart from slot 0 used for
                // child links.
                cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Calls dbSetCpSoftwareCluster with the given refs when this element is persistent and has a
	 * cluster.
	 */
	protected void dbSaveCpSoftwareCluster(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_cpSoftwareCluster != null) {
			dbSetCpSoftwareCluster(m_cpSoftwareCluster, ref);
		}
	}	

    // ********** Model methods **********

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the three parent types this element accepts.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICpSoftwareCluster.class); 
    }

	@Override
	public IClassEntity modelGetParent() {
		{
			// The parent is derived only from the cluster link, so an element without a cluster
			// has no parent.
			IClassEntity parent = (IClassEntity) getCpSoftwareCluster();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

    public boolean modelHasParent() {
        // Goes through getCpSoftwareCluster, so the link is loaded before the check.
        return modelGetParent() != null;
    }

	@Override
	public IClassEntity newInstance() {
        // Creates a fresh transient instance for generic copying or creation through the model
        // interface.
        return new SwComponentPrototypeAssignment();
	}

    @Override
    public String modelGetName(IClassEntity entity) {
		// The name is given only when the argument is the very child object stored here; any other
		// entity gets null.
		if (entity instanceof IComponentInSystemInstanceRef && getSwComponent() == entity) {
			return "swComponent";
		}
        return null;
    }

	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// The list is built once on first use and then shared, wrapped so callers cannot
			// change it.
			List<String> modelChildNames = Arrays.asList(			"swComponent"			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, since the only child slot is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity swComponent = (IClassEntity) getSwComponent();
			if (swComponent != null) {
				results.add(swComponent);
			}
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The only valid name is "swComponent"; any other name throws CODE_INVALID_TYPE instead of
		// returning an empty list.
		switch (name) {
			case "swComponent": {
				IClassEntity swComponent = (IClassEntity) getSwComponent();
				if (swComponent != null) {
					results.add(swComponent);
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "swComponent": {
				// The child's type is checked before the setter runs, so a wrong type fails with a
				// clear message and not with a cast error.
				if(!(child instanceof IComponentInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
				}
				setSwComponent((IComponentInSystemInstanceRef) child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "swComponent": {
				if(!(child instanceof IComponentInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
				}
				// After the type check the slot is cleared whatever child was passed, because the
				// slot holds a single value.
				setSwComponent(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			// The child slot holds a single value, so it can only be replaced, not appended to.
			case "swComponent": { return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "swComponent": { return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "swComponent": { return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "swComponent": { return IComponentInSystemInstanceRef.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// This element has no association references, so every reference method below throws for
		// any name.
		return Collections.<String>emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
        // Returns a new empty list on each call.
        return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, since no association reference exists.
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

    public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// This element has no model attributes, which is also why dbLoad reads no columns from a
		// result row.
		return Collections.<String>emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Every name is rejected, since no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
        // Returns a new empty list on each call.
        return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this element; a null verifier and any other verifier
		// type each add their own status, and those statuses are dropped when status is null.
		if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifySwComponentPrototypeAssignment(this, status);
			// A recursive check goes on to the child when one is set; the parent is not visited.
			if (recursive) {
				if (getSwComponent() != null) {
					getSwComponent().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwComponentPrototypeAssignment.class.getCanonicalName()));
			}
		} 
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwComponentPrototypeAssignment.class.getCanonicalName()));
			}
		}
	}
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this element's fixed
		// type name, so all instances share the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwComponentPrototypeAssignment");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by name under the same model type and entity name as the full
		// map.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwComponentPrototypeAssignment", attributeName);
	}
}
