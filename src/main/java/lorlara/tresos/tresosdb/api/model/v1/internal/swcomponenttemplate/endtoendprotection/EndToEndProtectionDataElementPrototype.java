/*
 * Keeps one end-to-end protection data element prototype of a tresosDB model in step with the
 * database. Its state is a row in SWC_EndToEndProtectionDataElementPrototype, a parent
 * EndToEndProtection reached through a foreign-key column of that row, and an optional sender plus
 * a set of receivers, which are data element rows carrying this row's ID. Links are read lazily:
 * each getter first calls a dbLoad method. For each link kind that method fetches the links of
 * every instance in one query and records this in the PersistentEntityCache, so later calls on any
 * instance skip it. Setters change the in-memory link and call the other side's nonRecursive
 * method, and foreign keys are written only once this entity is stored. dbSave inserts the row and
 * then pushes the links inside a transaction, while the model methods expose sender and receiver
 * as the only child names and no references or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity identified by m_tresosDB and m_dbId, where a negative id means no row exists
 * yet; the link fields are filled from the database on first access, so code reading them should
 * go through the getters or call the matching dbLoad method first.
 */
public class EndToEndProtectionDataElementPrototype extends AbstractARObject
implements IPersistentEntity, IEndToEndProtectionDataElementPrototype, IConstants, IModelElementNames
{
	/**
	 * Creates a detached entity that gets its database later through setEndToEndProtection or
	 * dbSave(TresosDB).
	 */
	public EndToEndProtectionDataElementPrototype()
	{}
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The public interface type; dbGetType below instead names this implementation class, and
		// that class is the key for cache lookups and the per-type loaded flags.
		return IEndToEndProtectionDataElementPrototype.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype.class;
	}
	
    /**
     * Constructor should only be used internally, it does not allow to pass a custom tresosDB instance.
     * @param tresosDB
     * @param id
     * @deprecated
     */
    @Deprecated
	public EndToEndProtectionDataElementPrototype(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Loading happens at once, so an id below zero or a null tresosDB makes the constructor
		// throw from dbLoad.
		dbLoad();
	}

	/**
	 * Constructor should only be used internally.
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     * @deprecated
	 */
    @Deprecated
    public EndToEndProtectionDataElementPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Row-based variant used by bulk loads; dbLoad does not read the row or the attribute list
		// here, so the result matches the two-argument constructor.
		dbLoad(result, attributes);
	}

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check ends the walk early when the same database is set again, so children
        // are not revisited.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Sender and receivers move with this entity so the subtree stays in one TresosDB; the
        // fields are read directly, so links not loaded yet are not visited.
        if (m_sender != null)
        {
        	((AbstractARObject)m_sender).dbSetTresosDB(tresosDB);
        }
        if (m_receivers != null)
        {
            for(IEndToEndProtectionDataElementPrototype_dataElement child : m_receivers)
            {
            	((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

    }

	
	/* ------------------------------------------
	 * Methods to handle database connection (ClassLoad)
	 * ------------------------------------------
	 */
	public static LinkedHashSet<IEndToEndProtectionDataElementPrototype> dbClassLoadEndToEndProtectionDataElementPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every prototype row of the table; the select-all-ids statement is prepared once,
		// kept in the accessor under its name and reused by later calls.
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_selectIds");
		if (selectIds == null) {
			selectIds = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_selectIds", 
											databaseAccessor.createSelectIds("SWC_EndToEndProtectionDataElementPrototype", "ID", null, null));
		}
		// Passing null as attributes makes each new instance be built through the id-only
		// constructor.
		return dbClassLoadEndToEndProtectionDataElementPrototype(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one prototype by id and returns it, or null when no row matches or the id cannot be
	 * bound; with recurse its links are loaded too.
	 */
	public static IEndToEndProtectionDataElementPrototype dbClassLoadEndToEndProtectionDataElementPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_selectClassById", 
				databaseAccessor.createSelectRowById("SWC_EndToEndProtectionDataElementPrototype", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEndToEndProtectionDataElementPrototype> loadedClasses = dbClassLoadEndToEndProtectionDataElementPrototype(tresosDB, selectClassById, null, recurse);
		// An id lookup yields at most one row, so the first element of the set is the match.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IEndToEndProtectionDataElementPrototype> dbClassLoadEndToEndProtectionDataElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadEndToEndProtectionDataElementPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into a cached instance. When referingIds is given, the
	 * last column of each row is taken as the id of the entity that points at it and a pair is
	 * appended; for example, a row with 7 in its first column and 3 in its last adds the pair (3,
	 * instance 7). Errors are queued on tresosDB instead of thrown, and the instances built so far
	 * are returned.
	 */
	public static LinkedHashSet<IEndToEndProtectionDataElementPrototype> dbClassLoadEndToEndProtectionDataElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referingIds) {
		LinkedHashSet<IEndToEndProtectionDataElementPrototype> classes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			synchronized(databaseAccessor) { // block any changed of the databaseAccessor while a class is loading
				ResultSet result = null;
				try {
					result = databaseAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// stop here, because something is wrong with the connection
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The value -1 is never read, because the column count is only used when pairs are
				// collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					// A row whose id is already cached gives back the cached instance unchanged,
					// and the LinkedHashSet keeps query order while dropping repeats.
					IEndToEndProtectionDataElementPrototype o = dbClassLoadCreateClassEndToEndProtectionDataElementPrototype(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEndToEndProtectionDataElementPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Links are loaded after the lock block ends, one instance at a time, and each dbLoad
			// method takes the accessor lock again itself.
			if (recurse) {
				for (IEndToEndProtectionDataElementPrototype o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/*
	 * Creates an instance for each row in the database table.
	 * Will look first in the database cache, before a new instance will be created. 
	 * Only the id and all attributes are read and set into the object.
	 * No other controlled objects (contained, referenced) or simple attributes (arrays) are loaded.
	 * 
	 * If the object already exist in the cache, it will be directly returned without updating the attributes.
	 */
	private static IEndToEndProtectionDataElementPrototype dbClassLoadCreateClassEndToEndProtectionDataElementPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
	    	// Column 1 is always read as the row id, whatever else the statement selects after it.
	    	long id = result.getLong(1);
	    	DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
	    	IEndToEndProtectionDataElementPrototype o = (IEndToEndProtectionDataElementPrototype)databaseAccessor.getPersistentEntityCache().getEntity(EndToEndProtectionDataElementPrototype.class, id);
	    	if (o == null) {
	    		if (attributes == null) {
	    			o = new EndToEndProtectionDataElementPrototype(tresosDB, id);
	    		} else {
	    			o = new EndToEndProtectionDataElementPrototype(tresosDB, id, result, attributes);
	    		}
				// Once registered, any later row with the same id, in this query or another,
				// reuses this instance.
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	    	}
	    	return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Null reaches the caller only after an SQL error, and the caller skips such rows.
		return null;
	}

	/* ------------------------------------------
	 * Methods to handle database connection (Loading)
	 * ------------------------------------------
	 */
	/*
	 * Load all simple attributes and references (no objects!) of all controlled classes that are stored 
	 * in the database. 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Checks that the entity is bound to a row and a database, then resets its custom attributes.
	 * The result set and attribute list are not read, because this type has no plain attribute
	 * columns and its links are loaded by the separate dbLoad methods on demand.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		// first check state
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized(databaseAccessor) { 
			// block any changed of the databaseAccessor while a class is loading
			// no other thread is allowed to change anything in the database or in the cache
			
			// First: init all attributes
			m_customAttributes = null;
			
		}

		return true;
	}
	
	/* -----------------------------------------
	 * Methods to handle references ...
	 * -----------------------------------------
	 */ 
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Uses the non-recurse loaders, so each link kind is queried at most once per type while
		// its cache flag stays set.
		dbLoadSender(false);
		dbLoadReceiver(false);
		dbLoadEndToEndProtection(false);
	}


	/* ------------------------------------------
	 * Methods to handle database connection (Storing)
	 * ------------------------------------------
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// save the object, but only if already part of a database
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// With a null database argument the already-stored early return below is not taken, and
		// for a stored entity the call only opens and commits a transaction without inserting
		// anything.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException{
		// Full save into the given database: the row, the children's foreign keys and the
		// associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
		// m_dbLoop is inherited state; while it is set the call returns before any check.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row may only be saved again into the database it came from;
		// an unsaved entity may be bound to a new one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// m_tresosDB is changeable only when previously not saved into a database
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH, since zero would save neither the
		// entity nor its links.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}		
		
		// A stored entity asked to save into an explicit database has nothing left to insert; only
		// the associations-only mode goes on to push links again.
		if ((tresosDB != null && m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS) {
			// already stored to db, so nothing to do here
			// but ckeck if it should be recursive stored
			return;
		}
		
		// Object is not yet persistent
		// Be sure, that the parent is persistent, that the cache mechanism works
		// as expected
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent must already belong to the same database, so a parent is saved before its
		// children; an entity with no parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// A transaction the caller already opened is joined; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		
		try {
			
			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS never inserts a row. It only pushes the existing links again, so the
			// object must already have an id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				
				// Recursive store
				// 1. Nothing to do: the persistent object is already in the database as an row
				// 2. recursive store references
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Each call saves the referenced side again in associations mode, which in turn
				// re-saves its own links.
				dbSaveSender(DB_SAVE_ASSOCIATIONS);
				dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
				dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
				
			} else {
				
				// 1. create new row
				
				if (m_dbId < 0) {
					
					//1.1 create a new row with all single attributes
					PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no attribute columns, so the new row holds only its
							// generated ID.
							insertSingleAttributes = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_insertSingleAttributes",
							databaseAccessor.createInsertRow("SWC_EndToEndProtectionDataElementPrototype", 
								null, null
							));
						}
						// Any count other than one row ends the save, and the finally block then
						// rolls back the transaction begun here.
						if (databaseAccessor.executeUpdate(insertSingleAttributes) != 1) {
							// failed to add the current entity to the database
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// From here m_dbId is no longer negative, so the m_dbId < 0 checks in this
						// class treat the entity as stored.
						m_dbId = databaseAccessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are written only after the id exists, since they belong to
					// this row.
					dbSaveCustomAttributes();

					// Caching now lets loaders that meet this id reuse this instance instead of
					// building a second one.
					databaseAccessor.getPersistentEntityCache().addEntity(this);
					
					// 1.2 add the entries to containment lists
					dbSaveSender(DB_SAVE_ENTITY);
					// ENTITY mode writes the children's foreign keys first; associations are
					// pushed only when the caller asked for them, and the parent link is handled
					// only in that pass.
					dbSaveReceiver(DB_SAVE_ENTITY);

					// 2. store references (only if store 'recursive')
	
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Save the referenced entities to database
						dbSaveSender(DB_SAVE_ASSOCIATIONS);
						dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
						dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
	
					}
				}
			}

			// commit the changes to the database 
			if (!hasTransaction) {
				// Only a transaction begun by this call is committed here.
				databaseAccessor.commitTransaction();
			}
			
		} finally {
			// Reached on every exit: a transaction still open at this point was begun by this call
			// and never committed, because of an early return or an exception, and it is undone.
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A detached entity has no row to remove.
		if (!dbIsPersistent()) {
			return;
		}
		
		// first remove all attached references
		unsetAllSender();
		unsetAllReceiver();
		// Clearing a present parent runs nonRecursiveSetEndToEndProtection(null), which calls
		// dbDelete again; that inner call finds the parent already null, deletes the row and
		// resets m_tresosDB and m_dbId, so the check below ends this outer call. With no parent,
		// this outer call does the deletion itself.
		unsetAllEndToEndProtection();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		// remove row from the database containing the simple attributes of this class
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		// Same rule as in dbSave: join the caller's transaction, or begin one and own its commit
		// and rollback.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_removeSingleAttributes", 
							databaseAccessor.deleteRowById("SWC_EndToEndProtectionDataElementPrototype", "ID"));
				}
				// The delete statement's only parameter is this row's ID.
				removeSingleAttributes.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// commit the changes to the database 
			if (!hasTransaction) {
				databaseAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}
		
		// The instance leaves the cache whatever the delete statement did; a failed statement only
		// queued an error.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		// A negative id marks the entity as unsaved, so a later dbSave inserts a fresh row.
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Child element whose row holds this entity's id in its sender foreign-key column; null until
	 * it is loaded or set.
	 */
	private IEndToEndProtectionDataElementPrototype_dataElement m_sender = null;
	/**
	 * Receiver children kept in insertion order; null until dbLoadReceiver or dbSaveReceiver
	 * creates it, after which the getters never see null.
	 */
	private LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> m_receivers = null;
	/**
	 * Parent element; unlike the children, this link is a column of this entity's own row.
	 */
	private IEndToEndProtection m_endToEndProtection = null;
	
	/**
	 * Package-facing pass-through to setSender; TresosDBException needs no throws clause here, as
	 * the model methods below that throw it without one show.
	 */
	protected void setSender_(IEndToEndProtectionDataElementPrototype_dataElement sender) {
		setSender(sender);
	}
	/**
	 * The result is cast to the implementation class, so any other implementation of the element
	 * interface would fail this cast.
	 */
	protected EndToEndProtectionDataElementPrototype_dataElement getSender_() {
		dbLoadSender(false);
		return (EndToEndProtectionDataElementPrototype_dataElement)m_sender;
	}
	
	@Override
	public void setSender(IEndToEndProtectionDataElementPrototype_dataElement sender) throws TresosDBException {
		// Loading first makes the equality check compare against the stored sender and not against
		// an unloaded null.
		dbLoadSender(false);
		if (m_sender == sender) {
			return;
		}
		checkSetSender(sender);
		// The field on this side is not written here: the data element's nonRecursiveSet method
		// receives this, or on clearing the old sender receives null.
		if (sender == null) {
			((EndToEndProtectionDataElementPrototype_dataElement)m_sender).nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(null);
		} else {
			((EndToEndProtectionDataElementPrototype_dataElement)sender).nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(this);
		}
	}
	//for containee
	public void nonRecursiveSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender) throws TresosDBException {
		// Counterpart used from the data element side: it sets the field and, for a non-null
		// sender, writes the foreign key; clearing to null changes only the field.
		dbLoadSender(false);
		if (m_sender == sender) {
			return;
		}
		m_sender = sender;
		
		if (m_sender != null) {
			dbSetSender(m_sender);
		}
	}
	/**
	 * Rejects a sender that is stored but has no parent, and one bound to a different database; a
	 * null or detached sender passes.
	 */
	private void checkSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender) throws TresosDBException{
		if (sender == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)sender).modelGetParent();
		if (sender.dbGetTresosDB() != null && parent == null){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && sender.dbGetTresosDB() != null && dbGetTresosDB() != sender.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllSender() throws TresosDBException {
		// Clearing goes through setSender so the sender's back link is cleared as well.
		setSender(null);
	}
	
	@Override
	public IEndToEndProtectionDataElementPrototype_dataElement getSender() throws TresosDBException {
		dbLoadSender(false);
		return m_sender;
	}
	
	@Override
	public boolean isSenderValid() throws TresosDBException {
		dbLoadSender(false);
		// True only while a sender is set after the link has been loaded.
		return m_sender != null;
	}
	
	@Override
	public boolean isSenderOptional() {
		return true;
	}

	private void dbSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender) throws TresosDBException {
		// Default mode saves both the sender and its links when it has no row yet.
		dbSetSender(sender, DB_SAVE_BOTH);
	}
	/**
	 * Writes this id into the sender row's foreign-key column, first saving the sender when it has
	 * no row so that its id exists; in associations mode a stored sender is saved again so that
	 * its own links are pushed. Nothing is written while this entity is not stored, and
	 * dbSaveSender writes the link later.
	 */
	private void dbSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender, int ref) throws TresosDBException {
		// if this instance is not yet stored to the database
		// the connection if done on dbSave
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) { 

				if (!sender.dbIsPersistent()) {
					// the refered object is not yet persistent
					((IPersistentEntity)sender).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// just save the whole tree
					((IPersistentEntity)sender).dbSave(m_tresosDB, ref);
				}
				
				long otherId = sender.dbGetId();
				
				PreparedStatement query = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetSender");
				try {
					if (query == null) {
						query = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetSender", 
								databaseAccessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, 
										new String[] {"EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID"}));
					}
					// Parameter 1 is the new column value, this entity's id, and parameter 2 is
					// the sender row's ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate (query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
		return;
	}
	
	/**
	 * Loads the senders of all prototypes at once: the query returns every data element whose
	 * sender column is set, and each element goes into m_sender of the prototype whose id it
	 * carries. Cache flag 0 records this for the whole type, so later calls on any instance skip
	 * the query unless recurse is true.
	 */
	protected void dbLoadSender(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
	
			synchronized (databaseAccessor) {
				if (recurse || !persistentEntityCache.isLoaded(this.dbGetType(), 0)) {
					// first: fetch all attribute of current and all child instances
					List<String> dbLoadAttributesSender = Arrays.asList();
					PreparedStatement query = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadSender");
					try {
						if (query == null) {
							query = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadSender", 
									databaseAccessor.createSelectRow(
											"SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID", dbLoadAttributesSender.toArray(new String[dbLoadAttributesSender.size()])));
						}
						List<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>> referencedIds = new ArrayList< Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement> >(); 
						EndToEndProtectionDataElementPrototype_dataElement.dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, query, dbLoadAttributesSender, recurse, referencedIds);
		
						// Resetting first means this instance ends with null when no row names it.
						m_sender = null;
						boolean isDbClassLoadEndToEndProtectionDataElementPrototype = false;
						for (Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IEndToEndProtectionDataElementPrototype other = (IEndToEndProtectionDataElementPrototype)persistentEntityCache.getEntity(dbGetType(), id);
							// A missing owner triggers one load of all prototypes; the flag stops
							// that from repeating, and an id still not found is skipped by the
							// instanceof test, since null fails it.
							if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype) {
								// object not jet loaded in database
								dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, false);
								isDbClassLoadEndToEndProtectionDataElementPrototype = true; // assume, that all are loaded
								other = (IEndToEndProtectionDataElementPrototype)persistentEntityCache.getEntity(dbGetType(), id);
							}
							if (other instanceof EndToEndProtectionDataElementPrototype) {
								((EndToEndProtectionDataElementPrototype)other).m_sender = referencedId.getLast();
							}
						}

						// The flag is set only after a successful load; after an error it stays
						// unset, so the next call queries again.
						persistentEntityCache.setLoaded(dbGetType(), 0);
						return;
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveSender(int ref) throws TresosDBException {
		// Only a set sender of a stored entity has a link to write.
		if (dbIsPersistent() && m_sender != null) {
			dbSetSender(m_sender, ref);
		}
	}
	

	protected void setReceivers_(Set<IEndToEndProtectionDataElementPrototype_dataElement> receivers) {
		// remove old entities
		Set<? extends IEndToEndProtectionDataElementPrototype_dataElement> entities = getReceivers();
		if (entities != null)
		{
			for (IEndToEndProtectionDataElementPrototype_dataElement entity : new ArrayList<IEndToEndProtectionDataElementPrototype_dataElement>(entities))
			{
				removeReceiver(entity);
			}
		}	
		// add new entities
		if (receivers != null)
		{
			for (IEndToEndProtectionDataElementPrototype_dataElement entity : receivers)
			{
				addReceiver(entity);
			}
		}
	}
	protected LinkedHashSet<EndToEndProtectionDataElementPrototype_dataElement> getReceivers_() {
		dbLoadReceiver(false);
		// Returns the live set, not a copy, cast to the implementation element type without a
		// check.
		return (LinkedHashSet<EndToEndProtectionDataElementPrototype_dataElement>)(LinkedHashSet<?>)m_receivers ;
	}
	
	@Override
	public void addReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException {
		// sanity checks
		Assert.assertNotNull("receiver", receiver);
		
		dbLoadReceiver(false);
		// After dbLoadReceiver m_receivers is never null, so contains can be called directly.
		if (m_receivers.contains(receiver)) {
			// nothing to do exit
			return;
		}

		// This side's set is not changed here; the data element's nonRecursiveSet method receives
		// this, and nonRecursiveAddReceiver is the entry that adds to m_receivers.
		checkAddReceiver(receiver);
		((EndToEndProtectionDataElementPrototype_dataElement)receiver).nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver(this);
	}
	//for containee
	public void nonRecursiveAddReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException {

		// No duplicate check is made: the set ignores a repeat, and dbSetReceiver skips the write
		// for a receiver already in m_dbIsSetReceivers.
		dbLoadReceiver(false);
		m_receivers.add(receiver);
		dbSetReceiver(receiver);
	}
	/**
	 * Same rules as for the sender: a stored element without a parent, or one from another
	 * database, is rejected.
	 */
	private void checkAddReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException {
		if (receiver == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)receiver).modelGetParent();
		if (receiver.dbGetTresosDB() != null && parent == null){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && receiver.dbGetTresosDB() != null && dbGetTresosDB() != receiver.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException {
		Assert.assertNotNull("receiver", receiver);
		dbLoadReceiver(false);
		if (m_receivers.contains(receiver)) {
			m_receivers.remove(receiver);
			// The element's back link is cleared through its public setter, and then NULL is
			// written into its foreign-key column.
			receiver.setEndToEndProtectionDataElementPrototypeOfReceiver(null);
			dbUnsetReceiver(receiver);
		}
	}
	//for containee
	public void nonRecursiveRemoveReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException {
		// Counterpart used from the element side; it leaves the element's own back link untouched.
		Assert.assertNotNull("receiver", receiver);
		dbLoadReceiver(false);
		if (m_receivers.contains(receiver)) {
			m_receivers.remove(receiver);
			dbUnsetReceiver(receiver);
		}
	}
	protected void unsetAllReceiver() throws TresosDBException {

		dbLoadReceiver(false);
		if (m_receivers == null) {
			return;
		}
		
		// Iterates over a copy so the loop does not break if the set changes while back links are
		// cleared.
		for (IEndToEndProtectionDataElementPrototype_dataElement receiver : new ArrayList<IEndToEndProtectionDataElementPrototype_dataElement>(m_receivers)) {
			receiver.setEndToEndProtectionDataElementPrototypeOfReceiver(null);
			dbUnsetReceiver(receiver);
		}
		// The set is emptied once every element has been detached.
		m_receivers.clear();
		
	}
	
	@Override
	public Set<? extends IEndToEndProtectionDataElementPrototype_dataElement> getReceivers() throws TresosDBException {

		dbLoadReceiver(false);
		// Read-only view backed by m_receivers, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_receivers);
	}

	@Override
	public boolean isReceiverOptional() {
		return true;
	}

	private void dbSetReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException {
		dbSetReceiver(receiver, DB_SAVE_BOTH);
	}
	/**
	 * Receivers whose foreign key already holds this id in the database; filled by dbLoadReceiver
	 * and by successful writes, and used to skip repeated UPDATEs and to avoid NULL writes for
	 * rows never linked.
	 */
	private HashSet<IEndToEndProtectionDataElementPrototype_dataElement> m_dbIsSetReceivers = new HashSet<IEndToEndProtectionDataElementPrototype_dataElement>(4);
	/**
	 * Same pattern as dbSetSender, except that a receiver whose link is already recorded is saved
	 * but not updated again.
	 */
	private void dbSetReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver, int ref) throws TresosDBException {
		// if this instance is not yet stored to the database
		// the connection if done on dbSave
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) { 

				if (!receiver.dbIsPersistent()) {
					// the refered object is not yet persistent
					((IPersistentEntity)receiver).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// just save the whole tree
					((IPersistentEntity)receiver).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetReceivers.contains(receiver)) {
					long otherId = receiver.dbGetId();
					
					PreparedStatement query = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetReceiver");
					try {
						if (query == null) {
							query = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetReceiver", 
									databaseAccessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, 
											new String[] {"EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate (query);
						// Recorded only after the update ran without an exception.
						m_dbIsSetReceivers.add(receiver);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
					
			}
		}
		return;
	}
	
	private void dbUnsetReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) {
		// Writes only when both sides are stored and the link is known to be in the database.
		if (dbIsPersistent() && receiver.dbIsPersistent() && m_dbIsSetReceivers.contains(receiver)) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) { 
				long otherId = receiver.dbGetId();
				
				PreparedStatement query = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetReceiver");
				try {
					if (query == null) {
						query = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetReceiver", 
								databaseAccessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, 
										new String[] {"EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID"}));
					}
					// Reuses the statement that sets the link, binding SQL NULL as the new column
					// value to clear it.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate (query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
			
		// Always forgotten here, also when no write was needed or the write failed.
		m_dbIsSetReceivers.remove(receiver);
	}	
	/**
	 * Loads the receivers of all prototypes with one query and cache flag 1. With the flag set, a
	 * plain call only makes sure the set exists, while recurse drops this instance's set and
	 * reloads; the sets of other prototypes are only added to.
	 */
	protected void dbLoadReceiver(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();

			synchronized (databaseAccessor) {
				if (persistentEntityCache.isLoaded(this.dbGetType(),1)) {
					if (recurse) {
						m_receivers = null;
					} else {
						if (m_receivers == null) {
							m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
						}
						return;
					}
				}

				// first: fetch all attribute of current and all child instances
				List<String> dbLoadAttributesReceiver = Arrays.asList();
				PreparedStatement query = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadReceiver");
				try {
					if (query == null) {
						query = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadReceiver", 
								databaseAccessor.createSelectRow(
										"SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID", dbLoadAttributesReceiver.toArray(new String[dbLoadAttributesReceiver.size()])));
					}
					List<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>> referencedIds = new ArrayList< Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement> >(); 
					EndToEndProtectionDataElementPrototype_dataElement.dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, query, dbLoadAttributesReceiver, recurse, referencedIds);
	
					boolean isDbClassLoadEndToEndProtectionDataElementPrototype = false;
					for (Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IEndToEndProtectionDataElementPrototype other = (IEndToEndProtectionDataElementPrototype)persistentEntityCache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype) {
							// object not jet loaded in database
							dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionDataElementPrototype = true; // assume, that all are loaded
							other = (IEndToEndProtectionDataElementPrototype)persistentEntityCache.getEntity(dbGetType(), id);
						}
						if (other instanceof EndToEndProtectionDataElementPrototype) {
							if (((EndToEndProtectionDataElementPrototype)other).m_receivers == null) {
								((EndToEndProtectionDataElementPrototype)other).m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
							}
							((EndToEndProtectionDataElementPrototype)other).m_receivers.add(referencedId.getLast());
							((EndToEndProtectionDataElementPrototype)other).m_dbIsSetReceivers.add(referencedId.getLast());
						}
					}
	
					// Set only when the load ran without an exception.
					persistentEntityCache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		// Runs also for a detached entity and after a load error, so callers always get a set.
		synchronized(this){
			if (m_receivers == null) {
				m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
			}
		}
	}
	
	protected void dbSaveReceiver(int ref) throws TresosDBException {
		// A stored entity with no set yet has no receivers to write, and gets an empty set
		// instead.
		if (dbIsPersistent()) {
			if (m_receivers != null) {
				for (IEndToEndProtectionDataElementPrototype_dataElement o : m_receivers) {
					dbSetReceiver(o, ref);
				}
			} else {
				m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
			}
		}
	}
	
	
	protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection) {
		setEndToEndProtection(endToEndProtection);
	}
	protected EndToEndProtection getEndToEndProtection_() {
		dbLoadEndToEndProtection(false);
		return (EndToEndProtection)m_endToEndProtection;
	}
	
	@Override
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		// Unlike the children, the parent link is owned by this side: setEndToEndProtection checks
		// the new parent and then updates both sides through nonRecursiveSetEndToEndProtection.
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtection == endToEndProtection) {
			return;
		}
		checkSetEndToEndProtection(endToEndProtection);
		//order is backReference
		nonRecursiveSetEndToEndProtection(endToEndProtection);
	}
	/**
	 * Moves this entity from its old parent to the new one. Setting null detaches it and deletes
	 * it from the database; setting a parent makes this entity adopt the parent's database.
	 */
	public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException{
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtection == endToEndProtection) {
			return;
		}
		
		IEndToEndProtection old = m_endToEndProtection;
		// The old parent drops this entity from its list first.
		if (old instanceof EndToEndProtection) {
			((EndToEndProtection)old).nonRecursiveRemoveEndToEndProtectionDataElementPrototype(this);
		}
		
		if (endToEndProtection == null) {
			m_endToEndProtection = null;
			// Detaching deletes: dbUnsetEndToEndProtection calls dbDelete, which removes the links
			// and the row, and the entity is then left without a database.
			dbUnsetEndToEndProtection(old);
			dbSetTresosDB(null);
		} 
		
		m_endToEndProtection = endToEndProtection;
		
		if (m_endToEndProtection != null) {
			if (m_endToEndProtection instanceof EndToEndProtection) {
				((EndToEndProtection)m_endToEndProtection).nonRecursiveAddEndToEndProtectionDataElementPrototype(this);
			}
			
			// The new parent's database is adopted before the link is written, and dbSetTresosDB
			// passes it on to sender and receivers; a parent with no database gives null.
			dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
			dbSetEndToEndProtection(m_endToEndProtection);
		}
	}
	
	/**
	 * A stored entity with no parent counts as a root and cannot be given one, and a parent from
	 * another database is rejected; null always passes.
	 */
	private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		if (endToEndProtection == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllEndToEndProtection() throws TresosDBException {
		// Going through setEndToEndProtection means a present parent is detached, which also
		// deletes this entity.
		setEndToEndProtection(null);
	}
	
	@Override
	public IEndToEndProtection getEndToEndProtection() throws TresosDBException {
		dbLoadEndToEndProtection(false);
		return m_endToEndProtection;
	}
	
	@Override
	public boolean isEndToEndProtectionValid() throws TresosDBException {
		// Through the getter, so the parent link is loaded first.
		return getEndToEndProtection() != null;
	}
	
	@Override
	public boolean isEndToEndProtectionOptional() {
		return true;
	}	

	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
	}
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
	}
	private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		// as no more references are present, the object has to be deleted.
		
		dbDelete();
		
	}
	/**
	 * Joins the parent table with this table to load every parent that has prototypes, with its
	 * category, shortName and uuid, and puts each parent into m_endToEndProtection of the
	 * prototype whose id is the first of its pair. Cache flag 2 marks this done for the whole
	 * type.
	 */
	protected void dbLoadEndToEndProtection(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
	
			synchronized (databaseAccessor) {
				if (recurse || !persistentEntityCache.isLoaded(this.dbGetType(), 2)) {
					// first: fetch all attribute of current and all child instances
					List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(
						"category",
						"shortName",
						"uuid"
					);
					PreparedStatement query = databaseAccessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadEndToEndProtection");
					try {
						if (query == null) {
							query = databaseAccessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadEndToEndProtection", 
									databaseAccessor.createSelectIdsFromJoin(
											"SWC_EndToEndProtection", "ID", null, "SWC_EndToEndProtectionDataElementPrototype", "ID", "EndToEndProtectionDataElementPrototype_EndToEndProtection_ID", dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])));
						}
						List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList< Pair<Long, IEndToEndProtection> >(); 
						EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);
		
						// Resetting first means this instance ends with null when no joined row
						// names it.
						m_endToEndProtection = null;
						boolean isDbClassLoadEndToEndProtectionDataElementPrototype = false;
						for (Pair<Long, IEndToEndProtection> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IEndToEndProtectionDataElementPrototype other = (IEndToEndProtectionDataElementPrototype)persistentEntityCache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype) {
								// object not jet loaded in database
								dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, false);
								isDbClassLoadEndToEndProtectionDataElementPrototype = true; // assume, that all are loaded
								other = (IEndToEndProtectionDataElementPrototype)persistentEntityCache.getEntity(dbGetType(), id);
							}
							if (other instanceof EndToEndProtectionDataElementPrototype) {
								((EndToEndProtectionDataElementPrototype)other).m_endToEndProtection = referencedId.getLast();
							}
						}
						
						// Set only when no exception was raised during the load.
						persistentEntityCache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
		// Only a set parent of a stored entity is passed on.
		if (dbIsPersistent() && m_endToEndProtection != null) {
			dbSetEndToEndProtection(m_endToEndProtection, ref);
		}
	}
	
	
	public static List< Class<? extends IEntity> > getParentTypes() {
		// A fixed list of four model types; modelGetParent itself only ever returns the
		// EndToEndProtection.
		return Arrays.asList(
			IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, 
			IEndToEndProtectionSet.class
		);
	}
	
	/* IClassEntity Methods 
	 * 
	 *  1. Parent
	 */
	@Override
	public IClassEntity modelGetParent() {

		// getEndToEndProtection loads the parent link on demand, so this call may query the
		// database.
		IClassEntity parent = (IClassEntity)getEndToEndProtection();
		if(parent != null){
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance(){
		return new EndToEndProtectionDataElementPrototype();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {

		// childs may be contained arbitrarly often (not only ATP single attribute)
		// so check if they are really used as as childs
		
		if(entity instanceof IEndToEndProtectionDataElementPrototype_dataElement && getSender() == entity){
			return "sender";
		}
		if(entity instanceof IEndToEndProtectionDataElementPrototype_dataElement && getReceivers().contains(entity)){
			return "receiver";
		}
		return null;
	}


	/* IClassEntity Methods 
	 * 
	 *  2. Containment
	 */	
	public boolean modelAcceptsChilds() {
		return true; // class accepts childs
	}
	
	/**
	 * Shared by all instances, built on first use and read-only after that.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {

		
		// lazy loading operation
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"sender", "receiver"
			);
			s_modelChildNames = Collections.unmodifiableList (modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {

		// The sender comes first, followed by the receivers in insertion order.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity sender = (IClassEntity)getSender();
		if (sender != null) { results.add(sender); } // ATP Single attribute

		results.addAll(getReceivers_());
		
		return results;
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the string switch, while an unknown name
		// throws TresosDBException.
		switch (name) {
			case "sender":
				{
					IClassEntity sender = (IClassEntity)getSender();
					if (sender != null) { results.add(sender); } // ATP Single attribute
				}
				break;
			case "receiver":
				{
					results.addAll(getReceivers_());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		
		return results;
	}


	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {
			case "sender":
				if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionDataElementPrototype_dataElement.class.getSimpleName());
				}
				// A sender child replaces any existing sender, while a receiver child is added to
				// the set.
				setSender((IEndToEndProtectionDataElementPrototype_dataElement)child);
				break;
			case "receiver":
				if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionDataElementPrototype_dataElement.class.getSimpleName());
				}
				addReceiver((IEndToEndProtectionDataElementPrototype_dataElement)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {
			case "sender":
				if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionDataElementPrototype_dataElement.class.getSimpleName());
				}
				// Any data element passed here clears the current sender; the child is only
				// type-checked.
				setSender(null);
				break;
			case "receiver":
				if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionDataElementPrototype_dataElement.class.getSimpleName());
				}
				// A receiver that is not in the set is ignored.
				removeReceiver((IEndToEndProtectionDataElementPrototype_dataElement)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {
			case "sender":
				// Sender holds at most one element and receiver holds many.
				return true;
			case "receiver":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
			case "sender":
				return false;
			case "receiver":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "sender":
				return false;
			case "receiver":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	/**
	 * Neither child role is ordered, so sorting is refused for both names.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "sender":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
			case "receiver":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	public Class<?> modelGetChildType(String name) {

		switch (name) {
			case "sender":
				return IEndToEndProtectionDataElementPrototype_dataElement.class;
			case "receiver":
				return IEndToEndProtectionDataElementPrototype_dataElement.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	/* IClassEntity Methods 
	 * 
	 *  2. Association (IRef)
	 */	
	@Override
	public List<String> modelGetReferenceNames() {

		// This type has no association references, so the list is empty and every named reference
		// method below throws.
		return Arrays.asList(
			
		);
	}
	
	public List<IClassEntity> modelGetReferences() {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		// The empty switch matches nothing, so every name falls through to the exception.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	@Override
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}


	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}


	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}


	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	@Override
	public List<String> modelGetAttributeNames() {

		// This type has no plain attributes, so the list is empty and every named attribute method
		// below throws.
		return Arrays.asList(
			
		);
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
	
		// Always an empty list, since there are no attributes to collect.
		List<Object> results = new LinkedList<Object>();
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
	}


	@Override
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
	}
	
	@Override
	public void verify(IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only an AbstractVerifier runs a check; a null verifier or any other kind just adds a
		// status, when a status object is given.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyEndToEndProtectionDataElementPrototype(this, status);
			if (recursive)
			{
				// In recursive mode the sender and then each receiver are checked with the same
				// verifier and status.
				if (getSender() != null) { getSender().verify(verifier, true, status); }
				for (final IEndToEndProtectionDataElementPrototype_dataElement child : getReceivers_()){
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype"));
			}
		}
		else
		{
			// unkown verifier used
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype"); 
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype", attributeName); 
	}

}
