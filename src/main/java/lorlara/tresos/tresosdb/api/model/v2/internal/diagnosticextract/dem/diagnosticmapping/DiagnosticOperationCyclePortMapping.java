/*
 * Persists and exposes one diagnostic mapping entity. The mapping refers to an operation cycle and
 * a flat service dependency and owns up to two service-dependency instance-reference children, all
 * stored in the shared DIA2_DiagnosticCommonElement table under this class's discriminator. Static
 * dbClassLoad methods run a query, turn each matching row into an object through the
 * persistent-entity cache, and can pair each object with a referring id read from the last column.
 * The per-object dbLoad, dbSave and dbDelete methods read, insert or update, and remove the row,
 * opening a transaction only when none is active. Each reference or child is loaded for every
 * mapping at once and then flagged as loaded in the cache, so accessors call the matching dbLoad
 * method before reading a field. Children are linked through a column in the child's own table,
 * and the model* methods expose children, references and the three string attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * This class represents instances of
 * {@link IDiagnosticOperationCyclePortMapping}.
 */
public class DiagnosticOperationCyclePortMapping
extends AbstractDiagnosticSwMapping
implements IPersistentEntity,
           IIdentifiableClassEntity,
           IDiagnosticOperationCyclePortMapping,
           IConstants,
           IModelElementNames {

/**
 * Constructs a new instance of this class.
 */
protected DiagnosticOperationCyclePortMapping() {
  super();
  // Every new, unsaved instance gets a random UUID, so the uuid attribute is valid before the
  // first insert; the database constructors skip this and take the stored value from dbLoad
  // instead. newInstance creates objects through this constructor.
  setUuid(UUID.randomUUID().toString());
}

public DiagnosticOperationCyclePortMapping(final String shortName) {
  super();
  // An empty or missing short name is rejected here, before any field of the object is set.
  Assert.assertNotEmpty("shortName", shortName);
  setShortName(shortName);
  setUuid(UUID.randomUUID().toString());
}

/**
 * {@inheritDoc}
 */
@Override
public Class<? extends IEntity> getClassType() {
  // Reports the model interface, not this implementation class, as the entity type.
  return IDiagnosticOperationCyclePortMapping.class;
}

/**
 * Type string written into DiagnosticCommonElement_Type as parameter 1 on insert and update, and
 * compared with column 2 in dbLoad to reject rows of another type. It is computed once from the
 * factory when the class is initialised.
 */
public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticOperationCyclePortMapping.class);

/**
 * DO NOT USE! For internal purpose only!
 * @deprecated
 */
@Deprecated
public DiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final long id) {
  super();
  // The database and row id must be assigned before loading, because dbLoad throws when either is
  // missing.
  m_tresosDB = tresosDB;
  m_dbId = id;
  // No result row is passed, so dbLoad runs its own select for this id.
  dbLoad();
}

/*
 * DO NOT USE! For internal purpose only!
 */
@Deprecated
public DiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
  super();
  m_tresosDB = tresosDB;
  m_dbId = id;
  // Reads the attribute columns from the caller's current row instead of querying again; dbLoad
  // leaves a result set it did not open for the caller to close.
  dbLoad(result, attributes);
}

/**
 * {@inheritDoc}
 */
@Override
public void dbSetTresosDB(final TresosDB tresosDB) {
  // Rebinding to the database already held returns at once, before anything is propagated.
  if (m_tresosDB == tresosDB) {
    return;
  }
  
  super.dbSetTresosDB(tresosDB);
  // The two owned instance-reference children move to the new database with this object; the
  // operation cycle and flat service dependency references are not rebound here.
  if (m_swcServiceDependencyInSystem != null) {
    ((AbstractARObject)m_swcServiceDependencyInSystem).dbSetTresosDB(tresosDB);
  }
  if (m_swcServiceDependency != null) {
    ((AbstractARObject)m_swcServiceDependency).dbSetTresosDB(tresosDB);
  }
}


/**
 * DO NOT USE! For internal purpose only!
 */
public static LinkedHashSet<IDiagnosticOperationCyclePortMapping> dbClassLoadDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
  // Loads every row of this type. The select-ids statement is built once and cached on the
  // accessor under its name, then reused by later calls.
  final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_selectIds");
  if (selectIds == null) {
    selectIds = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
  }
  // Null attribute names make each object load through the (TresosDB, long) constructor, which
  // issues its own attribute query per row.
  return dbClassLoadDiagnosticOperationCyclePortMapping(tresosDB, selectIds, null, recurse);
}

/**
 * DO NOT USE! For internal purpose only!
 */
public static IDiagnosticOperationCyclePortMapping dbClassLoadDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
  final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  // Unlike the all-rows variant, this statement is created on every call instead of being looked
  // up in the accessor first.
  PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
  try {
    // Binds the id to the single parameter of the by-id select; a binding failure is queued as a
    // select error and yields null instead of an exception.
    selectClassById.setLong(1, id);
  } catch (final SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
  }
  
  final LinkedHashSet<IDiagnosticOperationCyclePortMapping> loadedClasses = dbClassLoadDiagnosticOperationCyclePortMapping(tresosDB, selectClassById, null, recurse);
  // Returns the first loaded object, or null when the row is missing, belongs to another type or
  // the query failed, since each of those cases leaves the set empty.
  return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
}

public static LinkedHashSet<IDiagnosticOperationCyclePortMapping> dbClassLoadDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
  // Same load without collecting referring ids.
  return dbClassLoadDiagnosticOperationCyclePortMapping(tresosDB, statement, attributes, recurse, null);
}

/**
 * DO NOT USE! For internal purpose only!
 */
public static LinkedHashSet<IDiagnosticOperationCyclePortMapping> dbClassLoadDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticOperationCyclePortMapping>> referingIds) {
  // A LinkedHashSet keeps the row order and adds the same cached object only once.
  final LinkedHashSet<IDiagnosticOperationCyclePortMapping> classes = new LinkedHashSet<IDiagnosticOperationCyclePortMapping>();
  try {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Rows are read and objects built while holding the accessor lock; loading referenced entities
    // below runs after the lock is released.
    synchronized(accessor) {
      ResultSet result = null;
      try {
        result = accessor.executeQuery(statement);
      }
      catch (final TresosDBException e) {
        // A failed query is queued as an error and an empty set is returned, so callers see the
        // same result as for no rows.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }
      if (result == null) {
        return classes;
      }
      
      // When referring ids are wanted, the statement must put the referring entity's id in its
      // last column. For example a statement returning ID, type, three attributes and the owner id
      // has 6 columns, so column 6 is read for every row.
      final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
      while (result.next()) {
        final IDiagnosticOperationCyclePortMapping o = dbClassLoadCreateClassDiagnosticOperationCyclePortMapping(tresosDB, result, attributes);
        // Rows whose discriminator maps to another type come back as null and are skipped, so a
        // query over the shared table yields only objects of this type.
        if (o == null) {
          continue;
        }
        classes.add(o);
        if (referingIds != null) {
          // Each pair holds the referring id and the loaded object; the dbLoad* reference methods
          // use these pairs to assign objects to their owners.
          referingIds.add(new Pair<Long, IDiagnosticOperationCyclePortMapping>(result.getLong(columns), o));
        }
      }
      result.close();
    }
    
    // With recurse set, each loaded object then resolves all its references and children through
    // dbLoadReferenced.
    if (recurse) {
      for (final IDiagnosticOperationCyclePortMapping o : classes) {
        ((IPersistentEntity)o).dbLoadReferenced();
      }
    }

    return classes;
  }
  catch (final SQLException e) {
    // SQL errors while reading rows or metadata are queued, and the objects built before the
    // failure are still returned.
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  }
  return classes;
}

/**
 * DO NOT USE! For internal purpose only!
 */
public static LinkedHashMap<String, IDiagnosticOperationCyclePortMapping> dbClassLoadIdentifiableDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
  // Same load, keyed by short name, without collecting referring ids.
  return dbClassLoadIdentifiableDiagnosticOperationCyclePortMapping(tresosDB, statement, attributes, recurse, null);
}

/**
 * DO NOT USE! For internal purpose only!
 */
