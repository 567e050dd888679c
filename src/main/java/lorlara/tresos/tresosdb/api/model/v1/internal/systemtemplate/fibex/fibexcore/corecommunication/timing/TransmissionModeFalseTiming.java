/*
 * Stores a timing entity as a row of SYS_TransmissionModeFalseTiming and links it to at most one
 * event-controlled timing child, at most one cyclic timing child and one parent declaration. The
 * static loaders run a select and reuse instances from the accessor's persistent entity cache,
 * building and caching any that are missing, and can then follow the references. Each reference
 * loader runs one query for the whole class, sets the field on every owner it finds, and marks
 * cache slot 0, 1 or 2 so later non-forced reads skip the query. Saving inserts the row and caches
 * the entity before any child link is written, because each link is a column on the child's row
 * that holds this entity's id. Setters keep both ends of a link in step through the other side's
 * nonRecursiveSet methods, and the generic model methods expose the two children by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Most database state used here, such as m_tresosDB, m_dbId, m_customAttributes and m_dbLoop, is
 * inherited; an id below zero means the entity has no row yet, and the dbSave and dbDelete paths
 * check for that.
 */
public class TransmissionModeFalseTiming extends AbstractARObject implements IPersistentEntity, ITransmissionModeFalseTiming, IConstants, IModelElementNames {

	/**
	 * Creates a detached entity with no database and no id; newInstance uses this constructor, and
	 * nothing is written until dbSave(TresosDB) is called.
	 */
	public TransmissionModeFalseTiming() {
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType below reports the implementation
		// class.
		return ITransmissionModeFalseTiming.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		// The implementation class is the key for the persistent entity cache, both for entity
		// lookups by id and for the per-reference loaded slots.
		return TransmissionModeFalseTiming.class;
	}

	/**
	 * Constructs a new TransmissionModeFalseTiming.
	 * 
     * @param tresosDB 	database to create the object in.
     * @param id		the internal database id of the object.
	 */
	@Deprecated
    public TransmissionModeFalseTiming(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad runs right away and throws if the id is negative or the database is null, so both
		// fields must be assigned before this call.
		dbLoad();
    }

