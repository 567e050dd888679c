package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding two keyed aggregations, PDUs and I-signals, each mirrored by
 * a parent-id column in the child's table. Each map is keyed by short name and keeps insertion
 * order.
 */
public class ARPackage
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
  IConstants, IModelElementNames
{

  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  // : Pdus

  private LinkedHashMap<String, IPdu> m_pdus = null;

  /**
   * The cast checks nothing at runtime; it relies on every entry being an AbstractPdu, which
   * addPdu also assumes when it casts.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, AbstractPdu> getPdus_()
  {
    dbLoadPdu(false);
    return (LinkedHashMap<String, AbstractPdu>) (LinkedHashMap<String, ?>) m_pdus;
  }
  
  @Override
  public void addPdu(IPdu pdu) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
    dbLoadPdu(false);
    // Adding the same instance again is a no-op, while a different instance under a taken short
    // name fails with code 1.
    if (m_pdus.containsKey(pdu.getShortName()))
    {
      if (m_pdus.get(pdu.getShortName()) == pdu)
      {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // This method does not put the PDU into m_pdus itself; the entry is left to the child's
    // nonRecursiveSetARPackage.
    checkAddPdu(pdu);
    ((AbstractPdu) pdu).nonRecursiveSetARPackage(this);
  }
  
  // for internal use only
  public void nonRecursiveAddPdu(IPdu pdu) throws TresosDBException
  {
    dbLoadPdu(false);
    // No duplicate or null check here, so an existing entry with the same short name is
    // overwritten.
    m_pdus.put(pdu.getShortName(), pdu);
    dbSetPdu(pdu);
    clearShortNameCache();
  }
  
  private void checkAddPdu(IPdu pdu) throws TresosDBException
  {
    if (pdu == null)
    {
      return;
    }

    IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
    // A PDU that already belongs to a TresosDB but has no parent is treated as a root and
    // rejected. A PDU with no TresosDB passes.
    if ((pdu.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }

    // Only rejected when both sides have a TresosDB and they differ.
    if ((dbGetTresosDB() != null) && (pdu.dbGetTresosDB() != null) && (dbGetTresosDB() != pdu.dbGetTresosDB()))
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }

    if (pdu instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) pdu);
    }
  }

  @Override
  public void removePdu(IPdu pdu) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
    dbLoadPdu(false);
    // The entry is matched by short name only.
    if (m_pdus.containsKey(pdu.getShortName()))
    {
      // The key is removed before setARPackage(null), so any call back into nonRecursiveRemovePdu
      // finds nothing left to remove.
      m_pdus.remove(pdu.getShortName());
      pdu.setARPackage(null);
      dbUnsetPdu(pdu);
      clearShortNameCache();
    }
  }
  
  // for internal use only
  public void nonRecursiveRemovePdu(IPdu pdu) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
    dbLoadPdu(false);
    if (m_pdus.containsKey(pdu.getShortName()))
    {
      m_pdus.remove(pdu.getShortName());
      dbUnsetPdu(pdu);
      clearShortNameCache();
    }
  }

  /**
   * Only the map is affected, element and its children inside are not changed.
   * for internal use only
   * @throws TresosDBException 
   */
  @Deprecated
  @Internal
  public void renamePdu(IPdu pdu, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPdu(false);
    // Only the map is rebuilt and nothing is written to the database. Afterwards the key and the
    // PDU's getShortName() differ until the caller renames the PDU itself.
    if (m_pdus.get(pdu.getShortName()) != pdu)
    {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_pdus.containsKey(newShortName))
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // A new map keeps the original order under the new key, e.g. keys A, B, C with B renamed to X
    // give A, X, C. Views returned earlier by getPdus() still wrap the old map and do not see this
    // change.
    LinkedHashMap<String, IPdu> newPdus = new LinkedHashMap<String, IPdu>(m_pdus.size());
    for (IPdu child : m_pdus.values())
    {
      String shortname = child == pdu ? newShortName : child.getShortName();
      newPdus.put(shortname, child);
    }
    m_pdus = newPdus;
    clearShortNameCache();
  }

  // for internal use only
  protected void unsetAllPdu() throws TresosDBException
  {
    dbLoadPdu(false);
    if (m_pdus == null)
    {
      return;
    }
    
    // Iterates over a copy because setARPackage(null) may change m_pdus during the loop.
    for (IPdu pdu : new ArrayList<IPdu>(m_pdus.values()))
    {
      pdu.setARPackage(null);
      dbUnsetPdu(pdu);
    }
    m_pdus.clear();
    clearShortNameCache();
  }
  
  /**
   * Get the 'PDU' aggregation.
   */
  @Override
  public Map<String, ? extends IPdu> getPdus() throws TresosDBException
  {
    dbLoadPdu(false);
    // Read-only view of the current map; later adds and removes show through it.
    return Collections.unmodifiableMap(m_pdus);
  }

  @Override
  public boolean isPduOptional()
  {
    return true;
  }

  private void dbSetPdu(IPdu pdu) throws TresosDBException
  {
    // Default ref value used by ordinary adds.
    dbSetPdu(pdu, 3);
  }
  
  /**
   * Children whose parent-id column is known to point at this package. Updates are skipped for
   * them, and unsets are written only for them.
   */
  private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);
  
  private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The child is saved first so it has an id for the update. A ref of 2 forces a save even
        // when the child is already persistent.
        if (!pdu.dbIsPersistent())
        {
          ((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetPdus.contains(pdu))
        {
          long otherId = pdu.dbGetId();
          // The same named statement is shared with dbUnsetPdu: it sets ARPackage_Pdu_ID for the
          // row with the given ID.
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetPdu",
                  accessor.createUpdateRow(
                      "SYS_Pdu", 
                      "ID", 
                      null, 
                      new String[] {"ARPackage_Pdu_ID"}));
            }
            query.setLong(1, m_dbId); 
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Only recorded after a successful update, so a failed write is tried again on the
            // next call.
            m_dbIsSetPdus.add(pdu);
          }
          catch (SQLException e)
          {
            // Failures are queued on the TresosDB, not thrown, so callers carry on with the
            // in-memory change.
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

  private void dbUnsetPdu(IPdu pdu)
  {
    if (dbIsPersistent() && pdu.dbIsPersistent() && m_dbIsSetPdus.contains(pdu))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = pdu.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPdu",
                accessor.createUpdateRow(
                    "SYS_Pdu", 
                    "ID", 
                    null, 
                    new String[] {"ARPackage_Pdu_ID"}));
          }
          // Clears the child's parent id.
          query.setNull(1, java.sql.Types.INTEGER);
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
    // Removed even when nothing was written, e.g. for a non-persistent package.
    m_dbIsSetPdus.remove(pdu);
  }

  protected void dbLoadPdu(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
      synchronized (accessor) 
      {
        
        // The loaded flag is kept per entity type, not per package. One query loads the PDUs of
        // every package of this type at once.
        if (cache.isLoaded(dbGetType(), 16))
        {
          if (!recurse)
          {
            if (m_pdus == null)
            {
              m_pdus = new LinkedHashMap<String, IPdu>();
            }
            return;
          }
          else
          {
            // A recursive load discards this package's entries and reloads them. Maps of other
            // packages are only added to.
            m_pdus = null;
          }
        }
        
        List<String> attributes_Pdu = Arrays.asList(
            "category",
            "shortName",
            "uuid",
            "length",
            "unusedBitPattern",
            "selectorFieldByteOrder",
            "selectorFieldStartPosition",
            "selectorFieldLength",
            "triggerMode",
            "length",
            "nmUserDataLength",
            "nmCbvPosition",
            "nmNidPosition"
            );
    
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPdu",
                accessor.createSelectRow(
                      "SYS_Pdu",
                      "ID", 
                      "Pdu_Type", 
                      "ARPackage_Pdu_ID", 
                      attributes_Pdu.toArray(new String[attributes_Pdu.size()])));
          }
          List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
          AbstractPdu.dbClassLoadIdentifiableAbstractPdu(
            m_tresosDB, 
            query,            
            attributes_Pdu,  
            recurse,            
            referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IPdu> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Rows pointing at this package are marked as already linked, so saving them later
            // does not rewrite the column.
            if (id == m_dbId)
            {
              if (m_pdus == null)
              {
                m_pdus = new LinkedHashMap<String, IPdu>();
              }
              m_pdus.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPdus.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // A missing owner triggers at most one load of all packages per call. Rows whose
              // owner is still not found are dropped.
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                if (((ARPackage) other).m_pdus == null)
                {
                  ((ARPackage) other).m_pdus = new LinkedHashMap<String, IPdu>();
                }
                ((ARPackage) other).m_pdus.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetPdus.add(entry.getLast());
              }
            }
          }
          // Set even when the result is empty, so later calls return early without querying.
          cache.setLoaded(dbGetType(), 16);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Guarantees a non-null map after loading, including for non-persistent packages and after a
    // queued load error; the add and remove methods depend on this.
    synchronized (this) 
    {
      if (m_pdus == null)
      {
        m_pdus = new LinkedHashMap<String, IPdu>();
      }
    }
  }
  
  /**
   * Rewrites the link for every loaded child. When nothing was loaded, an empty map is installed
   * without reading the database.
   */
  protected void dbSavePdu(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_pdus != null)
      {
        for (IPdu o : m_pdus.values())
        {
          dbSetPdu(o, ref);
        }
      }
      else
      {
        m_pdus = new LinkedHashMap<String, IPdu>();
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  // : ISignals

  // for internal use only
  protected void setISignals_(Map<String, IISignal> iSignals)
  {
    // Existing signals are removed first so short names are free before the new ones are added.
    // Passing null just empties the aggregation.
    Map<String, ? extends IISignal> entities = getISignals();
    if (entities != null)
    {
      for (IISignal entity : entities.values())
      {
        removeISignal(entity);
      }
    }
    if (iSignals != null)
    {
      for (IISignal entity : iSignals.values())
      {
        addISignal(entity);
      }
    }
  }

  /**
   * The I-signal aggregation follows the same rules as the PDU one above.
   */
  private LinkedHashMap<String, IISignal> m_iSignals = null;
  
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ISignal> getISignals_()
  {
    dbLoadISignal(false);
    return (LinkedHashMap<String, ISignal>) (LinkedHashMap<String, ?>) m_iSignals;
  }

  @Override
  public void addISignal(IISignal iSignal) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("iSignal.getShortName()", iSignal.getShortName());
    dbLoadISignal(false);
    // Same instance is a no-op; another instance under a taken short name fails with code 1.
    if (m_iSignals.containsKey(iSignal.getShortName()))
    {
      if (m_iSignals.get(iSignal.getShortName()) == iSignal)
      {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // The map entry is left to the child's nonRecursiveSetARPackage.
    checkAddISignal(iSignal);
    ((ISignal) iSignal).nonRecursiveSetARPackage(this);
  }
  
  // for internal use only
  public void nonRecursiveAddISignal(IISignal iSignal) throws TresosDBException
  {
    dbLoadISignal(false);
    // Overwrites any entry with the same short name; no checks are made.
    m_iSignals.put(iSignal.getShortName(), iSignal);
    dbSetISignal(iSignal);
    clearShortNameCache();
  }
  
  private void checkAddISignal(IISignal iSignal) throws TresosDBException
  {
    if (iSignal == null)
    {
      return;
    }

    IClassEntity parent = ((IClassEntity) iSignal).modelGetParent();
    // An I-signal in a TresosDB without a parent counts as a root and is rejected.
    if ((iSignal.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }

    if ((dbGetTresosDB() != null) && (iSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignal.dbGetTresosDB()))
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }

    if (iSignal instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) iSignal);
    }
  }

  @Override
  public void removeISignal(IISignal iSignal) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("iSignal.getShortName()", iSignal.getShortName());
    dbLoadISignal(false);
    // Matched by short name. The key goes before setARPackage(null) so a call back finds nothing
    // to remove.
    if (m_iSignals.containsKey(iSignal.getShortName()))
    {
      m_iSignals.remove(iSignal.getShortName());
      iSignal.setARPackage(null);
      dbUnsetISignal(iSignal);
      clearShortNameCache();
    }
  }
  
  // for internal use only
  public void nonRecursiveRemoveISignal(IISignal iSignal) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("iSignal.getShortName()", iSignal.getShortName());
    dbLoadISignal(false);
    if (m_iSignals.containsKey(iSignal.getShortName()))
    {
      m_iSignals.remove(iSignal.getShortName());
      dbUnsetISignal(iSignal);
      clearShortNameCache();
    }
  }

  /**
   * Only the map is affected, element and its children inside are not changed.
   * for internal use only
   * @throws TresosDBException 
   */
  @Deprecated
  @Internal
  public void renameISignal(IISignal iSignal, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadISignal(false);
    // Map-only rename that keeps order, e.g. A, B, C with B renamed to X give A, X, C. The
    // element's short name and the database are unchanged.
    if (m_iSignals.get(iSignal.getShortName()) != iSignal)
    {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_iSignals.containsKey(newShortName))
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    LinkedHashMap<String, IISignal> newISignals = new LinkedHashMap<String, IISignal>(m_iSignals.size());
    for (IISignal child : m_iSignals.values())
    {
      String shortname = child == iSignal ? newShortName : child.getShortName();
      newISignals.put(shortname, child);
    }
    m_iSignals = newISignals;
    clearShortNameCache();
  }

  // for internal use only
  protected void unsetAllISignal() throws TresosDBException
  {
    dbLoadISignal(false);
    if (m_iSignals == null)
    {
      return;
    }
    
    // Copy protects the loop from changes made by setARPackage(null).
    for (IISignal iSignal : new ArrayList<IISignal>(m_iSignals.values()))
    {
      iSignal.setARPackage(null);
      dbUnsetISignal(iSignal);
    }
    m_iSignals.clear();
    clearShortNameCache();
  }
  
  /**
   * Get the 'I Signal' aggregation.
   */
  @Override
  public Map<String, ? extends IISignal> getISignals() throws TresosDBException
  {
    dbLoadISignal(false);
    return Collections.unmodifiableMap(m_iSignals);
  }

  @Override
  public boolean isISignalOptional()
  {
    return true;
  }

  private void dbSetISignal(IISignal iSignal) throws TresosDBException
  {
    dbSetISignal(iSignal, 3);
  }
  
  /**
   * I-signals whose ARPackage_ISignal_ID is known to point here.
   */
  private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);
  
  private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Saves the I-signal first so it has an id. ref 2 forces a re-save.
        if (!iSignal.dbIsPersistent())
        {
          ((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetISignals.contains(iSignal))
        {
          long otherId = iSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignal");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetISignal",
                  accessor.createUpdateRow(
                      "SYS_ISignal", 
                      "ID", 
                      null, 
                      new String[] {"ARPackage_ISignal_ID"}));
            }
            query.setLong(1, m_dbId); 
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only on success, so a failed update is retried on the next call.
            m_dbIsSetISignals.add(iSignal);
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

  private void dbUnsetISignal(IISignal iSignal)
  {
    if (dbIsPersistent() && iSignal.dbIsPersistent() && m_dbIsSetISignals.contains(iSignal))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = iSignal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignal");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetISignal",
                accessor.createUpdateRow(
                    "SYS_ISignal", 
                    "ID", 
                    null, 
                    new String[] {"ARPackage_ISignal_ID"}));
          }
          // Clears the parent id. The statement is shared with dbSetISignal.
          query.setNull(1, java.sql.Types.INTEGER);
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
    // Dropped from the set whether or not an update ran.
    m_dbIsSetISignals.remove(iSignal);
  }

}
