/*
 * Maps RTE events to rows of SWC_RTEEvent and keeps each event's three relations in step with
 * memory and the database. The static loaders run a select and turn each row into an event object,
 * reusing instances already in the PersistentEntityCache. Each event has three relations:
 * startOnEvent, a reference to a runnable stored in the REF_RunnableEntity_triggeredByEvent table;
 * modeDependency, an owned child whose row points back to the event; and internalBehavior, the
 * parent, and clearing it deletes the event. Each relation loads lazily for all cached events at
 * once and is then marked loaded in the cache. Database work locks the DatabaseAccessor, and most
 * SQL failures are queued on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base for all concrete RTE event classes, which the factory resolves by type name and builds by
 * reflection, so subclasses need the (TresosDB, long) constructor and the (TresosDB, long,
 * ResultSet, List) constructor that the row converter looks up.
 */
public abstract class AbstractRTEEvent extends AbstractIdentifiable
    implements
    			IPersistentEntity, IIdentifiableClassEntity,
        IRTEEvent, IConstants, IModelElementNames {
    /**
     * Returns the base class even for subclasses, so cache entries and per-relation loaded flags
     * are keyed on AbstractRTEEvent for every event type, and one load covers all of them.
     */
    public Class<?> dbGetType() {
  		return AbstractRTEEvent.class;
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
    	// Returning early when the database is unchanged stops the call from spreading to the
    	// child again when it is repeated, for example when dbDelete has already cleared
    	// m_tresosDB and nonRecursiveSetInternalBehavior then passes null.
    	if (m_tresosDB == tresosDB) {
    		return;
    	}
    	super.dbSetTresosDB(tresosDB);
      // Only the mode dependency is owned by this event, so only it is moved along; the field is
      // read as it stands, without loading it first.
      if (m_modeDependency != null) {
        ((AbstractARObject)m_modeDependency).dbSetTresosDB(tresosDB);
      }
    }


    /**
     * Loads every row of SWC_RTEEvent with null attributes, so each new event is built with the
     * short constructor that takes only its id. The select statement is built once and then reused
     * by name from the accessor.
     */
    public static LinkedHashSet<IRTEEvent> dbClassLoadAbstractRTEEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_selectIds");
    if (query == null) {
    	query =
    		accessor.createPreparedStatement("AbstractRTEEvent_selectIds",
    			accessor.createSelectIds("SWC_RTEEvent","ID","RTEEvent_Type",null));
    }
    return dbClassLoadAbstractRTEEvent(tresosDB, query, null, recurse);
  }

    /**
     * Looks up one event by id and returns the first entity found, or null when binding fails, the
     * row is missing, or the stored type name does not resolve to an IRTEEvent class.
     */
    public static IRTEEvent dbClassLoadAbstractRTEEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement query = accessor.createPreparedStatement("AbstractRTEEvent_selectClassById",
    	accessor.createSelectRowById("SWC_RTEEvent","ID","RTEEvent_Type",null));
    try {
      query.setLong(1, id);
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
		// A by-id select gives at most one row, so the set holds zero or one element.
		LinkedHashSet<IRTEEvent> classes = dbClassLoadAbstractRTEEvent(tresosDB, query, null, recurse);
    if (classes != null && classes.size() > 0) {
      return classes.iterator().next();
    }
    return null;
  }

  	/**
  	 * Same as the five-argument loader without collecting referring ids.
  	 */
  	public static LinkedHashSet<IRTEEvent> dbClassLoadAbstractRTEEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractRTEEvent(tresosDB, statement, attributes, recurse, null);
  }

  	/**
  	 * Runs the query under the accessor lock and turns each row into an event. When referingIds is
  	 * given, the last column of each row holds the id of the entity that refers to that event. For
  	 * example, with three columns, getLong(3) is paired with the new event. A failed query returns
  	 * an empty set, and a SQLException in the middle returns the events read so far. Rows that map
  	 * to one cached instance appear once, because the set keeps each instance only once.
  	 */
  	public static LinkedHashSet<IRTEEvent> dbClassLoadAbstractRTEEvent(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long,IRTEEvent>> referingIds) {
    LinkedHashSet<IRTEEvent> classes = new LinkedHashSet<IRTEEvent>();
  		try {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
              ResultSet result = null;
	    	try {
	      	result = accessor.executeQuery(query);
	    	} catch (TresosDBException e) {
		    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    	return classes;
	    	}
	    	if (result == null) {
	    		return classes;
	    	}
	    	// The column count is read only when pairs must be built; -1 is never used, because
	    	// the pair branch is taken only when referingIds is not null.
	    	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
	    	while (result.next()) {
	    		IRTEEvent classEntity =
		    		dbClassLoadCreateClassAbstractRTEEvent(tresosDB, result, attributes);
		    	if (classEntity != null) {
		    		classes.add(classEntity);
		    		if (referingIds != null) {
		    			referingIds.add(new Pair<Long,IRTEEvent>(new Long(result.getLong(columns)),classEntity));
		    		}
		    	}
	    	}
	    	result.close();
	    }
	    // Referenced relations load after the lock block has ended and the result set is closed,
	    // so each dbLoadReferenced takes the lock itself.
	    if (recurse) {
	      // now load all subelements
	      for (IRTEEvent classEntity : classes) {
	        ((IPersistentEntity)classEntity).dbLoadReferenced();
	      }
	    }
  		} catch(SQLException e) {
	      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  		}
	  return classes;
  }

	public static LinkedHashMap<String,IRTEEvent> dbClassLoadIdentifiableAbstractRTEEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractRTEEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set loader but keys results by short name. If two rows share a short name,
	 * the later entity replaces the earlier one in the map, while referingIds still gets a pair
	 * for both.
	 */
	public static LinkedHashMap<String,IRTEEvent> dbClassLoadIdentifiableAbstractRTEEvent(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IRTEEvent>> referingIds) {
		LinkedHashMap<String,IRTEEvent> classes = new LinkedHashMap<String,IRTEEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
		            result = accessor.executeQuery(query);
				} catch (TresosDBException e) {
			      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IRTEEvent classEntity =
					dbClassLoadCreateClassAbstractRTEEvent(tresosDB, result, attributes);
					if (classEntity != null) {
						classes.put(classEntity.getShortName(), classEntity);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IRTEEvent>(new Long(result.getLong(columns)), classEntity));
						}
					}
				}
				result.close();
			}
			if (recurse) {
				// now load all subelements
				for (IRTEEvent classEntity : classes.values()) {
					((IPersistentEntity)classEntity).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

    /**
     * Column 1 is the id and column 2 the type name that the factory resolves to a class. A class
     * that is missing or not an IRTEEvent gives null, and callers skip it. A cached instance is
     * returned as it is, without reading its attributes again from the row. A SQLException is
     * queued and gives null, but a reflection failure becomes an IllegalStateException.
     */
    private static IRTEEvent dbClassLoadCreateClassAbstractRTEEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String shortName = result.getString(2);
	    Class<?> c = tresosDB.getFactory().getClass(shortName);
 	  	if (c == null || !IRTEEvent.class.isAssignableFrom(c)) {
 	  		return null;
 	  	}
 	  	// The cache key is AbstractRTEEvent.class, matching dbGetType, so any subclass instance
 	  	// with this id is found.
 	  	IRTEEvent classEntity = (IRTEEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
	    if (classEntity == null) {
 	  		try {
	  			Constructor<?> constructor;
			    Object[] args;
	 	  		if (attributes == null) {
	 	  			// create short-class persistent object
	 	  			constructor = c.getConstructor(TresosDB.class,Long.TYPE);
	 	  			args = new Object[]{tresosDB, new Long(id)};
	 	  		}
	 	  		else {
	 	  			// create long-class persistent object
	 	  			constructor = c.getConstructor(TresosDB.class,Long.TYPE,ResultSet.class,List.class);
	 	  			args = new Object[]{tresosDB, new Long(id), result, attributes};
	 	  		}
			  	classEntity = (IRTEEvent) constructor.newInstance(args);
			  	// Caching the new instance means later rows and loaders that meet the same id get
			  	// this object instead of a second copy.
			  	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)classEntity);
	 	  	} catch (Exception e) {
	 	  		throw new IllegalStateException("Cannot access class "+c.getName()+": "+e.getMessage(), e);
	 	  	}
	  }
	  return classEntity;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Each loader checks its loaded flag in the cache first, so after the first call this costs only
   * three flag checks unless a loader is run with recurse.
   */
  public void dbLoadReferenced()  throws TresosDBException {
    		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
  }

  /**
   * Does nothing for an event that is not persistent. Otherwise it cuts every relation, deletes
   * custom attributes and the SWC_RTEEvent row, then removes the event from the cache and detaches
   * it.
   */
  public void dbDelete() throws TresosDBException {
  	if (!dbIsPersistent()) {
  		return;
  	}
    // clear all relations
          unsetAllModeDependency();
    unsetAllStartOnEvent();
    // Setting the parent to null goes through nonRecursiveSetInternalBehavior to
    // dbUnsetInternalBehavior, which calls dbDelete again. That inner call removes the row and
    // clears m_tresosDB and m_dbId, so the outer call has to stop.
    unsetAllInternalBehavior();
    // Clearing the parent may already have deleted and detached this event.
    if (!dbIsPersistent()) {
    	return;
    }

    dbDeleteCustomAttributes();

  	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	// A transaction is opened and committed here only if the caller has none; otherwise the delete
	// joins the caller's transaction and the caller commits it.
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (!hasTransaction) {
    		accessor.beginTransaction();
		}
    	try {
            PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_removeSingleAttributes");
            if (query == null) {
            	query = accessor.createPreparedStatement("AbstractRTEEvent_removeSingleAttributes",
            		accessor.deleteRowById("SWC_RTEEvent","ID"));
            }
			query.setLong(1, m_dbId);
			accessor.executeUpdate(query);
		} catch(TresosDBException e) {
    		// A failed row delete is queued, and the commit still runs afterwards.
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
		if (!hasTransaction) {
    		accessor.commitTransaction();
		}
  	} catch (SQLException e) {
  		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 	} finally {
    	// Rolls back only a transaction this method opened that is still open, which is the case
    	// when a SQLException skipped the commit.
    	if (!hasTransaction && accessor.hasTransaction()) {
  			accessor.rollbackTransaction();
    	}
  	}
  	// The cache entry is removed and the id set to -1 even when the delete failed and was only
  	// queued.
  	accessor.getPersistentEntityCache().removeEntity(this);
  	m_tresosDB = null;
  	m_dbId = -1;
  }

        public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


        /**
         * Runnable that this event starts; the runnable lists this event among its triggers
         * through addTriggeredByEvent. Like the other two fields, null can also mean the relation
         * has not been loaded yet.
         */
        private IRunnableEntity m_startOnEvent = null;
    /**
     * Owned child; the link is stored in the child's row, not in this event's row.
     */
    private IModeDisablingDependency m_modeDependency = null;
  /**
   * Parent behavior; setting it to null deletes this event.
   */
  private IInternalBehavior m_internalBehavior = null;


/*
   * reference startOnEvent
   */

  protected void setStartOnEvent_(IRunnableEntity startOnEvent)
  {
    setStartOnEvent(startOnEvent);
  }

    protected RunnableEntity getStartOnEvent_() {
    dbLoadStartOnEvent(false);
    checkStartOnEvent();
    return (RunnableEntity) m_startOnEvent;
  }

    /**
     * Loads first so the "same object" test compares against the stored state and not an unloaded
     * null. A runnable from another TresosDB is rejected before anything changes.
     */
    public void setStartOnEvent(IRunnableEntity startOnEvent)
    throws TresosDBException {
    dbLoadStartOnEvent(false);
    // ignore if same object
    if (m_startOnEvent == startOnEvent) {
    	return;
    }
    checkSetStartOnEvent(startOnEvent);
  	nonRecursiveSetStartOnEvent(startOnEvent);
  }

  /**
   * Unlinks the old runnable on both sides and deletes the join row, then links the new one on
   * both sides and inserts its row. Passing null only unlinks. It skips the cross-database check,
   * so callers going through here must check that themselves.
   */
  public void nonRecursiveSetStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException {
    dbLoadStartOnEvent(false);
    // ignore if same object
    if (m_startOnEvent == startOnEvent) {
    	return;
    }
  	// remove all old references and childs from old object
  	IRunnableEntity old = m_startOnEvent;
  	if (old != null) {
  		// set reference to null
  		m_startOnEvent = null;
      // remove reference in referenced object
      old.removeTriggeredByEvent(this);
      // delete reference in database
      dbUnsetStartOnEvent(old);
  	}
  	// add reference and childs
  	m_startOnEvent = startOnEvent;
  	if (m_startOnEvent != null) {
      // add reference in referenced object
      m_startOnEvent.addTriggeredByEvent(this);
      // add reference in database
      dbSetStartOnEvent(m_startOnEvent);
  	}
  }




  private void checkSetStartOnEvent(IRunnableEntity startOnEvent)
    throws TresosDBException {
      // Null always passes, because clearing a reference needs no check.
      if (startOnEvent == null) {
    	return;
    }
	// The check applies only when both sides are attached to a database; an object without one can
	// be linked to either.
	if (dbGetTresosDB() != null
	&& startOnEvent.dbGetTresosDB() != null
	&& dbGetTresosDB() != startOnEvent.dbGetTresosDB()) {
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
    }


    /**
     * Used by dbDelete so that the runnable's back-reference and the join row are removed before
     * the event row goes.
     */
    protected void unsetAllStartOnEvent() throws TresosDBException {
  	setStartOnEvent(null);
  }



  /**
   * The check runs after loading, so a referenced runnable that is no longer persistent is dropped
   * and its join row removed, and the caller gets null.
   */
  public IRunnableEntity getStartOnEvent() throws TresosDBException {
  	dbLoadStartOnEvent(false);
  	checkStartOnEvent();
  	return m_startOnEvent;
  }

  public boolean isStartOnEventValid() throws TresosDBException {
  	return getStartOnEvent() != null;
  }

  public boolean isStartOnEventOptional() {
  	// optional attribute
  	return true;
  }

  /**
   * Transient events keep whatever runnable they hold; only persistent events drop a reference to
   * a runnable that has left the database.
   */
  private void checkStartOnEvent() throws TresosDBException {
	if (!dbIsPersistent()) {
		return;
	}
	if (m_startOnEvent != null
	&& !m_startOnEvent.dbIsPersistent()) {
	    IRunnableEntity old = m_startOnEvent;
	  	m_startOnEvent = null;
        old.removeTriggeredByEvent(this);
        dbUnsetStartOnEvent(old);
	}
  }

    private void dbSetStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException {
  	dbSetStartOnEvent(startOnEvent, DB_SAVE_BOTH);
  }

	/**
	 * True while this event's row in the join table is known to exist. It stops a second insert,
	 * is set by an insert or by the loader, and is cleared by an unset.
	 */
	private boolean m_dbIsSetStartOnEvent = false;

    /**
     * Writes nothing for a transient event; dbSaveStartOnEvent writes the link once the event has
     * been saved. A runnable that was never saved cannot be referenced and raises a state error.
     * Parameter 1 is this event's id in RunnableEntity_TriggeredByEvent_ID, and parameter 2 is the
     * runnable's id.
     */
    private void dbSetStartOnEvent(IRunnableEntity startOnEvent, int ref) throws TresosDBException {
      	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
 	     		if (!startOnEvent.dbIsPersistent()) {
			// cannot save
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractRTEEvent", "startOnEvent", getNearestIdentifiableAsPath(),"IRunnableEntity"));
     		}
    		if (!m_dbIsSetStartOnEvent) {
				long id = startOnEvent.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetStartOnEvent");
				try {
					if (query == null) {
				 		query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetStartOnEvent",
				 			accessor.createInsertRow("REF_RunnableEntity_triggeredByEvent",null,
							new String[] {"RunnableEntity_TriggeredByEvent_ID", "ID"}));
		 			}
    			    query.setLong(1, m_dbId);
			  	    query.setLong(2, id);
			  	    dbExecuteUpdate(query);
			  	    m_dbIsSetStartOnEvent = true;
				} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				} catch(TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
			}
			}
        }
    }

    /**
     * Deletes every join row for this event's id, so the runnable argument only decides whether
     * the delete runs: it must be null or persistent. The flag is cleared even when no delete was
     * run.
     */
    private void dbUnsetStartOnEvent(IRunnableEntity startOnEvent) {
      if (dbIsPersistent()
    	&& (startOnEvent == null || startOnEvent.dbIsPersistent())
    	&& m_dbIsSetStartOnEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
			PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbUnSetStartOnEvent");
    		try {
            	if (query == null) {
            		query = accessor.createPreparedStatement("AbstractRTEEvent_dbUnSetStartOnEvent",
            			accessor.deleteRowById("REF_RunnableEntity_triggeredByEvent","RunnableEntity_TriggeredByEvent_ID"));
            	}
			    query.setLong(1, m_dbId);
			    dbExecuteUpdate(query);
			} catch(SQLException e) {
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		} catch(TresosDBException e) {
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		}
		}
	  }
	  	m_dbIsSetStartOnEvent = false;
    }

  /**
   * One query covers every event. It joins runnables with the join table and returns each runnable
   * together with the id of the event that refers to it. The attribute list makes new runnables
   * take their values from the row.
   */
  protected void dbLoadStartOnEvent(boolean recurse) {
    	if (!dbIsPersistent()) {
    		return;
    	}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
		// After the first load only recurse forces a reload; the loaded flag is shared by all
		// events, because dbGetType is the same for every subclass.
		if (!recurse && cache.isLoaded(dbGetType(),11)) {
			return;
		}
	  	List<String> attributes = Arrays.asList(new String[] {"shortName","category","uuid","canBeInvokedConcurrently","minimumStartInterval","symbol"});
		PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadStartOnEvent");
		try {
    	if (query == null) {
        	query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadStartOnEvent",
        		accessor.createSelectIdsFromJoin("CMN_ExecutableEntity","ID","ExecutableEntity_Type","REF_RunnableEntity_triggeredByEvent","RunnableEntity_TriggeredByEvent_ID","ID",
	    		  attributes.toArray(new String[attributes.size()])));
        }
        List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>(); // Pair[refering id->RunnableEntity]
		RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, attributes, recurse, referencedIds);
        // Reset first so that this event ends up null when no row refers to it.
        m_startOnEvent = null;
        boolean isDbClassLoadAbstractRTEEvent = false;
        for (Pair<Long,IRunnableEntity> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // If event 7 refers to runnable R1 but is not cached, all events are loaded once, and 7
          // is looked up again. Later misses do not load again, and ids that are still missing are
          // skipped.
          IRTEEvent classEntity = (IRTEEvent)cache.getEntity(dbGetType(), id);
          if (classEntity == null && !isDbClassLoadAbstractRTEEvent) {
            // not cached yet, so load all elements of RTEEvent once
            dbClassLoadAbstractRTEEvent(m_tresosDB, false );
            isDbClassLoadAbstractRTEEvent = true;
            classEntity = (IRTEEvent) cache.getEntity(dbGetType(), id);
          }
          // Fields are set directly, without the add and remove calls, because the database
          // already holds the link, and the flag is set so no second insert follows.
          if (classEntity instanceof AbstractRTEEvent) {
              ((AbstractRTEEvent)classEntity).m_startOnEvent = referencedId.getLast();
	   		  ((AbstractRTEEvent)classEntity).m_dbIsSetStartOnEvent = true;
          }
        }
     	cache.setLoaded(dbGetType(), 11);
    } catch(TresosDBException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
		}
  }

  /**
   * Writes the in-memory runnable link after the event has become persistent; ref is passed on to
   * dbSetStartOnEvent.
   */
  protected void dbSaveStartOnEvent(int ref) throws TresosDBException {
  	if (!dbIsPersistent()) {
  		return;
  	}
    	if (m_startOnEvent != null) {
    	dbSetStartOnEvent(m_startOnEvent, ref);
    }
  }




  
  /*
   * reference modeDependency
   */

  protected void setModeDependency_(IModeDisablingDependency modeDependency)
  {
    setModeDependency(modeDependency);
  }

    protected ModeDisablingDependency getModeDependency_() {
    dbLoadModeDependency(false);
    return (ModeDisablingDependency) m_modeDependency;
  }

    /**
     * The field is not set here. The change is made by
     * ModeDisablingDependency.nonRecursiveSetRTEEvent, on the current child when clearing and on
     * the new child otherwise. When clearing, the current child is never null, because null equal
     * to null returned earlier.
     */
    public void setModeDependency(IModeDisablingDependency modeDependency)
    throws TresosDBException {
    dbLoadModeDependency(false);
    // ignore if same object
    if (m_modeDependency == modeDependency) {
    	return;
    }
    checkSetModeDependency(modeDependency);
  	if (modeDependency == null) {
  		((ModeDisablingDependency)m_modeDependency).nonRecursiveSetRTEEvent(null);
  	}
  	else {
  		((ModeDisablingDependency)modeDependency).nonRecursiveSetRTEEvent(this);
  	}
  }

  /**
   * Assigns the field and, for a non-null child, writes the back-pointer. Clearing to null changes
   * only memory, with no database update from this method. The short-name cache is cleared because
   * the set of children has changed.
   */
  public void nonRecursiveSetModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException {
    dbLoadModeDependency(false);
    // ignore if same object
    if (m_modeDependency == modeDependency) {
    	return;
    }
  	m_modeDependency = modeDependency;
  	if (m_modeDependency != null) {
      dbSetModeDependency(m_modeDependency);
  	}
    clearShortNameCache();
  }




  private void checkSetModeDependency(IModeDisablingDependency modeDependency)
    throws TresosDBException {
      if (modeDependency == null) {
    	return;
    }
  	// A child that is already in a database must have a parent; a root entity cannot become the
  	// child of an event.
  	IClassEntity parent = ((IClassEntity)modeDependency).modelGetParent();
	if (modeDependency.dbGetTresosDB() != null && parent == null) {
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}
	if (dbGetTresosDB() != null
	&& modeDependency.dbGetTresosDB() != null
	&& dbGetTresosDB() != modeDependency.dbGetTresosDB()) {
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	// A child whose short name clashes with an existing child of this event is rejected by
	// checkAddNewShortNameChild.
	if (modeDependency instanceof IIdentifiableClassEntity) {
		checkAddNewShortNameChild((IIdentifiableClassEntity)modeDependency);
	}
    }


    protected void unsetAllModeDependency() throws TresosDBException {
  	setModeDependency(null);
  }



  /**
   * Unlike getStartOnEvent, this does not drop a child that is no longer persistent.
   */
  public IModeDisablingDependency getModeDependency() throws TresosDBException {
  	dbLoadModeDependency(false);
  	return m_modeDependency;
  }

  public boolean isModeDependencyValid() throws TresosDBException {
    dbLoadModeDependency(false);
  	return m_modeDependency != null;
  }

  public boolean isModeDependencyOptional() {
  	// optional attribute
  	return true;
  }


    private void dbSetModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException {
  	dbSetModeDependency(modeDependency, DB_SAVE_BOTH);
  }

    /**
     * An unsaved child is saved first so it has an id to update. DB_SAVE_ASSOCIATIONS saves it
     * again even when it is persistent. The update then stores this event's id as the child's
     * ModeDisablingDependency_RTEEvent_ID, with the child's id bound second.
     */
    private void dbSetModeDependency(IModeDisablingDependency modeDependency, int ref) throws TresosDBException {
      	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
    		if (!modeDependency.dbIsPersistent()) {
    			((IPersistentEntity)modeDependency).dbSave(m_tresosDB, ref);
    		}
    		else if (ref == DB_SAVE_ASSOCIATIONS) {
    			((IPersistentEntity)modeDependency).dbSave(m_tresosDB, ref);
    		}
            long id = modeDependency.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetModeDependency");
    		try {
    			if (query == null) {
            		query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetModeDependency",
            			accessor.createUpdateRow("SWC_ModeDisablingDependency","ID",null,new String[] {"ModeDisablingDependency_RTEEvent_ID"}));
            	}
    			query.setLong(1, m_dbId);
			    query.setLong(2, id);
			    dbExecuteUpdate(query);
            } catch (SQLException e) {
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		} catch(TresosDBException e) {
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		}
			}
  		}
    }


	/**
	 * Selects dependency rows together with their ModeDisablingDependency_RTEEvent_ID column. The
	 * empty attribute list is not null, so new dependencies use the long constructor with no
	 * attribute columns. Each result is then set on the event it names, in the same way as the
	 * startOnEvent loader.
	 */
	protected void dbLoadModeDependency(boolean recurse) {
    	if (!dbIsPersistent()) {
    		return;
    	}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
		if (!recurse && cache.isLoaded(dbGetType(),12)) {
			return;
		}
	  	List<String> attributes = Arrays.asList(new String[] {});
		PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadModeDependency");
		try {
    	if (query == null) {
        	query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadModeDependency",
        		accessor.createSelectRow("SWC_ModeDisablingDependency","ID",null,"ModeDisablingDependency_RTEEvent_ID",
	    		  attributes.toArray(new String[attributes.size()])));
    	}
        List<Pair<Long,IModeDisablingDependency>> referencedIds = new ArrayList<Pair<Long,IModeDisablingDependency>>(); // Pair[refering id->ModeDisablingDependency]
		ModeDisablingDependency.dbClassLoadModeDisablingDependency(m_tresosDB, query, attributes, recurse, referencedIds);
        m_modeDependency = null;
        boolean isDbClassLoadAbstractRTEEvent = false;
        for (Pair<Long,IModeDisablingDependency> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IRTEEvent classEntity = (IRTEEvent)cache.getEntity(dbGetType(), id);
          if (classEntity == null && !isDbClassLoadAbstractRTEEvent) {
            // not cached yet, so load all elements of RTEEvent once
            dbClassLoadAbstractRTEEvent(m_tresosDB, false );
            isDbClassLoadAbstractRTEEvent = true;
            classEntity = (IRTEEvent) cache.getEntity(dbGetType(), id);
          }
          if (classEntity instanceof AbstractRTEEvent) {
              ((AbstractRTEEvent)classEntity).m_modeDependency = referencedId.getLast();
          }
        }
     	cache.setLoaded(dbGetType(), 12);
    	// Cleared after the children are set, because loading them can change the set of child
    	// short names.
    	clearShortNameCache();
    } catch(TresosDBException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
		}
  }

  /**
   * Saves or re-links the child after this event has become persistent, using the given save mode.
   */
  protected void dbSaveModeDependency(int ref) throws TresosDBException {
  	if (!dbIsPersistent()) {
  		return;
  	}
    	if (m_modeDependency != null) {
    	dbSetModeDependency(m_modeDependency, ref);
    }
  }

  


  
    /*
   * class reference m_internalBehavior
   */

  protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
    setInternalBehavior(internalBehavior);
  }

    protected InternalBehavior getInternalBehavior_() {
    dbLoadInternalBehavior(false);
    return (InternalBehavior) m_internalBehavior;
  }

    public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    // ignore if same object
    if (m_internalBehavior == internalBehavior) {
    	return;
    }
    checkSetInternalBehavior(internalBehavior);
  	nonRecursiveSetInternalBehavior(internalBehavior);
  }

  /**
   * The event is always removed from the old behavior's list first. With null, it is then deleted
   * through dbUnsetInternalBehavior and detached. With a new behavior, it joins that behavior's
   * event list and takes on the behavior's TresosDB, which the mode dependency also receives.
   * Moving the event between behaviors does not delete it.
   */
  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    // ignore if same object
    if (m_internalBehavior == internalBehavior) {
    	return;
    }
    IInternalBehavior old = m_internalBehavior;
  	// remove all old references and childs from old object
 	if (old instanceof InternalBehavior) {
      	((InternalBehavior)old).nonRecursiveRemoveEvent(this);
 	}
 	if (internalBehavior == null) {
  		m_internalBehavior = null;
      	dbUnsetInternalBehavior(old);
      	dbSetTresosDB(null);
  	}
  	// add reference and childs
  	m_internalBehavior = internalBehavior;
  	if (m_internalBehavior != null) {
	 if (m_internalBehavior instanceof InternalBehavior) {
      	((InternalBehavior)m_internalBehavior).nonRecursiveAddEvent(this);
     }
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
  	}
  }




  private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        if (internalBehavior == null) {
    	return;
    }
  	// An event already in a database without a parent counts as a root and cannot be given one.
  	if (dbGetTresosDB() != null
  	&& !modelHasParent()) {
  	  	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  	}

	if (dbGetTresosDB() != null
	&& internalBehavior.dbGetTresosDB() != null
	&& dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
    }


    protected void unsetAllInternalBehavior() throws TresosDBException {
  	setInternalBehavior(null);
  }



  public IInternalBehavior getInternalBehavior() throws TresosDBException {
  	dbLoadInternalBehavior(false);
  	return m_internalBehavior;
  }

  public boolean isInternalBehaviorValid() throws TresosDBException {
  	return getInternalBehavior() != null;
  }

  /**
   * A parent is required, so isInternalBehaviorValid is false for an event without one.
   */
  public boolean isInternalBehaviorOptional() {
  	// mandatory attribute
  	return false;
  }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
  	dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
  }

    /**
     * Writes nothing. The parent link is the InternalBehavior_Event_ID column of the event's row,
     * which this class reads but never writes.
     */
    private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
      	// do nothing
  }


    /**
     * An event cannot stay in the database without its behavior, so unsetting the parent deletes
     * the event.
     */
    private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
  	// delete this object
   	dbDelete();
  }

    /**
     * Joins SWC_InternalBehavior with SWC_RTEEvent on InternalBehavior_Event_ID, so each behavior
     * is paired with the ids of its events. Each result is then set on the event it names; only
     * this event is reset to null first.
     */
    protected void dbLoadInternalBehavior(boolean recurse) {
    if (!dbIsPersistent()) {
    	return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	synchronized(accessor) {
	if (!recurse && cache.isLoaded(dbGetType(),13)) {
		return;
	}
  	List<String> attributes = Arrays.asList(new String[] {"shortName","category","uuid","supportsMultipleInstantiation"});
	PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadInternalBehavior");
	try {
    	if (query == null) {
        	query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadInternalBehavior",
        		accessor.createSelectIdsFromJoin("SWC_InternalBehavior","ID",null,"SWC_RTEEvent","ID","InternalBehavior_Event_ID",
	    		  attributes.toArray(new String[attributes.size()])));
        }
      	List<Pair<Long,IInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IInternalBehavior>>(); // Pair[refering id->InternalBehavior]
		InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, attributes, recurse, referencedIds);
        m_internalBehavior = null;
        boolean isDbClassLoadAbstractRTEEvent = false;
        for (Pair<Long,IInternalBehavior> referencedId : referencedIds) {
        	long id = referencedId.getFirst();
        	IRTEEvent classEntity = (IRTEEvent)cache.getEntity(dbGetType(), id);
        	if (classEntity == null && !isDbClassLoadAbstractRTEEvent) {
       			// not cached yet, so load all elements of RTEEvent once
         		dbClassLoadAbstractRTEEvent(m_tresosDB, false );
         		isDbClassLoadAbstractRTEEvent = true;
          		classEntity = (IRTEEvent) cache.getEntity(dbGetType(), id);
        	}
      		if (classEntity instanceof AbstractRTEEvent) {
      			((AbstractRTEEvent)classEntity).m_internalBehavior = referencedId.getLast();
     		}
        }
     	cache.setLoaded(dbGetType(), 13);
    	clearShortNameCache();
    } catch(TresosDBException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
		}
  }

  /**
   * Since dbSetInternalBehavior writes nothing, this has no database effect.
   */
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
  	if (!dbIsPersistent()) {
  		return;
  	}
    	if (m_internalBehavior != null) {
    	dbSetInternalBehavior(m_internalBehavior, ref);
    }
  }

  




    /**
     * Lists three allowed parent types, but modelGetParent looks only at the internal behavior.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IInternalBehavior.class
        );
    }


  /**
   * Loads the behavior through getInternalBehavior, so asking for the parent may query the
   * database.
   */
  public IClassEntity modelGetParent() {
    // reference
      IClassEntity parent = (IClassEntity)getInternalBehavior();
    if (parent != null) {
      return parent;
    }
    return null;
  }
      public boolean modelHasParent() {
		return modelGetParent() != null;
    }


  	/**
  	 * Runs no checks. A null status is ignored; otherwise the status records that verification is
  	 * not supported for this class.
  	 */
  	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
  		if (status == null) {
  			return;
  		}
  		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent"));
  	}

    /**
     * An equal name, including null to null, changes nothing. When m_dbLoop is set, or there is no
     * parent, the name is set directly. A parent that is not an InternalBehavior is rejected.
     */
    public void setShortName(String shortName) throws TresosDBException {
    if (m_shortName == shortName
    || (m_shortName != null
    && m_shortName.equals(shortName))) {
    	return;
    }
	if (m_dbLoop) {
		super.setShortName(shortName);
		return;
	}
    IEntity parent = (IEntity)getInternalBehavior();
	if (parent == null) {
		super.setShortName(shortName);
		return;
	}
	if (!(parent instanceof InternalBehavior)) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+InternalBehavior.class.getSimpleName());
    	}
	// The parent is locked so that its rename bookkeeping and the name change happen together for
	// other threads that also lock the parent.
	synchronized(parent) {
		((InternalBehavior)parent).renameEvent(this, shortName);
    	super.setShortName(shortName);
	}
	}
}
