/*
 * Stores a master-to-slave diagnostic event mapping as one row of DIA2_DiagnosticCommonElement.
 * The row is tagged with this class's discriminator value and holds the category, uuid and
 * shortName columns plus two columns that hold the ids of the master and slave events. The static
 * loaders run a prepared query and turn each row into an instance, reusing one from the entity
 * cache or building one by reflection, and can then resolve each instance's references. Each
 * association loader runs one join query that fills that association on every cached mapping, then
 * sets a loaded flag in the entity cache so later calls skip the query. When the entity is
 * persistent, the setters write or null the reference column. The link to the parent set is kept
 * on both sides, and detaching from the set deletes the row. dbSave inserts or updates the row
 * inside a transaction, which it opens only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Persistent entity whose scalar state lives in superclass fields such as m_shortName, and whose
 * database identity is the pair m_tresosDB and m_dbId. An m_dbId below zero means no row exists
 * yet. The m_dbLoop flag marks the span in which dbLoad applies stored values, so that the setters
 * skip side effects such as parent renames and nested saves.
 */
public class DiagnosticMasterToSlaveEventMapping extends AbstractDiagnosticMapping implements IPersistentEntity , IIdentifiableClassEntity , IDiagnosticMasterToSlaveEventMapping , IConstants , IModelElementNames
{
	/**
	 * Used by newInstance. The entity gets a fresh random UUID, and its short name is left unset,
	 * so it is not yet tied to any database.
	 */
	protected DiagnosticMasterToSlaveEventMapping() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The assertion rejects a missing or empty short name before anything is set. A random UUID is
	 * then assigned, the same as for the no-argument constructor.
	 */
	public DiagnosticMasterToSlaveEventMapping(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type rather than this implementation class, so callers that
	 * compare entity types work against the API type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticMasterToSlaveEventMapping.class;
	}
	
