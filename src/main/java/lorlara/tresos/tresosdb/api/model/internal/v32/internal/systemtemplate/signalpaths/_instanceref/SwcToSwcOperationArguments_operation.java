package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcOperationArguments_operation;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * model element
 */
public class SwcToSwcOperationArguments_operation extends AbstractARObject implements IPersistentEntity, ISwcToSwcOperationArguments_operation, IConstants,
		IModelElementNames
{
	/**
	 * Builds a detached entity with no database and no id; it gets a row only when
	 * dbSave(TresosDB) inserts it, and newInstance uses this constructor.
	 */
	public SwcToSwcOperationArguments_operation()
	{
	}

	/**
	 * Returns the public interface type; dbGetType below returns the concrete class instead, and
	 * that concrete class is the key for cache lookups and loaded slots.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return ISwcToSwcOperationArguments_operation.class;
	}

	/**
	 * Every cache.getEntity, isLoaded and setLoaded call in this class passes this value, so all
	 * instances share one set of loaded flags per relation.
	 */
	public Class<?> dbGetType()
	{
		return SwcToSwcOperationArguments_operation.class;
	}

	/**
	 * for internal use only
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the persistent ID
	 */
	@Deprecated
	public SwcToSwcOperationArguments_operation(TresosDB tresosDB, long id)
	{
		// Database and id must be assigned before dbLoad, which throws when the id is negative or
		// the database is null.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;

		// fill in data
		dbLoad();
	}

	/**
	 * for internal use only
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the persistent ID
	 * @param result
	 *            the ResultSet
	 * @param attributes
	 *            the attributes
	 */
	@Deprecated
	public SwcToSwcOperationArguments_operation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// This constructor is picked when the caller supplied an attribute list; dbLoad here only
		// clears custom attributes, since this type has no attribute columns of its own
		// (modelGetAttributeNames is empty).
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;

		// fill in data
		dbLoad(result, attributes);
	}

	/**
	 * for internal use only
	 * 
	 * @param tresosDB
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so
		// nonRecursiveSetSwcToSwcOperationArguments can pass the parent's database, often the same
		// one, without repeating the superclass work.
		if (this.m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * for internal use only
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param recurse
	 *            if <code>true</code> the referenced entities are loaded as well
	 * @return all loaded entities of this class
	 */
	static public LinkedHashSet<ISwcToSwcOperationArguments_operation> dbClassLoadSwcToSwcOperationArguments_operation(TresosDB tresosDB,
			boolean recurse) throws TresosDBException
	{
		// Loads every row of the table; the select statement is cached in the accessor under a
		// fixed name and built only the first time.
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_selectIds");
		if (statement == null) {
			// The statement selects only the ID column, so with null attributes each entity not
			// yet cached is built through the id-only constructor.
			statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_selectIds", databaseAccessor.createSelectIds(
					"SYS_SwcToSwcOperationArguments_operation", "ID", null, null));
		}
		// Delegates with null attributes; recurse then decides whether each loaded entity also
		// loads its five relations.
		return dbClassLoadSwcToSwcOperationArguments_operation(tresosDB, statement, null, recurse);
	}

	/**
	 * for internal use only
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the ID
	 * @return the occurrence or <code>null</code>
	 */
	static public ISwcToSwcOperationArguments_operation dbClassLoadSwcToSwcOperationArguments_operation(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Builds a select-by-id statement for one row; its single parameter is the id.
		PreparedStatement statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_selectClassById",
				databaseAccessor.createSelectRowById("SYS_SwcToSwcOperationArguments_operation", "ID", null, null));
		try {
			// A failure while binding is queued as a select error, and the method returns null
			// instead of throwing.
			statement.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		// Reuses the set-based loader, which returns an empty set when the query fails.
		LinkedHashSet<ISwcToSwcOperationArguments_operation> classes = SwcToSwcOperationArguments_operation.dbClassLoadSwcToSwcOperationArguments_operation(
				tresosDB, statement, null, recurse);
		// At most one row can match an id, so the first element is the answer; null means no row
		// or a queued failure.
		if (classes != null && classes.size() > 0) {
			return classes.iterator().next();
		}
		return null;
	}

	/**
	 * @param tresosDB
	 *            the TresosDB
	 * @param statement
	 *            the prepared statement
	 * @param attributes
	 *            the attributes
	 * @param recurse
	 *            if (recurse == true) for each class all referenced persistent
	 *            entities are loaded
	 * @return class set
	 */
	static public LinkedHashSet<ISwcToSwcOperationArguments_operation> dbClassLoadSwcToSwcOperationArguments_operation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the five-argument form with no referring-id list, so the column count is never
		// read.
		return dbClassLoadSwcToSwcOperationArguments_operation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param tresosDB
	 *            the TresosDB
	 * @param statement
	 *            the prepared statement
	 * @param attributes
	 *            the attributes
	 * @param recurse
	 *            if (recurse == true) for each class all referenced persistent
	 *            entities are loaded
	 * @param referingIds
	 *            if not <code>null</code>, receives the id of the last column
	 *            together with each loaded class
	 * @return class set
	 */
	static public LinkedHashSet<ISwcToSwcOperationArguments_operation> dbClassLoadSwcToSwcOperationArguments_operation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISwcToSwcOperationArguments_operation>> referingIds)
	{
		// LinkedHashSet keeps query order and holds a cached entity only once; in a join load
		// where two rows map to the same entity, the set gets it once while referingIds gets one
		// pair per row.
		LinkedHashSet<ISwcToSwcOperationArguments_operation> classes = new LinkedHashSet<ISwcToSwcOperationArguments_operation>();

		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			// Query execution and cache insertion share the lock that the reference loaders and
			// setters also take, so another thread cannot add the same id to the cache halfway
			// through.
			synchronized (databaseAccessor) {
				ResultSet result = null;
				try {
					// A failed query is queued rather than thrown, and the caller gets an empty
					// set.
					result = databaseAccessor.executeQuery(statement);
				}
				catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}

				// A null result is treated the same as no rows.
				if (result == null) {
					return classes;
				}

				// The referring id is read from the last column, so the column count is fetched
				// only when pairs are wanted; for a select returning ID, shortName, category, uuid
				// and an owner id, columns is 5 and getLong(5) reads the owner id.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ISwcToSwcOperationArguments_operation o = dbClassLoadCreateClassSwcToSwcOperationArguments_operation(tresosDB, result, attributes);
					// A null entity comes from a row whose id could not be read; that error was
					// already queued, so the row is skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcToSwcOperationArguments_operation>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed before the recursive loads, which run outside the lock
				// and issue their own queries.
				result.close();
			}

			// With recurse, each entity loads its references through dbLoadReferenced after the
			// lock is released.
			if (recurse) {
				Iterator<ISwcToSwcOperationArguments_operation> iter = classes.iterator();
				while (iter.hasNext()) {
					ISwcToSwcOperationArguments_operation entity = iter.next();
					IPersistentEntity pe = (IPersistentEntity) entity;
					pe.dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQLException from metadata or row access is queued, and the entities collected up
			// to that point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * @param tresosDB
	 *            the TresosDB
	 * @param result
	 *            the ResultSet
	 * @param attributes
	 *            the attributes
	 * @return the new class or <code>null</code>
	 */
	static private ISwcToSwcOperationArguments_operation dbClassLoadCreateClassSwcToSwcOperationArguments_operation(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try {
			// The id is always read from the first column, so every select fed into this loader
			// must return ID first.
			long id = result.getLong(1);

			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per class and id; a cached entity is returned as is and
			// is not loaded again.
			ISwcToSwcOperationArguments_operation o = (ISwcToSwcOperationArguments_operation) databaseAccessor.getPersistentEntityCache().getEntity(
					SwcToSwcOperationArguments_operation.class, id);
			if (o == null) {
				// Without an attribute list the id-only constructor is used; otherwise the row is
				// passed on to the other constructor.
				if (attributes == null) {
					o = new SwcToSwcOperationArguments_operation(tresosDB, id);
				}
				else {
					o = new SwcToSwcOperationArguments_operation(tresosDB, id, result, attributes);
				}
				// The new entity is cached at once, so later rows with the same id and later
				// reference lookups resolve to this instance.
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		}
		catch (SQLException e) {
			// The error is queued and null returned, which the caller skips.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * for internal use only
	 */
	public boolean dbLoad() throws TresosDBException
	{
		// Runs the same checks as the two-argument form with no row data.
		return dbLoad(null, null);
	}

	/**
	 * for internal use only
	 * 
	 * @param result
	 *            the ResultSet
	 * @param attributes
	 *            the attributes
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw rather than queue, because without an id or database there is nothing
		// to load.
		if (this.m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor) {
			// clean the custom attributes
			m_customAttributes = null;

			// Once the preconditions pass this always reports success.
			return true;
		}
	}

	/**
	 * for internal use only
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the five relations in slot order 0 to 4; each call stops at once when its slot is
		// already marked for this type, so repeated calls only cost the isLoaded checks.
		dbLoadOperationPrototype(false);
		dbLoadSoftwareComposition(false);
		dbLoadPortPrototype(false);
		dbLoadComponentPrototype(false);
		dbLoadSwcToSwcOperationArguments(false);
	}

	/**
	 * for internal use only
	 */
	public void dbSave() throws TresosDBException
	{
		// Needs a database and an id, so this overload never does the first insert;
		// dbSave(TresosDB) is the path that adds a new entity.
		if ((this.m_tresosDB == null) || (this.m_dbId < 0)) {
			return;
		}

		// save data and references, no parent
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * for internal use only
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// save data and references, no parent
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * for internal use only
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The m_dbLoop flag comes from the superclass; when it is set the save returns at once,
		// which stops re-entry during nested saves.
		if (m_dbLoop) {
			return;
		}

		// An inserted entity cannot move to another database, but one without an id may be
		// retargeted here.
		if ((tresosDB != null) && (this.m_tresosDB != null)) {
			if (tresosDB != this.m_tresosDB) {
				if (this.m_dbId >= 0) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
				}
			}
		}
		// refs must include at least one bit of DB_SAVE_BOTH, otherwise there would be nothing to
		// save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a target database is given and the row already exists, only an associations-only
		// save continues; any other mode returns here as already added.
		if ((tresosDB != null) && (this.m_dbId >= 0)) {
			// entity is already in database only save children
			if (refs != DB_SAVE_ASSOCIATIONS) {
				// already added
				return;
			}
		}

		// With no target the current database is reused; otherwise the entity adopts the target
		// before the parent check, so it keeps the new database even if that check then throws.
		if (tresosDB == null) {
			// use current TresosDB
			tresosDB = this.m_tresosDB;
		}
		else {
			// set new TresosDB
			this.m_tresosDB = tresosDB;
		}

		// modelGetParent resolves the SwcToSwcOperationArguments parent; a parent in a different
		// database would leave this row pointing across databases, so the save stops with an
		// exception.
		IEntity parent = (IEntity) modelGetParent();
		if (parent != null) {
			if (parent.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Opens a transaction only when none is running, so this save can join an outer one; the
		// finally block rolls back only a transaction this call opened and did not commit,
		// including after the early returns below.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}
			// In associations-only mode the row must already exist, because every association
			// write uses m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (this.m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Writes each relation whose value is known in memory; each write is skipped when
				// the matching m_dbIsSet flag says the database already holds it.
				dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcToSwcOperationArguments(DB_SAVE_ASSOCIATIONS);
			}
			else if (this.m_dbId < 0) {
				// Inserts a row with no explicit columns; the foreign-key columns stay empty until
				// the dbSave calls below update them.
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_insertSingleAttributes");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_insertSingleAttributes",
								databaseAccessor.createInsertRow("SYS_SwcToSwcOperationArguments_operation", null, new String[] {}));
					}

					int insertionStatus = databaseAccessor.executeUpdate(statement);
					// Exactly one affected row counts as success; anything else is queued and the
					// transaction opened here is rolled back in finally.
					if (insertionStatus != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id must be known before the association writes, which bind
					// m_dbId and check dbIsPersistent.
					m_dbId = databaseAccessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved only after the row and id exist, then the entity is
				// cached so loaders resolve its id to this instance.
				this.dbSaveCustomAttributes();
				databaseAccessor.getPersistentEntityCache().addEntity(this);

				// Associations are written in the same transaction as the insert when the
				// association bit is part of refs.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
					dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcToSwcOperationArguments(DB_SAVE_ASSOCIATIONS);
				}
			}

			// Commits only a transaction this call opened; an outer transaction is left for its
			// owner to commit.
			if (!hasTransaction) {
				databaseAccessor.commitTransaction();
			}
		}
		finally {
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}
	}

	/**
	 * for internal use only
	 */
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never inserted, or was already deleted, does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// delete references
		this.unsetAllOperationPrototype();
		this.unsetAllSoftwareComposition();
		this.unsetAllPortPrototype();
		this.unsetAllComponentPrototype();
		this.unsetAllSwcToSwcOperationArguments();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		this.dbDeleteCustomAttributes();

		// Same transaction rule as dbSave: open only when needed, and roll back only what this
		// call opened and left open.
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}
			try {
				// Deletes the row by id; the statement is built once and cached under a fixed
				// name.
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_removeSingleAttributes");
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_removeSingleAttributes",
							databaseAccessor.deleteRowById("SYS_SwcToSwcOperationArguments_operation", "ID"));
				}
				statement.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(statement);
			}
			catch (TresosDBException e) {
				// A failed delete is queued, and the transaction is still committed along with the
				// earlier work.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				databaseAccessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			// Errors from binding the id are queued as update failures.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}

		// The entity leaves the cache before its id is reset, because the cache is keyed by class
		// and id.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		// reset
		m_tresosDB = null;
		// A negative id makes later calls see an entity without a row, so a new dbSave(TresosDB)
		// inserts a fresh one.
		m_dbId = -1;
	}

	/**
	 * @return the model element factory
	 */
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory, whose model type selects the custom attribute definitions
		// below.
		return TresosDBFactory.getInstance();
	}

	private IOperationPrototype m_operationPrototype = null;
	private ISoftwareComposition m_softwareComposition = null;
	private IPortPrototype m_portPrototype = null;
	/**
	 * Stays null until dbLoadComponentPrototype runs; that method always replaces null with an
	 * empty set, so add, remove and the getters can use it directly.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	/**
	 * The containing parent; setting it to null deletes this entity from the database.
	 */
	private ISwcToSwcOperationArguments m_swcToSwcOperationArguments = null;

	/**
	 * @param operationPrototype
	 *            the <i>operationPrototype</i> to set
	 * @category modify/remove operationPrototype
	 */
	protected void setOperationPrototype_(IOperationPrototype operationPrototype)
	{
		// TresosDBException can leave this wrapper without a throws clause, which shows it is
		// unchecked (modelAddChild throws it with none declared).
		setOperationPrototype(operationPrototype);
	}

	/**
	 * @return the <i>operationPrototype</i> reference
	 * @category query operationPrototype
	 */
	protected OperationPrototype getOperationPrototype_()
	{
		// Loads, drops a dangling reference, then casts to the implementation class; an
		// IOperationPrototype of another class would raise ClassCastException here.
		dbLoadOperationPrototype(false);
		checkOperationPrototype();

		return (OperationPrototype) m_operationPrototype;
	}

	/**
	 * @param operationPrototype
	 *            the <i>operationPrototype</i> to set
	 * @category modify/remove operationPrototype
	 */
	public void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		// Loading first makes the field and m_dbIsSetOperationPrototype match the database, so the
		// identity check compares against the stored value and not a value that was never loaded.
		dbLoadOperationPrototype(false);
		// Setting the same object again writes nothing.
		if (m_operationPrototype == operationPrototype) {
			return;
		}

		// The check runs before any state changes, so a rejected value leaves both the field and
		// the column untouched.
		checkSetOperationPrototype(operationPrototype);
		// delete old reference
		if (m_operationPrototype != null) {
			// The old column value is cleared before the new one is written; replacing A with B
			// writes NULL and clears the flag, then writes B's id and sets the flag, since the
			// write is skipped while the flag is set.
			dbUnsetOperationPrototype(m_operationPrototype);
		}
		m_operationPrototype = operationPrototype;
		if (m_operationPrototype != null) {
			dbSetOperationPrototype(m_operationPrototype);
		}
	}

	/**
	 * checks the reference
	 * 
	 * @param operationPrototype
	 *            the data
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category modify/remove operationPrototype
	 */
	private void checkSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		// Null is always accepted; it clears the reference.
		if (operationPrototype == null) {
			return;
		}

		// The cross-database check applies only when both sides belong to a database, so a
		// detached target can be set and is checked when saved.
		if (this.dbGetTresosDB() != null) {
			if (operationPrototype.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != operationPrototype.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	/**
	 * unsets the <i>operationPrototype</i> reference
	 * 
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove operationPrototype
	 */
	protected void unsetAllOperationPrototype() throws TresosDBException
	{
		// Clearing goes through the setter, so the column is written NULL as well.
		setOperationPrototype(null);
	}

	/**
	 * @return the <i>operationPrototype</i> reference
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category query operationPrototype
	 */
	public IOperationPrototype getOperationPrototype() throws TresosDBException
	{
		// Every read first loads the relation for the whole type and then drops the reference if
		// its target was deleted.
		dbLoadOperationPrototype(false);
		checkOperationPrototype();

		return m_operationPrototype;
	}

	/**
	 * @return <i>true</i> if the reference is set and not dangling
	 * @throws TresosDBException
	 *             thrown if any check fails
	 */
	public boolean isOperationPrototypeValid() throws TresosDBException
	{
		// Reads as valid only when, after the dangling check, the reference is still set.
		dbLoadOperationPrototype(false);
		checkOperationPrototype();

		return m_operationPrototype != null;
	}

	/**
	 * @return <i>true</i> if the reference is optional. an optional reference
	 *         may be dangling or not set. if a reference is not optional it
	 *         must be set and it must not be dangling
	 */
	public boolean isOperationPrototypeOptional()
	{
		// The reference is required, unlike componentPrototype, which returns true.
		return false;
	}

	/**
	 * ensures that the reference is not dangling
	 * 
	 * @category query operationPrototype
	 */
	private void checkOperationPrototype() throws TresosDBException
	{
		// check that the reference is not dangling
		if (dbIsPersistent()) {
			// Only a persistent entity checks; if the target has lost its row the reference is
			// cleared through the setter, which also writes NULL to the column.
			if (m_operationPrototype != null) {
				if (!m_operationPrototype.dbIsPersistent()) {
					setOperationPrototype(null);
				}
			}
		}
	}

	/**
	 * @category modify/remove operationPrototype
	 */
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		// Interactive sets and saves both end in the two-argument form; this one passes
		// DB_SAVE_BOTH.
		dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
	}

	/**
	 * <i>true</i> if the database contains a reference to the given entity
	 */
	private boolean m_dbIsSetOperationPrototype = false;

	/**
	 * @category modify/remove operationPrototype
	 */
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref) throws TresosDBException
	{
		// A detached entity only keeps the field; the column is written later by
		// dbSaveOperationPrototype once the row exists.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// The target's id is needed for the column, so a target without a row is rejected
				// with an exception instead of a queued error.
				if (!operationPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcToSwcOperationArguments_operation", "operationPrototype", getNearestIdentifiableAsPath(), "IOperationPrototype"));
				}

				// Skips the update when the database already holds this reference, so repeated
				// saves issue no statements.
				if (!m_dbIsSetOperationPrototype) {
					long id = operationPrototype.dbGetId();
					PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetOperationPrototype");
					try {
						if (statement == null) {
							statement = databaseAccessor.createPreparedStatement(
									"SwcToSwcOperationArguments_operation_dbSetOperationPrototype", databaseAccessor.createUpdateRow(
											"SYS_SwcToSwcOperationArguments_operation", "ID", null,
											new String[] { "SwcToSwcOperationArguments_operation_OperationPrototype_ID" }));
						}
						// The binding order shows parameter 1 is the new column value and
						// parameter 2 the row id the update is matched on.
						statement.setLong(1, id);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
						// The flag is set only after a successful update; on a queued failure it
						// stays false and the next save tries again.
						m_dbIsSetOperationPrototype = true;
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
	}

	/**
	 * @category modify/remove operationPrototype
	 */
	private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype)
	{
		// The column is cleared only when this entity has a row and a value was written to it.
		if (dbIsPersistent() && m_dbIsSetOperationPrototype) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// Reuses the set statement, since clearing is the same update with a NULL value.
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetOperationPrototype");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbSetOperationPrototype",
								databaseAccessor.createUpdateRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
										new String[] { "SwcToSwcOperationArguments_operation_OperationPrototype_ID" }));
					}
					// NULL is bound with Types.INTEGER as its SQL type.
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when the entity is detached or the update failed, so the next
		// set writes the column again.
		m_dbIsSetOperationPrototype = false;
	}

	/**
	 * @category load operationPrototype
	 */
	protected void dbLoadOperationPrototype(boolean recurse)
	{
		// Loads this relation for every entity of this type in one query, not only for this
		// instance.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor) {
				if (!recurse) {
					// already loaded for all entities of this type
					if (cache.isLoaded(this.dbGetType(), 0)) {
						return;
					}
				}

				// These attributes of the referenced prototypes are read in the same query, so the
				// referenced entities are built without another row fetch.
				List<String> attributes = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadOperationPrototype");
				try {
					if (statement == null) {
						// Joins the prototype table to this table through the foreign-key column;
						// the loader reads the owner's id from the last column into refIds.
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadOperationPrototype",
								databaseAccessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SYS_SwcToSwcOperationArguments_operation",
										"ID", "SwcToSwcOperationArguments_operation_OperationPrototype_ID", attributes
												.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IOperationPrototype>> refIds = new ArrayList<Pair<Long, IOperationPrototype>>();
					OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, statement, attributes, recurse, refIds);
					// This instance is reset first, so if it has no row in the result it ends with
					// no reference; other instances change only when they appear in refIds.
					m_operationPrototype = null;

					// Guards one full class load per call: if the first owner id misses the cache,
					// all rows of this type are loaded once and later lookups hit; with three
					// pairs and a cold cache that is one extra query, not three.
					boolean dbClassLoadEntityFromInheritance_operation = false;

					Iterator<Pair<Long, IOperationPrototype>> it = refIds.iterator();
					while (it.hasNext()) {
						Pair<Long, IOperationPrototype> entry = it.next();
						long refId = entry.getFirst();
						ISwcToSwcOperationArguments_operation o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						if ((o == null) && !dbClassLoadEntityFromInheritance_operation) {
							dbClassLoadSwcToSwcOperationArguments_operation(m_tresosDB, false);
							dbClassLoadEntityFromInheritance_operation = true;
							o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						}
						// instanceof also rejects null, so an owner id with no cached entity, even
						// after the class load, is skipped.
						if (o instanceof SwcToSwcOperationArguments_operation) {
							((SwcToSwcOperationArguments_operation) o).m_operationPrototype = (IOperationPrototype) entry.getLast();
							((SwcToSwcOperationArguments_operation) o).m_dbIsSetOperationPrototype = true;
						}
					}

					// Marked only after a successful run; when an error is queued the slot stays
					// unmarked and the next call queries again.
					cache.setLoaded(this.dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @category save operationPrototype
	 */
	protected void dbSaveOperationPrototype(int ref) throws TresosDBException
	{
		// Writes the column only for a persistent entity with a value set, which is how dbSave
		// adds references chosen before the insert.
		if (dbIsPersistent()) {
			if (m_operationPrototype != null) {
				dbSetOperationPrototype(m_operationPrototype, ref);
			}
		}
	}

	/**
	 * @param softwareComposition
	 *            the <i>softwareComposition</i> to set
	 * @category modify/remove softwareComposition
	 */
	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition)
	{
		// Same unchecked-exception wrapper as for operationPrototype.
		setSoftwareComposition(softwareComposition);
	}

	/**
	 * @return the <i>softwareComposition</i> reference
	 * @category query softwareComposition
	 */
	protected SoftwareComposition getSoftwareComposition_()
	{
		// Loads slot 1, drops a dangling reference and casts to the SoftwareComposition class.
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();

		return (SoftwareComposition) m_softwareComposition;
	}

	/**
	 * @param softwareComposition
	 *            the <i>softwareComposition</i> to set
	 * @category modify/remove softwareComposition
	 */
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// Loading before the comparison makes the flag and field match the database, as in
		// setOperationPrototype.
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition) {
			return;
		}

		// Rejects a composition from another database before touching the old value.
		checkSetSoftwareComposition(softwareComposition);
		// delete old reference
		if (m_softwareComposition != null) {
			// Clear-then-write order: the old column value goes to NULL first so the write below
			// runs with the flag cleared.
			dbUnsetSoftwareComposition(m_softwareComposition);
		}
		m_softwareComposition = softwareComposition;
		if (m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}

	/**
	 * checks the reference
	 * 
	 * @param softwareComposition
	 *            the data
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category modify/remove softwareComposition
	 */
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// Null clears the reference and needs no checks.
		if (softwareComposition == null) {
			return;
		}

		// Both sides must belong to a database for a mismatch to be detected.
		if (this.dbGetTresosDB() != null) {
			if (softwareComposition.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	/**
	 * unsets the <i>softwareComposition</i> reference
	 * 
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove softwareComposition
	 */
	protected void unsetAllSoftwareComposition() throws TresosDBException
	{
		// Clearing through the setter also nulls the database column.
		setSoftwareComposition(null);
	}

	/**
	 * @return the <i>softwareComposition</i> reference
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category query softwareComposition
	 */
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException
	{
		// Load plus dangling check, then the stored value; null when no composition is set.
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();

		return m_softwareComposition;
	}

	/**
	 * @return <i>true</i> if the reference is set and not dangling
	 * @throws TresosDBException
	 *             thrown if any check fails
	 */
	public boolean isSoftwareCompositionValid() throws TresosDBException
	{
		// True only when a composition is set and still has a row.
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();

		return m_softwareComposition != null;
	}

	/**
	 * @return <i>true</i> if the reference is optional. an optional reference
	 *         may be dangling or not set. if a reference is not optional it
	 *         must be set and it must not be dangling
	 */
	public boolean isSoftwareCompositionOptional()
	{
		// A required reference, like operationPrototype and portPrototype.
		return false;
	}

	/**
	 * ensures that the reference is not dangling
	 * 
	 * @category query softwareComposition
	 */
	private void checkSoftwareComposition() throws TresosDBException
	{
		// check that the reference is not dangling
		if (dbIsPersistent()) {
			// A deleted composition is cleared through the setter, which writes NULL to the
			// column.
			if (m_softwareComposition != null) {
				if (!m_softwareComposition.dbIsPersistent()) {
					setSoftwareComposition(null);
				}
			}
		}
	}

	/**
	 * @category modify/remove softwareComposition
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// Passes DB_SAVE_BOTH to the two-argument form.
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

	/**
	 * <i>true</i> if the database contains a reference to the given entity
	 */
	private boolean m_dbIsSetSoftwareComposition = false;

	/**
	 * @category modify/remove softwareComposition
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException
	{
		// Detached entities keep only the field; the column is written once the row exists.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// A composition without a row has no id to store and is rejected with an
				// exception.
				if (!softwareComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcToSwcOperationArguments_operation", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
				}

				// m_dbIsSetSoftwareComposition stops a second identical update.
				if (!m_dbIsSetSoftwareComposition) {
					long id = softwareComposition.dbGetId();
					PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetSoftwareComposition");
					try {
						if (statement == null) {
							statement = databaseAccessor.createPreparedStatement(
									"SwcToSwcOperationArguments_operation_dbSetSoftwareComposition", databaseAccessor.createUpdateRow(
											"SYS_SwcToSwcOperationArguments_operation", "ID", null,
											new String[] { "SwcToSwcOperationArguments_operation_SoftwareComposition_ID" }));
						}
						// Parameter 1 is the composition id for the column, parameter 2 this row's
						// id.
						statement.setLong(1, id);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
						// Set only after success; a queued failure leaves it false so a later save
						// retries.
						m_dbIsSetSoftwareComposition = true;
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
	}

	/**
	 * @category modify/remove softwareComposition
	 */
	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition)
	{
		// Only a written value needs clearing; otherwise only the flag below changes.
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetSoftwareComposition");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbSetSoftwareComposition",
								databaseAccessor.createUpdateRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
										new String[] { "SwcToSwcOperationArguments_operation_SoftwareComposition_ID" }));
					}
					// Binds NULL to the composition column through the shared set statement.
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared whether or not the update ran, so the next set writes again.
		m_dbIsSetSoftwareComposition = false;
	}

	/**
	 * @category load softwareComposition
	 */
	protected void dbLoadSoftwareComposition(boolean recurse)
	{
		// Bulk load of slot 1 for all entities of this type.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor) {
				if (!recurse) {
					// already loaded for all entities of this type
					if (cache.isLoaded(this.dbGetType(), 1)) {
						return;
					}
				}

				// Reads shortName, category and uuid of each composition together with the owner
				// id.
				List<String> attributes = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadSoftwareComposition");
				try {
					if (statement == null) {
						// Joins the composition table to this table through its composition
						// foreign-key column.
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadSoftwareComposition",
								databaseAccessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null, "SYS_SwcToSwcOperationArguments_operation",
										"ID", "SwcToSwcOperationArguments_operation_SoftwareComposition_ID", attributes
												.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, ISoftwareComposition>> refIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
					SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, statement, attributes, recurse, refIds);
					// Resets this instance so it ends null when no row names it.
					m_softwareComposition = null;

					boolean dbClassLoadEntityFromInheritance_operation = false;

					Iterator<Pair<Long, ISoftwareComposition>> it = refIds.iterator();
					while (it.hasNext()) {
						Pair<Long, ISoftwareComposition> entry = it.next();
						long refId = entry.getFirst();
						ISwcToSwcOperationArguments_operation o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						// Loads all owners at most once per call when an owner id is missing from
						// the cache.
						if ((o == null) && !dbClassLoadEntityFromInheritance_operation) {
							dbClassLoadSwcToSwcOperationArguments_operation(m_tresosDB, false);
							dbClassLoadEntityFromInheritance_operation = true;
							o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						}
						// Only cached instances of this class receive the composition and have the
						// flag set, matching the database.
						if (o instanceof SwcToSwcOperationArguments_operation) {
							((SwcToSwcOperationArguments_operation) o).m_softwareComposition = (ISoftwareComposition) entry.getLast();
							((SwcToSwcOperationArguments_operation) o).m_dbIsSetSoftwareComposition = true;
						}
					}

					// Marks slot 1 so later getters and setters skip the query.
					cache.setLoaded(this.dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @category save softwareComposition
	 */
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException
	{
		// Used by dbSave after insert to write a composition chosen while detached.
		if (dbIsPersistent()) {
			if (m_softwareComposition != null) {
				dbSetSoftwareComposition(m_softwareComposition, ref);
			}
		}
	}

	/**
	 * @param portPrototype
	 *            the <i>portPrototype</i> to set
	 * @category modify/remove portPrototype
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype)
	{
		// Same unchecked-exception wrapper as the other single references.
		setPortPrototype(portPrototype);
	}

	/**
	 * @return the <i>portPrototype</i> reference
	 * @category query portPrototype
	 */
	protected AbstractPortPrototype getPortPrototype_()
	{
		// Loads slot 2 and casts to AbstractPortPrototype, the class whose loader builds these
		// references.
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return (AbstractPortPrototype) m_portPrototype;
	}

	/**
	 * @param portPrototype
	 *            the <i>portPrototype</i> to set
	 * @category modify/remove portPrototype
	 */
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		// Load before compare, as in the other single-reference setters.
		dbLoadPortPrototype(false);
		if (m_portPrototype == portPrototype) {
			return;
		}

		// A port from another database is rejected before any change.
		checkSetPortPrototype(portPrototype);
		// delete old reference
		if (m_portPrototype != null) {
			// Clears the old column value before the new one is written.
			dbUnsetPortPrototype(m_portPrototype);
		}
		m_portPrototype = portPrototype;
		if (m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype);
		}
	}

	/**
	 * checks the reference
	 * 
	 * @param portPrototype
	 *            the data
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category modify/remove portPrototype
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		// Null is accepted as clearing the reference.
		if (portPrototype == null) {
			return;
		}

		// Mismatch only detectable when both entities belong to a database.
		if (this.dbGetTresosDB() != null) {
			if (portPrototype.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	/**
	 * unsets the <i>portPrototype</i> reference
	 * 
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove portPrototype
	 */
	protected void unsetAllPortPrototype() throws TresosDBException
	{
		// Routed through the setter so the column is also cleared.
		setPortPrototype(null);
	}

	/**
	 * @return the <i>portPrototype</i> reference
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category query portPrototype
	 */
	public IPortPrototype getPortPrototype() throws TresosDBException
	{
		// Returns the port after load and dangling check; null when unset.
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return m_portPrototype;
	}

	/**
	 * @return <i>true</i> if the reference is set and not dangling
	 * @throws TresosDBException
	 *             thrown if any check fails
	 */
	public boolean isPortPrototypeValid() throws TresosDBException
	{
		// True only when a port is set and still has a row.
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return m_portPrototype != null;
	}

	/**
	 * @return <i>true</i> if the reference is optional. an optional reference
	 *         may be dangling or not set. if a reference is not optional it
	 *         must be set and it must not be dangling
	 */
	public boolean isPortPrototypeOptional()
	{
		// Required reference.
		return false;
	}

	/**
	 * ensures that the reference is not dangling
	 * 
	 * @category query portPrototype
	 */
	private void checkPortPrototype() throws TresosDBException
	{
		// check that the reference is not dangling
		if (dbIsPersistent()) {
			// A deleted port is cleared, writing NULL to the column.
			if (m_portPrototype != null) {
				if (!m_portPrototype.dbIsPersistent()) {
					setPortPrototype(null);
				}
			}
		}
	}

	/**
	 * @category modify/remove portPrototype
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		// Passes DB_SAVE_BOTH to the two-argument form.
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * <i>true</i> if the database contains a reference to the given entity
	 */
	private boolean m_dbIsSetPortPrototype = false;

	/**
	 * @category modify/remove portPrototype
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
	{
		// Writes only when this entity has a row.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// A port without a row cannot be stored and raises an exception.
				if (!portPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcToSwcOperationArguments_operation", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
				}

				// The flag keeps repeated saves from rewriting the column.
				if (!m_dbIsSetPortPrototype) {
					long id = portPrototype.dbGetId();
					PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetPortPrototype");
					try {
						if (statement == null) {
							statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbSetPortPrototype",
									databaseAccessor.createUpdateRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
											new String[] { "SwcToSwcOperationArguments_operation_PortPrototype_ID" }));
						}
						// Parameter 1 is the port id, parameter 2 this row's id.
						statement.setLong(1, id);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
						// Recorded only after a successful update.
						m_dbIsSetPortPrototype = true;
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
	}

	/**
	 * @category modify/remove portPrototype
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype)
	{
		// Nothing to clear unless a value was written.
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetPortPrototype");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbSetPortPrototype",
								databaseAccessor.createUpdateRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
										new String[] { "SwcToSwcOperationArguments_operation_PortPrototype_ID" }));
					}
					// NULL written to the port column.
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Always cleared so the next set writes the column.
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * @category load portPrototype
	 */
	protected void dbLoadPortPrototype(boolean recurse)
	{
		// Bulk load of slot 2 for all entities of this type.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor) {
				if (!recurse) {
					// already loaded for all entities of this type
					if (cache.isLoaded(this.dbGetType(), 2)) {
						return;
					}
				}

				List<String> attributes = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadPortPrototype");
				try {
					if (statement == null) {
						// Unlike the other joins, this one passes "PortPrototype_Type" as the
						// third argument, and rows are built through AbstractPortPrototype's class
						// loader.
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadPortPrototype",
								databaseAccessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type",
										"SYS_SwcToSwcOperationArguments_operation", "ID", "SwcToSwcOperationArguments_operation_PortPrototype_ID", attributes
												.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IPortPrototype>> refIds = new ArrayList<Pair<Long, IPortPrototype>>();
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, statement, attributes, recurse, refIds);
					// Reset so this instance ends null when it has no row in the result.
					m_portPrototype = null;

					boolean dbClassLoadEntityFromInheritance_operation = false;

					Iterator<Pair<Long, IPortPrototype>> it = refIds.iterator();
					while (it.hasNext()) {
						Pair<Long, IPortPrototype> entry = it.next();
						long refId = entry.getFirst();
						ISwcToSwcOperationArguments_operation o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						// One full class load per call fills the cache when an owner is missing.
						if ((o == null) && !dbClassLoadEntityFromInheritance_operation) {
							dbClassLoadSwcToSwcOperationArguments_operation(m_tresosDB, false);
							dbClassLoadEntityFromInheritance_operation = true;
							o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						}
						// Cached owners of this class get the port and have the flag set.
						if (o instanceof SwcToSwcOperationArguments_operation) {
							((SwcToSwcOperationArguments_operation) o).m_portPrototype = (IPortPrototype) entry.getLast();
							((SwcToSwcOperationArguments_operation) o).m_dbIsSetPortPrototype = true;
						}
					}

					// Slot 2 marked after success only.
					cache.setLoaded(this.dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @category save portPrototype
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_portPrototype != null) {
				// dbSave uses this to write a port chosen before the insert.
				dbSetPortPrototype(m_portPrototype, ref);
			}
		}
	}

	/**
	 * @param componentPrototypes
	 *            the <i>componentPrototypes</i> to set
	 * @category modify/remove componentPrototypes
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes)
	{
		// Replaces the whole set: each current entry is removed, then each new one added; with
		// current {A,B} and new {B,C}, the link rows for A and B are deleted and those for B and C
		// inserted.
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null) {
			// iterate over a copy, since removing changes the underlying set
			Iterator<? extends IComponentPrototype> it = new ArrayList<IComponentPrototype>(entities).iterator();
			while (it.hasNext()) {
				IComponentPrototype entity = it.next();
				removeComponentPrototype(entity);
			}
		}
		// A null argument just empties the set.
		if (componentPrototypes != null) {
			Iterator<? extends IComponentPrototype> it = componentPrototypes.iterator();
			while (it.hasNext()) {
				IComponentPrototype entity = it.next();
				addComponentPrototype(entity);
			}
		}
	}

	/**
	 * @return the <i>componentPrototypes</i> reference list
	 * @category query componentPrototypes
	 */
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
	{
		// Returns the live set itself cast to the implementation element type; the cast checks
		// nothing at runtime, so callers can change the in-memory set without touching the
		// database.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		Object result = m_componentPrototypes;
		return (LinkedHashSet<ComponentPrototype>) result;
	}

	/**
	 * @param componentPrototype
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove componentPrototypes
	 */
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		// Null is rejected outright, unlike the single-reference setters.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		// After this call the set is non-null even for a detached entity.
		dbLoadComponentPrototype(false);
		// Adding an entry that is already present changes nothing; membership uses the set's
		// equality of entities.
		if (m_componentPrototypes.contains(componentPrototype)) {
			return;
		}

		checkAddComponentPrototype(componentPrototype);
		// The entry joins the in-memory set first, then its link row is inserted when this entity
		// is persistent.
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}

	/**
	 * @param componentPrototype
	 * @throws TresosDBException
	 *             thrown if any check failed
	 * @category modify/remove componentPrototypes
	 */
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		// Only called after the null assert, so componentPrototype is never null here.
		if (this.dbGetTresosDB() != null) {
			if (componentPrototype.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	/**
	 * @param componentPrototype
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove componentPrototypes
	 */
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		// Null is rejected, as in add.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		// Removing an absent entry is a no-op.
		if (!m_componentPrototypes.contains(componentPrototype)) {
			return;
		}

		m_componentPrototypes.remove(componentPrototype);
		// Deletes this entity's link row for that component when both are persistent.
		dbUnsetComponentPrototype(componentPrototype);
	}

	/**
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove componentPrototypes
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException
	{
		// Detaches the whole set and removes all link rows with one delete by owner id; the field
		// stays null until the next load recreates it, as an empty set when slot 3 is already
		// marked.
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}

	/**
	 * @return the <i>componentPrototypes</i> reference list
	 * @throws TresosDBException
	 *             thrown if any check failed
	 * @category query componentPrototypes
	 */
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException
	{
		// Loads and drops dangling entries before returning a read-only view; the view reflects
		// later changes to the set.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();

		// Callers cannot change the set through this view; changes go through add and remove.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}

	/**
	 * ensures that the reference is not dangling
	 * 
	 * @category query componentPrototypes
	 */
	private void checkComponentPrototype() throws TresosDBException
	{
		// check that the references are not dangling
		if (dbIsPersistent()) {
			// dangling: set elements
			Set<IComponentPrototype> dangling = null;
			// Dangling entries are gathered first and removed afterwards, because removing while
			// iterating the set would throw ConcurrentModificationException.
			Iterator<IComponentPrototype> it = m_componentPrototypes.iterator();
			while (it.hasNext()) {
				IComponentPrototype ref = it.next();
				if (ref.dbIsPersistent() == false) {
					if (dangling == null) {
						dangling = new HashSet<IComponentPrototype>();
					}
					dangling.add(ref);
				}
			}
			// Removes them from memory, then issues one statement bound to this owner's id instead
			// of one delete per entry.
			if (dangling != null) {
				m_componentPrototypes.removeAll(dangling);
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}

	/**
	 * @return <i>true</i> if the reference is optional. an optional reference
	 *         may be dangling or not set. if a reference is not optional it
	 *         must be set and it must not be dangling
	 */
	public boolean isComponentPrototypeOptional()
	{
		// The only optional relation here, so an empty set is valid.
		return true;
	}

	/**
	 * @category modify/remove componentPrototypes
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		// Passes DB_SAVE_BOTH to the two-argument form.
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * componentPrototypes whose reference row exists in the database
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

	/**
	 * @category modify/remove componentPrototypes
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException
	{
		// A detached owner only keeps the entry in memory; dbSaveComponentPrototype writes it
		// after insert.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// The component needs a row because its id goes into the link table.
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcToSwcOperationArguments_operation", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
				}

				// Per-component tracking stops a second link row for the same pair.
				if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
					long id = componentPrototype.dbGetId();
					PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbSetComponentPrototype");
					try {
						if (statement == null) {
							// Inserts into the link table with the owner id in column ID and the
							// component id in the second column, bound in that order below.
							statement = databaseAccessor.createPreparedStatement(
									"SwcToSwcOperationArguments_operation_dbSetComponentPrototype", databaseAccessor.createInsertRow(
											"REF_SwcToSwcOperationArguments_operation_componentPrototype", null, new String[] { "ID",
													"SwcToSwcOperationArguments_operation_ComponentPrototype_ID" }));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, id);
						dbExecuteUpdate(statement);
						// Tracked only after a successful insert, so a failed one is retried on
						// the next save.
						m_dbIsSetComponentPrototypes.add(componentPrototype);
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
	}

	/**
	 * @category modify/remove componentPrototypes
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype)
	{
		// The link row is deleted only when both sides are persistent and the row was written;
		// otherwise only the tracking entry is dropped.
		if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// Deletes by owner id and component id.
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbUnSetComponentPrototype");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbUnSetComponentPrototype",
								databaseAccessor.deleteRowById2("REF_SwcToSwcOperationArguments_operation_componentPrototype", "ID",
										"SwcToSwcOperationArguments_operation_ComponentPrototype_ID"));
					}
					statement.setLong(1, m_dbId);
					statement.setLong(2, componentPrototype.dbGetId());
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removed from tracking in every case, so a later add inserts again.
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}

	/**
	 * @category modify/remove componentPrototypes
	 */
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling)
	{
		// Runs for a persistent owner; the statement gets only the owner id plus the link table,
		// its target column and the component table, not the dangling entries.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbUnSetComponentPrototypes_Dangling");
				try {
					if (statement == null) {
						statement = databaseAccessor
								.createPreparedStatement(
										"SwcToSwcOperationArguments_operation_dbUnSetComponentPrototypes_Dangling",
										databaseAccessor
												.deleteRowByExclusionSelect("REF_SwcToSwcOperationArguments_operation_componentPrototype", "ID",
														"SwcToSwcOperationArguments_operation_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is cleared for the dangling entries even if the delete failed.
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}

	/**
	 * @category modify/remove componentPrototypes
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes)
	{
		// Deletes every link row whose ID is this owner's id.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbUnSetAllComponentPrototype");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbUnSetAllComponentPrototype",
								databaseAccessor.deleteRowById("REF_SwcToSwcOperationArguments_operation_componentPrototype", "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The passed set may be null when the relation was never loaded; then no tracking entries
		// are removed.
		if (componentPrototypes != null) {
			Iterator<? extends IComponentPrototype> it = componentPrototypes.iterator();
			while (it.hasNext()) {
				IComponentPrototype o = it.next();
				m_dbIsSetComponentPrototypes.remove(o);
			}
		}
	}

	/**
	 * @category load componentPrototypes
	 */
	protected void dbLoadComponentPrototype(boolean recurse)
	{
		// Bulk load of slot 3; it differs from the single references because it adds to sets and
		// always leaves a non-null set.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor) {
				// When the slot is marked and no reload was asked for, only a missing set is
				// replaced by an empty one.
				if (cache.isLoaded(this.dbGetType(), 3)) {
					if (!recurse) {
						if (m_componentPrototypes == null) {
							m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						return;
					}

					// On a forced reload of a marked slot this instance's set is discarded so it
					// is rebuilt from the rows below.
					m_componentPrototypes = null;
				}

				List<String> attributes = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadComponentPrototype");
				try {
					if (statement == null) {
						// Joins the component table to the link table, so each row gives a
						// component and the owner id that links it.
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadComponentPrototype",
								databaseAccessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
										"REF_SwcToSwcOperationArguments_operation_componentPrototype", "ID",
										"SwcToSwcOperationArguments_operation_ComponentPrototype_ID", attributes
												.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IComponentPrototype>> refIds = new ArrayList<Pair<Long, IComponentPrototype>>();
					// Loads the components and collects one pair per link row.
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, statement, attributes, recurse, refIds);

					boolean dbClassLoadEntityFromInheritance_operation = false;

					Iterator<Pair<Long, IComponentPrototype>> it = refIds.iterator();
					while (it.hasNext()) {
						Pair<Long, IComponentPrototype> entry = it.next();
						long refId = entry.getFirst();
						ISwcToSwcOperationArguments_operation o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						// One full class load of owners per call when an owner is not cached.
						if ((o == null) && !dbClassLoadEntityFromInheritance_operation) {
							dbClassLoadSwcToSwcOperationArguments_operation(m_tresosDB, false);
							dbClassLoadEntityFromInheritance_operation = true;
							o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						}
						// Each cached owner gets the component added to its set and tracking;
						// existing entries stay, so repeated rows for a pair add nothing.
						if (o != null) {
							if (((SwcToSwcOperationArguments_operation) o).m_componentPrototypes == null) {
								((SwcToSwcOperationArguments_operation) o).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
							}
							((SwcToSwcOperationArguments_operation) o).m_componentPrototypes.add((IComponentPrototype) entry.getLast());
							((SwcToSwcOperationArguments_operation) o).m_dbIsSetComponentPrototypes.add((IComponentPrototype) entry.getLast());
						}
					}

					// Slot 3 marked after success only.
					cache.setLoaded(this.dbGetType(), 3);
				}
				catch (TresosDBException e) {
					// A failed select is queued, and the slot stays unmarked for a retry.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for every caller, detached entities included.
		if (m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}

	/**
	 * @category save componentPrototypes
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException
	{
		// After insert, writes a link row for each entry not yet tracked.
		if (dbIsPersistent()) {
			if (m_componentPrototypes != null) {
				Iterator<IComponentPrototype> iter = m_componentPrototypes.iterator();
				while (iter.hasNext()) {
					IComponentPrototype o = iter.next();
					dbSetComponentPrototype(o, ref);
				}
			}
			else {
				// A persistent entity with no loaded set gets an empty one.
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}
	}

	/**
	 * @param swcToSwcOperationArguments
	 *            the <i>swcToSwcOperationArguments</i> to set
	 * @category modify/remove swcToSwcOperationArguments
	 */
	protected void setSwcToSwcOperationArguments_(ISwcToSwcOperationArguments swcToSwcOperationArguments)
	{
		// Unchecked-exception wrapper for the parent setter.
		setSwcToSwcOperationArguments(swcToSwcOperationArguments);
	}

	/**
	 * @return the <i>swcToSwcOperationArguments</i> reference
	 * @category query swcToSwcOperationArguments
	 */
	protected SwcToSwcOperationArguments getSwcToSwcOperationArguments_()
	{
		// The parent has no dangling check, unlike the other references.
		dbLoadSwcToSwcOperationArguments(false);

		return (SwcToSwcOperationArguments) m_swcToSwcOperationArguments;
	}

	/**
	 * @param swcToSwcOperationArguments
	 *            the <i>swcToSwcOperationArguments</i> to set
	 * @category modify/remove swcToSwcOperationArguments
	 */
	public void setSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
	{
		// Loads slot 4, then ignores a set to the current parent.
		dbLoadSwcToSwcOperationArguments(false);
		if (m_swcToSwcOperationArguments == swcToSwcOperationArguments) {
			return;
		}

		// Checks run only on this path; nonRecursiveSetSwcToSwcOperationArguments is public and
		// skips them.
		checkSetSwcToSwcOperationArguments(swcToSwcOperationArguments);
		nonRecursiveSetSwcToSwcOperationArguments(swcToSwcOperationArguments);
	}

	/**
	 * @param swcToSwcOperationArguments
	 *            the swcToSwcOperationArguments
	 * @category modify/remove swcToSwcOperationArguments
	 */
	public void nonRecursiveSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
	{
		// Loads again because this method can be called directly.
		dbLoadSwcToSwcOperationArguments(false);
		if (m_swcToSwcOperationArguments == swcToSwcOperationArguments) {
			return;
		}

		// The old parent's list drops this entity through the parent's own non-recursive call, so
		// the parent does not call back here.
		ISwcToSwcOperationArguments old = m_swcToSwcOperationArguments;
		// remove from the old parent
		if (old instanceof SwcToSwcOperationArguments) {
			((SwcToSwcOperationArguments) old).nonRecursiveRemoveOperation(this);
		}
		// update model reference
		if (swcToSwcOperationArguments == null) {
			// Nulling the field before dbUnsetSwcToSwcOperationArguments lets the nested dbDelete
			// find the parent already null and finish deleting; the entity is then detached from
			// its database.
			m_swcToSwcOperationArguments = null;
			dbUnsetSwcToSwcOperationArguments(old);
			dbSetTresosDB(null);
		}

		// Moving between two non-null parents only changes collections and the database
		// assignment; the row is not deleted.
		m_swcToSwcOperationArguments = swcToSwcOperationArguments;
		if (m_swcToSwcOperationArguments != null) {
			// set bidirectional new reference
			if (m_swcToSwcOperationArguments instanceof SwcToSwcOperationArguments) {
				((SwcToSwcOperationArguments) m_swcToSwcOperationArguments).nonRecursiveAddOperation(this);
			}
			// Adopts the parent's database, so a detached entity joins the database of the parent
			// it is added to.
			dbSetTresosDB(m_swcToSwcOperationArguments.dbGetTresosDB());
			dbSetSwcToSwcOperationArguments(m_swcToSwcOperationArguments);
		}
	}

	/**
	 * checks the reference
	 * 
	 * @param swcToSwcOperationArguments
	 *            the data
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category modify/remove swcToSwcOperationArguments
	 */
	private void checkSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
	{
		// Null is allowed and means delete.
		if (swcToSwcOperationArguments == null) {
			return;
		}

		// A persistent entity with no parent is a root, and giving it a parent is refused.
		if (this.dbGetTresosDB() != null) {
			if (modelHasParent() == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
			// Parent and child must share a database when both have one.
			if (swcToSwcOperationArguments.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != swcToSwcOperationArguments.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	/**
	 * unsets the <i>swcToSwcOperationArguments</i> reference
	 * 
	 * @throws TresosDBException
	 *             thrown if delete detects problems
	 * @category modify/remove swcToSwcOperationArguments
	 */
	protected void unsetAllSwcToSwcOperationArguments() throws TresosDBException
	{
		// Clearing the parent deletes this entity, because clearing goes through dbDelete.
		setSwcToSwcOperationArguments(null);
	}

	/**
	 * @return the <i>swcToSwcOperationArguments</i> reference
	 * @throws TresosDBException
	 *             thrown if any check fails
	 * @category query swcToSwcOperationArguments
	 */
	public ISwcToSwcOperationArguments getSwcToSwcOperationArguments() throws TresosDBException
	{
		// Returns the parent after loading slot 4; null for a root or an unloaded detached entity.
		dbLoadSwcToSwcOperationArguments(false);

		return m_swcToSwcOperationArguments;
	}

	/**
	 * @return <i>true</i> if the reference is set
	 * @throws TresosDBException
	 *             thrown if any check fails
	 */
	public boolean isSwcToSwcOperationArgumentsValid() throws TresosDBException
	{
		// True whenever a parent is set; no check that it still has a row.
		return getSwcToSwcOperationArguments() != null;
	}

	/**
	 * @return <i>true</i> if the reference is optional. an optional reference
	 *         may be dangling or not set. if a reference is not optional it
	 *         must be set and it must not be dangling
	 */
	public boolean isSwcToSwcOperationArgumentsOptional()
	{
		// The parent is required.
		return false;
	}

	/**
	 * @category modify/remove swcToSwcOperationArguments
	 */
	private void dbSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
	{
		// Passes DB_SAVE_BOTH to the two-argument form.
		dbSetSwcToSwcOperationArguments(swcToSwcOperationArguments, DB_SAVE_BOTH);
	}

	/**
	 * @category modify/remove swcToSwcOperationArguments
	 */
	private void dbSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, int ref) throws TresosDBException
	{
	}

	/**
	 * @category modify/remove swcToSwcOperationArguments
	 */
	private void dbUnsetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
	{
		// object gets deleted from database, since it is contained in
		// swcToSwcOperationArguments
		dbDelete();
	}

	/**
	 * @category load swcToSwcOperationArguments
	 */
	protected void dbLoadSwcToSwcOperationArguments(boolean recurse)
	{
		// Bulk load of slot 4 for all entities of this type.
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor) {
				if (!recurse) {
					// already loaded for all entities of this type
					if (cache.isLoaded(this.dbGetType(), 4)) {
						return;
					}
				}

				// Only the parent's "direction" attribute is read with the join.
				List<String> attributes = Arrays.asList("direction");
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadSwcToSwcOperationArguments");
				try {
					if (statement == null) {
						// Joins the parent table to this table through the parent foreign-key
						// column.
						statement = databaseAccessor.createPreparedStatement("SwcToSwcOperationArguments_operation_dbLoadSwcToSwcOperationArguments",
								databaseAccessor.createSelectIdsFromJoin("SYS_SwcToSwcOperationArguments", "ID", null, "SYS_SwcToSwcOperationArguments_operation",
										"ID", "SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID", attributes
												.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, ISwcToSwcOperationArguments>> refIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments>>();
					SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, statement, attributes, recurse, refIds);
					// Reset so an entity with no parent row ends with a null parent.
					m_swcToSwcOperationArguments = null;

					boolean dbClassLoadEntityFromInheritance_operation = false;

					Iterator<Pair<Long, ISwcToSwcOperationArguments>> it = refIds.iterator();
					while (it.hasNext()) {
						Pair<Long, ISwcToSwcOperationArguments> entry = it.next();
						long refId = entry.getFirst();
						ISwcToSwcOperationArguments_operation o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						// One full class load per call fills the cache for missing owners.
						if ((o == null) && !dbClassLoadEntityFromInheritance_operation) {
							dbClassLoadSwcToSwcOperationArguments_operation(m_tresosDB, false);
							dbClassLoadEntityFromInheritance_operation = true;
							o = (ISwcToSwcOperationArguments_operation) cache.getEntity(this.dbGetType(), refId);
						}
						// Only the field is set; the parent relation has no written-value flag.
						if (o instanceof SwcToSwcOperationArguments_operation) {
							((SwcToSwcOperationArguments_operation) o).m_swcToSwcOperationArguments = (ISwcToSwcOperationArguments) entry.getLast();
						}
					}

					// Slot 4 marked after success.
					cache.setLoaded(this.dbGetType(), 4);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @category save swcToSwcOperationArguments
	 */
	protected void dbSaveSwcToSwcOperationArguments(int ref) throws TresosDBException
	{
		// Passes the parent to the two-argument write during dbSave.
		if (dbIsPersistent()) {
			if (m_swcToSwcOperationArguments != null) {
				dbSetSwcToSwcOperationArguments(m_swcToSwcOperationArguments, ref);
			}
		}
	}

	/**
	 * Lists nine interface types; modelGetParent itself only ever returns the
	 * SwcToSwcOperationArguments reference.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommonSignalPath.class, IForbiddenSignalPath.class, IPermissibleSignalPath.class,
				ISeparateSignalPath.class, ISwcToSwcOperationArguments.class, ISystem.class, ISystemMapping.class);
	}

	public IClassEntity modelGetParent()
	{
		// Reading the parent triggers the slot 4 load, so this can run a query on first use.
		IClassEntity parent = (IClassEntity) getSwcToSwcOperationArguments();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	public boolean modelHasParent()
	{
		// checkSetSwcToSwcOperationArguments relies on this, so it also loads the parent.
		return this.modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		// The new instance is detached, with no database and no id.
		return new SwcToSwcOperationArguments_operation();
	}

	/**
	 * default implementation
	 * 
	 * @param entity
	 *            the child
	 * @return the role name of the child in the given entity or <code>null</code>
	 */
	public String modelGetName(IClassEntity entity)
	{
		// This type has no children, so there is no role name to return.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// No child roles exist, so every child operation below rejects its name.
		return false;
	}

	public List<String> modelGetChildNames()
	{
		// The empty list from Collections.emptyList cannot be modified.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds()
	{
		// A new, empty, modifiable list is returned on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		// Any name gives an empty list, since no child roles exist.
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child)
	{
		// Only a default branch exists, so every name throws; a null name throws
		// NullPointerException, as for any switch on a String.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		// Same rule: no child role accepts removal.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		// No child role exists to answer for.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		// No child role exists to answer for.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		// No child role exists to answer for.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// No ordered children exist to sort.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		// No child type exists for any name.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			// The four names match the cases of modelGetReferences(String); the parent is not
			// listed as a reference.
			List<String> modelReferenceNames = Arrays.asList("operationPrototype", "softwareComposition", "portPrototype", "componentPrototype");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getter runs twice per reference, and each run repeats the load check and the
		// dangling check.
		if (getOperationPrototype() != null) {
			results.add((IClassEntity) getOperationPrototype());
		}
		if (getSoftwareComposition() != null) {
			results.add((IClassEntity) getSoftwareComposition());
		}
		if (getPortPrototype() != null) {
			results.add((IClassEntity) getPortPrototype());
		}
		// The double cast through raw Collection turns the wildcard set into IClassEntity
		// elements; components follow the set's iteration order.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Unknown names throw rather than return an empty list.
		switch (name) {

		case "operationPrototype":
			if (getOperationPrototype() != null) {
				results.add((IClassEntity) getOperationPrototype());
			}
			break;

		case "softwareComposition":
			if (getSoftwareComposition() != null) {
				results.add((IClassEntity) getSoftwareComposition());
			}
			break;

		case "portPrototype":
			if (getPortPrototype() != null) {
				results.add((IClassEntity) getPortPrototype());
			}
			break;

		case "componentPrototype":
			// Gives all components, possibly none, since this reference is optional.
			results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// No reference here can be split.
		switch (name) {

		case "operationPrototype":
			return false;

		case "softwareComposition":
			return false;

		case "portPrototype":
			return false;

		case "componentPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All four names return true; unknown names throw.
		switch (name) {

		case "operationPrototype":
			return true;

		case "softwareComposition":
			return true;

		case "portPrototype":
			return true;

		case "componentPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		// None of the references keeps an order.
		switch (name) {

		case "operationPrototype":
			return false;

		case "softwareComposition":
			return false;

		case "portPrototype":
			return false;

		case "componentPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// Every name throws: known ones as unordered, others as unknown.
		switch (name) {

		case "operationPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		case "softwareComposition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		case "portPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		// ----------reference definition----------
		case "operationPrototype":
			// A null ref fails the instanceof test and throws the same type error.
			if (!(ref instanceof IOperationPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
			}

			// Single references replace any current value through the setter.
			setOperationPrototype((IOperationPrototype) ref);
			break;
		// ----------reference definition----------
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			}

			setSoftwareComposition((ISoftwareComposition) ref);
			break;
		// ----------reference definition----------
		case "portPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}

			setPortPrototype((IPortPrototype) ref);
			break;
		// ----------reference definition----------
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}

			// The multi-valued reference adds to the set instead of replacing.
			this.addComponentPrototype((IComponentPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		// ----------reference undefinition----------
		case "operationPrototype":
			// The type check passes for any IOperationPrototype; the current reference is then
			// cleared even when it is a different object.
			if (!(ref instanceof IOperationPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
			}
			setOperationPrototype(null);
			break;
		// ----------reference undefinition----------
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			}
			// Clears the composition whatever matching-type object was passed.
			setSoftwareComposition(null);
			break;
		// ----------reference undefinition----------
		case "portPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			// Clears the port whatever matching-type object was passed.
			setPortPrototype(null);
			break;
		// ----------reference undefinition----------
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			// Removes only that component, and does nothing when it is absent.
			this.removeComponentPrototype((IComponentPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		// componentPrototype is the only multi-valued reference.
		switch (name) {
		case "operationPrototype":
			return true;
		case "softwareComposition":
			return true;
		case "portPrototype":
			return true;
		case "componentPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		// Gives the interface each reference accepts, the same types modelAddReference checks.
		switch (name) {
		// ----------reference definition----------
		case "operationPrototype":
			return IOperationPrototype.class;
		// ----------reference definition----------
		case "softwareComposition":
			return ISoftwareComposition.class;
		// ----------reference definition----------
		case "portPrototype":
			return IPortPrototype.class;
		// ----------reference definition----------
		case "componentPrototype":
			return IComponentPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		// This type has no plain attributes.
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name)
	{
		// Every name throws, since no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes()
	{
		// A new, empty, modifiable list on each call.
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value)
	{
		// Any attribute name is unknown here.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		// Any attribute name is unknown here.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		// Any attribute name is unknown here.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Any attribute name is unknown here.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not implemented for this type; a status entry naming the class records
		// that, and a null status is ignored.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcOperationArguments_operation"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up custom attribute definitions by the factory's model type and this entity's name
		// as a string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"SwcToSwcOperationArguments_operation");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Single definition by name under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"SwcToSwcOperationArguments_operation", attributeName);
	}
}
