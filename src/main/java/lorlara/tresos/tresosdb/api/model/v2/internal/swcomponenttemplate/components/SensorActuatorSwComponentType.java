/*
 * Maps a sensor/actuator software component type onto rows of the SWC2_SwComponentType table and
 * exposes it through a name-keyed model view. The static loaders run a select, keep only rows
 * whose discriminator in column 2 resolves to this type or a subtype, and reuse cached instances
 * or build them by reflection. On an instance, dbLoad reads category, uuid and shortName, and
 * dbSave inserts or updates the row and then cascades to the child and reference roles, inside a
 * transaction it opens only when none is active. dbDelete unsets all relations before removing the
 * row. The model* methods answer by role name and throw TresosDBException for unknown names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SensorActuatorSwComponentType extends AbstractAtomicSwComponentType
                                           implements  IPersistentEntity,
                                                       IIdentifiableClassEntity,
                                                       ISensorActuatorSwComponentType,
                                                       IConstants,
                                                       IModelElementNames {
   /**
    * Used by newInstance; it gives each new object a fresh random UUID but no short name or
    * database binding.
    */
   protected SensorActuatorSwComponentType() {
      setUuid(UUID.randomUUID().toString());
   }
   /**
    * Rejects an empty short name up front through Assert, then assigns a random UUID just as the
    * no-argument constructor does.
    */
   public SensorActuatorSwComponentType(String shortName) {
            Assert.assertNotEmpty("shortName",shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   /**
    * Reports the public interface rather than this implementation class, so type checks done by
    * callers work on the interface.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ISensorActuatorSwComponentType.class;
   }
   /**
    * Written into the SwComponentType_Type column on every insert and update, and compared with
    * column 2 in dbLoad to make sure a row belongs to exactly this class.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SensorActuatorSwComponentType.class);
   /**
    * Binds to an existing row and loads it at once; dbLoad(null, null) runs its own query, so
    * construction costs one select. Used by the reflective loader when no attribute list is given.
    */
   @Deprecated
   public SensorActuatorSwComponentType(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   /**
    * Builds the entity from the current row of a result set that is already positioned, so no
    * extra query runs; the caller keeps ownership of the result set and it stays open.
    */
   @Deprecated
   public SensorActuatorSwComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result,attributes);
   }
   /**
    * Returns early when the database is already the same one, so rebinding to the current database
    * does nothing and the superclass logic does not run again.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }
   /**
    * Loads every row of the shared component-type table; rows of other component types are dropped
    * later by the discriminator check. The prepared statement is cached in the accessor under a
    * fixed name, so it is built only on the first call.
    */
   public static LinkedHashSet<ISensorActuatorSwComponentType> dbClassLoadSensorActuatorSwComponentType(TresosDB tresosDB, boolean recurse) 
         throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SensorActuatorSwComponentType_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SensorActuatorSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType","ID", "SwComponentType_Type",null));
      }
      // A null attribute list makes each instance run its own dbLoad query instead of reading
      // columns from this select.
      return dbClassLoadSensorActuatorSwComponentType(tresosDB, selectIds, null, recurse);
   }
   /**
    * Returns the single entity with the given id, or null when the row is missing, when its type
    * is not this type or a subtype, or when binding the id fails.
    */
   public static ISensorActuatorSwComponentType dbClassLoadSensorActuatorSwComponentType(TresosDB tresosDB, long id, boolean recurse) 
         throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("SensorActuatorSwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType","ID","SwComponentType_Type",null));
      try {
         // Parameter 1 is the ID placeholder of the row-by-id select.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISensorActuatorSwComponentType> loadedClasses;
      loadedClasses = dbClassLoadSensorActuatorSwComponentType(tresosDB, selectClassById, null, recurse);
      // The set holds at most one element here, because the select is keyed by ID.
      return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
   }
   /**
    * Convenience overload that skips collecting the referring ids.
    */
   public static LinkedHashSet<ISensorActuatorSwComponentType> dbClassLoadSensorActuatorSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSensorActuatorSwComponentType(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Returns instances in result order with duplicates removed; errors are queued on the TresosDB
    * and a partial or empty set is returned rather than thrown. When referingIds is non-null, the
    * value in the last column of each row is paired with the entity built from that row.
    */
   public static LinkedHashSet<ISensorActuatorSwComponentType> dbClassLoadSensorActuatorSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISensorActuatorSwComponentType>> referingIds) {
      LinkedHashSet<ISensorActuatorSwComponentType> classes = new LinkedHashSet<ISensorActuatorSwComponentType>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Be sure only one load is running concurrently
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            // The last column index is only needed when referring ids are collected; -1 marks it
            // unused. For example, a five-column result yields 5, and result.getLong(5) is read
            // for each row.
            int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
            while(result.next()) {
               ISensorActuatorSwComponentType o = dbClassLoadCreateClassSensorActuatorSwComponentType(tresosDB, result, attributes);
               // A null means the row belongs to another component type or could not be read, so
               // it is neither returned nor paired.
               if (o == null)    
                  continue;
               classes.add(o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ISensorActuatorSwComponentType>(new Long(result.getLong(columns)),o));
            }
            // Closed inside the lock, before the recursive loads, so the accessor is free for the
            // nested queries those loads issue.
            result.close();
         }
         // Referenced entities load only after the whole result has been read and the lock has
         // been released, with one dbLoadReferenced call per loaded entity.
         if (recurse) {
            for (ISensorActuatorSwComponentType o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Convenience overload that skips collecting the referring ids.
    */
   public static LinkedHashMap<String,ISensorActuatorSwComponentType> dbClassLoadIdentifiableSensorActuatorSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
   		return dbClassLoadIdentifiableSensorActuatorSwComponentType(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Works like the set-returning loader but keys the result by short name. With duplicate short
    * names the later row replaces the earlier value, while the key keeps its first position in the
    * order; both entities are still added to referingIds.
    */
   public static LinkedHashMap<String,ISensorActuatorSwComponentType> dbClassLoadIdentifiableSensorActuatorSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISensorActuatorSwComponentType>> referingIds) {
      LinkedHashMap<String,ISensorActuatorSwComponentType> classes = new LinkedHashMap<String,ISensorActuatorSwComponentType>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Be sure only one load is running concurrently
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
            while(result.next()) {
               ISensorActuatorSwComponentType o = dbClassLoadCreateClassSensorActuatorSwComponentType(tresosDB, result, attributes);
               if (o == null)    
                  continue;
               // The short name is read after construction, so an entity whose short name was
               // loaded as invalid is keyed by whatever getShortName returns in that state.
               classes.put(o.getShortName(),o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ISensorActuatorSwComponentType>(new Long(result.getLong(columns)),o));
            }
            result.close();
         }
         if (recurse) {
            for (ISensorActuatorSwComponentType o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Turns one result row into an entity. Column 1 holds the ID and column 2 the discriminator. A
    * row whose discriminator maps to no class, or to a class that does not implement the
    * interface, yields null. SQL errors are queued and also yield null.
    */
   private static ISensorActuatorSwComponentType dbClassLoadCreateClassSensorActuatorSwComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) 
       throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the stored discriminator string to a concrete class, so a row of a
         // subtype is built as that subtype.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !ISensorActuatorSwComponentType.class.isAssignableFrom(type)) {
            // Skip rows that are not of this type or a derived type
            return null;
         } 
         // The cache is keyed by AbstractSwComponentType and id, so an entity already loaded
         // through any component-type loader is returned as is and its row is not re-read.
         ISensorActuatorSwComponentType o = (ISensorActuatorSwComponentType) accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class,id);
         // Create the instance unless it is already cached
         if (o == null) {
            try {
               // Without an attribute list, the two-argument constructor is chosen, which issues
               // its own query; with one, the four-argument constructor reads from the current
               // row. Each concrete class therefore needs the public constructor that matches the
               // case it is used in.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
                  o = (ISensorActuatorSwComponentType) c.newInstance(tresosDB,id);
               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
                  o = (ISensorActuatorSwComponentType) c.newInstance(tresosDB,id,result,attributes);
               }
               // Registered right away, so a later row or a recursive load that reaches the same
               // id gets this instance back.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Any reflective failure, including a constructor that throws, is turned into an
               // unchecked exception, so it passes the SQL error handling of the calling loaders.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null,null);
   }

   /**
    * Fills the three single-valued attributes of this entity. With a caller's result and attribute
    * list it reads the current row as is; otherwise it runs its own select by m_dbId. It returns
    * false when the row is missing, the discriminator differs or SQL fails, and it throws only
    * when the id or database is unset.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
     if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
     if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
     DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     // Be sure only one load is running concurrently
     synchronized (accessor) {
        boolean ownQuery = false;
        // If either argument is missing, the caller's result and list are both replaced, since the
        // column positions depend on the attribute list that belongs to the query.
        if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SensorActuatorSwComponentType_selectClassSingleAttributes");
            String[] attrs = new String[]{"category","uuid","shortName"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("SensorActuatorSwComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwComponentType","ID","SwComponentType_Type",attrs));
               }
               // The attribute list matches the columns of the select just built: ID,
               // discriminator, then category, uuid and shortName.
               attributes = Arrays.asList(attrs); 
               stmnt.setLong(1,m_dbId);
               result = accessor.executeQuery(stmnt);
                // Moves to the first row; no row means no entity with this id exists.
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
            // Exact equality is required here, so a row written by a subtype is refused with
            // INVALID_TYPE instead of loaded into this class.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                  m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // dbSave returns at once while m_dbLoop is set, so any save reached during the
            // assignments below is skipped; the finally clause clears the flag on every path.
            m_dbLoop = true;
            int idx;
            // Columns 1 and 2 hold the ID and discriminator, and the attribute list is zero-based,
            // hence the offset 3. With the default list, category is in column 0+3=3, uuid in
            // column 4 and shortName in column 5.
            idx = attributes.indexOf("category") + 3;
            // A column reported with SQL type NULL marks the attribute invalid instead of setting
            // it from the string.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            // Only a result opened by this method is closed; a caller's result stays open because
            // the static loader is still iterating it.
            if (ownQuery)
               result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
         return true;
      }
       
   }

   /**
    * Loads each of the eight relation roles, the five child roles and the three reference roles
    * (ARPackage, UnitGroup, SwcMappingConstraint), always with the argument false.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadPortGroup(false);
      dbLoadPort(false);
      dbLoadARPackage(false);
      dbLoadConsistencyNeeds(false);
      dbLoadUnitGroup(false);
      dbLoadSwcMappingConstraint(false);
      dbLoadInternalBehavior(false);
      dbLoadSymbolProps(false);
   }
   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for an entity that is unbound or not yet stored; with a null argument the
      // full save below uses m_tresosDB.
      if ((m_tresosDB == null) || (m_dbId < 0))
         return;
      dbSave(null, DB_SAVE_BOTH);
   }
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop)
         return;
      // A stored entity cannot move to another database; an unsaved one is rebound to the new
      // database below.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)) {
         if (m_dbId >= 0) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      } 
      // refs must contain at least one bit of DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Saving an already stored entity into an explicitly given database only does work for
      // associations-only saves; any other refs value returns here with no update.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
         return;
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }else {
         m_tresosDB = tresosDB;
      }
      // Check if the parent is saved within the correct TresosDB
      IEntity parentEntity = (IEntity)modelGetParent();
      // An entity under a parent must live in the same database as that parent; a parent that is
      // not yet saved there causes an exception.
      if (parentEntity != null) {
         TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
         if (parentTresosDB != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, so a save nested inside another save
      // joins the outer transaction and leaves the commit to it.
      boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction)
            accessor.beginTransaction();
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            // Each relation role stores its association data; the entity row itself is left
            // unchanged in this branch.
            dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
            dbSavePort(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
            dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
             PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SensorActuatorSwComponentType_insertSingleAttributes");
             try {
                if (insertSingleAttributes == null) {
                   insertSingleAttributes = accessor.createPreparedStatement("SensorActuatorSwComponentType_insertSingleAttributes", accessor.createInsertRow(
                            "SWC2_SwComponentType", "SwComponentType_Type",
                            new String[]{"category","uuid","shortName"}));
                }
                // Parameter 1 is the discriminator, and parameters 2 to 4 follow the order of the
                // attribute array passed to createInsertRow. Invalid attributes are stored as SQL
                // NULL, which dbLoad turns back into invalid.
                insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                  insertSingleAttributes.setString(2,getCategory());
                } else {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                }
                  if (isUuidValid()) {
                  insertSingleAttributes.setString(3,getUuid());
                } else {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                }
                  if (isShortNameValid()) {
                  insertSingleAttributes.setString(4,getShortName());
                } else {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                }
                // Exactly one inserted row is expected; on any other count, and on the catch paths
                // below, the return skips the commit, so the finally clause rolls back a
                // transaction opened here.
                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
                }
                // From here m_dbId is no longer negative, so later saves take the update branch
                // and the entity can be cached and referenced by its children.
                m_dbId = accessor.queryId();
             } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
             } 
            // Custom attributes and the cache entry are written only after the id exists, since
            // both use it.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // The five child roles are stored as entities first; the association pass for all
            // eight roles follows only when refs includes DB_SAVE_ASSOCIATIONS.
            dbSavePortGroup(DB_SAVE_ENTITY);
            dbSavePort(DB_SAVE_ENTITY);
            dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
            dbSaveInternalBehavior(DB_SAVE_ENTITY);
            dbSaveSymbolProps(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
               dbSavePort(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
               dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
               dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
               dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
               dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
            }
         } else {
           PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SensorActuatorSwComponentType_updateSingleAttributes");
           try {
              if (updateSingleAttributes == null)  {
                 updateSingleAttributes = accessor.createPreparedStatement("SensorActuatorSwComponentType_updateSingleAttributes", accessor.createUpdateRow(
                          "SWC2_SwComponentType","ID", "SwComponentType_Type", new String[]{"category","uuid","shortName"}));
              }
              // Same parameter layout as the insert, plus the ID in position 5 for the WHERE
              // clause. This branch updates only the three attributes and does not cascade to
              // relations.
              updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                updateSingleAttributes.setString(2,getCategory());
              } else {
                updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
              }
                  if (isUuidValid()) {
                updateSingleAttributes.setString(3,getUuid());
              } else {
                updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
              }
                  if (isShortNameValid()) {
                updateSingleAttributes.setString(4,getShortName());
              } else {
                updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
              }
              updateSingleAttributes.setLong(5,m_dbId);
              // A count other than 1, for example 0 when the row was removed elsewhere, is queued
              // as an error and leaves the transaction to be rolled back.
              if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentType" ));
                return;
              }
           } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
           } 

         }
         if (!hasTransaction)
           accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Runs on success as well; after a commit hasTransaction is expected to be false, so only
         // an unfinished transaction opened here is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      return;
   }
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent())
         return; // Not persistent: no delete required
      // Relations are unset before the row is deleted so no association still points at it; the
      // ARPackage parent is unset last.
      unsetAllPortGroup();
      unsetAllPort();
      unsetAllConsistencyNeeds();
      unsetAllInternalBehavior();
      unsetAllSymbolProps();
      unsetAllUnitGroup();
      unsetAllSwcMappingConstraint();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction)
           accessor.beginTransaction();
        try {
           PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SensorActuatorSwComponentType_removeSingleAttributes");
           if (removeSingleAttributes == null) {
              removeSingleAttributes = accessor.createPreparedStatement("SensorActuatorSwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType","ID"));
           }
           removeSingleAttributes.setLong(1,m_dbId);
           // The update count is not inspected; a missing row simply deletes nothing.
           accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
        if (!hasTransaction)
           accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // After the cache entry is removed and m_dbId is reset to -1, dbSave(TresosDB) treats the
      // object as new and inserts it again, while dbLoad refuses to run.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   /**
    * Lists the interfaces of entities allowed to contain this component type.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class,IAUTOSAR.class);
   }
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      parent = (IClassEntity) getARPackage();
      if (parent != null)
         return parent;
      return null;
   }
      
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
      
   @Override
   public IClassEntity newInstance() {
      return new SensorActuatorSwComponentType();
   }
      
   @Override
   public String modelGetName(IClassEntity entity) {
     // Search PortGroup
     if (entity instanceof IPortGroup && entity.modelGetParent() == this)
        return "portGroup";
     // Search Port
     if (entity instanceof IPortPrototype && entity.modelGetParent() == this)
        return "port";
     // Search ConsistencyNeeds
     if (entity instanceof IConsistencyNeeds && entity.modelGetParent() == this)
        return "consistencyNeeds";
     // Search InternalBehavior
     if (entity instanceof ISwcInternalBehavior && getInternalBehavior() == entity)
        return "internalBehavior";
     // Search SymbolProps
     if (entity instanceof ISymbolProps && getSymbolProps() == entity)
        return "symbolProps";
     return null;
   }
   public boolean modelAcceptsChilds() {
     return true;
   }
   /**
    * Built lazily on first use and shared by all instances; the list is unmodifiable, so callers
    * cannot change it.
    */
   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         // The order matches the order in which modelGetChilds concatenates the roles.
         List<String> modelChildNames = Arrays.asList( new String[] {"portGroup","port","consistencyNeeds","internalBehavior","symbolProps"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
         
      } 
      return s_modelChildNames;
   }
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      results.addAll(getPortGroups_().values());
         
      results.addAll(getPorts_().values());
         
      results.addAll(getConsistencyNeedss_().values());
         
      IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
      if (internalBehavior != null)
         results.add(internalBehavior);
      IClassEntity symbolProps = (IClassEntity)getSymbolProps();
      if (symbolProps != null)
         results.add(symbolProps);
      return results;
   }
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "portGroup" :
            results.addAll(getPortGroups_().values());
            break;
         case "port" :
            results.addAll(getPorts_().values());
            break;
         case "consistencyNeeds" :
            results.addAll(getConsistencyNeedss_().values());
            break;
         case "internalBehavior" : {
            IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
            if (internalBehavior != null)
               results.add(internalBehavior);
            break;
         }
         case "symbolProps" : {
            IClassEntity symbolProps = (IClassEntity)getSymbolProps();
            if (symbolProps != null)
               results.add(symbolProps);
            break;
         }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
      return results;
   }
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
         case "portGroup" :
            if (!(child instanceof IPortGroup)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + IPortGroup.class.getSimpleName());
            this.addPortGroup(((IPortGroup)child));
            break;
         case "port" :
            if (!(child instanceof IPortPrototype)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + IPortPrototype.class.getSimpleName());
            this.addPort(((IPortPrototype)child));
            break;
         case "consistencyNeeds" :
            if (!(child instanceof IConsistencyNeeds)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + IConsistencyNeeds.class.getSimpleName());
            this.addConsistencyNeeds(((IConsistencyNeeds)child));
            break;
         case "internalBehavior" : {
            if (!(child instanceof ISwcInternalBehavior))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
            this.setInternalBehavior((ISwcInternalBehavior)child);
            break;
         }
         case "symbolProps" : {
            if (!(child instanceof ISymbolProps))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + ISymbolProps.class.getSimpleName());
            this.setSymbolProps((ISymbolProps)child);
            break;
         }
         default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
   }
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
         case "portGroup" :
            if (!(child instanceof IPortGroup)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + IPortGroup.class.getSimpleName());
            this.removePortGroup(((IPortGroup)child));
            break;
         case "port" :
            if (!(child instanceof IPortPrototype)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + IPortPrototype.class.getSimpleName());
            this.removePort(((IPortPrototype)child));
            break;
         case "consistencyNeeds" :
            if (!(child instanceof IConsistencyNeeds)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + IConsistencyNeeds.class.getSimpleName());
            this.removeConsistencyNeeds(((IConsistencyNeeds)child));
            break;
         case "internalBehavior" : {
            if (!(child instanceof ISwcInternalBehavior))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
            this.setInternalBehavior(null);
            break;
         }
         case "symbolProps" : {
            if (!(child instanceof ISymbolProps))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"child is not derived from " + ISymbolProps.class.getSimpleName());
            this.setSymbolProps(null);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
         case "portGroup" :
            return false;
         case "port" :
            return false;
         case "consistencyNeeds" :
            return false;
         case "internalBehavior" :
            return true;
         case "symbolProps" :
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
   }
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
         case "portGroup" :
            return false;
         case "port" :
            return true;
         case "consistencyNeeds" :
            return true;
         case "internalBehavior" :
            return true;
         case "symbolProps" :
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
   }
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
         case "portGroup" :
            return false;
         case "port" :
            return false;
         case "consistencyNeeds" :
            return false;
         case "internalBehavior" :
            return false;
         case "symbolProps" :
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
   }
   /**
    * Gives the interface a child must implement for each role; modelAddChild enforces the same
    * types.
    */
   public Class<?> modelGetChildType(String name) {
      switch(name) {
         case "portGroup" :
            return IPortGroup.class;
         case "port" :
            return IPortPrototype.class;
         case "consistencyNeeds" :
            return IConsistencyNeeds.class;
         case "internalBehavior" :
            return ISwcInternalBehavior.class;
         case "symbolProps" :
            return ISymbolProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown child type " + name);
      }
   }
   /**
    * Lazily built, shared and unmodifiable, like the child-name list.
    */
   private static List<String> s_modelReferenceNames = null;

   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList( new String[] {"unitGroup","swcMappingConstraint"});
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
         
      }
      return s_modelReferenceNames;
   }
   
   /**
    * Concatenates the unit group references and then the mapping-constraint references into one
    * new list.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      @SuppressWarnings("unchecked")
      Collection<IClassEntity> tmp = (Collection<IClassEntity>)(Collection<?>) getUnitGroups();
      results.addAll(tmp);
      @SuppressWarnings("unchecked")
      Collection<IClassEntity> tmp2 = (Collection<IClassEntity>)(Collection<?>) getSwcMappingConstraints();
      results.addAll(tmp2);
      return results;
   }
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "unitGroup" :
            {
               @SuppressWarnings("unchecked")
               Collection<IClassEntity> tmp = (Collection<IClassEntity>)(Collection<?>) getUnitGroups();
               results.addAll(tmp);
            }
            break;
         case "swcMappingConstraint" :
            {
               @SuppressWarnings("unchecked")
               Collection<IClassEntity> tmp = (Collection<IClassEntity>)(Collection<?>) getSwcMappingConstraints();
               results.addAll(tmp);
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown reference type " + name);
      }
      return results;
   }
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
         case "unitGroup" :
            return false;
         case "swcMappingConstraint" :
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown reference type " + name);
      }
   }
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
         case "unitGroup" :
            return true;
         case "swcMappingConstraint" :
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown reference type " + name);
      }
   }
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
         case "unitGroup" :
            return false;
         case "swcMappingConstraint" :
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown reference type " + name);
      }
   }
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
         case "unitGroup" :
            if (!(ref instanceof IUnitGroup)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"ref is not derived from " + IUnitGroup.class.getSimpleName());
            addUnitGroup(((IUnitGroup)ref));
            break;
         case "swcMappingConstraint" :
            if (!(ref instanceof ISwComponentMappingConstraints)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
            addSwcMappingConstraint(((ISwComponentMappingConstraints)ref));
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown association " + name);
      }
      
   }
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
         case "unitGroup" :
            if (!(ref instanceof IUnitGroup)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"ref is not derived from " + IUnitGroup.class.getSimpleName());
            removeUnitGroup(((IUnitGroup)ref));
            break;
         case "swcMappingConstraint" :
            if (!(ref instanceof ISwComponentMappingConstraints)) 
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
            removeSwcMappingConstraint(((ISwComponentMappingConstraints)ref));
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown association " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
         case "unitGroup" :
            return false;
         case "swcMappingConstraint" :
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown association " + name);
      }
   }
   /**
    * Gives the interface a target must implement for each reference role.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
         case "unitGroup" :
            return IUnitGroup.class;
         case "swcMappingConstraint" :
            return ISwComponentMappingConstraints.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown association " + name);
      }
   }
   /**
    * Lazily built, shared and unmodifiable; its order matches modelGetAttributes and the column
    * order used in dbLoad and dbSave.
    */
   private static List<String> s_modelAttributeNames = null;

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList( new String[] {"category","uuid","shortName"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
         
      }
      return s_modelAttributeNames;

   }
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch(name) {
         case "category" :
            if (isCategoryValid())
               results.add(getCategory());
            break;
         case "uuid" :
            if (isUuidValid())
               results.add(getUuid());
            break;
         case "shortName" :
            if (isShortNameValid())
               results.add(getShortName());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown attribute " + name);
      }
      return results;
   }
   /**
    * Skips invalid attributes, so positions are not fixed: with category invalid the result is
    * [uuid, shortName], not three entries.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      return results;
   }
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
         case "category" :
            setCategory((java.lang.String)value);
            break;
         case "uuid" :
            setUuid((java.lang.String)value);
            break;
         case "shortName" :
            setShortName((java.lang.String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown attribute " + name);
      }
   }
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         case "category" :
            setCategoryInvalid();
            break;
         case "uuid" :
            setUuidInvalid();
            break;
         case "shortName" :
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown attribute " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
         case "category" :
            return true;
         case "uuid" :
            return true;
         case "shortName" :
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown attribute " + name);
      }
   }

   /**
    * All three attributes are strings.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
         case "category" :
            return String.class;
         case "uuid" :
            return String.class;
         case "shortName" :
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"Unknown attribute " + name);
      }
   }
     @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySensorActuatorSwComponentType(this, status);
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SensorActuatorSwComponentType"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SensorActuatorSwComponentType"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type together with the fixed entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SensorActuatorSwComponentType");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by the same model type and entity name used in
        // getCustomAttributeDefinitions.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SensorActuatorSwComponentType", attributeName);
    }
}
