/*
 * Maps one NvBlockNeeds service-needs record to a row of the CMN_ServiceNeeds table. In that row,
 * column one holds the row ID, column two the ServiceNeeds_Type discriminator, and the following
 * columns the eleven attributes in a fixed order. Static loaders run prepared queries while
 * holding the accessor's lock, and turn each row into an entity through the discriminator, the
 * factory and the persistent-entity cache. Each setter stores its value and calls dbSave, which
 * inserts or updates the row once the object is attached. dbLoad sets m_dbLoop so that its own
 * setter calls write nothing back. The model* methods expose the same attributes by name and
 * report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.NvBlockNeedsReliabilityEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.NvBlockNeedsWritingPriorityEnum;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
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
 * Stored in the CMN_ServiceNeeds table shared with its ServiceNeeds base. DB_DISCRIMINATOR_VALUE
 * is what marks a row as belonging to this class on insert, on update and when a load checks the
 * type.
 */
public class NvBlockNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, INvBlockNeeds, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the six primitive attributes, which cannot hold null: bit 0
	 * writingFrequency, bit 1 nDataSets, bit 2 readonly, bit 3 resistantToChangedSw, bit 4
	 * restoreAtStart and bit 5 writeOnlyOnce. A set bit means the field holds a real value.
	 * Starting at 0 means a new object has none of them valid, so its first save writes SQL NULL
	 * for all six.
	 */
	private long m_validMask = 0;
	
	protected NvBlockNeeds() 
	{
		// Used by newInstance. The object gets a fresh random UUID but no short name and no
		// database, so none of its setters write anything yet.
		setUuid(UUID.randomUUID().toString());
	}

	public NvBlockNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
		// The random UUID identifies the object until a load replaces it. Nothing is written here
		// because no database is attached yet.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this implementation class, so this class and any
	 * subclass that does not override the method both present themselves as INvBlockNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return INvBlockNeeds.class;
	}
	

	/** Discriminator of this entity in db */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NvBlockNeeds.class);
	
	/** 
	 * DataModel defined parameter
	 */
	protected NvBlockNeedsReliabilityEnum m_reliability;

	/** 
	 * DataModel defined parameter
	 */
	protected NvBlockNeedsWritingPriorityEnum m_writingPriority;

	/** 
	 * DataModel defined parameter
	 */
	protected long m_writingFrequency;

	/** 
	 * DataModel defined parameter
	 */
	protected long m_nDataSets;

	/** 
	 * DataModel defined parameter
	 */
	protected boolean m_readonly;

	/** 
	 * DataModel defined parameter
	 */
	protected boolean m_resistantToChangedSw;

	/** 
	 * DataModel defined parameter
	 */
	protected boolean m_restoreAtStart;

	/** 
	 * DataModel defined parameter
	 */
	protected boolean m_writeOnlyOnce;
	
	/**
	 * Constructor. The current database will be used as storage for this object.
	 * The object will be read from database.
	 * @param tresosDB Database to look up element with ID {@code id}.
	 * @param id Unique database id to look up.
	 */
	@Deprecated
	public NvBlockNeeds(TresosDB tresosDB, long id)
	{
		// The row ID and database are set first, because dbLoad throws when either is missing and
		// then runs its own query for that ID. The object is kept whatever dbLoad returns; a
		// missing row or a type mismatch shows up only in the database's queued errors.
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor. The current database will be used as storage for this object.
	 * The object will be initialized from {@code result}.
	 * @param tresosDB Database to look up element with ID {@code id}.
	 * @param id Unique database id to look up.
	 * @param result Database query result
	 * @param attributes Database attributes that correspond to {@code result}.
	 */
	@Deprecated
	public NvBlockNeeds(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
	{
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;		
		// Reads the attributes from the row the caller's cursor points at now. The cursor is
		// neither advanced nor closed here, so the loader's while loop can go on to the next row.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the object already belongs to this database, so the base class is
		// only called for a real change of database.
		if (m_tresosDB == tresosDB) return;		
		super.dbSetTresosDB(tresosDB);

	}
	
	/**
	 * Loads all {@link NvBlockNeeds} elements of the specified {@code tresosDB}. The load can be done recursively, which
	 * will load references from all loaded {@link NvBlockNeeds} elements.
	 * @param tresosDB Database to use
	 * @param recurse True, if references from loaded elements should be loaded as well
	 * @return Collection of loaded elements.
	 * @throws TresosDBException If database could not be queried
	 */
	public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Reuses a prepared statement kept in the accessor under a fixed name, and builds it only
		// when none is stored yet. No attribute list is passed on, so each row is built through
		// the (TresosDB, long) constructor, which runs one more query per row for the attributes.
		// Rows whose discriminator names a class outside INvBlockNeeds are dropped while entities
		// are created.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockNeeds_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement("NvBlockNeeds_selectIds",
				accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return NvBlockNeeds.dbClassLoadNvBlockNeeds( tresosDB,selectIds, null, recurse);
	}
	
	/**
	 * Loads a single {@link INvBlockNeeds} with an unique database ID of {@code id}.
	 * @param tresosDB Database to load the class.
	 * @param id Unique database ID.
	 * @param recurse True, if referenced elements should be loaded.
	 * @return Element with ID {@code id} or {@code null}, if the database does not contain
	 *         such an element.
	 * @throws TresosDBException If database could not be queried
	 */
	public static INvBlockNeeds dbClassLoadNvBlockNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call, without looking for a stored one by name first;
		// its only parameter is the ID to select.
		PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockNeeds_selectClassById",
				accessor.createSelectRowById("CMN_ServiceNeeds","ID","ServiceNeeds_Type",null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failed parameter bind is queued as a select failure and reported as null, the same
			// result a caller gets for an ID with no matching row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;			
		}
		
		LinkedHashSet<INvBlockNeeds> loadedClasses = NvBlockNeeds.dbClassLoadNvBlockNeeds(tresosDB, selectClassById, null, recurse);
		// The set holds at most the one row selected by ID; an empty or null set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load {@link NvBlockNeeds} classes using {@code statement}
	 * @param tresosDB Database to use
	 * @param statement SQL query to execute
	 * @param attributes Names of attributes used in statement
	 * @param recurse True, if references from loaded elements should be loaded as well
	 * @return Collection of loaded elements.
	 */
	public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadNvBlockNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load {@link NvBlockNeeds} classes using {@code statement}
	 * @param tresosDB Database to use
	 * @param statement SQL query to execute
	 * @param attributes Names of attributes used in statement
	 * @param recurse True, if references from loaded elements should be loaded as well
	 * @param referingIds List to collect loaded class IDs append to loaded classes.
	 * @return Collection of loaded elements.
	 */
	public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,INvBlockNeeds>> referingIds)
	{		
		// A set is returned on every path, empty after a failed query, a null result set or an SQL
		// error. Errors are queued on tresosDB instead of thrown, and the set keeps the order in
		// which rows arrive.
		LinkedHashSet<INvBlockNeeds> classes = new LinkedHashSet<INvBlockNeeds>();		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the result set is open and rows become
			// entities, so no other thread synchronizing on the accessor runs statements in
			// between. The reference loading below runs only after the lock is released.
			synchronized (accessor) {			
				java.sql.ResultSet result = null;
				try {
					// A TresosDBException from the query is queued and the empty set is returned;
					// leaving the synchronized block releases the lock.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;					
				}
								
				if (null == result) {
					return classes;
				}
				
				// The ID added to referingIds is read from the last column of each row. Example:
				// with five result columns, columns is 5, and each pair holds getLong(5) with the
				// entity built from that row.
				int columns = -1;
				if (null != referingIds) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					INvBlockNeeds o = NvBlockNeeds.dbClassLoadCreateClassNvBlockNeeds(tresosDB,result,attributes);
					// A row whose discriminator maps to no INvBlockNeeds type, or whose creation
					// failed with an SQL error, gives null; it is skipped and not added to
					// referingIds.
					if (o == null) continue;
					// A row that resolves to an entity already in the set, for instance one taken
					// from the cache, is not added twice, but its pair is still appended to
					// referingIds.
					classes.add(o);
					if (null != referingIds) {
						referingIds.add(new Pair<Long,INvBlockNeeds>(new Long(result.getLong(columns)), o));
					}
				}					
				result.close();
			}
			// Referenced elements are loaded only after every row has been read and the result
			// closed, so nested loads do not run while this cursor is open.
			if (recurse) {
				for (INvBlockNeeds o : classes) { 
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}				
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}		
		return classes;
	}
	
	/**
	 * Load {@link NvBlockNeeds} classes using {@code statement}, keyed by their short name.
	 * @param tresosDB Database to use
	 * @param statement SQL query to execute
	 * @param attributes Names of attributes used in statement
	 * @param recurse True, if references from loaded elements should be loaded as well
	 * @return Map of loaded elements by short name.
	 */
	public static LinkedHashMap<String,INvBlockNeeds> dbClassLoadIdentifiableNvBlockNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return NvBlockNeeds.dbClassLoadIdentifiableNvBlockNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String,INvBlockNeeds> dbClassLoadIdentifiableNvBlockNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,INvBlockNeeds>> referingIds)
	{		
		// Same flow as the set-based loader, but entities are keyed by short name. When two rows
		// share a short name, the later entity replaces the earlier value while the key keeps its
		// first place in the map's order.
		LinkedHashMap<String,INvBlockNeeds> classes = new LinkedHashMap<String,INvBlockNeeds>();		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {			
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;					
				}
				
				if (result == null) {
					return classes;
				}
				
				int columns = -1;
				if (null != referingIds) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					INvBlockNeeds o =NvBlockNeeds.dbClassLoadCreateClassNvBlockNeeds(tresosDB,result,attributes);								
					if (o == null) continue;
					classes.put(o.getShortName(),o);
					if (null != referingIds) {
						referingIds.add(new Pair<Long,INvBlockNeeds>(new Long(result.getLong(columns)), o));
					}
				}					
				result.close();
			}
			if (recurse) {
				for (INvBlockNeeds o : classes.values()) { 
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}				
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}		
		return classes;
	}
	
	private static INvBlockNeeds dbClassLoadCreateClassNvBlockNeeds(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Every statement passed to the loaders must put the row ID in column 1 and the
			// discriminator in column 2; any attribute columns come after them.
			long id = result.getLong(1);
			
			// ensure that the type of the current element matches the type of the accessed property
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. An unknown value, or a class that
			// does not implement INvBlockNeeds, returns null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !INvBlockNeeds.class.isAssignableFrom(type)) {
				return null;
			}
							
			// The cache is keyed by the ServiceNeeds base class and the row ID. An entity already
			// loaded for that row is returned as it is, and the current row's attribute columns
			// are not read again.
			INvBlockNeeds o = (INvBlockNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (null == o) {				
				try {
					Constructor<?> c = null;					
					// With no attribute list, the constructor that runs its own query is chosen;
					// with a list, the constructor that reads the current row. Either one is
					// looked up on the concrete type, which may be a subclass of NvBlockNeeds.
					if (null == attributes) {
						c = type.getConstructor(TresosDB.class,long.class);
						o = (INvBlockNeeds) c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (INvBlockNeeds) c.newInstance(tresosDB, id, result, attributes);
					}				
					// The new entity is cached, so later rows and loads with the same ID return
					// this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException. The loaders' SQLException handlers do not catch it,
					// so it reaches their callers.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}				
			}
			return o;						
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;			
		}
	}	
	
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own query for m_dbId.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException
	{
		// These two problems are thrown; query and read failures further down are queued and
		// reported as false instead.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if (null == m_tresosDB) {			
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {			
			boolean ownQuery = false;
			// A row supplied by the caller is used only when both the result and its attribute
			// list are given. Otherwise the method selects the row itself and owns that result
			// set.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockNeeds_selectClassSingleAttributes");
				// This order fixes the column layout: attribute i is read from column i + 3, after
				// the ID and the discriminator. The database name NDataSets differs in case from
				// nDataSets, the name used by the model* methods.
				String[] attrs = { "category","shortName","uuid","reliability","writingPriority","writingFrequency","NDataSets","readonly","resistantToChangedSw","restoreAtStart","writeOnlyOnce" };
				try {				
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("NvBlockNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_ServiceNeeds",
								"ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);   			
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the selected row. A null result or no row for
					// m_dbId returns false without queuing an error.
					if (null == result || !result.next()) {					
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
				// A row of another ServiceNeeds subtype is refused with an INVALID_TYPE error, so
				// this object never takes values stored for a different class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));			
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}			

			try {						
				// While m_dbLoop is true, every dbSave call returns at once, so the setters below
				// only change fields and do not write the values just read back to the row. The
				// finally block clears the flag even after an SQL error.
				m_dbLoop = true;
				

				// load single value attribute category
				int idx = attributes.indexOf("category") + 3;
				// The test uses the column's declared SQL type from the metadata, not this row's
				// value; a column typed NULL marks the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}	
				// load single value attribute shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}	
				// load single value attribute uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}	
				// load single value attribute reliability
				idx = attributes.indexOf("reliability") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					// valueOf needs the text of a constant name of the enum, as written by dbSave
					// through toString.
					setReliability(NvBlockNeedsReliabilityEnum.valueOf(result.getString(idx)));
				} else {
					setReliabilityInvalid();
				}	
				// load single value attribute writingPriority
				idx = attributes.indexOf("writingPriority") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setWritingPriority(NvBlockNeedsWritingPriorityEnum.valueOf(result.getString(idx)));
				} else {
					setWritingPriorityInvalid();
				}	
				// load single value attribute writingFrequency
				idx = attributes.indexOf("writingFrequency") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setWritingFrequency(result.getLong(idx));
				} else {
					setWritingFrequencyInvalid();
				}	
				// load single value attribute nDataSets
				idx = attributes.indexOf("NDataSets") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setNDataSets(result.getLong(idx));
				} else {
					setNDataSetsInvalid();
				}	
				// load single value attribute readonly
				idx = attributes.indexOf("readonly") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setReadonly(result.getBoolean(idx));
				} else {
					setReadonlyInvalid();
				}	
				// load single value attribute resistantToChangedSw
				idx = attributes.indexOf("resistantToChangedSw") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setResistantToChangedSw(result.getBoolean(idx));
				} else {
					setResistantToChangedSwInvalid();
				}	
				// load single value attribute restoreAtStart
				idx = attributes.indexOf("restoreAtStart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setRestoreAtStart(result.getBoolean(idx));
				} else {
					setRestoreAtStartInvalid();
				}	
				// load single value attribute writeOnlyOnce
				idx = attributes.indexOf("writeOnlyOnce") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {					
					setWriteOnlyOnce(result.getBoolean(idx));
				} else {
					setWriteOnlyOnceInvalid();
				}	
				
				// Only a result set this method opened is closed; a caller's cursor stays open for
				// the caller's loop.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// After every successful load, the custom-attributes field is reset to null.
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the internal-behavior association is loaded; the loaders call this for each entity
		// when recurse is true.
		dbLoadInternalBehavior(false);
	}

	public void dbSave() throws TresosDBException
	{
		// Does nothing for an object with no database or no row ID, so setters on a new object
		// only change memory. For a persistent object it updates the existing row.
		if (null != m_tresosDB && m_dbId >= 0) {
			dbSave(null,DB_SAVE_BOTH);
		}			
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{				
		// Saves both attributes and associations to the given database.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// dbLoad sets this flag while it calls the setters, so the dbSave that each setter
		// triggers writes nothing during a load.
		if (m_dbLoop) {
			return; // avoid endless recursion
		}	
		
		// An object already inserted into one database cannot be saved into a different one.
		if (null != tresosDB && null != m_tresosDB && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		
		// refs must contain at least one bit of DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone saves
		// only the associations of an object that already has a row.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		
		// An explicit save of an already persistent object to a database does nothing unless only
		// associations are requested. Attribute changes reach the row through the no-argument
		// dbSave that the setters call, which passes null and goes on to the update path.
		if (null != tresosDB && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return; // object is persistent and should not be saved again
		}		
		
		// A null argument means the current database; a non-null one attaches the object to it
		// before anything is written.
		if (null == tresosDB) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent, which is the internal behavior returned by modelGetParent, must belong to
		// this same database. A parent not yet saved to any database also fails this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller already opened a transaction; only a transaction opened by this
		// call is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only save: the row must already exist, and only the internal-behavior
			// link is written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) { // insert attributes
			
      			// Insert path for an object with no row ID yet. Parameter 1 is the discriminator,
      			// and parameters 2 to 12 follow the attribute order in the array below; an invalid
      			// attribute is written as SQL NULL of the matching type.
      			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_insertSingleAttributes");
      			try {     			                				
      				if (null == insertSingleAttributes) {
      					insertSingleAttributes = accessor.createPreparedStatement("NvBlockNeeds_insertSingleAttributes", 
      							accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
      						new String[]{ "category","shortName","uuid","reliability","writingPriority","writingFrequency","NDataSets","readonly","resistantToChangedSw","restoreAtStart","writeOnlyOnce" }));
      				}
      				insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
      				if (isCategoryValid()) {
	      				insertSingleAttributes.setString(2, getCategory());
					} else {
	      				insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
      				if (isShortNameValid()) {
	      				insertSingleAttributes.setString(3, getShortName());
					} else {
	      				insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
      				if (isUuidValid()) {
	      				insertSingleAttributes.setString(4, getUuid());
					} else {
	      				insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
      				if (isReliabilityValid()) {
	      				insertSingleAttributes.setString(5, getReliability().toString());
					} else {
	      				insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
      				if (isWritingPriorityValid()) {
	      				insertSingleAttributes.setString(6, getWritingPriority().toString());
					} else {
	      				insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
      				if (isWritingFrequencyValid()) {
	      				insertSingleAttributes.setLong(7, getWritingFrequency());
					} else {
	      				insertSingleAttributes.setNull(7, Types.INTEGER);
					}
      				if (isNDataSetsValid()) {
	      				insertSingleAttributes.setLong(8, getNDataSets());
					} else {
	      				insertSingleAttributes.setNull(8, Types.INTEGER);
					}
      				if (isReadonlyValid()) {
	      				insertSingleAttributes.setBoolean(9, getReadonly());
					} else {
	      				insertSingleAttributes.setNull(9, Types.BOOLEAN);
					}
      				if (isResistantToChangedSwValid()) {
	      				insertSingleAttributes.setBoolean(10, getResistantToChangedSw());
					} else {
	      				insertSingleAttributes.setNull(10, Types.BOOLEAN);
					}
      				if (isRestoreAtStartValid()) {
	      				insertSingleAttributes.setBoolean(11, getRestoreAtStart());
					} else {
	      				insertSingleAttributes.setNull(11, Types.BOOLEAN);
					}
      				if (isWriteOnlyOnceValid()) {
	      				insertSingleAttributes.setBoolean(12, getWriteOnlyOnce());
					} else {
	      				insertSingleAttributes.setNull(12, Types.BOOLEAN);
					}
	
    				// Exactly one affected row counts as success, and the new row ID is then taken
    				// from accessor.queryId(). Any other count queues an error and returns with
    				// m_dbId still negative, and the finally block rolls back a transaction opened
    				// here.
    				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
    					return;
    				} else {
    					m_dbId = accessor.queryId();
      				}      			
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	
			// save custom attributes
			dbSaveCustomAttributes();
          				
			// Custom attributes are saved once the ID exists. The entity is then cached under its
			// new ID, so loaders return this instance instead of building another.
			accessor.getPersistentEntityCache().addEntity(this);

			// With DB_SAVE_BOTH the internal-behavior link is also saved, now that this row has an
			// ID.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
				              			
			} else { // update attributes
						
      			// Update path for a persistent object. It uses the same parameters 1 to 12 as the
      			// insert, plus the row ID as parameter 13; associations and custom attributes are
      			// not written in this branch.
      			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_updateSingleAttributes");
      			try {      				                				
      				if (null == updateSingleAttributes) { 
      					updateSingleAttributes = accessor.createPreparedStatement("NvBlockNeeds_updateSingleAttributes", 
      							accessor.createUpdateRow("CMN_ServiceNeeds","ID","ServiceNeeds_Type",
      						new String[]{ "category","shortName","uuid","reliability","writingPriority","writingFrequency","NDataSets","readonly","resistantToChangedSw","restoreAtStart","writeOnlyOnce" }));
      				}
      				updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
      				if (isCategoryValid()) {
	      				updateSingleAttributes.setString(2, getCategory());
					} else {
	      				updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
      				if (isShortNameValid()) {
	      				updateSingleAttributes.setString(3, getShortName());
					} else {
	      				updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
      				if (isUuidValid()) {
	      				updateSingleAttributes.setString(4, getUuid());
					} else {
	      				updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
      				if (isReliabilityValid()) {
	      				updateSingleAttributes.setString(5, getReliability().toString());
					} else {
	      				updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
      				if (isWritingPriorityValid()) {
	      				updateSingleAttributes.setString(6, getWritingPriority().toString());
					} else {
	      				updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
      				if (isWritingFrequencyValid()) {
	      				updateSingleAttributes.setLong(7, getWritingFrequency());
					} else {
	      				updateSingleAttributes.setNull(7, Types.INTEGER);
					}
      				if (isNDataSetsValid()) {
	      				updateSingleAttributes.setLong(8, getNDataSets());
					} else {
	      				updateSingleAttributes.setNull(8, Types.INTEGER);
					}
      				if (isReadonlyValid()) {
	      				updateSingleAttributes.setBoolean(9, getReadonly());
					} else {
	      				updateSingleAttributes.setNull(9, Types.BOOLEAN);
					}
      				if (isResistantToChangedSwValid()) {
	      				updateSingleAttributes.setBoolean(10, getResistantToChangedSw());
					} else {
	      				updateSingleAttributes.setNull(10, Types.BOOLEAN);
					}
      				if (isRestoreAtStartValid()) {
	      				updateSingleAttributes.setBoolean(11, getRestoreAtStart());
					} else {
	      				updateSingleAttributes.setNull(11, Types.BOOLEAN);
					}
      				if (isWriteOnlyOnceValid()) {
	      				updateSingleAttributes.setBoolean(12, getWriteOnlyOnce());
					} else {
	      				updateSingleAttributes.setNull(12, Types.BOOLEAN);
					}
      				updateSingleAttributes.setLong(13, m_dbId);
	
    				// Any count other than one, for instance zero when no row has this ID, queues
    				// an error and returns; a transaction opened here is then rolled back.
    				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_ServiceNeeds"));
    					return;
    				}      			
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				              			
			}
      			
			// Commits only a transaction this call began; an outer transaction is left to the
			// caller that opened it.
			if (!hasTransaction) {  			
      			accessor.commitTransaction();      			
			}
      			
      			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs on every exit. If this call opened a transaction that is still open, after an
			// early return, an SQLException or a thrown TresosDBException, it is rolled back so no
			// partial insert or update stays.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}      
	}

	public void dbDelete() throws TresosDBException 
	{
		// A non-persistent object has no row to remove.
		if (!dbIsPersistent()) return;

		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		
		// remove all custom attribute values
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
				
  			// The row is deleted by ID alone. A failure is queued, not thrown, and a transaction
  			// opened here is still committed.
  			PreparedStatement removeSingleAttributes = null;
  			try {
  				removeSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_removeSingleAttributes");
				if (null == removeSingleAttributes) { 
					removeSingleAttributes = accessor.createPreparedStatement("NvBlockNeeds_removeSingleAttributes", 
						accessor.deleteRowById("CMN_ServiceNeeds","ID")); 
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
		// After the delete the entity leaves the cache and is detached, with no database and ID
		// -1, so later setter calls skip saving.
		accessor.getPersistentEntityCache().removeEntity(this);		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, whatever m_tresosDB is.
		return TresosDBFactory.getInstance();
	}
	
	// --------------------------------------------------
	// class attributes	
	
	
	public synchronized void setReliability(NvBlockNeedsReliabilityEnum reliability) throws TresosDBException {		
		// Stores the value, then dbSave updates the row at once if the object is persistent. A
		// null value is also stored, and for this enum attribute null counts as invalid.
		m_reliability = reliability;
		dbSave();
	}	
	public synchronized NvBlockNeedsReliabilityEnum getReliability() {    			
		return m_reliability;
	}
	public synchronized boolean isReliabilityValid() {
		// Enum attributes use null as their invalid state instead of a bit in m_validMask.
		return m_reliability != null;				
	}
	
	public synchronized boolean isReliabilityOptional() {    			
	// Always true: the attribute may be left invalid.
	return true;
	}
	
	public synchronized void setReliabilityInvalid() throws TresosDBException {
		 m_reliability = null;		
		dbSave();
	}
	
	
	
	public synchronized void setWritingPriority(NvBlockNeedsWritingPriorityEnum writingPriority) throws TresosDBException {		
		m_writingPriority = writingPriority;
		dbSave();
	}	
	public synchronized NvBlockNeedsWritingPriorityEnum getWritingPriority() {    			
		return m_writingPriority;
	}
	public synchronized boolean isWritingPriorityValid() {
		return m_writingPriority != null;				
	}
	
	public synchronized boolean isWritingPriorityOptional() {    			
	return true;
	}
	
	public synchronized void setWritingPriorityInvalid() throws TresosDBException {
		 m_writingPriority = null;		
		dbSave();
	}
	
	
	
	public synchronized void setWritingFrequency(long writingFrequency) throws TresosDBException {		
		m_writingFrequency = writingFrequency;
		// Bit 0 marks writingFrequency as set. Example: after setWritingFrequency(10) and
		// setReadonly(true) on a new object, the mask is 1 | 4 = 5.
		m_validMask |= (1 << 0);
		dbSave();
	}	
	public synchronized long getWritingFrequency() {    			
		return m_writingFrequency;
	}
	public synchronized boolean isWritingFrequencyValid() {
		// Only bit 0 is tested, so the other attributes' bits do not change the answer.
		return (m_validMask & (1 << 0)) == (1 << 0);				
	}
	
	public synchronized boolean isWritingFrequencyOptional() {    			
	return true;
	}
	
	public synchronized void setWritingFrequencyInvalid() throws TresosDBException {
		 // Only the bit is cleared. The old value stays in the field and getWritingFrequency still
		 // returns it, which is why modelGetAttribute tests validity first.
		 m_validMask &= ~(1 << 0);		
		dbSave();
	}
	
	
	
	public synchronized void setNDataSets(long nDataSets) throws TresosDBException {		
		m_nDataSets = nDataSets;
		// Bit 1 belongs to nDataSets.
		m_validMask |= (1 << 1);
		dbSave();
	}	
	public synchronized long getNDataSets() {    			
		return m_nDataSets;
	}
	public synchronized boolean isNDataSetsValid() {
		return (m_validMask & (1 << 1)) == (1 << 1);				
	}
	
	public synchronized boolean isNDataSetsOptional() {    			
	return true;
	}
	
	public synchronized void setNDataSetsInvalid() throws TresosDBException {
		 m_validMask &= ~(1 << 1);		
		dbSave();
	}
	
	
	
	public synchronized void setReadonly(boolean readonly) throws TresosDBException {		
		m_readonly = readonly;
		// Bit 2 belongs to readonly. A stored false counts as valid once this bit is set, which is
		// why a separate bit is kept beside the boolean.
		m_validMask |= (1 << 2);
		dbSave();
	}	
	public synchronized boolean getReadonly() {    			
		return m_readonly;
	}
	public synchronized boolean isReadonlyValid() {
		return (m_validMask & (1 << 2)) == (1 << 2);				
	}
	
	public synchronized boolean isReadonlyOptional() {    			
	return true;
	}
	
	public synchronized void setReadonlyInvalid() throws TresosDBException {
		 m_validMask &= ~(1 << 2);		
		dbSave();
	}
	
	
	
	public synchronized void setResistantToChangedSw(boolean resistantToChangedSw) throws TresosDBException {		
		m_resistantToChangedSw = resistantToChangedSw;
		// Bit 3 belongs to resistantToChangedSw.
		m_validMask |= (1 << 3);
		dbSave();
	}	
	public synchronized boolean getResistantToChangedSw() {    			
		return m_resistantToChangedSw;
	}
	public synchronized boolean isResistantToChangedSwValid() {
		return (m_validMask & (1 << 3)) == (1 << 3);				
	}
	
	public synchronized boolean isResistantToChangedSwOptional() {    			
	return true;
	}
	
	public synchronized void setResistantToChangedSwInvalid() throws TresosDBException {
		 m_validMask &= ~(1 << 3);		
		dbSave();
	}
	
	
	
	public synchronized void setRestoreAtStart(boolean restoreAtStart) throws TresosDBException {		
		m_restoreAtStart = restoreAtStart;
		// Bit 4 belongs to restoreAtStart.
		m_validMask |= (1 << 4);
		dbSave();
	}	
	public synchronized boolean getRestoreAtStart() {    			
		return m_restoreAtStart;
	}
	public synchronized boolean isRestoreAtStartValid() {
		return (m_validMask & (1 << 4)) == (1 << 4);				
	}
	
	public synchronized boolean isRestoreAtStartOptional() {    			
	return true;
	}
	
	public synchronized void setRestoreAtStartInvalid() throws TresosDBException {
		 m_validMask &= ~(1 << 4);		
		dbSave();
	}
	
	
	
	public synchronized void setWriteOnlyOnce(boolean writeOnlyOnce) throws TresosDBException {		
		m_writeOnlyOnce = writeOnlyOnce;
		// Bit 5 belongs to writeOnlyOnce and is the highest bit this class uses.
		m_validMask |= (1 << 5);
		dbSave();
	}	
	public synchronized boolean getWriteOnlyOnce() {    			
		return m_writeOnlyOnce;
	}
	public synchronized boolean isWriteOnlyOnceValid() {
		return (m_validMask & (1 << 5)) == (1 << 5);				
	}
	
	public synchronized boolean isWriteOnlyOnceOptional() {    			
	return true;
	}
	
	public synchronized void setWriteOnlyOnceInvalid() throws TresosDBException {
		 m_validMask &= ~(1 << 5);		
		dbSave();
	}
	

	// --------------------------------------------------
	// assocciation
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types that may own this element.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
	}
	
	// --------------------------------------------------
	// Requirements for IClassEntity
	
	
	public IClassEntity modelGetParent() {
		// Only the internal behavior is consulted here; with none set, the parent is null and
		// dbSave skips its parent check.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent() {
		// True exactly when an internal behavior is set.
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// Creates an empty, unattached instance through the protected constructor, with a new UUID
		// and no short name.
		return new NvBlockNeeds();
	}
	
	
	public String modelGetName(IClassEntity entity) {		
		// Returns null for every entity.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// This element has no child roles: the list queries below return empty lists and the
		// name-based child methods throw for every name.
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		// A fresh empty list on each call, so a caller that adds to it changes nothing in this
		// object.
		List<IClassEntity> results = new LinkedList<>();
		
				
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {				
		
		return new LinkedList<>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {				
	
		// The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE.
		switch (name) {           
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch (name) {           
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);

		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		
		switch (name) {			
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch (name) {			
			 
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		
		switch (name) {			
			
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}		
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		
		switch (name) {		
		
			
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		
		switch (name) {				
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// No association reference names exist; each name-based reference method below throws.
		return Collections.emptyList();
	}
	

	@Override
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		
				
			return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		
		
		// Thrown for every name, since this class has no references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
	
		switch (name) {			

			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
			
		switch (name) {			
	
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {			


		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
	}
	
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		switch (name) {			

			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}		
	}
	
	
	
	public void modelAddReference(String name, IClassEntity ref) {
		
	
		switch (name) {											
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
			
		}
	
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
			
		
		switch (name) {
										
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {		
		
		switch (name) {								
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	
	}
	
	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) {								
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	// --------------------------------------------------
	// attributes
		
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {

		// The list is built on first use and then shared by all instances, and callers cannot
		// modify it. These names use nDataSets, while the database column list uses NDataSets.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = 
				Arrays.asList( 
					"category" ,
					"shortName" ,
					"uuid" ,
					"reliability" ,
					"writingPriority" ,
					"writingFrequency" ,
					"nDataSets" ,
					"readonly" ,
					"resistantToChangedSw" ,
					"restoreAtStart" ,
					"writeOnlyOnce" 
				); 
				
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {

		// The list holds zero or one value: empty when the attribute is invalid, otherwise its
		// value, with primitives boxed. An unknown name throws CODE_INVALID_TYPE.
		List<Object> results = new LinkedList<>();
		switch (name) {			
			// getter attribute category 
			case "category": {
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}
			// getter attribute shortName 
			case "shortName": {
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}
			// getter attribute uuid 
			case "uuid": {
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}
			// getter attribute reliability 
			case "reliability": {
				if (isReliabilityValid()) {
					results.add(getReliability());
				}
				break;
			}
			// getter attribute writingPriority 
			case "writingPriority": {
				if (isWritingPriorityValid()) {
					results.add(getWritingPriority());
				}
				break;
			}
			// getter attribute writingFrequency 
			case "writingFrequency": {
				// Boxed to a Long, and added only while bit 0 of m_validMask is set.
				if (isWritingFrequencyValid()) {
					results.add(getWritingFrequency());
				}
				break;
			}
			// getter attribute nDataSets 
			case "nDataSets": {
				if (isNDataSetsValid()) {
					results.add(getNDataSets());
				}
				break;
			}
			// getter attribute readonly 
			case "readonly": {
				if (isReadonlyValid()) {
					results.add(getReadonly());
				}
				break;
			}
			// getter attribute resistantToChangedSw 
			case "resistantToChangedSw": {
				if (isResistantToChangedSwValid()) {
					results.add(getResistantToChangedSw());
				}
				break;
			}
			// getter attribute restoreAtStart 
			case "restoreAtStart": {
				if (isRestoreAtStartValid()) {
					results.add(getRestoreAtStart());
				}
				break;
			}
			// getter attribute writeOnlyOnce 
			case "writeOnlyOnce": {
				if (isWriteOnlyOnceValid()) {
					results.add(getWriteOnlyOnce());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	
		return results;
	}

	@Override
	public List<Object> modelGetAttributes() {
		// Values of all valid attributes, in the order of modelGetAttributeNames but without their
		// names, so positions shift when an attribute is invalid. Example: if only category is
		// invalid, shortName is at index 0.
		List<Object> results = new LinkedList<>();
		
				// getter attribute category 
		if (isCategoryValid()) {			
			results.add(getCategory());
		}	// getter attribute shortName 
		if (isShortNameValid()) {			
			results.add(getShortName());
		}	// getter attribute uuid 
		if (isUuidValid()) {			
			results.add(getUuid());
		}	// getter attribute reliability 
		if (isReliabilityValid()) {			
			results.add(getReliability());
		}	// getter attribute writingPriority 
		if (isWritingPriorityValid()) {			
			results.add(getWritingPriority());
		}	// getter attribute writingFrequency 
		if (isWritingFrequencyValid()) {			
			results.add(getWritingFrequency());
		}	// getter attribute nDataSets 
		if (isNDataSetsValid()) {			
			results.add(getNDataSets());
		}	// getter attribute readonly 
		if (isReadonlyValid()) {			
			results.add(getReadonly());
		}	// getter attribute resistantToChangedSw 
		if (isResistantToChangedSwValid()) {			
			results.add(getResistantToChangedSw());
		}	// getter attribute restoreAtStart 
		if (isRestoreAtStartValid()) {			
			results.add(getRestoreAtStart());
		}	// getter attribute writeOnlyOnce 
		if (isWriteOnlyOnceValid()) {			
			results.add(getWriteOnlyOnce());
		}	
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
	
		// The value is cast to the attribute's type. For the long and boolean attributes the cast
		// from Object unboxes, so the value must be a Long or a Boolean: an Integer raises
		// ClassCastException and null raises NullPointerException. Each setter then saves as
		// usual.
		switch (name) {			
			// setter attribute category 
			case "category": {
				setCategory((String)value);
				break;
			}
			// setter attribute shortName 
			case "shortName": {
				setShortName((String)value);
				break;
			}
			// setter attribute uuid 
			case "uuid": {
				setUuid((String)value);
				break;
			}
			// setter attribute reliability 
			case "reliability": {
				setReliability((NvBlockNeedsReliabilityEnum)value);
				break;
			}
			// setter attribute writingPriority 
			case "writingPriority": {
				setWritingPriority((NvBlockNeedsWritingPriorityEnum)value);
				break;
			}
			// setter attribute writingFrequency 
			case "writingFrequency": {
				setWritingFrequency((long) value);
				break;
			}
			// setter attribute nDataSets 
			case "nDataSets": {
				setNDataSets((long) value);
				break;
			}
			// setter attribute readonly 
			case "readonly": {
				setReadonly((boolean) value);
				break;
			}
			// setter attribute resistantToChangedSw 
			case "resistantToChangedSw": {
				setResistantToChangedSw((boolean) value);
				break;
			}
			// setter attribute restoreAtStart 
			case "restoreAtStart": {
				setRestoreAtStart((boolean) value);
				break;
			}
			// setter attribute writeOnlyOnce 
			case "writeOnlyOnce": {
				setWriteOnlyOnce((boolean) value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		// The value argument is ignored; the named attribute is marked invalid and saved.
		switch (name) {			
			// setter attribute category 
			case "category": {
				setCategoryInvalid();
				break;
			}
			// setter attribute shortName 
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			// setter attribute uuid 
			case "uuid": {
				setUuidInvalid();
				break;
			}
			// setter attribute reliability 
			case "reliability": {
				setReliabilityInvalid();
				break;
			}
			// setter attribute writingPriority 
			case "writingPriority": {
				setWritingPriorityInvalid();
				break;
			}
			// setter attribute writingFrequency 
			case "writingFrequency": {
				setWritingFrequencyInvalid();
				break;
			}
			// setter attribute nDataSets 
			case "nDataSets": {
				setNDataSetsInvalid();
				break;
			}
			// setter attribute readonly 
			case "readonly": {
				setReadonlyInvalid();
				break;
			}
			// setter attribute resistantToChangedSw 
			case "resistantToChangedSw": {
				setResistantToChangedSwInvalid();
				break;
			}
			// setter attribute restoreAtStart 
			case "restoreAtStart": {
				setRestoreAtStartInvalid();
				break;
			}
			// setter attribute writeOnlyOnce 
			case "writeOnlyOnce": {
				setWriteOnlyOnceInvalid();
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every known attribute is single-valued, so only unknown names behave differently, by
		// throwing.
		switch (name) {			
			// attribute category 
			case "category": {
				return true;
			}
			// attribute shortName 
			case "shortName": {
				return true;
			}
			// attribute uuid 
			case "uuid": {
				return true;
			}
			// attribute reliability 
			case "reliability": {
				return true;
			}
			// attribute writingPriority 
			case "writingPriority": {
				return true;
			}
			// attribute writingFrequency 
			case "writingFrequency": {
				return true;
			}
			// attribute nDataSets 
			case "nDataSets": {
				return true;
			}
			// attribute readonly 
			case "readonly": {
				return true;
			}
			// attribute resistantToChangedSw 
			case "resistantToChangedSw": {
				return true;
			}
			// attribute restoreAtStart 
			case "restoreAtStart": {
				return true;
			}
			// attribute writeOnlyOnce 
			case "writeOnlyOnce": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name) {
		// Primitive attributes report long.class or boolean.class, while modelGetAttribute returns
		// their values boxed.
		switch (name) {			
			// attribute category 
			case "category": {
				return String.class;
			}
			// attribute shortName 
			case "shortName": {
				return String.class;
			}
			// attribute uuid 
			case "uuid": {
				return String.class;
			}
			// attribute reliability 
			case "reliability": {
				return NvBlockNeedsReliabilityEnum.class;
			}
			// attribute writingPriority 
			case "writingPriority": {
				return NvBlockNeedsWritingPriorityEnum.class;
			}
			// attribute writingFrequency 
			case "writingFrequency": {
				return long.class;
			}
			// attribute nDataSets 
			case "nDataSets": {
				return long.class;
			}
			// attribute readonly 
			case "readonly": {
				return boolean.class;
			}
			// attribute resistantToChangedSw 
			case "resistantToChangedSw": {
				return boolean.class;
			}
			// attribute restoreAtStart 
			case "restoreAtStart": {
				return boolean.class;
			}
			// attribute writeOnlyOnce 
			case "writeOnlyOnce": {
				return boolean.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// Only an AbstractVerifier can check this class: it runs the ServiceNeeds checks and then
		// the NvBlockNeeds-specific ones. Any other verifier, or none, adds a status entry instead
		// of verifying, and nothing is added when status is null.
		if (verifier instanceof AbstractVerifier) {
				
			// basic class verification
			super.verify(verifier, recursive, status);
	 
			// specific verification
			((AbstractVerifier)verifier).verifyNvBlockNeeds(this, status);
	
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.NvBlockNeeds"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.NvBlockNeeds"));
				}
			}
		}
		
	}
	

	// --------------------------------------------------
	// custom attributes
		
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// NvBlockNeeds, so a subclass gets these same definitions unless it overrides this method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockNeeds");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup as above, for a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockNeeds", attributeName);
	}
}
