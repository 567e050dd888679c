package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({ "unused", "boxing" })
public class SecurityEventDefinition extends AbstractIdsCommonElement implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, IIdentifiableClassEntity,
      ISecurityEventDefinition, IConstants, IModelElementNames {

   private long m_validMask = 0;

   /**
    * Default Constructor
    */
   protected SecurityEventDefinition() {
      this.setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructor taking all mandatory attributes
    */
   public SecurityEventDefinition(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      this.setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
      return ISecurityEventDefinition.class;
   }

   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventDefinition.class);

   /** internal unique Id */
   protected long m_id;

   /**
    * Constructor for entities loaded from the database.
    * 
    * @param tresosDB
    *           the database this entity is loaded from.
    * @param dbId
    *           the id in the database.
    */
   @Deprecated
   public SecurityEventDefinition(TresosDB tresosDB, long dbId) {
      m_tresosDB = tresosDB;
      m_dbId = dbId;
      this.dbLoad();
   }

   /**
    * Constructor for entities loaded from the database.
    * 
    * @param tresosDB
    *           the database this entity is loaded from.
    * @param dbId
    *           the id in the database.
    * @param result
    *           the current row of a {@link java.sql.ResultSet ResultSet} or null.
    * @param attributes
    *           the names of the attribute columns contained in the result.
    */
   @Deprecated
   public SecurityEventDefinition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      this.dbLoad(result, attributes);
   }

   /**
    * Sets the database of this entity and of its contained symbol name.
    */
   public void dbSetTresosDB(TresosDB tresosDB) {
      // tresosDB may be null!
      
      // don't run deep to avoid circles
      if (m_tresosDB == tresosDB) {
         // already set properly, don't run again
         return;
      }

      super.dbSetTresosDB(tresosDB);

      if (this.m_eventSymbolName != null) {
         ((AbstractARObject) this.m_eventSymbolName).dbSetTresosDB(tresosDB);
      }

   }
   
   /**
    * Loads all entities of the type securityEventDefinition.
    * 
    * @param tresosDB
    * @param recurse
    * @return
    */
   public static java.util.LinkedHashSet<ISecurityEventDefinition> dbClassLoadSecurityEventDefinition(TresosDB tresosDB, boolean recurse)
         throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement classLoad = accessor.getPreparedStatement("SecurityEventDefinition_selectIds");
      if (classLoad == null) {
         classLoad = accessor.createPreparedStatement("SecurityEventDefinition_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
      }
      return dbClassLoadSecurityEventDefinition(tresosDB, classLoad, (List<String>) null, recurse);
   }

   /**
    * static load of a class with id from the type securityEventDefinition.
    * 
    * @param tresosDB
    * @param id
    * @param recurse
    * @return
    */
   public static ISecurityEventDefinition dbClassLoadSecurityEventDefinition(TresosDB tresosDB, long id, boolean recurse)
         throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement classLoad = accessor.createPreparedStatement("SecurityEventDefinition_selectClassById", accessor.createSelectRowById("IdsCommonElement", "ID",
            "IdsCommonElement_Type", null));
      try {
         classLoad.setLong(1, id);
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      java.util.LinkedHashSet<ISecurityEventDefinition> loadedClasses = dbClassLoadSecurityEventDefinition(tresosDB, classLoad, (List<String>) null, recurse);
      ISecurityEventDefinition result = (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
      
      return result;
   }
   
   /**
    * internal use only.
    * 
    * @generated
    */
   public static java.util.LinkedHashSet<ISecurityEventDefinition> dbClassLoadSecurityEventDefinition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse) {
      return dbClassLoadSecurityEventDefinition(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * internal use only.
    * 
    * @generated
    */
   public static java.util.LinkedHashSet<ISecurityEventDefinition> dbClassLoadSecurityEventDefinition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse, List<Pair<Long, ISecurityEventDefinition>> referingIds) {
      java.util.LinkedHashSet<ISecurityEventDefinition> classes = new java.util.LinkedHashSet<ISecurityEventDefinition>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            java.sql.ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            int columns = (referingIds != null) ? (result.getMetaData().getColumnCount()) : (-1);
            while (result.next()) {
               ISecurityEventDefinition o = dbClassLoadCreateClassSecurityEventDefinition(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISecurityEventDefinition>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ISecurityEventDefinition o : classes) {
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * internal use only.
    * 
    * @generated
    */
   public static java.util.LinkedHashMap<String, ISecurityEventDefinition> dbClassLoadIdentifiableSecurityEventDefinition(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableSecurityEventDefinition(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * internal use only.
    * 
    * @generated
    */
   public static java.util.LinkedHashMap<String, ISecurityEventDefinition> dbClassLoadIdentifiableSecurityEventDefinition(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventDefinition>> referingIds) {
      java.util.LinkedHashMap<String, ISecurityEventDefinition> classes = new java.util.LinkedHashMap<String, ISecurityEventDefinition>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            java.sql.ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            int columns = (referingIds != null) ? (result.getMetaData().getColumnCount()) : (-1);
            while (result.next()) {
               ISecurityEventDefinition o = dbClassLoadCreateClassSecurityEventDefinition(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISecurityEventDefinition>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ISecurityEventDefinition o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * internal use only.
    * 
    * @generated
    */
   private static ISecurityEventDefinition dbClassLoadCreateClassSecurityEventDefinition(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes)
         throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      try {
         long classId = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         /* determine class to use */
         String clazzName = result.getString(2);
         Class<?> clazz = tresosDB.getFactory().getClass(clazzName);
         if (clazz == null || !ISecurityEventDefinition.class.isAssignableFrom(clazz)) {
            // invalid type
            return null;
         }

         ISecurityEventDefinition o = (ISecurityEventDefinition) accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, classId);
         if (o == null) {
            try {
               if (attributes == null) {
                  java.lang.reflect.Constructor<?> c = clazz.getConstructor(TresosDB.class, Long.TYPE);
                  o = (ISecurityEventDefinition) c.newInstance(tresosDB, classId);
               } else {
                  java.lang.reflect.Constructor<?> c = clazz.getConstructor(TresosDB.class, Long.TYPE, java.sql.ResultSet.class, java.util.List.class);
                  o = (ISecurityEventDefinition) c.newInstance(tresosDB, classId, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

   }

   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * The method {@link #dbLoad(ResultSet, List) dbLoad} reloads all of the attributes of the attached object from the table IdsCommonElement stored in the
    * database.
    * 
    * @param result
    *           the current row of a result to load from, or null to query the database.
    * @param attributes
    *           a list of attributes containing the column names for the column metadata.
    */
   public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_dbId < 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventDefinition_selectClassSingleAttributes");
            String[] attrs = new String[] { "category", "uuid", "shortName", "id_" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("SecurityEventDefinition_selectClassSingleAttributes",
                        accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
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
         // check for mismatch
         try {
            String clazzName = SecurityEventDefinition.DB_DISCRIMINATOR_VALUE;
            String clazzInfo = result.getString(2);
            if (!clazzName.equals(clazzInfo)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            m_dbLoop = true;
            int idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            
            idx = attributes.indexOf("id_") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setId(result.getLong(idx));
            } else {
               setIdInvalid();
            }
            
            // no recursion.
            
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null; // reload attributes
      }
      return true;
   }

   public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      this.dbLoadARPackage(false);
      this.dbLoadEventSymbolName(false);
   }

   /**
    * The method {@link #dbSave() dbSave} saves the attached object in the table IdsCommonElement. If the
    * object is not currently stored in some database, the method returns without storing anything.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * save the object and its references to the given database.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public void dbSave(TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * perform a {@link #dbSave() dbSave} of the class and, depending on refs, of its references.
    * 
    * @param tresosDB
    *           the database to save to. Set null when updating the same database this entity has been stored to initially.
    * @param refs
    *           specifies if only the attributes of this entity or also the dependent and independent entities are saved.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public void dbSave(TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_dbLoop) {
         return;
      }
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }
      // detect given but unspecific refs flag
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // already persistent, nothing to do
         return;
      }
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // check parent
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // save dependent entities only
            if (m_dbId < 0) {
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            this.dbSaveEventSymbolName(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            // insert new object
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventDefinition_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("SecurityEventDefinition_insertSingleAttributes",
                        accessor.createInsertRow("IdsCommonElement", "IdsCommonElement_Type", new String[] { "category","uuid","shortName","id_" }));
               }
               insertSingleAttributes.setString(1, SecurityEventDefinition.DB_DISCRIMINATOR_VALUE);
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
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(4, getShortName());
               } else {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isIdValid()) {
                  insertSingleAttributes.setLong(5, getId());
               } else {
                  insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
               }
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               m_dbId = accessor.queryId();
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            this.dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            this.dbSaveEventSymbolName(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               this.dbSaveEventSymbolName(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // update
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecurityEventDefinition_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("SecurityEventDefinition_updateSingleAttributes",
                        accessor.createUpdateRow("IdsCommonElement", "ID", "IdsCommonElement_Type", new String[] { "category","uuid","shortName","id_" }));
               }
               updateSingleAttributes.setString(1, SecurityEventDefinition.DB_DISCRIMINATOR_VALUE);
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
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(4, getShortName());
               } else {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isIdValid()) {
                  updateSingleAttributes.setLong(5, getId());
               } else {
                  updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
               }
               updateSingleAttributes.setLong(6, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of IdsCommonElement"));
                  return;
               }
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes this object from the underlying database.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      unsetAllEventSymbolName();
      unsetAllARPackage();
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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventDefinition_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("SecurityEventDefinition_removeSingleAttributes",
                     accessor.deleteRowById("IdsCommonElement", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the {@link TresosDBFactory TresosDBFactory} for {@link IEntity IEntity} objects.
    * 
    * @return {@link TresosDBFactory TresosDBFactory} the TresosDBFactory instance
    */
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /*****************************************************************************
    * Attribute id
    ****************************************************************************/

   /**
    * Sets the id of the security event.
    */
   public synchronized void setId(long id) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      this.m_id = id;
      this.m_validMask |= 0x1L;
      this.dbSave();
   }

   public synchronized long getId() {
      return m_id;
   }

   public synchronized long getValidId() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isIdValid())
         throw newInvalidQueryException("Id");
      return getId();
   }

   public synchronized boolean isIdValid() {
      return (m_validMask & 0x1L) == 0x1L;
   }

   public synchronized boolean isIdOptional() {
      return true;
   }

   public synchronized void setIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_validMask &= ~0x1L;
      this.dbSave();
   }

   private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps m_eventSymbolName = null;

   /**
    * internal. use null to remove.
    */
   protected void setEventSymbolName_(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps value) {
      setEventSymbolName(value);
   }

   protected SymbolProps getEventSymbolName_() {
      dbLoadEventSymbolName(false);
      return (SymbolProps) m_eventSymbolName;
   }

   /*****************************************************************************
    * Attribute EventSymbolName
    ****************************************************************************/

   /**
    * Sets the symbolic name of this security event. Use null to remove it.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public void setEventSymbolName(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps value) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEventSymbolName(false);
      if (m_eventSymbolName == value) {
         // never cause loops
         return;
      }
      // check consistency
      checkSetEventSymbolName(value);
      if (value == null) {
         ((SymbolProps) m_eventSymbolName).nonRecursiveSetSecurityEventDefinition(null);
      } else {
         ((SymbolProps) value).nonRecursiveSetSecurityEventDefinition(this);
      }
   }

   public void nonRecursiveSetEventSymbolName(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps value) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEventSymbolName(false);
      if (m_eventSymbolName == value) {
         // never cause loops
         return;
      }
      m_eventSymbolName = value;
      if (m_eventSymbolName != null) {
         this.dbSetEventSymbolName(m_eventSymbolName);
      }

      this.clearShortNameCache();
   }

   // check sanity
   private void checkSetEventSymbolName(
         lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps value)
         throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (value == null) {
         // nothing to do
         return;
      }
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) value).modelGetParent();
      if (value.dbGetTresosDB() != null && parent == null) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");
      }

      if (this.dbGetTresosDB() != null && value.dbGetTresosDB() != null && this.dbGetTresosDB() != value.dbGetTresosDB()) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
      
      if (value instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)value);
      }
   }

   /**
    * Unset all EventSymbolName relationships.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   protected void unsetAllEventSymbolName() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      setEventSymbolName(null);
   }

   public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps getEventSymbolName() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEventSymbolName(false);
      return m_eventSymbolName;
   }

   public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps getValidEventSymbolName() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isEventSymbolNameValid())
         throw newInvalidQueryException("EventSymbolName");
      return getEventSymbolName();
   }

   public boolean isEventSymbolNameValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEventSymbolName(false);
      return m_eventSymbolName != null;
   }

   public boolean isEventSymbolNameOptional() {
      return true;
   }

   private void dbSetEventSymbolName(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps value) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbSetEventSymbolName(value, DB_SAVE_BOTH);
   }

   private void dbSetEventSymbolName(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps value, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!value.dbIsPersistent()) {
               ((IPersistentEntity) value).dbSave(m_tresosDB, ref);
            } else {
               if (ref == DB_SAVE_ASSOCIATIONS) {
                  ((IPersistentEntity) value).dbSave(m_tresosDB, ref);
               }
            }
            long otherId = value.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SecurityEventDefinition_dbSetEventSymbolName");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SecurityEventDefinition_dbSetEventSymbolName",
                        accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[] { "SymbolProps_SecurityEventDefinition_ID" }));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbLoadEventSymbolName(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(this.dbGetType(), 17)) {
            return;
         }
         final String[] dbLoadAttributesEventSymbolNameAry = { "symbol",
               "shortName" };
         java.util.List<String> dbLoadAttributesEventSymbolName = Arrays.asList(dbLoadAttributesEventSymbolNameAry);
         PreparedStatement query = accessor.getPreparedStatement("SecurityEventDefinition_dbLoadEventSymbolName");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("SecurityEventDefinition_dbLoadEventSymbolName",
                     accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type",
                           "SymbolProps_SecurityEventDefinition_ID", dbLoadAttributesEventSymbolName.toArray(new String[dbLoadAttributesEventSymbolName.size()])));
            }
            java.util.List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps>> referencedIds = new java.util.ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps>>();

            SymbolProps.dbClassLoadSymbolProps(m_tresosDB, query, dbLoadAttributesEventSymbolName, recurse, referencedIds);

            m_eventSymbolName = null;
            boolean isDbClassLoadSecurityEventDefinition = false;
            for (Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISecurityEventDefinition other = (ISecurityEventDefinition) cache.getEntity(this.dbGetType(), id);
               if (other == null) {
                  if (!isDbClassLoadSecurityEventDefinition) {
                     this.dbClassLoadSecurityEventDefinition(m_tresosDB, false);
                     isDbClassLoadSecurityEventDefinition = true;
                     other = (ISecurityEventDefinition) cache.getEntity(this.dbGetType(), id);
                  }
               }
               if (other instanceof SecurityEventDefinition) {
                  ((SecurityEventDefinition) other).m_eventSymbolName = referencedId.getLast();
               }
            }
            cache.setLoaded(this.dbGetType(), 17);

            
            this.clearShortNameCache();
         } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveEventSymbolName(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (dbIsPersistent()) {
         if (m_eventSymbolName != null) {
            dbSetEventSymbolName(m_eventSymbolName, ref);
         }
      }
   }

   /**
    * return a list of all classes this class may be a child of.
    */
   @SuppressWarnings({ "rawtypes" })
   public static java.util.List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {
            lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
            lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class });
   }

   /*****************************************************************************
    * model interface
    ****************************************************************************/

   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getARPackage();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
      return new SecurityEventDefinition();
   }

   public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
      if (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps && getEventSymbolName() == child) {
         return "eventSymbolName";
      }

      return null;
   }

   /*****************************************************************************
    * Child iteration interface
    ****************************************************************************/

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public java.util.List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] { "eventSymbolName", });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

      {
         lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getEventSymbolName();
         if (child != null) {
            results.add(child);
         }
      }

      return results;
   }

   @Override
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

      switch (name) {
      case "eventSymbolName": {
         lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getEventSymbolName();
         if (child != null) {
            results.add(child);
         }
         return results;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
      switch (name) {
      case "eventSymbolName": {
         if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps)) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from " + ISymbolProps.class.getSimpleName());
         }
         this.setEventSymbolName((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps) child);
         return;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
      switch (name) {
      case "eventSymbolName": {
         if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps)) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from " + ISymbolProps.class.getSimpleName());
         }
         this.setEventSymbolName(null);
         return;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      case "eventSymbolName": {
         return true;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      case "eventSymbolName": {
         return true;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      case "eventSymbolName": {
         return false;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
      case "eventSymbolName": {
         return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps.class;
      }

      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /*****************************************************************************
    * Reference iteration interface
    ****************************************************************************/

   public java.util.List<String> modelGetReferenceNames() {
      return java.util.Collections.emptyList();
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

      return results;
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /*****************************************************************************
    * Attribute iteration interface
    ****************************************************************************/

   private static List<String> s_modelAttributeNames = null;

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
               "id",
               });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new java.util.LinkedList<Object>();

      switch (name) {
      case "category": {
         if (isCategoryValid()) {
            results.add(this.getCategory());
         }
         break;
      }
      case "uuid": {
         if (isUuidValid()) {
            results.add(this.getUuid());
         }
         break;
      }
      case "shortName": {
         if (isShortNameValid()) {
            results.add(this.getShortName());
         }
         break;
      }
      case "id": {
         if (isIdValid()) {
            results.add(this.getId());
         }
         break;
      }
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes() {
      java.util.List<Object> results = new java.util.LinkedList<Object>();

      if (this.isCategoryValid()) {
         results.add(this.getCategory());
      }

      if (this.isUuidValid()) {
         results.add(this.getUuid());
      }

      if (this.isShortNameValid()) {
         results.add(this.getShortName());
      }

      if (this.isIdValid()) {
         results.add(this.getId());
      }

      return results;
   }

   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "category": {
         this.setCategory((java.lang.String) value);
         break;
      }
      case "uuid": {
         this.setUuid((java.lang.String) value);
         break;
      }
      case "shortName": {
         this.setShortName((java.lang.String) value);
         break;
      }
      case "id": {
         this.setId((java.lang.Long) value);
         break;
      }
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "category": {
         this.setCategoryInvalid();
         break;
      }
      case "uuid": {
         this.setUuidInvalid();
         break;
      }
      case "shortName": {
         this.setShortNameInvalid();
         break;
      }
      case "id": {
         this.setIdInvalid();
         break;
      }
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "category": {
         return true;
      }
      case "uuid": {
         return true;
      }
      case "shortName": {
         return true;
      }
      case "id": {
         return true;
      }
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "category": {
         return java.lang.String.class;
      }
      case "uuid": {
         return java.lang.String.class;
      }
      case "shortName": {
         return java.lang.String.class;
      }
      case "id": {
         return long.class;
      }
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /*****************************************************************************
    * verification
    ****************************************************************************/

   @Override
   public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifySecurityEventDefinition(this, status);
         if (recursive) {
            if (this.getEventSymbolName() != null) {
               this.getEventSymbolName().verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventDefinition"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventDefinition"));
         }
      }
   }

   /*****************************************************************************
    * Custom Attributes
    ****************************************************************************/

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecurityEventDefinition");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecurityEventDefinition", attributeName);
   }

}
