/*
 * Stores a client-server interface mapping as one row of the shared SWC2_PortInterfaceMapping
 * table, told apart from other row kinds by a type column. Its operation mappings and application
 * error mappings are owned children whose rows point back to it through a foreign key column. The
 * static dbClassLoad methods run a query, turn each row into a cached instance through reflection,
 * and can report each row's referring id so that the lazy child loaders can hand children to their
 * owners. dbLoad reads instance state, dbSave writes it inside a transaction, and dbDelete removes
 * it after unlinking its children. The model* methods give a name-based view of the two child sets
 * and the three string attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each instance is both an in-memory model node and a persistent row: m_tresosDB and m_dbId tie it
 * to a database, and m_dbId < 0 is the state that dbSave and dbLoad treat as not yet saved.
 */
public class ClientServerInterfaceMapping extends AbstractPortInterfaceMapping implements IPersistentEntity, IIdentifiableClassEntity, IClientServerInterfaceMapping, IConstants, IModelElementNames {
/**
 * Used by newInstance. The object gets a random UUID but no short name, so the name stays unset
 * until it is assigned.
 */
protected ClientServerInterfaceMapping() {
	setUuid(java.util.UUID.randomUUID().toString());
}
/**
 * Constructor with mandatory short name.
 * 
 * @param shortName the name
 */
public ClientServerInterfaceMapping(String shortName)
{
	// The check runs before any field is set. The UUID is random for each instance and is not
	// derived from the short name, so two objects with the same name still differ in uuid.
	Assert.assertNotEmpty("shortName", shortName);
	this.setShortName(shortName);
	setUuid(java.util.UUID.randomUUID().toString());
}
/**
 * {@inheritDoc}
 */
@Override
public Class<? extends IEntity> getClassType() {
	// Returns the public interface rather than this implementation class, so type comparisons made
	// through IEntity see IClientServerInterfaceMapping.
	return IClientServerInterfaceMapping.class;
}

/** persistency specific */

/** the database discriminator value */
public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerInterfaceMapping.class);

/**
 * Constructor for dbLoad().
 * @param tresosDB TresosDB
 * @param id ID
 * @deprecated
 */
@Deprecated
public ClientServerInterfaceMapping(TresosDB tresosDB, long id) {
	// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or the
	// database is null. The reflective loader calls this constructor when no attribute list is
	// given, and dbLoad then runs its own query for the row.
	this.m_tresosDB = tresosDB;
	this.m_dbId = id;
	dbLoad();
}

/**
 * Constructor for dbLoad().
 * @param tresosDB TresosDB
 * @param id ID
 * @param result the result set
 * @param attributes the attributes
 * @deprecated
 */ 
@Deprecated
public ClientServerInterfaceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	// The reflective loader calls this constructor when an attribute list is given. dbLoad reads
	// the row the cursor is already on and does not advance it, so the caller's loop keeps control
	// of the result set.
	this.m_tresosDB = tresosDB;
	this.m_dbId = id;
	dbLoad(result, attributes);
}

/**
 * {@inheritDoc}
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
	// The identity check stops the walk early when this object is already attached, so calling it
	// again on a tree that is already attached costs nothing.
	if (this.m_tresosDB == tresosDB) {
		return;
	}
	super.dbSetTresosDB(tresosDB);
	// Child sets stay null until they are first loaded or saved. A null set therefore means there
	// are no in-memory children to re-attach.
	if (m_operationMappings != null) {
		for (IClientServerOperationMapping child : this.m_operationMappings) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	if (m_errorMappings != null) {
		for (IClientServerApplicationErrorMapping child : this.m_errorMappings) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}
	
}


/**
 * loads all objects of that class from the database.
 * @param tresosDB TresosDB
 * @param recurse if true, all data is loaded
 * @return the class
 * @throws TresosDBException TresosDBException
 */
public static LinkedHashSet<IClientServerInterfaceMapping> dbClassLoadClientServerInterfaceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	// The statement is cached in the accessor under a fixed key, so its SQL is built only on the
	// first call. It selects ids and type values with no attribute columns, and the row loader
	// then filters to this type.
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerInterfaceMapping_selectIds");
	if (selectIds == null) {
		selectIds = accessor.createPreparedStatement("ClientServerInterfaceMapping_selectIds", accessor.createSelectIds("SWC2_PortInterfaceMapping","ID","PortInterfaceMapping_Type",null));
	}

	return dbClassLoadClientServerInterfaceMapping(tresosDB,selectIds, null, recurse);
}

/**
 * loads the object with the given id from the database.
 * @param tresosDB TresosDB
 * @param id id to load
 * @param recurse if true, all data is loaded
 * @return the class
 * @throws TresosDBException TresosDBException
 */
public static IClientServerInterfaceMapping dbClassLoadClientServerInterfaceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// This statement is created afresh on every call rather than taken from the accessor's cache;
	// the id is bound to its only parameter.
	PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerInterfaceMapping_selectClassById", accessor.createSelectRowById("SWC2_PortInterfaceMapping","ID","PortInterfaceMapping_Type",null));
	try {
		selectClassById.setLong(1,id);
	}
	catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	LinkedHashSet<IClientServerInterfaceMapping> loadedClasses = dbClassLoadClientServerInterfaceMapping(tresosDB, selectClassById, null, recurse);
	// Returns the first loaded instance, or null when no row matched or the row was skipped, for
	// example because its type column names another port interface mapping kind.
	return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
}	

/**
 * load data from a result set.
 * @param tresosDB TresosDB
 * @param statement statement to query
 * @param attributes the attributes to load
 * @param recurse if true, all data is load recursive
 * @return the list of instances of that class loaded
 */
public static LinkedHashSet<IClientServerInterfaceMapping> dbClassLoadClientServerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	// Passing null for the referring-id list means the loader never reads the extra last column.
	return dbClassLoadClientServerInterfaceMapping (tresosDB, statement, attributes, recurse, null);
}
	
/**
 * load data from a result set.
 * @param tresosDB TresosDB
 * @param statement statement to query
 * @param attributes the attributes to load
 * @param recurse if true, all data is load recursive
 * @param referingIds the ids that are referencing the loaded objects
 * @return the list of instances of that class loaded
 */
