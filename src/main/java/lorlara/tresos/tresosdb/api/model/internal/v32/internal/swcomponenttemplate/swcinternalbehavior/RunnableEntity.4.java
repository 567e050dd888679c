package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity,
    IRunnableEntity, IConstants, IModelElementNames {
  /**
   * Null until first loaded. LinkedHashSet keeps references in load and add order.
   */
  private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;
  
  /**
   * Keyed by the child's short name; null until first loaded.
   */
  private LinkedHashMap<String, ICalprmAccess> m_calprmAccesss = null;
  
  private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;
  
  private HashSet<IInterRunnableVariable> m_dbIsSetWrittenVariables = new HashSet<IInterRunnableVariable>(4);
  
  /**
   * A null argument only removes the existing references.
   */
  protected void setCanEnterExclusiveAreas_(final Set<IExclusiveArea> canEnterExclusiveAreas) {
    Set<? extends IExclusiveArea> _canEnterExclusiveAreas = this.getCanEnterExclusiveAreas();
    if (_canEnterExclusiveAreas!=null) {
      for (final IExclusiveArea e : _canEnterExclusiveAreas) {
        this.removeCanEnterExclusiveArea(e);
      }
    }
    if (canEnterExclusiveAreas!=null) {
      for (final IExclusiveArea e_1 : canEnterExclusiveAreas) {
        this.addCanEnterExclusiveArea(e_1);
      }
    }
  }
  
  /**
   * Unlike getCanEnterExclusiveAreas, this returns the internal set itself. Changes made through
   * it are not written to the database.
   */
  protected LinkedHashSet<ExclusiveArea> getCanEnterExclusiveAreas_() {
    this.dbLoadCanEnterExclusiveArea(false);
    this.checkCanEnterExclusiveArea();
    return (LinkedHashSet) this.m_canEnterExclusiveAreas;
  }
  
  /**
   * Adding an area that is already referenced does nothing. Otherwise the in-memory set is updated
   * before the database row is written.
   */
  @Override
  public void addCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
    this.dbLoadCanEnterExclusiveArea(false);
    if (this.m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
      return;
    }
    this.checkAddCanEnterExclusiveArea(canEnterExclusiveArea);
    this.m_canEnterExclusiveAreas.add(canEnterExclusiveArea);
    this.dbSetCanEnterExclusiveArea(canEnterExclusiveArea);
  }
  
  /**
   * A null TresosDB on either side is allowed; only two different, non-null databases are
   * rejected.
   */
  private void checkAddCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    if (this.dbGetTresosDB() != null && canEnterExclusiveArea.dbGetTresosDB() != null
        && this.dbGetTresosDB() != canEnterExclusiveArea.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Removing an area that is not referenced does nothing.
   */
  @Override
  public void removeCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
    this.dbLoadCanEnterExclusiveArea(false);
    if (!this.m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
      return;
    }
    this.m_canEnterExclusiveAreas.remove(canEnterExclusiveArea);
    this.dbUnsetCanEnterExclusiveArea(canEnterExclusiveArea);
  }
  
  /**
   * The field is cleared first, so the next read builds the set again through
   * dbLoadCanEnterExclusiveArea. One statement then deletes every reference row of this entity.
   */
  protected void unsetAllCanEnterExclusiveArea() throws TresosDBException {
    final Set<? extends IExclusiveArea> canEnterExclusiveAreas = this.m_canEnterExclusiveAreas;
    this.m_canEnterExclusiveAreas = null;
    this.dbUnsetCanEnterExclusiveArea(canEnterExclusiveAreas);
  }
  
  /**
   * Returns a read-only view of the live set, so later changes show through it.
   */
  @Override
  public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas() throws TresosDBException {
    this.dbLoadCanEnterExclusiveArea(false);
    this.checkCanEnterExclusiveArea();
    return Collections.<IExclusiveArea>unmodifiableSet(this.m_canEnterExclusiveAreas);
  }
  
  /**
   * Drops references whose target is no longer persistent, in memory and in the database, before a
   * caller sees them. This only runs while this entity is persistent.
   */
  private void checkCanEnterExclusiveArea() throws TresosDBException {
    if (this.dbIsPersistent()) {
      HashSet<IExclusiveArea> dangling = null;
      for (final IExclusiveArea p : this.m_canEnterExclusiveAreas) {
        boolean _dbIsPersistent = p.dbIsPersistent();
        boolean _not = (!_dbIsPersistent);
        if (_not) {
          if ((dangling == null)) {
            HashSet<IExclusiveArea> _hashSet = new HashSet<IExclusiveArea>();
            dangling = _hashSet;
          }
          dangling.add(p);
        }
      }
      if ((dangling != null)) {
        this.m_canEnterExclusiveAreas.removeAll(dangling);
        this.dbUnsetCanEnterExclusiveAreas_Dangling(dangling);
      }
    }
  }
  
  @Override
  public boolean isCanEnterExclusiveAreaOptional() {
    // An empty set of can-enter areas is valid.
    return true;
  }
  
  /**
   * Save the reference to 'canEnterExclusiveArea' to the database.
   */
  private void dbSetCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    this.dbSetCanEnterExclusiveArea(canEnterExclusiveArea, 3);
  }
  
  /**
   * Tracks which references already have a row in the database. An insert is skipped for areas in
   * this set, and a delete only runs for areas in it.
   */
  private HashSet<IExclusiveArea> m_dbIsSetCanEnterExclusiveAreas = new HashSet<IExclusiveArea>(4);
  
  /**
   * A reference row is written only while both this entity and the target are persistent. SQL
   * failures are queued on the TresosDB, not thrown. The area is then not added to the tracking
   * set, so a later dbSaveCanEnterExclusiveArea tries the insert again.
   */
  private void dbSetCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea, final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached in the accessor by name and shared, so binding and
      // executing must hold the accessor lock.
      synchronized (dba) {
        boolean _dbIsPersistent = canEnterExclusiveArea.dbIsPersistent();
        boolean _not = (!_dbIsPersistent);
        if (_not) {
          throw new TresosDBException(8, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", 
              "canEnterExclusiveArea", this.getNearestIdentifiableAsPath(), 
              "IExclusiveArea"));
        }
        boolean _contains = this.m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea);
        boolean _not_1 = (!_contains);
        if (_not_1) {
          final long id = canEnterExclusiveArea.dbGetId();
          PreparedStatement insertStatement = null;
          try {
            PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea");
            insertStatement = _preparedStatement;
            if ((insertStatement == null)) {
              String _createInsertRow = dba.createInsertRow("REF_RunnableEntity_canEnterExclusiveArea", null, new String[]{"ID", "RunnableEntity_CanEnterExclusiveArea_ID"});
              PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea", _createInsertRow);
              insertStatement = _createPreparedStatement;
            }
            // The column order matches the insert row: first this entity's ID, then the target's
            // ID.
            insertStatement.setLong(1, this.m_dbId);
            insertStatement.setLong(2, id);
            this.dbExecuteUpdate(insertStatement);
            this.m_dbIsSetCanEnterExclusiveAreas.add(canEnterExclusiveArea);
          } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e_1) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Remove relation to 'canEnterExclusiveArea' from database.
   */
  private void dbUnsetCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      boolean _dbIsPersistent_1 = canEnterExclusiveArea.dbIsPersistent();
      if (_dbIsPersistent_1) {
        boolean _contains = this.m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea);
        if (_contains) {
          final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
          synchronized (dba) {
            PreparedStatement deleteStatement = null;
            try {
              PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea");
              deleteStatement = _preparedStatement;
              if ((deleteStatement == null)) {
                String _deleteRowById2 = dba.deleteRowById2(
                  "REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID");
                PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea", _deleteRowById2);
                deleteStatement = _createPreparedStatement;
              }
              deleteStatement.setLong(1, this.m_dbId);
              deleteStatement.setLong(2, canEnterExclusiveArea.dbGetId());
              this.dbExecuteUpdate(deleteStatement);
            } catch (final SQLException e) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e_1) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
            }
          }
        }
      }
    }
    // Always dropped from the tracking set, even when nothing was deleted because this entity or
    // the target is not persistent.
    this.m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
  }
  
  /**
   * The delete statement is bound only to this entity's ID. The given set is used just to update
   * the tracking set afterwards.
   */
  private void dbUnsetCanEnterExclusiveAreas_Dangling(final Set<IExclusiveArea> danglingCanEnterExclusiveAreas) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        PreparedStatement deleteStatement = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling");
          deleteStatement = _preparedStatement;
          if ((deleteStatement == null)) {
            String _deleteRowByExclusionSelect = dba.deleteRowByExclusionSelect("REF_RunnableEntity_canEnterExclusiveArea", 
              "ID", "RunnableEntity_CanEnterExclusiveArea_ID", "CMN_ExclusiveArea", 
              "ID");
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling", _deleteRowByExclusionSelect);
            deleteStatement = _createPreparedStatement;
          }
          deleteStatement.setLong(1, this.m_dbId);
          this.dbExecuteUpdate(deleteStatement);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e_1) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
        }
      }
    }
    this.m_dbIsSetCanEnterExclusiveAreas.removeAll(danglingCanEnterExclusiveAreas);
  }
  
  /**
   * Remove all relations related to 'can-enter-exclusive-areas' from
   * the database.
   */
  private void dbUnsetCanEnterExclusiveArea(final Set<? extends IExclusiveArea> canEnterExclusiveAreas) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        PreparedStatement deleteStatement = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbUnSetAllCanEnterExclusiveArea");
          deleteStatement = _preparedStatement;
          if ((deleteStatement == null)) {
            String _deleteRowById = dba.deleteRowById("REF_RunnableEntity_canEnterExclusiveArea", "ID");
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement(
              "RunnableEntity_dbUnSetAllCanEnterExclusiveArea", _deleteRowById);
            deleteStatement = _createPreparedStatement;
          }
          deleteStatement.setLong(1, this.m_dbId);
          this.dbExecuteUpdate(deleteStatement);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e_1) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
        }
      }
    }
    // The field may still be null if it was never loaded. In that case the rows are deleted but no
    // tracking entries are removed.
    if ((canEnterExclusiveAreas != null)) {
      for (final IExclusiveArea next : canEnterExclusiveAreas) {
        this.m_dbIsSetCanEnterExclusiveAreas.remove(next);
      }
    }
  }
  
  /**
   * Loads the can-enter references for every RunnableEntity in the cache with one query, not just
   * for this one. A class-wide loaded flag in the cache marks that this was done, so later calls
   * only make sure the field is non-null. With recurse set, the query runs again even if the flag
   * is set.
   */
  protected void dbLoadCanEnterExclusiveArea(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = dba.getPersistentEntityCache();
      synchronized (dba) {
        boolean _isLoaded = cache.isLoaded(this.dbGetType(), 2);
        if (_isLoaded) {
          if ((!recurse)) {
            if ((this.m_canEnterExclusiveAreas == null)) {
              LinkedHashSet<IExclusiveArea> _linkedHashSet = new LinkedHashSet<IExclusiveArea>();
              this.m_canEnterExclusiveAreas = _linkedHashSet;
            }
            return;
          }
          this.m_canEnterExclusiveAreas = null;
        }
        final List<String> dbLoadAttributesCanEnterExclusiveArea = Arrays.<String>asList(new String[]{"shortName", "category", "uuid"});
        PreparedStatement dbLoadCanEnterExclusiveArea = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea");
          dbLoadCanEnterExclusiveArea = _preparedStatement;
          if ((dbLoadCanEnterExclusiveArea == null)) {
            String _createSelectIdsFromJoin = dba.createSelectIdsFromJoin("CMN_ExclusiveArea", 
              "ID", null, "REF_RunnableEntity_canEnterExclusiveArea", 
              "ID", "RunnableEntity_CanEnterExclusiveArea_ID", dbLoadAttributesCanEnterExclusiveArea.toArray(new String[dbLoadAttributesCanEnterExclusiveArea.size()]));
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea", _createSelectIdsFromJoin);
            dbLoadCanEnterExclusiveArea = _createPreparedStatement;
          }
          final List<Pair<Long, IExclusiveArea>> childs = new ArrayList<Pair<Long, IExclusiveArea>>();
          ExclusiveArea.dbClassLoadExclusiveArea(this.m_tresosDB, dbLoadCanEnterExclusiveArea, 
            dbLoadAttributesCanEnterExclusiveArea, recurse, childs);
          boolean canEnterParentLoaded = false;
          // Each pair holds the owner's ID and the referenced area. The first owner missing from
          // the cache triggers one load of all RunnableEntity rows; canEnterParentLoaded keeps
          // that to one load per call. Owners still not found are skipped.
          for (final Pair<Long, IExclusiveArea> child : childs) {
            {
              final long ownerId = (child.getFirst()).longValue();
              IRunnableEntity owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              if (((owner == null) && (!canEnterParentLoaded))) {
                RunnableEntity.dbClassLoadRunnableEntity(this.m_tresosDB, false);
                canEnterParentLoaded = true;
                owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              }
              if ((owner != null)) {
                if (((RunnableEntity) owner).m_canEnterExclusiveAreas==null) {
                  ((RunnableEntity) owner).m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
                }
                ((RunnableEntity) owner).m_canEnterExclusiveAreas.add(child.getLast());
                ((RunnableEntity) owner).m_dbIsSetCanEnterExclusiveAreas.add(child.getLast());
              }
            }
          }
          // Set only after every row has been handed out. If loading throws, the error is queued,
          // the flag stays unset and the next call tries again.
          cache.setLoaded(this.dbGetType(), 2);
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Callers such as addCanEnterExclusiveArea use the field right away, so it must be non-null
    // even when this entity is not persistent or loading failed.
    if ((this.m_canEnterExclusiveAreas == null)) {
      LinkedHashSet<IExclusiveArea> _linkedHashSet_1 = new LinkedHashSet<IExclusiveArea>();
      this.m_canEnterExclusiveAreas = _linkedHashSet_1;
    }
  }
  
  /**
   * Save the references to 'canEnterExclusiveAreas' to the database.
   */
  protected void dbSaveCanEnterExclusiveArea(final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if ((this.m_canEnterExclusiveAreas != null)) {
        for (final IExclusiveArea canEnterExclusiveArea : this.m_canEnterExclusiveAreas) {
          this.dbSetCanEnterExclusiveArea(canEnterExclusiveArea, ref);
        }
      } else {
        LinkedHashSet<IExclusiveArea> _linkedHashSet = new LinkedHashSet<IExclusiveArea>();
        this.m_canEnterExclusiveAreas = _linkedHashSet;
      }
    }
  }
  
  /**
   * A null argument only removes the existing children.
   */
  protected void setCalprmAccesss_(final Map<String, ICalprmAccess> calprmAccesss) {
    Map<String, ? extends ICalprmAccess> _calprmAccesss = this.getCalprmAccesss();
    if (_calprmAccesss!=null) {
      Collection<? extends ICalprmAccess> _values = _calprmAccesss.values();
      Iterator<? extends ICalprmAccess> _iterator = _values.iterator();
      while (_iterator.hasNext()) {
        final ICalprmAccess e = _iterator.next();
        this.removeCalprmAccess(e);
      }
    }
    if (calprmAccesss!=null) {
      Collection<? extends ICalprmAccess> _values_1 = calprmAccesss.values();
      Iterator<? extends ICalprmAccess> _iterator_1 = _values_1.iterator();
      while (_iterator_1.hasNext()) {
        final ICalprmAccess e_1 = _iterator_1.next();
        this.addCalprmAccess(e_1);
      }
    }
  }
  
  /**
   * Returns the internal map itself, not a read-only view.
   */
  protected LinkedHashMap<String, CalprmAccess> getCalprmAccesss_() {
    this.dbLoadCalprmAccess(false);
    return (LinkedHashMap) this.m_calprmAccesss;
  }
  
  /**
   * Children are keyed by short name, so the short name must be non-empty. Adding the same
   * instance again does nothing. A different instance with a short name already in use is
   * rejected.
   */
  @Override
  public void addCalprmAccess(final ICalprmAccess calprmAccess) throws TresosDBException {
    Assert.assertNotNull("calprmAccess", calprmAccess);
    Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
    this.dbLoadCalprmAccess(false);
    boolean _containsKey = this.m_calprmAccesss.containsKey(calprmAccess.getShortName());
    if (_containsKey) {
      if ((this.m_calprmAccesss.get(calprmAccess.getShortName()) == calprmAccess)) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    this.checkAddCalprmAccess(calprmAccess);
    ((CalprmAccess) calprmAccess).nonRecursiveSetRunnableEntity(this);
  }
  
  /**
   * No null or duplicate check here: put replaces any child with the same short name.
   */
  public void nonRecursiveAddCalprmAccess(final ICalprmAccess calprmAccess) throws TresosDBException {
    this.dbLoadCalprmAccess(false);
    {
      this.m_calprmAccesss.put(calprmAccess.getShortName(), calprmAccess);
      this.dbSetCalprmAccess(calprmAccess);
      // The map changed, so cached short-name lookups must be dropped.
      this.clearShortNameCache();
    }
  }
  
  /**
   * Same scheme as dbLoadCanEnterExclusiveArea, but with its own loaded flag in the cache. This
   * reference also loads communicationApproach for each variable.
   */
  protected void dbLoadWrittenVariable(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = dba.getPersistentEntityCache();
      synchronized (dba) {
        boolean _isLoaded = cache.isLoaded(this.dbGetType(), 1);
        if (_isLoaded) {
          if ((!recurse)) {
            if ((this.m_writtenVariables == null)) {
              LinkedHashSet<IInterRunnableVariable> _linkedHashSet = new LinkedHashSet<IInterRunnableVariable>();
              this.m_writtenVariables = _linkedHashSet;
            }
            return;
          }
          this.m_writtenVariables = null;
        }
        final List<String> dbLoadAttributesWrittenVariable = Arrays.<String>asList(new String[]{"shortName", "category", "uuid", "communicationApproach"});
        PreparedStatement dbLoadWrittenVariable = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbLoadWrittenVariable");
          dbLoadWrittenVariable = _preparedStatement;
          if ((dbLoadWrittenVariable == null)) {
            String _createSelectIdsFromJoin = dba.createSelectIdsFromJoin("SWC_InterRunnableVariable", 
              "ID", null, "REF_RunnableEntity_writtenVariable", 
              "ID", "RunnableEntity_WrittenVariable_ID", dbLoadAttributesWrittenVariable.toArray(new String[dbLoadAttributesWrittenVariable.size()]));
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbLoadWrittenVariable", _createSelectIdsFromJoin);
            dbLoadWrittenVariable = _createPreparedStatement;
          }
          final List<Pair<Long, IInterRunnableVariable>> childs = new ArrayList<Pair<Long, IInterRunnableVariable>>();
          InterRunnableVariable.dbClassLoadInterRunnableVariable(this.m_tresosDB, dbLoadWrittenVariable, 
            dbLoadAttributesWrittenVariable, recurse, childs);
          boolean writtenParentLoaded = false;
          for (final Pair<Long, IInterRunnableVariable> child : childs) {
            {
              final long ownerId = (child.getFirst()).longValue();
              IRunnableEntity owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              // The first owner missing from the cache triggers one load of all RunnableEntity
              // rows; writtenParentLoaded keeps that to one load per call.
              if (((owner == null) && (!writtenParentLoaded))) {
                RunnableEntity.dbClassLoadRunnableEntity(this.m_tresosDB, false);
                writtenParentLoaded = true;
                owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              }
              if ((owner != null)) {
                if (((RunnableEntity) owner).m_writtenVariables==null) {
                  ((RunnableEntity) owner).m_writtenVariables = new LinkedHashSet<IInterRunnableVariable>();
                }
                ((RunnableEntity) owner).m_writtenVariables.add(child.getLast());
                ((RunnableEntity) owner).m_dbIsSetWrittenVariables.add(child.getLast());
              }
            }
          }
          // Not set when loading throws, so the next call runs the query again.
          cache.setLoaded(this.dbGetType(), 1);
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set even when this entity is not persistent or loading failed.
    if ((this.m_writtenVariables == null)) {
      LinkedHashSet<IInterRunnableVariable> _linkedHashSet_1 = new LinkedHashSet<IInterRunnableVariable>();
      this.m_writtenVariables = _linkedHashSet_1;
    }
  }
  
  /**
   * Save the references to 'writtenVariables' to the database.
   */
  protected void dbSaveWrittenVariable(final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if ((this.m_writtenVariables != null)) {
        for (final IInterRunnableVariable writtenVariable : this.m_writtenVariables) {
          this.dbSetWrittenVariable(writtenVariable, ref);
        }
      } else {
        LinkedHashSet<IInterRunnableVariable> _linkedHashSet = new LinkedHashSet<IInterRunnableVariable>();
        this.m_writtenVariables = _linkedHashSet;
      }
    }
  }
}
