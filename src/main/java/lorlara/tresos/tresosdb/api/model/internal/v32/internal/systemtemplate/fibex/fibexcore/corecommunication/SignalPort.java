/*
 * Maps a signal port entity onto rows of the shared SYS_CommConnectorPort table, marked by a type
 * discriminator, and exposes it through a generic model interface of named attributes, children
 * and references. Static loaders run a prepared query and turn each row into an instance, taken
 * from the persistent entity cache or built by reflection, and can then pull in referenced
 * objects. Instance dbLoad reads the five single-valued attributes, dbSave inserts or updates them
 * inside a transaction, and dbDelete detaches children before removing the row. The optional data
 * filter child is linked by writing this port's id into the filter's row, and one lazy load
 * assigns filters to every cached port at once. setTimeout and setTimeoutInvalid call dbSave, so a
 * persistent, attached port writes the change straight back.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.AbstractDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SignalPort extends AbstractCommConnectorPort implements IPersistentEntity, IIdentifiableClassEntity, ISignalPort, IConstants, IModelElementNames {

	/**
	 * Stores information on optional values and more
	 * Bit	Usage
	 * 0	set for valid, cleared for invalid value timeout 
	 */
	private long m_validMask = 0;

	/**
	 * Creates a new instance of {@link SignalPort}. The created instance has 
	 * not yet assigned a {@link TresosDB} and is therefore not part of a 
	 * database model.
	 * The new instance is prepared with a randomly created universally unique 
	 * identifier.
	 */
	protected SignalPort() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert. No TresosDB or id is set yet, so a later
	 * setTimeout reaches dbSave and returns at its first check without touching the database.
	 */
	public SignalPort(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the interface type rather than this implementation class, so callers compare
		// entities against ISignalPort.
		return ISignalPort.class;
	}

	/**
	 * Discriminator stored in the CommConnectorPort_Type column for rows of this class. It is
	 * computed once from the factory singleton at class initialisation; dbLoad rejects rows whose
	 * column 2 differs, and insert and update both bind it as parameter 1.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SignalPort.class);

	/**
	 * Meaningful only while bit 0 of m_validMask is set; setTimeoutInvalid clears the bit but
	 * leaves the old number here.
	 */
	protected double m_timeout;

	/**
	 * Constructs an object of the given {@link TresosDB} model and with the
	 * given object id. The object's attributes are initialized from the
	 * database. The contained objects are loaded on demand.
	 * 
	 * @param tresosDB 
	 * 			  the object's {@link TresosDB}
	 * @param id
	 *            the object's database id
	 */
	@Deprecated
	public SignalPort(TresosDB tresosDB, long id) {
		// The fields are assigned before dbLoad because dbLoad throws when the id is negative or
		// the TresosDB is null. This path runs its own single-row select.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SignalPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the caller's current row instead of querying. The caller must
		// already have advanced the row, as the result loop of the class loaders does before
		// reaching this constructor reflectively.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		// Returning early when the database is unchanged avoids propagating it to the data filter
		// again.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// The data filter is contained in this port, so it follows the port into the new database.
		// The field is read directly, so no lazy load is triggered here.
		if (m_dataFilter != null) {
			((AbstractARObject) m_dataFilter).dbSetTresosDB(tresosDB);
		}

	}	

	/**
	 * Loads every port row through the statement cached under SignalPort_selectIds. Rows whose
	 * discriminator does not map to an ISignalPort type are dropped in
	 * dbClassLoadCreateClassSignalPort.
	 */
	public static LinkedHashSet<ISignalPort> dbClassLoadSignalPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("SignalPort_selectIds");
		if (selectIds == null) {
			// Created on first use and then reused by name from the accessor.
			selectIds = accessor.createPreparedStatement("SignalPort_selectIds", accessor.createSelectIds("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		}

		return dbClassLoadSignalPort(tresosDB, selectIds, null, recurse);

	}

	public static ISignalPort dbClassLoadSignalPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Builds the statement under its name on every call instead of looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SignalPort_selectClassById", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));

		try {

			selectClassById.setLong(1, id);

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISignalPort> loadedClasses = dbClassLoadSignalPort(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded entity, or null when the row is missing, the discriminator
		// names another type, or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

	}

	public static LinkedHashSet<ISignalPort> dbClassLoadSignalPort(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		return dbClassLoadSignalPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor's monitor and creates or reuses one entity per
	 * row. Referenced objects are loaded only when recurse is set, and only after the result set
	 * is closed. Query and SQL errors are queued on the TresosDB, and the set collected so far is
	 * returned rather than null.
	 */
	public static LinkedHashSet<ISignalPort> dbClassLoadSignalPort(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISignalPort>> referingIds) {

		LinkedHashSet<ISignalPort> classes = new LinkedHashSet<ISignalPort>();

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

				if (result == null) {
					return classes;
				}

				// When the caller wants referring ids, the last column of each row is read as the
				// foreign key of the owning entity; for example, with 13 columns, column 13 is
				// read. -1 means no pair list is filled.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					// Rows of other types give null and are skipped, so the set can hold fewer
					// entries than the query has rows.
					ISignalPort o = dbClassLoadCreateClassSignalPort(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// The LinkedHashSet keeps query order, and a cached entity met twice is stored
					// once.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISignalPort>(new Long(result.getLong(columns)), o));
					}

				}

				result.close();

			}

			// Runs after the result set is closed and the lock is left, so the queries issued by
			// dbLoadReferenced do not run while this result is open.
			if (recurse) {
				for (ISignalPort o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

	} 

	public static LinkedHashMap<String, ISignalPort> dbClassLoadIdentifiableSignalPort(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableSignalPort(tresosDB, statement, attributes, recurse, null);
	} 

	/**
	 * Same flow as the set-returning loader, but entities are keyed by short name. Two rows with
	 * the same short name leave only the later entity under that key, though both still go into
	 * referingIds.
	 */
	public static LinkedHashMap<String, ISignalPort> dbClassLoadIdentifiableSignalPort(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISignalPort>> referingIds) {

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

				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					ISignalPort o = dbClassLoadCreateClassSignalPort(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISignalPort>(new Long(result.getLong(columns)), o));
					}

				}

				result.close();

			}

			if (recurse) {

				for (ISignalPort o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}

			}

			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

	} 

	/**
	 * Column 1 is the database id and column 2 the discriminator. The cache is keyed by
	 * AbstractCommConnectorPort.class, so every port subclass shares one id space there. On a
	 * miss, the concrete class is built by reflection and then cached: the two-argument
	 * constructor runs its own select, while the four-argument one reads the current row.
	 * Reflection failures become IllegalStateException, and SQL errors are queued and give null.
	 */
	private static ISignalPort dbClassLoadCreateClassSignalPort(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {

		try {

			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			// The factory may map the discriminator to a subclass, so rows are accepted by
			// assignability, not by class equality.
			if (type == null || !ISignalPort.class.isAssignableFrom(type)) {
				return null;
			}

			ISignalPort o = (ISignalPort) accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);

			if (o == null) {

				try {

					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISignalPort) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (ISignalPort) c.newInstance(tresosDB, id, result, attributes);
					}

					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}

			}

			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;

	}

	/**
	 * Reloads the single attributes through this class's own select.
	 */
	public boolean dbLoad() throws TresosDBException {

		return dbLoad(null, null);

	}

	/**
	 * Columns are laid out as id, then discriminator, then attributes, so an attribute's column is
	 * its index in the list plus 3. With the list used here, communicationDirection is column 3
	 * and timeout is column 7. A missing id or TresosDB throws before any query.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} else if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			boolean ownQuery = false;

			// A caller that supplies only one of result or attributes still gets a fresh query,
			// since both are needed to map columns.
			if (result == null || attributes == null) {

				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("SignalPort_selectClassSingleAttributes");

				String attrs[] = { "communicationDirection", "shortName", "category", "uuid", "timeout"};

				try {

					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SignalPort_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() moves the own query onto its single row. A caller-supplied row is
					// used where it stands.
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

				String discriminator = result.getString(2);
				// A row written by another port type is refused with a queued INVALID_TYPE status
				// instead of an exception.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {

				// While m_dbLoop is set, dbSave returns at once, so setters that call dbSave do
				// not write back the values being loaded. The finally block clears the flag even
				// after an error.
				m_dbLoop = true;

				int idx = attributes.indexOf("communicationDirection") + 3;
				// When the column's metadata type is NULL, the attribute is marked invalid instead
				// of being set; the same pattern repeats for each attribute below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf accepts only an exact constant name; any other stored text throws
					// IllegalArgumentException out of this method.
					setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
				} else {
					setCommunicationDirectionInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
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

				// A caller's result set stays open because the caller's loop is still iterating
				// it.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only after a successful load; custom attributes held in memory are dropped.
			m_customAttributes = null;

			return true;

		}

	}

	/**
	 * Loads the connector and the data filter without recursion; the class loaders call this when
	 * recurse is true.
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadCommunicationConnector(false);

		dbLoadDataFilter(false);

	}

	/**
	 * Saves only when the port is attached and already has an id. A new object stays in memory
	 * until dbSave(TresosDB) is called.
	 */
	public void dbSave() throws TresosDBException {

		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}

		dbSave(null, DB_SAVE_BOTH);

	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {

		dbSave(tresosDB, DB_SAVE_BOTH);

	}

	/**
	 * refs selects the work. DB_SAVE_ASSOCIATIONS alone re-saves only the connector and data
	 * filter links of a persistent entity. Otherwise the row is inserted when m_dbId is negative
	 * and updated when it is not. Saving into a second TresosDB after the first, or passing
	 * neither flag bit, throws.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} else if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Passing a TresosDB for an entity that already has an id does nothing unless only
		// associations are requested. Row updates come through dbSave() with a null TresosDB.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already peristent
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, reached through the communication connector, must already be in the same
		// database, so a parent has to be saved before its ports.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Start transaction, if not already happened
		boolean hasTransaction = accessor.hasTransaction();

		try {

			// Only the outermost caller opens and commits the transaction; nested saves join the
			// one already running.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);

				dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);

			} else {

				if (m_dbId < 0) {

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalPort_insertSingleAttributes");

					try {

						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SignalPort_insertSingleAttributes", accessor.createInsertRow("SYS_CommConnectorPort", "CommConnectorPort_Type", new String[] { "communicationDirection", "shortName", "category", "uuid", "timeout"}));
						}

						// Parameter 1 is the discriminator, and parameters 2 to 6 follow the
						// attribute array order. Invalid values are bound as SQL NULL so that
						// dbLoad marks them invalid again.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCommunicationDirectionValid()) {
							insertSingleAttributes.setString(2, getCommunicationDirection().toString());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}

						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}

						if (isCategoryValid()) {
							insertSingleAttributes.setString(4, getCategory());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(5, getUuid());
						} else {
							insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}

						if (isTimeoutValid()) {
							insertSingleAttributes.setDouble(6, getTimeout());
						} else {
							insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
						}

						// Exactly one row must be inserted. Otherwise the error is queued, the
						// method returns, and the finally block rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The key from queryId becomes this entity's id, so from now on calls take
						// the update branch.
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and cache registration need the new id, so they come after
					// the insert.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// The data filter is first saved as an entity; its link is written only when
					// associations are requested.
					dbSaveDataFilter(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);

						dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);

					}

				} else {

					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalPort_updateSingleAttributes");

					try {

						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SignalPort_updateSingleAttributes", accessor.createUpdateRow("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", new String[] { "communicationDirection", "shortName", "category", "uuid", "timeout"}));
						}

						// Parameters mirror the insert, and parameter 7 binds this row's id.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCommunicationDirectionValid()) {
							updateSingleAttributes.setString(2, getCommunicationDirection().toString());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(4, getCategory());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(5, getUuid());
						} else {
							updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}

						if (isTimeoutValid()) {
							updateSingleAttributes.setDouble(6, getTimeout());
						} else {
							updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
						}

						updateSingleAttributes.setLong(7, m_dbId);

						// A count other than one is queued as an error, and a transaction opened
						// here is rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommConnectorPort"));
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}

			}

			// Commit the transaction, if started above
			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			// SQL errors are queued rather than thrown; the rollback below still runs.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {

			// If the transaction is not commited -> rollback
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}

		}

	}

	/**
	 * Detaches the data filter and then the connector, deletes custom attributes and the row in
	 * its own or the caller's transaction, and finally evicts the entity from the cache. The
	 * entity is then reset to a detached state with id -1. A port that is not persistent is left
	 * untouched.
	 */
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		unsetAllDataFilter();

		unsetAllCommunicationConnector();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Start transaction, if not already happened
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {

				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("SignalPort_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SignalPort_removeSingleAttributes",
							accessor.deleteRowById("SYS_CommConnectorPort", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not examined in this method.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// Commit the transaction, if started above
			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {

			// If the transaction is not commited -> rollback
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}

		}

		// Eviction and reset also run when the delete raised an error that was only queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;

	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Single optional contained child; null means none. For persistent ports the getters fill it
	 * lazily through dbLoadDataFilter.
	 */
	private IDataFilter m_dataFilter = null;

	/**
	 * Sets bit 0 of m_validMask, for example changing mask 0 to 1, and calls dbSave. During
	 * dbLoad, m_dbLoop turns that save into a no-op.
	 */
	public synchronized void setTimeout(double timeout) throws TresosDBException 
	{

		this.m_timeout = timeout;

		m_validMask = m_validMask | 0x01;

		dbSave();

	}

	public synchronized double getTimeout()  
	{
		return this.m_timeout;
	}

	public synchronized boolean isTimeoutValid()  
	{
		return (m_validMask & 0x01) == 0x01;
	}

	public synchronized boolean isTimeoutOptional() {
		return true;
	}

	/**
	 * Only the mask bit changes, so the next save binds NULL for timeout while m_timeout keeps its
	 * number.
	 */
	public synchronized void setTimeoutInvalid() throws TresosDBException 
	{

		m_validMask = m_validMask & ~0x01;

		dbSave();

	}

	protected void setDataFilter_(IDataFilter dataFilter) {
		setDataFilter(dataFilter);
	}

	/**
	 * Triggers the lazy load before casting the field to the abstract filter type.
	 */
	protected AbstractDataFilter getDataFilter_() {

		dbLoadDataFilter(false);
		return (AbstractDataFilter) m_dataFilter;

	}

	/**
	 * Never assigns m_dataFilter itself. It tells the new filter to point at this port or, for
	 * null, tells the current filter to drop its port; the field is assigned in
	 * nonRecursiveSetDataFilter. The lazy load runs first so that the comparison sees the stored
	 * state.
	 */
	public void setDataFilter(IDataFilter dataFilter) throws TresosDBException {

		dbLoadDataFilter(false);

		if (m_dataFilter == dataFilter) {
			return;
		}

		checkSetDataFilter(dataFilter);

        if (dataFilter == null) {
            ((AbstractDataFilter) m_dataFilter).nonRecursiveSetSignalPort(null);
        } else {
            ((AbstractDataFilter) dataFilter).nonRecursiveSetSignalPort(this);
        }


    }

    /**
     * Assigns the field without notifying the filter. For a non-null filter on a persistent port
     * it also writes the link into the filter's row, and it always clears the short-name cache.
     */
    public void nonRecursiveSetDataFilter(IDataFilter dataFilter) throws TresosDBException {

        dbLoadDataFilter(false);

        if (m_dataFilter == dataFilter) {
            return;
        }

        m_dataFilter = dataFilter;

        if (m_dataFilter != null) {
            dbSetDataFilter(m_dataFilter);
        }

        clearShortNameCache();

    }

	/**
	 * null passes. A filter that already belongs to a database must have a parent, both sides must
	 * share one TresosDB when both are set, and identifiable filters go through the short-name
	 * clash check.
	 */
	private void checkSetDataFilter(IDataFilter dataFilter) throws TresosDBException {

		if (dataFilter == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) dataFilter).modelGetParent();

		if (dataFilter.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && dataFilter.dbGetTresosDB() != null && dbGetTresosDB() != dataFilter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (dataFilter instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) dataFilter);
		}

	}

	/**
	 * Used by dbDelete to detach the child before the row is removed.
	 */
	protected void unsetAllDataFilter() throws TresosDBException {

		setDataFilter(null);

	}

	public IDataFilter getDataFilter() throws TresosDBException {

		dbLoadDataFilter(false);

		return m_dataFilter;

	}

	public boolean isDataFilterValid() throws TresosDBException {

		dbLoadDataFilter(false);

		return m_dataFilter != null;

	}

	public boolean isDataFilterOptional() {
		return true;
	}

	private void dbSetDataFilter(IDataFilter dataFilter) throws TresosDBException {

		dbSetDataFilter(dataFilter, DB_SAVE_BOTH);

	}

	/**
	 * Acts only for a persistent port. The filter is saved first when it has no id yet, or
	 * re-saved when only associations are requested. Then the DataFilter_SignalPort_ID column of
	 * its CMN_DataFilter row is set: parameter 1 is this port's id and parameter 2 the filter's
	 * row id.
	 */
	private void dbSetDataFilter(IDataFilter dataFilter, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				if (!dataFilter.dbIsPersistent()) {

					((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS) {

					((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);

				}

				long otherId = dataFilter.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SignalPort_dbSetDataFilter");

				try {

					if (query == null) {
						query = accessor.createPreparedStatement("SignalPort_dbSetDataFilter",
								accessor.createUpdateRow("CMN_DataFilter", "ID", null, new String[] { "DataFilter_SignalPort_ID", }));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

	}

	/**
	 * Loads every signal port's data filter in one query and assigns each filter to its port
	 * through the foreign key in the last column. Marking slot 0 of this type as loaded makes
	 * later calls return at once unless recurse is set.
	 */
	protected void dbLoadDataFilter(boolean recurse) {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			// load again if not cached or if we should recurse
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			List<String> dbLoadAttributesDataFilter = Arrays
					.asList(new String[] { "mask", "x", "mask", "x", "mask", "max", "min", "max", "min", "period",
							"offset"});

			PreparedStatement query = accessor.getPreparedStatement("SignalPort_dbLoadDataFilter");

			try {

				if (query == null) {
					query = accessor.createPreparedStatement("SignalPort_dbLoadDataFilter",
							accessor.createSelectRow("CMN_DataFilter", "ID", "DataFilter_Type",
									"DataFilter_SignalPort_ID",
									dbLoadAttributesDataFilter.toArray(new String[dbLoadAttributesDataFilter.size()])));
				}

				List<Pair<Long, IDataFilter>> referencedIds = new ArrayList<Pair<Long, IDataFilter>>();

				AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, query, dbLoadAttributesDataFilter, recurse,
						referencedIds);

				// Cleared first, so a port that no row refers to ends up with no filter.
				m_dataFilter = null;

				long id;

				ISignalPort other;

				boolean isDbClassLoadSignalPort = false;

				for (Pair<Long, IDataFilter> referencedId : referencedIds) {

					id = referencedId.getFirst();

					other = (ISignalPort) cache.getEntity(dbGetType(), id);
					// A port missing from the cache triggers one full port load per call, after
					// which the lookup is retried.
					if (other == null && !isDbClassLoadSignalPort) {
						dbClassLoadSignalPort(m_tresosDB, false);
						isDbClassLoadSignalPort = true;
						other = (ISignalPort) cache.getEntity(dbGetType(), id);
					}

					// instanceof is false for null, so ports still missing after the reload are
					// skipped.
					if (other instanceof SignalPort) {
						((SignalPort) other).m_dataFilter = referencedId.getLast();
					}

				}

				cache.setLoaded(dbGetType(), 0);

                clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}

	}

	/**
	 * Does nothing while the port is not persistent or has no filter.
	 */
	protected void dbSaveDataFilter(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_dataFilter != null) {
			dbSetDataFilter(m_dataFilter, ref);
		}
	}

	/**
	 * Types that may contain a signal port in the model. modelGetParent consults only the
	 * communication connector.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationConnector.class, IEcuInstance.class);
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getCommunicationConnector();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new detached instance with a fresh random UUID, not a copy of this one.
	 */
	public IClassEntity newInstance() {
		return new SignalPort();
	}

	/**
	 * Only this port's current filter is named dataFilter; any other entity gives null. Calling
	 * getDataFilter may trigger the lazy load.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IDataFilter && getDataFilter() == entity) {
			return "dataFilter";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					new String[] { "dataFilter"
					});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity dataFilter;
		dataFilter = (IClassEntity) getDataFilter();
		if (dataFilter != null) {
			results.add(dataFilter);
		}
		return results;
	}

	/**
	 * dataFilter is the only valid child name; any other name throws TresosDBException with
	 * CODE_INVALID_TYPE. The result holds zero or one entity.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "dataFilter":
			IClassEntity  dataFilter;
			dataFilter = (IClassEntity) getDataFilter();
			if (dataFilter != null) {
				results.add(dataFilter);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "dataFilter":
			if (!(child instanceof IDataFilter)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDataFilter.class.getSimpleName());
			}
			// Goes through setDataFilter, so the database-membership and short-name checks apply.
			setDataFilter((IDataFilter) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child is type-checked but not compared with the current filter; whatever filter is set
	 * gets removed.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "dataFilter":
			if (!(child instanceof IDataFilter)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDataFilter.class.getSimpleName());
			}
			setDataFilter(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "dataFilter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "dataFilter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "dataFilter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Always throws: the only child name is unordered, and any other name is unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "dataFilter":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "dataFilter":
			return IDataFilter.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The model declares no association references for this class, so this list is empty and each
	 * reference method below throws for every name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.unmodifiableList(new LinkedList<String>());
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same order as the columns bound in dbSave and mapped in dbLoad.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays
					.asList(new String[] { "communicationDirection", "shortName", "category", "uuid", "timeout"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute gives an empty list rather than null; timeout comes back boxed as a
	 * Double.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "communicationDirection":
			if (isCommunicationDirectionValid()) {
				results.add(getCommunicationDirection());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "timeout":
			if (isTimeoutValid()) {
				results.add(getTimeout());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values carry no names and invalid ones are left out, so a list index does not identify an
	 * attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCommunicationDirectionValid()) {
			results.add(getCommunicationDirection());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isTimeoutValid()) {
			results.add(getTimeout());
		}
		return results;
	}

	/**
	 * value is cast to the attribute's type. A wrong type throws ClassCastException, and null for
	 * timeout throws NullPointerException while unboxing.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "communicationDirection":
			setCommunicationDirection((lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "timeout":
			setTimeout((double) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; each case only marks its attribute invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "communicationDirection":
			setCommunicationDirectionInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "timeout":
			setTimeoutInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "communicationDirection":
			return true;
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "timeout":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * timeout reports the primitive double.class, while modelGetAttribute returns it boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "communicationDirection":
			return CommunicationDirectionType.class;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "timeout":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Adds a not-supported status whatever the verifier or recursive flag; with a null status the
	 * call does nothing.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus
					.VERIFICATION_NOT_SUPPORTED(
							"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort"));
		}
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and the fixed entity name SignalPort, so any
		// subclass that does not override this gets the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SignalPort");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SignalPort", attributeName);
	}

}
