package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Persistent entity of type FreeFormat.
 */
public class FreeFormat extends AbstractARObject implements IPersistentEntity, IFreeFormat, IConstants, IModelElementNames {
	/**
	 * Constructor
	 */
	public FreeFormat() {
	}


	/**
	* @see IEntity
	*/
	public Class<? extends IEntity> getClassType() {
		return IFreeFormat.class;
	}

  @Override
  public Class<?> dbGetType() {
    // The implementation class is the key for the entity cache and for its loaded flags, as in the
    // lookups at load time.
    return FreeFormat.class;
  }
	/**
	* constructs an object by loading it from the database
	* @param tresosDB	the tresos db
	* @param id	entity id
	* @throws TresosDBException
	*/
	@Deprecated
	public FreeFormat(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad reads nothing from the database. It resets the caches so values load on first
		// access, and it throws if the id is negative or the database is null.
		dbLoad();
	}

	/**
	* constructs an object by loading its attributes and associations from a table line
	* @param tresosDB	the tresos db
	* @param id	entity id
	* @param result	table line
	* @param attributes	list of attributes
	* @throws TresosDBException
	*/
	  @Deprecated
	  public FreeFormat(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		  m_tresosDB = tresosDB;
		  m_dbId = id;
		  // The row and attribute list are passed along, but dbLoad does not read them.
		  dbLoad(result, attributes);
	  }

	  /**
	   * Sets the tresosDB of the entity
	   * @param tresosDB	the tresosDB
	   */
	  @Override
	  public void dbSetTresosDB(TresosDB tresosDB) {
		  // Setting the same database again does nothing. Only a real change reaches the base
		  // class.
		  if (m_tresosDB == tresosDB)
			  return;
		  
		  super.dbSetTresosDB(tresosDB);
		  
	}
	  
	  /**
   * Returns all persistent entities of type <code>FreeFormat</code> from the
   * tresos database. Optionally, external references are also loaded.
   * 
   * @param tresosDB
   *            the tresos db
   * @param recurse
   *            load external references
   * @return a list of all persistent <code>FreeFormat</code> s
   * @throws TresosDBException
   */
  public static LinkedHashSet<IFreeFormat> dbClassLoadFreeFormat(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    // get localized database access
	DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();

    // The statement is cached in the accessor under this key. It is built on the first call and
    // reused afterwards.
    PreparedStatement statement = dbAccess.getPreparedStatement("FreeFormat_selectIds");
    if (statement == null) {
      statement = dbAccess.createPreparedStatement("FreeFormat_selectIds", dbAccess.createSelectIds("SYS_FreeFormat", "ID", null, null));
    }

    return dbClassLoadFreeFormat(tresosDB, statement, null, recurse);

  }

  /**
   * Loads a single persistent entity of type <code>FreeFormat</code> with
   * the given <code>id</code> from the tresos database. Optionally,
   * external references are also loaded.
   *
   * @param tresosDB		the tresos db
   * @param id			entity id
   * @param recurse		load external references
   * @return a persistent <code>FreeFormat</code> or <code>null</code>
   * @throws TresosDBException
   */
  public static IFreeFormat dbClassLoadFreeFormat(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
	  DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
	  
	  // Unlike the other loaders, this one builds the statement on every call. It then binds the
	  // id as its only parameter.
	  PreparedStatement statement = dbAccess.createPreparedStatement("FreeFormat_selectClassById",
	              dbAccess.createSelectRowById("SYS_FreeFormat", "ID", null, null));
	          try {
	              statement.setLong(1, id);
	          } catch (SQLException e) {
	             tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	      		return null;
	          }
	          LinkedHashSet<IFreeFormat> lst = dbClassLoadFreeFormat(tresosDB, statement, null, recurse);
	// A missing id gives null, not an empty result.
	return lst == null || lst.size() <= 0 ? null : lst.iterator().next();
  }

