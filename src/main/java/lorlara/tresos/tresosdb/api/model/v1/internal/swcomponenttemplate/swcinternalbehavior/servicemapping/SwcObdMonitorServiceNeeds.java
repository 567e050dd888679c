/*
 * Maps OBD monitor service needs onto rows of the CMN_ServiceNeeds table, told apart from other
 * row types by the ServiceNeeds_Type column holding DB_DISCRIMINATOR_VALUE. The static dbClassLoad
 * methods run a select, turn each row into a cached or reflectively built instance, and that
 * instance fills its six attributes through dbLoad. dbSave inserts or updates the row inside a
 * transaction, which it opens only when none is active. It then links the callback port by writing
 * this entity's id into that port's SWC_RoleBasedPPortAssignment row. The port is loaded lazily by
 * dbLoadCallbackPort, which loads the ports of every entity of this type in one pass and then
 * marks the pass done in the entity cache. The model* methods give a generic tree view with one
 * child slot ("callbackPort"), six single-valued attributes and no association references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;

import java.util.UUID;

/**
 * OBD monitor service needs of a software component.
 */
@SuppressWarnings("all")
public class SwcObdMonitorServiceNeeds extends lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames {

/**
 *  SwcObdMonitorServiceNeeds constructor.
 */
protected SwcObdMonitorServiceNeeds() {
	// Used by newInstance. The entity gets no TresosDB here, so it stays detached until dbSave is
	// given a database.
	super();
	
	// Generate uuid
	setUuid(UUID.randomUUID().toString());
}

/**
 * Public way to create a detached entity. The shortName is checked before any state is set, so a
 * rejected name leaves no half-built object with a name.
 */
public SwcObdMonitorServiceNeeds(String shortName) {
	super();
	
	// A null or empty shortName is rejected here through Assert, before setShortName runs.
	Assert.assertNotEmpty("shortName", shortName);
	setShortName(shortName);
	
	// Generate uuid
	setUuid(UUID.randomUUID().toString());
}

/**
 * @see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#getClassType()
 */
@Override
public Class<? extends IEntity> getClassType() {
	// Returns the public interface rather than this implementation class, so callers that compare
	// class types see the model interface.
	return ISwcObdMonitorServiceNeeds.class;
}

/**
 * Computed once, when the class is initialised, from the factory singleton. dbSave writes it into
 * ServiceNeeds_Type, and dbLoad compares it against column 2 to reject rows of other types that
 * share CMN_ServiceNeeds.
 */
public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds.class);
/**
 * Create an entity with given id.
 * 
 * @param tresosDB
 * @param id
 * @deprecated This constructor should not be used by the user
 */
@Deprecated
public SwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
	// Reached reflectively from dbClassLoadCreateClassSwcObdMonitorServiceNeeds when no attribute
	// list is given. Both fields must be assigned before dbLoad, because dbLoad throws when m_dbId
	// is negative or m_tresosDB is null.
	super();
	m_tresosDB = tresosDB;
	m_dbId = id;
	// With no result set, dbLoad runs its own single-row select for this id.
	dbLoad();
}
/**
 * Create an entity with given id.
 * This is used by dbClassLoad methods. Other applications should not use.
 * This constructor may request loading of more attributes if attributes is null.
 * @param tresosDB
 * @param id
 * @param result
 * @param attributes
 * @deprecated This constructor should not be used by the user
 */
@Deprecated
public SwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
	// Reached reflectively when the caller's query already holds the attribute columns. dbLoad
	// then reads the current row of that result and does not close it, because the caller is still
	// iterating.
	super();
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
}

/**
 * Returns at once when the database is unchanged, which ends any propagation cycle back through
 * the port. Otherwise it passes the new database to the superclass and to the callback port held
 * in memory. A port that was never loaded is not fetched for this.
 */
public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
	if (m_tresosDB == tresosDB) {
		return;
	}
	super.dbSetTresosDB(tresosDB);
	if (m_callbackPort != null) {
		((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) m_callbackPort).dbSetTresosDB(tresosDB);
	}
}
/**
 * Loads every row of CMN_ServiceNeeds whose discriminator maps to this interface type. The select
 * is prepared once under a fixed name in the accessor and reused afterwards. Because the attribute
 * list is null, each new entity runs its own dbLoad query.
 */
public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> dbClassLoadSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_selectIds");
	if (selectIds == null) {
		// The null attribute list means the statement selects only ID and ServiceNeeds_Type, the
		// two columns that dbClassLoadCreateClassSwcObdMonitorServiceNeeds reads.
		selectIds = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
	}
	return dbClassLoadSwcObdMonitorServiceNeeds(tresosDB, selectIds, null, recurse);
}

