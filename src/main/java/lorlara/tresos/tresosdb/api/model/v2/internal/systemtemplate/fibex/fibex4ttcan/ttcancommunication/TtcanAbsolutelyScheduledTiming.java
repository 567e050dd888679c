/*
 * Maps one row of the SYS2_TtcanAbsolutelyScheduledTiming table to a Java object that holds two
 * single attributes (timeMark and trigger), one child communication cycle and an optional parent
 * CAN frame triggering. The static dbClassLoad methods run a query and reuse or create wrappers
 * through the accessor's PersistentEntityCache, and dbLoad copies the row's columns into the
 * fields. Every setter ends in dbSave, so a wrapper that is already persistent writes its whole
 * row at once, while a detached wrapper keeps its changes in memory until a dbSave with a TresosDB
 * inserts it. Both associations are loaded lazily for every instance of the class in one query,
 * and a per-class flag in the cache marks that load as done. The model* methods expose the same
 * data through a generic view keyed by role name and attribute name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcancommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.TtcanTriggerType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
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
* AUTOSAR Class TtcanAbsolutelyScheduledTiming
*/
public class TtcanAbsolutelyScheduledTiming extends AbstractARObject implements IPersistentEntity, ITtcanAbsolutelyScheduledTiming, IConstants,IModelElementNames {
      /**
       * Bit 0x1 records whether timeMark holds an assigned value, because a primitive long cannot
       * be null. Trigger needs no bit, since null marks it as invalid. For example, setTimeMark(5)
       * turns the mask from 0 to 1, and setTimeMarkInvalid turns it back to 0 but leaves
       * m_timeMark at 5.
       */
      private long m_validMask = 0;

      /**
       * Raw value of timeMark. It only has meaning while bit 0x1 of m_validMask is set, and it is
       * written to the database as NULL otherwise.
       */
      protected long m_timeMark;
      /**
       * A null value here is the invalid state, and it is saved as a NULL VARCHAR.
       */
      protected TtcanTriggerType m_trigger;

      /** 
      * Default constructor
      */
      public TtcanAbsolutelyScheduledTiming() {
      }

      /**
       * Returns the public interface type, whereas dbGetType returns the concrete class.
       */
      public Class<? extends IEntity> getClassType() {
            return ITtcanAbsolutelyScheduledTiming.class;
      }

      /**
       * The concrete class is the key for every PersistentEntityCache lookup and for the per-class
       * loaded flags used by the lazy association loaders.
       */
      public Class<?> dbGetType() {
            return TtcanAbsolutelyScheduledTiming.class;
      }

      /** 
      * Associate the java wrapper to the database row with a specified ID
      * @param id the ID which was assigned to the database row
      * @exception TresosDBException
      */
      @Deprecated
      public TtcanAbsolutelyScheduledTiming(TresosDB tresosDB, long id) {
            // The fields are set before dbLoad because dbLoad throws when the id is negative or
            // the TresosDB is null.
            m_tresosDB = tresosDB;
            m_dbId = id;
            dbLoad();
      }

