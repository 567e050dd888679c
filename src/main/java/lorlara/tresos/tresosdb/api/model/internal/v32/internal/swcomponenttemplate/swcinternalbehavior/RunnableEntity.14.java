package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Persistent model entity for a runnable. Its arguments are loaded lazily and in bulk for all
 * runnables at once, and only the argument role keeps an order. TresosDBException is thrown from
 * methods with no throws clause, so it is unchecked and reaches callers of the model API directly.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {
  /**
   * Null means the arguments have not been loaded yet. After dbLoadArgument returns, it is never
   * null. A LinkedHashSet keeps insertion order, which the ordered "argument" role and
   * modelSortOrderedChilds rely on.
   */
  private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;
  /**
   * Holds the arguments whose owner column in SWC_RunnableEntityArgument currently points at this
   * entity. dbUnsetArgument writes to the database only for arguments in this set.
   */
  private HashSet<IRunnableEntityArgument> m_dbIsSetArguments = new HashSet<IRunnableEntityArgument>(4);
  
  /**
   * Detaches an argument by setting its owner column to NULL. The database is touched only when
   * this entity and the argument are persistent and the link was recorded as set. The argument is
   * always dropped from the set, even when no update ran or the update failed.
   */
  private void dbUnsetArgument(IRunnableEntityArgument argument) {
    if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = argument.dbGetId();
        // The prepared statement is cached under this name and created on first use. Any other
        // user of the same name must build the same update, or the parameter positions below will
        // not match.
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetArgument");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbSetArgument", accessor.createUpdateRow("SWC_RunnableEntityArgument", "ID", null, new String[] { "RunnableEntityArgument_RunnableEntity_ID" }));
          }
          
          // Parameter 1 is the owner column and parameter 2 is the argument's row ID. The order
          // follows the single update column and the ID key passed to createUpdateRow.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          // Failures are queued instead of thrown, so the caller continues and the in-memory set
          // is still updated below.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetArguments.remove(argument);
  }
  
  /**
   * Loads the arguments of every runnable in one query and attaches them to their owners. Cache
   * flag 17 records that this has happened for the type. When recurse is true, the load runs again
   * even if the flag is set. Afterwards m_arguments is non-null whether or not the load ran or
   * failed.
   */
  protected void dbLoadArgument(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag covers all runnables of this type. A runnable with no arguments gets no set
        // during the bulk load, so it receives an empty set here.
        if (cache.isLoaded(dbGetType(), 17)) {
          if (!recurse) {
            if (m_arguments == null) {
              m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
            }
          
            return;
          }
            
          // Drops only this entity's set so it is rebuilt from the query below. Sets of other
          // runnables are added to, not replaced.
          m_arguments = null;
        }
        
        // The same column list is used to build the select and to read its rows, so both always
        // agree on column order.
        List<String> dbLoadAttributesArgument = Arrays.asList(new String[] { 
                        "symbol" });
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadArgument");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadArgument", accessor.createSelectRow("SWC_RunnableEntityArgument", "ID", null, "RunnableEntityArgument_RunnableEntity_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
          }
          
          // Each pair holds the owner's ID and the loaded argument.
          List<Pair<Long, IRunnableEntityArgument>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityArgument>>();
          RunnableEntityArgument.dbClassLoadRunnableEntityArgument(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
          // Attach each loaded argument to its owning runnable entity, loading the owners once if needed
          boolean isDbClassLoadRunnableEntity = false;
          for (Pair<Long, IRunnableEntityArgument> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            // A missing owner triggers one class-wide load of all runnables. The flag stops this
            // from repeating for every argument. An owner still missing after that load is
            // skipped, because instanceof fails on null.
            if (other == null && !isDbClassLoadRunnableEntity) {
              dbClassLoadRunnableEntity(m_tresosDB, false);
              isDbClassLoadRunnableEntity = true;
              other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof RunnableEntity) {
              if (((RunnableEntity) other).m_arguments == null) {
                ((RunnableEntity) other).m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
              }
            
              ((RunnableEntity) other).m_arguments.add(referencedId.getLast());
              ((RunnableEntity) other).m_dbIsSetArguments.add(referencedId.getLast());
            }
          }
          
          // This step runs only when no exception occurred. After a failed load the flag stays
          // unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 17);
          
          // New children have just been attached, so the cached short names are dropped.
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Also reached for non-persistent entities and after a failed load, so callers can always rely
    // on a non-null set.
    synchronized (this) {
      if (m_arguments == null) {
        m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
      }
    }
  }
  
  /**
   * Writes the owner link with ref for each argument held in memory. If the arguments were never
   * loaded, nothing is written, and the set becomes empty rather than being read from the
   * database.
   */
  protected void dbSaveArgument(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_arguments != null) {
        for (IRunnableEntityArgument o : m_arguments) {
          dbSetArgument(o, ref);
        }
      }
      else {
        m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
      }
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IInternalBehavior.class,
    });
  }
  
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity) getInternalBehavior();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
  	return new RunnableEntity();
  }

  /**
   * Returns the role name of a direct child, or null when the entity is not a child of this
   * runnable. Checks run in order and the first match wins, so an entity implementing several of
   * these interfaces gets the earliest role.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    
    if (entity instanceof ICalprmAccess && entity.modelGetParent() == this) {
      return "calprmAccess";
    }
    
    if (entity instanceof IModeSwitchPoint && entity.modelGetParent() == this) {
      return "modeSwitchPoint";
    }
    
    if (entity instanceof IDataWriteAccess && entity.modelGetParent() == this) {
      return "dataWriteAccess";
    }
    
    if (entity instanceof IWaitPoint && entity.modelGetParent() == this) {
      return "waitPoint";
    }
    
    if (entity instanceof IDataReadAccess && entity.modelGetParent() == this) {
      return "dataReadAccess";
    }
    
    if (entity instanceof IDataReceivePoint && entity.modelGetParent() == this) {
      return "dataReceivePoint";
    }
    
    if (entity instanceof IServerCallPoint && entity.modelGetParent() == this) {
      return "serverCallPoint";
    }
    
    if (entity instanceof IDataSendPoint && entity.modelGetParent() == this) {
      return "dataSendPoint";
    }
    
    if (entity instanceof IRunnableEntityArgument && entity.modelGetParent() == this) {
      return "argument";
    }
    

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built lazily and shared by all instances. Concurrent first calls may each build a list, but
   * every such list holds the same names.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// The order here matches the concatenation order in modelGetChilds and the switch
			// cases below. Keep them in step when adding a role.
			List<String> modelChildNames = Arrays.asList(new String[] {
			"calprmAccess",
			"modeSwitchPoint",
			"dataWriteAccess",
			"waitPoint",
			"dataReadAccess",
			"dataReceivePoint",
			"serverCallPoint",
			"dataSendPoint",
			"argument",
      });
			s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

  /**
   * Children are returned role by role in modelGetChildNames order. Arguments come last, in their
   * set order.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    results.addAll(getCalprmAccesss_().values());
    
    results.addAll(getModeSwitchPoints_().values());
    
    results.addAll(getDataWriteAccesss_().values());
    
    results.addAll(getWaitPoints_().values());
    
    results.addAll(getDataReadAccesss_().values());
    
    results.addAll(getDataReceivePoints_().values());
    
    results.addAll(getServerCallPoints_().values());
    
    results.addAll(getDataSendPoints_().values());
    
    results.addAll(getArguments_());
    
    return results;
  }

  /**
   * An unknown role name throws TresosDBException with code 2 instead of returning an empty list.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    switch (name) {
      case "calprmAccess": {
				results.addAll(getCalprmAccesss_().values());
      	
        break;
      }
      case "modeSwitchPoint": {
				results.addAll(getModeSwitchPoints_().values());
      	
        break;
      }
      case "dataWriteAccess": {
				results.addAll(getDataWriteAccesss_().values());
      	
        break;
      }
      case "waitPoint": {
				results.addAll(getWaitPoints_().values());
      	
        break;
      }
      case "dataReadAccess": {
				results.addAll(getDataReadAccesss_().values());
      	
        break;
      }
      case "dataReceivePoint": {
				results.addAll(getDataReceivePoints_().values());
      	
        break;
      }
      case "serverCallPoint": {
				results.addAll(getServerCallPoints_().values());
      	
        break;
      }
      case "dataSendPoint": {
				results.addAll(getDataSendPoints_().values());
      	
        break;
      }
      case "argument": {
				results.addAll(getArguments_());
      	
        break;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
    
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "calprmAccess": {
      	if (!(child instanceof ICalprmAccess)) {
          throw new TresosDBException(2, "child is not derived from " + ICalprmAccess.class.getSimpleName());
        }
        addCalprmAccess((ICalprmAccess) child);
        
        break;
      }
      case "modeSwitchPoint": {
      	if (!(child instanceof IModeSwitchPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
        }
        addModeSwitchPoint((IModeSwitchPoint) child);
        
        break;
      }
      case "dataWriteAccess": {
      	if (!(child instanceof IDataWriteAccess)) {
          throw new TresosDBException(2, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
        }
        addDataWriteAccess((IDataWriteAccess) child);
        
        break;
      }
      case "waitPoint": {
      	if (!(child instanceof IWaitPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IWaitPoint.class.getSimpleName());
        }
        addWaitPoint((IWaitPoint) child);
        
        break;
      }
      case "dataReadAccess": {
      	if (!(child instanceof IDataReadAccess)) {
          throw new TresosDBException(2, "child is not derived from " + IDataReadAccess.class.getSimpleName());
        }
        addDataReadAccess((IDataReadAccess) child);
        
        break;
      }
      case "dataReceivePoint": {
      	if (!(child instanceof IDataReceivePoint)) {
          throw new TresosDBException(2, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
        }
        addDataReceivePoint((IDataReceivePoint) child);
        
        break;
      }
      case "serverCallPoint": {
      	if (!(child instanceof IServerCallPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IServerCallPoint.class.getSimpleName());
        }
        addServerCallPoint((IServerCallPoint) child);
        
        break;
      }
      case "dataSendPoint": {
      	if (!(child instanceof IDataSendPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IDataSendPoint.class.getSimpleName());
        }
        addDataSendPoint((IDataSendPoint) child);
        
        break;
      }
      case "argument": {
      	if (!(child instanceof IRunnableEntityArgument)) {
          throw new TresosDBException(2, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
        }
        addArgument((IRunnableEntityArgument) child);
        
        break;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }

  /**
   * Uses the same role and type checks as modelAddChild. A mismatch throws before anything is
   * removed.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {

    
    switch (name) {
      case "calprmAccess": {
      	if (!(child instanceof ICalprmAccess)) {
          throw new TresosDBException(2, "child is not derived from " + ICalprmAccess.class.getSimpleName());
        }
        removeCalprmAccess((ICalprmAccess) child);
        
        break;
      }
      case "modeSwitchPoint": {
      	if (!(child instanceof IModeSwitchPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
        }
        removeModeSwitchPoint((IModeSwitchPoint) child);
        
        break;
      }
      case "dataWriteAccess": {
      	if (!(child instanceof IDataWriteAccess)) {
          throw new TresosDBException(2, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
        }
        removeDataWriteAccess((IDataWriteAccess) child);
        
        break;
      }
      case "waitPoint": {
      	if (!(child instanceof IWaitPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IWaitPoint.class.getSimpleName());
        }
        removeWaitPoint((IWaitPoint) child);
        
        break;
      }
      case "dataReadAccess": {
      	if (!(child instanceof IDataReadAccess)) {
          throw new TresosDBException(2, "child is not derived from " + IDataReadAccess.class.getSimpleName());
        }
        removeDataReadAccess((IDataReadAccess) child);
        
        break;
      }
      case "dataReceivePoint": {
      	if (!(child instanceof IDataReceivePoint)) {
          throw new TresosDBException(2, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
        }
        removeDataReceivePoint((IDataReceivePoint) child);
        
        break;
      }
      case "serverCallPoint": {
      	if (!(child instanceof IServerCallPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IServerCallPoint.class.getSimpleName());
        }
        removeServerCallPoint((IServerCallPoint) child);
        
        break;
      }
      case "dataSendPoint": {
      	if (!(child instanceof IDataSendPoint)) {
          throw new TresosDBException(2, "child is not derived from " + IDataSendPoint.class.getSimpleName());
        }
        removeDataSendPoint((IDataSendPoint) child);
        
        break;
      }
      case "argument": {
      	if (!(child instanceof IRunnableEntityArgument)) {
          throw new TresosDBException(2, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
        }
        removeArgument((IRunnableEntityArgument) child);
        
        break;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }

  /**
   * Every containment of a runnable is multi-valued.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    
    switch (name) {
      case "calprmAccess": {
        return false;
      }
      case "modeSwitchPoint": {
        return false;
      }
      case "dataWriteAccess": {
        return false;
      }
      case "waitPoint": {
        return false;
      }
      case "dataReadAccess": {
        return false;
      }
      case "dataReceivePoint": {
        return false;
      }
      case "serverCallPoint": {
        return false;
      }
      case "dataSendPoint": {
        return false;
      }
      case "argument": {
        return false;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    
    switch (name) {
      case "calprmAccess": {
        return false;
      }
      case "modeSwitchPoint": {
        return false;
      }
      case "dataWriteAccess": {
        return false;
      }
      case "waitPoint": {
        return false;
      }
      case "dataReadAccess": {
        return false;
      }
      case "dataReceivePoint": {
        return false;
      }
      case "serverCallPoint": {
        return false;
      }
      case "dataSendPoint": {
        return false;
      }
      case "argument": {
        return false;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }
  
  /**
   * Only "argument" is ordered. This must stay in step with modelSortOrderedChilds and the
   * insertion-ordered set behind getArguments_.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    
    switch (name) {
      case "calprmAccess": {
        return false;
      }
      case "modeSwitchPoint": {
        return false;
      }
      case "dataWriteAccess": {
        return false;
      }
      case "waitPoint": {
        return false;
      }
      case "dataReadAccess": {
        return false;
      }
      case "dataReceivePoint": {
        return false;
      }
      case "serverCallPoint": {
        return false;
      }
      case "dataSendPoint": {
        return false;
      }
      case "argument": {
        return true;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }

  /**
   * Only ordered roles can be sorted. Every other known role throws, and an unknown name throws as
   * well.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    
    switch (name) {
      case "calprmAccess": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "modeSwitchPoint": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "dataWriteAccess": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "waitPoint": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "dataReadAccess": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "dataReceivePoint": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "serverCallPoint": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "dataSendPoint": {
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      }
      case "argument": {
        // Sorts the argument set in place, so the new order is what modelGetChilds and persistence
        // see next.
        EntityUtils.sortClassEntitySet(getArguments_(), comparator);
        break;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }

  /**
   * Cache for modelGetReferenceNames, filled on its first call.
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Maps a role name to the interface that modelAddChild and modelRemoveChild require for that
   * role.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "calprmAccess": {
        return ICalprmAccess.class;
      }
      case "modeSwitchPoint": {
        return IModeSwitchPoint.class;
      }
      case "dataWriteAccess": {
        return IDataWriteAccess.class;
      }
      case "waitPoint": {
        return IWaitPoint.class;
      }
      case "dataReadAccess": {
        return IDataReadAccess.class;
      }
      case "dataReceivePoint": {
        return IDataReceivePoint.class;
      }
      case "serverCallPoint": {
        return IServerCallPoint.class;
      }
      case "dataSendPoint": {
        return IDataSendPoint.class;
      }
      case "argument": {
        return IRunnableEntityArgument.class;
      }
      default: {
        throw new TresosDBException(2, "Unknown child type " + name);
      }
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
		// These are references, not containments, so none of them appear in modelGetChilds.
		// Concurrent first calls build lists with equal content.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
			"sharedCalprmAccess",
			"writtenVariable",
			"canEnterExclusiveArea",
			"runsInsideExclusiveArea",
			"readVariable",
			"bswEntity",
			"perInstanceCalprmAccess",
			"triggeredByEvent",
      });
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
}
