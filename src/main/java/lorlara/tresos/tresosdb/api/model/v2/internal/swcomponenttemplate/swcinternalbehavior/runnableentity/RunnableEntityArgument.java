/*
 * Maps one runnable-entity argument, whose only attribute is an optional symbol string, to a row
 * of table SWC2_RunnableEntityArgument, and keeps its single link to an owning runnable entity.
 * Static loaders run prepared queries, reuse instances from the accessor's PersistentEntityCache
 * and build the missing ones. Instance methods load, insert, update or delete the row inside a
 * transaction they open only when none is active. Setters write through: changing the symbol saves
 * at once, and detaching from the runnable entity deletes the row. The parent link is read lazily
 * by one join query that fills the link of each argument it names and then marks the type as
 * loaded, while the model* methods expose the symbol as the only attribute and no children or
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.runnableentity;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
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

/** Persistent representation of an argument of a RunnableEntity.
 */
public class RunnableEntityArgument extends AbstractARObject implements IRunnableEntityArgument, IPersistentEntity, IConstants, IModelElementNames {
	/**
	 * Holds the symbol; null means the optional attribute is unset, which isSymbolValid reports
	 * and which saving writes as SQL NULL.
	 */
	protected String m_symbol;
	
	
	/**
	 * Creates a transient argument with no database and no id, so its setters only change memory
	 * until it is saved.
	 */
	public RunnableEntityArgument() {
		super();
	}
	
	@Override
	public Class< ? extends IEntity > getClassType() {
		return IRunnableEntityArgument.class;
	}
	
	/**
	 * The implementation class is the key used for this type in the entity cache and its loaded
	 * flags.
	 */
	@Override
	public Class< ? > dbGetType() {
		return RunnableEntityArgument.class;
	}
	
