/*
 * Maps one service-needs entity, holding two Long attributes beside the short name, category and
 * uuid, onto rows of the CMN_ServiceNeeds table, where a discriminator column tells it apart from
 * other ServiceNeeds types. Loading runs from the static loaders through a reflective
 * row-to-instance step, which reuses cached instances by id, to dbLoad, which copies the columns
 * into the fields. Saving runs the other way: the setters here store their field and call dbSave,
 * which updates the row of an attached, persistent entity, while dbSave with a database argument
 * inserts the row first. The m_dbLoop flag links the two paths and mutes saves while dbLoad fills
 * the fields. The model methods expose the five attributes by name and refuse every child or
 * reference name.
 */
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdInfoServiceNeeds;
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

/**
 * Adds two Long attributes to ServiceNeeds; a null field means the attribute is invalid, and that
 * null is written as SQL NULL on save.
 */
public class ObdInfoServiceNeeds extends ServiceNeeds
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
	IObdInfoServiceNeeds, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants,
	IModelElementNames
{
	////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////// Model /////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor only to be used by {@link IClassEntity#newInstance()}.
	 */
	protected ObdInfoServiceNeeds()
	{
		// Each new instance gets its own random uuid string; dbLoad later replaces it with the
		// stored one when the entity is read from a row.
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Constructor.
	 */
	public ObdInfoServiceNeeds( String shortName )
	{
		// An empty or null short name is rejected before any state is set.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	} 

	/**
	 * Get model interface.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IObdInfoServiceNeeds.class;
	} 

	////////////////////////////////////////////////////////////////////////////////
	///////////////////////////// persistence support //////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	/** The DB discriminator value. */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( ObdInfoServiceNeeds.class );

	/**
	 * Info Type
	 */
	protected Long m_infoType;

	/**
	 * Info Data Length
	 */
	protected Long m_dataLength;

	/**
     * Constructor to be called by {@link #dbClassLoadCreateClassObdInfoServiceNeeds(TresosDB,ResultSet,List)}.
     */
	@Deprecated
    public ObdInfoServiceNeeds( TresosDB tresosDB, long id )
    {
		// The id and database must be assigned before dbLoad, which throws when either is missing;
		// the row is read at once, so this construction runs a query.
		m_tresosDB = tresosDB; 
		m_dbId = id;
		dbLoad();
    }

    /**
     * Constructor to be called by {@link #dbClassLoadCreateClassObdInfoServiceNeeds(TresosDB,ResultSet,List)}.
     */
	@Deprecated
    public ObdInfoServiceNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) 
    {
		// Unlike the two-argument form, no query is issued: the fields come from the row the
		// caller's result set is currently positioned on, with attributes giving the column order.
		m_tresosDB = tresosDB; 
		m_dbId = id;
		dbLoad( result, attributes );
    }

    @Override
	public void dbSetTresosDB( TresosDB tresosDB ) 
    {
    	// Identity comparison: re-attaching to the same database instance does nothing, and only a
    	// different instance is passed up to ServiceNeeds.
    	if ( m_tresosDB == tresosDB )
    	{
			return;
    	}
		super.dbSetTresosDB( tresosDB );
    }

    /**
     * @param tresosDB the tresosDB instance
     * @param recurse if true, associated entities are loaded too. Otherwise only the entity is loaded.
     * @return set of all entities of this type in the tresosDB
     * @throws TresosDBException
     */
	public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		// The id-select statement is cached on the accessor under a fixed key and built only on
		// first use. It is passed with null attributes, so each row produces an entity through the
		// (TresosDB, long) constructor, which then runs its own per-row query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "ObdInfoServiceNeeds_selectIds" );
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "ObdInfoServiceNeeds_selectIds", 
				accessor.createSelectIds( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null) );
		}
		return dbClassLoadObdInfoServiceNeeds( tresosDB, selectIds, null, recurse );
	}
	
    /**
     * @param tresosDB the tresosDB instance
     * @param id the row id of the entity to be loaded
     * @param recurse if true, associated entities are loaded too. Otherwise only the entity is loaded.
     * @return the entity with the specified row id
     * @throws TresosDBException
     */
	public static IObdInfoServiceNeeds dbClassLoadObdInfoServiceNeeds( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call rather than fetched from the accessor's
		// cache; its one parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "ObdInfoServiceNeeds_selectClassById",  
			accessor.createSelectRowById( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			// A failure to bind the id is queued on the database as a select error rather than
			// thrown, and the caller gets null.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IObdInfoServiceNeeds> loadedClasses = dbClassLoadObdInfoServiceNeeds( tresosDB, selectClassById, null, recurse );
		// Zero rows, or a row whose type is not this one, yield null; if several rows came back,
		// the first in result order is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
	}

    /**
     * @param tresosDB the tresosDB instance
     * @param statement the prepared statement for loading entities (probably a select statement)
     * @param attributes the attributes read by the select result set or null, if the result set contains the remaining classes to be loaded
     * @param recurse if true, associated entities are loaded too. Otherwise only the entity is loaded.
     * @return the loaded entities
     */
	public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Delegates with no referring-id list, so no extra column is read.
		return dbClassLoadObdInfoServiceNeeds( tresosDB, statement, attributes, recurse, null );
	}

    /**
     * @param tresosDB the tresosDB instance
     * @param statement the prepared statement for loading entities (probably a select statement)
     * @param attributes the attributes read by the select result set or null, if the result set contains the remaining classes to be loaded
     * @param recurse if true, associated entities are loaded too. Otherwise only the entity is loaded.
     * @param referingIds if not null, the ids of the entities are pushed into this list together with each entity.
     * @return the loaded entities.
     */
	public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdInfoServiceNeeds>> referingIds )
	{
		// The set keeps result order; an entity already in the cache comes back as the same
		// instance, so a repeated id adds nothing.
		LinkedHashSet<IObdInfoServiceNeeds> classes = new LinkedHashSet<IObdInfoServiceNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the query runs and its rows are read, so other
			// code synchronizing on the same accessor waits; recursion into referenced entities
			// happens after the lock is released.
			synchronized( accessor )
			{
		    	ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch (TresosDBException e)
				{
					// A query failure is queued as an error and an empty set is returned, not an
					// exception.
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
				{
					return classes;
				}
		    	// When referring ids are wanted, the result set's last column is taken to hold
		    	// them. Example: a result with 4 columns gives columns = 4, so each pair is
		    	// (getLong(4), entity).
		    	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					IObdInfoServiceNeeds o = dbClassLoadCreateClassObdInfoServiceNeeds( tresosDB, result, attributes );
					// Null means the row's discriminator does not map to this type or a read
					// failed, so the row is skipped and no referring id is recorded for it.
					if ( o != null )
					{
						classes.add( o );
						if ( referingIds != null )
						{
							referingIds.add( new Pair<Long, IObdInfoServiceNeeds>( new Long( result.getLong( columns ) ), o ) );
						}
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after all rows are materialized and the result
			// set is closed, for every entity in the set, including those that came from the
			// cache.
			if ( recurse )
			{
				for( IObdInfoServiceNeeds o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}				
			}
		}
		catch (SQLException e)
		{
			// A read failure in the middle of iteration is queued; the entities gathered so far
			// are still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
    /**
     * @param tresosDB the tresosDB instance
     * @param statement the prepared statement for loading entities (probably a select statement)
     * @param attributes the attributes read by the select result set or null, if the result set contains the remaining classes to be loaded
     * @param recurse if true, associated entities are loaded too. Otherwise only the entity is loaded.
     * @return the loaded entities indexed by shortname.
     */
	public static LinkedHashMap<String, IObdInfoServiceNeeds> dbClassLoadIdentifiableObdInfoServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Delegates with no referring-id list.
		return dbClassLoadIdentifiableObdInfoServiceNeeds( tresosDB, statement, attributes, recurse, null );
	}

    /**
     * @param tresosDB the tresosDB instance
     * @param statement the prepared statement for loading entities (probably a select statement)
     * @param attributes the attributes read by the select result set or null, if the result set contains the remaining classes to be loaded
     * @param recurse if true, associated entities are loaded too. Otherwise only the entity is loaded.
     * @param referingIds if not null, the ids of the entities are pushed into this list together with each entity.
     * @return the loaded entities indexed by shortname.
     */
	public static LinkedHashMap<String, IObdInfoServiceNeeds> dbClassLoadIdentifiableObdInfoServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdInfoServiceNeeds>> referingIds )
	{
		// Keyed by short name in result order. With duplicate names a later entity replaces the
		// earlier value while the key keeps its first position, yet referingIds still receives a
		// pair for both.
		LinkedHashMap<String, IObdInfoServiceNeeds> classes = new LinkedHashMap<String, IObdInfoServiceNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
		    	ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
				{
					return classes;
				}
		    	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					IObdInfoServiceNeeds o = dbClassLoadCreateClassObdInfoServiceNeeds( tresosDB, result, attributes );
					if ( o != null )
					{
						classes.put( o.getShortName(), o );
						if ( referingIds != null )
						{
							referingIds.add( new Pair<Long, IObdInfoServiceNeeds>( new Long( result.getLong( columns ) ), o ) );
						}
					}
				}
				result.close();
			}
			if ( recurse )
			{
				// Only the entities left in the map are processed, so one displaced by a duplicate
				// short name is not recursed into.
				for( IObdInfoServiceNeeds o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}				
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * Creates a tresos class according to a mapping table.
	 * Expects the first two columns to be the object ID and class type.
	 */
	private static IObdInfoServiceNeeds dbClassLoadCreateClassObdInfoServiceNeeds( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException 
	{
		try 
		{
			// Column 1 holds the row id and column 2 the discriminator, which the factory maps
			// back to a class.
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2 );
			Class<?> type = (Class<?>)tresosDB.getFactory().getClass( discriminator );
			// Rows whose discriminator is unknown or names a type outside IObdInfoServiceNeeds
			// return null, which the loaders' loops treat as a row to skip.
			if ( type == null || !IObdInfoServiceNeeds.class.isAssignableFrom( type ))
			{
				return null;
			}
			// The cache is keyed by the ServiceNeeds base class and the id, so a row already
			// loaded returns that existing instance and its fields are not read again.
			IObdInfoServiceNeeds o = (IObdInfoServiceNeeds)accessor.getPersistentEntityCache().getEntity( ServiceNeeds.class, id );
			if (o == null)
			{
				try
				{
					// The constructor is picked by the attributes argument: null means the new
					// object queries its own row, otherwise it reads the current row of this
					// result set. The discriminated class must declare the matching public
					// constructor.
					if (attributes == null )
					{
						Constructor<?> c = type.getConstructor( new Class<?>[]{ TresosDB.class, long.class } );
						o = (IObdInfoServiceNeeds)c.newInstance( new Object[]{ tresosDB, id } );
					} else {
						Constructor<?> c = type.getConstructor( new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class } );
						o = (IObdInfoServiceNeeds)c.newInstance( new Object[]{ tresosDB, id, result, attributes } );
					}
					// Registering the new instance makes later lookups of the same id return it.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				}
				catch (Exception e)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, is rethrown unchecked with the class name.
					throw new IllegalStateException( "Cannot access class "+ type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			// SQL failures reading the id or discriminator are queued and yield null, so the row
			// is skipped.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}


	/** Loads all single attributes stored in column of the underlying table. */ 
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own by-id query.
		return dbLoad( null, null );
    }

	/** If a parameter is null, the single attributes are queried by id; otherwise they are read from the given result set. */ 
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
    {
		// A negative id marks an entity with no row, such as a new or deleted one.
		if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "id is not set");
		if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			boolean ownQuery = false;
	    	// Either argument being null is enough to ignore the other and query by id; a caller's
	    	// result set is then not read at all.
	    	if ( result == null || attributes == null )
	    	{
	    		ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "ObdInfoServiceNeeds_selectClassSingleAttributes" );
		    	// The array order fixes both the select's column order and the index lookups
		    	// below.
		    	String attrs[] = {"shortName","category","uuid","infoType","dataLength"};
				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "ObdInfoServiceNeeds_selectClassSingleAttributes", 
							accessor.createSelectRowById( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs) );
					}
					// attributes is replaced by this list so the column lookups below work the
					// same way on both paths.
					attributes = Arrays.asList( attrs );
			    	stmnt.setLong( 1, m_dbId );
			    	result = accessor.executeQuery( stmnt );
					// A missing row returns false without queuing an error.
					if ( result == null || !result.next()) return false;
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
	    	}
			try
			{
				// The stored discriminator must equal this class's own value; a row of a sibling
				// ServiceNeeds type is refused with an invalid-type error, leaving the fields
				// unchanged.
				String discriminator = result.getString( 2 );
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			try
			{
				// While m_dbLoop is set, each setter's dbSave call returns at once, so filling the
				// fields from the row does not write them straight back. The finally block clears
				// it on every exit.
				m_dbLoop = true;
				// Attribute columns start at 3, after the id and discriminator columns. Example:
				// with the list shortName, category, uuid, infoType, dataLength, infoType has
				// index 3 and is read from column 6.
				int idx = attributes.indexOf( "shortName" ) + 3;
				// Nullness is judged from the column's type in the result metadata, not from the
				// row's value; a Types.NULL column marks the attribute invalid.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setShortName( result.getString( idx ) );
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf( "category" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setCategory( result.getString( idx ) );
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf( "uuid" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setUuid( result.getString( idx ) );
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf( "infoType" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
						// The value is stored as text and parsed back; text that is not a decimal
						// long makes Long.valueOf throw NumberFormatException, which this method
						// does not catch.
						setInfoType( Long.valueOf( result.getString(idx) ) );
				} else {
					setInfoTypeInvalid();
				}
				idx = attributes.indexOf( "dataLength" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
						setDataLength( Long.valueOf( result.getString(idx) ) );
				} else {
					setDataLengthInvalid();
				}
				// Only a result set this method opened is closed; a caller's result set is still
				// being iterated by its loader loop.
				if ( ownQuery ) result.close();
			}
			catch( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally { m_dbLoop = false; }
			// Custom attributes are reset only after all five columns were read without an SQL
			// error; the early returns skip this.
			m_customAttributes = null;
		}
		return true;
	}

	/** Loads referenced tables. */ 
	public void dbLoadReferenced() throws TresosDBException
	{
			// Both associations are loaded with false, in this order; the static loaders call this
			// for each entity when recurse is true.
			dbLoadInternalBehavior( false );
			dbLoadBswModuleDependency( false );
	}


	/** If an m_tresosDB was set, the object is saved again using the references: 3 */
	public void dbSave() throws TresosDBException
	{
		// Only an entity attached to a database and already holding a row is saved, so for a
		// detached entity the setters change just the in-memory field.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH ); 	
		}
	}

	/** The object hierarchy is saved to the specified tresosDB with the default reference settings: 3 */
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// The given database is adopted if the entity has none; if the entity is already
		// persistent in that same database, the call returns without writing.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/** Recursive saving method. If refs is 2, only the references are saved. */
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// A save triggered by a setter while dbLoad is filling the fields stops here.
		if ( m_dbLoop ) return;
		// A persistent entity cannot move to another database instance.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
    		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Object is already saved to another TresosDB" );
		}
		// refs must carry at least one of the DB_SAVE_BOTH bits; zero or unrelated bits throw.
		if ( (refs & DB_SAVE_BOTH ) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// An entity already persistent is not rewritten when a database is named explicitly,
		// unless only associations are requested; the no-argument dbSave passes null to reach the
		// update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent found through modelGetParent must live in the same database, so a parent has
		// to be saved before its child.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
    		throw new TresosDBException( TresosDBException.CODE_DATABASE , "Parent element is not part of the database" );
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is open, so a save nested in a
		// caller's transaction joins it and leaves commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction ) { accessor.beginTransaction(); }
			// refs == DB_SAVE_ASSOCIATIONS saves only the references and needs an existing row.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
		    		throw new TresosDBException( TresosDBException.CODE_STATE , "Entity is not persistent" );
				}
				// Only the two associations are written; the attribute columns keep their stored
				// values.
				dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
				dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );
			} else {
				if ( m_dbId < 0 )
				{
					// The insert statement is cached under a fixed key. Parameter 1 is the
					// discriminator and parameters 2 to 6 follow the attribute array; invalid
					// attributes are bound as VARCHAR NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ObdInfoServiceNeeds_insertSingleAttributes" );
					try
					{
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement( "ObdInfoServiceNeeds_insertSingleAttributes", 
								accessor.createInsertRow( "CMN_ServiceNeeds", "ServiceNeeds_Type", new String[]{"shortName","category","uuid","infoType","dataLength"} ) );
						}
						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if ( isShortNameValid() )
						{
							insertSingleAttributes.setString( 2, getShortName() );
						}
						else
						{
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						}
						if ( isCategoryValid() )
						{
							insertSingleAttributes.setString( 3, getCategory() );
						}
						else
						{
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						}
						if ( isUuidValid() )
						{
							insertSingleAttributes.setString( 4, getUuid() );
						}
						else
						{
							insertSingleAttributes.setNull( 4, Types.VARCHAR );
						}
						if ( isInfoTypeValid() )
						{
							// The Long is written as its decimal string, matching the Long.valueOf
							// parse in dbLoad; for example 12 is stored as the text 12.
							insertSingleAttributes.setString( 5, getInfoType().toString() );
						}
						else
						{
							insertSingleAttributes.setNull( 5, Types.VARCHAR );
						}
						if ( isDataLengthValid() )
						{
							insertSingleAttributes.setString( 6, getDataLength().toString() );
						}
						else
						{
							insertSingleAttributes.setNull( 6, Types.VARCHAR );
						}
						// Exactly one inserted row is required; otherwise the error is queued and
						// the method returns before commit, so the finally block rolls back a
						// transaction begun here.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The new row's id is taken from the accessor right after the insert,
						// inside the same transaction; from here on the entity counts as
						// persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					// Custom attributes need the row id, so they are saved after it is assigned,
					// and the entity is cached so the loaders find this instance.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );
					// With refs == DB_SAVE_BOTH the references are saved right after the new row.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
					dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );
					}
				} else {
					// An update rewrites all five attribute columns, not only the changed one.
					// Parameters 1 to 6 match the insert and parameter 7 is the row id for the
					// where clause. Example: setInfoType on a persistent entity issues one such
					// update.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ObdInfoServiceNeeds_updateSingleAttributes" );
					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement( "ObdInfoServiceNeeds_updateSingleAttributes", 
								accessor.createUpdateRow( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{"shortName","category","uuid","infoType","dataLength"} ) );
						}
						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if ( isShortNameValid() )
						{
							updateSingleAttributes.setString( 2, getShortName() );
						}
						else
						{
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						}
						if ( isCategoryValid() )
						{
							updateSingleAttributes.setString( 3, getCategory() );
						}
						else
						{
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						}
						if ( isUuidValid() )
						{
							updateSingleAttributes.setString( 4, getUuid() );
						}
						else
						{
							updateSingleAttributes.setNull( 4, Types.VARCHAR );
						}
						if ( isInfoTypeValid() )
						{
							updateSingleAttributes.setString( 5, getInfoType().toString() );
						}
						else
						{
							updateSingleAttributes.setNull( 5, Types.VARCHAR );
						}
						if ( isDataLengthValid() )
						{
							updateSingleAttributes.setString( 6, getDataLength().toString() );
						}
						else
						{
							updateSingleAttributes.setNull( 6, Types.VARCHAR );
						}
						updateSingleAttributes.setLong( 7, m_dbId );
						// Any row count other than one, including zero when the row no longer
						// exists, queues an error and skips the commit.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN_ServiceNeeds" ) );
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
			if ( !hasTransaction ) { accessor.commitTransaction(); }
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Reached on every exit: if this call opened the transaction and it is still open, an
			// early return or exception came before the commit, so it is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() ) { accessor.rollbackTransaction(); }
		}
	}

	/** Deletes the object from the database after unsetting its parent references and custom attributes. */
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has nothing to delete.
		if ( !dbIsPersistent() ) return;
		// The associations are cleared before the row is removed.
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction ) { accessor.beginTransaction(); }
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ObdInfoServiceNeeds_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "ObdInfoServiceNeeds_removeSingleAttributes", 
					accessor.deleteRowById( "CMN_ServiceNeeds", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The affected row count is not checked; a delete error is queued and the
				// transaction is still committed.
				accessor.executeUpdate( removeSingleAttributes );
			}	
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if ( !hasTransaction ) { accessor.commitTransaction(); }
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() ) { accessor.rollbackTransaction(); }
		}
		// Cache removal and detachment happen whatever the delete outcome, so afterwards the
		// entity holds id -1 and no database, and its setters no longer save.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** Returns the factory hosting the mapping of types and models. */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
	    // The shared factory instance, also used by the custom attribute lookups below.
	    return TresosDBFactory.getInstance();
	}

	/**
	* Info Type
	*/
	@Override
	public synchronized void setInfoType( Long infoType) throws TresosDBException
	{
		// Synchronized on this entity; the field changes first and is then persisted by dbSave,
		// which writes only for an attached, persistent entity. Null is accepted and stored as SQL
		// NULL, just like setInfoTypeInvalid.
		m_infoType = infoType;
		dbSave();
	}

	/**
	* Info Type
	*/
	@Override
	public synchronized Long getInfoType()
	{
			return m_infoType;
	}

	/**
	* Info Type
	*/
	@Override
	public synchronized boolean isInfoTypeValid()
	{
			// Null is the only invalid state; any Long, including zero or a negative value, counts
			// as valid.
			return m_infoType != null;
	}

	/**
	* Info Type
	*/
	@Override
	public synchronized boolean isInfoTypeOptional()
	{
		// Reported as mandatory for every instance.
		return false;
	}

	/**
	* Info Type
	*/
	@Override
	public synchronized void setInfoTypeInvalid() throws TresosDBException
	{
		// Clearing saves at once like the setter, writing NULL to the column.
		m_infoType = null;
		dbSave();
	}




	/**
	* Info Data Length
	*/
	@Override
	public synchronized void setDataLength( Long dataLength) throws TresosDBException
	{
		// Same contract as setInfoType: assign the field, then dbSave.
		m_dataLength = dataLength;
		dbSave();
	}

	/**
	* Info Data Length
	*/
	@Override
	public synchronized Long getDataLength()
	{
			return m_dataLength;
	}

	/**
	* Info Data Length
	*/
	@Override
	public synchronized boolean isDataLengthValid()
	{
			return m_dataLength != null;
	}

	/**
	* Info Data Length
	*/
	@Override
	public synchronized boolean isDataLengthOptional()
	{
		return false;
	}

	/**
	* Info Data Length
	*/
	@Override
	public synchronized void setDataLengthInvalid() throws TresosDBException
	{
		m_dataLength = null;
		dbSave();
	}




	////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// IClassEntity support //////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * @see IClassEntity
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// A new fixed-size list is built on each call, so adding to or removing from it throws
		// UnsupportedOperationException.
		final List<Class<? extends IEntity>> PARENT_TYPES = 
			Arrays.<Class<? extends IEntity>>asList( new Class[]{ 
				IARPackage.class, 
				IAUTOSAR.class, 
				IBswModuleDependency.class, 
				IBswModuleDescription.class, 
				IInternalBehavior.class
			});
		return PARENT_TYPES;
	}

	/**
	 * @see IClassEntity
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The internal behavior association wins over the module dependency when both are set;
		// with neither, the entity has no parent and dbSave skips the parent database check.
		parent = (IClassEntity)getInternalBehavior();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getBswModuleDependency();
		if ( parent != null ) return parent;
		return null;
	}

	/**
	 * @see IClassEntity
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

    /**
     * @see IClassEntity
     */
	public IClassEntity newInstance()
	{
		// Creates a blank instance through the protected constructor, with a new random uuid and
		// no database.
		return new ObdInfoServiceNeeds();
	}

    /**
     * @see IClassEntity
     */
	public String modelGetName( IClassEntity entity )
	{
		// Returns null for any entity passed in.
		return null;
	}


	////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////// Class support //////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

    /**
     * @see IClassEntity
     */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
    /**
     * @see IClassEntity
     */
	public List<String> modelGetChildNames()
	{
		// This type has no children, so the names list is empty and immutable, while the child
		// getters below return new mutable empty lists.
		return Collections.<String>emptyList();
	}

    /**
     * @see IClassEntity
     */
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

    /**
     * @see IClassEntity
     */
	public List<IClassEntity> modelGetChilds( String name )
	{
		return new LinkedList<IClassEntity>();
	}

    /**
     * @see IClassEntity
     */
	public void modelAddChild( String name, IClassEntity child )
	{
		// Every name reaches the default branch and throws; a null name throws
		// NullPointerException from the string switch before that.
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
    /**
     * @see IClassEntity
     */
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsSingleValueChild(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public List<String> modelGetReferenceNames()
	{
		return Collections.<String>emptyList();
	}

    /**
     * @see IClassEntity
     */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

    /**
     * @see IClassEntity
     */
	public List<IClassEntity> modelGetReferences( String name )
	{
		// Any name throws here, since this type defines no association references.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		// As with children, every reference name is refused by the default branch.
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

    /**
     * @see IClassEntity
     */
	public Class<?> modelGetReferenceType( String name )
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}




	/** @see IClassEntity */
	private static List<String> s_modelAttributeNames = null;

	/** @see IClassEntity */
	public List<String> modelGetAttributeNames()
	{
		// Built once and shared by all instances; the order matches the column array used by
		// dbLoad and dbSave.
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames =
			Arrays.asList( new String[]{
			"shortName", 
			"category", 
			"uuid", 
			"infoType", 
			"dataLength"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	/** @see IClassEntity */
	public List<Object> modelGetAttribute( String name )
	{
		// The list holds one value for a valid attribute and is empty for an invalid one; an
		// unknown name throws instead.
		List<Object> results = new LinkedList<Object>();
		switch( name )
		{
			case "shortName":
				if ( this.isShortNameValid() )
				{
					results.add( this.getShortName() );
				}
				break;
			case "category":
				if ( this.isCategoryValid() )
				{
					results.add( this.getCategory() );
				}
				break;
			case "uuid":
				if ( this.isUuidValid() )
				{
					results.add( this.getUuid() );
				}
				break;
			case "infoType":
				if ( this.isInfoTypeValid() )
				{
					results.add( this.getInfoType() );
				}
				break;

			case "dataLength":
				if ( this.isDataLengthValid() )
				{
					results.add( this.getDataLength() );
				}
				break;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	/** @see IClassEntity */
	public List<Object> modelGetAttributes()
	{
		// Invalid attributes are left out, so positions are not fixed: with category invalid the
		// list is shortName, uuid, infoType, dataLength, and index 1 holds the uuid.
		List<Object> results = new LinkedList<Object>();

		if ( this.isShortNameValid() )
		{
			results.add( this.getShortName() );
		}
		if ( this.isCategoryValid() )
		{
			results.add( this.getCategory() );
		}
		if ( this.isUuidValid() )
		{
			results.add( this.getUuid() );
		}
		if ( this.isInfoTypeValid() )
		{
			results.add( this.getInfoType() );
		}
		if ( this.isDataLengthValid() )
		{
			results.add( this.getDataLength() );
		}
		return results;
	}

	/** @see IClassEntity */
	public void modelAddAttribute( String name, Object value )
	{
		// Each case calls the typed setter, so on a persistent entity it saves at once. The value
		// is cast: an Integer for infoType fails with ClassCastException, while null passes the
		// cast and makes infoType invalid.
		switch( name )
		{
			case "shortName": this.setShortName( (String)value );
				break;
			case "category": this.setCategory( (String)value );
				break;
			case "uuid": this.setUuid( (String)value );
				break;
			case "infoType": this.setInfoType( (Long)value );
				break;
			case "dataLength": this.setDataLength( (Long)value );
				break;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/** @see IClassEntity */
	public void modelRemoveAttribute( String name, Object value )
	{
		// The value argument is not consulted; each name simply invalidates its single-valued
		// attribute.
		switch( name )
		{
			case "shortName": this.setShortNameInvalid();
				break;
			case "category": this.setCategoryInvalid();
				break;
			case "uuid": this.setUuidInvalid();
				break;
			case "infoType": this.setInfoTypeInvalid();
				break;
			case "dataLength": this.setDataLengthInvalid();
				break;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/** @see IClassEntity */
	public boolean modelIsSingleValueAttribute( String name )
	{
		// Each of the five attributes holds at most one value.
		switch( name )
		{
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "infoType":
				return true;
			case "dataLength":
				return true;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/** @see IClassEntity */
	public Class<?> modelGetAttributeType( String name )
	{
		switch( name )
		{
			case "shortName": return String.class;
			case "category": return String.class;
			case "uuid": return String.class;
			case "infoType": return Long.class;
			case "dataLength": return Long.class;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}	

	/** @see IClassEntity */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if ( status != null )
		{
			// No verification is performed for this type; a not-supported status is reported when
			// a status object is given, and nothing happens otherwise.
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds" ) );
		}
	}

	/** @see IClassEntity. */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name, not by
		// the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ObdInfoServiceNeeds" );
	}

	/** @see IClassEntity. */
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ObdInfoServiceNeeds", attributeName );
	}

}
