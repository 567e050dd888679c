package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ModeSwitchedAckRequest
extends AbstractARObject
implements 
			IPersistentEntity, 
			IModeSwitchedAckRequest, 
			IConstants, 
			IModelElementNames
{

	/** Bit mask marking which values are set */
	private long m_validMask = 0x00000001;

/**
 * Creates a new, not yet persistent entity.
 */
public ModeSwitchedAckRequest() {
	super();
}
/**
 * Method to get the type of this entity.
 * 
 */
@Override
public Class<? extends IEntity> getClassType() {
	return IModeSwitchedAckRequest.class;
}
/**
 * Method to get the type of this class.
 * 
 */
@Override
public Class<?> dbGetType() {
	return ModeSwitchedAckRequest.class;
}

/**
 * This method is intended for TresosDB only
 * Create a representation of an object not yet loaded from the database.
 *  
 * @param tresosDB TresosDB to load the object from
 * @param id ID of the object
 * @deprecated
 */
@Deprecated
public ModeSwitchedAckRequest(TresosDB tresosDB, long id) {
	super();
	m_tresosDB = tresosDB;
	m_dbId = id;
	// This constructor loads the stored single-valued attributes right away. It throws when the ID
	// is negative or no database is given.
	dbLoad();
}
/**
 * This method is intended for TresosDB only
 * Create a representation of an object not yet loaded from the database.
 *  
 * @param tresosDB TresosDB to load the object from
 * @param id ID of the object
 * @param result ResultSet from your SELECT to init your object
 * @param attributes List of attributes that are retrieved from the database and stored in result
 * @deprecated
 */
@Deprecated
public ModeSwitchedAckRequest(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	super();
	m_tresosDB = tresosDB;
	m_dbId = id;
	// Values are read from the caller's current row. The caller must have already moved to that
	// row and still owns the ResultSet.
	dbLoad(result, attributes);
}

/**
 * This method is intended for TresosDB only
 * Set TresosDB together with database ID
 * 
 * @param tresosDB new TresosDB
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
	// Assigning the same database again is a no-op, so callers can set it without checking first.
	if (m_tresosDB == tresosDB)
		return;
	super.dbSetTresosDB(tresosDB);
}
/**
 * This method is intended for TresosDB only
 * Loads all entities of this class from the database
 *  
 * @return loaded entities
 */
static public LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// Prepared statements are cached in the accessor under their name and built only the first
	// time.
	PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchedAckRequest_selectIds");
	
	if (selectIds == null) {
		selectIds = accessor.createPreparedStatement("ModeSwitchedAckRequest_selectIds", 
				accessor.createSelectIds("SWC_ModeSwitchedAckRequest", 
								"ID", 
								null, 
								null));
	}
	
	// The select-all statement has no parameters, so every row of the table is loaded.
	return dbClassLoadModeSwitchedAckRequest(tresosDB, selectIds, null, recurse);
}

static public IModeSwitchedAckRequest dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
	
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	// This statement is created on every call instead of being looked up first under its name.
	PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchedAckRequest_selectClassById",
	        accessor.createSelectRowById("SWC_ModeSwitchedAckRequest", "ID", null, null));
	
	try {
	    selectClassById.setLong(1, id);
	} catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    return null;
	}
	
	LinkedHashSet<IModeSwitchedAckRequest> loadedClasses = dbClassLoadModeSwitchedAckRequest(tresosDB, selectClassById, null, recurse);
	
	// The result is the single entity with that ID, or null when no row matched or the select
	// failed.
	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}

/**
 * This method is intended for TresosDB only
 * Loads class from the database
 * ResultSet must contain ID in the first column
 *  
 * @return loaded entities
 */
static public LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadModeSwitchedAckRequest(tresosDB, statement, attributes, recurse, null);
}
/**
 * This method is intended for TresosDB only
 * Loads class from the database
 * ResultSet must contain ID in the first column
 *  
 * @return loaded entities
 */