	/**
	 * Constructor loading the element by its own query.
	 * @param tresosDB The {@link lorlara.tresos.tresosdb.api.model.TresosDB} to add the element to.
	 * @param id The id of the element inside the {@link lorlara.tresos.tresosdb.api.model.TresosDB}
	 * @deprecated
	 */
	@Deprecated
	public RunnableEntityArgument(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null; a missing row makes dbLoad return false and leaves the symbol unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor loading the element from an existing result.
	 * @param tresosDB The {@link lorlara.tresos.tresosdb.api.model.TresosDB} to add the element to.
	 * @param id The id of the element inside the {@link lorlara.tresos.tresosdb.api.model.TresosDB}
	 * @param result The result of the initial database load as a {@link ResultSet}
	 * @param attributes the list of requested attributes
	 * @deprecated
	 */
	@Deprecated
	public RunnableEntityArgument(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the symbol from the current row of result instead of querying; the caller must
		// already have moved result onto the row for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/***
	 * Set the TresosDB this object belongs to. The method should not
	 * be called directly by the user.
	 * @param tresosDB The TresosDB this object belongs to.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// For the same database it returns at once, so the superclass setter does not run again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every argument row: the id query is cached in the accessor under its name and built
	 * only on first use, then the shared loader turns each id into a cached or new instance.
	 */
	public static LinkedHashSet<IRunnableEntityArgument> dbClassLoadRunnableEntityArgument(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RunnableEntityArgument_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RunnableEntityArgument_selectIds",
				accessor.createSelectIds("SWC2_RunnableEntityArgument", "ID", null, null));
		}
		return dbClassLoadRunnableEntityArgument(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one argument by id; returns null when the parameter cannot be bound or no row matches.
	 */
	public static IRunnableEntityArgument dbClassLoadRunnableEntityArgument(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RunnableEntityArgument_selectClassById", accessor.createSelectRowById("SWC2_RunnableEntityArgument", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IRunnableEntityArgument> loadedClasses = dbClassLoadRunnableEntityArgument(tresosDB, selectClassById, null, recurse);
		// The set keeps query order, so next() yields the row for this id.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IRunnableEntityArgument> dbClassLoadRunnableEntityArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadRunnableEntityArgument(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and returns the instances in row order, without duplicates thanks to the
	 * LinkedHashSet. Errors are queued on the database and the set built so far is returned
	 * instead of an exception. When referingIds is given, the last column of each row is read as a
	 * long and paired with the instance, which dbLoadRunnableEntity relies on for its join.
	 */
	public static LinkedHashSet<IRunnableEntityArgument> dbClassLoadRunnableEntityArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List< Pair< Long, IRunnableEntityArgument > > referingIds) {
		LinkedHashSet<IRunnableEntityArgument> classes = new LinkedHashSet<IRunnableEntityArgument>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other threads off the shared accessor while the
			// result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// Example: a join row with 8 columns gives columns = 8, so result.getLong(8) is
				// the referring id.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IRunnableEntityArgument o = dbClassLoadCreateClassRunnableEntityArgument(tresosDB, result, attributes);
					// Null comes back when reading the id failed; such a row is skipped.
					if (o == null) continue;

					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IRunnableEntityArgument>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			
			// References are loaded only after the lock is released and the result set closed, so
			// nested queries do not run during iteration.
			if (recurse) {
				for (IRunnableEntityArgument o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 must hold the id. An instance already in the cache is returned unchanged, so each
	 * id maps to one object per accessor; otherwise a new instance loads itself (own query when
	 * attributes is null, the current row otherwise) and is cached.
	 */
	private static IRunnableEntityArgument dbClassLoadCreateClassRunnableEntityArgument(TresosDB tresosDB, ResultSet result, List< String > attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRunnableEntityArgument o = (IRunnableEntityArgument) accessor.getPersistentEntityCache().getEntity(RunnableEntityArgument.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new RunnableEntityArgument(tresosDB, id);
				} else {
					o = new RunnableEntityArgument(tresosDB, id, result, attributes);
				}
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the symbol from result, or, when result or attributes is null, from a cached
	 * single-row query on this id. Returns false when no row exists or SQL fails, and true after
	 * loading.
	 */
	public boolean dbLoad(ResultSet result, List< String > attributes) throws TresosDBException {
		// Check if this entity is persistent
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both are needed to read from a given row; if either is missing, the own query
			// replaces both.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("RunnableEntityArgument_selectClassSingleAttributes");
				String[] attrs = new String[] {"symbol"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RunnableEntityArgument_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_RunnableEntityArgument", "ID", null, attrs));
					}
					
					// The own query selects the id and then symbol, so this list lines up with its
					// columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// Check first if there is really an entity with the given id
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				// setSymbol and setSymbolInvalid call dbSave; with this flag set dbSave returns at
				// once, so loading does not write the value back. The finally block clears it even
				// on error.
				m_dbLoop = true;
				// Optional attributes; column 1 holds the id
				int idx = attributes.indexOf("symbol") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbol(result.getString(idx));
				} else {
					setSymbolInvalid();
				}
				
				// A caller's result set stays open because the caller is still iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Clear custom attributes
			m_customAttributes = null;
			
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The runnable-entity link is the only reference; passing false lets the cache's loaded
		// flag skip repeated joins.
		dbLoadRunnableEntity(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Objects with no database or no id are not written, so setters on them stay in memory.
		if (m_tresosDB == null || m_dbId < 0L) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this argument to tresosDB, or to its current database when tresosDB is null; refs
	 * selects the row (insert without an id, update with one), the association, or both. A
	 * transaction is opened only when none is active; an early return leaves it open and the
	 * finally block rolls it back, so only a complete run is committed.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Check if we are already in a recursive dbSave() call
		if (m_dbLoop) {
			return;
		}
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there would be nothing to
		// save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// Saving an already persistent object to a given database is a no-op, unless only
		// references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			// Object already saved
			return;
		}
		
		// A null target means the current database; a new target is adopted before the parent
		// check below.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			// We are saving to a new database, so set it
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent must already be in the same database; this is checked before any SQL runs.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The entity must already be saved to the database
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				// With refs == DB_SAVE_ASSOCIATIONS the row itself is not written, only the reference.
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0L) {
				// Insert path; the statement is cached under its name, so its SQL is built once
				// per accessor.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RunnableEntityArgument_insertSingleAttributes");
				
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("RunnableEntityArgument_insertSingleAttributes", accessor.createInsertRow("SWC2_RunnableEntityArgument", null, new String[] {"symbol"}));
					}
					
					// An unset symbol is stored as SQL NULL of type VARCHAR.
					if (isSymbolValid()) {
						insertSingleAttributes.setString(1, getSymbol());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					
					// Execute insert
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						// Database is not consistent anymore
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so the finally block rolls back a
						// transaction opened by this call.
						return;
					}
					// Update dbId representing the inserted row.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					// Database is not consistent anymore
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only after queryId has set m_dbId, since they need
				// the new row id.
				dbSaveCustomAttributes();
				
				// Caching after the insert lets later loads for this id return this same object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// With DB_SAVE_BOTH the link to the runnable entity is written after the row
				// exists.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Save all referenced entities
					dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for a persistent argument: only the symbol column is rewritten,
				// matched by the id bound as the second parameter.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RunnableEntityArgument_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("RunnableEntityArgument_updateSingleAttributes", accessor.createUpdateRow("SWC2_RunnableEntityArgument", "ID", null, new String[] {"symbol"}));
					}
					
					if (isSymbolValid()) {
						updateSingleAttributes.setString(1, getSymbol());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					
					updateSingleAttributes.setLong(2, m_dbId);

					// Execute update
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						// Database is not consistent anymore
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RunnableEntityArgument"));
						return;
					}
				} catch (TresosDBException e) {
					// Database is not consistent anymore
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// Only a transaction opened here is committed; an outer one is left for its owner to
			// finish.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// Database is not consistent anymore
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// After a commit no transaction is open, so this rollback runs only when an error or
			// early return skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient argument does nothing.
		if (!dbIsPersistent()) {
			return;
		}
			
		// Detaching goes through nonRecursiveSetRunnableEntity, which calls dbDelete again when a
		// parent was set; that inner call removes the row and resets the id, hence the second
		// check below.
		unsetAllRunnableEntity();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete custom attributes
		dbDeleteCustomAttributes();
		
		// Same transaction pattern as dbSave: begin only when none is active, commit here, roll
		// back in finally if the commit was skipped.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RunnableEntityArgument_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("RunnableEntityArgument_removeSingleAttributes", accessor.deleteRowById("SWC2_RunnableEntityArgument", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The returned row count is ignored; a missing row still ends with the entity
				// removed from the cache and detached below.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// Database is not consistent anymore
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// Errors from the delete statement are queued above, and the commit still runs.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// Database is not consistent anymore
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// The cache entry and fields are cleared even when SQL failed, leaving this object
		// transient with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	//--------------- Attributes ---------------

	// Symbol
	@Override
	public synchronized void setSymbol(String symbol) throws TresosDBException {
		// The value is stored first; dbSave then writes it only when the object has a database and
		// an id.
		m_symbol = symbol;
		dbSave();
	}

	@Override
	public synchronized String getSymbol() {
		return m_symbol;
	}

	@Override
	public synchronized String getValidSymbol() throws TresosDBException {
		// A null symbol throws the invalid-query exception instead of returning null.
		if (!isSymbolValid()) {
			throw newInvalidQueryException("Symbol");
		}
		return getSymbol();
	}
	
	@Override
	public synchronized boolean isSymbolValid() {
		return m_symbol != null;
	}

	@Override
	public synchronized boolean isSymbolOptional() {
		return true;
	}

	@Override
	public synchronized void setSymbolInvalid() throws TresosDBException {
		// Null marks the symbol unset; a persistent argument writes SQL NULL at once.
		m_symbol = null;
		dbSave();
	}
	
	//--------------- Associations ---------------

	// RunnableEntity
	private IRunnableEntity m_runnableEntity = null;

	/**
	 * Delegates to the public setter, so the same checks and two-way linking apply.
	 */
	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}
	
	/**
	 * Loads the link first; the cast throws ClassCastException if the parent is another
	 * IRunnableEntity implementation.
	 */
	protected RunnableEntity getRunnableEntity_() {
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;
	}

	@Override
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		// The link is loaded before comparing, so a parent not yet read is not mistaken for null.
		dbLoadRunnableEntity(false);
		
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		
		// Validation happens only here; nonRecursiveSetRunnableEntity does no checks of its own.
		checkSetRunnableEntity(runnableEntity);
		
		this.nonRecursiveSetRunnableEntity(runnableEntity);
	}
	
	/** Sets the reference of the {@link IRunnableEntityArgument} to <code>runnableEntity</code>, removes this argument from
	 * a previously set {@link IRunnableEntity} and adds it to the new one. Setting <code>null</code> deletes this entity
	 * from the database.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity)
			throws TresosDBException {
		dbLoadRunnableEntity(false);
		
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		
		// The old parent is kept so it can drop this argument and be passed to the unset step.
		IRunnableEntity old = m_runnableEntity;		
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveArgument(this);
		}
		
		// The field is cleared before dbUnsetRunnableEntity, so the nested unset inside dbDelete
		// finds no parent and returns instead of recursing.
		if (runnableEntity == null) {
			m_runnableEntity = null;
			dbUnsetRunnableEntity(old);
			dbSetTresosDB(null);
		}		
		
		m_runnableEntity = runnableEntity;		
		// Attaching: the new parent records this argument, then this argument takes the parent's
		// database and the link is written.
		if (m_runnableEntity != null) {			
			if (m_runnableEntity instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntity).nonRecursiveAddArgument(this);
			}
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}		
	}
	
	/**
	 * Null is always allowed. An argument already in a database but without a parent counts as a
	 * root and cannot gain one; argument and parent in two different databases are rejected, while
	 * either being transient passes.
	 */
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		if (runnableEntity == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * setRunnableEntity(null) removes this argument from its parent and, through
	 * dbUnsetRunnableEntity, deletes its row.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException {
		setRunnableEntity(null);
	}
	
	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}

	@Override
	public IRunnableEntity getValidRunnableEntity() throws TresosDBException {
		// Throws when the link is still null after loading.
		if (!isRunnableEntityValid())
			throw newInvalidQueryException("RunnableEntity");
		return getRunnableEntity();
	}

	@Override
	public boolean isRunnableEntityValid() throws TresosDBException {
		// Goes through getRunnableEntity, so it may run the join query.
		return getRunnableEntity() != null;
	}
	
	@Override
	public boolean isRunnableEntityOptional() {
		return true;
	}
	
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}
	
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
	}
	