public static LinkedHashSet<IClientServerInterfaceMapping> dbClassLoadClientServerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IClientServerInterfaceMapping>> referingIds) {
	// A LinkedHashSet keeps row order and keeps one copy of an instance that the cache returns
	// twice for the same id.
	LinkedHashSet<IClientServerInterfaceMapping> classes = new LinkedHashSet<IClientServerInterfaceMapping>();
		
	try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The query, the row loop and the close run while holding the accessor's lock, so no other
		// user of the same accessor can use the database connection in between. Recursive loading
		// is done after the lock is released.
		synchronized (accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			}
			catch (TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// A failed query is queued as an error and an empty set is returned; the caller is
				// not given an exception.
				return classes;
			}
			if (result == null)
				return classes;
			// The referring id is read from the last column, so the column count is fetched once.
			// The value -1 is never used, because the list is null in that case.
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				// Rows whose type does not map to a client-server interface mapping give null and
				// are skipped, so the set can be smaller than the row count.
				IClientServerInterfaceMapping o = dbClassLoadCreateClassClientServerInterfaceMapping(tresosDB, result, attributes);
				if (o == null)
					continue;
				classes.add(o);
				// Pairs the owner id with the instance. For example, in a 4-column result, column
				// 4 is the value that the child loaders use to find the owning object.
				if (referingIds != null)
					referingIds.add(new Pair<Long,IClientServerInterfaceMapping>(new Long(result.getLong(columns)), o));
			}
			result.close();
		}
		
		// Referenced data is loaded only after the result set is closed and the lock is released,
		// so the nested queries do not run against the open cursor.
		if (recurse) {
			for (IClientServerInterfaceMapping o : classes) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}

	}
	catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	
	return classes;
}
	
/**
 * load the identifiable class instances from the result set
 * @param tresosDB TresosDB
 * @param statement statement to execute
 * @param attributes the attributes
 * @param recurse if true, referenced class instances will be loaded
 * @return the loaded instances
 */
public static LinkedHashMap<String,IClientServerInterfaceMapping> dbClassLoadIdentifiableClientServerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	// Same as the set variant, but the result is keyed by short name for lookups by name.
	return dbClassLoadIdentifiableClientServerInterfaceMapping(tresosDB, statement, attributes, recurse, null);
}
	
/**
 * load data from a result set.
 * @param tresosDB TresosDB
 * @param statement statement to query
 * @param attributes the attributes to load
 * @param recurse if true, all data is load recursive
 * @param referingIds the ids that are referencing the loaded objects
 * @return the list of instances of that class loaded
 */
public static LinkedHashMap<String,IClientServerInterfaceMapping> dbClassLoadIdentifiableClientServerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IClientServerInterfaceMapping>> referingIds) {
	// Rows are kept in query order. A later row with the same short name replaces an earlier one
	// in the map; both instances were still created and cached.
	LinkedHashMap<String,IClientServerInterfaceMapping> classes = new LinkedHashMap<String,IClientServerInterfaceMapping>();
		
	try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			}
			catch (TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null)
				return classes;
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				IClientServerInterfaceMapping o = dbClassLoadCreateClassClientServerInterfaceMapping(tresosDB, result, attributes);
				if (o == null)
					continue;
				// The key is taken from the freshly loaded short name. A row whose short name was
				// null in the database is stored under whatever getShortName returns for an
				// invalid name.
				classes.put(o.getShortName(), o);
				if (referingIds != null)
					referingIds.add(new Pair<Long,IClientServerInterfaceMapping>(new Long(result.getLong(columns)), o));
			}
			result.close();
		}
		
		if (recurse) {
			for (IClientServerInterfaceMapping o : classes.values()) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}

	}
	catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	
	return classes;
}

private static IClientServerInterfaceMapping dbClassLoadCreateClassClientServerInterfaceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
		// Every statement in this class returns the id in column 1 and the type value in column 2,
		// and this layout is relied on here and in dbLoad.
		long id = result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		String discriminator = result.getString(2);
		// Returns null when the factory has no class for the type value, or when that class is not
		// a client-server interface mapping. For example, a row of a sender-receiver kind in the
		// same table is skipped.
		Class<?> type = tresosDB.getFactory().getClass(discriminator);
		if ((type == null) || (!IClientServerInterfaceMapping.class.isAssignableFrom(type)))
			return null;
		
		// The cache is keyed by AbstractPortInterfaceMapping because all kinds share one table and
		// id space. A cached instance is returned as it is, and its fields are not read again from
		// this row.
		IClientServerInterfaceMapping o = (IClientServerInterfaceMapping) accessor.getPersistentEntityCache().getEntity(AbstractPortInterfaceMapping.class, id);
		if (o == null) {
			try {
				if (attributes == null) {
					// The constructor is chosen by the attribute list. Without a list, the
					// (TresosDB, long) constructor runs its own query; with a list, the
					// four-argument constructor reads the current row.
					Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
					o = (IClientServerInterfaceMapping) c.newInstance(tresosDB, id);
				}
				else {
					Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
					o = (IClientServerInterfaceMapping) c.newInstance(tresosDB, id, result, attributes);
				}
				// The instance is registered after construction, so later lookups of this id,
				// including those from the child loaders, return the same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			catch (Exception e) {
				// Any reflection failure is wrapped in an unchecked IllegalStateException. This
				// includes a missing constructor and an exception thrown inside the constructor's
				// dbLoad, which reflection delivers wrapped.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
		}
		return o;
	}
	catch (SQLException e) {
		// A failure while reading the id or type is queued, and null makes the calling loop skip
		// the row.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return null;
}	

/**
 * {@inheritDoc}
 * This method reads the data from the database.
 */
@Override
public boolean dbLoad() throws TresosDBException {
	// Null arguments make dbLoad run its own single-row query.
	return dbLoad(null, null);
}

/**
 * {@inheritDoc}
 * This method reads the data from the given result set.
 * @param result the result set to use (read from)
 * @param attributes the attributes to load
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	// These preconditions throw rather than queue, because without an id or a database there is no
	// row to read.
	if (this.m_dbId < 0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	if (this.m_tresosDB == null)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

	DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		boolean ownQuery = false;
		// A result set without an attribute list cannot be mapped to columns, so if either
		// argument is null the row is queried again with a fixed list.
		if ((result == null) || (attributes == null)) {
			ownQuery = true;
			// The statement selects category, uuid and shortName after the id and type columns,
			// which places them in columns 3, 4 and 5.
			PreparedStatement stmnt = accessor.getPreparedStatement("ClientServerInterfaceMapping_selectClassSingleAttributes");	
			String[] attrs = {"category", "uuid", "shortName"};
			try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("ClientServerInterfaceMapping_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortInterfaceMapping","ID","PortInterfaceMapping_Type",attrs));
				}
				// The fixed list replaces the argument so that the column arithmetic below matches
				// this statement.
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, this.m_dbId);
				result = accessor.executeQuery(stmnt);
				// next() moves onto the single row. It returns false when no row has this id, for
				// example after a delete made through another object.
				if ((result == null) || (! result.next()))
					return false;
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}
				
		try {
			String discriminator = result.getString(2);
			// The type value must equal this class's value exactly. A row saved as a different
			// kind is rejected with INVALID_TYPE, and the fields are left unchanged.
			if (! ClientServerInterfaceMapping.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
				return false;
			}
		}
		catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		
		try {
			// While this flag is set, dbSave returns at once, so any save reached while the
			// setters fill the fields does not write them back. The finally block resets the flag
			// even when reading fails.
			m_dbLoop = true;		
			// Attribute columns start at 3, after the id and type. With the fixed list, category
			// gives 0+3=3, uuid gives 4 and shortName gives 5; a caller list of just [shortName,
			// uuid] would map shortName to 3 and uuid to 4.
			int idx = attributes.indexOf("category") + 3;	
			// The decision comes from the column's declared SQL type in the metadata. Types.NULL
			// leaves the attribute marked invalid instead of setting a value.
			if (result.getMetaData().getColumnType(idx) != Types.NULL)
				this.setCategory(result.getString(idx));
			else
				this.setCategoryInvalid();
			idx = attributes.indexOf("uuid") + 3;	
			if (result.getMetaData().getColumnType(idx) != Types.NULL)
				this.setUuid(result.getString(idx));
			else
				this.setUuidInvalid();
			idx = attributes.indexOf("shortName") + 3;	
			if (result.getMetaData().getColumnType(idx) != Types.NULL)
				this.setShortName(result.getString(idx));
			else
				this.setShortNameInvalid();
			// Only a result set that this method opened is closed. A caller's result set stays
			// open so that its row loop can move on.
			if (ownQuery)
				result.close();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		finally {
			m_dbLoop = false;
		}
		
		// The custom attribute field is cleared after each load, so no value from before the load
		// stays on the object.
		this.m_customAttributes = null;
		
		return true;
	}
}

/**
 * {@inheritDoc}
 * This method reads the referenced entities from the database.
 */
