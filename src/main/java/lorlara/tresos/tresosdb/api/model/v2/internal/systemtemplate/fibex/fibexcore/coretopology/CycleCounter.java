/*
 * Maps one cycle-counter communication cycle to a row of the SYS2_CommunicationCycle table, where
 * the CommunicationCycle_Type column holds the discriminator. The static dbClassLoad methods run
 * prepared statements and turn each matching row into an object, reusing instances from the
 * accessor's entity cache or building them by reflection. An instance reads its single
 * cycleCounter column in dbLoad and writes it in dbSave, inserting or updating as needed; every
 * setter calls dbSave at once, while a flag suppresses those saves during loading. Bit 0 of
 * m_validMask records whether the value is set. The model methods expose cycleCounter as the only
 * attribute, list no children or references, and take the TTCAN or FlexRay absolutely scheduled
 * timing as the parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused") 
public class CycleCounter extends AbstractCommunicationCycle implements IPersistentEntity, ICycleCounter, IConstants, IModelElementNames  {

  /**
   * Sets no database and no id, so the object stays unbound until dbSave(TresosDB) or
   * dbSetTresosDB binds it; newInstance creates objects this way.
   */
  public CycleCounter(){

  }

  


/**
 * Bit 0 is set by setCycleCounter and cleared by setCycleCounterInvalid; a mask of 0, as on a
 * fresh object, means cycleCounter is unset even though the field holds 0.
 */
