/*
 * Maps a time synchronization element onto the SYS2_TimeSynchronization table. Static loaders run
 * a select, then reuse entities from the shared PersistentEntityCache or build and cache new ones.
 * Each relation loads lazily for all instances at once and is marked loaded in cache slot 0, 1 or
 * 2. The relations are the client and server configuration children and the InfrastructureServices
 * parent, and every getter and setter loads its relation first. Setters link both sides through
 * the other side's nonRecursive setter and, when persistent, write the child's foreign key. dbSave
 * inserts the row before linking children; dbDelete detaches all links before deleting the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The table row carries only the generated ID. Child links live in the children's foreign key
 * columns, and the parent is resolved through a join, so no model attribute columns are read or
 * written by this class.
 */
public class TimeSynchronization extends AbstractARObject implements IPersistentEntity, ITimeSynchronization, IConstants, IModelElementNames {

	/**
	 * Builds an entity with no database and no id; a later dbSave(TresosDB) stores the database
	 * and inserts the row.
	 */
	public TimeSynchronization() {
		super();
	}

	/**
	 * Reports the public interface, while dbGetType returns the implementation class that the
	 * cache lookups and loaded flags are keyed by.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITimeSynchronization.class;
	}

	@Override
	public Class<?> dbGetType() {
		return TimeSynchronization.class;
	}

	/** Constructor creating a persistent entity.
	 * @param tresosDB
	 * @param id database entity id */
	@Deprecated
	public TimeSynchronization(TresosDB tresosDB, long id) {
		// Database and id must both be set before dbLoad runs, because dbLoad throws if either is
		// missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Constructor creating a persistent entity.
	 * This constructor is used when a set of entities is loaded from the db and attributes are loaded together with the entity.
	 * @param tresosDB
	 * @param id database entity id
	 * @param result result set
	 * @param attributes */
	@Deprecated
	public TimeSynchronization(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when the select row already holds attribute values; the row and the attribute name
		// list are handed to dbLoad.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** @see IEntity#dbSetTresosDB(TresosDB) */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database does not change, so repeated calls do no work and leave
		// the children alone.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
		// Only children already held in the fields move to the new database; no relation load is
		// triggered, so children not yet loaded are not updated.
		if (m_timeSyncClient != null)
			((AbstractARObject) m_timeSyncClient).dbSetTresosDB(tresosDB);
		if (m_timeSyncServer != null)
			((AbstractARObject) m_timeSyncServer).dbSetTresosDB(tresosDB);
	}

	/** Class loader.
	 * @param tresosDB
	 * @param recurse load referenced elements too?
	 * @return collection of TimeSynchronizations */
	public static LinkedHashSet<ITimeSynchronization> dbClassLoadTimeSynchronization(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Selects every ID of the table. The statement is built on the first call and afterwards
		// fetched from the accessor by its name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Load class
		PreparedStatement selectIds = accessor.getPreparedStatement("TimeSynchronization_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TimeSynchronization_selectIds", accessor.createSelectIds("SYS2_TimeSynchronization", "ID", null, null));
		}

		// A null attribute list makes each new entity go through the id-only constructor.
		return dbClassLoadTimeSynchronization(tresosDB, selectIds, null, recurse);
	}

	/** Class loader for one element by id.
	 * @param tresosDB
	 * @param id database entitiy id
	 * @return found TimeSynchronization */
	public static ITimeSynchronization dbClassLoadTimeSynchronization(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// This statement is created on every call instead of being looked up by name first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Select one row by id
		PreparedStatement selectClassById = accessor.createPreparedStatement("TimeSynchronization_selectClassById", accessor.createSelectRowById("SYS2_TimeSynchronization", "ID", null, null));
		try {
			// Binds the id to the one placeholder. A failure is queued as an error and null is
			// returned instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ITimeSynchronization> loadedClasses = dbClassLoadTimeSynchronization(tresosDB, selectClassById, null, recurse);

		// Yields the first loaded entity, or null when no row matches the id.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/** Class loader.
	 * @param tresosDB
	 * @param statement
	 * @return collection of TimeSynchronizations */
	public static LinkedHashSet<ITimeSynchronization> dbClassLoadTimeSynchronization(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes no owner-id list, so the column count of the result is never read.
		return dbClassLoadTimeSynchronization(tresosDB, statement, attributes, recurse, null);
	}

	/** Class loader.
	 * @param tresosDB
	 * @param statement
	 * @return collection of TimeSynchronizations */
	public static LinkedHashSet<ITimeSynchronization> dbClassLoadTimeSynchronization(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITimeSynchronization>> referingIds) {
		// The set keeps result order, and an entity returned twice from the cache is held only
		// once.
		LinkedHashSet<ITimeSynchronization> classes = new LinkedHashSet<ITimeSynchronization>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock spans the query and the whole pass over the rows, so other code
			// here that locks the same accessor waits until all rows are read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A query failure is queued and gives an empty set rather than an exception.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// When owner ids are wanted, the last column of each row is read as the owner id.
				// With four columns, for example, getLong(4) is read for every row and paired with
				// the entity built from that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITimeSynchronization o = dbClassLoadCreateClassTimeSynchronization(tresosDB, result, attributes);

					// A null entity means its id could not be read; that row is skipped and
					// loading goes on with the next.
					if (o == null)
						continue;  // Error creating object

					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ITimeSynchronization>(new Long(result.getLong(columns)), o));

					// We ignore errors here, maybe some objects have been loaded
				}
				// Reached only when the loop ends normally; an SQLException thrown in the loop
				// goes straight to the outer catch.
				result.close();
			}