/**
 * Loads a single entity by id. Unlike the other loaders, this one prepares a new statement on
 * every call rather than looking up a cached one first.
 */
public static lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds dbClassLoadSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
	try {
		// The id is bound as the only parameter. If binding fails, the error is queued and null is
		// returned, and no query runs.
		selectClassById.setLong(1, id);
	} catch (java.sql.SQLException e) {
		tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> loadedClasses = dbClassLoadSwcObdMonitorServiceNeeds(tresosDB, selectClassById, null, recurse);
	// Gives null both when no row exists and when the row's discriminator does not map to this
	// interface, because that row was skipped.
	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}

/**
 * Load SwcObdMonitorServiceNeeds from database using the given sql query and attributes.
 * ResultSet order will be the ID, the type discriminator and then the attributes
 * @param tresosDB
 * @param statement
 * @param attributes
 * @param recurse
 * @return the loaded entities
 */
public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> dbClassLoadSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
	// Same load without collecting referring ids.
	return dbClassLoadSwcObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
}

/**
 * Load SwcObdMonitorServiceNeeds from database using the given sql query and attributes.
 * ResultSet order will be the ID, the type discriminator and then the attributes;
 * the refering id is read from the last column
 * @param tresosDB
 * @param statement
 * @param attributes
 * @param recurse
 * @param referingIds
 * @return the loaded entities
 */
public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> dbClassLoadSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds>> referingIds) {
	// The core loader. It executes the statement while holding the accessor's lock, resolves each
	// row to one entity, optionally records (last-column id, entity) pairs, and closes the result.
	// After releasing the lock it follows references if recurse is set. A LinkedHashSet keeps row
	// order and keeps only one copy of the same cached instance. Failures are queued on tresosDB
	// and the entities loaded so far are returned; no SQLException escapes.
	java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds>();
	try {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Reading the result set and filling the entity cache happen under the accessor monitor.
		// This stops other users of the same accessor from running statements in between.
		synchronized (accessor) {
			java.sql.ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null) {
				return classes;
			}
			// The column count is fetched only when referring ids are wanted. The referring id is
			// taken from the last column, so for a five-column result it is read with getLong(5).
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds entity = dbClassLoadCreateClassSwcObdMonitorServiceNeeds(tresosDB, result, attributes);
				// Rows with an unknown or non-matching discriminator, or whose read failed, give
				// null. They are left out both of the result and of referingIds.
				if (entity == null) {
					continue;
				}
				classes.add(entity);
				if (referingIds != null) {
					referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds>(new Long(result.getLong(columns)), entity));
				}
			}
			result.close();
		}
		// References are loaded after the lock block ends. Each entity's dbLoadReferenced fetches
		// its internal behaviour and its callback port.
		if (recurse) {
			for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds entity : classes) {
				((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)entity).dbLoadReferenced();
			}
		}
		return classes;
	} catch (java.sql.SQLException e) {
		tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

/**
 * Load SwcObdMonitorServiceNeeds from database using the given sql query and attributes.
 * ResultSet order will be the ID, the type discriminator and then the attributes
 * @param tresosDB
 * @param statement
 * @param attributes
 * @param recurse
 * @return the loaded entities by short name
 */
public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> dbClassLoadIdentifiableSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
	// Same keyed load without collecting referring ids.
	return dbClassLoadIdentifiableSwcObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
}

/**
 * Load SwcObdMonitorServiceNeeds from database using the given sql query and attributes.
 * ResultSet order will be the ID, the type discriminator and then the attributes;
 * the refering id is read from the last column
 * @param tresosDB
 * @param statement
 * @param attributes
 * @param recurse
 * @param referingIds
 * @return the loaded entities by short name
 */
