/*
 * Maps one timing RTE event entity onto rows of the SWC_RTEEvent table and exposes it to a generic
 * model-navigation API. Static loaders run a prepared query while holding the DatabaseAccessor
 * lock, turn each row into an instance through the entity cache and reflective constructors, then
 * optionally load referenced entities. Instance methods load, insert, update and delete the row,
 * and every setter writes straight back through dbSave once the object is bound to a database and
 * has an id. The model* methods answer name-based questions about the single child slot
 * "modeDependency", the single reference "startOnEvent" and the four scalar attributes. Each of
 * them rejects unknown names with a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;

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
 * Rows share the SWC_RTEEvent table with other RTE event types and are told apart by the
 * RTEEvent_Type discriminator column.
 */
public class TimingEvent extends AbstractRTEEvent implements IPersistentEntity,IIdentifiableClassEntity,ITimingEvent,IConstants, IModelElementNames
{
	/**
	 * Validity flags for this class's own attributes; bit value 1 marks period as set, and
	 * setPeriodInvalid clears it without touching m_period.
	 */
	private long m_validMask = 0;
	/**
	 * Used by newInstance; leaves the short name unset but always assigns a fresh random UUID.
	 */
	protected TimingEvent() {
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name before anything is stored; the entity has no database binding
	 * until dbSave(TresosDB) is called.
	 */
	public TimingEvent(String shortName) {
		Assert.assertNotEmpty("shortName",shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITimingEvent.class;
	}


	/**
	 * the value for the database discriminator field (class/type information)
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TimingEvent.class);


	/// Period attribute	
	protected double m_period;



	/**
	 * this is a constructor, reading an object with the given id from the database
	 * (used internally)
	 *
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public TimingEvent(TresosDB tresosDB, long id) {
		// Reflective target of dbClassLoadCreateClassTimingEvent when no attribute list is given;
		// dbLoad then runs its own single-row query, so the id must already exist.
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * this is a constructor, loading an object with the given id from the database,
	 * the data is already extracted from the ResultSet
	 * (used internally)
	 *
	 * @param tresosDB
	 * @param id
	 * @throws TresosDBException
	 */
	@Deprecated
	public TimingEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflective target used when the caller already positioned the ResultSet on this row and
		// supplies the attribute order; dbLoad reads from it without closing it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the same database is passed again, so rebinding to the
	 * current database is a no-op.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every timing event row; the select is cached on the accessor under its name, so it is
	 * built only on the first call per accessor.
	 */
	public static LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TimingEvent_selectIds");
		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TimingEvent_selectIds",
				accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		}
		// Passing null attributes makes each new instance run its own attribute query through the
		// two-argument constructor.
		return dbClassLoadTimingEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the single event with this row id, or null when the row is missing, is not a timing
	 * event, or the id cannot be bound.
	 */
	public static ITimingEvent dbClassLoadTimingEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than fetched from the accessor's named
		// cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TimingEvent_selectClassById",
				accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITimingEvent> loadedClasses = dbClassLoadTimingEvent(tresosDB, selectClassById, null, recurse);
		// Only the first element is taken; a select by id is expected to yield at most one row.
		return (loadedClasses != null && loadedClasses.size() > 0) ? (loadedClasses.iterator().next()) : null;
	}

