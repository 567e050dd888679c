package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This is the implementation of {@link IOneEveryN} for the TresosDB Factory.
 *
 * @see IOneEveryN
 * @see TresosDB
 * @see TresosDBFactory
 * @see AbstractDataFilter
 */

public class OneEveryN extends AbstractDataFilter implements IPersistentEntity, IOneEveryN, IConstants, IModelElementNames {

   /**
    * Bit 0 marks period as valid and bit 1 marks offset as valid. With both set the mask is 3, and
    * with only offset set it is 2.
    */
   private long m_validMask = 0;  // Bit mask indicating which members are initialized


   public OneEveryN() {
      // leave everything to default
   }
   @Override
   public Class<? extends IEntity> getClassType() {
      return IOneEveryN.class;
   }


   // database storage key
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OneEveryN.class);


   /**
    * These values are meaningful only while the matching bit in m_validMask is set.
    */
   protected long    m_period;  // period
   protected long    m_offset;  // offset


   //---------------------------------------------------------------------------
   //    Constructors
   //---------------------------------------------------------------------------

   /**
    * Opens a Entity from the database with the id m_dbId.
    *
    * Usually called only by {@link dbClassLoadOneEveryN}.
    *
    * @param tresosDB    the TresosDB database this object will use
    * @param id          the database id of the row storing the data of this object.
    *                    Mark it as persistent.
    * @throws TresosDBException  if the object cannot be loaded from database.
    * @see dbClassLoadOneEveryN
    */
   @Deprecated
   public OneEveryN(TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad(), which throws when either is missing.
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad();
   }


   /**
    * Opens a Entity from the database cursor result. The id is already set
    *
    * The JDBC cursor result has to have the fields named in names (this parameter does not include the first two entries).
    *
    * Usually called only by {@link dbClassLoadOneEveryN}.
    *
    * @param tresosDB    the TresosDB database this object will use
    * @param id          the database id of the row storing the data of this object.
    * @param result      the JDBC result set, already advanced to information required.
    *                    Mark it as persistent.
    * @param names       the names of the attributes contained in the result set
    * @throws TresosDBException  if the object cannot be loaded from database.
    * @see dbClassLoadOneEveryN
    */
   @Deprecated
   public OneEveryN(TresosDB tresosDB, long id, ResultSet result, List<String> names) {
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad(result, names);
   }



   //---------------------------------------------------------------------------
   //    Internal Functions
   //---------------------------------------------------------------------------

   /**
    * Sets the TresosDB object
    *
    * @param tresosDB  the TresosDB database you want to set.
    *                  Can be null
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Passing the database that is already set skips the superclass call.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Loads all OneEveryN from database, and adds them to in-memory database.
    *
    * @param tresosDB    the TresosDB database the object will use
    * @throws TresosDBException  if at least one communication or data error in database occurs.
    */
   public static LinkedHashSet<IOneEveryN> dbClassLoadOneEveryN(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The prepared statement is cached under this key on the accessor and created only on first
      // use.
      PreparedStatement selectIds = accessor.getPreparedStatement("OneEveryN_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("OneEveryN_selectIds",
                                                      accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
      }
      return dbClassLoadOneEveryN(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads given OneEveryN from database, and adds them to in-memory database, if not yet loaded.
    *
    * @param tresosDB    the TresosDB database the object will use
    * @param id          database id of the object to load.
    * @throws TresosDBException  if at least one communication or data error in database occurs.
    */
   public static IOneEveryN dbClassLoadOneEveryN(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("OneEveryN_selectClassById",
                                                                           accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IOneEveryN> loadedClasses = dbClassLoadOneEveryN(tresosDB, selectClassById, null, recurse);
      // Errors are queued on tresosDB rather than thrown, so null means either no matching row or
      // a failed query.
      return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
   }

   /**
    * Loads all OneEveryN selected by a statement from database, and adds them to in-memory database.
    *
    * @param tresosDB  the TresosDB database the objects will use
    * @param statement     a prepared JDBC statement to select rows to be loaded. These rows
    *                  have to contain in the first two columns the ID and the Discriminator.
    * @param attributes     the names of the following attributes loaded, null if they should be loaded
    *                  from the database.
    */
   public static LinkedHashSet<IOneEveryN> dbClassLoadOneEveryN(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadOneEveryN(tresosDB, statement, attributes, recurse, null);
   }
   public static LinkedHashSet<IOneEveryN> dbClassLoadOneEveryN(TresosDB tresosDB, PreparedStatement stmnt, List<String> names, boolean recurse, List<Pair<Long, IOneEveryN>> pairs) {
      LinkedHashSet<IOneEveryN> classes = new LinkedHashSet<IOneEveryN>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the cursor iteration hold the accessor lock. dbLoadReferenced() runs only
         // after the lock is released and after all rows are loaded.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(stmnt);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The column count is read only when pairs are requested. The last column of each row
            // must then hold a long key, which is paired with the object loaded from that row.
            int columns = (pairs != null ? result.getMetaData().getColumnCount() : -1);
            while (result.next()) {
               IOneEveryN o = dbClassLoadCreateClassOneEveryN(tresosDB, result, names);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (pairs != null) {
                  pairs.add(new Pair<Long, IOneEveryN>(new Long(result.getLong(columns)), o));
               }
            }
            // The result set is closed only when the loop ends normally. An SQLException jumps to
            // the catch below with the objects collected so far.
            result.close();
         }
         if (recurse) {
            for (IOneEveryN o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   private static IOneEveryN dbClassLoadCreateClassOneEveryN(TresosDB tresosDB, ResultSet result, List<String> attributes)
     throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // take specialisation of discriminatorValue into account
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A row whose discriminator maps to no class, or to a class that is not an IOneEveryN,
         // yields null and is skipped by the caller.
         if (type == null || !IOneEveryN.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by AbstractDataFilter.class, so all data filter types stored in
         // CMN_DataFilter share one id space. A row that is already cached returns that instance,
         // and each id maps to one object in memory.
         IOneEveryN o = (IOneEveryN)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
         if (o == null) {
            try {
               // The constructor is looked up on the concrete type the discriminator names. Any
               // such type must declare both (TresosDB, long) and (TresosDB, long, ResultSet,
               // List) with exactly these parameter types. With names null, the two-argument
               // constructor runs its own query through dbLoad(); otherwise the attributes are
               // read from the current row.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                  o = (IOneEveryN)c.newInstance(new Object[] { tresosDB, id });
               } else {
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IOneEveryN)c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Reflection failures are rethrown as IllegalStateException instead of being queued
               // as errors like SQL failures, so they abort the whole load loop.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   /**
    * Loads / reloads members of the object from database.
    *
    * Overwrites all members not set yet.
    *
    * @throws TresosDBException  if the object cannot be loaded from database.
    */
   @Override
   public boolean dbLoad()
     throws TresosDBException
   {
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes)
     throws TresosDBException
   {
      // Both the id and the database must be set before loading; a negative id means not
      // persistent.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // A caller's row is reused only when both result and names are supplied. Otherwise this
         // object's own row is queried by m_dbId, with names matching the selected columns.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("OneEveryN_selectClassSingleAttributes");
            String[] attrs = { "period", "offset" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("OneEveryN_selectClassSingleAttributes",
                                                           accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false and leaves the members as they were.
               if (result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            String discriminator = result.getString(2);
            // The discriminator must equal this class's value exactly. A row of another data
            // filter type is reported as INVALID_TYPE and not loaded.
            if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // Each setter below calls dbSave(), and dbSave() returns at once while m_dbLoop is
            // true, so values read from the row are not written back one by one. The finally block
            // clears the flag so a failed load does not block later saves.
            m_dbLoop = true;

            int idx;
            // JDBC columns start at 1, and columns 1 and 2 hold the ID and the discriminator, so
            // the attribute at position i of names is read from column i + 3. With names =
            // [period, offset], period comes from column 3 and offset from column 4. names must
            // therefore list both attributes in the same order as the selected columns.
            idx = attributes.indexOf("period") + 3;
            // When the result metadata reports Types.NULL for this column, the period is marked
            // invalid instead of being set.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setPeriod(result.getLong(idx));
            } else {
               setPeriodInvalid();
            }

            idx = attributes.indexOf("offset") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setOffset(result.getLong(idx));
            } else {
               setOffsetInvalid();
            }

            // Only a result set opened here is closed. A caller's cursor stays open so it can move
            // on to further rows.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Custom attribute values held in memory are dropped only after a successful load.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads all referenced parts of the object from database.
    *
    * Stores all referenced parts in TresosDB database and sets all reference members
    *
    * @throws TresosDBException  if the object cannot be loaded from database
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadReceiverComSpec(false);
      dbLoadTransmissionModeCondition(false);
   }


   /**
    * Saves object to database.
    *
    * References are not saved.
    *
    * @throws TresosDBException  if the object cannot be saved to the database
    */
   @Override
   public void dbSave()
     throws TresosDBException
   {
      // Objects that have no database or no id yet are not saved, so setters on a fresh instance
      // only change memory. The value 3 saves both the object and its references.
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }


   /**
    * Saves object to database.
    *
    * @param tresosDB    the TresosDB database to store object to.
    *                    You can set it to 'null' to use the same DB as the object
    *                    is already part of.
    *
    * @throws TresosDBException  if the object cannot be saved to the database
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // This overload always saves both the object and its references.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves object to database.
    *
    * @param tresosDB    the TresosDB database to store object to.
    *                    You can set it to 'null' to use the same DB as the object
    *                    is already part of.
    * @param refs        Defines, if and how references are stored.
    *                       <ul>
    *                         <li>{@link IPersistentEntity#SAVE_OBJECT}: Stores or updates only the own object</li>
    *                         <li>{@link IPersistentEntity#SAVE_REFERENCES}: Stores or updates only the references</li>
    *                         <li>{@link IPersistentEntity#SAVE_ALL}: Stores or updates own object and references</li>
    *                       </ul>
    *
    * @throws TresosDBException  if the object cannot be saved to the database
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) return;
      // A persistent object is bound to one TresosDB and cannot be saved into a second one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must have bit 1 (own object) or bit 2 (references) set. This code treats 2 as
      // references only and 3 as both.
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Passing a database while the object is already persistent does nothing unless refs is 2
      // (references only). A different database has already been rejected above, so this covers
      // passing the object's own database.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already belong to the target database, so a parent has to be saved before
      // its children.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The save joins a transaction the caller already opened and only begins and commits one of
      // its own otherwise. The finally block rolls back that own transaction whenever the commit
      // was not reached, including the early returns after queued errors.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // A references-only save needs an existing row, because the references point to this id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OneEveryN_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("OneEveryN_insertSingleAttributes",
                                                                               accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] { "period", "offset" }));
                  }
                  // Insert parameters: 1 is the discriminator, 2 is the period, 3 is the offset.
                  // An invalid attribute is stored as SQL NULL, which dbLoad() turns back into an
                  // invalid attribute.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isPeriodValid()) {
                     insertSingleAttributes.setLong(2, getPeriod());
                  } else {
                     insertSingleAttributes.setNull(2, Types.INTEGER);
                  }
                  if (isOffsetValid()) {
                     insertSingleAttributes.setLong(3, getOffset());
                  } else {
                     insertSingleAttributes.setNull(3, Types.INTEGER);
                  }

                  // Exactly one inserted row counts as success. Anything else queues an error and
                  // leaves the object non-persistent.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated id is read right after the insert. Custom attributes and the
                  // cache entry below both rely on m_dbId being set.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               // Once cached, later loads of this id return this instance instead of creating a
               // second one.
               accessor.getPersistentEntityCache().addEntity(this);
               // save references
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                  dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // An existing row is updated with its own attributes only. References are not saved
               // in this branch, even when refs includes bit 2.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OneEveryN_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("OneEveryN_updateSingleAttributes",
                                                                               accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] { "period", "offset" }));
                  }
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isPeriodValid()) {
                     updateSingleAttributes.setLong(2, getPeriod());
                  } else {
                     updateSingleAttributes.setNull(2, Types.INTEGER);
                  }
                  if (isOffsetValid()) {
                     updateSingleAttributes.setLong(3, getOffset());
                  } else {
                     updateSingleAttributes.setNull(3, Types.INTEGER);
                  }
                  // Parameter 4 is the ID in the WHERE clause, after the discriminator, period and
                  // offset.
                  updateSingleAttributes.setLong(4, m_dbId);

                  // Exactly one updated row counts as success.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }


   /**
    * Deletes object from database.
    *
    * @throws TresosDBException thrown if object cannot be deleted.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      // References are removed and custom attributes deleted before the row itself is deleted.
      unsetAllReceiverComSpec();
      unsetAllTransmissionModeCondition();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OneEveryN_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("OneEveryN_removeSingleAttributes",
                                                                         accessor.deleteRowById("CMN_DataFilter", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of affected rows is not checked here.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // The object is always removed from the cache and detached, with id -1 meaning not
      // persistent, even when the delete queued an error.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }


   /**
    * You can query the tresosDB factory associated with an object. Useful to get some information like the TresosDB revision used for Installation.
    *
    * @return the TresosDB Factory which was used to create that object.
    */
   @Override
   public ITresosDBFactory dbGetFactory()  {
      return TresosDBFactory.getInstance();
   }




   //---------------------------------------------------------------------------
   //    Properties
   //---------------------------------------------------------------------------

   /**
    * period of the data filter to point out the period at which this DataFilter lets a datum pass (e.g. only each fifth etc datum passes).
    */
   @Override
   public synchronized void setPeriod(long period)  throws TresosDBException {
      m_period = period;
      // Sets bit 0. The value is then persisted at once when the object is persistent.
      m_validMask |= (1<<0L);
      dbSave();
   }

   /**
    * period of the data filter to point out the period at which this DataFilter lets a datum pass (e.g. only each fifth etc datum passes).
    */
   @Override
   public synchronized long getPeriod() {
      return m_period;
   }

   /**
    * period of the data filter to point out the period at which this DataFilter lets a datum pass (e.g. only each fifth etc datum passes).
    */
   @Override
   public synchronized boolean isPeriodValid() {
      // True only when bit 0 is set. A fresh instance starts with mask 0, so both attributes begin
      // invalid.
      return ((m_validMask & (1<<0L)) == (1<<0L));
   }

   /**
    * period of the data filter to point out the period at which this DataFilter lets a datum pass (e.g. only each fifth etc datum passes).
    */
   @Override
   public synchronized boolean isPeriodOptional() {
      return true;
   }

   /**
    * period of the data filter to point out the period at which this DataFilter lets a datum pass (e.g. only each fifth etc datum passes).
    */
   @Override
   public synchronized void setPeriodInvalid()  throws TresosDBException {
      // Clears bit 0 only. m_period keeps its old value, so getPeriod() still returns it while
      // isPeriodValid() is false.
      m_validMask &= (~(1<<0L));
      dbSave();
   }

   /**
    * offset of the data filter, e.g. in a period of five only the second etc. datum passes.
    */
   @Override
   public synchronized void setOffset(long offset)  throws TresosDBException {
      m_offset = offset;
      // Sets bit 1. The value is then persisted at once when the object is persistent.
      m_validMask |= (1<<1L);
      dbSave();
   }

   /**
    * offset of the data filter, e.g. in a period of five only the second etc. datum passes.
    */
   @Override
   public synchronized long getOffset() {
      return m_offset;
   }

   /**
    * offset of the data filter, e.g. in a period of five only the second etc. datum passes.
    */
   @Override
   public synchronized boolean isOffsetValid() {
      return ((m_validMask & (1<<1L)) == (1<<1L));
   }

   /**
    * offset of the data filter, e.g. in a period of five only the second etc. datum passes.
    */
   @Override
   public synchronized boolean isOffsetOptional() {
      return true;
   }

   /**
    * offset of the data filter, e.g. in a period of five only the second etc. datum passes.
    */
   @Override
   public synchronized void setOffsetInvalid()  throws TresosDBException {
      // Clears bit 1 only. m_offset keeps its old value, so getOffset() still returns it.
      m_validMask &= (~(1<<1L));
      dbSave();
   }

   /**
    * Return a list of element types of which this element can be part of.
    * Does not check multiplicity, so you cannot add elements to all parent types at the same time.
    *
    * @return a list of element types of which this element can be part of.
    *
    * @see IClassModel#getParentTypes()
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // This list covers types the element may be placed under. It is not limited to the two
      // owners checked by modelGetParent().
      return Arrays.<Class<? extends IEntity>>asList(
         IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IComponentType.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class
      );
   }

   /**
    * Returns the parent of this element, if any.
    *
    * @return the parent of this element if any, otherwise null.
    */
   @Override
   public IClassEntity modelGetParent() {
      // The parent is the receiver com spec when one is set, and otherwise the transmission mode
      // condition. With neither set there is no parent.
      IClassEntity parent = (IClassEntity)getReceiverComSpec();
      if (parent != null) return parent;
      parent = (IClassEntity)getTransmissionModeCondition();
      if (parent != null) return parent;
      return null;
   }

   /**
    * Checks if the element has a parent.
    *
    * @return true if the element has a parent.
    */
   @Override
   public  boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Creates a new instance of this type. This instance is not added to the children list of the parent of this element.
    * Does only fill mandatory attributes with default values. All mandatory associations are left unfilled.
    *
    * @return a new instance of this type.
    */
   @Override
   public  IClassEntity newInstance() {
      // The new instance has no database, no id and no valid attributes.
      return new OneEveryN();
   }

   /**
    * Returns the name of the entity.
    *
    * @param entity the entity from which you want to know the name.
    * @return the value of the name attribute if the attribute is set, otherwise null value
    */
   @Override
   public  String modelGetName(IClassEntity entity) {
      // This type has no name attribute, so the result is null for any entity.
      return null;
   }



   /**
    * Returns if this entity have any allowed childs
    *
    * @return true if entity have any allowed childs, false if not.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   /**
    * Returns a list of names of available child types. It does *not* consider multiplicity/full matching.
    *
    * @return a list of names of available child types. It does *not* consider multiplicity, full matching of xml mode.
    */
   @Override
   public  List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * Returns names and values of the child elements in a map.
    * Please note that this map will *not* provide all children if xml mode is active.
    * use {@link #modelGetChildNames()} for the names of the children. Will return lists with AT LEAST ONE element per structure.
    *
    * @return names and values of the child elements in a map.
    */
   @Override
   public  List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Gets a list of childs of name.
    *
    * @param name the name of the childs
    * @return a list of childs of name. Will return only child lists with at least one element.
    */
   @Override
   public  List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Adds a child. Checks ALWAYS, if xml is available of child is either atpSplitable or not.
    *
    * @param name the name of the child.
    * @param child the child that will be added.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // This type has no children, so every child name throws.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

      }
   }

   /**
    * Removes a child. Checks ALWAYS, if xml is available of child is either atpSplitable or not.
    *
    * @param name the name of the child.
    * @param child the child that will be removed.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks if a child is can hold only one value.
    *
    * @param name the name of the child.
    *
    * @return true if the child can hold only one value.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks if a child is atpSplitable.
    *
    * @param name the name of the child.
    *
    * @return true if the child is atpSplitable.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks if a child is ordered.
    *
    * @param name the name of the child.
    *
    * @return true if the child is ordered.
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Sorts a child list. Do nothing for not ordered childs
    *
    * @param name the name of the child.
    * @param comparator the comparator that will be used to compare the childs.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks what type a child is.
    *
    * @param name the name of the child.
    *
    * @return the type of the child.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns a list of names of available reference types. It does *not* consider multiplicity/full matching.
    *
    * @return a list of names of available reference types. It does *not* consider multiplicity, full matching of xml mode.
    */
   @Override
   public  List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   /**
    * Returns names and values of the reference elements in a map.
    * Please note that this map will *not* provide all references if xml mode is active.
    * use {@link #modelGetReferenceNames()} for the names of the children. Will return lists with AT LEAST ONE element per structure.
    *
    * @return names and values of the reference elements in a map.
    */
   public  List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Gets a list of references of name.
    *
    * @param name the name of the references
    * @return a list of references of name. Will return a empty list if no references are available. Will return only reference lists with at least one element.
    */
   @Override
   public  List<IClassEntity> modelGetReferences(String name) {
      // This type has no association references, so every name throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /**
    * Checks if a reference is atpSplitable.
    *
    * @param name the name of the reference.
    *
    * @return true if the reference is atpSplitable.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Checks if a reference is auto sar orig.
    *
    * @param name the name of the reference.
    *
    * @return true if the reference is auto sar orig.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Checks if a reference is ordered.
    *
    * @param name the name of the reference.
    *
    * @return true if the child is ordered.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Sorts a reference list. Do nothing for not ordered references.
    *
    * @param name the name of the reference.
    * @param comparator the comparator that will be used to compare the childs.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Make a association
    *
    * @param name the name of the association
    * @param ref the reference that needs association
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Removes a association
    *
    * @param name the name of the association
    * @param ref the reference that need dis-association
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Checks if a association can have only one value.
    *
    * @param name the name of the association.
    *
    * @return true if the association can have only one value.
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }




   /**
    * Checks wat type the referencee can be.
    *
    * @param name the name of the reference.
    *
    * @return the type of the reference.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //---------------------------------------------------------------------------
   //    Attributes
   //---------------------------------------------------------------------------
   private static List<String> s_modelAttributeNames = null;

   /**
    * Returns a list of names of available attributes.
    *
    * @return a list of available attributes names
    */
   @Override
   public  List<String> modelGetAttributeNames() {
      // The list is built lazily without locking. Concurrent first calls may each build one, and
      // their contents are identical.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("period", "offset");
         s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }


   /**
    * Returns a list of values of attributes.
    *
    * @param name    the name of the member
    *
    * @return a list of values of the named attribute attribute if the attribute is set, otherwise null value
    */
   @Override
   public  List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      // The list is empty when the named attribute is invalid and holds one value when it is
      // valid.
      switch (name) {
         case "period":
            if (isPeriodValid()) {
               results.add(getPeriod());
            }
            break;
         case "offset":
            if (isOffsetValid()) {
               results.add(getOffset());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Returns a list of values of all attributes.
    *
    * @return a list of values of attributes, you can ignore the name of the attribute. The returned list does only list elements if they
    * are not null.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      // Values are added in the order period, then offset. With only one attribute valid, the list
      // alone does not tell which one it is.
      if (isPeriodValid()) {
         results.add(getPeriod());
      }
      if (isOffsetValid()) {
         results.add(getOffset());
      }
      return results;
   }

   /**
    * Adds a value to a attribute.
    *
    * @param name the name of the attribut.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "period":
         	// The value must be a Long. An Integer fails with ClassCastException, and null fails
         	// when it is unboxed to long.
         	setPeriod((Long)value);
            break;
         case "offset":
         	setOffset((Long)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Removes an attribute.
    *
    * @param name the name of the attribute.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; the attribute is simply marked invalid and saved.
      switch (name) {
         case "period":
            setPeriodInvalid();
            break;
         case "offset":
            setOffsetInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Checks if an attribute is only one value per default.
    *
    * @param name the name of the attribute.
    *
    * @return true if the attribute is only one value per default.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "period":
            return true;
         case "offset":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }




   /**
    * Checks what type a attribute is.
    *
    * @param name the name of the attribute.
    *
    * @return the type of the attribute.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "period":
            // The primitive type is reported here, while modelAddAttribute() expects a boxed Long.
            return long.class;
         case "offset":
            return long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * Called by a {@link IVerifier} to verify that the object is ok.
    * <br><b>DO NOT CALL DIRECTLY</b><br>
    *
    * @param verifier    the verifier to use for checking consistence
    * @param recursive   If true, children will also be verified
    * @param status      status to add verification errors to. Can be 'null'
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier performs the checks. A null or other verifier only adds a status
      // entry, and nothing is added when status is null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyOneEveryN(this, status);
      } else if (verifier == null) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.OneEveryN"));
      } else {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.OneEveryN"));
      }
   }


   //---------------------------------------------------------------------------
   //    Custom attributes
   //---------------------------------------------------------------------------

   /**
    * Gets the custom attribute definitions for OneEveryN
    * @return custom attributes definitions for OneEveryN
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name OneEveryN.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OneEveryN");
   }

   /**
    * Gets a specific custom attribute definition for OneEveryN
    * @param attributeName name of the custom attribute definition
    * @return the custom attribute definition of the attribute or 'null' if not defined for OneEveryN
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OneEveryN", attributeName);
   }
}
