package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnyInstanceRef extends AbstractARObject
  implements IPersistentEntity,IAnyInstanceRef,IConstants,IModelElementNames
{
  private ISystem m_targetSystem = null;
  private ISwcBswMapping m_targetSwcBswMapping = null;
  private IModeDeclaration m_targetModeDeclaration = null;

  @Override
  public ISystem getTargetSystem()
    throws TresosDBException
  {
    dbLoadTargetSystem(false);
    checkTargetSystem();
    return m_targetSystem;
  }

  @Override
  public ISystem getValidTargetSystem()
    throws TresosDBException
  {
    // This throws instead of returning null when no target is set.
    if(!isTargetSystemValid())
      throw newInvalidQueryException("TargetSystem");
    return getTargetSystem();
  }

  @Override
  public boolean isTargetSystemValid()
    throws TresosDBException
  {
    dbLoadTargetSystem(false);
    checkTargetSystem();
    return (m_targetSystem!=null);
  }

  /**
   * A reference that is not set is allowed, so getTargetSystem may return null.
   */
  @Override
  public boolean isTargetSystemOptional()
  {
    return true;
  }

  private void checkTargetSystem()
    throws TresosDBException
  {
    // A target that was removed from the database while still held here is dropped by passing null
    // to the setter. Detached objects skip this check.
    if(dbIsPersistent() && m_targetSystem!=null && !m_targetSystem.dbIsPersistent())
      setTargetSystem(null);
  }

  /**
   * The value 3 is passed on as the ref argument, which this method does not read.
   */
  private void dbSetTargetSystem(ISystem targetSystem) throws TresosDBException {
    dbSetTargetSystem(targetSystem, 3);
  }

  private boolean m_dbIsSetTargetSystem = false;

  private void dbSetTargetSystem(ISystem targetSystem, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // check that other entity is persistent
        if(!targetSystem.dbIsPersistent())
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","targetSystem",getNearestIdentifiableAsPath(),"ISystem"));
        // change database values if it is allowed
        if(!m_dbIsSetTargetSystem) {
          long otherId = targetSystem.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSystem");
          try {
            if(query==null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSystem", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] { "AnyInstanceRef_TargetSystem_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is only set after a successful update. A failed update is queued, not
            // thrown, so the next call tries again.
            m_dbIsSetTargetSystem = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetTargetSystem(ISystem targetSystem) {
    if(dbIsPersistent() && m_dbIsSetTargetSystem) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // This reuses the setter's cached statement. Both must build the same UPDATE, with
        // parameter 1 as the target ID column and parameter 2 as this row's ID.
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSystem");
      try {
        if(query==null) {
          query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSystem", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] { "AnyInstanceRef_TargetSystem_ID" }));
        }
        // Writes SQL NULL into the column. The passed entity is not used; whatever value the
        // column holds is cleared.
        query.setNull(1,java.sql.Types.INTEGER);
        query.setLong(2,m_dbId);
        dbExecuteUpdate(query);
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
    // The flag is cleared even when this object is not persistent or the update failed. A later
    // set will then try to write again.
    m_dbIsSetTargetSystem = false;
  }

  protected void dbLoadTargetSystem(boolean recurse)
  {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Once the whole table has been loaded, plain reads return at once. Passing recurse=true
        // forces a reload.
        if(!recurse && cache.isLoaded(this.dbGetType(),35))
          return;
        // The same list feeds both the statement and the System loader, so the two must change
        // together. The statement is built only when none is cached under its name.
        List<String> dbLoadAttributesTargetSystem = Arrays.asList(
          new String[]{
            "category",
            "uuid",
            "shortName",
            "systemVersion",
            "ecuExtractVersion",
            "pncVectorOffset",
            "pncVectorLength",
            "containerIPduHeaderByteOrder"
      });
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetSystem");
      try {
        if(query==null) {
          query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetSystem", accessor.createSelectIdsFromJoin("SYS2_System", "ID",null,"CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetSystem_ID",dbLoadAttributesTargetSystem.toArray(new String[dbLoadAttributesTargetSystem.size()])));
        }
        List<Pair<Long,ISystem>> referencedIds = new ArrayList<Pair<Long,ISystem>>();
        // One query loads the target of every AnyInstanceRef row at once. Each pair holds the
        // referring row's ID and the loaded System, so this fills the cached siblings as well as
        // this object.
        lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesTargetSystem, recurse, referencedIds);
        // Cleared first so that this object ends with null when no row points from it to a System.
        m_targetSystem = null;
        boolean isDbClassLoadAnyInstanceRef = false;
        for(Pair<Long,ISystem> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(),id);
          if(other==null) {
            // Only the first cache miss triggers a bulk load of all AnyInstanceRef rows. A later
            // miss means the row is not of this class, and it is skipped.
            if(!isDbClassLoadAnyInstanceRef) {
              dbClassLoadAnyInstanceRef(m_tresosDB,false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(),id);
            }
          }
          // Cache entries of another IAnyInstanceRef implementation are left alone. The flag is
          // set so that a later save does not write the same value again.
          if(other instanceof AnyInstanceRef) {
            ((AnyInstanceRef)other).m_targetSystem = referencedId.getLast();
            ((AnyInstanceRef)other).m_dbIsSetTargetSystem = true;
          }
        }
        // This is reached only when the loader did not throw. After a queued error, the next call
        // retries instead of trusting a partial load. The key must match the one checked in
        // isLoaded above.
        cache.setLoaded(this.dbGetType(), 35);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      }
    }
  }

  /**
   * Only a non-null target is written, and nothing is written once the flag is set. A null target
   * leaves the column as it is.
   */
  protected void dbSaveTargetSystem(int ref)
    throws TresosDBException
  {
    if(dbIsPersistent()) {
      if (m_targetSystem != null) {
        dbSetTargetSystem(m_targetSystem,ref);
      }
    }
  }

  protected void setTargetSwcBswMapping_(ISwcBswMapping targetSwcBswMapping)
  {
    setTargetSwcBswMapping(targetSwcBswMapping);
  }

  /**
   * The cast requires the stored value to be a SwcBswMapping; any other ISwcBswMapping
   * implementation raises a ClassCastException. No throws clause is needed, so TresosDBException
   * from the check still propagates unchecked.
   */
  protected SwcBswMapping getTargetSwcBswMapping_()
  {
    dbLoadTargetSwcBswMapping(false);
    checkTargetSwcBswMapping();
    return (SwcBswMapping)m_targetSwcBswMapping;
  }

  @Override
  public void setTargetSwcBswMapping(ISwcBswMapping targetSwcBswMapping)
    throws TresosDBException
  {
    // The column is loaded first so that the identity check and the unset see the stored value,
    // not a stale field.
    dbLoadTargetSwcBswMapping(false);
    if(m_targetSwcBswMapping==targetSwcBswMapping)
      return;
    checkSetTargetSwcBswMapping(targetSwcBswMapping);
    // The old value is unset before the new one is assigned. This clears the write flag, so the
    // following set actually updates the column. If the new value is null, the column simply stays
    // NULL.
    if (m_targetSwcBswMapping!=null) {
      dbUnsetTargetSwcBswMapping(m_targetSwcBswMapping);
    }
    m_targetSwcBswMapping = targetSwcBswMapping;
    if (m_targetSwcBswMapping!=null) {
      dbSetTargetSwcBswMapping(m_targetSwcBswMapping);
    }
  }

  private void checkSetTargetSwcBswMapping(ISwcBswMapping targetSwcBswMapping)
    throws TresosDBException
  {
    if(targetSwcBswMapping==null)
      return;
    // A reference may cross objects only within one TresosDB. A null target, or a side with no
    // database, passes this check.
    if(dbGetTresosDB()!=null && targetSwcBswMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=targetSwcBswMapping.dbGetTresosDB())
      throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllTargetSwcBswMapping()
    throws TresosDBException
  {
    setTargetSwcBswMapping(null);
  }

  @Override
  public ISwcBswMapping getTargetSwcBswMapping()
    throws TresosDBException
  {
    dbLoadTargetSwcBswMapping(false);
    checkTargetSwcBswMapping();
    return m_targetSwcBswMapping;
  }

  @Override
  public ISwcBswMapping getValidTargetSwcBswMapping()
    throws TresosDBException
  {
    if(!isTargetSwcBswMappingValid())
      throw newInvalidQueryException("TargetSwcBswMapping");
    return getTargetSwcBswMapping();
  }

  @Override
  public boolean isTargetSwcBswMappingValid()
    throws TresosDBException
  {
    dbLoadTargetSwcBswMapping(false);
    checkTargetSwcBswMapping();
    // This is false when no mapping is set or when it was dropped by the check above.
    return (m_targetSwcBswMapping!=null);
  }

  @Override
  public boolean isTargetSwcBswMappingOptional()
  {
    return true;
  }

  /**
   * A persistent owner must not keep a mapping that is no longer persistent. The setter unsets the
   * column and stores null.
   */
  private void checkTargetSwcBswMapping()
    throws TresosDBException
  {
    if(dbIsPersistent() && m_targetSwcBswMapping!=null && !m_targetSwcBswMapping.dbIsPersistent())
      setTargetSwcBswMapping(null);
  }

  private void dbSetTargetSwcBswMapping(ISwcBswMapping targetSwcBswMapping) throws TresosDBException {
    dbSetTargetSwcBswMapping(targetSwcBswMapping, 3);
  }

  private boolean m_dbIsSetTargetSwcBswMapping = false;

  private void dbSetTargetSwcBswMapping(ISwcBswMapping targetSwcBswMapping, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // check that other entity is persistent
        if(!targetSwcBswMapping.dbIsPersistent())
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","targetSwcBswMapping",getNearestIdentifiableAsPath(),"ISwcBswMapping"));
        // change database values if it is allowed
        if(!m_dbIsSetTargetSwcBswMapping) {
          long otherId = targetSwcBswMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSwcBswMapping");
          try {
            if(query==null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSwcBswMapping", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] { "AnyInstanceRef_TargetSwcBswMapping_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetSwcBswMapping = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetTargetSwcBswMapping(ISwcBswMapping targetSwcBswMapping) {
    if(dbIsPersistent() && m_dbIsSetTargetSwcBswMapping) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // This reuses the setter's cached statement. Both must build the same UPDATE, with the
        // target ID first and this row's ID second.
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSwcBswMapping");
      try {
        if(query==null) {
          query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSwcBswMapping", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] { "AnyInstanceRef_TargetSwcBswMapping_ID" }));
        }
        query.setNull(1,java.sql.Types.INTEGER);
        query.setLong(2,m_dbId);
        dbExecuteUpdate(query);
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
    // The flag is cleared even without a database write, so the next set writes again.
    m_dbIsSetTargetSwcBswMapping = false;
  }

  protected void dbLoadTargetSwcBswMapping(boolean recurse)
  {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // This key is separate from the System one, so each reference kind is loaded once on its
        // own.
        if(!recurse && cache.isLoaded(this.dbGetType(),36))
          return;
        List<String> dbLoadAttributesTargetSwcBswMapping = Arrays.asList(
          new String[]{
            "category",
            "uuid",
            "shortName"
      });
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetSwcBswMapping");
      try {
        if(query==null) {
          query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetSwcBswMapping", accessor.createSelectIdsFromJoin("CMN2_SwcBswMapping", "ID",null,"CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetSwcBswMapping_ID",dbLoadAttributesTargetSwcBswMapping.toArray(new String[dbLoadAttributesTargetSwcBswMapping.size()])));
        }
        List<Pair<Long,ISwcBswMapping>> referencedIds = new ArrayList<Pair<Long,ISwcBswMapping>>();
        SwcBswMapping.dbClassLoadSwcBswMapping(m_tresosDB, query, dbLoadAttributesTargetSwcBswMapping, recurse, referencedIds);
        // Cleared first so that this object ends with null when no row points from it to a
        // mapping.
        m_targetSwcBswMapping = null;
        boolean isDbClassLoadAnyInstanceRef = false;
        for(Pair<Long,ISwcBswMapping> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(),id);
          if(other==null) {
            if(!isDbClassLoadAnyInstanceRef) {
              dbClassLoadAnyInstanceRef(m_tresosDB,false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(),id);
            }
          }
          if(other instanceof AnyInstanceRef) {
            ((AnyInstanceRef)other).m_targetSwcBswMapping = referencedId.getLast();
            ((AnyInstanceRef)other).m_dbIsSetTargetSwcBswMapping = true;
          }
        }
        cache.setLoaded(this.dbGetType(), 36);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      }
    }
  }

  protected void dbSaveTargetSwcBswMapping(int ref)
    throws TresosDBException
  {
    if(dbIsPersistent()) {
      if (m_targetSwcBswMapping != null) {
        dbSetTargetSwcBswMapping(m_targetSwcBswMapping,ref);
      }
    }
  }

  protected void setTargetModeDeclaration_(IModeDeclaration targetModeDeclaration)
  {
    setTargetModeDeclaration(targetModeDeclaration);
  }

  /**
   * The cast requires a ModeDeclaration; any other IModeDeclaration implementation raises a
   * ClassCastException.
   */
  protected ModeDeclaration getTargetModeDeclaration_()
  {
    dbLoadTargetModeDeclaration(false);
    checkTargetModeDeclaration();
    return (ModeDeclaration)m_targetModeDeclaration;
  }

  @Override
  public void setTargetModeDeclaration(IModeDeclaration targetModeDeclaration)
    throws TresosDBException
  {
    // The column is loaded first so that the identity check and the unset see the stored value,
    // not a stale field.
    dbLoadTargetModeDeclaration(false);
    if(m_targetModeDeclaration==targetModeDeclaration)
      return;
    checkSetTargetModeDeclaration(targetModeDeclaration);
    // The old value is unset before the new one is assigned, which clears the flag so the new
    // value is written.
    if (m_targetModeDeclaration!=null) {
      dbUnsetTargetModeDeclaration(m_targetModeDeclaration);
    }
    m_targetModeDeclaration = targetModeDeclaration;
    if (m_targetModeDeclaration!=null) {
      dbSetTargetModeDeclaration(m_targetModeDeclaration);
    }
  }

  private void checkSetTargetModeDeclaration(IModeDeclaration targetModeDeclaration)
    throws TresosDBException
  {
    if(targetModeDeclaration==null)
      return;
    // A reference may cross objects only within one TresosDB. A null target, or a side with no
    // database, passes this check.
    if(dbGetTresosDB()!=null && targetModeDeclaration.dbGetTresosDB()!=null && dbGetTresosDB()!=targetModeDeclaration.dbGetTresosDB())
      throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllTargetModeDeclaration()
    throws TresosDBException
  {
    setTargetModeDeclaration(null);
  }

  @Override
  public IModeDeclaration getTargetModeDeclaration()
    throws TresosDBException
  {
    dbLoadTargetModeDeclaration(false);
    checkTargetModeDeclaration();
    return m_targetModeDeclaration;
  }

  @Override
  public IModeDeclaration getValidTargetModeDeclaration()
    throws TresosDBException
  {
    if(!isTargetModeDeclarationValid())
      throw newInvalidQueryException("TargetModeDeclaration");
    return getTargetModeDeclaration();
  }

  @Override
  public boolean isTargetModeDeclarationValid()
    throws TresosDBException
  {
    dbLoadTargetModeDeclaration(false);
    checkTargetModeDeclaration();
    return (m_targetModeDeclaration!=null);
  }

  @Override
  public boolean isTargetModeDeclarationOptional()
  {
    return true;
  }

  private void checkTargetModeDeclaration()
    throws TresosDBException
  {
    // A persistent owner drops a mode declaration that is no longer persistent, and the setter
    // writes NULL to the column.
    if(dbIsPersistent() && m_targetModeDeclaration!=null && !m_targetModeDeclaration.dbIsPersistent())
      setTargetModeDeclaration(null);
  }

  private void dbSetTargetModeDeclaration(IModeDeclaration targetModeDeclaration) throws TresosDBException {
    dbSetTargetModeDeclaration(targetModeDeclaration, 3);
  }

  private boolean m_dbIsSetTargetModeDeclaration = false;

  private void dbSetTargetModeDeclaration(IModeDeclaration targetModeDeclaration, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // check that other entity is persistent
        if(!targetModeDeclaration.dbIsPersistent())
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","targetModeDeclaration",getNearestIdentifiableAsPath(),"IModeDeclaration"));
        // change database values if it is allowed
        if(!m_dbIsSetTargetModeDeclaration) {
          long otherId = targetModeDeclaration.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclaration");
          try {
            if(query==null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclaration", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] { "AnyInstanceRef_TargetModeDeclaration_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetModeDeclaration = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

}
