/*
 * Maps a BSW module entry model element onto rows of the shared CMN_SwService table and exposes it
 * through the generic class-entity model interface. Static loaders run a prepared query and turn
 * each row into a cached instance by reflection on the row's discriminator. They can then load
 * each entity's parent and children. Instance dbLoad fills the seven single attributes from a row
 * laid out as id, discriminator, then the attributes in list order. Setters change memory and,
 * once the entity is persistent, write the row back through dbSave, which inserts, updates or runs
 * the association pass in the caller's or its own transaction. The model* methods describe four
 * containment roles, no references and seven attributes by name, and delegate child storage to
 * inherited SwService accessors.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.BswCallType;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.BswExecutionContext;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwService;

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
 * Instances share the CMN_SwService table with other SwService types and are told apart by the
 * SwService_Type discriminator column. An entity becomes persistent when dbSave inserts it and
 * stores the generated id in m_dbId; dbDelete resets m_dbId to -1 and m_tresosDB to null.
 */
public class BswModuleEntry extends SwService implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleEntry, IConstants, IModelElementNames
{
	/**
	 * Validity bits for attributes held in primitives, which cannot be null; only bit 0x01 is
	 * used, for isSynchronous. The attributes kept as objects mark "invalid" with null instead.
	 */
	private long m_validMask = 0;
	
	/**
	 * Used by newInstance; the entity starts without a short name but with a fresh random UUID, so
	 * uuid is valid from creation.
	 */
	protected BswModuleEntry()
	{
		super();
		
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert.assertNotEmpty checks the short name before it is stored; a random UUID is assigned
	 * afterwards.
	 */
	public BswModuleEntry( String shortName )
	{
		super();
		
		Assert.assertNotEmpty("shortName",shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * entity types see IBswModuleEntry.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
	   return IBswModuleEntry.class;
	}
	
	/**
	 * Type key of this class, computed once at class initialization from the factory singleton. It
	 * is bound as the first insert and update parameter, and dbLoad rejects any row whose
	 * discriminator differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswModuleEntry.class);
	
	/**
	 * Null means the attribute is invalid; it is stored in the database as decimal text and parsed
	 * back with Long.valueOf.
	 */
	protected Long m_serviceId;
	
	/**
	 * Only meaningful while bit 0x01 of m_validMask is set; clearing the bit leaves the last value
	 * here.
	 */
	protected boolean m_isSynchronous;
	
	/**
	 * Null means invalid; it is persisted as the enum's toString text and read back with
	 * BswCallType.valueOf.
	 */
	protected BswCallType m_callType;
	
	/**
	 * Same null-as-invalid and text storage rule as m_callType, using BswExecutionContext.
	 */
	protected BswExecutionContext m_executionContext;
	
	/**
	 * Create a persisted instance for BswModuleEntry.
	 * internal class-entity-constructor
	 */
	@Deprecated()
	public BswModuleEntry( TresosDB tresosDB, long id )
	{
		// create a persisted object
		m_tresosDB = tresosDB;
		m_dbId = id;
		// No result set is supplied, so dbLoad issues its own single-row query for this id; its
		// boolean result is not used here, so a missing row leaves the attributes at their
		// defaults.
		dbLoad();
	}
		
	/**
	 * Create a persisted instance for BswModuleEntry.
	 * internal class-entity-constructor
	 */
	@Deprecated()
	public BswModuleEntry( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Fills the attributes from the caller's current row; the caller must already have
		// advanced the result set onto that row and remains responsible for closing it.
		dbLoad( result, attributes );
	}
	
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Skips the superclass call when the same database is passed again, so re-attaching is a
		// no-op.
		if ( m_tresosDB == tresosDB ) return;
		
		super.dbSetTresosDB(tresosDB);
	}
		
	/**
	 * Select bswModuleEntries.
	 * internal entity-api constructor.
	 */
	public static LinkedHashSet<IBswModuleEntry> dbClassLoadBswModuleEntry( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		// The statement is built from the table, the id column and the discriminator column with
		// no attribute list. Rows of other SwService types are dropped later, when their
		// discriminator does not resolve to an IBswModuleEntry type.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Prepared statements are cached on the accessor by name; the first call creates and
		// registers this one and later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleEntry_selectIds");
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement("BswModuleEntry_selectIds",accessor.createSelectIds("CMN_SwService","ID","SwService_Type",null));			
		}
		
		// Passing null attributes makes each new instance load itself with its own query in the
		// two-argument constructor.
		return dbClassLoadBswModuleEntry( tresosDB, selectIds, null, recurse );		
	}
	