static public LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchedAckRequest>> referingIds) {
	
	LinkedHashSet<IModeSwitchedAckRequest> classes = new LinkedHashSet<IModeSwitchedAckRequest>();
	
	try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The ResultSet is read while holding the accessor lock. Referenced entities are loaded
		// only after the lock is released.
		synchronized(accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch (TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
				return classes;
			}

			// A null result yields an empty set and no error.
			if ( result == null) return classes;
			
			// Only needed when referring IDs are collected. The referring ID sits in the last
			// column, so the column count is that column's index.
			int columns = ( referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
			
			while ( result.next() ) {
				
				IModeSwitchedAckRequest o = dbClassLoadCreateClassModeSwitchedAckRequest( tresosDB, result, attributes);
				// A row whose ID could not be read is skipped. The error has already been queued.
				if (o == null) continue;
				
				classes.add( o);
				
				if ( referingIds != null ) {
					// Add the reference ID together with the object
					referingIds.add( new Pair<Long, IModeSwitchedAckRequest>(new Long( result.getLong(columns)), o));
				}
			}
			result.close();
		}
		// Referenced entities are loaded only after every row of the result has been turned into
		// an entity.
		if (recurse) {
			for ( IModeSwitchedAckRequest o : classes ) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		return classes;
	} catch ( SQLException e ) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
		return classes;
	}
}
/**
 * This method is intended for TresosDB only
 * Load new object from result set starting at column position 1
 * 
 * @throws TresosDBException 
 */
private static IModeSwitchedAckRequest dbClassLoadCreateClassModeSwitchedAckRequest(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
		long id = result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		// The cache holds at most one instance per class and ID. An entity that is already cached
		// is returned as it is and not reloaded from this row.
		IModeSwitchedAckRequest o = (IModeSwitchedAckRequest)accessor.getPersistentEntityCache().getEntity(ModeSwitchedAckRequest.class, id);
		if ( o == null ) {
			// Without an attribute list the constructor runs its own query. With one, it reads the
			// values from the current row of this result.
			if (attributes == null ) {
				o = new ModeSwitchedAckRequest( tresosDB, id);
			} else {
				o = new ModeSwitchedAckRequest( tresosDB, id, result, attributes);
			}
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		}
		return o;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
		return null;
	}
}
/**
 * This method is intended for TresosDB only
 * 
 */
@Override
public boolean dbLoad() throws TresosDBException {
	return dbLoad(null, null);
}
/**
 * This method is intended for TresosDB only
 * 
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	if (m_dbId < 0 ) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}

	if ( m_tresosDB == null ) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		
		boolean ownQuery = false;
		
		// A query is run here when either argument is null. Only a ResultSet opened here is closed
		// below; a caller's ResultSet stays open for the caller.
		if (result == null || attributes == null) {

			ownQuery = true;
			
			// Load all single valued attributes
			
			PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchedAckRequest_selectClassSingleAttributes");
			String[] attrs = new String[]{"timeout"};
			try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("ModeSwitchedAckRequest_selectClassSingleAttributes", 
							accessor.createSelectRowById("SWC_ModeSwitchedAckRequest", "ID", null, attrs));
				}
				
				// The order of this list must match the SELECT columns, because column indexes are
				// computed from it.
				attributes = Arrays.asList(attrs);
				
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// No matching row leaves every field unchanged and reports false.
				if ( result == null || !result.next() ) {
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
				return false;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
				return false;
			} 
		}
		try {
			// While this flag is set, the setTimeout and setTimeoutInvalid calls below reach
			// dbSave, which returns at once, so values just read from the database are not written
			// back. The finally block clears the flag on every path.
			m_dbLoop = true;
			// Load values from result
	      
			// timeout
			int idx = attributes.indexOf("timeout") + 2;
			// A column reported as SQL NULL means the value was never set, so the valid bit is
			// cleared instead of storing a default.
			if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
				setTimeout(result.getDouble(idx));
			} else {
				setTimeoutInvalid();
			}
	      
			if ( ownQuery ) {  
				result.close();
		    }
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
			return false;
		} finally {
			m_dbLoop = false;
		}
		// Custom attributes are dropped after each load so they are fetched again on next access.
		m_customAttributes = null;

		return true;
	} 
}
/**
 * This method is intended for TresosDB only
 * 
 */
@Override
public void dbLoadReferenced() throws TresosDBException {

	dbLoadModeSwitchComSpec(false);

}
/**
 * This method is intended for TresosDB only
 * 
 */
