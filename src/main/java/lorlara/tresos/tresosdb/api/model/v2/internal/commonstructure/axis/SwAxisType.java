/*
 * Maps one software axis type onto a row of the CMN2_SwAxisType table. The row holds category,
 * uuid and short name; the entity also keeps a map of generic axis parameter type children keyed
 * by short name and an optional parent package. Static class loaders run a prepared query and take
 * instances from the accessor's persistent entity cache, or build new ones that read their own
 * columns, then optionally load referenced data. Child and package links are loaded lazily for all
 * axis types in one query and flagged as loaded in the cache, so later non-recursive calls skip
 * the query. Saving inserts or updates the row inside a transaction and then writes each child's
 * foreign key; deleting first unlinks children and the package, then removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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

/**
 * Implements both the persistence contract and the name-based model navigation contract (children,
 * references and attributes looked up by string), so one object serves database access and generic
 * tree traversal.
 */
public class SwAxisType
   extends          AbstractIdentifiable
   implements       IPersistentEntity, IIdentifiableClassEntity, ISwAxisType, IConstants, IModelElementNames
{
   /**
    * contructor to be used by Java Persistence methods
    */
   protected SwAxisType ()
   {
      super();
      // Every new instance gets a fresh random UUID; a later dbLoad overwrites it with the stored
      // uuid or marks it invalid.
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * contructor to be used in the Non Java Persistence methods
    */
   public SwAxisType (String shortName)
   {
      super();
      // Short names key the child maps in this model, as m_swGenericAxisParamTypes shows, so a
      // null or empty name is refused before any field is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   @Override
   public Class<? extends IEntity> getClassType ()
   {
      return ISwAxisType.class;
   }
   
   @Override
   public Class<?> dbGetType()
   {
      return SwAxisType.class;
   }
   
   @Deprecated
   public SwAxisType (TresosDB tresosDB, long id)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Runs its own single-row query for m_dbId. Both fields must be assigned first, because
      // dbLoad throws when the id is negative or the TresosDB is null.
      dbLoad(); // load requested information
   }
   
   @Deprecated
   public SwAxisType (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the columns from the row the caller's cursor already points at, with attributes
      // naming them in order from column 2; no query is issued.
      dbLoad(result, attributes);
   }
   
   @Override
   public void dbSetTresosDB (TresosDB tresosDB)
   {
      // Returning early for the same database avoids walking every in-memory child again.
      if (m_tresosDB == tresosDB){ return; }
      super.dbSetTresosDB(tresosDB);
      // special handling: Set tresosDB of child entities
      if (m_swGenericAxisParamTypes != null){
         // Only children already held in memory are updated; the child map is not loaded from the
         // database here.
         for (ISwGenericAxisParamType child : m_swGenericAxisParamTypes.values()) { ((AbstractARObject)child).dbSetTresosDB(tresosDB); } 
      }
   }
   
   // class loader
   
   public static LinkedHashSet<ISwAxisType> dbClassLoadSwAxisType (TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SwAxisType_selectIds");
      // The select-all-ids statement is cached in the accessor under a fixed key and created only
      // on first use.
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SwAxisType_selectIds", accessor.createSelectIds("CMN2_SwAxisType", "ID", null, null));
      }
      // Null attributes make each entity not yet cached run its own attribute query in its
      // constructor, so a table of n uncached rows costs n further queries.
      return dbClassLoadSwAxisType (tresosDB, selectIds, null, recurse);
   }
   
   public static ISwAxisType dbClassLoadSwAxisType (TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwAxisType_selectClassById", accessor.createSelectRowById("CMN2_SwAxisType", "ID", null, null));
      // A failure to bind the id is queued as a select error and the method returns null instead
      // of throwing.
      try{ selectClassById.setLong(1, id); }catch(SQLException e){ tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
      LinkedHashSet<ISwAxisType> classes = dbClassLoadSwAxisType (tresosDB, selectClassById, null, recurse);
      // Returns the first entity of the set, or null when no row has this id or the query failed;
      // failures are queued on tresosDB, not thrown.
      return (classes!=null && classes.size()>0)? classes.iterator().next() : null;
   }
   
   public static LinkedHashSet<ISwAxisType> dbClassLoadSwAxisType (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {   
      // Delegates with no list of referring ids, so the foreign key column is never read.
      return dbClassLoadSwAxisType(tresosDB, statement, attributes, recurse, null);
   }
   
   public static LinkedHashSet<ISwAxisType> dbClassLoadSwAxisType (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwAxisType>> referingIds)
   {   
      LinkedHashSet<ISwAxisType> classes = new LinkedHashSet<>();
   
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            ResultSet result = null;
            try{ result = accessor.executeQuery(statement); }catch(TresosDBException e){ tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
            if (result == null){ return classes; }
            // When referring ids are wanted, the caller's query must put the owning row's id in
            // its last column, whose index equals the column count; for example a five-column
            // result is read with getLong(5).
            int columns = (referingIds!=null)? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {   
               // A row whose id cannot be read yields null and is skipped; its error has already
               // been queued.
               ISwAxisType o = dbClassLoadCreateClassSwAxisType(tresosDB, result, attributes);
               if (o == null) continue;
               // The LinkedHashSet keeps query order, and a cached instance returned by two rows
               // is held once.
               classes.add(o);
   
               if (referingIds != null) { referingIds.add(new Pair<Long, ISwAxisType>(new Long(result.getLong(columns)), o)); }
            }
   
            result.close();
         }
   
         // recursive loading is done outside of the synchronized block
         if (recurse) 
         { 
           // Each loaded entity then loads its children and its package link, both without further
           // recursion.
           for (ISwAxisType o : classes) { ((IPersistentEntity)o).dbLoadReferenced(); }
         }
   
      }catch(SQLException e){
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
      }
   
      // SQLExceptions never escape; callers get whatever entities were collected before a failure,
      // possibly an empty set.
      return classes;
   }
   
   public static LinkedHashMap<String,ISwAxisType> dbClassLoadIdentifiableSwAxisType (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {   
      return dbClassLoadIdentifiableSwAxisType(tresosDB, statement, attributes, recurse, null);
   }
   
   public static LinkedHashMap<String,ISwAxisType> dbClassLoadIdentifiableSwAxisType (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwAxisType>> referingIds)
   {   
      LinkedHashMap<String,ISwAxisType> classes = new LinkedHashMap<>();
   
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            ResultSet result = null;
            try{ result = accessor.executeQuery(statement); }catch(TresosDBException e){ tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
            if (result == null){ return classes; }
            int columns = (referingIds!=null)? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {   
               ISwAxisType o = dbClassLoadCreateClassSwAxisType(tresosDB, result, attributes);
               if (o == null) continue;
               // Keyed by short name: a later row with the same short name replaces the earlier
               // entity's value while keeping the earlier insertion position.
               classes.put(o.getShortName(),o);
   
               if (referingIds != null) { referingIds.add(new Pair<Long, ISwAxisType>(new Long(result.getLong(columns)), o)); }
            }
   
            result.close();
         }
   
         // recursive loading is done outside of the synchronized block
         if (recurse) 
         { 
           for (ISwAxisType o : classes.values()) { ((IPersistentEntity)o).dbLoadReferenced(); }
         }
   
      }catch(SQLException e){
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
      }
   
      return classes;
   }
   
   private static ISwAxisType dbClassLoadCreateClassSwAxisType (TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try{
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Looking in the cache first keeps one Java object per database id, so repeated loads
         // hand back the same instance with its in-memory state instead of a fresh copy.
         ISwAxisType o = (ISwAxisType)accessor.getPersistentEntityCache().getEntity(SwAxisType.class, id);
         if (o==null)
         {
            if (attributes == null)
            {
               o = new SwAxisType(tresosDB, id); 
            }
            else
            {
               o = new SwAxisType(tresosDB, id, result, attributes);
            }
            // A newly built entity is registered so later lookups of this id, such as the owner
            // resolution in the lazy loaders, find it.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }catch(SQLException e){
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         return null;
      }
   }
   
   @Override
   public boolean dbLoad()
      throws TresosDBException
   {
      // Passing nulls makes the two-argument dbLoad run its own single-row query.
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // Both checks throw rather than queue an error, because without an id and a database no
      // query can be built.
      if (m_dbId<0){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
      if (m_tresosDB == null){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
   
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // If either argument is missing the caller's row cannot be used, so the entity queries
         // its own row with a fixed attribute list whose statement is cached under a fixed key.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SwAxisType_selectClassSingleAttributes");
            String[] attrs = { "category","uuid","shortName" };
            try{ 
               if (stmnt == null) { stmnt = accessor.createPreparedStatement("SwAxisType_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwAxisType", "ID", null, attrs)); }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No matching row, for example a deleted id, returns false and leaves the fields as
               // they were.
               if (result == null || !result.next()){ return false; }
            }catch(SQLException e){
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }catch(TresosDBException e){ // catched for createSelect
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
   
         try
         {
            // m_dbLoop stays true while the setters run, so dbSave returns at once and
            // setShortName skips the rename in the parent package; the finally block clears it
            // even when reading fails.
            m_dbLoop = true;
            int idx;
            // Column 1 is the ID, so an attribute at list position i is column i+2; with the list
            // category, uuid, shortName, uuid sits at position 1 and is read from column 3.
            idx = attributes.indexOf("category")+2;
            // A column whose reported type is Types.NULL marks the attribute invalid instead of
            // storing a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL){ setCategory( result.getString(idx) ); }
            else { setCategoryInvalid(); }
            idx = attributes.indexOf("uuid")+2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL){ setUuid( result.getString(idx) ); }
            else { setUuidInvalid(); }
            idx = attributes.indexOf("shortName")+2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL){ setShortName( result.getString(idx) ); }
            else { setShortNameInvalid(); }
   
            // A result set supplied by the caller is left open so the caller can keep iterating
            // it.
            if (ownQuery){ result.close(); }
         }catch(SQLException e){
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }finally{
            m_dbLoop = false;
         }
         // Custom attributes held in memory are discarded only after a successful load; every
         // failure path above returns before this and keeps them.
         m_customAttributes = null;
         return true;
      }
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException 
   {
      // Both loaders get recurse false, so loading referenced data goes one level deep and no
      // further.
      dbLoadSwGenericAxisParamType(/*recurse*/false);
      dbLoadARPackage(/*recurse*/false);
   }
   
   @Override
   public void dbSave()
      throws TresosDBException
   {
      // The no-argument save only updates an existing row. It does nothing for an entity that was
      // never saved, and passes a null database so the stored m_tresosDB is used.
      if (m_tresosDB == null){ return; }
      if (m_dbId<0){ return; }
      dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // Saves triggered while dbLoad is filling fields are ignored.
      if (m_dbLoop){ return; }
      // An entity that already has a row in one database cannot be written to a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); }
      // refs is a bit set and must contain at least one of the bits of DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
      // Saving an already persistent entity to an explicitly given database does nothing unless
      // only associations are requested; row updates go through the null-database path such as
      // dbSave().
      if (tresosDB != null && m_dbId>=0 && refs != DB_SAVE_ASSOCIATIONS) { return; }
   
      // First, verify if parent is a part of the database
      if (tresosDB == null){ tresosDB = m_tresosDB; }
      else { m_tresosDB = tresosDB; }
      // The parent check runs before any transaction is opened, so a parent from another database
      // throws without touching the database.
      IEntity parentEntity = (IEntity)modelGetParent();
      if((parentEntity!=null) && (parentEntity.dbGetTresosDB() != tresosDB))
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      // Verification done, now we can start the transaction.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, and only the opener commits or rolls
      // back; inside a caller's transaction all writes here join that transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) { accessor.beginTransaction(); }
         // refs == DB_SAVE_ASSOCIATIONS touches only references, so the entity must already have a row.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId<0){ throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); }
   
            dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // store single attributes in a ROW.
            if (m_dbId < 0)
               { // we need to INSERT into the table
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwAxisType_insertSingleAttributes");
               try{
            	  // Parameters 1 to 3 follow the column array category, uuid, shortName, and each
            	  // invalid attribute is bound as SQL NULL.
            	  if (insertSingleAttributes == null) { insertSingleAttributes = accessor.createPreparedStatement("SwAxisType_insertSingleAttributes", accessor.createInsertRow("CMN2_SwAxisType", null, new String[]{ "category","uuid","shortName" })); }
                  if (isCategoryValid()){ insertSingleAttributes.setString(1, getCategory()); }
                  else { insertSingleAttributes.setNull(1, Types.VARCHAR); }
                  if (isUuidValid()){ insertSingleAttributes.setString(2, getUuid()); }
                  else { insertSingleAttributes.setNull(2, Types.VARCHAR); }
                  if (isShortNameValid()){ insertSingleAttributes.setString(3, getShortName()); }
                  else { insertSingleAttributes.setNull(3, Types.VARCHAR); }
                  // Anything other than exactly one inserted row returns before the commit, so the
                  // finally block rolls back the transaction this call opened.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) { 
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); 
                     return;
                  }
                  // The generated id of the new row becomes m_dbId, which the child link updates
                  // below write into each child's foreign key column.
                  m_dbId = accessor.queryId();
               }catch(TresosDBException e){
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                  return;
               }
      
               // store new information in custom attributes
               dbSaveCustomAttributes();
                
               // Registered in the cache before any child is saved, so loaders that resolve an
               // owner id during the child saves find this instance.
               accessor.getPersistentEntityCache().addEntity(this);
      
               // Saves every in-memory child that has no row yet with DB_SAVE_ENTITY and writes
               // this row's id into each child's foreign key.
               dbSaveSwGenericAxisParamType(DB_SAVE_ENTITY);
      
               // With DB_SAVE_BOTH the children are visited a second time with
               // DB_SAVE_ASSOCIATIONS, which saves each already persistent child again for its own
               // references; the link update itself is skipped for children already linked in the
               // first pass.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
               { // we need to UPDATE the table
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwAxisType_updateSingleAttributes");
               try{
                  if (updateSingleAttributes == null) { updateSingleAttributes = accessor.createPreparedStatement("SwAxisType_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwAxisType", "ID", null, new String[]{ "category","uuid","shortName" })); }
                  if (isCategoryValid()){ updateSingleAttributes.setString(1, getCategory()); }
                  else { updateSingleAttributes.setNull(1, Types.VARCHAR); }
                  if (isUuidValid()){ updateSingleAttributes.setString(2, getUuid()); }
                  else { updateSingleAttributes.setNull(2, Types.VARCHAR); }
                  if (isShortNameValid()){ updateSingleAttributes.setString(3, getShortName()); }
                  else { updateSingleAttributes.setNull(3, Types.VARCHAR); }
                  // Parameter 4 is the ID used in the update's WHERE clause.
                  updateSingleAttributes.setLong(4, m_dbId);
                  // An update touching zero or several rows is queued as an error, and the
                  // transaction opened here is rolled back in the finally block.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) { 
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_SwAxisType")); 
                     return;
                  }
               }catch(TresosDBException e){
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                  return;
               }
            }
         }
   
         // Reached only when every step succeeded, because each failure above returns before this
         // point.
         if (!hasTransaction){ accessor.commitTransaction(); }
      }catch(SQLException e){
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }finally{
         // Rolls back only a transaction this call opened and that is still open, meaning after an
         // early return or an SQLException.
         if (!hasTransaction && accessor.hasTransaction()){ accessor.rollbackTransaction(); }
      }
   
   }
   
   @Override
   public void dbDelete()
      throws TresosDBException
   {
      // An entity that was never saved, or has already been deleted, needs no database work.
      if(!dbIsPersistent())
         return;
      
         /*remove all sub entities first*/
      unsetAllSwGenericAxisParamType();
      // Clearing the package goes through nonRecursiveSetARPackage(null), which nulls the field
      // and then calls dbUnsetARPackage and so dbDelete; that nested call finds the package
      // already null, deletes the row and resets the id, which the check below detects.
      unsetAllARPackage();
   
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
         return;
      // remove all custom attributes
      dbDeleteCustomAttributes();
   
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction){ accessor.beginTransaction(); }
         try{
            // remove row
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwAxisType_removeSingleAttributes");
				if (removeSingleAttributes == null) { removeSingleAttributes = accessor.createPreparedStatement("SwAxisType_removeSingleAttributes", accessor.deleteRowById("CMN2_SwAxisType", "ID")); }
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked; cache removal and the reset below happen
            // either way.
            accessor.executeUpdate(removeSingleAttributes);   
         }catch(TresosDBException e){ 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
         }
         if (!hasTransaction){ accessor.commitTransaction(); }
      }catch(SQLException e){
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }finally{
         if (!hasTransaction && accessor.hasTransaction()){ accessor.rollbackTransaction(); }
      }
      // After leaving the cache and being reset, the object has no id and no database, so a later
      // save with a database inserts it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // All entities share the one factory instance.
      return TresosDBFactory.getInstance();
   }
   
   // sub entities
   private LinkedHashMap<String, ISwGenericAxisParamType> m_swGenericAxisParamTypes = null;
   /**
    * The parent package, filled by dbLoadARPackage; null means no parent, which modelGetParent
    * reports as a root entity.
    */
   private IARPackage m_aRPackage = null;
   
   protected void setSwGenericAxisParamTypes_ (Map<String, ISwGenericAxisParamType> swGenericAxisParamTypes)
   {
      // special handling: Set all entities as new children
      Map<String, ? extends ISwGenericAxisParamType> entities = getSwGenericAxisParamTypes();
      // Existing children are removed through removeSwGenericAxisParamType over a copy of the
      // values, since removal changes the map being read; a null argument only clears.
      if(entities !=null)
      {
         for(ISwGenericAxisParamType entity : new ArrayList<ISwGenericAxisParamType>(entities.values()))
            removeSwGenericAxisParamType(entity);
      }
      if(swGenericAxisParamTypes != null)
      {
         for(ISwGenericAxisParamType entity : swGenericAxisParamTypes.values())
            addSwGenericAxisParamType(entity);
      }
   }
   
   protected LinkedHashMap<String, SwGenericAxisParamType> getSwGenericAxisParamTypes_ ()
   {
      // The map holds ISwGenericAxisParamType values but is handed out through a raw cast typed as
      // SwGenericAxisParamType for internal callers.
      dbLoadSwGenericAxisParamType(false);
      Object result = m_swGenericAxisParamTypes;
   return (LinkedHashMap)result;
   }
   
   @Override
   public void addSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
      throws TresosDBException
   {
      // A null child or one with an empty short name fails these assertions before anything is
      // loaded.
      Assert.assertNotNull("swGenericAxisParamType", swGenericAxisParamType);
      Assert.assertNotEmpty("swGenericAxisParamType.getShortName()", swGenericAxisParamType.getShortName());
      
      dbLoadSwGenericAxisParamType(false);
      // Re-adding the same instance is a no-op; a different instance under a taken short name is a
      // duplicate error that names the existing child's path.
      if (m_swGenericAxisParamTypes.containsKey(swGenericAxisParamType.getShortName())){ 
         // check whether the new entity is identical to an old one...
         if (m_swGenericAxisParamTypes.get(swGenericAxisParamType.getShortName()) == swGenericAxisParamType) return;
         
         IIdentifiableClassEntity sameEntityPath = (IIdentifiableClassEntity)m_swGenericAxisParamTypes.get(swGenericAxisParamType.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + swGenericAxisParamType.getShortName() + " already exists in " + sameEntityPath.modelGetAsPath()); 
      }
      
      // Checks run before linking. The link is then made from the child's side, so this method
      // does not put the child into m_swGenericAxisParamTypes itself.
      checkAddSwGenericAxisParamType(swGenericAxisParamType);
      
      ((SwGenericAxisParamType)swGenericAxisParamType).nonRecursiveSetSwAxisType(this);
   }
   
   public void nonRecursiveAddSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
      throws TresosDBException
   {
      dbLoadSwGenericAxisParamType(false);
      // Puts without the duplicate check, so an existing entry under the same short name is
      // replaced.
      m_swGenericAxisParamTypes.put(swGenericAxisParamType.getShortName(), swGenericAxisParamType);
   
      // set database link
      dbSetSwGenericAxisParamType(swGenericAxisParamType);
   
      // clear temporary cache of child entities
      clearShortNameCache();
   }
   
   private void checkAddSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
      throws TresosDBException
   {
      // Rejects a child stored in a database without a parent (a root entity) and a child stored
      // in a different database; a child with no database passes both checks.
      if (swGenericAxisParamType == null){ return ;}
      IClassEntity parent = ((IClassEntity)swGenericAxisParamType).modelGetParent();
      if (swGenericAxisParamType.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && swGenericAxisParamType.dbGetTresosDB() != null && dbGetTresosDB() != swGenericAxisParamType.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (swGenericAxisParamType instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)swGenericAxisParamType);
      }
   }
   
   @Override
   public void removeSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
      throws TresosDBException
   {
      Assert.assertNotNull("swGenericAxisParamType", swGenericAxisParamType);
      Assert.assertNotEmpty("swGenericAxisParamType.getShortName()", swGenericAxisParamType.getShortName());
   
      dbLoadSwGenericAxisParamType(false);
      // Removal is by short name; afterwards the child's own parent link is cleared and, when both
      // rows exist and were linked, the child's foreign key is set to NULL.
      if (m_swGenericAxisParamTypes.containsKey(swGenericAxisParamType.getShortName())){
         m_swGenericAxisParamTypes.remove(swGenericAxisParamType.getShortName());
         swGenericAxisParamType.setSwAxisType(null);
         // remove database link
         dbUnsetSwGenericAxisParamType(swGenericAxisParamType);
         // clear temporary cache of child entities
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
      throws TresosDBException
   {
      // Same steps as removeSwGenericAxisParamType but leaves the child's own parent link
      // untouched.
      Assert.assertNotNull("swGenericAxisParamType", swGenericAxisParamType);
      Assert.assertNotEmpty("swGenericAxisParamType.getShortName()", swGenericAxisParamType.getShortName());
   
      dbLoadSwGenericAxisParamType(false);
      if (m_swGenericAxisParamTypes.containsKey(swGenericAxisParamType.getShortName())){
         m_swGenericAxisParamTypes.remove(swGenericAxisParamType.getShortName());
         // remove database link
         dbUnsetSwGenericAxisParamType(swGenericAxisParamType);
         // clear temporary cache of child entities
         clearShortNameCache();
      }
   }
   
   @Deprecated
   @Internal
   public void renameSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType, String newShortName)
      throws TresosDBException
   {
      Assert.assertNotNull("swGenericAxisParamType", swGenericAxisParamType);
      Assert.assertNotEmpty("newShortName", newShortName);
   
      dbLoadSwGenericAxisParamType(false);
      // The child must be registered under its current short name, and the new name must not be in
      // use by another child.
      if (m_swGenericAxisParamTypes.get(swGenericAxisParamType.getShortName()) != swGenericAxisParamType){ throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); }
      if (m_swGenericAxisParamTypes.containsKey(newShortName)){ throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); }
   
      // rebuild map of child entities under the new key
      LinkedHashMap<String, ISwGenericAxisParamType> newSwGenericAxisParamTypes = new LinkedHashMap<>(m_swGenericAxisParamTypes.size());
      // The map is copied in order with only the renamed child's key changed; for example {a:X,
      // b:Y} renaming Y to c gives {a:X, c:Y}, with Y still second. The child's own short name
      // field is not changed here.
      for(ISwGenericAxisParamType child : m_swGenericAxisParamTypes.values()){
         String shortname = (child==swGenericAxisParamType)? newShortName : child.getShortName();
         newSwGenericAxisParamTypes.put(shortname, child);
      }
      m_swGenericAxisParamTypes = newSwGenericAxisParamTypes;
      // clear temporary cache of child entities
      clearShortNameCache();
   }
   
   protected void unsetAllSwGenericAxisParamType ()
      throws TresosDBException
   {      
      // Loads first so children stored in the database are detached too; the loop runs over a copy
      // so setSwAxisType(null) can remove entries from the map meanwhile.
      dbLoadSwGenericAxisParamType(false);
      if (m_swGenericAxisParamTypes == null){ return ; }
      for (ISwGenericAxisParamType swGenericAxisParamType : new ArrayList<ISwGenericAxisParamType>(m_swGenericAxisParamTypes.values()))
      { 
         swGenericAxisParamType.setSwAxisType(null);
         // remove database link
         dbUnsetSwGenericAxisParamType(swGenericAxisParamType);
      }
      m_swGenericAxisParamTypes.clear();
      // clear temporary cache of child entities
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends ISwGenericAxisParamType> getSwGenericAxisParamTypes () 
      throws TresosDBException
   {
      dbLoadSwGenericAxisParamType(false);
      // A read-only view of the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_swGenericAxisParamTypes);
   }
   
   @Override
   public boolean isSwGenericAxisParamTypeOptional ()
   {
   return true;
   }
   
   private void dbSetSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
      throws TresosDBException
   {
      dbSetSwGenericAxisParamType(swGenericAxisParamType, DB_SAVE_BOTH);
   }
   
   /**
    * Children whose foreign key already points at this row, so the link UPDATE runs once per child
    * and unlinking only touches links that were written or loaded.
    */
   private HashSet<ISwGenericAxisParamType> m_dbIsSetSwGenericAxisParamTypes = new HashSet<ISwGenericAxisParamType>(4);
   private void dbSetSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType, int ref)
      throws TresosDBException
   {
      // Nothing is written while this entity has no row; dbSave links all in-memory children right
      // after the insert.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            // The child is saved first so it has an id for the UPDATE below. A persistent child is
            // saved again only when references are requested (ref == DB_SAVE_ASSOCIATIONS).
            if (!swGenericAxisParamType.dbIsPersistent())
            {
               ((IPersistentEntity)swGenericAxisParamType).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)swGenericAxisParamType).dbSave(m_tresosDB, ref);
            }
            
            if (!m_dbIsSetSwGenericAxisParamTypes.contains(swGenericAxisParamType))
            {
               // Writes this row's id into the child's SwAxisType_SwGenericAxisParamType_ID
               // column; parameter 1 is the new value, parameter 2 the child's ID.
               long otherId = swGenericAxisParamType.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwAxisType_dbSetSwGenericAxisParamType");
               try{
                  if (query == null) { query = accessor.createPreparedStatement("SwAxisType_dbSetSwGenericAxisParamType", accessor.createUpdateRow("CMN2_SwGenericAxisParamType", "ID", null, new String[]{ "SwAxisType_SwGenericAxisParamType_ID" })); }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Recorded only after the update returned without throwing, so a failed link is
                  // retried on the next save.
                  m_dbIsSetSwGenericAxisParamTypes.add(swGenericAxisParamType);
               }catch(SQLException e){
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }catch(TresosDBException e){ // catched for createUpdate
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetSwGenericAxisParamType (ISwGenericAxisParamType swGenericAxisParamType)
   {
      // A link in the database exists only between two stored rows; the same statement is reused
      // with NULL as the new foreign key value.
      if (dbIsPersistent() && swGenericAxisParamType.dbIsPersistent())
      {
         // check if set
         if (m_dbIsSetSwGenericAxisParamTypes.contains(swGenericAxisParamType))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
               long otherId = swGenericAxisParamType.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwAxisType_dbSetSwGenericAxisParamType");
               try{
                  if (query == null) { query = accessor.createPreparedStatement("SwAxisType_dbSetSwGenericAxisParamType", accessor.createUpdateRow("CMN2_SwGenericAxisParamType", "ID", null, new String[]{ "SwAxisType_SwGenericAxisParamType_ID" })); }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }catch(SQLException e){
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }catch(TresosDBException e){ // catched for createUpdate
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // anyway remove swGenericAxisParamType from internal set
      m_dbIsSetSwGenericAxisParamTypes.remove(swGenericAxisParamType);
   }
   
   protected void dbLoadSwGenericAxisParamType (boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Flag 0 in the cache marks that the children of all axis types are loaded; without
            // recurse the call then only ensures the map exists.
            if (cache.isLoaded(dbGetType(),0)) 
            {
               if (!recurse)
               {
                  if (m_swGenericAxisParamTypes == null){ m_swGenericAxisParamTypes = new LinkedHashMap<>(); }
                  return;
               }
               
               // With recurse this entity's map is dropped and rebuilt from the query; children of
               // other axis types are added into their existing maps.
               m_swGenericAxisParamTypes = null;
            }
            List<String> dbLoadAttributesSwGenericAxisParamType = Arrays.asList(new String[]{ "category","uuid","shortName" });
            PreparedStatement query = accessor.getPreparedStatement("SwAxisType_dbLoadSwGenericAxisParamType");
            try{
               // No parameter is bound, so the query is not limited to this entity; each returned
               // pair is read as the owning axis type's id and the child.
               if (query == null) { query = accessor.createPreparedStatement("SwAxisType_dbLoadSwGenericAxisParamType", accessor.createSelectRow("CMN2_SwGenericAxisParamType", "ID", null, "SwAxisType_SwGenericAxisParamType_ID", dbLoadAttributesSwGenericAxisParamType.toArray(new String[dbLoadAttributesSwGenericAxisParamType.size()]))); }
               List<Pair<Long, ISwGenericAxisParamType>> referencedIds = new ArrayList<>();
               SwGenericAxisParamType.dbClassLoadIdentifiableSwGenericAxisParamType(m_tresosDB, query, dbLoadAttributesSwGenericAxisParamType, recurse, referencedIds);
               boolean isDbClassLoadSwAxisType = false;
               for (Pair<Long, ISwGenericAxisParamType> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  // Children of this entity go into its own map and are marked as already linked,
                  // so saving does not rewrite their foreign key.
                  if (id == m_dbId)
                  {
                     if (m_swGenericAxisParamTypes == null){ m_swGenericAxisParamTypes = new LinkedHashMap<>(); }
                     m_swGenericAxisParamTypes.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSwGenericAxisParamTypes.add(entry.getLast());
                  }
                  else
                  {
                     // For another owner, a cache miss triggers one full load of all axis types,
                     // at most once per call, and the lookup is retried; owners still missing are
                     // skipped.
                     ISwAxisType other = (ISwAxisType)cache.getEntity(dbGetType(), id);
                     if (other == null && isDbClassLoadSwAxisType == false)
                     {
                        SwAxisType.dbClassLoadSwAxisType(m_tresosDB, /*recurse*/ false);
                        isDbClassLoadSwAxisType = true;
                        other = (ISwAxisType)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwAxisType){
                        if(((SwAxisType)other).m_swGenericAxisParamTypes==null)
                        {
                           ((SwAxisType)other).m_swGenericAxisParamTypes = new LinkedHashMap<>();
                        }
                        ((SwAxisType)other).m_swGenericAxisParamTypes.put(entry.getLast().getShortName(), entry.getLast());
                        ((SwAxisType)other).m_dbIsSetSwGenericAxisParamTypes.add(entry.getLast());
                     }
                  }
               }
               // Setting the flag lets later non-recursive calls on any axis type skip the query.
               cache.setLoaded(dbGetType(),0);
      
               // clear temporary cache of child entities
               clearShortNameCache();
            }catch(TresosDBException e){ // catched for createSelect
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs on every path, including entities with no row and failed queries, so callers can
      // always dereference the map after loading.
      synchronized (this)
      {
         if (m_swGenericAxisParamTypes == null){ m_swGenericAxisParamTypes = new LinkedHashMap<>(); }
      }
   }
   
   protected void dbSaveSwGenericAxisParamType (int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      { 
         // Every in-memory child is saved and linked with the given ref; a null map is replaced by
         // an empty one, leaving nothing to save.
         if (m_swGenericAxisParamTypes != null)
         {
            for (ISwGenericAxisParamType o : m_swGenericAxisParamTypes.values())
            {
               dbSetSwGenericAxisParamType(o, ref);
            }
         }
         else
         {
            m_swGenericAxisParamTypes = new LinkedHashMap<>();
         }
      }
   }
   
   protected void setARPackage_ (IARPackage aRPackage)
   {
      // The protected setter goes through the same checks and linking as setARPackage.
      setARPackage(aRPackage);
   }
   
   protected ARPackage getARPackage_ ()
   {
      dbLoadARPackage(false);
      Object result = m_aRPackage;
      return (ARPackage)result;
   }
   
   @Override
   public void setARPackage (IARPackage aRPackage)
      throws TresosDBException
   {
      dbLoadARPackage(false);
   
      // Setting the current package again is a no-op.
      if (m_aRPackage == aRPackage){ return; }
      
      // Checks run only for a real change and before the old link is touched.
      checkSetARPackage(aRPackage);
      
      nonRecursiveSetARPackage(aRPackage);
   }
   
   public void nonRecursiveSetARPackage (IARPackage aRPackage)
      throws TresosDBException
   {
      dbLoadARPackage(false);
      
      if(m_aRPackage == aRPackage){ return;}
      
      IARPackage old = m_aRPackage;
      // The old package drops this entity from its own side without calling back into this entity.
      if (old instanceof ARPackage){ ((ARPackage)old).nonRecursiveRemoveSwAxisType(this); }
   
      // Clearing the package calls dbUnsetARPackage, which runs dbDelete: children are unlinked,
      // the row, custom attributes and cache entry are removed, and the entity is detached from
      // its database.
      if (aRPackage==null)
      {
         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
   
      m_aRPackage = aRPackage;
      if (m_aRPackage != null)
      {
         // The new package registers this entity, then this entity and its in-memory children take
         // on the package's database.
         if (m_aRPackage instanceof ARPackage){ ((ARPackage)m_aRPackage).nonRecursiveAddSwAxisType(this); }
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }
   
   private void checkSetARPackage (IARPackage aRPackage)
      throws TresosDBException
   {
      if (aRPackage == null){ return; }
   
      // check entities
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
   protected void unsetAllARPackage ()
      throws TresosDBException
   {
      // Goes through setARPackage(null), the deleting path used by nonRecursiveSetARPackage.
      setARPackage(null);
   }
   
   @Override
   public IARPackage getARPackage ()
      throws TresosDBException
   {
      dbLoadARPackage(false);
   return m_aRPackage;
   }
   
   @Override
   public IARPackage getValidARPackage ()
      throws TresosDBException
   {
      // Throws the invalid-query exception when no package is set, instead of returning null as
      // getARPackage does.
      if (!isARPackageValid()) { throw newInvalidQueryException("ARPackage"); }
   return getARPackage();
   }
   
   @Override
   public boolean isARPackageValid ()
      throws TresosDBException
   {
      // Triggers the lazy package load, so the answer reflects the database.
      return getARPackage() != null;
   }
   
   @Override
   public boolean isARPackageOptional ()
   {
   return true;
   }
   
   private void dbSetARPackage (IARPackage aRPackage)
      throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   private void dbSetARPackage (IARPackage aRPackage, int ref)
      throws TresosDBException
   {
   }
   
   private void dbUnsetARPackage (IARPackage aRPackage)
   {
      // Unlinking from the package deletes this entity from the database.
      dbDelete();
   }
   
   protected void dbLoadARPackage (boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Flag 1 marks that the package links of all axis types are loaded; without recurse a
            // set flag skips the query.
            if (!recurse && cache.isLoaded(dbGetType(),1)) return;
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{ "category","uuid","shortName" });
            PreparedStatement query = accessor.getPreparedStatement("SwAxisType_dbLoadARPackage");
            try{
               // Joins packages to axis types through ARPackage_SwAxisType_ID; each returned pair
               // is read as the axis type's id and its package.
               if (query == null) { query = accessor.createPreparedStatement("SwAxisType_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_SwAxisType", "ID", "ARPackage_SwAxisType_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]))); }
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               // Reset first, so when no row names this entity its package stays null.
               m_aRPackage = null;
               boolean isDbClassLoadSwAxisType = false;
               for (Pair<Long, IARPackage> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISwAxisType other = (ISwAxisType)cache.getEntity(dbGetType(), id);
                  // Same owner resolution as for children: one full load of all axis types at
                  // most, then a second cache lookup.
                  if (other == null && isDbClassLoadSwAxisType == false)
                  {
                     SwAxisType.dbClassLoadSwAxisType(m_tresosDB, false);
                     isDbClassLoadSwAxisType = true;
                     other = (ISwAxisType)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwAxisType){
                     ((SwAxisType)other).m_aRPackage = referencedId.getLast(); 
                  }
               }
               // Once flagged, later non-recursive calls on any axis type keep the package values
               // set here.
               cache.setLoaded(dbGetType(), 1);
      
               // clear temporary cache of child entities
               clearShortNameCache();
            }catch(TresosDBException e){ // catched for createSelect
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbSaveARPackage (int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_aRPackage != null)
         {
            dbSetARPackage(m_aRPackage, ref);
         }
      }
   }
   
   public static List<Class<? extends IEntity>> getParentTypes()
   {   
      // Lists IARPackage and IAUTOSAR as parent types, while modelGetParent reads only the package
      // link.
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      // Loads the package link on demand; null marks a root entity.
      IClassEntity parent = (IClassEntity)getARPackage();
      
      if(parent != null)
         return parent;
      
      return null;
   }
   
   @Override
   public boolean modelHasParent()
   {
      // Triggers the same lazy package load as getARPackage.
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance()
   {
      // Uses the protected constructor, so the new object has no short name and its own random
      // UUID.
      return new SwAxisType();
   }
   
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if(entity instanceof ISwGenericAxisParamType)
      {
         // Names the role only for this entity's own children; any other entity, even of the child
         // type, gives null.
         if(entity.modelGetParent() == this) return "swGenericAxisParamType";
      }
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }
   
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      // Built once and cached in a static field shared by all instances.
      if(s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(new String[] {
               "swGenericAxisParamType"
            });
         
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();
      // The child map is loaded lazily, and the returned list is a new list the caller may change.
      results.addAll(getSwGenericAxisParamTypes_().values());
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      switch( name )
      {
      case "swGenericAxisParamType": 
         results.addAll(getSwGenericAxisParamTypes_().values());
         break;
      default:
         // Any name other than the one child role throws CODE_INVALID_TYPE, as in the other
         // name-based switches below.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch( name )
      {
      case "swGenericAxisParamType": 
         // The type is checked before delegating, so the duplicate and database checks of
         // addSwGenericAxisParamType still apply.
         if(!(child instanceof ISwGenericAxisParamType))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
         
         addSwGenericAxisParamType((ISwGenericAxisParamType)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch( name )
      {
      case "swGenericAxisParamType": 
         if(!(child instanceof ISwGenericAxisParamType))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
         
         // Removal follows removeSwGenericAxisParamType, which clears the child's parent link as
         // well.
         removeSwGenericAxisParamType((ISwGenericAxisParamType)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch( name )
      {
      case "swGenericAxisParamType":      
         // false: the role holds any number of children.
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch( name )
      {
      case "swGenericAxisParamType":      
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch( name )
      {
      // Reported as unordered even though the map keeps insertion order.
      case "swGenericAxisParamType":      
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name)
   {
      switch( name )
      {
      case "swGenericAxisParamType": 
         return ISwGenericAxisParamType.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames()
   {
      // Axis types have no association references, so the reference queries below return empty
      // lists or throw for every name.
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<>();
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name)
   {
      switch( name )
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      if(s_modelAttributeNames == null)
      {
         // The order matches the column order used by dbLoad and dbSave.
         List<String> modelAttributeNames = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName"
            });
         
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<>();
      switch( name )
      {
      case "category": 
         // An invalid attribute yields an empty list rather than a null entry.
         if(isCategoryValid())
            results.add(getCategory());
         break;
      case "uuid": 
         if(isUuidValid())
            results.add(getUuid());
         break;
      case "shortName": 
         if(isShortNameValid())
            results.add(getShortName());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();
      if(isCategoryValid())
         results.add(getCategory());
      if(isUuidValid())
         results.add(getUuid());
      if(isShortNameValid())
         results.add(getShortName());
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch( name )
      {
      case "category": 
         // The value must be a String; any other type fails the cast.
         setCategory((String)value);
         break;
      case "uuid": 
         setUuid((String)value);
         break;
      case "shortName": 
         // Goes through the overridden setShortName, so the name is also changed in the parent
         // package.
         setShortName((String)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch( name )
      {
      case "category": 
         // The value argument is ignored; the attribute is marked invalid, which dbSave then
         // writes as NULL.
         setCategoryInvalid();
         break;
      case "uuid": 
         setUuidInvalid();
         break;
      case "shortName": 
         setShortNameInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch( name )
      {
      case "category": 
         return true;
      case "uuid": 
         return true;
      case "shortName": 
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name)
   {
      switch( name )
      {
      case "category": 
         return String.class;
      case "uuid": 
         return String.class;
      case "shortName": 
         return String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier checks this type; a null verifier or any other kind adds a status
      // entry when a status is given and checks nothing.
      if(verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySwAxisType(this, status);
         // now call error checks of child entities if recursive
         if(recursive)
         {
            // Children are loaded lazily and each is verified recursively.
            for(ISwGenericAxisParamType child : getSwGenericAxisParamTypes_().values())
               child.verify(verifier, true, status);
         }
      }
      else if(verifier == null)
      {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwAxisType.class.getName()));
      }    
      else
      {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwAxisType.class.getName()));
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the simple class name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwAxisType.class.getSimpleName());
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwAxisType.class.getSimpleName(), attributeName);
   }
   
   @Override
   public void setShortName(String shortName)
      throws TresosDBException
   {
      // Returns early for the same instance or an equal string, which includes both being null.
      if (m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName))){ return; }
   
      // While dbLoad fills fields, the parent's map is left alone.
      if (!m_dbLoop)
      {
         IEntity parent = (IEntity)getARPackage();
         if (parent != null)
         {
            // A parent of any other IARPackage type is rejected, because the rename call needs the
            // ARPackage class.
            if (!(parent instanceof ARPackage))
               { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); }
            
            // Locks the parent so the rename in its map and the field change happen together for
            // threads that synchronize on the package; the parent's map is updated before the
            // field.
            synchronized(parent)
            {
               ((ARPackage)parent).renameSwAxisType(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Without a parent, or while loading, only the field changes.
      super.setShortName(shortName);
   }
}
