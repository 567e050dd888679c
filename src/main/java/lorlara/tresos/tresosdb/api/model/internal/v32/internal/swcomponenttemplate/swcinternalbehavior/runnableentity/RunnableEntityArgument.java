/*
 * Maps one runnable-entity argument, which holds a single string attribute "symbol" and a single
 * parent link to a runnable entity, onto rows of the SWC_RunnableEntityArgument table. The static
 * dbClassLoad methods run a select and return the instance already in the PersistentEntityCache
 * for each row, or build a new one that reads its symbol through dbLoad. Setters write through at
 * once via dbSave, which inserts or updates the row inside the caller's transaction or its own,
 * while m_dbLoop holds saves off during loading. The parent link is read lazily by
 * dbLoadRunnableEntity, one join for all arguments, guarded by a per-type loaded flag in the
 * cache. Clearing the parent deletes the row, and prepared statements are built once and kept in
 * the accessor under fixed names.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.runnableentity;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;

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
 * Offers no children and no association references through the generic model interface; its only
 * attribute is "symbol" and its only parent slot is the runnable entity.
 */
public class RunnableEntityArgument extends AbstractARObject implements IPersistentEntity, IRunnableEntityArgument, IConstants, IModelElementNames {

	/**
	 * Creates an entity with no database; newInstance uses it, and the entity is written only once
	 * dbSave is given a TresosDB.
	 */
	public RunnableEntityArgument() {
	}
	
	/**
	 * getClassType reports the public interface, while dbGetType reports the implementation class,
	 * which is the key for cache lookups and the loaded flag in dbLoadRunnableEntity.
	 */
	public Class<? extends IEntity> getClassType() {
		return IRunnableEntityArgument.class;
	} 
	public Class<?> dbGetType() {
		return RunnableEntityArgument.class;
	}
	
	/**
	 * Reads the symbol at once with its own single-row query; dbLoad throws TresosDBException when
	 * id is negative or tresosDB is null.
	 */
	@Deprecated
	public RunnableEntityArgument(TresosDB tresosDB_, long id) {
		m_tresosDB = tresosDB_;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the symbol from the current row of result, with attributes giving the column
	 * positions; the result set is neither advanced nor closed here.
	 */
	@Deprecated
	public RunnableEntityArgument(TresosDB tresosDB_, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB_;
		m_dbId = id;
		dbLoad(result,  attributes);	
	}
		
	/**
	 * Returns early when the database is unchanged; nonRecursiveSetRunnableEntity calls this on
	 * every parent change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the select statement is built on the first call and then
	 * fetched by name from the accessor.
	 */
	public static LinkedHashSet<IRunnableEntityArgument> dbClassLoadRunnableEntityArgument(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RunnableEntityArgument_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RunnableEntityArgument_selectIds", accessor.createSelectIds("SWC_RunnableEntityArgument", "ID", null, null));
		}
		return RunnableEntityArgument.dbClassLoadRunnableEntityArgument(tresosDB, selectIds, null, recurse);	
	}
	
