/*
 * Maps one system-constant value entity to a row of the CMN2_SwSystemconstValue table and keeps
 * its numeric value and its two links in step with that row. The static class loaders run a query,
 * take each entity from the shared persistent entity cache or build it, and can fill its links
 * afterwards. The value setters and link setters write through to the database at once, while
 * dbSave inserts or updates the row and dbDelete removes it. Both links are read lazily: the first
 * read on any entity fills that link for every cached entity of this class, guarded by a per-class
 * loaded flag. The model section answers generic name-based queries about attributes, references
 * and children, and every unknown name throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds one numerical value plus a parent value set and one referenced system constant; m_tresosDB
 * and m_dbId come from the base class, and m_dbId >= 0 together with a set TresosDB is what the
 * persistence checks treat as being stored.
 */
public class SwSystemconstValue extends AbstractARObject implements IPersistentEntity, ISwSystemconstValue, IConstants, IModelElementNames {
	
	/**
	 * A null value means the value is invalid; it is written as SQL NULL and read back as null.
	 */
	protected Numerical m_value;
	
	public SwSystemconstValue() {
		super();
	}

	public Class<? extends IEntity> getClassType() {
		return ISwSystemconstValue.class;
	}
	
	public Class<?> dbGetType() {
		return SwSystemconstValue.class;
	}