@Override
public void dbSave() throws TresosDBException {
	// For a non-persistent entity this does nothing, so setters on a new object only change fields
	// in memory.
	if (m_tresosDB == null || m_dbId < 0) return;
	dbSave(null, DB_SAVE_BOTH);
}
/**
 * This method is intended for TresosDB only
 * 
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
}
/**
 * This method is intended for TresosDB only
 * 
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	
	// This returns while values are being loaded, which stops the load from writing them back.
	if (m_dbLoop) return;

	// An entity that is already persistent can never be moved to a different TresosDB.
	if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	
	// refs is a bit mask. Bit 1 saves this entity's own row and bit 2 saves its associations; 3
	// means both and is the default. A value with neither bit set is rejected.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}

	// When the entity is already stored and a database is passed in, only an associations-only
	// save (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other value returns without writing.
	if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
	
	// A null argument means saving to the database the entity already belongs to. A non-null one
	// is adopted before the parent check.
	if (tresosDB == null) {
		tresosDB = m_tresosDB;
	} else {
		m_tresosDB = tresosDB;
	}

	IEntity parentEntity = (IEntity) modelGetParent();
	if ( parentEntity != null ) {
		// The parent must already belong to the same database. A parentless entity passes this
		// check.
		if (parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	// Transactions nest with the caller's. This method begins and commits only when none was open.
	// The finally block rolls back only a transaction it opened itself and that is still open, for
	// example after an early return on a failed insert or update.
	boolean hasTransaction = accessor.hasTransaction();
	
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
	
		if ( refs == DB_SAVE_ASSOCIATIONS) {
			// Only save the associations
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			}
			dbSaveModeSwitchComSpec(DB_SAVE_ASSOCIATIONS);
				
		} else if (m_dbId < 0) {
			// Add object to database
	
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckRequest_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null) {
	
					insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckRequest_insertSingleAttributes", 
							accessor.createInsertRow("SWC_ModeSwitchedAckRequest", 
											null, 
											new String[]{
															"timeout"
										}));
				}
				// An unset timeout is stored as SQL NULL. Loading turns that back into a cleared
				// valid bit.
				if (isTimeoutValid()) {
				  insertSingleAttributes.setDouble(1, getTimeout());
				} else {
				  insertSingleAttributes.setNull(1, Types.DOUBLE);
				}
				// The insert must affect exactly one row. Otherwise an error is queued and the
				// finally block rolls back an own transaction.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
					return;
				}
				// The entity counts as persistent from here on, so custom attributes and the cache
				// entry need the new ID first.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				return;
			}
				
			dbSaveCustomAttributes();
			
			// Add object to the cache of the accessor
			accessor.getPersistentEntityCache().addEntity(this);

			// Save aggregated or referenced objects to the database
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveModeSwitchComSpec(DB_SAVE_ASSOCIATIONS);
			}
		} else {
			// Update object in database

			PreparedStatement updateSingleAttributes = 
					accessor.getPreparedStatement("ModeSwitchedAckRequest_updateSingleAttributes");

			try {
				if ( updateSingleAttributes == null ) {
					updateSingleAttributes = 
						accessor.createPreparedStatement("ModeSwitchedAckRequest_updateSingleAttributes",
							accessor.createUpdateRow("SWC_ModeSwitchedAckRequest", 
											"ID", 
											null, 
											new String[]{
															"timeout"
										}));
				}
				
				if (isTimeoutValid()) {
				  updateSingleAttributes.setDouble(1, getTimeout());
				} else {
				  updateSingleAttributes.setNull(1, Types.DOUBLE);
				}	
				
				// Parameter 2 is the ID in the WHERE clause; parameter 1 is the timeout.
				updateSingleAttributes.setLong(2, m_dbId);

				if (accessor.executeUpdate(updateSingleAttributes) != 1) {

					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ModeSwitchedAckRequest"));
					return;
				}
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				return;
			}

		}

		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
	} finally {
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
}
/**
 * This method is intended for TresosDB only
 * 
 */
