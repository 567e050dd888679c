/*
 * Persists a system model element as one row of the SYS_System table and exposes it through the
 * generic model API of names, children, references and attributes. The four scalar attributes live
 * in that row. The two single containments, software composition and mapping, are stored as a
 * foreign key in the child's own table, and the seven reference lists live in REF_System_* join
 * tables. The parent package is read through ARPackage_System_ID. Relations load lazily and per
 * class: each dbLoadX call fills the field on every cached System at once and marks a numbered
 * slot in the PersistentEntityCache. dbSave inserts or updates the row and cascades inside a
 * transaction, while the add, remove and set methods write single link rows immediately.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.merge.ManualModelMerge;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An instance mirrors one SYS_System row once it has a database and a non-negative m_dbId. The
 * inherited m_dbLoop flag is raised while dbLoad copies values in, so setters that normally write
 * through to the database stay silent during a load. Load slots 0 to 9 in the
 * PersistentEntityCache, keyed by this class, record which relation has been loaded for all
 * Systems of a database: 0 and 1 for the containments, 2 to 8 for the reference lists, and 9 for
 * the parent package.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

	/**
	 * Null means the version is absent; isSystemVersionValid tests exactly that, and both the
	 * insert and the update in dbSave then write SQL NULL into the systemVersion column.
	 */
	protected String m_systemVersion;

	/**
	 * Used by newInstance. The instance gets a fresh random UUID but no short name and no
	 * database, so it stays detached until a dbSave call with an explicit database stores it.
	 */
	protected System() {
		super();

		// Create UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before anything is set. The setShortName call
	 * here finds no parent, because dbLoadARPackage returns at once for a detached entity, so only
	 * the superclass setter runs.
	 */
	public System(String shortName) {
		super();

		Assert.assertNotEmpty("shortName", shortName);

		// Set short name
		setShortName(shortName);

		// Create UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type. merge passes this to the factory's isMerged query to
	 * choose between the generic merge and the manual one.
	 */
	public Class<? extends IEntity> getClassType() {
		return ISystem.class;
	}

	/**
	 * Returns the implementation class; it keys this class's entries in the persistent cache and
	 * the ten load slots used by the dbLoadX methods.
	 */
	public Class<?> dbGetType() {
		return System.class;
	}

	/**
	 * Builds an instance for an existing row and immediately runs dbLoad, which issues its own
	 * select for the four scalar columns. If the row is missing, dbLoad returns false, which is
	 * ignored here, and the attributes stay unset.
	 */
	@Deprecated
	public System(TresosDB tresosDB, long id) {
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the loading constructor above, but the scalar values are read from a row the caller
	 * has already positioned, so no extra query runs and the caller's result set is left open.
	 */
	@Deprecated
	public System(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Propagates a database change to the two contained children only; reference targets keep
	 * their own database. The identity check makes a repeated call with the same value, or with
	 * null on an already detached System, return without touching the children.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		// Forward
		super.dbSetTresosDB(tresosDB);

		// Containments
		if (m_softwareComposition != null)
			((AbstractARObject)m_softwareComposition).dbSetTresosDB(tresosDB);
		if (m_mapping != null)
			((AbstractARObject)m_mapping).dbSetTresosDB(tresosDB);
	}

/**
 * Loads every System row of the database. The id-only select is built on the first call and then
 * fetched from the accessor under its fixed name. Because rows are turned into objects with
 * attributes null, each System not yet cached runs its own dbLoad query, so n uncached rows cost n
 * + 1 queries.
 */
public static LinkedHashSet<ISystem> dbClassLoadSystem(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	// Get database accessor
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	// Prepare load statement
	PreparedStatement statement = accessor.getPreparedStatement("System_selectIds");
	// Only the first call in a database creates the statement; later calls reuse the registered
	// one.
	if (statement == null) {
		// Create load statement
		statement = accessor.createPreparedStatement("System_selectIds", accessor.createSelectIds("SYS_System", "ID", null, null));
	}
	
	return dbClassLoadSystem(tresosDB, statement, null, recurse);
}

/**
 * Loads one System by id. A cached instance is returned when present; otherwise a new one is
 * created and cached. Null comes back when the id cannot be bound or no row matches. Unlike the
 * all-rows loader, the statement is registered again under its name on every call instead of being
 * looked up first.
 */
public static ISystem dbClassLoadSystem(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	// Get database accessor
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	// Prepare load statement
	PreparedStatement statement = accessor.createPreparedStatement("System_selectClassById", accessor.createSelectRowById("SYS_System", "ID", null, null));
	// Parameter 1 is the ID in the WHERE clause built by createSelectRowById.
	try {
		// Set id
		statement.setLong(1, id);
	}
	catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	
	// Perform statement execution
	LinkedHashSet<ISystem> loadedClasses = dbClassLoadSystem(tresosDB, statement, null, recurse);
	// Returns the first loaded entity; an empty or null set yields null.
	return loadedClasses!=null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
}

/**
 * Overload for callers that need only the entities and no referring ids.
 */
public static LinkedHashSet<ISystem> dbClassLoadSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadSystem(tresosDB, statement, attributes, recurse, null);
}

/**
 * Runs the statement and turns each row into a System, reusing instances already in the persistent
 * cache. With referingIds, the statement's last column holds the id of the referring entity, and
 * one (id, entity) pair is added per row; with five columns the id comes from column 5. SQL and
 * query errors are queued on the database instead of thrown, so the caller receives whatever was
 * built before the failure. Referenced objects load only after the cursor is closed and the lock
 * is released, because dbLoadReferenced runs further queries of its own.
 */
public static LinkedHashSet<ISystem> dbClassLoadSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISystem>> referingIds) {
	// Initialize result
	LinkedHashSet<ISystem> classes = new LinkedHashSet<ISystem>();
	
	// The whole body, including the recurse phase, shares one SQLException handler. The monitor on
	// the accessor is re-entrant, so the nested dbLoad queries run by new instances can lock it
	// again inside this block.
	try {
		// Get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized(accessor) {
			// Perform statement execution
			ResultSet result = null;
			// A failing query ends the load with an empty set and one queued FAILED_SELECT status.
			try {
				result = accessor.executeQuery(statement);
			}
			catch(TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// Returns an empty set, never null, so callers can always iterate the result.
				return classes;
			}
			
			// Check for result set
			if (result == null)
				return classes;

			// Get column count need for referingId
			int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
			
			// For all rows
			while(result.next()) {
				// Create class
				ISystem o = dbClassLoadCreateClassSystem(tresosDB, result, attributes);
				// Null comes back only when reading the row's id failed; that row is skipped and
				// the remaining rows are still read.
				if (o == null)
					continue;
				
				// Add to results
				classes.add(o);
				
				// Add referingId if available
				if (referingIds!=null)
					referingIds.add(new Pair<Long,ISystem>(new Long(result.getLong(columns)), o));
			}
			
			// Close result
			result.close();
		}
		
		// Referenced classes need to be loaded
		if (recurse) {
			// For all loaded classes
			for(ISystem o : classes) {
				// Load referenced classes
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}
	}
	catch (SQLException e) {
		// Reached by errors while reading rows or metadata; the set still holds every entity
		// created before the failure, and the recurse phase is skipped.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return classes;
}

/**
 * Keyed variant without referring ids; results are indexed by short name.
 */
public static LinkedHashMap<String, ISystem> dbClassLoadIdentifiableSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadIdentifiableSystem(tresosDB, statement, attributes, recurse, null);
}

/**
 * Same row handling as dbClassLoadSystem, but results are collected into a map keyed by short
 * name. Two rows with the same short name keep a single entry, which holds the later entity in the
 * earlier entity's position. A System whose short name is null is stored under the null key, which
 * LinkedHashMap permits.
 */
public static LinkedHashMap<String, ISystem> dbClassLoadIdentifiableSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISystem>> referingIds) {
	// Initialize result
	LinkedHashMap<String, ISystem> classes = new LinkedHashMap<String, ISystem>();
	
	try {
		// Get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized(accessor) {
			// Perform statement execution
			ResultSet result = null;
			// A failing query yields an empty map and a queued error; nothing is thrown to the
			// caller.
			try {
				result = accessor.executeQuery(statement);
			}
			catch(TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			
			// Check for result set
			if (result == null)
				return classes;

			// Get column count need for referingId
			int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
			
			// For all rows
			while(result.next()) {
				// Create class
				ISystem o = dbClassLoadCreateClassSystem(tresosDB, result, attributes);
				// Rows whose id could not be read are skipped, as in the set variant.
				if (o == null)
					continue;
				
				// Add to results
				classes.put(o.getShortName(), o);
				
				// Add referingId if available
				if (referingIds!=null)
					referingIds.add(new Pair<Long,ISystem>(new Long(result.getLong(columns)), o));
			}
			
			// Close result
			result.close();
		}
		
		// Referenced classes need to be loaded
		if (recurse) {
			// For all loaded classes
			for(ISystem o : classes.values()) {
				// Load referenced classes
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
 * Maps one row to an instance. The id is always read from column 1, and the persistent cache is
 * consulted first, so each row id maps to a single object per database. With an attribute list the
 * row supplies the scalar values; without one the constructor queries them itself. A new object
 * enters the cache only after it has been loaded.
 */
private static ISystem dbClassLoadCreateClassSystem(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
		// Get id
		long id = result.getLong(1); // "ID"
		
		// Get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Search for class in persistent cache
		ISystem o = (ISystem)accessor.getPersistentEntityCache().getEntity(System.class, id);
		
		// Create new instance
		if (o == null) {
			// A null attribute list means the row carries only the id, as with the
			// System_selectIds statement.
			if (attributes==null)
				o = new System(tresosDB, id);
			else
				o = new System(tresosDB, id, result, attributes);

			// Add class to persistent cache
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		}
		// Either the cached instance or the one just created and cached.
		return o;
	}
	catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		// Null tells the caller to skip this row instead of aborting the whole load.
		return null;
	}
}

/**
 * Reloads the four scalar attributes with a query of its own.
 */
public boolean dbLoad() throws TresosDBException {
	return dbLoad(null, null);
}

/**
 * Copies category, shortName, uuid and systemVersion from a row into the fields. With no row or no
 * attribute list it selects the row by m_dbId and closes that result afterwards; a caller-supplied
 * result stays open. Columns are found from the attribute list plus 2, since column 1 is the ID:
 * for {category, shortName, uuid, systemVersion}, category is read from column 2 and systemVersion
 * from column 5. Returns false when the row is missing or an SQL error was queued; a missing id or
 * database throws.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	// Sanity check for id
	if (m_dbId < 0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	// A System that was never stored or was deleted has no row to read, so both cases are refused
	// outright.
	if (m_tresosDB == null)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
	// Get database accessor
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
	// Synchronized database access
	synchronized(accessor) {
		// Whether we execute our own query
		boolean ownQuery = false;
		
		// Check for result and attributes
		if (result == null || attributes == null) {
			// We own the query result.
			ownQuery = true;
			
			// Create statement
			PreparedStatement stmnt = accessor.getPreparedStatement("System_selectClassSingleAttributes");
			// Fixed attribute order for the own query; the same array becomes the lookup list, so
			// the plus-2 positions match the select's column order.
			String attrs[] = { "category", "shortName", "uuid", "systemVersion" };
			try {
				// Only the first call creates and registers the statement; later calls reuse it.
				if (stmnt == null)
					stmnt = accessor.createPreparedStatement("System_selectClassSingleAttributes", accessor.createSelectRowById("SYS_System", "ID", null, attrs));
				// Replaces a missing caller list so the position lookup below works on the own
				// query's columns.
				attributes = Arrays.asList(attrs);
	
				// Set id to match
				stmnt.setLong(1, m_dbId);
				
				// Query data
				result = accessor.executeQuery(stmnt);
				// No row for this id: the fields stay as they are and false is returned.
				if (result == null || !result.next()) {
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// SQL errors are queued as FAILED_SELECT and reported through the false result,
				// not thrown.
				return false;
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}
		
		// Get data
		try {
			// While this is set, the setters below call dbSave, which returns at once on m_dbLoop,
			// and setShortName skips renaming inside the parent package, so copying values in
			// writes nothing back to the database.
			m_dbLoop = true;
		
			// category
			int idx = attributes.indexOf("category")+2;
			// A column whose metadata type is NULL marks the attribute invalid instead of setting
			// it.
			if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
				setCategory(result.getString(idx));
			}
			else {
				setCategoryInvalid();
			}
		
			// shortName
			idx = attributes.indexOf("shortName")+2;
			// Same rule for shortName; setting it here goes straight to the superclass because
			// m_dbLoop suppresses the package rename.
			if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
				setShortName(result.getString(idx));
			}
			else {
				setShortNameInvalid();
			}
		
			// uuid
			idx = attributes.indexOf("uuid")+2;
			// Same rule for uuid, replacing the random UUID given by the constructors.
			if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
				setUuid(result.getString(idx));
			}
			else {
				setUuidInvalid();
			}
		
			// systemVersion
			idx = attributes.indexOf("systemVersion")+2;
			// Same rule for systemVersion; both branches call setters that would persist if
			// m_dbLoop were not raised.
			if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
				setSystemVersion(result.getString(idx));
			}
			else {
				setSystemVersionInvalid();
			}

			// Close result if we own it
			if (ownQuery)
				result.close();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failed read leaves any fields already copied in place and reports false; the
			// finally block still clears m_dbLoop.
			return false;
		}
		finally {
			// Cleared on every path, so later setter calls persist again.
			m_dbLoop = false;
		}
		
		// Clear custom attributes cache
		m_customAttributes = null;
		
		// Reached only after all four attributes were read. The custom attribute cache has just
		// been dropped, so it no longer holds values from before this reload.
		return true;
	}
}

/**
 * Loads every relation with recurse false, so each loader returns at once when its slot is already
 * marked. Containments come first, then the seven reference lists, and the parent package last.
 */
public void dbLoadReferenced() throws TresosDBException {
	// Load containments and references
	dbLoadSoftwareComposition(false);
	dbLoadMapping(false);
	dbLoadGateway(false);
	dbLoadPdu(false);
	dbLoadISignal(false);
	dbLoadFrame(false);
	dbLoadIPduGroup(false);
	dbLoadCommunicationCluster(false);
	dbLoadEcuInstance(false);

	// Load parent
	dbLoadARPackage(false);
}

/**
 * Entry point used by the setters. For a System that was never saved or has been deleted it does
 * nothing, so changing a detached System only changes its fields. Otherwise it updates the row;
 * because no explicit database is passed, a stored System never cascades from here.
 */
public void dbSave() throws TresosDBException {
	// Have we been removed
	if (m_tresosDB == null || m_dbId < 0)
		return;
	
	// Save standalone
	dbSave(null, DB_SAVE_BOTH);
}

/**
 * Saves into the given database with full cascade; a null database means the one already assigned.
 */
public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * Bit 1 of refs writes this entity's own row and bit 2 cascades to containments and references; 3
 * does both. refs == DB_SAVE_ASSOCIATIONS on a stored entity only re-saves the children, not the own row. When an
 * explicit database is given and the entity already has an id, anything other than refs == DB_SAVE_ASSOCIATIONS
 * returns at once, because the row already exists. An explicit tresosDB becomes this entity's
 * database.
 */
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// Do not do anything if we do set something ourself
	if (m_dbLoop)
		return;

	// Sanity check for TresosDB
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	// Rejects refs with neither bit set, for example 0.
	if ((refs & DB_SAVE_BOTH)==0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	
	// Check for saving anything refering to or contained by ourself
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		return;
	
	// Select database
	if (tresosDB == null)
		tresosDB = m_tresosDB;
	else
		m_tresosDB = tresosDB;

	// Check for parent
	IEntity parentEntity = (IEntity)modelGetParent();
	// The parent package must already belong to the same database, so a package has to be saved
	// before a System it holds; a detached parent fails this check as soon as the System has a
	// database.
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	
	// Get database accessor
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction(); // Keep a transaction the caller already started
	// When this call opened the transaction, any return before the commit, such as a failed
	// insert, reaches the finally block with the transaction still open, which rolls it back.
	try {
		if (!hasTransaction)
			accessor.beginTransaction();
		
		// Check for saving childs
		if (refs == DB_SAVE_ASSOCIATIONS) {
			// Prerequisites
			if (m_dbId < 0)
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

			// Update all entities
			dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
			// The association pass re-saves the mapping link and, through dbSetMapping, the
			// mapping itself with the association bit.
			dbSaveMapping(DB_SAVE_ASSOCIATIONS);
			dbSaveGateway(DB_SAVE_ASSOCIATIONS);
			dbSavePdu(DB_SAVE_ASSOCIATIONS);
			dbSaveISignal(DB_SAVE_ASSOCIATIONS);
			dbSaveFrame(DB_SAVE_ASSOCIATIONS);
			dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
			dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
			dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			// dbSetARPackage has an empty body, so this step performs no database work.
			dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
		}

		// Check for new entry
		else if (m_dbId < 0) {
			// Create statement
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("System_insertSingleAttributes");
			// The insert binds category, shortName, uuid and systemVersion as parameters 1 to 4;
			// an invalid attribute is written as SQL NULL of type VARCHAR.
			try {
				// The insert statement is created once per database and reused afterwards.
				if (insertSingleAttributes == null)
					insertSingleAttributes = accessor.createPreparedStatement("System_insertSingleAttributes", accessor.createInsertRow("SYS_System", null, new String[] { "category", "shortName", "uuid", "systemVersion" }));
				
				// Set attributes
				if (isCategoryValid()) {
					insertSingleAttributes.setString(1, getCategory());
				} else {
					insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
				}
				if (isShortNameValid()) {
					insertSingleAttributes.setString(2, getShortName());
				} else {
					insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				}
				if (isUuidValid()) {
					insertSingleAttributes.setString(3, getUuid());
				} else {
					insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				}
				if (isSystemVersionValid()) {
					insertSingleAttributes.setString(4, getSystemVersion());
				} else {
					insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
				}
				
				// Update database
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					// Any row count other than one counts as failure; the return passes through
					// finally, which rolls back a transaction this call opened. Only after a
					// single inserted row is m_dbId taken from accessor.queryId().
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
					return;
				}
				
				// Update id
				m_dbId = accessor.queryId();
			}
			catch (TresosDBException e) {
				// Insert errors are queued, not thrown; the System stays unstored with a negative
				// id.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			
			// Save custom attributes
			dbSaveCustomAttributes();
			
			// Add to persistent cache
			accessor.getPersistentEntityCache().addEntity(this);

			// Save fixed singles and containments
			dbSaveSoftwareComposition(DB_SAVE_ENTITY);
			// The containment foreign keys are written on every insert, even without the
			// association bit: a child not yet stored is saved with DB_SAVE_ENTITY, a stored child
			// only has its row pointed at the new id.
			dbSaveMapping(DB_SAVE_ENTITY);

			// Check if we need to cascade
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				// Save containments
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				// With the association bit the containments are saved again with
				// DB_SAVE_ASSOCIATIONS, which also re-saves already stored children, before the
				// join rows of the seven reference lists are written.
				dbSaveMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveGateway(DB_SAVE_ASSOCIATIONS);
				dbSavePdu(DB_SAVE_ASSOCIATIONS);
				dbSaveISignal(DB_SAVE_ASSOCIATIONS);
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
		}

		// If update saving
		else {
			// Create statement
			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("System_updateSingleAttributes");
			// Reached only without an explicit database, since an explicit one returns earlier for
			// a stored System, and this branch never cascades whatever refs holds. The update
			// binds the same four columns as the insert and the row id as parameter 5.
			try {
				// The update statement is created once per database and reused afterwards.
				if (updateSingleAttributes == null)
					updateSingleAttributes = accessor.createPreparedStatement("System_updateSingleAttributes", accessor.createUpdateRow("SYS_System", "ID", null, new String[] { "category", "shortName", "uuid", "systemVersion" }));

				// Set attributes
				if (isCategoryValid())
					updateSingleAttributes.setString(1, getCategory());
				else
					updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
				if (isShortNameValid())
					updateSingleAttributes.setString(2, getShortName());
				else
					updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				if (isUuidValid())
					updateSingleAttributes.setString(3, getUuid());
				else
					updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				if (isSystemVersionValid())
					updateSingleAttributes.setString(4, getSystemVersion());
				else
					updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
				// Parameter 5 selects the row to update by its ID.
				updateSingleAttributes.setLong(5, m_dbId);

				// Update database
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					// Exactly one changed row is expected; otherwise the error is queued and a
					// transaction opened by this call is rolled back in finally.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_System"));
					return;
				}
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}

		// Commit changes
		if (!hasTransaction)
			accessor.commitTransaction();
	}
	catch (SQLException e) {
		// The SQL error is queued; the finally block still rolls back a transaction this call
		// opened.
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		return;
	}
	finally {
		// accessor.hasTransaction() is still true only when the commit was not reached, and only a
		// transaction begun here is rolled back, leaving a caller's transaction to the caller.
		if (!hasTransaction && accessor.hasTransaction())
			accessor.rollbackTransaction();
	}
}

/**
 * Detaches every relation and then removes the row. For the reference lists this deletes all join
 * rows. When a parent is set, unsetAllARPackage goes through nonRecursiveSetARPackage(null), whose
 * dbUnsetARPackage calls dbDelete again; that nested call deletes the row, clears m_tresosDB and
 * sets m_dbId to -1, so the outer call stops at the next persistence check.
 */
public void dbDelete() throws TresosDBException {
	// Make sure we're persistent
	if (!dbIsPersistent())
		return;
	
	// Remove references
	unsetAllSoftwareComposition();
	// Clearing the mapping goes through the same path as setMapping(null).
	unsetAllMapping();
	unsetAllGateway();
	unsetAllPdu();
	unsetAllISignal();
	unsetAllFrame();
	unsetAllIPduGroup();
	unsetAllCommunicationCluster();
	unsetAllEcuInstance();
	// Must stay last among the unset calls: the nested dbDelete it may trigger finds the other
	// relations already cleared.
	unsetAllARPackage();
	
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent())
		return;
	// Delete custom attributes
	dbDeleteCustomAttributes();
	
	// Get database accessor
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction(); // Keep a transaction the caller already started
	// Unlike dbSave, a failed delete statement only queues an error; the commit still runs, and in
	// every case the System is afterwards removed from the cache and detached.
	try {
		if (!hasTransaction)
			accessor.beginTransaction();
		
		// Delete from database
		try {
			// Create statement
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("System_removeSingleAttributes");
			// The delete statement is created once per database and reused afterwards.
			if (removeSingleAttributes == null)
				removeSingleAttributes = accessor.createPreparedStatement("System_removeSingleAttributes", accessor.deleteRowById("SYS_System", "ID"));
			
			// Set id to delete
			removeSingleAttributes.setLong(1, m_dbId);
			
			// Update database
			accessor.executeUpdate(removeSingleAttributes);
		}
		catch (TresosDBException e) {
			// The queued error does not stop the commit or the detaching below.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}

		// Commit changes
		if (!hasTransaction)
			accessor.commitTransaction();
	}
	catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	finally {
		// Rolls back only a transaction this call opened and did not commit, for example after an
		// SQL error while binding the id.
		if (!hasTransaction && accessor.hasTransaction())
			accessor.rollbackTransaction();
	}
	
	// Remove from persistent cache
	accessor.getPersistentEntityCache().removeEntity(this);
	
	// Delete id
	m_tresosDB = null;
	// A null database and a negative id mark the entity as no longer persistent; dbSave then does
	// nothing and the loaders return at once.
	m_dbId = -1L;
}

/**
 * Every System shares the singleton factory; the custom attribute lookups read its model type.
 */
public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
}

/**
 * Single containment, null when absent. Written only by nonRecursiveSetSoftwareComposition and by
 * dbLoadSoftwareComposition, which also fills it on other Systems.
 */
private ISoftwareComposition m_softwareComposition = null;

      /**
       * Single containment for the mapping, following the same rules as m_softwareComposition.
       */
      private ISystemMapping m_mapping = null;

    /**
     * Referenced gateways. Null until dbLoadGateway or dbSaveGateway creates the set, and again
     * after unsetAllGateway; every public accessor loads first, so it always sees a set.
     */
    private LinkedHashSet<IGateway> m_gateways = null;

    /**
     * Referenced PDUs with the same lifecycle as m_gateways; stored rows live in REF_System_pdu.
     */
    private LinkedHashSet<IPdu> m_pdus = null;

    /**
     * Referenced signals with the same lifecycle; stored rows live in REF_System_ISignal.
     */
    private LinkedHashSet<IISignal> m_iSignals = null;

    /**
     * Referenced frames with the same lifecycle; stored rows live in REF_System_frame.
     */
    private LinkedHashSet<IFrame> m_frames = null;

    /**
     * Referenced PDU groups with the same lifecycle; stored rows live in REF_System_IPduGroup.
     */
    private LinkedHashSet<IIPduGroup> m_iPduGroups = null;

    /**
     * Referenced communication clusters with the same lifecycle; stored rows live in
     * REF_System_communicationCluster.
     */
    private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;

    /**
     * Referenced ECU instances with the same lifecycle; stored rows live in
     * REF_System_ecuInstance.
     */
    private LinkedHashSet<IEcuInstance> m_ecuInstances = null;

	  /**
	   * Parent package and the only parent modelGetParent reports; filled by dbLoadARPackage from
	   * the join on ARPackage_System_ID.
	   */
	  private IARPackage m_aRPackage = null;
	

/**
 * Writes through immediately: dbSave updates the row when the System is stored, and does nothing
 * while it is detached or while dbLoad raises m_dbLoop.
 */
public synchronized void setSystemVersion(String systemVersion) throws TresosDBException {
		m_systemVersion = systemVersion;
		dbSave();
	}

	public synchronized String getSystemVersion() {
		return m_systemVersion;
	}

	public synchronized boolean isSystemVersionValid() {
		// Only null counts as absent, so an empty string is a valid version.
		return m_systemVersion!=null;
	}

	public synchronized boolean isSystemVersionOptional() {
		// The version may always be absent, so callers may leave it null.
		return true;
	}

	/**
	 * Stores null and persists it at once, so a stored row then holds SQL NULL for systemVersion.
	 */
	public synchronized void setSystemVersionInvalid() throws TresosDBException {
		m_systemVersion = null;
		dbSave();
	}
	

protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
		// Routes through the public setter, so its checks and linking apply.
		setSoftwareComposition(softwareComposition);
	}
	
