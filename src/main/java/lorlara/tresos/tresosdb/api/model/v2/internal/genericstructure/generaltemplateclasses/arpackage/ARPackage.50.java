package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent AR package. This code handles the secure communication properties sets
 * and the general purpose connections held by an AR package, including their adding,
 * removing, loading and saving.
 */
public class ARPackage extends AbstractIdentifiable implements IARPackage, IIdentifiableClassEntity, IPersistentEntity, IConstants, IModelElementNames
{
    /**
     * secure communication properties sets: SecureCommunicationPropsSet
     */
    private LinkedHashMap<String, ISecureCommunicationPropsSet> m_secureCommunicationPropsSets;
    
    /**
     * general purpose connections: GeneralPurposeConnection
     */
    private LinkedHashMap<String, IGeneralPurposeConnection> m_generalPurposeConnections;
	
   /**
     * replaces all secure communication properties sets with the given ones
     */
    @SuppressWarnings("unchecked")
	protected void setSecureCommunicationPropsSets_(Map<String, ISecureCommunicationPropsSet> secureCommunicationPropsSets_)
    {
        // Each old set goes through removeSecureCommunicationPropsSet, so its parent reference and
        // database link are cleared too, not just the map entry.
        Map<String, ? extends ISecureCommunicationPropsSet> entities = getSecureCommunicationPropsSets();
        if (entities != null)
        {
            // The values are copied first because every removal deletes from the map behind this
            // read-only view.
            for (ISecureCommunicationPropsSet entity : new ArrayList<>(entities.values()))
            {
                removeSecureCommunicationPropsSet(entity);
            }
        }
        // A null argument leaves the package with no sets once the removal above has run.
        if (secureCommunicationPropsSets_ != null)
        {
            for (ISecureCommunicationPropsSet entity : secureCommunicationPropsSets_.values())
            {
                // Each add repeats the duplicate, root and database checks. If one fails part-way,
                // the old sets are already gone and the earlier new ones stay attached.
                addSecureCommunicationPropsSet(entity);
            }
        }
    }

   /**
     * get the loaded property child entity map: secureCommunicationPropsSets
     */
    @SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SecureCommunicationPropsSet> getSecureCommunicationPropsSets_()
    {
		dbLoadSecureCommunicationPropsSet(false);
        // This is a raw cast. The map is typed on the interface, but callers of this method read
        // every value as the concrete SecureCommunicationPropsSet.
        LinkedHashMap<String, SecureCommunicationPropsSet> getSecureCommunicationPropsSets_ = (LinkedHashMap)m_secureCommunicationPropsSets;
        return getSecureCommunicationPropsSets_;
    }

	/**
	 * adds a child of type SECURE-COMMUNICATION-PROPS-SET
	 * 
	 * @param secureCommunicationPropsSet
	 *            SECURE-COMMUNICATION-PROPS-SET object to be added
	 * @throws TresosDBException
	 */
    @Override
	public void addSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException
    {
        Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);
        Assert.assertNotEmpty("secureCommunicationPropsSet.getShortName()", (secureCommunicationPropsSet).getShortName());
    	// The stored children are loaded before the duplicate check, so a name that is only in the
    	// database is still seen.
    	dbLoadSecureCommunicationPropsSet(false);
        
