/*
 * Maps the BswReleasedTriggerPolicy model element onto rows of the BSW2_BswApiOptions table, where
 * a discriminator column separates it from other API-option kinds stored in the same table. Static
 * dbClassLoad methods run a query and turn each matching row into a cached instance built by
 * reflection, optionally loading its references too. dbLoad fills the single enableTakeAddress
 * attribute, dbSave inserts or updates the row inside a transaction, and dbDelete clears
 * references before removing the row. Two single-valued references are kept: the owning
 * BswInternalBehavior, which is the model parent, and the released Trigger, stored as a
 * foreign-key column. Both are loaded lazily for all entities of the type at once through the
 * shared PersistentEntityCache, and the model* methods expose the attribute and reference by name
 * for generic tools.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Persistent entity whose state is one optional boolean plus two single-valued references; m_dbId
 * below zero means no row has been written yet, and m_tresosDB names the database the entity
 * belongs to.
 */
public class BswReleasedTriggerPolicy extends AbstractBswApiOptions
		implements IPersistentEntity, IBswReleasedTriggerPolicy, IConstants, IModelElementNames {

	/**
	 * Creates an entity outside any database; newInstance uses it, and a later dbSave with a
	 * TresosDB gives it a row and an id.
	 */
	public BswReleasedTriggerPolicy() {
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IBswReleasedTriggerPolicy.class;
	}

	// BswReleasedTriggerPolicy discriminator value.
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(BswReleasedTriggerPolicy.class);

	/**
	 * Loads the attribute row for id at once through dbLoad. dbClassLoadCreateClass finds this
	 * constructor by reflection when no attribute list is given, so classes built that way need
	 * the same signature.
	 */
	@Deprecated
	public BswReleasedTriggerPolicy(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from the current row of an already positioned result set, saving a
	 * second query; dbClassLoadCreateClass picks it by reflection when the caller passes an
	 * attribute list.
	 */
	@Deprecated
	public BswReleasedTriggerPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips reassignment when the database is unchanged, so the base-class handling runs only
		// on an actual change, for example when nonRecursiveSetBswInternalBehavior adopts the
		// database of a parent in the same database.
		if(m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Runs the shared id query on BSW2_BswApiOptions; rows whose discriminator maps to an
	 * unrelated class are dropped later in dbClassLoadCreateClass. The prepared statement is built
	 * on first use and afterwards fetched from the accessor by name.
	 */
	public static LinkedHashSet<IBswReleasedTriggerPolicy> dbClassLoadBswReleasedTriggerPolicy(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		 final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("BswReleasedTriggerPolicy_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswReleasedTriggerPolicy_selectIds",
					accessor.createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
		}
		return BswReleasedTriggerPolicy.dbClassLoadBswReleasedTriggerPolicy(tresosDB, selectIds , null, recurse);
	}

	/**
	 * Loads one entity by primary key and returns the first element of the resulting set, or null
	 * when the row is missing, belongs to another type, or the id cannot be bound.
	 */
	public static IBswReleasedTriggerPolicy dbClassLoadBswReleasedTriggerPolicy(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("BswReleasedTriggerPolicy_selectClassById",
				accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBswReleasedTriggerPolicy> loadedClasses = dbClassLoadBswReleasedTriggerPolicy(tresosDB, selectClassById , null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IBswReleasedTriggerPolicy> dbClassLoadBswReleasedTriggerPolicy(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadBswReleasedTriggerPolicy(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: walks the result set under the accessor lock, reuses cached instances and
	 * collects them in query order. With referingIds, the last column of each row is paired with
	 * the entity, so a join query can report which referring entity points at it; a row ending in
	 * 42 yields Pair(42, entity).
	 */
	public static LinkedHashSet<IBswReleasedTriggerPolicy> dbClassLoadBswReleasedTriggerPolicy(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswReleasedTriggerPolicy>> referingIds) {

		LinkedHashSet<IBswReleasedTriggerPolicy> classes = new LinkedHashSet<IBswReleasedTriggerPolicy>();

		try {

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as an error and yields an empty set instead of an
					// exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) return classes;

  				// Computed only when pairs are wanted; the referring id sits in the last column,
  				// whose index equals the column count.
  				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IBswReleasedTriggerPolicy o = dbClassLoadCreateClassBswReleasedTriggerPolicy(
							tresosDB, result, attributes);
					// Null marks a row of an unrelated type, which is skipped instead of ending
					// the loop.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswReleasedTriggerPolicy>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// References are loaded after the result set is closed, once every row has been turned
			// into an entity.
			if (recurse) {
				for (IBswReleasedTriggerPolicy o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			// SQL errors are queued, and the entities read before the failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

		}

		return classes;
	}

	/**
	 * Builds or looks up the entity for the current row; column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a class.
	 */
	private static IBswReleasedTriggerPolicy dbClassLoadCreateClassBswReleasedTriggerPolicy(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {

		try {

			long id = result.getLong(1); // 1st column is id
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2); // 2nd column is discriminator

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The discriminator may name another type stored in the same table; returning null
			// lets the caller skip that row.
			if (type == null || !IBswReleasedTriggerPolicy.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the common base class AbstractBswApiOptions, so an id met
			// through any loader of this table yields the same instance; a cache hit is returned
			// as is, without reading its attributes again.
			IBswReleasedTriggerPolicy o = (IBswReleasedTriggerPolicy) accessor.getPersistentEntityCache().getEntity(AbstractBswApiOptions.class, id);
			if (o == null) {
	
				try {

					// Without an attribute list the new object queries its own row; with one it
					// reads the columns from this result set.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBswReleasedTriggerPolicy) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IBswReleasedTriggerPolicy) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering right after construction keeps later rows and reference loaders
					// from building a second instance for the same id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, surface as an
					// IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName()
							+ ": " + e.getMessage(), e);
				}
			}

			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads enableTakeAddress either from a supplied row or, when result or attributes is null,
	 * from its own single-row query. Returns false on an SQL failure, a missing row or a wrong
	 * discriminator, and true once the attribute is applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// A row is reused only when both arguments are present; if either is missing, the
			// other is discarded and the method queries itself.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("BswReleasedTriggerPolicy_selectClassSingleAttributes");
				final String attrs[] = new String[] { "enableTakeAddress" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"BswReleasedTriggerPolicy_selectClassSingleAttributes", accessor.createSelectRowById(
										"BSW2_BswApiOptions", "ID", "BswApiOptions_Type", attrs));
					}
					// The attribute list is replaced by the one matching the column order of the
					// prepared query.
					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The call to next also positions the cursor on the row; no row for the id
					// returns false without queuing an error.
					if (result == null || !result.next())
						return false;

				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2); // 2nd column is discriminator
				// Keeps a row of another API-option type from being loaded into this class; such a
				// mismatch is queued as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {

				// disable dbSave for setters
				m_dbLoop = true;

				int idx; // column index of the attribute (offset 3 for the leading columns)

				// Example: with attributes ["enableTakeAddress"], indexOf yields 0, so the value
				// is read from column 3.
				idx = attributes.indexOf("enableTakeAddress") + 3;
				// When the column type is reported as NULL the attribute is marked invalid instead
				// of being set to false.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setEnableTakeAddress(result.getBoolean(idx));
				} else {
					this.setEnableTakeAddressInvalid();
				}

				// A caller-supplied result set stays open because the caller is still iterating
				// it.
				if (ownQuery)
					result.close();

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

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Passing false lets each loader skip its query when the cache already marks that
		// reference as loaded for this type.
		dbLoadBswInternalBehavior(false);
		dbLoadReleasedTrigger(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Without a database or id there is no row to update, so nothing happens; new entities are
		// stored through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set by dbLoad while setters apply database values, so saves triggered during loading are
		// ignored.
		if (m_dbLoop) return;

		// An entity already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}

		// Object is already part of the db, handle only references
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Example: dbSave(db) on a stored entity passes DB_SAVE_BOTH and ends here. Only a
			// call with exactly DB_SAVE_ASSOCIATIONS goes on to rewrite references, and dbSave()
			// reaches the update branch because it passes null.
			return;
		}

		// A null argument means the current database; a non-null one is adopted, which is how a
		// new entity joins a database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already live in the same database, so a child can be saved only after
		// its BswInternalBehavior.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none; an enclosing transaction is left
		// to its owner to commit or roll back.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only saves need an existing row, because the reference columns are
			// updated on that row.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveReleasedTrigger(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {

				// Insert path: parameter 1 is the discriminator and parameter 2 the attribute, in
				// the column order passed to createInsertRow.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("BswReleasedTriggerPolicy_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"BswReleasedTriggerPolicy_insertSingleAttributes", accessor.createInsertRow("BSW2_BswApiOptions",
										"BswApiOptions_Type", new String[] { "enableTakeAddress" }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

				if(isEnableTakeAddressValid()) {
					insertSingleAttributes.setBoolean(2, getEnableTakeAddress());
				} else {
					// An unset attribute is written as SQL NULL instead of false.
					insertSingleAttributes.setNull(2, Types.BOOLEAN);
				}

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so the finally block rolls back a
						// transaction that this call opened.
						return;
					}
					// The generated key becomes the entity id; from now on m_dbId >= 0 sends later
					// saves to the update branch.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				// Added to the cache once it has an id, so loaders that look up this id find this
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// References are written after the row exists because dbSetReleasedTrigger updates
				// that row by id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveReleasedTrigger(DB_SAVE_ASSOCIATIONS);
				}
			} else {

				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("BswReleasedTriggerPolicy_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor
								.createPreparedStatement("BswReleasedTriggerPolicy_updateSingleAttributes",
										accessor.createUpdateRow("BSW2_BswApiOptions", "ID",
												"BswApiOptions_Type", new String[] { "enableTakeAddress" }));
					}
					// Update path: binds discriminator and attribute, then the id as parameter 3
					// to select the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

				if(isEnableTakeAddressValid()) {
					updateSingleAttributes.setBoolean(2, getEnableTakeAddress());
				} else {
					updateSingleAttributes.setNull(2, Types.BOOLEAN);
				}

					updateSingleAttributes.setLong(3, m_dbId);
					// Any count other than one, such as zero when the row no longer exists, is
					// queued as a failure.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of " + "BSW2_BswApiOptions"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and did not commit, which covers
			// early returns and exceptions alike.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Only a stored entity has a row and cache entry to remove.
		if (!dbIsPersistent()) return;

		// The trigger column is cleared first while the row still exists. Unsetting the parent
		// then runs dbUnsetBswInternalBehavior, which calls dbDelete again, hence the repeated
		// check below.
		unsetAllReleasedTrigger();
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswReleasedTriggerPolicy_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswReleasedTriggerPolicy_removeSingleAttributes",
							accessor.deleteRowById("BSW2_BswApiOptions", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked here; only exceptions are queued.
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

		// After the delete the object leaves the cache and is detached; with m_dbId at -1, a later
		// save takes the insert branch.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached reference values; each is filled by its dbLoad* method for every cached entity of
	 * this type at once.
	 */
	private IBswInternalBehavior m_bswInternalBehavior = null;
	private ITrigger m_releasedTrigger = null;

	protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
		setBswInternalBehavior(bswInternalBehavior);
	}

	protected BswInternalBehavior getBswInternalBehavior_() {
		dbLoadBswInternalBehavior(false);
		return (BswInternalBehavior) m_bswInternalBehavior;
	}

	/**
	 * Sets the {@link IBswReleasedTriggerPolicy}'s BswInternalBehavior reference.
	 * 
	 * @param  bswInternalBehavior  the new BswInternalBehavior
	 */
	@Override
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		// Loading first makes the identity check compare against the stored parent instead of an
		// unloaded null.
		dbLoadBswInternalBehavior(false);
		if(m_bswInternalBehavior == bswInternalBehavior) return;

		checkSetBswInternalBehavior(bswInternalBehavior);

		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
	}

	/**
	 * Relinks the parent without the checks of setBswInternalBehavior. The parent's own list is
	 * changed through its nonRecursive methods, so neither side calls the other back.
	 */
	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		if(m_bswInternalBehavior == bswInternalBehavior) return;

		final IBswInternalBehavior old = m_bswInternalBehavior;

		// Remove Object from the registered list
		if (old instanceof BswInternalBehavior) {
			((BswInternalBehavior) old).nonRecursiveRemoveReleasedTriggerPolicy(this);
		}

		// Losing the parent deletes the entity: dbUnsetBswInternalBehavior runs dbDelete, and the
		// entity then leaves its database.
		if(bswInternalBehavior == null) {
			m_bswInternalBehavior = null;
			dbUnsetBswInternalBehavior(old);
			dbSetTresosDB(null);
		}

		m_bswInternalBehavior = bswInternalBehavior;

		if (m_bswInternalBehavior != null) {
			// Add Object to the list
			if (m_bswInternalBehavior instanceof BswInternalBehavior) {
				((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddReleasedTriggerPolicy(this);
			}
			// The entity adopts the parent's database, so attaching a new entity to a stored
			// parent places it in that database.
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}
	}

	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		if(bswInternalBehavior == null) return; // setting null is allowed

		// A stored entity without a parent is a root and may not be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null &&
				dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {

			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBswInternalBehavior() throws TresosDBException {
		setBswInternalBehavior(null);
	}

	/**
	 * Gets the value of the BswInternalBehavior.
	 * 
	 * @return  the BswInternalBehavior
	 */
	@Override
	public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		return m_bswInternalBehavior;
	}

	/**
	 * Gets the value of the BswInternalBehavior if possible.
	 * 
	 * @return the BswInternalBehavior
	 * @throws TresosDBException if the BswInternalBehavior is invalid.
	 */
	@Override
	public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
		if(!isBswInternalBehaviorValid()) {
			throw newInvalidQueryException("BswInternalBehavior");
		}
		return getBswInternalBehavior();
	}


	/**
	 * Checks if the BswInternalBehavior is valid.
	 */
	@Override
	public boolean isBswInternalBehaviorValid() throws TresosDBException {
		return getBswInternalBehavior() != null;
	}


	/**
	 * Check if the element BswInternalBehavior is optional.
	 * 
	 * @return always <code>true</code>
	 */
	@Override
	public boolean isBswInternalBehaviorOptional() {
		return true;
	}

	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
	}

	private void dbUnsetBswInternalBehavior(
			IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads the parent link of every entity of this type with one join query, guarded by cache
	 * slot 9 so it runs once per type unless recurse forces it. Each pair holds a policy id and
	 * its behavior, and the link is written into the cached policy with that id. Example: pairs
	 * (5,A) and (7,B) give policy 5 parent A and policy 7 parent B.
	 */
	protected void dbLoadBswInternalBehavior(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse
						|| !cache.isLoaded(this.dbGetType(), 9)) {

					final List<String> dbLoadAttributesBswInternalBehavior = Arrays
							.asList(new String[] { "category", "uuid", "shortName" });

					PreparedStatement query = accessor
							.getPreparedStatement("BswReleasedTriggerPolicy_dbLoadBswInternalBehavior");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswReleasedTriggerPolicy_dbLoadBswInternalBehavior", accessor
											.createSelectIdsFromJoin("CMN2_InternalBehavior",
													"ID", "InternalBehavior_Type",
													"BSW2_BswApiOptions",
													"ID", "BswReleasedTriggerPolicy_BswInternalBehavior_ID",
													dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
						}

						List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
						BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB,
								query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);

						// Cleared first so that if no pair names this entity, it ends with no
						// parent instead of a stale one.
						m_bswInternalBehavior = null;
						boolean isDbClassLoadBswReleasedTriggerPolicy = false;
						for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IBswReleasedTriggerPolicy other = (IBswReleasedTriggerPolicy) cache
									.getEntity(this.dbGetType(), id);
							// The flag limits the full reload of all policies to one run, even
							// when several ids are missing from the cache.
							if (other == null && !isDbClassLoadBswReleasedTriggerPolicy) {
								dbClassLoadBswReleasedTriggerPolicy(m_tresosDB, false);
								isDbClassLoadBswReleasedTriggerPolicy = true;
								other = (IBswReleasedTriggerPolicy) cache
										.getEntity(this.dbGetType(), id);
							}
							if (other instanceof BswReleasedTriggerPolicy) {
								((BswReleasedTriggerPolicy) other)
										.m_bswInternalBehavior = referencedId
										.getLast();
							}
						}

						// Marked after all pairs are applied, so later calls with recurse false
						// skip the query.
						cache.setLoaded(this.dbGetType(), 9);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
		// Nothing is written without a row or a parent.
		if (dbIsPersistent() && m_bswInternalBehavior != null) {
			dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
		}
	}

	protected void setReleasedTrigger_(ITrigger releasedTrigger) {
		setReleasedTrigger(releasedTrigger);
	}

	protected Trigger getReleasedTrigger_() {
		dbLoadReleasedTrigger(false);
		// Drops a reference to a trigger that is no longer stored before returning it.
		checkReleasedTrigger();
		return (Trigger) m_releasedTrigger;
	}

	/**
	 * Sets the {@link IBswReleasedTriggerPolicy}'s ReleasedTrigger reference.
	 * 
	 * @param  releasedTrigger  the new ReleasedTrigger
	 */
	@Override
	public void setReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException {
		// The old foreign key is cleared before the field changes, then the new id is written, so
		// the stored column follows the field.
		dbLoadReleasedTrigger(false);
		if(m_releasedTrigger == releasedTrigger) return;

		checkSetReleasedTrigger(releasedTrigger);

		if(m_releasedTrigger != null) dbUnsetReleasedTrigger(m_releasedTrigger);
		m_releasedTrigger = releasedTrigger;
		if(m_releasedTrigger != null) dbSetReleasedTrigger(m_releasedTrigger);
	}

	private void checkSetReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException {
		if(releasedTrigger == null) return; // setting null is allowed

		// Unlike the parent check, a root entity may hold a trigger; only references across
		// databases are refused.
		if (dbGetTresosDB() != null && releasedTrigger.dbGetTresosDB() != null &&
				dbGetTresosDB() != releasedTrigger.dbGetTresosDB()) {

			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllReleasedTrigger() throws TresosDBException {
		setReleasedTrigger(null);
	}

	/**
	 * Gets the value of the ReleasedTrigger.
	 * 
	 * @return  the ReleasedTrigger
	 */
	@Override
	public ITrigger getReleasedTrigger() throws TresosDBException {
		dbLoadReleasedTrigger(false);
		checkReleasedTrigger();
		return m_releasedTrigger;
	}

	/**
	 * Gets the value of the ReleasedTrigger if possible.
	 * 
	 * @return the ReleasedTrigger
	 * @throws TresosDBException if the ReleasedTrigger is invalid.
	 */
	@Override
	public ITrigger getValidReleasedTrigger() throws TresosDBException {
		if(!isReleasedTriggerValid()) {
			throw newInvalidQueryException("ReleasedTrigger");
		}
		return getReleasedTrigger();
	}


	/**
	 * Checks if the ReleasedTrigger is valid.
	 */
	@Override
	public boolean isReleasedTriggerValid() throws TresosDBException {
		dbLoadReleasedTrigger(false);
		checkReleasedTrigger();
		return m_releasedTrigger != null;
	}


	/**
	 * Check if the element ReleasedTrigger is optional.
	 * 
	 * @return always <code>true</code>
	 */
	@Override
	public boolean isReleasedTriggerOptional() {
		return true;
	}

	private void checkReleasedTrigger() throws TresosDBException {
		// drop the reference once the referenced entity is no longer persistent
		if (!dbIsPersistent() || m_releasedTrigger == null || m_releasedTrigger.dbIsPersistent()) return;

		// Going through setReleasedTrigger also clears the stored column.
		setReleasedTrigger(null);
	}

	private void dbSetReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException {
		dbSetReleasedTrigger(releasedTrigger, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the foreign-key column already holds the current trigger id, so repeated
	 * saves skip the update; dbLoadReleasedTrigger sets it for loaded links and
	 * dbUnsetReleasedTrigger clears it.
	 */
	private boolean m_dbIsSetReleasedTrigger = false;

	private void dbSetReleasedTrigger(ITrigger releasedTrigger, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The referenced trigger needs an id, so it must be saved before a stored policy
				// can link to it.
				if(!releasedTrigger.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswReleasedTriggerPolicy",
									"releasedTrigger", getNearestIdentifiableAsPath(),
									"ITrigger"));
				}

				// Column already written for the current trigger; setReleasedTrigger clears the
				// flag through dbUnsetReleasedTrigger before switching triggers, so a changed
				// trigger is written again.
				if (m_dbIsSetReleasedTrigger) return;

				long otherId = releasedTrigger.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswReleasedTriggerPolicy_dbSetReleasedTrigger");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswReleasedTriggerPolicy_dbSetReleasedTrigger",  accessor
								.createUpdateRow("BSW2_BswApiOptions",
										"ID", null, new String[] {"BswReleasedTriggerPolicy_ReleasedTrigger_ID"}));
					}
					// Parameter 1 is the trigger id for the column, parameter 2 this entity's id
					// to select the row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetReleasedTrigger = true;

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetReleasedTrigger(ITrigger releasedTrigger) {
		if (dbIsPersistent() && m_dbIsSetReleasedTrigger) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswReleasedTriggerPolicy_dbSetReleasedTrigger");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswReleasedTriggerPolicy_dbSetReleasedTrigger",  accessor
								.createUpdateRow("BSW2_BswApiOptions",
										"ID", null, new String[] {"BswReleasedTriggerPolicy_ReleasedTrigger_ID"}));
					}
					// The same prepared update is reused with NULL to clear the link.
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

		// Reset even when the entity is not stored, so a later save writes the column again.
		m_dbIsSetReleasedTrigger = false;
	}

	/**
	 * Works like dbLoadBswInternalBehavior with cache slot 10 and the trigger table, and also
	 * marks each linked policy's column as already written.
	 */
	protected void dbLoadReleasedTrigger(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse
						|| !cache.isLoaded(this.dbGetType(), 10)) {

					final List<String> dbLoadAttributesReleasedTrigger = Arrays
							.asList(new String[] { "category", "uuid", "shortName", "swImplPolicy" });

					PreparedStatement query = accessor
							.getPreparedStatement("BswReleasedTriggerPolicy_dbLoadReleasedTrigger");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswReleasedTriggerPolicy_dbLoadReleasedTrigger", accessor
											.createSelectIdsFromJoin("CMN2_Trigger",
													"ID", null,
													"BSW2_BswApiOptions",
													"ID", "BswReleasedTriggerPolicy_ReleasedTrigger_ID",
													dbLoadAttributesReleasedTrigger.toArray(new String[dbLoadAttributesReleasedTrigger.size()])));
						}

						List<Pair<Long, ITrigger>> referencedIds = new ArrayList<Pair<Long, ITrigger>>();
						Trigger.dbClassLoadTrigger(m_tresosDB,
								query, dbLoadAttributesReleasedTrigger, recurse, referencedIds);

						m_releasedTrigger = null;
						boolean isDbClassLoadBswReleasedTriggerPolicy = false;
						for (Pair<Long, ITrigger> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IBswReleasedTriggerPolicy other = (IBswReleasedTriggerPolicy) cache
									.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadBswReleasedTriggerPolicy) {
								dbClassLoadBswReleasedTriggerPolicy(m_tresosDB, false);
								isDbClassLoadBswReleasedTriggerPolicy = true;
								other = (IBswReleasedTriggerPolicy) cache
										.getEntity(this.dbGetType(), id);
							}
							// Setting the flag keeps dbSaveReleasedTrigger from rewriting a link
							// that was just read from the database.
							if (other instanceof BswReleasedTriggerPolicy) {
								((BswReleasedTriggerPolicy) other)
										.m_releasedTrigger = referencedId
										.getLast();
								((BswReleasedTriggerPolicy) other).m_dbIsSetReleasedTrigger = true;
							}
						}

						cache.setLoaded(this.dbGetType(), 10);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Called by dbSave for associations; writes the link only when the entity is stored and holds
	 * a trigger.
	 */
	protected void dbSaveReleasedTrigger(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_releasedTrigger != null) {
			dbSetReleasedTrigger(m_releasedTrigger, ref);
		}
	}

	/**
	 * Lists the parent kinds allowed by the model; modelGetParent resolves only the
	 * BswInternalBehavior case.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IBswInternalBehavior.class,
			IBswModuleDescription.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes from the BswInternalBehavior reference, so this triggers its lazy load;
		// null means the entity is a root.
		IClassEntity parent = null;
		parent = (IClassEntity) getBswInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new BswReleasedTriggerPolicy();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// no name in the model
		return null;
	}

	/**
	 * This element has no children, so every child-related method below rejects any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only the default branch exists, so any name raises CODE_INVALID_TYPE.
		switch(name) {
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	/**
	 * Built on first call and shared by all instances; the list is unmodifiable, so callers cannot
	 * alter the static copy.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Return the type of a list of the given child.
	 * 
	 * If name is not a list of the current class an exception is thrown.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "releasedTrigger" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;		
	}

	/**
	 * Returns at most one element; getReleasedTrigger is called twice, and each call may drop a
	 * trigger that is no longer stored.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getReleasedTrigger() != null) {
			results.add((IClassEntity) getReleasedTrigger());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		final List<IClassEntity> references = new LinkedList<IClassEntity>();
		switch(name) {
		case "releasedTrigger":
			if (getReleasedTrigger() != null) {
				references.add((IClassEntity) getReleasedTrigger());
			}
			break;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
		return references;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "releasedTrigger":return false;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "releasedTrigger":return true;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "releasedTrigger":return false;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "releasedTrigger":
			// The type is checked before the cast, so a wrong entity raises CODE_INVALID_TYPE
			// instead of ClassCastException.
			if (!(ref instanceof ITrigger)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ITrigger.class.getSimpleName());
			}
			setReleasedTrigger((ITrigger) ref);
			break;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "releasedTrigger":
			if (!(ref instanceof ITrigger)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ITrigger.class.getSimpleName());
			}
			// Only the type of ref is checked; the current trigger is cleared whichever trigger is
			// passed.
			setReleasedTrigger(null);
			break;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "releasedTrigger":return true;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * Built on first call, in the same way as s_modelReferenceNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	/*
	 * Return the type of the association with the given name.
	 * 
	 * If name is not an association of the current class an exception is thrown.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "releasedTrigger":return ITrigger.class;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "enableTakeAddress" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;		
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "enableTakeAddress":
			// An unset attribute yields an empty list instead of a null or false entry.
			if(isEnableTakeAddressValid()) {
				results.add(getEnableTakeAddress());
			}
			break;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isEnableTakeAddressValid()) {
			results.add(getEnableTakeAddress());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "enableTakeAddress":
			// The value must be a Boolean; any other type fails in the cast.
			setEnableTakeAddress((Boolean)value);
			break;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "enableTakeAddress":
			// Removal ignores value and marks the attribute unset.
			setEnableTakeAddressInvalid();
			break;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "enableTakeAddress":return true;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		// Reports the primitive boolean type, while modelGetAttribute returns boxed values.
		case "enableTakeAddress":return Boolean.TYPE;
		default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type: the base-class checks run first, then the
		// type-specific one. A null or other verifier is only reported into status, and only when
		// a status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswReleasedTriggerPolicy(this, status);
		} else {
			if(verifier == null) {
				if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER
							("lorlara.tresos.tresosdb.api.model.v2.internal" +
									".bswmoduletemplate.bswbehavior.BswReleasedTriggerPolicy"));
				}
			} else {
				if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER
							(verifier.getClass().getName(),
									"lorlara.tresos.tresosdb.api.model.v2.internal" +
											".bswmoduletemplate.bswbehavior.BswReleasedTriggerPolicy"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up in the registry by model type and the entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"BswReleasedTriggerPolicy");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"BswReleasedTriggerPolicy", attributeName);
	}

}