/**
 * Loads first, then returns the implementation type; a child that is not a SoftwareComposition
 * makes the cast throw ClassCastException.
 */
protected SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		return (SoftwareComposition)m_softwareComposition;
	}
	

/**
 * Public setter. It never writes m_softwareComposition itself: after loading and the checks it
 * hands the change to the child's nonRecursiveSetSystem, with the current child and null when
 * clearing, or with the new child and this System when setting. Clearing can reach the cast only
 * with a non-null current child, because clearing an empty slot returns at the identity check.
 */
public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// Make sure we're fully loaded
		dbLoadSoftwareComposition(false);
		
		// Action
		if (m_softwareComposition == softwareComposition)
			return;

		// Checks
		checkSetSoftwareComposition(softwareComposition);
		
		// Clear other
		if (softwareComposition == null)
			((SoftwareComposition)m_softwareComposition).nonRecursiveSetSystem(null);
		else
			((SoftwareComposition)softwareComposition).nonRecursiveSetSystem(this);
	}

/**
 * Field-level half of the link: assigns the field, writes the child's foreign key when this System
 * is stored, and clears the short name cache. It runs no checks and does not touch the child's
 * side of the link.
 */
public void nonRecursiveSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// Make sure we're fully loaded
		dbLoadSoftwareComposition(false);
		
		// Action
		if (m_softwareComposition == softwareComposition)
			return;
		// Assigned before the database write, so a detached System keeps the child in memory even
		// though dbSetSoftwareComposition returns early.
		m_softwareComposition = softwareComposition;
		
		// Prepare database (in case of a detached object)
		if (m_softwareComposition != null)
			dbSetSoftwareComposition(m_softwareComposition);
		
		// Clear nls caches
		clearShortNameCache();
	}