@Override
public void dbDelete() throws TresosDBException {
	
	// Deleting a non-persistent entity does nothing.
	if (!dbIsPersistent()) return;
	
	// Delete all aggregations and compositions
	unsetAllModeSwitchComSpec();

	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) return;
	dbDeleteCustomAttributes();
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
	boolean hasTransaction = accessor.hasTransaction();
	
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		
		try {
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckRequest_removeSingleAttributes");
			
			if (removeSingleAttributes == null ) {
		
				removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckRequest_removeSingleAttributes",
					accessor.deleteRowById("SWC_ModeSwitchedAckRequest","ID"));
			}
		
			removeSingleAttributes.setLong(1, m_dbId);
			// The number of deleted rows is not checked here.
			accessor.executeUpdate(removeSingleAttributes);
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
		}
		
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
	} finally {
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
	
	// After this the entity is non-persistent. An ID of -1 and no database mark that state for the
	// other methods.
	accessor.getPersistentEntityCache().removeEntity(this);

	m_tresosDB = null;
	m_dbId = -1;
}

/**
 * This method is intended for TresosDB only
 */
@Override
public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
}

protected double m_timeout = 0.0;
private IModeSwitchComSpec m_modeSwitchComSpec = null;

@Override
synchronized public void setTimeout(double timeout) throws TresosDBException {
	m_timeout = timeout;
	// When the entity is persistent, each setter call is written to the database at once through
	// dbSave.
	m_validMask |= 0x00000001;

	dbSave();
}

@Override
synchronized public double getTimeout() {
	return m_timeout;
}
@Override
synchronized public boolean isTimeoutValid() {
	return (m_validMask & 0x00000001) == 0x00000001;
}
@Override
synchronized public boolean isTimeoutOptional() {
	return false;
}
@Override
synchronized public void setTimeoutInvalid() throws TresosDBException {
	// Only the valid bit changes. m_timeout keeps its old value, but it is neither saved nor
	// reported while the bit is clear.
	m_validMask &= ~0x00000001;
	
	dbSave();
}
  
protected void setModeSwitchComSpec_(IModeSwitchComSpec modeSwitchComSpec) {
	setModeSwitchComSpec(modeSwitchComSpec);
}

protected ModeSwitchComSpec getModeSwitchComSpec_() {
	dbLoadModeSwitchComSpec(false);
	return (ModeSwitchComSpec)m_modeSwitchComSpec;
}

@Override
public void setModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException {
	dbLoadModeSwitchComSpec(false);
	// The comparison is by identity. Setting the same instance again does nothing, including no
	// checks.
	if (m_modeSwitchComSpec == modeSwitchComSpec) return;
	
	checkSetModeSwitchComSpec(modeSwitchComSpec);
    nonRecursiveSetModeSwitchComSpec(modeSwitchComSpec);
}

public void nonRecursiveSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException {
    dbLoadModeSwitchComSpec(false);
    if (m_modeSwitchComSpec == modeSwitchComSpec) return;
    
    IModeSwitchComSpec old = m_modeSwitchComSpec;
    // The old com spec is unlinked first so that it does not keep pointing at this request.
    if (old instanceof ModeSwitchComSpec) {
        ((ModeSwitchComSpec)old).nonRecursiveSetModeSwitchedAck(null);
    }
    // Clearing the link deletes this entity's row and detaches it from its database.
    if (modeSwitchComSpec == null) {
        m_modeSwitchComSpec = null;
        dbUnsetModeSwitchComSpec(old);
        dbSetTresosDB(null);
    }

    m_modeSwitchComSpec = modeSwitchComSpec;
    if (m_modeSwitchComSpec != null) {
        // if the new com spec already holds another request
        if (m_modeSwitchComSpec.getModeSwitchedAck() instanceof ModeSwitchedAckRequest) {
            // unset the old link (non-recursively)
            ((ModeSwitchedAckRequest)m_modeSwitchComSpec.getModeSwitchedAck()).nonRecursiveSetModeSwitchComSpec(null);
        }
        if (m_modeSwitchComSpec instanceof ModeSwitchComSpec) {
            ((ModeSwitchComSpec)m_modeSwitchComSpec).nonRecursiveSetModeSwitchedAck(this);
        }
        // The request takes over the database of its com spec. dbSetTresosDB returns early when
        // that database is already set.
        dbSetTresosDB(m_modeSwitchComSpec.dbGetTresosDB());
        dbSetModeSwitchComSpec(m_modeSwitchComSpec);
    }
}

