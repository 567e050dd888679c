/*
 * Maps one sensor/actuator component type entity to a row of the SWC_ComponentType table, which
 * has an ID key and a ComponentType_Type discriminator column. The static loaders run prepared
 * queries and turn each row into an instance by reflection, reusing instances already held in the
 * accessor's persistent entity cache. dbLoad fills the three string attributes from a row, and
 * dbSave inserts or updates that row. dbDelete unsets ports, internal behaviors and package before
 * removing the row. The model methods expose the same data through string names: one child kind
 * "port", one reference "internalBehavior" and the attributes category, shortName and uuid. The
 * shared state is m_tresosDB, m_dbId (negative while not persistent) and the m_dbLoop flag that
 * blocks saves during a load.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SensorActuatorSoftwareComponentType extends AbstractAtomicSoftwareComponentType
		implements IPersistentEntity,
				IIdentifiableClassEntity, ISensorActuatorSoftwareComponentType, IConstants, IModelElementNames {

	/* IEntity */
	
	/**
	 * Creates a new instance. The objects <tt>uuid</tt> is 
	 * set by using the {@link UUID#randomUUID()} method.
	 */
	protected SensorActuatorSoftwareComponentType() {
		// Used by newInstance; the entity gets a fresh random uuid but no short name, and stays
		// non-persistent until saved.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a new instance. The objects <tt>shortName</tt> is 
	 * set from the parameter <tt>shortName</tt> and the objects <tt>uuid</tt> is 
	 * set by using the {@link UUID#randomUUID()} method.
	 * 
	 * @param shortName The short-name of the new {@link IEntity} instance
	 */
	public SensorActuatorSoftwareComponentType(String shortName) {
		// The assertion runs before any field is set, so an empty name leaves no half-built state
		// behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Generic code is given the interface, not this implementation class, as the entity's
		// type.
		return ISensorActuatorSoftwareComponentType.class;
	}

	/* IPersistentEntity */
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SensorActuatorSoftwareComponentType.class);

	/**
	 * This constructor must only be used by the persistence framework
	 * @param tresosDB The {@link TresosDB} of the {@link IPersistentEntity} instance.
	 * @param id The database id of the {@link IPersistentEntity} instance.
	 */
	@Deprecated
	public SensorActuatorSoftwareComponentType(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws if the id is negative or the
		// database is null; the load then runs its own single-row query for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor must only be used by the persistence framework
	 * @param tresosDB The {@link TresosDB} of the {@link IPersistentEntity} instance.
	 * @param id The database id of the {@link IPersistentEntity} instance.
	 * @param result The {@link ResultSet}, or <tt>null</tt>.
	 * @param attributes The attribute names of the corresponding {@link ResultSet}, or <tt>null</tt>.
	 */
	@Deprecated
	public SensorActuatorSoftwareComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The caller's row must already be positioned by result.next(); if result or attributes is
		// null, dbLoad falls back to its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early for the same database, so the superclass handling runs only when the
		// database actually changes.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/* Factory methods */

	public static LinkedHashSet<ISensorActuatorSoftwareComponentType> dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		// The statement is looked up by name and built only on the first call, then reused;
		// attributes are passed as null, so each row is created through the two-argument
		// constructor, which queries its own attributes.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_selectIds", accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
		return dbClassLoadSensorActuatorSoftwareComponentType(tresosDB, selectIds, null, recurse);
	}

	public static ISensorActuatorSoftwareComponentType dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, long id, boolean recurse) 
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The by-id statement is built on every call, without the getPreparedStatement lookup used
		// by the other loaders.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_selectClassById", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
		try {
			// A failure to bind the id is queued as an error and yields null instead of an
			// exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ISensorActuatorSoftwareComponentType> loadedClasses = dbClassLoadSensorActuatorSoftwareComponentType(tresosDB, selectClassById, null, recurse);
		// Gives the first loaded entity or null; an id whose row is missing or has a discriminator
		// of an unrelated class returns null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ISensorActuatorSoftwareComponentType> dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		// Delegates with no list of referring ids, so the last result column is never read.
		return dbClassLoadSensorActuatorSoftwareComponentType(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<ISensorActuatorSoftwareComponentType> dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISensorActuatorSoftwareComponentType>> referingIds) {
		// Insertion order follows the row order of the query.
		LinkedHashSet<ISensorActuatorSoftwareComponentType> classes = new LinkedHashSet<ISensorActuatorSoftwareComponentType>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps running the query and walking its ResultSet
			// together for other code that synchronizes on the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A query failure is queued and an empty set returned, so callers tell "no
					// rows" from "failed" only through the queued errors.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				
				// The referring id is taken from the last column of each row; for a 6-column
				// result it is read with getLong(6). The metadata is read only when that list is
				// wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				ISensorActuatorSoftwareComponentType o;
				while (result.next()) {
					o = dbClassLoadCreateClassSensorActuatorSoftwareComponentType(tresosDB, result, attributes);
					// Rows whose discriminator resolves to a class that is not a sensor/actuator
					// type come back as null and are skipped.
					if (o == null)
						continue;
					classes.add(o);
					// Pairs the referring id with the created or cached entity, so callers can
					// link it back to the row that referenced it.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISensorActuatorSoftwareComponentType>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			// Referenced objects load only after every row has been read and the lock released,
			// because each dbLoadReferenced call runs its own queries; with recurse false, ports,
			// package and behaviors stay unloaded.
			if (recurse)
				for (ISensorActuatorSoftwareComponentType o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		}
		catch (SQLException e) {
			// Rows collected before the SQL failure are still returned, so the set may be partial.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, ISensorActuatorSoftwareComponentType> dbClassLoadIdentifiableSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		return dbClassLoadIdentifiableSensorActuatorSoftwareComponentType(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, ISensorActuatorSoftwareComponentType> dbClassLoadIdentifiableSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISensorActuatorSoftwareComponentType>> referingIds) {
		// Same flow as the set loader, but the result is keyed by short name.
		LinkedHashMap<String, ISensorActuatorSoftwareComponentType> classes = new LinkedHashMap<String, ISensorActuatorSoftwareComponentType>();
		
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
				
				ISensorActuatorSoftwareComponentType o;
				while (result.next()) {
					o = dbClassLoadCreateClassSensorActuatorSoftwareComponentType(tresosDB, result, attributes);
					if (o == null)
						continue;
					// If two rows share a short name, the later entity replaces the earlier value
					// while the key keeps its first position in the map's order.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISensorActuatorSoftwareComponentType>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			if (recurse)
				for (ISensorActuatorSoftwareComponentType o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ISensorActuatorSoftwareComponentType dbClassLoadCreateClassSensorActuatorSoftwareComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Every statement fed to the loaders must put the id in column 1 and the discriminator
			// in column 2; attribute columns start at 3.
			final long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			/* Create the correct object type */
			final String discriminator = result.getString(2);
			// The factory maps the discriminator string to a class; an unknown or unrelated class
			// makes the caller skip the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(ISensorActuatorSoftwareComponentType.class.isAssignableFrom(type)))
				return null;
			// The cache is keyed by AbstractComponentType and the id, so an instance already
			// loaded for this id is returned as is and the row's values are not read again.
			ISensorActuatorSoftwareComponentType o = (ISensorActuatorSoftwareComponentType)accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
			if (o == null) {
				try {
					// With no attribute list, the two-argument constructor queries its own row;
					// otherwise the four-argument one reads the current row. The concrete class
					// must have public constructors with exactly these parameter types.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ISensorActuatorSoftwareComponentType)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISensorActuatorSoftwareComponentType)c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new instance makes later loads of the same id return this
					// object.
					accessor.getPersistentEntityCache().addEntity(((IPersistentEntity)o));
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}			
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}
	
	/**
	 * Load representation from database.
	 * @param result The {@link ResultSet}, or <tt>null</tt>.
	 * @param attributes The attribute names of the corresponding {@link ResultSet}, or <tt>null</tt>.
	 * @return <tt>true</tt> iff the representation was completely loaded from database.
	 * @throws TresosDBException if the id or the {@link TresosDB} is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		//Check prerequisites
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		// These precondition failures throw, while the query and SQL failures below only queue an
		// error and return false.
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The whole load, including the own query and the reading of its row, runs under the
		// accessor's monitor.
		synchronized (accessor) {
			int idx;
			boolean ownQuery = false;
			// Attribute names are needed to find columns, so a result without names is ignored and
			// the row is queried again.
			if (result == null || attributes == null) {
				/* Prepare Statement */
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_selectClassSingleAttributes");
				// The order of this array fixes the column layout: category in column 3, shortName
				// in 4, uuid in 5.
				final String attrs[] = new String[] {"category", "shortName", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
					}
					// The list is replaced by the fixed names, so the indexOf lookups below match
					// the statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					if (result == null)
						return false;
					// Moves to the single row for this id; no row means false and the fields stay
					// as they were.
					if (!result.next())
						return false;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				final String discriminator = result.getString(2);
				// Only rows whose discriminator equals this class's value are accepted; a row of
				// another type is reported as INVALID_TYPE with this id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;	
			}
			
			try {
				// While set, any dbSave reached from the setters below returns at once, so loading
				// does not write back to the database.
				m_dbLoop = true;

				//Get attributes from ResultSet
				idx = attributes.indexOf("category") + 3;
				// Column index is the name's position in the list plus 3, to skip the id and
				// discriminator and allow for 1-based JDBC columns; e.g. "shortName" at position 1
				// maps to column 4. The NULL test reads the column type from the metadata, not
				// this row's value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else setUuidInvalid();
				
				// Only a result this method opened is closed; a caller's result stays open for its
				// own row loop.
				if (ownQuery)
					result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so a failed read cannot leave saves blocked.
				m_dbLoop = false;
			}
			// Reached only on success; every failure path returns earlier and leaves
			// m_customAttributes untouched.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		/* Assoziations */
		{
			// The class loaders call this only when recurse is true, after all rows are read and
			// the accessor lock is released.
			dbLoadPort(false);
			dbLoadARPackage(false);

			dbLoadInternalBehavior(false);

		}
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for a new entity; a first save needs dbSave(tresosDB) to supply the
		// database.
		if (m_tresosDB != null && m_dbId >= 0) {
			// A null database means the entity's current one; with a non-negative id this reaches
			// the update branch.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignored while a load is writing attributes through the setters.
		if (m_dbLoop)
			return;
		
		/* Double save check */
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// An entity that is persistent in one database cannot be saved into a different one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one of the bits in DB_SAVE_BOTH, or nothing could be saved.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// A persistent entity given an explicit database returns here unless only associations are
		// requested, so dbSave(db) does not update the row; dbSave() does, by passing null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// The passed database replaces the stored one; a null argument keeps the stored one.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent package must already belong to the same database, so parents are saved before
		// their children; an entity without a parent passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started and later committed only when none is open, so nested saves
		// join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// Saving only associations needs an existing row, because the links refer to this
			// entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSavePort(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0) {
				/* Create a new entry */
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_insertSingleAttributes", accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", new String[] {"category", "shortName", "uuid"}));
					}

					// Parameter 1 is the discriminator, parameters 2 to 4 follow the column list;
					// an invalid attribute is written as SQL NULL rather than skipped.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					}
					else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					// Exactly one inserted row is expected; otherwise the error is queued and the
					// method returns, and the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id makes the entity persistent, so later saves take the update
					// branch.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only after the id exists.
				dbSaveCustomAttributes();
				// The entity is cached under its new id before the ports are saved.
				accessor.getPersistentEntityCache().addEntity(this);

				// Port rows are written before any associations are linked; package and internal
				// behavior are only linked, never saved as entities here.
				dbSavePort(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePort(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

				}
			}
			else 
			{
				/* Update an existing entry */
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", new String[] {"category", "shortName", "uuid"}));
					}

					// Same parameter layout as the insert, with the row id as parameter 5.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					}
					else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					updateSingleAttributes.setLong(5, m_dbId);

					// Anything other than one updated row, e.g. zero when the row was removed, is
					// queued as an error.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC_ComponentType"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
		
			}
			// Commits only a transaction this call opened.
			if (!hasTransaction) 
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// A transaction opened here and still open means an early return or exception skipped
			// the commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row to remove.
		if (!dbIsPersistent())
			return;

		// Ports are unset first and the package last.
		unsetAllPort();
		unsetAllInternalBehavior();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			/* Delete Row */
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_removeSingleAttributes", accessor.deleteRowById("SWC_ComponentType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
		
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// The error is queued but the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Runs whatever errors were queued, so the object leaves the cache and loses its database
		// and id even when the row delete failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory() {
		// All instances share the one factory singleton.
		return TresosDBFactory.getInstance();
	}

	/* IClassEntity */

	public static List<Class<? extends IEntity>> getParentTypes() {	return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class }); }

	@Override
	public IClassEntity modelGetParent() {
		// Only the package reference is read; a component without a package reports no parent.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The copy gets a new random uuid and no short name, and has no database or id.
		return new SensorActuatorSoftwareComponentType();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the relation only for a port whose parent is this component; any other entity gets
		// null.
		if (entity instanceof IPortPrototype) {
			if (entity.modelGetParent() == this) return "port";
		}
		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call, wrapped unmodifiable and shared by all instances.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					"port"

			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Port values are copied into a new list, so changing the result does not change the
		// ports.
		results.addAll(getPorts_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws TresosDBException; a null name makes the switch throw
		// NullPointerException.
		switch (name) {
		/* Containment references */
			case "port":
				results.addAll(getPorts_().values());
				return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		/* Containment references */
			case "port":
				// The type is checked before the cast, so a wrong child raises TresosDBException
				// rather than ClassCastException.
				if (!(child instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				addPort((IPortPrototype)child);
				return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		/* Containment references */
			case "port":
				if (!(child instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				removePort((IPortPrototype)child);
				return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		/* Containment references */
			case "port":
				// Ports are a multi-valued child kind.
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		/* Containment references */
			case "port":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		/* Containment references */
			case "port":
				// Ports have no order, so modelSortOrderedChilds rejects sorting them.
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		/* Containment references */
		case "port":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily filled by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		/* Containment references */
		case "port":
			return IPortPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"internalBehavior"

			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The double cast through a raw Collection skips generic checks; elements are not checked
		// at this point.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getInternalBehaviors());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		/* Associations */
			case "internalBehavior":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getInternalBehaviors());
				return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "internalBehavior":
				// Internal behaviors are multi-valued, not split and not ordered.
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "internalBehavior":
				return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "internalBehavior":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		/* Associations */
		case "internalBehavior":
				// The reference has no order, so any sort request throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "internalBehavior":
				if (!(ref instanceof IInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
				// Validated by type first, then added through the typed method.
				addInternalBehavior((IInternalBehavior)ref);
				return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "internalBehavior":
				if (!(ref instanceof IInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
				// Removal only undoes the link; the behavior entity itself is not deleted here.
				removeInternalBehavior((IInternalBehavior)ref);
				return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "internalBehavior":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily filled by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		/* Assoziations */
		case "internalBehavior":
			return IInternalBehavior.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category",
					"shortName",
					"uuid"

			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list; a valid one gives a list with one element.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		/* Attributes */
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

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values keep the order category, shortName, uuid, but invalid ones are left out, so positions
	 * shift; with category invalid the list is [shortName, uuid].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// Each value is cast to String, so any other type throws ClassCastException.
				setCategory((String)value);
				return;
			case "shortName":
				setShortName((String)value);
				return;
			case "uuid":
				setUuid((String)value);
				return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value argument is ignored; the attribute is simply marked invalid.
				setCategoryInvalid();
				return;
			case "shortName":
				setShortNameInvalid();
				return;
			case "uuid":
				setUuidInvalid();
				return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		/* Attributes */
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

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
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

	/* IVerifyable */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The superclass checks run first, then the class-specific one.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifySensorActuatorSoftwareComponentType(this, status);

		}
		else if (verifier == null) {
			// With a null status, a missing or incompatible verifier is not reported anywhere.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this class's entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SensorActuatorSoftwareComponentType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SensorActuatorSoftwareComponentType", attributeName);
	}
	
}