/**
 * Refuses a child that is stored but has no parent, that is a root entity, and a child stored in a
 * database other than this System's; null always passes.
 */
private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		if (softwareComposition == null)
			return;

		// Sanity check for TresosDB
		IClassEntity parent = ((IClassEntity)softwareComposition).modelGetParent();
		// A detached child may have no parent yet; only a stored parentless child is refused.
		if (softwareComposition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// Check for duplicate short name and add in case of identifiables
		if (softwareComposition instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)softwareComposition);
	}

/**
 * Used by dbDelete; clearing takes the same path as setSoftwareComposition(null) and does nothing
 * when the slot is already empty.
 */
protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition(null);
	}

	/**
	 * Loads first, so for a stored System the value reflects the database even before any setter
	 * ran.
	 */
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
		// Check if we need to load
		dbLoadSoftwareComposition(false);
		
		return m_softwareComposition;
	}

	/**
	 * Loads first, then reports whether a child is present.
	 */
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		// Check if we need to load
		dbLoadSoftwareComposition(false);
		
		return m_softwareComposition!=null;
	}

	public boolean isSoftwareCompositionOptional() {
		// The software composition may always be absent.
		return true;
	}
	

private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// Writes the link with full cascade, as nonRecursiveSetSoftwareComposition requires.
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

/**
 * Makes the child's row point at this System. A child not yet stored is first saved with the same
 * ref, which also gives it an id; a stored child is re-saved only for DB_SAVE_ASSOCIATIONS. Then
 * SoftwareComposition_System_ID in the child row is set to this System's id.
 */
private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// Need to save other?
			if (!softwareComposition.dbIsPersistent())
				((IPersistentEntity)softwareComposition).dbSave(m_tresosDB, ref);
			// Save whole container if important
			else if (ref==DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)softwareComposition).dbSave(m_tresosDB, ref);
			
			// Get id to modify
			long otherId = softwareComposition.dbGetId();
			
			// Update database
			PreparedStatement query = accessor.getPreparedStatement("System_dbSetSoftwareComposition");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("System_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null, new String[]{ "SoftwareComposition_System_ID"  }));
				}
				// Parameter 1 is the new SoftwareComposition_System_ID value, this System's id;
				// parameter 2 selects the child row by its ID.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e) {
				// Link write errors are queued; the in-memory field keeps the child either way.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

/**
 * Loads the software composition of every System in one query and stores each child on its owner.
 * Load slot 0 records this per class, so later calls return without a query unless recurse is set.
 * Each loaded pair holds the owning System id, the referring id, and the child. When an owner is
 * not in the cache, all Systems are loaded once and the lookup is retried; owners still missing
 * are skipped.
 */
protected void dbLoadSoftwareComposition(boolean recurse) {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Get cache
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		// Synchronized database access
		synchronized (accessor) {
			// Already loaded?
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// Get class attributes
				List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(
					"category",
					"shortName",
					"uuid"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSoftwareComposition");
				try {
					// The select over SYS_SoftwareComposition is built once, with
					// SoftwareComposition_System_ID as the referring column.
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadSoftwareComposition", 
							accessor.createSelectRow("SYS_SoftwareComposition", "ID", null, "SoftwareComposition_System_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()]))
						);
					}

					// Load referenced ids (referingId = reference id)
					List<Pair<Long,ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long,ISoftwareComposition>>();
					// After this call this System's field is reset before the pairs are applied,
					// so it ends null when no row names it.
					SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);

					// Set loaded values
					m_softwareComposition = null;
					// Guard that limits the full System load to one run per call, however many
					// owners are missing from the cache.
					boolean isDbClassLoadSystem = false;
					for(Pair<Long,ISoftwareComposition> referencedId : referencedIds) {
						// Get id
						long id = referencedId.getFirst();
						
						// we have to manually check for the containment link template
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
						// Only a cache miss triggers the full load; later misses in the same call
						// are not retried.
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load all containments
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Check for model
						if (other instanceof System) {
							((System)other).m_softwareComposition = referencedId.getLast();
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 0);
					
					// Clear nls caches
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					// Load errors are queued; slot 0 then stays unmarked, so the next access tries
					// again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

/**
 * Cascade helper used by dbSave; with no child or while detached there is nothing to write.
 */
protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
		// Have we been removed
		if (!dbIsPersistent() || m_softwareComposition == null)
			return;
		dbSetSoftwareComposition(m_softwareComposition, ref);
	}
	

protected void setMapping_(ISystemMapping mapping) {
		// Routes through the public setter, so its checks and linking apply.
		setMapping(mapping);
	}
	
protected SystemMapping getMapping_() {
		// Loads first, then returns the implementation type; the cast expects a SystemMapping.
		dbLoadMapping(false);
		return (SystemMapping)m_mapping;
	}
	

/**
 * Same protocol as setSoftwareComposition: the field itself is set only through the mapping's
 * nonRecursiveSetSystem, and clearing an empty slot returns at the identity check.
 */
public void setMapping(ISystemMapping mapping) throws TresosDBException {
		// Make sure we're fully loaded
		dbLoadMapping(false);
		
		// Action
		if (m_mapping == mapping)
			return;

		// Checks
		checkSetMapping(mapping);
		
		// Clear other
		if (mapping == null)
			((SystemMapping)m_mapping).nonRecursiveSetSystem(null);
		else
			((SystemMapping)mapping).nonRecursiveSetSystem(this);
	}

/**
 * Assigns m_mapping, writes SystemMapping_System_ID when this System is stored, and clears the
 * short name cache; no checks and no update of the mapping's side.
 */
public void nonRecursiveSetMapping(ISystemMapping mapping) throws TresosDBException {
		// Make sure we're fully loaded
		dbLoadMapping(false);
		
		// Action
		if (m_mapping == mapping)
			return;
		// Assigned before the database write, so a detached System still keeps the mapping in
		// memory.
		m_mapping = mapping;
		
		// Prepare database (in case of a detached object)
		if (m_mapping != null)
			dbSetMapping(m_mapping);
		
		// Clear nls caches
		clearShortNameCache();
	}

/**
 * Same root-entity and database checks as for the software composition; null passes.
 */
private void checkSetMapping(ISystemMapping mapping) throws TresosDBException {
		if (mapping == null)
			return;

		// Sanity check for TresosDB
		IClassEntity parent = ((IClassEntity)mapping).modelGetParent();
		// A stored mapping without a parent is a root entity and cannot be placed under this
		// System.
		if (mapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && mapping.dbGetTresosDB() != null && dbGetTresosDB() != mapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// Check for duplicate short name and add in case of identifiables
		if (mapping instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)mapping);
	}

protected void unsetAllMapping() throws TresosDBException {
		// Used by dbDelete; a no-op when no mapping is set.
		setMapping(null);
	}

	/**
	 * Loads first, so the mapping reflects the database for a stored System.
	 */
	public ISystemMapping getMapping() throws TresosDBException {
		// Check if we need to load
		dbLoadMapping(false);
		
		return m_mapping;
	}

	/**
	 * Loads first, then reports whether a mapping is present.
	 */
	public boolean isMappingValid() throws TresosDBException {
		// Check if we need to load
		dbLoadMapping(false);
		
		return m_mapping!=null;
	}

	public boolean isMappingOptional() {
		return true;
	}
	

private void dbSetMapping(ISystemMapping mapping) throws TresosDBException {
		// Writes the mapping link with full cascade.
		dbSetMapping(mapping, DB_SAVE_BOTH);
	}

/**
 * Sets SystemMapping_System_ID in the mapping's row to this System's id, saving the mapping first
 * when it is not stored and re-saving it for DB_SAVE_ASSOCIATIONS.
 */
private void dbSetMapping(ISystemMapping mapping, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// Need to save other?
			if (!mapping.dbIsPersistent())
				((IPersistentEntity)mapping).dbSave(m_tresosDB, ref);
			// Save whole container if important
			else if (ref==DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)mapping).dbSave(m_tresosDB, ref);
			
			// Get id to modify
			long otherId = mapping.dbGetId();
			
			// Update database
			PreparedStatement query = accessor.getPreparedStatement("System_dbSetMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("System_dbSetMapping", accessor.createUpdateRow("SYS_SystemMapping", "ID", null, new String[]{ "SystemMapping_System_ID"  }));
				}
				// Parameter 1 is the new foreign key value, parameter 2 the mapping row's ID.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

/**
 * Mapping counterpart of dbLoadSoftwareComposition: one query over SYS_SystemMapping with
 * SystemMapping_System_ID as the referring column fills m_mapping on every cached owner and marks
 * load slot 1.
 */
protected void dbLoadMapping(boolean recurse) {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Get cache
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		// Synchronized database access
		synchronized (accessor) {
			// Already loaded?
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				// Get class attributes
				List<String> dbLoadAttributesMapping = Arrays.asList(
					"category",
					"shortName",
					"uuid"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadMapping", 
							accessor.createSelectRow("SYS_SystemMapping", "ID", null, "SystemMapping_System_ID", dbLoadAttributesMapping.toArray(new String[dbLoadAttributesMapping.size()]))
						);
					}

					// Load referenced ids (referingId = reference id)
					List<Pair<Long,ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
					// This System's field is reset after this call, so it ends null when no row
					// names it.
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesMapping, recurse, referencedIds);

					// Set loaded values
					m_mapping = null;
					boolean isDbClassLoadSystem = false;
					for(Pair<Long,ISystemMapping> referencedId : referencedIds) {
						// Get id
						long id = referencedId.getFirst();
						
						// we have to manually check for the containment link template
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
						// At most one full System load per call when owners are missing from the
						// cache.
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load all containments
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Check for model
						if (other instanceof System) {
							((System)other).m_mapping = referencedId.getLast();
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 1);
					
					// Clear nls caches
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

/**
 * Cascade helper; with no mapping or while detached there is nothing to write.
 */
protected void dbSaveMapping(int ref) throws TresosDBException {
		// Have we been removed
		if (!dbIsPersistent() || m_mapping == null)
			return;
		dbSetMapping(m_mapping, ref);
	}
	

/**
 * Replaces the whole gateway list. The current entries are copied into an ArrayList first because
 * removeGateway changes m_gateways, which the set returned by getGateways wraps; removing while
 * iterating that view would throw ConcurrentModificationException. Each removal and addition
 * writes or deletes its join row immediately, and a null argument just empties the list.
 */
protected void setGateways_(Set<IGateway> entities) {
		// Remove existing
		Set<? extends IGateway> oldEntities = getGateways();
		if (oldEntities != null) {
			for(IGateway o : new ArrayList<IGateway>(oldEntities))
				removeGateway(o);
		}
		
		// Add new
		if (entities != null) {
			for(IGateway o : entities)
				addGateway(o);
		}
	}
	
	/**
	 * Returns the live internal set, not a read-only view, after loading and dropping dangling
	 * entries; the double cast through LinkedHashSet<?> is unchecked.
	 */
	protected LinkedHashSet<Gateway> getGateways_() {
		dbLoadGateway(false);
		checkGateway();
		return (LinkedHashSet<Gateway>)(LinkedHashSet<?>)m_gateways;
	}
	

	/**
	 * Adds one reference: loads the list, ignores an entity already present, checks the database,
	 * adds to the set and writes the REF_System_gateway row. While this System is detached only
	 * the set changes, and the rows are written later when a cascading dbSave stores the System.
	 */
	public void addGateway(IGateway gateway) throws TresosDBException {
		Assert.assertNotNull("gateway", gateway);
		
		// Make sure we're loaded
		dbLoadGateway(false);
		
		// Already added?
		if (m_gateways.contains(gateway))
			return;

		// Checks
		checkAddGateway(gateway);
		
		// Add value
		m_gateways.add(gateway);
		
		// Save
		dbSetGateway(gateway);
	}

/**
 * Only the database is compared: either side may be detached, but two different databases are
 * refused.
 */
private void checkAddGateway(IGateway gateway) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one reference and deletes its join row; an entity not in the list is ignored.
	 */
	public void removeGateway(IGateway gateway) throws TresosDBException {
		Assert.assertNotNull("gateway", gateway);
		
		// Make sure we're loaded
		dbLoadGateway(false);

		// Contained?
		if (!m_gateways.contains(gateway))
			return;

		// Remove value
		m_gateways.remove(gateway);
		
		// Remove from database
		dbUnsetGateway(gateway);
	}

	/**
	 * Used by dbDelete. The field is cleared before all join rows are deleted, so the next access
	 * starts again: getGateways reloads, or creates an empty set when slot 2 is already marked.
	 */
	protected void unsetAllGateway() throws TresosDBException {
		Set<? extends IGateway> oldGateway = m_gateways;
		m_gateways = null;
		dbUnsetGateway(oldGateway);
	}

	/**
	 * Loads, drops dangling entries and returns a read-only view that reflects later changes to
	 * the list.
	 */
	public Set<? extends IGateway> getGateways() throws TresosDBException {
		dbLoadGateway(false);
		checkGateway();
		return Collections.unmodifiableSet(m_gateways);
	}

/**
 * A gateway that is no longer persistent, for example one deleted elsewhere, is taken out of the
 * list and its stale join rows are removed. The check is skipped while this System is detached,
 * since its entries need not be stored then. Dangling entries are collected in a separate set so
 * the list is not changed while it is being iterated.
 */
private void checkGateway() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<IGateway> dangling = null;
			for(IGateway gateway : m_gateways) {
				if (!gateway.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IGateway>();
					dangling.add(gateway);
				}
			}
			if (dangling != null) {
				// Removed from the list first; dbUnsetGateways_Dangling then clears the rows and
				// the written markers.
				m_gateways.removeAll(dangling);
				dbUnsetGateways_Dangling(dangling);
			}
		}
	}

	public boolean isGatewayOptional() {
		return true;
	}
	

private void dbSetGateway(IGateway gateway) throws TresosDBException {
		// Writes the join row with full cascade; the ref value is only passed along.
		dbSetGateway(gateway, DB_SAVE_BOTH);
	}

/**
 * Gateways whose REF_System_gateway row is known to exist, so a repeated dbSetGateway does not
 * insert a second row. Filled by dbSetGateway and dbLoadGateway, emptied by the unset methods.
 */
private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);
/**
 * Inserts the join row pairing this System's id with the gateway's id. The target must already be
 * stored; otherwise CODE_STATE is thrown with a message naming this System's path. SQL errors are
 * only queued, and the entity is then not marked as written, so a later call tries again.
 */