  /**
   * Executes an SQL statement. On each table line in the result an object of
   * type <code>FreeFormat</code> is created.
   *
   * @param tresosDB		the tresos db
   * @param statement		prepared statement
   * @param attributes	list of attributes
   * @param recurse		load external references
   * @return a list of <code>FreeFormat</code>
   */
  public static LinkedHashSet<IFreeFormat> dbClassLoadFreeFormat(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
  {
	  return dbClassLoadFreeFormat(tresosDB, statement, attributes, recurse, (List<Pair<Long, IFreeFormat>>)null);
  }

  public static LinkedHashSet<IFreeFormat> dbClassLoadFreeFormat(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFreeFormat>> referingIds) 
  {
	  LinkedHashSet<IFreeFormat> lst = new LinkedHashSet<IFreeFormat>();

	  try {
		  IFreeFormat objFreeFormat;
		  ResultSet result;
		  int referingIdCount = -1;
		  
		  
		  DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
		  // The query and the row walk run under the accessor lock, so the shared result set is
		  // not read by two threads at once.
		  synchronized (dbAccess) {
			  result = null;
			  try 
			  {
				  result = dbAccess.executeQuery(statement);
			  } 
			  catch (TresosDBException e)
			  {
				  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	      			// A failed query is queued and gives an empty set, not null.
	      			return lst;
			  }
			  
			  if (result == null) {
				  return lst;
			  }


			  // With referingIds given, the last column of each row is paired with the entity.
			  // Column indexes start at 1, so with 3 columns getLong(3) reads it.
			  if(referingIds != null)
				  referingIdCount = result.getMetaData().getColumnCount();

			  while (result.next()) {
				  objFreeFormat = dbClassLoadCreateClassFreeFormat(tresosDB, result, attributes);
	          // Rows whose creation failed are skipped, not added as null.
	          if (objFreeFormat == null) {
	            continue;
	          }
	          lst.add(objFreeFormat);
	          if(referingIds != null) referingIds.add(new Pair<Long, IFreeFormat>(result.getLong(referingIdCount), objFreeFormat));
	        }
	        result.close();
	      }
	      // Referenced entities are loaded after the lock is released and the result set is
	      // closed.
	      if (recurse) {
	        for (IFreeFormat objFreeFormat2 : lst) {
	          ((IPersistentEntity)objFreeFormat2).dbLoadReferenced();
	        }
	      }
	    } catch (SQLException e) {
	          
	    
	      // On a row-reading error the entities collected so far are still returned.
	      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    }
	return lst;
  }

  /**
   * Returns the cached object of type <code>FreeFormat</code> for the given
   * table line or creates a new one and adds it to the entity cache.
   *
   * @param tresosDB		the tresos db
   * @param result		table line
   * @param attributes	list of attributes
   * @return the entity or <code>null</code>
   *
   */
  private static IFreeFormat dbClassLoadCreateClassFreeFormat(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    IFreeFormat objFreeFormat;
    try 
    {
      // Column 1 of every select used here is the entity id.
      long id = result.getLong(1);
      
      DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
      
    // The cache keeps one object per id. An entity already cached is returned as is, and the row's
    // attributes are not applied to it.
    objFreeFormat = (IFreeFormat) dbAccess.getPersistentEntityCache().getEntity(FreeFormat.class, id);
    if (objFreeFormat == null) 
    {
      if (attributes == null) 
      {
          objFreeFormat = new FreeFormat(tresosDB, id);
      } 
      else 
      {
        objFreeFormat = new FreeFormat(tresosDB, id, result, attributes);
      }
      dbAccess.getPersistentEntityCache().addEntity((IPersistentEntity) objFreeFormat);
    }
    } catch (SQLException e) {
		  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        
      // Returning null makes the caller skip this row.
      return null;
    }
    return objFreeFormat;
  }

	/**
	 * resets the cached attributes of the current object, so they are reloaded on next access.
	 * @throws TresosDBException
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	* resets the cached attributes of the current object, so they are reloaded on next access.
	* @param result	table line
	* @param attributes	list of attributes
	* @throws TresosDBException
	*/
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	    // A negative id means the entity was never saved.
	    if (m_dbId < 0)
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

	    if (m_tresosDB == null)
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    
	    DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
	    synchronized(dbAccess)
		{
	    	// null, not an empty array, marks byteValues as not loaded, so the next access queries
	    	// again.
	    	flushByteValue();
	    	m_customAttributes = null;
	    }
	    
		return true;
	}