	/**
	 * Builds the by-id statement on every call instead of first asking getPreparedStatement.
	 * Returns the first loaded entity, or null when no row matched or binding the id failed, in
	 * which case FAILED_SELECT is queued.
	 */
	public static IRunnableEntityArgument dbClassLoadRunnableEntityArgument(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RunnableEntityArgument_selectClassById", accessor.createSelectRowById("SWC_RunnableEntityArgument", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRunnableEntityArgument> loadedClasses = RunnableEntityArgument.dbClassLoadRunnableEntityArgument(tresosDB, selectClassById, null,recurse);
		return (loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next());
	}
	
	
	public static LinkedHashSet<IRunnableEntityArgument> dbClassLoadRunnableEntityArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return RunnableEntityArgument.dbClassLoadRunnableEntityArgument(tresosDB, statement, attributes, recurse,null);
	}
	
	/**
	 * Core loader: runs the statement under the accessor lock and turns each row into a cached or
	 * new entity, keeping the first-seen order. SQL and query failures are queued as FAILED_SELECT
	 * rather than thrown, so the caller gets whatever was collected, possibly an empty set.
	 */
	public static LinkedHashSet<IRunnableEntityArgument> dbClassLoadRunnableEntityArgument(TresosDB tresosDB_, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRunnableEntityArgument>> referingIds) {
		LinkedHashSet<IRunnableEntityArgument> classes = new LinkedHashSet<IRunnableEntityArgument>();
		ResultSet result = null;
		try {
			DatabaseAccessor accessor = tresosDB_.getDatabaseAccessor();
			synchronized (accessor) {
				// execute query and get result
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// the query could not be executed
				if (result == null) return classes; 
				
				// add all objects to the set and store referencing ids if referingIds parameter is set
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1 );
				while (result.next()) {
					IRunnableEntityArgument o = RunnableEntityArgument.dbClassLoadCreateClassRunnableEntityArgument(tresosDB_, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						// The last column of each row holds the referring id, which is paired with
						// the entity built from that row.
						referingIds.add(new Pair<Long,IRunnableEntityArgument>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// load referenced objects outside of the synchronized block
			if (recurse) {
				// dbLoadReferenced resolves each parent link, but dbLoadRunnableEntity is guarded
				// by a per-type loaded flag, so only the first entity in the loop queries unless
				// the flag is already set.
				for (IRunnableEntityArgument o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Column 1 is the ID. A cache hit returns the existing instance without refreshing its symbol.
	 * On a miss with null attributes, the constructor runs one extra query for that row. Otherwise
	 * it reads from the current row. A SQLException yields null, which the caller skips.
	 */
	private static IRunnableEntityArgument dbClassLoadCreateClassRunnableEntityArgument(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRunnableEntityArgument o = (IRunnableEntityArgument)accessor.getPersistentEntityCache().getEntity(RunnableEntityArgument.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new RunnableEntityArgument(tresosDB, id);
				} else {
					o = new RunnableEntityArgument(tresosDB, id, result, attributes);
				}
				// Registering the new instance means later loads of the same id return this
				// object, not a copy.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own query by m_dbId.
		return dbLoad(null,null);
	}
	
	/**
	 * A result supplied by the caller must already sit on the row to read. When result or
	 * attributes is null, the method queries by m_dbId itself. Returns false when no row exists or
	 * a query fails; the fields are then left unchanged.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if (m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// query if called from dbLoad() to load all standard (single valued ouput) attributes
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RunnableEntityArgument_selectClassSingleAttributes");

				// Only the symbol is selected here; the attrs array both builds the SQL and,
				// through attributes, fixes the column positions read below.
				String[] attrs = { "symbol" };
				try
				{
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RunnableEntityArgument_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RunnableEntityArgument", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || result.next() == false) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			// initialize object with result of query
			try {
				// While m_dbLoop is true, setSymbol's dbSave returns at once, so writing the
				// freshly read value does not trigger an UPDATE back to the same row.
				m_dbLoop = true;
				// SYMBOL [STRING:0]
				{
					// The +2 skips the ID in column 1 and turns the 0-based list index into a
					// 1-based column; with attrs {"symbol"}, index 0 reads column 2.
					int idx = attributes.indexOf("symbol")+2;
					// Decides from the column's SQL type in the result metadata; when that type is
					// NULL, symbol is cleared through setSymbolInvalid.
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { 
						setSymbol(result.getString(idx));
					} else {
						setSymbolInvalid();
					}
				}
				
				// Only a result set this method opened is closed; a caller's result set stays open
				// for the caller's row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// reset cached custom attributes
			m_customAttributes = null;
			return true;
		}
	}
	
	public void dbLoadReferenced() throws TresosDBException {
		// Only the parent link is resolved, and without forcing a reload.
		dbLoadRunnableEntity(false);
	}
	
	// dbSave
	public void dbSave() throws TresosDBException {
		// A detached or never-saved entity is not written, so setters on it change only the field
		// in memory.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null,DB_SAVE_BOTH);		
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written: DB_SAVE_ASSOCIATIONS alone touches only links on an already
	 * saved entity, while other values containing a DB_SAVE_BOTH bit write the row. Errors during
	 * the write are queued, not thrown, and any transaction opened here is rolled back.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return; // set while loading from the database
		// Example: an entity saved in database A with id 5 throws when dbSave(B) is called.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		// When a database is passed in and the entity already has an ID, only a references-only
		// save (refs == DB_SAVE_ASSOCIATIONS) continues; any other refs value is a no-op.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// With no database argument, the one the entity already has is used; otherwise the entity
		// adopts the given one.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent();

		// An entity without a parent passes this check; one whose parent lives in a different
		// database cannot be written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined, not nested; this method begins and commits only a
		// transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
	
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RunnableEntityArgument_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert binds only the symbol; the ID comes from the database and
							// is read back by queryId.
							insertSingleAttributes = accessor.createPreparedStatement("RunnableEntityArgument_insertSingleAttributes", accessor.createInsertRow("SWC_RunnableEntityArgument",null, new String[] { "symbol" }));
						}
						// SYMBOL [STRING:0]	
						if (isSymbolValid()) {
							insertSingleAttributes.setString(1, getSymbol());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}

						// Anything other than exactly one inserted row is queued as an error; the
						// early return skips the commit, and the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// m_dbId must be set before the cache entry is added, since the cache
						// stores the entity by its id.
						m_dbId = accessor.queryId();
					}catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// store custom attributes
					dbSaveCustomAttributes();
					// From here on, loaders that hit this id return this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update stored attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RunnableEntityArgument_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("RunnableEntityArgument_updateSingleAttributes", accessor.createUpdateRow("SWC_RunnableEntityArgument", "ID", null, new String[] { "symbol" }));
						}
						// SYMBOL [STRING:0]
						if (isSymbolValid()) {
							updateSingleAttributes.setString(1, getSymbol());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}

						// Parameter 1 is the symbol and parameter 2 the ID in the WHERE clause of
						// the generated update.
						updateSingleAttributes.setLong(2, m_dbId);
						// An update touching no row, for example a row removed elsewhere, is
						// reported as a failed update of that id.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RunnableEntityArgument"));
							return;
						}
					}catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback runs only for a transaction this method opened that is still open,
			// which happens after any early return or exception before the commit.
			if ((hasTransaction == false) && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
	}

	// dbDelete
	public void dbDelete() throws TresosDBException {
		// Clearing the parent re-enters dbDelete through dbUnsetRunnableEntity. Because
		// m_runnableEntity is already null then, the nested unset returns at once and the nested
		// call removes the row.
		if (dbIsPersistent() == false) return;
		// detach from the containing runnable entity
		unsetAllRunnableEntity();
		// Detaching from a parent already deletes this entity, so nothing is left to do then.
		if (dbIsPersistent() == false) return;
		
		// Custom attributes are removed before the transaction below begins, so they are not part
		// of it.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			try		
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RunnableEntityArgument_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("RunnableEntityArgument_removeSingleAttributes", accessor.deleteRowById("SWC_RunnableEntityArgument", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked here.
				accessor.executeUpdate(removeSingleAttributes);				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((hasTransaction == false) && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the database work the entity leaves the cache, and with m_tresosDB null and m_dbId
		// at -1 a later dbSave() returns without writing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	

	public ITresosDBFactory dbGetFactory() {
		// The factory's model type keys the custom attribute definition lookups at the end of the
		// class.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent link. Read it only after dbLoadRunnableEntity, which can overwrite it from the
	 * database for this and every other cached argument.
	 */
	private IRunnableEntity m_runnableEntity = null;

	/** SYMBOL **/
	protected String m_symbol;
	
	/**
	 * Each set is written through at once while holding this object's monitor. It is not written
	 * when the entity is detached or while m_dbLoop is set.
	 */
	synchronized public void setSymbol(String symbol) throws TresosDBException { 
		m_symbol = symbol;

		dbSave();
	}
	
	synchronized public String getSymbol() { 
		return m_symbol;
	}
	
	synchronized public boolean isSymbolValid() { 
		// A null symbol counts as unset and is stored as SQL NULL.
		return m_symbol != null; 
	}
	
	synchronized public boolean isSymbolOptional() { 
		return false; 
	}
	
	/**
	 * Clears the value and writes SQL NULL through dbSave under the same conditions as setSymbol.
	 */
	synchronized public void setSymbolInvalid() throws TresosDBException {	
		m_symbol = null; 

		dbSave();
	}
	
	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}
	/**
	 * Casts to the concrete class, so a parent implemented by another IRunnableEntity class raises
	 * ClassCastException.
	 */
	protected RunnableEntity getRunnableEntity_() {
		dbLoadRunnableEntity(false);
		return (RunnableEntity)m_runnableEntity;
	}
    /**
     * Loads the current parent first so the same-parent check compares against the stored link. A
     * repeat set is a no-op, and any other value is validated before being applied.
     */
    public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) return;

		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
		
    }
	/**
	 * Example for moving from parent A to parent B: A drops this argument without calling back, B
	 * adds it, and the entity takes B's database. Setting null instead clears the link, deletes
	 * the row and drops the database.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) return;
		{
			IRunnableEntity old = m_runnableEntity;
			// Parents implemented by other classes are not told about the removal.
			if (old instanceof RunnableEntity) {
				((RunnableEntity)old).nonRecursiveRemoveArgument(this);
			}
			if (runnableEntity == null) {
				// The link must be null before dbUnsetRunnableEntity, because the nested dbDelete
				// calls setRunnableEntity(null) and must stop at the same-parent check.
				m_runnableEntity = null;
				dbUnsetRunnableEntity(old);
				dbSetTresosDB(null);
			}
		}
	
		m_runnableEntity = runnableEntity;
		if (m_runnableEntity != null) {
			if (m_runnableEntity instanceof RunnableEntity) {
				((RunnableEntity)m_runnableEntity).nonRecursiveAddArgument(this);
			}
			// The argument adopts whatever database the new parent has, which may be null for an
			// unsaved parent.
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}
	
	}
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		// Clearing the parent skips all checks.
		if (runnableEntity == null) return; // null is always allowed
		// An entity stored in a database without a parent cannot be given one.
		if (dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Both sides must share one database when both have one; an unsaved side is accepted.
		if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllRunnableEntity() throws TresosDBException {
		// For a persistent entity this also deletes its row, through the null-parent path.
		setRunnableEntity(null);
	}
	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}
	public boolean isRunnableEntityValid() throws TresosDBException {
		// Reading the parent may first run the shared parent load.
		return getRunnableEntity() != null;
	}
	public boolean isRunnableEntityOptional() {
		return false;
	}
	
	/* Persistency Interface */
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
	}
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		// Losing the parent deletes the argument from the database.
		dbDelete();
	}
	/**
	 * dbLoadAttributes for IRunnableEntity Parent
	 */
	private final static List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] { "shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol" });
	/**
	 * Resolves the parent of every argument with one join and records this type as loaded under
	 * key 0, so later calls return at once unless recurse is true. On error the flag stays unset
	 * and the next call queries again.
	 */
	protected void dbLoadRunnableEntity(boolean recurse) {
		if (dbIsPersistent() == false) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			//  load values only if not already loaded
			if (recurse == false && cache.isLoaded(this.dbGetType(), 0)) {
				return;
			}
			
			
			//  load parent object(s)
			PreparedStatement query = accessor.getPreparedStatement("RunnableEntityArgument_dbLoadRunnableEntity");
			try
			{	
				if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntityArgument_dbLoadRunnableEntity", accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_RunnableEntityArgument", "ID", "RunnableEntityArgument_RunnableEntity_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
				}
		
			
				List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
				
				// The parent loader fills referencedIds with pairs of an argument id, taken from
				// the last joined column, and the runnable entity built from that row.
				RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse,referencedIds);
				
				// This entity starts with no parent, so without a matching join row it ends up
				// with none.
				m_runnableEntity = null;
				boolean isDbClassLoadRunnableEntityArgument = false;
				for (Pair<Long,IRunnableEntity> referencedId:referencedIds) {
					long id = referencedId.getFirst();
					IRunnableEntityArgument other = (IRunnableEntityArgument)cache.getEntity(dbGetType(), id);
					// The first id missing from the cache triggers one non-recursive load of every
					// argument. Later misses are not retried. With three pairs and the first
					// missing, only one full-table load runs.
					if (other == null && isDbClassLoadRunnableEntityArgument == false) {
						RunnableEntityArgument.dbClassLoadRunnableEntityArgument(m_tresosDB, false);
						isDbClassLoadRunnableEntityArgument = true;
						other = (IRunnableEntityArgument)cache.getEntity(dbGetType(), id);
					}
					// The field is set directly, so no save, check or parent callback runs.
					if (other instanceof RunnableEntityArgument) {
						((RunnableEntityArgument)other).m_runnableEntity = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
		// The link is written only for an entity that already has a row and a non-null parent.
		if (dbIsPersistent() == false) return;
		if (m_runnableEntity != null) {
			dbSetRunnableEntity(m_runnableEntity, ref);
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four accepted parent types, but modelGetParent returns only the runnable entity.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class);
	}
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// getRunnableEntity may run the shared parent load before returning.
		parent = (IClassEntity)getRunnableEntity();
		if (parent != null) return parent;
		
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// The new instance has no database and no row until it is saved.
		return new RunnableEntityArgument();
	}
	public String modelGetName(IClassEntity entity) {
		// No name is derived for this entity, whatever entity is passed.
		return null;
	}
	public boolean modelAcceptsChilds() {
		// Arguments hold no children, so the child queries below return empty lists and the
		// name-based child operations throw.
		return false;
	}
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results; 
	}
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	public void modelAddChild(String name,IClassEntity child) {
		// The switch has only a default branch, so every name is rejected; a null name throws
		// NullPointerException from the String switch.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public void modelRemoveChild(String name,IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public List<String> modelGetReferenceNames() {
		// No association references exist, so every name-based reference operation below throws.
		return Collections.emptyList();		
	}
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	public void modelAddReference(String name,IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	public void modelRemoveReference(String name,IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		
	}
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	/**
	 * Built on the first call to modelGetAttributeNames and then shared, unmodifiable, by all
	 * instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "symbol" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Returns an empty list when symbol is unset and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "symbol":
			if ( isSymbolValid() ) { 
				results.add(getSymbol());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	
	}
	
	public List<Object> modelGetAttributes() {
		// Holds at most the symbol, in the order of modelGetAttributeNames.
		List<Object> results = new LinkedList<Object>();
		if ( isSymbolValid() ) { 
				results.add(getSymbol());
		}
		return results;
	}
	
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "symbol":
			// A value that is not a String raises ClassCastException; a valid one is written
			// through at once via dbSave.
			setSymbol((String)value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "symbol":
			// The value argument is ignored; the symbol is cleared whatever was passed.
			setSymbolInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "symbol":
			// "symbol" is single-valued, so adding a value replaces the old one instead of
			// appending.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "symbol":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	/**
	 * The verifier and the recursive flag are ignored; the only effect is a not-supported status,
	 * added when status is non-null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// verification is not supported for this entity type
		if ( status != null ) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument"));
		}
	}
	
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are found by the factory's model type together with the fixed entity name
		// "RunnableEntityArgument".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntityArgument" );
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntityArgument", attributeName );
	}
	
	
} // class RunnableEntityArgument
