package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.AbstractCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SystemMapping extends AbstractIdentifiable //
    implements
    /* common interfaces */
    IPersistentEntity, //
    IIdentifiableClassEntity, //
    ISystemMapping, //
    IConstants, //
    IModelElementNames {

  /**
   * Maps are keyed by short name and keep insertion order. They are null until the first load.
   */
  private LinkedHashMap<String, ISwcToApplicationPartitionMapping> m_swcToApplicationPartitionMappings = null;
  private LinkedHashMap<String, ICryptoServiceMapping> m_cryptoServiceMappings = null;
  /**
   * These are children whose owner column in the database already points at this entity.
   */
  private HashSet<ISwcToApplicationPartitionMapping> m_dbIsSetSwcToApplicationPartitionMappings = new HashSet<>(
      4);

  private void dbSetSwcToApplicationPartitionMapping(//
      ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, //
      int ref //
  ) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        // A new child is saved first so that dbGetId returns its row id. An already persistent
        // child is saved again only when ref is 2.
        if ( !swcToApplicationPartitionMapping.dbIsPersistent()) {
          ((IPersistentEntity) swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
        }
        // The foreign key is written only once per child. The child is added to the set only after
        // the update succeeds, so a failed update is tried again on the next save.
        if ( !m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping)) {
          long other_id = swcToApplicationPartitionMapping.dbGetId();
          PreparedStatement ps =
              dba.getPreparedStatement("SystemMapping_dbSetSwcToApplicationPartitionMapping"); //$NON-NLS-1$
          try {
            if (ps == null) {
              String updateString = dba.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", // $NON-NLS-1$
                  "ID", null, // $NON-NLS-1$
                  new String[] { "SystemMapping_SwcToApplicationPartitionMapping_ID" }); //$NON-NLS-1$
              ps = dba.createPreparedStatement(
                  "SystemMapping_dbSetSwcToApplicationPartitionMapping", // $NON-NLS-1$
                  updateString);
            }
            // Parameter 1 is the owner column and parameter 2 is the child's ID. For example,
            // owner 5 and child 9 set the owner column to 5 in row 9.
            ps.setLong(1, m_dbId);
            ps.setLong(2, other_id);
            dbExecuteUpdate(ps);
            m_dbIsSetSwcToApplicationPartitionMappings.add(swcToApplicationPartitionMapping);
          } catch (SQLException e) {
            // Errors are queued on the TresosDB rather than thrown, so the caller continues and
            // the child stays out of the set.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSwcToApplicationPartitionMapping(//
      ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping //
  ) {
    if (dbIsPersistent() && swcToApplicationPartitionMapping.dbIsPersistent()) {
      if (m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping)) {
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba) {
          long other_id = swcToApplicationPartitionMapping.dbGetId();
          // This reuses the statement cached by the set method and binds NULL as the owner, which
          // detaches the child row.
          PreparedStatement ps =
              dba.getPreparedStatement("SystemMapping_dbSetSwcToApplicationPartitionMapping"); //$NON-NLS-1$
          try {
            if (ps == null) {
              String updateString = dba.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", // $NON-NLS-1$
                  "ID", null, // $NON-NLS-1$
                  new String[] { "SystemMapping_SwcToApplicationPartitionMapping_ID" }); //$NON-NLS-1$
              ps = dba.createPreparedStatement(
                  "SystemMapping_dbSetSwcToApplicationPartitionMapping", // $NON-NLS-1$
                  updateString);
            }
            ps.setNull(1, java.sql.Types.INTEGER);
            ps.setLong(2, other_id);
            dbExecuteUpdate(ps);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The child is dropped from the tracking set even when no update ran, so a later set writes
    // the foreign key again.
    m_dbIsSetSwcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping);
  }

  protected void dbLoadSwcToApplicationPartitionMapping(//
      boolean recurse //
  ) {
    boolean doLoad = true;
    if (dbIsPersistent()) {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pec = dba.getPersistentEntityCache();
      synchronized (dba) {
        // The key 11 must match the one passed to setLoaded below. If the children are already
        // loaded, a non-recursive call only makes sure the map exists, while a recursive call
        // clears the map and queries again.
        if (pec.isLoaded(dbGetType(), 11)) {
          if ( !recurse) {
            doLoad = false;
            if (m_swcToApplicationPartitionMappings == null) {
              m_swcToApplicationPartitionMappings =
                  new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
            }
          } else {
            m_swcToApplicationPartitionMappings = null; // force complete reloading
          }
        }
        if (doLoad) {
          List<String> attributeList = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$
          PreparedStatement ps =
              dba.getPreparedStatement("SystemMapping_dbLoadSwcToApplicationPartitionMapping"); //$NON-NLS-1$
          try {
            if (ps == null) {
              String queryString =
                  dba.createSelectRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, //$NON-NLS-1$
                  "SystemMapping_SwcToApplicationPartitionMapping_ID", //$NON-NLS-1$
                  attributeList.toArray(new String[attributeList.size()]));
              ps = dba.createPreparedStatement(
                  "SystemMapping_dbLoadSwcToApplicationPartitionMapping", queryString); //$NON-NLS-1$
            }
            List<Pair<Long, ISwcToApplicationPartitionMapping>> newList =
                new ArrayList<Pair<Long, ISwcToApplicationPartitionMapping>>();
            SwcToApplicationPartitionMapping.dbClassLoadIdentifiableSwcToApplicationPartitionMapping(
                m_tresosDB, ps, attributeList, recurse, newList);
            boolean loadedSystemMapping = false;
            for (Iterator<Pair<Long, ISwcToApplicationPartitionMapping>> iter = newList
                .iterator(); iter.hasNext();) {
              Pair<Long, ISwcToApplicationPartitionMapping> pair = iter.next();
              long id = pair.getFirst().longValue();
              if (id == m_dbId) {
                if (m_swcToApplicationPartitionMappings == null) {
                  m_swcToApplicationPartitionMappings =
                      new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
                }
                // Children are keyed by short name, so a second row with the same short name
                // replaces the first in the map. Both rows stay in the tracking set.
                m_swcToApplicationPartitionMappings.put(pair.getLast().getShortName(),
                    pair.getLast());
                m_dbIsSetSwcToApplicationPartitionMappings.add(pair.getLast());
              } else {
                // Rows belonging to another SystemMapping are filed into that owner's map, so a
                // single query fills every cached owner. The query runs once for all owners, and
                // the loaded flag set below stops it from running again.
                ISystemMapping sm = (ISystemMapping) pec.getEntity(dbGetType(), id);
                // If the owner is not cached, all SystemMappings are loaded, but only once per
                // pass. Rows whose owner is still missing after that are dropped.
                if ((sm == null) && !loadedSystemMapping) {
                  dbClassLoadSystemMapping(m_tresosDB, false);
                  loadedSystemMapping = true;
                  sm = (ISystemMapping) pec.getEntity(dbGetType(), id);
                }
                if (sm instanceof SystemMapping) {
                  if (((SystemMapping) sm).m_swcToApplicationPartitionMappings == null) {
                    ((SystemMapping) sm).m_swcToApplicationPartitionMappings =
                        new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
                  }
                  ((SystemMapping) sm).m_swcToApplicationPartitionMappings
                      .put(pair.getLast().getShortName(), pair.getLast());
                  ((SystemMapping) sm).m_dbIsSetSwcToApplicationPartitionMappings
                      .add(pair.getLast());
                }
              }
            }
            // This is set only after every row has been distributed. On a TresosDBException it
            // stays unset, so the next call queries again.
            pec.setLoaded(dbGetType(), 11);
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The map is never null after this call, even when this entity is not persistent or the query
    // failed.
    synchronized (this) {
      if (m_swcToApplicationPartitionMappings == null) {
        m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
      }
    }
  }

  protected void dbSaveSwcToApplicationPartitionMapping(//
      int ref //
  ) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_swcToApplicationPartitionMappings != null) {
        for (Iterator<ISwcToApplicationPartitionMapping> iter =
            m_swcToApplicationPartitionMappings.values().iterator(); iter.hasNext();) {
          ISwcToApplicationPartitionMapping o = iter.next();
          dbSetSwcToApplicationPartitionMapping(o, ref);
        }
      } else {
        // When the children were never loaded, there is nothing to save. An empty map is
        // installed.
        m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
      }
    }
  }

  protected void setCryptoServiceMappings_(final Map<String, ICryptoServiceMapping> entities) {
    // All old children are removed before the new ones are added. A null argument leaves the
    // mappings empty.
    final Map<String, ? extends ICryptoServiceMapping> oldEntities = getCryptoServiceMappings();
    if (oldEntities != null) {
      for (final ICryptoServiceMapping oldEntity : oldEntities.values()) {
        removeCryptoServiceMapping(oldEntity);
      }
    }
    if (entities != null) {
      for (final ICryptoServiceMapping entity : entities.values()) {
        addCryptoServiceMapping(entity);
      }
    }
  }

  protected LinkedHashMap<String, AbstractCryptoServiceMapping> getCryptoServiceMappings_() {
    dbLoadCryptoServiceMapping(false);
    // The cast through Object skips generic checks, and entries are not converted or checked here.
    final Object result = m_cryptoServiceMappings;
    return (LinkedHashMap<String, AbstractCryptoServiceMapping>) result;
  }

  @Override
  public void addCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("cryptoServiceMapping.getShortName()", //$NON-NLS-1$
        cryptoServiceMapping.getShortName());
    dbLoadCryptoServiceMapping(false);
    // Adding the same instance again is a no-op. A different instance with an existing short name
    // is rejected with code 1.
    if (m_cryptoServiceMappings.containsKey(cryptoServiceMapping.getShortName())) {
      if (m_cryptoServiceMappings.get(
          cryptoServiceMapping.getShortName()) == cryptoServiceMapping) {
        // return silently if already present
        return;
      } else {
        final IIdentifiableClassEntity parent =
            (IIdentifiableClassEntity) m_cryptoServiceMappings.get(cryptoServiceMapping.getShortName());
        throw new TresosDBException(1,
            "A child with the short name " + cryptoServiceMapping.getShortName() + //$NON-NLS-1$
                " already exists in " + parent.modelGetAsPath()); //$NON-NLS-1$
      }
    }
    // This method never puts the child into m_cryptoServiceMappings itself. The entry is added
    // through nonRecursiveAddCryptoServiceMapping.
    checkAddCryptoServiceMapping(cryptoServiceMapping);
    ((AbstractCryptoServiceMapping) cryptoServiceMapping).nonRecursiveSetSystemMapping(this);
  }

  public void nonRecursiveAddCryptoServiceMapping(
      final ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException {
    dbLoadCryptoServiceMapping(false);
    // There is no duplicate check here, and an existing entry with the same short name is
    // overwritten.
    m_cryptoServiceMappings.put(cryptoServiceMapping.getShortName(), cryptoServiceMapping);
    dbSetCryptoServiceMapping(cryptoServiceMapping);
    clearShortNameCache();
  }

  private void checkAddCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    if (cryptoServiceMapping == null) {
      return;
    }
    final IClassEntity newParent = ((IClassEntity) cryptoServiceMapping).modelGetParent();
    // A child that belongs to a TresosDB but has no parent is a root entity and cannot be added.
    if ((cryptoServiceMapping.dbGetTresosDB() != null) && (newParent == null)) {
      throw new TresosDBException(3,
          "Cannot add root entity as child"); //$NON-NLS-1$
    }

    // Both entities must belong to the same TresosDB. The check is skipped when either has none.
    if ((dbGetTresosDB() != null) && //
        (cryptoServiceMapping.dbGetTresosDB() != null) && //
        (dbGetTresosDB() != cryptoServiceMapping.dbGetTresosDB())) {
      throw new TresosDBException(3, //
          "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
    if (cryptoServiceMapping instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) cryptoServiceMapping);
    }
  }

  @Override
  public void removeCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("cryptoServiceMapping.getShortName()", //$NON-NLS-1$
        cryptoServiceMapping.getShortName());
    dbLoadCryptoServiceMapping(false);
    // The lookup is by short name only, so a different instance with a stored name removes the
    // stored entry.
    if ( !m_cryptoServiceMappings.containsKey(cryptoServiceMapping.getShortName())) {
      // return silently if we are already removed
      return;
    }
    m_cryptoServiceMappings.remove(cryptoServiceMapping.getShortName());
    // The back reference is cleared before the database row is detached. The nonRecursive variant
    // does not clear it.
    cryptoServiceMapping.setSystemMapping(null);
    dbUnsetCryptoServiceMapping(cryptoServiceMapping);
    clearShortNameCache();
  }

  public void nonRecursiveRemoveCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("cryptoServiceMapping.getShortName()", //$NON-NLS-1$
        cryptoServiceMapping.getShortName());
    dbLoadCryptoServiceMapping(false);
    if ( !m_cryptoServiceMappings.containsKey(cryptoServiceMapping.getShortName())) {
      // we are already removed
      return;
    }
    m_cryptoServiceMappings.remove(cryptoServiceMapping.getShortName());
    dbUnsetCryptoServiceMapping(cryptoServiceMapping);
    clearShortNameCache();
  }

  @Internal
  @Deprecated
  public void renameCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping,
      final String newShortName) throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadCryptoServiceMapping(false);
    // The child must be stored under its current short name, otherwise code 7 is thrown.
    if (m_cryptoServiceMappings.get(cryptoServiceMapping.getShortName()) != cryptoServiceMapping) {
      throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
    }
    if (m_cryptoServiceMappings.containsKey(newShortName)) {
      throw new TresosDBException(1,
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep the child's
    // position. Neither the child's own short name nor the database is changed here.
    final LinkedHashMap<String, ICryptoServiceMapping> tempMap = //
        new LinkedHashMap<String, ICryptoServiceMapping>(m_cryptoServiceMappings.size());
    for (final ICryptoServiceMapping cryptoServiceMapping2 : m_cryptoServiceMappings.values()) {
      final String shortname =
          cryptoServiceMapping2 == cryptoServiceMapping ? newShortName : cryptoServiceMapping2.getShortName();
      tempMap.put(shortname, cryptoServiceMapping2);
    }
    m_cryptoServiceMappings = tempMap;
    clearShortNameCache();
  }

  protected void unsetAllCryptoServiceMapping() throws TresosDBException {
    dbLoadCryptoServiceMapping(false);
    if (m_cryptoServiceMappings == null) {
      return;
    }
    // The loop iterates over a copy, so changes made to the map during the loop do not affect it.
    for (final ICryptoServiceMapping cryptoServiceMapping :
        new ArrayList<ICryptoServiceMapping>(m_cryptoServiceMappings.values())) {
      cryptoServiceMapping.setSystemMapping(null);
      dbUnsetCryptoServiceMapping(cryptoServiceMapping);
    }
    m_cryptoServiceMappings.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICryptoServiceMapping> getCryptoServiceMappings()
      throws TresosDBException {
    dbLoadCryptoServiceMapping(false);
    // The map returned is a read-only view, so later adds and removes show through it.
    return Collections.<String, ICryptoServiceMapping>unmodifiableMap(m_cryptoServiceMappings);
  }

  @Override
  public boolean isCryptoServiceMappingOptional() {
    return true;
  }

  private void dbSetCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    // Only saveMode 2 forces an already persistent child to be saved again.
    dbSetCryptoServiceMapping(cryptoServiceMapping, 3);
  }

  private HashSet<ICryptoServiceMapping> m_dbIsSetCryptoServiceMappings = new HashSet<>(4);

  private void dbSetCryptoServiceMapping(//
      final ICryptoServiceMapping cryptoServiceMapping, //
      final int saveMode //
  ) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        // save to database if it is a new Object or a recursive save is requested
        if ( !cryptoServiceMapping.dbIsPersistent()) {
          ((IPersistentEntity) cryptoServiceMapping).dbSave(m_tresosDB, saveMode);
        } else if (saveMode == 2) {
          ((IPersistentEntity) cryptoServiceMapping).dbSave(m_tresosDB, saveMode);
        }
        // set attribute value in database if not yet set
        if ( !m_dbIsSetCryptoServiceMappings.contains(cryptoServiceMapping)) {
          long other_id = cryptoServiceMapping.dbGetId();
          PreparedStatement ps =
              dbAccessor.getPreparedStatement("SystemMapping_dbSetCryptoServiceMapping"); //$NON-NLS-1$
          try {
            // create prepared statement on demand
            if (ps == null) {
              final String queryString = dbAccessor.createUpdateRow(//
                  "SYS2_CryptoServiceMapping", //$NON-NLS-1$
                  "ID", //
                  null, //
                  new String[] { "SystemMapping_CryptoServiceMapping_ID" }); //$NON-NLS-1$
              ps = dbAccessor.createPreparedStatement("SystemMapping_dbSetCryptoServiceMapping", //$NON-NLS-1$
                  queryString);
            }
            ps.setLong(1, m_dbId);
            ps.setLong(2, other_id);
            dbExecuteUpdate(ps);
            m_dbIsSetCryptoServiceMappings.add(cryptoServiceMapping);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping) {
    if (dbIsPersistent() && cryptoServiceMapping.dbIsPersistent() && //
        m_dbIsSetCryptoServiceMappings.contains(cryptoServiceMapping)) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        long other_id = cryptoServiceMapping.dbGetId();
        PreparedStatement ps =
            dbAccessor.getPreparedStatement("SystemMapping_dbSetCryptoServiceMapping"); //$NON-NLS-1$
        try {
          if ( ps == null ) {
            final String queryString = dbAccessor.createUpdateRow(//
                "SYS2_CryptoServiceMapping", //$NON-NLS-1$
                "ID", //
                null, //
                new String[] { "SystemMapping_CryptoServiceMapping_ID" }); //$NON-NLS-1$
            ps = dbAccessor.createPreparedStatement("SystemMapping_dbSetCryptoServiceMapping", //$NON-NLS-1$
                queryString);
          }
          // NULL as the owner detaches the child row. The statement is shared with
          // dbSetCryptoServiceMapping.
          ps.setNull(1, java.sql.Types.INTEGER );
          ps.setLong(2, other_id);
          dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The child is removed from the set unconditionally, so a later set rewrites the foreign key.
    m_dbIsSetCryptoServiceMappings.remove(cryptoServiceMapping);
  }

}