	/**
	 * Load all external references of the object
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDataTiming(false);
		return;	
	}


	/**
	 * Loads the byteValues of the object from the database if not loaded yet
	 * @throws TresosDBException
	 */
	private void dbLoadByteValues() throws TresosDBException
	{
    	// Callers such as getByteValues already hold this object's lock, so locks are taken object
    	// first, then accessor. Taking them in the opposite order elsewhere could deadlock.
    	synchronized(this)
    	{
    			
    		if (m_byteValues != null) return;
    	
    		if (!dbIsPersistent())
    		{
    			// An unsaved entity has nothing stored, so it starts with an empty list.
    			setByteValues_(new ArrayList<Long>());
				return;
			}
    	}
    	DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      
		synchronized (dbAccess) 
		{
			// create the prepared statement if it does not exists yet
			PreparedStatement dbStatement = dbAccess.getPreparedStatement("FreeFormat_selectMultiAttributeByteValue");
			try {
				if (dbStatement == null)
					dbStatement = dbAccess.createPreparedStatement("FreeFormat_selectMultiAttributeByteValue", dbAccess.createSelectRowById("ATR_FreeFormat_ByteValue", "FreeFormat_ID", null, "ROWID", new String[] { "byteValue" }));
			
			ArrayList<Long> cv = new ArrayList<Long>();
		
			dbStatement.setLong(1, m_dbId);
			ResultSet rs = dbAccess.executeQuery(dbStatement);
			
			if (rs != null)
			{
				while (rs.next())
				{
					// The byteValue is read from the second selected column.
					cv.add(rs.getLong(2));
				}
			}
			setByteValues_(cv);
			rs.close();
		  }
		  catch (SQLException e) {
			  // If loading fails, m_byteValues stays null and the next access tries again.
			  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		  } catch (TresosDBException e) {
			  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		  }
		}
	}

