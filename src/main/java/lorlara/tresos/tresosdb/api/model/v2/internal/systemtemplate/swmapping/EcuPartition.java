/*
 * Maps an ECU partition onto one row of SYS2_EcuPartition, with four single-valued attributes
 * (category, uuid, shortName, execInUserMode) and an optional parent link to an EcuInstance. The
 * static bulk loaders run a query whose first column is a primary key. For each row they reuse the
 * cached entity, or build one that loads its own row, and they can then load referenced data.
 * Setters change a field and then call dbSave, which writes the row only when the entity is
 * already persistent. The EcuInstance link is resolved lazily by one join query that fills the
 * link of every cached partition at once. Clearing that link deletes the partition from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EcuPartition extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuPartition, IConstants, IModelElementNames {

	/**
	 * Bit 0x1 records whether m_execInUserMode holds a set value, because a plain boolean cannot
	 * express "unset". Loading clears or sets the bit from SQL NULL, and saving turns a cleared
	 * bit back into a NULL parameter.
	 */
	private long m_validMask = 0;

	// *************************** Class EcuPartition ************************

	protected boolean m_execInUserMode;

	/**
	 * Used by newInstance; gives the object a fresh random UUID but no short name, unlike the
	 * public constructor.
	 */
	protected EcuPartition(){
		setUuid(UUID.randomUUID().toString());
	}

	public EcuPartition(String shortName) {
		// Rejects a missing or empty short name before anything is stored; the UUID is always a
		// new random one.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, while dbGetType returns the implementation class that the
		// persistent entity cache uses as its key.
		return IEcuPartition.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EcuPartition.class;
	}

	// Used for dbLoad
	@Deprecated
	public EcuPartition(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the TresosDB is null; this form issues its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// Used for dbLoad
	@Deprecated
	public EcuPartition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attribute columns from the row the caller's result set is positioned on
		// instead of querying again; the caller keeps ownership of the result set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass work when the database is unchanged, so repeated calls from
		// nonRecursiveSetEcuInstance with the same parent database cost nothing.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}


	/** Load all IEcuPartition objects from the database.
	 * @param tresosDB
	 * @return a collection of IEcuPartition
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IEcuPartition> dbClassLoadEcuPartition(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-all-IDs statement is cached in the accessor under a name and built only on
		// first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("EcuPartition_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EcuPartition_selectIds", accessor.createSelectIds("SYS2_EcuPartition", "ID", null, null));
		}
		return EcuPartition.dbClassLoadEcuPartition(tresosDB, selectIds, null, recurse);
	}

	/** Load one IEcuPartition from the database by its primary key.
	 * @param tresosDB
	 * @param id primary key of the database row, identifying the object
	 * @return the IEcuPartition
	 * @throws TresosDBException
	 */
	public static IEcuPartition dbClassLoadEcuPartition(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This path creates the statement under its name on every call instead of looking up a
		// cached one first, then binds the id as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("EcuPartition_selectClassById", accessor.createSelectRowById("SYS2_EcuPartition", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IEcuPartition> loadedClasses = EcuPartition.dbClassLoadEcuPartition(tresosDB, selectClassById, null, recurse);
		// A missing row, or a result set that could not be read, gives an empty set, which this
		// returns as null; otherwise it returns the single loaded entity.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	/** Bulk load objects of class IEcuPartition from the database.
	 * @param tresosDB
	 * @param statement a query statement which returns a set of primary keys in the first column
	 * @return a collection of IEcuPartition
	 */
	public static LinkedHashSet<IEcuPartition> dbClassLoadEcuPartition(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return EcuPartition.dbClassLoadEcuPartition(tresosDB, statement, attributes, recurse, null);
	}

	/** Bulk load objects of class IEcuPartition from the database, and get the foreign key of their parent in a list.
	 * @param tresosDB
	 * @param statement a query statement which returns a set of primary keys in the first column
	 * @param referingIds a list to store foreign keys of parents
	 * @return a collection of IEcuPartition
	 */
	public static LinkedHashSet<IEcuPartition> dbClassLoadEcuPartition(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, final boolean recurse, final List<Pair<Long, IEcuPartition>> referingIds) {
		// Insertion order follows the query's row order; a duplicate ID returns the cached
		// instance, which the set then ignores.
		final LinkedHashSet<IEcuPartition> classes = new LinkedHashSet<>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result = null;
			// The accessor is locked while the result set is read, so no other query on the same
			// accessor can interleave with this iteration.
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// When parent keys are wanted, the key is taken from the last column; for a query
				// with 5 columns the key is read from column 5.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IEcuPartition o = dbClassLoadCreateClassEcuPartition(tresosDB, result, attributes);
					// A null result means the row could not be read and an error is already
					// queued, so the row is skipped instead of aborting the whole load.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, IEcuPartition>(result.getLong(columns), o));
				}
				result.close();
			}
			// Referenced data is loaded only after the result set is closed and the lock released,
			// because each dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (IEcuPartition o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// A read failure part-way is only queued, and the entities gathered before it are
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** Bulk load objects of class IEcuPartition from the database.
	 * @param tresosDB
	 * @param statement a query statement which returns a set of primary keys in the first column
	 * @return a map from the short name of the objects to the IEcuPartition
	 */
	public static LinkedHashMap<String, IEcuPartition> dbClassLoadIdentifiableEcuPartition(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return EcuPartition.dbClassLoadIdentifiableEcuPartition(tresosDB, statement, attributes, recurse, null);
	}

	/** Bulk load objects of class IEcuPartition from the database, and get the foreign key of their parent in a list.
	 * @param tresosDB
	 * @param statement a query statement which returns a set of primary keys in the first column
	 * @param referingIds a list to store foreign keys of parents
	 * @return a map from the short name of the objects to the IEcuPartition
	 */
	public static LinkedHashMap<String, IEcuPartition> dbClassLoadIdentifiableEcuPartition(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, final boolean recurse, final List<Pair<Long, IEcuPartition>> referingIds) {
		// Same as the set-based loader, but keyed by short name; if two rows share a name, the
		// later entity replaces the earlier value while the key keeps its first position.
		final LinkedHashMap<String, IEcuPartition> classes = new LinkedHashMap<>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result = null;
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IEcuPartition o = dbClassLoadCreateClassEcuPartition(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, IEcuPartition>(result.getLong(columns), o));
				}
				result.close();
			}
			if (recurse) {
				for (IEcuPartition o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	private static IEcuPartition dbClassLoadCreateClassEcuPartition(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 always holds the primary key. The cache is checked first, so a row for an
			// already loaded entity yields the same in-memory instance and its fields are not
			// reloaded.
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEcuPartition o = (IEcuPartition) accessor.getPersistentEntityCache().getEntity(EcuPartition.class, id);
			if (o == null) {
				// Without an attribute list, the constructor issues its own query for this row;
				// with one, it reads the columns of the current row directly.
				if (attributes == null) {
					o = new EcuPartition(tresosDB, id);
				} else {
					o = new EcuPartition(tresosDB, id, result, attributes);
				}
				// Only newly built entities are added, so each id maps to one instance per cache.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/// <inheritdoc/>
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the two-argument form run its own query by id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks come first because the query binds m_dbId and needs the TresosDB's accessor.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A result set without its attribute list cannot be decoded, so either one missing
			// forces a fresh query that selects exactly the four attributes, in a known order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EcuPartition_selectClassSingleAttributes");
				final String attrs[] = new String[] {
						"category",
						"uuid",
						"shortName",
						"execInUserMode"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EcuPartition_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_EcuPartition", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the result set on the single row; no row means the id no
					// longer exists, and the load reports false without touching fields.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so applying loaded values neither writes them back nor triggers the lazy
				// parent load.
				m_dbLoop = true;
				// Column 1 is the ID, so attribute columns start at 2: "category" at list index 0
				// reads column 2, and "execInUserMode" at index 3 reads column 5.
				int idx = attributes.indexOf("category") + 2;
				// A column typed as SQL NULL marks the attribute unset instead of storing a null
				// string or a false boolean.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("execInUserMode") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setExecInUserMode(result.getBoolean(idx));
				} else {
					setExecInUserModeInvalid();
				}
				// Only a result set this method opened is closed; a caller-supplied one is still
				// being iterated by the bulk loader.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so a failed read does not leave later setters unable to save.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/// <inheritdoc/>
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Only the parent link counts as referenced data here, loaded without recursion.
		dbLoadEcuInstance(false);
	}

	/// <inheritdoc/>
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that already has a database and an id is written back. Setters on a new
		// or detached object therefore change just the in-memory field.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/// <inheritdoc/>
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/// <inheritdoc/>
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setters during dbLoad are ignored here.
		if (m_dbLoop) return;

		// An entity with an id in one TresosDB cannot be saved into another; an entity without an
		// id may adopt the new one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if (m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// At least one bit of DB_SAVE_BOTH must be requested; refs of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already persistent entity to an explicit database does nothing, unless only
		// associations were requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// A null argument means "use the current database"; otherwise the given one is adopted,
		// which lets a new entity be inserted into it.
		if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;

		IEntity pObj = (IEntity)modelGetParent();
		// A parent that belongs to another database, or none, would leave a dangling link, so the
		// save is refused; an entity without a parent passes.
		if (pObj != null && pObj.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined instead of nested; this call begins and commits only when
		// none was open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId >= 0) {
					// Save references only
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				} else {
					// Do not support referenced save on object insert
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			} else if(m_dbId < 0) { // Object is not persistent
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuPartition_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("EcuPartition_insertSingleAttributes", accessor.createInsertRow("SYS2_EcuPartition", null, new String[]{
								"category",
								"uuid",
								"shortName",
								"execInUserMode"}
						));
					}

					if (isCategoryValid()){
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()){
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()){
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isExecInUserModeValid()){
						insertSingleAttributes.setBoolean(4, getExecInUserMode());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
					}
					// Any row count other than one is reported and the method returns; the finally
					// block then rolls back the transaction this call began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes the id; from here on the entity counts as
					// persistent and can be cached by id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Associations are saved only after the insert, because the association path
				// requires an id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EcuPartition_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("EcuPartition_updateSingleAttributes", accessor.createUpdateRow("SYS2_EcuPartition", "ID", null, new String[]{
								"category",
								"uuid",
								"shortName",
								"execInUserMode"}
						));
					}

					if (isCategoryValid()){
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()){
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()){
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isExecInUserModeValid()){
						updateSingleAttributes.setBoolean(4, getExecInUserMode());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
					}
					// Parameter 5 is the ID in the WHERE clause, after the four attribute columns.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EcuPartition"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Any exit that skipped the commit, including the early returns above, leaves this
			// call's own transaction open, so it is rolled back here; an outer transaction is left
			// alone.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/// <inheritdoc/>
	@Override
	public void dbDelete() throws TresosDBException{
		if (!dbIsPersistent()) return;
		// When a parent exists, clearing the link reaches dbUnsetEcuInstance, which calls dbDelete
		// itself. That inner call removes the row and detaches the entity, so the check below
		// stops this outer call.
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuPartition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EcuPartition_removeSingleAttributes", accessor.deleteRowById("SYS2_EcuPartition", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The row is removed by id inside the same transaction handling as dbSave.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The entity leaves the cache even if the delete failed and was only queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// Id -1 is the value dbSave treats as not yet inserted, so a later save inserts a new row.
		m_dbId = -1;
	}

	/// <inheritdoc/>
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	// ---------------------------- Attribute ExecInUserMode ---------------------------

	@Override
	public synchronized void setExecInUserMode(boolean execInUserMode) throws TresosDBException {
		// Setting the field and the validity bit before dbSave makes the save write this value
		// rather than NULL.
		m_execInUserMode = execInUserMode;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized boolean getExecInUserMode() {
		return m_execInUserMode;
	}

	@Override
	public synchronized boolean getValidExecInUserMode() throws TresosDBException {
		// Unlike getExecInUserMode, which returns false for an unset value, this distinguishes
		// "unset" by throwing.
		if(!isExecInUserModeValid()) throw newInvalidQueryException("ExecInUserMode");
		return getExecInUserMode();
	}

	@Override
	public synchronized boolean isExecInUserModeValid() {
		return ((m_validMask & 0x1) == 0x1);
	}

	@Override
	public synchronized boolean isExecInUserModeOptional() {
		return false;
	}

	@Override
	public synchronized void setExecInUserModeInvalid() throws TresosDBException {
		// Only the validity bit changes; the stale boolean stays in the field but is saved as
		// NULL.
		m_validMask &= ~0x1;
		dbSave();
	}

	// ---------------------------- Protected RelationReferences --------------------------

	protected void setEcuInstance_(IEcuInstance ecuInstance){
		setEcuInstance(ecuInstance);
	}

	protected EcuInstance getEcuInstance_(){
		// The cast assumes the link holds the EcuInstance implementation; the link is lazily
		// loaded first.
		dbLoadEcuInstance(false);
		return (EcuInstance)m_ecuInstance;
	}

	// ---------------------------- Relation Reference EcuInstance --------------------------

	private IEcuInstance m_ecuInstance = null;

	@Override
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		// The link is loaded before comparing, so the check reflects the database state and not an
		// unloaded null.
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) return;

		checkSetEcuInstance(ecuInstance);
		nonRecursiveSetEcuInstance(ecuInstance);
	}

	/// this updates the reference in both directions at once
	public void nonRecursiveSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) return;

		// The old parent is remembered so it can drop this partition from its list before the
		// field moves.
		IEcuInstance old = m_ecuInstance;
		if (old instanceof EcuInstance) ((EcuInstance)old).nonRecursiveRemovePartition(this);
		// Clearing the link also deletes this partition's row through dbUnsetEcuInstance and then
		// detaches it from any database.
		if (ecuInstance == null) {
			m_ecuInstance = null;
			dbUnsetEcuInstance(old);
			dbSetTresosDB(null);
		}
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null){
			// Only an EcuInstance implementation gets the back-link; for other IEcuInstance types
			// only this side changes. The partition then adopts its parent's database.
			if (m_ecuInstance instanceof EcuInstance) ((EcuInstance)m_ecuInstance).nonRecursiveAddPartition(this);
			dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		// Null is always allowed; clearing is handled as deletion elsewhere.
		if (ecuInstance == null) return;
		if (this.dbGetTresosDB() != null){
			// An entity already in a database but without a parent is refused a new parent.
			if (!this.modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null){
			// Both sides must share a database when both have one; a side without one may be
			// joined later.
			if (this.dbGetTresosDB() != ecuInstance.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEcuInstance() throws TresosDBException {
		// since we have an optional reference we can set the reference to null.
		setEcuInstance(null);
	}

	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException {
		dbLoadEcuInstance(false);
		return m_ecuInstance;
	}

	@Override
	public IEcuInstance getValidEcuInstance() throws TresosDBException {
		if(!isEcuInstanceValid()) throw newInvalidQueryException("EcuInstance");
		return getEcuInstance();
	}

	@Override
	public boolean isEcuInstanceValid() throws TresosDBException {
		// Validity is not tracked by a bit: the reference counts as set exactly when the lazily
		// loaded parent is non-null.
		return (getEcuInstance() != null);
	}

	@Override
	public boolean isEcuInstanceOptional() {
		// Optional, which is why unsetAllEcuInstance may clear the reference with null.
		return true;
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
		// nothing is stored for this reference
	}

	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		// The ecuInstance argument is not used; losing the parent always deletes this partition's
		// row.
		dbDelete();
	}


	protected void dbLoadEcuInstance(final boolean recurse) {
		// A transient entity has nothing to load and keeps its in-memory link.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is per type, under key 0, so one join query serves every
				// partition; afterwards non-recursive calls return at once.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

				final List<String> dbLoadAttributesEcuInstance = Arrays.asList(
					new String[] { "category"
						, "uuid"
						, "shortName"
						, "wakeUpOverBusSupported"
						, "diagnosticAddress"
						, "sleepModeSupported"
						, "comConfigurationTxTimeBase"
						, "comConfigurationRxTimeBase"
						, "comConfigurationGwTimeBase"
						, "comEnableMDTForCyclicTransmission"
						, "pncPrepareSleepTimer"
						, "pnResetTime"
						, "ethSwitchPortGroupDerivation"
						, "v2xSupported"
						, "pncSynchronousWakeup"
						, "pncNmRequest"
					});

				// The join selects EcuInstance rows linked to partitions through
				// EcuInstance_Partition_ID and returns the listed EcuInstance columns as well.
				PreparedStatement query = accessor.getPreparedStatement("EcuPartition_dbLoadEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuPartition_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_EcuPartition", "ID", "EcuInstance_Partition_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					}
					// Each pair gives the ID of a partition and the EcuInstance it belongs to, as
					// this method reads them.
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
					// This partition's link is reset first, so if no row names it, it ends up with
					// no parent.
					m_ecuInstance = null;
					boolean isDbClassLoadEcuPartition = false;
					for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEcuPartition other = (IEcuPartition) cache.getEntity(dbGetType(), id);
						// A partition not yet in the cache triggers one full partition load, at
						// most once per call, then a retry; an ID still missing is skipped.
						if (other == null && !isDbClassLoadEcuPartition) {
							EcuPartition.dbClassLoadEcuPartition(m_tresosDB, false);
							isDbClassLoadEcuPartition = true;
							other = (IEcuPartition) cache.getEntity(dbGetType(), id);
						}
						// Writing the field directly avoids the setter, so filling links causes no
						// saves, deletions or back-link updates.
						if (other instanceof EcuPartition) {
							((EcuPartition)other).m_ecuInstance = referencedId.getLast();
						}
					}
					// Marked loaded only after success; a queued error leaves the flag unset, so
					// the next access retries.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		// Only a persistent entity with a parent forwards the save, and dbSetEcuInstance writes
		// nothing for it.
		if (dbIsPersistent() && m_ecuInstance != null) {
			dbSetEcuInstance(m_ecuInstance, ref);
		}
	}


	// ---------------------------- Relation IReference Aggregator ---------------------------


	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three permitted parent types, while modelGetParent resolves only the EcuInstance
		// link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
	}

	// ------------------------- IModelProxy Methods ------------------------------

	@Override
	public IClassEntity modelGetParent() {
		// Asking for the parent may run the lazy join load.
		IClassEntity parent = (IClassEntity) getEcuInstance();
		if(parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Each new instance gets a new random UUID and no short name.
		return new EcuPartition();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null, for any entity passed in.
		return null; // not defined
	}

	public boolean modelAcceptsChilds() {
		// This entity has no child relations, so every child query below is empty or throws.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws.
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
	public boolean modelIsChildAtpSplitable(String name) {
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
		// never reaches this point
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		// This entity has no association references, so every name throws.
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
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		// never reaches this point
	}

	/**
	 * Built lazily on first request and shared by all instances; the list is unmodifiable so
	 * callers cannot change it.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null){
			final List<String> modelAttributeNames = Arrays.asList(
				new String[]{
					"category"
					, "uuid"
					, "shortName"
					, "execInUserMode"
				});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// Yields an empty list for an unset attribute and one element for a set one; an unknown
		// name throws.
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid()){
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()){
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()){
				results.add(getShortName());
			}
			break;
		case "execInUserMode":
			if (isExecInUserModeValid()){
				results.add(getExecInUserMode());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Unset attributes are left out, so positions shift: with category unset, uuid is element
		// 0.
		final List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()){
			results.add(getCategory());
		}
		if (isUuidValid()){
			results.add(getUuid());
		}
		if (isShortNameValid()){
			results.add(getShortName());
		}
		if (isExecInUserModeValid()){
			results.add(getExecInUserMode());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value must be a String for the first three names and a Boolean for execInUserMode;
		// each setter saves immediately when the entity is persistent.
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "execInUserMode":
			setExecInUserMode((Boolean)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is simply marked unset.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "execInUserMode":
			setExecInUserModeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every known attribute is single-valued; unknown names throw instead of returning false.
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "execInUserMode":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "execInUserMode":
			// Reported as the primitive type, matching the field.
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	// ------------------------- IVerifyable Methods ------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		// Only an AbstractVerifier can check this entity, running the inherited checks before the
		// partition-specific ones; other cases just record a status when one is given.
		if(verifier instanceof AbstractVerifier){
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyEcuPartition(this, status);
		} else if(verifier == null){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition"));
			}
		} else {
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition"));
			}
		}
	}

	// ------------------------- Custom Attribute Methods ------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		// Definitions are looked up by the factory's model type and the entity name
		// "EcuPartition".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuPartition");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuPartition", attributeName);
	}

	/// {@inheritDoc}
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The same value, compared by reference or equals, is a no-op, so no rename or save
		// happens.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// Outside a database load, the rename goes through the parent so its record of partition
		// names stays in step; during a load the parent is skipped.
		if (!m_dbLoop){
			IEntity parent = (IEntity)this.getEcuInstance();
			if (parent != null) {
				if (!(parent instanceof EcuInstance)){
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuInstance.class.getSimpleName());
				}
				// Locking the parent makes the parent's rename and this entity's name change one
				// step for other threads that lock the same parent.
				synchronized (parent) {
					((EcuInstance)parent).renamePartition(this, shortName);
					super.setShortName(shortName);
				}
			} else {
				super.setShortName(shortName);
			}
		} else {
			super.setShortName(shortName);
		}
	}
}
