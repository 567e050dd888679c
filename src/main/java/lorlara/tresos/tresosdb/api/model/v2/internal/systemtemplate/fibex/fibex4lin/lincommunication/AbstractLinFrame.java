package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent base for LIN frames stored in SYS2_Frame. The concrete class of each row is chosen
 * from the Frame_Type discriminator, and instances are shared through the accessor's entity cache.
 */
public abstract class AbstractLinFrame extends AbstractFrame
		implements IPersistentEntity, IIdentifiableClassEntity, ILinFrame, IConstants, IModelElementNames {

	/**
	 * Overwrites the implementation to do nothing if tresosDB value does not
	 * change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Compares references only, so setting the same TresosDB instance again does nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Class entity loader. Loads all instances defined by the SELECTIDS statement
	 * and optionally loads all referenced entities.
	 * 
	 * @param tresosDB the TresosDB object
	 * @param recurse  determines if referenced entities should be loaded. If set
	 *                 to true then the method {@link #dbLoadReferenced()}is invoked
	 *                 on all loaded instances of this class.
	 * @return set of loaded instances of this class
	 * @throws TresosDBException if instances could not be loaded from the database
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ILinFrame> dbClassLoadAbstractLinFrame(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this name and is created only when the
		// lookup returns null.
		PreparedStatement preparedStatement = accessor.getPreparedStatement("AbstractLinFrame_selectIds");
		if (preparedStatement == null) {
			preparedStatement = accessor.createPreparedStatement("AbstractLinFrame_selectIds",
					accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
		}
		return dbClassLoadAbstractLinFrame(tresosDB, preparedStatement, null, recurse);
	}

	/**
	 * Class entity loader. Loads a single instance defined by the id parameter and
	 * optionally loads all referenced entities.
	 * 
	 * @param tresosDB the TresosDB object
	 * @param id       the id of the entity to be loaded
	 * @param recurse  determines if referenced entities should be loaded. If set
	 *                 to true then the method {@link #dbLoadReferenced()}is invoked
	 *                 on all loaded instances of this class.
	 * @return the instance or null
	 * @throws TresosDBException if an instance could not be loaded from the
	 *                           database
	 */
	public static ILinFrame dbClassLoadAbstractLinFrame(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		LinkedHashSet<ILinFrame> list = null;

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Built anew on every call under a fixed name rather than looked up first. Its single
		// parameter is the frame id.
		PreparedStatement preparedStatement = accessor.createPreparedStatement("AbstractLinFrame_selectClassById",
				accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
		try {
			preparedStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		list = dbClassLoadAbstractLinFrame(tresosDB, preparedStatement, null, recurse);
		// Null when no row matched, when the row's type is not a LIN frame, or when the query
		// failed. Query failures are only queued on tresosDB, never thrown.
		return list != null && list.size() > 0 ? list.iterator().next() : null;
	}

	/**
	 * Class entity loader. Loads all instances defined by the statement.
	 * 
	 * @param tresosDB       the TresosDB object
	 * @param statement   select statement which returns objects of this class
	 * @param attributes     attribute columns (in sequence of the SELECTMY
	 *                       statement)
	 * @param recurse        determines if referenced entities should be loaded. If
	 *                       set to true then the method
	 *                       {@link #dbLoadReferenced()}is invoked on all loaded
	 *                       instances of this class.
	 * @return set of instances loaded for this class. The set elements are in
	 *         sequence of the result set from the database.
	 */
	public static LinkedHashSet<ILinFrame> dbClassLoadAbstractLinFrame(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractLinFrame(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class entity loader. Loads all instances defined by the statement.
	 * 
	 * @param tresosDB        the TresosDB object
	 * @param selectMyStmt    select statement which returns objects of this class
	 * @param attributes      attribute columns (in sequence of the SELECTMY
	 *                        statement)
	 * @param recurse         determines if referenced entities should be loaded.
	 *                        If set to true then the method
	 *                        {@link #dbLoadReferenced()}is invoked on all loaded
	 *                        instances of this class.
	 * @param listOfReference used to create references to multiple entities. If
	 *                        preparedStmt loads elements for multiple tables then
	 *                        the id/linElement tuples are put in this list. Each
	 *                        element of this list references the id (left side) of
	 *                        the start node and the other model element (right
	 *                        side) named with the end attribute table name.
	 * @return set of instances loaded for this class. The set elements are in
	 *         sequence of the result set from the database.
	 */
	public static LinkedHashSet<ILinFrame> dbClassLoadAbstractLinFrame(TresosDB tresosDB,
			PreparedStatement selectMyStmt, List<String> attributes, boolean recurse,
			List<Pair<Long, ILinFrame>> listOfReference) {
		LinkedHashSet<ILinFrame> list = new LinkedHashSet<ILinFrame>();
		ResultSet resultSet = null;

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cursor is read while holding the accessor lock. Loading references happens after
			// the lock is released, so nested loads do not run inside it.
			synchronized (accessor) {

				try {
					resultSet = accessor.executeQuery(selectMyStmt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set plus a queued error, never an exception.
					return list;
				}

				if (resultSet == null) {
					return list;
				}

				// The start-node id is taken from the last column. With no reference list, -1 is
				// kept but never read.
				int counter = -1;
				if (listOfReference != null) {
					counter = resultSet.getMetaData().getColumnCount();
				}
				while (resultSet.next()) {
					ILinFrame bo = dbClassLoadCreateClassAbstractLinFrame(tresosDB, resultSet, attributes);
					if (bo != null) {
						// Result order is preserved. A repeated id maps to the same cached
						// instance and is stored only once.
						list.add(bo);
						if (listOfReference != null) {
							// Added for every accepted row, so one frame can be paired with
							// several start-node ids.
							listOfReference.add(new Pair<Long, ILinFrame>(new Long(resultSet.getLong(counter)), bo));
						}
					}
				}
				resultSet.close();
			}
			if (recurse) {
				for (ILinFrame entity : list) {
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
	 * Class entity loader. Loads all instances defined by the statement.
	 * 
	 * @param tresosDB     the TresosDB object
	 * @param statement select statement which returns objects of this class
	 * @param attributes   attribute columns (in sequence of the SELECTMY statement)
	 * @param recurse      determines if referenced entities should be loaded. If
	 *                     set to true then the method {@link #dbLoadReferenced()}is
	 *                     invoked on all loaded instances of this class.
	 * @return set of instances loaded for this class. The set elements are in
	 *         sequence of the result set from the database.
	 */
	public static LinkedHashMap<String, ILinFrame> dbClassLoadIdentifiableAbstractLinFrame(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractLinFrame(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class entity loader. Loads all instances defined by the statement.
	 * 
	 * @param tresosDB        the TresosDB object
	 * @param selectMyStmt    select statement which returns objects of this class
	 * @param attributes      attribute columns (in sequence of the SELECTMY
	 *                        statement)
	 * @param recurse         determines if referenced entities should be loaded.
	 *                        If set to true then the method
	 *                        {@link #dbLoadReferenced()}is invoked on all loaded
	 *                        instances of this class.
	 * @param listOfReference used to create references to multiple entities. If
	 *                        preparedStmt loads elements for multiple tables then
	 *                        the id/linElement tuples are put in this list. Each
	 *                        element of this list references the id (left side) of
	 *                        the start node and the other model element (right
	 *                        side) named with the end attribute table name.
	 * @return set of instances loaded for this class. The set elements are in
	 *         sequence of the result set from the database.
	 */
	public static LinkedHashMap<String, ILinFrame> dbClassLoadIdentifiableAbstractLinFrame(TresosDB tresosDB,
			PreparedStatement selectMyStmt, List<String> attributes, boolean recurse,
			List<Pair<Long, ILinFrame>> listOfReference) {
		// Keyed by short name in result order.
		LinkedHashMap<String, ILinFrame> list = new LinkedHashMap<String, ILinFrame>();
		ResultSet resultSet = null;

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				try {
					resultSet = accessor.executeQuery(selectMyStmt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return list;
				}

				if (resultSet == null) {
					return list;
				}

				int counter = -1;
				if (listOfReference != null) {
					counter = resultSet.getMetaData().getColumnCount();
				}
				while (resultSet.next()) {
					ILinFrame bo = dbClassLoadCreateClassAbstractLinFrame(tresosDB, resultSet, attributes);
					if (bo != null) {
						// When two frames share a short name, the later one replaces the earlier
						// value but keeps the first key's position. The replaced frame is still
						// added to listOfReference below.
						list.put(bo.getShortName(), bo);
						if (listOfReference != null) {
							listOfReference.add(new Pair<Long, ILinFrame>(new Long(resultSet.getLong(counter)), bo));
						}
					}
				}
				resultSet.close();
			}
			if (recurse) {
				// Only frames that remain in the map get their references loaded. A frame
				// displaced by a duplicate short name is skipped.
				for (ILinFrame entity : list.values()) {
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
	 * @param tresosDB   the TresosDB object
	 * @param result         the ResultSet (select statement) which returns objects of
	 *                   this class
	 * @param attributes attribute columns (in sequence of the SELECTMY statement)
	 * @return the cached or new instance of this class, or null
	 * @throws TresosDBException
	 */
	private static ILinFrame dbClassLoadCreateClassAbstractLinFrame(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the id and column 2 the discriminator. Attribute columns, if any,
			// come after them.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> cls = tresosDB.getFactory().getClass(discriminator);
			// A discriminator unknown to the factory, or one naming a non-LIN frame type, makes
			// the row be skipped silently.
			if (cls == null || !ILinFrame.class.isAssignableFrom(cls)) {
				return null;
			}
			// Cache lookups use the AbstractFrame key, so any frame already loaded from SYS2_Frame
			// with this id is reused, whatever its subclass.
			ILinFrame bo = (ILinFrame) accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
			if (bo != null) {
				return bo;
			}
			try {
				Constructor<?> constructor;
				// With attributes the constructor fills fields from the current row. Without them
				// only the id is known at creation.
				if (attributes == null) {
					constructor = cls.getConstructor(TresosDB.class, long.class);
					bo = (ILinFrame) constructor.newInstance(tresosDB, id);
				} else {
					constructor = cls.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					bo = (ILinFrame) constructor.newInstance(tresosDB, id, result, attributes);
				}
				// Cached immediately so that later rows with the same id in this or other queries
				// return this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) bo);
			} catch (Exception ex) {
				// Reflection problems surface as unchecked exceptions that the loaders do not
				// catch, unlike SQL errors, which are only queued.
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
	 * @throws TresosDBException if references could not be loaded
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// PDU mappings are loaded before the owning package.
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
	}

	/**
	 * Delete the entity from the database after unsetting its associations.
	 * 
	 * @throws TresosDBException if entity or associated entity could not be deleted
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Both associations are released before the frame's row is deleted.
		unsetAllPduToFrameMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Reuses an outer transaction when one is open. Otherwise this method owns begin, commit
		// and rollback.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			PreparedStatement preparedStatement;

			try {
				preparedStatement = accessor.getPreparedStatement("AbstractLinFrame_removeSingleAttributes");
				if (preparedStatement == null) {
					preparedStatement = accessor.createPreparedStatement("AbstractLinFrame_removeSingleAttributes",
							accessor.deleteRowById("SYS2_Frame", "ID"));
				}
				preparedStatement.setLong(1, m_dbId);
				accessor.executeUpdate(preparedStatement);
			} catch (TresosDBException e) {
				// The delete error is queued and the commit still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Triggers only if this method began the transaction and the commit was not reached or
			// did not end it.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The frame is detached from the cache and the database even if the delete failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The package type is the one modelGetParent returns.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		return (IClassEntity) getARPackage();
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Checks run only with an AbstractVerifier. A null or foreign verifier is only reported to
		// status, and when status is null nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyLinFrame(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinFrame"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinFrame"));
				}
			}
		}
	}

}