			// Referenced objects are loaded after the lock is released and only once every row has
			// become an entity.
			if (recurse) {
				for (ITimeSynchronization o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// SQL failures are queued, and any entities built before the failure are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** Internal method.
	 * @param tresosDB
	 * @param result result set iterator with ID on first colum
	 * @return created object or null on error */
	private static ITimeSynchronization dbClassLoadCreateClassTimeSynchronization(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of the row must hold the entity id.
			long id = result.getLong(1);

			// Now try to load the object
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking up the cache first keeps one object per id. A row for an entity already in
			// memory leaves that object as it is and returns it.
			ITimeSynchronization o = (ITimeSynchronization) accessor.getPersistentEntityCache().getEntity(TimeSynchronization.class, id);
			if (o == null) {
				// Without attributes the id-only constructor calls dbLoad(null, null); with
				// attributes the current row is passed along.
				if (attributes == null)
					o = new TimeSynchronization(tresosDB, id);
				else
					o = new TimeSynchronization(tresosDB, id, result, attributes);

				// Caching right after construction lets later rows and relation loaders resolve
				// this id to the same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** @see IPersistentEntity#dbLoad() */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Same as a bulk load without a result set or attribute list.
		return dbLoad(null, null);
	}

	/** Database loader used when bulk loading multiple entities.
	 * @param result result set
	 * @param attributes
	 * @return */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// An id of zero or more and a database are both required; otherwise a TresosDBException is
		// thrown.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Under the accessor lock only the cached custom attributes are cleared. The result set
		// and attribute list are not read, so nothing else is refreshed.
		synchronized (accessor) {
			// Reset custom attributes
			m_customAttributes = null;
		}
		// Returns true whenever both checks pass.
		return true;
	}

	/** Loads all children and referenced objects. */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Passing false means each call returns at once when its relation is already flagged as
		// loaded for this type.
		dbLoadTimeSyncClient(false);
		dbLoadTimeSyncServer(false);
		dbLoadInfrastructureServices(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity without a database or id. Otherwise it saves both the entity
		// and its associations into the current database.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Requests both entity and association saving; a null database makes the save use the
		// entity's current one.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while m_dbLoop is set.
		if (m_dbLoop)
			return;

		// An entity already persistent in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the bits of DB_SAVE_BOTH, so zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Saving an already persistent entity into an explicit database does nothing unless
		// exactly DB_SAVE_ASSOCIATIONS is asked for, so a repeat save with DB_SAVE_ENTITY or
		// DB_SAVE_BOTH never inserts a second row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// From here tresosDB is the target, and an explicitly given database is adopted by the
		// entity.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else {
			m_tresosDB = tresosDB;
		}

		// A parent that exists must already be in the same database. A parent in no database also
		// fails this check when the target is non-null.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when the caller has none, so nested saves join
		// the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Associations-only mode rewrites the child links of an entity that must already have
			// a row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTimeSyncClient(DB_SAVE_ASSOCIATIONS);
				dbSaveTimeSyncServer(DB_SAVE_ASSOCIATIONS);
				dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// The insert branch runs only for an entity without an id.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeSynchronization_insertSingleAttributes");
				try {
					// The insert names no columns, so the new row holds only its generated ID.
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("TimeSynchronization_insertSingleAttributes", accessor.createInsertRow("SYS2_TimeSynchronization", null, new String[0]));
					}

					// Any count other than one row is queued as an error. The return skips the
					// commit, so the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id is read right after the insert, so it is stored before any child
					// foreign key is written with it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// The custom attributes and the cache entry both need the id just assigned.
				dbSaveCustomAttributes();
				// Add to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// Children are saved as entities first so each has an id. Even in this
				// DB_SAVE_ENTITY pass, dbSetTimeSyncClient writes the child's foreign key to this
				// row.
				dbSaveTimeSyncClient(DB_SAVE_ENTITY);
				dbSaveTimeSyncServer(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH an association pass follows for both children and the parent;
				// the parent step has no SQL to run.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveTimeSyncClient(DB_SAVE_ASSOCIATIONS);
					dbSaveTimeSyncServer(DB_SAVE_ASSOCIATIONS);
					dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
				}
			}
			// The commit happens only here. An exception or early return before it leaves the open
			// transaction to the finally block.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		finally {
			// Rolls back only a transaction this call began and did not commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing is done when the entity has no row.
		if (!dbIsPersistent())
			return;

		// Delete object references
		unsetAllTimeSyncClient();
		// The client and server children are each released by handing null to the child's
		// nonRecursiveSetTimeSynchronization; the row itself is not touched yet.
		unsetAllTimeSyncServer();
		// When a parent is set, unsetting it reaches dbUnsetInfrastructureServices. That runs a
		// nested dbDelete, which removes the row and clears the id, and the check below then ends
		// this outer call.
		unsetAllInfrastructureServices();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Delete own attributes
		dbDeleteCustomAttributes();

		// Delete single attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Uses the same pattern as dbSave: it begins and commits a transaction only when the
		// caller has none.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// Deletes by ID; the statement is built once and reused by name.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeSynchronization_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TimeSynchronization_removeSingleAttributes", accessor.deleteRowById("SYS2_TimeSynchronization", "ID"));
				}

