/*
 * Maps an AUTOSAR Trigger onto the CMN2_Trigger table and keeps its in-memory links in step with
 * the database. The static dbClassLoad methods run a select and, through the accessor's
 * PersistentEntityCache, reuse or create one instance per row id, optionally loading referenced
 * objects as well. dbLoad fills the four single-value columns, dbSave inserts or updates that row
 * and cascades into the owned TimeValue, and dbDelete clears the owner links before removing the
 * row. Each link (the trigger period child and the three possible owners) is loaded lazily with
 * one bulk query, guarded by a per-link loaded flag kept in the cache for the Trigger type.
 * Setters check database membership and then update both sides of a link, and clearing an owner
 * deletes the trigger's row. The meta-model methods expose the same data by role name to generic
 * tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of AUTOSAR class Trigger.
 */
public class Trigger extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITrigger, IConstants, IModelElementNames
{

	/** 
	 * Constructor for empty packed objects (for internal use only)
	 */
	protected Trigger()
	{
		// Each instance gets a fresh random UUID string even before it has a database; a later
		// dbLoad or setUuid replaces it with the stored value. newInstance uses this constructor,
		// so the short name stays unset.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Builds a trigger with the given short name and a new UUID. Assert.assertNotEmpty rejects a
	 * null or empty name before any state is set, and no database work happens here.
	 */
	public Trigger(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * API callers see the public interface type, while dbGetType below returns the implementation
	 * class, which keys PersistentEntityCache lookups and the per-link loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ITrigger.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return Trigger.class;
	}

	/**
	 * Loading constructor, used by dbClassLoadCreateClassTrigger when no attribute list is given.
	 * It binds the database and id and then runs dbLoad(), which issues its own select by id.
	 */
	@Deprecated
	public Trigger(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(); // throws due to unspecified id or tresosDB - should never a fail
	}

	/**
	 * Variant that reads the attribute columns from the caller's current ResultSet row instead of
	 * querying again. attributes names the columns that follow the leading ID column.
	 */
	@Deprecated
	public Trigger(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes); // throws due to unspecified id or tresosDB - should never a fail
	}
	