	/**
	 * Computed once from the factory when the class is initialised. It is written as parameter 1
	 * of every insert and update, and dbLoad compares the stored discriminator against it to
	 * reject rows of another type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticMasterToSlaveEventMapping.class);
	

	/**
	 * Builds a view of an existing row by id and loads its scalar columns at once with dbLoad's
	 * own query. dbClassLoadCreateClassDiagnosticMasterToSlaveEventMapping finds this constructor
	 * by reflection when no attribute list is given, so its signature must stay public and
	 * unchanged.
	 */
	@Deprecated
	public DiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Builds an instance from a row the caller has already positioned. dbLoad reads the attributes
	 * from that row without issuing a query and leaves the result set open for the caller. The
	 * reflective factory looks this signature up by name.
	 */
	@Deprecated
	public DiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , long id , ResultSet result , List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged. This makes repeated calls, such as the one
	 * made when nonRecursiveSetDiagnosticMasterToSlaveEventMappingSet adopts a parent's database,
	 * cost nothing beyond the check.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads every row of the shared table that the factory maps to this type. The ids-only
	 * statement is cached under a fixed name, so it is prepared once per accessor. Rows of other
	 * discriminators that the statement returns are dropped later, when the factory class is not
	 * assignable.
	 */
	public static LinkedHashSet<IDiagnosticMasterToSlaveEventMapping> dbClassLoadDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticCommonElement_Type" , null));
		}
		return dbClassLoadDiagnosticMasterToSlaveEventMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Prepares a fresh row-by-id statement on every call instead of looking up a cached one. If
	 * binding the id fails, an error is queued and null is returned. Otherwise the first loaded
	 * instance is returned, or null when the id matches no row or a row of another type.
	 */
	public static IDiagnosticMasterToSlaveEventMapping dbClassLoadDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB	 , long id ,  boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_selectClassById" , accessor.createSelectRowById("DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticCommonElement_Type" , null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticMasterToSlaveEventMapping> loadedClasses =dbClassLoadDiagnosticMasterToSlaveEventMapping(tresosDB,selectClassById , null , recurse);
		// The set keeps query order, so with a single-id statement the first element is the only
		// possible match. An empty set maps to null rather than to an exception.
		return loadedClasses != null&& loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticMasterToSlaveEventMapping> dbClassLoadDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticMasterToSlaveEventMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and keeps the order of the result. Rows that
	 * yield no instance are skipped. A failure in the query itself returns an empty set and queues
	 * an error instead of throwing. When referingIds is given, each instance is paired with the
	 * value in the last column of its row; the association loaders rely on their join query
	 * putting the referring entity's id there. For example, with five columns, getLong(5) supplies
	 * the id.
	 */
	public static LinkedHashSet<IDiagnosticMasterToSlaveEventMapping> dbClassLoadDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , PreparedStatement statement, List<String> attributes, boolean recurse , List<Pair<Long, IDiagnosticMasterToSlaveEventMapping>> referingIds)
	{
		LinkedHashSet<IDiagnosticMasterToSlaveEventMapping> classes = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticMasterToSlaveEventMapping o = dbClassLoadCreateClassDiagnosticMasterToSlaveEventMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null ){
						referingIds.add(new Pair<Long, IDiagnosticMasterToSlaveEventMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved only after the lock block has closed the result set, because
			// each dbLoadReferenced call can issue further queries on the same accessor.
			if (recurse) 
			{
				for (IDiagnosticMasterToSlaveEventMapping o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set-based loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String , IDiagnosticMasterToSlaveEventMapping> dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String , IDiagnosticMasterToSlaveEventMapping> dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , PreparedStatement statement, List<String> attributes, boolean recurse , List<Pair<Long, IDiagnosticMasterToSlaveEventMapping>> referingIds )
	{
		LinkedHashMap<String , IDiagnosticMasterToSlaveEventMapping> classes = new LinkedHashMap<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticMasterToSlaveEventMapping o = dbClassLoadCreateClassDiagnosticMasterToSlaveEventMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					// A later row with an equal short name replaces the earlier value under that
					// key, so duplicate names survive only once in the returned map.
					classes.put(o.getShortName(), o);
					if (referingIds != null ){
						referingIds.add(new Pair<Long, IDiagnosticMasterToSlaveEventMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) 
			{
				for (IDiagnosticMasterToSlaveEventMapping o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Turns the current row into an instance. Column 1 must hold the id and column 2 the
	 * discriminator. A discriminator whose factory class is unknown, or is not a mapping type,
	 * yields null, and the callers skip that row. An SQL failure is queued and also yields null.
	 */
	private static IDiagnosticMasterToSlaveEventMapping dbClassLoadCreateClassDiagnosticMasterToSlaveEventMapping(TresosDB tresosDB , ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticMasterToSlaveEventMapping.class.isAssignableFrom(type)){
				return null;
			}
			// The cache is keyed by the common base class and the id, so an instance already
			// loaded under any type of this table is reused instead of being built a second time.
			IDiagnosticMasterToSlaveEventMapping o = (IDiagnosticMasterToSlaveEventMapping)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if(o == null) {
				try
				{
					// With no attribute list, the two-argument constructor issues its own select.
					// With a list, the four-argument constructor reads the already positioned row,
					// which saves one query per row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class , long.class);
						o = (IDiagnosticMasterToSlaveEventMapping)(c.newInstance(tresosDB , id));
					} else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class , long.class , ResultSet.class , List.class);
						o = (IDiagnosticMasterToSlaveEventMapping)(c.newInstance(tresosDB , id , result , attributes));
					}
					// Caching the new instance here is what lets later loads, and the association
					// loaders, find it by id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e)
				{
					// Any reflective failure, including an exception thrown inside the
					// constructor's dbLoad, is rethrown unchecked with the class name attached.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage() , e);
				} 
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}


	/**
	 * Loads through dbLoad's own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null , null);
	}
	
	/**
	 * Copies the scalar columns from a row into this instance and returns false on any failure
	 * instead of throwing. Only a missing id or database throws. If either the row or the
	 * attribute list is null, the method prepares its own select and replaces both. Either way,
	 * column 1 is the id, column 2 the discriminator, and attribute k of the list sits at column
	 * k+3.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor){
				boolean ownQuery = false;
				// ownQuery records that this method opened the result set, so that only then does
				// it close it below. A caller-supplied row is left open for the caller's own loop.
				if (result == null || attributes == null){
					ownQuery = true;					
				
					PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_selectClassSingleAttributes");
					String[] attrs = {"category" , "uuid" , "shortName" };
					try {
					  if (stmnt == null) {
						  
						  stmnt = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticCommonElement_Type" , attrs));
					  }
					  
					  attributes = java.util.Arrays.asList(attrs);
					  
					  stmnt.setLong(1 ,m_dbId);
					  
					  result = accessor.executeQuery(stmnt);
					 
					  // The own query has to advance to its first row. A missing row means the id
					  // does not exist, and the method returns false without queuing an error.
					  if ( result == null || !result.next()) return false;
					  
					  
					}catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return false;
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return false;
					}
			  	   }
				//check discriminator
				
				try{
					// A row whose discriminator differs from this class's value belongs to another
					// type. The method queues INVALID_TYPE and leaves the fields untouched.
					String discriminator = result.getString(2);
					if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
					{
						m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName() , Long.toString(m_dbId)));
						return false;
					}
				}catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
						
				try
				{
					// While m_dbLoop is set, setShortName skips the parent rename and dbSave
					// returns immediately, so restoring stored values does not write back to the
					// database.
					m_dbLoop = true;
				
					// indexOf gives the position in the attribute list, and adding 3 skips the id
					// and discriminator columns. With the default list category, uuid, shortName,
					// the columns are 3, 4 and 5.
					int idx = attributes.indexOf("category")+3;
					// The column's metadata type is tested against SQL NULL. If it matches, the
					// attribute is marked invalid instead of being set to a null string.
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
						setCategory(result.getString(idx));
					else
						setCategoryInvalid();
				
				
					idx = attributes.indexOf("uuid")+3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
						setUuid(result.getString(idx));
					else
						setUuidInvalid();
				
				
					idx = attributes.indexOf("shortName")+3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
						setShortName(result.getString(idx));
					else
						setShortNameInvalid();
				
				
					if (ownQuery)
						result.close();
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} finally
				{
					// The finally block clears the flag even when an SQLException ends the load
					// early, so later setters regain their normal side effects.
					m_dbLoop = false;
				}
				// Dropping the cached custom attributes makes them load again against the state
				// just read.
				m_customAttributes = null;
			
			
			return true;
		}
	}

	/**
	 * Loads every association with recurse false. For the master event, slave event and parent
	 * set, the first call in a database fills all cached mappings and sets the cache flag, so
	 * calls on other instances return without a query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		
		dbLoadARPackage(false);
		
		dbLoadProviderSoftwareCluster(false);
		
		dbLoadRequesterSoftwareCluster(false);
		
		dbLoadMasterEvent(false);
		
		dbLoadSlaveEvent(false);
		
		dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
		
		
	}
	
	/**
	 * Writes only when the entity is already bound to a database and has a row, so calling it on a
	 * detached object does nothing.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null , DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{	 
		dbSave(tresosDB , DB_SAVE_BOTH);
	}
	
	/**
	 * Saves this entity to the given database, or to its current one when the argument is null,
	 * with refs choosing scalar columns, associations, or both. Any failure in the insert or
	 * update is queued as an error instead of thrown. A failure that returns early skips the
	 * commit, and the finally block then rolls back a transaction this call opened.
	 */
	@Override
	public void dbSave(TresosDB tresosDB , int refs) throws TresosDBException
	{
		// Returns at once while dbLoad is applying stored values, so a setter that saves during
		// loading cannot cause a nested write.
		if (m_dbLoop)
			return;
		// An entity that already has a row in one database cannot be saved into another. Moving it
		// would leave m_dbId pointing at a row of the first database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Object is already saved to another TresosDB");
			
		// refs must carry at least one bit of DB_SAVE_BOTH. A zero mask would otherwise save
		// nothing and report no error.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "refs is not set");
		
		// A second save into the same database is a no-op unless only associations are requested.
		// This stops a persistent entity from being saved again when its parent saves it.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// Adopting the target database here is what makes m_tresosDB non-null for the insert path
		// below.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB; 
		
		// The parent element must be part of the same database.
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is checked after the database is chosen, so saving a child into a database
		// its parent does not belong to fails before any SQL runs.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE , "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides who commits. Nested inside a caller's
		// transaction, this method neither commits nor rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
	
				
			 // refs == DB_SAVE_ASSOCIATIONS only rewrites the reference columns of a row that already exists.
			 if (refs == DB_SAVE_ASSOCIATIONS){
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE , "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveMasterEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveSlaveEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticMasterToSlaveEventMappingSet(DB_SAVE_ASSOCIATIONS);
			 }else{
				// A negative id means no row exists yet, so this path inserts one and learns the
				// id. Otherwise the else branch updates the existing row in place.
				if (m_dbId < 0)
				{
				
				//new database object
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_insertSingleAttributes",accessor.createInsertRow("DIA2_DiagnosticCommonElement" ,"DiagnosticCommonElement_Type" , new String[]{"category" , "uuid" , "shortName" }));
					
				
						// Parameter order matches the insert statement: the discriminator first,
						// then category, uuid and shortName as parameters 2 to 4. An invalid
						// attribute is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	   					 
				
						if (isCategoryValid()) 
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				 
						if (isUuidValid()) 
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				 
						if (isShortNameValid()) 
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
				 
					
						// Exactly one row must be inserted. Any other count queues an error and
						// returns before m_dbId is set, so the entity stays non-persistent.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
					  	// The generated key is read straight after the insert, while the
					  	// accessor's last insert is still this row.
					  	m_dbId = accessor.queryId();
					}catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					// Custom attributes and the cache entry need a valid m_dbId, so they come only
					// after the id is known.
					dbSaveCustomAttributes();
				
					// Registering the entity lets the association loaders and the class loaders
					// find this instance instead of building a duplicate.
					accessor.getPersistentEntityCache().addEntity(this);
				
				// Final part of this method: dbSave composite children.
			 
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0 ){ 
				
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveMasterEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveSlaveEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticMasterToSlaveEventMappingSet(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update statement uses the same first four parameters as the insert, with
					// the id as parameter 5 for the WHERE clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_updateSingleAttributes",accessor.createUpdateRow("DIA2_DiagnosticCommonElement" , "ID", "DiagnosticCommonElement_Type" ,  new String[]{"category" , "uuid" , "shortName" }));
										
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
						if (isCategoryValid()) 
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				 
				 
						if (isUuidValid()) 
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				 
				 
						if (isShortNameValid()) 
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
				 
					
						updateSingleAttributes.setLong(5 ,m_dbId);
					
						// If no row, or more than one, is changed, an error naming the id and
						// table is queued and the method returns. The finally block then rolls
						// back a transaction this call opened.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					}catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			  }
			  }
			  if (!hasTransaction)
				  accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// A transaction this method opened is still active only if the commit was not reached,
			// so it is rolled back here. A caller's transaction is left for the caller.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}



	/**
	 * Deletes the row once the references and the parent link have been cleared, then detaches the
	 * entity from the cache and the database. Failures in the delete are queued, and the in-memory
	 * detachment still happens.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		

		
		// Each reference is nulled first, and a persistent entity writes NULL into its column.
		// Clearing the parent set last can call dbDelete again through
		// dbUnsetDiagnosticMasterToSlaveEventMappingSet, which is why persistence is checked once
		// more below.
		unsetAllProviderSoftwareCluster();
		
		unsetAllRequesterSoftwareCluster();
		
		unsetAllMasterEvent();
		
		unsetAllSlaveEvent();
		
		unsetAllARPackage();
		
		unsetAllDiagnosticMasterToSlaveEventMappingSet();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		//delete custom attributes
		dbDeleteCustomAttributes();
		
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			//delete all attributes
		
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) 
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_removeSingleAttributes",accessor.deleteRowById("DIA2_DiagnosticCommonElement" , "ID"));
				removeSingleAttributes.setLong(1 ,m_dbId );
				accessor.executeUpdate(removeSingleAttributes);
			}catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
		
			if (!hasTransaction)
				accessor.commitTransaction();
		}catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		
		} finally 
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Clearing the cache entry, the database and the id returns the entity to the detached
		// state that dbIsPersistent tests. The same object can later be saved afresh and gets a
		// new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}




	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The in-memory targets of the two event references and the owning set. Null means unset or
	 * not yet loaded. Each association loader assigns these fields on other cached instances, not
	 * only on this one.
	 */
	private IDiagnosticEvent m_masterEvent = null;
	private IDiagnosticEvent m_slaveEvent = null;
	private IDiagnosticMasterToSlaveEventMappingSet m_diagnosticMasterToSlaveEventMappingSet = null;
	
	
	/**
	 * Wrapper for callers in this package.
	 */
	protected void setMasterEvent_(IDiagnosticEvent masterEvent )
	{
		setMasterEvent(masterEvent);
	}
	
	/**
	 * Casts to the concrete event class, so an event of another IDiagnosticEvent implementation
	 * throws ClassCastException here.
	 */
	protected DiagnosticEvent getMasterEvent_( )
	{
		dbLoadMasterEvent(false);
		checkMasterEvent();
		return (DiagnosticEvent)m_masterEvent;
	}
	
	

	/**
	 * Loads the stored value first so the comparison sees the real current target. An identical
	 * target returns without touching the database. Otherwise the old column value is nulled
	 * before the new id is written, which keeps m_dbIsSetMasterEvent consistent.
	 */
	@Override
	public void setMasterEvent(IDiagnosticEvent masterEvent ) throws TresosDBException
	{
		dbLoadMasterEvent(false);
		if (m_masterEvent == masterEvent)
			return;
		
		checkSetMasterEvent(masterEvent);
		
		if (m_masterEvent != null)
			dbUnsetMasterEvent(m_masterEvent);
  	    m_masterEvent = masterEvent;
		if (m_masterEvent != null)
		     dbSetMasterEvent(m_masterEvent);
	}
	
	/**
	 * Null is always accepted. A target is rejected only when both sides are bound to databases
	 * and those databases differ. If either side is unbound the check passes, and dbSetMasterEvent
	 * enforces persistence later.
	 */
	private void checkSetMasterEvent(IDiagnosticEvent masterEvent ) throws TresosDBException
	{
		if (masterEvent == null)
			return;	
		
		if (dbGetTresosDB() != null && masterEvent.dbGetTresosDB() != null && dbGetTresosDB() != masterEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Used by dbDelete to clear the reference.
	 */
	protected void unsetAllMasterEvent() throws TresosDBException
	{
		setMasterEvent(null);
	}

	/**
	 * After loading, checkMasterEvent drops a target that has been deleted meanwhile, so a
	 * persistent mapping never returns a detached event.
	 */
	@Override
	public IDiagnosticEvent getMasterEvent() throws TresosDBException
	{
		dbLoadMasterEvent(false);
		checkMasterEvent();
		return m_masterEvent;
	}
	
	/**
	 * Throws the invalid-query exception instead of returning null when no master event is set.
	 */
	@Override
	public IDiagnosticEvent getValidMasterEvent() throws TresosDBException
	{
		if (! isMasterEventValid())
		  throw newInvalidQueryException("MasterEvent");
		return getMasterEvent();
	}

	@Override
	public boolean isMasterEventValid() throws TresosDBException
	{
		dbLoadMasterEvent(false);
		checkMasterEvent();
		return m_masterEvent != null;
	}

	@Override
	public boolean isMasterEventOptional()
	{
		return true;
	}
	
	/**
	 * A persistent mapping whose event is no longer persistent clears the reference through the
	 * normal setter. Because the mapping is still persistent, the setter also writes NULL to the
	 * column.
	 */
	private void checkMasterEvent() throws TresosDBException
	{
		if ( dbIsPersistent() && m_masterEvent != null && !m_masterEvent.dbIsPersistent())
			setMasterEvent(null);
	}
	
	private void dbSetMasterEvent(IDiagnosticEvent masterEvent ) throws TresosDBException
	{
		dbSetMasterEvent(masterEvent , DB_SAVE_BOTH);
	}

	/**
	 * True once the master event column holds the current target's id. dbSetMasterEvent skips its
	 * update while this is set, and dbUnsetMasterEvent issues its NULL update only when it is set.
	 */
	private boolean m_dbIsSetMasterEvent = false;
	
	/**
	 * Writes the target's id into this row's master event column. It does nothing while this
	 * entity has no row; the column is written later through dbSaveMasterEvent once the entity is
	 * saved. A persistent mapping may reference only a persistent event, and otherwise the method
	 * throws. SQL or database errors are queued and leave the flag false.
	 */
	private void dbSetMasterEvent(IDiagnosticEvent masterEvent , int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!masterEvent.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE , TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticMasterToSlaveEventMapping" , "masterEvent" , getNearestIdentifiableAsPath() , "IDiagnosticEvent"));
			
					
				if (!m_dbIsSetMasterEvent)
				{
					long otherId = masterEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetMasterEvent");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetMasterEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement" , "ID" , null ,  new String[]{"DiagnosticMasterToSlaveEventMapping_MasterEvent_ID"}));
						query.setLong(1, otherId);	
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetMasterEvent = true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Nulls the column only when this entity is persistent and the column was written before. The
	 * flag is cleared in every case, so a later dbSetMasterEvent writes the new id.
	 */
	private void dbUnsetMasterEvent(IDiagnosticEvent masterEvent )
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetMasterEvent)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetMasterEvent");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetMasterEvent",  accessor.createUpdateRow("DIA2_DiagnosticCommonElement" , "ID" , null , new String[]{"DiagnosticMasterToSlaveEventMapping_MasterEvent_ID"}));
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate( query);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetMasterEvent = false;
	}
	
	/**
	 * Fills m_masterEvent for every cached mapping with one join query, then sets cache flag 141
	 * for this type so that later calls return without a query unless recurse is true. The join
	 * reads each referenced event with its fourteen attributes and puts the referring mapping's id
	 * in the last column. DiagnosticEvent's loader returns the id and event as pairs.
	 */
	protected void dbLoadMasterEvent(boolean recurse) 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse	 || !cache.isLoaded(dbGetType() , 141)) {
					List<String> dbLoadAttributesMasterEvent = Arrays.asList(new String[] {"category" , "uuid" , "shortName" , "agingAllowed" , "clearEventBehavior" , "eventClearAllowed" , "eventFailureCycleCounterThreshold" , "eventKind" , "prestorageFreezeFrame" , "recoverableInSameOperationCycle" , "prestoredFreezeframeStoredInNvm" , "associatedEventIdentification" , "clearEventAllowedBehavior" , "confirmationThreshold" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbLoadMasterEvent");
					try
					{
						if (query == null){
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbLoadMasterEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticCommonElement_Type" , "DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticMasterToSlaveEventMapping_MasterEvent_ID" , dbLoadAttributesMasterEvent.toArray(new String[dbLoadAttributesMasterEvent.size()])));
						}
						List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<>();
						DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesMasterEvent, recurse , referencedIds);
				
					    // This instance is reset first so that it ends with no master event when
					    // no row refers to it. Other cached mappings keep their fields unless a
					    // pair names them.
					    m_masterEvent = null;
					    boolean isDbClassLoadDiagnosticMasterToSlaveEventMapping =false;
					    for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds){
							   long id = referencedId.getFirst();
							   // A referring mapping that is not yet cached triggers one load of
							   // all mappings, guarded by a local flag, and the lookup is retried.
							   // Further misses in the same loop do not repeat that full load.
							   IDiagnosticMasterToSlaveEventMapping other = (IDiagnosticMasterToSlaveEventMapping) cache.getEntity(dbGetType(), id);
							   if (other == null && !isDbClassLoadDiagnosticMasterToSlaveEventMapping){
								   dbClassLoadDiagnosticMasterToSlaveEventMapping(m_tresosDB , false);
								   isDbClassLoadDiagnosticMasterToSlaveEventMapping=true;
								   other = (IDiagnosticMasterToSlaveEventMapping) cache.getEntity(dbGetType(), id);
							   }
							   // The flag is set together with the field because the column
							   // already holds this id, so a later save of the same target issues
							   // no redundant update.
							   if (other instanceof DiagnosticMasterToSlaveEventMapping){
								   ((DiagnosticMasterToSlaveEventMapping)other).m_masterEvent = referencedId.getLast();
								   ((DiagnosticMasterToSlaveEventMapping)other).m_dbIsSetMasterEvent = true;
							   }
					    }
						// Flag 141 is set only after the loop finishes. A TresosDBException inside
						// the try skips it, so the next call tries the load again.
						cache.setLoaded(dbGetType() , 141);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
				
			}
		}
	}
	
	/**
	 * Rewrites the column from the in-memory target during a save. When m_dbIsSetMasterEvent is
	 * already true this issues no update.
	 */
	protected void dbSaveMasterEvent(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_masterEvent != null){
			dbSetMasterEvent(m_masterEvent , ref);
		}
	}
	
	protected void setSlaveEvent_(IDiagnosticEvent slaveEvent )
	{
		setSlaveEvent(slaveEvent);
	}
	
	protected DiagnosticEvent getSlaveEvent_( )
	{
		dbLoadSlaveEvent(false);
		checkSlaveEvent();
		return (DiagnosticEvent)m_slaveEvent;
	}
	
	

	/**
	 * Mirrors setMasterEvent for the slave event column: load, compare by identity, check the
	 * database, null the old column value, then write the new id.
	 */
	@Override
	public void setSlaveEvent(IDiagnosticEvent slaveEvent ) throws TresosDBException
	{
		dbLoadSlaveEvent(false);
		if (m_slaveEvent == slaveEvent)
			return;
		
		checkSetSlaveEvent(slaveEvent);
		
		if (m_slaveEvent != null)
			dbUnsetSlaveEvent(m_slaveEvent);
  	    m_slaveEvent = slaveEvent;
		if (m_slaveEvent != null)
		     dbSetSlaveEvent(m_slaveEvent);
	}
	
	private void checkSetSlaveEvent(IDiagnosticEvent slaveEvent ) throws TresosDBException
	{
		if (slaveEvent == null)
			return;	
		
		if (dbGetTresosDB() != null &&  slaveEvent.dbGetTresosDB() != null && dbGetTresosDB() != slaveEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSlaveEvent() throws TresosDBException
	{
		setSlaveEvent(null);
	}

	@Override
	public IDiagnosticEvent getSlaveEvent() throws TresosDBException
	{
		dbLoadSlaveEvent(false);
		checkSlaveEvent();
		return m_slaveEvent;
	}
	
	@Override
	public IDiagnosticEvent getValidSlaveEvent() throws TresosDBException
	{
		if (! isSlaveEventValid())
		  throw newInvalidQueryException("SlaveEvent");
		return getSlaveEvent();
	}

	@Override
	public boolean isSlaveEventValid() throws TresosDBException
	{
		dbLoadSlaveEvent(false);
		checkSlaveEvent();
		return m_slaveEvent != null;
	}

	@Override
	public boolean isSlaveEventOptional()
	{
		return true;
	}
	
	/**
	 * Same check as for the master event: a persistent mapping drops a slave event that is no
	 * longer persistent and writes NULL to its column.
	 */
	private void checkSlaveEvent() throws TresosDBException
	{
		if ( dbIsPersistent() && m_slaveEvent != null && !m_slaveEvent.dbIsPersistent())
			setSlaveEvent(null);
	}
	
	private void dbSetSlaveEvent(IDiagnosticEvent slaveEvent ) throws TresosDBException
	{
		dbSetSlaveEvent(slaveEvent , DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the slave event column holds the current target's id. The slave setter,
	 * unsetter and loader use it the same way the master event path uses m_dbIsSetMasterEvent.
	 */
	private boolean m_dbIsSetSlaveEvent = false;
	
	private void dbSetSlaveEvent(IDiagnosticEvent slaveEvent , int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!slaveEvent.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE , TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticMasterToSlaveEventMapping" , "slaveEvent" , getNearestIdentifiableAsPath() , "IDiagnosticEvent"));
			
					
				if (!m_dbIsSetSlaveEvent)
				{
					long otherId = slaveEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetSlaveEvent");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetSlaveEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement" , "ID" , null ,  new String[]{"DiagnosticMasterToSlaveEventMapping_SlaveEvent_ID"}));
						query.setLong(1, otherId);	
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSlaveEvent = true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSlaveEvent(IDiagnosticEvent slaveEvent )
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetSlaveEvent)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetSlaveEvent");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbSetSlaveEvent",  accessor.createUpdateRow("DIA2_DiagnosticCommonElement" , "ID" , null , new String[]{"DiagnosticMasterToSlaveEventMapping_SlaveEvent_ID"}));
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate( query);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetSlaveEvent = false;
	}
	
	/**
	 * Same single-query scheme as dbLoadMasterEvent, but joined through the slave event column and
	 * recorded under cache flag 142. One call fills m_slaveEvent and its flag on every cached
	 * mapping.
	 */
	protected void dbLoadSlaveEvent(boolean recurse) 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse	 || !cache.isLoaded(dbGetType() , 142)) {
					List<String> dbLoadAttributesSlaveEvent = Arrays.asList(new String[] {"category" , "uuid" , "shortName" , "agingAllowed" , "clearEventBehavior" , "eventClearAllowed" , "eventFailureCycleCounterThreshold" , "eventKind" , "prestorageFreezeFrame" , "recoverableInSameOperationCycle" , "prestoredFreezeframeStoredInNvm" , "associatedEventIdentification" , "clearEventAllowedBehavior" , "confirmationThreshold" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbLoadSlaveEvent");
					try
					{
						if (query == null){
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbLoadSlaveEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticCommonElement_Type" , "DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticMasterToSlaveEventMapping_SlaveEvent_ID" , dbLoadAttributesSlaveEvent.toArray(new String[dbLoadAttributesSlaveEvent.size()])));
						}
						List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<>();
						DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesSlaveEvent, recurse , referencedIds);
				
					    m_slaveEvent = null;
					    boolean isDbClassLoadDiagnosticMasterToSlaveEventMapping =false;
					    for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds){
							   long id = referencedId.getFirst();
							   IDiagnosticMasterToSlaveEventMapping other = (IDiagnosticMasterToSlaveEventMapping) cache.getEntity(dbGetType(), id);
							   if (other == null && !isDbClassLoadDiagnosticMasterToSlaveEventMapping){
								   dbClassLoadDiagnosticMasterToSlaveEventMapping(m_tresosDB , false);
								   isDbClassLoadDiagnosticMasterToSlaveEventMapping=true;
								   other = (IDiagnosticMasterToSlaveEventMapping) cache.getEntity(dbGetType(), id);
							   }
							   if (other instanceof DiagnosticMasterToSlaveEventMapping){
								   ((DiagnosticMasterToSlaveEventMapping)other).m_slaveEvent = referencedId.getLast();
								   ((DiagnosticMasterToSlaveEventMapping)other).m_dbIsSetSlaveEvent = true;
							   }
					    }
						cache.setLoaded(dbGetType() , 142);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
				
			}
		}
	}
	
	/**
	 * Writes the slave event id during a save, and is skipped when the flag says the column is
	 * already current.
	 */
	protected void dbSaveSlaveEvent(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_slaveEvent != null){
			dbSetSlaveEvent(m_slaveEvent , ref);
		}
	}
	
	
	protected void setDiagnosticMasterToSlaveEventMappingSet_(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet )
	{
		setDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
	}
	
	/**
	 * The cast requires the concrete set class, so another implementation of the set interface
	 * throws here.
	 */
	protected DiagnosticMasterToSlaveEventMappingSet getDiagnosticMasterToSlaveEventMappingSet_( )
	{
		dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
		return (DiagnosticMasterToSlaveEventMappingSet)m_diagnosticMasterToSlaveEventMappingSet;
	}	

	/**
	 * Checks the new parent, then delegates the two-sided update. The identity test on the freshly
	 * loaded value makes setting the same parent again a no-op.
	 */
	@Override
	public void setDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet ) throws TresosDBException
	{
		dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
		if (m_diagnosticMasterToSlaveEventMappingSet == diagnosticMasterToSlaveEventMappingSet)
			return;
			
		checkSetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
		
		nonRecursiveSetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
		
	}
		
	/**
	 * Moves this mapping between sets. It is removed from the old set's list and, when the new
	 * value is not null, added to the new set's list, so both sides agree. Setting null detaches
	 * the mapping: dbUnsetDiagnosticMasterToSlaveEventMappingSet deletes its row, and it is then
	 * unbound from the database. A non-null parent passes its database on to this mapping.
	 */
	public void nonRecursiveSetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet ) throws TresosDBException
	{
		dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
		if (m_diagnosticMasterToSlaveEventMappingSet == diagnosticMasterToSlaveEventMappingSet){
			return;
		}
		
		// The old parent is captured before the field changes, so the mapping is removed from the
		// right set's list even after the field is cleared.
		IDiagnosticMasterToSlaveEventMappingSet old = m_diagnosticMasterToSlaveEventMappingSet;
		if (old instanceof DiagnosticMasterToSlaveEventMappingSet){
			((DiagnosticMasterToSlaveEventMappingSet)old).nonRecursiveRemoveMasterToSlaveEventMapping(this);
		}
		
		if (diagnosticMasterToSlaveEventMappingSet == null){
			m_diagnosticMasterToSlaveEventMappingSet = null;
			// Losing the parent deletes the row through dbDelete. That inner dbDelete sees the
			// field already null, so its own unsetAllDiagnosticMasterToSlaveEventMappingSet call
			// returns at once instead of recursing further.
			dbUnsetDiagnosticMasterToSlaveEventMappingSet(old);
			// After dbDelete the database is already null, so this call only matters for a mapping
			// that was never persistent.
			dbSetTresosDB(null);
		}
		
		m_diagnosticMasterToSlaveEventMappingSet = diagnosticMasterToSlaveEventMappingSet;
		if (m_diagnosticMasterToSlaveEventMappingSet != null ){
			if (m_diagnosticMasterToSlaveEventMappingSet instanceof DiagnosticMasterToSlaveEventMappingSet){
				((DiagnosticMasterToSlaveEventMappingSet)m_diagnosticMasterToSlaveEventMappingSet).nonRecursiveAddMasterToSlaveEventMapping(this);
			}
			// The child takes its database from the new parent, so a detached mapping added to a
			// persistent set becomes bound to that set's database.
			dbSetTresosDB(m_diagnosticMasterToSlaveEventMappingSet.dbGetTresosDB());
			dbSetDiagnosticMasterToSlaveEventMappingSet(m_diagnosticMasterToSlaveEventMappingSet);
		}
	}
	
	/**
	 * Null is always accepted. A non-null parent is refused for an entity that is bound to a
	 * database and has no parent, which the message calls a root entity. A parent bound to a
	 * different database is also refused.
	 */
	private void checkSetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
	{
		if (diagnosticMasterToSlaveEventMappingSet == null)
			return;
				
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Cannot set parent of root entity");
				
		if (dbGetTresosDB() != null &&  diagnosticMasterToSlaveEventMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticMasterToSlaveEventMappingSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Clearing the parent deletes a persistent mapping through
	 * nonRecursiveSetDiagnosticMasterToSlaveEventMappingSet. dbDelete calls this last for that
	 * reason.
	 */
	protected void unsetAllDiagnosticMasterToSlaveEventMappingSet() throws TresosDBException
	{
		setDiagnosticMasterToSlaveEventMappingSet( (IDiagnosticMasterToSlaveEventMappingSet)null);
	}

	@Override
	public IDiagnosticMasterToSlaveEventMappingSet getDiagnosticMasterToSlaveEventMappingSet() throws TresosDBException
	{
		dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
		return m_diagnosticMasterToSlaveEventMappingSet;
	}
	
	@Override
	public IDiagnosticMasterToSlaveEventMappingSet getValidDiagnosticMasterToSlaveEventMappingSet() throws TresosDBException
	{
		if (! isDiagnosticMasterToSlaveEventMappingSetValid())
		  throw newInvalidQueryException("DiagnosticMasterToSlaveEventMappingSet");
		return getDiagnosticMasterToSlaveEventMappingSet();
	}

	/**
	 * Goes through the getter, so it also triggers the lazy load of the parent link.
	 */
	@Override
	public boolean isDiagnosticMasterToSlaveEventMappingSetValid() throws TresosDBException
	{
		return getDiagnosticMasterToSlaveEventMappingSet() != null;
	}

	@Override
	public boolean isDiagnosticMasterToSlaveEventMappingSetOptional()
	{
		return true;
	}
	
	private void dbSetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet ) throws TresosDBException
	{
		dbSetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet , DB_SAVE_BOTH);
	}
	
	/**
	 * Writes nothing from this side. dbSaveDiagnosticMasterToSlaveEventMappingSet and
	 * nonRecursiveSetDiagnosticMasterToSlaveEventMappingSet therefore cause no database update for
	 * the parent link here.
	 */
	private void dbSetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet , int ref) throws TresosDBException
	{
		
	
	}
	
	/**
	 * Deleting the row is the whole action, so detaching a mapping from its set removes it from
	 * the database.
	 */
	private void dbUnsetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet ) 
	{
		dbDelete();
	}
	
	/**
	 * Finds the owning set of every cached mapping with one join from the set table, recorded
	 * under cache flag 143. Each pair gives a mapping id and its set, and the mapping's field is
	 * set with no column flag to maintain. A failure is queued as an update error, and the flag
	 * stays unset.
	 */
	protected void dbLoadDiagnosticMasterToSlaveEventMappingSet(boolean recurse) 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse	 || !cache.isLoaded(dbGetType() , 143)) {
					List<String> dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet = Arrays.asList(new String[] {"category" , "uuid" , "shortName" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbLoadDiagnosticMasterToSlaveEventMappingSet");
					try
					{
						if (query == null){
							query = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMapping_dbLoadDiagnosticMasterToSlaveEventMappingSet", accessor.createSelectIdsFromJoin("DIA2_DiagnosticMasterToSlaveEventMappingSet" , "ID" , null , "DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticMasterToSlaveEventMappingSet_MasterToSlaveEventMapping_ID" , dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet.toArray(new String[dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet.size()])));
						}
						List<Pair<Long, IDiagnosticMasterToSlaveEventMappingSet>> referencedIds = new ArrayList<>();
						DiagnosticMasterToSlaveEventMappingSet.dbClassLoadDiagnosticMasterToSlaveEventMappingSet(m_tresosDB, query, dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet, recurse , referencedIds);
				
					    m_diagnosticMasterToSlaveEventMappingSet = null;
					    boolean isDbClassLoadDiagnosticMasterToSlaveEventMapping =false;
					    for (Pair<Long, IDiagnosticMasterToSlaveEventMappingSet> referencedId : referencedIds){
							   long id = referencedId.getFirst();
							   IDiagnosticMasterToSlaveEventMapping other = (IDiagnosticMasterToSlaveEventMapping) cache.getEntity(dbGetType(), id);
							   if (other == null && !isDbClassLoadDiagnosticMasterToSlaveEventMapping){
								   dbClassLoadDiagnosticMasterToSlaveEventMapping(m_tresosDB , false);
								   isDbClassLoadDiagnosticMasterToSlaveEventMapping=true;
								   other = (IDiagnosticMasterToSlaveEventMapping) cache.getEntity(dbGetType(), id);
							   }
							   if (other instanceof DiagnosticMasterToSlaveEventMapping){
								   ((DiagnosticMasterToSlaveEventMapping)other).m_diagnosticMasterToSlaveEventMappingSet = referencedId.getLast();
							   }
					    }
						cache.setLoaded(dbGetType() , 143);
						// Parents may have changed, so the cached short-name lookups are cleared
						// after the link load.
						clearShortNameCache();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
				
			}
		}
	}
	
	/**
	 * Calls dbSetDiagnosticMasterToSlaveEventMappingSet, so a save writes nothing for the parent
	 * link.
	 */
	protected void dbSaveDiagnosticMasterToSlaveEventMappingSet(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticMasterToSlaveEventMappingSet != null){
			dbSetDiagnosticMasterToSlaveEventMappingSet(m_diagnosticMasterToSlaveEventMappingSet , ref);
		}
	}
	
	

	
	/**
	 * Lists the types that may own a mapping. modelGetParent looks for an owner only in the
	 * package and set links.
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
		return Arrays.asList(IARPackage.class , IAUTOSAR.class , IDiagnosticMasterToSlaveEventMappingSet.class );
	}
	
	/**
	 * The package link is checked first, so when both links are set the package is reported as the
	 * parent. dbSave compares the database of the parent found here.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getARPackage();
		if (parent != null) return parent;
		parent = (IClassEntity)getDiagnosticMasterToSlaveEventMappingSet();
		if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	 	
	/**
	 * Gives a detached blank instance with a fresh UUID, for generic copying through the model
	 * API.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new DiagnosticMasterToSlaveEventMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	/**
	 * A mapping has no child containment, so all child accessors below return empty lists, and
	 * every name given to them is rejected as unknown.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
			
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
			
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<>();
	}
	
	/**
	 * With no cases, any child name throws TresosDBException with the invalid-type code.
	 */
	@Override
	public void modelAddChild(String name,IClassEntity child)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
		}        
	}	
	
	@Override
	public void modelRemoveChild(String name,IClassEntity child)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
		}        
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
		}        
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
		}        
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
		}        
	}
		
	/**
	 * Built lazily on first use and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;	
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
		}        
	}
	
	/**
	 * Names the four references in the order that modelGetReferences uses when it collects their
	 * targets.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
		    List<String> modelReferenceNames = Arrays.asList(
				"providerSoftwareCluster",
				"requesterSoftwareCluster",
				"masterEvent",
				"slaveEvent");
		    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Returns the set references in the order provider cluster, requester cluster, master event,
	 * slave event, and omits unset ones. Each getter may trigger its lazy load.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
			
			
		if (getProviderSoftwareCluster() != null)
			results.add((IClassEntity) getProviderSoftwareCluster());
			
		if (getRequesterSoftwareCluster() != null)
			results.add((IClassEntity) getRequesterSoftwareCluster());
			
		if (getMasterEvent() != null)
			results.add((IClassEntity) getMasterEvent());
			
		if (getSlaveEvent() != null)
			results.add((IClassEntity) getSlaveEvent());
			
		return results;
	}
	
	/**
	 * Returns a list of zero or one target for a known name and throws for any other name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
			
		switch (name) {
			case "providerSoftwareCluster":
				if (getProviderSoftwareCluster() != null) results.add((IClassEntity) getProviderSoftwareCluster());
				break;

			case "requesterSoftwareCluster":
				if (getRequesterSoftwareCluster() != null) results.add((IClassEntity) getRequesterSoftwareCluster());
				break;

			case "masterEvent":
				if (getMasterEvent() != null) results.add((IClassEntity) getMasterEvent());
				break;

			case "slaveEvent":
				if (getSlaveEvent() != null) results.add((IClassEntity) getSlaveEvent());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name);
		}        
		return results;
	}
	
	/**
	 * The following answers are fixed per reference name: none of the four is splitable or
	 * ordered, all are flagged AUTOSAR-original and single-valued, and an unknown name throws.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
			case "providerSoftwareCluster":
				return false;

			case "requesterSoftwareCluster":
				return false;

			case "masterEvent":
				return false;

			case "slaveEvent":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
			case "providerSoftwareCluster":
				return true;

			case "requesterSoftwareCluster":
				return true;

			case "masterEvent":
				return true;

			case "slaveEvent":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
			case "providerSoftwareCluster":
				return false;

			case "requesterSoftwareCluster":
				return false;

			case "masterEvent":
				return false;

			case "slaveEvent":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name);
		}
	}
	
	/**
	 * Checks the type before delegating to the typed setter. Because every reference is
	 * single-valued, adding replaces the current target instead of appending to a list.
	 */
	@Override
	public void modelAddReference(String name,IClassEntity ref)
	{
		switch (name) {

			case "providerSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			
				setProviderSoftwareCluster((ICpSoftwareCluster)ref);
				break;

			case "requesterSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			
				setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
				break;

			case "masterEvent":
				if (!(ref instanceof IDiagnosticEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			
				setMasterEvent((IDiagnosticEvent)ref);
				break;

			case "slaveEvent":
				if (!(ref instanceof IDiagnosticEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			
				setSlaveEvent((IDiagnosticEvent)ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name);
			}
	}
	
	/**
	 * The passed ref is only type-checked. The reference is cleared whatever target is currently
	 * set, even if it differs from ref.
	 */
	@Override
	public void modelRemoveReference(String name,IClassEntity ref)
	{
		switch (name) {

			case "providerSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			
				setProviderSoftwareCluster((ICpSoftwareCluster)null);
				break;

			case "requesterSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			
				setRequesterSoftwareCluster((ICpSoftwareCluster)null);
				break;

			case "masterEvent":
				if (!(ref instanceof IDiagnosticEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			
				setMasterEvent((IDiagnosticEvent)null);
				break;

			case "slaveEvent":
				if (!(ref instanceof IDiagnosticEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			
				setSlaveEvent((IDiagnosticEvent)null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name);
			}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {

			case "providerSoftwareCluster":
				return true;

			case "requesterSoftwareCluster":
				return true;

			case "masterEvent":
				return true;

			case "slaveEvent":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name);
			}
	}
	
	/**
	 * Holds the lazily built attribute name list, shared across instances once created.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {

			case "providerSoftwareCluster":
				return ICpSoftwareCluster.class;

			case "requesterSoftwareCluster":
				return ICpSoftwareCluster.class;

			case "masterEvent":
				return IDiagnosticEvent.class;

			case "slaveEvent":
				return IDiagnosticEvent.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name);
			}
	}
	
	/**
	 * The three scalar attributes are the same columns that dbLoad reads and dbSave writes.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
		    List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName");
		    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * An attribute that is not valid yields an empty list instead of a null entry.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		
		switch (name) {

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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
		}        
		return results;
	}
	
	/**
	 * Collects only the valid attribute values, in the order category, uuid, shortName. The result
	 * carries no names, so its positions shift when an attribute is missing.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		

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
	
	/**
	 * The value is cast to String, so a value of any other type throws ClassCastException. Setting
	 * shortName goes through the parent-aware override below.
	 */
	@Override
	public void modelAddAttribute(String name,Object value)
	{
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
		}        
	}
	
	/**
	 * The value argument is ignored, and the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name,Object value)
	{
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
		}        
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {

			case "category":
				return true;

			case "uuid":
				return true;

			case "shortName":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
			}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {

			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "shortName":
				return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
			}
	}
	
	
	
	/**
	 * Only an AbstractVerifier runs the checks: the inherited ones first, then the
	 * mapping-specific ones. A null or foreign verifier adds a status entry naming this class, and
	 * adds it only when a status object is supplied.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticMasterToSlaveEventMapping(this, status);
		} else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMapping"));
		} else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName() , "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMapping"));
		}
	}
	
	/**
	 * Looked up by the factory's model type and the fixed entity name, so all instances share one
	 * definition map.
	 */
	@Override
	public Map<String , AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType() , "DiagnosticMasterToSlaveEventMapping");
	}
	
	@Override 
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType() , "DiagnosticMasterToSlaveEventMapping" , attributeName);
	}

	/**
	 * An equal name, with null treated as equal to null, returns at once. Outside dbLoad, a
	 * mapping with a parent set first has the set rename it in the set's own structures and then
	 * stores the name, both under the parent's lock, so no other thread synchronized on the parent
	 * can see the two out of step.
	 */
	@Override
	public void setShortName(String shortName ) throws TresosDBException {
		if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName)))
			return;
		// During dbLoad the stored name is only being restored, so the parent is neither consulted
		// nor renamed.
		if (!m_dbLoop) {
			IEntity parent = (IEntity) getDiagnosticMasterToSlaveEventMappingSet();
			if (parent != null)	{
				// Renaming through the parent needs the concrete set class, and another
				// implementation of the set interface is rejected with the invalid-type code.
				if (!(parent instanceof DiagnosticMasterToSlaveEventMappingSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DiagnosticMasterToSlaveEventMappingSet.class.getSimpleName());
				synchronized(parent){
					((DiagnosticMasterToSlaveEventMappingSet)parent).renameMasterToSlaveEventMapping((IDiagnosticMasterToSlaveEventMapping)this,shortName);
					super.setShortName(shortName);
				}
				return;
			}	
		}
		// With no parent, or while loading, the name is stored directly by the superclass.
		super.setShortName(shortName);
	}

}
