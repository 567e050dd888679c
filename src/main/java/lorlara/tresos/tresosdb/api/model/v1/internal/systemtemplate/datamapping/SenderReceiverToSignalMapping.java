/*
 * Stores one kind of data mapping as a row of SYS_DataMapping and manages its references to a
 * system signal, a data element, a port prototype, a software composition and a set of component
 * prototypes. Static loaders run a select under the accessor lock and build or reuse one instance
 * per row through the PersistentEntityCache. They can also pair each loaded entity with the ID of
 * the entity that refers to it. Each reference is loaded lazily by one join query that fills the
 * fields of every cached mapping at once and then sets a load mark for that reference in the
 * cache. Setters change the field and, only when this entity already has a row, write the change
 * to the database at once; saving a new entity inserts the row, reads back its generated ID and
 * then writes the references held in memory. Per-reference flags record which values are already
 * stored, so repeated saves issue no duplicate writes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The row holds no attribute columns of its own, only the type discriminator, four ID columns for
 * the single-valued references, and the ID that the
 * REF_SenderReceiverToSignalMapping_componentPrototype table uses for the component prototype set.
 * Each single-valued reference has the same set of parts: a field, a DB-set flag, and check, set,
 * unset, load and save helpers. A change to one reference's logic usually has to be repeated for
 * the other three.
 */
