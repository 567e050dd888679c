package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The derived class implementation for class SystemSignalGroup.
 */
public class SystemSignalGroup extends AbstractSignal
                         implements IPersistentEntity,
                                    IIdentifiableClassEntity,
                                    ISystemSignalGroup,
                                    IConstants,
                                    IModelElementNames {

   /**
    * The type discriminator of this class. It is written to the AbstractSignal_Type column of
    * SYS_AbstractSignal and must match that column when rows are loaded.
    */
   public static final String   DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SystemSignalGroup.class);

   /**
    * Constructor for objects loaded from database.
    * Do not use directly. Use {@link #dbClassLoadSystemSignalGroup} instead.
    * @param tresosDB the TresosDB object
    * @param id the internal identifier
    */
   @Deprecated
   public SystemSignalGroup(TresosDB tresosDB, long id) {
      // The fields are set before dbLoad, which throws when either is missing.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor for objects loaded from database.
    * Do not use directly. Use {@link #dbClassLoadSystemSignalGroup} instead.
    * @param tresosDB the TresosDB object
    * @param id the internal identifier
    * @param result the SQL result set
    * @param attributes the list of attribute names
    */
   @Deprecated
   public SystemSignalGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Protected constructor for publically derived classes.
    */
   protected SystemSignalGroup() {
      super();
      // Every new instance gets a fresh random UUID.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructor for non-persistent entities.
    * @param shortName the short name
    */
   public SystemSignalGroup (String shortName) {
      super();
      // A non-persistent entity built by name must have a non-empty short name.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return ISystemSignalGroup.class;
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Rebinding to the same TresosDB does nothing. Only a change is passed to the superclass.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   // ====
   // Class load operations.
   // ====

   /**
    * Loads all objects of this class from the database.
    * Only single-valued attributes are loaded excluding custom attributes.
    * All references and children are not valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @param tresosDB the TresosDB to load from.
    * @param recurse if <code>true</code> nested referenced and children are loaded recursively.
    * @throws TresosDBException is thrown if the database access fails.
    * @return An unordered collection of loaded elements.
    */
   public static LinkedHashSet<ISystemSignalGroup> dbClassLoadSystemSignalGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SystemSignalGroup_selectIds");
      // Prepared statements are cached by name in the accessor, created on first use and reused
      // afterwards.
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SystemSignalGroup_selectIds",
            accessor.createSelectIds("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
      }
      return dbClassLoadSystemSignalGroup(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single object of this class from the database given by it internal id.
    * This allows faster access than loading all entities of the class and retrieving a single one
    * afterwards.
    * Only single-valued attributes are loaded excluding custom attributes.
    * All references and children are not valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @param tresosDB the TresosDB to load from.
    * @param id the internal identifier.
    * @param recurse if <code>true</code> nested referenced and children are loaded recursively.
    * @throws TresosDBException is thrown if the database access fails.
    * @return A single loaded element with given identifier.
    */
   public static ISystemSignalGroup dbClassLoadSystemSignalGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "SystemSignalGroup_selectClassById",
         accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
      try {
         // Parameter 1 is the row ID. If binding fails, the error is queued and null is returned.
         selectClassById.setLong(1, id);
      } catch(SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }
      LinkedHashSet<ISystemSignalGroup> loadedClasses = dbClassLoadSystemSignalGroup(tresosDB, selectClassById, null, recurse);
      // Returns null when no row matches or the row is not a system signal group.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Loads all objects of this class from the database with given select statement.
    * The result rows of the statement must match those of the class select statement.
    * Only attribute names that are part of the result rows can be
    * safely used afterwards.
    * All references and children are not valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @param tresosDB the TresosDB to load from.
    * @param statement a prepared SQL statement
    * @param attributes a list of attribute names
    * @param recurse if <code>true</code> nested referenced and children are loaded recursively.
    * @return An unordered collection of loaded elements.
    */
   public static LinkedHashSet<ISystemSignalGroup> dbClassLoadSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSystemSignalGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all objects of this class from the database with given select statement.
    * The result rows of the statement must match those of the class select statement.
    * Only attribute names that are part of the result rows can be
    * safely used afterwards.
    * All references and children are not valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @param tresosDB the TresosDB to load from.
    * @param statement a prepared SQL statement
    * @param attributes a list of attribute names
    * @param recurse if <code>true</code> nested referenced and children are loaded recursively.
    * @param referingIds will be set to a list of pairs where the first value is the referencing entity's
    * identifier in the database
    * @return An unordered collection of loaded elements.
    */
   public static LinkedHashSet<ISystemSignalGroup> dbClassLoadSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystemSignalGroup>> referingIds) {
      LinkedHashSet<ISystemSignalGroup> classes = new LinkedHashSet<ISystemSignalGroup>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution, row iteration and cache lookups run under the accessor lock.
         // dbLoadReferenced runs afterwards, outside the lock, once the result set is closed.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch(TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The referencing id is read from the last column, so the column count is only needed
            // when pairs are collected. The -1 is never used otherwise.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            Object o;
            while (result.next()) {
               o = dbClassLoadCreateClassSystemSignalGroup(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add((ISystemSignalGroup)o);
               if (referingIds != null) {
                  // In a join select, the last column holds the id of the entity that references
                  // the loaded row. Each pair links that id to the loaded object.
                  referingIds.add(new Pair<Long, ISystemSignalGroup>(new Long(result.getLong(columns)), (ISystemSignalGroup)o));
               }
            }
            result.close();
         }
         // recursively load referenced classes
         if (recurse) {
            // Referenced elements are loaded only after all rows are read and the result set is
            // closed.
            for (ISystemSignalGroup c : classes) {
               ((IPersistentEntity)c).dbLoadReferenced();
            }
         }
         return classes;
      } catch(SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      }
      return classes;
   }
   
   /**
    * Loads all objects of this class from the database with given select statement.
    * The result rows of the statement must match those of the class select statement.
    * Only attribute names that are part of the result rows can be
    * safely used afterwards.
    * All references and children are not valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @param tresosDB the TresosDB to load from.
    * @param statement a prepared SQL statement
    * @param attributes a list of attribute names
    * @param recurse if <code>true</code> nested referenced and children are loaded recursively.
    * @return An ordered collection of loaded elements.
    */
   public static LinkedHashMap<String, ISystemSignalGroup> dbClassLoadIdentifiableSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableSystemSignalGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all objects of this class from the database with given select statement.
    * The result rows of the statement must match those of the class select statement.
    * Only attribute names that are part of the result rows can be
    * safely used afterwards.
    * All references and children are not valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @param tresosDB the TresosDB to load from.
    * @param statement a prepared SQL statement
    * @param attributes a list of attribute names
    * @param recurse if <code>true</code> nested referenced and children are loaded recursively.
    * @param referingIds will be set to a list of pairs where the first value is the referencing entity's
    * identifier in the database
    * @return An ordered collection of loaded elements.
    */
   public static LinkedHashMap<String, ISystemSignalGroup> dbClassLoadIdentifiableSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystemSignalGroup>> referingIds) {
      LinkedHashMap<String, ISystemSignalGroup> classes = new LinkedHashMap<String, ISystemSignalGroup>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch(TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            Object o;
            while (result.next()) {
               o = dbClassLoadCreateClassSystemSignalGroup(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Keyed by short name. When two rows share a short name, the later object replaces
               // the earlier one in the map while keeping the first key's position, but both stay
               // in the cache and both are added to referingIds.
               classes.put(((ISystemSignalGroup)o).getShortName(), (ISystemSignalGroup)o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISystemSignalGroup>(new Long(result.getLong(columns)), (ISystemSignalGroup)o));
               }
            }
            result.close();
         }
         // recursively load referenced classes
         if (recurse) {
            for (ISystemSignalGroup c : classes.values()) {
               ((IPersistentEntity)c).dbLoadReferenced();
            }
         }
         return classes;
      } catch(SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      }
      return classes;
   }
   
   /**
    * Create a single <code>SystemSignalGroup</code> object from the current result set.
    * @param tresosDB the TresosDB to load from.
    * @param result the SQL result set
    * @param attributes the available attributes
    * @return A single loaded element with given identifier or <code>null</code> if not available.
    * @throws TresosDBException is thrown if the database access fails.
    */
   private static ISystemSignalGroup dbClassLoadCreateClassSystemSignalGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      long   id;
      Object o;
      Class<?> type;
      String discriminator;
      try {
         id = result.getLong(1);
         // get the class from registry
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         discriminator = result.getString(2);
         type = tresosDB.getFactory().getClass(discriminator);
         // Any class registered for the discriminator that implements ISystemSignalGroup is
         // accepted, subclasses included. Rows of other signal types, or with an unknown
         // discriminator, give null and are skipped by the callers.
         if (type == null  ||  !ISystemSignalGroup.class.isAssignableFrom(type)) {
            return null;
         }
         // check if entity already created
         o = accessor.getPersistentEntityCache().getEntity(AbstractSignal.class, id);
         if (o == null) {
            // create instance using the matching loading constructor
            try {
               // Without an attribute list, the constructor that runs its own single-row query is
               // chosen. Otherwise the constructor reads the current row of this result set. Every
               // class reachable here must declare both public loading constructors.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = c.newInstance(tresosDB, id);
               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = c.newInstance(tresosDB, id, result, attributes);
               }
               // Cached only after the constructor has loaded the row, so later lookups for the
               // same id return this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch(Exception ex) {
               // Reflection failures are rethrown unchecked instead of being queued, unlike SQL
               // failures.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
            }
         }
      } catch(SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }
      return (ISystemSignalGroup)o;
   }

   // ====
   // Load operations.
   // ====
   
   /**
    * Loads the element by it internal id and fills simple attributes of his entity.
    * All references and children will not be valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * @return <code>true</code> if the element exists in the database.
    * @throws TresosDBException is thrown if the database access fails.
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
   
   /**
    * Loads the element by it internal id and fills simple attributes of his entity using
    * a given result and attribute map.
    * All references and children will not be valid until {@link #dbLoadReferenced} is invoked.
    * If the database element does not exist, {@link #dbIsPersistent} will return <code>false</code>.
    * This is faster than the {@link #dbLoad} method without parameters.
    * @param result the result set
    * @param attributes a list of attribute names of the result set.
    *        Attribute 0 will be accessed using column 3 of the result set and so on.
    *        If set to <code>null</code> the attributes will be loaded from the database.
    * @return <code>true</code> if the element exists in the database.
    * @throws TresosDBException is thrown if the database access fails.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both the id and the TresosDB must be set before loading. The loading constructors assign
      // them first for this reason.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         PreparedStatement stmnt;
         String[] attrs;
         boolean ownQuery = false;
         
         // if no result and attributes are available query them for this single objects
         if (result == null || attributes == null) { // create big single select (quick for single access)
            ownQuery = true;
            stmnt = accessor.getPreparedStatement("SystemSignalGroup_selectClassSingleAttributes");
            attrs = new String[] { "shortName",
                                   "category",
                                   "uuid"
                                 };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("SystemSignalGroup_selectClassSingleAttributes",
                                       accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type",
                                                               attrs));
               }
               // Replaces the caller's list with the fixed names, so the column indexes below
               // match this query.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row means the element is not in the database.
               if (result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return false;
            } catch(TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return false;
            }
         }
         try {
            String discriminator = result.getString(2);
            // The discriminator must equal this class's value exactly. A row of another type is
            // rejected with an INVALID_TYPE error.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               // type does not fit
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                  getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return false;
         }
   
         // get single line attributes by column number given by parameter attributes
         try {
            // While this flag is set, dbSave returns at once, so any save triggered while the
            // loaded values are applied is suppressed and the values are not written back. The
            // finally block clears it again even when reading fails.
            m_dbLoop = true;
            int idx;
            // Columns 1 and 2 of the row hold the ID and the type discriminator, so an attribute's
            // column is its position in the attributes list plus 3. For example, "category" at
            // index 1 reads column 4. Each of the three names must be in the list.
            idx = attributes.indexOf("shortName") + 3;
            // The column's declared type, not its value, is checked. A column typed NULL marks the
            // attribute invalid instead of setting it.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("category") + 3;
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
            // Only a result set opened here is closed. A passed result belongs to the caller,
            // which keeps iterating it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return false;
         } finally {  
            m_dbLoop = false;
         }
         // Custom attributes are dropped so they are reloaded from the database on next use.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads all reference attributes and children.
    * @throws TresosDBException is thrown if the database access fails.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadARPackage(false);
      dbLoadSystemSignal(false);
   }
   
   // ====
   // Save operations
   // ====
 
   /**
    * Saves this entity using the associated TresosDB.
    * Only single-valued attributes are saved.
    * The entity must already be set to a TresosDB.
    * Referenced and children are not saved.
    * @throws TresosDBException is thrown if the database access fails.
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Only an entity bound to a TresosDB with a valid id is saved, with both attributes and
      // references.
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }
   
   /***
    * Saves this entity to the given TresosDB.
    * @param tresosDB the target TresosDB
    * @throws TresosDBException is thrown if the database access fails.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Saves this entity using the given or current TresosDB.
    * Database failures are queued as errors at the TresosDB.
    * @param tresosDB the target TresosDB or <code>null</code> to use the
    *                 current associated TresosDB.
    * @param refs bit mask of what to save; <code>2</code> saves the references of an
    *             already persistent entity only.
    * @throws TresosDBException is thrown if the arguments or the entity state are invalid.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Saves are ignored while dbLoad is applying loaded values.
      if (m_dbLoop) {
         return;
      }
      // check TresosDB
      if (tresosDB != null && m_tresosDB != null) {  // both not null
         // A persistent entity cannot move to another TresosDB. A non-persistent one is simply
         // rebound below.
         if (tresosDB != m_tresosDB) {            // must not change
            if (m_dbId >= 0) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
         }
      }
      // refs is a bit mask. Bit 1 saves the entity row and bit 2 its references, so refs 3 saves
      // both. A value with neither bit set, e.g. 4 (4 & 3 == 0), is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // single object already present in database
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // use as TresosDB
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // parent must be persistent, too
      IEntity parentEntity = ((IEntity)modelGetParent());
      // A parent, if present, must belong to the same TresosDB. An entity without a parent may
      // still be saved.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun, committed and rolled back here only if none is open. Otherwise the
      // call joins the caller's transaction and leaves its outcome to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // refs exactly 2 writes reference rows only and requires an entity that is already
         // persistent.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            } else {                // object already persistent, save references
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            if (m_dbId < 0) {               // new object  
               // insert new single line of content
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SystemSignalGroup_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("SystemSignalGroup_insertSingleAttributes",
                                           accessor.createInsertRow("SYS_AbstractSignal", "AbstractSignal_Type", 
                                                                   new String[] { "shortName", "category", "uuid" }));
                  }
                  // Parameter 1 is the discriminator. Parameters 2 to 4 follow the column order
                  // shortName, category, uuid.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  // add shortName
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(2, getShortName());
                  } else {
                     // An invalid attribute is stored as SQL NULL. Loading turns a NULL column
                     // back into an invalid attribute.
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  // add category
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(3, getCategory());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  // add uuid
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(4, getUuid());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  // Exactly one inserted row is expected. Otherwise the error is queued and the
                  // method returns without committing, so the finally block rolls back a
                  // transaction begun here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new id must be known before custom attributes, the cache entry and
                  // reference rows are written, because all of them are keyed by it.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                  return;
               }
               
               // add custom attributes
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // Reference rows are written only when bit 2 is set, so refs 1 inserts the entity
               // row alone.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {  // save references
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
               }
            } else {                           // old object, just update
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SystemSignalGroup_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("SystemSignalGroup_updateSingleAttributes",
                                           accessor.createUpdateRow("SYS_AbstractSignal", "ID", "AbstractSignal_Type", 
                                                                   new String[] { "shortName", "category", "uuid" }));
                  }
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  // add shortName
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(2, getShortName());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  // add category
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(3, getCategory());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  // add uuid
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(4, getUuid());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  // Parameter 5 is the ID that selects the row to update.
                  updateSingleAttributes.setLong(5, m_dbId);
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_AbstractSignal"));
                     return;
                  }
               } catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                  return;
               }
            }
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
         
      } catch(SQLException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         return;
      } finally {
         // Rolls back a transaction begun by this call that is still open, for example after an
         // early return or an exception.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }
   
   /**
    * Deletes this element from the database and unsets all of its references.
    * If this element is not persistent nothing happens.
    * @throws TresosDBException is thrown if the database access fails.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      // References are removed while the entity is still persistent, because the reference deletes
      // require a valid id.
      unsetAllSystemSignal();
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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SystemSignalGroup_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("SystemSignalGroup_removeSingleAttributes",
                                          accessor.deleteRowById("SYS_AbstractSignal", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked, and failures are only queued.
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch(SQLException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // The entity is detached even if the delete failed: it leaves the cache and loses its
      // TresosDB and id.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   
   // ==== referenced elements ====


   /**
    * Caches the associated references.
    * Use {@link #modelGetReferences} to iterate through them.
    */
   private LinkedHashSet<ISystemSignal> m_systemSignals = null;

   /**
    * Replaces all references. Null removes them all.
    */
   protected void setSystemSignals_(Set<ISystemSignal> systemSignals) {
      Set<? extends ISystemSignal> entities = getSystemSignals();
      if (entities != null) {
         for(ISystemSignal entity : new ArrayList<ISystemSignal>(entities)) {
            removeSystemSignal(entity);
         }
      }
      if (systemSignals != null) {
         for(ISystemSignal entity : systemSignals) {
            addSystemSignal(entity);
         }
      }
   }

   /**
    * Unchecked cast. The set's elements are not checked to be SystemSignal instances.
    */
   @SuppressWarnings("unchecked")
   protected LinkedHashSet<SystemSignal> getSystemSignals_() {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      Object o = m_systemSignals;
      return (LinkedHashSet<SystemSignal>)o;
   }

   @Override
   public void addSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
      Assert.assertNotNull("systemSignal", systemSignal);
      // The references are loaded before the membership test. Adding a reference that is already
      // present does nothing.
      dbLoadSystemSignal(false);
      if (m_systemSignals.contains(systemSignal)) {
         return;
      }
      // The check runs before the set is changed, so a rejected target leaves the set untouched.
      checkAddSystemSignal(systemSignal);
      m_systemSignals.add(systemSignal);
      dbSetSystemSignal(systemSignal);
   }

   /**
    * Rejected only when both sides belong to different TresosDBs. An unbound entity on either side
    * is accepted.
    */
   private void checkAddSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
      if (dbGetTresosDB() != null) {
         if (systemSignal.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
         }
      }
   }

   @Override
   public void removeSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
      Assert.assertNotNull("systemSignal", systemSignal);
      dbLoadSystemSignal(false);
      if (!m_systemSignals.contains(systemSignal)) {
        return;
      }
      m_systemSignals.remove(systemSignal);
      dbUnsetSystemSignal(systemSignal);
   }

   protected void unsetAllSystemSignal() throws TresosDBException {
      // Nulling the cache forces the next access to reload from the database. The previous targets
      // are passed on only to clear their tracking entries.
      Set<? extends ISystemSignal> systemSignals = m_systemSignals;
      m_systemSignals = null;
      dbUnsetSystemSignal(systemSignals);
   }

   @Override
   public Set<? extends ISystemSignal> getSystemSignals() throws TresosDBException {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      // The returned set cannot be modified, but it reflects later changes to the references.
      return Collections.unmodifiableSet(m_systemSignals);
   }

   /**
    * Only a persistent group prunes. References to targets that are no longer persistent are
    * dropped from memory and from the database before the set is handed out.
    */
   private void checkSystemSignal() throws TresosDBException {
      // safe from dangling references in case of not persistent objects in database
      if (dbIsPersistent()) {
         Set<ISystemSignal> dangling = null;
         for (ISystemSignal systemSignal : m_systemSignals) {
            if (!systemSignal.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<ISystemSignal>();
               }
               dangling.add(systemSignal);
            }
         }
         if (dangling != null) {
            m_systemSignals.removeAll(dangling);
            dbUnsetSystemSignals_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isSystemSignalOptional() {
      return true;
   }
   
   private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
      dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
   }
      
   
   /**
    * Holds the targets whose reference row is known to exist in
    * REF_SystemSignalGroup_systemSignal. Inserts are skipped for targets already in it, and single
    * deletes only run for targets in it.
    */
   private HashSet<ISystemSignal> m_dbIsSetSystemSignals = new HashSet<ISystemSignal>(4);
   
   /**
    * A non-persistent group writes nothing here. Its rows are written later by dbSaveSystemSignal
    * once it has an id. A persistent group may only reference persistent targets.
    */
   private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!systemSignal.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
                  "SystemSignalGroup", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
            }
            if (!m_dbIsSetSystemSignals.contains(systemSignal)) {
               long otherId = systemSignal.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbSetSystemSignal");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("SystemSignalGroup_dbSetSystemSignal",
                                      accessor.createInsertRow("REF_SystemSignalGroup_systemSignal", null, 
                                         new String[] { "ID", "SystemSignalGroup_SystemSignal_ID" }));
                  }

                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Marked only after the insert succeeded. After a queued failure the target
                  // stays unmarked, so a later save inserts it again.
                  m_dbIsSetSystemSignals.add(systemSignal);
               } catch (SQLException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               } catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
      // The delete only runs when both sides are persistent and the row was written. The tracking
      // entry is dropped in every case.
      if (this.dbIsPersistent() && systemSignal.dbIsPersistent() 
            && m_dbIsSetSystemSignals.contains(systemSignal)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetSystemSignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SystemSignalGroup_dbUnSetSystemSignal",
                                   accessor.deleteRowById2("REF_SystemSignalGroup_systemSignal",  
                                                          "ID", "SystemSignalGroup_SystemSignal_ID"));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, systemSignal.dbGetId());
               dbExecuteUpdate(query);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      m_dbIsSetSystemSignals.remove(systemSignal);
   }
   
   /**
    * One statement bound only to this group's id removes the dangling rows, not one delete per
    * target. The tracking set is then cleared for exactly the given targets.
    */
   private void dbUnsetSystemSignals_Dangling(Set<ISystemSignal> dangling) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetSystemSignals_Dangling");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SystemSignalGroup_dbUnSetSystemSignals_Dangling",
                              accessor.deleteRowByExclusionSelect("REF_SystemSignalGroup_systemSignal",
                                      "ID", "SystemSignalGroup_SystemSignal_ID", "SYS_AbstractSignal", "ID"));
                               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      m_dbIsSetSystemSignals.removeAll(dangling);
   }

   /**
    * Deletes every reference row of this group at once. Tracking is cleared only for the given
    * targets, and a null set clears nothing.
    */
   private void dbUnsetSystemSignal(Set<? extends ISystemSignal> systemSignals) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetAllSystemSignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SystemSignalGroup_dbUnSetAllSystemSignal",
                                   accessor.deleteRowById("REF_SystemSignalGroup_systemSignal", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      if (systemSignals != null) {
         for (ISystemSignal systemSignal : systemSignals) {
            m_dbIsSetSystemSignals.remove(systemSignal);
         }
      }
   }
   
   protected void dbLoadSystemSignal(boolean recurse) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor) {
            // The cache keeps one "loaded" flag per type and key 3, which is set at the end of
            // this method. Once it is set, a non-recursive call only ensures a non-null set. A
            // recursive call clears this set and reloads.
            if (cache.isLoaded(dbGetType(), 3)) {
               if (recurse) {
                  m_systemSignals = null;
               } else {
                  if (m_systemSignals == null) {
                     m_systemSignals = new LinkedHashSet<ISystemSignal>();
                  }
                  return;
               }
            }
            // These names must match the columns of the join select in order, because the
            // SystemSignal loader reads attribute columns by position plus 3.
            List<String> dbLoadAttributesSystemSignal = Arrays.asList(
               new String[] { "shortName", "category", "uuid", "length" });
   
            PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbLoadSystemSignal");
            try {
               if (query == null) {

                  query = accessor.createPreparedStatement("SystemSignalGroup_dbLoadSystemSignal",
                              accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type",
                                                               "REF_SystemSignalGroup_systemSignal", "ID",
                                                               "SystemSignalGroup_SystemSignal_ID",
                                                               dbLoadAttributesSystemSignal
                                                                  .toArray(new String[dbLoadAttributesSystemSignal.size()])));  
               }
               List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
               // A single query loads the references of every group of this type, not just this
               // one. referencedIds pairs each referencing group id with a loaded signal.
               SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
               boolean isDbClassLoadSystemSignalGroup = false;
               for(Pair<Long, ISystemSignal> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISystemSignalGroup other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSystemSignalGroup) {
                     // classLoad all SystemSignalGroups, but only once
                     dbClassLoadSystemSignalGroup(m_tresosDB, false);
                     isDbClassLoadSystemSignalGroup = true;
                     other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                  }
                  if (other != null) {
                     if (((SystemSignalGroup)other).m_systemSignals == null) {
                        ((SystemSignalGroup)other).m_systemSignals = new LinkedHashSet<ISystemSignal>();
                     }
                     ((SystemSignalGroup)other).m_systemSignals.add(referencedId.getLast());
                     ((SystemSignalGroup)other).m_dbIsSetSystemSignals.add(referencedId.getLast());
                  }
               }
               // Only marked as loaded after success. After a failure the flag stays unset, so the
               // next access queries again.
               cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // The set is never null on return, even for a non-persistent entity or after a failed load.
      if (m_systemSignals == null) {
         m_systemSignals = new LinkedHashSet<ISystemSignal>();
       }
   }
   
   /**
    * A reference row is written for each cached target. Targets already tracked are skipped inside
    * dbSetSystemSignal. A set that was never loaded becomes empty instead.
    */
   protected void dbSaveSystemSignal(int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
          if (m_systemSignals != null) {
             for (ISystemSignal o : m_systemSignals) {
                dbSetSystemSignal(o, ref);
             }
          } else {
             m_systemSignals = new LinkedHashSet<ISystemSignal>();
          }
       }
   }
   
   // ==== ITresosDBModel methods ====
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.<Class<? extends IEntity>>asList(
                IARPackage.class,
                IAUTOSAR.class
             );
   }


   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The parent is the ARPackage, or null when none is set.
      parent = (IClassEntity)getARPackage();
      if (parent != null) {
         return parent;
      }
      return null; 
   }

   @Override
   public boolean modelHasParent() {
       return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // A fresh non-persistent instance with a new UUID and no short name.
      return (IClassEntity)(new SystemSignalGroup ());
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // This class has no child kinds, so every name is rejected. A null name makes the String
      // switch throw NullPointerException.
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;
   public Class<?> modelGetChildType(String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
  
   @Override
   public List<String> modelGetReferenceNames() {
      // Built lazily without locking. Concurrent first calls may each build an equal list.
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(
           "systemSignal"
         );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Raw cast. The signals are passed on as IClassEntity without a check, in a new list on each
      // call.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getSystemSignals());
      return results;
   }
   
   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "systemSignal":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getSystemSignals());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "systemSignal":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "systemSignal":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "systemSignal":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         case "systemSignal":
         // systemSignal is unordered, so sorting it is rejected.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "systemSignal":
            // The type is checked before adding. Other entity types are rejected.
            if (ref instanceof ISystemSignal) {
               addSystemSignal((ISystemSignal)ref);
            } else {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                                         ISystemSignal.class.getSimpleName());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "systemSignal":
            if (ref instanceof ISystemSignal) {
               removeSystemSignal((ISystemSignal)ref);
            } else {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                                         ISystemSignal.class.getSimpleName());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
       switch (name) {
          case "systemSignal":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
   }

   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "systemSignal":
            return ISystemSignal.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
            "shortName",
            "category",
            "uuid"
         );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "shortName":
            // An invalid attribute yields an empty list rather than null.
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   /**
    * Invalid attributes are skipped, so a value's position does not identify its attribute.
    */
   public List<Object> modelGetAttributes() {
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
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "shortName":
            // The value is cast unchecked. A non-String value throws ClassCastException.
            setShortName((String)value);
            break;
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value is ignored. The attribute is made invalid whatever is passed.
      switch (name) {
         case "shortName":
            setShortNameInvalid();
            break;
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "shortName":
            return true;
         case "category":
            return true;
         case "uuid":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
              case "shortName":
                 return String.class;
              case "category":
                 return String.class;
              case "uuid":
                 return String.class;
              default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Verification only reports that it is not supported, and only when a status is given.
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
            "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup"));
      // not implemented yet
      }
   }
   
   // ==== custom class attributes ====
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "SystemSignalGroup".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "SystemSignalGroup");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                 "SystemSignalGroup",
                 attributeName);
   }
}