public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> dbClassLoadIdentifiableSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds>> referingIds) {
	// Works like the set-returning loader, but keys entities by short name. If two rows share a
	// short name, the later entity replaces the earlier one's value while keeping its original map
	// position. Both entities are still added to referingIds.
	java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds> classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds>();
	try {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			java.sql.ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null) {
				return classes;
			}
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds entity = dbClassLoadCreateClassSwcObdMonitorServiceNeeds(tresosDB, result, attributes);
				if (entity == null) {
					continue;
				}
				// getShortName is read after construction, so it holds the value dbLoad filled in
				// from the row.
				classes.put(entity.getShortName(), entity);
				if (referingIds != null) {
					referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds>(new Long(result.getLong(columns)), entity));
				}
			}
			result.close();
		}
		if (recurse) {
			for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds entity : classes.values()) {
				((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)entity).dbLoadReferenced();
			}
		}
		return classes;
	} catch (java.sql.SQLException e) {
		tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

/**
 * Maps one row to an entity. Column 1 is the ID and column 2 the discriminator, which the factory
 * turns into a class. If an instance for that id is already cached, that instance is returned, so
 * each row maps to one object. Otherwise the class is built by reflection and added to the cache.
 */
@SuppressWarnings("unchecked")
private static lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds dbClassLoadCreateClassSwcObdMonitorServiceNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	try {
		long id = result.getLong(1);
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String discriminator = result.getString(2);
		Class<?> type = tresosDB.getFactory().getClass(discriminator);
		// A discriminator for another ServiceNeeds subtype, or one unknown to the factory, makes
		// the row unusable here.
		if (type == null || !lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds.class.isAssignableFrom(type)) {
			return null;
		}
		// The cache lookup is keyed by ServiceNeeds.class and the row id, not by the discriminator
		// class.
		lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds entity = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds.class, id);
		if (entity == null) {
			try {
				// The null check on attributes picks the constructor. The two-argument one runs
				// its own query, and the four-argument one reads from the current row of result.
				if (attributes == null) {
					java.lang.reflect.Constructor<?> constructor = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
					entity = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds) constructor.newInstance(tresosDB, id);
				} else {
					java.lang.reflect.Constructor<?> constructor = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class);
					entity = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds) constructor.newInstance(tresosDB, id, result, attributes);
				}
				// The entity is cached only after its constructor has run dbLoad, so its
				// attributes are filled before other lookups can find it.
				accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)entity);
			} catch (Exception e) {
				// Any failure here is rethrown unchecked, including a missing constructor or a
				// TresosDBException thrown by dbLoad inside the constructor (which arrives wrapped
				// by reflection).
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
		}
		return entity;
	} catch (java.sql.SQLException e) {
		tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
}

/**
 * Forces dbLoad to run its own query for this entity's id.
 */
public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	return dbLoad(null, null);
}
/**
 * Fills the six attributes from one row. Column 1 is the ID, column 2 the discriminator, and the
 * attributes follow from column 3 in list order. The column for a name is therefore its index in
 * attributes plus 3; for example, "category" at index 3 is read from column 6. The method returns
 * false, after queuing an error where there was one, when the row is missing, unreadable, or of
 * another type. It throws only when the id or the database is unset.
 */
public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if (m_dbId < 0) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}
	if (m_tresosDB == null) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}
	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		boolean ownQuery = false;
		// If either argument is missing, both are replaced: the method's own attribute list and
		// the result of its own query.
		if (result == null || attributes == null) {
			ownQuery = true;
			java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_selectClassSingleAttributes");
			String[] attrs = new String[] { "testId", "unitAndScalingId", "onBoardMonitorId", "category", "shortName", "uuid" };
			try {
				if (stmnt == null) {
					// The statement is prepared once under a fixed name and cached in the accessor
					// for later loads.
					stmnt = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
				}
				attributes = java.util.Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// The own result must be moved onto its first row before reading. No row means no
				// entity with this id, and false is returned without an error being queued.
				if (result == null || !result.next()) {
					return false;
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}
		try {
			String discriminator = result.getString(2);
			// Protects against an id that belongs to a different ServiceNeeds subtype in the
			// shared table. Loading stops with INVALID_TYPE before any attribute is set.
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		try {
			// While this flag is set, dbSave returns at once. Any save reached through the setters
			// below therefore does not write the half-loaded state back. The finally block clears
			// the flag on every path.
			m_dbLoop = true;
				
			// Get column for "testId"
			int idx = attributes.indexOf("testId") + 3;
			// When the column's metadata type is java.sql.Types.NULL, the attribute is marked
			// invalid instead of read. The same rule holds for each attribute below.
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setTestId(result.getLong(idx));
			}
			else {
				setTestIdInvalid();
			}
				
			// Get column for "unitAndScalingId"
			idx = attributes.indexOf("unitAndScalingId") + 3;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setUnitAndScalingId(result.getLong(idx));
			}
			else {
				setUnitAndScalingIdInvalid();
			}
				
			// Get column for "onBoardMonitorId"
			idx = attributes.indexOf("onBoardMonitorId") + 3;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setOnBoardMonitorId(result.getLong(idx));
			}
			else {
				setOnBoardMonitorIdInvalid();
			}
				
			// Get column for "category"
			idx = attributes.indexOf("category") + 3;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setCategory(result.getString(idx));
			}
			else {
				setCategoryInvalid();
			}
				
			// Get column for "shortName"
			idx = attributes.indexOf("shortName") + 3;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setShortName(result.getString(idx));
			}
			else {
				setShortNameInvalid();
			}
				
			// Get column for "uuid"
			idx = attributes.indexOf("uuid") + 3;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setUuid(result.getString(idx));
			}
			else {
				setUuidInvalid();
			}
				
			// Only a result this method opened is closed. A caller's result stays open so its loop
			// can move to the next row.
			if (ownQuery) {
				result.close();
			}

		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
			m_dbLoop = false;
		}
		// m_customAttributes is cleared only after a successful load. Each early false return
		// leaves it as it was.
		m_customAttributes = null;
		return true;
	}
}
/**
 * Fetches both linked parts without forcing a reload. Each call does nothing when the part is
 * already loaded.
 */