	/**
	* save all basic data types attributes and external references of the current object to the current TresosDB, optimized to write the entry as a whole.
	* @throws TresosDBException
	*/
	public void dbSave() throws TresosDBException {
		// Without a database or an id there is no row to update. Edits to an unsaved entity stay
		// in memory until the first dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0)
			return; // nothing to do

		// use the current tresosDB
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	* save all basic data types attributes and external references of the current object to the given TresosDB, optimized to write the entry as a whole.
	* the current entry must not be already saved to another TresosDB
	* @param tresosDB the TresosDB to save to
	* @throws TresosDBException
	*/
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	* save all basic data types attributes and external references of the current object to the given TresosDB, optimized to write the entry as a whole.
	* @param tresosDB the TresosDB to save to or <code>null</code> to get the tresosDB from the current database
	* @param refs defines how to store referenced entities
	* @throws TresosDBException
	*/
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	    if(m_dbLoop)
	    	return; // ignore

		if  (	tresosDB != null && m_tresosDB != null &&
				tresosDB != m_tresosDB &&
				m_dbId >= 0
			)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs is a bit set: 1 saves attributes, 2 saves references, 3 saves both. A value with
		// neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// A non-null database combined with an existing id and any refs value other than 2 returns
		// here without writing, so dbSave(TresosDB) never rewrites a saved entity. Only dbSave()
		// passes null and rewrites the byteValue rows.
		if 	(	tresosDB != null &&
				m_dbId >= 0 &&
				refs != DB_SAVE_ASSOCIATIONS
			)
			return; // already saved


		if (tresosDB == null) {
			tresosDB = m_tresosDB;  //get the tresosDB from the current database
		} else {
			m_tresosDB = tresosDB;
		}

		// the parent must be part of the same database
		IEntity parent = (IEntity) modelGetParent();
		// The parent must already be in the target database, or the stored link would cross
		// databases.
		if (parent != null && parent.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");


		// start the transaction
		DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
		// Saving can be nested in a caller's transaction. This call begins and commits only when
		// none is open, so an outer caller keeps control of the commit.
		boolean hasTransaction = dbAccess.hasTransaction();
		try {
			// start transaction
		 	if (!hasTransaction) {
		 		dbAccess.beginTransaction();
		 	}

			// refs 2 saves references only and needs an entity that is already persistent.
			if (refs == DB_SAVE_ASSOCIATIONS) {
	  			if (m_dbId < 0) {
	  				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	  			} else {
	  				dbSaveDataTiming(DB_SAVE_ASSOCIATIONS);
	  			}
	  		} else if (m_dbId >= 0) {
				// remove old values
	 			PreparedStatement dbStatement = dbAccess.getPreparedStatement("FreeFormat_deleteMultiAttributeByteValue");
	 			try {
	 				// create the prepared statement if it does not exists yet
	 				if (dbStatement == null)
	 					dbStatement = dbAccess.createPreparedStatement("FreeFormat_deleteMultiAttributeByteValue", dbAccess.deleteRowById("ATR_FreeFormat_ByteValue", "FreeFormat_ID"));

	 				// execute the statement
	 				dbStatement.setLong(1, m_dbId);
	 				dbAccess.executeUpdate(dbStatement);

	 			} catch (TresosDBException e) {
	 				// A failed delete is only queued. The inserts still run.
	 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 			}

	 			// add the lines for this object in the table
	 			dbStatement = dbAccess.getPreparedStatement("FreeFormat_insertMultiAttributeByteValue");
 				// create the prepared statement if it does not exists yet
 				try {
	 				if (dbStatement == null) {
	 					dbStatement = dbAccess.createPreparedStatement("FreeFormat_insertMultiAttributeByteValue", dbAccess.createInsertRow("ATR_FreeFormat_ByteValue", null, new String[] { "FreeFormat_ID", "byteValue" }));
	 				}


	 				// execute the statement
	 				for(long newValue : getByteValues()) {
		 				dbStatement.setLong(1, m_dbId);
		 				dbStatement.setLong(2, newValue);

		 				// Each insert must touch exactly one row. On any other count the method
		 				// returns before the commit, and the finally block rolls back a
		 				// transaction this call opened.
		 				if (dbAccess.executeUpdate(dbStatement) != 1) {
		 					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute " + "byteValue"));
		 					return;
		 				}
	 				}

	 			} catch (TresosDBException e) {
 					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 					return;
	 			}
			} else {

			// save the most common attributes
 			PreparedStatement dbStatement = dbAccess.getPreparedStatement("FreeFormat_insertSingleAttributes");
 			try {
 				// create the prepared statement if it does not exists yet
 				if (dbStatement == null)
 					dbStatement = dbAccess.createPreparedStatement("FreeFormat_insertSingleAttributes", dbAccess.createInsertRow("SYS_FreeFormat", null, new String[0]));

 				// execute the statement
 				if (dbAccess.executeUpdate(dbStatement) != 1) {
 					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "  + this.getClass().getSimpleName() + " to database"));
 					return;
 				}
 				// The generated id must be known before the cache entry and the byteValue rows are
 				// written, because both are keyed by it.
 				m_dbId = dbAccess.queryId();
 			} catch (TresosDBException e) {
 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				return;
 			}

 			// insert object in the cache
 			{
 				dbSaveCustomAttributes();
 				dbAccess.getPersistentEntityCache().addEntity(this);
 			}

 			// now write the new values
 			dbStatement = dbAccess.getPreparedStatement("FreeFormat_insertMultiAttributeByteValue");
 			// create the prepared statement if it does not exists yet
 			try {
  				if (dbStatement == null) {
  					dbStatement = dbAccess.createPreparedStatement("FreeFormat_insertMultiAttributeByteValue", dbAccess.createInsertRow("ATR_FreeFormat_ByteValue", null, new String[] { "FreeFormat_ID", "byteValue" }));
  				}

  				// execute the statement
  				for(long newValue : getByteValues()) {
 	 				dbStatement.setLong(1, m_dbId);
 	 				dbStatement.setLong(2, newValue);

 	 				if (dbAccess.executeUpdate(dbStatement) != 1) {
 	 					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "  + this.getClass().getSimpleName() + " to database"));
 	 					return;
 	 				}
  				}

  			} catch (TresosDBException e) {
   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				return;
  			}
 			// References are written only when bit 2 of refs is set. Plain attribute saves use
 			// refs 1.
 			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
 				dbSaveDataTiming(DB_SAVE_ASSOCIATIONS);
 			}
			}

			if (!hasTransaction) {
		 		dbAccess.commitTransaction();
		 	}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This runs after every early return and after exceptions. A transaction this call
			// began and did not commit is rolled back here. A caller's transaction is left alone.
			if (!hasTransaction && dbAccess.hasTransaction())
				dbAccess.rollbackTransaction();
	 	}
	}

