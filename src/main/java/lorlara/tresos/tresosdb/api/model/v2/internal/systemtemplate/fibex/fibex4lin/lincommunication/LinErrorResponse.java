/*
 * Maps one LIN error-response element onto rows of the SYS2_LinErrorResponse table: one long
 * attribute, responseErrorPosition, guarded by a validity bit, plus four single-valued links. Of
 * these, frameTriggering and responseError are references stored as id columns, while linSlave and
 * linSlaveConfig act as the owning parent. Static class loaders run a query, reuse or create one
 * instance per row id through the accessor's PersistentEntityCache, and can also pull in
 * referenced elements. Each link is loaded lazily by one join query that fills that link on every
 * cached instance at once, then sets a per-class loaded flag in slot 0 to 3. Database work is
 * serialized by synchronizing on the shared DatabaseAccessor, and most SQL failures are queued on
 * the TresosDB as operation statuses instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Persistent entity whose identity is the pair (m_tresosDB, m_dbId); an id below zero means the
 * row does not exist yet, and dbSave is what assigns it.
 */
@SuppressWarnings("all")
public class LinErrorResponse extends AbstractARObject implements IPersistentEntity, ILinErrorResponse, IConstants, IModelElementNames {
	/**
	 * Bit 0 records whether responseErrorPosition holds a real value; the other bits are unused
	 * here. It starts at 0, so a fresh object reports the position as invalid.
	 */
	private long m_validMask = 0;
	/**
	 * Raw position value; it is only meaningful while bit 0 of m_validMask is set, and it keeps
	 * its old number after being marked invalid.
	 */
	protected long m_responseErrorPosition;
	/**
	 * Creates a detached, non-persistent instance, as returned by newInstance; it has no database
	 * and no id until dbSave is given one.
	 */
	public LinErrorResponse() {
	}
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class; the
	 * latter is the key used for cache lookups and loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinErrorResponse.class;
	}
	/**
	 * Used as the key for PersistentEntityCache entries and for the per-link loaded flags, so all
	 * instances of this class share one set of flags.
	 */
	@Override
	public Class<?> dbGetType() {
		return LinErrorResponse.class;
	}
	/** Constructor used internally to load existing elements from a TresosDB */
	/** @deprecated Use TresosDBFactory to restore previously created elements from database. */
	@Deprecated
	public LinErrorResponse(final TresosDB tresosDB, final long id) {
		// Both the database and the id must be set before dbLoad runs, because dbLoad throws when
		// either is missing.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}
	/** Constructor used internally for class loading */
	/** @deprecated Use TresosDBFactory to restore previously created elements from database. */
	@Deprecated
	public LinErrorResponse(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// Reads the attribute from the current row of a result set that the caller already
		// positioned, so no extra query is issued per row.
		dbLoad(result, attributes);
	}
	/** Sets the TresosDB database instance */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Reassigning the same database is a no-op and skips the superclass logic; passing null
		// falls through to the superclass.
		if (this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * Loads every row of SYS2_LinErrorResponse. Since no attribute list is passed, each new
	 * instance then runs its own single-row query in the id-only constructor.
	 */
	public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name, so the SQL is built only on the
		// first call and reused after that.
		PreparedStatement selectIds = accessor.getPreparedStatement("LinErrorResponse_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("LinErrorResponse_selectIds", accessor.createSelectIds("SYS2_LinErrorResponse", "ID", null, null));
		}
		return dbClassLoadLinErrorResponse(tresosDB, selectIds , null, recurse);
	}
	/**
	 * Loads the row with one id and returns its instance, or null when the id has no row or the
	 * parameter cannot be bound.
	 */
	public static ILinErrorResponse dbClassLoadLinErrorResponse(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the statement by name on every call, in contrast to the other loaders, which
		// first look up a cached statement.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("LinErrorResponse_selectClassById", accessor.createSelectRowById("SYS2_LinErrorResponse", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<ILinErrorResponse> loadedClasses = dbClassLoadLinErrorResponse(tresosDB, selectClassById, null, recurse);
		// The result set holds at most the row for the given id, so the first element of the
		// ordered set is the match.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Convenience overload used when the caller does not need the referring ids of a join.
	 */
	public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadLinErrorResponse(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Turns each result row into a cached instance, in row order, with duplicates collapsed by the
	 * LinkedHashSet. With referingIds given, it also records for each row the id in the query's
	 * last column, which join queries use to name the entity that points at the loaded element.
	 * Errors are queued and whatever was collected so far is returned, so an empty set can mean
	 * either no rows or a failed query.
	 */
	public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, List<Pair<Long, ILinErrorResponse>> referingIds) {
		final LinkedHashSet<ILinErrorResponse> classes = new LinkedHashSet<ILinErrorResponse>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the shared prepared statement and its result set are in
			// use; the per-row constructors lock it again, which Java monitors allow for the same
			// thread.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when referring ids are wanted; for a three-column
				// join result, column 3 holds the referring id.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null return means the row's id column could not be read; that row is
					// skipped instead of aborting the whole load.
					final ILinErrorResponse o = dbClassLoadCreateClassLinErrorResponse(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced elements are loaded only after the accessor lock is released, and only
			// when the caller asked for recursion.
			if (recurse) {
				for (final ILinErrorResponse o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Guarantees one object per id within the cache: a cached instance is returned unchanged and
	 * is not refreshed from the current row.
	 */
	private static ILinErrorResponse dbClassLoadCreateClassLinErrorResponse(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every query used here is the row id, which is why attribute columns
			// start at index 2 in dbLoad.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILinErrorResponse o = (ILinErrorResponse)accessor.getPersistentEntityCache().getEntity(LinErrorResponse.class, id);
			if (o == null) {
				if (attributes == null) {
					// Without an attribute list, this constructor issues its own query for the
					// row; with one, the current row of the shared result is read instead.
					o  = new LinErrorResponse(tresosDB, id);
				}
				else {
					o = new LinErrorResponse(tresosDB, id, result, attributes);
				}
				// The new instance is registered before returning, so a later lookup of the same
				// id yields this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	/**
	 * Reloads the attribute with a dedicated query, because null arguments make the two-argument
	 * dbLoad fetch the row itself.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/** quick load of entity */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Loading requires an existing row; a new, unsaved instance has id -1 and cannot be
		// loaded.
		if (this.m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced by a private single-attribute
			// query, so a caller's result without its attribute list is ignored.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinErrorResponse_selectClassSingleAttributes");
				String[] attrs = {"responseErrorPosition"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("LinErrorResponse_selectClassSingleAttributes", 
							accessor.createSelectRowById("SYS2_LinErrorResponse", "ID", null, attrs));
					}
					// The list is rebuilt from the same array used for the SQL, so the index
					// lookup below matches the column order of this query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					// An id with no row returns false and leaves the fields unchanged.
					if ((result == null) || (!result.next())) {
						return false;
					}
				}
				catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is set, the setters' write-through calls to dbSave return at
				// once, so loading does not write the value straight back to the row.
				m_dbLoop = true;
				// Column index is the position in the attribute list plus 2, because column 1 is
				// the id; for the list ["responseErrorPosition"] this gives column 2.
				int idx = attributes.indexOf("responseErrorPosition") + 2;
				// A column whose metadata type is NULL marks the position invalid; otherwise the
				// long value is stored and flagged valid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setResponseErrorPosition(result.getLong(idx));
				}
				else {
					setResponseErrorPositionInvalid();
				}
				// Only a result opened here is closed; a result passed in belongs to the class
				// loader, which still iterates over it.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so that a failed read cannot leave saving suppressed for
				// good.
				m_dbLoop = false;
			}
			// Dropping the cached custom attributes makes them be read again on next access.
			m_customAttributes = null;
		}
		return true;
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call fills one link for all cached instances of this class at once, unless that
		// link's loaded flag is already set.
		dbLoadFrameTriggering(false);
		dbLoadLinSlave(false);
		dbLoadLinSlaveConfig(false);
		dbLoadResponseError(false);
	}
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that is already stored is saved; for a detached one this is a no-op,
		// which is what lets setters call it freely.
		if ((this.m_tresosDB != null) && (this.m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saves the row and its references into the given database; an entity already stored there
		// is left untouched by the guard in the three-argument form.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/** store this entity to TresosDB */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Set while dbLoad copies values into fields, so saves triggered by those setters are
		// skipped.
		if (m_dbLoop) {
			return;
		}
		// An entity stored in one database cannot be saved into another; it must be deleted or
		// detached first.
		if ((tresosDB != null) && (this.m_tresosDB != null) &&
				(tresosDB != this.m_tresosDB) && (this.m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the DB_SAVE_BOTH bits must be set; for example, refs 0 is rejected here.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity already stored in the given database is not inserted again. Only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) continues past this point.
		if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the database the entity already belongs to; a non-null one is
		// adopted as the entity's database.
		if (tresosDB == null) {
			tresosDB = this.m_tresosDB;
		}
		else {
			this.m_tresosDB =  tresosDB;
		}
		// Looking up the parent triggers the lazy loads of linSlave and linSlaveConfig; the parent
		// must already live in the same database.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) &&
				(parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if the caller has none, so nested saves
		// join the outer transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A references-only save needs an existing row, since it only fills reference columns
			// keyed by m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (this.m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
				dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveResponseError(DB_SAVE_ASSOCIATIONS);
			}
			else if (this.m_dbId < 0) {
				// Insert path for a new entity: the attribute row is written first, then the
				// generated id is read back, and only then can references and custom attributes be
				// stored against that id.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_insertSingleAttributes", 
								accessor.createInsertRow("SYS2_LinErrorResponse", null, new String[] {"responseErrorPosition"}));
					}
					// An invalid position is stored as SQL NULL, which dbLoad later turns back
					// into the invalid state.
					if (isResponseErrorPositionValid()) {
						insertSingleAttributes.setLong(1, getResponseErrorPosition());
					}
					else {
						insertSingleAttributes.setNull(1, Types.INTEGER);
					}
					// Anything other than exactly one inserted row is reported and the method
					// returns; the finally block then rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// After this point the entity counts as persistent, so reference writes such
					// as dbSetFrameTriggering take effect.
					this.m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Caching after the insert makes later class loads reuse this object for the new
				// id.
				accessor.getPersistentEntityCache().addEntity(this);
				// Reference columns can be written only now, because they are updates keyed by the
				// id just assigned.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
					dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveResponseError(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update path for a stored entity: only the position column is rewritten here, and
				// references are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_updateSingleAttributes"); 
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_updateSingleAttributes", 
							accessor.createUpdateRow("SYS2_LinErrorResponse", "ID", null, new String[] {"responseErrorPosition"}));
					}
					if (isResponseErrorPositionValid()) {
						updateSingleAttributes.setLong(1, getResponseErrorPosition());
					}
					else {
						updateSingleAttributes.setNull(1, Types.INTEGER);
					}
					// Parameter 1 is the position and parameter 2 the row id, matching the column
					// order passed to createUpdateRow.
					updateSingleAttributes.setLong(2, this.m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS2_LinErrorResponse"));
						return;
					}
				}
				catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commit happens only on the normal path; each early return above skips it.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// If this method began the transaction and it is still open, because of an early
			// return or an exception, it is rolled back so that no partial row remains.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a detached or already deleted entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// All links are cleared before the row is removed, so the reference columns are reset and
		// the parent side no longer points here.
		unsetAllFrameTriggering();
		unsetAllResponseError();
		unsetAllLinSlave();
		unsetAllLinSlaveConfig();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row that they belong to.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as in dbSave: a transaction is begun, committed or rolled back
		// here only when the caller has none.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes= accessor.getPreparedStatement("LinErrorResponse_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_removeSingleAttributes", accessor.deleteRowById("SYS2_LinErrorResponse", "ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				// The affected-row count is not checked, so deleting a row that is already gone
				// still counts as success.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After removal from the cache and with the database and id reset, the object is detached
		// and dbIsPersistent reports false.
		accessor.getPersistentEntityCache().removeEntity(this);		
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance of this class uses the same shared factory.
		return TresosDBFactory.getInstance();
	}
	// --- Implementation of ILinErrorResponse ---
	public synchronized void setResponseErrorPosition(long responseErrorPosition) throws TresosDBException {
		// The setter and the getters synchronize on this object, so a value and its validity bit
		// are read and written together.
		m_responseErrorPosition = responseErrorPosition;
		// Setting bit 0 marks the value as present; any value, including 0 or a negative number,
		// counts as valid.
		m_validMask |= 1;
		// Writes the new value through to the row when the entity is persistent; during dbLoad the
		// m_dbLoop flag suppresses this.
		dbSave();
	}
	public synchronized long getResponseErrorPosition() {
		// Returns the stored number even when the validity bit is clear, so callers that need a
		// real value should check validity or use getValidResponseErrorPosition.
		return m_responseErrorPosition;
	}
	public synchronized long getValidResponseErrorPosition() throws TresosDBException {
		// Throws instead of returning a stale or default number when no position is set.
		if (!isResponseErrorPositionValid()) throw newInvalidQueryException("ResponseErrorPosition");
		return getResponseErrorPosition();
	}
	public synchronized boolean isResponseErrorPositionValid() {
		// For example, a mask of 1 gives true and a mask of 0 gives false.
		return (m_validMask & 1) == 1;
	}
	public synchronized boolean isResponseErrorPositionOptional() {
		// The position is mandatory, unlike the four links, whose Optional methods return true.
		return false;
	}
	public synchronized void setResponseErrorPositionInvalid() throws TresosDBException {
		// Only the bit is cleared; the old number stays in the field, but dbSave then stores NULL
		// for it.
		m_validMask &= ~1;
		dbSave();
	}
	/**
	 * Cached target of the frameTriggering reference, filled lazily by dbLoadFrameTriggering.
	 */
	private ILinFrameTriggering m_frameTriggering = null;
	/**
	 * Internal entry point for setting the reference; it delegates to the public setter with the
	 * same checks.
	 */
	protected void setFrameTriggering_(final ILinFrameTriggering frameTriggering) {
		setFrameTriggering(frameTriggering);
	}
	/**
	 * Returns the implementation type after the same lazy load and stale-reference check as the
	 * public getter.
	 */
	protected LinFrameTriggering getFrameTriggering_() {
		dbLoadFrameTriggering(false);
		checkFrameTriggering();
		return (LinFrameTriggering) m_frameTriggering;
	}
	/**
	 * Replaces the reference in four steps: load, compare, clear the old column, write the new
	 * one. This order is needed because dbSetFrameTriggering writes only while
	 * m_dbIsSetFrameTriggering is false.
	 */
	public void setFrameTriggering(final ILinFrameTriggering frameTriggering) throws TresosDBException {
		// The stored value must be loaded first, or the identity check below would compare against
		// an unloaded null.
		dbLoadFrameTriggering(false);
		// Setting the same object again, including null over null, writes nothing.
		if (m_frameTriggering == frameTriggering) {
			return;
		}
		// Done before any change, so a target from another database leaves the current reference
		// intact.
		checkSetFrameTriggering(frameTriggering);
    // Clearing the old column resets m_dbIsSetFrameTriggering, which allows the new id to be
    // written.
    if (m_frameTriggering != null) {
        dbUnsetFrameTriggering(m_frameTriggering);
    }
    // On a detached entity only this field changes; the column is written later by
    // dbSaveFrameTriggering during the insert.
    m_frameTriggering = frameTriggering;
    if (m_frameTriggering != null) {
      dbSetFrameTriggering(m_frameTriggering);
    }
	}
	/**
	 * A null target or a target without a database is accepted; only two different, non-null
	 * databases are rejected.
	 */
	private void checkSetFrameTriggering(final ILinFrameTriggering frameTriggering) throws TresosDBException {
		if (frameTriggering == null) {
			return;
		}
    if ((dbGetTresosDB() != null) && (frameTriggering.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != frameTriggering.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	}
  /**
   * Used by dbDelete to clear the reference column before the row is removed.
   */
  protected void unsetAllFrameTriggering() throws TresosDBException {
    setFrameTriggering(null);
  }
	/**
	 * A target that has since been deleted is dropped by checkFrameTriggering, so this returns
	 * null for it.
	 */
	public ILinFrameTriggering getFrameTriggering() throws TresosDBException {
		dbLoadFrameTriggering(false);
		checkFrameTriggering();
		return m_frameTriggering;
	}
	/**
	 * Throws when no frame triggering is set instead of returning null.
	 */
	public ILinFrameTriggering getValidFrameTriggering() throws TresosDBException {
		if (!isFrameTriggeringValid()) throw newInvalidQueryException("FrameTriggering");
		return getFrameTriggering();
	}
	/**
	 * Has the same side effects as the getter: a lazy load and, for a deleted target, clearing of
	 * the reference.
	 */
	public boolean isFrameTriggeringValid() throws TresosDBException {
		dbLoadFrameTriggering(false);
		checkFrameTriggering();
		return m_frameTriggering != null;
	}
	/**
	 * The reference may be absent; isFrameTriggeringValid then returns false.
	 */
	public boolean isFrameTriggeringOptional() {
		return true;
	}
	private void checkFrameTriggering() throws TresosDBException {
		// Applies only to a persistent entity whose target has left the database; clearing it
		// writes NULL into the reference column.
		if (dbIsPersistent() && (m_frameTriggering != null) && !m_frameTriggering.dbIsPersistent()) {
			setFrameTriggering(null);
		}
	}
  /**
   * Passes DB_SAVE_BOTH; the mode is not used when the column is written.
   */
  private void dbSetFrameTriggering(final ILinFrameTriggering frameTriggering) throws TresosDBException {
    dbSetFrameTriggering(frameTriggering, DB_SAVE_BOTH);
  }
  /**
   * True while the reference column is known to hold the current target's id, either written here
   * or set by dbLoadFrameTriggering. It prevents a second write and tells dbUnsetFrameTriggering
   * whether a NULL update is needed.
   */
  private boolean m_dbIsSetFrameTriggering = false;
  /**
   * Does nothing for a detached entity. For a persistent one, the target must also be persistent,
   * since its database id is what gets stored.
   */
  private void dbSetFrameTriggering(final ILinFrameTriggering frameTriggering, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {	
        if (!frameTriggering.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinErrorResponse", "frameTriggering", 
              this.getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
        }
        // only write the reference column once
        if (!m_dbIsSetFrameTriggering) {
          final long otherId = frameTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetFrameTriggering");
          try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinErrorResponse_dbSetFrameTriggering", 
								accessor.createUpdateRow("SYS2_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_FrameTriggering_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
            // The flag is set only after a successful update, so a failed write is retried on the
            // next save.
            m_dbIsSetFrameTriggering = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
        }
      }
    }
  }
  /**
   * Writes NULL into the column only when a value is known to be stored; the flag is reset in
   * every case, so the next set writes again.
   */
  private void dbUnsetFrameTriggering(final ILinFrameTriggering frameTriggering) {
    if (dbIsPersistent() && m_dbIsSetFrameTriggering) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetFrameTriggering");
        try {
					if (query == null) { 
						query = accessor.createPreparedStatement("LinErrorResponse_dbSetFrameTriggering",
							accessor.createUpdateRow("SYS2_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_FrameTriggering_ID" }));
					}
          query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetFrameTriggering = false;
  }
  /**
   * Fills the frameTriggering field of every cached LinErrorResponse with one join query, then
   * sets loaded flag 0 for the class, so later calls return at once. Passing recurse true skips
   * the flag check and also loads what the targets reference.
   */
  protected void dbLoadFrameTriggering(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
				// The flag is per class, not per instance, so one load serves every object of this
				// class in the cache.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				// These columns are fetched along with each target, so LinFrameTriggering
				// instances can be built from the join rows without further queries.
				List<String> dbLoadAttributesFrameTriggering = Arrays.asList("category", "uuid", "shortName", "identifier", "linChecksum" );
				PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadFrameTriggering");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinErrorResponse_dbLoadFrameTriggering",
							accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", 
								"FrameTriggering_Type", "SYS2_LinErrorResponse", "ID", "LinErrorResponse_FrameTriggering_ID",
								dbLoadAttributesFrameTriggering.toArray(new String[dbLoadAttributesFrameTriggering.size()])));
					}
          // Each pair holds the id of the referring LinErrorResponse row, taken from the last join
          // column, and the loaded target.
          List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
					LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesFrameTriggering, recurse, referencedIds);
					// This instance is reset first, so it stays null when the join returns no row
					// for it; other instances keep their fields unless a pair names them.
					m_frameTriggering = null;
					// Ensures that the full class load below runs at most once per call, however
					// many pairs name uncached ids.
					boolean isDbClassLoadLinErrorResponse = false;
          for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ILinErrorResponse other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            // A referring row whose object is not cached triggers one full load of this class; for
            // example, with ten uncached ids only the first pair runs it.
            if ((other == null) && !isDbClassLoadLinErrorResponse) {
              dbClassLoadLinErrorResponse(m_tresosDB, false);
              isDbClassLoadLinErrorResponse = true;
              other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            }
            // The flag is set along with the field, so a later setFrameTriggering first clears the
            // stored column before writing a new id.
            if (other instanceof LinErrorResponse) {
              ((LinErrorResponse)other).m_frameTriggering = referencedId.getLast();
              ((LinErrorResponse)other).m_dbIsSetFrameTriggering = true;
            }
          }
					// Set even when the pair list is empty, so an absent reference is not queried
					// again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
      }
    }
  }
  /**
   * Called by dbSave; it writes the column only if it is not already marked as written.
   */
  protected void dbSaveFrameTriggering(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_frameTriggering != null)) {
      dbSetFrameTriggering(m_frameTriggering, ref);
    }
  }
	/**
	 * Cached owning slave; it is one of the two fields that modelGetParent reads.
	 */
	private ILinSlave m_linSlave = null;
	protected void setLinSlave_(final ILinSlave linSlave) {
		setLinSlave(linSlave);
	}
	protected LinSlave getLinSlave_() {
		dbLoadLinSlave(false);
		return (LinSlave) m_linSlave;
	}
	/**
	 * Public setter: it runs the root and database checks and then delegates to
	 * nonRecursiveSetLinSlave.
	 */
	public void setLinSlave(final ILinSlave linSlave) throws TresosDBException {
		dbLoadLinSlave(false);
		if (m_linSlave == linSlave) {
			return;
		}
		// Done before any change, so a rejected call leaves both sides unchanged.
		checkSetLinSlave(linSlave);
		nonRecursiveSetLinSlave(linSlave);
	}
	/**
	 * Keeps both ends of the parent link in step without recursing back into the public setters:
	 * the old slave is detached, a null argument deletes this entity, and a new slave takes this
	 * element away from any error response it already holds.
	 */
	public void nonRecursiveSetLinSlave(final ILinSlave linSlave) throws TresosDBException {
		dbLoadLinSlave(false);
		if (m_linSlave == linSlave) {
			return;
		}
		// The previous parent is kept so that its back link can be cleared and it can be passed to
		// dbUnsetLinSlave.
		final ILinSlave old = m_linSlave;
    // Calls the slave's non-recursive setter, so the slave does not call back into this method.
    if (old instanceof LinSlave) {
      ((LinSlave) old).nonRecursiveSetLinErrorResponse(null);
    }
    // Removing the parent removes this element: dbUnsetLinSlave runs dbDelete, and the entity is
    // then detached from its database.
    if (linSlave == null) {
      m_linSlave = null;
      dbUnsetLinSlave(old);
      dbSetTresosDB(null);
    }

    // On the null path this stores null again, and the block below is skipped.
    m_linSlave = linSlave;
		if (m_linSlave != null) {
      // If the new slave already holds another error response, that one's
      // nonRecursiveSetLinSlave(null) runs, which deletes it from the database.
      if ((m_linSlave.getLinErrorResponse() instanceof LinErrorResponse)) {
        ((LinErrorResponse) m_linSlave.getLinErrorResponse()).nonRecursiveSetLinSlave(null);
      }
      // The slave's back link is set through its non-recursive setter, so neither side calls the
      // other again.
      if ((m_linSlave instanceof LinSlave)) {
        ((LinSlave) m_linSlave).nonRecursiveSetLinErrorResponse(this);
      }
			// The child takes the parent's database, so an element attached to a stored slave
			// becomes part of that database.
			dbSetTresosDB(m_linSlave.dbGetTresosDB());
      dbSetLinSlave(m_linSlave);
		}
	}
	/**
	 * A null slave is always accepted and leads to deletion in nonRecursiveSetLinSlave.
	 */
	private void checkSetLinSlave(final ILinSlave linSlave) throws TresosDBException {
		if (linSlave == null) {
			return;
		}
		// An entity that has a database but no parent counts as a root and cannot be given a
		// parent here; a detached one can.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}			
		if ((dbGetTresosDB() != null) &&
				(linSlave.dbGetTresosDB() != null) &&
				(dbGetTresosDB() != linSlave.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
  /**
   * Used by dbDelete, which means the parent's back link is cleared during deletion.
   */
  protected void unsetAllLinSlave() throws TresosDBException {
    setLinSlave(null);
  }
	/**
	 * Lazy load, without a stale check, unlike the two reference getters.
	 */
	public ILinSlave getLinSlave() throws TresosDBException {
		dbLoadLinSlave(false);
		return m_linSlave;
	}
	/**
	 * Throws when no slave is set instead of returning null.
	 */
	public ILinSlave getValidLinSlave() throws TresosDBException {
		if (!isLinSlaveValid()) throw newInvalidQueryException("LinSlave");
		return getLinSlave();
	}
	/**
	 * True only when this element is owned by a slave.
	 */
	public boolean isLinSlaveValid() throws TresosDBException {
		dbLoadLinSlave(false);
		return m_linSlave != null;
	}
	public boolean isLinSlaveOptional() {
		return true;
	}
  private void dbSetLinSlave(final ILinSlave linSlave) throws TresosDBException {
    dbSetLinSlave(linSlave, DB_SAVE_BOTH);
  }
  private void dbSetLinSlave(final ILinSlave linSlave, final int ref) throws TresosDBException {
  }
  private void dbUnsetLinSlave(final ILinSlave linSlave) {
    // remove child object within db
    dbDelete();
  }
	/**
	 * Works like dbLoadFrameTriggering but uses loaded flag 1 and joins
	 * SYS2_CommunicationController, with the discriminator column CommunicationController_Type,
	 * through LinErrorResponse_LinSlave_ID.
	 */
	protected void dbLoadLinSlave(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
				// When flag 1 is already set and recurse is false, this returns without any query.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				// Columns fetched so that LinSlave objects can be built from the join rows without
				// further queries.
				List<String> dbLoadAttributesLinSlave = Arrays.asList("protocolVersion", "wakeUpByControllerSupported",
						"category", "uuid", "shortName", "configuredNad", "supplierId", "functionId", "variantId",
						"initialNad", "nasTimeout", "assignNad", "saveConfiguration" );
				PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadLinSlave");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinErrorResponse_dbLoadLinSlave",
							accessor.createSelectIdsFromJoin("SYS2_CommunicationController", "ID", 
								"CommunicationController_Type", "SYS2_LinErrorResponse", "ID", "LinErrorResponse_LinSlave_ID",
								dbLoadAttributesLinSlave.toArray(new String[dbLoadAttributesLinSlave.size()])));
					}
          // Each pair names the referring LinErrorResponse id and the loaded slave.
          List<Pair<Long, ILinSlave>> referencedIds = new ArrayList<Pair<Long, ILinSlave>>();
					LinSlave.dbClassLoadLinSlave(m_tresosDB, query, dbLoadAttributesLinSlave, recurse, referencedIds);
					// This instance is reset first, so it stays without a parent when no join row
					// names it.
					m_linSlave = null;
					boolean isDbClassLoadLinErrorResponse = false;
          for (Pair<Long, ILinSlave> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ILinErrorResponse other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinErrorResponse) {
              dbClassLoadLinErrorResponse(m_tresosDB, false);
              isDbClassLoadLinErrorResponse = true;
              other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinErrorResponse) {
              ((LinErrorResponse)other).m_linSlave = referencedId.getLast();
            }
          }
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
      }
    }
	}
	/**
	 * Runs during dbSave only for a persistent entity that has a slave.
	 */
	protected void dbSaveLinSlave(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_linSlave != null)) {
			dbSetLinSlave(m_linSlave, ref);
    }
  }
	/**
	 * Cached owning slave config; modelGetParent reads it after m_linSlave.
	 */
	private ILinSlaveConfig m_linSlaveConfig = null;
	protected void setLinSlaveConfig_(final ILinSlaveConfig linSlaveConfig) {
		setLinSlaveConfig(linSlaveConfig);
	}
	protected LinSlaveConfig getLinSlaveConfig_() {
		dbLoadLinSlaveConfig(false);
		return (LinSlaveConfig) m_linSlaveConfig;
	}
	/**
	 * Public setter: it runs the root and database checks and then delegates to
	 * nonRecursiveSetLinSlaveConfig.
	 */
	public void setLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		dbLoadLinSlaveConfig(false);
		if (m_linSlaveConfig == linSlaveConfig) {
			return;
		}
		checkSetLinSlaveConfig(linSlaveConfig);
		nonRecursiveSetLinSlaveConfig(linSlaveConfig);
	}
	/**
	 * Mirrors nonRecursiveSetLinSlave: it detaches the old config, deletes this entity when given
	 * null, and takes the new config away from any error response it already holds.
	 */
	public void nonRecursiveSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		dbLoadLinSlaveConfig(false);
		if (m_linSlaveConfig == linSlaveConfig) {
			return;
		}
		final ILinSlaveConfig old = m_linSlaveConfig;
    if (old instanceof LinSlaveConfig) {
      ((LinSlaveConfig) old).nonRecursiveSetLinErrorResponse(null);
    }
    if (linSlaveConfig == null) {
      m_linSlaveConfig = null;
      dbUnsetLinSlaveConfig(old);
      dbSetTresosDB(null);
    }

    // On the null path this stores null again, and the block below is skipped.
    m_linSlaveConfig = linSlaveConfig;
		if (m_linSlaveConfig != null) {
      // The config's previous error response is detached through its non-recursive setter, which
      // deletes it from the database.
      if ((m_linSlaveConfig.getLinErrorResponse() instanceof LinErrorResponse)) {
        ((LinErrorResponse) m_linSlaveConfig.getLinErrorResponse()).nonRecursiveSetLinSlaveConfig(null);
      }
      if ((m_linSlaveConfig instanceof LinSlaveConfig)) {
        ((LinSlaveConfig) m_linSlaveConfig).nonRecursiveSetLinErrorResponse(this);
      }
			dbSetTresosDB(m_linSlaveConfig.dbGetTresosDB());
      dbSetLinSlaveConfig(m_linSlaveConfig);
		}
	}
	/**
	 * A null config is accepted, and an entity that has a database but no parent is treated as a
	 * root, as for the slave link.
	 */
	private void checkSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		if (linSlaveConfig == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}			
		if ((dbGetTresosDB() != null) &&
				(linSlaveConfig.dbGetTresosDB() != null) &&
				(dbGetTresosDB() != linSlaveConfig.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
  protected void unsetAllLinSlaveConfig() throws TresosDBException {
    setLinSlaveConfig(null);
  }
	public ILinSlaveConfig getLinSlaveConfig() throws TresosDBException {
		dbLoadLinSlaveConfig(false);
		return m_linSlaveConfig;
	}
	public ILinSlaveConfig getValidLinSlaveConfig() throws TresosDBException {
		if (!isLinSlaveConfigValid()) throw newInvalidQueryException("LinSlaveConfig");
		return getLinSlaveConfig();
	}
	public boolean isLinSlaveConfigValid() throws TresosDBException {
		dbLoadLinSlaveConfig(false);
		return m_linSlaveConfig != null;
	}
	public boolean isLinSlaveConfigOptional() {
		return true;
	}
  private void dbSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
    dbSetLinSlaveConfig(linSlaveConfig, DB_SAVE_BOTH);
  }
  private void dbSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig, final int ref) throws TresosDBException {
  }
  private void dbUnsetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) {
    // remove child object within db
    dbDelete();
  }
	/**
	 * Same scheme as the other link loaders, using loaded flag 2 and a join on SYS2_LinSlaveConfig
	 * through LinErrorResponse_LinSlaveConfig_ID, with no discriminator column.
	 */
	protected void dbLoadLinSlaveConfig(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesLinSlaveConfig = Arrays.asList("configuredNad", "functionId", "supplierId",
						"variantId", "protocolVersion", "initialNad" );
				PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadLinSlaveConfig");
				try {
					if (query == null) {
						// The SQL is built once per accessor and kept under this name for later
						// loads.
						query = accessor.createPreparedStatement("LinErrorResponse_dbLoadLinSlaveConfig",
							accessor.createSelectIdsFromJoin("SYS2_LinSlaveConfig", "ID", 
								null, "SYS2_LinErrorResponse", "ID", "LinErrorResponse_LinSlaveConfig_ID",
								dbLoadAttributesLinSlaveConfig.toArray(new String[dbLoadAttributesLinSlaveConfig.size()])));
					}
          List<Pair<Long, ILinSlaveConfig>> referencedIds = new ArrayList<Pair<Long, ILinSlaveConfig>>();
					LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB, query, dbLoadAttributesLinSlaveConfig, recurse, referencedIds);
					// This instance is reset first, so it stays without a config parent when no
					// join row names it.
					m_linSlaveConfig = null;
					boolean isDbClassLoadLinErrorResponse = false;
          for (Pair<Long, ILinSlaveConfig> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ILinErrorResponse other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinErrorResponse) {
              dbClassLoadLinErrorResponse(m_tresosDB, false);
              isDbClassLoadLinErrorResponse = true;
              other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinErrorResponse) {
              ((LinErrorResponse)other).m_linSlaveConfig = referencedId.getLast();
            }
          }
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
      }
    }
	}
	/**
	 * Runs during dbSave only for a persistent entity that has a config.
	 */
	protected void dbSaveLinSlaveConfig(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_linSlaveConfig != null)) {
			dbSetLinSlaveConfig(m_linSlaveConfig, ref);
    }
  }
	/**
	 * Cached target of the responseError reference, filled lazily by dbLoadResponseError.
	 */
	private IISignalTriggering m_responseError = null;
	protected void setResponseError_(final IISignalTriggering responseError) {
		setResponseError(responseError);
	}
	protected ISignalTriggering getResponseError_() {
		dbLoadResponseError(false);
		checkResponseError();
		return (ISignalTriggering) m_responseError;
	}
	/**
	 * Same four-step replacement as setFrameTriggering, built on m_dbIsSetResponseError and the
	 * LinErrorResponse_ResponseError_ID column.
	 */
	public void setResponseError(final IISignalTriggering responseError) throws TresosDBException {
		dbLoadResponseError(false);
		if (m_responseError == responseError) {
			return;
		}
		checkSetResponseError(responseError);
    if (m_responseError != null) {
        dbUnsetResponseError(m_responseError);
    }
    m_responseError = responseError;
    if (m_responseError != null) {
      dbSetResponseError(m_responseError);
    }
	}
	/**
	 * Only two different, non-null databases are rejected; a null target or a detached one passes.
	 */
	private void checkSetResponseError(final IISignalTriggering responseError) throws TresosDBException {
		if (responseError == null) {
			return;
		}
    if ((dbGetTresosDB() != null) && (responseError.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != responseError.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	}
  protected void unsetAllResponseError() throws TresosDBException {
    setResponseError(null);
  }
	public IISignalTriggering getResponseError() throws TresosDBException {
		dbLoadResponseError(false);
		checkResponseError();
		return m_responseError;
	}
	public IISignalTriggering getValidResponseError() throws TresosDBException {
		if (!isResponseErrorValid()) throw newInvalidQueryException("ResponseError");
		return getResponseError();
	}
	public boolean isResponseErrorValid() throws TresosDBException {
		dbLoadResponseError(false);
		checkResponseError();
		return m_responseError != null;
	}
	public boolean isResponseErrorOptional() {
		return true;
	}
	/**
	 * Drops a target that has been deleted while this entity is still stored; clearing it writes
	 * NULL into the column.
	 */
	private void checkResponseError() throws TresosDBException {
		if (dbIsPersistent() && (m_responseError != null) && !m_responseError.dbIsPersistent()) {
			setResponseError(null);
		}
	}
  private void dbSetResponseError(final IISignalTriggering responseError) throws TresosDBException {
    dbSetResponseError(responseError, DB_SAVE_BOTH);
  }
  /**
   * True while LinErrorResponse_ResponseError_ID is known to hold the current target's id, which
   * prevents a second write and decides whether clearing must write NULL.
   */
  private boolean m_dbIsSetResponseError = false;
  /**
   * Does nothing for a detached entity. For a persistent one, the target must also be persistent,
   * since its database id is written into the column.
   */
  private void dbSetResponseError(final IISignalTriggering responseError, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {	
        if (!responseError.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinErrorResponse", "responseError", 
              this.getNearestIdentifiableAsPath(), "IISignalTriggering"));
        }
        // only write the reference column once
        if (!m_dbIsSetResponseError) {
          final long otherId = responseError.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetResponseError");
          try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinErrorResponse_dbSetResponseError", 
								accessor.createUpdateRow("SYS2_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_ResponseError_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
            m_dbIsSetResponseError = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
        }
      }
    }
  }
  /**
   * Writes NULL only when a value is known to be stored, and always resets the flag so that the
   * next set writes again.
   */
  private void dbUnsetResponseError(final IISignalTriggering responseError) {
    if (dbIsPersistent() && m_dbIsSetResponseError) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetResponseError");
        try {
					if (query == null) { 
						query = accessor.createPreparedStatement("LinErrorResponse_dbSetResponseError",
							accessor.createUpdateRow("SYS2_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_ResponseError_ID" }));
					}
          query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetResponseError = false;
  }
  /**
   * Uses loaded flag 3 and a join on SYS2_ISignalTriggering; otherwise the steps match
   * dbLoadFrameTriggering, including setting the written flag on each instance it fills.
   */
  protected void dbLoadResponseError(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
				// When flag 3 is already set and recurse is false, this returns without any query.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesResponseError = Arrays.asList("category", "uuid", "shortName" );
				PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadResponseError");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinErrorResponse_dbLoadResponseError",
							accessor.createSelectIdsFromJoin("SYS2_ISignalTriggering", "ID", 
								null, "SYS2_LinErrorResponse", "ID", "LinErrorResponse_ResponseError_ID",
								dbLoadAttributesResponseError.toArray(new String[dbLoadAttributesResponseError.size()])));
					}
          List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
					// Targets are created as ISignalTriggering instances from the join rows,
					// together with the referring ids.
					ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB, query, dbLoadAttributesResponseError, recurse, referencedIds);
					m_responseError = null;
					boolean isDbClassLoadLinErrorResponse = false;
          for (Pair<Long, IISignalTriggering> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ILinErrorResponse other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinErrorResponse) {
              dbClassLoadLinErrorResponse(m_tresosDB, false);
              isDbClassLoadLinErrorResponse = true;
              other = (ILinErrorResponse) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinErrorResponse) {
              ((LinErrorResponse)other).m_responseError = referencedId.getLast();
              ((LinErrorResponse)other).m_dbIsSetResponseError = true;
            }
          }
					cache.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
      }
    }
  }
  /**
   * Called by dbSave; it writes the column only if it is not already marked as written.
   */
  protected void dbSaveResponseError(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_responseError != null)) {
      dbSetResponseError(m_responseError, ref);
    }
  }	
	// --- Implementation of IClassEntity ---
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists six possible owner types, while modelGetParent checks only the slave and the slave
		// config links.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IEcuInstance.class,
			ILinMaster.class,
			ILinSlave.class,
			ILinSlaveConfig.class
		);
	}
	@Override
	public IClassEntity modelGetParent() {
		// The slave is checked first, so if both links are set, the slave is reported as the
		// parent. Each getter may run its lazy load query.
		IClassEntity parent = (IClassEntity)getLinSlave();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getLinSlaveConfig();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	/**
	 * Runs the same lazy loads as modelGetParent; checkSetLinSlave and checkSetLinSlaveConfig use
	 * it to detect root entities.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity  newInstance() {
		// Returns a detached instance with no database, id -1, and an invalid position.
		return new LinErrorResponse();
	}
	@Override
	public String  modelGetName(IClassEntity entity) {
		// This element has no name of its own, so null is returned for any entity.
		return null;
	}
	/**
	 * The element holds no children, so every child query below ends in the default case.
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
		// A new empty list is returned on each call.
		return new LinkedList<IClassEntity>();
	}
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// There are no child kinds, so any name, even a valid reference or attribute name, throws.
		switch (name) {
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Shared by all instances and built on first use.
	 */
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is created only once and returned as an unmodifiable view, so callers cannot
		// change it.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(
				"frameTriggering",
		    "responseError"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
			// References are added in the same order as modelGetReferenceNames, and absent ones
			// are left out, so the list holds zero, one or two entries.
			if (getFrameTriggering() != null) {
				results.add((IClassEntity)getFrameTriggering());
			}
			if (getResponseError() != null) {
				results.add((IClassEntity)getResponseError());
			}
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns a list of zero or one element for a known name; any other name throws.
		switch (name) {
			case "frameTriggering":
				if (getFrameTriggering() != null) {
					results.add((IClassEntity)getFrameTriggering());
				}
				break;
			case "responseError":
				if (getResponseError() != null) {
					results.add((IClassEntity)getResponseError());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	/**
	 * Neither reference is split; an unknown name throws instead of returning false.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "frameTriggering":
				return false;
			case "responseError":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "frameTriggering":
				return true;
			case "responseError":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "frameTriggering":
				return false;
			case "responseError":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "frameTriggering":
				// The type is checked before the setter, so a wrong type leaves the current
				// reference unchanged.
				if (!(ref instanceof ILinFrameTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + (ILinFrameTriggering.class.getSimpleName()));
				}
				this.setFrameTriggering((ILinFrameTriggering) ref);
				return;
			case "responseError":
				if (!(ref instanceof IISignalTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + (IISignalTriggering.class.getSimpleName()));
				}
				this.setResponseError((IISignalTriggering) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "frameTriggering":
				if (!(ref instanceof ILinFrameTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + (ILinFrameTriggering.class.getSimpleName()));
				}
				// The single value is cleared whatever ref is passed, as long as it has the right
				// type; naming a different LinFrameTriggering still removes the current one.
				this.setFrameTriggering(null);
				return;
			case "responseError":
				if (!(ref instanceof IISignalTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + (IISignalTriggering.class.getSimpleName()));
				}
				// Clears responseError whatever target is passed, once the type check passes.
				this.setResponseError(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Both references hold at most one target, matching the single-field storage.
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "frameTriggering":
				return true;
			case "responseError":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Gives the interface type that modelAddReference checks with instanceof.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "frameTriggering":
				return ILinFrameTriggering.class;
			case "responseError":
				return IISignalTriggering.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Shared by all instances and built on first use.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
				"responseErrorPosition"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "responseErrorPosition":
				// Returns an empty list for an invalid position and a list with one Long
				// otherwise.
				if (isResponseErrorPositionValid()) {
					results.add(Long.valueOf(getResponseErrorPosition()));
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Holds only responseErrorPosition, and only while it is valid, so the list has zero or one
	 * element.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
			if (isResponseErrorPositionValid()) {
				results.add(Long.valueOf(getResponseErrorPosition()));
			}
		return results;
	}
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
				case "responseErrorPosition":
					// Casting an Object to long unboxes it as a Long, so an Integer argument
					// raises a ClassCastException and a null one a NullPointerException.
					this.setResponseErrorPosition((long)value);
					return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "responseErrorPosition":
				// Ignores the value passed and only clears the validity bit, which dbSave then
				// stores as NULL.
				this.setResponseErrorPositionInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "responseErrorPosition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "responseErrorPosition":
				// Reports the primitive type, although values are passed and returned boxed as
				// Long.
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this element; other verifiers only produce a
		// status entry.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyLinErrorResponse(this, status);
		}
		else if (verifier == null) {
			// Without a status object, a missing or unsuitable verifier is ignored silently.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex."
					+ "fibex4lin.lincommunication.LinErrorResponse"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex."
								+ "fibex4lin.lincommunication.LinErrorResponse"));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "LinErrorResponse".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinErrorResponse");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by attribute name, under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinErrorResponse", attributeName);
	}
}
