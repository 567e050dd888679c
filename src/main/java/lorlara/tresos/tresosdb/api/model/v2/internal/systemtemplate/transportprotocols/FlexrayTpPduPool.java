/*
 * Maps one FlexRay TP PDU pool onto the row store: three string attributes (category, uuid,
 * shortName) live in table SYS2_FlexrayTpPduPool, the many-valued nPdu reference lives in link
 * table REF2_FlexrayTpPduPool_nPdu, and the single parent FlexrayTpConfig is found through a join
 * on the FlexrayTpConfig_PduPool_ID column. The static dbClassLoad methods run a query and, for
 * each row, return the instance already held in the accessor's PersistentEntityCache or build a
 * new one whose attributes come from dbLoad. References load lazily: every getter and mutator
 * first calls dbLoadNPdu or dbLoadFlexrayTpConfig, which on first use read the links of all pools
 * at once and mark the class as loaded in the cache. Changes to references write link rows
 * immediately once the pool is persistent, while dbSave inserts or updates the attribute row. The
 * model* methods expose the same attributes and the nPdu reference by name for generic access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FlexrayTpPduPool extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayTpPduPool, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; gives the entity a fresh random UUID but no short name.
	 */
	protected FlexrayTpPduPool() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert. The setShortName call takes the plain path here
	 * because a new pool has no parent and no database.
	 */
	public FlexrayTpPduPool(final String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface, whereas dbGetType returns the concrete class, and that
	 * concrete class is the key used for every PersistentEntityCache lookup and loaded flag in
	 * this file.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFlexrayTpPduPool.class;
	}

	@Override
	public Class<?> dbGetType() {
		return FlexrayTpPduPool.class;
	}

	/**
	 * Binds the object to a database id and reads its attributes with dbLoad's own single-row
	 * query. dbLoad throws when id is negative.
	 */
	@Deprecated
	public FlexrayTpPduPool(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills attributes from a row the caller has already positioned. The attributes list fixes
	 * which column holds which value, and the result set is not closed here.
	 */
	@Deprecated
	public FlexrayTpPduPool(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the database is unchanged. nonRecursiveSetFlexrayTpConfig
	 * calls this with null and with the parent's database.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every pool in the table. The id-only statement is built once and then reused from the
	 * accessor under its query name. Passing null attributes makes each new instance run its own
	 * dbLoad query.
	 */
	static public LinkedHashSet<IFlexrayTpPduPool> dbClassLoadFlexrayTpPduPool(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final String queryName = "FlexrayTpPduPool_selectIds"; //$NON-NLS-1$
		PreparedStatement selectIds = accessor.getPreparedStatement(queryName);
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement(queryName, accessor.createSelectIds("SYS2_FlexrayTpPduPool", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return dbClassLoadFlexrayTpPduPool(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the first pool found for the id, or null when there is no row or binding the id
	 * fails. Any failure is queued on the TresosDB instead of being thrown.
	 */
	static public IFlexrayTpPduPool dbClassLoadFlexrayTpPduPool(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final String queryName = "FlexrayTpPduPool_selectClassById"; //$NON-NLS-1$
		PreparedStatement selectClassById = accessor.createPreparedStatement(queryName, accessor.createSelectRowById("SYS2_FlexrayTpPduPool", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayTpPduPool> loadedClasses = dbClassLoadFlexrayTpPduPool(tresosDB, selectClassById, null, recurse);
		return null != loadedClasses && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, but collects no referring ids.
	 */
	static public LinkedHashSet<IFlexrayTpPduPool> dbClassLoadFlexrayTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadFlexrayTpPduPool(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Holds the accessor lock while it runs the query and walks the rows, so no other caller can
	 * use the shared statements at the same time. Errors are queued and the rows collected so far
	 * are returned. When referingIds is given, the last column of each row is read as the
	 * referring entity's id; for a five-column result that is getLong(5). A repeated id yields the
	 * cached instance again, so the set keeps it once while referingIds gets a pair for every row.
	 */
	static public LinkedHashSet<IFlexrayTpPduPool> dbClassLoadFlexrayTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IFlexrayTpPduPool>> referingIds) {
		final LinkedHashSet<IFlexrayTpPduPool> classes = new LinkedHashSet<IFlexrayTpPduPool>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result)
					return classes;
				final int columns = null != referingIds ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IFlexrayTpPduPool o = dbClassLoadCreateClassFlexrayTpPduPool(tresosDB, result, attributes);
					if (null == o)
						continue;
					classes.add(o);
					if (null != referingIds)
						referingIds.add(new Pair<Long, IFlexrayTpPduPool>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded after the lock is released and the result set is closed,
			// because dbLoadReferenced runs queries of its own.
			if (recurse) {
				for (IFlexrayTpPduPool o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Works like the set-returning loader but keys pools by short name. A later row with the same
	 * short name replaces the earlier value and keeps the earlier entry's position in the map.
	 */
	static public LinkedHashMap<String, IFlexrayTpPduPool> dbClassLoadIdentifiableFlexrayTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableFlexrayTpPduPool(tresosDB, statement, attributes, recurse, null);
	}

	static public LinkedHashMap<String, IFlexrayTpPduPool> dbClassLoadIdentifiableFlexrayTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IFlexrayTpPduPool>> referingIds) {
		final LinkedHashMap<String, IFlexrayTpPduPool> classes = new LinkedHashMap<String, IFlexrayTpPduPool>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result)
					return classes;
				final int columns = null != referingIds ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IFlexrayTpPduPool o = dbClassLoadCreateClassFlexrayTpPduPool(tresosDB, result, attributes);
					if (null == o)
						continue;
					classes.put(o.getShortName(), o);
					if (null != referingIds)
						referingIds.add(new Pair<Long, IFlexrayTpPduPool>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (IFlexrayTpPduPool o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 is always the id. Looking in the cache first keeps one instance per id for each
	 * accessor, but it also means a cached pool keeps its attributes and is not refreshed from
	 * this row. Returns null after an SQL error so that the callers skip the row.
	 */
	static private IFlexrayTpPduPool dbClassLoadCreateClassFlexrayTpPduPool(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IFlexrayTpPduPool o = (IFlexrayTpPduPool) accessor.getPersistentEntityCache().getEntity(FlexrayTpPduPool.class, id);
			if (null == o) {
				if (null == attributes)
					o = new FlexrayTpPduPool(tresosDB, id);
				else
					o = new FlexrayTpPduPool(tresosDB, id, result, attributes);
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
	 * Reads the three attributes into this instance. Without a caller-supplied row it runs its own
	 * query for m_dbId and returns false when no row comes back. Column positions are the index in
	 * attributes plus 2, because column 1 is the id and JDBC counts from 1: with [category, uuid,
	 * shortName], shortName (index 2) is read from column 4.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$

		if (null == m_tresosDB)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			boolean ownQuery = false;
			if (null == result || null == attributes) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayTpPduPool_selectClassSingleAttributes"); //$NON-NLS-1$
				final String[] attrs = { "category", "uuid", "shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				try {
					if (null == stmnt)
						stmnt = accessor.createPreparedStatement("FlexrayTpPduPool_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayTpPduPool", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (null == result || !result.next())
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
				// m_dbLoop stays set while the setters run, so setShortName skips the parent
				// rename and dbSave returns at once. The finally block clears the flag even after
				// an SQL error.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set this method opened itself is closed; the caller's result set
				// stays open for further reads.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes are reset so that they are read again after the reload.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads both references without recursion. Each load also fills the same reference for every
	 * other cached pool.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadNPdu(false);
		dbLoadFlexrayTpConfig(false);
	}

	/**
	 * Does nothing for a pool that has no database or id yet, so it only updates rows that already
	 * exist.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (null != m_tresosDB && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Returns early while dbLoad is filling attributes. A pool that is already stored cannot be
	 * saved into a different TresosDB, and refs must share at least one bit with DB_SAVE_BOTH.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		if (null != tresosDB)
			if (null != m_tresosDB)
				if (tresosDB != m_tresosDB && m_dbId >= 0)
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		// When a database is passed for a pool that is already persistent, only the
		// associations-only mode goes on; any other mode treats the pool as already saved.
		if (null != tresosDB && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (null == tresosDB)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent, which is the FlexrayTpConfig, must already belong to the target database, or
		// the save throws.
		IEntity parentEntity;
		parentEntity = (IEntity) modelGetParent();
		if (null != parentEntity && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is started and committed only when none is active. On an early return,
		// such as a failed insert, the finally block rolls back the transaction this call opened.
		// Under an outer transaction the error is only queued.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction)
				accessor.beginTransaction();

			// Associations-only mode rewrites the link rows of an existing pool. The NPdu links
			// that are already tracked are skipped inside dbSetNPdu.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
			} else {
				// First save: the three parameters are bound in the order category, uuid,
				// shortName, and an invalid attribute is bound as SQL NULL. The generated id comes
				// from queryId. The pool joins the cache only after it has that id, and only then
				// can link rows be written.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayTpPduPool_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (null == insertSingleAttributes) {
							insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpPduPool_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow("SYS2_FlexrayTpPduPool", null, new String[] { //$NON-NLS-1$
											"category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: the same three values, plus m_dbId as the fourth parameter for
					// the WHERE clause. Anything other than exactly one changed row is queued as
					// an error.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayTpPduPool_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if (null == updateSingleAttributes) {
							updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpPduPool_updateSingleAttributes", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_FlexrayTpPduPool", "ID", null, new String[] { //$NON-NLS-1$ //$NON-NLS-2$
											"category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						updateSingleAttributes.setLong(4, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayTpPduPool")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the links first and then the parent. Clearing the parent goes through
	 * dbUnsetFlexrayTpConfig, which calls dbDelete again, so the inner call deletes the row and
	 * resets the id, and the outer call then stops at the check below.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		unsetAllNPdu();
		unsetAllFlexrayTpConfig();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// A failed row delete is queued rather than thrown. The cache removal and the reset at
			// the end of the method still happen.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayTpPduPool_removeSingleAttributes"); //$NON-NLS-1$
				if (null == removeSingleAttributes)
					removeSingleAttributes = accessor.createPreparedStatement(
							"FlexrayTpPduPool_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayTpPduPool", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After this, dbIsPersistent is false, so later reference changes stay in memory only.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Referenced NPdus in insertion order. The field is null until a dbLoadNPdu call, which always
	 * leaves it non-null.
	 */
	private LinkedHashSet<INPdu> m_nPdus = null;

	/**
	 * The owning FlexrayTpConfig. modelGetParent returns it, and null means the pool has no
	 * parent.
	 */
	private IFlexrayTpConfig m_flexrayTpConfig = null;

	/**
	 * Replaces the whole reference set. The current NPdus are copied into a list first, because
	 * getNPdus is a view of m_nPdus and removeNPdu changes that set while the loop runs.
	 */
	protected void setNPdus_(final Set<INPdu> nPdus) {
		final Set<? extends INPdu> entities = getNPdus();
		if (null != entities)
			for (INPdu entity : new ArrayList<INPdu>(entities))
				removeNPdu(entity);
		if (null != nPdus)
			for (INPdu entity : nPdus)
				addNPdu(entity);
	}

	/**
	 * Unlike getNPdus, returns the live set rather than an unmodifiable view, cast to the concrete
	 * NPdu element type.
	 */
	@SuppressWarnings("rawtypes")
	protected LinkedHashSet<NPdu> getNPdus_() {
		dbLoadNPdu(false);
		checkNPdu();
		Object result = m_nPdus;
		return (LinkedHashSet) result;
	}

	/**
	 * Adding an NPdu that is already present does nothing. The NPdu joins the in-memory set before
	 * dbSetNPdu writes the link row, and dbSetNPdu throws when this pool is persistent but the
	 * NPdu is not.
	 */
	@Override
	public void addNPdu(final INPdu nPdu) throws TresosDBException {
		Assert.assertNotNull("nPdu", nPdu); //$NON-NLS-1$
		dbLoadNPdu(false);
		if (m_nPdus.contains(nPdu))
			return;
		checkAddNPdu(nPdu);
		m_nPdus.add(nPdu);
		dbSetNPdu(nPdu);
	}

	/**
	 * The database check applies only when both sides already belong to a TresosDB, so links
	 * between unsaved entities are allowed.
	 */
	private void checkAddNPdu(final INPdu nPdu) throws TresosDBException {
		if (null != dbGetTresosDB() && null != nPdu.dbGetTresosDB() && dbGetTresosDB() != nPdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

	/**
	 * Removing an absent NPdu does nothing; otherwise the single link row for this pair is
	 * deleted.
	 */
	@Override
	public void removeNPdu(final INPdu nPdu) throws TresosDBException {
		Assert.assertNotNull("nPdu", nPdu); //$NON-NLS-1$
		dbLoadNPdu(false);
		if (!m_nPdus.contains(nPdu))
			return;
		m_nPdus.remove(nPdu);
		dbUnsetNPdu(nPdu);
	}

	/**
	 * Clears the in-memory set and, when persistent, deletes every link row of this pool with one
	 * statement keyed by the pool id. Tracking entries are dropped for the NPdus that were held.
	 */
	protected void unsetAllNPdu() throws TresosDBException {
		final Set<? extends INPdu> nPdus = m_nPdus;
		m_nPdus = null;
		dbUnsetNPdu(nPdus);
	}

	@Override
	public Set<? extends INPdu> getNPdus() throws TresosDBException {
		dbLoadNPdu(false);
		checkNPdu();
		return Collections.unmodifiableSet(m_nPdus);
	}

	/**
	 * Runs only for persistent pools. It drops NPdus that are no longer persistent, for example
	 * ones deleted elsewhere, so the getters never return them, and it removes their link rows.
	 */
	private void checkNPdu() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<INPdu> dangling = null;
			for (INPdu nPdu : m_nPdus) {
				if (!nPdu.dbIsPersistent()) {
					if (null == dangling)
						dangling = new HashSet<INPdu>();
					dangling.add(nPdu);
				}
			}
			if (null != dangling) {
				m_nPdus.removeAll(dangling);
				dbUnsetNPdus_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isNPduOptional() {
		return false;
	}

	private void dbSetNPdu(final INPdu nPdu) throws TresosDBException {
		dbSetNPdu(nPdu, DB_SAVE_BOTH);
	}

	/**
	 * NPdus whose link row is known to exist. It stops dbSetNPdu from inserting the same row twice
	 * and tells dbUnsetNPdu whether a delete is needed. dbLoadNPdu and dbSetNPdu fill it.
	 */
	private HashSet<INPdu> m_dbIsSetNPdus = new HashSet<INPdu>(4);

	/**
	 * Inserts the row (pool id, NPdu id) only when this pool is persistent and the pair is not yet
	 * tracked. The pair is tracked only after the insert succeeds, so a failed insert, which is
	 * queued, is tried again on a later save.
	 */
	private void dbSetNPdu(final INPdu nPdu, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!nPdu.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayTpPduPool", "nPdu", getNearestIdentifiableAsPath(), "INPdu")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (!m_dbIsSetNPdus.contains(nPdu)) {
					final long otherId = nPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("FlexrayTpPduPool_dbSetNPdu"); //$NON-NLS-1$
					try {
						if (null == query)
							query = accessor.createPreparedStatement("FlexrayTpPduPool_dbSetNPdu", //$NON-NLS-1$
									accessor.createInsertRow("REF2_FlexrayTpPduPool_nPdu", null, new String[] { "ID", "FlexrayTpPduPool_NPdu_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetNPdus.add(nPdu);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Issues a delete only when both entities are persistent and the pair is tracked. The pair
	 * leaves the tracking set in every case.
	 */
	private void dbUnsetNPdu(final INPdu nPdu) {
		if (dbIsPersistent()) {
			if (nPdu.dbIsPersistent()) {
				if (m_dbIsSetNPdus.contains(nPdu)) {
					final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						PreparedStatement query = accessor.getPreparedStatement("FlexrayTpPduPool_dbUnSetNPdu"); //$NON-NLS-1$
						try {
							if (null == query)
								query = accessor.createPreparedStatement("FlexrayTpPduPool_dbUnSetNPdu", //$NON-NLS-1$
										accessor.deleteRowById2("REF2_FlexrayTpPduPool_nPdu", "ID", "FlexrayTpPduPool_NPdu_ID")); //$NON-NLS-1$ //$NON-NLS-2$
							query.setLong(1, m_dbId);
							query.setLong(2, nPdu.dbGetId());
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		m_dbIsSetNPdus.remove(nPdu);
	}

	/**
	 * Uses one statement bound only to this pool's id, built from the link table and SYS2_Pdu,
	 * instead of one delete per dangling NPdu. The dangling NPdus then leave the tracking set.
	 */
	private void dbUnsetNPdus_Dangling(Set<INPdu> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpPduPool_dbUnSetNPdus_Dangling"); //$NON-NLS-1$
				try {
					if (null == query)
						query = accessor.createPreparedStatement("FlexrayTpPduPool_dbUnSetNPdus_Dangling", //$NON-NLS-1$
								accessor.deleteRowByExclusionSelect("REF2_FlexrayTpPduPool_nPdu", "ID", "FlexrayTpPduPool_NPdu_ID", "SYS2_Pdu", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetNPdus.removeAll(dangling);
	}

	/**
	 * Deletes all link rows whose ID column equals this pool's id. The passed set is used only to
	 * update tracking and may be null.
	 */
	private void dbUnsetNPdu(final Set<? extends INPdu> nPdus) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpPduPool_dbUnSetAllNPdu"); //$NON-NLS-1$
				try {
					if (null == query)
						query = accessor.createPreparedStatement("FlexrayTpPduPool_dbUnSetAllNPdu", //$NON-NLS-1$
								accessor.deleteRowById("REF2_FlexrayTpPduPool_nPdu", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (null != nPdus)
			for (INPdu nPdu : nPdus)
				m_dbIsSetNPdus.remove(nPdu);
	}

	/**
	 * Loaded flag 0 is kept per class, not per instance, so the first call reads the links of
	 * every pool in one join and gives each NPdu to the pool named in the row's last column. For
	 * example, rows (7,A), (7,B) and (9,A) give pool 7 {A,B} and pool 9 {A}. With recurse set,
	 * only this pool's set is cleared before the reload. After a failure the error is queued and
	 * the flag stays unset, so the next call tries again.
	 */
	protected void dbLoadNPdu(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (null == m_nPdus)
							m_nPdus = new LinkedHashSet<INPdu>();
						return;
					}
					m_nPdus = null;
				}
				List<String> dbLoadAttributesNPdu = Arrays.asList(new String[] { "length", "metaDataLength", "hasDynamicLength", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						"category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpPduPool_dbLoadNPdu"); //$NON-NLS-1$
				try {
					if (null == query)
						query = accessor.createPreparedStatement("FlexrayTpPduPool_dbLoadNPdu", //$NON-NLS-1$
								accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_FlexrayTpPduPool_nPdu", "ID", "FlexrayTpPduPool_NPdu_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
										dbLoadAttributesNPdu.toArray(new String[dbLoadAttributesNPdu.size()])));
					List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesNPdu, recurse, referencedIds);
					boolean isDbClassLoadFlexrayTpPduPool = false;
					for (Pair<Long, INPdu> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// When a referring pool is not cached, all pools are loaded once per call
						// rather than once per row.
						IFlexrayTpPduPool other = (IFlexrayTpPduPool) cache.getEntity(dbGetType(), id);
						if (null == other && !isDbClassLoadFlexrayTpPduPool) {
							dbClassLoadFlexrayTpPduPool(m_tresosDB, false); // load all FlexrayTpPduPool
							isDbClassLoadFlexrayTpPduPool = true;
							other = (IFlexrayTpPduPool) cache.getEntity(dbGetType(), id);
						}
						if (null != other) {
							if (null == ((FlexrayTpPduPool) other).m_nPdus)
								((FlexrayTpPduPool) other).m_nPdus = new LinkedHashSet<INPdu>();
							((FlexrayTpPduPool) other).m_nPdus.add(referencedId.getLast());
							((FlexrayTpPduPool) other).m_dbIsSetNPdus.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (null == m_nPdus)
			m_nPdus = new LinkedHashSet<INPdu>();
	}

	/**
	 * Writes a link row for each NPdu in memory. Pairs already tracked are skipped, so repeated
	 * saves insert nothing new.
	 */
	protected void dbSaveNPdu(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (null != m_nPdus) {
				for (INPdu o : m_nPdus)
					dbSetNPdu(o, ref);
			} else
				m_nPdus = new LinkedHashSet<INPdu>();
		}
	}

	/**
	 * Underscore accessors are the internal entry points. This one runs the same checks as the
	 * public setter.
	 */
	protected void setFlexrayTpConfig_(final IFlexrayTpConfig flexrayTpConfig) {
		setFlexrayTpConfig(flexrayTpConfig);
	}

	protected FlexrayTpConfig getFlexrayTpConfig_() {
		dbLoadFlexrayTpConfig(false);
		return (FlexrayTpConfig) m_flexrayTpConfig;
	}

	/**
	 * Setting the current config again does nothing. The checks run before any change, so a
	 * rejected config leaves both sides untouched.
	 */
	@Override
	public void setFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
		dbLoadFlexrayTpConfig(false);
		if (m_flexrayTpConfig == flexrayTpConfig)
			return;
		checkSetFlexrayTpConfig(flexrayTpConfig);
		nonRecursiveSetFlexrayTpConfig(flexrayTpConfig);
	}

	/**
	 * Keeps both ends in step without recursion: the old config drops this pool and the new one
	 * adds it, each through its own non-recursive method. Setting null deletes the pool from the
	 * database and detaches it from the TresosDB. A non-null parent brings the pool into the
	 * parent's TresosDB.
	 */
	public void nonRecursiveSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
		dbLoadFlexrayTpConfig(false);
		if (m_flexrayTpConfig == flexrayTpConfig)
			return;
		IFlexrayTpConfig old = m_flexrayTpConfig;
		if (old instanceof FlexrayTpConfig)
			((FlexrayTpConfig) old).nonRecursiveRemovePduPool(this);
		if (null == flexrayTpConfig) {
			m_flexrayTpConfig = null;
			dbUnsetFlexrayTpConfig(old);
			dbSetTresosDB(null);
		}
		m_flexrayTpConfig = flexrayTpConfig;
		if (null != m_flexrayTpConfig) {
			if (m_flexrayTpConfig instanceof FlexrayTpConfig)
				((FlexrayTpConfig) m_flexrayTpConfig).nonRecursiveAddPduPool(this);
			dbSetTresosDB(m_flexrayTpConfig.dbGetTresosDB());
			dbSetFlexrayTpConfig(m_flexrayTpConfig);
		}
	}

	/**
	 * A pool that is in a database but has no parent counts as a root and cannot be given a
	 * parent. A parent from another TresosDB is also rejected. Null always passes.
	 */
	private void checkSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
		if (null == flexrayTpConfig)
			return;
		if (null != dbGetTresosDB() && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		if (null != dbGetTresosDB() && null != flexrayTpConfig.dbGetTresosDB() && dbGetTresosDB() != flexrayTpConfig.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

	/**
	 * Clearing the parent also deletes the pool from the database whenever a parent was set.
	 */
	protected void unsetAllFlexrayTpConfig() throws TresosDBException {
		setFlexrayTpConfig(null);
	}

	@Override
	public IFlexrayTpConfig getFlexrayTpConfig() throws TresosDBException {
		dbLoadFlexrayTpConfig(false);
		return m_flexrayTpConfig;
	}

	/**
	 * Throws a query exception instead of returning null when the pool has no config.
	 */
	@Override
	public IFlexrayTpConfig getValidFlexrayTpConfig() throws TresosDBException {
		if (!isFlexrayTpConfigValid()) {
			throw newInvalidQueryException("FlexrayTpConfig"); //$NON-NLS-1$
		}
		return getFlexrayTpConfig();
	}

	@Override
	public boolean isFlexrayTpConfigValid() throws TresosDBException {
		return null != getFlexrayTpConfig();
	}

	@Override
	public boolean isFlexrayTpConfigOptional() {
		return true;
	}

	private void dbSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
		dbSetFlexrayTpConfig(flexrayTpConfig, DB_SAVE_BOTH);
	}

	private void dbSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig, final int ref) throws TresosDBException {
	}

	private void dbUnsetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) {
		dbDelete();
	}

	/**
	 * Uses loaded flag 1 for the class, and with recurse set it reads the data again. Each row of
	 * the join pairs a pool id with its config, and that config is set on the matching cached
	 * pool. This pool is cleared first, so it ends with null when no row names it.
	 */
	protected void dbLoadFlexrayTpConfig(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesFlexrayTpConfig = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					PreparedStatement query = accessor.getPreparedStatement("FlexrayTpPduPool_dbLoadFlexrayTpConfig"); //$NON-NLS-1$
					try {
						if (query == null)
							query = accessor.createPreparedStatement("FlexrayTpPduPool_dbLoadFlexrayTpConfig", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_FlexrayTpPduPool", "ID", "FlexrayTpConfig_PduPool_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
											dbLoadAttributesFlexrayTpConfig.toArray(new String[dbLoadAttributesFlexrayTpConfig.size()])));
						List<Pair<Long, IFlexrayTpConfig>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpConfig>>();
						FlexrayTpConfig.dbClassLoadFlexrayTpConfig(m_tresosDB, query, dbLoadAttributesFlexrayTpConfig, recurse, referencedIds);
						m_flexrayTpConfig = null;
						boolean isDbClassLoadFlexrayTpPduPool = false;
						for (Pair<Long, IFlexrayTpConfig> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IFlexrayTpPduPool other = (IFlexrayTpPduPool) cache.getEntity(dbGetType(), id);
							if (null == other && !isDbClassLoadFlexrayTpPduPool) {
								dbClassLoadFlexrayTpPduPool(m_tresosDB, false); // load all FlexrayTpPduPool
								isDbClassLoadFlexrayTpPduPool = true;
								other = (IFlexrayTpPduPool) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlexrayTpPduPool) {
								((FlexrayTpPduPool) other).m_flexrayTpConfig = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
						// The short-name cache is cleared after parents are reassigned.
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards the current parent only when the pool is persistent and has one.
	 */
	protected void dbSaveFlexrayTpConfig(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (null != m_flexrayTpConfig)
				dbSetFlexrayTpConfig(m_flexrayTpConfig, ref);
		}
	}

	/**
	 * Lists three possible parent types, but modelGetParent below looks only at the
	 * FlexrayTpConfig.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IFlexrayTpConfig.class);
	}

	/**
	 * Reading the parent may query the database through dbLoadFlexrayTpConfig.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getFlexrayTpConfig();
		if (null != parent)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new FlexrayTpPduPool();
	}

	/**
	 * Returns null for any entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Always false, since modelGetChildNames is empty.
	 */
	public boolean modelAcceptsChilds() {
		return (0 != (modelGetChildNames().size()));
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new empty list on each call, so callers may change it.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * A pool has no child kinds, so every name throws, and a null name throws NullPointerException
	 * from the String switch.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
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

	/**
	 * Built lazily on first use and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"nPdu" //$NON-NLS-1$
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Copies the NPdus into a new list so callers may change the result without touching the pool.
	 * Each access may trigger lazy loading and pruning.
	 */
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) getNPdus());
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "nPdu": { //$NON-NLS-1$
				results.addAll((Collection<? extends IClassEntity>) getNPdus());
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true only for nPdu, the one reference name.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks that ref is an INPdu before delegating to addNPdu, so a wrong type fails before any
	 * state changes.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				if (!(ref instanceof INPdu))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName()); //$NON-NLS-1$
				addNPdu((INPdu) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Checks the type in the same way, then delegates to removeNPdu.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				if (!(ref instanceof INPdu))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName()); //$NON-NLS-1$
				removeNPdu((INPdu) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Lazily built, unmodifiable list of the three attribute names, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "nPdu": //$NON-NLS-1$
				return INPdu.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category", //$NON-NLS-1$
					"uuid", //$NON-NLS-1$
					"shortName" //$NON-NLS-1$
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute, or one element otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category": //$NON-NLS-1$
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid": //$NON-NLS-1$
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName": //$NON-NLS-1$
				if (isShortNameValid())
					results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * Values come in the fixed order category, uuid, shortName, and invalid ones are left out, so
	 * positions shift: with category invalid the result is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * The value is cast to String, so a value of any other type throws ClassCastException.
	 * shortName goes through the parent-aware setShortName.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "category": //$NON-NLS-1$
				setCategory((String) value);
				break;
			case "uuid": //$NON-NLS-1$
				setUuid((String) value);
				break;
			case "shortName": //$NON-NLS-1$
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Ignores the value and marks the attribute invalid.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "category": //$NON-NLS-1$
				setCategoryInvalid();
				break;
			case "uuid": //$NON-NLS-1$
				setUuidInvalid();
				break;
			case "shortName": //$NON-NLS-1$
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "category": //$NON-NLS-1$
				return true;
			case "uuid": //$NON-NLS-1$
				return true;
			case "shortName": //$NON-NLS-1$
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "category": //$NON-NLS-1$
				return String.class;
			case "uuid": //$NON-NLS-1$
				return String.class;
			case "shortName": //$NON-NLS-1$
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Only an AbstractVerifier runs the checks, first the inherited ones and then the
	 * pool-specific ones. A null or foreign verifier only records a status, and only when a status
	 * object is given.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyFlexrayTpPduPool(this, status);
		} else {
			if (null == verifier) {
				if (null != status)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpPduPool")); //$NON-NLS-1$
			} else {
				if (null != status)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpPduPool")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the entity name
	 * FlexrayTpPduPool.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayTpPduPool"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayTpPduPool", attributeName); //$NON-NLS-1$
	}

	/**
	 * Does nothing when the name is unchanged, whether by reference or by equals. Outside dbLoad,
	 * a pool with a parent lets the parent's renamePduPool run first, and both the rename and the
	 * field update happen under a lock on the parent. A parent that is not a FlexrayTpConfig
	 * throws.
	 */
	@Override
	public void setShortName(final String shortName) throws TresosDBException {
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
			return;

		if (!m_dbLoop) {
			final IEntity parent = getFlexrayTpConfig();
			if (null != parent) {
				if (!(parent instanceof FlexrayTpConfig))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayTpConfig.class.getSimpleName()); //$NON-NLS-1$
				synchronized (parent) {
					((FlexrayTpConfig) parent).renamePduPool(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}

		super.setShortName(shortName);
	}

}
