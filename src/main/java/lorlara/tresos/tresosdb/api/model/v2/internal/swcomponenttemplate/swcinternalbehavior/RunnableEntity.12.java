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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.InternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Runnable entity holding three lazily loaded child collections (mode access points, internal
 * triggering points keyed by short name, and data receive points keyed by name). Every collection
 * is null until first loaded. Load and save methods synchronize on the shared database accessor.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {
	
	/** data members lazy initialized */
	  private LinkedHashSet<IModeAccessPoint> m_modeAccessPoints = null;
	  private LinkedHashMap<String,IInternalTriggeringPoint> m_internalTriggeringPoints = null;
	  private LinkedHashMap<String,IVariableAccess> m_dataReceivePointByArguments = null;


	/** data members */
	  private HashSet<IModeAccessPoint> m_dbIsSetModeAccessPoints = new HashSet<IModeAccessPoint>(4);
	  
	/**
	 * Same scheme as dbLoadInternalTriggeringPoint, using slot 13. The attribute list is empty, so
	 * only the id and owner columns are selected.
	 */
	protected void dbLoadModeAccessPoint(boolean recurse) {
	    if (dbIsPersistent()) {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      PersistentEntityCache cache = accessor.getPersistentEntityCache();
	      synchronized (accessor) {
	        if (cache.isLoaded(dbGetType(), 13)) {		
	          if (!recurse) {
	          	if (m_modeAccessPoints == null) {
	          	  m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
	          	}
	          	return;
	          }
	          else {
	            m_modeAccessPoints = null;
	          }	  	
	        }
	        List<String> dbLoadAttributesModeAccessPoint = Arrays.<String>asList(
	        );
	        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadModeAccessPoint");
	  	    try {
	          if (query == null) {
	            query = accessor.createPreparedStatement("RunnableEntity_dbLoadModeAccessPoint",accessor.createSelectRow("SWC2_ModeAccessPoint","ID",null,"ModeAccessPoint_RunnableEntity_ID",dbLoadAttributesModeAccessPoint.toArray(new String[dbLoadAttributesModeAccessPoint.size()])));
	          }
	          List<Pair<Long, IModeAccessPoint>> referencedIds = new ArrayList<Pair<Long, IModeAccessPoint>>();
	          ModeAccessPoint.dbClassLoadModeAccessPoint(m_tresosDB, query, dbLoadAttributesModeAccessPoint, recurse, referencedIds);
		      boolean isDbClassLoadRunnableEntity = false;
		      for (Pair<Long, IModeAccessPoint> referencedId: referencedIds) {
		        long id = referencedId.getFirst();
		        IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);       
		        if ((other == null) && (!isDbClassLoadRunnableEntity)) {
		          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
		          isDbClassLoadRunnableEntity = true;
		          other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
		        }
		        if (other instanceof RunnableEntity) {
		          if (((RunnableEntity)other).m_modeAccessPoints == null) {
		            ((RunnableEntity)other).m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
		          } 
		          ((RunnableEntity)other).m_modeAccessPoints.add(referencedId.getLast());
		          ((RunnableEntity)other).m_dbIsSetModeAccessPoints.add(referencedId.getLast());
		        }
		      }
	          cache.setLoaded(dbGetType(), 13);
	          clearShortNameCache();
	  	    }
	  	    catch (TresosDBException e) {
	  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	    }
	      }
	    }
	    synchronized (this) {
	      if (m_modeAccessPoints == null) {
	        m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
	      }
	    }
	  }
	  
	  protected void dbSaveModeAccessPoint(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	      // A null set means nothing was ever loaded or added, so nothing is written and the set
	      // is only initialised.
	      if (m_modeAccessPoints != null) {
		    for (IModeAccessPoint o : m_modeAccessPoints) {
		      dbSetModeAccessPoint(o, ref);
		    }
	      }
	      else {
	        m_modeAccessPoints = new LinkedHashSet<IModeAccessPoint>();
	      }
	    }
	  }
	  

	/**
	 * Removes every current child, then adds the given ones. A null argument leaves the entity
	 * with no triggering points.
	 */
	protected void setInternalTriggeringPoints_(Map<String,IInternalTriggeringPoint> internalTriggeringPoints) {
	  Map<String, ? extends IInternalTriggeringPoint> entities = getInternalTriggeringPoints();
	  if (entities != null) {
	    for (IInternalTriggeringPoint entity : entities.values()) {
	  	  removeInternalTriggeringPoint(entity);
	    }
      }
	  if (internalTriggeringPoints != null) {
	    for (IInternalTriggeringPoint entity : internalTriggeringPoints.values()) {
	  	  addInternalTriggeringPoint(entity);
	    }
	  }
	}
	
	/**
	 * Returns the live internal map, not a copy.
	 */
	protected LinkedHashMap<String, InternalTriggeringPoint> getInternalTriggeringPoints_() {
	  dbLoadInternalTriggeringPoint(false);
      return (LinkedHashMap) m_internalTriggeringPoints;
    }
		
	@Override	
	public void addInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
	  dbLoadInternalTriggeringPoint(false);
	  // Adding the same instance under its own name again does nothing. A different child already
	  // holding that name is rejected with code 1.
	  if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName())) {
	    if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) == internalTriggeringPoint) {
	      return;
	    }
	    IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName());
	    throw new TresosDBException(1, "A child with the short name " + internalTriggeringPoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
	  }
	  // This method only sets the child's back-reference. It never puts the child into the map
	  // itself.
	  checkAddInternalTriggeringPoint(internalTriggeringPoint);
	  ((InternalTriggeringPoint) internalTriggeringPoint).nonRecursiveSetRunnableEntity(this);
	}

	/**
	 * Adds the child without setting its back-reference to this runnable entity.
	 */
	public void nonRecursiveAddInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  dbLoadInternalTriggeringPoint(false);
	  m_internalTriggeringPoints.put(internalTriggeringPoint.getShortName(), internalTriggeringPoint);
	  dbSetInternalTriggeringPoint(internalTriggeringPoint);
	  clearShortNameCache();
	}
	
	private void checkAddInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
		if (internalTriggeringPoint == null) {
			return;
		}
		// A child that belongs to a database but has no parent is a root entity and cannot be
		// adopted. Children from a different TresosDB are refused as well.
		IClassEntity parent = ((IClassEntity)internalTriggeringPoint).modelGetParent();
		if ((internalTriggeringPoint.dbGetTresosDB() != null) && (parent == null)) {
		    throw new TresosDBException(3,"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && internalTriggeringPoint.dbGetTresosDB() != null && dbGetTresosDB() != internalTriggeringPoint.dbGetTresosDB()) {
			 throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}
	    if (internalTriggeringPoint instanceof IIdentifiableClassEntity) {
	      checkAddNewShortNameChild((IIdentifiableClassEntity)internalTriggeringPoint);
	    }
	}
	
	@Override
	public void removeInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
	  dbLoadInternalTriggeringPoint(false);
	  // The match is by short name only, so whatever child is stored under that name is removed.
	  // An unknown name is silently ignored.
	  if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName())) {
	      m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
	      // The back-reference is cleared before the database row is unset.
	      internalTriggeringPoint.setRunnableEntity(null);
	      dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
	      clearShortNameCache();
		}
	}

	/**
	 * Removes the child without clearing its back-reference to this runnable entity.
	 */	
	public void nonRecursiveRemoveInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
	  dbLoadInternalTriggeringPoint(false);
	  if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName())) {
	      m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
	      dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
	      clearShortNameCache();
		}
	}
	
	/**
	 * @deprecated 
	 * @internal
	 */
	@Deprecated
	@Internal
	public void renameInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, String newShortName) throws TresosDBException {
	  Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
	  Assert.assertNotEmpty("newShortName", newShortName);
	  dbLoadInternalTriggeringPoint(false);
	  // The child must be stored under its current short name as this exact instance. A
	  // newShortName equal to the current name is rejected because that key already exists.
	  if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) != internalTriggeringPoint) {
	    throw new TresosDBException(7, "unknown child");
	  }
      if (m_internalTriggeringPoints.containsKey(newShortName)) {
    	  throw new TresosDBException(1, "A child with this short name already exists");
      }
      else {
        // The map is rebuilt so the renamed child keeps its position in the insertion order.
        // Neither the database nor the child itself is updated here.
        LinkedHashMap<String,IInternalTriggeringPoint> newInternalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>(m_internalTriggeringPoints.size());
	    for (IInternalTriggeringPoint child : m_internalTriggeringPoints.values()) {
	      String shortname = child == internalTriggeringPoint ? newShortName : child.getShortName();
	      newInternalTriggeringPoints.put(shortname, child);
	    }
	    m_internalTriggeringPoints = newInternalTriggeringPoints;
	    clearShortNameCache();
      }
	}
	
	protected void unsetAllInternalTriggeringPoint() throws TresosDBException {
	  dbLoadInternalTriggeringPoint(false);
	  if (m_internalTriggeringPoints == null) {
	    return;
	  }
	  // Iterates over a copy, so changes made to the map during the loop cannot disturb the
	  // iteration.
	  for (IInternalTriggeringPoint internalTriggeringPoint: new ArrayList<IInternalTriggeringPoint>(m_internalTriggeringPoints.values())) {
	    internalTriggeringPoint.setRunnableEntity(null);
		dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
	  }
	  m_internalTriggeringPoints.clear();
	  clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends IInternalTriggeringPoint> getInternalTriggeringPoints() throws TresosDBException {
	  dbLoadInternalTriggeringPoint(false);
      // Read-only view backed by the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_internalTriggeringPoints);
    }
	
	@Override
	public boolean isInternalTriggeringPointOptional() {
      // Zero triggering points is a valid state.
      return true;
    }
	
	private void dbSetInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException {
	  // Uses ref 3, which saves a child only if it is not yet persistent.
	  dbSetInternalTriggeringPoint(internalTriggeringPoint, 3);
	}
	
	/** data members */
	  private HashSet<IInternalTriggeringPoint> m_dbIsSetInternalTriggeringPoints = new HashSet<IInternalTriggeringPoint>(4);

	/**
	 * Makes sure the child row exists before pointing its owner column at this entity. A child
	 * that is not yet persistent is saved first; ref 2 forces a re-save of one that already is.
	 * The owner column is written at most once per child, tracked by
	 * m_dbIsSetInternalTriggeringPoints.
	 */
	private void dbSetInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	      if (!internalTriggeringPoint.dbIsPersistent()) {
	        ((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
	      }
	      else if (ref == 2) {
	        ((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
	      }
	      if (!m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
		    long otherId = internalTriggeringPoint.dbGetId();  
	        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint");
	  	    try {
	          if (query == null) {
	            query = accessor.createPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint",accessor.createUpdateRow("SWC2_AbstractAccessPoint","ID",null,new String[] {"RunnableEntity_InternalTriggeringPoint_ID"}));
	          }
	          // Parameter 1 is the owner column being set and parameter 2 is the child's ID key.
	          // dbUnsetInternalTriggeringPoint relies on this same order when it writes NULL.
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);
	  		  dbExecuteUpdate(query);
	  		  // The child is recorded only after the update succeeds. A failed update is queued,
	  		  // not thrown, and stays unrecorded, so a later save retries it.
	  		  m_dbIsSetInternalTriggeringPoints.add(internalTriggeringPoint);
	  	    }
	  	    catch (SQLException e) {
	  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	    }
	  	    catch (TresosDBException e) {
	  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	    }
	      }
	    }
	  }
	}
	
	/**
	 * Writes NULL only for a child whose owner column this entity actually set. The tracking entry
	 * is dropped in every case, so a later add writes the column again.
	 */
	private void dbUnsetInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint) {
	  if (dbIsPersistent() && internalTriggeringPoint.dbIsPersistent() && m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	      long otherId = internalTriggeringPoint.dbGetId();  
	      PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint");
  	      try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetInternalTriggeringPoint",accessor.createUpdateRow("SWC2_AbstractAccessPoint","ID",null,new String[] {"RunnableEntity_InternalTriggeringPoint_ID"}));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
  		    dbExecuteUpdate(query);
  	      }
  	      catch (SQLException e) {
  	      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	      }
  	      catch (TresosDBException e) {
  	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	      }
	    }
	  }
	  m_dbIsSetInternalTriggeringPoints.remove(internalTriggeringPoint);
	}
	
	/**
	 * One query loads the triggering points of every runnable entity of this type and hands each
	 * child to its owner. The type is then marked loaded (slot 14), so later calls only make sure
	 * the map exists. Passing recurse=true discards this entity's map and reloads.
	 */
	protected void dbLoadInternalTriggeringPoint(boolean recurse) {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized (accessor) {
	      if (cache.isLoaded(dbGetType(), 14)) {		
	        if (!recurse) {
	          if (m_internalTriggeringPoints == null) {
	            m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
	          }
	          return;
	        }
	        else {
	          m_internalTriggeringPoints = null;
	        }	  	
	      }
	      List<String> dbLoadAttributesInternalTriggeringPoint = Arrays.<String>asList(
		    "returnValueProvision",
		    "category",
		    "uuid",
		    "shortName",
		    "swImplPolicy"
		  );
	      PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadInternalTriggeringPoint");
	  	  try {
	  	    if (query == null) {
	   	      query = accessor.createPreparedStatement("RunnableEntity_dbLoadInternalTriggeringPoint",accessor.createSelectRow("SWC2_AbstractAccessPoint","ID","AbstractAccessPoint_Type","RunnableEntity_InternalTriggeringPoint_ID",dbLoadAttributesInternalTriggeringPoint.toArray(new String[dbLoadAttributesInternalTriggeringPoint.size()])));
	        }
	        List<Pair<Long, IInternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long, IInternalTriggeringPoint>>();
	  	    // Each pair holds the owner's database id and the loaded child.
	  	    InternalTriggeringPoint.dbClassLoadIdentifiableInternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesInternalTriggeringPoint, recurse, referencedIds);
	  	    boolean isDbClassLoadRunnableEntity = false;
	  	    for (Pair<Long, IInternalTriggeringPoint> entry: referencedIds) {
	  	      long id = entry.getFirst();
	  	      // Children of this entity go straight into its own map. Because the map is keyed by
	  	      // short name, a later child with the same name replaces the earlier one.
	  	      if (id == m_dbId) {
	  	        if (m_internalTriggeringPoints == null) {
	  	          m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
	  	        }
  	            m_internalTriggeringPoints.put(entry.getLast().getShortName(),entry.getLast());
  	            m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
	  	      }
	  	      else {
	  	        IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);       
		        // An owner missing from the cache triggers a load of all runnable entities. This
		        // happens at most once per call, after which the lookup is repeated. An owner
		        // still not found is skipped, and its child is not attached anywhere.
		        if ((other == null) && (!isDbClassLoadRunnableEntity)) {
		          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
		          isDbClassLoadRunnableEntity = true;
		          other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
		        }
		        if (other instanceof RunnableEntity) {
		          if (((RunnableEntity)other).m_internalTriggeringPoints == null) {
		            ((RunnableEntity)other).m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
		          } 
		          ((RunnableEntity)other).m_internalTriggeringPoints.put(entry.getLast().getShortName(),entry.getLast());
		          ((RunnableEntity)other).m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
		        }	  	    	  
		     }
	      }
	      cache.setLoaded(dbGetType(), 14);
          clearShortNameCache();
	  	}
	  	catch (TresosDBException e) {
	  	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	}
	    }
	  }
	  // Reached also when not persistent or after a failed load, so callers can always use the map
	  // without a null check.
	  synchronized (this) {
	    if (m_internalTriggeringPoints == null) {
	      m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
	    }
      }
	}
	
	/**
	 * Writes the owner column for every loaded child. A null map is only initialised, and nothing
	 * is written for it.
	 */
	protected void dbSaveInternalTriggeringPoint(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
		if (m_internalTriggeringPoints != null) {
		  for (IInternalTriggeringPoint o : m_internalTriggeringPoints.values()) {
		    dbSetInternalTriggeringPoint(o, ref);
		  }
		}
		else {
		  m_internalTriggeringPoints = new LinkedHashMap<String,IInternalTriggeringPoint>();
		}
      }
    }
	

	/**
	 * Same replace-all behaviour as setInternalTriggeringPoints_. A null argument leaves the
	 * collection empty.
	 */
	protected void setDataReceivePointByArguments_(Map<String,IVariableAccess> dataReceivePointByArguments) {
	  Map<String, ? extends IVariableAccess> entities = getDataReceivePointByArguments();
	  if (entities != null) {
	    for (IVariableAccess entity : entities.values()) {
	  	  removeDataReceivePointByArgument(entity);
	    }
      }
	  if (dataReceivePointByArguments != null) {
	    for (IVariableAccess entity : dataReceivePointByArguments.values()) {
	  	  addDataReceivePointByArgument(entity);
	    }
	  }
	}
	
	protected LinkedHashMap<String, VariableAccess> getDataReceivePointByArguments_() {
	  dbLoadDataReceivePointByArgument(false);
      return (LinkedHashMap) m_dataReceivePointByArguments;
    }
}
