package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
	private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;

	/**
	 * WaitPoint collection
	 */
	@Override
	public void removeWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		// Removes the wait point by short name and clears its back-reference. A wait point that is
		// not in the map is ignored.
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
		dbLoadWaitPoint(false);
		if (m_waitPoints.containsKey(waitPoint.getShortName())) {
			m_waitPoints.remove(waitPoint.getShortName());
			waitPoint.setRunnableEntity(null);
			dbUnsetWaitPoint(waitPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeWaitPoint, except that the wait point's own back-reference is left as it is.
	 */
	public void nonRecursiveRemoveWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
		dbLoadWaitPoint(false);
		if (m_waitPoints.containsKey(waitPoint.getShortName())) {
			m_waitPoints.remove(waitPoint.getShortName());
			dbUnsetWaitPoint(waitPoint);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameWaitPoint(IWaitPoint waitPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadWaitPoint(false);
		// Compares by identity, so a different object that carries the same short name counts as
		// unknown.
		if (m_waitPoints.get(waitPoint.getShortName()) != waitPoint) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_waitPoints.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position in insertion order. The
		// child's own short name and the database are not changed here.
		LinkedHashMap<String, IWaitPoint> newWaitPoints = new LinkedHashMap<String, IWaitPoint>(m_waitPoints.size());
		for (IWaitPoint child : m_waitPoints.values()) {
			String shortname = (child == waitPoint ? newShortName : child.getShortName());
			newWaitPoints.put(shortname, child);
		}
		m_waitPoints = newWaitPoints;
		clearShortNameCache();
	}

	protected void unsetAllWaitPoint() throws TresosDBException {
		dbLoadWaitPoint(false);
		if (m_waitPoints == null) {
			return;
		}
		// Loops over a copy so it is unaffected if the map changes while the children are being
		// detached.
		for (IWaitPoint waitPoint : new ArrayList<IWaitPoint>(m_waitPoints.values())) {
			waitPoint.setRunnableEntity(null);
			dbUnsetWaitPoint(waitPoint);
		}
		m_waitPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IWaitPoint> getWaitPoints() throws TresosDBException {
		dbLoadWaitPoint(false);
		// This is a read-only live view; it reflects later adds and removes.
		return Collections.unmodifiableMap(m_waitPoints);
	}

	@Override
	public boolean isWaitPointOptional() {
		return true;
	}

	private void dbSetWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		dbSetWaitPoint(waitPoint, 3);
	}

	/**
	 * Holds the wait points whose owner column already points at this entity. Set skips them,
	 * unset only writes when they are in here, and a failed update leaves them out so a later save
	 * tries again.
	 */
	private HashSet<IWaitPoint> m_dbIsSetWaitPoints = new HashSet<IWaitPoint>(4);
	private void dbSetWaitPoint(IWaitPoint waitPoint, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first if it has no database ID yet, because its ID is bound
				// below; with ref 2 it is saved again even when it is already persistent.
				if(!waitPoint.dbIsPersistent() ) {
					((IPersistentEntity)waitPoint).dbSave(m_tresosDB, ref);
				} else if( ref == 2 ) {
					((IPersistentEntity)waitPoint).dbSave(m_tresosDB, ref);
				}
				if( !m_dbIsSetWaitPoints.contains(waitPoint) ) {
					long otherId = waitPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
					try {
						if( query == null ) {
							query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint",
								accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}));
						}
						// Parameter 1 is the owner ID written into RunnableEntity_WaitPoint_ID and
						// parameter 2 is the ID of the wait point row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetWaitPoints.add(waitPoint);
					} catch(SQLException e) {
						// Update failures are queued on the database rather than thrown, so the
						// in-memory change stays in place either way.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetWaitPoint(IWaitPoint waitPoint) {
		if( dbIsPersistent() && waitPoint.dbIsPersistent() && m_dbIsSetWaitPoints.contains(waitPoint)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = waitPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint",
							accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}));
					}
					// Uses the same cached statement as dbSetWaitPoint and writes NULL, with 4
					// being java.sql.Types.INTEGER, to detach the row.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The wait point leaves the set even when no update ran, for example when either side is
		// not persistent.
		m_dbIsSetWaitPoints.remove(waitPoint);
	}

	/**
	 * Loads the wait points of every runnable entity of this type in one query and hands each one
	 * to its owner, so the cache flag only needs setting once per type. After that, a call with
	 * recurse false only makes sure the map exists; recurse true drops this map and runs the query
	 * again.
	 */
	protected void dbLoadWaitPoint(boolean recurse) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if( cache.isLoaded(dbGetType(), 7) ) {
					if( !recurse ) {
						if( m_waitPoints == null ) {
							m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
						}
						return;
					} else {
						m_waitPoints = null;
					}
				}
				List<String> dbLoadAttributesWaitPoint = Arrays.asList("category", "shortName", "uuid", "timeout");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWaitPoint");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadWaitPoint",
								accessor.createSelectRow("SWC_WaitPoint", "ID", null, "RunnableEntity_WaitPoint_ID", dbLoadAttributesWaitPoint.toArray(new String[dbLoadAttributesWaitPoint.size()])));
					}
					List<Pair<Long, IWaitPoint>> referencedIds = new ArrayList<Pair<Long, IWaitPoint>>();
					WaitPoint.dbClassLoadIdentifiableWaitPoint(m_tresosDB, query, dbLoadAttributesWaitPoint, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for(Pair<Long, IWaitPoint> entry : referencedIds) {
						long id = entry.getFirst();
						if( id == m_dbId ) {
							if( m_waitPoints == null ) {
								m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
							}
							m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetWaitPoints.add(entry.getLast());
							continue;
						}
						// the wait point belongs to another runnable entity: attach it there
						IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						// The owners are loaded into the cache at most once per call; an owner
						// that is still missing, or is not a RunnableEntity, is skipped and its
						// wait point is not attached anywhere.
						if( (other == null) && !isDbClassLoadRunnableEntity ) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						}
						if( other instanceof RunnableEntity ) {
							if( ((RunnableEntity) other).m_waitPoints == null ) {
								((RunnableEntity) other).m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
							}
							((RunnableEntity) other).m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
							((RunnableEntity) other).m_dbIsSetWaitPoints.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whatever happened above, including a queued error or a non-persistent entity, the map is
		// non-null afterwards, which the callers rely on when they call containsKey and similar
		// methods on it.
		synchronized (this) {
			if( m_waitPoints == null ) {
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
			}
		}
	}

	/**
	 * Writes the owner link for every wait point already in memory; if nothing was loaded, it only
	 * creates an empty map.
	 */
	protected void dbSaveWaitPoint(int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_waitPoints != null ) {
				for(IWaitPoint o : m_waitPoints.values() ) {
					dbSetWaitPoint(o, ref);
				}
			} else {
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
			}
		}
	}

	/**
	 * ServerCallPoint collection
	 */
	protected void setServerCallPoints_(Map<String, IServerCallPoint> serverCallPoints) {
		// Works on a copy because the returned map is a live view of the map that
		// removeServerCallPoint changes. A null argument only clears the current children.
		Map<String, ? extends IServerCallPoint> entities = getServerCallPoints();
		if( entities != null ) {
			for(IServerCallPoint entity : new ArrayList<IServerCallPoint>(entities.values()) ) {
				removeServerCallPoint(entity);
			}
		}
		if( serverCallPoints != null ) {
			for(IServerCallPoint entity : serverCallPoints.values() ) {
				addServerCallPoint(entity);
			}
		}
	}

	protected LinkedHashMap<String, AbstractServerCallPoint> getServerCallPoints_() {
		dbLoadServerCallPoint(false);
		// Returns the internal map itself, not a copy. The cast is unchecked and assumes every
		// entry is an AbstractServerCallPoint.
		return (LinkedHashMap<String, AbstractServerCallPoint>)(Object)m_serverCallPoints;
	}

	@Override
	public void addServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
		dbLoadServerCallPoint(false);
		// Adding the same object under its own name again does nothing; any other object with that
		// name is rejected.
		if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
			if (m_serverCallPoints.get(serverCallPoint.getShortName() )  == serverCallPoint ) {
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		checkAddServerCallPoint(serverCallPoint);
		((AbstractServerCallPoint)serverCallPoint).nonRecursiveSetRunnableEntity(this);
	}

	/**
	 * No null or duplicate check: an existing entry with the same short name is replaced.
	 */
	public void nonRecursiveAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		dbLoadServerCallPoint(false);
		m_serverCallPoints.put(serverCallPoint.getShortName(), serverCallPoint);
		dbSetServerCallPoint(serverCallPoint);
		clearShortNameCache();
	}

	private void checkAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		if ( serverCallPoint == null ) {
			return;
		}
		// Rejects a call point that has a database but no parent, and one whose database differs
		// from this entity's database; the short name is then checked against the other children.
		IClassEntity parent = ((IClassEntity)serverCallPoint).modelGetParent();
		if ( serverCallPoint.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if ( dbGetTresosDB() != null && serverCallPoint.dbGetTresosDB() != null && dbGetTresosDB() != serverCallPoint.dbGetTresosDB() ) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (serverCallPoint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)serverCallPoint);
		}
	}

	@Override
	public void removeServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
		dbLoadServerCallPoint(false);
		if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
			// Removes the call point by short name and clears its back-reference. A call point
			// that is not in the map is ignored.
			m_serverCallPoints.remove(serverCallPoint.getShortName());
			serverCallPoint.setRunnableEntity(null);
			dbUnsetServerCallPoint(serverCallPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeServerCallPoint, except that the call point's own back-reference is left as it
	 * is.
	 */
	public void nonRecursiveRemoveServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
		dbLoadServerCallPoint(false);
		if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
			m_serverCallPoints.remove(serverCallPoint.getShortName());
			dbUnsetServerCallPoint(serverCallPoint);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameServerCallPoint(IServerCallPoint serverCallPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadServerCallPoint(false);
		// Compares by identity, so a different object that carries the same short name counts as
		// unknown.
		if (m_serverCallPoints.get(serverCallPoint.getShortName()) != serverCallPoint) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_serverCallPoints.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position in insertion order. The
		// child's own short name and the database are not changed here.
		LinkedHashMap<String, IServerCallPoint> newServerCallPoints = new LinkedHashMap<String, IServerCallPoint>(m_serverCallPoints.size());
		for (IServerCallPoint child : m_serverCallPoints.values()) {
			String shortname = (child == serverCallPoint ? newShortName : child.getShortName());
			newServerCallPoints.put(shortname, child);
		}
		m_serverCallPoints = newServerCallPoints;
		clearShortNameCache();
	}

	protected void unsetAllServerCallPoint() throws TresosDBException {
		dbLoadServerCallPoint(false);
		if (m_serverCallPoints == null) {
			return;
		}
		for (IServerCallPoint serverCallPoint : new ArrayList<IServerCallPoint>(m_serverCallPoints.values())) {
			serverCallPoint.setRunnableEntity(null);
			dbUnsetServerCallPoint(serverCallPoint);
		}
		m_serverCallPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IServerCallPoint> getServerCallPoints() throws TresosDBException {
		dbLoadServerCallPoint(false);
		return Collections.unmodifiableMap(m_serverCallPoints);
	}

	@Override
	public boolean isServerCallPointOptional() {
		return true;
	}

	private void dbSetServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		dbSetServerCallPoint(serverCallPoint, 3);
	}

	private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<IServerCallPoint>(4);
	private void dbSetServerCallPoint(IServerCallPoint serverCallPoint, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first if it has no database ID yet, because its ID is bound
				// below; with ref 2 it is saved again even when it is already persistent.
				if(!serverCallPoint.dbIsPersistent() ) {
					((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
				} else if( ref == 2 ) {
					((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
				}
				// Only call points that are not yet linked are written; a failed update leaves the
				// link unrecorded so a later save tries again.
				if( !m_dbIsSetServerCallPoints.contains(serverCallPoint) ) {
					long otherId = serverCallPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
					try {
						if( query == null ) {
							query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint",
								accessor.createUpdateRow("SWC_ServerCallPoint", "ID", null, new String[]{"RunnableEntity_ServerCallPoint_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetServerCallPoints.add(serverCallPoint);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetServerCallPoint(IServerCallPoint serverCallPoint) {
		if( dbIsPersistent() && serverCallPoint.dbIsPersistent() && m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = serverCallPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint",
							accessor.createUpdateRow("SWC_ServerCallPoint", "ID", null, new String[]{"RunnableEntity_ServerCallPoint_ID"}));
					}
					// Writes NULL, with 4 being java.sql.Types.INTEGER, into the owner column to
					// detach the row.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The call point leaves the set even when no update ran.
		m_dbIsSetServerCallPoints.remove(serverCallPoint);
	}
}
