/*
 * Loads, deletes and verifies ExecutableEntity rows stored in the CMN_ExecutableEntity table. The
 * static loaders run a prepared query while holding a lock on the shared DatabaseAccessor. Each
 * row becomes an instance of the concrete class named by its type column, taken from the
 * persistent entity cache when one is already there. Once the lock is released, they can call
 * dbLoadReferenced on every loaded entity. dbDelete removes the row inside a transaction, opening
 * one only if none is active, then detaches the entity from the cache and the database, while
 * verify hands off to an AbstractVerifier or records why it could not.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An abstract model representation of ExecutableEntity in internal package.
 *
 */
public abstract class AbstractExecutableEntity extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IExecutableEntity, IConstants, IModelElementNames
{

	// Methods

	@Override
	public Class<?> dbGetType()
	{
		// Returns this abstract class rather than the runtime subclass; it is the same class the
		// loader below passes when looking up cached entities.
		return AbstractExecutableEntity.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reference comparison: setting the same TresosDB again is a no-op, and any other value,
		// including null, goes to the superclass.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// Static Methods

	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(
			TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached on the accessor by name, so the select is built once on first use
		// and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractExecutableEntity_selectIds");
		if (selectIds == null)
		{
			// The select returns ID and ExecutableEntity_Type, which the row factory reads as
			// column 1 (id) and column 2 (discriminator).
			selectIds = accessor.createPreparedStatement("AbstractExecutableEntity_selectIds",
					accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		}
		// A null attribute list makes the row factory use the (TresosDB, long) constructor.
		return dbClassLoadAbstractExecutableEntity(tresosDB, selectIds, null, recurse);
	}

	public static IExecutableEntity dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id is bound as parameter 1 of this select-by-id statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractExecutableEntity_selectClassById",
				accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A binding failure is queued on tresosDB and yields null instead of an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IExecutableEntity> loadedClasses = dbClassLoadAbstractExecutableEntity(tresosDB,
				selectClassById, null, recurse);
		// Returns the single match, or null when no row matched or the row's type was rejected.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator()
				.next();
	}

	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadAbstractExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IExecutableEntity>> referingIds)
	{
		// This set is returned on every handled failure path, so the caller gets an empty set
		// rather than null.
		LinkedHashSet<IExecutableEntity> classes = new LinkedHashSet<IExecutableEntity>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row reading happen under the accessor lock; the recursive
			// loading below runs after the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The column count is read only when referring ids are wanted, and the last column
				// holds the referring id: with 3 columns, getLong(3) is paired with the entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IExecutableEntity o = dbClassLoadCreateClassAbstractExecutableEntity(tresosDB,
							result, attributes);
					// Rows whose discriminator does not resolve to an IExecutableEntity class are
					// skipped.
					if (o == null)
					{
						continue;
					}
					// Insertion order follows the query. If two rows resolve to the same cached
					// instance, the set keeps it once, but referingIds gets a pair for each row.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IExecutableEntity>(Long.valueOf(result
								.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Recursion runs over every distinct loaded entity, including ones that came from the
			// cache.
			if (recurse)
			{
				for (IExecutableEntity o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IExecutableEntity> dbClassLoadIdentifiableAbstractExecutableEntity(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractExecutableEntity(tresosDB, statement, attributes,
				recurse, null);
	}

	public static LinkedHashMap<String, IExecutableEntity> dbClassLoadIdentifiableAbstractExecutableEntity(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IExecutableEntity>> referingIds)
	{
		// Same flow as the set-based loader, but entries are keyed by short name. With a duplicate
		// short name the later entity replaces the value, while the key keeps its first insertion
		// position.
		LinkedHashMap<String, IExecutableEntity> classes = new LinkedHashMap<String, IExecutableEntity>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IExecutableEntity o = dbClassLoadCreateClassAbstractExecutableEntity(tresosDB,
							result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IExecutableEntity>(Long.valueOf(result
								.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IExecutableEntity o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IExecutableEntity dbClassLoadCreateClassAbstractExecutableEntity(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is the entity id and column 2 is the discriminator, which the factory maps
			// to a concrete class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IExecutableEntity.class.isAssignableFrom(type))
			{
				return null;
			}

			// Cache lookup is keyed by the abstract class plus the id, so a cached instance is
			// returned as is and the row's attributes are not applied to it.
			IExecutableEntity o = (IExecutableEntity)accessor.getPersistentEntityCache().getEntity(
					AbstractExecutableEntity.class, id);
			if (o == null)
			{
				try
				{
					// With no attribute list, only the id is passed; otherwise the constructor
					// also receives the ResultSet and the attribute names so it can read its
					// columns from the current row.
					if (attributes == null)
					{
						Constructor<?> c = type
								.getConstructor(new Class[]
						{ TresosDB.class, Long.TYPE });
						o = (IExecutableEntity)c.newInstance(new Object[]
						{ tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[]
						{ TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IExecutableEntity)c.newInstance(new Object[]
						{ tresosDB, id, result, attributes });
					}
					// Caching the new instance means later loads of the same id return this same
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures, such as a missing constructor or an exception inside
					// it, escape as IllegalStateException instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Nothing is referenced at this level, so recursive loading has no further work.
		return;
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that is not persistent has no row, so nothing is done.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Records whether the caller already holds a transaction, so this method begins, commits
		// or rolls back only a transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractExecutableEntity_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractExecutableEntity_removeSingleAttributes",
							accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Reached with this method's own transaction still open only when an SQLException
			// skipped the commit; that transaction is then rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// The entity is detached from the cache and the database whatever the delete's outcome,
		// and the id is reset to -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// Entity Methods

	/**
	 * Returns the ordered list of all valid parent types for ExecutableEntity.
	 *
	 * @return Valid parent types for ExecutableEntity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Order matters to callers: IARPackage, then IAUTOSAR, then IInternalBehavior.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// No parent is tracked here, so modelHasParent is false unless a subclass overrides this.
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	// IModel Methods

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			// Generic identifiable checks run first, then the ExecutableEntity-specific checks.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyExecutableEntity(this, status);
		}
		else if (verifier == null)
		{
			// With no status object supplied, a missing or incompatible verifier goes unreported.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity"));
			}
		}
	}

}
