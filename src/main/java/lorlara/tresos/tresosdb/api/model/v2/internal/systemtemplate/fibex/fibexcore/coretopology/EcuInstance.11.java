package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames
{
  private IDoIpConfig m_doIpConfig = null;
  private IEthTcpIpProps m_tcpIpProps = null;
  private IEthTcpIpIcmpProps m_tcpIpIcmpProps = null;

  /** Checks if the passed IDoIpConfig may be assigned to the 'DoIpConfig' reference. */
  private void checkSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
  {
    if(doIpConfig == null)
    {
      return;
    }

    // A DoIpConfig that belongs to a TresosDB but has no parent is a root entity and is rejected.
    // A detached DoIpConfig without a parent passes.
    IClassEntity parent = ((IClassEntity)doIpConfig).modelGetParent();
    if(doIpConfig.dbGetTresosDB() != null && parent == null)
    {
      // add root entity as child is not allowed
      throw new TresosDBException(
          3,
          "Cannot add root entity as child");
    }
    // Compared only when both sides belong to a TresosDB. A detached entity on either side passes
    // this check.
    if (dbGetTresosDB() != null && doIpConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != doIpConfig.dbGetTresosDB())
    {
      // cross-database references are not allowed
      throw new TresosDBException(
          3,
          "Cannot add reference to entity in another TresosDB");
    }

    if(doIpConfig instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) doIpConfig);
    }
  }

  /** Clears all references to any IDoIpConfig. */
  protected void unsetAllDoIpConfig() throws TresosDBException
  {
    setDoIpConfig(null);
  }

  /** Returns the setted 'DoIpConfig' reference. */
  @Override
  public IDoIpConfig getDoIpConfig() throws TresosDBException
  {
    dbLoadDoIpConfig(false);
    return m_doIpConfig;
  }

  /** Returns the setted 'DoIpConfig' reference if it exists, throw an exception otherwise. */
  @Override
  public IDoIpConfig getValidDoIpConfig() throws TresosDBException
  {
    if(!isDoIpConfigValid())
    {
      // getDoIpConfig returns null when nothing is set. This variant throws instead.
      throw newInvalidQueryException("DoIpConfig");
    }
    return getDoIpConfig();
  }

  /** Checks if a 'DoIpConfig' reference is setted. */
  @Override
  public boolean isDoIpConfigValid() throws TresosDBException
  {
    dbLoadDoIpConfig(false);
    return m_doIpConfig != null;
  }

  /** Checks if the 'DoIpConfig' association is optional. This will usually be <code>true</code>. */
  @Override
  public boolean isDoIpConfigOptional()
  {
    return true;
  }

  /** Sets the specified IDoIpConfig as 'DoIpConfig' reference. */
  private void dbSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
  {
    // Uses reference handling mode 3. In this method only mode 2 changes behavior.
    dbSetDoIpConfig(doIpConfig, 3);
  }

  /** Sets the specified IDoIpConfig as 'DoIpConfig' reference with the specified reference handling mode. */
  private void dbSetDoIpConfig(IDoIpConfig doIpConfig, int ref) throws TresosDBException
  {
    // Nothing is written while this ECU is not persistent. dbSaveDoIpConfig writes the reference
    // once it is.
    if(dbIsPersistent())
    {
      // A DoIpConfig target that is not yet persistent is saved first so it has an ID. Mode 2 also
      // re-saves a target that is already persistent.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save the entity if it isn't persistent yet
        if(!doIpConfig.dbIsPersistent())
        {
          ((IPersistentEntity)doIpConfig).dbSave(m_tresosDB, ref);
        } else if(ref == 2)
        {
          ((IPersistentEntity)doIpConfig).dbSave(m_tresosDB, ref);
        }

        // The foreign key lives on the DoIpConfig side. The update writes this ECU's ID into the
        // DoIpConfig_EcuInstance_ID column of the DoIpConfig row. Parameter 1 is the ECU ID and
        // parameter 2 is the target row ID, which is the reverse of the TcpIpProps update.
        long otherId = doIpConfig.dbGetId();
        // create or get the prepared statement
        PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetDoIpConfig"); //$NON-NLS-1$
        try
        {
          if(query == null)
          {
            query = accessor.createPreparedStatement("EcuInstance_dbSetDoIpConfig", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SYS2_DoIpConfig",
                      "ID", null, new String[] { "DoIpConfig_EcuInstance_ID" }));
          }

          // set the parameters and execute
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e)
        {
          // Errors are queued on the TresosDB instead of thrown. The caller continues as if the
          // write succeeded.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Loads the attributes of 'DoIpConfig' references.
   */
  protected void dbLoadDoIpConfig(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // The loaded flag is kept per entity type, not per instance. One query fills m_doIpConfig
        // on every cached EcuInstance, and later calls on other instances skip the database.
        // Passing recurse reloads regardless.
        if(recurse || !cache.isLoaded(dbGetType(), 13))
        {
          List<String> dbLoadAttributesDoIpConfig = Arrays.asList(new String[] { });

          // get or create the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadDoIpConfig"); //$NON-NLS-1$
          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("EcuInstance_dbLoadDoIpConfig", //$NON-NLS-1$
                  accessor.createSelectRow(
                      "SYS2_DoIpConfig",
              "ID", null, "DoIpConfig_EcuInstance_ID", dbLoadAttributesDoIpConfig.toArray(new String[dbLoadAttributesDoIpConfig.size()])));
            }

            // Each pair holds the owning EcuInstance ID and the loaded DoIpConfig. The ID is
            // resolved through the cache for this entity type.
            List<Pair<Long, IDoIpConfig>> referencedIds = new ArrayList<>();
            DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, query, dbLoadAttributesDoIpConfig, recurse, referencedIds);

            // Only this instance is reset. Other cached instances keep their value unless the
            // query returns a row for them.
            m_doIpConfig = null;
            // find the loaded entities in the cache and assign them as 'DoIpConfig' references
            boolean isDbClassLoadEcuInstance = false;
            for(Pair<Long, IDoIpConfig> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              // If the owning ECU is not cached, all ECU instances are loaded at most once per
              // pass. An ID still missing afterwards is skipped, and no reference is assigned for
              // it.
              if(other == null && !isDbClassLoadEcuInstance)
              {
                 dbClassLoadEcuInstance(m_tresosDB, false);
                 isDbClassLoadEcuInstance = true;
                 other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof EcuInstance)
              {
                ((EcuInstance)other).m_doIpConfig = referencedId.getLast();
              }
            }

            // Reached only on success. After a queued error the flag stays unset, so the next
            // access queries again.
            cache.setLoaded(dbGetType(), 13);
            // On set, a DoIpConfig is checked as a short-name child, so short-name lookups cached
            // before the load are dropped.
            clearShortNameCache();
          } catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /** Saves the attributes of 'DoIpConfig' references with the specified reference handling mode. */
  protected void dbSaveDoIpConfig(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_doIpConfig != null)
    {
      dbSetDoIpConfig(m_doIpConfig, ref);
    }
  }


  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference. */
  protected void setTcpIpProps_(IEthTcpIpProps tcpIpProps)
  {
    setTcpIpProps(tcpIpProps);
  }

  /** Returns the setted 'TcpIpProps' reference. */
  protected EthTcpIpProps getTcpIpProps_()
  {
    dbLoadTcpIpProps(false);
    checkTcpIpProps();

    // The cast fails for any IEthTcpIpProps implementation other than EthTcpIpProps.
    return (EthTcpIpProps)m_tcpIpProps;
  }

  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference. */
  @Override
  public void setTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException
  {
    // Loads first so m_tcpIpProps holds the stored reference. Without that, an existing column
    // value would not be unset before the new one is written.
    dbLoadTcpIpProps(false);

    // Identity comparison. Passing the current target again skips the checks and all database
    // writes.
    if(m_tcpIpProps == tcpIpProps)
      return; // nothing to do

    checkSetTcpIpProps(tcpIpProps);

    // The order matters. Unsetting clears m_dbIsSetTcpIpProps, which is what lets dbSetTcpIpProps
    // write the new ID.
    if(m_tcpIpProps != null)
    {
      // unset the current 'TcpIpProps' reference
      dbUnsetTcpIpProps(m_tcpIpProps);
    }

    m_tcpIpProps = tcpIpProps;
    if(m_tcpIpProps != null)
    {
      // set the new 'TcpIpProps' reference
      dbSetTcpIpProps(m_tcpIpProps);
    }
  }

  /** Checks if the passed IEthTcpIpProps may be assigned to the 'TcpIpProps' reference. */
  private void checkSetTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException
  {
    if(tcpIpProps == null)
    {
      return;
    }

    // The same cross-database rule as for DoIpConfig. There is no root or short-name check for
    // this reference.
    if (dbGetTresosDB() != null && tcpIpProps.dbGetTresosDB() != null
        && dbGetTresosDB() != tcpIpProps.dbGetTresosDB())
    {
      // cross-database references are not allowed
      throw new TresosDBException(
          3,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  /** Clears all references to any IEthTcpIpProps. */
  protected void unsetAllTcpIpProps() throws TresosDBException
  {
    setTcpIpProps(null);
  }

  /** Returns the setted 'TcpIpProps' reference. */
  @Override
  public IEthTcpIpProps getTcpIpProps() throws TresosDBException
  {
    dbLoadTcpIpProps(false);
    checkTcpIpProps();

    return m_tcpIpProps;
  }

  /** Returns the setted 'TcpIpProps' reference if it exists, throw an exception otherwise. */
  @Override
  public IEthTcpIpProps getValidTcpIpProps() throws TresosDBException
  {
    if(!isTcpIpPropsValid())
    {
      throw newInvalidQueryException("TcpIpProps");
    }
    return getTcpIpProps();
  }

  /** Checks if a 'TcpIpProps' reference is setted. */
  @Override
  public boolean isTcpIpPropsValid() throws TresosDBException
  {
    dbLoadTcpIpProps(false);
    checkTcpIpProps();

    return m_tcpIpProps != null;
  }

  /** Checks if the 'TcpIpProps' association is optional. This will usually be <code>true</code>. */
  @Override
  public boolean isTcpIpPropsOptional()
  {
    return true;
  }

  /** Drops the 'TcpIpProps' reference if the referenced entity is no longer persistent. */
  private void checkTcpIpProps() throws TresosDBException
  {
    // setTcpIpProps(null) clears the in-memory field and writes NULL to the column. It does not
    // call back into this check, so there is no recursion.
    if(dbIsPersistent() && m_tcpIpProps != null && !m_tcpIpProps.dbIsPersistent())
    {
      setTcpIpProps(null);
    }
  }

  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference. */
  private void dbSetTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException
  {
    dbSetTcpIpProps(tcpIpProps, 3);
  }

  /**
   * Tracks whether the EcuInstance_TcpIpProps_ID column of this row currently holds a value,
   * either written here or found by a load. While it is true, dbSetTcpIpProps writes nothing, so a
   * different target is stored only after dbUnsetTcpIpProps has cleared the flag.
   */
  private boolean m_dbIsSetTcpIpProps = false;

  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference with the specified reference handling mode. */
  private void dbSetTcpIpProps(IEthTcpIpProps tcpIpProps, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

        // Unlike DoIpConfig, a TcpIpProps target is never saved here. It must already be
        // persistent because only its ID is stored.
        if(!tcpIpProps.dbIsPersistent())
        {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "tcpIpProps", getNearestIdentifiableAsPath(), "IEthTcpIpProps"));
        }

        // only 1:1/n:1 reference -> update is enough
        if(!m_dbIsSetTcpIpProps)
        {
          // The foreign key lives in this ECU's row. Parameter 1 is the target ID written to
          // EcuInstance_TcpIpProps_ID, and parameter 2 selects this ECU's row.
          long otherId = tcpIpProps.dbGetId();
          // create or get the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpProps"); //$NON-NLS-1$

          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpProps", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SYS2_EcuInstance",
                      "ID", null, new String[] { "EcuInstance_TcpIpProps_ID" }));
            }

            // set the parameters and execute
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);

            // Set only after the update ran. If the update fails the flag stays false, so a later
            // dbSaveTcpIpProps tries again.
            m_dbIsSetTcpIpProps = true;

          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /** Unset existing 'TcpIpProps' reference (if existing). */
  private void dbUnsetTcpIpProps(IEthTcpIpProps tcpIpProps)
  {
    // Writes NULL only when a value is known to be stored. The flag is cleared afterwards in every
    // case, including when this ECU is not persistent or the update failed.
    if(dbIsPersistent() && m_dbIsSetTcpIpProps)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // create or get the prepared statement
        PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpProps"); //$NON-NLS-1$
              // Parameter 1 is set to NULL with type 4 (java.sql.Types.INTEGER). Parameter 2
              // selects this ECU's row.
              try
              {
                if(query == null)
                {
                  // Shares the statement key with dbSetTcpIpProps, so both must build the same
                  // UPDATE. Whichever runs first creates it and the other reuses it.
                  query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpProps", //$NON-NLS-1$
            accessor.createUpdateRow(
                "SYS2_EcuInstance",
                "ID", null, new String[] { "EcuInstance_TcpIpProps_ID" }));
                }

                // set the parameters and execute
                query.setNull(1, 4);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);

              } catch (SQLException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              } catch (TresosDBException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
      }
    }

    m_dbIsSetTcpIpProps = false;
  }


  /**
   * Loads the attributes of 'TcpIpProps' references.
   */
  protected void dbLoadTcpIpProps(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if(recurse || !cache.isLoaded(dbGetType(), 14))
        {
          // The TcpIpProps rows are loaded with category, uuid and shortName. The DoIpConfig load
          // requests no extra attributes.
          List<String> dbLoadAttributesTcpIpProps = Arrays.asList(new String[] { "category", "uuid", "shortName" });

          // get or create the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadTcpIpProps"); //$NON-NLS-1$
          try
          {
            if(query == null)
            {
              // Joins SYS2_EthTcpIpProps to SYS2_EcuInstance over EcuInstance_TcpIpProps_ID. The
              // first value of each pair is the owning ECU ID.
              query = accessor.createPreparedStatement("EcuInstance_dbLoadTcpIpProps", //$NON-NLS-1$
                  accessor.createSelectIdsFromJoin("SYS2_EthTcpIpProps",
                      "ID", 
                      null, 
                      "SYS2_EcuInstance", 
                      "ID", 
                      "EcuInstance_TcpIpProps_ID", 
                      dbLoadAttributesTcpIpProps.toArray(new String[dbLoadAttributesTcpIpProps.size()])));
            }

            List<Pair<Long, IEthTcpIpProps>> referencedIds = new ArrayList<>();
            EthTcpIpProps.dbClassLoadEthTcpIpProps(m_tresosDB, query, dbLoadAttributesTcpIpProps, recurse, referencedIds);

            m_tcpIpProps = null;
            // find the loaded entities in the cache and assign them as 'TcpIpProps' references
            boolean isDbClassLoadEcuInstance = false;
            for(Pair<Long, IEthTcpIpProps> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              if(other == null && !isDbClassLoadEcuInstance)
              {
                 dbClassLoadEcuInstance(m_tresosDB, false);
                 isDbClassLoadEcuInstance = true;
                 other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof EcuInstance)
              {
                ((EcuInstance)other).m_tcpIpProps = referencedId.getLast();
                ((EcuInstance)other).m_dbIsSetTcpIpProps = true;
              }
            }

            cache.setLoaded(dbGetType(), 14);
          } catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /** Saves the attributes of 'TcpIpProps' references with the specified reference handling mode. */
  protected void dbSaveTcpIpProps(int ref) throws TresosDBException
  {
    // Writes only when a target is held. It writes nothing while m_dbIsSetTcpIpProps is already
    // true.
    if(dbIsPersistent() && m_tcpIpProps != null)
    {
      dbSetTcpIpProps(m_tcpIpProps, ref);
    }
  }


  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference. */
  protected void setTcpIpIcmpProps_(IEthTcpIpIcmpProps tcpIpIcmpProps)
  {
    setTcpIpIcmpProps(tcpIpIcmpProps);
  }

  /** Returns the setted 'TcpIpIcmpProps' reference. */
  protected EthTcpIpIcmpProps getTcpIpIcmpProps_()
  {
    dbLoadTcpIpIcmpProps(false);
    checkTcpIpIcmpProps();

    return (EthTcpIpIcmpProps)m_tcpIpIcmpProps;
  }

  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference. */
  @Override
  public void setTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException
  {
    dbLoadTcpIpIcmpProps(false);

    if(m_tcpIpIcmpProps == tcpIpIcmpProps)
      return; // nothing to do

    checkSetTcpIpIcmpProps(tcpIpIcmpProps);

    // Unsetting must come before assignment so the new ID is written, as for TcpIpProps.
    if(m_tcpIpIcmpProps != null)
    {
      // unset the current 'TcpIpIcmpProps' reference
      dbUnsetTcpIpIcmpProps(m_tcpIpIcmpProps);
    }

    m_tcpIpIcmpProps = tcpIpIcmpProps;
    if(m_tcpIpIcmpProps != null)
    {
      // set the new 'TcpIpIcmpProps' reference
      dbSetTcpIpIcmpProps(m_tcpIpIcmpProps);
    }
  }

  /** Checks if the passed IEthTcpIpIcmpProps may be assigned to the 'TcpIpIcmpProps' reference. */
  private void checkSetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException
  {
    if(tcpIpIcmpProps == null)
    {
      return;
    }

    if (dbGetTresosDB() != null && tcpIpIcmpProps.dbGetTresosDB() != null
        && dbGetTresosDB() != tcpIpIcmpProps.dbGetTresosDB())
    {
      // cross-database references are not allowed
      throw new TresosDBException(
          3,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  /** Clears all references to any IEthTcpIpIcmpProps. */
  protected void unsetAllTcpIpIcmpProps() throws TresosDBException
  {
    setTcpIpIcmpProps(null);
  }

  /** Returns the setted 'TcpIpIcmpProps' reference. */
  @Override
  public IEthTcpIpIcmpProps getTcpIpIcmpProps() throws TresosDBException
  {
    dbLoadTcpIpIcmpProps(false);
    checkTcpIpIcmpProps();

    return m_tcpIpIcmpProps;
  }

  /** Returns the setted 'TcpIpIcmpProps' reference if it exists, throw an exception otherwise. */
  @Override
  public IEthTcpIpIcmpProps getValidTcpIpIcmpProps() throws TresosDBException
  {
    if(!isTcpIpIcmpPropsValid())
    {
      throw newInvalidQueryException("TcpIpIcmpProps");
    }
    return getTcpIpIcmpProps();
  }

  /** Checks if a 'TcpIpIcmpProps' reference is setted. */
  @Override
  public boolean isTcpIpIcmpPropsValid() throws TresosDBException
  {
    dbLoadTcpIpIcmpProps(false);
    checkTcpIpIcmpProps();

    return m_tcpIpIcmpProps != null;
  }

  /** Checks if the 'TcpIpIcmpProps' association is optional. This will usually be <code>true</code>. */
  @Override
  public boolean isTcpIpIcmpPropsOptional()
  {
    return true;
  }

  /** Drops the 'TcpIpIcmpProps' reference if the referenced entity is no longer persistent. */
  private void checkTcpIpIcmpProps() throws TresosDBException
  {
    // Drops a target that is no longer persistent and writes NULL to the column.
    if(dbIsPersistent() && m_tcpIpIcmpProps != null && !m_tcpIpIcmpProps.dbIsPersistent())
    {
      setTcpIpIcmpProps(null);
    }
  }

  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference. */
  private void dbSetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException
  {
    dbSetTcpIpIcmpProps(tcpIpIcmpProps, 3);
  }

  /**
   * Same role as m_dbIsSetTcpIpProps, for the EcuInstance_TcpIpIcmpProps_ID column.
   */
  private boolean m_dbIsSetTcpIpIcmpProps = false;

  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference with the specified reference handling mode. */
  private void dbSetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

        // The target must already be persistent. It is never saved here.
        if(!tcpIpIcmpProps.dbIsPersistent())
        {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "tcpIpIcmpProps", getNearestIdentifiableAsPath(), "IEthTcpIpIcmpProps"));
        }

        // only 1:1/n:1 reference -> update is enough
        if(!m_dbIsSetTcpIpIcmpProps)
        {
          long otherId = tcpIpIcmpProps.dbGetId();
          // create or get the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps"); //$NON-NLS-1$

          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SYS2_EcuInstance",
                      "ID", null, new String[] { "EcuInstance_TcpIpIcmpProps_ID" }));
            }

            // set the parameters and execute
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);

            // Stays false if the update fails, so a later save retries.
            m_dbIsSetTcpIpIcmpProps = true;

          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

}
