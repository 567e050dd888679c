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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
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
	private LinkedHashMap<String,IServerCallPoint> m_serverCallPoints = null;

	private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<>(4);

	/**
	 * The query reads the server call points of every RunnableEntity at once. Cache flag 8 for
	 * this type records that this has been done, so later non-recursive calls only make sure the
	 * map exists.
	 */
	protected void dbLoadServerCallPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// nur einmal lesen (check on root)
				if (cache.isLoaded(this.dbGetType(), 8)) {
					if (!recurse) {
						if (m_serverCallPoints==null)
							m_serverCallPoints = new LinkedHashMap<>();
						return;
					}					
					// damit daten frisch gelesen werden!
					m_serverCallPoints = null;
				}
				List<String> dbLoadAttributesServerCallPoint = Arrays.asList("category","shortName","uuid","timeout");
				{					
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadServerCallPoint"); //$NON-NLS-1$
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbLoadServerCallPoint", accessor.createSelectRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", "RunnableEntity_ServerCallPoint_ID",  dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
					List<Pair<Long,IServerCallPoint>> referencedIds = new ArrayList<>();
					AbstractServerCallPoint.dbClassLoadIdentifiableAbstractServerCallPoint(m_tresosDB, query, dbLoadAttributesServerCallPoint, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IServerCallPoint> entry: referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity go into its own map and are marked as already
						// set, so a later save does not update them again.
						if (id==this.m_dbId) {
							if (m_serverCallPoints==null)
								m_serverCallPoints = new LinkedHashMap<>();										
							m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());			
							m_dbIsSetServerCallPoints.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							// If the owning entity is not cached yet, all RunnableEntity rows are
							// loaded once per call and the lookup is retried. Rows whose owner is
							// still missing are dropped.
							if (other==null && isDbClassLoadRunnableEntity==false) {
								dbClassLoadRunnableEntity(m_tresosDB, false /*recurse*/);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_serverCallPoints==null)
									((RunnableEntity)other).m_serverCallPoints = new LinkedHashMap<>();										
								((RunnableEntity)other).m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());			
								((RunnableEntity)other).m_dbIsSetServerCallPoints.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(),8);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
	}
	}
			// After this the map is never null, so callers use it without a null check, including
			// when the entity is not persistent or the load failed.
			synchronized (this) {
				if (m_serverCallPoints==null)
					m_serverCallPoints = new LinkedHashMap<>();
			}
	}
	protected void dbSaveServerCallPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serverCallPoints!=null) {
				for (IServerCallPoint o: m_serverCallPoints.values()) {
					dbSetServerCallPoint(o,ref);
				}
			} else {
				// A persistent entity with nothing loaded saves no relations and starts with an
				// empty map.
				m_serverCallPoints = new LinkedHashMap<>();
			}
		}
	}
	
	
	
	/**
	 * Replaces all current mode switch points with the given ones.
	 */
	protected void setModeSwitchPoints_(Map<String,IModeSwitchPoint> modeSwitchPoints) {
		// Every current child is removed first, so a name kept in the new map is re-added rather
		// than colliding with the old entry. A null map just empties the list.
		Map<String, ? extends IModeSwitchPoint> entities = getModeSwitchPoints(); // lazy load
		if (entities != null)
			for (IModeSwitchPoint entity: entities.values()) {
				removeModeSwitchPoint(entity);
			}
		if (modeSwitchPoints!=null) {
			for (IModeSwitchPoint entity: modeSwitchPoints.values()) {
				addModeSwitchPoint(entity);
			}
		}
	}	
	private LinkedHashMap<String,IModeSwitchPoint> m_modeSwitchPoints = null;
	
	/**
	 * Non-recursive version of the {@link #getModeSwitchPoints()} method.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,ModeSwitchPoint> getModeSwitchPoints_() {
		// Loads without recursion. The cast assumes every stored value is a ModeSwitchPoint; any
		// other IModeSwitchPoint in the map fails only when it is read as one.
		dbLoadModeSwitchPoint(false /*recurse*/);
		Object result = m_modeSwitchPoints;
		return (LinkedHashMap<String,ModeSwitchPoint>)(LinkedHashMap<?,?>)result;
	}

	@Override
	public void addModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// Adding the same object under its own name again is a no-op. A different object with a
    	// name already in use fails with code 1.
    	if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName() ) ) {
            if (m_modeSwitchPoints.get( modeSwitchPoint.getShortName() ) == modeSwitchPoint)
                return;
    		throw new TresosDBException(1, "A child with this short name already exists");
    	}
        // The checks run before the child gets its back-link, so a rejected child is left
        // untouched. The cast accepts only ModeSwitchPoint instances.
        checkAddModeSwitchPoint(modeSwitchPoint);
    	((ModeSwitchPoint)modeSwitchPoint).nonRecursiveSetRunnableEntity(this);
	}

    public void nonRecursiveAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// There is no duplicate check, so an entry with the same short name is overwritten.
    	m_modeSwitchPoints.put(modeSwitchPoint.getShortName(),modeSwitchPoint);
        dbSetModeSwitchPoint(modeSwitchPoint);
    	clearShortNameCache();
    }
    
	private void checkAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
		if (modeSwitchPoint == null)
			return;
		IClassEntity parent = ((IClassEntity)modeSwitchPoint).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is treated as a root and is
		// refused.
		if (modeSwitchPoint.dbGetTresosDB() != null && parent == null)
		    throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		if (this.dbGetTresosDB() != null && modeSwitchPoint.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != modeSwitchPoint.dbGetTresosDB())
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (modeSwitchPoint instanceof IIdentifiableClassEntity)
	        checkAddNewShortNameChild((IIdentifiableClassEntity)modeSwitchPoint);
	}

	@Override
	public void removeModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// Removal is keyed by short name only. An unknown name does nothing.
    	if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName() ) ) {
    		m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
    		// The child's back-link is cleared before the database relation is dropped.
    		modeSwitchPoint.setRunnableEntity(null);
    		dbUnsetModeSwitchPoint(modeSwitchPoint);
    		clearShortNameCache();
    	}
	}	
			
    /**
     * Unlike removeModeSwitchPoint, this leaves the child's back-link as it is.
     */
    public void nonRecursiveRemoveModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName() ) ) {
    		m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
    		dbUnsetModeSwitchPoint(modeSwitchPoint);
    		clearShortNameCache();
    	}
    }
    
    @Deprecated
    @Internal
    public void renameModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadModeSwitchPoint(false /*recurse*/);
        // The child must be registered under its current name. The new name must be free.
        if (m_modeSwitchPoints.get( modeSwitchPoint.getShortName() ) != modeSwitchPoint)
            throw new TresosDBException(7, "unknown child");
        if (m_modeSwitchPoints.containsKey( newShortName ) )
            throw new TresosDBException(1, "A child with this short name already exists");
        // The map is rebuilt so the renamed child keeps its position. For example, {a, b, c} with
        // b renamed to x becomes {a, x, c}. Only the map key changes; the child itself and the
        // database are not written here.
        LinkedHashMap<String, IModeSwitchPoint> newModeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>(m_modeSwitchPoints.size());
        for (IModeSwitchPoint child: m_modeSwitchPoints.values()) {
            String shortname = child == modeSwitchPoint ? newShortName : child.getShortName();            
            newModeSwitchPoints.put(shortname, child);
        }
        m_modeSwitchPoints = newModeSwitchPoints;
        clearShortNameCache();
    }

	    protected void unsetAllModeSwitchPoint() throws TresosDBException {
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	if (m_modeSwitchPoints == null)
    	    return;
    	// The loop runs over a copy so the map may change while the children are detached.
    	for (IModeSwitchPoint modeSwitchPoint: new ArrayList<IModeSwitchPoint>(m_modeSwitchPoints.values())) {
    		modeSwitchPoint.setRunnableEntity(null);
            dbUnsetModeSwitchPoint(modeSwitchPoint);
    	}
        m_modeSwitchPoints.clear();
		clearShortNameCache();
	}
	@Override
	public Map<String,? extends IModeSwitchPoint> getModeSwitchPoints() throws TresosDBException {
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// This is a read-only but live view, so later adds and removes show through it.
    	return Collections.unmodifiableMap(m_modeSwitchPoints);		
    }
	@Override
	public boolean isModeSwitchPointOptional() {
		return true;
	}						

    private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
         // The default save passes ref 3, so an already persistent child is not saved again.
         dbSetModeSwitchPoint(modeSwitchPoint,3);
    }

    private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<>(4);
	private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A new child is saved first so that it has an ID for the relation update. An
				// existing child is saved again only when ref is 2.
				if (!modeSwitchPoint.dbIsPersistent()) {
					((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
				}
				else {
					if (ref==2)
						((IPersistentEntity)(IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
				}
				// The owner column is written at most once per child. The child is marked only
				// after the update succeeds.
				if (!m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
					long otherId = modeSwitchPoint.dbGetId();

					// neue relation hinzufuegen
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);		
					dbExecuteUpdate(query);
					m_dbIsSetModeSwitchPoints.add(modeSwitchPoint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}		
				}
			}
		}
	}

	private void dbUnsetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) {
		if (dbIsPersistent() && modeSwitchPoint.dbIsPersistent()) {
			if (m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
	
					long otherId = modeSwitchPoint.dbGetId();
	
					// relation entfernen
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
					try {
						if (query==null){
							query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
						query.setNull(1, java.sql.Types.INTEGER);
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
		// The marker is dropped even when nothing was written, so a later set writes the relation
		// again.
		m_dbIsSetModeSwitchPoints.remove(modeSwitchPoint);
	}

	/**
	 * The query reads the mode switch points of every RunnableEntity at once. Cache flag 9 for
	 * this type records that this has been done, so later non-recursive calls only make sure the
	 * map exists.
	 */
	protected void dbLoadModeSwitchPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// nur einmal lesen (check on root)
				if (cache.isLoaded(this.dbGetType(), 9)) {
					if (!recurse) {
						if (m_modeSwitchPoints==null)
							m_modeSwitchPoints = new LinkedHashMap<>();
						return;
					}					
					// damit daten frisch gelesen werden!
					m_modeSwitchPoints = null;
				}
				List<String> dbLoadAttributesModeSwitchPoint = Arrays.asList("category","shortName","uuid");
				{					
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint"); //$NON-NLS-1$
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint", accessor.createSelectRow("SWC_ModeSwitchPoint", "ID", null, "RunnableEntity_ModeSwitchPoint_ID",  dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
					List<Pair<Long,IModeSwitchPoint>> referencedIds = new ArrayList<>();
					ModeSwitchPoint.dbClassLoadIdentifiableModeSwitchPoint(m_tresosDB, query, dbLoadAttributesModeSwitchPoint, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IModeSwitchPoint> entry: referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity go into its own map and are marked as already
						// set, so a later save does not update them again.
						if (id==this.m_dbId) {
							if (m_modeSwitchPoints==null)
								m_modeSwitchPoints = new LinkedHashMap<>();										
							m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());			
							m_dbIsSetModeSwitchPoints.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							// If the owning entity is not cached yet, all RunnableEntity rows are
							// loaded once per call and the lookup is retried. Rows whose owner is
							// still missing are dropped.
							if (other==null && isDbClassLoadRunnableEntity==false) {
								dbClassLoadRunnableEntity(m_tresosDB, false /*recurse*/);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_modeSwitchPoints==null)
									((RunnableEntity)other).m_modeSwitchPoints = new LinkedHashMap<>();										
								((RunnableEntity)other).m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());			
								((RunnableEntity)other).m_dbIsSetModeSwitchPoints.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(),9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
	}
	}
			// After this the map is never null, so callers use it without a null check, including
			// when the entity is not persistent or the load failed.
			synchronized (this) {
				if (m_modeSwitchPoints==null)
					m_modeSwitchPoints = new LinkedHashMap<>();
			}
	}
	protected void dbSaveModeSwitchPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Each relation is written through dbSetModeSwitchPoint, which skips children already
			// marked as set.
			if (m_modeSwitchPoints!=null) {
				for (IModeSwitchPoint o: m_modeSwitchPoints.values()) {
					dbSetModeSwitchPoint(o,ref);
				}
			} else {
				m_modeSwitchPoints = new LinkedHashMap<>();
			}
		}
	}
	
	protected void setDataReceivePoints_(Map<String,IDataReceivePoint> dataReceivePoints) {
		// Every current child is removed first, then the given ones are added. A null map just
		// empties the list.
		Map<String, ? extends IDataReceivePoint> entities = getDataReceivePoints(); // lazy load
		if (entities != null)
			for (IDataReceivePoint entity: entities.values()) {
				removeDataReceivePoint(entity);
			}
		if (dataReceivePoints!=null) {
			for (IDataReceivePoint entity: dataReceivePoints.values()) {
				addDataReceivePoint(entity);
			}
		}
	}	
	private LinkedHashMap<String,IDataReceivePoint> m_dataReceivePoints = null;
	
	/**
	 * Non-recursive version of the {@link #getDataReceivePoints()} method.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,DataReceivePoint> getDataReceivePoints_() {
		// The cast assumes every stored value is a DataReceivePoint.
		dbLoadDataReceivePoint(false /*recurse*/);
		Object result = m_dataReceivePoints;
		return (LinkedHashMap<String,DataReceivePoint>)(LinkedHashMap<?,?>)result;
	}
	@Override
	public void addDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
    	dbLoadDataReceivePoint(false /*recurse*/);
    	// Adding the same object again is a no-op. A different object with a name already in use
    	// fails with code 1.
    	if (m_dataReceivePoints.containsKey( dataReceivePoint.getShortName() ) ) {
            if (m_dataReceivePoints.get( dataReceivePoint.getShortName() ) == dataReceivePoint)
                return;
    		throw new TresosDBException(1, "A child with this short name already exists");
    	}
        // The checks run before the back-link is set. The cast accepts only DataReceivePoint
        // instances.
        checkAddDataReceivePoint(dataReceivePoint);
    	((DataReceivePoint)dataReceivePoint).nonRecursiveSetRunnableEntity(this);
	}
}