@Override
public void dbLoadReferenced() throws TresosDBException {
	// The order is parent set, then operation mappings, then error mappings. With false, each
	// loader relies on the type-wide loaded flag instead of forcing a new read.
	dbLoadPortInterfaceMappingSet(false);

	dbLoadOperationMapping(false);

	dbLoadErrorMapping(false);

}


/**
 * {@inheritDoc}
 */
@Override
public void dbSave() throws TresosDBException {
	// Acts only for an object that is already attached and persistent. Passing null as the
	// database is what lets such an object reach the update branch, because a non-null database
	// with a saved object returns early.
	if ((m_tresosDB != null) && (m_dbId >= 0L))
		dbSave(null, DB_SAVE_BOTH);
}


/**
 * {@inheritDoc}
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
	// For an object that is already persistent, this call writes nothing, because of the early
	// return below. For a new object, it inserts the object into the given database.
	dbSave(tresosDB, DB_SAVE_BOTH);
}
 

/**
 * {@inheritDoc}
 * With refs 2 only the references of an already persistent entity are saved. Otherwise a new entity
 * is inserted (together with its references if bit 2 of refs is set) and an existing one is updated.
 * @param refs save referenced entities
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// This guard stops saves that are triggered while dbLoad is filling fields.
	if (m_dbLoop)
		return;
	// Once an object has an id in one database, it cannot be saved into another.
	if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0L))
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	// At least one bit of DB_SAVE_BOTH must be set, or there is nothing to save.
	if ((refs & DB_SAVE_BOTH) == 0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	
	// Examples: a new object (id -1) saved to db X with DB_SAVE_BOTH goes on to insert. A
	// persistent object saved to X with DB_SAVE_BOTH returns here. The same object with
	// DB_SAVE_ASSOCIATIONS goes on to the association pass.
	if ((tresosDB != null) && (this.m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS))
		return;

	// A null argument means use the attached database. A non-null one attaches this object before
	// any write, which the later queueError calls depend on.
	if (tresosDB == null)
		tresosDB = this.m_tresosDB;
	else
		this.m_tresosDB = tresosDB;

	// The parent must already belong to this database, so saving a child before its mapping set
	// throws CODE_DATABASE. An object with no parent passes this check.
	IEntity parentEntity = (IEntity)this.modelGetParent();
	if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// The method opens a transaction only if none is open. It then commits or rolls back only the
	// transaction it opened itself, leaving an outer caller's transaction to that caller.
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (! hasTransaction)
			accessor.beginTransaction();
			
		// The association-only pass needs an existing row. It writes the parent link and passes
		// the association mode on to every child.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			if (this.m_dbId < 0L) {
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			}

			dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);

			dbSaveOperationMapping(DB_SAVE_ASSOCIATIONS);

			dbSaveErrorMapping(DB_SAVE_ASSOCIATIONS);

		}
		else if (this.m_dbId < 0L) {
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerInterfaceMapping_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null) {
					insertSingleAttributes = accessor.createPreparedStatement("ClientServerInterfaceMapping_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInterfaceMapping","PortInterfaceMapping_Type", new String[]{"category", "uuid", "shortName"}));
				}
				// The parameter order follows createInsertRow: the type value first, then
				// category, uuid and shortName. An invalid attribute is stored as SQL NULL.
				insertSingleAttributes.setString(1, ClientServerInterfaceMapping.DB_DISCRIMINATOR_VALUE);
				if (this.isCategoryValid())
					insertSingleAttributes.setString(2, this.getCategory());
				else
					insertSingleAttributes.setNull(2, Types.VARCHAR);
				if (this.isUuidValid())
					insertSingleAttributes.setString(3, this.getUuid());
				else
					insertSingleAttributes.setNull(3, Types.VARCHAR);
				if (this.isShortNameValid())
					insertSingleAttributes.setString(4, this.getShortName());
				else
					insertSingleAttributes.setNull(4, Types.VARCHAR);

				// Exactly one inserted row is expected. Otherwise the error is queued and the
				// method returns with the id still -1, and the finally block rolls back a
				// transaction it opened.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));					
					return;
				}
				// The generated id is read right after the insert. The child links written below
				// use this id as their foreign key value.
				this.m_dbId = accessor.queryId();
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			// Custom attributes and cache registration need the new id, so they come after
			// queryId.
			this.dbSaveCustomAttributes();
			accessor.getPersistentEntityCache().addEntity(this);
			
			// Each child is first saved in entity mode, which gives it its own row and sets its
			// foreign key to this id. The association pass follows only when that bit of refs is
			// set.
			dbSaveOperationMapping(DB_SAVE_ENTITY);

			dbSaveErrorMapping(DB_SAVE_ENTITY);

			
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);

				dbSaveOperationMapping(DB_SAVE_ASSOCIATIONS);

				dbSaveErrorMapping(DB_SAVE_ASSOCIATIONS);

				
			}
		}
		else {
			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerInterfaceMapping_updateSingleAttributes");
			try {
				if (updateSingleAttributes == null) {
					updateSingleAttributes = accessor.createPreparedStatement("ClientServerInterfaceMapping_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInterfaceMapping","ID","PortInterfaceMapping_Type",new String[]{"category", "uuid", "shortName"}));
				}
				// Update binding: parameter 1 is the type value, 2 to 4 are the attributes with
				// NULL when invalid, and 5 is this id in the WHERE clause. Children are not
				// touched on this path.
				updateSingleAttributes.setString(1,ClientServerInterfaceMapping.DB_DISCRIMINATOR_VALUE);
				if (this.isCategoryValid())
					updateSingleAttributes.setString(2, this.getCategory());
				else
					updateSingleAttributes.setNull(2, Types.VARCHAR);
				if (this.isUuidValid())
					updateSingleAttributes.setString(3, this.getUuid());
				else
					updateSingleAttributes.setNull(3, Types.VARCHAR);
				if (this.isShortNameValid())
					updateSingleAttributes.setString(4, this.getShortName());
				else
					updateSingleAttributes.setNull(4, Types.VARCHAR);
				updateSingleAttributes.setLong(5, this.m_dbId);
				
				// One row must change. A count of 0, for example because the row was deleted
				// elsewhere, is queued as an error.
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SWC2_PortInterfaceMapping"));					
					return;
				}
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
		// The transaction is committed only if this call opened it; inside a caller's transaction,
		// the caller decides.
		if (! hasTransaction)
			accessor.commitTransaction();
	}
	catch (SQLException e) {
		this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		return;
	}
	finally {
		// error occurred -> rollback
		if ((! hasTransaction) && (accessor.hasTransaction()))
			accessor.rollbackTransaction();		
	}
}

/**
 * {@inheritDoc}
 */
