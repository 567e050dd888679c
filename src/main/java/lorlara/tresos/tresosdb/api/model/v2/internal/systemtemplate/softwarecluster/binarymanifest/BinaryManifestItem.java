/*
 * Maps one binary manifest item onto a row of the shared addressable-object table and keeps its
 * tree links in step: the value and default value children, the auxiliary field children, and the
 * two possible parents, another item or a resource. The static loaders run a select, turn each row
 * into one cached instance per ID through the factory and reflection, and can also collect the
 * owner id of each row. dbLoad fills the six scalar attributes, dbSave inserts or updates the row
 * inside a transaction and then writes the children's link columns, and dbDelete detaches children
 * and parents before it removes the row. Each relation is loaded lazily in bulk: one query fills
 * that field for every cached item, and a numbered slot in the shared cache marks it done.
 * Relation setters change the other side through its nonRecursive method, which calls back here,
 * so both sides stay consistent. Scalar setters call dbSave so that an entity with a row writes
 * through at once.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Persistent binary manifest item stored as a row of SYS2_BinaryManifestAddressableObject with the
 * attributes address, symbol, category, uuid, shortName and isUnused. Its value and default value
 * are rows of SYS2_BinaryManifestItemValue, linked through the value's columns
 * BinaryManifestItemValue_BinaryManifestItemOfValue_ID and
 * BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID. Its auxiliary fields are other
 * items linked through the column BinaryManifestItem_AuxiliaryField_ID. It may itself belong to a
 * parent item or to a resource (column BinaryManifestResource_Item_ID).
 */
public class BinaryManifestItem extends AbstractBinaryManifestAddressableObject implements IPersistentEntity, IIdentifiableClassEntity, IBinaryManifestItem, IConstants, IModelElementNames {

   /**
    * The factory's type string for this class. Inserts and updates write it as parameter 1 into
    * the discriminator column, and dbLoad refuses any row whose column 2 holds another string. The
    * static loaders go the other way and turn a row's discriminator back into a class through the
    * factory.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BinaryManifestItem.class);

   /**
    * Bit 1 marks isUnused as set, since a primitive boolean has no null.
    */
   private long m_validMask = 0;

   /**
    * Reports the interface rather than the implementation class, so callers that compare types see
    * IBinaryManifestItem for this class and for every subclass that does not override the method.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IBinaryManifestItem.class;
   }

   /** default constructor which sets an automatically generated UUID */
   protected BinaryManifestItem()
   {
      // Used by newInstance; the short name stays unset.
      setUuid(UUID.randomUUID().toString());
   }

