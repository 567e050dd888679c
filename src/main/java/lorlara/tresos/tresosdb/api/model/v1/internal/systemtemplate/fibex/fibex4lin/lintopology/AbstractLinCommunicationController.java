/*
 * Loads, caches, deletes and verifies LIN communication controllers stored as rows of the
 * SYS_CommunicationController table, where each row's type column names the concrete class to
 * build. Every public loader ends in one of the two five-argument loaders, which run the query
 * while holding the accessor's lock and turn each row into an object through the private row
 * method. That method reuses the object for that id from the persistent entity cache or builds it
 * by reflection. Loaders with recurse set then pull in each object's references. SQL failures are
 * queued on the TresosDB and not thrown, so a caller may get an empty or partial result. Deletion
 * first unsets the ECU instance back reference, then removes the row and detaches the object from
 * the database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

@SuppressWarnings("nls")
public abstract class AbstractLinCommunicationController extends CommunicationController
		implements IPersistentEntity, IIdentifiableClassEntity, ILinCommunicationController, IConstants, IModelElementNames {
	/**
		Sets a new TresosDB.
	*/
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
		// Same database by identity: return without repeating the superclass setup.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
		Loads the class from the database.
	*/
	public static java.util.LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("AbstractLinCommunicationController_selectIds");
		// The statement is stored under this key, so it is built only on the first call and reused
		// afterwards.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractLinCommunicationController_selectIds",
				accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		}

		// Null attributes make the row method use the (TresosDB, long) constructor. Only the id
		// and type columns of each row are then used here.
		return dbClassLoadAbstractLinCommunicationController(tresosDB, selectIds, null, recurse);
	}

	/**
		Loads the class from the database.
	*/
	public static ILinCommunicationController dbClassLoadAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the all-rows loader, this creates the statement on each call without first
		// looking it up by key.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractLinCommunicationController_selectClassById",
				accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		try {
			// A failure to bind the id is queued as a failed select, and the method returns null
			// instead of throwing.
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<ILinCommunicationController> loadedClasses = dbClassLoadAbstractLinCommunicationController(tresosDB, selectClassById, null, recurse);

		// Returns null when no row matched or the row's type is not a LIN controller, because the
		// set is then empty.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
		Loads the class from the database.
	*/
	public static java.util.LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {

		// Passes null for referingIds, so no referring-id pairs are collected.
		return dbClassLoadAbstractLinCommunicationController(tresosDB, statement, attributes, recurse, null);
	}

	/**
		Loads the class from the database.
	*/
	public static java.util.LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, ILinCommunicationController>> referingIds) {

		java.util.LinkedHashSet<ILinCommunicationController> classes = new java.util.LinkedHashSet<ILinCommunicationController>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query runs and all rows are read while holding the accessor's monitor, so other
			// code that locks the same accessor cannot run in between.
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is read only when referring ids are wanted. The referring id is
				// taken from the last column, e.g. with five columns each pair gets
				// result.getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {

					ILinCommunicationController o = dbClassLoadCreateClassAbstractLinCommunicationController(tresosDB, result, attributes);
					// A null result means the row's type is unknown or is not a LIN controller.
					// That row is skipped, and no referring id is recorded for it.
					if (o == null) continue;

					// The LinkedHashSet keeps row order. If the cache returns the same instance
					// twice, it is stored once.
					classes.add(o);
					if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ILinCommunicationController>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// References are loaded after the lock is released, once for each distinct object that
			// was collected.
			if (recurse) for (ILinCommunicationController o : classes) ((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		} catch (java.sql.SQLException e) {
			// On an SQLException, the objects already collected are returned, along with the
			// queued error.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
		Loads the class from the database.
	*/
	public static java.util.LinkedHashMap<String, ILinCommunicationController> dbClassLoadIdentifiableAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableAbstractLinCommunicationController(tresosDB, statement, attributes, recurse, null);
	}

	/**
		Loads the class from the database.
	*/
	public static java.util.LinkedHashMap<String, ILinCommunicationController> dbClassLoadIdentifiableAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, ILinCommunicationController>> referingIds) {

		java.util.LinkedHashMap<String, ILinCommunicationController> classes = new java.util.LinkedHashMap<String, ILinCommunicationController>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {

					ILinCommunicationController o = dbClassLoadCreateClassAbstractLinCommunicationController(tresosDB, result, attributes);
					if (o == null) continue;

					// Keyed by short name. A later row with the same short name replaces the
					// earlier object but keeps the key's original position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ILinCommunicationController>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// References are loaded only for the objects left in the map, after the lock is
			// released.
			if (recurse) for (ILinCommunicationController o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
		Loads the class from the specified row of the database.
	*/
	private static ILinCommunicationController dbClassLoadCreateClassAbstractLinCommunicationController(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		try {
			// Expects the id in column 1 and the type discriminator in column 2, matching the
			// column order given to the select builders.
			long id = result.getLong(1);

			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The factory maps the discriminator to a class. Types that are unknown or not LIN
			// controllers give null, which callers skip.
			if (type == null || !ILinCommunicationController.class.isAssignableFrom(type)) return null;
			// The cache lookup uses the CommunicationController key and the id. An already loaded
			// object is returned unchanged, so the attributes of this row are not applied to it.
			ILinCommunicationController o = (ILinCommunicationController) accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
			if (o == null) {
				try {
					// Without attributes the two-argument constructor is used. Otherwise the
					// four-argument constructor gets the current row and the attribute list to
					// read from it.
					if (attributes == null) {
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE});
						o = (ILinCommunicationController) c.newInstance(new Object[] {tresosDB, id});
					}
					else {
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE, java.sql.ResultSet.class, java.util.List.class});
						o = (ILinCommunicationController) c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}

					// Caching the new instance makes later loads of the same id return this
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Reflection failures, such as a missing constructor, are rethrown unchecked
					// instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
		Loads referenced objects.
		This method is only for internal use.
	*/
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// Only the ECU instance back reference is loaded, with false passed to it.
		dbLoadEcuInstance(false); // back reference
	}

	/**
		Deletes the object from the database.
	*/
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// Objects that are not persistent have no row to delete.
		if (!dbIsPersistent()) return;

		unsetAllEcuInstance(); // back reference

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Reached only if the object is still persistent after the back reference is unset, since
		// unsetting it can delete this entity.
		dbDeleteCustomAttributes();

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// An open transaction is joined. This method begins and commits its own only when none is
		// open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractLinCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractLinCommunicationController_removeSingleAttributes",
						accessor.deleteRowById("SYS_CommunicationController", "ID"));
				}

				// Binds this object's id to the delete-by-id statement, which is cached under its
				// key like the select statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				// A failed update is queued, but the method still goes on to commit and to detach
				// the object.
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method began that is still open, e.g. when an
			// SQLException occurred before the commit.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// The cache entry is dropped, the database reference cleared and the id set to -1, even
		// when the delete was only queued as an error.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
		Returns the factory to create new objects in the database.
	*/
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// Lists package, AUTOSAR and ECU instance as parent types, while modelGetParent looks only
		// at the ECU instance.
		return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The ECU instance is the only parent checked, so the result is null whenever it is unset.
		IClassEntity parent = (IClassEntity) getEcuInstance();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// True only when an ECU instance is set.
		return modelGetParent() != null;
	}

	/**
		Verifies the object, if the verifier is of type {@code AbstractVerifier}; the verifier must be passed back to the object and an appropriate verify method must be called on the verifier.
	*/
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			// The superclass checks run first, and then the LIN-specific check is called with the
			// same status.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyLinCommunicationController(this, status);
		}
		else if (verifier == null) {
			// A null verifier is recorded as missing, naming this class. Nothing is recorded when
			// status is null.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController"));
		}
		else {
			// A verifier of any other type is recorded as incompatible, with its class name and
			// this class's name.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController"));
		}
	}
}
