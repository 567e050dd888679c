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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Package entity holding IPdu groups and communication clusters keyed by short name. Both
 * associations are loaded lazily from the database, and the link is stored as a column in the
 * child's row.
 */
public class ARPackage extends AbstractIdentifiable
										implements IARPackage, IPersistentEntity, IIdentifiableClassEntity, IConstants, IModelElementNames
{
	/**
	 * Null until loaded or saved; keyed by short name in insertion order. The load methods leave
	 * it non-null.
	 */
	private LinkedHashMap<String, IIPduGroup> m_iPduGroups = null;
	private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;

	// IPdu groups whose database row already references this package
	private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<>(4);

	private void dbSetIPduGroup(final IIPduGroup iPduGroup, final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				// The child needs a row before its ID can be written as a foreign key. With ref 2
				// it is saved again even if it is already persistent.
				if (!iPduGroup.dbIsPersistent())
				{
					((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
				}

				// Skips the update when this link has already been written. The group is recorded
				// only after the update succeeds, so a failed write is tried again on the next
				// call.
				if (!m_dbIsSetIPduGroups.contains(iPduGroup))
				{
					final long otherId = iPduGroup.dbGetId();

					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetIPduGroup");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetIPduGroup",
									dbAccessor.createUpdateRow(
										"SYS_IPduGroup",
										"ID",
										null,
										new String[] {"ARPackage_IPduGroup_ID"}));
						}

						preparedStatement.setLong(1, m_dbId);
						preparedStatement.setLong(2, otherId);

						dbExecuteUpdate(preparedStatement);

						m_dbIsSetIPduGroups.add(iPduGroup);
					}
					catch(SQLException sqlEx)
					{
						// Failures are queued on the database rather than thrown, so the in-memory
						// association is kept even if the row was not updated.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIPduGroup(final IIPduGroup iPduGroup)
	{
		if (dbIsPersistent() && iPduGroup.dbIsPersistent())
		{
			if (m_dbIsSetIPduGroups.contains(iPduGroup))
			{
				final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					final long otherId = iPduGroup.dbGetId();

					// Shares the statement key with dbSetIPduGroup; the same update runs with a
					// null package ID to detach the row.
					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetIPduGroup");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetIPduGroup",
									dbAccessor.createUpdateRow(
										"SYS_IPduGroup",
										"ID",
										null,
										new String[] {"ARPackage_IPduGroup_ID"}));
						}

						preparedStatement.setNull(1, Types.INTEGER);
						preparedStatement.setLong(2, otherId);

						dbExecuteUpdate(preparedStatement);
					}
					catch(SQLException sqlEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
					}
				}
			}
		}

		// Forgotten in every case, even when nothing was written, so a later dbSetIPduGroup issues
		// the update again.
		m_dbIsSetIPduGroups.remove(iPduGroup);
	}

	protected void dbLoadIPduGroup(final boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// 19 marks the IPdu group association of this class as loaded
				if (cache.isLoaded(dbGetType(), 19))
				{
					if (!recurse)
					{
						if (m_iPduGroups == null)
						{
							m_iPduGroups = new LinkedHashMap<>();
						}
						return;
					}

					// With recurse, an association that is already loaded is read again. Clearing
					// the map first drops entries that no longer exist in the database.
					m_iPduGroups = null;
				}

				final List<String> dbLoadAttributesIPduGroup = Arrays.asList(new String[] {"category", "shortName", "uuid",
						"communicationMode", "communicationDirection"});

				PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbLoadIPduGroup");
				try
				{
					if (preparedStatement == null)
					{
						preparedStatement = dbAccessor.createPreparedStatement(
							"ARPackage_dbLoadIPduGroup",
								dbAccessor.createSelectRow(
									"SYS_IPduGroup",
									"ID",
									null,
									"ARPackage_IPduGroup_ID",
									dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()])));
					}

					final List<Pair<Long,IIPduGroup>> referencedIds = new ArrayList<Pair<Long,IIPduGroup>> ();
					IPduGroup.dbClassLoadIdentifiableIPduGroup (m_tresosDB, preparedStatement, dbLoadAttributesIPduGroup, recurse, referencedIds);

					boolean recurseARPackage = false;
					for (final Pair<Long, IIPduGroup> entry : referencedIds)
					{
						final long id = entry.getFirst();
						if (id == m_dbId)
						{
							if (m_iPduGroups == null)
							{
								m_iPduGroups = new LinkedHashMap<>();
							}
							m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetIPduGroups.add (entry.getLast());
						}
						else
						{
							// The loader returns IPdu groups for every package, not only this one.
							// Groups owned by another package are filed into that package's map
							// here as well.
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && recurseARPackage == false)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								recurseARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage)other).m_iPduGroups == null)
								{
									((ARPackage)other).m_iPduGroups = new LinkedHashMap<>();
								}
								((ARPackage)other).m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetIPduGroups.add (entry.getLast());
							}
						}
					}
					// The loaded flag is kept per class, not per instance, so after this one query
					// no other package runs it again for its IPdu groups.
					cache.setLoaded(dbGetType(), 19);
					clearShortNameCache();
				}
				catch(TresosDBException tresosDBException)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
				}
			}
		}

		// Leaves a non-null map even when the package is not persistent or the load failed, so
		// callers can use the map after any load call.
		synchronized(this)
		{
			if (m_iPduGroups == null)
			{
				m_iPduGroups = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * A null map means the association was never loaded or set, so there is nothing to write; an
	 * empty map takes its place.
	 */
	protected void dbSaveIPduGroup(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_iPduGroups != null)
			{
				for (final IIPduGroup o : m_iPduGroups.values())
				{
					dbSetIPduGroup(o, ref);
				}
			}
			else
			{
				m_iPduGroups = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Returns the live map, not a copy, through an unchecked cast; callers get entries typed as
	 * CommunicationCluster.
	 */
	protected LinkedHashMap<String, CommunicationCluster> getCommunicationClusters_()
	{
        dbLoadCommunicationCluster(false);
        //noinspection unchecked
        return (LinkedHashMap) m_communicationClusters;
    }

    /**
     * Replaces all clusters: each current one is removed, then each given one is added. A null map
     * only removes.
     */
    protected void setCommunicationClusters_(final Map<String, ICommunicationCluster> communicationClusters)
	{
		final Map<String, ? extends ICommunicationCluster> entities = getCommunicationClusters();
		if (entities != null)
    	{
	    	for (final ICommunicationCluster entity : entities.values())
			{
		    	removeCommunicationCluster(entity);
			}
    	}
		if (communicationClusters != null)
    	{
    	    for (final ICommunicationCluster entity : communicationClusters.values())
    	    {
    	        addCommunicationCluster(entity);
    	    }
    	}
	}

    @Override
    public void addCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		Assert.assertNotNull("communicationCluster", communicationCluster);
		Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
		
		dbLoadCommunicationCluster(false);
		// Adding the same instance again under its name does nothing; a different instance with
		// that name fails with code 1.
		if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
		{
            if (m_communicationClusters.get(communicationCluster.getShortName()) == communicationCluster)
            {
                return;
            }
            
            throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map entry is not written here; linking is handed to the cluster's
		// nonRecursiveSetARPackage.
		checkAddCommunicationCluster(communicationCluster);
        ((CommunicationCluster)communicationCluster).nonRecursiveSetARPackage(this);
	}

	/**
	 * Adds without checks and without touching the cluster's back-reference. An existing entry
	 * with the same short name is replaced in the map.
	 */
	public void nonRecursiveAddCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
    {
        dbLoadCommunicationCluster(false);
        m_communicationClusters.put(communicationCluster.getShortName(), communicationCluster);
        dbSetCommunicationCluster(communicationCluster);
        clearShortNameCache();
    }

    private void checkAddCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		if (communicationCluster == null)
		{
			return;
		}
		
		final IClassEntity parent = ((IClassEntity)communicationCluster).modelGetParent();
		
		// A cluster that belongs to a database but has no parent is a root entity and cannot
		// become a child.
		if (communicationCluster.dbGetTresosDB () != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		
		// The cross-database check applies only when both sides belong to a database.
		if (dbGetTresosDB() != null &&
				communicationCluster.dbGetTresosDB() != null && dbGetTresosDB() != communicationCluster.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if (communicationCluster instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)communicationCluster);
		}
	}
	
    @Override
    public void removeCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		Assert.assertNotNull("communicationCluster", communicationCluster);
		Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
		
		dbLoadCommunicationCluster(false);
		// Matches by short name only, so whatever entry is stored under that name is removed.
		if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
		{
			m_communicationClusters.remove(communicationCluster.getShortName());
			// Clears the cluster's back-reference before its row is detached.
			communicationCluster.setARPackage(null);
			dbUnsetCommunicationCluster(communicationCluster);
			clearShortNameCache();
		}
	}
	
    /**
     * Like removeCommunicationCluster, but the cluster's back-reference is left untouched.
     */
    public void nonRecursiveRemoveCommunicationCluster(final ICommunicationCluster communicationCluster)
            throws TresosDBException
    {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
       
        dbLoadCommunicationCluster(false);
        if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
        {
            m_communicationClusters.remove(communicationCluster.getShortName());
            dbUnsetCommunicationCluster(communicationCluster);
            clearShortNameCache();
        }
    }
    
	@Deprecated
	@Internal
	public void renameCommunicationCluster(final ICommunicationCluster communicationCluster, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("communicationCluster", communicationCluster);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadCommunicationCluster(false);
		if (m_communicationClusters.get(communicationCluster.getShortName()) != communicationCluster)
		{
			throw new TresosDBException(7, "unknown child");
		}
		if (m_communicationClusters.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// A LinkedHashMap cannot re-key an entry in place, so the map is rebuilt to keep the
		// original order under the new key. The cluster's own short name and its database row are
		// not changed here.
		final LinkedHashMap<String, ICommunicationCluster> newCommunicationClusters	= new LinkedHashMap<>(m_communicationClusters.size());
		for (final ICommunicationCluster child : m_communicationClusters.values())
		{
			final String shortname = child == communicationCluster ? newShortName : child.getShortName();
			newCommunicationClusters.put(shortname, child);
		}
		m_communicationClusters = newCommunicationClusters;
		clearShortNameCache();
	}
	
	protected void unsetAllCommunicationCluster () throws TresosDBException
	{
		dbLoadCommunicationCluster(false);
		if (m_communicationClusters == null)
		{
			return;
		}
		
		// Iterates over a copy, since the map may change while each cluster is detached.
		for (final ICommunicationCluster communicationCluster : new ArrayList<>(m_communicationClusters.values()))
		{
			communicationCluster.setARPackage (null);
			dbUnsetCommunicationCluster(communicationCluster);
		}
		
		m_communicationClusters.clear();
		clearShortNameCache();
	}
	
    @Override
    public Map<String, ? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException
	{
		dbLoadCommunicationCluster(false);
		// Read-only view of the live map; later adds and removes show through it.
		return Collections.unmodifiableMap(m_communicationClusters);
	}
	
    @Override
    public boolean isCommunicationClusterOptional()
	{
		return true;
	}

	private void dbSetCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		// Linking a single added cluster uses ref 3.
		dbSetCommunicationCluster(communicationCluster, 3);
	}

	private void dbSetCommunicationCluster(final ICommunicationCluster communicationCluster, final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				if (!communicationCluster.dbIsPersistent())
				{
					((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
				}
			
				// The cluster is recorded only after a successful update, so a failed write is
				// tried again on the next call.
				if (!m_dbIsSetCommunicationClusters.contains(communicationCluster))
				{
					final long otherId = communicationCluster.dbGetId();
				
					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetCommunicationCluster",
									dbAccessor.createUpdateRow(
										"SYS_CommunicationCluster",
										"ID",
										null,
										new String[] {"ARPackage_CommunicationCluster_ID"}));
						}
					
						preparedStatement.setLong(1, m_dbId);
						preparedStatement.setLong(2, otherId);
					
						dbExecuteUpdate(preparedStatement);
					
						m_dbIsSetCommunicationClusters.add (communicationCluster);
					}
					catch(SQLException sqlEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
						return;
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
						return;
					}
					
				}
			}
		}
	}
	
	// Communication clusters whose database row already references this package
	private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<>(4);

	private void dbUnsetCommunicationCluster(final ICommunicationCluster communicationCluster)
	{
		if (dbIsPersistent() && communicationCluster.dbIsPersistent())
		{
			if (m_dbIsSetCommunicationClusters.contains (communicationCluster))
			{
				final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					final long otherId = communicationCluster.dbGetId();

					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetCommunicationCluster",
									dbAccessor.createUpdateRow(
										"SYS_CommunicationCluster",
										"ID",
										null,
										new String[] {"ARPackage_CommunicationCluster_ID"}));
						}

						preparedStatement.setNull(1, Types.INTEGER);
						preparedStatement.setLong(2, otherId);
					
						dbExecuteUpdate(preparedStatement);
					}
					catch(SQLException sqlEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
					}
				}
			}
		}
		
		// Forgotten in every case, even when no database update ran.
		m_dbIsSetCommunicationClusters.remove(communicationCluster);
	}

	protected void dbLoadCommunicationCluster(final boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// 20 marks the communication cluster association of this class as loaded
				if (cache.isLoaded(dbGetType(), 20))
				{
					if (!recurse) 
					{
						if (m_communicationClusters == null)
						{				
							m_communicationClusters	= new LinkedHashMap<>();
						}
						return;
					}
					
					m_communicationClusters = null;
				}
			
				// Used only when the prepared statement is first created under its key; the same
				// list is also passed to the loader.
				final List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[] {"category", "shortName",
						"uuid", "protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled",
						"nmNodeIdEnabled", "nmRepeatMessageSupport", "nmRepeatMessageStateTime", "nmTimeoutTime",
						"nmWaitBusSleepTime", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmLowerCanId",
						"nmUpperCanId", "nmImmediateRestartEnabled", "nmMsgCycleTime", "nmRemoteSleepIndicationTime",
						"wakeUpSymbolRxIdle", "cycle", "minislotActionPointOffset", "busGuardianEnablePart",
						"macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "wakeUpSymbolTxIdle",
						"dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal",
						"transmissionStartSequenceDuration", "minislotDuration", "casRxLowMin", "syncNodeMax",
						"networkIdleTime", "listenNoise", "maxInitialisationError", "casRxLowMax", "macroPerCycle",
						"numberOfStaticSlots", "wakeUpSymbolRxWindow", "wakeUpSymbolTxLow", "coldStartAttempts",
						"numberOfCycles", "payloadLengthStatic", "numberOfMinislots", "offsetCorrectionStart",
						"maxWithoutClockCorrectionPassive", "wakeUpSymbolRxLow", "macroInitialOffset",
						"actionPointOffset", "offsetCorrectionMax", "bit", "maxPropagationDelay", "minPropagationDelay",
						"nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime",
						"nmRepetitionCycle", "nmVotingCycle"});
				
				PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbLoadCommunicationCluster");
				try
				{
					if (preparedStatement == null)
					{
						// Unlike the IPdu group query, this one also selects the
						// CommunicationCluster_Type column.
						preparedStatement = dbAccessor.createPreparedStatement(
							"ARPackage_dbLoadCommunicationCluster",
								dbAccessor.createSelectRow(
									"SYS_CommunicationCluster",
									"ID",
									"CommunicationCluster_Type",
									"ARPackage_CommunicationCluster_ID",
									dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
					}
					
					final List<Pair<Long,ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long,ICommunicationCluster>> ();
					// As with IPdu groups, clusters of every package are returned and distributed
					// below.
					CommunicationCluster.dbClassLoadIdentifiableCommunicationCluster (m_tresosDB, preparedStatement, dbLoadAttributesCommunicationCluster, recurse, referencedIds);

					boolean recurseARPackage = false;
					for (final Pair<Long, ICommunicationCluster> entry : referencedIds)
					{
						final long id = entry.getFirst();
						if (id == m_dbId)
						{
							if (m_communicationClusters == null)
							{
								m_communicationClusters = new LinkedHashMap<>();
							}
							m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCommunicationClusters.add (entry.getLast());
						}
						else
						{
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && recurseARPackage == false)
							{
								// The same single reload of all packages as for IPdu groups.
								dbClassLoadARPackage(m_tresosDB, false);
								recurseARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage)other).m_communicationClusters == null)
								{
									((ARPackage)other).m_communicationClusters = new LinkedHashMap<>();
								}
								((ARPackage)other).m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetCommunicationClusters.add (entry.getLast());
							}
						}
					}
					// Class-wide flag: after this query no package loads its clusters again unless
					// recurse is set.
					cache.setLoaded(dbGetType(), 20);
					clearShortNameCache();
				}
				catch(TresosDBException tresosDBException)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
				}
			}
		}
		
		// Leaves a non-null map even when the package is not persistent or the load failed.
		synchronized(this)
		{
			if (m_communicationClusters == null)
			{
				m_communicationClusters = new LinkedHashMap<>();
			}
		}
	}
	
	/**
	 * A null map means nothing was loaded or set; an empty map is put in its place and nothing is
	 * written.
	 */
	protected void dbSaveCommunicationCluster(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_communicationClusters != null)
			{
				for (final ICommunicationCluster o : m_communicationClusters.values())
				{
					dbSetCommunicationCluster(o, ref);
				}
			}
			else
			{
                m_communicationClusters	= new LinkedHashMap<>();
			}
		}
	}

}
