/*
 * Maps a security event context mapping for a basic software module onto a row of the shared
 * IdsCommonElement table. Each row is keyed by a generated ID and told apart from other types by a
 * discriminator column. Static loaders run a prepared query and turn each matching row into a
 * single cached entity via reflection, optionally loading referenced elements afterwards. Instance
 * methods load, insert, update and delete the row inside a transaction on the DatabaseAccessor.
 * The affectedBswModule setters write through by calling dbSave, and the m_dbLoop flag keeps
 * loading from triggering saves. The model* methods expose the child list, two single-valued
 * references and four string attributes by name for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingBswModule;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

//---------------------------------------------------------------------------------------------------------------------
/**
 * This is the persistent class for SecurityEventContextMappingBswModule.
 */

@SuppressWarnings("all")
public class SecurityEventContextMappingBswModule
	extends AbstractSecurityEventContextMapping
   implements IPersistentEntity,
			IIdentifiableClassEntity,
			ISecurityEventContextMappingBswModule,
    		IConstants,
    		IModelElementNames
{
	//-----------------------------------------------------------------------------------------------------------------
   /**
    * Default constructor used to create instances of SecurityEventContextMappingBswModule.
    */
	protected SecurityEventContextMappingBswModule()
	{
		// Yields a transient object holding only a fresh random UUID; dbSave() returns early while
		// no database is set or the id is negative, so setter calls write nothing until the object
		// is saved to a database.
		setUuid(UUID.randomUUID().toString());
   }

	//-----------------------------------------------------------------------------------------------------------------
   /**
    * Create a new instance of SecurityEventContextMappingBswModule.
    */
	public SecurityEventContextMappingBswModule( String shortName )
	{	
		// The name is validated before any field is touched, so a bad name never leaves a
		// half-initialised object behind.
		Assert.assertNotEmpty("shortName",shortName);
		
		setShortName(shortName);
		
		setUuid(UUID.randomUUID().toString());
	}

	//------------------------------------------------------------------------------------------------------------------
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface rather than this persistent class, so type comparisons by
      // callers see the API type.
      return ISecurityEventContextMappingBswModule.class;
   }

	//------------------------------------------------------------------------------------------------------------------
   /** The database discriminator value */
   public static final String 
   	DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventContextMappingBswModule.class);

	//------------------------------------------------------------------------------------------------------------------
	/** Current value */
	protected String m_affectedBswModule;

   //-----------------------------------------------------------------------------------------------------------------
   /**
    * Constructor used by TresosDB to create a persistent instance of SecurityEventContextMappingBswModule.
    */
   @Deprecated
   public SecurityEventContextMappingBswModule( TresosDB tresosDB, long id )
   {
   	// Used reflectively by the row factory when no result set is available. Database and id are
   	// bound first because dbLoad() rejects a negative id or a missing database; dbLoad() then runs
   	// its own query for the row.
   	m_tresosDB = tresosDB;
   	m_dbId = id;
   	
   	dbLoad();
   }	

   //-----------------------------------------------------------------------------------------------------------------
   /**
    * Constructor used by TresosDB to create a persistent instance of SecurityEventContextMappingBswModule.
    */
   @Deprecated
   public SecurityEventContextMappingBswModule(
   		TresosDB tresosDB,
   		long id,
   		ResultSet result,
   		List<String> attributes )
   {
   	// Used by the row factory when a row is already positioned: dbLoad(result, attributes) reads
   	// the current row without calling next() and leaves the result set open for the caller.
   	m_tresosDB = tresosDB;
   	m_dbId = id;
   	
   	dbLoad(result, attributes);
   }	

   //-----------------------------------------------------------------------------------------------------------------
   @Override
	public void dbSetTresosDB(TresosDB tresosDB)
   {
		// Re-binding to the same database does nothing, so the superclass handling runs only on an
		// actual change.
		if ( m_tresosDB == tresosDB )
			return;
		
   	super.dbSetTresosDB( tresosDB );
   }

   //-----------------------------------------------------------------------------------------------------------------
   /**
	 * @param tresosDB The TresosDB to load data from.
	 * @param recurse TRUE to recursive load data, FALSE otherwise.
	 */
	public static LinkedHashSet<ISecurityEventContextMappingBswModule > dbClassLoadSecurityEventContextMappingBswModule( 
			TresosDB tresosDB,
			boolean recurse ) throws TresosDBException
	{
		// No id is bound, so the query covers the table as createSelectIds builds it; rows whose
		// discriminator maps to another type are filtered out one by one in the row factory. The
		// statement is built once, then fetched from the accessor by name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventContextMappingBswModule_selectIds");
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement(	
					"SecurityEventContextMappingBswModule_selectIds",
						accessor.createSelectIds("IdsCommonElement","ID","IdsCommonElement_Type",null) );
		}		
		
		// Null attributes make each new entity use the (TresosDB, long) constructor, which loads
		// its own columns with a second query.
		return dbClassLoadSecurityEventContextMappingBswModule( tresosDB,selectIds,null,recurse);			
	}

   //-----------------------------------------------------------------------------------------------------------------
   /**
	 * @param tresosDB The TresosDB to load data from.
	 * @param recurse TRUE to recursive load data, FALSE otherwise.
	 */
	public static ISecurityEventContextMappingBswModule dbClassLoadSecurityEventContextMappingBswModule( TresosDB tresosDB,
			long id,
			boolean recurse ) throws TresosDBException
	{
		// The by-id statement is built through createPreparedStatement on every call rather than
		// first being looked up with getPreparedStatement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		final PreparedStatement selectClassById 
   		= accessor.createPreparedStatement(
   						"SecurityEventContextMappingBswModule_selectClassById",
   						accessor.createSelectRowById("IdsCommonElement","ID","IdsCommonElement_Type",null) );

		try
   	{
			// A bind failure is queued as an error and yields null, the same result as when no
			// matching row is found.
			selectClassById.setLong(1, id );
   	}
   	catch ( SQLException e)
   	{
   		tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
   		return null;
   	}
	
		// The first element of the loaded set is returned. Null comes back when the set is empty,
		// including when the row's discriminator belongs to an unrelated type.
		LinkedHashSet<ISecurityEventContextMappingBswModule > loadedClasses 
			= dbClassLoadSecurityEventContextMappingBswModule( tresosDB,selectClassById,null,recurse);
		
		return ( loadedClasses != null && loadedClasses.size() > 0 ? 
				loadedClasses.iterator().next() : null );
	}

   //-----------------------------------------------------------------------------------------------------------------
	public static LinkedHashSet<ISecurityEventContextMappingBswModule > dbClassLoadSecurityEventContextMappingBswModule( TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse )
	{
		// Delegates without a referring-id list.
		return dbClassLoadSecurityEventContextMappingBswModule( tresosDB,statement,attributes,recurse,null );
	}	
	
	//------------------------------------------------------------------------------------------------------------------
	public static LinkedHashSet<ISecurityEventContextMappingBswModule > dbClassLoadSecurityEventContextMappingBswModule( TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,ISecurityEventContextMappingBswModule>> referingIds )
	{
		// Query and SQL failures are queued on tresosDB rather than thrown, and whatever has been
		// collected so far is returned, possibly an empty set; the LinkedHashSet keeps row order.
		LinkedHashSet<ISecurityEventContextMappingBswModule > classes = new LinkedHashSet<ISecurityEventContextMappingBswModule >();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
			// Locking the accessor serialises query execution and result-set reading with other
			// users of the same accessor; recursive loading runs only after the lock is released.
			synchronized( accessor )
			{
				ResultSet result = null;
				
				try 
				{
					result = accessor.executeQuery(statement);
				} 
				catch (TresosDBException e) 
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				
				// A null result from executeQuery returns the empty set without queuing an error.
				if ( result == null )
					return classes;
				
				// With a referring-id list, the index of the last column is read once; otherwise
				// -1 is stored and never used. Example: a statement returning ID, type and a
				// referring id gives 3, so getLong(3) is paired with each entity.
				int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 );
				
				while ( result.next() )
				{
					ISecurityEventContextMappingBswModule o 
						= dbClassLoadCreateClassSecurityEventContextMappingBswModule(tresosDB,result,attributes);
						
					// Null means the discriminator maps to no class or to a type outside
					// ISecurityEventContextMappingBswModule, or an SQL error was queued; such rows
					// are skipped.
					if ( o == null )
						continue;
					
	   			classes.add(o);
	   			
	   			if ( referingIds != null )
	   				referingIds.add(new Pair<Long,ISecurityEventContextMappingBswModule>(new Long(result.getLong(columns)),o));   				
				}
	   	
	   	  	result.close();
			}
			
			// Referenced elements are loaded only after all rows have been read and the lock
			// released, so each entity's dbLoadReferenced can run its own queries.
			if (recurse)
			{
	   		for ( ISecurityEventContextMappingBswModule  o : classes )
      		((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		
		return classes;
	}

	//------------------------------------------------------------------------------------------------------------------
	public static LinkedHashMap<String,ISecurityEventContextMappingBswModule > dbClassLoadIdentifiableSecurityEventContextMappingBswModule( 
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse )
	{
		// Delegates without a referring-id list.
		return dbClassLoadIdentifiableSecurityEventContextMappingBswModule( tresosDB,statement,attributes,recurse,null );
	}	
	
	//------------------------------------------------------------------------------------------------------------------
	public static LinkedHashMap<String,ISecurityEventContextMappingBswModule > dbClassLoadIdentifiableSecurityEventContextMappingBswModule( 
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,ISecurityEventContextMappingBswModule>> referingIds )
	{
		// Same flow as the set loader, but entries are keyed by short name. With two rows named
		// "A", the second put replaces the first value, and the LinkedHashMap keeps key "A" at its
		// first position.
		LinkedHashMap<String,ISecurityEventContextMappingBswModule > classes = new LinkedHashMap<String,ISecurityEventContextMappingBswModule >();
		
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
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				
				if ( result == null )
					return classes;
				
				// Index of the last column, which holds the referring id, as in the set loader; -1
				// when no list is passed.
				int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 );
			
			while ( result.next() )
			{
				ISecurityEventContextMappingBswModule  o 
					= dbClassLoadCreateClassSecurityEventContextMappingBswModule(tresosDB,result,attributes);
				
				if ( o == null )
					continue;
				
					// The key is the entity's in-memory short name. For an object just built from
					// this row that is the row's value; an instance returned from the cache
					// supplies whatever name it currently holds.
					classes.put(o.getShortName(),o);
					
					if ( referingIds != null )
	   				referingIds.add(new Pair<Long,ISecurityEventContextMappingBswModule>(new Long(result.getLong(columns)),o));   				
 			}
			
			result.close();
			}
			
			// Recursion walks the map values, so an entity displaced by a duplicate short name is
			// not loaded recursively.
			if ( recurse )
			{
	   		for (ISecurityEventContextMappingBswModule  o : classes.values())
      		((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}

		return classes;
	}
	
	//------------------------------------------------------------------------------------------------------------------
	private static ISecurityEventContextMappingBswModule dbClassLoadCreateClassSecurityEventContextMappingBswModule(
			TresosDB tresosDB,
			ResultSet result, 
			List<String> attributes
			) throws TresosDBException
	{
		// Expects column 1 to hold the row ID and column 2 the discriminator, which is the layout
		// produced by the select helpers used above.
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class. Subclasses pass the
			// isAssignableFrom test, so a row for a more specific type yields an instance of that
			// type.
			Class<?> type =	tresosDB.getFactory().getClass(discriminator);
			if ( type == null || !ISecurityEventContextMappingBswModule.class.isAssignableFrom(type) )
				return null;
			
			// The cache is keyed by the base class AbstractIdsCommonElement plus the ID, so one
			// object exists per table row whichever subclass is asked for.
			ISecurityEventContextMappingBswModule o =
					 (ISecurityEventContextMappingBswModule) accessor.getPersistentEntityCache().getEntity(
							AbstractIdsCommonElement.class, 
							id);

			if ( o == null )
			{
				try
				{
					// Without an attribute list, the two-argument constructor is chosen and the
					// object runs its own query. With a list, the four-argument constructor reads
					// the current row of this result set.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
						o = (ISecurityEventContextMappingBswModule)c.newInstance(tresosDB,id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class, ResultSet.class, List.class);
						o = (ISecurityEventContextMappingBswModule)c.newInstance(tresosDB,id,result,attributes);
					}
					
					// Only freshly built objects are added to the cache; later loads of the same
					// ID get this instance back.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
				}
				catch ( Exception e)
				{
					// Any reflection or constructor failure is wrapped in an unchecked
					// IllegalStateException naming the class, so it is not caught by the callers'
					// SQLException handlers.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			
			return o;
		}
		catch ( SQLException e) 
		{
			// SQL errors while reading the ID or discriminator are queued and reported as null,
			// which callers treat as a skipped row.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	// PersistentEntity
   //-----------------------------------------------------------------------------------------------------------------  
   @Override
   public boolean dbLoad() throws TresosDBException
   {
   	// Forces the self-querying path of dbLoad.
   	return dbLoad(null,null);
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
   	// Both preconditions throw, unlike the query errors below, which are queued and reported as
   	// false.
   	if ( m_dbId < 0 )
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
   	if ( m_tresosDB == null )
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
   	
   	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   	
   	synchronized( accessor )
   	{
   		// Remembers whether the result set was opened here, because only such a result set is
   		// closed afterwards.
   		boolean ownQuery = false;
   		
   		// If either result or attributes is missing, both are replaced: a result set passed in is
   		// ignored and the row is fetched by m_dbId.
   		if ( result == null || attributes == null )
   		{
   			ownQuery = true;
   			
   			PreparedStatement stmnt 
   				= accessor.getPreparedStatement("SecurityEventContextMappingBswModule_selectClassSingleAttributes");
   			// This order fixes the column layout: after ID and discriminator, category, uuid,
   			// shortName and affectedBswModule become columns 3 to 6.
   			String [] attrs = { "category",
					"uuid",
					"shortName",
					"affectedBswModule"
};
   			
   			try
   			{	
   				if ( stmnt == null )
   					stmnt = accessor.createPreparedStatement(	
   							"SecurityEventContextMappingBswModule_selectClassSingleAttributes",
   							accessor.createSelectRowById("IdsCommonElement","ID","IdsCommonElement_Type",attrs) );

   				// Makes the index lookups below match the columns of the statement just built.
   				attributes = Arrays.asList(attrs);
   				
   				stmnt.setLong(1, m_dbId );
            result = accessor.executeQuery(stmnt);
            
            // next() positions the cursor on the row. If no row exists for the id, false is
            // returned without an error being queued. A caller-supplied result must already be
            // positioned.
            if ( result == null || !result.next() )
            	return false;
   			}
   			catch (SQLException e)
   			{
   				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
   				return false;
   			}
   			catch ( TresosDBException e )
      	{
   				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      		return false;
      	}
   		}
   		
   		try
   		{
      	// Requires an exact discriminator match, unlike the row factory's isAssignableFrom test,
      	// so a subclass row loaded through this method fails with an INVALID_TYPE error.
      	String discriminator = result.getString(2);
      	if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
      	{
      		m_tresosDB.queueError( 
      				TresosDBOperationStatus.INVALID_TYPE(
      				getClass().getSimpleName()	,Long.toString(m_dbId) ) );
      		return false;
      	}
   		}
   		catch ( SQLException e)
   		{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
   			return false;
   		}

   		try
   		{
   			// While this flag is set, dbSave returns immediately, so the setters below only change
   			// fields and do not write the row back. The finally block clears the flag even when an
   			// error occurs.
   			m_dbLoop = true;
   			int idx;
   			
   			// The column index is the zero-based attribute position plus 3, which skips ID and
   			// discriminator. Example: shortName at index 2 is read from column 5.
   			idx = attributes.indexOf("category");
				// The test looks at the column's declared SQL type in the metadata. Only a column
				// typed NULL calls the Invalid setter; a string column holding SQL NULL passes
				// null to the normal setter.
				if ( result.getMetaData().getColumnType(idx+3) != Types.NULL )
					setCategory(result.getString(idx+3));
				else
					setCategoryInvalid();
   			idx = attributes.indexOf("uuid");
				if ( result.getMetaData().getColumnType(idx+3) != Types.NULL )
					setUuid(result.getString(idx+3));
				else
					setUuidInvalid();
   			idx = attributes.indexOf("shortName");
				if ( result.getMetaData().getColumnType(idx+3) != Types.NULL )
					setShortName(result.getString(idx+3));
				else
					setShortNameInvalid();
   			// For affectedBswModule, setting a null string and calling setAffectedBswModuleInvalid
   			// both leave the field null, which isAffectedBswModuleValid reports as invalid.
   			idx = attributes.indexOf("affectedBswModule");
				if ( result.getMetaData().getColumnType(idx+3) != Types.NULL )
					setAffectedBswModule(result.getString(idx+3));
				else
					setAffectedBswModuleInvalid();
					
				// A result set supplied by the caller stays open, because the caller is still
				// iterating it.
				if ( ownQuery )
					result.close();
   		}
   		catch ( SQLException e)
   		{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
   			return false;
	      }
   		finally
   		{
   			m_dbLoop = false;
   		}
   		
   		// Reached only after a successful load; each early return above leaves m_customAttributes
   		// as it was.
   		m_customAttributes = null;
   		
   		return true;
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   @Override
	public void dbLoadReferenced() throws TresosDBException
   {
      // Each association is loaded non-recursively, so loading does not cascade beyond the direct
      // references.
      dbLoadARPackage(false);
      dbLoadFilterChain(false);
              dbLoadIdsmInstance(false);
              dbLoadMappedSecurityEvent(false);
   }

	//-----------------------------------------------------------------------------------------------------------------
   @Override
	public void dbSave()
   throws TresosDBException
   {
   	// Transient objects, with no database or a negative id, are left alone; this is what lets
   	// setters call dbSave unconditionally.
   	if ( m_tresosDB == null || m_dbId < 0 )
   		return;
   	
   	dbSave(null,DB_SAVE_BOTH);
   }

   //-----------------------------------------------------------------------------------------------------------------
	@Override
	public void dbSave( TresosDB tresosDB )
	throws TresosDBException
	{
		// Saving into a given database requests both entity and associations; the rules are in the
		// two-argument version.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

   //-----------------------------------------------------------------------------------------------------------------
   @Override
	public void dbSave( TresosDB tresosDB, int refs )
   throws TresosDBException
   {
   	// Saves triggered by setters while dbLoad fills the fields are ignored.
   	if ( m_dbLoop )
   		return;

   	// An object that already has an id in one database cannot be saved into a different one.
   	if (
   			tresosDB != null &&
   			m_tresosDB != null &&
   			tresosDB != m_tresosDB &&
   			m_dbId >= 0 )
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
   	
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise the call throws.
		if ( (refs & DB_SAVE_BOTH ) ==0)
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
   	
   	// If the object is already persistent and a database is given, the save is skipped unless only
   	// associations are requested. A null database instead falls through to the update path below.
   	if (
   			tresosDB != null &&
   			m_dbId >= 0 &&
   			refs != DB_SAVE_ASSOCIATIONS )
   		return;
		
		// A null argument means the current database; otherwise the given database is adopted
		// before the checks that use it.
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		{
			// The parent, taken from the ARPackage association, must already be in the same
			// database; an object without a parent passes this check.
			IEntity parentEntity = (IEntity)modelGetParent();
			
   		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
   			throw new TresosDBException( TresosDBException.CODE_DATABASE,"Parent element is not part of the database" );
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is begun only if none is open, so this save joins an enclosing transaction
		// and leaves commit or rollback to whoever opened it.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
   	{
			if ( !hasTransaction )
				accessor.beginTransaction();
			
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
      	// Association-only saves require the row to exist already.
      	if ( m_dbId < 0 )
      		throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      	
            	dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
                              dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
			}
      	else if ( m_dbId < 0 )
			{
			
		   	// Insert path: the statement is built once and then fetched by name. Parameter 1 is
		   	// the discriminator and parameters 2 to 5 are the four attributes in the listed order;
		   	// invalid attributes are stored as SQL NULL of type VARCHAR.
		   	PreparedStatement insertSingleAttributes 
		   		= accessor.getPreparedStatement("SecurityEventContextMappingBswModule_insertSingleAttributes");
		    try
		    {		    	
		    	if ( insertSingleAttributes == null )
		    		insertSingleAttributes 
		    			= accessor.createPreparedStatement(	
		    					"SecurityEventContextMappingBswModule_insertSingleAttributes",
		    					accessor.createInsertRow("IdsCommonElement","IdsCommonElement_Type",new String[]
		    						            {																"category",
																						"uuid",
																						"shortName",
																						"affectedBswModule"
																	}) );
		    	
		    	insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if ( isCategoryValid() )
						insertSingleAttributes.setString(2, getCategory());
					else
		   			insertSingleAttributes.setNull(2,Types.VARCHAR);
					if ( isUuidValid() )
						insertSingleAttributes.setString(3, getUuid());
					else
		   			insertSingleAttributes.setNull(3,Types.VARCHAR);
					if ( isShortNameValid() )
						insertSingleAttributes.setString(4, getShortName());
					else
		   			insertSingleAttributes.setNull(4,Types.VARCHAR);
					if ( isAffectedBswModuleValid() )
						insertSingleAttributes.setString(5, getAffectedBswModule());
					else
		   			insertSingleAttributes.setNull(5,Types.VARCHAR);


					// Any count other than exactly one inserted row is queued as an error and ends
					// the save; the finally block then rolls back a transaction opened here.
					if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
					{
	      		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "+getClass().getSimpleName()+" to database" ) );
	      		return;
					}
					
					// The new id is read from the accessor straight after the insert and from then
					// on marks the object as persistent.
					m_dbId = accessor.queryId();
		    }
		    catch ( TresosDBException e)
		    {
		   		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		     return;
		    }
		    
		    // Custom attributes, the cache entry and the child saves all happen only after the row
		    // has its id.
		    dbSaveCustomAttributes();
		    
   			accessor.getPersistentEntityCache().addEntity(this);
   				// Mapped security events are saved as entities first; the association pass below
   				// runs only when refs includes DB_SAVE_ASSOCIATIONS.
   				dbSaveMappedSecurityEvent(DB_SAVE_ENTITY);
         if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
         {
	            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
                              dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
         }
	    }
			else
			{
		   	// Update path: parameters 1 to 5 match the insert, and the row id is bound as
		   	// parameter 6 to select the row. No associations are written on this path.
		   	PreparedStatement updateSingleAttributes 
		   		= accessor.getPreparedStatement("SecurityEventContextMappingBswModule_updateSingleAttributes");
		   try
		    {		    	
		    	if ( updateSingleAttributes == null )
		    		updateSingleAttributes 
		    			= accessor.createPreparedStatement(	
		    					"SecurityEventContextMappingBswModule_updateSingleAttributes",
		    					accessor.createUpdateRow("IdsCommonElement","ID","IdsCommonElement_Type",new String[]
		    						            {																"category",
																						"uuid",
																						"shortName",
																						"affectedBswModule"
}) );
		    	
		    	updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if ( isCategoryValid() )
						updateSingleAttributes.setString(2, getCategory());
					else
		   			updateSingleAttributes.setNull(2,Types.VARCHAR);
					if ( isUuidValid() )
						updateSingleAttributes.setString(3, getUuid());
					else
		   			updateSingleAttributes.setNull(3,Types.VARCHAR);
					if ( isShortNameValid() )
						updateSingleAttributes.setString(4, getShortName());
					else
		   			updateSingleAttributes.setNull(4,Types.VARCHAR);
					if ( isAffectedBswModuleValid() )
						updateSingleAttributes.setString(5, getAffectedBswModule());
					else
		   			updateSingleAttributes.setNull(5,Types.VARCHAR);
	         updateSingleAttributes.setLong(6, m_dbId );

					// A count other than one, for example zero when the row no longer exists, is
					// queued as an error and the save stops.
					if ( accessor.executeUpdate(updateSingleAttributes) != 1 )
					{
	      		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row "+m_dbId+" of "+"IdsCommonElement") );
	      		return;
					}
		    }
		    catch ( TresosDBException e)
		    {
		   		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		     return;
		    }
			}
			
			// Commits only a transaction that was begun here.
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Rolls back a transaction this call opened if it is still open at exit, which covers
			// the early returns and any exception.
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
   }

	//-----------------------------------------------------------------------------------------------------------------
   @Override
	public void dbDelete() throws TresosDBException
   {
		// Deleting a transient object does nothing.
		if ( !dbIsPersistent() )
			return;

		// Children, then the two references, and finally the parent association are unset before
		// the row itself is removed.
		unsetAllMappedSecurityEvent();
	   unsetAllFilterChain();
	       unsetAllIdsmInstance();
	   unsetAllARPackage();
	   // Unsetting the parent may already have deleted this entity.
	   if ( !dbIsPersistent() )
	   	return;
	   
	   // Custom attributes are deleted before the main row, ahead of the transaction begun below.
	   dbDeleteCustomAttributes();

   	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		boolean hasTransaction = accessor.hasTransaction();

		try
   	{
			if ( !hasTransaction )
				accessor.beginTransaction();

			try
	    {
		   	PreparedStatement removeSingleAttributes 
		   		= accessor.getPreparedStatement("SecurityEventContextMappingBswModule_removeSingleAttributes");

      	// The delete statement is built once and then fetched by name; its only parameter is the
      	// row id.
      	if ( removeSingleAttributes == null )
      		removeSingleAttributes 
      			= accessor.createPreparedStatement(	"SecurityEventContextMappingBswModule_removeSingleAttributes",
	      						accessor.deleteRowById("IdsCommonElement","ID") );

      	removeSingleAttributes.setLong(1,m_dbId);
				
				// The affected row count is not checked. A failure raised as TresosDBException is
				// queued, and the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
	    }
	    catch ( TresosDBException e)
	    {
	   		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	    }
      
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		
		// Runs even if the delete failed: the object leaves the cache and becomes transient, with
		// no database and id -1, so later setters no longer write.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
   }   

   //-----------------------------------------------------------------------------------------------------------------
 	@Override
 	public ITresosDBFactory dbGetFactory()
 	{
 		// The factory is the shared singleton, whichever database holds the object.
 		return TresosDBFactory.getInstance();
 	}
 	
 	//-----------------------------------------------------------------------------------------------------------------
   // ISecurityEventContextMappingBswModule
   //-----------------------------------------------------------------------------------------------------------------  
   @Override
	public synchronized void setAffectedBswModule( String p )
   throws TresosDBException
   {
   	// Synchronized write-through: the field is set first, then dbSave persists it if the object is
   	// stored. During dbLoad, the m_dbLoop flag suppresses that save.
   	m_affectedBswModule = p;
   	dbSave();
   }

   @Override
	public synchronized String getAffectedBswModule()
   {
      return (m_affectedBswModule);
   }	

   @Override
	public synchronized String getValidAffectedBswModule()
   throws TresosDBException
   {
   	// Null counts as invalid here, so this getter throws the query exception where
   	// getAffectedBswModule would return null.
   	if ( !isAffectedBswModuleValid() )
   		throw newInvalidQueryException("AffectedBswModule");
   	
      return ( getAffectedBswModule() );
   }

   @Override
	public synchronized boolean isAffectedBswModuleValid()
   {
   	return ( m_affectedBswModule != null );
   }

   @Override
	public synchronized boolean isAffectedBswModuleOptional()
   {
   	// The attribute is optional, so a null value is allowed.
   	return ( true );
   }

   @Override
	public synchronized void setAffectedBswModuleInvalid()
   throws TresosDBException
	{
		// Marking the attribute invalid just stores null, then persists it the same way the setter
		// does.
		m_affectedBswModule = null;
		dbSave();
	}
   
   //-----------------------------------------------------------------------------------------------------------------
   // ClassEntity
   //-----------------------------------------------------------------------------------------------------------------
   public static List<Class<? extends IEntity>> getParentTypes()
   {
   	// Lists the allowed parent types, including IAUTOSAR, for callers building the model tree.
   	return Arrays.asList(
                 IARPackage.class,IAUTOSAR.class
);
   }
   
	//-----------------------------------------------------------------------------------------------------------------
   public IClassEntity modelGetParent()
   {
   	IClassEntity parent;

         // The parent is taken only from the ARPackage association; null when none is set.
         parent = (IClassEntity)getARPackage();   
      if ( parent != null )
      	return parent;

   	return null;
   }

	//-----------------------------------------------------------------------------------------------------------------
   public boolean modelHasParent()
   {
      // Derived from modelGetParent, so it is true only when an ARPackage is set.
      return ( modelGetParent() != null );
   }

	//-----------------------------------------------------------------------------------------------------------------
   public IClassEntity newInstance() 
   {
   	// Produces a transient instance with a fresh UUID, not a copy of this one.
   	return new SecurityEventContextMappingBswModule();
   }

	//-----------------------------------------------------------------------------------------------------------------
   public String modelGetName(IClassEntity entity)
   {
      // Names a child only when it is a security event context props object whose parent is this
      // instance; anything else gets null.
      if ( entity instanceof ISecurityEventContextProps && entity.modelGetParent() == this)
         return "mappedSecurityEvent";

      return null;
   }

   //-----------------------------------------------------------------------------------------------------------------
   // ModelEntity
   //-----------------------------------------------------------------------------------------------------------------
   public boolean modelAcceptsChilds()
   {
   	return true;
   }

   //-----------------------------------------------------------------------------------------------------------------
   private static List<String> s_modelChildNames = null;
   
   /**
    * The list is built on first use and then shared by all instances as an unmodifiable list.
    */
   public List<String> modelGetChildNames()
   {
   	if ( s_modelChildNames == null )
   	{
   		List<String> modelChildNames = Arrays.asList(new String[] {        
            "mappedSecurityEvent"
         });
   		
    	s_modelChildNames = Collections.unmodifiableList(modelChildNames);
   	}
   	
   	return s_modelChildNames;
   }
    
   //------------------------------------------------------------------------------------------------------------------
   public List<IClassEntity> modelGetChilds()
   {
  		// Returns a new list filled from the child map's values, so callers may change the list
  		// without touching the model.
  		List<IClassEntity> results = new LinkedList<IClassEntity>();

       	results.addAll(getMappedSecurityEvents_().values());  
      
      return results;
   }
   
   //------------------------------------------------------------------------------------------------------------------
   public List<IClassEntity> modelGetChilds(String name)
   {
   	List<IClassEntity> results = new LinkedList<IClassEntity>();
   	
   	// Only "mappedSecurityEvent" is known; any other name throws TresosDBException with
   	// CODE_INVALID_TYPE, as do the other name switches below. Switching on a null name throws
   	// NullPointerException.
   	switch ( name )
   	{
      case "mappedSecurityEvent":
         results.addAll(getMappedSecurityEvents_().values());  
      	break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}

   	return results;
   }
  
   //------------------------------------------------------------------------------------------------------------------
   public void modelAddChild(String name, IClassEntity child)
   {
   	switch ( name )
   	{
        case "mappedSecurityEvent":
            // The type is checked before the cast, so a wrong child type gives a TresosDBException
            // instead of a ClassCastException.
            if ( !(child instanceof ISecurityEventContextProps) )
         	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+
         						ISecurityEventContextProps.class.getSimpleName());
         addMappedSecurityEvent( (ISecurityEventContextProps)child );
   		break;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public void modelRemoveChild(String name, IClassEntity child)
   {
   	switch ( name )
   	{
        case "mappedSecurityEvent":
            if ( !(child instanceof ISecurityEventContextProps) )
         	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+
         						ISecurityEventContextProps.class.getSimpleName());
         removeMappedSecurityEvent( (ISecurityEventContextProps)child );
   		break;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsSingleValueChild(String name)
   {
   	switch ( name )
   	{
        case "mappedSecurityEvent":
            // Together with the next two switches, this describes mappedSecurityEvent as
            // multi-valued, splitable and unordered.
            return false;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsChildAtpSplitable(String name)
   {
   	switch ( name )
   	{
        case "mappedSecurityEvent":
            return true;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsChildOrdered(String name)
   {
   	switch ( name )
   	{
        case "mappedSecurityEvent":
            return false;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   private static List<String> s_modelReferenceNames = null;
   
   public Class<?> modelGetChildType(String name)
   {
   	switch ( name )
   	{
         case "mappedSecurityEvent":
            return ISecurityEventContextProps.class;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public List<String> modelGetReferenceNames()
   {
   	// Built lazily and cached, like the child names.
   	if ( s_modelReferenceNames == null )
   	{
   		List<String> modelReferenceNames = Arrays.asList(new String[] { 		
            "filterChain",
            "idsmInstance"
         });
   		
    	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
   	}
   	
   	return s_modelReferenceNames;
   }
   
   //------------------------------------------------------------------------------------------------------------------
   public List<IClassEntity> modelGetReferences()
   {
  		List<IClassEntity> results = new LinkedList<IClassEntity>();

  		// Each single-valued reference is added only when set, so the list has zero to two
  		// entries, filterChain first.
  		if ( getFilterChain() != null )
    		results.add((IClassEntity)getFilterChain());  
  		if ( getIdsmInstance() != null )
    		results.add((IClassEntity)getIdsmInstance());  
      
      return results;
   }
   
   //------------------------------------------------------------------------------------------------------------------
   public List<IClassEntity> modelGetReferences(String name)
   {
   	List<IClassEntity> results = new LinkedList<IClassEntity>();
   	
   	switch ( name )
   	{
      case "filterChain":
      	if ( getFilterChain() != null )
         	results.add((IClassEntity)getFilterChain());  
      	break;
      case "idsmInstance":
      	if ( getIdsmInstance() != null )
         	results.add((IClassEntity)getIdsmInstance());  
      	break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   	}

   	return results;
   }
  
   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsReferenceAtpSplitable(String name)
   {
   	switch ( name )
   	{
      case "filterChain":
         return false;
      case "idsmInstance":
         return false;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsReferenceAutosarOrig(String name)
   {
   	switch ( name )
   	{
      case "filterChain":
         return true;
      case "idsmInstance":
         return true;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsReferenceOrdered(String name)
   {
   	switch ( name )
   	{
      case "filterChain":
         return false;
      case "idsmInstance":
         return false;
   	default:
   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public void modelAddReference(String name, IClassEntity ref)
   {
   	switch ( name )
   	{
        // Both references are single-valued, so adding one replaces any previous target.
        case "filterChain":
            if ( !(ref instanceof ISecurityEventFilterChain) )
         	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+
         						ISecurityEventFilterChain.class.getSimpleName());
           setFilterChain( (ISecurityEventFilterChain)ref );
            break;
        case "idsmInstance":
            if ( !(ref instanceof IIdsmInstance) )
         	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+
         						IIdsmInstance.class.getSimpleName());
           setIdsmInstance( (IIdsmInstance)ref );
            break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
  
   //------------------------------------------------------------------------------------------------------------------
   public void modelRemoveReference(String name, IClassEntity ref)
   {
   	switch ( name )
   	{
         // The passed ref is only type-checked; the reference is cleared regardless of which
         // object it currently names.
         case "filterChain":
            if ( !(ref instanceof ISecurityEventFilterChain) )
         	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+
         						ISecurityEventFilterChain.class.getSimpleName());
          setFilterChain( null );
            break;
         case "idsmInstance":
            if ( !(ref instanceof IIdsmInstance) )
         	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+
         						IIdsmInstance.class.getSimpleName());
          setIdsmInstance( null );
            break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsSingleValueReference(String name)
   {
   	switch ( name )
   	{
        case "filterChain":
            return true;
        case "idsmInstance":
            return true;
   	default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name)
   {
   	switch ( name )
   	{
      case "filterChain":
         return ISecurityEventFilterChain.class;
      case "idsmInstance":
         return IIdsmInstance.class;
   	default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   	}
   }

   //------------------------------------------------------------------------------------------------------------------
   public List<String> modelGetAttributeNames()
   {
   	// The order matches the load and save columns: category, uuid, shortName, affectedBswModule.
   	if ( s_modelAttributeNames == null )
   	{
   		List<String> modelAttributeNames = Arrays.asList(new String[] {
					      "category",
					      "uuid",
					      "shortName",
					      "affectedBswModule"
});
   		
    	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
   	
   	return s_modelAttributeNames;
   }

   //------------------------------------------------------------------------------------------------------------------
   public List<Object> modelGetAttribute(String name)
   {
      // Returns an empty list for an invalid attribute and a one-element list otherwise.
      List<Object> results = new LinkedList<Object>();
      
      switch ( name )
      {
         case "category":
            if ( isCategoryValid() )
               results.add(getCategory());
            break;
         case "uuid":
            if ( isUuidValid() )
               results.add(getUuid());
            break;
         case "shortName":
            if ( isShortNameValid() )
               results.add(getShortName());
            break;
         case "affectedBswModule":
            if ( isAffectedBswModuleValid() )
               results.add(getAffectedBswModule());
            break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      
      return results;
   }
   
   //------------------------------------------------------------------------------------------------------------------
   public List<Object> modelGetAttributes()
   {
      // Invalid attributes are skipped, so positions in the result do not identify attributes;
      // modelGetAttribute(name) does.
      List<Object> results = new LinkedList<Object>();
      
         if ( isCategoryValid() )
            results.add(getCategory());
         if ( isUuidValid() )
            results.add(getUuid());
         if ( isShortNameValid() )
            results.add(getShortName());
         if ( isAffectedBswModuleValid() )
            results.add(getAffectedBswModule());
      
      return results;
   }
   
   //------------------------------------------------------------------------------------------------------------------
   public void modelAddAttribute(String name, Object value)
   {
      // Values are cast to String, so any other type fails with a ClassCastException; the
      // affectedBswModule setter persists at once.
      switch ( name )
      {
         case "category":
            setCategory( (String)value );
            break;
         case "uuid":
            setUuid( (String)value );
            break;
         case "shortName":
            setShortName( (String)value );
            break;
         case "affectedBswModule":
            setAffectedBswModule( (String)value );
            break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
  
   //------------------------------------------------------------------------------------------------------------------
   public void modelRemoveAttribute( String name, Object value )
   {
      // The value argument is ignored; the named attribute is simply made invalid.
      switch ( name )
      {
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         case "affectedBswModule":
            setAffectedBswModuleInvalid();
            break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   //------------------------------------------------------------------------------------------------------------------
   public boolean modelIsSingleValueAttribute(String name )
   {
      switch ( name )
      {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         case "affectedBswModule":
            return true;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   //------------------------------------------------------------------------------------------------------------------
   public Class<?> modelGetAttributeType( String name )
   {
      switch ( name )
      {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "affectedBswModule":
            return String.class;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

    //------------------------------------------------------------------------------------------------------------------
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      // A compatible verifier first runs the superclass checks, then the checks specific to this
      // class.
      if ( verifier instanceof AbstractVerifier )
      {
          super.verify(verifier, recursive, status);
             ((AbstractVerifier)verifier).verifySecurityEventContextMappingBswModule(this, status);
      }
      else if ( verifier == null )
      {
      	// Without a verifier nothing is checked; a missing-verifier status is recorded only when a
      	// status object was passed.
      	if ( status != null )
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SecurityEventContextMappingBswModule.class.getName()));
      }
      else
      {
      	// A verifier of any other kind is reported as incompatible, naming both classes.
      	if ( status != null )
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),SecurityEventContextMappingBswModule.class.getName()));
      }
   }
   
 	//-----------------------------------------------------------------------------------------------------------------	
	// AttributeDefinitionEntity
	//-----------------------------------------------------------------------------------------------------------------	
 	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
 	{
 	   // Definitions are looked up by model type under a fixed entity name rather than the runtime
 	   // class, so subclasses calling this method get the same definitions.
 	   return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),"SecurityEventContextMappingBswModule");
 	}

 	//-----------------------------------------------------------------------------------------------------------------	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
	{
 	   // Same fixed-name lookup, narrowed to a single attribute name.
 	   return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),"SecurityEventContextMappingBswModule",attributeName);
	}
}
