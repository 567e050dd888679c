/*
 * Stores port-in-composition instance references as rows of the
 * SWC2_PortInCompositionTypeInstanceRef table and keeps each one linked to the delegation
 * connector that owns it through the connector's inner port. Static loaders run prepared selects
 * while holding the accessor lock, pick the concrete class from the discriminator column, build it
 * by reflection and reuse instances through the persistent entity cache. Before each get or set,
 * the connector link is loaded lazily for every instance of the type at once, guarded by a
 * per-type loaded flag. Clearing the connector deletes the entity, so the connector acts as its
 * parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.DelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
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
 * Abstract base for the concrete instance-ref classes: it holds the connector link, the delete
 * logic and the reflective loading shared by all subclasses.
 */
public abstract class AbstractPortInCompositionTypeInstanceRef extends AbstractARObject implements IPersistentEntity, IPortInCompositionTypeInstanceRef, IConstants, IModelElementNames
{
	@Override
	public Class<?> dbGetType()
	{
		// Cache lookups and loaded flags are keyed on this abstract class, not on the subclass, so
		// instances of every subclass share one cache slot per id and one loaded flag.
		return AbstractPortInCompositionTypeInstanceRef.class;
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Re-setting the same database is skipped so the superclass handling runs only on a real
		// change.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table, reading only id and type columns; the statement is built once
	 * and then reused under its name from the accessor.
	 */
	public static LinkedHashSet<IPortInCompositionTypeInstanceRef> dbClassLoadAbstractPortInCompositionTypeInstanceRef(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement ps = accessor.getPreparedStatement("AbstractPortInCompositionTypeInstanceRef_selectIds"); //$NON-NLS-1$
		if (ps == null)
		{
			ps = accessor.createPreparedStatement("AbstractPortInCompositionTypeInstanceRef_selectIds", accessor.createSelectIds("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return dbClassLoadAbstractPortInCompositionTypeInstanceRef(tresosDB, ps, null, recurse);
	}

	/**
	 * Builds its statement anew under the same name on each call and binds the id as parameter 1.
	 * It returns null when the bind fails (after queueing an error), when no row matched, or when
	 * the row's discriminator does not map to an instance-ref class.
	 */
	public static IPortInCompositionTypeInstanceRef dbClassLoadAbstractPortInCompositionTypeInstanceRef(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		final PreparedStatement ps = accessor.createPreparedStatement("AbstractPortInCompositionTypeInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		try
		{
			ps.setLong(1, id);
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IPortInCompositionTypeInstanceRef> loadedClasses = dbClassLoadAbstractPortInCompositionTypeInstanceRef(tresosDB, ps, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPortInCompositionTypeInstanceRef> dbClassLoadAbstractPortInCompositionTypeInstanceRef(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadAbstractPortInCompositionTypeInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Main loader that the other overloads delegate to. When referingIds is given, the statement
	 * must return the referring row's id in its last column, and each loaded entity is paired with
	 * that id; dbLoadDelegationSwConnector relies on this to map connectors back to instance refs.
	 */
	public static LinkedHashSet<IPortInCompositionTypeInstanceRef> dbClassLoadAbstractPortInCompositionTypeInstanceRef(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IPortInCompositionTypeInstanceRef>> referingIds)
	{
		final LinkedHashSet<IPortInCompositionTypeInstanceRef> classes = new LinkedHashSet<IPortInCompositionTypeInstanceRef>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Querying and reading the result set happen under the accessor lock, so other users
			// of the same accessor cannot interleave statements while the rows are read.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// The column count is read only when pairs are needed; for a result with id, type
				// and three attributes plus the referring id, it is 6, and getLong(6) gives the
				// referring id.
				int columns = -1;
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}

				while (result.next())
				{
					final IPortInCompositionTypeInstanceRef o = dbClassLoadCreateClassAbstractPortInCompositionTypeInstanceRef(tresosDB, result, attributes);
					if (o == null)
					{
						// Rows whose discriminator is unknown or not an instance-ref type yield
						// null and are skipped rather than aborting the load.
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IPortInCompositionTypeInstanceRef>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced connectors are loaded only after the lock is left and the result set is
			// closed, because each load runs its own query.
			if (recurse)
			{
				for (final IPortInCompositionTypeInstanceRef o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (final SQLException e)
		{
			// A SQL failure part-way through is queued, not thrown; the caller gets the entities
			// collected up to that row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Expects the id in column 1 and the discriminator in column 2. On a cache hit, the cached
	 * instance is returned and no attributes are read from the row. Otherwise the constructor is
	 * chosen by whether attributes were requested, and any reflection failure becomes an
	 * IllegalStateException.
	 */
	private static IPortInCompositionTypeInstanceRef dbClassLoadCreateClassAbstractPortInCompositionTypeInstanceRef(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IPortInCompositionTypeInstanceRef.class.isAssignableFrom(type))
			{
				return null;
			}

			IPortInCompositionTypeInstanceRef o = (IPortInCompositionTypeInstanceRef) accessor.getPersistentEntityCache().getEntity(AbstractPortInCompositionTypeInstanceRef.class, id);
			if (o == null)
			{
				try
				{
					Constructor<?> c;
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IPortInCompositionTypeInstanceRef) c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IPortInCompositionTypeInstanceRef) c.newInstance(tresosDB, id, result, attributes);
					}

					// Caching the new instance makes every later load of the same id return this
					// same object, which the connector mapping below depends on.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (final Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads only the connector link, not recursively, which is the sole reference held by this
		// type.
		dbLoadDelegationSwConnector(false);
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		// Goes through setDelegationSwConnector(null), which ends in dbUnsetDelegationSwConnector
		// and so in a nested dbDelete.
		unsetAllDelegationSwConnector();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// The method opens and commits a transaction only when none is open yet; inside a caller's
		// transaction it joins and leaves commit to the caller.
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes;

				if ((removeSingleAttributes = accessor.getPreparedStatement("AbstractPortInCompositionTypeInstanceRef_removeSingleAttributes")) == null) //$NON-NLS-1$
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractPortInCompositionTypeInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInCompositionTypeInstanceRef", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e)
			{
				// A failed row delete is queued and the commit still runs, so the cache removal
				// below happens even then.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only a transaction this method opened that is still open, which happens
			// when the commit or a statement threw SQLException.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The entity is dropped from the cache and detached from its database and id, so a later
		// dbDelete returns at once.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owning connector, filled by dbLoadDelegationSwConnector and kept in step with the
	 * connector's inner port; null means no owner.
	 */
	private IDelegationSwConnector m_delegationSwConnector = null;

	protected void setDelegationSwConnector_(final IDelegationSwConnector delegationSwConnector)
	{
		setDelegationSwConnector(delegationSwConnector);
	}

	/**
	 * Loads the link first, then casts to the concrete connector class.
	 */
	protected DelegationSwConnector getDelegationSwConnector_()
	{
		dbLoadDelegationSwConnector(false);

		return (DelegationSwConnector) m_delegationSwConnector;
	}

	@Override
	public void setDelegationSwConnector(final IDelegationSwConnector delegationSwConnector) throws TresosDBException
	{
		// Loading first makes the identity check compare against the persisted link, not a stale
		// null.
		dbLoadDelegationSwConnector(false);

		if (m_delegationSwConnector == delegationSwConnector)
		{
			return;
		}

		checkSetDelegationSwConnector(delegationSwConnector);

		nonRecursiveSetDelegationSwConnector(delegationSwConnector);
	}

	/**
	 * Keeps both sides of the link consistent. The old connector's inner port is cleared first. If
	 * the new connector already had an inner port, that other instance ref is detached through its
	 * own null branch and therefore deleted. Then this entity becomes the new connector's inner
	 * port and adopts its database.
	 */
	public void nonRecursiveSetDelegationSwConnector(final IDelegationSwConnector delegationSwConnector) throws TresosDBException
	{
		dbLoadDelegationSwConnector(false);
		if (m_delegationSwConnector == delegationSwConnector) return;

		final IDelegationSwConnector old = m_delegationSwConnector;

		if (old instanceof DelegationSwConnector) ((DelegationSwConnector) old).nonRecursiveSetInnerPort(null);
		if (delegationSwConnector == null)
		{
			// The field is cleared before the delete so that the nested
			// setDelegationSwConnector(null) inside dbDelete finds it already null and returns
			// instead of recursing again.
			m_delegationSwConnector = null;
			dbUnsetDelegationSwConnector(old);
			dbSetTresosDB(null);
		}
		m_delegationSwConnector = delegationSwConnector;
		if (m_delegationSwConnector != null)
		{
			if (m_delegationSwConnector.getInnerPort() instanceof AbstractPortInCompositionTypeInstanceRef)
			{
				((AbstractPortInCompositionTypeInstanceRef) m_delegationSwConnector.getInnerPort()).nonRecursiveSetDelegationSwConnector(null);
			}

			if (m_delegationSwConnector instanceof DelegationSwConnector) ((DelegationSwConnector) m_delegationSwConnector).nonRecursiveSetInnerPort(this);

			// Attaching to a connector moves this entity into the connector's database.
			dbSetTresosDB(m_delegationSwConnector.dbGetTresosDB());
			dbSetDelegationSwConnector(m_delegationSwConnector);
		}
	}

	private void checkSetDelegationSwConnector(final IDelegationSwConnector delegationSwConnector) throws TresosDBException
	{
		// Clearing is always allowed; only attaching is checked.
		if (delegationSwConnector == null) return;

		// A persistent entity without a parent counts as a root and may not be given one; an
		// entity in one database may not point at a connector from another.
		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		if (dbGetTresosDB() != null && delegationSwConnector.dbGetTresosDB() != null && dbGetTresosDB() != delegationSwConnector.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

	protected void unsetAllDelegationSwConnector() throws TresosDBException
	{
		setDelegationSwConnector(null);
	}

	@Override
	public IDelegationSwConnector getDelegationSwConnector() throws TresosDBException
	{
		dbLoadDelegationSwConnector(false);

		return m_delegationSwConnector;
	}

	@Override
	public IDelegationSwConnector getValidDelegationSwConnector() throws TresosDBException
	{
		// Unlike getDelegationSwConnector, this throws an invalid-query exception instead of
		// returning null when no connector is set.
		if (!isDelegationSwConnectorValid())
		{
			throw newInvalidQueryException("DelegationSwConnector"); //$NON-NLS-1$
		}
		return getDelegationSwConnector();
	}

	@Override
	public boolean isDelegationSwConnectorValid() throws TresosDBException
	{
		dbLoadDelegationSwConnector(false);

		return m_delegationSwConnector != null;
	}

	@Override
	public boolean isDelegationSwConnectorOptional()
	{
		// The connector is always optional, which matches the null link being a valid state.
		return true;
	}

	@SuppressWarnings("unused")
	private void dbSetDelegationSwConnector(final IDelegationSwConnector delegationSwConnector) throws TresosDBException
	{
		dbSetDelegationSwConnector(delegationSwConnector, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetDelegationSwConnector(final IDelegationSwConnector delegationSwConnector, final int ref) throws TresosDBException
	{
	}

	@SuppressWarnings("unused")
	private void dbUnsetDelegationSwConnector(@SuppressWarnings("unused") final IDelegationSwConnector delegationSwConnector)
	{
		// Losing the owning connector deletes this entity from the database.
		dbDelete();
	}

	/**
	 * Resolves the connector link for all instances of the type with one join query and then marks
	 * the type as loaded under index 6, so later calls skip the query unless recurse is true.
	 */
	protected void dbLoadDelegationSwConnector(final boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), 6))
			{
				// These attributes are selected in the join and passed to the connector
				// constructor, so the loaded connectors arrive with these three fields filled.
				final List<String> dbLoadAttributesDelegationSwConnector = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				PreparedStatement query = accessor.getPreparedStatement("AbstractPortInCompositionTypeInstanceRef_dbLoadDelegationSwConnector"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						// Joins the connector table to this table on the connector foreign key;
						// each result row is a connector plus, in the last column, the id of the
						// instance ref that points to it.
						query = accessor.createPreparedStatement("AbstractPortInCompositionTypeInstanceRef_dbLoadDelegationSwConnector", //$NON-NLS-1$
								accessor.createSelectIdsFromJoin("SWC2_SwConnector", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										"SwConnector_Type", //$NON-NLS-1$
										"SWC2_PortInCompositionTypeInstanceRef", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										"PortInCompositionTypeInstanceRef_DelegationSwConnector_ID", //$NON-NLS-1$
										dbLoadAttributesDelegationSwConnector.toArray(new String[dbLoadAttributesDelegationSwConnector.size()])));
					}

					final List<Pair<Long, IDelegationSwConnector>> referencedIds = new ArrayList<Pair<Long, IDelegationSwConnector>>();
					DelegationSwConnector.dbClassLoadDelegationSwConnector(m_tresosDB, query, dbLoadAttributesDelegationSwConnector, recurse, referencedIds);

					// Reset before mapping, so if no row refers to this entity it ends up with no
					// connector.
					m_delegationSwConnector = null;

					boolean isDbClassLoadAbstractPortInCompositionTypeInstanceRef = false;
					for (final Pair<Long, IDelegationSwConnector> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						IPortInCompositionTypeInstanceRef other = (IPortInCompositionTypeInstanceRef) cache.getEntity(dbGetType(), id);
						// An id missing from the cache triggers one full load of all instance
						// refs; the flag stops further full loads. For example, three pairs with
						// two uncached ids cause a single full load, after which both ids are
						// found.
						if (other == null && !isDbClassLoadAbstractPortInCompositionTypeInstanceRef)
						{
							dbClassLoadAbstractPortInCompositionTypeInstanceRef(m_tresosDB, false);
							isDbClassLoadAbstractPortInCompositionTypeInstanceRef = true;

							other = (IPortInCompositionTypeInstanceRef) cache.getEntity(dbGetType(), id);
						}
						// Ids that are still not found after the full load are skipped.
						if (other instanceof AbstractPortInCompositionTypeInstanceRef)
						{
							((AbstractPortInCompositionTypeInstanceRef) other).m_delegationSwConnector = referencedId.getLast();
						}
					}
					// The loaded flag is set even when no connector matched, so empty results are
					// not queried again.
					cache.setLoaded(dbGetType(), 6);
				}
				catch (final TresosDBException e)
				{
					// On failure the flag stays unset, so the next access runs the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDelegationSwConnector(final int ref) throws TresosDBException
	{
		// Nothing is saved for a non-persistent entity or when no connector is set.
		if (!dbIsPersistent() || m_delegationSwConnector == null) return;

		dbSetDelegationSwConnector(m_delegationSwConnector, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the entity types that may act as parents of an instance ref.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAssemblySwConnector.class, ICompositionSwComponentType.class, IDelegationSwConnector.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{

		// Only the delegation connector is consulted as the parent; the getter loads it first, and
		// the result is null when none is set.
		final IClassEntity delegationSwConnector = (IClassEntity) getDelegationSwConnector();
		if (delegationSwConnector != null) return delegationSwConnector;

		return null;
	}

	public boolean modelHasParent()
	{
		// Used by checkSetDelegationSwConnector to tell root entities apart.
		return modelGetParent() != null;
	}

	@Override
	public void verify(final IVerifier verifier, @SuppressWarnings("unused") final boolean recursive, final APIOperationStatus status)
	{
		// Verification is delegated to AbstractVerifier subclasses. A missing or foreign verifier
		// is only reported in the status when a status object is given, and recursive is ignored.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyPortInCompositionTypeInstanceRef(this, status);
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractPortInCompositionTypeInstanceRef.class.getName()));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractPortInCompositionTypeInstanceRef.class.getName()));
		}
	}
}