private void checkSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException {
    if (modeSwitchComSpec == null) return;
	// An entity that is in a database but has no parent cannot be attached to a com spec.
	if ( this.dbGetTresosDB() != null && !modelHasParent()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	}
    // The link is refused only when both sides belong to different databases. A side with no
    // database passes.
    if (this.dbGetTresosDB() != null && 
       modeSwitchComSpec.dbGetTresosDB() != null &&
       this.dbGetTresosDB() != modeSwitchComSpec.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
}

protected void unsetAllModeSwitchComSpec() throws TresosDBException {
	setModeSwitchComSpec(null);
}

@Override
public IModeSwitchComSpec getModeSwitchComSpec() throws TresosDBException {
	dbLoadModeSwitchComSpec(false);
	return m_modeSwitchComSpec;
}

@Override
public boolean isModeSwitchComSpecValid() throws TresosDBException {
	// valid if set, not if parent is valid or such
	dbLoadModeSwitchComSpec(false);
	return m_modeSwitchComSpec != null;
}
@Override
public boolean isModeSwitchComSpecOptional() {
	return true;
}

private void dbSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException {
	dbSetModeSwitchComSpec(modeSwitchComSpec, DB_SAVE_BOTH);
}	

private void dbSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, int ref) throws TresosDBException{
   // nothing to store for this association
}

private void dbUnsetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) {
    dbDelete();
}

protected void dbLoadModeSwitchComSpec(boolean recurse) throws TresosDBException {
	if ( !dbIsPersistent() ) return;
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	synchronized (accessor) {
		// The loaded flag is kept per class and association slot 0. The query has no ID parameter
		// and fills the links of every cached entity of this class at once, so after the first
		// load, non-recursive calls skip the query.
		if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
		
		List<String> dbLoadAttributesModeSwitchComSpec = Arrays.asList( 
				new String[]{
					"queueLength"		});
		
		PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckRequest_dbLoadModeSwitchComSpec");
		try {
			if  (query == null) {
				query = accessor.createPreparedStatement("ModeSwitchedAckRequest_dbLoadModeSwitchComSpec", 
					accessor.createSelectIdsFromJoin("SWC_PPortComSpec", "ID", 
									"PPortComSpec_Type", 
									"SWC_ModeSwitchedAckRequest", "ID", 
									"ModeSwitchedAckRequest_ModeSwitchComSpec_ID",
									dbLoadAttributesModeSwitchComSpec.toArray(
										new String[ dbLoadAttributesModeSwitchComSpec.size() ]) ) );
			}
	

			List<Pair<Long, IModeSwitchComSpec>> referencedIds = new ArrayList<Pair<Long, IModeSwitchComSpec>>();
			
			ModeSwitchComSpec.dbClassLoadModeSwitchComSpec( m_tresosDB, query, 
					dbLoadAttributesModeSwitchComSpec, recurse, referencedIds);

			// Cleared before the results are applied. An entity without a matching row is left
			// with no com spec.
			m_modeSwitchComSpec = null;

			// The whole class is loaded at most once per call, and only when a referenced ID is
			// missing from the cache.
			boolean isDbClassLoadModeSwitchedAckRequest = false;
			for (Pair<Long, IModeSwitchComSpec> referencedId : referencedIds) {
				long id = referencedId.getFirst();
				// The first element of the pair is the ID taken from the last result column, that
				// is, the request's own ID; the second is the com spec loaded from that row.
				IModeSwitchedAckRequest other = (IModeSwitchedAckRequest)cache.getEntity(dbGetType(), id);
				if ( other == null && !isDbClassLoadModeSwitchedAckRequest) {
					// entity not cached yet: load all entities of this class once
					dbClassLoadModeSwitchedAckRequest(m_tresosDB, false);
					isDbClassLoadModeSwitchedAckRequest = true;
					other = (IModeSwitchedAckRequest)cache.getEntity(dbGetType(), id);
				}
				if (other instanceof ModeSwitchedAckRequest) {
					((ModeSwitchedAckRequest) other).m_modeSwitchComSpec = referencedId.getLast();
				}

			}
			// Set even when no rows came back, so the empty result is not queried again. If an
			// exception is caught, the flag stays unset.
			cache.setLoaded(dbGetType(), 0);
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
		}
	}
}

