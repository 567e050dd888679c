/*
 * Maps the provided-side communication spec of a port between rows of the SWC2_PPortComSpec table
 * and Java objects, and manages its one parent link to a provided port prototype. The static
 * loaders run a query and read each row's id and type discriminator. They build the matching
 * concrete subclass by reflection and store it in the persistent-entity cache, keyed by
 * AbstractPPortComSpec.class. The parent link is loaded lazily by one join query, which fills the
 * parent field of every cached com spec at once and then sets a per-type loaded flag. Setting the
 * parent keeps both sides of the link in step, and clearing it deletes the entity from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for concrete com spec classes; each concrete subclass must offer the public
 * constructors that the reflective loader below looks up.
 */
public abstract class AbstractPPortComSpec extends AbstractARObject implements IPersistentEntity,
		IPPortComSpec, IConstants, IModelElementNames {
	@Override
	public Class<?> dbGetType() {
		// Returns the base class and not getClass(), so every subclass shares one cache bucket and
		// one loaded flag, and an entity can be found in the cache by id alone.
		return AbstractPPortComSpec.class;
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// A repeated call with the same database returns at once and skips the base-class work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB, final boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached under a fixed name, so the SQL is built only on the first call
		// and reused after that.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPPortComSpec_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractPPortComSpec_selectIds",
					accessor.createSelectIds("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		// With no attribute list, each row yields an entity built with the two-argument (TresosDB,
		// long) constructor.
		return dbClassLoadAbstractPPortComSpec(tresosDB, selectIds, null, recurse);
	}

	public static IPPortComSpec dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB, final long id, final boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the bulk loader, this one creates the named statement again on every call instead
		// of looking up a cached one.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AbstractPPortComSpec_selectClassById",
				accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try {
			// Parameter 1 is the row id; if binding fails, the error is queued and null is
			// returned, with no exception.
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IPPortComSpec> loadedClasses = dbClassLoadAbstractPPortComSpec(tresosDB, selectClassById,
				null, recurse);
		// The id is the primary key, so at most one entity is expected; null means no row matched,
		// or its discriminator did not name a com spec class.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Convenience overload that collects no referring ids.
		return dbClassLoadAbstractPPortComSpec(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IPPortComSpec>> referingIds) {
		// LinkedHashSet keeps query order and drops a repeated entity, for example when two rows
		// resolve to the same cached instance.
		final LinkedHashSet<IPPortComSpec> classes = new LinkedHashSet<IPPortComSpec>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the shared accessor so that running the statement and reading its result set
			// cannot interleave with other users of the same prepared statements.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a query failure the error is queued, not thrown, and the caller gets an
					// empty set.
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// When referring ids are wanted, the last column of the result holds them; in a
				// four-column result, for example, the value of column 4 is paired with the
				// entity.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					final IPPortComSpec o = dbClassLoadCreateClassAbstractPPortComSpec(tresosDB, result, attributes);
					// Rows whose discriminator names no com spec class are skipped, not reported.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPPortComSpec>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities load only after the lock is released and all rows are read, so
			// the nested loads run their own queries without holding this result set open.
			if (recurse) {
				for (IPPortComSpec o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			// Any SQL error while reading rows is queued, and the entities gathered so far are
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IPPortComSpec dbClassLoadCreateClassAbstractPPortComSpec(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// The query must return the id in column 1 and the type discriminator in column 2.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory maps the discriminator to a concrete class; an unknown or unrelated type
			// makes this row yield null.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IPPortComSpec.class.isAssignableFrom(type))
				return null;
			// An entity already in the cache is returned as is, so each database row maps to one
			// Java object.
			IPPortComSpec o = (IPPortComSpec) accessor.getPersistentEntityCache().getEntity(
					AbstractPPortComSpec.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Without attributes, only the id is passed and the fields are read later;
						// with attributes, the constructor also gets the current result-set row,
						// to read those columns directly.
						final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IPPortComSpec) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class,
								ResultSet.class, List.class });
						o = (IPPortComSpec) c.newInstance(new Object[] { tresosDB, new Long(id), result,
								attributes });
					}
					// Newly built entities go into the cache at once, so later lookups by the same
					// id find this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e) {
					// Any reflection failure, such as a missing constructor, becomes an unchecked
					// IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The parent link is the only reference this class loads.
		dbLoadAbstractProvidedPortPrototype(false);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has nothing to delete.
		if (!dbIsPersistent())
			return;
		// remove all relations, if necessary
		unsetAllAbstractProvidedPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete persistent fields from database, if necessary
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// check if we are inside a transaction, otherwise start and finish it
		// internally
		final boolean hasTransaction = accessor.hasTransaction();
		// A transaction is opened only if the caller has none, so a delete inside a larger
		// transaction becomes part of it.
		try {
			// begin a transaction, if necessary
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractPPortComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement("AbstractPPortComSpec_removeSingleAttributes",
									accessor.deleteRowById("SWC2_PPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Removes the row whose ID equals this entity's id; a failure is queued, not
				// thrown, and the commit still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// finish transaction, if necessary
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened that is still open, that is, when
			// the commit was not reached.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// remove this instance from entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// mark this instance as deleted, by resetting the tresos database instance
		m_tresosDB = null;
		// A negative id together with the cleared database marks the object as no longer stored.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance shares the one factory singleton.
		return TresosDBFactory.getInstance();
	}

	/*******************************************************************************************************************
	 * IPPortComSpec AbstractPPortComSpec
	 ******************************************************************************************************************/

	private IAbstractProvidedPortPrototype m_abstractProvidedPortPrototype = null;

	/**
	 * Set AbstractProvidedPortPrototype for SWC2_PPortComSpec.PPortComSpec.AbstractProvidedPortPrototype
	 */
	protected void setAbstractProvidedPortPrototype_(final IAbstractProvidedPortPrototype abstractProvidedPortPrototype) {
		// Internal alias of the public setter, with the same checks and side effects.
		setAbstractProvidedPortPrototype(abstractProvidedPortPrototype);
	}

	/**
	 * Holds the parent port prototype, or null; it is filled lazily by
	 * dbLoadAbstractProvidedPortPrototype. The cast requires the parent to be an
	 * AbstractProvidedPortPrototype instance.
	 */
	protected AbstractProvidedPortPrototype getAbstractProvidedPortPrototype_() {
		dbLoadAbstractProvidedPortPrototype(false);
		return (AbstractProvidedPortPrototype) m_abstractProvidedPortPrototype;
	}

	@Override
	public void setAbstractProvidedPortPrototype(final IAbstractProvidedPortPrototype abstractProvidedPortPrototype)
			throws TresosDBException {
		// Loads the parent first, so the no-change check compares with the stored value and not
		// with an unloaded null.
		dbLoadAbstractProvidedPortPrototype(false);

		// return if nicely no change
		if (m_abstractProvidedPortPrototype == abstractProvidedPortPrototype)
			return;

		// Validation runs before any state changes, so a rejected parent leaves the old link in
		// place.
		checkSetAbstractProvidedPortPrototype(abstractProvidedPortPrototype);

		nonRecursiveSetAbstractProvidedPortPrototype(abstractProvidedPortPrototype);
	}

	/**
	 * Public so that the parent side can update this end without calling back into its own add or
	 * remove logic.
	 */
	public void nonRecursiveSetAbstractProvidedPortPrototype(
			final IAbstractProvidedPortPrototype abstractProvidedPortPrototype) throws TresosDBException {
		dbLoadAbstractProvidedPortPrototype(false);

		// return if nicely no change
		if (m_abstractProvidedPortPrototype == abstractProvidedPortPrototype)
			return;

		// detach from the old parent, if necessary
		final IAbstractProvidedPortPrototype old = m_abstractProvidedPortPrototype;
		// Both concrete parent kinds are checked, so the old parent's com spec list drops this
		// entity whichever kind it is.
		if (old instanceof AbstractProvidedPortPrototype)
			((AbstractProvidedPortPrototype) old).nonRecursiveRemoveProvidedComSpec(this);

		if (old instanceof PRPortPrototype)
			((PRPortPrototype) old).nonRecursiveRemoveProvidedComSpec(this);
		// Clearing the parent deletes the entity through dbUnsetAbstractProvidedPortPrototype,
		// then detaches it from any database.
		if (abstractProvidedPortPrototype == null) {
			m_abstractProvidedPortPrototype = null;

			dbUnsetAbstractProvidedPortPrototype(old);
			dbSetTresosDB(null);
		}
		// Skipped in the null case, where the field was already cleared above.
		m_abstractProvidedPortPrototype = abstractProvidedPortPrototype;
		if (m_abstractProvidedPortPrototype != null) {
			// add to new parent, if necessary
			if (m_abstractProvidedPortPrototype instanceof AbstractProvidedPortPrototype)
				((AbstractProvidedPortPrototype) m_abstractProvidedPortPrototype).nonRecursiveAddProvidedComSpec(this);

			if (m_abstractProvidedPortPrototype instanceof PRPortPrototype)
				((PRPortPrototype) m_abstractProvidedPortPrototype).nonRecursiveAddProvidedComSpec(this);
			// The com spec joins its new parent's database, so attaching a transient com spec to a
			// stored port prototype makes it stored as well.
			dbSetTresosDB(m_abstractProvidedPortPrototype.dbGetTresosDB());
			// Reaches the empty overload, so nothing is written here.
			dbSetAbstractProvidedPortPrototype(m_abstractProvidedPortPrototype);
		}
	}

	private void checkSetAbstractProvidedPortPrototype(final IAbstractProvidedPortPrototype abstractProvidedPortPrototype) throws TresosDBException {
		// Null is always accepted, because clearing the parent is allowed.
		if (abstractProvidedPortPrototype == null)
			return;

		// a persistent entity without parent is a root entity and cannot be attached
		if (dbGetTresosDB() != null && !modelHasParent()) {
			// A stored entity with no parent cannot be attached later; only one that already has a
			// parent may move to another.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		// Both sides must belong to the same database whenever each has one.
		if (dbGetTresosDB() != null && abstractProvidedPortPrototype.dbGetTresosDB() != null
				&& dbGetTresosDB() != abstractProvidedPortPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Clearing the parent also deletes the entity, so dbDelete calls this first.
	 */
	protected void unsetAllAbstractProvidedPortPrototype() throws TresosDBException {
		// unset parent, if necessary
		setAbstractProvidedPortPrototype(null);

	}

	@Override
	public IAbstractProvidedPortPrototype getAbstractProvidedPortPrototype() throws TresosDBException {
		// The value may be null, since the link is optional.
		dbLoadAbstractProvidedPortPrototype(false);
		return m_abstractProvidedPortPrototype;
	}

	@Override
	public IAbstractProvidedPortPrototype getValidAbstractProvidedPortPrototype() throws TresosDBException {
		// Throws instead of returning null, for callers that need a parent.
		if (!isAbstractProvidedPortPrototypeValid())
			throw newInvalidQueryException("AbstractProvidedPortPrototype");
		return getAbstractProvidedPortPrototype();
	}

	@Override
	public boolean isAbstractProvidedPortPrototypeValid() throws TresosDBException {
		return getAbstractProvidedPortPrototype() != null;
	}

	@Override
	public boolean isAbstractProvidedPortPrototypeOptional() {
		// Always optional; the verifier, not this setter, decides whether a missing parent is an
		// error.
		return true;
	}

	private void dbSetAbstractProvidedPortPrototype(final IAbstractProvidedPortPrototype abstractProvidedPortPrototype) throws TresosDBException {
		// DB_SAVE_BOTH is passed to the overload below, which ignores it.
		dbSetAbstractProvidedPortPrototype(abstractProvidedPortPrototype, DB_SAVE_BOTH);
	}

	// intentionally empty: nothing is written for this reference
	private void dbSetAbstractProvidedPortPrototype(final IAbstractProvidedPortPrototype abstractProvidedPortPrototype, int ref)
			throws TresosDBException {

	}

	/**
	 * Deletes this com spec when it loses its parent; the argument is not used.
	 */
	private void dbUnsetAbstractProvidedPortPrototype(final IAbstractProvidedPortPrototype abstractProvidedPortPrototype)
			throws TresosDBException {
		// losing the parent deletes this entity
		dbDelete();
	}

	protected void dbLoadAbstractProvidedPortPrototype(final boolean recurse) {
		// Transient entities keep only their in-memory link, so there is nothing to load.
		if (!dbIsPersistent())
			return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// The check and the setting of the loaded flag run under the accessor lock, so two threads
		// cannot both run the bulk load for this type.
		synchronized (accessor) {
			// 7 is the load flag of the AbstractProvidedPortPrototype reference
			if (recurse || !cache.isLoaded(dbGetType(), 7)) {
				// Attributes are passed through, so the port prototype constructor can read them
				// from the joined row.
				final List<String> dbLoadAttributesAbstractProvidedPortPrototype = Arrays.asList(new String[] { "category", "uuid", "shortName" });

				PreparedStatement query = accessor
						.getPreparedStatement("AbstractPPortComSpec_dbLoadAbstractProvidedPortPrototype");
				try {
					// Joins port prototypes to com specs on the foreign-key column, which returns
					// every port prototype that a com spec points to, in one statement.
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AbstractPPortComSpec_dbLoadAbstractProvidedPortPrototype",
										accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID",
												"PortPrototype_Type", "SWC2_PPortComSpec", "ID",
												"PPortComSpec_AbstractProvidedPortPrototype_ID",
												dbLoadAttributesAbstractProvidedPortPrototype
														.toArray(new String[dbLoadAttributesAbstractProvidedPortPrototype
																.size()])));
					}
					final List<Pair<Long, IAbstractProvidedPortPrototype>> referencedIds = new ArrayList<Pair<Long, IAbstractProvidedPortPrototype>>();
					// Fills referencedIds with pairs of a com spec id and the port prototype it
					// points to.
					AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(m_tresosDB,
							query, dbLoadAttributesAbstractProvidedPortPrototype, recurse, referencedIds);
					// Reset first, so that if this entity has no row in the join, its parent stays
					// null.
					m_abstractProvidedPortPrototype = null;
					// Ensures the full com spec load runs at most once per call, however many ids
					// are missing from the cache.
					boolean isDbClassLoadAbstractPPortComSpec = false;
					for (Pair<Long, IAbstractProvidedPortPrototype> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IPPortComSpec other = (IPPortComSpec) cache
								.getEntity(dbGetType(), id);
						// A referring com spec not yet cached triggers one bulk load of all com
						// specs, after which the lookup is tried again.
						if (other == null && !isDbClassLoadAbstractPPortComSpec) {
							AbstractPPortComSpec.dbClassLoadAbstractPPortComSpec(m_tresosDB, false);
							isDbClassLoadAbstractPPortComSpec = true;
							other = (IPPortComSpec) cache
									.getEntity(dbGetType(), id);
						}
						// Sets the field directly and not through the setter, so loading does not
						// touch the parent's list or trigger deletes.
						if (other instanceof AbstractPPortComSpec)
							((AbstractPPortComSpec) other).m_abstractProvidedPortPrototype = referencedId
									.getLast();
					}
					// Reached only when no exception occurred, so a failed load is tried again on
					// the next access.
					cache.setLoaded(dbGetType(), 7);
				} catch (final TresosDBException e) {
					// Errors are queued, and the current parent field may stay null.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}
			}
		}
	}

	protected void dbSaveAbstractProvidedPortPrototype(int ref) throws TresosDBException {
		// Nothing to save for a transient entity or for an empty link.
		if (!dbIsPersistent())
			return;
		if (m_abstractProvidedPortPrototype == null)
			return;
		// Delegates to the overload that writes nothing.
		dbSetAbstractProvidedPortPrototype(m_abstractProvidedPortPrototype, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four parent types, more than the single parent field that modelGetParent reads.
		return Arrays.asList((Class<? extends IEntity>[]) new Class<?>[] { IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, ISwComponentType.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Loads the link lazily; the cast requires the port prototype to also be an IClassEntity.
		if ((parent = (IClassEntity) getAbstractProvidedPortPrototype()) != null)
			return parent;
		return null;
	}

	/**
	 * Calls the loading getter, so it can run the parent query.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this type; any other verifier only adds a
		// status entry.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyPPortComSpec(this, status);
		else
			if (verifier == null) {
				// With a null status, both the missing and the incompatible verifier cases are
				// silently ignored.
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractPPortComSpec"));
			} else
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractPPortComSpec"));
	}

	/**
	 * Alias that maps the PPortPrototype name onto the AbstractProvidedPortPrototype link.
	 */
	@Override
	public boolean isPPortPrototypeOptional() {
		return isAbstractProvidedPortPrototypeOptional();
	}

	/**
	 * Alias of the parent check, with the same lazy load and the same true-if-set result.
	 */
	@Override
	public boolean isPPortPrototypeValid() {
		return isAbstractProvidedPortPrototypeValid();
	}

}