@Override
public void dbDelete() throws TresosDBException {
	// An object that was never saved has no row and no links to remove.
	if (! dbIsPersistent())
		return;

	// Children are unlinked first, which clears their foreign keys, and the parent link is removed
	// after them.
	unsetAllOperationMapping();
	unsetAllErrorMapping();

	unsetAllPortInterfaceMappingSet();

	
	// Unsetting the parent may already have deleted this entity.
	if (! dbIsPersistent())
		return;
	// Custom attributes are removed before the row that they belong to.
	dbDeleteCustomAttributes();

	DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction();
	try {
		if (! hasTransaction)
			accessor.beginTransaction();
			
		try {
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerInterfaceMapping_removeSingleAttributes");
			if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("ClientServerInterfaceMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterfaceMapping","ID"));
			}
			removeSingleAttributes.setLong(1, this.m_dbId);
			// The update count is not checked. Accessor failures are queued, and the in-memory
			// state below is reset in either case.
			accessor.executeUpdate(removeSingleAttributes);
		}		
		catch (TresosDBException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}

		if (! hasTransaction)
			accessor.commitTransaction();
	}
	catch (SQLException e) {
		this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	finally {
		// error occurred -> rollback
		if ((! hasTransaction) && (accessor.hasTransaction()))
			accessor.rollbackTransaction();		
	}
	// After the delete, the object leaves the cache and is detached. An id of -1 matches the
	// not-yet-saved state that dbSave tests with m_dbId < 0.
	accessor.getPersistentEntityCache().removeEntity(this);
	this.m_tresosDB = null;
	this.m_dbId = -1L;
}


/**
 * {@inheritDoc}
 */
@Override
public ITresosDBFactory dbGetFactory() {
	// Returns the shared factory, which also supplies the model type used for custom attribute
	// lookups.
	return TresosDBFactory.getInstance();
}

// associations
// operationMapping

private LinkedHashSet<IClientServerOperationMapping> m_operationMappings = null;
	
// errorMapping

private LinkedHashSet<IClientServerApplicationErrorMapping> m_errorMappings = null;

/**
 * {@inheritDoc}
 */
protected void setOperationMappings_(Set<IClientServerOperationMapping> operationMappings) {
	// The set is copied to a list because getOperationMappings returns a view of
	// m_operationMappings, and removing while iterating that view would throw
	// ConcurrentModificationException. All old entries are removed before the new ones are added,
	// so an entry in both sets is removed and then added again.
	Set<? extends IClientServerOperationMapping> entities = getOperationMappings();
	if (entities != null) {
		for (IClientServerOperationMapping entity : new ArrayList<IClientServerOperationMapping>(entities)) removeOperationMapping(entity);
	}
	if (operationMappings != null) {
		for (IClientServerOperationMapping entity : operationMappings) addOperationMapping(entity);
	}
}

/**
 * {@inheritDoc}
 */
protected LinkedHashSet<ClientServerOperationMapping> getOperationMappings_() {
	// The generic cast is unchecked. The same set object is returned, with nothing converted or
	// copied.
	this.dbLoadOperationMapping(false);
	Object result = m_operationMappings; 
	return (LinkedHashSet<ClientServerOperationMapping>)result;
}

/**
 * {@inheritDoc}
 */
@Override
public void addOperationMapping(IClientServerOperationMapping operationMapping) throws TresosDBException {
	// The set is loaded first so that the duplicate check sees children stored in the database. A
	// duplicate returns silently. This method does not change the set itself; it hands this owner
	// to the child's nonRecursiveSetClientServerInterfaceMapping.
	Assert.assertNotNull("operationMapping", operationMapping);
	this.dbLoadOperationMapping(false);
	if (m_operationMappings.contains(operationMapping)) {
		return;
	}
	checkAddOperationMapping(operationMapping);
	((ClientServerOperationMapping)operationMapping).nonRecursiveSetClientServerInterfaceMapping(this);
}

/**
 * This method sets the content of this class and doesn't update the content of referenced namespaces.
 */
public void nonRecursiveAddOperationMapping(IClientServerOperationMapping operationMapping) throws TresosDBException {
	// Adds without checks or back reference, writes the foreign key link, and clears the
	// short-name cache because the set of named children changed.
	this.dbLoadOperationMapping(false);
	m_operationMappings.add(operationMapping);
	dbSetOperationMapping(operationMapping);
	clearShortNameCache();
}

/** called by addOperationMapping() */
private void checkAddOperationMapping(IClientServerOperationMapping operationMapping) throws TresosDBException {
	// A child that is already in a database but has no parent is a root and cannot be adopted. A
	// child in a different database is rejected. A child in no database passes and is saved when
	// it is linked.
	if (operationMapping == null)
		return;
	// checking if object is part of the database
	IClassEntity parent = ((IClassEntity)operationMapping).modelGetParent();
	if ((operationMapping.dbGetTresosDB() != null ) && (parent == null))
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	if ((this.dbGetTresosDB() != null) && (operationMapping.dbGetTresosDB() != null) && (this.dbGetTresosDB() != operationMapping.dbGetTresosDB()))
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	// Identifiable children must also pass checkAddNewShortNameChild, which compares them with
	// this owner's existing named children.
	if (operationMapping instanceof IIdentifiableClassEntity)
		checkAddNewShortNameChild((IIdentifiableClassEntity)operationMapping);
}

/**
 * {@inheritDoc}
 */
@Override
public void removeOperationMapping(IClientServerOperationMapping operationMapping) throws TresosDBException {
	// Does nothing when the child is not a member. Otherwise it clears the child's back reference
	// before removing the database link.
	Assert.assertNotNull("operationMapping", operationMapping);
	this.dbLoadOperationMapping(false);
	if (m_operationMappings.contains(operationMapping)) {
		m_operationMappings.remove(operationMapping);
		operationMapping.setClientServerInterfaceMapping(null);
		dbUnsetOperationMapping(operationMapping);
		clearShortNameCache();
	}
}