public static LinkedHashMap<String, IDiagnosticOperationCyclePortMapping> dbClassLoadIdentifiableDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticOperationCyclePortMapping>> referingIds) {
  // A LinkedHashMap keyed by short name keeps row order for lookups by name.
  final LinkedHashMap<String, IDiagnosticOperationCyclePortMapping> classes = new LinkedHashMap<String, IDiagnosticOperationCyclePortMapping>();
  try {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      ResultSet result = null;
      try {
        result = accessor.executeQuery(statement);
      }
      catch (final TresosDBException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }
      if (result == null) {
        return classes;
      }
      
      final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
      while (result.next()) {
        final IDiagnosticOperationCyclePortMapping o = dbClassLoadCreateClassDiagnosticOperationCyclePortMapping(tresosDB, result, attributes);
        if (o == null) {
          continue;
        }
        // A second row with an equal short name replaces the earlier value under that key while
        // the key keeps its first position; a null short name is stored as a null key.
        classes.put(o.getShortName(), o);
        if (referingIds != null) {
          // The owner id comes from the last column, as in the set-returning variant.
          referingIds.add(new Pair<Long, IDiagnosticOperationCyclePortMapping>(result.getLong(columns), o));
        }
      }
      result.close();
    }
    
    if (recurse) {
      for (final IDiagnosticOperationCyclePortMapping o : classes.values()) {
        ((IPersistentEntity)o).dbLoadReferenced();
      }
    }
    
    return classes;
  }
  catch (final SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  }
  return classes;
}

private static IDiagnosticOperationCyclePortMapping dbClassLoadCreateClassDiagnosticOperationCyclePortMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
  try {
    // Column 1 holds the row id and column 2 the discriminator, the layout every select statement
    // in this class shares.
    final long id = result.getLong(1);
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final String discriminator = result.getString(2);
    // The factory maps the discriminator back to a class; an unknown type or one not implementing
    // this interface returns null so the caller skips the row.
    final Class<?> type = tresosDB.getFactory().getClass(discriminator);
    if ((type == null) || !(IDiagnosticOperationCyclePortMapping.class.isAssignableFrom(type))) {
      return null;
    }
    
    // The cache is keyed by the common base class and the id, so a row already built as any
    // subtype is returned as that same object instead of a second copy.
    IDiagnosticOperationCyclePortMapping o = (IDiagnosticOperationCyclePortMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
    if (o == null) {
      try {
        // Without attribute names the object loads itself by id; with them it reads its attributes
        // from the current row. The chosen class must therefore declare the matching public
        // constructor.
        if (attributes == null) {
          final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
          o = (IDiagnosticOperationCyclePortMapping)c.newInstance(tresosDB, id);
        }
        else {
          final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
          o = (IDiagnosticOperationCyclePortMapping)c.newInstance(tresosDB, id, result, attributes);
        }
        // Newly built objects are registered so later lookups of the same id reuse them.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch (final Exception e) {
        final String className = type.getName();
        // Any reflective failure, including an exception thrown inside the constructor, becomes an
        // unchecked IllegalStateException carrying the class name.
        throw new IllegalStateException("Cannot access class " + className + ": " + e.getMessage(), e);
      }
    }
    return o;
  }
  catch (final SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  }
  return null;
}



/**
 * {@inheritDoc}
 * The reference is retrieved from database.
 */
@Override
public boolean dbLoad() throws TresosDBException {
  // Null result and attributes make the overload below issue its own query.
  return dbLoad(null, null);
}

/**
 * DO NOT USE! For internal purpose only!
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
  // Both the id and the database must be set; a negative id marks an object that was never
  // inserted.
  if (m_dbId < 0) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
  }
  
  if (m_tresosDB == null) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
  }
  
  final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  synchronized(accessor) {
    boolean ownQuery = false;
    // If either argument is missing, a cached statement selecting category, uuid and shortName for
    // this id is used and the cursor moved to its row; a missing row returns false.
    if ((result == null) || (attributes == null)) {
      ownQuery = true;
      PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_selectClassSingleAttributes");
      final String[] attrs = {"category", "uuid", "shortName"};
      try {
        if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
        }
        
        // The attribute list is replaced with the statement's own column order so the index
        // arithmetic below matches the columns actually selected.
        attributes = Arrays.asList(attrs);
        stmnt.setLong(1, m_dbId);
        result = accessor.executeQuery(stmnt);
        if ((result == null) || !result.next()) return false;
      } catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
    }
    try {
      final String discriminator =  result.getString(2);
      // A row stored for another type is rejected with an INVALID_TYPE error and false, leaving
      // the attributes untouched.
      if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false) {
        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
        return false;
      }
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    }
    
    //
    // single valued attributes
    //
    try {
      // suppresses dbSave while the loaded values are set
      m_dbLoop = true;
      
      // Column index is the attribute's position in the list plus 3, because column 1 is the id
      // and column 2 the discriminator. With category, uuid, shortName the columns are 3, 4 and 5.
      int idx = attributes.indexOf("category") + 3;
      // The column type from the result metadata decides the case: Types.NULL marks the attribute
      // invalid instead of setting it.
      if (result.getMetaData().getColumnType(idx) != Types.NULL) {
        setCategory(result.getString(idx));
      }
      else {
        setCategoryInvalid();
      }
      
      idx = attributes.indexOf("uuid") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL) {
        setUuid(result.getString(idx));
      }
      else {
        setUuidInvalid();
      }
      
      idx = attributes.indexOf("shortName") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL) {
        setShortName(result.getString(idx));
      }
      else {
        setShortNameInvalid();
      }
      
      // Only a result set opened by this method is closed; a caller's result set stays open for
      // the caller's loop over further rows.
      if (ownQuery) {
        result.close();
      }
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    }
    finally {
      // Reset in finally, so a failed read cannot leave later saves suppressed.
      m_dbLoop = false;
    }
    
    m_customAttributes = null;
    
    // complete read
    return true;
  }
}
/**
 * DO NOT USE! For internal purpose only!
 */
@Override
public void dbLoadReferenced() throws TresosDBException {
  // Resolves every reference and child in turn, each returning early when the cache already marks
  // it loaded; the first three come from the superclass.
  dbLoadARPackage(false);
  dbLoadProviderSoftwareCluster(false);
  dbLoadRequesterSoftwareCluster(false);
  dbLoadOperationCycle(false);
  dbLoadSwcFlatServiceDependency(false);
  
  // single references with cascaded behavior
  dbLoadSwcServiceDependencyInSystem(false);
  // The two owned children are loaded last, after all plain references.
  dbLoadSwcServiceDependency(false);
}

/**
 * {@inheritDoc}
 */