      /** 
      * Associate the java wrapper to the database row with a specified ID
      * @param id the ID which was assigned to the database row
      * @param result a ResultSet which points to the current data row of a query
      * @param attributes an ordered list with attribute names
      * @exception TresosDBException
      */
      @Deprecated
      public TtcanAbsolutelyScheduledTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
            // Reads the attributes from the row the ResultSet already points at, so no second
            // query is run. The caller keeps ownership of the ResultSet, and dbLoad does not close
            // it in this case.
            m_tresosDB = tresosDB;
            m_dbId = id;
            dbLoad(result, attributes);
      }

      /** 
      * Set a new TresosDB instance to which this wrapper object belongs to
      * @params tresosDB a new TresosDB instance
      */
      public void dbSetTresosDB(TresosDB tresosDB) {
            // The early return for an unchanged database stops the propagation below from
            // repeating. Otherwise the superclass is switched and the child communication cycle is
            // moved into the same database, so the parent and the child never end up in different
            // TresosDBs.
            if(m_tresosDB == tresosDB)
                  return;
            super.dbSetTresosDB(tresosDB);
            if (m_communicationCycle != null)
                  ((AbstractARObject)m_communicationCycle).dbSetTresosDB(tresosDB);
      }

      /** 
      * Load multiple rows from database
      * @return the loaded entities (errors will be queued)
      */
      public static LinkedHashSet<ITtcanAbsolutelyScheduledTiming> dbClassLoadTtcanAbsolutelyScheduledTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException {
            // Selects every ID of the table. The prepared statement is cached under its name in
            // the accessor and is built only on the first call.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            PreparedStatement statement = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_selectIds");
            if(statement == null) {
                  statement = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_selectIds", accessor.createSelectIds("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, null));
            }
            // A null attributes list makes each new wrapper run its own single-row query through
            // the id constructor. Wrappers already in the cache are returned as they are.
            return dbClassLoadTtcanAbsolutelyScheduledTiming(tresosDB, statement, null, recurse);
      }

      /** 
      * Load one row from database
      * @return the loaded entity, null on failure (Error will be queued)
      */
      public static ITtcanAbsolutelyScheduledTiming dbClassLoadTtcanAbsolutelyScheduledTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
            // Builds a select-by-ID statement whose only parameter, number 1, is the ID bound
            // below.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            PreparedStatement statement = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_selectClassById", accessor.createSelectRowById("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, null));
            try {
                  statement.setLong(1, id);
            } catch (SQLException e) {
                  // A failure to bind the ID queues an error and gives null, so the caller cannot
                  // tell it apart from an unknown ID.
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return null;
            }
            LinkedHashSet<ITtcanAbsolutelyScheduledTiming> loadedClasses = dbClassLoadTtcanAbsolutelyScheduledTiming(tresosDB, statement, null, recurse);
            // Gives the first and only entity of the set, or null when no row matched or the load
            // failed.
            return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
      }

      /** 
      * Load multiple rows from database using a supplied PreparedStatement
      * @param statement the PreparedStatement to perform
      * @return the loaded entities (errors will be queued)
      */
      public static LinkedHashSet<ITtcanAbsolutelyScheduledTiming> dbClassLoadTtcanAbsolutelyScheduledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
            // Same load, with no collection of referring IDs.
            return dbClassLoadTtcanAbsolutelyScheduledTiming(tresosDB, statement, attributes, recurse, null);
      }

      /** 
      * Load multiple rows from database using a supplied PreparedStatement
      * @param statement the PreparedStatement to perform
      * @return the loaded entities (errors will be queued)
      */
      public static LinkedHashSet<ITtcanAbsolutelyScheduledTiming> dbClassLoadTtcanAbsolutelyScheduledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITtcanAbsolutelyScheduledTiming>> referingIds) {
            // A LinkedHashSet keeps the rows in query order and drops a wrapper that appears
            // twice, since the cache hands back the same object for the same ID.
            LinkedHashSet<ITtcanAbsolutelyScheduledTiming> classes = new LinkedHashSet<ITtcanAbsolutelyScheduledTiming>();
            try {
                  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();				
                  // Locking the accessor serializes use of the shared prepared statements and
                  // result sets across threads.
                  synchronized(accessor) {
					ResultSet result = null;
					try {
						result = accessor.executeQuery(statement);
					} catch (TresosDBException e) {
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return classes;
					}
                        // A null result gives the empty set without any queued error.
                        if(result == null)
                              return classes;
                        // When referring IDs are wanted, the query places the referring row's ID
                        // in its last column, so the column count is that column's 1-based index.
                        // For example, a row with 5 columns is read by getLong(5).
                        int columns = -1;
                        if(referingIds != null)
                              columns = result.getMetaData().getColumnCount();
                        while(result.next()) {
                              ITtcanAbsolutelyScheduledTiming entity = dbClassLoadCreateClassTtcanAbsolutelyScheduledTiming(tresosDB, result, attributes);
                              // Rows whose wrapper could not be built (the SQLException was
                              // already queued) are skipped, and the other rows still load.
                              if(entity == null)
                                    continue;
                              classes.add(entity);
                              if(referingIds != null)
                                    referingIds.add(new Pair<Long, ITtcanAbsolutelyScheduledTiming>(new Long(result.getLong(columns)), entity));
                        }
                        // The result is closed only on the normal path. An SQLException thrown
                        // inside the loop skips this line.
                        result.close();
                  }
                  // Referenced associations are loaded after the result is closed and outside the
                  // lock on the accessor, so the nested loaders can run their own queries.
                  if(recurse)
                  {
                        for(ITtcanAbsolutelyScheduledTiming entity : classes) {
                              ((IPersistentEntity)entity).dbLoadReferenced();
                        }
                  }
            } catch (SQLException e) {
                  // A SQL error while reading is queued and the entities gathered so far are still
                  // returned.
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            return classes;
      }

      /**
       * Column 1 of every row is the ID. A cached wrapper for that ID is reused as it is, so each
       * row maps to one wrapper per accessor. Otherwise a new wrapper is filled either by its own
       * query (attributes null) or from this row, and it is then registered in the cache.
       */
      private static ITtcanAbsolutelyScheduledTiming dbClassLoadCreateClassTtcanAbsolutelyScheduledTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
            try {
                  long id = result.getLong(1);
                  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
                  ITtcanAbsolutelyScheduledTiming entity = (ITtcanAbsolutelyScheduledTiming)accessor.getPersistentEntityCache().getEntity(TtcanAbsolutelyScheduledTiming.class, id);
                  if(entity == null) {
                        if(attributes == null)
                              entity = new TtcanAbsolutelyScheduledTiming(tresosDB, id);
                        else
                              entity = new TtcanAbsolutelyScheduledTiming(tresosDB, id, result, attributes);
                        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
                  }
                  return entity;
            } catch (SQLException e) {
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            return null;
      }

      /** 
      * Load or refresh data written into member variables for the current object.
      * The id of the database row must be set to create and associate a java wrapper object to a row. <code>id</code> must not be negative.
      * @return true on success, false on failure (Error will be queued)
      */
      public boolean dbLoad() throws TresosDBException {
            // Runs its own query for the row with m_dbId, because both arguments are null.
            return dbLoad(null, null);
      }

      /**
       * Fills timeMark and trigger from the given row or from its own query, with writes to the
       * database suppressed. It returns false when the row is missing or a SQL error is queued,
       * and it throws when the id or the TresosDB is not set.
       */
      public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
            if(m_dbId < 0)
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
            if(m_tresosDB == null)
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                  boolean ownQuery = false;
                  // Its own query is used if either argument is missing, so a ResultSet without an
                  // attribute list is ignored.
                  if(result == null || attributes == null) {
                        ownQuery = true;
                        PreparedStatement stmnt = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_selectClassSingleAttributes");
                        String[] attrs = {
                                "timeMark",
                                "trigger",
                        };
                        try {
                              if(stmnt == null) {
                                    stmnt = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, attrs));
                              }
                              // The attribute list is replaced by the one used to build the
                              // statement, so the index lookup below matches the selected column
                              // order.
                              attributes = Arrays.asList(attrs);
                              stmnt.setLong(1, m_dbId);
                              result = accessor.executeQuery(stmnt);
                              // A missing row gives false without queuing an error.
                              if(result == null || !result.next())
                                    return false;
                        } catch(SQLException e) {
                              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                              return false;
                        } catch(TresosDBException e) {
                              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                              return false;
                        }
                  }
                  try {
                        // While m_dbLoop is true, the dbSave called by each setter returns at
                        // once, so values just read are not written back.
                        m_dbLoop = true;
                        // JDBC columns are 1-based and column 1 is the ID, so an attribute at list
                        // position p lies in column p + 2. With the list [timeMark, trigger],
                        // timeMark is column 2 and trigger is column 3.
                        int idx = attributes.indexOf("timeMark") + 2;
                        // A NULL column is detected through the column type in the metadata, and
                        // in that case the attribute is marked invalid instead of being read.
                        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                              setTimeMark(result.getLong(idx));
                        else
                              setTimeMarkInvalid();
                        idx = attributes.indexOf("trigger") + 2;
                        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                              setTrigger(TtcanTriggerType.valueOf(result.getString(idx)));
                        else
                              setTriggerInvalid();
                        // Only a result this method opened is closed, because a passed-in
                        // ResultSet stays with its caller.
                        if(ownQuery)
                              result.close();
                  } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return false;
                  } finally {
                        // The flag is reset in finally, so a failed load does not leave later
                        // saves suppressed.
                        m_dbLoop = false;
                  }
                  // The custom attributes held in memory are dropped after every successful load.
                  m_customAttributes = null;
				
            }
            return true;
      }

      /** 
      * Load referenced tuples from database
      */
      public void dbLoadReferenced() throws TresosDBException {
            // Both loaders are called without recurse, so each one skips its query once the
            // class-wide loaded flag is set.
            dbLoadCommunicationCycle(false);
            dbLoadCanFrameTriggering(false);
      }

      /** 
      * Save information from member variables to database. If object is already persistent, update the row. If not, add an entry into the database.
      * Errors will be queued.
      */
      public void dbSave() throws TresosDBException {
            // Writes only when the wrapper is attached and has a row. The setters call this, so
            // changes to a detached wrapper stay in memory until dbSave(TresosDB) inserts it.
            if(m_tresosDB != null && m_dbId >= 0)
                  dbSave(null, DB_SAVE_BOTH);
      }

      /**
       * Saves the row and its associations into the given database, or into the current one when
       * the argument is null.
       */
      public void dbSave(TresosDB tresosDB) throws TresosDBException {
            dbSave(tresosDB, DB_SAVE_BOTH);
      }

      /**
       * Inserts the row when m_dbId is negative and updates it otherwise. With refs equal to
       * DB_SAVE_ASSOCIATIONS it only re-saves the associations of a row that already exists.
       * Errors from SQL and the accessor are queued, and precondition violations throw.
       */
      public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
            // Saves are suppressed while dbLoad is copying database values into the fields.
            if(m_dbLoop)
                  return;
            // A persistent wrapper cannot be saved into a second TresosDB.
            if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            // refs must contain at least one of the bits of DB_SAVE_BOTH.
            if((refs & DB_SAVE_BOTH) == 0)
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
                  
            // An explicit TresosDB with a row that already exists is a no-op unless only the
            // associations are to be saved. Attribute changes to a persistent wrapper go through
            // dbSave() with a null argument instead.
            if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
                  return;
            // A null argument keeps the current database, and a non-null one becomes the wrapper's
            // database.
            if(tresosDB == null)
                  tresosDB = m_tresosDB;
            else
                  m_tresosDB = tresosDB;
            // The parent must already belong to the target database, so a parent frame triggering
            // has to be saved before this timing.
            IEntity parentEntity = (IEntity)modelGetParent();
            if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
                  throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A transaction that is already open is joined and left to its owner. Only a
            // transaction started here is committed or rolled back here.
            boolean hasTransaction = accessor.hasTransaction();
            try {
                  if(!hasTransaction) {
                        accessor.beginTransaction();
                  }
                  // This pass only re-saves the communication cycle link and requires the row to
                  // exist already.
                  if(refs == DB_SAVE_ASSOCIATIONS) {
                        if(m_dbId < 0) {
                              throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                        }
                        {
                              dbSaveCommunicationCycle(DB_SAVE_ASSOCIATIONS);	
                              dbSaveCanFrameTriggering(DB_SAVE_ASSOCIATIONS);	
                        }
                  } else if(m_dbId < 0) {
                        {
                        // Insert path: the row is created from the two attributes, and invalid
                        // values are bound as SQL NULL.
                        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_insertSingleAttributes");
                        try {
                              if(insertSingleAttributes == null) {
                                    insertSingleAttributes = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_insertSingleAttributes", accessor.createInsertRow("SYS2_TtcanAbsolutelyScheduledTiming", null, new String [] {
                                            "timeMark",
                                            "trigger",
                                    }));
                              }
                              if(isTimeMarkValid()) {
                                    insertSingleAttributes.setLong(1, getTimeMark());
                              } else {
                                    insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                              }
                              if(isTriggerValid()) {
                                    insertSingleAttributes.setString(2, getTrigger().toString());
                              } else {
                                    insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                              }

                              // Exactly one inserted row is expected. Any other count queues an
                              // error and returns, and the finally block then rolls back a
                              // transaction started here.
                              if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                                    return;
                              }
                              // The generated ID makes m_dbId non-negative. Later dbSave() calls
                              // then take the update branch, and the association writers start to
                              // run.
                              m_dbId = accessor.queryId();
                        } catch (TresosDBException e) {
                              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                              return;
                        }
                        
                        }
                        {
                        // Custom attributes are written only after the row ID is known.
                        dbSaveCustomAttributes();
                        }
                        // The wrapper is cached at once, so loads during the association saves
                        // find this instance instead of creating a copy.
                        accessor.getPersistentEntityCache().addEntity(this);
                        // The child cycle is saved first as an entity, which inserts it if needed
                        // and writes its back-reference to this row. The association pass follows
                        // only when refs asks for it.
                        dbSaveCommunicationCycle(DB_SAVE_ENTITY);
                        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                              dbSaveCommunicationCycle(DB_SAVE_ASSOCIATIONS);	
                              dbSaveCanFrameTriggering(DB_SAVE_ASSOCIATIONS);
                        }
                  } else {
                        {
                        // Update path: the statement binds timeMark and trigger as parameters 1
                        // and 2 and the row ID as parameter 3, and invalid values are again
                        // written as NULL.
                        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_updateSingleAttributes");
                        try {
                              if(updateSingleAttributes == null) {
                                    updateSingleAttributes = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_updateSingleAttributes", accessor.createUpdateRow("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, new String [] {
                                            "timeMark",
                                            "trigger",
                                    }));
                              }
                              if(isTimeMarkValid()) {
                                    updateSingleAttributes.setLong(1, getTimeMark());
                              } else {
                                    updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                              }
                              if(isTriggerValid()) {
                                    updateSingleAttributes.setString(2, getTrigger().toString());
                              } else {
                                    updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                              }

                              updateSingleAttributes.setLong(3, m_dbId);
                              // A count other than one, for example when the row was deleted
                              // elsewhere, queues an error naming the row ID.
                              if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TtcanAbsolutelyScheduledTiming"));
                                    return;
                              }
                        } catch (TresosDBException e) {
                              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                              return;
                        }
                        
                        }
                  }

                  // Commits only a transaction this call began, so an outer transaction is
                  // committed by its owner.
                  if(!hasTransaction) {
                        accessor.commitTransaction();
                  }
            } catch(SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } finally {
                  // Runs on every exit. If this call began the transaction and the accessor still
                  // reports one open, for example after an early return on a failed insert or
                  // update, it is rolled back.
                  if(!hasTransaction && accessor.hasTransaction()) {
                        accessor.rollbackTransaction();
                  }
            }
            return;
      }

      /** 
      * Delete the row from the database and detach this wrapper from it.
      * Errors will be queued.
      */
      public void dbDelete() throws TresosDBException {
            // A wrapper without a row is left as it is.
            if(!dbIsPersistent())
                  return;
            // The child is detached first and then the parent. Detaching the parent goes through
            // dbUnsetCanFrameTriggering, which calls dbDelete again, and that nested call can
            // already remove the row.
            unsetAllCommunicationCycle();
            unsetAllCanFrameTriggering();
            // Unsetting the parent may already have deleted this entity.
            if(!dbIsPersistent())
                  return;
            // Custom attributes are removed before the row itself.
            dbDeleteCustomAttributes();
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            boolean hasTransaction = accessor.hasTransaction();
            try {
                  if(!hasTransaction) {
                        accessor.beginTransaction();
                  }
                  try {
                        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_removeSingleAttributes");
                        if(removeSingleAttributes == null) {
                              removeSingleAttributes = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_removeSingleAttributes", accessor.deleteRowById("SYS2_TtcanAbsolutelyScheduledTiming", "ID"));
                        }
                        removeSingleAttributes.setLong(1, m_dbId);
                        // The number of deleted rows is not checked, and an accessor error is only
                        // queued, so the commit below still runs.
                        accessor.executeUpdate(removeSingleAttributes);
                  } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        
                  }
                  
                  if(!hasTransaction) {
                        accessor.commitTransaction();
                  }
            } catch(SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } finally {
                  if(!hasTransaction && accessor.hasTransaction()) {
                        accessor.rollbackTransaction();
                  }
            }
            // The wrapper is detached in every case: it leaves the cache, its TresosDB becomes
            // null and its ID -1, so dbSave() afterwards does nothing.
            accessor.getPersistentEntityCache().removeEntity(this);
            m_tresosDB = null;
            m_dbId = -1;
      }

      /** 
      * Get the factory which created this entity
      * @return the factory which created this entity
      */
      public ITresosDBFactory dbGetFactory() {
            // Every instance reports the same factory singleton.
            return TresosDBFactory.getInstance();
      }

      //region CommunicationCycle
      private ICommunicationCycle m_communicationCycle = null;
      //endregion
      //region CanFrameTriggering
      private ICanFrameTriggering m_canFrameTriggering = null;
      //endregion
      //region TimeMark
      /** 
      * Sets the value of timeMark
      */
      public synchronized void setTimeMark(long timeMark) throws TresosDBException {
            // Assigning a value also sets the valid bit, and dbSave then writes both attributes of
            // a persistent row.
            m_timeMark = timeMark;
            m_validMask |= 0x1;
            dbSave();
      }

      /** 
      * Directly gets the value of timeMark, can be on unsaved data. Can return invalid data if none was assigned jet.
      */
      public synchronized long getTimeMark() {
            // The raw field is returned even while the valid bit is clear, so it can be 0 or a
            // value that was invalidated earlier.
            return m_timeMark;
      }

      /** 
      * Returns the value of timeMark, throws exception if no valid data is existing.
      */
      public synchronized long getValidTimeMark() throws TresosDBException {
            // Throws instead of returning a value that was never assigned or was invalidated.
            if(!isTimeMarkValid())
                  throw newInvalidQueryException("TimeMark");
            return getTimeMark();
      }

      /** 
      * Validates if the value of timeMark was assigned before. isTimeMarkOptional() is a different question.
      */
      public synchronized boolean isTimeMarkValid() {
            // Checks bit 0x1 of m_validMask.
            return (m_validMask & 0x1) == 0x1;
      }

      /** 
      * States if timeMark is an optional attribute
      */
      public synchronized boolean isTimeMarkOptional() {
            // timeMark is always reported as mandatory.
            return false;
      }

      /** 
      * Sets attribute timeMark as invalid
      */
      public synchronized void setTimeMarkInvalid() throws TresosDBException {
            // Only the valid bit is cleared. getTimeMark keeps returning the old number, while the
            // database receives NULL.
            m_validMask &= ~0x1;
            dbSave();
      }

      //endregion
      //region Trigger
      /** 
      * Sets the mandatory value of trigger
      */
      public synchronized void setTrigger(TtcanTriggerType trigger) throws TresosDBException {
            // No valid bit is needed, because null is the invalid state: setTrigger(null) has the
            // same effect as setTriggerInvalid.
            m_trigger = trigger;
            dbSave();
      }

      /** 
      * Directly gets the value of trigger, can be on unsaved data. Can return invalid data if none was assigned jet.
      * Attribute Has to be set
      */
      public synchronized TtcanTriggerType getTrigger() {
            return m_trigger;
      }

      /** 
      * Returns the value of trigger, throws exception if no valid data is existing.
      * Attribute Has to be set
      */
      public synchronized TtcanTriggerType getValidTrigger() throws TresosDBException {
            // Throws when trigger is null.
            if(!isTriggerValid())
                  throw newInvalidQueryException("Trigger");
            return getTrigger();
      }

      /** 
      * Validates if the value of trigger was assigned before. isTriggerOptional() is a different question.
      * Attribute Has to be set
      */
      public synchronized boolean isTriggerValid() {
            // Validity here is simply that the field is not null.
            return m_trigger != null;
      }

      /** 
      * States if trigger is an optional attribute
      * Attribute Has to be set
      */
      public synchronized boolean isTriggerOptional() {
            return false;
      }

      /** 
      * Sets attribute trigger as invalid
      * Attribute Has to be set
      */
      public synchronized void setTriggerInvalid() throws TresosDBException {
            // Clearing the field and saving writes NULL to the trigger column of a persistent row.
            m_trigger = null;
            dbSave();
      }

      //endregion

      /** 
      * Communication cycle aggregated by this timing.
      *
      * Kind: aggregation
      */
      protected void setCommunicationCycle_(ICommunicationCycle communicationCycle) {
            // Delegates to the public setter, which checks its argument and links both sides.
            setCommunicationCycle(communicationCycle);
      }

      /**
       * Loads the association if needed. The cast assumes that every cycle stored here extends
       * AbstractCommunicationCycle.
       */
      protected AbstractCommunicationCycle getCommunicationCycle_() {
            dbLoadCommunicationCycle(false);
            return (AbstractCommunicationCycle)m_communicationCycle;
      }

      /** 
      * Adds an object to the association CommunicationCycle.
      * @param communicationCycle object to add
      * @exception TresosDBException
      */
      public void setCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
            // The association is loaded first so that the comparison uses the state stored in the
            // database. An unchanged value returns before the checks.
            this.dbLoadCommunicationCycle(false);
            if(m_communicationCycle == communicationCycle)
                  return;
            checkSetCommunicationCycle(communicationCycle);
            // This field is not assigned here. The change goes through the cycle's
            // nonRecursiveSetTtcanAbsolutelyScheduledTiming, which is told null on the old cycle
            // when unlinking. The old cycle is never null at that point, because a null field with
            // a null argument already returned above.
            if(communicationCycle == null)
                  ((AbstractCommunicationCycle)m_communicationCycle).nonRecursiveSetTtcanAbsolutelyScheduledTiming(null);
            else ((AbstractCommunicationCycle)communicationCycle).nonRecursiveSetTtcanAbsolutelyScheduledTiming(this);
      }

      /**
       * One side of the link only. The field is set, and for a non-null cycle its row gets this
       * timing's ID. Setting null clears only the field and writes nothing to the database.
       */
      public void nonRecursiveSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
            this.dbLoadCommunicationCycle(false);
            if(m_communicationCycle == communicationCycle)
                  return;
            m_communicationCycle = communicationCycle;
            if(m_communicationCycle != null)
                  dbSetCommunicationCycle(m_communicationCycle);
      }

      /**
       * Rejects a cycle that is a root entity in a database, and one that belongs to a different
       * TresosDB. A null argument always passes.
       */
      private void checkSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
            if(communicationCycle == null)
                  return;
            // A cycle that is stored in a database but has no parent counts as a root entity and
            // cannot become a child.
            IClassEntity parent = ((IClassEntity)communicationCycle).modelGetParent();
            if(communicationCycle.dbGetTresosDB() != null && parent == null)
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            if(dbGetTresosDB() != null && communicationCycle.dbGetTresosDB() != null && dbGetTresosDB() != communicationCycle.dbGetTresosDB())
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      /**
       * Unlinks the child through the public setter, which is used by dbDelete before the row is
       * removed.
       */
      protected void unsetAllCommunicationCycle() throws TresosDBException {
            setCommunicationCycle(null);
      }

      /** 
      * Direct access to member variable communicationCycle. This can return invalid data.
      * @return Returns the value of communicationCycle, returns null if no association is set.
      * @exception TresosDBException
      */
      public ICommunicationCycle getCommunicationCycle() throws TresosDBException {
            // The association is loaded if needed, and null means no cycle is linked.
            dbLoadCommunicationCycle(false);
            return m_communicationCycle;
      }

      /** 
      * Access the value of communicationCycle
      * @return Returns the value of communicationCycle, throws exception if no value is set.
      * @exception TresosDBException
      */
      public ICommunicationCycle getValidCommunicationCycle() throws TresosDBException {
            // Throws when no cycle is linked, after the association has been loaded.
            if(!isCommunicationCycleValid())
                  throw newInvalidQueryException("CommunicationCycle");
            return getCommunicationCycle();
      }

      /** 
      * Validates if the value of communicationCycle was assigned before. isCommunicationCycleOptional() is a different question.
      * Association invalidates if no association is set
      * @exception TresosDBException
      */
      public boolean isCommunicationCycleValid() throws TresosDBException {
            // Loads the association first, so a cycle stored in the database counts as valid.
            dbLoadCommunicationCycle(false);
            return m_communicationCycle != null;
      }

      /** 
      * States if communicationCycle is an optional attribute
      * Association Has to be set
      * @return true if communicationCycle is optional, false if it is mandatory
      */
      public boolean isCommunicationCycleOptional() {
            // The cycle is mandatory, although the setters still accept null.
            return false;
      }

      /**
       * Writes the link with both the entity and the association bits.
       */
      private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
            dbSetCommunicationCycle(communicationCycle, DB_SAVE_BOTH);
      }

      private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle, int ref) throws TresosDBException {
            // Nothing is written for a wrapper without a row. dbSaveCommunicationCycle in the
            // insert path writes the link later.
            if(dbIsPersistent()) {
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();				
                  synchronized(accessor) {
                        // A cycle without a row is inserted first so that it has an ID. A cycle
                        // that already has one is saved again only on an association pass.
                        if(!communicationCycle.dbIsPersistent()) {
                              ((IPersistentEntity)communicationCycle).dbSave(m_tresosDB, ref);
                        } else if(ref == DB_SAVE_ASSOCIATIONS) {
                              ((IPersistentEntity)communicationCycle).dbSave(m_tresosDB, ref);
                        }
                        long otherId = communicationCycle.dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_dbSetCommunicationCycle");
                              try {
                                    if(query == null) {
                                          // The link is stored in the cycle's row. The statement
                                          // sets
                                          // CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID
                                          // to parameter 1 (this row's ID) in the row whose ID is
                                          // parameter 2 (the cycle's ID).
                                          query = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_dbSetCommunicationCycle", accessor.createUpdateRow("SYS2_CommunicationCycle", "ID", null, new String[] {"CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID"}));
                                    }
                                    query.setLong(1, m_dbId); 
                                    query.setLong(2, otherId); 
                                    dbExecuteUpdate(query);
                              } catch(SQLException e) {
                                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                              } catch(TresosDBException e) {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                              }
                        
                  }
            }
      }

      /**
       * Loads the cycles of every timing at once. It selects the cycle rows through their
       * back-reference column, collects pairs of (referring timing ID, cycle), and stores each
       * cycle in the wrapper with that ID. Slot 0 of the class's loaded flag lets later calls skip
       * the query unless recurse is true.
       */
      protected void dbLoadCommunicationCycle(boolean recurse) {
            if(dbIsPersistent()) {
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();				
                  PersistentEntityCache cache = accessor.getPersistentEntityCache();
                  synchronized(accessor) {
                        if(recurse || !cache.isLoaded(dbGetType(), 0)) {
                              // These cycle attributes are read straight from the joined row, so
                              // the cycle wrappers need no query of their own.
                              List<String> dbLoadAttributesCommunicationCycle = Arrays.asList(new String[] {"cycleCounter","baseCycle","cycleRepetition"});
                              PreparedStatement query = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_dbLoadCommunicationCycle");
                              try  {
                                    if(query == null) {
                                          query = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_dbLoadCommunicationCycle", accessor.createSelectRow("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", "CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID", dbLoadAttributesCommunicationCycle.toArray(new String[dbLoadAttributesCommunicationCycle.size()])));
                                    }
                                    List<Pair<Long, ICommunicationCycle>> referencedIds = new ArrayList<Pair<Long,ICommunicationCycle>>();
                                    AbstractCommunicationCycle.dbClassLoadAbstractCommunicationCycle(m_tresosDB, query, dbLoadAttributesCommunicationCycle, recurse, referencedIds);
                                    // This wrapper's own link is cleared before the pairs are
                                    // assigned, so a timing that no cycle refers to ends with
                                    // null.
                                    m_communicationCycle = null;
                                    boolean isDbClassLoadTtcanAbsolutelyScheduledTiming = false;
                                    for(Pair<Long,ICommunicationCycle> referencedId : referencedIds) {
                                          long id = referencedId.getFirst();
                                          ITtcanAbsolutelyScheduledTiming other = (ITtcanAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
                                          // A referring timing that is not yet cached triggers a
                                          // single load of the whole class, and the flag stops
                                          // that load from repeating. For example, with three
                                          // pairs whose first two timings are missing, the full
                                          // load runs on the first miss and the second timing is
                                          // then found in the cache.
                                          if(other == null && !isDbClassLoadTtcanAbsolutelyScheduledTiming)
                                          {
                                                dbClassLoadTtcanAbsolutelyScheduledTiming(m_tresosDB, false);
                                                isDbClassLoadTtcanAbsolutelyScheduledTiming = true;
                                                other = (ITtcanAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
                                          }
                                          // The instanceof test also skips IDs that stay
                                          // unresolved after the full load.
                                          if(other instanceof TtcanAbsolutelyScheduledTiming)
                                                ((TtcanAbsolutelyScheduledTiming)other).m_communicationCycle = referencedId.getLast();
                                    }
                                    // The flag is set only when no TresosDBException was raised,
                                    // so a failed load is tried again on the next access.
                                    cache.setLoaded(dbGetType(), 0);
                              } catch(TresosDBException e) {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                              }
                              
                        }
                  }
            }
      }

      /**
       * Re-writes the stored link of a persistent wrapper with the given save bits. Nothing is
       * written when no cycle is linked.
       */
      protected void dbSaveCommunicationCycle(int ref) throws TresosDBException {
            if(dbIsPersistent() && m_communicationCycle != null) {
                  dbSetCommunicationCycle(m_communicationCycle, ref);					
            }
	
      }




      /** 
      * Frame triggering which owns this timing (its parent).
      */
      protected void setCanFrameTriggering_(ICanFrameTriggering canFrameTriggering) {
            // Delegates to the public setter, which checks the argument and updates both sides.
            setCanFrameTriggering(canFrameTriggering);
      }

      /**
       * The cast assumes that the stored parent extends CanFrameTriggering.
       */
      protected CanFrameTriggering getCanFrameTriggering_() {
            dbLoadCanFrameTriggering(false);
            return (CanFrameTriggering)m_canFrameTriggering;
      }

      /**
       * The argument is checked and then linked. Unlike the cycle setter, both sides are handled
       * within this class by nonRecursiveSetCanFrameTriggering.
       */
      public void setCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
            this.dbLoadCanFrameTriggering(false);
            if(m_canFrameTriggering == canFrameTriggering)
                  return;
            checkSetCanFrameTriggering(canFrameTriggering);
            nonRecursiveSetCanFrameTriggering(canFrameTriggering);
      }

      /**
       * Moves this timing between parents. The old parent's collection is updated directly, a null
       * parent deletes the row and detaches the wrapper, and a non-null parent adds this timing to
       * its collection and pulls the wrapper into the parent's database.
       */
      public void nonRecursiveSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
            this.dbLoadCanFrameTriggering(false);
            if(m_canFrameTriggering == canFrameTriggering)
                  return;
            ICanFrameTriggering old = m_canFrameTriggering;
            // The old parent drops this timing from its collection before the field changes.
            if(old instanceof CanFrameTriggering)
                  ((CanFrameTriggering)old).nonRecursiveRemoveAbsolutelyScheduledTiming(this);
            // Removing the parent deletes this timing's row through dbUnsetCanFrameTriggering and
            // then detaches the wrapper from its database.
            if(canFrameTriggering == null) {
                  m_canFrameTriggering = null;
                  dbUnsetCanFrameTriggering(old);
                  dbSetTresosDB(null);
            }
            // With a null argument the field stays null, so the block below is skipped.
            m_canFrameTriggering = canFrameTriggering;
            if(m_canFrameTriggering != null) {
                  if(m_canFrameTriggering instanceof CanFrameTriggering)
                        ((CanFrameTriggering)m_canFrameTriggering).nonRecursiveAddAbsolutelyScheduledTiming(this);
                  // The wrapper adopts the parent's database, which is null for a detached parent,
                  // and dbSetTresosDB passes it on to the child cycle.
                  dbSetTresosDB(m_canFrameTriggering.dbGetTresosDB());
                  dbSetCanFrameTriggering(m_canFrameTriggering);
            }
      }

      /**
       * Rejects a root entity (stored but without a parent) as a child, and a parent from a
       * different TresosDB. A null argument always passes.
       */
      private void checkSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
            if(canFrameTriggering == null)
                  return;
            if(dbGetTresosDB() != null && !modelHasParent())
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            if(dbGetTresosDB() != null && canFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != canFrameTriggering.dbGetTresosDB())
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      /**
       * Detaching the parent also deletes this row through nonRecursiveSetCanFrameTriggering.
       */
      protected void unsetAllCanFrameTriggering() throws TresosDBException {
            setCanFrameTriggering(null);
      }

      /** 
      * Direct access to member variable canFrameTriggering. This can return invalid data.
      * @return Returns the value of canFrameTriggering, returns null if no association is set.
      * @exception TresosDBException
      */
      public ICanFrameTriggering getCanFrameTriggering() throws TresosDBException {
            // The association is loaded if needed, and null means this timing has no parent.
            dbLoadCanFrameTriggering(false);
            return m_canFrameTriggering;
      }

      /** 
      * Access the value of canFrameTriggering
      * @return Returns the value of canFrameTriggering, throws exception if no value is set.
      * @exception TresosDBException
      */
      public ICanFrameTriggering getValidCanFrameTriggering() throws TresosDBException {
            // Throws when no parent is linked.
            if(!isCanFrameTriggeringValid())
                  throw newInvalidQueryException("CanFrameTriggering");
            return getCanFrameTriggering();
      }

      /** 
      * Validates if the value of canFrameTriggering was assigned before. isCanFrameTriggeringOptional() is a different question.
      * Association invalidates if no association is set
      * @exception TresosDBException
      */
      public boolean isCanFrameTriggeringValid() throws TresosDBException {
            // Goes through the getter, so the stored link is loaded before the test.
            return getCanFrameTriggering() != null;
      }

      /** 
      * States if canFrameTriggering is an optional attribute
      * Association May be empty
      * @return true if canFrameTriggering is optional, false if it is mandatory
      */
      public boolean isCanFrameTriggeringOptional() {
            // The parent link is optional, unlike the communication cycle.
            return true;
      }

      private void dbSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
            // Passes both save bits to the overload below, which writes nothing.
            dbSetCanFrameTriggering(canFrameTriggering, DB_SAVE_BOTH);
      }

      /**
       * Nothing is written for any value of ref.
       */
      private void dbSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering, int ref) throws TresosDBException {
            //No update to database required for 1:n Relation
      }

      /**
       * The argument is ignored: losing its parent deletes this timing's row and custom
       * attributes.
       */
      private void dbUnsetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
            dbDelete();
      }

      /**
       * Loads the parent of every timing at once through a join of SYS2_FrameTriggering with
       * SYS2_TtcanAbsolutelyScheduledTiming on
       * TtcanAbsolutelyScheduledTiming_CanFrameTriggering_ID. The pairs of (timing ID, frame
       * triggering) are assigned to the cached timing wrappers, and slot 1 of the class's loaded
       * flag marks the load as done.
       */
      protected void dbLoadCanFrameTriggering(boolean recurse) {
            if(dbIsPersistent()) {
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();				
                  PersistentEntityCache cache = accessor.getPersistentEntityCache();
                  synchronized(accessor) {
                        if(recurse || !cache.isLoaded(dbGetType(), 1)) {
                              // These frame triggering attributes are read from the joined row, so
                              // the parent wrappers are filled without further queries.
                              List<String> dbLoadAttributesCanFrameTriggering = Arrays.asList(new String[] {"category","uuid","shortName","identifier","canAddressingMode","rxMask","txMask","canFdFrameSupport","canFrameRxBehavior","canFrameTxBehavior","j1939requestable"});
                              PreparedStatement query = accessor.getPreparedStatement("TtcanAbsolutelyScheduledTiming_dbLoadCanFrameTriggering");
                              try  {
                                    if(query == null) {
                                          query = accessor.createPreparedStatement("TtcanAbsolutelyScheduledTiming_dbLoadCanFrameTriggering", accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_TtcanAbsolutelyScheduledTiming", "ID", "TtcanAbsolutelyScheduledTiming_CanFrameTriggering_ID", dbLoadAttributesCanFrameTriggering.toArray(new String[dbLoadAttributesCanFrameTriggering.size()])));
                                    }
                                    List<Pair<Long, ICanFrameTriggering>> referencedIds = new ArrayList<Pair<Long,ICanFrameTriggering>>();
                                    CanFrameTriggering.dbClassLoadCanFrameTriggering(m_tresosDB, query, dbLoadAttributesCanFrameTriggering, recurse, referencedIds);
                                    // Cleared first, so a timing that no triggering refers to ends
                                    // with no parent.
                                    m_canFrameTriggering = null;
                                    boolean isDbClassLoadTtcanAbsolutelyScheduledTiming = false;
                                    for(Pair<Long,ICanFrameTriggering> referencedId : referencedIds) {
                                          long id = referencedId.getFirst();
                                          ITtcanAbsolutelyScheduledTiming other = (ITtcanAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
                                          // As in the cycle loader, a missing timing causes one
                                          // full load of the class, and then the lookup is
                                          // repeated.
                                          if(other == null && !isDbClassLoadTtcanAbsolutelyScheduledTiming)
                                          {
                                                dbClassLoadTtcanAbsolutelyScheduledTiming(m_tresosDB, false);
                                                isDbClassLoadTtcanAbsolutelyScheduledTiming = true;
                                                other = (ITtcanAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
                                          }
                                          // IDs that are still unresolved are skipped by the
                                          // instanceof test.
                                          if(other instanceof TtcanAbsolutelyScheduledTiming)
                                                ((TtcanAbsolutelyScheduledTiming)other).m_canFrameTriggering = referencedId.getLast();
                                    }
                                    // Set only after a load without errors.
                                    cache.setLoaded(dbGetType(), 1);
                              } catch(TresosDBException e) {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                              }
                              
                        }
                  }
            }
      }

      /**
       * Delegates to a writer that stores nothing, since the link is held on this timing's side.
       */
      protected void dbSaveCanFrameTriggering(int ref) throws TresosDBException {
            if(dbIsPersistent() && m_canFrameTriggering != null) {
                  dbSetCanFrameTriggering(m_canFrameTriggering, ref);					
            }
	
      }



      /**
       * Lists the types accepted as owners of this class. modelGetParent, however, only ever
       * reports the frame triggering.
       */
      public static List<Class<? extends IEntity>> getParentTypes() {
            return Arrays.asList(new Class[]{
                  IARPackage.class,	
                  IAUTOSAR.class,	
                  ICanFrameTriggering.class,	
                  ICommunicationCluster.class,	
                  IPhysicalChannel.class,	
            });
      }

      /**
       * The parent is the frame triggering, loaded on demand. Without one, the wrapper counts as a
       * root, which checkSetCanFrameTriggering then refuses as a child once it is stored.
       */
      public IClassEntity modelGetParent() {
            { // Associations
                  IClassEntity parent = (IClassEntity)getCanFrameTriggering();
                  if(parent != null)
                        return parent;
            }
            return null;
      }

      public boolean modelHasParent() {
                  return modelGetParent() != null;
      }

      public IClassEntity newInstance() {
            return new TtcanAbsolutelyScheduledTiming();
      }

      /**
       * Gives the role name of a child, which is only "communicationCycle" and only for the linked
       * cycle. Any other entity gives null.
       */
      public String modelGetName(IClassEntity entity) {
            if (entity instanceof ICommunicationCycle) {
                  if(getCommunicationCycle() == entity)
                        return "communicationCycle";
            }
            return null;
      }

      public boolean modelAcceptsChilds() {
            return true;
      }

      /**
       * Built on the first call and shared as an unmodifiable list by all instances.
       */
      private static List<String> s_modelChildNames = null;
      public List<String> modelGetChildNames() {
            if(s_modelChildNames == null) {
                  List<String> modelChildNames = Arrays.asList(new String[] {"communicationCycle"});
                  s_modelChildNames = Collections.unmodifiableList(modelChildNames);
            }
            return s_modelChildNames;
      }

      /**
       * Holds at most one element, the linked cycle.
       */
      public List<IClassEntity> modelGetChilds() {
            List<IClassEntity> results = new LinkedList<IClassEntity>();

            {
                  IClassEntity communicationCycle = (IClassEntity)getCommunicationCycle();
                  if(communicationCycle != null)
                        results.add(communicationCycle);
            }

            return results;
      }

      /**
       * Gives an empty list when no cycle is linked. TresosDBException must be unchecked, since
       * these model methods throw it without declaring it.
       */
      public List<IClassEntity> modelGetChilds(String name) {
            List<IClassEntity> results = new LinkedList<IClassEntity>();

            switch(name) {
                  case "communicationCycle":
                  {
                              IClassEntity communicationCycle = (IClassEntity)getCommunicationCycle();
                              if(communicationCycle != null)
                                    results.add(communicationCycle);
                        break;
                  }
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }

            return results;
      }

      /**
       * The type is checked before the public setter runs, so an unsuitable child throws instead
       * of causing a ClassCastException.
       */
      public void modelAddChild(String name, IClassEntity child) {
            switch(name) {
                  case "communicationCycle":
                        if(!(child instanceof ICommunicationCycle))
                              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCycle.class.getSimpleName());
                        setCommunicationCycle((ICommunicationCycle)child);
                        break;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
      }

      /**
       * Whatever cycle is passed, the stored cycle is unlinked.
       */
      public void modelRemoveChild(String name, IClassEntity child) {
            switch(name) {
                  case "communicationCycle":
                        if(!(child instanceof ICommunicationCycle))
                              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCycle.class.getSimpleName());
                        setCommunicationCycle(null);
                        break;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
      }

      /**
       * The one child role holds a single value.
       */
      public boolean modelIsSingleValueChild(String name) {
            switch(name) {
                  case "communicationCycle":
                        return true;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
      }

      /**
       * The child role is reported as not splittable.
       */
      public boolean modelIsChildAtpSplitable(String name) {
            switch(name) {
                  case "communicationCycle":
                        return false;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
      }

      /**
       * The child role is reported as unordered.
       */
      public boolean modelIsChildOrdered(String name) {
            switch(name) {
                  case "communicationCycle":
                        return false;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
      }

      /**
       * The declared type of the child role is the cycle interface.
       */
      public Class<?> modelGetChildType(String name) {
            switch(name) {
                  case "communicationCycle":
                        return ICommunicationCycle.class;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
      }

      /**
       * This class has no reference associations, so every name-based reference query below
       * throws.
       */
      public List<String> modelGetReferenceNames() {
            return Collections.emptyList();

      }

      /**
       * A fresh empty list is returned each time.
       */
      public List<IClassEntity> modelGetReferences() {
            List<IClassEntity> results = new LinkedList<IClassEntity>();

            return results;
      }

      /**
       * Every name is rejected.
       */
      public List<IClassEntity> modelGetReferences(String name) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
      }

      /**
       * Every name is rejected, because no reference roles exist.
       */
      public boolean modelIsReferenceAtpSplitable(String name) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
      }

      /**
       * Every name is rejected.
       */
      public boolean modelIsReferenceAutosarOrig(String name) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
      }

      /**
       * Every name is rejected.
       */
      public boolean modelIsReferenceOrdered(String name) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
      }

      /**
       * No reference can be added under any name.
       */
      public void modelAddReference(String name, IClassEntity ref) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }

      /**
       * No reference can be removed under any name.
       */
      public void modelRemoveReference(String name, IClassEntity ref) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }

      /**
       * Every name is rejected.
       */
      public boolean modelIsSingleValueReference(String name) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }


      /**
       * Every name is rejected.
       */
      public Class<?> modelGetReferenceType(String name) {
            switch(name) {
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }

      /**
       * Built on the first call and then shared.
       */
      private static List<String> s_modelAttributeNames = null;
      public List<String> modelGetAttributeNames() {
            if(s_modelAttributeNames == null) {
                  List<String> modelAttributeNames = Arrays.asList(new String[] {"timeMark","trigger"});
                  s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
            }
            return s_modelAttributeNames;
      }

      /**
       * Gives an empty list for an invalid attribute and a single element otherwise, with timeMark
       * boxed as a Long.
       */
      public List<Object> modelGetAttribute(String name) {
            List<Object> results = new LinkedList<Object>();

            switch(name) {
                  case "timeMark":
                        if(isTimeMarkValid())
                              results.add(getTimeMark());
                        break;
                  case "trigger":
                        if(isTriggerValid())
                              results.add(getTrigger());
                        break;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            return results;
      }

      /**
       * Attributes appear in the order timeMark, trigger, and invalid ones are left out, so
       * positions shift. With only trigger valid, the list holds just the trigger.
       */
      public List<Object> modelGetAttributes() {
            List<Object> results = new LinkedList<Object>();

            if(isTimeMarkValid())
                  results.add(getTimeMark());
            if(isTriggerValid())
                  results.add(getTrigger());
            return results;
      }

      /**
       * The value is cast without checks. A wrong type throws ClassCastException, and a null
       * timeMark throws NullPointerException on unboxing.
       */
      public void modelAddAttribute(String name, Object value) {
            switch(name) {
                  case "timeMark":
                        setTimeMark((Long)value);
                        break;
                  case "trigger":
                        setTrigger((TtcanTriggerType)value);
                        break;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }

      /**
       * The value is ignored, and the named attribute is marked invalid and saved.
       */
      public void modelRemoveAttribute(String name, Object value) {
            switch(name) {
                  case "timeMark":
                        setTimeMarkInvalid();
                        break;
                  case "trigger":
                        setTriggerInvalid();
                        break;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }

      /**
       * Both attributes hold single values.
       */
      public boolean modelIsSingleValueAttribute(String name) {
            switch(name) {
                  case "timeMark":
                        return true;
                  case "trigger":
                        return true;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }

      /**
       * timeMark is reported as the primitive long type, although modelGetAttribute hands it out
       * boxed.
       */
      public Class<?> modelGetAttributeType(String name) {
            switch(name) {
                  case "timeMark":
                        return long.class;
                  case "trigger":
                        return TtcanTriggerType.class;
                  default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }


      /**
       * Only an AbstractVerifier checks this entity, and with recursive set it also checks the
       * child cycle. A null or foreign verifier only adds a status entry, and only when a status
       * object is given.
       */
      public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
            if(verifier instanceof AbstractVerifier) {
                  ((AbstractVerifier)verifier).verifyTtcanAbsolutelyScheduledTiming(this, status);
                  if(recursive)
                  {
                        if(getCommunicationCycle() != null)
                              getCommunicationCycle().verify(verifier, true, status);
                  }
            } else if(verifier == null) {
                  if(status != null)
                        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TtcanAbsolutelyScheduledTiming.class.getName()));
            } else {
                  if(status != null)
                        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), TtcanAbsolutelyScheduledTiming.class.getName()));
            }
      }

      /**
       * Custom attribute definitions are looked up by the factory's model type and this class's
       * simple name.
       */
      public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
            return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), TtcanAbsolutelyScheduledTiming.class.getSimpleName());
      }

      /**
       * Looks up one definition by the same model type and class name, plus the attribute name.
       */
      public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
            return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), TtcanAbsolutelyScheduledTiming.class.getSimpleName(), attributeName);
      }
}