private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!gateway.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "gateway", getNearestIdentifiableAsPath(), "IGateway"));
			
			// Already set?
			if (!m_dbIsSetGateways.contains(gateway)) {
				// Get id to modify
				long otherId = gateway.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetGateway");
				try {
					if (query == null) {
						// Column ID takes this System's id and System_Gateway_ID the gateway's id.
						query = accessor.createPreparedStatement("System_dbSetGateway", accessor.createInsertRow("REF_System_gateway", null, new String[] { "ID", "System_Gateway_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetGateways.add(gateway);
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

/**
 * Deletes the single join row for this pair, but only when both sides are stored and the row was
 * recorded as written; the written marker is dropped in every case.
 */
private void dbUnsetGateway(IGateway gateway) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (gateway.dbIsPersistent() && m_dbIsSetGateways.contains(gateway)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetGateway");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetGateway", accessor.deleteRowById2("REF_System_gateway", "ID", "System_Gateway_ID"));
						}
						// Parameter 1 is this System's id and parameter 2 the gateway's id,
						// matching the two columns of the join row.
						query.setLong(1, m_dbId);
						query.setLong(2, gateway.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetGateways.remove(gateway);
	}

	/**
	 * A single statement, bound only to this System's id and built by deleteRowByExclusionSelect
	 * over REF_System_gateway and SYS_Gateway, serves every dangling entry. The written markers
	 * for the given entities are dropped even when this System is detached.
	 */
	private void dbUnsetGateways_Dangling(Set<IGateway> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetGateways_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetGateways_Dangling", accessor.deleteRowByExclusionSelect("REF_System_gateway", "ID", "System_Gateway_ID", "SYS_Gateway", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetGateways.removeAll(dangling);
	}

/**
 * Deletes every REF_System_gateway row of this System with one statement, then forgets the written
 * markers of the entities passed in; a null set, such as a list never loaded, skips only that last
 * step.
 */
private void dbUnsetGateway(Set<? extends IGateway> gateways) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllGateway");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllGateway", accessor.deleteRowById("REF_System_gateway", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (gateways != null)
		{
			for(IGateway gateway : gateways) {
				m_dbIsSetGateways.remove(gateway);
			}
		}
	}

/**
 * Loads the gateway lists of all cached Systems with one join query over REF_System_gateway and
 * SYS_Gateway, adds each gateway to the set of the System named by its referring id, and marks
 * that row as written. Load slot 2 records this per class: when set, a plain call only ensures
 * this set exists, while recurse drops this System's set and reloads. A detached System just gets
 * an empty set.
 */
protected void dbLoadGateway(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_gateways == null)
							m_gateways = new LinkedHashSet<IGateway>();
						return;
					}
					// With recurse only this System's set is discarded before the reload; sets of
					// other Systems are not cleared here.
					m_gateways = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesGateway = Arrays.asList(
					"category",
					"shortName",
					"uuid"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadGateway");
				try {
					if (query == null) {
						// The join statement is built once per database; each row carries the
						// owning System id from the join table as its referring id.
						query = accessor.createPreparedStatement("System_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS_Gateway", "ID", null, "REF_System_gateway", "ID", "System_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
					// Each pair holds the owning System id and the gateway.
					Gateway.dbClassLoadGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IGateway> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call, however many owners are
							// missing from the cache.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its gateways yet has no set, so one is
							// created before adding.
							if (((System)other).m_gateways == null)
								((System)other).m_gateways = new LinkedHashSet<IGateway>();
							((System)other).m_gateways.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetGateways.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					// Load errors are queued and slot 2 stays unmarked, so the next access tries
					// again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_gateways == null)
			m_gateways = new LinkedHashSet<IGateway>();
	}

/**
 * Cascade helper: writes a join row for each gateway not yet marked as written; every target must
 * be stored, or dbSetGateway throws. A null list becomes an empty set.
 */
protected void dbSaveGateway(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_gateways != null) {
				// Save entries to database
				for(IGateway o : m_gateways)
					dbSetGateway(o, ref);
			}
			// Initialize empty set
			else
			{
				m_gateways = new LinkedHashSet<IGateway>();
			}
		}
	}
	

/**
 * Replaces the PDU list with the same copy-then-remove approach as setGateways_, writing each
 * change immediately.
 */
protected void setPdus_(Set<IPdu> entities) {
		// Remove existing
		Set<? extends IPdu> oldEntities = getPdus();
		if (oldEntities != null) {
			for(IPdu o : new ArrayList<IPdu>(oldEntities))
				removePdu(o);
		}
		
		// Add new
		if (entities != null) {
			for(IPdu o : entities)
				addPdu(o);
		}
	}
	
	/**
	 * Live internal PDU set after loading and dangling cleanup; the cast is unchecked.
	 */
	protected LinkedHashSet<AbstractPdu> getPdus_() {
		dbLoadPdu(false);
		checkPdu();
		return (LinkedHashSet<AbstractPdu>)(LinkedHashSet<?>)m_pdus;
	}
	

	/**
	 * Same steps as addGateway against REF_System_pdu: load, skip duplicates, check the database,
	 * add, write the row.
	 */
	public void addPdu(IPdu pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		
		// Make sure we're loaded
		dbLoadPdu(false);
		
		// Already added?
		if (m_pdus.contains(pdu))
			return;

		// Checks
		checkAddPdu(pdu);
		
		// Add value
		m_pdus.add(pdu);
		
		// Save
		dbSetPdu(pdu);
	}

/**
 * Refuses a PDU stored in a different database; detached PDUs pass.
 */
private void checkAddPdu(IPdu pdu) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one PDU reference and its join row when present; absent PDUs are ignored.
	 */
	public void removePdu(IPdu pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		
		// Make sure we're loaded
		dbLoadPdu(false);

		// Contained?
		if (!m_pdus.contains(pdu))
			return;

		// Remove value
		m_pdus.remove(pdu);
		
		// Remove from database
		dbUnsetPdu(pdu);
	}

	/**
	 * Used by dbDelete; drops the list and deletes all REF_System_pdu rows of this System.
	 */
	protected void unsetAllPdu() throws TresosDBException {
		Set<? extends IPdu> oldPdu = m_pdus;
		m_pdus = null;
		dbUnsetPdu(oldPdu);
	}

	/**
	 * Read-only view of the PDU list after loading and dangling cleanup.
	 */
	public Set<? extends IPdu> getPdus() throws TresosDBException {
		dbLoadPdu(false);
		checkPdu();
		return Collections.unmodifiableSet(m_pdus);
	}

/**
 * Drops PDUs that are no longer persistent from the list and the database; a separate set collects
 * them so the list is not changed during iteration.
 */
private void checkPdu() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<IPdu> dangling = null;
			for(IPdu pdu : m_pdus) {
				if (!pdu.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IPdu>();
					dangling.add(pdu);
				}
			}
			if (dangling != null) {
				m_pdus.removeAll(dangling);
				dbUnsetPdus_Dangling(dangling);
			}
		}
	}

	public boolean isPduOptional() {
		return true;
	}
	

private void dbSetPdu(IPdu pdu) throws TresosDBException {
		dbSetPdu(pdu, DB_SAVE_BOTH);
	}

/**
 * PDUs whose REF_System_pdu row is known to exist, preventing a second insert.
 */
private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);
/**
 * Inserts the pair of this System's id and the PDU's id into REF_System_pdu once; an unstored PDU
 * raises CODE_STATE, and SQL errors are queued without marking the row as written.
 */
private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!pdu.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdu", getNearestIdentifiableAsPath(), "IPdu"));
			
			// Already set?
			if (!m_dbIsSetPdus.contains(pdu)) {
				// Get id to modify
				long otherId = pdu.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbSetPdu", accessor.createInsertRow("REF_System_pdu", null, new String[] { "ID", "System_Pdu_ID" }));
					}
					// Column ID takes this System's id and System_Pdu_ID the PDU's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetPdus.add(pdu);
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

/**
 * Deletes the one REF_System_pdu row for this PDU when both sides are stored and the row was
 * recorded; the marker is dropped regardless.
 */
private void dbUnsetPdu(IPdu pdu) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (pdu.dbIsPersistent() && m_dbIsSetPdus.contains(pdu)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetPdu", accessor.deleteRowById2("REF_System_pdu", "ID", "System_Pdu_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, pdu.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetPdus.remove(pdu);
	}

	/**
	 * Removes this System's dangling REF_System_pdu rows with one statement checked against
	 * SYS_Pdu and forgets their markers.
	 */
	private void dbUnsetPdus_Dangling(Set<IPdu> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdus_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetPdus_Dangling", accessor.deleteRowByExclusionSelect("REF_System_pdu", "ID", "System_Pdu_ID", "SYS_Pdu", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetPdus.removeAll(dangling);
	}

/**
 * Deletes all REF_System_pdu rows of this System and forgets the markers of the given PDUs; null
 * skips the marker step.
 */
private void dbUnsetPdu(Set<? extends IPdu> pdus) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllPdu", accessor.deleteRowById("REF_System_pdu", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (pdus != null)
		{
			for(IPdu pdu : pdus) {
				m_dbIsSetPdus.remove(pdu);
			}
		}
	}

/**
 * Same lazy, per-class load as dbLoadGateway, using slot 3. The select over SYS_Pdu also names the
 * Pdu_Type column, and the rows are turned into objects by AbstractPdu.dbClassLoadAbstractPdu;
 * each PDU is added to its owning System's set and marked as written.
 */
protected void dbLoadPdu(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_pdus == null)
							m_pdus = new LinkedHashSet<IPdu>();
						return;
					}
					// With recurse only this System's PDU set is discarded before reloading.
					m_pdus = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesPdu = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"length",
					"unusedBitPattern",
					"selectorFieldByteOrder",
					"selectorFieldStartPosition",
					"selectorFieldLength",
					"triggerMode",
					"length",
					"nmUserDataLength",
					"nmCbvPosition",
					"nmNidPosition"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "REF_System_pdu", "ID", "System_Pdu_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
					AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IPdu> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call when owners are missing from
							// the cache.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its PDUs yet gets a new set here.
							if (((System)other).m_pdus == null)
								((System)other).m_pdus = new LinkedHashSet<IPdu>();
							((System)other).m_pdus.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetPdus.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_pdus == null)
			m_pdus = new LinkedHashSet<IPdu>();
	}

/**
 * Cascade helper: writes each PDU's join row not yet recorded; every PDU must be stored. A null
 * list becomes an empty set.
 */
protected void dbSavePdu(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_pdus != null) {
				// Save entries to database
				for(IPdu o : m_pdus)
					dbSetPdu(o, ref);
			}
			// Initialize empty set
			else
			{
				m_pdus = new LinkedHashSet<IPdu>();
			}
		}
	}
	

/**
 * Replaces the signal list, copying the current entries first so removal does not disturb the
 * iteration.
 */
protected void setISignals_(Set<IISignal> entities) {
		// Remove existing
		Set<? extends IISignal> oldEntities = getISignals();
		if (oldEntities != null) {
			for(IISignal o : new ArrayList<IISignal>(oldEntities))
				removeISignal(o);
		}
		
		// Add new
		if (entities != null) {
			for(IISignal o : entities)
				addISignal(o);
		}
	}
	
	/**
	 * Live internal signal set after loading and dangling cleanup; the cast is unchecked.
	 */
	protected LinkedHashSet<ISignal> getISignals_() {
		dbLoadISignal(false);
		checkISignal();
		return (LinkedHashSet<ISignal>)(LinkedHashSet<?>)m_iSignals;
	}
	

	/**
	 * Same steps as addGateway, writing a REF_System_ISignal row when this System is stored.
	 */
	public void addISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal);
		
		// Make sure we're loaded
		dbLoadISignal(false);
		
		// Already added?
		if (m_iSignals.contains(iSignal))
			return;

		// Checks
		checkAddISignal(iSignal);
		
		// Add value
		m_iSignals.add(iSignal);
		
		// Save
		dbSetISignal(iSignal);
	}

