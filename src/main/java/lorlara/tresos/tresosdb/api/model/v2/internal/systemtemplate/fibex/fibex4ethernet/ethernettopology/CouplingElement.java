/*
 * Maps a coupling element onto the SYS2_CouplingElement table: four plain attributes, an owning
 * ARPackage, coupling port children keyed by short name, and single EcuInstance and
 * EthernetCluster references. Static loaders reuse or create instances through the accessor's
 * PersistentEntityCache; dbLoad fills the attributes and dbSave inserts or updates the row,
 * opening a transaction only when none is running. Each association is loaded lazily for all
 * cached elements at once, guarded by a per-association flag in the cache, and written through
 * foreign-key columns tracked by the m_dbIsSet fields. The model* methods expose the same data by
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElementEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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

public class CouplingElement
   extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, ICouplingElement, IConstants, IModelElementNames
{
   /**
    * Null marks the attribute as invalid: isCouplingTypeValid tests exactly this, and dbSave
    * writes SQL NULL into the couplingType column for it.
    */
   protected CouplingElementEnum m_couplingType;
   /**
    * Leaves the short name unset and only assigns a random UUID; newInstance uses it to create
    * blank elements.
    */
   protected CouplingElement()
   {
      setUuid(UUID.randomUUID().toString());
   }
   public CouplingElement(String shortName)
   {
      // A null or empty name is rejected before any state is set. With no ARPackage yet,
      // setShortName skips the parent rename and goes straight to the superclass.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
    
   /**
    * Reports the public interface type, while dbGetType below reports the implementation class;
    * the latter is the key used for cache lookups and the per-association loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ICouplingElement.class;
   }
   @Override
   public Class<?> dbGetType()
   {
      return CouplingElement.class;
   }
   /**
    * Binds the instance to the database and id, then dbLoad runs its own single-row query; dbLoad
    * throws if the id is negative or the database is null.
    */
   @Deprecated
   public CouplingElement(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   /**
    * Reads the row the caller's result is currently positioned on, so the caller must have called
    * next() already and the columns must be the ID followed by the listed attributes.
    */
   @Deprecated
   public CouplingElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning on the identity check keeps repeated calls, such as those from
      // nonRecursiveSetARPackage, from walking the port tree again.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // Ports are rebound only when the map exists; if associations were never loaded the map is
      // null and no child is touched.
      if(m_couplingPorts != null) {
         for(ICouplingPort child : m_couplingPorts.values()) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }
   /**
    * Loads every row of the table. The statement is cached on the accessor under its name, so the
    * SQL is built only on the first call.
    */
   public static LinkedHashSet<ICouplingElement> dbClassLoadCouplingElement(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("CouplingElement_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("CouplingElement_selectIds", accessor.createSelectIds("SYS2_CouplingElement", "ID", null, null));
      }
      return dbClassLoadCouplingElement(tresosDB, selectIds, null, recurse);
            
   }
   /**
    * Returns the element with the given id, or null when no row matches or the id cannot be bound.
    * A new statement is created on each call rather than fetched from the accessor's cache.
    */
   public static ICouplingElement dbClassLoadCouplingElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("CouplingElement_selectClassById", 
                    accessor.createSelectRowById("SYS2_CouplingElement", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      }
      catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ICouplingElement> loadedClasses = dbClassLoadCouplingElement(tresosDB, selectClassById, null, recurse);
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
   /**
    * Delegates with no referring-id list, so the last column of each row is not read.
    */
   public static LinkedHashSet<ICouplingElement> dbClassLoadCouplingElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   { 
      return dbClassLoadCouplingElement(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock, turns each row into a cached or new instance and
    * collects them in query order. Errors are queued on the database rather than thrown, so a
    * failure returns whatever was collected so far. When referingIds is given, the value of the
    * last column is paired with each instance; the association loaders use it to tell which owner
    * a row belongs to.
    */
   public static LinkedHashSet<ICouplingElement> dbClassLoadCouplingElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICouplingElement> > referingIds)
   {
      LinkedHashSet<ICouplingElement> classes = new LinkedHashSet<ICouplingElement>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The last column index is read once from the metadata; -1 is only a placeholder when
            // no pairing is wanted.
            int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1); 
            while (result.next()) {
               ICouplingElement o = dbClassLoadCreateClassCouplingElement(tresosDB, result, attributes);
               // A null comes back when the row's id could not be read; that row is skipped and
               // the error is already queued.
               if (o == null) {
                  continue;
               }
               // The set collapses repeated ids, because the cache hands back the same instance
               // for each row with the same id.
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,ICouplingElement>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Associations are loaded after the lock block ends, with recurse false on the element
         // side.
         if (recurse) {
            for (ICouplingElement o:classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch(SQLException e) {
             tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return classes;
             }
   }
   public static LinkedHashMap<String, ICouplingElement> dbClassLoadIdentifiableCouplingElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableCouplingElement(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set loader but keyed by short name. If two rows share a short name the later one
    * replaces the earlier in the map, while both still appear in referingIds.
    */
   public static LinkedHashMap<String, ICouplingElement> dbClassLoadIdentifiableCouplingElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICouplingElement> > referingIds )
   { 
      LinkedHashMap<String, ICouplingElement> classes = new LinkedHashMap<String, ICouplingElement>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1); 
            while (result.next()) {
               ICouplingElement o = dbClassLoadCreateClassCouplingElement(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.put(o.getShortName(),o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,ICouplingElement>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ICouplingElement o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch(SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
      }
   }
   /**
    * Looks the id up in the cache first, so each row maps to one instance per accessor; an
    * instance already cached is returned as is and its fields are not refreshed from the row. A
    * new instance reads its attributes from the row when the names are given, otherwise it queries
    * itself by id.
    */
   private static ICouplingElement dbClassLoadCreateClassCouplingElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ICouplingElement o = (ICouplingElement)accessor.getPersistentEntityCache().getEntity(CouplingElement.class, id);
         if (o == null) {
            if (attributes == null) {
               o = new CouplingElement(tresosDB, id);
            }
            else {
               o = new CouplingElement(tresosDB, id, result, attributes);
            }
            // Registering right after construction lets later rows with the same id, and the
            // association loaders, find this instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch(SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
   }
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad build and run its own query for this id.
      return dbLoad(null, null);
   }
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both the id and the database must be set; an unbound element cannot be loaded.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         int idx;
         boolean ownQuery = false; 
         // If either the row or the attribute list is missing, a four-attribute query by id is run
         // instead; a missing row returns false without changing any field.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CouplingElement_selectClassSingleAttributes");
            String[] attrs = {"category", "uuid", "shortName", "couplingType"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("CouplingElement_selectClassSingleAttributes", 
                                                                   accessor.createSelectRowById("SYS2_CouplingElement", "ID", null, attrs));
               }
               // The list is replaced by the order of attrs so the column arithmetic below matches
               // the statement just built.
               attributes = Arrays.asList(attrs); 
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if ((result == null) || !result.next()) {
                  return false;
               }
            }
            catch(SQLException e) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            // While this flag is set, dbSave returns at once and setShortName skips the parent
            // rename, so the setters called below do not write the values straight back or rekey
            // the parent; the finally block clears it on every exit.
            m_dbLoop = true;
            // Column 1 is the ID, so the attribute at list position i is column i + 2: category at
            // 0 reads column 2, couplingType at 3 reads column 5. A name absent from the list
            // gives indexOf -1 and so column 1.
            idx = attributes.indexOf("category") + 2;
            // An SQL NULL, seen through the column type in the metadata, turns into the invalid
            // state instead of a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("couplingType") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // valueOf requires the stored text to be exactly an enum constant name; otherwise
               // it throws IllegalArgumentException, which is not caught here.
               setCouplingType(CouplingElementEnum.valueOf(result.getString(idx)));
            } else {
               setCouplingTypeInvalid();
            }
            // Only a result this method opened is closed; a caller-supplied result is still being
            // iterated by the caller.
            if (ownQuery) {
               result.close();
            }
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            m_dbLoop = false;
         }
         // Cached custom attributes are dropped after each successful load.
         m_customAttributes = null;
      }
      return true;
   }
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
               // Each loader returns at once when its class-wide loaded flag is already set, so
               // this is cheap after the first element has been loaded.
               dbLoadEcuInstance(false);
               dbLoadCouplingPort(false);
               dbLoadCommunicationCluster(false);
         dbLoadARPackage(false);
   }
   @Override
   public void dbSave() throws TresosDBException
   { 
      // Without a database or an id there is nothing to update; the null database argument sends
      // the call down the update path.
      if ((m_tresosDB == null) || (m_dbId < 0))
      {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // With an explicit database and an element that already has an id, the call below returns
      // without writing anything.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set during dbLoad, so attribute setters invoked while loading do not save.
      if (m_dbLoop) {//breaks endless loop
         return;
      }
      // A persistent element cannot be saved into a second database.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {//Object is already bound to a different TresosDB 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
      }
      // An element already stored, saved again with an explicit database, only proceeds for the
      // associations-only pass.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      // The owning ARPackage has to be in the same database already, so a parent is saved before
      // its children.
      IEntity parentEntity = (IEntity)modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
               throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction started here is committed or rolled back here; nested saves, such as
      // ports saved through dbSetCouplingPort, join the outer one.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // The associations-only pass writes foreign keys and needs an existing row to point them
         // at.
         if (refs == DB_SAVE_ASSOCIATIONS)  {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else {
         // Insert path: the row is written first, its generated id fetched, then custom
         // attributes, the cache entry and the ports follow, since each of them needs m_dbId.
         if (m_dbId < 0) {//not in TresosDB so add it now
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CouplingElement_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("CouplingElement_insertSingleAttributes", 
                               accessor.createInsertRow( "SYS2_CouplingElement", null, new String[]{"category", "uuid", "shortName", "couplingType"}));
               }
               // Parameters 1 to 4 follow the column order given to createInsertRow: category,
               // uuid, shortName, couplingType.
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(1, getCategory());
               } 
               else {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  insertSingleAttributes.setString(2, getUuid());
               } 
               else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(3, getShortName());
               } 
               else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isCouplingTypeValid()) {
                  insertSingleAttributes.setString(4, getCouplingType().toString());
               } 
               else {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }
                         // Anything but one inserted row queues an error and returns early; the
                         // finally block then rolls back a transaction opened here.
                         if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                           return;
                         }
               // The id must be known before anything below can reference this row.
               m_dbId = accessor.queryId();
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            // Caching now lets the association loaders and dbClassLoad calls during the following
            // steps find this instance by id.
            accessor.getPersistentEntityCache().addEntity(this);
                      // The first pass with ref 1 inserts unsaved ports and points their foreign
                      // key at this row. The second pass below, with ref 2, calls dbSave(…, DB_SAVE_ASSOCIATIONS) on
                      // every port.
                      dbSaveCouplingPort(DB_SAVE_ENTITY);
            // With DB_SAVE_BOTH the associations pass runs right after the insert; for the
            // ARPackage it ends in the empty dbSetARPackage.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
               dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
         }
         else { //already in TresosDB, so update it's content
            // Update path: only the four attributes are rewritten; associations are not touched
            // here. Parameter 5 fills the ID in the WHERE clause.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CouplingElement_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("CouplingElement_updateSingleAttributes", 
                               accessor.createUpdateRow("SYS2_CouplingElement", "ID", null, 
                                                                  new String[]{"category", "uuid", "shortName", "couplingType"}));
               }
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(1, getCategory());
               } 
               else {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(2, getUuid());
               } 
               else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(3, getShortName());
               } 
               else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isCouplingTypeValid()) {
                  updateSingleAttributes.setString(4, getCouplingType().toString());
               } 
               else {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               updateSingleAttributes.setLong(5, m_dbId);
               // A count other than one means the row was not found or matched more than once; the
               // error is queued and the own transaction rolled back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CouplingElement"));
                  return;
               }
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
      // Committing here ends the transaction, so the finally block sees none open and skips the
      // rollback.
      if (!hasTransaction) {
         accessor.commitTransaction();
      }
   }
   catch(SQLException e) {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   }
   finally {
     // A transaction still open at this point was started here but not committed, because of an
     // early return or an exception, and is rolled back.
     if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
     }
        }
   }
   @Override
   public void dbDelete() throws TresosDBException
   {
      // A non-persistent element has no row to delete.
      if (!dbIsPersistent()) {
         return;
      }
                // Ports are unlinked first so their foreign keys are set to NULL, then both
                // references, then the parent. setARPackage(null) calls dbUnsetARPackage, which
                // calls dbDelete again; in that nested call m_aRPackage is already null, so its
                // own unsetAllARPackage returns at the identity check and the nested call deletes
                // the row.
                unsetAllCouplingPort();
                unsetAllEcuInstance();
                unsetAllCommunicationCluster();
            unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the element row.
      dbDeleteCustomAttributes(); 
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CouplingElement_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("CouplingElement_removeSingleAttributes", 
                            accessor.deleteRowById("SYS2_CouplingElement", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
                   // The number of deleted rows is not checked.
                   accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch(SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
         // Dropping the cache entry and resetting the binding makes the element non-persistent; a
         // later dbSave with a database takes the insert path again.
         accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   /**
    * Null means no reference, or not loaded yet; the public getters call the loader before reading
    * it.
    */
   private IEcuInstance m_ecuInstance = null;
   /**
    * Children keyed by short name in insertion order; null until dbLoadCouplingPort first runs,
    * which leaves it non-null on return.
    */
   private LinkedHashMap<String,ICouplingPort> m_couplingPorts = null;
   private IEthernetCluster m_communicationCluster = null;
   private IARPackage m_aRPackage = null;
   /**
    * Each change is written through dbSave at once when the element is persistent; for an unsaved
    * element dbSave returns and the value is written on insert.
    */
   @Override
   public synchronized void setCouplingType(CouplingElementEnum couplingType) throws TresosDBException
   {
      m_couplingType = couplingType;
      dbSave();
   }
   @Override
   public synchronized CouplingElementEnum getCouplingType()
   {
      return m_couplingType;
   }
   @Override
   public synchronized CouplingElementEnum getValidCouplingType() throws TresosDBException
   {
      // Unlike getCouplingType, which returns null when unset, this throws.
      if(!isCouplingTypeValid()) {
         throw newInvalidQueryException("CouplingType");
      }
      return getCouplingType();
   }
   @Override
   public synchronized boolean isCouplingTypeValid()
   {
      return m_couplingType != null;
   }
   /**
    * Not optional by schema, yet the field may still be null, for example after
    * setCouplingTypeInvalid.
    */
   @Override
   public synchronized boolean isCouplingTypeOptional()
   {
      return false;
   }
   @Override
   public synchronized void setCouplingTypeInvalid() throws TresosDBException
   {
      // Writes NULL into the couplingType column of a persistent row via dbSave.
      m_couplingType = null;
      dbSave();
   }
   /**
    * Protected wrapper that goes through the full checked setter.
    */
   protected void setEcuInstance_(IEcuInstance ecuInstance)
   {
     setEcuInstance(ecuInstance);
   }

   /**
    * Loads and prunes the reference like the public getter, then casts it to the internal
    * implementation type.
    */
   protected EcuInstance getEcuInstance_()
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return (EcuInstance)m_ecuInstance;
   }

   /**
    * The current reference is loaded first so the comparison sees the stored value. For a change
    * from a to b: the check runs, a's foreign key is cleared, which also resets the written flag,
    * and then b's id is written.
    */
   @Override
   public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      dbLoadEcuInstance(false);
      if (m_ecuInstance == ecuInstance) {
         return;
      }
      checkSetEcuInstance(ecuInstance);
      if (m_ecuInstance != null) {
         dbUnsetEcuInstance(m_ecuInstance);
      }
      m_ecuInstance = ecuInstance;
      if (m_ecuInstance != null) {
         dbSetEcuInstance(m_ecuInstance);
      }
   }
   private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      if(ecuInstance == null) {
         return;
      }
      // A database mismatch fails only when both sides are bound; if either is unbound the check
      // passes.
      if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   /**
    * Clearing the reference goes through setEcuInstance, so the foreign key column is set to NULL
    * when it was written.
    */
   protected void unsetAllEcuInstance() throws TresosDBException 
   {
      setEcuInstance(null);
   }
   @Override
   public IEcuInstance getEcuInstance() throws TresosDBException
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return m_ecuInstance;
   }
   @Override
   public IEcuInstance getValidEcuInstance() throws TresosDBException
   {
      // Throws instead of returning null when no instance is referenced.
      if (!isEcuInstanceValid()) {
         throw newInvalidQueryException("EcuInstance");
      }
      return getEcuInstance();
   }
   @Override
   public boolean isEcuInstanceValid() throws TresosDBException
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return (m_ecuInstance != null);
   }
   @Override
   public boolean isEcuInstanceOptional()
   {
      return true;
   }
   private void checkEcuInstance() throws TresosDBException 
   {
      // A referenced instance that is no longer persistent, for example after its dbDelete, is
      // dropped so getters never hand back a deleted target from a stored element.
      if (dbIsPersistent()) {
         if (m_ecuInstance != null) {
            if (!m_ecuInstance.dbIsPersistent()) {
               setEcuInstance(null);
            }
         }
      }
   }
   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }
   /**
    * True when the foreign key column is known to hold the current target's id, so a repeated
    * dbSetEcuInstance does not rewrite it.
    */
   private boolean m_dbIsSetEcuInstance = false;
   /**
    * Only a persistent element writes; for an unsaved one the reference stays in memory and
    * dbSaveEcuInstance writes it after the insert. The target has to be persistent already,
    * otherwise this throws.
    */
   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!ecuInstance.dbIsPersistent()) {
                  throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingElement","ecuInstance",getNearestIdentifiableAsPath(),"IEcuInstance"));
            }
            if (m_dbIsSetEcuInstance) {
               return;
            }
            long otherId = ecuInstance.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbSetEcuInstance");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbSetEcuInstance", 
                                           accessor.createUpdateRow("SYS2_CouplingElement", "ID", null, new String[]{"CouplingElement_EcuInstance_ID"}));
               }
               // Parameter 1 is the target id stored in CouplingElement_EcuInstance_ID, parameter
               // 2 the ID of this row.
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
                        // The flag is set only after the update returned; a queued failure leaves
                        // it false, so the next save retries.
                        m_dbIsSetEcuInstance = true;
            }
            catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * The NULL update is issued only when the flag says the column was written; the flag is cleared
    * in every case, including for an unsaved element.
    */
   private void dbUnsetEcuInstance(IEcuInstance ecuInstance) 
{
      if (dbIsPersistent()) {
         if (m_dbIsSetEcuInstance) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbSetEcuInstance");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("CouplingElement_dbSetEcuInstance", 
                                  accessor.createUpdateRow("SYS2_CouplingElement", "ID", null, 
                                                                 new String[]{"CouplingElement_EcuInstance_ID"}));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch(SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetEcuInstance = false;
   }
   /**
    * Loads the EcuInstance reference for every cached CouplingElement in one join query and
    * distributes the results by owner id. Slot 0 of the cache's loaded flags guards it; recurse
    * forces a reload even when the flag is set and is passed on to the EcuInstance loader.
    */
   protected void dbLoadEcuInstance(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (!recurse) {
               if (cache.isLoaded(dbGetType(), 0)) {
                  return;
               }
            }
            // These names fix the column order of the join query and are handed to the EcuInstance
            // loader so it can read each row by position.
            List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{"category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"});
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbLoadEcuInstance");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbLoadEcuInstance", 
                             accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_CouplingElement", "ID", "CouplingElement_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
               }
               List<Pair<Long, IEcuInstance> > referencedIds = new ArrayList<Pair<Long,IEcuInstance>>(); 
               EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
               // Only this instance is cleared beforehand; if no row names it, it stays null after
               // the loop.
               m_ecuInstance = null;
               boolean isDbClassLoadCouplingElement = false;
               for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ICouplingElement other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                  // An owner id not yet in the cache triggers one load of all CouplingElement
                  // rows; the boolean keeps that to at most once per call.
                  if ((other == null) && !isDbClassLoadCouplingElement) {
                     dbClassLoadCouplingElement(m_tresosDB, false);
                     isDbClassLoadCouplingElement = true;
                     other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                  }
                  // Each owner gets its target and the written flag, since the value came from its
                  // stored foreign key.
                  if (other instanceof CouplingElement) {
                     ((CouplingElement)other).m_ecuInstance = referencedId.getLast();
                              ((CouplingElement)other).m_dbIsSetEcuInstance = true;
                  }
               }
               // The flag is set only on success; after a queued error it stays unset and the next
               // access retries.
               cache.setLoaded(dbGetType(), 0);
            }
            catch(TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   /**
    * Used after an insert and in the associations pass; dbSetEcuInstance skips the update when the
    * flag says the column already holds the value.
    */
   protected void dbSaveEcuInstance(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_ecuInstance != null) {   
         dbSetEcuInstance(m_ecuInstance, ref);
      }
   }
   /**
    * Replaces all ports: each current child is removed, then each new one is added. The values are
    * copied first because removeCouplingPort modifies the map behind the unmodifiable view
    * returned by getCouplingPorts.
    */
   protected void setCouplingPorts_(Map<String, ICouplingPort> couplingPorts)
   {
      Map<String,? extends ICouplingPort> entities = getCouplingPorts();
      if (entities != null) {
         for (ICouplingPort entity: new ArrayList<ICouplingPort>(entities.values())) {
            removeCouplingPort(entity);
         }
      }
      if (couplingPorts != null) {
         for (ICouplingPort entity : couplingPorts.values()) {
            addCouplingPort(entity);
         }
      }
   }
   /**
    * Returns the live map, not a copy, through an unchecked cast.
    */
   protected LinkedHashMap<String,CouplingPort> getCouplingPorts_()
   {
      dbLoadCouplingPort(false);
                  Object result = m_couplingPorts;
      return (LinkedHashMap<String,CouplingPort>)result;
   }
   /**
    * The duplicate check is by short name: adding the same port instance again returns silently,
    * while a different port with a taken name throws CODE_DUPLICATE_ENTRY naming the existing
    * child's path.
    */
   @Override
   public void addCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      Assert.assertNotNull("couplingPort", couplingPort);
      Assert.assertNotEmpty("couplingPort.getShortName()", couplingPort.getShortName());
      dbLoadCouplingPort(false);
      if (m_couplingPorts.containsKey(couplingPort.getShortName())) {
         if(m_couplingPorts.get(couplingPort.getShortName()) == couplingPort) {
            return;
         }
         IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_couplingPorts.get(couplingPort.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + couplingPort.getShortName() + " already exists in " + existingChild.modelGetAsPath());
      }
      // Nothing is put into m_couplingPorts here; after the checks the port's own
      // nonRecursiveSetCouplingElement is handed this element.
      checkAddCouplingPort(couplingPort);
      ((CouplingPort)couplingPort).nonRecursiveSetCouplingElement(this);
   }
   /**
    * Puts the port under its short name without any checks, replacing an entry with the same name,
    * then writes or saves it via dbSetCouplingPort.
    */
   public void nonRecursiveAddCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      dbLoadCouplingPort(false);
      m_couplingPorts.put(couplingPort.getShortName(), couplingPort);
      dbSetCouplingPort(couplingPort);
      clearShortNameCache();
   }
   /**
    * Rejects a port that is bound to a database but has no parent, one bound to a different
    * database, and whatever checkAddNewShortNameChild refuses.
    */
   private void checkAddCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      if(couplingPort == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) couplingPort).modelGetParent();
      if(couplingPort.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (couplingPort.dbGetTresosDB() != null) && (dbGetTresosDB() != couplingPort.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (couplingPort instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)couplingPort);
      }
   }
   /**
    * Lookup is by short name; a name not in the map does nothing. The entry is removed before
    * setCouplingElement(null) runs on the port, so a call to nonRecursiveRemoveCouplingPort for
    * the same name during it finds no entry.
    */
   @Override
   public void removeCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      Assert.assertNotNull("couplingPort", couplingPort);
      Assert.assertNotEmpty("couplingPort.getShortName()", couplingPort.getShortName());
      dbLoadCouplingPort(false);
      if (m_couplingPorts.containsKey(couplingPort.getShortName())) {
         m_couplingPorts.remove(couplingPort.getShortName());
         couplingPort.setCouplingElement(null);
         dbUnsetCouplingPort(couplingPort);
         clearShortNameCache();
      }
   }
   /**
    * Same removal as removeCouplingPort but leaves the port's own parent field alone.
    */
   public void nonRecursiveRemoveCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      Assert.assertNotNull("couplingPort", couplingPort);
      Assert.assertNotEmpty("couplingPort.getShortName()", couplingPort.getShortName());
      dbLoadCouplingPort(false);
      if (m_couplingPorts.containsKey(couplingPort.getShortName())) {
         m_couplingPorts.remove(couplingPort.getShortName());
         dbUnsetCouplingPort(couplingPort);
         clearShortNameCache();
      }
   }
   /** Change the short name of the given entity.
    * 
    * @param couplingPort the entity to rename.
    * @param newShortName the new short name of this entity, must not be <code> null </code> or empty.
    * @throws TresosDBException */
   @Deprecated @Internal
   public void renameCouplingPort(ICouplingPort couplingPort, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("couplingPort", couplingPort);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadCouplingPort(false);
      // The identity check makes renaming fail for a different port object that merely has the
      // same short name as a child.
      if (m_couplingPorts.get(couplingPort.getShortName()) != couplingPort) {//entity is not available here 
         throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
      }
      if (m_couplingPorts.containsKey(newShortName)) {//entity with the new shortName is accessible here 
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      // The map is rebuilt to keep iteration order with only the key changed: children A, B, C
      // with B renamed to X give A, X, C. The port's own short name is not changed here.
      LinkedHashMap<String,ICouplingPort> newCouplingPorts = new LinkedHashMap<String, ICouplingPort>(m_couplingPorts.size());
      for(ICouplingPort child : m_couplingPorts.values()) {
         String shortname = child == couplingPort ? newShortName : child.getShortName(); //check for the same entity instance 
         newCouplingPorts.put(shortname, child);
      }
      m_couplingPorts = newCouplingPorts;
      clearShortNameCache();
   }
   /**
    * Unlinks every child in memory and in the database. The values are copied because
    * setCouplingElement on a port may call back into this map.
    */
   protected void unsetAllCouplingPort() throws TresosDBException 
   {
      dbLoadCouplingPort(false);
      if(m_couplingPorts == null) {
         return;
      }
      for (ICouplingPort couplingPort : new ArrayList<ICouplingPort>(m_couplingPorts.values())) {
         couplingPort.setCouplingElement(null);
         dbUnsetCouplingPort(couplingPort);
      }
      m_couplingPorts.clear();
      clearShortNameCache();
   }
   @Override
   public Map<String,? extends ICouplingPort> getCouplingPorts() throws TresosDBException
   {
      dbLoadCouplingPort(false);
      // The view reflects later adds and removes, but callers cannot change the map through it.
      return Collections.unmodifiableMap(m_couplingPorts);
   }
   @Override
   public boolean isCouplingPortOptional()
   {
      return true;
   }
   private void dbSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      dbSetCouplingPort(couplingPort, DB_SAVE_BOTH);
   }
   /**
    * Ports whose foreign key column is known to point at this row; membership lets
    * dbSetCouplingPort skip the update and dbUnsetCouplingPort know whether a NULL write is
    * needed.
    */
   private HashSet<ICouplingPort> m_dbIsSetCouplingPorts = new HashSet<ICouplingPort>(4);
   /**
    * An unsaved port is saved into this database first so it gets an id; on the associations pass
    * an already stored port is saved again with that pass. Then its
    * CouplingElement_CouplingPort_ID column is set to this id unless the set says it is already
    * done.
    */
   private void dbSetCouplingPort(ICouplingPort couplingPort, int ref) throws TresosDBException
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!couplingPort.dbIsPersistent()) {
               ((IPersistentEntity)couplingPort).dbSave(m_tresosDB, ref);
            } else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)couplingPort).dbSave(m_tresosDB, ref);
            }
            if (m_dbIsSetCouplingPorts.contains(couplingPort)) {
               return;
            }
            long otherId = couplingPort.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbSetCouplingPort");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbSetCouplingPort", 
                                           accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingElement_CouplingPort_ID"}));
               }
               // The foreign key lives on the port row: parameter 1 is this element's id,
               // parameter 2 the port's row ID.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
                        m_dbIsSetCouplingPorts.add(couplingPort);
            }
            catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * The port's foreign key is set to NULL only when both rows exist and the set records it as
    * written; the port leaves the set in every case.
    */
   private void dbUnsetCouplingPort(ICouplingPort couplingPort) 
{
      if (dbIsPersistent()) {
         if (couplingPort.dbIsPersistent() && 
              m_dbIsSetCouplingPorts.contains(couplingPort)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               long otherId = couplingPort.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbSetCouplingPort");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("CouplingElement_dbSetCouplingPort", 
                                   accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, 
                                                                  new String[]{"CouplingElement_CouplingPort_ID"}));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch(SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetCouplingPorts.remove(couplingPort);
   }
   /**
    * Loads the ports of every cached CouplingElement in one query over SYS2_CouplingPort, guarded
    * by slot 1 of the cache flags. Without recurse a set flag only makes sure the map exists; with
    * recurse this map is discarded and rebuilt from the query.
    */
   protected void dbLoadCouplingPort(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                  if (m_couplingPorts == null) {
                     m_couplingPorts = new LinkedHashMap<String,ICouplingPort>();
                  }
                  return;
               } else {
                  m_couplingPorts = null;
               }
            }
            // These names fix the column order of the port query and are passed to the port loader
            // to read each row by position.
            List<String> dbLoadAttributesCouplingPort = Arrays.asList(new String[]{"category", "uuid", "shortName", "connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType", "receiveActivity"});
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbLoadCouplingPort");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbLoadCouplingPort", 
                             accessor.createSelectRow("SYS2_CouplingPort", "ID", null, "CouplingElement_CouplingPort_ID", dbLoadAttributesCouplingPort.toArray(new String[dbLoadAttributesCouplingPort.size()])));
               }
               List<Pair<Long, ICouplingPort> > referencedIds = new ArrayList<Pair<Long,ICouplingPort>>(); 
               CouplingPort.dbClassLoadIdentifiableCouplingPort(m_tresosDB, query, dbLoadAttributesCouplingPort, recurse, referencedIds);
               boolean isDbClassLoadCouplingElement = false;
               for (Pair<Long, ICouplingPort> entry : referencedIds) {
                  long id = entry.getFirst();
                  // The last column holds the owning element's id; rows of this element go into
                  // its own map, all others to their owner found in the cache.
                  if (id == m_dbId) {
                     if (m_couplingPorts == null) {
                        m_couplingPorts = new LinkedHashMap<String,ICouplingPort>();
                     }
                     m_couplingPorts.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetCouplingPorts.add(entry.getLast());
                  }
                  else {
                     ICouplingElement other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                     // As with the references, all CouplingElement rows are loaded at most once
                     // per call when an owner is missing from the cache.
                     if ((other == null) && !isDbClassLoadCouplingElement) {
                        dbClassLoadCouplingElement(m_tresosDB, false);
                        isDbClassLoadCouplingElement = true;
                        other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof CouplingElement) {
                        if(((CouplingElement)other).m_couplingPorts == null) {
                           ((CouplingElement)other).m_couplingPorts = new LinkedHashMap<String,ICouplingPort>();
                        }
                        ((CouplingElement)other).m_couplingPorts.put(entry.getLast().getShortName(), entry.getLast());
                                ((CouplingElement)other).m_dbIsSetCouplingPorts.add(entry.getLast());
                     }
                  }
               }
               // Marking slot 1 loaded makes later calls on any CouplingElement return early; the
               // short-name cache is cleared because the child set has changed.
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
             }
            catch(TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for unsaved elements too, so callers can use m_couplingPorts without a null check
      // after this call.
      synchronized (this) {
         if (m_couplingPorts == null) {
            m_couplingPorts = new LinkedHashMap<String,ICouplingPort>();
         }
      }
   }
   /**
    * Each child goes through dbSetCouplingPort with the pass given, saving unsaved ports and
    * writing missing foreign keys.
    */
   protected void dbSaveCouplingPort(int ref) throws TresosDBException
   {
      if (dbIsPersistent()) {
         if (m_couplingPorts != null) {
            for(ICouplingPort o : m_couplingPorts.values()) {
               dbSetCouplingPort(o, ref);
            }
         }
         else {
            m_couplingPorts = new LinkedHashMap<String,ICouplingPort>();
         }
      }
   }
   /**
    * Protected wrapper that goes through the full checked setter.
    */
   protected void setCommunicationCluster_(IEthernetCluster communicationCluster)
   {
     setCommunicationCluster(communicationCluster);
   }

   /**
    * Loads and prunes the reference, then casts it to the internal EthernetCluster type.
    */
   protected EthernetCluster getCommunicationCluster_()
   {
      dbLoadCommunicationCluster(false);
      checkCommunicationCluster();
      return (EthernetCluster)m_communicationCluster;
   }

   /**
    * Same sequence as setEcuInstance: load, compare by identity, check the database, clear the old
    * foreign key, then write the new one.
    */
   @Override
   public void setCommunicationCluster(IEthernetCluster communicationCluster) throws TresosDBException
   {
      dbLoadCommunicationCluster(false);
      if (m_communicationCluster == communicationCluster) {
         return;
      }
      checkSetCommunicationCluster(communicationCluster);
      if (m_communicationCluster != null) {
         dbUnsetCommunicationCluster(m_communicationCluster);
      }
      m_communicationCluster = communicationCluster;
      if (m_communicationCluster != null) {
         dbSetCommunicationCluster(m_communicationCluster);
      }
   }
   private void checkSetCommunicationCluster(IEthernetCluster communicationCluster) throws TresosDBException
   {
      if(communicationCluster == null) {
         return;
      }
      // Fails only when both sides are bound to different databases.
      if ((dbGetTresosDB() != null) && (communicationCluster.dbGetTresosDB() != null) && (dbGetTresosDB() != communicationCluster.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   /**
    * Goes through setCommunicationCluster, so the foreign key column is set to NULL when it was
    * written.
    */
   protected void unsetAllCommunicationCluster() throws TresosDBException 
   {
      setCommunicationCluster(null);
   }
   @Override
   public IEthernetCluster getCommunicationCluster() throws TresosDBException
   {
      dbLoadCommunicationCluster(false);
      checkCommunicationCluster();
      return m_communicationCluster;
   }
   @Override
   public IEthernetCluster getValidCommunicationCluster() throws TresosDBException
   {
      // Throws instead of returning null when no cluster is referenced.
      if (!isCommunicationClusterValid()) {
         throw newInvalidQueryException("CommunicationCluster");
      }
      return getCommunicationCluster();
   }
   @Override
   public boolean isCommunicationClusterValid() throws TresosDBException
   {
      dbLoadCommunicationCluster(false);
      checkCommunicationCluster();
      return (m_communicationCluster != null);
   }
   /**
    * Required by schema, yet the getter may still return null until one is set.
    */
   @Override
   public boolean isCommunicationClusterOptional()
   {
      return false;
   }
   private void checkCommunicationCluster() throws TresosDBException 
   {
      // A referenced cluster that is no longer persistent is dropped.
      if (dbIsPersistent()) {
         if (m_communicationCluster != null) {
            if (!m_communicationCluster.dbIsPersistent()) {
               setCommunicationCluster(null);
            }
         }
      }
   }
   private void dbSetCommunicationCluster(IEthernetCluster communicationCluster) throws TresosDBException
   {
      dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
   }
   /**
    * True when CouplingElement_CommunicationCluster_ID is known to hold the current cluster's id.
    */
   private boolean m_dbIsSetCommunicationCluster = false;
   /**
    * Writes only for a persistent element, throws if the cluster is not persistent, and skips the
    * update when the flag is set.
    */
   private void dbSetCommunicationCluster(IEthernetCluster communicationCluster, int ref) throws TresosDBException
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!communicationCluster.dbIsPersistent()) {
                  throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingElement","communicationCluster",getNearestIdentifiableAsPath(),"IEthernetCluster"));
            }
            if (m_dbIsSetCommunicationCluster) {
               return;
            }
            long otherId = communicationCluster.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbSetCommunicationCluster");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbSetCommunicationCluster", 
                                           accessor.createUpdateRow("SYS2_CouplingElement", "ID", null, new String[]{"CouplingElement_CommunicationCluster_ID"}));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
                        m_dbIsSetCommunicationCluster = true;
            }
            catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Writes NULL only when the flag says the column was set; the flag is cleared in every case.
    */
   private void dbUnsetCommunicationCluster(IEthernetCluster communicationCluster) 
{
      if (dbIsPersistent()) {
         if (m_dbIsSetCommunicationCluster) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbSetCommunicationCluster");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("CouplingElement_dbSetCommunicationCluster", 
                                  accessor.createUpdateRow("SYS2_CouplingElement", "ID", null, 
                                                                 new String[]{"CouplingElement_CommunicationCluster_ID"}));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch(SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetCommunicationCluster = false;
   }
   /**
    * Loads the cluster reference for all cached CouplingElements in one join, guarded by slot 2 of
    * the cache flags; the join also passes CommunicationCluster_Type, and the rows are read by the
    * EthernetCluster loader.
    */
   protected void dbLoadCommunicationCluster(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (!recurse) {
               if (cache.isLoaded(dbGetType(), 2)) {
                  return;
               }
            }
            List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[]{"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime"});
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbLoadCommunicationCluster");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbLoadCommunicationCluster", 
                             accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", "SYS2_CouplingElement", "ID", "CouplingElement_CommunicationCluster_ID", dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
               }
               List<Pair<Long, IEthernetCluster> > referencedIds = new ArrayList<Pair<Long,IEthernetCluster>>(); 
               EthernetCluster.dbClassLoadEthernetCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);
               // Only this instance is cleared before distribution; it stays null when no row
               // names it.
               m_communicationCluster = null;
               boolean isDbClassLoadCouplingElement = false;
               for (Pair<Long, IEthernetCluster> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ICouplingElement other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadCouplingElement) {
                     dbClassLoadCouplingElement(m_tresosDB, false);
                     isDbClassLoadCouplingElement = true;
                     other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof CouplingElement) {
                     ((CouplingElement)other).m_communicationCluster = referencedId.getLast();
                              ((CouplingElement)other).m_dbIsSetCommunicationCluster = true;
                  }
               }
               // Set only on success, so a queued error leads to a retry on the next access.
               cache.setLoaded(dbGetType(), 2);
            }
            catch(TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   /**
    * Writes the foreign key after an insert or in the associations pass, unless the flag says it
    * is already written.
    */
   protected void dbSaveCommunicationCluster(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_communicationCluster != null) {   
         dbSetCommunicationCluster(m_communicationCluster, ref);
      }
   }
   /**
    * Protected wrapper that goes through the checked setter.
    */
   protected void setARPackage_(IARPackage aRPackage)
   {
     setARPackage(aRPackage);
   }

   /**
    * Loads the parent and casts it to the internal ARPackage type; unlike the reference getters
    * there is no persistence check.
    */
   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
            return (ARPackage)m_aRPackage;
   }

   /**
    * The checks run only on this path; nonRecursiveSetARPackage itself checks nothing.
    */
   @Override
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);	
   }
   /**
    * Moves the element between packages: it leaves the old package's child list, joins the new
    * one, and takes over the new package's database. Setting null instead deletes the row and
    * unbinds it, because dbUnsetARPackage calls dbDelete.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      IARPackage old = m_aRPackage;
      //remove old parent
      if (old instanceof ARPackage) {
         ((ARPackage)old).nonRecursiveRemoveCouplingElement(this);
      }
      if(aRPackage == null) {
         // m_aRPackage is cleared before dbDelete runs so the nested setARPackage(null) inside
         // dbDelete returns at its identity check instead of recursing again.
         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
      m_aRPackage = aRPackage;
      //add in new parent
      if (m_aRPackage != null) {
         if (m_aRPackage instanceof ARPackage) {
            ((ARPackage)m_aRPackage).nonRecursiveAddCouplingElement(this);
         }
         // The element adopts the new parent's database, which also rebinds its ports through
         // dbSetTresosDB.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      if(aRPackage == null) {
         return;
      }
      // An element already bound to a database without a parent counts as a root and cannot be
      // given one.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Fails only when both sides are bound to different databases.
      if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   /**
    * Detaching from the parent deletes a persistent element, see nonRecursiveSetARPackage.
    */
   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }
   @Override
   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }
   @Override
   public IARPackage getValidARPackage() throws TresosDBException
   {
      if (!isARPackageValid()) {
         throw newInvalidQueryException("ARPackage");
      }
      return getARPackage();
   }
   /**
    * Goes through getARPackage, so it loads the parent first.
    */
   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
         return getARPackage() != null;
   }
   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }
   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
      // intentionally empty
   }
   /**
    * Losing the parent deletes this element's row.
    */
   private void dbUnsetARPackage(IARPackage aRPackage) 
{
      dbDelete();
   }
   /**
    * Loads the owning package of all cached CouplingElements in one join through
    * ARPackage_CouplingElement_ID, guarded by slot 3 of the cache flags; the rows are read by the
    * ARPackage loader.
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (!recurse) {
               if (cache.isLoaded(dbGetType(), 3)) {
                  return;
               }
            }
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category", "uuid", "shortName"});
            PreparedStatement query = accessor.getPreparedStatement("CouplingElement_dbLoadARPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CouplingElement_dbLoadARPackage", 
                             accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CouplingElement", "ID", "ARPackage_CouplingElement_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
               }
               List<Pair<Long, IARPackage> > referencedIds = new ArrayList<Pair<Long,IARPackage>>(); 
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               // Only this instance is cleared before distribution; it stays null when no package
               // row names it.
               m_aRPackage = null;
               boolean isDbClassLoadCouplingElement = false;
               for (Pair<Long, IARPackage> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ICouplingElement other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadCouplingElement) {
                     dbClassLoadCouplingElement(m_tresosDB, false);
                     isDbClassLoadCouplingElement = true;
                     other = (ICouplingElement)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof CouplingElement) {
                     ((CouplingElement)other).m_aRPackage = referencedId.getLast();
                  }
               }
               // The short-name cache is cleared because the parent assignments may have changed.
               cache.setLoaded(dbGetType(), 3);
               clearShortNameCache();
            }
            catch(TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Reaches only the empty dbSetARPackage, so no database write happens for the parent link here.
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage != null) {   
         dbSetARPackage(m_aRPackage, ref);
      }
   }
   /**
    * A fresh list is returned on each call.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
   }
   /**
    * Only the ARPackage is consulted; a null package gives a null parent and makes modelHasParent
    * false.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity)getARPackage();
      if(parent != null) {
         return parent;
      }
      return null;
   }
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   
   /**
    * The new element has a random UUID and no short name, database or parent.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new CouplingElement();
   }
   
   /**
    * Only ports whose parent is this element get a name; any other entity gives null.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if((entity instanceof ICouplingPort) && (entity.modelGetParent() == this)) {
         return "couplingPort";
      }
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }

   /**
    * Built on the first call and reused as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames()
   {
      if(s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] {"couplingPort"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * A new list is built per call from the loaded port map.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getCouplingPorts_().values());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // couplingPort is the only known child name; anything else throws CODE_INVALID_TYPE.
      switch(name) {
         case "couplingPort":
            results.addAll(getCouplingPorts_().values());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
      return results;
   }
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name) {
         case "couplingPort":
            // The type check turns a wrong child into a TresosDBException instead of a
            // ClassCastException; adding then runs the full addCouplingPort checks.
            if(!(child instanceof ICouplingPort)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICouplingPort.class.getSimpleName());
            }
            addCouplingPort((ICouplingPort) child);
            break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name) {
         case "couplingPort":
            if(!(child instanceof ICouplingPort)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICouplingPort.class.getSimpleName());
            }
            // Removal is by the child's short name through removeCouplingPort.
            removeCouplingPort((ICouplingPort) child);
            break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }

   /**
    * Ports are a multi-valued child: the map can hold any number of them.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name) {
         case "couplingPort":
            return false;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name) {
         case "couplingPort":
            // Ports are reported as splitable but unordered, matching the by-name map kept here.
            return  true;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name) {
         case "couplingPort":
            return  false;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }

   /**
    * Built on first use by modelGetReferenceNames.
    */
   private static List<String> s_modelReferenceNames = null;
   
   /**
    * Reports the interface type expected for the only child name.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch(name) {
         case "couplingPort":
            return ICouplingPort.class;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }


   @Override
   public List<String> modelGetReferenceNames()
   {
      // Lists the two reference names in the order modelGetReferences fills its result.
      if(s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[] {"ecuInstance", "communicationCluster"});
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   /**
    * Each getter loads and prunes its reference, so a deleted target is absent from the result.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if(getEcuInstance() != null) {
         results.add((IClassEntity)getEcuInstance());
      }
      if(getCommunicationCluster() != null) {
         results.add((IClassEntity)getCommunicationCluster());
      }
      return results;
   }

   /**
    * Gives a list of zero or one element for a known name; unknown names throw.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "ecuInstance":
            if(getEcuInstance() != null) {
               results.add((IClassEntity)getEcuInstance());
            }
            break;
         case "communicationCluster":
            if(getCommunicationCluster() != null) {
               results.add((IClassEntity)getCommunicationCluster());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
      }
      return results;
   }

   /**
    * Neither reference is splitable or ordered, and both are single-valued.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name) {
         case "ecuInstance":
            return false;
         case "communicationCluster":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name) {
         case "ecuInstance":
            return true;
         case "communicationCluster":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name) {
         case "ecuInstance":
            return false;
         case "communicationCluster":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
      }
   }
   
   /**
    * Adding replaces any earlier target, since each reference holds one entity; the type check
    * turns a wrong entity into a TresosDBException.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name) {
         case "ecuInstance":
            if(!(ref instanceof IEcuInstance)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            setEcuInstance((IEcuInstance) ref);
            break;
                  case "communicationCluster":
            if(!(ref instanceof IEthernetCluster)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEthernetCluster.class.getSimpleName());
            }
            setCommunicationCluster((IEthernetCluster) ref);
            break;
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * The passed ref is only type-checked; the reference is cleared whatever entity it names.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name) {
         case "ecuInstance":
            if(!(ref instanceof IEcuInstance)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            setEcuInstance(null);
            break;
                  case "communicationCluster":
            if(!(ref instanceof IEthernetCluster)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEthernetCluster.class.getSimpleName());
            }
            setCommunicationCluster(null);
            break;
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name) {
         case "ecuInstance":
            return true;
         case "communicationCluster":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
      }
   }
   /**
    * Built on first use by modelGetAttributeNames.
    */
   private static List<String> s_modelAttributeNames = null;
   /**
    * Reports the interface type each reference name expects.
    */
   public Class<?> modelGetReferenceType(String name)
        {
      switch(name) {
         case "ecuInstance":
            return IEcuInstance.class;
         case "communicationCluster":
            return IEthernetCluster.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
      }
   }

   /**
    * Lists the four attributes in the same order as the database columns.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "couplingType"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * An invalid attribute gives an empty list rather than a list with null.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch(name) {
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
         case "couplingType":
            if (isCouplingTypeValid()) {
               results.add(getCouplingType());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Values are added in the attribute order, skipping invalid ones, so a position in the result
    * does not identify the attribute.
    */
   public List<Object> modelGetAttributes()
   {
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
      if (isCouplingTypeValid()) {
         results.add(getCouplingType());
      }
      return results;
   }
   /**
    * The value is cast to the attribute's type; a value of another type throws ClassCastException.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch(name) {
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         case "shortName":
            setShortName((String)value);
            break;
         case "couplingType":
            setCouplingType((CouplingElementEnum)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
      }
   }
   /**
    * The value argument is ignored; the named attribute is set invalid.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name) {
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         case "couplingType":
            setCouplingTypeInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name) {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         case "couplingType":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
      }
   }
   /**
    * Matches the casts made in modelAddAttribute.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "couplingType":
            return CouplingElementEnum.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
      }
   }
         /**
          * Only an AbstractVerifier does the checks: the inherited ones, this type's own, and with
          * recursive set each port's too. A null verifier adds MISSING_VERIFIER and any other type
          * adds INCOMPATIBLE_VERIFIER, each only when status is not null.
          */
         @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if(verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyCouplingElement(this,status);
         if(recursive) {
            for (ICouplingPort child : getCouplingPorts_().values()) {
               child.verify(verifier, true, status);
            }
         }
      }
      else if(verifier == null) {
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement"));
         }
      }
      else if(status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement"));
      }
   }
        /**
         * Definitions are looked up by the factory's model type and the entity name.
         */
        @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingElement");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingElement", attributeName);
   }
   /**
    * An unchanged name returns at once. Outside a load, an element with an ARPackage parent is
    * renamed in the parent's child map under the parent's lock, so the parent's key and the
    * element's own name change together; a parent of another type throws. During dbLoad, or
    * without a parent, only the superclass setter runs.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      if (((m_shortName == shortName)) 
        || ((m_shortName != null) && m_shortName.equals(shortName)))
        {
      return;
   }
      if (!m_dbLoop) {
      IEntity parent = getARPackage();
      if (parent != null) {
         if (parent instanceof ARPackage) {
            synchronized(parent) {
               ((ARPackage)parent).renameCouplingElement(this, shortName);
               super.setShortName(shortName);
            }
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + ARPackage.class.getSimpleName());
         }
        return;
      }     
   }
      super.setShortName(shortName);
   }   
}
