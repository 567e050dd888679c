/*
 * Stores one physical dimension as seven base-unit exponents plus shortName, category and uuid,
 * kept in one row of SWC_PhysicalDimension and linked to a parent ARPackage. Each exponent setter
 * stores the value, sets a bit in m_validMask and calls dbSave, which writes all ten columns once
 * the object has a row. dbLoad reads those columns back with m_dbLoop raised, so the setters it
 * calls do not write back. The static dbClassLoad methods run a query and reuse instances from the
 * PersistentEntityCache before building new ones. The package link is loaded lazily for all
 * dimensions by one join, and setting the package to null deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance counts as stored once m_dbId is non-negative and m_tresosDB is set. The shared
 * fields m_tresosDB, m_dbId, m_dbLoop, m_shortName and m_customAttributes come from
 * AbstractIdentifiable. The model* methods describe a leaf element: it has attributes but no
 * children and no references.
 */
public class PhysicalDimension extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPhysicalDimension, IConstants, IModelElementNames {

   /**
    * Validity bits for the seven exponents: 0x01 current, 0x02 length, 0x04 luminous intensity,
    * 0x08 mass, 0x10 molar amount, 0x20 temperature, 0x40 time. It starts at zero, so a new object
    * writes NULL for every exponent until a setter runs. For example, setting mass and then time
    * leaves the mask at 0x48.
    */
   private long m_validMask = 0;
   
   /**
    * Each exponent value counts only while its bit in m_validMask is set. The setXInvalid methods
    * clear the bit but leave the old number in the field, so readers must check isXValid first.
    */
   protected long m_currentExp;
   protected long m_lengthExp;
   protected long m_luminousIntensityExp;
   protected long m_massExp;
   protected long m_molarAmountExp;
   protected long m_temperatureExp;
   protected long m_timeExp;
   /**
    * Used by newInstance. It gives the object a random UUID but no shortName, and the object stays
    * unbound from any database until it is saved.
    */
   protected PhysicalDimension() {
      super();
      setUuid(UUID.randomUUID().toString());
   }