/**
 * Refuses a signal stored in another database; detached signals pass.
 */
private void checkAddISignal(IISignal iSignal) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one signal reference and its join row; absent signals are ignored.
	 */
	public void removeISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal);
		
		// Make sure we're loaded
		dbLoadISignal(false);

		// Contained?
		if (!m_iSignals.contains(iSignal))
			return;

		// Remove value
		m_iSignals.remove(iSignal);
		
		// Remove from database
		dbUnsetISignal(iSignal);
	}

	/**
	 * Used by dbDelete; drops the list and deletes all REF_System_ISignal rows of this System.
	 */
	protected void unsetAllISignal() throws TresosDBException {
		Set<? extends IISignal> oldISignal = m_iSignals;
		m_iSignals = null;
		dbUnsetISignal(oldISignal);
	}

	/**
	 * Read-only view of the signal list after loading and dangling cleanup.
	 */
	public Set<? extends IISignal> getISignals() throws TresosDBException {
		dbLoadISignal(false);
		checkISignal();
		return Collections.unmodifiableSet(m_iSignals);
	}

/**
 * Drops signals that are no longer persistent from the list and removes their stale join rows;
 * only checked for a stored System.
 */
private void checkISignal() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<IISignal> dangling = null;
			for(IISignal iSignal : m_iSignals) {
				if (!iSignal.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IISignal>();
					dangling.add(iSignal);
				}
			}
			if (dangling != null) {
				m_iSignals.removeAll(dangling);
				dbUnsetISignals_Dangling(dangling);
			}
		}
	}

	public boolean isISignalOptional() {
		return true;
	}
	

private void dbSetISignal(IISignal iSignal) throws TresosDBException {
		dbSetISignal(iSignal, DB_SAVE_BOTH);
	}

/**
 * Signals whose REF_System_ISignal row is known to exist.
 */
private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);
/**
 * Inserts the pair of ids into REF_System_ISignal once; an unstored signal raises CODE_STATE, and
 * a failed insert leaves the signal unmarked so it is retried later.
 */
private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!iSignal.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "iSignal", getNearestIdentifiableAsPath(), "IISignal"));
			
			// Already set?
			if (!m_dbIsSetISignals.contains(iSignal)) {
				// Get id to modify
				long otherId = iSignal.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetISignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbSetISignal", accessor.createInsertRow("REF_System_ISignal", null, new String[] { "ID", "System_ISignal_ID" }));
					}
					// Column ID takes this System's id and System_ISignal_ID the signal's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetISignals.add(iSignal);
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

/**
 * Deletes the REF_System_ISignal row for this signal when both sides are stored and the row was
 * recorded; the marker is dropped in every case.
 */
private void dbUnsetISignal(IISignal iSignal) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (iSignal.dbIsPersistent() && m_dbIsSetISignals.contains(iSignal)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetISignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetISignal", accessor.deleteRowById2("REF_System_ISignal", "ID", "System_ISignal_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, iSignal.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetISignals.remove(iSignal);
	}

	/**
	 * Removes this System's dangling REF_System_ISignal rows, checked against SYS_ISignal, and
	 * forgets their markers.
	 */
	private void dbUnsetISignals_Dangling(Set<IISignal> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetISignals_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetISignals_Dangling", accessor.deleteRowByExclusionSelect("REF_System_ISignal", "ID", "System_ISignal_ID", "SYS_ISignal", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetISignals.removeAll(dangling);
	}

/**
 * Deletes all REF_System_ISignal rows of this System and forgets the markers of the given signals.
 */
private void dbUnsetISignal(Set<? extends IISignal> iSignals) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllISignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllISignal", accessor.deleteRowById("REF_System_ISignal", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (iSignals != null)
		{
			for(IISignal iSignal : iSignals) {
				m_dbIsSetISignals.remove(iSignal);
			}
		}
	}

/**
 * Same lazy, per-class load as dbLoadGateway, using slot 4 and a join of SYS_ISignal through
 * REF_System_ISignal; each signal lands in its owner's set and is marked as written.
 */
protected void dbLoadISignal(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_iSignals == null)
							m_iSignals = new LinkedHashSet<IISignal>();
						return;
					}
					// With recurse only this System's signal set is discarded before reloading.
					m_iSignals = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesISignal = Arrays.asList(
					"category",
					"shortName",
					"uuid"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadISignal", accessor.createSelectIdsFromJoin("SYS_ISignal", "ID", null, "REF_System_ISignal", "ID", "System_ISignal_ID", dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IISignal> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call when owners are missing.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its signals yet gets a new set here.
							if (((System)other).m_iSignals == null)
								((System)other).m_iSignals = new LinkedHashSet<IISignal>();
							((System)other).m_iSignals.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetISignals.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_iSignals == null)
			m_iSignals = new LinkedHashSet<IISignal>();
	}

/**
 * Cascade helper: writes each signal's join row not yet recorded; a null list becomes an empty
 * set.
 */
protected void dbSaveISignal(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_iSignals != null) {
				// Save entries to database
				for(IISignal o : m_iSignals)
					dbSetISignal(o, ref);
			}
			// Initialize empty set
			else
			{
				m_iSignals = new LinkedHashSet<IISignal>();
			}
		}
	}
	

/**
 * Replaces the frame list, copying the current entries first because removeFrame changes the
 * underlying set.
 */
protected void setFrames_(Set<IFrame> entities) {
		// Remove existing
		Set<? extends IFrame> oldEntities = getFrames();
		if (oldEntities != null) {
			for(IFrame o : new ArrayList<IFrame>(oldEntities))
				removeFrame(o);
		}
		
		// Add new
		if (entities != null) {
			for(IFrame o : entities)
				addFrame(o);
		}
	}
	
	/**
	 * Live internal frame set after loading and dangling cleanup; the cast is unchecked.
	 */
	protected LinkedHashSet<Frame> getFrames_() {
		dbLoadFrame(false);
		checkFrame();
		return (LinkedHashSet<Frame>)(LinkedHashSet<?>)m_frames;
	}
	

	/**
	 * Same steps as addGateway, writing a REF_System_frame row when this System is stored.
	 */
	public void addFrame(IFrame frame) throws TresosDBException {
		Assert.assertNotNull("frame", frame);
		
		// Make sure we're loaded
		dbLoadFrame(false);
		
		// Already added?
		if (m_frames.contains(frame))
			return;

		// Checks
		checkAddFrame(frame);
		
		// Add value
		m_frames.add(frame);
		
		// Save
		dbSetFrame(frame);
	}

/**
 * Refuses a frame stored in another database; detached frames pass.
 */
private void checkAddFrame(IFrame frame) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one frame reference and its join row; absent frames are ignored.
	 */
	public void removeFrame(IFrame frame) throws TresosDBException {
		Assert.assertNotNull("frame", frame);
		
		// Make sure we're loaded
		dbLoadFrame(false);

		// Contained?
		if (!m_frames.contains(frame))
			return;

		// Remove value
		m_frames.remove(frame);
		
		// Remove from database
		dbUnsetFrame(frame);
	}

	/**
	 * Used by dbDelete; drops the list and deletes all REF_System_frame rows of this System.
	 */
	protected void unsetAllFrame() throws TresosDBException {
		Set<? extends IFrame> oldFrame = m_frames;
		m_frames = null;
		dbUnsetFrame(oldFrame);
	}

	/**
	 * Read-only view of the frame list after loading and dangling cleanup.
	 */
	public Set<? extends IFrame> getFrames() throws TresosDBException {
		dbLoadFrame(false);
		checkFrame();
		return Collections.unmodifiableSet(m_frames);
	}

/**
 * Drops frames that are no longer persistent from the list and their stale join rows; skipped
 * while detached.
 */
private void checkFrame() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<IFrame> dangling = null;
			for(IFrame frame : m_frames) {
				if (!frame.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IFrame>();
					dangling.add(frame);
				}
			}
			if (dangling != null) {
				m_frames.removeAll(dangling);
				dbUnsetFrames_Dangling(dangling);
			}
		}
	}

	public boolean isFrameOptional() {
		return true;
	}
	

private void dbSetFrame(IFrame frame) throws TresosDBException {
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

/**
 * Frames whose REF_System_frame row is known to exist.
 */
private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);
/**
 * Inserts the pair of ids into REF_System_frame once; an unstored frame raises CODE_STATE, and SQL
 * errors are queued without marking.
 */
private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!frame.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "frame", getNearestIdentifiableAsPath(), "IFrame"));
			
			// Already set?
			if (!m_dbIsSetFrames.contains(frame)) {
				// Get id to modify
				long otherId = frame.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbSetFrame", accessor.createInsertRow("REF_System_frame", null, new String[] { "ID", "System_Frame_ID" }));
					}
					// Column ID takes this System's id and System_Frame_ID the frame's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetFrames.add(frame);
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

/**
 * Deletes the REF_System_frame row for this frame when both sides are stored and the row was
 * recorded; the marker is dropped regardless.
 */
private void dbUnsetFrame(IFrame frame) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetFrame", accessor.deleteRowById2("REF_System_frame", "ID", "System_Frame_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, frame.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetFrames.remove(frame);
	}

	/**
	 * Removes this System's dangling REF_System_frame rows, checked against SYS_Frame, and forgets
	 * their markers.
	 */
	private void dbUnsetFrames_Dangling(Set<IFrame> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetFrames_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetFrames_Dangling", accessor.deleteRowByExclusionSelect("REF_System_frame", "ID", "System_Frame_ID", "SYS_Frame", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetFrames.removeAll(dangling);
	}

/**
 * Deletes all REF_System_frame rows of this System and forgets the markers of the given frames.
 */
private void dbUnsetFrame(Set<? extends IFrame> frames) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllFrame", accessor.deleteRowById("REF_System_frame", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (frames != null)
		{
			for(IFrame frame : frames) {
				m_dbIsSetFrames.remove(frame);
			}
		}
	}

/**
 * Same lazy, per-class load as dbLoadGateway, using slot 5. The select over SYS_Frame also names
 * the Frame_Type column, and objects come from Frame.dbClassLoadFrame.
 */
protected void dbLoadFrame(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_frames == null)
							m_frames = new LinkedHashSet<IFrame>();
						return;
					}
					// With recurse only this System's frame set is discarded before reloading.
					m_frames = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesFrame = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"frameLength",
					"substitutionType"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadFrame", accessor.createSelectIdsFromJoin("SYS_Frame", "ID", "Frame_Type", "REF_System_frame", "ID", "System_Frame_ID", dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
					Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IFrame> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call when owners are missing.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its frames yet gets a new set here.
							if (((System)other).m_frames == null)
								((System)other).m_frames = new LinkedHashSet<IFrame>();
							((System)other).m_frames.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetFrames.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_frames == null)
			m_frames = new LinkedHashSet<IFrame>();
	}

/**
 * Cascade helper: writes each frame's join row not yet recorded; a null list becomes an empty set.
 */
protected void dbSaveFrame(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_frames != null) {
				// Save entries to database
				for(IFrame o : m_frames)
					dbSetFrame(o, ref);
			}
			// Initialize empty set
			else
			{
				m_frames = new LinkedHashSet<IFrame>();
			}
		}
	}
	

/**
 * Replaces the PDU group list, copying the current entries first so removal does not disturb the
 * iteration.
 */
protected void setIPduGroups_(Set<IIPduGroup> entities) {
		// Remove existing
		Set<? extends IIPduGroup> oldEntities = getIPduGroups();
		if (oldEntities != null) {
			for(IIPduGroup o : new ArrayList<IIPduGroup>(oldEntities))
				removeIPduGroup(o);
		}
		
		// Add new
		if (entities != null) {
			for(IIPduGroup o : entities)
				addIPduGroup(o);
		}
	}
	
	/**
	 * Live internal PDU group set after loading and dangling cleanup; the cast is unchecked.
	 */
	protected LinkedHashSet<IPduGroup> getIPduGroups_() {
		dbLoadIPduGroup(false);
		checkIPduGroup();
		return (LinkedHashSet<IPduGroup>)(LinkedHashSet<?>)m_iPduGroups;
	}
	

	/**
	 * Same steps as addGateway, writing a REF_System_IPduGroup row when this System is stored.
	 */
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		Assert.assertNotNull("iPduGroup", iPduGroup);
		
		// Make sure we're loaded
		dbLoadIPduGroup(false);
		
		// Already added?
		if (m_iPduGroups.contains(iPduGroup))
			return;

		// Checks
		checkAddIPduGroup(iPduGroup);
		
		// Add value
		m_iPduGroups.add(iPduGroup);
		
		// Save
		dbSetIPduGroup(iPduGroup);
	}

/**
 * Refuses a PDU group stored in another database; detached groups pass.
 */