	/**
	* removes this object form the database
	* @throws TresosDBException
	*/
	public void dbDelete() throws TresosDBException {
		// Order matters: the data timing link and custom attributes are removed first, then the
		// byteValue rows, then the entity row.
		if (!dbIsPersistent())
			return; // nothing to do

		unsetAllDataTiming();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccess.hasTransaction();

		// Delete me from the multi/single attributes
		try {
		// start transaction
		 	if (!hasTransaction) {
		 		dbAccess.beginTransaction();
		 	}

			// remove old values
 			PreparedStatement dbStatement = dbAccess.getPreparedStatement("FreeFormat_removeMultiAttributeByteValue");
 			try {
 				// create the prepared statement if it does not exists yet
 				if (dbStatement == null)
 					dbStatement = dbAccess.createPreparedStatement("FreeFormat_removeMultiAttributeByteValue", dbAccess.deleteRowById("ATR_FreeFormat_ByteValue", "FreeFormat_ID"));

 				// execute the statement
 				dbStatement.setLong(1, m_dbId);
 				dbAccess.executeUpdate(dbStatement);

 			} catch (TresosDBException e) {
 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 			}

	 			// delete me from SYS
	 			try {
		 			dbStatement = dbAccess.getPreparedStatement("FreeFormat_removeSingleAttributes");
		 			if (dbStatement == null) {
		 				dbStatement = dbAccess.createPreparedStatement("FreeFormat_removeSingleAttributes", dbAccess.deleteRowById("SYS_FreeFormat", "ID"));
		 			}
			 		dbStatement.setLong(1, m_dbId);
		 			dbAccess.executeUpdate(dbStatement);

	 		} catch (TresosDBException e) {
	 			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 		}

			if (!hasTransaction) {
		 		dbAccess.commitTransaction();
		 	}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && dbAccess.hasTransaction())
				dbAccess.rollbackTransaction();
	 	}

		// remove this object from the cache and release it from the tresosDB
		dbAccess.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	  * pointer to the factory
	  */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/**
	 * Starts empty. null means flushed and must be reloaded.
	 */
	protected long[] m_byteValues = new long[0];
	private IDataTiming m_dataTiming = null;