	public static IBswModuleEntry dbClassLoadBswModuleEntry( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the other loaders, this creates the named single-row statement on each call
		// without looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleEntry_selectClassById",accessor.createSelectRowById("CMN_SwService","ID","SwService_Type",null));
		
		try
		{
			// Binds the id to the first parameter; a failure is queued as FAILED_SELECT and the
			// method returns null without throwing.
			selectClassById.setLong(1, id);
		}
		catch ( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IBswModuleEntry> loadedClasses = dbClassLoadBswModuleEntry(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or the row's discriminator
		// is not a BswModuleEntry type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
		
	/**
	 * class loader.
	 * internal entity-api constructor.
	 */	
	public static LinkedHashSet<IBswModuleEntry> dbClassLoadBswModuleEntry( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Same as the five-argument loader without collecting referring ids.
		return dbClassLoadBswModuleEntry(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * class loader.
	 * internal entity-api constructor.
	 */	
	public static LinkedHashSet<IBswModuleEntry> dbClassLoadBswModuleEntry( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBswModuleEntry>> referingIds )
	{
		// Keeps row order; the same cached instance returned for a repeated id is held once.
		LinkedHashSet<IBswModuleEntry> classes = new LinkedHashSet<IBswModuleEntry>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor's monitor keeps the query and the walk over its result set from
			// interleaving with other code that synchronizes on the same accessor.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query queues FAILED_SELECT and returns the still empty set instead
					// of throwing.
					return classes;
				}
				if ( result == null ) return classes;

				// When referring ids are requested, the last column of each row holds them; with 5
				// columns, for example, getLong(5) is read. The -1 is never used because
				// referingIds is null in that case.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					IBswModuleEntry o = dbClassLoadCreateClassBswModuleEntry(tresosDB,result,attributes);
					// Rows whose discriminator names no IBswModuleEntry type yield null and are
					// skipped.
					if ( o == null ) continue;
					classes.add(o);
					if ( referingIds != null )
					{
						referingIds.add(new Pair<Long,IBswModuleEntry>(new Long(result.getLong(columns)),o));
					}
				}

				// The result set is closed before recursion, so dbLoadReferenced runs its own
				// queries outside this loop and outside the monitor.
				result.close();

			}
			
			// Referenced parents and children are loaded only after all rows are read, for each
			// entity in the set.
			if ( recurse == true )
			{
				for ( IBswModuleEntry o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// SQL failures while iterating queue FAILED_SELECT; entities collected before the
			// failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Loads the BswModuleEntry instances selected by the statement, keyed by short name.
	 */
	public static LinkedHashMap<String, IBswModuleEntry> dbClassLoadIdentifiableBswModuleEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswModuleEntry(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads the BswModuleEntry instances selected by the statement, keyed by short name.
	 */
	public static LinkedHashMap<String, IBswModuleEntry> dbClassLoadIdentifiableBswModuleEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBswModuleEntry>> referingIds)
	{
		// Keyed by short name in row order. A later row with the same short name replaces the
		// earlier entity, which is then neither returned nor recursed into, while the key keeps
		// its first position.
		LinkedHashMap<String, IBswModuleEntry> classes = new LinkedHashMap<String, IBswModuleEntry>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized( accessor )
			{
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
				if ( result == null ) return classes;

				// Same last-column rule for referring ids as in the set loader.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					IBswModuleEntry o = dbClassLoadCreateClassBswModuleEntry(tresosDB,result,attributes);
					if ( o == null ) continue;
					classes.put(o.getShortName(),o);
					if ( referingIds != null )
					{
						referingIds.add(new Pair<Long,IBswModuleEntry>(new Long(result.getLong(columns)),o));
					}
				}

				result.close();
			}

			if ( recurse == true )
			{
				// Recursion covers only the entities left in the map after duplicate short names
				// were overwritten.
				for ( IBswModuleEntry o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
		
	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
	 * which the factory resolves to a class. Returns null for an unknown or non-BswModuleEntry
	 * type and on SQL errors (after queueing FAILED_SELECT), so callers skip the row.
	 */
	private static IBswModuleEntry dbClassLoadCreateClassBswModuleEntry(TresosDB tresosDB, ResultSet result,
		List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ( type == null || !(IBswModuleEntry.class.isAssignableFrom(type)) )
			{
				return null;
			} 
			// check if entity is already in the cache
			IBswModuleEntry o = (IBswModuleEntry)accessor.getPersistentEntityCache().getEntity(SwService.class, id);
			// The cache is queried by SwService.class and id. A cached instance is returned as it
			// is, without reading the current row, so its in-memory state wins over the row.
			if ( o == null )
			{
				// create instance and add to cache
				try
				{
					// With no attribute list the instance loads itself through the (TresosDB,
					// long) constructor; otherwise the four-argument constructor reads from the
					// current row. Both are looked up reflectively on the resolved subtype, which
					// must declare the public constructor of the chosen signature.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = (IBswModuleEntry)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IBswModuleEntry)c.newInstance(tresosDB, id, result, attributes);
					}
					// add to cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including an exception thrown by the constructor's
					// dbLoad, is rethrown as IllegalStateException; the set and map loaders catch
					// only SQLException here, so it reaches their caller.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make the full overload run its own query.
		return dbLoad(null,null);
	}
	
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Requires a non-negative id and an attached database and throws TresosDBException
		// otherwise. Other failures queue an error and return false; true means the seven single
		// attributes were set from the row.
		if ( m_dbId < 0L )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		
		if ( m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor )
		{
			// Records whether this method opened the result set, because only then may it close
			// it.
			boolean ownQuery = false;
			// Either argument missing triggers a fresh query with the fixed attribute list; a
			// result set supplied without attributes is not used.
			if ( result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswModuleEntry_selectClassSingleAttributes");
				// Attribute order must match the column order the select builder produces, since
				// column positions are derived from indexOf on this list.
				String[] attrs = new String[]{"shortName","category","uuid","serviceId","isSynchronous","callType","executionContext"};
				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("BswModuleEntry_selectClassSingleAttributes",accessor.createSelectRowById("CMN_SwService","ID","SwService_Type",attrs));
					}
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ( result != null )
					{
						// Advances onto the single expected row; no row means no entity with this
						// id, reported as false without queueing an error.
						if ( ! result.next() ) return false;
					}
					else
					{
						return false;
					}
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try
			{
				String discriminator = result.getString(2);
				// The discriminator must equal this class's key exactly; a row of any other type
				// queues INVALID_TYPE and returns false.
				if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// Suppresses dbSave while the setters below run, since each setter calls dbSave
				// and would otherwise write the half-loaded row back; the finally block clears the
				// flag on every path.
				m_dbLoop = true;
				// attribute columns follow the id and discriminator columns
				int idx;
				// Column = list index + 3: shortName at index 0 reads column 3 and
				// executionContext at index 6 reads column 9. A name missing from a
				// caller-supplied list gives indexOf -1 and thus column 2.
				idx = attributes.indexOf("shortName")+3;
				// The test uses the column type reported by the result set metadata; a Types.NULL
				// column marks the attribute invalid instead of reading a value.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("category")+3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("uuid")+3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("serviceId")+3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					// The value was stored as text, so it is parsed with Long.valueOf; text that
					// is not a decimal long throws NumberFormatException, which the SQLException
					// handler does not catch.
					setServiceId(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setServiceIdInvalid();
				}
				
				idx = attributes.indexOf("isSynchronous")+3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					// setIsSynchronous also sets bit 0x01 of m_validMask, so a loaded false still
					// counts as valid.
					setIsSynchronous(result.getBoolean(idx));
				}
				else
				{
					setIsSynchronousInvalid();
				}
				
				idx = attributes.indexOf("callType")+3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					// BswCallType.valueOf needs the exact constant name; unknown text throws
					// IllegalArgumentException, which the SQLException handler does not catch.
					setCallType(BswCallType.valueOf(result.getString(idx)));
				}
				else
				{
					setCallTypeInvalid();
				}
				
				idx = attributes.indexOf("executionContext")+3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					// Same name-based enum lookup as for callType.
					setExecutionContext(BswExecutionContext.valueOf(result.getString(idx)));
				}
				else
				{
					setExecutionContextInvalid();
				}
				
				// A caller-supplied result set stays open so the caller can move on to its next
				// row.
				if ( ownQuery ) result.close();
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			// Drops the custom attribute state held on the instance after a successful load.
			m_customAttributes = null;
			
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the parent package and the four containment roles; the dbClassLoad methods call
		// this when recurse is true.
		dbLoadARPackage(false);
		dbLoadSwServiceProps(false);
		dbLoadSwServiceArg(false);
		dbLoadSwServiceAccessedElementSet(false);
		dbLoadSwServiceReturn(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes through only for an entity that is attached and already has an id, so setters on
		// a new entity change memory alone.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Full save into the given database, requesting both entity and association work.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while dbLoad is filling attributes.
		if ( m_dbLoop ) return;
		
		// An entity already stored in one database cannot be saved into another.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		
		// refs must carry at least one of the bits in DB_SAVE_BOTH.
		if ( (refs&DB_SAVE_BOTH) == 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		
		// Saving an already persistent entity into a given TresosDB only does something for the
		// level-2 pass (refs == DB_SAVE_ASSOCIATIONS).
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		
		// A null argument means the attached database; a given one becomes the attached database
		// from here on.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package must already be attached to this same database before its child is
		// saved.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether the caller opened a transaction; only a transaction started here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if ( ! hasTransaction ) accessor.beginTransaction();
		
			// refs equal to DB_SAVE_ASSOCIATIONS runs only the association pass; otherwise an
			// entity without id is inserted and a persistent one has its single-attribute row
			// updated.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				// The association pass needs the id assigned by an earlier insert.
				if ( m_dbId < 0L )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSwServiceProps(DB_SAVE_ASSOCIATIONS);
				dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
				dbSaveSwServiceAccessedElementSet(DB_SAVE_ASSOCIATIONS);
				dbSaveSwServiceReturn(DB_SAVE_ASSOCIATIONS);
			}
			else if ( m_dbId < 0L )
			{
				// Insert parameters: 1 is the discriminator, 2 to 8 are the seven attributes in
				// list order; an invalid attribute is bound as SQL NULL of its column type.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModuleEntry_insertSingleAttributes");
				try
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement("BswModuleEntry_insertSingleAttributes",
							accessor.createInsertRow("CMN_SwService",
								"SwService_Type",new String[]{"shortName","category","uuid","serviceId","isSynchronous","callType","executionContext"})
						);
					}
					
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if ( isShortNameValid() )
					{
						insertSingleAttributes.setString(2, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if ( isCategoryValid() )
					{
						insertSingleAttributes.setString(3, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if ( isUuidValid() )
					{
						insertSingleAttributes.setString(4, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if ( isServiceIdValid() )
					{
						// Persisted as decimal text, matching the Long.valueOf parse in dbLoad.
						insertSingleAttributes.setString(5, getServiceId().toString());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if ( isIsSynchronousValid() )
					{
						// The boolean is bound natively; its validity comes from m_validMask bit
						// 0x01.
						insertSingleAttributes.setBoolean(6, getIsSynchronous());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.BOOLEAN);
					}

					if ( isCallTypeValid() )
					{
						insertSingleAttributes.setString(7, getCallType().toString());
					}
					else
					{
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}

					if ( isExecutionContextValid() )
					{
						insertSingleAttributes.setString(8, getExecutionContext().toString());
					}
					else
					{
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					}

					// Exactly one inserted row is required; otherwise an error is queued and the
					// method returns before commit, so the finally block rolls back a transaction
					// it began.
					if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated id makes the entity persistent; later setter calls then write
					// through dbSave.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and cache registration need the new id, so they follow the
				// insert.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Children are first saved as entities; the parent package has no entity step here
				// and is only touched in the association pass.
				dbSaveSwServiceProps(DB_SAVE_ENTITY);
				dbSaveSwServiceArg(DB_SAVE_ENTITY);
				dbSaveSwServiceAccessedElementSet(DB_SAVE_ENTITY);
				dbSaveSwServiceReturn(DB_SAVE_ENTITY);
				// When refs carries the association bit, the association pass follows directly;
				// otherwise it is left to a later call with DB_SAVE_ASSOCIATIONS.
				if (( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveSwServiceProps(DB_SAVE_ASSOCIATIONS);
					dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
					dbSaveSwServiceAccessedElementSet(DB_SAVE_ASSOCIATIONS);
					dbSaveSwServiceReturn(DB_SAVE_ASSOCIATIONS);
				}
				
			}
			else
			{
				// Updating a persistent entity writes only the single attributes; children and the
				// package are not saved on this path. Parameters 1 to 8 match the insert and
				// parameter 9 carries the row id.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModuleEntry_updateSingleAttributes");
				try
				{
					if ( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement("BswModuleEntry_updateSingleAttributes",accessor.createUpdateRow("CMN_SwService","ID","SwService_Type",new String[]{"shortName","category","uuid","serviceId","isSynchronous","callType","executionContext"}));
					}
					
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if ( isShortNameValid() )
					{
						updateSingleAttributes.setString(2, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if ( isCategoryValid() )
					{
						updateSingleAttributes.setString(3, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if ( isUuidValid() )
					{
						updateSingleAttributes.setString(4, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if ( isServiceIdValid() )
					{
						updateSingleAttributes.setString(5, getServiceId().toString());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if ( isIsSynchronousValid() )
					{
						updateSingleAttributes.setBoolean(6, getIsSynchronous());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.BOOLEAN);
					}

					if ( isCallTypeValid() )
					{
						updateSingleAttributes.setString(7, getCallType().toString());
					}
					else
					{
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}

					if ( isExecutionContextValid() )
					{
						updateSingleAttributes.setString(8, getExecutionContext().toString());
					}
					else
					{
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					}

					updateSingleAttributes.setLong(9, m_dbId);
					// Exactly one updated row is required; any other count queues FAILED_UPDATE
					// and returns before commit.
					if ( accessor.executeUpdate(updateSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_SwService"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}	
			}
			// Commits only a transaction begun here; a caller's transaction is left for the caller
			// to finish.
			if ( ! hasTransaction ) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// An own transaction is still open here only after an early return or an exception,
			// and is then rolled back.
			if ( ! hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Clears children and the parent link first, then custom attributes and the row, and
		// finally detaches the instance; a non-persistent entity is left alone.
		if ( ! dbIsPersistent() ) return;
		
		// remove all references to containment properties
		unsetAllSwServiceProps();
		
		unsetAllSwServiceArg();
		
		unsetAllSwServiceAccessedElementSet();
		
		unsetAllSwServiceReturn();
		
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() ) return;
		// remove custom attributes
		dbDeleteCustomAttributes();

		// remove single attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction ownership rule as in dbSave.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if ( ! hasTransaction ) accessor.beginTransaction();
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModuleEntry_removeSingleAttributes");
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement("BswModuleEntry_removeSingleAttributes",accessor.deleteRowById("CMN_SwService","ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if ( ! hasTransaction ) accessor.commitTransaction();
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if ( ! hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		
		// Detaching resets the id to -1 and the database to null, so dbSave() no longer writes
		// through for later setter calls.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the factory singleton regardless of the attached database.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * sets serviceId for BswModuleEntry.
	 */
	public synchronized void setServiceId( Long serviceId ) throws TresosDBException
	{
		
		// Each setter assigns and then calls dbSave(), so on a persistent entity every
		// single-attribute change issues a full-row update of CMN_SwService.
		m_serviceId = serviceId;
			
		dbSave();
	}
	
	/**
	 * returns serviceId of BswModuleEntry.
	 */
	public synchronized Long getServiceId()
	{
		return m_serviceId;
	}

	/**
	 * Checks if serviceId of BswModuleEntry is valid.
	 */
	public synchronized boolean isServiceIdValid()
	{
		return m_serviceId != null;
	}
	
	/**
	 * Checks if serviceId of BswModuleEntry is optional.
	 */
	public synchronized boolean isServiceIdOptional()
	{
		
		// serviceId, isSynchronous, callType and executionContext all report themselves as not
		// optional.
		return false;
	}
	
	/**
	 * sets serviceId of BswModuleEntry to invalid.
	 */
	public synchronized void setServiceIdInvalid() throws TresosDBException
	{
		
		// Null marks the attribute invalid; the next save binds SQL NULL.
		m_serviceId = null;
		
		dbSave();
	}

	/**
	 * sets isSynchronous for BswModuleEntry.
	 */
	public synchronized void setIsSynchronous( boolean isSynchronous ) throws TresosDBException
	{
		
		m_isSynchronous = isSynchronous;
			
		// Setting the value also marks it valid: a mask of 0 becomes 1, and isIsSynchronousValid
		// turns true even for false.
		m_validMask |= 0x01L;
				
		dbSave();
	}
	
	/**
	 * returns isSynchronous of BswModuleEntry.
	 */
	public synchronized boolean getIsSynchronous()
	{
		return m_isSynchronous;
	}

	/**
	 * Checks if isSynchronous of BswModuleEntry is valid.
	 */
	public synchronized boolean isIsSynchronousValid()
	{
		// Tests bit 0x01: mask 0 means invalid, mask 1 means valid.
		return (m_validMask & 0x01L) == 0x01L;
	}
	
	/**
	 * Checks if isSynchronous of BswModuleEntry is optional.
	 */
	public synchronized boolean isIsSynchronousOptional()
	{
		
		return false;
	}
	
	/**
	 * sets isSynchronous of BswModuleEntry to invalid.
	 */
	public synchronized void setIsSynchronousInvalid() throws TresosDBException
	{
			
		// Clears only bit 0x01 and leaves m_isSynchronous unchanged, so getIsSynchronous still
		// returns the old value.
		m_validMask &= ~(0x01L);
			
		dbSave();
	}

	/**
	 * sets callType for BswModuleEntry.
	 */
	public synchronized void setCallType( BswCallType callType ) throws TresosDBException
	{
		
		m_callType = callType;
			
		dbSave();
	}
	
	/**
	 * returns callType of BswModuleEntry.
	 */
	public synchronized BswCallType getCallType()
	{
		return m_callType;
	}

	/**
	 * Checks if callType of BswModuleEntry is valid.
	 */
	public synchronized boolean isCallTypeValid()
	{
		return m_callType != null;
	}
	
	/**
	 * Checks if callType of BswModuleEntry is optional.
	 */
	public synchronized boolean isCallTypeOptional()
	{
		
		return false;
	}
	
	/**
	 * sets callType of BswModuleEntry to invalid.
	 */
	public synchronized void setCallTypeInvalid() throws TresosDBException
	{
		
		// Null marks the attribute invalid; the next save binds SQL NULL.
		m_callType = null;
		
		dbSave();
	}

	/**
	 * sets executionContext for BswModuleEntry.
	 */
	public synchronized void setExecutionContext( BswExecutionContext executionContext ) throws TresosDBException
	{
		
		m_executionContext = executionContext;
		
		dbSave();
	}
	
	/**
	 * returns executionContext of BswModuleEntry.
	 */
	public synchronized BswExecutionContext getExecutionContext()
	{
		return m_executionContext;
	}

	/**
	 * Checks if executionContext of BswModuleEntry is valid.
	 */
	public synchronized boolean isExecutionContextValid()
	{
		return m_executionContext != null;
	}
	
	/**
	 * Checks if executionContext of BswModuleEntry is optional.
	 */
	public synchronized boolean isExecutionContextOptional()
	{
		
		return false;
	}
	
	/**
	 * sets executionContext of BswModuleEntry to invalid.
	 */
	public synchronized void setExecutionContextInvalid() throws TresosDBException
	{
		
		// Null marks the attribute invalid; the next save binds SQL NULL.
		m_executionContext = null;
		
		dbSave();
	}	
	/**
	 * Static list of accepted parent types; modelGetParent here consults only getARPackage.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// collect all parent types
		return Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class});
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// The package is the only parent looked up; null means the entity is not contained.
		parent = (IClassEntity)getARPackage();
		if ( parent != null ) return parent;		

		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
	   return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Returns a fresh transient entity with a random UUID and no short name.
		return new BswModuleEntry();
	}
	
	/**
	 * Returns the role under which the given entity is a child here, or null if it is not one.
	 * Checks run in order, so an ISwServiceArg found among the arguments is named swServiceArg
	 * before the return role is tried. Accessed element sets are matched by the child's parent
	 * link, not by membership.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{

		if (entity instanceof ISwServiceProps)
		{
			if ( getSwServiceProps() == entity ) return "swServiceProps";
		}

		if (entity instanceof ISwServiceArg)
		{
			if ( getSwServiceArgs().values().contains( entity ) ) return "swServiceArg";
		}

		if (entity instanceof ISwServiceAccessedElementSet)
		{
			if ( entity.modelGetParent() == this ) return "swServiceAccessedElementSet";
		}

		if (entity instanceof ISwServiceArg)
		{
			if ( getSwServiceReturn() == entity ) return "swServiceReturn";
		}

		return null;		
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Lazily built, shared and unmodifiable; concurrent first calls may each build a list, both
	 * holding the same four names.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"swServiceProps","swServiceArg","swServiceAccessedElementSet","swServiceReturn"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;

	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Order is props, arguments, accessed element sets, then the return value; single roles
		// are added only when set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		@SuppressWarnings("unchecked")
		IClassEntity swServiceProps = (IClassEntity)getSwServiceProps();
		if ( swServiceProps != null ) results.add(swServiceProps);

		results.addAll(getSwServiceArgs_().values());

		results.addAll(getSwServiceAccessedElementSets_());

		@SuppressWarnings("unchecked")
		IClassEntity swServiceReturn = (IClassEntity)getSwServiceReturn();
		if ( swServiceReturn != null ) results.add(swServiceReturn);

		return results;

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// A name outside the four roles throws TresosDBException; a null name throws
		// NullPointerException from the string switch.
		List<IClassEntity> results = new LinkedList<IClassEntity>();



		switch(name)
		{

			case "swServiceProps":
			{
				IClassEntity swServiceProps = (IClassEntity) getSwServiceProps();
				if ( swServiceProps != null ) results.add(swServiceProps);
				break;
			}

			case "swServiceArg":
			{

				results.addAll(getSwServiceArgs_().values());
				break;
			}

			case "swServiceAccessedElementSet":
			{

				results.addAll(getSwServiceAccessedElementSets_());
				break;
			}

			case "swServiceReturn":
			{
				IClassEntity swServiceReturn = (IClassEntity) getSwServiceReturn();
				if ( swServiceReturn != null ) results.add(swServiceReturn);
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);                
			}
		}

		return results;
	}
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Type-checks the child against the role's interface before delegating; single roles
		// replace the current child through the setter, multi roles add to it.
		switch(name)
		{
			case "swServiceProps":
			{
				if (!(child instanceof ISwServiceProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceProps.class.getSimpleName());
				}
				setSwServiceProps((ISwServiceProps) child);
				break;
			}

			case "swServiceArg":
			{
				if (!(child instanceof ISwServiceArg)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceArg.class.getSimpleName());
				}
				addSwServiceArg((ISwServiceArg) child);
				break;
			}

			case "swServiceAccessedElementSet":
			{
				if (!(child instanceof ISwServiceAccessedElementSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceAccessedElementSet.class.getSimpleName());
				}
				addSwServiceAccessedElementSet((ISwServiceAccessedElementSet) child);
				break;
			}

			case "swServiceReturn":
			{
				if (!(child instanceof ISwServiceArg)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwServiceArg.class.getSimpleName());
				}
				setSwServiceReturn((ISwServiceArg) child);
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	@Override
	public void modelRemoveChild(String name,IClassEntity child)
	{
		// Single roles are cleared by setting null once the passed child passes the type check;
		// multi roles remove the given child.
		switch(name)
		{

			case "swServiceProps":
			{
				if ( ! (child instanceof ISwServiceProps) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ISwServiceProps.class.getSimpleName());
				setSwServiceProps(null);
				break;
			}

			case "swServiceArg":
			{
				if ( ! (child instanceof ISwServiceArg) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ISwServiceArg.class.getSimpleName());
				removeSwServiceArg((ISwServiceArg)child);
				break;
			}

			case "swServiceAccessedElementSet":
			{
				if ( ! (child instanceof ISwServiceAccessedElementSet) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ISwServiceAccessedElementSet.class.getSimpleName());
				removeSwServiceAccessedElementSet((ISwServiceAccessedElementSet)child);
				break;
			}

			case "swServiceReturn":
			{
				if ( ! (child instanceof ISwServiceArg) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ISwServiceArg.class.getSimpleName());
				setSwServiceReturn(null);
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// props and return hold one child; arguments and accessed element sets hold many.
		switch(name){

			case "swServiceProps":
			{
				return true;
			}

			case "swServiceArg":
			{
				return false;
			}

			case "swServiceAccessedElementSet":
			{
				return false;
			}

			case "swServiceReturn":
			{
				return true;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// No role of this class is splittable.
		switch(name)
		{

			case "swServiceProps":
			{
				return false;
			}

			case "swServiceArg":
			{
				return false;
			}

			case "swServiceAccessedElementSet":
			{
				return false;
			}

			case "swServiceReturn":
			{
				return false;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// Only swServiceArg is ordered, matching modelSortOrderedChilds, which sorts only that
		// role.
		switch(name)
		{

			case "swServiceProps":
			{
				return false;
			}

			case "swServiceArg":
			{
				return true;
			}

			case "swServiceAccessedElementSet":
			{
				return false;
			}

			case "swServiceReturn":
			{
				return false;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
		}
	}
	
	@Override
	public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator)
	{
		switch(name)
		{

			case "swServiceProps":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
			}

			case "swServiceArg":
			{
				// Hands the argument map and comparator to EntityUtils.sortClassEntityMap; every
				// other role throws.
				EntityUtils.sortClassEntityMap(getSwServiceArgs_(), comparator);
				return;
			}

			case "swServiceAccessedElementSet":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
			}

			case "swServiceReturn":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
		}
	}
	
	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{

			case "swServiceProps":
			{
				return ISwServiceProps.class;
			}

			case "swServiceArg":
			{
				return ISwServiceArg.class;
			}

			case "swServiceAccessedElementSet":
			{
				return ISwServiceAccessedElementSet.class;
			}

			// The return role uses the same ISwServiceArg type as the argument role.
			case "swServiceReturn":
			{
				return ISwServiceArg.class;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
			// This entity has no association references: the name list is empty and each per-name
			// reference query below throws for any name.
			return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();



		return results;

	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");

	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The switch has only a default branch, so every name is rejected.
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
			}
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
			}
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
			}
		}
	}

	@Override
	public void modelSortOrderedReferences(String name,Comparator<IClassEntity> comparator)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
			}
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name,IClassEntity ref)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
			}
		}
	}

	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
			}
		}
	}
	
        /**
         * Same lazy shared list pattern as s_modelChildNames; its order matches the persisted
         * attribute order.
         */
        private static List<String> s_modelAttributeNames = null;

        @Override
        public List<String> modelGetAttributeNames()
        {
                if ( s_modelAttributeNames == null )
                {
                        List<String> modelAttributeNames = Arrays.asList(new String[]{"shortName","category","uuid","serviceId","isSynchronous","callType","executionContext"});
                        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
                }
                return s_modelAttributeNames;
        }

        @Override
        public List<Object> modelGetAttribute(String name)
        {
                // Returns zero or one value, empty when the attribute is invalid. Each case ends
                // with break after its if, so no case falls through into the next.
                List<Object> results = new LinkedList<Object>();


                switch(name)
                {

                        case "shortName":
                                if ( isShortNameValid() ) results.add(getShortName());break;
                        case "category":
                                if ( isCategoryValid() ) results.add(getCategory());break;
                        case "uuid":
                                if ( isUuidValid() ) results.add(getUuid());break;
                        case "serviceId":
                                if ( isServiceIdValid() ) results.add(getServiceId());break;
                        case "isSynchronous":
                                if ( isIsSynchronousValid() ) results.add(getIsSynchronous());break;
                        case "callType":
                                if ( isCallTypeValid() ) results.add(getCallType());break;
                        case "executionContext":
                                if ( isExecutionContextValid() ) results.add(getExecutionContext());break;
                        default:
                                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
                }

                return results;
        }

        @Override
        public List<Object> modelGetAttributes()
        {
                // Only valid attributes are added, so positions shift: with category invalid,
                // index 1 holds the uuid rather than the category.
                List<Object> results = new LinkedList<Object>();
                if ( isShortNameValid() ) results.add(getShortName());
                if ( isCategoryValid() ) results.add(getCategory());
                if ( isUuidValid() ) results.add(getUuid());
                if ( isServiceIdValid() ) results.add(getServiceId());
                if ( isIsSynchronousValid() ) results.add(getIsSynchronous());
                if ( isCallTypeValid() ) results.add(getCallType());
                if ( isExecutionContextValid() ) results.add(getExecutionContext());

                return results;
        }

	@Override
	public void modelAddAttribute(String name,Object value)
	{
		// Casts the value to the attribute's Java type; a wrong type throws ClassCastException,
		// and a null isSynchronous throws NullPointerException on unboxing. Each setter also
		// writes through dbSave when the entity is persistent.
		switch(name)
		{

			case "shortName":
			{
				setShortName((String) value );
				break;
			}

			case "category":
			{
				setCategory((String) value );
				break;
			}

			case "uuid":
			{
				setUuid((String) value );
				break;
			}

			case "serviceId":
			{
				setServiceId((Long) value );
				break;
			}

			case "isSynchronous":
			{
				setIsSynchronous((Boolean) value );
				break;
			}

			case "callType":
			{
				setCallType((BswCallType) value );
				break;
			}

			case "executionContext":
			{
				setExecutionContext((BswExecutionContext) value );
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name,Object value)
	{
		// The value argument is not used; the named attribute is marked invalid.
		switch(name)
		{

			case "shortName":
			{
				setShortNameInvalid();
				break;
			}

			case "category":
			{
				setCategoryInvalid();
				break;
			}

			case "uuid":
			{
				setUuidInvalid();
				break;
			}

			case "serviceId":
			{
				setServiceIdInvalid();
				break;
			}

			case "isSynchronous":
			{
				setIsSynchronousInvalid();
				break;
			}

			case "callType":
			{
				setCallTypeInvalid();
				break;
			}

			case "executionContext":
			{
				setExecutionContextInvalid();
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All seven attributes are single-valued.
		switch(name)
		{

			case "shortName":
			{
				return true;
			}

			case "category":
			{
				return true;
			}

			case "uuid":
			{
				return true;
			}

			case "serviceId":
			{
				return true;
			}

			case "isSynchronous":
			{
				return true;
			}

			case "callType":
			{
				return true;
			}

			case "executionContext":
			{
				return true;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		// isSynchronous reports the primitive boolean.class; modelAddAttribute accepts a Boolean
		// and unboxes it.
		switch(name)
		{

			case "shortName":
			{
				return String.class;
			}

			case "category":
			{
				return String.class;
			}

			case "uuid":
			{
				return String.class;
			}

			case "serviceId":
			{
				return Long.class;
			}

			case "isSynchronous":
			{
				return boolean.class;
			}

			case "callType":
			{
				return BswCallType.class;
			}

			case "executionContext":
			{
				return BswExecutionContext.class;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Performs no checks; it adds VERIFICATION_NOT_SUPPORTED to the status when one is given,
		// and a null status makes the call a no-op.
		if ( status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name
		// "BswModuleEntry".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModuleEntry");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModuleEntry",attributeName);
	}
	
}