	/**
	 * Moving this trigger to another TresosDB also moves its owned TimeValue, so parent and child
	 * share one database. The identity check returns early when nothing changes, which also stops
	 * a repeated call from walking the child again.
	 */
	@Override	
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) { return; }
		super.dbSetTresosDB(tresosDB);
		if (m_triggerPeriod != null) {
			((AbstractARObject)m_triggerPeriod).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads all instances of Trigger from database.
	 */
	public static LinkedHashSet<ITrigger> dbClassLoadTrigger(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// get (or create) cached dbStatement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id-only select is prepared once, stored in the accessor under this key, and reused
		// by later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("Trigger_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("Trigger_selectIds", accessor.createSelectIds("CMN2_Trigger", "ID", null, null));
		}
		// attributes is null here, so each row becomes a Trigger built by the loading constructor,
		// which queries its own columns.
		return dbClassLoadTrigger(tresosDB, selectIds, null, recurse);
	}
	
	/** 
	 * Loads row with requested id from table "CMN2_Trigger"
	 */
	public static ITrigger dbClassLoadTrigger(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// create dbStatement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is created on every call instead of being
		// looked up in the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("Trigger_selectClassById", accessor.createSelectRowById("CMN2_Trigger", "ID", null, null));
		// select by id
		try 
		{
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e) 
		{
			// A failure while binding the id is queued as an error on the TresosDB and reaches the
			// caller only as a null result.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	
		// execute select
		LinkedHashSet<ITrigger> loadedClasses = dbClassLoadTrigger(tresosDB, selectClassById, null, recurse);
		ITrigger clazz = null;
		
		// check result
		if (loadedClasses != null)
		{
			// The select is by primary key, so at most one row matches. The first element of the
			// ordered set is returned, or null when no row exists or the query failed.
			if (loadedClasses.size() > 0)
			{
				// pick the requested class (max one)
				Iterator<ITrigger> clazzItr = loadedClasses.iterator(); 
				if (clazzItr.hasNext())
				{
					clazz = clazzItr.next();
				}
			}
		}
	
		return clazz;
	}
	
	/**
	 * Loads all rows from CMN2_Trigger needed to satisfy
	 * the given statement and creates/initializes the corresponding
	 * classes. If attributes is null, only dbId attribute is set else it maps
	 * first column to dbId and next columns to given attributes.
	 */
	public static LinkedHashSet<ITrigger> dbClassLoadTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passing null for referingIds means the referrer column is never read.
		return dbClassLoadTrigger(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all rows from CMN2_Trigger needed to satisfy
	 * the given statement and creates/initializes the corresponding
	 * classes. If attributes is null, only dbId attribute is set else it maps
	 * first column to dbId and next columns to given attributes.
	 */
	public static LinkedHashSet<ITrigger> dbClassLoadTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITrigger>> referingIds)
	{
		// initialize class array
		LinkedHashSet<ITrigger> classes = new LinkedHashSet<ITrigger>();
		// try to load missing instances
		try {
			// get dbStatement and execute query
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is the lock for the whole read, so no other code that synchronizes on
			// the same accessor runs between executeQuery and close.
			synchronized (accessor) 
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued instead of thrown, so callers only ever see an
					// empty set.
					return classes; // no result set - return empty list
				}
				if (result == null)
					return classes; // no result set - return empty list
				// iterate through the result set and load all found rows.
				int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1; //search for referrer in last column
				while(result.next())	{
					// Because the cache returns an existing instance for an id it already holds,
					// loading the same rows twice yields the same objects. A null result means the
					// row's id could not be read, and the row is skipped.
					ITrigger trigger = dbClassLoadCreateClassTrigger(tresosDB, result, attributes);
					if (trigger == null)
						continue;
					classes.add(trigger);
					if (referingIds != null) {
						// Each pair holds the referrer id and the loaded trigger, so the caller
						// can attach triggers to their owners after this method returns.
						referingIds.add(new Pair<Long,ITrigger>(new Long(result.getLong(columns)), trigger));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the synchronized block has closed the
			// result set, because dbLoadReferenced runs queries of its own.
			if (recurse) 
			{
				for (ITrigger class_: classes) 
				{
					((IPersistentEntity) class_).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// SQL errors raised while reading rows are queued, and the triggers loaded up to that
			// point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Loads all rows from CMN2_Trigger needed to satisfy
	 * the given statement and creates/initializes the corresponding
	 * classes. If attributes is null, only dbId attribute is set else it maps
	 * first column to dbId and next columns to given attributes.
	 */
	public static LinkedHashMap<String,ITrigger> dbClassLoadIdentifiableTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same loading path as dbClassLoadTrigger, but the result is keyed by short name so
		// callers can look triggers up by name.
		return dbClassLoadIdentifiableTrigger(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all rows from CMN2_Trigger needed to satisfy
	 * the given statement and creates/initializes the corresponding
	 * classes. If attributes is null, only dbId attribute is set else it maps
	 * first column to dbId and next columns to given attributes.
	 */
	public static LinkedHashMap<String,ITrigger> dbClassLoadIdentifiableTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITrigger>> referingIds)
	{
		// initialize class array
		LinkedHashMap<String,ITrigger> classes = new LinkedHashMap<String,ITrigger>();
		// try to load missing instances
		try {
			// get dbStatement and execute query
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes; // no result set - return empty list
				}
				if (result == null)
					return classes; // no result set - return empty list
				// iterate through the result set and load all found rows.
				int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1; //search for referrer in last column
				while(result.next())	{
					ITrigger trigger = dbClassLoadCreateClassTrigger(tresosDB, result, attributes);
					if (trigger == null)
						continue;
					// Rows are keyed by short name. If two rows share a name, the later one
					// replaces the earlier in the map, while both still add a referrer pair.
					classes.put(trigger.getShortName(), trigger);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,ITrigger>(new Long(result.getLong(columns)), trigger));
					}
				}
				result.close();
			}
			if (recurse) 
			{
				for (ITrigger class_: classes.values()) 
				{
					((IPersistentEntity) class_).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Returns the cached instance for the id in the current row or creates
	 * and caches a new one. If attributes is null, only dbId attribute is set
	 * else it maps first column to dbId and next columns to given attributes.
	 */
	private static ITrigger dbClassLoadCreateClassTrigger(TresosDB tresosDB,	ResultSet result, List<String> attributes) throws TresosDBException 
	{
		try {
			// Column 1 is taken as the row id in every statement passed through here; the
			// attribute columns follow it.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps exactly one Java object per database row id within
			// this accessor.
			ITrigger trigger = (ITrigger)accessor.getPersistentEntityCache().getEntity(Trigger.class, id);	
			// if not already loaded instantiate a new one
			if (trigger == null) 
			{
				// With no attribute list, the constructor runs its own select. With a list, it
				// reads the current row of this result.
				if (attributes == null) {
					trigger = new Trigger(tresosDB, id);
				} else {
					trigger = new Trigger(tresosDB, id, result, attributes);
				}
				// The new instance is cached right after it is built, so later rows and the link
				// loaders resolve the same id to it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) trigger);
			}
			return trigger;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// The caller sees a null and skips this row; the SQL error has already been queued.
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// With no row supplied, dbLoad runs its own select by m_dbId.
		return dbLoad(null,null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database must be set, otherwise there is nothing to select from. A
		// negative id marks an object that has never been saved.
		if(m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) 
		{
			boolean ownQuery = false;
			// If either argument is missing, the caller's row cannot be used. A cached select for
			// the four columns runs instead, and ownQuery records that this method must close that
			// result.
			if (result == null || attributes == null) 
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Trigger_selectClassSingleAttributes");
				String[] attrs = new String[]{"category"
						,"uuid"
						,"shortName"
						,"swImplPolicy"
				};
				try {
					if (stmnt == null)
					{
						stmnt =	accessor.createPreparedStatement("Trigger_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_Trigger", "ID", null, attrs));
					}
					// The list is rebuilt in the statement's column order, so the index arithmetic
					// below points at the right columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A null result or a missing row leaves the object unchanged and reports
					// false. An id deleted in the database ends up here.
					if (result == null)
						return false;
					if (!result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;				
				}			
			}
			
			try {
				// m_dbLoop makes dbSave return at once while the setters below run, so loaded
				// values are not written straight back. The finally block clears it even after an
				// SQL error.
				m_dbLoop = true;
				int idx;
				// Column = list index + 2, because JDBC columns are 1-based and column 1 holds the
				// ID. With the list above, "category" (index 0) is column 2 and "swImplPolicy"
				// (index 3) is column 5. Each of the four names must be in the list.
				idx = attributes.indexOf("category") + 2 ;
				// If a column's reported SQL type is NULL, the attribute is marked invalid instead
				// of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2 ;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2 ;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("swImplPolicy") + 2 ;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// dbSave stores getSwImplPolicy().toString(), and valueOf must turn that text
					// back into a constant. Text that matches no constant makes valueOf throw
					// IllegalArgumentException.
					setSwImplPolicy(SwImplPolicyEnum.valueOf(result.getString(idx)));
				} else {
					setSwImplPolicyInvalid();
				}
						
				// A ResultSet supplied by the caller is left open, because the caller is still
				// iterating over it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			//this ensures that in any case custom attributes are load before queried first time
			m_customAttributes = null;
		}
		return true;
	}
		
	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
		// Loads the period child and the three possible owners. Passing false means any link
		// already flagged as loaded in the cache is not queried again.
		dbLoadTriggerPeriod(false);
		dbLoadTriggerInterface(false);
		dbLoadBswModuleDescriptionOfRequiredTrigger(false);
		dbLoadBswModuleDescriptionOfReleasedTrigger(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// An object with no database or no id returns without writing. Attribute setters on an
		// unsaved trigger therefore change memory only, until dbSave(TresosDB) stores it.
		if ( m_tresosDB == null || m_dbId < 0 )
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves set off by setters while dbLoad is copying columns are ignored.
		if (m_dbLoop)
			return;
		
		// An object already stored in one TresosDB cannot be saved into a different one.
		if (   tresosDB != null
			&& m_tresosDB != null 
			&& tresosDB != m_tresosDB
			&& m_dbId >= 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs is a bit set. Value 1 saves this row and value 2 saves the children; 3 does both,
		// and 0 is rejected. The guard that follows returns early when an explicit TresosDB is
		// given and the object is already persistent. Such an object is therefore re-saved only
		// for refs == DB_SAVE_ASSOCIATIONS, the children-only pass.
		if ((refs&DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// avoid save of already saved objects
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		
		// An explicit database becomes this object's database; otherwise the one already attached
		// is used for the rest of the save.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		

		// check for requirement of IdentifiableClassEntity
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The owner found by modelGetParent must belong to the same TresosDB. This is checked
		// before any SQL runs.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// get dbStatement and execute query
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides who owns it. Only when none was open does
		// this method begin, commit and, in the finally block, roll back its own; nested saves
		// join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction(); 
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// check if only children need to be saved
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// check if saved in database (should)
				if ( m_dbId < 0 )
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				// Children-only pass: this trigger's row is not rewritten. Only the link savers
				// run, and for the period child that means saving it again so its own children
				// follow.
				dbSaveTriggerPeriod(DB_SAVE_ASSOCIATIONS);
				dbSaveTriggerInterface(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDescriptionOfRequiredTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDescriptionOfReleasedTrigger(DB_SAVE_ASSOCIATIONS);
			} else {
				// check if already in database
				if ( m_dbId < 0 ) 
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Trigger_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
						{
							// The insert column order is category, uuid, shortName, swImplPolicy,
							// which matches parameters 1 to 4 bound below.
							insertSingleAttributes = accessor.createPreparedStatement("Trigger_insertSingleAttributes", accessor.createInsertRow("CMN2_Trigger", null, new String[]{"category", "uuid", "shortName", "swImplPolicy"}));
						}
						// An invalid attribute is written as SQL NULL.
						if(isCategoryValid())
						{
							insertSingleAttributes.setString(1, this.getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if(isUuidValid())
						{
							insertSingleAttributes.setString(2, this.getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isShortNameValid())
						{
							insertSingleAttributes.setString(3, this.getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isSwImplPolicyValid())
						{
							insertSingleAttributes.setString(4, this.getSwImplPolicy().toString());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
										
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns without a commit, so the finally block rolls back a
						// transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass()).getSimpleName() + " to database"));
							return;
						}
						// The id returned by queryId becomes this object's id. From here the
						// object counts as persistent, and the child saves below can write links
						// that point to it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only after the insert, once this object has its
					// id.
					dbSaveCustomAttributes();
					// Caching the saved object means any loader that later meets this id returns
					// this same instance.
					accessor.getPersistentEntityCache().addEntity(this);
							
					// The period child is stored right after the row with DB_SAVE_ENTITY, even
					// when refs asks for no associations.
					dbSaveTriggerPeriod(DB_SAVE_ENTITY);
				
					if (((refs & DB_SAVE_ASSOCIATIONS) != 0))
					{
						dbSaveTriggerPeriod(DB_SAVE_ASSOCIATIONS);
						dbSaveTriggerInterface(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDescriptionOfRequiredTrigger(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDescriptionOfReleasedTrigger(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Trigger_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
						{
							// The update uses the same four columns in the same order, with the ID
							// bound as parameter 5 for the WHERE clause.
							updateSingleAttributes = accessor.createPreparedStatement("Trigger_updateSingleAttributes", accessor.createUpdateRow("CMN2_Trigger", "ID", null, new String[]{"category", "uuid", "shortName", "swImplPolicy"}));
						}
						if(isCategoryValid())
						{
							updateSingleAttributes.setString(1, this.getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if(isUuidValid())
						{
							updateSingleAttributes.setString(2, this.getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isShortNameValid())
						{
							updateSingleAttributes.setString(3, this.getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isSwImplPolicyValid())
						{
							updateSingleAttributes.setString(4, this.getSwImplPolicy().toString());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
										
						updateSingleAttributes.setLong(5, m_dbId);
						// An update that touches a number of rows other than one (for example 0
						// when the row no longer exists) queues an error. It returns before the
						// commit, leaving an owned transaction to the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of CMN2_Trigger"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Only a transaction this call began is committed here; an outer transaction is
			// committed by its owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQL errors are queued rather than thrown. Because no commit happened, the finally
			// block rolls back an owned transaction.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally 
		{
			// Successfully committed ? in case of exception no commit will happen
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException 
	{
		if (!this.dbIsPersistent())
			return; // not persistent - nothing to do.
		
		// Clearing a set owner runs its dbUnset method, which calls dbDelete again, so the nested
		// call can finish the whole deletion before control returns here. Clearing the period goes
		// through setTriggerPeriod(null) on the child side.
		unsetAllTriggerPeriod();
		unsetAllTriggerInterface();
		unsetAllBswModuleDescriptionOfRequiredTrigger();
		unsetAllBswModuleDescriptionOfReleasedTrigger();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
			return;
		// Custom attributes are removed before the trigger's own row.
		dbDeleteCustomAttributes();
		// get dbStatement and execute query
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Trigger_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("Trigger_removeSingleAttributes", accessor.deleteRowById("CMN2_Trigger", "ID"));
				}
				
				// The row is deleted by this trigger's id. A TresosDBException from the delete is
				// queued, and the commit below still runs.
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
		}
		finally 
		{
			// Successfully committed ? in case of exception no commit will happen
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// clean cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// delete db reference
		m_tresosDB = null;
		// After the delete, the object no longer has a database or an id, so dbSave() treats it as
		// unsaved and a later dbDelete returns at once.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		// The same factory instance is returned for every trigger. The custom attribute lookups
		// below ask it for the model type.
		return TresosDBFactory.getInstance();
	}

	// BEGIN part II : MODELCLASS GENERATED CODE
	/// attribute: SwImplPolicy
	protected SwImplPolicyEnum m_swImplPolicy;
	/// reference: TriggerPeriod of Trigger through TimeValue_Trigger_ID
	private ITimeValue m_triggerPeriod = null;
	/// via: Trigger is aggregated by TriggerInterface
	private ITriggerInterface m_triggerInterface = null;
	/// via: RequiredTrigger is aggregated by BswModuleDescription
	private IBswModuleDescription m_bswModuleDescriptionOfRequiredTrigger = null;
	/// via: ReleasedTrigger is aggregated by BswModuleDescription
	private IBswModuleDescription m_bswModuleDescriptionOfReleasedTrigger = null;
	
	// BEGIN attribute: SwImplPolicy

	@Override
	public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException
	{
		// The value changes first and is then written through dbSave(), which does nothing while
		// the trigger is unsaved or being loaded.
		m_swImplPolicy = swImplPolicy;
		dbSave();
	}
	
	@Override
	public synchronized SwImplPolicyEnum getSwImplPolicy()
	{
		return m_swImplPolicy;
	}

	@Override
	public synchronized SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException
	{
		// Where getSwImplPolicy returns null, this variant throws instead, so callers that need a
		// value fail early.
		if(!isSwImplPolicyValid())
		{
			throw newInvalidQueryException("SwImplPolicy");
		}
		return getSwImplPolicy();
	}

	@Override
	public synchronized boolean isSwImplPolicyValid()
	{
		// null is the invalid state. dbSave stores it as SQL NULL, and dbLoad maps a NULL column
		// back to it.
		return m_swImplPolicy != null;
	}
	
	@Override
	public synchronized boolean isSwImplPolicyOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setSwImplPolicyInvalid() throws TresosDBException
	{
		// The attribute becomes invalid and is saved, so the column is written as NULL once the
		// trigger is persistent.
		m_swImplPolicy = null;
		dbSave();
	}
	// END attribute: SwImplPolicy

	// BEGIN reference: TriggerPeriod
	protected void setTriggerPeriod_(ITimeValue triggerPeriod)
	{
		setTriggerPeriod(triggerPeriod);
	}
	
	protected TimeValue getTriggerPeriod_()
	{
		// Loads the link first, so an unloaded period is not mistaken for no period.
		dbLoadTriggerPeriod(false);
		return (TimeValue)m_triggerPeriod;
	}

	@Override
	public void setTriggerPeriod(ITimeValue triggerPeriod) throws TresosDBException
	{
		// The current link is loaded first, so the identity check compares against the stored
		// child and not against a field that has not been filled yet.
		dbLoadTriggerPeriod(false); // if not already loaded
		// check if nothing has changed
		if (m_triggerPeriod == triggerPeriod) { return; }
		// All checks run before any state changes, so a rejected child leaves both sides
		// untouched.
		checkSetTriggerPeriod(triggerPeriod);
		// The link is applied from the child's side. Clearing calls nonRecursiveSetTrigger(null)
		// on the current child; setting calls it with this trigger on the new child. Two nulls
		// never reach here, because the identity check has already returned.
		if (triggerPeriod == null)
		{
			((TimeValue)m_triggerPeriod).nonRecursiveSetTrigger(null);
		}
		else
		{
			((TimeValue)triggerPeriod).nonRecursiveSetTrigger(this);
		}
	}

	/**
	 * Changes only this side of the link and leaves the child's pointer to the caller. A non-null
	 * child is written to the database at once through dbSetTriggerPeriod, and a null one only
	 * clears the field.
	 */
	public void nonRecursiveSetTriggerPeriod(ITimeValue triggerPeriod) throws TresosDBException
	{
		dbLoadTriggerPeriod(false); // if not already loaded
		// check if nothing has changed
		if (m_triggerPeriod == triggerPeriod) { return; }
		m_triggerPeriod = triggerPeriod;
		if (m_triggerPeriod != null) {
			dbSetTriggerPeriod(m_triggerPeriod);
		}
		// The cached short names are cleared because the set of named children has changed.
		clearShortNameCache();
	}
	
	private void checkSetTriggerPeriod(ITimeValue triggerPeriod) throws TresosDBException
	{
		if (triggerPeriod == null)
			return;
		// A child that is already in a database but has no owner is a root entity, and it cannot
		// be moved under a trigger.
		IClassEntity parent = ((IClassEntity)triggerPeriod).modelGetParent();
		if ((triggerPeriod.dbGetTresosDB() != null) && (parent == null) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Both sides may still be unsaved. The check fails only when each has a database and the
		// two differ.
		if (   dbGetTresosDB() != null
			&& (triggerPeriod.dbGetTresosDB() != null)
			&& dbGetTresosDB() != triggerPeriod.dbGetTresosDB() 
			)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				
		// A child that has a short name must not clash with the names of this trigger's existing
		// children.
		if (triggerPeriod instanceof IIdentifiableClassEntity) {
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)triggerPeriod);
		}
	}

	protected void unsetAllTriggerPeriod() throws TresosDBException
	{
		// Delegates to setTriggerPeriod(null), so the current child is detached through its own
		// side. Nothing happens when no period is set.
		setTriggerPeriod(null);
	}

	@Override
	public ITimeValue getTriggerPeriod() throws TresosDBException
	{
		dbLoadTriggerPeriod(false); // if not already loaded
		return m_triggerPeriod;
	}

	@Override
	public ITimeValue getValidTriggerPeriod() throws TresosDBException
	{
		if(!isTriggerPeriodValid())
		{
			throw newInvalidQueryException("TriggerPeriod");
		}
		return getTriggerPeriod();
	}

	@Override
	public boolean isTriggerPeriodValid() throws TresosDBException
	{
		// Loading first makes validity reflect the database and not an unloaded field.
		dbLoadTriggerPeriod(false); // if not already loaded
		return m_triggerPeriod != null;
	}
	
	@Override
	public boolean isTriggerPeriodOptional()
	{
		return true;
	}
	private void dbSetTriggerPeriod(ITimeValue triggerPeriod) throws TresosDBException	{
		dbSetTriggerPeriod(triggerPeriod, DB_SAVE_BOTH);
	}
	private void dbSetTriggerPeriod(ITimeValue triggerPeriod, int ref) throws TresosDBException	{
		// Only a persistent trigger can write the foreign key. Otherwise the link stays in memory
		// until dbSave inserts this trigger and calls dbSaveTriggerPeriod.
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A new child is saved first so that it has an ID to update. An already persistent
				// child is saved again only for refs == DB_SAVE_ASSOCIATIONS, to cascade into its own children.
				if (!triggerPeriod.dbIsPersistent())
				{
					((IPersistentEntity)triggerPeriod).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) 
				{
					((IPersistentEntity)triggerPeriod).dbSave(m_tresosDB, ref);
				}
				// After the save above the child has an id, and that id selects the child's row.
				long otherId = triggerPeriod.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Trigger_dbSetTriggerPeriod");
				try {
					if (query == null)
					{
						// The link is stored on the child's row:
						// CMN2_TimeValue.TimeValue_Trigger_ID receives this trigger's id.
						query = accessor.createPreparedStatement("Trigger_dbSetTriggerPeriod", accessor.createUpdateRow("CMN2_TimeValue", "ID", null, new String[]{"TimeValue_Trigger_ID"}));
					}
					// Parameter 1 is the new column value and parameter 2 the ID of the TimeValue
					// row. For example, trigger 7 linking TimeValue 42 sets TimeValue_Trigger_ID
					// to 7 in row 42.
					query.setLong(1,m_dbId);
					query.setLong(2,otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						 
				}
			}
		}
	}

	/**
	 * Resolves the period link for every referring Trigger with one query, instead of one query
	 * per object, and then sets cache flag 0 for the Trigger type so that later non-recursive
	 * calls return at once.
	 */
	protected void dbLoadTriggerPeriod(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				// Flag 0 is this link's slot; the other link loaders use 1, 2 and 3. The flag
				// belongs to the type, so one load serves every cached trigger.
				if (!recurse && cache.isLoaded(dbGetType(),0))
					return;

				// Only the TimeValue's own columns are listed. Each pair from dbClassLoadTimeValue
				// gives the referring trigger id first and the TimeValue second.
				List<String> dbLoadAttributesTriggerPeriod = Arrays.asList(new String[]{"cseCode", "cseCodeFactor"});
				PreparedStatement query = accessor.getPreparedStatement("Trigger_dbLoadTriggerPeriod");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("Trigger_dbLoadTriggerPeriod", accessor.createSelectRow("CMN2_TimeValue", "ID", null, "TimeValue_Trigger_ID", dbLoadAttributesTriggerPeriod.toArray(new String[dbLoadAttributesTriggerPeriod.size()])));
						
					}
					List<Pair<Long,ITimeValue>> referencedIds = new ArrayList<Pair<Long,ITimeValue>>(); 
					TimeValue.dbClassLoadTimeValue(m_tresosDB, query, dbLoadAttributesTriggerPeriod, recurse,referencedIds);
					// This object's field is cleared first, so it stays null when no TimeValue row
					// refers to it.
					this.m_triggerPeriod = null; 
					boolean isDbClassLoadTrigger = false;
					for(final Pair<Long, ITimeValue> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITrigger other = (ITrigger)cache.getEntity(this.dbGetType(), id);
						if(other == null) {
							// A referring trigger missing from the cache leads to one full load of
							// all Trigger ids, at most once per call. A trigger still not found
							// after that fails the instanceof test and is skipped.
							if (!isDbClassLoadTrigger) {
								Trigger.dbClassLoadTrigger(m_tresosDB, false);
								isDbClassLoadTrigger = true;
								other = (ITrigger)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (other instanceof Trigger) {
							((Trigger)other).m_triggerPeriod = referencedId.getLast();
						}
					}
					// Marks the link as loaded for the whole Trigger type, because the loop above
					// filled the field of each cached trigger that has a referring row.
					cache.setLoaded(dbGetType(),0);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveTriggerPeriod(int ref) throws TresosDBException {
		// Nothing is written until this trigger is persistent and actually has a period child.
		if (this.dbIsPersistent() && m_triggerPeriod != null) {
			dbSetTriggerPeriod(m_triggerPeriod, ref);
		}
	}
	// END reference: TriggerPeriod

	// BEGIN reference: TriggerInterface
	protected void setTriggerInterface_(ITriggerInterface triggerInterface)
	{
		setTriggerInterface(triggerInterface);
	}
	
	protected TriggerInterface getTriggerInterface_()
	{
		dbLoadTriggerInterface(false);
		return (TriggerInterface)m_triggerInterface;
	}

	@Override
	public void setTriggerInterface(ITriggerInterface triggerInterface) throws TresosDBException
	{
		// Loads the stored owner first, so the comparison and the checks see the real current
		// value.
		dbLoadTriggerInterface(false); // if not already loaded
		// check if nothing has changed
		if (m_triggerInterface == triggerInterface) { return; }
		checkSetTriggerInterface(triggerInterface);
		nonRecursiveSetTriggerInterface(triggerInterface);
	}

	/**
	 * Moves this trigger between owners. The old TriggerInterface first drops it from its list;
	 * clearing the owner deletes this trigger's row and detaches it; a new owner adds it, and this
	 * trigger then takes on the owner's TresosDB.
	 */
	public void nonRecursiveSetTriggerInterface(ITriggerInterface triggerInterface) throws TresosDBException
	{
		dbLoadTriggerInterface(false); // if not already loaded
		// check if nothing has changed
		if (m_triggerInterface == triggerInterface) { return; }
		ITriggerInterface old = m_triggerInterface;
		if (old instanceof TriggerInterface) {
			((TriggerInterface)old).nonRecursiveRemoveTrigger(this);
		}
		if (triggerInterface == null) {
			m_triggerInterface = null;
			this.dbUnsetTriggerInterface(old);
			// Once the row is gone the trigger also leaves its database, and dbSetTresosDB passes
			// that change on to the period child.
			dbSetTresosDB(null);
		}
		m_triggerInterface = triggerInterface; 
		if (m_triggerInterface != null) {
			if (m_triggerInterface instanceof TriggerInterface) 
			{
				((TriggerInterface)m_triggerInterface).nonRecursiveAddTrigger(this);
			}
			// The trigger takes on the owner's database before the link is recorded, so trigger,
			// period child and owner all share one TresosDB.
			this.dbSetTresosDB(m_triggerInterface.dbGetTresosDB());
			this.dbSetTriggerInterface(m_triggerInterface);
		}
	}

	private void checkSetTriggerInterface(ITriggerInterface triggerInterface) throws TresosDBException
	{
		if (triggerInterface == null)
			return;
		// A trigger that is already in a database without an owner is a root entity, and it cannot
		// be given a parent.
		if ((dbGetTresosDB() != null) && !modelHasParent() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (   dbGetTresosDB() != null
			&& (triggerInterface.dbGetTresosDB() != null)
			&& dbGetTresosDB() != triggerInterface.dbGetTresosDB() 
			)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTriggerInterface() throws TresosDBException
	{
		// Clearing the owner deletes this trigger's row and detaches it, which is why dbDelete
		// calls this first.
		setTriggerInterface(null);
	}

	@Override
	public ITriggerInterface getTriggerInterface() throws TresosDBException
	{
		dbLoadTriggerInterface(false); // if not already loaded
		return m_triggerInterface;
	}

	@Override
	public ITriggerInterface getValidTriggerInterface() throws TresosDBException
	{
		if(!isTriggerInterfaceValid())
		{
			throw newInvalidQueryException("TriggerInterface");
		}
		return getTriggerInterface();
	}

	@Override
	public boolean isTriggerInterfaceValid() throws TresosDBException
	{
		// The link is loaded on demand, so validity can cost a query the first time it is asked.
		return getTriggerInterface() != null;
	}
	
	@Override
	public boolean isTriggerInterfaceOptional()
	{
		return true;
	}
	private void dbSetTriggerInterface(ITriggerInterface triggerInterface) throws TresosDBException	{
		dbSetTriggerInterface(triggerInterface, DB_SAVE_BOTH);
	}
	private void dbSetTriggerInterface(ITriggerInterface triggerInterface, int ref) throws TresosDBException	{
	}

	private void dbUnsetTriggerInterface(ITriggerInterface triggerInterface)
	{
		// a trigger without parent is removed from the database
		this.dbDelete();
	}

	/**
	 * Same bulk scheme as the period loader, using flag 1. The statement comes from
	 * createSelectIdsFromJoin over SWC2_PortInterface, CMN2_Trigger and the
	 * TriggerInterface_Trigger_ID column, and each pair carries a trigger id and its interface.
	 */
	protected void dbLoadTriggerInterface(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				// The flag belongs to the Trigger type, so after one load every trigger skips this
				// query unless recurse is true.
				if (!recurse && cache.isLoaded(dbGetType(),1))
					return;

				List<String> dbLoadAttributesTriggerInterface = Arrays.asList(new String[]{"isService", "serviceKind", "category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("Trigger_dbLoadTriggerInterface");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("Trigger_dbLoadTriggerInterface", accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type", "CMN2_Trigger", "ID", "TriggerInterface_Trigger_ID", dbLoadAttributesTriggerInterface.toArray(new String[dbLoadAttributesTriggerInterface.size()])));
						
					}
					List<Pair<Long,ITriggerInterface>> referencedIds = new ArrayList<Pair<Long,ITriggerInterface>>(); 
					// The interfaces themselves are created or reused through TriggerInterface's
					// own cache-backed loader. The recurse argument is passed on, so they can also
					// load their references.
					TriggerInterface.dbClassLoadTriggerInterface(m_tresosDB, query, dbLoadAttributesTriggerInterface, recurse,referencedIds);
					// Clearing the field first leaves this trigger ownerless when no interface
					// refers to it.
					this.m_triggerInterface = null; 
					boolean isDbClassLoadTrigger = false;
					for(final Pair<Long, ITriggerInterface> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITrigger other = (ITrigger)cache.getEntity(this.dbGetType(), id);
						if(other == null) {
							// At most one full load of Trigger ids per call covers referring
							// triggers that are missing from the cache; any still missing are
							// skipped.
							if (!isDbClassLoadTrigger) {
								Trigger.dbClassLoadTrigger(m_tresosDB, false);
								isDbClassLoadTrigger = true;
								other = (ITrigger)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (other instanceof Trigger) {
							((Trigger)other).m_triggerInterface = referencedId.getLast();
						}
					}
					// The same per-type flag pattern as the period link, stored in slot 1.
					cache.setLoaded(dbGetType(),1);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveTriggerInterface(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_triggerInterface != null) {
			dbSetTriggerInterface(m_triggerInterface, ref);
		}
	}
	// END reference: TriggerInterface

	// BEGIN reference: BswModuleDescriptionOfRequiredTrigger
	protected void setBswModuleDescriptionOfRequiredTrigger_(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger)
	{
		setBswModuleDescriptionOfRequiredTrigger(bswModuleDescriptionOfRequiredTrigger);
	}
	
	protected BswModuleDescription getBswModuleDescriptionOfRequiredTrigger_()
	{
		dbLoadBswModuleDescriptionOfRequiredTrigger(false);
		return (BswModuleDescription)m_bswModuleDescriptionOfRequiredTrigger;
	}

	@Override
	public void setBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger) throws TresosDBException
	{
		// The required-trigger owner is loaded first, so an unchanged value returns without any
		// checks or writes.
		dbLoadBswModuleDescriptionOfRequiredTrigger(false); // if not already loaded
		// check if nothing has changed
		if (m_bswModuleDescriptionOfRequiredTrigger == bswModuleDescriptionOfRequiredTrigger) { return; }
		checkSetBswModuleDescriptionOfRequiredTrigger(bswModuleDescriptionOfRequiredTrigger);
		nonRecursiveSetBswModuleDescriptionOfRequiredTrigger(bswModuleDescriptionOfRequiredTrigger);
	}

	/**
	 * Same owner move as for the trigger interface, through the module description's
	 * required-trigger list. Clearing deletes this trigger's row, and setting makes it take on the
	 * module description's database.
	 */
	public void nonRecursiveSetBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger) throws TresosDBException
	{
		dbLoadBswModuleDescriptionOfRequiredTrigger(false); // if not already loaded
		// check if nothing has changed
		if (m_bswModuleDescriptionOfRequiredTrigger == bswModuleDescriptionOfRequiredTrigger) { return; }
		IBswModuleDescription old = m_bswModuleDescriptionOfRequiredTrigger;
		if (old instanceof BswModuleDescription) {
			((BswModuleDescription)old).nonRecursiveRemoveRequiredTrigger(this);
		}
		// Clearing runs dbDelete and then detaches from the database. The assignment below then
		// stores the null argument.
		if (bswModuleDescriptionOfRequiredTrigger == null) {
			m_bswModuleDescriptionOfRequiredTrigger = null;
			this.dbUnsetBswModuleDescriptionOfRequiredTrigger(old);
			dbSetTresosDB(null);
		}
		m_bswModuleDescriptionOfRequiredTrigger = bswModuleDescriptionOfRequiredTrigger; 
		if (m_bswModuleDescriptionOfRequiredTrigger != null) {
			if (m_bswModuleDescriptionOfRequiredTrigger instanceof BswModuleDescription) 
			{
				((BswModuleDescription)m_bswModuleDescriptionOfRequiredTrigger).nonRecursiveAddRequiredTrigger(this);
			}
			// The owner's database is taken on first, so this trigger and its period child belong
			// to the same TresosDB as the module description.
			this.dbSetTresosDB(m_bswModuleDescriptionOfRequiredTrigger.dbGetTresosDB());
			this.dbSetBswModuleDescriptionOfRequiredTrigger(m_bswModuleDescriptionOfRequiredTrigger);
		}
	}

	private void checkSetBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger) throws TresosDBException
	{
		if (bswModuleDescriptionOfRequiredTrigger == null)
			return;
		// A stored trigger without an owner is a root entity and cannot get this owner; the next
		// check rejects owners in a different TresosDB.
		if ((dbGetTresosDB() != null) && !modelHasParent() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (   dbGetTresosDB() != null
			&& (bswModuleDescriptionOfRequiredTrigger.dbGetTresosDB() != null)
			&& dbGetTresosDB() != bswModuleDescriptionOfRequiredTrigger.dbGetTresosDB() 
			)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllBswModuleDescriptionOfRequiredTrigger() throws TresosDBException
	{
		setBswModuleDescriptionOfRequiredTrigger(null);
	}

	@Override
	public IBswModuleDescription getBswModuleDescriptionOfRequiredTrigger() throws TresosDBException
	{
		dbLoadBswModuleDescriptionOfRequiredTrigger(false); // if not already loaded
		return m_bswModuleDescriptionOfRequiredTrigger;
	}

	@Override
	public IBswModuleDescription getValidBswModuleDescriptionOfRequiredTrigger() throws TresosDBException
	{
		if(!isBswModuleDescriptionOfRequiredTriggerValid())
		{
			throw newInvalidQueryException("BswModuleDescriptionOfRequiredTrigger");
		}
		return getBswModuleDescriptionOfRequiredTrigger();
	}

	@Override
	public boolean isBswModuleDescriptionOfRequiredTriggerValid() throws TresosDBException
	{
		// This can query the database the first time, because the getter loads the link.
		return getBswModuleDescriptionOfRequiredTrigger() != null;
	}
	
	@Override
	public boolean isBswModuleDescriptionOfRequiredTriggerOptional()
	{
		return true;
	}
	private void dbSetBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger) throws TresosDBException	{
		dbSetBswModuleDescriptionOfRequiredTrigger(bswModuleDescriptionOfRequiredTrigger, DB_SAVE_BOTH);
	}
	private void dbSetBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger, int ref) throws TresosDBException	{
	}

	private void dbUnsetBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescriptionOfRequiredTrigger)
	{
		// a trigger without parent is removed from the database
		this.dbDelete();
	}

	/**
	 * Bulk loader for the required-trigger owner, using flag 2. It reads module descriptions
	 * joined through BswModuleDescription_RequiredTrigger_ID and gives each referring trigger its
	 * owner.
	 */
	protected void dbLoadBswModuleDescriptionOfRequiredTrigger(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				// Slot 2 is checked per type, so the join runs once unless recurse forces a
				// reload.
				if (!recurse && cache.isLoaded(dbGetType(),2))
					return;

				// These columns are passed to the module description loader and read after its ID
				// column.
				List<String> dbLoadAttributesBswModuleDescriptionOfRequiredTrigger = Arrays.asList(new String[]{"category", "uuid", "shortName", "moduleId"});
				PreparedStatement query = accessor.getPreparedStatement("Trigger_dbLoadBswModuleDescriptionOfRequiredTrigger");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("Trigger_dbLoadBswModuleDescriptionOfRequiredTrigger", accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null, "CMN2_Trigger", "ID", "BswModuleDescription_RequiredTrigger_ID", dbLoadAttributesBswModuleDescriptionOfRequiredTrigger.toArray(new String[dbLoadAttributesBswModuleDescriptionOfRequiredTrigger.size()])));
						
					}
					List<Pair<Long,IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long,IBswModuleDescription>>(); 
					BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescriptionOfRequiredTrigger, recurse,referencedIds);
					this.m_bswModuleDescriptionOfRequiredTrigger = null; 
					boolean isDbClassLoadTrigger = false;
					for(final Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITrigger other = (ITrigger)cache.getEntity(this.dbGetType(), id);
						if(other == null) {
							// Referring triggers not yet cached lead to one full Trigger id load
							// per call; any id still unknown after that is skipped.
							if (!isDbClassLoadTrigger) {
								Trigger.dbClassLoadTrigger(m_tresosDB, false);
								isDbClassLoadTrigger = true;
								other = (ITrigger)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (other instanceof Trigger) {
							((Trigger)other).m_bswModuleDescriptionOfRequiredTrigger = referencedId.getLast();
						}
					}
					// Marks the required-trigger link as loaded for every cached trigger.
					cache.setLoaded(dbGetType(),2);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveBswModuleDescriptionOfRequiredTrigger(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_bswModuleDescriptionOfRequiredTrigger != null) {
			dbSetBswModuleDescriptionOfRequiredTrigger(m_bswModuleDescriptionOfRequiredTrigger, ref);
		}
	}
	// END reference: BswModuleDescriptionOfRequiredTrigger

	// BEGIN reference: BswModuleDescriptionOfReleasedTrigger
	protected void setBswModuleDescriptionOfReleasedTrigger_(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger)
	{
		setBswModuleDescriptionOfReleasedTrigger(bswModuleDescriptionOfReleasedTrigger);
	}
	
	protected BswModuleDescription getBswModuleDescriptionOfReleasedTrigger_()
	{
		dbLoadBswModuleDescriptionOfReleasedTrigger(false);
		return (BswModuleDescription)m_bswModuleDescriptionOfReleasedTrigger;
	}

	@Override
	public void setBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger) throws TresosDBException
	{
		// The released-trigger owner is loaded first, so an unchanged value returns before the
		// checks.
		dbLoadBswModuleDescriptionOfReleasedTrigger(false); // if not already loaded
		// check if nothing has changed
		if (m_bswModuleDescriptionOfReleasedTrigger == bswModuleDescriptionOfReleasedTrigger) { return; }
		checkSetBswModuleDescriptionOfReleasedTrigger(bswModuleDescriptionOfReleasedTrigger);
		nonRecursiveSetBswModuleDescriptionOfReleasedTrigger(bswModuleDescriptionOfReleasedTrigger);
	}

	/**
	 * Same owner move through the module description's released-trigger list. The old owner drops
	 * this trigger, clearing deletes its row and detaches it, and a new owner adds it and passes
	 * on its database.
	 */
	public void nonRecursiveSetBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger) throws TresosDBException
	{
		dbLoadBswModuleDescriptionOfReleasedTrigger(false); // if not already loaded
		// check if nothing has changed
		if (m_bswModuleDescriptionOfReleasedTrigger == bswModuleDescriptionOfReleasedTrigger) { return; }
		IBswModuleDescription old = m_bswModuleDescriptionOfReleasedTrigger;
		if (old instanceof BswModuleDescription) {
			((BswModuleDescription)old).nonRecursiveRemoveReleasedTrigger(this);
		}
		// Clearing deletes the row and detaches this trigger before the null is stored.
		if (bswModuleDescriptionOfReleasedTrigger == null) {
			m_bswModuleDescriptionOfReleasedTrigger = null;
			this.dbUnsetBswModuleDescriptionOfReleasedTrigger(old);
			dbSetTresosDB(null);
		}
		m_bswModuleDescriptionOfReleasedTrigger = bswModuleDescriptionOfReleasedTrigger; 
		if (m_bswModuleDescriptionOfReleasedTrigger != null) {
			if (m_bswModuleDescriptionOfReleasedTrigger instanceof BswModuleDescription) 
			{
				((BswModuleDescription)m_bswModuleDescriptionOfReleasedTrigger).nonRecursiveAddReleasedTrigger(this);
			}
			// This trigger takes on the owner's database before the link is recorded, keeping both
			// in one TresosDB.
			this.dbSetTresosDB(m_bswModuleDescriptionOfReleasedTrigger.dbGetTresosDB());
			this.dbSetBswModuleDescriptionOfReleasedTrigger(m_bswModuleDescriptionOfReleasedTrigger);
		}
	}

	private void checkSetBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger) throws TresosDBException
	{
		if (bswModuleDescriptionOfReleasedTrigger == null)
			return;
		// Root entities cannot gain this owner, and owners from a different TresosDB are rejected
		// below.
		if ((dbGetTresosDB() != null) && !modelHasParent() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (   dbGetTresosDB() != null
			&& (bswModuleDescriptionOfReleasedTrigger.dbGetTresosDB() != null)
			&& dbGetTresosDB() != bswModuleDescriptionOfReleasedTrigger.dbGetTresosDB() 
			)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllBswModuleDescriptionOfReleasedTrigger() throws TresosDBException
	{
		setBswModuleDescriptionOfReleasedTrigger(null);
	}

	@Override
	public IBswModuleDescription getBswModuleDescriptionOfReleasedTrigger() throws TresosDBException
	{
		dbLoadBswModuleDescriptionOfReleasedTrigger(false); // if not already loaded
		return m_bswModuleDescriptionOfReleasedTrigger;
	}

	@Override
	public IBswModuleDescription getValidBswModuleDescriptionOfReleasedTrigger() throws TresosDBException
	{
		if(!isBswModuleDescriptionOfReleasedTriggerValid())
		{
			throw newInvalidQueryException("BswModuleDescriptionOfReleasedTrigger");
		}
		return getBswModuleDescriptionOfReleasedTrigger();
	}

	@Override
	public boolean isBswModuleDescriptionOfReleasedTriggerValid() throws TresosDBException
	{
		// Loads the link on demand, like the other owner validity checks.
		return getBswModuleDescriptionOfReleasedTrigger() != null;
	}
	
	@Override
	public boolean isBswModuleDescriptionOfReleasedTriggerOptional()
	{
		return true;
	}
	private void dbSetBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger) throws TresosDBException	{
		dbSetBswModuleDescriptionOfReleasedTrigger(bswModuleDescriptionOfReleasedTrigger, DB_SAVE_BOTH);
	}
	private void dbSetBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger, int ref) throws TresosDBException	{
	}

	private void dbUnsetBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescriptionOfReleasedTrigger)
	{
		// a trigger without parent is removed from the database
		this.dbDelete();
	}

	/**
	 * Bulk loader for the released-trigger owner, using flag 3. It joins through
	 * BswModuleDescription_ReleasedTrigger_ID and assigns each referring trigger its module
	 * description.
	 */
	protected void dbLoadBswModuleDescriptionOfReleasedTrigger(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				// Slot 3 is checked for the whole type; recurse set to true forces the query to
				// run again.
				if (!recurse && cache.isLoaded(dbGetType(),3))
					return;

				List<String> dbLoadAttributesBswModuleDescriptionOfReleasedTrigger = Arrays.asList(new String[]{"category", "uuid", "shortName", "moduleId"});
				PreparedStatement query = accessor.getPreparedStatement("Trigger_dbLoadBswModuleDescriptionOfReleasedTrigger");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("Trigger_dbLoadBswModuleDescriptionOfReleasedTrigger", accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null, "CMN2_Trigger", "ID", "BswModuleDescription_ReleasedTrigger_ID", dbLoadAttributesBswModuleDescriptionOfReleasedTrigger.toArray(new String[dbLoadAttributesBswModuleDescriptionOfReleasedTrigger.size()])));
						
					}
					List<Pair<Long,IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long,IBswModuleDescription>>(); 
					BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescriptionOfReleasedTrigger, recurse,referencedIds);
					// This trigger's field is reset, so it stays null when no module description
					// releases it.
					this.m_bswModuleDescriptionOfReleasedTrigger = null; 
					boolean isDbClassLoadTrigger = false;
					for(final Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITrigger other = (ITrigger)cache.getEntity(this.dbGetType(), id);
						if(other == null) {
							if (!isDbClassLoadTrigger) {
								// One full load of Trigger ids per call covers cache misses, and
								// ids still unknown after it are ignored.
								Trigger.dbClassLoadTrigger(m_tresosDB, false);
								isDbClassLoadTrigger = true;
								other = (ITrigger)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (other instanceof Trigger) {
							((Trigger)other).m_bswModuleDescriptionOfReleasedTrigger = referencedId.getLast();
						}
					}
					// Flags the released-trigger link as loaded for the Trigger type.
					cache.setLoaded(dbGetType(),3);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveBswModuleDescriptionOfReleasedTrigger(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_bswModuleDescriptionOfReleasedTrigger != null) {
			dbSetBswModuleDescriptionOfReleasedTrigger(m_bswModuleDescriptionOfReleasedTrigger, ref);
		}
	}
	// END reference: BswModuleDescriptionOfReleasedTrigger
	// END part II : MODELCLASS GENERATED CODE

	// BEGIN part III : METAMODEL GENERATED CODE

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the owner interface types under which a trigger may appear for generic model code.
		// modelGetParent below resolves an actual owner only through the three owner links.
		return Arrays.asList( 
			IARPackage.class,
			IAUTOSAR.class,
			IBswModuleDescription.class,
			ITriggerInterface.class
		);
	}	
	
	/**
	 * Owners are tried in a fixed order: trigger interface, then required, then released. The
	 * first non-null one is the parent, and each lookup may query the database the first time.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		parent = (IClassEntity)getTriggerInterface();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getBswModuleDescriptionOfRequiredTrigger();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getBswModuleDescriptionOfReleasedTrigger();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// Built on modelGetParent, so it can also load owner links from the database.
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Creates an empty instance with a new UUID and no short name, for generic code that
		// builds entities by type.
		return (IClassEntity) new Trigger();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns a child's role name. Only the current period TimeValue has one, and any other
		// entity gives null.
		if (entity instanceof ITimeValue)
		{
			if (getTriggerPeriod() == entity)
			{
				return "triggerPeriod";
			}
		}		
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		// Filled lazily on first use and shared by all triggers as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"triggerPeriod"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override	
	public List<IClassEntity> modelGetChilds()
	{
		// The result holds at most one element, the period child, and is empty when none is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity triggerPeriod = (IClassEntity)getTriggerPeriod();
		if (triggerPeriod != null)
		{
			results.add(triggerPeriod);
		}		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// "triggerPeriod" is the only child role; any other name throws CODE_INVALID_TYPE.
		switch(name) {
		case "triggerPeriod":
			IClassEntity triggerPeriod = (IClassEntity)getTriggerPeriod();
			if (triggerPeriod != null)
			{
				results.add(triggerPeriod);
			}		
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name) {
		case "triggerPeriod":
			// The child must be a TimeValue, and setTriggerPeriod then applies the same database
			// and short-name checks as a direct call.
			if (!(child instanceof ITimeValue)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
			}
			setTriggerPeriod((ITimeValue)child);
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		case "triggerPeriod":
			if (!(child instanceof ITimeValue)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
			}
			// Removal ignores which child was passed and clears whatever period is currently set.
			setTriggerPeriod(null);
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
		case "triggerPeriod":
			// The period is a single-value child, so generic code replaces it instead of adding to
			// a list.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
		case "triggerPeriod":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
		case "triggerPeriod":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
		case "triggerPeriod":
			return ITimeValue.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{

		// A trigger has no association references, so the reference methods below return empty
		// results or throw for any name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override	
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Any name is rejected, because no association reference exists for this type.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) 
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) 
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}
		
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) 
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;		

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The order matches the columns read by dbLoad and written by dbSave: category, uuid,
		// shortName, swImplPolicy.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList( 
				"category",
				"uuid",
				"shortName",
				"swImplPolicy"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The result has zero or one element; an invalid attribute gives an empty list.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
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
		case "swImplPolicy":
			if (isSwImplPolicyValid()) {
				results.add(getSwImplPolicy());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		// Values only, in the order of modelGetAttributeNames, with invalid attributes left out.
		// If category is invalid, the uuid becomes the first element, so positions are not fixed.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isSwImplPolicyValid()) {
			results.add(getSwImplPolicy());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// value must already have the attribute's Java type; anything else makes the cast throw
		// ClassCastException. Each setter saves through dbSave when the trigger is persistent.
		switch(name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "swImplPolicy":
			setSwImplPolicy((SwImplPolicyEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The passed value is ignored: the named attribute is set invalid, which is saved as NULL
		// once the trigger is persistent.
		switch(name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "swImplPolicy":
			setSwImplPolicyInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "swImplPolicy":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// String for the three inherited attributes and SwImplPolicyEnum for swImplPolicy,
		// matching the casts in modelAddAttribute.
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "swImplPolicy":
			return SwImplPolicyEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	// END part III : METAMODEL GENERATED CODE
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this class. The superclass checks run first, then the
		// Trigger-specific check, and recursion descends into the period child alone.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTrigger(this, status);
			if (recursive)
			{

				if(this.getTriggerPeriod() != null)
				{
					this.getTriggerPeriod().verify(verifier, true,status);
				}
			}
		}
		else if (verifier == null) 
		{
			// A missing or unsuitable verifier is reported through status when one is given;
			// without a status the call does nothing.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger"));
			}
		}
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "Trigger".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Trigger");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Trigger", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Null-safe equality: an unchanged name, including null to null, does nothing.
		if(!(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))))
		{
			// While dbLoad is copying columns, the name is stored directly. Otherwise the owner's
			// rename method runs before the field changes.
			if (!m_dbLoop) {
				// the first parent that is set has to apply the rename
				{
					// Owners are tried in the same order as modelGetParent, and the first one
					// present handles the rename before the method returns.
					IEntity parent = null;  
					parent = this.getTriggerInterface();
					if (parent != null)	{
						if (parent instanceof TriggerInterface)
						{
							// Locking the owner keeps its rename and this field change together
							// for other code that synchronizes on the same owner.
							synchronized (parent) {
								((TriggerInterface)parent).renameTrigger(this, shortName);
								super.setShortName(shortName);
							}
							return;
						}
						else
						{
							// An owner of an unexpected class throws before anything is renamed.
							throw new TresosDBException(
								TresosDBException.CODE_INVALID_TYPE, 
								"parent is not derived from "+ TriggerInterface.class.getSimpleName()); 
						}
					}
				}
				{
					IEntity parent = null;  
					parent = this.getBswModuleDescriptionOfRequiredTrigger();
					if (parent != null)	{
						if (parent instanceof BswModuleDescription)
						{
							// Renaming in the module description's required-trigger list and
							// setting the field happen under one lock on that owner.
							synchronized (parent) {
								((BswModuleDescription)parent).renameRequiredTrigger(this, shortName);
								super.setShortName(shortName);
							}
							return;
						}
						else
						{
							throw new TresosDBException(
								TresosDBException.CODE_INVALID_TYPE, 
								"parent is not derived from "+ BswModuleDescription.class.getSimpleName()); 
						}
					}
				}
				{
					IEntity parent = null;  
					parent = this.getBswModuleDescriptionOfReleasedTrigger();
					if (parent != null)	{
						if (parent instanceof BswModuleDescription)
						{
							// Same lock-and-rename step, this time through the released-trigger
							// list.
							synchronized (parent) {
								((BswModuleDescription)parent).renameReleasedTrigger(this, shortName);
								super.setShortName(shortName);
							}
							return;
						}
						else
						{
							throw new TresosDBException(
								TresosDBException.CODE_INVALID_TYPE, 
								"parent is not derived from "+ BswModuleDescription.class.getSimpleName()); 
						}
					}
				}
			} 
			// Reached with no owner, or while loading, where only the inherited field is set.
			super.setShortName(shortName);
		}
	}
}
