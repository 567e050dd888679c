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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding ISignals, frames and IPdu groups. Each child type lives in a
 * short-name map kept in insertion order, which is loaded lazily from the database.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	// ========================START Group: Element===============
	private LinkedHashMap<String, IISignal> m_iSignals = null;

	/**
	 * Children whose foreign key already points at this package in the database. dbSetFrame-style
	 * methods skip the UPDATE for members, so the set must follow every link and unlink.
	 */
	private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);

	protected void dbLoadISignal(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// This flag is shared by all ARPackages. Once the class-wide load has run, a
				// non-recursive call only makes sure the map exists and does not query again. A
				// recursive call drops the map and reloads. The key must match the one passed to
				// setLoaded below.
				if (cache.isLoaded(dbGetType(), 17))
				{
					if (recurse)
					{
						m_iSignals = null;
					}
					else
					{
						if (m_iSignals == null)
						{
							m_iSignals = new LinkedHashMap<String, IISignal>();
						}
						return;
					}
				}

				// The same list goes to both the SELECT and the class loader. Changing one without
				// the other would misalign the columns.
				List<String> dbLoadAttributesISignal = Arrays.asList("category", "shortName", "uuid");
				// The statement is built once per accessor and then reused under this name.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadISignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadISignal",
								accessor.createSelectRow("SYS_ISignal", "ID", null, "ARPackage_ISignal_ID", dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
					}

					List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();

					ISignal.dbClassLoadIdentifiableISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					for (Pair<Long, IISignal> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Every ARPackage's children come back from one class-wide query, keyed by
						// owner id. Only rows owned by this package go into this map; the other
						// rows are handed to their owners below.
						if (id == m_dbId)
						{
							if (m_iSignals == null)
							{
								m_iSignals = new LinkedHashMap<String, IISignal>();
							}
							((LinkedHashMap<String, IISignal>) m_iSignals).put(((IISignal) entry.getLast()).getShortName(), (IISignal) entry.getLast());
							((HashSet<IISignal>) m_dbIsSetISignals).add((IISignal) entry.getLast());
						}
						else
						{
							// The owner may not be cached yet. In that case all ARPackages are
							// class-loaded once, guarded by the flag, and the lookup is retried.
							// An owner still missing after that is skipped.
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_iSignals == null)
								{
									((ARPackage) other).m_iSignals = new LinkedHashMap<String, IISignal>();
								}
								((ARPackage) other).m_iSignals.put(((IISignal) entry.getLast()).getShortName(), (IISignal) entry.getLast());
								((ARPackage) other).m_dbIsSetISignals.add((IISignal) entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 17);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					// A failure is queued rather than thrown, and setLoaded is skipped. The next
					// call therefore queries again, and the map falls back to empty below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path: not persistent, already loaded, or failed. Callers can then
		// dereference the map without a null check.
		synchronized (this)
		{
			if (m_iSignals == null)
				m_iSignals = new LinkedHashMap<String, IISignal>();
		}
	}

	protected void dbSaveISignal(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_iSignals != null)
			{
				// Same as dbSaveFrame: each cached ISignal link is written with the given ref.
				for (IISignal o : m_iSignals.values())
					dbSetISignal(o, ref);
			}
			else
			{
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}

	// =======================END Group: Element===============

	// ========================START Group: Element===============
	private LinkedHashMap<String, IFrame> m_frames = null;

	private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);

	protected LinkedHashMap<String, Frame> getFrames_()
	{
		dbLoadFrame(false);
		// Returns the live map itself, not a copy, so callers can modify it directly.
		return (LinkedHashMap<String, Frame>) (Object) m_frames;
	}

	protected void setFrames_(Map<String, IFrame> frames)
	{
		// Existing children are detached first, then each entry of the given map is added. A null
		// map only clears.
		Map<String, ? extends IFrame> entities = getFrames();
		if (entities != null)
		{
			for (IFrame entity : entities.values())
				removeFrame(entity);
		}
		if (frames != null)
		{
			for (IFrame entity : frames.values())
				addFrame(entity);
		}
	}

	protected void dbSaveFrame(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes every child link. If the children were never loaded, the map is only
			// initialised empty and nothing is written.
			if (m_frames != null)
			{
				for (IFrame o : m_frames.values())
					dbSetFrame(o, ref);
			}
			else
			{
				m_frames = new LinkedHashMap<String, IFrame>();
			}
		}
	}

	protected void dbLoadFrame(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Same class-wide loaded flag as for ISignals, but with its own key. It must equal
				// the key used in setLoaded further down.
				if (cache.isLoaded(dbGetType(), 18))
				{
					if (recurse)
					{
						m_frames = null;
					}
					else
					{
						if (m_frames == null)
						{
							m_frames = new LinkedHashMap<String, IFrame>();
						}
						return;
					}
				}

				List<String> dbLoadAttributesFrame = Arrays.asList("category", "shortName", "uuid", "frameLength", "substitutionType");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadFrame");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadFrame",
								accessor.createSelectRow("SYS_Frame", "ID", "Frame_Type",
										"ARPackage_Frame_ID", dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
					}

					List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();

					Frame.dbClassLoadIdentifiableFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					for (Pair<Long, IFrame> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Same distribution as for ISignals. Every package that owns a row gets
						// its map filled, and the frame is marked as already linked in the
						// database.
						if (id == m_dbId)
						{
							if (m_frames == null)
							{
								m_frames = new LinkedHashMap<String, IFrame>();
							}
							((LinkedHashMap<String, IFrame>) m_frames).put(((IFrame) entry.getLast()).getShortName(), (IFrame) entry.getLast());
							((HashSet<IFrame>) m_dbIsSetFrames).add((IFrame) entry.getLast());
						}
						else
						{
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_frames == null)
								{
									((ARPackage) other).m_frames = new LinkedHashMap<String, IFrame>();
								}
								((ARPackage) other).m_frames.put(((IFrame) entry.getLast()).getShortName(), (IFrame) entry.getLast());
								((ARPackage) other).m_dbIsSetFrames.add((IFrame) entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 18);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (m_frames == null)
				m_frames = new LinkedHashMap<String, IFrame>();
		}
	}

	@Override
	public void addFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
		dbLoadFrame(false);

		// Re-adding the same object under its short name is a no-op. A different object with that
		// name throws code 1.
		if (m_frames.containsKey(frame.getShortName()))
		{
			if (m_frames.get(frame.getShortName()) == frame)
			{
				return;
			}
			else
			{
				throw new TresosDBException(1, "A child with this short name already exists");
			}
		}
		// This method never puts the frame into m_frames itself. After validation it hands the
		// link to the frame's nonRecursiveSetARPackage.
		checkAddFrame(frame);
		((Frame)frame).nonRecursiveSetARPackage(this);
	}

	/**
	 * Unlike addFrame, this does no duplicate or parent check. An existing entry with the same
	 * short name is replaced.
	 */
	public void nonRecursiveAddFrame(IFrame frame) throws TresosDBException
	{
		dbLoadFrame(false);
		m_frames.put(frame.getShortName(), frame);
		dbSetFrame(frame);
		clearShortNameCache();
	}

	private void checkAddFrame(IFrame frame) throws TresosDBException
	{
		if (frame == null)
			return;
		// A frame that belongs to a TresosDB but has no parent is a root entity and cannot become
		// a child. Frames from a different TresosDB are rejected as well.
		IClassEntity parent = ((IClassEntity) frame).modelGetParent();
		if (frame.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (frame instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) frame);
		}
	}

	@Override
	public void removeFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName()))
		{
			m_frames.remove(frame.getShortName());
			// The frame is detached from this package here. nonRecursiveRemoveFrame skips this
			// step and only updates this side.
			frame.setARPackage((IARPackage) null);
			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName()))
		{
			m_frames.remove(frame.getShortName());
			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameFrame(IFrame frame, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadFrame(false);

		// The frame must be the object registered under its current name. A new name equal to the
		// current one also throws, because that key already exists.
		if (m_frames.get(frame.getShortName()) != frame)
		{
			throw new TresosDBException(7, "unknown child");
		}
		if(m_frames.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed frame keeps its position. For example, A, B, C with B
		// renamed to X gives A, X, C. Only the map key changes here, not the frame's own short
		// name.
		LinkedHashMap<String, IFrame> newFrames = new LinkedHashMap<String, IFrame>(m_frames.size());

		for (IFrame child : m_frames.values())
		{
			String shortname = (child==frame) ? newShortName : child.getShortName();
			newFrames.put(shortname, child);
		}
		m_frames =  newFrames;
		clearShortNameCache();
	}

	protected void unsetAllFrame() throws TresosDBException
	{
		dbLoadFrame(false);
		if (m_frames == null)
			return;
		// A copy of the values is iterated, so changes that setARPackage(null) might make to
		// m_frames cannot disturb the loop.
		for (IFrame frame : new ArrayList<IFrame>(m_frames.values()))
		{
			frame.setARPackage((IARPackage) null);
			dbUnsetFrame(frame);
		}
		m_frames.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IFrame> getFrames() throws TresosDBException
	{
		dbLoadFrame(false);
		// This is a read-only view of the live map, not a copy. Later adds and removes show
		// through it.
		return Collections.unmodifiableMap(m_frames);
	}

	@Override
	public boolean isFrameOptional()
	{
		return true;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException
	{
		// Defaults ref to 3, so an already persistent frame is not saved again.
		dbSetFrame(frame, 3);
	}

	private void dbSetFrame(IFrame frame, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// sync persistent state
				if (!frame.dbIsPersistent() || ref == 2)
				{
					((IPersistentEntity) frame).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetFrames.contains(frame))
				{
					long otherId = frame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetFrame",
									accessor.createUpdateRow("SYS_Frame", "ID", null, new String[] { "ARPackage_Frame_ID" }));
						}
						// Parameter 1 is the owner column value. Parameter 2 selects the frame row
						// by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is marked only after the UPDATE succeeded. A failed write is
						// therefore retried on the next dbSetFrame.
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
		if (dbIsPersistent())
		{
			if (frame.dbIsPersistent())
			{
				if (m_dbIsSetFrames.contains(frame))
				{
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor)
					{
						long otherId = frame.dbGetId();
						// This shares the statement name and SQL with dbSetFrame. Unlinking writes
						// SQL NULL into the owner column instead of this package's id.
						PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
						try
						{
							if (query == null)
							{
								query = accessor.createPreparedStatement("ARPackage_dbSetFrame",
										accessor.createUpdateRow("SYS_Frame", "ID", null, new String[] { "ARPackage_Frame_ID" }));
							}
							// Here 4 is java.sql.Types.INTEGER, the type of the NULL bound to the
							// owner column.
							query.setNull(1, 4);
							query.setLong(2, otherId);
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
			}
		}
		// The mark is dropped even when nothing was written, for example for a transient package
		// or child. A later dbSetFrame will then write the link again.
		m_dbIsSetFrames.remove(frame);
	}

	// =======================END Group: Element===============

	// ========================START Group: Element===============
	private LinkedHashMap<String, IIPduGroup> m_iPduGroups = null;

	private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);

	protected LinkedHashMap<String, IPduGroup> getIPduGroups_()
	{
		dbLoadIPduGroup(false);
		return (LinkedHashMap<String, IPduGroup>) (Object) m_iPduGroups;
	}

	protected void setIPduGroups_(Map<String, IIPduGroup> iPduGroups)
	{
		Map<String, ? extends IIPduGroup> entities = getIPduGroups();
		if (entities != null)
		{
			for (IIPduGroup entity : entities.values())
				removeIPduGroup(entity);
		}
		if (iPduGroups != null)
		{
			for (IIPduGroup entity : iPduGroups.values())
				addIPduGroup(entity);
		}
	}

	@Override
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
		dbLoadIPduGroup(false);

		if (m_iPduGroups.containsKey(iPduGroup.getShortName()))
		{
			if (m_iPduGroups.get(iPduGroup.getShortName()) == iPduGroup)
			{
				return;
			}
			else
			{
				throw new TresosDBException(1, "A child with this short name already exists");
			}
		}
		checkAddIPduGroup(iPduGroup);
		((IPduGroup)iPduGroup).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		dbLoadIPduGroup(false);
		m_iPduGroups.put(iPduGroup.getShortName(), iPduGroup);
		dbSetIPduGroup(iPduGroup);
		clearShortNameCache();
	}

	private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		if (iPduGroup == null)
			return;
		IClassEntity parent = ((IClassEntity) iPduGroup).modelGetParent();
		if (iPduGroup.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && iPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != iPduGroup.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (iPduGroup instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) iPduGroup);
		}
	}

	@Override
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
		dbLoadIPduGroup(false);

		if (m_iPduGroups.containsKey(iPduGroup.getShortName()))
		{
			m_iPduGroups.remove(iPduGroup.getShortName());
			iPduGroup.setARPackage((IARPackage) null);
			dbUnsetIPduGroup(iPduGroup);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
		dbLoadIPduGroup(false);

		if (m_iPduGroups.containsKey(iPduGroup.getShortName()))
		{
			m_iPduGroups.remove(iPduGroup.getShortName());
			dbUnsetIPduGroup(iPduGroup);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameIPduGroup(IIPduGroup iPduGroup, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadIPduGroup(false);

		if (m_iPduGroups.get(iPduGroup.getShortName()) != iPduGroup)
		{
			throw new TresosDBException(7, "unknown child");
		}
		if(m_iPduGroups.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		LinkedHashMap<String, IIPduGroup> newIPduGroups = new LinkedHashMap<String, IIPduGroup>(m_iPduGroups.size());

		for (IIPduGroup child : m_iPduGroups.values())
		{
			String shortname = (child==iPduGroup) ? newShortName : child.getShortName();
			newIPduGroups.put(shortname, child);
		}
		m_iPduGroups =  newIPduGroups;
		clearShortNameCache();
	}

	protected void unsetAllIPduGroup() throws TresosDBException
	{
		dbLoadIPduGroup(false);
		if (m_iPduGroups == null)
			return;
		for (IIPduGroup iPduGroup : new ArrayList<IIPduGroup>(m_iPduGroups.values()))
		{
			iPduGroup.setARPackage((IARPackage) null);
			dbUnsetIPduGroup(iPduGroup);
		}
		m_iPduGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IIPduGroup> getIPduGroups() throws TresosDBException
	{
		dbLoadIPduGroup(false);
		return Collections.unmodifiableMap(m_iPduGroups);
	}

	@Override
	public boolean isIPduGroupOptional()
	{
		return true;
	}

	private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		dbSetIPduGroup(iPduGroup, 3);
	}
}
