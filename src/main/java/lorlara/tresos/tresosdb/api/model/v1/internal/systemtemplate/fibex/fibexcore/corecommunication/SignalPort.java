/*
 * Maps a signal port entity to rows of the shared SYS_CommConnectorPort table, where the
 * CommConnectorPort_Type discriminator column tells the port kinds apart. Static dbClassLoad
 * methods run a prepared query and turn each row into a cached instance through reflection.
 * Instance methods load, save and delete the row and its five single-value attributes:
 * communicationDirection, category, shortName, uuid and timeout. The timeout is held in this
 * class, and its validity is one bit of m_validMask. The model* methods expose those attributes by
 * name and report the communication connector as the only parent; every child or reference name is
 * rejected. Setters write through to the database at once through dbSave, and m_dbLoop stops that
 * during loading.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A persistent signal port whose only extra state beyond the inherited connector port is a timeout
 * value. Loading, saving and generic model access all use the same five attributes in the same
 * order.
 */
public class SignalPort extends AbstractCommConnectorPort implements IPersistentEntity, IIdentifiableClassEntity, ISignalPort, IConstants, IModelElementNames {
	/**
	 * Validity flags for attributes kept in this class. Only bit 0x1 is used here, and it marks
	 * m_timeout as set. A new instance starts with timeout invalid.
	 */
	private long m_validMask = 0L;