    	// Short names are the map keys and must be unique among this package's sets.
    	if (m_secureCommunicationPropsSets.containsKey(secureCommunicationPropsSet.getShortName()))
        {
            // Adding the same instance again does nothing; only a different object under an
            // existing name is rejected.
            if (m_secureCommunicationPropsSets.get(secureCommunicationPropsSet.getShortName()) == secureCommunicationPropsSet)
            {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_secureCommunicationPropsSets.get(secureCommunicationPropsSet.getShortName());
            throw new TresosDBException(1, "A child with the short name " + secureCommunicationPropsSet.getShortName()
                    + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
    	
    	// All checks run before anything changes, so a rejected child leaves this package as it
    	// was. This method never puts into the map itself; the linking is handed to the child
    	// through the cast to the concrete class.
    	checkAddSecureCommunicationPropsSet(secureCommunicationPropsSet);
    	
    	((SecureCommunicationPropsSet)secureCommunicationPropsSet).nonRecursiveSetARPackage(this);
    }
   
    /**
     * adds the child without updating its parent reference
     */
    public void nonRecursiveAddSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException
    {
        // The load makes sure the map exists. No duplicate check happens here, so a child with the
        // same name replaces the stored entry.
        dbLoadSecureCommunicationPropsSet(false);
        m_secureCommunicationPropsSets.put(secureCommunicationPropsSet.getShortName(), secureCommunicationPropsSet);
        dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
        // The short-name cache is cleared after every change to the children.
        clearShortNameCache();
    }
    
	private void checkAddSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException
	{
		// Null is tolerated here, although the public add method already rejects it.
		if (secureCommunicationPropsSet == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity)secureCommunicationPropsSet).modelGetParent();
		
		// A child that belongs to a TresosDB but has no parent counts as a root entity and cannot
		// be nested.
		if (secureCommunicationPropsSet.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		} 
		
		// When both sides belong to a TresosDB it must be the same one; a detached entity on
		// either side passes this check.
		if ((dbGetTresosDB() != null && secureCommunicationPropsSet.dbGetTresosDB() != null) && (dbGetTresosDB() != secureCommunicationPropsSet.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (secureCommunicationPropsSet instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)secureCommunicationPropsSet);
		}
	}
    

	/**
	 * remove a child of type SECURE-COMMUNICATION-PROPS-SET
	 * 
	 * @param secureCommunicationPropsSet
	 *            SECURE-COMMUNICATION-PROPS-SET object to be removed
	 */
    @Override
	public void removeSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException
    {
        Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);
        Assert.assertNotEmpty("secureCommunicationPropsSet.getShortName()", (secureCommunicationPropsSet).getShortName());
    	dbLoadSecureCommunicationPropsSet(false);
    	// Matching is by short name, not by identity. A name that is not present makes the call a
    	// no-op.
    	if (m_secureCommunicationPropsSets.containsKey(secureCommunicationPropsSet.getShortName()))
        {
            m_secureCommunicationPropsSets.remove(secureCommunicationPropsSet.getShortName());
            (secureCommunicationPropsSet).setARPackage(null);
    		// The map entry is removed before the database link is cleared.
    		dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSet);
    		clearShortNameCache();
        }
    }
    
    /**
     * removes the child without updating its parent reference
     */
    public void nonRecursiveRemoveSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException
    {
        Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);
        Assert.assertNotEmpty("secureCommunicationPropsSet.getShortName()", (secureCommunicationPropsSet).getShortName());
        dbLoadSecureCommunicationPropsSet(false);
        // This works like removeSecureCommunicationPropsSet but leaves the child's parent
        // reference to the caller.
        if (m_secureCommunicationPropsSets.containsKey(secureCommunicationPropsSet.getShortName()))
        {
            m_secureCommunicationPropsSets.remove(secureCommunicationPropsSet.getShortName());
            dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSet);
            clearShortNameCache();
        }
    }
    
	@Deprecated
    @Internal
    public void renameSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);
        Assert.assertNotEmpty("newShortName", newShortName);
        
        dbLoadSecureCommunicationPropsSet(false);
        
        // The child must be the exact instance stored under its current short name.
        if (m_secureCommunicationPropsSets.get(secureCommunicationPropsSet.getShortName()) != secureCommunicationPropsSet)
        {
            throw new TresosDBException(7, "unknown child");
        }
        
        // Renaming to the current name also fails here, because that key is present.
        if (m_secureCommunicationPropsSets.containsKey(newShortName))
        {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // The map is rebuilt instead of re-keyed in place so the child keeps its position; a
        // remove followed by a put would move it to the end.
        LinkedHashMap<String, ISecureCommunicationPropsSet> newSecureCommunicationPropsSets = new LinkedHashMap<String, ISecureCommunicationPropsSet>(m_secureCommunicationPropsSets.size());
        for (ISecureCommunicationPropsSet child : m_secureCommunicationPropsSets.values())
        {
            String shortname = child == secureCommunicationPropsSet ? newShortName : child.getShortName();
            newSecureCommunicationPropsSets.put(shortname, child);
        }
        // Only the in-memory key changes here; no database statement is issued.
        m_secureCommunicationPropsSets = newSecureCommunicationPropsSets;
        clearShortNameCache();
    }

    protected void unsetAllSecureCommunicationPropsSet() throws TresosDBException
    {
    	dbLoadSecureCommunicationPropsSet(false);
        if (m_secureCommunicationPropsSets == null)
        {
            return;
        }
        
        // The loop works on a copy, and the map is cleared once afterwards instead of entry by
        // entry.
        for (ISecureCommunicationPropsSet secureCommunicationPropsSet : new ArrayList<>(m_secureCommunicationPropsSets.values()))
        {
            secureCommunicationPropsSet.setARPackage(null);
            dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSet);
        }
        m_secureCommunicationPropsSets.clear();
        clearShortNameCache();
    }

	/**
	 * optional ordinary child: secure communication properties sets
	 */
    @Override
	public Map<String, ? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets() throws TresosDBException
    {
    	dbLoadSecureCommunicationPropsSet(false);
        // This is a read-only view over the live map. Later adds and removes show through it, but
        // callers cannot modify it.
        return Collections.unmodifiableMap(m_secureCommunicationPropsSets);
    }
	
    /**
     * secure communication properties sets is optional
     */
    @Override
	public boolean isSecureCommunicationPropsSetOptional()
    {
        return true;
    }
    
    private void dbSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException
    {
    	dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet, 3);
    }
    
    /**
     * This set records which children already have their link row written or loaded. Repeated
     * saves skip the update for them, and unlinking only runs for them.
     */
    private HashSet<ISecureCommunicationPropsSet> m_dbIsSetSecureCommunicationPropsSets = new HashSet<ISecureCommunicationPropsSet>(4);
    
    private void dbSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, int PERSISTENCEMODE) throws TresosDBException
    {
        // A non-persistent package writes nothing here; dbSaveSecureCommunicationPropsSet can
        // write the links later.
        if (dbIsPersistent())
        {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Looking up, creating and executing the shared named statement all happen under the
            // accessor lock.
            synchronized (accessor)
            {
            	// A new child is saved first so that it has an id for the update. Mode 2 also
            	// re-saves children that are already persistent.
            	if (!secureCommunicationPropsSet.dbIsPersistent())
                {
                    ((IPersistentEntity)secureCommunicationPropsSet).dbSave(m_tresosDB, PERSISTENCEMODE);
                } else if ( PERSISTENCEMODE == 2 )
                {
                	((IPersistentEntity)secureCommunicationPropsSet).dbSave(m_tresosDB, PERSISTENCEMODE);
                }
                
                if (!m_dbIsSetSecureCommunicationPropsSets.contains(secureCommunicationPropsSet))
                {
                    long otherId = secureCommunicationPropsSet.dbGetId();
                    // The statement is created once under this name and reused afterwards,
                    // including by the unlink below.
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSecureCommunicationPropsSet");
                    try
                    {
                        if (query == null)
                        {
                        	// links the child row to this package
                            query = accessor.createPreparedStatement("ARPackage_dbSetSecureCommunicationPropsSet",
                                    accessor.createUpdateRow("SYS2_SecureCommunicationPropsSet", "ID", null, new String[]{"ARPackage_SecureCommunicationPropsSet_ID"}));
                        }
                        // Parameter 1 carries the parent link and parameter 2 the child id; the
                        // unlink below sets parameter 1 to NULL.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // The child is marked as linked only after the update succeeds, so a
                        // failed update is tried again on the next save.
                        m_dbIsSetSecureCommunicationPropsSets.add(secureCommunicationPropsSet);
                    }
                    catch (SQLException e)
                    {
                        // Database errors are queued on the TresosDB, not thrown, so the in-memory
                        // add has already taken effect.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
    {
        // Only children whose link was written or loaded need their row detached.
        if (dbIsPersistent() && secureCommunicationPropsSet.dbIsPersistent()
        		&& m_dbIsSetSecureCommunicationPropsSets.contains(secureCommunicationPropsSet))
        {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
            	long otherId = secureCommunicationPropsSet.dbGetId();
            	PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSecureCommunicationPropsSet");
                try
                {
                    if (query == null)
                    {
                    	// same statement as for linking; the parent id is set to NULL below
                        query = accessor.createPreparedStatement("ARPackage_dbSetSecureCommunicationPropsSet",
                                accessor.createUpdateRow("SYS2_SecureCommunicationPropsSet", "ID", null, new String[]{"ARPackage_SecureCommunicationPropsSet_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The marker is dropped even when no update ran or it failed, so a later add writes the
        // link again.
        m_dbIsSetSecureCommunicationPropsSets.remove(secureCommunicationPropsSet);
    }
    
    protected void dbLoadSecureCommunicationPropsSet(boolean recurse)
	{
        if (dbIsPersistent())
        {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    	synchronized (accessor)
	    	{
	    		// The loaded flag is kept per entity type in the cache. One load reads the rows
	    		// for every package of this type and hands them out. Without recurse, an already
	    		// loaded package only gets an empty map if it has none yet.
	    		if (cache.isLoaded(this.dbGetType(), 67))
	    		{
	    	    	if (!recurse)
	    	    	{
	    	            if (m_secureCommunicationPropsSets == null)
	    	            {
	    	                m_secureCommunicationPropsSets = new LinkedHashMap<String, ISecureCommunicationPropsSet>();
	    	            }
	    		    	return;
	    	    	}
	    	    	// With recurse, the field is reset and the rows are read again.
	    	    	m_secureCommunicationPropsSets = null;
	    		}
	    		
	    		// These attributes are the columns read for each child row.
	    		List<String> dbLoadAttributesSecureCommunicationPropsSet = Arrays.asList(new String[]{"category", "uuid", "shortName"});
	    		PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSecureCommunicationPropsSet");
	            try
	            {
	                if (query == null)
	                {
	                    query = accessor.createPreparedStatement("ARPackage_dbLoadSecureCommunicationPropsSet",
	                    		accessor.createSelectRow("SYS2_SecureCommunicationPropsSet", "ID", null, "ARPackage_SecureCommunicationPropsSet_ID", 
	                    				dbLoadAttributesSecureCommunicationPropsSet.toArray(new String[dbLoadAttributesSecureCommunicationPropsSet.size()])));
	                }
	                
					List<Pair<Long, ISecureCommunicationPropsSet>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationPropsSet>>();
	                SecureCommunicationPropsSet.dbClassLoadIdentifiableSecureCommunicationPropsSet(m_tresosDB, query, dbLoadAttributesSecureCommunicationPropsSet, recurse, referencedIds);
	                
	                boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISecureCommunicationPropsSet> entry : referencedIds)
	                {
						long id = (long) entry.getFirst();
						// Rows pointing at this package go straight into its own map and are
						// marked as linked.
						if (id == m_dbId)
	                    {
	                        if (m_secureCommunicationPropsSets == null)
	                        {
	                            m_secureCommunicationPropsSets = new LinkedHashMap<String, ISecureCommunicationPropsSet>();
	                        }
	                        m_secureCommunicationPropsSets.put(entry.getLast().getShortName(), entry.getLast());
	                        m_dbIsSetSecureCommunicationPropsSets.add(entry.getLast());
	                        continue;
	                    }
	                	// Rows owned by other packages are filled into those packages' maps, which
	                	// is why one query serves all of them.
	                	IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
	                    // If an owner is not cached, all packages of the type are class-loaded, at
	                    // most once per call. Rows whose owner is still not found are dropped.
	                    if (other == null && isDbClassLoadARPackage == false)
	                    {
	                    	dbClassLoadARPackage(m_tresosDB, false);
	                        isDbClassLoadARPackage = true;
	                        other = (IARPackage)cache.getEntity(dbGetType(), id);
	                    }
	                    if (other instanceof ARPackage)
	                    {
	                        if (((ARPackage)other).m_secureCommunicationPropsSets == null)
	                        {
	                            ((ARPackage)other).m_secureCommunicationPropsSets = new LinkedHashMap<String, ISecureCommunicationPropsSet>();
	                        }
	                        ((ARPackage)other).m_secureCommunicationPropsSets.put(entry.getLast().getShortName(), entry.getLast());
	                        ((ARPackage)other).m_dbIsSetSecureCommunicationPropsSets.add(entry.getLast());
	                    }
	                }
	                // The flag is set even when some rows were dropped, so later calls do not read
	                // them again unless recurse is used.
	                cache.setLoaded(dbGetType(), 67);
	                clearShortNameCache();
	            }
	            catch (TresosDBException e)
	            {
	                // On an error the loaded flag stays unset, so the next call retries the load.
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
			}
        }
        
        // Whatever happened above, including a non-persistent package or a failed load, the map is
        // non-null afterwards. Add, remove and get rely on this.
        synchronized (this)
        {
            if (m_secureCommunicationPropsSets == null)
            {
                m_secureCommunicationPropsSets = new LinkedHashMap<String, ISecureCommunicationPropsSet>();
            }
        }
    }

    protected void dbSaveSecureCommunicationPropsSet(int PERSISTENCEMODE) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_secureCommunicationPropsSets != null)
            {
				// Every child is passed on with the mode; children that are already marked as
				// linked skip the update.
				for (ISecureCommunicationPropsSet o : m_secureCommunicationPropsSets.values())
				{
                    dbSetSecureCommunicationPropsSet(o, PERSISTENCEMODE);
				}
			}
            else 
            {
                // A map that was never loaded is left empty so later callers find it non-null.
                m_secureCommunicationPropsSets = new LinkedHashMap<String, ISecureCommunicationPropsSet>();
            }
        }
    }
    
   /**
     * replaces all general purpose connections with the given ones
     */
    @SuppressWarnings("unchecked")
	protected void setGeneralPurposeConnections_(Map<String, IGeneralPurposeConnection> generalPurposeConnections_)
    {
        Map<String, ? extends IGeneralPurposeConnection> entities = getGeneralPurposeConnections();
        if (entities != null)
        {
            for (IGeneralPurposeConnection entity : entities.values())
            {
                removeGeneralPurposeConnection(entity);
            }
        }
        if (generalPurposeConnections_ != null)
        {
            for (IGeneralPurposeConnection entity : generalPurposeConnections_.values())
            {
                addGeneralPurposeConnection(entity);
            }
        }
    }

   /**
     * get the loaded property child entity map: generalPurposeConnections
     */
    @SuppressWarnings("unchecked")
	protected LinkedHashMap<String, GeneralPurposeConnection> getGeneralPurposeConnections_()
    {
		// The same lazy load and raw cast as getSecureCommunicationPropsSets_ apply to the general
		// purpose connections.
		dbLoadGeneralPurposeConnection(false);
        LinkedHashMap<String, GeneralPurposeConnection> getGeneralPurposeConnections_ = (LinkedHashMap)m_generalPurposeConnections;
        return getGeneralPurposeConnections_;
    }

	/**
	 * adds a child of type GENERAL-PURPOSE-CONNECTION
	 * 
	 * @param generalPurposeConnection
	 *            GENERAL-PURPOSE-CONNECTION object to be added
	 * @throws TresosDBException
	 */
    @Override
	public void addGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException
    {
        Assert.assertNotNull("generalPurposeConnection", generalPurposeConnection);
        Assert.assertNotEmpty("generalPurposeConnection.getShortName()", (generalPurposeConnection).getShortName());
    	// The stored connections are loaded before the duplicate check, so names that are only in
    	// the database are seen.
    	dbLoadGeneralPurposeConnection(false);
        
    	if (m_generalPurposeConnections.containsKey(generalPurposeConnection.getShortName()))
        {
            // Adding the same instance again does nothing; a different object under an existing
            // name is rejected.
            if (m_generalPurposeConnections.get(generalPurposeConnection.getShortName()) == generalPurposeConnection)
            {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_generalPurposeConnections.get(generalPurposeConnection.getShortName());
            throw new TresosDBException(1, "A child with the short name " + generalPurposeConnection.getShortName()
                    + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
    	
    	// All checks run before any change. The linking is handed to the child, which must be the
    	// concrete GeneralPurposeConnection.
    	checkAddGeneralPurposeConnection(generalPurposeConnection);
    	
    	((GeneralPurposeConnection)generalPurposeConnection).nonRecursiveSetARPackage(this);
    }
   
    /**
     * adds the child without updating its parent reference
     */
    public void nonRecursiveAddGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException
    {
        // There is no duplicate check here; a connection with the same name replaces the stored
        // entry.
        dbLoadGeneralPurposeConnection(false);
        m_generalPurposeConnections.put(generalPurposeConnection.getShortName(), generalPurposeConnection);
        dbSetGeneralPurposeConnection(generalPurposeConnection);
        clearShortNameCache();
    }
    
	private void checkAddGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException
	{
		if (generalPurposeConnection == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity)generalPurposeConnection).modelGetParent();
		
		// A connection that belongs to a TresosDB but has no parent counts as a root entity and
		// cannot be nested.
		if (generalPurposeConnection.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		} 
		
		// When both sides belong to a TresosDB it must be the same one; detached entities pass
		// this check.
		if ((dbGetTresosDB() != null && generalPurposeConnection.dbGetTresosDB() != null) && (dbGetTresosDB() != generalPurposeConnection.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (generalPurposeConnection instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)generalPurposeConnection);
		}
	}
    

	/**
	 * remove a child of type GENERAL-PURPOSE-CONNECTION
	 * 
	 * @param generalPurposeConnection
	 *            GENERAL-PURPOSE-CONNECTION object to be removed
	 */
    @Override
	public void removeGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException
    {
        Assert.assertNotNull("generalPurposeConnection", generalPurposeConnection);
        Assert.assertNotEmpty("generalPurposeConnection.getShortName()", (generalPurposeConnection).getShortName());
    	dbLoadGeneralPurposeConnection(false);
    	// Matching is by short name; a name that is not present makes the call a no-op.
    	if (m_generalPurposeConnections.containsKey(generalPurposeConnection.getShortName()))
        {
            m_generalPurposeConnections.remove(generalPurposeConnection.getShortName());
            (generalPurposeConnection).setARPackage(null);
    		dbUnsetGeneralPurposeConnection(generalPurposeConnection);
    		clearShortNameCache();
        }
    }
    
    /**
     * removes the child without updating its parent reference
     */
    public void nonRecursiveRemoveGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException
    {
        Assert.assertNotNull("generalPurposeConnection", generalPurposeConnection);
        Assert.assertNotEmpty("generalPurposeConnection.getShortName()", (generalPurposeConnection).getShortName());
        dbLoadGeneralPurposeConnection(false);
        if (m_generalPurposeConnections.containsKey(generalPurposeConnection.getShortName()))
        {
            // This works like removeGeneralPurposeConnection but leaves the child's parent
            // reference to the caller.
            m_generalPurposeConnections.remove(generalPurposeConnection.getShortName());
            dbUnsetGeneralPurposeConnection(generalPurposeConnection);
            clearShortNameCache();
        }
    }
}
