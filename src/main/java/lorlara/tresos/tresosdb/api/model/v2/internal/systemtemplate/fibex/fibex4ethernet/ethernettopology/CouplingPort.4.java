package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames {

  /**
   * Verknuepfung mit m_VlanMembership
   */
  private LinkedHashSet<IVlanMembership> m_vlanMemberships = null;

  /**
   * Verknuepfung mit m_DefaultVlan
   */
  private IEthernetPhysicalChannel m_defaultVlan = null;

  /**
   * Verknuepfung mit m_CouplingElement
   */
  private ICouplingElement m_couplingElement = null;

  @Override
public Set<? extends IVlanMembership> getVlanMemberships() throws TresosDBException {
		dbLoadVlanMembership(false);
		return Collections.unmodifiableSet(m_vlanMemberships);
	}

  @Override
public boolean isVlanMembershipOptional() {
    return true;
	}

  private void dbSetVlanMembership(IVlanMembership vlanMembership) throws TresosDBException {
    dbSetVlanMembership(vlanMembership, 3);
	}

  /**
   * Holds the memberships whose VlanMembership_CouplingPort_ID row already points at this port. It
   * stops repeated UPDATEs, and unset writes NULL only for entries listed here.
   */
  private HashSet<IVlanMembership> m_dbIsSetVlanMemberships = new HashSet<IVlanMembership>(4);

  private void dbSetVlanMembership(IVlanMembership vlanMembership, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Statement creation, cache lookups and updates share the accessor lock so they do not
      // interleave with other entities using the same accessor.
      synchronized (accessor) {
        // An unsaved membership is saved first so it has an id to write. With ref 2 it is saved
        // again even when already persistent.
        if (vlanMembership.dbIsPersistent() == false) {
          ((IPersistentEntity)vlanMembership).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity)vlanMembership).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetVlanMemberships.contains(vlanMembership)) {
          long otherId = vlanMembership.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetVlanMembership");
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetVlanMembership", accessor.createUpdateRow("SYS2_VlanMembership", "ID", null, new String[]{"VlanMembership_CouplingPort_ID"}));
            }
            // The column value (this port's id) is bound first and the row key (membership id)
            // second. The foreign key lives on the membership row.
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Tracking is recorded only after the UPDATE succeeds, so a failed write is tried
            // again on the next save. Errors are queued, not thrown.
            m_dbIsSetVlanMemberships.add(vlanMembership);
          } catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetVlanMembership(IVlanMembership vlanMembership) {
    if (dbIsPersistent()) {
      if (vlanMembership.dbIsPersistent() && m_dbIsSetVlanMemberships.contains(vlanMembership)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          long otherId = vlanMembership.dbGetId();
          // Shares the statement name with dbSetVlanMembership because both run the same UPDATE,
          // with NULL bound as the value here.
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetVlanMembership");
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetVlanMembership", accessor.createUpdateRow("SYS2_VlanMembership", "ID", null, new String[]{"VlanMembership_CouplingPort_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Tracking is cleared even when nothing was written, so a later set on a persistent port
    // writes the row again.
    m_dbIsSetVlanMemberships.remove(vlanMembership);
  }

  
	protected void dbLoadVlanMembership(boolean recurse) {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // flag 1 marks the VLAN memberships of all coupling ports as loaded
        if (cache.isLoaded(this.dbGetType(), 1)) {
          if (!recurse) {
            if (m_vlanMemberships == null) {
              m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
            }
            return;
          }
          // With recurse the cached set is dropped and rebuilt from the database. Without it, a
          // loaded flag means the set is already filled, or the port has no rows.
          m_vlanMemberships = null;
        }
        List<String> dbLoadAttributesVlanMembership = Arrays.asList("defaultPriority", "sendActivity");
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadVlanMembership");
        try { 
          if (query == null) {
    		    query = accessor.createPreparedStatement("CouplingPort_dbLoadVlanMembership", accessor.createSelectRow("SYS2_VlanMembership", "ID", null, "VlanMembership_CouplingPort_ID", dbLoadAttributesVlanMembership.toArray(new String[dbLoadAttributesVlanMembership.size()])));
          }
          List<Pair<Long, IVlanMembership>> referencedIds = new ArrayList<Pair<Long, IVlanMembership>>();
          // One query returns the memberships of every coupling port. Each pair holds the owning
          // port id first and the membership second.
          VlanMembership.dbClassLoadVlanMembership(m_tresosDB, query, dbLoadAttributesVlanMembership, recurse, referencedIds);
          boolean isDbClassLoadCouplingPort = false;
          for (Pair<Long, IVlanMembership> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
            // Only the first miss triggers loading all coupling ports into the cache, so one query
            // covers every later miss. If a port is still absent after that, its entries are
            // skipped.
            if (other == null && !isDbClassLoadCouplingPort) {
              dbClassLoadCouplingPort(m_tresosDB, false);
              isDbClassLoadCouplingPort = true;
              other = (ICouplingPort) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof CouplingPort) {
              if (((CouplingPort)other).m_vlanMemberships == null) {
                ((CouplingPort)other).m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
              }
              ((CouplingPort)other).m_vlanMemberships.add(referencedId.getLast());
              ((CouplingPort)other).m_dbIsSetVlanMemberships.add(referencedId.getLast());
            }
          }
          cache.setLoaded(this.dbGetType(), 1);
          clearShortNameCache();
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set even when this port is not persistent or the load failed, so
    // getVlanMemberships never wraps null.
    synchronized (this) {
      if (m_vlanMemberships == null) {
        m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
      }
    }
	}
	
	protected void dbSaveVlanMembership(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  	  // A null set means nothing was loaded or added. It becomes empty, and there is nothing to
  	  // write.
  	  if (m_vlanMemberships != null) {
        for (IVlanMembership o : m_vlanMemberships) {
      	  dbSetVlanMembership(o, ref);
        }
  	  }
  	  else {
  	    m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
  	  }
	  }
	}

  
	protected void setDefaultVlan_(IEthernetPhysicalChannel defaultVlan) {
    setDefaultVlan(defaultVlan);
  }

  protected EthernetPhysicalChannel getDefaultVlan_() {
		dbLoadDefaultVlan(false);
    checkDefaultVlan();
		return (EthernetPhysicalChannel) m_defaultVlan;
	}
  
  @Override
public void setDefaultVlan(IEthernetPhysicalChannel defaultVlan) throws TresosDBException {
    // Loads first so the identity check below compares against the stored value and not an
    // unloaded null.
    dbLoadDefaultVlan(false);
    if (m_defaultVlan == defaultVlan) {
      return;
		}
		checkSetDefaultVlan(defaultVlan);
    // The old value is unset before the new one is set. Unset resets m_dbIsSetDefaultVlan, which
    // lets dbSetDefaultVlan write the new id.
    if (m_defaultVlan != null) {
      dbUnsetDefaultVlan(m_defaultVlan);
    }
    this.m_defaultVlan = defaultVlan;
    if (m_defaultVlan != null) {
      dbSetDefaultVlan(m_defaultVlan);
    }
	}

  private void checkSetDefaultVlan(IEthernetPhysicalChannel defaultVlan) throws TresosDBException {
    if (defaultVlan == null) {
      return;
		}
    if (this.dbGetTresosDB() != null && defaultVlan.dbGetTresosDB() != null && this.dbGetTresosDB() != defaultVlan.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    
	}

  protected void unsetAllDefaultVlan() throws TresosDBException {
		setDefaultVlan(null);
	}

  @Override
public IEthernetPhysicalChannel getDefaultVlan() throws TresosDBException {
		dbLoadDefaultVlan(false);
    checkDefaultVlan();
		return m_defaultVlan;
	}

	@Override
  public IEthernetPhysicalChannel getValidDefaultVlan() throws TresosDBException {
    // Throws when no default VLAN is set, including after checkDefaultVlan dropped a
    // non-persistent one.
    if (!isDefaultVlanValid()) {
  		throw newInvalidQueryException("DefaultVlan");
		}
    return getDefaultVlan();
	}

	@Override
  public boolean isDefaultVlanValid() throws TresosDBException {
    dbLoadDefaultVlan(false);
    checkDefaultVlan();
    return m_defaultVlan != null;
	}

  @Override
public boolean isDefaultVlanOptional() {
    return true;
	}

  // drops a default VLAN that is no longer persistent while this port is
  private void checkDefaultVlan() throws TresosDBException {
  	// Called on every read. Dropping goes through setDefaultVlan, so the stored column is also set
  	// to NULL.
  	if (dbIsPersistent() && m_defaultVlan != null && !m_defaultVlan.dbIsPersistent()) {
      setDefaultVlan(null);
    }
	}
	
  private void dbSetDefaultVlan(IEthernetPhysicalChannel defaultVlan) throws TresosDBException {
    dbSetDefaultVlan(defaultVlan, 3);
	}

  private boolean m_dbIsSetDefaultVlan = false;

  private void dbSetDefaultVlan(IEthernetPhysicalChannel defaultVlan, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Unlike memberships, a non-persistent channel is not saved here; the call fails with an
        // exception instead.
        if (defaultVlan.dbIsPersistent() == false) {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPort", "defaultVlan", getNearestIdentifiableAsPath(), "IEthernetPhysicalChannel"));
        }
        if (m_dbIsSetDefaultVlan == false) {
          long otherId = defaultVlan.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetDefaultVlan");
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetDefaultVlan", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_DefaultVlan_ID"}));
            }
            // This reference lives on this port's own row: the channel id is the value and this
            // port's id is the key, the reverse of the membership update.
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            dbExecuteUpdate(query);
            // Set only on success. dbUnsetDefaultVlan clears it so the next dbSetDefaultVlan
            // writes again.
            m_dbIsSetDefaultVlan = true;
          } catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDefaultVlan(IEthernetPhysicalChannel defaultVlan) {
    if (dbIsPersistent() && m_dbIsSetDefaultVlan) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetDefaultVlan");
        try { 
          if (query == null) {
            query = accessor.createPreparedStatement("CouplingPort_dbSetDefaultVlan", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_DefaultVlan_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, this.m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { 
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetDefaultVlan = false;
  }

  
	protected void dbLoadDefaultVlan(boolean recurse) {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized(accessor) {
  		  // flag 2 marks the default VLANs of all coupling ports as loaded
  		  if (recurse || cache.isLoaded(this.dbGetType(), 2) == false) {
          List<String> dbLoadAttributesDefaultVlan = Arrays.asList("category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadDefaultVlan");
          try { 
            if (query == null) {
              // The join yields only ports that have a default VLAN, so a port with a NULL column
              // gets no pair.
              query = accessor.createPreparedStatement("CouplingPort_dbLoadDefaultVlan", accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS2_CouplingPort", "ID", "CouplingPort_DefaultVlan_ID", dbLoadAttributesDefaultVlan.toArray(new String[dbLoadAttributesDefaultVlan.size()])));
            }
            List<Pair<Long, IEthernetPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
            EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, query, dbLoadAttributesDefaultVlan, recurse, referencedIds);
            // Cleared before distribution so that this port ends up null when the join returns no
            // row for it.
            m_defaultVlan = null;
            boolean isDbClassLoadCouplingPort = false;
            for (Pair<Long, IEthernetPhysicalChannel> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCouplingPort) {
                dbClassLoadCouplingPort(m_tresosDB, false);
                isDbClassLoadCouplingPort = true;
                other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CouplingPort) {
                ((CouplingPort)other).m_defaultVlan = referencedId.getLast();
                ((CouplingPort)other).m_dbIsSetDefaultVlan = true;
              }
            }
            cache.setLoaded(this.dbGetType(), 2);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
  		  }
      }
    }
	}

	protected void dbSaveDefaultVlan(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  	  // Only a non-null default VLAN is written. This throws when that channel is not persistent.
  	  if (m_defaultVlan != null) {
  	    dbSetDefaultVlan(m_defaultVlan, ref);
  	  }
	  }
	}

  
	protected void setCouplingElement_(ICouplingElement couplingElement) {
    setCouplingElement(couplingElement);
  }

  protected CouplingElement getCouplingElement_() {
		dbLoadCouplingElement(false);
		return (CouplingElement) m_couplingElement;
	}
  
  @Override
public void setCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    dbLoadCouplingElement(false);
    // An identical parent returns early, so the checks and the database writes are skipped.
    if (m_couplingElement == couplingElement) {
      return;
		}
		checkSetCouplingElement(couplingElement);
		nonRecursiveSetCouplingElement(couplingElement);
	}

  /**
   * Sets the parent coupling element without the checks of setCouplingElement;
   * the other side is updated only through its non-recursive methods.
   */
  public void nonRecursiveSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    dbLoadCouplingElement(false);
    if (m_couplingElement == couplingElement) {
      return;
		}
    ICouplingElement old = m_couplingElement;
    // The old parent is updated through its non-recursive method, so it does not call back into
    // this port.
    if (old instanceof CouplingElement) {
      ((CouplingElement) old).nonRecursiveRemoveCouplingPort(this);
    }
    if (couplingElement == null) {
      // The field is cleared before dbUnsetCouplingElement, which deletes this port from the
      // database. The port is then detached from its TresosDB.
      m_couplingElement = null;
      dbUnsetCouplingElement(old);
      this.dbSetTresosDB(null);
    }
    m_couplingElement = couplingElement;
    if (m_couplingElement != null) {
      if (m_couplingElement instanceof CouplingElement) {
          ((CouplingElement) m_couplingElement).nonRecursiveAddCouplingPort(this);
      }
      // The port adopts the TresosDB of its new parent before the reference is stored.
      this.dbSetTresosDB(m_couplingElement.dbGetTresosDB());
      dbSetCouplingElement(m_couplingElement);
    }
  }

  private void checkSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    if (couplingElement == null) {
      return;
		}
    // A port that belongs to a TresosDB but has no model parent is a root and cannot be given a
    // parent.
    if (dbGetTresosDB() != null && modelHasParent() == false) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    // A cross-database reference is rejected only when both sides already belong to a TresosDB. An
    // unattached side passes.
    if (this.dbGetTresosDB() != null && couplingElement.dbGetTresosDB() != null && this.dbGetTresosDB() != couplingElement.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    
	}

  protected void unsetAllCouplingElement() throws TresosDBException {
		setCouplingElement(null);
	}

  @Override
public ICouplingElement getCouplingElement() throws TresosDBException {
		dbLoadCouplingElement(false);
		return m_couplingElement;
	}

	@Override
  public ICouplingElement getValidCouplingElement() throws TresosDBException {
    if (!isCouplingElementValid()) {
  		throw newInvalidQueryException("CouplingElement");
		}
    return getCouplingElement();
	}

	@Override
  public boolean isCouplingElementValid() throws TresosDBException {
    return getCouplingElement() != null;
	}

  @Override
public boolean isCouplingElementOptional() {
    return true;
	}

  private void dbSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    dbSetCouplingElement(couplingElement, 3);
	}

  private void dbSetCouplingElement(ICouplingElement couplingElement, int ref) throws TresosDBException {
    
	}

  private void dbUnsetCouplingElement(ICouplingElement couplingElement) {
    this.dbDelete();
	}

  
}
