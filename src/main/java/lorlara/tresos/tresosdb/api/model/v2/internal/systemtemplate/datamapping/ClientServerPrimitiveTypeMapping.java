/*
 * Stores a client-server primitive type mapping as a row in one table and exposes it as a model
 * entity with two single-value references, an argument data prototype and a system signal, plus a
 * parent client-server-to-signal-group mapping. Reads are lazy. Each getter calls a dbLoad method
 * that runs one join query per slot. That query fills the field on every cached mapping of this
 * type and then marks the slot loaded in the shared entity cache. Setters check that both sides
 * use the same database, null the old foreign key column, then write the new one; m_dbIsSet flags
 * record which columns already hold a value. Saving inserts a bare row, takes its generated id,
 * registers the instance in the cache and then writes the references, opening its own transaction
 * only when none is active. Clearing the parent deletes the entity, and the reflective model
 * methods expose the two references by name and report no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * One instance per database id is shared through the entity cache, keyed by this concrete class;
 * throughout, a negative m_dbId means no row exists yet.
 */
@SuppressWarnings("deprecation")
public class ClientServerPrimitiveTypeMapping extends AbstractARObject 
		 implements IPersistentEntity,IClientServerPrimitiveTypeMapping, IConstants, IModelElementNames
{
	/**
	 * Empty default constructor, used by {@link #newInstance()}.
	 */
	public ClientServerPrimitiveTypeMapping() {
		super(); 
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IClientServerPrimitiveTypeMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		// This concrete class is the key for cache lookups and for the per-slot loaded flags (0
		// argument, 1 system signal, 2 parent mapping), so all mappings of this type share those
		// flags.
		return ClientServerPrimitiveTypeMapping.class;
	}

	/**
	 * Creates the entity with the given id and loads it from the database.
	 */
	@Deprecated
	public ClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id) {
		super();
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With no result set, dbLoad only resets m_customAttributes; references are read later by
		// the getters.
		dbLoad();
	}

	/**
	 * Creates the entity with the given id and loads it from the given result set.
	 */
	@Deprecated
	public ClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad does not read the result set or attribute names for this type, which has no own
		// attribute columns.
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the database is unchanged;
		// nonRecursiveSetClientServerToSignalGroupMapping calls this on every parent change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row id of the table and builds or reuses one entity per id; the dbLoad methods
	 * call it once per pass to fill the cache before assigning references.
	 */
	@SuppressWarnings("unused")
	public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
			
		// The statement is stored on the accessor under this name, so its SQL is built on the
		// first call and reused afterwards.
		PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_selectIds");
		if (statement == null) {
			statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_selectIds", 
					accessor.createSelectIds(
							"SYS2_ClientServerPrimitiveTypeMapping", "ID", null, null));
		}
		// Null attributes make each entity not yet cached load through the single-id constructor
		// rather than from the current row.
		return dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, statement, null, recurse);
	}

	public static IClientServerPrimitiveTypeMapping dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a select-by-id statement under its own name; the id is bound as parameter 1
		// below.
		PreparedStatement statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_selectClassById",
				accessor.createSelectRowById(
						"SYS2_ClientServerPrimitiveTypeMapping", "ID", null, null));
		try {
			statement.setLong(1, id);
		}
		catch (SQLException e) {
			// A binding failure is queued on the database rather than thrown, and the caller
			// receives null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IClientServerPrimitiveTypeMapping> loadedClasses = dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, statement, null, recurse);
		// Returns the first entity of the set, or null when no row matched or the query failed.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that do not need the referring ids.
	 */
	public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerPrimitiveTypeMapping>> referingIds) {
		LinkedHashSet<IClientServerPrimitiveTypeMapping> classes = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
		ResultSet result;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
			// The query and the whole cursor walk run under the accessor lock, which every read
			// and write in this file also takes; Java monitors are reentrant, so the nested loads
			// these methods trigger do not block on it.
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued, not thrown, and the caller gets an empty set.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Only fetched when referring ids are wanted; -1 marks it unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IClientServerPrimitiveTypeMapping o = dbClassLoadCreateClassClientServerPrimitiveTypeMapping(tresosDB, result, attributes);
					// Rows whose entity could not be built (an SQL error was queued) are skipped.
					if (o == null) continue;

					// LinkedHashSet keeps query order and keeps a cached instance only once even
					// if several rows return it, while referingIds below still gets one pair per
					// row.
					classes.add(o);

					// Remember id of attached entity
					if (referingIds != null) {
						// The referring id is the last column of the "SELECT"
						referingIds.add(new Pair<Long, IClientServerPrimitiveTypeMapping>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			
			// References are resolved only after the cursor is closed and the lock released, so
			// dbLoadReferenced can run its own queries.
			if (recurse) {
				for (IClientServerPrimitiveTypeMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
				
			return classes;
		} catch (SQLException e) {
			// Entities collected before the SQL error are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}	

	/**
	 * Reuses the cached instance for the id so each row maps to one shared object; only a cache
	 * miss constructs and registers a new one.
	 */
	private static IClientServerPrimitiveTypeMapping dbClassLoadCreateClassClientServerPrimitiveTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every select used with this loader is the entity id.
			long id = result.getLong(1);
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IClientServerPrimitiveTypeMapping o = (IClientServerPrimitiveTypeMapping)accessor.getPersistentEntityCache().getEntity(ClientServerPrimitiveTypeMapping.class, id);
			if (o == null) {
				// Without attribute names the entity is loaded by id; otherwise it is built from
				// the current row.
				if (attributes == null) {
					o = new ClientServerPrimitiveTypeMapping(tresosDB, id);
				} else {
					o = new ClientServerPrimitiveTypeMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
		
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,  null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			// Id must be set for load
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			// Tresos DB must be set for load
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Only the custom attribute cache is reset here; the references are read lazily via
			// dbLoadArgument, dbLoadSystemSignal and dbLoadClientServerToSignalGroupMapping.
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * With recurse false each slot is queried at most once per cache: after the first call
	 * isLoaded is set and the load returns at once.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Load all attached references
	 	dbLoadArgument(false);
		dbLoadSystemSignal(false);
		dbLoadClientServerToSignalGroupMapping(false);
	}
	
	/**
	 * Does nothing unless the entity already has a database and a row; a first save goes through
	 * dbSave(TresosDB).
	 */
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask: DB_SAVE_ASSOCIATIONS alone rewrites only the references of an existing
	 * row, and any other set bit inserts the row when missing.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		
		// An entity that has a row in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		
		// At least one of the DB_SAVE_BOTH bits must be set.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// Entity is already persistent, so there is nothing to do.
			return;
		}
		
		// Set TresosDB if not set yet
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		
		// modelGetParent returns the group mapping, or null for a root entity.
		IEntity parentEntity = (IEntity)modelGetParent();
		// Check if the own TresosDB is set.
		// (Children can't be added to an Object that is not part of a TresosDB)
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		// Get the DatabaseAccessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is reused; only when none is open does this method begin, commit or
		// roll back its own, so nested saves commit once at the outermost level.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Associations-only mode needs an existing row, because every reference update targets
			// this row by id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					// ClientServerPrimitiveTypeMapping IS NOT YET PERSISTENT!!!
		
					PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_insertSingleAttributes");
					try {
						if (statement == null) {
							// The insert lists no columns (empty array), creating a bare row whose
							// id comes from the database.
							statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_insertSingleAttributes", 
									accessor.createInsertRow(
											"SYS2_ClientServerPrimitiveTypeMapping", null, new String[0]));
						}
												
						int rowCount = accessor.executeUpdate(statement);
						// Any count other than one is queued as a failure and the save stops,
						// leaving m_dbId negative; the finally block then rolls back a transaction
						// this method opened.
						if (rowCount != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
		
						// Setting m_dbId here is what makes the m_dbId checks in this method and
						// the next dbSave call treat the entity as stored.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Runs after m_dbId is set, so custom attribute saving sees the new id.
					dbSaveCustomAttributes();
					
					// Add new class to entity cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
					
					// Save all elements
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// References are written only once the row exists; each dbSave method
						// writes only a non-null reference.
						dbSaveArgument(DB_SAVE_ASSOCIATIONS);
						dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		finally {
			// Runs on every exit: if this method opened the transaction and it is still open
			// because an exception or an early return skipped the commit, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears all references before removing the row, then detaches from the cache and the database
	 * so the instance counts as unsaved.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;

		// REMOVE ALL CHILDREN AND REFERENCES BEFORE REMOVING THIS ENTITY

		// Remove reference attribute elements
		unsetAllArgument();
		// Argument and system signal are cleared first, so their columns are nulled while the row
		// still exists.
		unsetAllSystemSignal();
		unsetAllClientServerToSignalGroupMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		
		// Get the DatabaseAccessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
		
		// Same own-transaction-only rule as in dbSave.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			
			try {
				// Get the prepared statement for removing the element and add the values to execute it
				PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_removeSingleAttributes");
				if (statement == null) {
					statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_ClientServerPrimitiveTypeMapping", "ID"));
				}
				// Parameter 1 of the delete statement is this row's id.
				statement.setLong(1, m_dbId);
				// Remove the element from the database
				accessor.executeUpdate(statement);
			} catch (TresosDBException e) {
				// A failed delete is queued and the commit still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// Failures from binding the id land here and are queued as update errors.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Remove the element from the entity cache
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
		
		// Disconnect from Database
		m_tresosDB = null;
		// With m_dbId at -1, a later dbSave(TresosDB) takes the insert path and creates a new row
		// with a new id.
		m_dbId = -1;
	}

	/**
	 * Used below for the model type in custom attribute lookups.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

    /**
     * In-memory argument reference; dbLoadArgument fills it for all cached mappings, and
     * setArgument keeps the column in step.
     */
    private IArgumentDataPrototype m_argument = null;
    
    /**
     * In-memory system signal reference, filled by dbLoadSystemSignal and written by
     * setSystemSignal.
     */
    private ISystemSignal m_systemSignal = null;
    
    /**
     * Parent mapping; modelGetParent returns it, and setting it to null deletes this entity.
     */
    private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;
    
	protected void setArgument_(IArgumentDataPrototype argument) {
		setArgument(argument);
	}
	
	/**
	 * The cast throws ClassCastException if the stored reference is some other
	 * IArgumentDataPrototype implementation.
	 */
	protected ArgumentDataPrototype getArgument_() {
	 	dbLoadArgument(false);
		checkArgument();
		return (ArgumentDataPrototype)m_argument;
	}
	
	public void setArgument(IArgumentDataPrototype argument) throws TresosDBException {
	 	// Loading first makes the identity check compare against the stored value rather than a
	 	// not-yet-loaded null.
	 	dbLoadArgument(false);
		// The same object means no database write.
		if (m_argument == argument) return;
		
		checkSetArgument(argument);
			
		// The old column is cleared before the new id is written; on an unsaved entity the unset
		// only resets the flag and the set does nothing.
		if (m_argument != null) {
			dbUnsetArgument(m_argument);
		}
		m_argument = argument;
		if (m_argument != null) {
			dbSetArgument(m_argument);
		}
	}
	
	/**
	 * Null always passes; otherwise a mismatch throws only when both sides are bound to different
	 * databases.
	 */
	private void checkSetArgument(IArgumentDataPrototype argument) throws TresosDBException {
		if (argument == null) return;
		
		if ((dbGetTresosDB() != null) && (argument.dbGetTresosDB() != null) && (dbGetTresosDB() != argument.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllArgument() throws TresosDBException {
		setArgument(null);
	}

	public IArgumentDataPrototype getArgument() throws TresosDBException {
	 	dbLoadArgument(false);
		// checkArgument may drop a target that has lost its row, and then null is returned.
		checkArgument();
		return m_argument;
	}

	public IArgumentDataPrototype getValidArgument() throws TresosDBException {
		// Throws if the argument is not valid
		if (!isArgumentValid()) {
			throw newInvalidQueryException("Argument");
		}
		return getArgument();
	}

	/**
	 * Valid here means non-null after the stale-target check.
	 */
	public boolean isArgumentValid() throws TresosDBException {
	 	dbLoadArgument(false);
		checkArgument();
		if (m_argument == null) {
			return false;
		}
		
		// Nothing else to check

		return true;
	} 

	/**
	 * Reported as mandatory; isArgumentValid likewise treats null as invalid.
	 */
	public boolean isArgumentOptional() {
		return false;
	} 

	private void checkArgument() throws TresosDBException {
		// Remove wrong reference
		if (dbIsPersistent() && (m_argument != null) && !m_argument.dbIsPersistent()) {
			// Going through setArgument also nulls the stored column via dbUnsetArgument.
			setArgument(null);
		}
	}

	private void dbSetArgument(IArgumentDataPrototype argument) throws TresosDBException {
		dbSetArgument(argument, DB_SAVE_BOTH);
	}

	/** True if the argument reference is already stored in the database. */
	private boolean m_dbIsSetArgument = false;

	private void dbSetArgument(IArgumentDataPrototype argument, int ref) throws TresosDBException {
		// Unsaved entities keep the reference only in memory; dbSaveArgument writes it after the
		// insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {					
				// Entity must be persistent when associated
				if (!argument.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerPrimitiveTypeMapping", "argument", 
									getNearestIdentifiableAsPath(), "IArgumentDataPrototype"));
				}

				// The flag skips a column that already holds a value; setArgument clears it
				// through dbUnsetArgument before pointing at a new target.
				if (!m_dbIsSetArgument) {

					long otherId = argument.dbGetId();
	
					PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument");
					try {
						if (statement == null) {
							statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument", 
								accessor.createUpdateRow("SYS2_ClientServerPrimitiveTypeMapping",
									"ID", null,
									new String[] {"ClientServerPrimitiveTypeMapping_Argument_ID"}));
						}
						// Parameter 1 takes the referenced id for the one column listed in
						// createUpdateRow, and parameter 2 takes this row's id.
						statement.setLong(1, otherId);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
						
						// Set only after a successful update; on failure the flag stays false, so
						// the next dbSaveArgument writes again.
						m_dbIsSetArgument = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}
	
	private void dbUnsetArgument(IArgumentDataPrototype argument) {
		if (dbIsPersistent()) {
			if (m_dbIsSetArgument) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// Reuses the setter's statement, binding null instead of an id.
					PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument");
					try {
						if (statement == null) {
							statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument", 
								accessor.createUpdateRow("SYS2_ClientServerPrimitiveTypeMapping",
									"ID", null,
									new String[] {"ClientServerPrimitiveTypeMapping_Argument_ID"}));
						}
						// A typed SQL null clears the foreign key column.
						statement.setNull(1, Types.INTEGER);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset even when nothing was written, so an unsaved entity starts clean for its first
		// save.
		m_dbIsSetArgument = false;
	}
	
	protected void dbLoadArgument(boolean recurse) {
		// Unsaved entities have nothing to load; their field keeps what the setter stored.
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Load only if not loaded yet or if recursing
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// Argument columns selected by the join, so each argument can be built from its
				// row without a second query.
				List<String> attributes = Arrays.asList("category", "uuid", "shortName",
							"direction", "serverArgumentImplPolicy");

		
				PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadArgument");
				try {
					if (statement == null) {
						// One join resolves the argument of every mapping row; the loader pairs
						// each mapping id from the last column with the argument built from that
						// row.
						statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadArgument",
								accessor.createSelectIdsFromJoin(
										"SWC2_AutosarDataPrototype", "ID",
										"AutosarDataPrototype_Type", "SYS2_ClientServerPrimitiveTypeMapping", "ID",
										"ClientServerPrimitiveTypeMapping_Argument_ID", 
										attributes.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IArgumentDataPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentDataPrototype>>();
					ArgumentDataPrototype.dbClassLoadArgumentDataPrototype(m_tresosDB, statement, attributes, recurse, referencedIds);
					// Only this instance's value is cleared first; if its id is in the result, the
					// loop restores it.
					m_argument = null;
					// Sets m_argument of every loaded mapping
					boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
					// Example: rows (7, A) and (9, B) set A on mapping 7 and B on mapping 9; if 9
					// is not cached, all mapping ids are loaded once and the lookup repeated, and
					// an id still missing is skipped.
					for (Pair<Long, IArgumentDataPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
						if (other == null) {
							// The full class load runs at most once per pass, however many ids
							// miss the cache.
							if (!isDbClassLoadClientServerPrimitiveTypeMapping) {
								dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
								isDbClassLoadClientServerPrimitiveTypeMapping = true;
								other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
							}
						}
						// Only the concrete class has these fields; the flag records that the
						// column already holds this id.
						if (other instanceof ClientServerPrimitiveTypeMapping) {
							((ClientServerPrimitiveTypeMapping)other).m_argument = referencedId.getLast();
							((ClientServerPrimitiveTypeMapping)other).m_dbIsSetArgument = true;
						}
					}
					// Marks slot 0 loaded for the whole type, so later getters on any mapping skip
					// the query.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					// Errors are queued; the slot stays unloaded, so the next access retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called by dbSave once the row exists; a null argument writes nothing.
	 */
	protected void dbSaveArgument(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_argument != null)) {
			dbSetArgument(m_argument, ref);
		}
	}
	
	protected void setSystemSignal_(ISystemSignal systemSignal) {
		setSystemSignal(systemSignal);
	}
	
	/**
	 * No loaded target other than SystemSignal may be stored, or the cast throws.
	 */
	protected SystemSignal getSystemSignal_() {
	 	dbLoadSystemSignal(false);
		checkSystemSignal();
		return (SystemSignal)m_systemSignal;
	}
	
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
	 	dbLoadSystemSignal(false);
		if (m_systemSignal == systemSignal) return;
		
		checkSetSystemSignal(systemSignal);
			
		// As in setArgument, the old column is nulled before the new target is written.
		if (m_systemSignal != null) {
			dbUnsetSystemSignal(m_systemSignal);
		}
		m_systemSignal = systemSignal;
		if (m_systemSignal != null) {
			dbSetSystemSignal(m_systemSignal);
		}
	}
	
	/**
	 * Same database rule as for the argument; null always passes.
	 */
	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		if (systemSignal == null) return;
		
		if ((dbGetTresosDB() != null) && (systemSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != systemSignal.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSystemSignal() throws TresosDBException {
		setSystemSignal(null);
	}

	public ISystemSignal getSystemSignal() throws TresosDBException {
	 	dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal;
	}

	public ISystemSignal getValidSystemSignal() throws TresosDBException {
		// Throws if the system signal is not valid
		if (!isSystemSignalValid()) {
			throw newInvalidQueryException("SystemSignal");
		}
		return getSystemSignal();
	}

	/**
	 * Valid means non-null once a target without a row has been dropped.
	 */
	public boolean isSystemSignalValid() throws TresosDBException {
	 	dbLoadSystemSignal(false);
		checkSystemSignal();
		if (m_systemSignal == null) {
			return false;
		}
		
		// Nothing else to check

		return true;
	} 

	public boolean isSystemSignalOptional() {
		return false;
	} 

	private void checkSystemSignal() throws TresosDBException {
		// Remove wrong reference
		if (dbIsPersistent() && (m_systemSignal != null) && !m_systemSignal.dbIsPersistent()) {
			// Clearing through the setter also nulls the stored column.
			setSystemSignal(null);
		}
	}

	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}

	/** True if the system signal reference is already stored in the database. */
	private boolean m_dbIsSetSystemSignal = false;

	/**
	 * Mirrors dbSetArgument: a bound entity needs a stored signal, and the column is written only
	 * while m_dbIsSetSystemSignal is false.
	 */
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {					
				// Entity must be persistent when associated
				if (!systemSignal.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerPrimitiveTypeMapping", "systemSignal", 
									getNearestIdentifiableAsPath(), "ISystemSignal"));
				}

				if (!m_dbIsSetSystemSignal) {

					long otherId = systemSignal.dbGetId();
	
					PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal");
					try {
						if (statement == null) {
							statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal", 
								accessor.createUpdateRow("SYS2_ClientServerPrimitiveTypeMapping",
									"ID", null,
									new String[] {"ClientServerPrimitiveTypeMapping_SystemSignal_ID"}));
						}
						statement.setLong(1, otherId);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
						
						m_dbIsSetSystemSignal = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}
	
	private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
		if (dbIsPersistent()) {
			if (m_dbIsSetSystemSignal) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal");
					try {
						if (statement == null) {
							statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal", 
								accessor.createUpdateRow("SYS2_ClientServerPrimitiveTypeMapping",
									"ID", null,
									new String[] {"ClientServerPrimitiveTypeMapping_SystemSignal_ID"}));
						}
						statement.setNull(1, Types.INTEGER);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetSystemSignal = false;
	}
	
	protected void dbLoadSystemSignal(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Load only if not loaded yet or if recursing
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				// System signal columns selected with the join, fewer than for the argument.
				List<String> attributes = Arrays.asList("category", "uuid", "shortName",
							"dynamicLength");

		
				PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadSystemSignal");
				try {
					if (statement == null) {
						// Unlike the argument and parent joins, no type column is passed here.
						statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadSystemSignal",
								accessor.createSelectIdsFromJoin(
										"SYS2_SystemSignal", "ID",
										null, "SYS2_ClientServerPrimitiveTypeMapping", "ID",
										"ClientServerPrimitiveTypeMapping_SystemSignal_ID", 
										attributes.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
					SystemSignal.dbClassLoadSystemSignal(m_tresosDB, statement, attributes, recurse, referencedIds);
					m_systemSignal = null;
					// Sets m_systemSignal of every loaded mapping
					boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
					// Fills m_systemSignal and its written flag on each mapping named in the
					// result, loading all mapping ids at most once when one is missing.
					for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadClientServerPrimitiveTypeMapping) {
								dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
								isDbClassLoadClientServerPrimitiveTypeMapping = true;
								other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof ClientServerPrimitiveTypeMapping) {
							((ClientServerPrimitiveTypeMapping)other).m_systemSignal = referencedId.getLast();
							((ClientServerPrimitiveTypeMapping)other).m_dbIsSetSystemSignal = true;
						}
					}
					// Slot 1 marks the system signal as loaded for all mappings of this type.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * A null system signal writes nothing.
	 */
	protected void dbSaveSystemSignal(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_systemSignal != null)) {
			dbSetSystemSignal(m_systemSignal, ref);
		}
	}
	
	protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	
	/**
	 * No stale-target check runs for the parent, unlike the two reference getters.
	 */
	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
	 	dbLoadClientServerToSignalGroupMapping(false);
		return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
	}
	
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
	 	dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) return;
		
		// Refuses to give a parent to a bound root entity and to link across databases.
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
			
		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	
	/** Sets the parent mapping without the checks done by the setter. */
	public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
	 	dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) return;
		
		// Kept so the old parent's child list and the deletion can still use it after the field
		// changes.
		IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;

		// Delete old connection
		if (old instanceof ClientServerToSignalGroupMapping) {
			((ClientServerToSignalGroupMapping)old).nonRecursiveRemovePrimitiveTypeMapping(this);
		}

		// Detaching deletes this entity: dbUnsetClientServerToSignalGroupMapping calls dbDelete,
		// which for a stored entity removes the row and cache entry and clears m_tresosDB, so
		// dbSetTresosDB(null) then returns at once.
		if (clientServerToSignalGroupMapping == null) {
			// Nulled before the delete so the nested dbDelete finds no parent to unset and does
			// not come back here.
			m_clientServerToSignalGroupMapping = null;
			dbUnsetClientServerToSignalGroupMapping(old);
			dbSetTresosDB(null);
		}
			
		m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
		if (m_clientServerToSignalGroupMapping != null) {
			// Add new connection
			if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
				((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveAddPrimitiveTypeMapping(this);
			}
			
			// The entity takes the parent's database before the link is recorded.
			dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
		}
	}

	private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		if (clientServerToSignalGroupMapping == null) return;

		// A bound entity without a parent is treated as a root and cannot be moved under a parent.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		if ((dbGetTresosDB() != null) && (clientServerToSignalGroupMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
		setClientServerToSignalGroupMapping(null);
	}

	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
	 	dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping;
	}

	public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException {
		// Throws if the parent mapping is not valid
		if (!isClientServerToSignalGroupMappingValid()) {
			throw newInvalidQueryException("ClientServerToSignalGroupMapping");
		}
		return getClientServerToSignalGroupMapping();
	}

	/**
	 * Valid means a parent is set; getClientServerToSignalGroupMapping loads it first.
	 */
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
		if (getClientServerToSignalGroupMapping() == null) {
			return false;
		}
		
		// Nothing else to check

		return true;
	} 

	/**
	 * The parent is optional, unlike the argument and system signal.
	 */
	public boolean isClientServerToSignalGroupMappingOptional() {
		return true;
	} 

	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
	}

	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
		// The foreign key is not written by this entity
	}
	
	private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		// Without a parent this entity is removed from the database
		dbDelete();
	}

	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Load only if not loaded yet or if recursing
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				// Only the parent's direction attribute is selected with the join.
				List<String> attributes = Arrays.asList("communicationDirection");

		
				PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadClientServerToSignalGroupMapping");
				try {
					if (statement == null) {
						// Joins the generic data mapping table, passing its type column, with this
						// table on the parent id column.
						statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadClientServerToSignalGroupMapping",
								accessor.createSelectIdsFromJoin(
										"SYS2_DataMapping", "ID",
										"DataMapping_Type", "SYS2_ClientServerPrimitiveTypeMapping", "ID",
										"ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID", 
										attributes.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
					ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, statement, attributes, recurse, referencedIds);
					m_clientServerToSignalGroupMapping = null;
					// Sets m_clientServerToSignalGroupMapping of every loaded mapping
					boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
					for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadClientServerPrimitiveTypeMapping) {
								dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
								isDbClassLoadClientServerPrimitiveTypeMapping = true;
								other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
							}
						}
						// The parent link has no written flag, so only the field is filled.
						if (other instanceof ClientServerPrimitiveTypeMapping) {
							((ClientServerPrimitiveTypeMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
						}
					}
					// Slot 2 marks the parent as loaded for all mappings of this type.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					// The slot stays unloaded, so the next access retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/**
	 * This reaches dbSetClientServerToSignalGroupMapping, which writes nothing, so saving stores
	 * no parent link from this side.
	 */
	protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_clientServerToSignalGroupMapping != null)) {
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
		}
	}
	
	// MODELCLASS
	public static List<Class<? extends IEntity>> getParentTypes() { 
		// Five parent interface types in fixed order; Arrays.asList returns a fixed-size list, so
		// entries cannot be added or removed.
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class, IAUTOSAR.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
	}

	public IClassEntity modelGetParent() {
	 	IClassEntity parent;
	 	
		// The group mapping is the only parent looked up; its first use may run the slot 2 query.
		if ((parent = (IClassEntity)getClientServerToSignalGroupMapping()) != null) {
			return parent;
		}
	 	
	 	return null;
	}
	
	/**
	 * Used by the root check in checkSetClientServerToSignalGroupMapping.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * The new instance has no id or database until it is saved.
	 */
	public IClassEntity newInstance() {
		return new ClientServerPrimitiveTypeMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// This type has no name, so null is returned for any entity.
		return null;
	}
	
	/**
	 * No child roles exist, so every child query below throws for any name or returns an empty
	 * list.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds() {
		// A new mutable empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Throws for any name, since this type has no child roles.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Filled on the first modelGetReferenceNames call and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Same order as modelGetReferences: argument first, then system signal.
			List<String> modelReferenceNames = Arrays.asList("argument", "systemSignal");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Null references are left out, so the list holds zero, one or two entries.
		if (getArgument() != null) {
			results.add((IClassEntity)getArgument());
		}
		if (getSystemSignal() != null) {
			results.add((IClassEntity)getSystemSignal());
		}
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw instead of returning an empty list.
		switch (name) {
			case "argument":
				if (getArgument() != null) {
					results.add((IClassEntity)getArgument());
				}
				break;
			case "systemSignal":
				if (getSystemSignal() != null) {
					results.add((IClassEntity)getSystemSignal());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Neither reference is splittable; names other than the two throw.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "argument":
				return false;
			case "systemSignal":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references report true; other names throw.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "argument":
				return true;
			case "systemSignal":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "argument":
				return false;
			case "systemSignal":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "argument":
				// The type is checked before the setter, so a wrong type throws before any
				// database write.
				if (!(ref instanceof IArgumentDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentDataPrototype.class.getSimpleName());
				}
				// Adding replaces the current target, since the reference holds one value.
				setArgument((IArgumentDataPrototype)ref);
				break;
			case "systemSignal":
				if (!(ref instanceof ISystemSignal)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
				}
				setSystemSignal((ISystemSignal)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "argument":
				if (!(ref instanceof IArgumentDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentDataPrototype.class.getSimpleName());
				}
				// ref is only type-checked; the current target is cleared whether or not it equals
				// ref.
				setArgument(null);
				break;
			case "systemSignal":
				if (!(ref instanceof ISystemSignal)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
				}
				setSystemSignal(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both references hold at most one target.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "argument":
				return true;
			case "systemSignal":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "argument":
				return IArgumentDataPrototype.class;
			case "systemSignal":
				return ISystemSignal.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * No own attributes: the list is empty and every attribute query below throws or returns
	 * empty.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	/**
	 * Throws for every name.
	 */
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	@SuppressWarnings("unused")
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Only an AbstractVerifier can check this type; a null or other verifier adds a status entry
     * instead, nothing is reported when status is null, and the recursive flag is not read.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyClientServerPrimitiveTypeMapping(this, status);
    	}
		else {
    		if (verifier == null) {
		    	if (status != null) {
		    		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientServerPrimitiveTypeMapping.class.getName()));
		    	}
    		}
    		else {
		    	if (status != null) {
		    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ClientServerPrimitiveTypeMapping.class.getName()));
		    	}
    		}
    	}
    }

	/**
	 * Definitions are looked up by the factory's model type and this entity's type name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerPrimitiveTypeMapping");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single definition by attribute name, under the same model type and type name as above.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerPrimitiveTypeMapping", attributeName);
	}
}