	/**
	 * Creates a new SignalPort object and assigns an UUID to it.
	 */
    protected SignalPort() {
		// Used by newInstance; no short name is set, so the entity starts without one.
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Creates a new SignalPort object and assigns the short name and an UUID to
	 * it.
	 */
	public SignalPort(String shortName) {
		// Rejects a null or empty name before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
    public Class<? extends IEntity> getClassType() {return ISignalPort.class;}

    /**
     * Resolved once, when the class is initialised, from the factory singleton. This exact value
     * is written to the discriminator column on insert and update, and dbLoad requires it when
     * reading a row.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SignalPort.class);

	/**
	 * Holds a meaningful value only while bit 0x1 of m_validMask is set. getTimeout returns it
	 * either way.
	 */
	protected double m_timeout;

    /**
	 * Constructor used by the loading functions; loads the entity's data
	 * from the database.
	 */
	@Deprecated
	public SignalPort(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws if either is missing. This
		// constructor runs its own query for the row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SignalPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the caller has already positioned, so no extra query
		// is run. The result set is not closed here, so the caller can go on iterating it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets TresosDB for the entity SignalPort
	 *
	 * @param tresosDB the TresosDB to be set for the SignalPort
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the inherited switching logic runs only
		// on a real change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

    public static LinkedHashSet<ISignalPort> dbClassLoadSignalPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row the cached "SignalPort_selectIds" statement returns. Rows whose
		// discriminator maps to a type not assignable to ISignalPort are dropped later, in
		// dbClassLoadCreateClassSignalPort.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SignalPort_selectIds");
		if (selectIds == null) {
			// The statement is created once and then reused through the accessor's cache under
			// this name. It selects only the ID and discriminator columns, because the attribute
			// list is null.
			selectIds = accessor.createPreparedStatement("SignalPort_selectIds", accessor.createSelectIds("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		}
		return dbClassLoadSignalPort(tresosDB, selectIds, null, recurse);
	}

	public static ISignalPort dbClassLoadSignalPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements, this one is built anew on every call instead of being
		// fetched from the accessor's cache first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SignalPort_selectClassById", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		try {
		 	// If binding the id fails, an error is queued and null is returned, so callers must
		 	// handle a null result.
		 	selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISignalPort> loadedClasses = dbClassLoadSignalPort(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity. A missing row, or a row of a non-signal-port type,
		// gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

    public static LinkedHashSet<ISignalPort> dbClassLoadSignalPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referringIds list, so no extra column is read.
		return dbClassLoadSignalPort(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Main loader. It runs the statement under the accessor lock, builds or reuses one entity per
     * row, and collects them in row order. Rows for the same id give the cached instance, so the
     * set holds each entity once. SQL and query failures are queued on the database, and whatever
     * was collected so far is returned, possibly empty; this method never returns null.
     */
    public static LinkedHashSet<ISignalPort> dbClassLoadSignalPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalPort>> referingIds) {
		LinkedHashSet<ISignalPort> classes = new LinkedHashSet<ISignalPort>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps other threads that lock the same accessor off
			// the shared connection while the result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// Looked up only when referring ids are wanted. The last column of each row is
				// taken to hold the id of the referring entity; -1 is never used as a column.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISignalPort o = dbClassLoadCreateClassSignalPort(tresosDB, result, attributes);
					// Rows of a type that is not a signal port are skipped, not reported.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISignalPort>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// Referenced entities are loaded only after the lock is released and the result set is
			// closed, so those nested loads can run their own queries.
			if (recurse) {
				for (ISignalPort o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}

	        return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

    /**
     * Same as the list loader, but the entities are keyed by short name.
     */
    public static LinkedHashMap<String, ISignalPort> dbClassLoadIdentifiableSignalPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSignalPort(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Same flow as the set-based loader. Entities with equal short names overwrite each other: the
     * later row's entity wins, and the key keeps the position where it first appeared in the map.
     */
    public static LinkedHashMap<String, ISignalPort> dbClassLoadIdentifiableSignalPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalPort>> referingIds) {
		LinkedHashMap<String, ISignalPort> classes = new LinkedHashMap<String, ISignalPort>();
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
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISignalPort o = dbClassLoadCreateClassSignalPort(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The short name is read from the entity after construction, so it is the
					// value loaded from the row. An invalid or unset name gives whatever
					// getShortName returns as the key.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISignalPort>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse) {
				for (ISignalPort o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into a signal port. Column 1 must be the ID and column 2 the
	 * discriminator. The factory maps the discriminator to a class, and any subclass must offer
	 * the two public constructors used below.
	 */
	private static ISignalPort dbClassLoadCreateClassSignalPort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or a class outside the signal port hierarchy, gives null,
			// and the caller skips the row.
			if (type == null || !ISignalPort.class.isAssignableFrom(type))
				return null;

			// check object cache
			ISignalPort o = (ISignalPort) accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);
			if (o == null) {
				// create the proxy
				try {
					Constructor<?> c;
					// Without an attribute list, the (TresosDB, long) constructor is used and
					// queries its own row. With one, the four-argument constructor reads the
					// attributes from this row.
					if (attributes == null) {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ISignalPort) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISignalPort) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Cached only after construction and loading finish, so later lookups of this
					// id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, including a missing constructor or an exception thrown
					// inside one, become unchecked errors instead of queued ones.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the data of the entity from the database
	 *
	 * @return false if it can not be loaded, otherwise true
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads the data of the entity from the database
	 *
	 * @param result already queried data
	 * @param attributes attributes already queried
	 * @return false if it can not be loaded, otherwise true
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity has no row, so there is nothing to load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced by a fresh query for this id, and
			// the attribute list is set to the five names in the order the statement selects them.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SignalPort_selectClassSingleAttributes");
				String[] attrs = new String[] { "communicationDirection", "category", "shortName", "uuid", "timeout" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SignalPort_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// An empty result means no row has this id; false is returned without queueing
					// an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. A row stored for another
				// port kind queues INVALID_TYPE and loads nothing.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While set, each setter's dbSave call returns at once, so loading values into the
				// object does not write them back to the database.
				m_dbLoop = true;

				// Attribute columns start after ID (column 1) and discriminator (column 2), hence
				// the +3. For example, "category" at list index 1 is read from column 4. The list
				// must name every attribute, because a missing one gives index -1 and so column 2.
				int idx = attributes.indexOf("communicationDirection") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// reading a value. Otherwise valueOf requires the stored text to match a
				// CommunicationDirectionType constant name.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
				} else {
					setCommunicationDirectionInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("timeout") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTimeout(result.getDouble(idx));
				} else {
					setTimeoutInvalid();
				}
				// Only a result set this method opened is closed; a caller's set stays open for
				// the rest of its rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load does not leave later setters unable to save.
				m_dbLoop = false;
			}

			// Cached custom attributes are dropped after every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
        // Only the communication connector is referenced; the false argument is passed through to
        // that loader.
        dbLoadCommunicationConnector(false);
	}

	/**
	 * Saves the entity to the database with all containments and references.
	 */
	public void dbSave() throws TresosDBException {
		// Only an entity that already has a row and a database is saved. Calls on a new entity do
		// nothing, which is why setters can call this unconditionally.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity to the database with all containments and references.
	 *
	 * @param tresosDB TresosDB to which the entity should be saved
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both attributes and associations into the given database. For an entity already
		// stored in it, this returns without writing (see the early return below).
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity to the database. If the entity is already in a TresosDB, setting of the new TresosDB is not allowed.
	 *
	 * @param tresosDB TresosDB to set for the entity
	 * @param refs save mode bit mask; at least one of the two low bits must be set
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses the write-back from setters while dbLoad is filling fields.
		if (m_dbLoop)
			return;
		// A stored entity cannot be moved to a different database; a non-persistent one can be
		// assigned a new one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one bit of DB_SAVE_BOTH must be set; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// an already persistent entity is not saved again here unless only containments are requested
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means "use the current database"; otherwise the given one becomes
		// current before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// the attached parent element must belong to the same TresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// Only the communication connector counts as parent, so a port without a connector passes
		// this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Joins a transaction the caller already began; otherwise it opens its own, commits on
		// success and rolls back in finally.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Associations-only mode writes just the connector link, which needs an existing row
			// id, so a non-persistent entity throws.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// store data to db
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalPort_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SignalPort_insertSingleAttributes", accessor.createInsertRow("SYS_CommConnectorPort", "CommConnectorPort_Type", new String[] { "communicationDirection", "category", "shortName", "uuid", "timeout" }));
					}

					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isCommunicationDirectionValid()) {
						insertSingleAttributes.setString(2, getCommunicationDirection().toString());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if (isUuidValid()) {
						insertSingleAttributes.setString(5, getUuid());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if (isTimeoutValid()) {
						insertSingleAttributes.setDouble(6, getTimeout());
					} else {
						insertSingleAttributes.setNull(6, Types.DOUBLE);
					}

					// Anything other than exactly one inserted row queues an error and returns.
					// The finally block then rolls back a transaction this method opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated key becomes the entity id. From here on m_dbId >= 0 marks the
					// entity persistent, and later saves take the update path.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved after the id exists and before the entity is cached.
				dbSaveCustomAttributes();

				// set object to the cache
				accessor.getPersistentEntityCache().addEntity(this);

				// With DB_SAVE_BOTH the connector link is written right after the insert; with
				// DB_SAVE_ATTRIBUTES alone it is skipped.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update data to db
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalPort_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SignalPort_updateSingleAttributes", accessor.createUpdateRow("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", new String[] { "communicationDirection", "category", "shortName", "uuid", "timeout" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isCommunicationDirectionValid()) {
						updateSingleAttributes.setString(2, getCommunicationDirection().toString());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if (isUuidValid()) {
						updateSingleAttributes.setString(5, getUuid());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if (isTimeoutValid()) {
						updateSingleAttributes.setDouble(6, getTimeout());
					} else {
						updateSingleAttributes.setNull(6, Types.DOUBLE);
					}

					updateSingleAttributes.setLong(7, m_dbId); // WHERE ID

					// The update must hit exactly one row. Zero, for example after the row was
					// removed elsewhere, queues an error and skips the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS_CommConnectorPort"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Committed only when this call opened the transaction; an outer transaction is left
			// for its owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still open here only if this call opened it and the commit was not reached, after an
			// early return or an exception. Those writes are rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the entity from the database.
	 */
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved, or was already deleted, does nothing.
		if (!dbIsPersistent())
			return;

        // remove all references
        unsetAllCommunicationConnector();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attribute rows are removed before the entity's own row.
		dbDeleteCustomAttributes();

		// Same transaction pattern as dbSave: join an outer transaction or own one and commit or
		// roll it back.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalPort_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SignalPort_removeSingleAttributes", accessor.deleteRowById("SYS_CommConnectorPort", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs after the transaction block, so the entity leaves the cache and is marked
		// non-persistent with id -1 and no database. Later dbSave() calls then do nothing until
		// the entity is saved into a database again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Always the factory singleton, no matter which database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

    /**
     * Sets the Timeout of the SignalPort
     * @param timeout the Timeout to set on the SignalPort
     */
    @Override
    public synchronized void setTimeout(double timeout) throws TresosDBException {
        // Sets the value, marks it valid through bit 0x1 and writes through at once if the entity
        // is persistent. During dbLoad the write is suppressed by m_dbLoop.
        m_timeout = timeout;
        m_validMask |= 0x1;
        dbSave();
    }

    /**
     * Gets the Timeout of the SignalPort
     * @return the Timeout of the SignalPort, if it is not valid return undefined value
     */
    @Override
    public synchronized double getTimeout() {
        // Not guarded by the valid bit. Check isTimeoutValid first, because a cleared timeout
        // still returns its last value.
        return m_timeout;
    }

    /**
     * Returns whether the Timeout of the SignalPort is valid or not
     * @return TRUE if Timeout is valid for the SignalPort false otherwise
     */
    @Override
    public synchronized boolean isTimeoutValid() {
        // Tests bit 0x1 only. For example, a mask of 0x1 gives true and 0x0 gives false.
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * Returns whether the Timeout of the SignalPort is optional or not.
     * @return true if the Timeout property is optional, false otherwise.
     */
    @Override
    public synchronized boolean isTimeoutOptional() {
        return true;
    }

    /**
     * Explicitly sets the Timeout of the SignalPort to invalid
     */
    @Override
    public synchronized void setTimeoutInvalid() throws TresosDBException {
        // Clears only the valid bit and leaves m_timeout unchanged. A persistent entity then
        // stores NULL for the timeout column.
        m_validMask &= ~0x1;
		dbSave();
	}


	// Containment handling
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Four types can hold a signal port. Only a communication connector is checked by
		// modelGetParent and by the parent check in dbSave.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationConnector.class, IEcuInstance.class });
	}

    public IClassEntity modelGetParent() {
        {
        	    // The communication connector is the only parent this entity reports; without one,
        	    // it counts as having no parent.
        	    IClassEntity parent = (IClassEntity) getCommunicationConnector();
        	    if (parent != null)
            	return parent;
        	}
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new instance has a fresh UUID but no short name
        // and no database.
        return new SignalPort();
    }

    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity.
        return null;
    }

	public boolean modelAcceptsChilds() {
		// A signal port holds no children, so each child query below returns empty and each named
		// child operation fails.
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
        // The switch has no cases, so every name, known or not, ends in the exception below.
        switch (name) {
            default:
                break;
        }
        // Reached for every name; adding a child is never accepted.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }

	public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                break;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}


	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				break;
		}
		// Every name throws, because no child kinds exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

    public List<String> modelGetReferenceNames() {
        // No association references are exposed by name.
        return Collections.emptyList();
    }

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Always an empty, new, mutable list.
		return results;
	}

    public List<IClassEntity> modelGetReferences(String name) {
        // Always throws, whatever the name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				break;
		}
		// Every reference name is rejected the same way.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                break;
        }
        // Adding any association throws, because no association names exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                break;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                break;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }


	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}

    /**
     * Filled on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same order as the database columns and as modelGetAttributes.
            List<String> modelAttributeNames = Arrays.asList( "communicationDirection", "category", "shortName", "uuid", "timeout");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name) {
        // Holds at most one value: empty if the attribute is invalid, one element if valid.
        // Unknown names throw instead of returning empty.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "communicationDirection":
                if (isCommunicationDirectionValid())
                    results.add(getCommunicationDirection());
                break;
            case "category":
                if (isCategoryValid())
                    results.add(getCategory());
                break;
            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            case "uuid":
                if (isUuidValid())
                    results.add(getUuid());
                break;
            case "timeout":
                // Autoboxed to a Double in the list.
                if (isTimeoutValid())
                    results.add(getTimeout());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

	public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so positions shift. With category invalid, for example,
		// the second element is the short name.
		List<Object> results = new LinkedList<Object>();
		if (isCommunicationDirectionValid())
			results.add(getCommunicationDirection());
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isTimeoutValid())
			results.add(getTimeout());
		return results;
	}
	/**
	 * Each branch goes through the public setter, so a persistent entity is saved at once. The
	 * value must match modelGetAttributeType: a wrong type fails the cast, and a null timeout
	 * fails at unboxing.
	 */
	public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "communicationDirection":
                setCommunicationDirection((CommunicationDirectionType) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "timeout":
                // A boxed Double is required here; an Integer or other Number fails the cast.
                setTimeout(((Double)value).doubleValue());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
	}

	/**
	 * The value argument is ignored; removing an attribute just marks it invalid, which persistent
	 * entities save right away.
	 */
	public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "communicationDirection":
                setCommunicationDirectionInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "timeout":
                setTimeoutInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
	}

	/**
	 * All five attributes are single-valued; any other name throws.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "communicationDirection":
                return true;
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "timeout":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
	}

	public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "communicationDirection":
                return CommunicationDirectionType.class;
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "timeout":
                // Reported as the primitive type, while modelGetAttribute returns it boxed as
                // Double.
                return double.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
	}


    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only the project's AbstractVerifier subtype can check this entity. It verifies the
        // inherited part first, then the signal-port checks.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySignalPort(this, status);
        } else {
            // A null verifier is reported as missing, and any other type as incompatible. Both are
            // added to the status only when one is given; with a null status they are silently
            // ignored.
            if (verifier == null) {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort"));
            } else {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort"));
            }
        }
    }

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and the fixed entity name "SignalPort". A subclass
		// calling this inherited method gets the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SignalPort");
	}
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same key as the map lookup above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SignalPort", attributeName);
	}

}
