package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class System extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{

	/**
	 * Clears every current link before adding the new ones, so links present in both are deleted
	 * and then written again. A null argument just clears.
	 */
	protected void setISignals_(Set<IISignal> iSignals)
	{
		Set<? extends IISignal> entities = getISignals();
		if (entities != null)
		{
			for (IISignal entity : entities)
				removeISignal(entity);
		}

		if (iSignals != null)
		{
			for (IISignal entity : iSignals)
				addISignal(entity);
		}
	}

	private LinkedHashSet<IISignal>	m_iSignals = null;

	/**
	 * Returns the live backing set, not a read-only view. The cast is unchecked and assumes every
	 * element is an ISignal.
	 */
	protected LinkedHashSet<ISignal> getISignals_()
	{
		dbLoadISignal(false);
		checkISignal();
		Object result = m_iSignals;
		return (LinkedHashSet<ISignal>)result;
	}

	/**
	 * Null fails the assertion, and an entity already linked is a no-op. The link is added in
	 * memory before its row is written.
	 */
	@Override
	public void addISignal(IISignal iSignal) throws TresosDBException
	{
		Assert.assertNotNull("iSignal",iSignal);
		dbLoadISignal(false);
		if (m_iSignals.contains(iSignal))
			return;
		checkAddISignal(iSignal);
		m_iSignals.add(iSignal);
		dbSetISignal(iSignal);
	}

	/**
	 * Rejects only when both sides belong to a TresosDB and the two differ. An entity with no
	 * TresosDB on either side passes.
	 */
	private void checkAddISignal(IISignal iSignal) throws TresosDBException
	{
		if (dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null
				&& dbGetTresosDB() != iSignal.dbGetTresosDB())
		{
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeISignal(IISignal iSignal) throws TresosDBException
	{
		Assert.assertNotNull("iSignal",iSignal);
		dbLoadISignal(false);
		if (!m_iSignals.contains(iSignal))
			return;
		m_iSignals.remove(iSignal);
		dbUnsetISignal(iSignal);
	}

	/**
	 * The field is nulled before the rows go, so the next read builds a fresh set instead of
	 * returning the removed entries.
	 */
	protected void unsetAllISignal() throws TresosDBException
	{
		Set<? extends IISignal> iSignals=m_iSignals;
		m_iSignals=null;
		dbUnsetISignal(iSignals);
	}

	/**
	 * A read-only view over the backing set, so it reflects later changes.
	 */
	@Override
	public Set<? extends IISignal> getISignals() throws TresosDBException
	{
		dbLoadISignal(false);
		checkISignal();
		return Collections.unmodifiableSet(m_iSignals);
	}

	/**
	 * Drops links whose target is no longer persistent, then deletes this System's rows that point
	 * at IDs missing from SYS_ISignal. Runs only for a persistent System.
	 */
	private void checkISignal() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IISignal> dangling=null;
			for (IISignal iSignal : m_iSignals)
			{
				if (iSignal.dbIsPersistent() == false)
				{
					if (dangling == null)
					{
						dangling=new HashSet<IISignal>();
					}
					dangling.add(iSignal);
				}
			}
			if (dangling != null)
			{
				m_iSignals.removeAll(dangling);
				dbUnsetISignals_Dangling(dangling);
			}
		}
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
	 * Tracks which links have a row in REF_System_ISignal for this System.
	 */
	private HashSet<IISignal> m_dbIsSetISignals =new HashSet<IISignal>(4);

	/**
	 * The insert and the record of it both happen under the accessor lock, since statements are
	 * shared per accessor. A failed insert is queued, not thrown, and the link stays unrecorded,
	 * so dbSaveISignal can write it again.
	 */
	private void dbSetISignal(IISignal iSignal,int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// Referencing an unsaved entity throws, even though database errors below are only
				// queued.
				if (iSignal.dbIsPersistent() == false)
				{
					throw new TresosDBException(
							8,
							TresosDBNLS
									.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
											"System",
											"iSignal",
											getNearestIdentifiableAsPath(),
											"IISignal"));
				}
				// A link already written is skipped, so repeated saves add no duplicate rows.
				if (!m_dbIsSetISignals.contains(iSignal))
				{
					long otherId=iSignal.dbGetId();
					PreparedStatement query;
					query=accessor.getPreparedStatement("System_dbSetISignal");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"System_dbSetISignal",
									accessor.createInsertRow(
											"REF_System_ISignal",
											null,
											new String[] {"ID",
													"System_ISignal_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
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

	/**
	 * Deletes the row only if this object recorded writing it. The record is dropped in every
	 * case.
	 */
	private void dbUnsetISignal(IISignal iSignal)
	{
		if (dbIsPersistent() && iSignal.dbIsPersistent() && m_dbIsSetISignals.contains(iSignal))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetISignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetISignal",
								accessor.deleteRowById2(
										"REF_System_ISignal", "ID",
										"System_ISignal_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, iSignal.dbGetId());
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
		m_dbIsSetISignals.remove(iSignal);
	}

	private void dbUnsetISignals_Dangling(Set<IISignal> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetISignals_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetISignals_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF_System_ISignal", "ID",
										"System_ISignal_ID",
										"SYS_ISignal", "ID"));
					}
					query.setLong(1, m_dbId);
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
		m_dbIsSetISignals.removeAll(dangling);
	}

	/**
	 * Deletes all of this System's link rows by its ID, whatever the given set holds. The set only
	 * clears the written records and may be null.
	 */
	private void dbUnsetISignal(Set<? extends IISignal> iSignals)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetAllISignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllISignal",
								accessor.deleteRowById(
										"REF_System_ISignal", "ID"));
					}
					query.setLong(1, m_dbId);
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
		if (iSignals != null)
		{
			for (IISignal iSignal : iSignals)
			{
				m_dbIsSetISignals.remove(iSignal);
			}
		}
	}

	/**
	 * Loads the ISignal links of every System in one query, not just this one, and marks them
	 * loaded under key 4 so later calls skip the database. With recurse set, the cached set is
	 * dropped and rebuilt even when the links are already loaded.
	 */
	protected void dbLoadISignal(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The key checked here must match the one set after loading and must differ from
				// the key used for frames.
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (recurse == false)
					{
						if (m_iSignals == null)
						{
							m_iSignals=new LinkedHashSet<IISignal>();
						}
						return;
					}
					else
					{
						m_iSignals=null;
					}
				}
				// This list feeds both the select and the row parsing in dbClassLoadISignal, so
				// both see the same column order.
				List<String> dbLoadAttributesISignal=Arrays.asList(new String[]{"shortName",
"category",
"uuid"
});
				PreparedStatement query;
				query=accessor.getPreparedStatement("System_dbLoadISignal");
				try {
					// The statement is built once and then reused by name on this accessor, so a
					// changed query needs a new name.
					if (query == null)
					{
						query=accessor.createPreparedStatement("System_dbLoadISignal",
								accessor.createSelectIdsFromJoin(
								"SYS_ISignal",
								"ID",
								null,
								"REF_System_ISignal",
								"ID",
							"System_ISignal_ID",
								dbLoadAttributesISignal.toArray(
									new String[dbLoadAttributesISignal.size()])));
					}
					List<Pair<Long,IISignal>> referencedIds=new ArrayList<Pair<Long,IISignal>>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse,referencedIds);
					// dbClassLoadSystem runs at most once per load, and only when an owning System
					// is not yet cached. Owners still missing after that are skipped.
					boolean isDbClassLoadSystem=false;
					for (Pair<Long,IISignal> referencedId  : referencedIds)
					{
						long id=referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other== null && isDbClassLoadSystem==false)
						{
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem=true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							// Links read from the database are also recorded as written. A later
							// add then does not insert them again, and a remove does delete their
							// row.
							if (((System)other).m_iSignals== null)
							{
								((System)other).m_iSignals=new LinkedHashSet<IISignal>();
							}
							((System)other).m_iSignals.add(referencedId.getLast());
							((System)other).m_dbIsSetISignals.add(referencedId.getLast());
						}
					}
					// Not reached when loading fails. The error is queued, this object falls back
					// to an empty set below, and the next call tries again.
					cache.setLoaded(dbGetType(),4);
				}
				catch (TresosDBException e)
				{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for every caller, including transient objects and failed
		// loads.
		if (m_iSignals == null)
		{
			m_iSignals=new LinkedHashSet<IISignal>();
		}
	}

	/**
	 * Writes every in-memory link, skipping ones already recorded. A set that was never loaded
	 * becomes empty instead of being written.
	 */
	protected void dbSaveISignal(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_iSignals != null)
		{
			for (IISignal o : m_iSignals)
			{
				dbSetISignal(o, ref);
			}
		}
		else
		{
			m_iSignals=new LinkedHashSet<IISignal>();
		}
	}



	/**
	 * Same pattern as the ISignal methods above, against REF_System_frame and SYS_Frame.
	 */
	protected void setFrames_(Set<IFrame> frames)
	{
		Set<? extends IFrame> entities = getFrames();
		if (entities != null)
		{
			for (IFrame entity : entities)
				removeFrame(entity);
		}

		if (frames != null)
		{
			for (IFrame entity : frames)
				addFrame(entity);
		}
	}

	private LinkedHashSet<IFrame> m_frames = null;

	protected LinkedHashSet<Frame> getFrames_()
	{
		dbLoadFrame(false);
		checkFrame();
		Object result = m_frames;
		return (LinkedHashSet<Frame>)result;
	}

	@Override
	public void addFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame",frame);
		dbLoadFrame(false);
		if (m_frames.contains(frame))
			return;
		checkAddFrame(frame);
		m_frames.add(frame);
		dbSetFrame(frame);
	}

	private void checkAddFrame(IFrame frame) throws TresosDBException
	{
		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null
				&& dbGetTresosDB() != frame.dbGetTresosDB())
		{
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame",frame);
		dbLoadFrame(false);
		if (!m_frames.contains(frame))
			return;
		m_frames.remove(frame);
		dbUnsetFrame(frame);
	}

	protected void unsetAllFrame() throws TresosDBException
	{
		Set<? extends IFrame> frames=m_frames;
		m_frames=null;
		dbUnsetFrame(frames);
	}

	@Override
	public Set<? extends IFrame> getFrames() throws TresosDBException
	{
		dbLoadFrame(false);
		checkFrame();
		return Collections.unmodifiableSet(m_frames);
	}

	private void checkFrame() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IFrame> dangling=null;
			for (IFrame frame : m_frames)
			{
				if (frame.dbIsPersistent() == false)
				{
					if (dangling == null)
					{
						dangling=new HashSet<IFrame>();
					}
					dangling.add(frame);
				}
			}
			if (dangling != null)
			{
				m_frames.removeAll(dangling);
				dbUnsetFrames_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isFrameOptional()
	{
		return true;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException
	{
		dbSetFrame(frame, 3);
	}

	private HashSet<IFrame> m_dbIsSetFrames =new HashSet<IFrame>(4);

	/**
	 * Same rules as dbSetISignal. An unsaved frame throws, database errors are queued, and only a
	 * successful insert is recorded.
	 */
	private void dbSetFrame(IFrame frame,int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (frame.dbIsPersistent() == false)
				{
					throw new TresosDBException(
							8,
							TresosDBNLS
									.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
											"System",
											"frame",
											getNearestIdentifiableAsPath(),
											"IFrame"));
				}
				if (!m_dbIsSetFrames.contains(frame))
				{
					long otherId=frame.dbGetId();
					PreparedStatement query;
					query=accessor.getPreparedStatement("System_dbSetFrame");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"System_dbSetFrame",
									accessor.createInsertRow(
											"REF_System_frame",
											null,
											new String[] {"ID",
													"System_Frame_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetFrames.add(frame);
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

	private void dbUnsetFrame(IFrame frame)
	{
		if (dbIsPersistent() && frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetFrame");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetFrame",
								accessor.deleteRowById2(
										"REF_System_frame", "ID",
										"System_Frame_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, frame.dbGetId());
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
		m_dbIsSetFrames.remove(frame);
	}

	/**
	 * Deletes this System's frame rows whose target ID is gone from SYS_Frame, then clears their
	 * written records.
	 */
	private void dbUnsetFrames_Dangling(Set<IFrame> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetFrames_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetFrames_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF_System_frame", "ID",
										"System_Frame_ID",
										"SYS_Frame", "ID"));
					}
					query.setLong(1, m_dbId);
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
		m_dbIsSetFrames.removeAll(dangling);
	}

	private void dbUnsetFrame(Set<? extends IFrame> frames)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetAllFrame");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllFrame",
								accessor.deleteRowById(
										"REF_System_frame", "ID"));
					}
					query.setLong(1, m_dbId);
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
		if (frames != null)
		{
			for (IFrame frame : frames)
			{
				m_dbIsSetFrames.remove(frame);
			}
		}
	}

	/**
	 * Like dbLoadISignal, but under key 5 and with the frame attributes. The key must not collide
	 * with the ISignal one.
	 */
	protected void dbLoadFrame(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (cache.isLoaded(dbGetType(), 5))
				{
					if (recurse == false)
					{
						if (m_frames == null)
						{
							m_frames=new LinkedHashSet<IFrame>();
						}
						return;
					}
					else
					{
						m_frames=null;
					}
				}
				List<String> dbLoadAttributesFrame=Arrays.asList(new String[]{"shortName",
"category",
"uuid",
"frameLength",
"substitutionType"
});
				PreparedStatement query;
				query=accessor.getPreparedStatement("System_dbLoadFrame");
				try {
					if (query == null)
					{
						// Unlike the ISignal query, this one passes Frame_Type as a type column.
						query=accessor.createPreparedStatement("System_dbLoadFrame",
								accessor.createSelectIdsFromJoin(
								"SYS_Frame",
								"ID",
								"Frame_Type",
								"REF_System_frame",
								"ID",
							"System_Frame_ID",
								dbLoadAttributesFrame.toArray(
									new String[dbLoadAttributesFrame.size()])));
					}
					List<Pair<Long,IFrame>> referencedIds=new ArrayList<Pair<Long,IFrame>>();
					Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse,referencedIds);
					boolean isDbClassLoadSystem=false;
					for (Pair<Long,IFrame> referencedId  : referencedIds)
					{
						long id=referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other== null && isDbClassLoadSystem==false)
						{
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem=true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((System)other).m_frames== null)
							{
								((System)other).m_frames=new LinkedHashSet<IFrame>();
							}
							((System)other).m_frames.add(referencedId.getLast());
							((System)other).m_dbIsSetFrames.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(),5);
				}
				catch (TresosDBException e)
				{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_frames == null)
		{
			m_frames=new LinkedHashSet<IFrame>();
		}
	}

}
