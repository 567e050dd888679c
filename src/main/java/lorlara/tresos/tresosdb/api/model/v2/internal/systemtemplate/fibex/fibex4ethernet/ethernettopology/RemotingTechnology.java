/*
 * Stores one remoting-technology entity as a row of table SYS2_RemotingTechnology and exposes it
 * to the model: an enum name, a version string, and at most one owning application endpoint.
 * Static loaders run a select and turn each row into an instance through the accessor's entity
 * cache, optionally loading referenced data afterwards. Instance loading fills the two attributes
 * while the m_dbLoop flag suppresses saving. Each setter writes through via dbSave once the
 * instance is attached and persistent, and dbSave inserts or updates inside the caller's
 * transaction or one it opens itself. The endpoint link is kept two-way with ApplicationEndpoint
 * and loaded lazily for all cached instances at once; clearing it deletes this entity.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.RemotingTechnologyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * implementation of the interface IRemotingTechnology
 */
public class RemotingTechnology extends AbstractARObject implements IPersistentEntity, IRemotingTechnology,
		IConstants, IModelElementNames {
	/**
	 * name
	 */
	protected RemotingTechnologyEnum m_name;

	/**
	 * version
	 */
	protected String m_version;

	/**
	 * Leaves m_tresosDB and m_dbId untouched and loads nothing; newInstance creates instances this
	 * way.
	 */
	public RemotingTechnology() {
		// empty
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, while dbGetType returns the implementation class, which is
		// the key for the entity cache and its loaded flags below.
		return IRemotingTechnology.class;
	}

	@Override
	public Class<?> dbGetType() {
		return RemotingTechnology.class;
	}

	/**
	 * @deprecated Creates an instance of this class with an given id
	 */
	@Deprecated
	public RemotingTechnology(final TresosDB tresosDB, final long id) {
		// Both fields must be set before dbLoad, which throws on a negative id or a null TresosDB;
		// this constructor lets dbLoad issue its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Creates an instance of this class with an given id
	 */
	@Deprecated
	public RemotingTechnology(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Fills from the caller's current row instead of querying; attributes must name the
		// columns after the ID column, because dbLoad maps list position p to column p + 2.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns without delegating when the same TresosDB is already set, so the superclass is
		// reached only on a real change, including a change to null.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of RemotingTechnology
	 * 
	 * @param tresosDB The TresosDB instance
	 * @param recurse If true also loads all referenced entities. This may be slow.
	 * @return An unsorted collection of type RemotingTechnology. May be empty, but never <code>null</code>
	 * @throws TresosDBException If an error occurs.
	 */
	public static LinkedHashSet<IRemotingTechnology> dbClassLoadRemotingTechnology(final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		/* load IDs */
		PreparedStatement selectIds = accessor.getPreparedStatement("RemotingTechnology_selectIds");
		// The select is cached by name in the accessor and built only on the first call; later
		// calls reuse it.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RemotingTechnology_selectIds",
					accessor.createSelectIds("SYS2_RemotingTechnology", "ID", null, null));
		}
		// Null attributes make each new instance run its own full attribute query rather than
		// reading from this ID-only result.
		return dbClassLoadRemotingTechnology(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instance of RemotingTechnology
	 * 
	 * @param tresosDB The TresosDB instance
	 * @param id The database ID of the instance
	 * @param recurse If true also loads all referenced entities. This may be slow.
	 * @return A RemotingTechnology instance or <code>null</code> if no instance with the given ID exists.
	 * @throws TresosDBException If an error occurs.
	 */
	public static IRemotingTechnology dbClassLoadRemotingTechnology(final TresosDB tresosDB, final long id,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		/* load IDs */
		final PreparedStatement selectClassById = accessor.createPreparedStatement("RemotingTechnology_selectClassById",
				accessor.createSelectRowById("SYS2_RemotingTechnology", "ID", null, null));
		try {
			// The statement's single parameter is the row ID; a failure here is queued as an error
			// and reported as null rather than thrown.
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IRemotingTechnology> loadedClasses = dbClassLoadRemotingTechnology(tresosDB,
				selectClassById, null, recurse);
		// Yields the first loaded instance, or null when no row exists or the load failed, since
		// the shared loader returns an empty set in those cases.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads an instance of RemotingTechnology
	 * 
	 * @param tresosDB The TresosDB instance
	 * @param statement An prepared "select" statement which selects class IDs of all elements of type RemotingTechnology
	 * @param attributes A list of custom or single attributes included in the result or <code>null</code> to get all
	 *            available single attributes
	 * @param recurse If true also loads all referenced entities. This may be slow.
	 * @return A list of RemotingTechnology instances
	 */
	public static LinkedHashSet<IRemotingTechnology> dbClassLoadRemotingTechnology(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Delegates with no referring-ID list, so no pairs are built and the column count is never
		// read.
		return dbClassLoadRemotingTechnology(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads an instance of RemotingTechnology
	 * 
	 * @param tresosDB The TresosDB instance
	 * @param statement An prepared "select" statement which selects class IDs of all elements of type RemotingTechnology
	 * @param attributes A list of custom or single attributes included in the result or <code>null</code> to get all
	 *            available single attributes
	 * @param recurse If true also loads all referenced entities. This may be slow.
	 * @param referingIds A list or <code>null</code>. In the latter case the parameter is ignored. If a list is given
	 *            then it is populated with pairs of referencing ID (taken from the last result column) to loaded node.
	 * @return A list of RemotingTechnology instances
	 */
	public static LinkedHashSet<IRemotingTechnology> dbClassLoadRemotingTechnology(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IRemotingTechnology>> referingIds) {
		// The insertion-ordered set keeps result order and holds each instance once, even when the
		// cache hands back the same instance for a repeated ID.
		final LinkedHashSet<IRemotingTechnology> classes = new LinkedHashSet<IRemotingTechnology>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock covers running the query and walking the result set; the
			// recursive reference loading below runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					// Query failures are queued on the TresosDB instead of thrown, and callers see
					// an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes; // return empty list
				}
				if (result == null) {
					return classes;
				}
				// referId is last column if > 0
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IRemotingTechnology o = dbClassLoadCreateClassRemotingTechnology(tresosDB, result, attributes); // automatically added to database cache
					// A null instance means reading the ID failed and the error is already queued,
					// so the row is skipped and the loop goes on.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Pairs are recorded in row order for non-null instances only, and a
						// repeated ID yields a second pair even though the set holds the instance
						// once.
						referingIds.add(new Pair<Long, IRemotingTechnology>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed only on the normal path; an SQLException while iterating goes straight to
				// the outer handler.
				result.close();
			} // synchronized

			// Runs after all rows are read and outside the lock, so loading referenced data never
			// touches the result set.
			if (recurse) {
				for (final IRemotingTechnology o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates and fills a RemotingTechnology instance
	 * 
	 * @param tresosDB The TresosDB instance
	 * @param result An active ResultSet object from a SELECT query on table SYS2_RemotingTechnology
	 * @param attributes A list of custom or single attributes included in the result set or <code>null</code> to get all
	 *            available single attributes
	 * @return A new RemotingTechnology instance. Automatically added to {@link TresosDB}s cache
	 */
	private static IRemotingTechnology dbClassLoadCreateClassRemotingTechnology(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the row ID; checking the cache first means each database row maps
			// to one in-memory instance per accessor.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRemotingTechnology o = (IRemotingTechnology) accessor.getPersistentEntityCache().getEntity(
					RemotingTechnology.class, id);
			if (o == null) {
				// Without an attribute list the id-only constructor queries the row itself;
				// otherwise the current result row supplies the named attributes.
				if (attributes == null) { // get all single attributes
					o = new RemotingTechnology(tresosDB, id);
				} else {
					o = new RemotingTechnology(tresosDB, id, result, attributes);
				}
				// Only newly created instances are added; a cached instance is returned as is and
				// is not refreshed from this row.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * @see IEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own select for the name and version columns.
		return dbLoad(null, null);
	}

	/**
	 * Helper method that loads a row from SYS2_RemotingTechnology and fills this instance
	 * 
	 * @param result Open ResultSet or <code>null</code>
	 * @param attributes List of custom or single attributes included in <code>result</code> or <code>null</code> if
	 *            <code>result</code> is <code>null</code>
	 * @return boolean: true on success, false otherwise
	 * @throws TresosDBException: If the id or the TresosDB is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means not persistent; both preconditions throw rather than queue, because
		// the load cannot start.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a fresh single-row query replaces any caller result,
			// and the list becomes exactly name, version, so they land in columns 2 and 3.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RemotingTechnology_selectClassSingleAttributes");
				final String[] attrs = new String[] { "name", "version" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RemotingTechnology_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_RemotingTechnology", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false with the fields unchanged; next() is called only
					// here because a caller-supplied result is already positioned on its row.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// Column 1 is the ID, so list position p maps to column p + 2: with attributes name,
			// version, name is read from column 2 and version from column 3.
			try {
				// While m_dbLoop is set, dbSave returns at once, so the setters below update
				// fields without writing back the values just read; finally clears it on every
				// exit.
				m_dbLoop = true;
				// load default attributes
				int idx = attributes.indexOf("name") + 2;
				// Chooses by the column's SQL type from the result metadata compared with
				// Types.NULL; otherwise the stored text goes through valueOf, which throws
				// IllegalArgumentException unless it matches a RemotingTechnologyEnum constant
				// name.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setName(RemotingTechnologyEnum.valueOf(result.getString(idx)));
				} else {
					setNameInvalid();
				}

				// Same mapping for version, at its list position plus 2.
				idx = attributes.indexOf("version") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setVersion(result.getString(idx));
				} else {
					setVersionInvalid();
				}
				// Only a result this method opened is closed; a caller-supplied result stays open
				// for the caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Clearing m_customAttributes after a successful load discards any custom attribute
			// values held from before.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The application endpoint is the only referenced entity; with false, the shared load runs
		// only if it has not yet happened for this type.
		dbLoadApplicationEndpoint(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Write-through from setters happens only for an attached, persistent instance; a detached
		// one just keeps the new field values until it is saved with a TresosDB.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saves both attributes and associations in the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	@SuppressWarnings({ "cast" })
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Set during dbLoad, so setter calls made while loading do not trigger saves.
		if (m_dbLoop) {
			return;
		}
		// An instance persisted in one TresosDB cannot be saved into another; passing the same or
		// a null TresosDB is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected before anything is
		// written.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Explicitly saving an already persistent instance does nothing unless only associations
		// are requested, so updates of existing rows come from calls with a null TresosDB such as
		// dbSave().
		if (((tresosDB != null) && (m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the current database; a non-null one attaches this instance to it
		// before the insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which is the application endpoint, must already belong to the same TresosDB,
		// so an endpoint must be saved before its remoting technology.
		if ((parentEntity != null) && (((IEntity) parentEntity).dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When the caller already has a transaction this method joins it and neither commits nor
		// rolls back; otherwise it owns the transaction from begin to commit.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only saves require an existing row and write no columns of this table.
			if (refs == DB_SAVE_ASSOCIATIONS) { // save own references only
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) { // Add to database
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("RemotingTechnology_insertSingleAttributes");
				// insert row: no custom attributes
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"RemotingTechnology_insertSingleAttributes",
								accessor.createInsertRow("SYS2_RemotingTechnology", null, new String[] { "name", "version" }));
					}
					// Parameter 1 is name and 2 is version, matching the column order given to
					// createInsertRow; an unset value is written as SQL NULL.
					if (isNameValid()) {
						insertSingleAttributes.setString(1, getName().toString());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isVersionValid()) {
						insertSingleAttributes.setString(2, getVersion());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// Any count other than exactly one inserted row queues an error and returns
					// before commit; if this call began the transaction, the finally block then
					// rolls it back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// queryId supplies the generated key, which makes the instance persistent; it
					// must follow the insert and precede caching, since the cache is keyed by this
					// ID.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes need the new ID, so they are saved only after the row exists.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Runs when refs includes the association bits, inside the same transaction as
					// the insert.
					dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
				}
			} else { // update existing row
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("RemotingTechnology_updateSingleAttributes");
				// update row: no custom attributes
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"RemotingTechnology_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_RemotingTechnology", "ID", null, new String[] { "name", "version" }));
					}
					if (isNameValid()) {
						updateSingleAttributes.setString(1, getName().toString());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isVersionValid()) {
						updateSingleAttributes.setString(2, getVersion());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// Parameter 3 is the ID for the WHERE clause, after the two attribute columns.
					updateSingleAttributes.setLong(3, m_dbId);
					// Any count other than one queues an error and returns before commit, so an
					// owned transaction is rolled back as with the insert.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of SYS2_RemotingTechnology"));
						return;
					}
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			} // update existing row
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached on every exit: if this call began the transaction and it is still open after
			// an early return or exception, it is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a non-persistent instance does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Clearing a link goes through nonRecursiveSetApplicationEndpoint, which calls dbDelete
		// itself; that inner call finds the link already null, deletes the row and detaches, so
		// the check below then stops this outer call.
		unsetAllApplicationEndpoint();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row and outside the transaction opened below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try { // Single attributes
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("RemotingTechnology_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"RemotingTechnology_removeSingleAttributes", accessor.deleteRowById("SYS2_RemotingTechnology",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not inspected here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// Cache removal and reset run even after a queued failure; with id -1 and no TresosDB,
		// later dbSave() calls do nothing and dbLoad throws.
		accessor.getPersistentEntityCache().removeEntity(this);
		// reset TresosDB and id
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The shared factory also supplies the model type used to look up custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
	}

	// single attribute name
	static private final String SA_Name = "name";

	// single attribute version
	static private final String SA_Version = "version";

	/**
	 * The owning application endpoint, or null; for persistent instances it is only current after
	 * dbLoadApplicationEndpoint, which is why each accessor calls that first.
	 */
	private IApplicationEndpoint m_applicationEndpoint = null;

	@Override
	@SuppressWarnings("unchecked")
	public synchronized void setName(final RemotingTechnologyEnum name) throws TresosDBException {
		// The field is set and then saved via dbSave(), which writes only when attached,
		// persistent and not loading.
		m_name = name;
		dbSave();
	}

	@Override
	public synchronized RemotingTechnologyEnum getName() {
		return m_name;
	}

	@Override
	public synchronized RemotingTechnologyEnum getValidName() throws TresosDBException {
		// Throws instead of returning null when the name is unset.
		if (!isNameValid()) {
			throw newInvalidQueryException("Name");
		}
		return getName();
	}

	@Override
	public synchronized boolean isNameValid() {
		return m_name != null;
	}

	@Override
	public synchronized boolean isNameOptional() {
		// Name is mandatory in the model even though it may be unset here; validity and
		// optionality are separate questions.
		return false;
	}

	@Override
	public synchronized void setNameInvalid() throws TresosDBException {
		// Null marks the name unset; the save stores SQL NULL for this column.
		m_name = null;
		dbSave();
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized void setVersion(final String version) throws TresosDBException {
		// Same write-through as setName.
		m_version = version;
		dbSave();
	}

	@Override
	public synchronized String getVersion() {
		return m_version;
	}

	@Override
	public synchronized String getValidVersion() throws TresosDBException {
		// Throws instead of returning null when the version is unset.
		if (!isVersionValid()) {
			throw newInvalidQueryException("Version");
		}
		return getVersion();
	}

	@Override
	public synchronized boolean isVersionValid() {
		// Null is the only unset marker; an empty string counts as valid.
		return m_version != null;
	}

	@Override
	public synchronized boolean isVersionOptional() {
		return false;
	}

	@Override
	public synchronized void setVersionInvalid() throws TresosDBException {
		// Null marks the version unset, and the save stores SQL NULL.
		m_version = null;
		dbSave();
	}

	protected void setApplicationEndpoint_(final IApplicationEndpoint applicationEndpoint) {
		// Delegates to the public setter, so the same checks and two-way linking apply.
		setApplicationEndpoint(applicationEndpoint);
	}

	protected ApplicationEndpoint getApplicationEndpoint_() {
		// Loads the link first so persistent instances return the stored endpoint rather than a
		// stale field.
		dbLoadApplicationEndpoint(false);
		return (ApplicationEndpoint) m_applicationEndpoint;

	}

	@SuppressWarnings("unchecked")
	@Override
	public void setApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		// Loading first makes the identity comparison use the stored link; setting the same
		// endpoint again does nothing.
		dbLoadApplicationEndpoint(false);
		if (m_applicationEndpoint == applicationEndpoint) {
			return;
		}
		// Validation happens only in this public entry; nonRecursiveSetApplicationEndpoint
		// performs none.
		checkSetApplicationEndpoint(applicationEndpoint);
		nonRecursiveSetApplicationEndpoint(applicationEndpoint);
	}

	@SuppressWarnings("unchecked")
	public void nonRecursiveSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint)
			throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		if (m_applicationEndpoint == applicationEndpoint) {
			return;
		}
		// The previous endpoint loses its back-reference through its non-recursive setter, so
		// neither side calls back into the other.
		final IApplicationEndpoint old = m_applicationEndpoint;
		// Do not use set... methods or you will run into an endless loop
		if (old instanceof ApplicationEndpoint) {
			((ApplicationEndpoint) old).nonRecursiveSetRemotingTechnology(null);
		}
		// Unlinking removes this entity: dbUnsetApplicationEndpoint deletes the row, the instance
		// is detached from its TresosDB, and the assignment after this block keeps the field null.
		if (applicationEndpoint == null) {
			m_applicationEndpoint = null;
			dbUnsetApplicationEndpoint(old);
			dbSetTresosDB(null);
		}
		m_applicationEndpoint = (applicationEndpoint);
		if (m_applicationEndpoint != null) {
			// An endpoint holds one remoting technology, so another instance it pointed to is
			// unlinked before the endpoint is pointed at this one.
			if (m_applicationEndpoint.getRemotingTechnology() instanceof RemotingTechnology) {
				((RemotingTechnology) m_applicationEndpoint.getRemotingTechnology()).nonRecursiveSetApplicationEndpoint(null);
			}
			if (m_applicationEndpoint instanceof ApplicationEndpoint) {
				((ApplicationEndpoint) m_applicationEndpoint).nonRecursiveSetRemotingTechnology(this);
			}
			// This entity follows its endpoint into the endpoint's TresosDB; dbSetTresosDB returns
			// early when it is already there.
			dbSetTresosDB(m_applicationEndpoint.dbGetTresosDB());
			dbSetApplicationEndpoint(m_applicationEndpoint);
		}
	}

	/**
	 * Helper method that checks whether the given object may be set as applicationEndpoint. A <code>null</code> value
	 * is always accepted.
	 * 
	 * @param applicationEndpoint The to be checked object
	 * @throws TresosDBException if this entity is a stored root entity or the given object belongs to another TresosDB
	 */
	private void checkSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		// Clearing the link is always allowed.
		if (applicationEndpoint == null) {
			return;
		}
		// An attached instance without an endpoint counts as a root and may not gain one, because
		// modelHasParent is derived only from the endpoint link.
		if ((dbGetTresosDB() != null) && !(modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Cross-database links are refused only when both sides are attached; a detached side
		// later adopts the other's database.
		if ((dbGetTresosDB() != null) && (applicationEndpoint.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != applicationEndpoint.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllApplicationEndpoint() throws TresosDBException {
		// Goes through the public setter, so a persistent instance that has an endpoint is deleted
		// as a consequence.
		setApplicationEndpoint(null);
	}

	@Override
	public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		return m_applicationEndpoint;
	}

	@Override
	public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException {
		// isApplicationEndpointValid triggers the lazy load, so the check and the getter see the
		// same state.
		if (!isApplicationEndpointValid()) {
			throw newInvalidQueryException("ApplicationEndpoint");
		}
		return getApplicationEndpoint();
	}

	@Override
	public boolean isApplicationEndpointValid() throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		return m_applicationEndpoint != null;
	}

	@Override
	public boolean isApplicationEndpointOptional() {
		// Unlike name and version, the endpoint is declared optional.
		return true;
	}

	private void dbSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		// Uses DB_SAVE_BOTH as the reference mode.
		dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint, final int ref)
			throws TresosDBException {
		// nothing to do
	}

	@SuppressWarnings({ "unused", "cast" })
	private void dbUnsetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) {
		// Removing the link removes this entity from the database; the argument is not used.
		dbDelete();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadApplicationEndpoint(final boolean recurse) throws TresosDBException {
		// Transient instances keep whatever link was set in memory.
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Returns early only when not recursing and flag 0 for this type is already marked
			// loaded; one load fills the links of every cached RemotingTechnology at once.
			if (!(recurse || !cache.isLoaded(this.dbGetType(), 0))) {
				return;
			}
			// Endpoint attributes fetched by the join, passed along as the attribute list that
			// names those columns.
			final List<String> dbLoadAttributesApplicationEndpoint = Arrays.asList(new String[] { "category", "uuid",
					"shortName", "priority", "maxNumberOfConnections" });
			PreparedStatement query = accessor.getPreparedStatement("RemotingTechnology_dbLoadApplicationEndpoint");
			try {
				if (query == null) {
					// Joins endpoint rows to the RemotingTechnology rows they reference through
					// RemotingTechnology_ApplicationEndpoint_ID; the endpoint loader takes the
					// referring ID from the last column into each pair.
					query = accessor.createPreparedStatement(
							"RemotingTechnology_dbLoadApplicationEndpoint",
							accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null,
									"SYS2_RemotingTechnology", "ID", "RemotingTechnology_ApplicationEndpoint_ID",
									dbLoadAttributesApplicationEndpoint
											.toArray(new String[dbLoadAttributesApplicationEndpoint.size()])));
				}
				final List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
				ApplicationEndpoint.dbClassLoadApplicationEndpoint(
						m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);
				// Cleared before the loop, so this instance ends up with null when no endpoint
				// refers to it.
				m_applicationEndpoint = null;
				boolean isDbClassLoadRemotingTechnology = false;
				for (final Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					// Example: pairs (7, E1) and (9, E2) give E1 to RemotingTechnology 7 and E2 to
					// 9; if 9 is not cached, every RemotingTechnology is loaded once and 9 is
					// looked up again.
					IRemotingTechnology other = (IRemotingTechnology) cache.getEntity(this.dbGetType(), id);
					// The flag limits the full class load to once per call, even when several
					// referring IDs are missing from the cache.
					if ((other == null) && !isDbClassLoadRemotingTechnology) {
						dbClassLoadRemotingTechnology(m_tresosDB, false);
						isDbClassLoadRemotingTechnology = true;
						other = (IRemotingTechnology) cache.getEntity(this.dbGetType(), id);
					}
					// Assigns the field directly, bypassing setters and their saves, since this
					// only mirrors stored state.
					if (other instanceof RemotingTechnology) {
						((RemotingTechnology) other).m_applicationEndpoint = referencedId.getLast();
					}
				}
				// Marks the link as loaded for the whole type, so later calls skip the query
				// unless recurse is true.
				cache.setLoaded(this.dbGetType(), 0);
			} catch (final TresosDBException e) {
				// On failure the error is queued and the loaded flag stays unset, so the next
				// access runs the query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Persists the applicationEndpoint object to the TresosDB
	 * 
	 * @throws TresosDBException in case of an error
	 */
	protected void dbSaveApplicationEndpoint(final int ref) throws TresosDBException {
		// Transient instances and absent links are skipped.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_applicationEndpoint != null) {
			dbSetApplicationEndpoint(m_applicationEndpoint, ref);
		}
	}

	/**
	 * Creates a list of all possible parent types of the given entities.
	 * 
	 * @return A immutable list of all possible parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists seven possible parent types; Arrays.asList gives a fixed-size list.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IApplicationEndpoint.class,
				ICommunicationCluster.class, IEthernetPhysicalChannel.class, ISoAdConfig.class, ISocketAddress.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The endpoint is the only parent source here, and getApplicationEndpoint triggers the
		// lazy load.
		IClassEntity parent = (IClassEntity) getApplicationEndpoint();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// Used by checkSetApplicationEndpoint to recognise root entities.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns an empty, detached instance.
		return new RemotingTechnology();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Returns null for any entity, since this type has no children to name.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Matches the empty child lists and the child switches below that throw for every name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A fresh mutable empty list on each call.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		// Empty for every name, unlike the child switches below, which throw.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {

		// Every child name is rejected, since this type has no children.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		// No child name is known, so no name can be single-valued.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(final String name) {
		// No child types exist to report.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No reference names; the per-name reference methods below throw for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// A fresh mutable empty list on each call.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		// Every name is rejected, since this type has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {

		// Every association name is rejected, and the reference is never stored.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use by modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Created on first call as an unmodifiable list holding name, then version.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] { SA_Name, SA_Version });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		// Returns an empty list for an unset attribute and a one-element list otherwise; a null
		// name makes the string switch throw NullPointerException.
		switch (name) {
		case SA_Name:
			if (isNameValid()) {
				results.add(getName());
			}
			break;
		case SA_Version:
			if (isVersionValid()) {
				results.add(getVersion());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in name, version order, but an unset name moves version to index 0, so positions
	 * do not identify attributes.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		if (isNameValid()) {
			results.add(getName());
		}
		if (isVersionValid()) {
			results.add(getVersion());
		}
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case SA_Name:
			// The value must already be a RemotingTechnologyEnum, or a String for version, or the
			// cast throws ClassCastException; each call writes through via dbSave.
			setName((RemotingTechnologyEnum) value);
			break;
		case SA_Version:
			setVersion((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value argument is ignored; removing either attribute just marks it unset.
		switch (name) {
		case SA_Name:
			setNameInvalid();
			break;
		case SA_Version:
			setVersionInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		// Both known attributes hold a single value.
		switch (name) {
		case SA_Name:
			return true;
		case SA_Version:
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case SA_Name:
			// The enum type tells callers which values modelAddAttribute accepts for name.
			return RemotingTechnologyEnum.class;
		case SA_Version:
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// run the given verifier
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyRemotingTechnology(this, status);
		} else if (verifier == null) {
			// Without a verifier nothing is checked; the absence is recorded only when a status
			// object is supplied.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RemotingTechnology"));
			}
		} else {
			// A verifier not derived from AbstractVerifier cannot dispatch to
			// verifyRemotingTechnology and is reported as incompatible; the recursive flag is not
			// used in any branch.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RemotingTechnology"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// RemotingTechnology, so every instance of this type shares them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"RemotingTechnology");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RemotingTechnology",
				attributeName);
	}
}