   public PhysicalDimension(String shortName) {
      super();
      // An empty or missing shortName is rejected here, before any field is set.
      Assert.assertNotEmpty("shortName", shortName);
      // This goes through the overriding setShortName below, which would also rename the entry
      // inside a parent ARPackage. A fresh object has no package assigned yet, so that step has
      // nothing to rename.
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   
   /**
    * Callers see the interface type here. dbGetType returns the implementation class, which serves
    * as the PersistentEntityCache key in this file.
    */
   public Class<? extends IEntity> getClassType() {
      return IPhysicalDimension.class;
   }

   
   public Class<?> dbGetType() {
      return PhysicalDimension.class;
   }

   
   @Deprecated
   public PhysicalDimension(TresosDB tresosDB, long id) {
      // The uuid is not generated here. It comes from the row, because dbLoad overwrites it from
      // the "uuid" column.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Runs its own select by id. It throws when the id is negative or the database is null, and
      // returns false quietly when no row matches.
      dbLoad();
   }

   
   @Deprecated
   public PhysicalDimension(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The caller's ResultSet must already sit on the wanted row, and attributes must list the
      // column names in the order the query selected them after the ID column.
      dbLoad(result, attributes);
   }

   
   public void dbSetTresosDB(TresosDB tresosDB) {
      // This early return skips the superclass work when the entity is already bound to the same
      // TresosDB. nonRecursiveSetARPackage relies on this when it adopts the parent's database.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   
   
   public static LinkedHashSet<IPhysicalDimension> dbClassLoadPhysicalDimension(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // Loads every row of SWC_PhysicalDimension. The id query is cached in the accessor under its
      // name, so it is built only on the first call.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("PhysicalDimension_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("PhysicalDimension_selectIds", accessor.createSelectIds("SWC_PhysicalDimension", "ID", null, null));
      }
      // Passing null attributes makes each newly created instance run its own dbLoad query for its
      // fields. Rows already in the cache are reused without reloading.
      return dbClassLoadPhysicalDimension(tresosDB, selectIds, null, recurse);
   }

   
   public static IPhysicalDimension dbClassLoadPhysicalDimension(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This select-by-id statement is built afresh on every call before the id is bound to
      // parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement("PhysicalDimension_selectClassById", accessor.createSelectRowById("SWC_PhysicalDimension", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // Binding errors are queued on the TresosDB instead of thrown, and the caller receives
         // null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IPhysicalDimension> loadedClasses = dbClassLoadPhysicalDimension(tresosDB, selectClassById, null, recurse);
      // The result is null when no row matched, and otherwise the first instance in result order.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   
   public static LinkedHashSet<IPhysicalDimension> dbClassLoadPhysicalDimension(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // The same as the five-argument form, but without collecting join keys.
      return dbClassLoadPhysicalDimension(tresosDB, statement, attributes, recurse, null);
   }

   
   public static LinkedHashSet<IPhysicalDimension> dbClassLoadPhysicalDimension(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysicalDimension>> referingIds) {
      // Errors are queued on tresosDB and never thrown from here. A failed query returns an empty
      // set, and a failure partway through returns the instances gathered so far. The
      // LinkedHashSet keeps the row order and drops the second occurrence when two rows resolve to
      // the same cached instance.
      LinkedHashSet<IPhysicalDimension> classes = new LinkedHashSet<IPhysicalDimension>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor monitor is held while the query runs and its rows are read, so other users
         // of the same accessor cannot interleave statements with this cursor.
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
            // The last column is read only when join keys are requested. For a result with four
            // columns, each row's key is read from column 4.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next()) {
               IPhysicalDimension o = dbClassLoadCreateClassPhysicalDimension(tresosDB, result, attributes);
               // A null here means reading the id of this row failed. That row is skipped and the
               // loop goes on with the next one.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Pairs the key from the row's last column with the instance, so a caller that
                  // joined another table can tell which entity each row belongs to.
                  referingIds.add(new Pair<Long, IPhysicalDimension>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // The referenced data is loaded only after the monitor is released, so the follow-up
         // queries run outside the loop over this cursor.
         if (recurse) {
            for (IPhysicalDimension o: classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   
   public static LinkedHashMap<String, IPhysicalDimension> dbClassLoadIdentifiablePhysicalDimension(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiablePhysicalDimension(tresosDB, statement, attributes, recurse, null);
   }

   
   public static LinkedHashMap<String, IPhysicalDimension> dbClassLoadIdentifiablePhysicalDimension(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysicalDimension>> referingIds) {
      // This works like the set-returning loader, but the results are keyed by shortName. Two rows
      // with the same shortName keep one entry: the later instance replaces the earlier value, and
      // the key keeps its first position.
      LinkedHashMap<String, IPhysicalDimension> classes = new LinkedHashMap<String, IPhysicalDimension>();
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
            while(result.next()) {
               IPhysicalDimension o = dbClassLoadCreateClassPhysicalDimension(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // The shortName must already be loaded at this point. It is, because the instance
               // was either found in the cache or built by a constructor that calls dbLoad.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IPhysicalDimension>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IPhysicalDimension o: classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   
   
   /**
    * Column 1 must hold the row id. The cache lookup gives one instance per id, so later loads of
    * the same row return the object already in memory, with any unsaved field changes.
    */
   private static IPhysicalDimension dbClassLoadCreateClassPhysicalDimension(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IPhysicalDimension o = (IPhysicalDimension) accessor.getPersistentEntityCache().getEntity(PhysicalDimension.class, id);
         if (o == null) {
            if (attributes == null) {
               // With no attribute list the constructor queries the row itself. With a list it
               // reads the fields from the current row of result.
               o = new PhysicalDimension(tresosDB, id);
            } else {
               o = new PhysicalDimension(tresosDB, id, result, attributes);
            }
            // A new instance is cached only after its fields are loaded. A second lookup for the
            // same id then finds it.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   
   /**
    * Returns false when the row is missing or an SQL error is queued, and true after every
    * attribute has been applied. A negative id or an unbound database throws instead.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if ((m_dbId < 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      } 
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is null, both are replaced by its own query over the ten attribute
         // columns. A caller cannot pass a result without its attribute list.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("PhysicalDimension_selectClassSingleAttributes");
            String attrs[] = new String[] {   
               "shortName"
               ,"category"
               ,"uuid"
               ,"currentExp"
               ,"lengthExp"
               ,"luminousIntensityExp"
               ,"massExp"
               ,"molarAmountExp"
               ,"temperatureExp"
               ,"timeExp"
            };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("PhysicalDimension_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PhysicalDimension", "ID", null, attrs));
               }
               // The attribute names are kept in the same order as the selected columns, so the
               // index arithmetic below finds the right column.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false before any field changes. The ResultSet is left as it
               // is in that case.
               if ((result == null) || !result.next()) {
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
            // While m_dbLoop is true, the dbSave called by each setter stops at its first check.
            // setShortName also skips the parent rename. Without this flag, loading would write
            // every column back and could rename entries in the package.
            m_dbLoop = true;
            int idx;
            // Column index is the list position plus 2, because JDBC counts from 1 and column 1 is
            // the ID. "shortName" at position 0 maps to column 2, and "timeExp" at position 9 maps
            // to column 11. A name missing from the list gives -1 + 2 = 1, the ID column.
            idx = attributes.indexOf("shortName") + 2;
            // The column's metadata type is compared with Types.NULL. When they are equal, the
            // attribute is marked invalid instead of being read.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("category") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("currentExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCurrentExp(result.getLong(idx));
            } else {
               setCurrentExpInvalid();
            }
            idx = attributes.indexOf("lengthExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setLengthExp(result.getLong(idx));
            } else {
               setLengthExpInvalid();
            }
            idx = attributes.indexOf("luminousIntensityExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setLuminousIntensityExp(result.getLong(idx));
            } else {
               setLuminousIntensityExpInvalid();
            }
            idx = attributes.indexOf("massExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setMassExp(result.getLong(idx));
            } else {
               setMassExpInvalid();
            }
            idx = attributes.indexOf("molarAmountExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setMolarAmountExp(result.getLong(idx));
            } else {
               setMolarAmountExpInvalid();
            }
            idx = attributes.indexOf("temperatureExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setTemperatureExp(result.getLong(idx));
            } else {
               setTemperatureExpInvalid();
            }
            idx = attributes.indexOf("timeExp") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setTimeExp(result.getLong(idx));
            } else {
               setTimeExpInvalid();
            }
            // Only a result this method opened is closed. A caller's ResultSet stays open so the
            // caller's row loop can continue.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Runs on both paths, so an SQL error does not leave the flag stuck and suppress every
            // later save.
            m_dbLoop = false;
         }
         // Reached only after a successful load, because each error path above returns first.
         m_customAttributes = null;
         return true;
      }
   }

   
   /**
    * Loads only the parent package link, without recursion. This is the step the class loaders
    * call when recurse is true.
    */
   public void dbLoadReferenced() throws TresosDBException {
      // load associations
      dbLoadARPackage(false);
   }

   
   public void dbSave() throws TresosDBException {
      // With no database or no row there is nothing to update, so setters on an unsaved object
      // change only the fields in memory.
      if ((m_tresosDB == null) || (m_dbId < 0)) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   
   /**
    * Rules, checked in order. Any call made while dbLoad is running returns at once. Saving a
    * stored object into a different TresosDB throws. refs must contain a DB_SAVE_BOTH bit. An
    * explicit database given for an object that is already stored returns, unless only
    * associations are asked for. Otherwise a negative id leads to an INSERT and a non-negative id
    * leads to an UPDATE of all ten columns.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) {
         return;
      }
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }
      // A null argument means the database the object is already bound to. A non-null argument
      // binds the object to that database before anything is written.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
   
      // get root element
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must live in the same TresosDB. This keeps a child row from being written into
      // a database its package is not part of.
      if (parentEntity != null) {
         TresosDB t_tresosDB = parentEntity.dbGetTresosDB();
         if (t_tresosDB != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
   
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Begins a transaction only if none is open. A caller's outer transaction is left for that
      // caller to commit or roll back.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // explicit save of associations
            if (m_dbId < 0) {
               // Saving associations alone needs an existing row, because the link refers to this
               // entity's id.
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         } else {
            // write element
            if (m_dbId < 0) {
               // write new object
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PhysicalDimension_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("PhysicalDimension_insertSingleAttributes", accessor.createInsertRow("SWC_PhysicalDimension", null, new String[] {
                        "shortName",
                        "category",
                        "uuid",
                        "currentExp",
                        "lengthExp",
                        "luminousIntensityExp",
                        "massExp",
                        "molarAmountExp",
                        "temperatureExp",
                        "timeExp"}));
                   }
                  // Parameters 1 to 10 follow the column array above. An invalid attribute is
                  // bound as SQL NULL, typed VARCHAR for the three strings and INTEGER for the
                  // exponents.
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(1, getShortName());
                  } else {
                     insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isCurrentExpValid()) {
                     insertSingleAttributes.setLong(4, getCurrentExp());
                  } else {
                     insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  if (isLengthExpValid()) {
                     insertSingleAttributes.setLong(5, getLengthExp());
                  } else {
                     insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                  }
                  if (isLuminousIntensityExpValid()) {
                     insertSingleAttributes.setLong(6, getLuminousIntensityExp());
                  } else {
                     insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                  }
                  if (isMassExpValid()) {
                     insertSingleAttributes.setLong(7, getMassExp());
                  } else {
                     insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                  }
                  if (isMolarAmountExpValid()) {
                     insertSingleAttributes.setLong(8, getMolarAmountExp());
                  } else {
                     insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
                  }
                  if (isTemperatureExpValid()) {
                     insertSingleAttributes.setLong(9, getTemperatureExp());
                  } else {
                     insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
                  }
                  if (isTimeExpValid()) {
                     insertSingleAttributes.setLong(10, getTimeExp());
                  } else {
                     insertSingleAttributes.setNull(10, java.sql.Types.INTEGER);
                  }
                  // The insert must report exactly one row. Any other count queues an error and
                  // returns, and the finally block then rolls back the transaction this call
                  // opened.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new id is taken from the accessor right after the insert. The custom
                  // attributes and the cache entry below both depend on it being set first.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               // The entity is cached only after it has its id, so loaders that look up this id
               // get this same object.
               accessor.getPersistentEntityCache().addEntity(this);
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // write existing object
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PhysicalDimension_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("PhysicalDimension_updateSingleAttributes", accessor.createUpdateRow("SWC_PhysicalDimension", "ID", null, 
                        new String[] {
                        "shortName",
                        "category",
                        "uuid",
                        "currentExp",
                        "lengthExp",
                        "luminousIntensityExp",
                        "massExp",
                        "molarAmountExp",
                        "temperatureExp",
                        "timeExp"}));
                  }
                  // Uses the same binding order as the insert. Parameter 11 is the ID in the WHERE
                  // clause.
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(1, getShortName());
                  } else {
                     updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isCurrentExpValid()) {
                     updateSingleAttributes.setLong(4, getCurrentExp());
                  } else {
                     updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  if (isLengthExpValid()) {
                     updateSingleAttributes.setLong(5, getLengthExp());
                  } else {
                     updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                  }
                  if (isLuminousIntensityExpValid()) {
                     updateSingleAttributes.setLong(6, getLuminousIntensityExp());
                  } else {
                     updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                  }
                  if (isMassExpValid()) {
                     updateSingleAttributes.setLong(7, getMassExp());
                  } else {
                     updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                  }
                  if (isMolarAmountExpValid()) {
                     updateSingleAttributes.setLong(8, getMolarAmountExp());
                  } else {
                     updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
                  }
                  if (isTemperatureExpValid()) {
                     updateSingleAttributes.setLong(9, getTemperatureExp());
                  } else {
                     updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
                  }
                  if (isTimeExpValid()) {
                     updateSingleAttributes.setLong(10, getTimeExp());
                  } else {
                     updateSingleAttributes.setNull(10, java.sql.Types.INTEGER);
                  }
                  updateSingleAttributes.setLong(11, m_dbId);
                  // The update must touch exactly one row. Zero rows, for example when another
                  // session deleted the row, queues an error and rolls back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PhysicalDimension"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         // Commits only a transaction this call began.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rolls back when this call opened the transaction and the accessor still reports one
         // open, as on each early return above.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   
   /**
    * Does nothing for an object that was never stored. Otherwise it detaches from the package
    * first. That path reaches dbUnsetARPackage, which calls dbDelete again and removes the row, so
    * the outer call usually stops at the next check.
    */
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      unsetAllARPackage();
      // Detaching from a package already deletes the row, leaving nothing more to do here.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the transaction for the main row begins.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PhysicalDimension_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("PhysicalDimension_removeSingleAttributes", accessor.deleteRowById("SWC_PhysicalDimension", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked, so a row that is already missing passes
            // without an error.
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
      // These steps run even when the delete above only queued an error. The object leaves the
      // cache, is unbound and is marked as not stored, so a later dbSave with a TresosDB would
      // insert it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;

   }
   public ITresosDBFactory dbGetFactory() {
      // Every instance shares the single factory of this model version.
      return TresosDBFactory.getInstance();
   }

   /**
    * The parent package. It is read through dbLoadARPackage before use, and that method may also
    * assign this field on other PhysicalDimension instances from one join query.
    */
   private IARPackage m_aRPackage = null;

   /* Attribute currentExp*/ 
   /**
    * Exponent of the \"Current\" base unit.
    * 
    * Physical unit is ampere.
   **/
   public synchronized void setCurrentExp(long currentExp) throws TresosDBException {
      // Setters are synchronized on this object. Each one stores the value, marks it valid and
      // then saves the whole row, so every change costs one UPDATE of all ten columns once the
      // object is stored.
      m_currentExp = currentExp;
      m_validMask |= 0x01;
      // Does nothing while dbLoad runs or before the object has a row. See the checks in dbSave.
      dbSave();
   }
   public synchronized long getCurrentExp() {
      return m_currentExp;
   }
   public synchronized boolean isCurrentExpValid() {
      // Bit 0x01 of the mask. When the bit is clear, getCurrentExp still returns the last value
      // stored.
      return (m_validMask & 0x01) == 0x01;
   }
   public synchronized boolean isCurrentExpOptional() {
      // The exponent may be left unset, and it is then written as NULL.
      return true;
   }
   
   public synchronized void setCurrentExpInvalid() throws TresosDBException {
      // Clears only bit 0x01. The saved row then gets NULL in currentExp even though the field
      // keeps its number.
      m_validMask &= ~0x01;
      dbSave();
   }
   
   /* Attribute lengthExp*/ 
   /**
    * Exponent of the \"Length\" base unit.
    * 
    * Physical unit is meter.
   **/
   public synchronized void setLengthExp(long lengthExp) throws TresosDBException {
      m_lengthExp = lengthExp;
      // Sets bit 0x02, the length bit.
      m_validMask |= 0x02;
      dbSave();
   }
   public synchronized long getLengthExp() {
      return m_lengthExp;
   }
   public synchronized boolean isLengthExpValid() {
      return (m_validMask & 0x02) == 0x02;
   }
   public synchronized boolean isLengthExpOptional() {
      return true;
   }
   
   public synchronized void setLengthExpInvalid() throws TresosDBException {
      // Clears bit 0x02, so lengthExp is saved as NULL.
      m_validMask &= ~0x02;
      dbSave();
   }
   
   /* Attribute luminousIntensityExp*/ 
   /**
    * Exponent of the \"Luminous intensity\" base unit.
    * 
    * Physical unit is candela.
   **/
   public synchronized void setLuminousIntensityExp(long luminousIntensityExp) throws TresosDBException {
      m_luminousIntensityExp = luminousIntensityExp;
      // Sets bit 0x04, the luminous intensity bit.
      m_validMask |= 0x04;
      dbSave();
   }
   public synchronized long getLuminousIntensityExp() {
      return m_luminousIntensityExp;
   }
   public synchronized boolean isLuminousIntensityExpValid() {
      return (m_validMask & 0x04) == 0x04;
   }
   public synchronized boolean isLuminousIntensityExpOptional() {
      return true;
   }
   
   public synchronized void setLuminousIntensityExpInvalid() throws TresosDBException {
      // Clears bit 0x04, so luminousIntensityExp is saved as NULL.
      m_validMask &= ~0x04;
      dbSave();
   }
   
   /* Attribute massExp*/ 
   /**
    * Exponent of the \"Mass\" base unit.
    * 
    * Physical unit is kilogram.
   **/
   public synchronized void setMassExp(long massExp) throws TresosDBException {
      m_massExp = massExp;
      // Sets bit 0x08, the mass bit.
      m_validMask |= 0x08;
      dbSave();
   }
   public synchronized long getMassExp() {
      return m_massExp;
   }
   public synchronized boolean isMassExpValid() {
      return (m_validMask & 0x08) == 0x08;
   }
   public synchronized boolean isMassExpOptional() {
      return true;
   }
   
   public synchronized void setMassExpInvalid() throws TresosDBException {
      // Clears bit 0x08, so massExp is saved as NULL.
      m_validMask &= ~0x08;
      dbSave();
   }
   
   /* Attribute molarAmountExp*/ 
   /**
    * Exponent of the \"Molar Amount\" base unit.
    * 
    * Physical unit is mol.
   **/
   public synchronized void setMolarAmountExp(long molarAmountExp) throws TresosDBException {
      m_molarAmountExp = molarAmountExp;
      // Sets bit 0x10, the molar amount bit.
      m_validMask |= 0x10;
      dbSave();
   }
   public synchronized long getMolarAmountExp() {
      return m_molarAmountExp;
   }
   public synchronized boolean isMolarAmountExpValid() {
      return (m_validMask & 0x10) == 0x10;
   }
   public synchronized boolean isMolarAmountExpOptional() {
      return true;
   }
   
   public synchronized void setMolarAmountExpInvalid() throws TresosDBException {
      // Clears bit 0x10, so molarAmountExp is saved as NULL.
      m_validMask &= ~0x10;
      dbSave();
   }
   
   /* Attribute temperatureExp*/ 
   /**
    * Exponent of the \"Temperature\" base unit.
    * 
    * Physical unit is degree Kelvin.
   **/
   public synchronized void setTemperatureExp(long temperatureExp) throws TresosDBException {
      m_temperatureExp = temperatureExp;
      // Sets bit 0x20, the temperature bit.
      m_validMask |= 0x20;
      dbSave();
   }
   public synchronized long getTemperatureExp() {
      return m_temperatureExp;
   }
   public synchronized boolean isTemperatureExpValid() {
      return (m_validMask & 0x20) == 0x20;
   }
   public synchronized boolean isTemperatureExpOptional() {
      return true;
   }
   
   public synchronized void setTemperatureExpInvalid() throws TresosDBException {
      // Clears bit 0x20, so temperatureExp is saved as NULL.
      m_validMask &= ~0x20;
      dbSave();
   }
   
   /* Attribute timeExp*/ 
   /**
    * Exponent of the \"Time\" base unit.
    * 
    * Physical unit is second.
   **/
   public synchronized void setTimeExp(long timeExp) throws TresosDBException {
      m_timeExp = timeExp;
      // Sets bit 0x40, the time bit, which is the highest bit in use.
      m_validMask |= 0x40;
      dbSave();
   }
   public synchronized long getTimeExp() {
      return m_timeExp;
   }
   public synchronized boolean isTimeExpValid() {
      return (m_validMask & 0x40) == 0x40;
   }
   public synchronized boolean isTimeExpOptional() {
      return true;
   }
   
   public synchronized void setTimeExpInvalid() throws TresosDBException {
      // Clears bit 0x40, so timeExp is saved as NULL.
      m_validMask &= ~0x40;
      dbSave();
   }
   
   protected void setARPackage_(IARPackage aRPackage) {
      setARPackage(aRPackage);
   }
   
   /**
    * The cast requires the loaded package to be an ARPackage. Any other IARPackage implementation
    * would throw ClassCastException here.
    */
   protected ARPackage getARPackage_() {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage; 
   }
   
   public void setARPackage(IARPackage aRPackage) throws TresosDBException {
      // The stored link is loaded first, so the comparison below uses the value held in the
      // database and not a stale field.
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      // Validation runs before anything changes. A rejected call leaves both the link and the row
      // untouched.
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }
   
   /**
    * Updates both sides of the link without calling back into the package's own setter, because
    * the package is updated through its nonRecursive methods. Setting null deletes this entity's
    * row and unbinds it. Setting a package adopts that package's database.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      IARPackage old = m_aRPackage;
      // Only an ARPackage keeps a list of its dimensions, so other package types are not told
      // about the removal.
      if (old instanceof ARPackage) {
         ((ARPackage) old).nonRecursiveRemovePhysicalDimension(this);
      }
      if (aRPackage == null) {
         m_aRPackage = null;
         // Losing the parent deletes the row, because a dimension without a package is not kept in
         // the database.
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
      // On the null path this assignment repeats the null set above, and the block below is
      // skipped.
      m_aRPackage = aRPackage;
      if (m_aRPackage != null) {
         if (m_aRPackage instanceof ARPackage) {
            ((ARPackage) m_aRPackage).nonRecursiveAddPhysicalDimension(this);
         } 
         // The child takes over the parent's database. Setting the package is therefore how a new
         // dimension becomes bound to a TresosDB.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }
   
   /**
    * Rejects two cases. An entity that is already bound to a database but has no parent cannot be
    * given one. A package in another TresosDB cannot be linked. A null package, meaning removal,
    * always passes.
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
      if (aRPackage == null) {
         return; // removing not adding entity, everything ok
      }
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if ((dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
   protected void unsetAllARPackage() throws TresosDBException {
      // Goes through the full setter, so detaching also deletes the stored row.
      setARPackage(null);
   }
   
   public IARPackage getARPackage() throws TresosDBException {
      dbLoadARPackage(false);
      return m_aRPackage;
   }
   
   public boolean isARPackageValid() throws TresosDBException {
      // The link counts as valid only when a package is present, which may trigger the lazy load.
      return (getARPackage() != null);
   }
   
   public boolean isARPackageOptional() {
      // A package is required for this element.
      return false;
   }
   
   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   /**
    * The body is empty, so saving the link runs no statement in this class.
    */
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
      // nothing to do
   }
   
   private void dbUnsetARPackage(IARPackage aRPackage) {
      // Detaching from the package removes the whole entity, including its custom attributes and
      // its cache entry.
      dbDelete();
   }
   
   /**
    * Loads the package links of all PhysicalDimensions in one join query. It runs only once per
    * cache, using the loaded flag for type PhysicalDimension with index 0, unless recurse forces a
    * reload. It does nothing for an entity that is not stored.
    */
   protected void dbLoadARPackage(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse || !cache.isLoaded(dbGetType(), 0)) {
            // Only the package's identifying columns are loaded with the join. The rest of each
            // package loads through its own dbLoad later.
            final List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
            PreparedStatement query = accessor.getPreparedStatement("PhysicalDimension_dbLoadARPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("PhysicalDimension_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_PhysicalDimension", "ID", "ARPackage_PhysicalDimension_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
               }
               List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               // This is cleared before the results are applied. If no join row names this
               // dimension, its link ends up null.
               m_aRPackage = null;
               boolean isDbClassLoadPhysicalDimension = false;
               // Each pair holds the id of a PhysicalDimension and its package. A dimension
               // missing from the cache triggers one full load of all dimensions, and the flag
               // ensures that load happens at most once per pass.
               for (Pair<Long,IARPackage> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IPhysicalDimension other = (IPhysicalDimension) cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadPhysicalDimension) {
                     dbClassLoadPhysicalDimension(m_tresosDB, false);
                     isDbClassLoadPhysicalDimension = true;
                     other = (IPhysicalDimension) cache.getEntity(dbGetType(), id); 
                  }
                  // A dimension id still missing after the full load is skipped, so its link stays
                  // as it was.
                  if (other instanceof PhysicalDimension) {
                     ((PhysicalDimension) other).m_aRPackage = referencedId.getLast();
                  }
               }
               // The loaded flag is set only on success. After a failure, the next access runs the
               // join again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               // Errors are queued and not thrown, and the links that were already assigned stay
               // in place.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   
   protected void dbSaveARPackage(int ref) throws TresosDBException {
      // Does nothing for an unsaved entity or a missing package. The call below reaches the empty
      // dbSetARPackage.
      if (!dbIsPersistent()) {
         return;
      }
      if (m_aRPackage != null) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists both allowed parent types. modelGetParent consults only the package link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }
   
   public IClassEntity modelGetParent() {
      // Calling getARPackage may run the lazy join load described above.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   
   public boolean modelHasParent() {
      return (modelGetParent() != null);
   }

   
   public IClassEntity newInstance() {
      // Returns a fresh object that is not bound to any database, with a random UUID and no
      // shortName.
      return new PhysicalDimension();
   }

   
   public String modelGetName(IClassEntity entity) {
      // Returns null whatever entity is passed.
      return null;
   }

   
   public boolean modelAcceptsChilds() {
      // This element is a leaf and takes no children.
      return false;
   }

   
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   
   public List<IClassEntity> modelGetChilds() {
      // Returns a new empty list on each call, so callers may add to it without affecting this
      // entity.
      return new LinkedList<IClassEntity>();
   }

   
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   
   public void modelAddChild(String name, IClassEntity child) {   
      // This class has no child roles, so every name, known or not, throws.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   public void modelRemoveChild(String name, IClassEntity child) {   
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

   
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {   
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

   
   /**
    * Returns an immutable empty list, because this class declares no association references.
    */
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   
   public List<IClassEntity> modelGetReferences(String name) {
      // Throws for any name, since no reference roles exist.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   
   public boolean modelIsReferenceAtpSplitable(String name) {
      // Every reference query below ends in the default case and throws for any name.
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

   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {   
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   
   public void modelAddReference(String name, IClassEntity ref) {   
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   
   public void modelRemoveReference(String name, IClassEntity ref) {   
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built on first use and shared by all instances. Concurrent first calls may build it more than
    * once, and every build has the same contents.
    */
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {   
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // This order matches the column order used by dbLoad, the insert and the update.
         List<String> modelAttributeNames = Arrays.asList(
            "shortName",
            "category",
            "uuid",
            "currentExp",
            "lengthExp",
            "luminousIntensityExp",
            "massExp",
            "molarAmountExp",
            "temperatureExp",
            "timeExp"
         );
         // Wrapped so that callers cannot change the shared list.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   
   /**
    * Returns an empty list for an invalid attribute and a one-element list for a valid one. For
    * example, massExp cleared gives an empty list, while massExp set to 1 gives a list holding 1
    * boxed as Long. An unknown name throws.
    */
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch(name) {
      case "shortName":
         if (isShortNameValid()) {
            results.add(getShortName());
         }
         break;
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
      case "currentExp":
         if (isCurrentExpValid()) {
            results.add(getCurrentExp());
         }
         break;
      case "lengthExp":
         if (isLengthExpValid()) {
            results.add(getLengthExp());
         }
         break;
      case "luminousIntensityExp":
         if (isLuminousIntensityExpValid()) {
            results.add(getLuminousIntensityExp());
         }
         break;
      case "massExp":
         if (isMassExpValid()) {
            results.add(getMassExp());
         }
         break;
      case "molarAmountExp":
         if (isMolarAmountExpValid()) {
            results.add(getMolarAmountExp());
         }
         break;
      case "temperatureExp":
         if (isTemperatureExpValid()) {
            results.add(getTemperatureExp());
         }
         break;
      case "timeExp":
         if (isTimeExpValid()) {
            results.add(getTimeExp());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   
   public List<Object> modelGetAttributes() {
      // Only valid attributes are included, so positions shift. With category invalid, the uuid
      // becomes element 1 instead of 2. Callers needing named access should use modelGetAttribute.
      List<Object> results = new LinkedList<Object>();
      if (isShortNameValid()) { 
         results.add(getShortName());
      }
      if (isCategoryValid()) { 
         results.add(getCategory());
      }
      if (isUuidValid()) { 
         results.add(getUuid());
      }
      if (isCurrentExpValid()) { 
         results.add(getCurrentExp());
      }
      if (isLengthExpValid()) { 
         results.add(getLengthExp());
      }
      if (isLuminousIntensityExpValid()) { 
         results.add(getLuminousIntensityExp());
      }
      if (isMassExpValid()) { 
         results.add(getMassExp());
      }
      if (isMolarAmountExpValid()) { 
         results.add(getMolarAmountExp());
      }
      if (isTemperatureExpValid()) { 
         results.add(getTemperatureExp());
      }
      if (isTimeExpValid()) { 
         results.add(getTimeExp());
      }
      return results;
   }

   
   /**
    * The value is cast to the attribute's type. A long attribute needs a Long, and an Integer, for
    * instance, fails with ClassCastException when unboxed. Each setter saves right away.
    */
   public void modelAddAttribute(String name, Object value) {   
      switch(name) {
      case "shortName":
         setShortName((String) value);
         break;
      case "category":
         setCategory((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      case "currentExp":
         setCurrentExp((long) value);
         break;
      case "lengthExp":
         setLengthExp((long) value);
         break;
      case "luminousIntensityExp":
         setLuminousIntensityExp((long) value);
         break;
      case "massExp":
         setMassExp((long) value);
         break;
      case "molarAmountExp":
         setMolarAmountExp((long) value);
         break;
      case "temperatureExp":
         setTemperatureExp((long) value);
         break;
      case "timeExp":
         setTimeExp((long) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   
   /**
    * The value is ignored. Removing marks the attribute invalid, and that persists as NULL.
    */
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
      case "shortName":
         setShortNameInvalid();
         break;
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "currentExp":
         setCurrentExpInvalid();
         break;
      case "lengthExp":
         setLengthExpInvalid();
         break;
      case "luminousIntensityExp":
         setLuminousIntensityExpInvalid();
         break;
      case "massExp":
         setMassExpInvalid();
         break;
      case "molarAmountExp":
         setMolarAmountExpInvalid();
         break;
      case "temperatureExp":
         setTemperatureExpInvalid();
         break;
      case "timeExp":
         setTimeExpInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   
   public boolean modelIsSingleValueAttribute(String name) {
      // Every known attribute holds one value. Unknown names fall through to the exception below.
      switch(name) {
      case "shortName":
         return true;
      case "category":
         return true;
      case "uuid":
         return true;
      case "currentExp":
         return true;
      case "lengthExp":
         return true;
      case "luminousIntensityExp":
         return true;
      case "massExp":
         return true;
      case "molarAmountExp":
         return true;
      case "temperatureExp":
         return true;
      case "timeExp":
         return true;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   
   public Class<?> modelGetAttributeType(String name) {
      // The exponents report the primitive long type, while modelGetAttribute returns them boxed.
      switch(name) {
      case "shortName":
         return String.class;
      case "category":
         return String.class;
      case "uuid":
         return String.class;
      case "currentExp":
         return long.class;
      case "lengthExp":
         return long.class;
      case "luminousIntensityExp":
         return long.class;
      case "massExp":
         return long.class;
      case "molarAmountExp":
         return long.class;
      case "temperatureExp":
         return long.class;
      case "timeExp":
         return long.class;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Nothing is checked. The status, when given, records that verification is not supported for
      // this class.
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.PhysicalDimension"));
      }
   }

   
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Custom attribute definitions are looked up by the factory's model type and the fixed
      // element name "PhysicalDimension".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PhysicalDimension");
   }

   
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PhysicalDimension", attributeName);
   }

   
   public void setShortName(String shortName) throws TresosDBException {
      // Acts only on a real change. null to null and "A" to an equal "A" both return without doing
      // anything.
      if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
         // During dbLoad the package is not consulted. A loaded name comes from the database and
         // needs no re-indexing.
         if (!m_dbLoop) {
            IEntity parent = getARPackage();
            if (parent != null) {
               if (!(parent instanceof ARPackage)) {
                  // A parent of another IARPackage type cannot re-index its children, so the
                  // rename is refused.
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
               }
               // The parent is locked so its name index and this field change together. The
               // package is told first, then the field is updated. Renaming "Length" to "Len"
               // therefore updates the package entry before getShortName returns "Len".
               synchronized (parent) {
                  ((ARPackage) parent).renamePhysicalDimension(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         // Without a parent, or while loading, only the field is set.
         super.setShortName(shortName);
      }
   }
}