public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	dbLoadInternalBehavior(false);
	dbLoadCallbackPort(false);
}
/**
 * Works only as an update. A non-persistent entity (negative id) or one with no database is
 * silently skipped. Passing a null database keeps the explicit-database early return below from
 * applying.
 */
public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if (m_tresosDB == null || m_dbId < 0) {
		return;
	}
	dbSave(null, DB_SAVE_BOTH);
}
public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
}
/**
 * Central save. refs selects the row (DB_SAVE_ENTITY), the association links
 * (DB_SAVE_ASSOCIATIONS), or both. A new entity gets an INSERT, an existing one an UPDATE, and a
 * links-only call resaves the internal behaviour and the callback port. The whole method does
 * nothing while dbLoad is filling attributes.
 */
public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if (m_dbLoop) {
		return;
	}
	// A persistent entity stays tied to the database it was saved in. Saving it into a different
	// one is refused.
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	// refs must hold at least one bit of DB_SAVE_BOTH. A value of 0 is refused.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	
	// If an already persistent entity is saved into an explicitly given database, only the
	// reference phase (refs == DB_SAVE_ASSOCIATIONS) continues. With 1 or 3 it returns without updating the row.
	// dbSave() passes null, so it reaches the update branch.
	if (tresosDB != null && m_dbId >= 0) {
		if (refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
	}
	if (tresosDB == null) {
		tresosDB = m_tresosDB;
	}
	else {
		// An explicitly given database becomes this entity's database from here on.
		m_tresosDB = tresosDB;
	}
	lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
	// A parent must already belong to the same database. An entity with no internal behaviour has
	// no parent and passes.
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// Records whether the caller already holds a transaction. Only a transaction opened here is
	// committed or rolled back here.
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		if (refs == DB_SAVE_ASSOCIATIONS) {		
			// Links can only be written for an entity that already has a row id.
			if (m_dbId < 0) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
			}
			dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
		}
		else if (m_dbId < 0) {
			java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null) {
					// The statement is prepared once and cached. Its parameters are the
					// discriminator at 1, then the six attributes at 2 to 7, in the same order as
					// the column array.
					insertSingleAttributes = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "testId", "unitAndScalingId", "onBoardMonitorId", "category", "shortName", "uuid" }));
				}
					
				// Set ServiceNeeds_Type
				insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
				// Set value for "testId"
				if (isTestIdValid()) {
					insertSingleAttributes.setLong(2, getTestId());
				}
				else {
					// An invalid attribute is stored as SQL NULL. When loaded again, dbLoad turns
					// a NULL column back into the invalid state.
					insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
				}
					
				// Set value for "unitAndScalingId"
				if (isUnitAndScalingIdValid()) {
					insertSingleAttributes.setLong(3, getUnitAndScalingId());
				}
				else {
					insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
				}
					
				// Set value for "onBoardMonitorId"
				if (isOnBoardMonitorIdValid()) {
					insertSingleAttributes.setLong(4, getOnBoardMonitorId());
				}
				else {
					insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
				}
					
				// Set value for "category"
				if (isCategoryValid()) {
					insertSingleAttributes.setString(5, getCategory());
				}
				else {
					insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
				}
					
				// Set value for "shortName"
				if (isShortNameValid()) {
					insertSingleAttributes.setString(6, getShortName());
				}
				else {
					insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
				}
					
				// Set value for "uuid"
				if (isUuidValid()) {
					insertSingleAttributes.setString(7, getUuid());
				}
				else {
					insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
				}
					
				// Exactly one inserted row is expected. Any other count queues an error and
				// returns. If the transaction was opened here, the finally block rolls it back,
				// because the commit is never reached.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
					return;
				}
				// The generated id is read right after the insert. The following steps use it:
				// custom attributes, the cache entry, and the id written into the port's row.
				m_dbId = accessor.queryId();
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			dbSaveCustomAttributes();
			accessor.getPersistentEntityCache().addEntity(this);
			// Saves the callback port if it has no row yet and writes this entity's new id into
			// it. The second call is made only when refs also asks for associations.
			dbSaveCallbackPort(DB_SAVE_ENTITY);
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
			}
		}
		else {
			java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_updateSingleAttributes");
			try {
				if (updateSingleAttributes == null) {
					// Same parameter layout as the insert, plus the row ID at parameter 8 for the
					// WHERE clause. Saving the entity with id 42 binds 42 there.
					updateSingleAttributes = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "testId", "unitAndScalingId", "onBoardMonitorId", "category", "shortName", "uuid" }));
				}
					
				// Set ServiceNeeds_Type
				updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
				// Set value for "testId"
				if (isTestIdValid()) {
					updateSingleAttributes.setLong(2, getTestId());
				}
				else {
					updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
				}
					
				// Set value for "unitAndScalingId"
				if (isUnitAndScalingIdValid()) {
					updateSingleAttributes.setLong(3, getUnitAndScalingId());
				}
				else {
					updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
				}
					
				// Set value for "onBoardMonitorId"
				if (isOnBoardMonitorIdValid()) {
					updateSingleAttributes.setLong(4, getOnBoardMonitorId());
				}
				else {
					updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
				}
					
				// Set value for "category"
				if (isCategoryValid()) {
					updateSingleAttributes.setString(5, getCategory());
				}
				else {
					updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
				}
					
				// Set value for "shortName"
				if (isShortNameValid()) {
					updateSingleAttributes.setString(6, getShortName());
				}
				else {
					updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
				}
					
				// Set value for "uuid"
				if (isUuidValid()) {
					updateSingleAttributes.setString(7, getUuid());
				}
				else {
					updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
				}
				updateSingleAttributes.setLong(8, m_dbId);
				// An update that touches no row, for example after the row was removed elsewhere,
				// queues FAILED_UPDATE and returns. A transaction opened here is then rolled back
				// in the finally block.
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
					return;
				}
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
		if (!hasTransaction) {
			// The commit runs only when this call opened the transaction. With an outer
			// transaction, the caller commits.
			accessor.commitTransaction();
		}
	} catch (java.sql.SQLException e) {
		m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	 finally {
		// Still true here only if this call opened a transaction and did not commit it, which
		// covers an early return or a queued SQL failure. Those changes are undone.
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
}

/**
 * Does nothing for a non-persistent entity. Otherwise it first detaches the callback port, the
 * internal behaviour and the custom attributes. It then deletes the row by id inside a transaction
 * of its own, or the caller's, and finally drops the entity from the cache and resets it to
 * detached.
 */
public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if (!dbIsPersistent()) {
		return;
	}
	// Detaching goes through setCallbackPort(null), which also clears the link held by the port.
	unsetAllCallbackPort();
	unsetAllInternalBehavior();
	dbDeleteCustomAttributes();
	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		try {
			
			java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_removeSingleAttributes");
			if (removeSingleAttributes == null){
				removeSingleAttributes = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId);
			// The affected-row count of the delete is not checked.
			accessor.executeUpdate(removeSingleAttributes);
				
		} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (java.sql.SQLException e) {
		m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	 finally {
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
	// Cache removal and the reset of m_tresosDB and m_dbId run whether or not the delete queued an
	// error. Afterwards the entity counts as non-persistent (m_dbId is -1).
	accessor.getPersistentEntityCache().removeEntity(this);
	m_tresosDB = null;
	m_dbId = -1;
}

public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
	// Always the shared factory singleton, the same one that supplies DB_DISCRIMINATOR_VALUE.
	return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
}

/** 
 * The callback port of the callback service.
 */
private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment m_callbackPort = null;
/**
 * Protected alias that goes through the full setCallbackPort logic.
 */
protected void setCallbackPort_(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment callbackPort) { 
	setCallbackPort(callbackPort);
}
protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment getCallbackPort_() { 
	// Loads before reading, then casts to the implementation class. Any other
	// IRoleBasedPPortAssignment implementation would fail this cast.
	dbLoadCallbackPort(false);
	return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment) m_callbackPort;
}