	/**
	 * Losing the parent deletes this argument's row, custom attributes and cache entry.
	 */
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbDelete();
	}
	
	@SuppressWarnings("unchecked")
	protected void dbLoadRunnableEntity(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache(); 
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			
			// Runnable-entity columns selected by the join; the shared loader reads the referring
			// argument id from the last column.
			List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {"minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently"});
			PreparedStatement query = accessor.getPreparedStatement("RunnableEntityArgument_dbLoadRunnableEntity");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntityArgument_dbLoadRunnableEntity",
								accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC2_RunnableEntityArgument", "ID", "RunnableEntityArgument_RunnableEntity_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
				}
				
				List< Pair< Long, IRunnableEntity > > referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
				// Each pair holds an argument id from the join and the runnable entity on that
				// row.
				RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
				
				// This argument's link is reset so it stays null when no row names it.
				m_runnableEntity = null;
				boolean isDbClassLoadRunnableEntityArgument = false;
				for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IRunnableEntityArgument other = (IRunnableEntityArgument) cache.getEntity(dbGetType(), id);
					// An argument missing from the cache triggers one load of all argument rows,
					// at most once per call, and the lookup is retried.
					if (other == null && !isDbClassLoadRunnableEntityArgument) {
						dbClassLoadRunnableEntityArgument(m_tresosDB, false);
						isDbClassLoadRunnableEntityArgument = true;
						other = (IRunnableEntityArgument) cache.getEntity(dbGetType(), id);
					}
					
					// The link is set directly on every argument found, not only on this one; ids
					// still unknown are skipped.
					if (other instanceof RunnableEntityArgument) {
						((RunnableEntityArgument) other).m_runnableEntity = referencedId.getLast();
					}
				}
				
				// Marking the type loaded lets later non-recursive calls return before querying.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				// Database is not consistent anymore
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Writes the link only for persistent arguments that have a parent.
	 */
	protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		if (m_runnableEntity != null) {
			dbSetRunnableEntity(m_runnableEntity, ref);
		}
	}	
	
	/**
	 * Get the list of parent classes. The classes returned by this method may not all be
	 * allowed parents at runtime.
	 * @return A list of classes, representing the allowed parent classes.
	 */
	public static List< Class< ? extends IEntity > > getParentTypes() {
		// Wider than modelGetParent, which only ever returns the runnable entity.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IRunnableEntity.class, ISwcInternalBehavior.class);  
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The runnable entity is the only parent; null when unset.
		IClassEntity parent;
		parent = (IClassEntity) getRunnableEntity();
		if (parent != null) return parent;
		
		return null;
	}
	
	/**
	 * Used by checkSetRunnableEntity; it loads the link lazily through modelGetParent.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// A fresh transient instance, not a copy of this one.
		return new RunnableEntityArgument();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Arguments have no child roles, matching the empty name and child lists below.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList(); 
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list is returned each call, so callers may modify it.
		List< IClassEntity > results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List< IClassEntity > results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Any name is rejected with CODE_INVALID_TYPE; a null name makes the string switch throw
		// NullPointerException.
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

	/**
	 * Child queries follow the same rule as modelAddChild: every name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList(); 
	}
	
	public List<IClassEntity> modelGetReferences() {
		List< IClassEntity > results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, with no switch, so a null name also gets the TresosDBException.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily on first call and shared by all instances.
	 */
	private static List< String > s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Concurrent first calls may each build a list; both hold the same content.
		if (s_modelAttributeNames == null) {
			List< String > modelAttributeNames;
			modelAttributeNames = Arrays.asList("symbol");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List< Object > modelGetAttribute(String name) {
		// Returns an empty list when the symbol is unset and one element otherwise.
		List< Object > results = new LinkedList<Object>();
		switch (name) {
			case "symbol":
				if (isSymbolValid()) {
					results.add(getSymbol());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public List<Object> modelGetAttributes() {
		List< Object > results = new LinkedList<Object>();
		
		if (isSymbolValid()) {
			results.add(getSymbol());
		}
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "symbol":
				// The cast throws ClassCastException for non-String values; setting saves at once.
				setSymbol((String) value);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "symbol":
				// The value is ignored; any call clears the symbol.
				setSymbolInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "symbol":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "symbol":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyRunnableEntityArgument(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RunnableEntityArgument.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), RunnableEntityArgument.class.getName()));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "RunnableEntityArgument".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntityArgument");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntityArgument", attributeName);
	}
}