/**
 * This method sets the content of this class and doesn't update the content of referenced namespaces.
 */
public void nonRecursiveRemoveOperationMapping(IClientServerOperationMapping operationMapping) throws TresosDBException {
	// Unlike removeOperationMapping, this leaves the child's own reference to its owner unchanged.
	Assert.assertNotNull("operationMapping", operationMapping);
	this.dbLoadOperationMapping(false);
	if (m_operationMappings.contains(operationMapping)) {
		m_operationMappings.remove(operationMapping);
		dbUnsetOperationMapping(operationMapping);
		clearShortNameCache();
	}
}

/**
 * Called by dbDelete. It iterates over a copy, unlinks each child in memory and in the database,
 * and then empties the set in one step.
 */
protected void unsetAllOperationMapping() throws TresosDBException {
	this.dbLoadOperationMapping(false);
	if (m_operationMappings == null)
		return;
	for (IClientServerOperationMapping operationMapping : new ArrayList<IClientServerOperationMapping>(m_operationMappings)) {
		operationMapping.setClientServerInterfaceMapping(null);
		dbUnsetOperationMapping(operationMapping);
	}
	m_operationMappings.clear();
	clearShortNameCache();
	return;
}

/** 
 * {@inheritDoc}
 */
@Override
public Set<? extends IClientServerOperationMapping> getOperationMappings() throws TresosDBException {
	this.dbLoadOperationMapping(false);
	// The unmodifiable view shows later changes to the set, but callers cannot change it through
	// the view.
	return Collections.unmodifiableSet(m_operationMappings);
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isOperationMappingOptional() {
	// An empty operation mapping set is valid.
	return true;
}

/** persistent implementation for operationMappings */

private void dbSetOperationMapping(IClientServerOperationMapping operationMapping) throws TresosDBException {
	// The default mode saves both the child's row and its associations when the child is not yet
	// persistent.
	dbSetOperationMapping(operationMapping, DB_SAVE_BOTH);
}

/**
 * Holds the children whose foreign key row already points at this object. Repeated saves skip the
 * UPDATE for them, and an unlink issues an UPDATE only for children in this set.
 */
private HashSet<IClientServerOperationMapping> m_dbIsSetOperationMappings = new HashSet<IClientServerOperationMapping>(4);

private void dbSetOperationMapping(IClientServerOperationMapping operationMapping, int ref) throws TresosDBException {
	// An owner that is not yet persistent writes nothing. Its links are written later by
	// dbSaveOperationMapping once dbSave has inserted it.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The child is saved first so that it has an id. A child that is already persistent is
			// saved again only in the association pass.
			if (! operationMapping.dbIsPersistent())
				((IPersistentEntity)operationMapping).dbSave(this.m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)operationMapping).dbSave(this.m_tresosDB, ref);
			// Checked after the child save, so the association pass still reaches children that
			// are already linked.
			if (m_dbIsSetOperationMappings.contains(operationMapping))
				return;
			long otherId = operationMapping.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ClientServerInterfaceMapping_dbSetOperationMapping");
			try {
				if (query == null) {
					// The UPDATE sets the child's foreign key column; parameter 1 is this id and
					// parameter 2 is the child's id.
					query = accessor.createPreparedStatement("ClientServerInterfaceMapping_dbSetOperationMapping", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_ClientServerInterfaceMapping_ID"}));
				}
				query.setLong(1,this.m_dbId);
				query.setLong(2,otherId);
				dbExecuteUpdate(query);
				// The child is recorded only when the update did not throw. Failures are queued,
				// so a later call tries the link again.
				m_dbIsSetOperationMappings.add(operationMapping);
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

private void dbUnsetOperationMapping(IClientServerOperationMapping operationMapping) {
	// Unlinks only when both sides are persistent and the link was recorded. It reuses the set
	// statement, binding NULL in place of this id.
	if (dbIsPersistent() && operationMapping.dbIsPersistent() && m_dbIsSetOperationMappings.contains(operationMapping)) {
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			long otherId = operationMapping.dbGetId();			
			PreparedStatement query = accessor.getPreparedStatement("ClientServerInterfaceMapping_dbSetOperationMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ClientServerInterfaceMapping_dbSetOperationMapping", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_ClientServerInterfaceMapping_ID"}));
				}
				query.setNull(1,Types.INTEGER);
				query.setLong(2,otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	// Removal from the tracking set runs in every case, including for a child that was never
	// linked.
	m_dbIsSetOperationMappings.remove(operationMapping);
}

/**
 * Loads the operation mappings of every client-server interface mapping in one query and puts each
 * child into its owner's set.
 */
protected void dbLoadOperationMapping(boolean recurse) {
	if (dbIsPersistent()) {
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The cache flag for this type and key 3 means that one pass has already filled all
			// owners, so later calls only make sure the set exists. With recurse, this object's
			// set is dropped and read again.
			if (cache.isLoaded(dbGetType(), 3)) {
				if (! recurse) {
					if (this.m_operationMappings == null)
						this.m_operationMappings = new LinkedHashSet<IClientServerOperationMapping>();
					return;
				}
				// set m_operationMappings to null to ensure that old data are removed
				this.m_operationMappings = null;
			}
			
			// An empty but non-null list is passed, so no attribute columns are requested for the
			// child rows.
			List<String> dbLoadAttributesOperationMapping = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("ClientServerInterfaceMapping_dbLoadOperationMapping");
			try {
				if (query == null) {
					// The query selects child rows by the foreign key column. The child loader
					// fills referencedIds with each child paired with its owner id.
					query = accessor.createPreparedStatement("ClientServerInterfaceMapping_dbLoadOperationMapping", accessor.createSelectRow("SWC2_ClientServerOperationMapping", "ID", null, "ClientServerOperationMapping_ClientServerInterfaceMapping_ID", dbLoadAttributesOperationMapping.toArray(new String[dbLoadAttributesOperationMapping.size()])));
				}
				List<Pair<Long,IClientServerOperationMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerOperationMapping>>();
				ClientServerOperationMapping.dbClassLoadClientServerOperationMapping(this.m_tresosDB,query,dbLoadAttributesOperationMapping, recurse, referencedIds);
				boolean isDbClassLoadClientServerInterfaceMapping = false;
				// For example, with 10 children whose 3 owners are not cached, the first cache
				// miss loads all client-server interface mappings once, and the flag stops this
				// from happening 9 more times. A child whose owner is still not found after that
				// load is skipped.
				for (Pair<Long,IClientServerOperationMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IClientServerInterfaceMapping other = (IClientServerInterfaceMapping) cache.getEntity(dbGetType(), id);
					if ((other == null) && (! isDbClassLoadClientServerInterfaceMapping)) {
						ClientServerInterfaceMapping.dbClassLoadClientServerInterfaceMapping(this.m_tresosDB,false);
						isDbClassLoadClientServerInterfaceMapping = true;
						other = (IClientServerInterfaceMapping) cache.getEntity(dbGetType(), id);
					}
					// The owner's set is created if needed, the child is added, and it is marked
					// as linked so that dbSetOperationMapping does not write the same foreign key
					// again.
					if (other instanceof ClientServerInterfaceMapping) {
						if (((ClientServerInterfaceMapping)other).m_operationMappings == null)
							((ClientServerInterfaceMapping)other).m_operationMappings = new LinkedHashSet<IClientServerOperationMapping>();
						((ClientServerInterfaceMapping)other).m_operationMappings.add(referencedId.getLast());
						((ClientServerInterfaceMapping)other).m_dbIsSetOperationMappings.add(referencedId.getLast());
					}
				}
				// The flag is set only after distribution finishes; a TresosDBException before
				// this point leaves it unset, so the next call queries again.
				cache.setLoaded(dbGetType(), 3);
				clearShortNameCache();
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	// enshure that operationMappings is initialized
	synchronized (this) {
		if (m_operationMappings == null)
			m_operationMappings = new LinkedHashSet<IClientServerOperationMapping>();
	}
	return;
}

/**
 * Called from dbSave after the insert or in the association pass. A null set means no child was
 * loaded or added, so there is nothing to link and it is only initialised.
 */
protected void dbSaveOperationMapping(int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		if (m_operationMappings != null) {
			for (IClientServerOperationMapping o : m_operationMappings) {
				dbSetOperationMapping(o, ref);
			}
		}
		// enshure that operationMappings is initialized
		else {
			m_operationMappings = new LinkedHashSet<IClientServerOperationMapping>();
		}
	}
	return;
}

/**
 * {@inheritDoc}
 */
protected void setErrorMappings_(Set<IClientServerApplicationErrorMapping> errorMappings) {
	// Copies the set before removing, for the same reason as setOperationMappings_: the view
	// returned by getErrorMappings would otherwise change while it is being iterated.
	Set<? extends IClientServerApplicationErrorMapping> entities = getErrorMappings();
	if (entities != null) {
		for (IClientServerApplicationErrorMapping entity : new ArrayList<IClientServerApplicationErrorMapping>(entities)) removeErrorMapping(entity);
	}
	if (errorMappings != null) {
		for (IClientServerApplicationErrorMapping entity : errorMappings) addErrorMapping(entity);
	}
}

/**
 * {@inheritDoc}
 */
protected LinkedHashSet<ClientServerApplicationErrorMapping> getErrorMappings_() {
	// Unchecked cast of the same set object after the lazy load; nothing is copied.
	this.dbLoadErrorMapping(false);
	Object result = m_errorMappings; 
	return (LinkedHashSet<ClientServerApplicationErrorMapping>)result;
}

/**
 * {@inheritDoc}
 */
@Override
public void addErrorMapping(IClientServerApplicationErrorMapping errorMapping) throws TresosDBException {
	// The set is loaded before the duplicate check. Membership is handed to the child's
	// nonRecursiveSetClientServerInterfaceMapping rather than added here.
	Assert.assertNotNull("errorMapping", errorMapping);
	this.dbLoadErrorMapping(false);
	if (m_errorMappings.contains(errorMapping)) {
		return;
	}
	checkAddErrorMapping(errorMapping);
	((ClientServerApplicationErrorMapping)errorMapping).nonRecursiveSetClientServerInterfaceMapping(this);
}

/**
 * This method sets the content of this class and doesn't update the content of referenced namespaces.
 */
public void nonRecursiveAddErrorMapping(IClientServerApplicationErrorMapping errorMapping) throws TresosDBException {
	// Adds directly, writes the foreign key link, and clears the short-name cache.
	this.dbLoadErrorMapping(false);
	m_errorMappings.add(errorMapping);
	dbSetErrorMapping(errorMapping);
	clearShortNameCache();
}

/** called by addErrorMapping() */
private void checkAddErrorMapping(IClientServerApplicationErrorMapping errorMapping) throws TresosDBException {
	// Same rules as for operation mappings: no adopting roots, no mixing databases, and a
	// short-name check for identifiable children.
	if (errorMapping == null)
		return;
	// checking if object is part of the database
	IClassEntity parent = ((IClassEntity)errorMapping).modelGetParent();
	if ((errorMapping.dbGetTresosDB() != null ) && (parent == null))
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	if ((this.dbGetTresosDB() != null) && (errorMapping.dbGetTresosDB() != null) && (this.dbGetTresosDB() != errorMapping.dbGetTresosDB()))
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	if (errorMapping instanceof IIdentifiableClassEntity)
		checkAddNewShortNameChild((IIdentifiableClassEntity)errorMapping);
}

/**
 * {@inheritDoc}
 */
@Override
public void removeErrorMapping(IClientServerApplicationErrorMapping errorMapping) throws TresosDBException {
	// Does nothing for a child that is not a member. Otherwise it clears the back reference, then
	// the database link.
	Assert.assertNotNull("errorMapping", errorMapping);
	this.dbLoadErrorMapping(false);
	if (m_errorMappings.contains(errorMapping)) {
		m_errorMappings.remove(errorMapping);
		errorMapping.setClientServerInterfaceMapping(null);
		dbUnsetErrorMapping(errorMapping);
		clearShortNameCache();
	}
}

/**
 * This method sets the content of this class and doesn't update the content of referenced namespaces.
 */
public void nonRecursiveRemoveErrorMapping(IClientServerApplicationErrorMapping errorMapping) throws TresosDBException {
	// Keeps the child's own owner reference unchanged.
	Assert.assertNotNull("errorMapping", errorMapping);
	this.dbLoadErrorMapping(false);
	if (m_errorMappings.contains(errorMapping)) {
		m_errorMappings.remove(errorMapping);
		dbUnsetErrorMapping(errorMapping);
		clearShortNameCache();
	}
}

/**
 * Called by dbDelete. It iterates over a copy, then empties the set.
 */
protected void unsetAllErrorMapping() throws TresosDBException {
	this.dbLoadErrorMapping(false);
	if (m_errorMappings == null)
		return;
	for (IClientServerApplicationErrorMapping errorMapping : new ArrayList<IClientServerApplicationErrorMapping>(m_errorMappings)) {
		errorMapping.setClientServerInterfaceMapping(null);
		dbUnsetErrorMapping(errorMapping);
	}
	m_errorMappings.clear();
	clearShortNameCache();
	return;
}

/** 
 * {@inheritDoc}
 */
@Override
public Set<? extends IClientServerApplicationErrorMapping> getErrorMappings() throws TresosDBException {
	// Returns a read-only live view after the lazy load.
	this.dbLoadErrorMapping(false);
	return Collections.unmodifiableSet(m_errorMappings);
}

/**
 * {@inheritDoc}
 */
@Override
public boolean isErrorMappingOptional() {
	// An empty error mapping set is valid.
	return true;
}

/** persistent implementation for errorMappings */

private void dbSetErrorMapping(IClientServerApplicationErrorMapping errorMapping) throws TresosDBException {
	// Uses the default mode, which saves the child's row and associations if it is new.
	dbSetErrorMapping(errorMapping, DB_SAVE_BOTH);
}

/**
 * Holds the error mappings whose foreign key already points here, used to skip repeated UPDATEs
 * and to limit unlinks.
 */
private HashSet<IClientServerApplicationErrorMapping> m_dbIsSetErrorMappings = new HashSet<IClientServerApplicationErrorMapping>(4);

/**
 * Does nothing until this owner is persistent. The child is saved first so that it has an id, and
 * it is saved again only in the association pass.
 */
private void dbSetErrorMapping(IClientServerApplicationErrorMapping errorMapping, int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (! errorMapping.dbIsPersistent())
				((IPersistentEntity)errorMapping).dbSave(this.m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)errorMapping).dbSave(this.m_tresosDB, ref);
			if (m_dbIsSetErrorMappings.contains(errorMapping))
				return;
			long otherId = errorMapping.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ClientServerInterfaceMapping_dbSetErrorMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ClientServerInterfaceMapping_dbSetErrorMapping", accessor.createUpdateRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, new String[] {"ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID"}));
				}
				// Parameter 1 is this id, written into the child's foreign key column; parameter 2
				// is the child's id.
				query.setLong(1,this.m_dbId);
				query.setLong(2,otherId);
				dbExecuteUpdate(query);
				m_dbIsSetErrorMappings.add(errorMapping);
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
}

private void dbUnsetErrorMapping(IClientServerApplicationErrorMapping errorMapping) {
	// Sets the foreign key to NULL only for a recorded link between persistent rows. The tracking
	// entry is removed in every case.
	if (dbIsPersistent() && errorMapping.dbIsPersistent() && m_dbIsSetErrorMappings.contains(errorMapping)) {
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			long otherId = errorMapping.dbGetId();			
			PreparedStatement query = accessor.getPreparedStatement("ClientServerInterfaceMapping_dbSetErrorMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ClientServerInterfaceMapping_dbSetErrorMapping", accessor.createUpdateRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, new String[] {"ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID"}));
				}
				query.setNull(1,Types.INTEGER);
				query.setLong(2,otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	m_dbIsSetErrorMappings.remove(errorMapping);
}

protected void dbLoadErrorMapping(boolean recurse) {
	if (dbIsPersistent()) {
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Uses its own loaded flag, key 4, separate from the operation mappings, so each child
			// kind is loaded once per type on its own.
			if (cache.isLoaded(dbGetType(), 4)) {
				if (! recurse) {
					if (this.m_errorMappings == null)
						this.m_errorMappings = new LinkedHashSet<IClientServerApplicationErrorMapping>();
					return;
				}
				// set m_errorMappings to null to ensure that old data are removed
				this.m_errorMappings = null;
			}
			
			// No attribute columns are requested; the owner id is taken from the last column into
			// referencedIds.
			List<String> dbLoadAttributesErrorMapping = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("ClientServerInterfaceMapping_dbLoadErrorMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ClientServerInterfaceMapping_dbLoadErrorMapping", accessor.createSelectRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, "ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID", dbLoadAttributesErrorMapping.toArray(new String[dbLoadAttributesErrorMapping.size()])));
				}
				List<Pair<Long,IClientServerApplicationErrorMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerApplicationErrorMapping>>();
				ClientServerApplicationErrorMapping.dbClassLoadClientServerApplicationErrorMapping(this.m_tresosDB,query,dbLoadAttributesErrorMapping, recurse, referencedIds);
				boolean isDbClassLoadClientServerInterfaceMapping = false;
				// On the first owner missing from the cache, all client-server interface mappings
				// are loaded once before the lookup is tried again. Children whose owner is still
				// unknown are skipped.
				for (Pair<Long,IClientServerApplicationErrorMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IClientServerInterfaceMapping other = (IClientServerInterfaceMapping) cache.getEntity(dbGetType(), id);
					if ((other == null) && (! isDbClassLoadClientServerInterfaceMapping)) {
						ClientServerInterfaceMapping.dbClassLoadClientServerInterfaceMapping(this.m_tresosDB,false);
						isDbClassLoadClientServerInterfaceMapping = true;
						other = (IClientServerInterfaceMapping) cache.getEntity(dbGetType(), id);
					}
					// The child goes into its owner's set and is marked as linked, so a later save
					// does not write the foreign key again.
					if (other instanceof ClientServerInterfaceMapping) {
						if (((ClientServerInterfaceMapping)other).m_errorMappings == null)
							((ClientServerInterfaceMapping)other).m_errorMappings = new LinkedHashSet<IClientServerApplicationErrorMapping>();
						((ClientServerInterfaceMapping)other).m_errorMappings.add(referencedId.getLast());
						((ClientServerInterfaceMapping)other).m_dbIsSetErrorMappings.add(referencedId.getLast());
					}
				}
				// The flag is set only after all children are placed, and a failed query leaves it
				// unset for a retry.
				cache.setLoaded(dbGetType(), 4);
				clearShortNameCache();
			}
			catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	// enshure that errorMappings is initialized
	synchronized (this) {
		if (m_errorMappings == null)
			m_errorMappings = new LinkedHashSet<IClientServerApplicationErrorMapping>();
	}
	return;
}

/**
 * A null set means there is nothing to link, so it is only initialised. The set is not loaded here
 * first.
 */
protected void dbSaveErrorMapping(int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		if (m_errorMappings != null) {
			for (IClientServerApplicationErrorMapping o : m_errorMappings) {
				dbSetErrorMapping(o, ref);
			}
		}
		// enshure that errorMappings is initialized
		else {
			m_errorMappings = new LinkedHashSet<IClientServerApplicationErrorMapping>();
		}
	}
	return;
}

// parent

/**
 * {@inheritDoc}
 */

public static List<Class<? extends IEntity>> getParentTypes() {
	// Lists three parent types, while modelGetParent below consults only the port interface
	// mapping set.
	return Arrays.asList(IARPackage.class, IAUTOSAR.class, IPortInterfaceMappingSet.class);
}

/**
 * {@inheritDoc}
 */

@Override
public IClassEntity modelGetParent() {
	// The parent comes only from the port interface mapping set. When that is unset, the result is
	// null and modelHasParent returns false.
	IClassEntity parent = (IClassEntity)getPortInterfaceMappingSet();
	if (parent != null) {
		return parent;
	}
	return null;
}

/**
 * {@inheritDoc}
 */
@Override
public boolean modelHasParent() {
	return modelGetParent() != null;
}

@Override
public IClassEntity newInstance() {
	// Returns a fresh, detached object with its own random UUID. No fields are copied from this
	// one.
	return new ClientServerInterfaceMapping();
}

// column names

/**
 * {@inheritDoc}
 */
@Override
public String modelGetName(IClassEntity entity) {
	// A name is returned only for this object's own children. A mapping of the same type under
	// another owner gives null.
	if ((entity instanceof IClientServerOperationMapping) && (entity.modelGetParent() == this))
		return "operationMapping";
	if ((entity instanceof IClientServerApplicationErrorMapping) && (entity.modelGetParent() == this))
		return "errorMapping";
	return null;
}
	
/**
 * Always true, because both child sets may hold entries.
 */
public boolean modelAcceptsChilds() {
	return true;	
}

private static List<String> s_modelChildNames = null;

@Override
public List<String> modelGetChildNames() {
	// Built lazily and shared by all instances as an unmodifiable list.
	if (s_modelChildNames == null) {
		List<String> modelChildNames = Arrays.asList("operationMapping", "errorMapping");	
		s_modelChildNames = Collections.unmodifiableList(modelChildNames);	
	}
	return s_modelChildNames;	
}

@Override
public List<IClassEntity> modelGetChilds() {
	// Operation mappings come first, then error mappings. Each call triggers the lazy loads for a
	// persistent object.
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	results.addAll(getOperationMappings_());
	results.addAll(getErrorMappings_());
	return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	// A Java switch on a null String throws NullPointerException; any unknown name throws
	// CODE_INVALID_TYPE.
	switch (name) {
		case "operationMapping":
			results.addAll(getOperationMappings_());
			break;
		case "errorMapping":
			results.addAll(getErrorMappings_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return results;
}
	
@Override
public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
		case "operationMapping":
			// The type check comes before the cast, so a wrong child gives a TresosDBException
			// instead of a ClassCastException. The add then goes through addOperationMapping with
			// all its checks.
			if (! (child instanceof IClientServerOperationMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerOperationMapping.class.getSimpleName());
			}
			addOperationMapping((IClientServerOperationMapping) child);
			break;
		case "errorMapping":
			if (! (child instanceof IClientServerApplicationErrorMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerApplicationErrorMapping.class.getSimpleName());
			}
			addErrorMapping((IClientServerApplicationErrorMapping) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
}

@Override
public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
		case "operationMapping":
			// Checks the type, then delegates; removing a non-member does nothing.
			if (! (child instanceof IClientServerOperationMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerOperationMapping.class.getSimpleName());
			}
			removeOperationMapping((IClientServerOperationMapping) child);
			break;
		case "errorMapping":
			if (! (child instanceof IClientServerApplicationErrorMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerApplicationErrorMapping.class.getSimpleName());
			}
			removeErrorMapping((IClientServerApplicationErrorMapping) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
	
@Override
public boolean modelIsSingleValueChild(String name) {
	// Both child names are multi-valued.
	switch (name) {
		case "operationMapping":
			return false;
		case "errorMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);		
	}
}

@Override
public boolean modelIsChildAtpSplitable(String name) {
	// Neither child set can be split.
	switch (name) {
		case "operationMapping":
			return false;
		case "errorMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);		
	}
}

@Override
public boolean modelIsChildOrdered(String name) {
	// Both sets are unordered in the model; LinkedHashSet insertion order is only an iteration
	// order, not a model order.
	switch (name) {
		case "operationMapping":
			return false;
		case "errorMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);		
	}
}

/**
 * Returns the interface types, so any implementation passes the checks in modelAddChild.
 */
public Class<?> modelGetChildType(String name) {
	switch (name) {
		case "operationMapping":
			return IClientServerOperationMapping.class;
		case "errorMapping":
			return IClientServerApplicationErrorMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);		
	}
}

@Override
public List<String> modelGetReferenceNames() {
	// This type has no named references, and each name-based reference method below throws for any
	// name.
	return Collections.emptyList();
}
	
public List<IClassEntity> modelGetReferences() {
	// A new mutable empty list is returned on each call.
	return new LinkedList<IClassEntity>();
}
	
@Override
public List<IClassEntity> modelGetReferences(String name) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}

@Override
public boolean modelIsReferenceAtpSplitable(String name) {
    // A switch with only a default case throws for every name.
    switch (name) {
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);		
	}
}

@Override
public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);		
	}
}

