/*
 * Stores IPduPort model entities as rows of the SYS_CommConnectorPort table and exposes them
 * through the generic model interface. The static loaders run a select, turn each row into an
 * entity through the factory and the accessor's entity cache, and can then load each entity's
 * references. dbLoad fills the four single-value attributes from a row, and dbSave writes them
 * back with an insert or an update inside a transaction it opens only when none is active.
 * dbDelete detaches the communication connector before removing the row. The entity's state is
 * m_tresosDB and m_dbId, where a negative id means not persistent, plus m_dbLoop, which stops
 * saves while a load is filling attributes. The model* methods give generic access to the four
 * attributes and report no children and no references.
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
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
 * This class is part of the implementation of the model-API.
 * There should be no need to use this class directly,
 * as there are factory methods and interfaces to hide the actual implementation.
 */

public class IPduPort extends AbstractCommConnectorPort implements IPersistentEntity, IIdentifiableClassEntity, IIPduPort, IConstants, IModelElementNames {

	/**
	 * Constant for Discriminator in database
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IPduPort.class);
	
	/** 
	 * Default constructor - used to create a not persistent object
	 */
	protected IPduPort() {
		// Gives every in-memory instance its own random UUID, so it has an identifier before it is
		// first saved. The short name stays unset.
		setUuid(UUID.randomUUID().toString());
	}
	
	/** 
	 * Constructor - used to create a not persistent object
	 */
	public IPduPort(String shortName) {
		// Rejects a null or empty short name before any field is set, so a failed call never
		// leaves a half-built object.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/** 
	 * Constructor - used to create an object from database
	 * 
	 * @param tresosDB the database connection
	 * @param id the database id of the object
	 */
	@Deprecated
	public IPduPort(TresosDB tresosDB, long id) {
		// The database and id must be assigned before dbLoad runs, because dbLoad throws when the
		// id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** 
	 * Constructor - used to create an object from database
	 * 
	 * @param tresosDB the database connection
	 * @param id the database id of the object
	 * @param result the resultSet
	 * @param attributes a list of attributes read from resultSet
	 */
	@Deprecated
	public IPduPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Fills the attributes from the caller's current result-set row rather than running a
		// query. The result set is left open, so the caller can keep iterating it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Get type of class
	 * 
	 * @return class type of this object
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type rather than this implementation class, so type checks
		// against the model API match this entity.
		return IIPduPort.class;
	}
	
	/**
	 * Sets a new TresosDB for this entity
	 * 
	 * @param tresosDB the new database or null, to reset ist.
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Does nothing when the same database instance is passed again, so the superclass logic
		// runs only when the database really changes.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/** 
	 * Initializes the class from a database
	 * 
	 * @param tresosDB the database connection
	 * @param recurse recurse load
	 */
	public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select statement is built once and cached in the accessor under a fixed key, then
		// reused on later calls. The null attribute list passed on makes each row become an entity
		// through the two-argument constructor, which runs its own single-row query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IPduPort_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("IPduPort_selectIds", accessor.createSelectIds("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		return dbClassLoadIPduPort(tresosDB, selectIds, null, recurse);
	}
	
	/** 
	 * Initializes the given list of class from a database (needs to know the id)
	 * 
	 * @param tresosDB the database connection
	 * @param id DB id
	 * @param recurse recurse load
	 */
	public static IIPduPort dbClassLoadIPduPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the id as the only parameter. A row whose discriminator maps to a type that is not
		// an IIPduPort gives an empty set, and this method then returns null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("IPduPort_selectClassById",
				accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		try {
			// A failure to bind is queued as a select error and gives null, so the query never
			// runs with an unbound parameter.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIPduPort> loadedClasses = dbClassLoadIPduPort(tresosDB, selectClassById, null, recurse);
		// Only the first entity is returned, even though the select could match more than one row.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/** 
	 * Initializes the given list of class from a database (needs to know the id)
	 * 
	 * @param tresosDB the database connection
	 * @param statement the select statement
	 * @param recurse recurse load
	 */
	public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes a null list of referring ids, so the last column of each row is not read.
		return dbClassLoadIPduPort(tresosDB, statement, attributes, recurse, null);
	}
	
