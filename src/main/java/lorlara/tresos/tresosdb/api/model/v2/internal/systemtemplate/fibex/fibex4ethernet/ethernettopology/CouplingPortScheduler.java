/*
 * Maps a coupling-port scheduler entity onto rows of a shared structural-element table. The entity
 * holds one port-scheduler enum value plus the inherited category, uuid and short name, and its
 * many-valued predecessor references live in a separate link table. Static class-load methods run
 * a query, turn each matching row into a cached instance through reflection, and can optionally
 * pull in referenced data. Instance methods dbLoad, dbSave and dbDelete read, insert or update,
 * and remove the single row, and setPortScheduler writes through at once while m_dbLoop suppresses
 * such writes during loading. Predecessor sets are filled lazily for all schedulers by one join
 * query, with m_dbIsSetPredecessors recording which links already have rows, and the model*
 * methods expose the same data generically by attribute and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCouplingPortSchedulerEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each instance is one row of SYS2_CouplingPortStructuralElement, told apart from sibling element
 * types by the CouplingPortStructuralElement_Type column. The inherited m_tresosDB and m_dbId say
 * whether and where it is persisted; an ID below zero means it has never been saved.
 */
public class CouplingPortScheduler extends AbstractCouplingPortStructuralElement implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPortScheduler, IConstants, IModelElementNames {
   /*
    * Constructors.
    */
   protected CouplingPortScheduler() {
      // Used by newInstance to make an empty, detached entity; it gets a fresh random UUID but no
      // short name.
      setUuid(UUID.randomUUID().toString());
   }


   public CouplingPortScheduler(String shortName) {
      // The short name is checked through Assert before any state is set.
      Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }



   /**
    * Reports the public interface rather than this implementation class, so callers comparing
    * types through getClassType see ICouplingPortScheduler.
    */
   public Class<? extends IEntity> getClassType() {
      return ICouplingPortScheduler.class;
   }

   /**
    * Type string the factory assigns this class. dbSave writes it as parameter 1 of every insert
    * and update, and dbLoad refuses a row whose column 2 differs from it. It is computed once
    * during class initialization, so the factory must be usable by then.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CouplingPortScheduler.class);

   /*
    * Attributes.
    */

   protected EthernetCouplingPortSchedulerEnum m_portScheduler;

