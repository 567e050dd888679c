/*
 * Persists AUTOSAR record-layout entities in the table SWC2_SwRecordLayout and exposes them
 * through a generic model tree. Each entity has three scalar columns (category, uuid, shortName),
 * at most one owned record-layout group, and an optional parent package. Static class loaders run
 * prepared statements, reuse instances from the PersistentEntityCache or create and register them,
 * and queue SQL errors on the TresosDB instead of throwing. The instance methods dbLoad, dbSave
 * and dbDelete read, insert or update, and remove the entity's row. The group and package links
 * are loaded lazily for the whole class at once and then marked loaded in cache slots 0 and 1.
 * Database work synchronizes on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds one record layout in memory and maps it to its database row. It also answers the
 * name-based model API (modelGet*, modelAdd*), which lets generic code walk children and
 * attributes without knowing this type.
 */
public class SwRecordLayout extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwRecordLayout, IConstants, IModelElementNames {

	/**
	 * Used by newInstance: the entity gets a fresh random uuid but no short name, so
	 * isShortNameValid depends on the base class default.
	 */
	protected SwRecordLayout() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before storing it, and assigns a new
	 * random uuid. The entity is not in any database until dbSave binds it.
	 */
	public SwRecordLayout(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The interface type is reported to API users, while dbGetType returns the implementation
	 * class, which is the key for cache lookups and per-class loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwRecordLayout.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SwRecordLayout.class;
	}