private long m_validMask = 0;


	
	// Base class
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface rather than the concrete class, so checks against the model type
		// also match any subclass.
		return ICycleCounter.class;
	}
	
	

  /**
   * Resolved once at class initialisation from the factory; written into the type column on insert
   * and update, and compared with column 2 in dbLoad.
   */
  public static final java.lang.String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CycleCounter.class);
    
  //Attributes
  protected  long     m_cycleCounter;

  /**
   * Exists only for the general cache implementation
   */
  @Deprecated
  public CycleCounter(TresosDB tresosDB, long id) {
    // Loads at once; dbLoad throws TresosDBException when the id is negative or the database is
    // null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Exists only for the general cache implementation
   */
  @Deprecated
  public CycleCounter(TresosDB tresosDB, long id, ResultSet result,
    List<java.lang.String> attributes) {
    // Reads from a row the caller has already positioned, instead of running its own query;
    // attributes gives the column order of the caller's select.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
  	
    // Rebinding to the database already held does nothing; only a different database reaches the
    // base class.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all rows whose type is a CycleCounter.
   */
  public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
    
    // The statement is cached under its name in the accessor, so it is built on the first call and
    // reused afterwards.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement(
      "CycleCounter_selectIds");
    if (selectIds == null) {
      // Passes no attribute columns, so each row carries only what
      // dbClassLoadCreateClassCycleCounter reads: the id in column 1 and the discriminator in
      // column 2.
      selectIds = accessor.createPreparedStatement(
        "CycleCounter_selectIds",
        accessor.createSelectIds(
          "SYS2_CommunicationCycle", "ID", 
          "CommunicationCycle_Type", null));
    }
    // With attributes null, every object not yet in the cache is built through the (TresosDB,
    // long) constructor, which runs its own dbLoad query.
    return dbClassLoadCycleCounter(tresosDB, selectIds, null, recurse);
  }

  public static ICycleCounter dbClassLoadCycleCounter(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
        "CycleCounter_selectClassById",
        accessor.createSelectRowById(
          "SYS2_CommunicationCycle", "ID", 
          "CommunicationCycle_Type", null));
      try {
        // Binds the id to the single placeholder; a failure here is queued as an error and yields
        // null rather than an exception.
        selectClassById.setLong(1, id);
      } catch (SQLException e) {
        tresosDB.queueError(
        	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }

      LinkedHashSet<ICycleCounter> loadedClasses = dbClassLoadCycleCounter(tresosDB, selectClassById, null, recurse);
      // The id selects at most one row, so the first element is the answer. Null covers a missing
      // row, a row of another type and a failed query.
      return loadedClasses != null && loadedClasses.size() > 0 ?
        loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse) {
    return dbClassLoadCycleCounter(tresosDB, statement, attributes, recurse, null);
    }

  /**
   * When referingIds is non-null, each created object is paired with the long in the last column
   * of its row, for statements that append the id of a referring row. Rows read before an error
   * stay in the returned set.
   */
  public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse, List<Pair<Long,ICycleCounter>> referingIds) {
    
    LinkedHashSet<ICycleCounter> classes = new LinkedHashSet<ICycleCounter>();
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      //Create results for all concrete classes
      synchronized (accessor) {
        // The query and the whole row loop hold the accessor lock, so no other user of the shared
        // accessor and its cached statements runs in between while this result set is open.
        final ResultSet result;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(
        	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued on the database and give an empty set, not an exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The metadata is read only when referring ids are wanted; -1 marks the column as unused.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount()  : -1;
        
        while(result.next()) {
          ICycleCounter o =  dbClassLoadCreateClassCycleCounter(tresosDB, result, attributes);

          // Rows whose discriminator does not map to an ICycleCounter type give null and are
          // skipped.
          if (o == null) continue;
          
          // The LinkedHashSet keeps query order and holds a cached instance only once, even if it
          // comes back for several rows.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICycleCounter>(new Long(result.getLong(columns)),o));
          }
        }
        result.close();
      }

      // Referenced parents are loaded after the lock is released and the result is closed, once
      // for each collected object.
      if (recurse) {
        for (ICycleCounter o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        } 
      }
      return classes;
      
    } catch (SQLException e) {
      // An SQLException from next, the metadata or close queues an error and returns the objects
      // collected so far.
      tresosDB.queueError(
      	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  
  /**
   * Turns the current row into an object. The discriminator is resolved to a class through the
   * factory, the cache is checked, and on a miss a constructor of that class is called by
   * reflection and the result is cached. Reflection failures surface as IllegalStateException,
   * while SQL errors give null.
   */
  private static ICycleCounter dbClassLoadCreateClassCycleCounter(TresosDB tresosDB, ResultSet result, List<java.lang.String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final java.lang.String discriminator =  result.getString(2);
      @SuppressWarnings("unchecked")
      final Class<? extends ICycleCounter> type =  (Class<? extends ICycleCounter>)tresosDB.getFactory().getClass(discriminator);
      // A row of some other kind of communication cycle shares this table; it is ignored rather
      // than treated as an error.
      if (type == null || !ICycleCounter.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by AbstractCommunicationCycle, so every kind of cycle stored in this
      // table shares one id space and one instance per id.
      ICycleCounter o = (ICycleCounter)accessor.getPersistentEntityCache().getEntity(
      		AbstractCommunicationCycle.class, id);
      if (o == null) {
        try {
          // The resolved type may be a subclass, so it must declare the matching public
          // constructor, or the reflective call fails with IllegalStateException.
          if (attributes == null) {
            final Constructor<? extends ICycleCounter> c = type.getConstructor(TresosDB.class, long.class);
            o = c.newInstance(tresosDB, id);
            
          } else {
            final Constructor<? extends ICycleCounter> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity(
            (IPersistentEntity)o);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class "
              + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(
      	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad()
    throws TresosDBException {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }

  public boolean dbLoad(
    ResultSet result, List<java.lang.String> attributes)
    throws TresosDBException {
    // Both checks run before the lock is taken and are the only failures that throw; later
    // failures queue an error and return false.
    if (m_dbId < 0) {
      throw new TresosDBException(
        TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(
        TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
        
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      
      boolean ownQuery = false;
      // If either argument is null, both are replaced: the select and the attribute list
      // {"cycleCounter"} describe the same column order.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement(
          "CycleCounter_selectClassSingleAttributes");
        String[] attrs = new String[] {"cycleCounter"};

        try  {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement(
              "CycleCounter_selectClassSingleAttributes", 
              accessor.createSelectRowById(
                "SYS2_CommunicationCycle", "ID", 
                "CommunicationCycle_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queueing an error.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(
        	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(
          	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      /* Check if id belongs to class type */
      // discriminator
      {
        try  {
          // Column 2 holds the discriminator. A row of another type queues INVALID_TYPE and leaves
          // the fields untouched.
          final java.lang.String discriminator =  result.getString(2);
          if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
            m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                                          Long.toString(m_dbId)));
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(
          	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
      }     
      // While this flag is set, the dbSave calls made by the setters below return at once, so
      // loading never writes the loaded value back.
      m_dbLoop=true;
      try  {                  
        { // cycleCounter

          // indexOf is zero-based and JDBC columns start at 1, after the id and the discriminator.
          // For example, cycleCounter at position 0 is read from column 3.
          final int idx = attributes.indexOf("cycleCounter") + 3;
          // The choice rests on the column type the result metadata reports: only SQL type NULL
          // clears validity; any other type stores the long and sets bit 0.
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setCycleCounter(result.getLong(idx));
          } else {
            setCycleCounterInvalid();
          }
        }

        // Only a result this method opened is closed; a caller's result stays open for the
        // caller's own row loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(
          	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally, so setters write through again even after an SQL failure.
        m_dbLoop=false;
      }
      // Reached only on success; every failure path returns before this.
      m_customAttributes = null;
      

      
      return true;
    }
    
    
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    
  
     // Loads both parent links that modelGetParent later reads.
     dbLoadTtcanAbsolutelyScheduledTiming(false);
     dbLoadFlexrayAbsolutelyScheduledTiming(false);
  }

  /**
   * Save CycleCounter without refered values.
   * Save only Attributes, Associations are not saved.
   */
  @Override
  public void dbSave()
    throws TresosDBException {
      // Unbound or not-yet-saved objects return silently, so setters on a new object change only
      // memory until dbSave(TresosDB) first persists it.
      if (m_tresosDB == null || m_dbId < 0) {
        return;
      }
      // A null database means the one already bound.
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException {
      // True only while dbLoad is copying columns into the fields.
      if (m_dbLoop) {
        return;
      }
      
      // A persistent object cannot be saved into a second database; saving again into its own one
      // is allowed.
      if (tresosDB != null && m_tresosDB != null
          && tresosDB!=m_tresosDB
          && m_dbId >= 0) {
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Object is already saved to another TresosDB");
      }

      // refs must contain at least one of the DB_SAVE_BOTH bits.
      if ((refs & DB_SAVE_BOTH) == 0) {
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      
      // An already persistent object given an explicit database only goes on for a references-only
      // save (refs == DB_SAVE_ASSOCIATIONS). Every other combination returns without writing.
      if (tresosDB != null && m_dbId >= 0) {
        // Persistent parent is only saved in the child class
        if (refs!=DB_SAVE_ASSOCIATIONS) {
          return;
        }
      }
         
      // A non-null argument binds the object to that database from here on.
      if (tresosDB == null) {
        tresosDB = m_tresosDB;
      } else {
        m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already live in the same database; saving a child whose parent is
      // elsewhere fails before any write.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(
       		TresosDBException.CODE_DATABASE, 
               "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins a transaction the caller already has open; only when there is none does this method
      // begin, commit and, if needed, roll back its own.
      boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction) {
          accessor.beginTransaction();
        }
        // Writes only the parent links; the row must already exist.
        if (refs == DB_SAVE_ASSOCIATIONS) {
          /* Save references */
          /* Do not save parent ! */
          if (m_dbId < 0) {
            throw new TresosDBException(
              TresosDBException.CODE_STATE, 
              "Entity is not persistent");
          }
          
       		dbSaveTtcanAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
       		dbSaveFlexrayAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
        } else {
          /* Save attributes */
          if (m_dbId < 0) {
            // new
            PreparedStatement insertSingleAttributes = 
              accessor.getPreparedStatement(
                "CycleCounter_insertSingleAttributes");
            try  {
              if (insertSingleAttributes == null) {
                insertSingleAttributes = accessor.createPreparedStatement(
                  "CycleCounter_insertSingleAttributes", 
                  accessor.createInsertRow(
                    "SYS2_CommunicationCycle", "CommunicationCycle_Type", 
                    new String[] {
                      "cycleCounter"}));  
              }

              // discriminator
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              { // cycleCounter
                // An unset attribute is stored as SQL NULL rather than the value left in
                // m_cycleCounter.
                if (isCycleCounterValid()) {
                  insertSingleAttributes.setLong(2, getCycleCounter());
                } else {
                  insertSingleAttributes.setNull(2, Types.INTEGER);
                }
              }


              
              // Exactly one inserted row is expected. On any other count an error is queued and
              // the method returns before committing, so the finally block rolls back its own
              // transaction.
              if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                   m_tresosDB.queueError(
                	TresosDBOperationStatus.FAILED_UPDATE(
                	  "Failed to add " + this.getClass().getSimpleName() 
                	  + " to database"));
                return;
              }
              // The generated id is fetched before the cache entry and the parent links are
              // written, as both rely on it.
              m_dbId = accessor.queryId();
            } catch (TresosDBException e) {

              m_tresosDB.queueError(
                	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }
            dbSaveCustomAttributes();

            // Cached so that later class loads for this id return this same instance.
            accessor.getPersistentEntityCache().addEntity(this);
            // With DB_SAVE_BOTH, as passed by dbSave(), the parent links are written as well once
            // the row exists.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
         			dbSaveTtcanAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
       			  dbSaveFlexrayAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
            }             
          } else { 
            PreparedStatement updateSingleAttributes = 
              accessor.getPreparedStatement(
                "CycleCounter_updateSingleAttributes");
            try  {
              if (updateSingleAttributes == null) {
                updateSingleAttributes = accessor.createPreparedStatement(
                  "CycleCounter_updateSingleAttributes", 
                  accessor.createUpdateRow(
                    "SYS2_CommunicationCycle", "ID", 
                    "CommunicationCycle_Type", new String[] {
                      "cycleCounter"}));
              }


              // discriminator
              updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              { // cycleCounter
                if (isCycleCounterValid()) {
                  updateSingleAttributes.setLong(2, getCycleCounter());
                } else {
                  updateSingleAttributes.setNull(2, Types.INTEGER);
                }
              }


              
              // The id is the third parameter, after the discriminator and the value.
              updateSingleAttributes.setLong(3, m_dbId);
              if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                   m_tresosDB.queueError(
                	TresosDBOperationStatus.FAILED_UPDATE(
                	  "Failed to update row "
                	  + m_dbId + " of SYS2_CommunicationCycle"));
                return;
              }
            } catch (TresosDBException e) {

              m_tresosDB.queueError(
                	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }

          }
        }
      
        // Commits only a transaction this method began.
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      } catch (SQLException e) {

        m_tresosDB.queueError(
          	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      } finally {
        // If its own transaction is still open here, because of an early return or an exception,
        // it is rolled back, so a partial save leaves nothing behind.
        if (!hasTransaction) {
          if (accessor.hasTransaction()) {
              accessor.rollbackTransaction();
          }
        }
      }
  }
  
  @Override
  public void dbDelete()
    throws TresosDBException {
      if (!dbIsPersistent()) {
        return;
      }

     	// Parent links are cleared before the row goes.
     	unsetAllTtcanAbsolutelyScheduledTiming();
     	unsetAllFlexrayAbsolutelyScheduledTiming();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
        return;
      }
      // Custom attributes are removed before the row that owns them.
      dbDeleteCustomAttributes();
        
     	DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
     	boolean hasTransaction = accessor.hasTransaction();
     	try {
     	  if (!hasTransaction) {
     	    accessor.beginTransaction();
     	  }
     	  try {
     	    PreparedStatement removeSingleAttributes =
     	      accessor.getPreparedStatement(
     	        "CycleCounter_removeSingleAttributes");
     	    if (removeSingleAttributes == null) {
     	      removeSingleAttributes = accessor.createPreparedStatement(
     	        "CycleCounter_removeSingleAttributes", 
     	        accessor.deleteRowById(
     	          "SYS2_CommunicationCycle", "ID"));
     	    }
     	    removeSingleAttributes.setLong(1, m_dbId);
     	    // The number of deleted rows is not checked.
     	    accessor.executeUpdate(removeSingleAttributes);
       	} catch (TresosDBException e) {
       	  // This error is queued but not rethrown, so the transaction below is still committed.
       	  m_tresosDB.queueError(
       	   	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       	}                             
       
     	  if (!hasTransaction) {
     	    accessor.commitTransaction();
     	  }
     	} catch (SQLException e) {
     	  m_tresosDB.queueError(
     	   	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     	} finally {
     	  if (!hasTransaction) {
     	    if (accessor.hasTransaction()) {
     	      accessor.rollbackTransaction();
     	    }
     	  }
     	}
     	
    	

             	// The object leaves the cache and is unbound whatever the outcome of the delete,
             	// so later dbSave() calls skip it until it is saved again.
             	accessor.getPersistentEntityCache().removeEntity(this);
    	

      m_tresosDB = null;
      m_dbId=-1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }




  
  /* ------------------------------------------------------------------------
   * Implementation of primitive attributes
   */

  //cycleCounter
  @Override
  public synchronized void setCycleCounter(long cycleCounter)
    throws TresosDBException {
    // Writes through: for a persistent, bound object each call updates its row at once. During
    // dbLoad the save is suppressed.
    m_cycleCounter = cycleCounter;
    m_validMask |= 1; 
    dbSave();
  }
  
  @Override
  public synchronized long getCycleCounter() {
    // Returns the raw field, 0 if never set; use isCycleCounterValid or getValidCycleCounter to
    // tell unset from zero.
    return m_cycleCounter;
  }
  @Override
  public synchronized long getValidCycleCounter()
    throws TresosDBException {
    // Unlike getCycleCounter, refuses to return a value that is not set.
    if (!isCycleCounterValid()) {
      throw newInvalidQueryException("CycleCounter");
    }
    return getCycleCounter();
  }
  @Override
  public synchronized boolean isCycleCounterValid() {
    return (m_validMask & 1) == 1; 
  }
  @Override
  public synchronized boolean isCycleCounterOptional() {
    // The attribute is mandatory, so an unset value is not optional.
    return false;
  }
  @Override
  public synchronized void setCycleCounterInvalid()
    throws TresosDBException {
    // Clears bit 0 and saves, which stores NULL for a persistent object; m_cycleCounter keeps its
    // old value.
    m_validMask &= ~1;
    dbSave();
  }
    

  @SuppressWarnings({"rawtypes", "unchecked"})
	public static List<Class<? extends IEntity>> getParentTypes() {
 		// Element types under which this entity may appear in the model.
 		return Arrays.asList(new Class[]{ 
      IARPackage.class	, 		IAUTOSAR.class	, 		ICanFrameTriggering.class	, 		ICommunicationCluster.class	, 		IFlexrayAbsolutelyScheduledTiming.class	, 		IFlexrayFrameTriggering.class	, 		IPhysicalChannel.class	, 		ITtcanAbsolutelyScheduledTiming.class	    });
 	}
 	
  @Override
  public IClassEntity modelGetParent() {
    // Child
    {
      // The TTCAN timing is checked first, so it wins when both parents are set.
      IClassEntity parent = (IClassEntity)getTtcanAbsolutelyScheduledTiming();
      if (parent != null) {
        return parent;
      }
    }
    
    
    // Child
    {
      IClassEntity parent = (IClassEntity)getFlexrayAbsolutelyScheduledTiming();
      if (parent != null) {
        return parent;
      }
    }
    
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  
  
  
  
  
  @Override
  public IClassEntity newInstance() {    
    // Returns an unbound, empty instance with the attribute unset.
    return new CycleCounter();
  }

  // Childs
  @Override
  public java.lang.String modelGetName(IClassEntity entity)  {
    // This entity has no children: the child queries below return empty lists, and every
    // name-based child method throws for any name.
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
      return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    return results;
  }
    
  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }
  
  // Child 
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    // The switch has only a default case, so every name is rejected.
    switch (name) {        
      
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);     
    }
  }
   
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {        
      
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);     
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {        
      
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);     
    }
  }

 
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {        
      
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);     
    }
  }
 
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {        
      
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);     
    }
  }


  public Class<?> modelGetChildType(final String name) {
    switch (name) {        
      
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);     
    }
  }
 
  // Reference
  @Override
  public List<String> modelGetReferenceNames() {
      // There are no association references; the name-based reference methods throw for every
      // name.
      return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    return results;
  }
    
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    // Throws for every name, since no reference is defined.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      		name + " is not an association reference");
  }
  
  
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  

  /**
   * Built on the first modelGetAttributeNames call and shared by all instances as an unmodifiable
   * list.
   */
  private static List<String> s_modelAttributeNames = null;


  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  // Attribute 
  @Override
  public List<String> modelGetAttributeNames() {
    // Lazily creates the single-entry name list.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        new String[] {
          "cycleCounter",
          });
    
      s_modelAttributeNames = Collections.unmodifiableList(
        modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name) {
    // An empty list means the attribute is unset; otherwise it holds one Long.
    List<Object> results = new LinkedList<Object>();
    switch (name) {     
      
      // Reading a missing value yields an empty list, not an exception.
      case "cycleCounter": 
        if (isCycleCounterValid()) {
          results.add(getCycleCounter());
        }
        break;
      
      
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Same content as modelGetAttribute("cycleCounter"), since that is the only attribute.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    
       if (isCycleCounterValid()) {
         results.add(getCycleCounter());
       }
    
    
    
    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {    
      
      
      case "cycleCounter": 
        // The value must be a Long, which is then unboxed; any other type throws
        // ClassCastException, and the setter persists at once.
        setCycleCounter(((Long) value));
        break;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {    
      
      
      case "cycleCounter": 
        // The value argument is ignored: any removal marks the attribute unset and saves.
        setCycleCounterInvalid();
        break;
      
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {    
      
      
      case "cycleCounter": 
        // Single-valued, matching the one validity bit.
        return true;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }  

  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {    
      
      
      case "cycleCounter": 
        // Reports the primitive type even though modelGetAttribute returns boxed Long values.
        return long.class;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  } 


  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {    
    // An AbstractVerifier runs the inherited checks and then the cycle-counter check. A null
    // verifier reports MISSING_VERIFIER, and any other verifier reports INCOMPATIBLE_VERIFIER,
    // each only when status is non-null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCycleCounter(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleCounter"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleCounter"));
    }    
  }                       


  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up in the registry by the factory's model type and
    // the entity name "CycleCounter".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CycleCounter");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(
    java.lang.String attributeName) {
    // Same lookup narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(
      dbGetFactory().getModelType(), "CycleCounter", attributeName);
  }
}
