/*
 * Stores one double value for one kind of time-range tolerance in the shared
 * SYS2_TimeRangeTypeTolerance table, and exposes that value through a generic model interface.
 * Rows of this kind are told apart from sibling kinds by a discriminator column. Static loaders
 * run a select, map each row's discriminator to a class through the factory, and reuse cached
 * instances by id or build missing ones by reflection; those instances then read their own columns
 * through dbLoad. Setters write through to the database via dbSave, while dbLoad raises a loop
 * flag so values applied during loading are not written back. A bit mask records whether the value
 * is set, and a cleared bit is stored as SQL NULL.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents the Value Group 'AbsoluteTolerance' of the class
 * 'AbsoluteTolerance' in the model.
 */
public class AbsoluteTolerance extends AbstractTimeRangeTypeTolerance implements IPersistentEntity,
      IAbsoluteTolerance, IConstants, IModelElementNames {

   // bit mask of the attributes holding a valid value
   private long m_validMask = 0L;

   /**
    * Creates an entity in memory without loading any row; it is bound to a database later through
    * dbSave(TresosDB) or dbSetTresosDB.
    */
   public AbsoluteTolerance() {
      super();
   }

   /**
    * {@inheritDoc}
    */
   public Class<? extends IEntity> getClassType() {
      // Returns the model interface, not this implementation class, as the entity's type.
      return IAbsoluteTolerance.class;
   }

   /**
    * Discriminator string that the factory assigns to this class. It is written to the
    * TimeRangeTypeTolerance_Type column on insert and update, and dbLoad rejects rows holding a
    * different string. It is computed once, when the class is initialised.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
         AbsoluteTolerance.class);

   // attributes
   protected double m_absolute;

   /**
    * Creates a new instance of this class for internal use.
    * 
    * @param tresosDB
    *           the database
    * @param id
    *           the table row id
    */
   @Deprecated
   public AbsoluteTolerance(TresosDB tresosDB, long id) {
      // Used by the reflective loader when no preloaded result is given. The database and id are
      // assigned first because dbLoad throws if either is unset; dbLoad then runs its own
      // single-row query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Creates a new instance of this class for internal use.
    * 
    * @param tresosDB
    *           the database
    * @param id
    *           the table row id
    */
   @Deprecated
   public AbsoluteTolerance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Used by the reflective loader when the caller's query already selected the attribute
      // columns. dbLoad reads the current row of result in place and leaves the result set open
      // for the caller.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   public void dbSetTresosDB(TresosDB tresosDB) {
      // Rebinding to the same instance returns early and skips the superclass work.
      if (m_tresosDB == tresosDB) {
         // do nothing
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all instances of this class from the database.
    */
   public static LinkedHashSet<IAbsoluteTolerance> dbClassLoadAbsoluteTolerance(TresosDB tresosDB,
         boolean recurse) throws TresosDBException {
      // The id query is prepared once and cached in the accessor under a fixed key, then reused on
      // later calls. It selects no attribute columns, so each new instance loads its value through
      // its own query.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("AbsoluteTolerance_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement(
               "AbsoluteTolerance_selectIds", accessor
                     .createSelectIds("SYS2_TimeRangeTypeTolerance", "ID",
                           "TimeRangeTypeTolerance_Type", null));
      }
      // Passing null attributes picks the two-argument constructor, which runs its own dbLoad
      // query for every new instance.
      return dbClassLoadAbsoluteTolerance(tresosDB, selectIds, null, recurse);
   }

   /**
    * Creates an instance of this class if the row 'id' exists in the database.
    * 
    * @param tresosDB
    *           the database
    * @param id
    *           the table row id
    * @return a new instance of this class or null if id is not found or an
    *         error occured
    * @throws TresosDBException
    */
   public static IAbsoluteTolerance dbClassLoadAbsoluteTolerance(TresosDB tresosDB, long id, boolean recurse)
         throws TresosDBException {
      // create statement and check type
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
            "AbsoluteTolerance_selectClassById", accessor.createSelectRowById(
                  "SYS2_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null));
      try {
         // An SQL error here is queued on the database and turned into a null result instead of
         // being thrown.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      // A row whose discriminator maps to another tolerance kind yields no instance, so the set is
      // then empty.
      LinkedHashSet<IAbsoluteTolerance> loadedClasses = dbClassLoadAbsoluteTolerance(
            tresosDB, selectClassById, null, recurse);
      // Returns the first loaded instance, or null when the row is missing or was skipped because
      // of its type.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
            : null;
   }

   /**
    * Loads the instances of this class selected by the given statement.
    */
   public static LinkedHashSet<IAbsoluteTolerance> dbClassLoadAbsoluteTolerance(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without collecting referring ids.
      return dbClassLoadAbsoluteTolerance(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads the instances of this class selected by the given statement and
    * collects the referring ids if requested.
    */
   public static LinkedHashSet<IAbsoluteTolerance> dbClassLoadAbsoluteTolerance(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IAbsoluteTolerance>> referingIds) {
      // The set keeps query order and holds each object once, because a repeated id resolves to
      // the same cached object.
      LinkedHashSet<IAbsoluteTolerance> classes = new LinkedHashSet<IAbsoluteTolerance>();
      try {
         IAbsoluteTolerance o = null;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holds the accessor's monitor while the result set is open, which excludes other code
         // synchronizing on the same accessor. Referenced entities are loaded only after this
         // block ends.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // A failed query yields an empty set; the error is queued, not thrown.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // When referring ids are wanted, they come from the last column of each row; for
            // example, a four-column result gives column 4 as the referring id. The value -1 means
            // no such column is read.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               o = dbClassLoadCreateClassAbsoluteTolerance(tresosDB, result, attributes);
               // Rows whose discriminator maps to a type outside this kind are skipped.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IAbsoluteTolerance>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Without recurse, the instances come back with their parent time range type not loaded.
         if (!recurse) {
            return classes;
         }
         for (IAbsoluteTolerance iObj : classes) {
            ((IPersistentEntity) iObj).dbLoadReferenced();
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Helper method for preceding method.
    * 
    * @param tresosDB
    * @param result
    * @return
    * @throws TresosDBException
    */
   private static IAbsoluteTolerance dbClassLoadCreateClassAbsoluteTolerance(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         IAbsoluteTolerance o = null;
         // Column 1 is the row id and column 2 the discriminator; any selected attribute columns
         // start at column 3.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         {
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a concrete class. This kind or a subclass of
            // it is accepted; any other type returns null, and the caller skips the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IAbsoluteTolerance.class.isAssignableFrom(type)) {
               return null;
            }
            // The cache is keyed by the common tolerance base class and the id. A row already
            // loaded as any tolerance kind is therefore returned as that same object, and it is
            // not rebuilt from this row.
            o = (IAbsoluteTolerance) accessor.getPersistentEntityCache().getEntity(
                  AbstractTimeRangeTypeTolerance.class, id);
            if (o == null) {
               try {
                  // The constructor is chosen by whether attribute columns were preselected. The
                  // two-argument constructor queries the row itself; the four-argument one reads
                  // the current row of result.
                  if (attributes == null) {
                     Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                     o = (IAbsoluteTolerance) c.newInstance(tresosDB, id);
                  } else {
                     Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
                           ResultSet.class, List.class);
                     o = (IAbsoluteTolerance) c.newInstance(tresosDB, id, result, attributes);
                  }
                  // Only newly built instances are added, which is what makes a second load of the
                  // same id return the first object.
                  accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
               } catch (Exception e) {
                  // Reflection failures, including an exception thrown inside the constructor,
                  // surface as an unchecked IllegalStateException rather than a queued error.
                  throw new IllegalStateException("Cannot access class " + type.getName()
                        + ": " + e.getMessage(), e);
               }
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Loads attributes and references of the object from the database.
    * 
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
   public boolean dbLoad() throws TresosDBException {
      // Null arguments make dbLoad issue its own query for this id.
      return dbLoad(null, null);
   }

   /**
    * @param result
    * @param attributes
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet,
    *      java.util.List)
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both the id and the database must already be set, which is why the loading constructors
      // assign them before calling this method.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing, this method runs its own single-row query and owns the
         // result set. A caller-supplied result set must already be positioned on this entity's
         // row.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("AbsoluteTolerance_selectClassSingleAttributes");
            String[] attrs = {
               "absolute"
            };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement(
                        "AbsoluteTolerance_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS2_TimeRangeTypeTolerance", "ID",
                              "TimeRangeTypeTolerance_Type", attrs));
               }
               // The attribute list is replaced by this query's own column list, so the index
               // arithmetic below matches this statement.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error.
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
            {
               // A discriminator of another kind queues INVALID_TYPE and returns false, leaving
               // the fields unchanged.
               String discriminator = result.getString(2);
               if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                  m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                        getClass().getSimpleName(), Long.toString(m_dbId)));
                  return false;
               }
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         int idx;
         try {
            // While this flag is set, dbSave returns at once, so the setter below only updates
            // memory and does not write the value just read back to the database. The finally
            // block clears the flag even on error.
            m_dbLoop = true;
            {
               // Attribute columns follow the id and discriminator, so the column index is the
               // list position plus 3. With attributes ["absolute"], indexOf gives 0 and the value
               // is read from column 3.
               idx = attributes.indexOf("absolute") + 3;
               // If the column's metadata type is NULL, the valid bit is cleared. Otherwise the
               // double is read and the setter sets the bit.
               if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                  setAbsolute(result.getDouble(idx));
               } else {
                  setAbsoluteInvalid();
               }
            }
            // Only a result set opened here is closed; one passed in belongs to the caller's loop.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Reset only when the load succeeds, since every failure path returns before this line.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    */
   public void dbLoadReferenced() throws TresosDBException {
      // Loads only the parent time range type, without recursing into its own references.
      dbLoadTimeRangeType(/* recurse */false);
   }

   /**
    * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave()
    */
   public void dbSave() throws TresosDBException {
      // An entity without a database or id is not saved. Every setter takes this path, so setters
      // on such an entity change only memory.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      // Passing null keeps the current database; since the entity already has a row here, this
      // leads to an update of that row.
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * @param tresosDB
    * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves both the row and the parent association in the given database.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * @param tresosDB
    * @param refs
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,
    *      int)
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // dbLoad sets this flag while applying loaded values, so a setter running during a load
      // never writes back.
      if (m_dbLoop) {
         return;
      }
      // An entity that already has a row in one database cannot be saved into another. dbDelete
      // resets both fields, after which saving elsewhere is allowed.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }
      // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // If a database is passed and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS goes on. So
      // dbSave(tresosDB) on a stored entity does nothing, while dbSave() passes null and rewrites
      // the row.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument means the entity's own database; a non-null one binds the entity to it
      // before anything is written.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // check parent
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent, if set, must already belong to the target database; an entity without a parent
      // passes this check.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only if the caller has none. A save nested inside a larger one
      // therefore joins the outer transaction and leaves commit and rollback to it.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // refs == DB_SAVE_ASSOCIATIONS saves only the reference, which requires the row to exist already.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            }
            dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               // On the first save a new row is inserted. The statement is created on first use
               // and then cached in the accessor by name.
               PreparedStatement insertSingleAttributes = accessor
                     .getPreparedStatement("AbsoluteTolerance_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                           "AbsoluteTolerance_insertSingleAttributes", accessor.createInsertRow(
                                 "SYS2_TimeRangeTypeTolerance", "TimeRangeTypeTolerance_Type",
                                 new String[] {
                                    "absolute"
                                 }));
                  }
                  // Parameter 1 is the discriminator and parameter 2 the value, which is bound as
                  // SQL NULL when the valid bit is clear.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isAbsoluteValid()) {
                     insertSingleAttributes.setDouble(2, getAbsolute());
                  } else {
                     insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                  }
                  // The insert must affect exactly one row. Otherwise the error is queued, and the
                  // early return skips the commit so the finally block rolls back a transaction
                  // opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new row id is taken from the accessor right after the insert, which makes
                  // the entity persistent for later setters and updates.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes and the cache entry need the id, so they come after the insert.
               // The parent link is saved last, and only if refs asks for associations.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // When a row already exists, its discriminator and value are rewritten, with the id
               // bound as parameter 3.
               PreparedStatement updateSingleAttributes = accessor
                     .getPreparedStatement("AbsoluteTolerance_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                           "AbsoluteTolerance_updateSingleAttributes", accessor.createUpdateRow(
                                 "SYS2_TimeRangeTypeTolerance", "ID",
                                 "TimeRangeTypeTolerance_Type", new String[] {
                                    "absolute"
                                 }));
                  }
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isAbsoluteValid()) {
                     updateSingleAttributes.setDouble(2, getAbsolute());
                  } else {
                     updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                  }
                  updateSingleAttributes.setLong(3, m_dbId);
                  // An update that affects anything but exactly one row queues an error, and a
                  // transaction opened here is rolled back in the finally block.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus
                           .FAILED_UPDATE("Failed to update row " + m_dbId
                                 + " of SYS2_TimeRangeTypeTolerance"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         // Commits only a transaction opened by this call; an outer caller commits its own.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rolls back only a transaction this call opened and that is still open, which covers the
         // early returns and exceptions that skip the commit.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that has no row does nothing.
      if (!dbIsPersistent()) {
         return;
      }
      unsetAllTimeRangeType();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are deleted before the row, outside the transaction opened below.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement("AbsoluteTolerance_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor
                     .createPreparedStatement(
                           "AbsoluteTolerance_removeSingleAttributes",
                           accessor.deleteRowById("SYS2_TimeRangeTypeTolerance", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A delete error is queued and the commit still runs; the affected row count is not
            // checked.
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
      // Whatever the outcome of the delete, the entity leaves the cache and is unbound. dbSave()
      // then ignores it, and a later dbSave(TresosDB) inserts a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * @return
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
    */
   public ITresosDBFactory dbGetFactory() {
      // Always returns the shared factory singleton, whichever database the entity is bound to.
      return TresosDBFactory.getInstance();
   }

   /**
    * Sets the "absolute" attribute of this AbsoluteTolerance.
    * 
    * @param absolute
    *           the value to set
    * @throws TresosDBException
    */
   public synchronized void setAbsolute(double absolute) throws TresosDBException {
      // Sets the value and its valid bit before writing through. dbSave ignores the call while the
      // entity is unbound or being loaded.
      m_absolute = absolute;
      m_validMask |= 1;
      dbSave();
   }

   /**
    * Returns the "absolute" attribute value of this AbsoluteTolerance assuming
    * that the attribute value is valid. Use method isAbsoluteValid() or
    * getValidAbsolute() in order to check if the attribute is valid.
    * 
    * @return attribute value
    */
   public synchronized double getAbsolute() {
      // Returns the raw field even when the valid bit is clear; the result is then a stale value,
      // or 0.0 if the field was never set.
      return m_absolute;
   }

   /**
    * Returns the "absolute" attribute value of this AbsoluteTolerance if the
    * value is valid, otherwise a TresosDBException is thrown.
    * 
    * @return valid attribute value
    * @throws TresosDBException
    */
   public synchronized double getValidAbsolute() throws TresosDBException {
      // Use this instead of getAbsolute where an unset value must not pass silently.
      if (!isAbsoluteValid()) {
         throw newInvalidQueryException("Absolute");
      }
      return getAbsolute();
   }

   /**
    * Checks if the "absolute" attribute value of this AbsoluteTolerance is
    * valid.
    * 
    * @return true if attribute value is valid
    */
   public synchronized boolean isAbsoluteValid() {
      // Bit 0 of m_validMask is this attribute's valid flag: a mask of 1 gives true and a mask of
      // 0 gives false.
      return (m_validMask & 0x00000001) == 1;
   }

   /**
    * Returns true if the "absolute" attribute value of this AbsoluteTolerance
    * is optional, otherwise false is returned.
    * 
    * @return true if attribute value is optional
    */
   public synchronized boolean isAbsoluteOptional() {
      // Fixed at false, although the value can still be invalid in memory and NULL in the row.
      return false;
   }

   /**
    * Sets the "absolute" attribute value of this AbsoluteTolerance to
    * invalid.
    * 
    * @throws TresosDBException
    */
   public synchronized void setAbsoluteInvalid() throws TresosDBException {
      // Clears only bit 0 and leaves m_absolute untouched, then writes NULL for the column through
      // dbSave.
      m_validMask &= (~0x00000001);
      dbSave();
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists nine interface types named as parents by this class, whereas modelGetParent itself
      // only ever returns the time range type.
      return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            ICyclicTiming.class,
            IEventControlledTiming.class,
            IIPduTiming.class,
            IISignalIPdu.class,
            ITimeRangeType.class,
            ITransmissionModeDeclaration.class,
            ITransmissionModeTiming.class});
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   public IClassEntity modelGetParent() {
      // The only parent link is the time range type, cast to IClassEntity; null means the entity
      // has no parent.
      IClassEntity parent = (IClassEntity) getTimeRangeType();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * @return
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
    */
   public IClassEntity newInstance() {
      // Returns a fresh instance with no database binding; it does not copy this entity's value.
      return new AbsoluteTolerance();
   }

   /**
    * @param entity
    */
   public String modelGetName(IClassEntity entity) {
      // Entities of this kind have no name, so null is returned for any argument.
      return null;
   }

   /**
    * @return
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   /**
    * @return child names
    */
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * @return all childs
    */
   public List<IClassEntity> modelGetChilds() {
      // Each call returns a new, empty, mutable list, unlike the shared immutable empty list of
      // child names.
      return new LinkedList<IClassEntity>();
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
    */
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String,
    *      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   public void modelAddChild(String name, IClassEntity child) {
      // This kind has no children, so this and the following child queries reject every name with
      // TresosDBException.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String,
    *      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   public void modelRemoveChild(String name, IClassEntity child) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
    */
   public boolean modelIsSingleValueChild(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
    */
   public boolean modelIsChildAtpSplitable(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * @param name
    */
   public boolean modelIsChildOrdered(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * @param name
    * @return
    */
   public Class<?> modelGetChildType(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
    */
   public List<String> modelGetReferenceNames() {
      // There are no reference names, and the per-name reference queries below reject every name.
      return Collections.emptyList();
   }

   /**
    * @return all references
    */
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
    */
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
   }

   /**
    * @param name
    * @return
    */
   public boolean modelIsReferenceAtpSplitable(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
            + name);
   }

   /**
    * @param name
    * @return
    */
   public boolean modelIsReferenceAutosarOrig(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
            + name);
   }

   /**
    * @param name
    * @return
    */
   public boolean modelIsReferenceOrdered(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
            + name);
   }

   /**
    * @param name
    * @param ref
    */
   public void modelAddReference(String name, IClassEntity ref) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
   }

   /**
    * @param name
    * @param ref
    */
   public void modelRemoveReference(String name, IClassEntity ref) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
   }

   /**
    * @param name
    * @return
    */
   public boolean modelIsSingleValueReference(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
   }

   /**
    * @param name
    * @return
    */
   public Class<?> modelGetReferenceType(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
   }

   /**
    * Shared read-only list of attribute names, built on the first call to modelGetAttributeNames
    * and reused afterwards.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * @return
    */
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         String[] modelAttributeNames = {
            "absolute"
         };
         // Wrapped as unmodifiable so that callers cannot alter the shared copy.
         s_modelAttributeNames = Collections.unmodifiableList(Arrays.asList(modelAttributeNames));
      }
      return s_modelAttributeNames;
   }

   /**
    * @param name
    * @return
    */
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      // An invalid value gives an empty list rather than a default value; a null name throws
      // NullPointerException.
      if (name.equals("absolute")) {
         if (isAbsoluteValid()) {
            results.add(getAbsolute());
         }
      } else {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
      return results;
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
    */
   public List<Object> modelGetAttributes() {
      // Holds zero or one element, depending on the valid bit.
      List<Object> results = new LinkedList<Object>();
      if (isAbsoluteValid()) {
         results.add(getAbsolute());
      }
      return results;
   }

   /**
    * @param name
    * @param value
    */
   public void modelAddAttribute(String name, Object value) {
      if (name.equals("absolute")) {
         // The value must be a Double: another type raises ClassCastException and null raises
         // NullPointerException. Because the attribute holds one value, adding replaces the
         // previous one.
         setAbsolute(((Double) value).doubleValue());
      } else {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * @param name
    * @param value
    */
   public void modelRemoveAttribute(String name, Object value) {
      if (name.equals("absolute")) {
         // The value argument is ignored; removing always clears the attribute.
         setAbsoluteInvalid();
      } else {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
    */
   public boolean modelIsSingleValueAttribute(String name) {
      // Only this one attribute is known, and it holds at most one value.
      if (name.equals("absolute")) {
         return true;
      } else {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
    */
   public Class<?> modelGetAttributeType(String name) {
      if (name.equals("absolute")) {
         // Reports the primitive double type, while modelGetAttribute returns boxed Double values.
         return double.class;
      } else {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * This method is only used to call the correct 'verify' method of the
    * supplied verifier.
    * 
    * @param verifier
    *           verifier object
    * @param recursive
    *           true if all aggregated subelements should also be verified
    *           false otherwise
    * @param status
    *           an operation status object or null
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // A verifier derived from AbstractVerifier first runs the superclass checks and then this
      // kind's own check. A null or other verifier only records a status, and only when a status
      // object is given.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyAbsoluteTolerance(this, status);
      } else if (verifier == null) {
         if (status != null)
         status
               .addStatus(TresosDBAPIOperationStatus
                     .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance"));
      } else {
         if (status != null)
         status
               .addStatus(TresosDBAPIOperationStatus
                     .INCOMPATIBLE_VERIFIER(
                           verifier.getClass().getName(),
                           "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance"));
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, so they
      // apply to every instance of this kind.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AbsoluteTolerance");
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Uses the same lookup for a single attribute name and returns whatever the registry gives
      // for it.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AbsoluteTolerance" , attributeName );
   }
}