				// Only this entity's own row is removed by this statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// A failed delete is only queued, so the commit still runs and the cache entry and id
			// are cleared afterwards.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// Invalidate id
		m_tresosDB = null;
		// With the id below zero a later dbSave(TresosDB) takes the insert branch and creates a
		// new row with a new id.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory, which also supplies the model type used for custom attribute
		// lookups.
		return TresosDBFactory.getInstance();
	}

	// Children
	private ITimeSyncClientConfiguration m_timeSyncClient = null;

	/**
	 * Each child field holds at most one configuration. It stays null until its relation is loaded
	 * or set, and a relation load may overwrite it on any cached instance.
	 */
	private ITimeSyncServerConfiguration m_timeSyncServer = null;

	// Parent
	private IInfrastructureServices m_infrastructureServices = null;

	/** Setter for child timeSyncClient */
	protected void setTimeSyncClient_(ITimeSyncClientConfiguration timeSyncClient) {
		// Protected wrapper that runs the public setter, including its load and checks.
		setTimeSyncClient(timeSyncClient);
	}

	/** Getter for child timeSyncClient */
	protected TimeSyncClientConfiguration getTimeSyncClient_() {
		// Loads the relation, then casts the held child to the implementation class.
		dbLoadTimeSyncClient(false);
		return (TimeSyncClientConfiguration) m_timeSyncClient;
	}

	/** Setter for child timeSyncClient */
	@Override
	public void setTimeSyncClient(ITimeSyncClientConfiguration timeSyncClient) throws TresosDBException {
		// Loading first makes the comparison below see the stored child rather than an unloaded
		// null.
		dbLoadTimeSyncClient(false);
		// Setting the child already held is a no-op.
		if (m_timeSyncClient == timeSyncClient)
			return;
		// Validation runs before any link changes.
		checkSetTimeSyncClient(timeSyncClient);
		// Only the child side is called here; the field itself is changed by
		// nonRecursiveSetTimeSyncClient. With null, the child currently held is the one released.
		if (timeSyncClient == null)
			((TimeSyncClientConfiguration) m_timeSyncClient).nonRecursiveSetTimeSynchronization(null);
		else
			((TimeSyncClientConfiguration) timeSyncClient).nonRecursiveSetTimeSynchronization(this);
	}

	/** Setter for child timeSyncClient without updating the back link */
	public void nonRecursiveSetTimeSyncClient(ITimeSyncClientConfiguration timeSyncClient) throws TresosDBException {
		// Assigns without touching the child's back link. When the owner is persistent, a non-null
		// child is saved if it has no row, and its foreign key is pointed at this row.
		dbLoadTimeSyncClient(false);
		if (m_timeSyncClient == timeSyncClient)
			return;
		m_timeSyncClient = timeSyncClient;
		// Null only clears the in-memory field; no SQL is issued for it here.
		if (m_timeSyncClient != null) {
			dbSetTimeSyncClient(m_timeSyncClient);
		}
	}

	/** Checks if timeSyncClient can be added. Throws an exception if not. */
	private void checkSetTimeSyncClient(ITimeSyncClientConfiguration timeSyncClient) throws TresosDBException {
		// Null always passes, because clearing a child needs no checks.
		if (timeSyncClient == null)
			return;
		// A child already in a database but without a parent counts as a root and cannot be
		// adopted.
		IClassEntity parent = ((IClassEntity) timeSyncClient).modelGetParent();
		// Cannot take over a root element
		if (timeSyncClient.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Cannot take over from another database
		if (dbGetTresosDB() != null && timeSyncClient.dbGetTresosDB() != null && dbGetTresosDB() != timeSyncClient.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Remove timeSyncClient (0..1) */
	protected void unsetAllTimeSyncClient() throws TresosDBException {
		// Clears the single child slot through the full setter.
		setTimeSyncClient(null);
	}

	/** Getter for child timeSyncClient */
	@Override
	public ITimeSyncClientConfiguration getTimeSyncClient() throws TresosDBException {
		// The first call for this type may query the child table for all instances.
		dbLoadTimeSyncClient(false);
		return m_timeSyncClient;
	}

	/** Getter for child timeSyncClient.
	 * Throws an exception if reference is not set. */
	@Override
	public ITimeSyncClientConfiguration getValidTimeSyncClient() throws TresosDBException {
		// Throws instead of returning null when no child is set.
		if (!isTimeSyncClientValid())
			throw newInvalidQueryException("TimeSyncClient");
		return getTimeSyncClient();
	}

	/** Returns true if child timeSyncClient is set */
	@Override
	public boolean isTimeSyncClientValid() throws TresosDBException {
		// Loads before checking, so a stored child that is not yet loaded is not reported as
		// missing.
		dbLoadTimeSyncClient(false);
		return m_timeSyncClient != null;
	}

	/** @see ITimeSynchronization#isTimeSyncClientOptional() */
	@Override
	public boolean isTimeSyncClientOptional() {
		// Constant answer: the client child may be absent.
		return true;
	}

	private void dbSetTimeSyncClient(ITimeSyncClientConfiguration timeSyncClient) throws TresosDBException {
		// Defaults to saving the child as both an entity and its associations.
		dbSetTimeSyncClient(timeSyncClient, DB_SAVE_BOTH);
	}

	private void dbSetTimeSyncClient(ITimeSyncClientConfiguration timeSyncClient, int ref) throws TresosDBException {
		// A transient owner writes nothing; its link is written later by the child step of dbSave.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient child is saved with the same ref so it gets an id. A persistent
				// child is saved again only in an associations-only pass.
				if (!timeSyncClient.dbIsPersistent())
					((IPersistentEntity) timeSyncClient).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) timeSyncClient).dbSave(m_tresosDB, ref);
				// The update sets the child's foreign key to this id and filters on the child's
				// ID. Owner 7 and child 12, for example, make row 12 of
				// SYS2_TimeSyncClientConfiguration point to 7.
				long otherId = timeSyncClient.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("TimeSynchronization_dbSetTimeSyncClient");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TimeSynchronization_dbSetTimeSyncClient", accessor.createUpdateRow("SYS2_TimeSyncClientConfiguration", "ID", null, new String[] { "TimeSyncClientConfiguration_TimeSynchronization_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					// SQL and database errors are both queued, so the caller continues without an
					// exception.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/** Loads aggregated object. */
	protected void dbLoadTimeSyncClient(boolean recurse) {
		// Loads the client links for every TimeSynchronization in one query, not just this one,
		// tracked by slot 0 of the cache's loaded flags.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// recurse forces a reload even when the slot is already flagged.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// Only timeSyncTechnology is fetched with each child row.
					List<String> dbLoadAttributesTimeSyncClient = Arrays.asList("timeSyncTechnology");
					PreparedStatement query = accessor.getPreparedStatement("TimeSynchronization_dbLoadTimeSyncClient");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TimeSynchronization_dbLoadTimeSyncClient", accessor.createSelectRow("SYS2_TimeSyncClientConfiguration", "ID", null, "TimeSyncClientConfiguration_TimeSynchronization_ID", dbLoadAttributesTimeSyncClient.toArray(new String[dbLoadAttributesTimeSyncClient.size()])));
						}
						// Each pair holds the row's last column, read as the owner id, together
						// with the loaded child.
						List<Pair<Long, ITimeSyncClientConfiguration>> referencedIds = new ArrayList<Pair<Long, ITimeSyncClientConfiguration>>();
						TimeSyncClientConfiguration.dbClassLoadTimeSyncClientConfiguration(m_tresosDB, query, dbLoadAttributesTimeSyncClient, recurse, referencedIds);
						// Cleared before linking, so this instance ends with null when no child
						// row names it. Other instances keep their values unless a pair names
						// them.
						m_timeSyncClient = null;

						// Allows the fallback load of the whole class at most once per pass.
						boolean isDbClassLoadTimeSynchronization = false;
						for (Pair<Long, ITimeSyncClientConfiguration> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITimeSynchronization other = (ITimeSynchronization) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one load of all
							// TimeSynchronization rows so that its entity exists. Later misses in
							// the same pass do not retry.
							if (other == null && !isDbClassLoadTimeSynchronization) {
								// Class does not contain reference ids but we need an entity to link, so we must load class now
								dbClassLoadTimeSynchronization(m_tresosDB, false);
								isDbClassLoadTimeSynchronization = true;
								other = (ITimeSynchronization) cache.getEntity(dbGetType(), id);
							}

							// We ignore errors here, maybe some objects have been loaded
							if (other instanceof TimeSynchronization)
								((TimeSynchronization) other).m_timeSyncClient = referencedId.getLast(); // Set link

						}
						// The flag is set even if some links could not be made, so without recurse
						// the relation is not queried again.
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e) {
						// Errors are queued and the flag is left unset, so the next access tries
						// again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Saves aggregated object. */
	protected void dbSaveTimeSyncClient(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_timeSyncClient != null) {
			dbSetTimeSyncClient(m_timeSyncClient, ref);
		}
	}

	/** Setter for child timeSyncServer */
	protected void setTimeSyncServer_(ITimeSyncServerConfiguration timeSyncServer) {
		// Protected wrapper that runs the public setter with its load and checks.
		setTimeSyncServer(timeSyncServer);
	}

	/** Getter for child timeSyncServer */
	protected TimeSyncServerConfiguration getTimeSyncServer_() {
		// Same lazy load and cast as the client getter.
		dbLoadTimeSyncServer(false);
		return (TimeSyncServerConfiguration) m_timeSyncServer;
	}

	/** Setter for child timeSyncServer */
	@Override
	public void setTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException {
		// Mirrors setTimeSyncClient: load, skip when unchanged, check, then hand this owner or
		// null to the server side.
		dbLoadTimeSyncServer(false);
		if (m_timeSyncServer == timeSyncServer)
			return;
		// Applies the same root and cross-database checks as for the client.
		checkSetTimeSyncServer(timeSyncServer);
		if (timeSyncServer == null)
			((TimeSyncServerConfiguration) m_timeSyncServer).nonRecursiveSetTimeSynchronization(null);
		else
			((TimeSyncServerConfiguration) timeSyncServer).nonRecursiveSetTimeSynchronization(this);
	}

	/** Setter for child timeSyncServer without updating the back link */
	public void nonRecursiveSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException {
		// Mirrors nonRecursiveSetTimeSyncClient: a non-null server is saved if it has no row, and
		// its foreign key is pointed here.
		dbLoadTimeSyncServer(false);
		if (m_timeSyncServer == timeSyncServer)
			return;
		m_timeSyncServer = timeSyncServer;
		if (m_timeSyncServer != null) {
			dbSetTimeSyncServer(m_timeSyncServer);
		}
	}

	/** Checks if timeSyncServer can be added. Throws an exception if not. */
	private void checkSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException {
		// Null passes with no checks.
		if (timeSyncServer == null)
			return;
		// A server in a database with no parent is a root and is rejected.
		IClassEntity parent = ((IClassEntity) timeSyncServer).modelGetParent();
		// Cannot take over a root element
		if (timeSyncServer.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Cannot take over from another database
		if (dbGetTresosDB() != null && timeSyncServer.dbGetTresosDB() != null && dbGetTresosDB() != timeSyncServer.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Remove timeSyncServer (0..1) */
	protected void unsetAllTimeSyncServer() throws TresosDBException {
		// Clears the single server slot.
		setTimeSyncServer(null);
	}

	/** Getter for child timeSyncServer */
	@Override
	public ITimeSyncServerConfiguration getTimeSyncServer() throws TresosDBException {
		// May query the server table for all instances on first use.
		dbLoadTimeSyncServer(false);
		return m_timeSyncServer;
	}

	/** Getter for child timeSyncServer.
	 * Throws an exception if reference is not set. */
	@Override
	public ITimeSyncServerConfiguration getValidTimeSyncServer() throws TresosDBException {
		// Throws when no server is set.
		if (!isTimeSyncServerValid())
			throw newInvalidQueryException("TimeSyncServer");
		return getTimeSyncServer();
	}

	/** Returns true if child timeSyncServer is set */
	@Override
	public boolean isTimeSyncServerValid() throws TresosDBException {
		dbLoadTimeSyncServer(false);
		return m_timeSyncServer != null;
	}

	/** @see ITimeSynchronization#isTimeSyncServerOptional() */
	@Override
	public boolean isTimeSyncServerOptional() {
		// Constant answer: the server child may be absent.
		return true;
	}

	private void dbSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException {
		// Defaults to both entity and association saving of the server.
		dbSetTimeSyncServer(timeSyncServer, DB_SAVE_BOTH);
	}

	private void dbSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer, int ref) throws TresosDBException {
		// Owner id 7 and server id 30, for example, make row 30 of
		// SYS2_TimeSyncServerConfiguration hold 7 in its TimeSynchronization foreign key.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient server is saved to get an id; a persistent one is saved again only
				// for an associations-only pass.
				if (!timeSyncServer.dbIsPersistent())
					((IPersistentEntity) timeSyncServer).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) timeSyncServer).dbSave(m_tresosDB, ref);
				long otherId = timeSyncServer.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("TimeSynchronization_dbSetTimeSyncServer");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TimeSynchronization_dbSetTimeSyncServer", accessor.createUpdateRow("SYS2_TimeSyncServerConfiguration", "ID", null, new String[] { "TimeSyncServerConfiguration_TimeSynchronization_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/** Loads aggregated object. */
	protected void dbLoadTimeSyncServer(boolean recurse) {
		// Loads the server links for all instances at once, tracked by slot 1 of the loaded flags.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					// Five server attributes are fetched together with each row.
					List<String> dbLoadAttributesTimeSyncServer = Arrays.asList("shortName", "priority", "syncInterval", "timeSyncServerIdentifier", "timeSyncTechnology");
					PreparedStatement query = accessor.getPreparedStatement("TimeSynchronization_dbLoadTimeSyncServer");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TimeSynchronization_dbLoadTimeSyncServer", accessor.createSelectRow("SYS2_TimeSyncServerConfiguration", "ID", null, "TimeSyncServerConfiguration_TimeSynchronization_ID", dbLoadAttributesTimeSyncServer.toArray(new String[dbLoadAttributesTimeSyncServer.size()])));
						}
						List<Pair<Long, ITimeSyncServerConfiguration>> referencedIds = new ArrayList<Pair<Long, ITimeSyncServerConfiguration>>();
						TimeSyncServerConfiguration.dbClassLoadTimeSyncServerConfiguration(m_tresosDB, query, dbLoadAttributesTimeSyncServer, recurse, referencedIds);
						// Only this instance is reset before relinking; other instances are
						// overwritten only when a pair names them.
						m_timeSyncServer = null;

						// Limits the fallback full-class load to once per pass, as in the client
						// loader.
						boolean isDbClassLoadTimeSynchronization = false;
						for (Pair<Long, ITimeSyncServerConfiguration> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITimeSynchronization other = (ITimeSynchronization) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTimeSynchronization) {
								// Class does not contain reference ids but we need an entity to link, so we must load class now
								dbClassLoadTimeSynchronization(m_tresosDB, false);
								isDbClassLoadTimeSynchronization = true;
								other = (ITimeSynchronization) cache.getEntity(dbGetType(), id);
							}

							// We ignore errors here, maybe some objects have been loaded
							if (other instanceof TimeSynchronization)
								((TimeSynchronization) other).m_timeSyncServer = referencedId.getLast(); // Set link

						}
						// Marks slot 1 as loaded even when some owners were not found.
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Saves aggregated object. */
	protected void dbSaveTimeSyncServer(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_timeSyncServer != null) {
			dbSetTimeSyncServer(m_timeSyncServer, ref);
		}
	}

	/** Setter for parent reference */
	protected void setInfrastructureServices_(IInfrastructureServices infrastructureServices) {
		// Protected wrapper around the public parent setter.
		setInfrastructureServices(infrastructureServices);
	}

	/** Getter for parent reference */
	protected InfrastructureServices getInfrastructureServices_() {
		// Loads the parent relation, then casts to the implementation class.
		dbLoadInfrastructureServices(false);
		return (InfrastructureServices) m_infrastructureServices;
	}

	/** Setter for parent reference infrastructureServices */
	@Override
	public void setInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
		// Loads first so the comparison sees the stored parent.
		dbLoadInfrastructureServices(false);
		if (m_infrastructureServices == infrastructureServices)
			return;
		// The root and database checks run before the parent changes.
		checkSetInfrastructureServices(infrastructureServices);
		nonRecursiveSetInfrastructureServices(infrastructureServices);
	}

	/** Setter for parent reference infrastructureServices, detaching from the old parent */
	public void nonRecursiveSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
		// Despite the name, this also updates the parent sides: it detaches the old parent and
		// attaches the new one.
		dbLoadInfrastructureServices(false);
		if (m_infrastructureServices == infrastructureServices)
			return;
		// The old parent is kept so its child slot can be cleared and passed to the unset step.
		IInfrastructureServices old = m_infrastructureServices;
		// Detach from the old parent
		if (old instanceof InfrastructureServices) {
			((InfrastructureServices) old).nonRecursiveSetTimeSynchronization(null);
		}
		// Clearing the parent deletes this entity from the database. The unset step runs dbDelete,
		// and the entity then leaves its database.
		if (infrastructureServices == null) {
			m_infrastructureServices = null;
			dbUnsetInfrastructureServices(old);
			dbSetTresosDB(null);
		}
		// With a null argument this assigns null again and the block below is skipped.
		m_infrastructureServices = infrastructureServices;
		// A new parent that already has a different TimeSynchronization first has that one
		// detached, which deletes it. The new parent's slot is then set to this entity, this
		// entity moves into the parent's database, and the children follow.
		if (m_infrastructureServices != null) {
			// Detach the previous child of the new parent
			if (m_infrastructureServices.getTimeSynchronization() instanceof TimeSynchronization)
				((TimeSynchronization) m_infrastructureServices.getTimeSynchronization()).nonRecursiveSetInfrastructureServices(null);

			if (m_infrastructureServices instanceof InfrastructureServices) {
				((InfrastructureServices) m_infrastructureServices).nonRecursiveSetTimeSynchronization(this);
			}

			dbSetTresosDB(m_infrastructureServices.dbGetTresosDB());
			dbSetInfrastructureServices(m_infrastructureServices);
		}
	}

	/** Checks if infrastructureServices can be added. Throws an exception if not. */
	private void checkSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
		// Null passes with no checks.
		if (infrastructureServices == null)
			return;
		// Cannot change parent of a root element
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Cannot take over from another database
		if (dbGetTresosDB() != null && infrastructureServices.dbGetTresosDB() != null && dbGetTresosDB() != infrastructureServices.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Remove infrastructureServices (0..1) */
	protected void unsetAllInfrastructureServices() throws TresosDBException {
		// Clearing the parent this way ends in dbDelete when a parent was set.
		setInfrastructureServices(null);
	}

	/** Getter for parent reference infrastructureServices */
	@Override
	public IInfrastructureServices getInfrastructureServices() throws TresosDBException {
		// May run the join query for all instances on first use.
		dbLoadInfrastructureServices(false);
		return m_infrastructureServices;
	}

	/** Getter for parent reference infrastructureServices.
	 * Throws an exception if reference is not set. */
	@Override
	public IInfrastructureServices getValidInfrastructureServices() throws TresosDBException {
		// Throws when no parent is set.
		if (!isInfrastructureServicesValid())
			throw newInvalidQueryException("InfrastructureServices");
		return getInfrastructureServices();
	}

	/** Returns true if parent reference infrastructureServices is set */
	@Override
	public boolean isInfrastructureServicesValid() throws TresosDBException {
		// Loads before checking so a stored parent is not reported missing.
		dbLoadInfrastructureServices(false);
		return m_infrastructureServices != null;
	}

	/** @see ITimeSynchronization#isInfrastructureServicesOptional() */
	@Override
	public boolean isInfrastructureServicesOptional() {
		// Constant answer: the parent may be absent.
		return true;
	}

	private void dbSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
		// Delegates with both save flags; the callee issues no SQL.
		dbSetInfrastructureServices(infrastructureServices, DB_SAVE_BOTH);
	}

	private void dbSetInfrastructureServices(IInfrastructureServices infrastructureServices, int ref) throws TresosDBException {
		// There is no field in this table that refers to parent
	}

	private void dbUnsetInfrastructureServices(IInfrastructureServices infrastructureServices) {
		// Unsetting the parent deletes this entity's row along with its child links.
		dbDelete();
	}

	/**
	 * Resolves the parents of all instances through a join of SYS2_InfrastructureServices with
	 * this table on TimeSynchronization_InfrastructureServices_ID, tracked by slot 2 of the loaded
	 * flags.
	 */
	protected void dbLoadInfrastructureServices(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) { // If have a database id, it needs to be in the DB
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					// No attributes are fetched, only ids.
					List<String> dbLoadAttributesInfrastructureServices = Arrays.asList();
					PreparedStatement query = accessor.getPreparedStatement("TimeSynchronization_dbLoadInfrastructureServices");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TimeSynchronization_dbLoadInfrastructureServices", accessor.createSelectIdsFromJoin("SYS2_InfrastructureServices", "ID", null, "SYS2_TimeSynchronization", "ID", "TimeSynchronization_InfrastructureServices_ID", dbLoadAttributesInfrastructureServices.toArray(new String[dbLoadAttributesInfrastructureServices.size()])));
						}
						// Here the first value of each pair is the TimeSynchronization id and the
						// second is its parent.
						List<Pair<Long, IInfrastructureServices>> referencedIds = new ArrayList<Pair<Long, IInfrastructureServices>>();
						InfrastructureServices.dbClassLoadInfrastructureServices(m_tresosDB, query, dbLoadAttributesInfrastructureServices, recurse, referencedIds);
						// Only this instance is reset; it stays null when no joined row names it.
						m_infrastructureServices = null;

						boolean isDbClassLoadTimeSynchronization = false;
						for (Pair<Long, IInfrastructureServices> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITimeSynchronization other = (ITimeSynchronization) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one load of the whole
							// class, at most once per pass.
							if (other == null && !isDbClassLoadTimeSynchronization) {
								// Class does not contain reference ids but we need an entity to link, so we must load class now
								dbClassLoadTimeSynchronization(m_tresosDB, false);
								isDbClassLoadTimeSynchronization = true;
								other = (ITimeSynchronization) cache.getEntity(dbGetType(), id);
							}
							// We ignore errors here, maybe some objects have been loaded
							if (other instanceof TimeSynchronization)
								((TimeSynchronization) other).m_infrastructureServices = referencedId.getLast(); // Set link
						}
						// Slot 2 is flagged even when some links could not be made.
						cache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}
	}

	protected void dbSaveInfrastructureServices(int ref) throws TresosDBException {
		// Runs only for a persistent entity with a parent; the callee has no SQL.
		if (dbIsPersistent() && m_infrastructureServices != null) {
			dbSetInfrastructureServices(m_infrastructureServices, ref);
		}
	}

	/**
	 * Returns a fixed list of six parent interface types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class, IInfrastructureServices.class, INetworkEndpoint.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// The parent is found only through the InfrastructureServices relation, which is loaded
		// lazily; the result is null when it is unset.
		parent = (IClassEntity) getInfrastructureServices();
		if (parent != null)
			return parent;

		return null;
	}

	/**
	 * Loads the parent relation as a side effect.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Fresh instance with no database and no id.
		return new TimeSynchronization();
	}

	/** Returns the child name. */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Uses identity comparison, so an equal but different object gets null. Each check loads
		// its child relation.
		if (entity instanceof ITimeSyncClientConfiguration && getTimeSyncClient() == entity)
			return "timeSyncClient";
		if (entity instanceof ITimeSyncServerConfiguration && getTimeSyncServer() == entity)
			return "timeSyncServer";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built lazily on the first call and shared by all instances as an unmodifiable two-name list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("timeSyncClient", "timeSyncServer");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Order is client then server; absent children are left out, so the list holds zero to two
		// items.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity timeSyncClient = (IClassEntity) getTimeSyncClient();
		if (timeSyncClient != null) results.add(timeSyncClient);
		IClassEntity timeSyncServer = (IClassEntity) getTimeSyncServer();
		if (timeSyncServer != null) results.add(timeSyncServer);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name makes the string switch throw NullPointerException before any case.
		switch (name) {
			case "timeSyncClient": {
				IClassEntity timeSyncClient = (IClassEntity) getTimeSyncClient();
				if (timeSyncClient != null) results.add(timeSyncClient);
				break;
			}
			case "timeSyncServer": {
				IClassEntity timeSyncServer = (IClassEntity) getTimeSyncServer();
				if (timeSyncServer != null) results.add(timeSyncServer);
				break;
			}
			// Unknown names throw rather than return an empty list.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "timeSyncClient":
				// The type check comes first, then setTimeSyncClient applies its own root and
				// database checks.
				if (!(child instanceof ITimeSyncClientConfiguration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeSyncClientConfiguration.class.getSimpleName());
				setTimeSyncClient((ITimeSyncClientConfiguration)child);
				break;
			case "timeSyncServer":
				if (!(child instanceof ITimeSyncServerConfiguration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeSyncServerConfiguration.class.getSimpleName());
				setTimeSyncServer((ITimeSyncServerConfiguration)child);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "timeSyncClient":
				if (!(child instanceof ITimeSyncClientConfiguration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeSyncClientConfiguration.class.getSimpleName());
				// The passed child is only type-checked; whichever child is currently held is
				// released.
				setTimeSyncClient(null); 
				break;
			case "timeSyncServer":
				if (!(child instanceof ITimeSyncServerConfiguration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeSyncServerConfiguration.class.getSimpleName());
				setTimeSyncServer(null); 
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Both children hold at most one value; other names throw.
		switch (name) {
			case "timeSyncClient": return true;
			case "timeSyncServer": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** return true if the child of the given name is atpSplitable
	 * @param name Child name
	 * @return */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Neither child can be split; other names throw.
		switch (name) {
			case "timeSyncClient": return false;
			case "timeSyncServer": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** return true if the child of the given name is ordered
	 * @param name Child name
	 * @return */
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Neither child is ordered; other names throw.
		switch (name) {
			case "timeSyncClient": return false;
			case "timeSyncServer": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the interface a child of that name must implement, the same types modelAddChild
	 * checks.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "timeSyncClient": return ITimeSyncClientConfiguration.class;
			case "timeSyncServer": return ITimeSyncServerConfiguration.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Returns the reference names. */
	@Override
	public List<String> modelGetReferenceNames() {
		// There are no association references: the name list is empty and every reference query
		// below throws for any name.
		return Collections.emptyList();
	}

	/**
	 * Returns a fresh empty list on each call.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, because no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The switch has only a default, so every name is rejected.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** Returns the attribute names. */
	@Override
	public List<String> modelGetAttributeNames() {
		// No model attributes exist here; custom attributes go through the registry methods below.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Every name throws, because the attribute list is empty.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns a fresh mutable empty list on each call.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The switch has only a default, so adding any attribute throws.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** Verify element and update status */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this element. A null verifier or another kind adds a
		// status entry instead, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyTimeSynchronization(this, status);
			// Recursive mode verifies the client, then the server, with recursion on; both are
			// loaded if needed.
			if (recursive) {
				if (getTimeSyncClient() != null)
					getTimeSyncClient().verify(verifier, true, status);
				if (getTimeSyncServer() != null)
					getTimeSyncServer().verify(verifier, true, status);
			}
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization"));
		}
		else
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization"));
	}

	/**
	 * Custom attribute definitions are globally registered.
	 * To get all custom attribute definitions of a model element, the model path name is passed as a constant String.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup key is the factory's model type plus the fixed element name
		// TimeSynchronization.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TimeSynchronization");
	}

	/**
	 * Custom attribute definitions are globally registered.
	 * To get a specific custom attribute definition of a model element, the model path name and also the attribute name is passed as a constant String.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the one definition with that attribute name under the same model type and
		// element name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TimeSynchronization", attributeName);
	}

}