/**
 * Sets the callback port of the callback service.
 */
public void setCallbackPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment callbackPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	// Loads first so the comparison sees the stored state. Setting the same port does nothing.
	// m_callbackPort is not assigned here: the port side is told through
	// nonRecursiveSetSwcObdMonitorServiceNeeds, with this entity for a new port or null for the
	// old one when clearing.
	dbLoadCallbackPort(false);
	if (m_callbackPort == callbackPort) {
		return;
	}
	checkSetCallbackPort(callbackPort);
	if (callbackPort == null) {
		((lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment) m_callbackPort).nonRecursiveSetSwcObdMonitorServiceNeeds(null);
	}
	else {
		((lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment) callbackPort).nonRecursiveSetSwcObdMonitorServiceNeeds(this);
	}
}
/**
 * Low-level setter that changes only this side. It assigns the field, writes the link to the
 * database when the new port is non-null and this entity is persistent, and clears the short-name
 * cache. Clearing to null writes nothing here.
 */
public void nonRecursiveSetCallbackPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment callbackPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	dbLoadCallbackPort(false);
	if (m_callbackPort == callbackPort) {
		return;
	}
	m_callbackPort = callbackPort;
	if (m_callbackPort != null) {
		dbSetCallbackPort(m_callbackPort);
	}
	clearShortNameCache();
}
/**
 * A null port always passes. A port that belongs to a database but has no parent is refused as a
 * root entity, and so is a port from a different database. An identifiable port must also pass the
 * short-name check for new children.
 */
