package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * <u>Class attributes</u>:<br/>
 * <ul>
 * <li>String <b>category</b> from Identifiable</li>
 * <li>String <b>shortName</b> from Identifiable</li>
 * <li>String <b>uuid</b> from Identifiable</li>
 * </ul>
 * <br/>
 * <u>Class associations</u>:<br/>
 * <ul>
 * <li>0..1 <b>aRPackage</b> of type {@link IARPackage}</li>
 * </ul>
 * <br/>
 * </p>
 * 
 */
public class SwAddrMethod extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwAddrMethod, IConstants, IModelElementNames {

	/**
	 * Protected constructor
	 */
	protected SwAddrMethod() {
		// Used by newInstance(); gives a fresh random uuid but leaves shortName unset, unlike the
		// public constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a {@link SwAddrMethod}.
	 * 
	 * @param shortName
	 *            of type String
	 */
	public SwAddrMethod(String shortName) {
		// An empty or missing shortName is rejected before any state is set; every new instance
		// also gets its own random uuid.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	// ############### IClassEntity interface ###############

	@Override
	public Class<? extends IEntity> getClassType() {
		// The public interface type; dbGetType() returns the implementation class, which is the
		// key used in the persistent entity cache.
		return ISwAddrMethod.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SwAddrMethod.class;
	}

	// ############### IPersistentEntity, persistence handling ###############

	/**
	 * Creates the instance with the given id and loads its values from the database.
	 */
	@Deprecated
	public SwAddrMethod(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Loads immediately and throws if id is negative or tresosDB is null (see dbLoad).
		dbLoad();
	}

	/**
	 * Creates the instance with the given id and loads its values from the given result set.
	 */
	@Deprecated
	public SwAddrMethod(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Same database already set: return without re-propagating to the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds =
				accessor.getPreparedStatement("SwAddrMethod_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwAddrMethod_selectIds",
					accessor.createSelectIds("CMN_SwAddrMethod", "ID", null, null));
		}
		// The select-all statement is created once and then reused from the accessor under its
		// name.
		return dbClassLoadSwAddrMethod(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one single instance.
	 * 
	 * @param tresosDB
	 *            of type TresosDB
	 * @param id
	 *            of type long
	 * @return loaded unique instance
	 */
	public static ISwAddrMethod dbClassLoadSwAddrMethod(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwAddrMethod_selectClassById",
				accessor.createSelectRowById("CMN_SwAddrMethod", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwAddrMethod> loadedClasses =
				dbClassLoadSwAddrMethod(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when the id has no row or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwAddrMethod(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Column 1 of each row is the entity id. When referingIds is given, the value in the last
	 * column is paired with the loaded entity. Query and SQL errors are queued on tresosDB and
	 * whatever was collected so far is returned, never null.
	 */
	public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwAddrMethod>> referingIds) {
		LinkedHashSet<ISwAddrMethod> classes = new LinkedHashSet<>();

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
				// The referring id is always read from the last column, so the query must put it
				// there; -1 means it is not read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISwAddrMethod o = dbClassLoadCreateClassSwAddrMethod(tresosDB, result, attributes);
					// A row whose entity could not be built is skipped, not treated as the end of
					// the result.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the accessor lock is released.
			if (recurse) {
				for (ISwAddrMethod o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, ISwAddrMethod> dbClassLoadIdentifiableSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwAddrMethod(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set variant but keyed by shortName. If two rows share a shortName, the later
	 * entity replaces the earlier one in the map, keeping the first key's position, while
	 * referingIds still receives both.
	 */
	public static LinkedHashMap<String, ISwAddrMethod> dbClassLoadIdentifiableSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwAddrMethod>> referingIds) {
		LinkedHashMap<String, ISwAddrMethod> classes = new LinkedHashMap<>();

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
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISwAddrMethod o = dbClassLoadCreateClassSwAddrMethod(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwAddrMethod>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ISwAddrMethod o : classes.values()) {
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
	 * The cache is checked first so each database id maps to at most one instance. With attributes
	 * null the new instance runs its own query; otherwise it reads its values from the current
	 * row.
	 */
	private static ISwAddrMethod dbClassLoadCreateClassSwAddrMethod(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwAddrMethod o = (ISwAddrMethod) accessor.getPersistentEntityCache().getEntity(SwAddrMethod.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new SwAddrMethod(tresosDB, id);
				} else {
					o = new SwAddrMethod(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads this instance from the database.
	 * 
	 * Persistent references are not initialized by this call.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the singe values of this instance.
	 * 
	 * This presumes the singe values of this class instance are kept in one single table (CMN_SwAddrMethod).
	 * 
	 * Persistent references are not initialized by this call.
	 * 
	 * @throws TresosDBException
	 * @return boolean indicating success
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// Both the id and the database must be set before loading.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Without a caller-supplied row, a fixed query for category, shortName and uuid is
			// run; the row is advanced here and false is returned if none exists. A
			// caller-supplied result must already be on the row and is not closed here.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt =
						accessor.getPreparedStatement("SwAddrMethod_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "shortName", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwAddrMethod_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_SwAddrMethod", "ID", null, attrs));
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
				// Marks the load so that setShortName skips the parent rename and dbSave returns
				// early while values are applied; always cleared in finally.
				m_dbLoop = true;

				// Column 1 holds the id, so attribute i (0-based) is column i + 2. For [category,
				// shortName, uuid]: category is 2, shortName 3, uuid 4. A name missing from
				// attributes gives -1 + 2 = 1, the id column.
				int idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Custom attributes are dropped only after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only saves an entity already attached to a database and persistent; refs 3 saves
		// attributes and references.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// Returns silently while dbLoad is applying values to this entity.
		if (m_dbLoop) {
			// re-entrant call while the entity is being accessed in the database
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask: 1 = single attributes, 2 = references, 3 = both. A value with
		// neither bit, e.g. 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity already persisted with an explicit database is left alone unless only
		// references are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already saved, but explicit tresosDB given
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent must already be in the same database as this entity.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active, and only then committed here. Early
		// returns after a failure skip the commit, so the finally block rolls back the transaction
		// begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// only the references are saved
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only references requires a row to exist already.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("SwAddrMethod_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_insertSingleAttributes",
								accessor.createInsertRow("CMN_SwAddrMethod", null,
										new String[] {
												"category", "shortName", "uuid" }));
					}

					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id must be read right after the insert; custom attributes and
					// the cache entry below depend on it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// store referenced objects
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("SwAddrMethod_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_updateSingleAttributes",
								accessor.createUpdateRow("CMN_SwAddrMethod", "ID",
										null,
										new String[] {
												"category", "shortName", "uuid" }));
					}

					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// Parameter 4 is the id in the WHERE clause, after the three attribute values.
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwAddrMethod"));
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

		// delete referenced objects
		this.unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete all custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// delete yourself from the database
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("SwAddrMethod_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_removeSingleAttributes",
							accessor.deleteRowById("CMN_SwAddrMethod", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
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
		// After deletion the entity is removed from the cache and detached: no database, id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// referenced object loading routines

	private IARPackage m_aRPackage = null;

	/**
	 * Sets the reference for 0..1 {@link IARPackage} aRPackage. Used internally by the model.
	 * 
	 * @param aRPackage
	 *            is of type {@link IARPackage}.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Returns the reference for 0..1 {@link IARPackage} aRPackage.
	 * 
	 * @return reference
	 */
	protected ARPackage getARPackage_() {
		// Loads the stored package reference first so the in-memory value is current.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Sets the reference for 0..1 {@link IARPackage} aRPackage.
	 * 
	 * @param aRPackage
	 *            is of type {@link IARPackage}.
	 * @throws TresosDBException
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// The stored reference must be loaded before comparing, otherwise an unloaded value could
		// be mistaken for a change.
		dbLoadARPackage(false);

		// Identity comparison: setting the same package again is a no-op.
		if (m_aRPackage == aRPackage) {
			return;
		}

		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Updates both sides of the link without validation: the old package drops this entity and the
	 * new one adds it, through their non-recursive methods so they do not call back here.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveSwAddrMethod(this);
		}
		// Clearing the package removes this entity from the database (dbUnsetARPackage calls
		// dbDelete) and then detaches it from its database.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);

			// detach if parent reference was detached
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddSwAddrMethod(this);
			}

			// set dbTresosDB first
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			// Runs after dbSetTresosDB so this entity is already in the package's database.
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Null is always accepted. An entity attached to a database without a parent cannot be given
	 * one, and both sides must share a database when both are attached; an unattached side passes.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}

		// check self
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// both entities must belong to the same TresosDB
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {

		this.setARPackage(null);
	}

	/**
	 * Returns the reference for 0..1 {@link IARPackage} aRPackage.
	 * 
	 * @return reference
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);

		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return (getARPackage() != null);
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	// removes this entity from the database
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// This is the db version of the non recursive set.
		// Thus a remove from the database
		dbDelete();
	}

	/*
	 * helper method, load references to ARPackage into memeory (m_ARPackage)
	 * from database. recurse: recursively load objects which are contained.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		// Entities that are not persistent keep only their in-memory package reference.
		if (!dbIsPersistent()) {
			return;
		}

		// Lock on accessor to avoid deadlocks with cache
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// One join query loads the package links for all SwAddrMethod rows at once, not only this
		// one. The class is then marked loaded in the cache, so later calls skip the query unless
		// recurse is true.
		synchronized (accessor) {
			// not anyready marked as load, if not force an reload
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesARPackage =
						Arrays.asList(new String[] { "category", "shortName", "uuid" });

				// Set referening objects (recursively)
				PreparedStatement query = accessor.getPreparedStatement("SwAddrMethod_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAddrMethod_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
										"CMN_SwAddrMethod", "ID", "ARPackage_SwAddrMethod_ID",
										dbLoadAttributesARPackage
												.toArray(new String[dbLoadAttributesARPackage
														.size()])));
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,
							recurse,
							referencedIds);
					// Reset before assignment so this entity ends up without a package if the join
					// returns no row for it.
					m_aRPackage = null;
					// now set the references
					boolean isDbClassLoadSwAddrMethod = false;

					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = ((Long) referencedId.getFirst()).longValue();
						// get corresponding reference to set
						ISwAddrMethod other = null;
						// The first element is the SwAddrMethod id taken from the last join
						// column.
						other = (ISwAddrMethod) cache.getEntity(dbGetType(), id);
						// Missing entities trigger a full class load at most once per call; ids
						// still not found afterwards are skipped.
						if (other == null && !isDbClassLoadSwAddrMethod) {
							// node not found, look if we have already loaded
							// class, if not do it right now
							dbClassLoadSwAddrMethod(m_tresosDB, false);
							isDbClassLoadSwAddrMethod = true;
							other =
									((ISwAddrMethod) cache.getEntity(dbGetType(), id));
						}
						// now set the reference
						if (other instanceof SwAddrMethod) {
							((SwAddrMethod) other).m_aRPackage = (IARPackage) referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 0);
					// tag cached shortNames for reload as we newly fetched all objects regardless
					// if the cache thinks they are already in memory.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// References are written only for a persistent entity that has a package.
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	// ############### Model handling ###############

	/**
	 * Internal helper method. Returns the list of possible parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists two parent types, but modelGetParent only consults the package reference.
		return Arrays.asList(
				IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Returns null when no package is set; an AUTOSAR parent is never returned here.
		if ((parent = (IClassEntity) this.getARPackage()) != null) {
			return parent;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		return new SwAddrMethod();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null for this type.
		return null;
	}

	// ##### CHILDREN #################################################

	public boolean modelAcceptsChilds() {

		// This type has no composition children; every child operation below throws for any name.
		return false;

	}

	/**
	 * Returns a list of all composition child types.
	 * 
	 * @return The list of child role nanmes.
	 * 
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns a list of all composition children.
	 * 
	 * @return The list of children of all types.
	 * 
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {

		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	/**
	 * Returns a list of all children of given type.
	 * 
	 * @param name
	 *            of type String
	 * @return The list of children of the given type.
	 * 
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	/**
	 * Adds a child node.
	 * 
	 * @param name
	 *            of type String
	 * @param child
	 *            of type ModelObject
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child node of given type.
	 * 
	 * @param name
	 *            of type String
	 * @param child
	 *            of type ModelObject
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if given child type is a single value model attribute.
	 * 
	 * @param name
	 * @return true if child type has 1..1 multiplicity, false otherwise
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if given child type can be split.
	 * 
	 * @param name
	 * @return true if child type is splitable, false otherwise
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if given child type is ordered.
	 * 
	 * @param name
	 * @return true if child type is ordered, false otherwise
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sorts all childs of given type.
	 * 
	 * @param name
	 * @param comparator
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the type of a child.
	 * 
	 * @param name
	 * @return Class&lt;?&gt; the class type of the child
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ##### /CHILDREN ###############################################

	// ##### REFERENCES ##############################################

	/**
	 * Returns a list of all reference types.
	 * 
	 * @return The list of reference names.
	 * 
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns a list of all references.
	 * 
	 * @return The list of all references.
	 * 
	 */
	public List<IClassEntity> modelGetReferences() {

		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	/**
	 * Returns a list of all references of given type.
	 * 
	 * @param name
	 * @return The list of references of the given type.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// This type has no association references; every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Returns true if given reference can be split.
	 * 
	 * @param name
	 * @return true if splitable, false otherwise
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if given reference is an AUTOSAR orig reference.
	 * 
	 * @param name
	 * @return true if an AUTOSAR orig reference, false otherwise
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if given reference is ordered.
	 * 
	 * @param name
	 * @return true if ordered, false otherwise
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sorts all references of given type.
	 * 
	 * @param name
	 * @param comparator
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds an association.
	 * 
	 * @param name
	 * @param ref
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes an association.
	 * 
	 * @param name
	 * @param ref
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns true if given reference is a single value model attribute.
	 * 
	 * @param name
	 * @return true if association has 1..1 multiplicity, false otherwise
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ##### /REFERENCES #####################################################

	// ################# Attributes ##########################################

	/**
	 * Cached list of all attribute names.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first call and shared by all instances; callers get an unmodifiable list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					new String[] { "category", "shortName", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of all attribute values of given attribute.<br>
	 * Single value attributes will return a list with 0 or 1 element.
	 * 
	 * @param name
	 * @return The list of attribute values.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// An invalid attribute yields an empty list. A null name throws NullPointerException from
		// the String switch before the default case.
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns a list of all attribute values.<br>
	 * Single value attributes will return a list with 0 or 1 element.
	 * 
	 * @return The list of attribute values.
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are omitted, so a position in this list does not identify a fixed
		// attribute.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * Adds a new value to a model attribute. For single value attributes the old
	 * value is replaced.
	 * 
	 * @param name
	 * @param value
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// A value that is not a String throws ClassCastException.
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes a value from a model attribute.
	 * 
	 * @param name
	 * @param value
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the whole single-value attribute is made invalid.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns true if given attribute is a single value model attribute.
	 * 
	 * @param name
	 * @return true if model attribute has 1..1 multiplicity, false otherwise
	 */

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the type expected for a value of given model attribute.
	 * 
	 * @param name
	 * @return The class expected for a value of name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ##### /ATTRIBUTES ######################################################

	// ###################### Verification ################################

	/**
	 * Verify given property.
	 * @param verifier
	 * @param recursive
	 * @param status the status object for collecting severe errors
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

		// AbstractVerifier runs the inherited checks, then the SwAddrMethod-specific one. A null
		// or other verifier only adds a status, and nothing at all when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySwAddrMethod(
					this, status);
		} else if (verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwAddrMethod.class.getName()));
		} else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwAddrMethod.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

		// Definitions are looked up by the factory's model type and the literal entity name
		// "SwAddrMethod".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "SwAddrMethod");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "SwAddrMethod", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// No change when both are the same reference or equal strings, including both null.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// notify parents when we are not in the db loop and have a parent entity
			if (!m_dbLoop) {
				IEntity parent = this.getARPackage();
				if (parent != null) {
					if (!(parent instanceof ARPackage)) {
						// A parent that is not an ARPackage cannot be notified, so the rename is
						// refused.
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					synchronized (parent) {
						((ARPackage) parent).renameSwAddrMethod(this, shortName);
						super.setShortName(shortName);
					}
				} else {
					super.setShortName(shortName);
				}
			} else {
				// During dbLoad the value comes from the database and the parent is not notified.
				super.setShortName(shortName);
			}
		}
	}

}