@Override
public void dbSave() throws TresosDBException {
  // Only saves an object already bound and inserted. With a null database argument this reaches
  // the update branch, so only the attribute columns are rewritten.
  if ((m_tresosDB != null) && (m_dbId >= 0)) {
    dbSave(null, DB_SAVE_BOTH);
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void dbSave(final TresosDB tresosDB) throws TresosDBException {
  // Inserts the row and writes associations into the given database; for an object already stored
  // there, the three-argument overload returns without writing.
  dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * {@inheritDoc}
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
  // While dbLoad is assigning values, saves triggered by the setters do nothing.
  if (m_dbLoop) return;
  // An object already inserted into one database cannot be saved into another.
  if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
  }
  // refs must carry at least one of the entity and association flags.
  if ((refs & DB_SAVE_BOTH) == 0) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
  }
  // Saving an already stored object into a given database is a no-op unless only associations are
  // asked for; for example dbSave(db) on a persistent object returns here.
  if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
    return;
  }
  // A null argument falls back to the bound database; a non-null one becomes the new binding.
  if (tresosDB == null) {
    tresosDB = m_tresosDB;
  }
  else {
    m_tresosDB = tresosDB;
  }
  
  final IEntity parentEntity = (IEntity)modelGetParent();
  // The parent package must already belong to the same database, so parents are saved before their
  // children.
  if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
  }
  
  final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  // A transaction is opened only when none is active, so this save can join a caller's
  // transaction.
  final boolean hasTransaction = accessor.hasTransaction();
  try {
    if (!hasTransaction) {
      accessor.beginTransaction();
    }
    
    // Associations-only pass: it requires an existing row and writes every reference column and
    // child link.
    if (refs == DB_SAVE_ASSOCIATIONS) {
      if (m_dbId < 0) {
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }
      dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
      dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
      dbSaveOperationCycle(DB_SAVE_ASSOCIATIONS);
      dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
      
      // single references with cascaded behavior
      dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
      dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
    }
    else if (m_dbId < 0) {
      // Insert branch: parameter 1 is the discriminator and parameters 2 to 4 are category, uuid
      // and shortName, each invalid attribute written as SQL NULL.
      PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_insertSingleAttributes");
      try {
        if (insertSingleAttributes == null) {
          insertSingleAttributes = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
        }
        
        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        if (isCategoryValid()) {
          insertSingleAttributes.setString(2, getCategory());
        }
        else {
          insertSingleAttributes.setNull(2, Types.VARCHAR);
        }
        
        if (isUuidValid()) {
          insertSingleAttributes.setString(3, getUuid());
        }
        else {
          insertSingleAttributes.setNull(3, Types.VARCHAR);
        }
        
        if (isShortNameValid()) {
          insertSingleAttributes.setString(4, getShortName());
        }
        else {
          insertSingleAttributes.setNull(4, Types.VARCHAR);
        }

        // Anything other than exactly one inserted row queues an error and returns; the finally
        // block then rolls back a transaction opened here.
        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
          return;
        }

        // The generated key becomes the id, so m_dbId is no longer negative for the child and
        // reference writes that follow.
        m_dbId = accessor.queryId();
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
      
      // custom attributes
      dbSaveCustomAttributes();
      // Registered in the cache right after the insert so loaders resolving ids find this object
      // instead of building another.
      accessor.getPersistentEntityCache().addEntity(this);
      
      // single references with cascaded behavior
      dbSaveSwcServiceDependencyInSystem(DB_SAVE_ENTITY);
      dbSaveSwcServiceDependency(DB_SAVE_ENTITY);

      // Children are first inserted as entities with DB_SAVE_ENTITY; with DB_SAVE_BOTH the
      // association pass then writes the reference columns and saves the children's links again.
      if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveOperationCycle(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
        
        // single references with cascaded behavior
        dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
    }
    else {
      // Update branch: same parameter order as the insert, with the row id as parameter 5 for the
      // WHERE clause.
      PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_updateSingleAttributes");
      try {
        if (updateSingleAttributes == null) {
          updateSingleAttributes = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
        }
        
        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        if (isCategoryValid()) {
          updateSingleAttributes.setString(2, getCategory());
        }
        else {
          updateSingleAttributes.setNull(2, Types.VARCHAR);
        }
        
        if (isUuidValid()) {
          updateSingleAttributes.setString(3, getUuid());
        }
        else {
          updateSingleAttributes.setNull(3, Types.VARCHAR);
        }
        
        if (isShortNameValid()) {
          updateSingleAttributes.setString(4, getShortName());
        }
        else {
          updateSingleAttributes.setNull(4, Types.VARCHAR);
        }

        updateSingleAttributes.setLong(5, m_dbId);
        // An update that changes other than one row is queued as a failure and rolled back in
        // finally.
        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
          return;
        }
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }
    // Commits only a transaction opened here; a caller's transaction is left for the caller to
    // finish.
    if (!hasTransaction) {
      accessor.commitTransaction();
    }
  }
  catch (final SQLException e) {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
  finally {
    // Rolls back a transaction opened here that is still open, which is the case after any early
    // return or exception above.
    if (!hasTransaction && accessor.hasTransaction()) {
      accessor.rollbackTransaction();
    }
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void dbDelete() throws TresosDBException {
  // Deleting an object that is not stored does nothing.
  if (!dbIsPersistent()) {
    return;
  }

  // Children and references are unlinked first, so their columns no longer point at this row once
  // it is removed.
  unsetAllSwcServiceDependencyInSystem();
  unsetAllSwcServiceDependency();
  unsetAllProviderSoftwareCluster();
  unsetAllRequesterSoftwareCluster();
  unsetAllOperationCycle();
  unsetAllSwcFlatServiceDependency();
  
  // unset parent package
  unsetAllARPackage();
  // Unsetting the parent may already have deleted this entity.
  if (!dbIsPersistent()) {
    return;
  }
  
  // custom attributes
  dbDeleteCustomAttributes();

  // The row delete runs in its own transaction unless one is already active, as in dbSave.
  final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  final boolean hasTransaction = accessor.hasTransaction();

  try {
    if (!hasTransaction) {
      accessor.beginTransaction();
    }

    try {
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_removeSingleAttributes");
      if (removeSingleAttributes == null) {
        removeSingleAttributes = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
      }
      
      removeSingleAttributes.setLong(1, m_dbId);
      // The number of deleted rows is not checked; a failure to prepare or run the delete is only
      // queued.
      accessor.executeUpdate(removeSingleAttributes);
    }
    catch (final TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }    

    if (!hasTransaction) {
      accessor.commitTransaction();
    }
  }
  catch (final SQLException e) {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
  finally {
    if (!hasTransaction && accessor.hasTransaction()) {
      accessor.rollbackTransaction();
    }
  }
  
  // The object is dropped from the cache and its binding cleared; the id -1 is the negative value
  // dbSave treats as not yet inserted.
  accessor.getPersistentEntityCache().removeEntity(this);
  m_tresosDB = null;
  m_dbId = -1;
}

/**
 * {@inheritDoc}
 */
@Override
public ITresosDBFactory dbGetFactory() {
  // Returns the shared factory instance, whichever database this object is bound to.
  return TresosDBFactory.getInstance();
}

    

/**
 * Referenced operation cycle, mirrored in this row's operation cycle id column; null means unset.
 */
private IDiagnosticOperationCycle              m_operationCycle               = null;
/**
 * Referenced flat service dependency, mirrored the same way in its own id column of this row.
 */
private ISwcServiceDependency              m_swcFlatServiceDependency               = null;
/* references with cascaded behavior */
private ISwcServiceDependencyInSystemInstanceRef   m_swcServiceDependencyInSystem   = null;
/**
 * Owned composition instance-reference child; like the system child above, its link lives in the
 * child's table, not in this row.
 */
private ISwcServiceDependencyInCompositionInstanceRef   m_swcServiceDependency   = null;

// --------------------------
//         operationCycle
// --------------------------
protected void setOperationCycle_(final IDiagnosticOperationCycle operationCycle) {
  // Routes to the public setter so all its checks and writes apply.
  setOperationCycle(operationCycle);
}

protected DiagnosticOperationCycle getOperationCycle_() {
  // Same load and stale check as the public getter, returning the implementation type.
  dbLoadOperationCycle(false);
  checkOperationCycle();
  return (DiagnosticOperationCycle)m_operationCycle;
}

/**
 * {@inheritDoc}
 */
@Override
public void setOperationCycle(final IDiagnosticOperationCycle operationCycle) throws TresosDBException {
  // Loads the stored reference first so the comparison below sees the database value and not an
  // unloaded null.
  dbLoadOperationCycle(false);
  if (m_operationCycle == operationCycle) {
    return;
  }
  // Rejects a cycle bound to another database before anything changes.
  checkSetOperationCycle(operationCycle);
  if (m_operationCycle != null) {
    
    // Clears the old column value before the field changes; the write happens only while this
    // mapping is stored.
    dbUnsetOperationCycle(m_operationCycle);
  }
  
  m_operationCycle = operationCycle;
  if (m_operationCycle != null) {
    // Writes the new id, which requires the cycle itself to be stored when this mapping already
    // is.
    dbSetOperationCycle(m_operationCycle);
  }
  
}

private void checkSetOperationCycle(final IDiagnosticOperationCycle operationCycle) throws TresosDBException {
  // Null means unset and is accepted without checks.
  if (operationCycle == null) {
    return;
  }
  
  // The check applies only when both sides are bound; an unsaved cycle passes here and is checked
  // again when the column is written.
  if ((dbGetTresosDB() != null) && (operationCycle.dbGetTresosDB() != null)) {
    if (dbGetTresosDB() != operationCycle.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
}


protected void unsetAllOperationCycle() throws TresosDBException {
  // Used by dbDelete to clear the reference and its column.
  setOperationCycle(null);
}

/**
 * {@inheritDoc}
 */
@Override
public IDiagnosticOperationCycle getOperationCycle() throws TresosDBException {
  // Loads, drops a reference to a cycle that is no longer stored, then returns the field, which
  // may be null.
  dbLoadOperationCycle(false);
  checkOperationCycle();
  return m_operationCycle;
}

/**
 * {@inheritDoc}
 */
@Override
public IDiagnosticOperationCycle getValidOperationCycle() throws TresosDBException {
  if (!isOperationCycleValid()) {
    // Absence of a cycle is reported through newInvalidQueryException instead of a null return.
    throw newInvalidQueryException("OperationCycle");
  }
  
  return getOperationCycle();
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isOperationCycleValid() throws TresosDBException {
  dbLoadOperationCycle(false);
  checkOperationCycle();
  // Validity means a cycle is set after the load and stale check.
  return (m_operationCycle != null);
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isOperationCycleOptional() {
  // The reference may be absent.
  return true;
}

private void checkOperationCycle() throws TresosDBException {
  // Nothing is dropped while this mapping is unsaved or while the cycle is still stored.
  if (!dbIsPersistent() || (m_operationCycle == null) || (m_operationCycle.dbIsPersistent())) {
    return;
  }

  // Referenced object is not part of the database anymore.
  // This could happen if the referenced object has been deleted
  setOperationCycle(null);
}

private void dbSetOperationCycle(final IDiagnosticOperationCycle operationCycle) throws TresosDBException {
  // Writes with both flags; the ref argument is not read by the overload below.
  dbSetOperationCycle(operationCycle, DB_SAVE_BOTH);
}

/**
 * True while the operation cycle column is known to hold the current cycle's id.
 * dbSetOperationCycle skips its write while this is set, and dbUnsetOperationCycle clears it.
 */
private boolean m_dbIsSetOperationCycle = false;

private void dbSetOperationCycle(final IDiagnosticOperationCycle operationCycle, final int ref) throws TresosDBException {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A stored mapping may not point at an unsaved cycle; the error names this mapping's nearest
      // identifiable path and the role.
      if (operationCycle.dbIsPersistent() == false) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticOperationCyclePortMapping", "operationCycle", getNearestIdentifiableAsPath(), "IDiagnosticOperationCycle"));
      }
      // Skips the write when the column already holds a value, for example after
      // dbLoadOperationCycle set the flag; setOperationCycle unsets the old cycle first, which
      // clears this flag so a new cycle reaches the column.
      if (m_dbIsSetOperationCycle == false) {
        final long otherId = operationCycle.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetOperationCycle");
        try {
          if (query == null) {
            // Updates only the operation cycle column of this row: parameter 1 is the new value
            // and parameter 2 the row id.
            query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetOperationCycle", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticOperationCyclePortMapping_OperationCycle_ID" }));
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // The flag is set only after the update ran without error.
          m_dbIsSetOperationCycle = true;
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
}

private void dbUnsetOperationCycle(final IDiagnosticOperationCycle operationCycle) {
  // Writes only when this row is stored and the column was set; the flag is cleared at the end in
  // every case.
  if (dbIsPersistent() && (m_dbIsSetOperationCycle == true)) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetOperationCycle");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetOperationCycle", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticOperationCyclePortMapping_OperationCycle_ID" }));
        }
        
        // SQL NULL in parameter 1 clears the column, using the same cached statement as the set
        // path.
        query.setNull(1, Types.INTEGER);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  m_dbIsSetOperationCycle = false;
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbLoadOperationCycle(boolean recurse) {
  // Resolves the operation cycle of every stored mapping at once: a join returns each referenced
  // cycle with the referring mapping's id in the last column.
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The cache flag for this type under key 144 makes later calls return at once; recurse true
      // forces the query to run again.
      if (!recurse && cache.isLoaded(dbGetType(), 144)) {
        return;
      }

      // The attribute columns the join selects for each cycle, so cycles are built from the joined
      // rows without a second query each.
      final List<String> dbLoadAttributesOperationCycle = Arrays.asList(new String[] {"category", "uuid" , "shortName" , "automaticEnd" , "cycleAutostart" , "cycleStatusStorage" , "type"});
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadOperationCycle");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadOperationCycle", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticOperationCyclePortMapping_OperationCycle_ID", dbLoadAttributesOperationCycle.toArray(new String[dbLoadAttributesOperationCycle.size()])));
        }
        
        final List<Pair<Long, IDiagnosticOperationCycle>> referencedIds = new ArrayList<Pair<Long, IDiagnosticOperationCycle>>();        
        DiagnosticOperationCycle.dbClassLoadDiagnosticOperationCycle(m_tresosDB, query, dbLoadAttributesOperationCycle, recurse, referencedIds);
        // This object's field is reset and then filled in the loop if its id appears among the
        // referring ids, so a mapping without a cycle ends with null.
        m_operationCycle = null;
        boolean isDbClassLoadDiagnosticOperationCyclePortMapping = false;

        for (final Pair<Long, IDiagnosticOperationCycle> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IDiagnosticOperationCyclePortMapping other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          // A referring mapping not yet in the cache triggers one load of all mappings, done at
          // most once per call; ids still missing afterwards are skipped.
          if ((other == null) && (!isDbClassLoadDiagnosticOperationCyclePortMapping)) {
            dbClassLoadDiagnosticOperationCyclePortMapping(m_tresosDB, false);
            isDbClassLoadDiagnosticOperationCyclePortMapping = true;
            other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          }
          // Field and flag are set directly on the owning object, bypassing the setter, since the
          // column already holds this value.
          if (other instanceof DiagnosticOperationCyclePortMapping) {
            ((DiagnosticOperationCyclePortMapping)other).m_operationCycle = referencedId.getLast(); 
            ((DiagnosticOperationCyclePortMapping)other).m_dbIsSetOperationCycle = true;
          }
        }
        
        // Marked loaded only when the run threw no TresosDBException.
        cache.setLoaded(dbGetType(), 144);
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbSaveOperationCycle(int ref) throws TresosDBException {
  // Writes the current reference while stored; a cycle set before the first insert reaches the
  // column this way during dbSave.
  if (dbIsPersistent() && (m_operationCycle!=null)) {
    dbSetOperationCycle(m_operationCycle, ref);
  }
}

// --------------------------
//       swcFlatServiceDependency
// --------------------------
protected void setSwcFlatServiceDependency_(final ISwcServiceDependency swcFlatServiceDependency) {
  // Routes to the public setter so its load, check, unset and set steps apply.
  setSwcFlatServiceDependency(swcFlatServiceDependency);
}

protected SwcServiceDependency getSwcFlatServiceDependency_() {
  // Same load and stale check as the public getter, returning the implementation type.
  dbLoadSwcFlatServiceDependency(false);
  checkSwcFlatServiceDependency();
  return (SwcServiceDependency)m_swcFlatServiceDependency;
}

/**
 * {@inheritDoc}
 */
@Override
public void setSwcFlatServiceDependency(final ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
  // Loads the stored value first so the identity comparison below uses the database state.
  dbLoadSwcFlatServiceDependency(false);
  if (m_swcFlatServiceDependency == swcFlatServiceDependency) {
    return;
  }
  // Rejects a dependency bound to another database before the old value is unlinked.
  checkSetSwcFlatServiceDependency(swcFlatServiceDependency);
  if (m_swcFlatServiceDependency != null) {
    
    // Clears the old column value before the field changes.
    dbUnsetSwcFlatServiceDependency(m_swcFlatServiceDependency);
  }
  
  m_swcFlatServiceDependency = swcFlatServiceDependency;
  if (m_swcFlatServiceDependency != null) {
    // Writes the new id; a stored mapping requires the dependency to be stored already.
    dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency);
  }
  
}

private void checkSetSwcFlatServiceDependency(final ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
  if (swcFlatServiceDependency == null) {
    return;
  }
  
  // Only two bound objects are compared; an unbound dependency passes until it is written.
  if ((dbGetTresosDB() != null) && (swcFlatServiceDependency.dbGetTresosDB() != null)) {
    if (dbGetTresosDB() != swcFlatServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
}


protected void unsetAllSwcFlatServiceDependency() throws TresosDBException {
  // Used by dbDelete to clear the reference and its column.
  setSwcFlatServiceDependency(null);
}

/**
 * {@inheritDoc}
 */
@Override
public ISwcServiceDependency getSwcFlatServiceDependency() throws TresosDBException {
  // Loads, drops a dependency that is no longer stored, then returns the field, which may be null.
  dbLoadSwcFlatServiceDependency(false);
  checkSwcFlatServiceDependency();
  return m_swcFlatServiceDependency;
}

/**
 * {@inheritDoc}
 */
@Override
public ISwcServiceDependency getValidSwcFlatServiceDependency() throws TresosDBException {
  if (!isSwcFlatServiceDependencyValid()) {
    // Absence is reported through newInvalidQueryException instead of a null return.
    throw newInvalidQueryException("SwcFlatServiceDependency");
  }
  
  return getSwcFlatServiceDependency();
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isSwcFlatServiceDependencyValid() throws TresosDBException {
  dbLoadSwcFlatServiceDependency(false);
  checkSwcFlatServiceDependency();
  return (m_swcFlatServiceDependency != null);
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isSwcFlatServiceDependencyOptional() {
  // The reference may be absent.
  return true;
}

private void checkSwcFlatServiceDependency() throws TresosDBException {
  // Nothing is dropped while this mapping is unsaved or the dependency is still stored.
  if (!dbIsPersistent() || (m_swcFlatServiceDependency == null) || (m_swcFlatServiceDependency.dbIsPersistent())) {
    return;
  }

  // Referenced object is not part of the database anymore.
  // This could happen if the referenced object has been deleted
  setSwcFlatServiceDependency(null);
}

private void dbSetSwcFlatServiceDependency(final ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
  dbSetSwcFlatServiceDependency(swcFlatServiceDependency, DB_SAVE_BOTH);
}

/**
 * Same meaning as m_dbIsSetOperationCycle, for the flat service dependency column.
 */
private boolean m_dbIsSetSwcFlatServiceDependency = false;

private void dbSetSwcFlatServiceDependency(final ISwcServiceDependency swcFlatServiceDependency, final int ref) throws TresosDBException {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (swcFlatServiceDependency.dbIsPersistent() == false) {
        // A stored mapping may not point at an unsaved dependency; the error names the role and
        // this mapping's path.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticOperationCyclePortMapping", "swcFlatServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
      }
      // Skips the write while the column is known to hold a value; unsetting the old dependency
      // clears the flag first.
      if (m_dbIsSetSwcFlatServiceDependency == false) {
        final long otherId = swcFlatServiceDependency.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcFlatServiceDependency");
        try {
          if (query == null) {
            // Writes the flat dependency column of this row in DIA2_DiagnosticCommonElement:
            // parameter 1 the dependency id, parameter 2 this row id.
            query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcFlatServiceDependency", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticOperationCyclePortMapping_SwcFlatServiceDependency_ID" }));
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // The flag is set only after the update ran without error.
          m_dbIsSetSwcFlatServiceDependency = true;
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
}

private void dbUnsetSwcFlatServiceDependency(final ISwcServiceDependency swcFlatServiceDependency) {
  // Writes NULL only for a stored row whose column was set; the flag is cleared in every case.
  if (dbIsPersistent() && (m_dbIsSetSwcFlatServiceDependency == true)) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcFlatServiceDependency");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcFlatServiceDependency", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticOperationCyclePortMapping_SwcFlatServiceDependency_ID" }));
        }
        
        query.setNull(1, Types.INTEGER);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  m_dbIsSetSwcFlatServiceDependency = false;
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbLoadSwcFlatServiceDependency(boolean recurse) {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Uses key 144 plus one, so this load is tracked apart from the operation cycle load.
      if (!recurse && cache.isLoaded(dbGetType(), 145)) {
        return;
      }

      // The four attribute columns selected for each dependency, so dependencies are built from
      // the joined rows.
      final List<String> dbLoadAttributesSwcFlatServiceDependency = Arrays.asList(new String[] {"category", "uuid" , "shortName" , "diagnosticRelevance"});
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadSwcFlatServiceDependency");
      try {
        if (query == null) {
          // Joins SWC2_SwcServiceDependency, which has no type column here, with the mapping table
          // through its flat service dependency column.
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadSwcFlatServiceDependency", accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticOperationCyclePortMapping_SwcFlatServiceDependency_ID", dbLoadAttributesSwcFlatServiceDependency.toArray(new String[dbLoadAttributesSwcFlatServiceDependency.size()])));
        }
        
        final List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();        
        SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesSwcFlatServiceDependency, recurse, referencedIds);
        // This object's field is reset and refilled in the loop only if its id appears among the
        // referring ids.
        m_swcFlatServiceDependency = null;
        boolean isDbClassLoadDiagnosticOperationCyclePortMapping = false;

        for (final Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IDiagnosticOperationCyclePortMapping other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          // A missing owning mapping triggers at most one full load of all mappings per call; ids
          // still missing are skipped.
          if ((other == null) && (!isDbClassLoadDiagnosticOperationCyclePortMapping)) {
            dbClassLoadDiagnosticOperationCyclePortMapping(m_tresosDB, false);
            isDbClassLoadDiagnosticOperationCyclePortMapping = true;
            other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          }
          // Field and flag are set directly on the owning mapping, since its column already holds
          // this dependency's id.
          if (other instanceof DiagnosticOperationCyclePortMapping) {
            ((DiagnosticOperationCyclePortMapping)other).m_swcFlatServiceDependency = referencedId.getLast(); 
            ((DiagnosticOperationCyclePortMapping)other).m_dbIsSetSwcFlatServiceDependency = true;
          }
        }
        
        // Marked loaded only when the run threw no TresosDBException.
        cache.setLoaded(dbGetType(), 145);
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbSaveSwcFlatServiceDependency(int ref) throws TresosDBException {
  // Writes the current dependency while stored; a value set before the first insert reaches the
  // column during dbSave.
  if (dbIsPersistent() && (m_swcFlatServiceDependency!=null)) {
    dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency, ref);
  }
}

// --------------------------
//     swcServiceDependencyInSystem
// --------------------------
protected void setSwcServiceDependencyInSystem_(final ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) {
  // Routes to the public setter so the child checks apply.
  setSwcServiceDependencyInSystem(swcServiceDependencyInSystem);
}

protected SwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem_() {
  dbLoadSwcServiceDependencyInSystem(false);
  // Unlike the reference getters, the child accessors make no check whether the held object is
  // still stored.
  return (SwcServiceDependencyInSystemInstanceRef)m_swcServiceDependencyInSystem;
}

/**
 * {@inheritDoc}
 */
@Override
public void setSwcServiceDependencyInSystem(final ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
  // Loads the current child first so the identity check compares against the stored child.
  dbLoadSwcServiceDependencyInSystem(false);
  if (m_swcServiceDependencyInSystem == swcServiceDependencyInSystem) {
    return;
  }
  checkSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem);
  // The field is not assigned here; the old child's
  // nonRecursiveSetDiagnosticOperationCyclePortMapping is called with null to detach it, or the
  // new child's with this to attach it.
  if (swcServiceDependencyInSystem == null) {
    // remove 'this' from old parent
    ((SwcServiceDependencyInSystemInstanceRef)m_swcServiceDependencyInSystem).nonRecursiveSetDiagnosticOperationCyclePortMapping(null);
  }
  else {
    ((SwcServiceDependencyInSystemInstanceRef) swcServiceDependencyInSystem).nonRecursiveSetDiagnosticOperationCyclePortMapping(this);
  }
}

/**
 * Assigns the child without calling back into it, so it can be used from the child's side of the
 * link.
 */
public void nonRecursiveSetSwcServiceDependencyInSystem(final ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
  dbLoadSwcServiceDependencyInSystem(false);
  if (m_swcServiceDependencyInSystem == swcServiceDependencyInSystem) {
    return;
  }
  
  m_swcServiceDependencyInSystem = swcServiceDependencyInSystem;
  if (m_swcServiceDependencyInSystem != null) {
    // A new child gets this mapping's id written into its own row; setting null only clears the
    // field here.
    dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem);
  }
  // Each change ends by clearing the short-name cache, as the loader below also does.
  clearShortNameCache();
}

private void checkSetSwcServiceDependencyInSystem(final ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
  if (swcServiceDependencyInSystem == null) {
    return;
  }
  
  // A stored child with no parent counts as a root entity and cannot be adopted.
  final IClassEntity parent = ((IClassEntity) swcServiceDependencyInSystem).modelGetParent();
  if ((swcServiceDependencyInSystem.dbGetTresosDB() != null) && (parent == null)) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
  }
  // Parent and child must not be bound to different databases.
  if ((dbGetTresosDB() != null) && (swcServiceDependencyInSystem.dbGetTresosDB() != null)) {
    if (dbGetTresosDB() != swcServiceDependencyInSystem.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  if (swcServiceDependencyInSystem instanceof IIdentifiableClassEntity) {
    // Identifiable children are passed to checkAddNewShortNameChild before they are accepted.
    checkAddNewShortNameChild((IIdentifiableClassEntity)swcServiceDependencyInSystem);
  }
  
}

protected void unsetAllSwcServiceDependencyInSystem() throws TresosDBException {
  // Used by dbDelete to detach the child through the setter.
  setSwcServiceDependencyInSystem(null);
}

/**
 * {@inheritDoc}
 */
@Override
public ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem() throws TresosDBException {
  dbLoadSwcServiceDependencyInSystem(false);
  // Returns the loaded field, which may be null.
  return m_swcServiceDependencyInSystem;
}

/**
 * {@inheritDoc}
 */
@Override
public ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem() throws TresosDBException {
  if (!isSwcServiceDependencyInSystemValid()) {
    // Absence is reported through newInvalidQueryException instead of a null return.
    throw newInvalidQueryException("SwcServiceDependencyInSystem");
  }
  
  return getSwcServiceDependencyInSystem();
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isSwcServiceDependencyInSystemValid() throws TresosDBException {
  dbLoadSwcServiceDependencyInSystem(false);
  // Validity means a child is present after loading.
  return (m_swcServiceDependencyInSystem != null);
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isSwcServiceDependencyInSystemOptional() {
  // The child may be absent.
  return true;
}


private void dbSetSwcServiceDependencyInSystem(final ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
  dbSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem, DB_SAVE_BOTH);
}

private void dbSetSwcServiceDependencyInSystem(final ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem, final int ref) throws TresosDBException {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A child not yet stored is saved first with the same flags so it has an id; with
      // associations only, a stored child also saves its own associations.
      if (swcServiceDependencyInSystem.dbIsPersistent() == false) {
        ((IPersistentEntity)swcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity)swcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
      }
      final long otherId = swcServiceDependencyInSystem.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcServiceDependencyInSystem");
      try {
        if (query == null) {
          // Writes the link into the child's table: parameter 1 is this mapping's id and parameter
          // 2 the child's row id, the reverse of the reference updates.
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcServiceDependencyInSystem", accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null, new String[]{ "SwcServiceDependencyInSystemInstanceRef_DiagnosticOperationCyclePortMapping_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbLoadSwcServiceDependencyInSystem(boolean recurse) {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Uses key 146; the loaded flag is per type, so one run covers every mapping.
      if (!recurse && cache.isLoaded(dbGetType(), 146)) {
        return;
      }

      // An empty attribute list is passed both to the select and to the child loader.
      final List<String> dbLoadAttributesSwcServiceDependencyInSystem = Arrays.asList(new String[] {});
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadSwcServiceDependencyInSystem");
      try {
        if (query == null) {
          // createSelectRow is given the child table and its owner column, so each returned child
          // is paired with its owning mapping id.
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadSwcServiceDependencyInSystem", accessor.createSelectRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null, "SwcServiceDependencyInSystemInstanceRef_DiagnosticOperationCyclePortMapping_ID", dbLoadAttributesSwcServiceDependencyInSystem.toArray(new String[dbLoadAttributesSwcServiceDependencyInSystem.size()])));
        }
        
        final List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>>();        
        SwcServiceDependencyInSystemInstanceRef.dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesSwcServiceDependencyInSystem, recurse, referencedIds);
        // This object's field is reset and refilled only if one of the children names it as owner.
        m_swcServiceDependencyInSystem = null;
        boolean isDbClassLoadDiagnosticOperationCyclePortMapping = false;

        for (final Pair<Long, ISwcServiceDependencyInSystemInstanceRef> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IDiagnosticOperationCyclePortMapping other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          // A missing owning mapping triggers at most one full load of all mappings per call; ids
          // still missing are skipped.
          if ((other == null) && (!isDbClassLoadDiagnosticOperationCyclePortMapping)) {
            dbClassLoadDiagnosticOperationCyclePortMapping(m_tresosDB, false);
            isDbClassLoadDiagnosticOperationCyclePortMapping = true;
            other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          }
          // The child is assigned directly on its owner, without the setter and without a write,
          // since the link is already stored.
          if (other instanceof DiagnosticOperationCyclePortMapping) {
            ((DiagnosticOperationCyclePortMapping)other).m_swcServiceDependencyInSystem = referencedId.getLast(); 
          }
        }
        
        cache.setLoaded(dbGetType(), 146);
        // The short-name cache is cleared after children are assigned.
        clearShortNameCache();
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbSaveSwcServiceDependencyInSystem(int ref) throws TresosDBException {
  // Called with DB_SAVE_ENTITY right after insert and with DB_SAVE_ASSOCIATIONS in the association
  // pass.
  if (dbIsPersistent() && (m_swcServiceDependencyInSystem!=null)) {
    dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem, ref);
  }
}

// --------------------------
//       swcServiceDependency
// --------------------------
protected void setSwcServiceDependency_(final ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) {
  // Routes to the public setter so the child checks apply.
  setSwcServiceDependency(swcServiceDependency);
}

protected SwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency_() {
  dbLoadSwcServiceDependency(false);
  // Returns the loaded child typed to its implementation class, with no stale check.
  return (SwcServiceDependencyInCompositionInstanceRef)m_swcServiceDependency;
}

/**
 * {@inheritDoc}
 */
@Override
public void setSwcServiceDependency(final ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
  // Loads the current child first so the identity check compares against the stored child.
  dbLoadSwcServiceDependency(false);
  if (m_swcServiceDependency == swcServiceDependency) {
    return;
  }
  checkSetSwcServiceDependency(swcServiceDependency);
  // Same flow as the system child: the old child's
  // nonRecursiveSetDiagnosticOperationCyclePortMapping gets null, or the new one's gets this, and
  // the field is not assigned here.
  if (swcServiceDependency == null) {
    // remove 'this' from old parent
    ((SwcServiceDependencyInCompositionInstanceRef)m_swcServiceDependency).nonRecursiveSetDiagnosticOperationCyclePortMapping(null);
  }
  else {
    ((SwcServiceDependencyInCompositionInstanceRef) swcServiceDependency).nonRecursiveSetDiagnosticOperationCyclePortMapping(this);
  }
}

/**
 * Assigns the composition child without calling back into it, for use from the child's side of the
 * link.
 */
public void nonRecursiveSetSwcServiceDependency(final ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
  dbLoadSwcServiceDependency(false);
  if (m_swcServiceDependency == swcServiceDependency) {
    return;
  }
  
  m_swcServiceDependency = swcServiceDependency;
  if (m_swcServiceDependency != null) {
    // A new child gets this mapping's id written into its row; null only clears the field.
    dbSetSwcServiceDependency(m_swcServiceDependency);
  }
  // Clears the short-name cache after each change of this child.
  clearShortNameCache();
}

private void checkSetSwcServiceDependency(final ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
  if (swcServiceDependency == null) {
    return;
  }
  
  final IClassEntity parent = ((IClassEntity) swcServiceDependency).modelGetParent();
  // A stored child with no parent counts as a root entity and cannot be adopted.
  if ((swcServiceDependency.dbGetTresosDB() != null) && (parent == null)) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
  }
  if ((dbGetTresosDB() != null) && (swcServiceDependency.dbGetTresosDB() != null)) {
    if (dbGetTresosDB() != swcServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  if (swcServiceDependency instanceof IIdentifiableClassEntity) {
    // Identifiable children are passed to checkAddNewShortNameChild before they are accepted.
    checkAddNewShortNameChild((IIdentifiableClassEntity)swcServiceDependency);
  }
  
}

protected void unsetAllSwcServiceDependency() throws TresosDBException {
  // Used by dbDelete to detach the composition child.
  setSwcServiceDependency(null);
}

/**
 * {@inheritDoc}
 */
@Override
public ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency() throws TresosDBException {
  dbLoadSwcServiceDependency(false);
  return m_swcServiceDependency;
}

/**
 * {@inheritDoc}
 */
@Override
public ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency() throws TresosDBException {
  if (!isSwcServiceDependencyValid()) {
    // Absence is reported through newInvalidQueryException instead of a null return.
    throw newInvalidQueryException("SwcServiceDependency");
  }
  
  return getSwcServiceDependency();
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isSwcServiceDependencyValid() throws TresosDBException {
  dbLoadSwcServiceDependency(false);
  return (m_swcServiceDependency != null);
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isSwcServiceDependencyOptional() {
  // The child may be absent.
  return true;
}


private void dbSetSwcServiceDependency(final ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
  dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
}

private void dbSetSwcServiceDependency(final ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency, final int ref) throws TresosDBException {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // An unsaved child is saved first so it has an id; with associations only, a stored child
      // also saves its associations.
      if (swcServiceDependency.dbIsPersistent() == false) {
        ((IPersistentEntity)swcServiceDependency).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity)swcServiceDependency).dbSave(m_tresosDB, ref);
      }
      final long otherId = swcServiceDependency.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcServiceDependency");
      try {
        if (query == null) {
          // The link lives in DIA2_SwcServiceDependencyInCompositionInstanceRef: parameter 1 this
          // mapping's id, parameter 2 the child's row id.
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbSetSwcServiceDependency", accessor.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, new String[]{ "SwcServiceDependencyInCompositionInstanceRef_DiagnosticOperationCyclePortMapping_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbLoadSwcServiceDependency(boolean recurse) {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Uses key 147, separate from the system child's key 146.
      if (!recurse && cache.isLoaded(dbGetType(), 147)) {
        return;
      }

      final List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList(new String[] {});
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadSwcServiceDependency");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("DiagnosticOperationCyclePortMapping_dbLoadSwcServiceDependency", accessor.createSelectRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, "SwcServiceDependencyInCompositionInstanceRef_DiagnosticOperationCyclePortMapping_ID", dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
        }
        
        final List<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>>();        
        SwcServiceDependencyInCompositionInstanceRef.dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);
        // This object's field is reset and refilled only if one of the loaded children names it as
        // owner.
        m_swcServiceDependency = null;
        boolean isDbClassLoadDiagnosticOperationCyclePortMapping = false;

        for (final Pair<Long, ISwcServiceDependencyInCompositionInstanceRef> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IDiagnosticOperationCyclePortMapping other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadDiagnosticOperationCyclePortMapping)) {
            // A missing owning mapping triggers at most one full load of all mappings per call.
            dbClassLoadDiagnosticOperationCyclePortMapping(m_tresosDB, false);
            isDbClassLoadDiagnosticOperationCyclePortMapping = true;
            other = (IDiagnosticOperationCyclePortMapping) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof DiagnosticOperationCyclePortMapping) {
            ((DiagnosticOperationCyclePortMapping)other).m_swcServiceDependency = referencedId.getLast(); 
          }
        }
        
        cache.setLoaded(dbGetType(), 147);
        // The short-name cache is cleared after children are assigned.
        clearShortNameCache();
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

/**
 * DO NOT USE! For internal purpose only!
 */
protected void dbSaveSwcServiceDependency(int ref) throws TresosDBException {
  // Called with DB_SAVE_ENTITY after insert and with DB_SAVE_ASSOCIATIONS in the association pass.
  if (dbIsPersistent() && (m_swcServiceDependency!=null)) {
    dbSetSwcServiceDependency(m_swcServiceDependency, ref);
  }
}

// ---------------------------
//   model interface methods

/**
 * {@inheritDoc}
 */
@SuppressWarnings("unchecked")
public static List<Class<? extends IEntity>> getParentTypes() {
  // Lists IARPackage and IAUTOSAR as parent types, while modelGetParent below looks up only the
  // package.
  return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
}

/**
 * {@inheritDoc}
 */
@Override
public IClassEntity modelGetParent() {
  // The package is the only parent looked up; without one the result is null.
  IClassEntity parent = (IClassEntity)getARPackage(); 
  if (parent != null) {
    return parent;
  }

  return null;
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelHasParent() {
  return modelGetParent() != null;
}

/**
 * {@inheritDoc}
 */
@Override
public IClassEntity newInstance() {
  // A fresh, unsaved instance with a new UUID and no short name.
  return new DiagnosticOperationCyclePortMapping();
}

/**
 * {@inheritDoc}
 */
@Override
public String modelGetName(IClassEntity entity) {
  // Returns the child role for an object that is one of the two current children, compared by
  // identity; any other object gets null.
  if ((entity instanceof ISwcServiceDependencyInSystemInstanceRef) && (getSwcServiceDependencyInSystem() == entity)) return "swcServiceDependencyInSystem";
  if ((entity instanceof ISwcServiceDependencyInCompositionInstanceRef) && (getSwcServiceDependency() == entity)) return "swcServiceDependency";
  return null;
}

/**
 * {@inheritDoc}
 */
public boolean modelAcceptsChilds() {
  return true;
}

private static List<String> s_modelChildNames = null;

/**
 * {@inheritDoc}
 */
@Override
public List<String> modelGetChildNames() {
  // The static list is built on first use and wrapped unmodifiable; its order matches
  // modelGetChilds.
  if (s_modelChildNames == null) {
    final List<String> modelChildNames = Arrays.asList(
    "swcServiceDependencyInSystem",
    "swcServiceDependency"      );
    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
  }
  return s_modelChildNames;
}

/**
 * {@inheritDoc}
 */
@Override
public List<IClassEntity> modelGetChilds() {
  // Holds up to two entries, the system child first, with absent children left out.
  final List<IClassEntity> results = new LinkedList<IClassEntity>();

  final IClassEntity swcServiceDependencyInSystem = (IClassEntity)getSwcServiceDependencyInSystem();
  if (swcServiceDependencyInSystem != null) {
    results.add(swcServiceDependencyInSystem);
  }
  final IClassEntity swcServiceDependency = (IClassEntity)getSwcServiceDependency();
  if (swcServiceDependency != null) {
    results.add(swcServiceDependency);
  }
  return results;
}

/**
 * {@inheritDoc}
 */
@Override
public List<IClassEntity> modelGetChilds(final String name) {
  final List<IClassEntity> results = new LinkedList<IClassEntity>();

  switch (name) {
  case "swcServiceDependencyInSystem":
      final IClassEntity swcServiceDependencyInSystem = (IClassEntity)getSwcServiceDependencyInSystem();
      if (swcServiceDependencyInSystem != null) {
        results.add(swcServiceDependencyInSystem);
      }
      break;
  case "swcServiceDependency":
      final IClassEntity swcServiceDependency = (IClassEntity)getSwcServiceDependency();
      if (swcServiceDependency != null) {
        results.add(swcServiceDependency);
      }
      break;
  default:
    // Any name other than the two child roles throws; every name-based switch below throws
    // likewise for unknown names.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }

  return results;
}

/**
 * {@inheritDoc}
 */
@Override
public void modelAddChild(final String name, final IClassEntity child) {
  switch (name) {
  case "swcServiceDependencyInSystem":
      if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
      }
      // Adding goes through the setter, so the root, database and short-name checks apply.
      setSwcServiceDependencyInSystem((ISwcServiceDependencyInSystemInstanceRef)child);
      break;
  case "swcServiceDependency":
      if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
      }
      setSwcServiceDependency((ISwcServiceDependencyInCompositionInstanceRef)child);
      break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void modelRemoveChild(final String name, final IClassEntity child) {
  switch (name) {
  case "swcServiceDependencyInSystem":
      if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
      }
      // Clears whatever child fills the slot; the passed object is checked only for its type, not
      // its identity.
      setSwcServiceDependencyInSystem(null);
      break;
  case "swcServiceDependency":
      if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
      }
      setSwcServiceDependency(null);
      break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsSingleValueChild(final String name) {
  switch (name) {
  case "swcServiceDependencyInSystem":
      // Each child role holds at most one object.
      return true;
  case "swcServiceDependency":
      return true;
  default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsChildAtpSplitable(final String name) {
  switch (name) {
  case "swcServiceDependencyInSystem":
      // Neither child role is splittable.
      return false;
  case "swcServiceDependency":
      return false;
  default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsChildOrdered(final String name) {
  switch (name) {
  case "swcServiceDependencyInSystem":
      // Neither child role is ordered.
      return false;
  case "swcServiceDependency":
      return false;
  default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }
}


/**
 * {@inheritDoc}
 */
public Class<?> modelGetChildType(final String name) {
  switch (name) {
  case "swcServiceDependencyInSystem":
      // The declared type modelAddChild checks against for each role.
      return ISwcServiceDependencyInSystemInstanceRef.class;
  case "swcServiceDependency":
      return ISwcServiceDependencyInCompositionInstanceRef.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
  }
}

private static List<String> s_modelReferenceNames = null;

/**
 * {@inheritDoc}
 */
@Override
public List<String> modelGetReferenceNames() {
  // Four reference names; the two software cluster references use accessors from the superclass.
  if (s_modelReferenceNames == null) {
    final List<String> modelReferenceNames = Arrays.asList(
    "providerSoftwareCluster",
    "requesterSoftwareCluster",
    "operationCycle",
    "swcFlatServiceDependency"      );
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  return s_modelReferenceNames;
}

/**
 * {@inheritDoc}
 */
public List<IClassEntity> modelGetReferences() {
  final List<IClassEntity> results = new LinkedList<IClassEntity>();

  // Each getter runs twice; the operation cycle and flat dependency getters may load from the
  // database and drop references to objects no longer stored.
  if (getProviderSoftwareCluster() != null) {
    results.add((IClassEntity)getProviderSoftwareCluster());
  }
  if (getRequesterSoftwareCluster() != null) {
    results.add((IClassEntity)getRequesterSoftwareCluster());
  }
  if (getOperationCycle() != null) {
    results.add((IClassEntity)getOperationCycle());
  }
  if (getSwcFlatServiceDependency() != null) {
    results.add((IClassEntity)getSwcFlatServiceDependency());
  }
  
  return results;
}

/**
 * {@inheritDoc}
 */
@Override
public List<IClassEntity> modelGetReferences(final String name) {
  // Holds zero or one reference for the named role.
  final List<IClassEntity> results = new LinkedList<IClassEntity>();
  switch (name) {
  case "providerSoftwareCluster":
      if (getProviderSoftwareCluster() != null) {
        results.add((IClassEntity)getProviderSoftwareCluster());
      }
      break;
  case "requesterSoftwareCluster":
      if (getRequesterSoftwareCluster() != null) {
        results.add((IClassEntity)getRequesterSoftwareCluster());
      }
      break;
  case "operationCycle":
      if (getOperationCycle() != null) {
        results.add((IClassEntity)getOperationCycle());
      }
      break;
  case "swcFlatServiceDependency":
      if (getSwcFlatServiceDependency() != null) {
        results.add((IClassEntity)getSwcFlatServiceDependency());
      }
      break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
  }
  return results;
}


/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsReferenceAtpSplitable(String name) {
  switch (name) {
  case "providerSoftwareCluster":
      // No reference role is splittable.
      return false;
  case "requesterSoftwareCluster":
      return false;
  case "operationCycle":
      return false;
  case "swcFlatServiceDependency":
      return false;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);     
  }
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsReferenceAutosarOrig(String name) {
  switch (name) {
  case "providerSoftwareCluster":
      // All four references are marked as AUTOSAR original references.
      return true;
  case "requesterSoftwareCluster":
      return true;
  case "operationCycle":
      return true;
  case "swcFlatServiceDependency":
      return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);     
  }
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsReferenceOrdered(String name) {
  switch (name) {
  case "providerSoftwareCluster":
      // No reference role is ordered.
      return false;
  case "requesterSoftwareCluster":
      return false;
  case "operationCycle":
      return false;
  case "swcFlatServiceDependency":
      return false;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);     
  }
}


/**
 * {@inheritDoc}
 */
@Override
public void modelAddReference(final String name, final IClassEntity ref) {
  switch (name) {
  case "providerSoftwareCluster":
      if (!(ref instanceof ICpSoftwareCluster)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      }
      // The type is checked before the setter, so a wrong kind of entity fails with
      // CODE_INVALID_TYPE before any write.
      setProviderSoftwareCluster((ICpSoftwareCluster)ref);
      break;
  case "requesterSoftwareCluster":
      if (!(ref instanceof ICpSoftwareCluster)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      }
      setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
      break;
  case "operationCycle":
      if (!(ref instanceof IDiagnosticOperationCycle)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticOperationCycle.class.getSimpleName());
      }
      setOperationCycle((IDiagnosticOperationCycle)ref);
      break;
  case "swcFlatServiceDependency":
      if (!(ref instanceof ISwcServiceDependency)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
      }
      setSwcFlatServiceDependency((ISwcServiceDependency)ref);
      break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void modelRemoveReference(final String name, final IClassEntity ref) {
  switch (name) {
  case "providerSoftwareCluster":
      if (!(ref instanceof ICpSoftwareCluster)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      }
      // As with children, the reference is cleared whatever object was passed, once its type
      // matches.
      setProviderSoftwareCluster(null);
      break;
  case "requesterSoftwareCluster":
      if (!(ref instanceof ICpSoftwareCluster)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      }
      setRequesterSoftwareCluster(null);
      break;
  case "operationCycle":
      if (!(ref instanceof IDiagnosticOperationCycle)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticOperationCycle.class.getSimpleName());
      }
      setOperationCycle(null);
      break;
  case "swcFlatServiceDependency":
      if (!(ref instanceof ISwcServiceDependency)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
      }
      setSwcFlatServiceDependency(null);
      break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsSingleValueReference(final String name) {
  switch (name) {
  case "providerSoftwareCluster":
      // Each reference role holds at most one object.
      return true;
  case "requesterSoftwareCluster":
      return true;
  case "operationCycle":
      return true;
  case "swcFlatServiceDependency":
      return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);     
  }
}

/**
 * Lazily built list of the three attribute names returned by modelGetAttributeNames.
 */
private static List<String> s_modelAttributeNames = null;

/**
 * {@inheritDoc}
 */
public Class<?> modelGetReferenceType(final String name) {
  switch (name) {
  case "providerSoftwareCluster":
      // Both software cluster roles share the ICpSoftwareCluster type.
      return ICpSoftwareCluster.class;
  case "requesterSoftwareCluster":
      return ICpSoftwareCluster.class;
  case "operationCycle":
      return IDiagnosticOperationCycle.class;
  case "swcFlatServiceDependency":
      return ISwcServiceDependency.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

/**
 * {@inheritDoc}
 */
@Override
public List<String> modelGetAttributeNames() {
  // Built on first use and wrapped unmodifiable, in the same order as the columns dbLoad reads.
  if (s_modelAttributeNames == null) {
    final List<String> modelAttributeNames = Arrays.asList(
    "category",
    "uuid",
    "shortName"      );
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  }
  return s_modelAttributeNames;
}

/**
 * {@inheritDoc}
 */
@Override
public List<Object> modelGetAttribute(final String name) {
  // Holds zero or one value: empty when the attribute is invalid.
  final List<Object> results = new LinkedList<Object>();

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
 * {@inheritDoc}
 */
public List<Object> modelGetAttributes() {
  // Up to three values in the fixed order category, uuid, shortName, with invalid attributes
  // omitted, so positions do not identify attributes.
  final List<Object> results = new LinkedList<Object>();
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

/**
 * {@inheritDoc}
 */
@Override
public void modelAddAttribute(final String name, final Object value) {
  switch (name) {
  case "category":
      // The value is cast to String, so a non-string value fails with ClassCastException.
      setCategory((java.lang.String)value);
      break;
  case "uuid":
      setUuid((java.lang.String)value);
      break;
  case "shortName":
      setShortName((java.lang.String)value);
      break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void modelRemoveAttribute(final String name, final Object value) {
  switch (name) {
  case "category":
      // Removal ignores the value and marks the attribute invalid, which dbSave writes as SQL
      // NULL.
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

/**
 * {@inheritDoc}
 */
@Override
public boolean modelIsSingleValueAttribute(final String name) {
  // All three attributes are single-valued.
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


/**
 * {@inheritDoc}
 */
public Class<?> modelGetAttributeType(final String name) {
  switch (name) {
  case "category":
      // All three attributes are strings.
      return java.lang.String.class;
  case "uuid":
      return java.lang.String.class;
  case "shortName":
      return java.lang.String.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status) {
  // Only AbstractVerifier subclasses can check this type: the superclass checks run first, then
  // this mapping's own, then, with recursive set, each existing child.
  if (verifier instanceof AbstractVerifier) {
    super.verify(verifier, recursive, status);
    ((AbstractVerifier)verifier).verifyDiagnosticOperationCyclePortMapping(this, status);
    
    if (recursive) {
      if (getSwcServiceDependencyInSystem() != null) {
        getSwcServiceDependencyInSystem().verify(verifier, true, status);
      }
      if (getSwcServiceDependency() != null) {
        getSwcServiceDependency().verify(verifier, true, status);
      }
    }
  }
  else if (verifier == null) {
    // A missing verifier is reported only when a status collector is given.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticOperationCyclePortMapping.class.getName()));
    }
  }
  else if (status != null) {
    // A verifier of another kind is reported as incompatible, naming both classes.
    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticOperationCyclePortMapping.class.getName()));
  }
}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  // Definitions are looked up by the factory's model type and this entity's name string.
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticOperationCyclePortMapping");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
  // Looks up one definition by the same model type and entity name plus the attribute name.
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticOperationCyclePortMapping", attributeName);
}
}