private void checkSetCallbackPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment callbackPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if (callbackPort == null) {
		return;
	}
	lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)callbackPort).modelGetParent();
	if (callbackPort.dbGetTresosDB() != null && parent == null){
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}
	if (dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null && dbGetTresosDB() != callbackPort.dbGetTresosDB()) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");	
	}
	if (callbackPort instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
		checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) callbackPort);	
	}
}
protected void unsetAllCallbackPort() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	// Clears the port through the regular setter so both sides are updated.
	setCallbackPort(null);
}
/**
 * Get the callbackPort
 * @return callbackPort
 */
public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment getCallbackPort() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	// Triggers the lazy load, so the result reflects the database for a persistent entity.
	dbLoadCallbackPort(false);
	return m_callbackPort;
}
public boolean isCallbackPortValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	dbLoadCallbackPort(false);
	// Valid means a port is present after the lazy load.
	return m_callbackPort != null;
}
/**
 * Is callbackPort optional.
 * @return always true
 */
public boolean isCallbackPortOptional() {
	// The callback port may always be absent.
	return true;
}
private void dbSetCallbackPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment callbackPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	// Default link write: a new port is saved in full, and an existing one is only relinked.
	dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
}
/**
 * Acts only when this entity is persistent. A port without an id is saved first so it gets one,
 * and ref == DB_SAVE_ASSOCIATIONS also resaves the references of a port that is already persistent. Then this
 * entity's id is written into the port's row.
 */
private void dbSetCallbackPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment callbackPort, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if(dbIsPersistent()) {	
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!callbackPort.dbIsPersistent()) {
				((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
			}
			
			// Read after the optional save, so a port saved just above already has its row id.
			long otherId = callbackPort.dbGetId();
			
			java.sql.PreparedStatement query = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_dbSetCallbackPort");
			try {
				if (query == null) {
					// The update sets the port row's
					// RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID column. Parameter 1 is
					// this entity's id and parameter 2 the port's row ID. With this id 7 and port
					// id 12, row 12 gets 7.
					query = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_dbSetCallbackPort", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] {"RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}
/**
 * Lazy load of callback ports for every entity of this type in one pass. The result is remembered
 * in the cache under dbGetType() and key 14; recurse forces a new pass. The statement binds no
 * parameter, so one run covers all owners. Each returned pair holds the owner id from the last
 * column and the port, and the port is written into the matching cached owner.
 */
protected void dbLoadCallbackPort(boolean recurse) {
	if (dbIsPersistent()) {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 14)) {
				// Only the "role" attribute is selected, so the port loader fills the ports from
				// these columns instead of running a query per row.
				java.util.List<String> dbLoadAttributesCallbackPort = java.util.Arrays.asList(new String[] {"role"});
				
				java.sql.PreparedStatement query = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_dbLoadCallbackPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_dbLoadCallbackPort", accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID", dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
					}
					
					java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment>>();
					lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
					// This entity's port is reset first. If no row refers to it, the field stays
					// null after the pass.
					m_callbackPort = null;
					boolean isDbClassLoadSwcObdMonitorServiceNeeds = false;
					for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds other = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one full load of all entities
						// of this type. The flag stops a second full load for later misses in the
						// same pass.
						if (other == null && ! isDbClassLoadSwcObdMonitorServiceNeeds) {
							dbClassLoadSwcObdMonitorServiceNeeds(m_tresosDB, false);
							isDbClassLoadSwcObdMonitorServiceNeeds = true;
							other = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds) cache.getEntity(dbGetType(), id);
						}
						// The owner's field is set directly rather than through setCallbackPort,
						// so loading writes nothing back to the database.
						if (other instanceof SwcObdMonitorServiceNeeds) {
							((SwcObdMonitorServiceNeeds) other).m_callbackPort = referencedId.getLast();
						}
					}
					// Marks the pass done, so later getters skip the query until a recursive load
					// is requested.
					cache.setLoaded(dbGetType(), 14);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
}

