/*
 * Maps one transmission mode declaration entity onto the table SYS_TransmissionModeDeclaration. It
 * links that entity to an optional false-timing child, a set of condition children and an IPdu
 * timing parent. Static class-load methods run a prepared statement and turn each row into an
 * instance through the shared PersistentEntityCache, so every id maps to one object. Each
 * relationship is loaded lazily by one query over the whole child table, guarded by a per-class
 * loaded flag in slot 0, 1 or 2, and the results are handed out to every cached declaration.
 * Saving inserts the row and then writes the children's owner-id columns; deleting unlinks
 * children and parent first. The model-reflection methods at the end expose the two child roles by
 * name through string switches.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * m_tresosDB, m_dbId and m_customAttributes come from AbstractARObject. This class treats a
 * negative m_dbId as "not stored yet" and a null m_tresosDB as detached. Every database step below
 * runs only while the entity is attached and has an id.
 */
@SuppressWarnings("deprecation")
public class TransmissionModeDeclaration extends AbstractARObject implements
		IPersistentEntity, ITransmissionModeDeclaration, IConstants,
		IModelElementNames {

	/**
	 * Used by newInstance. The entity starts with no database bound; dbSave(TresosDB) binds one
	 * later and takes the insert path.
	 */
	public TransmissionModeDeclaration() {
	}

	/**
	 * The interface type is reported to API callers. dbGetType below returns the concrete class,
	 * which is the key for this entity's cache entries and loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITransmissionModeDeclaration.class;
	}

	@Override
	public Class<?> dbGetType() {
		return TransmissionModeDeclaration.class;
	}

	/**
	 * Binds the database and id first, because dbLoad throws when either is missing.
	 */
	@Deprecated
	public TransmissionModeDeclaration(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The table has no attribute columns of its own (the insert below names none), so dbLoad only
	 * validates the id and the database and does not read columns from the passed row.
	 */
	@Deprecated
	public TransmissionModeDeclaration(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns at once when the database is already this one. Otherwise it updates this entity
	 * through the superclass and then pushes the same database to the children. Only the fields
	 * already held in memory are visited, so this does not trigger a lazy load of either child
	 * relationship.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		if (m_transmissionModeFalseTiming != null) {
			((AbstractARObject) m_transmissionModeFalseTiming)
					.dbSetTresosDB(tresosDB);
		}

		if (m_transmissionModeConditions != null) {
			for (ITransmissionModeCondition child : m_transmissionModeConditions) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/*
	 * class methods
	 */
	static public LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is cached in the accessor under its name and built only the first time it
		// is missing, so later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("TransmissionModeDeclaration_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
							"TransmissionModeDeclaration_selectIds", accessor
									.createSelectIds(
											"SYS_TransmissionModeDeclaration",
											"ID",
											null, null));
		}
		// Passing null attributes makes every entity not yet cached be built with the id-only
		// constructor.
		return dbClassLoadTransmissionModeDeclaration(tresosDB, selectIds,
				null, recurse);
	}

	/**
	 * Loads one declaration by id. This overload builds its statement with createPreparedStatement
	 * on each call instead of looking it up first.
	 */
	static public ITransmissionModeDeclaration dbClassLoadTransmissionModeDeclaration(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"TransmissionModeDeclaration_selectClassById", accessor
								.createSelectRowById(
										"SYS_TransmissionModeDeclaration",
										"ID",
										null, null));
		try {
			// The id goes into the single parameter of the by-id select. A binding failure is
			// queued as a select error and yields null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<ITransmissionModeDeclaration> loadedClasses = dbClassLoadTransmissionModeDeclaration(
				tresosDB, selectClassById, null, recurse);
		// An id with no row, or a failed query, gives an empty set and therefore null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	static public LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so the last column of each row is never read.
		return dbClassLoadTransmissionModeDeclaration(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Core loader that all the overloads share. The query runs and each row is turned into an
	 * entity while the accessor lock is held. When referingIds is given, the last column of every
	 * row is taken as the id of the owning entity. For example, a row whose first column is 5 and
	 * last column is 12 adds the pair (12, entity 5). Failures are queued on the TresosDB rather
	 * than thrown, so the caller may receive a partial or empty set.
	 */
	static public LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, ITransmissionModeDeclaration>> referingIds) {
		LinkedHashSet<ITransmissionModeDeclaration> classes = new LinkedHashSet<ITransmissionModeDeclaration>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The prepared statements and result sets belong to the shared accessor, so reading
			// rows is serialised on it.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// The column count is only needed to find the owner-id column. It stays -1 when no
				// referring ids are collected, and is then never used.
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next()) {
					ITransmissionModeDeclaration o = dbClassLoadCreateClassTransmissionModeDeclaration(
							tresosDB, result, attributes);
					// A null comes back only when reading the row failed. That error has already
					// been queued, so the row is skipped.
					if (o == null) {
						continue;
					}
					// The LinkedHashSet keeps row order and collapses repeated rows that resolve
					// to the same cached instance.
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITransmissionModeDeclaration>(
								new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced children are loaded after the accessor lock is released, one entity at a
			// time.
			if (recurse) {
				for (ITransmissionModeDeclaration o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	private static ITransmissionModeDeclaration dbClassLoadCreateClassTransmissionModeDeclaration(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {

			// Column 1 holds the row id in every statement passed here.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first makes repeated loads return the same instance for an id,
			// keeping in-memory links consistent.
			ITransmissionModeDeclaration o = (ITransmissionModeDeclaration) accessor
					.getPersistentEntityCache().getEntity(
							TransmissionModeDeclaration.class, id);
			if (o == null) {
				// With no attribute list the id-only constructor is used. Otherwise the row
				// constructor is given the current row.
				if (attributes == null) {
					o = new TransmissionModeDeclaration(tresosDB, id);
				} else {
					o = new TransmissionModeDeclaration(tresosDB, id, result,
							attributes);
				}
				// A new instance is registered right away so that later rows and lookups by this
				// id find it.
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return null;
	}

	/*
	 * database methods
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row, the same path the id-only constructor uses.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {

		// Both checks throw CODE_INVALID_PARAMETER. An id of 0 passes; only negative ids are
		// refused.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Resetting m_customAttributes under the accessor lock discards the custom attribute
			// values held in memory by the superclass.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the false timing (slot 0), the conditions (slot 1) and the IPdu timing (slot 2) in
		// that order. Each load returns early once its flag is set, so repeated calls issue no
		// queries.
		dbLoadTransmissionModeFalseTiming(false);
		dbLoadTransmissionModeCondition(false);
		dbLoadIPduTiming(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an attached entity with an id. Passing null makes the save use the database
		// already bound.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves the entity and its associations in one call.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			// this entity is currently in the process of being saved
			return;
		}

		// An entity stored in one TresosDB cannot be saved into another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs must contain at least one bit of DB_SAVE_BOTH; zero is refused.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}

		// A stored entity saved into an explicit database does work only in associations mode; any
		// other refs returns here. From dbSave(), tresosDB is null, so this check passes. For a
		// stored entity, though, the branch below does nothing unless refs equals
		// DB_SAVE_ASSOCIATIONS.
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// From here on tresosDB and m_tresosDB refer to the same database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent is the IPdu timing, which must belong to the target database. A parent with
		// no database fails this check too.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null
				&& parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a transaction is already open, this method joins it and leaves commit and rollback
		// to its owner. When it opens its own, the finally block rolls it back if it is still
		// open, for example after an exception or one of the early returns below.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS only rewrites the child links of a row that already exists, so a missing
			// id is an error here rather than a cue to insert.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				// Only the link columns are rewritten here; the declaration row itself is not
				// touched.
				dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
			} else {

				// A stored entity that is not in associations mode falls through this branch
				// without writing anything.
				if (m_dbId < 0) {
					// new class, need to perform insert
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("TransmissionModeDeclaration_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"TransmissionModeDeclaration_insertSingleAttributes",
											accessor
													.createInsertRow(
															"SYS_TransmissionModeDeclaration",
															null,
															new String[] {}));
						}

						// The insert names no columns, so the row consists only of its generated
						// id. A row count other than 1 is queued as an error, and the early return
						// leaves the transaction to the rollback in the finally block.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ getClass().getSimpleName()
											+ " to database"));
							return;
						}
						// fetch new id
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// The entity is registered in the cache only after it has an id. The first
					// pass stores any unsaved child with DB_SAVE_ENTITY and writes its owner-id
					// column. The second pass, which runs when refs has the associations bit, lets
					// each child save its own associations. The IPdu timing is handled only in
					// that second pass.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveTransmissionModeFalseTiming(DB_SAVE_ENTITY);
					dbSaveTransmissionModeCondition(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commits only a transaction this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

	}

	@Override
	public void dbDelete() throws TresosDBException {

		// Deleting a detached or never-saved entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// delete model references
		unsetAllTransmissionModeFalseTiming();
		unsetAllTransmissionModeCondition();
		// When a timing is attached, setIPduTiming(null) ends in dbUnsetIPduTiming, which calls
		// dbDelete on this entity again. That nested call finds the timing field already null,
		// removes the row and clears the id, which the check below then detects.
		unsetAllIPduTiming();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete attributes
		dbDeleteCustomAttributes();
		// delete entity
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("TransmissionModeDeclaration_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"TransmissionModeDeclaration_removeSingleAttributes",
									accessor
											.deleteRowById(
													"SYS_TransmissionModeDeclaration",
													"ID"));
				}

				// The id is bound as the only parameter of the delete-by-id statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		// The cache entry is dropped after the transaction block. The entity is then detached with
		// id -1, so a later dbSave(TresosDB) takes the insert path again.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/*
	 * Getter / Setter Methods
	 */

	@Override
	public ITresosDBFactory dbGetFactory() {
		// All instances share the one factory returned by TresosDBFactory.getInstance().
		return TresosDBFactory.getInstance();
	}

	//
	// TransmissionModeFalseTiming
	//
	private ITransmissionModeFalseTiming m_transmissionModeFalseTiming = null;

	/**
	 * The underscore variants wrap the public accessors with concrete-class types.
	 * getTransmissionModeFalseTiming_ casts to TransmissionModeFalseTiming, so it expects only
	 * that implementation to be stored.
	 */
	protected void setTransmissionModeFalseTiming_(
			ITransmissionModeFalseTiming transmissionModeFalseTiming) {
		setTransmissionModeFalseTiming(transmissionModeFalseTiming);
	}

	/**
	 * Loads lazily before reading, as every getter of this relationship does.
	 */
	protected TransmissionModeFalseTiming getTransmissionModeFalseTiming_() {
		dbLoadTransmissionModeFalseTiming(false);
		return (TransmissionModeFalseTiming) m_transmissionModeFalseTiming;
	}

	/**
	 * Loading first makes the identity check compare against the stored child. This method does
	 * not assign m_transmissionModeFalseTiming itself: it asks the new child to point at this
	 * declaration, or, for null, the current child to drop it. The field changes through
	 * nonRecursiveSetTransmissionModeFalseTiming.
	 */
	@Override
	public void setTransmissionModeFalseTiming(
			ITransmissionModeFalseTiming transmissionModeFalseTiming)
			throws TresosDBException {
		dbLoadTransmissionModeFalseTiming(false);
		if (m_transmissionModeFalseTiming == transmissionModeFalseTiming) {
			return;
		}
		checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);

		if (transmissionModeFalseTiming == null) {
			((TransmissionModeFalseTiming) m_transmissionModeFalseTiming)
					.nonRecursiveSetTransmissionModeDeclaration(null);
		} else {
			((TransmissionModeFalseTiming) transmissionModeFalseTiming)
					.nonRecursiveSetTransmissionModeDeclaration(this);
		}
	}

	/**
	 * This side of the link only. It assigns the field and, for a non-null child, writes the
	 * child's owner-id column. Setting null clears the field in memory without a database update
	 * here.
	 */
	public void nonRecursiveSetTransmissionModeFalseTiming(
			ITransmissionModeFalseTiming transmissionModeFalseTiming)
			throws TresosDBException {
		dbLoadTransmissionModeFalseTiming(false);
		if (m_transmissionModeFalseTiming == transmissionModeFalseTiming) {
			return;
		}

		m_transmissionModeFalseTiming = transmissionModeFalseTiming;
		if (m_transmissionModeFalseTiming != null) {
			dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming);
		}
	}

	/**
	 * A null child always passes. A child already stored in a database but without a parent counts
	 * as a root entity and is refused, and so is a child from a different database.
	 */
	private void checkSetTransmissionModeFalseTiming(
			ITransmissionModeFalseTiming transmissionModeFalseTiming)
			throws TresosDBException {

		if (transmissionModeFalseTiming == null) {
			return;
		}

		// check consistency
		IClassEntity parent = ((IClassEntity) transmissionModeFalseTiming)
				.modelGetParent();

		if (transmissionModeFalseTiming.dbGetTresosDB() != null
				&& parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		// check consistency
		if (dbGetTresosDB() != null
				&& transmissionModeFalseTiming.dbGetTresosDB() != null
				&& dbGetTresosDB() != transmissionModeFalseTiming
						.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the single-valued role is the same as setting it to null.
	 */
	protected void unsetAllTransmissionModeFalseTiming()
			throws TresosDBException {
		setTransmissionModeFalseTiming(null);
	}

	@Override
	public ITransmissionModeFalseTiming getTransmissionModeFalseTiming()
			throws TresosDBException {
		dbLoadTransmissionModeFalseTiming(false);
		return m_transmissionModeFalseTiming;
	}

	/**
	 * Valid here means a child is present; the role is optional, so an absent child is allowed.
	 */
	@Override
	public boolean isTransmissionModeFalseTimingValid() throws TresosDBException {
		dbLoadTransmissionModeFalseTiming(false);
		return m_transmissionModeFalseTiming != null;
	}

	@Override
	public boolean isTransmissionModeFalseTimingOptional() {
		return true;
	}

	/**
	 * Defaults to DB_SAVE_BOTH, so an unsaved child is fully stored before its link is written.
	 */
	private void dbSetTransmissionModeFalseTiming(
			ITransmissionModeFalseTiming transmissionModeFalseTiming)
			throws TresosDBException {
		dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming,
				DB_SAVE_BOTH);
	}

	/**
	 * Runs only while this entity is stored. An unsaved child is saved with the given mode first
	 * so it has an id; a stored child is saved again only in associations mode. The update then
	 * sets the child's owner column: parameter 1 is the new value (this id) and parameter 2
	 * selects the child row by its ID. Failures are queued, not thrown.
	 */
	private void dbSetTransmissionModeFalseTiming(
			ITransmissionModeFalseTiming transmissionModeFalseTiming, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// update or persist referenced
				if (!transmissionModeFalseTiming.dbIsPersistent()) {
					((IPersistentEntity) transmissionModeFalseTiming).dbSave(
							m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) transmissionModeFalseTiming).dbSave(
							m_tresosDB, ref);
				}

				// perform update
				long otherId = transmissionModeFalseTiming.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeDeclaration_dbSetTransmissionModeFalseTiming");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
								"TransmissionModeDeclaration_dbSetTransmissionModeFalseTiming",
								accessor
										.createUpdateRow(
										"SYS_TransmissionModeFalseTiming",
										"ID",
												null,
												new String[] { "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID" }));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}

	/**
	 * One query reads every false-timing row together with its owner id, as (owner id, child)
	 * pairs. Each owner is found in the cache and its field is set. For example, pairs (7, A) and
	 * (9, B) give declaration 7 child A and declaration 9 child B, so one call fills every cached
	 * declaration. Flag slot 0 then stops further queries; recurse=true bypasses that check and
	 * reloads.
	 */
	protected void dbLoadTransmissionModeFalseTiming(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 0)) {
						return;
					}
				}

				// The list is empty, so only ids are selected and each child is built through its
				// own loader.
				List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays
						.asList(new String[] { });

				PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeDeclaration_dbLoadTransmissionModeFalseTiming");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TransmissionModeDeclaration_dbLoadTransmissionModeFalseTiming",
										accessor
												.createSelectRow(
														"SYS_TransmissionModeFalseTiming",
														"ID",
														null,
														"TransmissionModeFalseTiming_TransmissionModeDeclaration_ID",
														dbLoadAttributesTransmissionModeFalseTiming
																.toArray(new String[dbLoadAttributesTransmissionModeFalseTiming
																		.size()])));
					}

					List<Pair<Long, ITransmissionModeFalseTiming>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeFalseTiming>>();
					TransmissionModeFalseTiming.dbClassLoadTransmissionModeFalseTiming(
							m_tresosDB, query,
							dbLoadAttributesTransmissionModeFalseTiming,
							recurse, referencedIds);

					// Only this instance's field is cleared before distribution. A declaration
					// without a false-timing row therefore ends up with null, while other
					// declarations keep their current values unless a pair names them.
					m_transmissionModeFalseTiming = null;

					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long, ITransmissionModeFalseTiming> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache
								.getEntity(dbGetType(), id);
						// When an owner id is missing from the cache, every declaration is loaded
						// once. The boolean stops that from repeating for each later miss in the
						// same call.
						if (other == null
								&& isDbClassLoadTransmissionModeDeclaration == false) {
							dbClassLoadTransmissionModeDeclaration(m_tresosDB,
									false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof TransmissionModeDeclaration) {
							((TransmissionModeDeclaration) other).m_transmissionModeFalseTiming = referencedId
									.getLast();
						}
					}

					// The flag is set only after a successful pass. When an exception is queued,
					// the flag stays unset and the next access retries the query.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}

	/**
	 * Writes the link only when a child is present; an absent child leaves the table untouched.
	 */
	protected void dbSaveTransmissionModeFalseTiming(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_transmissionModeFalseTiming != null) {
				dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming,
						ref);
			}
		}
	}

	//
	// TransmissionModeConditions
	//
	private LinkedHashSet<ITransmissionModeCondition> m_transmissionModeConditions = null;

	/**
	 * Replaces the whole set. It iterates over a copy of the current members because removing
	 * alters the live set, then adds each new member. A null argument just empties the role.
	 */
	protected void setTransmissionModeConditions_(
			Set<ITransmissionModeCondition> transmissionModeConditions) {
		Set<? extends ITransmissionModeCondition> entities = getTransmissionModeConditions();
		if (entities != null) {
			for (ITransmissionModeCondition entity : new ArrayList<ITransmissionModeCondition>(entities)) {
				removeTransmissionModeCondition(entity);
			}
		}
		if (transmissionModeConditions != null) {
			for (ITransmissionModeCondition entity : transmissionModeConditions) {
				addTransmissionModeCondition(entity);
			}
		}
	}

	/**
	 * The stored set is typed by interface and returned under the concrete element type without a
	 * check. That is valid only while every member is a TransmissionModeCondition.
	 */
	protected LinkedHashSet<TransmissionModeCondition> getTransmissionModeConditions_() {
		dbLoadTransmissionModeCondition(false);

		Object result = m_transmissionModeConditions;
		return (LinkedHashSet<TransmissionModeCondition>) result;
	}

	/**
	 * Null is rejected by the assertion. An existing member is a no-op, and the consistency check
	 * runs before the child is told to point here. The set itself grows through
	 * nonRecursiveAddTransmissionModeCondition.
	 */
	@Override
	public void addTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition)
			throws TresosDBException {
		Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);

		dbLoadTransmissionModeCondition(false);

		if (m_transmissionModeConditions.contains(transmissionModeCondition)) {
			return;
		}
		checkAddTransmissionModeCondition(transmissionModeCondition);
		((TransmissionModeCondition) transmissionModeCondition)
				.nonRecursiveSetTransmissionModeDeclaration(this);
	}

	/**
	 * This side only. A repeated add leaves the set unchanged, and dbSetTransmissionModeCondition
	 * skips the update for a child it already linked.
	 */
	public void nonRecursiveAddTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition)
			throws TresosDBException {
		dbLoadTransmissionModeCondition(false);
		m_transmissionModeConditions.add(transmissionModeCondition);
		dbSetTransmissionModeCondition(transmissionModeCondition);
	}

	private void checkAddTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition)
			throws TresosDBException {

		if (transmissionModeCondition == null) {
			return;
		}

		// check consistency
		IClassEntity parent = ((IClassEntity) transmissionModeCondition)
				.modelGetParent();

		if (transmissionModeCondition.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		// check consistency
		if (dbGetTresosDB() != null
				&& transmissionModeCondition.dbGetTresosDB() != null
				&& dbGetTresosDB() != transmissionModeCondition.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Does nothing for a child not in the set. Otherwise it drops the child from the set, clears
	 * the child's back reference and then nulls its owner column.
	 */
	@Override
	public void removeTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition)
			throws TresosDBException {
		Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);

		dbLoadTransmissionModeCondition(false);
		if (m_transmissionModeConditions.contains(transmissionModeCondition)) {
			m_transmissionModeConditions.remove(transmissionModeCondition);
			transmissionModeCondition.setTransmissionModeDeclaration(null);
			dbUnsetTransmissionModeCondition(transmissionModeCondition);
		}
	}

	/**
	 * Same as removeTransmissionModeCondition, but the child's own back reference is left as it
	 * is.
	 */
	public void nonRecursiveRemoveTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition)
			throws TresosDBException {
		Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);

		dbLoadTransmissionModeCondition(false);
		if (m_transmissionModeConditions.contains(transmissionModeCondition)) {
			m_transmissionModeConditions.remove(transmissionModeCondition);
			dbUnsetTransmissionModeCondition(transmissionModeCondition);
		}
	}

	/**
	 * Iterates over a copy because clearing each child's declaration may call back into this set.
	 * The set is emptied at the end regardless.
	 */
	protected void unsetAllTransmissionModeCondition() throws TresosDBException {
		dbLoadTransmissionModeCondition(false);
		if (m_transmissionModeConditions == null) {
			return;
		}
		for (ITransmissionModeCondition transmissionModeCondition : new ArrayList<ITransmissionModeCondition>(
				m_transmissionModeConditions)) {

			transmissionModeCondition.setTransmissionModeDeclaration(null);

			dbUnsetTransmissionModeCondition(transmissionModeCondition);
		}
		m_transmissionModeConditions.clear();
	}

	/**
	 * The returned set is a read-only view of the live set, so it reflects later adds and removes.
	 */
	@Override
	public Set<? extends ITransmissionModeCondition> getTransmissionModeConditions()
			throws TresosDBException {
		dbLoadTransmissionModeCondition(false);
		return Collections.unmodifiableSet(m_transmissionModeConditions);
	}

	/**
	 * Reported as mandatory, although an empty set is still accepted by every method here.
	 */
	@Override
	public boolean isTransmissionModeConditionOptional() {
		return false;
	}

	private void dbSetTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition)
			throws TresosDBException {
		dbSetTransmissionModeCondition(transmissionModeCondition,
				DB_SAVE_BOTH);
	}

	/**
	 * Holds the conditions whose owner column is already known to point at this declaration.
	 * dbSetTransmissionModeCondition uses it to skip repeat updates, and
	 * dbUnsetTransmissionModeCondition uses it to update only rows that were linked. The load
	 * fills it from the table as well.
	 */
	private HashSet<ITransmissionModeCondition> m_dbIsSetTransmissionModeConditions = new HashSet<ITransmissionModeCondition>(
			4);

	/**
	 * The child is persisted first when needed, as for the false timing. The owner-column update
	 * is issued once per tracked child and the child is recorded only after the update succeeds,
	 * so a failed update is tried again on the next save.
	 */
	private void dbSetTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// update or persist referenced
				if (!transmissionModeCondition.dbIsPersistent()) {
					((IPersistentEntity) transmissionModeCondition).dbSave(
							m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) transmissionModeCondition).dbSave(
							m_tresosDB, ref);
				}

				if (!m_dbIsSetTransmissionModeConditions
						.contains(transmissionModeCondition)) {

					// perform update
					long otherId = transmissionModeCondition.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement(
							"TransmissionModeDeclaration_dbSetTransmissionModeCondition");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"TransmissionModeDeclaration_dbSetTransmissionModeCondition",
											accessor
													.createUpdateRow(
															"SYS_TransmissionModeCondition",
															"ID",
															null,
															new String[] { "TransmissionModeCondition_TransmissionModeDeclaration_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetTransmissionModeConditions
								.add(transmissionModeCondition);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}

			}
		}
	}

	/**
	 * The owner column is nulled only when both sides are stored and the link is tracked. The
	 * statement name is shared with dbSetTransmissionModeCondition, so both methods use the same
	 * cached statement.
	 */
	private void dbUnsetTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition) {

		if (dbIsPersistent()
				&& transmissionModeCondition.dbIsPersistent()
				&& m_dbIsSetTransmissionModeConditions
						.contains(transmissionModeCondition)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// remove
				// perform update
				long otherId = transmissionModeCondition.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeDeclaration_dbSetTransmissionModeCondition");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TransmissionModeDeclaration_dbSetTransmissionModeCondition",
										accessor
												.createUpdateRow(
														"SYS_TransmissionModeCondition",
														"ID",
														null,
														new String[] { "TransmissionModeCondition_TransmissionModeDeclaration_ID" }));
					}

					// 4 is the java.sql.Types.INTEGER code, used to set the owner column to SQL
					// NULL.
					query.setNull(1, 4);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The tracking entry is dropped even when no update ran, so a later re-add writes the link
		// again.
		m_dbIsSetTransmissionModeConditions.remove(transmissionModeCondition);
	}

	/**
	 * Flag slot 1 guards this relationship. Once it is loaded, a non-recursive call only makes
	 * sure the set exists and returns; with recurse, this instance's set is discarded and the
	 * table is read again. Each (owner id, condition) pair adds the condition to its owner's set
	 * and to the owner's tracking set. Members already present in other owners' sets are dropped
	 * as duplicates by the sets.
	 */
	protected void dbLoadTransmissionModeCondition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_transmissionModeConditions == null) {
							m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
						}
						return;
					}
					m_transmissionModeConditions = null;
				}

				List<String> dbLoadAttributesTransmissionModeCondition = Arrays
						.asList(new String[] { });

				PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeDeclaration_dbLoadTransmissionModeCondition");
				// The flag is set only after the loop completes, so a queued failure leaves it
				// unset and the next call retries.
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TransmissionModeDeclaration_dbLoadTransmissionModeCondition",
										accessor
												.createSelectRow(
														"SYS_TransmissionModeCondition",
														"ID",
														null,
														"TransmissionModeCondition_TransmissionModeDeclaration_ID",
														dbLoadAttributesTransmissionModeCondition
																.toArray(new String[dbLoadAttributesTransmissionModeCondition
																		.size()])));
					}

					List<Pair<Long, ITransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeCondition>>();
					TransmissionModeCondition.dbClassLoadTransmissionModeCondition(
							m_tresosDB, query,
							dbLoadAttributesTransmissionModeCondition,
							recurse, referencedIds);
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long, ITransmissionModeCondition> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache
								.getEntity(dbGetType(), id);
						if (other == null
								&& isDbClassLoadTransmissionModeDeclaration == false) {
							dbClassLoadTransmissionModeDeclaration(m_tresosDB,
									false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof TransmissionModeDeclaration) {
							if (((TransmissionModeDeclaration) other).m_transmissionModeConditions == null) {
								((TransmissionModeDeclaration) other).m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
							}
							((TransmissionModeDeclaration) other).m_transmissionModeConditions
									.add(referencedId.getLast());
							((TransmissionModeDeclaration) other).m_dbIsSetTransmissionModeConditions
									.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 1);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for detached entities too, so callers can use m_transmissionModeConditions after
		// any load call without a null check. This step locks the entity itself, not the accessor.
		synchronized (this) {
			if (m_transmissionModeConditions == null) {
				m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
			}
		}
	}

	/**
	 * Links each member with the given mode. A set that was never loaded becomes empty instead of
	 * being queried.
	 */
	protected void dbSaveTransmissionModeCondition(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_transmissionModeConditions != null) {
				for (ITransmissionModeCondition o : m_transmissionModeConditions) {
					dbSetTransmissionModeCondition(o, ref);
				}
			} else {
				m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
			}
		}
	}

	//
	// IPduTiming
	//
	private IIPduTiming m_iPduTiming = null;

	/**
	 * Underscore wrappers for the parent role. getIPduTiming_ casts to the concrete IPduTiming
	 * class.
	 */
	protected void setIPduTiming_(IIPduTiming iPduTiming) {
		setIPduTiming(iPduTiming);
	}

	protected IPduTiming getIPduTiming_() {
		dbLoadIPduTiming(false);
		return (IPduTiming) m_iPduTiming;
	}

	/**
	 * Loading first makes the identity check compare against the stored parent. The consistency
	 * check runs before the link changes.
	 */
	@Override
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
		dbLoadIPduTiming(false);
		if (m_iPduTiming == iPduTiming) {
			return;
		}
		checkSetIPduTiming(iPduTiming);
		nonRecursiveSetIPduTiming(iPduTiming);
	}

	/**
	 * Detaches the old timing from this declaration first. When the new value is null, the field
	 * is cleared and dbUnsetIPduTiming deletes this declaration, after which its database
	 * reference is cleared. Otherwise the new timing is taken from the declaration it had before,
	 * pointed here, and its database is adopted. For example, with timing T on declaration D1,
	 * D2.setIPduTiming(T) first runs D1.nonRecursiveSetIPduTiming(null), which deletes D1, and
	 * only then links T to D2.
	 */
	public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming)
			throws TresosDBException {
		dbLoadIPduTiming(false);
		if (m_iPduTiming == iPduTiming) {
			return;
		}
		IIPduTiming old = m_iPduTiming;
		if (old instanceof IPduTiming) {
			((IPduTiming) old)
					.nonRecursiveSetTransmissionModeDeclaration(null);
		}
		if (iPduTiming == null) {
			m_iPduTiming = null;
			dbUnsetIPduTiming(old);
			dbSetTresosDB(null);
		}
		m_iPduTiming = iPduTiming;
		if (m_iPduTiming != null) {
			/* detach the new timing from the declaration it had before */
			if (m_iPduTiming.getTransmissionModeDeclaration() instanceof TransmissionModeDeclaration) {
				((TransmissionModeDeclaration) m_iPduTiming
						.getTransmissionModeDeclaration())
						.nonRecursiveSetIPduTiming(null);
			}
			if (m_iPduTiming instanceof IPduTiming) {
				((IPduTiming) m_iPduTiming)
						.nonRecursiveSetTransmissionModeDeclaration(this);
			}
			dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
			dbSetIPduTiming(m_iPduTiming);
		}
	}

	/**
	 * A null timing always passes. A declaration stored in a database without a parent is refused,
	 * so a stored declaration that has no timing cannot be given one here. A timing from a
	 * different database is refused too.
	 */
	private void checkSetIPduTiming(IIPduTiming iPduTiming)
			throws TresosDBException {
		if (iPduTiming == null) {
			return;
		}

		// check consistency
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		// check consistency
		if (dbGetTresosDB() != null && iPduTiming.dbGetTresosDB() != null
				&& dbGetTresosDB() != iPduTiming.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the parent goes through setIPduTiming(null), which ends in the deletion path
	 * described above.
	 */
	protected void unsetAllIPduTiming() throws TresosDBException {
		setIPduTiming(null);
	}

	@Override
	public IIPduTiming getIPduTiming() throws TresosDBException {
		dbLoadIPduTiming(false);
		return m_iPduTiming;
	}

	/**
	 * A declaration without its timing has no parent, and this role is reported as mandatory.
	 */
	@Override
	public boolean isIPduTimingValid() throws TresosDBException {
		dbLoadIPduTiming(false);
		return m_iPduTiming != null;
	}

	@Override
	public boolean isIPduTimingOptional() {
		return false;
	}

	private void dbSetIPduTiming(IIPduTiming iPduTiming)
			throws TresosDBException {
		dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
	}

	private void dbSetIPduTiming(IIPduTiming iPduTiming, int ref)
			throws TresosDBException {

		// default implementation is empty
	}

	/**
	 * Losing the parent timing removes this declaration from the database.
	 */
	private void dbUnsetIPduTiming(IIPduTiming iPduTiming) {
		dbDelete();
	}

	/**
	 * Flag slot 2 guards this relationship. The join reads IPdu timings with the minimumDelay
	 * attribute and pairs each one with the declaration id found through the
	 * TransmissionModeDeclaration_IPduTiming_ID column. Distribution follows the false-timing
	 * loader: this instance's field is cleared, each owner in the cache is given its timing, and a
	 * cache miss triggers at most one full load of declarations.
	 */
	protected void dbLoadIPduTiming(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 2)) {
						return;
					}
				}

				List<String> dbLoadAttributesIPduTiming = Arrays
						.asList("minimumDelay");

				PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeDeclaration_dbLoadIPduTiming");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TransmissionModeDeclaration_dbLoadIPduTiming",
										accessor
												.createSelectIdsFromJoin(
														"SYS_IPduTiming",
														"ID",
														null,
														"SYS_TransmissionModeDeclaration",
														"ID",
														"TransmissionModeDeclaration_IPduTiming_ID",
														dbLoadAttributesIPduTiming
																.toArray(new String[dbLoadAttributesIPduTiming
																		.size()])));
					}

					List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long, IIPduTiming>>();
					IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query,
							dbLoadAttributesIPduTiming, recurse, referencedIds);

					m_iPduTiming = null;

					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long, IIPduTiming> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache
								.getEntity(dbGetType(), id);
						if (other == null
								&& isDbClassLoadTransmissionModeDeclaration == false) {
							dbClassLoadTransmissionModeDeclaration(m_tresosDB,
									false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof TransmissionModeDeclaration) {
							((TransmissionModeDeclaration) other).m_iPduTiming = referencedId
									.getLast();
						}
					}

					// The flag is set only after the loop completes, so a queued failure causes a
					// retry on the next access.
					cache.setLoaded(dbGetType(), 2);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Passes the stored parent on with the given mode; nothing happens when there is none.
	 */
	protected void dbSaveIPduTiming(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iPduTiming != null) {
				dbSetIPduTiming(m_iPduTiming, ref);
			}
		}
	}

	/**
	 * Static, so callers can ask which entity types may contain a declaration without having an
	 * instance; the list names seven types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class,
				ICommunicationCluster.class, IIPduTiming.class,
				IIPduTriggering.class, IPhysicalChannel.class,
				ISignalIPdu.class);
	}

	@Override
	public IClassEntity modelGetParent() {

		IClassEntity parent;

		// The parent comes from the lazily loaded IPdu timing; null when none is linked.
		parent = (IClassEntity) getIPduTiming();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/*
	 * model methods
	 */
	@Override
	public IClassEntity newInstance() {
		// Returns a detached instance with no database or id.
		return new TransmissionModeDeclaration();
	}

	@Override
	public String modelGetName(IClassEntity entity) {

		// The false timing is matched by identity with the current child. A condition is matched
		// by its own parent pointer instead, so a condition that points here but is missing from
		// the set still gets a name. Any other entity gives null.
		if (entity instanceof ITransmissionModeFalseTiming) {
			if (getTransmissionModeFalseTiming() == entity) {
				return "transmissionModeFalseTiming";
			}
		}

		if (entity instanceof ITransmissionModeCondition) {
			if (entity.modelGetParent() == this) {
				return "transmissionModeCondition";
			}
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// The list is built on first use and shared by every instance. Its order, false timing
		// then condition, is the order modelGetChilds uses.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] { "transmissionModeFalseTiming",
							"transmissionModeCondition", });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {

		// The false timing comes first, followed by the conditions in insertion order. Both reads
		// trigger the lazy loads.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity transmissionModeFalseTiming = (IClassEntity) getTransmissionModeFalseTiming();
		if (transmissionModeFalseTiming != null) {
			results.add(transmissionModeFalseTiming);
		}
		
		results.addAll(getTransmissionModeConditions_());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A name other than the two role names throws CODE_INVALID_TYPE instead of returning an
		// empty list.
		switch (name) {
		case "transmissionModeFalseTiming": {
			IClassEntity transmissionModeFalseTiming = (IClassEntity) getTransmissionModeFalseTiming();
			if (transmissionModeFalseTiming != null) {
				results.add(transmissionModeFalseTiming);
			}
			break;
		}
		case "transmissionModeCondition": {
			results.addAll(getTransmissionModeConditions_());
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {

		// Adding routes to setTransmissionModeFalseTiming or addTransmissionModeCondition, so the
		// same consistency checks apply. A child of the wrong type for the role throws
		// CODE_INVALID_TYPE.
		switch (name) {
		case "transmissionModeFalseTiming": {
			if (child instanceof ITransmissionModeFalseTiming) {
				setTransmissionModeFalseTiming((ITransmissionModeFalseTiming) child);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ITransmissionModeFalseTiming.class
										.getSimpleName());
			}
			break;
		}
		case "transmissionModeCondition": {
			if (child instanceof ITransmissionModeCondition) {
				addTransmissionModeCondition((ITransmissionModeCondition) child);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ITransmissionModeCondition.class
										.getSimpleName());
			}
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// For the single-valued role, the slot is cleared whatever instance is passed, as long as
		// its type matches. For conditions, only the given child is removed.
		switch (name) {
		case "transmissionModeFalseTiming": {
			if (child instanceof ITransmissionModeFalseTiming) {
				setTransmissionModeFalseTiming(null);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ITransmissionModeFalseTiming.class
										.getSimpleName());
			}
			break;
		}
		case "transmissionModeCondition": {
			if (child instanceof ITransmissionModeCondition) {
				removeTransmissionModeCondition((ITransmissionModeCondition) child);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ITransmissionModeCondition.class
										.getSimpleName());
			}
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Only the false timing is single-valued; conditions form a set.
		switch (name) {
		case "transmissionModeFalseTiming": {
			return true;
		}
		case "transmissionModeCondition": {
			return false;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Neither child role can be split, and unknown names throw.
		switch (name) {
		case "transmissionModeFalseTiming": {
			return false;
		}
		case "transmissionModeCondition": {
			return false;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Neither child role keeps an order, so modelSortOrderedChilds throws for both.
		switch (name) {
		case "transmissionModeFalseTiming": {
			return false;
		}
		case "transmissionModeCondition": {
			return false;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}
	
	public void modelSortOrderedChilds(String name,
			java.util.Comparator<IClassEntity> comparator) {
		// Every name throws: the two known roles are unordered and any other name is unknown.
		switch (name) {
		case "transmissionModeFalseTiming": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		case "transmissionModeCondition": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		// Maps each role name to the interface a child must implement, which is the type
		// modelAddChild checks.
		switch (name) {
		case "transmissionModeFalseTiming": {
			return ITransmissionModeFalseTiming.class;
		}
		case "transmissionModeCondition": {
			return ITransmissionModeCondition.class;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The entity has no association references, so the name list is empty.
		return Collections.<String> emptyList();
	}

	public List<IClassEntity> modelGetReferences() {

		// A new empty list is returned on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name throws, since no association reference exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// With only a default branch, every reference query below throws CODE_INVALID_TYPE for any
		// name.
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		}
	}
	
	public void modelSortOrderedReferences(String name,
			java.util.Comparator<IClassEntity> comparator) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// No association can be added or removed; every name throws.
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		}
	}
	
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no model attributes, so the name list is empty and every attribute query
		// throws.
		return Collections.<String> emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {

		// A new empty list is returned on each call.
		List<Object> results = new LinkedList<Object>();
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Each attribute operation below has only a default branch and throws CODE_INVALID_TYPE
		// for any name.
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		}
	}
	
	/*
	 * Verifier
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Verification only records that it is unsupported, naming the fully qualified class. A
		// null status does nothing, and the verifier and recursive flag are not used.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus
					.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name, so every
		// instance shares the same map.
		return AttributeDefinitionRegistry
			.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeDeclaration");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// Single-attribute form of the same registry lookup, keyed by model type, entity name and
		// attribute name.
		return AttributeDefinitionRegistry
				.getAttributeDefinition(dbGetFactory().getModelType(),
						"TransmissionModeDeclaration", attributeName);
	}

}