private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && iPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != iPduGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one PDU group reference and its join row; absent groups are ignored.
	 */
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		Assert.assertNotNull("iPduGroup", iPduGroup);
		
		// Make sure we're loaded
		dbLoadIPduGroup(false);

		// Contained?
		if (!m_iPduGroups.contains(iPduGroup))
			return;

		// Remove value
		m_iPduGroups.remove(iPduGroup);
		
		// Remove from database
		dbUnsetIPduGroup(iPduGroup);
	}

	/**
	 * Used by dbDelete; drops the list and deletes all REF_System_IPduGroup rows of this System.
	 */
	protected void unsetAllIPduGroup() throws TresosDBException {
		Set<? extends IIPduGroup> oldIPduGroup = m_iPduGroups;
		m_iPduGroups = null;
		dbUnsetIPduGroup(oldIPduGroup);
	}

	/**
	 * Read-only view of the PDU group list after loading and dangling cleanup.
	 */
	public Set<? extends IIPduGroup> getIPduGroups() throws TresosDBException {
		dbLoadIPduGroup(false);
		checkIPduGroup();
		return Collections.unmodifiableSet(m_iPduGroups);
	}

/**
 * Drops PDU groups that are no longer persistent from the list and their stale join rows; skipped
 * while detached.
 */
private void checkIPduGroup() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<IIPduGroup> dangling = null;
			for(IIPduGroup iPduGroup : m_iPduGroups) {
				if (!iPduGroup.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IIPduGroup>();
					dangling.add(iPduGroup);
				}
			}
			if (dangling != null) {
				m_iPduGroups.removeAll(dangling);
				dbUnsetIPduGroups_Dangling(dangling);
			}
		}
	}

	public boolean isIPduGroupOptional() {
		return true;
	}
	

private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		dbSetIPduGroup(iPduGroup, DB_SAVE_BOTH);
	}

/**
 * PDU groups whose REF_System_IPduGroup row is known to exist.
 */
private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);
/**
 * Inserts the pair of ids into REF_System_IPduGroup once; an unstored group raises CODE_STATE, and
 * SQL errors are queued without marking.
 */
private void dbSetIPduGroup(IIPduGroup iPduGroup, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!iPduGroup.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "iPduGroup", getNearestIdentifiableAsPath(), "IIPduGroup"));
			
			// Already set?
			if (!m_dbIsSetIPduGroups.contains(iPduGroup)) {
				// Get id to modify
				long otherId = iPduGroup.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbSetIPduGroup", accessor.createInsertRow("REF_System_IPduGroup", null, new String[] { "ID", "System_IPduGroup_ID" }));
					}
					// Column ID takes this System's id and System_IPduGroup_ID the group's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetIPduGroups.add(iPduGroup);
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

/**
 * Deletes the REF_System_IPduGroup row for this group when both sides are stored and the row was
 * recorded; the marker is dropped regardless.
 */
private void dbUnsetIPduGroup(IIPduGroup iPduGroup) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (iPduGroup.dbIsPersistent() && m_dbIsSetIPduGroups.contains(iPduGroup)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetIPduGroup", accessor.deleteRowById2("REF_System_IPduGroup", "ID", "System_IPduGroup_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, iPduGroup.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetIPduGroups.remove(iPduGroup);
	}

	/**
	 * Removes this System's dangling REF_System_IPduGroup rows, checked against SYS_IPduGroup, and
	 * forgets their markers.
	 */
	private void dbUnsetIPduGroups_Dangling(Set<IIPduGroup> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetIPduGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetIPduGroups_Dangling", accessor.deleteRowByExclusionSelect("REF_System_IPduGroup", "ID", "System_IPduGroup_ID", "SYS_IPduGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetIPduGroups.removeAll(dangling);
	}

/**
 * Deletes all REF_System_IPduGroup rows of this System and forgets the markers of the given
 * groups.
 */
private void dbUnsetIPduGroup(Set<? extends IIPduGroup> iPduGroups) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllIPduGroup", accessor.deleteRowById("REF_System_IPduGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (iPduGroups != null)
		{
			for(IIPduGroup iPduGroup : iPduGroups) {
				m_dbIsSetIPduGroups.remove(iPduGroup);
			}
		}
	}

/**
 * Same lazy, per-class load as dbLoadGateway, using slot 6 and a join of SYS_IPduGroup through
 * REF_System_IPduGroup.
 */
protected void dbLoadIPduGroup(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_iPduGroups == null)
							m_iPduGroups = new LinkedHashSet<IIPduGroup>();
						return;
					}
					// With recurse only this System's PDU group set is discarded before reloading.
					m_iPduGroups = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesIPduGroup = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"communicationMode",
					"communicationDirection"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadIPduGroup", accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", null, "REF_System_IPduGroup", "ID", "System_IPduGroup_ID", dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, IIPduGroup>> referencedIds = new ArrayList<Pair<Long, IIPduGroup>>();
					IPduGroup.dbClassLoadIPduGroup(m_tresosDB, query, dbLoadAttributesIPduGroup, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IIPduGroup> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call when owners are missing.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its PDU groups yet gets a new set here.
							if (((System)other).m_iPduGroups == null)
								((System)other).m_iPduGroups = new LinkedHashSet<IIPduGroup>();
							((System)other).m_iPduGroups.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetIPduGroups.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 6);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_iPduGroups == null)
			m_iPduGroups = new LinkedHashSet<IIPduGroup>();
	}

/**
 * Cascade helper: writes each PDU group's join row not yet recorded; a null list becomes an empty
 * set.
 */
protected void dbSaveIPduGroup(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_iPduGroups != null) {
				// Save entries to database
				for(IIPduGroup o : m_iPduGroups)
					dbSetIPduGroup(o, ref);
			}
			// Initialize empty set
			else
			{
				m_iPduGroups = new LinkedHashSet<IIPduGroup>();
			}
		}
	}
	

/**
 * Replaces the cluster list, copying the current entries first because removal changes the
 * underlying set.
 */
protected void setCommunicationClusters_(Set<ICommunicationCluster> entities) {
		// Remove existing
		Set<? extends ICommunicationCluster> oldEntities = getCommunicationClusters();
		if (oldEntities != null) {
			for(ICommunicationCluster o : new ArrayList<ICommunicationCluster>(oldEntities))
				removeCommunicationCluster(o);
		}
		
		// Add new
		if (entities != null) {
			for(ICommunicationCluster o : entities)
				addCommunicationCluster(o);
		}
	}
	
	/**
	 * Live internal cluster set after loading and dangling cleanup; the cast is unchecked.
	 */
	protected LinkedHashSet<CommunicationCluster> getCommunicationClusters_() {
		dbLoadCommunicationCluster(false);
		checkCommunicationCluster();
		return (LinkedHashSet<CommunicationCluster>)(LinkedHashSet<?>)m_communicationClusters;
	}
	

	/**
	 * Same steps as addGateway, writing a REF_System_communicationCluster row when this System is
	 * stored.
	 */
	public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
		Assert.assertNotNull("communicationCluster", communicationCluster);
		
		// Make sure we're loaded
		dbLoadCommunicationCluster(false);
		
		// Already added?
		if (m_communicationClusters.contains(communicationCluster))
			return;

		// Checks
		checkAddCommunicationCluster(communicationCluster);
		
		// Add value
		m_communicationClusters.add(communicationCluster);
		
		// Save
		dbSetCommunicationCluster(communicationCluster);
	}

/**
 * Refuses a cluster stored in another database; detached clusters pass.
 */
private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null && dbGetTresosDB() != communicationCluster.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one cluster reference and its join row; absent clusters are ignored.
	 */
	public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
		Assert.assertNotNull("communicationCluster", communicationCluster);
		
		// Make sure we're loaded
		dbLoadCommunicationCluster(false);

		// Contained?
		if (!m_communicationClusters.contains(communicationCluster))
			return;

		// Remove value
		m_communicationClusters.remove(communicationCluster);
		
		// Remove from database
		dbUnsetCommunicationCluster(communicationCluster);
	}

	/**
	 * Used by dbDelete; drops the list and deletes all REF_System_communicationCluster rows of
	 * this System.
	 */
	protected void unsetAllCommunicationCluster() throws TresosDBException {
		Set<? extends ICommunicationCluster> oldCommunicationCluster = m_communicationClusters;
		m_communicationClusters = null;
		dbUnsetCommunicationCluster(oldCommunicationCluster);
	}

	/**
	 * Read-only view of the cluster list after loading and dangling cleanup.
	 */
	public Set<? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
		dbLoadCommunicationCluster(false);
		checkCommunicationCluster();
		return Collections.unmodifiableSet(m_communicationClusters);
	}

/**
 * Drops clusters that are no longer persistent from the list and their stale join rows; skipped
 * while detached.
 */
private void checkCommunicationCluster() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<ICommunicationCluster> dangling = null;
			for(ICommunicationCluster communicationCluster : m_communicationClusters) {
				if (!communicationCluster.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<ICommunicationCluster>();
					dangling.add(communicationCluster);
				}
			}
			if (dangling != null) {
				m_communicationClusters.removeAll(dangling);
				dbUnsetCommunicationClusters_Dangling(dangling);
			}
		}
	}

	public boolean isCommunicationClusterOptional() {
		return true;
	}
	

private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
		dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
	}

/**
 * Clusters whose REF_System_communicationCluster row is known to exist.
 */
private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);
/**
 * Inserts the pair of ids into REF_System_communicationCluster once; an unstored cluster raises
 * CODE_STATE, and SQL errors are queued without marking.
 */
private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!communicationCluster.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "communicationCluster", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
			
			// Already set?
			if (!m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
				// Get id to modify
				long otherId = communicationCluster.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetCommunicationCluster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbSetCommunicationCluster", accessor.createInsertRow("REF_System_communicationCluster", null, new String[] { "ID", "System_CommunicationCluster_ID" }));
					}
					// Column ID takes this System's id and System_CommunicationCluster_ID the
					// cluster's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetCommunicationClusters.add(communicationCluster);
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

/**
 * Deletes the join row for this cluster when both sides are stored and the row was recorded; the
 * marker is dropped regardless.
 */
private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (communicationCluster.dbIsPersistent() && m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationCluster");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetCommunicationCluster", accessor.deleteRowById2("REF_System_communicationCluster", "ID", "System_CommunicationCluster_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, communicationCluster.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetCommunicationClusters.remove(communicationCluster);
	}

	/**
	 * Removes this System's dangling cluster join rows, checked against SYS_CommunicationCluster,
	 * and forgets their markers.
	 */
	private void dbUnsetCommunicationClusters_Dangling(Set<ICommunicationCluster> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationClusters_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetCommunicationClusters_Dangling", accessor.deleteRowByExclusionSelect("REF_System_communicationCluster", "ID", "System_CommunicationCluster_ID", "SYS_CommunicationCluster", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetCommunicationClusters.removeAll(dangling);
	}

/**
 * Deletes all REF_System_communicationCluster rows of this System and forgets the markers of the
 * given clusters.
 */
private void dbUnsetCommunicationCluster(Set<? extends ICommunicationCluster> communicationClusters) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCommunicationCluster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllCommunicationCluster", accessor.deleteRowById("REF_System_communicationCluster", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (communicationClusters != null)
		{
			for(ICommunicationCluster communicationCluster : communicationClusters) {
				m_dbIsSetCommunicationClusters.remove(communicationCluster);
			}
		}
	}

/**
 * Same lazy, per-class load as dbLoadGateway, using slot 7. The select over
 * SYS_CommunicationCluster also names the CommunicationCluster_Type column and requests the long
 * attribute list below, and objects come from
 * CommunicationCluster.dbClassLoadCommunicationCluster.
 */
protected void dbLoadCommunicationCluster(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						if (m_communicationClusters == null)
							m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
						return;
					}
					// With recurse only this System's cluster set is discarded before reloading.
					m_communicationClusters = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"protocolName",
					"protocolVersion",
					"speed",
					"maxFrameLength",
					"nmNodeDetectionEnabled",
					"nmNodeIdEnabled",
					"nmRepeatMessageSupport",
					"nmRepeatMessageStateTime",
					"nmTimeoutTime",
					"nmWaitBusSleepTime",
					"nmBusLoadReductionActive",
					"nmBusLoadReductionEnabled",
					"nmLowerCanId",
					"nmUpperCanId",
					"nmImmediateRestartEnabled",
					"nmMsgCycleTime",
					"nmRemoteSleepIndicationTime",
					"wakeUpSymbolRxIdle",
					"cycle",
					"minislotActionPointOffset",
					"busGuardianEnablePart",
					"macrotickDuration",
					"sampleClockPeriod",
					"networkManagementVectorLength",
					"wakeUpSymbolTxIdle",
					"dynamicSlotIdlePhase",
					"staticSlotDuration",
					"symbolWindow",
					"maxWithoutClockCorrectionFatal",
					"transmissionStartSequenceDuration",
					"minislotDuration",
					"casRxLowMin",
					"syncNodeMax",
					"networkIdleTime",
					"listenNoise",
					"maxInitialisationError",
					"casRxLowMax",
					"macroPerCycle",
					"numberOfStaticSlots",
					"wakeUpSymbolRxWindow",
					"wakeUpSymbolTxLow",
					"coldStartAttempts",
					"numberOfCycles",
					"payloadLengthStatic",
					"numberOfMinislots",
					"offsetCorrectionStart",
					"maxWithoutClockCorrectionPassive",
					"wakeUpSymbolRxLow",
					"macroInitialOffset",
					"actionPointOffset",
					"offsetCorrectionMax",
					"bit",
					"maxPropagationDelay",
					"minPropagationDelay",
					"nmDataCycle",
					"nmReadySleepCount",
					"nmRemoteSleepIndicationTime",
					"nmRepeatMessageTime",
					"nmRepetitionCycle",
					"nmVotingCycle"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCommunicationCluster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadCommunicationCluster", accessor.createSelectIdsFromJoin("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", "REF_System_communicationCluster", "ID", "System_CommunicationCluster_ID", dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
					CommunicationCluster.dbClassLoadCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, ICommunicationCluster> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call when owners are missing.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its clusters yet gets a new set here.
							if (((System)other).m_communicationClusters == null)
								((System)other).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
							((System)other).m_communicationClusters.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetCommunicationClusters.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 7);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_communicationClusters == null)
			m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
	}

