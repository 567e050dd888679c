package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Internal implementation of the generated model class IGeneralPurposePdu.
 */
public class GeneralPurposePdu 
extends 
	AbstractPdu
implements 
	IPersistentEntity,
	IIdentifiableClassEntity,
	IGeneralPurposePdu,
	IConstants,
	IModelElementNames
{
	
/**
 * Constructor of this class.
 */
protected GeneralPurposePdu() 
{
	// Used by newInstance; the copy gets a fresh uuid but no short name, so isShortNameValid
	// depends on the setter state of AbstractPdu.
	setUuid(UUID.randomUUID().toString());
}

/**
 * Constructor of this class.
 * @param shortName the initial value for the short name
 */
public GeneralPurposePdu(String shortName)
{
	// The short name must be non-empty; the uuid is random for each instance, so two instances
	// never share one by construction.
	Assert.assertNotEmpty("shortName", shortName);
	setShortName(shortName);
	setUuid(UUID.randomUUID().toString());
}

/**
 * returns the class type.
 */
@Override
public Class<? extends IEntity> getClassType()
{
	return IGeneralPurposePdu.class;
}

/**
 * Database representation of this class. (discriminator value)
 */
public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GeneralPurposePdu.class);

/**
 * Database Constructor. This constructor is for internal use only. Use dbLoad after this contructor to load the
 * object.
 * @param tresosDB referencing database wrapper
 * @param id database id
 * @deprecated only for internal use
 */
@Deprecated
public GeneralPurposePdu(TresosDB tresosDB, long id)
{
	// Loads at once with its own query; if no row exists, dbLoad returns false and the object
	// keeps the id but no loaded attributes.
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
}

/**
 * Database Constructor. This constructor is for internal use only. Loads an instance from an already prepared
 * ResultSet.
 * @param tresosDB referencing database wrapper
 * @param id database id
 * @param result prepared ResultSet
 * @deprecated only for internal use
 */
@Deprecated
public GeneralPurposePdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
{
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
}

/**
 * sets the database wrapper. This method will be called, if the object is stored to the database, which belongs
 * to another datbase wrapper.
 * @param tresosDB referencing database wrapper
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB)
{
	// Passing the wrapper the object already belongs to does nothing.
	if (m_tresosDB == tresosDB)
		return;
	super.dbSetTresosDB(tresosDB);
}

/**
 * This method loads all objects of type GeneralPurposePdu from a database.
 * @param tresosDB referencing database wrapper
 * @param recurse set to true if you want to recursively load all objects (this duplicates much memory!)
 * @return a LinkedHashSet of GeneralPurposePdu objects
 * @throws TresosDBException is that occurs, if it is obvious, that dbGetIds will fail.
 */