	/**
	 * Binds the id and the database, then loads at once through dbLoad(), which runs its own
	 * single-row query. It throws if the id is negative or the database is null.
	 */
	@Deprecated
	public SwRecordLayout(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the row the caller has already positioned; attributes gives each
	 * column's position, as explained in dbLoad.
	 */
	@Deprecated
	public SwRecordLayout(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged stops repeated propagation. Otherwise the
	 * owned group is moved to the same database, so the subtree stays together. Passing null
	 * detaches both.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_swRecordLayoutGroup != null) {
			((AbstractARObject) m_swRecordLayoutGroup).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every record layout row. Statements are cached by name on the accessor: the first call
	 * builds and registers the statement, and later calls reuse it.
	 */
	public static LinkedHashSet<ISwRecordLayout> dbClassLoadSwRecordLayout(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwRecordLayout_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwRecordLayout_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SWC2_SwRecordLayout", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return dbClassLoadSwRecordLayout(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Binds the id to parameter 1 and returns the first loaded entity. It returns null when no row
	 * matches or when binding failed; in that case the error is queued, not thrown.
	 */
	public static ISwRecordLayout dbClassLoadSwRecordLayout(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwRecordLayout_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("SWC2_SwRecordLayout", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwRecordLayout> loadedClasses = dbClassLoadSwRecordLayout(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISwRecordLayout> dbClassLoadSwRecordLayout(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadSwRecordLayout(tresosDB, statement, attributes, recurse, (List<Pair<Long, ISwRecordLayout>>) null);
	}

	/**
	 * Core loader. It always returns a set, which is empty or partial after an error, because
	 * failures are queued on tresosDB. When referingIds is given, the value of each row's last
	 * column is paired with its entity; the association loaders use this pairing to learn which
	 * owner each row belongs to.
	 */
	public static LinkedHashSet<ISwRecordLayout> dbClassLoadSwRecordLayout(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISwRecordLayout>> referingIds) {
		LinkedHashSet<ISwRecordLayout> classes = new LinkedHashSet<ISwRecordLayout>();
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
				if (result == null) {
					return classes;
				}
				// Metadata is read only when the pairing is wanted. Example: a result with 5
				// columns pairs getLong(5) with the entity built from that row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null means building that row failed and the error was already queued, so
					// the row is skipped.
					ISwRecordLayout o = dbClassLoadCreateClassSwRecordLayout(tresosDB, result, attributes);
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
			// References are loaded only after the accessor lock is released and the result is
			// closed, and only for the entities loaded here.
			if (recurse) {
				for (ISwRecordLayout o : classes) {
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
	 * Same as the set loader, but results are keyed by short name.
	 */
	public static LinkedHashMap<String, ISwRecordLayout> dbClassLoadIdentifiableSwRecordLayout(final TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwRecordLayout(tresosDB, statement, attributes, recurse, (List<Pair<Long, ISwRecordLayout>>) null);
	}

	/**
	 * With duplicate short names, the later row replaces the earlier value in the map but keeps
	 * the key's first position. Both entities are still added to referingIds.
	 */
	public static LinkedHashMap<String, ISwRecordLayout> dbClassLoadIdentifiableSwRecordLayout(final TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISwRecordLayout>> referingIds) {
		LinkedHashMap<String, ISwRecordLayout> classes = new LinkedHashMap<String, ISwRecordLayout>();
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
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwRecordLayout o = dbClassLoadCreateClassSwRecordLayout(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A null short name becomes a map key like any other.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ISwRecordLayout o : classes.values()) {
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
	 * Column 1 is always the row id. The cache is checked first, so within one accessor each id
	 * maps to one instance, and an instance already in memory is returned without re-reading the
	 * row.
	 */
	private static ISwRecordLayout dbClassLoadCreateClassSwRecordLayout(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwRecordLayout o = (ISwRecordLayout) accessor.getPersistentEntityCache().getEntity(SwRecordLayout.class, id);
			if (o == null) {
				// With no attribute list, the new instance runs its own query; otherwise it reads
				// from the current row of result.
				if (attributes == null) {
					o = new SwRecordLayout(tresosDB, id);
				} else {
					o = new SwRecordLayout(tresosDB, id, result, attributes);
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
	 * Fills category, uuid and shortName. A supplied result must already be on the wanted row and
	 * is left open for the caller's loop. If either argument is null, a private query is run and
	 * the method returns false when it finds no row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		String[] attrs;
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Holding the accessor lock keeps the shared prepared statement and its result from being
		// used by another thread in the middle of a load.
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwRecordLayout_selectClassSingleAttributes"); //$NON-NLS-1$
				attrs = new String[] { "category", "uuid", "shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwRecordLayout_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("SWC2_SwRecordLayout", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// m_dbLoop makes setShortName skip the package rename and makes dbSave return at
				// once, so values read from the row are not written back or propagated.
				m_dbLoop = true;
				// The column is the attribute's list position plus 2, because column 1 is the id
				// and JDBC counts from 1. For the list [category, uuid, shortName], category is
				// column 2, uuid 3 and shortName 4.
				int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result this method opened is closed; a caller's result is still being
				// iterated.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			this.m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Both loads pass recurse=false, so after the first call for this type they return at once on
	 * the loaded flags.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Order matters: the cross-database check comes before the early returns, and the parent must
	 * already be in the same database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// Bit 1 asks for this entity's own row and bit 2 for its references; at least one must be
		// set. refs == DB_SAVE_ASSOCIATIONS alone only re-saves references and needs an existing row.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		// A persistent entity saved with an explicit database is not rewritten unless refs asks
		// for associations only. Its row update comes from dbSave() with a null database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// modelGetParent triggers the lazy package load. A child can therefore be saved only after
		// its package is in the same database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running. An early return after a queued error
		// skips the commit, and the finally block then rolls back only a transaction this call
		// opened.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Re-saves the links of an existing row without touching its columns.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
				dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwRecordLayout_insertSingleAttributes"); //$NON-NLS-1$
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SwRecordLayout_insertSingleAttributes", //$NON-NLS-1$
								accessor.createInsertRow("SWC2_SwRecordLayout", //$NON-NLS-1$
										null, new String[] { "category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Exactly one inserted row counts as success; any other count queues an error
					// and leads to a rollback through finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "//$NON-NLS-1$
								+ getClass().getSimpleName() + " to database")); //$NON-NLS-1$
						return;
					}
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// The entity is registered in the cache only after it has an id, because lookups
				// are by id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// The group is always linked on insert, since its row stores this entity's id. If
				// refs also has the associations bit, the link is written again while the group
				// saves its own associations. The package link needs no write; dbSetARPackage is
				// empty.
				dbSaveSwRecordLayoutGroup(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}

			} else {
				// Update path. Parameter 4 is the id in the WHERE clause, and any count other than
				// one row is treated as failure. Links are not re-saved on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwRecordLayout_updateSingleAttributes"); //$NON-NLS-1$
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwRecordLayout_updateSingleAttributes", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_SwRecordLayout", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}

					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(4, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SWC2_SwRecordLayout")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// The group is detached first, which clears the link stored in the group's row. Unsetting
		// the package then goes through nonRecursiveSetARPackage and dbUnsetARPackage, which call
		// this method again; there both links are already null, so the nested call goes straight
		// to the row delete.
		unsetAllSwRecordLayoutGroup();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attribute rows are removed before the entity's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwRecordLayout_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwRecordLayout_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("SWC2_SwRecordLayout", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked; a delete that matches no row passes
				// without error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The cache entry, database binding and id are cleared even when the delete queued an
		// error. Setting the id to -1 marks the entity as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	// PROPERTIES

	private ISwRecordLayoutGroup m_swRecordLayoutGroup = null;

	/**
	 * Parent package, filled lazily by dbLoadARPackage when the entity is persistent; the getters
	 * load it before reading.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Underscore variants give subclasses typed access. The getter casts to the implementation
	 * class, so it needs the stored group to be a SwRecordLayoutGroup or null.
	 */
	protected void setSwRecordLayoutGroup_(ISwRecordLayoutGroup swRecordLayoutGroup) {
		setSwRecordLayoutGroup(swRecordLayoutGroup);
	}

	protected SwRecordLayoutGroup getSwRecordLayoutGroup_() {
		dbLoadSwRecordLayoutGroup(false);
		return (SwRecordLayoutGroup) m_swRecordLayoutGroup;
	}

	/**
	 * Never writes m_swRecordLayoutGroup itself. It hands the change to the group side, passing
	 * this entity to the new group or null to the current group. Clearing reaches the cast only
	 * when a group is set, because null on both sides returns at the identity check.
	 */
	@Override
	public void setSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);
		if (m_swRecordLayoutGroup == swRecordLayoutGroup) {
			return;
		}
		checkSetSwRecordLayoutGroup(swRecordLayoutGroup);
		if (swRecordLayoutGroup == null) {
			((SwRecordLayoutGroup) m_swRecordLayoutGroup).nonRecursiveSetSwRecordLayout0(null);
		} else {
			((SwRecordLayoutGroup) swRecordLayoutGroup).nonRecursiveSetSwRecordLayout0((ISwRecordLayout) this);
		}
	}

	/**
	 * Sets the field without informing the group. The database link is written only for a non-null
	 * group; clearing writes nothing here. Cached short-name lookups are dropped after each
	 * change.
	 */
	public void nonRecursiveSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);
		if (m_swRecordLayoutGroup == swRecordLayoutGroup) {
			return;
		}
		m_swRecordLayoutGroup = swRecordLayoutGroup;
		if (this.m_swRecordLayoutGroup != null) {
			dbSetSwRecordLayoutGroup(m_swRecordLayoutGroup);
		}
		clearShortNameCache();
	}

	/**
	 * Null skips all checks. A group that is already in a database without a parent is a root and
	 * is refused, as is a group in another database. For identifiable groups,
	 * checkAddNewShortNameChild checks that the group's short name can be added under this entity.
	 */
	private void checkSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		if (swRecordLayoutGroup == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) swRecordLayoutGroup).modelGetParent();
		if (swRecordLayoutGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if (dbGetTresosDB() != null && swRecordLayoutGroup.dbGetTresosDB() != null && dbGetTresosDB() != swRecordLayoutGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (swRecordLayoutGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swRecordLayoutGroup);
		}
	}

	protected void unsetAllSwRecordLayoutGroup() throws TresosDBException {
		setSwRecordLayoutGroup(null);
	}

	@Override
	public ISwRecordLayoutGroup getSwRecordLayoutGroup() throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);
		return this.m_swRecordLayoutGroup;
	}

	/**
	 * Unlike getSwRecordLayoutGroup, throws the error from newInvalidQueryException instead of
	 * returning null.
	 */
	@Override
	public ISwRecordLayoutGroup getValidSwRecordLayoutGroup() throws TresosDBException {
		if (!isSwRecordLayoutGroupValid()) {
			throw newInvalidQueryException("SwRecordLayoutGroup");
		}
		return getSwRecordLayoutGroup();
	}

	@Override
	public boolean isSwRecordLayoutGroupValid() throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);
		return this.m_swRecordLayoutGroup != null;
	}

	/**
	 * The group is optional, so a layout without one is still complete.
	 */
	@Override
	public boolean isSwRecordLayoutGroupOptional() {
		return true;
	}

	private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		dbSetSwRecordLayoutGroup(swRecordLayoutGroup, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing until this entity has a row. The link lives in the group's row, in column
	 * SwRecordLayoutGroup_SwRecordLayout0_ID.
	 */
	private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The group is saved first if it has no row yet, so that it has an id to update.
				// It is also saved when ref == DB_SAVE_ASSOCIATIONS, which re-saves its references.
				if (!swRecordLayoutGroup.dbIsPersistent()) {
					((IPersistentEntity) swRecordLayoutGroup).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swRecordLayoutGroup).dbSave(m_tresosDB, ref);
				}
				long otherId = swRecordLayoutGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbSetSwRecordLayoutGroup"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwRecordLayout_dbSetSwRecordLayoutGroup", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_SwRecordLayoutGroup", //$NON-NLS-1$
										"ID", null, //$NON-NLS-1$
										new String[] { "SwRecordLayoutGroup_SwRecordLayout0_ID" })); //$NON-NLS-1$
					}
					// Parameter 1 is the value set (this entity's id) and parameter 2 picks the
					// group row by id. Errors are queued, and the caller's transaction decides
					// whether they take effect.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the group links for every record layout in one pass. Each group row's last column
	 * holds the id of its owning layout, and the group is assigned to whichever cached
	 * SwRecordLayout has that id, not only to this one. Cache slot 0 stops later calls from
	 * repeating the query unless recurse is set.
	 */
	protected void dbLoadSwRecordLayoutGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesSwRecordLayoutGroup = Arrays.asList("category", //$NON-NLS-1$
							"swRecordLayoutGroupAxis", "swRecordLayoutGroupFrom", "swRecordLayoutGroupIndex", "swRecordLayoutGroupStep", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
							"swRecordLayoutGroupTo", "shortLabel", "swRecordLayoutComponent"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbLoadSwRecordLayoutGroup"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwRecordLayout_dbLoadSwRecordLayoutGroup", //$NON-NLS-1$
									accessor.createSelectRow("SWC2_SwRecordLayoutGroup", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											"SwRecordLayoutGroup_SwRecordLayout0_ID", //$NON-NLS-1$
											dbLoadAttributesSwRecordLayoutGroup.toArray(new String[dbLoadAttributesSwRecordLayoutGroup.size()])));
						}
						List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<>();
						SwRecordLayoutGroup.dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup, recurse, referencedIds);