/**
 * Cascade helper: writes each cluster's join row not yet recorded; a null list becomes an empty
 * set.
 */
protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_communicationClusters != null) {
				// Save entries to database
				for(ICommunicationCluster o : m_communicationClusters)
					dbSetCommunicationCluster(o, ref);
			}
			// Initialize empty set
			else
			{
				m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
			}
		}
	}
	

/**
 * Replaces the ECU instance list, copying the current entries first so removal does not disturb
 * the iteration.
 */
protected void setEcuInstances_(Set<IEcuInstance> entities) {
		// Remove existing
		Set<? extends IEcuInstance> oldEntities = getEcuInstances();
		if (oldEntities != null) {
			for(IEcuInstance o : new ArrayList<IEcuInstance>(oldEntities))
				removeEcuInstance(o);
		}
		
		// Add new
		if (entities != null) {
			for(IEcuInstance o : entities)
				addEcuInstance(o);
		}
	}
	
	/**
	 * Live internal ECU instance set after loading and dangling cleanup; the cast is unchecked.
	 */
	protected LinkedHashSet<EcuInstance> getEcuInstances_() {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return (LinkedHashSet<EcuInstance>)(LinkedHashSet<?>)m_ecuInstances;
	}
	

	/**
	 * Same steps as addGateway, writing a REF_System_ecuInstance row when this System is stored.
	 */
	public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		Assert.assertNotNull("ecuInstance", ecuInstance);
		
		// Make sure we're loaded
		dbLoadEcuInstance(false);
		
		// Already added?
		if (m_ecuInstances.contains(ecuInstance))
			return;

		// Checks
		checkAddEcuInstance(ecuInstance);
		
		// Add value
		m_ecuInstances.add(ecuInstance);
		
		// Save
		dbSetEcuInstance(ecuInstance);
	}

/**
 * Refuses an ECU instance stored in another database; detached ones pass.
 */
private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		// Sanity check for TresosDB
		if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes one ECU instance reference and its join row; absent ones are ignored.
	 */
	public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		Assert.assertNotNull("ecuInstance", ecuInstance);
		
		// Make sure we're loaded
		dbLoadEcuInstance(false);

		// Contained?
		if (!m_ecuInstances.contains(ecuInstance))
			return;

		// Remove value
		m_ecuInstances.remove(ecuInstance);
		
		// Remove from database
		dbUnsetEcuInstance(ecuInstance);
	}

	/**
	 * Used by dbDelete; drops the list and deletes all REF_System_ecuInstance rows of this System.
	 */
	protected void unsetAllEcuInstance() throws TresosDBException {
		Set<? extends IEcuInstance> oldEcuInstance = m_ecuInstances;
		m_ecuInstances = null;
		dbUnsetEcuInstance(oldEcuInstance);
	}

	/**
	 * Read-only view of the ECU instance list after loading and dangling cleanup.
	 */
	public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return Collections.unmodifiableSet(m_ecuInstances);
	}

/**
 * Drops ECU instances that are no longer persistent from the list and their stale join rows;
 * skipped while detached.
 */
private void checkEcuInstance() throws TresosDBException {
		// We only do check the database set if we're in the database
		if (dbIsPersistent()) {
			// check for dangling references
			Set<IEcuInstance> dangling = null;
			for(IEcuInstance ecuInstance : m_ecuInstances) {
				if (!ecuInstance.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IEcuInstance>();
					dangling.add(ecuInstance);
				}
			}
			if (dangling != null) {
				m_ecuInstances.removeAll(dangling);
				dbUnsetEcuInstances_Dangling(dangling);
			}
		}
	}

	public boolean isEcuInstanceOptional() {
		return true;
	}
	

private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

/**
 * ECU instances whose REF_System_ecuInstance row is known to exist.
 */
private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);
/**
 * Inserts the pair of ids into REF_System_ecuInstance once; an unstored ECU instance raises
 * CODE_STATE, and SQL errors are queued without marking.
 */
