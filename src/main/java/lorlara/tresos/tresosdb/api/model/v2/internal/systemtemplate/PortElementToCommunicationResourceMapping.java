/*
 * Maps a port element to a communication resource and mirrors the object into a SQL table through
 * the TresosDB's shared DatabaseAccessor. The table row holds category, uuid, shortName and the id
 * of one referenced communication resource. The static dbClassLoad methods turn query rows into
 * instances, reusing cached ones, and dbLoad copies a row's attributes in. Per-role load methods
 * then attach five optional single children, the reference and two possible parents, each marked
 * loaded for the whole class in the PersistentEntityCache. Setters keep both sides of a link in
 * step and write foreign keys at once for stored entities. dbSave inserts or updates the row in a
 * transaction before writing links, dbDelete unlinks everything before removing the row, and the
 * model methods expose the same roles by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * PortElementToCommunicationResourceMapping
 * 
 */
@SuppressWarnings("all")
public class PortElementToCommunicationResourceMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPortElementToCommunicationResourceMapping, IConstants, IModelElementNames {
	/**
	 * Default constructor (only for internal use)
	 */
	protected PortElementToCommunicationResourceMapping() {
		// A fresh random UUID is assigned here, so even an instance made through newInstance,
		// which has no short name and no database, carries a uuid before its first save. The uuid
		// is only a value in memory until dbSave inserts the row.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor
	 * @param shortName Mandatory final attribute
	 */
	public PortElementToCommunicationResourceMapping(String shortName) {
		// An empty or missing short name is rejected before anything is stored. The field
		// initializers have already left both parent fields null, so the setShortName call below
		// takes its plain branch and does not ask any parent to rename.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type. The cache lookups and loaded flags in this class
		// never use this value; they are keyed by dbGetType, the implementation class.
		return IPortElementToCommunicationResourceMapping.class;
	}

	/**
	 * Returns the implementation class used as type key in the persistent entity cache
	 */
	@Override
	public Class<?> dbGetType() {
		// Every cache lookup and every isLoaded or setLoaded flag in this class uses this key, so
		// cached instances and the per-role loaded flags are shared by all objects of this
		// implementation class, not kept per object.
		return PortElementToCommunicationResourceMapping.class;
	}

	/**
	 * This constructor should not be used to create objects in TresosDB (only for internal use)
	 */
	@Deprecated
	public PortElementToCommunicationResourceMapping(TresosDB tresosDB, long id) {
		// Both fields are set before dbLoad because dbLoad throws when m_dbId is negative or
		// m_tresosDB is null. The attributes are then read at once through dbLoad's own single-row
		// query by id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor should not be used to create objects in TresosDB (only for internal use)
	 */
	@Deprecated
	public PortElementToCommunicationResourceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the caller's result set already points at, with
		// attributes giving the column positions, so no extra query runs per entity. In this file
		// it is only used when the attribute list is not null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged skips the propagation below, so repeated
		// calls with the same value do no work.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
		
		// Only the five composed children follow this entity into the new database. The
		// communication resource reference and the two parent fields keep whatever database they
		// already have.
		if (m_modeDeclarationGroupPrototype != null) ((AbstractARObject) m_modeDeclarationGroupPrototype).dbSetTresosDB(tresosDB);
		if (m_variableDataPrototype != null) ((AbstractARObject) m_variableDataPrototype).dbSetTresosDB(tresosDB);
		if (m_clientServerOperation != null) ((AbstractARObject) m_clientServerOperation).dbSetTresosDB(tresosDB);
		if (m_parameterDataPrototype != null) ((AbstractARObject) m_parameterDataPrototype).dbSetTresosDB(tresosDB);
		if (m_trigger != null) ((AbstractARObject) m_trigger).dbSetTresosDB(tresosDB);
	}

	/**
	 * Methods to load objects of this class from TresosDB
	 */
	public static LinkedHashSet<IPortElementToCommunicationResourceMapping> dbClassLoadPortElementToCommunicationResourceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table. The id-only select is cached in the accessor under a fixed
		// name and built on first use. Passing null attributes makes each new instance run its own
		// dbLoad query by id.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_selectIds",
					accessor.createSelectIds("SYS2_PortElementToCommunicationResourceMapping", "ID", null, null));
		}
		return dbClassLoadPortElementToCommunicationResourceMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Method to load one entity object by id
	 * @param id the id of the entity object to load
	 * @return the created hierarchy of objects or null, if no object with this id exists
	 */
	public static IPortElementToCommunicationResourceMapping dbClassLoadPortElementToCommunicationResourceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on each call rather than looked up first. Its only parameter,
		// bound below, is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_selectClassById",
				accessor.createSelectRowById("SYS2_PortElementToCommunicationResourceMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);	/* id */
		}
		catch (SQLException e) {
			// A failure to bind the id is queued on the TresosDB instead of thrown, and the caller
			// gets null, the same result as for an id with no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPortElementToCommunicationResourceMapping> loadedClasses = dbClassLoadPortElementToCommunicationResourceMapping(tresosDB, selectClassById, null, recurse);
		// The set keeps insertion order, so its first element is the one matching row. An empty
		// set, for example after a failed query or when no row has this id, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/** 
	 * Method to load objects of this class from TresosDB.
	 * @param recurse If true dependent objects will be loaded recursively
	 */
	public static LinkedHashSet<IPortElementToCommunicationResourceMapping> dbClassLoadPortElementToCommunicationResourceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes no referring-id list, so the loader below never reads the last column as an owner
		// id.
		return dbClassLoadPortElementToCommunicationResourceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/** 
	 * Method to load objects of this class from TresosDB.
	 * @param recurse If true dependent objects will be loaded recursively
	 */
	public static LinkedHashSet<IPortElementToCommunicationResourceMapping> dbClassLoadPortElementToCommunicationResourceMapping(
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse, 
			List<Pair<Long, IPortElementToCommunicationResourceMapping>> referingIds) {
		// SQLException never reaches the caller. Every failure queues a FAILED_SELECT status and
		// returns what was collected so far, which can be an empty set.
		LinkedHashSet<IPortElementToCommunicationResourceMapping> classes = new LinkedHashSet<IPortElementToCommunicationResourceMapping>();
		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the result set is read, so other code in this class
			// that also locks the accessor cannot run its queries on it until the rows are
			// consumed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}
				// When the caller wants referring ids, the last column of each row is taken as the
				// id of the entity that owns the loaded object; for a four-column result that is
				// column 4. With no list, -1 is stored and never used.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// A row for which no instance could be built is skipped, so one bad row does
					// not stop the load of the others.
					IPortElementToCommunicationResourceMapping o = dbClassLoadCreateClassPortElementToCommunicationResourceMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					// Each pair links the owner id from the last column to the loaded instance.
					// Callers use the pairs to set the field of the owner with that id, as the
					// per-role load methods here do with the pairs returned by the other classes'
					// loaders.
					if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				// Closing the result before leaving the lock means the recursion below runs
				// without holding the accessor and without an open cursor.
				result.close();
			}

			// Dependent objects are loaded only after the lock block, one dbLoadReferenced call
			// per loaded instance, in the set's insertion order.
			if (recurse) {
				for (IPortElementToCommunicationResourceMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Method to load objects of this class from TresosDB. Returns a LinkedHashMap where the Short Names are used as key.
	 * @param recurse If true dependent objects will be loaded recursively
	 */
	public static LinkedHashMap<String, IPortElementToCommunicationResourceMapping> dbClassLoadIdentifiablePortElementToCommunicationResourceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the set version but keyed by short name, and with no referring-id list, so the
		// last column is not read.
		return dbClassLoadIdentifiablePortElementToCommunicationResourceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Method to load objects of this class from TresosDB. Returns a LinkedHashMap where the Short Names are used as key.
	 * @param recurse If true dependent objects will be loaded recursively
	 */
	public static LinkedHashMap<String, IPortElementToCommunicationResourceMapping> dbClassLoadIdentifiablePortElementToCommunicationResourceMapping(
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse, 
			List<Pair<Long, IPortElementToCommunicationResourceMapping>> referingIds) {
		LinkedHashMap<String, IPortElementToCommunicationResourceMapping> classes = new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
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

				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IPortElementToCommunicationResourceMapping o = dbClassLoadCreateClassPortElementToCommunicationResourceMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. If two rows share a short name, the later instance
					// replaces the earlier value while the key keeps its first position, so the
					// map can hold fewer entries than the query returned rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse) {
				// Recursion walks only the instances left in the map, so an instance replaced
				// through a duplicate short name is not loaded recursively.
				for (IPortElementToCommunicationResourceMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IPortElementToCommunicationResourceMapping dbClassLoadCreateClassPortElementToCommunicationResourceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the row id. Attribute columns start at column 2, which is why
			// dbLoad adds 2 to an attribute's index in the list.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is asked first so one database row maps to one Java object. A cached
			// instance is returned as it is, without rereading its attributes from this row.
			IPortElementToCommunicationResourceMapping o = (IPortElementToCommunicationResourceMapping) accessor.getPersistentEntityCache().getEntity(PortElementToCommunicationResourceMapping.class, id);	
			if (o == null) {
				// Without an attribute list the constructor runs its own single-row query by id;
				// with one, it reads from the row the result set is on now.
				if (attributes == null) {
					o = new PortElementToCommunicationResourceMapping(tresosDB, id);
				} else { 
					o = new PortElementToCommunicationResourceMapping(tresosDB, id, result, attributes);
				} 
				// Caching the new object right away makes later loads of the same id, including
				// those from the per-role load methods, return this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
		// Passing two nulls makes dbLoad query its own row by id with the fixed attribute list.
		return dbLoad(null, null);
	}

	/**
	 * Method to load attributes of this class from TresosDB. If result or attributes is null, the row is queried by id.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// These two cases throw instead of queueing an error, because no query can be built
		// without an id and a database.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result or attribute list means no row has been positioned for this entity,
			// so it queries its own row by id and uses the fixed list below to find the columns.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_selectClassSingleAttributes");
				String attrs[] = {"category", "uuid", "shortName" 
				};
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_PortElementToCommunicationResourceMapping", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);	/* id */
					result = accessor.executeQuery(stmnt);
					
					// next() moves to the single row. A missing row returns false and leaves every
					// attribute as it was.
					if (result == null || !result.next()) {
						return false;
					}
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
				// While m_dbLoop is true, setShortName sets the name without asking a parent to
				// rename and dbSave returns at once. The finally block clears it on every exit,
				// also after an SQLException.
				m_dbLoop = true;

				int idx;
				
				//Attribute category
				idx = attributes.indexOf("category") + 2;
				// The index in attributes is shifted by 2 because column 1 holds the id: with the
				// own query's list, category is column 2, uuid 3 and shortName 4. A name absent
				// from the list gives -1 + 2 = 1, the id column.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					// When the column's metadata type is NULL the attribute is marked invalid
					// instead of set, so isCategoryValid reports false and the next save writes
					// SQL NULL for it.
					setCategoryInvalid();	
				}
				
				//Attribute uuid
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();	
				}
				
				//Attribute shortName
				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();	
				}

				// Only a result set opened in this method is closed. A caller's result set stays
				// open so its loop can move on to the next row.
				if (ownQuery) {
					result.close();
				}
				
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			
			// Setting m_customAttributes to null drops any custom attribute values held from
			// before this load.
			m_customAttributes = null;

		}
		return true;
	}
	
	/**
	 * This is a wrapper function, which calls private functions to load compositional and referenced objects and tables in the right order
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Children load first, then the communication resource reference, then the two possible
		// parents. Each call returns at once when its role is already marked loaded for the class,
		// so calling this again is cheap.
		dbLoadModeDeclarationGroupPrototype(false);
		dbLoadVariableDataPrototype(false);
		dbLoadCommunicationResource(false);
		dbLoadClientServerOperation(false);
		dbLoadParameterDataPrototype(false);
		dbLoadTrigger(false);
		dbLoadSystemMapping(false);
		dbLoadCpSoftwareClusterMappingSet(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity with no database or no id has no row yet, and this overload cannot create one.
		// The first save must go through dbSave(tresosDB) to name the database.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * The function used to write an entity object (including all child entities) to TresosDB
	 * @param refs bit mask of the parts to save; 2 updates only references without changing attributes or compositional elements
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save requested while dbLoad is copying attributes in is ignored, so values being read
		// from the row are not written straight back.
		if (m_dbLoop) return;
		
		// An entity that already has an id in one database cannot be written into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one bit of DB_SAVE_BOTH must be set in refs; a mask of 0 would select nothing
		// to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// For an entity that already has an id, an explicitly given database only leads to work in
		// a pure reference pass (refs == DB_SAVE_ASSOCIATIONS); otherwise the row already exists and the call
		// returns.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// A null argument means the database already set on the entity. A non-null one is adopted,
		// which is how an entity gets its database on the first save.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent, when there is one, must already belong to the target database, so this entity
		// cannot be stored into a database ahead of its parent.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open, so a save nested inside another save
		// joins the outer transaction and leaves commit and rollback to the call that opened it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A pure reference pass needs an existing row, because every link below is written
			// with this entity's id.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				//Update references
				dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationResource(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
			}
			else { 
				// A negative id means there is no row yet, so one is inserted and children and
				// links are written. For an existing row only the three attribute columns are
				// updated; children and links are not rewritten on that path.
				if (m_dbId < 0) {
					//Add a new row
					
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_insertSingleAttributes");

					try {
						// Parameters are bound in the order of the column names given to
						// createInsertRow: category as 1, uuid as 2, shortName as 3. The column
						// counter keeps that order even when a value is NULL.
						int column = 1;
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_insertSingleAttributes",
							accessor.createInsertRow("SYS2_PortElementToCommunicationResourceMapping", null, new String[] {
								"category", "uuid", "shortName" }));
						}

						// An invalid attribute is stored as SQL NULL, which dbLoad later turns
						// back into an invalid attribute.
						if(isCategoryValid()) {
							insertSingleAttributes.setString(column++, getCategory()); //Attribute category
						}
						else {
							insertSingleAttributes.setNull(column++, Types.VARCHAR);	
						}

						if(isUuidValid()) {
							insertSingleAttributes.setString(column++, getUuid()); //Attribute uuid
						}
						else {
							insertSingleAttributes.setNull(column++, Types.VARCHAR);	
						}

						if(isShortNameValid()) {
							insertSingleAttributes.setString(column++, getShortName()); //Attribute shortName
						}
						else {
							insertSingleAttributes.setNull(column++, Types.VARCHAR);	
						}

						// Anything other than exactly one inserted row queues an error and
						// returns. The commit is then skipped, and the finally block rolls back a
						// transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The id from queryId becomes m_dbId, which makes this entity count as
						// stored for the cache entry and the child and link writes below.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are saved only once the row and its id exist.
					dbSaveCustomAttributes();

					// Caching under the new id means loads of this row return this object instead
					// of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Children are saved in an entity pass, giving each its own row and then
					// writing its owner column with this id. The reference and the two parents
					// have no entity pass.
					dbSaveModeDeclarationGroupPrototype(DB_SAVE_ENTITY);
					dbSaveVariableDataPrototype(DB_SAVE_ENTITY);
					dbSaveClientServerOperation(DB_SAVE_ENTITY);
					dbSaveParameterDataPrototype(DB_SAVE_ENTITY);
					dbSaveTrigger(DB_SAVE_ENTITY);

					// With the association bit set, the children are saved again in reference mode
					// so each writes its own links, and the communication resource column is
					// written. With DB_SAVE_ENTITY alone that column stays unwritten until a later
					// DB_SAVE_ASSOCIATIONS pass.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveCommunicationResource(DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					//Update an existing row
					
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_updateSingleAttributes");

					try {
						int column = 1;
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_updateSingleAttributes",
							accessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] {
								"category", "uuid", "shortName" }));
						}

						if(isCategoryValid()) {
							updateSingleAttributes.setString(column++, getCategory()); //Attribute category
						}
						else {
							updateSingleAttributes.setNull(column++, Types.VARCHAR);	
						}

						if(isUuidValid()) {
							updateSingleAttributes.setString(column++, getUuid()); //Attribute uuid
						}
						else {
							updateSingleAttributes.setNull(column++, Types.VARCHAR);	
						}

						if(isShortNameValid()) {
							updateSingleAttributes.setString(column++, getShortName()); //Attribute shortName
						}
						else {
							updateSingleAttributes.setNull(column++, Types.VARCHAR);	
						}

						// The row id is bound after the three attribute values, as parameter 4 for
						// the WHERE clause of the statement built by createUpdateRow.
						updateSingleAttributes.setLong(column++, m_dbId);
						// No updated row or more than one counts as failure. Returning skips the
						// commit, so a transaction opened here is rolled back by the finally
						// block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PortElementToCommunicationResourceMapping"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				}
			}

			// Only a transaction this call began is committed; a caller's transaction is left open
			// for the caller.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Runs on every exit. If this call opened a transaction that is still open, because of
			// an early return or an exception, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not stored has nothing to delete.
		if (!dbIsPersistent()) return;
		
		// Children are detached first, then the reference column is set to NULL, then both parents
		// are unset. Unsetting a parent calls dbDelete again through dbUnsetSystemMapping or
		// dbUnsetCpSoftwareClusterMappingSet, which is why the check after these calls is needed.
		unsetAllModeDeclarationGroupPrototype();
		unsetAllVariableDataPrototype();
		unsetAllClientServerOperation();
		unsetAllParameterDataPrototype();
		unsetAllTrigger();
		unsetAllCommunicationResource();
		unsetAllSystemMapping();
		unsetAllCpSoftwareClusterMappingSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		
		// Custom attribute data is removed before the entity's own row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_PortElementToCommunicationResourceMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked. An error inside the statement is
				// queued and the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// After the row is gone the object leaves the cache and is detached. With m_dbId at -1, a
		// later dbSave(tresosDB) takes the insert path and creates a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/* *** Methods for compositional elements and references *** */
	private IModeDeclarationGroupPrototypeInSystemInstanceRef m_modeDeclarationGroupPrototype = null;

	/**
	 * Setter for child modeDeclarationGroupPrototype used by meta-model
	 */
	protected void setModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype) {
		// Goes through the full public setter, so its checks and both-sided linking still run.
		setModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
	}

	/**
	 * Getter for child modeDeclarationGroupPrototype used by meta-model
	 */
	protected ModeDeclarationGroupPrototypeInSystemInstanceRef getModeDeclarationGroupPrototype_() {
		// The role is loaded before the field is read, so a stored entity returns its stored
		// child. The cast fails for an implementation other than
		// ModeDeclarationGroupPrototypeInSystemInstanceRef.
		dbLoadModeDeclarationGroupPrototype(false);
		return (ModeDeclarationGroupPrototypeInSystemInstanceRef) m_modeDeclarationGroupPrototype;
	}

	@Override
	public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype) throws TresosDBException {
		// Loading before the comparison makes the identity check see the stored child and not a
		// not-yet-loaded null. Setting the same child again returns here with no writes.
		dbLoadModeDeclarationGroupPrototype(false);
		if (m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype) return;

		// Checks run before any change, so a rejected child leaves both sides untouched.
		checkSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
		
		// This setter never assigns the field. It tells the old child to drop its owner, or the
		// new child to take this one, through
		// nonRecursiveSetPortElementToCommunicationResourceMapping. In this class the field is
		// only assigned in nonRecursiveSetModeDeclarationGroupPrototype and in the load method.
		if (modeDeclarationGroupPrototype == null) {
			((ModeDeclarationGroupPrototypeInSystemInstanceRef) m_modeDeclarationGroupPrototype).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
		}
		else {
			((ModeDeclarationGroupPrototypeInSystemInstanceRef) modeDeclarationGroupPrototype).nonRecursiveSetPortElementToCommunicationResourceMapping(this);
		}
	}

	/**
	 * One-sided assignment: it changes only this field. If the new child is not null and this
	 * entity is stored, it also writes the child's owner column. Clearing to null writes nothing
	 * here.
	 */
	public void nonRecursiveSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype) throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype(false);
		if (m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype) return;
		
		m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;
		if (m_modeDeclarationGroupPrototype != null) {
			dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		}
		
		// clearShortNameCache runs after every change of this role, and also at the end of the
		// role's load method.
		clearShortNameCache();
	}
	
	private void checkSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype) throws TresosDBException {
		// A null child always passes, since clearing the role needs no checks.
		if (modeDeclarationGroupPrototype == null) return;
		
		IClassEntity parent = ((IClassEntity) modeDeclarationGroupPrototype).modelGetParent(); 
		// A child already in a database but without a parent is a root entity and may not be
		// attached as a child.
		if (modeDeclarationGroupPrototype.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// When both entities already belong to databases they must be the same one. A child
		// without a database yet is accepted, and dbSetTresosDB later carries it along with this
		// entity.
		if (dbGetTresosDB() != null && modeDeclarationGroupPrototype.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (modeDeclarationGroupPrototype instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeDeclarationGroupPrototype);
		}
	}
	
	/**
	 * Method for internal use that removes the child modeDeclarationGroupPrototype
	 */
	protected void unsetAllModeDeclarationGroupPrototype() throws TresosDBException {
		// Clearing goes through the public setter, which tells the current child to drop its
		// owner. With no child set it returns at once.
		setModeDeclarationGroupPrototype(null);
	}
	
	/**
	 * Getter for child modeDeclarationGroupPrototype
	 * Child modelElement of type IModeDeclarationGroupPrototypeInSystemInstanceRef
	 */
	@Override
	public IModeDeclarationGroupPrototypeInSystemInstanceRef getModeDeclarationGroupPrototype() throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype(false);
		return m_modeDeclarationGroupPrototype;
	}

	@Override
	public IModeDeclarationGroupPrototypeInSystemInstanceRef getValidModeDeclarationGroupPrototype() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException when no child is set, where the
		// plain getter would return null.
		if (!isModeDeclarationGroupPrototypeValid()) {
			throw newInvalidQueryException("ModeDeclarationGroupPrototype");
		}
		return getModeDeclarationGroupPrototype();
	}

	@Override
	public boolean isModeDeclarationGroupPrototypeValid() throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype(false);
		return m_modeDeclarationGroupPrototype != null;
	}
	
	@Override
	public boolean isModeDeclarationGroupPrototypeOptional() {
		return true;
	}
	
	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype) throws TresosDBException {
		// Writes with both bits set, so a child that has no row yet is saved completely, entity
		// and links.
		dbSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * The child is saved first so it has an id. An already persistent child is saved again only in
	 * a reference pass (ref == DB_SAVE_ASSOCIATIONS). Nothing is written while this entity has no id.
	 */
	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// write child first
				if (!modeDeclarationGroupPrototype.dbIsPersistent()) {
					((IPersistentEntity) modeDeclarationGroupPrototype).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) modeDeclarationGroupPrototype).dbSave(m_tresosDB, ref);
				}
				// After the save above the child has an id. The update puts this entity's id into
				// the child row's owner column: parameter 1 is this entity's id, parameter 2 the
				// child row's id.
				long otherId = modeDeclarationGroupPrototype.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetModeDeclarationGroupPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetModeDeclarationGroupPrototype", 
						accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{
							"ModeDeclarationGroupPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID" 
						}));
					}
					query.setLong(1, m_dbId);	/* PortElementToCommunicationResourceMapping */
					query.setLong(2, otherId);	/* ModeDeclarationGroupPrototypeInSystemInstanceRef */
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					// Write failures are queued on the TresosDB; the in-memory field keeps its new
					// value either way.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads this role for every mapping at once. All child rows that point at some mapping are
	 * read, and flag 0 in the cache then stops later calls unless recurse is true.
	 */
	protected void dbLoadModeDeclarationGroupPrototype(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// With recurse false, flag 0 means the role is already filled for all cached
				// mappings. Flags 0 to 7 follow the order of the roles in dbLoadReferenced: the
				// five children with the reference third, then the two parents.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList(new String[] {
					
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadModeDeclarationGroupPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadModeDeclarationGroupPrototype", 
						accessor.createSelectRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, "ModeDeclarationGroupPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesModeDeclarationGroupPrototype.size()])));
					}
					// Each pair returned by the child loader holds a mapping id and a child; the
					// loop below uses the id to find the mapping that owns the child.
					List<Pair<Long, IModeDeclarationGroupPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototypeInSystemInstanceRef>>();
					ModeDeclarationGroupPrototypeInSystemInstanceRef.dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype, recurse, referencedIds);
					// Only this entity's field is reset before the loop, and it is set again if
					// one of the pairs carries its id.
					m_modeDeclarationGroupPrototype = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, IModeDeclarationGroupPrototypeInSystemInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							// A mapping missing from the cache triggers one load of every mapping
							// row, at most once per call, and the lookup is tried again. An id
							// still not found is skipped.
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						// Assigning the other instance's field directly bypasses the setters, so
						// nothing is written back to the database during a load.
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_modeDeclarationGroupPrototype = referencedId.getLast();
						}
					}
					// The flag is set even when no pairs were found, so a mapping without this
					// child is not queried again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveModeDeclarationGroupPrototype(int ref) throws TresosDBException {
		// Nothing is written for an entity that is not stored or for an empty role. Otherwise the
		// child is saved in the requested mode and its owner column rewritten.
		if (!dbIsPersistent() || m_modeDeclarationGroupPrototype == null) return;
		
		dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype, ref);
	}
	/**
	 * Optional composed child, linked by an owner column in the child's table and loaded for the
	 * whole class under flag 1, the same way as the mode declaration group prototype.
	 */
	private IVariableDataPrototypeInSystemInstanceRef m_variableDataPrototype = null;

	/**
	 * Setter for child variableDataPrototype used by meta-model
	 */
	protected void setVariableDataPrototype_(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype) {
		setVariableDataPrototype(variableDataPrototype);
	}

	/**
	 * Getter for child variableDataPrototype used by meta-model
	 */
	protected VariableDataPrototypeInSystemInstanceRef getVariableDataPrototype_() {
		dbLoadVariableDataPrototype(false);
		return (VariableDataPrototypeInSystemInstanceRef) m_variableDataPrototype;
	}

	@Override
	public void setVariableDataPrototype(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype) throws TresosDBException {
		// Loading first makes the identity check compare against the stored child.
		dbLoadVariableDataPrototype(false);
		if (m_variableDataPrototype == variableDataPrototype) return;

		checkSetVariableDataPrototype(variableDataPrototype);
		
		// As with the mode declaration group prototype, the change is handed to the child's
		// nonRecursiveSetPortElementToCommunicationResourceMapping; the field here is only
		// assigned in nonRecursiveSetVariableDataPrototype and in the load method.
		if (variableDataPrototype == null) {
			((VariableDataPrototypeInSystemInstanceRef) m_variableDataPrototype).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
		}
		else {
			((VariableDataPrototypeInSystemInstanceRef) variableDataPrototype).nonRecursiveSetPortElementToCommunicationResourceMapping(this);
		}
	}

	/**
	 * One-sided assignment for this role. It writes the child's owner column only when the new
	 * child is not null and this entity is stored.
	 */
	public void nonRecursiveSetVariableDataPrototype(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype) throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		if (m_variableDataPrototype == variableDataPrototype) return;
		
		m_variableDataPrototype = variableDataPrototype;
		if (m_variableDataPrototype != null) {
			dbSetVariableDataPrototype(m_variableDataPrototype);
		}
		
		clearShortNameCache();
	}
	
	/**
	 * Same three checks as for the other children: no root child, no child from another database,
	 * and identifiable children go through checkAddNewShortNameChild.
	 */
	private void checkSetVariableDataPrototype(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype) throws TresosDBException {
		if (variableDataPrototype == null) return;
		
		IClassEntity parent = ((IClassEntity) variableDataPrototype).modelGetParent(); 
		if (variableDataPrototype.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && variableDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != variableDataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (variableDataPrototype instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) variableDataPrototype);
		}
	}
	
	/**
	 * Method for internal use that removes the child variableDataPrototype
	 */
	protected void unsetAllVariableDataPrototype() throws TresosDBException {
		setVariableDataPrototype(null);
	}
	
	/**
	 * Getter for child variableDataPrototype
	 * Child modelElement of type IVariableDataPrototypeInSystemInstanceRef
	 */
	@Override
	public IVariableDataPrototypeInSystemInstanceRef getVariableDataPrototype() throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		return m_variableDataPrototype;
	}

	@Override
	public IVariableDataPrototypeInSystemInstanceRef getValidVariableDataPrototype() throws TresosDBException {
		if (!isVariableDataPrototypeValid()) {
			throw newInvalidQueryException("VariableDataPrototype");
		}
		return getVariableDataPrototype();
	}

	@Override
	public boolean isVariableDataPrototypeValid() throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		return m_variableDataPrototype != null;
	}
	
	@Override
	public boolean isVariableDataPrototypeOptional() {
		return true;
	}
	
	private void dbSetVariableDataPrototype(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype) throws TresosDBException {
		dbSetVariableDataPrototype(variableDataPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Same write order as the other children: save the child if it has no id, or save it again in
	 * a reference pass, then put this entity's id into its owner column.
	 */
	private void dbSetVariableDataPrototype(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// write child first
				if (!variableDataPrototype.dbIsPersistent()) {
					((IPersistentEntity) variableDataPrototype).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) variableDataPrototype).dbSave(m_tresosDB, ref);
				}
				long otherId = variableDataPrototype.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetVariableDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetVariableDataPrototype", 
						accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[]{
							"VariableDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID" 
						}));
					}
					query.setLong(1, m_dbId);	/* PortElementToCommunicationResourceMapping */
					query.setLong(2, otherId);	/* VariableDataPrototypeInSystemInstanceRef */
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

	/**
	 * Loads the role for every mapping at once under flag 1, reading child rows that carry a
	 * mapping id in their owner column.
	 */
	protected void dbLoadVariableDataPrototype(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesVariableDataPrototype = Arrays.asList(new String[] {
					
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadVariableDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadVariableDataPrototype", 
						accessor.createSelectRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, "VariableDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesVariableDataPrototype.toArray(new String[dbLoadAttributesVariableDataPrototype.size()])));
					}
					List<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>>();
					VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesVariableDataPrototype, recurse, referencedIds);
					// This entity's field is cleared first and set again only if a returned pair
					// names its id.
					m_variableDataPrototype = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, IVariableDataPrototypeInSystemInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						// Other mappings receive their child directly in their field, so one query
						// serves every cached mapping.
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_variableDataPrototype = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Skips entities without a row and an empty role; otherwise rewrites the child and its owner
	 * column in the given mode.
	 */
	protected void dbSaveVariableDataPrototype(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_variableDataPrototype == null) return;
		
		dbSetVariableDataPrototype(m_variableDataPrototype, ref);
	}
	/**
	 * The only reference role. Unlike the children, the link is kept in a column of this entity's
	 * own row, and m_dbIsSetCommunicationResource records whether that column holds the current
	 * target.
	 */
	private ICpSoftwareClusterCommunicationResource m_communicationResource = null;

	/**
	 * Setter for reference communicationResource used by meta-model
	 */
	protected void setCommunicationResource_(ICpSoftwareClusterCommunicationResource communicationResource) {
		// Uses the public setter, so the old column value is cleared before the new target is
		// written.
		setCommunicationResource(communicationResource);
	}

	/**
	 * Getter for reference communicationResource used by meta-model
	 */
	protected CpSoftwareClusterCommunicationResource getCommunicationResource_() {
		dbLoadCommunicationResource(false);
		// checkCommunicationResource may clear a target that is no longer stored before the cast
		// and return.
		checkCommunicationResource();
		return (CpSoftwareClusterCommunicationResource) m_communicationResource;
	}

	@Override
	public void setCommunicationResource(ICpSoftwareClusterCommunicationResource communicationResource) throws TresosDBException {
		// Loading first lets the identity check compare against the stored target; setting the
		// same target again does nothing.
		dbLoadCommunicationResource(false);
		if (m_communicationResource == communicationResource) return;

		checkSetCommunicationResource(communicationResource);
		
		// Unlike the child setters, this one assigns the field itself. The old column value is
		// cleared first, which also resets the written flag, so the new target's id is always
		// written afterwards.
		if (m_communicationResource != null) {
			dbUnsetCommunicationResource(m_communicationResource);
		}
		m_communicationResource = communicationResource;
		if (m_communicationResource != null) {
			dbSetCommunicationResource(m_communicationResource);
		}
		
	}

	private void checkSetCommunicationResource(ICpSoftwareClusterCommunicationResource communicationResource) throws TresosDBException {
		if (communicationResource == null) return;
		
		// A referenced entity is not owned, so only the database match is checked; there is no
		// root or name check as for children.
		if (dbGetTresosDB() != null && communicationResource.dbGetTresosDB() != null && dbGetTresosDB() != communicationResource.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Method for internal use that removes the reference communicationResource
	 */
	protected void unsetAllCommunicationResource() throws TresosDBException {
		setCommunicationResource(null);
	}
	
	/**
	 * Getter for reference communicationResource
	 * Referenced modelElement of type ICpSoftwareClusterCommunicationResource
	 */
	@Override
	public ICpSoftwareClusterCommunicationResource getCommunicationResource() throws TresosDBException {
		dbLoadCommunicationResource(false);
		checkCommunicationResource();
		return m_communicationResource;
	}

	@Override
	public ICpSoftwareClusterCommunicationResource getValidCommunicationResource() throws TresosDBException {
		if (!isCommunicationResourceValid()) {
			throw newInvalidQueryException("CommunicationResource");
		}
		return getCommunicationResource();
	}

	@Override
	public boolean isCommunicationResourceValid() throws TresosDBException {
		dbLoadCommunicationResource(false);
		checkCommunicationResource();
		return m_communicationResource != null;
	}
	
	@Override
	public boolean isCommunicationResourceOptional() {
		return true;
	}
	
	/**
	 * Method to verify that reference has a tresosDB-id 
	 */
	private void checkCommunicationResource() throws TresosDBException {
		// A target that has lost its database id is dropped through the setter, which also writes
		// NULL into this row's reference column.
		if (dbIsPersistent() && m_communicationResource != null && !m_communicationResource.dbIsPersistent()) {
			// reset communicationResource because it is no longer persistent
			setCommunicationResource(null);
		}
	}
	
	private void dbSetCommunicationResource(ICpSoftwareClusterCommunicationResource communicationResource) throws TresosDBException {
		dbSetCommunicationResource(communicationResource, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's reference column is known to hold the current target's id. It is set
	 * after a successful write or a class-wide load and cleared by dbUnsetCommunicationResource.
	 */
	private boolean m_dbIsSetCommunicationResource = false;
	
	private void dbSetCommunicationResource(ICpSoftwareClusterCommunicationResource communicationResource, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// io-handling for reference
				if (!communicationResource.dbIsPersistent()) {
					// A reference target must already be stored before it can be linked. Unlike
					// children it is never saved from here, so an unsaved target throws.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortElementToCommunicationResourceMapping", "communicationResource", getNearestIdentifiableAsPath(), "ICpSoftwareClusterCommunicationResource"));
				}
				
				// When the column is already written nothing happens, even in a reference pass, so
				// the target id is written once until an unset clears the flag.
				if (!m_dbIsSetCommunicationResource) {
					long otherId = communicationResource.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetCommunicationResource");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetCommunicationResource", 
							accessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[]{
								"PortElementToCommunicationResourceMapping_CommunicationResource_ID" 
							}));
						}
						// Parameter order is reversed compared with the child roles: 1 is the
						// target's id stored in this row, 2 is this row's id in the WHERE clause.
						query.setLong(1, otherId);	/* ICpSoftwareClusterCommunicationResource */
						query.setLong(2, m_dbId);	/* PortElementToCommunicationResourceMapping */
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; a failed write leaves it
						// false, so the next save writes again.
						m_dbIsSetCommunicationResource = true;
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
		
	}
	
	private void dbUnsetCommunicationResource(@SuppressWarnings("unused") ICpSoftwareClusterCommunicationResource communicationResource) {
		// The column is set to NULL only when this entity is stored and the flag says it holds a
		// value. The flag is cleared afterwards in every case.
		if (dbIsPersistent() && m_dbIsSetCommunicationResource) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Reuses the statement cached for setting the reference, binding NULL instead of
				// an id.
				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetCommunicationResource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetCommunicationResource",
								accessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[]{
									"PortElementToCommunicationResourceMapping_CommunicationResource_ID"
								}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		
		m_dbIsSetCommunicationResource = false;
	}

	/**
	 * Loads the reference for all mappings at once, joining the resource table to this table on
	 * the reference column, under flag 2.
	 */
	protected void dbLoadCommunicationResource(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesCommunicationResource = Arrays.asList(new String[] {
					"globalResourceId",
					"isMandatory",
					"category","uuid","shortName"
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadCommunicationResource");

				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadCommunicationResource",
						accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", "SYS2_PortElementToCommunicationResourceMapping", "ID", "PortElementToCommunicationResourceMapping_CommunicationResource_ID", dbLoadAttributesCommunicationResource.toArray(new String[dbLoadAttributesCommunicationResource.size()])));
					}
					List<Pair<Long, ICpSoftwareClusterCommunicationResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterCommunicationResource>>();
					CpSoftwareClusterCommunicationResource.dbClassLoadCpSoftwareClusterCommunicationResource(m_tresosDB, query, dbLoadAttributesCommunicationResource, recurse, referencedIds);
					m_communicationResource = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, ICpSoftwareClusterCommunicationResource> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						// Both the field and m_dbIsSetCommunicationResource are set, so a later
						// dbSetCommunicationResource does not write the column it was just read
						// from.
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_communicationResource = referencedId.getLast();
							((PortElementToCommunicationResourceMapping) other).m_dbIsSetCommunicationResource = true;
						}
					}

					// Unlike the child loads, no short name cache clearing follows here, and
					// errors are queued as FAILED_SELECT.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the reference only when this entity is stored and a target is set; with the flag
	 * already true the call changes nothing.
	 */
	protected void dbSaveCommunicationResource(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_communicationResource == null) return;
		
		dbSetCommunicationResource(m_communicationResource, ref);
	}
	/**
	 * Optional composed child, linked by an owner column in the child's table and loaded
	 * class-wide under flag 3.
	 */
	private IOperationInSystemInstanceRef m_clientServerOperation = null;

	/**
	 * Setter for child clientServerOperation used by meta-model
	 */
	protected void setClientServerOperation_(IOperationInSystemInstanceRef clientServerOperation) {
		setClientServerOperation(clientServerOperation);
	}

	/**
	 * Getter for child clientServerOperation used by meta-model
	 */
	protected OperationInSystemInstanceRef getClientServerOperation_() {
		dbLoadClientServerOperation(false);
		return (OperationInSystemInstanceRef) m_clientServerOperation;
	}

	@Override
	public void setClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		// The role is loaded before the identity check, as in the other child setters.
		dbLoadClientServerOperation(false);
		if (m_clientServerOperation == clientServerOperation) return;

		checkSetClientServerOperation(clientServerOperation);
		
		// The old or new child carries out the change through
		// nonRecursiveSetPortElementToCommunicationResourceMapping; in this class the field is
		// only assigned in nonRecursiveSetClientServerOperation and the load method.
		if (clientServerOperation == null) {
			((OperationInSystemInstanceRef) m_clientServerOperation).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
		}
		else {
			((OperationInSystemInstanceRef) clientServerOperation).nonRecursiveSetPortElementToCommunicationResourceMapping(this);
		}
	}

	/**
	 * One-sided assignment for this role, writing the child's owner column when the new child is
	 * not null and this entity is stored.
	 */
	public void nonRecursiveSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		dbLoadClientServerOperation(false);
		if (m_clientServerOperation == clientServerOperation) return;
		
		m_clientServerOperation = clientServerOperation;
		if (m_clientServerOperation != null) {
			dbSetClientServerOperation(m_clientServerOperation);
		}
		
		clearShortNameCache();
	}
	
	private void checkSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		if (clientServerOperation == null) return;
		
		IClassEntity parent = ((IClassEntity) clientServerOperation).modelGetParent(); 
		if (clientServerOperation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && clientServerOperation.dbGetTresosDB() != null && dbGetTresosDB() != clientServerOperation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (clientServerOperation instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) clientServerOperation);
		}
	}
	
	/**
	 * Method for internal use that removes the child clientServerOperation
	 */
	protected void unsetAllClientServerOperation() throws TresosDBException {
		setClientServerOperation(null);
	}
	
	/**
	 * Getter for child clientServerOperation
	 * Child modelElement of type IOperationInSystemInstanceRef
	 */
	@Override
	public IOperationInSystemInstanceRef getClientServerOperation() throws TresosDBException {
		dbLoadClientServerOperation(false);
		return m_clientServerOperation;
	}

	@Override
	public IOperationInSystemInstanceRef getValidClientServerOperation() throws TresosDBException {
		if (!isClientServerOperationValid()) {
			throw newInvalidQueryException("ClientServerOperation");
		}
		return getClientServerOperation();
	}

	@Override
	public boolean isClientServerOperationValid() throws TresosDBException {
		dbLoadClientServerOperation(false);
		return m_clientServerOperation != null;
	}
	
	@Override
	public boolean isClientServerOperationOptional() {
		return true;
	}
	
	private void dbSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		dbSetClientServerOperation(clientServerOperation, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the child first when it has no id, or again in a reference pass, then stores this
	 * entity's id in the child's owner column.
	 */
	private void dbSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// write child first
				if (!clientServerOperation.dbIsPersistent()) {
					((IPersistentEntity) clientServerOperation).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) clientServerOperation).dbSave(m_tresosDB, ref);
				}
				long otherId = clientServerOperation.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetClientServerOperation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetClientServerOperation", 
						accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[]{
							"OperationInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID" 
						}));
					}
					query.setLong(1, m_dbId);	/* PortElementToCommunicationResourceMapping */
					query.setLong(2, otherId);	/* OperationInSystemInstanceRef */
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

	/**
	 * Class-wide load of this role under flag 3, built like the mode declaration group prototype
	 * load.
	 */
	protected void dbLoadClientServerOperation(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesClientServerOperation = Arrays.asList(new String[] {
					
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadClientServerOperation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadClientServerOperation", 
						accessor.createSelectRow("SYS2_OperationInSystemInstanceRef", "ID", null, "OperationInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesClientServerOperation.toArray(new String[dbLoadAttributesClientServerOperation.size()])));
					}
					List<Pair<Long, IOperationInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IOperationInSystemInstanceRef>>();
					OperationInSystemInstanceRef.dbClassLoadOperationInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesClientServerOperation, recurse, referencedIds);
					m_clientServerOperation = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, IOperationInSystemInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_clientServerOperation = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveClientServerOperation(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_clientServerOperation == null) return;
		
		dbSetClientServerOperation(m_clientServerOperation, ref);
	}
	/**
	 * Optional composed child, linked by an owner column in the child's table and loaded
	 * class-wide under flag 4.
	 */
	private IParameterDataPrototypeInSystemInstanceRef m_parameterDataPrototype = null;

	/**
	 * Setter for child parameterDataPrototype used by meta-model
	 */
	protected void setParameterDataPrototype_(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype) {
		setParameterDataPrototype(parameterDataPrototype);
	}

	/**
	 * Getter for child parameterDataPrototype used by meta-model
	 */
	protected ParameterDataPrototypeInSystemInstanceRef getParameterDataPrototype_() {
		dbLoadParameterDataPrototype(false);
		return (ParameterDataPrototypeInSystemInstanceRef) m_parameterDataPrototype;
	}

	@Override
	public void setParameterDataPrototype(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype) throws TresosDBException {
		dbLoadParameterDataPrototype(false);
		if (m_parameterDataPrototype == parameterDataPrototype) return;

		checkSetParameterDataPrototype(parameterDataPrototype);
		
		// Hands the change to the child side; the field here changes only in
		// nonRecursiveSetParameterDataPrototype and in the load method.
		if (parameterDataPrototype == null) {
			((ParameterDataPrototypeInSystemInstanceRef) m_parameterDataPrototype).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
		}
		else {
			((ParameterDataPrototypeInSystemInstanceRef) parameterDataPrototype).nonRecursiveSetPortElementToCommunicationResourceMapping(this);
		}
	}

	/**
	 * One-sided assignment for this role; clearing to null writes nothing to the database here.
	 */
	public void nonRecursiveSetParameterDataPrototype(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype) throws TresosDBException {
		dbLoadParameterDataPrototype(false);
		if (m_parameterDataPrototype == parameterDataPrototype) return;
		
		m_parameterDataPrototype = parameterDataPrototype;
		if (m_parameterDataPrototype != null) {
			dbSetParameterDataPrototype(m_parameterDataPrototype);
		}
		
		clearShortNameCache();
	}
	
	private void checkSetParameterDataPrototype(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype) throws TresosDBException {
		if (parameterDataPrototype == null) return;
		
		IClassEntity parent = ((IClassEntity) parameterDataPrototype).modelGetParent(); 
		if (parameterDataPrototype.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && parameterDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != parameterDataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (parameterDataPrototype instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) parameterDataPrototype);
		}
	}
	
	/**
	 * Method for internal use that removes the child parameterDataPrototype
	 */
	protected void unsetAllParameterDataPrototype() throws TresosDBException {
		setParameterDataPrototype(null);
	}
	
	/**
	 * Getter for child parameterDataPrototype
	 * Child modelElement of type IParameterDataPrototypeInSystemInstanceRef
	 */
	@Override
	public IParameterDataPrototypeInSystemInstanceRef getParameterDataPrototype() throws TresosDBException {
		dbLoadParameterDataPrototype(false);
		return m_parameterDataPrototype;
	}

	@Override
	public IParameterDataPrototypeInSystemInstanceRef getValidParameterDataPrototype() throws TresosDBException {
		if (!isParameterDataPrototypeValid()) {
			throw newInvalidQueryException("ParameterDataPrototype");
		}
		return getParameterDataPrototype();
	}

	@Override
	public boolean isParameterDataPrototypeValid() throws TresosDBException {
		dbLoadParameterDataPrototype(false);
		return m_parameterDataPrototype != null;
	}
	
	@Override
	public boolean isParameterDataPrototypeOptional() {
		return true;
	}
	
	private void dbSetParameterDataPrototype(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype) throws TresosDBException {
		dbSetParameterDataPrototype(parameterDataPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Child first, then the owner column, with parameter 1 this entity's id and parameter 2 the
	 * child row's id.
	 */
	private void dbSetParameterDataPrototype(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// write child first
				if (!parameterDataPrototype.dbIsPersistent()) {
					((IPersistentEntity) parameterDataPrototype).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) parameterDataPrototype).dbSave(m_tresosDB, ref);
				}
				long otherId = parameterDataPrototype.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetParameterDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetParameterDataPrototype", 
						accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[]{
							"ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID" 
						}));
					}
					query.setLong(1, m_dbId);	/* PortElementToCommunicationResourceMapping */
					query.setLong(2, otherId);	/* ParameterDataPrototypeInSystemInstanceRef */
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

	/**
	 * Class-wide load of this role under flag 4; a mapping missing from the cache triggers at most
	 * one full class load per call.
	 */
	protected void dbLoadParameterDataPrototype(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}
				List<String> dbLoadAttributesParameterDataPrototype = Arrays.asList(new String[] {
					
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadParameterDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadParameterDataPrototype", 
						accessor.createSelectRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, "ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesParameterDataPrototype.toArray(new String[dbLoadAttributesParameterDataPrototype.size()])));
					}
					List<Pair<Long, IParameterDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototypeInSystemInstanceRef>>();
					ParameterDataPrototypeInSystemInstanceRef.dbClassLoadParameterDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesParameterDataPrototype, recurse, referencedIds);
					m_parameterDataPrototype = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, IParameterDataPrototypeInSystemInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_parameterDataPrototype = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveParameterDataPrototype(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_parameterDataPrototype == null) return;
		
		dbSetParameterDataPrototype(m_parameterDataPrototype, ref);
	}
	/**
	 * Optional composed child, linked by an owner column in the child's table and loaded
	 * class-wide under flag 5.
	 */
	private ITriggerInSystemInstanceRef m_trigger = null;

	/**
	 * Setter for child trigger used by meta-model
	 */
	protected void setTrigger_(ITriggerInSystemInstanceRef trigger) {
		setTrigger(trigger);
	}

	/**
	 * Getter for child trigger used by meta-model
	 */
	protected TriggerInSystemInstanceRef getTrigger_() {
		dbLoadTrigger(false);
		return (TriggerInSystemInstanceRef) m_trigger;
	}

	@Override
	public void setTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException {
		dbLoadTrigger(false);
		if (m_trigger == trigger) return;

		checkSetTrigger(trigger);
		
		// Hands the change to the child side; the field here changes only in
		// nonRecursiveSetTrigger and in the load method.
		if (trigger == null) {
			((TriggerInSystemInstanceRef) m_trigger).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
		}
		else {
			((TriggerInSystemInstanceRef) trigger).nonRecursiveSetPortElementToCommunicationResourceMapping(this);
		}
	}

	/**
	 * One-sided assignment for this role; it writes the child's owner column only for a non-null
	 * child of a stored entity.
	 */
	public void nonRecursiveSetTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException {
		dbLoadTrigger(false);
		if (m_trigger == trigger) return;
		
		m_trigger = trigger;
		if (m_trigger != null) {
			dbSetTrigger(m_trigger);
		}
		
		clearShortNameCache();
	}
	
	private void checkSetTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException {
		if (trigger == null) return;
		
		IClassEntity parent = ((IClassEntity) trigger).modelGetParent(); 
		if (trigger.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && trigger.dbGetTresosDB() != null && dbGetTresosDB() != trigger.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (trigger instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) trigger);
		}
	}
	
	/**
	 * Method for internal use that removes the child trigger
	 */
	protected void unsetAllTrigger() throws TresosDBException {
		setTrigger(null);
	}
	
	/**
	 * Getter for child trigger
	 * Child modelElement of type ITriggerInSystemInstanceRef
	 */
	@Override
	public ITriggerInSystemInstanceRef getTrigger() throws TresosDBException {
		dbLoadTrigger(false);
		return m_trigger;
	}

	@Override
	public ITriggerInSystemInstanceRef getValidTrigger() throws TresosDBException {
		if (!isTriggerValid()) {
			throw newInvalidQueryException("Trigger");
		}
		return getTrigger();
	}

	@Override
	public boolean isTriggerValid() throws TresosDBException {
		dbLoadTrigger(false);
		return m_trigger != null;
	}
	
	@Override
	public boolean isTriggerOptional() {
		return true;
	}
	
	private void dbSetTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException {
		dbSetTrigger(trigger, DB_SAVE_BOTH);
	}
	
	/**
	 * Child first, then the owner column, so the child row exists before it is pointed at this
	 * entity.
	 */
	private void dbSetTrigger(ITriggerInSystemInstanceRef trigger, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// write child first
				if (!trigger.dbIsPersistent()) {
					((IPersistentEntity) trigger).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) trigger).dbSave(m_tresosDB, ref);
				}
				long otherId = trigger.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbSetTrigger");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbSetTrigger", 
						accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[]{
							"TriggerInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID" 
						}));
					}
					query.setLong(1, m_dbId);	/* PortElementToCommunicationResourceMapping */
					query.setLong(2, otherId);	/* TriggerInSystemInstanceRef */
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

	/**
	 * Class-wide load of this role under flag 5.
	 */
	protected void dbLoadTrigger(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				List<String> dbLoadAttributesTrigger = Arrays.asList(new String[] {
					
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadTrigger");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadTrigger", 
						accessor.createSelectRow("SYS2_TriggerInSystemInstanceRef", "ID", null, "TriggerInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));
					}
					List<Pair<Long, ITriggerInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, ITriggerInSystemInstanceRef>>();
					TriggerInSystemInstanceRef.dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);
					m_trigger = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, ITriggerInSystemInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_trigger = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveTrigger(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_trigger == null) return;
		
		dbSetTrigger(m_trigger, ref);
	}
	/**
	 * First of the two possible parents; modelGetParent and setShortName prefer it over the
	 * cluster mapping set. No column for this link is written from this side, because
	 * dbSetSystemMapping has an empty body.
	 */
	private ISystemMapping m_systemMapping = null;

	/**
	 * Setter for parent systemMapping used by meta-model
	 */
	protected void setSystemMapping_(ISystemMapping systemMapping) {
		setSystemMapping(systemMapping);
	}

	/**
	 * Getter for parent systemMapping used by meta-model
	 */
	protected SystemMapping getSystemMapping_() {
		dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}

	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		// The role is loaded first so the identity check compares against the stored parent.
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) return;

		checkSetSystemMapping(systemMapping);
		
		// After the checks the one-sided setter does all the work, including informing the old and
		// new parent.
		nonRecursiveSetSystemMapping(systemMapping);
	}

	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) return;
		// The old parent is kept so it can be told to drop this entity and handed to
		// dbUnsetSystemMapping.
		ISystemMapping old = m_systemMapping;
		
		// The old parent drops this entity first, whether the new value is another parent or null.
		if (old instanceof SystemMapping) {
			((SystemMapping) old).nonRecursiveRemovePortElementToComResourceMapping(this);
		}
		
		// Clearing the parent deletes this entity's row through dbUnsetSystemMapping, then
		// detaches it and its children from the database. The field is nulled first so the nested
		// dbDelete, which unsets the parents again, finds this role already empty.
		if (systemMapping == null) {
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}
		
		// A new parent adds this entity to its collection and passes down its database, so this
		// entity and its children join the parent's database.
		m_systemMapping = systemMapping;
		if (m_systemMapping != null) {
			if (m_systemMapping instanceof SystemMapping) {
				((SystemMapping) m_systemMapping).nonRecursiveAddPortElementToComResourceMapping(this);
			}
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}
	
	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		if (systemMapping == null) return;
		
		// An entity that is in a database but has no parent is a root and cannot be given a
		// parent.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Method for internal use that unsets the parent systemMapping
	 */
	protected void unsetAllSystemMapping() throws TresosDBException {
		setSystemMapping(null);
	}
	
	/**
	 * Getter for parent systemMapping
	 * Parent modelElement of type ISystemMapping
	 */
	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException {
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}

	@Override
	public ISystemMapping getValidSystemMapping() throws TresosDBException {
		if (!isSystemMappingValid()) {
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}

	@Override
	public boolean isSystemMappingValid() throws TresosDBException {
		return getSystemMapping() != null;
	}
	
	@Override
	public boolean isSystemMappingOptional() {
		return true;
	}
	
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Has an empty body, so setting or saving this parent writes no column from this entity's
	 * side.
	 */
	@SuppressWarnings("unused")
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
	}

	/**
	 * Removing this parent deletes this entity's row together with its links.
	 */
	private void dbUnsetSystemMapping(@SuppressWarnings("unused") ISystemMapping systemMapping) {
		dbDelete();
	}

	/**
	 * Class-wide load of this parent under flag 6, joining the parent table to this table on the
	 * parent's link column.
	 */
	protected void dbLoadSystemMapping(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 6)) {
					return;
				}
				List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] {
					"category","uuid","shortName"
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadSystemMapping");

				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadSystemMapping",
						accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_PortElementToCommunicationResourceMapping", "ID", "SystemMapping_PortElementToComResourceMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
					}
					List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
					// This entity's field is reset first and set again only if a pair carries its
					// id.
					m_systemMapping = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_systemMapping = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSystemMapping(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_systemMapping == null) return;
		
		dbSetSystemMapping(m_systemMapping, ref);
	}
	/**
	 * Second possible parent, used when no system mapping is set. As with the system mapping, no
	 * link column is written from this side.
	 */
	private ICpSoftwareClusterMappingSet m_cpSoftwareClusterMappingSet = null;

	/**
	 * Setter for parent cpSoftwareClusterMappingSet used by meta-model
	 */
	protected void setCpSoftwareClusterMappingSet_(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) {
		setCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
	}

	/**
	 * Getter for parent cpSoftwareClusterMappingSet used by meta-model
	 */
	protected CpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet_() {
		dbLoadCpSoftwareClusterMappingSet(false);
		return (CpSoftwareClusterMappingSet) m_cpSoftwareClusterMappingSet;
	}

	@Override
	public void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
		// Loading first makes the identity check compare against the stored parent.
		dbLoadCpSoftwareClusterMappingSet(false);
		if (m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet) return;

		checkSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
		
		nonRecursiveSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
	}

	public void nonRecursiveSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
		dbLoadCpSoftwareClusterMappingSet(false);
		if (m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet) return;
		// The old parent is kept so it can drop this entity and be passed to
		// dbUnsetCpSoftwareClusterMappingSet.
		ICpSoftwareClusterMappingSet old = m_cpSoftwareClusterMappingSet;
		
		if (old instanceof CpSoftwareClusterMappingSet) {
			((CpSoftwareClusterMappingSet) old).nonRecursiveRemovePortElementToComResourceMapping(this);
		}
		
		// Clearing this parent deletes the row and detaches the entity from its database; nulling
		// the field first keeps the nested dbDelete from clearing it a second time.
		if (cpSoftwareClusterMappingSet == null) {
			m_cpSoftwareClusterMappingSet = null;
			dbUnsetCpSoftwareClusterMappingSet(old);
			dbSetTresosDB(null);
		}
		
		// A new parent adds this entity to its collection and passes down its database to this
		// entity and its children.
		m_cpSoftwareClusterMappingSet = cpSoftwareClusterMappingSet;
		if (m_cpSoftwareClusterMappingSet != null) {
			if (m_cpSoftwareClusterMappingSet instanceof CpSoftwareClusterMappingSet) {
				((CpSoftwareClusterMappingSet) m_cpSoftwareClusterMappingSet).nonRecursiveAddPortElementToComResourceMapping(this);
			}
			dbSetTresosDB(m_cpSoftwareClusterMappingSet.dbGetTresosDB());
			dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet);
		}
	}
	
	private void checkSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
		if (cpSoftwareClusterMappingSet == null) return;
		
		// An entity in a database without a parent is a root and may not be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null && cpSoftwareClusterMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterMappingSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Method for internal use that unsets the parent cpSoftwareClusterMappingSet
	 */
	protected void unsetAllCpSoftwareClusterMappingSet() throws TresosDBException {
		setCpSoftwareClusterMappingSet(null);
	}
	
	/**
	 * Getter for parent cpSoftwareClusterMappingSet
	 * Parent modelElement of type ICpSoftwareClusterMappingSet
	 */
	@Override
	public ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet() throws TresosDBException {
		dbLoadCpSoftwareClusterMappingSet(false);
		return m_cpSoftwareClusterMappingSet;
	}

	@Override
	public ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet() throws TresosDBException {
		if (!isCpSoftwareClusterMappingSetValid()) {
			throw newInvalidQueryException("CpSoftwareClusterMappingSet");
		}
		return getCpSoftwareClusterMappingSet();
	}

	@Override
	public boolean isCpSoftwareClusterMappingSetValid() throws TresosDBException {
		return getCpSoftwareClusterMappingSet() != null;
	}
	
	@Override
	public boolean isCpSoftwareClusterMappingSetOptional() {
		return true;
	}
	
	private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
		dbSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet, DB_SAVE_BOTH);
	}
	
	/**
	 * Has an empty body, so setting or saving this parent writes nothing from this entity's side.
	 */
	@SuppressWarnings("unused")
	private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, int ref) throws TresosDBException {
	}

	/**
	 * Removing this parent deletes this entity's row.
	 */
	private void dbUnsetCpSoftwareClusterMappingSet(@SuppressWarnings("unused") ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) {
		dbDelete();
	}

	/**
	 * Class-wide load of this parent under flag 7, joining the cluster mapping set table to this
	 * table on its link column.
	 */
	protected void dbLoadCpSoftwareClusterMappingSet(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 7)) {
					return;
				}
				List<String> dbLoadAttributesCpSoftwareClusterMappingSet = Arrays.asList(new String[] {
					"category","uuid","shortName"
				});				

				PreparedStatement query = accessor.getPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadCpSoftwareClusterMappingSet");

				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PortElementToCommunicationResourceMapping_dbLoadCpSoftwareClusterMappingSet",
						accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterMappingSet", "ID", null, "SYS2_PortElementToCommunicationResourceMapping", "ID", "CpSoftwareClusterMappingSet_PortElementToComResourceMapping_ID", dbLoadAttributesCpSoftwareClusterMappingSet.toArray(new String[dbLoadAttributesCpSoftwareClusterMappingSet.size()])));
					}
					List<Pair<Long, ICpSoftwareClusterMappingSet>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterMappingSet>>();
					CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterMappingSet, recurse, referencedIds);
					m_cpSoftwareClusterMappingSet = null;
					boolean isDbClassLoadPortElementToCommunicationResourceMapping = false;
					for (Pair<Long, ICpSoftwareClusterMappingSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortElementToCommunicationResourceMapping other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadPortElementToCommunicationResourceMapping) {
								dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, false);
								isDbClassLoadPortElementToCommunicationResourceMapping = true;
								other = (IPortElementToCommunicationResourceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof PortElementToCommunicationResourceMapping) {
							((PortElementToCommunicationResourceMapping) other).m_cpSoftwareClusterMappingSet = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCpSoftwareClusterMappingSet(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_cpSoftwareClusterMappingSet == null) return;
		
		dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet, ref);
	}
	/**
	 * Returns a new fixed-size list of five parent interface types on every call. modelGetParent
	 * itself consults only the system mapping and the cluster mapping set.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ICpSoftwareClusterMappingSet.class,
			ISystem.class,
			ISystemMapping.class);
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The system mapping wins when both parents are set. Each getter may load its role from
		// the database first.
		IClassEntity parent =  (IClassEntity) getSystemMapping();
		if (parent != null) return parent;
		parent =  (IClassEntity) getCpSoftwareClusterMappingSet();
		if (parent != null) return parent;
		return null;
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		// Goes through modelGetParent, so it can trigger the same role loads.
		return modelGetParent() != null;
	}


	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		// Uses the protected constructor, so the new instance has a random uuid but no short name,
		// no id and no database.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping();	
	}
		
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(IClassEntity childEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Children are matched by identity against the current roles. A reference, a parent or an
		// entity not held here gives null.
		if (entity instanceof IModeDeclarationGroupPrototypeInSystemInstanceRef) {
			if (getModeDeclarationGroupPrototype() == entity) {
				return "modeDeclarationGroupPrototype";
			}
		}
		if (entity instanceof IVariableDataPrototypeInSystemInstanceRef) {
			if (getVariableDataPrototype() == entity) {
				return "variableDataPrototype";
			}
		}
		if (entity instanceof IOperationInSystemInstanceRef) {
			if (getClientServerOperation() == entity) {
				return "clientServerOperation";
			}
		}
		if (entity instanceof IParameterDataPrototypeInSystemInstanceRef) {
			if (getParameterDataPrototype() == entity) {
				return "parameterDataPrototype";
			}
		}
		if (entity instanceof ITriggerInSystemInstanceRef) {
			if (getTrigger() == entity) {
				return "trigger";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then shared by all instances as an unmodifiable list, in the
		// same order as modelGetChilds.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{
				"modeDeclarationGroupPrototype",
				"variableDataPrototype",
				"clientServerOperation",
				"parameterDataPrototype",
				"trigger"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Each getter may load its role first. Unset roles are left out, so the list holds between
		// zero and five entries in a fixed role order.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			
		IClassEntity modeDeclarationGroupPrototype = (IClassEntity) getModeDeclarationGroupPrototype();
		if (modeDeclarationGroupPrototype != null) {
			results.add(modeDeclarationGroupPrototype);
		}
		
		IClassEntity variableDataPrototype = (IClassEntity) getVariableDataPrototype();
		if (variableDataPrototype != null) {
			results.add(variableDataPrototype);
		}
		
		IClassEntity clientServerOperation = (IClassEntity) getClientServerOperation();
		if (clientServerOperation != null) {
			results.add(clientServerOperation);
		}
		
		IClassEntity parameterDataPrototype = (IClassEntity) getParameterDataPrototype();
		if (parameterDataPrototype != null) {
			results.add(parameterDataPrototype);
		}
		
		IClassEntity trigger = (IClassEntity) getTrigger();
		if (trigger != null) {
			results.add(trigger);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws a TresosDBException; a null name fails in the string switch with
		// a NullPointerException.
		switch (name) {
			case "modeDeclarationGroupPrototype":
				IClassEntity modeDeclarationGroupPrototype = (IClassEntity) getModeDeclarationGroupPrototype();
				if (modeDeclarationGroupPrototype != null) {
					results.add(modeDeclarationGroupPrototype);
				}
				break;
			case "variableDataPrototype":
				IClassEntity variableDataPrototype = (IClassEntity) getVariableDataPrototype();
				if (variableDataPrototype != null) {
					results.add(variableDataPrototype);
				}
				break;
			case "clientServerOperation":
				IClassEntity clientServerOperation = (IClassEntity) getClientServerOperation();
				if (clientServerOperation != null) {
					results.add(clientServerOperation);
				}
				break;
			case "parameterDataPrototype":
				IClassEntity parameterDataPrototype = (IClassEntity) getParameterDataPrototype();
				if (parameterDataPrototype != null) {
					results.add(parameterDataPrototype);
				}
				break;
			case "trigger":
				IClassEntity trigger = (IClassEntity) getTrigger();
				if (trigger != null) {
					results.add(trigger);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "modeDeclarationGroupPrototype":
				// A child of the wrong type throws before the setter runs. A valid child replaces
				// whatever child the role holds.
				if (!(child instanceof IModeDeclarationGroupPrototypeInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototypeInSystemInstanceRef) child);
				break;
			case "variableDataPrototype":
				if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setVariableDataPrototype((IVariableDataPrototypeInSystemInstanceRef) child);
				break;
			case "clientServerOperation":
				if (!(child instanceof IOperationInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
				}
				setClientServerOperation((IOperationInSystemInstanceRef) child);
				break;
			case "parameterDataPrototype":
				if (!(child instanceof IParameterDataPrototypeInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setParameterDataPrototype((IParameterDataPrototypeInSystemInstanceRef) child);
				break;
			case "trigger":
				if (!(child instanceof ITriggerInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITriggerInSystemInstanceRef.class.getSimpleName());
				}
				setTrigger((ITriggerInSystemInstanceRef) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "modeDeclarationGroupPrototype":
				// Only the type of child is checked; the role is cleared whatever child it holds,
				// even one other than child.
				if (!(child instanceof IModeDeclarationGroupPrototypeInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setModeDeclarationGroupPrototype(null);
				break;
			case "variableDataPrototype":
				if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setVariableDataPrototype(null);
				break;
			case "clientServerOperation":
				if (!(child instanceof IOperationInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
				}
				setClientServerOperation(null);
				break;
			case "parameterDataPrototype":
				if (!(child instanceof IParameterDataPrototypeInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setParameterDataPrototype(null);
				break;
			case "trigger":
				if (!(child instanceof ITriggerInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITriggerInSystemInstanceRef.class.getSimpleName());
				}
				setTrigger(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Every child role holds at most one value.
		switch (name) {
			case "modeDeclarationGroupPrototype":
				return true;
			case "variableDataPrototype":
				return true;
			case "clientServerOperation":
				return true;
			case "parameterDataPrototype":
				return true;
			case "trigger":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "modeDeclarationGroupPrototype":
				return false;
			case "variableDataPrototype":
				return false;
			case "clientServerOperation":
				return false;
			case "parameterDataPrototype":
				return false;
			case "trigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "modeDeclarationGroupPrototype":
				return false;
			case "variableDataPrototype":
				return false;
			case "clientServerOperation":
				return false;
			case "parameterDataPrototype":
				return false;
			case "trigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the interface type of the role; an unknown name throws as in the other switches.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "modeDeclarationGroupPrototype":
				return IModeDeclarationGroupPrototypeInSystemInstanceRef.class; 
			case "variableDataPrototype":
				return IVariableDataPrototypeInSystemInstanceRef.class; 
			case "clientServerOperation":
				return IOperationInSystemInstanceRef.class; 
			case "parameterDataPrototype":
				return IParameterDataPrototypeInSystemInstanceRef.class; 
			case "trigger":
				return ITriggerInSystemInstanceRef.class; 
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	private static List<String> s_modelReferenceNames = null;

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built once and shared as an unmodifiable list, like the child and attribute name lists.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"communicationResource"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// If the first getter call drops a target that is no longer stored, it returns null and
		// nothing is added; otherwise the second call returns the same target.
		if (getCommunicationResource() != null) {
			results.add((IClassEntity) getCommunicationResource());
		}
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "communicationResource":
				if (getCommunicationResource() != null) {
					results.add((IClassEntity) getCommunicationResource());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "communicationResource":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "communicationResource":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "communicationResource":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Unknown names fall out of the switch and throw after it, with the same effect as a
		// default branch.
		switch (name) {
			case "communicationResource":
				if (!(ref instanceof ICpSoftwareClusterCommunicationResource)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterCommunicationResource.class.getSimpleName());
				}
				setCommunicationResource((ICpSoftwareClusterCommunicationResource) ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "communicationResource":
				if (!(ref instanceof ICpSoftwareClusterCommunicationResource)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterCommunicationResource.class.getSimpleName());
				}
				// Only the type of ref is checked before the reference is cleared, whatever target
				// it held.
				setCommunicationResource(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "communicationResource":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "communicationResource":
				return ICpSoftwareClusterCommunicationResource.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and shared, in the same order in which dbLoad and dbSave handle the attribute
		// columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{
				"category",
				"uuid",
				"shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String name);
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				// An invalid attribute gives an empty list, not null, so callers can tell unset
				// from set by the list size.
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in category, uuid, shortName order with invalid ones left out, so a position in
	 * the list does not identify an attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		
		return results;
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(String name, Object attr);
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value must be a String or null; any other type fails the cast with a
				// ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(String name, Object attr);
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is simply marked invalid.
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

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(String name);
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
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
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. The base class is verified first, then
		// this entity, then each set child when recursive is true. A null or other verifier only
		// adds a status entry, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPortElementToCommunicationResourceMapping(this, status);
			if (recursive) {
				if (getModeDeclarationGroupPrototype() != null) getModeDeclarationGroupPrototype().verify(verifier, true, status);
				if (getVariableDataPrototype() != null) getVariableDataPrototype().verify(verifier, true, status);
				if (getClientServerOperation() != null) getClientServerOperation().verify(verifier, true, status);
				if (getParameterDataPrototype() != null) getParameterDataPrototype().verify(verifier, true, status);
				if (getTrigger() != null) getTrigger().verify(verifier, true, status);
			}
		}
		else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping"));
		}
		else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping"));
		}
	}

	/* *** Custom Attributes *** */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortElementToCommunicationResourceMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortElementToCommunicationResourceMapping", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Returns when the name is unchanged, covering two nulls and equal strings, so the parent
		// is not asked to rename for nothing.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// While dbLoad runs, the name read from the row is set directly without involving any
		// parent.
		if (!m_dbLoop) {
			// The system mapping is asked first, as in modelGetParent. A parent of another
			// implementation type is rejected with an exception before the name changes.
			IEntity parent = getSystemMapping(); 
			if (parent != null) {
				if (!(parent instanceof SystemMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
				}
				//renaming has to be locked
				synchronized (parent) {
					((SystemMapping) parent).renamePortElementToComResourceMapping(this, shortName);
					// The parent's rename runs first and under the parent's lock, so if it throws,
					// the old name stays in place.
					super.setShortName(shortName);
				}
				return;
			}
			parent = getCpSoftwareClusterMappingSet(); 
			if (parent != null) {
				if (!(parent instanceof CpSoftwareClusterMappingSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterMappingSet.class.getSimpleName());
				}
				//renaming has to be locked
				synchronized (parent) {
					((CpSoftwareClusterMappingSet) parent).renamePortElementToComResourceMapping(this, shortName);
					// Same order for the cluster mapping set: the parent renames first under its
					// lock, then the field changes.
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Reached with no parent or during a load; the name is stored without any parent
		// involvement.
		super.setShortName(shortName);
	}
}
