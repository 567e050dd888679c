package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticReadDataByIdentifier extends lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.AbstractDiagnosticDataByIdentifier implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticReadDataByIdentifier, IConstants, IModelElementNames {
    
    /**
     * Creates a new, not yet persistent instance with a random UUID.
     */
    protected  DiagnosticReadDataByIdentifier() {
      // Used by newInstance(). The short name stays unset.
      setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Creates a new, not yet persistent instance with the given short name
     * and a random UUID.
     *
     * @param shortName the name of this element. May not be empty or <code>null</code>.
     */
    public  DiagnosticReadDataByIdentifier(String shortName) {
      // Rejects null and empty names before anything is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
    }
    
    /** 
     * Returns the interface type for referencing from other classes. 
     * This is an internal method. 
     *
     * @return the exact interface type of this class. 
     */
    @Override
    public Class<? extends IEntity> getClassType() {
      return IDiagnosticReadDataByIdentifier.class;
    }

    /**
     * Evaluated at class initialization, so TresosDBFactory must be usable before this class is
     * first touched.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadDataByIdentifier.class);
    
    /**
     * Creates a new instance of DiagnosticReadDataByIdentifier that mirrors the given id in the
     * given TresosDB. <b>WARNING:</b> This constructor creates a second instance of an already
     * loaded entity. The usage should be avoided because it will disturb the instance cache
     * mechanism. 
     *
     * @param tresosDB the TresosDB instance, may not be <code>null</code>.
     * @param id the id of the DiagnosticReadDataByIdentifier object in the given TresosDB instance.
     */
    @Deprecated()
    public  DiagnosticReadDataByIdentifier(TresosDB tresosDB, long id) {
      // Loads at once. This constructor adds nothing to the PersistentEntityCache;
      // dbClassLoadCreateClassDiagnosticReadDataByIdentifier does that after calling it.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
    }
    
    /**
     * Creates a new instance of DiagnosticReadDataByIdentifier with the data from the
     * {@link ResultSet}. <b>WARNING:</b> This constructor creates a second 
     * instance of an already loaded entity. The usage should be avoided because it will disturb 
     * the instance cache mechanism. 
     *
     * @param tresosDB the TresosDB instance, may not be <code>null</code>.
     * @param id the id of the DiagnosticReadDataByIdentifier object in the given TresosDB instance.
     */
    @Deprecated()
    public  DiagnosticReadDataByIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
    }

    /**
     * Is used by the TresosDB engine to add this object to another TresosDB.
     *
     * @param tresosDB the new TresosDB instance that holds the object.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
      // Moving to the instance it already belongs to does nothing.
      if (m_tresosDB == tresosDB) {
        return;
      }
      super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * This method will load all {@link DiagnosticReadDataByIdentifier} from the given {@link TresosDB}.
     *
     * @param tresosDB The {@link TresosDB} to load the instances from.
     * @param recurse if <code>true</code> then already load referenced elements as well.
     * @return a set of all loaded {@link DiagnosticReadDataByIdentifier}.
     * @throws {@link TresosDBException} on any error.
     */
    public static LinkedHashSet<IDiagnosticReadDataByIdentifier> dbClassLoadDiagnosticReadDataByIdentifier(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_selectIds");
      if (selectIds == null) {
        selectIds = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      return dbClassLoadDiagnosticReadDataByIdentifier(tresosDB, selectIds, null, recurse);
    }

    /**
     * This method will load an {@link DiagnosticReadDataByIdentifier} by the given id from the given {@link TresosDB}.
     *
     * @param tresosDB The {@link TresosDB} to load the instance from.
     * @param id The id of the {@link DiagnosticReadDataByIdentifier} to load.
     * @param recurse if <code>true</code> then already load referenced elements as well.
     * @return The loaded {@link DiagnosticReadDataByIdentifier} or <code>null</code>.
     * @throws {@link TresosDBException} on any error.
     */
    public static IDiagnosticReadDataByIdentifier dbClassLoadDiagnosticReadDataByIdentifier(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      try {
        selectClassById.setLong(1, id);
      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }
      LinkedHashSet<IDiagnosticReadDataByIdentifier> loadedClasses = dbClassLoadDiagnosticReadDataByIdentifier(tresosDB, selectClassById, null, recurse);
      // Only the first loaded row is returned. The result is null when nothing matched, when the
      // row had another type or when the select failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IDiagnosticReadDataByIdentifier> dbClassLoadDiagnosticReadDataByIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadDiagnosticReadDataByIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IDiagnosticReadDataByIdentifier> dbClassLoadDiagnosticReadDataByIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticReadDataByIdentifier>> referingIds) {
      LinkedHashSet<IDiagnosticReadDataByIdentifier> classes = new LinkedHashSet<IDiagnosticReadDataByIdentifier>();
      try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The accessor's prepared statements and the open result set are shared, so the query and
        // the row reading run under its lock. Referenced elements are loaded only after the result
        // is closed and the lock released.
        synchronized (accessor) {
          ResultSet result = null;
          try {
            result = accessor.executeQuery(statement);
          } catch (TresosDBException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Errors are queued on the TresosDB instead of thrown, and the caller gets an empty or
            // partial set.
            return classes;
          }
          if (result == null) {
            return classes;
          }
          // The column count is fetched only when referring IDs are collected, because the last
          // column of such a query carries the ID of the referring entity. The -1 is never read.
          int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
          while (result.next()) {
            IDiagnosticReadDataByIdentifier o = dbClassLoadCreateClassDiagnosticReadDataByIdentifier(tresosDB, result, attributes);
            if (o == null) {
              continue;
            }
            classes.add(o);
            if (referingIds != null) {
              // Pairs the referring entity's ID from the last column with the loaded object.
              // dbLoadReadClass uses these pairs to set m_readClass on each referrer.
              referingIds.add(new Pair<Long, IDiagnosticReadDataByIdentifier>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        if (recurse) {
          Iterator<IDiagnosticReadDataByIdentifier> iterator = classes.iterator();
          while (iterator.hasNext()) {
            IDiagnosticReadDataByIdentifier o = iterator.next();
            ((IPersistentEntity) o).dbLoadReferenced();
          }
        }
      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      } 
      return classes;
    }
    
    public static LinkedHashMap<String, IDiagnosticReadDataByIdentifier> dbClassLoadIdentifiableDiagnosticReadDataByIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableDiagnosticReadDataByIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IDiagnosticReadDataByIdentifier> dbClassLoadIdentifiableDiagnosticReadDataByIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticReadDataByIdentifier>> referingIds) {
      LinkedHashMap<String, IDiagnosticReadDataByIdentifier> classes = new LinkedHashMap<String, IDiagnosticReadDataByIdentifier>();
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
          int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
          while (result.next()) {
            IDiagnosticReadDataByIdentifier o = dbClassLoadCreateClassDiagnosticReadDataByIdentifier(tresosDB, result, attributes);
            if (o == null) {
              continue;
            }
            // Keyed by short name. A later row with the same short name replaces the earlier
            // object but keeps the key's first position in iteration order.
            classes.put(o.getShortName(), o);
            if (referingIds != null) {
              referingIds.add(new Pair<Long, IDiagnosticReadDataByIdentifier>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        if (recurse) {
          Iterator<IDiagnosticReadDataByIdentifier> iterator = classes.values().iterator();
          while (iterator.hasNext()) {
            IDiagnosticReadDataByIdentifier o = iterator.next();
            ((IPersistentEntity) o).dbLoadReferenced();
          }
        }
      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      } 
      return classes;
    }

    /**
     * Maps one result row to an entity. Column 1 is the ID and column 2 the discriminator, which
     * the factory turns into a class. Rows whose class is unknown or not an
     * IDiagnosticReadDataByIdentifier yield null, and the callers skip them. An entity already
     * cached under this ID is returned as is, without reading the row's attributes.
     */
    private static IDiagnosticReadDataByIdentifier dbClassLoadCreateClassDiagnosticReadDataByIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        String discriminator = result.getString(2);
        Class<?> type = tresosDB.getFactory().getClass(discriminator);
        if (type == null || !IDiagnosticReadDataByIdentifier.class.isAssignableFrom(type)) {
          return null;
        }
        IDiagnosticReadDataByIdentifier o = (IDiagnosticReadDataByIdentifier) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
        if (o == null) {
          try {
            if (attributes == null) {
              // The concrete class is built reflectively, so every implementing class must keep
              // public constructors (TresosDB, long) and (TresosDB, long, ResultSet, List) like
              // the deprecated ones here. Any failure becomes an unchecked IllegalStateException.
              Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
              o = (IDiagnosticReadDataByIdentifier) c.newInstance(tresosDB, id);
            } else {
              Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
              o = (IDiagnosticReadDataByIdentifier) c.newInstance(tresosDB, id, result, attributes);
            }
            // Registered right after construction so later lookups for the same ID reuse this
            // instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
          } catch (java.lang.Exception e) {
            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
          }
        }
        return o;
      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      } 
    }

    /**
     * Loads or reloads this object from the TresosDB database.
     *
     * @return <i>true</i> if the object was loaded successfully
     *    or <i>false</i> if the object was not found or could not be read.
     * @throws TresosDBException if the id or the TresosDB is not set.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative m_dbId marks a non-persistent object; dbDelete resets it to -1.
      if (m_dbId < 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        boolean ownQuery = false;
        // Without a caller-supplied row, this runs its own single-row select of the three
        // attributes and moves the cursor onto that row. A caller-supplied result must already be
        // positioned on the row for m_dbId and is not closed here.
        if (result == null || attributes == null) {
          ownQuery = true;
          PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_selectClassSingleAttributes");
          String[] attrs = {"category", "uuid", "shortName"};
          try {
            if (stmnt == null) {
              stmnt = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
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
        try {
          String discriminator = result.getString(2);
          // The row must carry exactly this class's discriminator. A row of any other type is
          // rejected with INVALID_TYPE.
          if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
            m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        try {
          // dbSave returns at once while m_dbLoop is true, so any save reached through the setters
          // below writes nothing back while the row is being read. The finally block clears the
          // flag on every exit path.
          m_dbLoop = true;
          {
            // Column 1 is the row ID and column 2 the type discriminator, so attribute i of the
            // list sits in JDBC column i + 3 (indexOf is 0-based, columns are 1-based). With the
            // own query's list {"category", "uuid", "shortName"}, "uuid" has index 1 and is read
            // from column 4. Every name read below must appear in attributes for this to hold.
            int idx = attributes.indexOf("category") + 3;
            // A column reported with SQL type NULL marks the attribute invalid instead of setting
            // it.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
              setCategory(result.getString(idx));
            } else {
              setCategoryInvalid();
            }
          }
          {
            int idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
              setUuid(result.getString(idx));
            } else {
              setUuidInvalid();
            }
          }
          {
            int idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
              setShortName(result.getString(idx));
            } else {
              setShortNameInvalid();
            }
          }
          if (ownQuery) {
            result.close();
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } finally {        
          m_dbLoop = false;
        }
        // Reached only after a successful read. Every failure path returns before this line and
        // leaves the custom attributes as they were.
        m_customAttributes = null;
        return true;        
      }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
      dbLoadARPackage(false);
      dbLoadAccessPermission(false);
      dbLoadDataIdentifier(false);
      dbLoadReadClass(false);
    }
    
    /**
     * Saves the instance in the underlying TresosDB database, if it is already persistent.
     *
     * @throws TresosDBException on any error.
     */
    @Override
    public void dbSave() throws TresosDBException {
      // A non-persistent object is not saved by this overload; dbSave(TresosDB) inserts it.
      if (m_tresosDB != null && m_dbId >= 0) {
        dbSave(null, DB_SAVE_BOTH);
      }
    }
    
    /**
     * Saves the entity in the given TresosDB database.
     * Only if the object was not persistent before, the data will be saved in the given
     * TresosDB. If the object was already persistent, then they will be saved in the
     * TresosDB, the object was loaded from.
     *
     * @param tresosDB The {@link TresosDB} to store the instance in.
     * @throws {@link TresosDBException} on any error.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the entity in the given TresosDB database with all referenced
     * entities.
     * Only if the object was not persistent before, the data will be saved in the given
     * TresosDB. If the object was already persistent, then they will be saved in the
     * TresosDB, the object was loaded from.
     *
     * @param tresosDB The {@link TresosDB} to store the instance in.
     * @param refs flags that control how the references are saved.
     * @throws {@link TresosDBException} on any error.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) {
        return;
      }
      // An object persisted in one TresosDB cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        // if it was saved before to another TresosDB, an exception has to be thrown
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit set: 1 writes the row, 2 writes the references, 3 does both. At least one of
      // the two low bits must be set.
      if ((refs & DB_SAVE_BOTH) == 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // For an object that is already persistent and called with an explicit TresosDB, only refs
      // == 2 does any work; refs 1 or 3 return without touching the row. dbSave() passes null
      // instead and so reaches the update branch below.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
        // an already persistent object is only saved again if its references are to be set
        return;
      }
      if (tresosDB == null) {
        tresosDB = m_tresosDB;
      } else {
        m_tresosDB = tresosDB;
      }
      // The parent must already belong to the target TresosDB, so saving a child before its parent
      // fails with code 6.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
          throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether a caller's transaction is running. This call begins, commits and rolls
      // back only a transaction it opened itself.
      boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction) {
          // open a transaction unless one is already running
          accessor.beginTransaction();
        }
        // refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and needs the row to exist already.
        if (refs == DB_SAVE_ASSOCIATIONS) {
          // must be set on a persistent object
          if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
          }
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
          dbSaveReadClass(DB_SAVE_ASSOCIATIONS);
        } else {
          // check if the object is already saved to the database
          if (m_dbId < 0) {
            // add this object to the database
            
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_insertSingleAttributes");
            try {
              if (insertSingleAttributes == null) {
                insertSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
              }
              // Parameter 1 is the discriminator; parameters 2 to 4 follow the column array
              // category, uuid, shortName. An invalid attribute is stored as SQL NULL. Reordering
              // the array requires the same change to these indexes.
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid()) {
                insertSingleAttributes.setString(2, getCategory());
              } else {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isUuidValid()) {
                insertSingleAttributes.setString(3, getUuid());
              } else {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if (isShortNameValid()) {
                insertSingleAttributes.setString(4, getShortName());
              } else {
                insertSingleAttributes.setNull(4, Types.VARCHAR);
              }
              // Exactly one row must be affected. Otherwise the error is queued, and the return
              // lets the finally block roll back.
              if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                return;
              }
              // The entity becomes persistent here. The custom attributes, cache registration and
              // reference saves below all need the new ID.
              m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // With refs == DB_SAVE_BOTH the references are written in the same transaction as the new row.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
              dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
              dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
              dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
              dbSaveReadClass(DB_SAVE_ASSOCIATIONS);
            }
          } else {
            // update this object in the database
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_updateSingleAttributes");
            try {
              if (updateSingleAttributes == null) {
                updateSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
              }
              updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid()) {
                updateSingleAttributes.setString(2, getCategory());
              } else {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isUuidValid()) {
                updateSingleAttributes.setString(3, getUuid());
              } else {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if (isShortNameValid()) {
                updateSingleAttributes.setString(4, getShortName());
              } else {
                updateSingleAttributes.setNull(4, Types.VARCHAR);
              }
              // Parameter 5 is the row ID and follows the four SET values.
              updateSingleAttributes.setLong(5, m_dbId);
              if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                return;
              }
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }
          }
        }
        // commit the transaction
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      } finally {
        // Every early return inside the try, such as a failed insert or update, leaves the
        // transaction open. When this call began it, it is rolled back here, so the changes of
        // this call are undone. A transaction opened by a caller is left for the caller to finish.
        if (!hasTransaction && accessor.hasTransaction()) {
          // if there is still a transaction running, an error has occured and we have to use rollback
          accessor.rollbackTransaction();
        }
      }
    }
    
    /**
     * Deletes the instance from the TresosDB database after unsetting all
     * its references.
     *
     * @throws {@link TresosDBException} on any error.
     */
    @Override
    public void dbDelete() throws TresosDBException {
      // Deleting a non-persistent object does nothing.
      if (!dbIsPersistent()) {
        return;
      }
      // References are cleared while the entity is still persistent, so the unset calls can still
      // reach the database before the row is deleted.
      unsetAllAccessPermission();
      unsetAllDataIdentifier();
      unsetAllReadClass();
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
          // open a transaction unless one is already running
          accessor.beginTransaction();
        }
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_removeSingleAttributes");
          if (removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          // The affected row count is not checked. A TresosDBException is queued, and the
          // transaction is still committed.
          accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        // commit the transaction
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
        if (!hasTransaction && accessor.hasTransaction()) {
          // if there is still a transaction running, an error has occured and we have to use rollback
          accessor.rollbackTransaction();
        }
      }
      // Runs even when the delete failed. Afterwards the object is non-persistent (-1) and belongs
      // to no TresosDB.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
    }
    
    
    @Override
    public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
    }
    
    private IDiagnosticReadDataByIdentifierClass m_readClass = null;
    
    protected void setReadClass_(IDiagnosticReadDataByIdentifierClass readClass) {
      setReadClass(readClass);
    }

    /**
     * Casts to the concrete class, so a reference held as another
     * IDiagnosticReadDataByIdentifierClass implementation fails with ClassCastException.
     */
    protected DiagnosticReadDataByIdentifierClass getReadClass_() {
      dbLoadReadClass(false);
      checkReadClass();
      return (DiagnosticReadDataByIdentifierClass) m_readClass;
    }

    /**
     * Sets the reference to a DiagnosticReadDataByIdentifierClass.
     *
     * @param readClass the reference to set. If the connection to the given
     *     DiagnosticReadDataByIdentifierClass is already established, nothing will happen.
     * @throws TresosDBException if the referenced DiagnosticReadDataByIdentifierClass is persistent and in another TresosDB instance.
     */
    @Override
    public void setReadClass(IDiagnosticReadDataByIdentifierClass readClass) throws TresosDBException {
      dbLoadReadClass(false);
      // The lazy load comes first so the comparison sees the stored reference. Setting the same
      // target again writes nothing.
      if (m_readClass == readClass) {
        return;
      }
      // Checked before the old reference is released, so a rejected value leaves the current
      // reference untouched.
      checkSetReadClass(readClass);
      // Clears the old foreign key before the new one is written.
      if (m_readClass != null) {
        dbUnsetReadClass(m_readClass);
      }
      m_readClass = readClass;
      if (m_readClass != null) {
        dbSetReadClass(m_readClass);
      }
    }
    
    /**
     * A null target is always accepted, and so is any target when either side is not yet in a
     * TresosDB.
     */
    private void checkSetReadClass(IDiagnosticReadDataByIdentifierClass readClass) throws TresosDBException {
      if (readClass == null) {
        return;
      }
      if (dbGetTresosDB() != null && readClass.dbGetTresosDB() != null && dbGetTresosDB() != readClass.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }

    protected void unsetAllReadClass() throws TresosDBException {
      setReadClass((IDiagnosticReadDataByIdentifierClass) null);
    }
    
    /**
     * Returns the reference to the DiagnosticReadDataByIdentifierClass.
     *
     * @return the reference to the DiagnosticReadDataByIdentifierClass. Might be <code>null</code>
     *     if the reference is not set.
     */
    @Override
    public IDiagnosticReadDataByIdentifierClass getReadClass() throws TresosDBException {
      dbLoadReadClass(false);
      checkReadClass();
      return m_readClass;
    }

    /**
     * Returns the valid reference to the DiagnosticReadDataByIdentifierClass.
     *
     * @return the valid reference to the DiagnosticReadDataByIdentifierClass. 
     *
     * @throws TresosDBException if the reference to the DiagnosticReadDataByIdentifierClass is not valid.
     */
    @Override
    public IDiagnosticReadDataByIdentifierClass getValidReadClass() throws TresosDBException {
      if (!isReadClassValid()) {
        throw newInvalidQueryException("ReadClass");
      }
      return getReadClass();
    }

    /**
     * Returns if the reference to the DiagnosticReadDataByIdentifierClass is valid.
     *
     * @return <code>true</code> if the reference to the DiagnosticReadDataByIdentifierClass is valid.
     * @see #getValidReadClass()
     */
    @Override
    public boolean isReadClassValid() throws TresosDBException {
      dbLoadReadClass(false);
      checkReadClass();
      return m_readClass != null;
    }

    /**
     * Returns whether the reference to the DiagnosticReadDataByIdentifierClass is optional.
     *
     * @return <code>true</code> if the reference to the DiagnosticReadDataByIdentifierClass is optional.
     */
    @Override
    public boolean isReadClassOptional() {
      return true;
    }

    private void checkReadClass() throws TresosDBException {
      // A persistent holder that points at a non-persistent target has its reference dropped
      // instead of returning it.
      if (dbIsPersistent() && m_readClass != null && !m_readClass.dbIsPersistent()) {
        // non persistent object has not been set correctly, so we simply set it to null
        setReadClass((DiagnosticReadDataByIdentifierClass) null);
      }
    }
    
    private void dbSetReadClass(IDiagnosticReadDataByIdentifierClass readClass) throws TresosDBException {
      dbSetReadClass(readClass, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetReadClass = false;
    
    private void dbSetReadClass(IDiagnosticReadDataByIdentifierClass readClass, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          // The target needs a database ID before it can be written into the foreign key column.
          if (!readClass.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticReadDataByIdentifier", "readClass", getNearestIdentifiableAsPath(), "IDiagnosticReadDataByIdentifierClass"));
          }
          // m_dbIsSetReadClass means the column already holds the current target. It is set after
          // a write or a bulk load and cleared only by dbUnsetReadClass, which setReadClass calls
          // before switching targets.
          if (!m_dbIsSetReadClass) {
            long otherId = readClass.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_dbSetReadClass");
            try {
              if (query == null) {
                // Updates only DiagnosticReadDataByIdentifier_ReadClass_ID of this row: parameter
                // 1 is the target ID and parameter 2 this row's ID. dbUnsetReadClass reuses the
                // same named statement with NULL.
                query = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_dbSetReadClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticReadDataByIdentifier_ReadClass_ID" }));
              }
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              m_dbIsSetReadClass = true;
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
    
    private void dbUnsetReadClass(IDiagnosticReadDataByIdentifierClass readClass) {
      if (dbIsPersistent() && m_dbIsSetReadClass) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_dbSetReadClass");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_dbSetReadClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticReadDataByIdentifier_ReadClass_ID" }));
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
      // Cleared even when not persistent, so the next dbSetReadClass always writes.
      m_dbIsSetReadClass = false;
    }

    protected void dbLoadReadClass(boolean recurse) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
          // One join query loads the readClass of every entity of this type at once. After the
          // first run, the cache's loaded mark skips it unless recurse is true.
          if (recurse || !cache.isLoaded(dbGetType(), 60)) {
            // The same list names the selected columns and is handed to the loader, so both agree
            // on column positions.
            final List<String> dbLoadAttributesReadClass = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName", "maxDidToRead");
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByIdentifier_dbLoadReadClass");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("DiagnosticReadDataByIdentifier_dbLoadReadClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticReadDataByIdentifier_ReadClass_ID", dbLoadAttributesReadClass.toArray(new String[dbLoadAttributesReadClass.size()])));
              }
              List<Pair<Long, IDiagnosticReadDataByIdentifierClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticReadDataByIdentifierClass>>();
              DiagnosticReadDataByIdentifierClass.dbClassLoadDiagnosticReadDataByIdentifierClass(m_tresosDB, query, dbLoadAttributesReadClass, recurse, referencedIds);
              // Cleared first, so the reference ends up null if no row refers from this entity.
              m_readClass = null;
              boolean isDbClassLoadDiagnosticReadDataByIdentifier = false;
              for (Pair<Long, IDiagnosticReadDataByIdentifierClass> referencedId : referencedIds) {
                long id = (Long) referencedId.getFirst();
                IDiagnosticReadDataByIdentifier o = (IDiagnosticReadDataByIdentifier) cache.getEntity(dbGetType(), id);
                if (o == null) {
                  // the referring entity is not cached yet, so load all DiagnosticReadDataByIdentifier, but only once
                  if (!isDbClassLoadDiagnosticReadDataByIdentifier) {
                    // A referrer missing from the cache triggers one full load of this type per
                    // call, not one load per pair.
                    dbClassLoadDiagnosticReadDataByIdentifier(m_tresosDB, false);
                    isDbClassLoadDiagnosticReadDataByIdentifier = true;
                    o = (IDiagnosticReadDataByIdentifier) cache.getEntity(dbGetType(), id);
                  }
                }
                // instanceof also skips a referrer that is still not found after the full load.
                if (o instanceof DiagnosticReadDataByIdentifier) {
                  ((DiagnosticReadDataByIdentifier) o).m_readClass = (IDiagnosticReadDataByIdentifierClass) referencedId.getLast();
                  ((DiagnosticReadDataByIdentifier) o).m_dbIsSetReadClass = true;
                }
              }
              // Marked loaded even when no reference exists. A failed query leaves the mark unset,
              // so the next access retries.
              cache.setLoaded(dbGetType(), 60);
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
          }
        }
      }
    }

    protected void dbSaveReadClass(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_readClass != null) {
        dbSetReadClass(m_readClass, ref);
      }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class);
    }

    /**
     * Returns the parent for this domain object.
     *
     * @see IEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
       IClassEntity parent = (IClassEntity) getARPackage();
       if (parent != null) {
          return parent;
       }
      return null;
    }

    /**
     * Tests for a parent object.
     *
     * @see IEntity#modelHasParent()
     */
    @Override
    public boolean modelHasParent() {
       return modelGetParent() != null;
    }

    /**
     * Creates a new instance of the domain object without initialization.
     *
     * @see IEntity#newInstance()
     * @see #DiagnosticReadDataByIdentifier()
     */
    @Override
    public IClassEntity newInstance() {
      return new DiagnosticReadDataByIdentifier();
    }

    /**
     * Returns the name of the domain object. There is no name for this domain 
     * object, so the method returns <i>null</i>.
     *
     * @see IEntity#modelGetName(IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) {
       return null;
    }

    /**
     * Test if the domain object has child elements.
     *
     * @see IEntity#modelAcceptsChilds()
     */
    public boolean modelAcceptsChilds() {
       return false;
    }

    /**
     * Returns a list of child names supported by this domain object.
     *
     * @see IEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
       return Collections.<String> emptyList();
    }

    /**
     * Returns a list of all childs contained in this domain object.
     *
     * @see IEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
       return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String /* unused */ name) {
       return new LinkedList<IClassEntity>();
    }

    /**
     * Adds the given entity as a child with the given name to this domain 
     * object.
     *
     * @see IEntity#modelAddChild(String, IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
       // No child kinds exist, so every name is rejected.
       switch (name) {
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /**
     * Removes the given entity as a child with the given name from this 
     * domain object.
     *
     * @see IEntity#modelRemoveChild(String, IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
       switch (name) {
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /**
     * Returns true, if the child with the given name is a single attribute. 
     * Otherwise the passed name was passed as a collection attribute.
     *
     * @see IEntity#modelIsSingleValueChild(String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
       switch (name) {
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /**
     * Returns true, if the child with the given name is splitable.
     *
     * @see IEntity#modelIsChildAtpSplitable(String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
       switch (name) {
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /**
     * Returns true, if the child should be treated as if it has an 
     * sequential order attribute, = it's a list.
     *
     * @see IEntity#modelIsChildOrdered(String)
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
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
      // The lazy initialization is unsynchronized, so concurrent first calls may each build an
      // identical list.
      if (s_modelReferenceNames == null) {
        List<String> modelReferenceNames = Arrays.asList(
          "accessPermission",
          "dataIdentifier",
          "readClass");
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
    }

    /**
     * Each getter may trigger a lazy database load and is called twice per reference.
     */
    public List<IClassEntity> modelGetReferences() {
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       if (getAccessPermission() != null) {
          results.add((IClassEntity) getAccessPermission());
       }
       if (getDataIdentifier() != null) {
          results.add((IClassEntity) getDataIdentifier());
       }
       if (getReadClass() != null) {
          results.add((IClassEntity) getReadClass());
       }
      return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       switch (name) {
          case "accessPermission": 
             if (getAccessPermission() != null) {
                results.add((IClassEntity) getAccessPermission());
             }
             break;
          case "dataIdentifier": 
             if (getDataIdentifier() != null) {
                results.add((IClassEntity) getDataIdentifier());
             }
             break;
          case "readClass": 
             if (getReadClass() != null) {
                results.add((IClassEntity) getReadClass());
             }
             break;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
      return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
       switch (name) {
          case "accessPermission": 
             return false;
          case "dataIdentifier": 
             return false;
          case "readClass": 
             return false;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
       switch (name) {
          case "accessPermission": 
             return true;
          case "dataIdentifier": 
             return true;
          case "readClass": 
             return true;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
       switch (name) {
          case "accessPermission": 
             return false;
          case "dataIdentifier": 
             return false;
          case "readClass": 
             return false;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
       switch (name) {
          case "accessPermission": 
             if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
             }
             setAccessPermission((IDiagnosticAccessPermission) ref);
             break;
          case "dataIdentifier": 
             if (!(ref instanceof IDiagnosticAbstractDataIdentifier)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAbstractDataIdentifier.class.getSimpleName());
             }
             setDataIdentifier((IDiagnosticAbstractDataIdentifier) ref);
             break;
          case "readClass": 
             if (!(ref instanceof IDiagnosticReadDataByIdentifierClass)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticReadDataByIdentifierClass.class.getSimpleName());
             }
             setReadClass((IDiagnosticReadDataByIdentifierClass) ref);
             break;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
       switch (name) {
          case "accessPermission": 
             if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
             }
             // The passed ref is only type-checked. The current reference is cleared even if it is
             // a different object.
             setAccessPermission((IDiagnosticAccessPermission) null);
             break;
          case "dataIdentifier": 
             if (!(ref instanceof IDiagnosticAbstractDataIdentifier)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAbstractDataIdentifier.class.getSimpleName());
             }
             setDataIdentifier((IDiagnosticAbstractDataIdentifier) null);
             break;
          case "readClass": 
             if (!(ref instanceof IDiagnosticReadDataByIdentifierClass)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticReadDataByIdentifierClass.class.getSimpleName());
             }
             setReadClass((IDiagnosticReadDataByIdentifierClass) null);
             break;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
       switch (name) {
          case "accessPermission": 
             return true;
          case "dataIdentifier": 
             return true;
          case "readClass": 
             return true;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
       switch (name) {
          case "accessPermission": 
             return IDiagnosticAccessPermission.class;
          case "dataIdentifier": 
             return IDiagnosticAbstractDataIdentifier.class;
          case "readClass": 
             return IDiagnosticReadDataByIdentifierClass.class;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }

    @Override
    public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
        List<String> modelAttributeNames = Arrays.asList(
          "category",
          "uuid",
          "shortName");
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
       List<Object> results = new LinkedList<Object>();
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
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
      return results;
    }

    /**
     * Invalid attributes are left out, so the list holds 0 to 3 values and a position does not
     * identify an attribute; modelGetAttribute(name) does.
     */
    public List<Object> modelGetAttributes() {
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
      return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
       switch (name) {
          case "category": 
             // A value that is not a String fails with ClassCastException.
             setCategory((String) value);
             break;
          case "uuid": 
             setUuid((String) value);
             break;
          case "shortName": 
             setShortName((String) value);
             break;
          default: 
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
       switch (name) {
          case "category": 
             // The value is ignored, and the attribute is invalidated whatever was passed.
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
    public boolean modelIsSingleValueAttribute(String name) {
       switch (name) {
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

    public Class<?> modelGetAttributeType(String name) {
       switch (name) {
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
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // The base class checks run before the ones for this type. When status is null, a missing or
      // incompatible verifier goes unreported.
      if (verifier instanceof AbstractVerifier) {
        // First invoke all verifier methods of the base class, before we verify ourselves.
        super.verify(verifier, recursive, status);
        ((AbstractVerifier) verifier).verifyDiagnosticReadDataByIdentifier(this, status);
      } else if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadDataByIdentifier"));
        }
      } else if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadDataByIdentifier"));
      }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadDataByIdentifier");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadDataByIdentifier", attributeName);
    }

}