private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
		// Do we have been removed?
		if (!dbIsPersistent())
			return;
		
		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Synchronized database access
		synchronized (accessor) {
			// need to check on attached entity
			if (!ecuInstance.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
			
			// Already set?
			if (!m_dbIsSetEcuInstances.contains(ecuInstance)) {
				// Get id to modify
				long otherId = ecuInstance.dbGetId();					
		
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbSetEcuInstance", accessor.createInsertRow("REF_System_ecuInstance", null, new String[] { "ID", "System_EcuInstance_ID" }));
					}
					// Column ID takes this System's id and System_EcuInstance_ID the ECU
					// instance's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// Remember that the reference is stored
					m_dbIsSetEcuInstances.add(ecuInstance);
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

/**
 * Deletes the join row for this ECU instance when both sides are stored and the row was recorded;
 * the marker is dropped regardless.
 */
private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			if (ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance)) {
				// Get database accessor
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				// Synchronized database access
				synchronized (accessor) {
					// Update database
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEcuInstance");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetEcuInstance", accessor.deleteRowById2("REF_System_ecuInstance", "ID", "System_EcuInstance_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, ecuInstance.dbGetId());
						dbExecuteUpdate(query);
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
		
		// Remove key and id
		m_dbIsSetEcuInstances.remove(ecuInstance);
	}

	/**
	 * Removes this System's dangling ECU instance join rows, checked against SYS_EcuInstance, and
	 * forgets their markers.
	 */
	private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEcuInstances_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetEcuInstances_Dangling", accessor.deleteRowByExclusionSelect("REF_System_ecuInstance", "ID", "System_EcuInstance_ID", "SYS_EcuInstance", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Remove entries
		m_dbIsSetEcuInstances.removeAll(dangling);
	}

/**
 * Deletes all REF_System_ecuInstance rows of this System and forgets the markers of the given ECU
 * instances.
 */
private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances) {
		// Do we have been removed?
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Synchronized database access
			synchronized (accessor) {
				// Update database
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbUnSetAllEcuInstance", accessor.deleteRowById("REF_System_ecuInstance", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Remove keys and ids
		if (ecuInstances != null)
		{
			for(IEcuInstance ecuInstance : ecuInstances) {
				m_dbIsSetEcuInstances.remove(ecuInstance);
			}
		}
	}

/**
 * Same lazy, per-class load as dbLoadGateway, using slot 8 and a join of SYS_EcuInstance through
 * REF_System_ecuInstance.
 */
protected void dbLoadEcuInstance(boolean recurse) {
		// Check if we are in database
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Get cache
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// Synchronized database access
			synchronized (accessor) {
				// Already loaded?
				if (cache.isLoaded(dbGetType(), 8)) {
					if (!recurse) {
						if (m_ecuInstances == null)
							m_ecuInstances = new LinkedHashSet<IEcuInstance>();
						return;
					}
					// With recurse only this System's ECU instance set is discarded before
					// reloading.
					m_ecuInstances = null;
				}
				
				// Get class attributes
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"wakeUpOverBusSupported",
					"diagnosticAddress",
					"comProcessingPeriod",
					"comConfigurationId",
					"sleepModeSupported",
					"pduRConfigurationId"
				);
				
				// Perform load
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null, "REF_System_ecuInstance", "ID", "System_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					}
					
					// Load referenced ids (referingId = reference id)
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

					// Set loaded values
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IEcuInstance> iter : referencedIds) {
						// Get id
						long id = iter.getFirst();
						
						// Try to find the object in cache
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);

						// We have to manually check for the containment link
						// template
						if (other == null && !isDbClassLoadSystem) {
							// If we did not find the containment we need to load
							// all containments
							dbClassLoadSystem(m_tresosDB, false);
							// At most one full System load per call when owners are missing.
							isDbClassLoadSystem = true;
							// again try to find the containment in the cache
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						
						// Add to containments
						if (other != null) {
							// An owner that has not loaded its ECU instances yet gets a new set
							// here.
							if (((System)other).m_ecuInstances == null)
								((System)other).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
							((System)other).m_ecuInstances.add(iter.getLast());

							// Remember that the reference is stored
							((System) other).m_dbIsSetEcuInstances.add(iter.getLast());
						}
					}
					
					// Mark as loaded
					cache.setLoaded(dbGetType(), 8);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Initialize if required
		if (m_ecuInstances == null)
			m_ecuInstances = new LinkedHashSet<IEcuInstance>();
	}

/**
 * Cascade helper: writes each ECU instance's join row not yet recorded; a null list becomes an
 * empty set.
 */
protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		// Have we been removed?
		if (dbIsPersistent()) {
			// Get contained entries
			if (m_ecuInstances != null) {
				// Save entries to database
				for(IEcuInstance o : m_ecuInstances)
					dbSetEcuInstance(o, ref);
			}
			// Initialize empty set
			else
			{
				m_ecuInstances = new LinkedHashSet<IEcuInstance>();
			}
		}
	}
	

	protected void setARPackage_(IARPackage aRPackage)
	{
		// Routes through the public setter, so its checks apply.
		setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_()
	{
		// Loads the parent first; the cast expects the ARPackage implementation class.
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}


	/**
	 * Parent setter: after loading and the root-entity and database checks, it delegates to
	 * nonRecursiveSetARPackage, which updates both the old and the new package.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Make sure we're fully loaded
		dbLoadARPackage(false);

		// Action
		if (m_aRPackage == aRPackage)
			return;

		// Checks
		checkSetARPackage(aRPackage);

		// Set value
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves this System between packages. The old package drops it first. Passing null also
	 * deletes this System's row through dbUnsetARPackage and detaches it together with its
	 * children. With a new package the System registers there, takes the package's database,
	 * children included, and calls dbSetARPackage, which writes nothing.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Make sure we're fully loaded
		dbLoadARPackage(false);

		// Action
		if (m_aRPackage == aRPackage)
			return;
		// Kept so the old package can be told about the removal and passed on to dbUnsetARPackage
		// once the field has changed.
		IARPackage old = m_aRPackage;

		// Update old container
		if (old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemoveSystem(this);

		// Detach from database
		if (aRPackage == null)
		{
			// Cleared before dbUnsetARPackage runs, because the dbDelete it triggers calls
			// unsetAllARPackage, which must then find no parent and return instead of recursing
			// again.
			m_aRPackage = null;

			// Detach from database
			dbUnsetARPackage(old);

			// Detach tresosdb object
			dbSetTresosDB(null);
		}

		// Set value
		m_aRPackage = aRPackage;

		// Update new container
		if (m_aRPackage != null)
		{
			// Register at new container
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddSystem(this);

			// Attach database entry
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());

			// Save
			dbSetARPackage(m_aRPackage);
		}


    }
    
    /**
     * Refuses to give a parent to a stored entity that has none, and refuses a package stored in
     * another database; null always passes.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        if (aRPackage == null)
            return;

        // Sanity check for TresosDB
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // Either side may be detached; only two different databases are refused.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

	/**
	 * Used by dbDelete; with a parent set, this deletes the row through
	 * nonRecursiveSetARPackage(null).
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	/**
	 * Loads first, so the parent reflects the database for a stored System.
	 */
	public IARPackage getARPackage() throws TresosDBException
	{
		// Check if we need to load
		dbLoadARPackage(false);

		return m_aRPackage;
	}

	public boolean isARPackageValid() throws TresosDBException
	{
		// Goes through getARPackage, so the parent is loaded first.
		return getARPackage() != null;
	}

	public boolean isARPackageOptional()
	{
		// The parent may be absent, as for a System not yet placed in a package.
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Full-cascade overload, ending in the empty method below.
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing, so saving the parent link is a no-op for this class.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	    // Nothing to do
	}

	/**
	 * Ignores its argument and deletes this System: losing the parent ends the System's
	 * persistence.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
    	dbDelete();
	}

	/**
	 * Loads the parent of every cached System in one query that joins CMN_ARPackage with
	 * SYS_System through ARPackage_System_ID, pairing each package with the System id. Slot 9
	 * marks it done per class. This System's field is reset first, so it stays null when no row
	 * names it; owners missing from the cache trigger one full System load.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
        // Do we have been removed?
		if (!dbIsPersistent())
			return;

		// Get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Get cache
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

        // Synchronized database access
		synchronized (accessor)
    	{
        	// Already loaded?
        	if (recurse || !cache.isLoaded(dbGetType(), 9)) {
            	// Get class attributes
            	List<String> dbLoadAttributesARPackage = Arrays.asList(
              		"category",
              		"shortName",
                	"uuid" );

            	// Perform load
        		PreparedStatement query = accessor.getPreparedStatement("System_dbLoadARPackage");
        		try {
        			if (query == null)
        				query = accessor.createPreparedStatement("System_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_System", "ID", "ARPackage_System_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));

                    // Load referenced ids (referingId = reference id)
            		List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
            		ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                    // Set loaded value
        			m_aRPackage = null;
    				// At most one full System load per call when owners are missing.
    				boolean isDbClassLoadSystem = false;
        			for(Pair<Long,IARPackage> referencedId : referencedIds) {
        				// Get id
    					long id = referencedId.getFirst();
    					
    					// we have to manually check for the containment link template
    					ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
    					if (other == null && !isDbClassLoadSystem) {
        					// If we did not find the containment we need to load all containments
        					dbClassLoadSystem(m_tresosDB, false);
    						isDbClassLoadSystem = true;
    						// again try to find the containment in the cache
        					other = (ISystem)cache.getEntity(dbGetType(), id);
        				}
    					
    					// Check for model type
    					if (other instanceof System) {
    						((System)other).m_aRPackage = referencedId.getLast();
    					}
    				}

        			// Update loaded status
        			cache.setLoaded(dbGetType(), 9);

                    // Clear nls caches
                    clearShortNameCache();
            	}
        		catch (TresosDBException e) {
        			// Load errors are queued and slot 9 stays unmarked, so the next access tries
        			// again.
        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        		}
        	}
        }
    }

	/**
	 * Cascade helper; it ends in the empty dbSetARPackage, so it performs no database work.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
	    // Have we been removed
		if (!dbIsPersistent() || m_aRPackage == null)
			return;

		// Save to database
		dbSetARPackage(m_aRPackage, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
	    // Lists two parent interfaces; modelGetParent itself consults only the package.
	    return Arrays.asList(
	        IARPackage.class,
	        IAUTOSAR.class);
	}

	/**
	 * Reports the package as parent, or null; getARPackage loads it first for a stored System.
	 */
	public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity)getARPackage();
        if (parent != null)
            return parent;
        return null;
    }

	public boolean modelHasParent()
    {
        // Drives the root-entity check in checkSetARPackage, so it may trigger a parent load.
        return modelGetParent() != null;
    }

	public IClassEntity newInstance()
    {
        // Blank instance with a new UUID and no database, built through the protected constructor.
        return new System();
    }

	public String modelGetName(IClassEntity entity)
    {
        // Names the containment slot that holds entity, comparing by identity; any other entity,
        // references included, gives null. Both getters load their slot first.
        if (entity instanceof ISoftwareComposition && getSoftwareComposition() == entity)
            return "softwareComposition";
        if (entity instanceof ISystemMapping && getMapping() == entity)
            return "mapping";
        return null;
    }

	public boolean modelAcceptsChilds()
    {
        // Children can be placed in the two containment slots.
        return true;
    }

    /**
     * Filled lazily without locking; concurrent first calls may each build the list, and each
     * result holds the same two names.
     */
    private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
              "softwareComposition",
              "mapping" );
            // Wrapped read-only so callers cannot change the shared static list.
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

	public List<IClassEntity> modelGetChilds()
    {
        // Containment children in a fixed order, software composition first; empty slots are left
        // out.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity softwareComposition;
        softwareComposition = (IClassEntity)getSoftwareComposition();
        if (softwareComposition != null)
            results.add(softwareComposition);
        IClassEntity mapping;
        mapping = (IClassEntity)getMapping();
        if (mapping != null)
            results.add(mapping);
        return results;
    }

	public List<IClassEntity> modelGetChilds(String name)
    {
        // Returns the child in the named slot as a list of zero or one; an unknown name throws
        // CODE_INVALID_TYPE, and a null name throws NullPointerException from the string switch.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "softwareComposition":
                IClassEntity softwareComposition;
                softwareComposition = (IClassEntity)getSoftwareComposition();
                if (softwareComposition != null)
                    results.add(softwareComposition);
                break;
            case "mapping":
                IClassEntity mapping;
                mapping = (IClassEntity)getMapping();
                if (mapping != null)
                    results.add(mapping);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

	public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
            case "softwareComposition":
                // The type is checked before delegating to the slot's setter, which replaces any
                // current child.
                if (!(child instanceof ISoftwareComposition))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareComposition.class.getSimpleName());
                setSoftwareComposition((ISoftwareComposition)child);
                break;
            case "mapping":
                if (!(child instanceof ISystemMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystemMapping.class.getSimpleName());
                setMapping((ISystemMapping)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
            case "softwareComposition":
                // After the type check the slot is cleared, whichever child instance was passed.
                if (!(child instanceof ISoftwareComposition))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareComposition.class.getSimpleName());
                setSoftwareComposition(null);
                break;
            case "mapping":
                if (!(child instanceof ISystemMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystemMapping.class.getSimpleName());
                setMapping(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public boolean modelIsSingleValueChild(String name)
    {
        // Both containments hold at most one child.
        switch (name) {
            case "softwareComposition":
                return true;
            case "mapping":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public boolean modelIsChildAtpSplitable(String name)
    {
        // Neither containment is split.
        switch (name) {
            case "softwareComposition":
                return false;
            case "mapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public boolean modelIsChildOrdered(String name)
    {
        // Neither containment keeps an order, so modelSortOrderedChilds refuses both.
        switch (name) {
            case "softwareComposition":
                return false;
            case "mapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // Always throws: neither containment is ordered, and unknown names are reported
        // separately.
        switch (name) {
            case "softwareComposition":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "mapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Cache for modelGetReferenceNames, filled lazily like s_modelChildNames.
     */
    private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
    {
        // Interface type expected for each containment slot, matching the checks in modelAddChild.
        switch (name) {
            case "softwareComposition":
                return ISoftwareComposition.class;
            case "mapping":
                return ISystemMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            // The seven reference lists, in the order modelGetReferences concatenates them.
            List<String> modelReferenceNames = Arrays.asList(
                "gateway",
                "pdu",
                "iSignal",
                "frame",
                "iPduGroup",
                "communicationCluster",
                "ecuInstance" );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

	public List<IClassEntity> modelGetReferences()
    {
        // Concatenates all seven reference lists; each getter loads its list and drops dangling
        // entries first, so one call can run up to seven loads and database cleanups.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>)getGateways());
        results.addAll((Collection<? extends IClassEntity>)getPdus());
        results.addAll((Collection<? extends IClassEntity>)getISignals());
        results.addAll((Collection<? extends IClassEntity>)getFrames());
        results.addAll((Collection<? extends IClassEntity>)getIPduGroups());
        results.addAll((Collection<? extends IClassEntity>)getCommunicationClusters());
        results.addAll((Collection<? extends IClassEntity>)getEcuInstances());
        return results;
    }

	public List<IClassEntity> modelGetReferences(String name)
    {
        // Returns a copy of one reference list; unknown names throw CODE_INVALID_TYPE.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "gateway":
                results.addAll((Collection<? extends IClassEntity>)getGateways());
                break;
            case "pdu":
                results.addAll((Collection<? extends IClassEntity>)getPdus());
                break;
            case "iSignal":
                results.addAll((Collection<? extends IClassEntity>)getISignals());
                break;
            case "frame":
                results.addAll((Collection<? extends IClassEntity>)getFrames());
                break;
            case "iPduGroup":
                results.addAll((Collection<? extends IClassEntity>)getIPduGroups());
                break;
            case "communicationCluster":
                results.addAll((Collection<? extends IClassEntity>)getCommunicationClusters());
                break;
            case "ecuInstance":
                results.addAll((Collection<? extends IClassEntity>)getEcuInstances());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

	public boolean modelIsReferenceAtpSplitable(String name)
    {
        // No reference list is split.
        switch (name) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Every reference list reports true here.
        switch (name) {
            case "gateway":
                return true;
            case "pdu":
                return true;
            case "iSignal":
                return true;
            case "frame":
                return true;
            case "iPduGroup":
                return true;
            case "communicationCluster":
                return true;
            case "ecuInstance":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	public boolean modelIsReferenceOrdered(String name)
    {
        // No reference list keeps an order, so modelSortOrderedReferences refuses all of them.
        switch (name) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Always throws, since none of the reference lists is ordered.
        switch (name) {
            case "gateway":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "pdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "iSignal":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "frame":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "iPduGroup":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "communicationCluster":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "ecuInstance":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	public void modelAddReference(String name, IClassEntity ref)
    {
        // Type-checks ref and forwards to the list's add method, which writes the join row when
        // this System is stored.
        switch (name) {
            case "gateway":
                if (!(ref instanceof IGateway))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGateway.class.getSimpleName());
                addGateway((IGateway)ref);
                break;
            case "pdu":
                if (!(ref instanceof IPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
                addPdu((IPdu)ref);
                break;
            case "iSignal":
                if (!(ref instanceof IISignal))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
                addISignal((IISignal)ref);
                break;
            case "frame":
                if (!(ref instanceof IFrame))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
                addFrame((IFrame)ref);
                break;
            case "iPduGroup":
                if (!(ref instanceof IIPduGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
                addIPduGroup((IIPduGroup)ref);
                break;
            case "communicationCluster":
                if (!(ref instanceof ICommunicationCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                addCommunicationCluster((ICommunicationCluster)ref);
                break;
            case "ecuInstance":
                if (!(ref instanceof IEcuInstance))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
                addEcuInstance((IEcuInstance)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Type-checks ref and forwards to the list's remove method; an entity not in the list is
        // ignored there.
        switch (name) {
            case "gateway":
                if (!(ref instanceof IGateway))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGateway.class.getSimpleName());
                removeGateway((IGateway)ref);
                break;
            case "pdu":
                if (!(ref instanceof IPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
                removePdu((IPdu)ref);
                break;
            case "iSignal":
                if (!(ref instanceof IISignal))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
                removeISignal((IISignal)ref);
                break;
            case "frame":
                if (!(ref instanceof IFrame))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
                removeFrame((IFrame)ref);
                break;
            case "iPduGroup":
                if (!(ref instanceof IIPduGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
                removeIPduGroup((IIPduGroup)ref);
                break;
            case "communicationCluster":
                if (!(ref instanceof ICommunicationCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                removeCommunicationCluster((ICommunicationCluster)ref);
                break;
            case "ecuInstance":
                if (!(ref instanceof IEcuInstance))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
                removeEcuInstance((IEcuInstance)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	public boolean modelIsSingleValueReference(String name)
    {
        // Every reference is a list.
        switch (name) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Cache for modelGetAttributeNames, filled lazily without locking.
     */
    private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
    {
        // Interface type per reference list, matching the checks in modelAddReference.
        switch (name) {
            case "gateway":
                return IGateway.class;
            case "pdu":
                return IPdu.class;
            case "iSignal":
                return IISignal.class;
            case "frame":
                return IFrame.class;
            case "iPduGroup":
                return IIPduGroup.class;
            case "communicationCluster":
                return ICommunicationCluster.class;
            case "ecuInstance":
                return IEcuInstance.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The four scalar attributes, in the column order used by dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "shortName",
                "uuid",
                "systemVersion" );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

	public List<Object> modelGetAttribute(String name)
    {
        // Zero or one value: an invalid attribute yields an empty list.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
            case "systemVersion":
                if (isSystemVersionValid())
                    results.add(getSystemVersion());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

	public List<Object> modelGetAttributes()
    {
        // Only valid values are added, in name order, so positions do not identify attributes:
        // with category invalid, the first element is the short name.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid())
            results.add(getCategory());
        if (isShortNameValid())
            results.add(getShortName());
        if (isUuidValid())
            results.add(getUuid());
        if (isSystemVersionValid())
            results.add(getSystemVersion());
        return results;
    }

	public void modelAddAttribute(String name, Object value)
    {
        // A value that is not a String throws ClassCastException; setSystemVersion persists at
        // once for a stored System.
        switch (name) {
            case "category":
                setCategory( (String)value );
                break;
            case "shortName":
                setShortName( (String)value );
                break;
            case "uuid":
                setUuid( (String)value );
                break;
            case "systemVersion":
                setSystemVersion( (String)value );
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	public void modelRemoveAttribute(String name, Object value)
    {
        // Ignores value and marks the attribute invalid; for systemVersion the change is saved at
        // once.
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "systemVersion":
                setSystemVersionInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	public boolean modelIsSingleValueAttribute(String name)
    {
        // All four attributes are single-valued.
        switch (name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "systemVersion":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	public Class<?> modelGetAttributeType(String name)
    {
        // All four attributes are strings.
        switch (name) {
            case "category":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "systemVersion":
                return java.lang.String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	if (verifier instanceof AbstractVerifier) {
    		// Forward
    		super.verify(verifier, recursive, status);
    		
    		(((AbstractVerifier)verifier)).verifySystem(this, status);
			if (recursive) {

				// Recursion
				if (getSoftwareComposition() != null)
					getSoftwareComposition().verify(verifier, true, status);
				if (getMapping() != null)
					getMapping().verify(verifier, true, status);
			}
    	}
    	else if (verifier == null) {
    		
			if (status != null)
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System"));
    	}
    	else {
			if (status != null)
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System"));
    	}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the custom attribute definitions registered for the entity name System under
		// the factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "System");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single definition by name from the same registry and key.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "System", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Action
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// Check for parent being first class
		if (!m_dbLoop) {
			
			// Get parent
			IEntity parent = getARPackage();
			if (parent != null) {
				
				// Rename within the parent package
				if (parent instanceof ARPackage) {
					// The package-side rename and the field update run under the package's
					// monitor, with the package told first.
					synchronized(parent) {
						// Forward
						((ARPackage)parent).renameSystem(this, shortName);
						
						// Set value
						super.setShortName(shortName);
					}
					
					// Done
					return;
				}

				// Invalid parent class type
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
			}
		}

		super.setShortName(shortName);
	}
	
	@Override
	public void merge(IEntity source, IEntity.MergeFlags flags, References references, IProgressMonitor monitor, OperationStatus status) {

		// Check for "new" merge
		TresosDB tresosDB = dbGetTresosDB();
		if (tresosDB != null && tresosDB.getFactory().isMerged(getClassType()) != null) {
			super.merge(source, flags, references, monitor, status);
		}
		else
			ManualModelMerge.mergeSystem(source, this, flags, references, monitor, status);
	}
}
