/*
 * Maps a parameter-providing port communication spec onto rows of the SWC_PPortComSpec table and
 * exposes it to a generic class model. Rows are told apart by the PPortComSpec_Type discriminator:
 * the static dbClassLoad methods turn query results into instances held in the
 * PersistentEntityCache, dbSave inserts or updates the row, and dbDelete clears references before
 * it removes the row. The two single-valued references, initValue and parameter, live as
 * foreign-key columns on the same row. They are loaded lazily and in bulk: one join query fills
 * the field on every cached instance and marks that reference as loaded in the cache. The model
 * methods report no children and no attributes, only these two references, and most name-based
 * queries reject names they do not know with a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The two deprecated constructors are the ones dbClassLoadCreateClassParameterProvideComSpec looks
 * up by reflection, one taking (TresosDB, long) and one taking (TresosDB, long, ResultSet, List),
 * so their parameter lists must not change. TresosDBException is thrown from methods that declare
 * no throws clause, such as modelAddChild and setInitValue_, so it is unchecked.
 */
public class ParameterProvideComSpec extends AbstractPPortComSpec implements IPersistentEntity, IParameterProvideComSpec, IConstants, IModelElementNames {

	/**
	 * Empty constructor.
	 */
	public ParameterProvideComSpec() {
		/* do nothing */
	}

