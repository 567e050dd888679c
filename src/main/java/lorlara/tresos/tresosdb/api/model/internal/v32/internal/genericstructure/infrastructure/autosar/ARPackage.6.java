package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

  private LinkedHashMap <String, ICompuMethod> m_compuMethods = null; //null means not loaded
  private HashSet<ICompuMethod> m_dbIsSetCompuMethods = new HashSet<ICompuMethod>(4);

  /**
   * Loads the CompuMethod children of every ARPackage with one class-wide query, not just this
   * one. Flag 6 in the entity cache records that this query has run for the whole type. Errors go
   * to the error queue and are not thrown.
   */
  protected void dbLoadCompuMethod(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Once the class-wide load has run, a non-recursive call only makes sure the map exists. A
        // recursive call drops the map and queries again.
        if (cache.isLoaded(dbGetType(), 6))
        {
          if (!recurse) 
          { 
            if (m_compuMethods == null) { m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); } 
            return; 
          }
          else 
          { 
            m_compuMethods = null; 
          }
        }
        List<String> dbLoadAttributesCompuMethod = Arrays.asList("shortName", "category", "uuid", "displayFormat");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCompuMethod");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadCompuMethod", 
              accessor.createSelectRow("SWC_CompuMethod", "ID", null, "ARPackage_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
          }
          ArrayList<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
          // The query returns rows for all packages. Each pair holds the owning ARPackage id and
          // the loaded child, which are handed out below.
          CompuMethod.dbClassLoadIdentifiableCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, ICompuMethod> entry : referencedIds)
          {
            long id = entry.getFirst().longValue();
            // Rows owned by this package fill this map. Rows owned by another package fill that
            // package's map, so one query serves them all.
            if (id == m_dbId)
            {
              if (m_compuMethods == null) { m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); }
              m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCompuMethods.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // If the owner is not cached, all ARPackages are loaded at most once per call. A row
              // whose owner is still unknown after that is dropped.
              if ((other == null) && (!isDbClassLoadARPackage))
              {
                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other =  (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                if (((ARPackage)other).m_compuMethods == null) { ((ARPackage)other).m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); }
                ((ARPackage)other).m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetCompuMethods.add(entry.getLast());
              }
            }
          }
          // This is reached only when no exception was raised. After a failure the flag stays
          // unset and the next call queries again.
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs for transient entities too, so callers never see a null map, even after a failed load.
    synchronized(this)
    {
      if (m_compuMethods == null) { m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); }
    }
  }

  protected void dbSaveCompuMethod(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_compuMethods != null)
      {
        for ( ICompuMethod o : m_compuMethods.values())
        {
          dbSetCompuMethod(o, ref);
        }
      }
      else
      {
      	// A null map means the children were never loaded, so there is nothing to link. The field
      	// is left non-null afterwards.
      	m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
      }
    }
  }


  /**
   * Replaces all units. Every current unit is removed first, then each given unit is added. A null
   * argument only clears.
   */
  protected void setUnits_ ( Map<String, IUnit> units)
  {
    Map<String, ? extends IUnit> entities = getUnits();
    if(entities != null)
    {
      for (IUnit entity : entities.values()) {
        removeUnit(entity);
      }
    }
    if (units != null)
    {
      for (IUnit entity : units.values()) {
        addUnit(entity);
      }
    }
  }

  protected LinkedHashMap <String, Unit> getUnits_()
  {
    dbLoadUnit(false);
    Object result = m_units;
    return (LinkedHashMap) result;
  }

  @Override
  public void addUnit(IUnit unit) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());
    dbLoadUnit(false); 
    if (m_units.containsKey(unit.getShortName()))
    {
      if (m_units.get(unit.getShortName()) == unit) 
      {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    checkAddUnit(unit);
    ((Unit)unit).nonRecursiveSetARPackage( this);
  }

  /**
   * No duplicate check: an existing entry with the same short name is overwritten. The unit's back
   * reference is not touched.
   */
  public void nonRecursiveAddUnit(IUnit unit) throws TresosDBException
  {
    dbLoadUnit(false); 
    m_units.put(unit.getShortName(), unit);
    dbSetUnit(unit);
    clearShortNameCache();
  }

  /**
   * A unit that belongs to a TresosDB but has no parent counts as a root and is rejected. Units
   * from a different TresosDB are rejected as well. The sibling short-name check runs last.
   */
  private void checkAddUnit(IUnit unit) throws TresosDBException
  {
    if (unit == null) { return; }
    IClassEntity parent = ((IClassEntity)unit).modelGetParent();
    if ((unit.dbGetTresosDB() != null) && (parent == null)) { throw new TresosDBException(3, "Cannot add root entity as child" ); } 
    if ((dbGetTresosDB() != null) && (unit.dbGetTresosDB() != null) && (dbGetTresosDB() != unit.dbGetTresosDB())) 
    { throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); }
    if (unit instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)unit);
    }
  }


  @Override
  public void removeUnit(IUnit unit) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());
    dbLoadUnit(false); 
    if (m_units.containsKey(unit.getShortName()))
    {
      m_units.remove(unit.getShortName());
      unit.setARPackage( null);
      dbUnsetUnit(unit);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeUnit, but the unit's back reference is left as it is.
   */
  public void nonRecursiveRemoveUnit(IUnit unit) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());
    dbLoadUnit(false); 
    if (m_units.containsKey(unit.getShortName()))
    {
      m_units.remove(unit.getShortName());
      dbUnsetUnit(unit);
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameUnit(IUnit unit, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadUnit(false);
    if (m_units.get(unit.getShortName()) != unit)
    {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_units.containsKey(newShortName))
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    LinkedHashMap <String, IUnit> newUnits;
    newUnits = new LinkedHashMap <String, IUnit>(m_units.size());
    for (IUnit child : m_units.values())
    {
      String shortname = (child == unit)?newShortName:child.getShortName();
      newUnits.put(shortname, child);
    }
    m_units = newUnits;
    clearShortNameCache();
  }

  protected void unsetAllUnit() throws TresosDBException
  {
    dbLoadUnit(false);
    if (m_units == null)
    {
      return;
    }
    // Iterates over a copy, so calls made for each unit can change m_units without breaking the
    // loop.
    for (IUnit unit : new ArrayList<IUnit>(m_units.values()))
    {
      unit.setARPackage(null);
      dbUnsetUnit(unit);
    }
    m_units.clear();
    clearShortNameCache();
  }
  @Override
  public java.util.Map<String, ? extends IUnit> getUnits() throws TresosDBException
  {
    dbLoadUnit(false);
    // Read-only view backed by the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_units);
  }


  @Override
  public boolean isUnitOptional()
  {
    return true;
  }

  /**
   * null means not loaded. Keys are short names, and insertion order is kept.
   */
  private LinkedHashMap<String, IUnit> m_units = null; //null means not loaded
  private void dbSetUnit(IUnit unit) throws TresosDBException
  {
    // ref 3 is the default mode for links made by add operations.
    dbSetUnit(unit, 3);
  }

  /**
   * Units whose foreign key already points at this package. This set keeps the link from being
   * written twice.
   */
  private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);
  private void dbSetUnit(IUnit unit, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // The unit must be saved first so it has an id for the foreign key. ref 2 also re-saves a
        // unit that is already persistent.
        if (!unit.dbIsPersistent())
        {
          ((IPersistentEntity)unit).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity)unit).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetUnits.contains(unit))
        {
          long otherId = unit.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetUnit");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetUnit",
                accessor.createUpdateRow("SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"}));
            }
            // Parameter 1 is the new ARPackage_Unit_ID value, and parameter 2 is the SWC_Unit row
            // id. dbUnsetUnit reuses the same cached statement, so both must keep this order.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Marked only after the update succeeds, so a failed write is tried again on the next
            // call.
            m_dbIsSetUnits.add(unit);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes SQL NULL as an INTEGER into the unit's ARPackage_Unit_ID. The unit leaves the set even
   * when nothing was written, for example when this package or the unit is transient.
   */
  private void dbUnsetUnit(IUnit unit)
  {
    if (dbIsPersistent() && unit.dbIsPersistent() && m_dbIsSetUnits.contains(unit))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        long otherId = unit.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetUnit");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetUnit",
              accessor.createUpdateRow("SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"}));
          }
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetUnits.remove(unit);
  }

  /**
   * Same scheme as dbLoadCompuMethod, using cache flag 7 and the SWC_Unit table.
   */
  protected void dbLoadUnit(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse) 
          { 
            if (m_units == null) { m_units = new LinkedHashMap<String, IUnit>(); } 
            return; 
          }
          else 
          { 
            m_units = null; 
          }
        }
        List<String> dbLoadAttributesUnit = Arrays.asList("shortName", "category", "uuid", "factorSiToUnit", "offsetSiToUnit", "displayName");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadUnit");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadUnit", 
              accessor.createSelectRow("SWC_Unit", "ID", null, "ARPackage_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
          }
          ArrayList<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
          Unit.dbClassLoadIdentifiableUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IUnit> entry : referencedIds)
          {
            long id = entry.getFirst().longValue();
            if (id == m_dbId)
            {
              if (m_units == null) { m_units = new LinkedHashMap<String, IUnit>(); }
              m_units.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetUnits.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              if ((other == null) && (!isDbClassLoadARPackage))
              {
                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other =  (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                if (((ARPackage)other).m_units == null) { ((ARPackage)other).m_units = new LinkedHashMap<String, IUnit>(); }
                ((ARPackage)other).m_units.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetUnits.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(), 7);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized(this)
    {
      if (m_units == null) { m_units = new LinkedHashMap<String, IUnit>(); }
    }
  }

  /**
   * Writes the link for every loaded unit using the given ref mode. Units already in
   * m_dbIsSetUnits are only re-saved when ref is 2.
   */
  protected void dbSaveUnit(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_units != null)
      {
        for ( IUnit o : m_units.values())
        {
          dbSetUnit(o, ref);
        }
      }
      else
      {
      	m_units = new LinkedHashMap<String, IUnit>();
      }
    }
  }


  /**
   * Replaces all datatypes. Current ones are removed first, then each given one is added. A null
   * argument only clears.
   */
  protected void setDatatypes_ ( Map<String, IDatatype> datatypes)
  {
    Map<String, ? extends IDatatype> entities = getDatatypes();
    if(entities != null)
    {
      for (IDatatype entity : entities.values()) {
        removeDatatype(entity);
      }
    }
    if (datatypes != null)
    {
      for (IDatatype entity : datatypes.values()) {
        addDatatype(entity);
      }
    }
  }

  protected LinkedHashMap <String, AbstractDatatype> getDatatypes_()
  {
    dbLoadDatatype(false);
    Object result = m_datatypes;
    return (LinkedHashMap) result;
  }

  @Override
  public void addDatatype(IDatatype datatype) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());
    dbLoadDatatype(false); 
    if (m_datatypes.containsKey(datatype.getShortName()))
    {
      if (m_datatypes.get(datatype.getShortName()) == datatype) 
      {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    checkAddDatatype(datatype);
    ((AbstractDatatype)datatype).nonRecursiveSetARPackage( this);
  }

  /**
   * Overwrites any entry with the same short name and leaves the back reference unchanged.
   */
  public void nonRecursiveAddDatatype(IDatatype datatype) throws TresosDBException
  {
    dbLoadDatatype(false); 
    m_datatypes.put(datatype.getShortName(), datatype);
    dbSetDatatype(datatype);
    clearShortNameCache();
  }

  private void checkAddDatatype(IDatatype datatype) throws TresosDBException
  {
    if (datatype == null) { return; }
    IClassEntity parent = ((IClassEntity)datatype).modelGetParent();
    if ((datatype.dbGetTresosDB() != null) && (parent == null)) { throw new TresosDBException(3, "Cannot add root entity as child" ); } 
    if ((dbGetTresosDB() != null) && (datatype.dbGetTresosDB() != null) && (dbGetTresosDB() != datatype.dbGetTresosDB())) 
    { throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); }
    if (datatype instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)datatype);
    }
  }


  @Override
  public void removeDatatype(IDatatype datatype) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());
    dbLoadDatatype(false); 
    if (m_datatypes.containsKey(datatype.getShortName()))
    {
      m_datatypes.remove(datatype.getShortName());
      datatype.setARPackage( null);
      dbUnsetDatatype(datatype);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveDatatype(IDatatype datatype) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());
    dbLoadDatatype(false); 
    if (m_datatypes.containsKey(datatype.getShortName()))
    {
      m_datatypes.remove(datatype.getShortName());
      dbUnsetDatatype(datatype);
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameDatatype(IDatatype datatype, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadDatatype(false);
    if (m_datatypes.get(datatype.getShortName()) != datatype)
    {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_datatypes.containsKey(newShortName))
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    LinkedHashMap <String, IDatatype> newDatatypes;
    newDatatypes = new LinkedHashMap <String, IDatatype>(m_datatypes.size());
    for (IDatatype child : m_datatypes.values())
    {
      String shortname = (child == datatype)?newShortName:child.getShortName();
      newDatatypes.put(shortname, child);
    }
    m_datatypes = newDatatypes;
    clearShortNameCache();
  }

  protected void unsetAllDatatype() throws TresosDBException
  {
    dbLoadDatatype(false);
    if (m_datatypes == null)
    {
      return;
    }
    // Iterates over a copy because the map may change while each datatype is detached.
    for (IDatatype datatype : new ArrayList<IDatatype>(m_datatypes.values()))
    {
      datatype.setARPackage(null);
      dbUnsetDatatype(datatype);
    }
    m_datatypes.clear();
    clearShortNameCache();
  }
  @Override
  public java.util.Map<String, ? extends IDatatype> getDatatypes() throws TresosDBException
  {
    dbLoadDatatype(false);
    return Collections.unmodifiableMap(m_datatypes);
  }


  @Override
  public boolean isDatatypeOptional()
  {
    return true;
  }

  /**
   * null means not loaded.
   */
  private LinkedHashMap<String, IDatatype> m_datatypes = null;
  private void dbSetDatatype(IDatatype datatype) throws TresosDBException
  {
    dbSetDatatype(datatype, 3);
  }

  /**
   * Datatypes whose ARPackage_Datatype_ID already points at this package.
   */
  private HashSet<IDatatype> m_dbIsSetDatatypes = new HashSet<IDatatype>(4);
  private void dbSetDatatype(IDatatype datatype, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // The datatype is saved first so its id exists. ref 2 forces a re-save of a persistent
        // datatype.
        if (!datatype.dbIsPersistent())
        {
          ((IPersistentEntity)datatype).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity)datatype).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetDatatypes.contains(datatype))
        {
          long otherId = datatype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDatatype");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetDatatype",
                accessor.createUpdateRow("SWC_Datatype", "ID", null, new String[]{"ARPackage_Datatype_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after a successful update. Failures are queued, not thrown, and are
            // retried on the next call.
            m_dbIsSetDatatypes.add(datatype);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

}
