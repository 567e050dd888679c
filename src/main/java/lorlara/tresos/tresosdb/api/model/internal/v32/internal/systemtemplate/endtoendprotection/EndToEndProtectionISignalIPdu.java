/*
 * Stores one dataOffset value, two single references (an ISignalIPdu and an IISignal) and a parent
 * link to an IEndToEndProtection, backed by one row of SYS_EndToEndProtectionISignalIPdu. Static
 * loaders run prepared queries kept by name in the DatabaseAccessor, reuse instances from its
 * PersistentEntityCache or build and register new ones, and can then follow references. Each
 * reference is loaded lazily for the whole class at once: the first access runs one join query,
 * fills the field on every cached instance and marks a per-class slot (0, 1 or 2) as loaded.
 * Setters write to the row at once while the entity is persistent, and dbSave inserts or updates
 * the row inside a transaction it opens only when none is active. Clearing the parent deletes the
 * entity, and the generic model methods dispatch on the names "iSignalIPdu", "iSignalGroup" and
 * "dataOffset".
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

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

public class EndToEndProtectionISignalIPdu extends
	AbstractARObject implements
	IPersistentEntity,
	IEndToEndProtectionISignalIPdu,
	IConstants,
	IModelElementNames
{
	/** Bit mask holding the valid state of the attributes. */
	private long m_validMask = 0L;

	/**
	 * Construct a new EndToEndProtectionISignalIPdu. The instance is not
	 * persistent.
	 *
	 */
	public EndToEndProtectionISignalIPdu()
	{
		// No database or row id is set here, so dbSave() returns without writing until the entity
		// is saved into a database or given a parent.
		super();
	}

	// @cond internal
	/**
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
public Class<? extends IEntity> getClassType()
	{
		return IEndToEndProtectionISignalIPdu.class;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
public Class<?> dbGetType()
	{
		// The implementation class, not the interface returned by getClassType, is the key under
		// which the PersistentEntityCache stores instances and keeps the class-wide loaded flags
		// for the three reference slots.
		return EndToEndProtectionISignalIPdu.class;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public EndToEndProtectionISignalIPdu(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Binds to an existing row and loads dataOffset at once with its own query; dbLoad throws
		// when the id is negative or the database is null.
		dbLoad();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public EndToEndProtectionISignalIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Reads dataOffset from the caller's result row, which must already be positioned; the
		// caller's attributes list decides which column holds it.
		dbLoad(result, attributes);
	}

	@Override
public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the same database is passed again, so
		// nonRecursiveSetEndToEndProtection can call this on every parent change, and after
		// dbDelete has already set the field to null, without running the base class logic.
		if (m_tresosDB == tresosDB) {
			// shortcut
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the id-only select is built once and later calls reuse it by
	 * name from the accessor.
	 */
	public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_selectIds");
		if (selectIds == null) {
			selectIds =
					accessor.createPreparedStatement(
							"EndToEndProtectionISignalIPdu_selectIds",
							accessor.createSelectIds("SYS_EndToEndProtectionISignalIPdu", "ID", null, null)
					);
		}
		// With attributes null, each instance not yet in the cache is built by the constructor
		// that runs its own dbLoad query.
		return dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, selectIds, null, recurse);
	}

	public static IEndToEndProtectionISignalIPdu dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created on every call and then bound to the requested id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"EndToEndProtectionISignalIPdu_selectClassById",
				accessor.createSelectRowById("SYS_EndToEndProtectionISignalIPdu", "ID", null, null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A bind failure is queued as an error and null is returned instead of throwing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IEndToEndProtectionISignalIPdu> loadedClasses = dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded instance, or null when no row has that id or the query failed,
		// since the loader then returns an empty set.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return EndToEndProtectionISignalIPdu.dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, the last column of each result row is read as the referring
	 * entity's id and paired with the loaded instance; a duplicate row adds another pair although
	 * the set keeps only one instance.
	 */
	public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndProtectionISignalIPdu>> referingIds)
	{
		LinkedHashSet<IEndToEndProtectionISignalIPdu> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and result reading hold the accessor's monitor, which dbLoad and the
			// reference loaders also lock, so the named prepared statements shared between them
			// are not rebound during a read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				// A failed query has already queued its error, so an empty set is returned rather
				// than throwing.
				if (result == null) {
					return classes;
				}
				// The column count is only needed for the referring id; for example a result with
				// ID, three attributes and the referring id has 5 columns and the id is read from
				// column 5.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IEndToEndProtectionISignalIPdu o = dbClassLoadCreateClassEndToEndProtectionISignalIPdu(tresosDB, result, attributes);
					// Null means the row's id could not be read; that row is skipped and the rest
					// are still loaded.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are followed only after the lock block has closed the result, so the
			// nested loads run their own queries on a free accessor.
			if (recurse) {
				for (IEndToEndProtectionISignalIPdu o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL errors are queued and the set collected so far is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the row id; an instance already in the cache for that id is returned, so
	 * repeated loads of one row yield the same object, otherwise a new one is built and
	 * registered.
	 */
	private static IEndToEndProtectionISignalIPdu dbClassLoadCreateClassEndToEndProtectionISignalIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEndToEndProtectionISignalIPdu o = (IEndToEndProtectionISignalIPdu) accessor.getPersistentEntityCache().getEntity(EndToEndProtectionISignalIPdu.class, id);

			if (o == null) {
				// Without an attribute list the new instance queries its own row; with one it
				// reads from the current result row.
				if (attributes == null) {
					o = new EndToEndProtectionISignalIPdu(tresosDB, id);
				}
				else {
					o = new EndToEndProtectionISignalIPdu(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes from the given result, or queries them
	 * itself when no result is given.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Missing id or database are thrown as exceptions, whereas query failures below are queued
		// and reported as false.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When either argument is missing the method runs its own single-row query and ignores
			// any result that was passed in.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"dataOffset"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"EndToEndProtectionISignalIPdu_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_EndToEndProtectionISignalIPdu", "ID", null, attrs)
								);
					}
					// The own query selects ID followed by the listed attributes, which is why the
					// column index below adds 2.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id returns false and leaves dataOffset as it was.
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
				// setDataOffset and setDataOffsetInvalid call dbSave, which returns at once while
				// this flag is set, so loading a value does not write it straight back to the row.
				m_dbLoop = true;

				// indexOf is zero-based while JDBC columns are one-based with column 1 holding ID,
				// so dataOffset at list index 0 is read from column 2; a list without dataOffset
				// gives -1 + 2 = 1, the ID column.
				int idx = attributes.indexOf("dataOffset") + 2;
				// A column whose metadata type is Types.NULL clears the valid bit; any other
				// column type is read with getLong, which also marks dataOffset valid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDataOffset(result.getLong(idx));
				}
				else {
					setDataOffsetInvalid();
				}

				// A result passed in by the caller stays open for the caller's own loop; only the
				// result of the own query is closed here.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Reset in finally so that a read failure does not leave later saves blocked.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
public void dbLoadReferenced() throws TresosDBException {
		// Referenced entities as well as containment references.
		dbLoadISignalIPdu(false);
		// With recurse false each of these loads returns at once after its slot is marked loaded,
		// so calling this for many instances costs at most one join query per reference.
		dbLoadISignalGroup(false);
		dbLoadEndToEndProtection(false);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
public void dbSave() throws TresosDBException
	{
		// A detached entity is left alone; otherwise the save uses the database the entity is
		// already bound to.
		if (m_tresosDB == null || m_dbId < 0L) {
			// No effect for detached entities.
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// When the entity already has a row, passing a database saves nothing, as the guard in the
		// three-argument overload shows.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set only while dbLoad fills attributes, so saves triggered by the setters during loading
		// are skipped.
		if (m_dbLoop) {
			return;
		}
		// An entity with a row in one database can not be saved into another; passing null or the
		// same database is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity already stored in a database is not saved again through this overload. Only
		// refs == DB_SAVE_ASSOCIATIONS (references only) goes on.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			// no effect on already stored entities
			return;
		}

		// Null means the database the entity is already bound to; a non-null argument binds the
		// entity to it before saving.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from getEndToEndProtection; a parent in another database, or in none,
		// makes the save fail, while an entity without a parent passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined; begin, commit and rollback happen here only when none
		// was active on entry.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Associations only: the row must already exist, and each reference is rewritten from
			// its in-memory field.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
			}
			else {

				// No row yet: insert it with dataOffset, or NULL when the value is not valid, and
				// take the new id from accessor.queryId().
				if (m_dbId < 0L) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes =
									accessor.createPreparedStatement(
											"EndToEndProtectionISignalIPdu_insertSingleAttributes",
											accessor.createInsertRow("SYS_EndToEndProtectionISignalIPdu", null, new String[] {
													"dataOffset"
											})
									);
						}

						if (isDataOffsetValid()) {
							insertSingleAttributes.setLong(1, getDataOffset());
						}
						else {
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}

						// Exactly one row must be inserted; otherwise the error is queued and the
						// method returns, and since no commit ran the finally block rolls back an
						// own transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are written only after m_dbId holds the new row id.
					dbSaveCustomAttributes();

					// Registered in the cache only once the row exists, so later loaders find this
					// instance instead of building a second one for the same id.
					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH the references set while the entity was detached are
					// written now; each dbSet call sends an update only while its written flag is
					// still false.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Save references.
						dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// Existing row: update dataOffset in place, with parameter 2 binding the row
					// id of the WHERE clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes =
									accessor.createPreparedStatement(
											"EndToEndProtectionISignalIPdu_updateSingleAttributes",
											accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[] {
													"dataOffset"
											})
									);
						}

						if (isDataOffsetValid()) {
							updateSingleAttributes.setLong(1, getDataOffset());
						}
						else {
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						updateSingleAttributes.setLong(2, m_dbId);

						// Exactly one row must match the id; otherwise the error is queued and an
						// own transaction is rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_EndToEndProtectionISignalIPdu"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Only a transaction begun here is committed; a caller's transaction stays open for
			// the caller.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Reached on every exit: an own transaction that was not committed, after an early
			// return or an exception, is rolled back, and a caller's transaction is never touched.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
public void dbDelete() throws TresosDBException
	{
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Referenced entities as well as containment references.
		unsetAllISignalIPdu();
		unsetAllISignalGroup();
		// Clearing the parent goes through nonRecursiveSetEndToEndProtection and
		// dbUnsetEndToEndProtection, which calls dbDelete again; that nested call finds no parent
		// left, removes the row and detaches, so the check below then returns.
		unsetAllEndToEndProtection();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement(
									"EndToEndProtectionISignalIPdu_removeSingleAttributes",
									accessor.deleteRowById("SYS_EndToEndProtectionISignalIPdu", "ID")
							);
				}

				// The delete statement is bound to this entity's row id.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Afterwards m_tresosDB is null and m_dbId is -1, the values dbSave() treats as detached,
		// and the cache no longer returns this object for the old id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
public ITresosDBFactory dbGetFactory()
	{
		// Custom attribute definitions are looked up with this factory's model type.
		return TresosDBFactory.getInstance();
	}

	// @endcond

	/**
	 * The iSignalIPdu reference.
	 */
	private ISignalIPdu m_iSignalIPdu = null;
	/**
	 * The iSignalGroup reference.
	 */
	private IISignal m_iSignalGroup = null;
	/**
	 * The dataOffset attribute.
	 */
	protected long m_dataOffset;

	@Override
public synchronized void setDataOffset(long dataOffset) throws TresosDBException
	{
		// Sets bit 0 of m_validMask and saves at once; dbSave() writes nothing while detached or
		// while dbLoad is filling the value.
		this.m_dataOffset = dataOffset;
		this.m_validMask |= 1L;
		dbSave();
	}

	@Override
public synchronized long getDataOffset()
	{
		return m_dataOffset;
	}

	@Override
public synchronized boolean isDataOffsetValid()
	{
		// Only bit 0 is used; a mask of 1 gives true and 0 gives false.
		return (this.m_validMask & 1L) == 1L;
	}

	@Override
public synchronized boolean isDataOffsetOptional()
	{
		return false;
	}

	@Override
public synchronized void setDataOffsetInvalid() throws TresosDBException
	{
		// Clears only bit 0; m_dataOffset keeps its old number but is written as NULL and left out
		// of modelGetAttribute and modelGetAttributes.
		this.m_validMask &= ~1L;
		dbSave();
	}

	protected void setISignalIPdu_(ISignalIPdu iSignalIPdu)
	{
		setISignalIPdu(iSignalIPdu);
	}

	protected SignalIPdu getISignalIPdu_()
	{
		// Same lazy load and persistence check as getISignalIPdu, but the cast to the SignalIPdu
		// implementation throws ClassCastException for any other ISignalIPdu implementation.
		dbLoadISignalIPdu(false);
		checkISignalIPdu();
		return (SignalIPdu) m_iSignalIPdu;
	}

	/**
	 * <p>
	 * Removes the reference type iSignalIPdu of EndToEndProtectionISignalIPdu
	 * from the object
	 *
	 */
	protected void unsetAllISignalIPdu() throws TresosDBException
	{
		// Clearing goes through the setter, so a persistent row gets its column set to NULL.
		setISignalIPdu(null);
	}

	/**
	 * <p>
	 * Sets the reference type iSignalIPdu of EndToEndProtectionISignalIPdu The
	 * EndToEndProtectionISignalIPdu object is updated to point to the
	 * SignalIPdu.
	 *
	 * @param iSignalIPdu
	 *            The <i>SignalIPdu</i> is the identifier of class
	 *            <i>ISignalIPdu</i>.
	 *            Referenced by <i>EndToEndProtectionISignalIPdu</i> as <i>iSignalIPdu</i>.
	 */
	@Override
	public void setISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException
	{
		// trigger lazy loading
		dbLoadISignalIPdu(false);

		// Passing the object already referenced writes nothing; the comparison is by identity.
		if (m_iSignalIPdu == iSignalIPdu) {
			return;
		}

		// Rejected only when both sides are bound to different databases; null or a detached
		// target passes.
		checkSetISignalIPdu(iSignalIPdu);
		if (m_iSignalIPdu != null) {
			// The old column value is cleared before the field changes, which also resets
			// m_dbIsSetISignalIPdu so that dbSetISignalIPdu writes the new id.
			dbUnsetISignalIPdu(m_iSignalIPdu);
		}
		m_iSignalIPdu = iSignalIPdu;
		if (m_iSignalIPdu != null) {
			// Writes the new id only while this entity is persistent; for a detached entity only
			// the field changes and dbSave writes it later.
			dbSetISignalIPdu(m_iSignalIPdu);
		}
	}

	/**
	 * @param iSignalIPdu
	 *            the SignalIPdu referenced on add
	 */
	private void checkSetISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException
	{
		if (iSignalIPdu == null) {
			return;
		}

		// Entities in two different databases can not refer to each other; a side with no database
		// is accepted.
		if (this.dbGetTresosDB() != null && iSignalIPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != iSignalIPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * <p>
	 * Returns the reference type iSignalIPdu of EndToEndProtectionISignalIPdu
	 *
	 * @return <p>
	 *         If set the SignalIPdu is returned. Otherwise null is retrurned.
	 *         </p>
	 *         <p>
	 *         <i>SignalIPdu</i> is the identifier of class
	 *         <i>ISignalIPdu</i>.<br />
	 *         Referenced by <i>EndToEndProtectionISignalIPdu</i> as <i>iSignalIPdu</i>.
	 *         </p>
	 */
	@Override
public ISignalIPdu getISignalIPdu() throws TresosDBException
	{
		// trigger lazy loading
		dbLoadISignalIPdu(false);

		// A referenced entity that has lost its row is dropped here, which also clears the column,
		// before the field is returned.
		checkISignalIPdu();
		return m_iSignalIPdu;
	}

	@Override
public boolean isISignalIPduValid() throws TresosDBException
	{
		// trigger lazy loading
		dbLoadISignalIPdu(false);

		checkISignalIPdu();
		// Valid means a reference is still set after the persistence check.
		return m_iSignalIPdu != null;
	}

	@Override
public boolean isISignalIPduOptional()
	{
		return false;
	}

	private void checkISignalIPdu() throws TresosDBException
	{
		// check database state, remove if not persistent
		if (dbIsPersistent() && m_iSignalIPdu != null) {
			// Only checked while this entity is persistent; a detached entity keeps whatever it
			// references.
			if (!m_iSignalIPdu.dbIsPersistent()) {
				setISignalIPdu(null);
			}
		}
	}

	private void dbSetISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException
	{
		dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
	}

	/**
	 * True while the column is known to hold the current reference; set after a successful write
	 * or by the class-wide load, cleared by dbUnsetISignalIPdu, and it makes repeated
	 * dbSetISignalIPdu calls skip the update.
	 */
	private boolean m_dbIsSetISignalIPdu = false;

	private void dbSetISignalIPdu(ISignalIPdu iSignalIPdu, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent entity may only point at a persistent target, since the column
				// stores the target's row id; the error names this entity's nearest identifiable
				// path.
				if (!iSignalIPdu.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionISignalIPdu", "iSignalIPdu", getNearestIdentifiableAsPath(), "ISignalIPdu"));
				}
				// Skipped once the column is known to be written; a failed write leaves the flag
				// false so a later save tries again.
				if (!m_dbIsSetISignalIPdu) {
					long otherId = iSignalIPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"EndToEndProtectionISignalIPdu_dbSetISignalIPdu",
									accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[] { "EndToEndProtectionISignalIPdu_ISignalIPdu_ID" })
									);
						}

						// Parameter 1 is the new column value and parameter 2 the row id of the
						// WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetISignalIPdu = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignalIPdu(ISignalIPdu iSignalIPdu)
	{
		// The UPDATE to NULL is only sent when the column was written; the flag is reset in every
		// case so the next set writes again.
		if (dbIsPersistent()) {
			if (m_dbIsSetISignalIPdu) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// Uses the same named statement as dbSetISignalIPdu; only the bound values
					// differ.
					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"EndToEndProtectionISignalIPdu_dbSetISignalIPdu",
									accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[] { "EndToEndProtectionISignalIPdu_ISignalIPdu_ID" })
									);
						}

						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetISignalIPdu = false;
	}

	/**
	 * Loads the reference type iSignalIPdu from the database.
	 *
	 * @param recurse
	 *            Recurse into referenced objects.
	 */
	protected void dbLoadISignalIPdu(boolean recurse)
	{
		// Loads the reference for all instances of this class at once: one join query yields each
		// referenced SignalIPdu with the id of the row that refers to it, and every cached
		// referrer gets its field and written flag set.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the class-wide loaded flags belongs to iSignalIPdu; once set, calls
				// with recurse false return at once for every instance, while recurse true runs
				// the query again.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}
				// Columns the join adds for the SignalIPdu side, also passed as the attribute list
				// to the SignalIPdu loader.
				List<String> dbLoadAttributesISignalIPdu = Arrays.asList(new String[] {
						"length",
						"unusedBitPattern",
						"shortName",
						"category",
						"uuid"
				});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalIPdu");
				try {
					// Join query: SignalIPdu -> EndToEndProtectionISignalIPdu
					if (query == null) {
						// SYS_Pdu rows, with Pdu_Type as their type column, joined to this class's
						// table on EndToEndProtectionISignalIPdu_ISignalIPdu_ID.
						query = accessor.createPreparedStatement(
								"EndToEndProtectionISignalIPdu_dbLoadISignalIPdu",
								accessor.createSelectIdsFromJoin(
										"SYS_Pdu",
										"ID",
										"Pdu_Type",
										"SYS_EndToEndProtectionISignalIPdu",
										"ID",
										"EndToEndProtectionISignalIPdu_ISignalIPdu_ID",
										dbLoadAttributesISignalIPdu.toArray(new String[dbLoadAttributesISignalIPdu.size()])
										)
								);
					}

					List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<>();
					// referencedIds receives pairs of referring row id and loaded SignalIPdu, read
					// from the last column of each join row.
					SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);

					// This instance's field is cleared first, so it ends null when no join row
					// refers to it.
					m_iSignalIPdu = null;
					// Set once all entities of this class have been loaded below
					boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
					for (Pair<Long, ISignalIPdu> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu) cache.getEntity(dbGetType(), id);
						// On the first referrer missing from the cache, all rows of this class are
						// loaded once without recursion and the lookup is retried; the flag keeps
						// this from running again on later misses.
						if (other == null && !isDbClassLoadEndToEndProtectionISignalIPdu) {
							dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionISignalIPdu = true;

							other = (IEndToEndProtectionISignalIPdu) cache.getEntity(dbGetType(), id);
						}
						// instanceof also skips a null lookup, for example a row id still not
						// found after the class load.
						if (other instanceof EndToEndProtectionISignalIPdu) {
							((EndToEndProtectionISignalIPdu) other).m_iSignalIPdu = referencedId.getLast();
							((EndToEndProtectionISignalIPdu) other).m_dbIsSetISignalIPdu = true;
						}
					}

					// mark as loaded
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					// On failure the slot is not marked loaded, so the next access runs the query
					// again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the reference type iSignalIPdu to the database.
	 *
	 * @param ref
	 *            The references to save.
	 */
	protected void dbSaveISignalIPdu(int ref) throws TresosDBException
	{
		// Rewrites only a non-null reference of a persistent entity; with m_dbIsSetISignalIPdu
		// already true nothing is sent.
		if (dbIsPersistent() && m_iSignalIPdu != null) {
			dbSetISignalIPdu(m_iSignalIPdu, ref);
		}
	}

	protected void setISignalGroup_(IISignal iSignalGroup)
	{
		setISignalGroup(iSignalGroup);
	}

	protected ISignal getISignalGroup_()
	{
		dbLoadISignalGroup(false);
		checkISignalGroup();
		// Casts to the ISignal implementation class, so another IISignal implementation throws
		// ClassCastException.
		return (ISignal) m_iSignalGroup;
	}

	/**
	 * <p>
	 * Removes the reference type iSignalGroup of EndToEndProtectionISignalIPdu
	 * from the object
	 *
	 */
	protected void unsetAllISignalGroup() throws TresosDBException
	{
		// Clearing goes through the setter, so a persistent row gets its iSignalGroup column set
		// to NULL.
		setISignalGroup(null);
	}

	/**
	 * <p>
	 * Sets the reference type iSignalGroup of EndToEndProtectionISignalIPdu The
	 * EndToEndProtectionISignalIPdu object is updated to point to the ISignal.
	 *
	 * @param iSignalGroup
	 *            The <i>ISignal</i> is the identifier of class
	 *            <i>IISignal</i>.
	 *            Referenced by <i>EndToEndProtectionISignalIPdu</i> as <i>iSignalGroup</i>.
	 */
	@Override
	public void setISignalGroup(IISignal iSignalGroup) throws TresosDBException
	{
		// trigger lazy loading
		dbLoadISignalGroup(false);

		// Works like setISignalIPdu: identity comparison, database check, clearing of the old
		// column, then the write of the new id.
		if (m_iSignalGroup == iSignalGroup) {
			return;
		}

		checkSetISignalGroup(iSignalGroup);
		if (m_iSignalGroup != null) {
			// Clearing first also resets m_dbIsSetISignalGroup, without which dbSetISignalGroup
			// would skip writing the new id.
			dbUnsetISignalGroup(m_iSignalGroup);
		}
		m_iSignalGroup = iSignalGroup;
		if (m_iSignalGroup != null) {
			// Writes only while this entity is persistent; a detached entity keeps the reference
			// in the field until dbSave.
			dbSetISignalGroup(m_iSignalGroup);
		}
	}

	/**
	 * @param iSignalGroup
	 *            the ISignal referenced on add
	 */
	private void checkSetISignalGroup(IISignal iSignalGroup) throws TresosDBException
	{
		if (iSignalGroup == null) {
			return;
		}

		// Entities in two different databases can not refer to each other; a side with no database
		// is accepted.
		if (this.dbGetTresosDB() != null && iSignalGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != iSignalGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * <p>
	 * Returns the reference type iSignalGroup of EndToEndProtectionISignalIPdu
	 *
	 * @return <p>
	 *         If set the ISignal is returned. Otherwise null is retrurned.
	 *         </p>
	 *         <p>
	 *         <i>ISignal</i> is the identifier of class <i>IISignal</i>.<br
	 *         />
	 *         Referenced by <i>EndToEndProtectionISignalIPdu</i> as <i>iSignalGroup</i>.
	 *         </p>
	 */
	@Override
public IISignal getISignalGroup() throws TresosDBException
	{
		// trigger lazy loading
		dbLoadISignalGroup(false);

		// A referenced signal that has lost its row is dropped, with its column cleared, before
		// the field is returned.
		checkISignalGroup();
		return m_iSignalGroup;
	}

	@Override
public boolean isISignalGroupValid() throws TresosDBException
	{
		// trigger lazy loading
		dbLoadISignalGroup(false);

		checkISignalGroup();
		return m_iSignalGroup != null;
	}

	@Override
public boolean isISignalGroupOptional()
	{
		return false;
	}

	private void checkISignalGroup() throws TresosDBException
	{
		// check database state, remove if not persistent
		if (dbIsPersistent() && m_iSignalGroup != null) {
			// Only checked while this entity is persistent; a detached entity keeps whatever it
			// references.
			if (!m_iSignalGroup.dbIsPersistent()) {
				setISignalGroup(null);
			}
		}
	}

	private void dbSetISignalGroup(IISignal iSignalGroup) throws TresosDBException
	{
		dbSetISignalGroup(iSignalGroup, DB_SAVE_BOTH);
	}

	/**
	 * True while the iSignalGroup column is known to hold the current reference; it makes repeated
	 * writes of the same value skip the update.
	 */
	private boolean m_dbIsSetISignalGroup = false;

	private void dbSetISignalGroup(IISignal iSignalGroup, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The column stores the target's row id, so the target must be persistent as well.
				if (!iSignalGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionISignalIPdu", "iSignalGroup", getNearestIdentifiableAsPath(), "IISignal"));
				}
				// A failed write leaves the flag false so a later save tries again.
				if (!m_dbIsSetISignalGroup) {
					long otherId = iSignalGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"EndToEndProtectionISignalIPdu_dbSetISignalGroup",
									accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[] { "EndToEndProtectionISignalIPdu_ISignalGroup_ID" })
									);
						}

						// Parameter 1 is the signal's row id and parameter 2 the row id of the
						// WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetISignalGroup = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignalGroup(IISignal iSignalGroup)
	{
		if (dbIsPersistent()) {
			// The NULL update is sent only when the column was written; the flag is reset in every
			// case.
			if (m_dbIsSetISignalGroup) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// Same named statement as dbSetISignalGroup, bound to NULL instead of an id.
					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"EndToEndProtectionISignalIPdu_dbSetISignalGroup",
									accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[] { "EndToEndProtectionISignalIPdu_ISignalGroup_ID" })
									);
						}

						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetISignalGroup = false;
	}

	/**
	 * Loads the reference type iSignalGroup from the database.
	 *
	 * @param recurse
	 *            Recurse into referenced objects.
	 */
	protected void dbLoadISignalGroup(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 of the class-wide loaded flags belongs to iSignalGroup; recurse true
				// bypasses it and queries again.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
				{
					return;
				}
				List<String> dbLoadAttributesISignalGroup = Arrays.asList(new String[] {
						"shortName",
						"category",
						"uuid"
				});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalGroup");
				try {
					// Join query: ISignal -> EndToEndProtectionISignalIPdu
					if (query == null) {
						// SYS_ISignal rows, with no type column, joined to this class's table on
						// EndToEndProtectionISignalIPdu_ISignalGroup_ID.
						query = accessor.createPreparedStatement(
								"EndToEndProtectionISignalIPdu_dbLoadISignalGroup",
								accessor.createSelectIdsFromJoin(
										"SYS_ISignal",
										"ID",
										null,
										"SYS_EndToEndProtectionISignalIPdu",
										"ID",
										"EndToEndProtectionISignalIPdu_ISignalGroup_ID",
										dbLoadAttributesISignalGroup.toArray(new String[dbLoadAttributesISignalGroup.size()])
										)
								);
					}

					List<Pair<Long, IISignal>> referencedIds = new ArrayList<>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds);

					// Cleared first, so this instance ends null when no join row refers to it.
					m_iSignalGroup = null;
					// Set once all entities of this class have been loaded below
					boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
					for (Pair<Long, IISignal> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu) cache.getEntity(dbGetType(), id);
						// The whole class is loaded at most once per call when a referrer is
						// missing from the cache, and the lookup is then retried.
						if (other == null && !isDbClassLoadEndToEndProtectionISignalIPdu) {
							dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionISignalIPdu = true;

							other = (IEndToEndProtectionISignalIPdu) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EndToEndProtectionISignalIPdu) {
							((EndToEndProtectionISignalIPdu) other).m_iSignalGroup = referencedId.getLast();
							((EndToEndProtectionISignalIPdu) other).m_dbIsSetISignalGroup = true;
						}
					}

					// mark as loaded
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					// On failure slot 1 is not marked loaded, so the next access queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the reference type iSignalGroup to the database.
	 *
	 * @param ref
	 *            The references to save.
	 */
	protected void dbSaveISignalGroup(int ref) throws TresosDBException
	{
		// Rewrites only a non-null reference of a persistent entity; with the written flag already
		// true nothing is sent.
		if (dbIsPersistent() && m_iSignalGroup != null) {
			dbSetISignalGroup(m_iSignalGroup, ref);
		}
	}

	protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection)
	{
		setEndToEndProtection(endToEndProtection);
	}

	/**
	 * Unlike the two other protected getters, this one runs no persistence check on the returned
	 * parent.
	 */
	protected EndToEndProtection getEndToEndProtection_()
	{
		// trigger lazy loading
		dbLoadEndToEndProtection(false);
		return (EndToEndProtection) m_endToEndProtection;

	}

	@Override
