/*
 * Models the inner-port part of a delegation connector as a persistent entity. It holds two plain
 * references, to a component prototype and to a port prototype, plus a containment back-reference
 * to the owning delegation connector, all backed by one row of
 * SWC_DelegationConnectorPrototype_innerPort. The static class loaders run a prepared query and
 * reuse any instance already in the PersistentEntityCache, building and registering new ones
 * otherwise. Getters and setters first load their association for every entity of this type with
 * one join query, guarded by a loaded flag per slot (0, 1, 2) in the cache, and then write the
 * foreign-key column. dbSave inserts the row and writes associations in a transaction it opens
 * only when none is active; clearing the container deletes the row. The generic model methods
 * expose the two references by name and report no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.DelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The row has no value columns of its own: the insert below writes an empty attribute list, and
 * the two references are written afterwards by separate column updates keyed by ID.
 */
public class DelegationConnectorPrototype_innerPort extends AbstractARObject implements IPersistentEntity, IDelegationConnectorPrototype_innerPort, IConstants, IModelElementNames {

	/**
	 * Constructor needed to create TresosDB entity. 
	 * Do not call directly.
	 */
	public DelegationConnectorPrototype_innerPort() {
		// empty constructor
	}
    
    /**
     * Returns the public interface, whereas dbGetType returns the implementation class; the cache
     * lookups and loaded flags in this class are keyed by dbGetType.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
    	return IDelegationConnectorPrototype_innerPort.class;
    }

	@Override
	public Class<?> dbGetType() {
		return DelegationConnectorPrototype_innerPort.class;
	}

	/****** Database access **************************************************/
	
	@Deprecated
	public DelegationConnectorPrototype_innerPort(TresosDB tresosDB, long id) {
		// Used by the class loader when no attribute list is given; the entity is bound to the
		// database and id before dbLoad validates both.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad reads no columns here: it checks that the id and database are set and clears the
		// custom attributes.
		dbLoad();
	}

	@Deprecated
	public DelegationConnectorPrototype_innerPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when the loader has a result row and attribute names, although the two-argument
		// dbLoad body only checks the id and database and clears the custom attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// nothing to do if the TresosDB is unchanged
		if (m_tresosDB == tresosDB) {
			// Skipping the superclass call when the database is unchanged matters because
			// nonRecursiveSetDelegationConnectorPrototype passes the container's database, which
			// is often the one already set.
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

    public static LinkedHashSet<IDelegationConnectorPrototype_innerPort> dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every row of the table; the select-ids statement is cached in the accessor under
        // its name and built only on the first call.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_selectIds");
        if (selectIds == null) {
            // Registering the statement under this key lets later calls get it back from
            // getPreparedStatement instead of building it again.
            selectIds = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_selectIds", accessor.createSelectIds("SWC_DelegationConnectorPrototype_innerPort", "ID", null, null));
        }
        // A null attribute list makes each new entity go through the id-only constructor.
        return dbClassLoadDelegationConnectorPrototype_innerPort(tresosDB, selectIds, null, recurse);
    }

