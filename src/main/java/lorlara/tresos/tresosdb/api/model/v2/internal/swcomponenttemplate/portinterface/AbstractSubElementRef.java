/*
 * Base class for persisted sub-element references. It loads them from the SWC2_SubElementRef
 * table, deletes them, and keeps two optional parent links to a sub-element mapping: one where
 * this reference is the mapping's second element, and one where it is its first. Static loaders
 * run a prepared query, read each row's ID and type discriminator, and build or reuse instances
 * through the factory and the shared entity cache. Every link getter and setter first calls a lazy
 * loader, which fills that link for all cached references in one query and marks it loaded in the
 * cache under slot 1 or 2. Setters keep both ends of a link in step through the nonRecursive
 * methods, and clearing a link deletes the reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract, so rows only become instances of the concrete class named by each row's discriminator;
 * this class supplies the shared loading, deletion and parent-link logic.
 */
public abstract class AbstractSubElementRef extends AbstractARObject implements IPersistentEntity, ISubElementRef, IConstants, IModelElementNames {
	
	//******************************************************************
	//Own Methods
	//******************************************************************
	
	@Override
  public Class<?> dbGetType()
  {
    // Returns the abstract class rather than getClass(), so cache entries and loaded flags use one
    // key for every concrete subclass; the loaders rely on this when they look up ids with
    // dbGetType().
    return AbstractSubElementRef.class;
  }
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged skips the base class logic for a repeated
		// assignment.
		if (m_tresosDB==tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);		
	}
	
  /**
   * Loads every row of the table; the prepared statement is looked up by name and created only on
   * the first call, then reused.
   */
  public static LinkedHashSet<ISubElementRef> dbClassLoadAbstractSubElementRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSubElementRef_selectIds");

    if (selectIds == null)
    {
      // The query must return the ID in column 1 and the type discriminator in column 2, because
      // dbClassLoadCreateClassAbstractSubElementRef reads them by position.
      selectIds = accessor.createPreparedStatement("AbstractSubElementRef_selectIds", accessor.createSelectIds("SWC2_SubElementRef", "ID", "SubElementRef_Type", null));
    }

    return dbClassLoadAbstractSubElementRef(tresosDB, selectIds, null, recurse);
    
	}
  
  /**
   * Loads one reference by id and returns null when no row matches, when binding the id fails, or
   * when the row's type is not a sub-element reference.
   */
  public static ISubElementRef dbClassLoadAbstractSubElementRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Unlike the other loaders, this statement is created on each call instead of being looked up
    // by name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSubElementRef_selectClassById", accessor.createSelectRowById("SWC2_SubElementRef", "ID", "SubElementRef_Type", null));

    try
    {
      selectClassById.setLong(1, id);

    } catch (SQLException e)
    {
      // Binding errors are queued on the database, not thrown, and the caller sees null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISubElementRef> loadedClasses = dbClassLoadAbstractSubElementRef(tresosDB, selectClassById, null, recurse);
    // Takes the first entity of the loaded set, or null when the set is empty.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience overload that does not collect referring ids.
   */
  public static LinkedHashSet<ISubElementRef> dbClassLoadAbstractSubElementRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadAbstractSubElementRef(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader: executes the statement, turns each row into an entity, optionally records a pair
   * of referring id and entity per row, and then optionally loads each entity's relations. Errors
   * are queued, and the entities collected so far are returned.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ISubElementRef> dbClassLoadAbstractSubElementRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISubElementRef>> referingIds)
  {
    LinkedHashSet<ISubElementRef> classes = new LinkedHashSet<ISubElementRef>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Locking the accessor serialises query execution and row reading with the lazy relation
      // loaders below, which lock the same accessor.
      synchronized (accessor)
      {
      			  		
        ResultSet result = null;

        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        // When referring ids are wanted, they are read from the last column of each row; for
        // example, a three-column result yields getLong(3). The value -1 is never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          ISubElementRef o = dbClassLoadCreateClassAbstractSubElementRef(tresosDB, result, attributes);
          // Rows whose discriminator maps to no class, or to a class that is not a sub-element
          // reference, are skipped silently.
          if (o == null)
            continue;
          
          // The LinkedHashSet keeps query order and drops duplicates when the cache returns the
          // same instance for a repeated id.
          classes.add(o);

          if (referingIds != null)
            referingIds.add(new Pair<Long,ISubElementRef>(new Long(result.getLong(columns)), o));	        	
        }

        result.close();
      
      }//synchronized
      
      // Relations are loaded after the lock block and the result close, and each dbLoadReferenced
      // call runs its own locked queries.
      if (recurse)
        for (ISubElementRef o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();

      return classes;

    } catch (SQLException e)
    {
      // An SQLException while reading rows returns whatever was collected before it.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Reads the id from column 1 and the discriminator from column 2 and resolves the discriminator
   * to a class through the factory. It returns the cached instance for that id if there is one;
   * otherwise it constructs the instance by reflection and caches it.
   */
  private static ISubElementRef dbClassLoadCreateClassAbstractSubElementRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);

      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // Returns null when the factory knows no class for the discriminator or the class does not
      // implement ISubElementRef; the caller then skips the row.
      if (type==null || !ISubElementRef.class.isAssignableFrom(type))
        return null;

      // Because the cache is keyed by the abstract class, an instance of any subclass with this id
      // is found.
      ISubElementRef o = (ISubElementRef) accessor.getPersistentEntityCache().getEntity(AbstractSubElementRef.class, id);      
      
      if (o == null)
      {
        try
      	{
          // A null attribute list selects the (TresosDB, long) constructor; otherwise the
          // four-argument constructor receives the current row and the attribute list as well.
          if (attributes == null)
          {
          	Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
          	o = (ISubElementRef) c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (ISubElementRef) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          
          // The new instance is cached at once, so later rows or loads with the same id reuse it
          // instead of constructing a second object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      	} catch (Exception e)
      	{
      	  // Reflection failures, such as a missing constructor or an exception inside it, are
      	  // turned into an unchecked IllegalStateException instead of being queued.
      	  throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      	}
      }

      return o;

    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	return null;
    }
  }

  
  /**
   * Passing false lets each loader return at once when its link slot is already marked loaded.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSubElementMappingOfSecondElement(false);
    dbLoadSubElementMappingOfFirstElement(false);
  }
  
  /**
   * Deletion order: clear both parent links, then custom attributes, then the table row, then the
   * cache entry. Clearing a link itself runs dbDelete through the dbUnset methods.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;

    unsetAllSubElementMappingOfSecondElement();
    unsetAllSubElementMappingOfFirstElement();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;

    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // A transaction is begun and committed here only when none is open, so a delete inside an
    // outer transaction joins it.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSubElementRef_removeSingleAttributes");

        if(removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractSubElementRef_removeSingleAttributes", accessor.deleteRowById("SWC2_SubElementRef", "ID")); 
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // A TresosDBException from the update is queued, and the commit below still runs.
        accessor.executeUpdate(removeSingleAttributes);
        
      }catch (TresosDBException e)
      {

        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // Commits only the transaction opened above; an outer transaction is left for its owner.
      if (!hasTransaction)
        accessor.commitTransaction();

    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally
    {
      // If an SQLException skipped the commit, the transaction opened here is still active and is
      // rolled back. Nothing is rolled back when an outer transaction existed.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Runs last because the steps above still need m_tresosDB and m_dbId; resetting them
    // afterwards detaches this object from the database.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }
  
  
  //******************************************************************
  //Factory Methods 
  //******************************************************************
  
  @Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared singleton factory for every instance.
		return TresosDBFactory.getInstance();
  }


  //******************************************************************
  //Own Relations 
  //******************************************************************
  
        
    private ISubElementMapping m_subElementMappingOfSecondElement = null;
  
    
    /**
     * Internal variant that delegates to the public setter, so the same checks and lazy loading
     * apply.
     */
    protected void setSubElementMappingOfSecondElement_(ISubElementMapping subElementMappingOfSecondElement)
    {
      setSubElementMappingOfSecondElement(subElementMappingOfSecondElement);
    }

    /**
     * Loads the link first and then casts it to the concrete SubElementMapping type.
     */
    protected SubElementMapping getSubElementMappingOfSecondElement_()
    {
    	dbLoadSubElementMappingOfSecondElement(false);
    	return (SubElementMapping) m_subElementMappingOfSecondElement;
    }
  
    /**
     * Loads the current link, does nothing when it is unchanged, validates the new mapping, and
     * only then applies it.
     */
    @Override
    public void setSubElementMappingOfSecondElement(ISubElementMapping subElementMappingOfSecondElement) throws TresosDBException
    {
    	dbLoadSubElementMappingOfSecondElement(false);

    	if (m_subElementMappingOfSecondElement==subElementMappingOfSecondElement)
    		return;

		checkSetSubElementMappingOfSecondElement(subElementMappingOfSecondElement);

		nonRecursiveSetSubElementMappingOfSecondElement(subElementMappingOfSecondElement);
    }

    /**
     * Detaches the old mapping, either clears the link (deleting this reference) or stores the new
     * mapping. It then takes the mapping's second-element slot from any reference holding it,
     * points the mapping back at this reference, and adopts the mapping's database.
     */
    public void nonRecursiveSetSubElementMappingOfSecondElement(ISubElementMapping subElementMappingOfSecondElement) throws TresosDBException
    {
    	dbLoadSubElementMappingOfSecondElement(false);

    	if (m_subElementMappingOfSecondElement==subElementMappingOfSecondElement)
    		return;

    	ISubElementMapping old = m_subElementMappingOfSecondElement;
    	// The old mapping is detached first, so it no longer names this reference as its second
    	// element.
    	if (old instanceof SubElementMapping)
    		((SubElementMapping)old).nonRecursiveSetSecondElement(null);

    	// Clearing the link goes through dbUnsetSubElementMappingOfSecondElement, which deletes
    	// this reference, and then drops its database.
    	if (subElementMappingOfSecondElement==null)
    	{
	        m_subElementMappingOfSecondElement = null;
	  		dbUnsetSubElementMappingOfSecondElement(old);
			dbSetTresosDB(null);    		
    	}

        m_subElementMappingOfSecondElement = subElementMappingOfSecondElement;

        if (m_subElementMappingOfSecondElement!=null)
        {
	    	// A mapping has one second element, so the reference currently there is cleared before
	    	// this one takes its place. The nonRecursive calls avoid bouncing back through the
	    	// public setters.
	    	if (m_subElementMappingOfSecondElement.getSecondElement() instanceof AbstractSubElementRef)
	    		((AbstractSubElementRef)m_subElementMappingOfSecondElement.getSecondElement()).nonRecursiveSetSubElementMappingOfSecondElement(null);
	    	if (m_subElementMappingOfSecondElement instanceof SubElementMapping)
	    		((SubElementMapping)m_subElementMappingOfSecondElement).nonRecursiveSetSecondElement(this);

		    // A new reference joins the database of the mapping it is attached to.
		    dbSetTresosDB(m_subElementMappingOfSecondElement.dbGetTresosDB());
			dbSetSubElementMappingOfSecondElement(m_subElementMappingOfSecondElement);
        }
    }

    /**
     * Null always passes. A reference that already has a database but neither link set is treated
     * as a root and cannot be given a parent. The cross-database check applies only when both
     * sides have a database and they differ.
     */
    private void checkSetSubElementMappingOfSecondElement(ISubElementMapping subElementMappingOfSecondElement) throws TresosDBException
    {
    	if (subElementMappingOfSecondElement==null)
    		return;
    	if (dbGetTresosDB()!=null && modelHasParent()==false)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	if (dbGetTresosDB()!=null && subElementMappingOfSecondElement.dbGetTresosDB()!=null && dbGetTresosDB()!=subElementMappingOfSecondElement.dbGetTresosDB())
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing through the public setter; when a link exists, this ends in dbDelete.
     */
    protected void unsetAllSubElementMappingOfSecondElement() throws TresosDBException
    {
      setSubElementMappingOfSecondElement(null);
    }
  
    /**
     * Returns null when no mapping refers to this reference as its second element.
     */
    @Override
    public ISubElementMapping getSubElementMappingOfSecondElement() throws TresosDBException
    {
    	dbLoadSubElementMappingOfSecondElement(false);
    	return m_subElementMappingOfSecondElement;
    }

    /**
     * Throws an invalid-query exception instead of returning null when the link is unset.
     */
    @Override
    public ISubElementMapping getValidSubElementMappingOfSecondElement() throws TresosDBException
    {
    	if(!isSubElementMappingOfSecondElementValid())
    		throw newInvalidQueryException("SubElementMappingOfSecondElement");
    	
    	return getSubElementMappingOfSecondElement();
    }

	@Override
	public boolean isSubElementMappingOfSecondElementValid() throws TresosDBException {
		dbLoadSubElementMappingOfSecondElement(false);
		
		return m_subElementMappingOfSecondElement!=null;
	}  
  
    /**
     * Always true: a reference may lack this link.
     */
    @Override
    public boolean isSubElementMappingOfSecondElementOptional()
    {
    	return true;
    }
  
  //******************************************************************
  //DB Layer Methods 
  //******************************************************************
  
 @SuppressWarnings("unused")
	private void dbSetSubElementMappingOfSecondElement(ISubElementMapping subElementMappingOfSecondElement) throws TresosDBException
 {
 	// Applies the DB_SAVE_BOTH mode by default.
 	dbSetSubElementMappingOfSecondElement(subElementMappingOfSecondElement, DB_SAVE_BOTH);
 }
 
 @SuppressWarnings("unused")
	private void dbSetSubElementMappingOfSecondElement(ISubElementMapping subElementMappingOfSecondElement, int ref) throws TresosDBException
 {
 }  
  
 
 /**
  * Losing this parent link deletes the reference itself from the database.
  */
 @SuppressWarnings("unused")
  private void dbUnsetSubElementMappingOfSecondElement(ISubElementMapping subElementMappingOfSecondElement)
  {
  	dbDelete();
  }
  
  /**
   * Lazy loader for link slot 1. One join query lists every mapping with the id of the reference
   * it names as second element, and the field of each matching cached reference is set. Later
   * calls return at once until recurse forces a reload.
   */
  protected void dbLoadSubElementMappingOfSecondElement(boolean recurse) throws TresosDBException
  {
  	if (!dbIsPersistent())
  		return;
  	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
	  	// The loaded flag is keyed by the abstract type and slot 1, so one load serves all
	  	// references; recurse=true reruns the query anyway.
	  	if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

	  	// An empty attribute list requests no extra columns beyond the ids.
	  	List<String> dbLoadAttributesSubElementMappingOfSecondElement = Arrays.asList(new String[] {});
	  	
	  	PreparedStatement query = accessor.getPreparedStatement("AbstractSubElementRef_dbLoadSubElementMappingOfSecondElement");

	  	try
	  	{
		  	if(query == null)
				query = accessor.createPreparedStatement("AbstractSubElementRef_dbLoadSubElementMappingOfSecondElement",	accessor.createSelectIdsFromJoin("SWC2_SubElementMapping", "ID", null, "SWC2_SubElementRef", "ID", "SubElementRef_SubElementMappingOfSecondElement_ID", dbLoadAttributesSubElementMappingOfSecondElement.toArray(new String[dbLoadAttributesSubElementMappingOfSecondElement.size()])));			
	
		  	List<Pair<Long, ISubElementMapping>> referencedIds = new ArrayList<Pair<Long, ISubElementMapping>>();	
		  	// Fills referencedIds with pairs of the referring reference id and the loaded mapping.
		  	SubElementMapping.dbClassLoadSubElementMapping(m_tresosDB, query, dbLoadAttributesSubElementMappingOfSecondElement, recurse, referencedIds);
		
		  	// Resets this object's field first, so it stays null when no row names this reference.
		  	// Other references keep their field unless a row names them.
		  	m_subElementMappingOfSecondElement = null;
			boolean isDbClassLoadAbstractSubElementRef = false;
		  	for (Pair<Long, ISubElementMapping> referencedId : referencedIds)
		  	{
		  		long id = referencedId.getFirst();
		
		  		ISubElementRef other = (ISubElementRef)cache.getEntity(dbGetType(), id);		
				// A cache miss triggers at most one full table load per call. For example, if ids
				// 5 and 9 are both uncached, id 5 loads every reference once, and id 9 is then
				// found by the first lookup.
				if (other==null && isDbClassLoadAbstractSubElementRef==false)
				{
				  	dbClassLoadAbstractSubElementRef(m_tresosDB, false);
					isDbClassLoadAbstractSubElementRef = true;
					other = (ISubElementRef)cache.getEntity(dbGetType(), id);
				}
		  		
		  		if (other instanceof AbstractSubElementRef)
		  		{
		  			((AbstractSubElementRef)other).m_subElementMappingOfSecondElement = (ISubElementMapping)referencedId.getLast();
		  		}
		  	}
		  	
	  		// Set only when the query succeeds; after a queued error the flag stays unset, so the
	  		// next access retries.
	  		cache.setLoaded(dbGetType(), 1);
		  	
	  	} catch (TresosDBException e)
	  	{
	  	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	}
	  }		
  }

  
  
  /**
   * Writes the link only when this reference is persistent and the link is set.
   */
  protected void dbSaveSubElementMappingOfSecondElement(int ref) throws TresosDBException
  {
  	if(dbIsPersistent())
    {
    	if (m_subElementMappingOfSecondElement!=null)
    		dbSetSubElementMappingOfSecondElement(m_subElementMappingOfSecondElement, ref);
    }
  }    
    
    private ISubElementMapping m_subElementMappingOfFirstElement = null;
  
    
    /**
     * Internal variant that delegates to the public setter, so the same checks and lazy loading
     * apply.
     */
    protected void setSubElementMappingOfFirstElement_(ISubElementMapping subElementMappingOfFirstElement)
    {
      setSubElementMappingOfFirstElement(subElementMappingOfFirstElement);
    }

    /**
     * Loads the link first and then casts it to the concrete SubElementMapping type.
     */
    protected SubElementMapping getSubElementMappingOfFirstElement_()
    {
    	dbLoadSubElementMappingOfFirstElement(false);
    	return (SubElementMapping) m_subElementMappingOfFirstElement;
    }
  
    /**
     * Mirrors the second-element setter for the first-element link: load, no-op if unchanged,
     * validate, apply.
     */
    @Override
    public void setSubElementMappingOfFirstElement(ISubElementMapping subElementMappingOfFirstElement) throws TresosDBException
    {
    	dbLoadSubElementMappingOfFirstElement(false);

    	if (m_subElementMappingOfFirstElement==subElementMappingOfFirstElement)
    		return;

		checkSetSubElementMappingOfFirstElement(subElementMappingOfFirstElement);

		nonRecursiveSetSubElementMappingOfFirstElement(subElementMappingOfFirstElement);
    }

    /**
     * Same steps as the second-element variant, using the mapping's first-element slot and this
     * reference's first-element field.
     */
    public void nonRecursiveSetSubElementMappingOfFirstElement(ISubElementMapping subElementMappingOfFirstElement) throws TresosDBException
    {
    	dbLoadSubElementMappingOfFirstElement(false);

    	if (m_subElementMappingOfFirstElement==subElementMappingOfFirstElement)
    		return;

    	// The old mapping is detached first, so it no longer names this reference as its first
    	// element.
    	ISubElementMapping old = m_subElementMappingOfFirstElement;
    	if (old instanceof SubElementMapping)
    		((SubElementMapping)old).nonRecursiveSetFirstElement(null);

    	// Clearing the link deletes this reference through dbUnsetSubElementMappingOfFirstElement
    	// and then drops its database.
    	if (subElementMappingOfFirstElement==null)
    	{
	        m_subElementMappingOfFirstElement = null;
	  		dbUnsetSubElementMappingOfFirstElement(old);
			dbSetTresosDB(null);    		
    	}

        m_subElementMappingOfFirstElement = subElementMappingOfFirstElement;

        if (m_subElementMappingOfFirstElement!=null)
        {
	    	// The reference currently in the mapping's first-element slot is cleared before this
	    	// one takes its place.
	    	if (m_subElementMappingOfFirstElement.getFirstElement() instanceof AbstractSubElementRef)
	    		((AbstractSubElementRef)m_subElementMappingOfFirstElement.getFirstElement()).nonRecursiveSetSubElementMappingOfFirstElement(null);
	    	if (m_subElementMappingOfFirstElement instanceof SubElementMapping)
	    		((SubElementMapping)m_subElementMappingOfFirstElement).nonRecursiveSetFirstElement(this);

		    // A new reference joins the database of the mapping it is attached to.
		    dbSetTresosDB(m_subElementMappingOfFirstElement.dbGetTresosDB());
			dbSetSubElementMappingOfFirstElement(m_subElementMappingOfFirstElement);
        }
    }

    /**
     * Same rules as the second-element check: null passes, a reference with a database but no
     * parent is rejected, and two different databases are rejected.
     */
    private void checkSetSubElementMappingOfFirstElement(ISubElementMapping subElementMappingOfFirstElement) throws TresosDBException
    {
    	if (subElementMappingOfFirstElement==null)
    		return;
    	if (dbGetTresosDB()!=null && modelHasParent()==false)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	if (dbGetTresosDB()!=null && subElementMappingOfFirstElement.dbGetTresosDB()!=null && dbGetTresosDB()!=subElementMappingOfFirstElement.dbGetTresosDB())
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing through the public setter; when a link exists, this ends in dbDelete.
     */
    protected void unsetAllSubElementMappingOfFirstElement() throws TresosDBException
    {
      setSubElementMappingOfFirstElement(null);
    }
  
    @Override
    public ISubElementMapping getSubElementMappingOfFirstElement() throws TresosDBException
    {
    	dbLoadSubElementMappingOfFirstElement(false);
    	return m_subElementMappingOfFirstElement;
    }

    /**
     * Throws an invalid-query exception instead of returning null when the link is unset.
     */
    @Override
    public ISubElementMapping getValidSubElementMappingOfFirstElement() throws TresosDBException
    {
    	if(!isSubElementMappingOfFirstElementValid())
    		throw newInvalidQueryException("SubElementMappingOfFirstElement");
    	
    	return getSubElementMappingOfFirstElement();
    }

	@Override
	public boolean isSubElementMappingOfFirstElementValid() throws TresosDBException {
		dbLoadSubElementMappingOfFirstElement(false);
		
		return m_subElementMappingOfFirstElement!=null;
	}  
  
    /**
     * Always true: a reference may lack this link.
     */
    @Override
    public boolean isSubElementMappingOfFirstElementOptional()
    {
    	return true;
    }
  
  //******************************************************************
  //DB Layer Methods 
  //******************************************************************
  
 @SuppressWarnings("unused")
	private void dbSetSubElementMappingOfFirstElement(ISubElementMapping subElementMappingOfFirstElement) throws TresosDBException
 {
 	dbSetSubElementMappingOfFirstElement(subElementMappingOfFirstElement, DB_SAVE_BOTH);
 }
 
 @SuppressWarnings("unused")
	private void dbSetSubElementMappingOfFirstElement(ISubElementMapping subElementMappingOfFirstElement, int ref) throws TresosDBException
 {
 }  
  
 
 /**
  * Losing this parent link deletes the reference itself from the database.
  */
 @SuppressWarnings("unused")
  private void dbUnsetSubElementMappingOfFirstElement(ISubElementMapping subElementMappingOfFirstElement)
  {
  	dbDelete();
  }
  
  /**
   * Lazy loader for link slot 2. It is the same as the slot 1 loader, but joins on the
   * first-element column and fills the first-element field.
   */
  protected void dbLoadSubElementMappingOfFirstElement(boolean recurse) throws TresosDBException
  {
  	if (!dbIsPersistent())
  		return;
  	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
	  	// Slot 2 is kept apart from slot 1, so each link is loaded once independently of the
	  	// other.
	  	if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;

	  	List<String> dbLoadAttributesSubElementMappingOfFirstElement = Arrays.asList(new String[] {});
	  	
	  	PreparedStatement query = accessor.getPreparedStatement("AbstractSubElementRef_dbLoadSubElementMappingOfFirstElement");

	  	try
	  	{
		  	if(query == null)
				query = accessor.createPreparedStatement("AbstractSubElementRef_dbLoadSubElementMappingOfFirstElement",	accessor.createSelectIdsFromJoin("SWC2_SubElementMapping", "ID", null, "SWC2_SubElementRef", "ID", "SubElementRef_SubElementMappingOfFirstElement_ID", dbLoadAttributesSubElementMappingOfFirstElement.toArray(new String[dbLoadAttributesSubElementMappingOfFirstElement.size()])));			
	
		  	List<Pair<Long, ISubElementMapping>> referencedIds = new ArrayList<Pair<Long, ISubElementMapping>>();	
		  	SubElementMapping.dbClassLoadSubElementMapping(m_tresosDB, query, dbLoadAttributesSubElementMappingOfFirstElement, recurse, referencedIds);
		
		  	// Resets this object's field first, so it stays null when no row names this reference.
		  	m_subElementMappingOfFirstElement = null;
			boolean isDbClassLoadAbstractSubElementRef = false;
		  	for (Pair<Long, ISubElementMapping> referencedId : referencedIds)
		  	{
		  		long id = referencedId.getFirst();
		
		  		ISubElementRef other = (ISubElementRef)cache.getEntity(dbGetType(), id);		
				// At most one full table load per call, on the first cache miss.
				if (other==null && isDbClassLoadAbstractSubElementRef==false)
				{
				  	dbClassLoadAbstractSubElementRef(m_tresosDB, false);
					isDbClassLoadAbstractSubElementRef = true;
					other = (ISubElementRef)cache.getEntity(dbGetType(), id);
				}
		  		
		  		if (other instanceof AbstractSubElementRef)
		  		{
		  			((AbstractSubElementRef)other).m_subElementMappingOfFirstElement = (ISubElementMapping)referencedId.getLast();
		  		}
		  	}
		  	
	  		// Set only when the query succeeds, so a failed load is retried on the next access.
	  		cache.setLoaded(dbGetType(), 2);
		  	
	  	} catch (TresosDBException e)
	  	{
	  	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	}
	  }		
  }

  
  
  /**
   * Writes the link only when this reference is persistent and the link is set.
   */
  protected void dbSaveSubElementMappingOfFirstElement(int ref) throws TresosDBException
  {
  	if(dbIsPersistent())
    {
    	if (m_subElementMappingOfFirstElement!=null)
    		dbSetSubElementMappingOfFirstElement(m_subElementMappingOfFirstElement, ref);
    }
  }    
    
    //******************************************************************
  //Package Relations 
  //******************************************************************
  
    public static List< Class <? extends IEntity>> getParentTypes()
    {  
      // Lists the model types under which a sub-element reference may be placed.
      return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, IDataPrototypeMapping.class, IPortInterfaceMappingSet.class, ISubElementMapping.class, IVariableAndParameterInterfaceMapping.class});
    }
        
  //******************************************************************
  //Model 
  //******************************************************************
  
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
	  // The second-element link is checked first, so a reference linked both ways reports its
	  // second-element mapping as its parent. Both lookups may load their link from the database.
	  IClassEntity parent = null;
		
	  parent = (IClassEntity) getSubElementMappingOfSecondElement();
		if (parent != null)
			return parent;
		
	  parent = (IClassEntity) getSubElementMappingOfFirstElement();
		if (parent != null)
			return parent;
		
		return null;
	}

	/**
	 * Used by the link checks; it loads both links through modelGetParent.
	 */
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. A null or other verifier adds a status
		// entry naming this class, and only when a status object is given.
		if(verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifySubElementRef(this, status);
		}
		else if (verifier == null)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractSubElementRef"));
		}
		else
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractSubElementRef"));
		}			
	}

}