	/**
	 * Builds the entity for an existing row and reads its value at once with dbLoad's own
	 * single-row query; the caller must add the result to the entity cache.
	 */
	@Deprecated
	public SwSystemconstValue(TresosDB tresosDB, long id) {
		this();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Same as the id constructor, but reads the value from the cursor row the caller already
	 * positioned, so no second query runs.
	 */
	@Deprecated
	public SwSystemconstValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skipping an unchanged database keeps the base-class work out of repeated calls, for
		// example when nonRecursiveSetSwSystemconstantValueSet passes the parent's database again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	
	
	/**
	 * Loads every row of the table; the id-select statement is looked up by key and created only
	 * on first use, then handed to the general loader without an attribute list, so each new
	 * entity loads its own value.
	 */
	public static LinkedHashSet<ISwSystemconstValue> dbClassLoadSwSystemconstValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwSystemconstValue_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwSystemconstValue_selectIds", accessor.createSelectIds("CMN2_SwSystemconstValue", "ID", null, null));
		}
		return dbClassLoadSwSystemconstValue(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * This statement is built anew on each call rather than fetched by key; the result is the
	 * first entity the query yields, or null when the row is missing or the id could not be bound.
	 */
	public static ISwSystemconstValue dbClassLoadSwSystemconstValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwSystemconstValue_selectClassById", accessor.createSelectRowById("CMN2_SwSystemconstValue", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwSystemconstValue> loadedClasses = dbClassLoadSwSystemconstValue(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that need no mapping from referring ids to entities.
	 */
	public static LinkedHashSet<ISwSystemconstValue> dbClassLoadSwSystemconstValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwSystemconstValue(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the given statement and turns each row into a cached entity; column 1 must hold the row
	 * id. Errors are queued on tresosDB rather than thrown, and whatever was collected so far is
	 * returned, so an empty set can mean no rows or a failure.
	 */
	public static LinkedHashSet<ISwSystemconstValue> dbClassLoadSwSystemconstValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwSystemconstValue>> referingIds) {
		LinkedHashSet<ISwSystemconstValue> classes = new LinkedHashSet<ISwSystemconstValue>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referring ids are wanted, the last column of each row is taken as the id of
				// the row that points at this entity; with 4 columns, column 4 is read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwSystemconstValue o = dbClassLoadCreateClassSwSystemconstValue(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						// Each pair keeps the referring id next to the entity, so the link loaders
						// can hand each referring entity its own target even when several rows map
						// to the same target.
						referingIds.add(new Pair<Long, ISwSystemconstValue>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Links are loaded only after the cursor is closed and the accessor lock is released,
			// since dbLoadReferenced runs further queries of its own.
			if (recurse) {
				for (ISwSystemconstValue o : classes) {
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
	 * Reuses the cached instance for the row id so that one id maps to one object; only an id that
	 * is not yet cached causes a new entity to be built and registered.
	 */
	private static ISwSystemconstValue dbClassLoadCreateClassSwSystemconstValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException  {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwSystemconstValue o = (ISwSystemconstValue) accessor.getPersistentEntityCache().getEntity(SwSystemconstValue.class, id);
			if (o == null) {
				// Without an attribute list the constructor runs its own query for the value; with
				// one it reads the value from the current row of this cursor.
				if (attributes == null) {
					o = new SwSystemconstValue(tresosDB, id);
				} else {
					o = new SwSystemconstValue(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	

	public  boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads the value from the given row, or runs its own query when either argument is null. It
	 * returns false if the row is missing or a query fails, and it throws if the id or the
	 * database is not set.
	 */
	public  boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// On its own query the attribute list is fixed to the single value column and the
			// cursor is moved to the first row here; a caller's cursor must already sit on the
			// wanted row.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstValue_selectClassSingleAttributes");
				String[] attrs = new String[] { "value" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwSystemconstValue_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwSystemconstValue", "ID", null, attrs) );
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null)
						return false;
					if (result.next() == false)
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}		
			}
			try {
				// Raising m_dbLoop makes the dbSave calls inside setValue and setValueInvalid
				// return at once, so loading never writes the value just read back to the same
				// row; the finally block always clears the flag.
				m_dbLoop = true;
				int idx;
				// Column 1 is the row id and JDBC columns count from 1, so the attribute at list
				// index i sits in column i + 2; with ["value"], value is read from column 2.
				idx = attributes.indexOf("value")+2;
				// A column reported as SQL type NULL makes the value invalid; any other type is
				// parsed from its string form.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setValue(Numerical.valueOf(result.getString(idx)));
				else
					setValueInvalid();

				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes are cleared after every successful load.
			m_customAttributes = null;
			return true;
		}
	}
	
	
	/**
	 * Reads both links without forcing a reload; each loader does nothing once its per-class
	 * loaded flag is set.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwSystemconstantValueSet(false);
		dbLoadSwSystemconst(false);
	}	
	
	
	/**
	 * Saves both the row and the links, but only for an entity that is already stored; a new
	 * entity needs dbSave(TresosDB) so it has a database to be inserted into.
	 */
	public  void dbSave() throws TresosDBException {
		if ( (m_tresosDB != null) && (m_dbId >= 0) )
			dbSave(null, DB_SAVE_BOTH);
	}

	public  void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set: 1 saves the row, 2 saves the references, 3 does both. With refs == DB_SAVE_ASSOCIATIONS the
	 * row must already exist.
	 */
	public  void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		// A stored entity is bound to its database; saving it to a different one is refused
		// instead of creating a copy.
		if ( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		// At least one of the row and link bits must be set; a refs value of 0 is rejected.
		if ( (refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An already stored entity passed its own database again counts as saved, unless only the
		// links are to be written.
		if ( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) )
			return;
		
		// A null argument falls back to the bound database; otherwise the entity is bound to the
		// given one before any write.
		if (tresosDB == null) { 
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// A value whose parent value set lives in another database cannot be stored; a value with
		// no parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, so nested saves join the caller's
		// transaction and only the outermost call commits.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			// Links-only save: the row must already exist, because the link update addresses it by
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwSystemconstantValueSet(DB_SAVE_ASSOCIATIONS);
				dbSaveSwSystemconst(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id means the row does not exist yet, so it is inserted; otherwise the
				// value column of the existing row is updated.
				if (m_dbId< 0) { 
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwSystemconstValue_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SwSystemconstValue_insertSingleAttributes", accessor.createInsertRow("CMN2_SwSystemconstValue", null, new String[] { "value" }));
						}
						// An invalid value is stored as SQL NULL in a VARCHAR column; a valid one
						// is stored as its string form, which dbLoad parses back with
						// Numerical.valueOf.
						if (isValueValid() == false)
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						else
							insertSingleAttributes.setString(1, getValue().toString());

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id must be known before the custom attributes, the cache
						// entry and the link update, since each of them uses m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Links are written after the entity enters the cache, and only when the links
					// bit is set; with refs == 1 the row is inserted without them.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwSystemconstantValueSet(DB_SAVE_ASSOCIATIONS);
						dbSaveSwSystemconst(DB_SAVE_ASSOCIATIONS);
					}
				} else { 
					// The update binds the value to parameter 1 and the row id to parameter 2,
					// matching the column list and then the ID condition of the created statement.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwSystemconstValue_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SwSystemconstValue_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwSystemconstValue", "ID", null, new String[] { "value" }));
						}
						if (isValueValid() == false)
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						else
							updateSingleAttributes.setString(1, getValue().toString());

						// An update count other than 1 means the row was not found or not changed;
						// the error is queued and the early return leaves the rollback to the
						// finally block.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_SwSystemconstValue"));
							return;
						}
					} catch (TresosDBException e) {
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
			// Any own transaction still open here was not committed, because an exception or an
			// early return came first, so its changes are rolled back; a caller's transaction is
			// never touched.
			if ((hasTransaction == false) && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the row and unbinds the entity; it does nothing for an entity that is not stored.
	 */
	public  void dbDelete() throws TresosDBException {
		if (dbIsPersistent() == false)
			return;
		// The constant link is cleared first, while the entity is still stored, so its foreign key
		// is reset in the database; clearing the parent then runs dbDelete again through
		// dbUnsetSwSystemconstantValueSet.
		unsetAllSwSystemconst();
		unsetAllSwSystemconstantValueSet();
		
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false)
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwSystemconstValue_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwSystemconstValue_removeSingleAttributes", accessor.deleteRowById("CMN2_SwSystemconstValue", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
		// After removal from the cache the entity counts as not stored: a null database and id -1
		// make dbIsPersistent false and let a later dbSave(TresosDB) insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	
	
	
	/**
	 * Parent link, filled lazily by dbLoadSwSystemconstantValueSet; the nonRecursive methods keep
	 * it in step with the parent's own list of values.
	 */
	private ISwSystemconstantValueSet m_swSystemconstantValueSet = null;
	private ISwSystemconst m_swSystemconst = null;

	
	/**
	 * The value is written through at once: a stored entity updates its row, while for an entity
	 * that is not stored dbSave returns without writing.
	 */
	public synchronized void setValue(Numerical value) throws TresosDBException {
		m_value = value;
		dbSave();
	}
	
	public synchronized Numerical getValue() {
		return m_value;
	}
	
	/**
	 * Unlike getValue, an invalid value raises an exception here instead of returning null.
	 */
	public synchronized Numerical getValidValue() throws TresosDBException {
		if (!isValueValid())
			throw newInvalidQueryException("Value");
		return getValue();
	}
	
	public synchronized boolean isValueValid() {
		return m_value != null;
	}
	
	public synchronized boolean isValueOptional() {
		return false;
	}

	public synchronized void setValueInvalid() throws TresosDBException {
		m_value = null;
		dbSave();
	}
	
	
	protected void setSwSystemconstantValueSet_(ISwSystemconstantValueSet swSystemconstantValueSet) {
		setSwSystemconstantValueSet(swSystemconstantValueSet);
	}

	protected SwSystemconstantValueSet getSwSystemconstantValueSet_() {
		dbLoadSwSystemconstantValueSet(false);
		return (SwSystemconstantValueSet)m_swSystemconstantValueSet;
	}

	/**
	 * Checks the new parent and then links it both ways; setting the same parent again does
	 * nothing.
	 */
	public void setSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException {
		dbLoadSwSystemconstantValueSet(false);
		if (m_swSystemconstantValueSet == swSystemconstantValueSet)
			return;
		checkSetSwSystemconstantValueSet(swSystemconstantValueSet);
		nonRecursiveSetSwSystemconstantValueSet(swSystemconstantValueSet);
	}

	/**
	 * Takes this value out of the old parent's list and puts it into the new one's, without
	 * calling back into this method. Passing null deletes the entity from the database and unbinds
	 * it; a non-null parent binds the entity to the parent's database.
	 */
	public void nonRecursiveSetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException {
		dbLoadSwSystemconstantValueSet(false);
		if (m_swSystemconstantValueSet == swSystemconstantValueSet)
			return;

		// The old parent is kept so that its list can be updated and it can be passed to the unset
		// step after the field has changed.
		ISwSystemconstantValueSet old = m_swSystemconstantValueSet;
		if (old instanceof SwSystemconstantValueSet)
			((SwSystemconstantValueSet) old).nonRecursiveRemoveSwSystemconstantValue(this);
		
		// The field is set to null before dbDelete runs, so the setSwSystemconstantValueSet(null)
		// call inside dbDelete finds no parent and returns instead of repeating this step.
		if (swSystemconstantValueSet == null) {
			m_swSystemconstantValueSet = null;
			dbUnsetSwSystemconstantValueSet(old);
			dbSetTresosDB(null);
		}
		m_swSystemconstantValueSet = swSystemconstantValueSet;
		// Parents of other implementations are only linked by the field; their lists of values are
		// not changed.
		if (m_swSystemconstantValueSet != null) {
			if (m_swSystemconstantValueSet instanceof SwSystemconstantValueSet)
				((SwSystemconstantValueSet)m_swSystemconstantValueSet).nonRecursiveAddSwSystemconstantValue(this);
			dbSetTresosDB(m_swSystemconstantValueSet.dbGetTresosDB());
			dbSetSwSystemconstantValueSet(m_swSystemconstantValueSet);
		}
	}

	
	/**
	 * Clearing the parent is always allowed; setting one is refused across databases, or for a
	 * stored entity that has no parent yet.
	 */
	private void checkSetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException {
		if (swSystemconstantValueSet == null)
			return;
		if (dbGetTresosDB() != null) {
			// A stored value with no parent is treated as a root entity and cannot be given a
			// parent.
			if (! modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} 
		if ((dbGetTresosDB() != null) && (swSystemconstantValueSet.dbGetTresosDB() != null) && (dbGetTresosDB() != swSystemconstantValueSet.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSwSystemconstantValueSet() throws TresosDBException {
		setSwSystemconstantValueSet(null);
	}

	
	public ISwSystemconstantValueSet getSwSystemconstantValueSet() throws TresosDBException {
		dbLoadSwSystemconstantValueSet(false);
		return m_swSystemconstantValueSet;
	}
	
	public ISwSystemconstantValueSet getValidSwSystemconstantValueSet() throws TresosDBException {
		if (!isSwSystemconstantValueSetValid())
			throw newInvalidQueryException("SwSystemconstantValueSet");
		return getSwSystemconstantValueSet();
	}
	
	public boolean isSwSystemconstantValueSetValid() throws TresosDBException {
		return getSwSystemconstantValueSet() != null;
	}
	
	public boolean isSwSystemconstantValueSetOptional() {
		return true;
	}


	private void dbSetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException {
		dbSetSwSystemconstantValueSet(swSystemconstantValueSet, DB_SAVE_BOTH);
	}
	

	private void dbSetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, int ref) throws TresosDBException {
	}


	// Detaching from the value set removes this entity from the database
	private void dbUnsetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException {
		dbDelete();
	}
	
	
	/**
	 * Loads the parent link of every stored value in one join query, not just of this one;
	 * per-class loaded flag 0 makes later calls return early unless recurse is true.
	 */
	protected void dbLoadSwSystemconstantValueSet(boolean recurse) {
		if (! dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The load runs when recurse is true or when flag 0 is not yet set, and is skipped
			// otherwise.
			if ( ! (recurse ||  (cache.isLoaded(dbGetType(), 0) == false)) )
				return;
				List<String> dbLoadAttributesSwSystemconstantValueSet = Arrays.asList(new String[] {  "category",  "uuid",  "shortName", }); 
				PreparedStatement query = accessor.getPreparedStatement("SwSystemconstValue_dbLoadSwSystemconstantValueSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwSystemconstValue_dbLoadSwSystemconstantValueSet", accessor.createSelectIdsFromJoin("CMN2_SwSystemconstantValueSet", "ID", null, "CMN2_SwSystemconstValue", "ID", "SwSystemconstValue_SwSystemconstantValueSet_ID", dbLoadAttributesSwSystemconstantValueSet.toArray(new String[dbLoadAttributesSwSystemconstantValueSet.size()])));
					}
					List<Pair<Long, ISwSystemconstantValueSet>> referencedIds = new ArrayList<Pair<Long,ISwSystemconstantValueSet>>();
					SwSystemconstantValueSet.dbClassLoadSwSystemconstantValueSet(m_tresosDB, query, dbLoadAttributesSwSystemconstantValueSet, recurse, referencedIds);
					// The field is cleared first, so this entity ends with no parent when no
					// joined row refers to it.
					m_swSystemconstantValueSet = null;
					boolean isDbClassLoadSwSystemconstValue = false;
					for (Pair<Long, ISwSystemconstantValueSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwSystemconstValue other = (ISwSystemconstValue) cache.getEntity(dbGetType(), id);
						// A referring value that is not cached yet triggers one load of the whole
						// table; later misses in the same pass only look in the cache again.
						if ( (other == null) && (isDbClassLoadSwSystemconstValue == false)) {
							dbClassLoadSwSystemconstValue(m_tresosDB, false);
							isDbClassLoadSwSystemconstValue = true;
							other = (ISwSystemconstValue) cache.getEntity(dbGetType(), id);
						}
						
						// Only values of this class can be found in the cache here; each one is
						// given its parent from the pair, by direct field access so no setter
						// writes back.
						if (other instanceof SwSystemconstValue)
							((SwSystemconstValue)other).m_swSystemconstantValueSet = referencedId.getLast(); 
					}
					// The flag is set only after a pass without error, so a failed pass is tried
					// again on the next read.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
	}

	/**
	 * Runs the parent's link step only for a stored entity that has a parent.
	 */
	protected void dbSaveSwSystemconstantValueSet(int ref) throws TresosDBException {
		if (! dbIsPersistent())
			return;
		if (m_swSystemconstantValueSet == null)
			return;
		dbSetSwSystemconstantValueSet(m_swSystemconstantValueSet, ref);
	}

	protected void setSwSystemconst_(ISwSystemconst swSystemconst) {
		setSwSystemconst(swSystemconst);
	}

	/**
	 * Reads and checks the constant link like getSwSystemconst, then returns it as the
	 * implementation type.
	 */
	protected SwSystemconst getSwSystemconst_() {
		dbLoadSwSystemconst(false);
		checkSwSystemconst();
		return (SwSystemconst)m_swSystemconst;
	}

	/**
	 * Clears the old foreign key before the new one is written, so a change of constant costs two
	 * updates; the same constant again does nothing.
	 */
	public void setSwSystemconst(ISwSystemconst swSystemconst) throws TresosDBException {
		dbLoadSwSystemconst(false);
		if (m_swSystemconst == swSystemconst)
			return;
		checkSetSwSystemconst(swSystemconst);
		// The old constant is passed only to identify the call; the unset step clears this row's
		// column whatever it held.
		if (m_swSystemconst != null)
			dbUnsetSwSystemconst(m_swSystemconst);
		m_swSystemconst = swSystemconst;
		if (m_swSystemconst != null)
			dbSetSwSystemconst(m_swSystemconst);
	}

	
	/**
	 * Only a constant from another database is refused; either side may still be unbound, and null
	 * is always allowed.
	 */
	private void checkSetSwSystemconst(ISwSystemconst swSystemconst) throws TresosDBException {
		if (swSystemconst == null)
			return;
		if ((dbGetTresosDB() != null) && (swSystemconst.dbGetTresosDB() != null) && (dbGetTresosDB() != swSystemconst.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSwSystemconst() throws TresosDBException {
		setSwSystemconst(null);
	}

	
	public ISwSystemconst getSwSystemconst() throws TresosDBException {
		dbLoadSwSystemconst(false);
		checkSwSystemconst();
		return m_swSystemconst;
	}
	
	public ISwSystemconst getValidSwSystemconst() throws TresosDBException {
		if (!isSwSystemconstValid())
			throw newInvalidQueryException("SwSystemconst");
		return getSwSystemconst();
	}
	
	public boolean isSwSystemconstValid() throws TresosDBException {
		dbLoadSwSystemconst(false);
		checkSwSystemconst();
		return m_swSystemconst != null;
	}
	
	public boolean isSwSystemconstOptional() {
		return false;
	}


	/**
	 * A stored value whose constant is no longer stored drops the link, which also sets the
	 * foreign key column to NULL; every getter runs this check after loading.
	 */
	private void checkSwSystemconst() throws TresosDBException {
		if (dbIsPersistent() && (m_swSystemconst != null) && (m_swSystemconst.dbIsPersistent() == false))
			setSwSystemconst(null);
	}

	private void dbSetSwSystemconst(ISwSystemconst swSystemconst) throws TresosDBException {
		dbSetSwSystemconst(swSystemconst, DB_SAVE_BOTH);
	}

	/**
	 * True while the constant's id is known to be written to this row's foreign key column; it
	 * lets the set step skip repeated updates and makes the unset step write NULL only when
	 * needed.
	 */
	private boolean m_dbIsSetSwSystemconst = false;

	/**
	 * For an entity that is not stored nothing is written and the flag stays false, so a later
	 * dbSave with the links bit writes the key once the row exists.
	 */
	private void dbSetSwSystemconst(ISwSystemconst swSystemconst, int ref) throws TresosDBException {
		if (! dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (swSystemconst.dbIsPersistent() == false)
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SwSystemconstValue.class.getSimpleName(), "swSystemconst", getNearestIdentifiableAsPath(), "ISwSystemconst"));
			// The key is written once per link; setSwSystemconst clears the flag through
			// dbUnsetSwSystemconst before a new constant is set.
			if (m_dbIsSetSwSystemconst == false) {
				long otherId = swSystemconst.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwSystemconstValue_dbSetSwSystemconst");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwSystemconstValue_dbSetSwSystemconst", accessor.createUpdateRow("CMN2_SwSystemconstValue", "ID", null, new String[] { "SwSystemconstValue_SwSystemconst_ID" }));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetSwSystemconst = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes NULL to the foreign key only when the entity is stored and the key is set, yet always
	 * clears the flag.
	 */
	private void dbUnsetSwSystemconst(ISwSystemconst swSystemconst) {
		if (dbIsPersistent() && (m_dbIsSetSwSystemconst)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwSystemconstValue_dbSetSwSystemconst");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwSystemconstValue_dbSetSwSystemconst", accessor.createUpdateRow("CMN2_SwSystemconstValue", "ID", null, new String[] { "SwSystemconstValue_SwSystemconst_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Clearing the flag even when no update ran lets the next dbSetSwSystemconst write the new
		// key.
		m_dbIsSetSwSystemconst = false;
	}
	
	
	/**
	 * Mirrors dbLoadSwSystemconstantValueSet for the constant link with per-class flag 1, and also
	 * marks each found link as written, since its key came from the database.
	 */
	protected void dbLoadSwSystemconst(boolean recurse) {
		if (! dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if ( ! (recurse ||  (cache.isLoaded(dbGetType(), 1) == false)) )
				return;
				List<String> dbLoadAttributesSwSystemconst = Arrays.asList(new String[] {  "category",  "uuid",  "shortName", }); 
				PreparedStatement query = accessor.getPreparedStatement("SwSystemconstValue_dbLoadSwSystemconst");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwSystemconstValue_dbLoadSwSystemconst", accessor.createSelectIdsFromJoin("CMN2_SwSystemconst", "ID", null, "CMN2_SwSystemconstValue", "ID", "SwSystemconstValue_SwSystemconst_ID", dbLoadAttributesSwSystemconst.toArray(new String[dbLoadAttributesSwSystemconst.size()])));
					}
					List<Pair<Long, ISwSystemconst>> referencedIds = new ArrayList<Pair<Long,ISwSystemconst>>();
					SwSystemconst.dbClassLoadSwSystemconst(m_tresosDB, query, dbLoadAttributesSwSystemconst, recurse, referencedIds);
					// The field is cleared first, so an entity that no row refers to ends with no
					// constant.
					m_swSystemconst = null;
					boolean isDbClassLoadSwSystemconstValue = false;
					for (Pair<Long, ISwSystemconst> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwSystemconstValue other = (ISwSystemconstValue) cache.getEntity(dbGetType(), id);
						if ( (other == null) && (isDbClassLoadSwSystemconstValue == false)) {
							dbClassLoadSwSystemconstValue(m_tresosDB, false);
							isDbClassLoadSwSystemconstValue = true;
							other = (ISwSystemconstValue) cache.getEntity(dbGetType(), id);
						}
						
						// Setting m_dbIsSetSwSystemconst records that the key is already in the
						// row, so a later unset writes NULL and a repeated set writes nothing.
						if (other instanceof SwSystemconstValue) {
							((SwSystemconstValue)other).m_swSystemconst = referencedId.getLast();
							((SwSystemconstValue)other).m_dbIsSetSwSystemconst = true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
		}
	}

	/**
	 * Writes the constant's key for a stored entity that holds a constant; a missing link is left
	 * as it is.
	 */
	protected void dbSaveSwSystemconst(int ref) throws TresosDBException {
		if (! dbIsPersistent())
			return;
		if (m_swSystemconst == null)
			return;
		dbSetSwSystemconst(m_swSystemconst, ref);
	}

	// Model ---------------------------------------------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the parent types the model allows, while modelGetParent reads only the value-set
		// link.
		return Arrays.asList(	
				IARPackage.class,
				IAUTOSAR.class,
				ISwSystemconstantValueSet.class
		);
	}
	
	/**
	 * The parent comes from the value-set getter, so reading it can start the lazy link load; null
	 * means the entity has no parent.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)(getSwSystemconstantValueSet());
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null; 
	}

	
	public IClassEntity newInstance() {
		return new SwSystemconstValue();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity has no children: the child lists are always empty and every named child operation
	 * throws for any name.
	 */
	public boolean modelAcceptsChilds() { 
		return false; 
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) { 
		return new LinkedList<IClassEntity>();
	}

	/**
	 * No child name is known, so adding a child always throws.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first call and shared by all instances; the list is unmodifiable, so callers cannot
	 * change it.
	 */
	private static List<String> s_modelReferenceNames = null;

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(	
					"swSystemconst" 
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Holds at most one element, the constant; the getter runs twice, and each call may drop a
	 * constant that is no longer stored.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSwSystemconst() != null)
			results.add((IClassEntity)(getSwSystemconst()));
		return results;
	}
	
	/**
	 * "swSystemconst" is the only reference name; an empty list means no constant is set, and any
	 * other name throws.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "swSystemconst": 
				if (getSwSystemconst() != null)
					results.add((IClassEntity)(getSwSystemconst()));
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "swSystemconst": return false; 
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "swSystemconst": return true; 
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "swSystemconst": return false; 
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Only an ISwSystemconst is accepted, and it replaces any current constant, since the
	 * reference holds a single value.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "swSystemconst": 
			if (ref instanceof ISwSystemconst)
				setSwSystemconst((ISwSystemconst)ref);
			else 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Clears the constant whatever ISwSystemconst is passed, even one that is not the current
	 * target.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "swSystemconst": 
			if (ref instanceof ISwSystemconst)
				setSwSystemconst(null);
			else 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "swSystemconst": 
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "swSystemconst": return ISwSystemconst.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);		
		}
	}

	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * "value" is the only attribute name; the list is built once and shared like the reference
	 * names.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(	
					"value"  
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Yields one element when the value is valid and none when it is null, so an empty list stands
	 * for an invalid value.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "value": 
				if (isValueValid())
					results.add(getValue());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isValueValid())
			results.add(getValue());
		return results;
	}

	/**
	 * The argument is cast to Numerical, so any other type fails with a ClassCastException; the
	 * new value is written through at once.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "value":
				setValue((Numerical)value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Any value passed is ignored; the attribute is always made invalid and the row is updated.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "value":
				setValueInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "value": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "value": 
				return Numerical.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this entity; a null or other verifier adds a status entry
	 * naming this class, provided a status object was given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)  {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifySwSystemconstValue(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstValue"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstValue"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the class name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwSystemconstValue");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwSystemconstValue", attributeName);
	}


}
