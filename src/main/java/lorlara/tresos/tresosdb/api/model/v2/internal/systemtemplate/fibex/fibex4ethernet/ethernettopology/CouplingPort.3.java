package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetMacLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetSwitchVlanIngressTagEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Coupling port entity with two lazily loaded sets of references: MAC multicast groups, stored as
 * rows of REF2_CouplingPort_macMulticastAddress, and VLAN memberships, kept as named children. The
 * scalar accessors are synchronized on this object. The set methods are not, and lock the database
 * accessor only while they touch the database.
 */
public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		ICouplingPort, IConstants, IModelElementNames
{
	protected EthernetMacLayerTypeEnum m_macLayerType;
	protected EthernetSwitchVlanIngressTagEnum m_receiveActivity;

	/**
	 * Null means not loaded yet. Every public read or write calls dbLoadMacMulticastAddress first,
	 * and that call always leaves a non-null set.
	 */
	private LinkedHashSet<IMacMulticastGroup> m_macMulticastAddresss = null;
	private LinkedHashSet<IVlanMembership> m_vlanMemberships = null;

//	=========================================================================
//	public interface methods
//	=========================================================================
	@Override
	public synchronized boolean isMacLayerTypeValid()
	{
		// A null value means the attribute is unset. It is optional, so null is a valid state.
		return m_macLayerType != null;
	}

	@Override
	public synchronized boolean isMacLayerTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMacLayerTypeInvalid() throws TresosDBException
	{
		// Clearing the value is persisted at once through dbSave.
		m_macLayerType = null;
		dbSave();
	}
	
	@Override
	public synchronized void setReceiveActivity(EthernetSwitchVlanIngressTagEnum receiveActivity) throws TresosDBException
	{
		m_receiveActivity = receiveActivity;
		dbSave();
	}

	@Override
	public synchronized EthernetSwitchVlanIngressTagEnum getReceiveActivity()
	{
		return m_receiveActivity;
	}

	@Override
	public synchronized EthernetSwitchVlanIngressTagEnum getValidReceiveActivity() throws TresosDBException
	{
		// Unlike getReceiveActivity, this throws instead of returning null.
		if (!isReceiveActivityValid())
		{
			throw newInvalidQueryException("ReceiveActivity");
		}
		return getReceiveActivity();
	}

	@Override
	public synchronized boolean isReceiveActivityValid()
	{
		return m_receiveActivity != null;
	}

	@Override
	public synchronized boolean isReceiveActivityOptional()
	{
		return true;
	}

	@Override
	public synchronized void setReceiveActivityInvalid() throws TresosDBException
	{
		m_receiveActivity = null;
		dbSave();
	}

	/**
	 * Every current entry is removed before the new ones are added, so each change goes through
	 * the same path as a single add or remove, including its database row. A null argument adds
	 * nothing.
	 */
	@SuppressWarnings("unchecked")
	protected void setMacMulticastAddresss_(Set<IMacMulticastGroup> macMulticastAddresss)
	{
		Set<? extends IMacMulticastGroup> entities = getMacMulticastAddresss();
		if (entities != null)
		{
			for (IMacMulticastGroup entity : entities)
			{
				removeMacMulticastAddress(entity);
			}
		}
		if (macMulticastAddresss != null)
		{
			for (IMacMulticastGroup entity : macMulticastAddresss)
			{
				addMacMulticastAddress(entity);
			}
		}
	}
	
	@SuppressWarnings({ "cast", "unchecked" })
	protected
			LinkedHashSet<MacMulticastGroup>
			getMacMulticastAddresss_()
	{
		// Loading first keeps the returned set non-null, and the check drops targets that are no
		// longer persistent.
		dbLoadMacMulticastAddress(false);
		checkMacMulticastAddress();
		return (LinkedHashSet<MacMulticastGroup>)(Object)m_macMulticastAddresss;
	}

	@Override
	public void addMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastAddress", macMulticastAddress);
		dbLoadMacMulticastAddress(false);
		// A duplicate add returns here, with no database check and no second relation row.
		if (m_macMulticastAddresss.contains(macMulticastAddress))
		{
			return;
		}
		// The check runs before the add, so an entity from another TresosDB never enters the set.
		checkAddMacMulticastAddress(macMulticastAddress);
		m_macMulticastAddresss.add(macMulticastAddress);
		dbSetMacMulticastAddress(macMulticastAddress);
	}

	private void checkAddMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		// The check applies only when both sides are attached to a database. Detached entities
		// always pass.
		if (this.dbGetTresosDB() != null && macMulticastAddress.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != macMulticastAddress.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastAddress", macMulticastAddress);
		dbLoadMacMulticastAddress(false);
		// Removing an entity that is not in the set does nothing.
		if (!m_macMulticastAddresss.contains(macMulticastAddress))
		{
			return;
		}
		m_macMulticastAddresss.remove(macMulticastAddress);
		dbUnsetMacMulticastAddress(macMulticastAddress);
	}

    @SuppressWarnings("unchecked")
    protected void unsetAllMacMulticastAddress() throws TresosDBException
    {
    	Set<? extends IMacMulticastGroup> macMulticastAddresss;
    	// Setting the field to null makes the next access rebuild the set through
    	// dbLoadMacMulticastAddress. The delete removes every relation row of this port in one
    	// statement.
    	macMulticastAddresss = m_macMulticastAddresss;
    	m_macMulticastAddresss = null;
    	// empty the set and the involved references
    	dbUnsetMacMulticastAddress(macMulticastAddresss);
    	
    }
	
	@Override
	public Set<? extends IMacMulticastGroup> getMacMulticastAddresss() throws TresosDBException
	{
		dbLoadMacMulticastAddress(false);
		checkMacMulticastAddress();
		// This is a read-only view over the live set, so it shows later adds and removes. Callers
		// must use the add and remove methods to change it.
		return Collections.unmodifiableSet(m_macMulticastAddresss);
	}
	
	private void checkMacMulticastAddress() throws TresosDBException
	{
		// Ensure that the set does not contain any entity that was deleted
		// from the database. If yes remove them.
		// We do this only if our entity is persistent
		if (dbIsPersistent())
		{	
			Set<IMacMulticastGroup> dangling = null;
			for (IMacMulticastGroup macMulticastAddress : m_macMulticastAddresss)
			{
				if (!macMulticastAddress.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IMacMulticastGroup>();
					}
					dangling.add(macMulticastAddress);
				}
			}
			if (dangling != null)
			{	
				m_macMulticastAddresss.removeAll(dangling);
				// The delete is keyed only on this port's id, not on the entries in dangling. The
				// dangling entries are then dropped from the tracking set.
				dbUnsetMacMulticastAddresss_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isMacMulticastAddressOptional()
	{
		return true;
	}

//------------------------------------------------------------------------
//--DB methods--
//------------------------------------------------------------------------
	
	//------------------------------------------------------------------------
	//--DB MacMulticastAddress methods--
	//------------------------------------------------------------------------
	private void dbSetMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		dbSetMacMulticastAddress(macMulticastAddress, 3);
	}
	
	/*
	 * Tracks which references are already set. This is
	 * done to avoid double entries in the relation tables
	 */
	private HashSet<IMacMulticastGroup> m_dbIsSetMacMulticastAddresss = new HashSet<IMacMulticastGroup>(4);
	
	/**
	 * Only a persistent port writes rows, and it may reference only persistent targets (error 8).
	 * Write failures are queued on the TresosDB and not thrown.
	 */
	private void dbSetMacMulticastAddress(IMacMulticastGroup macMulticastAddress, 
			int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			// The prepared statement is cached under a fixed name and shared by all ports. Locking
			// the accessor keeps one port's parameters from mixing with another's.
			synchronized(accessor)
			{
				if (!macMulticastAddress.dbIsPersistent())
				{
					// it is not allowed to have a non-persistent entity in a persistent entity
					throw new TresosDBException(8, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPort", "macMulticastAddress", getNearestIdentifiableAsPath(), "IMacMulticastGroup"));
				}
				// Avoid double entries
				if (!m_dbIsSetMacMulticastAddresss.contains(macMulticastAddress))
				{
					// get the database Id of the other persistent entity
					long otherId = macMulticastAddress.dbGetId();
					
					// now insert the (reference) dbEntry into the parent's database table
					PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetMacMulticastAddress");
					try
					{
						// The statement is created on first use and reused from the accessor's
						// cache afterwards.
						if (query == null)
						{
							query = accessor.createPreparedStatement("CouplingPort_dbSetMacMulticastAddress",
									accessor.createInsertRow("REF2_CouplingPort_macMulticastAddress", 
											null, 
											new String[]{"ID", "CouplingPort_MacMulticastAddress_ID"}));
						}
						// set values into the query
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						// The target is marked as set only after the insert succeeds, so a failed
						// write is retried by a later dbSaveMacMulticastAddress.
						dbExecuteUpdate(query);
						// mark the macMulticastAddress so we can avoid double entries in the table
						m_dbIsSetMacMulticastAddresss.add(macMulticastAddress);
					}
					catch(SQLException e)
					{
						// log an error message and update the TresosDBStatus 
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// log an error message and update the TresosDBStatus 
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetMacMulticastAddress(IMacMulticastGroup macMulticastAddress)
	{
		if (dbIsPersistent())
		{
			// A non-persistent target never had a row, so only the tracking entry is dropped.
			if (macMulticastAddress.dbIsPersistent())
			{
				// only delete the entry if it was registered in the relation table
				if (m_dbIsSetMacMulticastAddresss.contains(macMulticastAddress))
				{
					DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
					synchronized(accessor)
					{
						
						PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetMacMulticastAddress");
						try
						{
							if (query == null)
							{
								query = accessor.createPreparedStatement("CouplingPort_dbUnSetMacMulticastAddress",
										accessor.deleteRowById2("REF2_CouplingPort_macMulticastAddress", 
												"ID", "CouplingPort_MacMulticastAddress_ID"));
							}
							// set values into the query
							query.setLong(1, this.m_dbId);
							query.setLong(2, macMulticastAddress.dbGetId());
							dbExecuteUpdate(query);
							
						}
						catch(SQLException e)
						{
							// log an error message and update the TresosDBStatus 
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e)
						{
							// log an error message and update the TresosDBStatus 
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}	
		}
		// reset the fact, that the macMulticastAddress is set
		m_dbIsSetMacMulticastAddresss.remove(macMulticastAddress);
	}

	
	// Method is used for unset dangling macMulticastAddresss references
	private void dbUnsetMacMulticastAddresss_Dangling(Set<IMacMulticastGroup> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetMacMulticastAddresss_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPort_dbUnSetMacMulticastAddresss_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_CouplingPort_macMulticastAddress", 
										"ID", "CouplingPort_MacMulticastAddress_ID", "SYS2_MacMulticastGroup", 
										"ID"));
					}

					// set values into the query
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// unregister all entries that do not exist within the database anymore
		m_dbIsSetMacMulticastAddresss.removeAll(dangling);
	}
	
	/**
	 * This deletes all relation rows of this port with a single statement, whatever the set holds.
	 */
	private void dbUnsetMacMulticastAddress(Set<? extends IMacMulticastGroup> macMulticastAddresss)
	{
		// if this entity is persistent, we have to unregister the related records from the relation table
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetAllMacMulticastAddress");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPort_dbUnSetAllMacMulticastAddress",
								accessor.deleteRowById("REF2_CouplingPort_macMulticastAddress", 
										"ID"));
					}

					// set values into the query
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is null when it was never loaded. In that case the tracking set keeps its
		// entries.
		if (macMulticastAddresss != null)
		{
			for (IMacMulticastGroup macMulticastAddress : macMulticastAddresss)
			{
				m_dbIsSetMacMulticastAddresss.remove(macMulticastAddress);
			}
		}
	}
	
	
	/**
	 * Reads the related (current) macMulticastAddresss from the database
	 * @param recurse true->load children recursively, false->load only the parent
	 */
	protected void dbLoadMacMulticastAddress(boolean recurse)
	{
		// Loading is done once for all coupling ports of the type, tracked by the cache flag. A
		// non-recursive call after that only makes sure the set exists. A recursive call drops the
		// set and reloads it.
		if (dbIsPersistent())
        {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
	        {
				
				// check whether related object has already been loaded
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_macMulticastAddresss == null)
						{
							m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
						}
						return;
					}
					else
					{
						// all related entities have to be unset and a reload of all
						// related entities has to be forced.
						m_macMulticastAddresss = null;
					}
				}
				List<String> dbLoadAttributesMacMulticastAddress = Arrays.asList(new String[]{"category", 
						"uuid", 
						"shortName",
						"macMulticastAddress"});
				
				// now load the children of this object
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadMacMulticastAddress");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPort_dbLoadMacMulticastAddress",
								accessor.createSelectIdsFromJoin("SYS2_MacMulticastGroup", 
										"ID", 
										null, 
										"REF2_CouplingPort_macMulticastAddress", 
										"ID", 
										"CouplingPort_MacMulticastAddress_ID", 
										dbLoadAttributesMacMulticastAddress.toArray(new String[dbLoadAttributesMacMulticastAddress.size()])));
					}
					// load the children and their related children (if recurse is true)
					List<Pair<Long, IMacMulticastGroup>> referencedIds = new ArrayList<Pair<Long,IMacMulticastGroup>>();
					// This fills referencedIds with pairs of owning port id and target group, for
					// every port of the type.
					MacMulticastGroup.dbClassLoadMacMulticastGroup(m_tresosDB, 
							query, dbLoadAttributesMacMulticastAddress, recurse, 
							referencedIds);
					// the query was successfully executed, now load all entities and establish the object
					// tree relation on the java side
					boolean isdbClassLoadCouplingPort = false;
					for (Pair<Long, IMacMulticastGroup> referencedId : referencedIds)
					{
						// retrieve the parent by the id (from the cache)
						long id = referencedId.getFirst().longValue();
						ICouplingPort other = (ICouplingPort)cache.getEntity(this.dbGetType(), id);
						// The whole class is loaded at most once per call, even when several
						// owners are missing from the cache.
						if (other == null && !isdbClassLoadCouplingPort)
						{
							// the other may not be loaded till this point
							dbClassLoadCouplingPort(m_tresosDB, false);
							isdbClassLoadCouplingPort = true;
							other = (ICouplingPort)cache.getEntity(this.dbGetType(), id);
						}
						if (other != null)
						{
							// Entries go into the owning port's set, which may be another instance
							// than this one.
							if (((CouplingPort)other).m_macMulticastAddresss == null)
							{
								((CouplingPort)other).m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
							}
							((CouplingPort)other).m_macMulticastAddresss.add(referencedId.getLast());
							// Add immediately to the relation set.
							// avoids that dbSetMacMulticastAddress adds again an entry into
							// the MacMulticastAddress relation table.
							((CouplingPort)other).m_dbIsSetMacMulticastAddresss.add(referencedId.getLast());
						}
					}
					// mark that the related entities are loaded
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					// log an error message and set the operation status
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }	
		}
		// A non-persistent port or a failed load still ends with an empty set, so callers need no
		// null check.
		if (m_macMulticastAddresss == null)
		{
			m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
		}
	}
	
	/**
	 * Persists all the children of this macMulticastAddressholder to the database.
	 * @param ref parameter for dbSetMacMulticastAddress(IMacMulticastGroup, int)
	 * @throws TresosDBException 
	 */
	protected void dbSaveMacMulticastAddress(int ref) throws TresosDBException
	{
		// A row is written only for entries that are not yet tracked, so saving again does not
		// duplicate rows.
		if (dbIsPersistent())
		{
			if (m_macMulticastAddresss != null)
			{
				for (IMacMulticastGroup o : m_macMulticastAddresss)
				{
					dbSetMacMulticastAddress(o, ref);
				}
			}
			else
			{
				// this avoids an unintended reload of the reference
				m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
			}
		}
	}
	
	//------------------------------------------------------------------------
	//--DB VlanMembership methods--
	//------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	protected void setVlanMemberships_(Set<IVlanMembership> vlanMemberships)
	{
		Set<? extends IVlanMembership> entities = getVlanMemberships();
		if (entities != null)
		{
			for (IVlanMembership entity : entities)
			{
				removeVlanMembership(entity);
			}
		}
		if (vlanMemberships != null)
		{
			for (IVlanMembership entity : vlanMemberships)
			{
				addVlanMembership(entity);
			}
		}
	}
	
	@SuppressWarnings({ "cast", "unchecked" })
	protected
			LinkedHashSet<VlanMembership>
			getVlanMemberships_()
	{
		// Unlike the multicast set, no check for non-persistent entries runs here.
		dbLoadVlanMembership(false);
		return (LinkedHashSet<VlanMembership>)(Object)m_vlanMemberships;
	}

	@Override
	public void addVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
	{
		Assert.assertNotNull("vlanMembership", vlanMembership);
		dbLoadVlanMembership(false);
		if (m_vlanMemberships.contains(vlanMembership))
		{
			return;
		}
		// The set is not changed here. The membership is handed this port, and
		// nonRecursiveAddVlanMembership is the method that adds to the set. Any IVlanMembership
		// that is not a VlanMembership fails the cast.
		checkAddVlanMembership(vlanMembership);
		((VlanMembership)vlanMembership).nonRecursiveSetCouplingPort(this);
	}

    /**
     * This skips the null, TresosDB and short-name checks of addVlanMembership, so callers must
     * have done them.
     */
    public void nonRecursiveAddVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
    {
		dbLoadVlanMembership(false);
		// since the set is a LinkedHashSet, there is no
		// need to check whether the entry already exists.
		m_vlanMemberships.add(vlanMembership);
		dbSetVlanMembership(vlanMembership);
		// The children changed, so cached short-name lookups are reset.
		clearShortNameCache();
    }

	private void checkAddVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
	{
		// a null entity is OK
		if (vlanMembership == null)
		{
			return;
		}
		// An entity attached to a database but without a parent is a root, and a root cannot
		// become a child.
		IClassEntity parent = ((IClassEntity)vlanMembership).modelGetParent();
		if (vlanMembership.dbGetTresosDB() != null && 
			parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		
		if (this.dbGetTresosDB() != null && vlanMembership.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != vlanMembership.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (vlanMembership instanceof IIdentifiableClassEntity)
		{
			// The short-name check applies only to identifiable children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)vlanMembership);
		}
	}

	@Override
	public void removeVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
	{
		Assert.assertNotNull("vlanMembership", vlanMembership);
		dbLoadVlanMembership(false);
		if (m_vlanMemberships.contains(vlanMembership))
		{	
			// The entry leaves the set before setCouplingPort(null), so any call back into
			// nonRecursiveRemoveVlanMembership finds nothing and does nothing.
			m_vlanMemberships.remove(vlanMembership);
			vlanMembership.setCouplingPort(null);
			dbUnsetVlanMembership(vlanMembership);
			clearShortNameCache();
		}
	}

	/**
	 * This is the counterpart of removeVlanMembership that leaves the membership's own port link
	 * alone.
	 */
	public void nonRecursiveRemoveVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
    {
    	Assert.assertNotNull("vlanMembership", vlanMembership);
    	dbLoadVlanMembership(false);
		if (m_vlanMemberships.contains(vlanMembership)) 
		{
			m_vlanMemberships.remove(vlanMembership);
			dbUnsetVlanMembership(vlanMembership);
			clearShortNameCache();
		}
    }

    protected void unsetAllVlanMembership() throws TresosDBException
	{
	    dbLoadVlanMembership(false);
	    if (m_vlanMemberships == null)
	    {
	        return;
	    }
	    // The loop runs over a copy, so changes to m_vlanMemberships made through
	    // setCouplingPort(null) cannot break the iteration.
	    for (IVlanMembership vlanMembership : new ArrayList<IVlanMembership>(m_vlanMemberships))
	    {
	        vlanMembership.setCouplingPort(null);	        
	        dbUnsetVlanMembership(vlanMembership);
	    }
		// The set is cleared at the end, whatever the callbacks left in it.
		m_vlanMemberships.clear();
		clearShortNameCache();
    }

}
