package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames
{
	private INvBlockSwComponentType m_nvBlockSwComponentType = null;
	private ITimingEvent m_timingEvent = null;
	private LinkedHashSet<IModeSwitchEventTriggeredActivity> m_modeSwitchEventTriggeredActivitys = null;

	public void nonRecursiveSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException
	{
		// Loading first makes the identity check compare against the stored parent, not an
		// unloaded null.
		dbLoadNvBlockSwComponentType(false);
		if (m_nvBlockSwComponentType == nvBlockSwComponentType)
			return;
		INvBlockSwComponentType old = m_nvBlockSwComponentType;
		// The old parent drops this descriptor through its non-recursive remove, so the call does
		// not come back here.
		if (old instanceof NvBlockSwComponentType)
			((NvBlockSwComponentType)old).nonRecursiveRemoveNvBlockDescriptor(this);
		// Clearing the parent calls dbDelete on this descriptor and detaches it from its TresosDB;
		// the argument of dbUnsetNvBlockSwComponentType is not used.
		if (nvBlockSwComponentType == null)
		{
			m_nvBlockSwComponentType = null;
			dbUnsetNvBlockSwComponentType(old);
			dbSetTresosDB(null);
		}
		m_nvBlockSwComponentType = nvBlockSwComponentType;

		if (m_nvBlockSwComponentType != null)
		{
			if (m_nvBlockSwComponentType instanceof NvBlockSwComponentType)
				((NvBlockSwComponentType)m_nvBlockSwComponentType).nonRecursiveAddNvBlockDescriptor(this);
			// The descriptor joins the parent's TresosDB before the reference is written.
			dbSetTresosDB(m_nvBlockSwComponentType.dbGetTresosDB());
			dbSetNvBlockSwComponentType(m_nvBlockSwComponentType);
		}

	}


	/**
	 * A null parent always passes. A descriptor already in a TresosDB without a parent is a root
	 * and cannot be given one; parents from another TresosDB are rejected, while entities with no
	 * TresosDB pass.
	 */
	private void checkSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException
	{
    
		if (nvBlockSwComponentType == null)
			return;
		if (dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(3, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && nvBlockSwComponentType.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockSwComponentType.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllNvBlockSwComponentType() throws TresosDBException
	{
		setNvBlockSwComponentType(null);
	}

	@Override
	public INvBlockSwComponentType getNvBlockSwComponentType() throws TresosDBException
	{
		dbLoadNvBlockSwComponentType(false);

		return m_nvBlockSwComponentType;
	}

	@Override
	public INvBlockSwComponentType getValidNvBlockSwComponentType() throws TresosDBException
	{
		if (isNvBlockSwComponentTypeValid())
			return getNvBlockSwComponentType();
		throw this.newInvalidQueryException("NvBlockSwComponentType");
	}

	@Override
	public boolean isNvBlockSwComponentTypeValid() throws TresosDBException
	{
		return getNvBlockSwComponentType() != null;
	}

	@Override
	public boolean isNvBlockSwComponentTypeOptional()
	{
		return true;
	}

	private void dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException
	{
		dbSetNvBlockSwComponentType(nvBlockSwComponentType, 3);
	}

	private void dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, int ref) throws TresosDBException
	{
		// Intentionally empty.
	}

	private void dbUnsetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType)
	{
		dbDelete();
	}

	/**
	 * Loads the parent reference for every NvBlockDescriptor of this type in one joined query and
	 * spreads the results over the cached instances. The loaded flag is keyed by the entity type,
	 * so one call serves all instances; only a recursive call reloads once the flag is set.
	 */
	protected void dbLoadNvBlockSwComponentType(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{ 
				if (!recurse && cache.isLoaded(this.dbGetType(), 8))
					return;
				
				// The same list feeds both the SELECT builder and the class loader, so both see
				// the same columns in the same order.
				List<String> dbLoadAttributesNvBlockSwComponentType = Arrays.asList(new String[]
				{
					"category",
					"uuid",
					"shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockSwComponentType");
			
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadNvBlockSwComponentType",
							accessor.createSelectIdsFromJoin(	"SWC2_SwComponentType", "ID",
													"SwComponentType_Type",
													"SWC2_NvBlockDescriptor",
													"ID", "NvBlockSwComponentType_NvBlockDescriptor_ID",
													dbLoadAttributesNvBlockSwComponentType.toArray(new String[dbLoadAttributesNvBlockSwComponentType.size()])));
					}
				
					List<Pair<Long,INvBlockSwComponentType>> referencedIds = new ArrayList<Pair<Long,INvBlockSwComponentType>>();
					NvBlockSwComponentType.dbClassLoadNvBlockSwComponentType(m_tresosDB, query, dbLoadAttributesNvBlockSwComponentType, recurse, referencedIds);
					// Only this instance is reset, so it ends up null when no row refers to it;
					// other cached instances get a value only if they appear in the result.
					m_nvBlockSwComponentType = null;
					
					INvBlockDescriptor other;
					boolean isDbClassLoadNvBlockDescriptor = false;
					for (Pair<Long,INvBlockSwComponentType> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
						// A referenced descriptor missing from the cache triggers one class-wide
						// load per call, not one per id; ids still missing after that are skipped.
						if ((other == null) && !isDbClassLoadNvBlockDescriptor)
						{
							dbClassLoadNvBlockDescriptor(m_tresosDB, false);
							isDbClassLoadNvBlockDescriptor = true;
							other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof NvBlockDescriptor)
							((NvBlockDescriptor)other).m_nvBlockSwComponentType = referencedId.getLast();
					}

					// Reached only when the load succeeded; after a queued error the flag stays
					// unset, so the next access tries again.
					cache.setLoaded(this.dbGetType(), 8);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes only for a persistent descriptor with a parent set.
	 */
	protected void dbSaveNvBlockSwComponentType(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_nvBlockSwComponentType!=null) 
			dbSetNvBlockSwComponentType(m_nvBlockSwComponentType, ref);
	}


	protected void setTimingEvent_(ITimingEvent timingEvent)
	{
		setTimingEvent(timingEvent);
	}

	/**
	 * The cast fails for ITimingEvent implementations other than TimingEvent.
	 */
	protected TimingEvent getTimingEvent_()
	{
		dbLoadTimingEvent(false);
		checkTimingEvent();
		return (TimingEvent)m_timingEvent;
	}

	@Override
	public void setTimingEvent(ITimingEvent timingEvent) throws TresosDBException
	{
		dbLoadTimingEvent(false);
		// Identity comparison: setting the same event again causes no database write.
		if (m_timingEvent == timingEvent)
			return;
		checkSetTimingEvent(timingEvent);
		// The old column value is cleared before the new one is written; order matters because of
		// m_dbIsSetTimingEvent.
		if(m_timingEvent!=null)
			dbUnsetTimingEvent(m_timingEvent);
		m_timingEvent = timingEvent;
		if(m_timingEvent!=null)
			dbSetTimingEvent(m_timingEvent);
	}


	private void checkSetTimingEvent(ITimingEvent timingEvent) throws TresosDBException
	{
		if (timingEvent == null)
			return;
		if (dbGetTresosDB() != null && timingEvent.dbGetTresosDB() != null && dbGetTresosDB() != timingEvent.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTimingEvent() throws TresosDBException
	{
		setTimingEvent(null);
	}

	@Override
	public ITimingEvent getTimingEvent() throws TresosDBException
	{
		dbLoadTimingEvent(false);
		checkTimingEvent();
		return m_timingEvent;
	}

	@Override
	public ITimingEvent getValidTimingEvent() throws TresosDBException
	{
		if (isTimingEventValid())
			return getTimingEvent();
		throw this.newInvalidQueryException("TimingEvent");
	}

	@Override
	public boolean isTimingEventValid() throws TresosDBException
	{
		dbLoadTimingEvent(false);
		checkTimingEvent();
		return m_timingEvent != null;
	}

	@Override
	public boolean isTimingEventOptional()
	{
		return true;
	}

	/**
	 * A persistent descriptor never keeps a reference to a non-persistent event; such a reference
	 * is dropped through setTimingEvent(null), which also clears the column.
	 */
	private void checkTimingEvent() throws TresosDBException
	{
		if (dbIsPersistent() && m_timingEvent != null && !m_timingEvent.dbIsPersistent()) setTimingEvent(null); 
	}

	private void dbSetTimingEvent(ITimingEvent timingEvent) throws TresosDBException
	{
		dbSetTimingEvent(timingEvent, 3);
	}
	/**
	 * True once the TimingEvent column holds this event; dbSetTimingEvent writes only while it is
	 * false, so a replacement must go through dbUnsetTimingEvent first.
	 */
	private boolean m_dbIsSetTimingEvent = false;

	private void dbSetTimingEvent(ITimingEvent timingEvent, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// Unlike the SQL errors below, this is thrown to the caller rather than queued.
				if (!timingEvent.dbIsPersistent())
					throw new TresosDBException(8, 
												TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor", "timingEvent", getNearestIdentifiableAsPath(), "ITimingEvent"));
				if (!m_dbIsSetTimingEvent)
				{
					long otherId = timingEvent.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetTimingEvent");
					try
					{
						if (query == null) 
						{
							query = accessor.createPreparedStatement("NvBlockDescriptor_dbSetTimingEvent",
																		accessor.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null, new String[]
																		{
																			"NvBlockDescriptor_TimingEvent_ID"
																		}));
						}
						// Parameter 1 is the new column value and parameter 2 is this row's ID;
						// unset binds the same slots with NULL.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update; on a queued SQL error it stays false
						// and the next set or save writes again.
						m_dbIsSetTimingEvent = true;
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

	private void dbUnsetTimingEvent(ITimingEvent timingEvent)
	{
		if (dbIsPersistent() && m_dbIsSetTimingEvent)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// Uses the same named statement as dbSetTimingEvent, because both update the same
				// single column.
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetTimingEvent");
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbSetTimingEvent",
												accessor.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null, new String[]
														{
															"NvBlockDescriptor_TimingEvent_ID"
														}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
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
		// Cleared even when nothing was written, so a later set always issues its update.
		m_dbIsSetTimingEvent = false;
	}

	protected void dbLoadTimingEvent(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{ 
				// Unlike the parent load, the body is skipped rather than returning early.
				if (recurse || !cache.isLoaded(this.dbGetType(), 9))
				{

					List<String> dbLoadAttributesTimingEvent = Arrays.asList(new String[]
					{
						"category",
						"uuid",
						"shortName",
						"period",
						"offset",
					});
					PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadTimingEvent");
					try
					{
						if (query == null) 
						{
							query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadTimingEvent",
							accessor.createSelectIdsFromJoin(	"CMN2_AbstractEvent", "ID",
														"AbstractEvent_Type",
														"SWC2_NvBlockDescriptor",
														"ID",
														"NvBlockDescriptor_TimingEvent_ID",
														dbLoadAttributesTimingEvent.toArray(new String[dbLoadAttributesTimingEvent.size()])));
						}
						List<Pair<Long,ITimingEvent>> referencedIds = new ArrayList<Pair<Long,ITimingEvent>>();
						TimingEvent.dbClassLoadTimingEvent(m_tresosDB, query, dbLoadAttributesTimingEvent, recurse, referencedIds);
						m_timingEvent = null;
						INvBlockDescriptor other;
						boolean isDbClassLoadNvBlockDescriptor = false;
						for (Pair<Long,ITimingEvent> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
							if ((other == null) && !isDbClassLoadNvBlockDescriptor)
							{
								dbClassLoadNvBlockDescriptor(m_tresosDB, false);
								isDbClassLoadNvBlockDescriptor = true;
								other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof NvBlockDescriptor)
							{
								((NvBlockDescriptor)other).m_timingEvent = referencedId.getLast();
								((NvBlockDescriptor)other).m_dbIsSetTimingEvent = true;
							}
						}
						cache.setLoaded(this.dbGetType(), 9);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes nothing when the column is already marked as set.
	 */
	protected void dbSaveTimingEvent(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_timingEvent!=null) 
			dbSetTimingEvent(m_timingEvent, ref);
	}


	/**
	 * Replaces the whole collection: every current element is removed, then each given one is
	 * added; null only clears.
	 */
	protected void setModeSwitchEventTriggeredActivitys_(Set<IModeSwitchEventTriggeredActivity> modeSwitchEventTriggeredActivitys)
	{
		Set<? extends IModeSwitchEventTriggeredActivity> entities = getModeSwitchEventTriggeredActivitys();
		if(entities!=null)
		{
			Iterator<? extends IModeSwitchEventTriggeredActivity> iter=entities.iterator();
			while(iter.hasNext())
			{
				IModeSwitchEventTriggeredActivity entity=iter.next();
				removeModeSwitchEventTriggeredActivity(entity);
			}
		}
		if(modeSwitchEventTriggeredActivitys!=null)
		{
			Iterator<IModeSwitchEventTriggeredActivity> iter=modeSwitchEventTriggeredActivitys.iterator();
			while(iter.hasNext())
			{
				IModeSwitchEventTriggeredActivity entity=iter.next();
				addModeSwitchEventTriggeredActivity(entity);
			}
		}
	}

	protected LinkedHashSet<ModeSwitchEventTriggeredActivity> getModeSwitchEventTriggeredActivitys_()
	{
		dbLoadModeSwitchEventTriggeredActivity(false);
		// Unchecked cast through Object; the elements are assumed to be
		// ModeSwitchEventTriggeredActivity instances.
		return (LinkedHashSet<ModeSwitchEventTriggeredActivity>)(Object)m_modeSwitchEventTriggeredActivitys;
	}

	/**
	 * Null is rejected and elements already present are ignored. The link is made by the child's
	 * nonRecursiveSetNvBlockDescriptor, so the argument must be a
	 * ModeSwitchEventTriggeredActivity.
	 */
	@Override
	public void addModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchEventTriggeredActivity", modeSwitchEventTriggeredActivity);
		dbLoadModeSwitchEventTriggeredActivity(false);
		if (m_modeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity))
			return;
		checkAddModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
		((ModeSwitchEventTriggeredActivity)modeSwitchEventTriggeredActivity).nonRecursiveSetNvBlockDescriptor(this);
	}

	/**
	 * No checks and no membership test; the set ignores a duplicate but the database write still
	 * runs.
	 */
	public void nonRecursiveAddModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		dbLoadModeSwitchEventTriggeredActivity(false);
		m_modeSwitchEventTriggeredActivitys.add(modeSwitchEventTriggeredActivity);
		dbSetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
		clearShortNameCache();
	}

	/**
	 * A child in a TresosDB but without a parent is a root and cannot be added; children from
	 * another TresosDB are rejected, and identifiable children must not clash in short name.
	 */
	private void checkAddModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
    
		if (modeSwitchEventTriggeredActivity == null)
			return;
		IClassEntity parent = ((IClassEntity)modeSwitchEventTriggeredActivity).modelGetParent();
		if (modeSwitchEventTriggeredActivity.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeSwitchEventTriggeredActivity.dbGetTresosDB() != null && dbGetTresosDB() != modeSwitchEventTriggeredActivity.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (modeSwitchEventTriggeredActivity instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)modeSwitchEventTriggeredActivity);
	}

	/**
	 * Elements not in the set are ignored. The child's back-reference is cleared through its
	 * public setter before the row link is removed.
	 */
	@Override
	public void removeModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchEventTriggeredActivity", modeSwitchEventTriggeredActivity);
		dbLoadModeSwitchEventTriggeredActivity(false);
		if (m_modeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity))
		{
			m_modeSwitchEventTriggeredActivitys.remove(modeSwitchEventTriggeredActivity);
			modeSwitchEventTriggeredActivity.setNvBlockDescriptor(null);
			dbUnsetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
			clearShortNameCache();
		}
	}

	/**
	 * Leaves the child's back-reference untouched; for use when the child side is already being
	 * updated.
	 */
	public void nonRecursiveRemoveModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchEventTriggeredActivity", modeSwitchEventTriggeredActivity);
		dbLoadModeSwitchEventTriggeredActivity(false);
		if (m_modeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity))
		{
			m_modeSwitchEventTriggeredActivitys.remove(modeSwitchEventTriggeredActivity);
			dbUnsetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
			clearShortNameCache();
		}
	}

}