						// This instance is cleared first, so it stays null when no group row
						// refers to it. Other instances are only assigned, never cleared.
						m_swRecordLayoutGroup = null;
						boolean isDbClassLoadSwRecordLayout = false;
						for (Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwRecordLayout other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
							// A missing owner triggers one full class load, then a second lookup.
							// Example: groups owned by 7 and 9 with only 7 cached: 7 is set
							// directly; for 9 all layouts are loaded once and 9 is set. Later
							// misses are skipped.
							if (other == null && !isDbClassLoadSwRecordLayout) {
								dbClassLoadSwRecordLayout(m_tresosDB, false);
								isDbClassLoadSwRecordLayout = true;
								other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwRecordLayout) {
								((SwRecordLayout) other).m_swRecordLayoutGroup = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * No-op when the entity is not persistent or has no group.
	 */
	protected void dbSaveSwRecordLayoutGroup(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swRecordLayoutGroup != null) {
			dbSetSwRecordLayoutGroup(m_swRecordLayoutGroup, ref);
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Unlike the group link, the package link is changed from this side, which also updates the
	 * package's own list.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Removes the entity from the old package's list. Setting null then deletes this entity from
	 * the database and detaches it, so losing the package removes the row. A new package adds the
	 * entity and passes it the package's database, which dbSetTresosDB also hands to the group.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveSwRecordLayout((ISwRecordLayout) this);
		}
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		this.m_aRPackage = aRPackage;
		if (this.m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddSwRecordLayout((ISwRecordLayout) this);
			}
			// The package's database can be null, which leaves the entity and its group unbound.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null package skips the checks. An entity in a database without a parent is a root and
	 * cannot be moved under a package, and packages in another database are refused.
	 * modelHasParent runs the lazy package load.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return this.m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * Goes through getARPackage, so it also triggers the lazy package load.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/**
	 * Resolves to the empty overload below, so setting a package writes nothing to the database.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	// The parent link is kept on the package side, so nothing is written here.
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {

	}

	/**
	 * Ignores its argument and deletes this whole entity, including its custom attributes and
	 * cache entry.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Same class-wide pattern as the group load, using cache slot 1. Its statement comes from
	 * createSelectIdsFromJoin over CMN2_ARPackage, SWC2_SwRecordLayout and the column
	 * ARPackage_SwRecordLayout_ID. The last column is read as a record layout id, and that layout
	 * gets the package.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbLoadARPackage"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwRecordLayout_dbLoadARPackage", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											"SWC2_SwRecordLayout", "ID", "ARPackage_SwRecordLayout_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

						// Cleared first so this instance ends up without a package when no joined
						// row names it.
						m_aRPackage = null;
						boolean isDbClassLoadSwRecordLayout = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwRecordLayout other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwRecordLayout) {
								dbClassLoadSwRecordLayout(m_tresosDB, false);
								isDbClassLoadSwRecordLayout = true;
								other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwRecordLayout) {
								((SwRecordLayout) other).m_aRPackage = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Calls the empty dbSetARPackage overload, so nothing is written even for a persistent entity
	 * with a package.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	//
	// ABSTRACT CLASS MODEL MANAGING
	//

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the package and the AUTOSAR root as allowed parent types, although modelGetParent
		// returns only the package.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Only the package can be a parent. Without one the result is null, and the lookup may run the
	 * lazy load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * The copy starts from the protected constructor: new uuid, no short name, no database.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SwRecordLayout();
	}

	/**
	 * Returns the role name only for the current group; any other entity, including the parent,
	 * gives null.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof ISwRecordLayoutGroup && getSwRecordLayoutGroup() == entity) {
			return "swRecordLayoutGroup"; //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Children are accepted under the single name swRecordLayoutGroup.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("swRecordLayoutGroup"); //$NON-NLS-1$
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * The switch on a constant always takes its one case, so the result has zero or one element.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch ("swRecordLayoutGroup") { //$NON-NLS-1$
		case "swRecordLayoutGroup": //$NON-NLS-1$
			IClassEntity swRecordLayoutGroup = (IClassEntity) getSwRecordLayoutGroup();
			if (swRecordLayoutGroup != null) {
				results.add(swRecordLayoutGroup);
			}
			break;
		}
		return results;
	}

	/**
	 * Any name other than swRecordLayoutGroup throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			IClassEntity swRecordLayoutGroup = (IClassEntity) getSwRecordLayoutGroup();
			if (swRecordLayoutGroup != null) {
				results.add(swRecordLayoutGroup);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * The child must implement ISwRecordLayoutGroup. Because the child is single-valued, adding
	 * one replaces the current group.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			if (!(child instanceof ISwRecordLayoutGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName()); //$NON-NLS-1$
			}
			setSwRecordLayoutGroup((ISwRecordLayoutGroup) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Only the child's type is checked; the current group is cleared even when a different group
	 * object is passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			if (!(child instanceof ISwRecordLayoutGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName()); //$NON-NLS-1$
			}
			setSwRecordLayoutGroup(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * The group child holds one value, cannot be split and has no order.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "swRecordLayoutGroup": //$NON-NLS-1$
			return ISwRecordLayoutGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * This type has no association references: the names list is empty, and every reference query
	 * below throws for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty list on each call, which callers may modify.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Built lazily like the child names and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * The order matches the column order used by dbLoad, the insert and the update.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gives a list of at most one element; an invalid attribute gives an empty list.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": //$NON-NLS-1$
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * Positions are not fixed. If category is invalid, uuid comes first, so callers cannot map
	 * entries by index.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * The value is cast to String, so any other type throws ClassCastException. shortName goes
	 * through the overridden setter, which also renames the entity in its package.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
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
	 * The value is ignored; the named attribute is marked invalid whatever its current content.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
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

	/**
	 * Every attribute is single-valued and, below, of type String; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": { //$NON-NLS-1$
			return true;
		}
		case "uuid": { //$NON-NLS-1$
			return true;
		}
		case "shortName": { //$NON-NLS-1$
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category": { //$NON-NLS-1$
			return String.class;
		}
		case "uuid": { //$NON-NLS-1$
			return String.class;
		}
		case "shortName": { //$NON-NLS-1$
			return String.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	//
	// VERIFIERS
	//

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses do work: base checks, then the layout checks, then, if
		// recursive, the group. A null or other verifier only adds a status entry, and only when
		// status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySwRecordLayout(this, status);
			if (recursive) {
				if (getSwRecordLayoutGroup() != null) {
					getSwRecordLayoutGroup().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout")); //$NON-NLS-1$
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout")); //$NON-NLS-1$
			}
		}
		return;
	}

	//
	// CUSTOM ATTRIBUTES
	//

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the literal entity name, not
		// by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwRecordLayout"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwRecordLayout", //$NON-NLS-1$
				attributeName);
	}

	/**
	 * Equal names, including both null, return at once. Outside a load, if the entity has a
	 * package, that package's renameSwRecordLayout runs first, holding the package's lock, and
	 * then the name is stored. A non-ARPackage parent throws. During dbLoad or without a parent,
	 * the name is stored directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); //$NON-NLS-1$
				}
				synchronized (parent) {
					((ARPackage) parent).renameSwRecordLayout(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