@Override
public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);		
	}
}

@Override
public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);		
	}
}

@Override
public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);		
	}
}

@Override
public boolean modelIsSingleValueReference(String name) {
    switch (name) {
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);		
	}
}

/**
 * Cache for modelGetAttributeNames, built on first use.
 */
private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(String name) {
    switch (name) {
	    default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public List<String> modelGetAttributeNames() {
	// Built lazily in the same order as the dbLoad column list: category, uuid, shortName.
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

@Override
public List<Object> modelGetAttribute(String name) {
	// Returns an empty list for an invalid attribute and a one-element list for a valid one.
	List<Object> results = new LinkedList<Object>();
	switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
}
 
public List<Object> modelGetAttributes() {
	// Invalid attributes are left out, which shifts positions: if only uuid and shortName are
	// valid, the result is [uuid, shortName], and the index alone does not tell which is which.
	List<Object> results = new LinkedList<Object>();
	if (isCategoryValid())
		results.add(getCategory());
	if (isUuidValid())
		results.add(getUuid());
	if (isShortNameValid())
		results.add(getShortName());
	return results;
}
	
@Override
public void modelAddAttribute(String name, Object value) {
	// The value is cast to String, so a value of another type throws ClassCastException.
	switch (name) {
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
	}
}

@Override
public void modelRemoveAttribute(String name, Object value) {
	// The value argument is ignored; the named attribute is marked invalid whatever it holds.
	switch (name) {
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
	}
}

@Override
public boolean modelIsSingleValueAttribute(String name) {
	// All three attributes are single-valued.
	switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
	}
}

/**
 * All three attributes are strings.
 */
public Class<?> modelGetAttributeType(String name) {
	switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}


/**
 * {@inheritDoc}
 */
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// Only an AbstractVerifier can check this type. The base class checks come first, then this
	// type's checks, and with recursive the checks continue into every child of both sets.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((AbstractVerifier)verifier).verifyClientServerInterfaceMapping(this, status);
		if (recursive) {
			for (IClientServerOperationMapping child : getOperationMappings_()) {
				child.verify(verifier, true, status);
			}
			for (IClientServerApplicationErrorMapping child : getErrorMappings_()) {
				child.verify(verifier, true, status);
			}
		}
	}
	else if (verifier == null) {
		// A missing verifier is recorded only when a status object is given; nothing is thrown.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterfaceMapping"));
	}
	else {
		// Other verifier types are reported as incompatible, naming both the verifier class and
		// this class.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterfaceMapping"));
	}
}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Definitions are looked up by the factory's model type and the literal entity name, so they
	// apply to every instance of this type.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerInterfaceMapping");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// Single lookup by attribute name, using the same model type and entity name as above.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerInterfaceMapping", attributeName);
}	

}
