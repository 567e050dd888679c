/*
 * Maps an access-count-set model entity onto the SWC2_AccessCountSet table and keeps three things
 * in step with the database: its single string attribute, its owned access-count children, and its
 * resource-consumption parent. Static class loaders run a prepared select and reuse any instance
 * already in the persistent entity cache, or build and cache a new one; they can also collect a
 * trailing referring-ID column so callers can wire up relations. Instance load, save and delete
 * synchronize on the database accessor and open a transaction only when none is active, queuing
 * SQL failures on the TresosDB instead of throwing them. Child and parent links are loaded lazily
 * and for all sets at once, guarded by per-type loaded flags in the shared cache, and the generic
 * model methods expose the same data by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An entity is identified by m_tresosDB together with m_dbId. The save and load code treats an id
 * below zero as "no row yet" and a null TresosDB as "not bound to any database".
 */
public class AccessCountSet extends AbstractARObject implements
		IPersistentEntity, IAccessCountSet, IConstants, IModelElementNames {
	/**
	 * No database or id is assigned here, so the setters do not write anything until the entity is
	 * saved with a TresosDB.
	 */
	public AccessCountSet() {
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Callers see the interface type, while dbGetType below returns the implementation class,
		// which is the key used for every cache lookup and loaded flag in this class.
		return IAccessCountSet.class;
	}

	@Override
	public Class<?> dbGetType() {
		return AccessCountSet.class;
	}

	/**
	 * Binds the entity to the database and id, then loads countProfile at once with its own query.
	 * The class loader uses this form when it is given no attribute list.
	 */
	@Deprecated
	public AccessCountSet(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @param result
	 *            the ResultSet with the data
	 * @param attributes
	 *            the String list of queried attributes
	 */
	@Deprecated
	public AccessCountSet(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// Reads countProfile from a row the caller has already positioned, so no extra query is
		// issued and the caller keeps its result set open.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when already bound, so the children are not walked again. Only children
		// that are already loaded get the new database; unloaded ones are not fetched here.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_accessCounts != null) {
			for (IAccessCount child : m_accessCounts) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * @param tresosDB
	 *            the TresosDB
	 * 
	 * @param recurse
	 *            whether to recursively load referenced entities
	 */
	public static LinkedHashSet<IAccessCountSet> dbClassLoadAccessCountSet(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The accessor caches prepared statements by name, so the SQL is built only on the first
		// call and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("AccessCountSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AccessCountSet_selectIds",
					accessor.createSelectIds("SWC2_AccessCountSet", "ID", null,
							null));
		}
		// Passing null attributes makes each newly created instance load its own columns through
		// dbLoad.
		return dbClassLoadAccessCountSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * @param tresosDB
	 *            the TresosDB
	 * 
	 * @param id
	 *            the id of the class to load
	 * 
	 * @param recurse
	 *            whether to recursively load referenced entities
	 */
	public static IAccessCountSet dbClassLoadAccessCountSet(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		// This statement is passed to createPreparedStatement on every call rather than being
		// looked up first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("AccessCountSet_selectClassById",
						accessor.createSelectRowById("SWC2_AccessCountSet",
								"ID", null, null));
		try {
			// Parameter 1 is the ID placeholder of the generated where clause. A failure to bind
			// it is queued on the TresosDB and yields null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAccessCountSet> loadedClasses = dbClassLoadAccessCountSet(
				tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row has this ID or the select failed.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * select instances from the SWC2_AccessCountSet table according to the
	 * condition in the statement and return them as a LinkedHashSet.
	 * <p>
	 * As the inital select queries only return entity IDs an entity with that
	 * ID might already be loaded.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * 
	 * @param statement
	 *            a PrepareStatement with the selecting condition
	 * 
	 * @param attributes
	 *            the String list of queried attributes
	 * 
	 * @param recurse
	 *            whether to recursively load referenced entities
	 * 
	 * @return the LinkedHashSet with all the loaded entities.
	 */
	public static LinkedHashSet<IAccessCountSet> dbClassLoadAccessCountSet(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		// Passing null for referingIds means the extra trailing column is neither expected nor
		// read.
		return dbClassLoadAccessCountSet(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * select instances from the SWC2_AccessCountSet table according to the
	 * condition in the statement and return them as a LinkedHashSet.
	 * <p>
	 * As the inital select queries only return entity IDs an entity with that
	 * ID might already be loaded.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * 
	 * @param statement
	 *            a PrepareStatement with the selecting condition
	 * 
	 * @param attributes
	 *            the String list of queried attributes
	 * 
	 * @param recurse
	 *            whether to recursively load referenced entities
	 * 
	 * @param referingIds
	 *            a list of pairs referenced-id -> referer to save the data of
	 *            the last column of the result
	 * 
	 * @return the LinkedHashSet with all the loaded entities.
	 */
	public static LinkedHashSet<IAccessCountSet> dbClassLoadAccessCountSet(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IAccessCountSet>> referingIds) {
		// The set is created before the query runs, so every failure path returns an empty,
		// non-null set.
		LinkedHashSet<IAccessCountSet> classes = new LinkedHashSet<IAccessCountSet>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the result set is open, so other code that
			// synchronizes on the same accessor cannot run statements through it in the meantime.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when referring IDs are wanted, because the
				// referenced ID sits in the last column. For example, a row of (ID, value, owner
				// ID) gives columns 3, so getLong(3) returns the owner ID paired with the entity.
				int columns = ((referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1);
				while (result.next()) {
					IAccessCountSet o = dbClassLoadCreateClassAccessCountSet(
							tresosDB, result, attributes);
					// A row whose entity could not be created is skipped; its error has already
					// been queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IAccessCountSet>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded only after the result set is closed, so the nested loads
			// run their own queries without an open cursor.
			if (recurse) {
				for (IAccessCountSet o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 is always the ID. Going through the cache ensures that one class and ID map to a
	 * single Java instance.
	 */
	private static IAccessCountSet dbClassLoadCreateClassAccessCountSet(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			// fetch the instance from cache
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IAccessCountSet o = (IAccessCountSet) accessor
					.getPersistentEntityCache().getEntity(
							AccessCountSet.class, id);
			// A new instance is cached immediately, so later selects and relation loads return
			// this same object.
			if (o == null) {
				// create an AccessCountSet as needed
				if (attributes == null) {
					o = new AccessCountSet(tresosDB, id);
				} else {
					o = new AccessCountSet(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache()
						.addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// With both arguments null, dbLoad issues its own select for this ID.
		return dbLoad(null, null);
	}

	/**
	 * load direct members of this class from the database. Referenced members
	 * are not loaded.
	 * 
	 * @param result
	 *            the row with the data of this entity
	 * 
	 * @param attributes
	 *            the List of attribute names in the result set
	 * 
	 * @return true for success
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A missing id or database throws here, whereas query failures further down are queued and
		// return false.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, the method selects just countProfile for this ID itself.
			// ownQuery records this so that only a self-opened result set is closed, leaving a
			// caller's row open for its loop.
			if ((result == null) || (attributes == null)) {
				// fetch single valued attributes
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("AccessCountSet_selectClassSingleAttributes");
				String[] attrs = { "countProfile" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"AccessCountSet_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SWC2_AccessCountSet", "ID", null,
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when no row exists for this ID.
					if ((result == null) || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// setCountProfile below calls dbSave, which returns at once while m_dbLoop is
				// true, so loading never writes the value back. The finally block clears the flag
				// even when reading fails.
				m_dbLoop = true;
				// JDBC columns are 1-based and column 1 holds the ID, so an attribute's column is
				// its list position plus 2. With attributes ["countProfile"], indexOf returns 0
				// and idx is 2.
				int idx = attributes.indexOf("countProfile") + 2;
				// When the column's metadata type is NULL, the attribute is set invalid (null)
				// instead of being read as a string.
				if (result.getMetaData().getColumnType(idx) == Types.NULL) {
					setCountProfileInvalid();
				} else {
					setCountProfile(result.getString(idx));
				}
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Fills the child list and the parent without recursing into their own references.
		dbLoadAccessCount(false);
		dbLoadResourceConsumption(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an unbound or unsaved entity, which is why the setters can call it
		// before the entity is stored.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guards against re-entry while dbLoad drives the setters.
		if (m_dbLoop) {
			return;
		}
		// An entity already stored in one TresosDB cannot be saved into a different one.
		if (((tresosDB != null) && (m_tresosDB != null))
				&& (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit mask and must share at least one bit with DB_SAVE_BOTH; otherwise the call
		// is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity with an explicit TresosDB does nothing unless
		// exactly the association pass is requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means "reuse the bound database"; otherwise the entity is bound to the
		// given one before writing, so errors are queued there.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent, which is the resource consumption, must already belong to the same database,
		// so it has to be saved before this set.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A save nested in an outer transaction joins it; only a call that begins a transaction
		// also commits it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The association-only pass needs an existing row. It writes the children's foreign
			// keys and lets the children save their own associations.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveAccessCount(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) { // insert
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("AccessCountSet_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"AccessCountSet_insertSingleAttributes",
											accessor.createInsertRow(
													"SWC2_AccessCountSet",
													null,
													new String[] { "countProfile" }));
						}
						// A null countProfile is stored as SQL NULL of type VARCHAR.
						if (isCountProfileValid()) {
							insertSingleAttributes.setString(1,
									getCountProfile());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						// Exactly one inserted row is expected. The early returns skip the commit,
						// so the finally block rolls back any transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ getClass()
															.getSimpleName()
													+ " to database"));
							return;
						}
						// The generated key becomes this entity's id. It must be set before the
						// entity is cached and before the children are saved, because they use it
						// as their foreign-key value.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// The first pass saves any unsaved children and writes each child's foreign
					// key once. The second pass, run only when associations are requested, lets
					// already persistent children save their own associations; their keys are not
					// written again because they are now tracked in m_dbIsSetAccessCounts.
					dbSaveAccessCount(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveAccessCount(DB_SAVE_ASSOCIATIONS);
                        // No column is written for the parent reference, since
                        // dbSetResourceConsumption stores nothing.
                        dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
                    }
				} else { // update
					// An update rewrites only countProfile; the children and the parent are not
					// touched on this path.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("AccessCountSet_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"AccessCountSet_updateSingleAttributes",
											accessor.createUpdateRow(
													"SWC2_AccessCountSet",
													"ID",
													null,
													new String[] { "countProfile" }));
						}
						if (isCountProfileValid()) {
							updateSingleAttributes.setString(1,
									getCountProfile());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						// Parameter 2 is the ID in the where clause of the generated update.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row "
													+ m_dbId
													+ " of SWC2_AccessCountSet"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction that this call began.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Any transaction this call began but did not reach the commit for is rolled back
			// here.
			if ((!hasTransaction) && (accessor.hasTransaction())) {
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
		// The children are detached and their foreign keys set to NULL before the row goes.
		unsetAllAccessCount();
		// setResourceConsumption(null) leads through nonRecursiveSetResourceConsumption to
		// dbUnsetResourceConsumption, which calls dbDelete itself.
		unsetAllResourceConsumption();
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
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AccessCountSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AccessCountSet_removeSingleAttributes",
							accessor.deleteRowById("SWC2_AccessCountSet", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Unlike the save paths, the affected row count is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
		// Afterwards the entity is out of the cache and unbound, with its id back below zero, so a
		// later save with a TresosDB would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * null means the optional attribute is absent. Every change is written through to the database
	 * by the setters.
	 */
	protected String m_countProfile;

	@Override
	public synchronized void setCountProfile(String countProfile)
			throws TresosDBException {
		// The value is saved at once. dbSave does nothing when the entity is not stored and
		// returns early during a load.
		m_countProfile = countProfile;
		dbSave();
	}

	@Override
	public synchronized String getCountProfile() {
		return m_countProfile;
	}

	@Override
	public synchronized String getValidCountProfile() throws TresosDBException {
		if (!isCountProfileValid()) {
			// Throws when the value is absent, whereas getCountProfile would return null.
			throw newInvalidQueryException("CountProfile");
		}
		return getCountProfile();
	}

	@Override
	public synchronized boolean isCountProfileValid() {
		return (m_countProfile != null);
	}

	@Override
	public synchronized boolean isCountProfileOptional() {
		return true;
	}

	@Override
	public synchronized void setCountProfileInvalid() throws TresosDBException {
		m_countProfile = null;
		dbSave();
	}

	/**
	 * Replaces every child. The current children are iterated through a copy, because
	 * getAccessCounts returns a view of m_accessCounts, which removeAccessCount changes.
	 */
	protected void setAccessCounts_(Set<IAccessCount> accessCounts) {
		Set<? extends IAccessCount> entities = getAccessCounts();
		if (entities != null) {
			for (IAccessCount entity : new ArrayList<IAccessCount>(entities)) {
				removeAccessCount(entity);
			}
		}
		if (accessCounts != null) {
			for (IAccessCount entity : accessCounts) {
				addAccessCount(entity);
			}
		}
	}

	/**
	 * The raw cast relies on every stored child being an AccessCount.
	 */
	protected LinkedHashSet<AccessCount> getAccessCounts_() {
		dbLoadAccessCount(false);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<AccessCount> result = (LinkedHashSet) m_accessCounts;
		return result;
	}

	@Override
	public void addAccessCount(IAccessCount accessCount)
			throws TresosDBException {
		Assert.assertNotNull("accessCount", accessCount);
		dbLoadAccessCount(false);
		// Adding a child that is already present does nothing.
		if (m_accessCounts.contains(accessCount)) {
			return;
		}
		// After these checks, linking is handed to the child's nonRecursiveSetAccessCountSet; this
		// line does not change m_accessCounts.
		checkAddAccessCount(accessCount);
		((AccessCount) accessCount).nonRecursiveSetAccessCountSet(this);
	}

	/**
	 * The set-side half of the link. It adds the child to the list and, if this set is stored,
	 * saves the child and writes its foreign key. It makes no checks of its own.
	 */
	public void nonRecursiveAddAccessCount(IAccessCount accessCount)
			throws TresosDBException {
		dbLoadAccessCount(false);
		m_accessCounts.add(accessCount);
		dbSetAccessCount(accessCount);
	}

	private void checkAddAccessCount(IAccessCount accessCount)
			throws TresosDBException {
		if (accessCount == null) {
			return;
		}
		// A child that is stored but has no parent is a root entity and cannot be adopted.
		IClassEntity parent = ((IClassEntity) accessCount).modelGetParent();
		if ((accessCount.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (accessCount.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != accessCount.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeAccessCount(IAccessCount accessCount)
			throws TresosDBException {
		Assert.assertNotNull("accessCount", accessCount);
		dbLoadAccessCount(false);
		// Only a present child is removed. Its back-reference is cleared through its public
		// setter, then its foreign key is set to NULL.
		if (m_accessCounts.contains(accessCount)) {
			m_accessCounts.remove(accessCount);
			accessCount.setAccessCountSet(null);
			dbUnsetAccessCount(accessCount);
		}
	}

	/**
	 * Like removeAccessCount, but leaves the child's own parent field untouched, for calls that
	 * arrive from the child's side.
	 */
	public void nonRecursiveRemoveAccessCount(IAccessCount accessCount)
			throws TresosDBException {
		Assert.assertNotNull("accessCount", accessCount);
		dbLoadAccessCount(false);
		if (m_accessCounts.contains(accessCount)) {
			m_accessCounts.remove(accessCount);
			dbUnsetAccessCount(accessCount);
		}
	}

	/**
	 * Iterates over a copy so the set can change during the loop, then empties the set in one
	 * step.
	 */
	protected void unsetAllAccessCount() throws TresosDBException {
		dbLoadAccessCount(false);
		if (m_accessCounts == null) {
			return;
		}
		for (IAccessCount accessCount : new ArrayList<IAccessCount>(
				m_accessCounts)) {
			accessCount.setAccessCountSet(null);
			dbUnsetAccessCount(accessCount);
		}
		m_accessCounts.clear();
	}

	@Override
	public Set<? extends IAccessCount> getAccessCounts()
			throws TresosDBException {
		dbLoadAccessCount(false);
		// Returns a read-only view; changes must go through add or remove.
		return Collections.unmodifiableSet(m_accessCounts);
	}

	@Override
	public boolean isAccessCountOptional() {
		return true;
	}

	private void dbSetAccessCount(IAccessCount accessCount)
			throws TresosDBException {
		dbSetAccessCount(accessCount, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign-key column is known to point at this set already, so each key is
	 * written at most once. Loading fills this set too.
	 */
	private HashSet<IAccessCount> m_dbIsSetAccessCounts = new HashSet<IAccessCount>(
			4);

	/**
	 * Does nothing while this set is not stored. An unsaved child is saved first so that it has an
	 * id; a child that is already stored is saved again only in the association pass.
	 */
	private void dbSetAccessCount(IAccessCount accessCount, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!accessCount.dbIsPersistent()) {
					((IPersistentEntity) accessCount).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) accessCount)
								.dbSave(m_tresosDB, ref);
					}
				}
				if (!m_dbIsSetAccessCounts.contains(accessCount)) {
					long otherId = accessCount.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("AccessCountSet_dbSetAccessCount");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"AccessCountSet_dbSetAccessCount",
											accessor.createUpdateRow(
													"SWC2_AccessCount",
													"ID",
													null,
													new String[] { "AccessCount_AccessCountSet_ID" }));
						}
						// Parameter 1 is the new foreign key and parameter 2 is the child's ID.
						// For example, set id 7 and child id 42 make row 42 of SWC2_AccessCount
						// point at 7.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is marked only after the update succeeds, so a failed write is
						// attempted again on the next save.
						m_dbIsSetAccessCounts.add(accessCount);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Reuses the statement named for dbSetAccessCount, binding NULL as the foreign key. Only
	 * children tracked as already linked get a database update.
	 */
	private void dbUnsetAccessCount(IAccessCount accessCount) {
		if (dbIsPersistent() && accessCount.dbIsPersistent()
				&& m_dbIsSetAccessCounts.contains(accessCount)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = accessCount.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("AccessCountSet_dbSetAccessCount");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AccessCountSet_dbSetAccessCount",
										accessor.createUpdateRow(
												"SWC2_AccessCount",
												"ID",
												null,
												new String[] { "AccessCount_AccessCountSet_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is dropped from tracking whether or not the update ran, so adding it again
		// rewrites the key.
		m_dbIsSetAccessCounts.remove(accessCount);
	}

	/**
	 * null means not yet loaded; the loaders replace it with a set, which may be empty.
	 */
	private LinkedHashSet<IAccessCount> m_accessCounts = null;

	/**
	 * One query distributes every child to its owning set, and the cache's loaded flag 0 for this
	 * type records that this was done. Once the flag is set, a call without recurse only ensures
	 * the list is not null.
	 */
	protected void dbLoadAccessCount(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_accessCounts == null) {
							m_accessCounts = new LinkedHashSet<IAccessCount>();
						}
						return;
					} else {
						// unset references
						m_accessCounts = null;
					}
				}
				// Only the child's value column is requested besides the ID and the owner column.
				List<String> dbLoadAttributesAccessCount = Arrays
						.asList(new String[] { "value" });
				PreparedStatement query = accessor
						.getPreparedStatement("AccessCountSet_dbLoadAccessCount");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AccessCountSet_dbLoadAccessCount",
										accessor.createSelectRow(
												"SWC2_AccessCount",
												"ID",
												null,
												"AccessCount_AccessCountSet_ID",
												dbLoadAttributesAccessCount
														.toArray(new String[dbLoadAttributesAccessCount
																.size()])));
					}
					List<Pair<Long, IAccessCount>> referencedIds = new ArrayList<Pair<Long, IAccessCount>>();
					// Fills referencedIds with (owner set ID, child) pairs taken from the last
					// column of each row.
					AccessCount.dbClassLoadAccessCount(m_tresosDB, query,
							dbLoadAttributesAccessCount, recurse, referencedIds);
					// load all sets once if a referring set is not cached yet
					boolean isDbClassLoadAccessCountSet = false;
					for (Pair<Long, IAccessCount> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IAccessCountSet other = (IAccessCountSet) cache
								.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAccessCountSet){
							dbClassLoadAccessCountSet(m_tresosDB, false);
							isDbClassLoadAccessCountSet = true;
							other = (IAccessCountSet) cache.getEntity(
									dbGetType(), id);
						}
						// Skips owners that are still unknown after the full load of all sets.
						if (other instanceof AccessCountSet) {
							if (((AccessCountSet) other).m_accessCounts == null) {
								((AccessCountSet) other).m_accessCounts = new LinkedHashSet<IAccessCount>();
							}
							((AccessCountSet) other).m_accessCounts
									.add(referencedId.getLast());
							((AccessCountSet) other).m_dbIsSetAccessCounts
									.add(referencedId.getLast());
						}
					}
					// The flag is set only on success; after a queued error the next access
					// queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Sets that are not stored, and stored ones that own no children, end up with an empty
		// list.
		synchronized (this) {
			if (m_accessCounts == null) {
				m_accessCounts = new LinkedHashSet<IAccessCount>();
			}
		}
	}

	/**
	 * Pushes every child through dbSetAccessCount with the given pass. A null list means nothing
	 * was loaded or added, so it is simply initialised.
	 */
	protected void dbSaveAccessCount(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_accessCounts != null) {
				for (IAccessCount o : m_accessCounts) {
					dbSetAccessCount(o, ref);
				}
			} else {
				m_accessCounts = new LinkedHashSet<IAccessCount>();
			}
		}
	}

	/**
	 * Delegates to the public setter, checks included.
	 */
	protected void setResourceConsumption_(
			IResourceConsumption resourceConsumption) {
		setResourceConsumption(resourceConsumption);
	}

	/**
	 * Casts the loaded parent to the implementation type; the result is null when there is no
	 * parent.
	 */
	protected ResourceConsumption getResourceConsumption_() {
		dbLoadResourceConsumption(false);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		ResourceConsumption result = (ResourceConsumption) m_resourceConsumption;
		return result;
	}

	@Override
	public void setResourceConsumption(
			IResourceConsumption resourceConsumption) throws TresosDBException {
		dbLoadResourceConsumption(false);
		// Setting the same parent again does nothing.
		if (m_resourceConsumption == resourceConsumption) {
			return;
		}
		checkSetResourceConsumption(resourceConsumption);
		nonRecursiveSetResourceConsumption(resourceConsumption);
	}

	/**
	 * The set-side half of the parent link: it first detaches from the old parent, then attaches
	 * to the new one.
	 */
	public void nonRecursiveSetResourceConsumption(
			IResourceConsumption resourceConsumption) throws TresosDBException {
		dbLoadResourceConsumption(false);
		if (m_resourceConsumption == resourceConsumption) {
			return;
		}
		IResourceConsumption old = m_resourceConsumption;
		// Only an old parent that is a ResourceConsumption is told to drop this set.
		if (old instanceof ResourceConsumption) {
			((ResourceConsumption) old).nonRecursiveRemoveAccessCountSet(this);
		}
		// Removing the parent deletes this set's row through dbUnsetResourceConsumption, then
		// unbinds it and its loaded children from the database.
		if (resourceConsumption == null) {
			// The field is cleared before the delete, and the loaded flag was set by the load
			// above, so the nested dbDelete finds no parent left to unset.
			m_resourceConsumption = null;
			dbUnsetResourceConsumption(old);
			dbSetTresosDB(null);
		}
		m_resourceConsumption = resourceConsumption;
		if (m_resourceConsumption != null) {
			if (m_resourceConsumption instanceof ResourceConsumption) {
				((ResourceConsumption) m_resourceConsumption)
						.nonRecursiveAddAccessCountSet(this);
			}
			// The set adopts the new parent's database, so attaching it to a stored parent binds
			// the set and its loaded children to that TresosDB.
			dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());
			dbSetResourceConsumption(m_resourceConsumption);
		}
	}

	private void checkSetResourceConsumption(
			IResourceConsumption resourceConsumption) throws TresosDBException {
		if (resourceConsumption == null) {
			return;
		}
		// A stored set without a parent is a root and cannot be given one.
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null)
				&& (resourceConsumption.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != resourceConsumption.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllResourceConsumption() throws TresosDBException {
		setResourceConsumption(null);
	}

	@Override
	public IResourceConsumption getResourceConsumption()
			throws TresosDBException {
		dbLoadResourceConsumption(false);
		return m_resourceConsumption;
	}

	@Override
	public IResourceConsumption getValidResourceConsumption()
			throws TresosDBException {
		if (!isResourceConsumptionValid()) {
			throw newInvalidQueryException("ResourceConsumption");
		}
		return getResourceConsumption();
	}

	@Override
	public boolean isResourceConsumptionValid() throws TresosDBException {
		// Validity is derived from the lazily loaded parent, so this may run a query.
		return (getResourceConsumption() != null);
	}

	@Override
	public boolean isResourceConsumptionOptional() {
		return true;
	}

	private void dbSetResourceConsumption(IResourceConsumption resourceConsumption)
			throws TresosDBException {
		dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
	}

	private void dbSetResourceConsumption(IResourceConsumption resourceConsumption,
			int ref) throws TresosDBException {
		// nothing is stored for this reference
	}

	private void dbUnsetResourceConsumption(IResourceConsumption resourceConsumption)
			throws TresosDBException {
		// without a consumption the set itself is deleted
		dbDelete();
	}

	/**
	 * The parent link; null means the set has no resource consumption.
	 */
	private IResourceConsumption m_resourceConsumption = null;

	@SuppressWarnings("rawtypes")
	protected void dbLoadResourceConsumption(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ((recurse == false)
						&& cache.isLoaded(dbGetType(), 1)) {
					return;
				}

				List<String> dbLoadAttributesResourceConsumption = Arrays
						.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("AccessCountSet_dbLoadResourceConsumption");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AccessCountSet_dbLoadResourceConsumption",
										accessor.createSelectIdsFromJoin(
												"CMN2_ResourceConsumption",
												"ID",
												null,
												"SWC2_AccessCountSet",
												"ID",
												"AccessCountSet_ResourceConsumption_ID",
												dbLoadAttributesResourceConsumption
														.toArray(new String[dbLoadAttributesResourceConsumption
																.size()])));
					}
					// The loop below reads each pair as (set ID, resource consumption).
					List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();
					ResourceConsumption.dbClassLoadResourceConsumption(
							m_tresosDB, query,
							dbLoadAttributesResourceConsumption, recurse,
							referencedIds);
					// This set's parent is cleared first, so it stays null if no row names this
					// set.
					m_resourceConsumption = null;
					// load all sets once if a referring set is not cached yet
					boolean isDbClassLoadAccessCountSet = false;
					for (Pair<Long, IResourceConsumption> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IAccessCountSet other = (IAccessCountSet) cache
								.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadAccessCountSet){
							dbClassLoadAccessCountSet(m_tresosDB, false);
							isDbClassLoadAccessCountSet = true;
							other = (IAccessCountSet) cache.getEntity(
									dbGetType(), id);
						}
						// The field is assigned directly rather than through the setter, so the
						// load neither saves anything nor updates the parent side.
						if (other instanceof AccessCountSet) {
							((AccessCountSet) other).m_resourceConsumption = referencedId
									.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}

	/**
	 * Nothing is written, because dbSetResourceConsumption stores nothing for this reference.
	 */
	protected void dbSaveResourceConsumption(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_resourceConsumption != null)) {
			dbSetResourceConsumption(m_resourceConsumption, ref);
		}
	}

	/**
	 * Static, so the allowed parent types can be queried without an instance.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class,
				IAUTOSAR.class, IEcuResourceEstimation.class,
				IImplementation.class, IResourceConsumption.class,
				ISystem.class, ISystemMapping.class });
	}

	public IClassEntity modelGetParent() {
		// The resource consumption is the only source of the parent here; reading it may trigger
		// the lazy load.
		IClassEntity parent = (IClassEntity) getResourceConsumption();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new AccessCountSet();
	}

	public String modelGetName(IClassEntity entity) {
		// A name is given only for an access count whose parent is this set; any other entity gets
		// null.
		if ((entity instanceof IAccessCount)
				&& (entity.modelGetParent() == this)) {
			return "accessCount";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		// The list is built on first use and then shared as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] { "accessCount" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		// Access counts are the only child kind, loaded lazily through getAccessCounts_.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getAccessCounts_());
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// As a Java switch on a String, a null name throws NullPointerException rather than
		// reaching the default branch.
		switch (name) {
		case "accessCount":
			results.addAll(getAccessCounts_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "accessCount":
			// The type is checked before delegating to addAccessCount, so a wrong child type fails
			// with CODE_INVALID_TYPE instead of a cast error.
			if (!(child instanceof IAccessCount)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IAccessCount.class.getSimpleName());
			}
			addAccessCount((IAccessCount) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "accessCount":
			if (!(child instanceof IAccessCount)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IAccessCount.class.getSimpleName());
			}
			removeAccessCount((IAccessCount) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "accessCount":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "accessCount":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "accessCount":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "accessCount":
			return IAccessCount.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the reference-name methods below throw for any
	 * name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference");
	}

	/**
	 * The switch has only a default branch, so every call throws.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays
					.asList(new String[] { "countProfile" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		// An absent countProfile yields an empty list, not a list containing null.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "countProfile":
			if (isCountProfileValid()) {
				results.add(getCountProfile());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCountProfileValid()) {
			results.add(getCountProfile());
		}
		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "countProfile":
			// A value that is not a String throws ClassCastException, while a null value makes the
			// attribute invalid, just as setCountProfileInvalid does.
			setCountProfile((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "countProfile":
			// The passed value is ignored; the single-valued attribute is cleared whatever value
			// is given.
			setCountProfileInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "countProfile":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "countProfile":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only AbstractVerifier is supported; a recursive check walks every child. A null or
		// incompatible verifier is reported into status, and only if a status was supplied.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyAccessCountSet(this, status);
			if (recursive) {
				for (IAccessCount child : getAccessCounts_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(AccessCountSet.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AccessCountSet.class.getName()));
			}
		}
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup key is the factory's model type together with the entity name
		// "AccessCountSet".
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
						"AccessCountSet");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "AccessCountSet", attributeName);
	}

}