protected void dbSaveModeSwitchComSpec(int ref) throws TresosDBException {
    if (!dbIsPersistent()) return;
    
    // With no com spec set, no associations are saved.
    if (m_modeSwitchComSpec == null) return;
    
    dbSetModeSwitchComSpec(m_modeSwitchComSpec, ref);
}

static public List< Class <? extends IEntity> > getParentTypes() {
	return Arrays.<Class <? extends IEntity> >asList( new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IComponentType.class,
			IModeSwitchComSpec.class,
			IPPortPrototype.class});
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Get parent of ModeSwitchedAckRequest in DBMS.
 * 
 * @return Parent object, can be null
 */
@Override
public IClassEntity modelGetParent() {

	IClassEntity parent = null;
	
	
		// The com spec is the only parent ever returned, though getParentTypes lists further
		// types.
		parent = (IClassEntity) this.getModeSwitchComSpec();
		if ( parent != null ) return parent;
	
	
	return null;

}
/**
 * This method is intended for TresosDB and Datamodel use only
 * @return true if entity has a parent
 */
public boolean modelHasParent() {    
    return modelGetParent() != null;
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * 
 */
@Override
public IClassEntity newInstance() {

    return new ModeSwitchedAckRequest();

}

/**
 * This method is intended for TresosDB and Datamodel use only
 * Get the ShortName of the container
 * 
 * @param entity object entry
 * @return shortname of the entry
 */
@Override
public String modelGetName(IClassEntity entity) {
  return null;
}

/**
 * This method is intended for TresosDB and Datamodel use only
 * @return whether child containers are accepted
 */
public boolean modelAcceptsChilds() {
	return false;
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * @return list of possible child container names
 */
@Override
public List<String> modelGetChildNames() {
	return Collections.emptyList();
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * @return list of child containers
 */
@Override
public List<IClassEntity> modelGetChilds() {

    return new LinkedList<IClassEntity>();
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Get all childs 'type'. Returns an empty list if nothing is present
 *
 * @param name Name of the child role
 * @return used for childs which may occur more than once
 */
@Override
public List<IClassEntity> modelGetChilds(String name) {

    return new LinkedList<IClassEntity>(); 
  
}
    
/**
 * This method is intended for TresosDB and Datamodel use only
 * Add a child container
 *
 * @param name Name of the child role
 * @param child Child object to add
 */
@Override
public void modelAddChild(String name, IClassEntity child) {

  // This entity has no child roles, so every name is rejected.
  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}
    
/**
 * This method is intended for TresosDB and Datamodel use only
 * Remove a child container
 *
 * @param name Name of the child role
 * @param child Child object to remove
 */
@Override
public void modelRemoveChild(String name, IClassEntity child) {

  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}
    
/**
 * This method is intended for TresosDB and Datamodel use only
 * Is the child element a single value relationship?
 *
 * @param name Name of the child role
 */
@Override
public boolean modelIsSingleValueChild(String name) {

  switch(name) {
       
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildAtpSplitable(String name) {

  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}


/**
 * This method is intended for TresosDB and Datamodel use only
 * Is the childs instance of OrderedMetaclass?
 *
 * @param name Name of the child role
 */
@Override
public boolean modelIsChildOrdered(String name) {

  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

  switch(name) {

        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Get child type
 *
 * @param name Name of the child role
 */
@SuppressWarnings("rawtypes")
public Class<?> modelGetChildType(String name) {

  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    
  }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * @return list of association roles
 */
@Override
public List<String> modelGetReferenceNames() {
	return Collections.emptyList();
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * @return list of association references
 */
    public List<IClassEntity> modelGetReferences() {

	return new LinkedList<IClassEntity>();
}

  /**
 * This method is intended for TresosDB and Datamodel use only
 * Always fails, as this entity has no association references
 *
 * @param name Name of the reference
 */
@Override
public List<IClassEntity> modelGetReferences(String name) {

  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Is the reference an atp splitable one?
 * 
 * @param name Name of the reference role
 * @return if atp splitable
 */
@Override
public boolean modelIsReferenceAtpSplitable(String name) {
  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

/**
 * @see IClassEntity#modelIsReferenceAutosarOrig(String name)
 */
@Override
public boolean modelIsReferenceAutosarOrig(String name) {
    
    switch(name) {
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * 
 */
@Override
public boolean modelIsReferenceOrdered(String name) {
  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * 
 */
public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
	
	switch(name) {

	default: 
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Add a complex attribute
 * 
 * @param name Name of the reference role
 * @param ref Object to set
 */
@Override
    public void modelAddReference(String name, IClassEntity ref) {
	
  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Remove a complex attribute
 *
 * @param name Name of the reference role
 * @param ref Object to remove
 */
@Override
public void modelRemoveReference(String name, IClassEntity ref) {
        
  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Is the complex attribute a single value attribute?
 *
 * @param name Name of the attribute
 */
@Override
public boolean modelIsSingleValueReference(String name) {
	
  switch(name) {
        
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}
/**
 * Cached attribute names
 * 
 * @see #modelGetAttributeNames
 */
private static List<String> s_modelAttributeNames = null;
/** 
 * This method is intended for TresosDB and Datamodel use only
 * Get association reference type
 * 
 * @param name Name of the reference role
 */
@SuppressWarnings("rawtypes")
public Class<?> modelGetReferenceType(String name) {
	
	switch(name) {
	
	default: 
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * 
 */
@Override
public List<String> modelGetAttributeNames() {
    
    // The attribute name list is built lazily and never changes afterwards. Concurrent first calls
    // may each build a list, but the lists are equal.
    if ( s_modelAttributeNames == null ) {
        List<String> modelAttributeNames = Arrays.asList( new String[] {
			"timeout"
		});
        s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
}
/**
 * @see IClassEntity#modelGetAttribute(String name)
 */
    @Override
public List<Object> modelGetAttribute(String name) {
    
    List<Object> results = new LinkedList<Object>();

    switch(name) {
        
        case "timeout":

        		// An unset timeout gives an empty list, not a null or 0.0 entry.
        		if (isTimeoutValid()) {
					results.add(getTimeout());
                }
       
            return results;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
}
public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    if ( isTimeoutValid() ) {
      results.add(getTimeout());
    }
    

   return results;
  }
/**
 * This method is intended for TresosDB and Datamodel use only
 * Add a attribute value
 * 
 * @param name Name of the attribute
 * @param value Value of the attribute
 */
@Override
public void modelAddAttribute(String name, Object value) {

  switch(name) {
        
        case "timeout":
            // The value must be a Double. Any other type throws ClassCastException, and null
            // throws NullPointerException when it is unboxed.
            setTimeout((Double) value);
            return;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Remove a attribute value
 * 
 * @param name Name of the attribute
 * @param value Value of the attribute
 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {

  switch(name) {
        
        case "timeout":
            // The value is ignored. Removing timeout always clears its valid bit.
            setTimeoutInvalid();
            return;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
}
/**
 * This method is intended for TresosDB and Datamodel use only
 * Is the attribute a single value attribute?
 * 
 * @param name Name of the attribute
 * @return if single valued
 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {

  switch(name) {
        
        case "timeout":
            return true;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
}

/**
 * This method is intended for TresosDB and Datamodel use only
 * Return type of the attribute
 * 
 * @param name Name of the attribute
 */
@SuppressWarnings("rawtypes")
public Class<?> modelGetAttributeType(String name) {
	
    switch(name) {
        
        case "timeout":
    		return double.class;
    	
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}
/**
 * This method is intended for TresosDB and Datamodel use only
 */

public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// A null verifier is reported as missing and any other non-AbstractVerifier as incompatible.
	// When status is null, nothing is reported.
	if (verifier instanceof AbstractVerifier) {
		((AbstractVerifier) verifier).verifyModeSwitchedAckRequest(this, status);
	
	} else if (verifier == null) {
		if (status != null) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeSwitchedAckRequest.class.getName()) );
	} else {
		if (status != null) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ModeSwitchedAckRequest.class.getName()) );
	}
}

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "ModeSwitchedAckRequest");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "ModeSwitchedAckRequest", attributeName);
    }

}
