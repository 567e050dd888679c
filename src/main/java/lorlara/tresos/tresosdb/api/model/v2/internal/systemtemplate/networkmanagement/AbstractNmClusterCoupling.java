/*
 * Loads, links and deletes NmClusterCoupling entities stored in table SYS2_NmClusterCoupling,
 * whose single relation is to an owning NmConfig. The static loaders run a select query, map each
 * row's discriminator to a concrete class through the factory, and reuse the instance from the
 * persistent entity cache or build and register a new one. The NmConfig link is loaded lazily: one
 * join query fills the link of every cached coupling, and a per-type flag in the cache then marks
 * it as loaded. That link is also the model parent. Clearing it deletes the coupling, and setting
 * it writes nothing to the database here.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractNmClusterCoupling extends AbstractARObject implements IPersistentEntity,
		INmClusterCoupling, IConstants, IModelElementNames {
	@Override
	public Class<?> dbGetType() {
		return AbstractNmClusterCoupling.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the call to super when the coupling is already bound to the same database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects every row of the table, and each created entity's NmConfig link is loaded only if
	 * recurse is set. The statement is kept in the accessor under a fixed key, so it is built only
	 * on the first call.
	 */
	public static LinkedHashSet<INmClusterCoupling> dbClassLoadAbstractNmClusterCoupling(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractNmClusterCoupling_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractNmClusterCoupling_selectIds",
					accessor.createSelectIds("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", null));
		}
		return dbClassLoadAbstractNmClusterCoupling(tresosDB, selectIds, null, recurse);
	}

	public static INmClusterCoupling dbClassLoadAbstractNmClusterCoupling(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Builds a select-by-id statement with the id as its only parameter, then reuses the
		// general loader to turn the row into an entity.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractNmClusterCoupling_selectClassById",
				accessor.createSelectRowById("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A binding failure is queued on the database as a failed select, and null is returned
			// instead of an exception being thrown.
			return null;
		}
		LinkedHashSet<INmClusterCoupling> loadedClasses = dbClassLoadAbstractNmClusterCoupling(tresosDB, selectClassById, null,
				recurse);
		// Gives null when no row matches or when the row's discriminator does not map to an
		// INmClusterCoupling type.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<INmClusterCoupling> dbClassLoadAbstractNmClusterCoupling(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractNmClusterCoupling(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, one pair is added per accepted row, holding the value of that
	 * row's last column and the entity built from it. Join queries use this to tell each caller
	 * which referring row an entity belongs to.
	 */
	public static LinkedHashSet<INmClusterCoupling> dbClassLoadAbstractNmClusterCoupling(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmClusterCoupling>> referingIds) {
		LinkedHashSet<INmClusterCoupling> classes = new LinkedHashSet<INmClusterCoupling>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All result rows are read under the accessor lock, which the creation helper
			// requires.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are only queued, and the caller gets an empty set.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// the referring id is in the last column
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					INmClusterCoupling o = dbClassLoadCreateClassAbstractNmClusterCoupling(tresosDB, result, attributes);
					if (o == null) {
						// Rows with an unknown or unrelated discriminator are skipped silently.
						continue;
					}
					// Because of the cache, a repeated id yields the same instance. For example,
					// two rows with id 7 add one entry here but two pairs to referingIds.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, INmClusterCoupling>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// recursively load
			if (recurse) {
				// Referenced data is loaded after the result is closed and outside the
				// synchronized block.
				for (INmClusterCoupling o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	// @formatter:off
	/*
	be sure to invoke this method within a synchronized (accessor) { ... } block!
	 */
	// @formatter:on
	private static INmClusterCoupling dbClassLoadCreateClassAbstractNmClusterCoupling(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 holds the discriminator name that the factory
			// resolves to a class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (INmClusterCoupling.class.isAssignableFrom(type) == false)) {
				return null;
			}
			// The cache is keyed by the abstract class, so all subtypes share one id space. A
			// cached instance is returned as is, and the current row's attributes are not applied
			// to it.
			INmClusterCoupling o = (INmClusterCoupling) accessor.getPersistentEntityCache().getEntity(
					AbstractNmClusterCoupling.class, id);
			if (o == null) {
				try {
					// With no attribute list the (TresosDB, long) constructor is used. Otherwise
					// the constructor that reads the listed attributes from the current row is
					// used.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (INmClusterCoupling) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class,
								List.class });
						o = (INmClusterCoupling) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance lets later rows and lookups with the same id
					// get this object back.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are rethrown unchecked rather than queued like SQL
					// errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Only the NmConfig link is loaded, and it is never loaded recursively.
		dbLoadNmConfig(false);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// For a persistent coupling with a link, unsetAllNmConfig leads to dbUnsetNmConfig, which
		// calls dbDelete again. That nested call removes the row, so the outer call stops at the
		// second persistence check.
		if (dbIsPersistent() == false) {
			return;
		}
		// unset refs/remove links (unset here)		
		unsetAllNmConfig();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction that is already open, and begins and commits its own only when none
		// is open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// remove single value attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractNmClusterCoupling_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractNmClusterCoupling_removeSingleAttributes",
							accessor.deleteRowById("SYS2_NmClusterCoupling", "ID"));
				}
				// Binds this entity's id so that only its own row is deleted.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is only queued. The commit below still runs, and the entity is
				// still detached afterwards.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened that is still open, which means the
			// commit was not reached.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The entity is evicted from the cache, and its database and id are cleared even if the
		// row delete failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// fields

	private INmConfig m_nmConfig = null;

	// relations 'NmClusterCoupling:NmConfig'
	protected void setNmConfig_(INmConfig nmConfig) {
		setNmConfig(nmConfig);
	}

	/**
	 * Casts to the concrete NmConfig, so this accessor requires the linked config to be of that
	 * class.
	 */
	protected NmConfig getNmConfig_() {
		dbLoadNmConfig(false);
		return (NmConfig) m_nmConfig;
	}

	@Override
	public void setNmConfig(INmConfig nmConfig) throws TresosDBException {
		// The link is loaded first so the equality check compares against the stored value.
		// Validation runs only when the value changes.
		dbLoadNmConfig(false);
		if (m_nmConfig == nmConfig) {
			return; // no-op
		}

		checkSetNmConfig(nmConfig);
		nonRecursiveSetNmConfig(nmConfig);
	}

	// @formatter:off
	/*
		[re]set child field, bidirectional, persistence
	 	*/
	// @formatter:on
	public void nonRecursiveSetNmConfig(INmConfig nmConfig) throws TresosDBException {
		// Keeps both sides in step: the coupling leaves the old config's collection first, then
		// joins the new config and takes on that config's database.
		dbLoadNmConfig(false);
		if (m_nmConfig == nmConfig) {
			return; // no-op
		}

		INmConfig old = m_nmConfig;
		// The old config's side is updated only when it is the concrete NmConfig class.
		if (old instanceof NmConfig) {
			((NmConfig) old).nonRecursiveRemoveNmClusterCoupling(this);
		}

		// remove old
		if (nmConfig == null) { // remove old
			// The field is cleared before dbUnsetNmConfig, so the nested dbDelete finds no link
			// left to unset. The coupling then ends up deleted and detached.
			m_nmConfig = null;
			dbUnsetNmConfig(old);
			dbSetTresosDB(null);
		}

		// add new
		m_nmConfig = nmConfig;
		// Binding to the new config's database comes before dbSetNmConfig, whose persistence step
		// is empty anyway.
		if (m_nmConfig != null) {
			if (m_nmConfig instanceof NmConfig) {
				((NmConfig) m_nmConfig).nonRecursiveAddNmClusterCoupling(this);
			}
			dbSetTresosDB(m_nmConfig.dbGetTresosDB());
			dbSetNmConfig(m_nmConfig);
		}
	}

	private void checkSetNmConfig(INmConfig nmConfig) throws TresosDBException {
		if (nmConfig == null) {
			// unsetting is always allowed
			return;
		}
		// A coupling bound to a database but without a parent counts as a root and cannot be given
		// one. A coupling in one database also cannot link to a config in another, while a config
		// with no database passes the check.
		if (dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} else if (dbGetTresosDB() != null && nmConfig.dbGetTresosDB() != null && dbGetTresosDB() != nmConfig.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	// @formatter:off
	/*
	used to un-set all existing refs regardless of their constraint
	 */
	// @formatter:on
	protected void unsetAllNmConfig() throws TresosDBException {
		// Goes through setNmConfig, so clearing an existing link also deletes this coupling.
		setNmConfig(null);
	}

	@Override
	public INmConfig getNmConfig() throws TresosDBException {
		dbLoadNmConfig(false);
		return m_nmConfig;
	}

	@Override
	public INmConfig getValidNmConfig() throws TresosDBException {
		// The link counts as valid only when it is non-null. Because it is optional, a missing
		// config is allowed in the model, but asking for the valid value throws.
		if (isNmConfigValid() == false) {
			throw newInvalidQueryException("NmConfig");
		}
		return getNmConfig();
	}

	@Override
	public boolean isNmConfigValid() throws TresosDBException {
		return (getNmConfig() != null);
	}

	@Override
	public boolean isNmConfigOptional() {
		return true;
	}

	private void dbSetNmConfig(INmConfig nmConfig) throws TresosDBException {
		dbSetNmConfig(nmConfig, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing, and both the config and the ref mode are ignored.
	 */
	private void dbSetNmConfig(INmConfig nmConfig, int ref) throws TresosDBException {
		// bidirectional: NO-OP
		return;
	}

	private void dbUnsetNmConfig(INmConfig nmConfig) throws TresosDBException {
		// 'NmClusterCoupling' depends on its 'NmConfig' > delete this
		dbDelete();
		return;
	}

	protected void dbLoadNmConfig(boolean recurse) {
		// Transient couplings keep only their in-memory link.
		if (dbIsPersistent() == false) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// return cached data if already loaded
			if (recurse == false && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			// These attributes are selected along with the join, so the config loader can build
			// NmConfig instances straight from each row.
			List<String> dbLoadAttributesNmConfig = Arrays.asList(new String[] { "category",
					"uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("AbstractNmClusterCoupling_dbLoadNmConfig");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractNmClusterCoupling_dbLoadNmConfig", accessor
							.createSelectIdsFromJoin("SYS2_NmConfig", "ID", null, "SYS2_NmClusterCoupling",
									"ID", "NmClusterCoupling_NmConfig_ID", dbLoadAttributesNmConfig.toArray(new String[dbLoadAttributesNmConfig
											.size()])));
				}
				// Each pair holds the id of a coupling row, taken from the last column, and the
				// config it refers to.
				List<Pair<Long, INmConfig>> referencedIds = new ArrayList<Pair<Long, INmConfig>>();
				NmConfig.dbClassLoadNmConfig(m_tresosDB, query, dbLoadAttributesNmConfig, recurse, referencedIds);
				// Cleared first, so this coupling keeps a null link if no joined row refers to it.
				// The loop then sets the link on every coupling it resolves, not just this one.
				m_nmConfig = null;
				boolean isDbClassLoadAbstractNmClusterCoupling = false;
				for (Pair<Long, INmConfig> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					INmClusterCoupling other = (INmClusterCoupling) cache.getEntity(dbGetType(), id);
					// referring coupling not cached yet: load all couplings once
					if (other == null && isDbClassLoadAbstractNmClusterCoupling == false) {
						// Loads all couplings at most once per call, for the first id missing from
						// the cache, and then looks the id up again.
						dbClassLoadAbstractNmClusterCoupling(m_tresosDB, false);
						isDbClassLoadAbstractNmClusterCoupling = true;
						other = (INmClusterCoupling) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractNmClusterCoupling) {
						((AbstractNmClusterCoupling) other).m_nmConfig = referencedId.getLast();
					}
				}
				// Marked as loaded even when some ids never resolved to a coupling.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				// On failure the error is queued and the flag stays unset, so the next call
				// queries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveNmConfig(int ref) throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		// Only a link that is set is passed on, and dbSetNmConfig stores nothing for it.
		if (m_nmConfig != null) {
			dbSetNmConfig(m_nmConfig, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types accepted as owners, though modelGetParent below only ever yields the linked
		// NmConfig.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// getNmConfig may run the lazy load query before the parent is returned.
		IClassEntity parent = (IClassEntity) getNmConfig();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	// Begin  Verification

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier does the checking, and the recursive flag is not used. A null
		// or foreign verifier produces a status entry only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyNmClusterCoupling(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus
							.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractNmClusterCoupling"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractNmClusterCoupling"));
				}
			}
		}
	}

	// End    Verification

}