	/**
	 * Returns the interface type rather than this class, so code that compares entity types sees
	 * the model interface.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IParameterProvideComSpec.class;
	}

	/* -------------------- database structure -------------------- */

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterProvideComSpec.class);
	
	/**
	 * Binds the entity to an existing row id and then calls dbLoad(), which throws if the id is
	 * negative or tresosDB is null.
	 */
	@Deprecated
	public ParameterProvideComSpec(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by the bulk loader when an attribute list is passed; it hands the current result row
	 * and attribute names on to dbLoad.
	 */
	@Deprecated
	public ParameterProvideComSpec(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Rebinding to the database the entity already has is a no-op, so the supertype logic only
		// runs on a real change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SWC_PPortComSpec whose discriminator maps to an IParameterProvideComSpec
	 * type. Rows of other PPortComSpec types are dropped row by row in
	 * dbClassLoadCreateClassParameterProvideComSpec.
	 */
	public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under a fixed name, so the SQL is built only on
		// the first call per accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("ParameterProvideComSpec_selectIds");
		if (selectIds == null) {
			selectIds =
				accessor
					.createPreparedStatement(
						"ParameterProvideComSpec_selectIds",
						accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		}

		// No attribute list is passed, so each new instance is built with the (TresosDB, long)
		// constructor, which loads itself.
		return dbClassLoadParameterProvideComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads at most one entity by row id. It returns null when the id has no row, when the row
	 * belongs to another type, or when binding the id fails.
	 */
	public static IParameterProvideComSpec dbClassLoadParameterProvideComSpec(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the select-all statement, this one is created on each call rather than taken from
		// the accessor's named statements first.
		PreparedStatement selectClassById =
			accessor
				.createPreparedStatement(
					"ParameterProvideComSpec_selectClassById",
					accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IParameterProvideComSpec> loadedClasses = dbClassLoadParameterProvideComSpec(tresosDB, selectClassById, null, recurse);
		// Example: for id 42 with a matching row the set holds one element and that element is
		// returned; an empty set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that need no mapping from referring ids to the loaded
	 * instances.
	 */
	public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadParameterProvideComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given query and builds or reuses one instance per row. Column 1 must be the id and
	 * column 2 the discriminator. When referingIds is given, the last column is read as the id of
	 * the referring row and paired with the instance. Errors are queued on tresosDB rather than
	 * thrown, and the possibly partial set is returned.
	 */
	public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IParameterProvideComSpec>> referingIds) {

		LinkedHashSet<IParameterProvideComSpec> classes = new LinkedHashSet<IParameterProvideComSpec>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over its ResultSet run under the accessor's lock, so other
			// users of the same accessor cannot interleave statements with it.
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// A null result means nothing to load, and the empty set is returned.
				if (result == null) {
					return classes;
				}

				// -1 is only a placeholder, because columns is read only when referingIds is
				// non-null. Otherwise it is the index of the last column, which holds the
				// referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					// Null means the row's discriminator names another type or reading the row
					// failed; the row is then skipped and adds no pair to referingIds.
					final IParameterProvideComSpec o = dbClassLoadCreateClassParameterProvideComSpec(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						// Example: a row (7, type, ..., 12) adds the pair (12, instance for id 7).
						referingIds.add(new Pair<Long, IParameterProvideComSpec>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// dbLoadReferenced runs after the lock is released, once for each collected instance,
			// and loads its prototype, initValue and parameter references.
			if (recurse) {
				for (IParameterProvideComSpec o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			// The rows gathered before the failure are still returned, and the error is queued
			// instead of being raised.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}

	/**
	 * Turns one result row into an instance. It returns null for rows of another type, reuses an
	 * instance already cached under the row id, and otherwise builds one by reflection and adds it
	 * to the cache.
	 */
	private static IParameterProvideComSpec dbClassLoadCreateClassParameterProvideComSpec(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {

		try {
			// Column 1 is the row id, which is both the key used in the cache and the id given to
			// the constructor.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			/* check if instance can be created */
			{
				// The discriminator string is mapped back to a class through the factory, the
				// reverse of DB_DISCRIMINATOR_VALUE.
				final String discriminator = result.getString(2);
				final Class<?> type = tresosDB.getFactory().getClass(discriminator);
				// A discriminator the factory does not know, or one naming an unrelated class,
				// makes this row yield null, and the caller skips it.
				if (type == null || !IParameterProvideComSpec.class.isAssignableFrom(type)) {
					return null;
				}

				/* create instance of class */
				IParameterProvideComSpec o = (IParameterProvideComSpec) accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
				if (o == null) {
					try {

						// Without attributes the two-argument constructor runs, and it calls
						// dbLoad(). With attributes the four-argument constructor receives the
						// current row as well.
						if (attributes == null) {
							final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
							o = (IParameterProvideComSpec) c.newInstance(tresosDB, id);
						} else {
							final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
							o = (IParameterProvideComSpec) c.newInstance(tresosDB, id, result, attributes);
						}

						// The new instance enters the cache right away, so later rows or referring
						// loads with the same id find it.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

					} catch (Exception e) {
						// Reflection failures are wrapped in an unchecked IllegalStateException,
						// not queued, so they propagate out of the bulk loaders.
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads the row state with no prefetched row.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a row id of zero or more and a bound database, otherwise it throws with
	 * CODE_INVALID_PARAMETER. Apart from those checks it only clears m_customAttributes under the
	 * accessor lock and returns true.
	 */
	public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/* -------------------- TresosDB -------------------- */

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		 
		// Each load passes false, so a reference type already marked loaded in the cache is not
		// queried again.
		this.dbLoadPPortPrototype(false);
		this.dbLoadInitValue(false);
		this.dbLoadParameter(false);
	}

	@Override
	public void dbSave() throws TresosDBException {

		// An entity with no database or no row id has nowhere to save to, so the call returns
		// quietly.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}

		// Passing null keeps the database the entity is already bound to.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {

		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set. Bit 1 saves the row and bit 2 saves references, and at least one must be
	 * set. refs == DB_SAVE_ASSOCIATIONS only rewrites the references of an already persistent entity, while an insert
	 * with bit 2 set also writes them.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

		// While m_dbLoop is set the call returns at once, which stops re-entrant saves that run
		// through references.
		if (m_dbLoop) {
			return;
		}

		// Example: an entity persisted in database A and saved with database B fails here; a
		// transient entity may move to B.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		/* check flags */
		if ((refs & DB_SAVE_BOTH) == 0) {
			// A refs value with neither save bit set is rejected before anything is written.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		/* check parameters */
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Saving an already persistent entity into a given database returns here unless only
			// associations are requested, so dbSave(db) on a stored entity writes nothing while
			// dbSave() still runs the update.
			return;
		}

		// With no database given the bound one is used; a given one is adopted, so a transient
		// entity becomes bound to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		/* check parent relation */
		final IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent from modelGetParent must live in the same database. A parent that is not in
		// any database also differs here, so the parent has to be saved first.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != m_tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The method opens, commits and rolls back a transaction only when none was open on entry;
		// inside an outer transaction it leaves all three to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {

				// An association-only save needs an existing row id, because each reference update
				// binds m_dbId as its key.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// The three reference writers run in this order, each doing nothing when its
				// reference is unset.
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveParameter(DB_SAVE_ASSOCIATIONS);

			} else {
				if (m_dbId < 0) {

					{

						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterProvideComSpec_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null) {
								// The insert statement is built once and cached by name; it lists
								// only the discriminator column.
								insertSingleAttributes = accessor.createPreparedStatement("ParameterProvideComSpec_insertSingleAttributes",
										accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type", new String[0]));
								
							}

							// Only the discriminator is stored at insert. The foreign-key columns
							// are filled by the reference writers once the row id is known.
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							
							// Exactly one affected row is expected. On any other count the error
							// is queued and the method returns without committing, and the finally
							// block then rolls back a transaction this call opened.
							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +  getClass().getSimpleName() + " to database"));
								return;
							}

							// m_dbId becomes the new row's id, which the custom-attribute save,
							// the cache and the reference writers below all use.
							m_dbId = accessor.queryId();
							
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}
					// Custom attributes are saved after the id exists and before the entity enters
					// the cache.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// On insert the references are written only when the association bit is set in
					// refs.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveParameter(DB_SAVE_ASSOCIATIONS);
					}
				} else {

					{
						// Saving an already persistent entity rewrites only its discriminator, and
						// this branch leaves the reference columns alone whatever refs holds.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ParameterProvideComSpec_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
								updateSingleAttributes = accessor.createPreparedStatement("ParameterProvideComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", new String[0]));
							}

							// Parameter 1 is the discriminator and parameter 2 the row id, the
							// same order the reference writers use for their update statements.
							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							updateSingleAttributes.setLong(2, m_dbId);
							// An update that touches no row, for example after the row was removed
							// outside this object, is queued as a failure and rolled back.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
								return;
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Runs on every exit. If this call opened the transaction and it is still open, as
			// after an early return on a failed insert or an exception from a reference writer, it
			// is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the row and detaches the entity. It does nothing for an entity that is not
	 * persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		// Each unset writes NULL into its reference column while the row still exists, and clears
		// the in-memory field.
		unsetAllInitValue();
		unsetAllParameter();
		unsetAllPPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		// The same rule as in dbSave applies: a transaction is started and ended here only if none
		// was already open.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			{
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterProvideComSpec_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("ParameterProvideComSpec_removeSingleAttributes",
								accessor.deleteRowById("SWC_PPortComSpec", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// The count of deleted rows is not checked, and failures are only queued.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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

		// The entity is removed from the cache and detached even when the delete queued an error.
		// Afterwards m_dbId is -1, so dbSave() returns early and dbLoad() throws until the entity
		// is saved again with a database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * The factory is the shared TresosDBFactory instance, not one kept per database.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* -------------------- reference initValue (Value) -------------------- */

	private IValueSpecification m_initValue = null;

	/**
	 * setInitValue throws the unchecked TresosDBException, so this wrapper declares nothing.
	 */
	protected void setInitValue_(final IValueSpecification initValue) {
		setInitValue(initValue);
	}
	
	/**
	 * Loads and validates like getInitValue, then casts; a value of another IValueSpecification
	 * implementation would raise ClassCastException here.
	 */
	protected AbstractValueSpecification getInitValue_() {
		dbLoadInitValue(false);
		checkInitValue();
		return (AbstractValueSpecification) m_initValue;
	}

	/**
	 * Example: current value A, new value B. The current value is loaded, A != B, B's database is
	 * checked, NULL is written for A, B is stored, and B's id is written. Passing the instance
	 * already held returns before any database write.
	 */
	@Override
	public void setInitValue(final IValueSpecification initValue) throws TresosDBException {

		/* load current value */
		dbLoadInitValue(false);

		/* check if modified */
		if (m_initValue == initValue) {
			return;
		}

		/* check consistency */
		checkSetInitValue(initValue);

		/* remove old reference from db */
		if (m_initValue != null) {
			/* update db */
			dbUnsetInitValue(m_initValue);
		}

		/* store new value */
		m_initValue = initValue;

		/* add reference to database */
		if (m_initValue != null) {
			// The field is assigned before this write. If the entity is persistent and B is not,
			// the write throws with CODE_STATE.
			dbSetInitValue(m_initValue);
		}
	}

	/**
	 * Only a conflict between two bound databases is rejected; null or an unbound value passes.
	 */
	private void checkSetInitValue(final IValueSpecification initValue) throws TresosDBException {
	
		if (initValue == null) {
			return;
		}
		// Example: this entity in database A and a value in database B is rejected; a value with
		// no database is accepted.
		if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to clear the column before the row goes.
	 */
	protected void unsetAllInitValue() throws TresosDBException {
		setInitValue(null);
	}

	/**
	 * A read can write. checkInitValue clears a reference whose target is no longer persistent,
	 * which issues a NULL update.
	 */
	@Override
	public IValueSpecification getInitValue() throws TresosDBException {
		dbLoadInitValue(false);
		checkInitValue();
				
		return m_initValue;
	}

	@Override
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false);
		checkInitValue();
		
		return m_initValue != null;
	}
	
	/**
	 * initValue is reported as not optional; isInitValueValid tells whether it is currently set.
	 */
	@Override
	public boolean isInitValueOptional() {
		return false;			
	}

	/**
	 * Drops a dangling reference, for example after the referenced value was deleted, through the
	 * normal setter, so the column is set to NULL as well.
	 */
	private void checkInitValue() throws TresosDBException {

		/* check if references are removed from db */
		if (dbIsPersistent() && m_initValue != null && !m_initValue.dbIsPersistent()) {
			setInitValue(null);
		}
	}

	private void dbSetInitValue(final IValueSpecification initValue) throws TresosDBException {
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current reference, either written by
	 * dbSetInitValue or filled in by the bulk loader. While true dbSetInitValue skips its update;
	 * dbUnsetInitValue writes NULL only while it is true and then resets it.
	 */
	private boolean m_dbIsSetInitValue = false;

	/**
	 * Only a persistent entity writes anything. A transient one keeps the value in memory, and
	 * dbSaveInitValue writes it after insert. The referenced value must itself be persistent,
	 * because its row id is stored.
	 */
	private void dbSetInitValue(final IValueSpecification initValue, final int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!initValue.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterProvideComSpec", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
				}

				// Skipping when the flag is set avoids writing the same id twice, for example on a
				// save right after a lazy load.
				if (!m_dbIsSetInitValue) {

					long otherId = initValue.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetInitValue");

					try {
						if (query == null) {
							// Statement shape: parameter 1 is ParameterProvideComSpec_InitValue_ID
							// and parameter 2 the row id. The unset path uses the same named
							// statement with NULL.
							query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] { "ParameterProvideComSpec_InitValue_ID" }));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// The flag is set only after a successful update; a failure below is
						// queued and leaves it false, so a later save tries again.
						m_dbIsSetInitValue = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetInitValue(final IValueSpecification initValue) {

		// Nothing is written for a transient entity, or when the column was never known to be set.
		if (dbIsPersistent() && m_dbIsSetInitValue) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetInitValue");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] { "ParameterProvideComSpec_InitValue_ID" }));
					}

					// The column is cleared with an SQL NULL typed as INTEGER.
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

		// Reset outside the branch, so the next set always writes.
		m_dbIsSetInitValue = false;
	}

	/**
	 * Loads the initValue of every stored ParameterProvideComSpec in one join query rather than
	 * one row at a time, and records in the cache under (dbGetType(), 2) that this is done.
	 * recurse=true forces a new query and also asks the value loader to load its own references.
	 */
	protected void dbLoadInitValue(final boolean recurse) {
		if (dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// The loaded mark is shared by all instances of the type, so after the first load
				// every getter returns without touching the database.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}

				// The same list names the extra columns for the join builder and tells the value
				// loader which attributes to read.
				final List<String> dbLoadAttributesInitValue =
					Arrays.asList(new String[] {
							"shortName", 
							"category", 
							"uuid", 
							"value_Boolean", 
							"value_String", 
							"value_Integer", 
							"value_String",
							"value_Float", 
							"value_String" });

				// The join statement is built once per accessor and cached by name.
				PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbLoadInitValue");

				try {
					if (query == null) {
						query =
							accessor
								.createPreparedStatement(
									"ParameterProvideComSpec_dbLoadInitValue",
									accessor
										.createSelectIdsFromJoin(
											"SWC_ValueSpecification",
											"ID",
											"ValueSpecification_Type",
											"SWC_PPortComSpec",
											"ID",
											"ParameterProvideComSpec_InitValue_ID",
											dbLoadAttributesInitValue
												.toArray(new String[dbLoadAttributesInitValue.size()])));
					}

					List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					// The first of each pair is used below as the id of a ParameterProvideComSpec
					// in the cache, the second as the value its row references.
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);

					// Only this instance is cleared first. Another instance changes only when a
					// row references a value for it.
					m_initValue = null;
					boolean isDbClassLoadParameterProvideComSpec = false;
					for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The lookup uses dbGetType(), not the key AbstractPPortComSpec.class that
						// the row loader uses.
						IParameterProvideComSpec other = (IParameterProvideComSpec) cache.getEntity(dbGetType(), id);

						// A referring spec missing from the cache triggers at most one load of all
						// specs in this pass; if it is still missing afterwards, the pair is
						// ignored.
						if (other == null && !isDbClassLoadParameterProvideComSpec) {
							dbClassLoadParameterProvideComSpec(m_tresosDB, false);
							isDbClassLoadParameterProvideComSpec = true;
							other = (IParameterProvideComSpec) cache.getEntity(dbGetType(), id);
						}

						// Setting the field and the flag together marks the column as already
						// holding this value, so a later save does not write it again.
						if (other instanceof ParameterProvideComSpec) {

							((ParameterProvideComSpec) other).m_initValue = referencedId.getLast();
							((ParameterProvideComSpec) other).m_dbIsSetInitValue = true;
						}
					}

					// Marked loaded even when no pairs came back, so rows with no initValue are
					// not queried again.
					cache.setLoaded(dbGetType(), 2);

				} catch (TresosDBException e) {
					// On failure the error is queued and the loaded mark is not set, so the next
					// access retries the query.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the held reference for a stored entity. A null value writes nothing, and an already
	 * written one is skipped by the flag in dbSetInitValue.
	 */
	protected void dbSaveInitValue(final int ref) throws TresosDBException {

		/* check if part needs to be saved */
		if (!dbIsPersistent() || m_initValue == null) {
			return;
		}

		/* save part */
		dbSetInitValue(m_initValue, ref);
	}

	/* -------------------- reference parameter (Calprm) -------------------- */

	private ICalprmElementPrototype m_parameter = null;

	/**
	 * Same unchecked-exception wrapper as setInitValue_.
	 */
	protected void setParameter_(final ICalprmElementPrototype parameter) {
		setParameter(parameter);
	}
	
	/**
	 * Cast with the same caveat as getInitValue_, here to CalprmElementPrototype.
	 */
	protected CalprmElementPrototype getParameter_() {
		dbLoadParameter(false);
		checkParameter();
		return (CalprmElementPrototype) m_parameter;
	}

	/**
	 * Same steps as setInitValue: load, identity check, database check, NULL the old column value,
	 * store, write the new id.
	 */
	@Override
	public void setParameter(final ICalprmElementPrototype parameter) throws TresosDBException {

		/* load current value */
		dbLoadParameter(false);

		/* check if modified */
		if (m_parameter == parameter) {
			return;
		}

		/* check consistency */
		checkSetParameter(parameter);

		/* remove old reference from db */
		if (m_parameter != null) {
			/* update db */
			dbUnsetParameter(m_parameter);
		}

		/* store new value */
		m_parameter = parameter;

		/* add reference to database */
		if (m_parameter != null) {
			dbSetParameter(m_parameter);
		}
	}

	/**
	 * Rejects only a reference whose database differs from this entity's, both being bound.
	 */
	private void checkSetParameter(final ICalprmElementPrototype parameter) throws TresosDBException {
	
		if (parameter == null) {
			return;
		}
		if (dbGetTresosDB() != null && parameter.dbGetTresosDB() != null && dbGetTresosDB() != parameter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete so the Parameter_ID column is cleared before the row is removed.
	 */
	protected void unsetAllParameter() throws TresosDBException {
		setParameter(null);
	}

	/**
	 * May clear a dangling reference and write NULL, like getInitValue.
	 */
	@Override
	public ICalprmElementPrototype getParameter() throws TresosDBException {
		dbLoadParameter(false);
		checkParameter();
				
		return m_parameter;
	}

	@Override
	public boolean isParameterValid() throws TresosDBException {
		dbLoadParameter(false);
		checkParameter();
		
		return m_parameter != null;
	}
	
	/**
	 * parameter is reported as not optional, like initValue.
	 */
	@Override
	public boolean isParameterOptional() {
		return false;			
	}

	/**
	 * A persistent entity drops a reference whose target is no longer persistent.
	 */
	private void checkParameter() throws TresosDBException {

		/* check if references are removed from db */
		if (dbIsPersistent() && m_parameter != null && !m_parameter.dbIsPersistent()) {
			setParameter(null);
		}
	}

	private void dbSetParameter(final ICalprmElementPrototype parameter) throws TresosDBException {
		dbSetParameter(parameter, DB_SAVE_BOTH);
	}

	/**
	 * Same role as m_dbIsSetInitValue, for the ParameterProvideComSpec_Parameter_ID column.
	 */
	private boolean m_dbIsSetParameter = false;

	/**
	 * Writes the referenced prototype's id only for a persistent entity, and throws CODE_STATE
	 * when the prototype is not persistent.
	 */
	private void dbSetParameter(final ICalprmElementPrototype parameter, final int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!parameter.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterProvideComSpec", "parameter", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
				}

				// An unchanged flag avoids rewriting an id that was already loaded or written.
				if (!m_dbIsSetParameter) {

					long otherId = parameter.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetParameter");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetParameter", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] { "ParameterProvideComSpec_Parameter_ID" }));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// Left false when the update fails, because the exception skips this line
						// and the error is only queued.
						m_dbIsSetParameter = true;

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
	 * Writes NULL through the same named statement as the set path, with parameter 1 unbound to a
	 * value.
	 */
	private void dbUnsetParameter(final ICalprmElementPrototype parameter) {

		if (dbIsPersistent() && m_dbIsSetParameter) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetParameter");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetParameter", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] { "ParameterProvideComSpec_Parameter_ID" }));
					}

					// NULL typed as INTEGER, with the row id as key.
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

		// Always reset, so a following setParameter writes its id.
		m_dbIsSetParameter = false;
	}

	/**
	 * Bulk loader for parameter, marked in the cache under (dbGetType(), 3) so it is tracked apart
	 * from initValue.
	 */
	protected void dbLoadParameter(final boolean recurse) {
		if (dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// Returns early once loaded, unless recurse asks for a new query.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}

				// Only three attributes are read for each prototype, and the join is built without
				// a discriminator column.
				final List<String> dbLoadAttributesParameter =
					Arrays.asList(new String[] { "shortName", "category", "uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbLoadParameter");

				try {
					if (query == null) {
						query =
							accessor
								.createPreparedStatement(
									"ParameterProvideComSpec_dbLoadParameter",
									accessor
										.createSelectIdsFromJoin(
											"SWC_CalprmElementPrototype",
											"ID",
											null,
											"SWC_PPortComSpec",
											"ID",
											"ParameterProvideComSpec_Parameter_ID",
											dbLoadAttributesParameter
												.toArray(new String[dbLoadAttributesParameter.size()])));
					}

					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
					// The loader fills referencedIds; the first of each pair is treated as the
					// referring spec's id.
					CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesParameter, recurse, referencedIds);

					// Only this instance's field is cleared before the pairs are applied.
					m_parameter = null;
					boolean isDbClassLoadParameterProvideComSpec = false;
					for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IParameterProvideComSpec other = (IParameterProvideComSpec) cache.getEntity(dbGetType(), id);

						// A missing referring spec causes one full load of specs per pass, then a
						// second lookup.
						if (other == null && !isDbClassLoadParameterProvideComSpec) {
							dbClassLoadParameterProvideComSpec(m_tresosDB, false);
							isDbClassLoadParameterProvideComSpec = true;
							other = (IParameterProvideComSpec) cache.getEntity(dbGetType(), id);
						}

						// Field and flag are set together on the referring instance, which may be
						// another object than this one.
						if (other instanceof ParameterProvideComSpec) {

							((ParameterProvideComSpec) other).m_parameter = referencedId.getLast();
							((ParameterProvideComSpec) other).m_dbIsSetParameter = true;
						}
					}

					// Set only when no exception was raised, so a failed load is retried.
					cache.setLoaded(dbGetType(), 3);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes nothing for a transient entity or an unset parameter.
	 */
	protected void dbSaveParameter(final int ref) throws TresosDBException {

		/* check if part needs to be saved */
		if (!dbIsPersistent() || m_parameter == null) {
			return;
		}

		/* save part */
		dbSetParameter(m_parameter, ref);
	}

	/* -------------------- IClassEntity -------------------- */

	public static List<Class<?extends IEntity>> getParentTypes() {
		// Lists the types that may hold this element as parent; modelGetParent here only ever
		// returns the port prototype.
		return Arrays.<Class<?extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is taken from the supertype's PPortPrototype reference, which may trigger its
		// lazy load.
		final IClassEntity parent = (IClassEntity) this.getPPortPrototype();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * True only when a port prototype is set.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a fresh instance that is not bound to any database.
	 */
	@Override
	public IClassEntity newInstance() {
		return new ParameterProvideComSpec();
	}

	/**
	 * No name is derived for any entity.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}

	/**
	 * The element has no containment children.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	/**
	 * No child names, so name-based child methods below throw for every name.
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	/**
	 * A new empty list on each call, so callers may change it safely.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * There is no child name to accept, so every call throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Shared by all instances and built on first use by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * No child types exist, so any name throws.
	 */
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and then returned as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] {
							"initValue",
							"parameter"
					});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order is initValue then parameter. Each getter may run the bulk load or clear a dangling
	 * reference first.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getInitValue() != null) {
			results.add((IClassEntity) this.getInitValue());
		}
		if (this.getParameter() != null) {
			results.add((IClassEntity) this.getParameter());
		}
		return results;
	}

	/**
	 * Returns zero or one entity for the named reference; an unknown name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "initValue":
			if (this.getInitValue() != null) {
				results.add((IClassEntity) this.getInitValue());
			}
			break;
		case "parameter":
			if (this.getParameter() != null) {
				results.add((IClassEntity) this.getParameter());
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Neither reference can be split.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch(name) {
		case "initValue":
			return false;
		case "parameter":
			return false;
		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references report true, and any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
		case "initValue":
			return true;
		case "parameter":
			return true;
		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Both references are single-valued, so neither is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
		case "initValue":
			return false;
		case "parameter":
			return false;
		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * No name can be sorted: the two known references throw as not ordered, and others throw as
	 * unknown.
	 */
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
		switch(name) {
		case "initValue":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "parameter":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adding a reference replaces whatever value the slot held, through the normal setter and its
	 * database writes.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
			case "initValue": {
				// The type is checked before the setter runs, so a wrong type changes nothing.
				if (!(ref instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				}
				setInitValue((IValueSpecification) ref);
				break;
			}
			case "parameter": {
				if (!(ref instanceof ICalprmElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
				}
				setParameter((ICalprmElementPrototype) ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removal clears the slot through the setter.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch(name) {
			case "initValue": {
				if (!(ref instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				}
				// The slot is cleared whichever value ref is, as long as it has the right type.
				setInitValue(null);
				break;
			}
			case "parameter": {
				if (!(ref instanceof ICalprmElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
				}
				setParameter(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both references hold at most one entity.
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			case "initValue":
				return true;
			case "parameter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Gives the interface type each reference accepts, matching the checks in modelAddReference.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			case "initValue":
				return IValueSpecification.class;
			case "parameter":
				return ICalprmElementPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * The element has no model attributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	/**
	 * Any name is rejected, because no attributes exist.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * A new empty list on each call.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	/**
	 * Every attribute name is unknown here and throws.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Performs no checks; it only records on a non-null status that verification is not supported
	 * for this class.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ParameterProvideComSpec.class.getName()));
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), ParameterProvideComSpec.class.getSimpleName());
	}
	
	/**
	 * Single-definition lookup with the same model type and class-name key.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ParameterProvideComSpec.class.getSimpleName(), attributeName);
	}

}