   /**
    * The database and ID are set first because dbLoad throws when either is missing. The boolean
    * result of dbLoad is ignored here, so a missing row or a wrong type leaves the object
    * unfilled, with only a queued error to show for it.
    */
   @Deprecated
   public CouplingPortScheduler(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Builds the entity from a result the caller has already positioned on this entity's row; the
    * attribute list tells dbLoad which column holds each value.
    * dbClassLoadCreateClassCouplingPortScheduler calls it reflectively when it is given an
    * attribute list.
    */
   @Deprecated
   public CouplingPortScheduler(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   public void dbSetTresosDB(TresosDB tresosDB) {
      // Re-attaching to the same database returns early and does not run the base-class attach
      // logic again.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of the shared element table that maps to a scheduler type; rows of any other
    * type come back as null from the create helper and are skipped. The select is cached in the
    * accessor under its name and reused on later calls.
    */
   public static LinkedHashSet<ICouplingPortScheduler> dbClassLoadCouplingPortScheduler(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPortScheduler_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("CouplingPortScheduler_selectIds", 
               accessor.createSelectIds(
                     "SYS2_CouplingPortStructuralElement", 
                     "ID", 
                     "CouplingPortStructuralElement_Type", 
                     null
                 ));
      }
      // Passing null attributes makes each new instance query its own row by ID instead of reading
      // from this result.
      return dbClassLoadCouplingPortScheduler(tresosDB, selectIds, null, recurse);
   }

   /**
    * Single lookup by database ID. It returns null when no row exists, when the row is not a
    * scheduler, or when binding the ID fails.
    */
   public static ICouplingPortScheduler dbClassLoadCouplingPortScheduler(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("CouplingPortScheduler_selectClassById", 
            accessor.createSelectRowById(
                  "SYS2_CouplingPortStructuralElement", 
                  "ID", 
                  "CouplingPortStructuralElement_Type", 
                  null
             ));
      try {
         // Parameter 1 is the row ID. A bind failure is queued as a select error and gives null
         // instead of an exception.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ICouplingPortScheduler> loadedClasses = dbClassLoadCouplingPortScheduler(tresosDB, selectClassById, null, recurse);
      // Only the first loaded entity is returned, and an empty or null set gives null.
      return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
   }

   /**
    * Convenience overload that collects no referring IDs.
    */
   public static LinkedHashSet<ICouplingPortScheduler> dbClassLoadCouplingPortScheduler(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadCouplingPortScheduler(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Core bulk loader. It runs the statement while holding the accessor's lock, creates or fetches
    * one cached instance per matching row, and returns them in result order. When referingIds is
    * given, each loaded entity is paired with the value in the row's last column, which
    * dbLoadPredecessor treats as the owning scheduler's ID. Query and JDBC failures are queued on
    * tresosDB, and the entities loaded so far are returned, never null.
    */
   public static LinkedHashSet<ICouplingPortScheduler> dbClassLoadCouplingPortScheduler(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICouplingPortScheduler>> referingIds) {
      LinkedHashSet<ICouplingPortScheduler> classes = new LinkedHashSet<ICouplingPortScheduler>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock keeps another thread from reusing the shared prepared statement while
         // this result is read.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The referring ID always sits in the last column, so its index is read once; for a
            // nine-column result it is read from column 9. A value of -1 marks it as unused.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               // A null result means the row's type is not a scheduler subtype or a JDBC read
               // failed, and the row is skipped.
               ICouplingPortScheduler o = dbClassLoadCreateClassCouplingPortScheduler(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // The cache returns the same object for the same ID, so a repeated row adds nothing
               // to the set.
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ICouplingPortScheduler>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced data is loaded outside the synchronized block, after the result is closed,
         // and each nested load runs its own queries on the accessor.
         if (recurse) {
            for (ICouplingPortScheduler o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Same as the set-based loader, but the result is keyed by short name.
    */
   public static LinkedHashMap<String, ICouplingPortScheduler> dbClassLoadIdentifiableCouplingPortScheduler(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableCouplingPortScheduler(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, ICouplingPortScheduler> dbClassLoadIdentifiableCouplingPortScheduler(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICouplingPortScheduler>> referingIds) {
      LinkedHashMap<String, ICouplingPortScheduler> classes = new LinkedHashMap<String, ICouplingPortScheduler>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ICouplingPortScheduler o = dbClassLoadCreateClassCouplingPortScheduler(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Whatever getShortName returns becomes the key. A second entity with the same
               // short name replaces the first as the value, while the key keeps its original
               // position in the map.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ICouplingPortScheduler>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ICouplingPortScheduler o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns one row into an instance. Column 1 is the ID and column 2 the type string, which the
    * factory maps to a Java class; an unknown type, or one not implementing
    * ICouplingPortScheduler, gives null. The cache is keyed by
    * AbstractCouplingPortStructuralElement and ID, so all element types in the shared table share
    * one identity space, and a row already loaded comes back as the same object.
    */
   private static ICouplingPortScheduler dbClassLoadCreateClassCouplingPortScheduler(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !ICouplingPortScheduler.class.isAssignableFrom(type)) {
            return null;
         }
         ICouplingPortScheduler o = (ICouplingPortScheduler)accessor.getPersistentEntityCache().getEntity(AbstractCouplingPortStructuralElement.class, id);
         if (o == null) {
            try {
               Constructor<?> c;
               // Without an attribute list, the two-argument constructor makes the instance query
               // its own row. Otherwise the four-argument constructor reads values from the
               // current row, which must still be positioned on it.
               if (attributes == null) {
                  c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (ICouplingPortScheduler)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
               } else {
                  c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (ICouplingPortScheduler)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
               }
               // The instance is cached right after construction, so later lookups for this ID,
               // including those made by dbLoadReferenced, reuse this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Reflection failures, such as a missing constructor or an exception thrown inside
               // it, are rethrown unchecked, whereas SQL errors are only queued.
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
    * Reloads this entity's own row by running this method's own query.
    */
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Fills the four single-valued attributes from a row. It throws when the ID is negative or no
    * database is attached. It returns false and queues an error on a missing row, a query or SQL
    * failure, or a type mismatch, and returns true once all four values have been applied.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // The result and the attribute list must be given together. If either is missing, both
         // are replaced by this method's own query and its column list.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPortScheduler_selectClassSingleAttributes");
            // This order fixes the column order of the select and therefore the index arithmetic
            // below.
            String[] attrs = { "category", "uuid", "shortName", "portScheduler" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("CouplingPortScheduler_selectClassSingleAttributes", 
                        accessor.createSelectRowById(
                              "SYS2_CouplingPortStructuralElement", 
                              "ID", 
                              "CouplingPortStructuralElement_Type", 
                              attrs
                          ));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // An empty result means no row has this ID; nothing is changed and false is
               // returned.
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
            // Column 2 holds the type string. A row written for another structural-element type is
            // refused, so its columns are never read as scheduler values.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // While this flag is set, dbSave returns at once, so the setters below change only
            // memory and do not write the values just read back to the database.
            m_dbLoop = true;
            // Columns 1 and 2 are the ID and the type, so the attribute at list index n sits in
            // column n+3: category at index 0 reads column 3, and portScheduler at index 3 reads
            // column 6. Each of the four names must be in the list, because a missing name gives
            // -1+3 = 2, the type column.
            int idx = attributes.indexOf("category") + 3;
            // A column whose reported SQL type is NULL marks the attribute invalid instead of
            // setting it.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("portScheduler") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                  // valueOf needs the stored text to equal the name of an enum constant. Any other
                  // text throws IllegalArgumentException, which the SQLException handler here does
                  // not catch.
                  setPortScheduler(EthernetCouplingPortSchedulerEnum.valueOf(result.getString(idx)));
            } else {
               setPortSchedulerInvalid();
            }
            // A result supplied by the caller stays open so the caller can read its next rows.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally so an exception during reading cannot leave saving disabled.
            m_dbLoop = false;
         }
         // Cached custom attributes are dropped after a reload.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads both reference kinds without recursion: the couplingPortDetails association and the
    * predecessor set.
    */
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadCouplingPortDetails(false);
      dbLoadPredecessor(false);
   }

   /**
    * Writes only when the entity is already attached and persisted. A new or detached entity stays
    * unsaved until dbSave(tresosDB) is called, which is why setters can be used before the first
    * save.
    */
   public void dbSave() throws TresosDBException {
      if (m_tresosDB != null && m_dbId >= 0L) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Saves the row and its associations into the given database. For an entity already persisted
    * there, this returns without writing anything.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Inserts the row when the ID is negative and updates it otherwise; refs decides whether
    * associations are written too, and DB_SAVE_ASSOCIATIONS alone writes only the predecessor and
    * couplingPortDetails links. The work joins the caller's open transaction if there is one;
    * otherwise it runs in its own transaction, which is committed on success and rolled back on
    * any early return or exception.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Reentrant calls that setters make during dbLoad are ignored here.
      if (m_dbLoop) {
         return;
      }
      // A persisted entity belongs to exactly one database and cannot be saved into a second one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must carry at least one of the bits in DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // With an explicit database, an already persisted entity is not rewritten unless only
      // associations are requested. The no-argument dbSave passes null precisely to reach the
      // update path.
      if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument means the current database. A non-null one attaches the entity before the
      // parent check below.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // A parent, when one is present, must already belong to the target database.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether the caller owns a transaction, so only a transaction opened here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Association rows reference this entity's ID, so the entity must already be
            // persisted.
            if (m_dbId < 0L) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
            dbSavePredecessor(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0L) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CouplingPortScheduler_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("CouplingPortScheduler_insertSingleAttributes", 
                        accessor.createInsertRow(
                              "SYS2_CouplingPortStructuralElement", 
                              "CouplingPortStructuralElement_Type", 
                              new String[] { 
                                          "category", 
                                          "uuid", 
                                          "shortName", 
                                          "portScheduler" 
                                      }
                          ));
               }

               // Parameter 1 is the type column, followed by the four attributes in list order as
               // parameters 2 to 5. An invalid attribute is written as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid()) {
                  insertSingleAttributes.setString(2, getCategory());
               } else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }

               if (isUuidValid()) {
                  insertSingleAttributes.setString(3, getUuid());
               } else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if (isShortNameValid()) {
                  insertSingleAttributes.setString(4, getShortName());
               } else {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }

               if (isPortSchedulerValid()) {
                  insertSingleAttributes.setString(5, getPortScheduler().toString());
               } else {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }


               // Exactly one row must be inserted. Otherwise the error is queued and the return
               // leaves a transaction opened here still open, so the finally block rolls it back.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated key becomes the entity's ID. The ID is non-negative from this point
               // on, which the association writes below require.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes and the cache entry both need the new ID, so they follow the
            // insert.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);

            // With DB_SAVE_BOTH, links collected in memory before the first save are written now.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
               dbSavePredecessor(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CouplingPortScheduler_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("CouplingPortScheduler_updateSingleAttributes", 
                        accessor.createUpdateRow(
                              "SYS2_CouplingPortStructuralElement",
                              "ID",
                              "CouplingPortStructuralElement_Type",
                              new String[] { 
                                          "category", 
                                          "uuid", 
                                          "shortName", 
                                          "portScheduler" 
                                      }
                          ));
               }

               // Same parameter layout as the insert, with the row ID added as parameter 6 to
               // select the row to update.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid()) {
                  updateSingleAttributes.setString(2, getCategory());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }

               if (isUuidValid()) {
                  updateSingleAttributes.setString(3, getUuid());
               } else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if (isShortNameValid()) {
                  updateSingleAttributes.setString(4, getShortName());
               } else {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }

               if (isPortSchedulerValid()) {
                  updateSingleAttributes.setString(5, getPortScheduler().toString());
               } else {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }

               updateSingleAttributes.setLong(6, m_dbId);


               // An update count other than 1 means no row matched this ID, or more than one did.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CouplingPortStructuralElement"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Committed only when this call began the transaction.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // The transaction is still open here only if this call began it and did not reach the
         // commit, for example after a failed update, so its partial writes are undone.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes all predecessor links, then the couplingPortDetails association, then the custom
    * attributes and the row. It then detaches the entity by dropping it from the cache and
    * resetting the database and ID, so a later dbSave(tresosDB) would insert it as a new row. A
    * non-persistent entity is left untouched.
    */
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      unsetAllPredecessor();
      unsetAllCouplingPortDetails();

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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CouplingPortScheduler_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("CouplingPortScheduler_removeSingleAttributes", accessor.deleteRowById("SYS2_CouplingPortStructuralElement", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked, so a row that is already gone does not stop the
            // detach below.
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
      // The entity is detached even when the delete failed, since that error was only queued.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   /**
    * Returns the shared factory instance, whichever database the entity is attached to.
    */
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /*
    * Members.
    */    

   private LinkedHashSet<ICouplingPortStructuralElement> m_predecessors = null;


   /**
    * Stores the value and saves at once when the entity is attached and persisted. Passing null
    * has the same effect as setPortSchedulerInvalid.
    */
   public synchronized void setPortScheduler(EthernetCouplingPortSchedulerEnum portScheduler) throws TresosDBException {
      m_portScheduler = portScheduler;
      dbSave();
   }


   public synchronized EthernetCouplingPortSchedulerEnum getPortScheduler() {
      return m_portScheduler;
   }


   /**
    * Unlike getPortScheduler, which returns null for an unset value, this throws the invalid-query
    * exception built by the base class.
    */
   public synchronized EthernetCouplingPortSchedulerEnum getValidPortScheduler() throws TresosDBException {
      if (!isPortSchedulerValid()) {
         throw newInvalidQueryException("PortScheduler");
      }
      return getPortScheduler();
   }


   public synchronized boolean isPortSchedulerValid() {
      return m_portScheduler != null;
   }



   /**
    * Reported as required to generic model callers, yet setPortSchedulerInvalid can still clear
    * the value.
    */
   public synchronized boolean isPortSchedulerOptional() {
      return false;
   }


   /**
    * Clearing makes the next save write SQL NULL, and for a persisted entity that save happens at
    * once.
    */
   public synchronized void setPortSchedulerInvalid() throws TresosDBException {
      m_portScheduler = null;
      dbSave();
   }

   /**
    * Replaces the whole set. Each current predecessor is removed through removePredecessor,
    * iterating over a copy because the view from getPredecessors is backed by the set being
    * changed; then each new one is added. A null argument only clears. When the entity is
    * persisted, each step writes its own link-row change.
    */
   protected void setPredecessors_(Set<ICouplingPortStructuralElement> predecessors) {
      Set<? extends ICouplingPortStructuralElement> entities = getPredecessors();
      if (entities != null) {
         for (ICouplingPortStructuralElement entity : new ArrayList<ICouplingPortStructuralElement>(entities)) {
            removePredecessor(entity);
         }
      }
      if (predecessors != null) {
         for (ICouplingPortStructuralElement entity : predecessors) {
            addPredecessor(entity);
         }
      }
   }

   /**
    * Returns the same set as getPredecessors, but as the live, modifiable set, cast through Object
    * to the element base type without checking its contents.
    */
   protected LinkedHashSet<AbstractCouplingPortStructuralElement> getPredecessors_() {
      dbLoadPredecessor(false);
      checkPredecessor();
      Object result = m_predecessors;
      return (LinkedHashSet<AbstractCouplingPortStructuralElement>) result;
   }

   /**
    * Loads the set first so the duplicate check sees stored links, and an element already present
    * is ignored. The element is added in memory, then a link row is written if this entity is
    * persisted; dbSetPredecessor throws when the predecessor itself is not persisted.
    */
   public void addPredecessor(ICouplingPortStructuralElement predecessor) throws TresosDBException {
      Assert.assertNotNull("predecessor", predecessor);
      dbLoadPredecessor(false);
      if (m_predecessors.contains(predecessor)) {
         return;
      }
      checkAddPredecessor(predecessor);
      m_predecessors.add(predecessor);
      dbSetPredecessor(predecessor);
   }

   /**
    * Elements from another database are rejected only when both sides are attached; a detached
    * element on either side passes.
    */
   private void checkAddPredecessor(ICouplingPortStructuralElement predecessor) throws TresosDBException {
      if (dbGetTresosDB() != null && predecessor.dbGetTresosDB() != null && dbGetTresosDB() != predecessor.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * An element not in the set is ignored. Otherwise it is removed from the set and its link row
    * is deleted.
    */
   public void removePredecessor(ICouplingPortStructuralElement predecessor) throws TresosDBException {
      Assert.assertNotNull("predecessor", predecessor);
      dbLoadPredecessor(false);
      if (!m_predecessors.contains(predecessor)) {
         return;
      }
      m_predecessors.remove(predecessor);
      dbUnsetPredecessor(predecessor);
   }

   /**
    * Clears the set in memory and deletes every link row of this entity with one statement;
    * dbDelete uses this. Because m_predecessors is read directly, a set that was never loaded is
    * null here, and then only the row delete runs.
    */
   protected void unsetAllPredecessor() throws TresosDBException {
      Set<? extends ICouplingPortStructuralElement> predecessors = m_predecessors;
      m_predecessors = null;
      dbUnsetPredecessor(predecessors);
   }

   /**
    * Returns a read-only view backed by the live set, after lazy loading and after pruning
    * predecessors that are no longer persistent.
    */
   public Set<? extends ICouplingPortStructuralElement> getPredecessors() throws TresosDBException {
      dbLoadPredecessor(false);
      checkPredecessor();
      return Collections.unmodifiableSet(m_predecessors);
   }

   /**
    * Runs only for a persisted entity. It collects predecessors whose own row is gone, drops them
    * from the set, and runs the dangling-link delete bound to this entity's ID.
    */
   private void checkPredecessor() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<ICouplingPortStructuralElement> dangling = null;
         for (ICouplingPortStructuralElement predecessor : m_predecessors) {
            if (!predecessor.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<ICouplingPortStructuralElement>();
               }
               dangling.add(predecessor);
            }
         }
         if (dangling != null) {
            m_predecessors.removeAll(dangling);
            dbUnsetPredecessors_Dangling(dangling);
         }
      }
   }



   /**
    * Reported as required to generic callers, yet an empty predecessor set is accepted by the code
    * here.
    */
   public boolean isPredecessorOptional() {
      return false;
   }


   private void dbSetPredecessor(ICouplingPortStructuralElement predecessor) throws TresosDBException {
      dbSetPredecessor(predecessor, DB_SAVE_BOTH);
   }

   /**
    * Predecessors of this entity whose link row is known to exist. It keeps dbSetPredecessor from
    * inserting the same link twice and lets dbUnsetPredecessor skip the delete when no row was
    * written. Successful inserts and dbLoadPredecessor fill it.
    */
   private HashSet<ICouplingPortStructuralElement> m_dbIsSetPredecessors = new HashSet<ICouplingPortStructuralElement>(4);

   /**
    * The ref argument is not read, so every call behaves the same. For a persisted entity it
    * inserts one link row (this ID, predecessor ID) unless that link is already recorded. A
    * non-persistent predecessor throws; an SQL error is queued and the link stays unrecorded, so a
    * later save tries it again. A transient entity writes nothing, and dbSavePredecessor writes
    * its links after the first insert.
    */
   private void dbSetPredecessor(ICouplingPortStructuralElement predecessor, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!predecessor.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, 
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                           "CouplingPortScheduler",
                           "predecessor", 
                           getNearestIdentifiableAsPath(),
                           "ICouplingPortStructuralElement"
                     ));
            }
            if (!m_dbIsSetPredecessors.contains(predecessor)) {
               long otherId = predecessor.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CouplingPortScheduler_dbSetPredecessor");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("CouplingPortScheduler_dbSetPredecessor", 
                           accessor.createInsertRow(
                                 "REF2_CouplingPortScheduler_predecessor", 
                                 null, 
                                 new String[] {
                                             "ID", 
                                             "CouplingPortScheduler_Predecessor_ID" 
                                         }
                             ));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetPredecessors.add(predecessor);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * The link row is deleted only when both ends are persisted and the row is recorded. The record
    * entry is dropped in every case, so adding the element again inserts a new row.
    */
   private void dbUnsetPredecessor(ICouplingPortStructuralElement predecessor) {
      if (dbIsPersistent() && predecessor.dbIsPersistent()) {
         if (m_dbIsSetPredecessors.contains(predecessor)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("CouplingPortScheduler_dbUnSetPredecessor");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("CouplingPortScheduler_dbUnSetPredecessor", 
                           accessor.deleteRowById2(
                                 "REF2_CouplingPortScheduler_predecessor",
                                 "ID",
                                 "CouplingPortScheduler_Predecessor_ID"
                             ));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, predecessor.dbGetId());
                  dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetPredecessors.remove(predecessor);
   }

   /**
    * Deletes this entity's dangling link rows with the exclusion query bound to its ID, then
    * removes the dangling elements from the record.
    */
   private void dbUnsetPredecessors_Dangling(Set<ICouplingPortStructuralElement> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("CouplingPortScheduler_dbUnSetPredecessors_Dangling");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "CouplingPortScheduler_dbUnSetPredecessors_Dangling", 
                        accessor.deleteRowByExclusionSelect(
                              "REF2_CouplingPortScheduler_predecessor", 
                              "ID", 
                              "CouplingPortScheduler_Predecessor_ID", 
                              "SYS2_CouplingPortStructuralElement", 
                              "ID"
                          ));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetPredecessors.removeAll(dangling);
   }

   /**
    * Deletes every link row whose ID column equals this entity's ID, then removes each given
    * element from the record. A null set skips only that second step.
    */
   private void dbUnsetPredecessor(Set<? extends ICouplingPortStructuralElement> predecessors) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("CouplingPortScheduler_dbUnSetAllPredecessor");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "CouplingPortScheduler_dbUnSetAllPredecessor", 
                        accessor.deleteRowById(
                              "REF2_CouplingPortScheduler_predecessor",
                              "ID"
                          ));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if (predecessors != null) {
         for (ICouplingPortStructuralElement predecessor : predecessors) {
            m_dbIsSetPredecessors.remove(predecessor);
         }
      }
   }

   /**
    * Fills predecessor sets lazily. The first call for this type runs one join query with no ID
    * bound, so it loads the links of every scheduler at once and hands each target to the owner
    * named by its referring ID. Cache flag 1 then marks the type as loaded, after which a
    * non-recursive call only ensures a non-null set. A recursive call discards this entity's set
    * and reloads everything, and a transient entity just gets an empty set.
    */
   protected void dbLoadPredecessor(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Flag slot 1 of this type in the cache marks the predecessor reference as loaded.
            if (cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                  if (m_predecessors == null) {
                     m_predecessors = new LinkedHashSet<ICouplingPortStructuralElement>();
                  }
                  return;
               }
               // Only this instance's set is discarded. Other schedulers keep their sets, and the
               // reload adds to them.
               m_predecessors = null;
            }
            // Besides this class's four attributes, the list names minimumFifoLength and
            // idleSlope, so predecessors of element types carrying those columns can be built from
            // the same result.
            List<String> dbLoadAttributesPredecessor = Arrays.asList(new String[] { 
                              "category",
                              "uuid",
                              "shortName",
                              "portScheduler",
                              "minimumFifoLength",
                              "idleSlope"
                      }
            );
            PreparedStatement query = accessor.getPreparedStatement("CouplingPortScheduler_dbLoadPredecessor");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingPortScheduler_dbLoadPredecessor", 
                        accessor.createSelectIdsFromJoin(
                              "SYS2_CouplingPortStructuralElement", 
                              "ID", 
                              "CouplingPortStructuralElement_Type", 
                              "REF2_CouplingPortScheduler_predecessor", 
                              "ID", 
                              "CouplingPortScheduler_Predecessor_ID", 
                              dbLoadAttributesPredecessor.toArray(new String[dbLoadAttributesPredecessor.size()])
                          ));
               }
               List<Pair<Long, ICouplingPortStructuralElement>> referencedIds = new ArrayList<Pair<Long, ICouplingPortStructuralElement>>();
               // Builds each referenced element from the joined rows and pairs it with its owner's
               // ID, taken from the last column.
               AbstractCouplingPortStructuralElement.dbClassLoadAbstractCouplingPortStructuralElement(m_tresosDB, query, dbLoadAttributesPredecessor, recurse, referencedIds);
               boolean isDbClassLoadCouplingPortScheduler = false;

               for (Pair<Long, ICouplingPortStructuralElement> referencedId : referencedIds) {
                  long id = ((Long)referencedId.getFirst()).longValue();
                  // The owner is looked up in the cache by ID. If it is absent, all schedulers are
                  // class-loaded once without recursion and the lookup is retried; an owner that
                  // still cannot be found loses that link.
                  ICouplingPortScheduler other = (ICouplingPortScheduler)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadCouplingPortScheduler) {
                     dbClassLoadCouplingPortScheduler(m_tresosDB, false);
                     isDbClassLoadCouplingPortScheduler = true;
                     other = (ICouplingPortScheduler)cache.getEntity(dbGetType(), id);
                  }
                  if (other != null) {
                     // Links are written straight into the owner's fields, bypassing
                     // addPredecessor so no rows are inserted, and are recorded in
                     // m_dbIsSetPredecessors as already stored.
                     if (((CouplingPortScheduler)other).m_predecessors == null) {
                        ((CouplingPortScheduler)other).m_predecessors = new LinkedHashSet<ICouplingPortStructuralElement>();
                     }
                     ((CouplingPortScheduler)other).m_predecessors.add((ICouplingPortStructuralElement)referencedId.getLast());
                     ((CouplingPortScheduler)other).m_dbIsSetPredecessors.add((ICouplingPortStructuralElement)referencedId.getLast());
                  }
               }
               // The type is marked as loaded only after a pass without a query failure. After a
               // failure the flag stays clear and the next access tries again.
               cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees callers a non-null set, also for a transient entity or after a failure.
      if (m_predecessors == null) {
         m_predecessors = new LinkedHashSet<ICouplingPortStructuralElement>();
      }
   }

   /**
    * Called from dbSave after the insert, or when only associations are saved. It writes a link
    * row for each in-memory predecessor not yet recorded, and a set that was never loaded becomes
    * empty without any query.
    */
   protected void dbSavePredecessor(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_predecessors != null) {
            for (ICouplingPortStructuralElement o : m_predecessors) {
               dbSetPredecessor(o, ref);
            }
         } else {
            m_predecessors = new LinkedHashSet<ICouplingPortStructuralElement>();
         }
      }
   }



   /**
    * Types that may contain this entity in the model. modelGetParent below only ever resolves the
    * couplingPortDetails owner.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
                     return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICouplingElement.class, ICouplingPort.class, ICouplingPortDetails.class, IEcuInstance.class, IEthernetCommunicationController.class);

   }

   public IClassEntity modelGetParent() {
               // The parent is the element reached through getCouplingPortDetails. It is null when
               // unset, and dbSave then has no parent to check.
               IClassEntity parent = (IClassEntity) getCouplingPortDetails();
         if (parent != null) {
            return parent;
         }


      return null;
   }

   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a detached, empty instance with a fresh UUID.
    */
   public IClassEntity newInstance() {
      return new CouplingPortScheduler();
   }

   /**
    * No name is derived, whatever entity is passed.
    */
   public String modelGetName(IClassEntity entity) {
                     return null;
      }

   /**
    * A leaf in the containment tree: it has no children, so every child-name switch below reaches
    * only its default and throws for any name.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   public List<String> modelGetChildNames() {
            return Collections.<String>emptyList();
   }

   /**
    * A new empty list on each call, so callers may modify it.
    */
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Every name is unknown here. TresosDBException is thrown without a throws clause, so it is an
    * unchecked exception.
    */
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
                     default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
                     default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
                     default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
                     default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name) {
      switch (name) {
                     default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Built lazily on first use. Concurrent first calls may each build a list, but the lists are
    * equal, so either result serves.
    */
   private static List<String> s_modelReferenceNames = null;

   /**
    * The only reference name is predecessor.
    */
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[] { "predecessor" }
         );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Copies the predecessors into a new list after getPredecessors has loaded and pruned them;
      // the double cast only widens the element type.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getPredecessors());
      return results;
   }

   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "predecessor":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getPredecessors());
            return results;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "predecessor":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Any name other than predecessor throws, as in the other reference switches.
    */
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "predecessor":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Ordered is reported as true, matching the insertion-ordered predecessor set.
    */
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "predecessor":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "predecessor":
            // A null ref fails this instanceof check and throws the same type error as a ref of
            // the wrong type.
            if (!(ref instanceof ICouplingPortStructuralElement)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICouplingPortStructuralElement.class.getSimpleName());
            }
            // Goes through addPredecessor, so duplicate, cross-database and persistence rules
            // apply here too.
            addPredecessor((ICouplingPortStructuralElement)ref);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "predecessor":
            if (!(ref instanceof ICouplingPortStructuralElement)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICouplingPortStructuralElement.class.getSimpleName());
            }
            // Goes through removePredecessor, so an element not in the set is ignored.
            removePredecessor((ICouplingPortStructuralElement)ref);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "predecessor":
            // Many-valued: a scheduler can have several predecessors.
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "predecessor":
            return ICouplingPortStructuralElement.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * Built lazily; the order matches the dbLoad select and the insert and update parameters.
    */
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "portScheduler"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns a list holding the value, or an empty list when the attribute is invalid, so callers
    * never see a null entry.
    */
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "category":
            if (isCategoryValid()) {
               results.add(getCategory());
            }
            break;
         case "uuid":
            if (isUuidValid()) {
               results.add(getUuid());
            }
            break;
         case "shortName":
            if (isShortNameValid()) {
               results.add(getShortName());
            }
            break;
         case "portScheduler":
            if (isPortSchedulerValid()) {
               results.add(getPortScheduler());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Only valid values are added, so positions stop lining up with modelGetAttributeNames once any
    * attribute is invalid; with category invalid, the uuid comes first.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }
      if (isPortSchedulerValid()) {
         results.add(getPortScheduler());
      }
      return results;
   }

   /**
    * The value is cast to the attribute's type, and a mismatch throws ClassCastException. A null
    * value reaches the setter unchanged, which for portScheduler equals setPortSchedulerInvalid.
    */
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         case "shortName":
            setShortName((String)value);
            break;
         case "portScheduler":
               setPortScheduler((EthernetCouplingPortSchedulerEnum)value);
               break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value is ignored and the attribute is simply cleared, since each attribute is
    * single-valued.
    */
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         case "portScheduler":
            setPortSchedulerInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         case "portScheduler":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The Java type generic callers must supply to modelAddAttribute for each name.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "portScheduler":
            return EthernetCouplingPortSchedulerEnum.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * A verifier of the AbstractVerifier family runs the base-class checks first and then the
    * scheduler-specific ones. A null or any other verifier only adds a status, and nothing at all
    * when status is null.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyCouplingPortScheduler(this, status);
      } else if (verifier == null) {
         if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortScheduler"));
         }
      } else {
         if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortScheduler"));
      }
   }

   /**
    * Looks up the definitions registered under the factory's model type for the entity name
    * CouplingPortScheduler.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPortScheduler");
   }

   /**
    * Single-definition lookup under the same model type and entity name; the result for an
    * unregistered name depends on the registry.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPortScheduler", attributeName);
   }

}