public static LinkedHashSet<IGeneralPurposePdu> dbClassLoadGeneralPurposePdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
{
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds = accessor.getPreparedStatement("GeneralPurposePdu_selectIds");
	if (selectIds == null)
		selectIds = accessor.createPreparedStatement("GeneralPurposePdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
	return dbClassLoadGeneralPurposePdu(tresosDB, selectIds, null, recurse);
}

/**
 * This method loads the object of type GeneralPurposePdu with the given id from a database.
 * @param tresosDB referencing database wrapper
 * @param recurse set to true if you want to recursively load all objects (this duplicates much memory!)
 * @param id id of the object in the database
 * @return the loaded GeneralPurposePdu object or null
 * @throws TresosDBException is that occurs, if it is obvious, that dbGetIds will fail.
 */
public static IGeneralPurposePdu dbClassLoadGeneralPurposePdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
{
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectClassById = accessor.createPreparedStatement("GeneralPurposePdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
	try {
		selectClassById.setLong(1, id);
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	LinkedHashSet<IGeneralPurposePdu> loadedClasses = dbClassLoadGeneralPurposePdu(tresosDB, selectClassById, null, recurse);
	// Only the first loaded object is returned; null when the row is missing, of another type, or
	// the query failed.
	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
}

/**
 * This method loads all objects of type GeneralPurposePdu from a database.
 * @param tresosDB referencing database wrapper
 * @param statement the statement to use for a query
 * @param attributes list of columns from the database query
 * @param recurse true if the database objects should load their referenced objects and so on
 * @return a LinkedHashSet of GeneralPurposePdu objects
 */
public static LinkedHashSet<IGeneralPurposePdu> dbClassLoadGeneralPurposePdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
	return dbClassLoadGeneralPurposePdu(tresosDB, statement, attributes, recurse, null);
}

/**
 * This method loads all objects of type GeneralPurposePdu from a database.
 * @param tresosDB referencing database wrapper
 * @param statement the statement to use for a query
 * @param attributes list of columns from the database query
 * @param recurse true if the database objects should load their referenced objects and so on
 * @param referingIds if not null, the ids of the instances referencing the loaded object will be stored here (in form
 * of a pair). The reference id must be the last column in the ResultSet.
 * @return a LinkedHashSet of GeneralPurposePdu objects
 */
public static LinkedHashSet<IGeneralPurposePdu> dbClassLoadGeneralPurposePdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGeneralPurposePdu>> referingIds)
{
	LinkedHashSet<IGeneralPurposePdu> classes = new LinkedHashSet<IGeneralPurposePdu>();
	try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The whole ResultSet is read under the accessor lock; dbLoadReferenced runs after the
		// lock is released.
		synchronized (accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch (TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// On any failure the set built so far is returned, possibly empty, and the error
				// is queued rather than thrown.
				return classes;
			}
			if (result == null) {
				return classes;
			}
			// The referring id is read from the last column, so callers that pass referingIds must
			// put it there; -1 marks the unused case.
			int columns = referingIds != null ? result.getMetaData().getColumnCount() : (-1);
			while (result.next())
			{
				IGeneralPurposePdu o = dbClassLoadCreateClassGeneralPurposePdu(tresosDB, result, attributes);
				// Rows whose discriminator names no type, or a type that is not a
				// GeneralPurposePdu, are skipped and are not added to referingIds.
				if (o == null)
					continue;
				classes.add(o);
				if (referingIds != null) {
					referingIds.add(new Pair<Long, IGeneralPurposePdu>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		}
		if (recurse) {
			for (IGeneralPurposePdu o : classes) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		return classes;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

/**
 * This method loads all objects of type GeneralPurposePdu from a database.
 * @param tresosDB referencing database wrapper
 * @param statement the statement to use for a query
 * @param attributes list of columns from the database query
 * @param recurse true if the database objects should load their referenced objects and so on
 * @return a LinkedHashMap of IIdentifiableClassEntity objects by shortname
 */
public static LinkedHashMap<String, IGeneralPurposePdu> dbClassLoadIdentifiableGeneralPurposePdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
	return dbClassLoadIdentifiableGeneralPurposePdu(tresosDB, statement, attributes, recurse, null);
}

/**
 * This method loads all objects of type GeneralPurposePdu from a database.
 * @param tresosDB referencing database wrapper
 * @param statement the statement to use for a query
 * @param attributes list of columns from the database query
 * @param recurse true if the database objects should load their referenced objects and so on
 * @param referingIds if not null, the ids of the instances referencing the loaded object will be stored here (in form
 * of a pair). The reference id must be the last column in the ResultSet.
 * @return a LinkedHashMap of IIdentifiableClassEntity objects by shortname
 */
public static LinkedHashMap<String, IGeneralPurposePdu> dbClassLoadIdentifiableGeneralPurposePdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGeneralPurposePdu>> referingIds)
{
	LinkedHashMap<String, IGeneralPurposePdu> classes = new LinkedHashMap<String, IGeneralPurposePdu>();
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
			int columns = referingIds != null ? result.getMetaData().getColumnCount() : (-1);
			while (result.next())
			{
				IGeneralPurposePdu o = dbClassLoadCreateClassGeneralPurposePdu(tresosDB, result, attributes);
				if (o == null)
					continue;
				// Keyed by short name: a later row with the same name replaces the earlier entry,
				// while referingIds still receives a pair for both rows.
				classes.put(o.getShortName(), o);
				if (referingIds != null) {
					referingIds.add(new Pair<Long, IGeneralPurposePdu>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		}
		if (recurse) {
			for (IGeneralPurposePdu o : classes.values()) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		return classes;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

/**
 * Reads all common attributes from a result and crates an element of type GeneralPurposePdu.
 * Matches the discriminator from the result with the type to be created.
 * @param tresosDB referencing database wrapper
 * @param result the result to read from
 * @param attributes list of columns from the database query
 * @return the new element or null, wenn the element cannot be created.
 * @throws TresosDBException if something is going wrong.
 */
private static IGeneralPurposePdu dbClassLoadCreateClassGeneralPurposePdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
{
	try {
		long id = result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String discriminator = result.getString(2);
		Class<?> type = tresosDB.getFactory().getClass(discriminator);
		if (type == null || !IGeneralPurposePdu.class.isAssignableFrom(type))
			return null;
		// The cache is keyed on AbstractPdu, so an id already cached under any Pdu type returns
		// that instance unchanged instead of re-reading this row.
		IGeneralPurposePdu o = (IGeneralPurposePdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
		if (o == null)
		{
			try {
				if (attributes == null) {
					// The concrete type comes from the discriminator and may be a subclass; it
					// must offer these public constructors. Any reflection failure is rethrown as
					// IllegalStateException, not queued.
					Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
					o = (IGeneralPurposePdu) c.newInstance(new Object[] { tresosDB, id });
				} else {
					Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
					o = (IGeneralPurposePdu) c.newInstance(new Object[] { tresosDB, id, result, attributes });
				}
				// Cached so that later loads of the same id reuse this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			} catch (Exception e) {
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
 * loads all attributes and sub classes from the database.
 * Uses the TresosDB field to access the database, and the m_dbId field as the instance id.
 * @throws TresosDBException if the TresosDB field is not set, or the id is not set.
 */
@Override
public boolean dbLoad() throws TresosDBException
{
	return dbLoad(null, null);
}

/**
 * loads all attributes and sub classes from the database.
 * Uses the TresosDB field to access the database, and the m_dbId field as the instance id.
 * @param result a prepared ResultSet object, that was result of a generated SELECT statement.
 * @param attributes list of columns in the ResultSet
 * @throws TresosDBException if the TresosDB field is not set, or the id is not set.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
{
	if (m_dbId < 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}
	if (m_tresosDB == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		boolean ownQuery = false;
		// A missing result or attribute list triggers a query of our own; a result passed in must
		// already be positioned on the row.
		if (result == null || attributes == null) {
			ownQuery = true;
			PreparedStatement stmnt = accessor.getPreparedStatement("GeneralPurposePdu_selectClassSingleAttributes");
			// The order of these names fixes the column order of the query; the index lookups
			// below depend on it.
			String[] attrs = {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName"};
			try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("GeneralPurposePdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
				}
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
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
			// A row of any other type is rejected with INVALID_TYPE, even one of a subtype.
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		try {
			// While set, dbSave returns at once, so saves reached from the setters below do
			// nothing; the finally block clears it on every path.
			m_dbLoop = true;
			// attribute columns follow the id and discriminator columns
			int idx = attributes.indexOf("length")+3;
			// A NULL column makes the attribute invalid; this is the inverse of setNull in dbSave.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setLength(result.getLong(idx));
			} else {
				setLengthInvalid();
			}
			idx = attributes.indexOf("metaDataLength")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setMetaDataLength(result.getLong(idx));
			} else {
				setMetaDataLengthInvalid();
			}
			idx = attributes.indexOf("hasDynamicLength")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setHasDynamicLength(result.getBoolean(idx));
			} else {
				setHasDynamicLengthInvalid();
			}
			idx = attributes.indexOf("category")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setCategory(result.getString(idx));
			} else {
				setCategoryInvalid();
			}
			idx = attributes.indexOf("uuid")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setUuid(result.getString(idx));
			} else {
				setUuidInvalid();
			}
			idx = attributes.indexOf("shortName")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setShortName(result.getString(idx));
			} else {
				setShortNameInvalid();
			}
			// Only a ResultSet opened here is closed; a caller's result stays open for its next
			// row.
			if (ownQuery) {
				result.close();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
			m_dbLoop = false;
		}
		// Reached only after a full load; every earlier return leaves it unchanged.
		m_customAttributes = null;
		return true;
	}
}

/**
 * loads all referenced objects from the database.
 * Uses the TresosDB field to access the database, and the m_dbId field as the instance id.
 * @throws TresosDBException if the TresosDB field is not set, or the id is not set.
 */
@Override
public void dbLoadReferenced() throws TresosDBException
{
	dbLoadARPackage(false);
}

/**
 * saves all changed attributes and sub classes to the database.
 * Uses the TresosDB field to access the database, and the m_dbId field as the instance id.
 * @throws TresosDBException if the TresosDB field is not set, or the id is not set.
 */
@Override
public void dbSave() throws TresosDBException
{
	// Without a wrapper or id this returns silently, so dbSave() never inserts; use
	// dbSave(TresosDB) for a first save.
	if (m_tresosDB == null || m_dbId < 0)
		return;
	dbSave(null, DB_SAVE_BOTH);
}

/**
 * saves all changed attributes and sub classes to the database.
 * Uses the m_dbId field as the instance id.
 * @param tresosDB a referencing database wrapper
 * @throws TresosDBException if the id is not set.
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException
{
	// For an object that already has an id, this returns without writing, because refs is 3.
	dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * saves all changed attributes and sub classes to the database.
 * Uses the m_dbId field as the instance id.
 * @param tresosDB a referencing database wrapper
 * @param refs describes the refernce depth of the save operation
 * @throws TresosDBException if the id is not set.<br> 
 *         This database entry does not exist in the specified database.
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
{
	// Set during dbLoad, so loading never writes back to the database.
	if (m_dbLoop) {
		return;
	}
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	// Bit value 1 stands for the row itself, bit value 2 for the ARPackage link; at least one must
	// be set.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	// A wrapper passed in for an object that already has an id only allows the link-only save
	// (refs 2); otherwise nothing is written.
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
		return;
	}
	if (tresosDB == null) {
		tresosDB = m_tresosDB;
	} else {
		m_tresosDB = tresosDB;
	}
	IEntity parentEntity = (IEntity)modelGetParent();
	// The parent must already belong to the same wrapper, or the save is refused.
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// A transaction is opened, committed and rolled back here only when none was active; an outer
	// transaction stays with its owner.
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		// save my attributes
		
		if (refs == DB_SAVE_ASSOCIATIONS) {
			// The link-only save needs an existing row.
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			}
			dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
		} else {
			if (m_dbId < 0) {
				// insert my row
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GeneralPurposePdu_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("GeneralPurposePdu_insertSingleAttributes", accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" }));
					}
					// Parameter 1 is the type column; parameters 2 to 7 follow the order of the
					// attribute array passed to createInsertRow.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isLengthValid()) {
						insertSingleAttributes.setLong(2, getLength());
					} else {
						// Invalid values are stored as NULL, which dbLoad turns back into the
						// invalid state.
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isMetaDataLengthValid()) {
						insertSingleAttributes.setLong(3, getMetaDataLength());
					} else {
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}
					if (isHasDynamicLengthValid()) {
						insertSingleAttributes.setBoolean(4, getHasDynamicLength());
					} else {
						insertSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(5, getCategory());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(6, getUuid());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(7, getShortName());
					} else {
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}
					int affectedRows = accessor.executeUpdate(insertSingleAttributes);
					// Returning here skips the commit, so the finally block rolls back a
					// transaction opened by this call.
					if (affectedRows != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated id makes the entity persistent; custom attributes and the
					// cache entry below are saved only after it is set.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				
				// Registered so that the loaders return this instance for its id instead of
				// constructing another.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Only a new row saves the ARPackage link here; the update branch writes the row
				// columns alone.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update my row
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GeneralPurposePdu_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("GeneralPurposePdu_updateSingleAttributes", accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isLengthValid()) {
						updateSingleAttributes.setLong(2, getLength());
					} else {
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isMetaDataLengthValid()) {
						updateSingleAttributes.setLong(3, getMetaDataLength());
					} else {
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}
					if (isHasDynamicLengthValid()) {
						updateSingleAttributes.setBoolean(4, getHasDynamicLength());
					} else {
						updateSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(5, getCategory());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(6, getUuid());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(7, getShortName());
					} else {
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}
					// Parameter 8 is the id in the WHERE clause, after the type and six attribute
					// columns.
					updateSingleAttributes.setLong(8, m_dbId);
					int affectedRows = accessor.executeUpdate(updateSingleAttributes);
					// Exactly one row must change; otherwise the error is queued and the open
					// transaction is rolled back.
					if (affectedRows != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_Pdu"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		// Still open here means the commit was not reached, by early return or by exception.
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
}

/**
 * deletes all attributes and sub classes from the database.
 * Uses the TresosDB field to access the database, and the m_dbId field as the instance id.
 * @throws TresosDBException if the TresosDB field is not set, or the id is not set.
 */
@Override
public void dbDelete() throws TresosDBException
{
	// An object that was never saved, or was already deleted, is left as it is.
	if (!dbIsPersistent()) {
		return;
	}
	
	// The link and custom attributes are removed before the row itself, outside the transaction
	// opened below.
	unsetAllARPackage();
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) {
		return;
	}
	
	dbDeleteCustomAttributes();
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		try {
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GeneralPurposePdu_removeSingleAttributes");
			if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("GeneralPurposePdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId);
			// The number of affected rows is not checked; a missing row does not queue an error.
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
	
	// Uses the accessor fetched earlier, because m_tresosDB is cleared right after.
	accessor.getPersistentEntityCache().removeEntity(this);
	
	// After this the object counts as not persistent, so dbSave() returns at once and dbDelete
	// does nothing.
	m_tresosDB = null;
	m_dbId = -1;
}

/**
 * returns the factory of this class
 * @return factory of this class.
 */
@Override
public ITresosDBFactory dbGetFactory()
{
	return TresosDBFactory.getInstance();
}

@SuppressWarnings("unchecked")
public static List<Class<? extends IEntity>> getParentTypes()
{
	// Lists IAUTOSAR as well, while modelGetParent only consults the ARPackage.
	return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
}

@Override
public IClassEntity modelGetParent()
{
	// Null when no ARPackage is set.
	IClassEntity parent = (IClassEntity)getARPackage();
	if (parent != null)
		return parent;
	return null;
}

@Override
public boolean modelHasParent()
{
	return (modelGetParent() != null);
}

@Override
public IClassEntity newInstance()
{
	return new GeneralPurposePdu();
}

@Override
public String modelGetName(IClassEntity entity)
{
	// This type names none of its children, so null is returned for any entity.
	return null;
}

public boolean modelAcceptsChilds() 
{ 
	return false;
}

@Override
public List<String> modelGetChildNames()
{
	// The class has no children: every name-based child method below throws TresosDBException with
	// code 2.
	return Collections.emptyList();
}

@Override
public List<IClassEntity> modelGetChilds()
{
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	
	return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name)
{
	return new LinkedList<IClassEntity>();
}

@Override
public void modelAddChild(String name, IClassEntity child)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public void modelRemoveChild(String name, IClassEntity child)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public boolean modelIsSingleValueChild(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public boolean modelIsChildAtpSplitable(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public boolean modelIsChildOrdered(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

public Class<?> modelGetChildType(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
}

@Override
public List<String> modelGetReferenceNames()
{
	// No references either; the name-based reference methods always throw.
	return Collections.emptyList();
}

/**
 * to use from IClassEntity.
 * The method is not API.
 */
public List<IClassEntity> modelGetReferences()
{
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	
	return results;
}

@Override
public List<IClassEntity> modelGetReferences(String name)
{
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
}

@Override
public boolean modelIsReferenceAtpSplitable(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

@Override
public boolean modelIsReferenceAutosarOrig(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

@Override
public boolean modelIsReferenceOrdered(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
}

@Override
public void modelAddReference(String name, IClassEntity ref)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

@Override
public void modelRemoveReference(String name, IClassEntity ref)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

@Override
public boolean modelIsSingleValueReference(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

private static List<String> s_modelAttributeNames = null;
public Class<?> modelGetReferenceType(String name)
{
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
}

@Override
public List<String> modelGetAttributeNames()
{
	// Built on first use and shared by all instances; callers get an unmodifiable list.
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList(new String[] {
			"length",
			"metaDataLength",
			"hasDynamicLength",
			"category",
			"uuid",
			"shortName",
			
		});
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

@Override
public List<Object> modelGetAttribute(String name)
{
	// Returns an empty list for an invalid attribute and a single value otherwise; unknown names
	// throw.
	List<Object> results = new LinkedList<Object>();
	switch (name) {
	case "length":
		if (isLengthValid()) {
			results.add(getLength());
		}
		break;
	case "metaDataLength":
		if (isMetaDataLengthValid()) {
			results.add(getMetaDataLength());
		}
		break;
	case "hasDynamicLength":
		if (isHasDynamicLengthValid()) {
			results.add(getHasDynamicLength());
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
	case "shortName":
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
	return results;
}

public List<Object> modelGetAttributes()
{
	// Only valid values are added, so positions do not map to names: with length invalid, element
	// 0 is metaDataLength.
	List<Object> results = new LinkedList<Object>();
	if (isLengthValid()) {
		results.add(getLength());
	}
	if (isMetaDataLengthValid()) {
		results.add(getMetaDataLength());
	}
	if (isHasDynamicLengthValid()) {
		results.add(getHasDynamicLength());
	}
	if (isCategoryValid()) {
		results.add(getCategory());
	}
	if (isUuidValid()) {
		results.add(getUuid());
	}
	if (isShortNameValid()) {
		results.add(getShortName());
	}
	return results;
}

@Override
public void modelAddAttribute(String name, Object value)
{
	switch (name) {
	case "length":
		// The value must be the boxed type of the attribute; another type fails with
		// ClassCastException.
		setLength((Long)value);
		break;
	case "metaDataLength":
		setMetaDataLength((Long)value);
		break;
	case "hasDynamicLength":
		setHasDynamicLength((Boolean)value);
		break;
	case "category":
		setCategory((String)value);
		break;
	case "uuid":
		setUuid((String)value);
		break;
	case "shortName":
		setShortName((String)value);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

@Override
public void modelRemoveAttribute(String name, Object value)
{
	// The value argument is ignored; the attribute is simply made invalid.
	switch (name) {
	case "length":
		setLengthInvalid();
		break;
	case "metaDataLength":
		setMetaDataLengthInvalid();
		break;
	case "hasDynamicLength":
		setHasDynamicLengthInvalid();
		break;
	case "category":
		setCategoryInvalid();
		break;
	case "uuid":
		setUuidInvalid();
		break;
	case "shortName":
		setShortNameInvalid();
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

@Override
public boolean modelIsSingleValueAttribute(String name)
{
	switch (name) {
	case "length":
		return true;
	case "metaDataLength":
		return true;
	case "hasDynamicLength":
		return true;
	case "category":
		return true;
	case "uuid":
		return true;
	case "shortName":
		return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

public Class<?> modelGetAttributeType(String name)
{
	switch (name) {
	case "length":
		// Primitive types are reported, although modelGetAttribute returns boxed values.
		return long.class;
	case "metaDataLength":
		return long.class;
	case "hasDynamicLength":
		return boolean.class;
	case "category":
		return String.class;
	case "uuid":
		return String.class;
	case "shortName":
		return String.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}
}

@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
	// Only AbstractVerifier is supported; the checks of AbstractPdu run before the ones of this
	// class.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((AbstractVerifier)verifier).verifyGeneralPurposePdu(this, status);
	} else {
		// Without a status object the missing or incompatible verifier is not reported anywhere.
		if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu"));
		}
	}
}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
	// Definitions are looked up by model type and the fixed entity name "GeneralPurposePdu", not
	// by the runtime class, so subclasses share them.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "GeneralPurposePdu");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
	return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "GeneralPurposePdu", attributeName);
}

}
