package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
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

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames  {

	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;

	private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;

	/**
	 * A null child passes unchecked. A child that is in a database but has no parent is treated as
	 * a root and rejected. References across two different TresosDBs are rejected only when both
	 * sides have one.
	 */
	private void checkAddWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		if (waitPoint == null)
			return;
		IClassEntity parent = ((IClassEntity)waitPoint).modelGetParent();

		if (waitPoint.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		
		if (dbGetTresosDB() != null && waitPoint.dbGetTresosDB() != null && dbGetTresosDB() != waitPoint.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

		if (waitPoint instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)waitPoint);
	}

	@Override
	public void removeWaitPoint(IWaitPoint waitPoint)	throws TresosDBException {
		// Entries are matched by short name only, so whichever child is stored under that name is
		// removed. The child's back reference is cleared before its database link.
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
	
    public void nonRecursiveRemoveWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    	Assert.assertNotNull("waitPoint", waitPoint);
    	Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());

    	dbLoadWaitPoint(false);
    	if (m_waitPoints.containsKey(waitPoint.getShortName())) {
            m_waitPoints.remove(waitPoint.getShortName());
            // the child's back reference is left untouched here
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
		// The child must be the exact instance stored under its current name. The new name must be
		// unused.
		if (m_waitPoints.get(waitPoint.getShortName()) != waitPoint)
			throw new TresosDBException(7, "unknown child");
		if (m_waitPoints.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt so the renamed child keeps its position in iteration order. Only the
		// map key changes here; the database is not written.
		LinkedHashMap<String, IWaitPoint> newWaitPoints = new LinkedHashMap<String, IWaitPoint>(m_waitPoints.size());
		for (IWaitPoint child : m_waitPoints.values()) {
			String shortname = (child == waitPoint) ? newShortName : child.getShortName();
			newWaitPoints.put(shortname, child);
		}
		m_waitPoints = newWaitPoints;
		clearShortNameCache();
	}

	protected void unsetAllWaitPoint() throws TresosDBException {
		dbLoadWaitPoint(false);
		if (m_waitPoints == null)
			return;
		// This iterates over a copy, so the loop stays valid even if setRunnableEntity(null)
		// changes m_waitPoints.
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
		// This is a read-only view of the live map, not a snapshot.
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
         * Children whose owner link is known to be stored in the database. dbSetWaitPoint skips
         * the update for members, and dbUnsetWaitPoint only clears links found here. Entries are
         * added only after a successful update or a load.
         */
        private HashSet<IWaitPoint> m_dbIsSetWaitPoints = new HashSet<IWaitPoint>(4);

	/**
	 * Children that are not persistent yet are saved first so they have an ID to link to. With ref
	 * 2, an already persistent child is saved again as well. Failures are queued, not thrown, and
	 * the child stays unmarked so a later save retries the link.
	 */
	private void dbSetWaitPoint(IWaitPoint waitPoint, int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
                                //ensure, waitPoint has persistent state
				if (!waitPoint.dbIsPersistent())
					((IPersistentEntity) waitPoint).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) waitPoint).dbSave(m_tresosDB, ref);
                                // only write the link if it is not stored yet
                                if (!m_dbIsSetWaitPoints.contains(waitPoint)) {
                                    long otherId = waitPoint.dbGetId();
                                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
                                    try {
    				if (query == null) {
                                        query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}) );
                                    };
			// Parameter 1 is the owner column and parameter 2 is the child's row ID.
			query.setLong(1, m_dbId);
                                        query.setLong(2, otherId);
			dbExecuteUpdate(query);
                                        m_dbIsSetWaitPoints.add(waitPoint);
                                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                    } catch (TresosDBException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
		}
	}
	
	/**
	 * This reuses the set statement with NULL as the owner, which detaches the child row without
	 * deleting it. It runs only for links known to be stored.
	 */
	private void dbUnsetWaitPoint(IWaitPoint waitPoint) {
		if (dbIsPersistent()) {
                        if (waitPoint.dbIsPersistent() && m_dbIsSetWaitPoints.contains(waitPoint)) {
                                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                                synchronized (accessor) {
	                                        long otherId = waitPoint.dbGetId();
                                        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
                                        try {
		    				if (query == null) {
                                                query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}) );
		    				};
			query.setNull(1, Types.INTEGER);
                                            query.setLong(2, otherId);
			dbExecuteUpdate(query);
                                        } catch (SQLException e) {
                                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
                        }
                }
                // The mark is dropped even when nothing was written, so a later set writes the
                // link again.
                m_dbIsSetWaitPoints.remove(waitPoint);
	}

	protected void dbLoadWaitPoint(boolean recurse) {
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
                                // A single load fills wait points for every runnable entity of
                                // this type, so this flag is shared across the type. When it is
                                // already set, a non-recursive call only makes sure the map exists
                                // and does no query. A recursive call drops the map and reloads.
                                if (cache.isLoaded(dbGetType(), 7)) {
                                    if(!recurse) {
                                        if (m_waitPoints == null) m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
                                        return;
                                    }
                                    else {
                                            m_waitPoints = null;
                                    }
				};
                                
		        List<String> dbLoadAttributesWaitPoint = Arrays.asList(new String[]{"shortName", "category", "uuid", "timeout"});
                                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWaitPoint");
                                try {
		    		if (query == null)
                                    query = accessor.createPreparedStatement("RunnableEntity_dbLoadWaitPoint",  accessor.createSelectRow("SWC_WaitPoint", "ID", null, "RunnableEntity_WaitPoint_ID", dbLoadAttributesWaitPoint.toArray(new String[dbLoadAttributesWaitPoint.size()]) ) );
                                        List<Pair<Long,IWaitPoint>> referencedIds = new ArrayList<Pair<Long,IWaitPoint>>();
                                        WaitPoint.dbClassLoadIdentifiableWaitPoint(m_tresosDB, query, dbLoadAttributesWaitPoint, recurse, referencedIds);
                                        boolean isDbClassLoadRunnableEntity = false;
                                        for(Pair<Long,IWaitPoint> entry : referencedIds) {
                                            long id = entry.getFirst();

                                            // Rows whose owner column matches this entity go into
                                            // this map. Rows owned by other entities are handed to
                                            // them below, which is why one query per type is
                                            // enough.
                                            if (id == m_dbId) {
                                                if (m_waitPoints == null) 
                                                    m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
                                                m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
                                                // Rows loaded from the database already carry the
                                                // link, so they are marked as stored and a later
                                                // save does not write them again.
                                                m_dbIsSetWaitPoints.add(entry.getLast());
                    } else {
                                            // the wait point belongs to another runnable entity
                                            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                                                // When the owner is not in the cache yet, all
                                                // runnable entities of this type are loaded. This
                                                // happens at most once per pass, however many
                                                // unknown owners appear.
                                                if (other == null && !isDbClassLoadRunnableEntity) {
                                                dbClassLoadRunnableEntity(m_tresosDB, false);
                                                isDbClassLoadRunnableEntity = true;
                                                other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                                            }
                                            if(other instanceof RunnableEntity) {
                                                if(((RunnableEntity)other).m_waitPoints == null) ((RunnableEntity)other).m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
                                                    ((RunnableEntity)other).m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
                                                    ((RunnableEntity)other).m_dbIsSetWaitPoints.add(entry.getLast());
                                            }
                                        }
                                        }
                                            // This is reached only when loading did not throw. On
                                            // TresosDBException the flag stays unset and the next
                                            // call runs the query again.
                                            cache.setLoaded(dbGetType(), 7);
                                            clearShortNameCache();
				} catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// This guarantees a non-null map after every call, even when the entity is not persistent,
		// the load failed, or no row belonged to this entity. Callers dereference m_waitPoints
		// without checking.
		synchronized (this) {
			if (m_waitPoints == null)
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
		}

	}

	/**
	 * When the map was never loaded, it is replaced by an empty one and nothing is written. Only
	 * children already held in memory get their links saved.
	 */
	protected void dbSaveWaitPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_waitPoints != null) {
				for (IWaitPoint o : m_waitPoints.values())
					dbSetWaitPoint(o, ref);
			}
			else {
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
			}
		}
	}

	/**
	 * This replaces all children. Every current child is removed first, then each given one is
	 * added. A null map leaves none.
	 */
	protected void setDataReadAccesss_(Map<String, IDataReadAccess> dataReadAccesss){
		Map<String, ? extends IDataReadAccess> entities = getDataReadAccesss();
		if (entities != null) {
			for (IDataReadAccess entity: entities.values()) {
				removeDataReadAccess(entity);
			}
		}
		if (dataReadAccesss != null) {
			for (IDataReadAccess entity: dataReadAccesss.values()) {
				addDataReadAccess(entity);
			}
		}
	}

	/**
	 * This is an unchecked cast that returns the field itself, not a copy. Every value is expected
	 * to be a DataReadAccess.
	 */
	protected LinkedHashMap<String, DataReadAccess> getDataReadAccesss_() {
		dbLoadDataReadAccess(false);
		Object result = m_dataReadAccesss;
		return (LinkedHashMap)result;
	}

	@Override
	public void addDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());

		dbLoadDataReadAccess(false);
		// Adding the same instance again does nothing. A different child with the same short name
		// fails with code 1.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			if (m_dataReadAccesss.get(dataReadAccess.getShortName()) == dataReadAccess)
				return;
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// This method does not put into m_dataReadAccesss itself. It only validates and hands over
		// to the child's nonRecursiveSetRunnableEntity.
		checkAddDataReadAccess(dataReadAccess);
		((DataReadAccess)dataReadAccess).nonRecursiveSetRunnableEntity(this);
		
	}

		/**
		 * There is no duplicate or null check here. A child with an existing short name replaces
		 * the earlier entry, and its link is written right away.
		 */
		public void nonRecursiveAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
			dbLoadDataReadAccess(false);
			m_dataReadAccesss.put(dataReadAccess.getShortName(), dataReadAccess);
			dbSetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
		
	private void checkAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		if (dataReadAccess == null)
			return;
		IClassEntity parent = ((IClassEntity)dataReadAccess).modelGetParent();

		if (dataReadAccess.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		

		if (dbGetTresosDB() != null && dataReadAccess.dbGetTresosDB() != null && dbGetTresosDB() != dataReadAccess.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

		if (dataReadAccess instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataReadAccess);
	}

	@Override
	public void removeDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		
		dbLoadDataReadAccess(false);
		// Entries are matched by short name only. The back reference is cleared before the
		// database link is unset.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
	}
	
    public void nonRecursiveRemoveDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
    	Assert.assertNotNull("dataReadAccess", dataReadAccess);
    	Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());

    	dbLoadDataReadAccess(false);
    	if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
            m_dataReadAccesss.remove(dataReadAccess.getShortName());
            // the child's back reference is left untouched here
    		dbUnsetDataReadAccess(dataReadAccess);
    		clearShortNameCache();
    	}
    }

	@Deprecated
	@Internal
	public void renameDataReadAccess(IDataReadAccess dataReadAccess, String newShortName) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadDataReadAccess(false);
		// The child must be the exact instance stored under its current name, and the new name
		// must be free.
		if (m_dataReadAccesss.get(dataReadAccess.getShortName()) != dataReadAccess)
			throw new TresosDBException(7, "unknown child");
		if (m_dataReadAccesss.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt to keep the renamed child's position. Only the key changes, and
		// nothing is written to the database.
		LinkedHashMap<String, IDataReadAccess> newDataReadAccesss = new LinkedHashMap<String, IDataReadAccess>(m_dataReadAccesss.size());
		for (IDataReadAccess child : m_dataReadAccesss.values()) {
			String shortname = (child == dataReadAccess) ? newShortName : child.getShortName();
			newDataReadAccesss.put(shortname, child);
		}
		m_dataReadAccesss = newDataReadAccesss;
		clearShortNameCache();
	}

	protected void unsetAllDataReadAccess() throws TresosDBException {
		dbLoadDataReadAccess(false);
		if (m_dataReadAccesss == null)
			return;
		// This iterates over a copy so that changes to m_dataReadAccesss made while detaching a
		// child do not break the loop.
		for (IDataReadAccess dataReadAccess : new ArrayList<IDataReadAccess>(m_dataReadAccesss.values())) {
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
		}
		m_dataReadAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IDataReadAccess> getDataReadAccesss() throws TresosDBException {
		dbLoadDataReadAccess(false);
		return Collections.unmodifiableMap(m_dataReadAccesss);
	}

	@Override
	public boolean isDataReadAccessOptional() {
		return true;
	}

	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		dbSetDataReadAccess(dataReadAccess, 3);
	}

        /**
         * Children whose owner link is known to be stored. It is filled after a successful update
         * and cleared on unset.
         */
        private HashSet<IDataReadAccess> m_dbIsSetDataReadAccesss = new HashSet<IDataReadAccess>(4);

	/**
	 * Unsaved children are saved first to obtain an ID. With ref 2, persistent ones are saved
	 * again too. Errors are queued, and the child stays unmarked so a later call retries.
	 */
	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess, int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
                                //ensure, dataReadAccess has persistent state
				if (!dataReadAccess.dbIsPersistent())
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
                                // only write the link if it is not stored yet
                                if (!m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
                                    long otherId = dataReadAccess.dbGetId();
                                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
                                    try {
    				if (query == null) {
                                        query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"RunnableEntity_DataReadAccess_ID"}) );
                                    };
			// Parameter 1 is the owner column and parameter 2 is the child's row ID.
			query.setLong(1, m_dbId);
                                        query.setLong(2, otherId);
			dbExecuteUpdate(query);
                                        m_dbIsSetDataReadAccesss.add(dataReadAccess);
                                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                    } catch (TresosDBException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
		}
	}
	
	/**
	 * Writing NULL as the owner detaches the row without deleting it. This runs only for links
	 * marked as stored.
	 */
	private void dbUnsetDataReadAccess(IDataReadAccess dataReadAccess) {
		if (dbIsPersistent()) {
                        if (dataReadAccess.dbIsPersistent() && m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
                                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                                synchronized (accessor) {
	                                        long otherId = dataReadAccess.dbGetId();
                                        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
                                        try {
		    				if (query == null) {
                                                query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"RunnableEntity_DataReadAccess_ID"}) );
		    				};
			query.setNull(1, Types.INTEGER);
                                            query.setLong(2, otherId);
			dbExecuteUpdate(query);
                                        } catch (SQLException e) {
                                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
                        }
                }
                // The mark is removed even when no update ran, so re-adding writes the link again.
                m_dbIsSetDataReadAccesss.remove(dataReadAccess);
	}

}