	/**
	 * Constructs a new TransmissionModeFalseTiming.
	 * 
     * @param tresosDB 	database to create the object in.
     * @param id 		the internal database id of the object.
     * @param result 	the loaded row.
     * @param attributes names of attributes which are loaded.
	 */
	@Deprecated
    public TransmissionModeFalseTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The caller passes a result set already positioned on this entity's row; the same id and
		// database checks apply as in the other constructor.
		dbLoad(result, attributes);
    }

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged means the children are only updated on a
		// real change, and repeated calls cost nothing.
		if (m_tresosDB == tresosDB) {
			return;	// done already
		}
		super.dbSetTresosDB(tresosDB);
		// Both children are moved to the same database as this entity so the subtree refers to one
		// TresosDB; the parent declaration is not changed here.
		if (m_eventControlledTiming != null) {
			((AbstractARObject) m_eventControlledTiming).dbSetTresosDB(tresosDB);
		}
		if (m_cyclicTiming != null) {
			((AbstractARObject) m_cyclicTiming).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Load all TransmissionModeFalseTiming objects.
	 *
	 * @param tresosDB 	database to load the objects in.
     * @param recurse 	if {@code true} all parent and owned child objects are loaded too.
	 */
    public static LinkedHashSet<ITransmissionModeFalseTiming> dbClassLoadTransmissionModeFalseTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select statement is kept by the accessor under a fixed key, so it is built on the
		// first call and reused on later ones.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionModeFalseTiming_selectIds");
		if (selectIds == null) {
			// Selects only the ID column of every row; passing null attributes below makes each
			// new instance load itself through dbLoad().
			selectIds = accessor.createPreparedStatement("TransmissionModeFalseTiming_selectIds", accessor.createSelectIds("SYS_TransmissionModeFalseTiming", "ID", null, null));
		}
		
		return dbClassLoadTransmissionModeFalseTiming(tresosDB, selectIds, null, recurse);
    }
	
	/**
	 * Load the TransmissionModeFalseTiming object with the given internal database id.
	 *
	 * @param tresosDB 	database to load the objects in.
     * @param id 		internal database id of the object.
     * @param recurse 	if {@code true} all parent and owned child objects are loaded too.
	 */
    public static ITransmissionModeFalseTiming dbClassLoadTransmissionModeFalseTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This statement is created on every call rather than first looked up by its key, and its
		// single parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TransmissionModeFalseTiming_selectClassById", accessor.createSelectRowById("SYS_TransmissionModeFalseTiming", "ID", null, null));

		try {
	    	selectClassById.setLong(1, id);
	    } catch (SQLException e) {
	        // A failure to bind the id is queued as an error on the database and reported to the
	        // caller as null, not thrown.
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
	    
		LinkedHashSet<ITransmissionModeFalseTiming> loadedClasses = dbClassLoadTransmissionModeFalseTiming(tresosDB, selectClassById, null, recurse);
		
        // Returns the first entity the query produced, or null when no row matched or the load
        // failed and returned an empty set.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
	/**
	 * Load all TransmissionModeFalseTiming objects by the given statement.
	 * 
	 * @param tresosDB	database to load the objects in.
	 * @param statement command to query the database.
     * @param attributes 	names of the attributes which should be loaded. If {@code null} all attributes will be loaded.
     * @param recurse 	if {@code true} all parent and owned child objects are loaded too.
     * 
     * @return	Set containing the loaded objects.
	 */
	public static LinkedHashSet<ITransmissionModeFalseTiming> dbClassLoadTransmissionModeFalseTiming(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no list for referring ids, so no extra column is read from the rows.
		return dbClassLoadTransmissionModeFalseTiming(tresosDB, statement, attributes, recurse, null);
    }

	/**
	 * Load all TransmissionModeFalseTiming objects by the given statement.
	 * 
	 * @param tresosDB	database to load the objects in.
	 * @param statement command to query the database.
     * @param attributes 	names of the attributes which should be loaded. If {@code null} all attributes will be loaded.
     * @param recurse 	if {@code true} all parent and owned child objects are loaded too.
     * 
     * @return			Set containing the loaded objects.
	 */
	public static LinkedHashSet<ITransmissionModeFalseTiming> dbClassLoadTransmissionModeFalseTiming(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair <Long, ITransmissionModeFalseTiming>> referingIds) {
		// A LinkedHashSet keeps row order and drops repeated instances; the set is returned on
		// every path, empty when the query fails.
		final LinkedHashSet<ITransmissionModeFalseTiming> classes = new LinkedHashSet<ITransmissionModeFalseTiming>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Running the query, walking the cursor and closing it all happen under the accessor's
			// lock, so other threads using the same accessor cannot run statements in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
			        result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued as errors and the caller gets an empty set instead
					// of an exception.
					return classes;
				}
				
				if ( result == null ) {
					return classes;
				}
				
                ITransmissionModeFalseTiming o;
				// Only when referring ids are requested is the column count read, and the last
				// column of each row is then taken as the id to pair with the entity; for a
				// three-column row, column 3 is read. The -1 is never used because referingIds is
				// null in that case.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null entity means reading the id failed and the error was already queued,
					// so the row is skipped and the loop goes on.
					o = dbClassLoadCreateClassTransmissionModeFalseTiming(tresosDB, result, attributes);
					if ( o == null ) {
						continue;
					}
				    classes.add(o);
					if (referingIds != null) {
						// Each pair holds the id read from the row's last column and the entity
						// built from that row, in row order.
						referingIds.add(new Pair<Long, ITransmissionModeFalseTiming>(new Long(result.getLong(columns)), o));						
					}
				}

				result.close();
			}
	
	        // References are followed only after every row has been read and the synchronized
	        // block has ended, so each dbLoadReferenced call runs its queries on a closed cursor.
	        if (recurse) {
                for(ITransmissionModeFalseTiming o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
			}
		} catch (SQLException e) {
	        // SQL errors from metadata, cursor movement or column reads are queued, and whatever
	        // entities were collected before the failure are still returned.
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
    }
    
    /**
     * Maps one result row to an entity, with the id taken from column 1, and returns the cached
     * instance if one exists, so a row id always resolves to the same object within an accessor.
     */
    private static ITransmissionModeFalseTiming dbClassLoadCreateClassTransmissionModeFalseTiming(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {
    	try {
	        long id = result.getLong(1);
	        
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			ITransmissionModeFalseTiming o = (ITransmissionModeFalseTiming)accessor.getPersistentEntityCache().getEntity(TransmissionModeFalseTiming.class, id);
			if ( o == null ) {
				// With no attribute list the new instance loads itself by id; otherwise it reads
				// the named columns from the row the cursor currently points at.
				if (attributes == null) {
			        o = new TransmissionModeFalseTiming(tresosDB, id);
				}
				else {
					o = new TransmissionModeFalseTiming(tresosDB, id, result, attributes);
				}
				// The new instance is cached right away, so a later load of the same id within
				// this or any other query returns this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);				
			}
			return o;
    	} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	}
		// Reached only after an SQLException has been queued; the caller treats null as a row to
		// skip.
		return null;
    }
	
	@Override
    public boolean dbLoad()
	throws TresosDBException {
    	// Loads without a prepared row and with all attributes.
    	return dbLoad(null, null);
    }

	/**
	 * Restore a persistent {@code TransmissionModeFalseTiming} object.
	 * 
	 * @param result		the loaded row.
     * @param attributes 	names of the attributes which should be loaded. If {@code null} all attributes will be loaded.
	 * @return true if the object could be restored from the database.
	 */
    public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException {
		
		// A negative id means the entity was never saved or was deleted, so there is no row to
		// load from.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			// This entity has no attribute columns of its own, so loading only drops the custom
			// attributes held in memory, under the accessor lock like the other loaders.
			m_customAttributes = null;
		}
		
        // Returns true whenever both preconditions hold, because no query is run here.
        return true;
    }
	
	@Override
	public void dbLoadReferenced()
	throws TresosDBException {
		// Each reference loader is called without forcing, so a reference whose cache slot is
		// already marked loaded costs no query.
		dbLoadEventControlledTiming(false);
		dbLoadCyclicTiming(false);
		dbLoadTransmissionModeDeclaration(false);
	}
	
	@Override
    public void dbSave()
	throws TresosDBException {
		// Only an entity that already has a database and an id is saved here; passing null tells
		// the two-argument form to use m_tresosDB, and a new entity has to be saved through
		// dbSave(TresosDB) instead.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
    public void dbSave(TresosDB tresosDB)
	throws TresosDBException {
		// Saves into the given database with both entity and association flags, which inserts the
		// row and then writes the child links.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
    public void dbSave(TresosDB tresosDB, final int refs)
	throws TresosDBException {
		// anti-loop
        if (m_dbLoop) {
        	// m_dbLoop is an inherited flag; while it is set every save call returns at once
        	// without touching the database.
        	return;
        }

		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			// An entity with an id can only be saved again into the database it already belongs
			// to; saving it into a second database is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
	
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must share at least one bit with DB_SAVE_BOTH, so a value of zero is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// With an explicit database and an existing id, only a references-only save (refs == DB_SAVE_ASSOCIATIONS)
		// does any work.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;	// already saved
		}
		
		if (tresosDB == null) {
			// With no database given, the entity's own database is used; otherwise the given one
			// is adopted before the parent check below.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
	
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must belong to the target database; a parent with no database at all fails
		// this check too, because its null differs from the target.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when none is active, and the finally block rolls back only
		// that one if it is still open, for example after the early returns on a failed insert
		// below.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// refs == DB_SAVE_ASSOCIATIONS requires an existing row and only rewrites the child links. The children
			// are saved again with their own refs 2.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionModeFalseTiming_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The row is inserted with no attribute columns, because all data for
							// this entity lives in custom attributes and in the link columns of
							// other rows.
							insertSingleAttributes = accessor.createPreparedStatement("TransmissionModeFalseTiming_insertSingleAttributes", accessor.createInsertRow("SYS_TransmissionModeFalseTiming", null, new String[0]));
						}
						// Exactly one inserted row is expected; any other count is queued as an
						// error and the method returns without commit, so the finally block rolls
						// back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id given to the new row is read back at once, because the custom
						// attributes and every child link written below store it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only after the id exists, since they are tied to
					// it.
					dbSaveCustomAttributes();
					// Caching after the insert lets the reference loaders find this instance by
					// its new id instead of building a second object.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The first pass saves any child that has no row yet and writes its link
					// column; the second pass, run only when associations are requested, saves the
					// children's own references and writes the links again.
					dbSaveEventControlledTiming(DB_SAVE_ENTITY);
					dbSaveCyclicTiming(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) { 
				// Commits only a transaction opened above; an outer transaction is left for its
				// owner to commit.
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
    }

	@Override
    public void dbDelete()
	throws TresosDBException {
		if (!dbIsPersistent()) {
			// An entity with no row is left as it is, so deleting twice is harmless.
			return;
		}
		
		// All references are cleared before the row is removed; clearing the children hands the
		// update to each child's nonRecursiveSetTransmissionModeFalseTiming with null.
		unsetAllEventControlledTiming();
		unsetAllCyclicTiming();
		// When a declaration is set, this call re-enters dbDelete through
		// nonRecursiveSetTransmissionModeDeclaration and dbUnsetTransmissionModeDeclaration, and
		// that inner call removes the row and resets the id and database.
		unsetAllTransmissionModeDeclaration();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row whose id they refer to.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
    	try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

    		try {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionModeFalseTiming_removeSingleAttributes");
		        if (removeSingleAttributes == null) {
		        	// The delete statement has one parameter, the row id, and is cached under a
		        	// fixed key like the other statements.
		        	removeSingleAttributes = accessor.createPreparedStatement("TransmissionModeFalseTiming_removeSingleAttributes", accessor.deleteRowById("SYS_TransmissionModeFalseTiming", "ID"));
		        }
		    	removeSingleAttributes.setLong(1, m_dbId);
		        accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
		        // A failed delete is queued, but the commit below still runs, so other changes
		        // made in this transaction are kept.
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
    		if (!hasTransaction) {
    			accessor.commitTransaction();
    		}
    	} catch (SQLException e) {
	        // Errors from binding the id are queued instead of thrown, and the finally block then
	        // rolls back an own transaction that is still open.
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
    	}
    	
    	// Whatever the database outcome, the entity is dropped from the cache and detached; the id
    	// -1 matches the m_dbId < 0 checks that dbSave uses for a new entity.
    	accessor.getPersistentEntityCache().removeEntity(this);
    	m_tresosDB = null;
    	m_dbId = -1;
    }

	
	@Override
    public ITresosDBFactory dbGetFactory() {
		// Every entity of this model uses the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
    /*
     * Reference eventControlledTiming:
     */
    private IEventControlledTiming 			m_eventControlledTiming = null;
    
    /**
     * Protected wrapper with the same checks and side effects as the public setter.
     */
    protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming) {
    	setEventControlledTiming(eventControlledTiming);
    }
    
    /**
     * Loads the reference if needed and returns it cast to the implementation class; a child of
     * another implementation type would fail the cast.
     */
    protected EventControlledTiming getEventControlledTiming_() {
    	dbLoadEventControlledTiming(false);
    	return (EventControlledTiming) m_eventControlledTiming;
    }
	
	@Override
    public void setEventControlledTiming(IEventControlledTiming eventControlledTiming)
    throws TresosDBException {
    	// The reference is loaded before the comparison so that a value stored in the database
    	// counts as the current child.
    	dbLoadEventControlledTiming(false);
        if (m_eventControlledTiming == eventControlledTiming) {
            return;
        }

        // Rejects a root child or a child from another database before anything changes.
        checkSetEventControlledTiming(eventControlledTiming);
        
    	// The field is not assigned here: the change is handed to the child, calling its
    	// nonRecursiveSetTransmissionModeFalseTiming with null on the current child to detach it,
    	// or with this on the new child to attach it.
    	if (eventControlledTiming == null) {
    		((EventControlledTiming) m_eventControlledTiming).nonRecursiveSetTransmissionModeFalseTiming(null);
    	} else {
    	    ((EventControlledTiming) eventControlledTiming).nonRecursiveSetTransmissionModeFalseTiming(this);
    	}
    }

	/**
	 * Sets only this side of the link, without checks and without touching the child's fields.
	 */
	public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming)
    throws TresosDBException {
    	dbLoadEventControlledTiming(false);
    	
        if (m_eventControlledTiming == eventControlledTiming) {
            return;
        }
        
	    // Only a non-null child is written to the database; setting null changes only the field
	    // held here.
	    m_eventControlledTiming = eventControlledTiming;
    	if (m_eventControlledTiming != null) {
    		dbSetEventControlledTiming(m_eventControlledTiming);
	    }
    }

    /**
     * Checks validity of data.
     * 
     * @param eventControlledTiming object to set.
     * @throws TresosDBException if the object cannot be set.
     */
    private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming)
            throws TresosDBException {
    	
    	// Null is always accepted, since it clears the reference.
    	if (eventControlledTiming == null) {
    		return;
        }
    	
		IClassEntity parent = ((IClassEntity)eventControlledTiming).modelGetParent();
		// A child that is in a database but has no parent is a root entity and cannot be attached
		// below this one.
		if ((eventControlledTiming.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// The check applies only when both sides are in a database, so a detached entity on either
		// side passes.
		if ((dbGetTresosDB() != null) && (eventControlledTiming.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != eventControlledTiming.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    }

	protected void unsetAllEventControlledTiming()
    throws TresosDBException {    	
		// Called by dbDelete to detach the child before the row goes away.
		setEventControlledTiming((IEventControlledTiming)null);
    }

	@Override
    public IEventControlledTiming getEventControlledTiming()
    throws TresosDBException {
    	// The reference is loaded lazily on first read and then served from the field.
    	dbLoadEventControlledTiming(false);
        return m_eventControlledTiming;
    }
	
	@Override
    public boolean isEventControlledTimingValid()
    throws TresosDBException {
    	dbLoadEventControlledTiming(false);
		// Valid simply means a child is set, after loading.
		return m_eventControlledTiming != null;
    }
	
	@Override
	public boolean isEventControlledTimingOptional() {
		// The child is optional, so a timing without an event-controlled child is allowed.
		return true;
	}        
	
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming)
	throws TresosDBException {
		// Writes the link with both entity and association flags, as used by
		// nonRecursiveSetEventControlledTiming.
		dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref)
	throws TresosDBException {
		// Nothing is written while this entity has no row; dbSave writes the link later through
		// dbSaveEventControlledTiming.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				// A child without an id is saved first so that its id can be stored. ref == DB_SAVE_ASSOCIATIONS
				// saves the references of a child that is already persistent.
				if (!eventControlledTiming.dbIsPersistent()) {
					((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB, ref);
				}
		
				// The child's id is read only after the save above, because an unsaved child has
				// no id yet.
				long otherId = eventControlledTiming.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbSetEventControlledTiming");
				try {
					if (query == null) {
						// The link lives on the child's row: parameter 1 is this entity's id,
						// stored in the child's back-pointer column, and parameter 2 selects the
						// child row by its ID.
						query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbSetEventControlledTiming", accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null, new String[]{"EventControlledTiming_TransmissionModeFalseTiming_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					// Write failures are queued on the database rather than thrown to the caller.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    }

	/**
	 * Loads the link for every entity of this class at once and records it in cache slot 0, so a
	 * lookup from any instance answers for all of them.
	 */
	protected void dbLoadEventControlledTiming(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// Without forcing, the query runs only until slot 0 is marked loaded; passing true
				// runs it again.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// Only the numberOfRepeats column of the child is loaded along with the ids.
					List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(new String[] {"numberOfRepeats"});

					PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbLoadEventControlledTiming");
					try {
						if (query == null) {
							// The child's back-pointer column is passed to the select so each row
							// also carries the owner's id, which comes back as the first element
							// of each pair.
							query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbLoadEventControlledTiming", accessor.createSelectRow("SYS_EventControlledTiming", "ID", null, "EventControlledTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
						}

						List<Pair <Long, IEventControlledTiming>> referencedIds = new ArrayList<Pair <Long, IEventControlledTiming>>();
						EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
						
						// The field is cleared first, so if no row points at this entity it ends
						// up with no child.
						m_eventControlledTiming = null;
						
						// The flag limits the full load of this class to one run per call, however
						// many owners are missing from the cache.
						boolean isDbClassLoadTransmissionModeFalseTiming = false;
						
						for (Pair <Long, IEventControlledTiming> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();

							// Looks up the owning timing by the id stored in the child row.
							ITransmissionModeFalseTiming other = (ITransmissionModeFalseTiming) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadTransmissionModeFalseTiming) {
									// Loads every row of this class once so that owners not yet
									// cached get cached instances to receive their child.
									dbClassLoadTransmissionModeFalseTiming(m_tresosDB, false);
									isDbClassLoadTransmissionModeFalseTiming = true;
									other = (ITransmissionModeFalseTiming) cache.getEntity(dbGetType(), id);
								}
							}
							// The instanceof test also skips a pair whose owner is still not
							// found.
							if (other instanceof TransmissionModeFalseTiming) {
								((TransmissionModeFalseTiming) other).m_eventControlledTiming = referencedId.getLast();
							}
						}
						// The slot is marked only after a successful pass, so non-forced calls
						// skip the query from now on.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						// On error the slot stays unmarked, so the next call tries the query
						// again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
    }
	
	protected void dbSaveEventControlledTiming(int ref)
	throws TresosDBException {
		// Writes the link only when both this entity and the child reference exist; otherwise
		// nothing is done.
		if (dbIsPersistent() && (m_eventControlledTiming != null)) {
			dbSetEventControlledTiming(m_eventControlledTiming, ref);
		}		    	
	}

    /*
     * Reference cyclicTiming:
     */
    private ICyclicTiming 			m_cyclicTiming = null;
    
    /**
     * Protected wrapper with the same checks and side effects as the public setter.
     */
    protected void setCyclicTiming_(ICyclicTiming cyclicTiming) {
    	setCyclicTiming(cyclicTiming);
    }
    
    /**
     * Loads the reference if needed and casts it to the implementation class.
     */
    protected CyclicTiming getCyclicTiming_() {
    	dbLoadCyclicTiming(false);
    	return (CyclicTiming) m_cyclicTiming;
    }
	
	@Override
    public void setCyclicTiming(ICyclicTiming cyclicTiming)
    throws TresosDBException {
    	// The stored value is loaded first so the comparison sees the current database state.
    	dbLoadCyclicTiming(false);
        if (m_cyclicTiming == cyclicTiming) {
            return;
        }

        // Same rules as for the event-controlled child: no root children and no child from a
        // different database.
        checkSetCyclicTiming(cyclicTiming);
        
    	// The field is changed through the child's nonRecursiveSetTransmissionModeFalseTiming,
    	// with null on the old child or this on the new one, not assigned directly.
    	if (cyclicTiming == null) {
    		((CyclicTiming) m_cyclicTiming).nonRecursiveSetTransmissionModeFalseTiming(null);
    	} else {
    	    ((CyclicTiming) cyclicTiming).nonRecursiveSetTransmissionModeFalseTiming(this);
    	}
    }

	/**
	 * Sets only this side of the link and writes the link row for a non-null child.
	 */
	public void nonRecursiveSetCyclicTiming(ICyclicTiming cyclicTiming)
    throws TresosDBException {
    	dbLoadCyclicTiming(false);
    	
        if (m_cyclicTiming == cyclicTiming) {
            return;
        }
        
	    // Setting null only clears the field; the old child's link column is not rewritten here.
	    m_cyclicTiming = cyclicTiming;
    	if (m_cyclicTiming != null) {
    		dbSetCyclicTiming(m_cyclicTiming);
	    }
    }

    /**
     * Checks validity of data.
     * 
     * @param cyclicTiming object to set.
     * @throws TresosDBException if the object cannot be set.
     */
    private void checkSetCyclicTiming(ICyclicTiming cyclicTiming)
            throws TresosDBException {
    	
    	// Null is accepted, since it clears the cyclic child.
    	if (cyclicTiming == null) {
    		return;
        }
    	
		IClassEntity parent = ((IClassEntity)cyclicTiming).modelGetParent();
		// A child already in a database but without a parent is a root entity and is rejected.
		if ((cyclicTiming.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Both entities must share a database when both have one.
		if ((dbGetTresosDB() != null) && (cyclicTiming.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != cyclicTiming.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    }

	protected void unsetAllCyclicTiming()
    throws TresosDBException {    	
		// Called by dbDelete to detach the cyclic child before the row is removed.
		setCyclicTiming((ICyclicTiming)null);
    }

	@Override
    public ICyclicTiming getCyclicTiming()
    throws TresosDBException {
    	// The reference is loaded lazily on the first read.
    	dbLoadCyclicTiming(false);
        return m_cyclicTiming;
    }
	
	@Override
    public boolean isCyclicTimingValid()
    throws TresosDBException {
    	dbLoadCyclicTiming(false);
		// Valid means a cyclic child is set, after loading.
		return m_cyclicTiming != null;
    }
	
	@Override
	public boolean isCyclicTimingOptional() {
		// The cyclic child is optional.
		return true;
	}        
	
	private void dbSetCyclicTiming(ICyclicTiming cyclicTiming)
	throws TresosDBException {
		// Uses both save flags, as when the reference is first set.
		dbSetCyclicTiming(cyclicTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetCyclicTiming(ICyclicTiming cyclicTiming, int ref)
	throws TresosDBException {
		// No link can be written until this entity has a row.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// An unsaved child is saved first to get an id; a persistent child is saved again only
			// for an association-only pass.
			synchronized (accessor) {
				// A child without an id is saved first so that its id can be stored. ref == DB_SAVE_ASSOCIATIONS
				// saves the references of a child that is already persistent.
				if (!cyclicTiming.dbIsPersistent()) {
					((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB, ref);
				}
		
				long otherId = cyclicTiming.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbSetCyclicTiming");
				try {
					if (query == null) {
						// Updates SYS_CyclicTiming, storing this entity's id in the child's
						// back-pointer column of the row selected by the child's ID.
						query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbSetCyclicTiming", accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[]{"CyclicTiming_TransmissionModeFalseTiming_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					// Failures are queued on the database, not thrown.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    }

	/**
	 * Same class-wide pattern as the event-controlled loader, but for the cyclic child and cache
	 * slot 1.
	 */
	protected void dbLoadCyclicTiming(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					// Only finalRepetitions is loaded with the child ids.
					List<String> dbLoadAttributesCyclicTiming = Arrays.asList(new String[] {"finalRepetitions"});

					PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbLoadCyclicTiming");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbLoadCyclicTiming", accessor.createSelectRow("SYS_CyclicTiming", "ID", null, "CyclicTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
						}

						List<Pair <Long, ICyclicTiming>> referencedIds = new ArrayList<Pair <Long, ICyclicTiming>>();
						CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTiming, recurse, referencedIds);
						
						// Cleared so that an entity no cyclic row points to ends up with null.
						m_cyclicTiming = null;
						
						boolean isDbClassLoadTransmissionModeFalseTiming = false;
						
						for (Pair <Long, ICyclicTiming> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();

							ITransmissionModeFalseTiming other = (ITransmissionModeFalseTiming) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadTransmissionModeFalseTiming) {
									// Runs at most once per call to cache all entities of this
									// class when an owner id is not found.
									dbClassLoadTransmissionModeFalseTiming(m_tresosDB, false);
									isDbClassLoadTransmissionModeFalseTiming = true;
									other = (ITransmissionModeFalseTiming) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof TransmissionModeFalseTiming) {
								((TransmissionModeFalseTiming) other).m_cyclicTiming = referencedId.getLast();
							}
						}
						// Slot 1 is marked only after the loop completes without error.
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e) {
						// The slot stays unmarked on error, so the query is retried on the next
						// access.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
    }
	
	protected void dbSaveCyclicTiming(int ref)
	throws TresosDBException {
		// Writes the link only when this entity is persistent and a cyclic child is set.
		if (dbIsPersistent() && (m_cyclicTiming != null)) {
			dbSetCyclicTiming(m_cyclicTiming, ref);
		}		    	
	}

    /*
     * Reference transmissionModeDeclaration:
     */
    private ITransmissionModeDeclaration 			m_transmissionModeDeclaration = null;
    
    /**
     * Protected wrapper with the same checks and side effects as the public setter.
     */
    protected void setTransmissionModeDeclaration_(ITransmissionModeDeclaration transmissionModeDeclaration) {
    	setTransmissionModeDeclaration(transmissionModeDeclaration);
    }
    
    /**
     * Loads the parent reference if needed and casts it to the implementation class.
     */
    protected TransmissionModeDeclaration getTransmissionModeDeclaration_() {
    	dbLoadTransmissionModeDeclaration(false);
    	return (TransmissionModeDeclaration) m_transmissionModeDeclaration;
    }
	
	@Override
    public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration)
    throws TresosDBException {
    	// The stored parent is loaded first so the comparison sees the current database state.
    	dbLoadTransmissionModeDeclaration(false);
        if (m_transmissionModeDeclaration == transmissionModeDeclaration) {
            return;
        }

        // An entity in a database with no parent is treated as a root and cannot get one, and the
        // new parent must share its database.
        checkSetTransmissionModeDeclaration(transmissionModeDeclaration);

        // Unlike the child references, the parent link is changed from this side, and this call
        // also updates the declaration side.
        nonRecursiveSetTransmissionModeDeclaration(transmissionModeDeclaration);
    }

	/**
	 * Moves this entity under a new declaration or, with null, removes it from its parent and
	 * deletes its row.
	 */
	public void nonRecursiveSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration)
    throws TresosDBException {
    	dbLoadTransmissionModeDeclaration(false);
    	
        if (m_transmissionModeDeclaration == transmissionModeDeclaration) {
            return;
        }
        
    	// The old parent is kept so it can be told to drop this entity before the field changes.
    	ITransmissionModeDeclaration old = m_transmissionModeDeclaration;
    	/*
    	 * Cancel invalid relations
    	 */
    	if (old instanceof TransmissionModeDeclaration) {
    		((TransmissionModeDeclaration) old).nonRecursiveSetTransmissionModeFalseTiming(null);
    	}
    	
    	/*
    	 * Cancel unused hierarchies
    	 */
    	if (transmissionModeDeclaration == null) {
    		// The field is cleared before the delete because dbDelete calls
    		// unsetAllTransmissionModeDeclaration, which then sees no parent and returns instead
    		// of recursing.
    		m_transmissionModeDeclaration = null;
    		// Detaching from the parent deletes this entity's row through dbDelete, which also
    		// detaches both children.
    		dbUnsetTransmissionModeDeclaration(old);
    	    
    	    /*
    	     * Unset TresosDB Reference
    	     */
    	    dbSetTresosDB(null);
    	}
    	
    	/*
    	 * Update member 
    	 */
	    m_transmissionModeDeclaration = transmissionModeDeclaration;

	    /*
	     * Setup new hierarchy
	     */
    	if (m_transmissionModeDeclaration != null) {
    		// If the new declaration already holds another timing, that timing is detached from it
    		// first; through the null branch above, that timing's row is deleted.
    		if (m_transmissionModeDeclaration.getTransmissionModeFalseTiming() instanceof TransmissionModeFalseTiming) {
    			((TransmissionModeFalseTiming) m_transmissionModeDeclaration.getTransmissionModeFalseTiming()).nonRecursiveSetTransmissionModeDeclaration(null);
    		}

    		/*
    		 * Setup valid relations
    		 */
	   		if (m_transmissionModeDeclaration instanceof TransmissionModeDeclaration) {
	   			((TransmissionModeDeclaration) m_transmissionModeDeclaration).nonRecursiveSetTransmissionModeFalseTiming(this);
	   		}
			
	   		/*
	   		 * Update TresosDB reference
	   		 */
			dbSetTresosDB(m_transmissionModeDeclaration.dbGetTresosDB());

			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
	    }
    }

    /**
     * Checks validity of data.
     * 
     * @param transmissionModeDeclaration object to set.
     * @throws TresosDBException if the object cannot be set.
     */
    private void checkSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration)
            throws TresosDBException {
    	
    	// Null is accepted here; clearing the parent goes through the delete path in
    	// nonRecursiveSetTransmissionModeDeclaration.
    	if (transmissionModeDeclaration == null) {
    		return;
        }
    	
    	// modelHasParent loads the parent, so a persistent entity with no stored declaration
    	// counts as a root and is refused a parent.
    	if ((dbGetTresosDB() != null) && (!this.modelHasParent())) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	}
    	
		// Entities from two different databases cannot be linked; a detached side passes.
		if ((dbGetTresosDB() != null) && (transmissionModeDeclaration.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    }

	protected void unsetAllTransmissionModeDeclaration()
    throws TresosDBException {    	
		// Called by dbDelete; when a parent is set, this ends up deleting the row through the null
		// branch of nonRecursiveSetTransmissionModeDeclaration.
		setTransmissionModeDeclaration((ITransmissionModeDeclaration)null);
    }

	@Override
    public ITransmissionModeDeclaration getTransmissionModeDeclaration()
    throws TresosDBException {
    	// The parent is loaded lazily on the first read.
    	dbLoadTransmissionModeDeclaration(false);
        return m_transmissionModeDeclaration;
    }
	
	@Override
    public boolean isTransmissionModeDeclarationValid()
    throws TresosDBException {
    	dbLoadTransmissionModeDeclaration(false);
		// Valid means a parent declaration is set, after loading.
		return m_transmissionModeDeclaration != null;
    }
	
	@Override
	public boolean isTransmissionModeDeclarationOptional() {
		// The parent reference is reported as optional.
		return true;
	}        
	
	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration)
	throws TresosDBException {
		dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
	}
	
	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, int ref)
	throws TresosDBException {
 	// Do nothing
    }

	/**
	 * Detaching from the parent removes this entity from the database through dbDelete.
	 */
	private void dbUnsetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) {
		dbDelete();
    }

	/**
	 * Loads the parent link for every entity of this class in one query and records it in cache
	 * slot 2.
	 */
	protected void dbLoadTransmissionModeDeclaration(boolean recurse)
	throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					// No declaration attributes are requested, so only ids come back.
					List<String> dbLoadAttributesTransmissionModeDeclaration = Arrays.asList(new String[] {});

					PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbLoadTransmissionModeDeclaration");
					try {
						if (query == null) {
							// Joins the declaration table with this class's table on this class's
							// column TransmissionModeFalseTiming_TransmissionModeDeclaration_ID,
							// because for the parent the link is stored on this entity's row and
							// not on the declaration's.
							query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbLoadTransmissionModeDeclaration", accessor.createSelectIdsFromJoin("SYS_TransmissionModeDeclaration", "ID", null, "SYS_TransmissionModeFalseTiming", "ID", "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID", dbLoadAttributesTransmissionModeDeclaration.toArray(new String[dbLoadAttributesTransmissionModeDeclaration.size()])));
						}

						List<Pair <Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair <Long, ITransmissionModeDeclaration>>();
                        TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration, recurse, referencedIds);
						
						// Cleared first so that an entity with no stored parent ends up with none.
						m_transmissionModeDeclaration = null;
						
						boolean isDbClassLoadTransmissionModeFalseTiming = false;
						
						for (Pair <Long, ITransmissionModeDeclaration> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();

							ITransmissionModeFalseTiming other = (ITransmissionModeFalseTiming) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadTransmissionModeFalseTiming) {
									// Caches all entities of this class once if some owner id is
									// not yet known.
									dbClassLoadTransmissionModeFalseTiming(m_tresosDB, false);
									isDbClassLoadTransmissionModeFalseTiming = true;
									other = (ITransmissionModeFalseTiming) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof TransmissionModeFalseTiming) {
								((TransmissionModeFalseTiming) other).m_transmissionModeDeclaration = referencedId.getLast();
							}
						}
						// Slot 2 is marked only after a successful pass.
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						// On error the slot stays unmarked and the next access queries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
    }
	
	protected void dbSaveTransmissionModeDeclaration(int ref)
	throws TresosDBException {
		if (dbIsPersistent() && (m_transmissionModeDeclaration != null)) {
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
		}		    	
	}


	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a fixed list of eight interface types, built anew on each call.
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, ISignalIPdu.class, ITransmissionModeDeclaration.class
				);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		/*
		 * Parent reference: transmissionModeDeclaration
		 */
		parent = (IClassEntity)getTransmissionModeDeclaration();
		if (parent != null) {
			return parent;
		}

		// No parent means the entity is a root in the model tree.
		return null;
	}

	public boolean modelHasParent() {
		// Depends on the loaded parent, so it can run a query; checkSetTransmissionModeDeclaration
		// relies on it.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a fresh detached instance that is not in any database.
		return new TransmissionModeFalseTiming();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Names are matched by object identity with the current children, so an entity that is not
		// a current child gets null; each getter may first run its load query.
		if ((entity instanceof IEventControlledTiming) && (getEventControlledTiming() == entity)) {
			return "eventControlledTiming";
		}
		if ((entity instanceof ICyclicTiming) && (getCyclicTiming() == entity)) {
			return "cyclicTiming";
		}
		return null;
	}


	public boolean modelAcceptsChilds() {
		// This entity accepts the two named children.
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
		
	@Override
	public List<String> modelGetChildNames() {
		// The name list is built on the first call and then shared by all instances; it cannot be
		// modified by callers.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( 
					"eventControlledTiming", "cyclicTiming"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
		
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children are listed in a fixed order, event-controlled first, and the list is empty when
		// neither is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity o;
		
		o = (IClassEntity)getEventControlledTiming();
		if (o != null) {
			results.add(o);
		}
		o = (IClassEntity)getCyclicTiming();
		if (o != null) {
			results.add(o);
		}
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity o;

		// A null name makes the switch throw NullPointerException before any case is tried.
		switch (name) {
		case "eventControlledTiming" :
			o = (IClassEntity)getEventControlledTiming();
			if (o != null) {
				results.add(o);
			}
			break;
		case "cyclicTiming" :
			o = (IClassEntity)getCyclicTiming();
			if (o != null) {
				results.add(o);
			}
			break;
		default:
			// Any name other than the two child names is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "eventControlledTiming":
			// The type is checked here; the setter then applies the root and database checks.
			if ((child instanceof IEventControlledTiming) == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventControlledTiming.class.getSimpleName());
			}
			setEventControlledTiming((IEventControlledTiming) child);
			break;
		case "cyclicTiming":
			// A child that is not a cyclic timing is rejected before the setter runs.
			if ((child instanceof ICyclicTiming) == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICyclicTiming.class.getSimpleName());
			}
			setCyclicTiming((ICyclicTiming) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "eventControlledTiming":
			// The passed child is only type-checked; whichever event-controlled child is set is
			// the one removed.
			if ((child instanceof IEventControlledTiming) == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventControlledTiming.class.getSimpleName());
			}
			setEventControlledTiming((IEventControlledTiming) null);
			break;
		case "cyclicTiming":
			// As above, the current cyclic child is cleared regardless of which instance was
			// passed.
			if ((child instanceof ICyclicTiming) == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICyclicTiming.class.getSimpleName());
			}
			setCyclicTiming((ICyclicTiming) null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Each child name holds at most one entity.
		switch (name) {
		case "eventControlledTiming":
			return true;
		case "cyclicTiming":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Neither child reference can be split.
		switch (name) {
		case "eventControlledTiming":
			return false;
		case "cyclicTiming":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Neither child reference is ordered.
		switch (name) {
			case "eventControlledTiming":
				return false;
			case "cyclicTiming":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Sorting always throws, since no child reference is ordered and any other name is
		// unknown.
		switch (name) {
		case "eventControlledTiming":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "cyclicTiming":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		// Returns the interface type a child under that name must implement.
		switch (name) {
		case "eventControlledTiming":
			return IEventControlledTiming.class;
		case "cyclicTiming":
			return ICyclicTiming.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public List<String> modelGetReferenceNames() {
		// This entity has no association references, only the containment ones handled above.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, because there are no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The switch has only a default branch, so every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every name throws, as there are no references.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Every association name throws, so no reference can be added.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Every association name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		// Every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// No plain attributes are exposed; custom attributes are handled through the definitions
		// below.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Every name is rejected as an attribute.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// Returns a new empty list on each call.
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Every attribute name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Every attribute name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only a verifier of the AbstractVerifier type checks this entity and, when recursive,
		// each child that is set, passing recursive on down; a null or other verifier adds a
		// status entry instead of throwing, and a null status records nothing.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyTransmissionModeFalseTiming(this, status);
			if(recursive) {
				if(getEventControlledTiming() != null) {
					getEventControlledTiming().verify(verifier, true, status);
				}
				if(getCyclicTiming() != null) {
					getCyclicTiming().verify(verifier, true, status);
				}
			}
		} else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TransmissionModeFalseTiming.class.getName()));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), TransmissionModeFalseTiming.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeFalseTiming");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the definition of one named custom attribute from the same registry.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionModeFalseTiming", attributeName);
	}
}