	/** 
	 * Initializes the given list of class from a database and returns the referring ids
	 * 
	 * @param tresosDB the database connection
	 * @param statement the select statement
	 * @param recurse recurse load
	 * @param referingIds list of referedBy
	 */
	public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPduPort>> referingIds) {
		// The set keeps rows in query order and drops duplicates. Two rows that resolve to the
		// same cached instance add that entity only once.
		LinkedHashSet<IIPduPort> classes = new LinkedHashSet<IIPduPort>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the query runs and the rows are read, so no other
			// thread uses it between executeQuery and close.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as an error rather than thrown, and the caller gets
					// an empty set. An empty set therefore cannot tell an error apart from no
					// matching rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is read only when referring ids are wanted, because the
				// referring id is taken from the last column. For example, with five columns each
				// row adds the pair (getLong(5), entity).
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIPduPort o = dbClassLoadCreateClassIPduPort(tresosDB, result, attributes);
					// Rows whose discriminator maps to another type, or that fail to read, are
					// skipped rather than ending the loop.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIPduPort>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			//Load references
			if (recurse) {
				// References are loaded only after the result set has been read and closed, and
				// outside the lock on the accessor.
				for (IIPduPort o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/** 
	 * Initializes the given list of class from a database (needs to know the id)
	 * 
	 * @param tresosDB the database connection
	 * @param statement the select statement
	 * @param recurse recurse load
	 */
	public static LinkedHashMap<String, IIPduPort> dbClassLoadIdentifiableIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableIPduPort(tresosDB, statement, attributes, recurse, null);
	}
	
	/** 
	 * Initializes the given list of class from a database and returns the referring ids
	 * 
	 * @param tresosDB the database connection
	 * @param statement the select statement
	 * @param recurse recurse load
	 * @param referingIds list of referedBy
	 */
	public static LinkedHashMap<String, IIPduPort> dbClassLoadIdentifiableIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPduPort>> referingIds) {
		// Same flow as the set-returning loader, but the entities are keyed by short name.
		LinkedHashMap<String, IIPduPort> classes = new LinkedHashMap<String, IIPduPort>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIPduPort o = dbClassLoadCreateClassIPduPort(tresosDB, result, attributes);
					if (o == null) continue;
					// When two rows have the same short name, the later entity replaces the
					// earlier one in the map, and the key keeps its first position. Both entities
					// still go into referingIds, so that list can hold more entries than the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIPduPort>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			//Load references
			if (recurse) {
				for (IIPduPort o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/** 
	 * Create the class by accessing the database
	 * 
	 * @param tresosDB the database connection
	 * @param result result resultset
	 * @param attributes list of attributes
	 * @return class IPduPort
	 * @throws TresosDBException if an db error occurred
	 */
	private static IIPduPort dbClassLoadCreateClassIPduPort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator. This layout is the one
			// dbLoad also expects.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one that names a type outside
			// IIPduPort, yields null, and the calling loop skips that row.
			if (type == null || !IIPduPort.class.isAssignableFrom(type))
				return null;
			
			// The cache is keyed by AbstractCommConnectorPort.class and the id, so every port
			// subtype with the same id resolves to one shared instance.
			IIPduPort o = (IIPduPort)accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);
			if (o == null) {
		
				try {
					// A null attribute list picks the (TresosDB, long) constructor, which runs its
					// own query. Otherwise the four-argument constructor reads the row the caller
					// is already on.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IIPduPort)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IIPduPort)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity goes into the cache right away, so a later row or reference
					// with the same id gets this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflective failure, such as a missing constructor or an exception thrown
					// inside it, is turned into an unchecked IllegalStateException and is not
					// queued as an error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/** 
	 * Initializes this object from a database
	 * 
	 * @return true if load was successful
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/** 
	 * Initializes this object from a database
	 * 
	 * @param result optional resultSet if this object is instantiated from list
	 * @param attributes vector of attributes for the resultSet
	 * @return true if load was successful
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity that has never been saved or has been deleted, so it
		// cannot be loaded.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When either the result set or the attribute list is missing, both are replaced by
			// this method's own query. Its attribute order fixes the column positions used below.
			if (result == null || attributes == null) { //Not called with a resultSet
				
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IPduPort_selectClassSingleAttributes");
				String[] attrs = { "communicationDirection", "category", "shortName", "uuid" };
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("IPduPort_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", attrs));
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// An id with no matching row gives false without queuing any error.
					if (result == null || !result.next()) return false;
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// Test discriminator
				String discriminator = result.getString(2);
				// A row written for a different type is rejected, and an INVALID_TYPE error naming
				// this class and the id is queued.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so any save of this object
				// reached through the setters below writes nothing to the database.
				m_dbLoop = true;
				// Attribute values start at column 3, after the id and discriminator columns. For
				// example, in the default order "category" has index 1 and is read from column 1 +
				// 3 = 4.
				int idx = attributes.indexOf("communicationDirection") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting it. An invalid attribute is later written back as SQL NULL.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
				else
					setCommunicationDirectionInvalid();
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// Only a result set opened by this method is closed here. A result set from the
				// caller stays open for its loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in the finally block, so a failed load does not leave saves
				// turned off.
				m_dbLoop = false;
			}
			// The custom-attribute field is reset to null only after a successful load.
			m_customAttributes = null;
			return true;
		}
	}
	/** 
	 * Initialize all references of this object from the database
	 * 
	 * @throws TresosDBException on error
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// The only reference this entity loads is its communication connector.
		dbLoadCommunicationConnector(false);	}
	
	/** 
	 * Saves this object into the database - requires m_tresosDB to be set
	 * 
	 * @throws TresosDBException if an db error occurred
	 */
	public void dbSave() throws TresosDBException {
		// Writes only an entity that is already persistent and has a database. For a new entity
		// this call does nothing.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/** 
	 * Saves this object into the database
	 * 
	 * @param tresosDB the database connection
	 * @throws TresosDBException if an db error occurred
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and the associations through the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/** 
	 * Saves this object into the database
	 * 
	 * @param tresosDB the database connection
	 * @param refs specifies which references should be stored
	 * @throws TresosDBException if an db error occurred
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while dbLoad is filling attributes.
		if (m_dbLoop) return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must have at least one bit in DB_SAVE_BOTH. For example, refs == 0 throws.
		if ((refs&DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An object that is already persistent is saved again through an explicit database only
		// for a references-only save (refs == DB_SAVE_ASSOCIATIONS). Otherwise this returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// The explicit database, when one is given, is attached to this entity, so later calls
		// without an argument use it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent that belongs to another database, or to none, makes the save fail with
		// CODE_DATABASE before any write.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction already open belongs to the caller. This call then neither begins, commits
		// nor rolls it back.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// A references-only save needs the row to exist already, and it writes only the
			// communication connector association.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduPort_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("IPduPort_insertSingleAttributes", accessor.createInsertRow("SYS_CommConnectorPort", "CommConnectorPort_Type", new String[] { "communicationDirection", "category", "shortName", "uuid" }));
					// Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
					// order communicationDirection, category, shortName, uuid. This is the same
					// order that dbLoad reads.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCommunicationDirectionValid())
						insertSingleAttributes.setString(2, getCommunicationDirection().toString());
					else 
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
					else 
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else 
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(5, getUuid());
					else 
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					// Returning here skips the commit, so the finally block rolls back a
					// transaction this call began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert, and from this point on the
					// entity counts as persistent.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The entity is cached only after it has an id, so loaders that find its row get
				// this instance.
				accessor.getPersistentEntityCache().addEntity(this);
				// Associations are written only if refs has the DB_SAVE_ASSOCIATIONS bit.
				if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduPort_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("IPduPort_updateSingleAttributes", accessor.createUpdateRow("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", new String[] { "communicationDirection", "category", "shortName", "uuid" }));
					// The parameters are the same as for the insert, and parameter 6 is the row id
					// in the WHERE clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCommunicationDirectionValid())
						updateSingleAttributes.setString(2, getCommunicationDirection().toString());
					else 
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(3, getCategory());
					else 
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else 
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(5, getUuid());
					else 
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					updateSingleAttributes.setLong(6, m_dbId);
					// The update must change exactly one row. Zero rows, for example when the row
					// is missing, queues an error and returns before the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommConnectorPort"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction this call began.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still true here only when this call began a transaction and did not commit it, that
			// is, after an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/** 
	 * Delete this object from the database
	 * 
	 * @throws TresosDBException if an db error occurred
	 */
	public void dbDelete() throws TresosDBException {
		// An entity that was never saved, or was already deleted, is left as it is.
		if (!dbIsPersistent()) return;
		unsetAllCommunicationConnector();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduPort_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("IPduPort_removeSingleAttributes", accessor.deleteRowById("SYS_CommConnectorPort", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of rows deleted is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Takes the entity out of the cache and resets its database and its id to -1, so it counts
		// as not persistent from then on.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Returns the TresoDBFactory
	 *
	 * @return TresosDBFactory
	 */
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory instance, whatever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Returns the array of possible objects types of the parents
	 *
	 * @return the list of possible types
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types allowed as parent, though modelGetParent looks only at the communication
		// connector.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICommunicationConnector.class, IEcuInstance.class});
	}
	
	/**
	 * Returns the parent of this object
	 *
	 * @return parent of this object
	 */
	public IClassEntity modelGetParent() {
		// The communication connector is the only source of a parent. With no connector the result
		// is null.
		IClassEntity parent = (IClassEntity) getCommunicationConnector();
		if (parent != null) return parent;
		return null;
	}
	 
	/**
	 * Checks if this object has a parent or not.
	 *
	 * @return true -> has a parent, false otherwise
	 */
	public boolean modelHasParent() {
		// Depends only on whether a communication connector is set.
		return modelGetParent() != null;
	}
	
	/**
	 * Gives a new in-memory entity with a random UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance() {
		return new IPduPort();
	}
	
	/**
	 * Returns null for every entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
		/**
		 * The entity has no children, so the child queries below give empty lists.
		 */
		public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unused")
	public void modelAddChild(String name, IClassEntity child) {
		// Every name, including null-free valid strings, reaches the default branch and throws
		// CODE_INVALID_TYPE, because this entity defines no child names.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * This method and the following child-metadata methods throw for any name, because
	 * modelGetChildNames is empty.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The entity has no association references, so every reference-metadata method below throws
	 * for any name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences() {
		 return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name without checking it, since no reference name exists.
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

	@SuppressWarnings("unused")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@SuppressWarnings("unused")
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

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances. The order matches the column order in dbLoad
	 * and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The trailing comma after "uuid" adds no element, so the list holds four names.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"communicationDirection", 
				"category", 
				"shortName", 
				"uuid", 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * The list is empty when the attribute is invalid and holds one value when it is valid. An
	 * unknown name throws instead of giving an empty list.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "communicationDirection":
				if (isCommunicationDirectionValid())
					results.add(this.getCommunicationDirection());
				break;
			case "category":
				if (isCategoryValid())
					results.add(this.getCategory());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(this.getShortName());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(this.getUuid());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
		/**
		 * Valid attributes are added in the fixed attribute order. Because invalid ones are
		 * skipped, a value's position does not tell which attribute it is.
		 */
		public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCommunicationDirectionValid())
			results.add(this.getCommunicationDirection());
		if (isCategoryValid())
			results.add(this.getCategory());
		if (isShortNameValid())
			results.add(this.getShortName());
		if (isUuidValid())
			results.add(this.getUuid());
		return results;
	}
	
	/**
	 * The value is cast to the attribute's type. A value of the wrong type throws
	 * ClassCastException before any setter runs.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "communicationDirection":
				this.setCommunicationDirection((CommunicationDirectionType) value);
				break;
			case "category":
				this.setCategory((String) value);
				break;
			case "shortName":
				this.setShortName((String) value);
				break;
			case "uuid":
				this.setUuid((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored. The attribute is marked invalid, and a later save stores it
	 * as SQL NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "communicationDirection":
				this.setCommunicationDirectionInvalid();
				break;
			case "category":
				this.setCategoryInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	/**
	 * All four attributes are single-valued. An unknown name throws rather than returning false.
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * communicationDirection gives CommunicationDirectionType, and the other three give String.
	 */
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier is used. It runs the superclass checks first and then the
		// IPduPort-specific check.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyIPduPort(this, status);
		} else {
			// A null verifier records MISSING_VERIFIER, and any other verifier type records
			// INCOMPATIBLE_VERIFIER. With a null status nothing is recorded at all.
			if (verifier == null) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(IPduPort.class.getName()));
			} else {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), IPduPort.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity key
		// "IPduPort", not by the runtime class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduPort");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and entity key as getCustomAttributeDefinitions, narrowed to
		// one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduPort", attributeName);
	}

}