public class SenderReceiverToSignalMapping extends AbstractDataMapping
		implements IPersistentEntity, ISenderReceiverToSignalMapping,
		IConstants, IModelElementNames {

	/**
	 * Creates an entity with no database attached. It gets a TresosDB and an ID only through a
	 * later dbSave that is given a database; newInstance relies on this constructor.
	 */
	public SenderReceiverToSignalMapping() {
		super();
	}

	/**
	 * Reports the public interface rather than this implementation class, so type checks made
	 * through getClassType match code that works on ISenderReceiverToSignalMapping.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISenderReceiverToSignalMapping.class;
	}

	//--------------------------------------------------------------------------
	// Controlling functions
	//--------------------------------------------------------------------------
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(SenderReceiverToSignalMapping.class);

	/**
	 * Builds an instance for an existing row and loads it at once.
	 * dbClassLoadCreateClassSenderReceiverToSignalMapping calls this constructor reflectively when
	 * no attribute list is given, so its parameter list must stay (TresosDB, long). dbLoad throws
	 * when the id is negative or the database is null.
	 */
	@Deprecated
	public SenderReceiverToSignalMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective counterpart used when the loader passes an attribute list. The result set is
	 * positioned on the row being read, and the loader's own loop advances it, so this constructor
	 * must not call next on it. The parameter list must stay (TresosDB, long, ResultSet, List).
	 */
	@Deprecated
	public SenderReceiverToSignalMapping(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the same database is assigned again, so the superclass assignment
		// logic runs only on a real change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	//--------------------------------------------------------------------------
	// Static class DB loading functions
	//--------------------------------------------------------------------------

	public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every entity of this kind. The named statement is looked up in the accessor, built
		// only on first use, and reused on later calls. Rows whose DataMapping_Type names another
		// kind are dropped by dbClassLoadCreateClassSenderReceiverToSignalMapping through their
		// discriminator, so the result holds only mappings of this interface.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("SenderReceiverToSignalMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"SenderReceiverToSignalMapping_selectIds",
					accessor.createSelectIds("SYS_DataMapping", "ID", "DataMapping_Type", null));
		}
		return dbClassLoadSenderReceiverToSignalMapping(tresosDB, selectIds,
				null, recurse);
	}
	
	public static ISenderReceiverToSignalMapping dbClassLoadSenderReceiverToSignalMapping(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this statement is created on every call instead of being
		// looked up first.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"SenderReceiverToSignalMapping_selectClassById",
						accessor.createSelectRowById("SYS_DataMapping", "ID", "DataMapping_Type", null));
		try {
			// Binds the requested ID to the single parameter. A bind failure is queued as a select
			// error and gives null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderReceiverToSignalMapping> loadedClasses = dbClassLoadSenderReceiverToSignalMapping(
				tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. Null comes back when nothing was loaded, for
		// example when no row has that ID or its discriminator names another kind.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}
	
	public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Same as the five-argument form, without collecting referring IDs.
		return dbClassLoadSenderReceiverToSignalMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given query and turns each row into an entity, keeping query order. Column 1 must
	 * be the ID and column 2 the type discriminator. When referingIds is given, the last column is
	 * read as the ID of the entity that refers to the row, as in the join statements built by
	 * createSelectIdsFromJoin. Select failures are queued on tresosDB, and the entities built so
	 * far are returned instead of an exception.
	 */
	public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, ISenderReceiverToSignalMapping>> referingIds) {
		LinkedHashSet<ISenderReceiverToSignalMapping> classes = new LinkedHashSet<ISenderReceiverToSignalMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the reading of rows run under the accessor lock, which the load and
			// reference-writing helpers in this class also take. This keeps the rows and cache
			// entries from changing halfway through.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result set is treated like an empty one.
				if (result == null)
					return classes;

				// The column count is read only when referring IDs are wanted; for a five-column
				// row the referring ID comes from column 5. The value -1 is never used, because
				// the list is null in that case.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					ISenderReceiverToSignalMapping o = dbClassLoadCreateClassSenderReceiverToSignalMapping(
							tresosDB, result, attributes);
					// Rows of another kind, or whose discriminator the factory does not know, give
					// null and are skipped.
					if (o == null)
						continue;
					// The cache hands back the same instance for a repeated ID, so the
					// LinkedHashSet keeps one entry per entity, while the referingIds list still
					// gets one pair per row.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISenderReceiverToSignalMapping>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the lock is released; each dbLoadReferenced call takes
			// the lock again through the reference loaders.
			if (recurse) {
				for (ISenderReceiverToSignalMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// A read error midway returns the entities already collected, so callers may get a
			// partial set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row. It reads the ID from column 1 and the
	 * discriminator from column 2, asks the factory for the matching class, and rejects classes
	 * that do not implement this interface. Cached instances are reused, so repeated loads of one
	 * ID return the same object while it stays cached. New instances are made through a
	 * constructor of the found class and added to the cache before returning.
	 */
	private static ISenderReceiverToSignalMapping dbClassLoadCreateClassSenderReceiverToSignalMapping(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory()
					.getClass(discriminator);
			// isAssignableFrom also accepts subclasses registered under their own discriminator;
			// those are built through their own constructors.
			if (type == null || !ISenderReceiverToSignalMapping.class.isAssignableFrom(type))
				return null;

			// The cache is queried under AbstractDataMapping.class rather than the concrete class,
			// so the lookup uses one key class for every row of this table.
			ISenderReceiverToSignalMapping o = (ISenderReceiverToSignalMapping) accessor
					.getPersistentEntityCache().getEntity(
							AbstractDataMapping.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// The constructor is chosen by whether an attribute list was given, matching
					// the two deprecated constructors. A class without the matching constructor
					// makes getConstructor throw, which is wrapped below.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (ISenderReceiverToSignalMapping) c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, Long.TYPE,
								ResultSet.class, List.class);
						o = (ISenderReceiverToSignalMapping) c.newInstance(tresosDB, id,
								result, attributes);
					}
					// Registering right after construction means later rows or joins with the same
					// ID reuse this instance.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are not queued like SQL errors. They surface as an
					// unchecked exception that ends the whole load.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	//--------------------------------------------------------------------------
	// DB Load functions
	//--------------------------------------------------------------------------

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no result set or attribute list; the work is the same either way.
		return dbLoad(null, null);
	}

	/**
	 * Checks that the entity has an ID and a database, then drops any cached custom attributes
	 * under the accessor lock. There are no own columns to copy from the result set, and
	 * references are loaded lazily by their own helpers, so nothing else is read here. The method
	 * returns true whenever it does not throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {

		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// reset cached custom attributes
			m_customAttributes = null;

		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Each reference is loaded with recurse false, so a reference whose load mark is already
		// set in the cache costs no query. The system-mapping reference is loaded first.
		dbLoadSystemMapping(false);
		dbLoadSignal(false);
		dbLoadDataElement(false);
		dbLoadPortPrototype(false);
		dbLoadSoftwareComposition(false);
		dbLoadComponentPrototype(false);

	}

	//--------------------------------------------------------------------------
	// DB Save functions
	//--------------------------------------------------------------------------

	@Override
	public void dbSave() throws TresosDBException {
		// An entity without a database or ID is not saved here. Passing a null database makes the
		// three-argument form use the current one, and because the row exists it runs the update
		// path.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// With a database given, this attaches and inserts a new entity; for an entity that
		// already has a row, it returns at the prune step without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves according to the refs bits, and the order of the early checks matters. First it
	 * returns at once while m_dbLoop is set, then it refuses to move a persisted entity to another
	 * database, then it requires at least one bit of DB_SAVE_BOTH. Examples for a persisted
	 * entity: dbSave(db, DB_SAVE_BOTH) returns at the prune step, dbSave(null, DB_SAVE_BOTH)
	 * updates its row, and dbSave(db, DB_SAVE_ASSOCIATIONS) rewrites only its references.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// integrity checks
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// A zero result means neither bit is set, so the call would have nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");

		// prune save
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// update tresosDB
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent attached to a different database makes the save fail. A null parent passes, so
		// a mapping without a system mapping can still be saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		
		// prepare database access
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened, or opens its own. Only its own
		// transaction is committed here, and the finally block rolls it back whenever commit was
		// not reached, for example after a failed insert returns early.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing references alone needs an existing row, because every reference write
				// binds m_dbId as the row key.
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

			} else {
				// Insert path: the new row carries only the discriminator, and its generated ID is
				// read back before anything that needs m_dbId runs.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("SenderReceiverToSignalMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"SenderReceiverToSignalMapping_insertSingleAttributes",
											accessor.createInsertRow(
													"SYS_DataMapping",
													"DataMapping_Type",
													new String[0]));
						insertSingleAttributes.setString(1,
								DB_DISCRIMINATOR_VALUE);
						// Anything other than exactly one inserted row is queued as an error. The
						// early return leaves the open transaction to the rollback in the finally
						// block.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ getClass().getSimpleName()
											+ " to database"));
							return;
						}
						// The ID must be set before the cache registration and the reference
						// writes below, because the writes bind it as the row key.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// only on insert: all referred objects are saved
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// Update path: the row has no attribute columns, so only the discriminator is
					// rewritten, keyed by m_dbId, and exactly one changed row is expected.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("SenderReceiverToSignalMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"SenderReceiverToSignalMapping_updateSingleAttributes",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID",
													"DataMapping_Type",
													new String[0]));
						updateSingleAttributes.setString(1,
								DB_DISCRIMINATOR_VALUE);
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row "
											+ m_dbId + " of "
											+ "SYS_DataMapping"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction opened by this call; an outer caller commits its own.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
			return;
		} finally {
			// After a successful commit no transaction is open, so nothing is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	//--------------------------------------------------------------------------
	// DB Delete functions
	//--------------------------------------------------------------------------

	@Override
	public void dbDelete() throws TresosDBException {

		// Deleting a transient entity does nothing. Every reference is cleared while the entity
		// still has its row and ID, so the NULL writes and REF-row deletions can run; the system
		// mapping is cleared last.
		if (!dbIsPersistent())
			return;

		// selectively remove connections to other objects
		unsetAllSignal();
		unsetAllDataElement();
		unsetAllPortPrototype();
		unsetAllSoftwareComposition();
		unsetAllComponentPrototype();
		unsetAllSystemMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same own-or-joined transaction rule as in dbSave. A failure of the delete statement is
		// queued, and the transaction is still committed.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"SenderReceiverToSignalMapping_removeSingleAttributes",
							accessor.deleteRowById("SYS_DataMapping",
									"ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is dropped from the cache and detached whatever the delete outcome was. It is
		// left transient with ID -1, so a later dbSave with a database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	//--------------------------------------------------------------------------
	// Model access functions
	//--------------------------------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton whatever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	//--------------------------------------------------------------------------
	// Singleton properties
	//--------------------------------------------------------------------------

	// --------------------------------
	// Reference element signal
	// --------------------------------
	private ISystemSignal m_signal = null;

	/**
	 * Protected alias that forwards to setSignal unchanged.
	 */
	@SuppressWarnings("unused")
	protected void setSignal_(ISystemSignal signal) {
		setSignal(signal);
	}

	/**
	 * Loads and prunes like getSignal, then casts to the SystemSignal implementation; a reference
	 * of another ISystemSignal class makes the cast throw ClassCastException.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal getSignal_() {
		dbLoadSignal(false);
		checkSignal();
		return (SystemSignal) m_signal;
	}

	/**
	 * Loading first makes m_signal reflect the database before the identity check, so a stale null
	 * does not hide a stored value, and setting the current object again writes nothing. Otherwise
	 * the old column value is cleared before the field changes, and the new ID is written after.
	 * Example: switching a stored mapping from signal A to signal B issues an UPDATE to NULL and
	 * then an UPDATE to B's ID.
	 */
	@Override
	public void setSignal(ISystemSignal signal) throws TresosDBException {
		// load before
		dbLoadSignal(false);

		// return if set nothing
		if (m_signal == signal)
			return;

		checkSetSignal(signal);

		// remove current
		if (m_signal != null)
			dbUnsetSignal(m_signal);
		m_signal = signal;

		// set new
		if (m_signal != null)
			dbSetSignal(m_signal);
	}

	/**
	 * Null is always accepted. The reference is refused only when both entities are attached to
	 * databases and those databases differ; if either side is still transient, the check passes.
	 */
	private void checkSetSignal(ISystemSignal signal)
			throws TresosDBException {

		if (signal == null)
			return;

		if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null
				&& dbGetTresosDB() != signal.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * dbDelete uses this to clear the column while the row still exists.
	 */
	protected void unsetAllSignal() throws TresosDBException {
		setSignal(null);
	}

	/**
	 * The load runs once per cache load mark; after it, the check drops a signal whose own row has
	 * been deleted.
	 */
	@Override
	public ISystemSignal getSignal() throws TresosDBException {
		// load
		dbLoadSignal(false);

		// check
		checkSignal();

		// return
		return m_signal;
	}

	/**
	 * True when a signal is still set after loading and after dropping a deleted target.
	 */
	@Override
	public boolean isSignalValid() throws TresosDBException {
		// load
		dbLoadSignal(false);

		// check
		checkSignal();

		// return
		return m_signal != null;
	}

	/**
	 * The signal may be absent; isSignalValid then returns false.
	 */
	@Override
	public boolean isSignalOptional() {
		return true;
	}

	/**
	 * A loaded signal that is no longer persistent, for example one deleted after this mapping was
	 * loaded, is cleared through setSignal, so the stored column is set to NULL as well. Transient
	 * mappings keep whatever they hold.
	 */
	private void checkSignal() throws TresosDBException {
		// when loading deleted objects
		if (dbIsPersistent() && m_signal != null
				&& !m_signal.dbIsPersistent())
			setSignal(null);
	}

	/**
	 * Convenience form that setSignal uses, passing DB_SAVE_BOTH.
	 */
	private void dbSetSignal(ISystemSignal signal)
			throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}

	/**
	 * True while the Signal_ID column is known to hold the current signal's ID. A successful write
	 * or the join load sets it, and any unset clears it. It stops repeated saves from issuing the
	 * same UPDATE, and it lets dbUnsetSignal skip rows that never had a value.
	 */
	private boolean m_dbIsSetSignal = false;

	/**
	 * Writes the signal's ID into this row's column. A transient mapping writes nothing now,
	 * because the insert path in dbSave later calls dbSaveSignal. A persistent mapping refuses a
	 * transient target with CODE_STATE, because the column needs the target's ID.
	 */
	private void dbSetSignal(ISystemSignal signal,
			int ref) throws TresosDBException {
		// flag for set association in DB
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!signal.dbIsPersistent())
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									SenderReceiverToSignalMapping.class.getSimpleName(),
									"signal", getNearestIdentifiableAsPath(),
									"ISystemSignal"));

				// construct database update relation
				if (!m_dbIsSetSignal) {

					// Parameter 1 is the new column value and parameter 2 selects this mapping's
					// row. dbUnsetSignal reuses this statement under the same name with parameter
					// 1 set to NULL.
					long otherId = signal.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSignal");
					try {
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"SenderReceiverToSignalMapping_dbSetSignal",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID", null,
													new String[] { "SenderReceiverToSignalMapping_Signal_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the write succeeds. On failure the error is
						// queued, the field still holds the new signal, and the next save tries
						// again.
						m_dbIsSetSignal = true;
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
	 * Clears the column only when the flag says a value was written. The flag is reset in every
	 * case, even for a transient entity or a failed update.
	 */
	private void dbUnsetSignal(ISystemSignal signal) {
		if (dbIsPersistent() && m_dbIsSetSignal) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSignal");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbSetSignal",
										accessor.createUpdateRow(
												"SYS_DataMapping", "ID", null,
												new String[] { "SenderReceiverToSignalMapping_Signal_ID" }));
					// setNull with Types.INTEGER writes SQL NULL into the ID column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		m_dbIsSetSignal = false;
	}

	/**
	 * Resolves the signal of every cached mapping with one join query instead of one query per
	 * mapping. The loader returns pairs of mapping ID and signal, and each pair is written into
	 * the matching mapping; if the cache lacks that mapping, all mappings are loaded from the
	 * table first. Example: for mappings 5 and 9 that reference signals S1 and S2, the first
	 * getSignal on either sets both fields, and later calls return at the isLoaded check.
	 */
	@SuppressWarnings("rawtypes")
	protected void dbLoadSignal(boolean recurse) {
		// skip for non persistent entities
		if (!dbIsPersistent())
			return;
		// create statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {

			// The cache keeps a load mark for this type under key 18, which is set again once the
			// pairs are distributed. recurse true forces a fresh query even when the mark is set.
			if (!recurse && cache.isLoaded(dbGetType(), 18))
				return;

			/** creating attribute list */
			List<String> dbLoadAttributesSignal = Arrays.asList(new String[] {
					"category", "shortName",
					"uuid", "length" });

			// The attribute list supplies the join statement's extra columns, and the same list
			// goes to the SystemSignal loader.
			PreparedStatement query = accessor
					.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSignal");

			try {
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"SenderReceiverToSignalMapping_dbLoadSignal",
									accessor.createSelectIdsFromJoin(
											"SYS_AbstractSignal",
											"ID",
											"AbstractSignal_Type",
											"SYS_DataMapping",
											"ID", "SenderReceiverToSignalMapping_Signal_ID",
											dbLoadAttributesSignal
													.toArray(new String[dbLoadAttributesSignal
															.size()])));

				// Filled by the loader with one pair per join row: the referring mapping's ID,
				// read from the last column, and the signal built or taken from the cache for that
				// row.
				List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query,
						dbLoadAttributesSignal, recurse, referencedIds);

				// connecting loaded result objects to each other
				m_signal = null;
				ISenderReceiverToSignalMapping other;
				boolean isDbClassLoadSenderReceiverToSignalMapping = false;
				// This mapping's field was cleared just before this loop, so a mapping whose row
				// has no signal matches no pair and ends up with null.
				for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					other = (ISenderReceiverToSignalMapping) cache
							.getEntity(dbGetType(), id);
					// However many pairs miss the cache, a missing mapping triggers at most one
					// load of all mappings per call, guarded by the local flag. After that load,
					// an ID still not in the cache is skipped.
					if (other == null
							&& !isDbClassLoadSenderReceiverToSignalMapping) {
						// load all mappings once so the referring one is cached
						dbClassLoadSenderReceiverToSignalMapping(m_tresosDB,
								false);
						isDbClassLoadSenderReceiverToSignalMapping = true;
						other = (ISenderReceiverToSignalMapping) cache
								.getEntity(dbGetType(), id);
					}
					// instanceof also rules out null, so a mapping that could not be found is left
					// alone.
					if (other instanceof SenderReceiverToSignalMapping) {
						((SenderReceiverToSignalMapping) other).m_signal = referencedId
								.getLast();
						((SenderReceiverToSignalMapping) other).m_dbIsSetSignal = true;
					}
				}

				// store the load status
				cache.setLoaded(dbGetType(), 18);
			} catch (TresosDBException e) {
				// An exception here is queued as a select error and skips setting the load mark,
				// so the next access queries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
			}
		}
	}

	/**
	 * dbSave calls this to write a signal held in memory; a value already flagged as written
	 * causes no second update.
	 */
	protected void dbSaveSignal(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signal != null)
				dbSetSignal(m_signal, ref);
		}
	}

	// --------------------------------
	// Reference element dataElement
	// --------------------------------
	private IDataElementPrototype m_dataElement = null;

	/**
	 * Protected alias that forwards to setDataElement unchanged.
	 */
	@SuppressWarnings("unused")
	protected void setDataElement_(IDataElementPrototype dataElement) {
		setDataElement(dataElement);
	}

	/**
	 * Casts to the DataElementPrototype implementation after loading and pruning; a reference of
	 * another IDataElementPrototype class makes the cast throw.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype getDataElement_() {
		dbLoadDataElement(false);
		checkDataElement();
		return (DataElementPrototype) m_dataElement;
	}

	/**
	 * Follows the same steps as setSignal: load, skip an identical object, clear the old
	 * DataElement_ID value, assign, then write the new ID when the mapping has a row.
	 */
	@Override
	public void setDataElement(IDataElementPrototype dataElement)
			throws TresosDBException {
		// load before
		dbLoadDataElement(false);

		// return if set nothing
		if (m_dataElement == dataElement)
			return;

		checkSetDataElement(dataElement);

		// remove current
		if (m_dataElement != null)
			dbUnsetDataElement(m_dataElement);
		m_dataElement = dataElement;

		// set new
		if (m_dataElement != null)
			dbSetDataElement(m_dataElement);
	}

	/**
	 * Accepts null and transient targets; it refuses only a target attached to a database other
	 * than this mapping's.
	 */
	private void checkSetDataElement(IDataElementPrototype dataElement)
			throws TresosDBException {

		if (dataElement == null)
			return;

		if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != dataElement.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clears the reference and its column; dbDelete calls it before removing the row.
	 */
	protected void unsetAllDataElement() throws TresosDBException {
		setDataElement(null);
	}

	/**
	 * On first use, loads the reference for all cached mappings, then drops a target whose row is
	 * gone.
	 */
	@Override
	public IDataElementPrototype getDataElement()
			throws TresosDBException {
		// load
		dbLoadDataElement(false);

		// check
		checkDataElement();

		// return
		return m_dataElement;
	}

	/**
	 * False when no data element remains after loading and pruning.
	 */
	@Override
	public boolean isDataElementValid() throws TresosDBException {
		// load
		dbLoadDataElement(false);

		// check
		checkDataElement();

		// return
		return m_dataElement != null;
	}

	/**
	 * The data element may be absent.
	 */
	@Override
	public boolean isDataElementOptional() {
		return true;
	}

	/**
	 * Clears through setDataElement, so the stored column is nulled too when the target was
	 * deleted.
	 */
	private void checkDataElement() throws TresosDBException {
		// when loading deleted objects
		if (dbIsPersistent() && m_dataElement != null
				&& !m_dataElement.dbIsPersistent())
			setDataElement(null);
	}

	private void dbSetDataElement(IDataElementPrototype dataElement)
			throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the DataElement_ID column holds the current value, with the same meaning as
	 * the signal flag.
	 */
	private boolean m_dbIsSetDataElement = false;

	/**
	 * Writes the data element's ID into this row's DataElement_ID column. It requires a persistent
	 * target, and does nothing for a transient mapping or for a value already flagged as written.
	 */
	private void dbSetDataElement(IDataElementPrototype dataElement,
			int ref) throws TresosDBException {
		// flag for set association in DB
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dataElement.dbIsPersistent())
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									SenderReceiverToSignalMapping.class.getSimpleName(),
									"dataElement", getNearestIdentifiableAsPath(),
									"IDataElementPrototype"));

				// construct database update relation
				if (!m_dbIsSetDataElement) {

					long otherId = dataElement.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement");
					try {
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"SenderReceiverToSignalMapping_dbSetDataElement",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID", null,
													new String[] { "SenderReceiverToSignalMapping_DataElement_ID" }));
						// Parameter 1 is the target ID and parameter 2 is this row's ID; the unset
						// helper reuses the statement with NULL.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after success, so a failed write is retried on the
						// next save.
						m_dbIsSetDataElement = true;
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
	 * Nulls the column when a value was written; the flag is reset whatever happens.
	 */
	private void dbUnsetDataElement(IDataElementPrototype dataElement) {
		if (dbIsPersistent() && m_dbIsSetDataElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbSetDataElement",
										accessor.createUpdateRow(
												"SYS_DataMapping", "ID", null,
												new String[] { "SenderReceiverToSignalMapping_DataElement_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		m_dbIsSetDataElement = false;
	}

	/**
	 * Join-loads the data element of every cached mapping at once, using cache key 19 for the load
	 * mark. The join passes null where the signal join names a type column, and the columns read
	 * include isQueued.
	 */
	@SuppressWarnings("rawtypes")
	protected void dbLoadDataElement(boolean recurse) {
		// skip for non persistent entities
		if (!dbIsPersistent())
			return;
		// create statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 19))
				return;

			/** creating attribute list */
			List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] {
					"category", "shortName",
					"uuid", "isQueued" });

			PreparedStatement query = accessor
					.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadDataElement");

			try {
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"SenderReceiverToSignalMapping_dbLoadDataElement",
									accessor.createSelectIdsFromJoin(
											"SWC_DataElementPrototype",
											"ID",
											null,
											"SYS_DataMapping",
											"ID", "SenderReceiverToSignalMapping_DataElement_ID",
											dbLoadAttributesDataElement
													.toArray(new String[dbLoadAttributesDataElement
															.size()])));

				List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
				DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query,
						dbLoadAttributesDataElement, recurse, referencedIds);

				// connecting loaded result objects to each other
				m_dataElement = null;
				ISenderReceiverToSignalMapping other;
				boolean isDbClassLoadSenderReceiverToSignalMapping = false;
				// This mapping's field was cleared just before the loop, so a mapping without a
				// data element ends up null.
				for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					other = (ISenderReceiverToSignalMapping) cache
							.getEntity(dbGetType(), id);
					// When a referring ID is not cached, all mappings are loaded at most once per
					// call.
					if (other == null
							&& !isDbClassLoadSenderReceiverToSignalMapping) {
						// load all mappings once so the referring one is cached
						dbClassLoadSenderReceiverToSignalMapping(m_tresosDB,
								false);
						isDbClassLoadSenderReceiverToSignalMapping = true;
						other = (ISenderReceiverToSignalMapping) cache
								.getEntity(dbGetType(), id);
					}
					if (other instanceof SenderReceiverToSignalMapping) {
						((SenderReceiverToSignalMapping) other).m_dataElement = referencedId
								.getLast();
						((SenderReceiverToSignalMapping) other).m_dbIsSetDataElement = true;
					}
				}

				// store the load status
				cache.setLoaded(dbGetType(), 19);
			} catch (TresosDBException e) {
				// A thrown failure is queued and leaves the load mark unset, so the next access
				// queries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
			}
		}
	}

	/**
	 * Writes a data element held in memory when dbSave runs; it is skipped when already flagged.
	 */
	protected void dbSaveDataElement(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataElement != null)
				dbSetDataElement(m_dataElement, ref);
		}
	}

	// --------------------------------
	// Reference element portPrototype
	// --------------------------------
	private IPortPrototype m_portPrototype = null;

	/**
	 * Protected alias that forwards to setPortPrototype unchanged.
	 */
	@SuppressWarnings("unused")
	protected void setPortPrototype_(IPortPrototype portPrototype) {
		setPortPrototype(portPrototype);
	}

	/**
	 * Casts to AbstractPortPrototype after loading and pruning; a reference of another
	 * IPortPrototype class makes the cast throw.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype getPortPrototype_() {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}

	/**
	 * Follows the same steps as setSignal, applied to the PortPrototype_ID column.
	 */
	@Override
	public void setPortPrototype(IPortPrototype portPrototype)
			throws TresosDBException {
		// load before
		dbLoadPortPrototype(false);

		// return if set nothing
		if (m_portPrototype == portPrototype)
			return;

		checkSetPortPrototype(portPrototype);

		// remove current
		if (m_portPrototype != null)
			dbUnsetPortPrototype(m_portPrototype);
		m_portPrototype = portPrototype;

		// set new
		if (m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype);
	}

	/**
	 * Null and transient targets pass; only a target in another attached database is refused.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype)
			throws TresosDBException {

		if (portPrototype == null)
			return;

		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null
				&& dbGetTresosDB() != portPrototype.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clears the port prototype and its column; used by dbDelete.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException {
		setPortPrototype(null);
	}

	/**
	 * Lazily loads the reference for all cached mappings, then drops a deleted target.
	 */
	@Override
	public IPortPrototype getPortPrototype()
			throws TresosDBException {
		// load
		dbLoadPortPrototype(false);

		// check
		checkPortPrototype();

		// return
		return m_portPrototype;
	}

	/**
	 * False when no port prototype remains after loading and pruning.
	 */
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		// load
		dbLoadPortPrototype(false);

		// check
		checkPortPrototype();

		// return
		return m_portPrototype != null;
	}

	/**
	 * The port prototype may be absent.
	 */
	@Override
	public boolean isPortPrototypeOptional() {
		return true;
	}

	/**
	 * A target whose row was deleted is cleared through setPortPrototype, which also nulls the
	 * stored column.
	 */
	private void checkPortPrototype() throws TresosDBException {
		// when loading deleted objects
		if (dbIsPersistent() && m_portPrototype != null
				&& !m_portPrototype.dbIsPersistent())
			setPortPrototype(null);
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype)
			throws TresosDBException {
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the PortPrototype_ID column holds the current value.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	/**
	 * Writes the port prototype's ID into this row. A transient mapping writes nothing yet, and a
	 * transient target is refused with CODE_STATE.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype,
			int ref) throws TresosDBException {
		// flag for set association in DB
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!portPrototype.dbIsPersistent())
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									SenderReceiverToSignalMapping.class.getSimpleName(),
									"portPrototype", getNearestIdentifiableAsPath(),
									"IPortPrototype"));

				// construct database update relation
				if (!m_dbIsSetPortPrototype) {

					long otherId = portPrototype.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SenderReceiverToSignalMapping_dbSetPortPrototype");
					try {
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"SenderReceiverToSignalMapping_dbSetPortPrototype",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID", null,
													new String[] { "SenderReceiverToSignalMapping_PortPrototype_ID" }));
						// Target ID first, row ID second; the unset helper binds NULL to the same
						// statement.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only on success, so a failed write is retried by the
						// next save.
						m_dbIsSetPortPrototype = true;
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
	 * Nulls the column only when a value was written; the flag is always reset.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbSetPortPrototype");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbSetPortPrototype",
										accessor.createUpdateRow(
												"SYS_DataMapping", "ID", null,
												new String[] { "SenderReceiverToSignalMapping_PortPrototype_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * Join-loads the port prototype of every cached mapping under cache key 20. It joins
	 * SWC_PortPrototype with its PortPrototype_Type column and hands the rows to
	 * AbstractPortPrototype's loader.
	 */
	@SuppressWarnings("rawtypes")
	protected void dbLoadPortPrototype(boolean recurse) {
		// skip for non persistent entities
		if (!dbIsPersistent())
			return;
		// create statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 20))
				return;

			/** creating attribute list */
			List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[] {
					"category", "shortName",
					"uuid" });

			PreparedStatement query = accessor
					.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadPortPrototype");

			try {
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"SenderReceiverToSignalMapping_dbLoadPortPrototype",
									accessor.createSelectIdsFromJoin(
											"SWC_PortPrototype",
											"ID",
											"PortPrototype_Type",
											"SYS_DataMapping",
											"ID", "SenderReceiverToSignalMapping_PortPrototype_ID",
											dbLoadAttributesPortPrototype
													.toArray(new String[dbLoadAttributesPortPrototype
															.size()])));

				List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
				AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query,
						dbLoadAttributesPortPrototype, recurse, referencedIds);

				// connecting loaded result objects to each other
				m_portPrototype = null;
				ISenderReceiverToSignalMapping other;
				boolean isDbClassLoadSenderReceiverToSignalMapping = false;
				// The field was cleared just before the loop, so a mapping without a port
				// prototype ends up null.
				for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					other = (ISenderReceiverToSignalMapping) cache
							.getEntity(dbGetType(), id);
					// All mappings are loaded at most once per call when a referring ID is not
					// cached.
					if (other == null
							&& !isDbClassLoadSenderReceiverToSignalMapping) {
						// load all mappings once so the referring one is cached
						dbClassLoadSenderReceiverToSignalMapping(m_tresosDB,
								false);
						isDbClassLoadSenderReceiverToSignalMapping = true;
						other = (ISenderReceiverToSignalMapping) cache
								.getEntity(dbGetType(), id);
					}
					if (other instanceof SenderReceiverToSignalMapping) {
						((SenderReceiverToSignalMapping) other).m_portPrototype = referencedId
								.getLast();
						((SenderReceiverToSignalMapping) other).m_dbIsSetPortPrototype = true;
					}
				}

				// store the load status
				cache.setLoaded(dbGetType(), 20);
			} catch (TresosDBException e) {
				// A thrown failure is queued and leaves the load mark unset.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
			}
		}
	}

	/**
	 * Writes a port prototype held in memory when dbSave runs, unless it is already flagged.
	 */
	protected void dbSavePortPrototype(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portPrototype != null)
				dbSetPortPrototype(m_portPrototype, ref);
		}
	}

	// --------------------------------
	// Reference element softwareComposition
	// --------------------------------
	private ISoftwareComposition m_softwareComposition = null;

	/**
	 * Protected alias that forwards to setSoftwareComposition unchanged.
	 */
	@SuppressWarnings("unused")
	protected void setSoftwareComposition_(
			ISoftwareComposition softwareComposition) {
		setSoftwareComposition(softwareComposition);
	}

	/**
	 * Casts to the SoftwareComposition implementation after loading and pruning; another
	 * ISoftwareComposition class makes the cast throw.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return (SoftwareComposition) m_softwareComposition;
	}

	/**
	 * Follows the same steps as setSignal, applied to the SoftwareComposition_ID column.
	 */
	@Override
	public void setSoftwareComposition(
			ISoftwareComposition softwareComposition) throws TresosDBException {
		// load before
		dbLoadSoftwareComposition(false);

		// return if set nothing
		if (m_softwareComposition == softwareComposition)
			return;

		checkSetSoftwareComposition(softwareComposition);

		// remove current
		if (m_softwareComposition != null)
			dbUnsetSoftwareComposition(m_softwareComposition);
		m_softwareComposition = softwareComposition;

		// set new
		if (m_softwareComposition != null)
			dbSetSoftwareComposition(m_softwareComposition);
	}

	/**
	 * Null and transient targets pass; only a target in another attached database is refused.
	 */
	private void checkSetSoftwareComposition(
			ISoftwareComposition softwareComposition)
			throws TresosDBException {

		if (softwareComposition == null)
			return;

		if (dbGetTresosDB() != null
				&& softwareComposition.dbGetTresosDB() != null
				&& dbGetTresosDB() != softwareComposition.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clears the software composition and its column; used by dbDelete.
	 */
	protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition(null);
	}

	/**
	 * Lazily loads the reference for all cached mappings, then drops a deleted target.
	 */
	@Override
	public ISoftwareComposition getSoftwareComposition()
			throws TresosDBException {
		// load
		dbLoadSoftwareComposition(false);

		// check
		checkSoftwareComposition();

		// return
		return m_softwareComposition;
	}

	/**
	 * False when no software composition remains after loading and pruning.
	 */
	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		// load
		dbLoadSoftwareComposition(false);

		// check
		checkSoftwareComposition();

		// return
		return m_softwareComposition != null;
	}

	/**
	 * The software composition may be absent.
	 */
	@Override
	public boolean isSoftwareCompositionOptional() {
		return true;
	}

	/**
	 * A target whose row was deleted is cleared through setSoftwareComposition, which also nulls
	 * the column.
	 */
	private void checkSoftwareComposition() throws TresosDBException {
		// when loading deleted objects
		if (dbIsPersistent() && m_softwareComposition != null
				&& !m_softwareComposition.dbIsPersistent())
			setSoftwareComposition(null);
	}

	private void dbSetSoftwareComposition(
			ISoftwareComposition softwareComposition)
			throws TresosDBException {
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the SoftwareComposition_ID column holds the current value.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;

	/**
	 * Writes the composition's ID into this row. A transient mapping defers the write to dbSave,
	 * and a transient target is refused with CODE_STATE.
	 */
	private void dbSetSoftwareComposition(
			ISoftwareComposition softwareComposition,
			int ref) throws TresosDBException {
		// flag for set association in DB
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!softwareComposition.dbIsPersistent())
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									SenderReceiverToSignalMapping.class.getSimpleName(),
									"softwareComposition", getNearestIdentifiableAsPath(),
									"ISoftwareComposition"));

				// construct database update relation
				if (!m_dbIsSetSoftwareComposition) {

					long otherId = softwareComposition.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSoftwareComposition");
					try {
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"SenderReceiverToSignalMapping_dbSetSoftwareComposition",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID", null,
													new String[] { "SenderReceiverToSignalMapping_SoftwareComposition_ID" }));
						// Target ID first, row ID second; the unset helper binds NULL to the same
						// statement.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only on success, so a failed write is retried by the
						// next save.
						m_dbIsSetSoftwareComposition = true;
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
	 * Nulls the column only when a value was written; the flag is always reset.
	 */
	private void dbUnsetSoftwareComposition(
			ISoftwareComposition softwareComposition) {
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSoftwareComposition");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbSetSoftwareComposition",
										accessor.createUpdateRow(
												"SYS_DataMapping", "ID", null,
												new String[] { "SenderReceiverToSignalMapping_SoftwareComposition_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		m_dbIsSetSoftwareComposition = false;
	}

	/**
	 * Join-loads the software composition of every cached mapping under cache key 21, from
	 * SYS_SoftwareComposition with no type column.
	 */
	@SuppressWarnings("rawtypes")
	protected void dbLoadSoftwareComposition(boolean recurse) {
		// skip for non persistent entities
		if (!dbIsPersistent())
			return;
		// create statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 21))
				return;

			/** creating attribute list */
			List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[] {
					"category", "shortName",
					"uuid" });

			PreparedStatement query = accessor
					.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSoftwareComposition");

			try {
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"SenderReceiverToSignalMapping_dbLoadSoftwareComposition",
									accessor.createSelectIdsFromJoin(
											"SYS_SoftwareComposition",
											"ID",
											null,
											"SYS_DataMapping",
											"ID", "SenderReceiverToSignalMapping_SoftwareComposition_ID",
											dbLoadAttributesSoftwareComposition
													.toArray(new String[dbLoadAttributesSoftwareComposition
															.size()])));

				List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
				SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query,
						dbLoadAttributesSoftwareComposition, recurse, referencedIds);

				// connecting loaded result objects to each other
				m_softwareComposition = null;
				ISenderReceiverToSignalMapping other;
				boolean isDbClassLoadSenderReceiverToSignalMapping = false;
				// The field was cleared just before the loop, so a mapping without a composition
				// ends up null.
				for (Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					other = (ISenderReceiverToSignalMapping) cache
							.getEntity(dbGetType(), id);
					// All mappings are loaded at most once per call when a referring ID is not
					// cached.
					if (other == null
							&& !isDbClassLoadSenderReceiverToSignalMapping) {
						// load all mappings once so the referring one is cached
						dbClassLoadSenderReceiverToSignalMapping(m_tresosDB,
								false);
						isDbClassLoadSenderReceiverToSignalMapping = true;
						other = (ISenderReceiverToSignalMapping) cache
								.getEntity(dbGetType(), id);
					}
					if (other instanceof SenderReceiverToSignalMapping) {
						((SenderReceiverToSignalMapping) other).m_softwareComposition = referencedId
								.getLast();
						((SenderReceiverToSignalMapping) other).m_dbIsSetSoftwareComposition = true;
					}
				}

				// store the load status
				cache.setLoaded(dbGetType(), 21);
			} catch (TresosDBException e) {
				// A thrown failure is queued and leaves the load mark unset.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
			}
		}
	}

	/**
	 * Writes a software composition held in memory when dbSave runs, unless it is already flagged.
	 */
	protected void dbSaveSoftwareComposition(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_softwareComposition != null)
				dbSetSoftwareComposition(m_softwareComposition, ref);
		}
	}

	// --------------------------------
	// Reference list componentPrototype
	// --------------------------------
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

	/**
	 * Replaces the whole set through the public add and remove methods, so each change writes or
	 * deletes its REF row. The current entries are copied into a list first, because the returned
	 * set is a view of the field that removeComponentPrototype changes, and iterating it while
	 * removing would throw ConcurrentModificationException. A null argument leaves the set empty.
	 */
	@SuppressWarnings("unused")
	protected void setComponentPrototypes_(
			Set<IComponentPrototype> componentPrototypes) {
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null) {
			for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
				removeComponentPrototype(entity);
			}
		}

		if (componentPrototypes != null) {
			for (IComponentPrototype entity : componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}

	/**
	 * The unchecked cast returns the field itself, so callers see later changes; elements of
	 * another IComponentPrototype class fail only when read as ComponentPrototype.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		Object result = m_componentPrototypes;
		return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype>) result;
	}

	@Override
	public void addComponentPrototype(
			IComponentPrototype componentPrototype)
			throws TresosDBException {
		// Null entries are refused by the assertion before any loading.
		Assert.assertNotNull("componentPrototype", componentPrototype);

		dbLoadComponentPrototype(false);

		// The set is non-null after loading. Adding an element already present writes nothing,
		// which keeps one REF row per target.
		if (m_componentPrototypes.contains(componentPrototype))
			return;

		checkAddComponentPrototype(componentPrototype);

		m_componentPrototypes.add(componentPrototype);

		// The in-memory add comes first; the REF row is written only when the mapping has a row,
		// otherwise dbSaveComponentPrototype writes it later.
		dbSetComponentPrototype(componentPrototype);
	}

	private void checkAddComponentPrototype(
			IComponentPrototype componentPrototype)
			throws TresosDBException {

		// Only a target attached to a different database is refused; transient targets pass.
		if (dbGetTresosDB() != null
				&& componentPrototype.dbGetTresosDB() != null
				&& dbGetTresosDB() != componentPrototype.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeComponentPrototype(
			IComponentPrototype componentPrototype)
			throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);

		dbLoadComponentPrototype(false);

		// Removing an element that is not present does nothing.
		if (!m_componentPrototypes.contains(componentPrototype))
			return;

		m_componentPrototypes.remove(componentPrototype);

		dbUnsetComponentPrototype(componentPrototype);
	}

	protected void unsetAllComponentPrototype()
			throws TresosDBException {
		// The field is set to null so the next access reloads the set or starts an empty one. The
		// previous set is passed on only to clear its DB-set flags after all REF rows of this
		// mapping are deleted in one statement.
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}

	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes()
			throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// The result is a read-only view of the current field. It stays live for adds and removes,
		// but a later unsetAllComponentPrototype or recursive reload replaces the field and leaves
		// the view on the old set.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}

	/**
	 * Collects non-persistent targets in a separate pass, because removing from the set while
	 * iterating it would throw. They are then removed from memory, and REF rows that no longer
	 * match a row in SWC_ComponentPrototype are deleted. Transient mappings are not checked.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype componentPrototype : m_componentPrototypes) {
				if (!componentPrototype.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IComponentPrototype>();
					dangling.add(componentPrototype);
				}
			}
			if (dangling != null) {
				m_componentPrototypes.removeAll(dangling);
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isComponentPrototypeOptional() {
		return true;
	}

	private void dbSetComponentPrototype(
			IComponentPrototype componentPrototype)
			throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose REF row is known to exist. The join load and successful inserts add to it, and
	 * unsets remove from it, so a repeated save inserts no duplicate row.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(
			4);

	/**
	 * Inserts one REF row of (this ID, target ID). Unlike the single-valued references, the
	 * mapping's own ID is bound first. A transient mapping writes nothing; a transient target is
	 * refused with CODE_STATE; a target already flagged returns without a query.
	 */
	private void dbSetComponentPrototype(
			IComponentPrototype componentPrototype,
			int ref) throws TresosDBException {
		// flag for set association in DB
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									SenderReceiverToSignalMapping.class.getSimpleName(),
									"componentPrototype",
									getNearestIdentifiableAsPath(),
									"IComponentPrototype"));
				}
				if (m_dbIsSetComponentPrototypes.contains(componentPrototype))
					return;

				long otherId = componentPrototype.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbSetComponentPrototype");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbSetComponentPrototype",
										accessor.createInsertRow(
												"REF_SenderReceiverToSignalMapping_componentPrototype",
												null,
												new String[] { "ID",
														"SenderReceiverToSignalMapping_ComponentPrototype_ID" }));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The target is flagged only after the insert succeeds; on failure the error
					// is queued and a later save retries.
					m_dbIsSetComponentPrototypes.add(componentPrototype);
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

	private void dbUnsetComponentPrototype(
			IComponentPrototype componentPrototype) {
		// Deletes the REF row for this pair only when both sides have IDs and the row was flagged
		// as written; the flag is removed in every case.
		if (dbIsPersistent() && componentPrototype.dbIsPersistent()
				&& m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbUnSetComponentPrototype");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbUnSetComponentPrototype",
										accessor.deleteRowById2(
												"REF_SenderReceiverToSignalMapping_componentPrototype",
												"ID",
												"SenderReceiverToSignalMapping_ComponentPrototype_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, componentPrototype.dbGetId());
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
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}

	/**
	 * Deletes every REF row of this mapping whose target ID is no longer present in
	 * SWC_ComponentPrototype, in one statement bound only to this mapping's ID. The dangling
	 * targets lose their flags whatever the outcome.
	 */
	private void dbUnsetComponentPrototypes_Dangling(
			Set<IComponentPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbUnSetComponentPrototypes_Dangling");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbUnSetComponentPrototypes_Dangling",
										accessor.deleteRowByExclusionSelect(
												"REF_SenderReceiverToSignalMapping_componentPrototype",
												"ID",
												"SenderReceiverToSignalMapping_ComponentPrototype_ID",
												"SWC_ComponentPrototype", "ID"));
					query.setLong(1, m_dbId);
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
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}

	/**
	 * Deletes all REF rows of this mapping in one statement, then removes the flags of the given
	 * targets; a null set clears no flags.
	 */
	private void dbUnsetComponentPrototype(
			Set<? extends IComponentPrototype> componentPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("SenderReceiverToSignalMapping_dbUnSetAllComponentPrototype");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"SenderReceiverToSignalMapping_dbUnSetAllComponentPrototype",
										accessor.deleteRowById(
												"REF_SenderReceiverToSignalMapping_componentPrototype",
												"ID"));
					query.setLong(1, m_dbId);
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
		if (componentPrototypes != null) {
			for (IComponentPrototype componentPrototype : componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}

	/**
	 * Unlike the single-valued loaders, this never leaves the field null on return: transient
	 * mappings and mappings with no REF rows get an empty set. With the load mark 22 set and
	 * recurse false, it only makes sure the set exists. With recurse true, it discards this
	 * mapping's set and rebuilds it from the join. Example: REF rows (7, A) and (7, B) give
	 * mapping 7 the set {A, B} and flag both as written.
	 */
	@SuppressWarnings("rawtypes")
	protected void dbLoadComponentPrototype(boolean recurse) {
		// skip for non persistent entities, which get an empty set
		if (!dbIsPersistent()) {
			if (m_componentPrototypes == null)
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			return;
		}

		// create statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (cache.isLoaded(dbGetType(), 22)) {
				if (!recurse) {
					if (m_componentPrototypes == null)
						m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
					return;
				}
				m_componentPrototypes = null;
			}

			// creating attribute list
			List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[] {
					"category", "shortName",
					"uuid" });

			PreparedStatement query = accessor
					.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadComponentPrototype");
			try {
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"SenderReceiverToSignalMapping_dbLoadComponentPrototype",
									accessor.createSelectIdsFromJoin(
											"SWC_ComponentPrototype",
											"ID",
											null,
											"REF_SenderReceiverToSignalMapping_componentPrototype",
											"ID",
											"SenderReceiverToSignalMapping_ComponentPrototype_ID",
											dbLoadAttributesComponentPrototype
													.toArray(new String[dbLoadAttributesComponentPrototype
															.size()])));

				// One pair per REF row: the referring mapping's ID from the last column, and the
				// component prototype for that row.
				List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
				ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB,
						query, dbLoadAttributesComponentPrototype, recurse,
						referencedIds);

				ISenderReceiverToSignalMapping other;
				boolean isDbClassLoadSenderReceiverToSignalMapping = false;
				for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					other = (ISenderReceiverToSignalMapping) cache
							.getEntity(dbGetType(), id);
					// A mapping missing from the cache triggers at most one load of all mappings
					// per call.
					if (other == null
							&& !isDbClassLoadSenderReceiverToSignalMapping) {
						// load all mappings once so the referring one is cached
						dbClassLoadSenderReceiverToSignalMapping(m_tresosDB,
								false);
						isDbClassLoadSenderReceiverToSignalMapping = true;
						other = (ISenderReceiverToSignalMapping) cache
								.getEntity(dbGetType(), id);
					}
					// Each target is appended to the referring mapping's set and marked as
					// written, so adds made later for the same target become no-ops.
					if (other != null) {
						if (((SenderReceiverToSignalMapping)other).m_componentPrototypes == null)
							((SenderReceiverToSignalMapping)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						((SenderReceiverToSignalMapping)other).m_componentPrototypes.add(referencedId
								.getLast());
						((SenderReceiverToSignalMapping)other).m_dbIsSetComponentPrototypes.add(referencedId
								.getLast());
					}
				}
				cache.setLoaded(dbGetType(), 22);
			} catch (TresosDBException e) {
				// The failure is queued, and the method still falls through to the empty-set
				// fallback below.
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		}
		// Covers a mapping with no REF rows and a failed query, so callers can use the set without
		// a null check.
		if (m_componentPrototypes == null)
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
	}

	/**
	 * Writes a REF row for every target not yet flagged; when the set was never built, an empty
	 * one is created instead.
	 */
	protected void dbSaveComponentPrototype(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentPrototypes != null) {
				for (IComponentPrototype o : m_componentPrototypes)
					dbSetComponentPrototype(o, ref);
			} else
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}

	//--------------------------------------------------------------------------
	// Model tree access functions
	//--------------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types that may appear above this one in the model tree.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
			ISystem.class, ISystemMapping.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes only from the system-mapping reference and is null while that is unset;
		// dbSave's parent check depends on this value.
		IClassEntity parent = (IClassEntity) getSystemMapping();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// True exactly when a system mapping is set.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Creates a fresh transient instance with no database.
		return new SenderReceiverToSignalMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this kind have no model name.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// No children are accepted; the child methods below all reflect that.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// An empty, immutable list, because this entity has no child roles.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new, empty, mutable list on every call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Empty for every name, with no check that the name is known.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
	
		// There are no child roles, so every name, including a real reference name, is refused
		// with CODE_INVALID_TYPE.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		// Every name is refused, as in modelAddChild.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		// Every name is refused; no child role exists to describe.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		// Every name is refused.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		
		// Every name is refused.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
	}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		// Every name is refused; there is nothing to sort.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		// Every name is refused.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	/**
	 * Built on first request and kept as an unmodifiable list. The system mapping is not listed,
	 * because it is exposed as the parent.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"signal", "dataElement",
					"portPrototype", "softwareComposition",
					"componentPrototype"
			});
			s_modelReferenceNames = Collections
					.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		// The order is signal, data element, port prototype, software composition, then the
		// component prototypes. Each getter runs twice, but only the first call can query the
		// database, because the second finds the load mark set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSignal() != null)
			results.add((IClassEntity) getSignal());
		if (getDataElement() != null)
			results.add((IClassEntity) getDataElement());
		if (getPortPrototype() != null)
			results.add((IClassEntity) getPortPrototype());
		if (getSoftwareComposition() != null)
			results.add((IClassEntity) getSoftwareComposition());
		// The double cast through the raw Collection lets a set of component prototypes be added
		// to a list of IClassEntity; each element must really be an IClassEntity.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns at most one element for a single-valued name, and the whole set for
		// componentPrototype; unknown names throw.
		switch (name) {
			case "signal":
				if (getSignal() != null)
					results.add((IClassEntity) getSignal());
				break;
			case "dataElement":
				if (getDataElement() != null)
					results.add((IClassEntity) getDataElement());
				break;
			case "portPrototype":
				if (getPortPrototype() != null)
					results.add((IClassEntity) getPortPrototype());
				break;
			case "softwareComposition":
				if (getSoftwareComposition() != null)
					results.add((IClassEntity) getSoftwareComposition());
				break;
			case "componentPrototype":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		// None of the five references is splittable.
		switch (name) {
			case "signal":
				return false;
			case "dataElement":
				return false;
			case "portPrototype":
				return false;
			case "softwareComposition":
				return false;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		// All five references report true.
		switch (name) {
			case "signal":
				return true;
			case "dataElement":
				return true;
			case "portPrototype":
				return true;
			case "softwareComposition":
				return true;
			case "componentPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		// None of the references is ordered, which is why modelSortOrderedReferences rejects every
		// name.
		switch (name) {
			case "signal":
				return false;
			case "dataElement":
				return false;
			case "portPrototype":
				return false;
			case "softwareComposition":
				return false;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		// Every known name throws because none is ordered; unknown names throw with a different
		// message.
		switch (name) {
			case "signal":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
						+ name + " is not ordered");
			case "dataElement":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
						+ name + " is not ordered");
			case "portPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
						+ name + " is not ordered");
			case "softwareComposition":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
						+ name + " is not ordered");
			case "componentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
						+ name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		// The target is checked against the reference's interface first, so a null ref also fails
		// with CODE_INVALID_TYPE. Single-valued names replace the current target, while
		// componentPrototype adds to the set.
		switch (name) {
			case "signal":
				if (!(ref instanceof ISystemSignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ ISystemSignal.class.getSimpleName());
				setSignal((ISystemSignal) ref);
				break;
			case "dataElement":
				if (!(ref instanceof IDataElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IDataElementPrototype.class.getSimpleName());
				setDataElement((IDataElementPrototype) ref);
				break;
			case "portPrototype":
				if (!(ref instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IPortPrototype.class.getSimpleName());
				setPortPrototype((IPortPrototype) ref);
				break;
			case "softwareComposition":
				if (!(ref instanceof ISoftwareComposition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ ISoftwareComposition.class.getSimpleName());
				setSoftwareComposition((ISoftwareComposition) ref);
				break;
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IComponentPrototype.class.getSimpleName());
				addComponentPrototype((IComponentPrototype) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		// For single-valued names the given ref is only type-checked, and the current value is
		// cleared whatever object was passed. Example: with signal A set, removing signal B also
		// clears A. componentPrototype removes only the given element.
		switch (name) {
			case "signal":
				if (!(ref instanceof ISystemSignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ ISystemSignal.class.getSimpleName());
				setSignal(null);
				break;
			case "dataElement":
				if (!(ref instanceof IDataElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IDataElementPrototype.class.getSimpleName());
				setDataElement(null);
				break;
			case "portPrototype":
				if (!(ref instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IPortPrototype.class.getSimpleName());
				setPortPrototype(null);
				break;
			case "softwareComposition":
				if (!(ref instanceof ISoftwareComposition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ ISoftwareComposition.class.getSimpleName());
				setSoftwareComposition(null);
				break;
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from "
									+ IComponentPrototype.class.getSimpleName());
				removeComponentPrototype((IComponentPrototype) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		// Only componentPrototype holds several targets.
		switch (name) {
			case "signal":
				return true;
			case "dataElement":
				return true;
			case "portPrototype":
				return true;
			case "softwareComposition":
				return true;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		
		// Returns the interface each reference accepts, matching the checks in modelAddReference.
		switch (name) {
			case "signal":
				return ISystemSignal.class;
			case "dataElement":
				return IDataElementPrototype.class;
			case "portPrototype":
				return IPortPrototype.class;
			case "softwareComposition":
				return ISoftwareComposition.class;
			case "componentPrototype":
				return IComponentPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// This entity has no model attributes.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Every name is refused, since no attributes exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new, empty list on every call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
	
		// Every name is refused.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		// Every name is refused.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		// Every name is refused.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		
		// Every name is refused.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);
		}
	}

	//--------------------------------------------------------------------------
	// Verifier functions
	//--------------------------------------------------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {

		// Only an AbstractVerifier can check this entity; it runs the superclass checks first,
		// then the checks for this kind. A null verifier or one of another class only adds a
		// status entry, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySenderReceiverToSignalMapping(this,
					status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the custom attribute definitions registered for this entity name under the
		// factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "SenderReceiverToSignalMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// Same lookup narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "SenderReceiverToSignalMapping", attributeName);
	}

}
