package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity
  implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames  
{

	protected void setAsynchronousServerCallResultPoints_(Map<String, IAsynchronousServerCallResultPoint> asynchronousServerCallResultPoints) {
		// remove existing entities
		{
			// The map returned here is a live view backed by m_asynchronousServerCallResultPoints.
			// Removing entries while iterating it directly would change the map under the loop,
			// which is why the values are copied below.
			Map<String, ? extends IAsynchronousServerCallResultPoint> entities = getAsynchronousServerCallResultPoints();
			if (entities!=null) {
				// cannot iterate over and remove element, so just copy set and iterate over copy
				for (IAsynchronousServerCallResultPoint entity:new ArrayList<IAsynchronousServerCallResultPoint>(entities.values())) {
					removeAsynchronousServerCallResultPoint(entity);
				}
			}
		}
		// add all from given map
		if (asynchronousServerCallResultPoints!=null) {
			for (IAsynchronousServerCallResultPoint entity:asynchronousServerCallResultPoints.values()) {
				addAsynchronousServerCallResultPoint(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AsynchronousServerCallResultPoint> getAsynchronousServerCallResultPoints_() {
		dbLoadAsynchronousServerCallResultPoint(false);
		// The cast goes through Object because the generic types differ. No entry is checked, so
		// reading a value as the concrete class fails only at that read if an entry is another
		// implementation.
		Object result = m_asynchronousServerCallResultPoints;
		return (LinkedHashMap<String, AsynchronousServerCallResultPoint>)result;
	}
	
	@Override
	public void addAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("asynchronousServerCallResultPoint.getShortName()", asynchronousServerCallResultPoint.getShortName());
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints.containsKey(asynchronousServerCallResultPoint.getShortName())) {
			// Adding the same object again does nothing. A different object with the same short
			// name fails with code 1 and the existing child's path.
			if (m_asynchronousServerCallResultPoints.get(asynchronousServerCallResultPoint.getShortName())==asynchronousServerCallResultPoint) {
				// silently ignore, exists already
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_asynchronousServerCallResultPoints.get(asynchronousServerCallResultPoint.getShortName());
			throw new TresosDBException(1, "A child with the short name "+asynchronousServerCallResultPoint.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map entry is not put here. Linking goes through the child, after all checks have
		// passed.
		checkAddAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
		((AsynchronousServerCallResultPoint)asynchronousServerCallResultPoint).nonRecursiveSetRunnableEntity(this);
	}
	
	/**
	 * For internal use only. This does not check that the data structure is kept consistent. 
	 */	
	public void nonRecursiveAddAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		dbLoadAsynchronousServerCallResultPoint(false);
		// This replaces any entry with the same short name, with no duplicate, root or TresosDB
		// check.
		m_asynchronousServerCallResultPoints.put(asynchronousServerCallResultPoint.getShortName(), asynchronousServerCallResultPoint);
		// setting the corresponding reference
		dbSetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
		clearShortNameCache();
	}
	
	private void checkAddAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		if (asynchronousServerCallResultPoint==null) {
			return;
		}
		// An entity that belongs to a TresosDB but has no parent counts as a root and cannot
		// become a child. An entity without a TresosDB passes this check.
		IClassEntity parent = ((IClassEntity)asynchronousServerCallResultPoint).modelGetParent();
		if (asynchronousServerCallResultPoint.dbGetTresosDB()!=null) {
			if (parent==null) {
				// the given asynchronousServerCallResultPoint is a root
				throw new TresosDBException(3, "Cannot add root entity as child");
			}
		}
		// The two TresosDBs are compared only when both entities have one. Entities with no
		// TresosDB can always be combined here.
		if (dbGetTresosDB()!=null && asynchronousServerCallResultPoint.dbGetTresosDB()!=null) {
			if (dbGetTresosDB()!=asynchronousServerCallResultPoint.dbGetTresosDB()) {
				// the TresosDB is different
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (asynchronousServerCallResultPoint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)asynchronousServerCallResultPoint);
		}
	}
	
	@Override
	public void removeAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("asynchronousServerCallResultPoint.getShortName()", asynchronousServerCallResultPoint.getShortName());
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints.containsKey(asynchronousServerCallResultPoint.getShortName())) {
			m_asynchronousServerCallResultPoints.remove(asynchronousServerCallResultPoint.getShortName());
			// setting the corresponding reference
			asynchronousServerCallResultPoint.setRunnableEntity(null);
			dbUnsetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("asynchronousServerCallResultPoint.getShortName()", asynchronousServerCallResultPoint.getShortName());
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints.containsKey(asynchronousServerCallResultPoint.getShortName())) {
			m_asynchronousServerCallResultPoints.remove(asynchronousServerCallResultPoint.getShortName());
			dbUnsetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("asynchronousServerCallResultPoint", asynchronousServerCallResultPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadAsynchronousServerCallResultPoint(false);
		// The child must be the very object stored under its current short name; otherwise this
		// fails with code 7.
		if (m_asynchronousServerCallResultPoints.get(asynchronousServerCallResultPoint.getShortName()) != asynchronousServerCallResultPoint) {
			throw new TresosDBException(7, "unknown child");
		}
		// Renaming a child to the name it already has also fails here, because that key is
		// present.
		if (m_asynchronousServerCallResultPoints.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
// rebuild the map so the renamed child keeps its position
		{
			// A LinkedHashMap cannot change a key in place, so the map is rebuilt in the old
			// order. For example, entries A, B, C with B renamed to X become A, X, C. Only the map
			// key changes; the child's own short name is not set here.
			LinkedHashMap<String, IAsynchronousServerCallResultPoint> newAsynchronousServerCallResultPoints = new LinkedHashMap<String, IAsynchronousServerCallResultPoint>(m_asynchronousServerCallResultPoints.size());
			for (IAsynchronousServerCallResultPoint child : m_asynchronousServerCallResultPoints.values()) {
				String shortname = child==asynchronousServerCallResultPoint ? newShortName : child.getShortName();
				newAsynchronousServerCallResultPoints.put(shortname, child);
			}
			m_asynchronousServerCallResultPoints = newAsynchronousServerCallResultPoints;
		}
// new map created and filled
		clearShortNameCache();
	}

	protected void unsetAllAsynchronousServerCallResultPoint() throws TresosDBException {
		dbLoadAsynchronousServerCallResultPoint(false);
		if (m_asynchronousServerCallResultPoints == null) {
			return;
		}
		// must copy values
			for (IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint:new ArrayList<IAsynchronousServerCallResultPoint>(m_asynchronousServerCallResultPoints.values())) {
				// setting the corresponding reference
				asynchronousServerCallResultPoint.setRunnableEntity(null);
				dbUnsetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint);
			}
			// The map is cleared only after every child has been unlinked, so each child is still
			// reachable while its link is removed.
			m_asynchronousServerCallResultPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IAsynchronousServerCallResultPoint> getAsynchronousServerCallResultPoints() throws TresosDBException {
		dbLoadAsynchronousServerCallResultPoint(false);
		// The returned view wraps the map object that exists at this moment. Add and remove show
		// through it, but rename and a recursive reload replace the field with a new map, so a
		// view taken earlier keeps showing the old one.
		return Collections.unmodifiableMap(m_asynchronousServerCallResultPoints);
	}
	
	@Override
	public boolean isAsynchronousServerCallResultPointOptional() {
		return true;
	}

	private LinkedHashMap<String, IAsynchronousServerCallResultPoint> m_asynchronousServerCallResultPoints;

private void dbSetAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException {
    // Uses ref 3 for links made through add.
    dbSetAsynchronousServerCallResultPoint(asynchronousServerCallResultPoint,3);
}

/**
 * Records the children whose link row points at this entity. It depends on the children's equals
 * and hashCode.
 */
private HashSet<IAsynchronousServerCallResultPoint> m_dbIsSetAsynchronousServerCallResultPoints = new HashSet<IAsynchronousServerCallResultPoint>(4);

private void dbSetAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint,int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	        if (!asynchronousServerCallResultPoint.dbIsPersistent()) {
	            ((IPersistentEntity)asynchronousServerCallResultPoint).dbSave(m_tresosDB,ref);
	        }
			else {
				// An already persistent child is saved again only when ref is 2. For any other ref
				// it is only linked.
				if (ref == 2) { 
					((IPersistentEntity)asynchronousServerCallResultPoint).dbSave(m_tresosDB, ref);
				}
			}
            // The link UPDATE is issued only once per child. The child is recorded only after the
            // update succeeds, so a failed update is tried again on the next call. Errors are
            // queued, not thrown, so the caller carries on.
            if (!m_dbIsSetAsynchronousServerCallResultPoints.contains(asynchronousServerCallResultPoint)) {
	            long otherId = asynchronousServerCallResultPoint.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint", //$NON-NLS-1$
                            accessor.createUpdateRow(
                                "SWC2_AbstractAccessPoint", //$NON-NLS-1$
                                "ID", //$NON-NLS-1$
                                null,
                                new String[] {
                                    "RunnableEntity_AsynchronousServerCallResultPoint_ID"})); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
					query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetAsynchronousServerCallResultPoints.add(asynchronousServerCallResultPoint);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
}

private void dbUnsetAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) {
    // An UPDATE runs only if both sides are persistent and the link was recorded as written. The
    // record is dropped in every case, so a later set writes the link again.
    if (dbIsPersistent() && asynchronousServerCallResultPoint.dbIsPersistent() && m_dbIsSetAsynchronousServerCallResultPoints.contains(asynchronousServerCallResultPoint)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	        long otherId = asynchronousServerCallResultPoint.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint"); //$NON-NLS-1$
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbSetAsynchronousServerCallResultPoint", //$NON-NLS-1$
                        accessor.createUpdateRow(
                            "SWC2_AbstractAccessPoint", //$NON-NLS-1$
                            "ID", //$NON-NLS-1$
                            null,
                            new String[] {
                                "RunnableEntity_AsynchronousServerCallResultPoint_ID"})); //$NON-NLS-1$
                }
                // This reuses the statement from dbSetAsynchronousServerCallResultPoint. Only the
                // first parameter differs: SQL NULL here, this entity's id there.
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
    m_dbIsSetAsynchronousServerCallResultPoints.remove(asynchronousServerCallResultPoint);
}

protected void dbLoadAsynchronousServerCallResultPoint(boolean recurse) {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
	        // Once this type is marked loaded, a non-recursive call only makes sure the map exists
	        // and returns. A recursive call throws the map away and reloads it from the database.
	        if (cache.isLoaded(dbGetType(),8)) {
	            if (!recurse) {
					if (m_asynchronousServerCallResultPoints==null) {
						m_asynchronousServerCallResultPoints = new LinkedHashMap<String,IAsynchronousServerCallResultPoint>();
					}
				    return;
		        }
		        // otherwise start reloading
		        m_asynchronousServerCallResultPoints = null;
			}
	        List<String> dbLoadAttributesAsynchronousServerCallResultPoint = Arrays.asList(new String[] {"returnValueProvision","category","uuid","shortName"});
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadAsynchronousServerCallResultPoint"); //$NON-NLS-1$
            try {
            if (query == null) {
                query = accessor.createPreparedStatement("RunnableEntity_dbLoadAsynchronousServerCallResultPoint", //$NON-NLS-1$
                    accessor.createSelectRow(
                        "SWC2_AbstractAccessPoint", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        "AbstractAccessPoint_Type", //$NON-NLS-1$
                        "RunnableEntity_AsynchronousServerCallResultPoint_ID", //$NON-NLS-1$
                        dbLoadAttributesAsynchronousServerCallResultPoint.toArray(new String[dbLoadAttributesAsynchronousServerCallResultPoint.size()])));
            }
	            List<Pair<Long,IAsynchronousServerCallResultPoint>> referencedIds = new ArrayList<Pair<Long,IAsynchronousServerCallResultPoint>>();
                // One query returns result points for all runnable entities of this type. Each
                // pair carries the id of its owner, so entries for other owners are handed to
                // those instances instead of being dropped.
                AsynchronousServerCallResultPoint.dbClassLoadIdentifiableAsynchronousServerCallResultPoint(m_tresosDB,query,dbLoadAttributesAsynchronousServerCallResultPoint,recurse,referencedIds);
	            boolean isDbClassLoadRunnableEntity = false;
	            for (Pair<Long,IAsynchronousServerCallResultPoint> entry:referencedIds) {
		    		long id = entry.getFirst();
		    		if (id==m_dbId) {
			    		if (m_asynchronousServerCallResultPoints==null) {
		                    m_asynchronousServerCallResultPoints = new LinkedHashMap<String, IAsynchronousServerCallResultPoint>();
		                }
                        m_asynchronousServerCallResultPoints.put(entry.getLast().getShortName(), entry.getLast());
                        m_dbIsSetAsynchronousServerCallResultPoints.add(entry.getLast());
		    		}
		    		else {
		                IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(),id);
		                if (other==null) {
							// The class-wide load of runnable entities runs at most once per call,
							// and only when an owner is missing from the cache. If the owner still
							// cannot be found after that, its entry is skipped.
							if (!isDbClassLoadRunnableEntity) { 
								dbClassLoadRunnableEntity(m_tresosDB,false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(dbGetType(),id); 
							} 
						} 
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity)other).m_asynchronousServerCallResultPoints==null) {
                                (((RunnableEntity)other)).m_asynchronousServerCallResultPoints =  new LinkedHashMap<String, IAsynchronousServerCallResultPoint>();
                            }
                            (((RunnableEntity)other)).m_asynchronousServerCallResultPoints.put(entry.getLast().getShortName(), entry.getLast());
                            (((RunnableEntity)other)).m_dbIsSetAsynchronousServerCallResultPoints.add(entry.getLast());
                        }
		    		}
                }
                // The load is marked done only after every owner has received its entries. Later
                // non-recursive calls on any runnable entity of this type then skip the query.
                cache.setLoaded(dbGetType(),8);
                clearShortNameCache();
            } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    // This runs even when the entity is not persistent or the load queued an error, so callers can
    // use the map without a null check.
    synchronized (this) {
	    if (m_asynchronousServerCallResultPoints==null) {
			m_asynchronousServerCallResultPoints = new LinkedHashMap<String,IAsynchronousServerCallResultPoint>();
		}
	}
}

