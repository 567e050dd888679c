/*
 * Maps one transformation-technology model element to a row of the SYS2_TransformationTechnology
 * table and keeps the in-memory object and that row in step. Static loaders run a prepared query,
 * reuse or create instances through the accessor's PersistentEntityCache and can then pull in
 * related objects, while the instance dbLoad fills the eight plain attributes from one row and
 * each setter declared here writes back through dbSave once the object has a row. Two children
 * (buffer properties and a transformation description) and one parent (a data transformation set)
 * sit in fields that per-relation loaders fill lazily, guarded by class-wide loaded flags in the
 * cache. The m_dbLoop flag, set while a row is being read, stops those write-backs, and link
 * changes pass through check, nonRecursive and dbSet helpers so both ends of a link agree. The
 * model* methods expose the same attributes and children by name for generic tools and verifiers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.TransformerClassEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Database state inherited from AbstractIdentifiable (m_tresosDB, m_dbId, m_dbLoop, m_shortName)
 * is read and written directly here; an m_dbId below zero means the object has no row yet, and a
 * null m_tresosDB means it is bound to no database.
 */
public class TransformationTechnology extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, 
   ITransformationTechnology, IConstants, IModelElementNames {
   
   /**
    * Validity bits for the two boolean attributes, which cannot use null as "unset": bit 0 (value
    * 1) belongs to needsOriginalData and bit 1 (value 2) to hasInternalState, and a set bit means
    * valid. Example: a new object has mask 0; after setHasInternalState(false) the mask is 2, so
    * isHasInternalStateValid returns true while isNeedsOriginalDataValid still returns false.
    */
   private long m_validMask = 0;
   
   /**
    * Used by newInstance; the object gets a fresh random UUID but no short name and no database
    * binding, so setters only change memory until it is saved.
    */
   protected TransformationTechnology() {
      super();
      setUuid(UUID.randomUUID().toString());
   }
   
   public TransformationTechnology(String shortName) {
      // A null or empty short name is rejected before any state is set; with no parent yet,
      // setShortName goes straight to the superclass.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   @Override
   public Class<? extends IEntity> getClassType() {
      // The public interface type is reported here, whereas dbGetType returns the implementation
      // class, which is the key used for the entity cache and for the per-relation loaded flags.
      return ITransformationTechnology.class;
   }
   
   @Override
   public Class<?> dbGetType() {
      return TransformationTechnology.class;
   }
   
   /**
    * @deprecated Only for internal use.
    */
   @Deprecated
   public TransformationTechnology(TresosDB tresosDB, long id) {
      // Database and id must be set before dbLoad, which throws when either is absent; no UUID is
      // generated on this path because the uuid comes from the stored row.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * @deprecated Only for internal use.
    */
   @Deprecated
   public TransformationTechnology(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Same as above, but the attributes are taken from the caller's current result row; the
      // attribute list must name the columns in order after the leading ID column.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returns at once when already bound to this database, so repeated calls do no work;
      // otherwise the new binding is pushed to both children held in fields, while the parent link
      // is left alone.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      if (m_bufferProperties != null)
         ((AbstractARObject)m_bufferProperties).dbSetTresosDB(tresosDB);
      if (m_transformationDescription != null)
         ((AbstractARObject)m_transformationDescription).dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads all instances of TransformationTechnology from the database. If TransformationTechnology is
    * a base object (i.e. it does not extend an other object) this method will return all instances of
    * TransformationTechnology stored in the database. Otherwise it will return all instances of
    * TransformationTechnology and all objects deriving from TransformationTechnology.
    * 
    * By default referenced or children objects are not loaded (see parameter <code>recurse</code>).
    * 
    * @param tresosDB
    *           the TresosDB to load the objects from
    * @param recurse
    *           if true referenced and child objects are also loaded
    * @return a list of loaded instances
    */
   public static LinkedHashSet<ITransformationTechnology> dbClassLoadTransformationTechnology(TresosDB tresosDB,
                                                                                              boolean recurse) throws TresosDBException {
      // The statement selecting every row ID is built once and kept in the accessor under a fixed
      // key; passing null attributes below makes each newly created instance run its own dbLoad
      // query.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // retrieve all identifiers
      PreparedStatement selectIds = accessor.getPreparedStatement("TransformationTechnology_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("TransformationTechnology_selectIds",
            accessor.createSelectIds("SYS2_TransformationTechnology", "ID", null, null));
      }
      return dbClassLoadTransformationTechnology(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads an instance of TransformationTechnology pointed by id <code>id</code> from the database.
    * 
    * By default referenced or children objects are not loaded (see parameter <code>recurse</code>).
    * 
    * @param tresosDB
    *           the TresosDB to load the object from
    * @param id
    *           the 'ID' of the loaded object
    * @param recurse
    *           if true referenced and child objects are also loaded
    * @return an instance of TransformationTechnology
    */
   public static ITransformationTechnology dbClassLoadTransformationTechnology(TresosDB tresosDB, long id,
                                                                               boolean recurse) throws TresosDBException {
      // Unlike the other loaders, this statement is created on each call under its key; the id is
      // bound as parameter 1, and a binding failure is queued as FAILED_SELECT and yields null
      // instead of an exception.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // retrieve the object with the single identifier
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "TransformationTechnology_selectClassById",
         accessor.createSelectRowById("SYS2_TransformationTechnology", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ITransformationTechnology> loadedClasses = TransformationTechnology.dbClassLoadTransformationTechnology(
         tresosDB, selectClassById, null, recurse);
      // Null covers both "no row with this id" and a failed query, since failures are queued
      // rather than thrown.
      return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
   }
   
   public static LinkedHashSet<ITransformationTechnology> dbClassLoadTransformationTechnology(TresosDB tresosDB,
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse) {
      // Convenience overload that does not collect referring ids.
      return TransformationTechnology.dbClassLoadTransformationTechnology(tresosDB, statement, attributes, recurse,
         null);
   }
   
   /**
    * Loads all instances of TransformationTechnology deriving from TransformationTechnology with the
    * given prepared statement. The statement has to return a value with the database id of the
    * matching object as first parameter.
    * 
    * If <code>attributes</code> is not null it has to be the list of attribute names (not the column
    * names) in the same order as the attributes are returned by the statement.
    * 
    * By default referenced or children objects are not loaded (see parameter <code>recurse</code>).
    * 
    * @param tresosDB
    *           the TresosDB to load the objects from
    * @param statement
    *           the statement with the sql query
    * @param attributes
    *           a list of attributes to be retrieved by the statement
    * @param recurse
    *           if true referenced and child objects are also loaded
    * @return a list of loaded instances
    */
   public static LinkedHashSet<ITransformationTechnology> dbClassLoadTransformationTechnology(TresosDB tresosDB,
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse,
                                                                                              List<Pair<Long, ITransformationTechnology>> referingIds) {
      // Holds the accessor lock while the result set is read so that no other query on the shared
      // accessor runs in between; any SQL or query failure is queued on tresosDB and the instances
      // collected so far are returned, so callers never see an SQLException.
      LinkedHashSet<ITransformationTechnology> classes = new LinkedHashSet<ITransformationTechnology>();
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
            if (result == null)
               return classes;
            // When referring ids are wanted, the last column of each row is read as the id of the
            // entity that refers to the loaded row; with four columns, for example, getLong(4) is
            // used. The -1 is never read because referingIds is null then.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ITransformationTechnology o = TransformationTechnology.dbClassLoadCreateClassTransformationTechnology(
                  tresosDB, result, attributes);
               // Null comes back only when reading the row's id failed; such rows are skipped and
               // the rest still load.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ITransformationTechnology>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         // Related objects are loaded only after the result set is fully read and closed, so their
         // own queries do not interleave with this one.
         if (recurse) {
            for (ITransformationTechnology o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Loads all instances of TransformationTechnology deriving from TransformationTechnology with the
    * given prepared statement. The statement has to return a value with the database id of the
    * matching object as first parameter.
    * 
    * If <code>attributes</code> is not null it has to be the list of attribute names (not the column
    * names) in the same order as the attributes are returned by the statement.
    * 
    * By default referenced or children objects are not loaded (see parameter <code>recurse</code>).
    * 
    * @param tresosDB
    *           the TresosDB to load the objects from
    * @param statement
    *           the statement with the sql query
    * @param attributes
    *           a list of attributes to be retrieved by the statement
    * @param recurse
    *           if true referenced and child objects are also loaded
    * @return a map of loaded instances by short name
    */
   public static LinkedHashMap<String, ITransformationTechnology> dbClassLoadIdentifiableTransformationTechnology(TresosDB tresosDB,
                                                                                                                  PreparedStatement statement,
                                                                                                                  List<String> attributes,
                                                                                                                  boolean recurse) {
      return TransformationTechnology.dbClassLoadIdentifiableTransformationTechnology(tresosDB, statement,
         attributes, recurse, null);
   }
   
   /**
    * Loads all instances of TransformationTechnology deriving from TransformationTechnology with the
    * given prepared statement. The statement has to return a value with the database id of the
    * matching object as first parameter.
    * 
    * If <code>attributes</code> is not null it has to be the list of attribute names (not the column
    * names) in the same order as the attributes are returned by the statement.
    * 
    * By default referenced or children objects are not loaded (see parameter <code>recurse</code>).
    * 
    * @param tresosDB
    *           the TresosDB to load the objects from
    * @param statement
    *           the statement with the sql query
    * @param attributes
    *           a list of attributes to be retrieved by the statement
    * @param recurse
    *           if true referenced and child objects are also loaded
    * @return a map of loaded instances by short name
    */
   public static LinkedHashMap<String, ITransformationTechnology> dbClassLoadIdentifiableTransformationTechnology(TresosDB tresosDB,
                                                                                                                  PreparedStatement statement,
                                                                                                                  List<String> attributes,
                                                                                                                  boolean recurse,
                                                                                                                  List<Pair<Long, ITransformationTechnology>> referingIds) {
      // Same flow as the set loader, but results are keyed by short name: a later row with the
      // same short name replaces the earlier instance while keeping the first key's position, and
      // a null short name is accepted as a key.
      LinkedHashMap<String, ITransformationTechnology> classes = new LinkedHashMap<String, ITransformationTechnology>();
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
            if (result == null)
               return classes;
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ITransformationTechnology o = TransformationTechnology.dbClassLoadCreateClassTransformationTechnology(
                  tresosDB, result, attributes);
               if (o == null)
                  continue;
               // The short name is read after construction, so it reflects what dbLoad stored or,
               // for an instance already cached, its current in-memory name.
               classes.put(o.getShortName(), o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ITransformationTechnology>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         if (recurse) {
            for (ITransformationTechnology o : classes.values())
               ((IPersistentEntity)o).dbLoadReferenced();
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Column 1 always holds the row id; a cached instance is returned as it is, without refreshing
    * its attributes from this row. A new instance either runs its own select (attributes null) or
    * reads the current row, and is then cached so later lookups by the same id return the same
    * object.
    */
   private static ITransformationTechnology dbClassLoadCreateClassTransformationTechnology(TresosDB tresosDB,
                                                                                           ResultSet result,
                                                                                           List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ITransformationTechnology o = (ITransformationTechnology)accessor.getPersistentEntityCache().getEntity(
            TransformationTechnology.class, id);
         if (o == null) {
            if (attributes == null) {
               o = new TransformationTechnology(tresosDB, id);
            } else {
               o = new TransformationTechnology(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls forces dbLoad to run its own single-row query.
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Unlike most failures here, missing id or database are thrown as TresosDBException rather
      // than queued.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // An own query is needed when either argument is absent; the attrs array then fixes the
         // column order that the index arithmetic below relies on, and the statement is cached in
         // the accessor under its key.
         if (result == null || attributes == null) {
            ownQuery = true;
            // all plain attributes are retrieved from one row which is identified by ID
            PreparedStatement stmnt = accessor.getPreparedStatement("TransformationTechnology_selectClassSingleAttributes");
            String[] attrs = new String[] { "category", "uuid", "shortName", "needsOriginalData", "protocol",
               "version", "transformerClass", "hasInternalState" };
            try {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("TransformationTechnology_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS2_TransformationTechnology", "ID", null, attrs));
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // False when no row has this id; the object keeps whatever values it had.
               if (result == null || !result.next())
                  return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            // While m_dbLoop is true, the setters' dbSave calls return at once, so values read
            // from the row are not written straight back; the finally block clears the flag on
            // every exit path.
            m_dbLoop = true;
            // Column 1 is the ID, so the attribute at list position i sits in column i + 2.
            // Example with the default list: "category" at position 0 is column 2, and
            // "hasInternalState" at position 7 is column 9.
            int idx = attributes.indexOf("category") + 2;
            // A column whose reported type is Types.NULL leaves the attribute marked invalid
            // instead of setting a value.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("needsOriginalData") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setNeedsOriginalData(result.getBoolean(idx));
            else
               setNeedsOriginalDataInvalid();
            idx = attributes.indexOf("protocol") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setProtocol(result.getString(idx));
            else
               setProtocolInvalid();
            idx = attributes.indexOf("version") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setVersion(result.getString(idx));
            else
               setVersionInvalid();
            idx = attributes.indexOf("transformerClass") + 2;
            // dbSave stores the enum with toString() and this reads it back with valueOf, so both
            // must yield the constant's name; valueOf throws IllegalArgumentException otherwise,
            // which is not caught here and propagates after the finally block runs.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setTransformerClass(TransformerClassEnum.valueOf(result.getString(idx)));
            else
               setTransformerClassInvalid();
            idx = attributes.indexOf("hasInternalState") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setHasInternalState(result.getBoolean(idx));
            else
               setHasInternalStateInvalid();
            // Only a result set opened by this method is closed; a caller's result set stays open
            // so it can advance to further rows.
            if (ownQuery)
               result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Any custom attributes held in memory are dropped after a successful load; on failure
         // this line is not reached.
         m_customAttributes = null;
         return true;
      }
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each relation loads without recursion, so a relation whose class-wide loaded flag is
      // already set costs no query.
      dbLoadBufferProperties(false);
      dbLoadTransformationDescription(false);
      dbLoadDataTransformationSet(false);
   }
   
   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for objects that have no row yet, which is why setters on an unsaved object
      // only change memory until dbSave(tresosDB) is called.
      if (m_tresosDB == null || m_dbId < 0)
         return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves the entity and its associations in one call.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Ignores save requests made by setters while dbLoad is filling this object from a row.
      if (m_dbLoop)
         return;
      // An object that already has a row in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH; otherwise nothing would be saved.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Passing a TresosDB for an entity that already has an id does nothing, unless only
      // references are requested (refs == DB_SAVE_ASSOCIATIONS).
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      // A null argument means "use the current binding"; a non-null one is adopted here, which is
      // how the first save binds the object.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent must already live in the target database. Example: a new instance attached to a
      // data transformation set that was never saved finds the parent's database null, unequal to
      // tresosDB, and throws; save the parent first.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun only when none is open; commit is reached only at the end of the
      // happy path, so every early return or exception leaves it open and the finally block rolls
      // it back. Inside a caller's transaction nothing is committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         // The associations-only pass needs an existing row and re-saves the children's
         // foreign-key links without touching this row.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // update references
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveBufferProperties(DB_SAVE_ASSOCIATIONS);
            dbSaveTransformationDescription(DB_SAVE_ASSOCIATIONS);
            dbSaveDataTransformationSet(DB_SAVE_ASSOCIATIONS);
         } else {
            PreparedStatement insertSingleAttributes = null;
            // No row yet: insert one, binding parameters 1 to 8 in the same order as the column
            // array; invalid attributes are written as SQL NULL.
            if (m_dbId < 0) {
               // fixed values in row
               insertSingleAttributes = accessor.getPreparedStatement("TransformationTechnology_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "TransformationTechnology_insertSingleAttributes", accessor.createInsertRow(
                           "SYS2_TransformationTechnology",
                           null,
                           new String[] { "category", "uuid", "shortName", "needsOriginalData", "protocol", "version",
                              "transformerClass", "hasInternalState" }));
                  if (isCategoryValid())
                     insertSingleAttributes.setString(1, getCategory());
                  else
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  if (isUuidValid())
                     insertSingleAttributes.setString(2, getUuid());
                  else
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isShortNameValid())
                     insertSingleAttributes.setString(3, getShortName());
                  else
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  if (isNeedsOriginalDataValid())
                     insertSingleAttributes.setBoolean(4, getNeedsOriginalData());
                  else
                     insertSingleAttributes.setNull(4, Types.BOOLEAN);
                  if (isProtocolValid())
                     insertSingleAttributes.setString(5, getProtocol());
                  else
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  if (isVersionValid())
                     insertSingleAttributes.setString(6, getVersion());
                  else
                     insertSingleAttributes.setNull(6, Types.VARCHAR);
                  if (isTransformerClassValid())
                     insertSingleAttributes.setString(7, getTransformerClass().toString());
                  else
                     insertSingleAttributes.setNull(7, Types.VARCHAR);
                  if (isHasInternalStateValid())
                     insertSingleAttributes.setBoolean(8, getHasInternalState());
                  else
                     insertSingleAttributes.setNull(8, Types.BOOLEAN);
                  // Exactly one inserted row is required; otherwise the error is queued, m_dbId
                  // stays negative and the transaction opened here is rolled back.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                        + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The id of the new row becomes this object's id, which the child foreign keys
                  // written below point at.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes and the cache entry come first so later lookups by this id find
               // this instance; children are then saved as entities and, when requested, their
               // links written. The parent is not saved from here.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               dbSaveBufferProperties(DB_SAVE_ENTITY);
               dbSaveTransformationDescription(DB_SAVE_ENTITY);
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveBufferProperties(DB_SAVE_ASSOCIATIONS);
                  dbSaveTransformationDescription(DB_SAVE_ASSOCIATIONS);
                  dbSaveDataTransformationSet(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // object is already in database, we have to update it
               insertSingleAttributes = accessor.getPreparedStatement("TransformationTechnology_updateSingleAttributes");
               try {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "TransformationTechnology_updateSingleAttributes", accessor.createUpdateRow(
                           "SYS2_TransformationTechnology",
                           "ID",
                           null,
                           new String[] { "category", "uuid", "shortName", "needsOriginalData", "protocol", "version",
                              "transformerClass", "hasInternalState" }));
                  if (isCategoryValid())
                     insertSingleAttributes.setString(1, getCategory());
                  else
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  if (isUuidValid())
                     insertSingleAttributes.setString(2, getUuid());
                  else
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isShortNameValid())
                     insertSingleAttributes.setString(3, getShortName());
                  else
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  if (isNeedsOriginalDataValid())
                     insertSingleAttributes.setBoolean(4, getNeedsOriginalData());
                  else
                     insertSingleAttributes.setNull(4, Types.BOOLEAN);
                  if (isProtocolValid())
                     insertSingleAttributes.setString(5, getProtocol());
                  else
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  if (isVersionValid())
                     insertSingleAttributes.setString(6, getVersion());
                  else
                     insertSingleAttributes.setNull(6, Types.VARCHAR);
                  if (isTransformerClassValid())
                     insertSingleAttributes.setString(7, getTransformerClass().toString());
                  else
                     insertSingleAttributes.setNull(7, Types.VARCHAR);
                  if (isHasInternalStateValid())
                     insertSingleAttributes.setBoolean(8, getHasInternalState());
                  else
                     insertSingleAttributes.setNull(8, Types.BOOLEAN);
                  insertSingleAttributes.setLong(9, m_dbId);
                  // Exactly one row must be updated; zero, for example when the row was deleted
                  // elsewhere, is queued as FAILED_UPDATE.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                        + " of SYS2_TransformationTechnology"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         // The queued error is the only report; the finally block rolls back a transaction begun
         // here.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException {
      // Objects without a row have nothing to delete.
      if (!dbIsPersistent())
         return;
      // detach the compositions and the parent
      unsetAllBufferProperties();
      unsetAllTransformationDescription();
      unsetAllDataTransformationSet();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the entity row itself.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         try {
            // delete the row
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransformationTechnology_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement(
                  "TransformationTechnology_removeSingleAttributes",
                  accessor.deleteRowById("SYS2_TransformationTechnology", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of rows affected is not examined here.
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
      // Cache removal and unbinding run whatever the outcome of the delete, after a queued error
      // as well.
      accessor.getPersistentEntityCache().removeEntity(this);
      // clear the database binding
      m_tresosDB = null;
      // -1 restores the "no row" state tested by the m_dbId < 0 checks.
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() {
      // The shared factory also supplies the model type used for custom attribute lookups below.
      return TresosDBFactory.getInstance();
   }
   
   /**
    * Relation fields; null means either "no link" or "not loaded yet", and persistent instances
    * fill them through the dbLoad* helpers, so read them through the getters rather than directly.
    */
   private IBufferProperties m_bufferProperties = null;
   private ITransformationDescription m_transformationDescription = null;
   private IDataTransformationSet m_dataTransformationSet = null;
   
   /**
    * Plain attribute values; the String and enum ones use null as "invalid", while the two
    * booleans rely on m_validMask.
    */
   protected boolean m_needsOriginalData;
   protected String m_protocol;
   protected String m_version;
   protected TransformerClassEnum m_transformerClass;
   protected boolean m_hasInternalState;
   
   @Override
   public synchronized void setNeedsOriginalData(boolean needsOriginalData) throws TresosDBException {
      // Sets validity bit 0 together with the value, then persists if the object already has a
      // row.
      m_needsOriginalData = needsOriginalData;
      m_validMask |= (1 << 0);
      dbSave();
   }
   
   @Override
   public synchronized boolean getNeedsOriginalData() {
      return m_needsOriginalData;
   }
   
   @Override
   public synchronized boolean getValidNeedsOriginalData() throws TresosDBException {
      // getValid* throws the exception from newInvalidQueryException instead of returning a
      // meaningless false.
      if (!isNeedsOriginalDataValid())
         throw newInvalidQueryException("NeedsOriginalData");
      return getNeedsOriginalData();
   }
   
   @Override
   public synchronized boolean isNeedsOriginalDataValid() {
      // Example: mask 3 & 1 == 1, so valid; mask 2 & 1 == 0, so invalid.
      return (m_validMask & (1 << 0)) == (1 << 0);
   }
   
   @Override
   public synchronized boolean isNeedsOriginalDataOptional() {
      // Optional flags are reported only; no setter enforces required attributes.
      return true;
   }
   
   @Override
   public synchronized void setNeedsOriginalDataInvalid() throws TresosDBException {
      // Only bit 0 is cleared; m_needsOriginalData keeps its old value, so getNeedsOriginalData
      // still returns it and getValidNeedsOriginalData must be used to detect the invalid state.
      m_validMask &= ~(1 << 0);
      dbSave();
   }
   
   @Override
   public synchronized void setProtocol(String protocol) throws TresosDBException {
      // Null is accepted and has the same effect as setProtocolInvalid, since validity is just
      // "not null".
      m_protocol = protocol;
      dbSave();
   }
   
   @Override
   public synchronized String getProtocol() {
      return m_protocol;
   }
   
   @Override
   public synchronized String getValidProtocol() throws TresosDBException {
      if (!isProtocolValid())
         throw newInvalidQueryException("Protocol");
      return getProtocol();
   }
   
   @Override
   public synchronized boolean isProtocolValid() {
      // Validity for String attributes is tested directly on null, without a mask bit.
      return m_protocol != null;
   }
   
   @Override
   public synchronized boolean isProtocolOptional() {
      // Required attribute, yet null can still be stored through both setters.
      return false;
   }
   
   @Override
   public synchronized void setProtocolInvalid() throws TresosDBException {
      m_protocol = null;
      dbSave();
   }
   
   @Override
   public synchronized void setVersion(String version) throws TresosDBException {
      // Same null-as-invalid handling as protocol.
      m_version = version;
      dbSave();
   }
   
   @Override
   public synchronized String getVersion() {
      return m_version;
   }
   
   @Override
   public synchronized String getValidVersion() throws TresosDBException {
      // Throws while version is null.
      if (!isVersionValid())
         throw newInvalidQueryException("Version");
      return getVersion();
   }
   
   @Override
   public synchronized boolean isVersionValid() {
      return m_version != null;
   }
   
   @Override
   public synchronized boolean isVersionOptional() {
      return false;
   }
   
   @Override
   public synchronized void setVersionInvalid() throws TresosDBException {
      m_version = null;
      dbSave();
   }
   
   @Override
   public synchronized void setTransformerClass(TransformerClassEnum transformerClass) throws TresosDBException {
      // Null is accepted and marks the attribute invalid; dbSave then writes SQL NULL for it.
      m_transformerClass = transformerClass;
      dbSave();
   }
   
   @Override
   public synchronized TransformerClassEnum getTransformerClass() {
      return m_transformerClass;
   }
   
   @Override
   public synchronized TransformerClassEnum getValidTransformerClass() throws TresosDBException {
      // Throws while transformerClass is null.
      if (!isTransformerClassValid())
         throw newInvalidQueryException("TransformerClass");
      return getTransformerClass();
   }
   
   @Override
   public synchronized boolean isTransformerClassValid() {
      return m_transformerClass != null;
   }
   
   @Override
   public synchronized boolean isTransformerClassOptional() {
      return false;
   }
   
   @Override
   public synchronized void setTransformerClassInvalid() throws TresosDBException {
      m_transformerClass = null;
      dbSave();
   }
   
   @Override
   public synchronized void setHasInternalState(boolean hasInternalState) throws TresosDBException {
      m_hasInternalState = hasInternalState;
      m_validMask |= (1 << 1);
      dbSave();
   }
   
   @Override
   public synchronized boolean getHasInternalState() {
      return m_hasInternalState;
   }
   
   @Override
   public synchronized boolean getValidHasInternalState() throws TresosDBException {
      // Throws while bit 1 is clear, even though the field holds a value.
      if (!isHasInternalStateValid())
         throw newInvalidQueryException("HasInternalState");
      return getHasInternalState();
   }
   
   @Override
   public synchronized boolean isHasInternalStateValid() {
      // Example: mask 2 & 2 == 2, so valid; mask 1 & 2 == 0, so invalid.
      return (m_validMask & (1 << 1)) == (1 << 1);
   }
   
   @Override
   public synchronized boolean isHasInternalStateOptional() {
      return true;
   }
   
   @Override
   public synchronized void setHasInternalStateInvalid() throws TresosDBException {
      // Clears only bit 1; the stored boolean is left unchanged.
      m_validMask &= ~(1 << 1);
      dbSave();
   }
   
   /**
    * Protected entry point that goes through the checked setter.
    */
   protected void setBufferProperties_(IBufferProperties bufferProperties) {
      setBufferProperties(bufferProperties);
   }
   
   /**
    * Loads the link first; the cast throws ClassCastException if the child is some other
    * IBufferProperties implementation.
    */
   protected BufferProperties getBufferProperties_() {
      dbLoadBufferProperties(false /* no need to recurse here */);
      return (BufferProperties)m_bufferProperties;
   }
   
   @Override
   public void setBufferProperties(IBufferProperties bufferProperties) throws TresosDBException {
      // The stored link is loaded first so the identity comparison sees the real current child.
      // The field is not written here; the change is delegated to the child's
      // nonRecursiveSetTransformationTechnology, with null on the current child (non-null, since
      // the equality check failed) or with this on the new one, and when replacing, only the new
      // child is called.
      dbLoadBufferProperties(false);
      if (m_bufferProperties == bufferProperties)
         return;
      checkSetBufferProperties(bufferProperties);
      if (bufferProperties == null) {
         ((BufferProperties)m_bufferProperties).nonRecursiveSetTransformationTechnology(null);
      } else {
         ((BufferProperties)bufferProperties).nonRecursiveSetTransformationTechnology(this);
      }
   }
   
   /**
    * Writes the field and, for a non-null child, its foreign key, without calling back into the
    * child; the short-name cache is cleared because the set of named children changed.
    */
   public void nonRecursiveSetBufferProperties(IBufferProperties bufferProperties) throws TresosDBException {
      dbLoadBufferProperties(false);
      if (m_bufferProperties == bufferProperties)
         return;
      m_bufferProperties = bufferProperties;
      if (m_bufferProperties != null)
         dbSetBufferProperties(m_bufferProperties);
      clearShortNameCache();
   }
   
   /**
    * Rules for adopting a child: a child already bound to a database but with no parent counts as
    * a root and is rejected, a child from another database is rejected, and identifiable children
    * must pass the short-name check against existing children.
    */
   private void checkSetBufferProperties(IBufferProperties bufferProperties) throws TresosDBException {
      if (bufferProperties == null)
         return;
      IClassEntity parent = ((IClassEntity)bufferProperties).modelGetParent();
      if (bufferProperties.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && bufferProperties.dbGetTresosDB() != null
         && dbGetTresosDB() != bufferProperties.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      if (bufferProperties instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)bufferProperties);
      }
   }
   
   /**
    * Used by dbDelete to detach the child before this row goes.
    */
   protected void unsetAllBufferProperties() throws TresosDBException {
      setBufferProperties(null);
   }
   
   @Override
   public IBufferProperties getBufferProperties() throws TresosDBException {
      // Lazily loads the link on first access for persistent instances.
      dbLoadBufferProperties(false);
      return m_bufferProperties;
   }
   
   @Override
   public IBufferProperties getValidBufferProperties() throws TresosDBException {
      if (!isBufferPropertiesValid())
         throw newInvalidQueryException("BufferProperties");
      return getBufferProperties();
   }
   
   @Override
   public boolean isBufferPropertiesValid() throws TresosDBException {
      dbLoadBufferProperties(false);
      return m_bufferProperties != null;
   }
   
   @Override
   public boolean isBufferPropertiesOptional() {
      // Declared required, although setBufferProperties(null) is accepted.
      return false;
   }
   
   private void dbSetBufferProperties(IBufferProperties bufferProperties) throws TresosDBException {
      // Defaults to saving the child both as an entity and with its links.
      dbSetBufferProperties(bufferProperties, DB_SAVE_BOTH);
   }
   
   private void dbSetBufferProperties(IBufferProperties bufferProperties, int ref) throws TresosDBException {
      // Only a persistent owner writes the foreign key; otherwise the link lives only in memory
      // until dbSave inserts this row and dbSaveBufferProperties writes it.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A child without a row is saved first so that it has an id to update; an already
            // stored child is saved again only during the associations pass.
            if (!bufferProperties.dbIsPersistent()) {
               // save the missing object before updating the reference
               ((IPersistentEntity)bufferProperties).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity)bufferProperties).dbSave(m_tresosDB, ref);
            long otherId = bufferProperties.dbGetId();
            // set the new value
            PreparedStatement query = accessor.getPreparedStatement("TransformationTechnology_dbSetBufferProperties");
            try {
               if (query == null)
                  query = accessor.createPreparedStatement("TransformationTechnology_dbSetBufferProperties",
                     accessor.createUpdateRow("SYS2_BufferProperties", "ID", null,
                        new String[] { "BufferProperties_TransformationTechnology_ID" }));
               // Parameter 1 is the new foreign-key value (this row's id) and parameter 2 the
               // child's row ID; failures are queued rather than thrown.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Loads the buffer-properties link for every instance of this type at once: slot 0 of the
    * cache's loaded flags for dbGetType marks it done (slots 1 and 2 serve the other relations),
    * and recurse true forces a reload. Each loaded child arrives paired with its owner's id, taken
    * from the last column.
    */
   protected void dbLoadBufferProperties(boolean recurse) {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // no need to update another time if already up to date
         if (!recurse && cache.isLoaded(dbGetType(), 0))
            return;
         List<String> dbLoadAttributesBufferProperties = Arrays.asList(new String[] { "headerLength", "inPlace" });
         PreparedStatement query = accessor.getPreparedStatement("TransformationTechnology_dbLoadBufferProperties");
         try {
            if (query == null)
               query = accessor.createPreparedStatement(
                  "TransformationTechnology_dbLoadBufferProperties",
                  accessor.createSelectRow("SYS2_BufferProperties", "ID",
                     null, "BufferProperties_TransformationTechnology_ID",
                     dbLoadAttributesBufferProperties.toArray(new String[dbLoadAttributesBufferProperties.size()])));
            List<Pair<Long, IBufferProperties>> referencedIds = new ArrayList<Pair<Long, IBufferProperties>>();
            BufferProperties.dbClassLoadBufferProperties(m_tresosDB, query, dbLoadAttributesBufferProperties,
               recurse, referencedIds);
            // we have to reset the other side of the relation
            m_bufferProperties = null;
            boolean isDbClassLoadTransformationTechnology = false;
            for (Pair<Long, IBufferProperties> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // get the entity from cache and see if it is there
               ITransformationTechnology other = (ITransformationTechnology)cache.getEntity(dbGetType(), id);
               // All TransformationTechnology rows are loaded at most once per call, the first
               // time an owner is not cached. Example: owner id 42 absent, so every row is loaded
               // and the lookup retried; if 42 is still absent, that child is skipped.
               if (other == null && !isDbClassLoadTransformationTechnology) {
                  // if we have not found the entity we have to load it
                  dbClassLoadTransformationTechnology(m_tresosDB, false);
                  isDbClassLoadTransformationTechnology = true;
                  other = (ITransformationTechnology)cache.getEntity(dbGetType(), id);
               }
               // The field is written directly, bypassing the setters, so no dbSave or child
               // callback is triggered; a null lookup fails instanceof and is skipped.
               if (other instanceof TransformationTechnology)
                  ((TransformationTechnology)other).m_bufferProperties = referencedId.getLast();
            }
            // The flag is set only after a successful pass; on an exception it stays clear, so the
            // next access queries again.
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   /**
    * Reads the field directly, without a lazy load, and writes the link only for a persistent
    * owner with a non-null child.
    */
   protected void dbSaveBufferProperties(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_bufferProperties != null)
            dbSetBufferProperties(m_bufferProperties, ref);
      }
   }
   
   protected void setTransformationDescription_(ITransformationDescription transformationDescription) {
      // Protected entry point that goes through the checked setter.
      setTransformationDescription(transformationDescription);
   }
   
   protected AbstractTransformationDescription getTransformationDescription_() {
      // Loads the link first; the cast throws ClassCastException for a description that does not
      // extend AbstractTransformationDescription.
      dbLoadTransformationDescription(false /* no need to recurse here */);
      return (AbstractTransformationDescription)m_transformationDescription;
   }
   
   @Override
   public void setTransformationDescription(ITransformationDescription transformationDescription) throws TresosDBException {
      // Same flow as setBufferProperties: compare with the loaded link, validate, then let the
      // description's nonRecursiveSetTransformationTechnology do the change.
      dbLoadTransformationDescription(false);
      if (m_transformationDescription == transformationDescription)
         return;
      checkSetTransformationDescription(transformationDescription);
      if (transformationDescription == null) {
         ((AbstractTransformationDescription)m_transformationDescription).nonRecursiveSetTransformationTechnology(null);
      } else {
         ((AbstractTransformationDescription)transformationDescription).nonRecursiveSetTransformationTechnology(this);
      }
   }
   
   /**
    * Writes the field and the description's foreign key without calling back, then clears the
    * short-name cache.
    */
   public void nonRecursiveSetTransformationDescription(ITransformationDescription transformationDescription)
                                                                                                             throws TresosDBException {
      dbLoadTransformationDescription(false);
      if (m_transformationDescription == transformationDescription)
         return;
      m_transformationDescription = transformationDescription;
      if (m_transformationDescription != null)
         dbSetTransformationDescription(m_transformationDescription);
      clearShortNameCache();
   }
   
   private void checkSetTransformationDescription(ITransformationDescription transformationDescription)
                                                                                                      throws TresosDBException {
      // Same rules as checkSetBufferProperties: no root entities, no entity from another database,
      // and the short-name check for identifiable children.
      if (transformationDescription == null)
         return;
      IClassEntity parent = ((IClassEntity)transformationDescription).modelGetParent();
      if (transformationDescription.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && transformationDescription.dbGetTresosDB() != null
         && dbGetTresosDB() != transformationDescription.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      if (transformationDescription instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)transformationDescription);
      }
   }
   
   /**
    * Used by dbDelete to detach the description before this row goes.
    */
   protected void unsetAllTransformationDescription() throws TresosDBException {
      setTransformationDescription(null);
   }
   
   @Override
   public ITransformationDescription getTransformationDescription() throws TresosDBException {
      // Lazily loads the link on first access for persistent instances.
      dbLoadTransformationDescription(false);
      return m_transformationDescription;
   }
   
   @Override
   public ITransformationDescription getValidTransformationDescription() throws TresosDBException {
      if (!isTransformationDescriptionValid())
         throw newInvalidQueryException("TransformationDescription");
      return getTransformationDescription();
   }
   
   @Override
   public boolean isTransformationDescriptionValid() throws TresosDBException {
      // Also triggers the lazy load.
      dbLoadTransformationDescription(false);
      return m_transformationDescription != null;
   }
   
   @Override
   public boolean isTransformationDescriptionOptional() {
      // Optional, unlike bufferProperties.
      return true;
   }
   
   private void dbSetTransformationDescription(ITransformationDescription transformationDescription) throws TresosDBException {
      // Defaults to saving the description both as an entity and with its links.
      dbSetTransformationDescription(transformationDescription, DB_SAVE_BOTH);
   }
   
   private void dbSetTransformationDescription(ITransformationDescription transformationDescription, int ref)
                                                                                                            throws TresosDBException {
      // Only a persistent owner writes the link; the description is saved first when it has no
      // row, or re-saved during the associations pass.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!transformationDescription.dbIsPersistent()) {
               // save the missing object before updating the reference
               ((IPersistentEntity)transformationDescription).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity)transformationDescription).dbSave(m_tresosDB, ref);
            long otherId = transformationDescription.dbGetId();
            // set the new value
            PreparedStatement query = accessor.getPreparedStatement("TransformationTechnology_dbSetTransformationDescription");
            try {
               if (query == null)
                  query = accessor.createPreparedStatement(
                     "TransformationTechnology_dbSetTransformationDescription",
                     accessor.createUpdateRow("SYS2_TransformationDescription", "ID", null,
                        new String[] { "TransformationDescription_TransformationTechnology_ID" }));
               // Parameter 1 is this row's id, stored into the description's owner column, and
               // parameter 2 the description's row ID.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Same class-wide loading scheme as dbLoadBufferProperties, using loaded-flag slot 1; the query
    * also names a TransformationDescription_Type column, and rows are built through
    * AbstractTransformationDescription's loader.
    */
   protected void dbLoadTransformationDescription(boolean recurse) {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // no need to update another time if already up to date
         if (!recurse && cache.isLoaded(dbGetType(), 1))
            return;
         // Attribute names passed both to the select and to the row loader, so their order defines
         // the description's column order.
         List<String> dbLoadAttributesTransformationDescription = Arrays
            .asList(new String[] { "byteOrder", "interfaceVersion", "alignment", "counterOffset", "crcOffset",
               "dataIdMode", "dataIdNibbleOffset", "maxDeltaCounter", "offset", "upperHeaderBitsToShift",
               "windowSize", "maxErrorStateInit", "maxErrorStateInvalid", "maxErrorStateValid",
               "maxNoNewOrRepeatedData", "minOkStateInit", "minOkStateInvalid", "minOkStateValid",
               "profileBehavior", "syncCounterInit", "profileName", "windowSizeValid", "windowSizeInvalid",
               "windowSizeInit", "clearFromValidToInvalid" });
         PreparedStatement query = accessor.getPreparedStatement("TransformationTechnology_dbLoadTransformationDescription");
         try {
            if (query == null)
               query = accessor.createPreparedStatement("TransformationTechnology_dbLoadTransformationDescription",
                  accessor.createSelectRow("SYS2_TransformationDescription", "ID",
                     "TransformationDescription_Type", "TransformationDescription_TransformationTechnology_ID",
                     dbLoadAttributesTransformationDescription
                        .toArray(new String[dbLoadAttributesTransformationDescription.size()])));
            List<Pair<Long, ITransformationDescription>> referencedIds = new ArrayList<Pair<Long, ITransformationDescription>>();
            AbstractTransformationDescription.dbClassLoadAbstractTransformationDescription(m_tresosDB, query,
               dbLoadAttributesTransformationDescription, recurse, referencedIds);
            // we have to reset the other side of the relation
            m_transformationDescription = null;
            boolean isDbClassLoadTransformationTechnology = false;
            for (Pair<Long, ITransformationDescription> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // get the entity from cache and see if it is there
               ITransformationTechnology other = (ITransformationTechnology)cache.getEntity(dbGetType(), id);
               // At most one full load of TransformationTechnology rows per call, when a
               // description's owner is not cached yet.
               if (other == null && !isDbClassLoadTransformationTechnology) {
                  // if we have not found the entity we have to load it
                  dbClassLoadTransformationTechnology(m_tresosDB, false);
                  isDbClassLoadTransformationTechnology = true;
                  other = (ITransformationTechnology)cache.getEntity(dbGetType(), id);
               }
               // Direct field write with no save or callback; uncached owners are skipped.
               if (other instanceof TransformationTechnology)
                  ((TransformationTechnology)other).m_transformationDescription = referencedId.getLast();
            }
            // Set only after a successful pass, so a failed load is retried on next access.
            cache.setLoaded(dbGetType(), 1);
            clearShortNameCache();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   /**
    * Reads the field directly and writes the link only for a persistent owner with a description.
    */
   protected void dbSaveTransformationDescription(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_transformationDescription != null)
            dbSetTransformationDescription(m_transformationDescription, ref);
      }
   }
   
   /**
    * Protected entry point that goes through the checked setter.
    */
   protected void setDataTransformationSet_(IDataTransformationSet dataTransformationSet) {
      setDataTransformationSet(dataTransformationSet);
   }
   
   /**
    * Loads the link first; the cast throws ClassCastException for another IDataTransformationSet
    * implementation.
    */
   protected DataTransformationSet getDataTransformationSet_() {
      dbLoadDataTransformationSet(false /* no need to recurse here */);
      return (DataTransformationSet)m_dataTransformationSet;
   }
   
   @Override
   public void setDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
      // Unlike the child setters, this object drives the change itself by calling
      // nonRecursiveSetDataTransformationSet after validation.
      dbLoadDataTransformationSet(false);
      if (m_dataTransformationSet == dataTransformationSet)
         return;
      checkSetDataTransformationSet(dataTransformationSet);
      nonRecursiveSetDataTransformationSet(dataTransformationSet);
   }
   
   /**
    * Removes this object from the old parent's collection; with null it then deletes its own row
    * and unbinds, otherwise it joins the new parent, takes the parent's database binding and calls
    * the link writer.
    */
   public void nonRecursiveSetDataTransformationSet(IDataTransformationSet dataTransformationSet)
                                                                                                 throws TresosDBException {
      dbLoadDataTransformationSet(false);
      if (m_dataTransformationSet == dataTransformationSet)
         return;
      IDataTransformationSet old = m_dataTransformationSet;
      if (old instanceof DataTransformationSet)
         ((DataTransformationSet)old).nonRecursiveRemoveTransformationTechnology(this);
      if (dataTransformationSet == null) {
         // The field is cleared before dbUnsetDataTransformationSet so that the re-entrant
         // dbDelete, which calls setDataTransformationSet(null), finds the values equal and
         // returns instead of recursing.
         m_dataTransformationSet = null;
         dbUnsetDataTransformationSet(old);
         // By this point the re-entrant dbDelete has usually cleared m_tresosDB, in which case
         // dbSetTresosDB returns at once.
         dbSetTresosDB(null);
      }
      m_dataTransformationSet = dataTransformationSet;
      if (m_dataTransformationSet != null) {
         // The new parent is told directly through its nonRecursive method, so it does not call
         // back into this setter.
         if (m_dataTransformationSet instanceof DataTransformationSet)
            ((DataTransformationSet)m_dataTransformationSet).nonRecursiveAddTransformationTechnology(this);
         // The parent's database binding is adopted and passed on to both children through
         // dbSetTresosDB.
         dbSetTresosDB(m_dataTransformationSet.dbGetTresosDB());
         dbSetDataTransformationSet(m_dataTransformationSet);
      }
   }
   
   private void
               checkSetDataTransformationSet(IDataTransformationSet dataTransformationSet)
                                                                                          throws TresosDBException {
      // Clearing the parent needs no checks.
      if (dataTransformationSet == null)
         return;
      // An object already bound to a database with no parent counts as a root and cannot be given
      // one. Example: an instance saved on its own and later assigned to a set throws here.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && dataTransformationSet.dbGetTresosDB() != null
         && dbGetTresosDB() != dataTransformationSet.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Used by dbDelete; for a persistent object with a parent this path deletes the row itself.
    */
   protected void unsetAllDataTransformationSet() throws TresosDBException {
      setDataTransformationSet(null);
   }
   
   @Override
   public IDataTransformationSet getDataTransformationSet() throws TresosDBException {
      // Lazily loads the parent link on first access for persistent instances.
      dbLoadDataTransformationSet(false);
      return m_dataTransformationSet;
   }
   
   @Override
   public IDataTransformationSet getValidDataTransformationSet() throws TresosDBException {
      if (!isDataTransformationSetValid())
         throw newInvalidQueryException("DataTransformationSet");
      return getDataTransformationSet();
   }
   
   @Override
   public boolean isDataTransformationSetValid() throws TresosDBException {
      // Goes through the getter so the lazy load runs first.
      return getDataTransformationSet() != null;
   }
   
   @Override
   public boolean isDataTransformationSetOptional() {
      // Optional, so a root TransformationTechnology without a set is allowed.
      return true;
   }
   
   private void dbSetDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
      // Kept for symmetry with the other relations; the two-argument form writes nothing.
      dbSetDataTransformationSet(dataTransformationSet, DB_SAVE_BOTH);
   }
   
   private void dbSetDataTransformationSet(IDataTransformationSet dataTransformationSet, int ref) throws TresosDBException {
      // the parent association is not stored from this side
   }
   
   /**
    * The argument is unused; removing the parent link from the database means deleting this row.
    */
   private void dbUnsetDataTransformationSet(IDataTransformationSet dataTransformationSet) {
      dbDelete();
   }
   
   /**
    * Same class-wide loading scheme using loaded-flag slot 2; the parent rows are found through a
    * join between the set and technology tables on
    * DataTransformationSet_TransformationTechnology_ID.
    */
   protected void dbLoadDataTransformationSet(boolean recurse) {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // no need to update another time if already up to date
         if (!recurse && cache.isLoaded(dbGetType(), 2))
            return;
         // Only the three identifiable attributes of the parent are read here.
         List<String> dbLoadAttributesDataTransformationSet = Arrays
            .asList(new String[] { "category", "uuid", "shortName" });
         PreparedStatement query = accessor.getPreparedStatement("TransformationTechnology_dbLoadDataTransformationSet");
         try {
            if (query == null)
               query = accessor.createPreparedStatement(
                  "TransformationTechnology_dbLoadDataTransformationSet",
                  accessor.createSelectIdsFromJoin("SYS2_DataTransformationSet", "ID", null,
                     "SYS2_TransformationTechnology", "ID", "DataTransformationSet_TransformationTechnology_ID",
                     dbLoadAttributesDataTransformationSet
                        .toArray(new String[dbLoadAttributesDataTransformationSet.size()])));
            List<Pair<Long, IDataTransformationSet>> referencedIds = new ArrayList<Pair<Long, IDataTransformationSet>>();
            DataTransformationSet.dbClassLoadDataTransformationSet(m_tresosDB, query,
               dbLoadAttributesDataTransformationSet, recurse, referencedIds);
            // we have to reset the other side of the relation
            m_dataTransformationSet = null;
            boolean isDbClassLoadTransformationTechnology = false;
            for (Pair<Long, IDataTransformationSet> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // get the entity from cache and see if it is there
               ITransformationTechnology other = (ITransformationTechnology)cache.getEntity(dbGetType(), id);
               // At most one full load of TransformationTechnology rows per call, when a child
               // technology is not cached yet.
               if (other == null && !isDbClassLoadTransformationTechnology) {
                  // if we have not found the entity we have to load it
                  dbClassLoadTransformationTechnology(m_tresosDB, false);
                  isDbClassLoadTransformationTechnology = true;
                  other = (ITransformationTechnology)cache.getEntity(dbGetType(), id);
               }
               // Direct field write with no save or callback; uncached technologies are skipped.
               if (other instanceof TransformationTechnology)
                  ((TransformationTechnology)other).m_dataTransformationSet = referencedId.getLast();
            }
            // Set only after a successful pass, so a failed load is retried on next access.
            cache.setLoaded(dbGetType(), 2);
            clearShortNameCache();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   /**
    * Reaches only the empty link writer, so nothing is written for the parent.
    */
   protected void dbSaveDataTransformationSet(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_dataTransformationSet != null)
            dbSetDataTransformationSet(m_dataTransformationSet, ref);
      }
   }
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists three allowed parent types, though modelGetParent below consults only the data
      // transformation set link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataTransformationSet.class);
   }
   
   @Override
   public IClassEntity modelGetParent() {
      // Triggers the lazy parent load; with no set, null is returned.
      IClassEntity parent = (IClassEntity)getDataTransformationSet();
      if (parent != null)
         return parent;
      return null;
   }
   
   @Override
   public boolean modelHasParent() {
      // Also goes through the lazy load.
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance() {
      // Used for generic creation; the copy gets a new random UUID and no database binding.
      return new TransformationTechnology();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // Identity comparisons against the loaded children; an entity that is neither child yields
      // null.
      if ((entity instanceof IBufferProperties && getBufferProperties() == entity))
         return "bufferProperties";
      else if ((entity instanceof ITransformationDescription && getTransformationDescription() == entity))
         return "transformationDescription";
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      // Reports that generic tools may add children through modelAddChild.
      return true;
   }
   
   /**
    * Shared by all instances, built on the first call and unmodifiable afterwards.
    */
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         // Names match the cases accepted by the model*Child methods below.
         List<String> modelChildNames = Arrays.asList("bufferProperties", "transformationDescription");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Buffer properties come before the transformation description; absent children are left
      // out, so the list has zero to two entries.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity bufferProperties = (IClassEntity)getBufferProperties();
      if (bufferProperties != null)
         results.add(bufferProperties);
      IClassEntity transformationDescription = (IClassEntity)getTransformationDescription();
      if (transformationDescription != null)
         results.add(transformationDescription);
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Returns an empty list when the named slot is empty; an unknown name throws
      // TresosDBException.
      switch (name) {
         case "bufferProperties": {
            IClassEntity bufferProperties = (IClassEntity)getBufferProperties();
            if (bufferProperties != null)
               results.add(bufferProperties);
            break;
         }
         case "transformationDescription": {
            IClassEntity transformationDescription = (IClassEntity)getTransformationDescription();
            if (transformationDescription != null)
               results.add(transformationDescription);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Both children are single-valued, so adding replaces the current child through the checked
      // setter.
      switch (name) {
         case "bufferProperties":
            if (!(child instanceof IBufferProperties))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IBufferProperties.class.getSimpleName());
            setBufferProperties((IBufferProperties)child);
            break;
         case "transformationDescription":
            if (!(child instanceof ITransformationDescription))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + ITransformationDescription.class.getSimpleName());
            setTransformationDescription((ITransformationDescription)child);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // The child is only type-checked; the slot is cleared regardless of which instance was
      // passed.
      switch (name) {
         case "bufferProperties":
            if (!(child instanceof IBufferProperties))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IBufferProperties.class.getSimpleName());
            setBufferProperties(null);
            break;
         case "transformationDescription":
            if (!(child instanceof ITransformationDescription))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + ITransformationDescription.class.getSimpleName());
            setTransformationDescription(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Both child slots hold at most one entity; unknown names throw.
      switch (name) {
         case "bufferProperties":
            return true;
         case "transformationDescription":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      // Neither child slot may be split.
      switch (name) {
         case "bufferProperties":
            return false;
         case "transformationDescription":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      // Neither child slot has an order.
      switch (name) {
         case "bufferProperties":
            return false;
         case "transformationDescription":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name) {
      // Declared interface type for each child slot, for generic creation and checks.
      switch (name) {
         case "bufferProperties":
            return IBufferProperties.class;
         case "transformationDescription":
            return ITransformationDescription.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames() {
      // No associations exist; the per-name reference methods below throw for any name.
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences() {
      // A new mutable empty list is returned on each call.
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Every name is rejected because there are no references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // Only a default branch, so every reference name throws.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Shared by all instances, built on the first call of modelGetAttributeNames.
    */
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      // No reference types exist, so every name throws.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // The order matches the column order used by dbLoad and dbSave.
         List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "needsOriginalData",
            "protocol", "version", "transformerClass", "hasInternalState");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name) {
      // The list holds one value, or none when the attribute is invalid; booleans are boxed.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "category":
            if (isCategoryValid())
               results.add(getCategory());
            break;
         case "uuid":
            if (isUuidValid())
               results.add(getUuid());
            break;
         case "shortName":
            if (isShortNameValid())
               results.add(getShortName());
            break;
         case "needsOriginalData":
            if (isNeedsOriginalDataValid())
               results.add(getNeedsOriginalData());
            break;
         case "protocol":
            if (isProtocolValid())
               results.add(getProtocol());
            break;
         case "version":
            if (isVersionValid())
               results.add(getVersion());
            break;
         case "transformerClass":
            if (isTransformerClassValid())
               results.add(getTransformerClass());
            break;
         case "hasInternalState":
            if (isHasInternalStateValid())
               results.add(getHasInternalState());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   public List<Object> modelGetAttributes() {
      // Values only, without names, so positions shift when attributes are invalid. Example: with
      // category invalid, the first element is the uuid.
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      if (isNeedsOriginalDataValid())
         results.add(getNeedsOriginalData());
      if (isProtocolValid())
         results.add(getProtocol());
      if (isVersionValid())
         results.add(getVersion());
      if (isTransformerClassValid())
         results.add(getTransformerClass());
      if (isHasInternalStateValid())
         results.add(getHasInternalState());
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      // Attributes are single-valued, so "add" overwrites through the normal setter and persists
      // like it; a value of the wrong type throws ClassCastException, and a null Boolean throws
      // NullPointerException when unboxed.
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
         case "needsOriginalData":
            setNeedsOriginalData((Boolean)value);
            break;
         case "protocol":
            setProtocol((String)value);
            break;
         case "version":
            setVersion((String)value);
            break;
         case "transformerClass":
            setTransformerClass((TransformerClassEnum)value);
            break;
         case "hasInternalState":
            setHasInternalState((Boolean)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; the attribute is simply marked invalid and persisted.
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
         case "needsOriginalData":
            setNeedsOriginalDataInvalid();
            break;
         case "protocol":
            setProtocolInvalid();
            break;
         case "version":
            setVersionInvalid();
            break;
         case "transformerClass":
            setTransformerClassInvalid();
            break;
         case "hasInternalState":
            setHasInternalStateInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // Every attribute holds one value; unknown names throw.
      switch (name) {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         case "needsOriginalData":
            return true;
         case "protocol":
            return true;
         case "version":
            return true;
         case "transformerClass":
            return true;
         case "hasInternalState":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name) {
      // Booleans report the primitive boolean.class, even though modelGetAttribute returns them
      // boxed.
      switch (name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "needsOriginalData":
            return boolean.class;
         case "protocol":
            return String.class;
         case "version":
            return String.class;
         case "transformerClass":
            return TransformerClassEnum.class;
         case "hasInternalState":
            return boolean.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // The inherited checks run before the type-specific ones; recursion reaches the two children
      // only, not the parent set.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status); // verify extended class hierarchy
         ((AbstractVerifier)verifier).verifyTransformationTechnology(this, status);
         if (recursive) {
            if (getBufferProperties() != null)
               getBufferProperties().verify(verifier, true, status);
            if (getTransformationDescription() != null)
               getTransformationDescription().verify(verifier, true, status);
         }
      } else {
         // Without a compatible verifier, a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status is
         // recorded, but only when a status collector was given; the empty else branches do
         // nothing.
         if (verifier == null)
            if (status != null)
               status.addStatus(TresosDBAPIOperationStatus
                  .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationTechnology"));
            else
               ;
         else if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationTechnology"));
         else
            ;
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and this entity's name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
         "TransformationTechnology");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Returns the single definition for attributeName from the same registry slot.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
         "TransformationTechnology", attributeName);
   }
   
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // Returns when the name is unchanged, including when both are null.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
         return;
      // During dbLoad the parent is not asked to rename, since the name comes straight from the
      // row.
      if (!m_dbLoop) {
         // The parent set must be a DataTransformationSet; its rename and this object's own change
         // happen together under the parent's lock, so no other thread holding that lock sees them
         // apart.
         IEntity parent = getDataTransformationSet();
         if (parent != null) {
            if (!(parent instanceof DataTransformationSet))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                  + DataTransformationSet.class.getSimpleName());
            synchronized (parent) {
               ((DataTransformationSet)parent).renameTransformationTechnology(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Without a parent, or while loading, the name changes here only.
      super.setShortName(shortName);
   }
   
}