	/**
	 * null becomes an empty array. Otherwise the order is kept, for example [3, 7] becomes {3, 7}.
	 * A null element fails on unboxing.
	 */
	protected void setByteValues_(List<Long> values) throws TresosDBException {
	 	long[] byteValues;
		// null is stored as an empty array
		if (values == null) {
			byteValues = new long[0];
		} else {
			byteValues = new long[values.size()];
			int i = 0;
			for(Long value : values) {
		    	byteValues[i] = value.longValue();
		    	i++;
		    }
		}
		m_byteValues = byteValues;
	}

	/**
	 * Returns a boxed copy, so changing the list does not change the entity.
	 */
	protected List<Long> getByteValues_() throws TresosDBException {
		dbLoadByteValues();
		List<Long> l = new ArrayList<Long>();

		for (long value : m_byteValues)
			l.add(value);

		return l;
	}

	/**
	 * Returns the internal array itself. Writing to it changes the entity without saving.
	 */
	public synchronized long[] getByteValues() {
		dbLoadByteValues();
		return m_byteValues;
	}

	/**
	 * Grows the array by one, for example [1, 2] plus 5 gives [1, 2, 5]. Duplicates are allowed.
	 * Every add saves the whole list again.
	 */
	public synchronized void addByteValue(long value) throws TresosDBException {
		dbLoadByteValues();
		long[] newbyteValues = new long[m_byteValues.length+1];
		System.arraycopy(m_byteValues,0,newbyteValues,0,m_byteValues.length);
		newbyteValues[m_byteValues.length] = value;
		m_byteValues = newbyteValues;
		dbSave();
	}

	/**
	 * Only the first match is removed, for example [4, 9, 4] without 4 gives [9, 4]. A value that
	 * is not present causes no save.
	 */
	public synchronized void removeByteValue(long value) throws TresosDBException {
		dbLoadByteValues();
		// search for the index of the value to be removed
		int index = -1;
		for(int i=0;i<m_byteValues.length;i++)
			if (m_byteValues[i] == value) { // found
				index = i;
				break;
			}

		if (index < 0)
			return; // value not found, so nothing to remove

		long[] newbyteValues = new long[m_byteValues.length-1];
		for(int i=0,j=0;i<m_byteValues.length;i++)
			if (i==index)
				continue; // discard the value from the new array
			else
				newbyteValues[j++] = m_byteValues[i];

		m_byteValues = newbyteValues;
		dbSave();

	}

	protected void flushByteValue() {
		m_byteValues = null;
	}

	  public synchronized boolean isByteValueOptional() {
		  return true;
	  }

	protected void setDataTiming_(IDataTiming value) {
		setDataTiming(value);
	}

	protected DataTiming getDataTiming_() {
		dbLoadDataTiming(false);
		return (DataTiming)m_dataTiming;
	}

	public void setDataTiming(IDataTiming value) throws TresosDBException
	{
		dbLoadDataTiming(false);
		// Setting the same timing again does nothing and skips the checks.
		if (m_dataTiming == value) return;

		checkSetDataTiming(value);

		nonRecursiveSetDataTiming(value);
	}

	public void nonRecursiveSetDataTiming(IDataTiming value) throws TresosDBException
	{
		dbLoadDataTiming(false);
		if (m_dataTiming == value) return;

		IDataTiming oldValue = m_dataTiming;

		// The link is two-way. The old timing's back link is cleared with the non-recursive
		// setters so the two sides do not call each other forever.
		if (oldValue instanceof DataTiming)
			((DataTiming)oldValue).nonRecursiveSetFreeFormat(null);

		// Clearing the data timing removes this entity from the database and detaches it, since
		// the timing is its only parent.
		if (value == null)
		{
			m_dataTiming = null;
			dbUnsetDataTiming(oldValue);

			dbSetTresosDB(null);
		}

		m_dataTiming = value;

		if (m_dataTiming != null)
		{
			// A timing can own only one FreeFormat, so its previous owner is unlinked first.
			if (m_dataTiming.getFreeFormat() instanceof FreeFormat)
        ((FreeFormat)m_dataTiming.getFreeFormat()).nonRecursiveSetDataTiming(null);

			if (m_dataTiming instanceof DataTiming)
				((DataTiming)m_dataTiming).nonRecursiveSetFreeFormat((IFreeFormat)this);

			// The entity joins the database of its new parent.
			dbSetTresosDB(m_dataTiming.dbGetTresosDB());

			dbSetDataTiming(m_dataTiming);
		}
	}