public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		// trigger lazy loading
		dbLoadEndToEndProtection(false);
		// Passing the current parent again does nothing; the comparison is by identity.
		if (m_endToEndProtection == endToEndProtection) {
			return;
		}

		// The checks run only here; the public nonRecursiveSetEndToEndProtection runs without
		// them.
		checkSetEndToEndProtection(endToEndProtection);
		nonRecursiveSetEndToEndProtection(endToEndProtection);
	}

	public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		// trigger lazy loading
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtection == endToEndProtection) {
			return;
		}
		// The old parent is kept so that it can drop this entity from its list and so that
		// clearing can delete the row.
		IEndToEndProtection old = m_endToEndProtection;
		if (old instanceof EndToEndProtection) {
			((EndToEndProtection) old).nonRecursiveRemoveEndToEndProtectionISignalIPdu(this);
		}
		if (endToEndProtection == null) {
			// The field is cleared before dbUnsetEndToEndProtection, whose nested dbDelete then
			// finds no parent to unset and goes straight to removing the row.
			m_endToEndProtection = null;
			dbUnsetEndToEndProtection(old);
			// Detaches after the delete; dbSetTresosDB returns early when dbDelete has already set
			// m_tresosDB to null.
			this.dbSetTresosDB(null);
		}
		m_endToEndProtection = endToEndProtection;
		if (m_endToEndProtection != null) {
			if (m_endToEndProtection instanceof EndToEndProtection) {
				((EndToEndProtection) m_endToEndProtection).nonRecursiveAddEndToEndProtectionISignalIPdu(this);
			}
			// A child takes its parent's database, which is null for a detached parent.
			this.dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
			// No column is written here; the parent link column is only read, in
			// dbLoadEndToEndProtection.
			dbSetEndToEndProtection(m_endToEndProtection);
		}
	}

	private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		if (endToEndProtection == null) {
			return;
		}

		// An entity bound to a database must already have a parent to be moved to another;
		// modelHasParent runs the lazy parent load first.
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Parent and child can not belong to two different databases; a side with no database is
		// accepted.
		if (this.dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null && this.dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEndToEndProtection() throws TresosDBException
	{
		// Setting a null parent deletes a persistent entity and detaches it.
		setEndToEndProtection(null);
	}

	@Override
public IEndToEndProtection getEndToEndProtection() throws TresosDBException
	{
		// trigger lazy loading
		dbLoadEndToEndProtection(false);
		// The field is only refreshed from the database until slot 2 is marked loaded.
		return m_endToEndProtection;
	}

	@Override
public boolean isEndToEndProtectionValid() throws TresosDBException
	{
		// Goes through the getter, so the lazy parent load runs first.
		return getEndToEndProtection() != null;
	}

	@Override
public boolean isEndToEndProtectionOptional()
	{
		return false;
	}

	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
	}

	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
		// nothing to do
	}

	private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		dbDelete(); // without a parent the entity is removed
	}

	/**
	 * Loads the reference type endToEndProtection from the database.
	 *
	 * @param recurse
	 *            Recurse into referenced objects.
	 */
	protected void dbLoadEndToEndProtection(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 of the class-wide loaded flags belongs to the parent link.
				if (!recurse && cache.isLoaded(dbGetType(), 2))
				{
					return;
				}
				List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[] {
						"shortName",
						"category",
						"uuid"
				});
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadEndToEndProtection");
				try {
					// Join query: EndToEndProtection -> EndToEndProtectionISignalIPdu
					if (query == null) {
						// SWC_EndToEndProtection rows joined to this class's table on
						// EndToEndProtectionISignalIPdu_EndToEndProtection_ID.
						query = accessor.createPreparedStatement(
								"EndToEndProtectionISignalIPdu_dbLoadEndToEndProtection",
								accessor.createSelectIdsFromJoin(
										"SWC_EndToEndProtection",
										"ID",
										null,
										"SYS_EndToEndProtectionISignalIPdu",
										"ID",
										"EndToEndProtectionISignalIPdu_EndToEndProtection_ID",
										dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])
										)
								);
					}

					List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<>();
					EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);

					// Cleared first, so this instance ends without a parent when no join row
					// refers to it.
					m_endToEndProtection = null;
					// Set once all entities of this class have been loaded below
					boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
					for (Pair<Long, IEndToEndProtection> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEndToEndProtectionISignalIPdu) {
							dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionISignalIPdu = true;

							other = (IEndToEndProtectionISignalIPdu) cache.getEntity(dbGetType(), id);
						}
						// Only the field is assigned; unlike the two references, the parent link
						// keeps no written flag.
						if (other instanceof EndToEndProtectionISignalIPdu) {
							((EndToEndProtectionISignalIPdu) other).m_endToEndProtection = referencedId.getLast();
						}
					}

					// mark as loaded
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					// On failure slot 2 is not marked loaded, so the next access queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the reference type endToEndProtection to the database.
	 *
	 * @param ref
	 *            The references to save.
	 */
	protected void dbSaveEndToEndProtection(int ref) throws TresosDBException
	{
		// Has no effect on the database, since dbSetEndToEndProtection writes nothing.
		if (dbIsPersistent() && m_endToEndProtection != null) {
			dbSetEndToEndProtection(m_endToEndProtection, ref);
		}
	}

	private IEndToEndProtection m_endToEndProtection = null;

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may contain this entity; modelGetParent itself only returns the
		// EndToEndProtection link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionSet.class);
	}

	/**
	 * <p>
	 * The model parent is part of the interface
	 * <code>IClassEntity</code>.
	 * </p>
	 *
	 * @return The identifier of the class which is the parent element.
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
public IClassEntity modelGetParent()
	{
		// Runs the lazy parent load; returns null when no parent is set.
		IClassEntity parent = (IClassEntity) this.getEndToEndProtection();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * <p>
	 * This functions returns *true* if a parent exists. This is the case if a
	 * container is given, in which the object is contained. This function
	 * returns *false* if this container is unknown.
	 * </p>
	 *
	 * @return *true* if a parent exists. <i>EndToEndProtectionISignalIPdu</i>
	 *         is contained in the object given by {@link #modelGetParent()}.
	 */
	public boolean modelHasParent() {
		// The first call on a persistent entity may run the join query for the parent link.
		return modelGetParent() != null;
	}

	/**
	 * <p>
	 * The factory is part of the interface
	 * <code>IClassEntity</code>.
	 * </p>
	 * <p>
	 * A new instance of <i>EndToEndProtectionISignalIPdu</i> is created. This
	 * new instance is not yet part of the database.
	 * </p>
	 *
	 * @return Created instance initialized with default values.
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
public IClassEntity newInstance()
	{
		// The new instance has no database and no row until it is saved or given a parent.
		return new EndToEndProtectionISignalIPdu();
	}

	// @cond internal
	/**
	 * This functions returns the name of the class EndToEndProtectionISignalIPdu.
	 *
	 * @param entity
	 *            Not used here because this model element is not
	 *            <i>WithName</i>.
	 */
	@Override
