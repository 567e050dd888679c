/*
 * Loads executable entities from the CMN_ExecutableEntity table and deletes their rows, serving as
 * the shared base for concrete executable entity types. The static loaders run a prepared
 * statement while locked on the database accessor. Each row becomes an entity through its
 * discriminator column and the factory's class lookup, reusing instances already in the persistent
 * entity cache. When recursion is requested, dbLoadReferenced is called on each result after the
 * lock is released. SQL and query failures are queued on the TresosDB rather than thrown, so
 * callers get partial or empty collections.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract class for entities that can be executed.
 */
public abstract class AbstractExecutableEntity extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
IExecutableEntity, IConstants, IModelElementNames {

	@Override
	public Class<?> dbGetType() {
		// Reports the abstract class whatever the concrete subclass is, matching the class the row
		// loader passes to the cache lookup.
		return AbstractExecutableEntity.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-assigning the same TresosDB returns early without reaching the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	//-------------------------------------
	// Static class specific methods
	//-------------------------------------

	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this name, so it is built on the first
		// call and reused afterwards; it selects the ID and ExecutableEntity_Type columns.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractExecutableEntity_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractExecutableEntity_selectIds",
					accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		}
		// Null attributes make each entity be built with the (TresosDB, long) constructor.
		return dbClassLoadAbstractExecutableEntity(tresosDB, selectIds, null, recurse);
	}

	public static IExecutableEntity dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this by-id statement is created on every call instead of
		// being looked up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractExecutableEntity_selectClassById",
				accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		try {
			// Binds the only parameter; if binding fails, the error is queued and null is returned
			// without querying.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IExecutableEntity> loadedClasses = dbClassLoadAbstractExecutableEntity(tresosDB, selectClassById, null, recurse);
		// Yields null when no row has this id, when the discriminator does not map to an
		// executable entity type, or when the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with no list for referring ids.
		return dbClassLoadAbstractExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, each loaded entity is also recorded with the value of the
	 * result's last column.
	 */
	public static LinkedHashSet<IExecutableEntity> dbClassLoadAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IExecutableEntity>> referingIds) {
		// A LinkedHashSet keeps row order and holds a cached instance only once, even if several
		// rows resolve to it.
		LinkedHashSet<IExecutableEntity> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps this query and its result iteration from interleaving
			// with other threads using the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result != null) {
					// The referring id is read from the last column, e.g. a query returning ID,
					// type and referrer has 3 columns, so getLong(3) is used; -1 is never read.
					int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					while (result.next()) {
						IExecutableEntity o = dbClassLoadCreateClassAbstractExecutableEntity(tresosDB, result, attributes);
						if (o == null) {
							// Rows whose type cannot be resolved are skipped rather than ending
							// the load.
							continue;
						}
						classes.add(o);
						if (referingIds != null) {
							referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
						}
					}
					result.close();
				}
			}
			// Referenced data is loaded outside the synchronized block, after all rows are read.
			if (recurse) {
				for (IExecutableEntity o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IExecutableEntity> dbClassLoadIdentifiableAbstractExecutableEntity(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IExecutableEntity> dbClassLoadIdentifiableAbstractExecutableEntity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IExecutableEntity>> referingIds) {
		// Keyed by short name, so a later row with an equal short name replaces the earlier
		// entity, while referingIds still receives both pairs.
		LinkedHashMap<String, IExecutableEntity> classes = new LinkedHashMap<>();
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
				if (result != null) {
					int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					while (result.next()) {
						IExecutableEntity o = dbClassLoadCreateClassAbstractExecutableEntity(tresosDB, result, attributes);
						if (o == null) {
							continue;
						}
						classes.put(o.getShortName(), o);
						if (referingIds != null) {
							referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
						}
					}
					result.close();
				}
			}
			if (recurse) {
				for (IExecutableEntity o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IExecutableEntity dbClassLoadCreateClassAbstractExecutableEntity(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 is the ID and column 2 the discriminator, matching the column order passed
			// to the select builders.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// An unknown discriminator, or a class that is not an IExecutableEntity, returns null
			// so the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IExecutableEntity.class.isAssignableFrom(type)) {
				return null;
			}
			// A cache hit returns the existing instance, so loading one id twice gives the same
			// object and this row's attributes are not applied to it.
			IExecutableEntity o = (IExecutableEntity) accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
			if (o == null) {
				try {
					// Without attributes the (TresosDB, long) constructor is used; otherwise the
					// constructor that also reads the listed attributes from the current row.
					// Reflection failures become IllegalStateException instead of a queued error.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IExecutableEntity) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IExecutableEntity) c.newInstance(tresosDB, id, result, attributes);
					}
					// New instances enter the cache so later loads of the same id reuse them.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// A column read failure is queued and null returned, so the caller skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//-------------------------------------
	// Implementation of IPersistentEntity
	//-------------------------------------

	@Override
	public void dbLoadReferenced() throws TresosDBException {
	}

	//-------------------------------------
	// Implementation of IPersistentEntity (for database access)
	//-------------------------------------

	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row to remove.
		if (!this.dbIsPersistent()) {
			return;
		}

		// delete custom attribute values
		dbDeleteCustomAttributes();

		// Custom attribute values are removed before the transaction below is opened.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Records whether the caller already holds a transaction; only when it does not does this
		// method begin, commit or roll back, so the delete joins an outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractExecutableEntity_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractExecutableEntity_removeSingleAttributes",
							accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued but not rethrown, so the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e2) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
		} finally {
			// Rolls back only a transaction opened here that is still open, such as when an
			// SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// for persistent objects:
		accessor.getPersistentEntityCache().removeEntity(this);
		// The entity is dropped from the cache and unlinked even if the delete statement failed.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// All executable entities share the singleton factory instance.
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the four container types allowed as parents of an executable entity.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswBehavior.class, IInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Always null, so modelHasParent always returns false.
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	//-------------------------------------
	// Implementation of IVerifiable
	//-------------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// TODO verification
    	if (status != null) {
    		// Records that verification is unsupported instead of checking anything; with a null
    		// status nothing is reported.
    		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractExecutableEntity.class.getName()));
    	}
	}
}
