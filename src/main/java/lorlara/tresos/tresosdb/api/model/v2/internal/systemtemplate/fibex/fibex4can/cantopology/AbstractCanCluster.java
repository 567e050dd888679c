/*
 * Maps abstract CAN cluster model elements to and from the shared SYS2_CommunicationCluster table,
 * and manages each cluster's optional bus-off recovery child, two optional baud rates, deletion
 * and verification. The static dbClassLoad methods run a select, resolve each row's discriminator
 * to a concrete subclass through the factory, reuse or create instances in the persistent entity
 * cache, and can load their references afterwards. The bus-off recovery link is two-sided: its
 * foreign key lives in the recovery's own table and points back to the cluster. That link is read
 * lazily for every cluster at once and written through dbSetBusOffRecovery. Plain setters save the
 * whole entity at once, so the entity is expected to be attached to a TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractCanCluster extends AbstractCommunicationCluster implements IPersistentEntity, IIdentifiableClassEntity, IAbstractCanCluster, IConstants, IModelElementNames
{
   /**
    * Optional CAN FD baud rate; null means unset, which isCanFdBaudrateValid reports as invalid.
    */
   protected BigInteger m_canFdBaudrate;
   /**
    * Optional CAN XL baud rate; null means unset, as with the FD rate.
    */
   protected BigInteger m_canXlBaudrate;

	/**
	* {@inheritDoc}
	*/
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
    	// Returns at once when the entity is already attached to this database, so the attachment
    	// is not passed on to the owned child a second time.
    	if (m_tresosDB == tresosDB) return;
        
        super.dbSetTresosDB(tresosDB);

        // The owned bus-off recovery is attached to the same database as its cluster; a reference
        // that has not been loaded yet is skipped here.
        if (m_busOffRecovery != null) ((AbstractARObject)m_busOffRecovery).dbSetTresosDB(tresosDB);
        
   }
   
   /**
    * Selects the ids of all communication cluster rows, with their type column, and builds
    * instances through the attribute-less constructor because attributes is null; rows of non-CAN
    * cluster types are dropped during creation.
    */
   public static LinkedHashSet<IAbstractCanCluster> dbClassLoadAbstractCanCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
        // load ids from table SYS2_CommunicationCluster
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
        // The statement is cached in the accessor under its name and created only on first use, so
        // later calls reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCanCluster_selectIds"); 
        if (selectIds == null)
        {
        		selectIds = accessor.createPreparedStatement("AbstractCanCluster_selectIds", accessor.createSelectIds("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        }
        return dbClassLoadAbstractCanCluster(tresosDB, selectIds, null, recurse);
        
   }
   
   /**
    * Loads the single cluster with the given id; the result is null when the row is missing, the
    * row is not a CAN cluster type, or binding the id fails.
    */
   public static IAbstractCanCluster dbClassLoadAbstractCanCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
        // The id is bound to parameter 1 below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCanCluster_selectClassById", accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        // set attributes
        try
        {
            selectClassById.setLong(1, id);
        } 
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAbstractCanCluster> loadedClasses = dbClassLoadAbstractCanCluster(tresosDB, selectClassById, null, recurse);
        // Only the first entry is returned; for an id lookup at most one row is expected.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;   
   }

   
   /**
    * Same as the five-argument form without collecting referring ids.
    */
   public static LinkedHashSet<IAbstractCanCluster> dbClassLoadAbstractCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
        return dbClassLoadAbstractCanCluster(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement and turns each row into a cached or new cluster instance, keeping row
    * order in a LinkedHashSet. If referingIds is given, the last column of each row is read as a
    * referring id and paired with the instance, so callers can connect join-table rows in order.
    * SQL errors are queued on the database and the clusters loaded so far are returned; nothing is
    * thrown.
    */
   public static LinkedHashSet<IAbstractCanCluster> dbClassLoadAbstractCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractCanCluster>> referingIds)
   {
        
        LinkedHashSet<IAbstractCanCluster> classes = new LinkedHashSet<IAbstractCanCluster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
            // Result reading and instance creation are serialized on the accessor, which other
            // loads here also lock.
            synchronized (accessor)
            {
                // execute statement   
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                } 
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result counts as an empty selection.
                if (result == null) return classes;
                // The referring id is read from the last column; -1 marks that it is not needed.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                           
                while (result.next()) 
                {
                    IAbstractCanCluster o = dbClassLoadCreateClassAbstractCanCluster(tresosDB, result, attributes);
                    // Rows whose type is unknown or not a CAN cluster yield null and are skipped
                    // without an error.
                    if (o == null) continue;

                    // The set holds each instance once, so a cached cluster returned for two rows
                    // appears only once, while referingIds still gets a pair for every row.
                    classes.add(o);
                    // order of referenced ids in the join table must be retained
                    if (referingIds != null) referingIds.add(new Pair<Long, IAbstractCanCluster>(Long.valueOf(result.getLong(columns)), o));
                    
                } // while
                result.close();
            } //synch
            
            // References are loaded after the lock is released and the result is closed, one
            // cluster at a time.
            if (recurse)
            {	   
                // load references
                for (Iterator<IAbstractCanCluster> iter = classes.iterator(); iter.hasNext(); )
                {
                    IAbstractCanCluster o = iter.next();
                    ((IPersistentEntity)o).dbLoadReferenced();
                } // for 
            }
            return classes;
        } catch (SQLException e) 
        {
               // Errors while reading rows end the load early; the partly filled set is still
               // returned.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
        }
   }

   
   /**
    * Same as the five-argument form without collecting referring ids.
    */
   public static LinkedHashMap<String, IAbstractCanCluster> dbClassLoadIdentifiableAbstractCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
        return dbClassLoadIdentifiableAbstractCanCluster(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set-based loader, but keys the clusters by short name. When two rows share a
    * short name, the later instance replaces the earlier value while the key keeps its first
    * position; referingIds still records both rows.
    */
   public static LinkedHashMap<String, IAbstractCanCluster> dbClassLoadIdentifiableAbstractCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractCanCluster>> referingIds)
   {

        LinkedHashMap<String, IAbstractCanCluster> classes = new LinkedHashMap<String, IAbstractCanCluster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
            synchronized (accessor)
            {
                // execute statement   
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } 
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                     return classes;
                }
                if (result == null) return classes;
                // As in the set-based loader, the last column holds the referring id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
               
                while (result.next()) 
                {
                    IAbstractCanCluster o = dbClassLoadCreateClassAbstractCanCluster(tresosDB, result, attributes);
                    if (o == null) continue;

                    // The short name is read right after creation, so the instance must already
                    // carry its name from the row or the cache.
                    classes.put(o.getShortName(), o);
                    // order of referenced ids in the join table must be retained
                    if (referingIds != null) referingIds.add(new Pair<Long, IAbstractCanCluster>(Long.valueOf(result.getLong(columns)), o));
                    
                } // while
                result.close();
            } //synch
            
            if (recurse)
            {
                // load references
                for (Iterator<IAbstractCanCluster> iter = classes.values().iterator(); iter.hasNext(); )
                {
                    IAbstractCanCluster o = iter.next();
                    ((IPersistentEntity)o).dbLoadReferenced();
                } // for 
            }
            return classes;
        } catch (SQLException e) 
        {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
        }
   }

   /**
    * Reads column 1 as the id and column 2 as the type discriminator. Returns null when the
    * factory knows no class for the discriminator or the class is not a CAN cluster. An existing
    * cached instance wins over creating a new one.
    */
   private static IAbstractCanCluster dbClassLoadCreateClassAbstractCanCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
        try
        {
            long id = result.getLong(1);
               
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
            
            String discriminator = result.getString(2);
        
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null) return null;
            if (!IAbstractCanCluster.class.isAssignableFrom(type)) return null;
            // The cache is keyed on AbstractCommunicationCluster, so one id maps to one instance
            // across all cluster subclasses sharing the table.
            IAbstractCanCluster o = (IAbstractCanCluster) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCluster.class, id);
            if (o == null)
            {
                // create an instance of this class with reflection   
                try
                {
                    // Without an attribute list the short constructor builds an instance from id
                    // alone; with a list, the longer constructor is given the current row to read
                    // the named attribute columns from.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE});
                        o = (IAbstractCanCluster)c.newInstance(new Object[]{tresosDB, Long.valueOf(id)});
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (IAbstractCanCluster)c.newInstance(new Object[]{tresosDB, Long.valueOf(id), result, attributes});
                    }
            	  // The new instance is cached right away, so later rows or lookups with the same
            	  // id get this object.
            	  accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, such as a missing constructor, becomes an unchecked
                    // exception instead of a queued error.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
		        }
            }
            return o;
            
        }
        catch (SQLException e) 
        {
    		// A failed column read is queued and the row is treated as skipped.
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
   }

	/**
	* {@inheritDoc}
    * 
	* loads all model elements which are referenced from ths class
	* from association-role which is realized in a join-table or a reference in a sub-table
	* after calling dbLoadReferenced() all model elements can be navigated in one direction
	* 
    * It is necessary to call this method only, if the elements should be navigatd in both directions (two-sided)
    * and the objects which have been containg the reference haven bee taken out from cache.
    * 
    * This is not the case during the re-construction of the object tree because all objects from cache must be referenced by other objetcs in the tree.
    * 
    */
   public void dbLoadReferenced() throws TresosDBException
   {
        // Each reference is loaded with recurse false, so a reference type already marked loaded
        // in the cache is not queried again.
        dbLoadPhysicalChannel(false);
        dbLoadARPackage(false);            
      	dbLoadBusOffRecovery(false);
   }


	/**
	* {@inheritDoc}
    * 
	* Deletes all model elements which are only referenced from this element
	* or which are owned by this element.
	* 
    * Further the memory of this object is cleared. 
    * 
    * This method deletes the entity from the database and clears the values from the memory
    * \invariant !dbIsPersistent() && TresosDB == null && Id == -1
    * <pre>
    * aCanCluster.dbDelete();
    * assert(!aCanCluster.dbIsPersistent());
    * assert(aCanCluster.getTresosDB() == null);
    * assert(aCanCluster.getDbId() == -1);
    * </pre> 
    */
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that is not stored is a no-op.
      if(!dbIsPersistent()) return;

		// this class
      	unsetAllPhysicalChannel();
      	// Detaching the bus-off recovery goes through setBusOffRecovery(null), so the recovery
      	// side is told about the change as well.
      	unsetAllBusOffRecovery();
		// The parent package is unset last, after the owned references are dropped.
		unsetAllARPackage();
      	// Unsetting the parent may already have deleted this entity.
      	if(!dbIsPersistent()) return;
      	// Custom attributes are removed before the cluster's own row.
      	dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	// Whether a transaction was already open decides ownership: only a transaction started
      	// here is committed or rolled back here.
      	boolean hasTransaction = accessor.hasTransaction();
      	try
      	{
	        // Starts a private transaction only when the caller has none, so the delete can join
	        // an outer transaction.
	        if (!hasTransaction) {accessor.beginTransaction();}
	        try
	        {
    	        // The delete statement is cached in the accessor by name and built on first use.
    	        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCanCluster_removeSingleAttributes"); 
    	        if (removeSingleAttributes == null)
    	        {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractCanCluster_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));
			    }
    			// Parameter 1 is this entity's database id.
    			removeSingleAttributes.setLong(1, m_dbId);
    			accessor.executeUpdate(removeSingleAttributes);
	        }	   
	        catch(TresosDBException e)
	        {
	            // A failed delete is only queued; the commit below still runs.
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	        // Commits only a transaction this method began.
	        if (!hasTransaction) {accessor.commitTransaction();}
      	}	      
    	catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
	        // If this method began the transaction and it is still open, for example because
	        // commit threw, it is rolled back.
	        if (!hasTransaction && accessor.hasTransaction()) {accessor.rollbackTransaction();}
      	}	      

      // clear cache and 
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // free references to database
      m_tresosDB = null;
      // Clearing the database and the id gives the invariant stated above: no longer persistent,
      // no database, id -1.
      m_dbId = -1L;
   }

    /**
     * Returns the shared factory singleton rather than one bound to this entity's database.
     */
    public ITresosDBFactory dbGetFactory()
    {
   	    return TresosDBFactory.getInstance();
    }

    
   /**
    * Owned bus-off recovery child, or null when there is none. It is filled lazily by
    * dbLoadBusOffRecovery and assigned only by nonRecursiveSetBusOffRecovery and that loader.
    */
   private ICanClusterBusOffRecovery m_busOffRecovery = null;

	/**
	* {@inheritDoc}
	*/
   public synchronized void setCanFdBaudrate(BigInteger canFdBaudrate) throws TresosDBException  
   {
      // The value is stored first and then the whole entity is saved; passing null has the same
      // effect as setCanFdBaudrateInvalid.
      m_canFdBaudrate = canFdBaudrate;

      dbSave();
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized BigInteger getCanFdBaudrate()  
   {
      return m_canFdBaudrate;
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized BigInteger getValidCanFdBaudrate() throws TresosDBException  
   {
      // Throws instead of returning null when the rate is unset.
      if (!isCanFdBaudrateValid()) throw newInvalidQueryException("CanFdBaudrate");
      return getCanFdBaudrate();
   }
	/**
	* {@inheritDoc}
	*/
   public synchronized boolean isCanFdBaudrateValid()  
   {
      return m_canFdBaudrate != null;
   }
	/**
	* {@inheritDoc}
	*/
   public synchronized boolean isCanFdBaudrateOptional()  
   {
		// The FD baud rate may always be left unset.
		return true;
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized void setCanFdBaudrateInvalid() throws TresosDBException  
   {
      // Null marks the rate as unset; the entity is saved so the stored value is cleared too.
      m_canFdBaudrate = null;

      dbSave();
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized void setCanXlBaudrate(BigInteger canXlBaudrate) throws TresosDBException  
   {
      // Stored first, then the whole entity is saved; null unsets the rate.
      m_canXlBaudrate = canXlBaudrate;

      dbSave();
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized BigInteger getCanXlBaudrate()  
   {
      return m_canXlBaudrate;
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized BigInteger getValidCanXlBaudrate() throws TresosDBException  
   {
      // Throws instead of returning null when the XL rate is unset.
      if (!isCanXlBaudrateValid()) throw newInvalidQueryException("CanXlBaudrate");
      return getCanXlBaudrate();
   }
	/**
	* {@inheritDoc}
	*/
   public synchronized boolean isCanXlBaudrateValid()  
   {
      return m_canXlBaudrate != null;
   }
	/**
	* {@inheritDoc}
	*/
   public synchronized boolean isCanXlBaudrateOptional()  
   {
		// The XL baud rate may always be left unset.
		return true;
   }

	/**
	* {@inheritDoc}
	*/
   public synchronized void setCanXlBaudrateInvalid() throws TresosDBException  
   {
      // Null marks the XL rate as unset and is saved straight away.
      m_canXlBaudrate = null;

      dbSave();
   }

    
	/**
	* sets the association-role ICanClusterBusOffRecovery to this element
	*/
    protected void setBusOffRecovery_(ICanClusterBusOffRecovery busOffRecovery)
    {
      // Protected alias that goes through the public setter and its checks.
      setBusOffRecovery(busOffRecovery);
  	}
    
	/**
	* getter for association-role
	*/
    protected CanClusterBusOffRecovery getBusOffRecovery_()
    {
      // Loads the reference first so a lazily loaded value is not missed, then casts to the
      // concrete class.
      dbLoadBusOffRecovery(false);
      return (CanClusterBusOffRecovery)m_busOffRecovery;
  	}
	/**
	* {@inheritDoc}
	*/
   public void setBusOffRecovery(ICanClusterBusOffRecovery busOffRecovery)  throws TresosDBException
   {
    	// The current value is loaded first so the identity check below compares against the
    	// stored state.
    	dbLoadBusOffRecovery(false);
    	// Setting the current recovery again, or null when there is none, changes nothing; because
    	// of this, the null branch below always has a non-null current recovery.
    	if (m_busOffRecovery == busOffRecovery) return;
     	// The checks run before either side is changed.
     	checkSetBusOffRecovery(busOffRecovery);
     	// This field is not assigned here; the change goes through the recovery's
     	// nonRecursiveSetAbstractCanCluster, and only nonRecursiveSetBusOffRecovery assigns the
     	// field on this side.
     	if (busOffRecovery == null)
     	{
          	((CanClusterBusOffRecovery)m_busOffRecovery).nonRecursiveSetAbstractCanCluster(null);
     	}
     	else
     	{
          	((CanClusterBusOffRecovery)busOffRecovery).nonRecursiveSetAbstractCanCluster(this);
     	}
  	}
    
    /**
     * Assigns the field without touching the recovery's side of the link; a non-null value also
     * writes the foreign key, while null only drops the in-memory link.
     */
    public void nonRecursiveSetBusOffRecovery(ICanClusterBusOffRecovery busOffRecovery)  throws TresosDBException
    {
    	dbLoadBusOffRecovery(false);
    	// Skips both saving and cache clearing when nothing changes.
    	if (m_busOffRecovery == busOffRecovery) return;
    	m_busOffRecovery = busOffRecovery;
        if (m_busOffRecovery != null) dbSetBusOffRecovery(m_busOffRecovery);
        // The short name cache is cleared because the set of child names has changed.
        clearShortNameCache();
    }
    
    /**
     * Null passes all checks. A stored recovery without a parent counts as a root element and is
     * rejected. Both sides must belong to the same database when both are attached. Finally the
     * child's short name is checked against this element's children.
     */
    private void checkSetBusOffRecovery(ICanClusterBusOffRecovery busOffRecovery)  throws TresosDBException
    {
        if (busOffRecovery == null) return;
        
        IClassEntity parent = ((IClassEntity)busOffRecovery).modelGetParent();
        if (busOffRecovery.dbGetTresosDB() != null)
        {
            if (parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        
		if (dbGetTresosDB() != null && busOffRecovery.dbGetTresosDB() != null && dbGetTresosDB() != busOffRecovery.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        // check short name
        if (busOffRecovery instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)busOffRecovery);
        
    }

	/**
	 * Removes the bus-off recovery through the two-sided setter.
	 */
	protected void unsetAllBusOffRecovery() throws TresosDBException
	{
        setBusOffRecovery(null);
	}

	/**
	* {@inheritDoc}
	*/
    public ICanClusterBusOffRecovery getBusOffRecovery()  throws TresosDBException
    {
        dbLoadBusOffRecovery(false);
        return m_busOffRecovery;
    }
    
	/**
	* {@inheritDoc}
	*/
   public ICanClusterBusOffRecovery getValidBusOffRecovery() throws TresosDBException  
   {
		// Throws when no recovery is set; otherwise returns the loaded one.
		if (!isBusOffRecoveryValid()) throw newInvalidQueryException("BusOffRecovery");
		return getBusOffRecovery();
    }

	/**
	* {@inheritDoc}
	*/
    public boolean isBusOffRecoveryValid() throws TresosDBException
    {
    	// Validity means a recovery exists after the lazy load.
    	dbLoadBusOffRecovery(false);
		return m_busOffRecovery != null;
	}

	/**
	* {@inheritDoc}
	*/
    public boolean isBusOffRecoveryOptional()
    {
    	// A cluster may have no bus-off recovery.
    	return true;
    }
    
    
    /**
     * Saves both the child and the link, using DB_SAVE_BOTH.
     */
    private void dbSetBusOffRecovery(ICanClusterBusOffRecovery busOffRecovery) throws TresosDBException
    {
        dbSetBusOffRecovery(busOffRecovery, DB_SAVE_BOTH);
    }

    /**
     * Writes the link only when this cluster is stored. A new recovery is saved first so that it
     * has an id. An already stored one is saved again only when ref is DB_SAVE_ASSOCIATIONS. The
     * link is then written as this cluster's id into the recovery's row.
     */
    private void dbSetBusOffRecovery(ICanClusterBusOffRecovery busOffRecovery, int ref) throws TresosDBException
    {
        // check, if we exist in the DB
        if (dbIsPersistent()) 
        {
            // The accessor lock keeps the child save and the foreign key update together against
            // other loads and saves here.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
            synchronized (accessor)
            {   
               
                // 1. persist new other object
                if (!busOffRecovery.dbIsPersistent())
                {
                    ((IPersistentEntity)busOffRecovery).dbSave(m_tresosDB, ref);
                }
                else
                if(ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)busOffRecovery).dbSave(m_tresosDB, ref);
                }
                
                // 2. get id of other object
                long otherId = busOffRecovery.dbGetId();              
       
                // 3. update/insert id of referenced object into column in own database row
                PreparedStatement query = accessor.getPreparedStatement("AbstractCanCluster_dbSetBusOffRecovery");
                try
		        {
					if (query == null)
					{
						// The statement updates the recovery table's
						// CanClusterBusOffRecovery_AbstractCanCluster_ID column, for the row
						// chosen by ID.
						query = accessor.createPreparedStatement("AbstractCanCluster_dbSetBusOffRecovery", accessor.createUpdateRow("SYS2_CanClusterBusOffRecovery", "ID", null,	new String[] {"CanClusterBusOffRecovery_AbstractCanCluster_ID"}));
                    }
                    // Parameter 1 gets this cluster's id and parameter 2 the recovery's id; the
                    // parameter order comes from the update built by createUpdateRow.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);	
                    dbExecuteUpdate(query);
		        }
		        catch(SQLException e)
			    {
			        // Failures are queued rather than thrown, so the in-memory link stays set even
			        // if the row was not updated.
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e)
		        {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        }
	        }
        }
    }
    

   /**
    * Fills m_busOffRecovery for every cluster at once, not just this one. The whole load is
    * skipped once the type is marked loaded, unless recurse is true. It loads recovery rows
    * together with the referring cluster id, clears this cluster's link, then hands each recovery
    * to its cluster. Only stored clusters load; a transient one keeps its in-memory value.
    */
   protected void dbLoadBusOffRecovery(boolean recurse)    
   {
    		if (dbIsPersistent())
    		{
         	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    			synchronized (accessor)
    			{	
        			// test load cache
        			if (recurse || !cache.isLoaded(dbGetType(), 0))
    				{
                        // These attribute names are passed both to the select and to the recovery
                        // constructors, so their order must match.
                        List<String> dbLoadAttributesBusOffRecovery = Arrays.asList(			    			"borCounterL1ToL2",
			    			"borTimeL1",
			    			"borTimeL2",
			    			"borTimeTxEnsured",
			    			"mainFunctionPeriod");
					    // The select is cached under its name; since the load is run for all
					    // clusters, it is not bound to this cluster's id.
					    PreparedStatement query = accessor.getPreparedStatement("AbstractCanCluster_dbLoadBusOffRecovery");
					    try
					    {
					    	if (query == null)
					    	{
					    		query = accessor.createPreparedStatement("AbstractCanCluster_dbLoadBusOffRecovery", accessor.createSelectRow("SYS2_CanClusterBusOffRecovery", "ID", null, 	"CanClusterBusOffRecovery_AbstractCanCluster_ID", dbLoadAttributesBusOffRecovery.toArray(new String[dbLoadAttributesBusOffRecovery.size()])));
					    	}
						    // Each pair holds a referring cluster id, read from the last selected
						    // column, and the recovery loaded from that row.
						    List<Pair<Long, ICanClusterBusOffRecovery>> referencedIds = new ArrayList<Pair<Long, ICanClusterBusOffRecovery>>();
					    	CanClusterBusOffRecovery.dbClassLoadCanClusterBusOffRecovery(m_tresosDB, query, dbLoadAttributesBusOffRecovery, recurse, referencedIds);	
						    // drop the old reference before assigning the loaded ones
						    m_busOffRecovery = null;
						    
						    // all clusters are loaded at most once
			        		boolean isDbClassLoadAbstractCanCluster = false;
		   
							// create new reference to actual object
							for (Iterator<Pair<Long, ICanClusterBusOffRecovery>> iter = referencedIds.iterator(); iter.hasNext(); )
							{
								/* The referring cluster is taken out of the cache if it has been loaded previously.
								 * Otherwise all clusters are loaded via AbstractCanCluster.dbClassLoadAbstractCanCluster(m_tresosDB, false),
								 * so that the correct sub-class instance is created, and it is looked up in the cache again.
								 */
								
						    	Pair<Long, ICanClusterBusOffRecovery> o = iter.next();
								// The referring cluster id, for example 42, is looked up in the
								// cache under this entity's type.
								long id = o.getFirst().longValue();
						        IAbstractCanCluster other = (IAbstractCanCluster)cache.getEntity(dbGetType(), id);
						        // A cluster missing from the cache is found by loading all
						        // clusters once, non-recursively, which creates the right subclass
						        // instances; the lookup is then repeated. Ids still missing after
						        // that are skipped.
						        if (other == null)
						        {
				        			/*
				        			 * first: load sub-classes, because only this 
				        			 * class is able to return the correct sub-instance
				        			 */
				        			if (!isDbClassLoadAbstractCanCluster)
						        	{
								        // This runs at most once per call, however many ids are
								        // missing.
								        AbstractCanCluster.dbClassLoadAbstractCanCluster(m_tresosDB, false);
						        		isDbClassLoadAbstractCanCluster = true;

						        		other = (IAbstractCanCluster)cache.getEntity(dbGetType(), id);
    			        			}
						        }
						        // The field is assigned directly on the referring cluster,
						        // bypassing the setters, so no save or two-sided update is
						        // triggered while loading.
						        if (other instanceof AbstractCanCluster)
						    		((AbstractCanCluster)other).m_busOffRecovery = (ICanClusterBusOffRecovery)o.getLast();

						    }    							
							// sign as loaded
							cache.setLoaded(dbGetType(), 0);
							// The loaded type is marked so later calls with recurse false skip the
							// query; the short name cache is cleared because children may have
							// changed.
							clearShortNameCache();	
				
					    }
					    catch(TresosDBException e)
					    {
					        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    	}

        			}
    			}
 			}
    }
    
    /**
     * Saves the bus-off link with the given save mode; it does nothing when the cluster is not
     * stored or has no recovery.
     */
    protected void dbSaveBusOffRecovery(int ref) throws TresosDBException
    {	    	
    	   // foreign keys
    	if(dbIsPersistent() && m_busOffRecovery != null)
    	{
        	// The ref mode decides whether an already stored recovery is saved again.
        	dbSetBusOffRecovery(m_busOffRecovery, ref);
    	}


    }
    
	/**
	 * Lists the element types that may contain a cluster: a package or the top-level AUTOSAR
	 * element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	* {@inheritDoc}
	*/
    public IClassEntity modelGetParent()
    {
        // Only the ARPackage is consulted here; without one the parent is null.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) return parent;
        return null;
    }

    /**
     * True only when an ARPackage parent exists.
     */
    public boolean modelHasParent()
    {
    	return modelGetParent() != null;
    }

    /**
     * With an AbstractVerifier, runs the inherited checks, then this class's checks, and with
     * recursive set also checks the bus-off recovery. Any other verifier, or none, runs no checks
     * and only reports on status when status is not null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {

        if (verifier instanceof AbstractVerifier)
        { 
            // Inherited cluster checks run before the CAN-specific ones, so their status entries
            // come first.
            super.verify(verifier, recursive, status);
 
            ((AbstractVerifier)verifier).verifyAbstractCanCluster(this, status);

	        if (recursive)
	        {
	        	// getBusOffRecovery is called twice; the second call finds the lazily loaded value
	        	// already present.
	        	if (getBusOffRecovery() != null)  getBusOffRecovery().verify(verifier, true, status);
	        }
       }
        else
        {
            if (verifier == null)
            {
            // No verifier given: records a missing-verifier status that names this class.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCluster"));
            }
            else
            {
            	// A verifier of another kind is reported as incompatible, with its class name,
            	// instead of being used.
            	if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCluster"));
            }
        }
    }

}