	public static LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		return dbClassLoadTimingEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the statement, converts each row, and optionally records the value of the
	 * last result column next to each entity in referingIds. For example, with four columns,
	 * result.getLong(4) is paired with the entity built from that row. SQL failures are queued on
	 * tresosDB rather than thrown, so the caller may get a partial or empty set.
	 */
	public static LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITimingEvent>> referingIds) 
	{
		LinkedHashSet<ITimingEvent> classes = new LinkedHashSet<ITimingEvent>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row iteration are serialized on the shared accessor because the
			// ResultSet and prepared statements belong to it.
			synchronized(accessor) {
				ResultSet result = null;
				try 
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				// The column count is read only when referring ids are wanted; -1 is never used
				// otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					// Null means the discriminator maps to no class or to a class that is not a
					// timing event, and such rows are skipped silently.
					ITimingEvent timingEvent = dbClassLoadCreateClassTimingEvent(tresosDB, result, attributes);
					if(timingEvent != null)
					{
						classes.add(timingEvent);
						if(referingIds != null)
							referingIds.add(new Pair<Long, ITimingEvent>(new Long(result.getLong(columns)), timingEvent));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock is released and the result is closed,
			// so nested loaders can run their own queries.
			if(recurse) {
				for(ITimingEvent timingEvent : classes)
				{
					((IPersistentEntity)timingEvent).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			// An SQL error aborts iteration but still returns what was collected before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String,ITimingEvent> dbClassLoadIdentifiableTimingEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		return dbClassLoadIdentifiableTimingEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-based loader but keyed by short name. A later row with an already seen short
	 * name replaces the earlier entity in the map and keeps the earlier key's position, so with
	 * rows A("x"), B("x") only B remains, at the first slot.
	 */
	public static LinkedHashMap<String,ITimingEvent> dbClassLoadIdentifiableTimingEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITimingEvent>> referingIds) 
	{
		LinkedHashMap<String,ITimingEvent> classes = new LinkedHashMap<String,ITimingEvent>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try 
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				// As in the set loader, the last column carries the referring id only when
				// referingIds is supplied.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ITimingEvent timingEvent = dbClassLoadCreateClassTimingEvent(tresosDB, result, attributes);
					if(timingEvent != null)
					{
						classes.put(timingEvent.getShortName(), timingEvent);
						if(referingIds != null)
							referingIds.add(new Pair<Long, ITimingEvent>(new Long(result.getLong(columns)), timingEvent));
					}
				}
				result.close();
			}
			if(recurse) {
				for(ITimingEvent timingEvent : classes.values())
				{
					((IPersistentEntity)timingEvent).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 must hold the row id and column 2 the discriminator; the factory maps the
	 * discriminator to a concrete class.
	 */
	private static ITimingEvent dbClassLoadCreateClassTimingEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
	{
		ITimingEvent timingEvent;
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();				
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if( type == null ) return null;
			if(ITimingEvent.class.isAssignableFrom(type) == false) return null;
			// The cache is keyed by AbstractRTEEvent, so an instance already loaded through any
			// RTE event loader for this id is reused instead of being rebuilt.
			timingEvent = (ITimingEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
			if(timingEvent == null) { 
				try{
					// The constructor chosen depends on whether attributes were pre-selected; the
					// concrete type must declare the matching public constructor or construction
					// fails.
					if(attributes == null) {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						timingEvent = (ITimingEvent)constructor.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						timingEvent = (ITimingEvent)constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction means later loads of the same id return
					// this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)timingEvent);
				}
				catch(Exception e)
				{
					// Reflection failures, including exceptions thrown inside the constructor,
					// surface as unchecked IllegalStateException instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return timingEvent;
	}

	// ---------- persistence management methods ----------

	@Override
	public boolean dbLoad() throws TresosDBException 
	{
		// Null arguments force dbLoad to issue its own query for this row.
		return dbLoad(null, null);
	}

	/**
	 * loads all data of the object from the database
	 * to ensure that the internal data structures are consistent, the data has to be already extracted from the ResultSet.
	 * Due to this, it is obligatory that the result and attributes already contain all data in the correct order.
	 * m_dbId must be set and class/type information have to be available to be able to call dbLoad
	 *
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database binding must be present; the deprecated constructors set
		// them before calling here.
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// When either argument is missing, the method selects its own row and owns the
			// ResultSet it creates, which it later closes.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TimingEvent_selectClassSingleAttributes");
				// This order defines the column layout; it must match the names used by the index
				// lookups below.
				String[] attrs = new String[] { "shortName", "category", "uuid", "period"};
				try {  
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("TimingEvent_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing any error.
					if(result == null || !result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{       
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
			}
			try {
				// Exact equality with this class's discriminator, so a row written for another RTE
				// event type is rejected with INVALID_TYPE.
				String discriminator = result.getString(2);
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE((this.getClass()).getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, the setters' dbSave calls return at once, so values read
				// from the row are not written back.
				m_dbLoop = true;
				//--- shortName 
				int idx = attributes.indexOf("shortName") + 3;
				// Columns 1 and 2 are the id and discriminator, so attribute index i sits in
				// column i + 3. For example, "period" at index 3 is column 6. A NULL column type
				// marks the attribute invalid instead of reading a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				//--- category 
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				//--- uuid 
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				//--- period 
				idx = attributes.indexOf("period") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setPeriod(result.getDouble(idx));
				else
					setPeriodInvalid();
				// A ResultSet passed in by a caller is left open, since the loader is still
				// iterating it.
				if(ownQuery)
					result.close();
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Reset in finally so an SQL error cannot leave the entity stuck in load mode and
				// silently ignoring saves.
				m_dbLoop = false;
			}
			// Reached only on success; each failure path above returns before clearing
			// m_customAttributes.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the start event, then the mode dependency, then the internal behavior.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
	}

	/**
	 * Called by every setter; it does nothing for objects that are unbound or not yet inserted, so
	 * edits on a fresh object stay in memory until dbSave(TresosDB) is called.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0 )
			this.dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves both the row and the associations into the given database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * saves the object to the database. All sub objects and childs will be added recursively, depending on refs.
	 *
	 * @param tresosDB an optional TresosDB. This is the TresosDB to which the object should be saved, if it is not already has a database binding.
	 * @param refs bit mask that determines if childs or references should also be saved
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses writes triggered by setters while dbLoad is filling fields.
		if(m_dbLoop)
			return;
		// A persisted object cannot be moved to a different database; a null argument or the same
		// database is allowed.
		if(tresosDB != null && (m_tresosDB != null && tresosDB != m_tresosDB) && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one of the bits in DB_SAVE_BOTH must be set.
		if( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that already has a row does nothing unless only
		// references are saved (refs == DB_SAVE_ASSOCIATIONS).
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// From here on tresosDB is the effective target and the instance is bound to it.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		// The parent, when present, must already live in the same database, otherwise the new row
		// would have no persisted parent.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an open transaction if one exists. Commit and rollback below happen only when this
		// call opened it, so nested saves commit once at the outer level.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Remaining guard: with refs == DB_SAVE_ASSOCIATIONS and an existing row, a passed-in
			// database still reaches this point.
			if(!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS skips the row write and only saves references, which requires an existing
			// row.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else 
			{
				// First save: inserts the row, takes the generated id, then saves custom
				// attributes, caches the entity and saves its contained mode dependency.
				if(m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimingEvent_insertSingleAttributes");
					try {  
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("TimingEvent_insertSingleAttributes", 
									accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type", 
											new String [] { "shortName", "category", "uuid", "period"}));
						}
						// Parameter 1 is the discriminator and parameters 2 to 5 follow the
						// attribute order; invalid attributes are written as SQL NULL, matching
						// the NULL checks in dbLoad.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						//--- shortName 
						if(isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						//--- category 
						if(isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						//--- uuid 
						if(isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						//--- period 
						if(isPeriodValid())
							insertSingleAttributes.setDouble(5, getPeriod());
						else
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						if(accessor.executeUpdate(insertSingleAttributes) != 1)
						{       
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass()).getSimpleName() + " to database"));
							return;
						}

						// The generated key becomes m_dbId; from now on dbSave() on setters takes
						// the update path.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					//--------------------------------------	
					//save all declared customAttributes
					dbSaveCustomAttributes();
					// Cached only after the id is known, because the cache looks entities up by
					// id.
					accessor.getPersistentEntityCache().addEntity(this);
					// The contained mode dependency is saved as an entity on every insert, even
					// when associations are not requested.
					dbSaveModeDependency(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH, references are saved after the row exists so they can
					// point to its id.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}
				}
				else //m_dbId >= 0
				{
					// Existing row: only the four scalar columns are rewritten; children and
					// references are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimingEvent_updateSingleAttributes");
					try {  
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("TimingEvent_updateSingleAttributes", 
									accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", 
											new String [] { "shortName", "category", "uuid", "period"}));
						}
						// Same parameter layout as the insert, plus the row id as parameter 6 for
						// the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						//--- shortName 
						if(isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						//--- category 
						if(isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						//--- uuid 
						if(isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						//--- period 
						if(isPeriodValid())
							updateSingleAttributes.setDouble(5, getPeriod());
						else
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						updateSingleAttributes.setLong(6, m_dbId);
						// Anything other than exactly one changed row is queued as a failure and
						// the method returns before committing.
						if(accessor.executeUpdate(updateSingleAttributes) != 1)
						{     
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// When this call opened the transaction, the commit is skipped by any early return
			// above.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction opened here that is still open, after an early return or an SQL error,
			// is rolled back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * deletes the element from the database
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Unsetting the mode dependency, start event and internal behavior first detaches links
		// before the row is removed.
		if(!this.dbIsPersistent()) return;
		//--- remove those reference
		this.unsetAllModeDependency();
		this.unsetAllStartOnEvent();
		this.unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if(!this.dbIsPersistent()) return;
		//remove all attached customAttributes
		dbDeleteCustomAttributes();
		// Custom attributes are removed before this transaction starts, so they are not rolled
		// back if the row delete fails.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {    
			if(!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimingEvent_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TimingEvent_removeSingleAttributes", 
							accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failure is only queued as an error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Cache removal and unbinding run even when the delete was queued as failed, leaving the
		// object transient with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always returns the shared factory instance, which supplies the model type used for custom
	 * attribute lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return (ITresosDBFactory)TresosDBFactory.getInstance();
	}

	//------ Period -------------------------------------------------

	@Override
	public synchronized void setPeriod(double period) throws TresosDBException {
		// The value and its validity bit are updated together under the instance lock before the
		// write-through save.
		m_period = period;
		m_validMask |= 1;
		// Persists all four columns, not just period, whenever the object is bound and has an id.
		this.dbSave();
	}


	@Override
	public synchronized double getPeriod() {
		return  m_period;
	}


	@Override
	public synchronized boolean isPeriodValid() {
		// Period is valid only after setPeriod or a non-NULL database column.
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isPeriodOptional() {
		// Period is reported as mandatory; this method does not check whether it is set.
		return false;
	}

	@Override
	public synchronized void setPeriodInvalid() throws TresosDBException {
		// Only the flag changes; getPeriod still returns the old number, but saves write NULL.
		m_validMask &= ~1;
		this.dbSave();
	}



	//=======================================================
	// CompositeType for MetaModel
	//=======================================================

	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		// Lists three possible parent types, but modelGetParent below only consults the internal
		// behavior.
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IInternalBehavior.class);
	}
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Null when no internal behavior is set, which makes modelHasParent false and lets dbSave
		// skip its parent database check.
		parent = (IClassEntity)getInternalBehavior();
		if(parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {	
		// The copy gets a fresh UUID and no short name or database binding.
		return new TimingEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns "modeDependency" only when the given entity is the very instance held in that
		// slot, otherwise null.
		if(entity instanceof IModeDisablingDependency) {
			if(this.getModeDependency() == entity)
				return "modeDependency";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null; 
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily on first use and then shared by all instances as an unmodifiable list.
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = 
				Arrays.asList(
					"modeDependency" 			
				);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// At most one element, since the only containment slot is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity modeDependency = (IClassEntity)this.getModeDependency();
		if(modeDependency != null)
			results.add(modeDependency);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown slot names throw TresosDBException instead of returning an empty list.
		switch(name)
		{
		case "modeDependency" :
		{
			IClassEntity modeDependency = (IClassEntity)this.getModeDependency();
			if(modeDependency != null)
				results.add(modeDependency);
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name,
			IClassEntity child) {
		switch(name)
		{
		case "modeDependency" :
			// The type check runs before assignment, so a wrong child type leaves the current mode
			// dependency unchanged.
			if((child instanceof IModeDisablingDependency) == false) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IModeDisablingDependency.class.getSimpleName()); 
			this.setModeDependency( (IModeDisablingDependency) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child)
	{
		switch(name)
		{
		case "modeDependency" :
			if((child instanceof IModeDisablingDependency) == false) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IModeDisablingDependency.class.getSimpleName()); 
			// Clears the slot whatever instance is passed, as long as the type check passes.
			this.setModeDependency( null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) 
	{
		switch(name)
		{
		case "modeDependency" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) 
	{
		switch(name)
		{
		case "modeDependency" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) 
	{
		switch(name)
		{
		case "modeDependency" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
	{		
		switch(name)
		{
		case "modeDependency" :
			// The slot exists but is unordered, so sorting is always refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Reports the interface a child must implement to pass the check in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) 
	{		
		switch(name)
		{
		case "modeDependency" :
			return IModeDisablingDependency.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Lazily built like the child names; "startOnEvent" is the only reference.
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = 
				Arrays.asList(
					"startOnEvent" 			
				);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns the start event, or an empty list when it is not set.
	 */
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(this.getStartOnEvent() != null)
			results.add((IClassEntity)this.getStartOnEvent());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
		case "startOnEvent" :
		{
			if(this.getStartOnEvent() != null)
				results.add((IClassEntity)this.getStartOnEvent());
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) 
	{
		switch(name)
		{
		case "startOnEvent" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	/**
	 * The start event reference is the only one and is flagged true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name)
		{
		case "startOnEvent" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		switch(name)
		{
		case "startOnEvent" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
	{		
		switch(name)
		{
		case "startOnEvent" :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) 
	{
		switch(name)
		{
		case "startOnEvent" :
			// Non-runnable references are rejected before the setter runs.
			if((ref instanceof IRunnableEntity) == false) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IRunnableEntity.class.getSimpleName()); 
			this.setStartOnEvent( (IRunnableEntity) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref)
	{
		switch(name)
		{
		case "startOnEvent" :
			if((ref instanceof IRunnableEntity) == false) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IRunnableEntity.class.getSimpleName()); 
			// The passed runnable is only type-checked; the reference is cleared regardless of
			// which runnable it was.
			this.setStartOnEvent( null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) 
	{
		switch(name)
		{
		case "startOnEvent" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gives the required type of the reference target, matching the check in modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) 
	{		
		switch(name)
		{
		case "startOnEvent" :
			return IRunnableEntity.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Order matches the column order used by dbLoad and dbSave.
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = 
				Arrays.asList(
					"shortName", 
					"category", 
					"uuid", 
					"period" 			
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than null; period is returned boxed as
		// a Double.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		case "shortName" :
			if(this.isShortNameValid())
					results.add(this.getShortName()); 
			break;
		case "category" :
			if(this.isCategoryValid())
					results.add(this.getCategory()); 
			break;
		case "uuid" :
			if(this.isUuidValid())
					results.add(this.getUuid()); 
			break;
		case "period" :
			if(this.isPeriodValid())
					results.add(this.getPeriod()); 
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so list positions shift. For example, if category is invalid
	 * the second element is the UUID.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(this.isShortNameValid())
					results.add(this.getShortName());
		if(this.isCategoryValid())
					results.add(this.getCategory());
		if(this.isUuidValid())
					results.add(this.getUuid());
		if(this.isPeriodValid())
					results.add(this.getPeriod());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "shortName" :
			// Values are cast without checks, so a wrong type raises ClassCastException.
			this.setShortName((String)value); 
			break;
		case "category" :
			this.setCategory((String)value); 
			break;
		case "uuid" :
			this.setUuid((String)value); 
			break;
		case "period" :
			// A null value passes the cast and then fails with a NullPointerException when unboxed
			// to double.
			this.setPeriod((Double)value); 
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}


	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; each attribute is simply marked invalid.
		switch(name)
		{
		case "shortName" :
			this.setShortNameInvalid(); 
			break;
		case "category" :
			this.setCategoryInvalid(); 
			break;
		case "uuid" :
			this.setUuidInvalid(); 
			break;
		case "period" :
			this.setPeriodInvalid(); 
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name)
		{
		case "shortName" :
			return true;
		case "category" :
			return true;
		case "uuid" :
			return true;
		case "period" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name)
		{
		case "shortName" :
			return String.class;
		case "category" :
			return String.class;
		case "uuid" :
			return String.class;
		case "period" :
			// Reported as primitive double, while modelGetAttribute hands out boxed values.
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Performs no checks; it only records that verification is unsupported, and only when a
		// status is supplied.
		if(status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "TimingEvent".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TimingEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TimingEvent", attributeName);
	}

}
