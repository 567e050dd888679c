package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Owns two child sets, released trigger policies and exclusive area policies. Each child row in
 * BSW2_BswApiOptions stores the parent link as a foreign key column, and the sets are loaded on
 * first access.
 */
public class BswInternalBehavior extends AbstractInternalBehavior
        implements IPersistentEntity,IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {

	/**
	 * Null means not loaded yet; dbLoadReleasedTriggerPolicy replaces null with a set, so
	 * accessors never see null after loading.
	 */
	private LinkedHashSet<IBswReleasedTriggerPolicy> m_releasedTriggerPolicys = null;
	private LinkedHashSet<IBswExclusiveAreaPolicy> m_exclusiveAreaPolicys = null;

    /**
     * A null child passes silently. A persistent child without a parent is a root and is rejected.
     * A child from another TresosDB is rejected. Short-name clashes are checked last.
     */
    private void checkAddReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException{
        if (releasedTriggerPolicy==null) return;
        IClassEntity parent = ((IClassEntity) releasedTriggerPolicy).modelGetParent();
        if (releasedTriggerPolicy.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,
                    "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && releasedTriggerPolicy.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != releasedTriggerPolicy.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (releasedTriggerPolicy instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) releasedTriggerPolicy);
        }
    }

    @Override
    public void removeReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException {
    	Assert.assertNotNull("releasedTriggerPolicy", releasedTriggerPolicy);

        // Loading first makes contains see children that so far exist only in the database.
        dbLoadReleasedTriggerPolicy(false);
        if (m_releasedTriggerPolicys.contains(releasedTriggerPolicy)) {
            m_releasedTriggerPolicys.remove(releasedTriggerPolicy);
            // Clears the child's back reference as well; the nonRecursive variant leaves it alone.
            releasedTriggerPolicy.setBswInternalBehavior(null);
            dbUnsetReleasedTriggerPolicy(releasedTriggerPolicy);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException {
    	Assert.assertNotNull("releasedTriggerPolicy", releasedTriggerPolicy);
        dbLoadReleasedTriggerPolicy(false);
        if (m_releasedTriggerPolicys.contains(releasedTriggerPolicy)) {
            m_releasedTriggerPolicys.remove(releasedTriggerPolicy);
            dbUnsetReleasedTriggerPolicy(releasedTriggerPolicy);
            clearShortNameCache();
        }
    }

    protected void unsetAllReleasedTriggerPolicy() throws TresosDBException {
        dbLoadReleasedTriggerPolicy(false);
        if (m_releasedTriggerPolicys == null) {
            return;
        }
        // Iterate over a copy so changes to the set during the loop cannot break iteration.
        for (IBswReleasedTriggerPolicy releasedTriggerPolicy : new ArrayList<IBswReleasedTriggerPolicy>(m_releasedTriggerPolicys)) {
            releasedTriggerPolicy.setBswInternalBehavior(null);
            dbUnsetReleasedTriggerPolicy(releasedTriggerPolicy);
        }
        m_releasedTriggerPolicys.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IBswReleasedTriggerPolicy> getReleasedTriggerPolicys() throws TresosDBException {
    	dbLoadReleasedTriggerPolicy(false);
        // A read-only live view: later adds and removes show through it.
        return Collections.unmodifiableSet(m_releasedTriggerPolicys);
    }

    @Override
    public boolean isReleasedTriggerPolicyOptional() {
        // Optional, so an empty set is a valid state.
        return true;
    }

    private void dbSetReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException {
    	// Ref 3 saves a child only if it is not persistent yet.
    	dbSetReleasedTriggerPolicy(releasedTriggerPolicy, 3);
    }

    /**
     * Children whose parent foreign key has been written for this behavior; it keeps the update to
     * one per child and lets unset skip rows that were never linked.
     */
    private HashSet<IBswReleasedTriggerPolicy> m_dbIsSetReleasedTriggerPolicys = new HashSet<IBswReleasedTriggerPolicy>(4);
    private void dbSetReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	        	if (!releasedTriggerPolicy.dbIsPersistent()) {
	        		((IPersistentEntity)releasedTriggerPolicy).dbSave(m_tresosDB, ref);
	        	} else {
	        		// With ref 2, a child that is already persistent is saved again; with any
	        		// other ref, only a child not yet persistent is saved.
	        		if(ref == 2){
	        			((IPersistentEntity)releasedTriggerPolicy).dbSave(m_tresosDB, ref);
	        		}
	        	}
	        	if (!m_dbIsSetReleasedTriggerPolicys.contains(releasedTriggerPolicy)) {
	        		long otherId = releasedTriggerPolicy.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReleasedTriggerPolicy");
		            try {
		                if (query == null) {

		                	query = accessor.createPreparedStatement(
		                			"BswInternalBehavior_dbSetReleasedTriggerPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswReleasedTriggerPolicy_BswInternalBehavior_ID"}));
		                }

		                // Parameter 1 is the new foreign key value (this behavior's ID); parameter
		                // 2 selects the child's row by its ID.
		                query.setLong(1,m_dbId);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
	                	// The child is recorded only after the update succeeds; a failure is
	                	// queued rather than thrown, so a later save tries the update again.
	                	m_dbIsSetReleasedTriggerPolicys.add(releasedTriggerPolicy);
		            } catch (SQLException e) {
		                // Database errors are queued on the TresosDB and not thrown, so the caller
		                // carries on.
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	        	}
        	}

        }
    }

    private void dbUnsetReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) {

        if (dbIsPersistent() &&
                releasedTriggerPolicy.dbIsPersistent()) {
        	if (m_dbIsSetReleasedTriggerPolicys.contains(releasedTriggerPolicy)) {
	            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	            synchronized (accessor) {
		    		long otherId = releasedTriggerPolicy.dbGetId();
		            // This uses the same statement name as the set path and builds an identical
		            // statement, so whichever path runs first creates the cached one.
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReleasedTriggerPolicy");
		            try {
		                if (query == null) {
		                	query = accessor.createPreparedStatement(
			                		"BswInternalBehavior_dbSetReleasedTriggerPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswReleasedTriggerPolicy_BswInternalBehavior_ID"}));
		                }
		                // Writing NULL into the foreign key detaches the child row; the row itself
		                // is not deleted.
		                query.setNull(1, Types.INTEGER);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	            }
        	}
        }
    	// Tracking is dropped even when no update ran or the update failed.
    	m_dbIsSetReleasedTriggerPolicys.remove(releasedTriggerPolicy);
    }

    protected void dbLoadReleasedTriggerPolicy(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
            	// check if load on demand is necessary
            	boolean isLoaded = cache.isLoaded(this.dbGetType(), 38);
            	if (isLoaded) {
            		if (!recurse) {
                    	if (m_releasedTriggerPolicys == null) {
                    		m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
                    	}
            			return;
            		}
                    // Recursing forces a reload: this instance's set is dropped and rebuilt from
                    // the query below.
                    m_releasedTriggerPolicys = null;
            	}
            	// load on demand
            	List<String> dbLoadAttributesReleasedTriggerPolicy = Arrays.asList(new String[]{"enableTakeAddress"});
            	PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadReleasedTriggerPolicy");
            	try {
            		if (query == null) {
            		    query = accessor.createPreparedStatement(
	                        "BswInternalBehavior_dbLoadReleasedTriggerPolicy",
	                        accessor.createSelectRow(
	                        "BSW2_BswApiOptions",
	                        "ID",
	                        "BswApiOptions_Type",
	                        "BswReleasedTriggerPolicy_BswInternalBehavior_ID",
	                        dbLoadAttributesReleasedTriggerPolicy.toArray(new String[dbLoadAttributesReleasedTriggerPolicy.size()])));
            		}
                    // Each loaded child is paired with the ID of its parent row, so children can
                    // be handed to whichever behavior owns them, not only to this one.
                    List<Pair<Long, IBswReleasedTriggerPolicy>> referencedIds = new ArrayList<Pair<Long, IBswReleasedTriggerPolicy>>();
            		BswReleasedTriggerPolicy.dbClassLoadBswReleasedTriggerPolicy(m_tresosDB, query, dbLoadAttributesReleasedTriggerPolicy, recurse, referencedIds);
            		boolean isDbClassLoadBswInternalBehavior = false;
            		for(Pair<Long, IBswReleasedTriggerPolicy> referencedId : referencedIds) {
                		long id = referencedId.getFirst();
                		IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(this.dbGetType(), id);
                		// If the parent is not cached yet, all behaviors are class-loaded, but at
                		// most once per call; the flag keeps a second missing ID from repeating
                		// that load.
                		if(other == null && !isDbClassLoadBswInternalBehavior) {
            			    dbClassLoadBswInternalBehavior(m_tresosDB, false);
                			isDbClassLoadBswInternalBehavior = true;
                    		other = (IBswInternalBehavior)cache.getEntity(this.dbGetType(), id);
                		}
                		// Children whose parent still cannot be found are skipped and stay
                		// unattached.
                		if(other instanceof BswInternalBehavior) {
                    		if (((BswInternalBehavior)other).m_releasedTriggerPolicys == null) {
                    		    ((BswInternalBehavior)other).m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
                    		}
                    		((BswInternalBehavior)other).m_releasedTriggerPolicys.add(referencedId.getLast());
        					((BswInternalBehavior)other).m_dbIsSetReleasedTriggerPolicys.add(referencedId.getLast());
                		}
            		}
            		// The type is marked loaded only after the whole pass succeeds; if an
            		// exception is queued, the flag stays unset and the next access queries again.
            		cache.setLoaded(this.dbGetType(), 38);
            		clearShortNameCache();
            	} catch (TresosDBException e) {
            	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
            }
        }
        // Whatever happened above (not persistent, already loaded, or a failed load), callers may
        // rely on a non-null set after this method.
        synchronized (this) {
            if (m_releasedTriggerPolicys == null) {
                m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
            }
        }
    }

    /**
     * Writes the link for every held child. If nothing was loaded, the set becomes empty instead
     * of staying null.
     */
    protected void dbSaveReleasedTriggerPolicy(int ref) throws TresosDBException {
        if(dbIsPersistent()) {
	        if (m_releasedTriggerPolicys != null) {
				for (IBswReleasedTriggerPolicy o : m_releasedTriggerPolicys) {
					dbSetReleasedTriggerPolicy(o, ref);
	            }
	        } else {
	            m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
	        }
        }
    }

    /**
     * Replaces all children: each current one is removed through the full remove path, then each
     * given one is added. A null argument only clears. Duplicates are ignored by add's contains
     * check.
     */
    protected void setExclusiveAreaPolicys_(Set<IBswExclusiveAreaPolicy> exclusiveAreaPolicys) {
    	Set<? extends IBswExclusiveAreaPolicy> entities = getExclusiveAreaPolicys();
    	if (entities != null) {
	    	// iterate over a copy, removing changes the underlying set
	    	for (IBswExclusiveAreaPolicy entity : new ArrayList<IBswExclusiveAreaPolicy>(entities)) {
	    		removeExclusiveAreaPolicy(entity);
	    	}
    	}
    	if (exclusiveAreaPolicys != null) {
			for (IBswExclusiveAreaPolicy entity : exclusiveAreaPolicys) {
				addExclusiveAreaPolicy(entity);
			}
    	}
    }

    /**
     * Returns the internal mutable set, not a copy, cast to the concrete element type.
     */
    protected LinkedHashSet<BswExclusiveAreaPolicy> getExclusiveAreaPolicys_() {
        dbLoadExclusiveAreaPolicy(false);
        return (LinkedHashSet)m_exclusiveAreaPolicys;
    }

    private void checkAddExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException{
        if (exclusiveAreaPolicy==null) return;
        IClassEntity parent = ((IClassEntity) exclusiveAreaPolicy).modelGetParent();
        if (exclusiveAreaPolicy.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,
                    "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && exclusiveAreaPolicy.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != exclusiveAreaPolicy.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (exclusiveAreaPolicy instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveAreaPolicy);
        }
    }

    /**
     * No-op if the child is already held. Otherwise, after validation, the link is handed to the
     * child through nonRecursiveSetBswInternalBehavior instead of adding to the set here.
     */
    @Override
    public void addExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);
        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
            return;
        }

        checkAddExclusiveAreaPolicy(exclusiveAreaPolicy);
        ((BswExclusiveAreaPolicy)exclusiveAreaPolicy).nonRecursiveSetBswInternalBehavior(this);
    }

    /**
     * No null check and no validation here; a repeated child leaves the set unchanged, and the
     * tracking set stops a second database update.
     */
    public void nonRecursiveAddExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {

        dbLoadExclusiveAreaPolicy(false);
        m_exclusiveAreaPolicys.add(exclusiveAreaPolicy);
        dbSetExclusiveAreaPolicy(exclusiveAreaPolicy);
        clearShortNameCache();
    }

    @Override
    public void removeExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
            m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
            exclusiveAreaPolicy.setBswInternalBehavior(null);
            dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);
        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
            m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
            dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
            clearShortNameCache();
        }
    }

    protected void unsetAllExclusiveAreaPolicy() throws TresosDBException {
        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys == null) {
            return;
        }
        for (IBswExclusiveAreaPolicy exclusiveAreaPolicy : new ArrayList<IBswExclusiveAreaPolicy>(m_exclusiveAreaPolicys)) {
            exclusiveAreaPolicy.setBswInternalBehavior(null);
            dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
        }
        m_exclusiveAreaPolicys.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IBswExclusiveAreaPolicy> getExclusiveAreaPolicys() throws TresosDBException {
    	dbLoadExclusiveAreaPolicy(false);
        return Collections.unmodifiableSet(m_exclusiveAreaPolicys);
    }

    @Override
    public boolean isExclusiveAreaPolicyOptional() {
        return true;
    }

    private void dbSetExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	dbSetExclusiveAreaPolicy(exclusiveAreaPolicy, 3);
    }

    private HashSet<IBswExclusiveAreaPolicy> m_dbIsSetExclusiveAreaPolicys = new HashSet<IBswExclusiveAreaPolicy>(4);
    private void dbSetExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	        	if (!exclusiveAreaPolicy.dbIsPersistent()) {
	        		((IPersistentEntity)exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
	        	} else {
	        		if(ref == 2){
	        			((IPersistentEntity)exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
	        		}
	        	}
	        	if (!m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
	        		long otherId = exclusiveAreaPolicy.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetExclusiveAreaPolicy");
		            try {
		                if (query == null) {

		                	query = accessor.createPreparedStatement(
		                			"BswInternalBehavior_dbSetExclusiveAreaPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswExclusiveAreaPolicy_BswInternalBehavior_ID"}));
		                }

		                query.setLong(1,m_dbId);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
	                	m_dbIsSetExclusiveAreaPolicys.add(exclusiveAreaPolicy);
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	        	}
        	}

        }
    }

    private void dbUnsetExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) {

        if (dbIsPersistent() &&
                exclusiveAreaPolicy.dbIsPersistent()) {
        	if (m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
	            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	            synchronized (accessor) {
		    		long otherId = exclusiveAreaPolicy.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetExclusiveAreaPolicy");
		            try {
		                if (query == null) {
		                	query = accessor.createPreparedStatement(
			                		"BswInternalBehavior_dbSetExclusiveAreaPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswExclusiveAreaPolicy_BswInternalBehavior_ID"}));
		                }
		                query.setNull(1, Types.INTEGER);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	            }
        	}
        }
    	m_dbIsSetExclusiveAreaPolicys.remove(exclusiveAreaPolicy);
    }

}
