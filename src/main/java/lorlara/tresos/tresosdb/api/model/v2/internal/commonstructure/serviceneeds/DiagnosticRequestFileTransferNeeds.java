/*
 * Maps one diagnostic service-needs model element onto a row of the shared CMN2_ServiceNeeds
 * table, where the ServiceNeeds_Type column tells this type apart from other service-needs types.
 * Its multi-valued audience attribute lives in ATR2_DiagnosticCapabilityElement_Audience, one row
 * per value, keyed by the element's database id. The static dbClassLoad methods run a select and
 * turn each row into a cached instance through reflection; dbLoad fills the five single-valued
 * attributes, and audiences are read lazily. dbSave inserts or updates inside a transaction, and
 * dbDelete removes the rows. The generic model methods expose six attributes by name and no
 * children or references; m_tresosDB and m_dbId (negative while unsaved) carry the persistence
 * state throughout.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * The fields m_tresosDB, m_dbId, m_dbLoop, m_customAttributes and m_audiences are not declared
 * here and come from the superclass chain; TresosDBException is thrown below without being
 * declared, so it is unchecked.
 */
public class DiagnosticRequestFileTransferNeeds
  extends AbstractDiagnosticCapabilityElement
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestFileTransferNeeds, IConstants, IModelElementNames
{
  /**
   * Leaves the short name unset and gives the element a fresh random UUID; newInstance() relies on
   * this constructor to create blank copies.
   */
  protected DiagnosticRequestFileTransferNeeds()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * An empty or null short name is rejected by Assert.assertNotEmpty before any field is set, so a
   * named instance always starts with a name and a random UUID.
   */
  public DiagnosticRequestFileTransferNeeds(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Returns the API interface rather than this implementation class, so type checks through
   * IEntity compare against the public model type.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticRequestFileTransferNeeds.class;
  }
  
  /**
   * Resolved once, when the class is initialized, from the factory singleton. Every insert and
   * update writes it as parameter 1 into ServiceNeeds_Type, and dbLoad refuses any row whose
   * column 2 holds a different value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestFileTransferNeeds.class);
  
  /**
   * Loads the row with this id by running its own query through dbLoad().
   * dbClassLoadCreateClass... calls it by reflection when no attribute list is given; an unset id
   * or database makes dbLoad throw out of the constructor.
   */
  @Deprecated
  public DiagnosticRequestFileTransferNeeds(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reads the caller's result set, which must already be positioned on the row for this id;
   * attributes gives the order of the value columns, starting at column 3.
   */
  @Deprecated
  public DiagnosticRequestFileTransferNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  

  
  /**
   * Returns early when the element already belongs to this database, so the superclass is only
   * told about an actual change.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every matching row. The select statement is cached in the accessor under its name and
   * built only on the first call. Attributes are passed as null, so each new entity is built with
   * the two-argument constructor and runs its own dbLoad query.
   */
  public static LinkedHashSet<IDiagnosticRequestFileTransferNeeds> dbClassLoadDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    }
    return dbClassLoadDiagnosticRequestFileTransferNeeds(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads at most one element by database id and returns null when the id is not found, the stored
   * type does not fit, or binding the id fails.
   */
  public static IDiagnosticRequestFileTransferNeeds dbClassLoadDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try
    {
      // A failure to bind the id is queued as FAILED_SELECT and ends in a null return rather than
      // an exception.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticRequestFileTransferNeeds> loadedClasses = dbClassLoadDiagnosticRequestFileTransferNeeds(tresosDB, selectClassById, null, recurse);
    // The set holds at most one entity here, since the select is by id; an empty set becomes null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Same as the five-argument form without collecting referring ids.
   */
  public static LinkedHashSet<IDiagnosticRequestFileTransferNeeds> dbClassLoadDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticRequestFileTransferNeeds(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement, turns each row into an entity and returns them in row order. A
   * LinkedHashSet drops a second reference to the same cached object, so a row seen twice yields
   * one entry.
   */
  public static LinkedHashSet<IDiagnosticRequestFileTransferNeeds> dbClassLoadDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestFileTransferNeeds>> referingIds)
  {
    LinkedHashSet<IDiagnosticRequestFileTransferNeeds> classes = new LinkedHashSet();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading the result set and creating entities happen under the accessor lock. The recursive
      // loading below runs after the lock is released.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result, like a query error, yields an empty set, never null.
        if (result == null) {
          return classes;
        }
        // With referingIds requested, the last column of each row is taken as the referring id; -1
        // marks that it is not used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticRequestFileTransferNeeds entity = dbClassLoadCreateClassDiagnosticRequestFileTransferNeeds(tresosDB, result, attributes);
          if (entity != null)
          {
            classes.add(entity);
            if (referingIds != null) {
              // For example, with four result columns, column 4 of each row is read as a long and
              // paired with the entity built from that row.
              referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
            }
          }
        }
        result.close();
      }
      // Referenced associations are loaded only after the whole set is built, one entity at a
      // time.
      if (recurse) {
        for (IDiagnosticRequestFileTransferNeeds entity : classes) {
          ((IPersistentEntity)entity).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // An SQL error is queued, and the entities collected before it are still returned by the
      // line below.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Map-keyed variant without referring ids; see the five-argument form.
   */
  public static LinkedHashMap<String, IDiagnosticRequestFileTransferNeeds> dbClassLoadIdentifiableDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticRequestFileTransferNeeds(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Works like the set-based loader but keys each entity by its short name, in row order.
   */
  public static LinkedHashMap<String, IDiagnosticRequestFileTransferNeeds> dbClassLoadIdentifiableDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestFileTransferNeeds>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticRequestFileTransferNeeds> classes = new LinkedHashMap();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticRequestFileTransferNeeds entity = dbClassLoadCreateClassDiagnosticRequestFileTransferNeeds(tresosDB, result, attributes);
          if (entity != null)
          {
            // Entities sharing a short name collide. If rows 5 and 9 are both named "X", the map
            // ends with one entry for "X" holding the entity from row 9, at the position where "X"
            // was first inserted.
            classes.put(entity.getShortName(), entity);
            if (referingIds != null) {
              referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
            }
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticRequestFileTransferNeeds entity : classes.values()) {
          ((IPersistentEntity)entity).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Builds or fetches the entity for the current row. Column 1 holds the id and column 2 the type
   * discriminator; returns null to make the caller skip the row.
   */
  private static IDiagnosticRequestFileTransferNeeds dbClassLoadCreateClassDiagnosticRequestFileTransferNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The factory maps the discriminator to a class; rows of unknown types or types not
      // implementing this interface are skipped, so subtypes are accepted.
      if ((type == null) || (!IDiagnosticRequestFileTransferNeeds.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is keyed by the AbstractServiceNeeds base class and the id, so every load of the
      // same row returns the same object while it stays cached.
      IDiagnosticRequestFileTransferNeeds entity = (IDiagnosticRequestFileTransferNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
      if (entity == null)
      {
        try
        {
          // Without an attribute list the two-argument constructor runs its own query; with one,
          // the four-argument constructor reads the values straight from the current row.
          if (attributes == null)
          {
            Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            entity = (IDiagnosticRequestFileTransferNeeds)constructor.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          }
          else
          {
            Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            entity = (IDiagnosticRequestFileTransferNeeds)constructor.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          // Caching the new object right away makes later loads of this id reuse it instead of
          // constructing another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
        }
        catch (Exception e)
        {
          // Any reflection failure (missing constructor, constructor throwing) is wrapped in an
          // IllegalStateException naming the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return entity;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  /**
   * Reloads this element's attributes with its own query.
   */
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Fills the single-valued attributes from a row and returns whether that worked. Errors are
   * queued on the database and reported as false; only an unset id or database throws.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    int idx;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either the result set or the attribute list is missing, both are discarded and replaced
      // by an own query over a fixed attribute list.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_selectClassSingleAttributes");
        // The order of this array fixes the value columns: diagRequirement is column 3,
        // securityAccessLevel 4, category 5, uuid 6 and shortName 7.
        String[] attrs = { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row is reported as false without queueing an error.
          if ((result == null) || (!result.next())) {
            return false;
          }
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
        String discriminator = result.getString(2);
        // The discriminator must match this exact class, unlike the class loaders, which accept
        // any subtype.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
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
        // While this flag is set, dbSave returns at once, so a save reached while the loaded
        // values are applied does nothing.
        m_dbLoop = true;
        
        // Value columns start after ID and type, so an attribute at list position p is read from
        // column p + 3; for example, "category" at position 2 is read from column 5.
        idx = attributes.indexOf("diagRequirement") + 3;
        // A column whose metadata type is NULL marks the attribute invalid instead of setting a
        // value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setDiagRequirement(result.getString(idx));
        } else {
          setDiagRequirementInvalid();
        }
        idx = attributes.indexOf("securityAccessLevel") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          // The level is stored as text and parsed back; the string "3" becomes the Long 3.
          setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
        } else {
          setSecurityAccessLevelInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // Only a result set opened here is closed; a caller's result set stays open for its other
        // rows.
        if (ownQuery) {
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
        // Cleared in all cases, so a failed load does not leave saves suppressed.
        m_dbLoop = false;
      }
      // Both steps below run only after all attributes were applied without an SQL error, since
      // the catch above returns first.
      flushAudience();
      




      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads the three associations that can own this element; the false argument is passed to each
   * of them.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadSwcServiceDependency(false);
    dbLoadBswModuleDependency(false);
    dbLoadBswServiceDependency(false);
  }
  

  
  /**
   * Loads the audience values once; a non-null m_audiences means they are already present and the
   * method returns at once.
   */
  private void dbLoadAudiences()
    throws TresosDBException
  {
    // The check and the empty-list case hold the lock on this element, while the query below holds
    // the accessor lock; the two are never held together.
    synchronized (this)
    {
      if (m_audiences != null) {
        return;
      }
      // An element that was never saved has no audience rows, so it gets an empty list without
      // touching the database.
      if (!dbIsPersistent())
      {
        setAudiences_(new ArrayList());
        return;
      }
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_selectMultiAttributeAudience");
      try
      {
        if (selectMultiAttributeAudience == null) {
          selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
        }
        ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList();
        
        selectMultiAttributeAudience.setLong(1, m_dbId);
        ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
        if (result != null) {
          while (result.next()) {
            // The second result column is read as the enum constant's name; an unknown name makes
            // valueOf throw IllegalArgumentException, which is not caught here.
            audiences.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
          }
        }
        // The list is stored even when no rows matched, so the empty state is not queried again.
        setAudiences_(audiences);
        
        if (result != null) {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Does nothing unless the element is attached to a database and already has an id; then it saves
   * both attributes and associations.
   */
  public void dbSave()
    throws TresosDBException
  {
    if ((m_tresosDB != null) && (m_dbId >= 0L)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Saves into the given database, typically the first save of a new element.
   */
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Inserts or updates this element. refs selects attributes, associations or both;
   * DB_SAVE_ASSOCIATIONS alone only saves the three owning associations.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop) {
      return;
    }
    // An element that is already persistent cannot be saved into a second database.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, otherwise nothing would be saved.
    if (((refs & DB_SAVE_BOTH) == 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database for an element that is already persistent does nothing, except for an
    // associations-only save.
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // With no database passed, the current one is used; otherwise the passed one is adopted before
    // the parent check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The owning association, if any, must belong to the same database, so an element is never
    // stored under a parent that is stored elsewhere.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is running, so nested saves join the caller's
    // transaction and only the opener commits or rolls back.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Associations reference the element's row, so this mode requires an existing id.
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // A non-negative id means the row exists, so its single-valued attributes are updated and
        // its audience rows replaced.
        if (m_dbId >= 0L)
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" }));
            }
            // Parameter layout: 1 is the discriminator, 2 to 6 are the attributes in the order of
            // the column list, and 7 is the id used to select the row.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isDiagRequirementValid()) {
              updateSingleAttributes.setString(2, getDiagRequirement());
            } else {
              // 12 is the JDBC type code for VARCHAR; an invalid attribute is written as SQL NULL,
              // which dbLoad reads back as invalid.
              updateSingleAttributes.setNull(2, 12);
            }
            if (isSecurityAccessLevelValid()) {
              // The Long level is stored as its decimal text, matching the Long.valueOf parse in
              // dbLoad.
              updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
            } else {
              updateSingleAttributes.setNull(3, 12);
            }
            if (isCategoryValid()) {
              updateSingleAttributes.setString(4, getCategory());
            } else {
              updateSingleAttributes.setNull(4, 12);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(5, getUuid());
            } else {
              updateSingleAttributes.setNull(5, 12);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(6, getShortName());
            } else {
              updateSingleAttributes.setNull(6, 12);
            }
            updateSingleAttributes.setLong(7, m_dbId);
            // Exactly one row must change; zero means the row is gone.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
              // Returning here skips the commit, so when this call opened the transaction, the
              // finally block rolls it back.
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Loading first pulls the stored audiences into m_audiences before the delete below
          // removes their rows; otherwise a later lazy load would find nothing and the values
          // would be lost.
          dbLoadAudiences();
          PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_deleteMultiAttributeAudience");
          try
          {
            if (deleteMultiAttributeAudience == null) {
              deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
            }
            deleteMultiAttributeAudience.setLong(1, m_dbId);
            
            // Audiences are replaced wholesale: all rows for this id are deleted, and then one row
            // is inserted per current value. The delete count is not checked, since zero rows is
            // valid.
            accessor.executeUpdate(deleteMultiAttributeAudience);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_insertMultiAttributeAudience");
          try
          {
            if (insertMultiAttributeAudience == null) {
              insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
            }
            // One row per value, in list order; a value listed twice is stored twice.
            for (DiagnosticAudienceEnum value : getAudiences())
            {
              insertMultiAttributeAudience.setLong(1, m_dbId);
              insertMultiAttributeAudience.setString(2, value.toString());
              if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
                return;
              }
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
        else
        {
          // A negative id means a new row: the single attributes are inserted, and the database
          // assigns the id.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null) {
              // The insert names no ID column; the new id is read back with queryId right after
              // the insert succeeds.
              insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" }));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isDiagRequirementValid()) {
              insertSingleAttributes.setString(2, getDiagRequirement());
            } else {
              insertSingleAttributes.setNull(2, 12);
            }
            if (isSecurityAccessLevelValid()) {
              insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
            } else {
              insertSingleAttributes.setNull(3, 12);
            }
            if (isCategoryValid()) {
              insertSingleAttributes.setString(4, getCategory());
            } else {
              insertSingleAttributes.setNull(4, 12);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(5, getUuid());
            } else {
              insertSingleAttributes.setNull(5, 12);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(6, getShortName());
            } else {
              insertSingleAttributes.setNull(6, 12);
            }
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes are saved only after m_dbId holds the new row id.
          dbSaveCustomAttributes();
          
          // Caching the saved element makes later loads of this id return this same object.
          accessor.getPersistentEntityCache().addEntity(this);
          
          PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_insertMultiAttributeAudience");
          try
          {
            if (insertMultiAttributeAudience == null) {
              insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
            }
            for (DiagnosticAudienceEnum value : getAudiences())
            {
              insertMultiAttributeAudience.setLong(1, m_dbId);
              insertMultiAttributeAudience.setString(2, value.toString());
              if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                return;
              }
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // On insert, associations are saved only when refs includes the associations bit.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      // Only the call that opened the transaction commits it; a joined transaction is left to its
      // opener.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Still open here means the commit was not reached, through an early return or an exception,
      // so the work of this call is undone.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  


  /**
   * Removes this element's rows and detaches it from the database; an element that was never saved
   * is left alone.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    // The owning associations are cleared before any rows are removed.
    unsetAllSwcServiceDependency();
    unsetAllBswModuleDependency();
    unsetAllBswServiceDependency();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the transaction below is opened.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Audience rows refer to the element's id, so they are deleted before the main row.
      PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_removeMultiAttributeAudience");
      try
      {
        if (removeMultiAttributeAudience == null) {
          removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
        }
        removeMultiAttributeAudience.setLong(1, m_dbId);
        accessor.executeUpdate(removeMultiAttributeAudience);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransferNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestFileTransferNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // Affected row counts are not checked; deleting an already missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // Dropping the element from the cache keeps later loads of this id from returning the deleted
    // object.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // With no database and a negative id, the element counts as unsaved again, and the no-argument
    // dbSave() does nothing.
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  /**
   * Always the factory singleton, whichever database the element belongs to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  

  /**
   * Lists the nine model types accepted as parents, though modelGetParent below only looks at
   * three owning associations.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
  }
  


  /**
   * The owners are checked in a fixed order, SwcServiceDependency, then BswModuleDependency, then
   * BswServiceDependency, and the first non-null one is returned.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getSwcServiceDependency();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)getBswModuleDependency();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)getBswServiceDependency();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }
  

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  

  /**
   * Returns a blank, unsaved element with a new random UUID and no short name.
   */
  public IClassEntity newInstance()
  {
    return new DiagnosticRequestFileTransferNeeds();
  }
  
  /**
   * No name is given for any entity.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  

  /**
   * This element takes no children, which the child methods below reflect: empty lists or an
   * exception for every name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  

  /**
   * A new empty mutable list each call, so callers may change it without effect on this element.
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList();
    
    return results;
  }
  

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList();
  }
  

  /**
   * The switch has no cases, so every child name ends in the "Unknown child type" exception.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  


  public boolean modelIsSingleValueChild(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  


  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  

  public boolean modelIsChildOrdered(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  


  /**
   * No reference names exist, so modelGetReferences() is always empty and the name-based reference
   * methods below throw for any name.
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList();
    
    return results;
  }
  

  /**
   * Any name is rejected, since this element has no association references.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  



  /**
   * As with children, the empty switch makes every association name throw.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  


  public boolean modelIsSingleValueReference(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name.hashCode())
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

      /**
       * Built on first use and kept for all instances; the unmodifiable wrapper stops callers from
       * changing the shared list.
       */
      private static List<String> s_modelAttributeNames = null;
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // audience comes first, then the single-valued attributes in the same order as their
      // database columns.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  


  /**
   * Returns the values of one attribute as a list: all audiences, or one value for a valid single
   * attribute, or an empty list when it is invalid. An unknown name throws.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList();
    switch (name)
    {
      case "audience": 
        results.addAll(getAudiences_());
        break;
      case "diagRequirement": 
        if (isDiagRequirementValid()) {
          results.add(getDiagRequirement());
        }
        break;
      case "securityAccessLevel": 
        if (isSecurityAccessLevelValid()) {
          results.add(getSecurityAccessLevel());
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
   * Concatenates all values in the order of modelGetAttributeNames; the result does not say which
   * attribute a value belongs to, and invalid ones are skipped.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList();
    results.addAll(getAudiences_());
    if (isDiagRequirementValid()) {
      results.add(getDiagRequirement());
    }
    if (isSecurityAccessLevelValid()) {
      results.add(getSecurityAccessLevel());
    }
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
   * For audience this appends a value; for the single-valued attributes it replaces the current
   * one.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    case "audience": 
      addAudience((DiagnosticAudienceEnum)value);
      break;
    case "diagRequirement": 
      setDiagRequirement((String)value);
      break;
    case "securityAccessLevel": 
      // The value must be a Long; passing an Integer fails with a ClassCastException.
      setSecurityAccessLevel((Long)value);
      break;
    case "category": 
      setCategory((String)value);
      break;
    case "uuid": 
      setUuid((String)value);
      break;
    case "shortName": 
      setShortName((String)value);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * For single-valued attributes the given value is ignored and the attribute is simply marked
   * invalid; only audience removes the given value.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    case "audience": 
      removeAudience((DiagnosticAudienceEnum)value);
      break;
    case "diagRequirement": 
      setDiagRequirementInvalid();
      break;
    case "securityAccessLevel": 
      setSecurityAccessLevelInvalid();
      break;
    case "category": 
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
   * Only audience holds several values; the other five hold one.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "audience": 
      return false;
    case "diagRequirement": 
      return true;
    case "securityAccessLevel": 
      return true;
    case "category": 
      return true;
    case "uuid": 
      return true;
    case "shortName": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  





  /**
   * Matches the casts in modelAddAttribute, so a value of the reported type can be passed back in.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    case "audience": 
      return DiagnosticAudienceEnum.class;
    case "diagRequirement": 
      return String.class;
    case "securityAccessLevel": 
      return Long.class;
    case "category": 
      return String.class;
    case "uuid": 
      return String.class;
    case "shortName": 
      return String.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  



  /**
   * An AbstractVerifier runs the inherited checks first and then the checks for this type. A null
   * verifier or any other kind only adds a status entry, and only when a status object is given.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if ((verifier instanceof AbstractVerifier))
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticRequestFileTransferNeeds(this, status);
    }
    else if (verifier == null)
    {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRequestFileTransferNeeds"));
      }
    }
    else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRequestFileTransferNeeds"));
    }
  }
  






  /**
   * Custom attribute definitions are looked up by the factory's model type and this entity's name,
   * so all instances share one set.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestFileTransferNeeds");
  }
  
  /**
   * Looks up a single definition by attribute name using the same model type and entity name as
   * above.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestFileTransferNeeds", attributeName);
  }
}
