/*
 * Stores one model element, with a size, an optional flag and the identifiable attributes, as a
 * row of SYS2_BinaryManifestItemDefinition and rebuilds it from there. Static loaders run a
 * prepared query and map each row to one cached instance per id, returning the entities with the
 * value of the query's last column. The instance loaders use those pairs to fill the child map and
 * both parent fields of every cached entity in one pass, then mark that relation loaded for the
 * whole class. Setters flag a valid bit and call dbSave, which inserts or updates inside a
 * transaction it opens only when none is active. Child and parent sides are kept in step through
 * the nonRecursive methods, and the model methods expose the same data by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BinaryManifestItemDefinition extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBinaryManifestItemDefinition, IConstants, IModelElementNames {

   /**
    * Validity bits for the two attributes kept in this class: value 1 marks size as set and value
    * 2 marks isOptional. A clear bit means the attribute is absent, so it is saved as SQL NULL and
    * left out of modelGetAttribute. For example, a mask of 3 has both set, and setSizeInvalid
    * turns it into 3 & ~1 = 2.
    */
   private long m_validMask = 0;

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IBinaryManifestItemDefinition.class;
   }

   /**
    * The entity cache lookups and the per-relation loaded flags below are all keyed by this value,
    * so every instance of the class shares one loaded state per relation.
    */
   @Override
   public Class<?> dbGetType()
   {
      return BinaryManifestItemDefinition.class;
   }

   /** default constructor which sets an automatically generated UUID */
   protected BinaryManifestItemDefinition()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /** constructor for short name */
   public BinaryManifestItemDefinition(String shortName)
   {
      // The short name must be non-empty. m_tresosDB is still unset here, so this class's dbSave()
      // does nothing for the new entity until it is attached to a database.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(java.util.UUID.randomUUID().toString());
   }

   /**
    * @param tresosDB
    * @param id
    */
   @Deprecated
   public BinaryManifestItemDefinition(TresosDB tresosDB, long id) {
      // Binds to an existing row. The database and id must both be set before dbLoad, which throws
      // if either is missing and otherwise reads the five attributes with a query of its own.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * @param tresosDB
    * @param id
    * @param result
    * @param attributes
    */
   @Deprecated
   public BinaryManifestItemDefinition(TresosDB tresosDB, long id, ResultSet result,
      List<String> attributes) {
      // Builds the entity from a row the caller has already positioned. The attributes list gives
      // the column order, so attribute i is read from column i+2. The ResultSet stays owned by the
      // caller, because dbLoad closes only results it opened itself.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Stops when the database is already the same. This also ends the walk as soon as it reaches
      // a subtree that was already moved.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // Children follow this entity into the new database, or out of one when it is null. Only an
      // already loaded child map is walked, so this never triggers a load.
      if (m_auxiliaryFieldDefinitions != null) {
         for (IBinaryManifestItemDefinition child:m_auxiliaryFieldDefinitions.values()) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }
   
   public static LinkedHashSet<IBinaryManifestItemDefinition> dbClassLoadBinaryManifestItemDefinition(TresosDB tresosDB,boolean recurse) throws TresosDBException
   {
      // Loads every row of the table by id only. Because attributes is null, each new instance
      // runs its own dbLoad query; rows whose id is already cached reuse the cached instance.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are looked up by name first and created only when the accessor has
      // none yet. The same pattern recurs for every query in this class.
      PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestItemDefinition_selectIds");
      if (selectIds==null) {
         selectIds = accessor.createPreparedStatement("BinaryManifestItemDefinition_selectIds",accessor.createSelectIds("SYS2_BinaryManifestItemDefinition","ID",null,null));
      }
      return dbClassLoadBinaryManifestItemDefinition(tresosDB,selectIds,null,recurse);
   }

   public static IBinaryManifestItemDefinition dbClassLoadBinaryManifestItemDefinition(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
   { 
      // Returns the entity with the given id. It returns null when no row matches or the id cannot
      // be bound; if several rows came back, only the first in result order would be returned.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestItemDefinition_selectClassById",
                                                                           accessor.createSelectRowById("SYS2_BinaryManifestItemDefinition","ID",null,null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IBinaryManifestItemDefinition> loadedClasses = dbClassLoadBinaryManifestItemDefinition(tresosDB,selectClassById,null,recurse);
      return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
   }
   
   @SuppressWarnings("unchecked")
   public static LinkedHashSet<IBinaryManifestItemDefinition> dbClassLoadBinaryManifestItemDefinition(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
   {
      // Delegates with no list for link values, so the last-column read in the main loader is
      // skipped.
      return dbClassLoadBinaryManifestItemDefinition(tresosDB,statement,attributes,recurse,null);
   }

   @SuppressWarnings("unchecked")
   public static LinkedHashSet<IBinaryManifestItemDefinition> dbClassLoadBinaryManifestItemDefinition(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long, IBinaryManifestItemDefinition>> referingIds) {
      IBinaryManifestItemDefinition o;
      LinkedHashSet<IBinaryManifestItemDefinition> classes = new LinkedHashSet<>();
      ResultSet result;
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // All database work is serialized on the accessor, which the instance loaders also lock.
         // The recursive loads are started only after this block is left.
         synchronized (accessor) {
            result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException ex) {
               // Errors are queued on the TresosDB instead of being thrown, so a failed query
               // yields the entities collected so far, which is often an empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            if (result==null) { return classes; }
            // With referingIds, the last column of each row carries the id of a linked entity. For
            // example, a select of ID, five attributes and one link column has 7 columns, so
            // column 7 is read. The -1 is never used because the read is guarded by the same null
            // check.
            int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next()) {
               o = dbClassLoadCreateClassBinaryManifestItemDefinition(tresosDB,result,attributes);
               // A row whose id could not be read yields null and is skipped.
               if (o==null) { continue; }
               // The LinkedHashSet keeps result order. The cache returns the same instance for a
               // repeated id, so a duplicate row adds nothing to the set but still adds a second
               // pair.
               classes.add(o);
               if (referingIds!=null) {
                  referingIds.add(new Pair(new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }
         // dbLoadReferenced fills the child map and both parent fields of each loaded entity. It
         // runs after the row loop, so the ResultSet is already closed.
         if (recurse) {
            for(IBinaryManifestItemDefinition o2:classes) {
               ((IPersistentEntity)o2).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException sqlEx) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, IBinaryManifestItemDefinition> dbClassLoadIdentifiableBinaryManifestItemDefinition(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
   {
      return dbClassLoadIdentifiableBinaryManifestItemDefinition(tresosDB,statement,attributes,recurse,null);
   }

   @SuppressWarnings("unchecked")
   public static LinkedHashMap<String, IBinaryManifestItemDefinition> dbClassLoadIdentifiableBinaryManifestItemDefinition(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long, IBinaryManifestItemDefinition>> referingIds) {
      IBinaryManifestItemDefinition o;
      // Works like the set-based loader, but keys the result by short name in row order.
      LinkedHashMap<String, IBinaryManifestItemDefinition> classes = new LinkedHashMap<>();
      ResultSet result;
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            if (result==null) { return classes; }
            int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next()) {
               o = dbClassLoadCreateClassBinaryManifestItemDefinition(tresosDB,result,attributes);
               if (o==null) { continue; }
               // Two rows with the same short name leave only the later entity in the map, though
               // both still get a pair in referingIds.
               classes.put(o.getShortName(),o);
               if (referingIds!=null) {
                  referingIds.add(new Pair(new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }
         if (recurse) {
            for(IBinaryManifestItemDefinition o2:classes.values()) {
               ((IPersistentEntity)o2).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException sqlEx) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
         return classes;
      }
   }

   private static IBinaryManifestItemDefinition dbClassLoadCreateClassBinaryManifestItemDefinition(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps one instance per id, so an entity already in memory is returned as is
         // and its fields are not refreshed from this row.
         IBinaryManifestItemDefinition o = (IBinaryManifestItemDefinition) accessor.getPersistentEntityCache().getEntity(BinaryManifestItemDefinition.class, id);
         if (o==null) {
            // Without an attribute list, the constructor issues its own single-row query by id.
            // With one, it reads the current row directly.
            if (attributes==null) {
               o = new BinaryManifestItemDefinition(tresosDB, id);
            }
            else {
               o = new BinaryManifestItemDefinition(tresosDB, id, result, attributes);
            }
            // The entity is registered only after it has loaded, so later lookups by id reach this
            // instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException sqlEx)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Reloads the five attributes with a query of its own.
      return dbLoad(null,null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both the row id and the database are required; either one missing is a caller error and
      // throws rather than queuing.
      if(m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
      if(m_tresosDB==null)  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // A caller-supplied row is used only when both the row and the attribute list are given.
         // Otherwise a fresh query by m_dbId replaces both.
         if(result==null || attributes==null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestItemDefinition_selectClassSingleAttributes");
            String[] attrs = {"category","uuid","shortName","size","isOptional"};
            try
            {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("BinaryManifestItemDefinition_selectClassSingleAttributes",
                                                                     accessor.createSelectRowById("SYS2_BinaryManifestItemDefinition","ID",null,attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Returns false when the row no longer exists. No setter has run yet, so the fields
               // keep their previous values.
               if(result == null || !result.next()) return false;
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            // m_dbLoop makes the setter calls below skip dbSave and skip the parent rename in
            // setShortName, so loading does not write back what it just read. The finally block
            // resets it even when an error occurs.
            m_dbLoop = true;
            // Column 1 holds ID, so attribute i sits at column i+2: category at list index 0 is
            // column 2, and isOptional at index 4 is column 6. A name missing from the list gives
            // index -1 and therefore column 1.
            int idx = attributes.indexOf("category")+2;
            // A column whose metadata type is NULL clears the valid bit instead of setting a
            // value.
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid")+2;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName")+2;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("size")+2;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setSize(result.getLong(idx));
            else
               setSizeInvalid();
            idx = attributes.indexOf("isOptional")+2;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setIsOptional(result.getBoolean(idx));
            else
               setIsOptionalInvalid();
            // Only a result opened here is closed; a caller's row stays open for the caller's
            // loop.
            if(ownQuery) {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Reset only after a successful read; error paths return before this line.
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each call returns at once when its relation is already marked loaded for the class.
      dbLoadAuxiliaryFieldDefinition(false);
      dbLoadBinaryManifestItemDefinition(false);
      dbLoadBinaryManifestResourceDefinition(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Every setter ends here. Only an entity that is attached and already has a row is written.
      // New or detached entities are written through dbSave(TresosDB, refs) instead.
      if((m_tresosDB!=null) && (m_dbId >= 0)) {
         dbSave(null,DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB,DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
   {
      // Ignored while dbLoad is filling fields.
      if(m_dbLoop) return;
      // An entity that already has a row in one TresosDB cannot be saved into another.
      if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH.
      if((refs&DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
      // An explicit database together with an existing row means the entity is already stored, so
      // only an associations-only pass goes on. For example, dbSave(db, DB_SAVE_ENTITY) on a
      // persistent child returns here, while dbSave() with no database goes on to the UPDATE.
      if(tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
      // A null argument means the stored database is used; otherwise the given one is adopted.
      if(tresosDB==null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;

      // This reads the parent field. nonRecursiveSetBinaryManifestItemDefinition assigns that
      // field before it asks the parent to store the child, so a new child passes this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins an outer transaction if one is open. Otherwise it opens one and commits at the end,
      // and the finally block rolls back whenever a return or exception left that transaction
      // uncommitted, such as a failed insert.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();
         if(refs==DB_SAVE_ASSOCIATIONS) {
            // An associations-only pass needs a row, so a new entity has to be saved with the
            // entity bit first.
            if(m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
            dbSaveAuxiliaryFieldDefinition(DB_SAVE_ASSOCIATIONS);
            dbSaveBinaryManifestItemDefinition(DB_SAVE_ASSOCIATIONS);
            dbSaveBinaryManifestResourceDefinition(DB_SAVE_ASSOCIATIONS);
         }
         else {
            if(m_dbId<0) {
               // A new entity gets an INSERT of its five attributes; the database supplies its id.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemDefinition_insertSingleAttributes");
               try {
                  if(insertSingleAttributes==null) {
                     insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemDefinition_insertSingleAttributes",
                                                                               accessor.createInsertRow("SYS2_BinaryManifestItemDefinition",null,new String[] {"category","uuid","shortName","size","isOptional"}));
                  }
                  // Parameters 1 to 5 follow the column list. An attribute without its valid bit
                  // is bound as SQL NULL with the matching SQL type.
                  if(isCategoryValid()) {
                     insertSingleAttributes.setString(1,getCategory());
                  } else insertSingleAttributes.setNull(1,Types.VARCHAR);
                  if(isUuidValid()) {
                     insertSingleAttributes.setString(2,getUuid());
                  } else insertSingleAttributes.setNull(2,Types.VARCHAR);
                  if(isShortNameValid()) {
                     insertSingleAttributes.setString(3,getShortName());
                  } else insertSingleAttributes.setNull(3,Types.VARCHAR);
                  if(isSizeValid()) {
                     insertSingleAttributes.setLong(4,getSize());
                  } else insertSingleAttributes.setNull(4,Types.INTEGER);
                  if(isIsOptionalValid()) {
                     insertSingleAttributes.setBoolean(5,getIsOptional());
                  } else insertSingleAttributes.setNull(5,Types.BOOLEAN);
                  // Exactly one row must be inserted. Any other count queues an error, and the
                  // rollback in finally undoes the transaction opened here.
                  if(accessor.executeUpdate(insertSingleAttributes)!=1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // The generated id becomes m_dbId, which makes the entity persistent for the
                  // calls below.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Once the row exists, the custom attributes are saved, the entity joins the cache,
               // and then each child is saved if needed and has its link column set to this id.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               dbSaveAuxiliaryFieldDefinition(DB_SAVE_ENTITY);
               // Associations of the children and of both parent relations are written only when
               // refs asks for them.
               if((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                  dbSaveAuxiliaryFieldDefinition(DB_SAVE_ASSOCIATIONS);
                  dbSaveBinaryManifestItemDefinition(DB_SAVE_ASSOCIATIONS);
                  dbSaveBinaryManifestResourceDefinition(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               // An existing row is overwritten with all five attributes.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemDefinition_updateSingleAttributes");
               try {
                  if(updateSingleAttributes==null) {
                     updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemDefinition_updateSingleAttributes",
                          accessor.createUpdateRow("SYS2_BinaryManifestItemDefinition","ID",null,new String[] {"category","uuid","shortName","size","isOptional"}));
                  }
                  if(isCategoryValid()) {
                     updateSingleAttributes.setString(1,getCategory());
                  } else updateSingleAttributes.setNull(1,Types.VARCHAR);
                  if(isUuidValid()) {
                     updateSingleAttributes.setString(2,getUuid());
                  } else updateSingleAttributes.setNull(2,Types.VARCHAR);
                  if(isShortNameValid()) {
                     updateSingleAttributes.setString(3,getShortName());
                  } else updateSingleAttributes.setNull(3,Types.VARCHAR);
                  if(isSizeValid()) {
                     updateSingleAttributes.setLong(4,getSize());
                  } else updateSingleAttributes.setNull(4,Types.INTEGER);
                  if(isIsOptionalValid()) {
                     updateSingleAttributes.setBoolean(5,getIsOptional());
                  } else updateSingleAttributes.setNull(5,Types.BOOLEAN);
                  // Parameter 6 is the ID in the WHERE part and comes after the five column
                  // values.
                  updateSingleAttributes.setLong(6,m_dbId);
                  // An update count other than one, for example zero when the row is gone, queues
                  // an error and rolls back.
                  if(accessor.executeUpdate(updateSingleAttributes)!=1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_BinaryManifestItemDefinition"));
                     return;
                  }
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         if(!hasTransaction) accessor.commitTransaction();
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      if(!dbIsPersistent()) return;
      // Detaching the children deletes each of them, because a child that loses its parent calls
      // dbDelete on itself. Detaching this entity's own parents can in the same way delete this
      // entity before the row removal below.
      unsetAllAuxiliaryFieldDefinition();
      unsetAllBinaryManifestItemDefinition();
      unsetAllBinaryManifestResourceDefinition();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemDefinition_removeSingleAttributes");
            if(removeSingleAttributes==null) {
               removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemDefinition_removeSingleAttributes",accessor.deleteRowById("SYS2_BinaryManifestItemDefinition","ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction) accessor.commitTransaction();
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // Runs even if the DELETE queued an error. The entity leaves the cache and becomes
      // non-persistent, with id -1 and no database, so a later dbSave(db) inserts it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Children keyed by short name in insertion order. The map is null until the first
    * dbLoadAuxiliaryFieldDefinition, which always leaves it non-null.
    */
   private LinkedHashMap<String, IBinaryManifestItemDefinition> m_auxiliaryFieldDefinitions = null;
   /**
    * The item that holds this entity as an auxiliary field definition, or null.
    */
   private IBinaryManifestItemDefinition m_binaryManifestItemDefinition = null;
   /**
    * The resource definition that holds this entity, or null. modelGetParent prefers the item
    * parent when both are set.
    */
   private IBinaryManifestResourceDefinition m_binaryManifestResourceDefinition = null;

   @Override
   public synchronized void setSize(long value) throws TresosDBException
   {
      m_size = value;
      // Bit 1 is set before dbSave, so the value is written rather than NULL. Without a database
      // or row, dbSave does nothing.
      m_validMask |= 1L;
      dbSave();
   }

   protected long m_size;

   @Override
   public synchronized long getSize()
   {
      return m_size;
   }

   @Override
   public synchronized long getValidSize() throws TresosDBException
   {
      // getSize returns m_size whatever the bit says. This method throws instead when bit 1 is
      // clear, for example after setSizeInvalid, which keeps the old number in m_size.
      if(!isSizeValid())
         throw newInvalidQueryException("Size");
      return getSize();
   }

   @Override
   public synchronized boolean isSizeValid()
   {
      return ((m_validMask & 1L) == 1L);
   }

   @Override
   public synchronized boolean isSizeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setSizeInvalid() throws TresosDBException
   {
      // Only the bit is cleared. The saved row then gets NULL for size, and modelGetAttribute
      // omits it.
      m_validMask &= ~1L;
      dbSave();
   }

   @Override
   public synchronized void setIsOptional(boolean value) throws TresosDBException
   {
      m_isOptional = value;
      // Bit 2 marks isOptional as set, so the boolean is written instead of NULL.
      m_validMask |= 2L;
      dbSave();
   }

   protected boolean m_isOptional;

   @Override
   public synchronized boolean getIsOptional()
   {
      return m_isOptional;
   }

   @Override
   public synchronized boolean getValidIsOptional() throws TresosDBException
   {
      // Throws when bit 2 is clear, so a false from getIsOptional can be told apart from an absent
      // value.
      if(!isIsOptionalValid())
         throw newInvalidQueryException("IsOptional");
      return getIsOptional();
   }

   @Override
   public synchronized boolean isIsOptionalValid()
   {
      return ((m_validMask & 2L) == 2L);
   }

   @Override
   public synchronized boolean isIsOptionalOptional()
   {
      return true;
   }

   @Override
   public synchronized void setIsOptionalInvalid() throws TresosDBException
   {
      // Clears bit 2 only. m_isOptional keeps its value but is no longer reported or saved.
      m_validMask &= ~2L;
      dbSave();
   }

   /**
    * Replaces all children. A copy is iterated because each removal edits the live map, and each
    * removed child is detached, which also deletes it from the database. A null value only clears.
    */
   protected void setAuxiliaryFieldDefinitions_(Map<String, IBinaryManifestItemDefinition> value) {
      Map<String, ? extends IBinaryManifestItemDefinition> entities = getAuxiliaryFieldDefinitions();
      if(entities != null) {
         for(IBinaryManifestItemDefinition entity: new ArrayList<IBinaryManifestItemDefinition>(entities.values())) {
            removeAuxiliaryFieldDefinition(entity);
         }
      }
      if(value != null) {
         for(IBinaryManifestItemDefinition entity: value.values()) {
            addAuxiliaryFieldDefinition(entity);
         }
      }
   }

   /**
    * Loads the map if needed and returns the live map cast to the implementation type, unlike
    * getAuxiliaryFieldDefinitions, which wraps it read-only.
    */
   protected LinkedHashMap<String, BinaryManifestItemDefinition> getAuxiliaryFieldDefinitions_() {
      dbLoadAuxiliaryFieldDefinition(false);
      return (LinkedHashMap) m_auxiliaryFieldDefinitions;
   }

   @Override
   public void addAuxiliaryFieldDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryFieldDefinition",value);
      Assert.assertNotEmpty("auxiliaryFieldDefinition.getShortName()",value.getShortName());
      dbLoadAuxiliaryFieldDefinition(false);
      // If the short name is already used, the same instance is a no-op and a different instance
      // throws with the path of the one already present.
      if (m_auxiliaryFieldDefinitions.containsKey(value.getShortName())) {
         if (m_auxiliaryFieldDefinitions.get(value.getShortName())==value) {
            return;
         }
         IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_auxiliaryFieldDefinitions.get((value.getShortName()));
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name "+value.getShortName()+" already exists in "+existingChild.modelGetAsPath());
      }

      // Linking goes through the child: it drops its old parent, records this one and calls back
      // nonRecursiveAddAuxiliaryFieldDefinition, so both sides change along one path.
      checkAddAuxiliaryFieldDefinition(value);
      ((BinaryManifestItemDefinition)value).nonRecursiveSetBinaryManifestItemDefinition(this);
   }

   /**
    * Only the map and the database link change here; the caller sets the child's parent field.
    * When this entity has a row, dbSetAuxiliaryFieldDefinition saves a new child and writes its
    * link.
    */
   public void nonRecursiveAddAuxiliaryFieldDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      dbLoadAuxiliaryFieldDefinition(false);
      m_auxiliaryFieldDefinitions.put(value.getShortName(),value);
      dbSetAuxiliaryFieldDefinition(value);
      clearShortNameCache();
   }

   private void checkAddAuxiliaryFieldDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      if(value==null) return;
      IClassEntity parent = ((IClassEntity)value).modelGetParent();
      // A child already in a database but without a parent counts as a root and cannot be moved
      // under this entity.
      if(value.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
      // Both sides may be unattached, but two different databases are rejected.
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
      if(value instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)value);
      }
   }

   @Override
   public void removeAuxiliaryFieldDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryFieldDefinition",value);
      Assert.assertNotEmpty("auxiliaryFieldDefinition.getShortName()",value.getShortName());
      dbLoadAuxiliaryFieldDefinition(false);
      // An unknown short name does nothing.
      if (m_auxiliaryFieldDefinitions.containsKey(value.getShortName())) {
         m_auxiliaryFieldDefinitions.remove(value.getShortName());
         // Detaching the child through its setter with null makes it delete itself from the
         // database. Because the map entry is removed first, the child's call back into
         // nonRecursiveRemoveAuxiliaryFieldDefinition finds nothing left to do.
         value.setBinaryManifestItemDefinition(null);
         dbUnsetAuxiliaryFieldDefinition(value);
         clearShortNameCache();
      }
   }

   /**
    * Called by a child that is leaving this parent. It updates the map and clears the link column,
    * and leaves the child's parent field to the caller.
    */
   public void nonRecursiveRemoveAuxiliaryFieldDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryFieldDefinition",value);
      Assert.assertNotEmpty("auxiliaryFieldDefinition.getShortName()",value.getShortName());
      dbLoadAuxiliaryFieldDefinition(false);
      if (m_auxiliaryFieldDefinitions.containsKey(value.getShortName())) {
         m_auxiliaryFieldDefinitions.remove(value.getShortName());
         dbUnsetAuxiliaryFieldDefinition(value);
         clearShortNameCache();
      }
   }

   /**
    * This is internal API and is only used if a short name is changed.
    * DO NOT CALL THIS API FOR ANY OTHER PURPOSE!
    * @param child the child to rename
    * @param shortName new short name of the child
    * @throws TresosDBException
    */
   @Deprecated
   @Internal
   public void renameAuxiliaryFieldDefinition(IBinaryManifestItemDefinition child, String shortName) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryFieldDefinition",child);
      Assert.assertNotEmpty("newShortName",shortName);
      dbLoadAuxiliaryFieldDefinition(false);
      // The child must still be stored under its current name, which is why setShortName calls
      // this before changing the child's own short name.
      if (m_auxiliaryFieldDefinitions.get(child.getShortName())!=child) {
         throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
      }
      // A taken target name throws before anything changes.
      if (m_auxiliaryFieldDefinitions.containsKey(shortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      // The map is rebuilt rather than using remove and put, to keep positions. With {a, b, c},
      // renaming b to x gives {a, x, c} and not {a, c, x}.
      LinkedHashMap<String ,IBinaryManifestItemDefinition> newAuxiliaryFieldDefinitions = new LinkedHashMap<>(m_auxiliaryFieldDefinitions.size());
      for(IBinaryManifestItemDefinition o:m_auxiliaryFieldDefinitions.values()) {
         String shortname = (o==child) ? shortName : o.getShortName();
         newAuxiliaryFieldDefinitions.put(shortname,o);
      }
      m_auxiliaryFieldDefinitions = newAuxiliaryFieldDefinitions;
      clearShortNameCache();
   }

   protected void unsetAllAuxiliaryFieldDefinition() throws TresosDBException
   {
      dbLoadAuxiliaryFieldDefinition(false);
      if(m_auxiliaryFieldDefinitions==null) return;
      // A copy is iterated because each child's detach calls back into
      // nonRecursiveRemoveAuxiliaryFieldDefinition and edits the map. Each detached child also
      // deletes itself.
      for(IBinaryManifestItemDefinition o:new ArrayList<>(m_auxiliaryFieldDefinitions.values())) {
         o.setBinaryManifestItemDefinition(null);
         dbUnsetAuxiliaryFieldDefinition(o);
      }
      m_auxiliaryFieldDefinitions.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IBinaryManifestItemDefinition> getAuxiliaryFieldDefinitions() throws TresosDBException
   {
      dbLoadAuxiliaryFieldDefinition(false);
      // Read-only view of the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_auxiliaryFieldDefinitions);
   }

   @Override
   public boolean isAuxiliaryFieldDefinitionOptional() {
      return true;
   }

   private void dbSetAuxiliaryFieldDefinition(IBinaryManifestItemDefinition entry) throws TresosDBException { dbSetAuxiliaryFieldDefinition(entry,DB_SAVE_BOTH); }

   /**
    * Children whose link column is known to hold this id, so repeated saves skip the UPDATE. It is
    * filled by loading and by dbSetAuxiliaryFieldDefinition, and each child is removed from it by
    * dbUnsetAuxiliaryFieldDefinition.
    */
   private HashSet<IBinaryManifestItemDefinition> m_dbIsSetAuxiliaryFieldDefinitions = new HashSet<>(4);

   private void dbSetAuxiliaryFieldDefinition(IBinaryManifestItemDefinition entry,int ref) throws TresosDBException
   {
      // Without a database id there is no row to link to. dbSave writes the links of all children
      // through dbSaveAuxiliaryFieldDefinition(DB_SAVE_ENTITY) right after the insert.
      if(!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         // A child without a row is saved first, so there is an id to update. With
         // DB_SAVE_ASSOCIATIONS, an already stored child is saved again for its own associations.
         if(!entry.dbIsPersistent()) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         else if( ref ==DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         // A link already written is not updated again.
         if(m_dbIsSetAuxiliaryFieldDefinitions.contains(entry)) return;
         long otherId = entry.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItemDefinition_dbSetAuxiliaryFieldDefinition");
         try {
            if(query == null) {
               // Sets the child row's link column. Parameter 1 is this entity's id, written into
               // BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID, and parameter 2 is the
               // child's ID in the WHERE part.
               query = accessor.createPreparedStatement("BinaryManifestItemDefinition_dbSetAuxiliaryFieldDefinition",accessor.createUpdateRow("SYS2_BinaryManifestItemDefinition","ID",null,new String[] {"BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID"}));
            }
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
            // Recorded only after the update ran without error, so a failed link is tried again on
            // the next save.
            m_dbIsSetAuxiliaryFieldDefinitions.add(entry);
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   private void dbUnsetAuxiliaryFieldDefinition(IBinaryManifestItemDefinition entry)
   {
      if(dbIsPersistent() && entry.dbIsPersistent()) {
         // Only a link recorded as written is cleared. The same statement is reused, with NULL as
         // the new link value.
         if(m_dbIsSetAuxiliaryFieldDefinitions.contains(entry)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
               long otherId = entry.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItemDefinition_dbSetAuxiliaryFieldDefinition");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("BinaryManifestItemDefinition_dbSetAuxiliaryFieldDefinition",accessor.createUpdateRow("SYS2_BinaryManifestItemDefinition","ID",null,new String[] {"BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID"}));
                  }
                  query.setNull(1,Types.INTEGER);
                  query.setLong(2,otherId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // The child is dropped from the record in every case, including entities without a row.
      m_dbIsSetAuxiliaryFieldDefinitions.remove(entry);
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadAuxiliaryFieldDefinition(boolean recurse)
   {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Slot 0 of the cache marks this relation as loaded for the whole class, since one
            // query fills the maps of all cached parents. Without recurse, a loaded state only
            // ensures a map exists. With recurse, the map is discarded and the query run again.
            if(cache.isLoaded(dbGetType(),0)) {
               if(!recurse) {
                  if(m_auxiliaryFieldDefinitions==null) {
                     m_auxiliaryFieldDefinitions = new LinkedHashMap<>();
                  }
                  return; 
               }
               m_auxiliaryFieldDefinitions=null;
            }
            List<String> dbLoadAttributesAuxiliaryFieldDefinition = Arrays.asList(new String[] {"category","uuid","shortName","size","isOptional"});
            PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItemDefinition_dbLoadAuxiliaryFieldDefinition");
            try {
               if(query==null) {
                  // Selects the rows with the five attributes and the link column. Each resulting
                  // pair holds the link value and the loaded child.
                  query = accessor.createPreparedStatement("BinaryManifestItemDefinition_dbLoadAuxiliaryFieldDefinition",accessor.createSelectRow("SYS2_BinaryManifestItemDefinition","ID",null,"BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID",dbLoadAttributesAuxiliaryFieldDefinition.toArray(new String[dbLoadAttributesAuxiliaryFieldDefinition.size()])));
               }
               List<Pair<Long, IBinaryManifestItemDefinition>> referencedIds = new ArrayList<>();
               BinaryManifestItemDefinition.dbClassLoadIdentifiableBinaryManifestItemDefinition(m_tresosDB,query,dbLoadAttributesAuxiliaryFieldDefinition,recurse,referencedIds);
               boolean isDbClassLoadBinaryManifestItemDefinition = false;
               for(Pair<Long, IBinaryManifestItemDefinition> entry:referencedIds) {
                  long id = ((Long) entry.getFirst()).longValue();
                  // Children of this entity go straight into its own map and are recorded as
                  // linked.
                  if(id==m_dbId) {
                     if(m_auxiliaryFieldDefinitions==null) {
                        m_auxiliaryFieldDefinitions = new LinkedHashMap<>();
                     }
                     m_auxiliaryFieldDefinitions.put((entry.getLast()).getShortName(),entry.getLast());
                     m_dbIsSetAuxiliaryFieldDefinitions.add(entry.getLast());
                  } else {
                     // Children of another parent are handed to that parent's map. If that parent
                     // is not cached, the whole table is loaded once, guarded by the flag, and the
                     // lookup is repeated.
                     IBinaryManifestItemDefinition other = (IBinaryManifestItemDefinition) cache.getEntity(dbGetType(),id);
                     if(other==null && !isDbClassLoadBinaryManifestItemDefinition) {
                        BinaryManifestItemDefinition.dbClassLoadBinaryManifestItemDefinition(m_tresosDB,false);
                        isDbClassLoadBinaryManifestItemDefinition = true;
                        other = (IBinaryManifestItemDefinition) cache.getEntity(dbGetType(),id);
                     }
                     // A parent that is still missing after the full load is skipped, and its
                     // child is left out.
                     if (other instanceof BinaryManifestItemDefinition) {
                        if(((BinaryManifestItemDefinition)other).m_auxiliaryFieldDefinitions==null) {
                           ((BinaryManifestItemDefinition)other).m_auxiliaryFieldDefinitions = new LinkedHashMap<>();
                        }
                        ((BinaryManifestItemDefinition)other).m_auxiliaryFieldDefinitions.put(entry.getLast().getShortName(),entry.getLast());
                        ((BinaryManifestItemDefinition)other).m_dbIsSetAuxiliaryFieldDefinitions.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(),0);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Also runs for detached entities and after a queued error, so callers can always
      // dereference the map.
      synchronized(this) {
         if(m_auxiliaryFieldDefinitions==null) {
            m_auxiliaryFieldDefinitions = new LinkedHashMap<>();
         }
      }
   }

   protected void dbSaveAuxiliaryFieldDefinition(int ref) throws TresosDBException
   {
      // Walks the map with the given ref. A null map is replaced by an empty one rather than
      // loaded, so children that were never loaded are not saved.
      if(dbIsPersistent())
      {
         if(m_auxiliaryFieldDefinitions!=null) {
            for(IBinaryManifestItemDefinition o:m_auxiliaryFieldDefinitions.values()) {
               dbSetAuxiliaryFieldDefinition(o,ref);
            }
         }
         else {
            m_auxiliaryFieldDefinitions = new LinkedHashMap<>();
         }
      }
   }

   protected void setBinaryManifestItemDefinition_(IBinaryManifestItemDefinition value) {
      setBinaryManifestItemDefinition(value);
   }

   protected BinaryManifestItemDefinition getBinaryManifestItemDefinition_() {
      dbLoadBinaryManifestItemDefinition(false);
      return (BinaryManifestItemDefinition) m_binaryManifestItemDefinition;
   }

   @Override
   public void setBinaryManifestItemDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      dbLoadBinaryManifestItemDefinition(false);
      if(m_binaryManifestItemDefinition==value) return;
      // The checks run only here. nonRecursiveSetBinaryManifestItemDefinition skips them for
      // callers that already validated, such as addAuxiliaryFieldDefinition.
      checkSetBinaryManifestItemDefinition(value);
      nonRecursiveSetBinaryManifestItemDefinition(value);
   }

   public void nonRecursiveSetBinaryManifestItemDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      dbLoadBinaryManifestItemDefinition(false);
      if(m_binaryManifestItemDefinition==value) return;
      // The old parent drops this entity from its map before the field changes.
      IBinaryManifestItemDefinition old = m_binaryManifestItemDefinition;
      // remove from old parent
      if (old instanceof BinaryManifestItemDefinition) {
         ((BinaryManifestItemDefinition)old).nonRecursiveRemoveAuxiliaryFieldDefinition(this);
      }
      // Detaching deletes this entity's row along with its own children, then clears its database.
      // Execution then falls through and assigns null again.
      if(value==null) {
         m_binaryManifestItemDefinition = null;
         dbUnsetBinaryManifestItemDefinition(old);
         dbSetTresosDB(null);
      }
      // The field is assigned before the parent stores the child, because the child's dbSave
      // checks that modelGetParent lives in the same database.
      m_binaryManifestItemDefinition = value;
      if(m_binaryManifestItemDefinition!=null) {
         if (m_binaryManifestItemDefinition instanceof BinaryManifestItemDefinition) {
            ((BinaryManifestItemDefinition)m_binaryManifestItemDefinition).nonRecursiveAddAuxiliaryFieldDefinition(this);
         }
         // Afterwards this entity and its subtree take the parent's database. When the child was
         // just saved into it, dbSetTresosDB returns at once.
         dbSetTresosDB(m_binaryManifestItemDefinition.dbGetTresosDB());
         dbSetBinaryManifestItemDefinition(m_binaryManifestItemDefinition);
      }
   }

   private void checkSetBinaryManifestItemDefinition(IBinaryManifestItemDefinition value) throws TresosDBException
   {
      if(value == null) return;
      // An entity in a database without a parent counts as a root and cannot be given one.
      if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllBinaryManifestItemDefinition() throws TresosDBException
   {
      // When an item parent is set, this detaches from it, which deletes this entity.
      setBinaryManifestItemDefinition(null);
   }

   @Override
   public IBinaryManifestItemDefinition getBinaryManifestItemDefinition() throws TresosDBException
   {
      dbLoadBinaryManifestItemDefinition(false);
      return m_binaryManifestItemDefinition;
   }

   @Override
   public IBinaryManifestItemDefinition getValidBinaryManifestItemDefinition() throws TresosDBException
   {
      // isBinaryManifestItemDefinitionValid loads the relation first, so this throws only when no
      // parent exists after loading.
      if(!isBinaryManifestItemDefinitionValid()) {
         throw newInvalidQueryException("BinaryManifestItemDefinition");
      }
      return getBinaryManifestItemDefinition();
   }

   @Override
   public boolean isBinaryManifestItemDefinitionValid() throws TresosDBException {
      return getBinaryManifestItemDefinition()!=null;
   }

   @Override
   public boolean isBinaryManifestItemDefinitionOptional() {
      return true;
   }

	private void dbSetBinaryManifestItemDefinition( IBinaryManifestItemDefinition entry) throws TresosDBException { dbSetBinaryManifestItemDefinition(entry, DB_SAVE_BOTH); }

   /**
    * The link lives in the child row and is written by the parent's dbSetAuxiliaryFieldDefinition.
    */
   private void dbSetBinaryManifestItemDefinition( IBinaryManifestItemDefinition entry, int ref) throws TresosDBException
   {

   }

   private void dbUnsetBinaryManifestItemDefinition( IBinaryManifestItemDefinition entry)
   {
      // entry is not used; this entity itself is deleted, so losing the item parent removes it
      // from the database.
      dbDelete();
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadBinaryManifestItemDefinition(boolean recurse)
   {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Slot 1 marks this relation as loaded for the class; recurse forces a reload.
            if(!recurse && cache.isLoaded(dbGetType(),1)) return;
            List<String> dbLoadAttributesBinaryManifestItemDefinition = Arrays.asList(new String[] {"category","uuid","shortName","size","isOptional"});
            PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItemDefinition_dbLoadBinaryManifestItemDefinition");
            try {
               if(query==null) {
                  // Joins the table with itself over the link column. Each pair carries the id of
                  // a child and the parent entity read from the row.
                  query = accessor.createPreparedStatement("BinaryManifestItemDefinition_dbLoadBinaryManifestItemDefinition",accessor.createSelectIdsFromJoin("SYS2_BinaryManifestItemDefinition","ID",null,"SYS2_BinaryManifestItemDefinition","ID","BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID",dbLoadAttributesBinaryManifestItemDefinition.toArray(new String[dbLoadAttributesBinaryManifestItemDefinition.size()])));
               }
               List<Pair<Long,IBinaryManifestItemDefinition>> referencedIds = new ArrayList<>();
               BinaryManifestItemDefinition.dbClassLoadBinaryManifestItemDefinition(m_tresosDB,query,dbLoadAttributesBinaryManifestItemDefinition,recurse,referencedIds);
               // Cleared first, so an entity found in no pair ends with no parent. Other cached
               // entities keep their values unless a pair names them.
               m_binaryManifestItemDefinition = null;
               boolean isDbClassLoadBinaryManifestItemDefinition = false;
               for(Pair<Long, IBinaryManifestItemDefinition> referencedId:referencedIds) {
                  long id = (referencedId.getFirst()).longValue();
                  IBinaryManifestItemDefinition other = (IBinaryManifestItemDefinition) cache.getEntity(dbGetType(),id);
                  // A child missing from the cache triggers one full load of the table and then
                  // one more lookup.
                  if(other==null && !isDbClassLoadBinaryManifestItemDefinition) {
                     BinaryManifestItemDefinition.dbClassLoadBinaryManifestItemDefinition(m_tresosDB,false);
                     isDbClassLoadBinaryManifestItemDefinition = true;
                     other = (IBinaryManifestItemDefinition) cache.getEntity(dbGetType(),id);
                  }
                  if (other instanceof BinaryManifestItemDefinition) {
                     ((BinaryManifestItemDefinition)other).m_binaryManifestItemDefinition = (IBinaryManifestItemDefinition)referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(),1);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveBinaryManifestItemDefinition(int ref) throws TresosDBException
   {
      // Runs only for a persistent entity that has an item parent.
      if(dbIsPersistent() && m_binaryManifestItemDefinition!=null) {
         dbSetBinaryManifestItemDefinition(m_binaryManifestItemDefinition,ref);
      }
   }

   protected void setBinaryManifestResourceDefinition_(IBinaryManifestResourceDefinition value) {
      setBinaryManifestResourceDefinition(value);
   }

   protected BinaryManifestResourceDefinition getBinaryManifestResourceDefinition_() {
      dbLoadBinaryManifestResourceDefinition(false);
      return (BinaryManifestResourceDefinition) m_binaryManifestResourceDefinition;
   }

   @Override
   public void setBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition value) throws TresosDBException
   {
      dbLoadBinaryManifestResourceDefinition(false);
      // Setting the same resource definition again changes nothing.
      if(m_binaryManifestResourceDefinition==value) return;
      // Cross-database and root checks run here and are skipped by the non-recursive variant.
      checkSetBinaryManifestResourceDefinition(value);
      nonRecursiveSetBinaryManifestResourceDefinition(value);
   }

   public void nonRecursiveSetBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition value) throws TresosDBException
   {
      dbLoadBinaryManifestResourceDefinition(false);
      if(m_binaryManifestResourceDefinition==value) return;
      IBinaryManifestResourceDefinition old = m_binaryManifestResourceDefinition;
      // remove from old parent
      if (old instanceof BinaryManifestResourceDefinition) {
         ((BinaryManifestResourceDefinition)old).nonRecursiveRemoveItemDefinition(this);
      }
      // Leaving the resource definition deletes this entity, just as leaving an item parent does.
      if(value==null) {
         m_binaryManifestResourceDefinition = null;
         dbUnsetBinaryManifestResourceDefinition(old);
         dbSetTresosDB(null);
      }
      // As with the item parent, the field is set before the new owner stores this entity, so its
      // parent check in dbSave passes.
      m_binaryManifestResourceDefinition = value;
      if(m_binaryManifestResourceDefinition!=null) {
         if (m_binaryManifestResourceDefinition instanceof BinaryManifestResourceDefinition) {
            ((BinaryManifestResourceDefinition)m_binaryManifestResourceDefinition).nonRecursiveAddItemDefinition(this);
         }
         dbSetTresosDB(m_binaryManifestResourceDefinition.dbGetTresosDB());
         dbSetBinaryManifestResourceDefinition(m_binaryManifestResourceDefinition);
      }
   }

   private void checkSetBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition value) throws TresosDBException
   {
      if(value == null) return;
      if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllBinaryManifestResourceDefinition() throws TresosDBException
   {
      setBinaryManifestResourceDefinition(null);
   }

   @Override
   public IBinaryManifestResourceDefinition getBinaryManifestResourceDefinition() throws TresosDBException
   {
      dbLoadBinaryManifestResourceDefinition(false);
      return m_binaryManifestResourceDefinition;
   }

   @Override
   public IBinaryManifestResourceDefinition getValidBinaryManifestResourceDefinition() throws TresosDBException
   {
      if(!isBinaryManifestResourceDefinitionValid()) {
         throw newInvalidQueryException("BinaryManifestResourceDefinition");
      }
      return getBinaryManifestResourceDefinition();
   }

   @Override
   public boolean isBinaryManifestResourceDefinitionValid() throws TresosDBException {
      return getBinaryManifestResourceDefinition()!=null;
   }

   @Override
   public boolean isBinaryManifestResourceDefinitionOptional() {
      return true;
   }

	private void dbSetBinaryManifestResourceDefinition( IBinaryManifestResourceDefinition entry) throws TresosDBException { dbSetBinaryManifestResourceDefinition(entry, DB_SAVE_BOTH); }

   private void dbSetBinaryManifestResourceDefinition( IBinaryManifestResourceDefinition entry, int ref) throws TresosDBException
   {

   }

   private void dbUnsetBinaryManifestResourceDefinition( IBinaryManifestResourceDefinition entry)
   {
      // entry is not used; this entity itself is deleted.
      dbDelete();
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadBinaryManifestResourceDefinition(boolean recurse)
   {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Slot 2 marks this relation as loaded for the class; recurse forces a reload.
            if(!recurse && cache.isLoaded(dbGetType(),2)) return;
            // Only the three identifiable columns are read for resource definitions.
            List<String> dbLoadAttributesBinaryManifestResourceDefinition = Arrays.asList(new String[] {"category","uuid","shortName"});
            PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItemDefinition_dbLoadBinaryManifestResourceDefinition");
            try {
               if(query==null) {
                  // Joins resource rows to item rows over
                  // BinaryManifestResourceDefinition_ItemDefinition_ID. Each pair holds an item id
                  // and the resource definition loaded from the row.
                  query = accessor.createPreparedStatement("BinaryManifestItemDefinition_dbLoadBinaryManifestResourceDefinition",accessor.createSelectIdsFromJoin("SYS2_BinaryManifestResourceDefinition","ID",null, "SYS2_BinaryManifestItemDefinition","ID","BinaryManifestResourceDefinition_ItemDefinition_ID",dbLoadAttributesBinaryManifestResourceDefinition.toArray(new String[dbLoadAttributesBinaryManifestResourceDefinition.size()])));
               }
               List<Pair<Long,IBinaryManifestResourceDefinition>> referencedIds = new ArrayList<>();
               BinaryManifestResourceDefinition.dbClassLoadBinaryManifestResourceDefinition(m_tresosDB,query,dbLoadAttributesBinaryManifestResourceDefinition,recurse,referencedIds);
               // Cleared first, so an item named in no pair ends without a resource definition.
               m_binaryManifestResourceDefinition = null;
               boolean isDbClassLoadBinaryManifestItemDefinition = false;
               for(Pair<Long, IBinaryManifestResourceDefinition> referencedId:referencedIds) {
                  long id = (referencedId.getFirst()).longValue();
                  // The id is looked up as an item in this class's cache; a miss loads the whole
                  // item table once.
                  IBinaryManifestItemDefinition other = (IBinaryManifestItemDefinition) cache.getEntity(dbGetType(),id);
                  if(other==null && !isDbClassLoadBinaryManifestItemDefinition) {
                     BinaryManifestItemDefinition.dbClassLoadBinaryManifestItemDefinition(m_tresosDB,false);
                     isDbClassLoadBinaryManifestItemDefinition = true;
                     other = (IBinaryManifestItemDefinition) cache.getEntity(dbGetType(),id);
                  }
                  if (other instanceof BinaryManifestItemDefinition) {
                     ((BinaryManifestItemDefinition)other).m_binaryManifestResourceDefinition = (IBinaryManifestResourceDefinition)referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(),2);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveBinaryManifestResourceDefinition(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_binaryManifestResourceDefinition!=null) {
         dbSetBinaryManifestResourceDefinition(m_binaryManifestResourceDefinition,ref);
      }
   }

   /**
    * Lists the five types accepted as a parent. modelGetParent itself follows only the two parent
    * fields.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(
         IARPackage.class
         ,IAUTOSAR.class
         ,IBinaryManifestItemDefinition.class
         ,IBinaryManifestResourceDefinition.class
         ,ICpSoftwareClusterBinaryManifestDescriptor.class
      );
   }

   @Override
   public IClassEntity modelGetParent() {
      // The item parent wins when both fields are set. Each getter may first load its relation
      // from the database.
      IClassEntity parent;
      parent = (IClassEntity)getBinaryManifestItemDefinition();
      if(parent!=null) return parent;
      parent = (IClassEntity)getBinaryManifestResourceDefinition();
      if(parent!=null) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent() {return modelGetParent()!=null;}

   @Override
   public IClassEntity newInstance() {
      // Uses the protected constructor, so the new entity has a random uuid, no short name and no
      // database.
      return new BinaryManifestItemDefinition();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Names the role only for an item whose parent is this entity; anything else gets null.
      if(entity instanceof IBinaryManifestItemDefinition && entity.modelGetParent()==this) {
         return "auxiliaryFieldDefinition";
      }
      return null;
   }

   public boolean modelAcceptsChilds() { return true; }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // Built on the first call and then shared by all instances.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] {"auxiliaryFieldDefinition"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Returns a fresh list of the loaded children in map order; changing the list does not
      // change the model.
      List<IClassEntity> results = new LinkedList<>();
      results.addAll((getAuxiliaryFieldDefinitions_()).values());
      return results;
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<>();
      // auxiliaryFieldDefinition is the only child role; any other name throws.
      switch(name) {
         case "auxiliaryFieldDefinition":{
            results.addAll((getAuxiliaryFieldDefinitions_()).values());
            return results;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
         case "auxiliaryFieldDefinition": {
            // The type is checked before delegating, so a wrong child type fails with
            // CODE_INVALID_TYPE rather than a ClassCastException.
            if(!(child instanceof IBinaryManifestItemDefinition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItemDefinition.class.getSimpleName());
            addAuxiliaryFieldDefinition((IBinaryManifestItemDefinition)child);
            return;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }

   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
         case "auxiliaryFieldDefinition": {
            if(!(child instanceof IBinaryManifestItemDefinition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItemDefinition.class.getSimpleName());
            // Removing a child this way also deletes it from the database, through
            // removeAuxiliaryFieldDefinition.
            removeAuxiliaryFieldDefinition((IBinaryManifestItemDefinition)child);
            return;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      // The single child role is multi-valued, and the next two queries report it as not
      // splittable and unordered.
      switch(name) {
         case "auxiliaryFieldDefinition": return false;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
         case "auxiliaryFieldDefinition": return false;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
         case "auxiliaryFieldDefinition": return false;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch(name) {
         case "auxiliaryFieldDefinition": return IBinaryManifestItemDefinition.class;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // There are no references: the name list is empty and each reference query below throws for
      // any name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // no reference found
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {switch(name) {
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
   }}
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {switch(name) {
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
   }}
   @Override
   public boolean modelIsReferenceOrdered(String name) {switch(name) {
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
   }}
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }

   /**
    * Built lazily on first use, like s_modelChildNames.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // The order matches modelGetAttributes and the column order used for loading and saving.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "size", "isOptional"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // Returns an empty list for an attribute whose valid flag is clear and a one-element list
      // otherwise. For example, size with bit 1 set and value 16 gives [16].
      List<Object> results = new LinkedList<>();
      switch(name) {
         case "category": if(isCategoryValid()) { results.add(getCategory()); } break;
         case "uuid": if(isUuidValid()) { results.add(getUuid()); } break;
         case "shortName": if(isShortNameValid()) { results.add(getShortName()); } break;
         case "size": if(isSizeValid()) { results.add(getSize()); } break;
         case "isOptional": if(isIsOptionalValid()) { results.add(getIsOptional()); } break;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
      return results;
   }


   public List<Object> modelGetAttributes() {
      // Values come in fixed order with invalid ones left out, so positions shift: with size
      // invalid, isOptional moves into size's place.
      List<Object> results = new LinkedList<>();
      if(isCategoryValid()) { results.add(getCategory()); }
      if(isUuidValid()) { results.add(getUuid()); }
      if(isShortNameValid()) { results.add(getShortName()); }
      if(isSizeValid()) { results.add(getSize()); }
      if(isIsOptionalValid()) { results.add(getIsOptional()); }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      // value must match the attribute type. size needs a Long and isOptional a Boolean, so an
      // Integer fails the cast and null fails unboxing. The size and isOptional setters save when
      // the entity is attached.
      switch(name) {
         case "category": setCategory((String)value); break;
         case "uuid": setUuid((String)value); break;
         case "shortName": setShortName((String)value); break;
         case "size": setSize((Long)value); break;
         case "isOptional": setIsOptional((Boolean)value); break;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // value is ignored. The matching Invalid setter runs, which for size and isOptional clears
      // the bit and saves.
      switch(name) {
         case "category": setCategoryInvalid(); break;
         case "uuid": setUuidInvalid(); break;
         case "shortName": setShortNameInvalid(); break;
         case "size": setSizeInvalid(); break;
         case "isOptional": setIsOptionalInvalid(); break;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // Every attribute holds a single value; an unknown name throws.
      switch(name) {
         case "category": {
            return true;
         }
         case "uuid": {
            return true;
         }
         case "shortName": {
            return true;
         }
         case "size": {
            return true;
         }
         case "isOptional": {
            return true;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      // size and isOptional report primitive classes, matching the getters.
      switch(name) {
         case "category": {
            return String.class;
         }
         case "uuid": {
            return String.class;
         }
         case "shortName": {
            return String.class;
         }
         case "size": {
            return long.class;
         }
         case "isOptional": {
            return boolean.class;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }


   @Override
   public void verify(IVerifier verifier,boolean recursive, APIOperationStatus status) {
      if(verifier instanceof AbstractVerifier) {
         // The superclass checks run first, then the class-specific ones. With recursive set, each
         // child is also verified recursively.
         super.verify(verifier,recursive,status);
         ((AbstractVerifier)verifier).verifyBinaryManifestItemDefinition(this,status);
         if(recursive) {
            for(IBinaryManifestItemDefinition child:getAuxiliaryFieldDefinitions_().values()) {
                   child.verify(verifier,true,status);
            }
         }
      }
      else if(verifier==null) {
         if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemDefinition"));
      } else {
         if(status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemDefinition"));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Looked up by the factory's model type and the fixed entity name, so every instance shares
      // the same definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"BinaryManifestItemDefinition");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"BinaryManifestItemDefinition",attributeName);
   }

   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // The same value, including both being null, changes nothing.
      if((m_shortName==shortName) || (m_shortName!=null && m_shortName.equals(shortName))) return;

      // check if we need to change the short name of an aggregation
      if(!m_dbLoop) {
         IEntity parent = getBinaryManifestItemDefinition();
         if(parent!=null) {
            // The parent is locked and re-keys its map under the old name before this entity takes
            // the new one, because renameAuxiliaryFieldDefinition finds the child by its current
            // name. A name clash throws and leaves both unchanged.
            if(!(parent instanceof BinaryManifestItemDefinition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+BinaryManifestItemDefinition.class.getSimpleName());
            synchronized(parent) {
               ((BinaryManifestItemDefinition)parent).renameAuxiliaryFieldDefinition(this,shortName);
               super.setShortName(shortName);
            }
            return;
         }
         // Without an item parent, the resource definition gets the same treatment through
         // renameItemDefinition.
         parent = getBinaryManifestResourceDefinition();
         if(parent!=null) {
            if(!(parent instanceof BinaryManifestResourceDefinition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+BinaryManifestResourceDefinition.class.getSimpleName());
            synchronized(parent) {
               ((BinaryManifestResourceDefinition)parent).renameItemDefinition(this,shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // An entity without a parent just changes its own name.
      super.setShortName(shortName);
   }
}