   /** constructor for short name */
   public BinaryManifestItem(String shortName)
   {
      // The short name must not be empty.
      Assert.assertNotEmpty("shortName", shortName);
      // This entity has no database and no parent link yet, so setShortName skips the parent
      // rename and goes straight to super.setShortName.
      setShortName(shortName);
      // Each new instance gets a fresh random UUID string. A later dbLoad replaces it with the
      // stored uuid or marks the uuid invalid when the column type is NULL.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * @param tresosDB
    * @param id
    */
   @Deprecated
   public BinaryManifestItem(TresosDB tresosDB, long id) {
      // Reflection uses this constructor when a row is read without an attribute list. The
      // database and id must be set before dbLoad, which throws when either is missing. The
      // constructor declares no exception and still lets TresosDBException escape, so that
      // exception is unchecked.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The boolean result is dropped. When no row exists for id, the instance keeps its random
      // UUID and the fields' defaults, and no error is queued.
      dbLoad();
   }

   /**
    * @param tresosDB
    * @param id
    * @param result
    * @param attributes
    */
   @Deprecated
   public BinaryManifestItem(TresosDB tresosDB, long id, ResultSet result,
      List<String> attributes) {
      // Reflection uses this constructor when a caller already holds the row. The cursor of result
      // must stand on this entity's row, and attributes must name the columns from column 3 on.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // dbLoad reads this row without moving or closing result, because ownQuery stays false, so
      // the caller's loop goes on reading the same result set.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning when the database is unchanged ends the walk down the child tree early. Only
      // children already loaded follow into the new database.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_value != null) {
         ((AbstractARObject)m_value).dbSetTresosDB(tresosDB);
      }
      if (m_defaultValue != null) {
         ((AbstractARObject)m_defaultValue).dbSetTresosDB(tresosDB);
      }
      if (m_auxiliaryFields != null) {
         // The values of the short-name map are walked, so every loaded auxiliary field moves too,
         // and each of them in turn moves its own value, default value and auxiliary fields.
         for (IBinaryManifestItem child:m_auxiliaryFields.values()) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * This loads every row of the table whose discriminator maps to this type or a subtype; with
    * recurse it also loads the entities each row refers to.
    */
   public static LinkedHashSet<IBinaryManifestItem> dbClassLoadBinaryManifestItem(TresosDB tresosDB,boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestItem_selectIds");
      // The statement is created once per accessor under its name and reused after that.
      if (selectIds==null) {
         // The statement selects no attributes, and null is passed on as the attribute list. Every
         // row that is not cached yet therefore becomes an instance through the two-argument
         // constructor, which selects its own row by id, so each new item costs one extra query.
         selectIds = accessor.createPreparedStatement("BinaryManifestItem_selectIds",accessor.createSelectIds("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type",null));
      }
      return dbClassLoadBinaryManifestItem(tresosDB,selectIds,null,recurse);
   }

   public static IBinaryManifestItem dbClassLoadBinaryManifestItem(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created again on every call under the same name, while the other lookups
      // first try the stored statement.
      PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestItem_selectClassById",
                                                                           accessor.createSelectRowById("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type",null));
      try
      {
         // The only parameter is the row id.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failure here gives null, the same result as a missing row, so callers can tell the
         // two apart only through the error queue.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IBinaryManifestItem> loadedClasses = dbClassLoadBinaryManifestItem(tresosDB,selectClassById,null,recurse);
      // Only the first loaded object is returned. The result is null when the id has no row, the
      // row is of an unrelated type or the load failed.
      return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IBinaryManifestItem> dbClassLoadBinaryManifestItem(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
   {
      // Passing null for the owner list means no column is read beyond the attributes.
      return dbClassLoadBinaryManifestItem(tresosDB,statement,attributes,recurse,null);
   }

   /**
    * Rows must hold the ID in column 1, the discriminator in column 2, the attributes from column
    * 3 on in the order of attributes, and, when referingIds is given, the owner id in the last
    * column. Rows come back in query order. The cache yields one instance per ID, so a row
    * repeated by a join collapses into one set entry, while referingIds still gets one pair per
    * row.
    */
   public static LinkedHashSet<IBinaryManifestItem> dbClassLoadBinaryManifestItem(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long, IBinaryManifestItem>> referingIds) {
      IBinaryManifestItem o;
      LinkedHashSet<IBinaryManifestItem> classes = new LinkedHashSet<>();
      ResultSet result;
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Running the query and reading the result both hold the accessor lock. Loading
         // referenced entities for recurse happens after the lock is released.
         synchronized (accessor) {
            result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            if (result==null) { return classes; }
            // When referring ids are wanted, the owner id is read from the last column of each
            // row. The column count is the same for every row, so it is fetched once.
            int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next()) {
               o = dbClassLoadCreateClassBinaryManifestItem(tresosDB,result,attributes);
               // Rows whose discriminator does not map to this type or a subtype come back null
               // and are skipped.
               if (o==null) { continue; }
               classes.add(o);
               if (referingIds!=null) {
                  // JDBC getLong returns 0 for SQL NULL, so a row whose owner column is empty is
                  // paired with owner id 0.
                  referingIds.add(new Pair<Long, IBinaryManifestItem>(new Long(result.getLong(columns)),o));
               }
            }
            // The result set is closed while the lock is still held and after the last row; the
            // referenced loads below run their own queries.
            result.close();
         }
         // dbLoadReferenced loads the five relations of each object. Each of those bulk loads
         // marks a cache slot, so later objects in the set mostly find their slots already marked
         // and return at once.
         if (recurse) {
            for(IBinaryManifestItem o2:classes) {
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

   /**
    * Returns a map from short name to object and collects no owner ids.
    */
   public static LinkedHashMap<String, IBinaryManifestItem> dbClassLoadIdentifiableBinaryManifestItem(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
   {
      return dbClassLoadIdentifiableBinaryManifestItem(tresosDB,statement,attributes,recurse,null);
   }

   /**
    * Same row layout, locking and error handling as the set-based loader above; only the result
    * container differs.
    */
   public static LinkedHashMap<String, IBinaryManifestItem> dbClassLoadIdentifiableBinaryManifestItem(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long, IBinaryManifestItem>> referingIds) {
      IBinaryManifestItem o;
      LinkedHashMap<String, IBinaryManifestItem> classes = new LinkedHashMap<>();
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
               o = dbClassLoadCreateClassBinaryManifestItem(tresosDB,result,attributes);
               if (o==null) { continue; }
               // The map is keyed by short name, so of two rows with the same short name, the
               // later row's object replaces the earlier one.
               classes.put(o.getShortName(),o);
               if (referingIds!=null) {
                  referingIds.add(new Pair<Long, IBinaryManifestItem>(new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }
         // Recursion walks the map's values, so an object that a later row with the same short
         // name replaced in the map is not loaded further.
         if (recurse) {
            for(IBinaryManifestItem o2:classes.values()) {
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

   /**
    * Column 1 must be the ID and column 2 the type discriminator.
    */
   private static IBinaryManifestItem dbClassLoadCreateClassBinaryManifestItem(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the discriminator string to a class, so a subclass row produces an
         // instance of that subclass, not of BinaryManifestItem.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type==null || !IBinaryManifestItem.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by the common base class, so each database ID maps to one instance
         // no matter which subtype row is read.
         IBinaryManifestItem o = (IBinaryManifestItem) accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestAddressableObject.class, id);
         if (o==null) {
            try {
               // Without an attribute list, the two-argument constructor runs its own single-row
               // select instead of reading the current row.
               if (attributes==null) {
                  // getConstructor finds only public constructors, so each subclass needs public
                  // constructors with exactly these parameter types.
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IBinaryManifestItem) c.newInstance(tresosDB, id);
               }
               else {
                  // This constructor reads the current row, so the cursor must not move until it
                  // returns.
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IBinaryManifestItem) c.newInstance(tresosDB, id, result, attributes);
               }
               // The instance enters the cache only after its constructor has loaded it, and a
               // later read of the same id returns this object without building another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Any reflection failure ends here as IllegalStateException. That includes a
               // TresosDBException thrown inside the constructor, which newInstance wraps. The
               // exception is not caught by the loader, so it stops the whole loop.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException sqlEx)
      {
         // A read failure on this row is queued, and the caller's null check skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // A null result and a null attribute list make dbLoad run its own select by m_dbId.
      return dbLoad(null,null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative m_dbId means the entity has no row yet.
      if(m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
      // Without a database there is no accessor to query.
      if(m_tresosDB==null)  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The static loaders lock the same accessor, and Java locks are reentrant, so a constructor
      // called inside their loop enters this block without blocking.
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // A caller's row is reused only if both the result and the attribute list are given;
         // otherwise this entity's row is selected by m_dbId.
         if(result==null || attributes==null) {
            ownQuery = true;
            // All instances share this statement under its name, and only its id parameter changes
            // from call to call.
            PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestItem_selectClassSingleAttributes");
            // The order of attrs fixes the column layout: address is column 3 and isUnused column
            // 8. That is the order in which dbSave binds its parameters.
            String[] attrs = {"address","symbol","category","uuid","shortName","isUnused"};
            try
            {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("BinaryManifestItem_selectClassSingleAttributes",
                                                                     accessor.createSelectRowById("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type",attrs));
               }
               // From here attributes is the local list, so the index arithmetic below works the
               // same for both paths.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row for m_dbId returns false without queuing an error.
               if(result==null || !result.next()) return false;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            // The row must carry exactly this class's discriminator.
            String discriminator = result.getString(2);
            // Exact equality is tested, not a subtype check, so a row of any other type, a
            // subclass included, is refused with INVALID_TYPE.
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try
         {
            // While m_dbLoop is set, the setters' dbSave calls return at once and setShortName
            // skips the parent's rename.
            m_dbLoop = true;
            // Column 1 holds the ID and column 2 the discriminator, so attribute i of the list
            // sits in column i+3.
            int idx = attributes.indexOf("address")+3;
            // Each attribute is handed to its setter or to its invalid setter according to the
            // column type in the result metadata. A caller's list must hold all six names, because
            // indexOf gives -1 for a missing one, which points at column 2.
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setAddress(result.getString(idx));
            else
               setAddressInvalid();
            idx = attributes.indexOf("symbol")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setSymbol(result.getString(idx));
            else
               setSymbolInvalid();
            idx = attributes.indexOf("category")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("isUnused")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setIsUnused(result.getBoolean(idx));
            else
               setIsUnusedInvalid();
            if(ownQuery) {
               // Only a result set opened here is closed; a caller's result set stays open for its
               // own loop.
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
            // The flag is reset even when a read throws, so later setter calls save again.
            m_dbLoop = false;
         }
         // Custom attributes held in memory are dropped after a reload.
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each call returns early once its cache slot is marked, so only the first entity in a
      // database pays for these bulk queries.
      dbLoadValue(false);
      dbLoadDefaultValue(false);
      dbLoadAuxiliaryField(false);
      dbLoadBinaryManifestItem(false);
      dbLoadBinaryManifestResource(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // The setters call this after every change. It writes only when the entity already has a
      // row, so changes to an unsaved entity stay in memory until dbSave(tresosDB).
      if((m_tresosDB!=null) && (m_dbId >= 0)) {
         dbSave(null,DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // An explicit save writes the row and then the references of the children.
      dbSave(tresosDB,DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
   {
      // Saves triggered by the setters while dbLoad fills the fields are ignored.
      if(m_dbLoop) return;
      // An entity that has a row in one TresosDB cannot be saved into another. refs must contain
      // bit 1 (own row) or bit 2 (references). An explicit save of an entity that already has a
      // row proceeds only for refs 2.
      if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      if((refs&DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
      // Worked cases: dbSave(db) on a new entity with m_dbId -1 inserts. dbSave(db) on a saved
      // entity, with refs 3, returns here without writing. dbSave(db, 2) on a saved entity goes on
      // to the references. A setter's dbSave() on a saved entity passes a null database and
      // updates the row.
      if(tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
      // A null argument means the database the entity already holds; a non-null one is assigned to
      // m_tresosDB before the parent check below.
      if(tresosDB==null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;

      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must report the same database, so a tree is saved from the top down. A child
      // whose parent reports another database, or none, throws CODE_DATABASE.
      if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only if none is running, so a nested save joins the outer one.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();
         // refs 2 on its own saves only the references and requires an existing row.
         if(refs==DB_SAVE_ASSOCIATIONS) {
            if(m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
            // Each child relation is saved with ref 2, which makes already persistent children
            // save their own references as well, so the references of the whole subtree are
            // written.
            dbSaveValue(DB_SAVE_ASSOCIATIONS);
            dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
            dbSaveAuxiliaryField(DB_SAVE_ASSOCIATIONS);
            dbSaveBinaryManifestItem(DB_SAVE_ASSOCIATIONS);
            // The last two calls reach methods with empty bodies, so no parent link is written
            // from here.
            dbSaveBinaryManifestResource(DB_SAVE_ASSOCIATIONS);
         }
         else {
            if(m_dbId<0) {
               // The insert statement is built once per accessor and reused under its name.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestItem_insertSingleAttributes");
               try {
                  if(insertSingleAttributes==null) {
                     insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestItem_insertSingleAttributes",
                                                                               accessor.createInsertRow("SYS2_BinaryManifestAddressableObject","BinaryManifestAddressableObject_Type",new String[] {"address","symbol","category","uuid","shortName","isUnused"}));
                  }
                  // Parameter 1 is the discriminator, and parameters 2 to 7 follow the attribute
                  // array in order. Attributes that are not valid are written as SQL NULL.
                  insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                  if(isAddressValid()) {
                     insertSingleAttributes.setString(2,getAddress());
                  } else insertSingleAttributes.setNull(2,Types.VARCHAR);
                  if(isSymbolValid()) {
                     insertSingleAttributes.setString(3,getSymbol());
                  } else insertSingleAttributes.setNull(3,Types.VARCHAR);
                  if(isCategoryValid()) {
                     insertSingleAttributes.setString(4,getCategory());
                  } else insertSingleAttributes.setNull(4,Types.VARCHAR);
                  if(isUuidValid()) {
                     insertSingleAttributes.setString(5,getUuid());
                  } else insertSingleAttributes.setNull(5,Types.VARCHAR);
                  if(isShortNameValid()) {
                     insertSingleAttributes.setString(6,getShortName());
                  } else insertSingleAttributes.setNull(6,Types.VARCHAR);
                  if(isIsUnusedValid()) {
                     insertSingleAttributes.setBoolean(7,getIsUnused());
                  } else insertSingleAttributes.setNull(7,Types.BOOLEAN);
                  // Any update count other than 1 counts as failure. The error is queued, and the
                  // return leaves a transaction opened here to be rolled back in finally.
                  if(accessor.executeUpdate(insertSingleAttributes)!=1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // From here m_dbId holds the generated id, so later setter calls on this entity
                  // write updates through dbSave() at once.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes are saved only once the row id is known.
               dbSaveCustomAttributes();
               // Caching here makes later loads of this id return this instance.
               accessor.getPersistentEntityCache().addEntity(this);
               // This runs after m_dbId is known and the entity is cached, so each child's link
               // column receives the new id. With bit 2 in refs, the second pass also saves the
               // references of the children.
               dbSaveValue(DB_SAVE_ENTITY);
               dbSaveDefaultValue(DB_SAVE_ENTITY);
               dbSaveAuxiliaryField(DB_SAVE_ENTITY);
               // Worked: with refs 3 both passes run, the first saving and linking each child row,
               // the second saving each child again with ref 2 so its own references are written.
               // With refs 1 only the first pass runs.
               if((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                  dbSaveValue(DB_SAVE_ASSOCIATIONS);
                  dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
                  dbSaveAuxiliaryField(DB_SAVE_ASSOCIATIONS);
                  dbSaveBinaryManifestItem(DB_SAVE_ASSOCIATIONS);
                  dbSaveBinaryManifestResource(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestItem_updateSingleAttributes");
               try {
                  if(updateSingleAttributes==null) {
                     updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestItem_updateSingleAttributes",
                          accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type",new String[] {"address","symbol","category","uuid","shortName","isUnused"}));
                  }
                  // The discriminator is written on every update as well, so after a save the
                  // row's type matches this class.
                  updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                  if(isAddressValid()) {
                     updateSingleAttributes.setString(2,getAddress());
                  } else updateSingleAttributes.setNull(2,Types.VARCHAR);
                  if(isSymbolValid()) {
                     updateSingleAttributes.setString(3,getSymbol());
                  } else updateSingleAttributes.setNull(3,Types.VARCHAR);
                  if(isCategoryValid()) {
                     updateSingleAttributes.setString(4,getCategory());
                  } else updateSingleAttributes.setNull(4,Types.VARCHAR);
                  if(isUuidValid()) {
                     updateSingleAttributes.setString(5,getUuid());
                  } else updateSingleAttributes.setNull(5,Types.VARCHAR);
                  if(isShortNameValid()) {
                     updateSingleAttributes.setString(6,getShortName());
                  } else updateSingleAttributes.setNull(6,Types.VARCHAR);
                  if(isIsUnusedValid()) {
                     updateSingleAttributes.setBoolean(7,getIsUnused());
                  } else updateSingleAttributes.setNull(7,Types.BOOLEAN);
                  // Parameter 8 is the ID in the WHERE clause.
                  updateSingleAttributes.setLong(8,m_dbId);
                  if(accessor.executeUpdate(updateSingleAttributes)!=1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_BinaryManifestAddressableObject"));
                     return;
                  }
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         // The commit happens only when this call opened the transaction; a nested save leaves it
         // to the outer caller.
         if(!hasTransaction) accessor.commitTransaction();
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         // After a commit no transaction remains, so this rolls back only when a return or an
         // exception skipped the commit, and only a transaction that this call opened.
         if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A transient entity has no row, and nothing is detached.
      if(!dbIsPersistent()) return;
      // The children are detached first, which makes deletion cascade; then the parent links are
      // cleared.
      unsetAllValue();
      unsetAllDefaultValue();
      unsetAllAuxiliaryField();
      // Worked: for an auxiliary field with a parent item, setBinaryManifestItem(null) clears the
      // field and calls dbDelete again. That inner call finds both parent links null, deletes the
      // row and sets m_dbId to -1, and the check below then finds this entity no longer persistent
      // and ends the outer call.
      unsetAllBinaryManifestItem();
      unsetAllBinaryManifestResource();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestItem_removeSingleAttributes");
            if(removeSingleAttributes==null) {
               removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestItem_removeSingleAttributes",accessor.deleteRowById("SYS2_BinaryManifestAddressableObject","ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked, so a row that is already gone raises no error.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            // A failed delete is queued, and the transaction is still committed below.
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

      // This runs whether or not the delete statement succeeded. Afterwards the entity is out of
      // the cache and has id -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      // An id of -1 marks the entity transient again, so setter calls no longer write.
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // The same factory is returned whichever database holds the entity.
      return TresosDBFactory.getInstance();
   }

   /**
    * The single value child. Null means either no value or not loaded yet, so every read goes
    * through dbLoadValue first.
    */
   private IBinaryManifestItemValue m_value = null;
   /**
    * The default value child, under the same rules as m_value.
    */
   private IBinaryManifestItemValue m_defaultValue = null;
   /**
    * Auxiliary field children keyed by short name in insertion order. The field is null until the
    * first load or save, and afterwards the load methods keep it non-null.
    */
   private LinkedHashMap<String, IBinaryManifestItem> m_auxiliaryFields = null;
   /**
    * The parent item that holds this entity among its auxiliary fields.
    */
   private IBinaryManifestItem m_binaryManifestItem = null;
   /**
    * The resource parent; modelGetParent prefers m_binaryManifestItem when both are set.
    */
   private IBinaryManifestResource m_binaryManifestResource = null;

   /**
    * The setter, the getter and the validity methods all synchronize on this entity, so other
    * synchronized callers see the value and its mask bit change together.
    */
   @Override
   public synchronized void setIsUnused(boolean value) throws TresosDBException
   {
      m_isUnused = value;
      // This marks the value valid and writes it at once if the entity has a row.
      m_validMask |= 1L;
      dbSave();
   }

   /**
    * Starts as false; whether the value counts is decided by bit 1 of m_validMask, not by this
    * field.
    */
   protected boolean m_isUnused;

   @Override
   public synchronized boolean getIsUnused()
   {
      return m_isUnused;
   }

   /**
    * Unlike getIsUnused, which returns the field even when it is invalid, this throws the invalid
    * query exception.
    */
   @Override
   public synchronized boolean getValidIsUnused() throws TresosDBException
   {
      if(!isIsUnusedValid())
         throw newInvalidQueryException("IsUnused");
      return getIsUnused();
   }

   @Override
   public synchronized boolean isIsUnusedValid()
   {
      // Worked: a new instance has mask 0, so this is false. setIsUnused(false) makes the mask 1
      // and this true, even though the value is false.
      return ((m_validMask & 1L) == 1L);
   }

   @Override
   public synchronized boolean isIsUnusedOptional()
   {
      // Always true: the attribute may stay unset.
      return true;
   }

   @Override
   public synchronized void setIsUnusedInvalid() throws TresosDBException
   {
      // Only the validity bit is cleared. m_isUnused keeps its old value, but getValidIsUnused
      // throws and a save writes NULL.
      m_validMask &= ~1L;
      // For a saved entity this writes NULL into the isUnused column at once.
      dbSave();
   }

   protected void setValue_(IBinaryManifestItemValue value) {
      // Same effect as setValue, checks included.
      setValue(value);
   }

   protected AbstractBinaryManifestItemValue getValue_() {
      // The relation is loaded before the cast, and the cast requires an
      // AbstractBinaryManifestItemValue.
      dbLoadValue(false);
      return (AbstractBinaryManifestItemValue) m_value;
   }

   @Override
   public void setValue(IBinaryManifestItemValue value) throws TresosDBException
   {
      // The relation is loaded first, so the comparison sees the stored child and not a field that
      // was never read.
      dbLoadValue(false);
      // Setting the current value again, null over null included, does nothing. That is also why
      // the null branch below only ever sees a non-null m_value.
      if(m_value==value) return;
      checkSetValue(value);
      // The field is not assigned here. The change goes through the value's
      // nonRecursiveSetBinaryManifestItemOfValue, which calls back into nonRecursiveSetValue. In
      // the null branch the current value is detached, which deletes it.
      if(value==null) {
         ((AbstractBinaryManifestItemValue)m_value).nonRecursiveSetBinaryManifestItemOfValue(null);
      }
      else {
         ((AbstractBinaryManifestItemValue)value).nonRecursiveSetBinaryManifestItemOfValue(this);
      }
   }

   /**
    * Changes only this side of the relation. A new non-null value gets its link column written,
    * while clearing writes nothing from here.
    */
   public void nonRecursiveSetValue(IBinaryManifestItemValue value) throws TresosDBException
   {
      dbLoadValue(false);
      if(m_value==value) return;
      m_value = value;
      if(m_value!=null) {
         // Writes this entity's id into the value's link column, and saves the value first when it
         // has no row.
         dbSetValue(m_value);
      }
      clearShortNameCache();
   }

   private void checkSetValue(IBinaryManifestItemValue value) throws TresosDBException
   {
      // Clearing needs no check.
      if(value==null) return;
      // A persistent entity without a parent is a root and cannot be adopted as a child. Children
      // bound to another TresosDB are rejected.
      IClassEntity parent = ((IClassEntity)value).modelGetParent();
      if(value.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
      if(value instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)value);
      }
   }

   protected void unsetAllValue() throws TresosDBException
   {
      // Clears the value, which setValue detaches and so deletes; dbDelete calls this before it
      // removes this row.
      setValue(null);
   }

   @Override
   public IBinaryManifestItemValue getValue() throws TresosDBException
   {
      dbLoadValue(false);
      return m_value;
   }

   @Override
   public IBinaryManifestItemValue getValidValue() throws TresosDBException
   {
      if(!isValueValid()) {
         throw newInvalidQueryException("Value");
      }
      return getValue();
   }

   @Override
   public boolean isValueValid() throws TresosDBException
   {
      dbLoadValue(false);
      // Valid means present, so a missing optional value is simply invalid.
      return m_value!=null;
   }

   @Override
   public boolean isValueOptional() {
      return true;
   }

   /**
    * Both bits are passed, so a new child is saved with its row and its references.
    */
   private void dbSetValue(IBinaryManifestItemValue entry) throws TresosDBException { dbSetValue(entry,DB_SAVE_BOTH); }

   private void dbSetValue(IBinaryManifestItemValue entry,int ref) throws TresosDBException
   {
      // A transient owner writes nothing here. The link is stored later, when dbSave writes the
      // children.
      if(!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         // The child needs a row before its link column can be set. With ref 2, an already
         // persistent child is saved as well so that its own references are written.
         if(!entry.dbIsPersistent()) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         else if(ref==DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         // Read after the save above, so a child inserted just now supplies its new id.
         long otherId = entry.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbSetValue");
         try {
            if(query == null) {
               query = accessor.createPreparedStatement("BinaryManifestItem_dbSetValue",accessor.createUpdateRow("SYS2_BinaryManifestItemValue","ID",null,new String[] {"BinaryManifestItemValue_BinaryManifestItemOfValue_ID"}));
            }
            // Parameter 1 is the new link column value, which is this entity's id. Parameter 2 is
            // the value's ID used in the WHERE clause.
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            // A failed write is queued below, not thrown, so setValue returns normally even when
            // the link column keeps its old content.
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

   protected void dbLoadValue(boolean recurse)
   {
      if(!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // The loaded flags are kept per type in the shared cache, and all addressable objects
         // share one type. Slot 0 marks the value, slot 1 the default value, slot 2 the auxiliary
         // fields, slot 3 the parent item link and slot 4 the resource link.
         if(!recurse && cache.isLoaded(dbGetType(),0)) return;
         // The list covers the attributes of every value subtype, because the subtype of each row
         // is known only from its discriminator.
         List<String> dbLoadAttributesValue = Arrays.asList(new String[] {"value","address","symbol"});
         PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbLoadValue");
         try {
            if(query==null) {
               // The select filters on the value's owner link column and returns the values of
               // every owner at once, with the owner id as the last column.
               query = accessor.createPreparedStatement("BinaryManifestItem_dbLoadValue",accessor.createSelectRow("SYS2_BinaryManifestItemValue","ID","BinaryManifestItemValue_Type","BinaryManifestItemValue_BinaryManifestItemOfValue_ID",dbLoadAttributesValue.toArray(new String[dbLoadAttributesValue.size()])));
            }
            List<Pair<Long, IBinaryManifestItemValue>> referencedIds = new ArrayList<>();
            AbstractBinaryManifestItemValue.dbClassLoadAbstractBinaryManifestItemValue(m_tresosDB,query,dbLoadAttributesValue,recurse,referencedIds);
            // we have to reset the other side of the relation
            m_value = null;
            boolean isDbClassLoadBinaryManifestItem = false;
            // Each pair holds the owner id read from the link column and one loaded value.
            for(Pair<Long, IBinaryManifestItemValue> referencedId:referencedIds) {
               // Worked: values owned by items 5, 7 and 9, with 7 not cached. The lookup for 7
               // loads all items once and then finds it. A later miss for 9 does not load again,
               // so 9 is skipped.
               long id = (referencedId.getFirst()).longValue();
               IBinaryManifestItem other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
               // An owner missing from the cache triggers at most one load of all items. Owners
               // still not found afterwards are skipped.
               if(other==null && !isDbClassLoadBinaryManifestItem) {
                  dbClassLoadBinaryManifestItem(m_tresosDB,false);
                  isDbClassLoadBinaryManifestItem = true;
                  other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
               }
               // The instanceof test also refuses null, so owners that stay missing are skipped.
               // This entity's own m_value is set again only when its id is found in the cache.
               if (other instanceof BinaryManifestItem) {
                  ((BinaryManifestItem)other).m_value = referencedId.getLast();
               }
            }
            // Reached only without an exception, so a failed load leaves the slot unmarked and the
            // next call tries again.
            cache.setLoaded(dbGetType(),0);
            clearShortNameCache();
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveValue(int ref) throws TresosDBException
   {
      // dbSave calls this in both passes, and a missing value needs no write.
      if(dbIsPersistent() && m_value!=null) {
         dbSetValue(m_value,ref);
      }
   }

   protected void setDefaultValue_(IBinaryManifestItemValue value) {
      // Same effect as setDefaultValue.
      setDefaultValue(value);
   }

   protected AbstractBinaryManifestItemValue getDefaultValue_() {
      // The relation is loaded before the cast, and the cast requires an
      // AbstractBinaryManifestItemValue.
      dbLoadDefaultValue(false);
      return (AbstractBinaryManifestItemValue) m_defaultValue;
   }

   @Override
   public void setDefaultValue(IBinaryManifestItemValue value) throws TresosDBException
   {
      // Same handling as setValue, through the value's default value link.
      dbLoadDefaultValue(false);
      // Setting the current default value again does nothing, so the null branch below only ever
      // sees a non-null m_defaultValue.
      if(m_defaultValue==value) return;
      checkSetDefaultValue(value);
      if(value==null) {
         ((AbstractBinaryManifestItemValue)m_defaultValue).nonRecursiveSetBinaryManifestItemOfDefaultValue(null);
      }
      else {
         ((AbstractBinaryManifestItemValue)value).nonRecursiveSetBinaryManifestItemOfDefaultValue(this);
      }
   }

   public void nonRecursiveSetDefaultValue(IBinaryManifestItemValue value) throws TresosDBException
   {
      dbLoadDefaultValue(false);
      if(m_defaultValue==value) return;
      m_defaultValue = value;
      if(m_defaultValue!=null) {
         // Writes this entity's id into the value's default value link column, and saves the value
         // first when it has no row.
         dbSetDefaultValue(m_defaultValue);
      }
      clearShortNameCache();
   }

   private void checkSetDefaultValue(IBinaryManifestItemValue value) throws TresosDBException
   {
      if(value==null) return;
      IClassEntity parent = ((IClassEntity)value).modelGetParent();
      if(value.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
      if(value instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)value);
      }
   }

   protected void unsetAllDefaultValue() throws TresosDBException
   {
      // Clears and so deletes the default value; dbDelete calls this before it removes this row.
      setDefaultValue(null);
   }

   @Override
   public IBinaryManifestItemValue getDefaultValue() throws TresosDBException
   {
      dbLoadDefaultValue(false);
      return m_defaultValue;
   }

   @Override
   public IBinaryManifestItemValue getValidDefaultValue() throws TresosDBException
   {
      if(!isDefaultValueValid()) {
         throw newInvalidQueryException("DefaultValue");
      }
      return getDefaultValue();
   }

   @Override
   public boolean isDefaultValueValid() throws TresosDBException
   {
      dbLoadDefaultValue(false);
      return m_defaultValue!=null;
   }

   @Override
   public boolean isDefaultValueOptional() {
      return true;
   }

   private void dbSetDefaultValue(IBinaryManifestItemValue entry) throws TresosDBException { dbSetDefaultValue(entry,DB_SAVE_BOTH); }

   private void dbSetDefaultValue(IBinaryManifestItemValue entry,int ref) throws TresosDBException
   {
      if(!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         if(!entry.dbIsPersistent()) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         else if(ref==DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         long otherId = entry.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbSetDefaultValue");
         try {
            if(query == null) {
               // The statement has the same shape as for the value, but it writes the default
               // value link column.
               query = accessor.createPreparedStatement("BinaryManifestItem_dbSetDefaultValue",accessor.createUpdateRow("SYS2_BinaryManifestItemValue","ID",null,new String[] {"BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID"}));
            }
            query.setLong(1,m_dbId);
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

   protected void dbLoadDefaultValue(boolean recurse)
   {
      if(!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // Same bulk load as for the value, marked by slot 1.
         if(!recurse && cache.isLoaded(dbGetType(),1)) return;
         List<String> dbLoadAttributesDefaultValue = Arrays.asList(new String[] {"value","address","symbol"});
         PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbLoadDefaultValue");
         try {
            if(query==null) {
               // Filtered on the default value link column; each pair gives the owner id and one
               // value.
               query = accessor.createPreparedStatement("BinaryManifestItem_dbLoadDefaultValue",accessor.createSelectRow("SYS2_BinaryManifestItemValue","ID","BinaryManifestItemValue_Type","BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID",dbLoadAttributesDefaultValue.toArray(new String[dbLoadAttributesDefaultValue.size()])));
            }
            List<Pair<Long, IBinaryManifestItemValue>> referencedIds = new ArrayList<>();
            AbstractBinaryManifestItemValue.dbClassLoadAbstractBinaryManifestItemValue(m_tresosDB,query,dbLoadAttributesDefaultValue,recurse,referencedIds);
            // we have to reset the other side of the relation
            m_defaultValue = null;
            boolean isDbClassLoadBinaryManifestItem = false;
            for(Pair<Long, IBinaryManifestItemValue> referencedId:referencedIds) {
               long id = (referencedId.getFirst()).longValue();
               IBinaryManifestItem other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
               if(other==null && !isDbClassLoadBinaryManifestItem) {
                  dbClassLoadBinaryManifestItem(m_tresosDB,false);
                  isDbClassLoadBinaryManifestItem = true;
                  other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
               }
               // Gives each owner found in the cache its default value; owners that stay missing
               // are left unassigned.
               if (other instanceof BinaryManifestItem) {
                  ((BinaryManifestItem)other).m_defaultValue = referencedId.getLast();
               }
            }
            // Marked only on success, as for the value, so a failed load is retried.
            cache.setLoaded(dbGetType(),1);
            clearShortNameCache();
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveDefaultValue(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_defaultValue!=null) {
         dbSetDefaultValue(m_defaultValue,ref);
      }
   }

   /**
    * Replaces all children: each current child is removed, which deletes it, and then each given
    * child is added. A child found in both the old and the given map is therefore removed and then
    * added back as a new child.
    */
   protected void setAuxiliaryFields_(Map<String, IBinaryManifestItem> value) {
      Map<String, ? extends IBinaryManifestItem> entities = getAuxiliaryFields();
      if(entities != null) {
         // A copy is walked because each removal changes the map behind the unmodifiable view.
         for(IBinaryManifestItem entity: new ArrayList<IBinaryManifestItem>(entities.values())) {
            removeAuxiliaryField(entity);
         }
      }
      if(value != null) {
         // Only the values are used, so the keys of the given map play no part; each child is
         // filed under its own short name.
         for(IBinaryManifestItem entity: value.values()) {
            addAuxiliaryField(entity);
         }
      }
   }

   protected LinkedHashMap<String, BinaryManifestItem> getAuxiliaryFields_() {
      dbLoadAuxiliaryField(false);
      // Returns the live map through a raw cast, not a copy, so callers see later changes until a
      // rename or a recursive load replaces the map.
      return (LinkedHashMap) m_auxiliaryFields;
   }

   @Override
   public void addAuxiliaryField(IBinaryManifestItem value) throws TresosDBException
   {
      // Both a child and a short name are required, since the map is keyed by that name.
      Assert.assertNotNull("auxiliaryField",value);
      Assert.assertNotEmpty("auxiliaryField.getShortName()",value.getShortName());
      // After this load m_auxiliaryFields is never null.
      dbLoadAuxiliaryField(false);
      // Adding the same instance again does nothing. A different child with the same short name is
      // rejected.
      if (m_auxiliaryFields.containsKey(value.getShortName())) {
         if (m_auxiliaryFields.get(value.getShortName())==value) {
            return;
         }
         IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_auxiliaryFields.get((value.getShortName()));
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name "+value.getShortName()+" already exists in "+existingChild.modelGetAsPath());
      }

      // Worked: adding child C that belongs to item P makes C's nonRecursiveSetBinaryManifestItem
      // remove C from P's map and clear its link there. It then puts C into this map, binds C to
      // this database and writes this id into C's row.
      checkAddAuxiliaryField(value);
      ((BinaryManifestItem)value).nonRecursiveSetBinaryManifestItem(this);
   }

   public void nonRecursiveAddAuxiliaryField(IBinaryManifestItem value) throws TresosDBException
   {
      dbLoadAuxiliaryField(false);
      // No duplicate check here; addAuxiliaryField has already refused a different child under the
      // same name. A second child put under the same name replaces the first in the map.
      m_auxiliaryFields.put(value.getShortName(),value);
      // A transient child is saved into this database first, and then the link is written.
      dbSetAuxiliaryField(value);
      clearShortNameCache();
   }

   private void checkAddAuxiliaryField(IBinaryManifestItem value) throws TresosDBException
   {
      if(value==null) return;
      IClassEntity parent = ((IClassEntity)value).modelGetParent();
      // An entity that is in a database but has no parent cannot become a child. Entities in
      // different TresosDB instances cannot be linked.
      if(value.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
      if(value instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)value);
      }
   }

   @Override
   public void removeAuxiliaryField(IBinaryManifestItem value) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryField",value);
      Assert.assertNotEmpty("auxiliaryField.getShortName()",value.getShortName());
      dbLoadAuxiliaryField(false);
      // The lookup goes by short name only.
      if (m_auxiliaryFields.containsKey(value.getShortName())) {
         // The child leaves the map before its parent setter runs, so that setter's call back into
         // nonRecursiveRemoveAuxiliaryField finds nothing to remove. The setter also ends in the
         // child's dbDelete.
         m_auxiliaryFields.remove(value.getShortName());
         value.setBinaryManifestItem(null);
         // Also drops the child from m_dbIsSetAuxiliaryFields, whether or not a write happens.
         dbUnsetAuxiliaryField(value);
         clearShortNameCache();
      }
   }

   /**
    * A child's nonRecursiveSetBinaryManifestItem calls this when the child leaves this parent.
    * Only this side changes, and the child's link column is cleared if this entity had written it.
    */
   public void nonRecursiveRemoveAuxiliaryField(IBinaryManifestItem value) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryField",value);
      Assert.assertNotEmpty("auxiliaryField.getShortName()",value.getShortName());
      dbLoadAuxiliaryField(false);
      if (m_auxiliaryFields.containsKey(value.getShortName())) {
         m_auxiliaryFields.remove(value.getShortName());
         dbUnsetAuxiliaryField(value);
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
   public void renameAuxiliaryField(IBinaryManifestItem child, String shortName) throws TresosDBException
   {
      Assert.assertNotNull("auxiliaryField",child);
      Assert.assertNotEmpty("newShortName",shortName);
      dbLoadAuxiliaryField(false);
      // The child must still be registered under its current short name. This is why setShortName
      // calls this method before super.setShortName changes the name.
      if (m_auxiliaryFields.get(child.getShortName())!=child) {
         throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
      }
      // Renaming onto a taken name fails before anything changes, so the child keeps its old name.
      if (m_auxiliaryFields.containsKey(shortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      // The map is rebuilt instead of using remove and put, so the renamed child keeps its place
      // in insertion order.
      LinkedHashMap<String ,IBinaryManifestItem> newAuxiliaryFields = new LinkedHashMap<>(m_auxiliaryFields.size());
      // Worked: with children a, b and c in that order, renaming b to x gives a, x, c; a remove
      // and put would give a, c, x.
      for(IBinaryManifestItem o:m_auxiliaryFields.values()) {
         String shortname = (o==child) ? shortName : o.getShortName();
         newAuxiliaryFields.put(shortname,o);
      }
      // The field now points at a new map, so an unmodifiable view handed out earlier keeps
      // showing the old keys.
      m_auxiliaryFields = newAuxiliaryFields;
      clearShortNameCache();
   }

   protected void unsetAllAuxiliaryField() throws TresosDBException
   {
      dbLoadAuxiliaryField(false);
      if(m_auxiliaryFields==null) return;
      // This loops over a copy because each child's setBinaryManifestItem(null) calls back into
      // nonRecursiveRemoveAuxiliaryField on this entity while the loop runs.
      for(IBinaryManifestItem o:new ArrayList<>(m_auxiliaryFields.values())) {
         // Each child's setBinaryManifestItem(null) deletes that child, so deleting an item
         // deletes its auxiliary fields and, in turn, theirs.
         o.setBinaryManifestItem(null);
         dbUnsetAuxiliaryField(o);
      }
      m_auxiliaryFields.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IBinaryManifestItem> getAuxiliaryFields() throws TresosDBException
   {
      dbLoadAuxiliaryField(false);
      // The view cannot be modified, so changes must go through addAuxiliaryField and
      // removeAuxiliaryField, which keep both sides of the relation in step.
      return Collections.unmodifiableMap(m_auxiliaryFields);
   }

   @Override
   public boolean isAuxiliaryFieldOptional() {
      return true;
   }

   private void dbSetAuxiliaryField(IBinaryManifestItem entry) throws TresosDBException { dbSetAuxiliaryField(entry,DB_SAVE_BOTH); }

   /**
    * The children whose link column is known to point at this row, filled both by writes and by
    * loads. Children are compared by their equals and hashCode.
    */
   private HashSet<IBinaryManifestItem> m_dbIsSetAuxiliaryFields = new HashSet<>(4);

   private void dbSetAuxiliaryField(IBinaryManifestItem entry,int ref) throws TresosDBException
   {
      // Without a database id there is no row to link to. dbSave writes the links of all children
      // through dbSaveAuxiliaryField(DB_SAVE_ENTITY) right after the insert.
      if(!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         // An unsaved child is saved first so that it has an id to write. An already saved child
         // is saved again only for ref 2, which saves its references.
         if(!entry.dbIsPersistent()) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         else if( ref ==DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)entry).dbSave(m_tresosDB,ref);
         }
         // m_dbIsSetAuxiliaryFields holds the children whose link column already points here, so
         // repeated saves send no further UPDATE.
         if(m_dbIsSetAuxiliaryFields.contains(entry)) return;
         // The child's id is read after the save above, so a freshly inserted child supplies its
         // new id.
         long otherId = entry.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbSetAuxiliaryField");
         try {
            if(query == null) {
               query = accessor.createPreparedStatement("BinaryManifestItem_dbSetAuxiliaryField",accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject","ID",null,new String[] {"BinaryManifestItem_AuxiliaryField_ID"}));
            }
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
            // The child is recorded only after the update ran without an exception, so the next
            // save tries a failed write again.
            m_dbIsSetAuxiliaryFields.add(entry);
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * The link column is cleared only when this entity wrote or loaded it; otherwise only the
    * bookkeeping changes.
    */
   private void dbUnsetAuxiliaryField(IBinaryManifestItem entry)
   {
      if(dbIsPersistent() && entry.dbIsPersistent()) {
         if(m_dbIsSetAuxiliaryFields.contains(entry)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
               long otherId = entry.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbSetAuxiliaryField");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("BinaryManifestItem_dbSetAuxiliaryField",accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject","ID",null,new String[] {"BinaryManifestItem_AuxiliaryField_ID"}));
                  }
                  // Writing NULL into the link column detaches the child row.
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
      // Removed in every case, so a later add writes the link again.
      m_dbIsSetAuxiliaryFields.remove(entry);
   }

   protected void dbLoadAuxiliaryField(boolean recurse)
   {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Slot 2 is marked once one query has filled the child maps of every cached owner, so
            // later non-recursive calls only need an empty map for owners without children.
            if(cache.isLoaded(dbGetType(),2)) {
               if(!recurse) {
                  if(m_auxiliaryFields==null) {
                     m_auxiliaryFields = new LinkedHashMap<>();
                  }
                  return;
               }
               // A recursive load discards this map and rebuilds it from the database.
               m_auxiliaryFields=null;
            }
            // All six attributes are selected, because each child row is built through the row
            // constructor, which reads every one of them.
            List<String> dbLoadAttributesAuxiliaryField = Arrays.asList(new String[] {"address","symbol","category","uuid","shortName","isUnused"});
            PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbLoadAuxiliaryField");
            try {
               if(query==null) {
                  // Filtered on the auxiliary field link column, with the owner id in the last
                  // column.
                  query = accessor.createPreparedStatement("BinaryManifestItem_dbLoadAuxiliaryField",accessor.createSelectRow("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type","BinaryManifestItem_AuxiliaryField_ID",dbLoadAttributesAuxiliaryField.toArray(new String[dbLoadAttributesAuxiliaryField.size()])));
               }
               List<Pair<Long, IBinaryManifestItem>> referencedIds = new ArrayList<>();
               // Children are read keyed by short name. Two rows with the same name under
               // different owners collapse to one entry of that map, but referencedIds keeps a
               // pair for each row.
               BinaryManifestItem.dbClassLoadIdentifiableBinaryManifestItem(m_tresosDB,query,dbLoadAttributesAuxiliaryField,recurse,referencedIds);
               boolean isDbClassLoadBinaryManifestItem = false;
               // Each pair holds the owner id read from the link column and one loaded child.
               // Children of this entity go straight into its own map; children of other owners go
               // into the maps of those owners if they are found in the cache.
               for(Pair<Long, IBinaryManifestItem> entry:referencedIds) {
                  long id = (entry.getFirst()).longValue();
                  if(id==m_dbId) {
                     if(m_auxiliaryFields==null) {
                        m_auxiliaryFields = new LinkedHashMap<>();
                     }
                     m_auxiliaryFields.put((entry.getLast()).getShortName(),entry.getLast());
                     // Loaded children are recorded as linked, so a later save does not write the
                     // same link again.
                     m_dbIsSetAuxiliaryFields.add(entry.getLast());
                  } else {
                     IBinaryManifestItem other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
                     if(other==null && !isDbClassLoadBinaryManifestItem) {
                        BinaryManifestItem.dbClassLoadBinaryManifestItem(m_tresosDB,false);
                        isDbClassLoadBinaryManifestItem = true;
                        other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
                     }
                     if (other instanceof BinaryManifestItem) {
                        if(((BinaryManifestItem)other).m_auxiliaryFields==null) {
                           ((BinaryManifestItem)other).m_auxiliaryFields = new LinkedHashMap<>();
                        }
                        ((BinaryManifestItem)other).m_auxiliaryFields.put(entry.getLast().getShortName(),entry.getLast());
                        ((BinaryManifestItem)other).m_dbIsSetAuxiliaryFields.add(entry.getLast());
                     }
                  }
               }
               // Marked only after a load without an exception.
               cache.setLoaded(dbGetType(),2);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Outside a database, or after a failed load, callers still get an empty map instead of
      // null.
      synchronized(this) {
         if(m_auxiliaryFields==null) {
            m_auxiliaryFields = new LinkedHashMap<>();
         }
      }
   }

   protected void dbSaveAuxiliaryField(int ref) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         // A null map means the children were never loaded; it is replaced by an empty map and
         // nothing is written.
         if(m_auxiliaryFields!=null) {
            for(IBinaryManifestItem o:m_auxiliaryFields.values()) {
               // Each child goes through the same save-and-link steps as when it was added.
               dbSetAuxiliaryField(o,ref);
            }
         }
         else {
            m_auxiliaryFields = new LinkedHashMap<>();
         }
      }
   }

   protected void setBinaryManifestItem_(IBinaryManifestItem value) {
      // Same effect as setBinaryManifestItem.
      setBinaryManifestItem(value);
   }

   protected BinaryManifestItem getBinaryManifestItem_() {
      // The link is loaded before the cast, and the cast requires a BinaryManifestItem parent.
      dbLoadBinaryManifestItem(false);
      return (BinaryManifestItem) m_binaryManifestItem;
   }

   @Override
   public void setBinaryManifestItem(IBinaryManifestItem value) throws TresosDBException
   {
      // The link is loaded first, so the comparison sees the stored parent.
      dbLoadBinaryManifestItem(false);
      if(m_binaryManifestItem==value) return;
      // The checks run before any state changes.
      checkSetBinaryManifestItem(value);
      nonRecursiveSetBinaryManifestItem(value);
   }

   public void nonRecursiveSetBinaryManifestItem(IBinaryManifestItem value) throws TresosDBException
   {
      dbLoadBinaryManifestItem(false);
      if(m_binaryManifestItem==value) return;
      // The steps run in this order: leave the old parent, then either delete this entity's row
      // for null, or join the new parent, take over its TresosDB and write the link.
      IBinaryManifestItem old = m_binaryManifestItem;
      // remove from old parent
      if (old instanceof BinaryManifestItem) {
         ((BinaryManifestItem)old).nonRecursiveRemoveAuxiliaryField(this);
      }
      if(value==null) {
         // The field is cleared before dbUnsetBinaryManifestItem runs because that call ends in
         // dbDelete, which calls setBinaryManifestItem(null) again. Finding the field already
         // null there returns at once instead of recursing.
         m_binaryManifestItem = null;
         dbUnsetBinaryManifestItem(old);
         // Passes a null database to this entity and its loaded children through dbSetTresosDB.
         dbSetTresosDB(null);
      }
      // In the null branch this keeps the field null, and nothing below runs.
      m_binaryManifestItem = value;
      if(m_binaryManifestItem!=null) {
         // Joining the new parent's map comes before the database hand-over, so
         // nonRecursiveAddAuxiliaryField saves this entity into the parent's database when the
         // parent has a row.
         if (m_binaryManifestItem instanceof BinaryManifestItem) {
            ((BinaryManifestItem)m_binaryManifestItem).nonRecursiveAddAuxiliaryField(this);
         }
         dbSetTresosDB(m_binaryManifestItem.dbGetTresosDB());
         // This reaches an empty method; the parent has already written the link column above.
         dbSetBinaryManifestItem(m_binaryManifestItem);
      }
   }

   private void checkSetBinaryManifestItem(IBinaryManifestItem value) throws TresosDBException
   {
      if(value == null) return;
      // An entity that is in a database but has no parent cannot be given one.
      if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllBinaryManifestItem() throws TresosDBException
   {
      // Clearing the parent ends in dbDelete of this entity.
      setBinaryManifestItem(null);
   }

   @Override
   public IBinaryManifestItem getBinaryManifestItem() throws TresosDBException
   {
      dbLoadBinaryManifestItem(false);
      return m_binaryManifestItem;
   }

   @Override
   public IBinaryManifestItem getValidBinaryManifestItem() throws TresosDBException
   {
      if(!isBinaryManifestItemValid()) {
         throw newInvalidQueryException("BinaryManifestItem");
      }
      return getBinaryManifestItem();
   }

   @Override
   public boolean isBinaryManifestItemValid() throws TresosDBException {
      // Reads through the getter, so this check can also trigger the bulk load.
      return getBinaryManifestItem()!=null;
   }

   @Override
   public boolean isBinaryManifestItemOptional() {
      return true;
   }

   private void dbSetBinaryManifestItem(IBinaryManifestItem entry) throws TresosDBException { dbSetBinaryManifestItem(entry, DB_SAVE_BOTH); }

   private void dbSetBinaryManifestItem(IBinaryManifestItem entry, int ref) throws TresosDBException
   {
      // the parent association is not stored from this side
   }

   /**
    * The argument is not used: losing the parent always deletes this entity's row and, through
    * dbDelete, its children.
    */
   private void dbUnsetBinaryManifestItem(IBinaryManifestItem entry)
   {
      dbDelete();
   }

   protected void dbLoadBinaryManifestItem(boolean recurse)
   {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Non-recursive calls return once slot 3 is marked. A recursive call reloads the
            // parent links of all items.
            if(!recurse && cache.isLoaded(dbGetType(),3)) return;
            List<String> dbLoadAttributesBinaryManifestItem = Arrays.asList(new String[] {"address","symbol","category","uuid","shortName","isUnused"});
            PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbLoadBinaryManifestItem");
            try {
               if(query==null) {
                  // The join reads parent rows and pairs each one with the id of a child whose
                  // auxiliary field link points at it.
                  query = accessor.createPreparedStatement("BinaryManifestItem_dbLoadBinaryManifestItem",accessor.createSelectIdsFromJoin("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type","SYS2_BinaryManifestAddressableObject","ID","BinaryManifestItem_AuxiliaryField_ID",dbLoadAttributesBinaryManifestItem.toArray(new String[dbLoadAttributesBinaryManifestItem.size()])));
               }
               List<Pair<Long,IBinaryManifestItem>> referencedIds = new ArrayList<>();
               BinaryManifestItem.dbClassLoadBinaryManifestItem(m_tresosDB,query,dbLoadAttributesBinaryManifestItem,recurse,referencedIds);
               // This entity's own parent link is cleared before the loaded links are handed out.
               // The first value of each pair is the id of the child item that points at the
               // loaded parent.
               m_binaryManifestItem = null;
               boolean isDbClassLoadBinaryManifestItem = false;
               for(Pair<Long, IBinaryManifestItem> referencedId:referencedIds) {
                  long id = (referencedId.getFirst()).longValue();
                  IBinaryManifestItem other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
                  if(other==null && !isDbClassLoadBinaryManifestItem) {
                     BinaryManifestItem.dbClassLoadBinaryManifestItem(m_tresosDB,false);
                     isDbClassLoadBinaryManifestItem = true;
                     other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
                  }
                  // Each child found in the cache gets its parent; children still missing after
                  // one full load keep null.
                  if (other instanceof BinaryManifestItem) {
                     ((BinaryManifestItem)other).m_binaryManifestItem = referencedId.getLast();
                  }
               }
               // Marked only after a load without an exception.
               cache.setLoaded(dbGetType(),3);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveBinaryManifestItem(int ref) throws TresosDBException
   {
      // This reaches an empty method, so nothing is written.
      if(dbIsPersistent() && m_binaryManifestItem!=null) {
         dbSetBinaryManifestItem(m_binaryManifestItem,ref);
      }
   }

   protected void setBinaryManifestResource_(IBinaryManifestResource value) {
      // Same effect as setBinaryManifestResource.
      setBinaryManifestResource(value);
   }

   protected AbstractBinaryManifestResource getBinaryManifestResource_() {
      // The link is loaded before the cast, and the cast requires an
      // AbstractBinaryManifestResource.
      dbLoadBinaryManifestResource(false);
      return (AbstractBinaryManifestResource) m_binaryManifestResource;
   }

   @Override
   public void setBinaryManifestResource(IBinaryManifestResource value) throws TresosDBException
   {
      // The link is loaded first, so the comparison sees the stored resource.
      dbLoadBinaryManifestResource(false);
      if(m_binaryManifestResource==value) return;
      checkSetBinaryManifestResource(value);
      nonRecursiveSetBinaryManifestResource(value);
   }

   public void nonRecursiveSetBinaryManifestResource(IBinaryManifestResource value) throws TresosDBException
   {
      dbLoadBinaryManifestResource(false);
      if(m_binaryManifestResource==value) return;
      // The old resource is kept for the removal below and for the delete.
      IBinaryManifestResource old = m_binaryManifestResource;
      // remove from old parent
      if (old instanceof AbstractBinaryManifestResource) {
         ((AbstractBinaryManifestResource)old).nonRecursiveRemoveItem(this);
      }
      if(value==null) {
         // The field is cleared before dbUnsetBinaryManifestResource runs because that call ends
         // in dbDelete, which calls setBinaryManifestResource(null) again.
         m_binaryManifestResource = null;
         // Losing the resource deletes this entity's row, since dbUnsetBinaryManifestResource
         // ignores its argument and calls dbDelete.
         dbUnsetBinaryManifestResource(old);
         dbSetTresosDB(null);
      }
      // In the null branch this keeps the field null, and nothing below runs.
      m_binaryManifestResource = value;
      if(m_binaryManifestResource!=null) {
         if (m_binaryManifestResource instanceof AbstractBinaryManifestResource) {
            ((AbstractBinaryManifestResource)m_binaryManifestResource).nonRecursiveAddItem(this);
         }
         // The entity and its loaded children move into the resource's database after joining the
         // resource's item collection.
         dbSetTresosDB(m_binaryManifestResource.dbGetTresosDB());
         // This reaches an empty method, so no link is written from this side.
         dbSetBinaryManifestResource(m_binaryManifestResource);
      }
   }

   private void checkSetBinaryManifestResource(IBinaryManifestResource value) throws TresosDBException
   {
      if(value == null) return;
      // An entity that is already in a database but has no parent cannot be given a resource.
      if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if(dbGetTresosDB()!=null && value.dbGetTresosDB()!=null && dbGetTresosDB()!=value.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllBinaryManifestResource() throws TresosDBException
   {
      // Clearing the resource ends in dbDelete of this entity.
      setBinaryManifestResource(null);
   }

   @Override
   public IBinaryManifestResource getBinaryManifestResource() throws TresosDBException
   {
      dbLoadBinaryManifestResource(false);
      return m_binaryManifestResource;
   }

   @Override
   public IBinaryManifestResource getValidBinaryManifestResource() throws TresosDBException
   {
      if(!isBinaryManifestResourceValid()) {
         throw newInvalidQueryException("BinaryManifestResource");
      }
      return getBinaryManifestResource();
   }

   @Override
   public boolean isBinaryManifestResourceValid() throws TresosDBException {
      return getBinaryManifestResource()!=null;
   }

   @Override
   public boolean isBinaryManifestResourceOptional() {
      return true;
   }

   private void dbSetBinaryManifestResource(IBinaryManifestResource entry) throws TresosDBException { dbSetBinaryManifestResource(entry, DB_SAVE_BOTH); }

   private void dbSetBinaryManifestResource(IBinaryManifestResource entry, int ref) throws TresosDBException
   {
      // the parent association is not stored from this side
   }

   private void dbUnsetBinaryManifestResource(IBinaryManifestResource entry)
   {
      dbDelete();
   }

   protected void dbLoadBinaryManifestResource(boolean recurse)
   {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Non-recursive calls return once slot 4 is marked. A recursive call reloads the
            // resource links of all items.
            if(!recurse && cache.isLoaded(dbGetType(),4)) return;
            // The list covers the attributes of every resource subtype, because the subtype of
            // each row is known only from its discriminator.
            List<String> dbLoadAttributesBinaryManifestResource = Arrays.asList(new String[] {"globalResourceId","resourceGuardValue","category","uuid","shortName","numberOfNotifierSets","supportsMultipleNotifierSets","connectionIsMandatory"});
            PreparedStatement query = accessor.getPreparedStatement("BinaryManifestItem_dbLoadBinaryManifestResource");
            try {
               if(query==null) {
                  // Joins resource rows with item rows through the resource's item link column;
                  // each pair gives the id of an item and the resource it points at.
                  query = accessor.createPreparedStatement("BinaryManifestItem_dbLoadBinaryManifestResource",accessor.createSelectIdsFromJoin("SYS2_BinaryManifestResource","ID","BinaryManifestResource_Type","SYS2_BinaryManifestAddressableObject","ID","BinaryManifestResource_Item_ID",dbLoadAttributesBinaryManifestResource.toArray(new String[dbLoadAttributesBinaryManifestResource.size()])));
               }
               List<Pair<Long,IBinaryManifestResource>> referencedIds = new ArrayList<>();
               AbstractBinaryManifestResource.dbClassLoadAbstractBinaryManifestResource(m_tresosDB,query,dbLoadAttributesBinaryManifestResource,recurse,referencedIds);
               // This entity's own resource link is cleared before the loaded links are handed
               // out. The first value of each pair is the id of the item that points at the loaded
               // resource.
               m_binaryManifestResource = null;
               boolean isDbClassLoadBinaryManifestItem = false;
               for(Pair<Long, IBinaryManifestResource> referencedId:referencedIds) {
                  long id = (referencedId.getFirst()).longValue();
                  IBinaryManifestItem other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
                  if(other==null && !isDbClassLoadBinaryManifestItem) {
                     BinaryManifestItem.dbClassLoadBinaryManifestItem(m_tresosDB,false);
                     isDbClassLoadBinaryManifestItem = true;
                     other = (IBinaryManifestItem) cache.getEntity(dbGetType(),id);
                  }
                  if (other instanceof BinaryManifestItem) {
                     ((BinaryManifestItem)other).m_binaryManifestResource = referencedId.getLast();
                  }
               }
               // Marked only after a load without an exception.
               cache.setLoaded(dbGetType(),4);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveBinaryManifestResource(int ref) throws TresosDBException
   {
      // This reaches an empty method, so nothing is written.
      if(dbIsPersistent() && m_binaryManifestResource!=null) {
         dbSetBinaryManifestResource(m_binaryManifestResource,ref);
      }
   }

   /**
    * A static list of parent interface types; modelGetParent itself follows only the item link and
    * the resource link.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(
         IARPackage.class
         ,IAUTOSAR.class
         ,IBinaryManifestItem.class
         ,IBinaryManifestResource.class
         ,ICpSoftwareClusterBinaryManifestDescriptor.class
      );
   }

   /**
    * A parent item takes precedence over a resource. With neither set, the entity has no parent.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The getters load their links first, so this can run the bulk queries for slots 3 and 4.
      parent = (IClassEntity)getBinaryManifestItem();
      if(parent!=null) return parent;
      parent = (IClassEntity)getBinaryManifestResource();
      if(parent!=null) return parent;
      return null;
   }

   /**
    * Answered by looking up the parent, so it costs as much as modelGetParent.
    */
   @Override
   public boolean modelHasParent() {return modelGetParent()!=null;}

   @Override
   public IClassEntity newInstance() {
      // Returns a fresh item with a random UUID, no short name and no database.
      return new BinaryManifestItem();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Only this entity's own children have a role name; any other entity gives null.
      if(entity instanceof IBinaryManifestItemValue && getValue()==entity) {
         return "value";
      }
      else if(entity instanceof IBinaryManifestItemValue && getDefaultValue()==entity) {
         // Reached only when the entity is not the value, so an entity set as both is named value.
         return "defaultValue";
      }
      else if(entity instanceof IBinaryManifestItem && entity.modelGetParent()==this) {
         // An item counts as an auxiliary field when its own modelGetParent returns this entity.
         return "auxiliaryField";
      }
      return null;
   }

   /**
    * Always true, since a value, a default value and auxiliary fields can be added.
    */
   public boolean modelAcceptsChilds() { return true; }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // Built on first use and shared by all instances; the list cannot be modified.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] {"value", "defaultValue", "auxiliaryField"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Order matches modelGetChildNames. Absent single children are left out.
      List<IClassEntity> results = new LinkedList<>();
      IClassEntity value = (IClassEntity)getValue();
      if(value!=null) results.add(value);
      IClassEntity defaultValue = (IClassEntity)getDefaultValue();
      if(defaultValue!=null) results.add(defaultValue);
      // getAuxiliaryFields_ loads the map and never returns null, so no null check is needed.
      results.addAll((getAuxiliaryFields_()).values());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<>();
      // Names outside the three child roles throw CODE_INVALID_TYPE.
      switch(name) {
         case "value":{
            IClassEntity value = (IClassEntity)getValue();
            if(value!=null) results.add(value);
            return results;
         }
         case "defaultValue":{
            IClassEntity defaultValue = (IClassEntity)getDefaultValue();
            if(defaultValue!=null) results.add(defaultValue);
            return results;
         }
         case "auxiliaryField":{
            results.addAll((getAuxiliaryFields_()).values());
            return results;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
         case "value": {
            if(!(child instanceof IBinaryManifestItemValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItemValue.class.getSimpleName());
            // Replaces any current value through setValue.
            setValue((IBinaryManifestItemValue)child);
            return;
         }
         case "defaultValue": {
            if(!(child instanceof IBinaryManifestItemValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItemValue.class.getSimpleName());
            setDefaultValue((IBinaryManifestItemValue)child);
            return;
         }
         case "auxiliaryField": {
            if(!(child instanceof IBinaryManifestItem)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItem.class.getSimpleName());
            // A different child with the same short name makes addAuxiliaryField throw
            // CODE_DUPLICATE_ENTRY.
            addAuxiliaryField((IBinaryManifestItem)child);
            return;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
         case "value": {
            if(!(child instanceof IBinaryManifestItemValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItemValue.class.getSimpleName());
            // The passed child is only type-checked. Whatever value is current gets removed.
            setValue(null);
            return;
         }
         case "defaultValue": {
            if(!(child instanceof IBinaryManifestItemValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItemValue.class.getSimpleName());
            // Clears and deletes whatever default value is current.
            setDefaultValue(null);
            return;
         }
         case "auxiliaryField": {
            if(!(child instanceof IBinaryManifestItem)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IBinaryManifestItem.class.getSimpleName());
            // Removing an auxiliary field deletes it through the child's parent setter.
            removeAuxiliaryField((IBinaryManifestItem)child);
            return;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
         // The value and the default value hold at most one child each; auxiliary fields hold
         // many.
         case "value": return true;
         case "defaultValue": return true;
         case "auxiliaryField": return false;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
         case "value": return false;
         case "defaultValue": return false;
         case "auxiliaryField": return false;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
         // Auxiliary fields are reported as unordered, although the map keeps insertion order.
         case "value": return false;
         case "defaultValue": return false;
         case "auxiliaryField": return false;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch(name) {
         // The type a child must implement for each role, matching the checks in modelAddChild.
         case "value": return IBinaryManifestItemValue.class;
         case "defaultValue": return IBinaryManifestItemValue.class;
         case "auxiliaryField": return IBinaryManifestItem.class;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // No references, so the answer is an empty immutable list.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      // A fresh empty list, so callers may add to it without affecting this entity.
      return new LinkedList<>();
   }

   /**
    * This type has no references, so every reference query throws.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // no reference found
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
   }

   /**
    * Each switch in these reference methods has only a default branch, so every name throws.
    */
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
    * Built lazily by modelGetAttributeNames and shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // The order matches the columns that dbLoad reads and dbSave writes.
         List<String> modelAttributeNames = Arrays.asList(new String[] {"address", "symbol", "category", "uuid", "shortName", "isUnused"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<>();
      switch(name) {
         // An invalid attribute yields an empty list, not null.
         case "address": if(isAddressValid()) { results.add(getAddress()); } break;
         case "symbol": if(isSymbolValid()) { results.add(getSymbol()); } break;
         case "category": if(isCategoryValid()) { results.add(getCategory()); } break;
         case "uuid": if(isUuidValid()) { results.add(getUuid()); } break;
         case "shortName": if(isShortNameValid()) { results.add(getShortName()); } break;
         // The boolean is boxed into the list.
         case "isUnused": if(isIsUnusedValid()) { results.add(getIsUnused()); } break;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
      return results;
   }


   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
      // Invalid attributes are skipped, so positions do not identify attributes: with address
      // invalid, the first element is the symbol.
      if(isAddressValid()) { results.add(getAddress()); }
      if(isSymbolValid()) { results.add(getSymbol()); }
      if(isCategoryValid()) { results.add(getCategory()); }
      if(isUuidValid()) { results.add(getUuid()); }
      if(isShortNameValid()) { results.add(getShortName()); }
      if(isIsUnusedValid()) { results.add(getIsUnused()); }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
         // Each cast throws ClassCastException for a value of another type, and each setter saves
         // at once when the entity has a row.
         case "address": setAddress((String)value); break;
         case "symbol": setSymbol((String)value); break;
         case "category": setCategory((String)value); break;
         case "uuid": setUuid((String)value); break;
         case "shortName": setShortName((String)value); break;
         // The value must be a non-null Boolean, since unboxing null throws
         // NullPointerException.
         case "isUnused": setIsUnused((Boolean)value); break;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         // The value argument is ignored; the attribute is marked invalid whatever it holds.
         case "address": setAddressInvalid(); break;
         case "symbol": setSymbolInvalid(); break;
         case "category": setCategoryInvalid(); break;
         case "uuid": setUuidInvalid(); break;
         case "shortName": setShortNameInvalid(); break;
         case "isUnused": setIsUnusedInvalid(); break;
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // All six attributes hold a single value.
      switch(name) {
         case "address": {
            return true;
         }
         case "symbol": {
            return true;
         }
         case "category": {
            return true;
         }
         case "uuid": {
            return true;
         }
         case "shortName": {
            return true;
         }
         case "isUnused": {
            return true;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
         case "address": {
            return String.class;
         }
         case "symbol": {
            return String.class;
         }
         case "category": {
            return String.class;
         }
         case "uuid": {
            return String.class;
         }
         case "shortName": {
            return String.class;
         }
         case "isUnused": {
            // isUnused reports the primitive type, while modelGetAttribute returns the value
            // boxed.
            return boolean.class;
         }
         default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }


   @Override
   public void verify(IVerifier verifier,boolean recursive, APIOperationStatus status) {
      // Checks run only for an AbstractVerifier. A null verifier or a verifier of another type is
      // reported in status when status is not null.
      if(verifier instanceof AbstractVerifier) {
         // The inherited checks run before the item-specific ones.
         super.verify(verifier,recursive,status);
         ((AbstractVerifier)verifier).verifyBinaryManifestItem(this,status);
         if(recursive) {
            // Recursive verification descends into the value, the default value and the
            // auxiliary fields.
            if(getValue()!=null) {
               getValue().verify(verifier,true,status);
            }
            if(getDefaultValue()!=null) {
               getDefaultValue().verify(verifier,true,status);
            }
            // getAuxiliaryFields_ loads the map and never returns null.
            for(IBinaryManifestItem child:getAuxiliaryFields_().values()) {
                   child.verify(verifier,true,status);
            }
         }
      }
      else if(verifier==null) {
         // The class name is passed as a fixed string rather than taken from getClass, so
         // subclasses report this name.
         if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItem"));
      } else {
         if(status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItem"));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name, so
      // subclasses that do not override this share them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"BinaryManifestItem");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Looks up a single definition under the same two keys plus the attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"BinaryManifestItem",attributeName);
   }

   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // Setting the current name again does nothing, and this also holds for null.
      if((m_shortName==shortName) || (m_shortName!=null && m_shortName.equals(shortName))) return;

      // check if we need to change the short name of an aggregation
      if(!m_dbLoop) {
         // The parent item is tried before the resource, the same precedence as in modelGetParent,
         // and this getter may run the bulk load.
         IEntity parent = getBinaryManifestItem();
         if(parent!=null) {
            if(!(parent instanceof BinaryManifestItem)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+BinaryManifestItem.class.getSimpleName());
            // The rename in the parent's map and the change of the own name both happen under the
            // parent's lock. Worked: with siblings a and b, renaming b to a makes
            // renameAuxiliaryField throw CODE_DUPLICATE_ENTRY before super.setShortName runs, so
            // the name stays b.
            synchronized(parent) {
               ((BinaryManifestItem)parent).renameAuxiliaryField(this,shortName);
               super.setShortName(shortName);
            }
            return;
         }
         parent = getBinaryManifestResource();
         // A resource parent gets the same handling through its renameItem, also under its lock.
         if(parent!=null) {
            if(!(parent instanceof AbstractBinaryManifestResource)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+AbstractBinaryManifestResource.class.getSimpleName());
            synchronized(parent) {
               ((AbstractBinaryManifestResource)parent).renameItem(this,shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Reached when there is no parent, or while dbLoad fills the fields.
      super.setShortName(shortName);
   }
}
