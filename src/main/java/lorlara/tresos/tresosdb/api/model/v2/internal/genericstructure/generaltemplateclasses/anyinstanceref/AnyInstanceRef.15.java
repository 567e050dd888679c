package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent AnyInstanceRef with two optional references. Each is stored as an ID column in
 * CMN2_AnyInstanceRef and is loaded lazily on first access.
 */
public class AnyInstanceRef extends AbstractARObject
    implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {
  private IApplicationCompositeElementDataPrototype 
      m_targetApplicationCompositeElementDataPrototype = null;
  
  private IAutosarDataPrototype m_targetAutosarDataPrototype = null;
  
  @Override
  public void setTargetApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype 
          targetApplicationCompositeElementDataPrototype) throws TresosDBException {
    dbLoadTargetApplicationCompositeElementDataPrototype(false);
    // Loading first makes the comparison use the stored value rather than a field not yet read.
    // Setting the same object again returns before any database write.
    if (m_targetApplicationCompositeElementDataPrototype 
        == targetApplicationCompositeElementDataPrototype) { return; }
    // Checked before the old reference is unset, so a rejected target leaves the current reference
    // and its column untouched.
    checkSetTargetApplicationCompositeElementDataPrototype(
        targetApplicationCompositeElementDataPrototype);
    // Unsetting clears the written flag. Without it the dbSet below would skip its update and the
    // column would keep the old id.
    if (m_targetApplicationCompositeElementDataPrototype != null) {
      dbUnsetTargetApplicationCompositeElementDataPrototype(
          m_targetApplicationCompositeElementDataPrototype);
    }
    m_targetApplicationCompositeElementDataPrototype = 
        targetApplicationCompositeElementDataPrototype;
    if (m_targetApplicationCompositeElementDataPrototype != null) {
      dbSetTargetApplicationCompositeElementDataPrototype(
          m_targetApplicationCompositeElementDataPrototype);
    }
  }
  
  private void checkSetTargetApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype 
          targetApplicationCompositeElementDataPrototype) throws TresosDBException {
    // Null is always accepted and clears the reference.
    if (targetApplicationCompositeElementDataPrototype == null) { return; }
    // Rejects only when both sides belong to a database and the databases differ. An unattached
    // object on either side passes.
    if (dbGetTresosDB() != null 
        && targetApplicationCompositeElementDataPrototype.dbGetTresosDB() != null
        && (dbGetTresosDB()
        != targetApplicationCompositeElementDataPrototype.dbGetTresosDB())) {
      throw new TresosDBException(3, 
          "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllTargetApplicationCompositeElementDataPrototype() 
      throws TresosDBException {
    // Clears the reference and, when persistent, its column.
    setTargetApplicationCompositeElementDataPrototype(null);
  }
  
  @Override
  public IApplicationCompositeElementDataPrototype 
      getTargetApplicationCompositeElementDataPrototype() throws TresosDBException {
    dbLoadTargetApplicationCompositeElementDataPrototype(false);
    checkTargetApplicationCompositeElementDataPrototype();
    return m_targetApplicationCompositeElementDataPrototype;
  }
  
  @Override
  public IApplicationCompositeElementDataPrototype 
      getValidTargetApplicationCompositeElementDataPrototype() throws TresosDBException {
    // Throws the invalid-query exception instead of returning null when no target is set.
    if (!isTargetApplicationCompositeElementDataPrototypeValid()) {
      throw newInvalidQueryException("TargetApplicationCompositeElementDataPrototype");
    }
    return getTargetApplicationCompositeElementDataPrototype();
  }
  
  @Override
  public boolean isTargetApplicationCompositeElementDataPrototypeValid() 
      throws TresosDBException {
    dbLoadTargetApplicationCompositeElementDataPrototype(false);
    checkTargetApplicationCompositeElementDataPrototype();
    return m_targetApplicationCompositeElementDataPrototype != null;
  }
  
  @Override
  public boolean isTargetApplicationCompositeElementDataPrototypeOptional() {
    // The reference may be null.
    return true;
  }
  
  /**
   * A persistent instance must not point at a target that is no longer persistent. Such a
   * reference is dropped through the setter, so this check, and the getters calling it, can issue
   * a database update.
   */
  private void checkTargetApplicationCompositeElementDataPrototype() throws TresosDBException {
    if (dbIsPersistent()
        && m_targetApplicationCompositeElementDataPrototype != null
        && !m_targetApplicationCompositeElementDataPrototype.dbIsPersistent()) {
      setTargetApplicationCompositeElementDataPrototype(null);
    }
  }
  
  private void dbSetTargetApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype 
          targetApplicationCompositeElementDataPrototype) throws TresosDBException {
    dbSetTargetApplicationCompositeElementDataPrototype(
        targetApplicationCompositeElementDataPrototype, 3);
  }
  
  private boolean m_dbIsSetTargetApplicationCompositeElementDataPrototype = false;
  
  private void dbSetTargetApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype 
          targetApplicationCompositeElementDataPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The lock covers the accessor's shared prepared statements and cache flags.
      synchronized (accessor) {
        // A target that is not persistent is thrown as an error, while SQL failures below are only
        // queued.
        if (!targetApplicationCompositeElementDataPrototype.dbIsPersistent()) {
          throw new TresosDBException(8, 
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "AnyInstanceRef", 
                  "targetApplicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(),
                  "IApplicationCompositeElementDataPrototype"));
        }
        // Skips the update when the column is already marked as written. Callers that change the
        // target go through dbUnset first, which clears the flag.
        if (!m_dbIsSetTargetApplicationCompositeElementDataPrototype) {
          long otherId = targetApplicationCompositeElementDataPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
              "AnyInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "AnyInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype",
                  accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, 
                          new String[] {"AnyInstanceRef_TargetApplicationCompositeElementDataPrototype_ID"}));
            }
            // Parameter 1 is the referenced row's ID, parameter 2 is this row's ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetApplicationCompositeElementDataPrototype= true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetTargetApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype 
          targetApplicationCompositeElementDataPrototype) {
    // Shares the setter's prepared statement and binds NULL in place of an id.
    if (dbIsPersistent() && m_dbIsSetTargetApplicationCompositeElementDataPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
            "AnyInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "AnyInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype",
                accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, 
                    new String[] {"AnyInstanceRef_TargetApplicationCompositeElementDataPrototype_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even when no update ran, for example while this object is not persistent, so the next
    // set writes the column.
    m_dbIsSetTargetApplicationCompositeElementDataPrototype = false;
  }
  
  protected void dbLoadTargetApplicationCompositeElementDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Loads this reference for every AnyInstanceRef row in one join, not just this one. The
        // type-wide loaded flag then makes later calls skip the query unless recurse is set. Key
        // 19 keeps this reference's flag apart from key 20 of the other reference.
        if (recurse || !cache.isLoaded(dbGetType(), 19)) {
          // Columns read along with the target, so the prototype objects are built from the same
          // query.
          List<String> dbLoadAttributesTargetApplicationCompositeElementDataPrototype = 
              Arrays.asList("category", "uuid",
                  "shortName", "arraySizeSemantics",
                  "maxNumberOfElements", "arraySizeHandling",
                  "isOptional");
          PreparedStatement query = accessor.getPreparedStatement(
              "AnyInstanceRef_dbLoadTargetApplicationCompositeElementDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "AnyInstanceRef_dbLoadTargetApplicationCompositeElementDataPrototype",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type",
                      "CMN2_AnyInstanceRef", "ID", 
                      "AnyInstanceRef_TargetApplicationCompositeElementDataPrototype_ID", 
                      dbLoadAttributesTargetApplicationCompositeElementDataPrototype.toArray(
                          new String[dbLoadAttributesTargetApplicationCompositeElementDataPrototype.size()])));
            }
            List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = 
                new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
            AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(
                m_tresosDB, query, dbLoadAttributesTargetApplicationCompositeElementDataPrototype, 
                recurse, referencedIds);
            // Cleared first so that a row without a target stays null. The loop below fills this
            // instance again only if its row appears in the join result.
            m_targetApplicationCompositeElementDataPrototype = null;
            boolean isDbClassLoadAnyInstanceRef = false;
            for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IAnyInstanceRef other = 
                  (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              // An id missing from the cache triggers one class-wide load of AnyInstanceRef per
              // pass. An id still missing after that is skipped. Example: results for ids 5, 7 and
              // 9 with only 5 cached cause a single class load, after which 7 and 9 are looked up
              // again.
              if (other == null && !isDbClassLoadAnyInstanceRef) {
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true;
                other = 
                    (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              }
              // Marking the column as written lets a later save skip repeating the update.
              if (other instanceof AnyInstanceRef) {
                ((AnyInstanceRef) other).m_targetApplicationCompositeElementDataPrototype = 
                    referencedId.getLast();
                ((AnyInstanceRef) other).m_dbIsSetTargetApplicationCompositeElementDataPrototype = true;
              }
            }
            // Reached only when no exception occurred. After a queued failure the flag stays unset
            // and the next access runs the query again.
            cache.setLoaded(dbGetType(), 19);
          } catch (TresosDBException e) {
            // Load failures are queued on the database, not thrown to the caller.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveTargetApplicationCompositeElementDataPrototype(int ref) 
      throws TresosDBException {
    // Only a non-null target is written. If the column is already marked as written, nothing is
    // executed.
    if (dbIsPersistent() && m_targetApplicationCompositeElementDataPrototype != null) {
      dbSetTargetApplicationCompositeElementDataPrototype(m_targetApplicationCompositeElementDataPrototype, ref);
    }
  }
  
  protected void setTargetAutosarDataPrototype_(
      IAutosarDataPrototype targetAutosarDataPrototype) {
    setTargetAutosarDataPrototype(targetAutosarDataPrototype);
  }
  
  protected AbstractAutosarDataPrototype getTargetAutosarDataPrototype_() {
    dbLoadTargetAutosarDataPrototype(false);
    checkTargetAutosarDataPrototype();
    return (AbstractAutosarDataPrototype) m_targetAutosarDataPrototype;
  }
  
  /**
   * Same steps as the ApplicationCompositeElementDataPrototype setter: load, compare, check, unset
   * the old target, write the new one.
   */
  @Override
  public void setTargetAutosarDataPrototype(
      IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException {
    dbLoadTargetAutosarDataPrototype(false);
    if (m_targetAutosarDataPrototype == targetAutosarDataPrototype) { return; }
    checkSetTargetAutosarDataPrototype(targetAutosarDataPrototype);
    if (m_targetAutosarDataPrototype != null) {
      dbUnsetTargetAutosarDataPrototype(m_targetAutosarDataPrototype);
    }
    m_targetAutosarDataPrototype = targetAutosarDataPrototype;
    if (m_targetAutosarDataPrototype != null) {
      dbSetTargetAutosarDataPrototype(m_targetAutosarDataPrototype);
    }
  }
  
  private void checkSetTargetAutosarDataPrototype(
      IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException {
    if (targetAutosarDataPrototype == null) { return; }
    if (dbGetTresosDB() != null 
        && targetAutosarDataPrototype.dbGetTresosDB() != null
        && (dbGetTresosDB()
        != targetAutosarDataPrototype.dbGetTresosDB())) {
      throw new TresosDBException(3, 
          "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllTargetAutosarDataPrototype() throws TresosDBException {
    setTargetAutosarDataPrototype(null);
  }
  
  @Override
  public IAutosarDataPrototype getTargetAutosarDataPrototype() throws TresosDBException {
    dbLoadTargetAutosarDataPrototype(false);
    checkTargetAutosarDataPrototype();
    return m_targetAutosarDataPrototype;
  }
  
  @Override
  public IAutosarDataPrototype getValidTargetAutosarDataPrototype() throws TresosDBException {
    if (!isTargetAutosarDataPrototypeValid()) {
      throw newInvalidQueryException("TargetAutosarDataPrototype");
    }
    return getTargetAutosarDataPrototype();
  }
  
  @Override
  public boolean isTargetAutosarDataPrototypeValid() throws TresosDBException {
    dbLoadTargetAutosarDataPrototype(false);
    checkTargetAutosarDataPrototype();
    return m_targetAutosarDataPrototype != null;
  }
  
  @Override
  public boolean isTargetAutosarDataPrototypeOptional() {
    return true;
  }
  
  /**
   * Drops a target that is no longer persistent. Getters calling this can therefore write to the
   * database.
   */
  private void checkTargetAutosarDataPrototype() throws TresosDBException {
    if (dbIsPersistent()
        && m_targetAutosarDataPrototype != null
        && !m_targetAutosarDataPrototype.dbIsPersistent()) {
      setTargetAutosarDataPrototype(null);
    }
  }
  
  private void dbSetTargetAutosarDataPrototype(
      IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException {
    dbSetTargetAutosarDataPrototype(
        targetAutosarDataPrototype, 3);
  }
  
  private boolean m_dbIsSetTargetAutosarDataPrototype = false;
  
  private void dbSetTargetAutosarDataPrototype(
      IAutosarDataPrototype targetAutosarDataPrototype, 
          int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!targetAutosarDataPrototype.dbIsPersistent()) {
          throw new TresosDBException(8, 
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "AnyInstanceRef", 
                  "targetAutosarDataPrototype", getNearestIdentifiableAsPath(),
                  "IAutosarDataPrototype"));
        }
        // Skips the update when the column is already marked as written. The setter unsets first,
        // which clears the flag.
        if (!m_dbIsSetTargetAutosarDataPrototype) {
          long otherId = targetAutosarDataPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
              "AnyInstanceRef_dbSetTargetAutosarDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "AnyInstanceRef_dbSetTargetAutosarDataPrototype",
                  accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, 
                          new String[] {"AnyInstanceRef_TargetAutosarDataPrototype_ID"}));
            }
            // Parameter 1 is the referenced row's ID, parameter 2 is this row's ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetAutosarDataPrototype= true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetTargetAutosarDataPrototype(
      IAutosarDataPrototype targetAutosarDataPrototype) {
    // Reuses the setter's prepared statement and binds NULL.
    if (dbIsPersistent() && m_dbIsSetTargetAutosarDataPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
            "AnyInstanceRef_dbSetTargetAutosarDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "AnyInstanceRef_dbSetTargetAutosarDataPrototype",
                accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, 
                    new String[] {"AnyInstanceRef_TargetAutosarDataPrototype_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even without an update, so the next set writes the column.
    m_dbIsSetTargetAutosarDataPrototype = false;
  }
  
  protected void dbLoadTargetAutosarDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Loads this reference for all rows at once. Key 20 keeps its loaded flag apart from key
        // 19.
        if (recurse || !cache.isLoaded(dbGetType(), 20)) {
          List<String> dbLoadAttributesTargetAutosarDataPrototype = Arrays.asList(
              "category", "uuid", "shortName", 
              "direction", "serverArgumentImplPolicy");
          PreparedStatement query = accessor.getPreparedStatement(
              "AnyInstanceRef_dbLoadTargetAutosarDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "AnyInstanceRef_dbLoadTargetAutosarDataPrototype",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
                      "CMN2_AnyInstanceRef", "ID", 
                      "AnyInstanceRef_TargetAutosarDataPrototype_ID", 
                      dbLoadAttributesTargetAutosarDataPrototype.toArray(
                          new String[dbLoadAttributesTargetAutosarDataPrototype.size()])));
            }
            List<Pair<Long, IAutosarDataPrototype>> referencedIds = 
                new ArrayList<Pair<Long, IAutosarDataPrototype>>();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(
                m_tresosDB, query, dbLoadAttributesTargetAutosarDataPrototype, 
                recurse, referencedIds);
            // Cleared first so that a row without a target stays null.
            m_targetAutosarDataPrototype = null;
            boolean isDbClassLoadAnyInstanceRef = false;
            for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IAnyInstanceRef other = 
                  (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              // At most one class-wide load per pass. Ids still missing after it are skipped.
              if (other == null && !isDbClassLoadAnyInstanceRef) {
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true;
                other = 
                    (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof AnyInstanceRef) {
                ((AnyInstanceRef) other).m_targetAutosarDataPrototype = 
                    referencedId.getLast();
                ((AnyInstanceRef) other).m_dbIsSetTargetAutosarDataPrototype = true;
              }
            }
            // Not reached after a queued failure, so the next access runs the query again.
            cache.setLoaded(dbGetType(), 20);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveTargetAutosarDataPrototype(int ref) 
      throws TresosDBException {
    // Only a non-null target is written, and nothing runs if the column is already marked as
    // written.
    if (dbIsPersistent() && m_targetAutosarDataPrototype != null) {
      dbSetTargetAutosarDataPrototype(m_targetAutosarDataPrototype, ref);
    }
  }
  
  protected void setFlatInstanceDescriptorOfEcuExtractReference_(
      IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference) {
    setFlatInstanceDescriptorOfEcuExtractReference(flatInstanceDescriptorOfEcuExtractReference);
  }
}
