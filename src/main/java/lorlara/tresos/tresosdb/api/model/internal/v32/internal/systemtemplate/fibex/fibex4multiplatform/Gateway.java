/*
 * Maps a gateway model element onto the SYS_Gateway table. It keeps the gateway's links to IPDU,
 * frame and signal mappings, one ECU instance and an owning ARPackage in step with foreign-key
 * columns. Static loaders run a prepared statement, reuse entities already held in the accessor's
 * PersistentEntityCache, and build the rest either from the fetched row or with a query of their
 * own. Each reference is loaded on first access by a dbLoadXxx method, which hands rows out to
 * every cached gateway by owner ID and then sets a class-wide loaded flag. dbSave inserts or
 * updates the row inside a transaction and saves children before associations, while the model*
 * methods expose children, the ecu reference and three string attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each instance belongs to at most one TresosDB (m_tresosDB) and one row ID (m_dbId, negative
 * while unsaved), and dbDelete resets both. The inherited m_dbLoop flag is set while dbLoad copies
 * row values in. While it is set, dbSave returns at once and setShortName skips the rename in the
 * parent package.
 */
public class Gateway extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IGateway, IConstants, IModelElementNames {

	/**
	 * newInstance uses this constructor; the entity gets a fresh random UUID, no short name and no
	 * database.
	 */
	protected Gateway() {
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance of type Gateway. Creates a new empty instance of type Gateway in
	 * database memory. To save it to the underlying database call the method
	 * <code>dbSave(TresosDB)</code>.
	 * 
	 * @param shortName
	 *            unique identifiers of this identifiable
	 */
	public Gateway(String shortName) {
		// A null or empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		// Every new entity starts with its own random UUID; a later dbLoad replaces it with the
		// stored value.
		this.setUuid(UUID.randomUUID().toString());
	}

	// --- operations ------------------------------------------------------------------------------------------
	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Model-level callers get the interface type, while dbGetType returns the implementation
		// class used for caching.
		return IGateway.class;
	}

	@SuppressWarnings("javadoc")
	@Override
	public Class<?> dbGetType() {
		// This class object is the key for PersistentEntityCache entries and for the numbered
		// loaded flags in the dbLoadXxx methods, so all Gateway objects on one accessor share
		// those flags.
		return Gateway.class;
	}

