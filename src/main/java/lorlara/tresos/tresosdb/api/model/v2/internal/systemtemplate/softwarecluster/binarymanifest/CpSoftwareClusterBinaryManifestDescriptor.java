/*
 * Persists a CP software cluster binary manifest descriptor as one database row and holds its
 * links: four child maps keyed by short name, one CpSoftwareCluster reference and one parent
 * ARPackage. Each link is read lazily by a dbLoad method that checks a per-type slot (0 to 5) in
 * the accessor's PersistentEntityCache. The first load of a slot may return links of other
 * descriptors, and these are handed to those instances. dbSave inserts or updates the row and, per
 * the refs bits, writes child rows and foreign keys; setSoftwareClusterId calls it at once.
 * Clearing the parent package deletes the row.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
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

public class CpSoftwareClusterBinaryManifestDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterBinaryManifestDescriptor, IConstants, IModelElementNames {
   
   /**
    * Bit set of valid flags for attributes stored in this class; only bit 1L is used, for
    * softwareClusterId. A set bit means dbSave binds the value, a clear bit means it binds SQL
    * NULL.
    */
   private long m_validMask = 0;
   
   
   /**
    * Raw cluster id, meaningful only while bit 1L of m_validMask is set; invalidating clears the
    * bit but keeps the old number here.
    */
   protected long m_softwareClusterId;
   
   
   /**
    * Builds an unnamed, unattached instance with a fresh random UUID; newInstance uses it. No
    * short name is set, so the non-empty check of the public constructor does not apply.
    */
   protected CpSoftwareClusterBinaryManifestDescriptor ( ) {
      super();
      setUuid(UUID.randomUUID().toString());
   }
   
   
   
   /**
    * Creates an new CpSoftwareClusterBinaryManifestDescriptor and set the shortname.
    * 
    * @param shortName
    */
   public CpSoftwareClusterBinaryManifestDescriptor (String shortName) {
      super();
      // Fails before any state is set when the short name is null or empty; each instance then
      // gets its own random UUID, independent of the short name.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * getClassType returns the public interface, while dbGetType returns the concrete class; the
    * concrete class is the key for the entity cache and its loaded slots throughout this file, so
    * the two are not interchangeable.
    */
   public Class<? extends IEntity> getClassType( ) {
      return ICpSoftwareClusterBinaryManifestDescriptor.class;
   }
   
   public Class<?> dbGetType( ) {
      return CpSoftwareClusterBinaryManifestDescriptor.class;
   }
   
   @Deprecated
   public CpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, long id) {
      // Attaches to an existing row by id and reads it at once. dbLoad throws when the id is
      // negative or tresosDB is null, and returns false without touching the fields when no row
      // matches.
      m_tresosDB       = tresosDB;
      m_dbId           = id;
      dbLoad();
   }
   
   @Deprecated
   public CpSoftwareClusterBinaryManifestDescriptor (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Fills the fields from the current row of an open result whose attribute columns follow the
      // attributes list after column 1; the result stays open and belongs to the caller.
      m_tresosDB       = tresosDB;
      m_dbId           = id;
      dbLoad(result, attributes);
   }
   
   public void dbSetTresosDB (TresosDB tresosDB) {
      // The identity check ends the walk when this database is already set, so repeated calls on a
      // shared subtree stop here. Only the four child maps are walked, and maps that are still
      // null (never loaded) are skipped rather than loaded; the cluster reference and the parent
      // package are not touched.
      if ( m_tresosDB == tresosDB ) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_resourceDefinitions != null) {
         for (IBinaryManifestResourceDefinition child : m_resourceDefinitions.values()) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
      if (m_requireResources != null) {
         for (IBinaryManifestRequireResource child : m_requireResources.values()) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
      if (m_metaDataFields != null) {
         for (IBinaryManifestMetaDataField child : m_metaDataFields.values()) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
      if (m_provideResources != null) {
         for (IBinaryManifestProvideResource child : m_provideResources.values()) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
   }
   
   public static LinkedHashSet<ICpSoftwareClusterBinaryManifestDescriptor> dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is kept in the accessor under its name and built on first use. It selects
      // ids only, so with attributes passed as null each new instance is read by its own dbLoad
      // query.
      PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_selectIds", accessor.createSelectIds("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, null));
      }
      return dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(tresosDB, selectIds, null, recurse);
   }
   
   public static ICpSoftwareClusterBinaryManifestDescriptor dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A select for one row by ID is created under its name on every call instead of being looked
      // up first. The id goes into parameter 1; if binding fails the error is queued and null is
      // returned.
      PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_selectClassById", accessor.createSelectRowById("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ICpSoftwareClusterBinaryManifestDescriptor> loadedClasses = dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(tresosDB, selectClassById, null, recurse);
      // The first loaded entity, or null when the row does not exist or loading failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   public static LinkedHashSet<ICpSoftwareClusterBinaryManifestDescriptor> dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Runs the statement and turns each row into a cached entity. Errors are queued rather than
    * thrown, and the entities built so far are returned, so the result is never null, only
    * possibly empty.
    */
   public static LinkedHashSet<ICpSoftwareClusterBinaryManifestDescriptor> dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>> referingIds) {
      LinkedHashSet<ICpSoftwareClusterBinaryManifestDescriptor> classes = new LinkedHashSet<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held while the result is read, so other code that synchronizes on
         // the same accessor cannot run its statements in between.
         synchronized ( accessor ) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if ( result == null ) {
               return classes;
            }
            // When the caller wants referring ids, the owner's foreign key is read from the last
            // column of each row; for example a result with five columns gives getLong(5). The
            // count is read once from the metadata, before the loop.
            int columns = referingIds != null ? result.getMetaData().getColumnCount(): -1;
            while ( result.next() ) {
               // Null comes back only after a queued SQL error for that row; the row is skipped
               // and reading goes on.
               ICpSoftwareClusterBinaryManifestDescriptor o = dbClassLoadCreateClassCpSoftwareClusterBinaryManifestDescriptor(tresosDB, result, attributes);
               if ( o == null ) {
                  continue;
               }
               classes.add(o);
               if ( referingIds != null ) {
                  referingIds.add(new Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced links are loaded after the lock is released and the result is closed, one
         // entity at a time through its own dbLoadReferenced.
         if ( recurse ) {
            for (ICpSoftwareClusterBinaryManifestDescriptor o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   
   public static LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> dbClassLoadIdentifiableCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableCpSoftwareClusterBinaryManifestDescriptor(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Same as the set variant but keyed by short name. When two rows share a short name, the later
    * entity replaces the earlier one in the map and keeps the first one's position, while
    * referingIds still receives a pair for both rows.
    */
   public static LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> dbClassLoadIdentifiableCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>> referingIds) {
      LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> classes = new LinkedHashMap<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if ( result == null ) {
               return classes;
            }
            int columns = referingIds != null ? result.getMetaData().getColumnCount(): -1;
            while ( result.next() ) {
               ICpSoftwareClusterBinaryManifestDescriptor o = dbClassLoadCreateClassCpSoftwareClusterBinaryManifestDescriptor(tresosDB, result, attributes);
               if ( o == null ) {
                  continue;
               }
               classes.put(o.getShortName(), o);
               if ( referingIds != null ) {
                  referingIds.add(new Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if ( recurse ) {
            for (ICpSoftwareClusterBinaryManifestDescriptor o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   
   private static ICpSoftwareClusterBinaryManifestDescriptor dbClassLoadCreateClassCpSoftwareClusterBinaryManifestDescriptor(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The lookup by concrete class and id makes each row map to one shared instance; an
         // entity already cached is returned as it is, without re-reading its columns.
         ICpSoftwareClusterBinaryManifestDescriptor o = (ICpSoftwareClusterBinaryManifestDescriptor) accessor.getPersistentEntityCache().getEntity(CpSoftwareClusterBinaryManifestDescriptor.class, id);
         if (o == null) {
            // Without an attribute list, the constructor issues its own single-row query; with
            // one, it reads the current row of this result. A TresosDBException from either
            // constructor is not caught here.
            if (attributes == null) {
               o = new CpSoftwareClusterBinaryManifestDescriptor(tresosDB, id);
            } else {
               o = new CpSoftwareClusterBinaryManifestDescriptor(tresosDB, id, result, attributes);
            }
            // Registered only after construction has finished, so a constructor that throws leaves
            // nothing in the cache.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }
   
   public boolean dbLoad( ) throws TresosDBException {
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both guards throw instead of queueing an error, because a load needs a row id and a
      // database.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized ( accessor ) {
         
         boolean ownQuery = false;
         
         // Either argument being null means the caller supplied no usable row, so the entity
         // queries its own row with a fixed attribute list and closes that result afterwards.
         if ( result == null || attributes == null ) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_selectClassSingleAttributes");
            // This order fixes the layout of the select built below: the four attributes follow
            // column 1, in columns 2 to 5.
            String[] attrs = new String[] {"category", "uuid", "shortName", "softwareClusterId"};
            
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for the id returns false, and the fields keep their previous values.
               if ( result == null || !result.next() ) {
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
            // While m_dbLoop is true, setSoftwareClusterId still calls dbSave, but dbSave returns
            // at once, and setShortName skips the parent rename. Without the flag, loaded values
            // would be written straight back while they are being read.
            m_dbLoop  = true;
            int idx = 0;
            // The column index is the attribute's list position plus 2: one because JDBC counts
            // from 1, one for column 1 ahead of the attributes. In the default list category is at
            // 0, so column 2, and softwareClusterId is at 3, so column 5. A name missing from a
            // caller's list gives indexOf -1 and so column 1, which means caller lists must
            // contain all four names.
            idx = attributes.indexOf("category") + 2; 
            // Validity is decided from the column type in the result metadata: a column typed
            // Types.NULL marks the attribute invalid instead of storing a value.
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
            idx = attributes.indexOf("softwareClusterId") + 2; 
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSoftwareClusterId(result.getLong(idx));
            } else {
               setSoftwareClusterIdInvalid();
            }
            
            // Only a result opened here is closed; a caller's result stays open for the caller's
            // own loop.
            if (ownQuery) {
               result.close();
            }
            
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally so that a failed read does not leave later saves switched off.
            m_dbLoop  = false;
         }
         
         // Reached only after a successful read; the early returns above leave m_customAttributes
         // as it was.
         m_customAttributes = null;
         return true;
      }
   }
   
   /**
    * Loads all six links in this order. Each loader returns early once its cache slot is marked
    * loaded, so after the first successful load, calls for further descriptors issue no more
    * queries for that link type.
    */
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadResourceDefinition( false );
      dbLoadRequireResource( false );
      dbLoadCpSoftwareCluster( false );
      dbLoadMetaDataField( false );
      dbLoadProvideResource( false );
      dbLoadARPackage( false );
   }
   
   public void dbSave( ) throws TresosDBException {
      // Saves only an entity that already has a database and an id; on a new entity it does
      // nothing, so the automatic save in setSoftwareClusterId has no effect before the first
      // explicit save. It passes null, which is the route to the update path for a saved entity.
      if ( m_tresosDB != null && m_dbId >= 0 ) {
         dbSave(null, DB_SAVE_BOTH);
      } 
   }
   
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Set while dbLoad copies columns into fields; saving then would write half-loaded values
      // back.
      if ( m_dbLoop ) {
         return;
      }
      // An entity with an id in one database cannot be saved into another one; an entity without
      // an id may still switch.
      if ( (tresosDB != null) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must carry at least one bit of DB_SAVE_BOTH, otherwise there is nothing to save.
      if ( (refs & DB_SAVE_BOTH) == 0 ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Saving into an explicit database when the entity already has an id does nothing unless
      // only associations are asked for. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity
      // returns here, while dbSave(db, DB_SAVE_ASSOCIATIONS) goes on to refresh the links.
      if ( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }
      // Null means the entity's own database; otherwise the argument becomes the entity's database
      // before anything is written.
      if ( tresosDB == null ) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB  = tresosDB;
      }
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent package has to be in the same database, so a child cannot be saved while its
      // parent is attached elsewhere or not at all.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // A transaction is opened only when none is running. An outer caller's transaction is joined
      // and left for that caller to commit or roll back.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if ( !hasTransaction ) {
            accessor.beginTransaction();
         }
         
         // refs == DB_SAVE_ASSOCIATIONS only refreshes links and never writes the row, so the entity must already
         // have an id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // This throw passes through the finally block below, which rolls back a transaction
            // opened here.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Association-only pass: each child group is saved with DB_SAVE_ASSOCIATIONS, which
            // also re-saves persistent children so their own links are refreshed; the cluster and
            // package links follow.
            dbSaveResourceDefinition( DB_SAVE_ASSOCIATIONS );
            dbSaveRequireResource( DB_SAVE_ASSOCIATIONS );
            dbSaveCpSoftwareCluster( DB_SAVE_ASSOCIATIONS );
            dbSaveMetaDataField( DB_SAVE_ASSOCIATIONS );
            dbSaveProvideResource( DB_SAVE_ASSOCIATIONS );
            dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
         } else if (m_dbId < 0) {
            
            // Insert path for an entity without an id. The parameters follow the column array: 1
            // category, 2 uuid, 3 shortName, 4 softwareClusterId.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_insertSingleAttributes", accessor.createInsertRow("SYS2_CpSoftwareClusterBinaryManifestDescriptor", null, new String[] {"category", "uuid", "shortName", "softwareClusterId"}));
               }
               // Each invalid attribute is stored as SQL NULL, which dbLoad turns back into an
               // invalid attribute.
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(1, getCategory());
               } else {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  insertSingleAttributes.setString(2, getUuid());
               } else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(3, getShortName());
               } else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isSoftwareClusterIdValid()) {
                  insertSingleAttributes.setLong(4, getSoftwareClusterId());
               } else {
                  insertSingleAttributes.setNull(4, Types.INTEGER);
               }
               // Exactly one inserted row is required. Otherwise the error is queued and the
               // return skips the commit, so the finally block rolls back a transaction opened
               // here.
               if ( accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new row id is taken from the accessor right after the insert; the child and
               // link writes below bind it as the foreign key value.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            // Custom attributes and the cache entry come after the id. Child rows are then written
            // with DB_SAVE_ENTITY, and children that are not yet persistent are saved before their
            // foreign key is set.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            dbSaveResourceDefinition( DB_SAVE_ENTITY );
            dbSaveRequireResource( DB_SAVE_ENTITY );
            dbSaveMetaDataField( DB_SAVE_ENTITY );
            dbSaveProvideResource( DB_SAVE_ENTITY );
            // Links are written only when the association bit is set. This is the only place where
            // the insert path writes the cluster reference, and the cluster must already be
            // persistent, or dbSetCpSoftwareCluster throws.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveResourceDefinition( DB_SAVE_ASSOCIATIONS );
               dbSaveRequireResource( DB_SAVE_ASSOCIATIONS );
               dbSaveCpSoftwareCluster( DB_SAVE_ASSOCIATIONS );
               dbSaveMetaDataField( DB_SAVE_ASSOCIATIONS );
               dbSaveProvideResource( DB_SAVE_ASSOCIATIONS );
               dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
            }
         } else {
            // Update path for a saved entity: the same four bindings as the insert, plus the row
            // id as parameter 5 for the WHERE clause. Children and links are not written on this
            // path.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_updateSingleAttributes", accessor.createUpdateRow("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, new String[] {"category", "uuid", "shortName", "softwareClusterId"}));
               }
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(1, getCategory());
               } else {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(2, getUuid());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(3, getShortName());
               } else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isSoftwareClusterIdValid()) {
                  updateSingleAttributes.setLong(4, getSoftwareClusterId());
               } else {
                  updateSingleAttributes.setNull(4, Types.INTEGER);
               }
               updateSingleAttributes.setLong(5, m_dbId);
               // Any count other than one updated row, such as 0 when the row no longer exists, is
               // queued as an error, and the uncommitted transaction is left to the finally block.
               if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterBinaryManifestDescriptor"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         
         // Commits only a transaction that was opened here.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally { 
         // A transaction still open at this point means the commit was not reached because of an
         // early return, a throw or an SQL error, so the transaction opened here is rolled back.
         // An outer transaction is never touched.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }
   
   public void dbDelete( ) throws TresosDBException {
      // An entity that is not persistent has nothing to delete.
      if ( !dbIsPersistent() ) {
         return;
      }
      // All links are cleared before the row goes: children are detached and their foreign keys
      // set to NULL, then the cluster key is cleared, then the parent.
      this.unsetAllResourceDefinition();
      this.unsetAllRequireResource();
      this.unsetAllMetaDataField();
      this.unsetAllProvideResource();
      this.unsetAllCpSoftwareCluster();
      // Clearing the parent runs nonRecursiveSetARPackage(null), whose dbUnsetARPackage calls
      // dbDelete again. That inner call finds every link already empty, deletes the row and
      // detaches the entity, which the check below then detects.
      this.unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() ) {
         return;
      }
      
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if ( !hasTransaction ) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_removeSingleAttributes", accessor.deleteRowById("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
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
      // Runs after the transaction block in every case. The entity leaves the cache and is
      // detached with id -1, so a later dbSave with a database inserts it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId     = -1;
   }
   
   /**
    * The shared factory singleton, whatever database the entity is in.
    */
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   
   
   
   /**
    * Child maps keyed by short name, in insertion order. Null means not yet loaded; every accessor
    * runs the matching dbLoad first, and that always leaves the map non-null.
    */
   private LinkedHashMap<String, IBinaryManifestResourceDefinition> m_resourceDefinitions   = null;
   private LinkedHashMap<String, IBinaryManifestRequireResource> m_requireResources   = null;
   /**
    * Single reference and parent package. Unlike the maps, these stay null when there is no link.
    */
   private ICpSoftwareCluster m_cpSoftwareCluster   = null;
   private LinkedHashMap<String, IBinaryManifestMetaDataField> m_metaDataFields   = null;
   private LinkedHashMap<String, IBinaryManifestProvideResource> m_provideResources   = null;
   private IARPackage m_aRPackage   = null;
   
   
   /**
    * Sets the value and its valid bit, then saves at once; on an entity without a database or id
    * the save does nothing.
    */
   public synchronized void setSoftwareClusterId(long softwareClusterId ) throws TresosDBException {
      m_softwareClusterId = softwareClusterId;
      m_validMask |= 1L;
      dbSave();
   }
   
   /**
    * Returns the stored number even when the valid bit is clear: 0 on a fresh entity, or the last
    * value after setSoftwareClusterIdInvalid.
    */
   public synchronized long getSoftwareClusterId( ) {
      return m_softwareClusterId;
   }
   
   /**
    * Checked variant that throws instead of returning a value whose valid bit is clear.
    */
   public synchronized long getValidSoftwareClusterId() throws TresosDBException {
      if ( !isSoftwareClusterIdValid() ) {
         throw newInvalidQueryException("SoftwareClusterId");
      }
      return getSoftwareClusterId();
   }
   
   public synchronized boolean isSoftwareClusterIdValid() {
      return (m_validMask & 1L) == 1L;
   }
   
   public synchronized boolean isSoftwareClusterIdOptional() {
      return true;
   }
   
   public synchronized void setSoftwareClusterIdInvalid() throws TresosDBException {
      // Clears only the bit, so the next save writes NULL; the number itself stays in the field.
      m_validMask &= ~1L;
      dbSave();
   }
   
   
   
   
   
   
   /**
    * Replaces the whole collection. Every current child is removed, iterating over a copy because
    * removal changes the live map, and then each value of the given map is added. The given map's
    * keys are ignored because children are keyed by their own short names, and a null map just
    * empties the collection.
    */
   protected void setResourceDefinitions_(Map<String, IBinaryManifestResourceDefinition> resourceDefinitions) {
      Map<String, ? extends IBinaryManifestResourceDefinition> entities = getResourceDefinitions();
      if (entities != null) {
         for (IBinaryManifestResourceDefinition entity : new ArrayList<IBinaryManifestResourceDefinition>(entities.values())) {
            removeResourceDefinition(entity);
         }
      }
      
      if (resourceDefinitions != null) {
         for (IBinaryManifestResourceDefinition entity : resourceDefinitions.values()) {
            addResourceDefinition(entity);
         }
      }
   }
   
   /**
    * Returns the live internal map cast to the concrete child type, not a copy, so callers see
    * later changes and their own changes reach this entity directly.
    */
   protected LinkedHashMap<String, BinaryManifestResourceDefinition> getResourceDefinitions_() {
      dbLoadResourceDefinition(false);
      Object result = m_resourceDefinitions;
      return ((LinkedHashMap<String, BinaryManifestResourceDefinition>) result);
   }
   
   
   /**
    * Adding the same instance again does nothing, while a different instance with a short name
    * already in use throws CODE_DUPLICATE_ENTRY naming the existing child's path. The map is not
    * changed here: after the checks, the child's
    * nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor receives this descriptor, so the
    * child must be a BinaryManifestResourceDefinition or the cast fails.
    */
   public void addResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException {
      Assert.assertNotNull("resourceDefinition", resourceDefinition);
      Assert.assertNotEmpty("resourceDefinition.getShortName()", resourceDefinition.getShortName());
      dbLoadResourceDefinition(false);
      if ( m_resourceDefinitions.containsKey(resourceDefinition.getShortName()) ) {
         if ( m_resourceDefinitions.get(resourceDefinition.getShortName()) == resourceDefinition ) {
            return;
         }
         final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_resourceDefinitions.get(resourceDefinition.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + resourceDefinition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      
      checkAddResourceDefinition(resourceDefinition);
      
      ((BinaryManifestResourceDefinition) resourceDefinition).nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(this);
   }
   
   /**
    * Low-level add without a duplicate check, so a child with the same short name overwrites the
    * entry. It also writes the child's foreign key when this entity is persistent, and clears the
    * short-name cache.
    */
   public void nonRecursiveAddResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException {
      dbLoadResourceDefinition(false);
      m_resourceDefinitions.put(resourceDefinition.getShortName(), resourceDefinition);
      dbSetResourceDefinition(resourceDefinition);
      clearShortNameCache();
   }
   
   
   /**
    * A child that is in a database but has no parent is a root and cannot be placed under this
    * descriptor. Children from a different database are refused. The last check applies the
    * superclass rule for new named children.
    */
   private void checkAddResourceDefinition( IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException {
      if ( resourceDefinition == null ) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) resourceDefinition).modelGetParent();
      if (resourceDefinition.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if (dbGetTresosDB() != null && resourceDefinition.dbGetTresosDB() != null && dbGetTresosDB() != resourceDefinition.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   
      if (resourceDefinition instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) resourceDefinition);
      }
      
   }
   
   
   /**
    * Matches by short name only, so an argument whose name is in the map removes that entry even
    * when a different instance holds it. On a match the argument's back reference is cleared and
    * its foreign key set to NULL; an unknown name does nothing.
    */
   public void removeResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException {
      Assert.assertNotNull("resourceDefinition", resourceDefinition);
      Assert.assertNotEmpty("resourceDefinition.getShortName()", resourceDefinition.getShortName());
      dbLoadResourceDefinition(false);
      if (m_resourceDefinitions.containsKey(resourceDefinition.getShortName())) {
         m_resourceDefinitions.remove(resourceDefinition.getShortName());
         resourceDefinition.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetResourceDefinition(resourceDefinition);
         clearShortNameCache();
      }
   }
   
   /**
    * Like removeResourceDefinition, but it leaves the child's back reference as it is; only the
    * map entry and the foreign key are removed.
    */
   public void nonRecursiveRemoveResourceDefinition( IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException {
      Assert.assertNotNull("resourceDefinition", resourceDefinition);
      Assert.assertNotEmpty("resourceDefinition.getShortName()", resourceDefinition.getShortName());
      dbLoadResourceDefinition(false);
      if (m_resourceDefinitions.containsKey(resourceDefinition.getShortName())) {
         m_resourceDefinitions.remove(resourceDefinition.getShortName());
         dbUnsetResourceDefinition(resourceDefinition);
         clearShortNameCache();
      }
   }
   
   /**
    * Rebuilds the map so that the renamed child keeps its position: keys a, b, c with b renamed to
    * x become a, x, c. Only the map key changes; the child's own short name and the database are
    * untouched. It throws when the child is not stored under its current name or when the new name
    * is taken.
    */
   @Deprecated
   @Internal
   public void renameResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition, String newShortName) throws TresosDBException {
      Assert.assertNotNull("resourceDefinition", resourceDefinition);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadResourceDefinition(false);
      if ( m_resourceDefinitions.get(resourceDefinition.getShortName()) != resourceDefinition ) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if ( m_resourceDefinitions.containsKey(newShortName) ) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      LinkedHashMap<String, IBinaryManifestResourceDefinition> newResourceDefinitions = new LinkedHashMap<>(m_resourceDefinitions.size());
      for ( IBinaryManifestResourceDefinition child : m_resourceDefinitions.values() ) {
         final String shortname = (child == resourceDefinition ? newShortName : child.getShortName() );
         newResourceDefinitions.put(shortname, child);
      }
      m_resourceDefinitions = newResourceDefinitions;
      clearShortNameCache();
   }
   
   /**
    * Detaches every child, iterating over a copy so the loop is not disturbed if a child's setter
    * changes this map; the map is cleared afterwards in any case.
    */
   protected void unsetAllResourceDefinition() throws TresosDBException {
      dbLoadResourceDefinition(false);
      if ( m_resourceDefinitions == null ) {
         return;
      }
      for ( IBinaryManifestResourceDefinition resourceDefinition : new ArrayList<>(m_resourceDefinitions.values() )) {
         resourceDefinition.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetResourceDefinition(resourceDefinition);
      }
      m_resourceDefinitions.clear();
      clearShortNameCache();
   }
   
   /**
    * A read-only view over the live map that follows later adds and removes. The map is never null
    * after dbLoadResourceDefinition, so a descriptor without definitions gets an empty view, not
    * null.
    */
   @Override
   public Map<String, ? extends IBinaryManifestResourceDefinition> getResourceDefinitions() throws TresosDBException {
      dbLoadResourceDefinition(false);
      return Collections.unmodifiableMap(m_resourceDefinitions);
   }
   
   
   public boolean isResourceDefinitionOptional() {
      return true;
   }
   
   
   private void dbSetResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException {
      dbSetResourceDefinition(resourceDefinition, DB_SAVE_BOTH);
   }
   
   /**
    * Children whose foreign key already points at this row, found through the children's equals
    * and hashCode. It stops dbSetResourceDefinition from repeating the update and lets
    * dbUnsetResourceDefinition skip children that were never linked.
    */
   private HashSet<IBinaryManifestResourceDefinition> m_dbIsSetResourceDefinitions = new HashSet<>(4);
   
   /**
    * Acts only for a persistent descriptor. A child without an id is saved first so that it has
    * one; a persistent child is saved again only in an association pass, which refreshes its own
    * links. The foreign key is then written once: parameter 1 is this row's id, and parameter 2
    * selects the child's row.
    */
   private void dbSetResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            if ( !resourceDefinition.dbIsPersistent() ) {
               ((IPersistentEntity) resourceDefinition).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
               ((IPersistentEntity) resourceDefinition).dbSave(m_tresosDB, ref);
            }
            if ( !m_dbIsSetResourceDefinitions.contains(resourceDefinition) ) {
               long otherId = resourceDefinition.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetResourceDefinition");
               try {
                  if ( query == null ) {
                     query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetResourceDefinition", accessor.createUpdateRow("SYS2_BinaryManifestResourceDefinition", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_ResourceDefinition_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Marked only after the update ran without an exception, so a failed write is
                  // tried again on the next save.
                  m_dbIsSetResourceDefinitions.add(resourceDefinition);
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
    * Writes NULL into the child's foreign key only when both sides are persistent and the link was
    * recorded. The record is dropped in every case, so a later set writes the key again.
    */
   private void dbUnsetResourceDefinition( IBinaryManifestResourceDefinition resourceDefinition ) {
      if ( dbIsPersistent() && resourceDefinition.dbIsPersistent() && m_dbIsSetResourceDefinitions.contains(resourceDefinition)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            long otherId = resourceDefinition.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetResourceDefinition");
            try {
               if ( query == null ) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetResourceDefinition", accessor.createUpdateRow("SYS2_BinaryManifestResourceDefinition", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_ResourceDefinition_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetResourceDefinitions.remove(resourceDefinition);
   }
   
   /**
    * Child loader for cache slot 0. Once the slot is loaded, a plain call only makes sure the map
    * exists; with recurse this map is dropped and the query runs again.
    */
   protected void dbLoadResourceDefinition( boolean recurse ) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(),0)) {
               if ( !recurse ) {
                  if ( m_resourceDefinitions == null ) {
                     m_resourceDefinitions = new LinkedHashMap<>(); 
                  }
                  return;
               } else {
                  m_resourceDefinitions = null;
               }
            }
            // The same column list object goes to the select builder and to the child loader, so
            // both use one column order.
            List<String> dbLoadAttributesResourceDefinition = Arrays.asList(new String[] {"category", "uuid", "shortName"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadResourceDefinition");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadResourceDefinition", accessor.createSelectRow("SYS2_BinaryManifestResourceDefinition", "ID", null, "CpSoftwareClusterBinaryManifestDescriptor_ResourceDefinition_ID", dbLoadAttributesResourceDefinition.toArray(new String[dbLoadAttributesResourceDefinition.size()])));
               }
               
               // Each pair from the load holds the owning descriptor's id and the child entity.
               List<Pair<Long, IBinaryManifestResourceDefinition>> referencedIds = new ArrayList<>();
               BinaryManifestResourceDefinition.dbClassLoadIdentifiableBinaryManifestResourceDefinition(m_tresosDB, query, dbLoadAttributesResourceDefinition, recurse, referencedIds);
               
               boolean isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = false;
               for (Pair<Long, IBinaryManifestResourceDefinition> entry : referencedIds) {
                  long id = entry.getFirst();
                  // Children owned by this descriptor go into its map and are marked as already
                  // linked, so a save does not rewrite their keys.
                  if ( id == m_dbId ) {
                     if ( m_resourceDefinitions == null ) {
                        m_resourceDefinitions = new LinkedHashMap<>();
                     }
                     m_resourceDefinitions.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetResourceDefinitions.add(entry.getLast());
                     continue;
                  }
                  // A child owned by another descriptor is handed to that instance. If the owner
                  // is not cached, all descriptors are class-loaded, at most once per call, and
                  // the lookup is retried. For example, rows owned by 7, 7 and 9 seen from
                  // descriptor 7 put two children here and one into descriptor 9's map. A child
                  // whose owner is still not found is dropped.
                  ICpSoftwareClusterBinaryManifestDescriptor other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  if (other == null && isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor == false) {
                     CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, false);
                     isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = true;
                     other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  }
                  
                  if ( other instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                     if ( ((CpSoftwareClusterBinaryManifestDescriptor) other).m_resourceDefinitions == null ) {
                        ((CpSoftwareClusterBinaryManifestDescriptor) other).m_resourceDefinitions = new LinkedHashMap<>();
                     }
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_resourceDefinitions.put(entry.getLast().getShortName(), entry.getLast());
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_dbIsSetResourceDefinitions.add(entry.getLast());
                  }
               }
               
               // The slot is marked for the whole type, so other descriptors skip the query and
               // rely on the distribution above.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for entities that are not persistent too, and after a failed query, so the map is
      // never null afterwards.
      synchronized (this) {
         if ( m_resourceDefinitions == null ) {
            m_resourceDefinitions = new LinkedHashMap<>(); 
         }
      }
   }
   
   /**
    * Writes each child's row and foreign key with the given ref; a map that is still null (never
    * loaded) becomes empty and nothing is written.
    */
   protected void dbSaveResourceDefinition(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_resourceDefinitions != null) {
            for (IBinaryManifestResourceDefinition o : m_resourceDefinitions.values()) {
               dbSetResourceDefinition(o, ref);
            }
         } else {
            m_resourceDefinitions = new LinkedHashMap<>(); 
         }
      }
   }
   
   
   
   
   
   
   /**
    * The replace-all pattern of setResourceDefinitions_, applied to the require-resource map.
    */
   protected void setRequireResources_(Map<String, IBinaryManifestRequireResource> requireResources) {
      Map<String, ? extends IBinaryManifestRequireResource> entities = getRequireResources();
      if (entities != null) {
         for (IBinaryManifestRequireResource entity : new ArrayList<IBinaryManifestRequireResource>(entities.values())) {
            removeRequireResource(entity);
         }
      }
      
      if (requireResources != null) {
         for (IBinaryManifestRequireResource entity : requireResources.values()) {
            addRequireResource(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, BinaryManifestRequireResource> getRequireResources_() {
      dbLoadRequireResource(false);
      Object result = m_requireResources;
      return ((LinkedHashMap<String, BinaryManifestRequireResource>) result);
   }
   
   
   /**
    * Same rules as addResourceDefinition: the identical instance is ignored, a name clash throws,
    * and the link is made by the child's nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor,
    * which needs a BinaryManifestRequireResource.
    */
   public void addRequireResource(IBinaryManifestRequireResource requireResource) throws TresosDBException {
      Assert.assertNotNull("requireResource", requireResource);
      Assert.assertNotEmpty("requireResource.getShortName()", requireResource.getShortName());
      dbLoadRequireResource(false);
      if ( m_requireResources.containsKey(requireResource.getShortName()) ) {
         if ( m_requireResources.get(requireResource.getShortName()) == requireResource ) {
            return;
         }
         final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_requireResources.get(requireResource.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + requireResource.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      
      checkAddRequireResource(requireResource);
      
      ((BinaryManifestRequireResource) requireResource).nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(this);
   }
   
   /**
    * Unchecked put plus the foreign key write; a child with the same short name is overwritten.
    */
   public void nonRecursiveAddRequireResource(IBinaryManifestRequireResource requireResource) throws TresosDBException {
      dbLoadRequireResource(false);
      m_requireResources.put(requireResource.getShortName(), requireResource);
      dbSetRequireResource(requireResource);
      clearShortNameCache();
   }
   
   
   /**
    * Root, cross-database and short-name checks, the same as for resource definitions.
    */
   private void checkAddRequireResource( IBinaryManifestRequireResource requireResource) throws TresosDBException {
      if ( requireResource == null ) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) requireResource).modelGetParent();
      if (requireResource.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if (dbGetTresosDB() != null && requireResource.dbGetTresosDB() != null && dbGetTresosDB() != requireResource.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   
      if (requireResource instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) requireResource);
      }
      
   }
   
   
   /**
    * Removes by short name only; the argument's back reference is cleared even if another instance
    * held that name.
    */
   public void removeRequireResource(IBinaryManifestRequireResource requireResource) throws TresosDBException {
      Assert.assertNotNull("requireResource", requireResource);
      Assert.assertNotEmpty("requireResource.getShortName()", requireResource.getShortName());
      dbLoadRequireResource(false);
      if (m_requireResources.containsKey(requireResource.getShortName())) {
         m_requireResources.remove(requireResource.getShortName());
         requireResource.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetRequireResource(requireResource);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveRequireResource( IBinaryManifestRequireResource requireResource) throws TresosDBException {
      Assert.assertNotNull("requireResource", requireResource);
      Assert.assertNotEmpty("requireResource.getShortName()", requireResource.getShortName());
      dbLoadRequireResource(false);
      if (m_requireResources.containsKey(requireResource.getShortName())) {
         m_requireResources.remove(requireResource.getShortName());
         dbUnsetRequireResource(requireResource);
         clearShortNameCache();
      }
   }
   
   /**
    * Rename of the map key only, keeping the position, as in renameResourceDefinition.
    */
   @Deprecated
   @Internal
   public void renameRequireResource(IBinaryManifestRequireResource requireResource, String newShortName) throws TresosDBException {
      Assert.assertNotNull("requireResource", requireResource);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadRequireResource(false);
      if ( m_requireResources.get(requireResource.getShortName()) != requireResource ) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if ( m_requireResources.containsKey(newShortName) ) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      LinkedHashMap<String, IBinaryManifestRequireResource> newRequireResources = new LinkedHashMap<>(m_requireResources.size());
      for ( IBinaryManifestRequireResource child : m_requireResources.values() ) {
         final String shortname = (child == requireResource ? newShortName : child.getShortName() );
         newRequireResources.put(shortname, child);
      }
      m_requireResources = newRequireResources;
      clearShortNameCache();
   }
   
   /**
    * Detaches every require resource; dbDelete uses it before the row is removed.
    */
   protected void unsetAllRequireResource() throws TresosDBException {
      dbLoadRequireResource(false);
      if ( m_requireResources == null ) {
         return;
      }
      for ( IBinaryManifestRequireResource requireResource : new ArrayList<>(m_requireResources.values() )) {
         requireResource.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetRequireResource(requireResource);
      }
      m_requireResources.clear();
      clearShortNameCache();
   }
   
   /**
    * Read-only live view, empty rather than null once loaded.
    */
   @Override
   public Map<String, ? extends IBinaryManifestRequireResource> getRequireResources() throws TresosDBException {
      dbLoadRequireResource(false);
      return Collections.unmodifiableMap(m_requireResources);
   }
   
   
   public boolean isRequireResourceOptional() {
      return true;
   }
   
   
   private void dbSetRequireResource(IBinaryManifestRequireResource requireResource) throws TresosDBException {
      dbSetRequireResource(requireResource, DB_SAVE_BOTH);
   }
   
   /**
    * Require resources whose RequireResource_ID column already holds this descriptor's id.
    */
   private HashSet<IBinaryManifestRequireResource> m_dbIsSetRequireResources = new HashSet<>(4);
   
   /**
    * Require and provide resources share the SYS2_BinaryManifestResource table, but each role has
    * its own foreign key column; this method writes only the RequireResource column, with the same
    * save-first order as for resource definitions.
    */
   private void dbSetRequireResource(IBinaryManifestRequireResource requireResource, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            if ( !requireResource.dbIsPersistent() ) {
               ((IPersistentEntity) requireResource).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
               ((IPersistentEntity) requireResource).dbSave(m_tresosDB, ref);
            }
            if ( !m_dbIsSetRequireResources.contains(requireResource) ) {
               long otherId = requireResource.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetRequireResource");
               try {
                  if ( query == null ) {
                     query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetRequireResource", accessor.createUpdateRow("SYS2_BinaryManifestResource", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_RequireResource_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetRequireResources.add(requireResource);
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
    * Clears the RequireResource column of the child's row only when a link was recorded; the
    * record is dropped in every case.
    */
   private void dbUnsetRequireResource( IBinaryManifestRequireResource requireResource ) {
      if ( dbIsPersistent() && requireResource.dbIsPersistent() && m_dbIsSetRequireResources.contains(requireResource)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            long otherId = requireResource.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetRequireResource");
            try {
               if ( query == null ) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetRequireResource", accessor.createUpdateRow("SYS2_BinaryManifestResource", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_RequireResource_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetRequireResources.remove(requireResource);
   }
   
   /**
    * Loader for cache slot 1. Unlike the resource definition query, the select builder also
    * receives the BinaryManifestResource_Type column name.
    */
   protected void dbLoadRequireResource( boolean recurse ) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(),1)) {
               if ( !recurse ) {
                  if ( m_requireResources == null ) {
                     m_requireResources = new LinkedHashMap<>(); 
                  }
                  return;
               } else {
                  m_requireResources = null;
               }
            }
            // The columns requested for each require resource, in one order shared by the select
            // builder and the child loader.
            List<String> dbLoadAttributesRequireResource = Arrays.asList(new String[] {"globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "connectionIsMandatory"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadRequireResource");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadRequireResource", accessor.createSelectRow("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", "CpSoftwareClusterBinaryManifestDescriptor_RequireResource_ID", dbLoadAttributesRequireResource.toArray(new String[dbLoadAttributesRequireResource.size()])));
               }
               
               List<Pair<Long, IBinaryManifestRequireResource>> referencedIds = new ArrayList<>();
               BinaryManifestRequireResource.dbClassLoadIdentifiableBinaryManifestRequireResource(m_tresosDB, query, dbLoadAttributesRequireResource, recurse, referencedIds);
               
               boolean isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = false;
               // Distribution as in dbLoadResourceDefinition: this descriptor's children go into
               // its own map, and others go to their owner after at most one class load of all
               // descriptors.
               for (Pair<Long, IBinaryManifestRequireResource> entry : referencedIds) {
                  long id = entry.getFirst();
                  if ( id == m_dbId ) {
                     if ( m_requireResources == null ) {
                        m_requireResources = new LinkedHashMap<>();
                     }
                     m_requireResources.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetRequireResources.add(entry.getLast());
                     continue;
                  }
                  ICpSoftwareClusterBinaryManifestDescriptor other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  if (other == null && isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor == false) {
                     CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, false);
                     isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = true;
                     other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  }
                  
                  if ( other instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                     if ( ((CpSoftwareClusterBinaryManifestDescriptor) other).m_requireResources == null ) {
                        ((CpSoftwareClusterBinaryManifestDescriptor) other).m_requireResources = new LinkedHashMap<>();
                     }
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_requireResources.put(entry.getLast().getShortName(), entry.getLast());
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_dbIsSetRequireResources.add(entry.getLast());
                  }
               }
               
               // Marking slot 1 makes every later plain call of this method, on any descriptor,
               // return early.
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if ( m_requireResources == null ) {
            m_requireResources = new LinkedHashMap<>(); 
         }
      }
   }
   
   /**
    * Association or entity save of each require resource; a map never loaded just becomes empty.
    */
   protected void dbSaveRequireResource(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_requireResources != null) {
            for (IBinaryManifestRequireResource o : m_requireResources.values()) {
               dbSetRequireResource(o, ref);
            }
         } else {
            m_requireResources = new LinkedHashMap<>(); 
         }
      }
   }
   
   
   
   
   
   
   /**
    * Forwards to setCpSoftwareCluster with all its checks.
    */
   protected void setCpSoftwareCluster_(ICpSoftwareCluster cpSoftwareCluster) {
      setCpSoftwareCluster(cpSoftwareCluster);
   }
   
   /**
    * Returns the reference cast to the concrete CpSoftwareCluster, after the same load and stale
    * check as the public getter.
    */
   protected CpSoftwareCluster getCpSoftwareCluster_() {
      dbLoadCpSoftwareCluster(false);
      checkCpSoftwareCluster();
      return (CpSoftwareCluster) m_cpSoftwareCluster;
   }
   
   /**
    * Setting the current value does nothing. Otherwise the old key is cleared first, which also
    * resets m_dbIsSetCpSoftwareCluster; without that reset dbSetCpSoftwareCluster would find the
    * flag still true and skip writing the new id. Null only clears the link.
    */
   @Override
   public void setCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
      dbLoadCpSoftwareCluster(false);
      if (m_cpSoftwareCluster == cpSoftwareCluster) {
         return;
      }
      checkSetCpSoftwareCluster(cpSoftwareCluster);
      if ( m_cpSoftwareCluster != null ) {
         dbUnsetCpSoftwareCluster(m_cpSoftwareCluster);
      }
      m_cpSoftwareCluster = cpSoftwareCluster;
      if ( m_cpSoftwareCluster != null ) {
         dbSetCpSoftwareCluster(m_cpSoftwareCluster);
      }
      
   }
   
   
   /**
    * Refuses only a cluster from a different database; null and unattached clusters pass.
    */
   private void checkSetCpSoftwareCluster( ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
      if ( cpSoftwareCluster == null ) {
         return;
      }
      if (dbGetTresosDB() != null && cpSoftwareCluster.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareCluster.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
   
   /**
    * dbDelete uses this to clear the cluster key before the row goes.
    */
   protected void unsetAllCpSoftwareCluster() throws TresosDBException {
      setCpSoftwareCluster((ICpSoftwareCluster) null);
   }
   
   /**
    * The stale check can clear the reference as a side effect, so this read may write NULL to the
    * database.
    */
   @Override
   public ICpSoftwareCluster getCpSoftwareCluster() throws TresosDBException {
      dbLoadCpSoftwareCluster(false);
      checkCpSoftwareCluster();
      return m_cpSoftwareCluster;
   }
   
   /**
    * Throws when no cluster is linked after the load and the stale check.
    */
   @Override
   public ICpSoftwareCluster getValidCpSoftwareCluster() throws TresosDBException {
      if ( !isCpSoftwareClusterValid() ) {
         throw newInvalidQueryException("CpSoftwareCluster");
      }
      return getCpSoftwareCluster();
   }
   
   @Override
   public boolean isCpSoftwareClusterValid() throws TresosDBException {
      dbLoadCpSoftwareCluster(false);
      checkCpSoftwareCluster();
      return m_cpSoftwareCluster != null;
   }
   
   
   @Override
   public boolean isCpSoftwareClusterOptional() {
      return true;
   }
   
   /**
    * A persistent descriptor drops a link to a cluster that is no longer persistent, for example
    * one deleted since the link was loaded, and clears the column through setCpSoftwareCluster.
    */
   private void checkCpSoftwareCluster() throws TresosDBException {
      if ( dbIsPersistent() && m_cpSoftwareCluster != null && !m_cpSoftwareCluster.dbIsPersistent() ) {
         setCpSoftwareCluster( (ICpSoftwareCluster) null);
      }
   }
   
   private void dbSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
      dbSetCpSoftwareCluster(cpSoftwareCluster, DB_SAVE_BOTH);
   }
   
   /**
    * True once this row's cluster column holds the current cluster's id. One flag is enough
    * because there is only one reference.
    */
   private boolean m_dbIsSetCpSoftwareCluster = false;
   
   /**
    * Unlike children, a cluster is never saved from here: referencing an unsaved cluster throws
    * CODE_STATE. The key is on this descriptor's own row, so parameter 1 is the cluster id and
    * parameter 2 this row's id, the reverse of the child updates.
    */
   private void dbSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            if (!cpSoftwareCluster.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareClusterBinaryManifestDescriptor", "cpSoftwareCluster", getNearestIdentifiableAsPath(), "ICpSoftwareCluster"));
            }
            if ( m_dbIsSetCpSoftwareCluster == false ) {
               long otherId = cpSoftwareCluster.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetCpSoftwareCluster");
               try {
                  if ( query == null ) {
                     query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetCpSoftwareCluster", accessor.createUpdateRow("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_CpSoftwareCluster_ID"}));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetCpSoftwareCluster = true;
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
    * Writes NULL to this row's cluster column if a link was written. The argument is not used, and
    * the flag is reset in every case.
    */
   private void dbUnsetCpSoftwareCluster( ICpSoftwareCluster cpSoftwareCluster ) {
      if ( dbIsPersistent() && m_dbIsSetCpSoftwareCluster ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetCpSoftwareCluster");
            try {
               if ( query == null ) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetCpSoftwareCluster", accessor.createUpdateRow("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_CpSoftwareCluster_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetCpSoftwareCluster = false;
   }
   
   /**
    * Loader for slot 2. The select joins the cluster table with this table over the cluster
    * column, and the loop reads the first value of each pair as a descriptor id.
    */
   protected void dbLoadCpSoftwareCluster( boolean recurse ) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if ( !recurse && cache.isLoaded(dbGetType(), 2) ) {
               return;
            }
            List<String> dbLoadAttributesCpSoftwareCluster = Arrays.asList(new String[]{"category", "uuid", "shortName", "softwareClusterId"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadCpSoftwareCluster");
            try {
               if ( query == null) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadCpSoftwareCluster", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareCluster", "ID", null, "SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", "CpSoftwareClusterBinaryManifestDescriptor_CpSoftwareCluster_ID", dbLoadAttributesCpSoftwareCluster.toArray(new String[dbLoadAttributesCpSoftwareCluster.size()])));
               }
               List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<>();
               CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesCpSoftwareCluster, recurse, referencedIds);
               
               // Cleared before the distribution, so this descriptor has no cluster unless the
               // join lists it.
               m_cpSoftwareCluster = null;
               boolean isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = false;
               for (Pair<Long, ICpSoftwareCluster> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ICpSoftwareClusterBinaryManifestDescriptor other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(), id);
                  if (other == null && isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor == false) {
                     CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, false);
                     isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = true;
                     other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  }
                  // Each descriptor found, this one included, gets its cluster and the flag saying
                  // its column is already written, so a later save does not repeat the update.
                  if ( other instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_cpSoftwareCluster = referencedId.getLast();
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_dbIsSetCpSoftwareCluster = true;
                  }
               }
               cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Rewrites the cluster key only when a cluster is linked; while the flag is set, no statement
    * is issued.
    */
   protected void dbSaveCpSoftwareCluster(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_cpSoftwareCluster != null) {
         dbSetCpSoftwareCluster(m_cpSoftwareCluster, ref);
      }
   }
   
   
   
   
   
   
   /**
    * The replace-all pattern over the metadata field map, with each field keyed by its own short
    * name.
    */
   protected void setMetaDataFields_(Map<String, IBinaryManifestMetaDataField> metaDataFields) {
      Map<String, ? extends IBinaryManifestMetaDataField> entities = getMetaDataFields();
      if (entities != null) {
         for (IBinaryManifestMetaDataField entity : new ArrayList<IBinaryManifestMetaDataField>(entities.values())) {
            removeMetaDataField(entity);
         }
      }
      
      if (metaDataFields != null) {
         for (IBinaryManifestMetaDataField entity : metaDataFields.values()) {
            addMetaDataField(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, BinaryManifestMetaDataField> getMetaDataFields_() {
      dbLoadMetaDataField(false);
      Object result = m_metaDataFields;
      return ((LinkedHashMap<String, BinaryManifestMetaDataField>) result);
   }
   
   
   /**
    * Same add rules as for resource definitions; the linking call needs a
    * BinaryManifestMetaDataField implementation.
    */
   public void addMetaDataField(IBinaryManifestMetaDataField metaDataField) throws TresosDBException {
      Assert.assertNotNull("metaDataField", metaDataField);
      Assert.assertNotEmpty("metaDataField.getShortName()", metaDataField.getShortName());
      dbLoadMetaDataField(false);
      if ( m_metaDataFields.containsKey(metaDataField.getShortName()) ) {
         if ( m_metaDataFields.get(metaDataField.getShortName()) == metaDataField ) {
            return;
         }
         final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_metaDataFields.get(metaDataField.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + metaDataField.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      
      checkAddMetaDataField(metaDataField);
      
      ((BinaryManifestMetaDataField) metaDataField).nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(this);
   }
   
   /**
    * Unchecked put and key write for a metadata field.
    */
   public void nonRecursiveAddMetaDataField(IBinaryManifestMetaDataField metaDataField) throws TresosDBException {
      dbLoadMetaDataField(false);
      m_metaDataFields.put(metaDataField.getShortName(), metaDataField);
      dbSetMetaDataField(metaDataField);
      clearShortNameCache();
   }
   
   
   private void checkAddMetaDataField( IBinaryManifestMetaDataField metaDataField) throws TresosDBException {
      if ( metaDataField == null ) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) metaDataField).modelGetParent();
      if (metaDataField.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if (dbGetTresosDB() != null && metaDataField.dbGetTresosDB() != null && dbGetTresosDB() != metaDataField.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   
      if (metaDataField instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) metaDataField);
      }
      
   }
   
   
   /**
    * Removal matched by short name, clearing the argument's back reference and its key.
    */
   public void removeMetaDataField(IBinaryManifestMetaDataField metaDataField) throws TresosDBException {
      Assert.assertNotNull("metaDataField", metaDataField);
      Assert.assertNotEmpty("metaDataField.getShortName()", metaDataField.getShortName());
      dbLoadMetaDataField(false);
      if (m_metaDataFields.containsKey(metaDataField.getShortName())) {
         m_metaDataFields.remove(metaDataField.getShortName());
         metaDataField.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetMetaDataField(metaDataField);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveMetaDataField( IBinaryManifestMetaDataField metaDataField) throws TresosDBException {
      Assert.assertNotNull("metaDataField", metaDataField);
      Assert.assertNotEmpty("metaDataField.getShortName()", metaDataField.getShortName());
      dbLoadMetaDataField(false);
      if (m_metaDataFields.containsKey(metaDataField.getShortName())) {
         m_metaDataFields.remove(metaDataField.getShortName());
         dbUnsetMetaDataField(metaDataField);
         clearShortNameCache();
      }
   }
   
   /**
    * Rename of the map key only, keeping the field's position.
    */
   @Deprecated
   @Internal
   public void renameMetaDataField(IBinaryManifestMetaDataField metaDataField, String newShortName) throws TresosDBException {
      Assert.assertNotNull("metaDataField", metaDataField);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadMetaDataField(false);
      if ( m_metaDataFields.get(metaDataField.getShortName()) != metaDataField ) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if ( m_metaDataFields.containsKey(newShortName) ) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      LinkedHashMap<String, IBinaryManifestMetaDataField> newMetaDataFields = new LinkedHashMap<>(m_metaDataFields.size());
      for ( IBinaryManifestMetaDataField child : m_metaDataFields.values() ) {
         final String shortname = (child == metaDataField ? newShortName : child.getShortName() );
         newMetaDataFields.put(shortname, child);
      }
      m_metaDataFields = newMetaDataFields;
      clearShortNameCache();
   }
   
   /**
    * Detaches every metadata field over a copy, then clears the map.
    */
   protected void unsetAllMetaDataField() throws TresosDBException {
      dbLoadMetaDataField(false);
      if ( m_metaDataFields == null ) {
         return;
      }
      for ( IBinaryManifestMetaDataField metaDataField : new ArrayList<>(m_metaDataFields.values() )) {
         metaDataField.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetMetaDataField(metaDataField);
      }
      m_metaDataFields.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IBinaryManifestMetaDataField> getMetaDataFields() throws TresosDBException {
      dbLoadMetaDataField(false);
      return Collections.unmodifiableMap(m_metaDataFields);
   }
   
   
   public boolean isMetaDataFieldOptional() {
      return true;
   }
   
   
   private void dbSetMetaDataField(IBinaryManifestMetaDataField metaDataField) throws TresosDBException {
      dbSetMetaDataField(metaDataField, DB_SAVE_BOTH);
   }
   
   /**
    * Metadata fields whose MetaDataField_ID column in SYS2_BinaryManifestAddressableObject already
    * holds this id.
    */
   private HashSet<IBinaryManifestMetaDataField> m_dbIsSetMetaDataFields = new HashSet<>(4);
   
   /**
    * Metadata fields are rows of SYS2_BinaryManifestAddressableObject, linked through the
    * MetaDataField_ID column with the same save-first order as the other children.
    */
   private void dbSetMetaDataField(IBinaryManifestMetaDataField metaDataField, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            if ( !metaDataField.dbIsPersistent() ) {
               ((IPersistentEntity) metaDataField).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
               ((IPersistentEntity) metaDataField).dbSave(m_tresosDB, ref);
            }
            if ( !m_dbIsSetMetaDataFields.contains(metaDataField) ) {
               long otherId = metaDataField.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetMetaDataField");
               try {
                  if ( query == null ) {
                     query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetMetaDataField", accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_MetaDataField_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetMetaDataFields.add(metaDataField);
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
    * Sets the MetaDataField_ID column of the field's row to NULL when a link was recorded.
    */
   private void dbUnsetMetaDataField( IBinaryManifestMetaDataField metaDataField ) {
      if ( dbIsPersistent() && metaDataField.dbIsPersistent() && m_dbIsSetMetaDataFields.contains(metaDataField)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            long otherId = metaDataField.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetMetaDataField");
            try {
               if ( query == null ) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetMetaDataField", accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_MetaDataField_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetMetaDataFields.remove(metaDataField);
   }
   
   /**
    * Loader for slot 3. The select also receives the BinaryManifestAddressableObject_Type column
    * name.
    */
   protected void dbLoadMetaDataField( boolean recurse ) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(),3)) {
               if ( !recurse ) {
                  if ( m_metaDataFields == null ) {
                     m_metaDataFields = new LinkedHashMap<>(); 
                  }
                  return;
               } else {
                  m_metaDataFields = null;
               }
            }
            // Besides the naming columns, this list requests address, symbol, size and value for
            // each field.
            List<String> dbLoadAttributesMetaDataField = Arrays.asList(new String[] {"address", "symbol", "category", "uuid", "shortName", "size", "value"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadMetaDataField");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadMetaDataField", accessor.createSelectRow("SYS2_BinaryManifestAddressableObject", "ID", "BinaryManifestAddressableObject_Type", "CpSoftwareClusterBinaryManifestDescriptor_MetaDataField_ID", dbLoadAttributesMetaDataField.toArray(new String[dbLoadAttributesMetaDataField.size()])));
               }
               
               List<Pair<Long, IBinaryManifestMetaDataField>> referencedIds = new ArrayList<>();
               BinaryManifestMetaDataField.dbClassLoadIdentifiableBinaryManifestMetaDataField(m_tresosDB, query, dbLoadAttributesMetaDataField, recurse, referencedIds);
               
               boolean isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = false;
               // The same owner distribution as the other child loaders, with one class load of
               // all descriptors at most.
               for (Pair<Long, IBinaryManifestMetaDataField> entry : referencedIds) {
                  long id = entry.getFirst();
                  if ( id == m_dbId ) {
                     if ( m_metaDataFields == null ) {
                        m_metaDataFields = new LinkedHashMap<>();
                     }
                     m_metaDataFields.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetMetaDataFields.add(entry.getLast());
                     continue;
                  }
                  ICpSoftwareClusterBinaryManifestDescriptor other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  if (other == null && isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor == false) {
                     CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, false);
                     isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = true;
                     other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  }
                  
                  if ( other instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                     if ( ((CpSoftwareClusterBinaryManifestDescriptor) other).m_metaDataFields == null ) {
                        ((CpSoftwareClusterBinaryManifestDescriptor) other).m_metaDataFields = new LinkedHashMap<>();
                     }
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_metaDataFields.put(entry.getLast().getShortName(), entry.getLast());
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_dbIsSetMetaDataFields.add(entry.getLast());
                  }
               }
               
               // Marking slot 3 covers every descriptor of this type.
               cache.setLoaded(dbGetType(), 3);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if ( m_metaDataFields == null ) {
            m_metaDataFields = new LinkedHashMap<>(); 
         }
      }
   }
   
   /**
    * Association or entity save of each metadata field; a null map becomes empty.
    */
   protected void dbSaveMetaDataField(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_metaDataFields != null) {
            for (IBinaryManifestMetaDataField o : m_metaDataFields.values()) {
               dbSetMetaDataField(o, ref);
            }
         } else {
            m_metaDataFields = new LinkedHashMap<>(); 
         }
      }
   }
   
   
   
   
   
   
   /**
    * The replace-all pattern over the provide-resource map.
    */
   protected void setProvideResources_(Map<String, IBinaryManifestProvideResource> provideResources) {
      Map<String, ? extends IBinaryManifestProvideResource> entities = getProvideResources();
      if (entities != null) {
         for (IBinaryManifestProvideResource entity : new ArrayList<IBinaryManifestProvideResource>(entities.values())) {
            removeProvideResource(entity);
         }
      }
      
      if (provideResources != null) {
         for (IBinaryManifestProvideResource entity : provideResources.values()) {
            addProvideResource(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, BinaryManifestProvideResource> getProvideResources_() {
      dbLoadProvideResource(false);
      Object result = m_provideResources;
      return ((LinkedHashMap<String, BinaryManifestProvideResource>) result);
   }
   
   
   /**
    * Same add rules again; the linking call needs a BinaryManifestProvideResource.
    */
   public void addProvideResource(IBinaryManifestProvideResource provideResource) throws TresosDBException {
      Assert.assertNotNull("provideResource", provideResource);
      Assert.assertNotEmpty("provideResource.getShortName()", provideResource.getShortName());
      dbLoadProvideResource(false);
      if ( m_provideResources.containsKey(provideResource.getShortName()) ) {
         if ( m_provideResources.get(provideResource.getShortName()) == provideResource ) {
            return;
         }
         final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_provideResources.get(provideResource.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + provideResource.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      
      checkAddProvideResource(provideResource);
      
      ((BinaryManifestProvideResource) provideResource).nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(this);
   }
   
   /**
    * Unchecked put and key write for a provide resource.
    */
   public void nonRecursiveAddProvideResource(IBinaryManifestProvideResource provideResource) throws TresosDBException {
      dbLoadProvideResource(false);
      m_provideResources.put(provideResource.getShortName(), provideResource);
      dbSetProvideResource(provideResource);
      clearShortNameCache();
   }
   
   
   private void checkAddProvideResource( IBinaryManifestProvideResource provideResource) throws TresosDBException {
      if ( provideResource == null ) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) provideResource).modelGetParent();
      if (provideResource.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if (dbGetTresosDB() != null && provideResource.dbGetTresosDB() != null && dbGetTresosDB() != provideResource.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   
      if (provideResource instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) provideResource);
      }
      
   }
   
   
   /**
    * Removal matched by short name, as for the other child groups.
    */
   public void removeProvideResource(IBinaryManifestProvideResource provideResource) throws TresosDBException {
      Assert.assertNotNull("provideResource", provideResource);
      Assert.assertNotEmpty("provideResource.getShortName()", provideResource.getShortName());
      dbLoadProvideResource(false);
      if (m_provideResources.containsKey(provideResource.getShortName())) {
         m_provideResources.remove(provideResource.getShortName());
         provideResource.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetProvideResource(provideResource);
         clearShortNameCache();
      }
   }
   
   /**
    * Removes the entry and its key but keeps the child's back reference.
    */
   public void nonRecursiveRemoveProvideResource( IBinaryManifestProvideResource provideResource) throws TresosDBException {
      Assert.assertNotNull("provideResource", provideResource);
      Assert.assertNotEmpty("provideResource.getShortName()", provideResource.getShortName());
      dbLoadProvideResource(false);
      if (m_provideResources.containsKey(provideResource.getShortName())) {
         m_provideResources.remove(provideResource.getShortName());
         dbUnsetProvideResource(provideResource);
         clearShortNameCache();
      }
   }
   
   /**
    * Rename of the map key only, keeping the resource's position.
    */
   @Deprecated
   @Internal
   public void renameProvideResource(IBinaryManifestProvideResource provideResource, String newShortName) throws TresosDBException {
      Assert.assertNotNull("provideResource", provideResource);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadProvideResource(false);
      if ( m_provideResources.get(provideResource.getShortName()) != provideResource ) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if ( m_provideResources.containsKey(newShortName) ) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      LinkedHashMap<String, IBinaryManifestProvideResource> newProvideResources = new LinkedHashMap<>(m_provideResources.size());
      for ( IBinaryManifestProvideResource child : m_provideResources.values() ) {
         final String shortname = (child == provideResource ? newShortName : child.getShortName() );
         newProvideResources.put(shortname, child);
      }
      m_provideResources = newProvideResources;
      clearShortNameCache();
   }
   
   /**
    * Detaches every provide resource over a copy, then clears the map.
    */
   protected void unsetAllProvideResource() throws TresosDBException {
      dbLoadProvideResource(false);
      if ( m_provideResources == null ) {
         return;
      }
      for ( IBinaryManifestProvideResource provideResource : new ArrayList<>(m_provideResources.values() )) {
         provideResource.setCpSoftwareClusterBinaryManifestDescriptor(null);
         dbUnsetProvideResource(provideResource);
      }
      m_provideResources.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IBinaryManifestProvideResource> getProvideResources() throws TresosDBException {
      dbLoadProvideResource(false);
      return Collections.unmodifiableMap(m_provideResources);
   }
   
   
   public boolean isProvideResourceOptional() {
      return true;
   }
   
   
   private void dbSetProvideResource(IBinaryManifestProvideResource provideResource) throws TresosDBException {
      dbSetProvideResource(provideResource, DB_SAVE_BOTH);
   }
   
   /**
    * Provide resources whose ProvideResource_ID column already holds this id.
    */
   private HashSet<IBinaryManifestProvideResource> m_dbIsSetProvideResources = new HashSet<>(4);
   
   /**
    * Writes the ProvideResource column of the shared SYS2_BinaryManifestResource table; the
    * RequireResource column of the same table is left to the require-resource methods.
    */
   private void dbSetProvideResource(IBinaryManifestProvideResource provideResource, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            if ( !provideResource.dbIsPersistent() ) {
               ((IPersistentEntity) provideResource).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
               ((IPersistentEntity) provideResource).dbSave(m_tresosDB, ref);
            }
            if ( !m_dbIsSetProvideResources.contains(provideResource) ) {
               long otherId = provideResource.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetProvideResource");
               try {
                  if ( query == null ) {
                     query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetProvideResource", accessor.createUpdateRow("SYS2_BinaryManifestResource", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_ProvideResource_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetProvideResources.add(provideResource);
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
    * Sets the ProvideResource column to NULL when a link was recorded.
    */
   private void dbUnsetProvideResource( IBinaryManifestProvideResource provideResource ) {
      if ( dbIsPersistent() && provideResource.dbIsPersistent() && m_dbIsSetProvideResources.contains(provideResource)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {
            long otherId = provideResource.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetProvideResource");
            try {
               if ( query == null ) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbSetProvideResource", accessor.createUpdateRow("SYS2_BinaryManifestResource", "ID", null, new String[] {"CpSoftwareClusterBinaryManifestDescriptor_ProvideResource_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetProvideResources.remove(provideResource);
   }
   
   /**
    * Loader for slot 4, reading SYS2_BinaryManifestResource over the ProvideResource column with
    * the type column passed as well.
    */
   protected void dbLoadProvideResource( boolean recurse ) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(),4)) {
               if ( !recurse ) {
                  if ( m_provideResources == null ) {
                     m_provideResources = new LinkedHashMap<>(); 
                  }
                  return;
               } else {
                  m_provideResources = null;
               }
            }
            // numberOfNotifierSets and supportsMultipleNotifierSets take the place of the
            // connectionIsMandatory column of the require-resource list.
            List<String> dbLoadAttributesProvideResource = Arrays.asList(new String[] {"globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "numberOfNotifierSets", "supportsMultipleNotifierSets"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadProvideResource");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadProvideResource", accessor.createSelectRow("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", "CpSoftwareClusterBinaryManifestDescriptor_ProvideResource_ID", dbLoadAttributesProvideResource.toArray(new String[dbLoadAttributesProvideResource.size()])));
               }
               
               List<Pair<Long, IBinaryManifestProvideResource>> referencedIds = new ArrayList<>();
               BinaryManifestProvideResource.dbClassLoadIdentifiableBinaryManifestProvideResource(m_tresosDB, query, dbLoadAttributesProvideResource, recurse, referencedIds);
               
               boolean isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = false;
               // The owner distribution, as for the other child groups.
               for (Pair<Long, IBinaryManifestProvideResource> entry : referencedIds) {
                  long id = entry.getFirst();
                  if ( id == m_dbId ) {
                     if ( m_provideResources == null ) {
                        m_provideResources = new LinkedHashMap<>();
                     }
                     m_provideResources.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetProvideResources.add(entry.getLast());
                     continue;
                  }
                  ICpSoftwareClusterBinaryManifestDescriptor other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  if (other == null && isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor == false) {
                     CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, false);
                     isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = true;
                     other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  }
                  
                  if ( other instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                     if ( ((CpSoftwareClusterBinaryManifestDescriptor) other).m_provideResources == null ) {
                        ((CpSoftwareClusterBinaryManifestDescriptor) other).m_provideResources = new LinkedHashMap<>();
                     }
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_provideResources.put(entry.getLast().getShortName(), entry.getLast());
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_dbIsSetProvideResources.add(entry.getLast());
                  }
               }
               
               // Marking slot 4 covers every descriptor of this type.
               cache.setLoaded(dbGetType(), 4);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if ( m_provideResources == null ) {
            m_provideResources = new LinkedHashMap<>(); 
         }
      }
   }
   
   /**
    * Association or entity save of each provide resource; a null map becomes empty.
    */
   protected void dbSaveProvideResource(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_provideResources != null) {
            for (IBinaryManifestProvideResource o : m_provideResources.values()) {
               dbSetProvideResource(o, ref);
            }
         } else {
            m_provideResources = new LinkedHashMap<>(); 
         }
      }
   }
   
   
   
   
   
   
   /**
    * Forwards to setARPackage, so the checks apply, and so does the delete when the value is null.
    */
   protected void setARPackage_( IARPackage aRPackage ) {
      setARPackage(aRPackage);
   }
   
   /**
    * Casts to the concrete ARPackage, so another IARPackage implementation fails here.
    */
   protected ARPackage getARPackage_() {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }
   
   /**
    * The checks run first, then the two-sided relink in nonRecursiveSetARPackage. The identity
    * return means an unchanged parent costs nothing beyond the load.
    */
   @Override
   public void setARPackage(IARPackage aRPackage ) throws TresosDBException {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }
   
   /**
    * Relinks without the checks of setARPackage.
    */
   public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      // The old package first drops this descriptor from its own list through its non-recursive
      // remove.
      final IARPackage old =  m_aRPackage;
      if ( old instanceof ARPackage ) {
         ((ARPackage) old).nonRecursiveRemoveCpSoftwareClusterBinaryManifestDescriptor(this);
      }
      // Clearing the parent deletes this entity: dbUnsetARPackage runs dbDelete and the entity is
      // then detached from its database. The field is nulled before the delete because dbDelete's
      // own unsetAllARPackage would otherwise find a parent still set and clear it again,
      // recursing.
      if ( aRPackage == null ) {
         m_aRPackage = null;
         dbUnsetARPackage( old );
         dbSetTresosDB(null);
      }
      // A new package adds this descriptor to its list. The entity then takes the package's
      // database, which dbSetTresosDB passes on to all loaded children.
      m_aRPackage = aRPackage;
      if ( m_aRPackage != null ) {
         if ( m_aRPackage instanceof ARPackage ) {
            ((ARPackage) m_aRPackage).nonRecursiveAddCpSoftwareClusterBinaryManifestDescriptor(this);
         }
         dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
         dbSetARPackage( m_aRPackage );
      }
   }
   
   
   /**
    * A descriptor that is in a database but has no parent is a root and may not get one. Packages
    * in another database are refused, and null always passes.
    */
   private void checkSetARPackage( IARPackage aRPackage) throws TresosDBException {
      if ( aRPackage == null ) {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
   
   /**
    * On a persistent entity, clearing the parent ends in dbDelete.
    */
   protected void unsetAllARPackage() throws TresosDBException {
      setARPackage((IARPackage) null);
   }
   
   /**
    * Loads the parent link on first use; null when there is none.
    */
   public IARPackage getARPackage() throws TresosDBException {
      dbLoadARPackage(false);
      return m_aRPackage;
   }
   
   public IARPackage getValidARPackage() throws TresosDBException {
      if ( !isARPackageValid() ) {
         throw newInvalidQueryException("ARPackage");
      }
      return getARPackage();
   }
   
   /**
    * Valid means a parent package is linked after loading.
    */
   public boolean isARPackageValid() throws TresosDBException {
      return getARPackage() != null;
   }
   
   public boolean isARPackageOptional() {
      return true;
   }
   
   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   /**
    * This side writes no column for the package link; dbLoadARPackage reads it through a join with
    * CMN2_ARPackage.
    */
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
      // Do nothing
   }
   
   /**
    * The argument is ignored, and the whole entity is deleted with its rows and links, not only
    * the package link.
    */
   private void dbUnsetARPackage( IARPackage aRPackage) {
      dbDelete();
   }
   
   /**
    * Loader for slot 5, using the same join pattern as the cluster load over the
    * ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID column. There is no map here, so
    * nothing is created when the slot is already loaded.
    */
   protected void dbLoadARPackage( boolean recurse ) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if ( !recurse && cache.isLoaded(this.dbGetType(), 5) ) {
               return;
            }
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category", "uuid", "shortName"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadARPackage");
            try {
               if ( query == null ) {
                  query = accessor.createPreparedStatement("CpSoftwareClusterBinaryManifestDescriptor_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", "ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
               }
               
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               
               // Cleared first, so this descriptor has no parent unless the join lists it; each
               // descriptor found gets its package.
               m_aRPackage = null;
               boolean isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = false;
               for (Pair<Long, IARPackage> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ICpSoftwareClusterBinaryManifestDescriptor other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(this.dbGetType(), id);
                  if (other == null && isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor == false) {
                     CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, false);
                     isDbClassLoadCpSoftwareClusterBinaryManifestDescriptor = true;
                     other = (ICpSoftwareClusterBinaryManifestDescriptor) cache.getEntity(dbGetType(),id);
                  }
                  
                  if ( other instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                     ((CpSoftwareClusterBinaryManifestDescriptor) other).m_aRPackage = referencedId.getLast();
                  }
               }
               cache.setLoaded(this.dbGetType(), 5);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Reached only from the association passes of dbSave; dbSetARPackage writes nothing.
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_aRPackage != null) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }
   
   
   
   /**
    * Declares ARPackage and AUTOSAR as parent types, while modelGetParent only reads the ARPackage
    * link.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }
   
   /**
    * The parent is the ARPackage link, loaded on demand; it is null for a root or a detached
    * entity.
    */
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getARPackage();
      if ( parent != null ) {
         return parent;
      }
      return null;
   }
   
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   /**
    * An empty, unattached instance of the same type, with a new UUID and no short name.
    */
   @Override
   public IClassEntity newInstance() {
      return new CpSoftwareClusterBinaryManifestDescriptor();
   }
   
   /**
    * Returns the role under which a direct child of this descriptor is stored, tested in a fixed
    * order. An entity whose parent is another object, or whose type is not listed, gives null.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      if (entity instanceof IBinaryManifestResourceDefinition && entity.modelGetParent() == this) {
         return "resourceDefinition";
      }
      if (entity instanceof IBinaryManifestRequireResource && entity.modelGetParent() == this) {
         return "requireResource";
      }
      if (entity instanceof IBinaryManifestMetaDataField && entity.modelGetParent() == this) {
         return "metaDataField";
      }
      if (entity instanceof IBinaryManifestProvideResource && entity.modelGetParent() == this) {
         return "provideResource";
      }
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      return true;
   }
   
   
   /**
    * Built lazily without a lock; a race can only build two equal lists, since the content is
    * fixed.
    */
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         final List<String> modelChildNames = Arrays.asList(new String[]{"resourceDefinition", "requireResource", "metaDataField", "provideResource"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   /**
    * All children in group order: resource definitions, require resources, metadata fields, then
    * provide resources, each in insertion order. The result is a new list, so changing it leaves
    * the maps alone.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<>();
      results.addAll(getResourceDefinitions_().values());
      results.addAll(getRequireResources_().values());
      results.addAll(getMetaDataFields_().values());
      results.addAll(getProvideResources_().values());
      return results;
   }
   /**
    * One group by role name; any other name throws CODE_INVALID_TYPE.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<>();
      switch (name) {
         case "resourceDefinition":
            results.addAll(getResourceDefinitions_().values());
            break;
         case "requireResource":
            results.addAll(getRequireResources_().values());
            break;
         case "metaDataField":
            results.addAll(getMetaDataFields_().values());
            break;
         case "provideResource":
            results.addAll(getProvideResources_().values());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   /**
    * Checks the child's type for the role, then uses the typed add method with its duplicate-name
    * rules.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "resourceDefinition": {
            if (!(child instanceof IBinaryManifestResourceDefinition)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestResourceDefinition.class.getSimpleName());
            }
            addResourceDefinition((IBinaryManifestResourceDefinition)child);
            break;
         }
         case "requireResource": {
            if (!(child instanceof IBinaryManifestRequireResource)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestRequireResource.class.getSimpleName());
            }
            addRequireResource((IBinaryManifestRequireResource)child);
            break;
         }
         case "metaDataField": {
            if (!(child instanceof IBinaryManifestMetaDataField)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestMetaDataField.class.getSimpleName());
            }
            addMetaDataField((IBinaryManifestMetaDataField)child);
            break;
         }
         case "provideResource": {
            if (!(child instanceof IBinaryManifestProvideResource)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestProvideResource.class.getSimpleName());
            }
            addProvideResource((IBinaryManifestProvideResource)child);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   /**
    * Uses the typed remove methods, so a child is matched by its short name.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         case "resourceDefinition": {
            if (!(child instanceof IBinaryManifestResourceDefinition)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestResourceDefinition.class.getSimpleName());
            }
            removeResourceDefinition((IBinaryManifestResourceDefinition)child);
            break;
         }
         case "requireResource": {
            if (!(child instanceof IBinaryManifestRequireResource)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestRequireResource.class.getSimpleName());
            }
            removeRequireResource((IBinaryManifestRequireResource)child);
            break;
         }
         case "metaDataField": {
            if (!(child instanceof IBinaryManifestMetaDataField)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestMetaDataField.class.getSimpleName());
            }
            removeMetaDataField((IBinaryManifestMetaDataField)child);
            break;
         }
         case "provideResource": {
            if (!(child instanceof IBinaryManifestProvideResource)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestProvideResource.class.getSimpleName());
            }
            removeProvideResource((IBinaryManifestProvideResource)child);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   /**
    * All four roles hold many children, none of them ordered or splittable; this switch and the
    * two after it answer per role and throw for unknown names.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "resourceDefinition":
            return false;
         case "requireResource":
            return false;
         case "metaDataField":
            return false;
         case "provideResource":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "resourceDefinition":
            return false;
         case "requireResource":
            return false;
         case "metaDataField":
            return false;
         case "provideResource":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "resourceDefinition":
            return false;
         case "requireResource":
            return false;
         case "metaDataField":
            return false;
         case "provideResource":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "resourceDefinition":
            return IBinaryManifestResourceDefinition.class;
         case "requireResource":
            return IBinaryManifestRequireResource.class;
         case "metaDataField":
            return IBinaryManifestMetaDataField.class;
         case "provideResource":
            return IBinaryManifestProvideResource.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   private static List<String> s_modelReferenceNames = null;
   
   /**
    * One reference role, cpSoftwareCluster, with the same lazy list building as the child names.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         final List<String> modelReferenceNames = Arrays.asList(new String[]{"cpSoftwareCluster"});
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   
   /**
    * Holds the cluster if one is linked. getCpSoftwareCluster is called twice, each time with the
    * load and the stale check.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<>();
      if ( getCpSoftwareCluster() != null ) {
         results.add((IClassEntity) getCpSoftwareCluster());
      }
      return results;
   }
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<>();
      switch (name) {
         case "cpSoftwareCluster": {
            if ( getCpSoftwareCluster() != null ) {
               results.add((IClassEntity) getCpSoftwareCluster());
            }
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "cpSoftwareCluster":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "cpSoftwareCluster":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "cpSoftwareCluster":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Replaces any linked cluster with ref.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "cpSoftwareCluster": {
            if (!(ref instanceof ICpSoftwareCluster)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
            }
            setCpSoftwareCluster((ICpSoftwareCluster)ref);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   /**
    * The type of ref is checked, but any cluster clears the link, not only the one currently
    * linked.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "cpSoftwareCluster": {
            if (!(ref instanceof ICpSoftwareCluster)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
            }
            setCpSoftwareCluster((ICpSoftwareCluster)null);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "cpSoftwareCluster":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "cpSoftwareCluster":
            return ICpSoftwareCluster.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Attribute names in the order used by modelGetAttributes and by the insert and update
    * statements.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         final List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName", "softwareClusterId"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   /**
    * An empty list for an invalid attribute, a single value otherwise; softwareClusterId is
    * returned boxed as a Long.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<>();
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
         case "softwareClusterId":
            if (isSoftwareClusterIdValid()) {
               results.add(getSoftwareClusterId());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   /**
    * Values in the fixed order with invalid ones skipped, so positions shift: with category
    * invalid, the first element is the UUID.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }
      if (isSoftwareClusterIdValid()) {
         results.add(getSoftwareClusterId());
      }
      return results;
   }
   
   /**
    * value must have the Java type of the attribute: softwareClusterId needs a Long, and null
    * fails when unboxed. setSoftwareClusterId saves at once on a persistent entity.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "category":
            setCategory((java.lang.String) value);
            break;
         case "uuid":
            setUuid((java.lang.String) value);
            break;
         case "shortName":
            setShortName((java.lang.String) value);
            break;
         case "softwareClusterId":
            setSoftwareClusterId((java.lang.Long) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * value is ignored; the named attribute is marked invalid whatever is passed.
    */
   @Override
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
         case "softwareClusterId":
            setSoftwareClusterIdInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         case "softwareClusterId":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * softwareClusterId reports the primitive long, while modelGetAttribute hands it out boxed.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "softwareClusterId":
            return long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * Only AbstractVerifier subclasses can check this type. The inherited checks run first, then
    * this type's own checks, and with recursive set each child in group order. A null or different
    * verifier only adds a status, and nothing at all when status is null.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyCpSoftwareClusterBinaryManifestDescriptor(this, status);
         if (recursive) {
            for (IBinaryManifestResourceDefinition child : getResourceDefinitions_().values()) {
               child.verify(verifier, true, status);
            }
            for (IBinaryManifestRequireResource child : getRequireResources_().values()) {
               child.verify(verifier, true, status);
            }
            for (IBinaryManifestMetaDataField child : getMetaDataFields_().values()) {
               child.verify(verifier, true, status);
            }
            for (IBinaryManifestProvideResource child : getProvideResources_().values()) {
               child.verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor"));
         }
      }
   }
   
   /**
    * The definitions come from the registry for the factory's model type and this entity's name.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareClusterBinaryManifestDescriptor");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareClusterBinaryManifestDescriptor", attributeName);
   }
   
   
   /**
    * Equal names, null included, change nothing. Outside a load, a linked parent must be an
    * ARPackage. Under the parent's lock, the parent renames its entry first, while getShortName
    * still returns the old name, and then the field changes. During a load, or without a parent,
    * only the field is set.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
         return;
      }
      if (!m_dbLoop) {
         IEntity parent = (IEntity) getARPackage();
         if (parent != null) {
            if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
            synchronized (parent) {
               ((ARPackage) parent).renameCpSoftwareClusterBinaryManifestDescriptor(this, shortName);
               super.setShortName( shortName ); 
            }            
            return;
         }
      }
      super.setShortName( shortName );      
   }
   
}
