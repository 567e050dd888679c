/*
 * Maps one entity to rows of table SYS2_GlobalTimeCouplingPortProps and links it to one coupling
 * port details object, which serves as its model parent. The entity holds a single double
 * property, the propagation delay, plus a bit that records whether it is set. Static loaders run a
 * select, reuse instances from the accessor's persistent entity cache or build and cache new ones,
 * and each new instance fills itself through dbLoad. Setters write through at once via dbSave,
 * which inserts or updates the row inside a transaction it opens only when none is active. The
 * details link is read for all instances of the class in one join query, and clearing it deletes
 * the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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

/**
 * dbSave() does nothing unless the entity holds both a TresosDB and a non-negative id, and dbLoad
 * throws without them, so an instance built with the default constructor lives only in memory
 * until saved with a database.
 */
public class GlobalTimeCouplingPortProps extends AbstractARObject 
  implements IPersistentEntity, IGlobalTimeCouplingPortProps,IConstants,IModelElementNames 
{

  /**
   * Pointer to the entity class type of this class. For use with query methods and the cache. 
   */
  public Class< ? extends IEntity> getClassType() { return IGlobalTimeCouplingPortProps.class;  }
	
  /**
   * Pointer to the instance class type of this class. For use when persisting is done. 
   */
  public Class< ? > dbGetType() { return GlobalTimeCouplingPortProps.class; }

  /**
   * Bit value 1 records whether propagationDelay has been set; clearing it leaves
   * m_propagationDelay untouched, so after setPropagationDelay(2.5) and
   * setPropagationDelayInvalid() the mask is 0, getPropagationDelay still returns 2.5 and
   * getValidPropagationDelay throws.
   */
  private long m_validMask = 0L;
  
  /**
	 * Property PropagationDelay as described by uml model.
   */
 protected double m_propagationDelay;
 

  /**
   * Default constructor. Does not assign an id. 
   */
  public GlobalTimeCouplingPortProps() { }
  
  /**
   * Reads the row for the given id at once, so the id must be non-negative and tresosDB non-null
   * or dbLoad throws; a missing row leaves the fields at their defaults because dbLoad then only
   * returns false.
   */
  @Deprecated
  public GlobalTimeCouplingPortProps(TresosDB tresosDB, long id)
  {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
  
  /**
   * Fills the fields from the current row of result, whose column 1 is the id and whose attribute
   * columns follow in the order given by attributes; the result set is neither advanced nor closed
   * here.
   */
  @Deprecated
	public GlobalTimeCouplingPortProps(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
  
  /**
   * Skipping the call when the database is unchanged means repeated calls with the same value,
   * including null twice, never reach the superclass.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the table; the select statement is prepared once and afterwards fetched
   * from the accessor by its name. With recurse true, each loaded entity also loads its details
   * link.
   */
  static public LinkedHashSet<IGlobalTimeCouplingPortProps> dbClassLoadGlobalTimeCouplingPortProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{    
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeCouplingPortProps_selectIds");
		if (selectIds == null) {
		  selectIds = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_selectIds", accessor.createSelectIds("SYS2_GlobalTimeCouplingPortProps", "ID", null, null));
		}
		return dbClassLoadGlobalTimeCouplingPortProps(tresosDB, selectIds, null, recurse);
  }

 
  /**
   * Builds a fresh statement selecting the row with the given id on each call and returns the
   * first loaded entity, or null when no row matches or binding the id fails; binding errors are
   * queued on tresosDB rather than thrown.
   */
  static public IGlobalTimeCouplingPortProps dbClassLoadGlobalTimeCouplingPortProps(TresosDB tresosDB , long id , boolean recurse) throws TresosDBException
 {
   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
   PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_selectClassById", accessor.createSelectRowById("SYS2_GlobalTimeCouplingPortProps", "ID", null, null));
  
   try {
     selectClassById.setLong(1,id);
   } catch (SQLException e) {
	   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	   return null;
   }
   LinkedHashSet<IGlobalTimeCouplingPortProps> loadedClasses = dbClassLoadGlobalTimeCouplingPortProps(tresosDB, selectClassById, null, recurse); 
  return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next(): null;
 }
  
  @SuppressWarnings("resource")
	static public LinkedHashSet<IGlobalTimeCouplingPortProps> dbClassLoadGlobalTimeCouplingPortProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadGlobalTimeCouplingPortProps(tresosDB, statement, attributes, recurse, null);
	}
  
  /**
   * Runs statement under the accessor's lock and turns each row into an entity, reusing cached
   * instances; the LinkedHashSet keeps row order and holds a cached instance once even if several
   * rows name it. When referingIds is given, the last column of each row is paired with its
   * entity. Query and SQL failures are queued on tresosDB and whatever was collected so far is
   * returned.
   */
  @SuppressWarnings("resource")
	static public LinkedHashSet<IGlobalTimeCouplingPortProps> dbClassLoadGlobalTimeCouplingPortProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeCouplingPortProps>> referingIds)
  {   
  	LinkedHashSet<IGlobalTimeCouplingPortProps> classes = new LinkedHashSet<IGlobalTimeCouplingPortProps>();
  	
  	try {
  	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized (accessor)
	  	{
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
	      if (result == null)
	      	return classes;
	      
	      // The last column index is only needed for referingIds; with a three-column result each
	      // pair gets result.getLong(3).
	      int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	      while (result.next())
	      {
	        // Rows whose entity cannot be built are skipped, so the set can be smaller than the
	        // row count.
	        IGlobalTimeCouplingPortProps o = dbClassLoadCreateClassGlobalTimeCouplingPortProps(tresosDB, result , attributes);
	        if (o == null)
	        	continue;
	        classes.add(o);
	        if (referingIds != null)
	        {
	        	referingIds.add(new Pair<Long, IGlobalTimeCouplingPortProps>(new Long(result.getLong(columns)), o));
	        }        
		  }
		  result.close();
	  	}
	  // Referenced data is loaded only after the lock block has closed the result, once every
	  // entity of the statement is in the set.
	  if (recurse)
	  {
		  for (IGlobalTimeCouplingPortProps o : classes)
		  {
			  ((IPersistentEntity)o).dbLoadReferenced();
		  }
	  }
    }
    catch (SQLException e)
    {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
    return classes;
  }
  
  /**
   * Column 1 must hold the id. One instance per id is kept: a cache hit is returned as is;
   * otherwise the new entity loads its own row when attributes is null, or reads the current row,
   * and is then added to the cache. Returns null after queueing the error when reading the id
   * fails.
   */
  private static IGlobalTimeCouplingPortProps dbClassLoadCreateClassGlobalTimeCouplingPortProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IGlobalTimeCouplingPortProps o = (IGlobalTimeCouplingPortProps)accessor.getPersistentEntityCache().getEntity(GlobalTimeCouplingPortProps.class, id);
      if (o == null)
      {
	      if (attributes == null)
	      {
	        o = new GlobalTimeCouplingPortProps(tresosDB, id);
	      }
	      else
	      {
	        o = new GlobalTimeCouplingPortProps(tresosDB, id , result , attributes );
	      }
	      accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e) 
    {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  

  public boolean dbLoad() throws TresosDBException
  {
		return dbLoad(null, null);
	}

	/**
	 * Returns false with the error queued when the row is missing or a query fails, and true after
	 * the fields are read. Without both a result and an attribute list it issues its own select of
	 * the propagationDelay column and moves to its first row; a caller-supplied result must
	 * already be on the wanted row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
		if (m_dbId < 0)
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
	    
	    if (m_tresosDB == null)
	      	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		synchronized (accessor)
	  	{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeCouplingPortProps_selectClassSingleAttributes");
				String[] attrs = new String[] {"propagationDelay"};
				try
				{
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_GlobalTimeCouplingPortProps", "ID", null, attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// Set during loading so that the setters below, which call dbSave, do not write
				// the value just read back to the database; the finally block clears it even after
				// an error.
				m_dbLoop = true;
				// Column 1 holds the id, so the attribute at list position i is in column i + 2;
				// with the own query's list ["propagationDelay"] that is column 2.
				int idx = attributes.indexOf("propagationDelay") + 2;
				// A column typed NULL in the result metadata marks the property unset; any other
				// type sets it from the column's double value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setPropagationDelay(result.getDouble(idx));
				else
					setPropagationDelayInvalid();
				
				// Only a result opened here is closed; a caller's result stays open for its
				// further rows.
				if (ownQuery)
					result.close();

		  	}
		  	catch (SQLException e)
		  	{
		  		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		  		return false;
		  	}
				finally
				{
						m_dbLoop=false;
				}
	
		  	this.m_customAttributes=null;
		    return true;
	  	}
	}

 
	/**
	 * Loads the details link; since dbLoadCouplingPortDetails works for the whole class at once,
	 * this can also fill the link of other cached instances.
	 */
	public void dbLoadReferenced() throws TresosDBException
  {
    	dbLoadCouplingPortDetails(false);
  }
  
  /**
   * Does nothing for an entity without a TresosDB or an id, so setters on an unsaved entity only
   * change memory.
   */
  public void dbSave() throws TresosDBException    
  {
    if (m_tresosDB == null || m_dbId < 0)
    	return; // not saved
    
    dbSave(null, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
	  dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * With refs exactly DB_SAVE_ASSOCIATIONS only the link of a saved entity is saved; any other
   * value sharing a bit with DB_SAVE_BOTH inserts an unsaved entity or updates a saved one. A
   * non-null tresosDB for an already saved entity throws if it is a different database, and
   * otherwise returns without writing unless only associations are saved.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException    
  {
	  // Skips saving while dbLoad is filling this instance.
	  if (m_dbLoop)
	  {
		  return;
	  }
	  else if ((tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) && m_dbId>=0)
	  {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
	  }
	  else if ((refs&DB_SAVE_BOTH) == 0) 
	  {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
	  }
	  else if ((tresosDB != null) && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		  return; // no need to save
	  
    
    
	  // A null argument means the entity's own database; otherwise the entity adopts the given one
	  // before the parent check.
	  if (tresosDB == null)
	    	tresosDB = m_tresosDB;
	  else
	    	m_tresosDB = tresosDB;

    // The parent is the linked details object, read through modelGetParent, and must live in the
    // same database; an entity with no parent passes.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)    
    {
    	throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is begun and committed here only if the caller has none, so nested saves join
    // the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      // The associations-only save needs an existing id and throws CODE_STATE otherwise.
      if (refs==DB_SAVE_ASSOCIATIONS)
      {
    	  if (m_dbId < 0)
    		  throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
    	  
        dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);

        
      }
      else if (m_dbId < 0)
      {
	    // Insert path: binds the value, or SQL NULL when unset, requires exactly one affected row,
	    // then takes the new id from the accessor; on failure the error is queued and the early
	    // return leaves the open transaction for the finally block to roll back.
	    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeCouplingPortProps_insertSingleAttributes");
	    try
	    {
	      if (insertSingleAttributes == null) {
	        insertSingleAttributes = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_insertSingleAttributes", accessor.createInsertRow("SYS2_GlobalTimeCouplingPortProps", null, new String[] {"propagationDelay"}));
	      }

	      if (isPropagationDelayValid())
	      {
		        insertSingleAttributes.setDouble(1, getPropagationDelay());
	      }
	      else
	      {
		        insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
	      }
	      if (accessor.executeUpdate(insertSingleAttributes) != 1) 
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() +" to database") );
	        return;
	      }

	      // query id
        m_dbId = accessor.queryId();
	    }
	    catch (TresosDBException e)
	    {
	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	      return;
	    }

	    // Custom attributes are saved and the entity is cached only after m_dbId holds the new id,
	    // so the cache can find it by that id.
	    this.dbSaveCustomAttributes();
	    accessor.getPersistentEntityCache().addEntity(this);

	    
        if ((refs&DB_SAVE_ASSOCIATIONS)!=0)
        {

        dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);

        }
      } else {
	        // Update path: parameter 1 is the value or SQL NULL and parameter 2 the row id;
	        // anything other than one updated row is queued as an error and then rolled back.
	        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeCouplingPortProps_updateSingleAttributes");
		    try
		    {
		    	if (updateSingleAttributes == null) {
			        updateSingleAttributes = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_GlobalTimeCouplingPortProps", "ID", null, new String[] {"propagationDelay"}));
		    	}
	      if (isPropagationDelayValid())
	      {
		        updateSingleAttributes.setDouble(1, getPropagationDelay());
	      }
	      else
	      {
		        updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
	      }
		      updateSingleAttributes.setLong(2, m_dbId);
		      if (accessor.executeUpdate(updateSingleAttributes) != 1) 
		      {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of SYS2_GlobalTimeCouplingPortProps"));
		        return;
		      }
		    }
		    catch (TresosDBException e)
		    {
		      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		      return;
		    }
      }
	    
      
	    // commit, if transaction has been started in this method
	    if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction begun here that is still open, which is the case after an
      // early return or an SQLException before the commit.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Clearing the details link runs nonRecursiveSetCouplingPortDetails(null), which itself calls
   * dbDelete and removes the row; the check below then stops this outer call, so only an entity
   * with no link reaches the row deletion here.
   */
  public void dbDelete() throws TresosDBException
  {
	  if (!dbIsPersistent())
			return;
	  
	  unsetAllCouplingPortDetails();
	    

	  // Unsetting the parent may already have deleted this entity.
	  if (!dbIsPersistent())
			return;
	  // Custom attributes are removed before the row.
	  this.dbDeleteCustomAttributes();
	  
	  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes= accessor.getPreparedStatement("GlobalTimeCouplingPortProps_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_removeSingleAttributes", accessor.deleteRowById("SYS2_GlobalTimeCouplingPortProps", "ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        // A TresosDBException from the delete is queued, and the transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      
      
	    // commit, if transaction has been started in this method
	    if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    
    // These steps run whatever the statement's outcome and leave the entity unsaved, with no
    // database and id -1, so a later dbSave() does nothing until it is saved again with a
    // database.
    accessor.getPersistentEntityCache().removeEntity(this);
    
	  m_tresosDB = null; // If not persisted, this is no longer valid
	  m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory()
  {
  	return TresosDBFactory.getInstance();
  }    
  
  /**
	 * Property CouplingPortDetails as described by uml model.
     */
    private ICouplingPortDetails m_couplingPortDetails = null;

	/**
	 * Sets the valid bit and writes the row straight away when the entity is saved; during dbLoad
	 * the write is suppressed by m_dbLoop.
	 */
	public  synchronized   void setPropagationDelay(double propagationDelay) throws TresosDBException 
  {
	m_propagationDelay = propagationDelay;
	m_validMask |= 1;
	dbSave();
  }
  
  public synchronized   double getPropagationDelay() 
  {
	  return m_propagationDelay;
  }

  /**
   * Throws rather than returning the value kept after setPropagationDelayInvalid.
   */
  public  synchronized   double getValidPropagationDelay() throws TresosDBException 
  {
	  if (!isPropagationDelayValid())
	  {
		  throw newInvalidQueryException("PropagationDelay");
	  }
	  return getPropagationDelay();
  }
    
  public  synchronized   boolean isPropagationDelayValid() 
  {
  	 return (m_validMask & 1) == 1;
  }
  
  public  synchronized   boolean isPropagationDelayOptional()
  {
  	 return false;
  }
  
  /**
   * Clears only the valid bit and writes the row, which stores SQL NULL for the column.
   */
  public  synchronized   void setPropagationDelayInvalid() throws TresosDBException
  {
	    m_validMask &= ~1;
		dbSave();
  }

  
  protected  
  void setCouplingPortDetails_(ICouplingPortDetails couplingPortDetails)
  {
	  setCouplingPortDetails(couplingPortDetails);
  }
  
  
 /**
  * Casts to the concrete CouplingPortDetails class, so a link held as another ICouplingPortDetails
  * implementation makes this throw ClassCastException.
  */
 protected  CouplingPortDetails getCouplingPortDetails_()
  {
	 dbLoadCouplingPortDetails(false);
	 return (CouplingPortDetails)m_couplingPortDetails;
  }
  

  /**
   * Loads the link first so the identity check compares against the stored value; setting the
   * current value again is a no-op. The check rejects a details object from another database and,
   * for a saved entity, any entity that has no current parent.
   */
  public void setCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
  {
		// Load CouplingPortDetails from database for proper data consistency
		dbLoadCouplingPortDetails(false);

		if (m_couplingPortDetails == couplingPortDetails)
			return;
		checkSetCouplingPortDetails(couplingPortDetails);
		nonRecursiveSetCouplingPortDetails(couplingPortDetails);
  }
  

  /**
   * Keeps both sides in step: the old details loses its back-pointer, and a new details first has
   * its previous props detached and then points to this. Passing null deletes this entity from the
   * database.
   */
  public void nonRecursiveSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
  {
	  
	  // Load CouplingPortDetails from database for proper data consistency
	    dbLoadCouplingPortDetails(false);

		if (m_couplingPortDetails == couplingPortDetails)
			return;
	    
	    // unset inverse reference
	    ICouplingPortDetails old = m_couplingPortDetails;
	    // Only the concrete CouplingPortDetails class has the back-pointer setter; other
	    // implementations are left untouched.
	    if (old instanceof CouplingPortDetails)
			((CouplingPortDetails)old).nonRecursiveSetGlobalTimeProps(null);
	    if (couplingPortDetails == null)
	    {
	      // The field is cleared before dbUnsetCouplingPortDetails so that the nested dbDelete,
	      // which calls setCouplingPortDetails(null) again, finds the link already null and
	      // returns instead of recursing.
	      m_couplingPortDetails = null;
	      dbUnsetCouplingPortDetails(old);
	      // When dbDelete has already cleared the database, this call finds null again and returns
	      // at once.
	      this.dbSetTresosDB(null);
	    }

	    // set new reference
	    m_couplingPortDetails = couplingPortDetails;
	    if (m_couplingPortDetails != null)
	    {
	    	// detach the props previously linked to the new details
	    	if( m_couplingPortDetails.getGlobalTimeProps() instanceof GlobalTimeCouplingPortProps) {
	    		((GlobalTimeCouplingPortProps)m_couplingPortDetails.getGlobalTimeProps()).nonRecursiveSetCouplingPortDetails(null);
	    	}
			if (m_couplingPortDetails instanceof CouplingPortDetails)
				((CouplingPortDetails)m_couplingPortDetails).nonRecursiveSetGlobalTimeProps(this);
			// The entity takes over the details' database, which is null for a details object not
			// in a database.
			this.dbSetTresosDB(m_couplingPortDetails.dbGetTresosDB());
			dbSetCouplingPortDetails(m_couplingPortDetails);
	    }
  }

 /**
  * A null argument passes every check, since clearing the link is always allowed.
  */
 private void checkSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
	{
		if (couplingPortDetails == null)
			return;

		// A saved entity without a parent is treated as a root and cannot be given one.
		if (dbGetTresosDB() != null &&  modelHasParent() == false)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && couplingPortDetails.dbGetTresosDB() != null
				&& dbGetTresosDB() != couplingPortDetails.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}
  
  /**
   * Clearing the link through the checking setter also deletes a saved entity.
   */
  protected void unsetAllCouplingPortDetails() throws TresosDBException
  {
	  setCouplingPortDetails(null);
  }

  public ICouplingPortDetails getCouplingPortDetails() throws TresosDBException
  {
		dbLoadCouplingPortDetails(false);            
    return m_couplingPortDetails;
  }
  /**
   * Throws instead of returning null when no link is stored.
   */
  public ICouplingPortDetails getValidCouplingPortDetails() throws TresosDBException
  {
	  if (!isCouplingPortDetailsValid())
	  {
		  throw newInvalidQueryException("CouplingPortDetails");
	  }
	  return getCouplingPortDetails();

  }
  
  /**
   * Loads the link before testing, so the answer reflects the stored association.
   */
  public boolean isCouplingPortDetailsValid() throws TresosDBException
  {
		dbLoadCouplingPortDetails(false);            
	  return m_couplingPortDetails != null ? true : false;
  }
  
  public boolean isCouplingPortDetailsOptional(){
  	 return true;
  }

 private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
  {
	  dbSetCouplingPortDetails(couplingPortDetails, DB_SAVE_BOTH);
  }
  
	/*
	 * Intentionally empty.
	 */
	private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails, int ref) throws TresosDBException
	{
	}
  /**
   * Deletes this entity rather than acting on the passed details object, so unlinking the details
   * means removal.
   */
  private void dbUnsetCouplingPortDetails(ICouplingPortDetails couplingPortDetails)
  {
	// an unlinked instance is removed from the database
	dbDelete();
  }
  
  /**
   * Loads the link for every instance of the class with one join query and records this in the
   * cache under key 0, so later calls without recurse return at once. Each pair's long is taken as
   * a props id, and its details are assigned straight to that instance's field, with no setters or
   * saves.
   */
  protected void dbLoadCouplingPortDetails(boolean recurse) throws TresosDBException
  {
    if (!dbIsPersistent())
    	return;
	    
	  // select associated table
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // The check runs under the accessor lock together with setLoaded, so a second thread waits
      // and then finds the class already loaded.
      if (!recurse && cache.isLoaded(dbGetType(), 0))
      	return;
      
	    // No attribute columns are requested for the details objects.
	    List<String> dbLoadAttributesCouplingPortDetails = Arrays.asList(new String[]{});
	    
	    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeCouplingPortProps_dbLoadCouplingPortDetails");
	    try
	    {
	      if (query == null) {
	        query = accessor.createPreparedStatement("GlobalTimeCouplingPortProps_dbLoadCouplingPortDetails", accessor.createSelectIdsFromJoin("SYS2_CouplingPortDetails", "ID", null, "SYS2_GlobalTimeCouplingPortProps", "ID", "GlobalTimeCouplingPortProps_CouplingPortDetails_ID" , dbLoadAttributesCouplingPortDetails.toArray(new String[dbLoadAttributesCouplingPortDetails.size()])));
	      }
	
	      List<Pair<Long,ICouplingPortDetails>> referencedIds = new ArrayList<Pair<Long,ICouplingPortDetails>>();
	      CouplingPortDetails.dbClassLoadCouplingPortDetails(m_tresosDB, query , dbLoadAttributesCouplingPortDetails, recurse, referencedIds);
	      
	      // Cleared first so that this instance ends with no link when no joined row names it.
	      m_couplingPortDetails = null; 
		  boolean isDbClassLoadGlobalTimeCouplingPortProps = false;
	      for (Pair<Long,ICouplingPortDetails> referencedId : referencedIds) 
	      {
	      	long id = referencedId.getFirst();
	        IGlobalTimeCouplingPortProps other = (IGlobalTimeCouplingPortProps)cache.getEntity(dbGetType(), id);
	        // Example: with pairs (7, d1) and (9, d2) and props 9 not cached, the whole props
	        // table is loaded once, props 9 is looked up again and gets d2; a second miss does not
	        // reload, and an id still missing is skipped.
	        if (other == null && !isDbClassLoadGlobalTimeCouplingPortProps)
	        {
	            dbClassLoadGlobalTimeCouplingPortProps(m_tresosDB, false);
	            isDbClassLoadGlobalTimeCouplingPortProps = true;
	            other = (IGlobalTimeCouplingPortProps)cache.getEntity(dbGetType(), id);
	        }
	        if (other instanceof GlobalTimeCouplingPortProps)
	        {
	        	((GlobalTimeCouplingPortProps)other).m_couplingPortDetails = referencedId.getLast();
	        }
	      }
	      
	      // Set only after all pairs are assigned; a TresosDBException skips it, so the next call
	      // runs the query again.
	      cache.setLoaded(dbGetType(), 0);
	    }
	    catch (TresosDBException e)
	    {
	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    }
    }
  }
  
	/**
	 * Only a saved entity with a link goes on to dbSetCouplingPortDetails.
	 */
	protected void dbSaveCouplingPortDetails(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_couplingPortDetails != null)
			{
				dbSetCouplingPortDetails(m_couplingPortDetails, ref);
			}
		}
	}


  @SuppressWarnings("unchecked")
  public static List<Class< ? extends IEntity>> getParentTypes()
  {
		return Arrays
	      .asList(new Class[] { IARPackage.class , IAUTOSAR.class , ICouplingElement.class , ICouplingPort.class , ICouplingPortDetails.class , IEcuInstance.class , IEthernetCommunicationController.class });
  }
	
	/**
	 * Reading the parent loads the details link, so the first call can run the join query.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		if ((parent = (IClassEntity)getCouplingPortDetails()) != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
  	return new GlobalTimeCouplingPortProps();
  }	
	


	public String modelGetName(IClassEntity entity)
	{
		return null; 
	}
	
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	public List<String> modelGetChildNames()
	{

				return Collections.emptyList();
		
	}
		
	public List<IClassEntity> modelGetChilds()
	{
				
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
		
	}
	
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
		
	}
			
	/**
	 * This class has no children, so every name is rejected here and in the child lookups below.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		
	}
			
			
	public void modelRemoveChild(String name, IClassEntity child)
	{

		

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		
	}
	
	public boolean modelIsSingleValueChild(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		
	}

	public boolean modelIsChildAtpSplitable(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		
	}
	
	
	public boolean modelIsChildOrdered(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		
	}
			
	public Class< ? > modelGetChildType(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		
	}


	public List<String> modelGetReferenceNames() {
		
				return Collections.emptyList();
		
	}
	
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
		
	}
		
	public List<IClassEntity> modelGetReferences(String name)
	{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
		
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		
	}

	public boolean modelIsReferenceOrdered(String name)
	{

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		
	}
	
	
	
	public void modelAddReference(String name, IClassEntity ref) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
		
	public boolean modelIsSingleValueReference(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}		
	
	
	/**
	 * Built lazily on first request and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	
	
	public Class< ? > modelGetReferenceType(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
		
	public List<String> modelGetAttributeNames() {
		
		if (s_modelAttributeNames == null)
		{


      List<String> modelAttributeNames = Arrays.asList(new String[]{"propagationDelay"});
      
			s_modelAttributeNames =Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an unset value and a one-element list otherwise; other names
	 * throw.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "propagationDelay":
			if (isPropagationDelayValid())
				results.add(getPropagationDelay());
        	return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
		if (isPropagationDelayValid())
			results.add(getPropagationDelay());
        return results;
    }


	
	/**
	 * The value must be a Double; it is unboxed, so null throws NullPointerException, and the
	 * setter saves at once.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "propagationDelay":
			setPropagationDelay((Double)value);
        	return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}

	/**
	 * The value is ignored: removing only clears the valid bit.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "propagationDelay":
			setPropagationDelayInvalid();
        	return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		case "propagationDelay":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	
	public Class< ? > modelGetAttributeType(String name)
	{
		switch (name) {
		case "propagationDelay":
			return double.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}

  
  /**
   * Only an AbstractVerifier can check this class; a null or other verifier adds a status entry
   * naming the class when status is given, and is otherwise silent.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
  		((AbstractVerifier)verifier).verifyGlobalTimeCouplingPortProps(this, status);
  	else if (verifier == null)
  	{
  		if (status != null)
        	status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GlobalTimeCouplingPortProps"));
  	}
  	else
  	{
  		if (status != null)
        	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GlobalTimeCouplingPortProps"));
  	}
  }

	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * GlobalTimeCouplingPortProps.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),"GlobalTimeCouplingPortProps");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"GlobalTimeCouplingPortProps",
				attributeName);
	}
}