	/**
	 * C'tor used for instantiating DB object lazily
	 * 
	 */
	@Deprecated
	public Gateway(TresosDB tresosDB, long id) {
		// The database and ID must be assigned before dbLoad, because dbLoad throws when m_dbId is
		// negative or m_tresosDB is null; here dbLoad runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * C'tor used for instantiating DB object lazily
	 * 
	 */
	@Deprecated
	public Gateway(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Copies the attributes from the row the caller's cursor is on, so no extra query runs;
		// attributes names the columns that follow the ID column, in order.
		this.dbLoad(result, attributes);
	}

	/**
	 * Set the TresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is already this one ends the walk when it reaches an object
		// twice. Otherwise the new database is pushed to every loaded child mapping so the subtree
		// agrees. Child sets still null (never loaded) are skipped.
		if (m_tresosDB == tresosDB)
			// prevent endless loop
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_iPduMappings != null) for (IIPduMapping child : m_iPduMappings)
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_frameMappings != null) for (IFrameMapping child : m_frameMappings)
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_signalMappings != null) for (ISignalMapping child : m_signalMappings)
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
	}

	/**
	 * Retrieve all instances for class Gateway from Database
	 * 
	 * @param recurse
	 *            automatically retrieve all child elements of the returned obejcts
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under a fixed name and built only on the first
		// call; it selects IDs from SYS_Gateway, and the null attribute list makes each new entity
		// query its own attributes.
		PreparedStatement selectIds = accessor.getPreparedStatement("Gateway_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Gateway_selectIds",
					accessor.createSelectIds("SYS_Gateway", "ID", null, null));
		}
		return Gateway.dbClassLoadGateway(tresosDB, selectIds, null, recurse);
	}

	/** Retrieve an instance for class Gateway from Database */
	public static IGateway dbClassLoadGateway(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"Gateway_selectClassById",
				accessor.createSelectRowById("SYS_Gateway", "ID", null, null));
		try {
			// Failing to bind the ID is queued as a select error and yields null, the same result
			// a missing row gives.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IGateway> loadedClasses = Gateway.dbClassLoadGateway(tresosDB, selectClassById,
				null, recurse);
		// The ordered set's first element is the entity for this ID; a null or empty set gives
		// null.
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
				: null);
	}

	/**
	 * Sub routine for dbClassLoadGateway.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without an owner list, so no owner-ID column is read from the rows.
		return Gateway.dbClassLoadGateway(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Sub routine for dbClassLoadGateway.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IGateway>> referingIds) {
		LinkedHashSet<IGateway> classes = new LinkedHashSet<IGateway>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor serializes the query and the row walk with every other block
			// here that locks the same accessor, such as the dbLoadXxx methods; the recursive
			// loads below run after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failing query is reported through the database's error queue instead of
					// being thrown, and the caller gets an empty result.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// When owner pairs are wanted, the owner ID is read from the last column of each
				// row: a row of ID, three attributes and owner has five columns, so column 5 is
				// read. Otherwise -1 is stored and never used.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IGateway o = Gateway.dbClassLoadCreateClassGateway(tresosDB, result,
							attributes);
					// Rows whose entity could not be built, with the SQL error already queued, are
					// skipped, so the set can hold fewer entries than there were rows.
					if (o == null) continue;

					// The LinkedHashSet keeps row order and holds an entity only once even if the
					// cache returns it for two rows.
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, IGateway>(new Long(
							result.getLong(columns)), o));
				}
				result.close();
			}

			// References are loaded only after the result set is fully read and closed, because
			// each dbLoadReferenced call runs its own queries on the same accessor.
			if (recurse) {
				for (IGateway o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQL error partway through still returns the entities collected up to that point.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Sub routine for dbClassLoadGateway, returning the loaded instances keyed by short name.
	 */
	public static LinkedHashMap<String, IGateway> dbClassLoadIdentifiableGateway(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return Gateway.dbClassLoadIdentifiableGateway(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Sub routine for dbClassLoadGateway, returning the loaded instances keyed by short name.
	 */
	public static LinkedHashMap<String, IGateway> dbClassLoadIdentifiableGateway(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IGateway>> referingIds) {
		LinkedHashMap<String, IGateway> classes = new LinkedHashMap<String, IGateway>();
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
				if (result == null) return classes;

				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IGateway o = Gateway.dbClassLoadCreateClassGateway(tresosDB, result,
							attributes);
					if (o == null) continue;

					// Entries are keyed by short name in row order; if two rows share a short
					// name, the later entity replaces the earlier value while the key keeps its
					// first position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, IGateway>(new Long(
							result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse) {
				for (IGateway o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Create new instance for class Gateway from database record
	 */
	private static IGateway dbClassLoadCreateClassGateway(TresosDB tresosDB,
                                                          ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 always holds the row ID, which is why attribute columns in dbLoad start at
			// index 2.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking up the ID in the cache first keeps one Gateway object per row, so references
			// loaded along different paths are the same object and compare equal by identity.
			IGateway o = (IGateway) accessor.getPersistentEntityCache().getEntity(
					Gateway.class, id);
			if (o == null) {
				// Without an attribute list the constructor runs its own single-row query; with
				// one it copies values from the row currently under the cursor.
				if (attributes == null) o = new Gateway(tresosDB, id);
				else o = new Gateway(tresosDB, id, result, attributes);
				// The new entity is cached before any references are loaded, so later lookups by
				// this ID find it instead of building a second copy.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Update attributes of this object from the DB. This method is used to update the object lazily
	 * 
	 * @see #dbLoad(ResultSet, List)
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad issue its own query for shortName, category and uuid.
		return this.dbLoad(null, null);
	}

	/**
	 * Update attributes of this object from the DB. This method is used to update the object lazily
	 * 
	 * @see #dbLoad()
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks come before any query, so an unsaved or detached entity fails with an
		// exception rather than a queued error.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, the caller's row cannot be used. A cached single-row
			// statement for the three attributes runs instead, and its column names replace
			// attributes.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("Gateway_selectClassSingleAttributes");
				String[] attrs = { "shortName", "category", "uuid", };
				try {
					if (stmnt == null) stmnt = accessor.createPreparedStatement(
							"Gateway_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_Gateway", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If there is no row, the method returns false and leaves the current values
					// as they were.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// m_dbLoop stays true while the setters run. That way setShortName does not rename
				// inside the parent, and any dbSave reached from them returns at once. The finally
				// block clears the flag on every path.
				m_dbLoop = true;
				int idx;
				// indexOf is zero-based and column 1 is the ID, hence +2: with shortName,
				// category, uuid the columns are 2, 3 and 4.
				idx = attributes.indexOf("shortName") + 2;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this
						.setShortName(result.getString(idx));
				else this.setShortNameInvalid();

				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setCategory(result
						.getString(idx));
				else this.setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setUuid(result
						.getString(idx));
				else this.setUuidInvalid();
				// Only a result set opened here is closed; a caller's result stays open for its
				// own iteration.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Resetting m_customAttributes to null discards custom attribute values held from
			// before this load.
			m_customAttributes = null;
			return true;
		}
	}

	/** Retrieve all objects referenced by this object and store them locally */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call is non-recursive and returns without a query once the class-wide flag for that
		// reference is set.
		dbLoadIPduMapping(false);
		dbLoadFrameMapping(false);
		dbLoadEcu(false);
		dbLoadSignalMapping(false);
		dbLoadARPackage(false);
	}

	/**
	 * Store all attributes and references of this object to the database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null) // do nothing if we dont't know where to save
		return;
		// With no database or no row ID nothing happens. Passing null as the database skips the
		// already-saved early return in the three-argument dbSave, so a stored gateway reaches the
		// update branch and its row is rewritten.
		if (m_dbId >= 0) this.dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Store all attributes and references of this object to the database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Store all attributes and references of this object to the database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Calls arriving while dbLoad is copying row values return at once.
		if (m_dbLoop) return;
		// A gateway that already has a row in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already saved: only a save of the references (refs == DB_SAVE_ASSOCIATIONS) continues
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the current database; a non-null one is adopted, which is how an
		// unsaved gateway first gets its database.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		// The parent package must belong to the same database, so a gateway with a parent can only
		// be saved once that parent is in this database.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(
				TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running, so a save nested inside a larger one
		// joins it and leaves commit to the outer caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// DB_SAVE_ASSOCIATIONS alone rewrites the links of an already stored gateway and its
			// children without touching its own row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				this.dbSaveIPduMapping(refs);
				this.dbSaveFrameMapping(refs);
				this.dbSaveEcu(refs);
				this.dbSaveSignalMapping(refs);
				this.dbSaveARPackage(refs);
			}
			else if (m_dbId < 0) {
				// Insert branch: a cached INSERT binds shortName, category and uuid as parameters
				// 1 to 3, using SQL NULL for invalid values.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("Gateway_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) insertSingleAttributes = accessor
							.createPreparedStatement("Gateway_insertSingleAttributes",
									accessor.createInsertRow("SYS_Gateway", null, new String[] {
											"shortName", "category", "uuid", }));
					if (this.isShortNameValid()) insertSingleAttributes.setString(1,
							this.getShortName());
					else insertSingleAttributes.setNull(1, Types.VARCHAR);
					if (this.isCategoryValid()) insertSingleAttributes.setString(2,
							this.getCategory());
					else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (this.isUuidValid()) insertSingleAttributes
							.setString(3, this.getUuid());
					else insertSingleAttributes.setNull(3, Types.VARCHAR);
					// Anything other than exactly one inserted row is queued as an error.
					// Returning here skips the commit, so the finally block rolls back a
					// transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// queryId supplies the ID generated by the insert. From here m_dbId is
					// non-negative, which the dbSetXxx methods check before they write foreign
					// keys.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are written as soon as the ID is known,
				// before the child saves, which can look this gateway up by ID.
				this.dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are first stored as entities and linked by foreign key, with the ecu
				// and package left out. Only then, if requested, does a second pass save
				// associations, so every row an association may point at already exists.
				this.dbSaveIPduMapping(DB_SAVE_ENTITY);
				this.dbSaveFrameMapping(DB_SAVE_ENTITY);
				this.dbSaveSignalMapping(DB_SAVE_ENTITY);
				// In this second pass dbSaveEcu requires the ECU to be stored already, since
				// dbSetEcu throws for an unsaved one.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
					this.dbSaveFrameMapping(DB_SAVE_ASSOCIATIONS);
					this.dbSaveEcu(DB_SAVE_ASSOCIATIONS);
					this.dbSaveSignalMapping(DB_SAVE_ASSOCIATIONS);
					this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
				// update object
			}
			else {
				// Update branch: the same three attribute parameters, then the row ID; references
				// are not written in this branch.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("Gateway_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) updateSingleAttributes = accessor
							.createPreparedStatement("Gateway_updateSingleAttributes",
									accessor.createUpdateRow("SYS_Gateway", "ID", null,
											new String[] { "shortName", "category", "uuid", }));
					if (this.isShortNameValid()) updateSingleAttributes.setString(1,
							this.getShortName());
					else updateSingleAttributes.setNull(1, Types.VARCHAR);
					if (this.isCategoryValid()) updateSingleAttributes.setString(2,
							this.getCategory());
					else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (this.isUuidValid()) updateSingleAttributes.setString(3, this.getUuid());
					else updateSingleAttributes.setNull(3, Types.VARCHAR);
					// Parameter 4 restricts the update to this gateway's row.
					updateSingleAttributes.setLong(4, m_dbId);
					// Zero or several updated rows are queued as an error, and the finally block
					// rolls back a transaction this call opened.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of SYS_Gateway"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Reached only when no early return happened; the finally block then finds no open
			// transaction of its own.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call began and did not commit.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/** Delete the attributes and references of this object from the database. */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an unsaved gateway does nothing.
		if (!this.dbIsPersistent()) return;
		// References are unset first, so the gateway column in each mapping row is set to NULL
		// before the gateway row is deleted.
		this.unsetAllIPduMapping();
		this.unsetAllFrameMapping();
		this.unsetAllSignalMapping();
		this.unsetAllEcu();
		// setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete again. That inner call
		// finds the package already cleared, deletes the row, drops the cache entry and sets
		// m_dbId to -1. The check after this call then returns early.
		this.unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		this.dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("Gateway_removeSingleAttributes");
				if (removeSingleAttributes == null) removeSingleAttributes = accessor
						.createPreparedStatement("Gateway_removeSingleAttributes",
								accessor.deleteRowById("SYS_Gateway", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count is not checked here; a row already gone is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// After deletion the gateway leaves the cache and is detached (no database, ID -1), so a
		// later save with a database argument would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** Method dbGetFactory */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every gateway shares the factory singleton; the custom attribute lookups below use its
		// model type.
		return TresosDBFactory.getInstance();
	}

	// --- variables -------------------------------------------------------------------------------------------

	/** Variable m_iPduMappings */
	private LinkedHashSet<IIPduMapping> m_iPduMappings = null;

	/** Variable m_frameMappings */
	private LinkedHashSet<IFrameMapping> m_frameMappings = null;

	/** Variable m_ecu */
	private IEcuInstance m_ecu = null;

	/** Variable m_signalMappings */
	private LinkedHashSet<ISignalMapping> m_signalMappings = null;

	/** Variable m_aRPackage */
	private IARPackage m_aRPackage = null;

	// --- ATP setter/getter -----------------------------------------------------------------------------------

	/** Replaces all iPduMappings by the given ones. */
    protected void setIPduMappings_(Set<IIPduMapping> iPduMappings) {
		// Current entries are removed through a copied list because each removal changes the live
		// set behind the read-only view. Then each new entry is added; addIPduMapping ignores
		// entries that are already present.
		Set<? extends IIPduMapping> entities = this.getIPduMappings();
		if (entities != null) {
			for (IIPduMapping entity : new ArrayList<IIPduMapping>(entities))
				this.removeIPduMapping(entity);
		}
		// A null argument leaves the gateway with no IPDU mappings.
		if (iPduMappings != null) {
			for (IIPduMapping entity : iPduMappings)
				this.addIPduMapping(entity);
		}
	}

	/** @see {@link #getIPduMappings()}. */
    protected LinkedHashSet<IPduMapping> getIPduMappings_() {
		// Loading first guarantees a non-null set; the cast to the concrete set type assumes the
		// elements are IPduMapping objects.
		this.dbLoadIPduMapping(false);
		Object result = m_iPduMappings;
		return (LinkedHashSet<IPduMapping>) result;
	}

	@Override
	public void addIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping", iPduMapping);
		this.dbLoadIPduMapping(false);
		// After loading, m_iPduMappings is never null; a mapping already in it returns at once, so
		// no check or database write repeats.
		if (m_iPduMappings.contains(iPduMapping)) return;

		// After the checks pass, this method does not change m_iPduMappings itself; it calls the
		// mapping's nonRecursiveSetGateway, and in this class nonRecursiveAddIPduMapping is the
		// method that adds to the set and writes the foreign key.
		this.checkAddIPduMapping(iPduMapping);
		((IPduMapping) iPduMapping).nonRecursiveSetGateway(this);
	}

	/**
	 * Adds the mapping with no checks and without calling back to it; the set is loaded first
	 * because the field may still be null.
	 */
	public void nonRecursiveAddIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		this.dbLoadIPduMapping(false);
		m_iPduMappings.add(iPduMapping);
		// For a stored gateway the foreign key is written at once. For an unsaved one only the set
		// changes, and dbSave later writes the link through dbSaveIPduMapping.
		this.dbSetIPduMapping(iPduMapping);
		this.clearShortNameCache(); // invalidate shortnames in short name cache
	}

	/** Checks pre conditions of method addIPduMapping. */
	private void checkAddIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		// Null passes here; addIPduMapping has already rejected it with its assert.
		if (iPduMapping == null) return;

		IClassEntity parent = ((IClassEntity) iPduMapping).modelGetParent();
		// A mapping that is already in a database but has no parent is a root entity and cannot
		// become a child.
		if (iPduMapping.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); // cannot add orphan objects
		// When both sides have a database they must be the same one; a side without a database
		// matches any.
		if (this.dbGetTresosDB() != null && iPduMapping.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != iPduMapping.dbGetTresosDB()) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); // cannot move object
		// Identifiable children go through the inherited checkAddNewShortNameChild, which tests
		// the new child's short name before it is linked.
		if (iPduMapping instanceof IIdentifiableClassEntity) // need to check new short name
		this.checkAddNewShortNameChild((IIdentifiableClassEntity) iPduMapping);
	}

	@Override
	public void removeIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping", iPduMapping);
		this.dbLoadIPduMapping(false);
		if (m_iPduMappings.contains(iPduMapping)) {
			// The mapping leaves the set before setGateway(null) runs, so a call back into
			// nonRecursiveRemoveIPduMapping finds it gone and does nothing.
			m_iPduMappings.remove(iPduMapping);
			iPduMapping.setGateway(null);
			this.dbUnsetIPduMapping(iPduMapping);
			this.clearShortNameCache(); // invalidate shortnames in short name cache
		}
	}

	/** Removes an iPduMapping without updating the iPduMapping's gateway. */
	public void nonRecursiveRemoveIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping", iPduMapping);
		this.dbLoadIPduMapping(false);
		// Unlike removeIPduMapping, this leaves the mapping's gateway field untouched. It only
		// drops the set entry and clears the stored foreign key.
		if (m_iPduMappings.contains(iPduMapping)) {

			// remove from collection
			m_iPduMappings.remove(iPduMapping);

			// update database
			this.dbUnsetIPduMapping(iPduMapping);
			this.clearShortNameCache(); // invalidate shortnames in short name cache
		}
	}

	/** Removes all iPduMappings. */
    protected void unsetAllIPduMapping() throws TresosDBException {
		this.dbLoadIPduMapping(false);
		if (m_iPduMappings == null) return;

		// A copy is iterated because setGateway(null) on a mapping may change m_iPduMappings
		// during the loop; clear() afterwards empties whatever remains.
		for (IIPduMapping iPduMapping : new ArrayList<IIPduMapping>(m_iPduMappings)) {
			iPduMapping.setGateway(null);
			this.dbUnsetIPduMapping(iPduMapping);
		}
		m_iPduMappings.clear();
		this.clearShortNameCache(); // invalidate shortnames in short name cache
	}

	@Override
	public Set<? extends IIPduMapping> getIPduMappings() throws TresosDBException {
		this.dbLoadIPduMapping(false);
		// The view is read-only; changes have to go through add and remove so the database stays
		// in step.
		return Collections.unmodifiableSet(m_iPduMappings);
	}

	@Override
	public boolean isIPduMappingOptional() {
		return true;
	}

	/** Creates a reference of this object to the DB. */
	private void dbSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		this.dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH);
	}

	/** Keeps track of which IPduMappings are really set in database */
	private HashSet<IIPduMapping> m_dbIsSetIPduMappings = new HashSet<IIPduMapping>(4);

	/** Creates a reference of this object to the DB. */
	private void dbSetIPduMapping(IIPduMapping iPduMapping, int ref) throws TresosDBException {
		// Nothing is written until the gateway itself is stored; links made before that are
		// written by dbSaveIPduMapping during dbSave.
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved mapping is first saved with the same ref so it has an ID to update. A
				// stored one is saved again only in an associations pass.
				if (!iPduMapping.dbIsPersistent()) ((IPersistentEntity) iPduMapping).dbSave(
						m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) iPduMapping)
						.dbSave(m_tresosDB, ref);

				// m_dbIsSetIPduMappings records which mappings already carry this gateway's ID in
				// their foreign-key column. That way each link is written once, and
				// dbUnsetIPduMapping only clears links that were written.
				if (!m_dbIsSetIPduMappings.contains(iPduMapping)) {
					long otherId = iPduMapping.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("Gateway_dbSetIPduMapping");
					try {
						if (query == null) query = accessor.createPreparedStatement(
								"Gateway_dbSetIPduMapping",
								accessor.createUpdateRow("SYS_IPduMapping", "ID", null,
										new String[] { "IPduMapping_Gateway_ID", }));
						// The UPDATE on SYS_IPduMapping sets IPduMapping_Gateway_ID (parameter 1)
						// to this gateway's ID for the row whose ID is parameter 2;
						// dbUnsetIPduMapping reuses the same cached statement with NULL.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						// The mapping is marked only after the update ran; on failure the error is
						// queued and the mapping stays unmarked, so a later save tries again.
						m_dbIsSetIPduMappings.add(iPduMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Removes a reference of this object in the DB. */
	private void dbUnsetIPduMapping(IIPduMapping iPduMapping) {
		// The column is cleared only for a link known to be written; otherwise nothing stored
		// needs undoing.
		if (this.dbIsPersistent() && iPduMapping.dbIsPersistent()
				&& m_dbIsSetIPduMappings.contains(iPduMapping)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = iPduMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetIPduMapping");
				try {
					if (query == null) query = accessor.createPreparedStatement(
							"Gateway_dbSetIPduMapping",
							accessor.createUpdateRow("SYS_IPduMapping", "ID", null,
									new String[] { "IPduMapping_Gateway_ID", }));
					// NULL in the foreign-key column detaches the mapping row from any gateway.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is dropped on every path, including when no update ran.
		m_dbIsSetIPduMappings.remove(iPduMapping);
	}

	/** Loads objects referenced from DB by this object */
	protected void dbLoadIPduMapping(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the class-wide loaded flags stands for IPDU mappings (1 frames, 2 ecu,
				// 3 signals, 4 package). Once it is set, a non-recursive call only makes sure the
				// set exists. A recursive call discards the set and loads it again.
				if (cache.isLoaded(this.dbGetType(), 0)) {
					// peristent set has been loaded already
					if (!recurse) {
						// do not load childs childs
						if (m_iPduMappings == null) m_iPduMappings = new LinkedHashSet<IIPduMapping>();
						return;
					}
					m_iPduMappings = null;
				}

				// pdurTpChunkSize is fetched with each mapping row and the list is passed to the
				// mapping loader.
				List<String> dbLoadAttributesIPduMapping = Arrays
						.asList(new String[] { "pdurTpChunkSize", });
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadIPduMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"Gateway_dbLoadIPduMapping",
								accessor.createSelectRow("SYS_IPduMapping", "ID", null, "IPduMapping_Gateway_ID",
										dbLoadAttributesIPduMapping
												.toArray(new String[dbLoadAttributesIPduMapping.size()])));
					}

					List<Pair<Long, IIPduMapping>> referencedIds = new ArrayList<Pair<Long, IIPduMapping>>();
					// No parameter is bound here. Each returned pair carries the owning gateway's
					// ID, read from the row's last column, next to the mapping.
					IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query,
							dbLoadAttributesIPduMapping, recurse, referencedIds);
					boolean isDbClassLoadGateway = false;
					// Every pair is handed to the gateway with that owner ID, not just to this
					// one, so one query fills the sets of all cached gateways.
					for (Pair<Long, IIPduMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(this.dbGetType(), id);
						// When an owner is not cached, all gateways are loaded in one bulk query.
						// The flag allows that only once per call, and an owner still missing
						// afterwards is skipped.
						if (other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof Gateway) {
							// The owner's set is created if needed, and the mapping is recorded
							// both as a member and as already linked in the database, so no second
							// foreign-key write follows.
							if (((Gateway) other).m_iPduMappings == null) ((Gateway) other).m_iPduMappings = new LinkedHashSet<IIPduMapping>();
							((Gateway) other).m_iPduMappings.add(referencedId.getLast());
							((Gateway) other).m_dbIsSetIPduMappings.add(referencedId.getLast());
						}
					}
					// The flag is set for the whole class, so every other gateway on this accessor
					// skips the query on its next access.
					cache.setLoaded(this.dbGetType(), 0);
					this.clearShortNameCache(); // invalidate shortnames in short name cache
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			// An unsaved or detached gateway, or one whose load failed, still ends with an empty
			// set, so callers can rely on a non-null field.
			if (m_iPduMappings == null) m_iPduMappings = new LinkedHashSet<IIPduMapping>();
		}
	}

	/** Stores objects referenced by this object in the DB. */
	protected void dbSaveIPduMapping(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			// Called from dbSave to write every link in the set with the given ref. A set never
			// loaded holds no links, so an empty one is installed instead.
			if (m_iPduMappings != null) {
				for (IIPduMapping o : m_iPduMappings) {
					this.dbSetIPduMapping(o, ref);
				}
			} else m_iPduMappings = new LinkedHashSet<IIPduMapping>();
		}
	}

	// --- ATP setter/getter -----------------------------------------------------------------------------------

	/** Replaces all frameMappings by the given ones. */
    protected void setFrameMappings_(Set<IFrameMapping> frameMappings) {
		Set<? extends IFrameMapping> entities = this.getFrameMappings();
		if (entities != null) {
			for (IFrameMapping entity : new ArrayList<IFrameMapping>(entities))
				this.removeFrameMapping(entity);
		}
		if (frameMappings != null) {
			for (IFrameMapping entity : frameMappings)
				this.addFrameMapping(entity);
		}
	}

	/** @see {@link #getFrameMappings()}. */
    protected LinkedHashSet<FrameMapping> getFrameMappings_() {
		this.dbLoadFrameMapping(false);
		Object result = m_frameMappings;
		return (LinkedHashSet<FrameMapping>) result;
	}

	@Override
	public void addFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping", frameMapping);
		this.dbLoadFrameMapping(false);
		// Frame mappings follow the same rules as IPDU mappings: duplicates return early, the
		// checks run, and linking goes through the mapping's nonRecursiveSetGateway.
		if (m_frameMappings.contains(frameMapping)) return;

		this.checkAddFrameMapping(frameMapping);
		((FrameMapping) frameMapping).nonRecursiveSetGateway(this);
	}

	public void nonRecursiveAddFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		this.dbLoadFrameMapping(false);
		m_frameMappings.add(frameMapping);
		this.dbSetFrameMapping(frameMapping);
		this.clearShortNameCache(); // invalidate shortnames in short name cache
	}

	/** Checks pre conditions of method addFrameMapping. */
	private void checkAddFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		if (frameMapping == null) return;

		IClassEntity parent = ((IClassEntity) frameMapping).modelGetParent();
		// Same root-entity rule as for IPDU mappings: a frame mapping in a database without a
		// parent is refused.
		if (frameMapping.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); // cannot add orphan objects
		if (this.dbGetTresosDB() != null && frameMapping.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != frameMapping.dbGetTresosDB()) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); // cannot move object
		if (frameMapping instanceof IIdentifiableClassEntity) // need to check new short name
		this.checkAddNewShortNameChild((IIdentifiableClassEntity) frameMapping);
	}

	@Override
	public void removeFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping", frameMapping);
		this.dbLoadFrameMapping(false);
		// Removal from the set comes before setGateway(null), so a call back into
		// nonRecursiveRemoveFrameMapping finds nothing to do.
		if (m_frameMappings.contains(frameMapping)) {
			m_frameMappings.remove(frameMapping);
			frameMapping.setGateway(null);
			this.dbUnsetFrameMapping(frameMapping);
			this.clearShortNameCache(); // invalidate shortnames in short name cache
		}
	}

	/** Removes a frameMapping without updating the frameMapping's gateway. */
	public void nonRecursiveRemoveFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping", frameMapping);
		this.dbLoadFrameMapping(false);
		if (m_frameMappings.contains(frameMapping)) {

			// remove from collection
			m_frameMappings.remove(frameMapping);

			// update database
			this.dbUnsetFrameMapping(frameMapping);
			this.clearShortNameCache(); // invalidate shortnames in short name cache
		}
	}

	/** Removes all frameMappings. */
    protected void unsetAllFrameMapping() throws TresosDBException {
		this.dbLoadFrameMapping(false);
		if (m_frameMappings == null) return;

		// The copy protects the loop from set changes caused by setGateway(null).
		for (IFrameMapping frameMapping : new ArrayList<IFrameMapping>(m_frameMappings)) {
			frameMapping.setGateway(null);
			this.dbUnsetFrameMapping(frameMapping);
		}
		m_frameMappings.clear();
		this.clearShortNameCache(); // invalidate shortnames in short name cache
	}

	@Override
	public Set<? extends IFrameMapping> getFrameMappings() throws TresosDBException {
		this.dbLoadFrameMapping(false);
		return Collections.unmodifiableSet(m_frameMappings);
	}

	@Override
	public boolean isFrameMappingOptional() {
		return true;
	}

	/** Creates a reference of this object to the DB. */
	private void dbSetFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		this.dbSetFrameMapping(frameMapping, DB_SAVE_BOTH);
	}

	/** Keeps track of which FrameMappings are really set in database */
	private HashSet<IFrameMapping> m_dbIsSetFrameMappings = new HashSet<IFrameMapping>(4);

	/** Creates a reference of this object to the DB. */
	private void dbSetFrameMapping(IFrameMapping frameMapping, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!frameMapping.dbIsPersistent()) ((IPersistentEntity) frameMapping).dbSave(
						m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) frameMapping)
						.dbSave(m_tresosDB, ref);

				// m_dbIsSetFrameMappings plays the same role as its IPDU counterpart: one
				// foreign-key write per mapping.
				if (!m_dbIsSetFrameMappings.contains(frameMapping)) {
					long otherId = frameMapping.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("Gateway_dbSetFrameMapping");
					try {
						if (query == null) query = accessor.createPreparedStatement(
								"Gateway_dbSetFrameMapping",
								accessor.createUpdateRow("SYS_FrameMapping", "ID", null,
										new String[] { "FrameMapping_Gateway_ID", }));
						// Parameter 1 becomes FrameMapping_Gateway_ID on the SYS_FrameMapping row
						// whose ID is parameter 2.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						m_dbIsSetFrameMappings.add(frameMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Removes a reference of this object in the DB. */
	private void dbUnsetFrameMapping(IFrameMapping frameMapping) {
		if (this.dbIsPersistent() && frameMapping.dbIsPersistent()
				&& m_dbIsSetFrameMappings.contains(frameMapping)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = frameMapping.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("Gateway_dbSetFrameMapping");
				try {
					if (query == null) query = accessor.createPreparedStatement(
							"Gateway_dbSetFrameMapping",
							accessor.createUpdateRow("SYS_FrameMapping", "ID", null,
									new String[] { "FrameMapping_Gateway_ID", }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFrameMappings.remove(frameMapping);
	}

	/** Loads objects referenced from DB by this object */
	protected void dbLoadFrameMapping(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 of the class-wide loaded flags marks frame mappings as loaded.
				if (cache.isLoaded(this.dbGetType(), 1)) {
					// peristent set has been loaded already
					if (!recurse) {
						// do not load childs childs
						if (m_frameMappings == null) m_frameMappings = new LinkedHashSet<IFrameMapping>();
						return;
					}
					m_frameMappings = null;
				}

				// No attribute names are passed for frame mappings, unlike the IPDU mapping load.
				List<String> dbLoadAttributesFrameMapping = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadFrameMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"Gateway_dbLoadFrameMapping",
								accessor.createSelectRow("SYS_FrameMapping", "ID", null, "FrameMapping_Gateway_ID",
										dbLoadAttributesFrameMapping
												.toArray(new String[dbLoadAttributesFrameMapping.size()])));
					}

					List<Pair<Long, IFrameMapping>> referencedIds = new ArrayList<Pair<Long, IFrameMapping>>();
					FrameMapping.dbClassLoadFrameMapping(m_tresosDB, query,
							dbLoadAttributesFrameMapping, recurse, referencedIds);
					boolean isDbClassLoadGateway = false;
					for (Pair<Long, IFrameMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof Gateway) {
							if (((Gateway) other).m_frameMappings == null) ((Gateway) other).m_frameMappings = new LinkedHashSet<IFrameMapping>();
							((Gateway) other).m_frameMappings.add(referencedId.getLast());
							((Gateway) other).m_dbIsSetFrameMappings.add(referencedId.getLast());
						}
					}
					// Setting slot 1 spares every cached gateway a repeat query.
					cache.setLoaded(this.dbGetType(), 1);
					this.clearShortNameCache(); // invalidate shortnames in short name cache
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_frameMappings == null) m_frameMappings = new LinkedHashSet<IFrameMapping>();
		}
	}

	/** Stores objects referenced by this object in the DB. */
	protected void dbSaveFrameMapping(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_frameMappings != null) {
				for (IFrameMapping o : m_frameMappings) {
					this.dbSetFrameMapping(o, ref);
				}
			} else m_frameMappings = new LinkedHashSet<IFrameMapping>();
		}
	}

	// --- ATP setter/getter -----------------------------------------------------------------------------------

	/** @see {@link #setEcu(IEcuInstance)}. */
    protected void setEcu_(IEcuInstance ecu) {
		this.setEcu(ecu);
	}

	/** @see {@link #getEcu()}. */
    protected EcuInstance getEcu_() {
		// checkEcu may drop a link to an ECU that is no longer stored before the value is
		// returned.
		this.dbLoadEcu(false);
		this.checkEcu();
		return (EcuInstance) m_ecu;
	}

	@Override
	public void setEcu(IEcuInstance ecu) throws TresosDBException {
		this.dbLoadEcu(false);
		// Setting the same ECU again, or null when none is set, does nothing.
		if (m_ecu == ecu) return;
		this.checkSetEcu(ecu);

		// The old link is cleared in the database before the field changes, then the new one is
		// written; passing null only clears.
		if (m_ecu != null) this.dbUnsetEcu(m_ecu);
		m_ecu = ecu;
		if (m_ecu != null) this.dbSetEcu(m_ecu);
	}

	/** Checks pre conditions of method {@link #setEcu(IEcuInstance)}. */
	private void checkSetEcu(IEcuInstance ecu) throws TresosDBException {
		// Null is always allowed; otherwise both sides must share a database when both have one.
		if (ecu == null) return;
		if (this.dbGetTresosDB() != null && ecu.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != ecu.dbGetTresosDB()) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Delete closure for setter method setEcu. */
    protected void unsetAllEcu() throws TresosDBException {
		// Used by dbDelete to clear the ECU column before the row is removed.
		this.setEcu(null);
	}

	@Override
	public IEcuInstance getEcu() throws TresosDBException {
		this.dbLoadEcu(false);
		this.checkEcu();
		return m_ecu;
	}

	@Override
	public boolean isEcuValid() throws TresosDBException {
		this.dbLoadEcu(false);
		this.checkEcu();
		return m_ecu != null;
	}

	/** @see {@link #setEcu(IEcuInstance)}. */
	@Override
	public boolean isEcuOptional() {
		// The model marks ecu as required, but setEcu and unsetAllEcu still accept and set null.
		return false;
	}

	/** Checks validity of last get on ecu. */
	private void checkEcu() throws TresosDBException {
		// A stored gateway pointing at an ECU that is no longer stored, for example one that was
		// deleted, drops the link through setEcu(null), which also clears the column.
		if (this.dbIsPersistent() && (m_ecu != null && !m_ecu.dbIsPersistent())) this.setEcu(null);
	}

	/** Creates a reference of this object to the DB. */
	private void dbSetEcu(IEcuInstance ecu) throws TresosDBException {
		this.dbSetEcu(ecu, DB_SAVE_BOTH);
	}

	/** Keeps track of whether ecu is really set in database */
	private boolean m_dbIsSetEcu = false;

	/** Creates a reference of this object to the DB. */
	private void dbSetEcu(IEcuInstance ecu, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The ECU must already be saved; this method never saves it, so an unsaved ECU
				// raises a CODE_STATE exception naming the gateway's path.
				if (!ecu.dbIsPersistent()) throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"Gateway", "ecu", this.getNearestIdentifiableAsPath(),
								"IEcuInstance"));

				// m_dbIsSetEcu tells whether this gateway's row already holds an ECU ID; one flag
				// is enough because only one ECU is referenced. Switching ECUs works because
				// setEcu calls dbUnsetEcu, which resets the flag, before this method runs.
				if (!m_dbIsSetEcu) {
					long otherId = ecu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetEcu");
					try {
						if (query == null) query = accessor.createPreparedStatement(
								"Gateway_dbSetEcu",
								accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] { "Gateway_Ecu_ID", }));
						// Unlike the mappings, the link lives on the gateway's own row: parameter
						// 1 is the ECU ID and parameter 2 this gateway's ID.
						query.setLong(1, otherId);
						query.setLong(2, this.m_dbId);
						this.dbExecuteUpdate(query);
						m_dbIsSetEcu = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Removes a reference of this object in the DB. */
	private void dbUnsetEcu(IEcuInstance ecu) {
		if (this.dbIsPersistent() && m_dbIsSetEcu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetEcu");
				try {
					if (query == null) query = accessor.createPreparedStatement(
							"Gateway_dbSetEcu",
							accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] { "Gateway_Ecu_ID", }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, this.m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset on every path, even when no update ran.
		m_dbIsSetEcu = false;
	}

	/** Loads objects referenced from DB by this object */
	protected void dbLoadEcu(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// already loaded and no reload requested
				if (!recurse && cache.isLoaded(this.dbGetType(), 2)) return;

				// All ECU attribute columns are fetched in the join so each ECU instance can be
				// built from its row.
				List<String> dbLoadAttributesEcu = Arrays
						.asList(new String[] { "shortName", "category", "uuid",
								"comConfigurationId", "comProcessingPeriodGw",
								"comProcessingPeriod", "comProcessingPeriodRx",
								"diagnosticAddress", "pduRConfigurationId",
								"sleepModeSupported", "wakeUpOverBusSupported", });
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadEcu");
				try {
					if (query == null) {
						// The statement joins SYS_EcuInstance to SYS_Gateway through
						// Gateway_Ecu_ID, which yields pairs of gateway ID and ECU. Slot 2 marks
						// the ECU link as loaded; a recursive call always reloads.
						query = accessor.createPreparedStatement(
								"Gateway_dbLoadEcu",
								accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null,
										"SYS_Gateway", "ID", "Gateway_Ecu_ID",
										dbLoadAttributesEcu.toArray(new String[dbLoadAttributesEcu.size()])));
					}

					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcu,
							recurse, referencedIds);
					// Only this gateway's field is reset before the pairs are handed out; if no
					// row names it, it ends with no ECU.
					m_ecu = null;
					boolean isDbClassLoadGateway = false;
					for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(this.dbGetType(), id);
						}
						// The owner is marked as linked, so a later setEcu clears the stored
						// column before writing a new ECU.
						if (other instanceof Gateway) {
							((Gateway) other).m_ecu = referencedId.getLast();
							((Gateway) other).m_dbIsSetEcu = true;
						}
					}
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/** Stores objects referenced by this object in the DB. */
	protected void dbSaveEcu(int ref) throws TresosDBException {
		// Only a present ECU is linked; with none set the column is left as it is.
		if (this.dbIsPersistent() && m_ecu != null) this.dbSetEcu(m_ecu, ref);
	}

	// --- ATP setter/getter -----------------------------------------------------------------------------------

	/** Replaces all signalMappings by the given ones. */
    protected void setSignalMappings_(Set<ISignalMapping> signalMappings) {
		Set<? extends ISignalMapping> entities = this.getSignalMappings();
		if (entities != null) {
			for (ISignalMapping entity : new ArrayList<ISignalMapping>(entities))
				this.removeSignalMapping(entity);
		}
		if (signalMappings != null) {
			for (ISignalMapping entity : signalMappings)
				this.addSignalMapping(entity);
		}
	}

	/** @see {@link #getSignalMappings()}. */
    protected LinkedHashSet<SignalMapping> getSignalMappings_() {
		this.dbLoadSignalMapping(false);
		Object result = m_signalMappings;
		return (LinkedHashSet<SignalMapping>) result;
	}

	@Override
	public void addSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping", signalMapping);
		this.dbLoadSignalMapping(false);
		// Signal mappings follow the same add rules: duplicates return early and linking goes
		// through the mapping's nonRecursiveSetGateway.
		if (m_signalMappings.contains(signalMapping)) return;

		this.checkAddSignalMapping(signalMapping);
		((SignalMapping) signalMapping).nonRecursiveSetGateway(this);
	}

	public void nonRecursiveAddSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		this.dbLoadSignalMapping(false);
		m_signalMappings.add(signalMapping);
		this.dbSetSignalMapping(signalMapping);
		this.clearShortNameCache(); // invalidate shortnames in short name cache
	}

	/** Checks pre conditions of method addSignalMapping. */
	private void checkAddSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		if (signalMapping == null) return;

		IClassEntity parent = ((IClassEntity) signalMapping).modelGetParent();
		if (signalMapping.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); // cannot add orphan objects
		if (this.dbGetTresosDB() != null && signalMapping.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != signalMapping.dbGetTresosDB()) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); // cannot move object
		if (signalMapping instanceof IIdentifiableClassEntity) // need to check new short name
		this.checkAddNewShortNameChild((IIdentifiableClassEntity) signalMapping);
	}

	@Override
	public void removeSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping", signalMapping);
		this.dbLoadSignalMapping(false);
		if (m_signalMappings.contains(signalMapping)) {
			m_signalMappings.remove(signalMapping);
			signalMapping.setGateway(null);
			// Removing from the set before setGateway(null) keeps any call back into
			// nonRecursiveRemoveSignalMapping from acting twice.
			this.dbUnsetSignalMapping(signalMapping);
			this.clearShortNameCache(); // invalidate shortnames in short name cache
		}
	}

	/** Removes a signalMapping without updating the signalMapping's gateway. */
	public void nonRecursiveRemoveSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping", signalMapping);
		this.dbLoadSignalMapping(false);
		if (m_signalMappings.contains(signalMapping)) {

			// remove from collection
			m_signalMappings.remove(signalMapping);

			// update database
			this.dbUnsetSignalMapping(signalMapping);
			this.clearShortNameCache(); // invalidate shortnames in short name cache
		}
	}

	/** Removes all signalMappings. */
    protected void unsetAllSignalMapping() throws TresosDBException {
		this.dbLoadSignalMapping(false);
		if (m_signalMappings == null) return;

		// Iterating a copy shields the loop from set changes made by setGateway(null).
		for (ISignalMapping signalMapping : new ArrayList<ISignalMapping>(m_signalMappings)) {
			signalMapping.setGateway(null);
			this.dbUnsetSignalMapping(signalMapping);
		}
		m_signalMappings.clear();
		this.clearShortNameCache(); // invalidate shortnames in short name cache
	}

	@Override
	public Set<? extends ISignalMapping> getSignalMappings() throws TresosDBException {
		this.dbLoadSignalMapping(false);
		return Collections.unmodifiableSet(m_signalMappings);
	}

	@Override
	public boolean isSignalMappingOptional() {
		return true;
	}

	/** Creates a reference of this object to the DB. */
	private void dbSetSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		this.dbSetSignalMapping(signalMapping, DB_SAVE_BOTH);
	}

	/** Keeps track of which SignalMappings are really set in database */
	private HashSet<ISignalMapping> m_dbIsSetSignalMappings = new HashSet<ISignalMapping>(4);

	/** Creates a reference of this object to the DB. */
	private void dbSetSignalMapping(ISignalMapping signalMapping, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!signalMapping.dbIsPersistent()) ((IPersistentEntity) signalMapping).dbSave(
						m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) signalMapping)
						.dbSave(m_tresosDB, ref);

				if (!m_dbIsSetSignalMappings.contains(signalMapping)) {
					long otherId = signalMapping.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("Gateway_dbSetSignalMapping");
					try {
						if (query == null) query = accessor.createPreparedStatement(
								"Gateway_dbSetSignalMapping",
								accessor.createUpdateRow("SYS_SignalMapping", "ID", null,
										new String[] { "SignalMapping_Gateway_ID", }));
						// Parameter 1 becomes SignalMapping_Gateway_ID on the SYS_SignalMapping
						// row with ID parameter 2; m_dbIsSetSignalMappings records the write.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						m_dbIsSetSignalMappings.add(signalMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Removes a reference of this object in the DB. */
	private void dbUnsetSignalMapping(ISignalMapping signalMapping) {
		if (this.dbIsPersistent() && signalMapping.dbIsPersistent()
				&& m_dbIsSetSignalMappings.contains(signalMapping)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = signalMapping.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("Gateway_dbSetSignalMapping");
				try {
					if (query == null) query = accessor.createPreparedStatement(
							"Gateway_dbSetSignalMapping",
							accessor.createUpdateRow("SYS_SignalMapping", "ID", null,
									new String[] { "SignalMapping_Gateway_ID", }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSignalMappings.remove(signalMapping);
	}

	/** Loads objects referenced from DB by this object */
	protected void dbLoadSignalMapping(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 3 of the class-wide loaded flags marks signal mappings as loaded.
				if (cache.isLoaded(this.dbGetType(), 3)) {
					// peristent set has been loaded already
					if (!recurse) {
						// do not load childs childs
						if (m_signalMappings == null) m_signalMappings = new LinkedHashSet<ISignalMapping>();
						return;
					}
					m_signalMappings = null;
				}

				// No attribute names are passed for signal mappings.
				List<String> dbLoadAttributesSignalMapping = Arrays.asList(new String[] {});
				PreparedStatement query = accessor
						.getPreparedStatement("Gateway_dbLoadSignalMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"Gateway_dbLoadSignalMapping",
								accessor.createSelectRow("SYS_SignalMapping", "ID", null, "SignalMapping_Gateway_ID",
										dbLoadAttributesSignalMapping
												.toArray(new String[dbLoadAttributesSignalMapping.size()])));
					}

					List<Pair<Long, ISignalMapping>> referencedIds = new ArrayList<Pair<Long, ISignalMapping>>();
					SignalMapping.dbClassLoadSignalMapping(m_tresosDB, query,
							dbLoadAttributesSignalMapping, recurse, referencedIds);
					boolean isDbClassLoadGateway = false;
					for (Pair<Long, ISignalMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof Gateway) {
							if (((Gateway) other).m_signalMappings == null) ((Gateway) other).m_signalMappings = new LinkedHashSet<ISignalMapping>();
							((Gateway) other).m_signalMappings.add(referencedId.getLast());
							((Gateway) other).m_dbIsSetSignalMappings.add(referencedId.getLast());
						}
					}
					// Setting slot 3 covers every cached gateway, not just this one.
					cache.setLoaded(this.dbGetType(), 3);
					this.clearShortNameCache(); // invalidate shortnames in short name cache
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_signalMappings == null) m_signalMappings = new LinkedHashSet<ISignalMapping>();
		}
	}

	/** Stores objects referenced by this object in the DB. */
	protected void dbSaveSignalMapping(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_signalMappings != null) {
				for (ISignalMapping o : m_signalMappings) {
					this.dbSetSignalMapping(o, ref);
				}
			} else m_signalMappings = new LinkedHashSet<ISignalMapping>();
		}
	}

	// --- ATP setter/getter -----------------------------------------------------------------------------------

	/** @see {@link #setARPackage(IARPackage)}. */
    protected void setARPackage_(IARPackage aRPackage) {
		// Delegates to setARPackage, so the same checks apply.
		this.setARPackage(aRPackage);
	}

	/** @see {@link #getARPackage()}. */
    protected ARPackage getARPackage_() {
		this.dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		this.dbLoadARPackage(false);
		// Setting the current package again does nothing.
		if (m_aRPackage == aRPackage) return;
		this.checkSetARPackage(aRPackage);
		this.nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		this.dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;

		// The old package is kept so it can be told and, on a null argument, passed to
		// dbUnsetARPackage.
		IARPackage old = m_aRPackage;
		// Only an ARPackage object keeps a gateway collection; another IARPackage is not told.
		if (old instanceof ARPackage) ((ARPackage) old).nonRecursiveRemoveGateway(this);
		// Clearing the package removes this gateway from its database. dbUnsetARPackage runs
		// dbDelete, and dbSetTresosDB(null) detaches this gateway and its loaded children.
		if (aRPackage == null) {
			m_aRPackage = null;
			this.dbUnsetARPackage(old);
			this.dbSetTresosDB(null);
		}

		// A new package gets this gateway in its collection and hands down its database, so a
		// gateway placed under a stored package joins that database.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) ((ARPackage) m_aRPackage).nonRecursiveAddGateway(this);
			this.dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			this.dbSetARPackage(m_aRPackage);
		}
	}

	/** Checks pre conditions of method {@link #setARPackage(IARPackage)}. */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) return;
		// A stored gateway without a parent counts as a root entity and cannot be moved under a
		// package.
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// Both must share a database when both have one.
		if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Delete closure for setter method setARPackage. */
    protected void unsetAllARPackage() throws TresosDBException {
		// dbDelete relies on this to unlink the package and, through dbUnsetARPackage, delete the
		// row.
		this.setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		this.dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// Loads the package link first if needed.
		return this.getARPackage() != null;
	}

	/** @see {@link #setARPackage(IARPackage)}. */
	@Override
	public boolean isARPackageOptional() {
		return false;
	}

	/** Creates a reference of this object to the DB. */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		this.dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/** Creates a reference of this object to the DB. */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/** Removes a reference of this object in the DB. */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// Unsetting the package deletes this gateway from the database.
		this.dbDelete();
	}

	/** Loads objects referenced from DB by this object */
	protected void dbLoadARPackage(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// already loaded and no reload requested
				if (!recurse && cache.isLoaded(this.dbGetType(), 4)) return;

				// Slot 4 marks the package link as loaded; the three identifiable attributes of
				// each package are fetched with its row.
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "shortName",
						"category", "uuid", });
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadARPackage");
				try {
					if (query == null) {
						// The join of CMN_ARPackage and SYS_Gateway on ARPackage_Gateway_ID yields
						// pairs of gateway ID and owning package.
						query = accessor.createPreparedStatement(
								"Gateway_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
										"SYS_Gateway", "ID", "ARPackage_Gateway_ID",
										dbLoadAttributesARPackage
												.toArray(new String[dbLoadAttributesARPackage.size()])));
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,
							recurse, referencedIds);
					// This gateway's package is reset first; if no row names it, it ends with no
					// package.
					m_aRPackage = null;
					boolean isDbClassLoadGateway = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(this.dbGetType(), id);
						}
						// Only the owner's field is set; the package's own collection is not
						// changed here.
						if (other instanceof Gateway) {
							((Gateway) other).m_aRPackage = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 4);
					this.clearShortNameCache(); // invalidate shortnames in short name cache
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/** Stores objects referenced by this object in the DB. */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Only a present package is handed to dbSetARPackage.
		if (this.dbIsPersistent() && m_aRPackage != null) this.dbSetARPackage(m_aRPackage, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the accepted parent types; modelGetParent follows only the ARPackage link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Reading the parent loads the package link if needed.
		IClassEntity parent = (IClassEntity) this.getARPackage();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (this.modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Returns an empty gateway with a fresh UUID that is not attached to any database.
		return new Gateway();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// The role name is returned only when this gateway is the entity's parent; any other
		// entity gives null.
		if (entity instanceof IIPduMapping && entity.modelGetParent() == this) return "iPduMapping";
		if (entity instanceof IFrameMapping && entity.modelGetParent() == this) return "frameMapping";
		if (entity instanceof ISignalMapping && entity.modelGetParent() == this) return "signalMapping";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	// singleton
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then shared by all gateways as a read-only list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames;
			modelChildNames = Arrays.asList("iPduMapping", "frameMapping",
					"signalMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Lists IPDU, frame and signal mappings in that order, loading each set if needed.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(this.getIPduMappings_());
		results.addAll(this.getFrameMappings_());
		results.addAll(this.getSignalMappings_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Names outside the three child roles raise CODE_INVALID_TYPE.
		switch (name) {
		case "iPduMapping":
			results.addAll(this.getIPduMappings_());
			break;

		case "frameMapping":
			results.addAll(this.getFrameMappings_());
			break;

		case "signalMapping":
			results.addAll(this.getSignalMappings_());
			break;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "iPduMapping":
			// Checking the type first turns a wrong child into an invalid-type error instead of a
			// ClassCastException.
			if (!(child instanceof IIPduMapping)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IIPduMapping.class.getSimpleName());
			this.addIPduMapping((IIPduMapping) child);
			break;

		case "frameMapping":
			if (!(child instanceof IFrameMapping)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IFrameMapping.class.getSimpleName());
			this.addFrameMapping((IFrameMapping) child);
			break;

		case "signalMapping":
			if (!(child instanceof ISignalMapping)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ISignalMapping.class.getSimpleName());
			this.addSignalMapping((ISignalMapping) child);
			break;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "iPduMapping":
			if (!(child instanceof IIPduMapping)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IIPduMapping.class.getSimpleName());
			this.removeIPduMapping((IIPduMapping) child);
			break;

		case "frameMapping":
			if (!(child instanceof IFrameMapping)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IFrameMapping.class.getSimpleName());
			this.removeFrameMapping((IFrameMapping) child);
			break;

		case "signalMapping":
			if (!(child instanceof ISignalMapping)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ISignalMapping.class.getSimpleName());
			this.removeSignalMapping((ISignalMapping) child);
			break;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// All three child roles are multi-valued.
		switch (name) {
		case "iPduMapping":
			return false;

		case "frameMapping":
			return false;

		case "signalMapping":
			return false;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "iPduMapping":
			return false;

		case "frameMapping":
			return false;

		case "signalMapping":
			return false;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// No child role is ordered, which is why modelSortOrderedChilds always throws.
		switch (name) {
		case "iPduMapping":
			return false;

		case "frameMapping":
			return false;

		case "signalMapping":
			return false;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Every branch throws: known roles because they are unordered, unknown ones as unknown.
		switch (name) {
		case "iPduMapping":
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");

		case "frameMapping":
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");

		case "signalMapping":
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	//singleton
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps each child role to its interface type; unknown names throw.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "iPduMapping":
			return IIPduMapping.class;

		case "frameMapping":
			return IFrameMapping.class;

		case "signalMapping":
			return ISignalMapping.class;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames;
			// ecu is the only non-containment reference.
			modelReferenceNames = Arrays.asList("ecu");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getEcu call loads the link if needed and drops an ECU that is no longer stored, so
		// the list holds at most one element.
		if (this.getEcu() != null) results.add((IClassEntity) this.getEcu());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "ecu":
			if (this.getEcu() != null) results.add((IClassEntity) this.getEcu());
			return results;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "ecu":
			return false;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "ecu":
			return true;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "ecu":
			return false;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "ecu":
			// The single-valued ecu reference cannot be sorted.
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "ecu":
			if (!(ref instanceof IEcuInstance)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IEcuInstance.class.getSimpleName());
			// Goes through setEcu, so the database check and foreign-key update apply.
			this.setEcu((IEcuInstance) ref);
			return;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "ecu":
			if (!(ref instanceof IEcuInstance)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IEcuInstance.class.getSimpleName());
			// The given ref is only type-checked; whatever ECU is set is cleared, even a different
			// one.
			this.setEcu(null);
			return;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "ecu":
			return true;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	//singleton
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "ecu":
			return IEcuInstance.class;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames;
			// Only the three inherited identifiable attributes are exposed.
			modelAttributeNames = Arrays.asList("shortName",
					"category", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			// An invalid attribute gives an empty list; a valid one gives one element.
			if (this.isShortNameValid()) results.add(this.getShortName());
			break;

		case "category":
			if (this.isCategoryValid()) results.add(this.getCategory());
			break;

		case "uuid":
			if (this.isUuidValid()) results.add(this.getUuid());
			break;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Invalid attributes are left out, so the list has between zero and three values.
		if (this.isShortNameValid()) results.add(this.getShortName());
		if (this.isCategoryValid()) results.add(this.getCategory());
		if (this.isUuidValid()) results.add(this.getUuid());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value is cast to String, so another type throws ClassCastException; shortName
			// goes through the override below and may rename inside the parent package.
			this.setShortName((String) value);
			break;

		case "category":
			this.setCategory((String) value);
			break;

		case "uuid":
			this.setUuid((String) value);
			break;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value argument is ignored; the attribute just becomes invalid.
			this.setShortNameInvalid();
			break;

		case "category":
			this.setCategoryInvalid();
			break;

		case "uuid":
			this.setUuidInvalid();
			break;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;

		case "category":
			return true;

		case "uuid":
			return true;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;

		case "category":
			return String.class;

		case "uuid":
			return String.class;

		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is reported as unsupported for this class; nothing is checked.
		if (status != null) status.addStatus(TresosDBAPIOperationStatus
				.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway"));
	}

	/**
	 * Get all custom attribute definitions of this element.
	 * 
	 * @return The map from custom attribute name to attribute definition of all custom attributes
	 *         of this object.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the name Gateway.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
				.getModelType(), "Gateway");
	}

	/**
	 * Get custom attribute definition of this element for given attribute name.
	 * 
	 * @return The definition of the custom attribute with the given name
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"Gateway", attributeName);
	}

	/** {@inheritDoc} */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// A name equal to the current one, both null included, leaves everything as it is.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// During dbLoad the package is neither loaded nor told, so values read from the row go
		// straight to the inherited setter.
		if (!m_dbLoop) {
			IEntity parent = this.getARPackage();
			if (parent != null) {
				// A parent that implements IARPackage but is not an ARPackage cannot take the
				// rename and is rejected.
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName());
				}

				// The package's rename and the local update run under the package's lock, so code
				// that locks the same package sees them change together.
				synchronized (parent) {
					((ARPackage) parent).renameGateway(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// With no parent, or while loading, only the local name changes.
		super.setShortName(shortName);
	}
}
