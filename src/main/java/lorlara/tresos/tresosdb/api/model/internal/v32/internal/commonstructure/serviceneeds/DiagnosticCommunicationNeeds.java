package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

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

public class DiagnosticCommunicationNeeds extends ServiceNeeds implements
		
		// TresosDBBase
		IPersistentEntity, 
		IIdentifiableClassEntity, 
		IDiagnosticCommunicationNeeds, 
		
		// Literals
		IConstants, IModelElementNames { 
	 
	/**  
	 * Hidden constructor.
	 */
    protected DiagnosticCommunicationNeeds() {
    	// generate UUID
    	setUuid( UUID.randomUUID().toString() );
	} 
 
	/**  
	 * Creates a new instance of DiagnosticCommunicationNeeds and 
	 * sets attribute: shortName
	 * 
	 * @param shortName
	 */ 
	public DiagnosticCommunicationNeeds(String shortName) { 
		super();
		
		Assert.assertNotEmpty("shortName", shortName); 

		setShortName(shortName);  

    	// generate UUID
    	setUuid( UUID.randomUUID().toString() );
	} 
 
	/**  
	 * Returns the model type for this ClassEntity.<br>
	 * @return model type for this ClassEntity
	 */
	public Class<? extends IEntity> getClassType() { 
		// The model interface is returned, not this implementation class.
		return IDiagnosticCommunicationNeeds.class;
	} 

	// /////////////////////////////////////////////////////////////////////////// 
	// TresosDB interface 
	// /////////////////////////////////////////////////////////////////////////// 
     
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticCommunicationNeeds.class);  
 
	/**  
	 * Creates an instance for the given database id and loads its attributes
	 * from the database.<br>
	 * 
	 * @internal
	 * 
	 * @deprecated for internal use only!
	 *   
	 * @param tresosDB belongs to this TresosDB
	 * @param id is the database id 
	 */
	@Deprecated
	public DiagnosticCommunicationNeeds(TresosDB tresosDB, long id) { 
		super();
		m_tresosDB = tresosDB;
		m_dbId = id; 
		// The row is read at once. An id that is not set, or a missing database, throws from
		// dbLoad.
		dbLoad();
	} 
 
	/**  
	 * Creates an instance for the given database id and reads its attributes
	 * from the given query result.<br>
	 * 
	 * @internal
	 * 
	 * @deprecated for internal use only!
	 * 
	 * @param tresosDB
	 * @param id is the database id
	 * @param result contains the query results for the class  
	 * @param attributes column names list used to identify attributes within the query result 
	 */
	@Deprecated
	public DiagnosticCommunicationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) { 
		super();
		m_tresosDB = tresosDB;
		m_dbId = id; 
		dbLoad(result, attributes);
   } 

	/**  
	 * Internal helper method to update the TresosDB on all internal objects.<br>
	 * 
	 * @internal
	 * 
	 * @param tresosDB to be set 
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// ignore already set TresosDB
		if (this.m_tresosDB == tresosDB){
			return;
		}
	 
		super.dbSetTresosDB(tresosDB);
 
	}
	// /////////////////////////////////////////////////////////////////////////////// 
	// TresosDB internal: load all instances of this class from the database 
	// /////////////////////////////////////////////////////////////////////////////// 
    
	/**
	 * Loads all instances of this class contained in the database.
	 * 
	 * @param tresosDB
	 * @param recurse
	 * @return all instances of this class
	 * @throws TresosDBException if any error occurs
	 */
	public static LinkedHashSet<IDiagnosticCommunicationNeeds> dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException { 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_selectIds"); 
		if(selectIds == null) {  
			// The statement is built on the first call and then reused by name from the accessor.
			selectIds = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));  
		}  
		return dbClassLoadDiagnosticCommunicationNeeds(tresosDB, selectIds, null, recurse); 
	} 
	
	/**
	 * Loads the instance with given dbId.
	 * 
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return instance with given dbId else null
	 * @throws TresosDBException if any error occurs
	 */
	public static IDiagnosticCommunicationNeeds dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException { 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built on every call under the same name, and parameter 1 is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id); 
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticCommunicationNeeds> loadedClasses = dbClassLoadDiagnosticCommunicationNeeds(tresosDB, selectClassById, null, recurse);  
		// Only the first loaded instance is returned. null means no row, a row of another type, or
		// a queued error.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
	}
	
	/**
	 * Loads all instances of this class selected by the given PreparedStatement.
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return all selected instances of this class
	 */
	public static LinkedHashSet<IDiagnosticCommunicationNeeds> dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all instances of this class selected by the given PreparedStatement.
	 * The Ids of the loaded instances referring to other instances are also returned
	 * (taken from the last column of the query result).
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * 
	 * @return all selected instances of this class
	 */
	public static LinkedHashSet<IDiagnosticCommunicationNeeds> dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCommunicationNeeds>> referingIds) {  
		LinkedHashSet<IDiagnosticCommunicationNeeds> classes = new LinkedHashSet<IDiagnosticCommunicationNeeds>(); 
		try { 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Prepared statements are looked up by name on the shared accessor. Holding its lock
			// keeps execution and cursor reads on one statement from interleaving with other
			// threads.
			synchronized (accessor) { 
				ResultSet result = null; 
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued, and an empty set is returned instead of throwing.
					return classes;
				}
				if(result == null) { 
					return classes; 
				}
				// The referring id is in the last column, so the column count is needed only when
				// ids are collected. Otherwise -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;  
				while (result.next()) {
					IDiagnosticCommunicationNeeds o = dbClassLoadCreateClassDiagnosticCommunicationNeeds(tresosDB, result, attributes);
					if(o == null) { 
						continue;
					}
					classes.add(o);  
					if(referingIds != null){ 
						// This reads the last column before the next call to next() moves the
						// cursor. A pair is added for every row, even when the set already holds
						// the same cached instance.
						referingIds.add(new Pair<Long, IDiagnosticCommunicationNeeds>(result.getLong(columns),o)); 
					}
				}
				result.close();
			} 
			// References are loaded after the lock is released and after the result set is closed.
			// Each instance is loaded once, even if it appeared in several rows.
			if(recurse) { 
				for(IDiagnosticCommunicationNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();  
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes; 
	} 

	/**
	 * Loads all instances of this class selected by the given PreparedStatement,
	 * mapped by their short name.
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return all selected instances of this class
	 */
	public static LinkedHashMap<String,IDiagnosticCommunicationNeeds> dbClassLoadIdentifiableDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) { 
		return dbClassLoadIdentifiableDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);  
	}
	
	/**
	 * Loads all instances of this class selected by the given PreparedStatement,
	 * mapped by their short name.
	 * The Ids of the loaded instances referring to other instances are also returned
	 * (taken from the last column of the query result).
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * 
	 * @return all selected instances of this class
	 */
	public static LinkedHashMap<String,IDiagnosticCommunicationNeeds> dbClassLoadIdentifiableDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCommunicationNeeds>> referingIds) { 
		LinkedHashMap<String,IDiagnosticCommunicationNeeds> classes = new LinkedHashMap<String,IDiagnosticCommunicationNeeds>();  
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
				if(result == null) { 
					return classes; 
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;  
				while (result.next()) {
					IDiagnosticCommunicationNeeds o = dbClassLoadCreateClassDiagnosticCommunicationNeeds(tresosDB, result, attributes);
					if(o == null) { 
						continue;
					}
					// Keyed by short name. A later row with the same name replaces the earlier
					// value but keeps its first position. referingIds still gets one pair per row.
					classes.put(o.getShortName(),o); 
					if(referingIds != null){
						referingIds.add(new Pair<Long, IDiagnosticCommunicationNeeds>(result.getLong(columns), o)); 
					}
				}
				result.close();
			} 
			if(recurse) {
				for(IDiagnosticCommunicationNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();   
				}
			}
			return classes; 
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes; 
	}
	
	private static IDiagnosticCommunicationNeeds dbClassLoadCreateClassDiagnosticCommunicationNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException { 
 		try { 
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();  
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator); 
			// Rows whose discriminator maps to no class, or to a class outside this type's
			// hierarchy, give null, and the callers skip them. Rows of subtypes are kept.
			if(type == null || !IDiagnosticCommunicationNeeds.class.isAssignableFrom(type)) {
				return null; 
			}
			// The cache is keyed by ServiceNeeds.class because all ServiceNeeds types share the
			// CMN_ServiceNeeds table and its ids. A cached instance is returned as it is, and the
			// current row is not read into it.
			IDiagnosticCommunicationNeeds o = (IDiagnosticCommunicationNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id); 
			if(o == null) {
				try { 
					// With no attribute list, the reflective constructor runs its own query by id.
					// Otherwise it reads from the row the cursor is on now. Each type reached
					// through the discriminator must declare the matching public constructor.
					if(attributes == null) { 
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticCommunicationNeeds) c.newInstance(tresosDB, id); 
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticCommunicationNeeds) c.newInstance(tresosDB, id, result, attributes);
					} 
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Reflection failures are not queued. They propagate out of the loader
					// methods, which catch only SQLException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			} 
			return o; 
		} catch (SQLException e) { 
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
  	}  

	// /////////////////////////////////////////////////////////////////////////// 
	// TresosDB internal: load instances and attributes 
	// /////////////////////////////////////////////////////////////////////////// 

	/**
	 * Loads the all direct attribute values of this instance from the database.
	 * 
	 * @return true if the attributes were loaded
	 * @throws TresosDBException if any error occurs
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null); 
	}
	
	/**
	 * Loads the all direct attribute values of this instance from the database.
	 * 
	 * @param result may contain attributes of this class or null
	 * @param attributes column names list used to identify attributes within the query result. Mandatory on not null result
	 * @return true if the attributes were loaded
	 * @throws TresosDBException if any error occurs
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		// fail fast
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		} 

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller-supplied result must already be positioned on this instance's row, and its
			// attributes list must name the columns that follow id and discriminator.
			if(result == null || attributes == null) { 
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_selectClassSingleAttributes"); 
				// The order of this array fixes the column order used by the statement and the
				// list below. The same order is used for the insert and update parameters in
				// dbSave.
				String[] attrs = new String[] { "shortName", "category", "uuid" };
 				try {  
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_selectClassSingleAttributes", 
								accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));  
					} 
					attributes = Arrays.asList(attrs);  
					stmnt.setLong(1, m_dbId);  
					result = accessor.executeQuery(stmnt);
					if(result == null || !result.next()) {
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
				// Exact match only. A row of any other ServiceNeeds type is rejected with
				// INVALID_TYPE, and no attribute is read.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) { 
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 

			// read attributes (columns 1 and 2 hold id and discriminator)
			int idx = 0; 
			try { 
				// While this flag is set, dbSave returns at once, so any save reached from the
				// setters below is skipped while values are being read from the row. The finally
				// block clears it on every exit.
				m_dbLoop = true;
	
				// Columns 1 and 2 hold the id and the discriminator, and JDBC columns count from
				// 1, so the attribute at list index i sits in column i + 3. With the default list,
				// "category" is at index 1 and is read from column 4. Every name looked up here
				// must be in the attributes list.
				idx = attributes.indexOf("shortName") + 3;
				// A column whose reported type is Types.NULL marks the attribute as invalid
				// instead of setting it. This checks the column's type metadata, not the value in
				// the row.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx)); 
				} else {
					setShortNameInvalid();
				}
 
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx)); 
				} else {
					setCategoryInvalid();
				}
 
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx)); 
				} else {
					setUuidInvalid();
				}

				// Only a result opened here is closed. A supplied result is still being iterated
				// by the loader that passed it in.
				if(ownQuery) { 
					result.close();
				}
	 
 			} catch (SQLException e) { 
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			} 

			// The in-memory custom attribute field is reset only after a successful load.
			this.m_customAttributes = null;
			return true;
		}
	}
 
	/**
	 * Loads all references of the instance from the database.
	 * 
	 * @throws TresosDBException if any error occurs
	 */
	public void dbLoadReferenced() throws TresosDBException {   
		dbLoadInternalBehavior(false); 
		dbLoadBswModuleDependency(false); 
	}
	
	// /////////////////////////////////////////////////////////////////////////// 
	// TresosDB internal: save instance and attributes 
	// /////////////////////////////////////////////////////////////////////////// 
	
	/**
	 * Saves all attributes of the instance to the 
	 * TresosDB set by dbSetTresosDB().
	 * 
	 * @throws TresosDBException if any error occurs
	 */
	public void dbSave() throws TresosDBException { 
		// Does nothing unless the instance is bound to a database and already has a row id.
		if(m_tresosDB != null && m_dbId >= 0){
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves all attributes of the instance to the given TresosDB.
	 * 
	 * @param tresosDB
	 * @throws TresosDBException if any error occurs
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the instance
	 * 
	 * @param tresosDB
	 * @param refs to reference depth
	 * @throws TresosDBException if any error occurs
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {  

		if(m_dbLoop){
			return;
		}
		
		// An instance with an id belongs to one database only. Saving it to a different one is
		// refused.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
 
		// refs is a bit mask. Bit 2 saves the internal references, and refs == DB_SAVE_ASSOCIATIONS alone saves only
		// those. The default 3 saves the row and the references. A value with neither low bit set,
		// such as 0 or 4, is rejected.
		if((refs & DB_SAVE_BOTH) == 0){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// If a database is given and the instance already has an id, only refs == DB_SAVE_ASSOCIATIONS continues. So
		// dbSave(db) on a persistent instance does nothing. Updating the row needs dbSave(), which
		// passes null and refs 3 and so reaches the update branch.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already persistent, nothing to do
			return;
		}
		
		if(tresosDB == null){
			tresosDB = m_tresosDB;
		}else {
			// The given database is bound before the save itself, so it stays bound even if the
			// save then fails.
			m_tresosDB = tresosDB;
		}
		
		// The parent must belong to the same TresosDB. This is checked before any transaction is
		// opened.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB){
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
			
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();  
		// A transaction is begun and committed here only if none is open yet, so saves nested in
		// an outer transaction join it. An early return skips the commit, and the finally block
		// then rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try {  
 			if (!hasTransaction) {
				accessor.beginTransaction(); 
			}
			
			// /////////////////////////////////////////
			// save instance (insert/update) 
			// and all attributes 
			// /////////////////////////////////////////

			// only internal references to be stored
			if(refs == DB_SAVE_ASSOCIATIONS){
				// Saving only the references needs an existing row id.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); 
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);  
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS); 
			}
			// save of new data-record
			else if(m_dbId < 0){  
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_insertSingleAttributes");
 				try { 
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_insertSingleAttributes", 
								accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));
					} 
					
					// Parameter 1 is the discriminator, and 2 to 4 follow the column array order.
					// In the update, parameter 5 is the row id.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);   
					
					if(isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if(isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if(isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
 
		  			if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

				    // This takes the id generated by the insert just executed. It must follow that
				    // insert before any other insert on the accessor.
				    m_dbId = accessor.queryId();
 					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					return;
				} 
 				
				// This runs after m_dbId is assigned, so custom attributes are stored against the
				// new row.
				this.dbSaveCustomAttributes();

				// new data-record created add to entity cache
				accessor.getPersistentEntityCache().addEntity(this);
				if((refs & DB_SAVE_ASSOCIATIONS) != 0){
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);  
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS); 
				}
				
			} 
			// update of existing data-record
			else { 
	        	
	        	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_updateSingleAttributes");
				try { 
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_updateSingleAttributes", 
								accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" })); 
					} 
	
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);    
					
					if(isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if(isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if(isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
	
		  			updateSingleAttributes.setLong(5, m_dbId); 
					
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
						return;
					}
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					return;
				} 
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
	} 
	
	/**
	 * Deletes the instance and all direct attributes from the database and then
	 * releases any reference to the TresosDB.<br>
	 * 
	 * @internal
	 * 
	 * @throws TresosDBException if any error occurs
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		} 
		
		// release all references held by this instance
		this.unsetAllInternalBehavior();
		this.unsetAllBswModuleDependency();
 
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// delete custom attributes 
		this.dbDeleteCustomAttributes();
		 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 

		boolean hasTransaction = accessor.hasTransaction();
		try { 
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			 
			// delete the data-record
			try { 
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_removeSingleAttributes");
				if(removeSingleAttributes == null) { 
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_removeSingleAttributes", 
							accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}  
	 
				removeSingleAttributes.setLong(1, m_dbId); 
				
				// The update count is not checked. A missing row passes without a queued error.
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
		
		// The cache entry and the database binding are dropped even if the delete raised an error,
		// because such errors are only queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		// An id of -1 marks the instance as not persistent, so dbIsPersistent and dbSave treat it
		// as new.
		m_dbId = -1;
	} 
 
	/**
	 * Returns the TresosDBFactory.
	 * 
	 * @return the TresosDBFactory
	 */
	public ITresosDBFactory dbGetFactory() { 
		return TresosDBFactory.getInstance();  
	}
  
	// /////////////////////////////////////////////////////////////////////////
	// 	Hierarchie: defined by concrete TresosDBFactory
	// /////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns possible parent types.
	 * 
	 *  @return a List of parent types as Class<?>
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// These are the types that may contain this element. Only two of them are checked by
		// modelGetParent.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class );
	}
 
	
	/**
	 * An internal behavior parent takes precedence over a module dependency. null means neither is
	 * set.
	 */
	public IClassEntity modelGetParent() { 
		IClassEntity parent;
		parent = (IClassEntity)getInternalBehavior();
		if(parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBswModuleDependency();
		if(parent != null) {
			return parent;
		}
	 
		return null;
	} 
	
	/**
	 * Returns true if a parent element exists.
	 * <br>
	 * @return true if parent model element exists.
	 */ 
	public boolean modelHasParent() { 		
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a new instance of this model type.
	 * @return new instance; never null
	 */
	public IClassEntity newInstance() {
		return new DiagnosticCommunicationNeeds();
	}
	 
	/**
	 * Return the name of the given model element relative to this parent
	 * model element. 
	 * 
	 *@param  entity model element of interest
	 *@return model name valid relative to this parent; null if name could not be determined
	 */
	public String modelGetName(IClassEntity entity) {
		
		return null;
	}
	
	/**
	 * Returns true if this model element can contain child elements.
	 * @return false; this model element has no children
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
		
	
	public List<IClassEntity> modelGetChilds() {

		return new LinkedList<IClassEntity>();
	}

				
	/**
	 * Returns direct child instances of the given type contained in this ClassEntity.<br>
	 *  
	 * @return child instances; never null
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>(); 
	}
				
	/**
	 * This type has no child roles, so every role name throws here and in the role queries below.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:        
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	} 
		
	public void modelRemoveChild(String name, IClassEntity child) { 
		switch (name) {
			default:        
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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
	 * Returns names of all aggregations and compositions to other model elements contained in this model element.<br>
	 * 
	 * @return Aggregation and Composition names; never null 
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	/**
	 * Returns all aggregations and compositions to other model elements contained in this model element.<br>
	 * 
	 * @return Aggregation and Composition; never null
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
		}
		
	/**
	 * Returns the instances of the association that are stored in this class entity.
	 * 
	 * @param name name of the association
	 * @return instances of the association; never null
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
				 
	/**
	 * This type has no associations, so every name throws here and in the reference queries below.
	 */
	public void modelAddReference(String name, IClassEntity ref) {  
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name+"");			
		}
		
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name+"");	
		}
	}
	
	/**
	 * Returns true if named aggregation or composition is single value only.
	 * @param name reference name
	 * @return true if only one instance of the reference shall exist.
	 */
	public boolean modelIsSingleValueReference(String name) { 
		switch(name){ 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name+"");		
		}
		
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
	
	public Class<?> modelGetReferenceType(String name) { 
		switch (name) {
			default:        
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
				
	// /////////////////////////////////////////////////////////////////////////// 
	// 	Attributes: 
	// /////////////////////////////////////////////////////////////////////////// 
  
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns all valid attribute names of this ClassEntity.<br>
	 * 
	 * @return attribute names; never null
	 */
	public List<String> modelGetAttributeNames() {  
		// init once on demand
		if(s_modelAttributeNames == null){
			// Threads may build this list at the same time. Each builds the same contents, so
			// whichever one is stored gives the same result.
			List<String> modelAttributeNames = Arrays.asList(
			"shortName",
			"category",
			"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		} 
		return s_modelAttributeNames;
	}		

	@SuppressWarnings("deprecation")
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list, never null. Unknown names throw.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break; 
			default:        
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
 
	/**
	 * Returns the values of all valid attributes of this element.
	 */ 
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isShortNameValid()) {
			results.add(getShortName());
		}
			
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		
		if(isUuidValid()) {
			results.add(getUuid());
		}
		
		return results;
	}
	
	/**
	 * Adds an attribute to the element.
	 * 
	 * @param name 
	 * @param value the String value of the attribute
	 */
	@SuppressWarnings("deprecation")
	public void modelAddAttribute(String name, Object value) {
		switch (name) { 
			case "shortName":
				// Values must be Strings. Any other type fails the cast with ClassCastException.
				setShortName((String)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;  
			default:        
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
 		}
	}
	
	/**
	 * Invalidates the named attribute of the element.
	 */
	@SuppressWarnings("deprecation")
	public void modelRemoveAttribute(String name, Object value) { 
		// The value argument is ignored, and the named attribute is only marked invalid.
		switch (name) { 
			case "shortName":
				this.setShortNameInvalid();
				break;
				
			case "category":
				this.setCategoryInvalid();
				break;
				
			case "uuid":
				this.setUuidInvalid();
				break;
				
			default:        
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns true if named attribute is single value.
	 * @param name attribute name
	 * @return true if only one instance of the attribute shall exist.
	 */
	public boolean modelIsSingleValueAttribute(String name) { 
		switch(name){  
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	} 

	/**
	 * Returns the type of the named attribute.
	 * @param name attribute name
	 * @return type of the attribute
	 */
	public Class<?> modelGetAttributeType(String name) {
 		switch(name){  
			case "shortName": 
				return String.class;
			case "category": 
				return String.class;
				
 			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Verification of the model element
	 * @param verifier - a filter
	 * @param recursive - if recursive all sub tree elements are tested
	 * @param status - error messages will be added to the status
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(status != null){
			// Verification is reported as not supported. With a null status, nothing is recorded.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(DiagnosticCommunicationNeeds.class.getName()));
		}
	} 

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() { 
		// Definitions are looked up by the factory's model type and this literal class name.
		// Renaming the class does not change the lookup key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticCommunicationNeeds");
	}

	/**
	 * Gets the custom attribute specified by the passed name. If no attribute with that
	 * name exists, null is returned.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticCommunicationNeeds", attributeName);
	}
}