	private void checkSetDataTiming(IDataTiming element) throws TresosDBException
	{
		if (element == null) return;

    // An entity already in a database without a parent is a root and cannot be given one.
    if((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    // Both ends must belong to the same database when both have one.
    if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllDataTiming() throws TresosDBException
	{
		setDataTiming(null);
	}

	public IDataTiming getDataTiming()  throws TresosDBException
	{
		dbLoadDataTiming(false);
		return m_dataTiming;
	}

	public boolean isDataTimingValid()  throws TresosDBException  {
		dbLoadDataTiming(false);
		return (m_dataTiming != null);
	}
	
    public boolean isDataTimingOptional() {
      return true;
    }

	// save methods for single multi reference
	private void dbSetDataTiming(IDataTiming element) throws TresosDBException
	{
		dbSetDataTiming(element, DB_SAVE_BOTH);
	}

	private void dbSetDataTiming(IDataTiming element, int ref) throws TresosDBException
	{
	}

	private void dbUnsetDataTiming(IDataTiming element) {
		dbDelete();
	}

	protected void dbLoadDataTiming(boolean recurse) throws TresosDBException
	{
		// An unsaved entity keeps its in-memory link.
		if (!dbIsPersistent()) return;

		DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dbAccess.getPersistentEntityCache();
		synchronized (dbAccess) {
		// One join query loads the data timing of every FreeFormat at once and fills the field of
		// each cached owner. Flag 0 then marks the type as loaded, so later calls skip the query
		// unless recurse is set.
		if (recurse || !cache.isLoaded(dbGetType(), 0)) {

			List<String> dbLoadAttributesDataTiming = Arrays.asList("delay", "positionInTable");

			PreparedStatement dbStatement = dbAccess.getPreparedStatement("FreeFormat_dbLoadDataTiming");
			try {
				if (dbStatement == null) {
					dbStatement = dbAccess.createPreparedStatement("FreeFormat_dbLoadDataTiming",
                          dbAccess.createSelectIdsFromJoin("SYS_RelativelyScheduledTiming", "ID",
                                                           "RelativelyScheduledTiming_Type", "SYS_FreeFormat", "ID",
                                                           "FreeFormat_DataTiming_ID",
                                                           dbLoadAttributesDataTiming.toArray(new String[dbLoadAttributesDataTiming.size()])));
				}

				// load the data
				List<Pair<Long, IDataTiming>> referencedIds = new ArrayList<Pair<Long,IDataTiming>>();
        DataTiming.dbClassLoadDataTiming(m_tresosDB, dbStatement, dbLoadAttributesDataTiming, recurse, referencedIds);
				
        // This object's own field is cleared first. If no row names it as owner, it stays null
        // after the loop.
        m_dataTiming = null;
        boolean firstLoaded = false;
        // Each pair links an owning FreeFormat id to the data timing loaded for it.
        for (Pair<Long, IDataTiming> referencedId : referencedIds) {
          long referenceId = referencedId.getFirst();
          IFreeFormat referenceEntity = (IFreeFormat)cache.getEntity(dbGetType(), referenceId);
          // An owner id missing from the cache causes all FreeFormats to be loaded, at most once
          // per call, and the lookup is retried. Ids still missing after that are skipped.
          if(referenceEntity == null && !firstLoaded)
          {
            dbClassLoadFreeFormat(m_tresosDB, false);
            firstLoaded = true;
            referenceEntity = (IFreeFormat)cache.getEntity(dbGetType(), referenceId);
          }
          if (referenceEntity instanceof FreeFormat)
            ((FreeFormat)referenceEntity).m_dataTiming = referencedId.getLast();
        }
				cache.setLoaded(dbGetType(), 0);				
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
		}
	}

	protected void dbSaveDataTiming(int ref) throws TresosDBException
	{
		// Only persistent entities have rows to link.
		if (!dbIsPersistent()) {
			return;
		}

		if (m_dataTiming != null)
		{
			dbSetDataTiming(m_dataTiming, ref);
		}
	}

	

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				IDataTiming.class,
				ILinFrameTriggering.class,
				IPhysicalChannel.class);
	}

	/**
	  * gets the parent element
	  * @return the parent element or null
	  */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity myParent;
		// The data timing is the only parent this type reports.
		myParent = (IClassEntity)getDataTiming();
		if (myParent != null) return myParent;
    return null;
	}

	/**
      * check whether we have a parent or not
      * @return true, if we have a parent
      */
    public boolean modelHasParent() {
      return (modelGetParent() != null);
    }

	/**
      * returns a new instance of the implementing class
      * @return a new instance
      */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		return new FreeFormat();
	}

	/**
	  * extracts the name of this element
	  * @return the name or null
	  */
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent) {
		return null;
	}