public String modelGetName(IClassEntity entity) {
		// The entity has no name, so null is returned for any argument.
		return null;
	}

	// @endcond

	public boolean modelAcceptsChilds()
	{
		// There are no child roles; children are only ever reported as empty.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		// Shared immutable empty list, unlike modelGetChilds, which returns a new list on each
		// call.
		return Collections.emptyList();
	}

	@Override
public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<>();
	}

	@Override
public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
public void modelAddChild(String name, IClassEntity child)
	{
		// Every name is rejected because this class has no child roles; the same holds for each
		// child method that follows.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// @cond internal

	private static List<String> s_modelReferenceNames = null;

	/**
	 * This functions returns the class type from child entities specified by
	 * its name.
	 *
	 * @param name
	 *            The name of a child entity.
	 * @return Return the class type if the parameter is valid. Otherwise an
	 *         exception is thrown.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// @endcond

	/**
	 * <p>
	 * This functions returns the names of valid references.
	 * </p>
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first call and kept in a static field; the unmodifiable wrapper lets all
		// callers share the one list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"iSignalIPdu", "iSignalGroup"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * <p>
	 * This functions returns all references related by this entity.
	 * </p>
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		// Each getter call runs the lazy load and persistence check, so a target that lost its row
		// is cleared and left out; the order is iSignalIPdu, then iSignalGroup.
		if (this.getISignalIPdu() != null) {
			results.add((IClassEntity) this.getISignalIPdu());
		}
		if (this.getISignalGroup() != null) {
			results.add((IClassEntity) this.getISignalGroup());
		}

		return results;
	}

	@Override
public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		// Known names yield a list of zero or one element; any other name throws.
		switch (name) {
		case "iSignalIPdu":
			if (this.getISignalIPdu() != null) {
				results.add((IClassEntity) this.getISignalIPdu());
			}
			break;
		case "iSignalGroup":
			if (this.getISignalGroup() != null) {
				results.add((IClassEntity) this.getISignalGroup());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Neither reference can be split.
		switch (name) {
		case "iSignalIPdu":
			return false;
		case "iSignalGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		case "iSignalIPdu":
			// Both references report true here.
			return true;
		case "iSignalGroup":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		// Neither reference is ordered, which is why sorting is refused below.
		case "iSignalIPdu":
			return false;
		case "iSignalGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case "iSignalIPdu":
			// Both references hold a single value, so sorting is refused for them as for unknown
			// names, each with its own message.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "iSignalGroup":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "iSignalIPdu":
			// The type is checked against the interface first; the setter then applies its own
			// database check.
			if (!(ref instanceof ISignalIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
			}
			this.setISignalIPdu((ISignalIPdu) ref);
			break;
		case "iSignalGroup":
			if (!(ref instanceof IISignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
			}
			this.setISignalGroup((IISignal) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "iSignalIPdu":
			if (!(ref instanceof ISignalIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
			}
			// The given ref is only type-checked; the current reference is cleared whatever object
			// it is.
			this.setISignalIPdu(null);
			break;
		case "iSignalGroup":
			if (!(ref instanceof IISignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
			}
			this.setISignalGroup(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
public boolean modelIsSingleValueReference(String name)
	{
		// Both references hold at most one target.
		switch (name) {
		case "iSignalIPdu":
			return true;
		case "iSignalGroup":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// @cond internal

	private static List<String> s_modelAttributeNames = null;

	/**
	 * <p>
	 * Returns the type of the reference specified by
	 * <code>name</code>.
	 * </p>
	 *
	 * @param name
	 *            The name of a reference.
	 * @return Return the class type if the parameter is valid. Otherwise an
	 *         exception is thrown.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
		case "iSignalIPdu":
			// Returns the interface types that modelAddReference checks against.
			return ISignalIPdu.class;
		case "iSignalGroup":
			return IISignal.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// @endcond

	/**
	 * <p>
	 * This functions returns the names of valid attributes.
	 * </p>
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first call and kept in a static field as an unmodifiable list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"dataOffset"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "dataOffset":
			// An invalid dataOffset yields an empty list rather than the stale number still in
			// m_dataOffset.
			if (isDataOffsetValid()) {
				results.add(getDataOffset());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * <p>
	 * Returns all attributes.
	 * </p>
	 */
	public List<Object> modelGetAttributes() {
		// Holds at most one element, the valid dataOffset.
		List<Object> results = new LinkedList<>();
		if (this.isDataOffsetValid()) {
			results.add(this.getDataOffset());
		}
		return results;
	}

	@Override
public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
		case "dataOffset":
			// The value is unboxed from Long, so null throws NullPointerException and another type
			// ClassCastException; a valid value is saved at once by setDataOffset.
			this.setDataOffset((Long) value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
		case "dataOffset":
			// The given value is ignored; the attribute is simply marked invalid and the row
			// saved.
			this.setDataOffsetInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		case "dataOffset":
			// dataOffset holds one value.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// @cond internal
	/**
	 * <p>
	 * Returns the type of the attribute specified by <code>name</code>.
	 * </p>
	 *
	 * @param name
	 *            The name of a attribute.
	 * @return Return the class type if the parameter is valid. Otherwise an
	 *         exception is thrown.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
		case "dataOffset":
			// Reports the primitive type, while modelAddAttribute expects a boxed Long.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// @endcond

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null) {
			// Verification is not done for this class; it is only reported when a status object is
			// given.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu"));
		}
	}

	/**
	 * <p>
	 * Returns a map with all defined custom attributes.
	 * </p>
	 *
	 * @return An map with all user defined attributes.
	 */
	@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionISignalIPdu");
	}

	/**
	 * <p>
	 * Returns the attribute definition of the given attribute name.
	 * </p>
	 *
	 * @param attributeName
	 *            Name of the attribute.
	 * @return If custom attribute exists a attribute definition object will be
	 *         returned.
	 */
	@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the definition for one attribute name, using the same model type and entity name
		// as the map lookup.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionISignalIPdu", attributeName);
	}
}