/**
 * Writes the link only when this entity is persistent and a port is set. Otherwise nothing
 * happens.
 */
protected void dbSaveCallbackPort(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	if (dbIsPersistent() && m_callbackPort != null) {
		dbSetCallbackPort(m_callbackPort, ref);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getParentTypes()
 */
public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
	// Lists three allowed parent types, but modelGetParent only checks the internal behaviour.
	return java.util.Arrays.asList(new Class[] {lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class});
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
 */
public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
	lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;
	// The parent comes only from the internal behaviour. Without one, the entity counts as having
	// no parent.
	parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getInternalBehavior();
	if (parent != null) {
		return parent;
	}
	return null;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
 */
public boolean modelHasParent() {
	return modelGetParent() != null;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
 */
public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
	// Produces a detached instance with a fresh uuid through the protected constructor.
	return new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds();
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(IClassEntity)
 */
public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
	// Identity comparison against the lazily loaded port. Any other entity, even an equal one,
	// gets null.
	if (entity instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment && getCallbackPort() == entity) {
		return "callbackPort";
	}
	return null;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
 */
public boolean modelAcceptsChilds() {
	return true;
}

private static java.util.List<String> s_modelChildNames = null;
/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
 */
public java.util.List<String> modelGetChildNames() {
	// Built on first call and then shared. The list is unmodifiable.
	if (s_modelChildNames == null) {
		java.util.List<String> modelChildNames = java.util.Arrays.asList(new String[] {"callbackPort"});
		s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
 */
public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
	// Holds at most one entry, the callback port, and is empty when none is set.
	java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity callbackPort = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getCallbackPort();
	if (callbackPort != null) {
		results.add(callbackPort);
	}
	return results;
}

/**
 * @see #modelGetChilds()
 */
public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
	java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

	// A null name makes the string switch throw a NullPointerException before any case is checked.
	switch (name) {
	case "callbackPort": {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity callbackPort = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getCallbackPort();
		if (callbackPort != null) {
			results.add(callbackPort);
		}
		return results;
	}
	default:
		// TresosDBException must be unchecked, since this method declares no throws clause. An
		// unknown name ends the call with it.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(String,IClassEntity)
 */
public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
	switch (name) {
	case "callbackPort":
		// The child's type is checked before the setter, so a wrong type fails with
		// CODE_INVALID_TYPE rather than a ClassCastException.
		if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment)) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment.class.getSimpleName()); 
		}
		// Single-valued slot: adding a child replaces any port already set.
		setCallbackPort((lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment)child);
		return;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(String,IClassEntity)
 */
public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
	switch (name) {
	case "callbackPort":
		if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment)) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment.class.getSimpleName()); 
		}
		// The given child is only type-checked. Whatever port is currently set is cleared, even if
		// it is a different object.
		setCallbackPort(null);
		return;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/** 
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(String)
 */
