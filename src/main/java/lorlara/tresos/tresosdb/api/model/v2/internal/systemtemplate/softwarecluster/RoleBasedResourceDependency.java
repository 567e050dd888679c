/*
 * Maps one model element, which holds an optional string role, a reference to one software cluster
 * resource and an owning resource, onto rows of the SYS2_RoleBasedResourceDependency table. Static
 * loaders run a query, reuse instances already in the accessor's entity cache and create the
 * missing ones, which then read their role from the same result row or with their own query. Both
 * associations are filled lazily by a single join query per type, guarded by per-type "loaded"
 * flags in the cache. Setters write through to the database at once while the entity is
 * persistent. Clearing the owning resource deletes the entity's row and detaches it from its
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity type for one role-based resource dependency; the role and the resource reference are
 * persistent state, and the owning resource decides both the parent and which database this
 * instance joins.
 */
@SuppressWarnings("unused")
public class RoleBasedResourceDependency extends AbstractARObject implements IPersistentEntity, IRoleBasedResourceDependency, IConstants, IModelElementNames
 {
	
	// role
	protected String m_role;
	
    // Default Constructor
    public RoleBasedResourceDependency() {
    }
    
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that the
	 * entity cache and its loaded flags are keyed by.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRoleBasedResourceDependency.class;
	}

	@Override
	public Class<?> dbGetType() {
		return RoleBasedResourceDependency.class;
	}
	
    // only for internal use
    @Deprecated
    public RoleBasedResourceDependency(TresosDB tresosDB, long id) {
        // Loads the role at once with a query of its own; the id must be non-negative and the
        // database set, or dbLoad throws.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    // only for internal use
    @Deprecated
    public RoleBasedResourceDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Takes the role from the row the caller's result set is currently on instead of issuing a
        // new query; attributes names the columns that follow the ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-attaching to the database already held is a no-op;
        // nonRecursiveSetCpSoftwareClusterResource relies on this when the new parent lives in the
        // same database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    /**
     * Loads every row of the table; the statement is looked up by its key first and built only
     * once per accessor.
     */
    public static LinkedHashSet<IRoleBasedResourceDependency> dbClassLoadRoleBasedResourceDependency(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedResourceDependency_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RoleBasedResourceDependency_selectIds", accessor.createSelectIds("SYS2_RoleBasedResourceDependency", "ID", null, null));
        }
        return dbClassLoadRoleBasedResourceDependency(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads a single entity by id; an error binding the id is queued and null is returned instead
     * of throwing.
     */
    public static IRoleBasedResourceDependency dbClassLoadRoleBasedResourceDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This select-by-id statement is built again on every call rather than taken from the
        // accessor's statement map.
        PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedResourceDependency_selectClassById",accessor.createSelectRowById("SYS2_RoleBasedResourceDependency", "ID", null, null));
        try {
        	selectClassById.setLong(1,id);
        } catch(SQLException e){
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return null;
        }

        LinkedHashSet<IRoleBasedResourceDependency> loadedClasses = dbClassLoadRoleBasedResourceDependency(tresosDB, selectClassById, null, recurse);
        // A set from the cache-aware loader holds at most the one entity for this id, so the first
        // element is the result; an empty or null set yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IRoleBasedResourceDependency> dbClassLoadRoleBasedResourceDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRoleBasedResourceDependency(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Shared loader; when referingIds is given, each created entity is paired with the long in the
     * result's last column, which the join queries of referring classes use to say which row
     * points to it.
     */
    public static LinkedHashSet<IRoleBasedResourceDependency> dbClassLoadRoleBasedResourceDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoleBasedResourceDependency>> referingIds) {

		LinkedHashSet<IRoleBasedResourceDependency> classes = new LinkedHashSet<IRoleBasedResourceDependency>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The query and the reading of all rows run while holding the accessor's lock, so
            // other loaders cannot use the shared statements at the same time.
            synchronized (accessor) {
            ResultSet result = null;
            
            try {
                result = accessor.executeQuery(statement);
            } catch(TresosDBException e) {
            	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            	// A failed query is queued as an error and an empty set is returned, so callers
            	// never see null from this loader.
            	return classes; 
            }
            if (result == null) {
                return classes;
            }
            // The column count is needed only to find the last column for referingIds; -1 is a
            // placeholder that is never read when referingIds is null.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                IRoleBasedResourceDependency o = dbClassLoadCreateClassRoleBasedResourceDependency(tresosDB, result, attributes);
                // Rows whose entity could not be created are skipped, so the set can hold fewer
                // entries than the result has rows.
                if(o == null) continue;
                classes.add(o);
                if (referingIds != null)
                    referingIds.add(new Pair<Long, IRoleBasedResourceDependency>(result.getLong(columns), o));
            }
            result.close();
            }
            
            // Associations are loaded after the lock block ends, one entity at a time, and only
            // when recurse is set.
            if (recurse) {
                for (IRoleBasedResourceDependency o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
                
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        };
        
        return classes;
    }
    /**
     * Column 1 of each row is the entity ID; the cache lookup makes sure one id maps to one Java
     * instance per accessor.
     */
    private static IRoleBasedResourceDependency dbClassLoadCreateClassRoleBasedResourceDependency(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRoleBasedResourceDependency o = (IRoleBasedResourceDependency)accessor.getPersistentEntityCache().getEntity(RoleBasedResourceDependency.class, id);
            if (o == null) {
                // Without an attribute list the new instance runs its own query for the role; with
                // one it reads the role from the current row.
                if (attributes == null) {
                    o = new RoleBasedResourceDependency(tresosDB, id);
                } else {
                    o = new RoleBasedResourceDependency(tresosDB, id, result, attributes);
                }
                // Newly made instances go into the cache at once so later loaders and association
                // lookups find the same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            
            return o;
        } catch(SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return null;
        }

    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Without a result set the overload below always issues its own query.
        return dbLoad(null, null);
    }

    /**
     * Returns false when the row is missing or a query fails, queueing the error; it throws only
     * when the id or the database is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized (accessor) {
        boolean ownQuery = false;
        // if its not a packed reference and the object is not loaded
        if (result == null || attributes == null) {
            // ownQuery records that the result set was opened here, so only then is it closed
            // after reading.
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedResourceDependency_selectClassSingleAttributes");
            // The single-attribute select returns ID in column 1 and role in column 2.
            String[] attrs = new String[] {"role"};
            try {
	            if (stmnt == null) {
	                stmnt = accessor.createPreparedStatement("RoleBasedResourceDependency_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_RoleBasedResourceDependency", "ID", null, attrs));
	            }
	            attributes = Arrays.asList(attrs);
	            stmnt.setLong(1, m_dbId);
	            result = accessor.executeQuery(stmnt);
	            // No matching row means the entity is gone from the table; the method reports
	            // false and leaves the role unchanged.
	            if (result == null || !result.next()) {
	                return false;
	            }
	        } catch(SQLException e){
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        	return false;
	        } catch (TresosDBException e) {
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        	return false; 
	        }
        }
        
		try {
            // suppress saving while the loaded values are applied
            m_dbLoop = true;
			// Attribute columns start after the ID column, so the column is the list index plus 2:
			// with attributes ["role"] the index is 0 and the role is read from column 2.
			int idx = attributes.indexOf("role")+2;
			// When the column's type is reported as NULL the role is cleared through
			// setRoleInvalid; either setter calls dbSave, which m_dbLoop makes return at once.
			if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            	setRole(result.getString(idx)); }
            else
            {
            	setRoleInvalid();
            }
            if(ownQuery)
                result.close();
		} catch(SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
            // The flag is reset in finally so a failed read does not leave saving switched off for
            // this instance.
            m_dbLoop = false;
		}
		// Clears the inherited custom attribute field after a successful load.
		m_customAttributes = null;
        return true;
        }
    }

    // this method is called by dbClassLoad() to get all references
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // Both associations are loaded non-recursively; each call returns early when its per-type
        // flag is already set.
        dbLoadResource(false);
        dbLoadCpSoftwareClusterResource(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saving without arguments only updates an instance that already has a row; a new instance
        // stays unsaved until dbSave is given a database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // DB_SAVE_BOTH asks for the row and the associations together.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    // tresosDB = can be NULL if the instance data should be updated
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is set while dbLoad applies values, so the setters it calls do not write the
        // same values back.
        if(m_dbLoop) return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask; it must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into a given database does nothing unless only
        // associations are asked for.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // do not update object 
            return;
        }
        
        if (tresosDB == null) {
            // A null argument means "use the database already held"; a non-null one attaches this
            // instance to it.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // check if parent object is part of the database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the same database, so an owned entity cannot be saved
        // before its owner.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
                
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running, so an outer caller's transaction is
        // joined and not committed here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // update references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An associations-only save needs the row to exist, as the association columns are
                // updates on it.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveResource(DB_SAVE_ASSOCIATIONS);
                dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);

            // add the object to the database
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedResourceDependency_insertSingleAttributes");
                try {
	                if (insertSingleAttributes == null) {
	                    // The insert statement is built once per accessor and lists only the role
	                    // column; the ID is produced by the database.
	                    insertSingleAttributes = accessor.createPreparedStatement("RoleBasedResourceDependency_insertSingleAttributes", accessor.createInsertRow("SYS2_RoleBasedResourceDependency", null, new String[] {"role"}));
	                }
	                if(isRoleValid()) {
		                insertSingleAttributes.setString(1, getRole());
	                } else {
		                // An unset role is stored as SQL NULL, matching the NULL check in dbLoad.
		                insertSingleAttributes.setNull(1, Types.VARCHAR);
	                }
	                
	                // The insert must affect exactly one row; otherwise the error is queued and
	                // the early return leaves the transaction to the rollback in finally.
	                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
	                    return;
	                }
	                // queryId fetches the id the database just generated; from here on
	                // dbIsPersistent holds and the setters write through.
	                m_dbId = accessor.queryId();
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
				// Custom attributes and the cache entry need the new id, so they come after
				// queryId.
				dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // Associations are written only when refs includes them, and only after the row
                // exists.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                dbSaveResource(DB_SAVE_ASSOCIATIONS);
	                dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
                }
                
            // update the object
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedResourceDependency_updateSingleAttributes");
                try {
		            if (updateSingleAttributes == null) {
		                // The update sets the role column of the row whose ID is bound as
		                // parameter 2.
		                updateSingleAttributes = accessor.createPreparedStatement("RoleBasedResourceDependency_updateSingleAttributes", accessor.createUpdateRow("SYS2_RoleBasedResourceDependency", "ID", null, new String[] {"role"}));
		            }
	                if(isRoleValid()) {
	                	updateSingleAttributes.setString(1, getRole());
	                } else {
	                	updateSingleAttributes.setNull(1, Types.VARCHAR);
	                }
	                updateSingleAttributes.setLong(2, m_dbId);
	                // A count other than one, for example zero when the row was deleted elsewhere,
	                // is queued as an error and the transaction is rolled back.
	                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_RoleBasedResourceDependency"));
	                    return;
	                }
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
                if(!hasTransaction) {
                    // Only a transaction opened by this call is committed here.
                    accessor.commitTransaction();
                }
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached after every path, including the early returns; a transaction this call
            // opened and did not commit is rolled back.
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
   }
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent instance has no row, so deleting it does nothing.
		if(!dbIsPersistent())
		{
			return;
		}
		// Both associations are cleared first; clearing the owner runs dbDelete again through
		// dbUnsetCpSoftwareClusterResource.
		unsetAllResource();
		unsetAllCpSoftwareClusterResource();
		
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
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
            
            // delete the row of this object
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedResourceDependency_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("RoleBasedResourceDependency_removeSingleAttributes", accessor.deleteRowById("SYS2_RoleBasedResourceDependency", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting a row that is already gone
                // passes quietly.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After deletion the instance leaves the cache and loses its database and id, so
        // dbIsPersistent becomes false and the setters stop writing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the factory's shared instance.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The plain reference to a resource, stored in the RoleBasedResourceDependency_Resource_ID
	 * column; null means no resource.
	 */
	private ICpSoftwareClusterResource m_resource = null;
	/**
	 * The owning resource, which modelGetParent returns as parent; this class writes nothing for
	 * it, and its column is only read in dbLoadCpSoftwareClusterResource.
	 */
	private ICpSoftwareClusterResource m_cpSoftwareClusterResource = null;
   


	// role
	@Override
	public synchronized void setRole(String role) throws TresosDBException {
		// The role is written through at once; dbSave does nothing while the entity has no row or
		// while dbLoad is running.
		m_role = role;		
		dbSave();
	}

	@Override
	public synchronized String getRole() { 
		return m_role;
	}

	@Override
	public synchronized String getValidRole() throws TresosDBException {
    	// Throws the invalid-query exception when no role is set, instead of returning null as
    	// getRole does.
    	if(!isRoleValid()) { throw newInvalidQueryException("Role"); }
		return getRole();
	}

	@Override
	public synchronized boolean isRoleValid() {
		// A role counts as set exactly when it is non-null; the empty string is a set role.
		return m_role != null;
	}
	
	@Override
	public synchronized boolean isRoleOptional() {
		// The role may always be left unset.
		return true;
	}
	
	@Override
	public synchronized void setRoleInvalid() throws TresosDBException {
		// Null stands for "no role" and is stored as SQL NULL by dbSave.
		m_role = null;
		dbSave();
	}
	

    // resource
    protected void setResource_(ICpSoftwareClusterResource resource) {
    	// Same as setResource, for callers that use the underscored accessors.
    	setResource(resource);
    }
    protected AbstractCpSoftwareClusterResource getResource_() {
        // The cast assumes every resource loaded by the join is an
        // AbstractCpSoftwareClusterResource; any other type would throw ClassCastException.
        dbLoadResource(false);
        checkResource();
        return (AbstractCpSoftwareClusterResource)m_resource;
    }
    
    @Override
    public void setResource(ICpSoftwareClusterResource resource) throws TresosDBException {
        // The association is loaded first so the comparison and the unset below see the value
        // stored in the database.
        dbLoadResource(false);
        if (m_resource == resource) {
            return;
        }
        
        // Only the database check runs before any change, so a rejected resource leaves the old
        // one in place.
        checkSetResource(resource);
        
        if (m_resource != null) {
            // The old column value is cleared first because dbSetResource writes only while
            // m_dbIsSetResource is false, and the unset resets it.
            dbUnsetResource(m_resource);
        }
        m_resource = resource;
        if (m_resource != null) {
            // For a non-persistent instance only the field changes; the column is written later
            // when dbSave stores the associations.
            dbSetResource(m_resource);
        }
    }
    
    private void checkSetResource(ICpSoftwareClusterResource resource) throws TresosDBException {
        // Null is always allowed and means "clear the reference".
        if (resource == null) return;
        if (dbGetTresosDB() != null) { 
            // A resource that has no database yet is accepted; only two different databases are
            // rejected.
            if (resource.dbGetTresosDB() != null && dbGetTresosDB() != resource.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllResource() throws TresosDBException {
        // Used by dbDelete to clear the column before the row is removed.
        setResource(null);
    }
    @Override
    public ICpSoftwareClusterResource getResource() throws TresosDBException {
        dbLoadResource(false);
        // A cached resource whose row was deleted is dropped here, so the getter returns null
        // instead of a stale object.
        checkResource();
        return m_resource;
    }
	@Override
	public ICpSoftwareClusterResource getValidResource() throws TresosDBException {
    	// Throws the invalid-query exception when no resource is set.
    	if(!isResourceValid()) { throw newInvalidQueryException("Resource"); }
		return getResource();
	}
	
	@Override
	public boolean isResourceValid() throws TresosDBException {
        dbLoadResource(false);
        checkResource();
        // Uses the same lazy load and stale check as getResource.
        return m_resource != null;
    }
	
	@Override
    public boolean isResourceOptional() {
		// The resource reference may always be left unset.
		return true;
	}
    
    // clears the cached resource object, if it is not part of the database
    private void checkResource() throws TresosDBException {
        // Only a persistent entity can check this way; an unsaved one may hold an unsaved resource
        // until both are stored.
        if (dbIsPersistent()) {
            if (m_resource != null && !m_resource.dbIsPersistent()) {
                // Clearing through setResource also writes NULL into the column.
                setResource(null);
            }
        }
    }

    private void dbSetResource(ICpSoftwareClusterResource resource) throws TresosDBException {
        // DB_SAVE_BOTH is passed, but the ref value does not change what is written.
        dbSetResource(resource, DB_SAVE_BOTH);
    }
  
    /**
     * Records that the resource column already holds the current reference, whether written here
     * or read by dbLoadResource, so it is not written twice.
     */
    private boolean m_dbIsSetResource = false;
    
    private void dbSetResource(ICpSoftwareClusterResource resource, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
            // A persistent entity may only point to a persistent resource, since the column stores
            // the resource's id.
            if (!resource.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedResourceDependency", "resource", getNearestIdentifiableAsPath(), "ICpSoftwareClusterResource"));
            }

            if (!m_dbIsSetResource) {
            	long otherId = resource.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedResourceDependency_dbSetResource");
                try {
	                if (query == null) {
	                    query = accessor.createPreparedStatement("RoleBasedResourceDependency_dbSetResource", accessor.createUpdateRow("SYS2_RoleBasedResourceDependency", "ID", null, new String[]{"RoleBasedResourceDependency_Resource_ID"}));
	                }
	                // Parameter 1 is the resource's id for the reference column, parameter 2 this
	                // row's ID.
	                query.setLong(1, otherId); 
	                query.setLong(2, m_dbId); 
	                dbExecuteUpdate(query);
	                // The flag is set only after the update succeeds; a failure is queued and
	                // leaves it false, so a later save tries again.
	                m_dbIsSetResource = true;
	            } catch (SQLException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            }
        }            
    }
    
    private void dbUnsetResource(ICpSoftwareClusterResource resource) {
        if (dbIsPersistent()) {
            if (m_dbIsSetResource) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                
                synchronized (accessor) {
	                // Unsetting reuses the same update statement and key, binding NULL in place of
	                // an id.
	                PreparedStatement query = accessor.getPreparedStatement("RoleBasedResourceDependency_dbSetResource");
	                try {
		                if (query == null) {
		                    query = accessor.createPreparedStatement("RoleBasedResourceDependency_dbSetResource", accessor.createUpdateRow("SYS2_RoleBasedResourceDependency", "ID", null, new String[]{"RoleBasedResourceDependency_Resource_ID"}));
		                }               
		                // Types.INTEGER is the SQL type given for the null reference id.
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
        }
        // The flag is cleared even for non-persistent instances, so the next dbSetResource writes
        // the new reference.
        m_dbIsSetResource = false;
    }
    
    /**
     * Fills m_resource for every cached instance of this type with one join query, then marks the
     * association loaded for the whole type.
     */
    protected void dbLoadResource(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) { //Synchronized block started with loading of referenced objects.
	            // Flag index 0 stands for the resource association; once set, later calls return
	            // at once unless recurse forces a reload.
	            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
	                return;
	            }
	            // loads entity with specified type
	            List<String> dbLoadAttributesResource = Arrays.asList(new String[]{"category","uuid","shortName","globalResourceId","isMandatory"});
	            PreparedStatement query = accessor.getPreparedStatement("RoleBasedResourceDependency_dbLoadResource");
	            try {
		            if (query == null) {
		                // The join selects resources whose ID equals the
		                // RoleBasedResourceDependency_Resource_ID of some dependency row; the
		                // dependency's ID is the last column, which the loader pairs with each
		                // resource.
		                query = accessor.createPreparedStatement("RoleBasedResourceDependency_dbLoadResource", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", 
		            		"CpSoftwareClusterResource_Type",
	                        "SYS2_RoleBasedResourceDependency", "ID", 
		            		"RoleBasedResourceDependency_Resource_ID", 
	                        // load Type class attributes
	                        dbLoadAttributesResource.toArray(new String[dbLoadAttributesResource.size()]))
		                );
		            } 
	    
		            List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResource>>();
		            // The resource loader fills referencedIds with pairs of dependency id and
		            // loaded resource.
		            AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, query, dbLoadAttributesResource, recurse, referencedIds);
	
		            // reset the association for this instance
		            m_resource = null;
		            // connect the loaded objects to this
		            boolean isDbClassLoadRoleBasedResourceDependency = false;
		            for (Pair<Long, ICpSoftwareClusterResource> referencedId : referencedIds) {
		                long id = referencedId.getFirst().longValue();
		                IRoleBasedResourceDependency other = (IRoleBasedResourceDependency)cache.getEntity(dbGetType(), id);
		                // load other objects, do not filter for referenced objects
		                if (other == null && !isDbClassLoadRoleBasedResourceDependency) {
		                    dbClassLoadRoleBasedResourceDependency(m_tresosDB, false);
		                    isDbClassLoadRoleBasedResourceDependency = true;
		                    other = (IRoleBasedResourceDependency)cache.getEntity(dbGetType(), id);
		                }
		                // Only instances of this class are wired, and the flag is set because the
		                // column already holds this reference.
		                if (other instanceof RoleBasedResourceDependency) {
		                    ((RoleBasedResourceDependency)other).m_resource = referencedId.getLast();
		                    ((RoleBasedResourceDependency)other).m_dbIsSetResource = true;
		                }
		            } 
		            // The flag is set even when no rows were found, so an empty association is not
		            // queried again.
		            cache.setLoaded(dbGetType(), 0);
		        } catch (TresosDBException e) {
		        	// A failed query is queued; the loaded flag stays unset, so the next call
		        	// tries again.
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        }
            } //Synchronized block ended after loading of referenced objects
        }
    }
    
    protected void dbSaveResource(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_resource != null) {
            // Writes the column only when it is not written yet, as tracked by m_dbIsSetResource.
            dbSetResource(m_resource, ref);
        }
    }
    
    
    // cpSoftwareClusterResource
    protected void setCpSoftwareClusterResource_(ICpSoftwareClusterResource cpSoftwareClusterResource) {
    	// Same as setCpSoftwareClusterResource, for callers that use the underscored accessors.
    	setCpSoftwareClusterResource(cpSoftwareClusterResource);
    }
    protected AbstractCpSoftwareClusterResource getCpSoftwareClusterResource_() {
        dbLoadCpSoftwareClusterResource(false);
        // The same cast as getResource_ applies to the owning resource.
        return (AbstractCpSoftwareClusterResource)m_cpSoftwareClusterResource;
    }
    
    @Override
    public void setCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException
    {
        // Loading first lets the equality check see the owner stored in the database.
        dbLoadCpSoftwareClusterResource(false);
        if (m_cpSoftwareClusterResource == cpSoftwareClusterResource) {
            return;
        }
        // The checks run before any change, so a rejected owner leaves the current one in place.
        checkSetCpSoftwareClusterResource(cpSoftwareClusterResource);
        nonRecursiveSetCpSoftwareClusterResource(cpSoftwareClusterResource);
    }
    
    
    /**
     * Changes only this side and tells the old and new owners through their non-recursive add and
     * remove calls, so the two sides do not call each other back.
     */
    public void nonRecursiveSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException
    {
        dbLoadCpSoftwareClusterResource(false);
        if (m_cpSoftwareClusterResource == cpSoftwareClusterResource) {
            return;
        }

        // The old owner is kept so it can be told to drop this entity and passed to the unset
        // step.
        ICpSoftwareClusterResource old = m_cpSoftwareClusterResource; 
        // remove old reference to this instance
        if (old instanceof AbstractCpSoftwareClusterResource) ((AbstractCpSoftwareClusterResource)old).nonRecursiveRemoveDependentResource(this);

    	// Removing the owner deletes the entity: dbUnsetCpSoftwareClusterResource calls dbDelete,
    	// which finds the field already null and so does not come back here.
    	if(cpSoftwareClusterResource == null) { 
            m_cpSoftwareClusterResource = null;
            // delete the instance from the database
            dbUnsetCpSoftwareClusterResource(old);
            // set TresosDB to null
            dbSetTresosDB(null);
        }

        // With a null argument this assigns null again; the block below is skipped.
        m_cpSoftwareClusterResource = cpSoftwareClusterResource;

        if(m_cpSoftwareClusterResource != null) {
            // create new reference to this instance
            if (m_cpSoftwareClusterResource instanceof AbstractCpSoftwareClusterResource) ((AbstractCpSoftwareClusterResource)m_cpSoftwareClusterResource).nonRecursiveAddDependentResource(this);
            // set TresosDB of this instance
            dbSetTresosDB(m_cpSoftwareClusterResource.dbGetTresosDB());
            // This write does nothing; the owner link is not stored by this class.
            dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
        }
    }
    
    private void checkSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException
    {
        // Null is always allowed; it deletes the entity in
        // nonRecursiveSetCpSoftwareClusterResource.
        if (cpSoftwareClusterResource == null) return;
		// An entity stored in a database without an owner is treated as a root and cannot be given
		// one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null) { 
            // An owner without a database is accepted; only two different databases are rejected.
            if(cpSoftwareClusterResource.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterResource.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
    }
    
    protected void unsetAllCpSoftwareClusterResource() throws TresosDBException {
        // Used by dbDelete; when an owner is set this deletes the entity again through the unset
        // step.
        setCpSoftwareClusterResource(null);
	}
	@Override
	public ICpSoftwareClusterResource getCpSoftwareClusterResource() throws TresosDBException {
        dbLoadCpSoftwareClusterResource(false);
        // The owner comes from the lazy load, so it reflects the database once the association was
        // loaded.
        return m_cpSoftwareClusterResource;
	}
	@Override
	public ICpSoftwareClusterResource getValidCpSoftwareClusterResource() throws TresosDBException {
    	// Throws the invalid-query exception when there is no owner.
    	if(!isCpSoftwareClusterResourceValid()) { throw newInvalidQueryException("CpSoftwareClusterResource"); }
		return getCpSoftwareClusterResource();
	}
    
	@Override
	public boolean isCpSoftwareClusterResourceValid() throws TresosDBException {
		// Goes through the getter, so the association is loaded first.
		return getCpSoftwareClusterResource() != null;
	}
	
	@Override
	public boolean isCpSoftwareClusterResourceOptional() {
		// The owner may always be left unset.
		return true;
	}
    
    private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException {
    	dbSetCpSoftwareClusterResource(cpSoftwareClusterResource, DB_SAVE_BOTH);
    }
    
    private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource, int ref) throws TresosDBException {
    	// nothing is written for this association
    }
    
    private void dbUnsetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException {
    	// Dropping the owner removes the entity's row, so no dependency is stored without an
    	// owner.
    	dbDelete();
    }
    
    /**
     * Same lazy join as dbLoadResource, but on the owner column, with loaded-flag index 1.
     */
    protected void dbLoadCpSoftwareClusterResource(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) { //Synchronized block started with loading of referenced objects.

	            // Index 1 is this association's flag; a reload happens only with recurse.
	            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
	                return;
	            }
	            // loads entity with specified type
	            List<String> dbLoadAttributesCpSoftwareClusterResource = Arrays.asList(new String[]{"category","uuid","shortName","globalResourceId","isMandatory"});
	            PreparedStatement query = accessor.getPreparedStatement("RoleBasedResourceDependency_dbLoadCpSoftwareClusterResource");
	            try {
	                if (query == null) {
	                    // Joins resource rows to dependency rows through
	                    // RoleBasedResourceDependency_CpSoftwareClusterResource_ID.
	                    query = accessor.createPreparedStatement("RoleBasedResourceDependency_dbLoadCpSoftwareClusterResource", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", 
		            		"CpSoftwareClusterResource_Type",
	                        "SYS2_RoleBasedResourceDependency", "ID", 
		            		"RoleBasedResourceDependency_CpSoftwareClusterResource_ID", 
	                        // load Type class attributes
	                        dbLoadAttributesCpSoftwareClusterResource.toArray(new String[dbLoadAttributesCpSoftwareClusterResource.size()]))
	                    );
		            } 
	    
	            List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResource>>();
	            AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterResource, recurse, referencedIds);

	            // reset the association for this instance
	            m_cpSoftwareClusterResource = null;
	            // connect the loaded objects to this
	            boolean isDbClassLoadRoleBasedResourceDependency = false;
	            for (Pair<Long, ICpSoftwareClusterResource> referencedId : referencedIds) {
	                long id = referencedId.getFirst().longValue();
	                IRoleBasedResourceDependency other = (IRoleBasedResourceDependency)cache.getEntity(dbGetType(), id);
	                // load other objects, do not filter for referenced objects
	                if (other == null && !isDbClassLoadRoleBasedResourceDependency) {
	                    dbClassLoadRoleBasedResourceDependency(m_tresosDB, false);
	                    isDbClassLoadRoleBasedResourceDependency = true;
	                    other = (IRoleBasedResourceDependency)cache.getEntity(dbGetType(), id);
	                }
	                // Only the field is set here; there is no written-flag for this association.
	                if (other instanceof RoleBasedResourceDependency) {
	                    ((RoleBasedResourceDependency)other).m_cpSoftwareClusterResource = referencedId.getLast();
	                }
	            } 
	            // Marks the owner association loaded for the whole type, found rows or not.
	            cache.setLoaded(dbGetType(), 1);
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
        }
    }
    
    protected void dbSaveCpSoftwareClusterResource(int ref) throws TresosDBException {
        // Calls a method that writes nothing; kept so dbSave treats both associations alike.
        if (dbIsPersistent() && m_cpSoftwareClusterResource != null) {
            dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource, ref);
        }    
    }
    
    
	/**
	 * Lists the model types that may hold this entity; modelGetParent looks only at the owning
	 * resource.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[]{ IARPackage.class,IAUTOSAR.class,ICpSoftwareClusterResource.class,ICpSoftwareClusterResourcePool.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The owning resource is the only parent checked; without one the entity counts as a root.
		if((parent = (IClassEntity)getCpSoftwareClusterResource()) != null) {
			return parent;
		}
		return null;
	}
	public boolean modelHasParent() {
		// Loads the owner association when needed, through getCpSoftwareClusterResource.
		return modelGetParent() != null;	
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a bare instance with no database, id or role.
		return new RoleBasedResourceDependency();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity has no name, so null is returned for any argument.
		return null;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	
	public boolean modelAcceptsChilds() {
		// The entity holds no children, so every child query below returns empty and every child
		// operation throws.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {	
		// A new empty list each call, so callers may add to it.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;	
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// There are no child kinds, so any name reaches the default branch and throws.
		switch (name) {  
			default:
				// The same unknown-name exception is used by every child method below.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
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

	/////////////////////////////////////////////////////////////////////////////////////////////
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch (name) {  
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public List<String> modelGetReferenceNames() {
		// The unmodifiable list is shared, so callers cannot add reference names to it.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"resource"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/////////////////////////////////////////////////////////////////////////////////////////////
	public List<IClassEntity> modelGetReferences() {
		// create return list
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// The first getResource call may run the join; the second finds the association already
		// loaded.
		if(getResource() != null) results.add((IClassEntity)getResource());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// create return list
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// "resource" is the only reference name; any other name throws.
		switch (name) { 
			case "resource":
				if(getResource() != null) results.add((IClassEntity)getResource());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) { 
			case "resource":
				// The resource reference is reported as not splittable.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) { 
			case "resource":
				// The resource reference is reported as an AUTOSAR original reference.
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) { 
			case "resource":
				// A single reference has no order.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) { 
			case "resource":
				// The type is checked first, so a wrong type throws without changing the current
				// resource.
				if (!(ref instanceof ICpSoftwareClusterResource)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
				}
		        // Adding replaces any current resource, as the reference holds one value.
		        setResource((ICpSoftwareClusterResource)ref);
		        return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) { 
			case "resource":
				if (!(ref instanceof ICpSoftwareClusterResource)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
				}
		        // Only the type of ref is checked, so whichever resource is set is cleared, even
		        // if ref is another one.
		        setResource(null);
		        return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) { 
			case "resource":
				// The resource reference holds at most one value.
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) { 
			case "resource":
				// The type matches the instanceof checks in modelAddReference and
				// modelRemoveReference.
				return ICpSoftwareClusterResource.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	@Override
	public List<String> modelGetAttributeNames() {
		
		if (s_modelAttributeNames == null) {
			// "role" is the only attribute name; the list is built once and shared unmodifiable.
			List<String> modelAttributeNames = Arrays.asList(new String[] {"role"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// create return list
		List<Object> results = new LinkedList<Object>();
		
		switch (name) { 
			// role
			case "role":
				// An unset role gives an empty list, not a list holding null.
				if(isRoleValid()) { results.add(getRole()); }
				return results;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns the role in a fresh list, or an empty list when the role is unset.
	 */
	public List<Object> modelGetAttributes() {
		// create return list
		List<Object> results = new LinkedList<Object>();
			// role
		if(isRoleValid()) { results.add(getRole()); }
		return results;
	}
		
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) { 
			// role
			case "role":
				// A value that is not a String throws ClassCastException; a null value clears the
				// role like setRoleInvalid.
				setRole((String)value);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) { 
			// role
			case "role":
				// The value is ignored; removing always clears the role.
				setRoleInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) { 
			case "role":
				// The role holds at most one value.
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) { 
			case "role":
				// Matches the cast in modelAddAttribute.
				return  String.class;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// Only an AbstractVerifier can check this entity; a null verifier or one of another type
		// only adds a status entry, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyRoleBasedResourceDependency(this, status);
		} else
		
		if (verifier == null) {
			if (status != null) {
				// The status names this class by its full name so the entity type can be told
				// apart.
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency"));
			}
		} else 
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency"));
			}	
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	    // Custom attribute definitions are looked up by the factory's model type and the entity
	    // name "RoleBasedResourceDependency".
	    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedResourceDependency");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	    // Same lookup narrowed to one attribute name.
	    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedResourceDependency", attributeName);
	}

	
}