/**
 * Writes links for the children currently in memory without loading first. A null map is replaced
 * by an empty one rather than loaded.
 */
protected void dbSaveAsynchronousServerCallResultPoint(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        if (m_asynchronousServerCallResultPoints!=null) {
	        for (IAsynchronousServerCallResultPoint o: m_asynchronousServerCallResultPoints.values()) {
	            dbSetAsynchronousServerCallResultPoint(o,ref);
	        }
        }
        else {
	        m_asynchronousServerCallResultPoints = new LinkedHashMap<String,IAsynchronousServerCallResultPoint>();
        }
    }
}

	protected void setParameterAccesss_(Map<String, IParameterAccess> parameterAccesss) {
		// remove existing entities
		{
			Map<String, ? extends IParameterAccess> entities = getParameterAccesss();
			if (entities!=null) {
				for (IParameterAccess entity:entities.values()) {
					removeParameterAccess(entity);
				}
			}
		}
		// add all from given map
		if (parameterAccesss!=null) {
			for (IParameterAccess entity:parameterAccesss.values()) {
				addParameterAccess(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ParameterAccess> getParameterAccesss_() {
		dbLoadParameterAccess(false);
		Object result = m_parameterAccesss;
		return (LinkedHashMap<String, ParameterAccess>)result;
	}
	
	@Override
	public void addParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("parameterAccess.getShortName()", parameterAccess.getShortName());
		dbLoadParameterAccess(false);
		if (m_parameterAccesss.containsKey(parameterAccess.getShortName())) {
			if (m_parameterAccesss.get(parameterAccess.getShortName())==parameterAccess) {
				// silently ignore, exists already
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_parameterAccesss.get(parameterAccess.getShortName());
			throw new TresosDBException(1, "A child with the short name "+parameterAccess.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddParameterAccess(parameterAccess);
		((ParameterAccess)parameterAccess).nonRecursiveSetRunnableEntity(this);
	}
	
	/**
	 * For internal use only. This does not check that the data structure is kept consistent. 
	 */	
	public void nonRecursiveAddParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		dbLoadParameterAccess(false);
		m_parameterAccesss.put(parameterAccess.getShortName(), parameterAccess);
		// setting the corresponding reference
		dbSetParameterAccess(parameterAccess);
		clearShortNameCache();
	}
	
	private void checkAddParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		if (parameterAccess==null) {
			return;
		}
		// An entity that belongs to a TresosDB but has no parent counts as a root and cannot
		// become a child.
		IClassEntity parent = ((IClassEntity)parameterAccess).modelGetParent();
		if (parameterAccess.dbGetTresosDB()!=null) {
			if (parent==null) {
				// the given parameterAccess is a root
				throw new TresosDBException(3, "Cannot add root entity as child");
			}
		}
		if (dbGetTresosDB()!=null && parameterAccess.dbGetTresosDB()!=null) {
			if (dbGetTresosDB()!=parameterAccess.dbGetTresosDB()) {
				// the TresosDB is different
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (parameterAccess instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)parameterAccess);
		}
	}
	
	@Override
	public void removeParameterAccess(IParameterAccess parameterAccess) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("parameterAccess.getShortName()", parameterAccess.getShortName());
		dbLoadParameterAccess(false);
		if (m_parameterAccesss.containsKey(parameterAccess.getShortName())) {
			m_parameterAccesss.remove(parameterAccess.getShortName());
			// setting the corresponding reference
			parameterAccess.setRunnableEntity(null);
			dbUnsetParameterAccess(parameterAccess);
			clearShortNameCache();
		}
	}
	
	private LinkedHashMap<String, IParameterAccess> m_parameterAccesss;


}
