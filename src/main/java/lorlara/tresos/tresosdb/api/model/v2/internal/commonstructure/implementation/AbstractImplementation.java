/*
 * Maps an implementation entity onto relational tables and keeps its in-memory object graph
 * consistent with the stored rows. Static loaders run a prepared query, turn each row's type
 * discriminator into a concrete class by reflection, and reuse instances already held in the
 * accessor's persistent-entity cache. Each instance holds three name-keyed child collections, two
 * single owned children, a parent package and a mapping reference, and loads each one lazily on
 * first access. One bulk query fills a relation for every cached implementation, and a per-slot
 * loaded flag stops it from running again. Changes are written at once when the entity is
 * persistent, and database work is serialized by locking the shared accessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSupportData;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Concrete subclasses are built by reflection in dbClassLoadCreateClassAbstractImplementation, so
 * each one must declare public constructors taking (TresosDB, long) and (TresosDB, long,
 * ResultSet, List). The four-argument form is used whenever a loader passes a list of attribute
 * names.
 */
@SuppressWarnings("hiding")
public abstract class AbstractImplementation extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, 
                                                IImplementation, IConstants, IModelElementNames {

  /**
   * Returns the abstract base class rather than getClass(), so every subclass shares one cache
   * bucket. The loaded flags (slots 2 to 8) and the getEntity lookups keyed by dbGetType()
   * therefore cover all implementations together, whatever their concrete type.
   */
  @Override
  public Class<?> dbGetType() {
    return AbstractImplementation.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The early return stops repeated propagation when the same database is assigned again, for
    // example after nonRecursiveSetARPackage adopts a parent that is already in this database.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    // Only owned children take on the new database. The parent package and the mapping reference
    // are left alone because they are not part of this entity's subtree.
    if (m_codeDescriptors != null) {for (ICode child : m_codeDescriptors.values()) {((AbstractARObject)child).dbSetTresosDB(tresosDB);}}
    if (m_compilers != null) {for (ICompiler child : m_compilers.values()) {((AbstractARObject)child).dbSetTresosDB(tresosDB);}}
    if (m_linkers != null) {for (ILinker child : m_linkers.values()) {((AbstractARObject)child).dbSetTresosDB(tresosDB);}}
    if (m_resourceConsumption != null) ((AbstractARObject)m_resourceConsumption).dbSetTresosDB(tresosDB);
    if (m_mcSupport != null) ((AbstractARObject)m_mcSupport).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every implementation row. The select-ids statement is stored in the accessor under a
   * fixed name and built only on the first call. It reads the ID column and the discriminator
   * column Implementation_Type from CMN2_Implementation.
   */
  public static LinkedHashSet<IImplementation> dbClassLoadAbstractImplementation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractImplementation_selectIds");
    if (selectIds == null) { // if selectIds has not been created yet
      selectIds = accessor.createPreparedStatement("AbstractImplementation_selectIds", accessor.createSelectIds("CMN2_Implementation", "ID", "Implementation_Type", null));
    }
    return dbClassLoadAbstractImplementation(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one implementation by primary key. A failure while binding the id is queued on the
   * database as a select error and yields null instead of an exception.
   */
  public static IImplementation dbClassLoadAbstractImplementation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created through createPreparedStatement on each call, without first asking
    // the accessor for a stored copy.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractImplementation_selectClassById", accessor.createSelectRowById("CMN2_Implementation", "ID", "Implementation_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IImplementation> loadedClasses = dbClassLoadAbstractImplementation(tresosDB, selectClassById, null, recurse);
    // Returns null when no row matched, or when the row's discriminator does not resolve to an
    // implementation type and was therefore skipped.
    return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
  }

  public static LinkedHashSet<IImplementation> dbClassLoadAbstractImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Convenience form for callers that do not need the owner id paired with each loaded entity.
    return dbClassLoadAbstractImplementation(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Shared loader behind both the bulk and the by-id lookups. Each row becomes an entity (new or
   * taken from the cache), in row order. SQL failures are queued on the database and never thrown,
   * so the caller gets whatever was collected before the failure. Reflection failures in the row
   * helper are the exception: they propagate as IllegalStateException.
   */
  public static LinkedHashSet<IImplementation> dbClassLoadAbstractImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IImplementation>> referingIds) {
    LinkedHashSet<IImplementation> classes = new LinkedHashSet<IImplementation>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The whole read runs under the accessor lock, so no other thread can use the shared
      // statement or result set while rows are being read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // An execution failure is reported through the error queue, and the caller sees an empty
          // set.
          return classes;
        }
        if (result == null) return classes;
        // When the caller wants owner ids, that id is taken from the last column of each row. For
        // example, with five columns the owner id is read from column 5. The value -1 is never
        // used because it is read only when referingIds is null.
        final int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IImplementation o = dbClassLoadCreateClassAbstractImplementation(tresosDB, result, attributes);
          // A null result means the discriminator named no class, or a class that is not an
          // implementation. Such rows are dropped silently.
          if (o == null) continue; //wrong Type
          classes.add(o);
          // The pair keeps the owner id next to the entity so that relation loaders can hand each
          // child to the right parent after one bulk query.
          if (referingIds != null)  referingIds.add(new Pair<Long,IImplementation>(new Long(result.getLong(columns)),o));
        }
        result.close();
      }
      // Referenced relations are loaded after the lock block has ended. Each relation loader takes
      // the accessor lock again itself.
      if (recurse) { for (IImplementation o : classes) { ((IPersistentEntity)o).dbLoadReferenced(); }}
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Like the set-returning loader, but results are keyed by short name for callers that hold
   * name-keyed child maps.
   */
  public static LinkedHashMap<String, IImplementation> dbClassLoadIdentifiableAbstractImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractImplementation(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * If two rows carry the same short name, the later entity replaces the earlier value but keeps
   * the first key's position in the LinkedHashMap. Both entities are still added to referingIds.
   */
  public static LinkedHashMap<String, IImplementation> dbClassLoadIdentifiableAbstractImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IImplementation>> referingIds) {
    LinkedHashMap<String, IImplementation> classes = new LinkedHashMap<String, IImplementation>();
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
        if (result == null) return classes;
        final int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IImplementation o = dbClassLoadCreateClassAbstractImplementation(tresosDB, result, attributes);
          if (o == null) continue; //wrong Type
          // The key is read after construction, so the short name must already be filled in by the
          // constructor. When attributes is null, the two-argument constructor receives no row
          // data to fill it from.
          classes.put(o.getShortName(), o);
          if (referingIds != null)  referingIds.add(new Pair<Long,IImplementation>(new Long(result.getLong(columns)),o));
        }
        result.close();
      }
      // Recursion visits only the entities left in the map, so an entity overwritten by a
      // duplicate short name is not loaded recursively.
      if (recurse) { for (IImplementation o : classes.values()) { ((IPersistentEntity)o).dbLoadReferenced(); }}
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an entity. Column 1 holds the id and column 2 the discriminator,
   * which the factory resolves to a class. A cached instance with the same id is reused, so
   * repeated loads return the same object instead of a copy.
   */
  private static IImplementation dbClassLoadCreateClassAbstractImplementation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Returning null instead of throwing lets one query cover a table shared by several entity
      // types, with the caller skipping the rows that do not match.
      if (type == null ||  !IImplementation.class.isAssignableFrom(type)) return null; //wrong Type
      // The cache key is the abstract class plus the id, matching dbGetType(), so the lookup finds
      // the instance whatever its concrete subclass is.
      IImplementation o = (IImplementation)accessor.getPersistentEntityCache().getEntity(AbstractImplementation.class, id);
      if (o == null) {
        try {
          // With no attribute list, only the id and database are passed. With a list, the
          // constructor also receives the current row and the names of the columns to read from
          // it.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
            o = (IImplementation)c.newInstance(new Object[]{tresosDB, new Long(id)});
          } else {
            Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IImplementation)c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes}); 
          }
          // The new instance is cached at once, so a later row or a later relation load with the
          // same id resolves to this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure is rethrown unchecked, such as a missing constructor or an
          // exception thrown inside one. It is not queued like SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads each relation without recursion. Every call may be a single bulk query that also fills
   * the same relation for all other cached implementations, so later calls on those entities
   * return early from the loaded flag.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadCodeDescriptor(false);
    dbLoadCompiler(false);
    dbLoadLinker(false);
    dbLoadARPackage(false);
    dbLoadResourceConsumption(false);
    dbLoadSwcBswMapping(false);
    dbLoadMcSupport(false);
  }

  /**
   * Takes this entity apart before removing its row. Owned children and the mapping reference are
   * detached first, then the parent link. Detaching the parent calls setARPackage(null), which
   * runs dbDelete again through dbUnsetARPackage. That inner run finds the parent already null,
   * deletes the row and clears the id. The check below then stops the outer run.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
    unsetAllCodeDescriptor();
    unsetAllCompiler();
    unsetAllLinker();
    unsetAllResourceConsumption();
    unsetAllMcSupport();
    unsetAllSwcBswMapping();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the implementation row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a caller's surrounding transaction is
    // joined and is neither committed nor rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) { accessor.beginTransaction(); }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractImplementation_removeSingleAttributes");
        if (removeSingleAttributes == null) { // if removeSingleAttributes has not been created yet 
          removeSingleAttributes = accessor.createPreparedStatement("AbstractImplementation_removeSingleAttributes", accessor.deleteRowById("CMN2_Implementation", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      if (!hasTransaction) { accessor.commitTransaction(); }
    } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this method opened that is still open because commit was not
      // reached, for example after an SQLException from beginTransaction or commitTransaction.
      if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
    }
    // After the row is gone the entity leaves the cache and loses its database and id. The value
    // -1 marks it as having no stored row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // Every implementation uses the same singleton factory.
    return TresosDBFactory.getInstance();
  }

  /**
   * Children keyed by short name, in insertion order. The map stays null until the first
   * dbLoadCodeDescriptor call, and any method that reads it calls that loader first.
   */
  @SuppressWarnings("unchecked")
  private LinkedHashMap<String, ICode> m_codeDescriptors = null;
  @SuppressWarnings("unchecked")
  private LinkedHashMap<String, ICompiler> m_compilers = null;
  @SuppressWarnings("unchecked")
  private LinkedHashMap<String, ILinker> m_linkers = null;
  /**
   * Parent package. It is read lazily by dbLoadARPackage and replaced through
   * nonRecursiveSetARPackage.
   */
  private IARPackage m_aRPackage = null;
  private IResourceConsumption m_resourceConsumption = null;
  /**
   * Plain reference. Unlike the owned children, its foreign key is stored in this entity's own row
   * (Implementation_SwcBswMapping_ID in CMN2_Implementation).
   */
  private ISwcBswMapping m_swcBswMapping = null;
  private IMcSupportData m_mcSupport = null;

  /**
   * Optional attribute where null means unset. Each setter writes the whole entity through dbSave
   * straight after assigning, so a failed save leaves the new value in memory.
   */
  protected ProgramminglanguageEnum m_programmingLanguage;
  public synchronized void setProgrammingLanguage(ProgramminglanguageEnum programmingLanguage) throws TresosDBException {
    m_programmingLanguage = programmingLanguage;
    dbSave();
  }
  public synchronized ProgramminglanguageEnum getProgrammingLanguage() {
    return m_programmingLanguage;
  }
  /**
   * Throws the invalid-query exception instead of returning null, for callers that need a set
   * value.
   */
  public synchronized ProgramminglanguageEnum getValidProgrammingLanguage() throws TresosDBException {
    if (!isProgrammingLanguageValid()) throw newInvalidQueryException("ProgrammingLanguage"); //$NON-NLS-1$
    return getProgrammingLanguage();
  }
  public synchronized boolean isProgrammingLanguageValid() {
    return (m_programmingLanguage != null);
  }
  /**
   * All four scalar attributes here are optional, so this and the matching methods below return a
   * constant true.
   */
  public synchronized boolean isProgrammingLanguageOptional() {
    return true;
  }
  /**
   * Clearing is stored as null and saved straight away, in the same way as a normal set.
   */
  public synchronized void setProgrammingLanguageInvalid() throws TresosDBException {
    m_programmingLanguage = null;
    dbSave();
  }
  protected Long m_vendorId;
  /**
   * Boxed Long so that null can mean unset. Zero is a valid stored value and counts as valid.
   */
  public synchronized void setVendorId(Long vendorId) throws TresosDBException {
    m_vendorId = vendorId;
    dbSave();
  }
  public synchronized Long getVendorId() {
    return m_vendorId;
  }
  /**
   * For example, after setVendorId(0L) this returns 0, while after setVendorIdInvalid() it throws.
   */
  public synchronized Long getValidVendorId() throws TresosDBException {
    if (!isVendorIdValid()) throw newInvalidQueryException("VendorId"); //$NON-NLS-1$
    return getVendorId();
  }
  public synchronized boolean isVendorIdValid() {
    return (m_vendorId != null);
  }
  public synchronized boolean isVendorIdOptional() {
    return true;
  }
  public synchronized void setVendorIdInvalid() throws TresosDBException {
    m_vendorId = null;
    dbSave();
  }
  protected String m_usedCodeGenerator;
  /**
   * Any string, including an empty one, counts as valid because validity checks only for null.
   */
  public synchronized void setUsedCodeGenerator(String usedCodeGenerator) throws TresosDBException {
    m_usedCodeGenerator = usedCodeGenerator;
    dbSave();
  }
  public synchronized String getUsedCodeGenerator() {
    return m_usedCodeGenerator;
  }
  public synchronized String getValidUsedCodeGenerator() throws TresosDBException {
    if (!isUsedCodeGeneratorValid()) throw newInvalidQueryException("UsedCodeGenerator"); //$NON-NLS-1$
    return getUsedCodeGenerator();
  }
  public synchronized boolean isUsedCodeGeneratorValid() {
    return (m_usedCodeGenerator != null);
  }
  public synchronized boolean isUsedCodeGeneratorOptional() {
    return true;
  }
  public synchronized void setUsedCodeGeneratorInvalid() throws TresosDBException {
    m_usedCodeGenerator = null;
    dbSave();
  }
  protected String m_swVersion;
  /**
   * Saved at once like the other attributes. Two set calls lead to two dbSave calls.
   */
  public synchronized void setSwVersion(String swVersion) throws TresosDBException {
    m_swVersion = swVersion;
    dbSave();
  }
  public synchronized String getSwVersion() {
    return m_swVersion;
  }
  public synchronized String getValidSwVersion() throws TresosDBException {
    if (!isSwVersionValid()) throw newInvalidQueryException("SwVersion"); //$NON-NLS-1$
    return getSwVersion();
  }
  public synchronized boolean isSwVersionValid() {
    return (m_swVersion != null);
  }
  public synchronized boolean isSwVersionOptional() {
    return true;
  }
  public synchronized void setSwVersionInvalid() throws TresosDBException {
    m_swVersion = null;
    dbSave();
  }

  /**
   * Replaces the whole collection. The current children are copied to a list first because
   * removeCodeDescriptor changes the map behind the read-only view. A child that is in both the
   * old and new maps is removed and then added again.
   */
  protected void setCodeDescriptors_(Map<String, ICode> codeDescriptors) {
    Map<String, ? extends ICode> entities = getCodeDescriptors();
    if (entities != null) { for (ICode entity : new ArrayList<ICode>(entities.values())) removeCodeDescriptor(entity);}
    if (codeDescriptors != null) { for (ICode entity : codeDescriptors.values()) addCodeDescriptor(entity);}
  }

  /**
   * Loads first, then returns the internal map itself rather than a read-only view, cast to the
   * concrete Code type. It is used for recursive verification.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, Code> getCodeDescriptors_() { dbLoadCodeDescriptor(false); Object result = m_codeDescriptors; return (LinkedHashMap<String, Code>)result; }

  /**
   * Checks name and ownership, then gives the link to the child, whose
   * nonRecursiveSetImplementation call does the actual linking. Adding the same instance under its
   * own name again does nothing. A different instance under a name already taken throws a
   * duplicate-entry exception that gives the path of the existing child.
   */
  public void addCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
    Assert.assertNotNull("codeDescriptor", codeDescriptor); //$NON-NLS-1$
    Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName()); //$NON-NLS-1$
    dbLoadCodeDescriptor(false);
    // The map is non-null here because dbLoadCodeDescriptor always leaves it initialized.
    if (m_codeDescriptors.containsKey(codeDescriptor.getShortName())) {
      if (m_codeDescriptors.get(codeDescriptor.getShortName()) == codeDescriptor) return; 
      IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_codeDescriptors.get(codeDescriptor.getShortName()));
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + codeDescriptor.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // The cross-database and root-entity checks run only after the duplicate check, so a duplicate
    // name is reported first.
    checkAddCodeDescriptor(codeDescriptor);
    ((Code)codeDescriptor).nonRecursiveSetImplementation(this);
  }

  /**
   * Inserts with no validation. put overwrites any entry with the same short name, then the
   * foreign key is written and the short-name cache is cleared so name lookups see the new child.
   */
  public void nonRecursiveAddCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
    dbLoadCodeDescriptor(false);
    m_codeDescriptors.put(codeDescriptor.getShortName(), codeDescriptor);
    dbSetCodeDescriptor(codeDescriptor);
    clearShortNameCache();
  }

  /**
   * Three checks apply. A child that has a database but no parent is a root entity and cannot be
   * nested. Children from another database are rejected. The inherited name check runs last.
   */
  private void checkAddCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
    if (codeDescriptor == null) return;
    IClassEntity parent = ((IClassEntity)codeDescriptor).modelGetParent();
    // A child with no database yet passes this check even without a parent, because it has not
    // been stored.
    if (codeDescriptor.dbGetTresosDB() != null && parent == null) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");}
    if (dbGetTresosDB() != null && codeDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != codeDescriptor.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}  //$NON-NLS-1$
    if (codeDescriptor instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)codeDescriptor);
  }

  /**
   * Looks up the entry by short name only, so whatever object is stored under that name is removed
   * even if it is a different instance. Then the argument's back-reference is cleared and its
   * foreign key set to null. An unknown name does nothing.
   */
  public void removeCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
    Assert.assertNotNull("codeDescriptor", codeDescriptor); //$NON-NLS-1$
    Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName()); //$NON-NLS-1$
    dbLoadCodeDescriptor(false);
    if (m_codeDescriptors.containsKey(codeDescriptor.getShortName())) {
      m_codeDescriptors.remove(codeDescriptor.getShortName());
      codeDescriptor.setImplementation(null);
      dbUnsetCodeDescriptor(codeDescriptor);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeCodeDescriptor but leaves the child's back-reference alone. It is meant for the
   * case where the child side started the change.
   */
  public void nonRecursiveRemoveCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
    Assert.assertNotNull("codeDescriptor", codeDescriptor); //$NON-NLS-1$
    Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName()); //$NON-NLS-1$
    dbLoadCodeDescriptor(false);
    if (m_codeDescriptors.containsKey(codeDescriptor.getShortName())) {
      m_codeDescriptors.remove(codeDescriptor.getShortName());
      dbUnsetCodeDescriptor(codeDescriptor);
      clearShortNameCache();
    }
  }

  /**
   * Changes only the map key. The child's own short name is not changed here. The entry is first
   * checked to be this exact instance under its current name, then the new name is checked to be
   * free.
   */
  @Deprecated
  @Internal
  public void renameCodeDescriptor(ICode codeDescriptor, String newShortName) throws TresosDBException {
    Assert.assertNotNull("codeDescriptor", codeDescriptor); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadCodeDescriptor(false);
    if (m_codeDescriptors.get(codeDescriptor.getShortName()) != codeDescriptor) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
    if (m_codeDescriptors.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
    // a copy is built first to keep the order under the new key //
    LinkedHashMap<String, ICode> newCodeDescriptors = new LinkedHashMap<String, ICode>(m_codeDescriptors.size());
    for (ICode child : m_codeDescriptors.values()) {
      String shortname = (child == codeDescriptor) ? newShortName : child.getShortName();
      newCodeDescriptors.put(shortname, child);
    }
    // Replacing the field means that read-only views returned earlier by getCodeDescriptors still
    // show the old map.
    m_codeDescriptors = newCodeDescriptors;
    clearShortNameCache();
  }

  /**
   * Detaches every child for dbDelete. Each child's back-reference and foreign key are cleared
   * before the map is emptied.
   */
  protected void unsetAllCodeDescriptor() throws TresosDBException {
    dbLoadCodeDescriptor(false);
    if (m_codeDescriptors == null) return;
    // avoid concurrent modification exception //
    for (ICode codeDescriptor : new ArrayList<ICode>(m_codeDescriptors.values())) {
      codeDescriptor.setImplementation(null);
      dbUnsetCodeDescriptor(codeDescriptor);
    }
    m_codeDescriptors.clear();
    clearShortNameCache();
  }

  /**
   * The returned view is read-only, but it follows later adds and removes on the same map until a
   * rename replaces the map.
   */
  public Map<String, ? extends ICode> getCodeDescriptors() throws TresosDBException { dbLoadCodeDescriptor(false); return Collections.unmodifiableMap(m_codeDescriptors); }

  public boolean isCodeDescriptorOptional() { return true; }

  private void dbSetCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
    dbSetCodeDescriptor(codeDescriptor, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign-key column is already known to point at this entity. It is filled by
   * successful writes and by the loader, and it prevents repeated UPDATE statements for the same
   * link.
   */
  private HashSet<ICode> m_dbIsSetCodeDescriptors = new HashSet<ICode>(4);

  /**
   * Does nothing unless this entity is persistent. A child that is not yet stored is saved first
   * so that it has an id. With DB_SAVE_ASSOCIATIONS a stored child is saved again. The link itself
   * is written at most once, with parameter 1 set to this entity's id and parameter 2 to the
   * child's id.
   */
  private void dbSetCodeDescriptor(ICode codeDescriptor, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!codeDescriptor.dbIsPersistent()) {
          ((IPersistentEntity)codeDescriptor).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)codeDescriptor).dbSave(m_tresosDB, ref);
        }
        // Skipping children already in the set means a full dbSaveCodeDescriptor pass does not
        // rewrite unchanged links.
        if (!m_dbIsSetCodeDescriptors.contains(codeDescriptor)) {
          long otherId = codeDescriptor.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetCodeDescriptor");
          try {
            if (query == null) { // if query has not been created yet
              query = accessor.createPreparedStatement("AbstractImplementation_dbSetCodeDescriptor", accessor.createUpdateRow("CMN2_Code", "ID", null, new String[]{"Implementation_CodeDescriptor_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The child is recorded only after a successful update. On failure the error is queued
            // and the next set attempt retries the write.
            m_dbIsSetCodeDescriptors.add(codeDescriptor);
          } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Sets the child's foreign-key column to null, but only when both sides are stored and the link
   * was recorded.
   */
  private void dbUnsetCodeDescriptor(ICode codeDescriptor) {
    if (dbIsPersistent() && codeDescriptor.dbIsPersistent() && m_dbIsSetCodeDescriptors.contains(codeDescriptor)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = codeDescriptor.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetCodeDescriptor");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbSetCodeDescriptor", accessor.createUpdateRow("CMN2_Code", "ID", null, new String[]{"Implementation_CodeDescriptor_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // The tracking entry is dropped whether or not an update ran, so a child that was never stored
    // leaves no stale entry.
    m_dbIsSetCodeDescriptors.remove(codeDescriptor);
  }

  /**
   * Loads code descriptors for every implementation in one query and records that in loaded slot
   * 2. When the slot is set and recurse is false, it only makes sure the map exists. When recurse
   * is true, this entity's map is discarded and rebuilt. Entities that are not persistent just get
   * an empty map.
   */
  protected void dbLoadCodeDescriptor(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) { if (m_codeDescriptors == null) m_codeDescriptors = new LinkedHashMap<String, ICode>(); return;}
          m_codeDescriptors = null;
        }
        // These names select the columns the child constructors read. The owner id comes after
        // them, as the last column of each row.
        final List<String> dbLoadAttributesCodeDescriptor = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadCodeDescriptor");
        try {
          if (query == null) { // if query has not been created yet 
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadCodeDescriptor", accessor.createSelectRow("CMN2_Code", "ID", null, "Implementation_CodeDescriptor_ID", dbLoadAttributesCodeDescriptor.toArray(new String[dbLoadAttributesCodeDescriptor.size()])));
          }
          final List<Pair<Long,ICode>> referencedIds = new ArrayList<Pair<Long,ICode>>();
          // Each pair holds a child and the id of the implementation that owns it. The pairs are
          // split between this entity and the others below.
          Code.dbClassLoadIdentifiableCode(m_tresosDB, query, dbLoadAttributesCodeDescriptor, recurse, referencedIds);
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,ICode> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // For example, with this id 7 and rows (owner 7, A) and (owner 9, B), A goes into this
            // map and B into implementation 9's map.
            if (id == m_dbId) {
              if (m_codeDescriptors == null) m_codeDescriptors = new LinkedHashMap<String,ICode>();
              m_codeDescriptors.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCodeDescriptors.add(entry.getLast());
            } else {
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
              // If an owner is not cached, all implementations are bulk-loaded once per call. The
              // flag stops a second bulk load for later unknown owners. An owner still missing
              // afterwards is skipped.
              if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
              if (other instanceof AbstractImplementation){
                  if (((AbstractImplementation)other).m_codeDescriptors == null) ((AbstractImplementation)other).m_codeDescriptors = new LinkedHashMap<String,ICode>();
                  ((AbstractImplementation)other).m_codeDescriptors.put(entry.getLast().getShortName(), entry.getLast());
                  ((AbstractImplementation)other).m_dbIsSetCodeDescriptors.add(entry.getLast());
              } 
            }
          }
          // Setting the shared slot marks the relation as loaded for every implementation,
          // including ones that had no rows and so keep a null map until their next access.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // Runs on every path, including queued errors and entities that are not persistent, so callers
    // can read the map without a null check.
    synchronized (this) { if (m_codeDescriptors == null) m_codeDescriptors = new LinkedHashMap<String, ICode>(); }
  }

  /**
   * Writes every child link with the given save mode during a save of this entity. A null map is
   * replaced by an empty one so later reads do not trigger a reload.
   */
  protected void dbSaveCodeDescriptor(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_codeDescriptors != null) { for (ICode o : m_codeDescriptors.values()) dbSetCodeDescriptor(o, ref); }
      else { m_codeDescriptors = new LinkedHashMap<String, ICode>(); }
    }
  }

  /**
   * Works like setCodeDescriptors_, removing the current compilers through a copied list before
   * adding the new ones.
   */
  protected void setCompilers_(Map<String, ICompiler> compilers) {
    Map<String, ? extends ICompiler> entities = getCompilers();
    if (entities != null) { for (ICompiler entity : new ArrayList<ICompiler>(entities.values())) removeCompiler(entity);}
    if (compilers != null) { for (ICompiler entity : compilers.values()) addCompiler(entity);}
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, Compiler> getCompilers_() { dbLoadCompiler(false); Object result = m_compilers; return (LinkedHashMap<String, Compiler>)result; }

  /**
   * Same rules as addCodeDescriptor. The same instance under its name does nothing, and another
   * instance with that name throws a duplicate-entry exception. The actual link is made through
   * the compiler's nonRecursiveSetImplementation.
   */
  public void addCompiler(ICompiler compiler) throws TresosDBException {
    Assert.assertNotNull("compiler", compiler); //$NON-NLS-1$
    Assert.assertNotEmpty("compiler.getShortName()", compiler.getShortName()); //$NON-NLS-1$
    dbLoadCompiler(false);
    if (m_compilers.containsKey(compiler.getShortName())) {
      if (m_compilers.get(compiler.getShortName()) == compiler) return; 
      IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_compilers.get(compiler.getShortName()));
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + compiler.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
    }
    checkAddCompiler(compiler);
    ((Compiler)compiler).nonRecursiveSetImplementation(this);
  }

  /**
   * No checks. A compiler with an existing short name replaces the earlier entry before its
   * foreign key is written.
   */
  public void nonRecursiveAddCompiler(ICompiler compiler) throws TresosDBException {
    dbLoadCompiler(false);
    m_compilers.put(compiler.getShortName(), compiler);
    dbSetCompiler(compiler);
    clearShortNameCache();
  }

  /**
   * Rejects stored root entities and compilers from another database before running the inherited
   * short-name check.
   */
  private void checkAddCompiler(ICompiler compiler) throws TresosDBException {
    if (compiler == null) return;
    IClassEntity parent = ((IClassEntity)compiler).modelGetParent();
    if (compiler.dbGetTresosDB() != null && parent == null) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");}
    if (dbGetTresosDB() != null && compiler.dbGetTresosDB() != null && dbGetTresosDB() != compiler.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}  //$NON-NLS-1$
    if (compiler instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)compiler);
  }

  /**
   * Removes by short name and clears the compiler's back-reference and foreign key. Nothing
   * happens if the name is not present.
   */
  public void removeCompiler(ICompiler compiler) throws TresosDBException {
    Assert.assertNotNull("compiler", compiler); //$NON-NLS-1$
    Assert.assertNotEmpty("compiler.getShortName()", compiler.getShortName()); //$NON-NLS-1$
    dbLoadCompiler(false);
    if (m_compilers.containsKey(compiler.getShortName())) {
      m_compilers.remove(compiler.getShortName());
      compiler.setImplementation(null);
      dbUnsetCompiler(compiler);
      clearShortNameCache();
    }
  }

  /**
   * Used when the compiler side starts the removal, so its back-reference is left as it is.
   */
  public void nonRecursiveRemoveCompiler(ICompiler compiler) throws TresosDBException {
    Assert.assertNotNull("compiler", compiler); //$NON-NLS-1$
    Assert.assertNotEmpty("compiler.getShortName()", compiler.getShortName()); //$NON-NLS-1$
    dbLoadCompiler(false);
    if (m_compilers.containsKey(compiler.getShortName())) {
      m_compilers.remove(compiler.getShortName());
      dbUnsetCompiler(compiler);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameCompiler(ICompiler compiler, String newShortName) throws TresosDBException {
    Assert.assertNotNull("compiler", compiler); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadCompiler(false);
    if (m_compilers.get(compiler.getShortName()) != compiler) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
    if (m_compilers.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
    // a copy is built first to keep the order under the new key //
    LinkedHashMap<String, ICompiler> newCompilers = new LinkedHashMap<String, ICompiler>(m_compilers.size());
    for (ICompiler child : m_compilers.values()) {
      String shortname = (child == compiler) ? newShortName : child.getShortName();
      newCompilers.put(shortname, child);
    }
    m_compilers = newCompilers;
    clearShortNameCache();
  }

  /**
   * Part of dbDelete. It copies the values so that clearing back-references cannot affect the loop
   * over the live map.
   */
  protected void unsetAllCompiler() throws TresosDBException {
    dbLoadCompiler(false);
    if (m_compilers == null) return;
    // avoid concurrent modification exception //
    for (ICompiler compiler : new ArrayList<ICompiler>(m_compilers.values())) {
      compiler.setImplementation(null);
      dbUnsetCompiler(compiler);
    }
    m_compilers.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view of the live map. It stops following changes after renameCompiler replaces the
   * map.
   */
  public Map<String, ? extends ICompiler> getCompilers() throws TresosDBException { dbLoadCompiler(false); return Collections.unmodifiableMap(m_compilers); }

  public boolean isCompilerOptional() { return true; }

  private void dbSetCompiler(ICompiler compiler) throws TresosDBException {
    dbSetCompiler(compiler, DB_SAVE_BOTH);
  }

  /**
   * Compilers whose Implementation_Compiler_ID already points at this entity, so each link is
   * written at most once until it is unset.
   */
  private HashSet<ICompiler> m_dbIsSetCompilers = new HashSet<ICompiler>(4);

  /**
   * Saves a compiler that is not yet stored so it gets an id, then writes this entity's id into
   * the compiler row's owner column. Errors are queued and leave the compiler out of the tracking
   * set so a later call retries.
   */
  private void dbSetCompiler(ICompiler compiler, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!compiler.dbIsPersistent()) {
          ((IPersistentEntity)compiler).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)compiler).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetCompilers.contains(compiler)) {
          long otherId = compiler.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetCompiler");
          try {
            if (query == null) { // if query has not been created yet
              query = accessor.createPreparedStatement("AbstractImplementation_dbSetCompiler", accessor.createUpdateRow("CMN2_Compiler", "ID", null, new String[]{"Implementation_Compiler_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetCompilers.add(compiler);
          } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Sets the owner column to null for a stored and recorded compiler. The tracking entry is
   * removed in every case.
   */
  private void dbUnsetCompiler(ICompiler compiler) {
    if (dbIsPersistent() && compiler.dbIsPersistent() && m_dbIsSetCompilers.contains(compiler)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = compiler.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetCompiler");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbSetCompiler", accessor.createUpdateRow("CMN2_Compiler", "ID", null, new String[]{"Implementation_Compiler_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    m_dbIsSetCompilers.remove(compiler);
  }

  /**
   * Bulk loader for loaded slot 3. Besides the identity columns, it reads vendor, name, version
   * and options so that each compiler is fully built from one row. The owner id in the last column
   * decides which implementation's map each compiler joins.
   */
  protected void dbLoadCompiler(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) { if (m_compilers == null) m_compilers = new LinkedHashMap<String, ICompiler>(); return;}
          m_compilers = null;
        }
        final List<String> dbLoadAttributesCompiler = Arrays.asList("category", "uuid", "shortName", "vendor", "name", "version", "options");
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadCompiler");
        try {
          if (query == null) { // if query has not been created yet 
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadCompiler", accessor.createSelectRow("CMN2_Compiler", "ID", null, "Implementation_Compiler_ID", dbLoadAttributesCompiler.toArray(new String[dbLoadAttributesCompiler.size()])));
          }
          final List<Pair<Long,ICompiler>> referencedIds = new ArrayList<Pair<Long,ICompiler>>();
          Compiler.dbClassLoadIdentifiableCompiler(m_tresosDB, query, dbLoadAttributesCompiler, recurse, referencedIds);
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,ICompiler> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // Rows owned by this entity fill its own map. All other rows are handed to the owning
            // implementation through the shared cache.
            if (id == m_dbId) {
              if (m_compilers == null) m_compilers = new LinkedHashMap<String,ICompiler>();
              m_compilers.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCompilers.add(entry.getLast());
            } else {
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
              // The full implementation load runs at most once per call, and only when some owner
              // is not cached.
              if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
              if (other instanceof AbstractImplementation){
                  if (((AbstractImplementation)other).m_compilers == null) ((AbstractImplementation)other).m_compilers = new LinkedHashMap<String,ICompiler>();
                  ((AbstractImplementation)other).m_compilers.put(entry.getLast().getShortName(), entry.getLast());
                  ((AbstractImplementation)other).m_dbIsSetCompilers.add(entry.getLast());
              } 
            }
          }
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // Leaves an empty map in place after an error or when the entity is not persistent.
    synchronized (this) { if (m_compilers == null) m_compilers = new LinkedHashMap<String, ICompiler>(); }
  }

  /**
   * Rewrites compiler links during a save of this entity. Links already recorded are skipped
   * inside dbSetCompiler unless the save mode forces the compiler itself to be saved again.
   */
  protected void dbSaveCompiler(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_compilers != null) { for (ICompiler o : m_compilers.values()) dbSetCompiler(o, ref); }
      else { m_compilers = new LinkedHashMap<String, ICompiler>(); }
    }
  }

  /**
   * Replaces all linkers, removing through a copy because removeLinker changes the map behind the
   * view.
   */
  protected void setLinkers_(Map<String, ILinker> linkers) {
    Map<String, ? extends ILinker> entities = getLinkers();
    if (entities != null) { for (ILinker entity : new ArrayList<ILinker>(entities.values())) removeLinker(entity);}
    if (linkers != null) { for (ILinker entity : linkers.values()) addLinker(entity);}
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, Linker> getLinkers_() { dbLoadLinker(false); Object result = m_linkers; return (LinkedHashMap<String, Linker>)result; }

  /**
   * Same duplicate and identity rules as the other collections. Insertion is done through the
   * linker's nonRecursiveSetImplementation.
   */
  public void addLinker(ILinker linker) throws TresosDBException {
    Assert.assertNotNull("linker", linker); //$NON-NLS-1$
    Assert.assertNotEmpty("linker.getShortName()", linker.getShortName()); //$NON-NLS-1$
    dbLoadLinker(false);
    if (m_linkers.containsKey(linker.getShortName())) {
      if (m_linkers.get(linker.getShortName()) == linker) return; 
      IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_linkers.get(linker.getShortName()));
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + linker.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
    }
    checkAddLinker(linker);
    ((Linker)linker).nonRecursiveSetImplementation(this);
  }

  /**
   * Inserts or overwrites by short name without checks, then writes the link and clears the name
   * cache.
   */
  public void nonRecursiveAddLinker(ILinker linker) throws TresosDBException {
    dbLoadLinker(false);
    m_linkers.put(linker.getShortName(), linker);
    dbSetLinker(linker);
    clearShortNameCache();
  }

  /**
   * Same three checks as for compilers: no stored root entities, no entities from another
   * database, and a short name that is free among this entity's children.
   */
  private void checkAddLinker(ILinker linker) throws TresosDBException {
    if (linker == null) return;
    IClassEntity parent = ((IClassEntity)linker).modelGetParent();
    if (linker.dbGetTresosDB() != null && parent == null) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");}
    if (dbGetTresosDB() != null && linker.dbGetTresosDB() != null && dbGetTresosDB() != linker.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}  //$NON-NLS-1$
    if (linker instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)linker);
  }

  /**
   * Removes the entry found under the linker's short name and clears its back-reference and
   * Implementation_Linker_ID column.
   */
  public void removeLinker(ILinker linker) throws TresosDBException {
    Assert.assertNotNull("linker", linker); //$NON-NLS-1$
    Assert.assertNotEmpty("linker.getShortName()", linker.getShortName()); //$NON-NLS-1$
    dbLoadLinker(false);
    if (m_linkers.containsKey(linker.getShortName())) {
      m_linkers.remove(linker.getShortName());
      linker.setImplementation(null);
      dbUnsetLinker(linker);
      clearShortNameCache();
    }
  }

  /**
   * Removes without touching the linker's back-reference, for changes started from the linker
   * side.
   */
  public void nonRecursiveRemoveLinker(ILinker linker) throws TresosDBException {
    Assert.assertNotNull("linker", linker); //$NON-NLS-1$
    Assert.assertNotEmpty("linker.getShortName()", linker.getShortName()); //$NON-NLS-1$
    dbLoadLinker(false);
    if (m_linkers.containsKey(linker.getShortName())) {
      m_linkers.remove(linker.getShortName());
      dbUnsetLinker(linker);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameLinker(ILinker linker, String newShortName) throws TresosDBException {
    Assert.assertNotNull("linker", linker); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadLinker(false);
    if (m_linkers.get(linker.getShortName()) != linker) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
    if (m_linkers.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
    // a copy is built first to keep the order under the new key //
    LinkedHashMap<String, ILinker> newLinkers = new LinkedHashMap<String, ILinker>(m_linkers.size());
    for (ILinker child : m_linkers.values()) {
      String shortname = (child == linker) ? newShortName : child.getShortName();
      newLinkers.put(shortname, child);
    }
    m_linkers = newLinkers;
    clearShortNameCache();
  }

  /**
   * Clears every linker's back-reference and foreign key, then empties the map.
   */
  protected void unsetAllLinker() throws TresosDBException {
    dbLoadLinker(false);
    if (m_linkers == null) return;
    // avoid concurrent modification exception //
    for (ILinker linker : new ArrayList<ILinker>(m_linkers.values())) {
      linker.setImplementation(null);
      dbUnsetLinker(linker);
    }
    m_linkers.clear();
    clearShortNameCache();
  }

  public Map<String, ? extends ILinker> getLinkers() throws TresosDBException { dbLoadLinker(false); return Collections.unmodifiableMap(m_linkers); }

  public boolean isLinkerOptional() { return true; }

  private void dbSetLinker(ILinker linker) throws TresosDBException {
    dbSetLinker(linker, DB_SAVE_BOTH);
  }

  /**
   * Linkers whose foreign key is already written or loaded for this entity.
   */
  private HashSet<ILinker> m_dbIsSetLinkers = new HashSet<ILinker>(4);

  /**
   * Makes sure the linker is stored, then writes its owner column once and records it in
   * m_dbIsSetLinkers.
   */
  private void dbSetLinker(ILinker linker, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!linker.dbIsPersistent()) {
          ((IPersistentEntity)linker).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)linker).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetLinkers.contains(linker)) {
          long otherId = linker.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetLinker");
          try {
            if (query == null) { // if query has not been created yet
              query = accessor.createPreparedStatement("AbstractImplementation_dbSetLinker", accessor.createUpdateRow("CMN2_Linker", "ID", null, new String[]{"Implementation_Linker_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetLinkers.add(linker);
          } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Sets the owner column to null if the link was recorded, then always drops the tracking entry.
   */
  private void dbUnsetLinker(ILinker linker) {
    if (dbIsPersistent() && linker.dbIsPersistent() && m_dbIsSetLinkers.contains(linker)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = linker.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetLinker");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbSetLinker", accessor.createUpdateRow("CMN2_Linker", "ID", null, new String[]{"Implementation_Linker_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    m_dbIsSetLinkers.remove(linker);
  }

  /**
   * Bulk loader for loaded slot 4. It uses the same column set as compilers and the same rule of
   * giving each row to the implementation named by its last column.
   */
  protected void dbLoadLinker(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 4)) {
          if (!recurse) { if (m_linkers == null) m_linkers = new LinkedHashMap<String, ILinker>(); return;}
          m_linkers = null;
        }
        final List<String> dbLoadAttributesLinker = Arrays.asList("category", "uuid", "shortName", "vendor", "name", "version", "options");
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadLinker");
        try {
          if (query == null) { // if query has not been created yet 
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadLinker", accessor.createSelectRow("CMN2_Linker", "ID", null, "Implementation_Linker_ID", dbLoadAttributesLinker.toArray(new String[dbLoadAttributesLinker.size()])));
          }
          final List<Pair<Long,ILinker>> referencedIds = new ArrayList<Pair<Long,ILinker>>();
          Linker.dbClassLoadIdentifiableLinker(m_tresosDB, query, dbLoadAttributesLinker, recurse, referencedIds);
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,ILinker> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id == m_dbId) {
              if (m_linkers == null) m_linkers = new LinkedHashMap<String,ILinker>();
              m_linkers.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetLinkers.add(entry.getLast());
            } else {
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
              if (other instanceof AbstractImplementation){
                  if (((AbstractImplementation)other).m_linkers == null) ((AbstractImplementation)other).m_linkers = new LinkedHashMap<String,ILinker>();
                  ((AbstractImplementation)other).m_linkers.put(entry.getLast().getShortName(), entry.getLast());
                  ((AbstractImplementation)other).m_dbIsSetLinkers.add(entry.getLast());
              } 
            }
          }
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // Makes sure the map exists on every path out of the loader.
    synchronized (this) { if (m_linkers == null) m_linkers = new LinkedHashMap<String, ILinker>(); }
  }

  /**
   * Writes each linker's link during a save, replacing a null map by an empty one.
   */
  protected void dbSaveLinker(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_linkers != null) { for (ILinker o : m_linkers.values()) dbSetLinker(o, ref); }
      else { m_linkers = new LinkedHashMap<String, ILinker>(); }
    }
  }

  /**
   * Delegates to the public setter, including the deletion that happens when null is passed.
   */
  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }

  /**
   * Loads the parent, then returns it cast to the concrete package class.
   */
  protected ARPackage getARPackage_() {dbLoadARPackage(false);return (ARPackage)m_aRPackage;}

  /**
   * Does nothing if the parent is unchanged. Otherwise it validates and then moves this entity.
   */
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) return;
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Moving from package P1 to P2 unregisters this entity from P1, stores P2, registers with P2 and
   * takes on P2's database, which is passed down to owned children. Passing null instead deletes
   * this entity's stored rows through dbUnsetARPackage and then drops the database link.
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) return;
    IARPackage old = m_aRPackage;
    // Only concrete package instances are told about the move. Other IARPackage implementations
    // are not notified.
    if (old instanceof ARPackage) { ((ARPackage)old).nonRecursiveRemoveImplementation(this); } 
    if (aRPackage == null) {
      m_aRPackage = null;
      // The field is cleared before the deletion, so the dbDelete started here finds no parent and
      // does not come back into this method.
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;
    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage) { ((ARPackage)m_aRPackage).nonRecursiveAddImplementation(this); }
      // The database is taken from the new parent, so adding an entity that is not stored to a
      // stored package moves it into that database.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  /**
   * A stored entity with no parent is a root and cannot be attached. A package from another
   * database is rejected as well. A null parent skips both checks.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");}
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}
  }

  /**
   * Detaching from the parent deletes this entity's rows, so calling this outside dbDelete also
   * removes the entity from the database.
   */
  protected void unsetAllARPackage() throws TresosDBException { setARPackage(null); }

  public IARPackage getARPackage() throws TresosDBException { dbLoadARPackage(false); return m_aRPackage; } 

  public IARPackage getValidARPackage() throws TresosDBException {
    if (!isARPackageValid()) throw newInvalidQueryException("ARPackage"); 
    return getARPackage();
  }

  /**
   * Valid only when a parent is present after loading.
   */
  public boolean isARPackageValid() throws TresosDBException { return getARPackage() != null; } 

  public boolean isARPackageOptional() { return true; }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  /**
   * Intentionally has no body, so no link row is written from this side for the parent.
   */
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
  }

  /**
   * The argument is not used. Losing the parent deletes this entity itself.
   */
  private void dbUnsetARPackage(IARPackage aRPackage) {
    dbDelete();  
  }

  /**
   * Finds the parent package of every implementation in one joined query and records that in
   * loaded slot 5. This entity's parent is reset to null before the pairs are applied, so it stays
   * null when no row names it.
   */
  protected void dbLoadARPackage(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 5)) return;
        final List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadARPackage");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_Implementation", "ID", "ARPackage_Implementation_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }
          final List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          m_aRPackage = null;
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,IARPackage> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
            // Only the implementation named in each pair gets its parent field set.
            // Implementations with no row keep whatever value they already had.
            if (other instanceof AbstractImplementation) ((AbstractImplementation)other).m_aRPackage = referencedId.getLast();
          }
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Goes to the setter with the empty body, so a save writes nothing for the parent link.
      if (m_aRPackage != null) dbSetARPackage(m_aRPackage, ref);
    }
  }

  /**
   * Delegates to setResourceConsumption.
   */
  protected void setResourceConsumption_(IResourceConsumption resourceConsumption) {
    setResourceConsumption(resourceConsumption);
  }

  protected ResourceConsumption getResourceConsumption_() {dbLoadResourceConsumption(false);return (ResourceConsumption)m_resourceConsumption;}

  /**
   * Works through the child. The field itself is assigned in nonRecursiveSetResourceConsumption,
   * not here. When null is passed, the earlier equality check guarantees a current child exists,
   * and that child is told to detach. Otherwise the new child is told to attach to this entity.
   */
  public void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    dbLoadResourceConsumption(false);
    if (m_resourceConsumption == resourceConsumption) return;
    checkSetResourceConsumption(resourceConsumption); 
    if (resourceConsumption == null) {
      ((ResourceConsumption)m_resourceConsumption).nonRecursiveSetImplementation(null); 
    } else { 
      ((ResourceConsumption)resourceConsumption).nonRecursiveSetImplementation(this); 
    }
  }

  /**
   * Assigns the field and writes the foreign key for a non-null child. Setting null writes nothing
   * from this side.
   */
  public void nonRecursiveSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    dbLoadResourceConsumption(false);
    if (m_resourceConsumption == resourceConsumption) return;
    m_resourceConsumption = resourceConsumption;
    if (m_resourceConsumption != null) dbSetResourceConsumption(m_resourceConsumption);
    clearShortNameCache();
  }

  /**
   * The root-entity, cross-database and short-name checks match the ones applied to collection
   * children.
   */
  private void checkSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException { 
    if (resourceConsumption == null) return;
    IClassEntity parent = ((IClassEntity)resourceConsumption).modelGetParent();
    if (resourceConsumption.dbGetTresosDB() != null && parent == null) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");} 
    if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null && dbGetTresosDB() != resourceConsumption.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}  //$NON-NLS-1$
    if (resourceConsumption instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)resourceConsumption);
  }

  /**
   * Detaches the current child, or does nothing if there is none.
   */
  protected void unsetAllResourceConsumption() throws TresosDBException { setResourceConsumption(null); }

  public IResourceConsumption getResourceConsumption() throws TresosDBException { dbLoadResourceConsumption(false); return m_resourceConsumption; } 

  public IResourceConsumption getValidResourceConsumption() throws TresosDBException {
    if (!isResourceConsumptionValid()) throw newInvalidQueryException("ResourceConsumption"); 
    return getResourceConsumption();
  }

  /**
   * Valid only when a child is present after loading.
   */
  public boolean isResourceConsumptionValid() throws TresosDBException { dbLoadResourceConsumption(false); return (m_resourceConsumption != null); } 

  public boolean isResourceConsumptionOptional() { return true; }

  private void dbSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
  }

  /**
   * The link is the ResourceConsumption_Implementation_ID column in the child's row. Unlike the
   * collections, there is no tracking flag, so the update runs on every call.
   */
  private void dbSetResourceConsumption(IResourceConsumption resourceConsumption, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!resourceConsumption.dbIsPersistent()) {
          ((IPersistentEntity)resourceConsumption).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)resourceConsumption).dbSave(m_tresosDB, ref);
        }
        long otherId = resourceConsumption.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetResourceConsumption");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbSetResourceConsumption", accessor.createUpdateRow("CMN2_ResourceConsumption", "ID", null, new String[]{"ResourceConsumption_Implementation_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  /**
   * Loads resource-consumption children for all implementations in one query and records that in
   * loaded slot 6. If two rows name the same owner, the later row wins because each pair assigns
   * the field again.
   */
  protected void dbLoadResourceConsumption(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 6)) return;
        final List<String> dbLoadAttributesResourceConsumption = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadResourceConsumption");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadResourceConsumption", accessor.createSelectRow("CMN2_ResourceConsumption", "ID", null, "ResourceConsumption_Implementation_ID", dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()])));
          }
          final List<Pair<Long,IResourceConsumption>> referencedIds = new ArrayList<Pair<Long,IResourceConsumption>>();
          ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);
          m_resourceConsumption = null;
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,IResourceConsumption> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
            if (other instanceof AbstractImplementation) ((AbstractImplementation)other).m_resourceConsumption = referencedId.getLast();
          }
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  /**
   * Writes the child link during a save when a child is present.
   */
  protected void dbSaveResourceConsumption(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_resourceConsumption != null) dbSetResourceConsumption(m_resourceConsumption, ref);
    }
  }

  /**
   * Delegates to setSwcBswMapping.
   */
  protected void setSwcBswMapping_(ISwcBswMapping swcBswMapping) {
    setSwcBswMapping(swcBswMapping);
  }

  /**
   * Loads the reference, drops it if the mapping is no longer stored, then returns it cast to the
   * concrete class.
   */
  protected SwcBswMapping getSwcBswMapping_() {dbLoadSwcBswMapping(false);checkSwcBswMapping();return (SwcBswMapping)m_swcBswMapping;}

  /**
   * A plain reference, so the field is assigned here directly and no back-reference is updated.
   * The old foreign key is cleared before the new one is written.
   */
  public void setSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException {
    dbLoadSwcBswMapping(false);
    if (m_swcBswMapping == swcBswMapping) return;
    checkSetSwcBswMapping(swcBswMapping);
    if (m_swcBswMapping != null) dbUnsetSwcBswMapping(m_swcBswMapping);
    m_swcBswMapping = swcBswMapping;
    if (m_swcBswMapping != null) dbSetSwcBswMapping(m_swcBswMapping);
  }

  /**
   * Only the database is compared. A mapping has no parent relation with this entity, so there are
   * no root or name checks.
   */
  private void checkSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException { 
    if (swcBswMapping == null) return;
    if (dbGetTresosDB() != null && swcBswMapping.dbGetTresosDB() != null && dbGetTresosDB() != swcBswMapping.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}
  }

  protected void unsetAllSwcBswMapping() throws TresosDBException { setSwcBswMapping(null); }

  public ISwcBswMapping getSwcBswMapping() throws TresosDBException { dbLoadSwcBswMapping(false); checkSwcBswMapping(); return m_swcBswMapping; } 

  public ISwcBswMapping getValidSwcBswMapping() throws TresosDBException {
    if (!isSwcBswMappingValid()) throw newInvalidQueryException("SwcBswMapping"); 
    return getSwcBswMapping();
  }

  public boolean isSwcBswMappingValid() throws TresosDBException { dbLoadSwcBswMapping(false); checkSwcBswMapping(); return (m_swcBswMapping != null); } 

  public boolean isSwcBswMappingOptional() { return true; }

  /**
   * For example, if the referenced mapping has been deleted and is no longer persistent while this
   * entity still is, the next read clears the reference and its foreign key.
   */
  private void checkSwcBswMapping() throws TresosDBException { if (dbIsPersistent() && m_swcBswMapping != null && !m_swcBswMapping.dbIsPersistent()) setSwcBswMapping(null); }

  private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException {
    dbSetSwcBswMapping(swcBswMapping, DB_SAVE_BOTH);
  }

  /**
   * True once Implementation_SwcBswMapping_ID in this entity's row is known to hold the current
   * mapping.
   */
  private boolean m_dbIsSetSwcBswMapping = false;

  /**
   * Unlike owned children, a mapping that is not yet stored is not saved here. It causes a state
   * exception that is thrown, not queued. The parameters are reversed compared with child links:
   * parameter 1 is the mapping id and parameter 2 is this entity's id.
   */
  private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swcBswMapping.dbIsPersistent()) { throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractImplementation", "swcBswMapping", this.getNearestIdentifiableAsPath(), "ISwcBswMapping")); }
        if (!m_dbIsSetSwcBswMapping) {
          long otherId = swcBswMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetSwcBswMapping");
          try {
            if (query == null) { // if query has not been created yet
              query = accessor.createPreparedStatement("AbstractImplementation_dbSetSwcBswMapping", accessor.createUpdateRow("CMN2_Implementation", "ID", null, new String[]{"Implementation_SwcBswMapping_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update, so a failed write is retried on the
            // next set or save.
            m_dbIsSetSwcBswMapping = true;
          } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Clears this entity's own foreign-key column. The argument is not used because the row to
   * update is this entity's.
   */
  private void dbUnsetSwcBswMapping(ISwcBswMapping swcBswMapping) {
    if (dbIsPersistent() && m_dbIsSetSwcBswMapping) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetSwcBswMapping");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbSetSwcBswMapping", accessor.createUpdateRow("CMN2_Implementation", "ID", null, new String[]{"Implementation_SwcBswMapping_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // Reset in every case so that the next set writes the column again.
    m_dbIsSetSwcBswMapping = false;
  }

  /**
   * Resolves the mapping reference of every implementation in one joined query and records that in
   * loaded slot 7. The short-name cache is not cleared because a mapping is not a named child of
   * this entity.
   */
  protected void dbLoadSwcBswMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 7)) return;
        final List<String> dbLoadAttributesSwcBswMapping = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadSwcBswMapping");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadSwcBswMapping", accessor.createSelectIdsFromJoin("CMN2_SwcBswMapping", "ID", null, "CMN2_Implementation", "ID", "Implementation_SwcBswMapping_ID", dbLoadAttributesSwcBswMapping.toArray(new String[dbLoadAttributesSwcBswMapping.size()])));
          }
          final List<Pair<Long,ISwcBswMapping>> referencedIds = new ArrayList<Pair<Long,ISwcBswMapping>>();
          SwcBswMapping.dbClassLoadSwcBswMapping(m_tresosDB, query, dbLoadAttributesSwcBswMapping, recurse, referencedIds);
          m_swcBswMapping = null;
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,ISwcBswMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
            // Loaded references are marked as already written, so a later save does not rewrite
            // the column.
            if (other instanceof AbstractImplementation) {
              ((AbstractImplementation)other).m_swcBswMapping = referencedId.getLast();
              ((AbstractImplementation)other).m_dbIsSetSwcBswMapping = true;
            }
          }
          cache.setLoaded(dbGetType(), 7);
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
      }
    }
  }

  protected void dbSaveSwcBswMapping(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Rewrites the reference during a save. The flag usually makes this a no-op, but a mapping
      // that is not stored still throws.
      if (m_swcBswMapping != null) dbSetSwcBswMapping(m_swcBswMapping, ref);
    }
  }

  /**
   * Delegates to setMcSupport.
   */
  protected void setMcSupport_(IMcSupportData mcSupport) {
    setMcSupport(mcSupport);
  }

  protected McSupportData getMcSupport_() {dbLoadMcSupport(false);return (McSupportData)m_mcSupport;}

  /**
   * Like setResourceConsumption, the field is changed through the child's
   * nonRecursiveSetImplementation. Null passed here always means a current child exists, because
   * the equality check returned early otherwise.
   */
  public void setMcSupport(IMcSupportData mcSupport) throws TresosDBException {
    dbLoadMcSupport(false);
    if (m_mcSupport == mcSupport) return;
    checkSetMcSupport(mcSupport); 
    if (mcSupport == null) {
      ((McSupportData)m_mcSupport).nonRecursiveSetImplementation(null); 
    } else { 
      ((McSupportData)mcSupport).nonRecursiveSetImplementation(this); 
    }
  }

  /**
   * Assigns the field and writes the link for a non-null child. Clearing writes nothing from this
   * side.
   */
  public void nonRecursiveSetMcSupport(IMcSupportData mcSupport) throws TresosDBException {
    dbLoadMcSupport(false);
    if (m_mcSupport == mcSupport) return;
    m_mcSupport = mcSupport;
    if (m_mcSupport != null) dbSetMcSupport(m_mcSupport);
    clearShortNameCache();
  }

  /**
   * Same three checks as for other owned children.
   */
  private void checkSetMcSupport(IMcSupportData mcSupport) throws TresosDBException { 
    if (mcSupport == null) return;
    IClassEntity parent = ((IClassEntity)mcSupport).modelGetParent();
    if (mcSupport.dbGetTresosDB() != null && parent == null) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");} 
    if (dbGetTresosDB() != null && mcSupport.dbGetTresosDB() != null && dbGetTresosDB() != mcSupport.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");}  //$NON-NLS-1$
    if (mcSupport instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)mcSupport);
  }

  protected void unsetAllMcSupport() throws TresosDBException { setMcSupport(null); }

  public IMcSupportData getMcSupport() throws TresosDBException { dbLoadMcSupport(false); return m_mcSupport; } 

  public IMcSupportData getValidMcSupport() throws TresosDBException {
    if (!isMcSupportValid()) throw newInvalidQueryException("McSupport"); 
    return getMcSupport();
  }

  public boolean isMcSupportValid() throws TresosDBException { dbLoadMcSupport(false); return (m_mcSupport != null); } 

  public boolean isMcSupportOptional() { return true; }

  private void dbSetMcSupport(IMcSupportData mcSupport) throws TresosDBException {
    dbSetMcSupport(mcSupport, DB_SAVE_BOTH);
  }

  /**
   * Saves a child that is not yet stored, then writes this entity's id into
   * McSupportData_Implementation_ID on every call, with no tracking flag.
   */
  private void dbSetMcSupport(IMcSupportData mcSupport, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!mcSupport.dbIsPersistent()) {
          ((IPersistentEntity)mcSupport).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)mcSupport).dbSave(m_tresosDB, ref);
        }
        long otherId = mcSupport.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbSetMcSupport");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbSetMcSupport", accessor.createUpdateRow("CMN2_McSupportData", "ID", null, new String[]{"McSupportData_Implementation_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  /**
   * Bulk loader for loaded slot 8. The empty attribute list asks for no data columns beyond the id
   * columns the loader itself needs. As with resource consumption, a later row for the same owner
   * replaces an earlier one.
   */
  protected void dbLoadMcSupport(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 8)) return;
        final List<String> dbLoadAttributesMcSupport = Arrays.asList();
        PreparedStatement query = accessor.getPreparedStatement("AbstractImplementation_dbLoadMcSupport");
        try {
          if (query == null) { // if query has not been created yet
            query = accessor.createPreparedStatement("AbstractImplementation_dbLoadMcSupport", accessor.createSelectRow("CMN2_McSupportData", "ID", null, "McSupportData_Implementation_ID", dbLoadAttributesMcSupport.toArray(new String[dbLoadAttributesMcSupport.size()])));
          }
          final List<Pair<Long,IMcSupportData>> referencedIds = new ArrayList<Pair<Long,IMcSupportData>>();
          McSupportData.dbClassLoadMcSupportData(m_tresosDB, query, dbLoadAttributesMcSupport, recurse, referencedIds);
          m_mcSupport = null;
          boolean isDbClassLoadAbstractImplementation = false;
          for (Pair<Long,IMcSupportData> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
              IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractImplementation) { dbClassLoadAbstractImplementation(m_tresosDB, false); isDbClassLoadAbstractImplementation = true; other = (IImplementation)cache.getEntity(dbGetType(), id); }
            if (other instanceof AbstractImplementation) ((AbstractImplementation)other).m_mcSupport = referencedId.getLast();
          }
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  /**
   * Writes the link during a save when a child is present.
   */
  protected void dbSaveMcSupport(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_mcSupport != null) dbSetMcSupport(m_mcSupport, ref);
    }
  }

  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists two allowed parent types, while modelGetParent looks only at the package.
    return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
  }


  /**
   * Returns the loaded package, or null when there is none.
   */
  public IClassEntity modelGetParent() { IClassEntity parent = ((IClassEntity)getARPackage()); if (parent != null) return parent; return null; }


  public boolean modelHasParent() { return modelGetParent() != null; }


  /**
   * Only AbstractVerifier instances can check implementations. The inherited checks run first,
   * then the implementation checks. Recursion reaches the owned children but not the parent
   * package or the mapping reference. A null or incompatible verifier is reported through status,
   * if one is given, and nothing is verified.
   */
  public void verify(IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyImplementation(this, status);
      if (recursive) {
        // The underscore accessors load before returning the live maps, so verification sees
        // database contents even on the first access.
        for (ICode child : this.getCodeDescriptors_().values()) {
          child.verify(verifier, true, status);
        }
        for (ICompiler child : this.getCompilers_().values()) {
          child.verify(verifier, true, status);
        }
        for (ILinker child : this.getLinkers_().values()) {
          child.verify(verifier, true, status);
        }
        // The second call returns at once because the loaded slot is already set.
        if (this.getResourceConsumption() != null) {
          this.getResourceConsumption().verify(verifier, true, status);
        }
        if (this.getMcSupport() != null) {
          this.getMcSupport().verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) {
        // Nothing is recorded when status is null.
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation"));
      }
    }
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Renaming to the current name does nothing, including when both names are null, so no
    // rekeying or save happens.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
    // When m_dbLoop is set, or there is no parent, only the inherited setter runs and no parent
    // map is rekeyed.
    if (!m_dbLoop) {
      IEntity parent = getARPackage();
      if (parent != null) {
        if (parent instanceof ARPackage) {
          // The parent's map is rekeyed before this entity's own name changes, and both happen
          // under the parent's lock. If the rename throws because the name is taken, this entity
          // keeps its old name.
          synchronized (parent) {
            ((ARPackage)parent).renameImplementation(this, shortName);
            super.setShortName(shortName);
          }
        } else {
          // A parent that is not the concrete package class cannot be rekeyed, so the rename is
          // refused rather than leaving the parent's map out of step.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName()); //$NON-NLS-1$ 
        }
        return;
      }
    }
    super.setShortName(shortName);
  }
}
