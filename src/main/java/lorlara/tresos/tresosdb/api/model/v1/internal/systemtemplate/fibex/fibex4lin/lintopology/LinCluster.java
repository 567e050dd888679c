/*
 * Maps a LIN cluster onto one row of SYS_CommunicationCluster, marked by a discriminator column,
 * and links it to its schedule tables through the LinCluster_ScheduleTable_ID column of
 * SYS_LinScheduleTable. The static dbClassLoad methods run a select, return entities already in
 * the PersistentEntityCache, and build any others by reflection, which then read their ten single
 * attributes through dbLoad. dbSave inserts or updates the row inside a transaction, which it
 * opens only when none is active, and then links the children. dbDelete first unlinks the children
 * and the parent, then deletes the row. Schedule tables sit in a map keyed by short name that is
 * loaded lazily, and the model* methods give generic access by name to children and attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent LIN cluster entity. Its schedule-table children are kept in m_scheduleTables and
 * their database links are tracked in m_dbIsSetScheduleTables; physical channels and the AR
 * package parent are handled through superclass methods.
 */
public class LinCluster extends CommunicationCluster implements 
		IPersistentEntity, IIdentifiableClassEntity, ILinCluster, IConstants, IModelElementNames{

	/**
	 * Reports the public interface type, not this implementation class, as the entity's type.
	 */
	@Override
	public Class< ? extends IEntity> getClassType() {
		return ILinCluster.class;
	}
	
	/**
	 * No-argument constructor used by newInstance; it sets only a fresh random UUID, so the short
	 * name stays unset until a caller assigns one.
	 */
	protected LinCluster()
	{
		setUuid(java.util.UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a transient cluster: an empty or null short name fails the assertion, and nothing is
	 * written to a database until dbSave is called with a TresosDB.
	 */
	public LinCluster(String shortName)
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Discriminator string that the factory maps to this class; dbSave writes it as parameter 1 of
	 * the insert and update statements, and dbLoad rejects any row whose column 2 holds a
	 * different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinCluster.class);

	
	/**
	 * Loads the entity with its own query. The database and the id must be assigned before dbLoad,
	 * because dbLoad throws when the id is negative or the database is null.
	 */
	@Deprecated
	public LinCluster(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the current row of a result set that the caller has already
	 * positioned; dbClassLoadCreateClassLinCluster picks this constructor by reflection whenever
	 * it has an attribute list.
	 */
	@Deprecated
	public LinCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check stops repeated propagation once the database is already set. Only
	 * schedule tables that are already loaded get the new database, because the field is read
	 * directly and nothing is loaded here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if( m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
		
		if( m_scheduleTables != null) 
		{
			for (ILinScheduleTable child : m_scheduleTables.values()) 
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}


	/**
	 * Loads every LinCluster row. The id query is built once and then reused under its name. Rows
	 * of other CommunicationCluster subtypes in the same table are dropped later by the
	 * discriminator check. The attribute list is null, so each new entity runs its own dbLoad
	 * query.
	 */
	public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("LinCluster_selectIds");
		if( selectIds == null){
		
			selectIds = accessor.createPreparedStatement("LinCluster_selectIds", 
					accessor.createSelectIds("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null)
			);
		}
		return dbClassLoadLinCluster(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one cluster by id, or returns null when no matching row exists or the parameter cannot
	 * be bound. Unlike the other loaders, it calls createPreparedStatement on every call without
	 * first asking getPreparedStatement.
	 */
	public static ILinCluster dbClassLoadLinCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinCluster_selectClassById", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ILinCluster> loadedClasses = dbClassLoadLinCluster(tresosDB, selectClassById, null, recurse);
		// The query selects by primary key, so at most one element is expected; the first one is
		// returned.
		return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the owner id of each row.
	 */
	public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadLinCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. It reads all rows while holding the accessor lock, skips rows whose type is not
	 * an ILinCluster, and keeps row order through the LinkedHashSet. Referenced entities are
	 * loaded only after the lock block ends. If an SQLException occurs, the error is queued and
	 * the entities collected so far are returned.
	 */
	public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinCluster>> referingIds) {
		LinkedHashSet<ILinCluster> classes = new LinkedHashSet<ILinCluster>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if( result == null ) return classes;
				
				// The column count is needed only when owner ids are collected; the -1 is never
				// read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	
				while(result.next())
				{
					ILinCluster o = dbClassLoadCreateClassLinCluster(tresosDB, result, attributes);
					if( o == null) continue;
	
					classes.add(o);
					// The owner id is taken from the last column of the row. With five columns,
					// for example, getLong(5) is paired with the entity; dbLoadScheduleTable uses
					// this to assign children to their parents.
					if( referingIds != null) referingIds.add(new Pair<Long,ILinCluster>(new Long(result.getLong(columns)), o) );
				}
				
				result.close();
			}
			
			// Recursion runs per entity after the result set is closed, so the nested queries in
			// dbLoadReferenced do not run while this result set is being read.
			if( recurse )
			{
				for( ILinCluster o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		} 
		
		return classes;
	}

	/**
	 * Like the set variant, but keyed by short name.
	 */
	public static LinkedHashMap<String, ILinCluster> dbClassLoadIdentifiableLinCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableLinCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, except that results go into a map keyed by short name. If two
	 * rows share a short name, the later entity replaces the earlier one in the map, while both
	 * pairs are still appended to referingIds.
	 */
	public static LinkedHashMap<String, ILinCluster> dbClassLoadIdentifiableLinCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinCluster>> referingIds) {
		LinkedHashMap<String, ILinCluster> classes = new LinkedHashMap<String, ILinCluster>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if( result == null ) return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	
				while(result.next())
				{
					ILinCluster o = dbClassLoadCreateClassLinCluster(tresosDB, result, attributes);
					if( o == null) continue;
	
					classes.put(o.getShortName(), o);
					if( referingIds != null) referingIds.add(new Pair<Long,ILinCluster>(new Long(result.getLong(columns)), o) );
				}
				
				result.close();
			}
			
			if( recurse )
			{
				for( ILinCluster o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		} 
		
		return classes;
	}

	/**
	 * Turns one row into an entity. Column 1 holds the id and column 2 the discriminator, which
	 * the factory maps to a class. Null is returned when that class is unknown or is not an
	 * ILinCluster, and also after an SQLException, which is queued.
	 */
	private static ILinCluster dbClassLoadCreateClassLinCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// id
			long id = result.getLong(1);
			
			// get/create LinCluster entity
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// discriminator
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			if( type == null || !ILinCluster.class.isAssignableFrom(type) )
				return null;
			
			// The cache is keyed by the base class CommunicationCluster and the id. A cached
			// instance is returned as it is, and this row's values are not copied into it.
			ILinCluster o = (ILinCluster)accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class, id); 
			
			if( o == null) {
				try
				{
					// Create class
					if( attributes == null)
					{
						// Without an attribute list, the (TresosDB, long) constructor is used, and
						// it runs its own dbLoad query.
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (ILinCluster)c.newInstance(new Object[]{tresosDB,id});
					} else
					{
						// With an attribute list, the constructor reads from the current row of
						// this result set, so no extra query is needed per entity.
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ILinCluster)c.newInstance(new Object[]{tresosDB,id,result,attributes});					
					}
					// The new entity is cached right away, so later lookups for the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}catch (Exception e)
				{
					// Any reflection failure, including exceptions thrown inside the constructor,
					// is rethrown as an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
					
			}
			
			return o;
		}catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}		
		return null;	
	}

	/**
	 * Reloads all single attributes through a query owned by this method.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null); //$NON-NLS-1$
	}

	/**
	 * Fills the ten single attributes, either from a row supplied by the caller or from its own
	 * by-id query. It returns false, and queues an error, when the query fails, when no row
	 * exists, or when the row's discriminator is for a different type.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// load single attributes
		if(m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			// Records whether this call opened the result set. Only then is it closed at the end;
			// a result supplied by the caller stays open for the caller's row loop.
			boolean ownQuery = false;
			
			if( result == null || attributes == null )
			{
				// Create query
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinCluster_selectClassSingleAttributes"); //$NON-NLS-1$				
				// indexed attributes
				String[] attrs = new String[] {	"protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "category", "shortName", "uuid" };  //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$					//$NON-NLS-4$	//$NON-NLS-5$	//$NON-NLS-6$									//$NON-NLS-7$	//$NON-NLS-8$	//$NON-NLS-9$	//$NON-NLS-10$
				try {
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("LinCluster_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));
					}
					
					// The attribute list is replaced with the same array the SELECT was built
					// from, so the index-to-column mapping below matches the query.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					if( result == null ) return false;
					
					// Moves to the only row; when no row has this id, false is returned without
					// queuing an error.
					if( !result.next() ) return false;
				}catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try
			{
				String discriminator = result.getString(2);
				// A different discriminator means the row belongs to another CommunicationCluster
				// subtype. The error is queued and the fields are left unchanged.
				if( ! DB_DISCRIMINATOR_VALUE.equals(discriminator) )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							getClass().getSimpleName(),Long.toString(m_dbId)
					));
					return false;
				}
			}catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 
			try {
				// While this flag is set, dbSave returns at once, so no save reached during the
				// setter calls below writes anything. The finally block clears the flag even when
				// a read fails.
				m_dbLoop = true;
				
	
				// index of attribute "protocolName"
				int idx = attributes.indexOf("protocolName")+3; //$NON-NLS-1$
				
				// When the column's metadata type is Types.NULL, the attribute is marked invalid;
				// otherwise it is read with the getter that fits its type.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setProtocolName(result.getString(idx));
				else
					setProtocolNameInvalid();
				
				// index of attribute "protocolVersion"
				idx = attributes.indexOf("protocolVersion")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setProtocolVersion(result.getString(idx));
				else
					setProtocolVersionInvalid();
				
				// index of attribute "speed"
				idx = attributes.indexOf("speed")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setSpeed(result.getLong(idx));
				else
					setSpeedInvalid();
				
				// index of attribute "maxFrameLength"
				idx = attributes.indexOf("maxFrameLength")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMaxFrameLength(result.getLong(idx));
				else
					setMaxFrameLengthInvalid();
				
				// index of attribute "nmNodeDetectionEnabled"
				idx = attributes.indexOf("nmNodeDetectionEnabled")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				else
					setNmNodeDetectionEnabledInvalid();
				
				// index of attribute "nmNodeIdEnabled"
				idx = attributes.indexOf("nmNodeIdEnabled")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmNodeIdEnabled(result.getBoolean(idx));
				else
					setNmNodeIdEnabledInvalid();
				
				// index of attribute "nmRepeatMessageSupport"
				idx = attributes.indexOf("nmRepeatMessageSupport")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmRepeatMessageSupport(result.getBoolean(idx));
				else
					setNmRepeatMessageSupportInvalid();
				
				// index of attribute "category"
				idx = attributes.indexOf("category")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				
				// index of attribute "shortName"
				idx = attributes.indexOf("shortName")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				
				// index of attribute "uuid"
				idx = attributes.indexOf("uuid")+3; //$NON-NLS-1$
				
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				
				
				if(ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}finally
			{
				m_dbLoop = false;
			}
			
			// clear cache
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Loads the physical channels, the AR package parent and the schedule tables, each without
	 * recursion.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Child entities
		dbLoadPhysicalChannel(false);

		// Possible parent types
		dbLoadARPackage(false);

		// Child entities
		dbLoadScheduleTable(false);
	}

	
	/**
	 * Acts only on an entity that is already persistent; a transient object without a database or
	 * id is left alone.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0L) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * With an explicit database this saves a new entity in full, but on an entity that is already
	 * persistent it does nothing, because of the DB_SAVE_BOTH check below.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Persists the entity. refs selects whether the row is written, the association links are
	 * written, or both. Errors from SQL are queued instead of thrown, and an early return leaves
	 * the transaction this method opened to be rolled back.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skips saving while dbLoad is copying row values into this object.
		if(m_dbLoop) return;
		
		// An entity that is already persistent cannot be moved to a different database.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$

		// refs must share at least one bit with DB_SAVE_BOTH; a value of zero throws.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$

		// With an explicit database, an already persistent entity goes on only for refs == DB_SAVE_ASSOCIATIONS; any
		// other value makes this call a no-op.
		if( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS ) return;
		
		// Without an argument the stored database is used; otherwise this entity takes on the
		// given database before the parent check.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else 
			m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// A null parent passes this check; a parent in any other database throws.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is begun and committed here only when none is active, so nested saves join
		// the caller's transaction. The finally block rolls back only a transaction opened here
		// that was not committed, for example after one of the early returns below.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if( !hasTransaction) accessor.beginTransaction();

			// The associations-only pass requires the row to exist already and writes only links,
			// not attributes.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if(m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$

				// Persistent references
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				// Persistent Parent
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

				dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
			}else
			{
				// Insert path. Parameter 1 is the discriminator and parameters 2 to 11 are the ten
				// attributes, in the same order as the column list. An invalid attribute is stored
				// as SQL NULL, typed VARCHAR for strings, INTEGER for longs and BOOLEAN for
				// booleans.
				if(m_dbId < 0L) {
					

					// Insert single attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinCluster_insertSingleAttributes"); //$NON-NLS-1$				

					try{
						if( insertSingleAttributes == null )
						// Indexted attributes
						insertSingleAttributes = accessor.createPreparedStatement("LinCluster_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationCluster", "CommunicationCluster_Type", new String[]{"protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "category", "shortName", "uuid"})); //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$	//$NON-NLS-4$					//$NON-NLS-5$	//$NON-NLS-6$	//$NON-NLS-7$	//$NON-NLS-8$	//$NON-NLS-9$	//$NON-NLS-10$
						
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // discriminator
						
						// Set indexted attributes
						if(isProtocolNameValid()) //$NON-NLS-1$
							insertSingleAttributes.setString(2, getProtocolName()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isProtocolVersionValid()) //$NON-NLS-1$
							insertSingleAttributes.setString(3, getProtocolVersion()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isSpeedValid()) //$NON-NLS-1$
							insertSingleAttributes.setLong(4, getSpeed()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);//$NON-NLS-1$
						
						if(isMaxFrameLengthValid()) //$NON-NLS-1$
							insertSingleAttributes.setLong(5, getMaxFrameLength()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);//$NON-NLS-1$
						
						if(isNmNodeDetectionEnabledValid()) //$NON-NLS-1$
							insertSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);//$NON-NLS-1$
						
						if(isNmNodeIdEnabledValid()) //$NON-NLS-1$
							insertSingleAttributes.setBoolean(7, getNmNodeIdEnabled()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);//$NON-NLS-1$
						
						if(isNmRepeatMessageSupportValid()) //$NON-NLS-1$
							insertSingleAttributes.setBoolean(8, getNmRepeatMessageSupport()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);//$NON-NLS-1$
						
						if(isCategoryValid()) //$NON-NLS-1$
							insertSingleAttributes.setString(9, getCategory()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isShortNameValid()) //$NON-NLS-1$
							insertSingleAttributes.setString(10, getShortName()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isUuidValid()) //$NON-NLS-1$
							insertSingleAttributes.setString(11, getUuid()); //$NON-NLS-1$
						else
							insertSingleAttributes.setNull(11, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						
						// The insert must change exactly one row; otherwise m_dbId stays -1, the
						// error is queued and the transaction opened here is rolled back.
						if( accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add "+this.getClass().getSimpleName()+" to database")); //$NON-NLS-1$					
							return;
						} else {
							// Every step after this needs the generated id; for example,
							// dbSetScheduleTable writes m_dbId as each child's foreign key.
							m_dbId = accessor.queryId();
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
								
					
					// Save custom attributes
					dbSaveCustomAttributes();
					
					// Add entity to cache
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Save referenced persistent components
					dbSavePhysicalChannel(DB_SAVE_ENTITY);


					// Every schedule table already in the map is saved if it is not yet
					// persistent, and its foreign key is pointed at this row.
					dbSaveScheduleTable(DB_SAVE_ENTITY);
					
					// With DB_SAVE_BOTH a second pass follows, and dbSetScheduleTable then saves
					// each child again with DB_SAVE_ASSOCIATIONS.
					if( (refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						// Persistent references
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						// Persistent Parent
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

						dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
					}
					
				} else
				{
					
					// Update single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinCluster_updateSingleAttributes"); //$NON-NLS-1$				

					try{
						// Update path. It uses the same parameters 1 to 11 as the insert, plus the
						// row id as parameter 12. Custom attributes and children are not saved in
						// this branch.
						if( updateSingleAttributes == null )
						// Indexted attributes
						updateSingleAttributes = accessor.createPreparedStatement("LinCluster_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[]{"protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "category", "shortName", "uuid"})); //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$	//$NON-NLS-4$					//$NON-NLS-5$	//$NON-NLS-6$	//$NON-NLS-7$	//$NON-NLS-8$	//$NON-NLS-9$	//$NON-NLS-10$
						
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // discriminator
						
						// Set indexted attributes
						if(isProtocolNameValid()) //$NON-NLS-1$
							updateSingleAttributes.setString(2, getProtocolName()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isProtocolVersionValid()) //$NON-NLS-1$
							updateSingleAttributes.setString(3, getProtocolVersion()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isSpeedValid()) //$NON-NLS-1$
							updateSingleAttributes.setLong(4, getSpeed()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);//$NON-NLS-1$
						
						if(isMaxFrameLengthValid()) //$NON-NLS-1$
							updateSingleAttributes.setLong(5, getMaxFrameLength()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);//$NON-NLS-1$
						
						if(isNmNodeDetectionEnabledValid()) //$NON-NLS-1$
							updateSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);//$NON-NLS-1$
						
						if(isNmNodeIdEnabledValid()) //$NON-NLS-1$
							updateSingleAttributes.setBoolean(7, getNmNodeIdEnabled()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);//$NON-NLS-1$
						
						if(isNmRepeatMessageSupportValid()) //$NON-NLS-1$
							updateSingleAttributes.setBoolean(8, getNmRepeatMessageSupport()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);//$NON-NLS-1$
						
						if(isCategoryValid()) //$NON-NLS-1$
							updateSingleAttributes.setString(9, getCategory()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isShortNameValid()) //$NON-NLS-1$
							updateSingleAttributes.setString(10, getShortName()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						if(isUuidValid()) //$NON-NLS-1$
							updateSingleAttributes.setString(11, getUuid()); //$NON-NLS-1$
						else
							updateSingleAttributes.setNull(11, java.sql.Types.VARCHAR);//$NON-NLS-1$
						
						
						updateSingleAttributes.setLong(12, m_dbId); // ID
						
						// Exactly one row must change; if the row is gone, the count is 0 and the
						// error is queued.
						if( accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " //$NON-NLS-1$
									+m_dbId+" of SYS_CommunicationCluster"));  //$NON-NLS-1$
							return;
						} 
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction this method opened.
			if( !hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally
		{
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	} 

	/**
	 * Removes the entity from the database. Children and the parent are unlinked first, then the
	 * custom attributes and the row are deleted. Afterwards the entity is dropped from the cache
	 * and its database and id are cleared, even if the delete statement failed and only queued an
	 * error.
	 */
	public void dbDelete() throws TresosDBException {
		if( !dbIsPersistent() ) return;

		// Unset child entities
		unsetAllPhysicalChannel();


		// Clears the foreign key of each schedule table and empties the map before the row is
		// deleted.
		unsetAllScheduleTable();
		
		// Unset parents
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() ) return;
		// Delete custom attributes of this entity
		dbDeleteCustomAttributes();
		
		// Do delete statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try{
			if( !hasTransaction) accessor.beginTransaction();
			// remove single attributes
			try 
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinCluster_removeSingleAttributes"); //$NON-NLS-1$				
				if( removeSingleAttributes == null) 
					removeSingleAttributes = accessor.createPreparedStatement("LinCluster_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationCluster", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					
					
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of changed rows is not checked, so deleting a row that is already
				// gone raises no error here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if( !hasTransaction) accessor.commitTransaction();
		}catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally
		{
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		
		accessor.getPersistentEntityCache().removeEntity(this);
		// With the database null and the id -1, dbIsPersistent is false for this object from now
		// on.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * Always returns the shared singleton factory, whatever database the entity belongs to.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Schedule tables keyed by short name, in insertion order. Null means not yet initialized.
	 * dbLoadScheduleTable always leaves this non-null, but code that reads the field directly, as
	 * dbSetTresosDB and dbSaveScheduleTable do, must handle null.
	 */
	private LinkedHashMap<String,ILinScheduleTable> m_scheduleTables = null;


	/**
	 * Replaces all children. The current ones are copied into a list before removal because
	 * removeScheduleTable changes the map; a null argument just removes them all.
	 */
	protected void setScheduleTables_(Map<String, ILinScheduleTable> scheduleTables)
	{
		Map<String, ? extends ILinScheduleTable> entities = getScheduleTables();
		if (entities != null)
		{
			for (ILinScheduleTable entity : new ArrayList<ILinScheduleTable>(entities.values()))
			{
				removeScheduleTable(entity);
			}
		}

		if( scheduleTables != null)
		{
			for (ILinScheduleTable entity : scheduleTables.values())
			{
				addScheduleTable(entity);
			}
		}
	}

	/**
	 * Returns the internal map itself, not a copy, so callers see later changes and can change it;
	 * the cast to the implementation type is unchecked.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,LinScheduleTable> getScheduleTables_()
	{
		dbLoadScheduleTable(false);
		Object result = m_scheduleTables;
		return (LinkedHashMap<String,LinScheduleTable>)result;
	}

	/**
	 * Adds a child after loading the map. The same instance under its name is a no-op, while a
	 * different instance under that name throws CODE_DUPLICATE_ENTRY. This method does not put the
	 * table into m_scheduleTables itself; it passes this cluster to the child's
	 * nonRecursiveSetLinCluster.
	 */
	public void addScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable); //$NON-NLS-1$
			
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName()); //$NON-NLS-1$
		
		dbLoadScheduleTable(false);
		
		if( m_scheduleTables.containsKey(scheduleTable.getShortName()))
		{
			if( m_scheduleTables.get(scheduleTable.getShortName()) == scheduleTable) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}
			
		checkAddScheduleTable(scheduleTable);
		
		((LinScheduleTable)scheduleTable).nonRecursiveSetLinCluster(this);
		
	}

	/**
	 * Puts the child in the map without any checks, replacing any entry with the same short name.
	 * It then writes the database link when this cluster is persistent.
	 */
	public void nonRecursiveAddScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException
	{	
		dbLoadScheduleTable(false);
		m_scheduleTables.put(scheduleTable.getShortName(), scheduleTable);
		dbSetScheduleTable(scheduleTable);
		clearShortNameCache();
	}

	
	/**
	 * Rejects a child that is persistent but has no parent, and one that belongs to another
	 * database; a child not yet in any database passes both checks. The short-name check is done
	 * by checkAddNewShortNameChild.
	 */
	private void checkAddScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException
	{
		if( scheduleTable == null) return;

		IClassEntity parent = ((IClassEntity)scheduleTable).modelGetParent();
		if( scheduleTable.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child"); //$NON-NLS-1$

		if( dbGetTresosDB() != null && scheduleTable.dbGetTresosDB() != null && dbGetTresosDB() != scheduleTable.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		
		if( scheduleTable instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild((IIdentifiableClassEntity)scheduleTable);
	}	

	/**
	 * Removes by short name and does nothing when the name is absent. The map entry is removed
	 * before the child's setLinCluster(null) is called, and the database link is cleared after
	 * that.
	 */
	public void removeScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable); //$NON-NLS-1$
		
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName()); //$NON-NLS-1$
		
		dbLoadScheduleTable(false);
		
		if( m_scheduleTables.containsKey(scheduleTable.getShortName()))
		{
			m_scheduleTables.remove(scheduleTable.getShortName());
			scheduleTable.setLinCluster(null);
			dbUnsetScheduleTable(scheduleTable);
			clearShortNameCache();
		}
	}	

	/**
	 * Same as removeScheduleTable, but the child's own reference to this cluster is not changed.
	 */
	public void nonRecursiveRemoveScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable); //$NON-NLS-1$
		
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName()); //$NON-NLS-1$
		
		dbLoadScheduleTable(false);
		
		if( m_scheduleTables.containsKey(scheduleTable.getShortName()))
		{
			m_scheduleTables.remove(scheduleTable.getShortName());
			dbUnsetScheduleTable(scheduleTable);
			clearShortNameCache();
		}
		
	}
	/**
	 * <b>Do not use!</b>
	 * <p>Re-keys the given child under a new short name, keeping the child order.</p>
	 * @param scheduleTable
	 * @param newShortName
	 * @throws TresosDBException
	 */
	@Deprecated
	@Internal
	public void renameScheduleTable(ILinScheduleTable scheduleTable, String newShortName) throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable); //$NON-NLS-1$
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadScheduleTable(false);

		// The given instance must be the one currently stored under its own short name.
		if( m_scheduleTables.get(scheduleTable.getShortName()) != scheduleTable) throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child"); //$NON-NLS-1$

		// The new name must not be in use yet.
		if( m_scheduleTables.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$


		// Rebuilds the map so the renamed child keeps its position; for example, keys A, B, C with
		// B renamed to X become A, X, C. Only the key changes: the child's own short name and the
		// database are not touched here.
		LinkedHashMap<String,ILinScheduleTable> newScheduleTables = new LinkedHashMap<String,ILinScheduleTable>(m_scheduleTables.size());
		for (ILinScheduleTable child : m_scheduleTables.values()) {
			String shortname = child == scheduleTable ? newShortName : child.getShortName();
			newScheduleTables.put(shortname, child);
		}
		m_scheduleTables = newScheduleTables; 
		clearShortNameCache();

	}

	/**
	 * Unlinks every child from this cluster, in memory and in the database. It iterates over a
	 * copy, because the child's setLinCluster call may change the map.
	 */
	protected void unsetAllScheduleTable() throws TresosDBException
	{
		dbLoadScheduleTable(false);
		
		if(m_scheduleTables == null) return;
		
		for (ILinScheduleTable scheduleTable : new ArrayList<ILinScheduleTable>(m_scheduleTables.values()) ) 
		{
			scheduleTable.setLinCluster(null);
			dbUnsetScheduleTable(scheduleTable);
		}
		m_scheduleTables.clear();
		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the live map, so later additions and removals show through it.
	 */
	public Map<String, ? extends ILinScheduleTable> getScheduleTables() throws TresosDBException
	{
		dbLoadScheduleTable(false);
		Map<String, ? extends ILinScheduleTable> result = m_scheduleTables;
		return Collections.unmodifiableMap(result);
	}

	@Override
	public boolean isScheduleTableOptional()
	{
		return true;
	}



	/**
	 * Links with both entity and association saving.
	 */
	private void dbSetScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException
	{
		dbSetScheduleTable(scheduleTable, DB_SAVE_BOTH );
	}

	/**
	 * Schedule tables whose foreign key already points at this row, as either written here or
	 * found during loading, so each link is written only once. An entry is added only after the
	 * update succeeds and is dropped by dbUnsetScheduleTable.
	 */
	private HashSet<ILinScheduleTable> m_dbIsSetScheduleTables = new HashSet<ILinScheduleTable>(4);
	/**
	 * Does nothing while this cluster is not persistent; dbSaveScheduleTable links the children
	 * later. A transient child is saved first with the given ref, and a persistent one is saved
	 * again only for DB_SAVE_ASSOCIATIONS.
	 */
	private void dbSetScheduleTable(ILinScheduleTable scheduleTable, int ref) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if( !scheduleTable.dbIsPersistent())
				{
					((IPersistentEntity)scheduleTable).dbSave(m_tresosDB,ref);
				}else if( ref == DB_SAVE_ASSOCIATIONS )
				{
					((IPersistentEntity)scheduleTable).dbSave(m_tresosDB,ref);
				}
				
				if( !m_dbIsSetScheduleTables.contains(scheduleTable))
				{
					// The child's id is read after its possible save above, which gives it an id.
					long otherId = scheduleTable.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("LinCluster_dbSetScheduleTable"); //$NON-NLS-1$
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement("LinCluster_dbSetScheduleTable", accessor.createUpdateRow("SYS_LinScheduleTable", "ID", null, new String[]{"LinCluster_ScheduleTable_ID"})); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
						}
						// Parameter 1 is the new value of LinCluster_ScheduleTable_ID and
						// parameter 2 is the child's row id in the WHERE clause.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						// Runs only after the update succeeds, so a failed link is tried again on
						// the next call.
						m_dbIsSetScheduleTables.add(scheduleTable);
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
	 * Reuses the link statement with NULL as the owner id. The database is updated only when both
	 * sides are persistent and the link is recorded, but the record is always dropped.
	 */
	private void dbUnsetScheduleTable(ILinScheduleTable scheduleTable)
	{
		if( dbIsPersistent() && scheduleTable.dbIsPersistent() && m_dbIsSetScheduleTables.contains(scheduleTable))
		{
			// update on database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
			synchronized(accessor)
			{
				long otherId = scheduleTable.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("LinCluster_dbSetScheduleTable"); //$NON-NLS-1$
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement("LinCluster_dbSetScheduleTable", accessor.createUpdateRow("SYS_LinScheduleTable", "ID", null, new String[]{"LinCluster_ScheduleTable_ID"})); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
					}
					// A NULL foreign key leaves the schedule table row without an owning cluster.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
					
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetScheduleTables.remove(scheduleTable);
	}



	/**
	 * Fills the schedule-table maps of every LinCluster with one query. The loaded flag for this
	 * type in the cache marks that this has been done. Without recurse, a later call only makes
	 * sure the map exists; with recurse, this map is dropped and the query runs again.
	 */
	protected void dbLoadScheduleTable(boolean recurse)
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_scheduleTables == null) m_scheduleTables = new LinkedHashMap<>();
						return;
					} else {
						m_scheduleTables = null;
					}
				}
				
				List<String> dbLoadAttributesScheduleTable = Arrays.asList(new String[]{"category", "shortName", "uuid", "priority", "runMode",  });  //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$	//$NON-NLS-4$	//$NON-NLS-5$	
				PreparedStatement query = accessor.getPreparedStatement("LinCluster_dbLoadScheduleTable"); //$NON-NLS-1$
					try {
						if( query == null )
						{				
							query = accessor.createPreparedStatement(
									"LinCluster_dbLoadScheduleTable", 
									accessor.createSelectRow("SYS_LinScheduleTable", "ID", null, "LinCluster_ScheduleTable_ID", 
											dbLoadAttributesScheduleTable.toArray(new String[dbLoadAttributesScheduleTable.size()])));  //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
						}
			
						List<Pair<Long,ILinScheduleTable>> referencedIds = new ArrayList<>();
						// Loads every schedule table row together with its owner id, taken from
						// the last column. A NULL owner column reads as 0 through
						// ResultSet.getLong.
						LinScheduleTable.dbClassLoadIdentifiableLinScheduleTable(m_tresosDB, query, dbLoadAttributesScheduleTable, recurse, referencedIds);
											
						boolean linClusterLoaded = false;
						for (Pair<Long, ILinScheduleTable> entry : referencedIds) {
							long id = entry.getFirst();
							// Rows owned by this cluster go into its own map and are marked as
							// already linked.
							if (id == m_dbId) {
								if (m_scheduleTables == null) m_scheduleTables = new LinkedHashMap<>();
								m_scheduleTables.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetScheduleTables.add(entry.getLast());
								continue;
							}
							ILinCluster other = (ILinCluster) cache.getEntity(dbGetType(), id);
							// When an owner is not cached, all LinClusters are loaded once, which
							// the flag guards, and the lookup is retried. An owner still not found
							// after that is skipped.
							if (other == null && !linClusterLoaded) {
								//now we need to load all LinCluster as one of the loaded association ends did not belong the object currently in hand
								dbClassLoadLinCluster(m_tresosDB, false);
								linClusterLoaded = true;
								other = (ILinCluster) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof LinCluster) {
								if (((LinCluster) other).m_scheduleTables == null) ((LinCluster) other).m_scheduleTables = new LinkedHashMap<>();
								((LinCluster) other).m_scheduleTables.put(entry.getLast().getShortName(), entry.getLast());
								((LinCluster) other).m_dbIsSetScheduleTables.add(entry.getLast());
		
							}
						}
						// The flag is set even when this cluster received no children, so later
						// calls on any LinCluster skip the query.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException e) {
						// An error is queued and the flag stays unset, so the next call tries to
						// load again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				
			}
		}
		synchronized (this) {
			// Makes sure the map exists even when this cluster is transient or the load failed.
			if (m_scheduleTables == null) m_scheduleTables = new LinkedHashMap<>();
		}
	}



	/**
	 * Links every child in the map, as far as it is loaded, with the given ref; a map that was
	 * never created is replaced by an empty one, so no child is written.
	 */
	protected void dbSaveScheduleTable(int ref) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if( m_scheduleTables != null )
			{
				for (ILinScheduleTable o : m_scheduleTables.values())
				{
					dbSetScheduleTable(o, ref);
				}
			}else
			{
				m_scheduleTables = new java.util.LinkedHashMap<String, ILinScheduleTable>();  
			}
		}
	}
	
	
	
	
	
	/**
	 * Types that may contain a LinCluster; modelGetParent only looks at the AR package.
	 */
	public static List<Class< ? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	
	/**
	 * Returns the AR package when it is set, otherwise null.
	 */
	@Override
	public IClassEntity modelGetParent() {
		{
			IClassEntity parent = (IClassEntity)getARPackage();
			if(parent != null)
				return parent;
		}	
	
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		return new LinCluster();
	}

	/**
	 * Gives the role name only for a direct child of this cluster; any other entity, including a
	 * channel or table of another cluster, gets null.
	 */
	public String modelGetName( IClassEntity entity )
	{
		if ( (entity instanceof IPhysicalChannel) && (entity.modelGetParent() == this) ) return "physicalChannel";  //$NON-NLS-1$
		if ( (entity instanceof ILinScheduleTable) && (entity.modelGetParent() == this) ) return "scheduleTable";  //$NON-NLS-1$
		return null;
	}
	
	public boolean modelAcceptsChilds() 
	{
		return true;
	}
	
	/**
	 * Built on the first call and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	
	public List<String> modelGetChildNames()
	{
		if( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList( new String[] {
				"physicalChannel", "scheduleTable"} ); //$NON-NLS-1$					//$NON-NLS-2$
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}	
		return s_modelChildNames;
	}
	
		
	/**
	 * Physical channels come first, then schedule tables; both getters load their maps lazily.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getPhysicalChannels_().values());
		results.addAll(getScheduleTables_().values());
		return results;
	}
	
	/**
	 * An unknown role throws TresosDBException; a null name throws NullPointerException, as any
	 * switch on a null String does.
	 */
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch( name )
		{
		case "physicalChannel": //$NON-NLS-1$
			results.addAll(getPhysicalChannels_().values());
			break;
		case "scheduleTable": //$NON-NLS-1$
			results.addAll(getScheduleTables_().values());
			break;
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
		
		return results;
	}
	
	/**
	 * Checks the child's type for the role, then delegates to the typed add method with its
	 * duplicate and database checks.
	 */
	public void modelAddChild( String name, IClassEntity child )
	{
		switch( name )
		{
		case "physicalChannel": //$NON-NLS-1$
			if( !(child instanceof IPhysicalChannel) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPhysicalChannel.class.getSimpleName()); //$NON-NLS-1$
			addPhysicalChannel((IPhysicalChannel)child);
			break;
		case "scheduleTable": //$NON-NLS-1$
			if( !(child instanceof ILinScheduleTable) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinScheduleTable.class.getSimpleName()); //$NON-NLS-1$
			addScheduleTable((ILinScheduleTable)child);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Checks the child's type, then delegates to the typed remove method, which ignores children
	 * that are not present.
	 */
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
		case "physicalChannel": //$NON-NLS-1$
			if( !(child instanceof IPhysicalChannel) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPhysicalChannel.class.getSimpleName()); //$NON-NLS-1$
			removePhysicalChannel((IPhysicalChannel)child);
			break;
		case "scheduleTable": //$NON-NLS-1$
			if( !(child instanceof ILinScheduleTable) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinScheduleTable.class.getSimpleName()); //$NON-NLS-1$
			removeScheduleTable((ILinScheduleTable)child);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
		case "physicalChannel": return false; //$NON-NLS-1$
		case "scheduleTable": return false; //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Only physical channels may be split across packages.
	 */
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
		case "physicalChannel": return true; //$NON-NLS-1$
		case "scheduleTable": return false; //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
		case "physicalChannel": return false; //$NON-NLS-1$
		case "scheduleTable": return false; //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Both roles are unordered, so every name throws, either as not ordered or as unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch( name )
		{
		case "physicalChannel": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$
		case "scheduleTable": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	public java.lang.Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
		case "physicalChannel": return IPhysicalChannel.class; //$NON-NLS-1$
		case "scheduleTable": return ILinScheduleTable.class; //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * The cluster has no association references, so the reference methods below throw for every
	 * name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List< IClassEntity> modelGetReferences()
	{
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		
		return results;
	}
	
	public List< IClassEntity> modelGetReferences( String name )
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference"); //$NON-NLS-1$
	}
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}
	

	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}
	
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}
	
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}
	
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}
	
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}
	
	public java.lang.Class<?> modelGetReferenceType( String name )
	{
		switch( name )
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Attribute names in the same order used by dbLoad, the insert and update parameters, and
	 * modelGetAttributes.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList( new String[] {
				"protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "category", "shortName", "uuid"} ); //$NON-NLS-1$						//$NON-NLS-2$						//$NON-NLS-3$						//$NON-NLS-4$						//$NON-NLS-5$					//$NON-NLS-6$						//$NON-NLS-7$								//$NON-NLS-8$						//$NON-NLS-9$						//$NON-NLS-10$					
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}	
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a single-element list otherwise; long and
	 * boolean values are boxed.
	 */
	public List<Object> modelGetAttribute( String name )
	{
		List<Object> results = new LinkedList<Object>();
		
		switch( name )
		{
		case "protocolName": //$NON-NLS-1$
			if( isProtocolNameValid()) results.add(getProtocolName());
			break;
		case "protocolVersion": //$NON-NLS-1$
			if( isProtocolVersionValid()) results.add(getProtocolVersion());
			break;
		case "speed": //$NON-NLS-1$
			if( isSpeedValid()) results.add(getSpeed());
			break;
		case "maxFrameLength": //$NON-NLS-1$
			if( isMaxFrameLengthValid()) results.add(getMaxFrameLength());
			break;
		case "nmNodeDetectionEnabled": //$NON-NLS-1$
			if( isNmNodeDetectionEnabledValid()) results.add(getNmNodeDetectionEnabled());
			break;
		case "nmNodeIdEnabled": //$NON-NLS-1$
			if( isNmNodeIdEnabledValid()) results.add(getNmNodeIdEnabled());
			break;
		case "nmRepeatMessageSupport": //$NON-NLS-1$
			if( isNmRepeatMessageSupportValid()) results.add(getNmRepeatMessageSupport());
			break;
		case "category": //$NON-NLS-1$
			if( isCategoryValid()) results.add(getCategory());
			break;
		case "shortName": //$NON-NLS-1$
			if( isShortNameValid()) results.add(getShortName());
			break;
		case "uuid": //$NON-NLS-1$
			if( isUuidValid()) results.add(getUuid());
			break;
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
		
		return results;
	}
	
	/**
	 * Collects only the valid values, in fixed order, so a position does not identify an
	 * attribute. If protocolVersion is invalid, for example, the second element is the speed.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if( isProtocolNameValid()) results.add(getProtocolName());
		if( isProtocolVersionValid()) results.add(getProtocolVersion());
		if( isSpeedValid()) results.add(getSpeed());
		if( isMaxFrameLengthValid()) results.add(getMaxFrameLength());
		if( isNmNodeDetectionEnabledValid()) results.add(getNmNodeDetectionEnabled());
		if( isNmNodeIdEnabledValid()) results.add(getNmNodeIdEnabled());
		if( isNmRepeatMessageSupportValid()) results.add(getNmRepeatMessageSupport());
		if( isCategoryValid()) results.add(getCategory());
		if( isShortNameValid()) results.add(getShortName());
		if( isUuidValid()) results.add(getUuid());
		
		return results;
	}
	
	/**
	 * Casts the value to the type of the attribute, so a wrongly typed value throws
	 * ClassCastException; the single value is then replaced.
	 */
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
		{
		case "protocolName": //$NON-NLS-1$
			setProtocolName((String)value);
			break;
		case "protocolVersion": //$NON-NLS-1$
			setProtocolVersion((String)value);
			break;
		case "speed": //$NON-NLS-1$
			setSpeed((Long)value);
			break;
		case "maxFrameLength": //$NON-NLS-1$
			setMaxFrameLength((Long)value);
			break;
		case "nmNodeDetectionEnabled": //$NON-NLS-1$
			setNmNodeDetectionEnabled((Boolean)value);
			break;
		case "nmNodeIdEnabled": //$NON-NLS-1$
			setNmNodeIdEnabled((Boolean)value);
			break;
		case "nmRepeatMessageSupport": //$NON-NLS-1$
			setNmRepeatMessageSupport((Boolean)value);
			break;
		case "category": //$NON-NLS-1$
			setCategory((String)value);
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((String)value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String)value);
			break;
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * The value is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute( String name, Object value )
	{
		switch( name )
		{
		case "protocolName": //$NON-NLS-1$
			setProtocolNameInvalid();
			break;
		case "protocolVersion": //$NON-NLS-1$
			setProtocolVersionInvalid();
			break;
		case "speed": //$NON-NLS-1$
			setSpeedInvalid();
			break;
		case "maxFrameLength": //$NON-NLS-1$
			setMaxFrameLengthInvalid();
			break;
		case "nmNodeDetectionEnabled": //$NON-NLS-1$
			setNmNodeDetectionEnabledInvalid();
			break;
		case "nmNodeIdEnabled": //$NON-NLS-1$
			setNmNodeIdEnabledInvalid();
			break;
		case "nmRepeatMessageSupport": //$NON-NLS-1$
			setNmRepeatMessageSupportInvalid();
			break;
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}
	
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name )
		{
		case "protocolName": return true; //$NON-NLS-1$
		case "protocolVersion": return true; //$NON-NLS-1$
		case "speed": return true; //$NON-NLS-1$
		case "maxFrameLength": return true; //$NON-NLS-1$
		case "nmNodeDetectionEnabled": return true; //$NON-NLS-1$
		case "nmNodeIdEnabled": return true; //$NON-NLS-1$
		case "nmRepeatMessageSupport": return true; //$NON-NLS-1$
		case "category": return true; //$NON-NLS-1$
		case "shortName": return true; //$NON-NLS-1$
		case "uuid": return true; //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Numeric and flag attributes are reported as primitives, while modelAddAttribute expects
	 * boxed Long and Boolean values.
	 */
	public java.lang.Class<?> modelGetAttributeType( String name )
	{
		switch( name )
		{
		case "protocolName": return java.lang.String.class; //$NON-NLS-1$
		case "protocolVersion": return java.lang.String.class; //$NON-NLS-1$
		case "speed": return long.class; //$NON-NLS-1$
		case "maxFrameLength": return long.class; //$NON-NLS-1$
		case "nmNodeDetectionEnabled": return boolean.class; //$NON-NLS-1$
		case "nmNodeIdEnabled": return boolean.class; //$NON-NLS-1$
		case "nmRepeatMessageSupport": return boolean.class; //$NON-NLS-1$
		case "category": return java.lang.String.class; //$NON-NLS-1$
		case "shortName": return java.lang.String.class; //$NON-NLS-1$
		case "uuid": return java.lang.String.class; //$NON-NLS-1$
		 default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}
	
	/**
	 * An AbstractVerifier runs the superclass checks, then the LinCluster checks and, when
	 * recursive, the checks of each schedule table. A null verifier or any other verifier type
	 * only records a status, and a null status is tolerated in those two cases.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyLinCluster(this, status);
        	if (recursive) {
    			for( ILinScheduleTable child : getScheduleTables_().values()) {
    				child.verify(verifier, true, status);
    			}
        	}
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster"));
		}
	}
  
  /**
   * Custom attribute definitions are looked up by the factory's model type and the entity name
   * "LinCluster".
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinCluster");
  }
  
  /**
   * Returns the definition of one custom attribute of this entity by name, using the same model
   * type and entity name.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinCluster", attributeName);
  }
}
