package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent base for free-format schedule table entries stored in SYS2_ScheduleTableEntry. The
 * concrete subclass of each row is chosen through the ScheduleTableEntry_Type discriminator, and
 * instances are shared through the accessor's entity cache.
 */
public abstract class AbstractFreeFormatEntry extends AbstractScheduleTableEntry
		implements IPersistentEntity, IFreeFormatEntry, IConstants, IModelElementNames {

	/**
	 * Overwrites the implementation to do nothing if tresosDB value does not
	 * change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Compares references only, so rebinding to the same TresosDB instance skips the
		// superclass work entirely.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Class entity loader. Loads all instances defined by the SELECTIDS
	 * statement and optionally loads all referenced entities.
	 * 
	 * @param tresosDB
	 *            the TresosDB object
	 * @param recurse
	 *            determines if referenced entities should be loaded. If set to
	 *            true then the method {@link #dbLoadReferenced()}is invoked on
	 *            all loaded instances of this class.
	 * @return set of loaded instances of this class
	 * @throws TresosDBException
	 *             if instances could not be loaded from the database
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IFreeFormatEntry> dbClassLoadAbstractFreeFormatEntry(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this name and is built only on first use.
		PreparedStatement preparedStatement = accessor.getPreparedStatement("AbstractFreeFormatEntry_selectIds");
		if (preparedStatement == null) {
			preparedStatement = accessor.createPreparedStatement("AbstractFreeFormatEntry_selectIds",
					accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
		}
		return dbClassLoadAbstractFreeFormatEntry(tresosDB, preparedStatement, null, recurse);
	}

	/**
	 * Class entity loader. Loads a single instance defined by the id parameter
	 * and optionally loads all referenced entities.
	 * 
	 * @param tresosDB
	 *            the TresosDB object
	 * @param id
	 *            the id of the entity to be loaded
	 * @param recurse
	 *            determines if referenced entities should be loaded. If set to
	 *            true then the method {@link #dbLoadReferenced()}is invoked on
	 *            all loaded instances of this class.
	 * @return the instance or null
	 * @throws TresosDBException
	 *             if an instance could not be loaded from the database
	 */
	public static IFreeFormatEntry dbClassLoadAbstractFreeFormatEntry(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		LinkedHashSet<IFreeFormatEntry> list = null;

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built on every call instead of being looked up first. The id is bound
		// as its only parameter.
		PreparedStatement preparedStatement = accessor.createPreparedStatement("AbstractFreeFormatEntry_selectClassById",
				accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
		try {
			preparedStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		list = dbClassLoadAbstractFreeFormatEntry(tresosDB, preparedStatement, null, recurse);
		// Null when no row matched, when the row's type is not a free-format entry, or when the
		// select failed. Failures are only queued on tresosDB.
		return list != null && list.size() > 0 ? list.iterator().next() : null;
	}

	/**
	 * Class entity loader. Loads all instances defined by the statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB object
	 * @param statement
	 *            select statement which returns objects of this class
	 * @param attributes
	 *            attribute columns (in sequence of the SELECTMY statement)
	 * @param recurse
	 *            determines if referenced entities should be loaded. If set to
	 *            true then the method {@link #dbLoadReferenced()}is invoked on
	 *            all loaded instances of this class.
	 * @return set of instances loaded for this class. The set elements are in
	 *         sequence of the result set from the database.
	 */
	public static LinkedHashSet<IFreeFormatEntry> dbClassLoadAbstractFreeFormatEntry(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractFreeFormatEntry(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class entity loader. Loads all instances defined by the statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB object
	 * @param selectMyStmt
	 *            select statement which returns objects of this class
	 * @param attributes
	 *            attribute columns (in sequence of the SELECTMY statement)
	 * @param recurse
	 *            determines if referenced entities should be loaded. If set to
	 *            true then the method {@link #dbLoadReferenced()}is invoked on
	 *            all loaded instances of this class.
	 * @param listOfReference
	 *            used to create references to multiple entities. If preparedStmt
	 *            loads elements for multiple tables then the id/linElement
	 *            tuples are put in this list. Each element of this list
	 *            references the id (left side) of the start node and the other
	 *            model element (right side) named with the end attribute table
	 *            name.
	 * @return set of instances loaded for this class. The set elements are in
	 *         sequence of the result set from the database.
	 */
	public static LinkedHashSet<IFreeFormatEntry> dbClassLoadAbstractFreeFormatEntry(TresosDB tresosDB,
			PreparedStatement selectMyStmt, List<String> attributes, boolean recurse,
			List<Pair<Long, IFreeFormatEntry>> listOfReference) {
		LinkedHashSet<IFreeFormatEntry> list = new LinkedHashSet<IFreeFormatEntry>();
		ResultSet resultSet = null;

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock is held while the cursor is read, so other code that synchronizes on the
			// same accessor cannot interleave queries. Referenced entities are loaded only after
			// the lock is released.
			synchronized (accessor) {

				try {
					resultSet = accessor.executeQuery(selectMyStmt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Errors are queued rather than thrown, so callers get an empty set and must
					// check the queued errors.
					return list;
				}

				if (resultSet == null) {
					return list;
				}

				// The referencing id is read from the last column of each row. The value -1 stays
				// only when no reference list is requested, so it is never used as a column index.
				int counter = -1;
				if (listOfReference != null) {
					counter = resultSet.getMetaData().getColumnCount();
				}
				while (resultSet.next()) {
					IFreeFormatEntry bo = dbClassLoadCreateClassAbstractFreeFormatEntry(tresosDB, resultSet,
							attributes);
					if (bo != null) {
						// The set keeps result order. Because the cache returns the same instance
						// for a repeated id, such an entity appears only once.
						list.add(bo);
						if (listOfReference != null) {
							// One pair is added per accepted row, so an entity reached from
							// several start nodes appears in several pairs with different ids.
							listOfReference.add(new Pair<Long, IFreeFormatEntry>(new Long(resultSet.getLong(counter)), bo));
						}
					}
				}
				resultSet.close();
			}
			if (recurse) {
				for (IFreeFormatEntry entity : list) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
			return list;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return list;
		}
	}

	/**
	 * Creator of class object for Entity. If no instance of the Entity is in the
	 * cache then it is created. Via discriminator the type of the returned
	 * instances can be differentiated.
	 * 
	 * @param tresosDB
	 *            the TresosDB object
	 * @param result
	 *            the ResultSet (select statement) which returns objects of this
	 *            class
	 * @param attributes
	 *            attribute columns (in sequence of the SELECTMY statement)
	 * @return the cached or new instance of this class, or null
	 * @throws TresosDBException
	 */
	private static IFreeFormatEntry dbClassLoadCreateClassAbstractFreeFormatEntry(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must hold the id and column 2 the discriminator. Any attribute columns
			// follow these two.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> cls = tresosDB.getFactory().getClass(discriminator);
			// Rows of other schedule table entry types are skipped, not reported.
			if (cls == null || !IFreeFormatEntry.class.isAssignableFrom(cls)) {
				return null;
			}
			// The cache is keyed by the common base class. An entry of any type already loaded
			// under this id is therefore returned as is, and nothing is constructed.
			IFreeFormatEntry bo = (IFreeFormatEntry) accessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class,
					id);
			if (bo != null) {
				return bo;
			}
			try {
				Constructor<?> constructor;
				// Without attribute names the entity is created from its id alone. Otherwise the
				// constructor reads the listed columns from the current row.
				if (attributes == null) {
					constructor = cls.getConstructor(TresosDB.class, long.class);
					bo = (IFreeFormatEntry) constructor.newInstance(tresosDB, id);
				} else {
					constructor = cls.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					bo = (IFreeFormatEntry) constructor.newInstance(tresosDB, id, result, attributes);
				}
				// Registered right after construction so that later rows with the same id reuse
				// this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) bo);
			} catch (Exception ex) {
				// Reflection failures become unchecked and pass through the loaders, which catch
				// only SQLException.
				throw new IllegalStateException("Cannot access class " + cls.getName() + ": " + ex.getMessage(), ex);
			}
			return bo;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load method for references of the entity object.
	 * 
	 * @throws TresosDBException
	 *             if references could not be loaded
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadLinScheduleTable(false);
	}

	/**
	 * Delete the entity from the database after unsetting its associations.
	 * 
	 * @throws TresosDBException
	 *             if entity or associated entity could not be deleted
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Associations are dropped before the row is removed.
		unsetAllLinScheduleTable();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only when none is open. An outer transaction
		// is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			PreparedStatement preparedStatement;

			try {
				preparedStatement = accessor.getPreparedStatement("AbstractFreeFormatEntry_removeSingleAttributes");
				if (preparedStatement == null) {
					preparedStatement = accessor.createPreparedStatement("AbstractFreeFormatEntry_removeSingleAttributes",
							accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
				}
				preparedStatement.setLong(1, m_dbId);
				accessor.executeUpdate(preparedStatement);
			} catch (TresosDBException e) {
				// A failed delete is queued and does not stop the commit.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened and did not manage to commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Runs whether or not the delete succeeded, so the object is always detached from the
		// cache and the database afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The last type listed is the one modelGetParent returns.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class,
				ILinPhysicalChannel.class, ILinScheduleTable.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		return (IClassEntity) getLinScheduleTable();
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks. A null or other verifier is merely reported, and
		// nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyFreeFormatEntry(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractFreeFormatEntry"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractFreeFormatEntry"));
				}
			}
		}
	}

}
