/*
 * Persists a BSW event and its four links through the DatabaseAccessor: an optional startsOnEvent
 * reference held as a column on the event's CMN2_AbstractEvent row, the parent
 * BswInternalBehavior, owned disabled-in-mode children whose rows point back to the event, and
 * context-limitation partitions kept in the REF2_BswEvent_contextLimitation join table. Static
 * loaders run a query and reuse or reflectively build events through the entity cache. Each link
 * loads lazily once per type, guarded by a numbered flag in the cache, and one load fills that
 * link on every cached event it names. Setters update the in-memory field and write the matching
 * rows, and SQL failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("nls")
public abstract class AbstractBswEvent 
	extends AbstractEvent
	implements IPersistentEntity, IIdentifiableClassEntity, IBswEvent, IConstants, IModelElementNames {

	/**
	 * Passing the new DB down keeps the disabled-in-mode children, which this event owns, in the
	 * same TresosDB as their owner. The early return stops the walk when nothing changes. Children
	 * are only reached once m_disabledInModes has been loaded; while it is null, none are touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_disabledInModes != null) {
			for (IModeInBswModuleDescriptionInstanceRef child: m_disabledInModes) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every event row of CMN2_AbstractEvent, using AbstractEvent_Type as the discriminator
	 * column. The select statement is looked up by its key in the accessor and only built on first
	 * use, so later calls reuse it. Rows whose discriminator maps to a type that is not an
	 * IBswEvent are dropped, so the result holds only BSW events.
	 */
	public static LinkedHashSet<IBswEvent> dbClassLoadAbstractBswEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		   PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBswEvent_selectIds"); //$NON-NLS-1$
		   if (selectIds == null) {
			   selectIds = accessor.createPreparedStatement("AbstractBswEvent_selectIds", //$NON-NLS-1$
					   accessor.createSelectIds(
							   "CMN2_AbstractEvent",
							   "ID",
							   "AbstractEvent_Type",
							   null));
		   }
		   // Passing null attributes makes each new instance come from the (TresosDB, long)
		   // constructor, so no columns are pre-read, and no referring IDs are collected.
		   return dbClassLoadAbstractBswEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the all-events loader, this builds the statement under its key on every call instead
	 * of looking it up first. It returns null when no row matches, when the row's type is not an
	 * IBswEvent, or when binding the ID fails; in the last case a FAILED_SELECT error is queued.
	 */
	public static IBswEvent dbClassLoadAbstractBswEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		   PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractBswEvent_selectClassById", //$NON-NLS-1$
				   accessor.createSelectRowById(
					   "CMN2_AbstractEvent",
					   "ID",
					   "AbstractEvent_Type",
					   null));
		   try {
			   selectClassById.setLong(1, id);
		   } catch (SQLException e) {
			   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			   return null;
		   }
		   LinkedHashSet<IBswEvent> loadedClasses = dbClassLoadAbstractBswEvent(tresosDB, selectClassById, null, recurse);
		   // The first element of the ordered set is returned; a null or empty set gives null.
		   return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IBswEvent> dbClassLoadAbstractBswEvent(TresosDB tresosDB, 
															PreparedStatement statement, 
															List<String> attributes,
															boolean recurse) {
		   return dbClassLoadAbstractBswEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader behind the other set-returning variants. When referingIds is non-null, each
	 * built entity is paired with the long in the result's last column, which the link loaders
	 * treat as the ID of the entity on the other side of a join. For example, a three-column
	 * result pairs each entity with getLong(3).
	 */
	public static LinkedHashSet<IBswEvent> dbClassLoadAbstractBswEvent(TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,IBswEvent>> referingIds)  {
		LinkedHashSet<IBswEvent> classes = new LinkedHashSet<IBswEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement query = statement;
			// Locking the accessor serialises use of its shared prepared statements and result
			// sets while the rows are read.
			synchronized (accessor) {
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
				// The column count is only read when referring IDs are wanted; the -1 placeholder
				// is never used as a column index.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null entity means the create helper skipped the row, either because its
					// discriminator is not a BSW event type or because reading the row failed.
					IBswEvent o = dbClassLoadCreateClassAbstractBswEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IBswEvent>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			// Links are loaded after the accessor lock is released, one entity at a time; each
			// dbLoad method called from dbLoadReferenced takes the lock again itself.
			if (recurse) {
				for (IBswEvent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Keyed-by-short-name variant without referring IDs.
	 */
	public static LinkedHashMap<String, IBswEvent> dbClassLoadIdentifiableAbstractBswEvent(TresosDB tresosDB,
                                                         PreparedStatement statement,
                                                         List<String> attributes,
                                                         boolean recurse)  {
		   return dbClassLoadIdentifiableAbstractBswEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-returning loader but keys each event by its short name. When two rows
	 * share a short name, the later entity replaces the earlier value, while the LinkedHashMap
	 * keeps the key at the position of its first insertion.
	 */
	public static LinkedHashMap<String, IBswEvent> dbClassLoadIdentifiableAbstractBswEvent(TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,IBswEvent>> referingIds)  {
		LinkedHashMap<String, IBswEvent> classes = new LinkedHashMap<String, IBswEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement query = statement;
			synchronized (accessor) {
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
					IBswEvent o = dbClassLoadCreateClassAbstractBswEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IBswEvent>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IBswEvent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Expects column 1 to hold the row ID and column 2 the discriminator. An event already cached
	 * under AbstractEvent.class and that ID is returned unchanged, so attributes are not re-read
	 * into it. Otherwise the constructor is chosen by whether attributes were given, and the new
	 * instance is cached so later loads of the same ID return the same object.
	 */
	private static IBswEvent dbClassLoadCreateClassAbstractBswEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) 	throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBswEvent.class.isAssignableFrom(type)) {
				return null;
			}
			IBswEvent o = (IBswEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IBswEvent)c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IBswEvent)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures are rethrown unchecked as IllegalStateException; the
					// loaders in this class catch only SQLException and TresosDBException, so it
					// leaves them.
					throw new IllegalStateException(
							"Cannot access class "+type.getName()+": "+e.getMessage(), //$NON-NLS-1$ //$NON-NLS-2$
							e);
				}
			}
			return o;
		} catch (SQLException e) {
			// An SQL failure here is queued and the row is treated as skipped.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Load all referenced elements
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each link at most once; each call returns at once when the entity cache already
		// marks that link as loaded.
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartsOnEvent(false);
		dbLoadBswInternalBehavior(false);
		dbLoadDisabledInMode(false);
		dbLoadContextLimitation(false);
	}

	/**
	 * Deletes this entity.
	 * 
	 * Overwrites super-type method
	 * 
	 * @throws TresosDBException 
	 */
	 public void dbDelete() throws TresosDBException {
		// A non-persistent event has no row, so there is nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// Links are cleared in memory and in the database before the event row goes, starting with
		// the owned disabled-in-mode children so that the columns pointing back at this event are
		// nulled.
		unsetAllDisabledInMode();
		unsetAllActivationReasonRepresentation();
		unsetAllStartsOnEvent();
		unsetAllContextLimitation();
		// When a parent is set, clearing it runs nonRecursiveSetBswInternalBehavior, which calls
		// dbUnsetBswInternalBehavior and re-enters dbDelete. That inner call finds the parent
		// already null, deletes the row and detaches the event.
		unsetAllBswInternalBehavior();
	  // Unsetting the parent may already have deleted this entity.
	  if (!dbIsPersistent()) {
	  	return;
	  }
	  dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// An enclosing transaction is joined, not nested: this method begins and commits its own
		// only when none is open. A failed delete statement is queued, not thrown, so the commit
		// still runs.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_removeSingleAttributes"); //$NON-NLS-1$
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractBswEvent_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				query.setLong(1, m_dbId);
				accessor.executeUpdate(query);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback only fires for a transaction this method opened that is still open, for
			// example when an SQLException stopped it before the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The event leaves the cache and is detached even when the delete failed and was only
		// queued; the ID becomes -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

  /**
   * All events return the same shared factory instance.
   */
  public ITresosDBFactory dbGetFactory() {
	   return TresosDBFactory.getInstance();
	}

	/**
	 * Non-owning reference, stored in the database as the BswEvent_StartsOnEvent_ID column of this
	 * event's CMN2_AbstractEvent row.
	 */
	private IBswModuleEntity m_startsOnEvent = null;
	
	protected void setStartsOnEvent_(IBswModuleEntity startsOnEvent) {
		setStartsOnEvent(startsOnEvent);
	}
	
	/**
	 * Loads and prunes like getStartsOnEvent, then casts to the implementation type.
	 */
	protected AbstractBswModuleEntity getStartsOnEvent_() {
		dbLoadStartsOnEvent(false);
		checkStartsOnEvent();
		return (AbstractBswModuleEntity)m_startsOnEvent;
	}
	
	/**
	 * Loading first makes the identity check compare against the persisted value instead of an
	 * unloaded null. The old column value is cleared before the new one is written. Changing A to
	 * B first sets the column to NULL and drops m_dbIsSetStartsOnEvent, so the following
	 * dbSetStartsOnEvent is not skipped and writes B's ID. Passing null only clears the column.
	 */
	public void setStartsOnEvent(IBswModuleEntity startsOnEvent) throws TresosDBException {
		dbLoadStartsOnEvent(false);
		if (m_startsOnEvent == startsOnEvent) {
			return;
		}
		checkSetStartsOnEvent(startsOnEvent);
		if (m_startsOnEvent != null) {
			dbUnsetStartsOnEvent(m_startsOnEvent);
		}
		m_startsOnEvent = startsOnEvent;
		if (m_startsOnEvent != null) {
			dbSetStartsOnEvent(m_startsOnEvent);
		}
	}
	
	/**
	 * Null always passes. A cross-database link is rejected only when both sides belong to a
	 * TresosDB and the two differ; a detached entity on either side passes.
	 */
	private void checkSetStartsOnEvent(IBswModuleEntity startsOnEvent) 
			throws TresosDBException {
		if (startsOnEvent == null) {
			return;
		}
		if (dbGetTresosDB() != null && startsOnEvent.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != startsOnEvent.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	protected void unsetAllStartsOnEvent() 
			throws TresosDBException {
		setStartsOnEvent(null);
	}

	
	/**
	 * Loads, then drops a reference whose target is no longer persistent, so a deleted module
	 * entity reads as null.
	 */
	public IBswModuleEntity getStartsOnEvent() throws TresosDBException {
	  dbLoadStartsOnEvent(false);
		checkStartsOnEvent();
		return m_startsOnEvent;
	}

	
	/**
	 * Throws an invalid-query exception instead of returning null when no reference is set after
	 * pruning.
	 */
	public IBswModuleEntity getValidStartsOnEvent() throws TresosDBException {
		if (!isStartsOnEventValid()) {
			throw newInvalidQueryException("StartsOnEvent"); //$NON-NLS-1$
		}
		return getStartsOnEvent();
	}

	
	/**
	 * Valid means a reference is set once checkStartsOnEvent has pruned a target that is no longer
	 * persistent.
	 */
	public boolean isStartsOnEventValid() throws TresosDBException {
		dbLoadStartsOnEvent(false);
		checkStartsOnEvent();
		return  m_startsOnEvent != null;
	}
	 
	/**
	 * The reference may be absent.
	 */
	@Override
	public boolean isStartsOnEventOptional() {
		return true;
	}
	 
	// Drops the reference once the referenced entity is no longer persistent
	private void checkStartsOnEvent() throws TresosDBException {
		// Only a persistent event prunes. Routing the drop through setStartsOnEvent(null) also
		// nulls the column in this event's row when it was written.
		if (dbIsPersistent() && m_startsOnEvent != null && 
				 ! m_startsOnEvent.dbIsPersistent()) {
			setStartsOnEvent(null);
		}
	}
	 
 	/**
 	 * Writes the reference with DB_SAVE_BOTH as the ref mode.
 	 */
 	private void dbSetStartsOnEvent(IBswModuleEntity startsOnEvent) 
 			throws TresosDBException {
		dbSetStartsOnEvent(startsOnEvent, DB_SAVE_BOTH);
	}
 	
	/**
	 * True while the database column holds the current reference. A successful write or a load
	 * sets it. It lets dbSetStartsOnEvent skip a repeat update and lets dbUnsetStartsOnEvent skip
	 * when nothing was written.
	 */
	private boolean m_dbIsSetStartsOnEvent = false;
	 
 	private void dbSetStartsOnEvent(IBswModuleEntity startsOnEvent, int ref) 
 			throws TresosDBException {
		// A non-persistent event has no row yet; dbSaveStartsOnEvent can write the reference once
		// the event is persistent.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A reference to an unsaved target has no ID to store, so it is a state error thrown
			// to the caller rather than queued.
			if (!startsOnEvent.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AbstractBswEvent", "startsOnEvent", getNearestIdentifiableAsPath(), "IBswModuleEntity")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			if (m_dbIsSetStartsOnEvent) {
				return;
			}
			long otherId = startsOnEvent.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent"); //$NON-NLS-1$
		   try {
			   if ( query == null ){
				   query = accessor.createPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent", //$NON-NLS-1$
					   accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null,
					   		new String[]{"BswEvent_StartsOnEvent_ID"}));
		   }
			// Parameter 1 is the new column value, the target's ID; parameter 2 selects this
			// event's row.
			query.setLong(1, otherId);
			query.setLong(2, m_dbId);
			dbExecuteUpdate(query);
			// The flag is set only after the update ran; a queued failure leaves it false, so a
			// later call writes again.
			m_dbIsSetStartsOnEvent = true;
		   } catch (SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		   } catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		   }
		}
	}
 	
 	/**
 	 * Shares the update statement and its key with dbSetStartsOnEvent, writing SQL NULL in place
 	 * of a target ID.
 	 */
 	private void dbUnsetStartsOnEvent(IBswModuleEntity startsOnEvent) {
		if (dbIsPersistent() && m_dbIsSetStartsOnEvent) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent"); //$NON-NLS-1$
			   try {
				   if ( query == null ){
					   query = accessor.createPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent", //$NON-NLS-1$
						   accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null,
						   		new String[]{"BswEvent_StartsOnEvent_ID"}));
			   }
			   query.setNull(1, 4);
			   query.setLong(2, m_dbId);
			   dbExecuteUpdate(query);
			   } catch (SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   } catch (TresosDBException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   }
			}
		}
		// The flag is cleared even when no update ran, for example for a non-persistent event.
		m_dbIsSetStartsOnEvent = false;
	}
 	
	/**
	 * Loads startsOnEvent for every cached event of this type at once. Slot 18 in the cache
	 * records that this was done, and recurse forces a reload. One join query returns each
	 * referenced module entity, pre-filled with the listed columns and paired with a long that the
	 * loop treats as the ID of the referring event.
	 */
	protected void dbLoadStartsOnEvent(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 18)) {
				return;
			}
			List<String> dbLoadAttributesStartsOnEvent = 
				Arrays.asList(			
				"minimumStartInterval", 
				"reentrancyLevel", 
				"category", 
				"uuid", 
				"shortName", 
				"interruptCategory", 
				"interruptSource");
				
			PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbLoadStartsOnEvent"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractBswEvent_dbLoadStartsOnEvent", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin(
						"CMN2_ExecutableEntity", 
						"ID", "ExecutableEntity_Type", 
						"CMN2_AbstractEvent", 
						"ID", 
						"BswEvent_StartsOnEvent_ID",
						dbLoadAttributesStartsOnEvent.toArray(new String[dbLoadAttributesStartsOnEvent.size()])));
				}
				List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();
				AbstractBswModuleEntity.dbClassLoadAbstractBswModuleEntity(m_tresosDB, query, dbLoadAttributesStartsOnEvent, recurse, referencedIds);
				// This event is reset, so it ends null when no pair names it; other events change
				// only where a pair names them.
				m_startsOnEvent = null;
				boolean isDbClassLoadAbstractBswEvent = false;
				for (Pair<Long, IBswModuleEntity> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IBswEvent other = (IBswEvent)cache.getEntity(dbGetType(), id);
					// A referring event missing from the cache triggers one full load of all
					// events, at most once per call because of the flag. If the ID is still not
					// cached, the pair is skipped. For example, with pairs for events 10 and 11
					// and only 10 cached, all events are loaded once and 11 is looked up again.
					if (other == null && !isDbClassLoadAbstractBswEvent) { 
						dbClassLoadAbstractBswEvent(m_tresosDB, false);
						isDbClassLoadAbstractBswEvent = true;
						other = (IBswEvent)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractBswEvent) {
						((AbstractBswEvent)other).m_startsOnEvent = referencedId.getLast();
						((AbstractBswEvent)other).m_dbIsSetStartsOnEvent = true;
					}
				}
				// The slot is marked even when no pairs came back, so later non-recursive calls
				// return at once.
				cache.setLoaded(dbGetType(), 18);
			} catch (TresosDBException e) {
				// A failed load is queued and the slot stays unmarked, so the next call tries
				// again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
 	
  	/**
  	 * Writes the stored reference for a persistent event; a null reference writes nothing.
  	 */
  	protected void dbSaveStartsOnEvent(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_startsOnEvent != null) {
  		dbSetStartsOnEvent(m_startsOnEvent, ref);
  	}
	}
			
	/**
	 * The owning parent. This event writes no column for it, because dbSetBswInternalBehavior only
	 * checks persistence. The link is read back through a join of CMN2_InternalBehavior and
	 * CMN2_AbstractEvent on BswInternalBehavior_Event_ID.
	 */
	private IBswInternalBehavior m_bswInternalBehavior = null;
	
	protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
		setBswInternalBehavior(bswInternalBehavior);
	}
	
	/**
	 * Loads the parent and casts it to the implementation type.
	 */
	protected BswInternalBehavior getBswInternalBehavior_() {
		dbLoadBswInternalBehavior(false);
		return (BswInternalBehavior)m_bswInternalBehavior;
	}
	
	/**
	 * Validation runs before any state changes; nonRecursiveSetBswInternalBehavior then updates
	 * both this event and the parents.
	 */
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}
		checkSetBswInternalBehavior(bswInternalBehavior);		
		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
	}	

	/**
	 * The old parent drops this event without calling back, then the new one adds it. Moving
	 * directly from one parent to another keeps the row and only switches the TresosDB; only a
	 * null parent leads to deletion.
	 */
	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}
		IBswInternalBehavior old = m_bswInternalBehavior;


		// Only a BswInternalBehavior instance is told to drop the event; likewise only one is told
		// to add it below.
		if (old instanceof BswInternalBehavior) {
			((BswInternalBehavior)old).nonRecursiveRemoveEvent(this);
		}
		// Detaching is destructive: dbUnsetBswInternalBehavior deletes this event. If dbDelete has
		// already cleared the link, the following dbSetTresosDB(null) returns at once through its
		// early exit.
		if (bswInternalBehavior == null) {
			m_bswInternalBehavior = null;
			dbUnsetBswInternalBehavior(old);
			dbSetTresosDB(null);
		}
		m_bswInternalBehavior = bswInternalBehavior;
		if (m_bswInternalBehavior != null) {
			if (m_bswInternalBehavior instanceof BswInternalBehavior) {
				((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddEvent(this);
			}
			// The event, and through dbSetTresosDB its loaded children, join the parent's TresosDB
			// before the link is saved.
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}
	}	

	
	/**
	 * A null parent always passes. An event that belongs to a TresosDB but has no parent counts as
	 * a root and cannot be given one. The cross-database check applies only when both sides are
	 * attached.
	 */
	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
			throws TresosDBException {
		if (bswInternalBehavior == null) {
			return;
		}
		if (dbGetTresosDB() != null && ! modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Setting the parent to null deletes a persistent event.
	 */
	protected void unsetAllBswInternalBehavior() 
			throws TresosDBException {
		setBswInternalBehavior(null);
	}

	
	public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
	  dbLoadBswInternalBehavior(false);
		return m_bswInternalBehavior;
	}

	
	public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
		if (!isBswInternalBehaviorValid()) {
			throw newInvalidQueryException("BswInternalBehavior"); //$NON-NLS-1$
		}
		return getBswInternalBehavior();
	}

	
	/**
	 * Valid simply means a parent is set.
	 */
	public boolean isBswInternalBehaviorValid() throws TresosDBException {
		return getBswInternalBehavior() != null;
	}
	 
	@Override
	public boolean isBswInternalBehaviorOptional() {
		return true;
	}

	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
			throws TresosDBException {
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}
	
	/**
	 * Only a persistence check; no column for the parent link is written from this side.
	 */
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) 
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
	}
 	
	// Detaching from the parent behavior deletes this event
	private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) {
		dbDelete();
	}
 	
	/**
	 * Uses the same batch pattern as the startsOnEvent load, with slot 19. One join over internal
	 * behaviors, pre-filled with category, uuid and shortName, assigns each cached event its
	 * parent.
	 */
	protected void dbLoadBswInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 19)) {
				return;
			}
			List<String> dbLoadAttributesBswInternalBehavior = 
				Arrays.asList(			
				"category", 
				"uuid", 
				"shortName");
				
			PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbLoadBswInternalBehavior"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractBswEvent_dbLoadBswInternalBehavior", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin(
						"CMN2_InternalBehavior", 
						"ID", "InternalBehavior_Type", 
						"CMN2_AbstractEvent", 
						"ID", 
						"BswInternalBehavior_Event_ID",
						dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
				}
				List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
				BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
				m_bswInternalBehavior = null;
				boolean isDbClassLoadAbstractBswEvent = false;
				for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IBswEvent other = (IBswEvent)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractBswEvent) { 
						dbClassLoadAbstractBswEvent(m_tresosDB, false);
						isDbClassLoadAbstractBswEvent = true;
						other = (IBswEvent)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractBswEvent) {
						((AbstractBswEvent)other).m_bswInternalBehavior = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 19);
				// The short-name cache is cleared once the parents have been assigned.
				clearShortNameCache();
			} catch (TresosDBException e) {
				// A failed load is queued and slot 19 stays unmarked.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
 	
  	/**
  	 * Delegates to dbSetBswInternalBehavior, which for a persistent event only checks persistence.
  	 */
  	protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_bswInternalBehavior != null) {
  		dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
  	}
	}
			
	/**
	 * Owned children, null until first loaded. Each child row in
	 * BSW2_ModeInBswModuleDescriptionInstanceRef stores this event's ID in
	 * ModeInBswModuleDescriptionInstanceRef_BswEvent_ID.
	 */
	private LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> m_disabledInModes = null;

	/**
	 * Replaces the whole set. The current entries are copied to a list first, because
	 * removeDisabledInMode changes the set behind the read-only view and would otherwise break the
	 * iteration.
	 */
	protected void setDisabledInModes_(Set<IModeInBswModuleDescriptionInstanceRef> disabledInModes) {
		Set<? extends IModeInBswModuleDescriptionInstanceRef> entities = getDisabledInModes();
		if (entities != null) {
			for (IModeInBswModuleDescriptionInstanceRef entity: new ArrayList<IModeInBswModuleDescriptionInstanceRef>(entities)) {
				removeDisabledInMode(entity);
			}
		}
		if (disabledInModes != null) {
			for (IModeInBswModuleDescriptionInstanceRef entity: disabledInModes) {
				addDisabledInMode(entity);
			}
		}
	}

	/**
	 * Loads first, then returns the live set through an unchecked cast.
	 */
	protected LinkedHashSet<ModeInBswModuleDescriptionInstanceRef> getDisabledInModes_() {
	dbLoadDisabledInMode(false);
		Object result = m_disabledInModes;
		return (LinkedHashSet<ModeInBswModuleDescriptionInstanceRef>)result;
	}

	
	/**
	 * Null is rejected by the assertion, and an entry already in the set is a no-op. This method
	 * does not change the set itself: after the checks it hands the link to the child through
	 * nonRecursiveSetBswEvent.
	 */
	public void addDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) throws TresosDBException {
		Assert.assertNotNull("disabledInMode", disabledInMode); //$NON-NLS-1$
	  dbLoadDisabledInMode(false);
		if (m_disabledInModes.contains(disabledInMode)) {
			return;
		}
		checkAddDisabledInMode(disabledInMode);

		((ModeInBswModuleDescriptionInstanceRef)disabledInMode).nonRecursiveSetBswEvent(this);
	}

	/**
	 * Adds without checks. A duplicate is harmless: the set ignores it, and dbSetDisabledInMode
	 * skips a child already marked as written. An unsaved child is saved on the way.
	 */
	public void nonRecursiveAddDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) throws TresosDBException {
		dbLoadDisabledInMode(false);
		m_disabledInModes.add(disabledInMode);
		dbSetDisabledInMode(disabledInMode);
		clearShortNameCache();
	}	

	
	/**
	 * A child that belongs to a TresosDB but has no parent is a root and may not be adopted.
	 * Cross-database children are rejected, and an identifiable child must pass the short-name
	 * check.
	 */
	private void checkAddDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) 
			throws TresosDBException {
		if (disabledInMode == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)disabledInMode).modelGetParent();
		if (disabledInMode.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if (dbGetTresosDB() != null && disabledInMode.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != disabledInMode.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
		if (disabledInMode instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)disabledInMode);
		}
	}
	
	/**
	 * The entry leaves the set before child.setBswEvent(null) runs, so a call back into
	 * nonRecursiveRemoveDisabledInMode finds nothing left to remove. The child's column is then
	 * nulled. A child not in the set is ignored.
	 */
	public void removeDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) throws TresosDBException {
		Assert.assertNotNull("disabledInMode", disabledInMode); //$NON-NLS-1$
	  dbLoadDisabledInMode(false);
		if (m_disabledInModes.contains(disabledInMode)) {
		m_disabledInModes.remove(disabledInMode);

	  disabledInMode.setBswEvent(null);

		dbUnsetDisabledInMode(disabledInMode);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the entry and nulls the child's column without telling the child.
	 */
	public void nonRecursiveRemoveDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) throws TresosDBException {
		Assert.assertNotNull("disabledInMode", disabledInMode); //$NON-NLS-1$
		dbLoadDisabledInMode(false);
		if (m_disabledInModes.contains(disabledInMode)) {
			m_disabledInModes.remove(disabledInMode);
			dbUnsetDisabledInMode(disabledInMode);
			clearShortNameCache();
		}
	}	

	
	/**
	 * Works on a copy because setBswEvent(null) on a child may change the set during iteration.
	 * Each child is detached and its column nulled, and the set is emptied once at the end.
	 */
	protected void unsetAllDisabledInMode() 
			throws TresosDBException {
		dbLoadDisabledInMode(false);
		if (m_disabledInModes == null) {
			return;
		}
		for (IModeInBswModuleDescriptionInstanceRef disabledInMode : new ArrayList<IModeInBswModuleDescriptionInstanceRef>(m_disabledInModes)) {
			disabledInMode.setBswEvent(null);
			dbUnsetDisabledInMode(disabledInMode);
		}
		m_disabledInModes.clear();
		clearShortNameCache();
	}

	
	/**
	 * Read-only live view that reflects later changes to the set.
	 */
	public Set<? extends IModeInBswModuleDescriptionInstanceRef> getDisabledInModes() throws TresosDBException {
		dbLoadDisabledInMode(false);
		return Collections.unmodifiableSet(m_disabledInModes);
	}
	 
	@Override
	public boolean isDisabledInModeOptional() {
		return true;
	}

	private void dbSetDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) 
			throws TresosDBException {
		dbSetDisabledInMode(disabledInMode, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose column already points to this event. It stops repeat updates and lets
	 * dbUnsetDisabledInMode skip children that were never written.
	 */
	private HashSet<IModeInBswModuleDescriptionInstanceRef> m_dbIsSetDisabledInModes = new HashSet<IModeInBswModuleDescriptionInstanceRef>(4);
	
	/**
	 * Unlike a plain reference, an unsaved child is saved here because the event owns it; with
	 * DB_SAVE_ASSOCIATIONS an already persistent child is saved again. The column lives on the
	 * child's row, so parameter 1 is this event's ID and parameter 2 the child's, the reverse of
	 * the startsOnEvent update.
	 */
	private void dbSetDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode, int ref) 
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor){
			if (!disabledInMode.dbIsPersistent()) {
				((IPersistentEntity)disabledInMode).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)disabledInMode).dbSave(m_tresosDB, ref);
			}
			if (m_dbIsSetDisabledInModes.contains(disabledInMode)) {
				return;
			}
			long otherId = disabledInMode.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbSetDisabledInMode"); //$NON-NLS-1$
		   try {
			   if ( query == null ){
				   query = accessor.createPreparedStatement("AbstractBswEvent_dbSetDisabledInMode", //$NON-NLS-1$
					   accessor.createUpdateRow(
			   "BSW2_ModeInBswModuleDescriptionInstanceRef", 
			   "ID", null, 
			new String[]{"ModeInBswModuleDescriptionInstanceRef_BswEvent_ID"}));
							   }
			query.setLong(1, m_dbId);
			query.setLong(2, otherId);
			dbExecuteUpdate(query);
			m_dbIsSetDisabledInModes.add(disabledInMode);
		   } catch (SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		   } catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		   }
		}
	}
	
	/**
	 * Both sides must be persistent and the child must be marked written before the child's column
	 * is set to SQL NULL. The mark is dropped in every case.
	 */
	private void dbUnsetDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) {
		if (dbIsPersistent() && disabledInMode.dbIsPersistent()) { 
			if (!m_dbIsSetDisabledInModes.contains(disabledInMode)) {
				return;
			}
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				long otherId = disabledInMode.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbSetDisabledInMode"); //$NON-NLS-1$
			   try {
				   if ( query == null ){
					   query = accessor.createPreparedStatement("AbstractBswEvent_dbSetDisabledInMode", //$NON-NLS-1$
						   accessor.createUpdateRow(
			   "BSW2_ModeInBswModuleDescriptionInstanceRef", 
			   "ID", null, 
			new String[]{"ModeInBswModuleDescriptionInstanceRef_BswEvent_ID"}));
				   }
				   query.setNull(1, 4);
			   query.setLong(2, otherId);
			   dbExecuteUpdate(query);
			   } catch (SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   } catch (TresosDBException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   }
			}
		}
		m_dbIsSetDisabledInModes.remove(disabledInMode);
	}
 	
	/**
	 * Slot 20 guards the load. When it is set, a non-recursive call only ensures an empty set
	 * exists and returns, while recurse nulls this event's set and reloads. Child rows are
	 * selected directly by the column that names their event, with no extra attributes.
	 */
	protected void dbLoadDisabledInMode(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 20)) {
					if ( recurse ) {
							m_disabledInModes = null;
					} else {
						if ( m_disabledInModes == null ) {
							m_disabledInModes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesDisabledInMode = 
					Arrays.asList(			);
					
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbLoadDisabledInMode"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractBswEvent_dbLoadDisabledInMode", //$NON-NLS-1$
							accessor.createSelectRow(
										   "BSW2_ModeInBswModuleDescriptionInstanceRef",
										   "ID",
								   null,   
							"ModeInBswModuleDescriptionInstanceRef_BswEvent_ID", 
							dbLoadAttributesDisabledInMode.toArray(new String[dbLoadAttributesDisabledInMode.size()])));
					}
					List<Pair<Long, IModeInBswModuleDescriptionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IModeInBswModuleDescriptionInstanceRef>>();
					ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef(m_tresosDB, 
								query, 
								dbLoadAttributesDisabledInMode, 
								recurse,
								referencedIds);
					boolean isDbClassLoadAbstractBswEvent = false;
					// The sets of other events are not cleared first; entries already present are
					// absorbed by the sets.
					for (Pair<Long, IModeInBswModuleDescriptionInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswEvent other = (IBswEvent)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractBswEvent) { 
							dbClassLoadAbstractBswEvent(m_tresosDB, false);
							isDbClassLoadAbstractBswEvent = true;
							other = (IBswEvent)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractBswEvent) {
								// Each child is added to whichever cached event its row names and
								// marked written, and that event's set is created on first use.
								if (((AbstractBswEvent)other).m_disabledInModes == null) {
										((AbstractBswEvent)other).m_disabledInModes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
								}
							((AbstractBswEvent)other).m_disabledInModes.add(referencedId.getLast());
							((AbstractBswEvent)other).m_dbIsSetDisabledInModes.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 20);
					// The short-name cache is cleared after the children are distributed.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
		// Multi-valued references are never null
		synchronized (this) {
			// Also covers a non-persistent event and a failed load; this block synchronises on the
			// event itself, not on the accessor.
			if (m_disabledInModes == null) {
				m_disabledInModes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
			}
		}
	}
 	
  	/**
  	 * Writes every child's link and saves unsaved children on the way; a persistent event with no
  	 * loaded set gets an empty one.
  	 */
  	protected void dbSaveDisabledInMode(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_disabledInModes != null) {
				for (IModeInBswModuleDescriptionInstanceRef o : m_disabledInModes) {
				dbSetDisabledInMode(o, ref);
			}
			} else {
				m_disabledInModes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
			}
		}
	}
			
	/**
	 * Non-owning many-to-many links, stored as (event ID, partition ID) rows in
	 * REF2_BswEvent_contextLimitation, and null until first loaded.
	 */
	private LinkedHashSet<IBswDistinguishedPartition> m_contextLimitations = null;
	 
	/**
	 * Replaces the whole set, copying the current entries first so that removal does not disturb
	 * the iteration.
	 */
	protected void setContextLimitations_(Set<IBswDistinguishedPartition> contextLimitations) {
		Set<? extends IBswDistinguishedPartition> entities = getContextLimitations();
		if (entities != null) {
			for (IBswDistinguishedPartition entity: new ArrayList<IBswDistinguishedPartition>(entities)) {
				removeContextLimitation(entity);
			}
		}
		if (contextLimitations != null) {
			for (IBswDistinguishedPartition entity: contextLimitations) {
				addContextLimitation(entity);
			}
		}
	}

	/**
	 * Loads, drops partitions that are no longer persistent, and returns the live set through an
	 * unchecked cast.
	 */
	protected LinkedHashSet<BswDistinguishedPartition> getContextLimitations_() {
		dbLoadContextLimitation(false);
		checkContextLimitation();
		Object result = m_contextLimitations;
		return (LinkedHashSet<BswDistinguishedPartition>)result;
	}

	
	/**
	 * The in-memory set is updated before the row is inserted. When this event is persistent,
	 * dbSetContextLimitation throws CODE_STATE for a partition that is not. No parent checks apply
	 * because the partition is not owned.
	 */
	public void addContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
		Assert.assertNotNull("contextLimitation", contextLimitation); //$NON-NLS-1$
	  dbLoadContextLimitation(false);
		if (m_contextLimitations.contains(contextLimitation)) {
			return;
		}
		checkAddContextLimitation(contextLimitation);
		m_contextLimitations.add(contextLimitation);
		dbSetContextLimitation(contextLimitation);
	}
	
	/**
	 * Only a cross-database link is rejected, and only when both sides are attached.
	 */
	private void checkAddContextLimitation(IBswDistinguishedPartition contextLimitation) 
			throws TresosDBException {
		if (dbGetTresosDB() != null && contextLimitation.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != contextLimitation.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Deletes the single join row for this pair; a partition that is not in the set is ignored.
	 */
	public void removeContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
		Assert.assertNotNull("contextLimitation", contextLimitation); //$NON-NLS-1$
	  dbLoadContextLimitation(false);
		if (!m_contextLimitations.contains(contextLimitation)) {
			return;
		}
		m_contextLimitations.remove(contextLimitation);
		dbUnsetContextLimitation(contextLimitation);
	}

	
	/**
	 * Sets the field to null and deletes every join row of this event in one statement; when slot
	 * 21 is already set, a later load starts again from an empty set. The previous entries are
	 * used only to clear their written marks.
	 */
	protected void unsetAllContextLimitation() 
			throws TresosDBException {
		Set<? extends IBswDistinguishedPartition> contextLimitations = m_contextLimitations;
		m_contextLimitations = null;
		dbUnsetContextLimitation(contextLimitations);
	}

	
	/**
	 * Returns a read-only live view after loading and pruning.
	 */
	public Set<? extends IBswDistinguishedPartition> getContextLimitations() throws TresosDBException {
		dbLoadContextLimitation(false);
		checkContextLimitation();
		return Collections.unmodifiableSet(m_contextLimitations);
	}

	// Removes references to partitions that are no longer persistent
	private void checkContextLimitation() throws TresosDBException {
		// Dangling partitions are collected first and removed afterwards, so the set is not
		// changed while it is iterated. One statement keyed by this event's ID then removes the
		// stale join rows, built from the join table and BSW2_BswDistinguishedPartition rather
		// than one delete per partition.
		if (dbIsPersistent()) {
			Set<IBswDistinguishedPartition> dangling = null;
			for (IBswDistinguishedPartition contextLimitation : m_contextLimitations) {
				if (!contextLimitation.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IBswDistinguishedPartition>();
					}
					dangling.add(contextLimitation);
				}
			}
			if (dangling != null) {
				m_contextLimitations.removeAll(dangling);
				dbUnsetContextLimitations_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isContextLimitationOptional() {
		return true;
	}

	private void dbSetContextLimitation(IBswDistinguishedPartition contextLimitation) 
			throws TresosDBException {
		dbSetContextLimitation(contextLimitation, DB_SAVE_BOTH);
	}
	
	/**
	 * Partitions whose join row has been inserted; it prevents a second insert of the same pair.
	 */
	private HashSet<IBswDistinguishedPartition> m_dbIsSetContextLimitations = new HashSet<IBswDistinguishedPartition>(4);
	
	/**
	 * The partition must already be persistent because its ID goes into the row; otherwise
	 * CODE_STATE is thrown. The row holds this event's ID in column ID and the partition's in
	 * BswEvent_ContextLimitation_ID.
	 */
	private void dbSetContextLimitation(IBswDistinguishedPartition contextLimitation, int ref) 
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor){
			if (!contextLimitation.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AbstractBswEvent", "contextLimitation", getNearestIdentifiableAsPath(), "IBswDistinguishedPartition")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			if (m_dbIsSetContextLimitations.contains(contextLimitation)) {
				return;
			}
			long otherId = contextLimitation.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbSetContextLimitation"); //$NON-NLS-1$
		   try {
			   if ( query == null ){
				   query = accessor.createPreparedStatement("AbstractBswEvent_dbSetContextLimitation", //$NON-NLS-1$
					   accessor.createInsertRow(
			"REF2_BswEvent_contextLimitation", 
			null, 
			new String[]{"ID", "BswEvent_ContextLimitation_ID"}));
		   }
			query.setLong(1, m_dbId);
			query.setLong(2, otherId);
			dbExecuteUpdate(query);
			m_dbIsSetContextLimitations.add(contextLimitation);
		   } catch (SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		   } catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		   }
		}
	}
	
	/**
	 * Deletes only the row matching both IDs, and only when it was marked written; the mark is
	 * dropped in every case.
	 */
	private void dbUnsetContextLimitation(IBswDistinguishedPartition contextLimitation) {
		if (dbIsPersistent() && contextLimitation.dbIsPersistent()) { 
			if (!m_dbIsSetContextLimitations.contains(contextLimitation)) {
				return;
			}
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbUnSetContextLimitation"); //$NON-NLS-1$
			   try {
				   if ( query == null ){
					   query = accessor.createPreparedStatement("AbstractBswEvent_dbUnSetContextLimitation", //$NON-NLS-1$
						   accessor.deleteRowById2(
			"REF2_BswEvent_contextLimitation", 
			"ID",
			"BswEvent_ContextLimitation_ID"));
				   }
				   query.setLong(1, m_dbId);
				   query.setLong(2, contextLimitation.dbGetId());
				   dbExecuteUpdate(query);
			   } catch (SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   } catch (TresosDBException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		}
		m_dbIsSetContextLimitations.remove(contextLimitation);
	}

	/**
	 * The stale rows go in one statement bound only to this event's ID, and every dangling
	 * partition loses its written mark.
	 */
	private void dbUnsetContextLimitations_Dangling(Set<IBswDistinguishedPartition> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbUnSetContextLimitations_Dangling"); //$NON-NLS-1$
			   try {
				   if ( query == null ){
					   query = accessor.createPreparedStatement("AbstractBswEvent_dbUnSetContextLimitations_Dangling", //$NON-NLS-1$
						   accessor.deleteRowByExclusionSelect(
			"REF2_BswEvent_contextLimitation", 
			"ID",
			"BswEvent_ContextLimitation_ID",
					"BSW2_BswDistinguishedPartition",
					"ID"));
				   }
				   query.setLong(1, m_dbId);
				   dbExecuteUpdate(query);
			   } catch (SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   } catch (TresosDBException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   }
			}
		}
		m_dbIsSetContextLimitations.removeAll(dangling);
	}

	/**
	 * Deletes every join row of this event in one statement. The passed set is null when it was
	 * never loaded; then only the rows are removed.
	 */
	private void dbUnsetContextLimitation(Set<? extends IBswDistinguishedPartition> contextLimitations) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbUnSetAllContextLimitation"); //$NON-NLS-1$
			   try {
				   if ( query == null ){
					   query = accessor.createPreparedStatement("AbstractBswEvent_dbUnSetAllContextLimitation", //$NON-NLS-1$
						   accessor.deleteRowById("REF2_BswEvent_contextLimitation",
			   				"ID"));
				   }
				   query.setLong(1, m_dbId);
				   dbExecuteUpdate(query);
			   } catch (SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   } catch (TresosDBException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (contextLimitations != null) {
			for (IBswDistinguishedPartition contextLimitation : contextLimitations) {
				m_dbIsSetContextLimitations.remove(contextLimitation);
			}
		}
	}
 	
	/**
	 * Uses the same batch pattern as the disabled-in-mode load, with slot 21 and a join from
	 * BSW2_BswDistinguishedPartition to the join table that pre-reads each partition's shortName.
	 * Each pair adds a partition to its event's set and marks the row as written.
	 */
	protected void dbLoadContextLimitation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 21)) {
					if ( recurse ) {
							m_contextLimitations = null;
					} else {
						if ( m_contextLimitations == null ) {
							m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesContextLimitation = 
					Arrays.asList(			
				"shortName");
					
				PreparedStatement query = accessor.getPreparedStatement("AbstractBswEvent_dbLoadContextLimitation"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractBswEvent_dbLoadContextLimitation", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin(
						"BSW2_BswDistinguishedPartition",
						"ID",
						null,
						"REF2_BswEvent_contextLimitation",
						"ID",
						"BswEvent_ContextLimitation_ID",
								dbLoadAttributesContextLimitation.toArray(new String[dbLoadAttributesContextLimitation.size()])));
					}
					List<Pair<Long, IBswDistinguishedPartition>> referencedIds = new ArrayList<Pair<Long, IBswDistinguishedPartition>>();
					BswDistinguishedPartition.dbClassLoadBswDistinguishedPartition(m_tresosDB, 
								query, 
								dbLoadAttributesContextLimitation, 
								recurse,
								referencedIds);
					boolean isDbClassLoadAbstractBswEvent = false;
					for (Pair<Long, IBswDistinguishedPartition> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswEvent other = (IBswEvent)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractBswEvent) { 
							dbClassLoadAbstractBswEvent(m_tresosDB, false);
							isDbClassLoadAbstractBswEvent = true;
							other = (IBswEvent)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
								if (((AbstractBswEvent)other).m_contextLimitations == null) {
										((AbstractBswEvent)other).m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
								}
							((AbstractBswEvent)other).m_contextLimitations.add(referencedId.getLast());
							((AbstractBswEvent)other).m_dbIsSetContextLimitations.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 21);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
		// Multi-valued references are never null
		if (m_contextLimitations == null) {
			m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
		}
	}
 	
  	/**
  	 * Inserts a row for each partition not yet written; a persistent event with no loaded set gets
  	 * an empty one.
  	 */
  	protected void dbSaveContextLimitation(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextLimitations != null) {
				for (IBswDistinguishedPartition o : m_contextLimitations) {
				dbSetContextLimitation(o, ref);
			}
			} else {
				m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
			}
		}
	}
			
	/**
	 * Fixed-size list of the entity interfaces accepted as parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IBswInternalBehavior.class,
			IBswModuleDescription.class);
	}
	
	/**
	 * The internal behavior, loaded on demand, is the only parent this method reports; without one
	 * it returns null.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getBswInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}
		
	/**
	 * checkSetBswInternalBehavior uses this to detect a root event.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Additionally verifies the disabled-in-mode references when recursive.
     * 
     * @param verifier verifyer instance
     * @param recursive if true, sub-model, starting by this entity, will be verified
     * @param status where the results are added to
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier does real work: the supertype checks run first, then the event
		// checks, then, when recursive, each disabled-in-mode child, which is loaded as needed. A
		// null verifier records MISSING_VERIFIER and any other verifier INCOMPATIBLE_VERIFIER;
		// with a null status nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswEvent(this, status);
			if (recursive) {
			for (IModeInBswModuleDescriptionInstanceRef child: getDisabledInModes_()) {
					child.verify(verifier, true, status);
			}
		}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						AbstractBswEvent.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
					AbstractBswEvent.class.getName()));
			}
		}
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The same name, including both null, is a no-op.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// With a parent and m_dbLoop false, the parent must be a BswInternalBehavior. Its
		// renameEvent and the supertype rename run under the parent's lock, so no other thread
		// synchronising on the parent sees one without the other. Without a parent, or when
		// m_dbLoop is set, only the supertype rename runs.
		if (!m_dbLoop) {
			IEntity parent = getBswInternalBehavior();
			if (parent != null) {
				if (!(parent instanceof BswInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"parent is not derived from "+BswInternalBehavior.class.getSimpleName()); //$NON-NLS-1$
				}
				synchronized (parent) {
					((BswInternalBehavior)parent).renameEvent(this, shortName);
					super.setShortName(shortName);
				}
			return;
			}
		}
		super.setShortName(shortName);
	}	

}