    public static IDelegationConnectorPrototype_innerPort dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built through createPreparedStatement on every call, keyed by its
        // name, and its only parameter is the ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_selectClassById", accessor.createSelectRowById("SWC_DelegationConnectorPrototype_innerPort", "ID", null, null));
        try {
            // A failure binding the id is queued on the database and turns into a null result
            // instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDelegationConnectorPrototype_innerPort> loadedClasses = dbClassLoadDelegationConnectorPrototype_innerPort(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity, or null when no row matched; query failures also end
        // here as null, because the loader queues them and returns an empty set.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IDelegationConnectorPrototype_innerPort> dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passes no referring-id list, so the last result column is never read.
        return dbClassLoadDelegationConnectorPrototype_innerPort(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashSet<IDelegationConnectorPrototype_innerPort> dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDelegationConnectorPrototype_innerPort>> referingIds) {
        // The returned set keeps query order and may be partly filled when an error stops the
        // loop; errors are queued on the database, not thrown.
        LinkedHashSet<IDelegationConnectorPrototype_innerPort> classes = new LinkedHashSet<IDelegationConnectorPrototype_innerPort>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All database work in this class locks the accessor, so cache lookups and result
            // iteration here do not interleave with other threads sharing it.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // When referring ids are requested, the last column of the result is taken as the
                // id of the referring row; for example, with five columns each pair is built from
                // getLong(5). A value of -1 marks that no such column is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                	IDelegationConnectorPrototype_innerPort o = dbClassLoadCreateClassDelegationConnectorPrototype_innerPort(tresosDB, result, attributes);
                    // Null comes back only when reading the row failed with an SQLException that
                    // was already queued, so that row is skipped.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair holds the referring row's id and the loaded entity; the
                        // association loaders use these pairs to wire references into the
                        // referring objects.
                        referingIds.add(new Pair<Long, IDelegationConnectorPrototype_innerPort>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // Referenced associations are loaded after the lock is released, one entity at a time,
            // and only when recurse is true.
            if (recurse) {
                for (IDelegationConnectorPrototype_innerPort o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static IDelegationConnectorPrototype_innerPort dbClassLoadCreateClassDelegationConnectorPrototype_innerPort(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
        	// Column 1 is taken as the row ID for every query that feeds this loader.
        	long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	// Looking in the cache first means one id always maps to one instance, so references
        	// set elsewhere stay attached to the object the caller gets.
        	IDelegationConnectorPrototype_innerPort o = (IDelegationConnectorPrototype_innerPort) accessor.getPersistentEntityCache().getEntity(DelegationConnectorPrototype_innerPort.class, id);
            if (o == null) {
                // Without attribute names the id-only constructor is used; otherwise the result
                // row and names are passed on.
                if (attributes == null) {
                    o = new DelegationConnectorPrototype_innerPort(tresosDB, id);
                } else {
                    o = new DelegationConnectorPrototype_innerPort(tresosDB, id, result, attributes);
                }
                // Registering the new entity lets later loads and association wiring find this
                // same instance by id.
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
        // Delegates with no result row and no attributes.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // An entity must have a non-negative id and a database before loading; otherwise a
        // CODE_INVALID_PARAMETER exception is thrown.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	    	// Dropping the cached custom attribute values under the accessor lock is the only
	    	// state this load changes.
	    	m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
    	// Each association is loaded with recurse false, so a slot already marked loaded in the
    	// cache is skipped.
    	dbLoadComponentPrototype(false);
    	dbLoadPortPrototype(false);
    	dbLoadDelegationConnectorPrototype(false);
    }

	@Override
	public void dbSave() throws TresosDBException {
		// Only acts on an entity that already has both a database and an id; passing a null
		// database keeps the current one.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its associations into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Does nothing while the inherited m_dbLoop flag is set.
		if (m_dbLoop) {
			return;
		}
		
		// check TresosDB
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// check params
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// an existing object is only updated when saving referenced elements
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		
		// update tresosDB
		if (tresosDB == null) {
			// A null argument keeps the current database; a non-null one binds the entity to it
			// before the parent check.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// check if objects parent is saved to data db too
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent is the containing delegation connector. When it is set, it must already
		// belong to the same database, so the container has to be saved first; an entity with no
		// parent passes.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	
		// save to db
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is owned here only if none was active. The finally block rolls back an
		// owned transaction that is still open, which covers the early returns after a failed
		// insert as well as thrown exceptions.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// An association-only pass requires an existing row, because each column update
			// targets this row's ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// write referenced elements
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDelegationConnectorPrototype(DB_SAVE_ASSOCIATIONS);
			
			} else if (m_dbId < 0) {
				// insert new persistent entity
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_insertSingleAttributes", accessor.createInsertRow("SWC_DelegationConnectorPrototype_innerPort", null, new String[] {}));
					}
					// The insert must report exactly one affected row; otherwise the error is
					// queued and the method returns, so an owned transaction is rolled back in
					// finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// update fields
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
		
				// Custom attributes are saved only after the id exists.
				dbSaveCustomAttributes();

				// update object cache here because the following operations need dbId set
				accessor.getPersistentEntityCache().addEntity(this);
				
				// write referenced elements
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDelegationConnectorPrototype(DB_SAVE_ASSOCIATIONS);
				}
			}
		
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
    public void dbDelete() throws TresosDBException {
        // An entity that was never stored, or was already deleted, is left untouched.
        if (!dbIsPersistent()) {
        	return;
        }
        // The references are cleared first, which writes NULL to their columns. Clearing the
        // container then runs dbDelete again through dbUnsetDelegationConnectorPrototype, which
        // removes the row and resets the id, so the check below returns.
        unsetAllComponentPrototype();
        unsetAllPortPrototype();
        unsetAllDelegationConnectorPrototype();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
        	return;
        }
        // Custom attributes are removed before the row itself and outside the transaction opened
        // below.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Same ownership rule as in dbSave: begin and commit only when no transaction was already
        // active.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // The delete statement is cached under its name; its single parameter is the
                    // row ID.
                    removeSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_removeSingleAttributes", accessor.deleteRowById("SWC_DelegationConnectorPrototype_innerPort", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued instead of thrown, and an owned transaction is still
                // committed afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // An SQLException from binding the id skips the commit, so finally rolls back an owned
            // transaction.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // remove object from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        
		// detach from database
        m_tresosDB = null;
        // -1 is the value the load and save checks treat as unsaved (m_dbId < 0), so a later
        // dbSave inserts a new row.
        m_dbId = -1;
    }

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every entity of this model version returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	
	/****** Element property and association access *******************************/
	private IComponentPrototype m_componentPrototype = null;
	/**
	 * These three fields are the in-memory reference values. For a stored entity, each getter and
	 * setter loads the matching association before reading or comparing them.
	 */
	private IPortPrototype m_portPrototype = null;
	/**
	 * The container is not written by this class; it is read by join from this row's
	 * DelegationConnectorPrototype_ID column in dbLoadDelegationConnectorPrototype.
	 */
	private IDelegationConnectorPrototype m_delegationConnectorPrototype = null;

	protected void setComponentPrototype_(IComponentPrototype componentPrototype) {
		// Goes through the full setter, including its load, its check and the column write.
		setComponentPrototype(componentPrototype);
	}

	protected ComponentPrototype getComponentPrototype_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// Casting to the concrete ComponentPrototype throws ClassCastException if another
		// IComponentPrototype implementation is set.
		return ((ComponentPrototype) m_componentPrototype);
	}

	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Loading first makes the comparison below use the stored value instead of a
		// not-yet-loaded null.
		dbLoadComponentPrototype(false);
		
		// Setting the same instance again writes nothing.
		if (m_componentPrototype == componentPrototype) {
			return;
		}
		
		// The check runs before the old value is cleared, so a rejected argument leaves both the
		// field and the column unchanged.
		checkSetComponentPrototype(componentPrototype);
		if (m_componentPrototype != null) {
			// Writes NULL to the column only if a value had been written or loaded, as tracked by
			// the flag.
			dbUnsetComponentPrototype(m_componentPrototype);
		}
		m_componentPrototype = componentPrototype;
		if(m_componentPrototype != null) {
			// For a stored entity, writes the new id at once; for an entity not yet stored this
			// does nothing, and dbSave writes it later through dbSaveComponentPrototype.
			dbSetComponentPrototype(m_componentPrototype);
		}
	}
	
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (componentPrototype == null) {
			// unset
			return;
		}
		// Only rejects the reference when both sides have a database and they differ; an entity
		// with no database on either side passes.
		if ((dbGetTresosDB() != null) && (componentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllComponentPrototype() throws TresosDBException {
		// Clearing through the setter also writes NULL to the column; dbDelete relies on this.
		setComponentPrototype(null);
	}
    
	@Override
	public IComponentPrototype getComponentPrototype() throws TresosDBException {
		dbLoadComponentPrototype(false);
		// The check may clear a reference whose target is no longer stored, so this getter can
		// return null after that target has been deleted.
		checkComponentPrototype();
		return m_componentPrototype;
	}
	
	/**
	 * Returns true if the property componentPrototype is correctly set
	 * @return true if the property componentPrototype is correctly set
	 * @throws TresosDBException 
	 */
	@Override
	public boolean isComponentPrototypeValid() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// Valid means non-null after that cleanup; this reference is not optional.
		return (m_componentPrototype != null);
	}
	
	@Override
	public boolean isComponentPrototypeOptional() {
		return false;
	}
	
	private void checkComponentPrototype() throws TresosDBException {
		// Example: this entity is stored and its component prototype has been deleted; the setter
		// then clears the field and writes NULL to the column.
		if (dbIsPersistent() && (m_componentPrototype != null) && !m_componentPrototype.dbIsPersistent()) {
			setComponentPrototype(null);
		}
	}
		
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH as the flags.
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Indicates whether the componentPrototype association is updated or not.
	 */
	private boolean m_dbIsSetComponentPrototype = false;

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		// Entities not yet stored write nothing here.
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
		        // The target must be stored because its id is what gets written; otherwise
		        // CODE_STATE is thrown with the entity path.
		        if (!componentPrototype.dbIsPersistent()) {
		        	throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DelegationConnectorPrototype_innerPort", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
		        }
		        // Once the column has been written, or set by a bulk load, later calls skip the
		        // update; the setter clears the flag first through dbUnsetComponentPrototype, so a
		        // new value is always written.
		        if (!m_dbIsSetComponentPrototype) {
		            long otherId = componentPrototype.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype");
		            try {
		                // create query
		                if (query == null) {
		                    // The update statement is shared with the unset path; parameter 1 is
		                    // the referenced id and parameter 2 is this row's ID, as bound below.
		                    query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype", accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[] { "DelegationConnectorPrototype_innerPort_ComponentPrototype_ID" } ));
		                }
					
		                query.setLong(1, otherId);
		                query.setLong(2, m_dbId);
		        
			            dbExecuteUpdate(query);
		                
			            // The flag is set only after a successful update; on failure the error is
			            // queued, the flag stays false, and a later save tries again.
			            m_dbIsSetComponentPrototype = true;
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		        }
	        }
		}	
	}
	
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		// Writes NULL only when a value is known to be in the column; in every case the flag is
		// cleared at the end.
		if (dbIsPersistent() && m_dbIsSetComponentPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype");
		        try {
		            // create query
		            if (query == null) {
		                query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype", accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[] { "DelegationConnectorPrototype_innerPort_ComponentPrototype_ID" } ));
		            }
			        // NULL is bound with type INTEGER for the foreign-key column.
			        query.setNull(1, Types.INTEGER);
			        query.setLong(2, m_dbId);
			        dbExecuteUpdate(query);
        
					
		        } catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}	
		}
		// Clearing the flag also for entities not yet stored lets the next dbSetComponentPrototype
		// call write the value.
		m_dbIsSetComponentPrototype = false;
	}
	
	/**
	 * Loads associated componentPrototype. 
	 * @param recurse  load all referenced elements
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		// Loads this reference for every entity of this type in one query instead of one query per
		// object.
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		        // Slot 0 of this type's loaded flags guards the bulk load; once it is set, later
		        // calls skip the query unless recurse is true.
		        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
		            // These columns are read into each referenced component prototype by its class
		            // loader.
		            List<String> dbLoadAttributesComponentPrototype =  Arrays.asList("category", "shortName", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadComponentPrototype");
			        try {
			            // create query
			            if (query == null) {
			                // Joins SWC_ComponentPrototype to this table through the
			                // ComponentPrototype_ID column, so each result row pairs a component
			                // prototype with the inner-port row that refers to it.
			                query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SWC_DelegationConnectorPrototype_innerPort", "ID", "DelegationConnectorPrototype_innerPort_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
			            }
			            		                
						List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
						// Fills referencedIds with pairs of (inner-port row id, component
						// prototype).
						ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
						// update m_componentPrototype via cache
						m_componentPrototype = null;

						// This flag allows at most one full class load per call. Example: with ids
						// 4, 7 and 9 and only 4 cached, the miss on 7 loads all rows, and 9 is
						// then found in the cache without another load.
						boolean isDbClassLoadDelegationConnectorPrototype_innerPort = false;
		                for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
		                	long id = referencedId.getFirst();
		                	IDelegationConnectorPrototype_innerPort other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
		                	if ((other == null) && !isDbClassLoadDelegationConnectorPrototype_innerPort) {
		                		dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, false);
		                		isDbClassLoadDelegationConnectorPrototype_innerPort = true;
		                		other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
		                	}
                           	// Setting the flag together with the field marks the column as already
                           	// holding this value, so the setter will not write it again. This
                           	// entity's own field was reset above and is set again only if its id
                           	// appears in the pairs.
                           	if (other instanceof DelegationConnectorPrototype_innerPort) {
                       			((DelegationConnectorPrototype_innerPort) other).m_componentPrototype = referencedId.getLast();
                       			((DelegationConnectorPrototype_innerPort) other).m_dbIsSetComponentPrototype = true;
                       		}
		                }

		                // The slot is marked loaded even when some rows failed, because those
		                // errors were queued and not thrown.
		                cache.setLoaded(dbGetType(), 0);
			        } catch (TresosDBException e) {
						// Load errors are queued on the database instead of being thrown.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
		        }    
	        }
		}	
	}

	/**
	 * Saves associated componentPrototype to database. 
	 * @param ref  reference save flags
	 * @throws TresosDBException 
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		// Only writes when the entity is stored and a value is set; the flag inside
		// dbSetComponentPrototype skips values already written.
		if (dbIsPersistent() && (m_componentPrototype != null)) {
			dbSetComponentPrototype(m_componentPrototype, ref);
		}
	}

	protected void setPortPrototype_(IPortPrototype portPrototype) {
		// Goes through the full setter, including its load, its check and the column write.
		setPortPrototype(portPrototype);
	}

	protected AbstractPortPrototype getPortPrototype_() {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		// Casting to AbstractPortPrototype throws ClassCastException if another IPortPrototype
		// implementation is set.
		return ((AbstractPortPrototype) m_portPrototype);
	}

	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// Same order as for the component prototype: load, compare, check, clear the old column
		// value, then write the new one.
		dbLoadPortPrototype(false);
		
		if (m_portPrototype == portPrototype) {
			return;
		}
		
		checkSetPortPrototype(portPrototype);
		if (m_portPrototype != null) {
			dbUnsetPortPrototype(m_portPrototype);
		}
		m_portPrototype = portPrototype;
		if(m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype);
		}
	}
	
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		if (portPrototype == null) {
			// unset
			return;
		}
		// Rejects a port prototype from a different database only when both sides have one.
		if ((dbGetTresosDB() != null) && (portPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != portPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllPortPrototype() throws TresosDBException {
		// Writes NULL to the port column for a stored entity; used by dbDelete.
		setPortPrototype(null);
	}
    
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		dbLoadPortPrototype(false);
		// The check may clear a reference whose target is no longer stored.
		checkPortPrototype();
		return m_portPrototype;
	}
	
	/**
	 * Returns true if the property portPrototype is correctly set
	 * @return true if the property portPrototype is correctly set
	 * @throws TresosDBException 
	 */
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		// Valid means non-null after that cleanup; this reference is not optional either.
		return (m_portPrototype != null);
	}
	
	@Override
	public boolean isPortPrototypeOptional() {
		return false;
	}
	
	private void checkPortPrototype() throws TresosDBException {
		// A stored entity whose port prototype has been deleted gets the reference cleared and
		// NULL written.
		if (dbIsPersistent() && (m_portPrototype != null) && !m_portPrototype.dbIsPersistent()) {
			setPortPrototype(null);
		}
	}
		
	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Indicates whether the portPrototype association is updated or not.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	/**
	 * Mirrors dbSetComponentPrototype for the PortPrototype_ID column, guarded by
	 * m_dbIsSetPortPrototype.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
		        // The target port prototype must be stored because its id is written into the
		        // column.
		        if (!portPrototype.dbIsPersistent()) {
		        	throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DelegationConnectorPrototype_innerPort", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
		        }
		        if (!m_dbIsSetPortPrototype) {
		            long otherId = portPrototype.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype");
		            try {
		                // create query
		                if (query == null) {
		                    // Parameter 1 is the port prototype id and parameter 2 is this row's
		                    // ID.
		                    query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype", accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[] { "DelegationConnectorPrototype_innerPort_PortPrototype_ID" } ));
		                }
					
		                query.setLong(1, otherId);
		                query.setLong(2, m_dbId);
		        
			            dbExecuteUpdate(query);
		                
			            // The flag is set only after the update succeeds.
			            m_dbIsSetPortPrototype = true;
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		        }
	        }
		}	
	}
	
	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		// Writes NULL only if a value was written or loaded before; the flag is always cleared at
		// the end.
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype");
		        try {
		            // create query
		            if (query == null) {
		                query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype", accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[] { "DelegationConnectorPrototype_innerPort_PortPrototype_ID" } ));
		            }
			        query.setNull(1, Types.INTEGER);
			        query.setLong(2, m_dbId);
			        dbExecuteUpdate(query);
        
					
		        } catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}	
		}
		m_dbIsSetPortPrototype = false;
	}
	
	/**
	 * Loads associated portPrototype. 
	 * @param recurse  load all referenced elements
	 */
	protected void dbLoadPortPrototype(boolean recurse) {
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		        // Slot 1 of this type's loaded flags guards the bulk port-prototype load.
		        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
		            List<String> dbLoadAttributesPortPrototype =  Arrays.asList("category", "shortName", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadPortPrototype");
			        try {
			            // create query
			            if (query == null) {
			                // Unlike the component join, this one passes the PortPrototype_Type
			                // column, and rows are built through the AbstractPortPrototype class
			                // loader.
			                query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DelegationConnectorPrototype_innerPort", "ID", "DelegationConnectorPrototype_innerPort_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
			            }
			            		                
						List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
						AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
						// update m_portPrototype via cache
						m_portPrototype = null;

						boolean isDbClassLoadDelegationConnectorPrototype_innerPort = false;
		                for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
		                	long id = referencedId.getFirst();
		                	IDelegationConnectorPrototype_innerPort other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
		                	// As with the component load, a cache miss triggers at most one load
		                	// of all inner-port rows per call.
		                	if ((other == null) && !isDbClassLoadDelegationConnectorPrototype_innerPort) {
		                		dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, false);
		                		isDbClassLoadDelegationConnectorPrototype_innerPort = true;
		                		other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
		                	}
                           	// Field and written flag are set together, so the setter will not
                           	// rewrite a loaded value.
                           	if (other instanceof DelegationConnectorPrototype_innerPort) {
                       			((DelegationConnectorPrototype_innerPort) other).m_portPrototype = referencedId.getLast();
                       			((DelegationConnectorPrototype_innerPort) other).m_dbIsSetPortPrototype = true;
                       		}
		                }

		                // The slot is marked loaded even if some errors were queued.
		                cache.setLoaded(dbGetType(), 1);
			        } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
		        }    
	        }
		}	
	}

	/**
	 * Saves associated portPrototype to database. 
	 * @param ref  reference save flags
	 * @throws TresosDBException 
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		// Writes the port column only for a stored entity with a value set.
		if (dbIsPersistent() && (m_portPrototype != null)) {
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}

	protected void setDelegationConnectorPrototype_(IDelegationConnectorPrototype delegationConnectorPrototype) {
		// Goes through the full setter, including its check for root entities.
		setDelegationConnectorPrototype(delegationConnectorPrototype);
	}

	protected DelegationConnectorPrototype getDelegationConnectorPrototype_() {
		dbLoadDelegationConnectorPrototype(false);
		// Unlike the other getters, no check clears a container that is no longer stored.
		return ((DelegationConnectorPrototype) m_delegationConnectorPrototype);
	}

	@Override
	public void setDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		// The container is loaded so the comparison uses the stored value.
		dbLoadDelegationConnectorPrototype(false);

		if (m_delegationConnectorPrototype == delegationConnectorPrototype) {
			return;
		}
		
		// The check runs before any state changes, so a rejected container leaves the old one
		// attached.
		checkSetDelegationConnectorPrototype(delegationConnectorPrototype);
		nonRecursiveSetDelegationConnectorPrototype(delegationConnectorPrototype);
	}
	
	public void nonRecursiveSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		// Public so the container side can change the link without calling back into the checks;
		// it loads and compares again because it can be called directly.
		dbLoadDelegationConnectorPrototype(false);
		
		if (m_delegationConnectorPrototype == delegationConnectorPrototype) {
			return;
		}
		
		// remove old containment reference if any
		IDelegationConnectorPrototype old = m_delegationConnectorPrototype;
		// Tells the old container to drop this inner port without calling back here.
		if (old instanceof DelegationConnectorPrototype) {
			((DelegationConnectorPrototype) old).nonRecursiveSetInnerPort(null);
		}
		
		// clearing the container deletes this entity and detaches it from the database
		if (delegationConnectorPrototype == null) {
			// The field is cleared before dbUnsetDelegationConnectorPrototype runs, so the
			// unsetAll call nested in dbDelete finds it already null and returns instead of
			// recursing.
			m_delegationConnectorPrototype = null;
			// Deletes the stored row and resets the id; for an entity never stored, dbDelete
			// returns at once.
			dbUnsetDelegationConnectorPrototype(old);
			// Then drops the database binding through the superclass.
			dbSetTresosDB((TresosDB) null);
		}
		
		// For a null argument this assignment changes nothing.
		m_delegationConnectorPrototype = delegationConnectorPrototype;
		// The new container's previous inner port is detached first, which deletes it if it was
		// stored; then the container adopts this entity, and this entity takes over the
		// container's database.
		if (m_delegationConnectorPrototype != null) {
			// detach the previous innerPort of the new container
			if ((m_delegationConnectorPrototype.getInnerPort() instanceof DelegationConnectorPrototype_innerPort)) {
				((DelegationConnectorPrototype_innerPort) m_delegationConnectorPrototype.getInnerPort()).nonRecursiveSetDelegationConnectorPrototype(null);
			}
			
			// set new containment reference if its a valid type
			if (m_delegationConnectorPrototype instanceof DelegationConnectorPrototype) {
				((DelegationConnectorPrototype) m_delegationConnectorPrototype).nonRecursiveSetInnerPort(this);
			}
	
			// update tresosdb
			dbSetTresosDB(m_delegationConnectorPrototype.dbGetTresosDB()); 
			
			// Writes nothing; the entity is not inserted by this call, only by a later dbSave.
			dbSetDelegationConnectorPrototype(m_delegationConnectorPrototype);
		}
	}
		

	private void checkSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		if (delegationConnectorPrototype == null) {
			// unset
			return;
		}
		// An entity bound to a database but with no container is a root and cannot be given one;
		// for example, a stored inner port with no parent throws here.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// A container in a different database is rejected when both sides have one.
		if ((dbGetTresosDB() != null) && (delegationConnectorPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != delegationConnectorPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDelegationConnectorPrototype() throws TresosDBException {
		// Clearing the container deletes this entity; dbDelete calls this last.
		setDelegationConnectorPrototype(null);
	}
    
	@Override
	public IDelegationConnectorPrototype getDelegationConnectorPrototype() throws TresosDBException {
		// Loads the container and returns it without any check that it is still stored.
		dbLoadDelegationConnectorPrototype(false);
		return m_delegationConnectorPrototype;
	}
	
	/**
	 * Returns true if the property delegationConnectorPrototype is correctly set
	 * @return true if the property delegationConnectorPrototype is correctly set
	 * @throws TresosDBException 
	 */
	@Override
	public boolean isDelegationConnectorPrototypeValid() throws TresosDBException {
		dbLoadDelegationConnectorPrototype(false);
		// Valid just means a container is set; having none is allowed, as the next method reports.
		return (m_delegationConnectorPrototype != null);
	}
	
	@Override
	public boolean isDelegationConnectorPrototypeOptional() {
		// The container may be null, unlike the two references.
		return true;
	}
	
	private void dbSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		dbSetDelegationConnectorPrototype(delegationConnectorPrototype, DB_SAVE_BOTH);
	}
	
	private void dbSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype, int ref) throws TresosDBException {
		// the containment reference needs no database update
	}
	
	private void dbUnsetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) {
		// removing the container deletes this entity
		dbDelete();
	}
	
	/**
	 * Loads optional associated delegationConnectorPrototype. 
	 * @param recurse  load all referenced elements
	 * @throws TresosDBException 
	 */
	protected void dbLoadDelegationConnectorPrototype(boolean recurse) throws TresosDBException {
		// Bulk-loads the container link for all entities of this type, guarded by slot 2 of the
		// loaded flags.
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
		            List<String> dbLoadAttributesDelegationConnectorPrototype =  Arrays.asList("category", "shortName", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadDelegationConnectorPrototype");
			        try {
			            // create query
			            if (query == null) {
			                // Joins SWC_ConnectorPrototype, with its ConnectorPrototype_Type
			                // column, through this row's DelegationConnectorPrototype_ID column.
			                query = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadDelegationConnectorPrototype", accessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "SWC_DelegationConnectorPrototype_innerPort", "ID", "DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID", dbLoadAttributesDelegationConnectorPrototype.toArray(new String[dbLoadAttributesDelegationConnectorPrototype.size()])));
			            }

						List<Pair<Long, IDelegationConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IDelegationConnectorPrototype>>();
						DelegationConnectorPrototype.dbClassLoadDelegationConnectorPrototype(m_tresosDB, query, dbLoadAttributesDelegationConnectorPrototype, recurse, referencedIds);
						// update m_delegationConnectorPrototype via cache
						m_delegationConnectorPrototype = null;

						// At most one full class load of inner ports per call, as in the other
						// loaders.
						boolean isDbClassLoadDelegationConnectorPrototype_innerPort = false;
		                for (Pair<Long, IDelegationConnectorPrototype> referencedId : referencedIds) {
		                	long id = referencedId.getFirst();
		                	IDelegationConnectorPrototype_innerPort other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
		                	if ((other == null) && !isDbClassLoadDelegationConnectorPrototype_innerPort) {
		                		dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, false);
		                		isDbClassLoadDelegationConnectorPrototype_innerPort = true;
		                		other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
		                	}
	                        // Only the field is set; the containment link has no written flag
	                        // because nothing writes its column.
	                        if (other instanceof DelegationConnectorPrototype_innerPort) {
	                   			((DelegationConnectorPrototype_innerPort) other).m_delegationConnectorPrototype = referencedId.getLast();
	                   		}
		                }


		                // Slot 2 is marked loaded once the loop ends.
		                cache.setLoaded(dbGetType(), 2);
			        } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		        }    
	        }
		}	
	}

	/**
	 * Saves associated delegationConnectorPrototype to database. 
	 * @param ref  reference save flags
	 * @throws TresosDBException 
	 */
	protected void dbSaveDelegationConnectorPrototype(int ref) throws TresosDBException {
		// Kept in step with the other save calls; the containment write itself stores nothing.
		if (dbIsPersistent() && (m_delegationConnectorPrototype != null)) {
			dbSetDelegationConnectorPrototype(m_delegationConnectorPrototype, ref);
		}
	}

	/****** Generic property and association access *******************************/

	public static List<Class<? extends IEntity>> getParentTypes() {
		// The interface types listed as possible parents of this entity.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICompositionType.class, IDelegationConnectorPrototype.class);
	}

	/****** Model method *****************************************************/
	
	/**
	 * Returns the containing delegation connector, if any.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Goes through the getter, so asking for the parent may run the bulk container load.
		IClassEntity parent = (IClassEntity) getDelegationConnectorPrototype();
		if (parent != null) {
			return parent;
		}
		
		// No container means this entity is treated as a root.
		return null;
	}
	
	public boolean modelHasParent() {
		// checkSetDelegationConnectorPrototype uses this to find root entities.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a new instance that is not bound to any database or id.
		return new DelegationConnectorPrototype_innerPort();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
    	// This entity has no name and returns null.
    	return null;
    }

	/****** Model container access ***************************************************/

	public boolean modelAcceptsChilds() {
		// No children: each child-name switch below has only a default case, so any name throws
		// CODE_INVALID_TYPE.
		return false;
    }
    
	@Override
	public List<String> modelGetChildNames() {
		// The child name list is empty and cannot be modified.
		return Collections.emptyList();
    }
    
	@Override
	public List<IClassEntity> modelGetChilds() {
        // Returns a new empty list on each call.
        return new LinkedList<IClassEntity>();
    }
    
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
	@Override
	public void modelAddChild(String name, IClassEntity child) {
        // Any child name is unknown here and throws.
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
        // Removing a child throws for every name.
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	@Override
	public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	@Override
	public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	/****** Model association access ********************************************/

	/*
     * Cached available referenced names
     */
    private static List<String> s_modelReferenceNames = null;
    	
	@Override
	public List<String> modelGetReferenceNames() {
    	// The name list is built on the first call and then shared by all instances.
    	if (s_modelReferenceNames == null) {
	        // Only the two plain references are listed; the container link is reached through
	        // modelGetParent instead.
	        List<String> modelReferenceNames = Arrays.asList("componentPrototype", "portPrototype");
	        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}
    	return s_modelReferenceNames;
    }

	public List<IClassEntity> modelGetReferences() {
        // Each getter may load its association and clear a reference whose target is no longer
        // stored; null references are left out, so the list holds zero, one or two entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getComponentPrototype() != null) {
            results.add((IClassEntity) getComponentPrototype());
        }
        if (getPortPrototype() != null) {
            results.add((IClassEntity) getPortPrototype());
        }
        return results;
    }
    
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Returns a list of zero or one entry for a known reference name and throws for any other.
        switch (name) {
        case "componentPrototype":
            if (getComponentPrototype() != null) {
                results.add((IClassEntity) getComponentPrototype());
            }
            break;
         case "portPrototype":
            if (getPortPrototype() != null) {
                results.add((IClassEntity) getPortPrototype());
            }
            break;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
        }
        return results;
    }
    
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is split; unknown names throw.
        switch (name) {
        case "componentPrototype":
            return false;
        case "portPrototype":
            return false;
       default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references report true; unknown names throw.
        switch (name) {
        case "componentPrototype":
            return true;
        case "portPrototype":
            return true;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
	@Override
	public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered; unknown names throw.
        switch (name) {
        case "componentPrototype":
            return false;
        case "portPrototype":
            return false;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Since neither reference is ordered, sorting throws for every name.
        switch (name) {
        case "componentPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "portPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "componentPrototype":
        	// The type is checked before the setter runs; the references are single-valued, so
        	// adding replaces the current value.
        	if (!(ref instanceof IComponentPrototype)) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
        	}
        	setComponentPrototype((IComponentPrototype) ref);
            break;
        case "portPrototype":
        	if (!(ref instanceof IPortPrototype)) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        	}
        	setPortPrototype((IPortPrototype) ref);
            break;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
        }
    } 
    
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "componentPrototype":
        	// Removing clears the reference whatever ref is, as long as it has the right type; ref
        	// is not compared with the current value.
        	if (!(ref instanceof IComponentPrototype)) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
        	}
        	setComponentPrototype(null);
            break;
        case "portPrototype":
        	if (!(ref instanceof IPortPrototype)) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        	}
        	setPortPrototype(null);
            break;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
        }
    } 
    
	@Override
	public boolean modelIsSingleValueReference(String name) {
        // Both references hold one value each.
        switch (name) {
        case "componentPrototype":
            return true;
        case "portPrototype":
            return true;
       default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	public Class<?> modelGetReferenceType(String name) {
        // Returns the interface type a caller must pass to modelAddReference for each name.
        switch (name) {
        case "componentPrototype":
            return IComponentPrototype.class;
        case "portPrototype":
            return IPortPrototype.class;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
        }
    }

	/****** Model attribute access ********************************************/

	@Override
	public List<String> modelGetAttributeNames() {
    	// The entity has no model attributes; the name list is empty.
    	return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Any attribute name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// Returns a new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// There are no attributes to add, so every name throws.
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
    	// Only an AbstractVerifier can check this entity; a null or different verifier adds a
    	// status entry instead of throwing.
    	if (verifier instanceof AbstractVerifier) {
    		((AbstractVerifier) verifier).verifyDelegationConnectorPrototype_innerPort(this, status);
    	} else if (verifier == null) {
    		// A null status is allowed and nothing is reported.
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort"));
    		}
    	} else {
    		if (status != null) {
    			// The report names both the verifier class and this entity's class.
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort"));
    		}
    	}
    }
    
    /****** Custom attribute access *******************************************/
    
    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DelegationConnectorPrototype_innerPort");
	}

    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name in the same registry.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DelegationConnectorPrototype_innerPort", attributeName);
	}
    
}