	/**
	 * Returns whether object accepts aggregated objects.
	 * @return true if object accepts aggregated objects
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> lst = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return lst;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
        return new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}

	/**
	 * This type has no children, so every child name is rejected.
	 */
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}

	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		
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

	public void modelSortOrderedChilds(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comp) {
				
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}

	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> lst = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return lst;
	}

	/**
	 * This type has no references, so every name is rejected.
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}


	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}

	public boolean modelIsReferenceOrdered(String name) {
		
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}

	public void modelSortOrderedReferences(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comp) {
				
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}

//////////////////////////////////////////////////////////////////////////
// add Reference / remove reference
//////////////////////////////////////////////////////////////////////////

	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
	}

	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
	}

//////////////////////////////////////////////////////////////////////////
// get Reference single value / ordered / reference type
//////////////////////////////////////////////////////////////////////////

	public boolean modelIsSingleValueReference(String name) {
		
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
	}




	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	private static List<String> s_modelAttributeNames = null;

	/**
	  * returns a list of all attribute names for this element
	  * @return the list of attribute names
	  */
	public java.util.List<String> modelGetAttributeNames() {
	    if(s_modelAttributeNames == null)
	    {
	    	// Built once and shared, and made unmodifiable so callers cannot change it.
	    	List<String> modelAttributeNames = Arrays.asList (
				"byteValue");
	    	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	    }
	    return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		List<Object> lst = new LinkedList<Object>();
		switch(name) {
			case "byteValue":
				lst.addAll(getByteValues_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return lst;
	}

		public List<Object> modelGetAttributes() {
		java.util.List<Object> lst = new LinkedList<Object>();
			lst.addAll(getByteValues_());
		return lst;
	}

	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "byteValue":
				// value must be a Long. Other types fail the cast and null fails on unboxing. Each
				// add saves right away.
				addByteValue(((Long) value).longValue());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "byteValue":
				removeByteValue(((Long) value).longValue());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @param name
	 * @return true if attribute is single valued
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch(name) {
			// byteValue holds a list, not a single value.
			case "byteValue": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "byteValue": return long.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	  * verifies the contents of the class
	  * @param verifier the verifier that handles the verification
	  * @param recursive set true to also verify children recursive
	  * @param status an object to collect status messages
	  */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		  // Only verifiers derived from AbstractVerifier can check this type. Any other verifier
		  // only adds a status, and a null status drops it.
		  if (verifier instanceof AbstractVerifier)
			   ((AbstractVerifier) verifier).verifyFreeFormat(this, status);
          else if (verifier == null) {
			  if (status != null)
				  status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat"));
          } else {
			  if (status != null)
				  status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat"));
          }
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "FreeFormat");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "FreeFormat", attributeName);
	}
}