public boolean modelIsSingleValueChild(String name) {
	switch (name) {
		case "callbackPort":
			// callbackPort holds at most one entity.
			return true;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(String)
 */
public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
	case "callbackPort": 
		return false;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(String)
 */
public boolean modelIsChildOrdered(String name) {
	switch (name) {
	case "callbackPort": 
		return false;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedChilds(String,Comparator)
 */
public void modelSortOrderedChilds(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
	switch (name) {
	case "callbackPort":
		// A known but unordered child still makes sorting throw, with its own message.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(String)
 */
public Class<?> modelGetChildType(String name) {
	switch (name) {
	case "callbackPort": 
		return lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment.class;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
 */
public java.util.List<String> modelGetReferenceNames() {
	// No association references exist for this type.
	return java.util.Collections.emptyList();
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
 */
public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
	java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

	// Always an empty list. It is newly created on each call.
	return results;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(String)
 */
public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
	// Every name is refused, because there are no association references.
	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}

/** 
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(String)
 */
public boolean modelIsReferenceAtpSplitable(String name) {
	switch (name) {
	// Only the default branch exists, so every name, including null, ends in an exception.
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/** 
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(String)
 */
public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(String)
 */
public boolean modelIsReferenceOrdered(String name) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedReferences(String,Comparator)
 */
public void modelSortOrderedReferences(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(String,IClassEntity)
 */
public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(String,IClassEntity)
 */
public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(String)
 */
public boolean modelIsSingleValueReference(String name) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}
}

/**
 * Filled lazily by modelGetAttributeNames and then shared by all instances.
 */
private static java.util.List<String> s_modelAttributeNames = null;

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(String)
 */
public Class<?> modelGetReferenceType(String name) {
	switch (name) {
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
 */
public java.util.List<String> modelGetAttributeNames() {
	if (s_modelAttributeNames == null) {
		// Same order as the columns used by dbLoad, the insert and the update.
		java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"testId", "unitAndScalingId", "onBoardMonitorId", "category", "shortName", "uuid"});
		s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String)
 */
public java.util.List<Object> modelGetAttribute(String name) {
	// An invalid attribute gives an empty list rather than null. A long is added boxed as a Long.
	java.util.List<Object> results = new java.util.LinkedList<Object>();
	switch (name) {
	case "testId": {
		if (isTestIdValid()) {
			results.add(getTestId());
		}
		break;
	}
	case "unitAndScalingId": {
		if (isUnitAndScalingIdValid()) {
			results.add(getUnitAndScalingId());
		}
		break;
	}
	case "onBoardMonitorId": {
		if (isOnBoardMonitorIdValid()) {
			results.add(getOnBoardMonitorId());
		}
		break;
	}
	case "category": {
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		break;
	}
	case "shortName": {
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		break;
	}
	case "uuid": {
		if (isUuidValid()) {
			results.add(getUuid());
		}
		break;
	}
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
	}
	return results;
}

/**
 * @see #modelGetAttribute(String)
 */
public java.util.List<Object> modelGetAttributes() {
	// Returns values without names, so positions shift with validity. If testId is invalid, the
	// first element is the unitAndScalingId.
	java.util.List<Object> results = new java.util.LinkedList<Object>();

	if (isTestIdValid()) {
		results.add(getTestId());
	}
	if (isUnitAndScalingIdValid()) {
		results.add(getUnitAndScalingId());
	}
	if (isOnBoardMonitorIdValid()) {
		results.add(getOnBoardMonitorId());
	}
	if (isCategoryValid()) {
		results.add(getCategory());
	}
	if (isShortNameValid()) {
		results.add(getShortName());
	}
	if (isUuidValid()) {
		results.add(getUuid());
	}
	return results;
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(String,Object)
 */
public void modelAddAttribute(String name, Object value) {
	switch (name) {
	case "testId": 
		// Casting an Object to long needs a Long. An Integer value throws ClassCastException, and
		// null throws NullPointerException.
		setTestId((long)(value)); 
		break;
	case "unitAndScalingId": 
		setUnitAndScalingId((long)(value)); 
		break;
	case "onBoardMonitorId": 
		setOnBoardMonitorId((long)(value)); 
		break;
	case "category": 
		setCategory((String)(value)); 
		break;
	case "shortName": 
		setShortName((String)(value)); 
		break;
	case "uuid": 
		setUuid((String)(value)); 
		break;
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(String,Object)
 */
public void modelRemoveAttribute(String name, Object value) {
	// The value argument is ignored. The named attribute is simply marked invalid.
	switch (name) {
	case "testId":
		setTestIdInvalid();
		break;
	case "unitAndScalingId":
		setUnitAndScalingIdInvalid();
		break;
	case "onBoardMonitorId":
		setOnBoardMonitorIdInvalid();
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
	default:
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(String)
 */
public boolean modelIsSingleValueAttribute(String name)
{
	switch (name) {
	// Every attribute is single-valued. Unknown names throw, as elsewhere.
	case "testId": return true;
	case "unitAndScalingId": return true;
	case "onBoardMonitorId": return true;
	case "category": return true;
	case "shortName": return true;
	case "uuid": return true;
	default: 
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(String)
 */
public Class<?> modelGetAttributeType(String name) {
	switch (name) {
	case "testId": 
		// The three ids are long, matching the setLong calls in dbSave.
		return long.class;
	case "unitAndScalingId": 
		return long.class;
	case "onBoardMonitorId": 
		return long.class;
	case "category": 
		return String.class;
	case "shortName": 
		return String.class;
	case "uuid": 
		return String.class;
	default: 
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
	}
}

/**
 * A compatible verifier runs the superclass checks, then the type-specific check, and, if
 * recursive, the callback port's own checks. A null or incompatible verifier only adds a status
 * entry, and only when status is non-null.
 */
public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
	if (verifier instanceof lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier)verifier).verifySwcObdMonitorServiceNeeds(this, status);
		if (recursive) {
			if (getCallbackPort() != null) {
				// The port is verified recursively, and getCallbackPort loads it first if needed.
				getCallbackPort().verify(verifier, true, status);
			}
		}
	} else if (verifier == null) {
		if (status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds"));
		}
	} else {
		if (status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds"));
		}
	}
}
public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Looked up in the registry by the factory's model type and the fixed entity name
	// "SwcObdMonitorServiceNeeds".
	return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdMonitorServiceNeeds");
}

public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// Same registry lookup, narrowed to one attribute name.
	return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdMonitorServiceNeeds", attributeName);
}}
